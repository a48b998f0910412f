/*
 * Models one gift-list entry of an order: a promotion type, a promotion id and a list of gift
 * goods elements, convertible to and from a JSON string, a JSONObject and a Map. JSON and Map
 * parsing fill the nested list by handing each array element to
 * OmsCreateOrderGiftGoodsIDElementI's own fromJsonObject or fromMap, and toJson and toMap likewise
 * call each element's toJson or toMap. JSON parsing throws on the first bad field, while fromMap
 * records problems as text and keeps going. The localData map appears in toString but in neither
 * the JSON nor the Map form.
 */
package cn.valnodex.bean.order.createorder.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:订单促销赠品列表的元素
 */
public final class OmsCreateOrderGiftListElementI implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L; // 序列化版本标识符

	private String promotionType = null; // 促销类型

	private Long promotionID = null; // 促销id

	/**
	 * A null list is written as JSON null by toJson and as a null map value by toMap, while an
	 * empty list is written as an empty array or list, so the two states stay distinct on output.
	 */
	private List<OmsCreateOrderGiftGoodsIDElementI> giftGoodsID = null; // 赠品商品id列表

	/** 本地数据：可用于解析对象过程存放临时变量缓存数据等 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * 获取促销类型
	 * 
	 * @return 返回 促销类型
	 */
	public String getPromotionType() {
		return promotionType;
	}

	/**
	 * 设置促销类型
	 * 
	 * @param promotionType
	 *            促销类型
	 */
	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	/**
	 * 获取促销id
	 * 
	 * @return 返回 促销id
	 */
	public Long getPromotionID() {
		return promotionID;
	}

	/**
	 * 设置促销id
	 * 
	 * @param promotionID
	 *            促销id
	 */
	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}

	/**
	 * 获取赠品商品id列表
	 * 
	 * @return 返回 赠品商品id列表
	 */
	public List<OmsCreateOrderGiftGoodsIDElementI> getGiftGoodsID() {
		// The list is created on first access, so this getter never returns null; after one call,
		// toJson writes [] where it would otherwise have written null.
		if (this.giftGoodsID == null) {
			this.giftGoodsID = new ArrayList<OmsCreateOrderGiftGoodsIDElementI>();
		}
		return giftGoodsID;
	}

	/**
	 * 设置赠品商品id列表
	 * 
	 * @param giftGoodsID
	 *            赠品商品id列表
	 */
	public void setGiftGoodsID(List<OmsCreateOrderGiftGoodsIDElementI> giftGoodsID) {
		this.giftGoodsID = giftGoodsID;
	}

	public String toString() {
		StringBuilder str = new StringBuilder();

		str.append("OmsCreateOrderGiftListElementI{");

		str.append("promotionType=").append(this.promotionType);
		str.append(", ");
		str.append("promotionID=").append(this.promotionID);
		str.append(", ");
		str.append("giftGoodsID=").append(this.giftGoodsID);
		str.append(", ");
		str.append("localData=").append(this.localData);

		str.append("}");

		return str.toString();
	}

	/**
	 * Null, empty or unparsable text is rejected here before any field is touched; the parse error
	 * is rewrapped with its message appended.
	 */
	public void fromJson(String json) throws JSONException {
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}

		this.fromJsonObject(jsonObject);
	}

	/**
	 * Fields are assigned in the order promotionType, promotionID, giftGoodsID, so an exception on
	 * a later field leaves the earlier ones already overwritten on this object. All three keys
	 * must be present and not JSON null.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		// 解析promotionType
		if (!jsonObject.has("promotionType")) {
			throw new JSONException("传入的JSON中没有promotionType字段！");
		}
		try {
			Object obj = jsonObject.get("promotionType");
			// JSONObject.NULL prints as "null", so a string value spelled exactly "null" is
			// rejected here as empty, just like a real JSON null.
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中promotionType字段为空！");
			}
			this.promotionType = jsonObject.getString("promotionType");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中promotionType字段类型错误：需要String类型！");
		}
		if (this.promotionType == null || JSONObject.NULL.toString().equals(this.promotionType.toString())) {
			throw new JSONException("传入的JSON中promotionType字段为空！");
		}

		// 解析promotionID
		if (!jsonObject.has("promotionID")) {
			throw new JSONException("传入的JSON中没有promotionID字段！");
		}
		try {
			Object obj = jsonObject.get("promotionID");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中promotionID字段为空！");
			}
			// getLong throws JSONException when the value cannot be read as a number, and the
			// catch turns that into the type error.
			this.promotionID = jsonObject.getLong("promotionID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
		}
		if (this.promotionID == null || JSONObject.NULL.toString().equals(this.promotionID.toString())) {
			throw new JSONException("传入的JSON中promotionID字段为空！");
		}

		// 解析giftGoodsID
		if (!jsonObject.has("giftGoodsID")) {
			throw new JSONException("传入的JSON中没有giftGoodsID字段！");
		}
		JSONArray giftGoodsIDJsonArray;
		try {
			Object obj = jsonObject.get("giftGoodsID");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中giftGoodsID字段为空！");
			}
			giftGoodsIDJsonArray = jsonObject.getJSONArray("giftGoodsID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中giftGoodsID字段类型错误：需要JSON数组类型！");
		}
		if (giftGoodsIDJsonArray == null || JSONObject.NULL.toString().equals(giftGoodsIDJsonArray.toString())) {
			throw new JSONException("传入的JSON中的giftGoodsID字段为空！");
		}
		// The list is replaced rather than appended to, so parsing discards any elements set
		// earlier.
		this.giftGoodsID = new ArrayList<OmsCreateOrderGiftGoodsIDElementI>();
		for (int i = 0; i < giftGoodsIDJsonArray.length(); i++) {
			// Each array entry must be a JSON object; getJSONObject throws JSONException for
			// anything else, such as a bare number.
			JSONObject element = giftGoodsIDJsonArray.getJSONObject(i);
			OmsCreateOrderGiftGoodsIDElementI giftGoodsIDElementI = new OmsCreateOrderGiftGoodsIDElementI();
			giftGoodsIDElementI.fromJsonObject(element);
			this.giftGoodsID.add(giftGoodsIDElementI);
		}

	}

	/**
	 * Problems are collected as CRLF-terminated lines instead of being thrown. An empty return
	 * string means nothing was reported. A field that is missing or of an unexpected type keeps
	 * its current value.
	 */
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// 解析promotionType
		if (map.get("promotionType") == null) {
			logResult.append("传入的map对象中promotionType字段为NULL！").append("\r\n");
		} else if (!(map.get("promotionType") instanceof String)) {
			logResult.append("传入的map对象中promotionType字段类型非预期！预期 — ").append(String.class).append("；传入 — ")
					.append(map.get("promotionType").getClass()).append("\r\n");
		} else {
			this.promotionType = (String) map.get("promotionType");
		}

		// 解析promotionID
		if (map.get("promotionID") == null) {
			logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
		} else if (!(map.get("promotionID") instanceof Long)) {
			logResult.append("传入的map对象中promotionID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ")
					.append(map.get("promotionID").getClass()).append("\r\n");
		} else {
			this.promotionID = (Long) map.get("promotionID");
		}

		// 解析giftGoodsID
		List<HashMap<String, Object>> giftGoodsIDMapArray = null;
		if (map.get("giftGoodsID") == null) {
			logResult.append("传入的map对象中giftGoodsID字段为NULL！").append("\r\n");
		} else if (!(map.get("giftGoodsID") instanceof ArrayList)) {
			logResult.append("传入的map对象中giftGoodsID字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ")
					.append(map.get("giftGoodsID").getClass()).append("\r\n");
		} else {
			giftGoodsIDMapArray = (ArrayList<HashMap<String, Object>>) map.get("giftGoodsID");
		}
		if (giftGoodsIDMapArray != null) {
			this.giftGoodsID = new ArrayList<OmsCreateOrderGiftGoodsIDElementI>();
			for (int i = 0; i < giftGoodsIDMapArray.size(); i++) {
				// The elements are expected to be HashMap instances, each of which the nested
				// element fills through its own fromMap.
				HashMap<String, Object> element = giftGoodsIDMapArray.get(i);
				OmsCreateOrderGiftGoodsIDElementI giftGoodsIDElementI = new OmsCreateOrderGiftGoodsIDElementI();
				giftGoodsIDElementI.fromMap(element);
				this.giftGoodsID.add(giftGoodsIDElementI);
			}
		}

		return logResult.toString();
	}

	public JSONObject toJsonObject() throws JSONException {
		// Builds the text with toJson and parses it back, so any escaping problem in the generated
		// text shows up here as a wrapped JSONException.
		String json = this.toJson();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}

		return jsonObject;
	}

	/**
	 * Strings are not escaped; instead double quotes in promotionType are turned into spaces so
	 * the value cannot end the JSON string early.
	 */
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");

		// 生成promotionType
		if (promotionType != null) {
			boolean hasQuote = false;
			// Replacing the quotes also rewrites the field itself. For example, "x" becomes " x "
			// and is then trimmed to x, and a"b becomes a b.
			while (promotionType.indexOf("\"") >= 0) {
				promotionType = promotionType.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				promotionType = promotionType.trim();
			}
			// Every field is written with a leading comma, which leaves "{," at the start; the
			// check after the closing brace removes that first comma.
			json.append(",").append("\"promotionType\":").append("\"" + promotionType + "\"");
		} else {
			json.append(",").append("\"promotionType\":").append("null");
		}

		// 生成promotionID
		if (promotionID != null) {
			json.append(",").append("\"promotionID\":").append(promotionID.toString());
		} else {
			json.append(",").append("\"promotionID\":").append("null");
		}

		// 生成giftGoodsID
		if (giftGoodsID != null) {
			json.append(",").append("\"giftGoodsID\":[");
			// Nested elements are joined with commas, for example
			// {"promotionType":"A","promotionID":5,"giftGoodsID":[{...},{...}]}.
			for (int i = 0; i < giftGoodsID.size(); i++) {
				String element = giftGoodsID.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			json.append(",").append("\"giftGoodsID\":").append("null");
		}

		json.append("}");
		String result = json.toString();
		// Because promotionType is always written first, this condition always holds, so the
		// result always starts with "{" followed by the first field.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	public Map<String, Object> toMap() {
		// The keys match the JSON names, so the result can go back through fromMap, and each
		// nested element becomes its own map in a new list.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("promotionType", promotionType);
		map.put("promotionID", promotionID);
		if (giftGoodsID != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < giftGoodsID.size(); i++) {
				Map<String, Object> element = giftGoodsID.get(i).toMap();
				list.add(element);
			}
			map.put("giftGoodsID", list);
		} else {
			map.put("giftGoodsID", null);
		}

		return map;
	}

	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request input is not supported for this type, so this method always throws.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new empty instance; none of the fields or localData are carried over.
		return new OmsCreateOrderGiftListElementI();
	}

	// 解析HttpClient提交的请求HTML DATA字符串，返回参数Map
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Splits text such as a=1&b=2&a=3 with delim "&" into {a=[1, 3], b=2}, turning repeated
		// keys into an ArrayList of their values.
		if (requestParam == null || delim == null) {
			return null;
		}
		String requestParamTemp = requestParam;
		// Every delimiter is first turned into "^" so that one StringTokenizer can split on it; a
		// "^" already in the input therefore also acts as a separator.
		while (requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^")
				.countTokens()][2];
		int i = 0;
		for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st
				.hasMoreElements();) {
			String t = st.nextToken();
			String[] tokens0 = new String[2];
			int j = 0;
			// StringTokenizer skips empty pieces, so "a==1" gives key a and value 1, and "a=1=2"
			// keeps only 1 because anything past the second piece is dropped.
			for (StringTokenizer st0 = new StringTokenizer(t, "="); st0.hasMoreElements();) {
				if (j < tokens0.length)
					tokens0[j] = st0.nextToken();
				j++;
			}
			tokens[i++] = tokens0;
		}

		Map<String, Object> reqMap = new HashMap<String, Object>();
		for (i = 0; i < tokens.length; i++) {
			String[] tokens0 = tokens[i];
			// A key first seen without "=" is stored with a null value, so a later value for it
			// replaces the null instead of starting a list.
			if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) { // 存在关键字相同的数据
				Object value = reqMap.get(tokens0[0]);
				if (value instanceof ArrayList) { // 如果值是ArrayList，则将数据添加到末尾
					ArrayList<String> arrayListValue = (ArrayList<String>) value;
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				} else if (value instanceof String) { // 如果值是String，则先进行替换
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

	/** @return 返回本地数据 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * 设置本地数据
	 * 
	 * @param localData
	 *            本地数据
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
