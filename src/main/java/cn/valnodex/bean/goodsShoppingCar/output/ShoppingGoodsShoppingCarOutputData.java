/*
 * Holds the list of sub-station goods elements for a shopping-car result and converts it to and
 * from JSON text, org.json objects and plain maps. Each conversion hands per-element work to
 * ShoppingGoodsShoppingCarSubStatinonGoodsElementO, calling its toJson, toMap, fromJsonObject or
 * fromMap once per list entry in list order. fromJson parses text and passes the result to
 * fromJsonObject, while toJsonObject reparses the text that toJson builds. The JSON methods throw
 * JSONException on bad input. fromMap never throws for a missing or wrongly typed entry and
 * instead returns the messages it collected. localData stays only on the Java object and appears
 * only in toString.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 出参数据信息； <br>
 */
public class ShoppingGoodsShoppingCarOutputData implements BaseOutputData, Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until it is set, read through the getter, or filled by fromJsonObject or fromMap;
	 * toJson and toMap write a null list as an explicit null entry.
	 */
	private List<ShoppingGoodsShoppingCarSubStatinonGoodsElementO> subStatinonGoods = null;

	/**
	 * Creates and stores an empty list on the first call when the field is unset, so calling it
	 * changes later output: toJson then yields {"subStatinonGoods":[]} instead of
	 * {"subStatinonGoods":null}.
	 */
	public List<ShoppingGoodsShoppingCarSubStatinonGoodsElementO> getSubStatinonGoods() {
		if(subStatinonGoods == null){
			subStatinonGoods = new ArrayList<ShoppingGoodsShoppingCarSubStatinonGoodsElementO>();
		}
		return subStatinonGoods;
	}
	public void setSubStatinonGoods(List<ShoppingGoodsShoppingCarSubStatinonGoodsElementO> subStatinonGoods) {
		this.subStatinonGoods = subStatinonGoods;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ShoppingGoodsShoppingCarOutputData{");
		sb.append("subStatinonGoods=").append(this.subStatinonGoods).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Reparses the text from toJson, so a malformed element string shows up here as a
		// JSONException with the parser's message appended.
		String json = this.toJson();
		try{
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		}catch (Exception e) {
			throw new JSONException("\u751f\u6210\u7684JSON\u5b57\u7b26\u4e32\u683c\u5f0f\u9519\u8bef\uff1a"+e.getMessage());
		}
	}
	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the stray comma after the opening brace
		// is removed at the end; for example, two elements give {,"subStatinonGoods":[e1,e2]},
		// which becomes {"subStatinonGoods":[e1,e2]}.
		StringBuilder json = new StringBuilder();
		json.append("{");
		if(this.subStatinonGoods != null){
			json.append(",").append("\"subStatinonGoods\":[");
			for (int i = 0; i < this.subStatinonGoods.size(); i++) {
				// Each element's text is inserted exactly as produced, without reparsing; commas
				// go only before the second and later elements.
				String _subStatinonGoods = this.subStatinonGoods.get(i).toJson();
				if(i == 0){
					json.append(_subStatinonGoods);
				}else{
					
					json.append(",").append(_subStatinonGoods);
				}
			}
			json.append("]");
		}else{
			json.append(",").append("\"subStatinonGoods\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}
	@Override
	public Map<String, Object> toMap(){
		
		Map<String, Object> map = new HashMap<String, Object>();
		// A null list is stored as a present key with a null value rather than left out, so the
		// key is always in the returned map.
		if(this.subStatinonGoods != null){
			List<Map<String, Object>> _subStatinonGoods = new ArrayList<Map<String,Object>>();
			for (int i = 0; i < this.subStatinonGoods.size(); i++) {
				Map<String, Object> temp = this.subStatinonGoods.get(i).toMap();
				_subStatinonGoods.add(temp);
			}
			map.put("subStatinonGoods", _subStatinonGoods);
		}else{
			map.put("subStatinonGoods", null);
		}
		
		
		
		return map;
	}

	@Override
	public void fromJson(String json) throws JSONException {
		
		// Null and empty input are rejected with separate JSONExceptions before parsing, and a
		// parse failure is rethrown as a JSONException carrying the parser's message.
		if(json == null) throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u4e3aNULL\uff01");
		if(json.length() == 0) throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u4e3a\u7a7a\u5b57\u7b26\u4e32\uff01");
		
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u683c\u5f0f\u9519\u8bef\uff1a"+e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		
		if(jsonObject == null) throw new JSONException("\u4f20\u5165\u7684JSONObject\u5bf9\u8c61\u4e3aNULL\uff01");
		//subStatinonGoods
		if(jsonObject.has("subStatinonGoods") == false) throw new JSONException("\u4f20\u5165\u7684JSON\u4e2d\u6ca1\u6709subStatinonGoods\u5b57\u6bb5\uff01");
		// The key is mandatory: a missing key, a JSON null, a value whose text is null, or a
		// non-array value all end in a JSONException. The catch below turns any JSONException from
		// this block, including the two null checks, into the one type-error exception.
		JSONArray subStatinonGoodsJsonArray = null;
		try{
			Object subStatinonGoodstemp = jsonObject.get("subStatinonGoods");
			if(subStatinonGoodstemp == null) throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dsubStatinonGoods\u5b57\u6bb5\u4e3a\u7a7a\uff01");
			if(JSONObject.NULL.toString().equals(subStatinonGoodstemp.toString())) throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dsubStatinonGoods\u5b57\u6bb5\u4e3a\u7a7a\uff01");
			
			subStatinonGoodsJsonArray = jsonObject.getJSONArray("subStatinonGoods");
		}catch (JSONException e) {
			throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dsubStatinonGoods\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981JSON\u6570\u7ec4\u7c7b\u578b\uff01");
		}
		if(subStatinonGoodsJsonArray == null) throw new JSONException("\u4f20\u5165\u7684JSON\u4e2d\u7684subStatinonGoods\u5b57\u6bb5\u4e3a\u7a7a\uff01");
		if(JSONObject.NULL.toString().equals(subStatinonGoodsJsonArray.toString())) throw new JSONException("\u4f20\u5165\u7684JSON\u4e2d\u7684subStatinonGoods\u5b57\u6bb5\u4e3a\u7a7a\uff01");
		
		// The list is replaced only after the checks above pass. An element that is not a JSON
		// object, or that its own fromJsonObject rejects, throws partway through the loop and
		// leaves this partly filled list in the field.
		this.subStatinonGoods = new ArrayList<ShoppingGoodsShoppingCarSubStatinonGoodsElementO>();
		for (int i = 0; i < subStatinonGoodsJsonArray.length(); i++) {
			
			JSONObject subStatinonGoodsElementOJSONObject = subStatinonGoodsJsonArray.getJSONObject(i);
			
			ShoppingGoodsShoppingCarSubStatinonGoodsElementO subStatinonGoodsElementO = new ShoppingGoodsShoppingCarSubStatinonGoodsElementO();
			
			subStatinonGoodsElementO.fromJsonObject(subStatinonGoodsElementOJSONObject);
			
			subStatinonGoods.add(subStatinonGoodsElementO);
		}
	}
	
	@Override
	public String fromMap(Map<String, Object> map) {
		// Problems are reported as CRLF-terminated messages in the returned string, which stays
		// empty when the entry was applied.
		StringBuffer logResult = new StringBuffer("");
		if(map == null){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e3aNULL\uff01").append("\r\n");
			return logResult.toString();
		}
		
		//subStatinonGoods
		List<HashMap<String, Object>> subStatinonGoodsMapArray = null;
		if(map.get("subStatinonGoods") == null){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsubStatinonGoods\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		}else if(!(map.get("subStatinonGoods") instanceof ArrayList<?>)){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsubStatinonGoods\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 "+(subStatinonGoods != null ? subStatinonGoods.getClass() : ArrayList.class)+"\uff1b\u4f20\u5165 \u2014 "+map.get("subStatinonGoods").getClass()).append("\r\n");
		}else{
			// Only an ArrayList or a subclass is accepted; when the entry is null or of another
			// type, the existing list is kept unchanged. Each element is read as a HashMap, so an
			// element of another type fails with ClassCastException in the loop below.
			subStatinonGoodsMapArray = (ArrayList<HashMap<String, Object>>) map.get("subStatinonGoods");
		}	
		
		if(subStatinonGoodsMapArray != null){
			subStatinonGoods = new ArrayList<ShoppingGoodsShoppingCarSubStatinonGoodsElementO>();
			for (int i = 0; i < subStatinonGoodsMapArray.size(); i++) {
				HashMap<String, Object> subStatinonGoodsElementOMap = subStatinonGoodsMapArray.get(i);
				ShoppingGoodsShoppingCarSubStatinonGoodsElementO subStatinonGoodsElementO = new ShoppingGoodsShoppingCarSubStatinonGoodsElementO();
				// Any messages returned by an element's fromMap are discarded.
				subStatinonGoodsElementO.fromMap(subStatinonGoodsElementOMap);
				subStatinonGoods.add(subStatinonGoodsElementO);
			}
		}
		return logResult.toString();
	}
	
	/**
	 * Kept beside the converted data: none of the to or from methods reads or writes it, and only
	 * toString prints it.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	public Map<String, Object> getLocalData() {
		return localData;
	}
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
