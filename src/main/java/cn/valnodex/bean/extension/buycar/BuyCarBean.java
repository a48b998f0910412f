/*
 * Carries one cart line: sku and goods ids, title, picture, unit price, quantity with minimum and
 * maximum bounds, delivery-time strings, a checked marker and a list of BoxBean gift-box contents.
 * The display getters convert stored values rather than return them as is. The price becomes "￥
 * "-prefixed text, BigDecimal quantities become truncated ints, and the checked string becomes a
 * boolean through AssertUtil.
 */
package cn.valnodex.bean.extension.buycar;

import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.ImagePathUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyCarBean {
    private BigDecimal minBuyNum;
    private BigDecimal maxBuyNum;

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    private String sendTime; //超过截至送达时间

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    private boolean ischecked;

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    private String goodsPrice;

    public BigDecimal getMinBuyNum() {
        return minBuyNum;
    }

    public void setMinBuyNum(BigDecimal minBuyNum) {
        this.minBuyNum = minBuyNum;
    }

    public BigDecimal getMaxBuyNum() {
        return maxBuyNum;
    }

    public void setMaxBuyNum(BigDecimal maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public BigDecimal getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(BigDecimal shopPrice) {
        this.shopPrice = shopPrice;
    }

    public BigDecimal getCurPriceSales() {
        return curPriceSales;
    }

    public void setCurPriceSales(BigDecimal curPriceSales) {
        this.curPriceSales = curPriceSales;
    }

    public String getCanSendDay() {
        return canSendDay;
    }

    public void setCanSendDay(String canSendDay) {
        this.canSendDay = canSendDay;
    }

    private BigDecimal count;
    private BigDecimal shopPrice;
    private BigDecimal curPriceSales = null;  //goodsPriceSales真实的售价。若该商品有活动，则该值有值
    private String canSendDay = null;  //是否超过限期  未超过则为null


    private String checked;

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter this bean. It starts as
     * an empty ArrayList.
     */
    public List<BoxBean> getBoxBeans() {
        return giftboxItems;
    }

    private List<BoxBean> giftboxItems = new ArrayList<BoxBean>();


    private String picPath;
    private String goodsTitle;
    private Long skuID;

    /**
     * Has no null check, so maxBuyNum must be set first. intValue drops any fraction, so 2.7 gives
     * 2.
     */
    public int getMaxNum() {
        return this.getMaxBuyNum().intValue();
    }

    /**
     * Same as getMaxNum: minBuyNum must be set, and its fraction is dropped.
     */
    public int getMinNum() {
        return this.getMinBuyNum().intValue();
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

    private Long goodsID;


    /**
     * Stores the given list by reference. Passing null makes getBoxBeans return null.
     */
    public void setBoxBeans(List<BoxBean> boxBeans) {
        this.giftboxItems = boxBeans;
    }




    /**
     * The setter stores the raw path, and processNoImage is applied on every read.
     */
    public String getPicPath() {
        return ImagePathUtils.processNoImage(picPath);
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
     * Derived from the checked string through AssertUtil, not read from the ischecked field.
     */
    public boolean isIschecked() {
        return AssertUtil.assertTrue(getChecked());
    }



    /**
     * Built from shopPrice, not from the goodsPrice field. A null price gives "￥ 0". Otherwise
     * BigDecimal's toString keeps the scale, so 12.50 gives "￥ 12.50".
     */
    public String getGoodsPrice() {
        return this.getShopPrice()==null?"￥ 0":"￥ " +this.getShopPrice().toString();

    }

    /**
     * A null count gives 0, and a count of 3.9 truncates to 3.
     */
    public int getGoodsNum() {
        return this.getCount()==null?0:this.getCount().intValue();
    }


    /**
     * Same truncation as getGoodsNum, returned as text, with "0" for a null count.
     */
    public String getGoodsNums() {
        return this.getCount()==null?"0":""+this.getCount().intValue();
    }

    private String goodsType; //商品类型

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * 礼包购买实体bean
     */
    public static class BoxBean {
        private String goodsTitle;
        private String picPath;
        /**
         * Read and written only through getGoodsNum and setGoodsNum, despite the different name.
         */
        private BigDecimal amount;



        public String getPicPath() {
            return picPath;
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
         * A null amount gives 0. The fraction is dropped and the result is autoboxed to Integer.
         */
        public Integer getGoodsNum() {
            return this.amount==null?0:this.amount.intValue();
        }

        public void setGoodsNum(BigDecimal goodsNum) {
            this.amount = goodsNum;
        }
    }

}
