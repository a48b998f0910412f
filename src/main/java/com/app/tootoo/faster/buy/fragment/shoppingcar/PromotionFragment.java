/*
 * Hosts an expandable list of cart promotions and links it to a controller that reacts to list
 * events and asks for redraws. PromotionFragmentTM builds the pieces in order: doInit creates the
 * fragment, gives it its arguments, creates a PromotionService from the intent and the fragment,
 * and hands that service to the fragment as its control listener. doShow then adds the fragment to
 * the container id. The listener must be in place before realCreateViewMethod runs, because the
 * adapter receives it there.
 */
package com.app.tootoo.faster.buy.fragment.shoppingcar;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.bean.ShoppingCarViewBean;
import com.app.tootoo.faster.buy.control.buycar.promotion.PromotionAdapter;
import com.app.valnodex.faster.buy.control.buycar.promotion.PromotionService;
import com.app.valnodex.faster.buy.utils.ControlToUpdataFragmentListener;
import com.app.valnodex.faster.buy.utils.PromotionToControlListener;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.NeedShowAgainModule;

/**
 * 购物车活动fragment
 */
public class PromotionFragment extends MyActivity implements ControlToUpdataFragmentListener {

	/**
	 * 负载promotion view及相关事件的处理
	 */
	private PromotionToControlListener controlListener;

	/**
	 * 组合fragment的视图
	 */
	private View fragmentview;

	/**
	 * 商品详情页类
	 */
	@Inject
	@Named("productDetailActivity")
	public Class productDetailActivity;

	/**
	 * 活动列表 可折叠式listview
	 */
	private ExpandableListView promotionListview;

	private PromotionAdapter promotionAdapter;

	/**
	 * view创建
	 */
	@Override
	protected View realCreateViewMethod(
			LayoutInflater paramLayoutInflater,
			ViewGroup paramViewGroup) {
		fragmentview = inflate(R.layout.fragment_promotion);
		promotionListview =(ExpandableListView) fragmentview.findViewById(R.id.expandablelistview);
		// The adapter gets the current controlListener once, so a listener set after the view is
		// created does not reach it.
		promotionAdapter = new PromotionAdapter(this, controlListener);
		promotionListview.setAdapter(promotionAdapter);
		return fragmentview;
	}

	public PromotionToControlListener getControlListener() {
		return controlListener;
	}

	public void setControlListener(PromotionToControlListener controlListener) {
		this.controlListener = controlListener;
	}

	/**
	 * Ignores the passed bean and redraws from the adapter's own data; promotionAdapter is only
	 * created along with the view, so this must not be called before then.
	 */
	@Override
	public void onRefreshView(ShoppingCarViewBean shoppingCarViewBean) {
		promotionAdapter.notifyDataSetChanged();
	}

	public static class PromotionFragmentTM extends NeedShowAgainModule {

		private PromotionToControlListener controlListener;

		public PromotionFragment promotionFragment;

		private int id;
		private Intent intent;

		public PromotionFragmentTM(int id, Intent intent) {
			this.id = id;
			this.intent = intent;
		}

		@Override
		protected void doInit() {
			promotionFragment = new PromotionFragment();
			promotionFragment.setArguments(getBundle());
			controlListener = new PromotionService(intent,
					promotionFragment);
			promotionFragment.setControlListener(controlListener);

		}

		@Override
		protected void doShow() {
			addAndCommit(id, promotionFragment);
		}

		public PromotionToControlListener getControlListener() {
			return controlListener;
		}

	}

}
