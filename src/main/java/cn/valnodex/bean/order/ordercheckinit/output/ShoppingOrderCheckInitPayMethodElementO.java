/*
 * Holds the payment-method part of an order check-init result: a default pay method id, five
 * nested sections (account, gift card, coupon, offline, online) and a free-form localData map. It
 * converts that state to and from JSON text, org.json objects and plain maps. JSON input is
 * strict: fromJsonObject throws as soon as any of the five sections is missing, null or not an
 * object. fromMap instead records problems in a returned text log and carries on. Each nested
 * section is converted by calling the same-named method on the child, so this class only routes
 * each key to its child and checks its shape.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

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
 * Used both as input and as output data, so it implements both base interfaces. No field is final,
 * and fromJson, fromJsonObject and fromMap all overwrite fields of the existing instance in place.
 */
public final class ShoppingOrderCheckInitPayMethodElementO implements BaseInputData, BaseOutputData, Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Null until a getter, a setter or one of the from methods fills it. toJson and toMap read the
	 * field directly, so a section that is still null comes out as an explicit null value.
	 */
	private ShoppingOrderCheckInitAccountInfoElementO accountInfo = null; 
	/**
	 * Optional. When it is null, toJson and toMap leave the key out entirely instead of writing
	 * null.
	 */
	private Long defaultPayMethodId;
	private ShoppingOrderCheckInitGiftcardInfoElementO giftcardInfo = null; 
	private ShoppingOrderCheckInitCouponInfoElementO couponInfo = null; 
	private ShoppingOrderCheckInitOfflineInfoElementO offlineInfo = null; 
	private ShoppingOrderCheckInitOnlineInfoElementO onlineInfo = null; 
	/**
	 * Caller-owned scratch data. It appears in toString, but toJson, toMap, fromJson and fromMap
	 * never read or write it.
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();

	/**
	 * Lazily creates an empty section on first access. Calling any of the five section getters
	 * before toJson changes that key's output from null to the child's own JSON.
	 */
	public ShoppingOrderCheckInitAccountInfoElementO getAccountInfo() {
		if (this.accountInfo == null){
			this.accountInfo = new ShoppingOrderCheckInitAccountInfoElementO();
		}
		return accountInfo;
	}

	/**
	 * Accepts null, which resets the section. The next getter call then creates a fresh empty one.
	 */
	public void setAccountInfo(ShoppingOrderCheckInitAccountInfoElementO accountInfo) {
		this.accountInfo = accountInfo;
	}

	public Long getDefaultPayMethodId() {
		return defaultPayMethodId;
	}

	public void setDefaultPayMethodId(Long defaultPayMethodId) {
		this.defaultPayMethodId = defaultPayMethodId;
	}

	public ShoppingOrderCheckInitGiftcardInfoElementO getGiftcardInfo() {
		if (this.giftcardInfo == null){
			this.giftcardInfo = new ShoppingOrderCheckInitGiftcardInfoElementO();
		}
		return giftcardInfo;
	}

	public void setGiftcardInfo(ShoppingOrderCheckInitGiftcardInfoElementO giftcardInfo) {
		this.giftcardInfo = giftcardInfo;
	}

	public ShoppingOrderCheckInitCouponInfoElementO getCouponInfo() {
		if (this.couponInfo == null){
			this.couponInfo = new ShoppingOrderCheckInitCouponInfoElementO();
		}
		return couponInfo;
	}

	public void setCouponInfo(ShoppingOrderCheckInitCouponInfoElementO couponInfo) {
		this.couponInfo = couponInfo;
	}

	public ShoppingOrderCheckInitOfflineInfoElementO getOfflineInfo() {
		if (this.offlineInfo == null){
			this.offlineInfo = new ShoppingOrderCheckInitOfflineInfoElementO();
		}
		return offlineInfo;
	}

	public void setOfflineInfo(ShoppingOrderCheckInitOfflineInfoElementO offlineInfo) {
		this.offlineInfo = offlineInfo;
	}

	public ShoppingOrderCheckInitOnlineInfoElementO getOnlineInfo() {
		if (this.onlineInfo == null){
			this.onlineInfo = new ShoppingOrderCheckInitOnlineInfoElementO();
		}
		return onlineInfo;
	}

	public void setOnlineInfo(ShoppingOrderCheckInitOnlineInfoElementO onlineInfo) {
		this.onlineInfo = onlineInfo;
	}

	
	/**
	 * Prints the five sections and localData through their own toString. A section that was never
	 * created prints as null, because the fields are read without the lazy getters.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitPayMethodElementO{");
		sb.append("accountInfo=").append(this.accountInfo).append(", ");
		sb.append("giftcardInfo=").append(this.giftcardInfo).append(", ");
		sb.append("couponInfo=").append(this.couponInfo).append(", ");
		sb.append("offlineInfo=").append(this.offlineInfo).append(", ");
		sb.append("onlineInfo=").append(this.onlineInfo).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
	
	
	/**
	 * Guards against null and empty text, parses the text, then hands the object to
	 * fromJsonObject. Every failure reaches the caller as a JSONException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void fromJson(String json) throws JSONException{
		// Null and empty input are rejected with separate messages before parsing is attempted.
		if (json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		// Any parser error, not only a JSONException, is rewrapped so callers deal with a single
		// exception type that carries the parser's message.
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}
	
	/**
	 * Reads the optional id first, then the five required sections in a fixed order: account, gift
	 * card, coupon, offline, online. Because fields are assigned as it goes, a failure at a later
	 * section leaves the earlier sections and the id already replaced.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException{
		if (jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// A missing or JSON-null id leaves the current value unchanged instead of clearing it.
		// getLong throws a JSONException if the value cannot be read as a long.
		if (jsonObject.has("defaultPayMethodId") && !jsonObject.isNull("defaultPayMethodId")){
			this.defaultPayMethodId = jsonObject.getLong("defaultPayMethodId");
		}
		
		// Every section uses the same pattern. A missing key, a null value or a non-object value
		// all end in a JSONException.
		if (!jsonObject.has("accountInfo")){
			throw new JSONException("传入的JSON中没有accountInfo字段！");
		} else {
			Object obj = null;
			JSONObject accountInfoJsonObject = null;
			try{
				obj = jsonObject.get("accountInfo");
				// JSONObject.NULL prints as "null", so comparing the string forms catches a JSON
				// null stored under the key.
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中accountInfo字段为空！");
				}
				// getJSONObject throws when the value is, for example, a number or an array. The
				// catch below turns that into a type-error message.
				accountInfoJsonObject = jsonObject.getJSONObject("accountInfo");
			}catch (JSONException e){
				throw new JSONException("传入的JSON中accountInfo字段类型错误：需要JSONObject类型！" );
			}
			if(accountInfoJsonObject == null){
				throw new JSONException("传入的JSON中accountInfo字段为空！");
			}
			// A fresh child is created on each call, so nothing from a previous parse of this
			// section survives. The child parses its own keys.
			this.accountInfo = new ShoppingOrderCheckInitAccountInfoElementO();
			this.accountInfo.fromJsonObject(accountInfoJsonObject);
			if(this.accountInfo == null || JSONObject.NULL.toString().equals(this.accountInfo.toString())){
				throw new JSONException("传入的JSON中accountInfo字段为空！");
			}
		}
		
		// Same checks and replacement as the account section, applied to the gift card section.
		if (!jsonObject.has("giftcardInfo")){
			throw new JSONException("传入的JSON中没有giftcardInfo字段！");
		} else {
			Object obj = null;
			JSONObject giftcardInfoJsonObject = null;
			try{
				obj = jsonObject.get("giftcardInfo");
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中giftcardInfo字段为空！");
				}
				giftcardInfoJsonObject = jsonObject.getJSONObject("giftcardInfo");
			}catch (JSONException e){
				throw new JSONException("传入的JSON中giftcardInfo字段类型错误：需要JSONObject类型！" );
			}
			if(giftcardInfoJsonObject == null){
				throw new JSONException("传入的JSON中giftcardInfo字段为空！");
			}
			this.giftcardInfo = new ShoppingOrderCheckInitGiftcardInfoElementO();
			this.giftcardInfo.fromJsonObject(giftcardInfoJsonObject);
			if(this.giftcardInfo == null || JSONObject.NULL.toString().equals(this.giftcardInfo.toString())){
				throw new JSONException("传入的JSON中giftcardInfo字段为空！");
			}
		}
		
		if (!jsonObject.has("couponInfo")){
			throw new JSONException("传入的JSON中没有couponInfo字段！");
		} else {
			Object obj = null;
			JSONObject couponInfoJsonObject = null;
			try{
				obj = jsonObject.get("couponInfo");
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中couponInfo字段为空！");
				}
				couponInfoJsonObject = jsonObject.getJSONObject("couponInfo");
			}catch (JSONException e){
				throw new JSONException("传入的JSON中couponInfo字段类型错误：需要JSONObject类型！" );
			}
			if(couponInfoJsonObject == null){
				throw new JSONException("传入的JSON中couponInfo字段为空！");
			}
			this.couponInfo = new ShoppingOrderCheckInitCouponInfoElementO();
			this.couponInfo.fromJsonObject(couponInfoJsonObject);
			if(this.couponInfo == null || JSONObject.NULL.toString().equals(this.couponInfo.toString())){
				throw new JSONException("传入的JSON中couponInfo字段为空！");
			}
		}
		
		if (!jsonObject.has("offlineInfo")){
			throw new JSONException("传入的JSON中没有offlineInfo字段！");
		} else {
			Object obj = null;
			JSONObject offlineInfoJsonObject = null;
			try{
				obj = jsonObject.get("offlineInfo");
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中offlineInfo字段为空！");
				}
				offlineInfoJsonObject = jsonObject.getJSONObject("offlineInfo");
			}catch (JSONException e){
				throw new JSONException("传入的JSON中offlineInfo字段类型错误：需要JSONObject类型！" );
			}
			if(offlineInfoJsonObject == null){
				throw new JSONException("传入的JSON中offlineInfo字段为空！");
			}
			this.offlineInfo = new ShoppingOrderCheckInitOfflineInfoElementO();
			this.offlineInfo.fromJsonObject(offlineInfoJsonObject);
			if(this.offlineInfo == null || JSONObject.NULL.toString().equals(this.offlineInfo.toString())){
				throw new JSONException("传入的JSON中offlineInfo字段为空！");
			}
		}
		
		if (!jsonObject.has("onlineInfo")){
			throw new JSONException("传入的JSON中没有onlineInfo字段！");
		} else {
			Object obj = null;
			JSONObject onlineInfoJsonObject = null;
			try{
				obj = jsonObject.get("onlineInfo");
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中onlineInfo字段为空！");
				}
				onlineInfoJsonObject = jsonObject.getJSONObject("onlineInfo");
			}catch (JSONException e){
				throw new JSONException("传入的JSON中onlineInfo字段类型错误：需要JSONObject类型！" );
			}
			if(onlineInfoJsonObject == null){
				throw new JSONException("传入的JSON中onlineInfo字段为空！");
			}
			this.onlineInfo = new ShoppingOrderCheckInitOnlineInfoElementO();
			this.onlineInfo.fromJsonObject(onlineInfoJsonObject);
			if(this.onlineInfo == null || JSONObject.NULL.toString().equals(this.onlineInfo.toString())){
				throw new JSONException("传入的JSON中onlineInfo字段为空！");
			}
		}
		
	}
	
	/**
	 * Lenient counterpart of fromJsonObject. It never throws for bad input and returns a
	 * CRLF-separated log of problems. An empty string means all five sections were found as
	 * HashMaps.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public String fromMap(Map<String, Object> map){
		// A null map produces a single log line and returns immediately, leaving every field
		// untouched.
		StringBuffer logResult = new StringBuffer("");
		if (map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		//验证accountInfo
		Map<String, Object> accountInfoMap = null;
		// A null or absent key is logged and the existing section is kept as it is, not cleared.
		if(map.get("accountInfo") == null){
			logResult.append("传入的map对象中accountInfo字段为NULL！").append("\r\n");
		} else if(!(map.get("accountInfo") instanceof HashMap<?, ?>)){
			logResult.append("传入的map对象中accountInfo字段类型非预期！预期 — " + ShoppingOrderCheckInitAccountInfoElementO.class + "；传入 — " + map.get("accountInfo").getClass()).append("\r\n");
		} else {
			accountInfoMap = (HashMap<String, Object>) map.get("accountInfo");
		}
		// The child is rebuilt only when a usable map was found. The child's own fromMap log is
		// not added to this log.
		if(accountInfoMap != null){
			this.accountInfo = new ShoppingOrderCheckInitAccountInfoElementO();
			this.accountInfo.fromMap(accountInfoMap);
		}
		//验证giftcardInfo
		Map<String, Object> giftcardInfoMap = null;
		if(map.get("giftcardInfo") == null){
			logResult.append("传入的map对象中giftcardInfo字段为NULL！").append("\r\n");
		} else if(!(map.get("giftcardInfo") instanceof HashMap<?, ?>)){
			logResult.append("传入的map对象中giftcardInfo字段类型非预期！预期 — " + ShoppingOrderCheckInitGiftcardInfoElementO.class + "；传入 — " + map.get("giftcardInfo").getClass()).append("\r\n");
		} else {
			giftcardInfoMap = (HashMap<String, Object>) map.get("giftcardInfo");
		}
		if(giftcardInfoMap != null){
			this.giftcardInfo = new ShoppingOrderCheckInitGiftcardInfoElementO();
			this.giftcardInfo.fromMap(giftcardInfoMap);
		}
		//验证couponInfo
		Map<String, Object> couponInfoMap = null;
		if(map.get("couponInfo") == null){
			logResult.append("传入的map对象中couponInfo字段为NULL！").append("\r\n");
		} else if(!(map.get("couponInfo") instanceof HashMap<?, ?>)){
			logResult.append("传入的map对象中couponInfo字段类型非预期！预期 — " + ShoppingOrderCheckInitCouponInfoElementO.class + "；传入 — " + map.get("couponInfo").getClass()).append("\r\n");
		} else {
			couponInfoMap = (HashMap<String, Object>) map.get("couponInfo");
		}
		if(couponInfoMap != null){
			this.couponInfo = new ShoppingOrderCheckInitCouponInfoElementO();
			this.couponInfo.fromMap(couponInfoMap);
		}
		//验证offlineInfo
		Map<String, Object> offlineInfoMap = null;
		if(map.get("offlineInfo") == null){
			logResult.append("传入的map对象中offlineInfo字段为NULL！").append("\r\n");
		} else if(!(map.get("offlineInfo") instanceof HashMap<?, ?>)){
			logResult.append("传入的map对象中offlineInfo字段类型非预期！预期 — " + ShoppingOrderCheckInitOfflineInfoElementO.class + "；传入 — " + map.get("offlineInfo").getClass()).append("\r\n");
		} else {
			offlineInfoMap = (HashMap<String, Object>) map.get("offlineInfo");
		}
		if(offlineInfoMap != null){
			this.offlineInfo = new ShoppingOrderCheckInitOfflineInfoElementO();
			this.offlineInfo.fromMap(offlineInfoMap);
		}
		//验证onlineInfo
		Map<String, Object> onlineInfoMap = null;
		if(map.get("onlineInfo") == null){
			logResult.append("传入的map对象中onlineInfo字段为NULL！").append("\r\n");
		} else if(!(map.get("onlineInfo") instanceof HashMap<?, ?>)){
			logResult.append("传入的map对象中onlineInfo字段类型非预期！预期 — " + ShoppingOrderCheckInitOnlineInfoElementO.class + "；传入 — " + map.get("onlineInfo").getClass()).append("\r\n");
		} else {
			onlineInfoMap = (HashMap<String, Object>) map.get("onlineInfo");
		}
		if(onlineInfoMap != null){
			this.onlineInfo = new ShoppingOrderCheckInitOnlineInfoElementO();
			this.onlineInfo.fromMap(onlineInfoMap);
		}
		// Any Number is accepted and narrowed with longValue, so 7 becomes 7L and 3.9 becomes 3L.
		// A String such as "7", null or an absent key leaves the current id unchanged.
		if(map.get("defaultPayMethodId") instanceof Number){
			this.defaultPayMethodId = ((Number) map.get("defaultPayMethodId")).longValue();
		}
		return logResult.toString();
	}	
	
	/**
	 * Builds the text with toJson and parses it back, so the result has exactly the same keys that
	 * toJson wrote.
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException{
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}
	
	/**
	 * Builds the JSON by hand. Every piece is written with a leading comma, and the extra comma
	 * after the opening brace is removed at the end.
	 */
	@Override
	public String toJson() throws JSONException{
		StringBuilder json = new StringBuilder("{");
		// All five section keys are always written. A null section is written as a JSON null
		// literal, and a present one is written as the child's own toJson text.
		if(this.accountInfo != null){
			json.append(",").append("\"accountInfo\":").append(this.accountInfo.toJson());
		} else {
			json.append(",").append("\"accountInfo\":").append("null");
		}
		if(this.giftcardInfo != null){
			json.append(",").append("\"giftcardInfo\":").append(this.giftcardInfo.toJson());
		} else {
			json.append(",").append("\"giftcardInfo\":").append("null");
		}
		if(this.couponInfo != null){
			json.append(",").append("\"couponInfo\":").append(this.couponInfo.toJson());
		} else {
			json.append(",").append("\"couponInfo\":").append("null");
		}
		if(this.offlineInfo != null){
			json.append(",").append("\"offlineInfo\":").append(this.offlineInfo.toJson());
		} else {
			json.append(",").append("\"offlineInfo\":").append("null");
		}
		if(this.onlineInfo != null){
			json.append(",").append("\"onlineInfo\":").append(this.onlineInfo.toJson());
		} else {
			json.append(",").append("\"onlineInfo\":").append("null");
		}
		
		// The id is written last and only when set. With all sections null and an id of 5, the
		// text ends in "onlineInfo":null,"defaultPayMethodId":5}.
		if(this.defaultPayMethodId != null){
			json.append(",").append("\"defaultPayMethodId\":").append(this.defaultPayMethodId);
		}
		json.append("}");
		String result = json.toString();
		// The account section is always written first, so the text always starts with "{,". For
		// example, "{,"accountInfo":null,..." becomes "{"accountInfo":null,...", which is valid
		// JSON.
		if (result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		return result;
	}
	
	/**
	 * 本对象及子对象转化为对象集合的方法
	 */
	@Override
	public Map<String, Object> toMap(){
		// Mirrors toJson in map form. The five section keys are always present, and their values
		// are the children's maps or null.
		Map<String, Object> map = new HashMap<String, Object>();
		if(this.accountInfo != null){
			map.put("accountInfo", this.accountInfo.toMap());
		} else {
			// An explicit null entry is stored, so containsKey is true for every section key even
			// when that section is unset.
			map.put("accountInfo", null);
		}
		if(this.giftcardInfo != null){
			map.put("giftcardInfo", this.giftcardInfo.toMap());
		} else {
			map.put("giftcardInfo", null);
		}
		if(this.couponInfo != null){
			map.put("couponInfo", this.couponInfo.toMap());
		} else {
			map.put("couponInfo", null);
		}
		if(this.offlineInfo != null){
			map.put("offlineInfo", this.offlineInfo.toMap());
		} else {
			map.put("offlineInfo", null);
		}
		if(this.onlineInfo != null){
			map.put("onlineInfo", this.onlineInfo.toMap());
		} else {
			map.put("onlineInfo", null);
		}
		// Unlike the sections, a null id is omitted, so containsKey("defaultPayMethodId") shows
		// whether an id was set.
		if(this.defaultPayMethodId != null){
			map.put("defaultPayMethodId", this.defaultPayMethodId);
		}
		return map;
	}
	
	/**
	 * Key-value request input is not supported for this type. Every call throws, so callers must
	 * use fromJson, fromJsonObject or fromMap instead.
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap)
			throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	@Override
	public BaseInputData clone()
			throws CloneNotSupportedException {
		return new ShoppingOrderCheckInitPayMethodElementO();
	}
	
	/**
	 * 解析请求参数到Map
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim){
		if (requestParam == null || delim ==null){
			return null;
		}
		//将参数分割符delim替换为标志符"^"
		String requestParamTemp = requestParam;
		while (requestParamTemp.indexOf(delim) >= 0){
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		
		//依据标志符分割字符串
		String[][] tokens = new String[new StringTokenizer(requestParamTemp,"^").countTokens()][2];
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		int i = 0;
		int j = 0;
		while(st.hasMoreElements()){
			String t = st.nextToken();
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, "=");
			j = 0;
			while(st0.hasMoreElements()){
				if(j < tokens0.length){
					tokens0[j] = st0.nextToken();
				}
				j ++;
			}
			tokens[i] = tokens0;
			i ++;
		}
		
		//将结果字符串加入Map
		Map<String, Object> reqMap = new HashMap<String, Object>();
		for(int k = 0; k < tokens.length; k ++){
			String[] tokens0 = tokens[k];
			if (reqMap.containsKey(tokens0[0]) 
					&& reqMap.get(tokens0[0]) != null)
			{
				Object value = reqMap.get(tokens0[0]);
				if (value instanceof ArrayList<?>){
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
			}else{
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}
		
		return reqMap;
	}

	/**
	 * Returns the map itself, so changes the caller makes to it are visible through this object
	 * and in toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Replaces the map reference without copying it. A null value is stored as is, so a later
	 * getLocalData returns null instead of an empty map.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
