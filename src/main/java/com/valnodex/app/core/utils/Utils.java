package com.valnodex.app.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {

	/**
	 * The value under key in a JSON object: text for a primitive, JSON text for an object or
	 * array; null when the text is no JSON object or the key is missing or null.
	 */
	public static String getJsonStr(String json, String key) {
		try {
			// Text whose top level is an array or a primitive throws in getAsJsonObject and yields
			// null.
			JsonElement value = JsonParser.parseString(json).getAsJsonObject().get(key);
			if (value == null || value.isJsonNull()) {
				return null;
			}
			// Example: {"a":1} gives "1", and {"a":{"b":2}} gives {"b":2} as JSON text.
			return value.isJsonPrimitive() ? value.getAsString() : value.toString();
		} catch (Exception e) {
			return null;
		}
	}

	/** True when the reply carries a non-empty "err_msg". */
	public static boolean isErrMsg(String json) {
		return !isNull(getJsonStr(json, "err_msg"));
	}

	/** Undoes the HTML escaping that CMS and H5 data may carry, so the text parses as JSON. */
	public static String dataByFilter(String data) {
		if (data == null) {
			return null;
		}
		// &amp; is replaced last, so "&amp;quot;" becomes the text "&quot;" rather than a quote.
		return data.replace("&quot;", "\"").replace("&#34;", "\"").replace("&#39;", "'")
				.replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", " ").replace("&amp;", "&");
	}

	/** True for null, blank text and the text "null". */
	public static boolean isNull(String str) {
		// Example: " NULL " counts as null.
		return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
	}

	/** A price with two decimals ("12.5" gives "12.50"); text that is no number is returned as it is. */
	public static String toPrice(String price) {
		try {
			// HALF_UP turns "1.005" into "1.01", and toPlainString avoids exponent forms like
			// "1E+3". A null price throws here and comes back as null.
			return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
		} catch (Exception e) {
			return price;
		}
	}

	public static boolean isConnect(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network counts as not connected.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** A manifest &lt;meta-data&gt; value of the application, "" when it is missing. */
	public static String getMetaValue(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Object value = info.metaData == null ? null : info.metaData.get(key);
			// A meta-data value may be a number or a boolean; toString gives its text.
			return value == null ? "" : value.toString();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getVersionName(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (Exception e) {
			return "";
		}
	}
}
