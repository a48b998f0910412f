/*
 * Adds a review count and review score to the inherited goods-info output and derives display
 * values from the inherited sku, price and picture info. It builds the bracketed review count,
 * chooses a shown price by promotion, buyer level or original price, and resolves a small image
 * path.
 */
package cn.valnodex.bean.extension;

import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoGoodsInfoElementO;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.ImagePathUtils;

public final class GoodsListItem extends
		ShoppingGetGoodsInfoGoodsInfoElementO {
	private long reviewTotal;
	private int reviewScoreinfo;

	public long getReviewTotal() {
		return reviewTotal;
	}

	public void setReviewTotal(long reviewTotal) {
		this.reviewTotal = reviewTotal;
	}

	/**
	 * A reviewTotal of 12 gives "(12)".
	 */
	public String getReviewNum() {
		return "("+this.reviewTotal+")";
	}

	/**
	 * A promotion price wins when both sku flags pass AssertUtil.assertTrue. Otherwise a logged-in
	 * user gets the first VIP price whose level id matches userlevel, and anyone else gets the
	 * original price. userlevel must be non-null when islogin is true and VIP entries exist.
	 */
	public String getGoodsPrice(boolean islogin,String userlevel) {
		String string="";
		/**
		 * 促销
		 */
		if (AssertUtil.assertTrue(getSkuInfo()
				.getIsPromotion())
				&&AssertUtil
						.assertTrue(getSkuInfo()
								.getPromotionType())) {
		 string = getSkuInfo()
				.getPromotionPrice().toString();
		}
		else {
			if(islogin){
				for (int i = 0; i < getPriceInfo()
						.getVipPrice().size(); i++) {
					// Concatenating with "" turns the level id into text, so id 3 matches
					// userlevel "3".
					if(userlevel.equals(""
							+ getPriceInfo()
							.getVipPrice()
							.get(i)
							.getBuyerLevelId()))
					{
						string= getPriceInfo()
								.getVipPrice().get(i).getGoodsPrice().toString();
						break;
					}
				}
				// An empty string still means no VIP entry matched.
				if(string.equals("")){
					string = getSkuInfo().getTheOriginalPrice().toString();
				}
			}else{
				string=getSkuInfo().getTheOriginalPrice().toString();
			}
		}
		return string;
	}

	public String getUnit() {
		return this.getSkuInfo().getMarketingUnit();
	}

	public String getProductImPath() {
		String picPath = null;
		// Any exception while reading the first picture, such as an empty list, is swallowed,
		// leaving picPath null for processNoImage.
		try {
			picPath = ImagePathUtils.getSmallUrl(this.getPicInfo()
					.getPicPaths().get(0).getPicPath());
		} catch (Exception e) {
		}

		return ImagePathUtils.processNoImage(picPath);
	}

	public int getReviewScoreinfo() {
		return reviewScoreinfo;
	}

	public void setReviewScoreinfo(int reviewScoreinfo) {
		this.reviewScoreinfo = reviewScoreinfo;
	}

}
