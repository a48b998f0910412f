package com.valnodex.app.core.adapter;

import com.banking.xc.utils.SimpleBeanAdapter;
import com.valnodex.app.core.frame.IMyActivity;

import java.util.List;

/**
 * The reflective bean adapter (SimpleBeanAdapter) for the fragment screens: getter names in
 * from, view ids in to; text goes into text views, image URLs and drawable ids into image views.
 */
public class MySimpleAdapter<T> extends SimpleBeanAdapter {

	/**
	 * The context is taken once, here, so a fragment owner must already be attached; before that,
	 * getThisActivity gives null.
	 */
	public MySimpleAdapter(IMyActivity owner, List<? extends T> data, int resource, String[] from, int[] to) {
		super(owner.getThisActivity(), data, resource, from, to);
	}
}
