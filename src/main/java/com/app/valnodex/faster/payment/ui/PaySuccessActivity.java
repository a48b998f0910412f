/*
 * Builds a fixed confirmation page from the launching Intent's extras. The body returned by
 * PageLayout.setContent gets one headline, five detail lines and one button that leads to the
 * order list.
 */
package com.app.valnodex.faster.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.BaseActivity;

/**
 * 下单成功：the order was fully paid at checkout (balance, gift card, coupon). Shows the extras
 * "orderCode", "orderID", "orderDate", "payFee", "istoday" and "orderType".
 */
public class PaySuccessActivity extends BaseActivity {

	/**
	 * This is the order list page, bound by the injector under the name myOrderActivity; the
	 * button below starts it.
	 */
	@Inject
	@Named("myOrderActivity")
	private Class myOrderActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		LinearLayout body = PageLayout.setContent(this, "下单成功");
		PageLayout.text(body, "订单提交成功，已支付完成", 18);
		PageLayout.text(body, "订单号：" + intent.getStringExtra("orderCode"), 15);
		PageLayout.text(body, "订单编号ID：" + intent.getStringExtra("orderID"), 15);
		PageLayout.text(body, "订单类型：" + intent.getStringExtra("orderType"), 15);
		PageLayout.text(body, "支付金额：￥" + intent.getStringExtra("payFee"), 15);
		// istoday defaults to false when the extra is absent, so the 当日达 suffix appears only when
		// the extra is true.
		PageLayout.text(body, "送货日期：" + intent.getStringExtra("orderDate")
				+ (intent.getBooleanExtra("istoday", false) ? "（当日达）" : ""), 15);
		PageLayout.button(body, "查看我的订单", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(PaySuccessActivity.this, myOrderActivity));
				// finish removes this page, so Back from the order list does not return here.
				finish();
			}
		});
	}
}
