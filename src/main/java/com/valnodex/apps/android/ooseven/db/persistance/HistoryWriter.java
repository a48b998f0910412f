/*
 * Writes search history through DatabaseWriter: insert a row, rewrite the rows keyed by an earlier
 * search text, or delete every row.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import cn.valnodex.bean.domain.History;

public class HistoryWriter {
	private final DatabaseWriter databaseWriter;

	public HistoryWriter(DatabaseWriter databaseWriter) {
		this.databaseWriter = databaseWriter;
	}

	public void updateHistory(History history, String oldSearchMsg) {
		// Both columns are replaced on each row whose searchMsg equals oldSearchMsg; "tea" can
		// become "green tea" with a new time in one call.
		ContentValues value = new ContentValues();
		value.put("createTime", history.getCreateTime());
		value.put("searchMsg", history.getSearchMsg());
		databaseWriter.updateDataToHistoryTable(value, "searchMsg" + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(oldSearchMsg)));
	}

	public void saveHistory(History history) {
		ContentValues value = new ContentValues();
		value.put("createTime", history.getCreateTime());
		value.put("searchMsg", history.getSearchMsg());
		// Inserts without looking for an existing row with the same text.
		databaseWriter.saveDataToHistoryTable(value);
	}

	public void deleteAllHistory() {
		databaseWriter.deleteDataToHistoryTable();
	}
}
