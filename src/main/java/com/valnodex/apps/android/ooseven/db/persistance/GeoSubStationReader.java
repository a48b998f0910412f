/*
 * Reads the geoSubstation rows of one geo ID into GeoSubstaion beans. The table name is resolved
 * at each call through a BridgeReader built on the same DatabaseReader. The cursor is walked once,
 * each row is mapped, and then it is closed.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.database.Cursor;

import cn.valnodex.bean.domain.GeoSubstaion;

import java.util.ArrayList;
import java.util.List;

public class GeoSubStationReader {
	private final DatabaseReader databaseReader;
	private BridgeReader bridgeReader;

	public GeoSubStationReader(DatabaseReader databaseReader) {
		this.databaseReader = databaseReader;
		// The BridgeReader shares this object's DatabaseReader, so the table name and the rows
		// come from one source.
		this.bridgeReader = new BridgeReader(databaseReader);
	}

	public List<GeoSubstaion> getStationByGeoID(Long geoID) {
		// geoID is written into the filter without quotes; a null Long gives geoID=null, which
		// under SQL comparison rules matches no row.
		Cursor cursor = databaseReader.getAllFromArg(bridgeReader.getCanUseDirName("geoSubstation"), "geoID" + "=" + geoID);
		List<GeoSubstaion> geoSubstations = populateListWith(cursor);
		cursor.close();
		return geoSubstations;
	}

	private List<GeoSubstaion> populateListWith(Cursor cursor) {
		List<GeoSubstaion> data = new ArrayList<GeoSubstaion>();
		// moveToFirst returns false on an empty cursor, so an empty list is returned, never null.
		if (cursor.moveToFirst())
			do {

				GeoSubstaion geoSubstaion = getGeoSubstaion(cursor);
				data.add(geoSubstaion);

			} while (cursor.moveToNext());

		return data;
	}

	private GeoSubstaion getGeoSubstaion(Cursor cursor) {

		// getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the column.
		Long substationID = cursor.getLong(cursor.getColumnIndexOrThrow("substationID"));
		String substationName = cursor.getString(cursor.getColumnIndexOrThrow("substationName"));
		Long geoID = cursor.getLong(cursor.getColumnIndexOrThrow("geoID"));
		return new GeoSubstaion(substationID, substationName, geoID);
	}
}
