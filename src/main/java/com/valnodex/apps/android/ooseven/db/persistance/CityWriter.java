/*
 * Writes City lists into a named geo table and clears such tables. The table name comes from the
 * caller rather than from the bridge table, so any table, active or not, can be filled.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;

import cn.valnodex.bean.domain.City;

import com.valnodex.apps.android.ooseven.db.persistance.DatabaseConstants.Cities;

import java.util.List;

public class CityWriter {
    private final DatabaseWriter databaseWriter;

    public CityWriter(DatabaseWriter databaseWriter) {
        this.databaseWriter = databaseWriter;
    }

    /**
     * 保存城市数据
     * 
     * @param citiesList
     * @param tableName
     */
    public void saveCities(List<City> citiesList, String tableName) {
        // Builds one ContentValues per city in list order and hands the whole array to
        // saveDataToTable in a single call; an empty list passes an empty array.
        ContentValues[] values = new ContentValues[citiesList.size()];
        for (int i = 0; i < citiesList.size(); i++) {
            City cities = citiesList.get(i);
            ContentValues value = new ContentValues();
            value.put(Cities.geoID, cities.getGeoID());
            value.put(Cities.geoName, cities.getGeoName());
            value.put(Cities.pID, cities.getPID());
            value.put(Cities.geoLevel, cities.getGeoLevel());
            // The pinYin column is filled from getFirstPin, which is the column CityReader sorts
            // cities by.
            value.put(Cities.pinYin, cities.getFirstPin());
            values[i] = value;
        }
        databaseWriter.saveDataToTable(tableName, values);
    }

    public void deleteAllCities(String tableName) {
        databaseWriter.deleteDataToGeoTable(tableName);
    }
}
