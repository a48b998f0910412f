/*
 * Holds one geo element (a geo ID, a substation ID and a substation name) and converts it to and
 * from a JSON string, an org.json JSONObject and a plain map. fromJson rejects null or empty
 * input, parses it and hands the result to fromJsonObject, which sets only the fields whose keys
 * are present and not JSON null. toJsonObject builds the text with toJson and parses it back.
 * fromMap reports each problem field as a line of a returned text log instead of throwing.
 * Request-parameter input is always refused, and clone returns a fresh empty instance with no
 * state copied.
 */
package cn.valnodex.bean.address.getbelongsubstation.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所属服务站输出中的地域元素bean类
 * 包含的参数：[地区编号:Long型]，[服务站编号:Long型]，[服务站名称:String型]
 */
public final class ShippingGetBelongSubstationGeoListElementO extends Entity implements BaseInputData, BaseOutputData{

	/**
	 * 地域编号（bean中属性_变量：geoID）
	 */
	private Long geoID = null;

	/**
	 * 服务站编号（bean中属性_变量：substationID）
	 */
	private Long substationID = null;

	/**
	 * 服务站名称（bean中属性_变量：substationName）
	 */
	private String substationName = null;

	/**
	 * 自定义参数存储Map（bean中属性_变量：localData）
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();


	/**
	 * geoID的getter方法：
	 * 参数名称：地区编号
	 */
	public Long getGeoID() {
		return geoID;
	}

	/**
	 * geoID的setter方法：
	 * 参数名称：地区编号
	 * @param geoID 地区编号
	 */
	public void setGeoID(Long geoID) {
		this.geoID = geoID;
	}

	/**
	 * substationID的getter方法：
	 * 参数名称：服务站编号
	 */
	public Long getSubstationID() {
		return substationID;
	}

	/**
	 * substationID的setter方法：
	 * 参数名称：服务站编号
	 * @param substationID 服务站编号
	 */
	public void setSubstationID(Long substationID) {
		this.substationID = substationID;
	}

	/**
	 * substationName的getter方法：
	 * 参数名称：服务站名称
	 */
	public String getSubstationName() {
		return substationName;
	}

	/**
	 * substationName的setter方法：
	 * 参数名称：服务站名称
	 * @param substationName 服务站名称
	 */
	public void setSubstationName(String substationName) {
		this.substationName = substationName;
	}

	/**
	 * ShippingGetBelongSubstationGeoListElementO的toString方法,方便调试使用
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("ShippingGetBelongSubstationGeoListElementO{");
		sb.append("geoID=").append(geoID).append(", ");
		sb.append("substationID=").append(substationID).append(", ");
		sb.append("substationName=").append(substationName).append(", ");
		// localData is printed here for debugging, but toJson and toMap leave it out, so it never
		// travels with the serialized forms.
		sb.append("localData=").append(localData);
		sb.append("}");

		return sb.toString();
	}

	//从JSON还原出对象[NO TOTAL JSON]

	/**
	 * 从 JSON字符串基本信息[NO TOTAL JSON]分别还原到ShippingGetBelongSubstationGeoListElementO对象bean
	 * @param json JSON字符串（格式如下[NO TOTAL JSON]）：
	 * {"geoID":Long,"substationID":Long,"substationName":"String"}
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		// Only the exact empty string is caught here; whitespace-only text goes on to the
		// JSONObject constructor, which throws, and that error is rewrapped below.
		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			// The parser's message is appended to the new JSONException, but the original
			// exception is not attached as its cause.
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage()); 
		}
		fromJsonObject(jsonObject);
	}

	/**
	 * 从JSONOBject对象[NO TOTAL JSON] 分别还原到ShippingGetBelongSubstationGeoListElementO对象bean
	 * @param jsonObject
	 * JSONOBject对象（格式如下[NO TOTAL JSON]）：
	 * {"geoID":Long,"substationID":Long,"substationName":"String"}
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject)  throws JSONException {
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// An absent key leaves the field as it was, so calling this on an already-filled bean
		// merges the new values into the old ones rather than resetting them.
		if(jsonObject.has("geoID")){
			try {
				Object geoID_o = jsonObject.get("geoID");
				// JSONObject.NULL prints as "null", so a JSON null is skipped and the field keeps
				// its previous value rather than being cleared; for example, {"geoID":null} leaves
				// an earlier geoID of 5 in place.
				if(geoID_o != null && !JSONObject.NULL.toString().equals(geoID_o.toString())){
					// A value that getLong cannot convert, such as "abc", throws a JSONException
					// that is caught just below and replaced with a message naming the field.
					this.geoID = jsonObject.getLong("geoID");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中geoID字段类型错误：需要long类型！"); 
			}

			if(this.geoID != null && JSONObject.NULL.toString().equals(this.geoID.toString())){
				this.geoID = null;
			}
		}
		if(jsonObject.has("substationID")){
			try {
				Object substationID_o = jsonObject.get("substationID");
				if(substationID_o != null && !JSONObject.NULL.toString().equals(substationID_o.toString())){
					this.substationID = jsonObject.getLong("substationID");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！"); 
			}

			if(this.substationID != null && JSONObject.NULL.toString().equals(this.substationID.toString())){
				this.substationID = null;
			}
		}
		if(jsonObject.has("substationName")){
			try {
				Object substationName_o = jsonObject.get("substationName");
				if(substationName_o != null && !JSONObject.NULL.toString().equals(substationName_o.toString())){
					this.substationName = jsonObject.getString("substationName");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！"); 
			}

			if(this.substationName != null && JSONObject.NULL.toString().equals(this.substationName.toString())){
				this.substationName = null;
			}
		}
	}


	/**
	 * 从Map<String,Object>基本信息[NO TOTAL JSON]分别还原到ShippingGetBelongSubstationGeoListElementO对象bean
	 * @param map 还原bean的Map<String,Object>对象，格式说明：
	 * key:属性_变量名称,此名称定义在ShippingGetBelongSubstationGeoListElementO类属性字段中，如修改类字段，
	 * 	此处需要做修改
	 * value:属性_变量对象,实际某个bean属性变量的对象也即从某个属性的getter方法返回的类型的对象(<font color=red>注意：实时生成的此对象不要更改，否则转换报错</font>)
	 * @return map转bean时错误信息
	 */
	@Override
	public String fromMap(Map<String,Object> map) {
		// An empty returned string means all three fields were set; each missing or wrongly typed
		// key adds one CRLF-terminated line and leaves that field unchanged.
		StringBuffer logResult = new StringBuffer("");
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		if(map.get("geoID") == null){
			logResult.append("传入的map对象中geoID字段为NULL！").append("\r\n");
		}else{
			// The value must be a Long itself: an Integer 5 is rejected and logged with its class,
			// java.lang.Integer, even though its numeric value would fit.
			if(!(map.get("geoID") instanceof Long)){
				logResult.append("传入的map对象中geoID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("geoID").getClass()).append("\r\n");
			} else{
				this.geoID = (Long)map.get("geoID");
			}
		}
		if(map.get("substationID") == null){
			logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("substationID") instanceof Long)){
				logResult.append("传入的map对象中substationID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("substationID").getClass()).append("\r\n");
			} else{
				this.substationID = (Long)map.get("substationID");
			}
		}
		if(map.get("substationName") == null){
			logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("substationName") instanceof String)){
				logResult.append("传入的map对象中substationName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("substationName").getClass()).append("\r\n");
			} else{
				this.substationName = (String)map.get("substationName");
			}
		}
	return logResult.toString();
	}

	//从本对象转换成JSON

	/**
	 * 从ShippingGetBelongSubstationGeoListElementO转成org.json.JSONObject
	 * @return 转换后的JSONObject
	 * @throws JSONException 类型转换异常
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// The object is rebuilt by parsing toJson's text, so it carries the same quote-stripped
		// name and the same explicit nulls that toJson writes.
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
	 * 从ShippingGetBelongSubstationGeoListElementO转成JSON字符串
	 * @return 转换后的JSON（格式如下）：
	 * {"geoID":Long,"substationID":Long,"substationName":"String"}
	 * @throws JSONException 类型转换异常
	 */
	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, so the text always begins "{," until the
		// fix-up at the end; null fields are written as the literal null, so all three keys are
		// always present.
		StringBuilder json = new StringBuilder("{");
		if(this.geoID != null){
			json.append(",").append("\"geoID\":").append(String.valueOf(this.geoID.toString()));
		}else{
			json.append(",").append("\"geoID\":").append("null");
		}
		if(this.substationID != null){
			json.append(",").append("\"substationID\":").append(String.valueOf(this.substationID.toString()));
		}else{
			json.append(",").append("\"substationID\":").append("null");
		}
		if(this.substationName != null){
			// 双引号替换为空格，避免破坏JSON结构
			boolean hasQuote = false;
			// The replacement is written back to the field itself, so after toJson the bean keeps
			// the quote-free name; for example, "\"North\" hub" becomes " North  hub" and then,
			// after trimming, "North  hub".
			while(substationName.indexOf("\"") >= 0){
				substationName = substationName.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote){
				// Trimming happens only when a quote was replaced, so leading or trailing spaces
				// in a name that had no quotes survive unchanged.
				substationName = substationName.trim();
			}
			json.append(",").append("\"substationName\":").append("\"" + String.valueOf(substationName) + "\"");
		}else{
			json.append(",").append("\"substationName\":").append("null");
		}
		json.append("}");

		String result = json.toString();
		// This drops the comma left before the first field; for geoID 1, substationID 2 and name
		// "A", the text "{,\"geoID\":1,..." becomes
		// {"geoID":1,"substationID":2,"substationName":"A"}.
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	//转换成KV键值对

	/**
	 * 从ShippingGetBelongSubstationGeoListElementO转成Map<key,value>形式
	 * @return 转换后的Map<key,value>
	 * 		　key:属性_变量名称,此名称定义在ShippingGetBelongSubstationGeoListElementO类属性字段中，如修改类字段，
	 * 		此处需要做修改
	 * 		　value:属性_变量对象,实际某个bean属性变量的对象也即从某个属性的getter方法返回的类型的对象(<font color=red>注意：请根据实际情况处理此对象，否则类型转换异常</font>)
	 */
	@Override
	public Map<String, Object> toMap(){
		// Null fields are stored as explicit null values, so passing this map back to fromMap logs
		// one "is NULL" line for each of them.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("geoID", this.geoID);
		map.put("substationID", this.substationID);
		map.put("substationName", this.substationName);
		return map;
	}

	/**
	 * 从请求bean[非法和未实现的接口]
	 * @param reqMap 请求参数
	 */
	@Override
	public void  fromRequestParams(Map<String,Object> reqMap) throws RequestParamException  {
		// Every call throws, so this bean cannot be filled from key-value request parameters.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	/**
	 * clone 此bean[非法和未实现的接口]
	 * @return 生成的clone
	 * @throws CloneNotSupportedException
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// The result has all three fields null and a new empty localData; nothing from this
		// instance is carried over.
		return new ShippingGetBelongSubstationGeoListElementO(); 
	}

	
	/**
	 * 将传入的参数值解析成Map的key与value,传入的字符串格式为 key1=value1&key2=value2&key3=value3
	 * @param requestParam key与value的字符串,不能为空
	 * @param delim 各个key=value之间的分隔符,如&
	 * @return
	 * Map<String,Object> 一个key对应一个String,或多个String组成的List
	 */
	@SuppressWarnings("unchecked")
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Returns null if either argument is null; otherwise the map holds a String for each key,
		// or an ArrayList of Strings for a key that appears more than once.
		Map<String, Object> reqMap = null;

		if (requestParam != null && delim != null) {

			// 先把分隔符统一成^
			String requestParamTemp = requestParam;
			// Each delimiter is rewritten to "^" so that a single tokenizer can split on it; any
			// "^" already in the input also acts as a separator.
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}

			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			// The array is sized before iterating, and because StringTokenizer skips empty tokens,
			// "a=1&&b=2" yields exactly two entries.
			String[][] tokens = new String[st.countTokens()][2];

			// 迭代出所有值 循环每个元素读入一个String数组,从而到达二维数组的效果
			// tokens[KeynVluCount][keyAndVlu]=[key][value]
			int KeynVluCount = 0;
			while (st.hasMoreElements()) {
				String t = st.nextToken();

				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int keyAndVlu = 0;
				while (st0.hasMoreElements()) {
					// Only the first two pieces around "=" are kept, so "k=v=w" gives the value
					// "v", and a token with no "=" gets a null value.
					if (keyAndVlu < tokens0.length) {
						tokens0[keyAndVlu] = st0.nextToken();
					}
					keyAndVlu++;
				}
				tokens[KeynVluCount] = tokens0;
				KeynVluCount++;
			}

			// 根据迭代出来的所有参数算出每个参数的值,此次处理后,都为字符串
			reqMap = new HashMap<String, Object>();
			for (int m = 0; m < tokens.length; m++) {
				String[] tokens0 = tokens[m];
				// 重复的key，也即一个key有多个value的情况,以集合的形式提供
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList) {
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				} else {// 单个key对应单个value
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}

		}

		return reqMap;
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
		// The given map is stored as the same reference and may be null, in which case toString
		// prints localData=null.
		this.localData = localData;
	}


}
