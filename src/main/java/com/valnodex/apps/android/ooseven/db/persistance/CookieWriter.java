/*
 * Stores cookie key and value pairs through DatabaseWriter in the table CookieReader queries, and
 * can empty that table in one call.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;

/**
 * 登录后保存服务端返回的 cookie，CookieReader 从同一张表读取
 */
public class CookieWriter {
    private final DatabaseWriter databaseWriter;

    public CookieWriter(DatabaseWriter databaseWriter) {
        this.databaseWriter = databaseWriter;
    }

    /**
     * 值为空时不保存
     */
    public void saveCookie(String key, String value) {
        if (value == null || value.length() == 0) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(DatabaseConstants.Cookie.cookieKey, key);
        values.put(DatabaseConstants.Cookie.cookieValue, value);
        // One insert per call; whether an older row with the same key is replaced is left to the
        // provider.
        databaseWriter.saveDataToCookieTable(values);
    }

    public void clearCookies() {
        databaseWriter.deleteDataToCookieTable();
    }
}
