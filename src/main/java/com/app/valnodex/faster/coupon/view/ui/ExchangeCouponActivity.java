/*
 * Sets up the page frame through PageLayout.setContent and adds nothing to the returned body, so
 * no views are wired and no data is loaded.
 */
package com.app.valnodex.faster.coupon.view.ui;

import android.os.Bundle;

import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.valnodex.app.core.frame.BaseActivity;

/**
 * 兑换优惠券 (page 9043). The page shows only its title.
 */
public class ExchangeCouponActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PageLayout.setContent(this, "兑换优惠券");
	}
}
