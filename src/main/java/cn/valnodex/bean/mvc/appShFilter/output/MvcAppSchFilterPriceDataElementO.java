/*
 * Holds one price-filter range, with an Integer minimum and a String maximum, and converts it to
 * and from JSON text, a JSONObject and a Map. Each fromJsonObject failure throws JSONException,
 * while fromMap collects its problems into a returned message string. The getters and toJson can
 * rewrite the fields in place. The result of toJson therefore depends on whether a getter or
 * toJson was called before it. localData travels only through toString and its accessors, never
 * through JSON or map conversion.
 */
package cn.valnodex.bean.mvc.appShFilter.output;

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

public final class MvcAppSchFilterPriceDataElementO implements BaseInputData, BaseOutputData,Serializable {
	private static final long serialVersionUID = 1L;
    private Integer minPrice = null;
	private String maxPrice = null;
	private boolean isCheck;
	private Map<String, Object> localData;

	public MvcAppSchFilterPriceDataElementO() {
		localData = new HashMap<String, Object>();
	}

	/**
	 * Lazily stores 0 into the field itself, so after this call toJson emits 0 rather than null
	 * for an unset minimum.
	 */
	public Integer getMinPrice() {
		if(minPrice == null) {
			minPrice = new Integer(0);
		}
		return minPrice;
	}
	public void setMinPrice(Integer minPrice) {
		this.minPrice = minPrice;
	}
	/**
	 * Like getMinPrice, writes the default "" into the field, so later serialization emits an
	 * empty string instead of null.
	 */
	public String getMaxPrice() {
		if(maxPrice == null) {
			maxPrice = "";
		}
		return maxPrice;
	}
	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}
		
	
	public boolean isCheck() {
		return isCheck;
	}
	public void setIsCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}
	/**
	 * Reads the fields directly rather than through the getters, so unset bounds appear as the
	 * text "null", e.g. "null~500".
	 */
	public String getTitle() {
		return minPrice+"~"+maxPrice;
	}
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("MvcAppSchFilterPriceDataElementO{");
			s.append("minPrice").append("=").append(minPrice).append(", ");
			s.append("maxPrice").append("=").append(maxPrice).append(", ");
			
			s.append("localData").append("=").append(localData);
		s.append("}");
		return s.toString();
	}
	/**
	 * Null and empty input are rejected before parsing, and parse errors are rethrown as
	 * JSONException with the parser's message appended.
	 */
	public void fromJson(String json) throws JSONException {
		if(json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		fromJsonObject(jsonObject);
			
	}
	/**
	 * Both keys are mandatory. A field assigned earlier in the method keeps its new value even if
	 * a later check throws.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if(jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		if(!jsonObject.has("minPrice")) {
			throw new JSONException("传入的JSON中没有minPrice字段！");
		}
		Object notNullObject_minPrice = jsonObject.get("minPrice");
		// JSONObject.NULL prints as "null", so a JSON string value "null" is rejected here as well
		// as a real JSON null.
		if(notNullObject_minPrice == null || JSONObject.NULL.toString().equals(notNullObject_minPrice.toString())) {
			throw new JSONException("传入的JSON中minPrice字段为空！");
		}
		try {
			minPrice = jsonObject.getInt("minPrice");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中minPrice字段类型错误：需要int类型！");
		}
		if(minPrice == null || JSONObject.NULL.toString().equals(minPrice.toString())) {
			throw new JSONException("传入的JSON中minPrice字段为空！");
		}
		if(!jsonObject.has("maxPrice")) {
			throw new JSONException("传入的JSON中没有maxPrice字段！");
		}
		Object notNullObject_maxPrice = jsonObject.get("maxPrice");
		if(notNullObject_maxPrice == null || JSONObject.NULL.toString().equals(notNullObject_maxPrice.toString())) {
			throw new JSONException("传入的JSON中maxPrice字段为空！");
		}
		try {
			maxPrice = jsonObject.getString("maxPrice");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中maxPrice字段类型错误：需要String类型！");
		}
		if(maxPrice == null || JSONObject.NULL.toString().equals(maxPrice.toString())) {
			throw new JSONException("传入的JSON中maxPrice字段为空！");
		}
	}
	/**
	 * Returns an empty string when both fields were accepted. A missing or wrongly typed entry is
	 * reported and leaves that field's current value untouched.
	 */
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		if(map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		if(map.get("minPrice") == null) {
			logResult.append("传入的map对象中minPrice字段为NULL！").append("\r\n");
		} else if(!(map.get("minPrice") instanceof Integer)) {
			logResult.append("传入的map对象中minPrice字段类型非预期！预期 — "+ Integer.class+ "；传入 — "+ map.get("minPrice").getClass()).append("\r\n");
		} else {
			this.minPrice = (Integer) map.get("minPrice");
		}
		if(map.get("maxPrice") == null) {
			logResult.append("传入的map对象中maxPrice字段为NULL！").append("\r\n");
		} else if(!(map.get("maxPrice") instanceof String)) {
			logResult.append("传入的map对象中maxPrice字段类型非预期！预期 — "+ String.class+ "；传入 — "+ map.get("maxPrice").getClass()).append("\r\n");
		} else {
			this.maxPrice = String.valueOf(map.get("maxPrice"));
		}
		return logResult.toString();
	}
	
	/**
	 * Round-trips through the text from toJson, so it inherits that method's quote handling and
	 * mutation of maxPrice.
	 */
	public JSONObject toJsonObject() throws JSONException{
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}
	
	/**
	 * Every field is written with a leading comma, and the "{," prefix is stripped at the end. For
	 * example, minPrice 5 and maxPrice "\"100\"" become " 100 ", are trimmed to "100" and give
	 * {"minPrice":5,"maxPrice":"100"}.
	 */
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");
		if(this.minPrice != null) {
			json.append(",").append("\"minPrice\":").append(minPrice.toString());
		} else {
			json.append(",").append("\"minPrice\":").append("null");
		}
		if(this.maxPrice != null) {
			// double quotes are replaced by spaces instead of being escaped
			boolean hasQuote = false;
			// The field itself is overwritten, so the stripped value persists on the object after
			// serialization.
			while(this.maxPrice.indexOf("\"")>=0) {
				this.maxPrice = this.maxPrice.replace("\"", " ");
				hasQuote=true;
			}
			if(hasQuote) {
				this.maxPrice=this.maxPrice.trim();
			}
			json.append(",").append("\"maxPrice\":").append("\""+maxPrice.toString()+"\"");
		} else {
			json.append(",").append("\"maxPrice\":").append("null");
		}
		
		json.append("}");
		String result = json.toString();
		if(result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}
	/**
	 * Stores the raw fields, so unset values map to null rather than the getter defaults.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("minPrice", this.minPrice);
		map.put("maxPrice", this.maxPrice);
		return map;
	}
	public void fromRequestParams(Map<String, Object> reqMap)
			throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
	}
	/**
	 * Returns a new default instance; no field or localData entry is copied.
	 */
	public BaseInputData clone() throws CloneNotSupportedException{
		return new MvcAppSchFilterPriceDataElementO();
	}
	// Splits "k=v<delim>k=v" into a map; repeated keys collect their values in a list
	private Map<String, Object> parseRequestParam(String requestParam,String delim)
			{
		Map<String, Object> reqMap = null;
		if(requestParam!=null && delim!=null) {
			// Every occurrence of delim is turned into '^', so a literal '^' in the input also
			// splits pairs. With delim "&", "a=1&a=2&b=3" yields a -> [1, 2] and b -> "3".
			String requestParamTemp= requestParam;
			while(requestParamTemp.indexOf(delim)>=0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens = null;
			// StringTokenizer skips empty tokens, so "a=1&&b=2" gives two pairs and the array is
			// sized exactly.
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			int countToken = st.countTokens();
			tokens = new String[countToken][2];
			int countTokenTemp = 0;
			while (st.hasMoreElements()) {
				String token = st.nextToken();
				String[] pair = new String[2];
				StringTokenizer pairTokenizer = new StringTokenizer(token, "=");
				int pairTokenCount = 0;
				while (pairTokenizer.hasMoreElements()) {
					// Only the first two '='-separated parts are kept, e.g. "a=1=2" becomes key
					// "a", value "1". A pair with no '=' gets a null value.
					if (pairTokenCount < pair.length) {
						pair[pairTokenCount] = pairTokenizer.nextToken();
					}
					pairTokenCount++;
				}
				tokens[countTokenTemp] = pair;
				countTokenTemp++;
			}
			
			reqMap = new HashMap<String, Object>();
			for (int i = 0; i < tokens.length; i++) {
				String[] pair = tokens[i];
				// A key already present with a null value is treated as new and overwritten rather
				// than turned into a list.
				if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0])!=null) {
					Object value = reqMap.get(pair[0]);
					if(value instanceof ArrayList<?>) {
						ArrayList<?> arrayListValue =((ArrayList<?>) value);
						((ArrayList<String>) arrayListValue).add(pair[1]);
						reqMap.put(pair[0], arrayListValue);
					} else if(value instanceof String) {
						ArrayList<String> arrayListValue =new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(pair[1]);
						reqMap.put(pair[0], arrayListValue);
					}
				} else {
					reqMap.put(pair[0], pair[1]);
				}
			}
		}
		return reqMap;
	}
	
	/**
	 * new BigDecimal(Double) takes the double's exact binary value. With scale 1, 1.25 becomes 1.3
	 * under "Round" or "Ceiling" and 1.2 under "Floor". Any other scaleRound leaves the scale
	 * unchanged.
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		BigDecimal bd = new BigDecimal(value);
		if("Round".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale,BigDecimal.ROUND_HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale,BigDecimal.ROUND_CEILING);
		} else if("Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale,BigDecimal.ROUND_FLOOR);
		}
		
		return bd;
	}
	/**
	 * Applies the same rounding modes as createBigDecimal. For an unrecognised mode, the value's
	 * own toString is returned unchanged.
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		if("Round".equals(scaleRound)) {
			bd = value.setScale((int)pointScale,BigDecimal.ROUND_HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale,BigDecimal.ROUND_CEILING);
		} else if("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale,BigDecimal.ROUND_FLOOR);
		}
		
		return bd.toString();
	}

	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
