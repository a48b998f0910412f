package com.banking.xc.utils.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list that shows all its rows at full height, for use inside a scroll view.
 */
public class MyListView extends com.valnodex.app.core.utils.ui.MyListView {

	/**
	 * All behaviour is the core MyListView's; these constructors only pass through.
	 */
	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
