package com.app.valnodex.faster.buy.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.tootoo.faster.buy.fragment.order.MyOrderFragment;
import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.utils.DPIUtil;

/**
 * 我的订单 (page 5012): two tabs over MyOrderFragment, all orders (state "0") and the orders
 * awaiting payment (state "1"). The state is the fragment's argument and is sent as orderStatus to
 * getOrderList. MyOrderFragment has no task module, so it is added here directly.
 */
public class MyOrderActivity extends BaseActivity {

	private static final String[] TITLES = { "全部订单", "待付款" };
	private static final String[] STATES = { "0", "1" };

	private final TextView[] tabs = new TextView[TITLES.length];
	private FrameLayout container;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout body = PageLayout.setContent(this, "我的订单");
		LinearLayout tabBar = new LinearLayout(this);
		body.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DPIUtil.dip2px(44)));
		for (int i = 0; i < TITLES.length; i++) {
			final int index = i;
			tabs[i] = new TextView(this);
			tabs[i].setText(TITLES[i]);
			tabs[i].setGravity(Gravity.CENTER);
			tabs[i].setTextSize(15);
			tabs[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showTab(index);
				}
			});
			tabBar.addView(tabs[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		}
		container = PageLayout.addContainer(body, true);
		showTab(0);
	}

	/** Replaces the list with a new fragment for the tab's state, so each tab loads from page 1. */
	private void showTab(int index) {
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setTextColor(i == index ? Color.parseColor("#C83232") : Color.parseColor("#333333"));
		}
		MyOrderFragment fragment = new MyOrderFragment();
		Bundle args = new Bundle();
		args.putString("state", STATES[index]);
		fragment.setArguments(args);
		getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
	}
}
