package com.app.tootoo.faster.coupon.service;

import android.content.Context;
import android.content.Intent;

import cn.valnodex.bean.payment.querymycouponsdetailsforapp.output.PaymentQueryMyCouponsDetailsForAppCouponListElementO;
import cn.valnodex.bean.payment.querymycouponsdetailsforapp.output.PaymentQueryMyCouponsDetailsForAppOutputData;
import cn.valnodex.bean.payment.querymycouponsdetailsforapp.output.PaymentQueryMyCouponsDetailsForAppRowDataElementO;
import cn.valnodex.utils.JsonParserUtil;

import com.app.tootoo.faster.coupon.R;
import com.app.tootoo.faster.coupon.service.bean.CouponDetailUnit;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valnodex.app.core.utils.IntentPageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the queryMyCouponsDetailsForApp answer into detail rows: each section (rowTitle) gives a
 * heading row, each of its rowData entries a row. An entry whose type is a page code of the app
 * opens that page with the entry's value as the page key (for example the goods the coupon may be
 * used on).
 */
public class MyCouponDetailService {

	private final Context context;
	/**
	 * Page code to activity class. It may be null, and then no row gets an intent.
	 */
	private final Map<Integer, Class> activityPageType;
	private final List<CouponDetailUnit> couponDetailUnits = new ArrayList<CouponDetailUnit>();

	private MyCouponDetailService(Context context, Map<Integer, Class> activityPageType) {
		this.context = context;
		this.activityPageType = activityPageType;
	}

	public static MyCouponDetailService initService(Context context, Map<Integer, Class> activityPageType) {
		return new MyCouponDetailService(context, activityPageType);
	}

	/** A failed answer leaves no rows. */
	public void setContent(String json) {
		// Cleared first so that a failed or repeated answer never leaves the rows of an earlier
		// call.
		couponDetailUnits.clear();
		if (!JsonParserUtil.isSuccess(json)) {
			return;
		}
		PaymentQueryMyCouponsDetailsForAppOutputData outputData = new Gson()
				.fromJson(JsonParserUtil.getDataElement(json), PaymentQueryMyCouponsDetailsForAppOutputData.class);
		for (PaymentQueryMyCouponsDetailsForAppCouponListElementO section : outputData.getCouponList()) {
			// Heading rows get an empty value, the default color and no intent, so they show no
			// arrow.
			CouponDetailUnit heading = new CouponDetailUnit();
			heading.setTitle(section.getRowTitle());
			heading.setParValue("");
			couponDetailUnits.add(heading);
			for (PaymentQueryMyCouponsDetailsForAppRowDataElementO row : section.getRowData()) {
				CouponDetailUnit unit = new CouponDetailUnit();
				unit.setTitle(row.getTitle());
				unit.setParValue(row.getValue());
				unit.setValueColor(R.color.too_app_color_order_text2);
				unit.setIntent(intentFor(row));
				couponDetailUnits.add(unit);
			}
		}
	}

	/** Null when the type is no page code the app knows. */
	private Intent intentFor(PaymentQueryMyCouponsDetailsForAppRowDataElementO row) {
		// Any failure here, such as a type that is not an integer (NumberFormatException from
		// Integer.valueOf), gives a row without an arrow instead of failing the whole content.
		try {
			if (activityPageType == null || !activityPageType.containsKey(Integer.valueOf(row.getType()))) {
				return null;
			}
			JsonObject page = new JsonObject();
			page.addProperty("PAGE_TYPE", row.getType());
			page.addProperty("PAGE_KEY", row.getValue());
			IntentPageBean intentPageBean = new IntentPageBean();
			intentPageBean.init(context, page, activityPageType);
			return intentPageBean.putExtraByJson();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * This is the live list. The next setContent clears and refills it in place.
	 */
	public List<CouponDetailUnit> getCouponDetailUnits() {
		return couponDetailUnits;
	}
}
