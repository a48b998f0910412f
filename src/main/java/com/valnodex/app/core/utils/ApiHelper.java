/*
 * Tells, once at class load, whether the device runs Lollipop or newer.
 */
package com.valnodex.app.core.utils;

import android.os.Build;

public class ApiHelper {

	public static final boolean HAS_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
}
