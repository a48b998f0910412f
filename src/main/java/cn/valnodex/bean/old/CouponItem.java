/*
 * Holds one coupon's data as string fields and turns some of them into display text. Most getters
 * return fields as stored. A few derive text: the score label, a numbered list built from CONTENT,
 * the four CONTENT lines with their label prefixes removed, the expiry date with a suffix, the
 * face value with a currency sign, and a create-to-expiry range. The isMore flag keeps an expanded
 * state, and couponItemList can nest further coupons.
 */
package cn.valnodex.bean.old;

import cn.valnodex.http.bean.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券详细信息列表
 *
 *
 */
public class CouponItem extends Entity {

    // 券类型
    public String BUYER_RANGE;
    // 优惠券状态(1:可使用 2:已使用 3:已过期)
    public String STATUS;
    // 电子优惠卡面
    public String TITLE;
    // 消费券唯一标识
    public String COUPON_SN;
    // 限制消费金额
    public String LIMIT_MONEY;
    // 生成时间
    public String CREATE_DATE;
    // 使用时间
    public String USED_DATE;
    // 到期时间
    public String EXPIRE_DATE;
    // 评价积分值
    private String SCORE;
    // 文本内容
    public List<String> CONTENT = new ArrayList<String>();
    // 消费券面值
    public String VALUE;
    //组号
    public int NUM;
    //是否消费券组
    private String LOT_SN;
    public String GOODS_RANGE_TYPE;
    public String ORDER_CODE;

    /**
     * Nested coupons, stored by reference as given to the setter; null until setCouponItemList is
     * called.
     */
    private List<CouponItem> couponItemList;

    public List<CouponItem> getCouponItemList() {
        return couponItemList;
    }

    public void setCouponItemList(List<CouponItem> couponItemList) {
        this.couponItemList = couponItemList;
    }

    /**
     * NUM is a primitive int, so it reads 0 until set.
     */
    public int getNUM() {
        return NUM;
    }

    public void setNUM(int nUM) {
        NUM = nUM;
    }

    public String getSCORE() {

        return SCORE;
    }

    public void setSCORE(String sCORE) {
        SCORE = sCORE;
    }

    /**
     * Returns "无限额" when SCORE is exactly "" or "0"; otherwise it prefixes the label "所需积分：", so
     * SCORE "500" gives "所需积分：500". Only those two exact strings match, so "00" takes the labelled
     * branch.
     */
    public String gettvScore() {
        String score = "";
        if ("".equals(SCORE) || "0".equals(SCORE)) {
            score = "无限额";
        } else {
            score = "所需积分：" + SCORE;
        }

        return score;
    }

    /**
     * Uses the same test as gettvScore but returns SCORE bare: "500" gives "500", while "" or "0"
     * still gives "无限额".
     */
    public String getNeedScore() {
        String score = "";
        if ("".equals(SCORE) || "0".equals(SCORE)) {
            score = "无限额";
        } else {
            score = "" + SCORE;
        }

        return score;
    }

    /**
     * 获取CONTENT参数值，供ListView显示用
     *
     * @return
     */
    public String getCONTENTTITLES() {
        String contents = "";
        // Walks CONTENT from last to first and numbers each entry by CONTENT.size() - i, so the
        // list comes out reversed with ascending numbers: [a, b, c] gives "(1) c\n(2) b\n(3) a".
        // Only index 0, written last, gets no newline, so the text has no trailing line break; an
        // empty list returns "".
        for (int i = CONTENT.size() - 1; i >= 0; i--) {

//			若是处理最后（第一条），则没有回车符和空格（尽量给数字添加空格，进行数字缩进）
            if (i == 0) {
                contents += "(" + (CONTENT.size() - i) + ") " + CONTENT.get(i);
            } else {
                contents += "(" + (CONTENT.size() - i) + ") " + CONTENT.get(i) + "\n";
            }

        }
        return contents;
    }

    /**
     * @ 读取 适用范围
     */
    public String getViewUseRange() {
        // The four view getters read fixed positions of CONTENT: 0 use range, 1 member range, 2
        // shipping region, 3 bound phone. Each needs CONTENT to hold that index, or get throws
        // IndexOutOfBoundsException. replace removes every occurrence of the label, so "适用范围:全场"
        // gives "全场".
        return CONTENT.get(0).replace("适用范围:", "");
    }

    /**
     * @ 读取 会员范围
     */
    public String getViewUserRange() {
        // Needs at least two CONTENT entries; strips every "会员范围:" label from the second.
        return CONTENT.get(1).replace("会员范围:", "");
    }

    /**
     * @ 读取 收货地域
     */
    public String getViewUseAddress() {
        return CONTENT.get(2).replace("收货地域:", "");
    }

    /**
     * @ 读取 绑定手机
     */
    public String getViewUsePhone() {
        return CONTENT.get(3).replace("绑定手机:", "");
    }

    /**
     * 是否展开
     */
    public boolean isMore = false;

    /**
     * @ 是否展开
     */
    public boolean isMore() {
        // The flag is also a public field, so writes can bypass setMore; it starts false.
        return isMore;
    }

    /**
     * @ 是否展开
     */
    public void setMore(boolean isMore) {
        this.isMore = isMore;
    }

    public String getLOT_SN() {
        return LOT_SN;
    }

    public void setLOT_SN(String lOT_SN) {
        LOT_SN = lOT_SN;
    }

    /**
     * 获取COUPON_SN参数值
     *
     * @return
     */
    public String getCOUPON_SN() {
        return COUPON_SN;
    }

    /**
     * 设置COUPON_SN参数值
     *
     * @param COUPON_SN 消费券唯一标识
     */
    public void setCOUPON_SN(String COUPON_SN) {
        this.COUPON_SN = COUPON_SN;
    }

    /**
     * 获取BUYER_RANGE参数值
     *
     * @return
     */
    public String getBUYER_RANGE() {
        return BUYER_RANGE;
    }

    /**
     * 设置BUYER_RANGE参数值
     *
     * @param BUYER_RANGE 券类型
     */
    public void setBUYER_RANGE(String BUYER_RANGE) {
        this.BUYER_RANGE = BUYER_RANGE;
    }

    /**
     * 获取GOODS_RANGE_TYPE参数值
     *
     * @return
     */
    public String getGOODS_RANGE_TYPE() {
        return GOODS_RANGE_TYPE;
    }

    /**
     * 设置GOODS_RANGE_TYPE参数值
     *
     * @param GOODS_RANGE_TYPE
     */
    public void setGOODS_RANGE_TYPE(String GOODS_RANGE_TYPE) {
        this.GOODS_RANGE_TYPE = GOODS_RANGE_TYPE;
    }

    /**
     * 获取CREATE_DATE参数值
     *
     * @return
     */
    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    /**
     * 设置CREATE_DATE参数值
     *
     * @param CREATE_DATE 生成时间
     */
    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    /**
     * 获取EXPIRE_DATE参数值
     *
     * @return
     */
    public String getEXPIRE_DATE() {
        // Appends "前使用" to the stored value, so the getter does not return what setEXPIRE_DATE
        // stored: "X" reads back as "X前使用". getViewUseTime reads the field directly and shows it
        // without the suffix.
        return EXPIRE_DATE + "前使用";
    }

    /**
     * 设置EXPIRE_DATE参数值
     *
     * @param EXPIRE_DATE 到期时间
     */
    public void setEXPIRE_DATE(String EXPIRE_DATE) {
        this.EXPIRE_DATE = EXPIRE_DATE;
    }

    /**
     * 获取STATUS参数值
     *
     * @return
     */
    public String getSTATUS() {
        return STATUS;
    }

    /**
     * 设置STATUS参数值
     *
     * @param STATUS 优惠券状态(1:可使用 2:已使用 3:已过期)
     */
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * 获取VALUE参数值
     *
     * @return
     */
    public String getVALUE() {
        return VALUE;
    }

    /**
     * 获取VALUE参数值
     *
     * @return
     */
    public String getViewVal() {
        // Prefixes "￥" to getVALUE(), so a VALUE of "50" shows as "￥50".
        return "￥" + getVALUE();
    }

    /**
     * 设置VALUE参数值
     *
     * @param VALUE 消费券面值
     */
    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }

    /**
     * 获取LIMIT_MONEY参数值
     *
     * @return
     */
    public String getLIMIT_MONEY() {
        return LIMIT_MONEY;
    }

    /**
     * 设置LIMIT_MONEY参数值
     *
     * @param LIMIT_MONEY 限制消费金额
     */
    public void setLIMIT_MONEY(String LIMIT_MONEY) {
        this.LIMIT_MONEY = LIMIT_MONEY;
    }

    public String getORDER_CODE() {
        return ORDER_CODE;
    }

    public void setORDER_CODE(String oRDER_CODE) {
        ORDER_CODE = oRDER_CODE;
    }

    /**
     * 获取TITLE参数值
     *
     * @return
     */
    public String getTITLE() {
        return TITLE;
    }

    /**
     * 设置TITLE参数值
     *
     * @param TITLE 电子优惠卡面
     */
    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    /**
     * 获取USED_DATE参数值
     *
     * @return
     */
    public String getUSED_DATE() {
        return USED_DATE;
    }

    /**
     * 设置USED_DATE参数值
     *
     * @param USED_DATE 使用时间
     */
    public void setUSED_DATE(String USED_DATE) {
        this.USED_DATE = USED_DATE;
    }

    /**
     * 获取LIMIT_MONEY参数值
     *
     * @return
     */
    public String getQuota() {

        // Concatenating with "" gives the string form of LIMIT_MONEY; for a set value this equals
        // getLIMIT_MONEY().
        return LIMIT_MONEY + "";
    }

    /**
     * 获取使用时间段（生成时间 ~ 到期时间）
     *
     * @return
     */
    public String getViewUseTime() {

        // Joins the raw CREATE_DATE and EXPIRE_DATE fields with " ~ ". It does not go through
        // getEXPIRE_DATE, so no "前使用" suffix appears.
        return CREATE_DATE + " ~ " + EXPIRE_DATE;
    }

}
