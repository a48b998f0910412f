/*
 * Lists the outcomes a coupon check can report, pairing each constant with a fixed integer result
 * ID that getResultID returns; the IDs run consecutively from 121300 to 121315 in declaration
 * order.
 */
package cn.valnodex.bean.payment.checkcoupon.output;

public enum PaymentCheckCouponResultEnum {
    COUPON_VALIDATE_FAIL(121300),//优惠券信息验证失败
    COUPON_NOT_EXISTS(121301),//优惠券不存在
    COUPON_USED(121302),//优惠券已使用
    COUPON_OVERDUE(121303),//优惠券已过期
    COUPON_CANCEL(121304),
    COUPON_LT_LIMIT_MONEY(121305),//优惠券未达到限制金额
    COUPON_BOUND(121306),//优惠券已绑定
    COUPON_BUYER_RANGE_NEW(121307),//仅限新用户使用
    COUPON_BUYER_RANGE_OLD(121308),//仅限老用户使用
    COUPON_STATION(121309),//仅限部分分站使用
    COUPON_PROVINCE(121310),//仅限部分省份使用
    COUPON_NEED_BIND_MOBILE(121311),//需要绑定手机
    GCOUPON_USE_MORE(121312),//超过最大可使用数量
    COUPON_APPLY_TO(121313),//优惠券适用对象
	COUPON_GOODS_RANG_TYPE(121314), //仅限部分商品使用
	GCOUPON_OVER_COUNT(121315);//达到限制使用张数
	
	private String resultMessage;
	private int    resultID;
	
	/**
	 * Each constant is built from its ID alone.
	 */
	PaymentCheckCouponResultEnum(int resultID) {
		this.resultID = resultID;
	}

	public int getResultID() {
		return resultID;
	}
	
	
}
