/*
 * Reads search history rows into History beans, either all rows ordered by createTime or those
 * whose searchMsg equals a given text. Each cursor is walked once and closed after mapping.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.database.Cursor;
import android.database.DatabaseUtils;

import cn.valnodex.bean.domain.History;

import java.util.ArrayList;
import java.util.List;

public class HistoryReader {
	private final DatabaseReader databaseReader;

	public HistoryReader(DatabaseReader databaseReader) {
		this.databaseReader = databaseReader;
	}

	public List<History> getHistories() {
		Cursor cursor = databaseReader.getAllFromOrderBy("history", "createTime");
		List<History> histories = populateListWith(cursor);
		cursor.close();
		return histories;
	}

	public List<History> getHistoryBySearchMsg(String searchMsg) {
		// The match is exact and quoted, so it's becomes 'it''s'; a null search text becomes the
		// literal 'null'.
		Cursor cursor = databaseReader.getAllFromArg("history", "searchMsg" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(searchMsg)));
		List<History> histories = populateListWith(cursor);
		cursor.close();
		return histories;
	}

	private List<History> populateListWith(Cursor cursor) {
		List<History> data = new ArrayList<History>();
		// An empty cursor gives an empty list.
		if (cursor.moveToFirst())
			do {

				History history = getHistory(cursor);
				data.add(history);

			} while (cursor.moveToNext());

		return data;
	}

	private History getHistory(Cursor cursor) {
		// Both columns must exist in the history table or the lookup throws.
		Long createTime = cursor.getLong(cursor.getColumnIndexOrThrow("createTime"));
		String searchMsg = cursor.getString(cursor.getColumnIndexOrThrow("searchMsg"));
		return new History(createTime, searchMsg);
	}
}
