/*
 * Shows the details of one coupon, which arrives in the launching Intent under "couponcode". The
 * coupon's type and par value fill the header, and its detail ID goes into an asynchronous request
 * to the payment endpoint. When a non-null response arrives, the activity's post method runs
 * MyCouponDetailService to parse the JSON. Two rows built from the coupon itself (usage limit,
 * then validity period) come first, followed by the parsed rows, all in one list shown through
 * DetailAdapter. Tapping a row starts that row's Intent, if it has one.
 */
package com.app.tootoo.faster.coupon.view.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnodex.bean.payment.querymycouponsdetailsforapp.input.PaymentQueryMyCouponsDetailsForAppInputData;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.coupon.R;
import com.app.tootoo.faster.coupon.service.MyCouponDetailService;
import com.app.tootoo.faster.coupon.service.bean.CouponDetailUnit;
import com.app.tootoo.faster.coupon.service.bean.CouponUnit;
import com.banking.xc.utils.HttpGroup;
import com.banking.xc.utils.MyBaseActivity;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.utils.ui.PromptUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyCouponDetailActivity extends MyBaseActivity implements
		AdapterView.OnItemClickListener {

	private TextView couponType;
	private TextView couponParvalue;
	private ListView listView;
	private DetailAdapter detailAdapter;

	/**
	 * Injected map whose only use here is being passed to MyCouponDetailService.initService when
	 * the response is parsed.
	 */
	@Inject
	@Named("activityPageType")
	private Map<Integer, Class> intentClassMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon_unit_detail);
		// initView must run before initData, because initData writes into couponType and
		// couponParvalue.
		initView();
		initData();
	}

	private void initView() {
		couponType = (TextView) findViewById(R.id.coupon_type);
		couponParvalue = (TextView) findViewById(R.id.coupon_parvalue);
		listView = (ListView) findViewById(R.id.coupon_detail_list);
	}

	private void initData() {
		// The coupon summary supplies the detail ID that keys the request, and the limit and
		// effective date for the first two rows.
		final CouponUnit couponUnit = (CouponUnit) getIntent()
				.getSerializableExtra("couponcode");
		couponType.setText(couponUnit.getCouponTypeName());
		couponParvalue.setText(couponUnit.getParValue());

		// 加载数据
		PaymentQueryMyCouponsDetailsForAppInputData paymentQueryMyCouponsDetailsForAppInputData = new PaymentQueryMyCouponsDetailsForAppInputData();
		paymentQueryMyCouponsDetailsForAppInputData.setScope("11202");
		paymentQueryMyCouponsDetailsForAppInputData.setCouponSn(couponUnit.getDetailID());
		HttpGroup.HttpSetting httpSetting = new HttpGroup.HttpSetting();
		httpSetting.setBaseUrl(Constant.PAYMENT_URL);
		httpSetting.setEffect(1);
		httpSetting.setNotifyUser(true);
		httpSetting.putMapParams("method", "queryMyCouponsDetailsForApp");
		// The request body is the input bean serialized by Gson and sent as req_str, next to the
		// method name.
		httpSetting.putMapParams("req_str",
				new Gson().toJson(paymentQueryMyCouponsDetailsForAppInputData));

		httpSetting.setListener(new HttpGroup.OnCommonListener() {
			@Override
			public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {
			}

			@Override
			public void onError(HttpGroup.HttpError error) {
				PromptUtil.showMessage(AppContext.getInstance(), error.getMessage());
			}

			@Override
			public void onEnd(HttpGroup.HttpResponse httpResponse) {
				final String json = httpResponse.getString();
				// A null body shows nothing and leaves the list without an adapter; failures are
				// reported only through onError's message.
				if (json != null) {
					// Parsing and list setup run through the activity's post method rather than
					// directly in the network callback.
					MyCouponDetailActivity.this.post(new Runnable() {
						@Override
						public void run() {
							try {
								MyCouponDetailService myCouponDetailService = MyCouponDetailService
										.initService(MyCouponDetailActivity.this,
												intentClassMap);
								myCouponDetailService.setContent(json);
								// Row order is fixed: limit, then validity, then parsed rows.
								// onItemClick positions index this combined list, so the parsed
								// rows start at position 2.
								List<CouponDetailUnit> couponDetailUnits = new ArrayList<CouponDetailUnit>();
								// 使用限额部分
								CouponDetailUnit couponDetaiLimit = new CouponDetailUnit();
								couponDetaiLimit.setTitle("使用限额");
								// DetailAdapter treats the color as a resource ID and the size as
								// a text size, so these two rows show 11-unit text in that color.
								couponDetaiLimit.setValueColor(R.color.too_app_color_order_text2);
								couponDetaiLimit.setValueSize(11);
								couponDetaiLimit.setParValue(couponUnit.getLimitShipFee());
								couponDetailUnits.add(couponDetaiLimit);

								// 使用期限部分
								CouponDetailUnit effectiveDate = new CouponDetailUnit();
								effectiveDate.setTitle("使用期限");
								effectiveDate.setParValue(couponUnit.getEffectiveDate());
								effectiveDate.setValueColor(R.color.too_app_color_order_text2);
								effectiveDate.setValueSize(11);
								couponDetailUnits.add(effectiveDate);

								// 调用parser解析字符串得出详情内容
								couponDetailUnits.addAll(myCouponDetailService
										.getCouponDetailUnits());
								detailAdapter = new DetailAdapter(couponDetailUnits);
								listView.setAdapter(detailAdapter);
								// The click listener is attached only after detailAdapter exists,
								// so onItemClick never reads an unset adapter.
								listView.setOnItemClickListener(MyCouponDetailActivity.this);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
			}
		});
		// The request is only queued here; the callbacks fire after onCreate has returned.
		getHttpGroupaAsynPool().add(httpSetting);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		CouponDetailUnit couponDetailUnit = (CouponDetailUnit) detailAdapter
				.getItem(position);
		// Rows whose getIntent returns null do nothing when tapped.
		if (couponDetailUnit.getIntent() != null) {
			startActivity(couponDetailUnit.getIntent());
		}
	}

	class DetailAdapter extends BaseAdapter {
		/**
		 * Holds the caller's list by reference; getCount and getItem read it directly.
		 */
		List<CouponDetailUnit> couponDetailUnits;

		DetailAdapter(List<CouponDetailUnit> couponDetailUnits) {
			this.couponDetailUnits = couponDetailUnits;
		}

		@Override
		public int getCount() {
			return couponDetailUnits.size();
		}

		@Override
		public Object getItem(int position) {
			return couponDetailUnits.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(MyCouponDetailActivity.this)
					.inflate(R.layout.coupon_unit_detail_item, null);
			TextView title = (TextView) view.findViewById(R.id.title);
			TextView value = (TextView) view.findViewById(R.id.value);
			CouponDetailUnit couponDetailUnit = (CouponDetailUnit) getItem(position);
			title.setText(couponDetailUnit.getTitle());
			value.setText(couponDetailUnit.getParValue());

			// getValueColor must be a color resource ID, because it is resolved through
			// getResources rather than used as a color value.
			value.setTextColor(getResources().getColor(
					couponDetailUnit.getValueColor()));

			// TextView.setTextSize(float) takes scaled pixels, so a size of 11 renders as 11sp.
			value.setTextSize(couponDetailUnit.getValueSize());
			// The more icon is set on every row, so each row shows or hides it according to its
			// own flag.
			if (couponDetailUnit.isMoreIconIsVisible()) {
				view.findViewById(R.id.coupon_more_icon).setVisibility(
						View.VISIBLE);
			} else {
				view.findViewById(R.id.coupon_more_icon).setVisibility(
						View.GONE);
			}
			return view;
		}

	}
}
