/*
 * Stores single string, boolean and float values under string keys in one private
 * SharedPreferences file. Each call fetches the file again from AppContext.
 */
package com.valnodex.app.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valnodex.app.core.frame.AppContext;

/**
 * Static access to the app's preferences: the same file AppContext reads and writes.
 */
public class CommonBase {

	private static SharedPreferences prefs() {
		// Every reader and writer goes through here, so all of them share this one file name.
		return AppContext.getInstance().getSharedPreferences("com.appfactory.apps.valnodex", Context.MODE_PRIVATE);
	}

	/**
	 * Returns def when the key has never been stored.
	 */
	public static String getLocalString(String key, String def) {
		return prefs().getString(key, def);
	}

	public static boolean setLocalString(String key, String value) {
		// commit() writes at once and returns whether the write reached storage; the setters pass
		// that result on.
		return prefs().edit().putString(key, value).commit();
	}

	public static boolean getLocalBoolean(String key, boolean def) {
		return prefs().getBoolean(key, def);
	}

	public static boolean setLocalBoolean(String key, boolean value) {
		return prefs().edit().putBoolean(key, value).commit();
	}

	public static boolean setLocalFloat(String key, float value) {
		return prefs().edit().putFloat(key, value).commit();
	}
}
