/*
 * Feeds the three coupon tabs to a view pager: each position builds a MyCouponListFragment for the
 * status code at that index, with the title at the same index.
 */
package com.app.tootoo.faster.coupon.view.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 我的优惠券的三个页签：未使用、已使用、已失效，each a coupon list filtered by that status.
 */
public class MyCouponFragmentTabAdapter extends FragmentPagerAdapter {

	/**
	 * TITLES and STATUS must keep the same length and order; getCount uses TITLES, so an extra
	 * title would make getItem index past STATUS.
	 */
	private static final String[] TITLES = { "未使用", "已使用", "已失效" };
	/** Coupon status codes of queryMyCouponsForApp. */
	private static final String[] STATUS = { "wsy", "ysy", "yjs" };

	public MyCouponFragmentTabAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return MyCouponListFragment.newInstance(STATUS[position]);
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];
	}
}
