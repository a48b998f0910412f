/*
 * Pops up a read-only dialog listing promotion entries, closed by a single confirm button.
 * handlePromotions creates the fragment, keeps it across configuration changes, stores the
 * activity and the list, and shows it. build then inflates the list layout and binds the entries
 * through MySimpleAdapter.
 */
package com.app.tootoo.faster.buy.fragment.shoppingcar;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.bean.PromotionBean;
import com.valnodex.app.core.adapter.MySimpleAdapter;
import com.valnodex.app.core.frame.BaseActivity;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.util.List;

public class PromotionsAlertFragment extends SimpleDialogFragment {

	private FragmentActivity fragmentActivity;

	private List<PromotionBean> promotionBeanList;

	public void setFragmentActivity(FragmentActivity fragmentActivity) {
		this.fragmentActivity = fragmentActivity;
	}

	public void setPromotionBeanList(List<PromotionBean> promotionBeanList) {
		this.promotionBeanList = promotionBeanList;
	}


	/**
	 * 处理活动
	 */
	public static void handlePromotions(FragmentActivity fragmentActivity,List<PromotionBean> promotionBeanList) {
		PromotionsAlertFragment promotionsAlertFragment = new PromotionsAlertFragment();
		promotionsAlertFragment.setRetainInstance(true);
		promotionsAlertFragment.setFragmentActivity(fragmentActivity);
		promotionsAlertFragment.setPromotionBeanList(promotionBeanList);
		promotionsAlertFragment.show(fragmentActivity.getSupportFragmentManager(), PromotionsAlertFragment.class.getName());
	}

	@Override
	public Builder build(Builder builder) {
		builder.setTitle("活动信息");
		// The stored activity can be out of date after the retained fragment is reattached, so the
		// current host is used when there is one. The result is later cast to BaseActivity, so the
		// host must be one.
		if (getActivity() != null) {
			fragmentActivity = getActivity();
		}
		

		View dialogView = LayoutInflater.from(fragmentActivity).inflate(R.layout.promo_list, null);

		/**
		 * 活动列表 listview
		 */
		ListView promotionListview = (ListView) dialogView.findViewById(R.id.listview);
		
		// Pairs each of the three names with the view id at the same position in the item layout.
		MySimpleAdapter mSimpleListAdapter = new MySimpleAdapter((BaseActivity)fragmentActivity, promotionBeanList, R.layout.promo_alertlist_item,
				new String[] { "getIconID", "getIconTitle", "getContent" }, new int[] { R.id.promo_item_icon, R.id.promo_item_name,R.id.promo_item_title });
		
		promotionListview.setAdapter(mSimpleListAdapter);
		builder.setView(dialogView);	
		builder.setNegativeButton("确认", new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return builder;
	}
}
