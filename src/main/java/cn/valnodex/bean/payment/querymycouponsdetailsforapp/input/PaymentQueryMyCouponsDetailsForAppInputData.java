/*
 * Holds the two fields of a coupon-details query, couponSn and scope, and converts them to and
 * from JSON text, org.json JSONObject and plain maps. fromJson rejects null or empty text, parses
 * it, then hands off to fromJsonObject, which treats couponSn as optional and scope as required.
 * toJsonObject builds text with toJson and parses it again. fromMap reports problems in a returned
 * string instead of throwing. localData appears in toString and clone but in none of the JSON or
 * map conversions.
 */
package cn.valnodex.bean.payment.querymycouponsdetailsforapp.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentQueryMyCouponsDetailsForAppInputData implements BaseInputData, Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null unless a caller or a conversion assigns it; toJson then writes it as a JSON null
	 * rather than leaving the key out.
	 */
	private String couponSn = null;
	private String scope = null;
	
	
	//可通过该Map存储需传递的自定义数据
	private Map<String, Object> localData = new HashMap<String, Object>();
	
	public String getCouponSn() {
		return couponSn;
	}
	
	public void setCouponSn(String couponSn) {
		this.couponSn = couponSn;
	}

	public String getScope() {
		return scope;
	}
	
	public void setScope(String scope) {
		this.scope = scope;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("PaymentQueryMyCouponsDetailsForAppInputData{");
		sb.append("couponSn=").append(this.couponSn).append(", ");
		sb.append("scope=").append(this.scope).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void fromJson(String json) throws JSONException {

		// Both checks run before parsing so that null and empty input get their own messages. Any
		// parser failure is rethrown as JSONException carrying the parser's message.
		if(json == null) throw new JSONException("传入的JSON字符串为NUL"+"L！");
		if(json.length() == 0) throw new JSONException("传入的JSON字符串为空字符"+"串！");
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错"+"误："+e.getMessage());
		}
		this.fromJsonObject(jsonObj);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) throw new JSONException("传入的JSONObject对象为NU"+"LL！");

		if (jsonObject.has("couponSn")) {
			try {
				// A value whose text equals JSONObject.NULL's text is skipped, so a JSON null
				// leaves couponSn as it was.
				if(jsonObject.get("couponSn") != null && !JSONObject.NULL.toString().equals(jsonObject.get("couponSn").toString())) {
					this.couponSn = jsonObject.getString("couponSn");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中couponSn字段类型错误：需要String"+"类型！");
			}
			// After assignment, text equal to JSONObject.NULL's string form is turned into a real
			// null.
			if(this.couponSn == null || JSONObject.NULL.toString().equals(this.couponSn.toString())) {
				this.couponSn = null;
			}
		}

		// scope is required: a missing key, a null value or a value getString rejects each ends
		// parsing with an exception, and couponSn may already have been assigned by then.
		if (jsonObject.has("scope") == false) throw new JSONException("传入的JSON中没有scope字"+"段！");
		if (jsonObject.get("scope") == null || JSONObject.NULL.toString().equals(jsonObject.get("scope").toString())) throw new JSONException("传入的JSON中scope字段为空"+"！");
		try {
			this.scope = jsonObject.getString("scope");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中scope字段类型错误：需要String"+"类型！");
		}
		if(this.scope == null|| JSONObject.NULL.toString().equals(this.scope.toString())) throw new JSONException("传入的JSON中scope字段为空"+"！");



	}

	@Override
	public String fromMap(Map<String, Object> map) {

		// Each field is checked on its own, so a bad field is logged and left unchanged while the
		// other can still be set. For example, {couponSn: 5, scope: "all"} logs one type line and
		// sets scope to "all". An empty result means both fields were assigned.
		StringBuffer logResult = new StringBuffer("");

		if (map == null) {
			logResult.append("传入的map对象为NUL"+"L！").append("\r\n");
			return logResult.toString();
		}

		if (map.get("couponSn") == null) {
			logResult.append("传入的map对象中couponSn字段为NULL"+"！").append("\r\n");
		} else if (!(map.get("couponSn") instanceof String)) {
			logResult.append("传入的map对象中couponSn字段类型非预期！预期 — "+ String.class + "；传入 — "+ map.get("couponSn").getClass()).append("\r\n");
		} else {
			this.couponSn = String.valueOf(map.get("couponSn"));
		}

		if (map.get("scope") == null) {
			logResult.append("传入的map对象中scope字段为N"+"ULL！").append("\r\n");
		} else if (!(map.get("scope") instanceof String)) {
			logResult.append("传入的map对象中scope字段类型非预"+"期！预期 — "+ String.class + "；传入 — "+ map.get("scope").getClass()).append("\r\n");
		} else {
			this.scope = String.valueOf(map.get("scope"));
		}

		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {

		// The output is built by hand and then re-parsed.
		String json = this.toJson();
		// Parsing the text again means an error in toJson shows up here as a JSONException.
		try {
			return new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错"+"误："+e.getMessage());
		}
	}

	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the "{," at the start is trimmed at the
		// end. couponSn "A1" with a null scope gives {"couponSn":"A1","scope":null}.
		StringBuilder json = new StringBuilder("{");

		if (this.couponSn != null) {
			// JSONObject.quote escapes quotes, backslashes and control characters; the field is
			// left as it is.
			json.append(",").append("\"couponSn\":").append(JSONObject.quote(this.couponSn));
		} else {
			json.append(",").append("\"couponSn\":").append("null");
		}

		if (this.scope != null) {
			json.append(",").append("\"scope\":").append(JSONObject.quote(this.scope));
		} else {
			json.append(",").append("\"scope\":").append("null");
		}

		json.append("}");
		String result = json.toString();
		if(result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		// Null fields are kept as keys that map to null.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("couponSn", this.couponSn);
		map.put("scope", this.scope);
		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws, whatever the map holds.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Builds a new instance instead of calling super.clone. localData goes into a new HashMap,
		// so keys added to the copy don't reach the original, but the value objects are shared.
		PaymentQueryMyCouponsDetailsForAppInputData obj = new PaymentQueryMyCouponsDetailsForAppInputData();
		obj.couponSn = this.couponSn;
		obj.scope = this.scope;
		obj.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
		return obj;
	}

	/**
	 * Replaces every reg with '^', splits on '^', then splits each piece on '='. A '^' already in
	 * the input also acts as a separator. With reg "&", "a=1&b=2&a=3" gives {a:[1,3], b:"2"}.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String reg) {

		Map<String, Object> reqMap = null;
		if (requestParam != null && reg != null) {
			String requestParamTemp = requestParam;
			while (requestParamTemp.indexOf(reg) >= 0) {
				requestParamTemp = requestParamTemp.replace(reg, "^");
			}
			String[][] simpl = new String[new StringTokenizer(requestParamTemp,"^").countTokens()][2];
			StringTokenizer stok = new StringTokenizer(requestParamTemp,"^");
			String str = "";
			for (int i = 0; stok.hasMoreElements(); i++) {
				str = stok.nextToken();
				String[] sim = new String[2];
				StringTokenizer ss = new StringTokenizer(str, "=");
				for (int j = 0; ss.hasMoreElements(); j++) {
					if (j < sim.length) {
						sim[j] = ss.nextToken();
					}
				}
				simpl[i] = sim;
			}
			reqMap = new HashMap<String, Object>();
			for (String[] sim : simpl) {
				// A repeated key turns its first String value into an ArrayList. A key whose
				// earlier value is null (a piece without '=') is overwritten instead of collected.
				if (reqMap.containsKey(sim[0]) && reqMap.get(sim[0]) != null) {
					Object value = reqMap.get(sim[0]);
					if(value instanceof ArrayList) {
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(sim[1]);
						reqMap.put(sim[0], arrayListValue);
					} else if(value instanceof String){
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(sim[1]);
						reqMap.put(sim[0], arrayListValue);
					}
				} else {
					reqMap.put(sim[0], sim[1]);
				}
			}
		}
		return reqMap;
	}

	private BigDecimal createBigDecimal(Double val, long scale, String method) {
		//new BigDecimal可能出现如下情况：System.out.println((12323.1235d)); System.out.println(new BigDecimal(12323.1235d));  结果为：12323.1235 12323.123499999999567322246730327606201171875
		BigDecimal bd = new BigDecimal(val.doubleValue());
		// The method name is matched case-sensitively. Any other name leaves the value at its full
		// scale, and scale is cast from long to int.
		if("Round".equals(method)) {
			bd = bd.setScale((int)scale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(method)) {
			bd = bd.setScale((int)scale, RoundingMode.CEILING);
		} else if("Floor".equals(method)) {
			bd = bd.setScale((int)scale, RoundingMode.FLOOR);
		}
		return bd;
	}

	private String bigDecimalToString(BigDecimal bd, long scale, String method) {
		// With scale 2, 2.345 gives 2.35 for "Round" and "Ceiling" and 2.34 for "Floor", while
		// -2.345 with "Floor" gives -2.35.
		if("Round".equals(method)) {
			bd = bd.setScale((int)scale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(method)) {
			bd = bd.setScale((int)scale, RoundingMode.CEILING);
		} else if("Floor".equals(method)) {
			bd = bd.setScale((int)scale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}

	/**
	 * Returns the live map, so changes made by the caller show up in this object and in later
	 * clones.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}
	
	/**
	 * Accepts null, and clone keeps null as null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
