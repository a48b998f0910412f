/*
 * Holds one record of eleven typed values (Long and String fields plus a BigDecimal amount) and
 * converts it to and from JSON text, org.json objects and plain maps, with a free-form localData
 * map kept alongside. JSON input enters through fromJson, which parses the text and hands the
 * object to fromJsonObject. That method requires every key in a fixed order and throws on the
 * first one that is missing, null or mistyped. Map input goes through fromMap, which never throws
 * and instead returns a text report of the keys it rejected. Output is built by toJson, which
 * toJsonObject reparses, while toMap copies the same eleven entries and key-value request input is
 * refused outright.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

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
 * Instances start with every value field null and an empty localData map, and nothing is validated
 * at construction, so only a successful fromJsonObject guarantees that all eleven fields are
 * non-null.
 */
public final class ShoppingOrderCheckInitGiftcardInforesultElementO implements BaseInputData, BaseOutputData, Serializable {

/**
 * Fixed serialization id; localData is serialized with the rest, so writing an instance fails with
 * NotSerializableException if that map holds a value that is not serializable.
 */
private static final long serialVersionUID = 1L;
/**
 * Each value field starts null. The conversion methods use these exact names as their key strings,
 * including the lower-case amount, so renaming a field means changing the literal keys in
 * fromJsonObject, fromMap, toJson and toMap together.
 */
private Long  PAY_METHOD_ID = null;
private String  METHOD = null;
private String  TITLE = null;
private String  BANK_ID = null;
private String  IMG = null;
private Long  PID = null;
private Long  IS_LAST = null;
private String  HEIGHT = null;
private Long  CAN_COUPON = null;
private Long  CAN_DISCOUNT = null;
/**
 * amount is the only decimal field: JSON input reaches it through a double, while map input must
 * already be a BigDecimal instance.
 */
private BigDecimal  amount = null;

/**
 * The getters and setters apply no checks, so a setter can store null, and toJson then writes JSON
 * null for that key.
 */
public Long getPAY_METHOD_ID() {
	return PAY_METHOD_ID;
}
public void setPAY_METHOD_ID(Long PAY_METHOD_ID) {
	this.PAY_METHOD_ID = PAY_METHOD_ID;
}
public String getMETHOD() {
	return METHOD;
}
public void setMETHOD(String METHOD) {
	this.METHOD = METHOD;
}
public String getTITLE() {
	return TITLE;
}
public void setTITLE(String TITLE) {
	this.TITLE = TITLE;
}
public String getBANK_ID() {
	return BANK_ID;
}
public void setBANK_ID(String BANK_ID) {
	this.BANK_ID = BANK_ID;
}
public String getIMG() {
	return IMG;
}
public void setIMG(String IMG) {
	this.IMG = IMG;
}
public Long getPID() {
	return PID;
}
public void setPID(Long PID) {
	this.PID = PID;
}
public Long getIS_LAST() {
	return IS_LAST;
}
public void setIS_LAST(Long IS_LAST) {
	this.IS_LAST = IS_LAST;
}
public String getHEIGHT() {
	return HEIGHT;
}
public void setHEIGHT(String HEIGHT) {
	this.HEIGHT = HEIGHT;
}
public Long getCAN_COUPON() {
	return CAN_COUPON;
}
public void setCAN_COUPON(Long CAN_COUPON) {
	this.CAN_COUPON = CAN_COUPON;
}
public Long getCAN_DISCOUNT() {
	return CAN_DISCOUNT;
}
public void setCAN_DISCOUNT(Long CAN_DISCOUNT) {
	this.CAN_DISCOUNT = CAN_DISCOUNT;
}
public BigDecimal getAmount() {
	return amount;
}
public void setAmount(BigDecimal amount) {
	this.amount = amount;
}

@Override
public String toString() {
	// toString prints raw field values, including localData, without the escaping that toJson
	// does.
	StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitGiftcardInforesultElementO{");
	sb.append("PAY_METHOD_ID=").append(PAY_METHOD_ID).append(", ");
	sb.append("METHOD=").append(METHOD).append(", ");
	sb.append("TITLE=").append(TITLE).append(", ");
	sb.append("BANK_ID=").append(BANK_ID).append(", ");
	sb.append("IMG=").append(IMG).append(", ");
	sb.append("PID=").append(PID).append(", ");
	sb.append("IS_LAST=").append(IS_LAST).append(", ");
	sb.append("HEIGHT=").append(HEIGHT).append(", ");
	sb.append("CAN_COUPON=").append(CAN_COUPON).append(", ");
	sb.append("CAN_DISCOUNT=").append(CAN_DISCOUNT).append(", ");
	sb.append("amount=").append(amount).append(", ");
	// localData is printed through its own toString, so its entries appear here but are left out
	// of both toJson and toMap.
	sb.append("localData=").append(localData);
	sb.append("}");
	return sb.toString();
}
@Override
public void fromJson(String json) throws JSONException {
	// Null and empty text are rejected before parsing so the caller gets a specific message; any
	// exception from the parser is rethrown as a JSONException that carries the parser's message.
	if(json == null) throw new JSONException("传入的JSON字符串为NULL！");
	if(json.length() == 0) throw new JSONException("传入的JSON字符串为空字符串！");
	JSONObject jsonObject = null;
	try{
		jsonObject = new JSONObject(json);
	} catch(Exception e) {
		throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
	}
	// Every field-level check lives in fromJsonObject; this method adds only the text-level checks
	// in front of it.
	this.fromJsonObject(jsonObject);
}
@Override
public void fromJsonObject(JSONObject jsonObject) throws JSONException {
	// Fields are read in a fixed order and each is assigned as soon as it passes. A failure on
	// PID, for example, leaves PAY_METHOD_ID through IMG already replaced and the fields after PID
	// still holding their old values.
	if(jsonObject == null) throw new JSONException("传入的JSONObject对象为NULL！");
	if(!jsonObject.has("PAY_METHOD_ID")) throw new JSONException("传入的JSON中没有PAY_METHOD_ID字段！");
	// The null test inside this try throws a JSONException that the catch below also receives, so
	// a JSON null value reaches the caller with the type-error message rather than the empty-field
	// one.
	try{
		Object obj = jsonObject.get("PAY_METHOD_ID");
		// Comparing toString with the text of JSONObject.NULL catches JSON null and also a string
		// spelled null, so {"PAY_METHOD_ID":"null"} is rejected the same way as
		// {"PAY_METHOD_ID":null}.
		if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
		this.PAY_METHOD_ID = jsonObject.getLong("PAY_METHOD_ID");
	} catch(JSONException e) {
		throw new JSONException("传入的JSON中PAY_METHOD_ID字段类型错误：需要long类型！");
	}
	// A successful getLong always yields a non-null Long, so this check only restates that the
	// field holds a value before parsing moves on to the next key.
	if(this.PAY_METHOD_ID == null || JSONObject.NULL.toString().equals(this.PAY_METHOD_ID.toString())) throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
	if(!jsonObject.has("METHOD")) throw new JSONException("传入的JSON中没有METHOD字段！");
	try{
		Object obj = jsonObject.get("METHOD");
		if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) throw new JSONException("传入的JSON中METHOD字段为空！");
		this.METHOD = jsonObject.getString("METHOD");
	} catch(JSONException e) {
		throw new JSONException("传入的JSON中METHOD字段类型错误：需要String类型！");
	}
	if(this.METHOD == null || JSONObject.NULL.toString().equals(this.METHOD.toString())) throw new JSONException("传入的JSON中METHOD字段为空！");
	if(!jsonObject.has("TITLE")) throw new JSONException("传入的JSON中没有TITLE字段！");
	try{
		Object obj = jsonObject.get("TITLE");
		if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) throw new JSONException("传入的JSON中TITLE字段为空！");
		this.TITLE = jsonObject.getString("TITLE");
	} catch(JSONException e) {
		throw new JSONException("传入的JSON中TITLE字段类型错误：需要String类型！");
	}
	if(this.TITLE == null || JSONObject.NULL.toString().equals(this.TITLE.toString())) throw new JSONException("传入的JSON中TITLE字段为空！");
	if(!jsonObject.has("BANK_ID")) throw new JSONException("传入的JSON中没有BANK_ID字段！");
	try{
		Object obj = jsonObject.get("BANK_ID");
		if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) throw new JSONException("传入的JSON中BANK_ID字段为空！");
		this.BANK_ID = jsonObject.getString("BANK_ID");
	} catch(JSONException e) {
		throw new JSONException("传入的JSON中BANK_ID字段类型错误：需要String类型！");
	}
	if(this.BANK_ID == null || JSONObject.NULL.toString().equals(this.BANK_ID.toString())) throw new JSONException("传入的JSON中BANK_ID字段为空！");
	if(!jsonObject.has("IMG")) throw new JSONException("传入的JSON中没有IMG字段！");
	try{
		Object obj = jsonObject.get("IMG");
		if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) throw new JSONException("传入的JSON中IMG字段为空！");
		this.IMG = jsonObject.getString("IMG");
	} catch(JSONException e) {
		throw new JSONException("传入的JSON中IMG字段类型错误：需要String类型！");
	}
	if(this.IMG == null || JSONObject.NULL.toString().equals(this.IMG.toString())) throw new JSONException("传入的JSON中IMG字段为空！");
	if(!jsonObject.has("PID")) throw new JSONException("传入的JSON中没有PID字段！");
	try{
		Object obj = jsonObject.get("PID");
		if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) throw new JSONException("传入的JSON中PID字段为空！");
		this.PID = jsonObject.getLong("PID");
	} catch(JSONException e) {
		throw new JSONException("传入的JSON中PID字段类型错误：需要long类型！");
	}
	if(this.PID == null || JSONObject.NULL.toString().equals(this.PID.toString())) throw new JSONException("传入的JSON中PID字段为空！");
	if(!jsonObject.has("IS_LAST")) throw new JSONException("传入的JSON中没有IS_LAST字段！");
	try{
		Object obj = jsonObject.get("IS_LAST");
		if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) throw new JSONException("传入的JSON中IS_LAST字段为空！");
		this.IS_LAST = jsonObject.getLong("IS_LAST");
	} catch(JSONException e) {
		throw new JSONException("传入的JSON中IS_LAST字段类型错误：需要long类型！");
	}
	if(this.IS_LAST == null || JSONObject.NULL.toString().equals(this.IS_LAST.toString())) throw new JSONException("传入的JSON中IS_LAST字段为空！");
	if(!jsonObject.has("HEIGHT")) throw new JSONException("传入的JSON中没有HEIGHT字段！");
	try{
		Object obj = jsonObject.get("HEIGHT");
		if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) throw new JSONException("传入的JSON中HEIGHT字段为空！");
		this.HEIGHT = jsonObject.getString("HEIGHT");
	} catch(JSONException e) {
		throw new JSONException("传入的JSON中HEIGHT字段类型错误：需要long类型！");
	}
	if(this.HEIGHT == null || JSONObject.NULL.toString().equals(this.HEIGHT)) throw new JSONException("传入的JSON中HEIGHT字段为空！");
	if(!jsonObject.has("CAN_COUPON")) throw new JSONException("传入的JSON中没有CAN_COUPON字段！");
	try{
		Object obj = jsonObject.get("CAN_COUPON");
		if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
		this.CAN_COUPON = jsonObject.getLong("CAN_COUPON");
	} catch(JSONException e) {
		throw new JSONException("传入的JSON中CAN_COUPON字段类型错误：需要long类型！");
	}
	if(this.CAN_COUPON == null || JSONObject.NULL.toString().equals(this.CAN_COUPON.toString())) throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
	if(!jsonObject.has("CAN_DISCOUNT")) throw new JSONException("传入的JSON中没有CAN_DISCOUNT字段！");
	try{
		Object obj = jsonObject.get("CAN_DISCOUNT");
		if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
		this.CAN_DISCOUNT = jsonObject.getLong("CAN_DISCOUNT");
	} catch(JSONException e) {
		throw new JSONException("传入的JSON中CAN_DISCOUNT字段类型错误：需要long类型！");
	}
	if(this.CAN_DISCOUNT == null || JSONObject.NULL.toString().equals(this.CAN_DISCOUNT.toString())) throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
	if(!jsonObject.has("amount")) throw new JSONException("传入的JSON中没有amount字段！");
	// A JSON number such as 12.5 becomes the BigDecimal 12.5. A value that the library cannot read
	// as a double lands in the catch and is reported as needing a float or double.
	try{
		Object obj = jsonObject.get("amount");
		if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) throw new JSONException("传入的JSON中amount字段为空！");
		// The JSON number is read as a double and converted through its decimal string form, so
		// 0.1 is stored as 0.1.
		this.amount = BigDecimal.valueOf(jsonObject.getDouble("amount"));
	} catch(JSONException e) {
		throw new JSONException("传入的JSON中amount字段类型错误：需要float或double类型！");
	}
	if(this.amount == null || JSONObject.NULL.toString().equals(this.amount.toString())) throw new JSONException("传入的JSON中amount字段为空！");
}
@Override
public String fromMap(Map<String, Object> map) {
	// Unlike fromJsonObject, problems here are collected rather than thrown. Each null or wrongly
	// typed key adds one line ending in CRLF, the matching field keeps its old value, and the
	// remaining keys are still applied. An empty returned string means all eleven fields were set.
	StringBuffer logResult = new StringBuffer("");
	// A null map produces a single message and leaves every field untouched.
	if(map == null) {
		logResult.append("传入的map对象为NULL！").append("\r\n");
		return logResult.toString();
	}
	// Numeric values must already be Long instances. An Integer with the same number is reported as
	// a type mismatch and is not converted.
	if(map.get("PAY_METHOD_ID") == null) logResult.append("传入的map对象中PAY_METHOD_ID字段为NULL！").append("\r\n");
	else if(!(map.get("PAY_METHOD_ID") instanceof java.lang.Long)) logResult.append("传入的map对象中PAY_METHOD_ID字段类型非预期！预期 — " + java.lang.Long.class + "；传入 — " + map.get("PAY_METHOD_ID").getClass()).append("\r\n");
	else 
		this.PAY_METHOD_ID = (java.lang.Long)map.get("PAY_METHOD_ID");
	// String fields accept only java.lang.String instances; a StringBuilder or a number is
	// reported together with its actual class.
	if(map.get("METHOD") == null) logResult.append("传入的map对象中METHOD字段为NULL！").append("\r\n");
	else if(!(map.get("METHOD") instanceof java.lang.String)) logResult.append("传入的map对象中METHOD字段类型非预期！预期 — " + java.lang.String.class + "；传入 — " + map.get("METHOD").getClass()).append("\r\n");
	else
		this.METHOD = (java.lang.String)map.get("METHOD");
	if(map.get("TITLE") == null) logResult.append("传入的map对象中TITLE字段为NULL！").append("\r\n");
	else if(!(map.get("TITLE") instanceof java.lang.String)) logResult.append("传入的map对象中TITLE字段类型非预期！预期 — " + java.lang.String.class + "；传入 — " + map.get("TITLE").getClass()).append("\r\n");
	else
		this.TITLE = (java.lang.String)map.get("TITLE");
	if(map.get("BANK_ID") == null) logResult.append("传入的map对象中BANK_ID字段为NULL！").append("\r\n");
	else if(!(map.get("BANK_ID") instanceof java.lang.String)) logResult.append("传入的map对象中BANK_ID字段类型非预期！预期 — " + java.lang.String.class + "；传入 — " + map.get("BANK_ID").getClass()).append("\r\n");
	else
		this.BANK_ID = (java.lang.String)map.get("BANK_ID");
	if(map.get("IMG") == null) logResult.append("传入的map对象中IMG字段为NULL！").append("\r\n");
	else if(!(map.get("IMG") instanceof java.lang.String)) logResult.append("传入的map对象中IMG字段类型非预期！预期 — " + java.lang.String.class + "；传入 — " + map.get("IMG").getClass()).append("\r\n");
	else
		this.IMG = (java.lang.String)map.get("IMG");
	if(map.get("PID") == null) logResult.append("传入的map对象中PID字段为NULL！").append("\r\n");
	else if(!(map.get("PID") instanceof java.lang.Long)) logResult.append("传入的map对象中PID字段类型非预期！预期 — " + java.lang.Long.class + "；传入 — " + map.get("PID").getClass()).append("\r\n");
	else 
		this.PID = (java.lang.Long)map.get("PID");
	if(map.get("IS_LAST") == null) logResult.append("传入的map对象中IS_LAST字段为NULL！").append("\r\n");
	else if(!(map.get("IS_LAST") instanceof java.lang.Long)) logResult.append("传入的map对象中IS_LAST字段类型非预期！预期 — " + java.lang.Long.class + "；传入 — " + map.get("IS_LAST").getClass()).append("\r\n");
	else 
		this.IS_LAST = (java.lang.Long)map.get("IS_LAST");
	if(map.get("HEIGHT") == null) logResult.append("传入的map对象中HEIGHT字段为NULL！").append("\r\n");
	else if(!(map.get("HEIGHT") instanceof java.lang.String)) logResult.append("传入的map对象中HEIGHT字段类型非预期！预期 — " + java.lang.String.class + "；传入 — " + map.get("HEIGHT").getClass()).append("\r\n");
	else 
		this.HEIGHT = (java.lang.String)map.get("HEIGHT");
	if(map.get("CAN_COUPON") == null) logResult.append("传入的map对象中CAN_COUPON字段为NULL！").append("\r\n");
	else if(!(map.get("CAN_COUPON") instanceof java.lang.Long)) logResult.append("传入的map对象中CAN_COUPON字段类型非预期！预期 — " + java.lang.Long.class + "；传入 — " + map.get("CAN_COUPON").getClass()).append("\r\n");
	else 
		this.CAN_COUPON = (java.lang.Long)map.get("CAN_COUPON");
	if(map.get("CAN_DISCOUNT") == null) logResult.append("传入的map对象中CAN_DISCOUNT字段为NULL！").append("\r\n");
	else if(!(map.get("CAN_DISCOUNT") instanceof java.lang.Long)) logResult.append("传入的map对象中CAN_DISCOUNT字段类型非预期！预期 — " + java.lang.Long.class + "；传入 — " + map.get("CAN_DISCOUNT").getClass()).append("\r\n");
	else 
		this.CAN_DISCOUNT = (java.lang.Long)map.get("CAN_DISCOUNT");
	// amount requires a BigDecimal instance, so a Double such as 12.5 is reported rather than
	// converted.
	if(map.get("amount") == null) logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
	else if(!(map.get("amount") instanceof BigDecimal)) logResult.append("传入的map对象中amount字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("amount").getClass()).append("\r\n");
	else 
		this.amount = (BigDecimal)map.get("amount");
	return logResult.toString();
}
@Override
public JSONObject toJsonObject() throws JSONException {
	// The output goes through toJson and back through the parser, so the returned object holds
	// exactly what toJson wrote; a parse failure is rethrown with the parser's message.
	String json = this.toJson();
	JSONObject jsonObject = null;
	try{
		jsonObject = new JSONObject(json);
	} catch(Exception e) {
		throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());		
	}
	return jsonObject;
}
@Override
public String toJson() throws JSONException {
	// Every key is written with a leading comma, and that first comma is removed at the end. With
	// PAY_METHOD_ID 7 and everything else null, the builder holds
	// {,"PAY_METHOD_ID":7,"METHOD":null,... and the result starts
	// {"PAY_METHOD_ID":7,"METHOD":null.
	StringBuilder json = new StringBuilder("{");
	// All eleven keys are always emitted, with a null field written as JSON null, which
	// fromJsonObject would reject for that key if this text were read back.
	if(this.PAY_METHOD_ID != null) json.append(",").append("\"PAY_METHOD_ID\":").append(this.PAY_METHOD_ID.toString());
	else json.append(",").append("\"PAY_METHOD_ID\":").append("null");
	// String values go through JSONObject.quote, which adds the surrounding quotes and escapes
	// quotes, backslashes and control characters inside the value.
	if(this.METHOD != null) json.append(",").append("\"METHOD\":").append(JSONObject.quote(this.METHOD));
	else json.append(",").append("\"METHOD\":").append("null");
	if(this.TITLE != null) json.append(",").append("\"TITLE\":").append(JSONObject.quote(this.TITLE));
	else json.append(",").append("\"TITLE\":").append("null");
	if(this.BANK_ID != null) json.append(",").append("\"BANK_ID\":").append(JSONObject.quote(this.BANK_ID));
	else json.append(",").append("\"BANK_ID\":").append("null");
	if(this.IMG != null) json.append(",").append("\"IMG\":").append(JSONObject.quote(this.IMG));
	else json.append(",").append("\"IMG\":").append("null");
	if(this.PID != null) json.append(",").append("\"PID\":").append(this.PID.toString());
	else json.append(",").append("\"PID\":").append("null");
	if(this.IS_LAST != null) json.append(",").append("\"IS_LAST\":").append(this.IS_LAST.toString());
	else json.append(",").append("\"IS_LAST\":").append("null");
	if(this.HEIGHT != null) json.append(",").append("\"HEIGHT\":").append(JSONObject.quote(this.HEIGHT));
	else json.append(",").append("\"HEIGHT\":").append("null");
	if(this.CAN_COUPON != null) json.append(",").append("\"CAN_COUPON\":").append(this.CAN_COUPON.toString());
	else json.append(",").append("\"CAN_COUPON\":").append("null");
	if(this.CAN_DISCOUNT != null) json.append(",").append("\"CAN_DISCOUNT\":").append(this.CAN_DISCOUNT.toString());
	else json.append(",").append("\"CAN_DISCOUNT\":").append("null");
	// amount is written with BigDecimal.toString, so a value with a negative scale appears in
	// exponent form, for example 1E+3, which is still a valid JSON number.
	if(this.amount != null) json.append(",").append("\"amount\":").append(this.amount.toString());
	else json.append(",").append("\"amount\":").append("null");
	json.append("}");
	String result = json.toString();
	// PAY_METHOD_ID is always appended first with its comma, so this branch always runs and turns
	// the opening {, into {.
	if(result.startsWith("{,")) result = "{" + result.substring(2, result.length());
	return result;
}
@Override
public Map<String, Object> toMap() {
	// Returns a new HashMap with all eleven keys, null values included, and leaves localData out.
	// Passing this map back to fromMap reports each key whose value is null and sets all the
	// others.
	Map<String, Object> map = new HashMap<String, Object>();
	map.put("PAY_METHOD_ID", this.PAY_METHOD_ID);
	map.put("METHOD", this.METHOD);
	map.put("TITLE", this.TITLE);
	map.put("BANK_ID", this.BANK_ID);
	map.put("IMG", this.IMG);
	map.put("PID", this.PID);
	map.put("IS_LAST", this.IS_LAST);
	map.put("HEIGHT", this.HEIGHT);
	map.put("CAN_COUPON", this.CAN_COUPON);
	map.put("CAN_DISCOUNT", this.CAN_DISCOUNT);
	map.put("amount", this.amount);
	return map;
}
@Override
public void fromRequestParams(Map<String, Object> reqMap)
		throws RequestParamException {
	// Key-value request data is not accepted by this type; every call throws.
	throw new RequestParamException("不支持KV格式的数据！");
}

@Override
public BaseInputData clone() throws CloneNotSupportedException {
	// The result is a new instance carrying the field values and a copy of localData.
	ShoppingOrderCheckInitGiftcardInforesultElementO clone = new ShoppingOrderCheckInitGiftcardInforesultElementO();
	// Field values are shared rather than copied; Long, String and BigDecimal are immutable, so
	// sharing them does not tie the two instances together.
	clone.PAY_METHOD_ID = this.PAY_METHOD_ID;
	clone.METHOD = this.METHOD;
	clone.TITLE = this.TITLE;
	clone.BANK_ID = this.BANK_ID;
	clone.IMG = this.IMG;
	clone.PID = this.PID;
	clone.IS_LAST = this.IS_LAST;
	clone.HEIGHT = this.HEIGHT;
	clone.CAN_COUPON = this.CAN_COUPON;
	clone.CAN_DISCOUNT = this.CAN_DISCOUNT;
	clone.amount = this.amount;
	// The localData copy is shallow: the new map is separate from the original, but any mutable
	// values stored in it are shared with the original instance.
	clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
	return clone;
}
@SuppressWarnings("unused")
private Map<String, Object> parseRequestParam(String requestParam, String delim) {
	Map<String, Object> reqMap = null;
	if(requestParam != null && delim != null) {
		String requestParamTemp = requestParam;
		while(requestParamTemp.indexOf(delim) >= 0) requestParamTemp = requestParamTemp.replace(delim, "^");
		String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
		int i = 0;
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		while(st.hasMoreElements()) {
			String t = st.nextToken();
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, "=");
			int j = 0;
			while(st0.hasMoreElements()) {
				if(j < tokens0.length) tokens0[j] = st0.nextToken();
				j ++;
			}
			tokens[i] = tokens0;
			i ++;
		}
		reqMap = new HashMap<String, Object>();
		for(int k = 0;k < tokens.length;k ++) {
			String[] tokens0 = tokens[k];
			if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
				Object value = reqMap.get(tokens0[0]);
				if(value instanceof ArrayList) {
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				} else if(value instanceof String) {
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

/**
 * Holds extra per-instance data outside the eleven fields. It appears in toString and clone but is
 * ignored by toJson, toMap, fromJsonObject and fromMap.
 */
private Map<String, Object> localData = new HashMap<String, Object>();

/**
 * Returns the live map rather than a copy, so a caller that changes it changes this instance.
 */
public Map<String, Object> getLocalData() {
	return localData;
}
/**
 * Stores the given reference as is and accepts null; after that, toString prints null for it and
 * clone gives the copy null as well.
 */
public void setLocalData(Map<String, Object> localData) {
	this.localData = localData;
}
}
