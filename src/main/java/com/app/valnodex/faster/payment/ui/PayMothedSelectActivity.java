package com.app.valnodex.faster.payment.ui;

import android.os.Bundle;

import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.valnodex.app.core.frame.BaseActivity;

/**
 * 支付方式选择 ("payMothedSelectActivity"). Known only by its name: the page shows its title and returns no choice.
 */
public class PayMothedSelectActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PageLayout.setContent(this, "选择支付方式");
	}
}
