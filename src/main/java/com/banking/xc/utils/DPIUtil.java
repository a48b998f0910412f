package com.banking.xc.utils;

import android.content.Context;

/**
 * The core DPIUtil plus the px to dp conversion the goods views use.
 */
public class DPIUtil extends com.valnodex.app.core.utils.DPIUtil {

	/** A pixel size in dp, for setTextSize and the like. */
	public static int px2dip(Context context, int px) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest dp: 47 px at density 3.0 is 15.67 + 0.5, which gives 16.
		return (int) (px / scale + 0.5f);
	}
}
