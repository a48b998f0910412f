/*
 * Holds six string request fields and converts them to and from JSON text, org.json JSONObject and
 * plain maps. fromJson checks and parses the text, then hands the JSONObject to fromJsonObject,
 * which copies fields and requires scope. toJsonObject reparses what toJson builds by hand, so
 * both share toJson's quote handling, which rewrites the fields in place. fromMap reports bad
 * entries as returned text instead of throwing. localData travels with the object but only shows
 * up in toString and its accessors.
 */
package cn.valnodex.bean.verify.insertbuyerregional.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizeInsertBuyerRegionalInputData implements BaseInputData, Serializable, Cloneable {

	private static final long serialVersionUID = 1L;
	
	private String longitude = null;
	private String latitude = null;
	private String buyerSubstationId = null;
	private String buyerProvincesId = null;
	private String buyerCityId = null;
	private String scope = null;
	
	/**
	 * Extra data carried with the input; toJson, toMap, fromJson and fromMap neither read nor
	 * write it.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public String getLongitude() {
		return this.longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return this.latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getBuyerSubstationId() {
		return this.buyerSubstationId;
	}

	public void setBuyerSubstationId(String buyerSubstationId) {
		this.buyerSubstationId = buyerSubstationId;
	}

	public String getBuyerProvincesId() {
		return this.buyerProvincesId;
	}

	public void setBuyerProvincesId(String buyerProvincesId) {
		this.buyerProvincesId = buyerProvincesId;
	}

	public String getBuyerCityId() {
		return this.buyerCityId;
	}

	public void setBuyerCityId(String buyerCityId) {
		this.buyerCityId = buyerCityId;
	}

	public String getScope() {
		return this.scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("AuthorizeInsertBuyerRegionalInputData{");
		sb.append("longitude=").append(this.longitude).append(", ");
		sb.append("latitude=").append(this.latitude).append(", ");
		sb.append("buyerSubstationId=").append(this.buyerSubstationId).append(", ");
		sb.append("buyerProvincesId=").append(this.buyerProvincesId).append(", ");
		sb.append("buyerCityId=").append(this.buyerCityId).append(", ");
		sb.append("scope=").append(this.scope).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Null and empty input are rejected before parsing, and any parser exception is rewrapped as a
	 * JSONException that carries the parser's message, so callers only need to handle
	 * JSONException.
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

		fromJsonObject(jsonObject);
	}

	/**
	 * The five optional fields are overwritten only when their key is present; absent keys leave
	 * earlier values as they were. Each block is applied in order, so fields set before a later
	 * failure, including a scope failure, keep their new values.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		if (jsonObject.has("longitude")) {
			try {
				Object obj = jsonObject.get("longitude");
				// JSONObject.NULL prints as "null", so both JSON null and the string "null" skip
				// the assignment; the field then keeps its prior value unless that value is null
				// or "null".
				if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString()))) {
					this.longitude = jsonObject.getString("longitude");
				}
			} catch (JSONException e) {
				// A JSONException from reading the value is replaced by one naming the field and
				// the expected String type.
				throw new JSONException("传入的JSON中longitude字段类型错误：需要String类型！");
			}
			// Normalises a stored text "null" to Java null, e.g. {"longitude":"null"} on a fresh
			// object leaves longitude null.
			if ((this.longitude == null) || (JSONObject.NULL.toString().equals(this.longitude.toString()))) {
				this.longitude = null;
			}
		}
		if (jsonObject.has("latitude")) {
			try {
				Object obj = jsonObject.get("latitude");
				if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString()))) {
					this.latitude = jsonObject.getString("latitude");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中latitude字段类型错误：需要String类型！");
			}
			if ((this.latitude == null) || (JSONObject.NULL.toString().equals(this.latitude.toString()))) {
				this.latitude = null;
			}
		}
		if (jsonObject.has("buyerSubstationId")) {
			try {
				Object obj = jsonObject.get("buyerSubstationId");
				if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString()))) {
					this.buyerSubstationId = jsonObject.getString("buyerSubstationId");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中buyerSubstationId字段类型错误：需要String类型！");
			}
			if ((this.buyerSubstationId == null) || (JSONObject.NULL.toString().equals(this.buyerSubstationId.toString()))) {
				this.buyerSubstationId = null;
			}
		}
		if (jsonObject.has("buyerProvincesId")) {
			try {
				Object obj = jsonObject.get("buyerProvincesId");
				if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString()))) {
					this.buyerProvincesId = jsonObject.getString("buyerProvincesId");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中buyerProvincesId字段类型错误：需要String类型！");
			}
			if ((this.buyerProvincesId == null) || (JSONObject.NULL.toString().equals(this.buyerProvincesId.toString()))) {
				this.buyerProvincesId = null;
			}
		}
		if (jsonObject.has("buyerCityId")) {
			try {
				Object obj = jsonObject.get("buyerCityId");
				if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString()))) {
					this.buyerCityId = jsonObject.getString("buyerCityId");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中buyerCityId字段类型错误：需要String类型！");
			}
			if ((this.buyerCityId == null) || (JSONObject.NULL.toString().equals(this.buyerCityId.toString()))) {
				this.buyerCityId = null;
			}
		}
		// scope is mandatory: a missing key, JSON null or the text "null" all throw, unlike the
		// optional fields above.
		if (!jsonObject.has("scope")) {
			throw new JSONException("传入的JSON中没有scope字段！");
		}
		Object scopeObj = jsonObject.get("scope");
		if ((scopeObj == null) || (JSONObject.NULL.toString().equals(scopeObj.toString()))) {
			throw new JSONException("传入的JSON中scope字段为空！");
		}
		try {
			this.scope = jsonObject.getString("scope");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
		}
		if ((this.scope == null) || (JSONObject.NULL.toString().equals(this.scope.toString()))) {
			throw new JSONException("传入的JSON中scope字段为空！");
		}
	}

	/**
	 * Never throws for bad entries. Each of the six keys is checked in turn; a null or non-String
	 * value appends one CRLF-terminated message and leaves the field unchanged. The returned text
	 * is empty only when all six were accepted. Example: {scope:"a", longitude:5} sets scope, adds
	 * a type message naming Integer for longitude and four NULL messages for the missing keys,
	 * five lines in total.
	 */
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		// A null map yields a single message and changes no field.
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		if (map.get("longitude") == null) {
			logResult.append("传入的map对象中longitude字段为NULL！").append("\r\n");
		} else if (!(map.get("longitude") instanceof String)) {
			logResult.append("传入的map对象中longitude字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("longitude").getClass())).append("\r\n");
		} else {
			this.longitude = String.valueOf(map.get("longitude"));
		}

		if (map.get("latitude") == null) {
			logResult.append("传入的map对象中latitude字段为NULL！").append("\r\n");
		} else if (!(map.get("latitude") instanceof String)) {
			logResult.append("传入的map对象中latitude字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("latitude").getClass())).append("\r\n");
		} else {
			this.latitude = String.valueOf(map.get("latitude"));
		}

		if (map.get("buyerSubstationId") == null) {
			logResult.append("传入的map对象中buyerSubstationId字段为NULL！").append("\r\n");
		} else if (!(map.get("buyerSubstationId") instanceof String)) {
			logResult.append("传入的map对象中buyerSubstationId字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("buyerSubstationId").getClass())).append("\r\n");
		} else {
			this.buyerSubstationId = String.valueOf(map.get("buyerSubstationId"));
		}

		if (map.get("buyerProvincesId") == null) {
			logResult.append("传入的map对象中buyerProvincesId字段为NULL！").append("\r\n");
		} else if (!(map.get("buyerProvincesId") instanceof String)) {
			logResult.append("传入的map对象中buyerProvincesId字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("buyerProvincesId").getClass())).append("\r\n");
		} else {
			this.buyerProvincesId = String.valueOf(map.get("buyerProvincesId"));
		}

		if (map.get("buyerCityId") == null) {
			logResult.append("传入的map对象中buyerCityId字段为NULL！").append("\r\n");
		} else if (!(map.get("buyerCityId") instanceof String)) {
			logResult.append("传入的map对象中buyerCityId字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("buyerCityId").getClass())).append("\r\n");
		} else {
			this.buyerCityId = String.valueOf(map.get("buyerCityId"));
		}

		if (map.get("scope") == null) {
			logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
		} else if (!(map.get("scope") instanceof String)) {
			logResult.append("传入的map对象中scope字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("scope").getClass())).append("\r\n");
		} else {
			this.scope = String.valueOf(map.get("scope"));
		}

		return logResult.toString();
	}

	/**
	 * Builds the text with toJson and parses it back, so this call also rewrites fields that
	 * contain double quotes.
	 */
	public JSONObject toJsonObject() throws JSONException {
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
	 * Every field is written, nulls as a bare null literal. Each value has its double quotes
	 * replaced by spaces and the result stored back into the field, so calling this method changes
	 * the object.
	 */
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");

		if (this.longitude != null) {
			boolean hasQuote = false;
			// replace already swaps every quote at once, so the loop body runs at most once;
			// hasQuote records that it did.
			while (this.longitude.indexOf("\"") >= 0) {
				this.longitude = this.longitude.replace("\"", " ");
				hasQuote = true;
			}
			// Trimming happens only after a replacement, so a value like "\"12.5\"" becomes
			// "12.5", while a value without quotes keeps its own leading and trailing spaces.
			if (hasQuote) {
				this.longitude = this.longitude.trim();
			}
			json.append(",").append("\"longitude\":").append("\"" + this.longitude + "\"");
		} else {
			json.append(",").append("\"longitude\":").append("null");
		}

		if (this.latitude != null) {
			boolean hasQuote = false;
			while (this.latitude.indexOf("\"") >= 0) {
				this.latitude = this.latitude.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.latitude = this.latitude.trim();
			}
			json.append(",").append("\"latitude\":").append("\"" + this.latitude + "\"");
		} else {
			json.append(",").append("\"latitude\":").append("null");
		}

		if (this.buyerSubstationId != null) {
			boolean hasQuote = false;
			while (this.buyerSubstationId.indexOf("\"") >= 0) {
				this.buyerSubstationId = this.buyerSubstationId.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.buyerSubstationId = this.buyerSubstationId.trim();
			}
			json.append(",").append("\"buyerSubstationId\":").append("\"" + this.buyerSubstationId + "\"");
		} else {
			json.append(",").append("\"buyerSubstationId\":").append("null");
		}

		if (this.buyerProvincesId != null) {
			boolean hasQuote = false;
			while (this.buyerProvincesId.indexOf("\"") >= 0) {
				this.buyerProvincesId = this.buyerProvincesId.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.buyerProvincesId = this.buyerProvincesId.trim();
			}
			json.append(",").append("\"buyerProvincesId\":").append("\"" + this.buyerProvincesId + "\"");
		} else {
			json.append(",").append("\"buyerProvincesId\":").append("null");
		}

		if (this.buyerCityId != null) {
			boolean hasQuote = false;
			while (this.buyerCityId.indexOf("\"") >= 0) {
				this.buyerCityId = this.buyerCityId.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.buyerCityId = this.buyerCityId.trim();
			}
			json.append(",").append("\"buyerCityId\":").append("\"" + this.buyerCityId + "\"");
		} else {
			json.append(",").append("\"buyerCityId\":").append("null");
		}

		if (this.scope != null) {
			boolean hasQuote = false;
			while (this.scope.indexOf("\"") >= 0) {
				this.scope = this.scope.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.scope = this.scope.trim();
			}
			json.append(",").append("\"scope\":").append("\"" + this.scope + "\"");
		} else {
			json.append(",").append("\"scope\":").append("null");
		}

		json.append("}");

		String result = json.toString();
		// Every field is written with a leading comma, so the text starts "{,"; stripping that
		// comma turns "{,\"longitude\":null,..." into "{\"longitude\":null,...".
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * All six keys are always present, with null values kept as null entries; localData is not
	 * included.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("longitude", this.longitude);
		map.put("latitude", this.latitude);
		map.put("buyerSubstationId", this.buyerSubstationId);
		map.put("buyerProvincesId", this.buyerProvincesId);
		map.put("buyerCityId", this.buyerCityId);
		map.put("scope", this.scope);
		return map;
	}

	/**
	 * Key-value request parameters are refused outright; callers must use the JSON or map paths.
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * Returns a fresh instance with every field at its default; no values are copied from this
	 * object.
	 */
	public BaseInputData clone() throws CloneNotSupportedException {
		AuthorizeInsertBuyerRegionalInputData input = new AuthorizeInsertBuyerRegionalInputData();

		return input;
	}

	/**
	 * Splits a string like "a=1&b=2&a=3" with delim "&" into {a:[1,3], b:"2"}. Each delim is first
	 * turned into "^", so a "^" already in the input also splits. A null input or delim gives null
	 * instead of a map.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> requestParamMap = null;

		if ((requestParam != null) && (delim != null)) {
			String requestParamTemp = requestParam;
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			// Makes a String[count][2] grid; each row is replaced below by the pair parsed from
			// one token.
			String[][] tokens = (String[][]) Array.newInstance(String.class, new int[] { st.countTokens(), 2 });
			int k = 0;
			while (st.hasMoreElements()) {
				String t = st.nextToken();
				String delim2 = "=";
				String[] tokens0 = new String[2];

				int j = 0;
				// Only the first two "="-separated parts are kept, so "a=b=c" gives key a with
				// value b; a token without "=" gives a null value.
				for (StringTokenizer st2 = new StringTokenizer(t, delim2); st2.hasMoreElements();) {
					if (j < tokens0.length) {
						tokens0[j] = st2.nextToken();
					}
					j++;
				}

				tokens[(k++)] = tokens0;
			}

			requestParamMap = new HashMap<String, Object>();
			for (int i = 0; i < tokens.length; i++) {
				String[] tokens0 = tokens[i];

				// A key seen before with a null value is simply overwritten; a repeated key with a
				// value turns a String into an ArrayList holding both, and later repeats are
				// appended to it.
				if ((!requestParamMap.containsKey(tokens0[0])) || (requestParamMap.get(tokens0[0]) == null)) {
					requestParamMap.put(tokens0[0], tokens0[1]);
				} else {
					Object value = requestParamMap.get(tokens0[0]);
					if ((value instanceof ArrayList)) {
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);
						requestParamMap.put(tokens0[0], arrayListValue);
					} else if ((value instanceof String)) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						requestParamMap.put(tokens0[0], arrayListValue);
					}
				}
			}
		}

		return requestParamMap;
	}

	/**
	 * new BigDecimal(double) keeps the exact binary value of the double, then pointScale, narrowed
	 * to int, sets the decimal places. Example with 0.125 and scale 2: Round gives 0.13, Ceiling
	 * 0.13, Floor 0.12. Any other mode returns the exact, unscaled value.
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		BigDecimal bd = new BigDecimal(value.doubleValue());

		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		}

		return bd;
	}

	/**
	 * Applies the same three rounding modes to an existing BigDecimal; an unknown mode returns
	 * value.toString() unchanged, which may use exponent notation such as "1E+3".
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;

		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		}

		return bd.toString();
	}

	public Map<String, Object> getLocalData() {
		return this.localData;
	}

	/**
	 * Stores the given map reference as is; a null here prints as null in toString.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
