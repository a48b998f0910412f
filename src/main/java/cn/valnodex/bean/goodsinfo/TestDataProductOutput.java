/*
 * Assembles a ready-made ProductOutputBean from sample data: the goods element comes from
 * TestDataProductInfo, while the promotions and review figures are built here, and the favorite
 * flag is set to 1.
 */
package cn.valnodex.bean.goodsinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 最终输出bean对象模拟数据
 *
 */
public class TestDataProductOutput {

	public static ProductOutputBean getProductOutputBean() {
		ProductOutputBean productOutputBean = new ProductOutputBean();
		productOutputBean.setGoodsInfo(TestDataProductInfo.getGoodsInfoGoodsInfoElementO());
		productOutputBean.setPromotionInfo(getPromotionInfos());
		productOutputBean.setFavorite(1L);
		productOutputBean.setReviewInfo(getReviewInfo());
		return productOutputBean;
	}

	/**
	 * Returns two promotions whose name text is identical; they differ only in the tag, 赠 at index
	 * 0 and 减 at index 1.
	 */
	private static List<PromotionInfo> getPromotionInfos() {
		PromotionInfo promotionInfo1 = new PromotionInfo();
		promotionInfo1.setPromotionTag("赠");
		promotionInfo1.setPromotionName("全场下单即送价值36.9元佳沛绿奇异果6个，数量有限，赠完即止！");

		PromotionInfo promotionInfo2 = new PromotionInfo();
		promotionInfo2.setPromotionTag("减");
		promotionInfo2.setPromotionName("全场下单即送价值36.9元佳沛绿奇异果6个，数量有限，赠完即止！");
		List<PromotionInfo> promotionInfoArrayList = new ArrayList<PromotionInfo>();
		promotionInfoArrayList.add(promotionInfo1);
		promotionInfoArrayList.add(promotionInfo2);
		return promotionInfoArrayList;
	}

	/**
	 * Sets a review count of 122 and a score of 3; both are long values with no range check.
	 */
	private static ReviewInfo getReviewInfo() {
		ReviewInfo reviewInfo = new ReviewInfo();
		reviewInfo.setCount(122L);
		reviewInfo.setScore(3L);
		return reviewInfo;
	}
}
