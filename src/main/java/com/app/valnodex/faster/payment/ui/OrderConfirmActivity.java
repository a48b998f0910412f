/*
 * Reads the order beans from the intent and writes the order number, the date, the total and one
 * line per cash-on-delivery or online pay entry into a PageLayout body. When there is an online
 * entry and a non-empty list of online methods, it adds a radio group of those methods plus a pay
 * button. pay() sends generatePayForm and, on success, showPaid replaces the whole page. Both page
 * states end with a button to the injected order list activity. onlinePay is set in onCreate and
 * then read by pay and showPaid.
 */
package com.app.valnodex.faster.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.valnodex.bean.order.createorder.input.OmsCreateOrderInputData;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderPayListElementI;
import cn.valnodex.bean.order.createorder.output.OmsCreateOrderOutputData;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineChildElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineInfoElementO;
import cn.valnodex.bean.payment.generatepayform.input.PaymentGeneratePayFormInputData;
import cn.valnodex.bean.payment.generatepayform.output.PaymentGeneratePayFormOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.app.tootoo.faster.buy.R;
import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.ControllerViewUtils;
import com.valnodex.app.core.utils.ui.PromptUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单确认 / 待支付：an order that still has an online or cash-on-delivery part. Opened after
 * createOrder (extras "OmsCreateOrderInputData", "OmsCreateOrderOutputData", "payFee",
 * "onlineinfo", "istoday") or from the order list's pay button ("isFromOrder", "isPaySuccess",
 * the same beans). Shows the order and the amount each pay method takes; an online part is paid
 * with one of the online methods offered (the pay list's method checked first) through
 * generatePayForm, which shows the paid state.
 */
public class OrderConfirmActivity extends BaseActivity {

	/**
	 * Prefix joined to a page name to build each key passed to ControllerViewUtils.setTextMessage,
	 * together with a string resource.
	 */
	private static final String PAGE = "com.app.valnodex.faster.payment.ui.";

	/**
	 * Target of the 查看我的订单 button, supplied by injection under the name myOrderActivity.
	 */
	@Inject
	@Named("myOrderActivity")
	private Class myOrderActivity;

	private OmsCreateOrderOutputData order;
	/**
	 * The last pay entry whose parent method id is 5. It stays null when there is none, which
	 * hides the method picker and selects the cash-on-delivery success text.
	 */
	private OmsCreateOrderPayListElementI onlinePay;
	private RadioGroup payMethods;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		boolean isFromOrder = intent.getBooleanExtra("isFromOrder", false);
		// The title tells a payment started from the order list apart from a freshly submitted
		// order.
		LinearLayout body = PageLayout.setContent(this, isFromOrder ? "订单支付" : "订单提交成功");
		order = (OmsCreateOrderOutputData) intent.getSerializableExtra("OmsCreateOrderOutputData");
		OmsCreateOrderInputData input = (OmsCreateOrderInputData) intent.getSerializableExtra("OmsCreateOrderInputData");
		if (order != null) {
			PageLayout.text(body, "订单号：" + order.getOrderCode(), 15);
			PageLayout.text(body, "送货日期：" + order.getSendDate()
					+ (intent.getBooleanExtra("istoday", false) ? "（当日达）" : ""), 15);
		}
		// payFee is shown exactly as the string it was passed, with no formatting.
		if (intent.getStringExtra("payFee") != null) {
			PageLayout.text(body, "订单金额：￥" + intent.getStringExtra("payFee"), 15);
		}
		if (input != null) {
			for (OmsCreateOrderPayListElementI pay : input.getPayList()) {
				String name;
				// Parent id 6 is labelled cash on delivery and 5 online; entries with any other
				// parent id are skipped and print no line.
				if (Long.valueOf(6).equals(pay.getParentPayMethodID())) {
					name = "货到付款";
				} else if (Long.valueOf(5).equals(pay.getParentPayMethodID())) {
					name = "在线支付";
					onlinePay = pay;
				} else {
					continue;
				}
				// A null amount is shown as the formatted value of 0.
				float amount = pay.getPayAmount() == null ? 0f : pay.getPayAmount();
				PageLayout.text(body, name + (pay.getPayMethodTitle() == null ? "" : "（" + pay.getPayMethodTitle() + "）")
						+ "：￥" + NumericaldigitsUtil.formatPrice(amount), 15);
			}
		}
		// The success message appears only for a freshly submitted order; its text depends on
		// whether an online part exists.
		if (!isFromOrder) {
			PageLayout.text(body, onlinePay != null
					? ControllerViewUtils.setTextMessage(PAGE + "OrderConfirmActivityOnline", R.string.new_order_success_online_success_message, this)
					: ControllerViewUtils.setTextMessage(PAGE + "OrderConfirmActivityOffline", R.string.new_order_success_cod_success_message, this), 15);
		}
		ShoppingOrderCheckInitOnlineInfoElementO onlineInfo = (ShoppingOrderCheckInitOnlineInfoElementO) intent
				.getSerializableExtra("onlineinfo");
		// The picker and the pay button need both an online entry and at least one online method;
		// otherwise only the order button follows.
		if (onlinePay != null && onlineInfo != null && onlineInfo.getResult() != null
				&& !onlineInfo.getResult().getChild().isEmpty()) {
			PageLayout.text(body, "选择在线支付方式：", 15);
			payMethods = new RadioGroup(this);
			for (ShoppingOrderCheckInitOnlineChildElementO child : onlineInfo.getResult().getChild()) {
				RadioButton method = new RadioButton(this);
				method.setText(child.getTITLE());
				// The tag holds the method id string, which pay() reads back from the checked
				// button.
				method.setTag(child.getPAY_METHOD_ID());
				payMethods.addView(method);
				// Preselects the method already in the pay list by comparing ids as strings; a
				// method id of 12 matches a child whose id is "12".
				if (String.valueOf(onlinePay.getPayMethodID()).equals(child.getPAY_METHOD_ID())) {
					// The check comes after addView, because RadioGroup gives an id-less child a
					// generated id when the child is added.
					payMethods.check(method.getId());
				}
			}
			body.addView(payMethods);
			PageLayout.button(body, "立即支付", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pay();
				}
			});
		}
		// Added in every case, so the page always offers a way to the order list.
		addMyOrderButton(body);
	}

	private void addMyOrderButton(LinearLayout body) {
		PageLayout.button(body, "查看我的订单", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing here means back from the order list does not return to this page.
				startActivity(new Intent(OrderConfirmActivity.this, myOrderActivity));
				finish();
			}
		});
	}

	/** Sends generatePayForm for the online part with the checked method. */
	private void pay() {
		// With nothing checked the id is -1, and findViewById returns null for it, which leads to
		// the prompt.
		final RadioButton checked = (RadioButton) payMethods.findViewById(payMethods.getCheckedRadioButtonId());
		if (checked == null) {
			PromptUtil.showMessage(OrderConfirmActivity.this, "请选择在线支付方式");
			return;
		}
		PaymentGeneratePayFormInputData input = new PaymentGeneratePayFormInputData();
		input.setOrderId(order.getOrderID());
		// The tag set in onCreate is parsed back into the numeric method id.
		input.setPayMethodId(Long.valueOf((String) checked.getTag()));
		input.setScope("11202");
		// Goes through String.valueOf so BigDecimal gets the float's short decimal text, e.g.
		// 12.5f becomes "12.5" and then 12.5, instead of a full binary expansion.
		input.setOrderFee(new BigDecimal(String.valueOf(onlinePay.getPayAmount())));
		// The buyer id comes from local storage, with "0" used when none has been stored.
		input.setBuyerId(Long.parseLong(getLocalString("USER_BUYER_ID", "0")));
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("method", "generatePayForm");
		params.put("req_str", new Gson().toJson(input));
		showProgressDialog();
		execute(Constant.PAYMENT_URL, true, params, null, new HttpGroup.OnEndListener() {

			public void onEnd(HttpResponse httpresponse) {
				dismissProgressDialog();
				// onParse always returns an Entity with a code set: SUCCESS_FLAG on success, -1
				// otherwise.
				if (httpresponse.getResultObject().getCode() == JsonParserUtil.SUCCESS_FLAG) {
					showPaid(checked.getText());
				} else {
					PromptUtil.showMessage(OrderConfirmActivity.this, httpresponse.getResultObject().getErrorMsg());
				}
			}
		}, new HttpGroup.OnParseListener() {

			public Entity onParse(String result) {
				Entity entity;
				if (JsonParserUtil.isSuccess(result)) {
					entity = new Gson().fromJson(JsonParserUtil.getDataElement(result), PaymentGeneratePayFormOutputData.class);
					// The code is set by hand because onEnd decides success from it alone.
					entity.setCode(JsonParserUtil.SUCCESS_FLAG);
				} else {
					entity = new Entity();
					entity.setCode(-1);
					entity.setErrorMsg(JsonParserUtil.getResultMessage(result));
				}
				return entity;
			}
		});
	}

	/** The paid state: the form was handed out and the order is settled. */
	private void showPaid(CharSequence method) {
		// Calling setContent again replaces the earlier content, so the method picker and the pay
		// button disappear.
		LinearLayout body = PageLayout.setContent(this, "支付成功");
		PageLayout.text(body, ControllerViewUtils.setTextMessage(PAGE + "PaymentSuccessActivity", R.string.new_order_pay_success_message, this), 18);
		PageLayout.text(body, "订单号：" + order.getOrderCode(), 15);
		// The amount shown is only the online part, not the whole payFee.
		PageLayout.text(body, method + "：￥" + NumericaldigitsUtil.formatPrice(onlinePay.getPayAmount()), 15);
		addMyOrderButton(body);
	}
}
