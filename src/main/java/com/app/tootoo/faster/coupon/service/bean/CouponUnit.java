/*
 * Converts one coupon entry of the queryMyCouponsForApp answer into the ready-made display strings
 * of a list row; the object then travels serialized in an intent extra to the detail screen.
 */
package com.app.tootoo.faster.coupon.service.bean;

import cn.valnodex.bean.payment.querymycoupons.output.PaymentQueryMyCouponsForAppCouponListElementO;
import cn.valnodex.utils.AssertUtil;

import java.io.Serializable;

/**
 * 我的优惠券列表的一张券；passed to the coupon detail screen under "couponcode". The getters are
 * also read by name by the list adapter.
 */
public class CouponUnit implements Serializable {

	private static final long serialVersionUID = 1L;

	private String couponTypeName;
	private String parValue;
	/** 券号，详情请求的 couponSn */
	private String detailID;
	private String limitShipFee;
	private String effectiveDate;

	public static CouponUnit from(PaymentQueryMyCouponsForAppCouponListElementO coupon) {
		CouponUnit unit = new CouponUnit();
		// The type name is only a fallback: non-empty content always wins, even for "fx" coupons.
		String typeName = "fx".equals(coupon.getType()) ? "返现券" : "优惠券";
		unit.couponTypeName = coupon.getContent() == null || coupon.getContent().length() == 0 ? typeName
				: coupon.getContent();
		unit.parValue = "￥" + coupon.getValue();
		unit.detailID = coupon.getCouponSn();
		// Both the isBaoyou flag and a ship fee are needed; for example fee 99 gives "满99元包邮". Any
		// other case gives "无", which the list row compares against to hide its free-shipping
		// mark.
		unit.limitShipFee = AssertUtil.assertTrue(coupon.getIsBaoyou()) && coupon.getShipFee() != null
				? "满" + coupon.getShipFee() + "元包邮" : "无";
		unit.effectiveDate = coupon.getEffectDate() + " 至 " + coupon.getExpireDate();
		return unit;
	}

	public String getCouponTypeName() {
		return couponTypeName;
	}

	public String getParValue() {
		return parValue;
	}

	public String getDetailID() {
		return detailID;
	}

	public String getLimitShipFee() {
		return limitShipFee;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}
}
