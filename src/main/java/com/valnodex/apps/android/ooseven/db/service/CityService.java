/*
 * Walks the city table upward from a starting ID along parent IDs through CityReader, collecting
 * ancestor IDs or names, then reverses the list so the root comes first. The string methods join
 * these chains for display or for request parameters. getLastIdByGeoId walks the other way, taking
 * the first child at each level. Each call builds its own reader from the given ContentResolver,
 * and no state is kept between calls.
 */
package com.valnodex.apps.android.ooseven.db.service;

import android.content.ContentResolver;

import cn.valnodex.bean.domain.City;

import com.valnodex.apps.android.ooseven.db.persistance.CityReader;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.util.ArrayList;
import java.util.List;

public class CityService {
	
    /**
     * Joins the root-first ID chain with commas and appends ",0" whenever it does not hold exactly
     * four entries. IDs 1, 2, 3 give "1,2,3,0", while four IDs stay as they are.
     */
    public String getBuyCarInputAddressByLastId(final String lastId,ContentResolver resolver){
        String addressIdsStr = "";

        List<String> addressIds = getAllAddressIDsByLastId(lastId,resolver);
        for (int i = 0; i < addressIds.size(); i++){
            if (i == 0){
                addressIdsStr = addressIds.get(i);
            }else{
                addressIdsStr += "," + addressIds.get(i);
            }
        }
        //如果购车页面地址选择不到4个，默认传0
        if (addressIds.size() != 4){
            addressIdsStr += ",0";
        }
        return addressIdsStr;
    }
    
    /**
     * Joins the filtered name chain with single spaces; an empty chain gives an empty string.
     */
    public String getProductDetailAddressByLastName(final String lastId,ContentResolver resolver){
    	 String addressNameStr = "";
         List<String> addressNames = getAllAddressNameByLastIdAndFilter(lastId,resolver);
         for (int i = 0; i < addressNames.size(); i++){
             if (i == 0){
            	 addressNameStr = addressNames.get(i);
             }else{
            	 addressNameStr +=" " + addressNames.get(i);
             }
         }
         
         return addressNameStr;

    }
    
    /**
     * Returns the last name in the filtered chain, which is the starting ID's own name. An empty
     * chain makes get(-1) throw.
     */
    public String getLastAddressByLastName(final String lastId,ContentResolver resolver){
        List<String> addressNames = getAllAddressNameByLastIdAndFilter(lastId,resolver);
        
        return addressNames.get(addressNames.size()-1);
        
    }

    public List<String> getAllAddressIDsByLastId(final String lastId,ContentResolver resolver) {
        List<String> addressNames = new ArrayList<String>();
		CityReader reader = new CityReader(DbHelper.getDatabaseReader(resolver));
		String _lastId = lastId;
		// Each ID is recorded before the walk steps to its parent. The loop ends at the first ID
		// with no row, and that ID is not included. A non-numeric ID makes Long.valueOf throw.
		while (true) {
			
			List<City> geoList = reader.getGeoByID(Long.valueOf(_lastId));
			if (geoList.size() == 0) {
				break;
			}
			
			addressNames.add(_lastId);
			_lastId = geoList.get(0).getPID().toString();
		}
		List<String> retList = new ArrayList<String>();
		
        for (int i = addressNames.size() - 1; i >= 0; i--) {
        	retList.add(addressNames.get(i));
        }
        
		return retList;
	}
    
    /** 获取详情地址方法 */
    public List<String> getAllAddressNameByLastIdAndFilter(final String lastId,ContentResolver resolver) {
        List<String> addressNames = new ArrayList<String>();
        CityReader reader = new CityReader(DbHelper.getDatabaseReader(resolver));
        String _lastId = lastId;
        while (true) {
            List<City> geoList = reader.getGeoByID(Long.valueOf(_lastId));
            if (geoList.size() == 0) {
                break;
            }

            addressNames.add(geoList.get(0).getGeoName());
            _lastId = geoList.get(0).getPID().toString();
        }
        List<String> retList = new ArrayList<String>();

        boolean isBJ = false;
        for (int i = addressNames.size() - 1; i >= 0; i--) {
            // contains is a substring test on the fixed name string. Only the first name in
            // root-first order that matches is dropped, and any later matching names are kept.
            if ("北京上海天津重庆".contains(addressNames.get(i)) && !isBJ){
                isBJ = true;
            }else{
                retList.add(addressNames.get(i));
            }
            
        }

        return retList;
    }

	public List<String> getAllAddressNameByLastId(final String lastId, ContentResolver resolver) {
		List<String> addressNames = new ArrayList<String>();
		CityReader reader = new CityReader(
            DbHelper.getDatabaseReader(resolver));
		String _lastId = lastId;
		while (true) {
			List<City> geoList = reader.getGeoByID(Long.valueOf(_lastId));
			if (geoList.size() == 0) {
				break;
			}
			
			addressNames.add(geoList.get(0).getGeoName());
			_lastId = geoList.get(0).getPID().toString();
		}
		List<String> retList = new ArrayList<String>();
		
        for (int i = addressNames.size() - 1; i >= 0; i--) {
        	retList.add(addressNames.get(i));
        }
		return retList;
	}
	
	/**
	 * Follows the first child returned at each level until an ID has none, and returns that ID. A
	 * geoId with no children comes back unchanged.
	 */
	public Long getLastIdByGeoId(long geoId, ContentResolver resolver){
        long _geoId = geoId;

        while (1==1) {
            CityReader reader = new CityReader(
				DbHelper.getDatabaseReader(resolver));
            List<City> addressList = reader.getCitieByPID(_geoId);
            if (addressList.size() == 0) {
                return _geoId;
            }
            _geoId = addressList.get(0).getGeoID();
        }

	}

}
