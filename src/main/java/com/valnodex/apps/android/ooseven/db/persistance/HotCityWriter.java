/*
 * Turns a list of HotCity beans into a ContentValues array and saves it into the table the caller
 * names, in one writer call.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;

import cn.valnodex.bean.domain.HotCity;

import java.util.List;

public class HotCityWriter {
	private final DatabaseWriter databaseWriter;

	public HotCityWriter(DatabaseWriter databaseWriter) {
		this.databaseWriter = databaseWriter;
	}

	public void saveHotCities(String tableName, List<HotCity> citiesList) {

		// One entry per city at the same index; an empty list passes an empty array.
		ContentValues[] values = new ContentValues[citiesList.size()];
		for (int i = 0; i < citiesList.size(); i++) {
			HotCity hotCity = citiesList.get(i);
			ContentValues value = new ContentValues();
			value.put("geoID", hotCity.getGeoID());
			value.put("geoName", hotCity.getGeoName());
			value.put("pID", hotCity.getPID());
			value.put("geoLevel", hotCity.getGeoLevel());
			values[i] = value;
		}
		databaseWriter.saveDataToTable(tableName, values);
	}
}
