/*
 * Holds one goods entry of an order, a goods SKU id and a purchase count, and converts it to and
 * from JSON text, an org.json JSONObject and a Map. fromJson checks the raw text and hands the
 * parsed object to fromJsonObject, which requires both keys and throws JSONException on the first
 * absent, null or non-long value. fromMap never throws; it sets what it can and returns
 * accumulated error lines. toJsonObject goes the other way by reparsing the text that toJson
 * builds. localData is a caller-owned scratch map that appears in toString but in none of the JSON
 * or Map conversions.
 */
package cn.valnodex.bean.order.createorder.input;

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
 * 下单—自提商品列表中的元素。<br>
 * <br>
 * 注意：该类实现了Serializable、BaseInputData、BaseOutputData接口<br>
 */
public final class OmsCreateOrderTihuoGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {
	/** 序列化版本号 */
	private static final long serialVersionUID = 1L;

	/** 用户商品SKU—商品SKU ID */
	private Long goodsID = null;
	/** 购买商品数量 */
	private Long goodsCount = null;

	/** 本地数据，调用方可自由存取，用来传参等 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * 用户商品SKU—商品SKU ID的Getter方法—goodsID
	 * 
	 * @return 用户商品SKU—商品SKU ID
	 */
	public Long getGoodsID() {
		return this.goodsID;
	}

	/**
	 * 用户商品SKU—商品SKU ID的Setter方法—goodsID
	 * 
	 * @param goodsID
	 *            用户商品SKU—商品SKU ID
	 */
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	/**
	 * 购买商品数量的Getter方法—goodsCount
	 * 
	 * @return 购买商品数量
	 */
	public Long getGoodsCount() {
		return this.goodsCount;
	}

	/**
	 * 购买商品数量的Setter方法—goodsCount
	 * 
	 * @param goodsCount
	 *            购买商品数量
	 */
	public void setGoodsCount(Long goodsCount) {
		this.goodsCount = goodsCount;
	}

	/**
	 * 默认构造函数—无参构造函数
	 */
	public OmsCreateOrderTihuoGoodsListElementI() {
		// 什么都不做，只是为了生成默认构造函数而作；
	}

	/**
	 * Override的toString方法，解析打印对象的各属性值
	 * 
	 * @return
	 */
	public String toString() {
		// toString includes localData, unlike toJson and toMap, so log output can show caller
		// scratch values; a localData set to null prints as "null".
		StringBuilder sb = new StringBuilder("OmsCreateOrderTihuoGoodsListElementI{");
		sb.append("goodsID=").append(this.goodsID).append(", ");
		sb.append("goodsCount=").append(this.goodsCount).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 从JSON字符串填充数据对象
	 * 
	 * @param json
	 *            包含数据的JSON字符串
	 * @throws JSONException
	 *             根据JSON的数据格式解析时，将可能抛出异常
	 * @see org.json.JSONException
	 */
	public void fromJson(String json) throws JSONException {
		// 必要的健壮性检查;
		if (json == null) {
			// Null and empty input are rejected before parsing, so the caller gets a specific
			// message instead of a parser error.
			throw (new JSONException("传入的JSON字符串为NULL！"));
		}
		if (json.length() == 0) {
			throw (new JSONException("传入的JSON字符串为空字符串！"));
		}
		// 传入的基本校验完成后；
		JSONObject jsonObject = null;
		try {
			// Any parse failure, not only JSONException, is rewrapped as a JSONException carrying
			// the parser's message, so callers handle a single exception type.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw (new JSONException("传入的JSON字符串格式错误：" + e.getMessage()));
		}
		// 解析JSONObject;
		this.fromJsonObject(jsonObject);
	}

	/**
	 * 从JSONObject对象填充数据对象
	 * 
	 * @param jsonObject
	 *            包含数据的JSONObject对象
	 * @throws JSONException
	 *             根据JSONObject的数据格式解析时，将可能抛出异常
	 * @see org.json.JSONException
	 * @see org.json.JSONObject
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// 必要的健壮性检查;
		if (jsonObject == null) {
			throw (new JSONException("传入的JSONObject对象为NULL！"));
		}
		// 获取 goodsID 字段
		if (!jsonObject.has("goodsID")) {
			throw (new JSONException("传入的JSON中没有goodsID字段！"));
		} else {
			Object obj = null;
			try {
				obj = jsonObject.get("goodsID");
				// A JSON null, or any value whose text is "null" such as the string "null", counts
				// as empty; these throws sit inside the try, so the catch below reports them with
				// the type-error message instead.
				if (obj == null) {
					throw (new JSONException("传入的JSON中goodsID字段为空！"));
				} else if (JSONObject.NULL.toString().equals(obj.toString())) {
					throw (new JSONException("传入的JSON中goodsID字段为空！"));
				}
				// getLong throws when the value cannot be read as a long, e.g. "goodsID":"abc"
				// ends in the needs-long message.
				this.goodsID = jsonObject.getLong("goodsID");
			} catch (JSONException e) {
				throw (new JSONException("传入的JSON中goodsID字段类型错误：" + "需要long类型！"));
			}
			if (this.goodsID == null) {
				throw (new JSONException("传入的JSON中goodsID字段为空！"));
			} else if (JSONObject.NULL.toString().equals(this.goodsID.toString())) {
				throw (new JSONException("传入的JSON中goodsID字段为空！"));
			}
		}
		// 获取 goodsCount 字段
		if (!jsonObject.has("goodsCount")) {
			throw (new JSONException("传入的JSON中没有goodsCount字段！"));
		} else {
			Object obj = null;
			try {
				obj = jsonObject.get("goodsCount");
				if (obj == null) {
					throw (new JSONException("传入的JSON中goodsCount字段为空！"));
				} else if (JSONObject.NULL.toString().equals(obj.toString())) {
					throw (new JSONException("传入的JSON中goodsCount字段为空！"));
				}
				this.goodsCount = jsonObject.getLong("goodsCount");
			} catch (JSONException e) {
				throw (new JSONException("传入的JSON中goodsCount字段类型错误：" + "需要long类型！"));
			}
			if (this.goodsCount == null) {
				throw (new JSONException("传入的JSON中goodsCount字段为空！"));
			} else if (JSONObject.NULL.toString().equals(this.goodsCount.toString())) {
				throw (new JSONException("传入的JSON中goodsCount字段为空！"));
			}
		}
	}

	/**
	 * 从一个Map填充数据对象
	 * 
	 * @param map
	 *            包含数据的Map
	 * @return 解析结果字符串—如果解析过程中有错误日志，该字符串为非空字符串，否则为空字符串
	 */
	public String fromMap(Map<String, Object> map) {
		// fromMap never throws; each problem adds one line ending in CRLF, and an empty returned
		// string means both fields were set.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// 获取 goodsID 字段
		if (map.get("goodsID") == null) {
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		} else {
			// Only an actual Long is taken; an Integer 5 is rejected with a message naming
			// java.lang.Integer, and goodsID stays unchanged.
			if (!(map.get("goodsID") instanceof Long)) {
				logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — "
						+ map.get("goodsID").getClass()).append("\r\n");
			} else {
				this.goodsID = (Long) map.get("goodsID");
			}
		}
		// 获取 goodsCount 字段
		if (map.get("goodsCount") == null) {
			logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("goodsCount") instanceof Long)) {
				logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — " + Long.class + "；传入 — "
						+ map.get("goodsCount").getClass()).append("\r\n");
			} else {
				this.goodsCount = (Long) map.get("goodsCount");
			}
		}
		return logResult.toString();
	}

	/**
	 * 将当前数据对象导出为JSONObject类
	 * 
	 * @return JSONObject类对象，该对象中包含的数据来自当前数据对象
	 * @throws JSONException
	 *             根据JSONObject的数据格式设置时，将可能抛出异常
	 * @see org.json.JSONException
	 * @see org.json.JSONObject
	 */
	public JSONObject toJsonObject() throws JSONException {
		// Building the text with toJson and parsing it back keeps the keys and null handling
		// identical to toJson; unset fields become JSONObject.NULL entries and localData is
		// absent.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw (new JSONException("生成的JSON字符串格式错误：" + e.getMessage()));
		}
		return jsonObject;
	}

	/**
	 * 将当前数据对象导出为JSON字符串
	 * 
	 * @return 包含当前数据的JSON字符串
	 */
	public String toJson() throws JSONException {
		// Each field is written with a leading comma and the "{," prefix is trimmed at the end.
		// Example: goodsID 7 and goodsCount null give {"goodsID":7,"goodsCount":null}.
		StringBuilder json = new StringBuilder("{");
		// 添加 goodsID 字段
		if (this.goodsID != null) {
			json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
		} else {
			json.append(",").append("\"goodsID\":").append("null");
		}
		// 添加 goodsCount 字段
		if (this.goodsCount != null) {
			json.append(",").append("\"goodsCount\":").append(this.goodsCount.toString());
		} else {
			json.append(",").append("\"goodsCount\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		// goodsID is always written, with a value or null, so the text always starts with "{,"
		// here and the trim always runs.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 将当前数据对象导出为一个Map
	 * 
	 * @return 包含数据的Map对象
	 */
	public Map<String, Object> toMap() {
		// Both keys are always put, with null values when unset, so passing this map to fromMap
		// reports those nulls; localData is left out.
		Map<String, Object> map = new HashMap<String, Object>();
		// 添加 goodsID 字段
		map.put("goodsID", this.goodsID);
		// 添加 goodsCount 字段
		map.put("goodsCount", this.goodsCount);
		return map;
	}

	/**
	 * 该方法不具备该功能！
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request parameters are never accepted; every call throws
		// RequestParamException.
		throw (new RequestParamException("不支持KV格式的数据！"));
	}

	/**
	 * Override的clone方法，返回一个新的空对象，不复制当前对象的任何属性值
	 * 
	 * @return 新建的对象
	 */
	public BaseInputData clone() throws CloneNotSupportedException {
		// The declared return type is BaseInputData, so callers must cast to reach the getters;
		// the new object has its own empty localData.
		OmsCreateOrderTihuoGoodsListElementI o = new OmsCreateOrderTihuoGoodsListElementI();
		return o;
	}

	/**
	 * 解析各种请求参数
	 * 
	 * @param requestParam
	 *            请求参数
	 * @param delim
	 *            分隔字符串
	 * @return 解析后的请求参数Map
	 */
	@SuppressWarnings("unused")
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		if (requestParam == null || delim == null) {
			return (null);
		}
		while (requestParam.indexOf(delim) >= 0) {
			requestParam = requestParam.replace(delim, "^");
		}
		StringTokenizer st = new StringTokenizer(requestParam, "^");
		String tokens[][] = new String[st.countTokens()][2];
		int i = 0;
		while (st.hasMoreElements()) {
			String t = st.nextToken();
			String tokens0[] = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, "=");
			int j = 0;
			while (st0.hasMoreElements()) {
				if (j < tokens0.length) {
					tokens0[j] = st0.nextToken();
				}
				j++;
			}
			tokens[i] = tokens0;
			i++;
		}
		Map<String, Object> reqMap = new HashMap<String, Object>();
		for (int k = 0; k < tokens.length; k++) {
			String tokens0[] = tokens[k];
			if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
				Object value = reqMap.get(tokens0[0]);
				if (value instanceof ArrayList) {
					ArrayList<String> arrayListValue = (ArrayList<String>) value;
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
		return (reqMap);
	}

	/**
	 * 本地数据的Getter方法—localData
	 * 
	 * @return 获取本地数据
	 */
	public Map<String, Object> getLocalData() {
		// Returns the map itself, not a copy, so changes the caller makes show up in this object
		// and in toString.
		return this.localData;
	}

	/**
	 * 本地数据的Setter方法—localData
	 * 
	 * @param localData
	 *            本地数据
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Replaces the map reference; null is accepted here, after which getLocalData returns
		// null.
		this.localData = localData;
	}
}
