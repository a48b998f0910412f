/*
 * Keeps one DatabaseWriter and one DatabaseReader in static fields for the whole process, creating
 * each on first request and returning that same object on every later call.
 */
package com.valnodex.apps.android.ooseven.db.util;

import android.content.ContentResolver;

import com.valnodex.apps.android.ooseven.db.persistance.DatabaseReader;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseWriter;

public class DbHelper {

    private static DatabaseWriter databaseWriter;
    private static DatabaseReader databaseReader;

    /**
     * Only the resolver passed on the first call is used; on later calls the argument is ignored
     * and the kept writer is returned.
     */
    public static DatabaseWriter getDatabaseWriter(ContentResolver contentResolver) {
        if (databaseWriter == null) {
            databaseWriter = new DatabaseWriter(contentResolver);
        }
        return databaseWriter;
    }

    /**
     * Same rule as the writer: the first caller's resolver is kept for good.
     */
    public static DatabaseReader getDatabaseReader(ContentResolver contentResolver) {
        if (databaseReader == null) {
            databaseReader = new DatabaseReader(contentResolver);
        }
        return databaseReader;
    }

}
