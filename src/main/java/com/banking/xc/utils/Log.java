/*
 * Wraps android.util.Log. The d, v and i calls print only while the public static D is true,
 * whereas e always prints. Every message passes through String.valueOf, so a null message prints
 * as "null".
 */
package com.banking.xc.utils;

/**
 * android.util.Log behind a switch: D turns the debug output on and off.
 */
public class Log {

	public static boolean D = true;

	public static void d(String tag, String msg) {
		if (D) android.util.Log.d(tag, String.valueOf(msg));
	}

	public static void d(String tag, String msg, Throwable tr) {
		if (D) android.util.Log.d(tag, String.valueOf(msg), tr);
	}

	public static void v(String tag, String msg) {
		if (D) android.util.Log.v(tag, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		if (D) android.util.Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, String.valueOf(msg));
	}
}
