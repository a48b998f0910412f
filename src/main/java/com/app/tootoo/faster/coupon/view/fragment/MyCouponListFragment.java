/*
 * Shows one status of the user's coupons as a paged list. newInstance stores the status in the
 * arguments, and realCreateViewMethod builds the ListView and a NextPageLoader. The loader's hooks
 * write the request, decode each page into CouponUnit rows and bind them to item_my_cash_voucher.
 * The loader holds the items, so a tapped row is read back from it and sent to
 * MyCouponDetailActivity.
 */
package com.app.tootoo.faster.coupon.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.valnodex.bean.payment.querymycoupons.input.PaymentQueryMyCouponsForAppInputData;
import cn.valnodex.bean.payment.querymycoupons.output.PaymentQueryMyCouponsForAppCouponListElementO;
import cn.valnodex.bean.payment.querymycoupons.output.PaymentQueryMyCouponsForAppOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.app.tootoo.faster.coupon.R;
import com.app.tootoo.faster.coupon.service.bean.CouponUnit;
import com.app.tootoo.faster.coupon.view.ui.MyCouponDetailActivity;
import com.google.gson.Gson;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.NextPageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One page of 我的优惠券: the coupons of one status (argument "couponStatus"), loaded page by page
 * from queryMyCouponsForApp on PAYMENT_URL. A row opens the coupon's detail.
 */
public class MyCouponListFragment extends MyActivity implements AdapterView.OnItemClickListener {

	private static final String STATUS = "couponStatus";
	private final Gson gson = new Gson();
	private NextPageLoader nextPageLoader;

	public static MyCouponListFragment newInstance(String couponStatus) {
		MyCouponListFragment fragment = new MyCouponListFragment();
		Bundle args = new Bundle();
		args.putString(STATUS, couponStatus);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
		ListView listView = new ListView(getActivity());
		listView.setOnItemClickListener(this);
		final String couponStatus = getArguments().getString(STATUS);
		// The params map starts empty; the page values under the keys set below are read from it
		// in handleParamsBeforeLoading and folded into req_str.
		nextPageLoader = new NextPageLoader(this, listView, Constant.PAYMENT_URL, new HashMap<String, Object>(),
				new com.valnodex.app.core.http.HttpGroup.OnParseListener() {
					@Override
					public Entity onParse(String json) {
						// The raw answer is kept as text; toList does all decoding from the entity
						// content.
						Entity entity = new Entity();
						entity.setContent(json);
						return entity;
					}
				}) {
			@Override
			protected QuickAdapter createAdapter() {
				return new QuickAdapter<CouponUnit>(getActivity(), R.layout.item_my_cash_voucher) {
					@Override
					protected void convert(BaseAdapterHelper helper, CouponUnit item) {
						helper.setText(R.id.cash_voucher_nameTextView, item.getCouponTypeName())
								.setText(R.id.item_cash_voucher_codeTextView, item.getParValue())
								.setText(R.id.item_cash_voucher_startTimeTextView, item.getEffectiveDate())
								.setText(R.id.item_cash_voucher_contentTextView, "使用限额：" + item.getLimitShipFee())
								.setVisible(R.id.item_cash_voucher_free_ship, !"无".equals(item.getLimitShipFee()));
					}
				};
			}

			@Override
			protected List toList(HttpResponse httpResponse) {
				List<CouponUnit> units = new ArrayList<CouponUnit>();
				String json = httpResponse.getResultObject().getContent();
				// A failed answer yields an empty page rather than an error, and the total is left
				// untouched.
				if (JsonParserUtil.isSuccess(json)) {
					PaymentQueryMyCouponsForAppOutputData outputData = gson.fromJson(JsonParserUtil.getDataElement(json),
							PaymentQueryMyCouponsForAppOutputData.class);
					// A missing count gives the loader a total of 0.
					setTotalNum(outputData.getCount() == null ? 0 : outputData.getCount());
					for (PaymentQueryMyCouponsForAppCouponListElementO coupon : outputData.getCouponList()) {
						units.add(CouponUnit.from(coupon));
					}
				}
				return units;
			}

			@Override
			protected void handleParamsBeforeLoading() {
				super.handleParamsBeforeLoading();
				PaymentQueryMyCouponsForAppInputData input = new PaymentQueryMyCouponsForAppInputData();
				input.setScope("11202");
				input.setCouponStatus(couponStatus);
				// toInteger accepts the page values whether they are stored as numbers or as text.
				input.setPageNo(toInteger(getParams().get("pageNo")));
				input.setPageSize(toInteger(getParams().get("pageSize")));
				// Clearing removes the separate page keys, so the page number and size reach the
				// server only inside req_str, next to the method name.
				getParams().clear();
				getParams().put("req_str", gson.toJson(input));
				getParams().put("method", "queryMyCouponsForApp");
			}

			@Override
			protected void showError() {
			}
		};
		// These keys name the entries that handleParamsBeforeLoading reads back for the page
		// number and size.
		nextPageLoader.setPageNumParamKey("pageNo");
		nextPageLoader.setPageSizeParamKey("pageSize");
		nextPageLoader.showThisPage();
		return listView;
	}

	/**
	 * Null stays null; text that is not an integer throws NumberFormatException out of the request
	 * setup.
	 */
	private static Integer toInteger(Object value) {
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		return value == null ? null : Integer.valueOf(value.toString());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), MyCouponDetailActivity.class);
		// The position indexes the loader's items, and the cast holds because toList only produces
		// CouponUnit.
		intent.putExtra("couponcode", (CouponUnit) nextPageLoader.getItemAt(position));
		startActivity(intent);
	}
}
