/*
 * Holds one element of a goods detail record, made of two integer IDs, a type code and two names,
 * and converts it to and from JSON, a plain map and a string. JSON text goes through fromJson into
 * fromJsonObject. toJsonObject builds its JSON text with toJson and then parses that text back.
 * fromMap checks each entry's Java type and reports problems in a returned text log instead of
 * throwing. The five value fields are nullable, and every converter reads or writes them directly,
 * while the getters replace null with 0 or an empty string. localData is a side map that no
 * converter reads or writes.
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
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

   	/**
   	 * Each field stays null until it is set or read through its getter, and toJson writes a null
   	 * field as a JSON null.
   	 */
   	private Integer saID = null;
   	private String saName = null;
   	private Integer type = null;
   	private Integer savID = null;
   	private String savName = null;
   	/**
   	 * Starts as an empty HashMap that this instance creates and shares through getLocalData, and
   	 * it is never serialized.
   	 */
   	private Map<String, Object> localData = new HashMap<String, Object>();
                    
	public Integer getSaID(){
		// Reading a null field stores 0 in it, so calling the getter changes what toJson and toMap
		// emit later, from null to 0.
		if (null == saID) {
			saID = new Integer(0);
		}
		return saID;
	}
 	public void setSaID(Integer saID){
		this.saID = saID;
	}   
	
	public String getSaName(){
		if (null == saName) {
			saName = "";
		}
		return saName;
	}
 	public void setSaName(String saName){
		this.saName = saName;
	}   
	
	public Integer getType(){
		if (null == type) {
			type = new Integer(0);
		}
		return type;
	}
 	public void setType(Integer type){
		this.type = type;
	}   
	
	public Integer getSavID(){
		if (null == savID) {
			savID = new Integer(0);
		}
		return savID;
	}
 	public void setSavID(Integer savID){
		this.savID = savID;
	}   
	
	public String getSavName(){
		if (null == savName) {
			savName = "";
		}
		return savName;
	}
 	public void setSavName(String savName){
		this.savName = savName;
	}   
	
	/**
	 * Reads the fields directly, so unset fields print as null, and it includes localData, which
	 * toJson and toMap leave out.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO{");
		
		sb.append("saID=").append(saID).append(", ");
		sb.append("saName=").append(saName).append(", ");
		sb.append("type=").append(type).append(", ");
		sb.append("savID=").append(savID).append(", ");
		sb.append("savName=").append(savName).append(", ");
		sb.append("localData=").append(localData);
		
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Turns null, empty or unparsable text into a JSONException, and for a parse failure the
	 * parser's own message is appended.
	 */
	public void fromJson(String json) throws JSONException {
		// json真实性校验
		if (json == null) {
			// 传入的JSON字符串为NULL
			throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u4e3aNULL\uff01");
		}
		if (json.length() == 0) {
			// 传入的JSON字符串为空字符串
			throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u4e3a\u7a7a\u5b57\u7b26\u4e32\uff01");
		}
		
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			// 传入的JSON字符串格式错误
			throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u683c\u5f0f\u9519\u8bef\uff1a" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	/**
	 * Keys that are absent or hold null leave the matching field as it was, so this merges into
	 * the current state rather than resetting it.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// json真实性校验
		if (jsonObject == null) {
			// 传入的JSONObject对象为NULL
			throw new JSONException("\u4f20\u5165\u7684JSONObject\u5bf9\u8c61\u4e3aNULL\uff01");
		}
		
		if (jsonObject.has("saID")) {
			try {
				Object obj = jsonObject.get("saID");
				// The text comparison skips both a JSON null and the string "null", because both
				// print as "null".
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					// A value that getInt cannot read as an int makes it throw, and the catch
					// below replaces that error with a field-specific message that drops the
					// original one.
					saID = jsonObject.getInt("saID");
				}
			} catch (JSONException e) {
				// 传入的JSON中saID字段类型错误：需要int类型！
				throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dsaID\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981int\u7c7b\u578b\uff01");
			}
			// An Integer never prints as "null", so this branch only keeps a field that is already
			// null as null.
			if (saID == null || JSONObject.NULL.toString().equals(saID.toString())) {
				saID = null;
			}
		}
		
		if (jsonObject.has("saName")) {
			try {
				Object obj = jsonObject.get("saName");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					// For the two name fields, the string "null" was already skipped above, so
					// this assignment never stores that text.
					saName = jsonObject.getString("saName");
				}
			} catch (JSONException e) {
				// 传入的JSON中saName字段类型错误：需要String类型！
				throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dsaName\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
			}
			if (saName == null || JSONObject.NULL.toString().equals(saName.toString())) {
				saName = null;
			}
		}
		
		if (jsonObject.has("type")) {
			try {
				Object obj = jsonObject.get("type");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					type = jsonObject.getInt("type");
				}
			} catch (JSONException e) {
				// 传入的JSON中type字段类型错误：需要int类型！
				throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dtype\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981int\u7c7b\u578b\uff01");
			}
			if (type == null || JSONObject.NULL.toString().equals(type.toString())) {
				type = null;
			}
		}
		
		if (jsonObject.has("savID")) {
			try {
				Object obj = jsonObject.get("savID");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					savID = jsonObject.getInt("savID");
				}
			} catch (JSONException e) {
				// 传入的JSON中savID字段类型错误：需要int类型！
				throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dsavID\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981int\u7c7b\u578b\uff01");
			}
			if (savID == null || JSONObject.NULL.toString().equals(savID.toString())) {
				savID = null;
			}
		}
		
		if (jsonObject.has("savName")) {
			try {
				Object obj = jsonObject.get("savName");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					savName = jsonObject.getString("savName");
				}
			} catch (JSONException e) {
				// 传入的JSON中savName字段类型错误：需要String类型！
				throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dsavName\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
			}
			if (savName == null || JSONObject.NULL.toString().equals(savName.toString())) {
				savName = null;
			}
		}
		
	}

	/**
	 * Returns an empty string when all five entries were assigned, and otherwise returns one
	 * CRLF-ended line for each null or wrongly typed entry, whose field keeps its old value. For
	 * example, {saID: 5L} leaves saID unchanged because a Long is not an Integer, and it reports
	 * saID plus the four missing keys, five lines in all.
	 */
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		// map真实性检验
		if (map == null) {
			// A null map returns right away with a single line and changes no field.
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e3aNULL\uff01").append("\r\n");
			return logResult.toString();
		}
			   
		if (map.get("saID") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsaID\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else if (!(map.get("saID") instanceof Integer)){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsaID\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 ").append(String.valueOf(Integer.class)).append("\uff1b\u4f20\u5165 \u2014 ").append(map.get("saID").getClass()).append("\r\n");
		} else {
			saID = (Integer) map.get("saID");
		}
			
		if (map.get("saName") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsaName\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else if (!(map.get("saName") instanceof String)){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsaName\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 ").append(String.valueOf(String.class)).append("\uff1b\u4f20\u5165 \u2014 ").append(map.get("saName").getClass()).append("\r\n");
		} else {
			saName = String.valueOf(map.get("saName"));
		}
			
		if (map.get("type") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dtype\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else if (!(map.get("type") instanceof Integer)){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dtype\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 ").append(String.valueOf(Integer.class)).append("\uff1b\u4f20\u5165 \u2014 ").append(map.get("type").getClass()).append("\r\n");
		} else {
			type = (Integer) map.get("type");
		}
			
		if (map.get("savID") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsavID\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else if (!(map.get("savID") instanceof Integer)){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsavID\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 ").append(String.valueOf(Integer.class)).append("\uff1b\u4f20\u5165 \u2014 ").append(map.get("savID").getClass()).append("\r\n");
		} else {
			savID = (Integer) map.get("savID");
		}
			
		if (map.get("savName") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsavName\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else if (!(map.get("savName") instanceof String)){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsavName\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 ").append(String.valueOf(String.class)).append("\uff1b\u4f20\u5165 \u2014 ").append(map.get("savName").getClass()).append("\r\n");
		} else {
			savName = String.valueOf(map.get("savName"));
		}
			   
		return logResult.toString();
	}

	/**
	 * Round-trips through toJson, so it carries the same string escaping.
	 */
	public JSONObject toJsonObject() throws JSONException {
		// toJson only builds the text, and this parse turns it into a structured object.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			// 生成的JSON字符串格式错误
			throw new JSONException("\u751f\u6210\u7684JSON\u5b57\u7b26\u4e32\u683c\u5f0f\u9519\u8bef\uff1a" + e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * The output always has all five keys in a fixed order. With every field null it is
	 * {"saID":null,"saName":null,"type":null,"savID":null,"savName":null}.
	 */
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");
		
		// Every key is written with a leading comma, including the first, which keeps the append
		// steps alike.
		if (this.saID != null) {
			json.append(",").append("\"saID\":").append(this.saID.toString());
		} else {
			json.append(",").append("\"saID\":").append("null");
		}
		
		if (this.saName != null) {
			// The value is escaped with JSONObject.quote, so quotes, backslashes and control
			// characters are kept and the field itself is not changed.
			json.append(",").append("\"saName\":").append(JSONObject.quote(this.saName));
		} else {
			json.append(",").append("\"saName\":").append("null");
		}
		
		if (this.type != null) {
			json.append(",").append("\"type\":").append(this.type.toString());
		} else {
			json.append(",").append("\"type\":").append("null");
		}
		
		if (this.savID != null) {
			json.append(",").append("\"savID\":").append(this.savID.toString());
		} else {
			json.append(",").append("\"savID\":").append("null");
		}
		
		if (this.savName != null) {
			// Same escaping as for saName, and savName itself is not changed.
			json.append(",").append("\"savName\":").append(JSONObject.quote(this.savName));
		} else {
			json.append(",").append("\"savName\":").append("null");
		}
		
		json.append("}");
		String result = json.toString();
		// Every branch above appends, so the text always starts with "{,", and this strips the
		// extra comma.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * Null fields are still put as keys with null values, so the map always has five entries, and
	 * localData is not included.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		
		map.put("saID", this.saID);
		map.put("saName", this.saName);
		map.put("type", this.type);
		map.put("savID", this.savID);
		map.put("savName", this.savName);
			  
		return map;
	}

	/**
	 * The key-value request format is not supported, and this always throws.
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		throw new RequestParamException("\u4e0d\u652f\u6301KV\u683c\u5f0f\u7684\u6570\u636e\uff01");
	}

	/**
	 * Returns a new instance with every value field null and a new empty localData, so the
	 * receiver's values are not carried over.
	 */
	public BaseInputData clone() throws CloneNotSupportedException {
		return new GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO();
	}

	/**
	 * Splits a query-like string into name/value pairs and returns null if either argument is
	 * null. With delim "&", "a=1&a=2&b=3&c" gives {a:[1,2], b:"3", c:null}.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		if (requestParam == null || delim == null) {
			// 需要解析的字符串为NULL
			return null;
		}
		
		// 替换用的分隔符（^），以此为基础再进行分隔
		String delim0 = "^";
		
		// 替换requestParam中所有的delim
		String requestParamTemp = requestParam;
		// Every delim becomes "^", and StringTokenizer then splits on that single character, so
		// any "^" already in the input also separates pairs.
		while (requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, delim0);
		}
		
		// 需要解析的requestParam字符串按delim0分隔得到的结果
		StringTokenizer st = null;
		
		// 需要解析的requestParam结果用二维数组存储
		String[][] tokens = null;
		
		// 第一次解析requestParam
		st = new StringTokenizer(requestParamTemp, delim0);
		
		// 根据分隔结果长度定义tokens
		tokens = new String[st.countTokens()][2];
		
		// tokens中元素的当前下标
		int i = 0;
		
		// 判断是否还有通过StringTokenizer分隔出来的结果
		while (st.hasMoreElements()) {
			// st.nextToken()只能调用一次！！！
			
			// 得到的分隔结果，类似“password=20100422120152”
			String t = st.nextToken();
			
			// 根据“=”将t分隔得到的结果用tokens0存储
			String[] tokens0 = new String[2];
			
			// StringTokenizer skips empty tokens, so "=v" yields the name "v" with a null value.
			StringTokenizer st0 = new StringTokenizer(t, "=");
			
			int j = 0;
			
			while (st0.hasMoreElements()) {
				// Only the first two parts are kept, so "k=v=w" becomes k -> "v".
				if (j < tokens0.length) {					
					tokens0[j] = st0.nextToken();
				}
				j++;
			}
						
			// 到此，tokens0[0]中放的是参数名（如password），tokens0[1]中放的是参数值（如20100422120152）
			tokens[i] = tokens0;
			
			i++;
		}
		
		// 定义map存储tokens
		Map<String, Object> reqMap = new HashMap<String, Object>();
		
		for (int k = 0; k < tokens.length; k++) {
			String[] tokens0 = tokens[k];
			
			// A repeated name with a non-null earlier value turns into an ArrayList of values in
			// input order. If the earlier value is null, the else branch overwrites it instead.
			if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
				Object value = reqMap.get(tokens0[0]);
				
				if (value instanceof ArrayList) {					
					ArrayList<String> arrayListValue = (ArrayList)value;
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
		
		return reqMap;
	}
	
	/**
	 * new BigDecimal(double) keeps the exact binary value, so Round at precision 2 turns 2.675
	 * into 2.67, because the stored value is 2.67499999999999982236431605997495353221893310546875.
	 */
	private BigDecimal createBigDecimal(Double d, long precision, String amountRounding) {
		BigDecimal bd = new BigDecimal(d.doubleValue());
		
		// Only "Round", "Ceiling" and "Floor" change the scale, and any other mode string returns
		// the value unscaled.
		if ("Round".equals(amountRounding)) {
			bd = bd.setScale((int)precision, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(amountRounding)) {
			bd = bd.setScale((int)precision, RoundingMode.CEILING);
		} else if ("Floor".equals(amountRounding)) {
			bd = bd.setScale((int)precision, RoundingMode.FLOOR);
		}
		
		return bd;
	}

	/**
	 * Works like createBigDecimal but on an existing BigDecimal and returns text. With precision
	 * 2, 1.239 becomes "1.23" under Floor and "1.24" under Ceiling or Round.
	 */
	private String bigDecimalToString(BigDecimal bd, long precision, String amountRounding) {
		BigDecimal bd0 = bd;
		
		if ("Round".equals(amountRounding)) {
			bd0 = bd.setScale((int)precision, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(amountRounding)) {
			bd0 = bd.setScale((int)precision, RoundingMode.CEILING);
		} else if ("Floor".equals(amountRounding)) {
			bd0 = bd.setScale((int)precision, RoundingMode.FLOOR);
		}
		
		return bd0.toString();
	}

	/**
	 * Returns the live map itself, so changes made by the caller show up in toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}
	
	/**
	 * Replaces the map reference, and a null argument is stored as is.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	        
}
