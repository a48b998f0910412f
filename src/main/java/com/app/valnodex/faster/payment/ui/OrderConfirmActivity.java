package com.app.valnodex.faster.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.valnodex.bean.order.createorder.input.OmsCreateOrderInputData;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderPayListElementI;
import cn.valnodex.bean.order.createorder.output.OmsCreateOrderOutputData;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineChildElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineInfoElementO;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.BaseActivity;

/**
 * 订单确认 / 待支付：an order that still has an online or cash-on-delivery part. Opened after
 * createOrder (extras "OmsCreateOrderInputData", "OmsCreateOrderOutputData", "payFee",
 * "onlineinfo", "istoday") or from the order list's pay button ("isFromOrder", "isPaySuccess",
 * the same beans). Shows the order, the amount each pay method takes and the online methods
 * offered.
 */
public class OrderConfirmActivity extends BaseActivity {

	@Inject
	@Named("myOrderActivity")
	private Class myOrderActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		boolean isFromOrder = intent.getBooleanExtra("isFromOrder", false);
		LinearLayout body = PageLayout.setContent(this, isFromOrder ? "订单支付" : "订单提交成功");
		OmsCreateOrderOutputData order = (OmsCreateOrderOutputData) intent.getSerializableExtra("OmsCreateOrderOutputData");
		OmsCreateOrderInputData input = (OmsCreateOrderInputData) intent.getSerializableExtra("OmsCreateOrderInputData");
		if (order != null) {
			PageLayout.text(body, "订单号：" + order.getOrderCode(), 15);
			PageLayout.text(body, "送货日期：" + order.getSendDate()
					+ (intent.getBooleanExtra("istoday", false) ? "（当日达）" : ""), 15);
		}
		if (intent.getStringExtra("payFee") != null) {
			PageLayout.text(body, "订单金额：￥" + intent.getStringExtra("payFee"), 15);
		}
		if (input != null) {
			for (OmsCreateOrderPayListElementI pay : input.getPayList()) {
				String name;
				if (Long.valueOf(6).equals(pay.getParentPayMethodID())) {
					name = "货到付款";
				} else if (Long.valueOf(5).equals(pay.getParentPayMethodID())) {
					name = "在线支付";
				} else {
					continue;
				}
				float amount = pay.getPayAmount() == null ? 0f : pay.getPayAmount();
				PageLayout.text(body, name + (pay.getPayMethodTitle() == null ? "" : "（" + pay.getPayMethodTitle() + "）")
						+ "：￥" + NumericaldigitsUtil.formatPrice(amount), 15);
			}
		}
		ShoppingOrderCheckInitOnlineInfoElementO onlineInfo = (ShoppingOrderCheckInitOnlineInfoElementO) intent
				.getSerializableExtra("onlineinfo");
		if (onlineInfo != null && onlineInfo.getResult() != null && !onlineInfo.getResult().getChild().isEmpty()) {
			PageLayout.text(body, "可用的在线支付方式：", 15);
			for (ShoppingOrderCheckInitOnlineChildElementO child : onlineInfo.getResult().getChild()) {
				PageLayout.text(body, "· " + child.getTITLE(), 14);
			}
		}
		PageLayout.button(body, "查看我的订单", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(OrderConfirmActivity.this, myOrderActivity));
				finish();
			}
		});
	}
}
