/*
 * Builds a failure page from PageLayout with the message text and a single button. The button only
 * finishes this activity, so the screen beneath it comes back into view.
 */
package com.app.valnodex.faster.payment.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.valnodex.app.core.frame.BaseActivity;

/**
 * 订单提交失败：shows the server's message from the "failMsg" extra; the button goes back to the
 * checkout.
 */
public class OrderCommitFail extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout body = PageLayout.setContent(this, "提交订单失败");
		String failMsg = getIntent().getStringExtra("failMsg");
		// A null or empty failMsg falls back to a generic try-later text.
		PageLayout.text(body, failMsg == null || failMsg.length() == 0 ? "订单提交失败，请稍后再试" : failMsg, 16);
		PageLayout.button(body, "返回修改订单", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
