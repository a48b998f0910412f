package com.app.tootoo.faster.coupon.bean;

import cn.valnodex.bean.getvolumegoods.output.ShoppingGetVolumeGoodsGoodsInfoElementO;
import cn.valnodex.bean.getvolumegoods.output.ShoppingGetVolumeGoodsOutputData;
import cn.valnodex.utils.AssertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换券可兑换的一件商品。Status: "0" not exchanged, "1" exchanged (the goods the voucher is used
 * for), "2" cannot be chosen (out of stock). The getters are read by name by the list adapter.
 */
public class VoucherProduct {

	private String picPath;
	private String productName;
	private String productNum;
	private String productStatus;
	private String productId;

	/** One product per goods of the voucher, in the answer's order, with the synced flags. */
	public static List<VoucherProduct> getBeanList(ShoppingGetVolumeGoodsOutputData outputData) {
		List<VoucherProduct> products = new ArrayList<VoucherProduct>();
		for (ShoppingGetVolumeGoodsGoodsInfoElementO goods : outputData.getGoodsInfo()) {
			VoucherProduct product = new VoucherProduct();
			product.picPath = goods.getPicPath();
			product.productName = goods.getGoodsName();
			// Display text, not a number: 3 gives "数量：3".
			product.productNum = "数量：" + goods.getNumber();
			product.productId = goods.getGoodsID().toString();
			// isSelect is turned into text for AssertUtil. Any value it does not take as true
			// gives "2", whatever isCheck says, so a goods that cannot be chosen never shows as
			// exchanged.
			if (!AssertUtil.assertTrue(goods.getIsSelect() + "")) {
				product.productStatus = "2";
			} else {
				// Only isCheck 1 means exchanged; any other value gives "0".
				product.productStatus = goods.getIsCheck() == 1 ? "1" : "0";
			}
			products.add(product);
		}
		return products;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductNum() {
		return productNum;
	}

	public String getProductStatus() {
		return productStatus;
	}

	public String getProductId() {
		return productId;
	}
}
