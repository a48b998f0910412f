package com.app.valnodex.faster.buy.money;

/**
 * One way of paying an order and the amount PayService gives it. type is the parent pay method
 * id: "0" balance, "1" gift card, "2" coupon, "5" online, "6" cash on delivery.
 */
public class PayModel {
	private final String type;
	/** 该方式可用的额度（余额、礼品卡余额、优惠券面值）；在线支付和货到付款不限额 */
	private float limit;
	/** 用户是否选择了该方式 */
	private boolean selected;
	private boolean use;
	private float payValue;

	PayModel(String type, float limit, boolean selected) {
		this.type = type;
		this.limit = limit;
		this.selected = selected;
	}

	public String getType() {
		return type;
	}

	public float getPayValue() {
		return payValue;
	}

	public boolean isUse() {
		return use;
	}

	public void setUse(boolean use) {
		this.use = use;
	}

	float getLimit() {
		return limit;
	}

	void setLimit(float limit) {
		this.limit = limit;
	}

	boolean isSelected() {
		return selected;
	}

	void setSelected(boolean selected) {
		this.selected = selected;
	}

	void setPayValue(float payValue) {
		this.payValue = payValue;
	}
}
