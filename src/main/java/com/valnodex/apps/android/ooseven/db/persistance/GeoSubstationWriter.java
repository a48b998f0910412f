/*
 * Maps each GeoSubstaion in a list to one ContentValues and passes the whole array, with the table
 * name the caller chose, to DatabaseWriter.saveDataToTable in one call.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;

import cn.valnodex.bean.domain.GeoSubstaion;

import java.util.List;

public class GeoSubstationWriter {
	private final DatabaseWriter databaseWriter;

	public GeoSubstationWriter(DatabaseWriter databaseWriter) {
		this.databaseWriter = databaseWriter;
	}

	public void saveGeoSubStation(String tableName, List<GeoSubstaion> geoSubstaions) {

		// The array has the list's size and entry i holds item i; an empty list sends an empty
		// array.
		ContentValues[] values = new ContentValues[geoSubstaions.size()];
		for (int i = 0; i < geoSubstaions.size(); i++) {

			GeoSubstaion geoSubstaion = geoSubstaions.get(i);
			ContentValues value = new ContentValues();
			value.put("substationID", geoSubstaion.getSubstationID());
			value.put("substationName", geoSubstaion.getSubstationName());
			value.put("geoID", geoSubstaion.getGeoID());
			values[i] = value;
		}
		databaseWriter.saveDataToTable(tableName, values);
	}
}
