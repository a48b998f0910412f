/*
 * Holds one substation entry, an Integer id and a String name, and converts it to and from JSON
 * text, org.json JSONObject and plain maps. fromJson parses the text and hands off to
 * fromJsonObject, which needs both keys present, non-null and convertible, and throws
 * JSONException otherwise. fromMap does not throw: it gathers problems into a CRLF-separated
 * report and sets only the fields that pass. toJsonObject re-parses the output of toJson, so the
 * two always agree. The getters store 0 or "" in place of null, so calling a getter changes what
 * toJson and toMap emit later.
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

/**
 * 需求接口输出类型GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO类。
 */
public final class GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO implements BaseInputData, BaseOutputData, Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     *分站 id 
     */
    private Integer substationID = null;

    /**
     *分站名 
     */
    private String substationName = null;

    /**
     * Extra per-instance map that no JSON or map conversion reads or writes; the getter returns
     * this same map, so caller edits show up directly.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 获取字段[substationID]分站 id 的值。
     *
     * 备注："分站 id 。"
     */
    public Integer getSubstationID(){
	// The default is stored in the field, not just returned, so after this call toJson writes 0
	// instead of null.
	if (substationID == null) {
	    substationID = new Integer(0);
	}
	return substationID;
    }

    /**
     * 设置字段[substationID]分站 id 的值。
     *
     * 备注："分站 id 。"
     */
    public void setSubstationID(Integer substationID){
	this.substationID = substationID;
    }

    /**
     * 获取字段[substationName]分站名 的值。
     *
     * 备注："分站名 。"
     */
    public String getSubstationName(){
	// As with the id, "" is stored in the field, so toJson then writes "" instead of null.
	if (substationName == null) {
	    substationName = "";
	}
	return substationName;
    }

    /**
     * 设置字段[substationName]分站名 的值。
     *
     * 备注："分站名 。"
     */
    public void setSubstationName(String substationName){
	this.substationName = substationName;
    }

    /**
     * 获得类默认的字符串展现形式。
     * 此方法可用于日志记录。
     */
    public String toString() {
	// Prints the raw fields, so an unset field shows as null here even though its getter would
	// return 0 or "".
	StringBuilder sb = new StringBuilder();
	sb.append("GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO").append("{");
	sb.append("substationID=").append(substationID).append(", ");
	sb.append("substationName=").append(substationName).append(", ");
	sb.append("localData=").append(localData);
	sb.append("}");
	return sb.toString();
    }

    /**
     * 接收JSON字符串，对成员变量进行赋值。
     * @param json JSON字符串
     * @throws org.json.JSONException 如果JSON字符串解析出错
     */
    public void fromJson(String json) throws JSONException {
	// Null and empty input are rejected before parsing, each with its own message.
	if (json == null) {
	    throw new JSONException("传入的JSON字符串为NULL！");
	}
	if (json.length() == 0) {
	    throw new JSONException("传入的JSON字符串为空字符串！");
	}
	JSONObject jsonObject = null;
	try {
	    // Any parser failure is rewrapped as JSONException carrying the parser's message.
	    jsonObject = new JSONObject(json);
	} catch (Exception ex) {
	    throw new JSONException("传入的JSON字符串格式错误：" + ex.getMessage());
	}
	fromJsonObject(jsonObject);
    }

    /**
     * 接收JSONObject对象，对成员变量进行赋值。
     * @param jsonObject JSONObject对象
     * @throws org.json.JSONException 如果JSONObject对象解析出错
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
	Object valueFromJson;
	if (jsonObject == null) {
	    throw new JSONException("传入的JSONObject对象为NULL！");
	}
	//解析字段 - 分站 id 
	if (!jsonObject.has("substationID")) {
	    throw new JSONException("传入的JSON中没有substationID字段！");
	}
	// The check compares the string form with JSONObject.NULL's "null", so both JSON null and the
	// text "null" count as empty.
	valueFromJson = jsonObject.get("substationID");
	if (valueFromJson == null || JSONObject.NULL.toString().equals(valueFromJson.toString())) {
	    throw new JSONException("传入的JSON中substationID字段为空！");
	}
	try {
	    // getInt accepts any value org.json can turn into an int; its exception is replaced by a
	    // type message. The id is already assigned when the name checks run, so a bad name leaves
	    // a half-updated object.
	    substationID = jsonObject.getInt("substationID");
	} catch (JSONException ex) {
	    throw new JSONException("传入的JSON中substationID字段类型错误：需要int类型！");
	}
	if (substationID == null || JSONObject.NULL.toString().equals(substationID.toString())) {
	    throw new JSONException("传入的JSON中substationID字段为空！");
	}
	//解析字段 - 分站名 
	if (!jsonObject.has("substationName")) {
	    throw new JSONException("传入的JSON中没有substationName字段！");
	}
	valueFromJson = jsonObject.get("substationName");
	if (valueFromJson == null || JSONObject.NULL.toString().equals(valueFromJson.toString())) {
	    throw new JSONException("传入的JSON中substationName字段为空！");
	}
	try {
	    // If getString throws for this value, the caller sees the String-type message instead.
	    substationName = jsonObject.getString("substationName");
	} catch (JSONException ex) {
	    throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
	}
	if (substationName == null || JSONObject.NULL.toString().equals(substationName.toString())) {
	    throw new JSONException("传入的JSON中substationName字段为空！");
	}
    }

    /**
     * 接收Map对象，对成员变量进行赋值。
     * 返回检验结果，如有错误，返回各字段校验的错误统计描述信息；如无错误，返回空字符串。
     * @param map 字段值Map
     * @return 校验结果描述
     */
    public String fromMap(Map<String, Object> map){
	// Each failed field appends one CRLF-terminated line, so an empty result means every field was
	// set.
	StringBuffer logResult = new StringBuffer("");
	if (map == null) {
	    logResult.append("传入的map对象为NULL！").append("\r\n");
	    return logResult.toString();
	}
	
	//校验字段 - 分站 id 
	if (map.get("substationID") == null) {
	    logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
	} else {
	    // Only an exact Integer is taken; a Long 5 or the String "5" is reported with its class
	    // and the field is left as it was.
	    if (map.get("substationID") instanceof java.lang.Integer) {
		substationID = (Integer)map.get("substationID");
	    } else {
		logResult.append("传入的map对象中substationID字段类型非预期！预期 — ")
		         .append(Integer.class)
		         .append("；传入 — ")
		         .append(map.get("substationID").getClass())
		         .append("\r\n");
	    }
	}
	
	//校验字段 - 分站名 
	if (map.get("substationName") == null) {
	    logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
	} else {
	    if (map.get("substationName") instanceof java.lang.String) {
		// Each field is handled on its own, so a bad id does not stop the name from being set.
		substationName = String.valueOf(map.get("substationName"));
	    } else {
		logResult.append("传入的map对象中substationName字段类型非预期！预期 — ")
		         .append(String.class)
		         .append("；传入 — ")
		         .append(map.get("substationName").getClass())
		         .append("\r\n");
	    }
	}
	return logResult.toString();
    }

    /**
     * 返回生成的json对象
     * @return JSONObject对象
     * @throws org.json.JSONException 如果生成的JSON字符串格式错误
     */
    public JSONObject toJsonObject() throws JSONException {
	String json = this.toJson();
	JSONObject jsonObject = null;
	try {
	    jsonObject = new JSONObject(json);
	} catch (Exception ex) {
	    throw new JSONException("生成的JSON字符串格式错误：" + ex.getMessage());
	}
	return jsonObject;
    }

    /**
     * 返回生成的json字符串
     * @return json字符串
     * @throws org.json.JSONException 
     */
    @SuppressWarnings("unchecked")
    public String toJson() throws JSONException {
	// Each field is written with a leading comma, and the stray comma after the opening brace is
	// cut at the end, e.g. {"substationID":3,"substationName":"A"}.
	StringBuilder json = new StringBuilder();
	json.append("{");
	//生成字段 - 分站 id 
	if (substationID != null) {
	    json.append(",").append("\"").append("substationID").append("\"").append(":").append(substationID);
	} else {
	    // An unset field is written as JSON null here, unlike the getters' defaults.
	    json.append(",").append("\"").append("substationID").append("\"").append(":").append("null");
	}
	//生成字段 - 分站名 
	if (substationName != null) {
	    boolean hasQuote = false;
	    // Double quotes become spaces and the field itself is overwritten, so serializing changes
	    // the object. Example: a"b" becomes "a b " and is then trimmed to "a b". The trim runs
	    // only when a quote was found.
	    while (substationName.indexOf("\"") >= 0) {
		substationName = substationName.replace("\"", " ");
		hasQuote = true;
	    }
	    if (hasQuote) {
		substationName = substationName.trim();
	    }
	    // Other characters such as backslashes or control characters are escaped by
	    // JSONObject.quote.
	    json.append(",").append("\"").append("substationName").append("\"").append(":").append(JSONObject.quote(substationName));
	} else {
	    json.append(",").append("\"").append("substationName").append("\"").append(":").append("null");
	}
	json.append("}");
	String result = json.toString();
	// Strips the leading comma left by the first field.
	if (result.startsWith("{,")) {
	    result = "{" + result.substring("{,".length());
	}
	return result;
    }

    /**
     * 返回对象成员变量的map
     * @return map对象
     */
    public Map<String, Object> toMap(){
	// Holds the raw field values, nulls included; passing this map back to fromMap reports NULL
	// for any unset field.
	Map<String, Object> map = new HashMap<String, Object>();
	map.put("substationID", substationID);
	map.put("substationName", substationName);
	return map;
    }

    /**
     * K-V的请求数据参数不用于GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO类。
     * 调用此方法的后果是抛出RequestParamException异常。
     */
    public void fromRequestParams(Map<String, Object> map) throws RequestParamException {
	// Always throws; key-value request data is not accepted for this type.
	throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 将请求参数字符串按分隔符拆分为键值对Map，同名键的值合并为列表。
     * @param requestParams 请求参数字符串
     * @param pSeparate 参数分隔符
     * @return 参数Map，参数为null时返回null
     */
    private Map<String, Object> parseRequestParam(String requestParams, String pSeparate){
	// Every separator is replaced by ^, the text is split on ^, and each piece is split on = into
	// a key and a value. Repeated keys collect into a list. Example: "a=1&b=2&a=3" with "&" gives
	// {a:[1,3], b:"2"}. StringTokenizer skips empty pieces, and a literal ^ in the input also
	// splits. A piece with no = gets a null value.
	Map<String, Object> requestParamMap = null;
	if (requestParams != null && pSeparate != null) {
	    String requestParamsTemp = requestParams;
	    while (requestParamsTemp.indexOf(pSeparate) >= 0) {
		requestParamsTemp = requestParamsTemp.replace(pSeparate, "^");
	    }
	    int[] tokenCounts = new int[2];
	    // The array is sized to the count of non-empty pieces, so the fill loop below matches it
	    // exactly.
	    tokenCounts[0] = new StringTokenizer(requestParamsTemp, "^").countTokens();
	    tokenCounts[1] = 2;
	    String[][] tokens = new String[tokenCounts[0]][tokenCounts[1]];
	    int i = 0;
	    for (StringTokenizer tokenizer = new StringTokenizer(requestParamsTemp, "^"); tokenizer.hasMoreElements(); ) {
		String t = tokenizer.nextToken();
		String tokens0[] = new String[2];
		int j = 0;
		for (StringTokenizer tokenizer0 = new StringTokenizer(t, "="); tokenizer0.hasMoreElements(); ) {
		    // Only the first two parts are kept: "a=b=c" gives key a, value b.
		    if (j < tokens0.length){
			tokens0[j] = tokenizer0.nextToken();
		    }
		    j++;
		}
		tokens[i] = tokens0;
		i++;
	    }
	    requestParamMap = new HashMap<String, Object>();
	    for (int k=0; k<tokens.length; k++) {
		String[] tokens0 = tokens[k];
		// A key already holding null falls to the else branch, so its next value replaces the null
		// instead of starting a list.
		if (requestParamMap.containsKey(tokens0[0]) && requestParamMap.get(tokens0[0]) != null) {
		    Object value = requestParamMap.get(tokens0[0]);
		    if (value instanceof ArrayList) {
			ArrayList arrayListValue = (ArrayList)value;
			arrayListValue.add(tokens0[1]);
			requestParamMap.put(tokens0[0], arrayListValue);
		    } else if (value instanceof String) {
			ArrayList arrayListValue = new ArrayList<String>();
			arrayListValue.add(String.valueOf(value));
			arrayListValue.add(tokens0[1]);
			requestParamMap.put(tokens0[0], arrayListValue);
		    }
		} else {
		    requestParamMap.put(tokens0[0], tokens0[1]);
		}
	    }
	}
	return requestParamMap;
    }

    /**
     * 创建指定精度的BigDecimal对象
     * @param doubleValue Double对象
     * @param pointScale 小数位精度
     * @param scaleRound 缩放/舍入方式
     * @return BigDecimal
     */
    private BigDecimal createBigDecimal(Double doubleValue, long pointScale, String scaleRound){
	// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes 0.1000000000000000055…;
	// a null Double throws NullPointerException when unboxed. Any scaleRound other than the three
	// names returns the value unscaled.
	BigDecimal bd = new BigDecimal(doubleValue);
	if ("Round".equals(scaleRound)) {
	    bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
	} else if ("Ceiling".equals(scaleRound)) {
	    bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
	} else if ("Floor".equals(scaleRound)) {
	    bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
	}
	return bd;
    }

    /**
     * 创建指定精度的BigDecimal，并且转换为字符串返回
     * @param bdValue BigDecimal对象
     * @param pointScale 小数位精度
     * @param scaleRound 缩放/舍入方式
     * @return string
     */
    private String bigDecimalToString(BigDecimal bdValue, long pointScale, String scaleRound){
	// With scale 2, 1.235 gives 1.24 for Round and Ceiling and 1.23 for Floor; -1.235 gives -1.23
	// for Ceiling and -1.24 for Floor. The long scale is cast to int, and the result may print in
	// E-notation for very small values.
	BigDecimal bd = bdValue;
	if ("Round".equals(scaleRound)) {
	    bd = bdValue.setScale((int)pointScale, RoundingMode.HALF_UP);
	} else if ("Ceiling".equals(scaleRound)) {
	    bd = bdValue.setScale((int)pointScale, RoundingMode.CEILING);
	} else if ("Floor".equals(scaleRound)) {
	    bd = bdValue.setScale((int)pointScale, RoundingMode.FLOOR);
	}
	return bd.toString();
    }

    /**
     * 返回一个新的空实例
     */
    public BaseInputData clone() throws CloneNotSupportedException {
	// Returns a fresh empty instance; the id, name and localData are not carried over.
	return new GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO();
    }

    public Map<String, Object> getLocalData(){
	return this.localData;
    }

    /**
     * Replaces the map reference outright; a null here makes toString print localData=null.
     */
    public void setLocalData(Map<String, Object> localData){
	this.localData = localData;
    }
}
