/*
 * Wraps ContentResolver insert, bulkInsert, update and delete for local tables, each call
 * addressing a Uri that uri() builds from DataProvider.AUTHORITY and a table name. Fixed tables
 * use DatabaseConstants names, while the methods that take a table parameter let the caller pick
 * it. Where clauses are passed as full SQL text with null arguments, and every delete except the
 * shopping-cart one sends no selection at all, so it targets the table as a whole.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.valnodex.apps.android.ooseven.db.provider.DataProvider;

/**
 * 通过 DataProvider 写本地表。字典表（城市、热门城市、站点、城市站点）的表名由 bridge 给出，故按参数传入。
 */
public class DatabaseWriter {

    private final ContentResolver contentResolver;

    public DatabaseWriter(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Plain string concatenation: the table name is appended directly to the authority string, so
     * it must match the provider's path exactly.
     */
    private Uri uri(String table) {
        return Uri.parse(DataProvider.AUTHORITY + table);
    }

    /**
     * 批量写入（一个事务）
     */
    public void saveDataToTable(String table, ContentValues[] values) {
        // The row count that bulkInsert returns is discarded, so callers cannot tell how many rows
        // went in.
        contentResolver.bulkInsert(uri(table), values);
    }

    public void updateDataToTable(String table, ContentValues values, String where) {
        // No selection arguments are bound, so any user-supplied value inside where must already
        // be escaped by the caller, as CookieReader does with sqlEscapeString.
        contentResolver.update(uri(table), values, where, null);
    }

    public void saveDataToExCarTable(ContentValues values) {
        contentResolver.insert(uri(DatabaseConstants.TBL_EX_CAR), values);
    }

    public void saveDataToGoodsTable(ContentValues values) {
        contentResolver.insert(uri(DatabaseConstants.TBL_GOODS), values);
    }

    public void saveDataToHistoryTable(ContentValues values) {
        contentResolver.insert(uri(DatabaseConstants.TBL_HISTORY), values);
    }

    public void saveDataToShoppingCarTable(ContentValues values) {
        contentResolver.insert(uri(DatabaseConstants.TBL_SHOPPINGCAR), values);
    }

    public void saveDataToCookieTable(ContentValues values) {
        contentResolver.insert(uri(DatabaseConstants.TBL_COOKIE), values);
    }

    public void updateDataToExCartTable(ContentValues values, String where) {
        contentResolver.update(uri(DatabaseConstants.TBL_EX_CAR), values, where, null);
    }

    public void updateDataToHistoryTable(ContentValues values, String where) {
        contentResolver.update(uri(DatabaseConstants.TBL_HISTORY), values, where, null);
    }

    public void updateDataToShoppingCarTable(ContentValues values, String where) {
        contentResolver.update(uri(DatabaseConstants.TBL_SHOPPINGCAR), values, where, null);
    }

    public void deleteDataToShoppingCarTable(String where) {
        // This is the only delete here that takes a where clause; a null where sends no selection,
        // as the other deletes do.
        contentResolver.delete(uri(DatabaseConstants.TBL_SHOPPINGCAR), where, null);
    }

    public void deleteDataToExGoodsCarTable() {
        contentResolver.delete(uri(DatabaseConstants.TBL_EX_CAR), null, null);
    }

    public void deleteDataToGoodsTable() {
        contentResolver.delete(uri(DatabaseConstants.TBL_GOODS), null, null);
    }

    public void deleteDataToHistoryTable() {
        contentResolver.delete(uri(DatabaseConstants.TBL_HISTORY), null, null);
    }

    public void deleteDataToIdentityTable() {
        contentResolver.delete(uri(DatabaseConstants.TBL_IDENTITY), null, null);
    }

    public void deleteDataToTagTable() {
        contentResolver.delete(uri(DatabaseConstants.TBL_TAG), null, null);
    }

    public void deleteDataToCookieTable() {
        contentResolver.delete(uri(DatabaseConstants.TBL_COOKIE), null, null);
    }

    /**
     * This method and the next three have identical bodies; only the table name the caller
     * supplies decides which dictionary table is cleared.
     */
    public void deleteDataToGeoTable(String table) {
        contentResolver.delete(uri(table), null, null);
    }

    public void deleteDataToHotCityTable(String table) {
        contentResolver.delete(uri(table), null, null);
    }

    public void deleteDataToGeoSubStationTable(String table) {
        contentResolver.delete(uri(table), null, null);
    }

    public void deleteDataToSubStationTable(String table) {
        contentResolver.delete(uri(table), null, null);
    }
}
