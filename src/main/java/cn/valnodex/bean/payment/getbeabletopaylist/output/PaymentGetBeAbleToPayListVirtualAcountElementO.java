/*
 * Holds one list entry's eight nullable values (two Long ids, a BigDecimal amount, four strings
 * and a Long height) and converts them to and from JSON text, an org.json JSONObject and a plain
 * Map. fromJson checks and parses the text, then hands the object to fromJsonObject, which assigns
 * only keys that are present and not JSON null. toJson builds its text by hand, and toJsonObject
 * reparses that text. fromMap reports rejected entries as returned text instead of throwing.
 * toJson rewrites the string fields in place, so serializing changes this object's state. The
 * localData map travels with the object but shows up only in toString.
 */
package cn.valnodex.bean.payment.getbeabletopaylist.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @ClassName: PaymentGetBeAbleToPayListVirtualAcountElementO
 * @Description: 【output】
 */
public final class PaymentGetBeAbleToPayListVirtualAcountElementO implements BaseInputData, BaseOutputData, Serializable {

	// 序列化ID
	private static final long serialVersionUID = 1L;


	// (data)支付方式ID
	private Long payMethodId = null;
	private Long pId = null;
	// (data)虚拟帐户金额
	private BigDecimal vaAmt = null;
	/**
	 * Written out as a JSON string, and toJson replaces any double quote in it with a space and
	 * stores the result back here.
	 */
	private String method = null;
	// (data)标题
	private String title = null;
	// (data)英文标题
	private String titleEn = null;
	// (data)图片路径
	private String imgUrl = null;
	// (data)高度
	private Long height = null;

	// 
	// 【属性getter/setter方法】
	//
	
	public Long getPayMethodId() {
		return this.payMethodId;
	}
	
	public void setPayMethodId(Long value) {
		this.payMethodId = value;
	}
	
	public Long getPId() {
		return this.pId;
	}
	
	public void setPId(Long value) {
		this.pId = value;
	}
	
	public BigDecimal getVaAmt() {
		return this.vaAmt;
	}
	
	public void setVaAmt(BigDecimal value) {
		this.vaAmt = value;
	}
	
	public String getMethod() {
		return this.method;
	}
	
	public void setMethod(String value) {
		this.method = value;
	}
	
	public String getTitle() {
		return this.title;
	}
	
	public void setTitle(String value) {
		this.title = value;
	}
	
	public String getTitleEn() {
		return this.titleEn;
	}
	
	public void setTitleEn(String value) {
		this.titleEn = value;
	}
	
	public String getImgUrl() {
		return this.imgUrl;
	}
	
	public void setImgUrl(String value) {
		this.imgUrl = value;
	}
	
	public Long getHeight() {
		return this.height;
	}
	
	public void setHeight(Long value) {
		this.height = value;
	}
	
	
	//
	// 【toString】
	//
	@Override
	public String toString() {
		// Unlike toJson and toMap, this text also includes localData, so two objects with equal
		// JSON can print differently.
		StringBuilder sb = new StringBuilder("PaymentGetBeAbleToPayListVirtualAcountElementO{");
		// payMethodId
		sb.append("payMethodId=").append(payMethodId).append(", ");
		// pId
		sb.append("pId=").append(pId).append(", ");
		// vaAmt
		sb.append("vaAmt=").append(vaAmt).append(", ");
		// method
		sb.append("method=").append(method).append(", ");
		// title
		sb.append("title=").append(title).append(", ");
		// titleEn
		sb.append("titleEn=").append(titleEn).append(", ");
		// imgUrl
		sb.append("imgUrl=").append(imgUrl).append(", ");
		// height
		sb.append("height=").append(height).append(", ");
		// 本地存储数据
		sb.append("localData=").append(localData);
		// localData is appended last with no trailing separator, so every field before it ends in
		// ", ".
		sb.append("}");
		return sb.toString();
	}
	
	//
	// 【fromJson】
	//
	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void fromJson(String json) throws JSONException {
		// Null and empty input are both reported as JSONException, so callers handle a single
		// exception type for every bad input.
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try{
			// Any parser failure is rewrapped as JSONException, and the parser's own message is
			// kept in the new text.
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		// Keys missing from the JSON leave their fields unchanged, so parsing into a reused
		// instance can mix old and new values.
		fromJsonObject(jsonObject);
	}
	
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void fromJsonObject(JSONObject jsonObject) throws JSONException{
		// Unlike fromJson, a null argument here is the only check; an empty object simply changes
		// nothing.
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// payMethodId
		if(jsonObject.has("payMethodId")){
			// A present key whose value is JSON null (its toString is "null") is skipped, so the
			// field keeps its previous value rather than being cleared; a JSON string "null" is
			// skipped the same way.
			try{
				Object temp = jsonObject.get("payMethodId");
				if(temp != null && !JSONObject.NULL.toString().equals(temp.toString())){
					// getLong converts any JSON number with longValue, so a fractional value such
					// as 3.7 is stored as 3 rather than rejected.
					this.payMethodId = jsonObject.getLong("payMethodId");
				}
			}catch(JSONException e){
				// The original exception is dropped and only this field-specific message reaches
				// the caller.
				throw new JSONException("传入的JSON中payMethodId字段类型错误：需要long类型！");
			}
			if(payMethodId != null && JSONObject.NULL.toString().equals(payMethodId.toString())){
				payMethodId = null;
			}
		}
		// pId
		if(jsonObject.has("pId")){
			try{
				Object temp = jsonObject.get("pId");
				if(temp != null && !JSONObject.NULL.toString().equals(temp.toString())){
					this.pId = jsonObject.getLong("pId");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中pId字段类型错误：需要long类型！");
			}
			if(pId != null && JSONObject.NULL.toString().equals(pId.toString())){
				pId = null;
			}
		}
		// vaAmt
		if(jsonObject.has("vaAmt")){
			try{
				Object temp = jsonObject.get("vaAmt");
				if(temp != null && !JSONObject.NULL.toString().equals(temp.toString())){
			    	// The amount is read as a double and rounded half-up to two places in
			    	// createBigDecimal, which works on the double's exact binary value. For
			    	// example 2.675 is stored as 2.67499999..., so it becomes 2.67, not 2.68.
			    	double vaAmt_val = jsonObject.getDouble("vaAmt");
			    	this.vaAmt = this.createBigDecimal(vaAmt_val, 2, "Round");
				}
			}catch(JSONException e){
				// A non-numeric value for the amount ends up here, with the parser's own message
				// replaced.
				throw new JSONException("传入的JSON中vaAmt字段类型错误：需要float或double类型！");
			}
			if(vaAmt != null && JSONObject.NULL.toString().equals(vaAmt.toString())){
				vaAmt = null;
			}
		}
		// method
		if(jsonObject.has("method")){
			// String fields follow the same rule: the field is set only when the key is present
			// and its value does not print as "null".
			try{
				Object temp = jsonObject.get("method");
				if(temp != null && !JSONObject.NULL.toString().equals(temp.toString())){
					this.method = jsonObject.getString("method");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中method字段类型错误：需要String类型！");
			}
			if(method != null && JSONObject.NULL.toString().equals(method.toString())){
				method = null;
			}
		}
		// title
		if(jsonObject.has("title")){
			try{
				Object temp = jsonObject.get("title");
				if(temp != null && !JSONObject.NULL.toString().equals(temp.toString())){
					this.title = jsonObject.getString("title");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中title字段类型错误：需要String类型！");
			}
			if(title != null && JSONObject.NULL.toString().equals(title.toString())){
				title = null;
			}
		}
		// titleEn
		if(jsonObject.has("titleEn")){
			try{
				Object temp = jsonObject.get("titleEn");
				if(temp != null && !JSONObject.NULL.toString().equals(temp.toString())){
					this.titleEn = jsonObject.getString("titleEn");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中titleEn字段类型错误：需要String类型！");
			}
			if(titleEn != null && JSONObject.NULL.toString().equals(titleEn.toString())){
				titleEn = null;
			}
		}
		// imgUrl
		if(jsonObject.has("imgUrl")){
			try{
				Object temp = jsonObject.get("imgUrl");
				if(temp != null && !JSONObject.NULL.toString().equals(temp.toString())){
					this.imgUrl = jsonObject.getString("imgUrl");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中imgUrl字段类型错误：需要String类型！");
			}
			if(imgUrl != null && JSONObject.NULL.toString().equals(imgUrl.toString())){
				imgUrl = null;
			}
		}
		// height
		if(jsonObject.has("height")){
			// Same conversion as the id fields: a number such as 40.9 is cut to 40 instead of
			// being rejected.
			try{
				Object temp = jsonObject.get("height");
				if(temp != null && !JSONObject.NULL.toString().equals(temp.toString())){
					this.height = jsonObject.getLong("height");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中height字段类型错误：需要long类型！");
			}
			if(height != null && JSONObject.NULL.toString().equals(height.toString())){
				height = null;
			}
		}
	}
	
	@SuppressWarnings({"rawtypes", "unchecked"})
	public String fromMap(Map<String, Object> map){
		// Each rejected entry adds one CRLF-terminated message, and an empty result means every
		// field was accepted.
		StringBuffer logResult = new StringBuffer("");

		// With a null map the method returns a single message and changes no field.
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// payMethodId
		if(map.get("payMethodId") == null){
			// A missing key and a key mapped to null look the same here: both are logged, and the
			// field keeps its current value.
			logResult.append("传入的map对象中payMethodId字段为NULL！").append("\r\n");
		}else if(!(map.get("payMethodId") instanceof Long)){
			// The instanceof check is strict, so an Integer 5 or a String "5" is rejected for a
			// Long field and logged with the expected and actual class names.
			logResult.append("传入的map对象中payMethodId字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("payMethodId").getClass())).append("\r\n");
		}else{
			this.payMethodId = (Long)map.get("payMethodId");
		}
		
		// pId
		if(map.get("pId") == null){
			logResult.append("传入的map对象中pId字段为NULL！").append("\r\n");
		}else if(!(map.get("pId") instanceof Long)){
			logResult.append("传入的map对象中pId字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("pId").getClass())).append("\r\n");
		}else{
			this.pId = (Long)map.get("pId");
		}
		
		// vaAmt
		if(map.get("vaAmt") == null){
			logResult.append("传入的map对象中vaAmt字段为NULL！").append("\r\n");
		}else if(!(map.get("vaAmt") instanceof BigDecimal)){
			// The amount must already be a BigDecimal; a Double is rejected, and an accepted value
			// is stored as given, without the two-place rounding that fromJsonObject applies.
			logResult.append("传入的map对象中vaAmt字段类型非预期！预期 — " + String.valueOf(BigDecimal.class) + "；传入 — " + String.valueOf(map.get("vaAmt").getClass())).append("\r\n");
		}else{
			this.vaAmt = (BigDecimal)map.get("vaAmt");
		}
		
		// method
		if(map.get("method") == null){
			logResult.append("传入的map对象中method字段为NULL！").append("\r\n");
		}else if(!(map.get("method") instanceof String)){
			logResult.append("传入的map对象中method字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("method").getClass())).append("\r\n");
		}else{
			// For a value already known to be a String, String.valueOf yields the same text.
			this.method = String.valueOf(map.get("method"));
		}
		
		// title
		if(map.get("title") == null){
			logResult.append("传入的map对象中title字段为NULL！").append("\r\n");
		}else if(!(map.get("title") instanceof String)){
			logResult.append("传入的map对象中title字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("title").getClass())).append("\r\n");
		}else{
			this.title = String.valueOf(map.get("title"));
		}
		
		// titleEn
		if(map.get("titleEn") == null){
			logResult.append("传入的map对象中titleEn字段为NULL！").append("\r\n");
		}else if(!(map.get("titleEn") instanceof String)){
			logResult.append("传入的map对象中titleEn字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("titleEn").getClass())).append("\r\n");
		}else{
			this.titleEn = String.valueOf(map.get("titleEn"));
		}
		
		// imgUrl
		if(map.get("imgUrl") == null){
			logResult.append("传入的map对象中imgUrl字段为NULL！").append("\r\n");
		}else if(!(map.get("imgUrl") instanceof String)){
			logResult.append("传入的map对象中imgUrl字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("imgUrl").getClass())).append("\r\n");
		}else{
			this.imgUrl = String.valueOf(map.get("imgUrl"));
		}
		
		// height
		if(map.get("height") == null){
			logResult.append("传入的map对象中height字段为NULL！").append("\r\n");
		}else if(!(map.get("height") instanceof Long)){
			logResult.append("传入的map对象中height字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("height").getClass())).append("\r\n");
		}else{
			this.height = (Long)map.get("height");
		}
		
		
		// Rejected fields never stop processing, so later valid entries are still assigned before
		// the log is returned.
		return logResult.toString();
	}
	
	
	//
	// 【toJson】
	//
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Because this reparses toJson's text, it has the same effects on this object: quotes in
		// the string fields are replaced with spaces.
		String json = toJson();
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			// The rewrapped message keeps the parser's description of where the generated text
			// failed to parse.
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}
	
	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, nulls as JSON null, so all eight keys
		// always appear; the extra comma after the brace is removed at the end.
		StringBuilder json = new StringBuilder("{");
		// payMethodId
		if (payMethodId != null) {
			json.append(",").append("\"payMethodId\":").append(payMethodId.toString());
		} else {
			json.append(",").append("\"payMethodId\":").append("null");
		}
		// pId
		if (pId != null) {
			json.append(",").append("\"pId\":").append(pId.toString());
		} else {
			json.append(",").append("\"pId\":").append("null");
		}
		// vaAmt
		if (vaAmt != null) {
	    	// The amount is written as a bare number rounded half-up to two places, e.g. 3.456 as
	    	// 3.46 and 3.4 as 3.40.
	    	json.append(",").append("\"vaAmt\":").append(this.bigDecimalToString(vaAmt, 2, "Round"));
		} else {
			json.append(",").append("\"vaAmt\":").append("null");
		}
		// method
		if (method != null) {
	        // 处理双引号(")
	        boolean isExistYinHaoVal = false;
	        // The replacement is assigned back to the field, so toJson changes the object itself.
	        // For example a"b" becomes a b with a trailing space, and after the trim below it is
	        // "a b".
	        while(method.indexOf("\"") >= 0){
	        	method = method.replace("\"", " ");
	        	isExistYinHaoVal = true;
	        }
	        if(isExistYinHaoVal){
	        	// The trim runs only when a quote was replaced, so values without quotes keep
	        	// their leading and trailing spaces.
	        	method = method.trim();
	        }
			json.append(",").append("\"method\":").append("\"" + method + "\"");
		} else {
			json.append(",").append("\"method\":").append("null");
		}
		// title
		if (title != null) {
	        // 处理双引号(")
	        boolean isExistYinHaoVal = false;
	        while(title.indexOf("\"") >= 0){
	        	title = title.replace("\"", " ");
	        	isExistYinHaoVal = true;
	        }
	        if(isExistYinHaoVal){
	        	title = title.trim();
	        }
			json.append(",").append("\"title\":").append("\"" + title + "\"");
		} else {
			json.append(",").append("\"title\":").append("null");
		}
		// titleEn
		if (titleEn != null) {
	        // 处理双引号(")
	        boolean isExistYinHaoVal = false;
	        while(titleEn.indexOf("\"") >= 0){
	        	titleEn = titleEn.replace("\"", " ");
	        	isExistYinHaoVal = true;
	        }
	        if(isExistYinHaoVal){
	        	titleEn = titleEn.trim();
	        }
			json.append(",").append("\"titleEn\":").append("\"" + titleEn + "\"");
		} else {
			json.append(",").append("\"titleEn\":").append("null");
		}
		// imgUrl
		if (imgUrl != null) {
	        // 处理双引号(")
	        boolean isExistYinHaoVal = false;
	        while(imgUrl.indexOf("\"") >= 0){
	        	imgUrl = imgUrl.replace("\"", " ");
	        	isExistYinHaoVal = true;
	        }
	        if(isExistYinHaoVal){
	        	imgUrl = imgUrl.trim();
	        }
			json.append(",").append("\"imgUrl\":").append("\"" + imgUrl + "\"");
		} else {
			json.append(",").append("\"imgUrl\":").append("null");
		}
		// height
		if (height != null) {
			json.append(",").append("\"height\":").append(height.toString());
		} else {
			json.append(",").append("\"height\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		// The first field always adds ",", so the text always starts "{," and becomes, for
		// example, {"payMethodId":1,...}.
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		return result;
	}
	
	@Override
	public Map<String, Object> toMap() {
		// All eight keys are put even when their values are null, and the amount is stored without
		// rounding; localData is not included.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("payMethodId", payMethodId);
		map.put("pId", pId);
		map.put("vaAmt", vaAmt);
		map.put("method", method);
		map.put("title", title);
		map.put("titleEn", titleEn);
		map.put("imgUrl", imgUrl);
		map.put("height", height);
		return map;
	}
	
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// This type accepts no key-value input: every call throws, whatever the map holds.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	/**
	 * The returned instance is newly built, with every field null and an empty localData; none of
	 * this object's values are copied into it.
	 */
	public BaseInputData clone() throws CloneNotSupportedException{
		// 生成新的PaymentGetBeAbleToPayListVirtualAcountElementO实例
		PaymentGetBeAbleToPayListVirtualAcountElementO newObj = new PaymentGetBeAbleToPayListVirtualAcountElementO();
		return newObj;
	}

	/**
	 * 
	 * parseRequestParam:(解析字符串) 
	 * 
	 * @param requestParam：(待解析的字符串)
	 * @param delim：(解析用的分隔符)
	 * @return
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim){
		// 申明返回结果
		Map<String, Object> reqMap = null;

		// 检测输入参数
		if(requestParam == null || delim == null){
			return reqMap;
		}

		// 预处理分隔符 — 避免分隔符自身的"重叠"，例如"---&&---" — 如果delim为"--&"
		String requestParamTemp = requestParam;
		while(requestParamTemp.indexOf(delim) >= 0){
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}

		// 解析字符串
		StringTokenizer st1 = new StringTokenizer(requestParamTemp, "^");
		String[][] tokens1 = new String[st1.countTokens()][2]; 
		int i1 = 0;
		while(st1.hasMoreElements()){
			String t = st1.nextToken();
			String[] tokens2 = new String[2]; 
			StringTokenizer st2 = new StringTokenizer(t, "=");
			int i2 = 0;
			while(st2.hasMoreElements()){
				if(i2 < tokens2.length){
					tokens2[i2] = st2.nextToken();
				}
				i2++;
			}
			tokens1[i1] = tokens2;
			i1++;
		}

		// 填充map对象
		reqMap = new HashMap<String, Object>();
		for(int j=0; j<tokens1.length; j++){
			String[] tokens2 = tokens1[j];
			if(reqMap.containsKey(tokens2[0]) && reqMap.get(tokens2[0]) != null){
				Object value = reqMap.get(tokens2[0]);
				if(value instanceof ArrayList){
					ArrayList<String> arrayListValue = (ArrayList)value;
					arrayListValue.add(tokens2[1]);
					reqMap.put(tokens2[0], arrayListValue);
				}else if(value instanceof String){
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens2[1]);
					reqMap.put(tokens2[0], arrayListValue);
				}
			}else{
				reqMap.put(tokens2[0], tokens2[1]);
			}

		}

		return reqMap;
	}
	
	/**
	 * createBigDecimal:(创建BigDecimal的实例) 
	 * 
	 * @param value：(源值)
	 * @param pointScale：(精度)
	 * @param scaleRound：（取舍算法）
	 * @return
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
		// new BigDecimal(double) keeps the double's full binary expansion, which is why rounding a
		// value like 2.675 can go down.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		// Any mode other than the three handled here returns that unrounded, full-precision value.
		if("Round".equals(scaleRound)){
			// 四舍五入 
			bd = bd.setScale((int)pointScale, BigDecimal.ROUND_HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			// 向上取值
			bd = bd.setScale((int)pointScale, BigDecimal.ROUND_CEILING);
		}else if("Floor".equals(scaleRound)){
			// 向下取值
			bd = bd.setScale((int)pointScale, BigDecimal.ROUND_FLOOR);
		}
		return bd;
	}
	
	/**
	 * bigDecimalToString:(生成BigDecimal对应的字符串) 
	 * 
	 * @param value：(BigDecimal类型值)
	 * @param pointScale：(精度)
	 * @param scaleRound：（取舍算法）
	 * @return
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
		// If the mode is not recognised, the value is returned as-is, so its existing scale
		// decides how many decimals are printed.
		BigDecimal bd = value;
		if("Round".equals(scaleRound)){
			// 四舍五入 
			bd = value.setScale((int)pointScale, BigDecimal.ROUND_HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			// 向上取值
			bd = value.setScale((int)pointScale, BigDecimal.ROUND_CEILING);
		}else if("Floor".equals(scaleRound)){
			// 向下取值
			bd = value.setScale((int)pointScale, BigDecimal.ROUND_FLOOR);
		}
		// After setScale(2) the text is always plain decimal notation with exactly two fraction
		// digits, e.g. 5 becomes "5.00".
		return bd.toString();
	}
	
	
	
	
	
	
	// ------ 支持本地数据存储 -------- Begin ------
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * The caller gets this map itself, so changes made to the returned map show up in this
	 * object's toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * The reference is replaced rather than copied, and a null argument makes toString print
	 * localData=null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	// ------ 支持本地数据存储 -------- End ------

	
}
