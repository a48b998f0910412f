/*
 * Holds one coupon entry as string fields and converts it to and from JSON text, a JSONObject and
 * a Map. fromJson checks and parses the text, then hands off to fromJsonObject, which requires
 * couponSn and reads the other string keys only when present. fromMap copies only String-typed
 * values and returns a text log of the keys it skipped instead of throwing. toJson builds the JSON
 * text by hand, toJsonObject reparses that text, and toMap copies the same seven fields. usedDate,
 * shipFee, isBaoyou and localData take no part in these conversions, and request-parameter input
 * is always refused.
 */
package cn.valnodex.bean.payment.querymycoupons.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>The output bean about PaymentQueryMyCouponsForAppCouponListElementO
	couponSn  优惠券号码           输出参数,dataType:string
	effectDate  优惠券生效时间           输出参数,dataType:string
	expireDate  优惠券失效时间           输出参数,dataType:string
	value  优惠券价值_元           输出参数,dataType:string
	type  优惠券 优惠券:yhq or 返现 返现:fx           输出参数,dataType:string
	status  优惠券状态  wsy  未使用  ysy 已使用 yjs 已经失效           输出参数,dataType:string
</pre>
 */
public final class PaymentQueryMyCouponsForAppCouponListElementO implements BaseInputData, BaseOutputData, Serializable {
	/**
	 * The default serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A Long, unlike the other fields, and reachable only through its getter and setter; no JSON
	 * or map method reads or writes it.
	 */
	private Long shipFee;
	public void setIsBaoyou(String isBaoyou) {
		this.isBaoyou = isBaoyou;
	}
	public Long getShipFee(){
		return shipFee;
	}
	public  void setShipFee(Long shipFee){
		this.shipFee = shipFee;
	}
	
	
	
	/**
	 * Starts null and, like shipFee, is left out of toString, toJson, toMap, fromJsonObject and
	 * fromMap.
	 */
	private String isBaoyou = null;
	public String getIsBaoyou(){
		return this.isBaoyou;
	}
	//优惠券号码
	private String couponSn = null;
	//优惠券生效时间
	private String effectDate = null;
	//优惠券失效时间
	private String expireDate = null;
	//优惠券已使用时间
	private String usedDate = "";
	//优惠券价值_元
	private String value = null;
	//优惠券 优惠券:yhq or 返现 返现:fx
	private String type = null;
	//优惠券名称
	private String content = null;
	//优惠券状态  wsy  未使用  ysy 已使用 yjs 已经失效
	private String status = null;

	/**
	 * get优惠券号码 type:string
	 * @return the couponSn
	*/
	public String getCouponSn() {
		return couponSn;
	}

	/**
	 * set优惠券号码 type:string
	 * @param couponSn the output attribute
	*/
	public void setCouponSn(String couponSn) {
		this.couponSn = couponSn;
	}

	/**
	 * get优惠券生效时间 type:string
	 * @return the effectDate
	*/
	public String getEffectDate() {
		return effectDate;
	}

	/**
	 * set优惠券生效时间 type:string
	 * @param effectDate the output attribute
	*/
	public void setEffectDate(String effectDate) {
		this.effectDate = effectDate;
	}

	/**
	 * get优惠券失效时间 type:string
	 * @return the expireDate
	*/
	public String getExpireDate() {
		return expireDate;
	}

	/**
	 * set优惠券失效时间 type:string
	 * @param expireDate the output attribute
	*/
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	/**
	 * usedDate defaults to "" rather than null, so toString prints "usedDate=" with nothing after
	 * it until a value is set; no conversion method touches it.
	 */
	public String getUsedDate() {
		return usedDate;
	}
	public void setUsedDate(String useDate) {
		this.usedDate = useDate;
	}
	/**
	 * get优惠券价值_元 type:string
	 * @return the value
	*/
	public String getValue() {
		return value;
	}

	/**
	 * set优惠券价值_元 type:string
	 * @param value the output attribute
	*/
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * get优惠券 优惠券:yhq or 返现 返现:fx type:string
	 * @return the type
	*/
	public String getType() {
		return type;
	}

	/**
	 * set优惠券 优惠券:yhq or 返现 返现:fx type:string
	 * @param type the output attribute
	*/
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * get优惠券名称 type:string
	 * @return the content
	*/
	public String getContent() {
		return content;
	}

	/**
	 * set优惠券名称 type:string
	 * @param content the output attribute
	*/
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * get优惠券状态  wsy  未使用  ysy 已使用 yjs 已经失效 type:string
	 * @return the status
	*/
	public String getStatus() {
		return status;
	}

	/**
	 * set优惠券状态  wsy  未使用  ysy 已使用 yjs 已经失效 type:string
	 * @param status the output attribute
	*/
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * The key set differs from toJson's: usedDate and localData are printed here but never
	 * serialised, and localData is printed through the map's own toString.
	 */
	public String toString(){
		return new StringBuilder("PaymentQueryMyCouponsForAppCouponListElementO")
			.append("{")
			.append("couponSn=").append(this.couponSn).append(", ")
			.append("effectDate=").append(this.effectDate).append(", ")
			.append("expireDate=").append(this.expireDate).append(", ")
			.append("usedDate=").append(this.usedDate).append(", ")
			.append("value=").append(this.value).append(", ")
			.append("type=").append(this.type).append(", ")
			.append("content=").append(this.content).append(", ")
			.append("status=").append(this.status).append(", ")
			.append("localData=").append(this.localData)
			.append("}")
			.toString();		
	}

	/**
	 * Generate the object by the string of json
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty input are rejected with different messages before parsing, so "" never
		// reaches the JSONObject constructor.
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length()==0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		// Any exception from parsing, not only JSONException, is rethrown as a JSONException that
		// carries the parser's message, so callers need to catch just that one type.
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception jsone){
			throw new JSONException("传入的JSON字符串格式错误："+jsone.getMessage());
		}
		fromJsonObject(jsonObject);
	}
	
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
			// couponSn is the only required key; a missing key, a JSON null or a value getString
			// rejects each throws. Because it is checked first, a failure here leaves every field
			// unchanged.
			if(!jsonObject.has("couponSn")){
				throw new JSONException("传入的JSON中没有couponSn字段！");
			}else{
				Object couponSnObj = jsonObject.get("couponSn");
				// The null test compares the value's text with "null", so a string value "null"
				// counts the same as JSON null; for example {"couponSn":"null"} throws here.
				if(couponSnObj == null || JSONObject.NULL.toString().equals(couponSnObj.toString())){
					throw new JSONException("传入的JSON中couponSn字段为空！");
				}
				//优惠券号码
				try{
					couponSn = jsonObject.getString("couponSn");
				}catch(JSONException jsone){
					throw new JSONException("传入的JSON中couponSn字段类型错误：需要String类型！");
				}
			}
			if(couponSn == null || JSONObject.NULL.toString().equals(couponSn.toString())){
				throw new JSONException("传入的JSON中couponSn字段为空！");
			}
			// An optional key that is absent leaves the field as it was. If the key holds null,
			// the field is also not assigned, so a bean whose effectDate is already "X" keeps "X"
			// after reading {"effectDate":null}.
			if(jsonObject.has("effectDate")){
				//优惠券生效时间
				try{
					Object effectDateObj = jsonObject.get("effectDate");
					if(effectDateObj != null && !JSONObject.NULL.toString().equals(effectDateObj.toString())){
						effectDate = jsonObject.getString("effectDate");
					}
				}catch(JSONException jsone){
					throw new JSONException("传入的JSON中effectDate字段类型错误：需要String类型！");
				}
				// Only a prior value that is null or the text "null" is turned into a real null
				// here; other prior values survive.
				if(effectDate == null || JSONObject.NULL.toString().equals(effectDate.toString())){
					effectDate = null;
				}
			}
			if(jsonObject.has("expireDate")){
				//优惠券失效时间
				try{
					Object expireDateObj = jsonObject.get("expireDate");
					if(expireDateObj != null && !JSONObject.NULL.toString().equals(expireDateObj.toString())){
						expireDate = jsonObject.getString("expireDate");
					}
				}catch(JSONException jsone){
					throw new JSONException("传入的JSON中expireDate字段类型错误：需要String类型！");
				}
				if(expireDate == null || JSONObject.NULL.toString().equals(expireDate.toString())){
					expireDate = null;
				}
			}
			if(jsonObject.has("value")){
				//优惠券价值_元
				try{
					Object valueObj = jsonObject.get("value");
					if(valueObj != null && !JSONObject.NULL.toString().equals(valueObj.toString())){
						value = jsonObject.getString("value");
					}
				}catch(JSONException jsone){
					throw new JSONException("传入的JSON中value字段类型错误：需要String类型！");
				}
				if(value == null || JSONObject.NULL.toString().equals(value.toString())){
					value = null;
				}
			}
			if(jsonObject.has("type")){
				//优惠券 优惠券:yhq or 返现 返现:fx
				try{
					Object typeObj = jsonObject.get("type");
					if(typeObj != null && !JSONObject.NULL.toString().equals(typeObj.toString())){
						type = jsonObject.getString("type");
					}
				}catch(JSONException jsone){
					throw new JSONException("传入的JSON中type字段类型错误：需要String类型！");
				}
				if(type == null || JSONObject.NULL.toString().equals(type.toString())){
					type = null;
				}
			}
			if(jsonObject.has("content")){
				//优惠券名称
				try{
					Object contentObj = jsonObject.get("content");
					if(contentObj != null && !JSONObject.NULL.toString().equals(contentObj.toString())){
						content = jsonObject.getString("content");
					}
				}catch(JSONException jsone){
					throw new JSONException("传入的JSON中content字段类型错误：需要String类型！");
				}
				if(content == null || JSONObject.NULL.toString().equals(content.toString())){
					content = null;
				}
			}
			// Keys are read in a fixed order and each one is assigned as soon as it is read, so a
			// type error on status throws after couponSn through content have already been
			// overwritten.
			if(jsonObject.has("status")){
				//优惠券状态  wsy  未使用  ysy 已使用 yjs 已经失效
				try{
					Object statusObj = jsonObject.get("status");
					if(statusObj != null && !JSONObject.NULL.toString().equals(statusObj.toString())){
						status = jsonObject.getString("status");
					}
				}catch(JSONException jsone){
					throw new JSONException("传入的JSON中status字段类型错误：需要String类型！");
				}
				if(status == null || JSONObject.NULL.toString().equals(status.toString())){
					status = null;
				}
			}
	}
	@Override
	public String fromMap(Map<String, Object> map) {
		// Problems never throw here. Each one adds a line ending in CRLF, and an empty result
		// means all seven keys held non-null Strings and were copied.
		StringBuffer logResult = new StringBuffer("");
		// A null map gives a single log line and changes no field.
		if(map==null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
			// get returns null both for a missing key and for a key mapped to null, so both are
			// logged the same way and the field keeps its value. Unlike fromJsonObject, couponSn
			// is not treated as required here.
			if(map.get("couponSn")==null){
				logResult.append("传入的map对象中couponSn字段为NULL！").append("\r\n");
			}else{
				// A non-String value is logged with the expected and actual classes and is not
				// copied; an Integer 5 under couponSn gives a line naming class java.lang.String
				// and class java.lang.Integer.
				if(!(map.get("couponSn") instanceof String)){
					logResult.append("传入的map对象中couponSn字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("couponSn").getClass()).append("\r\n");
				}else{
					//优惠券号码
					couponSn =  String.valueOf(map.get("couponSn"));
				}
			}
			if(map.get("effectDate")==null){
				logResult.append("传入的map对象中effectDate字段为NULL！").append("\r\n");
			}else{
				if(!(map.get("effectDate") instanceof String)){
					logResult.append("传入的map对象中effectDate字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("effectDate").getClass()).append("\r\n");
				}else{
					//优惠券生效时间
					effectDate =  String.valueOf(map.get("effectDate"));
				}
			}
			if(map.get("expireDate")==null){
				logResult.append("传入的map对象中expireDate字段为NULL！").append("\r\n");
			}else{
				if(!(map.get("expireDate") instanceof String)){
					logResult.append("传入的map对象中expireDate字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("expireDate").getClass()).append("\r\n");
				}else{
					//优惠券失效时间
					expireDate =  String.valueOf(map.get("expireDate"));
				}
			}
			if(map.get("value")==null){
				logResult.append("传入的map对象中value字段为NULL！").append("\r\n");
			}else{
				if(!(map.get("value") instanceof String)){
					logResult.append("传入的map对象中value字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("value").getClass()).append("\r\n");
				}else{
					//优惠券价值_元
					value =  String.valueOf(map.get("value"));
				}
			}
			if(map.get("type")==null){
				logResult.append("传入的map对象中type字段为NULL！").append("\r\n");
			}else{
				if(!(map.get("type") instanceof String)){
					logResult.append("传入的map对象中type字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("type").getClass()).append("\r\n");
				}else{
					//优惠券 优惠券:yhq or 返现 返现:fx
					type =  String.valueOf(map.get("type"));
				}
			}
			if(map.get("content")==null){
				logResult.append("传入的map对象中content字段为NULL！").append("\r\n");
			}else{
				if(!(map.get("content") instanceof String)){
					logResult.append("传入的map对象中content字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("content").getClass()).append("\r\n");
				}else{
					//优惠券名称
					content =  String.valueOf(map.get("content"));
				}
			}
			if(map.get("status")==null){
				logResult.append("传入的map对象中status字段为NULL！").append("\r\n");
			}else{
				if(!(map.get("status") instanceof String)){
					logResult.append("传入的map对象中status字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("status").getClass()).append("\r\n");
				}else{
					//优惠券状态  wsy  未使用  ysy 已使用 yjs 已经失效
					status =  String.valueOf(map.get("status"));
				}
			}
		return logResult.toString();
	}
	
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Because this serialises through toJson, it inherits that method's quote replacement and
		// its changes to the fields, and it rethrows any reparse failure as JSONException.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception jsone){
			throw new JSONException("生成的JSON字符串格式错误："+jsone.getMessage());
		}
		return jsonObject;
	}
	
	/**
	 * Generate the string of json by the object
	 */
	@Override
	public String toJson() throws JSONException {
		// Every field, the first one included, is written with a leading comma, so the builder
		// always starts "{," and that is cut back further down.
		StringBuilder json = new StringBuilder("{");
		// Quotes are replaced with spaces rather than escaped, and the field itself is rewritten,
		// so calling toJson changes the bean. Example: a couponSn of "A\"1" becomes "A 1".
		// Backslashes and control characters are escaped when each value is written.
		if(couponSn != null){
			//优惠券号码
			boolean effectValueChanged = false;
			// replace removes every quote in one pass, so this loop runs at most once and then
			// sets the flag. Trimming happens only when a quote was found: "\"abc\"" becomes " abc
			// " and then "abc", while " abc" with no quotes keeps its leading space.
			while(this.couponSn.indexOf("\"")>=0){
				this.couponSn = couponSn.replace("\"", " ");
				effectValueChanged = true;
			}
			if(effectValueChanged){
				this.couponSn = couponSn.trim();
			}
			json.append(",").append("\"couponSn\":").append(JSONObject.quote(couponSn));
		}else{
			// Null fields are written as the literal null instead of being left out, so the output
			// always has all seven keys; a fresh bean gives
			// {"couponSn":null,"effectDate":null,...}.
			json.append(",").append("\"couponSn\":").append("null");
		}
		if(effectDate != null){
			//优惠券生效时间
			boolean effectValueChanged = false;
			while(this.effectDate.indexOf("\"")>=0){
				this.effectDate = effectDate.replace("\"", " ");
				effectValueChanged = true;
			}
			if(effectValueChanged){
				this.effectDate = effectDate.trim();
			}
			json.append(",").append("\"effectDate\":").append(JSONObject.quote(effectDate));
		}else{
			json.append(",").append("\"effectDate\":").append("null");
		}
		if(expireDate != null){
			//优惠券失效时间
			boolean effectValueChanged = false;
			while(this.expireDate.indexOf("\"")>=0){
				this.expireDate = expireDate.replace("\"", " ");
				effectValueChanged = true;
			}
			if(effectValueChanged){
				this.expireDate = expireDate.trim();
			}
			json.append(",").append("\"expireDate\":").append(JSONObject.quote(expireDate));
		}else{
			json.append(",").append("\"expireDate\":").append("null");
		}
		if(value != null){
			//优惠券价值_元
			boolean effectValueChanged = false;
			while(this.value.indexOf("\"")>=0){
				this.value = value.replace("\"", " ");
				effectValueChanged = true;
			}
			if(effectValueChanged){
				this.value = value.trim();
			}
			json.append(",").append("\"value\":").append(JSONObject.quote(value));
		}else{
			json.append(",").append("\"value\":").append("null");
		}
		if(type != null){
			//优惠券 优惠券:yhq or 返现 返现:fx
			boolean effectValueChanged = false;
			while(this.type.indexOf("\"")>=0){
				this.type = type.replace("\"", " ");
				effectValueChanged = true;
			}
			if(effectValueChanged){
				this.type = type.trim();
			}
			json.append(",").append("\"type\":").append(JSONObject.quote(type));
		}else{
			json.append(",").append("\"type\":").append("null");
		}
		if(content != null){
			//优惠券名称
			boolean effectValueChanged = false;
			while(this.content.indexOf("\"")>=0){
				this.content = content.replace("\"", " ");
				effectValueChanged = true;
			}
			if(effectValueChanged){
				this.content = content.trim();
			}
			json.append(",").append("\"content\":").append(JSONObject.quote(content));
		}else{
			json.append(",").append("\"content\":").append("null");
		}
		if(status != null){
			//优惠券状态  wsy  未使用  ysy 已使用 yjs 已经失效
			boolean effectValueChanged = false;
			while(this.status.indexOf("\"")>=0){
				this.status = status.replace("\"", " ");
				effectValueChanged = true;
			}
			if(effectValueChanged){
				this.status = status.trim();
			}
			json.append(",").append("\"status\":").append(JSONObject.quote(status));
		}else{
			json.append(",").append("\"status\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		// The couponSn branch always writes the first entry, so the result always begins
		// "{,\"couponSn\"" and this step turns it into "{\"couponSn\"".
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * Generate the map object by the object
	 */
	@Override
	public Map<String, Object> toMap() {
		// Keys are put even when their field is null, so the map always holds seven entries. Its
		// iteration order follows HashMap and is not fixed. Passing this map back to fromMap logs
		// one line for each null field.
		Map<String, Object> map = new HashMap<String, Object>();
			map.put("couponSn", couponSn);
			map.put("effectDate", effectDate);
			map.put("expireDate", expireDate);
			map.put("value", value);
			map.put("type", type);
			map.put("content", content);
			map.put("status", status);
		return map;
	}
	
	/**
	 * 不支持KV格式的数据，总是抛出异常
	 * @throws RequestParamException 
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
		// Any input, null included, ends in this exception; there is no key-value parsing path.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new instance with every field at its default value instead of a copy of this
		// one's values. super.clone is never called, so CloneNotSupportedException is not thrown
		// from here.
		return new PaymentQueryMyCouponsForAppCouponListElementO();
	}
	/**
	 * Splits text such as "a=1&b=2&a=3" with delim "&" into a map; repeated keys collect their
	 * values in an ArrayList, which here gives {a=[1, 3], b=2}. A null text or delim returns null,
	 * not an empty map.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim){
		Map<String, Object> reqMap = null;
		if(requestParam==null || delim==null){
		}else{
			String requestParamTemp = requestParam;
			// Each delimiter is swapped for "^" so one tokenizer can split on it. A "^" already
			// present in the input also becomes a split point.
			while(requestParamTemp.indexOf(delim)>=0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens;
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			// countTokens fixes the array length, which matches the number of pairs the loop below
			// fills.
			tokens = new String[st.countTokens()][2];
			int i = 0;
			while(st.hasMoreElements()){
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				// Each pair is split on "=" into a two-slot array; a token with no "=" such as
				// "flag" leaves slot 1 null.
				StringTokenizer  st0 = new StringTokenizer(t, "=");
				int j = 0;
				while(st0.hasMoreElements()){
					if(j<tokens0.length){
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}
			reqMap = new HashMap<String, Object>();			
			for(int k=0; k<tokens.length; k++){
				String[] tokens0 = tokens[k];
				// A second value for a key already holding a String turns that entry into a list
				// of both values, and further values are appended to it. A key whose stored value
				// is null falls to the else branch and is simply overwritten.
				if(reqMap.containsKey(tokens0[0])
						&& reqMap.get(tokens0[0])!=null){
					Object value = reqMap.get(tokens0[0]);
					if(value instanceof java.util.ArrayList){
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}else if(value instanceof java.lang.String){
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				}else{
					// The first occurrence is stored as a plain String, or as null when the pair
					// had no "=" part, for example "flag" gives flag=null.
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		
		}
		return reqMap;
	}
	
	/**
	 * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
	 * 0.1000000000000000055511151231257827021181583404541015625. With "Round" and scale 2 that
	 * becomes 0.10; any other mode string returns the exact value unscaled. A null value fails on
	 * unboxing, and pointScale is narrowed to int.
	 */
	private java.math.BigDecimal createBigDecimal(Double value, final long pointScale, final String scaleRound){
		java.math.BigDecimal bd = new java.math.BigDecimal(value);
		if("Round".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, java.math.RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, java.math.RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, java.math.RoundingMode.FLOOR);
		}
		return bd;
	}
	
	/**
	 * Uses the same three mode names as createBigDecimal and leaves the value unchanged for any
	 * other name. BigDecimal.toString can use exponent notation, so 1234 with "Round" and scale -3
	 * gives "1E+3".
	 */
	private String bigDecimalToString(java.math.BigDecimal value, final long pointScale, final String scaleRound){
		java.math.BigDecimal bd = value;
		if("Round".equals(scaleRound)){
			bd = value.setScale((int)pointScale, java.math.RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			bd = value.setScale((int)pointScale, java.math.RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = value.setScale((int)pointScale, java.math.RoundingMode.FLOOR);
		}
		return bd.toString();
	}
	
	
    /**
	 * 全局数据
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * @return the localData
	 */
	public Map<String, Object> getLocalData() {
		// Returns the stored map itself, so changes the caller makes to it show up in this bean's
		// toString.
		return localData;
	}
	/**
	 * @param localData the localData to set
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Stores the given reference as is; a null here makes toString print "localData=null".
		this.localData = localData;
	}
}
