/*
 * Shows the coupon list as tabbed pages: a PagerSlidingTabStrip bound to a ViewPager whose pages
 * come from MyCouponFragmentTabAdapter on the support fragment manager. onCreate sets the layout
 * first, then createNavigation styles the strip and wires the pager.
 */
package com.app.tootoo.faster.coupon.view.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.app.tootoo.faster.coupon.R;
import com.app.tootoo.faster.coupon.view.fragment.MyCouponFragmentTabAdapter;
import com.astuetz.PagerSlidingTabStrip;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.utils.DPIUtil;

/**
 * 
 * 优惠券列表界面 
 *
 */
public class MyCouponListActivity extends BaseActivity {

	private PagerSlidingTabStrip pagerSlidingTabStrip;
	private ViewPager mViewPager;
	private MyCouponFragmentTabAdapter fragmentTabAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_couponlist);
		createNavigation();
	}

	/**
	 * 初始化界面内控件
	 */
	private void createNavigation() {
		pagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		// With expand on, the tabs share the strip's width instead of sizing to their titles.
		pagerSlidingTabStrip.setShouldExpand(true);
		pagerSlidingTabStrip.setTextSize(DPIUtil.dip2px(14));
		pagerSlidingTabStrip.setTextColor(getResources().getColor(
				R.color.too_app_color_black));
		pagerSlidingTabStrip.setIndicatorColor(getResources().getColor(
				R.color.valnodex_app_color_deepred));
		mViewPager = (ViewPager) findViewById(R.id.pager);
		fragmentTabAdapter = new MyCouponFragmentTabAdapter(
				getSupportFragmentManager());
		mViewPager.setAdapter(fragmentTabAdapter);
		// The pager gets its adapter before the strip is bound, because the strip builds its tabs
		// from the pager's adapter.
		pagerSlidingTabStrip.setViewPager(mViewPager);
	}

}
