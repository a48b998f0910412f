package com.valnodex.app.core.http;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import cn.valnodex.utils.JsonParserUtil;

import com.github.kevinsawicki.http.HttpRequest;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.apps.android.ooseven.db.provider.DataProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The session is the cookies the server sets. They are kept in the app's cookie table
 * (cookieKey, cookieValue; the table CookieReader reads) and in memory. The session cookie is "u":
 * logged in means it is present. A reply with resultID 170000 (not logged in) drops every cookie.
 */
public class SessionManager {

	/** Name of the login cookie (DatabaseConstants.RawWhere.COOKIE_VERIFY_KEY). */
	public static final String AUTH_COOKIE = "u";
	private static final String NOT_LOGGED_IN = "170000";
	private static final Uri COOKIE_URI = Uri.parse(DataProvider.AUTHORITY + "cookie");

	/**
	 * Loaded lazily from the cookie table on first use and kept in insertion order, which is the
	 * order of the Cookie header. It is only touched under the class lock.
	 */
	private static Map<String, String> cookies;

	private static synchronized Map<String, String> cookies() {
		if (cookies == null) {
			cookies = new LinkedHashMap<String, String>();
			Cursor cursor = null;
			try {
				cursor = resolver().query(COOKIE_URI, new String[] { "cookieKey", "cookieValue" }, null, null, null);
				while (cursor != null && cursor.moveToNext()) {
					cookies.put(cursor.getString(0), cursor.getString(1));
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null) cursor.close();
			}
		}
		return cookies;
	}

	private static ContentResolver resolver() {
		return AppContext.getInstance().getContentResolver();
	}

	public static synchronized boolean isAuth() {
		String value = cookies().get(AUTH_COOKIE);
		return value != null && value.length() > 0;
	}

	/** The Cookie header value: "name=value; name2=value2", "" when there is no cookie. */
	public static synchronized String getCookies() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : cookies().entrySet()) {
			if (sb.length() > 0) sb.append("; ");
			sb.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return sb.toString();
	}

	/** Stores the Set-Cookie headers of a reply; an empty value or Max-Age=0 deletes the cookie. */
	public static synchronized void addCookies(HttpRequest request) {
		// header names are case-insensitive (the JDK server sends "Set-cookie")
		java.util.List<String> headers = new java.util.ArrayList<String>();
		// A reply may carry several Set-Cookie headers, and all of them are collected.
		for (Map.Entry<String, java.util.List<String>> entry : request.headers().entrySet()) {
			if ("Set-Cookie".equalsIgnoreCase(entry.getKey())) {
				headers.addAll(entry.getValue());
			}
		}
		for (String header : headers) {
			String[] parts = header.split(";");
			int eq = parts[0].indexOf('=');
			// Skips a header with no '=' (-1) or with an empty name (0).
			if (eq <= 0) continue;
			String name = parts[0].substring(0, eq).trim();
			// Only the name=value pair counts. Of the attributes, only Max-Age=0 matters: "a=1;
			// Path=/; Max-Age=0" deletes a.
			String value = parts[0].substring(eq + 1).trim();
			boolean expired = value.length() == 0;
			for (int i = 1; i < parts.length; i++) {
				if (parts[i].trim().equalsIgnoreCase("Max-Age=0")) expired = true;
			}
			if (expired) {
				cookies().remove(name);
			} else {
				cookies().put(name, value);
			}
			store(name, expired ? null : value);
		}
	}

	/**
	 * Replaces the row of name by a delete followed by an insert, and inserts nothing for a null
	 * value. A failure is only logged, and the in-memory map keeps the change.
	 */
	private static void store(String name, String value) {
		try {
			resolver().delete(COOKIE_URI, "cookieKey=?", new String[] { name });
			if (value != null) {
				ContentValues values = new ContentValues();
				values.put("cookieKey", name);
				values.put("cookieValue", value);
				resolver().insert(COOKIE_URI, values);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Adds the session token (the login cookie) as parameter "token" when logged in. */
	public static synchronized void addToken(HttpGroup.HttpRequest request) {
		Map<String, Object> params = request.getHttpSetting().getParamMaps();
		String token = cookies().get(AUTH_COOKIE);
		// A "token" the caller already put is never overwritten.
		if (token != null && token.length() > 0 && !params.containsKey("token")) {
			params.put("token", token);
		}
	}

	/** Drops the session when the reply says the user is not logged in (resultID 170000). */
	public static void clearCookiesIfFailure(String result) {
		try {
			if (NOT_LOGGED_IN.equals(JsonParserUtil.getResultID(result))) {
				clearCookies();
			}
		} catch (Exception e) {
			// not a reply in the Java-service envelope
		}
	}

	/** Drops every cookie (logout). */
	public static synchronized void clearCookies() {
		// Memory is cleared first, so isAuth is false at once even when deleting the rows fails.
		cookies().clear();
		try {
			resolver().delete(COOKIE_URI, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
