/*
 * Holds one gift-card account entry (payment method id, pId, amount, method, two titles, image URL
 * and height) and converts it between JSON text, org.json JSONObject and Map forms. JSON text goes
 * through fromJson into fromJsonObject, which reads each key that is present. Output is built by
 * hand in toJson, and toJsonObject re-parses that string. fromMap copies only entries of the exact
 * expected type and returns collected messages instead of throwing. gcAmt is held at two decimal
 * places with HALF_UP rounding when read from JSON, and is rounded again when written.
 */
package cn.valnodex.bean.payment.getbeabletopaylist.output;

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

/**
 * Serializable is declared, so every value put into localData must itself be serializable, or Java
 * serialization of an instance fails with NotSerializableException.
 */
public final class PaymentGetBeAbleToPayListGiftCardAcountElementO implements BaseInputData, BaseOutputData, Serializable {

	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts null; fromJsonObject and fromMap leave a field untouched when its source
	 * has no usable value, so parsing twice into the same instance merges the inputs rather than
	 * resetting them.
	 */
	private Long payMethodId = null;

	private Long pId = null;

	/**
	 * When read from JSON this is stored at scale 2; values given through setGcAmt or fromMap keep
	 * their own scale until toJson rounds them for output.
	 */
	private BigDecimal gcAmt = null;

	private String method = null;

	private String title = null;

	private String titleEn = null;

	private String imgUrl = null;

	private Long height = null;

	/**
	 * 本地数据缓存
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * 获取本地数据缓存
	 */
	public Map<String, Object> getLocalData() {
		// Returns the live map, not a copy, so changes made by callers show up in toString;
		// localData is never written by toJson or toMap, nor read by fromJson.
		return localData;
	}

	/**
	 * 设置本地数据缓存
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Stores the reference as given; null is accepted, and toString then prints
		// localData=null.
		this.localData = localData;
	}

	// ------------- get/set ----------------

	public Long getPayMethodId() {
		return payMethodId;
	}

	public void setPayMethodId(Long payMethodId) {
		this.payMethodId = payMethodId;
	}

	public Long getPId() {
		return pId;
	}

	public void setPId(Long pId) {
		this.pId = pId;
	}

	public BigDecimal getGcAmt() {
		return gcAmt;
	}

	public void setGcAmt(BigDecimal gcAmt) {
		this.gcAmt = gcAmt;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleEn() {
		return titleEn;
	}

	public void setTitleEn(String titleEn) {
		this.titleEn = titleEn;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public Long getHeight() {
		return height;
	}

	public void setHeight(Long height) {
		this.height = height;
	}

	// ------------- get/set ----------------

	/**
	 * <pre>{@code
	 * 用于格式化输出此对象的日志
	 * }</pre>
	 * @return String
	 */
	@Override
	public String toString() {
		// StringBuilder.append renders null fields as the text null, so this never throws on an
		// empty instance.
		StringBuilder sb = new StringBuilder("PaymentGetBeAbleToPayListGiftCardAcountElementO{");
		sb.append("payMethodId=").append(payMethodId).append(", ");
		sb.append("pId=").append(pId).append(", ");
		sb.append("gcAmt=").append(gcAmt).append(", ");
		sb.append("method=").append(method).append(", ");
		sb.append("title=").append(title).append(", ");
		sb.append("titleEn=").append(titleEn).append(", ");
		sb.append("imgUrl=").append(imgUrl).append(", ");
		sb.append("height=").append(height).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * JSON字符串转换为对象
	 * @param json 数据
	 * @throws JSONException 
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and zero-length input are rejected with separate messages before parsing; a string
		// of only spaces still reaches the JSONObject constructor and fails there.
		if (json == null) {
			throw new  JSONException("传入的JSON字符串为NULL！");
		} else if (json.length() == 0) {
			throw new  JSONException("传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;
		try {
			// Any failure from the constructor is rethrown as a JSONException carrying the
			// original message, so callers only need to catch JSONException.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage()); 
		}

		// JsonObject转换为Object
		this.fromJsonObject(jsonObject);
	}

	/**
	 * JsonObject对象转换为对象
	 * @param jsonObject JSON
	 * @throws JSONException 
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new  JSONException("传入的JSONObject对象为NULL！");
		}

		// Each key is handled only when present. A value whose string form is "null" (JSON null,
		// or the string "null") is skipped, so it leaves the previous field value in place instead
		// of clearing it; any other value is converted, and a conversion failure is rethrown with
		// a message naming the expected type.
		if (jsonObject.has("payMethodId")) {
			try {
				if (jsonObject.get("payMethodId") != null && !JSONObject.NULL.toString().equals(jsonObject.get("payMethodId").toString())) {
					payMethodId = jsonObject.getLong("payMethodId");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中payMethodId字段类型错误：需要long类型！"); 
			}
			if (payMethodId == null || JSONObject.NULL.toString().equals(payMethodId.toString())) {
				payMethodId = null;
			}
		}
		
		if (jsonObject.has("pId")) {
			try {
				if (jsonObject.get("pId") != null && !JSONObject.NULL.toString().equals(jsonObject.get("pId").toString())) {
					pId = jsonObject.getLong("pId");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中pId字段类型错误：需要long类型！"); 
			}
			if (pId == null || JSONObject.NULL.toString().equals(pId.toString())) {
				pId = null;
			}
		}
		
		if (jsonObject.has("gcAmt")) {
			try {
				if (jsonObject.get("gcAmt") != null && !JSONObject.NULL.toString().equals(jsonObject.get("gcAmt").toString())) {
					// The JSON number is read as a double and rounded to two places HALF_UP from
					// its exact binary value: 0.125 becomes 0.13 and 5 becomes 5.00, but 1.005
					// becomes 1.00 because that double is slightly below 1.005.
					gcAmt = createBigDecimal(jsonObject.getDouble("gcAmt"), 2L, "Round");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中gcAmt字段类型错误：需要float或double类型！"); 
			}
			if (gcAmt == null || JSONObject.NULL.toString().equals(gcAmt.toString())) {
				gcAmt = null;
			}
		}
		
		// The four String keys (method, title, titleEn, imgUrl) follow the same
		// present/null/convert pattern as payMethodId.
		if (jsonObject.has("method")) {
			try {
				if (jsonObject.get("method") != null && !JSONObject.NULL.toString().equals(jsonObject.get("method").toString())) {
					method = jsonObject.getString("method");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中method字段类型错误：需要String类型！"); 
			}
			if (method == null || JSONObject.NULL.toString().equals(method.toString())) {
				method = null;
			}
		}
		
		if (jsonObject.has("title")) {
			try {
				if (jsonObject.get("title") != null && !JSONObject.NULL.toString().equals(jsonObject.get("title").toString())) {
					title = jsonObject.getString("title");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中title字段类型错误：需要String类型！"); 
			}
			if (title == null || JSONObject.NULL.toString().equals(title.toString())) {
				title = null;
			}
		}
		
		if (jsonObject.has("titleEn")) {
			try {
				if (jsonObject.get("titleEn") != null && !JSONObject.NULL.toString().equals(jsonObject.get("titleEn").toString())) {
					titleEn = jsonObject.getString("titleEn");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中titleEn字段类型错误：需要String类型！"); 
			}
			if (titleEn == null || JSONObject.NULL.toString().equals(titleEn.toString())) {
				titleEn = null;
			}
		}
		
		if (jsonObject.has("imgUrl")) {
			try {
				if (jsonObject.get("imgUrl") != null && !JSONObject.NULL.toString().equals(jsonObject.get("imgUrl").toString())) {
					imgUrl = jsonObject.getString("imgUrl");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中imgUrl字段类型错误：需要String类型！"); 
			}
			if (imgUrl == null || JSONObject.NULL.toString().equals(imgUrl.toString())) {
				imgUrl = null;
			}
		}
		
		// height is read as a long, like payMethodId and pId.
		if (jsonObject.has("height")) {
			try {
				if (jsonObject.get("height") != null && !JSONObject.NULL.toString().equals(jsonObject.get("height").toString())) {
					height = jsonObject.getLong("height");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中height字段类型错误：需要long类型！"); 
			}
			if (height == null || JSONObject.NULL.toString().equals(height.toString())) {
				height = null;
			}
		}
		
	}

	/**
	 * Map转换为对象
	 * @param map 数据
	 * @return 结果
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		// Never throws. It returns messages joined with CRLF: a null map returns one message and
		// changes nothing, and an empty result means all eight keys were copied. A null or
		// mistyped entry is logged and leaves its field unchanged.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// payMethodId
		if (map.get("payMethodId") == null) {
			logResult.append("传入的map对象中payMethodId字段为NULL！").append("\r\n");
		} else if (!(map.get("payMethodId") instanceof Long)) {
			// The type check is exact: an Integer or String holding a number is logged as
			// unexpected, not converted.
			logResult.append("传入的map对象中payMethodId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("payMethodId").getClass()).append("\r\n");
		} else {
			payMethodId = (Long) map.get("payMethodId");
		}

		// pId
		if (map.get("pId") == null) {
			logResult.append("传入的map对象中pId字段为NULL！").append("\r\n");
		} else if (!(map.get("pId") instanceof Long)) {
			logResult.append("传入的map对象中pId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("pId").getClass()).append("\r\n");
		} else {
			pId = (Long) map.get("pId");
		}

		// gcAmt
		if (map.get("gcAmt") == null) {
			logResult.append("传入的map对象中gcAmt字段为NULL！").append("\r\n");
		} else if (!(map.get("gcAmt") instanceof BigDecimal)) {
			// Only a BigDecimal is accepted here (a Double is logged), and its scale is not
			// adjusted.
			logResult.append("传入的map对象中gcAmt字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("gcAmt").getClass()).append("\r\n");
		} else {
			gcAmt = (BigDecimal) map.get("gcAmt");
		}

		// method
		if (map.get("method") == null) {
			logResult.append("传入的map对象中method字段为NULL！").append("\r\n");
		} else if (!(map.get("method") instanceof String)) {
			logResult.append("传入的map对象中method字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("method").getClass()).append("\r\n");
		} else {
			method = String.valueOf(map.get("method"));
		}

		// title
		if (map.get("title") == null) {
			logResult.append("传入的map对象中title字段为NULL！").append("\r\n");
		} else if (!(map.get("title") instanceof String)) {
			logResult.append("传入的map对象中title字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("title").getClass()).append("\r\n");
		} else {
			title = String.valueOf(map.get("title"));
		}

		// titleEn
		if (map.get("titleEn") == null) {
			logResult.append("传入的map对象中titleEn字段为NULL！").append("\r\n");
		} else if (!(map.get("titleEn") instanceof String)) {
			logResult.append("传入的map对象中titleEn字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("titleEn").getClass()).append("\r\n");
		} else {
			titleEn = String.valueOf(map.get("titleEn"));
		}

		// imgUrl
		if (map.get("imgUrl") == null) {
			logResult.append("传入的map对象中imgUrl字段为NULL！").append("\r\n");
		} else if (!(map.get("imgUrl") instanceof String)) {
			logResult.append("传入的map对象中imgUrl字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("imgUrl").getClass()).append("\r\n");
		} else {
			imgUrl = String.valueOf(map.get("imgUrl"));
		}

		// height
		if (map.get("height") == null) {
			logResult.append("传入的map对象中height字段为NULL！").append("\r\n");
		} else if (!(map.get("height") instanceof Long)) {
			logResult.append("传入的map对象中height字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("height").getClass()).append("\r\n");
		} else {
			height = (Long) map.get("height");
		}

		return logResult.toString();
	}

	/**
	 * Object转换为JsonObject对象
	 * @return JSONObject
	 * @throws JSONException 
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Goes through toJson, so it inherits the side effect there of rewriting quotes in the
		// String fields; any parse failure of the built text is rethrown as JSONException.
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
	 * Object转换为JSON字符串
	 * @return JSON字符串
	 * @throws JSONException 
	 */
	@Override
	public String toJson() throws JSONException {
		// Writes all eight keys in a fixed order. Null fields appear as the literal null, and
		// numbers are written unquoted. For an empty instance the result is
		// {"payMethodId":null,"pId":null,...,"height":null}.
		StringBuilder json = new StringBuilder("{");

		if (payMethodId != null) {
			json.append(",").append("\"payMethodId\":").append(payMethodId.toString());
		} else {
			json.append(",").append("\"payMethodId\":").append("null");
		}
		if (pId != null) {
			json.append(",").append("\"pId\":").append(pId.toString());
		} else {
			json.append(",").append("\"pId\":").append("null");
		}
		if (gcAmt != null) {
			// Rounded to two places for output; with scale 2, BigDecimal.toString stays in plain
			// notation, so 2.5 is written as 2.50 and never in exponent form.
			json.append(",").append("\"gcAmt\":").append(bigDecimalToString(gcAmt,2,"Round"));
		} else {
			json.append(",").append("\"gcAmt\":").append("null");
		}
		if (method != null) {
			boolean hasQuote = false;
			// Quotes in string values are replaced with spaces, not escaped, so the output never
			// holds a bare quote inside a value. The field itself is rewritten, so calling toJson
			// changes the object: "say \"hi\"" becomes "say  hi" and stays that way. Backslashes
			// and control characters are escaped.
			while (method.indexOf("\"") >= 0) {
				method = method.replace("\"", " ");
				hasQuote = true;
			}
			// Trimming happens only when a quote was replaced, so ordinary leading or trailing
			// spaces are kept; a value made only of quotes ends up as the empty string.
			if (hasQuote) {
				method = method.trim();
			}
			json.append(",").append("\"method\":").append(JSONObject.quote(method));
		} else {
			json.append(",").append("\"method\":").append("null");
		}
		if (title != null) {
			boolean hasQuote = false;
			// title, titleEn and imgUrl get the same in-place quote-to-space rewrite as method.
			while (title.indexOf("\"") >= 0) {
				title = title.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				title = title.trim();
			}
			json.append(",").append("\"title\":").append(JSONObject.quote(title));
		} else {
			json.append(",").append("\"title\":").append("null");
		}
		if (titleEn != null) {
			boolean hasQuote = false;
			while (titleEn.indexOf("\"") >= 0) {
				titleEn = titleEn.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				titleEn = titleEn.trim();
			}
			json.append(",").append("\"titleEn\":").append(JSONObject.quote(titleEn));
		} else {
			json.append(",").append("\"titleEn\":").append("null");
		}
		if (imgUrl != null) {
			boolean hasQuote = false;
			while (imgUrl.indexOf("\"") >= 0) {
				imgUrl = imgUrl.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				imgUrl = imgUrl.trim();
			}
			json.append(",").append("\"imgUrl\":").append(JSONObject.quote(imgUrl));
		} else {
			json.append(",").append("\"imgUrl\":").append("null");
		}
		if (height != null) {
			json.append(",").append("\"height\":").append(height.toString());
		} else {
			json.append(",").append("\"height\":").append("null");
		}

		json.append("}");

		String result = json.toString();
		// Every key is written with a leading comma, so the text always starts with "{,", and this
		// removes the first comma to give valid JSON.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * Object转换为Map对象
	 * @return Map对象
	 */
	@Override
	public Map<String, Object> toMap() {
		// Builds a new HashMap on each call with all eight keys present, null values included;
		// passing it to fromMap therefore logs a message for each null field.
		Map<String, Object> map = new HashMap <String, Object>();

		map.put("payMethodId", payMethodId);
		map.put("pId", pId);
		map.put("gcAmt", gcAmt);
		map.put("method", method);
		map.put("title", title);
		map.put("titleEn", titleEn);
		map.put("imgUrl", imgUrl);
		map.put("height", height);

		return map;
	}

	/**
	 * 请求字符串转换为对象
	 * @param reqMap 数据
	 * @throws RequestParamException 
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws; this type accepts only JSON or Map input.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 返回新的空对象
	 * @return 数据
	 * @throws CloneNotSupportedException 
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// 新对象
		return new PaymentGetBeAbleToPayListGiftCardAcountElementO();
	}

	/**
	 * 解析KV格式的数据
	 * @param requestParam 数据
	 * @param delim 例如：delim = ","
	 * @return Map
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Returns null when either argument is null. Each delimiter is replaced by ^ and the text
		// is split on ^, then on =, so a ^ already in the input also splits entries. Example with
		// delim ",": "a=1,b=2,a=3" gives {a=[1, 3], b=2}.
		Map<String, Object> reqMap = null;

		if (requestParam == null || delim == null) {
			return reqMap;
		}

		String[][] tokens;
		String requestParamTemp = requestParam;

		while (requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}

		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		// The array is sized from countTokens before the loop; StringTokenizer skips empty pieces,
		// so "a=1,,b=2" yields two entries.
		tokens = new String[st.countTokens()][2];
		int i = 0;
		while(st.hasMoreElements()) {
			String t = st.nextToken();
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, "=");
			int j = 0;
			while(st0.hasMoreElements()) {
				// Only the first two pieces are kept: "k=v=w" stores key k with value v, and a
				// piece with no = stores its key with a null value.
				if (j < tokens0.length) {
					tokens0[j] = st0.nextToken();
				}
				j++;
			}

			tokens[i] = tokens0;
			i++;
		}

		reqMap = new HashMap <String, Object>();
		for (int k=0; k<tokens.length; k++) {
			String[] tokens0 = tokens[k];
			// A key whose stored value is null is treated as new, so a later "x=5" replaces an
			// earlier bare "x"; repeated keys with values are collected in an ArrayList in input
			// order.
			if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
				Object value = reqMap.get(tokens0[0]);
				if (value instanceof ArrayList) {
					ArrayList <String> arrayListValue = (ArrayList)value;
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				} else if (value instanceof String) {
					ArrayList <String> arrayListValue = new ArrayList<String>();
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
	 * 生成BigDecimal
	 * 
	 * @param value 值
	 * @param pointScale 小数点位数
	 * @param scaleRound 四舍五入：Round，向上：Ceiling，向下：Floor
	 * @return BigDecimal
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) takes the exact binary value, which is why rounding can fall
		// below the decimal literal. A NaN or infinite value makes this constructor throw
		// NumberFormatException.
		BigDecimal bd = new BigDecimal(value.doubleValue());

		// Any scaleRound other than Round, Ceiling or Floor returns the unrounded exact value.
		if ("Round".equals(scaleRound)) {
			// 四舍五入
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);

		} else if ("Ceiling".equals(scaleRound)) {
			// 向上取整
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);

		} else if ("Floor".equals(scaleRound)) {
			// 向下取整
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}

		return bd;

	}

	/**
	 * BigDecimal转换为字符串
	 * 
	 * @param value 值
	 * @param pointScale 小数点位数
	 * @param scaleRound 四舍五入：Round，向上：Ceiling，向下：Floor
	 * @return String
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;

		// setScale returns a new BigDecimal, so the field is not changed. A smaller scale is
		// padded with zeros without rounding, so 7 becomes 7.00.
		if ("Round".equals(scaleRound)) {
			// 四舍五入
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);

		} else if ("Ceiling".equals(scaleRound)) {
			// 向上取整
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);

		} else if ("Floor".equals(scaleRound)) {
			// 向下取整
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}

		// An unknown scaleRound falls through to the value's own toString.
		return bd.toString();

	}

}
