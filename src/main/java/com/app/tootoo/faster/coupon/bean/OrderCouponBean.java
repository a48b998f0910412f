/*
 * Turns the checkout answer's coupon list into display rows of title, amount, expiry text,
 * threshold text and a free-shipping flag. The row order matches the coupon list, so positions
 * line up with indexes. A missing pay method, coupon info or result gives an empty list.
 */
package com.app.tootoo.faster.coupon.bean;

import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitCoupinListElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOutputData;
import cn.valnodex.utils.AssertUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 结算页可用优惠券的一行。The getters are read by name by the list adapter.
 */
public class OrderCouponBean {

	private String title;
	private String money;
	private String date;
	private String couponCont;
	private boolean isBaoyou;

	/**
	 * One row per coupon of the checkout's coupon list, in the same order, so a row's position
	 * is also the coupon's index in that list.
	 */
	public static List<OrderCouponBean> initData(ShoppingOrderCheckInitOutputData outputData) {
		List<OrderCouponBean> beans = new ArrayList<OrderCouponBean>();
		// A missing object at any level gives an empty list instead of an exception.
		if (outputData == null || outputData.getPayMethod() == null || outputData.getPayMethod().getCouponInfo() == null
				|| outputData.getPayMethod().getCouponInfo().getResult() == null) {
			return beans;
		}
		for (ShoppingOrderCheckInitCoupinListElementO coupon : outputData.getPayMethod().getCouponInfo().getResult()
				.getCoupinList()) {
			OrderCouponBean bean = new OrderCouponBean();
			bean.title = coupon.getTITLE();
			// A null value shows as "￥0".
			bean.money = "￥" + plain(coupon.getVALUE());
			bean.date = coupon.getEXPIRE_DATE() == null ? "" : "有效期至 " + coupon.getEXPIRE_DATE();
			// A limit of 100.00 reads "满100元可用". A null or zero limit reads "无金额限制".
			bean.couponCont = coupon.getLIMIT_MONEY() == null || coupon.getLIMIT_MONEY().signum() == 0 ? "无金额限制"
					: "满" + plain(coupon.getLIMIT_MONEY()) + "元可用";
			bean.isBaoyou = AssertUtil.assertTrue(coupon.getIsBaoyou());
			beans.add(bean);
		}
		return beans;
	}

	private static String plain(BigDecimal value) {
		// Trailing zeros are dropped and plain notation is kept: 12.50 becomes "12.5", and 100.00
		// becomes "100" rather than "1E+2".
		return value == null ? "0" : value.stripTrailingZeros().toPlainString();
	}

	public String getTitle() {
		return title;
	}

	public String getMoney() {
		return money;
	}

	public String getDate() {
		return date;
	}

	public String getCouponCont() {
		return couponCont;
	}

	/** 该券在限额内是否包邮 */
	public boolean getIsBaoyou() {
		return isBaoyou;
	}
}
