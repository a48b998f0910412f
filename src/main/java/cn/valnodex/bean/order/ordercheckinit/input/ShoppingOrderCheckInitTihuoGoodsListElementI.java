/*
 * Holds one goods entry, an ID and a count stored as Long values, and converts it between a JSON
 * string, an org.json JSONObject and a String-keyed map. fromJson parses the text and hands the
 * object to fromJsonObject, which requires both keys with non-null long values. toJson builds the
 * text by hand, and toJsonObject parses that text again. fromMap returns its problems as text
 * instead of throwing. localData travels with the instance but shows up only in toString and its
 * own getter and setter.
 */
package cn.valnodex.bean.order.ordercheckinit.input;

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

public final class ShoppingOrderCheckInitTihuoGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	private Long goodsID = null ;

	private Long goodsCount = null ;

	/**
	 * Side data for this instance. toJson, toMap and fromMap neither read nor write it, and clone
	 * gives the new object its own empty map.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}


	public Long getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(Long goodsCount) {
		this.goodsCount = goodsCount;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitTihuoGoodsListElementI{");
		sb.append("goodsID=").append(goodsID).append(", ");
		sb.append("goodsCount=").append(goodsCount).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return  sb.toString();
	}

	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty text are rejected before parsing, so the caller gets a specific message
		// instead of a parser error.
		if (json == null) { throw new JSONException("传入的JSON字符串为NULL！"); }
		if (json.length() == 0) { throw new JSONException("传入的JSON字符串为空字符串！"); }

		JSONObject jsonObject = null;

		// Any parse failure, whatever its type, is rewrapped as a JSONException that carries the
		// parser's message, so callers deal with one exception type.
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) { throw new JSONException("传入的JSONObject对象为NULL！"); }

		// Each key is checked in turn: is it present, is it null or the JSON null marker, can it
		// be read as a long. The first failure throws and later keys are not read, but goodsID may
		// already be replaced when goodsCount fails. For {"goodsID":1001,"goodsCount":2} both
		// fields end up set.
		if (!jsonObject.has("goodsID")) { throw new JSONException("传入的JSON中没有goodsID字段！"); }
		try {
			Object obj = jsonObject.get("goodsID");
			// A JSON null arrives as the JSONObject.NULL sentinel, not as Java null, so its text
			// is compared with the sentinel's text.
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中goodsID字段为空！"); 
			}
			this.goodsID = jsonObject.getLong("goodsID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！"); 
		}
		if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
			throw new JSONException("传入的JSON中goodsID字段为空！"); 
		}

		if (!jsonObject.has("goodsCount")) { throw new JSONException("传入的JSON中没有goodsCount字段！"); }
		try {
			Object obj = jsonObject.get("goodsCount");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中goodsCount字段为空！"); 
			}
			this.goodsCount = jsonObject.getLong("goodsCount");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsCount字段类型错误：需要long类型！"); 
		}
		if (this.goodsCount == null || JSONObject.NULL.toString().equals(this.goodsCount.toString())) {
			throw new JSONException("传入的JSON中goodsCount字段为空！"); 
		}

	}

	@Override
	public String fromMap(Map<String,Object> map) {
		// Problems are collected one per line, each ended by CRLF, and returned instead of thrown;
		// an empty string means both fields were copied. A value that is missing or not exactly a
		// Long leaves its field unchanged, so an Integer 5 under goodsID is reported as an
		// unexpected type and ignored.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) { logResult.append("传入的map对象为NULL！").append("\r\n"); return logResult.toString(); }

		if (map.get("goodsID") == null ) {
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsID") instanceof Long)) {
			logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " 
			+ String.valueOf(Long.class) + "；传入 — " 
			+ String.valueOf(map.get("goodsID").getClass())).append("\r\n");
		} else {
			this.goodsID = (Long) map.get("goodsID");
		}
		if (map.get("goodsCount") == null ) {
			logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsCount") instanceof Long)) {
			logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — " 
			+ String.valueOf(Long.class) + "；传入 — " 
			+ String.valueOf(map.get("goodsCount").getClass())).append("\r\n");
		} else {
			this.goodsCount = (Long) map.get("goodsCount");
		}

		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Serializes through toJson and parses the result, so the JSONObject matches the text
		// form, including explicit nulls for unset fields.
		String json = this.toJson();
		try {
			JSONObject jsonObject = new JSONObject(json);

			return jsonObject;
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}

	/**
	 * 生成的样例如下所示：<br/>
	 * {<br/>
	 * "goodsID":1001,<br/>
	 * "goodsCount":2001<br/>
	 * }<br/>
	 */
	@Override
	public String toJson() throws JSONException {
		// Each field is written with a leading comma, and the stray comma after the opening brace
		// is removed at the end, so no field needs to know whether it comes first.
		StringBuilder json = new StringBuilder("{");
		if (this.goodsID != null) {
			json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
		} else {
			json.append(",").append("\"goodsID\":").append("null");
		}
		if (this.goodsCount != null) {
			json.append(",").append("\"goodsCount\":").append(this.goodsCount.toString());
		} else {
			json.append(",").append("\"goodsCount\":").append("null");
		}
		json.append("}");

		String result = json.toString();
		// With goodsID 5 and goodsCount null the builder holds {,"goodsID":5,"goodsCount":null},
		// and this step turns it into {"goodsID":5,"goodsCount":null}.
		if (result.startsWith("{,") ) {
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	/**
	 * 转换为Map
	 * @return Map对象
	 */
	@Override
	public Map<String, Object> toMap() {
		// Unset fields are still put with null values, so the map always has both keys; localData
		// is not included.
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("goodsID", this.goodsID);
		map.put("goodsCount", this.goodsCount);

		return map;
	}

	/**
	 * 不支持从请求参数转换，总是抛出异常
	 * @param reqMap 请求参数
	 * @throws RequestParamException 
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 返回新的空对象，不复制属性值
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// The new instance has null fields and an empty localData map; nothing is copied from this
		// object.
		ShoppingOrderCheckInitTihuoGoodsListElementI obj = new ShoppingOrderCheckInitTihuoGoodsListElementI();
		return obj;
	}

	/**
	 * Splits text such as a=1&b=2 (with delim "&") into a map. Every occurrence of delim becomes
	 * ^, so a ^ already in the text also splits. The text is then tokenized on ^ and each token on
	 * =. Only the first two pieces of a token are kept, so a=1=2 maps a to 1, and a token with no
	 * = maps its key to null. A repeated key collects its values in an ArrayList, so a=1&a=2 gives
	 * a → [1, 2]. Null text or a null delim returns null.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;
		if (requestParam != null && delim != null) {
			String requestParamTemp = requestParam;
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			String[][] tokens = new String[st.countTokens()][2];

			int i = 0;
			while (st.hasMoreElements()) {
				String t = st.nextToken();

				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while (st0.hasMoreElements()) {
					// Pieces after the second are still consumed so the loop ends, but they are
					// dropped.
					if (j < tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				if (reqMap.containsKey(tokens0[0]) 
						&& reqMap.get(tokens0[0]) != null) {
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
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		return reqMap;
	}

	/**
	 * Returns the live map, not a copy, so changes made through it alter this instance.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
