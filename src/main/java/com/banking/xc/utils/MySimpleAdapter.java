package com.banking.xc.utils;

import java.util.List;

/**
 * The SimpleBeanAdapter of an AppCompat screen.
 */
public class MySimpleAdapter extends SimpleBeanAdapter {

	/**
	 * Only narrows the context to MyBaseActivity.
	 */
	public MySimpleAdapter(MyBaseActivity activity, List<?> data, int resource, String[] from, int[] to) {
		super(activity, data, resource, from, to);
	}
}
