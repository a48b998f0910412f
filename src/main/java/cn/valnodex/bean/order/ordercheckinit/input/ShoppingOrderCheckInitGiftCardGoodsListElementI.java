/*
 * Holds one gift-card line of an order-check request, a goods ID and a count, and converts it to
 * and from JSON text, org.json objects and plain maps. fromJson parses the text and passes it to
 * fromJsonObject, which throws on any missing, null or non-long field. fromMap accepts only boxed
 * Long values and reports problems in a returned log instead of throwing. toJson writes both
 * numbers unquoted, and toJsonObject reparses that string. localData appears only in toString, and
 * key-value request input is refused.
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

/**
 * 确认下单-确认初始化-礼品卡入参-{giftCardGoodsList}——列表元素实体类
 */
public final class ShoppingOrderCheckInitGiftCardGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * （礼品卡）商品ID
	 */
	private Long goodsID = null;

	/**
	 * （礼品卡）商品数量
	 */
	private Long goodsCount = null;

	/**
	 * 本地数据
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * @return （礼品卡）商品ID
	 */
	public Long getGoodsID() {
		// Returns null until a value is set; unlike the coupon element's getters, no default is
		// stored.
		return this.goodsID;
	}

	/**
	 * @param goodsID
	 *            （礼品卡）商品ID
	 */
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	/**
	 * @return （礼品卡）商品数量
	 */
	public Long getGoodsCount() {
		return this.goodsCount;
	}

	/**
	 * @param goodsCount
	 *            （礼品卡）商品数量
	 */
	public void setGoodsCount(Long goodsCount) {
		this.goodsCount = goodsCount;
	}

	/**
	 * @return 对象字符串（debug使用）
	 */
	@Override
	public String toString() {
		// Debug text only; unlike toJson and toMap it also includes localData.
		StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitGiftCardGoodsListElementI{");
		sb.append("goodsID=").append(this.goodsID);
		sb.append(", ");
		sb.append("goodsCount=").append(this.goodsCount);
		sb.append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * @param json
	 *            JSON字符串
	 * @throws JSONException
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty text are rejected before parsing, and any parser failure is rethrown as a
		// JSONException carrying the parser's message.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}

		this.fromJsonObject(jsonObject);

	}

	/**
	 * @param jsonObject
	 *            JSONObject对象
	 * @throws JSONException
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		//goodsID
		if (!jsonObject.has("goodsID")) {
			throw new JSONException("传入的JSON中没有goodsID字段！");
		}
		{
			//判断类型
			try {
				//判断是否有NULL值出现
				Object obj = jsonObject.get("goodsID");
				// Both a JSON null and the literal string "null" are rejected. The catch below
				// turns any JSONException raised in this block into the long-type message.
				if ((obj == null) || ((JSONObject.NULL.toString()).equals(obj.toString()))) {
					throw new JSONException("传入的JSON中goodsID字段为空！");
				}
				// goodsID is assigned before goodsCount is examined, so a failure on goodsCount
				// leaves the new goodsID in place.
				this.goodsID = jsonObject.getLong("goodsID");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
			}
		}
		if ((this.goodsID == null) || ((JSONObject.NULL.toString()).equals(this.goodsID.toString()))) {
			throw new JSONException("传入的JSON中goodsID字段为空！");
		}

		//goodsCount
		if (!jsonObject.has("goodsCount")) {
			throw new JSONException("传入的JSON中没有goodsCount字段！");
		}
		{
			//判断类型
			try {
				//判断是否有NULL值出现
				Object obj = jsonObject.get("goodsCount");
				if ((obj == null) || ((JSONObject.NULL.toString()).equals(obj.toString()))) {
					throw new JSONException("传入的JSON中goodsCount字段为空！");
				}
				this.goodsCount = jsonObject.getLong("goodsCount");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsCount字段类型错误：需要long类型！");
			}
		}
		if ((this.goodsCount == null) || ((JSONObject.NULL.toString()).equals(this.goodsCount.toString()))) {
			throw new JSONException("传入的JSON中goodsCount字段为空！");
		}

	}

	/**
	 * @param map
	 *            javaMap对象
	 * @return 执行过程的日志信息
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		// Map input never throws. Each problem appends a CRLF-terminated line to the returned log
		// and leaves that field at its previous value.
		StringBuffer logResult = new StringBuffer("");

		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		//goodsID
		if (map.get("goodsID") == null) {
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsID") instanceof Long)) {
			logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
		} else {
			// Only a boxed Long is accepted, so an Integer such as 5 is logged as unexpected and
			// goodsID is not changed.
			this.goodsID = (Long) map.get("goodsID");
		}

		//goodsCount
		if (map.get("goodsCount") == null) {
			logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsCount") instanceof Long)) {
			logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsCount").getClass()).append("\r\n");
		} else {
			this.goodsCount = (Long) map.get("goodsCount");
		}

		return logResult.toString();
	}

	/**
	 * @return JSONObject对象
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {

		// Builds the text with toJson and parses it back, so both forms always agree.
		String json = toJson();
		JSONObject jsonObject = null;

		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}

		return jsonObject;

	}

	/**
	 * @return JSON字符串
	 * @throws JSONException
	 */
	@Override
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");

		//goodsID
		if (this.goodsID != null) {
			// Long.toString gives a plain integer such as 5 with no quotes, so the value stays
			// numeric in JSON, while an unset field is written as JSON null.
			json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
		} else {
			json.append(",").append("\"goodsID\":").append("null");
		}

		//goodsCount
		if (this.goodsCount != null) {
			json.append(",").append("\"goodsCount\":").append(this.goodsCount.toString());
		} else {
			json.append(",").append("\"goodsCount\":").append("null");
		}

		json.append("}");

		String result = json.toString();

		// Each field was written with a leading comma, so the stray comma is removed; e.g.
		// {,"goodsID":5,"goodsCount":2} becomes {"goodsID":5,"goodsCount":2}.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	/**
	 * @return javaMap对象
	 */
	@Override
	public Map<String, Object> toMap() {
		// Both keys are always present, and null values are kept, matching the nulls that toJson
		// writes.
		Map<String, Object> map = new HashMap<String, Object>();

		//goodsID
		map.put("goodsID", this.goodsID);

		//goodsCount
		map.put("goodsCount", this.goodsCount);

		return map;
	}

	/**
	 * KV格式——不支持
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws, so this type can never be filled from key-value request parameters.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a fresh, empty instance; neither number nor any localData entry is copied.
		return new ShoppingOrderCheckInitGiftCardGoodsListElementI();
	}

	/* ----------------------------------------------------------------------------------- */
	/* ------------------------------------ 私有方法 ------------------------------------- */
	/* ----------------------------------------------------------------------------------- */

	/** 
	 * <p>解析“key=value^key=value^...”键值对格式字符串, 转换为Map对象</p> 
	 * @param requestParam
	 * @param delim
	 * @return javaMap对象
	 */  
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;
		// Every delim is turned into a caret before splitting, and each piece is split on = into a
		// key and a value. For example, x=7;y=8 with delim ; gives x → 7 and y → 8, with all
		// values kept as strings. A null input or delim returns null.
		if ((requestParam != null) && (delim != null)) {
			String requestParamTemp = requestParam;
			while ((requestParamTemp.indexOf(delim)) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens = new String[new java.util.StringTokenizer(requestParamTemp, "^").countTokens()][2];
			int i = 0;
			java.util.StringTokenizer st = new java.util.StringTokenizer(requestParamTemp, "^");
			while (st.hasMoreElements()) {
				String t = st.nextToken();
				int j = 0;
				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				while (st0.hasMoreElements()) {
					// Parts after the second are dropped, so a piece with extra = signs keeps only
					// its first two parts, and a piece with no = gets a null value.
					if (j < tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j = j + 1;
				}
				tokens[i] = tokens0;
				i = i + 1;
			}
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				// A repeated key turns its String value into an ArrayList, and later repeats
				// append to that list. A key whose stored value is null is overwritten.
				if (reqMap.containsKey(tokens0[0]) && (reqMap.get(tokens0[0]) != null)) {
					  Object value = reqMap.get(tokens0[0]);
					  if (value instanceof ArrayList<?>) {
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
		}
		return reqMap;
	}

	/* ----------------------------------------------------------------------------------- */

	/**
	 * @return 本地数据
	 */
	public Map<String, Object> getLocalData() {
		// Returns the live map, not a copy. It is never included in toJson or toMap output.
		return localData;
	}

	/**
	 * @param localData
	 *            本地数据
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Stores the caller's map reference as is, so later changes on either side are shared.
		this.localData = localData;
	}

}
