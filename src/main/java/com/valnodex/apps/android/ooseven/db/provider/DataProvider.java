/*
 * Content provider on the SQLite provider library's base class that overrides bulk insert so every
 * row goes in within one transaction.
 */
package com.valnodex.apps.android.ooseven.db.provider;

import android.content.ContentValues;
import android.net.Uri;

import novoda.lib.sqliteprovider.provider.SQLiteContentProviderImpl;

/**
 *
 *  provide the access to sqlite db. 
 *  
 */
public class DataProvider extends SQLiteContentProviderImpl {
	
	public static final String AUTHORITY = "content://com.valnodex.apps.android.ooseven.db/";
	
	@Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        int numInserted = 0;
        // If any insert throws, endTransaction runs without setTransactionSuccessful, so the rows
        // are rolled back and the exception propagates. Otherwise the result is values.length.
        getWritableDatabase().beginTransaction();
        try {
            int valuesCount = values.length;
            for (int i = 0; i < valuesCount; i++) {
                insert(uri, values[i]);
                
            }
            getWritableDatabase().setTransactionSuccessful();
            numInserted= valuesCount;
        } finally {
        	getWritableDatabase().endTransaction();
        }

        return numInserted;
    }

}
