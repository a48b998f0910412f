/*
 * Reads substation rows into Substaion beans, either one name looked up by ID or the full list.
 * The table name comes through a BridgeReader built on the same DatabaseReader.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.database.Cursor;
import android.database.DatabaseUtils;

import cn.valnodex.bean.domain.Substaion;

import java.util.ArrayList;
import java.util.List;

public class SubStationReader {
	private final DatabaseReader databaseReader;
	private BridgeReader bridgeReader;

	public SubStationReader(DatabaseReader databaseReader) {
		this.databaseReader = databaseReader;
		this.bridgeReader = new BridgeReader(databaseReader);
	}

	public String getSubStationNameByID(String substationID) {
		// The ID is quoted as text; null becomes 'null'.
		Cursor cursor = databaseReader.getAllFromArg(bridgeReader.getCanUseDirName("substation"), "substationID" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(substationID)));
		List<Substaion> substations = populateListWith(cursor);
		cursor.close();
		// Returns the first match's name, or a fixed default name when no row matches.
		return substations.size() > 0 ? substations.get(0).getSubstationName() : "北京站";
	}

	public List<Substaion> getSubStations() {
		// Loads every substation row with no filter and no stated order.
		Cursor cursor = databaseReader.getAllFrom(bridgeReader.getCanUseDirName("substation"));
		List<Substaion> substations = populateListWith(cursor);
		cursor.close();
		return substations;
	}

	private List<Substaion> populateListWith(Cursor cursor) {
		List<Substaion> data = new ArrayList<Substaion>();
		// An empty cursor gives an empty list.
		if (cursor.moveToFirst())
			do {

				Substaion substaion = getSubstaion(cursor);
				data.add(substaion);

			} while (cursor.moveToNext());

		return data;
	}

	private Substaion getSubstaion(Cursor cursor) {

		Long substationID = cursor.getLong(cursor.getColumnIndexOrThrow("substationID"));
		String substationName = cursor.getString(cursor.getColumnIndexOrThrow("substationName"));
		// Status is read as a long; all three columns must exist or the lookup throws.
		Long substationStatus = cursor.getLong(cursor.getColumnIndexOrThrow("substationStatus"));
		return new Substaion(substationID, substationName, substationStatus);
	}
}
