/*
 * Turns a list of substation beans into one ContentValues row each and hands the whole batch to
 * DatabaseWriter for a table the caller names.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;

import cn.valnodex.bean.domain.Substaion;

import java.util.List;

public class SubStationWriter {

	private final DatabaseWriter databaseWriter;
	
	public SubStationWriter(DatabaseWriter databaseWriter) {
		this.databaseWriter = databaseWriter;
	}
	
	public void saveSubStation(String substationTableName,List<Substaion> subStations) {
		
		// Rows keep the list order, so valuesArray[i] holds subStations.get(i). An empty list
		// passes an empty array, and only the three columns set below are written.
		ContentValues[] valuesArray = new ContentValues[subStations.size()];
		
		for(int i=0; i<subStations.size() ; i++) {
			Substaion subStation = subStations.get(i);
			ContentValues value = new ContentValues();
			value.put("substationID", subStation.getSubstationID());
			value.put("substationName", subStation.getSubstationName());
			value.put("substationStatus", subStation.getSubstationStatus());
			valuesArray[i] = value;
		}
		
		databaseWriter.saveDataToTable(substationTableName, valuesArray);
	}
}
