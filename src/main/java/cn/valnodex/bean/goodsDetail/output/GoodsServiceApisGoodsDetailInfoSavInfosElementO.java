/*
 * Holds one specification category of a goods detail (an integer id, a name, a display type and a
 * list of value-group elements) and converts it to and from JSON text, JSONObject and Map.
 * fromJson parses the text and hands off to fromJsonObject, and toJsonObject re-parses the output
 * of toJson. Nested list elements are converted by calling the element class's matching method on
 * each entry. Getters swap a null field for a default and store it, so calling a getter changes
 * what toJson and toMap emit later. localData is not written by toJson or toMap.
 */
package cn.valnodex.bean.goodsDetail.output;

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

import org.json.JSONException;
import org.json.JSONObject;

public final class GoodsServiceApisGoodsDetailInfoSavInfosElementO implements BaseInputData, BaseOutputData, Serializable{
	    
	private static final long serialVersionUID = 1L;

	/**
	 * Null means no value was given; toJson writes it as JSON null and toMap stores null under the
	 * key.
	 */
	private Integer 														saID 							= null; 					//规格类别ID
	
	private String 															saName 							= null; 					//规格类别的名称
	
	private Integer 														type 							= null; 					//规格Value的显示类型
	
	/**
	 * The field name starts in upper case so that it matches the JSON and Map key "SavValueInfo"
	 * exactly.
	 */
	private List<GoodsServiceApisGoodsDetailInfoSavValueInfoElementO> 		SavValueInfo 					= null;						//此规格下的全部规格值组
	
	private Map<String, Object> 											localData 						= new HashMap<String, Object>();
	
	public Integer getSaID() {
		// The default is stored, not just returned: after one call toJson writes "saID":0 instead
		// of "saID":null.
		if(saID == null){
			saID = new Integer(0);
		}
		return saID;
	}

	public void setSaID(Integer saID) {
		this.saID = saID;
	}

	public String getSaName() {
		if(saName == null){
			saName = "";
		}
		return saName;
	}

	public void setSaName(String saName) {
		this.saName = saName;
	}

	public Integer getType() {
		if(type == null){
			type = new Integer(0);
		}
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Returns the live list, so elements a caller adds or removes change what toJson and toMap
	 * produce.
	 */
	public List<GoodsServiceApisGoodsDetailInfoSavValueInfoElementO> getSavValueInfo() {
		if(SavValueInfo == null){
			SavValueInfo = new ArrayList<GoodsServiceApisGoodsDetailInfoSavValueInfoElementO>();
		}
		return SavValueInfo;
	}

	public void setSavValueInfo(List<GoodsServiceApisGoodsDetailInfoSavValueInfoElementO> SavValueInfo) {
		this.SavValueInfo = SavValueInfo;
	}

	public String toString(){
		StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoSavInfosElementO{");
		sb.append("saID=").append(saID).append(", ");
		sb.append("saName=").append(saName).append(", ");
		sb.append("type=").append(type).append(", ");
		sb.append("SavValueInfo=").append(SavValueInfo).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Null or empty text is rejected before parsing, and any parse failure is rethrown as a
	 * JSONException carrying the parser's message.
	 */
	public void fromJson(String json) throws JSONException {
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		
		fromJsonObject(jsonObject);
	}
	
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		//saID字段
		if(jsonObject.has("saID")){
			try {
				//请注意，当前字段允许为NULL
				Object obj = jsonObject.get("saID");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					// A value that getInt cannot read as an int throws, and the catch below
					// replaces that exception with a fixed type-error message.
					saID = jsonObject.getInt("saID");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中saID字段类型错误：需要int类型！");
			}
		
			// Integer.toString never yields "null", so this branch only runs when saID was already
			// null, and it keeps it null.
			if(saID == null || JSONObject.NULL.toString().equals(saID.toString())){
				saID = null; 
			}
		
		}
		
		//saName字段
		if(jsonObject.has("saName")){
			try {
				//请注意，当前字段允许为NULL
				Object obj = jsonObject.get("saName");
				// For saName the check is on the value's text, so both JSON null and the string
				// "null" leave saName unchanged.
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					saName = jsonObject.getString("saName");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中saName字段类型错误：需要String类型！");
			}
		
			if(saName == null || JSONObject.NULL.toString().equals(saName.toString())){
				saName = null; 
			}
		
		}
		
		//type字段
		if(jsonObject.has("type")){
			try {
				//请注意，当前字段允许为NULL
				Object obj = jsonObject.get("type");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					type = jsonObject.getInt("type");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中type字段类型错误：需要int类型！");
			}
		
			if(type == null || JSONObject.NULL.toString().equals(type.toString())){
				type = null; 
			}
		
		}
		
		//SavValueInfo字段
		if(jsonObject.has("SavValueInfo")){
			org.json.JSONArray SavValueInfoJsonArray = null;
			try {
				//请注意，当前字段允许为NULL
				Object obj = jsonObject.get("SavValueInfo");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					SavValueInfoJsonArray = jsonObject.getJSONArray("SavValueInfo");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中SavValueInfo字段类型错误：需要JSON数组类型！");
			}
		
			// Unlike the scalar fields, a JSON null here clears the list to null instead of
			// keeping the old one.
			if(SavValueInfoJsonArray == null || JSONObject.NULL.toString().equals(SavValueInfoJsonArray.toString())){
				//请注意，当前字段可接收NULL值。
				SavValueInfo = null; 
			}else{
				// Each call builds a fresh list, so earlier elements are replaced and not appended
				// to.
				SavValueInfo =  new ArrayList<GoodsServiceApisGoodsDetailInfoSavValueInfoElementO>(); 
			
				for (int i = 0; i < SavValueInfoJsonArray.length(); i++) { 
					// A non-object entry makes getJSONObject throw, and that exception propagates
					// without the field-specific message.
					JSONObject element = SavValueInfoJsonArray.getJSONObject(i); //element:(此规格下的全部规格值组)
					
					GoodsServiceApisGoodsDetailInfoSavValueInfoElementO SavValueInfoElementO = new GoodsServiceApisGoodsDetailInfoSavValueInfoElementO();
					SavValueInfoElementO.fromJsonObject(element);
					
					SavValueInfo.add(SavValueInfoElementO); 
				}
			}
		
		}
		
	}

	/**
	 * Returns a log of problems instead of throwing; an empty string means every field was
	 * accepted. A null or wrongly typed value is logged and leaves the field unchanged. For
	 * example, saID given as the Long 5L logs a type message and saID keeps its old value.
	 */
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
		//saID字段
		//请注意，当前字段允许为NULL
		//注意：saID不会进行类型校准，请自行校验传入值的正确性
		if(map.get("saID") == null){
			logResult.append("传入的map对象中saID字段为NULL！").append("\r\n");
		}else if(!(map.get("saID") instanceof Integer)){
			logResult.append("传入的map对象中saID字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("saID").getClass()).append("\r\n");
		}else{
			this.saID = (Integer) map.get("saID");
		}
		
		//saName字段
		//请注意，当前字段允许为NULL
		//注意：saName不会进行类型校准，请自行校验传入值的正确性
		if(map.get("saName") == null){
			logResult.append("传入的map对象中saName字段为NULL！").append("\r\n");
		}else if(!(map.get("saName") instanceof String)){
			logResult.append("传入的map对象中saName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("saName").getClass()).append("\r\n");
		}else{
			this.saName = String.valueOf(map.get("saName"));
		}
		
		//type字段
		//请注意，当前字段允许为NULL
		//注意：type不会进行类型校准，请自行校验传入值的正确性
		if(map.get("type") == null){
			logResult.append("传入的map对象中type字段为NULL！").append("\r\n");
		}else if(!(map.get("type") instanceof Integer)){
			logResult.append("传入的map对象中type字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("type").getClass()).append("\r\n");
		}else{
			this.type = (Integer) map.get("type");
		}
		
		//SavValueInfo字段
		//请注意，当前字段允许为NULL
		List<HashMap<String, Object>> SavValueInfoMapArray = null;
		if(map.get("SavValueInfo") == null){
			logResult.append("传入的map对象中SavValueInfo字段为NULL！").append("\r\n");
		}else if(!(map.get("SavValueInfo") instanceof ArrayList)){
			// The expected class shown is the current list's runtime class, or ArrayList when the
			// list is null.
			logResult.append("传入的map对象中SavValueInfo字段类型非预期！预期 — " + (this.SavValueInfo == null ? ArrayList.class : this.SavValueInfo.getClass()) + "；传入 — " + map.get("SavValueInfo").getClass()).append("\r\n");
		}else{
			// Only the outer list type is checked, so each element must be a HashMap or the cast
			// in the loop below fails with ClassCastException.
			SavValueInfoMapArray = (ArrayList<HashMap<String, Object>>) map.get("SavValueInfo");
		}
		
		if(SavValueInfoMapArray != null){
			this.SavValueInfo = new ArrayList<GoodsServiceApisGoodsDetailInfoSavValueInfoElementO>();
		
			for (int SavValueInfo_i = 0; SavValueInfo_i < SavValueInfoMapArray.size(); SavValueInfo_i++) { 
				HashMap<String, Object> element = SavValueInfoMapArray.get(SavValueInfo_i); //element:(此规格下的全部规格值组)
				
				GoodsServiceApisGoodsDetailInfoSavValueInfoElementO SavValueInfoElementO = new GoodsServiceApisGoodsDetailInfoSavValueInfoElementO();
				// The child's fromMap log is not added to this method's log.
				SavValueInfoElementO.fromMap(element);
				
				this.SavValueInfo.add(SavValueInfoElementO); 
			}
		}
		
		return logResult.toString();
	}

	public JSONObject toJsonObject() throws JSONException {
		String json = toJson();
		JSONObject jsonObject = null;
		try {
			// The text from toJson is parsed again here, so toJsonObject carries the same string
			// escaping.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："
					+ e.getMessage());
		}
		return jsonObject;
	}
	
	/**
	 * Every field is written with a leading comma, and the "{," this produces at the start is
	 * trimmed below. With saID 3 and everything else null the result is
	 * {"saID":3,"saName":null,"type":null,"SavValueInfo":[]}.
	 */
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");
		
		//saID字段
		if(saID != null){
			json.append(",").append("\"saID\":").append(saID.toString());
		}else{
			json.append(",").append("\"saID\":").append("null");
		}
		
		//saName字段
		if(saName != null){
			// JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and
			// control characters.
			json.append(",").append("\"saName\":").append(JSONObject.quote(saName));
		}else{
			json.append(",").append("\"saName\":").append("null");
		}
		
		//type字段
		if(type != null){
			json.append(",").append("\"type\":").append(type.toString());
		}else{
			json.append(",").append("\"type\":").append("null");
		}
		
		//SavValueInfo字段
		if(SavValueInfo != null){
			json.append(",");
			json.append("\"SavValueInfo\":[");
		
			for (int i = 0; i < SavValueInfo.size(); i++) { //element:(此规格下的全部规格值组)
				String element = SavValueInfo.get(i).toJson();
				if(i == 0) {
					json.append(element);
				}else{
					json.append(",").append(element);
				}
			}
		
			json.append("]");
		}else{
			// A null list is written as [], so parsing that output back gives an empty list
			// instead of null.
			json.append(",").append("\"SavValueInfo\":");
			//为NULL时输出空集合
			json.append("[]");
		}
		
		json.append("}");
		
		String result = json.toString();
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		
		return result;
	}
	
	/**
	 * Unlike toJson, a null list stays null here, and null scalars are stored as null entries
	 * instead of being left out.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("saID", this.saID);
		map.put("saName", this.saName);
		map.put("type", this.type);
		//SavValueInfo字段
		List<Map<String, Object>> list = null;
		if (this.SavValueInfo != null) {
			list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < this.SavValueInfo.size(); i++) { //element:(此规格下的全部规格值组)
				Map<String, Object> element = this.SavValueInfo.get(i).toMap();
				list.add(element);
			}
			map.put("SavValueInfo", list);
		} else {
			map.put("SavValueInfo", null);
		}
		return map;
	}
	
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// This type always rejects key-value request data.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * Returns a new empty instance; no field of this object is copied.
	 */
	public BaseInputData clone() throws CloneNotSupportedException {
		return new GoodsServiceApisGoodsDetailInfoSavInfosElementO();
	}
	
	
	/**
	 * 解析String类型的custom类请求参数。
	 * 
	 * @param requestParam
	 *            待解析的请求参数
	 * @param delim
	 *            分隔符
	 * @return
	 */
	private Map<String, Object> parseRequestParam(String requestParam,
			String delim) {
		// Splits the text into pairs on delim and each pair on "=". Repeated keys gather their
		// values in an ArrayList; for example "a=1&a=2&b=3" with "&" gives {a=[1, 2], b=3}.
		// Returns null when either argument is null.
		Map<String, Object> reqMap = null;
		if (requestParam != null && delim != null) {
			String requestParamTemp = requestParam;
			while (requestParamTemp.indexOf(delim) >= 0) {
				// Separators are turned into "^" so that one StringTokenizer delimiter works for
				// any delim; a "^" already in the text also splits pairs.
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens = new String[new StringTokenizer(
					requestParamTemp, "^").countTokens()][2];
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			int i = 0;
			while (st.hasMoreElements()) {
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				// A pair with no "=" gets a null value, and parts after a second "=" are dropped,
				// so "a=1=2" gives a="1".
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while (st0.hasMoreElements()) {
					if (j < tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				// A key already holding null is overwritten instead of collected, so "a&a=2" gives
				// a="2".
				if (reqMap.containsKey(tokens0[0])
						&& reqMap.get(tokens0[0]) != null) {
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList<?>) {
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				} else {
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		return reqMap;
	}
	
	
	
	private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
		// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
		// 0.1000000000000000055511151231257827…; scale 2 with "Round" gives 0.10. Any other mode
		// string returns that exact value without scaling.
		java.math.BigDecimal bd = new  java.math.BigDecimal(value);
		if("Round".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		}else if ("Floor".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd;
	} 
	
	/**
	 * Rescales an existing BigDecimal; for 2.345 at scale 2, "Round" and "Ceiling" give "2.35" and
	 * "Floor" gives "2.34". Other mode strings return the value's text unchanged.
	 */
	private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
		java.math.BigDecimal bd = value;
		if("Round".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		}else if ("Floor".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	} 
	
	public Map<String, Object> getLocalData() {
		// Returns the live map, and the setter can replace it with null, which toString then
		// prints as "null".
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	

}
