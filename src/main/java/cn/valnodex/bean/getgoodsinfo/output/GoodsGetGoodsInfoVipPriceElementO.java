/*
 * Holds one buyer-level-id and goods-price pair and converts it between JSON text, a JSONObject, a
 * Map and a copy. fromJson checks and parses the text, then hands off to fromJsonObject, which
 * reads each field only when its key is present and not JSON null. toJsonObject re-parses the text
 * that toJson builds, and both goodsPrice paths round half-up to two decimals. fromMap never
 * throws; it returns a log of skipped entries. localData appears only in toString, clone and its
 * accessors, never in the JSON or Map conversions.
 */
package cn.valnodex.bean.getgoodsinfo.output;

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

public final class GoodsGetGoodsInfoVipPriceElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null means unset; the getter stores 0 in its place, so after any getter call toJson writes 0
	 * rather than null.
	 */
	private Long buyerLevelId = null;

	private BigDecimal goodsPrice = null;

	/**
	 * Caller-owned extra data, shallow-copied by clone and left out of toJson and toMap.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public GoodsGetGoodsInfoVipPriceElementO() {

	}

	/**
	 * Lazily replaces null with 0 and keeps it, so reading the value also changes what later
	 * serialization emits.
	 */
	public Long getBuyerLevelId() {
		if (null == this.buyerLevelId) {
			this.buyerLevelId = new Long("0");
		}
		return buyerLevelId;
	}

	public void setBuyerLevelId(Long buyerLevelId) {
		this.buyerLevelId = buyerLevelId;
	}

	/**
	 * Same lazy default as getBuyerLevelId: a null price becomes 0 and stays so.
	 */
	public BigDecimal getGoodsPrice() {
		if (null == this.goodsPrice) {
			this.goodsPrice = new BigDecimal("0");
		}
		return goodsPrice;
	}

	public void setGoodsPrice(BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoVipPriceElementO{");
		sb.append("buyerLevelId=").append(buyerLevelId).append(", ");
		sb.append("goodsPrice=").append(goodsPrice).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void fromJson(String json) throws JSONException {

		if (null == json) {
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

		fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {

		if (null == jsonObject) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		if (jsonObject.has("buyerLevelId")) {
			try {
				Object judgeBuyerLevelIdNullTemp = jsonObject.get("buyerLevelId");
				// JSON null comes back as JSONObject.NULL, whose text is "null"; that case is
				// skipped, so a null in the input leaves any earlier value in place rather than
				// clearing it.
				if (judgeBuyerLevelIdNullTemp != null && !JSONObject.NULL.toString().equals(judgeBuyerLevelIdNullTemp.toString())) {
					// A value getLong cannot convert raises JSONException, which is rethrown below
					// with a type message.
					buyerLevelId = jsonObject.getLong("buyerLevelId");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中buyerLevelId字段类型错误：需要long类型！");
			}
			if (null == buyerLevelId || JSONObject.NULL.toString().equals(buyerLevelId.toString())) {
				buyerLevelId = null;
			}
		}

		if (jsonObject.has("goodsPrice")) {
			try {
				Object judgeGoodsPriceNullTemp = jsonObject.get("goodsPrice");
				if (judgeGoodsPriceNullTemp != null && !JSONObject.NULL.toString().equals(judgeGoodsPriceNullTemp.toString())) {
					// Parsed as a double, then rounded half-up to two places; for example 19.995
					// becomes BigDecimal 19.995 and then 20.00.
					goodsPrice = createBigDecimal(jsonObject.getDouble("goodsPrice"), new Long("2"), "Round");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsPrice字段类型错误：需要float或double类型！");
			}
			if (null == goodsPrice || JSONObject.NULL.toString().equals(goodsPrice.toString())) {
				goodsPrice = null;
			}
		}

	}

	@Override
	public String fromMap(Map<String, Object> map) {
		// Each problem adds one CRLF-terminated line; an empty result means both fields were
		// taken.
		StringBuffer logResult = new StringBuffer("");

		if (null == map) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}


		// A missing key and a null value look the same here; both are logged, the field keeps its
		// old value, and the next field is still checked.
		if (null == map.get("buyerLevelId")) {
			logResult.append("传入的map对象中buyerLevelId字段为NULL！").append("\r\n");
		} else if (!(map.get("buyerLevelId") instanceof Long)) {
			logResult.append("传入的map对象中buyerLevelId字段类型非预期！" + "预期 — " + String.valueOf(Long.class) + "；" + "传入 — "
					+ String.valueOf(map.get("buyerLevelId").getClass())).append("\r\n");
		} else {
			buyerLevelId = (Long) map.get("buyerLevelId");
		}


		if (null == map.get("goodsPrice")) {
			logResult.append("传入的map对象中goodsPrice字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsPrice") instanceof BigDecimal)) {
			logResult.append("传入的map对象中goodsPrice字段类型非预期！" + "预期 — " + String.valueOf(BigDecimal.class) + "；" + "传入 — "
					+ String.valueOf(map.get("goodsPrice").getClass())).append("\r\n");
		} else {
			// Stored without rounding, unlike the JSON path, so a price of 1.005 keeps three
			// decimals until toJson rounds it.
			goodsPrice = (BigDecimal) map.get("goodsPrice");
		}

		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Builds the text first and re-parses it, so rounding and null handling match toJson
		// exactly.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	@Override
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");

		// Every field starts with a comma, which keeps the append logic uniform; the first comma
		// is trimmed after the closing brace.
		if (null != buyerLevelId) {
			json.append(",").append("\"").append("buyerLevelId").append("\":").append(buyerLevelId.toString());
		} else {
			json.append(",").append("\"").append("buyerLevelId").append("\":").append("null");
		}

		if (null != goodsPrice) {
			// Rounded again on output, so a price set to 3.456 through the setter is written as
			// 3.46.
			json.append(",").append("\"").append("goodsPrice").append("\":").append(bigDecimalToString(goodsPrice, new Long("2"), "Round"));
		} else {
			json.append(",").append("\"").append("goodsPrice").append("\":").append("null");
		}

		json.append("}");

		// drop the leading comma written before the first field
		String result = json.toString();
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();

		// Null fields are stored as null values, so both keys are always present in the result.
		map.put("buyerLevelId", buyerLevelId);

		map.put("goodsPrice", goodsPrice);

		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value input is rejected outright; only JSON or Map input can fill this object.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		final GoodsGetGoodsInfoVipPriceElementO newObject = new GoodsGetGoodsInfoVipPriceElementO();
		// Long and BigDecimal are immutable, so sharing them is enough; only localData gets a new
		// HashMap, whose values are still shared.
		newObject.buyerLevelId = this.buyerLevelId;
		newObject.goodsPrice = this.goodsPrice;
		newObject.localData = (null == this.localData) ? null : new HashMap<String, Object>(this.localData);
		return newObject;
	}

	// Splits "key=value" pairs separated by delim; repeated keys collect their values in a list.
	@SuppressWarnings({ "unchecked" })
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		if (requestParam == null || delim == null) {
			return null;
		}
		String requestParamTemp = requestParam;

		// Every delimiter becomes "^", so a "^" already in the input also splits; with "&",
		// "a=1&a=2&b=3" yields a as [1, 2] and b as "3".
		while (requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}

		String[][] tokens = null;
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		tokens = new String[st.countTokens()][2];
		int i = 0;

		while (st.hasMoreElements()) {
			String t = st.nextToken();
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, "=");
			int j = 0;
			// Only the first two "=" pieces are kept, and a pair with no "=" gets a null value.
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
			String[] tokens0 = tokens[k];
			// A key whose first value was null is simply overwritten by the next one instead of
			// starting a list.
			if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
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
		return reqMap;
	}

	/**
	 * An unrecognised mode skips rounding and keeps the shortest decimal text of the double.
	 */
	private BigDecimal createBigDecimal(Double value, Long pointScale, String scaleRound) {
		// valueOf goes through Double.toString, so 0.1 stays 0.1 instead of its long binary
		// expansion.
		BigDecimal bd = BigDecimal.valueOf(value);
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale(pointScale.intValue(), RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale(pointScale.intValue(), RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale(pointScale.intValue(), RoundingMode.FLOOR);
		}
		return bd;
	}

	/**
	 * Uses the same mode names as createBigDecimal; with an unrecognised mode the scale already
	 * held by the value is printed unchanged.
	 */
	private String bigDecimalToString(BigDecimal value, Long pointScale, String scaleRound) {
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			bd = value.setScale(pointScale.intValue(), RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale(pointScale.intValue(), RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale(pointScale.intValue(), RoundingMode.FLOOR);
		}
		return bd.toString();
	}

	/**
	 * Returns the live map, so changes made by the caller show up in toString and in later clones.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
