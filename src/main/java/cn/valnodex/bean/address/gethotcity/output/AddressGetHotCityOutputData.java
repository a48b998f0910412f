/*
 * Holds a list of city records and converts it to and from JSON and to a map. It works by calling
 * the matching method on each AddressGetHotCityCityListElementO. fromJson checks and parses the
 * text, then hands off to fromJsonObject, which builds a new element for each array entry and
 * fills it from that entry. toJson joins each element's JSON inside an array, and toJsonObject
 * re-parses that text. fromMap sets nothing, and localData takes part in neither JSON nor map
 * output.
 */
package cn.valnodex.bean.address.gethotcity.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 获取热门城市列表
**/
public final class AddressGetHotCityOutputData extends Entity implements BaseOutputData{
	/**
	 * 名称: 城市列表
	 * 说明: 热门城市列表
	 * 是否可以为空: 否
	 */
	private List<AddressGetHotCityCityListElementO> cityList=null;
	
	/** 本地变量，用于临时存储数据，不参与序列化传输*/
	private Map<String,Object> localData = new HashMap<String,Object>();
	/**
	 * 名称: 城市列表
	 * 说明: 热门城市列表
	 * 是否可以为空: 否
	 * @return List<AddressGetHotCityCityListElementO>
	 */
	public List<AddressGetHotCityCityListElementO> getCityList(){
		// Returns the list itself, so changes the caller makes show up in later toJson and toMap
		// output.
		return cityList;
	}
	/**
	 * 名称: 城市列表
	 * 说明: 热门城市列表
	 * 是否可以为空: 否
	 * @param cityList
	 */
	public void setCityList(List<AddressGetHotCityCityListElementO> cityList){
		this.cityList=cityList;
	}

	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

	@Override
	public String toString() {
		// Relies on each element's toString to print the list contents.
		StringBuilder sb = new StringBuilder("AddressGetHotCityOutputData{");
			
		sb.append("cityList=").append(this.cityList).append(", ");
		sb.append("localData=").append(this.localData);
			
		sb.append("}");	
		return sb.toString();	
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		String jsonStr = this.toJson();
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(jsonStr);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObj;
	}

	@Override
	public String toJson() throws JSONException {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		// 名称: 城市列表
		if(this.cityList!=null){
			// A non-null list is written as an array, and an empty list gives {"cityList":[]}.
			sb.append(",").append("\"cityList\":[");
			for (int cityListIndex=0; cityListIndex < this.cityList.size(); cityListIndex++) {
				AddressGetHotCityCityListElementO element = this.cityList.get(cityListIndex);
				String elementJson = element.toJson();
				// A comma goes before every element except the first: two elements give [e0,e1].
				if(cityListIndex == 0){
					sb.append(elementJson);
				}else{
					sb.append(",").append(elementJson);
				}
			}
			sb.append("]");
		}else{
			// A null list is written as an explicit null, not left out.
			sb.append(",").append("\"cityList\":").append("null");
		}
		sb.append("}");
		String jsonStr = sb.toString();
		// The leading comma before cityList is trimmed, so the text always starts with
		// {"cityList".
		if(jsonStr.startsWith("{,")){
			jsonStr = "{"+jsonStr.substring("{,".length());
		}
		return jsonStr;
	}

	@Override
	public Map<String, Object> toMap() {
		// Each element becomes its own four-key map, so callers get plain nested maps instead of
		// element objects.
		Map<String,Object> data = new HashMap<String,Object>();
		// 名称: 城市列表
		if(this.cityList!=null){
			List<Map<String,Object>> cityListData = new ArrayList<Map<String,Object>>();
			for (int cityListIndex = 0; cityListIndex < this.cityList.size() ; cityListIndex++) {
				AddressGetHotCityCityListElementO element = this.cityList.get(cityListIndex);
				Map<String,Object> elementData = element.toMap();
				cityListData.add(elementData);
			}
			data.put("cityList", cityListData);
		}else{
			data.put("cityList", null);
		}
		return data;
	}

	@Override
	public String fromMap(Map<String,Object> data) {
		// Reads nothing from data and always returns null.
		return null;
	}

	@Override
	public void fromJson(String jsonStr) throws JSONException {
		// Null and empty strings are rejected before parsing, and parser errors are wrapped with
		// their message kept.
		if(jsonStr==null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(jsonStr.length()==0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(jsonStr);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		this.fromJsonObject(jsonObj);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObj) throws JSONException {
		if(jsonObj==null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// 名称: 城市列表
		if(jsonObj.has("cityList") && jsonObj.isNull("cityList")){
			this.cityList=null;
		}else if(jsonObj.has("cityList")){
			JSONArray cityListJsonArray;
			try {
				// A value that is not an array, such as a string, is rethrown as a JSONException
				// with a fixed message.
				cityListJsonArray = jsonObj.getJSONArray("cityList");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中cityList字段类型错误：需要JSON数组类型！");
			}
			if((cityListJsonArray==null)||(JSONObject.NULL.toString().equals(cityListJsonArray.toString()))){
				this.cityList=null;
			}else{
				// A new list always replaces the old one, so the result never mixes in elements
				// parsed earlier.
				this.cityList = new ArrayList<AddressGetHotCityCityListElementO>();
				for (int cityListIndex = 0; cityListIndex < cityListJsonArray.length(); cityListIndex++) {
					// 取出每个元素
					JSONObject element = cityListJsonArray.getJSONObject(cityListIndex);
					// 解析每个元素
					AddressGetHotCityCityListElementO cityListElementO = new AddressGetHotCityCityListElementO();
					// An entry that is not an object fails inside getJSONObject, and an object
					// missing some keys leaves those element fields null.
					cityListElementO.fromJsonObject(element);
					this.cityList.add(cityListElementO);
				}
			}
		}
	}
}
