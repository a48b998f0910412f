/*
 * Holds the goods-info list of a response and converts it between four forms: a JSON string, an
 * org.json JSONObject, a plain Map and this bean. toJson builds the text by hand and passes each
 * list entry to that entry's own toJson, while toJsonObject parses that text again. fromJson
 * parses text and hands the object to fromJsonObject, which rebuilds every entry through the
 * entry's fromJsonObject. toMap and fromMap walk the list the same way with maps, and fromMap
 * reports problems in a returned log instead of throwing. localData appears in toString but in
 * none of the conversions.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingGetGoodsInfoOutputData implements BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /** 商品信息列表 格式-->(ArrayList&lt;ShoppingGetGoodsInfoGoodsInfoElementO&gt;) */
    private List<ShoppingGetGoodsInfoGoodsInfoElementO> goodsInfo = null;

    /** 本地数据者map集合 */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 商品信息列表持有者getter方法.<br>
     * 
     * <p>
     * 商品信息列表 格式-->(ArrayList&lt;ShoppingGetGoodsInfoGoodsInfoElementO&gt;)
     * </p>
     * 
     * @return 返回List&lt;ShoppingGetGoodsInfoGoodsInfoElementO&gt;对象.
     */
    public List<ShoppingGetGoodsInfoGoodsInfoElementO> getGoodsInfo() {
	// The list is created on first read, so after any getGoodsInfo call toJson writes
	// "goodsInfo":[] instead of "goodsInfo":null, and toMap stores an empty list instead of null.
	if (goodsInfo == null) {
	    goodsInfo = new ArrayList<ShoppingGetGoodsInfoGoodsInfoElementO>();
	}
	return goodsInfo;
    }

    /**
     * 商品信息列表持有者setter方法.<br>
     * 
     * <p>
     * 商品信息列表 格式-->(ArrayList&lt;ShoppingGetGoodsInfoGoodsInfoElementO&gt;)
     * </p>
     * 
     * @param goodsInfo
     *            接收List&lt;ShoppingGetGoodsInfoGoodsInfoElementO&gt;对象.
     */
    public void setGoodsInfo(List<ShoppingGetGoodsInfoGoodsInfoElementO> goodsInfo) {
	// The list is kept by reference, so later changes the caller makes to it show up here; passing
	// null makes the JSON and map forms carry null again.
	this.goodsInfo = goodsInfo;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
	StringBuilder sb = new StringBuilder(ShoppingGetGoodsInfoOutputData.class.getSimpleName());
	sb.append("{");

	sb.append("goodsInfo=").append(goodsInfo);
	sb.append(", ");

	sb.append("localData=").append(localData);

	sb.append("}");

	return sb.toString();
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
	    // Because the hand-built text is parsed again, malformed output from any entry's toJson
	    // surfaces here as a JSONException carrying the parser's message.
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

	if (goodsInfo != null) {
	    // Every field is written with a leading comma, and the comma right after the opening brace
	    // is cut off at the end; with an empty list the text goes from {,"goodsInfo":[]} to
	    // {"goodsInfo":[]}.
	    json.append(",").append("\"goodsInfo\":").append("[");
	    String jsonObjArrayElement = null;
	    for (int i = 0; i < goodsInfo.size(); i++) {
		jsonObjArrayElement = goodsInfo.get(i).toJson();
		// Only the first entry goes in without a separator, so two entries a and b yield [a,b].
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
	    json.append(",").append("\"goodsInfo\":").append("null");
	}

	json.append("}");

	String result = json.toString();
	// Both branches above append a comma first, so the built text always starts with {, and this
	// step always runs.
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

	// A null list is stored as a null value under the key rather than as a missing key.
	if (goodsInfo != null) {
	    List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
	    Map<String, Object> element = null;
	    for (int i = 0; i < goodsInfo.size(); i++) {
		element = goodsInfo.get(i).toMap();
		list.add(element);
	    }
	    map.put("goodsInfo", list);
	}
	else {
	    map.put("goodsInfo", null);
	}

	return map;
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

	// A missing key leaves the current list as it is, so calling this on a filled bean does not
	// reset goodsInfo.
	if (jsonObject.has("goodsInfo")) {
	    JSONArray goodsInfoJsonArray = null;
	    try {
		Object element = jsonObject.get("goodsInfo");
		// A JSON null, or a value whose text is the word null, clears the list; any other
		// non-array value makes getJSONArray fail and is reported with the array-type message.
		if (element == null || JSONObject.NULL.toString().equals(element.toString())) {
		    goodsInfoJsonArray = null;
		}
		else {
		    goodsInfoJsonArray = jsonObject.getJSONArray("goodsInfo");
		}
	    } catch (JSONException e) {
		throw new JSONException("传入的JSON中goodsInfo字段类型错误：需要JSON数组类型！");
	    }
	    if (goodsInfoJsonArray != null && !JSONObject.NULL.toString().equals(goodsInfoJsonArray.toString())) {
		goodsInfo = new ArrayList<ShoppingGetGoodsInfoGoodsInfoElementO>();

		JSONObject element = null;
		ShoppingGetGoodsInfoGoodsInfoElementO goodsInfoElementO = null;
		for (int i = 0; i < goodsInfoJsonArray.length(); i++) {
		    // An entry that is not a JSON object makes getJSONObject throw without being
		    // rewrapped, and goodsInfo then holds the entries read before it.
		    element = goodsInfoJsonArray.getJSONObject(i);
		    goodsInfoElementO = new ShoppingGetGoodsInfoGoodsInfoElementO();
		    goodsInfoElementO.fromJsonObject(element);
		    goodsInfo.add(goodsInfoElementO);
		}
	    }
	    else {
		goodsInfo = null;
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

	List<HashMap<String, Object>> goodsInfoMapArray = null;
	// A null or wrongly typed value only adds a log line and leaves goodsInfo as it was, unlike
	// fromJsonObject, which sets it to null.
	if (elementMap.get("goodsInfo") == null) {
	    logResult.append("传入的map对象中goodsInfo字段为NULL！").append("\r\n");
	}
	else if (!(elementMap.get("goodsInfo") instanceof ArrayList<?>)) {
	    logResult.append("传入的map对象中goodsInfo字段类型非预期！预期 — ").append(String.valueOf(ArrayList.class)).append("；传入 — ").append(
		    String.valueOf(elementMap.get("goodsInfo").getClass())).append("\r\n");
	}
	else {
	    goodsInfoMapArray = (ArrayList<HashMap<String, Object>>) elementMap.get("goodsInfo");
	}
	if (goodsInfoMapArray != null) {
	    goodsInfo = new ArrayList<ShoppingGetGoodsInfoGoodsInfoElementO>();
	    ShoppingGetGoodsInfoGoodsInfoElementO goodsInfoElementO = null;
	    HashMap<String, Object> element = null;
	    for (int i = 0; i < goodsInfoMapArray.size(); i++) {
		element = goodsInfoMapArray.get(i);
		goodsInfoElementO = new ShoppingGetGoodsInfoGoodsInfoElementO();
		goodsInfoElementO.fromMap(element);
		goodsInfo.add(goodsInfoElementO);
	    }
	}

	return logResult.toString();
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
