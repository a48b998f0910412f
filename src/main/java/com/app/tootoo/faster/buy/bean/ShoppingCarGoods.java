/*
 * Represents one shopping-cart line: goods and SKU ids, title, picture, quantity bounds, price,
 * promotion details, gift-box contents, and many flags that steer how the row is drawn and what
 * the user may do with it. Most members are plain accessors. The few with logic normalize values
 * for the view. The checked state is stored as "1"/"0" text, count and price setters ignore null,
 * the picture and price getters substitute or format values, and the gift-box state is derived
 * from the box list. GoodsType and GoodsState hold the string codes used for goodsType and
 * goodsState, and BoxBean describes one item inside a gift box.
 */
package com.app.tootoo.faster.buy.bean;

import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.NumericaldigitsUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// 购物车商品
public class ShoppingCarGoods extends Entity {
	private Long goodsID;
	private Long skuID;
	private String goodsTitle;
	/**
	 * Quantity defaults to zero, and setCount keeps this field from ever becoming null.
	 */
	private BigDecimal count = new BigDecimal(0);
	private BigDecimal maxBuyNum = new BigDecimal(0);
	private BigDecimal minBuyNum = new BigDecimal(0);
	private BigDecimal curPriceSales = new BigDecimal(0.0);
	private String picPath;
	/**
	 * Holds "1" or "0" as written by setChecked. It stays null until that setter runs.
	 */
	private String checked;
	private String promotionText;
	private boolean isShowGoodsPrice = false;
	private boolean isShowGIFTMore = false;
	private boolean isShowTwoLinesOfGoodsName = true;
	private boolean isShowGoodsFlag1 = false;
	private boolean isShowGoodsFlag2 = false;
	private String goodsFlag1;
	private String goodsFlag2;
	private String goodsState;// 取值见 GoodsState
	private boolean isSchedule = false;
	private boolean isShowBottomLine = true;
	private int promotionImgID = 0;
	private boolean isShowPromotionItem = false;
	private boolean isShowSendTime = false;
	private int maxNum = 1;// 商品最大可享受活动数量
	private Long promotionId = null;// 商品活动id
	private String remarksStr;// 备注
	private boolean isGray = false;
	private boolean isCanGoDetail;
	private boolean isCanDelete = true;
	private boolean isShowChangIcon = true;

	private boolean isShowNumViewNO = false;// 判断是否显示最右边的箭头
	private boolean isCanChecked = true;
	private boolean isModifyNum = true;// 能否修改数量
	private String goodsType;
	private boolean isGiftBox;// 是否是礼盒
	/**
	 * Starts empty, so isGiftBox reports false until boxes are set.
	 */
	private List<BoxBean> boxBeanList = new ArrayList<BoxBean>();
	private String canSendDay = null;

	public boolean isShowGoodsPrice() {
		return isShowGoodsPrice;
	}

	public void setShowGoodsPrice(boolean isShowGoodsPrice) {
		this.isShowGoodsPrice = isShowGoodsPrice;
	}

	public boolean isShowGIFTMore() {
		return isShowGIFTMore;
	}

	public void setShowGIFTMore(boolean isShowGIFTMore) {
		this.isShowGIFTMore = isShowGIFTMore;
	}

	public boolean isShowTwoLinesOfGoodsName() {
		return isShowTwoLinesOfGoodsName;
	}

	public void setShowTwoLinesOfGoodsName(boolean isShowTwoLinesOfGoodsName) {
		this.isShowTwoLinesOfGoodsName = isShowTwoLinesOfGoodsName;
	}

	public boolean isShowGoodsFlag1() {
		return isShowGoodsFlag1;
	}

	public void setShowGoodsFlag1(boolean isShowGoodsFlag1) {
		this.isShowGoodsFlag1 = isShowGoodsFlag1;
	}

	public boolean isShowGoodsFlag2() {
		return isShowGoodsFlag2;
	}

	public void setShowGoodsFlag2(boolean isShowGoodsFlag2) {
		this.isShowGoodsFlag2 = isShowGoodsFlag2;
	}


	public String getGoodsFlag1() {
		return goodsFlag1;
	}

	public void setGoodsFlag1(String goodsFlag1) {
		this.goodsFlag1 = goodsFlag1;
	}

	public String getGoodsFlag2() {
		return goodsFlag2;
	}

	public void setGoodsFlag2(String goodsFlag2) {
		this.goodsFlag2 = goodsFlag2;
	}

	// 商品状态，取值见 GoodsState
	public String getGoodsState() {
		return goodsState;
	}

	public void setGoodsState(String goodsState) {
		this.goodsState = goodsState;
	}

	// 是否在采购日历内
	public boolean isSchedule() {
		return isSchedule;
	}

	public void setSchedule(boolean isSchedule) {
		this.isSchedule = isSchedule;
	}

	public boolean isShowBottomLine() {
		return isShowBottomLine;
	}

	public void setShowBottomLine(boolean isShowBottomLine) {
		this.isShowBottomLine = isShowBottomLine;
	}

	// 商品促销的整个栏目的图片id
	public int getPromotionImgID() {
		return promotionImgID;
	}

	public void setPromotionImgID(int promotionImgID) {
		this.promotionImgID = promotionImgID;
	}

	// 是否显示商品的全部促销活动的栏目
	public boolean isShowPromotionItem() {
		return isShowPromotionItem;
	}

	public void setShowPromotionItem(boolean isShowPromotionItem) {
		this.isShowPromotionItem = isShowPromotionItem;
	}

	// 是否需要显示商品的送货时间的布局
	public boolean isShowSendTime() {
		return isShowSendTime;
	}

	public void setShowSendTime(boolean isShowSendTime) {
		this.isShowSendTime = isShowSendTime;
	}

	// 获取商品最大可享受活动数量
	public int getMaxNum() {
		return maxNum;
	}

	// 设置商品最大可享受活动数量
	public void setMaxNum(int maxNum) {
		this.maxNum = maxNum;
	}

	public String getPromotionText() {
		return promotionText;
	}

	public void setPromotionText(String promotionText) {
		this.promotionText = promotionText;
	}

	// 获取活动Id
	public Long getPromotionId() {
		return promotionId;
	}

	// 设置活动Id
	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public String getRemarksStr() {
		return remarksStr;
	}

	public void setRemarksStr(String remarksStr) {
		this.remarksStr = remarksStr;
	}

	public boolean isGray() {
		return isGray;
	}

	public void setGray(boolean isGray) {
		this.isGray = isGray;
	}

	public boolean isCanGoDetail() {
		return isCanGoDetail;
	}

	public void setCanGoDetail(boolean isCanGoDetail) {
		this.isCanGoDetail = isCanGoDetail;
	}

	public boolean isCanDelete() {
		return isCanDelete;
	}

	public void setCanDelete(boolean isCanDelete) {
		this.isCanDelete = isCanDelete;
	}

	public boolean isShowChangIcon() {
		return isShowChangIcon;
	}

	public void setShowChangIcon(boolean isShowChangICON) {
		this.isShowChangIcon = isShowChangICON;
	}

	public boolean isShowNumViewNO() {
		return isShowNumViewNO;
	}

	public void setShowNumViewNO(boolean isShowNumViewNO) {
		this.isShowNumViewNO = isShowNumViewNO;
	}

	public boolean isCanChecked() {
		return isCanChecked;
	}

	public void setCanChecked(boolean isCanChecked) {
		this.isCanChecked = isCanChecked;
	}

	public boolean isModifyNum() {
		return isModifyNum;
	}

	public void setModifyNum(boolean isModifyNum) {
		this.isModifyNum = isModifyNum;
	}

	public Long getSkuID() {
		return skuID;
	}

	public void setSkuID(Long skuID) {
		this.skuID = skuID;
	}

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	/**
	 * Turns the stored "1"/"0" text back into a boolean through AssertUtil.assertTrue.
	 */
	public boolean getChecked() {
		return AssertUtil.assertTrue(checked);
	}

	/**
	 * Stores the flag as the text "1" or "0", which is the form getChecked reads back.
	 */
	public void setChecked(boolean isChecked) {
		if (isChecked) {
			checked = "1";
		} else {
			checked = "0";
		}

	}

	public String getGoodsTitle() {
		return goodsTitle;
	}

	public void setGoodsTitle(String goodsTitle) {
		this.goodsTitle = goodsTitle;
	}

	/**
	 * BigDecimal.intValue drops any fraction, so 2.7 gives 2. The null branch returns 1, but the
	 * field starts at 0 and setCount never stores null, so a new item reports 0.
	 */
	public int getCount() {
		return count == null ? 1 : count.intValue();
	}

	/**
	 * A null argument is ignored and the previous quantity is kept.
	 */
	public void setCount(BigDecimal count) {
		if (count != null) {
			this.count = count;
		}
	}

	public BigDecimal getMaxBuyNum() {
		return maxBuyNum;
	}

	public void setMaxBuyNum(BigDecimal maxBuyNum) {
		this.maxBuyNum = maxBuyNum;
	}

	public BigDecimal getMinBuyNum() {
		return minBuyNum;
	}

	public void setMinBuyNum(BigDecimal minBuyNum) {
		this.minBuyNum = minBuyNum;
	}

	public String getPicPath() {

		// When no path has been set, returns the current time in milliseconds as text, so each
		// call on such an item yields a different string.
		return picPath == null ? System.currentTimeMillis() + "" : picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	/**
	 * Converts the price to float and passes its text, for example "12.5", to
	 * NumericaldigitsUtil.getPrice for formatting. Going through float can lose digits of the
	 * BigDecimal.
	 */
	public String getCurPriceSales() {
		return curPriceSales == null ? null : NumericaldigitsUtil
				.getPrice(curPriceSales.floatValue() + "");
	}

	/**
	 * A null argument is ignored, keeping the previous price, which starts at 0.
	 */
	public void setCurPriceSales(BigDecimal curPriceSales) {
		if (curPriceSales != null) {
			this.curPriceSales = curPriceSales;
		}
	}

	/**
	 * String codes compared against goodsType: "0" retail, "1" gift, "2" trade-up, "4"
	 * non-discount item. "3" has only its constant name.
	 */
	public static class GoodsType {
		public static final String SHOPPING_NORMAL = "0";// 零售
		public static final String SHOPPING_GIFT = "1"; // 赠品
		public static final String SHOPPING_REDEMPTION = "2";// 换购
		public static final String SHOPPING_EXCHANGGOODS = "3";
		public static final String SHOPPING_NM_DISCOUNT = "4";// 非满减商品
	}

	public String getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}

	/**
	 * String codes meant for goodsState, as the field comment points here.
	 */
	public static class GoodsState {
		public static final String SHOPPING_LACK = "0";
		public static final String SHOPPING_NOT_HAVE = "1";
		public static final String SHOPPING_NOSAMEDAY = "2";
		public static final String SHOPPING_OK = "3";
	}

	/**
	 * Derived from the box list: true exactly when boxBeanList has one or more entries. Throws
	 * NullPointerException if the list was set to null.
	 */
	public boolean isGiftBox() {
		return getBoxBeanList().size() > 0;
	}

	public void setGiftBox(boolean isGiftBox) {
		this.isGiftBox = isGiftBox;
	}

	public String getCanSendDay() {
		return canSendDay;
	}

	public void setCanSendDay(String canSendDay) {
		this.canSendDay = canSendDay;
	}

	public List<BoxBean> getBoxBeanList() {
		return boxBeanList;
	}

	public void setBoxBeanList(List<BoxBean> boxBeanList) {
		this.boxBeanList = boxBeanList;
	}

	/**
	 * One item inside a gift box, with its title, picture and quantity. Like the outer class, it
	 * extends Entity.
	 */
	public static class BoxBean extends Entity {
		private BigDecimal amount = new BigDecimal(0);
		private String goodsTitle;
		private String picPath;

		public String getPicPath() {
			// Uses the same current-time fallback as the outer getPicPath when no path is set.
			return picPath == null ? System.currentTimeMillis() + "" : picPath;
		}

		public void setPicPath(String picPath) {
			this.picPath = picPath;
		}

		public String getGoodsTitle() {
			return goodsTitle;
		}

		public void setGoodsTitle(String goodsTitle) {
			this.goodsTitle = goodsTitle;
		}

		/**
		 * Truncates the amount to an Integer and returns 0 when it is null. setGoodsNum, unlike
		 * setCount, does store null.
		 */
		public Integer getGoodsNum() {
			return amount == null ? 0 : amount.intValue();
		}

		public void setGoodsNum(BigDecimal goodsNum) {
			this.amount = goodsNum;
		}
	}
}
