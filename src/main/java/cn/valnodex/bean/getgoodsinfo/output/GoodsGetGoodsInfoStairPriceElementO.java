/*
 * Holds a Long ID and three BigDecimal amounts, and converts them to and from JSON text, an
 * org.json JSONObject and a plain map. fromJson parses the text and passes it to fromJsonObject,
 * which reads each key that is present and rounds decimals HALF_UP to 2 places. toJson writes all
 * four keys in a fixed order, writes unset fields as null and rounds again, and toJsonObject
 * re-parses that text. fromMap copies only entries of the exact expected type and returns a log of
 * the ones it rejects instead of throwing. Getters store zero in place of null, while toString,
 * toJson and toMap read the raw fields.
 */
package cn.valnodex.bean.getgoodsinfo.output;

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
 * Implements both the input and the output data interfaces, so one object serves for parsing and
 * for writing; only JSON and map input work, since fromRequestParams always throws.
 */
public final class GoodsGetGoodsInfoStairPriceElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All four fields start as null, meaning unset; toJson writes them as null until a setter, a
	 * parse or a getter fills them.
	 */
	private Long priceID = null;
	private BigDecimal startNum = null;
	private BigDecimal endNum = null;
	private BigDecimal goodsPrice = null;

	public GoodsGetGoodsInfoStairPriceElementO() {
	}

	public Long getPriceID() {
		if (priceID == null) {
			// The zero is stored, not just returned, so after one call to getPriceID, toJson
			// writes "priceID":0 instead of null.
			priceID = new Long(0);
		}
		return priceID;
	}

	public void setPriceID(Long priceID) {
		this.priceID = priceID;
	}

	public BigDecimal getStartNum() {
		if (startNum == null) {
			// new BigDecimal(0) has scale 0; toJson later writes it as 0.00 because
			// bigDecimalToString sets the scale to 2.
			startNum = new BigDecimal(0);
		}
		return startNum;
	}

	public void setStartNum(BigDecimal startNum) {
		this.startNum = startNum;
	}

	public BigDecimal getEndNum() {
		if (endNum == null) {
			endNum = new BigDecimal(0);
		}
		return endNum;
	}

	public void setEndNum(BigDecimal endNum) {
		this.endNum = endNum;
	}

	public BigDecimal getGoodsPrice() {
		if (goodsPrice == null) {
			goodsPrice = new BigDecimal(0);
		}
		return goodsPrice;
	}

	public void setGoodsPrice(BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	@Override
	public String toString() {
		// Prints raw field values without rounding, so a map-supplied 3.456 shows as 3.456 here
		// but as 3.46 in toJson.
		StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoStairPriceElementO{");
		sb.append("priceID=").append(this.priceID).append(", ");
		sb.append("startNum=").append(this.startNum).append(", ");
		sb.append("endNum=").append(this.endNum).append(", ");
		sb.append("goodsPrice=").append(this.goodsPrice).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty input are rejected before any parsing is tried, each with its own
		// message.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		} else if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			// Any parser failure becomes a JSONException that carries the parser's message, so
			// callers only need to catch one exception type.
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		/* variable: priceID */
		if (jsonObject.has("priceID")) {
			try {
				// A missing key, a JSON null, or a value whose text is "null" leaves the field as
				// it was; it does not clear a value that was set earlier.
				Object tempObject = jsonObject.get("priceID");
				if (tempObject == null || JSONObject.NULL.toString().equals(tempObject.toString())) {
					;
				} else {
					// If getLong fails, its exception is replaced by a message naming the field
					// and the expected type.
					this.priceID = jsonObject.getLong("priceID");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中priceID字段类型错误：需要long类型！");
			}
			if (this.priceID == null || JSONObject.NULL.toString().equals(this.priceID.toString())) {
				this.priceID = null;
			}
		}
		/* variable: startNum */
		if (jsonObject.has("startNum")) {
			try {
				Object tempObject = jsonObject.get("startNum");
				if (tempObject == null || JSONObject.NULL.toString().equals(tempObject.toString())) {
					;
				} else {
					// The double goes through BigDecimal.valueOf, so its shortest decimal text is
					// rounded HALF_UP to 2 places, e.g. 1.005 becomes 1.01.
					this.startNum = createBigDecimal(jsonObject.getDouble("startNum"), 2, "Round");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中startNum字段类型错误：需要float或double类型！");
			}
			if (this.startNum == null || JSONObject.NULL.toString().equals(this.startNum.toString())) {
				this.startNum = null;
			}
		}
		/* variable: endNum */
		if (jsonObject.has("endNum")) {
			try {
				Object tempObject = jsonObject.get("endNum");
				if (tempObject == null || JSONObject.NULL.toString().equals(tempObject.toString())) {
					;
				} else {
					// endNum and goodsPrice go through the same path as startNum: a double,
					// rounded HALF_UP to 2 places.
					this.endNum = createBigDecimal(jsonObject.getDouble("endNum"), 2, "Round");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中endNum字段类型错误：需要float或double类型！");
			}
			if (this.endNum == null || JSONObject.NULL.toString().equals(this.endNum.toString())) {
				this.endNum = null;
			}
		}
		/* variable: goodsPrice */
		if (jsonObject.has("goodsPrice")) {
			try {
				Object tempObject = jsonObject.get("goodsPrice");
				if (tempObject == null || JSONObject.NULL.toString().equals(tempObject.toString())) {
					;
				} else {
					this.goodsPrice = createBigDecimal(jsonObject.getDouble("goodsPrice"), 2, "Round");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsPrice字段类型错误：需要float或double类型！");
			}
			if (this.goodsPrice == null || JSONObject.NULL.toString().equals(this.goodsPrice.toString())) {
				this.goodsPrice = null;
			}
		}
	}

	@Override
	public String fromMap(Map<String, Object> map) {
		// Never throws. Each missing, null or wrongly typed entry adds one CRLF-ended line and
		// leaves its field unchanged, so an empty result means all four values were applied.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		if (map.get("priceID") == null) {
			logResult.append("传入的map对象中priceID字段为NULL！").append("\r\n");
		} else if (!(map.get("priceID") instanceof Long)) {
			logResult.append("传入的map对象中priceID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("priceID").getClass()).append("\r\n");
		} else {
			this.priceID = (Long) map.get("priceID");
		}
		if (map.get("startNum") == null) {
			logResult.append("传入的map对象中startNum字段为NULL！").append("\r\n");
		} else if (!(map.get("startNum") instanceof BigDecimal)) {
			logResult.append("传入的map对象中startNum字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("startNum").getClass()).append("\r\n");
		} else {
			// Map values keep their own scale here; they are rounded only when toJson writes them.
			this.startNum = (BigDecimal) map.get("startNum");
		}
		if (map.get("endNum") == null) {
			logResult.append("传入的map对象中endNum字段为NULL！").append("\r\n");
		} else if (!(map.get("endNum") instanceof BigDecimal)) {
			logResult.append("传入的map对象中endNum字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("endNum").getClass()).append("\r\n");
		} else {
			this.endNum = (BigDecimal) map.get("endNum");
		}
		if (map.get("goodsPrice") == null) {
			logResult.append("传入的map对象中goodsPrice字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsPrice") instanceof BigDecimal)) {
			logResult.append("传入的map对象中goodsPrice字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("goodsPrice").getClass()).append("\r\n");
		} else {
			this.goodsPrice = (BigDecimal) map.get("goodsPrice");
		}
		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Builds the object by re-parsing toJson's text, so its decimals are already rounded to 2
		// places.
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
		// Worked example: with priceID 7, goodsPrice 3.456 and the others null, the output is
		// {"priceID":7,"startNum":null,"endNum":null,"goodsPrice":3.46}.
		StringBuilder json = new StringBuilder("{");
		/* variable: priceID */
		if (this.priceID != null) {
			json.append(",").append("\"").append("priceID").append("\"");
			json.append(":").append(this.priceID.toString());
		} else {
			json.append(",").append("\"").append("priceID").append("\"");
			json.append(":").append("null");
		}
		/* variable: startNum */
		if (this.startNum != null) {
			json.append(",").append("\"").append("startNum").append("\"");
			json.append(":").append(bigDecimalToString(this.startNum, 2, "Round"));
		} else {
			json.append(",").append("\"").append("startNum").append("\"");
			json.append(":").append("null");
		}
		/* variable: endNum */
		if (this.endNum != null) {
			json.append(",").append("\"").append("endNum").append("\"");
			json.append(":").append(bigDecimalToString(this.endNum, 2, "Round"));
		} else {
			json.append(",").append("\"").append("endNum").append("\"");
			json.append(":").append("null");
		}
		/* variable: goodsPrice */
		if (this.goodsPrice != null) {
			json.append(",").append("\"").append("goodsPrice").append("\"");
			json.append(":").append(bigDecimalToString(this.goodsPrice, 2, "Round"));
		} else {
			json.append(",").append("\"").append("goodsPrice").append("\"");
			json.append(":").append("null");
		}
		json.append("}");
		String result = json.toString();
		// every field is written with a leading comma; drop the first one
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length(), result.length());
		}
		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		// Puts the raw fields into the map, including null ones as entries, with no rounding;
		// localData is left out.
		Map<String, Object> map = new HashMap<String, Object>();
		/* variable: priceID */
		map.put("priceID", this.priceID);
		/* variable: startNum */
		map.put("startNum", this.startNum);
		/* variable: endNum */
		map.put("endNum", this.endNum);
		/* variable: goodsPrice */
		map.put("goodsPrice", this.goodsPrice);
		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws, whatever the input, so key=value request input is refused for this type.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Builds a new instance instead of calling super.clone. Long and BigDecimal are immutable,
		// so sharing them links nothing. localData is copied into a new HashMap, so adding or
		// removing keys on the copy does not touch the original, but the value objects are shared.
		GoodsGetGoodsInfoStairPriceElementO copy = new GoodsGetGoodsInfoStairPriceElementO();
		copy.priceID = this.priceID;
		copy.startNum = this.startNum;
		copy.endNum = this.endNum;
		copy.goodsPrice = this.goodsPrice;
		copy.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
		return copy;
	}

	// Splits "key=value" pairs separated by delim into a map; repeated keys collect their values in a list.
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;
		// A null string or a null delimiter gives a null map, not an empty one.
		if (requestParam != null && delim != null) {
			String requestParamTemp = requestParam;
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			// The tokens are counted first, so the array can be sized before it is filled.
			String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			int i = 0;
			while (st.hasMoreElements()) {
				String token = st.nextToken();
				String[] pair = new String[2];
				// Only the first two '='-separated parts are kept: "a=b=c" gives key a and value
				// b, and "a" alone gives value null.
				StringTokenizer pairSt = new StringTokenizer(token, "=");
				int j = 0;
				while (pairSt.hasMoreElements()) {
					if (j < pair.length) {
						pair[j] = pairSt.nextToken();
					}
					j++;
				}
				tokens[i] = pair;
				i++;
			}
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] pair = tokens[k];
				// Repeated keys build a list. For "id=1&id=2&id=3" with delimiter "&", the first
				// put stores "1", the second turns it into ["1","2"], and the third appends "3". A
				// key whose stored value is null is simply overwritten.
				if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
					Object value = reqMap.get(pair[0]);
					if (value instanceof ArrayList) {
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(pair[1]);
						reqMap.put(pair[0], arrayListValue);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(pair[1]);
						reqMap.put(pair[0], arrayListValue);
					} else {
						;
					}
				} else {
					reqMap.put(pair[0], pair[1]);
				}
			}
		}
		return reqMap;
	}

	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// Any scaleRound other than the three names leaves the value unscaled.
		BigDecimal bd = BigDecimal.valueOf(value);
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, BigDecimal.ROUND_CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);
		}
		return bd;
	}

	/**
	 * After a 2-place setScale the result is always plain text, such as 5 becoming "5.00". With an
	 * unknown mode the value's own toString is used unchanged, and that can be exponent form.
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, BigDecimal.ROUND_CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);
		}
		return bd.toString();
	}

	/**
	 * Side data that is carried only by toString and clone, not by JSON or map conversion.
	 * setLocalData may set it to null, and clone handles that case.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
