/*
 * Adds nothing to the body that PageLayout.setContent returns, so there are no views to wire and
 * no requests to make.
 */
package com.app.valnodex.faster.payment.ui;

import android.os.Bundle;

import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.valnodex.app.core.frame.BaseActivity;

/**
 * 支付方式列表 (page 5014). The page shows only its title.
 */
public class PayMothedListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PageLayout.setContent(this, "支付方式");
	}
}
