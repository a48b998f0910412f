/*
 * Gives a pull-to-refresh frame a material spinner header in place of its classic one. The header
 * is attached both as the frame's header view and as a UI handler, so it follows pull and refresh
 * events.
 */
package com.valnodex.app.core.utils;

import android.content.Context;

import com.valnodex.app.core.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

public class RefreshStyleUtils {

	/**
	 * Replaces the classic header with the material one: a spinning progress drawable in the
	 * app's red.
	 */
	public static void addStyleProgressDrawable(Context context, PtrClassicFrameLayout ptrFrameLayout) {
		MaterialHeader header = new MaterialHeader(context);
		// A single-color array keeps the spinner in that one color.
		header.setColorSchemeColors(new int[] { context.getResources().getColor(R.color.app_theme_red) });
		header.setLayoutParams(new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.WRAP_CONTENT));
		// Pads 15dp above and 10dp below, turned into pixels with DPIUtil's density, which stays 1
		// until setDensity is called.
		header.setPadding(0, DPIUtil.dip2px(15), 0, DPIUtil.dip2px(10));
		header.setPtrFrameLayout(ptrFrameLayout);
		// The spinner shows for at least 500 ms and the header closes over 500 ms, so a quick
		// reply does not just flash it.
		ptrFrameLayout.setLoadingMinTime(500);
		ptrFrameLayout.setDurationToCloseHeader(500);
		ptrFrameLayout.setHeaderView(header);
		// Without this registration the header would not be told of pull progress or of refresh
		// start and end.
		ptrFrameLayout.addPtrUIHandler(header);
	}
}
