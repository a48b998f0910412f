/*
 * Holds the detail of a scene: its theme name, pictures with their sizes, popularity and
 * description. It also holds a list of HotPoint entries, each tied to a goods id, and a list of
 * GoodsItem entries. GoodsItem decides whether an item can be bought and which price to show,
 * using its status, stock, buy limits and promotion fields.
 */
package cn.valnodex.scene;

import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.ImagePathUtils;
import cn.valnodex.utils.NumericaldigitsUtil;

import java.util.List;

/**
 * @description:情景详情Bean
 */
public class SceneDetailBean {

	public float themePicWidth;
	public float themePicLength;

	public float desPicWidth;
	public float desPicLength;

	public String themeName;
	public String picUrl;
	/**
	 * basePopularity and popularity are separate ints, and nothing in this class combines them.
	 */
	public int basePopularity;
	public int popularity;//情景详情的人气值
	public String themeDes;
	public String desPic;
	public String themeid;

	public List<HotPoint> themeHotList;
	public List<GoodsItem> goodsInfoList;

	public static class HotPoint {
		private String hotName;
		private String goodsId;
		private String positionType;
		private String position;

		public String getHotName() {
			return hotName;
		}

		public void setHotName(String hotName) {
			this.hotName = hotName;
		}

		public String getGoodsId() {
			return goodsId;
		}

		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
		}

		public String getPositionType() {
			return positionType;
		}

		public void setPositionType(String positionType) {
			this.positionType = positionType;
		}

		public String getPosition() {
			return position;
		}

		public void setPosition(String position) {
			this.position = position;
		}
	}

	public static class GoodsItem {

		public float goodsStock;
		public String isPromotion;
		public String status;
		public String promotionType;
		public String promotionPrice;
		public float minBuyNum;
		public float maxBuyNum;

		private String likeNum;

		public String getLikeNum() {
			return likeNum;
		}

		public void setLikeNum(String likeNum) {
			this.likeNum = likeNum;
		}

		private String goodsId;
		private String goodsName;
		private String goodsPrice;
		private String goodsPic;
		private String goodsDes;
		private String skuId;
		private String substationId;

		public String getGoodsId() {
			return goodsId;
		}

		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public String getGoodsPrice() {
			return goodsPrice;
		}

		public void setGoodsPrice(String goodsPrice) {
			this.goodsPrice = goodsPrice;
		}

		public String getGoodsPic() {
			// The setter stores the bare path. This getter appends it to a fixed image host and
			// passes the full address through ImagePathUtils.getNormalUrl.
			return ImagePathUtils.getNormalUrl("http://images.cdn.example/" + goodsPic);
		}

		public void setGoodsPic(String goodsPic) {
			this.goodsPic = goodsPic;
		}

		public String getGoodsDes() {
			return goodsDes;
		}

		public void setGoodsDes(String goodsDes) {
			this.goodsDes = goodsDes;
		}

		public String getSkuId() {
			return skuId;
		}

		public void setSkuId(String skuId) {
			this.skuId = skuId;
		}

		public String getSubstationId() {
			return substationId;
		}

		public void setSubstationId(String substationId) {
			this.substationId = substationId;
		}

		/**
		 * An item is buyable only when its status is "6", its stock is above 0 and covers
		 * minBuyNum, and maxBuyNum is 0 or not below minBuyNum. For example, stock 5, min 2 and
		 * max 0 gives true. Stock 1 with min 2 gives false, and max 1 with min 2 also gives false.
		 */
		public boolean isCanBuy() {
			return "6".equals(status) && goodsStock > 0 && goodsStock >= minBuyNum
					&& (maxBuyNum == 0 || maxBuyNum >= minBuyNum);
		}

		public String getCurrentPrice() {
			// The promotion price is used only when both promotionType and isPromotion pass
			// AssertUtil.assertTrue; otherwise goodsPrice is used. Either one is formatted by
			// NumericaldigitsUtil.getPrice.
			if (AssertUtil.assertTrue(promotionType) && AssertUtil.assertTrue(isPromotion)) {
				return NumericaldigitsUtil.getPrice(promotionPrice);
			} else {
				return NumericaldigitsUtil.getPrice(goodsPrice);

			}
		}
	}

}
