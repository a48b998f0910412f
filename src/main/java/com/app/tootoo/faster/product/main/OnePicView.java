package com.app.tootoo.faster.product.main;

import android.content.Context;
import android.widget.LinearLayout;

import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Home page floor with one picture (CMS floor type 1 with one image, and type 3): full width, half
 * as tall as wide. Clicks are handled by the caller.
 */
public class OnePicView extends SimpleDraweeView {

	public OnePicView(Context context, String imageUrl) {
		super(context);
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// The height comes from the 2.0f ratio passed here, not from the layout params, which only
		// wrap.
		SimpleDraweeViewUtils.setOnlineImage(this, imageUrl, 2.0f);
		setContentDescription("单图");
	}
}
