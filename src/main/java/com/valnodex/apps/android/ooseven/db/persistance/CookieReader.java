/*
 * Answers login questions from the cookie table through DatabaseReader: isVerify counts rows that
 * match the verify condition and have a non-empty value, and getCookie reads the value column of
 * the first row for a key. Each method closes its cursor before it returns, so no cursor outlives
 * the call.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.database.Cursor;
import android.database.DatabaseUtils;

/**
 * 读取登录时保存的 cookie（cookie 表，键 u 为用户会话）
 */
public class CookieReader {
    private final DatabaseReader databaseReader;

    public CookieReader(DatabaseReader databaseReader) {
        this.databaseReader = databaseReader;
    }

    /**
     * 是否已登录：cookie 表中有非空的 u
     */
    public boolean isVerify() {
        Cursor cursor = databaseReader.getAllFromArg(DatabaseConstants.TBL_COOKIE,
                DatabaseConstants.RawWhere.COOKIE_VERIFY_KEY + " and " + DatabaseConstants.Cookie.cookieValue
                        + " <> ''");
        boolean isVerify = cursor.getCount() > 0;
        cursor.close();
        return isVerify;
    }

    /**
     * 取某个 cookie 的值，没有时返回 null
     */
    public String getCookie(String key) {
        Cursor cursor = databaseReader.getAllFromArg(DatabaseConstants.TBL_COOKIE,
                DatabaseConstants.RawWhere.COOKIE_KEY + DatabaseUtils.sqlEscapeString(key));
        String value = null;
        if (cursor.moveToFirst()) {
            value = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseConstants.Cookie.cookieValue));
        }
        cursor.close();
        return value;
    }
}
