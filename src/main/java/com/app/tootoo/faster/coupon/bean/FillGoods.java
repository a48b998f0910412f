/*
 * Turns a page of fill-goods results into display rows. Each row carries an id, picture, name, a
 * ready-to-show price string, and whether the goods can be added to the cart. The rows are built
 * in the answer's order.
 */
package com.app.tootoo.faster.coupon.bean;

import cn.valnodex.bean.getfillgoodslistinfo.output.ShoppingGetFillGoodsListInfoGoodsListElementO;
import cn.valnodex.bean.getfillgoodslistinfo.output.ShoppingGetFillGoodsListInfoOutputData;
import cn.valnodex.bean.getfillgoodslistinfo.output.ShoppingGetFillGoodsListInfoSkuInfoElementO;
import cn.valnodex.utils.AssertUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 凑单推荐商品（兑换券满额可用时推荐）。The getters are read by name by the list adapter.
 */
public class FillGoods {

	private String goodsId;
	private String picPath;
	private String goodsName;
	private String goodsPrice;
	private boolean isAddCar;

	/** One row per goods of the page, in the answer's order. */
	public static List<FillGoods> getBeanList(ShoppingGetFillGoodsListInfoOutputData outputData) {
		List<FillGoods> goodsList = new ArrayList<FillGoods>();
		for (ShoppingGetFillGoodsListInfoGoodsListElementO goods : outputData.getGoodsList()) {
			FillGoods fillGoods = new FillGoods();
			fillGoods.goodsId = goods.getGoodsID().toString();
			fillGoods.picPath = goods.getPicPath();
			fillGoods.goodsName = goods.getGoodsName();
			ShoppingGetFillGoodsListInfoSkuInfoElementO sku = goods.getSkuInfo();
			BigDecimal price = null;
			if (sku != null) {
				// The promotion price is used only when the SKU is flagged as a promotion and has
				// that price. Otherwise the original price is used. With no SKU the price stays
				// null.
				price = AssertUtil.assertTrue(sku.getIsPromotion()) && sku.getPromotionPrice() != null
						? sku.getPromotionPrice() : sku.getTheOriginalPrice();
			}
			// The price is rounded half-up to two places: 9.9 becomes "￥9.90" and 9.995 becomes
			// "￥10.00". A null price becomes "".
			fillGoods.goodsPrice = price == null ? "" : "￥" + price.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
			// Goods with nothing left to sell cannot be put into the cart.
			fillGoods.isAddCar = goods.getCanSaleAmount() != null && goods.getCanSaleAmount().signum() > 0;
			goodsList.add(fillGoods);
		}
		return goodsList;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public boolean isAddCar() {
		return isAddCar;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getGoodsPrice() {
		return goodsPrice;
	}
}
