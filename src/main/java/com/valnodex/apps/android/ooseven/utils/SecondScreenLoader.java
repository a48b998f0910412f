/*
 * Fetches per-station ad data through DirUpdataService, stores the raw JSON under
 * "secondScreenLocal" and prefetches each unexpired picture. isShowAD and getScreenEntity later
 * read the same JSON back and look it up by the "stationLocal" value. getScreenData must therefore
 * have succeeded once, in this run or an earlier one, before they can find anything.
 */
package com.valnodex.apps.android.ooseven.utils;

import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.FileUtils;
import com.valnodex.apps.android.ooseven.service.DirUpdataService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SecondScreenLoader {
	private DirUpdataService dirUpdataService;
	
	public SecondScreenLoader(DirUpdataService dirUpdataService){
		this.dirUpdataService = dirUpdataService;
	}

	public void getScreenData(){
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("r", "api/tHome/phoneADsData");
		param.put("scope", "11202");
		dirUpdataService.execute(Constant.SERVER_URL, false,param, null,
				new HttpGroup.OnEndListener() {
				@Override
				public void onEnd(HttpResponse httpresponse) {
					// Only code 0 is stored; any other code keeps the data saved before.
					if (httpresponse.getResultObject().getCode() == 0) {
						String info = JsonParserUtil.getInfoJsonObj(
								httpresponse.getResultObject().getContent())
								.toString();
						persistenceDataToLocal(info);
					}
				}
			}, new HttpGroup.OnParseListener() {
				@Override
				public Entity onParse(String result) {
					// Pairs the raw body with its parsed code so onEnd can test the code and
					// extract the info object.
					Entity entity = new Entity();
					entity.setCode(JsonParserUtil.getCode(result));
					entity.setContent(result);
					return entity;
				}
			},false);

	}
	
	private void persistenceDataToLocal(String data){
		AppContext.getInstance().setLocalString("secondScreenLocal", data);
		JsonObject dataObj = getJsonFromObj(data);
		// Each top-level key is read as a station ID, matching the lookup in isShowAD. Expired
		// entries are not fetched, and download results are ignored.
		for (Map.Entry<String, JsonElement> item : dataObj.entrySet()) {
			JsonObject stationInfo = item.getValue().getAsJsonObject();
			SecondScreenEntity secondScreenEntity = parseJsonToObj(stationInfo);
			if (isValid(secondScreenEntity.getEtime())) {
				dirUpdataService.executeImage(secondScreenEntity.getPicPath(),
						new HttpGroup.OnEndListener() {
							@Override
							public void onEnd(HttpResponse httpresponse) {
							}
						});
			}
		}
	}
		
	private SecondScreenEntity parseJsonToObj(JsonObject subStationObj) {
		SecondScreenEntity secondScreenEntity = new SecondScreenEntity();
		// Each entry needs startdate, enddate, PAGE_TYPE, PAGE_KEY and a PIC object with key 169;
		// Gson returns null for a missing member and the chained call throws.
		String stime = subStationObj.get("startdate").getAsString();
		String etime = subStationObj.get("enddate").getAsString();
		secondScreenEntity.setEtime(etime);
		secondScreenEntity.setStime(stime);

		String pageType = subStationObj.get("PAGE_TYPE").getAsString();
		String pageKey =subStationObj.get("PAGE_KEY").getAsString();

		secondScreenEntity.setPageKey(pageKey);
		secondScreenEntity.setPageType(pageType);
		secondScreenEntity.setPicPath(subStationObj.get("PIC").getAsJsonObject()
				.get("169").getAsString());
		secondScreenEntity.setCurrentJsonObject(subStationObj);
		return secondScreenEntity;
	}

	private boolean isValid(String endTime){
		boolean valid = false;
		try{
			// enddate is read as epoch seconds and compared with the current seconds. At 5999 ms
			// now is 5, so "5" is valid and "4" is not; a non-numeric value counts as expired.
			if(Long.parseLong(endTime)>= System.currentTimeMillis()/1000){
				valid = true;
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return valid;
	}
	
	public boolean isShowAD() {
		String subStationID = AppContext.getInstance().getLocalString("stationLocal");
		String secondLocalData = AppContext.getInstance().getLocalString("secondScreenLocal");
		boolean isShow = false;;
		if (secondLocalData != null && !"".equals(secondLocalData) && getJsonFromObj(secondLocalData).has(subStationID)) {
			SecondScreenEntity currentEntity = parseJsonToObj(getJsonFromObj(secondLocalData).get(subStationID).getAsJsonObject());
			if(isValid(currentEntity.getEtime())){
				File file = FileUtils.getCatchFileByUrl(currentEntity.getPicPath());
				// The picture must already be cached and larger than 100 bytes, so an unfinished
				// prefetch hides the ad.
				if(file.exists() && file.length()>100){
					isShow = true;
				} else{
					isShow = false;;		
				}	
			}
		} else {
			isShow = false;;		
		}
		return isShow;
	}

	public SecondScreenEntity getScreenEntity() {
		String subStationID = AppContext.getInstance().getLocalString("stationLocal");
		String secondLocalData = AppContext.getInstance().getLocalString("secondScreenLocal");
		SecondScreenEntity currentEntity = null;
		// Unlike isShowAD, this skips the empty, expiry and cached-picture checks, and returns
		// null when the station has no entry.
		if (getJsonFromObj(secondLocalData).has(subStationID)) {
			currentEntity = parseJsonToObj(getJsonFromObj(secondLocalData).get(subStationID).getAsJsonObject());
		}
		return currentEntity;
	}

	private JsonObject getJsonFromObj(String data){
		final JsonParser jsonParser = new JsonParser();
        final JsonElement jsonElement = jsonParser.parse(data);
        // getAsJsonObject throws if the parsed data is not a JSON object.
        return jsonElement.getAsJsonObject();		
	}
}
