package cn.valnodex.bean.goodsinfo;

import java.io.Serializable;

/**
 * One promotion of a goods item: its short tag (赠, 减, ...) and its text.
 */
public class PromotionInfo implements Serializable {

	/**
	 * Nothing is checked on set, so either field may be null or empty.
	 */
	private String promotionTag;
	private String promotionName;

	public String getPromotionTag() {
		return promotionTag;
	}

	public void setPromotionTag(String promotionTag) {
		this.promotionTag = promotionTag;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}
}
