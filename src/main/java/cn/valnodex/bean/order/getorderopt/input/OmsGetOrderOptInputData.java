/*
 * Holds the three string parameters of an order-options query (scope, orderGeneration, orderId)
 * and moves them between JSON text, org.json objects and maps. Inbound, fromJson parses text and
 * hands off to fromJsonObject, which rejects a missing, null or non-string value for any of the
 * three keys; fromMap instead copies only well-typed values and returns its complaints as text.
 * Outbound, toJsonObject reparses the string built by toJson, which rewrites double quotes in the
 * fields themselves. Key-value request input is rejected, and clone hands back a blank instance
 * rather than a copy.
 */
package cn.valnodex.bean.order.getorderopt.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询订单(options)<br>
 */
public final class OmsGetOrderOptInputData implements BaseInputData,Serializable,Cloneable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * 订单中sku的所属业务线<br>String类型<br>notnull:true
	 */
	private String scope = null;
	/**
	 * 订单号版本<br>String类型<br>notnull:true
	 */
	private String orderGeneration = null;
	/**
	 * 订单Id
	 */
	private String orderId = null;

	/**
	 * 订单中sku的所属业务线
	 * @return
	 */
	public String getScope() {
		return this.scope ;
	}   
	/**
	 * 订单中sku的所属业务线<br>String类型<br>notnull:true
	 */
	public void setScope(String scope) {
		this.scope = scope ;
	}   
	/**
	 * 订单号版本
	 * @return
	 */
	public String getOrderGeneration() {
		return this.orderGeneration ;
	}   
	/**
	 * 订单号版本<br>String类型<br>notnull:true
	 */
	public void setOrderGeneration(String orderGeneration) {
		this.orderGeneration = orderGeneration ;
	}   
	/**
	 * 订单Id
	 * @return
	 */
	public String getOrderId() {
		return this.orderId ;
	}   
	/**
	 * 订单Id<br>String类型<br>notnull:true
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId ;
	}   
	/**
	 * Includes localData as well, unlike toJson and toMap, which emit only the three order fields.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("OmsGetOrderOptInputData{");
		sb.append("scope=").append(this.scope).append(", ");
		sb.append("orderGeneration=").append(this.orderGeneration).append(", ");
		sb.append("orderId=").append(this.orderId).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
	/**
	 * 读取JSON对象字符串至当前Bean
	 * @param json json字符串
	 * @throws JSONException JSONException
	 */
	public void fromJson(String json) throws JSONException{
		// Null and zero-length input get their own messages before parsing; any parser failure is
		// rethrown as a JSONException carrying the parser's message, so callers see a single
		// exception type.
		JSONObject jsonObject = null;
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}else if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}else{
			try {
				jsonObject = new JSONObject(json);
			} catch (Exception e) {
				throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
			}	
		}
		fromJsonObject(jsonObject);
	}
	/**
	 * 读取JSON对象至当前Bean
	 * @param jsonObject
	 * @throws JSONException
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException{
		// Each key goes through the same four checks in order (present, not null, a string, not
		// the text null), and the first failure throws. Fields set before the failure keep their
		// new values, so a failed call can leave the bean half-filled.
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		if(!jsonObject.has("scope")){
			throw new JSONException("传入的JSON中没有scope字段！");
		} 
		Object scopeObj = jsonObject.get("scope");
		// JSONObject.NULL prints as null, so a JSON null is rejected here, and so is the string
		// value "null", because only the printed text is compared.
		if(scopeObj == null || JSONObject.NULL.toString().equals(scopeObj.toString())){
			throw new JSONException("传入的JSON中scope字段为空！");
		}
		try {
			this.scope = jsonObject.getString("scope");
		} catch (JSONException jsonexc) {
			throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
		}
		// getString already succeeded, so this only catches the literal string "null"; for example
		// {"scope":"null"} fails here with the empty-field message.
		if(this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString())){
			throw new JSONException("传入的JSON中scope字段为空！");
		} 	
		if(!jsonObject.has("orderGeneration")){
			throw new JSONException("传入的JSON中没有orderGeneration字段！");
		} 
		Object orderGenerationObj = jsonObject.get("orderGeneration");
		if(orderGenerationObj == null || JSONObject.NULL.toString().equals(orderGenerationObj.toString())){
			throw new JSONException("传入的JSON中orderGeneration字段为空！");
		}
		try {
			this.orderGeneration = jsonObject.getString("orderGeneration");
		} catch (JSONException jsonexc) {
			throw new JSONException("传入的JSON中orderGeneration字段类型错误：需要String类型！");
		}
		if(this.orderGeneration == null || JSONObject.NULL.toString().equals(this.orderGeneration.toString())){
			throw new JSONException("传入的JSON中orderGeneration字段为空！");
		} 	
		if(!jsonObject.has("orderId")){
			throw new JSONException("传入的JSON中没有orderId字段！");
		} 
		Object orderIdObj = jsonObject.get("orderId");
		if(orderIdObj == null || JSONObject.NULL.toString().equals(orderIdObj.toString())){
			throw new JSONException("传入的JSON中orderId字段为空！");
		}
		try {
			this.orderId = jsonObject.getString("orderId");
		} catch (JSONException jsonexc) {
			throw new JSONException("传入的JSON中orderId字段类型错误：需要String类型！");
		}
		if(this.orderId == null || JSONObject.NULL.toString().equals(this.orderId.toString())){
			throw new JSONException("传入的JSON中orderId字段为空！");
		} 	
	}	
	/** 读取传入的map对象中的数据***/
	public String fromMap(Map<String,Object> map){
		// Never throws. Each problem adds a CRLF-terminated line to the result, and an empty
		// string means all three fields were set. A key that is absent, null or not a String
		// leaves that field at its previous value, and a null map returns after one line without
		// touching anything.
		StringBuffer logResult = new StringBuffer("");
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		if(map.get("scope") == null){
			logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
		}else if(!(map.get("scope") instanceof String)){
			logResult.append("传入的map对象中scope字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("scope").getClass()).append("\r\n");
		}else{
			this.scope = String.valueOf(map.get("scope"));
		}
		if(map.get("orderGeneration") == null){
			logResult.append("传入的map对象中orderGeneration字段为NULL！").append("\r\n");
		}else if(!(map.get("orderGeneration") instanceof String)){
			logResult.append("传入的map对象中orderGeneration字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("orderGeneration").getClass()).append("\r\n");
		}else{
			this.orderGeneration = String.valueOf(map.get("orderGeneration"));
		}
		if(map.get("orderId") == null){
			logResult.append("传入的map对象中orderId字段为NULL！").append("\r\n");
		}else if(!(map.get("orderId") instanceof String)){
			logResult.append("传入的map对象中orderId字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("orderId").getClass()).append("\r\n");
		}else{
			this.orderId = String.valueOf(map.get("orderId"));
		}
		return logResult.toString();
	}
	/**
	 * 转换成JSON对象
	 * @return JSON对象
	 * @throws JSONException
	 */
	public JSONObject toJsonObject() throws JSONException{
		// Reparses the hand-built string from toJson, so any text that string cannot be parsed as
		// surfaces here as a JSONException.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}
	/**
	 * 转换成JSON字符串（字段值中的双引号被替换为空格）
	 * @return JSON字符串
	 * @throws JSONException
	 */
	public String toJson() throws JSONException {
		// Values are not escaped. Every double quote is turned into a space before the value is
		// wrapped in quotes, and the cleaned value is written back to the field, so calling toJson
		// changes the bean. A null field is written as a bare null.
		StringBuilder json=new StringBuilder("{");
		if(this.scope!= null){
			boolean hasQuote = false;
			// replace swaps every quote at once, so the body runs a single time and only sets
			// hasQuote.
			while(this.scope.indexOf("\"")>=0){
				this.scope = this.scope .replace("\"", " ");
				hasQuote = true;
			}
			// Trimming happens only after a replacement: "\"x\"" becomes " x " and then "x", while
			// a value with spaces but no quotes keeps its spaces.
			if(hasQuote)this.scope = this.scope .trim();
			json.append(",").append("\"scope\":").append("\""+this.scope +"\"");
		}else{
			json.append(",").append("\"scope\":").append("null");
		}
		if(this.orderGeneration!= null){
			boolean hasQuote = false;
			while(this.orderGeneration.indexOf("\"")>=0){
				this.orderGeneration = this.orderGeneration .replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)this.orderGeneration = this.orderGeneration .trim();
			json.append(",").append("\"orderGeneration\":").append("\""+this.orderGeneration +"\"");
		}else{
			json.append(",").append("\"orderGeneration\":").append("null");
		}
		if(this.orderId!= null){
			boolean hasQuote = false;
			while(this.orderId.indexOf("\"")>=0){
				this.orderId = this.orderId .replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)this.orderId = this.orderId .trim();
			json.append(",").append("\"orderId\":").append("\""+this.orderId +"\"");
		}else{
			json.append(",").append("\"orderId\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		// Each field is written with a leading comma, so "{,\"scope\":..." is reduced to
		// "{\"scope\":...". The check also covers the case where no field was appended.
		if(result.startsWith("{,")){
			result = "{"+result.substring("{,".length());
		}
		return result;
	}
	/**
	 * 转换成MAP对象
	 * @return MAP对象
	 */
	public Map<String,Object> toMap(){
		// Null fields are stored as null values under their keys, so all three keys are always
		// present; localData is not included.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("scope",this.scope);
		map.put("orderGeneration",this.orderGeneration);
		map.put("orderId",this.orderId);
		return map;
	}
	/** 不支持KV格式的请求参数 ***/
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
		// Always throws, so this type can only be filled from JSON or a map.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	/***
	 * 返回一个新的空对象
	 * @return BaseInputData
	 * @throws CloneNotSupportedException
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a fresh object with null fields and an empty localData; none of this instance's
		// values are carried over.
		return new OmsGetOrderOptInputData();
	}
	
	/** 解析KV格式的请求参数 ***/
	private Map<String, Object> parseRequestParam(String requestParam,String delim){
		// Returns null when either argument is null. Otherwise every occurrence of delim becomes
		// "^", and the text is split on "^" and then on "=".
		Map<String, Object> reqMap = null;
		if(requestParam!=null && delim!=null){
			String requestParamTemp = requestParam;
			// Like the quote loop in toJson, a single replace handles every occurrence, and an
			// input that already contains "^" is split at that point too.
			while(requestParamTemp.indexOf(delim)>=0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}

			int i = 0, j = 0;
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			// Each token gets a two-slot pair. "a=1" gives {a, 1}, "a" gives {a, null}, and
			// "a=1=2" keeps only {a, 1} because the counter j stops further writes.
			String[][] tokens = new String[st.countTokens()][2];
			while (st.hasMoreElements()) {
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				j = 0;
				while (st0.hasMoreElements()) {
					if (j < tokens0.length)
						tokens0[j] = st0.nextToken();
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}

			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				// Repeated keys gather into a list: "k=1&k=2" with delim "&" yields k -> [1, 2]. A
				// key whose first value was null is not treated as present, so a later value
				// simply replaces it.
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList) {
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				} else {
					// Also stores the first occurrence of a key, including a null value when the
					// token had no "=".
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		
		return reqMap;
	}

	/**
	 * A null value throws while unboxing. pointScale is cast to int, and a scaleRound other than
	 * the three names leaves the exact binary value of the double unscaled. With scale 0, 1.5
	 * gives 2 for Round and Ceiling and 1 for Floor, and -1.5 gives -1 for Ceiling and -2 for
	 * Floor.
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		BigDecimal bd = new BigDecimal(value);
		if ("Round".equals(scaleRound)) { // 四舍五入
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) { // 向正无穷大方向靠拢
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) { // 向负无穷大方向靠拢
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}

	/**
	 * Uses the same three rounding names as createBigDecimal, but starts from an existing
	 * BigDecimal. An unknown scaleRound returns the value's string with its scale unchanged.
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) { // 四舍五入
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) { // 向正无穷大方向靠拢
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) { // 向负无穷大方向靠拢
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}

	/**
	 * Free-form side data outside the order fields; it appears in toString but is never read or
	 * written by the JSON and map conversions.
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();
	public Map<String, Object> getLocalData() {
		return localData;
	}
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
