/*
 * Wraps a list of geo elements and converts it to and from JSON and maps by handing each list
 * entry to the element class's own conversions. toJson joins each element's toJson output inside
 * an array, and toMap nests each element's map inside a list. fromJsonObject and fromMap create a
 * new element object for each entry and replace the whole list. getGeoList creates an empty list
 * on first use, but the serializers read the field directly, so a bean whose list was never
 * touched writes geoList as null rather than [].
 */
package cn.valnodex.bean.address.getbelongsubstation.output;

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
 * 所属服务站 输出参数bean类
 * 包含一个地域元素列表geoList，每个元素含地区编号、服务站编号、服务站名称
 */
public final class ShippingGetBelongSubstationOutputData extends Entity implements BaseOutputData {

	/**
	 * 地域元素列表（bean中属性_变量：geoList）
	 */
	private List<ShippingGetBelongSubstationGeoListElementO> geoList = null;

	/**
	 * 自定义参数存储Map（bean中属性_变量：localData）
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();


	/**
	 * geoList的getter方法，为空时创建空列表
	 */
	public List<ShippingGetBelongSubstationGeoListElementO> getGeoList() {
		// Callers can add entries straight to the returned list; once it has been created, later
		// output shows [] or the entries instead of null.
		if(geoList == null){
			geoList = new ArrayList<ShippingGetBelongSubstationGeoListElementO>();
		}
		return geoList;
	}

	/**
	 * geoList的setter方法
	 * @param geoList 地域元素列表
	 */
	public void setGeoList(List<ShippingGetBelongSubstationGeoListElementO> geoList) {
		this.geoList = geoList;
	}

	/**
	 * ShippingGetBelongSubstationOutputData的toString方法,方便调试使用
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("ShippingGetBelongSubstationOutputData{");
		sb.append("geoList=").append(geoList).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");

		return sb.toString();
	}

	//从本对象转换成JSON

	/**
	 * 从ShippingGetBelongSubstationOutputData转成org.json.JSONObject
	 * @return 转换后的JSONObject
	 * @throws JSONException 类型转换异常
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage()); 
		}
		return jsonObject;
	}

	/**
	 * 从ShippingGetBelongSubstationOutputData转成JSON字符串
	 * @return 转换后的JSON（格式说明）：
	 * {"geoList":[{"geoID":Long,"substationID":Long,"substationName":"String"}]}
	 * @throws JSONException 类型转换异常
	 */
	@Override
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");
		if(this.geoList != null){
			// An empty list produces "geoList":[], which is distinct from the null written in the
			// else branch below.
			json.append(",").append("\"geoList\":[");
			for(int i=0;i<this.geoList.size();i++){
				// A null entry in the list throws NullPointerException here; each element's toJson
				// also strips quotes from its stored name.
				String element = this.geoList.get(i).toJson();
				if(i == 0){
					json.append(element);
				}
				else{
					json.append(",").append(element);
				}
			}
			json.append("]");
		}else{
			json.append(",").append("\"geoList\":").append("null");
		}
		json.append("}");

		String result = json.toString();
		// With a single field, this leaves {"geoList":[...]} after the leading comma is removed.
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	//转换成KV键值对

	/**
	 * 从ShippingGetBelongSubstationOutputData转成Map<key,value>形式
	 * @return 转换后的Map<key,value>
	 * 		　key:属性_变量名称,此名称定义在ShippingGetBelongSubstationOutputData类属性字段中，如修改类字段，
	 * 		此处需要做修改
	 * 		　value:属性_变量对象,实际某个bean属性变量的对象也即从某个属性的getter方法返回的类型的对象(<font color=red>注意：请根据实际情况处理此对象，否则类型转换异常</font>)
	 */
	@Override
	public Map<String, Object> toMap(){
		Map<String, Object> map = new HashMap<String, Object>();
		// The nested maps are collected in an ArrayList, which is the list type that fromMap
		// accepts, so toMap output can be fed back into fromMap.
		if(this.geoList != null){
			List<Map<String, Object>> geoList_List = new ArrayList<Map<String, Object>>();
			for(int i=0;i<this.geoList.size();i++){
				Map<String, Object> element = this.geoList.get(i).toMap();
				geoList_List.add(element);
			}
			map.put("geoList", geoList_List);
		}else{
			map.put("geoList", null);
		}
		return map;
	}


	//从JSON还原出对象[NO TOTAL JSON]

	/**
	 * 从 JSON字符串基本信息[NO TOTAL JSON]分别还原到ShippingGetBelongSubstationOutputData对象bean
	 * @param json JSON字符串（格式说明）：
	 * {"geoList":[{"geoID":Long,"substationID":Long,"substationName":"String"}]}
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage()); 
		}
		fromJsonObject(jsonObject);
	}

	/**
	 * 从JSONOBject对象[NO TOTAL JSON] 分别还原到ShippingGetBelongSubstationOutputData对象bean
	 * @param jsonObject
	 * JSONOBject对象（格式说明）：
	 * {"geoList":[{"geoID":Long,"substationID":Long,"substationName":"String"}]}
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject)  throws JSONException {
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// An absent key keeps the current list, while an explicit null reaches the else branch
		// below and sets the list to null.
		if(jsonObject.has("geoList")){
			JSONArray geoList_JsonArray = null;
			try {
				Object geoList_o = jsonObject.get("geoList");
				if(geoList_o != null && !JSONObject.NULL.toString().equals(geoList_o.toString())){
					geoList_JsonArray = jsonObject.getJSONArray("geoList");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中geoList字段类型错误：需要JSON数组类型！"); 
			}
			if(geoList_JsonArray != null && !JSONObject.NULL.toString().equals(geoList_JsonArray.toString())){
				this.geoList = new ArrayList<ShippingGetBelongSubstationGeoListElementO>();
				for(int i=0;i<geoList_JsonArray.length();i++){
					// A non-object array entry makes getJSONObject throw without being rewrapped;
					// because the list was assigned before the loop, it keeps the elements parsed
					// up to that point.
					JSONObject element = geoList_JsonArray.getJSONObject(i);
					ShippingGetBelongSubstationGeoListElementO geoListElementO =  new ShippingGetBelongSubstationGeoListElementO();
					geoListElementO.fromJsonObject(element);
					this.geoList.add(geoListElementO);
				}
			}else{
				this.geoList = null;
			}
		}
	}


	/**
	 * 从Map<String,Object>基本信息[NO TOTAL JSON]分别还原到ShippingGetBelongSubstationOutputData对象bean
	 * @param map 还原bean的Map<String,Object>对象，格式说明：
	 * key:属性_变量名称,此名称定义在ShippingGetBelongSubstationOutputData类属性字段中，如修改类字段，
	 * 	此处需要做修改
	 * value:属性_变量对象,实际某个bean属性变量的对象也即从某个属性的getter方法返回的类型的对象(<font color=red>注意：实时生成的此对象不要更改，否则转换报错</font>)
	 * @return map转bean时错误信息
	 */
	@Override
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String,Object> map) {
		StringBuffer logResult = new StringBuffer("");
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		List<HashMap<String,Object>> geoList_MapArray = null;
		if(map.get("geoList") == null){
			logResult.append("传入的map对象中geoList字段为NULL！").append("\r\n");
		}else{
			// Only ArrayList and its subclasses pass, so a LinkedList holding valid element maps
			// is logged as unexpected and the list is left unchanged.
			if(!(map.get("geoList") instanceof ArrayList)){
				logResult.append("传入的map对象中geoList字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("geoList").getClass()).append("\r\n");
			} else{
				// The entries themselves are not type-checked here; an entry that is not a HashMap
				// throws ClassCastException when it is read in the loop below.
				geoList_MapArray = (ArrayList<HashMap<String,Object>>)map.get("geoList");
			}
		}
		if(geoList_MapArray != null){
			this.geoList = new ArrayList<ShippingGetBelongSubstationGeoListElementO>();
			for(int i=0;i<geoList_MapArray.size();i++){
				HashMap<String,Object> element = geoList_MapArray.get(i);
				ShippingGetBelongSubstationGeoListElementO geoListElementO = new ShippingGetBelongSubstationGeoListElementO();
				// The element's own error log is discarded, so a bad field inside an entry
				// produces an element with that field left null and adds nothing to the returned
				// log.
				geoListElementO.fromMap(element);
				this.geoList.add(geoListElementO);
			}
		}
	return logResult.toString();
	}

	/**
	 * 自定义参数Map的getter方法
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * 自定义参数Map的setter方法
	 * @param localData Map{key:参数名称(String)；value：参数值(任意类型)}
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}


}
