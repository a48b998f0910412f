/*
 * Loads hot city rows, ordered by geoID, into HotCity beans. The table name is resolved through a
 * BridgeReader built on the same DatabaseReader.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.database.Cursor;

import cn.valnodex.bean.domain.HotCity;

import java.util.ArrayList;
import java.util.List;

public class HotCityReader {
	private final DatabaseReader databaseReader;
	private BridgeReader bridgeReader;

	public HotCityReader(DatabaseReader databaseReader) {
		this.databaseReader = databaseReader;
		this.bridgeReader = new BridgeReader(databaseReader);
	}

	public List<HotCity> getHotCities() {
		// The table name is resolved at each call, not once in the constructor.
		Cursor cursor = databaseReader.getAllFromOrderBy(bridgeReader.getCanUseDirName("hotCity"), "geoID");
		List<HotCity> cities = populateListWith(cursor);
		cursor.close();
		return cities;
	}

	private List<HotCity> populateListWith(Cursor cursor) {
		List<HotCity> data = new ArrayList<HotCity>();
		// An empty cursor gives an empty list.
		if (cursor.moveToFirst())
			do {

				HotCity hotCity = getHotCity(cursor);
				data.add(hotCity);

			} while (cursor.moveToNext());

		return data;
	}

	private HotCity getHotCity(Cursor cursor) {
		// All four columns must exist; three are read as longs and geoName as text.
		Long geoID = cursor.getLong(cursor.getColumnIndexOrThrow("geoID"));
		String geoName = cursor.getString(cursor.getColumnIndexOrThrow("geoName"));
		Long pID = cursor.getLong(cursor.getColumnIndexOrThrow("pID"));
		Long geoLevel = cursor.getLong(cursor.getColumnIndexOrThrow("geoLevel"));
		return new HotCity(geoID, geoName, pID, geoLevel);
	}
}
