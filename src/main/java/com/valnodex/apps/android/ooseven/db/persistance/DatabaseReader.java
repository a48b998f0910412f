/*
 * Wraps ContentResolver.query for local tables: every method builds a content Uri from
 * DataProvider.AUTHORITY plus the table name, and they differ only in the where clause, ordering
 * and distinct flag they pass. Selection arguments are always null, so where clauses must arrive
 * as complete SQL text.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.valnodex.apps.android.ooseven.db.provider.DataProvider;

/**
 * 通过 DataProvider 读取本地表，返回的 Cursor 由调用者关闭。
 */
public class DatabaseReader {

    private final ContentResolver contentResolver;

    public DatabaseReader(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public Cursor getAllFrom(String table) {
        return query(table, null, null, null);
    }

    public Cursor getAllFromArg(String table, String where) {
        return query(table, null, where, null);
    }

    public Cursor getAllFromArgAfterOrderBy(String table, String where, String orderBy) {
        return query(table, null, where, orderBy);
    }

    /**
     * 按 orderBy 升序（SQL 默认顺序）
     */
    public Cursor getAllFromOrderBy(String table, String orderBy) {
        return query(table, null, null, orderBy);
    }

    public Cursor getAllFromOrderByAsc(String table, String orderBy) {
        // getAllFromOrderBy passes orderBy unchanged; this one adds the explicit direction itself.
        return query(table, null, null, orderBy + " ASC");
    }

    public Cursor getDistinct(String table, String[] columns) {
        // The distinct flag travels only as a Uri query parameter, so honouring it is up to
        // DataProvider; no where clause or ordering is sent.
        return contentResolver.query(Uri.parse(DataProvider.AUTHORITY + table + "?distinct=true"), columns, null,
                null, null);
    }

    private Cursor query(String table, String[] columns, String where, String orderBy) {
        return contentResolver.query(Uri.parse(DataProvider.AUTHORITY + table), columns, where, null, orderBy);
    }
}
