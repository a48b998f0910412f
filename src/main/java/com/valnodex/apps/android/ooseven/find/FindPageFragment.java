/*
 * Builds one card of the discover pager from a ValnodexDiscountBean passed in its arguments under
 * DATAKEY. The card shows a full-width picture, the promotion price, the bought count and a button
 * that opens HotActivityDetailAcitvity with the same bean under the extra "vo". Without a bean,
 * the inflated layout is returned unbound. The hosting pager can fade the card through
 * refreshPagerBg, which relies on onCreateView having found the card's container.
 */
package com.valnodex.apps.android.ooseven.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.valnodexDiscount.ValnodexDiscountBean;

import com.app.tootoo.faster.valnodexDiscount.HotActivityDetailAcitvity;
import com.banking.xc.utils.DPIUtil;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.apps.android.ooseven.R;

/**
 * 发现页碎片
 */
public class FindPageFragment extends Fragment{

	private View rootView;
	/**
	 * Argument key under which the creator of this fragment must put the serializable bean.
	 */
	public static final String DATAKEY = "FindPageFragmentdatakey";
	private LinearLayout findPagerView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_find_page,container,false);
		final ValnodexDiscountBean valnodexDiscountBean = (ValnodexDiscountBean) getArguments().getSerializable(DATAKEY);
		if(valnodexDiscountBean == null) return rootView;

        SimpleDraweeView drawee = (SimpleDraweeView) rootView.findViewById(R.id.imgview);
		// Image height is the screen width times 0.5416667, truncated to int; a 1080 px wide
		// screen gives 585 px.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DPIUtil.getWidth(), (int) (DPIUtil.getWidth() * 0.5416667F));
        drawee.setLayoutParams(params);
        SimpleDraweeViewUtils.setOnlineImageFrCon(drawee,valnodexDiscountBean.getPicUrl());

		TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
		tvPrice.setText("￥ " + valnodexDiscountBean.getPromotionPrice());

		TextView tvNum = (TextView) rootView.findViewById(R.id.tv_people_num);
		tvNum.setText(valnodexDiscountBean.getHasBuyNum() + "人已购买");

		rootView.findViewById(R.id.bt_todetail).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("vo", valnodexDiscountBean);
				intent.setClass(getActivity(),HotActivityDetailAcitvity.class);
				startActivity(intent);
			}
		});

		// Looked up last and only when a bean exists, so refreshPagerBg works only after this path
		// has run.
		findPagerView = (LinearLayout) rootView.findViewById(R.id.find_pager_view);

		return rootView;
	}



	/**
	 * 重置页面的alpha值
	 * */
	public void refreshPagerBg(float alpha){
		findPagerView.setAlpha(alpha);
	}
}
