package com.valnodex.app.core.utils;

import android.util.DisplayMetrics;

import com.valnodex.app.core.frame.AppContext;

/**
 * dp to px conversion and the screen size, from the display metrics of the application.
 */
public class DPIUtil {

	/**
	 * Stays 1 until setDensity runs, so earlier conversions return the dp value unchanged.
	 */
	private static float density = 1f;

	public static void setDensity(float value) {
		density = value;
	}

	public static int dip2px(float dp) {
		// The +0.5 rounds to nearest: 15dp at density 1.5 gives 22.5 + 0.5, which is 23px.
		return (int) (dp * density + 0.5f);
	}

	private static DisplayMetrics metrics() {
		return AppContext.getInstance().getResources().getDisplayMetrics();
	}

	/** Screen width in px. */
	public static int getWidth() {
		return metrics().widthPixels;
	}

	/** Screen height in px. */
	public static int getHeight() {
		return metrics().heightPixels;
	}
}
