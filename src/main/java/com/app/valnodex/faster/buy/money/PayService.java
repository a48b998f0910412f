package com.app.valnodex.faster.buy.money;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits what an order costs (goods + shipping - discount) over the ways of paying it. The coupon
 * is always applied first, then the balance and the gift card when the user picked them, each up
 * to what is left; whatever is still open goes to the picked online or cash-on-delivery method.
 * Every change of price or choice recomputes the split.
 */
public class PayService {

	public static final String ACCOUNT = "0";
	public static final String GIFTCARD = "1";
	public static final String COUPON = "2";
	public static final String ONLINE = "5";
	public static final String OFFLINE = "6";

	private float productPrice;
	private float shipPrice;
	private float discountValue;
	private final PayModel account;
	private final PayModel giftcard;
	private final PayModel coupon;
	private final PayModel online;
	private final PayModel offline;
	private final List<PayModel> payModelList = new ArrayList<PayModel>();

	public PayService(float productPrice, float shipFee, float accountBalance, float giftcardBalance, float coupon,
			float discount) {
		this.productPrice = productPrice;
		this.shipPrice = shipFee;
		this.discountValue = discount;
		this.coupon = new PayModel(COUPON, coupon, true);
		this.account = new PayModel(ACCOUNT, accountBalance, false);
		this.giftcard = new PayModel(GIFTCARD, giftcardBalance, false);
		this.online = new PayModel(ONLINE, Float.MAX_VALUE, false);
		this.offline = new PayModel(OFFLINE, Float.MAX_VALUE, false);
		// The order of this list is the order in which the amount is given out.
		payModelList.add(this.coupon);
		payModelList.add(this.account);
		payModelList.add(this.giftcard);
		payModelList.add(this.online);
		payModelList.add(this.offline);
		reset();
	}

	public void setProductPrice(float productPrice) {
		this.productPrice = productPrice;
		reset();
	}

	public void setShipPrice(float shipPrice) {
		this.shipPrice = shipPrice;
		reset();
	}

	public void setDiscountValue(float discountValue) {
		this.discountValue = discountValue;
		reset();
	}

	public void setCouponValue(float couponValue) {
		coupon.setLimit(couponValue);
		reset();
	}

	/** The part of the coupon that is used (never more than the order costs). */
	public float getCouponValue() {
		return coupon.getPayValue();
	}

	/** The amount to pay: goods + shipping - discount, not below 0. */
	private float getTotal() {
		return Math.max(0f, productPrice + shipPrice - discountValue);
	}

	/** Recomputes every amount from the current prices and choices. */
	public void reset() {
		float left = getTotal();
		for (PayModel payModel : payModelList) {
			float value = payModel.isSelected() ? Math.min(Math.max(payModel.getLimit(), 0f), left) : 0f;
			payModel.setPayValue(value);
			payModel.setUse(payModel.isSelected());
			left -= value;
		}
	}

	/** Drops cash on delivery (when it is not allowed any more). */
	public void resetUnlinePay() {
		offline.setSelected(false);
		reset();
	}

	/** Online and cash on delivery exclude each other; picking one drops the other. */
	public void selectPayMethod(String pid) {
		PayModel payModel = find(pid);
		if (payModel != null) {
			if (payModel == online) {
				offline.setSelected(false);
			} else if (payModel == offline) {
				online.setSelected(false);
			}
			payModel.setSelected(true);
		}
		reset();
	}

	public void unSelectPayMethod(String pid) {
		PayModel payModel = find(pid);
		if (payModel != null) {
			payModel.setSelected(false);
		}
		reset();
	}

	/**
	 * What is left after the coupon, the balance and the gift card: with true this is the amount
	 * still to pay online or on delivery (shown as the order's pay amount); with false the online
	 * and delivery parts are taken off too, so it is what nothing covers yet.
	 */
	public float calculationLack(boolean beforeOnlinePay) {
		float left = getTotal() - coupon.getPayValue() - account.getPayValue() - giftcard.getPayValue();
		if (!beforeOnlinePay) {
			left -= online.getPayValue() + offline.getPayValue();
		}
		// Amounts below one cent count as paid.
		return left < 0.005f ? 0f : left;
	}

	/** True when the chosen ways of paying cover the whole order. */
	public boolean isEnough() {
		return calculationLack(false) == 0f;
	}

	public List<PayModel> getPayModelList() {
		return payModelList;
	}

	private PayModel find(String pid) {
		for (PayModel payModel : payModelList) {
			if (payModel.getType().equals(pid)) {
				return payModel;
			}
		}
		return null;
	}
}
