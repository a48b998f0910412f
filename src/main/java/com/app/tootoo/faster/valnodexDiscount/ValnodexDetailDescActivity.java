/*
 * Shows one ValnodexDiscountDetailBean, passed in the intent, as two swipeable tabs. Tab 0 renders
 * the bean's graphic-details HTML in a WebView, and tab 1 lists its rows as title/content pairs.
 * onCreate stores the bean and then builds the tab strip and ViewPager. Both fragments read the
 * bean back through a cast of getActivity(), so they work only when hosted by this activity.
 * onResume and onPause open and close a named page-statistics session with MobclickAgent.
 */
package com.app.tootoo.faster.valnodexDiscount;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.valnodex.bean.valnodexDiscount.ValnodexDiscountDetailBean;

import com.app.tootoo.faster.R;
import com.astuetz.PagerSlidingTabStrip;
import com.valnodex.app.core.adapter.MySimpleAdapter;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.utils.DPIUtil;
import com.valnodex.app.core.utils.HtmlUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 图文详情+属性
 */
public class ValnodexDetailDescActivity extends BaseActivity{
	//确保没有变化的变量
	private static final int WEB_VIEW_POSITION = 0;
	/**
	 * Must match the order of tabstrs: position 0 is the web page ("图文详情") and position 1 the
	 * properties list ("参数详情").
	 */
	private static final int PROPERTIES_POSITION = 1;
	
	/**
	 * Its length is the pager's page count, and each entry is the title of the tab at that index.
	 */
	private String[] tabstrs = new String[]{"图文详情", "参数详情"};

	private TabFragmentPagerAdapter mAdapter;
	private ViewPager mViewPager;
	private PagerSlidingTabStrip pagerSlidingTabStrip;
	
	private ValnodexDiscountDetailBean valnodexDiscountDetailBean;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tootoodetail_frame);
		
		// The extra key is the bean class's simple name. If the extra is absent the field is null:
		// the properties page then dereferences it unguarded, while the web page catches the
		// resulting exception.
		this.valnodexDiscountDetailBean = (ValnodexDiscountDetailBean)getIntent().getSerializableExtra(ValnodexDiscountDetailBean.class.getSimpleName());
		
		//界面初始化:创建导航默认tab
		createNavigation();
	}
	
	/**
	 * Second tab: binds the bean's row list to a ListView, one item layout per row.
	 */
	public static class PropertiesFragment extends MyActivity {

		@Override
		protected View realCreateViewMethod(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
			View view = this.inflate(R.layout.activity_tootoodetail_properties);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			view.setLayoutParams(lp);
			
			ListView propertiesList = (ListView)view.findViewById(R.id.properties_list);
			// The cast works only while this fragment is attached to a ValnodexDetailDescActivity.
			ValnodexDiscountDetailBean valnodexDiscountDetailBean = ((ValnodexDetailDescActivity) getActivity()).valnodexDiscountDetailBean;
			// The two method-name strings are paired by position with the two view ids:
			// getRowTitle with item_title and getRowContent with item_content.
			MySimpleAdapter adapter = new MySimpleAdapter(this, valnodexDiscountDetailBean.getValnodexDiscountRowBeans(), R.layout.activity_tootoodetail_properties_item,
															new String[]{ "getRowTitle", "getRowContent" }, 
															new int[]{ R.id.item_title, R.id.item_content });
			propertiesList.setAdapter(adapter);
			
			return view;
		};
		
	}
	
	/**
	 * First tab: a zoomable WebView with JavaScript enabled that shows the bean's graphic details.
	 */
	public static class WebViewFragment extends MyActivity {

		@Override
		protected View realCreateViewMethod(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
			View contextView = inflate(R.layout.activity_tootoodetaildesc);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			contextView.setLayoutParams(lp);
			
			WebView webview = (WebView)contextView.findViewById(R.id.webview);
			WebSettings ws = webview.getSettings();
			ws.setJavaScriptEnabled(true);
			ws.setSupportZoom(true);
			ws.setBuiltInZoomControls(true);
			webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
			webview.setInitialScale(100);
			webview.requestFocus();
			try {
				ValnodexDiscountDetailBean valnodexDiscountDetailBean = ((ValnodexDetailDescActivity) getActivity()).valnodexDiscountDetailBean;
				// The HTML goes through HtmlUtils.autoFixHtmlBody and is loaded with a null base
				// URL. Any exception is printed, and the view is returned with nothing loaded.
				webview.loadDataWithBaseURL(null, HtmlUtils.autoFixHtmlBody(valnodexDiscountDetailBean.getGraphicDetails()) , "text/html", "utf-8", null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return contextView;
			
		}

	}
	
	/**
	 * 创建导航，并且设置默认tab
	 */
	private void createNavigation(){
		//查找组件
		pagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		//设置tab的宽度与容器的宽度相同
		pagerSlidingTabStrip.setShouldExpand(true);
		// 14 is in dip and is converted to pixels for the current screen density.
		pagerSlidingTabStrip.setTextSize(DPIUtil.dip2px(14));
		pagerSlidingTabStrip.setTextColor(getResources().getColor(R.color.too_app_color_black));
		pagerSlidingTabStrip.setIndicatorColor(getResources().getColor(R.color.valnodex_app_color_deepred));
		
		
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mAdapter);
		// The adapter is set on the pager first because PagerSlidingTabStrip needs the pager's
		// adapter to read tab titles when attached.
		pagerSlidingTabStrip.setViewPager(mViewPager);
		
	}
	
	/**
	 * An inner (non-static) class, so it can read the activity's tabstrs for its count and titles.
	 */
	public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
		
		public TabFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// getCount limits positions to 0 and 1; any other position would return null.
			MyActivity ft = null;
			if(position == WEB_VIEW_POSITION){
				ft = new WebViewFragment();
			}
			if( PROPERTIES_POSITION == position){
				ft = new PropertiesFragment();
			}
			
			return ft;
		}

		@Override
		public int getCount() {
			return tabstrs.length;
		}
	
		@Override
		public CharSequence getPageTitle(int position) {
			return tabstrs[position];
		}
	
	}

	@Override
	protected void onResume() {
		super.onResume();

		// This page name must equal the one passed to onPageEnd in onPause so the two calls close
		// the same session.
		MobclickAgent.onPageStart("活动详细图文"); //统计页面
		MobclickAgent.onResume(this);           //统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();

		MobclickAgent.onPageEnd("活动详细图文"); // 保证 onPageEnd 在onPause之前调用
		MobclickAgent.onPause(this);
	}
	
	
}
