/*
 * Holds the assembled product-detail result: the goods element, a list of promotions, review
 * figures and a favorite flag, each set through a plain setter and read back through its getter.
 * The object fields start as null and favorite starts at 0, so a getter returns those defaults
 * until its setter is called; TestDataProductOutput fills every field.
 */
package cn.valnodex.bean.goodsinfo;

import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoGoodsInfoElementO;

import java.io.Serializable;
import java.util.List;

/**
 * 最终输出bean对象
 *
 */
public class ProductOutputBean implements Serializable {
    // 商品数据Start

    private ShoppingGetGoodsInfoGoodsInfoElementO goodsInfo = null;

    // 商品 promotionInfo
    private List<PromotionInfo> promotionInfo = null;

    // 商品 reviewInfo
    private ReviewInfo reviewInfo = null;

    // other info
    // bool type,see if the goods is a favorite goods
    private long favorite = 0;

    // getter & setter
    public ShoppingGetGoodsInfoGoodsInfoElementO getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(ShoppingGetGoodsInfoGoodsInfoElementO goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public List<PromotionInfo> getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(List<PromotionInfo> promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public ReviewInfo getReviewInfo() {
        return reviewInfo;
    }

    public void setReviewInfo(ReviewInfo reviewInfo) {
        this.reviewInfo = reviewInfo;
    }

    /**
     * Returns the value as stored with no range check, so any long passes through; the sample data
     * in TestDataProductOutput stores 1.
     */
    public long getFavorite() {
        return favorite;
    }

    public void setFavorite(long favorite) {
        this.favorite = favorite;
    }
}
