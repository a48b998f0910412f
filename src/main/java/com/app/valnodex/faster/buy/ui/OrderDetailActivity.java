package com.app.valnodex.faster.buy.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.valnodex.bean.order.getorderdetail.input.OmsGetOrderDetailInputData;
import cn.valnodex.bean.order.getorderdetail.output.OmsGetOrderDetailGiftBoxItemListElementO;
import cn.valnodex.bean.order.getorderdetail.output.OmsGetOrderDetailOrderItemListElementO;
import cn.valnodex.bean.order.getorderdetail.output.OmsGetOrderDetailOutputData;
import cn.valnodex.bean.order.getorderopt.input.OmsGetOrderOptInputData;
import cn.valnodex.bean.order.getorderopt.output.OmsGetOrderOptOrderOptListElementO;
import cn.valnodex.bean.order.getorderopt.output.OmsGetOrderOptOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.google.gson.Gson;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.ui.PromptUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情. Opened from the order list with "orderCode", "orderGeneration" ("1" an order, "2" a
 * child order) and "orderID". Loads getOrderDetail (progress, receiver, fees, goods) and then
 * getOrderOpt (the order's log) from ORDER_URL.
 */
public class OrderDetailActivity extends BaseActivity {

	private final Gson gson = new Gson();
	private LinearLayout content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout body = PageLayout.setContent(this, "订单详情");
		ScrollView scrollView = new ScrollView(this);
		content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(content);
		body.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		loadDetail();
	}

	private void loadDetail() {
		OmsGetOrderDetailInputData input = new OmsGetOrderDetailInputData();
		input.setScope("11202");
		input.setOrderGeneration(getIntent().getStringExtra("orderGeneration"));
		input.setOrderCode(getIntent().getStringExtra("orderCode"));
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("method", "getOrderDetail");
		params.put("req_str", gson.toJson(input));
		showProgressDialog();
		execute(Constant.ORDER_URL, false, params, null, new HttpGroup.OnEndListener() {
			@Override
			public void onEnd(HttpResponse httpResponse) {
				dismissProgressDialog();
				Entity result = httpResponse.getResultObject();
				if (result instanceof OmsGetOrderDetailOutputData) {
					showDetail((OmsGetOrderDetailOutputData) result);
					loadOrderLog();
				} else {
					PromptUtil.showMessage(OrderDetailActivity.this, result == null ? "获取订单详情失败" : result.getErrorMsg());
				}
			}
		}, new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String json) {
				if (JsonParserUtil.isSuccess(json)) {
					return gson.fromJson(JsonParserUtil.getDataElement(json), OmsGetOrderDetailOutputData.class);
				}
				Entity entity = new Entity();
				entity.setErrorMsg(JsonParserUtil.getResultMessage(json));
				return entity;
			}
		});
	}

	private void loadOrderLog() {
		OmsGetOrderOptInputData input = new OmsGetOrderOptInputData();
		input.setScope("11202");
		input.setOrderGeneration(getIntent().getStringExtra("orderGeneration"));
		input.setOrderId(getIntent().getStringExtra("orderID"));
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("method", "getOrderOpt");
		params.put("req_str", gson.toJson(input));
		execute(Constant.ORDER_URL, false, params, null, new HttpGroup.OnEndListener() {
			@Override
			public void onEnd(HttpResponse httpResponse) {
				// The log is optional: a failed request leaves the detail as it is.
				if (httpResponse.getResultObject() instanceof OmsGetOrderOptOutputData) {
					OmsGetOrderOptOutputData log = (OmsGetOrderOptOutputData) httpResponse.getResultObject();
					if (!log.getOrderOptList().isEmpty()) {
						PageLayout.text(content, "订单跟踪", 16);
						for (OmsGetOrderOptOrderOptListElementO opt : log.getOrderOptList()) {
							PageLayout.text(content, opt.getOptDt() + "  " + opt.getOptRemark(), 13);
						}
					}
				}
			}
		}, new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String json) {
				return JsonParserUtil.isSuccess(json)
						? gson.fromJson(JsonParserUtil.getDataElement(json), OmsGetOrderOptOutputData.class) : null;
			}
		});
	}

	private void showDetail(OmsGetOrderDetailOutputData detail) {
		content.removeAllViews();
		PageLayout.text(content, "订单号：" + detail.getOrderCode(), 15);
		if (detail.getParentOrderCode() != null && detail.getParentOrderCode().length() > 0) {
			PageLayout.text(content, "父订单号：" + detail.getParentOrderCode(), 14);
		}
		PageLayout.text(content, "订单状态：" + detail.getOrderStatusMsg()
				+ (AssertUtil.assertTrue(detail.getIsDrd()) ? "（当日达）" : ""), 15);
		progress("下单时间", detail.getProgressCommitDt());
		progress("付款时间", detail.getProgressPayDt());
		progress("出库时间", detail.getProgressOutDt());
		progress("配送时间", detail.getProgressSendDt());
		progress("完成时间", detail.getProgressFinishDt());

		PageLayout.text(content, "收货人：" + detail.getReceiver() + "  " + (detail.getMobile() == null ? "" : detail.getMobile()), 15);
		PageLayout.text(content, "收货地址：" + detail.getShipAddr(), 14);
		if (detail.getReceiveDt() != null) {
			PageLayout.text(content, "送货日期：" + detail.getReceiveDt(), 14);
		}
		if (detail.getRemark() != null && detail.getRemark().length() > 0) {
			PageLayout.text(content, "备注：" + detail.getRemark(), 14);
		}

		PageLayout.text(content, "商品清单", 16);
		for (OmsGetOrderDetailOrderItemListElementO item : detail.getOrderItemList()) {
			PageLayout.text(content, (AssertUtil.assertTrue(item.getIsGift()) ? "[赠品] " : "") + item.getGoodsName()
					+ " ×" + item.getGoodsNumber() + "  ￥" + price(item.getSubtotal()), 14);
			for (OmsGetOrderDetailGiftBoxItemListElementO boxItem : item.getGiftBoxItemList()) {
				PageLayout.text(content, "    · " + boxItem.getGoodsName() + " ×" + boxItem.getGoodsNumber(), 13);
			}
		}

		PageLayout.text(content, "商品金额：￥" + price(detail.getGoodsCallFee()), 14);
		PageLayout.text(content, "运费：￥" + price(detail.getShipCallFee()), 14);
		PageLayout.text(content, "优惠：-￥" + price(detail.getDiscountFee()), 14);
		PageLayout.text(content, "优惠券：-￥" + price(detail.getCouponFee()), 14);
		PageLayout.text(content, "已支付：￥" + price(detail.getHasPayFee()), 14);
		PageLayout.text(content, "待支付：￥" + price(detail.getNotPayFee()), 15);
	}

	private void progress(String name, String time) {
		if (time != null && time.length() > 0) {
			PageLayout.text(content, name + "：" + time, 13);
		}
	}

	private static String price(BigDecimal value) {
		return value == null ? "0.00" : value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}
}
