/*
 * Read-only product summary (ID, title, picture path, price text, first-look time), set once
 * through the constructor.
 */
package cn.valnodex.bean.domain;

import cn.valnodex.utils.ImagePathUtils;

public class Goods {
    private final Long goodsID;
    private final String goodsTitle;
    private final String picPath;
    private final String price;
    private final Long firstLookTime;

    public Goods(Long goodsID, String goodsTitle, String picPath, String price, Long firstLookTime) {
        this.goodsID = goodsID;
        this.goodsTitle = goodsTitle;
        this.picPath = picPath;
        this.price = price;
        this.firstLookTime = firstLookTime;
    }

    public Long getGoodsID() {
        return goodsID;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    /**
     * The raw path is never returned directly: each read passes it through
     * ImagePathUtils.processNoImage, so callers see that method's result.
     */
    public String getPicPath() {
        return ImagePathUtils.processNoImage(picPath);
    }

    public String getPrice() {
        return price;
    }

    public Long getFirstLookTime() {
        return firstLookTime;
    }
}
