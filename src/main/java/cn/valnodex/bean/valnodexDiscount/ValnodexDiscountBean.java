/*
 * Builds the group-buy list from a server response, or from five fixed local items when
 * Constant.DEBUG is set. Each item holds IDs, a picture URL, two prices already formatted by
 * NumericaldigitsUtil.getNewTwoPrice, a bought count and an "over" flag. initBean returns a holder
 * instance whose valnodexDiscountBeans list carries the items. It also stores the total group-buy
 * count in a static field that every instance shares.
 */
package cn.valnodex.bean.valnodexDiscount;

import cn.valnodex.bean.getValnoDexGroupBuyListInfosApp.output.ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO;
import cn.valnodex.bean.getValnoDexGroupBuyListInfosApp.output.ShoppingGetValnoDexGroupBuyListInfosAppOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * A group-buy item, or when built by initBean, a holder whose valnodexDiscountBeans list carries the
 * items; the total count lives in a static field shared by every instance.
 */
public class ValnodexDiscountBean extends Entity {

	/**
	 * Each constant equals the name of one getter below. MARKET_PRICE names getOrginalPrice and
	 * PEPEO_NUM names getHasBuyNum.
	 */
	public static final String PROMOTION_PRICE = "getPromotionPrice";
	public static final String MARKET_PRICE = "getOrginalPrice";
	public static final String PIC_URL = "getPicUrl";
	public static final String PEPEO_NUM = "getHasBuyNum";

	private Long promotionID;//促销活动编号
	private Long goodsID;
	private String picUrl;
	//活动价
	private String promotionPrice;
	
	private String orginalPrice;
	//已购数量
	private int hasBuyNum;
	
	private boolean isOver;
	
	/**
	 * This is static, so each initBean call overwrites the total for every instance and the latest
	 * parse wins. It is set from the response count rather than from the size of the parsed list.
	 */
	private static int allNum;//全部团购数

	public List<ValnodexDiscountBean> getValnodexDiscountBeans() {
		return valnodexDiscountBeans;
	}

	public void setValnodexDiscountBeans(
			List<ValnodexDiscountBean> valnodexDiscountBeans) {
		this.valnodexDiscountBeans = valnodexDiscountBeans;
	}

	/**
	 * Only holders built through the list constructor set this list. Item beans made with the
	 * no-arg constructor leave it null.
	 */
	private List<ValnodexDiscountBean> valnodexDiscountBeans;
	
	public ValnodexDiscountBean(){
		
	}
	
	public ValnodexDiscountBean(List<ValnodexDiscountBean> valnodexDiscountBeans){
		this.valnodexDiscountBeans = valnodexDiscountBeans;
	}

	public static ValnodexDiscountBean initBean(String result) {

		// The debug branch never reads result. It builds items i = 0..4 with promotion IDs 1233+i,
		// goods IDs 12333+i and bought counts 124+i, so the last item gets 1237, 12337 and 128.
		if (Constant.DEBUG) {//测试假数据		
			List<ValnodexDiscountBean> nextFindBeans = new ArrayList<ValnodexDiscountBean>();
			for(int i = 0; i < 5; i++){
				ValnodexDiscountBean valnodexDiscountBean = new ValnodexDiscountBean();

				valnodexDiscountBean.setPromotionID(1233L + i);
				valnodexDiscountBean.setGoodsID(12333L + i);
				// The picUrls index runs 0..4, which matches the five entries in the array, so the
				// loop bound and the array length must change together.
				valnodexDiscountBean.setPicUrl(picUrls[i]);
				valnodexDiscountBean.setPromotionPrice(""
						+ NumericaldigitsUtil.getNewTwoPrice(33.0));
				valnodexDiscountBean.setOrginalPrice(""
						+ NumericaldigitsUtil.getNewTwoPrice(44.0));
				valnodexDiscountBean.setHasBuyNum(124 + i);
				// isOver stores the negation of whatever AssertUtil.assertTrue returns for "1", so
				// all five items share the same flag.
				valnodexDiscountBean.setOver(!AssertUtil.assertTrue("1"));
				nextFindBeans.add(valnodexDiscountBean);
			}
			setAllNum(5);
			
			return new ValnodexDiscountBean(nextFindBeans);
		} else {
			Gson gson = new Gson();
			// Only the element returned by JsonParserUtil.getDataElement is mapped by Gson, not
			// the whole result string.
			ShoppingGetValnoDexGroupBuyListInfosAppOutputData androidOutputData = gson
					.fromJson(
							JsonParserUtil.getDataElement(result),
							ShoppingGetValnoDexGroupBuyListInfosAppOutputData.class);
			List<ValnodexDiscountBean> valnodexDiscountBeans = new ArrayList<ValnodexDiscountBean>();

			// Items keep the order of the response's group-buy list, and an empty list yields a
			// holder with no items.
			for (int i = 0; i < androidOutputData.getGroupBuyGoodsInfos().size(); i++) {
				ValnodexDiscountBean valnodexDiscountBean = new ValnodexDiscountBean();

				ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO shoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO = androidOutputData
						.getGroupBuyGoodsInfos().get(i);
				valnodexDiscountBean
						.setPromotionID(shoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO
								.getPromotionID());
				valnodexDiscountBean
						.setGoodsID(shoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO
								.getGoodsID());
				valnodexDiscountBean
						.setPicUrl(shoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO
								.getListUrl());
				valnodexDiscountBean
						.setPromotionPrice(NumericaldigitsUtil
								.getNewTwoPrice(shoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO
										.getPromotionPrice().doubleValue()));
				valnodexDiscountBean
						.setOrginalPrice(NumericaldigitsUtil
								.getNewTwoPrice(shoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO
										.getMarketPrice().doubleValue()));
				valnodexDiscountBean
						.setHasBuyNum(shoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO
								.getIsBuyGoodsNum().intValue());
				// The "" + concatenation turns the can-buy value into text, and a null becomes
				// "null", before AssertUtil tests it. The result is negated, so isOver is true
				// when the item is not judged buyable.
				valnodexDiscountBean
						.setOver(!AssertUtil
								.assertTrue(""
										+ shoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO
												.getIsCanBuy()));
				valnodexDiscountBeans.add(valnodexDiscountBean);
			}
			// The total comes from the response count, separate from how many items this page
			// parsed.
			setAllNum(androidOutputData.getCount());

			return new ValnodexDiscountBean(valnodexDiscountBeans);
		}

	}
	
	private static String[] picUrls = {
		"http://imgphoto.gmw.cn/attachement/jpg/site2/20110812/14feb5e05c0c0faed0694f.jpg", 
		"http://www.bz55.com/uploads/allimg/150309/139-150309101A0.jpg", 
		"http://www.bz55.com/uploads/allimg/150309/139-150309101F7.jpg", 
		"http://pic38.nipic.com/20140215/12359647_224250202132_2.jpg", 
		"http://www.bz55.com/uploads/allimg/150309/139-150309101F2.jpg"};
	
	

	public Long getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	/**
	 * A null or empty URL falls back to Constant.NOIMAGEPATH, so callers don't have to check for a
	 * missing picture.
	 */
	public String getPicUrl() {//为空时返回默认图片
		if(this.picUrl == null || "".equals(this.picUrl)){
			return Constant.NOIMAGEPATH;
		}
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(String promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public String getOrginalPrice() {
		return orginalPrice;
	}

	public void setOrginalPrice(String orginalPrice) {
		this.orginalPrice = orginalPrice;
	}

	/**
	 * The stored int comes back as text, for example 124 becomes "124", while the setter still
	 * takes an int.
	 */
	public String getHasBuyNum() {
		return hasBuyNum + "";
	}

	public void setHasBuyNum(int hasBuyNum) {
		this.hasBuyNum = hasBuyNum;
	}

	public boolean isOver() {
		return isOver;
	}

	public void setOver(boolean isOver) {
		this.isOver = isOver;
	}


	public static int getAllNum() {
		return allNum;
	}
	
	public static void setAllNum(int allNum) {
		ValnodexDiscountBean.allNum = allNum;
	}
}
