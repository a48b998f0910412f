package com.app.valnodex.faster.payment.ui;

import android.os.Bundle;

import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.valnodex.app.core.frame.BaseActivity;

/**
 * 余额充值 (page 5011). The page shows only its title.
 */
public class RechargeActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PageLayout.setContent(this, "余额充值");
	}
}
