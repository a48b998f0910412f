/*
 * Shows a list of hot cities: each row is one TextView carrying a city's geo name, with its
 * height, left padding and text style reapplied every time the row is bound, so recycled and new
 * rows look the same.
 */
package com.app.tootoo.faster.address.bean;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.valnodex.bean.domain.HotCity;

import com.valnodex.app.core.utils.DPIUtil;

import java.util.List;

/**
 * 热门城市列表：one 48dp row per city name; the header that holds this list is sized for that row
 * height.
 */
public class HotCityAdapter extends BaseAdapter {

	private final Context context;
	private final List<HotCity> hotCities;

	public HotCityAdapter(Context context, List<HotCity> hotCities) {
		this.context = context;
		this.hotCities = hotCities;
	}

	@Override
	public int getCount() {
		return hotCities.size();
	}

	@Override
	public Object getItem(int position) {
		return hotCities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id; getItem and getView index the same list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused only when it is a TextView. Anything else is replaced by a new
		// TextView built from the context given at construction.
		TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DPIUtil.dip2px(48)));
		textView.setGravity(Gravity.CENTER_VERTICAL);
		textView.setPadding(DPIUtil.dip2px(16), 0, 0, 0);
		textView.setTextSize(15);
		textView.setTextColor(Color.parseColor("#333333"));
		textView.setText(hotCities.get(position).getGeoName());
		return textView;
	}
}
