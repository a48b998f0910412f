/*
 * Holds one row of the coupon detail screen: title, value text, value colour resource, value size
 * and an optional intent. MyCouponDetailService fills these rows in two ways. Heading rows get an
 * empty value and keep the default black colour. Data rows get a secondary colour and, where their
 * type maps to a page, an intent.
 */
package com.app.tootoo.faster.coupon.service.bean;

import android.content.Intent;

import com.app.tootoo.faster.coupon.R;

/**
 * 优惠券详情的一行：标题和值；值的颜色是颜色资源 id。A row with an intent shows the "more"
 * arrow and opens the intent when tapped.
 */
public class CouponDetailUnit {

	private String title;
	private String parValue;
	private int valueColor = R.color.too_app_color_black;
	private float valueSize = 14;
	private Intent intent;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getParValue() {
		return parValue;
	}

	public void setParValue(String parValue) {
		this.parValue = parValue;
	}

	public int getValueColor() {
		return valueColor;
	}

	public void setValueColor(int valueColor) {
		this.valueColor = valueColor;
	}

	public float getValueSize() {
		return valueSize;
	}

	public void setValueSize(float valueSize) {
		this.valueSize = valueSize;
	}

	public Intent getIntent() {
		return intent;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	/**
	 * Visibility is derived rather than stored, so setting a null intent hides the arrow again.
	 */
	public boolean isMoreIconIsVisible() {
		return intent != null;
	}
}
