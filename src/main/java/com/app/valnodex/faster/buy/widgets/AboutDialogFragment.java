package com.app.valnodex.faster.buy.widgets;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

/**
 * 说明对话框：显示一段说明文字（购物车说明、结算商品清单说明），只有一个关闭按钮。
 */
public class AboutDialogFragment extends SimpleDialogFragment {

	public static String TAG = "about";
	private static final String CONTENT = "content";

	public static void show(FragmentActivity activity, String content) {
		AboutDialogFragment dialogFragment = new AboutDialogFragment();
		Bundle args = new Bundle();
		args.putString(CONTENT, content);
		dialogFragment.setArguments(args);
		dialogFragment.show(activity.getSupportFragmentManager(), TAG);
	}

	@Override
	public BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
		builder.setTitle("说明");
		builder.setMessage(getArguments().getString(CONTENT));
		builder.setPositiveButton("知道了", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return builder;
	}
}
