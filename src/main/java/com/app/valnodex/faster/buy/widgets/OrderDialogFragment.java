package com.app.valnodex.faster.buy.widgets;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

/**
 * 结算商品异常提示：结算中心的某个商品状态不是 "0" 时显示服务器给出的原因。此时订单不能提交，
 * 所以可以直接回到购物车（关闭结算页）或留在本页。
 */
public class OrderDialogFragment extends SimpleDialogFragment {

	public static String TAG = "orderGoodsStatus";
	private static final String MSG = "goodsStatusMsg";

	public static void show(FragmentActivity activity, String goodsStatusMsg, String goodsStatus) {
		OrderDialogFragment dialogFragment = new OrderDialogFragment();
		Bundle args = new Bundle();
		args.putString(MSG, goodsStatusMsg);
		dialogFragment.setArguments(args);
		dialogFragment.show(activity.getSupportFragmentManager(), TAG);
	}

	@Override
	public BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
		String msg = getArguments().getString(MSG);
		builder.setTitle("提示");
		builder.setMessage(msg == null || msg.length() == 0 ? "商品状态异常，暂时不能下单" : msg);
		builder.setPositiveButton("返回购物车", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentActivity activity = getActivity();
				dismiss();
				if (activity != null) {
					activity.finish();
				}
			}
		});
		builder.setNegativeButton("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return builder;
	}
}
