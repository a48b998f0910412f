/*
 * Holds one picture-info entry of the goods-info output: a list of picture-path elements plus a
 * free-form localData map. The list can be filled from a JSON string, a JSONObject or a plain map,
 * and each element is passed to the matching parser of GoodsGetGoodsInfoPicPathsElementO. The list
 * is written back out as a JSON string, a JSONObject or a map in the same way. fromJson checks and
 * parses the text and then hands off to fromJsonObject, and toJsonObject builds its result by
 * reparsing the output of toJson. localData takes no part in any conversion and appears only in
 * toString.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *VALNODEX Open API - 输出字段 - picInfo字段
 * @description 图片封装
 */
public final class GoodsGetGoodsInfoPicInfoElementO implements BaseInputData, BaseOutputData, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 图片路径封装
	 */
	private List<GoodsGetGoodsInfoPicPathsElementO> picPaths = null;
	
	/**
	 * 图片路径封装
	 */
	public List<GoodsGetGoodsInfoPicPathsElementO> getPicPaths(){
		// Creates and stores an empty list on first read, so callers can add to the returned list
		// directly; any later toJson or toMap then sees that list instead of null.
		if(this.picPaths == null){
			this.picPaths = new ArrayList<GoodsGetGoodsInfoPicPathsElementO>();
		}
		return this.picPaths;
	}
	
	/**
	 * 图片路径封装
	 */
	public void setPicPaths(List<GoodsGetGoodsInfoPicPathsElementO> picPaths){
		// Stores the caller's list reference as given; passing null makes toJson emit an empty
		// array and toMap a null entry.
		this.picPaths = picPaths;
	}
	
	/**
	 * <p>方法简述： 对象toString方法</p>
	 */
	@Override
	public String toString() {
		// Reads the fields directly, so a list that was never touched by the getter prints as
		// null.
		StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoPicInfoElementO{");
		sb.append("picPaths=").append(this.picPaths).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * <p>方法简述： 解析JSON字符串</p>
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// JSON字符串校验
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	/**
	 * <p>方法简述： 解析JSONObject对象</p>
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// JSONObject校验
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// picPaths字段
		if (jsonObject.has("picPaths")) {
			JSONArray picPathsJsonArray = null;
			try {
				Object obj = jsonObject.get("picPaths");
				if ((obj == null) || JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					picPathsJsonArray = jsonObject.getJSONArray("picPaths");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中picPaths字段类型错误：需要JSON数组类型！");
			}
			// A present array replaces the whole list rather than adding to it, and each element
			// must be a JSON object or getJSONObject throws. For example,
			// [{"picPath":"a"},{"picPath":"b"}] yields a two-element list in the same order.
			if(picPathsJsonArray != null && !JSONObject.NULL.toString().equals(picPathsJsonArray.toString())){
				this.picPaths = new ArrayList<GoodsGetGoodsInfoPicPathsElementO>();
				for(int i = 0; i < picPathsJsonArray.length(); i++) {
					JSONObject element = picPathsJsonArray.getJSONObject(i);
					GoodsGetGoodsInfoPicPathsElementO picPathsElementO = new GoodsGetGoodsInfoPicPathsElementO();
					picPathsElementO.fromJsonObject(element);
				    this.picPaths.add(picPathsElementO);
				}
			}else{
				this.picPaths = null;
			}
		}
	}

	/**
	 * <p>方法简述： 解析Map对象</p>
	 */
	@SuppressWarnings("unchecked")
	@Override
	public String fromMap(Map<String, Object> map) {
		// Problems are collected as CRLF-terminated messages and returned instead of thrown; an
		// empty result means the list was taken from the map.
		StringBuffer logResult = new StringBuffer("");
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// picPaths字段
		ArrayList<HashMap<String, Object>> picPathsMapArray = null;
		if (map.get("picPaths") == null) {
			logResult.append("传入的map对象中picPaths字段为NULL！").append("\r\n");
		}else if(!(map.get("picPaths") instanceof ArrayList<?>)){
			logResult.append(new StringBuffer("传入的map对象中picPaths字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("picPaths").getClass()).append("\r\n"));
		}else{
			picPathsMapArray = (ArrayList<HashMap<String, Object>>)map.get("picPaths");
		}
		if(picPathsMapArray != null){
			// Builds a new list that replaces the old one; each entry is read as a HashMap and
			// parsed by the element's own fromMap.
			this.picPaths = new ArrayList<GoodsGetGoodsInfoPicPathsElementO>();
			for(int i = 0; i < picPathsMapArray.size(); i++) {
				HashMap<String, Object> element = picPathsMapArray.get(i);
				GoodsGetGoodsInfoPicPathsElementO picPathsElementO = new GoodsGetGoodsInfoPicPathsElementO();
				picPathsElementO.fromMap(element);
			    this.picPaths.add(picPathsElementO);
			}
		}
		return logResult.toString();
	}

	/**
	 * <p>方法简述： 生成JSONObject对象</p>
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Round-trips through toJson, so it follows the same rule that turns a null list into an
		// empty array; any text the JSON parser rejects surfaces as JSONException.
		JSONObject jsonObject = null;
		// 生成JSON字符串
		String json = this.toJson();
		// 生成JSONObject对象
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * <p>方法简述： 生成JSON字符串</p>
	 */
	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the comma right after the opening brace
		// is stripped at the end, so {,"picPaths":[]} becomes {"picPaths":[]}.
		StringBuilder json = new StringBuilder("{");
		// picPaths字段
		if(this.picPaths != null){
			json.append(",").append("\"picPaths\":[");
			for(int i = 0; i < this.picPaths.size(); i++){
				// Each element is serialized by its own toJson, and the elements are joined by
				// commas with none before the first.
				String element = this.picPaths.get(i).toJson();
				if(i == 0){
					json.append(element);
				}else{
					json.append(",").append(element);
				}
			}
			json.append("]");
		}else{
			json.append(",").append("\"picPaths\":").append("[]");
		}
		json.append("}");
		String result = json.toString();
		
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * <p>方法简述： 生成Map对象</p>
	 */
	@Override
	public Map<String, Object> toMap() {
		// Unlike toJson, a null list is kept as a null value under the key, and each element
		// becomes its own map through toMap.
		Map<String, Object> map = new HashMap<String, Object>();
		// picPaths字段
		if(this.picPaths != null){
			List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
			for(int i = 0; i < this.picPaths.size(); i++){
			    Map<String,Object> element = this.picPaths.get(i).toMap();
			    list.add(element);
			}
			map.put("picPaths", list);
		}else{
			map.put("picPaths", null);
		}
		return map;
	}

	/**
	 * <p>方法简述： 不支持解析KV格式的请求参数</p>
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request parameters are not supported for this type, so this always throws.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * <p>方法简述： 创建一个新的空对象</p>
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new empty instance; neither the list nor localData is carried over.
		return new GoodsGetGoodsInfoPicInfoElementO();
	}

	/**
	 * <p>方法简述： 解析请求参数串</p>
	 */
	private Map<String,Object> parseRequestParam(String requestParam, String delim){
		Map<String,Object> reqMap = null;
		if((requestParam != null) && (delim != null)){
			String requestParamTemp = requestParam;
			while(requestParamTemp.indexOf(delim) >= 0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			StringTokenizer pairs = new StringTokenizer(requestParamTemp, "^");
			String[][] tokens = new String[pairs.countTokens()][2];
			for(int i = 0; pairs.hasMoreElements(); i++){
				String pair = pairs.nextToken();
				String[] tokens0 = new String[2];
				StringTokenizer keyValue = new StringTokenizer(pair, "=");
				for(int i0 = 0; keyValue.hasMoreElements();){
					if(i0 < tokens0.length){
						tokens0[i0] = keyValue.nextToken();
					}
					i0++;
				}
				tokens[i] = tokens0;
			}
			reqMap = new HashMap<String, Object>();
			for(int i = 0; i < tokens.length; i++){
				String[] tokens0 = tokens[i];
				if(reqMap.containsKey(tokens0[0])){
					if(reqMap.get(tokens0[0]) == null){
						reqMap.put(tokens0[0], tokens0[1]);
					}else{
						Object value = reqMap.get(tokens0[0]);
						if(value instanceof ArrayList<?>){
							@SuppressWarnings("unchecked")
							ArrayList<String> arrayListValue = (ArrayList<String>)value;
							arrayListValue.add(tokens0[1]);
							reqMap.put(tokens0[0], arrayListValue);
						}else if(value instanceof String){
							ArrayList<String> arrayListValue = new ArrayList<String>();
							arrayListValue.add(String.valueOf(value));
							arrayListValue.add(tokens0[1]);
							reqMap.put(tokens0[0], arrayListValue);
						}
					}
				}else{
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		return reqMap;
	}
	
	/**
	 * <p>方法简述： 创建一个BigDecimal数字出来，舍位方式按照规则scaleRound进行，保留小数位宽度按照pointScale</p>
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
		BigDecimal bd = new BigDecimal(value.doubleValue());
		if("Round".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP); 
		}else if("Ceiling".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}
	
	/**
	 * <p>方法简述： BigDecimal数字类型变量按照指定的舍位规则输出到字符串上</p>
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
		BigDecimal bd = value;
		if("Round".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP); 
		}else if("Ceiling".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}

	/**
	 * Side map for caller data, created for each instance. It is never written by toJson or toMap,
	 * and the setter stores the given reference as is.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
