/*
 * Reads identityTable rows into Identity beans, either all of them or the first that matches one
 * identity ID.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.database.Cursor;
import android.database.DatabaseUtils;

import cn.valnodex.bean.domain.Identity;

import java.util.ArrayList;
import java.util.List;

public class IdentityReader {
	private final DatabaseReader databaseReader;

	public IdentityReader(DatabaseReader databaseReader) {
		this.databaseReader = databaseReader;
	}

	public List<Identity> getIdentities() {
		Cursor cursor = databaseReader.getAllFrom("identityTable");
		List<Identity> identities = populateListWith(cursor);
		cursor.close();
		return identities;
	}

	public Identity getIdentityByID(String id) {
		// The ID is quoted, so it is compared as text; null becomes 'null'.
		Cursor cursor = databaseReader.getAllFromArg("identityTable", "identityID" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(id)));
		List<Identity> identities = populateListWith(cursor);
		cursor.close();
		// Gives null when no row matches; with several matches only the first in cursor order is
		// returned.
		return identities.size() == 0 ? null : identities.get(0);
	}

	private List<Identity> populateListWith(Cursor cursor) {
		List<Identity> data = new ArrayList<Identity>();
		// An empty cursor gives an empty list.
		if (cursor.moveToFirst())
			do {

				Identity identity = getIdentity(cursor);
				data.add(identity);

			} while (cursor.moveToNext());

		return data;
	}

	private Identity getIdentity(Cursor cursor) {
		String id = cursor.getString(cursor.getColumnIndexOrThrow("identityID"));
		String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
		return new Identity(id, name);
	}
}
