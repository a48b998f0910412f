package com.app.valnodex.faster.buy.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnodex.app.core.utils.DPIUtil;

/**
 * Builds the plain page of the shopping screens that have no layout of their own: the title goes
 * to the activity (its action bar), the content is a white vertical body, and fragments get
 * containers with ids of their own.
 */
public final class PageLayout {

	private PageLayout() {
	}

	/** Sets the title and a vertical body as the activity's content, and returns the body. */
	public static LinearLayout setContent(Activity activity, CharSequence title) {
		activity.setTitle(title);
		LinearLayout body = new LinearLayout(activity);
		body.setOrientation(LinearLayout.VERTICAL);
		body.setBackgroundColor(Color.WHITE);
		activity.setContentView(body);
		return body;
	}

	/**
	 * Adds a fragment container with its own id to a vertical LinearLayout; with fill it takes
	 * the remaining height, otherwise it wraps its content.
	 */
	public static FrameLayout addContainer(LinearLayout parent, boolean fill) {
		FrameLayout container = new FrameLayout(parent.getContext());
		container.setId(View.generateViewId());
		parent.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				fill ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, fill ? 1 : 0));
		return container;
	}

	public static TextView text(ViewGroup parent, CharSequence value, int sp) {
		TextView textView = new TextView(parent.getContext());
		textView.setText(value);
		textView.setTextSize(sp);
		textView.setTextColor(Color.parseColor("#333333"));
		int pad = DPIUtil.dip2px(6);
		textView.setPadding(DPIUtil.dip2px(12), pad, DPIUtil.dip2px(12), pad);
		parent.addView(textView);
		return textView;
	}

	public static TextView button(ViewGroup parent, CharSequence value, View.OnClickListener listener) {
		TextView button = text(parent, value, 16);
		button.setGravity(Gravity.CENTER);
		button.setTextColor(Color.WHITE);
		button.setBackgroundColor(Color.parseColor("#C83232"));
		button.setOnClickListener(listener);
		return button;
	}
}
