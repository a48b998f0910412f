/*
 * A result bean holding a result ID, a result message and a list of picture-path entries, which
 * converts between this object, a JSON string, an org.json JSONObject and a plain Map. Each
 * picture-path entry is handed to the entry type's own toJson, toMap, fromJsonObject or fromMap,
 * so this class only handles the list around the entries. Reading JSON throws JSONException on bad
 * input, while reading a map records problems in a returned log and carries on. In its input-bean
 * role it refuses key-value request parameters, and clone copies its fields into a new instance.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品的图片列表.
 */
public final class ShoppingGetGoodsInfoPicInfoElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /** 结果ID */
    private Integer resultID = null;

    /** 结果信息 */
    private String resultMessage = null;

    /** 图片列表 格式-->(ArrayList&lt;ShoppingGetGoodsInfoPicPathsElementO&gt;) */
    private List<ShoppingGetGoodsInfoPicPathsElementO> picPaths = null;

    /** 本地数据者map集合 */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 结果ID持有者getter方法.<br>
     * 
     * @return 返回Integer对象.
     */
    public Integer getResultID() {
	return resultID;
    }

    /**
     * 结果ID持有者setter方法.<br>
     * 
     * @param resultID
     *            接收Integer对象.
     */
    public void setResultID(Integer resultID) {
	this.resultID = resultID;
    }

    /**
     * 结果信息持有者getter方法.<br>
     * 
     * @return 返回String对象.
     */
    public String getResultMessage() {
	return resultMessage;
    }

    /**
     * 结果信息持有者setter方法.<br>
     * 
     * @param resultMessage
     *            接收String对象.
     */
    public void setResultMessage(String resultMessage) {
	this.resultMessage = resultMessage;
    }

    /**
     * 图片列表持有者getter方法.<br>
     * 
     * <p>
     * 图片列表 格式-->(ArrayList&lt;ShoppingGetGoodsInfoPicPathsElementO&gt;)
     * </p>
     * 
     * @return 返回List&lt;ShoppingGetGoodsInfoPicPathsElementO&gt;对象.
     */
    public List<ShoppingGetGoodsInfoPicPathsElementO> getPicPaths() {
	// Creating the list on first read changes later toJson output for picPaths from null to [].
	if (picPaths == null) {
	    picPaths = new ArrayList<ShoppingGetGoodsInfoPicPathsElementO>();
	}
	return picPaths;
    }

    /**
     * 图片列表持有者setter方法.<br>
     * 
     * <p>
     * 图片列表 格式-->(ArrayList&lt;ShoppingGetGoodsInfoPicPathsElementO&gt;)
     * </p>
     * 
     * @param picPaths
     *            接收List&lt;ShoppingGetGoodsInfoPicPathsElementO&gt;对象.
     */
    public void setPicPaths(List<ShoppingGetGoodsInfoPicPathsElementO> picPaths) {
	this.picPaths = picPaths;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
	StringBuilder sb = new StringBuilder(ShoppingGetGoodsInfoPicInfoElementO.class.getSimpleName());
	sb.append("{");

	// localData is left out of the JSON and map forms, so toString is the only output that shows
	// it.
	sb.append("resultID=").append(resultID);
	sb.append(", ");

	sb.append("resultMessage=").append(resultMessage);
	sb.append(", ");

	sb.append("picPaths=").append(picPaths);
	sb.append(", ");

	sb.append("localData=").append(localData);

	sb.append("}");

	return sb.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.valnodex.http.bean.BaseOutputData#fromJson(java.lang.String)
     */
    @Override
    public void fromJson(String jsonstr) throws JSONException {
	if (jsonstr == null) {
	    throw new JSONException("传入的JSON字符串为NULL！");
	}
	else if (jsonstr.length() == 0) {
	    throw new JSONException("传入的JSON字符串为空字符串！");
	}
	JSONObject jsonObject = null;
	try {
	    jsonObject = new JSONObject(jsonstr);
	} catch (Exception e) {
	    throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
	}

	fromJsonObject(jsonObject);
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.valnodex.http.bean.BaseOutputData#fromJsonObject(org.json. JSONObject)
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
	if (jsonObject == null) {
	    throw new JSONException("传入的JSONObject对象为NULL！");
	}

	// Each key is read only when present; keys that are absent keep the values the bean already
	// holds.
	if (jsonObject.has("resultID")) {
	    try {
		Object element = jsonObject.get("resultID");
		// A JSON null, or a value whose text is the word null, gives a null resultID; otherwise
		// getInt must succeed, or its JSONException is replaced by one that names the int type.
		if (element == null || JSONObject.NULL.toString().equals(element.toString())) {
		    resultID = null;
		}
		else {
		    resultID = jsonObject.getInt("resultID");
		}
	    } catch (JSONException e) {
		throw new JSONException("传入的JSON中resultID字段类型错误：需要int类型！");
	    }
	    if (resultID == null || JSONObject.NULL.toString().equals(resultID.toString())) {
		resultID = null;
	    }
	}

	if (jsonObject.has("resultMessage")) {
	    try {
		Object element = jsonObject.get("resultMessage");
		if (element == null || JSONObject.NULL.toString().equals(element.toString())) {
		    resultMessage = null;
		}
		else {
		    // A failure in getString is reported with the String-type message.
		    resultMessage = jsonObject.getString("resultMessage");
		}
	    } catch (JSONException e) {
		throw new JSONException("传入的JSON中resultMessage字段类型错误：需要String类型！");
	    }
	    if (resultMessage == null || JSONObject.NULL.toString().equals(resultMessage.toString())) {
		resultMessage = null;
	    }
	}

	if (jsonObject.has("picPaths")) {
	    JSONArray picPathsJsonArray = null;
	    try {
		Object element = jsonObject.get("picPaths");
		if (element == null || JSONObject.NULL.toString().equals(element.toString())) {
		    picPathsJsonArray = null;
		}
		else {
		    picPathsJsonArray = jsonObject.getJSONArray("picPaths");
		}
	    } catch (JSONException e) {
		throw new JSONException("传入的JSON中picPaths字段类型错误：需要JSON数组类型！");
	    }
	    // The array is rebuilt from scratch; an entry that is not a JSON object makes
	    // getJSONObject throw without being rewrapped, and picPaths then holds the entries read
	    // before it.
	    if (picPathsJsonArray != null && !JSONObject.NULL.toString().equals(picPathsJsonArray.toString())) {
		picPaths = new ArrayList<ShoppingGetGoodsInfoPicPathsElementO>();

		JSONObject element = null;
		ShoppingGetGoodsInfoPicPathsElementO picPathsElementO = null;
		for (int i = 0; i < picPathsJsonArray.length(); i++) {
		    element = picPathsJsonArray.getJSONObject(i);
		    picPathsElementO = new ShoppingGetGoodsInfoPicPathsElementO();
		    picPathsElementO.fromJsonObject(element);
		    picPaths.add(picPathsElementO);
		}
	    }
	    else {
		picPaths = null;
	    }
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.valnodex.http.bean.BaseOutputData#fromMap(java.util.Map)
     */
    @SuppressWarnings("unchecked")
    @Override
    public String fromMap(Map<String, Object> elementMap) {
	StringBuffer logResult = new StringBuffer("");

	if (elementMap == null) {
	    logResult.append("传入的map对象为NULL！").append("\r\n");
	    return logResult.toString();
	}

	// The three keys are checked one by one, so a bad field adds a log line but does not stop the
	// others being copied; for example {resultID=7, resultMessage=5} sets resultID to 7, logs a
	// type line for resultMessage and logs a null line for picPaths.
	if (elementMap.get("resultID") == null) {
	    logResult.append("传入的map对象中resultID字段为NULL！").append("\r\n");
	}
	else if (!(elementMap.get("resultID") instanceof Integer)) {
	    logResult.append("传入的map对象中resultID字段类型非预期！预期 — ").append(String.valueOf(Integer.class)).append("；传入 — ")
		    .append(String.valueOf(elementMap.get("resultID").getClass())).append("\r\n");
	}
	else {
	    this.resultID = (Integer) elementMap.get("resultID");
	}

	if (elementMap.get("resultMessage") == null) {
	    logResult.append("传入的map对象中resultMessage字段为NULL！").append("\r\n");
	}
	else if (!(elementMap.get("resultMessage") instanceof String)) {
	    logResult.append("传入的map对象中resultMessage字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ")
		    .append(String.valueOf(elementMap.get("resultMessage").getClass())).append("\r\n");
	}
	else {
	    this.resultMessage = (String) elementMap.get("resultMessage");
	}

	List<HashMap<String, Object>> picPathsMapArray = null;
	if (elementMap.get("picPaths") == null) {
	    logResult.append("传入的map对象中picPaths字段为NULL！").append("\r\n");
	}
	else if (!(elementMap.get("picPaths") instanceof ArrayList<?>)) {
	    // As with the other keys, the value must be an ArrayList itself, and its entries are cast
	    // to HashMap as the loop below reads them.
	    logResult.append("传入的map对象中picPaths字段类型非预期！预期 — ").append(String.valueOf(ArrayList.class)).append("；传入 — ").append(
		    String.valueOf(elementMap.get("picPaths").getClass())).append("\r\n");
	}
	else {
	    picPathsMapArray = (ArrayList<HashMap<String, Object>>) elementMap.get("picPaths");
	}
	if (picPathsMapArray != null) {
	    // A new list replaces the old one, so entries from an earlier call are never kept.
	    picPaths = new ArrayList<ShoppingGetGoodsInfoPicPathsElementO>();
	    ShoppingGetGoodsInfoPicPathsElementO picPathsElementO = null;
	    HashMap<String, Object> element = null;
	    for (int i = 0; i < picPathsMapArray.size(); i++) {
		element = picPathsMapArray.get(i);
		picPathsElementO = new ShoppingGetGoodsInfoPicPathsElementO();
		picPathsElementO.fromMap(element);
		picPaths.add(picPathsElementO);
	    }
	}

	return logResult.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.valnodex.http.bean.BaseOutputData#toJsonObject()
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
	JSONObject jsonObject = null;
	String json = toJson();
	try {
	    jsonObject = new JSONObject(json);
	} catch (Exception e) {
	    throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
	}
	return jsonObject;
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.valnodex.http.bean.BaseOutputData#toJson()
     */
    @Override
    public String toJson() throws JSONException {
	// 开始生成json
	StringBuilder json = new StringBuilder();
	json.append("{");

	// Null fields are written as the literal null rather than left out, so all three keys are
	// always present; with resultID 3 and the other fields null the text goes from
	// {,"resultID":3,"resultMessage":null,"picPaths":null} to
	// {"resultID":3,"resultMessage":null,"picPaths":null} once the leading comma is cut.
	if (resultID != null) {
	    json.append(",").append("\"resultID\":").append(resultID.toString());
	}
	else {
	    json.append(",").append("\"resultID\":").append("null");
	}

	if (resultMessage != null) {
	    // Backslashes and control characters are escaped by JSONObject.quote when the string is
	    // written.
	    json.append(",").append("\"resultMessage\":").append(JSONObject.quote(resultMessage));
	}
	else {
	    json.append(",").append("\"resultMessage\":").append("null");
	}

	if (picPaths != null) {
	    json.append(",").append("\"picPaths\":").append("[");
	    String jsonObjArrayElement = null;
	    for (int i = 0; i < picPaths.size(); i++) {
		jsonObjArrayElement = picPaths.get(i).toJson();
		// Only the first entry goes in without a separator, so entries a and b yield [a,b].
		if (i == 0) {
		    json.append(jsonObjArrayElement);
		}
		else {
		    json.append(",").append(jsonObjArrayElement);
		}
	    }
	    json.append("]");
	}
	else {
	    json.append(",").append("\"picPaths\":").append("null");
	}

	json.append("}");

	String result = json.toString();
	// Every field above is written with a leading comma, so the text always starts with {, and
	// this step always runs.
	if (result.startsWith("{,")) {
	    result = "{" + result.substring("{,".length());
	}
	return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.valnodex.http.bean.BaseOutputData#toMap()
     */
    @Override
    public Map<String, Object> toMap() {
	Map<String, Object> map = new HashMap<String, Object>();

	// HashMap accepts null values, so resultID and resultMessage are present as keys even when
	// unset.
	map.put("resultID", this.resultID);

	map.put("resultMessage", this.resultMessage);

	if (picPaths != null) {
	    List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
	    Map<String, Object> element = null;
	    for (int i = 0; i < picPaths.size(); i++) {
		element = picPaths.get(i).toMap();
		list.add(element);
	    }
	    map.put("picPaths", list);
	}
	else {
	    map.put("picPaths", null);
	}

	return map;
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.valnodex.http.bean.BaseInputData#fromRequestParams(java.util.Map)
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqParamMap) throws RequestParamException {
	// Key-value request parameters are refused with RequestParamException whatever the map holds.
	throw new RequestParamException("不支持KV格式的数据！");
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.valnodex.http.bean.BaseInputData#clone()
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
	// The copy is made with the constructor rather than Object.clone, so
	// CloneNotSupportedException is never thrown here.
	ShoppingGetGoodsInfoPicInfoElementO clone = new ShoppingGetGoodsInfoPicInfoElementO();
	clone.resultID = this.resultID;
	clone.resultMessage = this.resultMessage;
	// The picture list is shared rather than copied, so adding or removing entries through either
	// object is seen by both; localData gets its own HashMap, though the values in it are the same
	// objects.
	clone.picPaths = this.picPaths;
	clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
	return clone;
    }

    private Map<String, Object> parseRequestParam(String param, String paramDelimit) {
	Map<String, Object> parseResultMap = null;
	// Returns null when either argument is null; otherwise a new map is returned.
	if (param != null && paramDelimit != null) {
	    String paramTemp = param;
	    // Each occurrence of the delimiter is turned into ^ so that one StringTokenizer can split
	    // on it; a ^ already in param also splits, and empty pieces between neighbouring
	    // separators are skipped.
	    while (paramTemp.indexOf(paramDelimit) >= 0) {
		paramTemp = paramTemp.replace(paramDelimit, "^");
	    }
	    java.util.StringTokenizer st = new java.util.StringTokenizer(paramTemp, "^");
	    String[][] tokens = new String[st.countTokens()][2];
	    String t = null;
	    for (int i = 0; st.hasMoreElements(); i++) {
		t = st.nextToken();
		// In each piece the first =-separated part becomes the key and the second the value; a
		// piece with no = gets a null value.
		java.util.StringTokenizer st0 = new java.util.StringTokenizer(t, "=");
		String[] tokens0 = new String[2];
		for (int j = 0; st0.hasMoreElements(); j++) {
		    if (j < tokens0.length) {
			tokens0[j] = st0.nextToken();
		    }
		}
		tokens[i] = tokens0;
	    }

	    parseResultMap = new HashMap<String, Object>();
	    for (int k = 0; k < tokens.length; k++) {
		String[] tokens0 = tokens[k];
		// A new key, or one whose stored value is null, takes the value as a String, and a repeat
		// turns it into an ArrayList; with delimiter & the input a=1&a=2&a=3&b=4 gives a mapped to
		// [1,2,3] and b mapped to "4".
		if (!parseResultMap.containsKey(tokens0[0]) || parseResultMap.get(tokens0[0]) == null) {
		    parseResultMap.put(tokens0[0], tokens0[1]);
		}
		else {
		    Object value = parseResultMap.get(tokens0[0]);
		    if (value instanceof ArrayList<?>) {
			@SuppressWarnings("unchecked")
			ArrayList<String> valueArrayList = (ArrayList<String>) value;
			valueArrayList.add(tokens0[1]);
			parseResultMap.put(tokens0[0], valueArrayList);
		    }
		    else if (value instanceof String) {
			ArrayList<String> valueArrayList = new ArrayList<String>();
			valueArrayList.add(String.valueOf(value));
			valueArrayList.add(tokens0[1]);
			parseResultMap.put(tokens0[0], valueArrayList);
		    }
		}
	    }
	}
	return parseResultMap;
    }

    /**
     * 本地数据者map集合getter方法.<br>
     * 
     * <p>
     * 本地数据者map集合为了放置程序在运行过程中方便流转的一些仅程序处理用变量值.
     * </p>
     * 
     * @return 返回Map&lt;String, Object&gt;对象.
     */
    public Map<String, Object> getLocalData() {
	// Returns the live map, which starts as an empty HashMap, so callers write into it directly.
	return localData;
    }

    /**
     * 本地数据者map集合setter方法.<br>
     * 
     * <p>
     * 本地数据者map集合为了放置程序在运行过程中方便流转的一些仅程序处理用变量值.
     * </p>
     * 
     * @param localData
     *            接收Map&lt;String, Object&gt;对象.
     */
    public void setLocalData(Map<String, Object> localData) {
	this.localData = localData;
    }
}
