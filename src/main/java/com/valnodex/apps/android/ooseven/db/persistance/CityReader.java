/*
 * Queries whichever geographic table is currently marked in use for the city bridge type and
 * returns City lists filtered by parent ID, level, ID or name. Each query first asks BridgeReader
 * for the active table name, then builds a raw where clause from RawWhere constants. Each cursor
 * row is mapped to a City through populateListWith, and the cursor is closed afterwards.
 * getProvinces, getCities, getDistincts and getAreas read levels 1 to 4 in that order;
 * getProvinces orders by geoID and getCities by pinyin.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.database.Cursor;

import cn.valnodex.bean.domain.City;

import com.valnodex.apps.android.ooseven.db.persistance.DatabaseConstants.BridgeType;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseConstants.Cities;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseConstants.RawWhere;

import java.util.ArrayList;
import java.util.List;

public class CityReader {
    private final DatabaseReader databaseReader;
    /**
     * Built over the same DatabaseReader, so the active-table lookup and the data query read from
     * one source.
     */
    private BridgeReader bridgeReader;

    public CityReader(DatabaseReader databaseReader) {
        this.databaseReader = databaseReader;
        this.bridgeReader = new BridgeReader(databaseReader);
    }

    /**
     * 根据PID 查找城市列表
     * 
     * @return
     */
    public List<City> getCitieByPID(Long geoID) {
        // The table name is looked up again on every call, so a bridge swap takes effect on the
        // next query. geoID is appended unquoted, so 110000 gives pID=110000 and a null gives
        // pID=null.
        Cursor cursor = databaseReader.getAllFromArg(
                bridgeReader.getCanUseDirName(BridgeType.cityType), RawWhere.CITY_PID
                        + geoID);
        List<City> cities = populateListWith(cursor);
        cursor.close();
        return cities;
    }

    /**
     * 查找省省列表
     * 
     * @return
     */
    public List<City> getProvinces() {
        Cursor cursor = databaseReader.getAllFromArgAfterOrderBy(
                bridgeReader.getCanUseDirName(BridgeType.cityType),
                RawWhere.CITY_GEOLEVEL, Cities.geoID);
        List<City> cities = populateListWith(cursor);
        cursor.close();
        return cities;
    }

    /**
     * 查找市列表
     * 
     * @return
     */
    public List<City> getCities() {
        Cursor cursor = databaseReader.getAllFromArgAfterOrderBy(
                bridgeReader.getCanUseDirName(BridgeType.cityType),
                RawWhere.CITY_GEOLEVEL2, Cities.pinYin);
        List<City> cities = populateListWith(cursor);
        cursor.close();
        return cities;
    }

    /**
     * 查找区
     * 
     * @return
     */
    public List<City> getDistincts() {
        Cursor cursor = databaseReader.getAllFromArg(
                bridgeReader.getCanUseDirName(BridgeType.cityType),
                RawWhere.CITY_GEOLEVEL3);
        List<City> cities = populateListWith(cursor);
        cursor.close();
        return cities;
    }

    /**
     * 查找区域
     * 
     * @return
     */
    public List<City> getAreas() {
        Cursor cursor = databaseReader.getAllFromArg(
                bridgeReader.getCanUseDirName(BridgeType.cityType),
                RawWhere.CITY_GEOLEVEL4);
        List<City> cities = populateListWith(cursor);
        cursor.close();
        return cities;
    }

    private List<City> populateListWith(Cursor cursor) {
        List<City> data = new ArrayList<City>();
        // An empty cursor makes moveToFirst false and yields an empty list; the do-while reads the
        // current row before advancing.
        if (cursor.moveToFirst()) {
            do {
                City cities = getCities(cursor);
                data.add(cities);
            } while (cursor.moveToNext());
        }
        return data;
    }

    /**
     * Reads the five city columns by name; getColumnIndexOrThrow throws if the active table lacks
     * any of them.
     */
    private City getCities(Cursor cursor) {
        Long geoID = cursor.getLong(cursor
                .getColumnIndexOrThrow(Cities.geoID));
        String geoName = cursor.getString(cursor
                .getColumnIndexOrThrow(Cities.geoName));
        String pinYin = cursor.getString(cursor
                .getColumnIndexOrThrow(Cities.pinYin));
        Long pID = cursor.getLong(cursor
                .getColumnIndexOrThrow(Cities.pID));
        Long geoLevel = cursor.getLong(cursor
                .getColumnIndexOrThrow(Cities.geoLevel));
        return new City(geoID, geoName, pinYin, pID, geoLevel);
    }

    /**
     * 根据id查询区域名字
     * 
     * @param geoId
     * @return
     */
    public List<City> getGeoByID(Long geoId) {
        // Returns a list even though the filter is a single geoID.
        Cursor cursor = databaseReader.getAllFromArgAfterOrderBy(
                bridgeReader.getCanUseDirName(BridgeType.cityType),
                RawWhere.CITY_ID + geoId, Cities.geoID);
        List<City> cities = populateListWith(cursor);
        cursor.close();
        return cities;
    }
    
    /**
     * 根据名字查询市
     * 
     * @param cityName
     * @return
     */
    public List<City> getGeoByName(String cityName) {
        // 单引号转义，防止拼接SQL出错
        String name = cityName.replace("市", "").replace("'", "''");
        // For "北京市" every 市 is removed, giving the clause geoName like '%北京%' and geoLevel=2, so
        // only level-2 rows containing the text match.
        Cursor cursor = databaseReader.getAllFromArg(
                bridgeReader.getCanUseDirName(BridgeType.cityType),
                RawWhere.CITY_NAME +"'%" +name+ "%' and "+RawWhere.CITY_GEOLEVEL2);
        List<City> cities = populateListWith(cursor);
        cursor.close();
        return cities;
    }
}
