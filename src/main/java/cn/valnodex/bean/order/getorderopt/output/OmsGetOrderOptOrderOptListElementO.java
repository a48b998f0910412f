/*
 * Holds one order operation record, a time text optDt and a content text optRemark, and converts
 * it to and from JSON text, a JSONObject and a key/value map. fromJson parses the text into a
 * JSONObject and passes it to fromJsonObject, which throws on the first missing, null or
 * non-string field. toJsonObject goes the other way: it builds text in toJson and parses that text
 * back. fromMap does not throw; it returns a list of problems and fills only the fields that pass.
 * localData is carried by toString and clone but is never written by toJson or toMap.
 */
package cn.valnodex.bean.order.getorderopt.output;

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
  * 订单操作记录元素，完成JSON数据与KV数据之间的转换。
  */
public final class OmsGetOrderOptOrderOptListElementO implements BaseInputData, BaseOutputData, Serializable {
	       
	private static final long serialVersionUID = 1L;

	/**
	 * 操作时间
	 * 
	 */
	private String optDt = null;
	
	/**
	 * 操作内容
	 * 
	 */
	private String optRemark = null;


	//本地数据，用于存放与单笔JSON数据绑定的任何数据，不会被转成请求参数或JSON数据；
	private Map<String, Object> localData = new HashMap<String, Object>();

	//SOF：以下为属性Get Set处理代码；
	/**
	 * @return 操作时间
	 */
	public String getOptDt() {
		return optDt;
	}

	/**
	 * 操作时间
	 * @param optDt 操作时间	 */
	public void setOptDt(String optDt) {
		this.optDt = optDt;
	}


	/**
	 * @return 操作内容
	 */
	public String getOptRemark() {
		return optRemark;
	}

	/**
	 * 操作内容
	 * @param optRemark 操作内容	 */
	public void setOptRemark(String optRemark) {
		this.optRemark = optRemark;
	}


	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("OmsGetOrderOptOrderOptListElementO{");
		sb.append("optDt=").append(optDt).append(", ");
		sb.append("optRemark=").append(optRemark).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Null and empty input are rejected before parsing. Any parser failure is rewrapped as a
	 * JSONException that keeps the parser's message, so callers deal with one exception type.
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		//1.判断传入的JSON字符串是否为空：
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		//2.将JSON字符串转换为JSONObject对象：
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		//3.从JSONObject对象读取属性数据：
		fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		//1.判断传入的JSONObject对象是否为空：
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		//2.获取JSON字段中的optDt...
		if (!jsonObject.has("optDt")) {
			throw new JSONException("传入的JSON中没有optDt字段！");
		}
		Object optDtObj = jsonObject.get("optDt");
		// A JSON null and the plain string "null" both print as null, so either one is reported as
		// an empty field.
		boolean isOptDtNull = optDtObj == null || JSONObject.NULL.toString().equals(optDtObj.toString());
		if (isOptDtNull) {
			throw new JSONException("传入的JSON中optDt字段为空！");
		}
		try {
			// optDt is assigned here, before optRemark is checked. If optRemark then fails, this
			// instance keeps the new optDt and its old optRemark.
			optDt = jsonObject.getString("optDt");
		} catch (JSONException jsone) {
			throw new JSONException("传入的JSON中optDt字段类型错误：需要String类型！");
		}
		if (optDt == null || JSONObject.NULL.toString().equals(optDt.toString())) {
			throw new JSONException("传入的JSON中optDt字段为空！");
		}
		//3.获取JSON字段中的optRemark...
		if (!jsonObject.has("optRemark")) {
			throw new JSONException("传入的JSON中没有optRemark字段！");
		}
		Object optRemarkObj = jsonObject.get("optRemark");
		boolean isOptRemarkNull = optRemarkObj == null || JSONObject.NULL.toString().equals(optRemarkObj.toString());
		if (isOptRemarkNull) {
			throw new JSONException("传入的JSON中optRemark字段为空！");
		}
		try {
			optRemark = jsonObject.getString("optRemark");
		} catch (JSONException jsone) {
			throw new JSONException("传入的JSON中optRemark字段类型错误：需要String类型！");
		}
		if (optRemark == null || JSONObject.NULL.toString().equals(optRemark.toString())) {
			throw new JSONException("传入的JSON中optRemark字段为空！");
		}

	}

	/**
	 * Unlike fromJsonObject, problems are collected rather than thrown. Each bad field adds one
	 * message ending in \r\n and keeps its old value, while good fields are still copied. For
	 * example, {optDt: "t", optRemark: 5} sets optDt to "t", leaves optRemark unchanged and
	 * returns one type message. An empty result means both fields were set.
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		//1.判断传入的map对象是否为空：
		StringBuffer logResult = new StringBuffer("");
		// A null map yields only this message and changes no field.
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		//记录校验错误的字段名称和错误信息：
		//2.获取MAP数据中的optDt...
		if (map.get("optDt") == null) {
			logResult.append("传入的map对象中optDt字段为NULL！").append("\r\n");
		}  else if (!(map.get("optDt") instanceof String)) {
			
			// Only a real String is accepted; numbers and other objects are not converted. The
			// message names both the expected and the actual class.
			logResult.append("传入的map对象中optDt字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("optDt").getClass()).append("\r\n");
			
		} else {
			optDt = String.valueOf(map.get("optDt"));
		}
		//3.获取MAP数据中的optRemark...
		if (map.get("optRemark") == null) {
			logResult.append("传入的map对象中optRemark字段为NULL！").append("\r\n");
		}  else if (!(map.get("optRemark") instanceof String)) {
			
			logResult.append("传入的map对象中optRemark字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("optRemark").getClass()).append("\r\n");
			
		} else {
			optRemark = String.valueOf(map.get("optRemark"));
		}

		return logResult.toString();
	}

	/**
	 * Parses toJson's own output, so the object carries the same fields toJson writes. A parse
	 * failure is rewrapped as a JSONException.
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		//1.获取生成的JSON字符串：
		String json = toJson();
		//2.将JSON字符串转换为JSONObject对象：
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		//3.返回JSONObject对象：
		return jsonObject;
	}

	/**
	 * String fields are written with JSONObject.quote, which escapes quotes, backslashes and
	 * control characters; the fields themselves are left unchanged.
	 */
	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the comma right after the opening brace
		// is cut at the end. Trace with optDt "a" and optRemark null: the builder holds
		// {,"optDt":"a","optRemark":null}, and the cut gives {"optDt":"a","optRemark":null}.
		final StringBuilder json = new StringBuilder("{");
		//1.处理JSON字段optDt...
		if (optDt != null) {
			json.append(",").append("\"optDt\":").append(JSONObject.quote(this.optDt));
				}
			else {
			json.append(",").append("\"optDt\":").append("null");
		}
		//2.处理JSON字段optRemark...
		if (optRemark != null) {
			json.append(",").append("\"optRemark\":").append(JSONObject.quote(this.optRemark));
				}
			else {
			json.append(",").append("\"optRemark\":").append("null");
		}
		
		json.append("}");
		
		String result = json.toString();
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		// Null fields are stored as null entries rather than left out, so both keys are always
		// present; localData is not included.
		final Map<String, Object> map = new HashMap<String, Object>();
		//1.处理MAP数据optDt...
		map.put("optDt", optDt);
		//2.处理MAP数据optRemark...
		map.put("optRemark", optRemark);
		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// KV request parameters are never accepted for this type, and every call throws.
		throw new RequestParamException("不支持KV格式的数据！");
	}	

	/**
	 * Returns a new instance carrying optDt, optRemark and a copy of localData.
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		OmsGetOrderOptOrderOptListElementO clone = new OmsGetOrderOptOrderOptListElementO();
		clone.optDt = this.optDt;
		clone.optRemark = this.optRemark;
		// The copy is shallow: the HashMap is new, but its values are the same objects held in
		// this instance's localData. A null localData stays null.
		clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
		return clone;
	}

	/**
	 * 将请求参数解析成Map
	 * 
	 * @param requestParam 请求参数
	 * @param delim 参数之间的间隔分隔符
	 * @return 解析出的Map，参数为null时返回null
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Splits text of the form Key1=Value1^Key2=Value2 into a map. Each delim is first turned
		// into ^, then each piece is split on =, keeping only its first two parts. Trace
		// "a=1&a=2&b=3" with delim "&": the text becomes "a=1^a=2^b=3", giving a→"1", then
		// a→["1","2"], then b→"3". A null text or null delim returns null.
		Map<String, Object> reqMap = null;
		if (requestParam != null && delim != null) {
			String requestParamTemp = requestParam;
			//1.将分隔符统一替换为^：
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens = null;
			int i = 0;
			int j = 0;
			//2.解析Key1=Value1^Key2=Value2^Key3=Value3形式的请求参数字符串：
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			//数组第一维长度：
			tokens = new String[st.countTokens()][2];
			while (st.hasMoreElements()) {
				String token = st.nextToken();
				//数组第二维长度：
				String[] pair = new String[2];
				//每组参数再次拆分：
				StringTokenizer pairTokens = new StringTokenizer(token, "=");
				j = 0;
				while (pairTokens.hasMoreElements()) {
					if (j < pair.length) {
						pair[j] = pairTokens.nextToken();
					}
					j++;
				}
				tokens[i] = pair;
				i++;
			}
			reqMap = new HashMap<String, Object>();
			for (int k=0;k<tokens.length;k++) {
				String[] pair = tokens[k];
				//3.处理key重复的情况，将Object类型的Value转化为List：
				if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
					Object value = reqMap.get(pair[0]);
					if (value instanceof ArrayList) {
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(pair[1]);
						Object arrayListObj = arrayListValue;
						reqMap.put(pair[0], arrayListObj);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(pair[1]);
						Object arrayListObj = arrayListValue;
						reqMap.put(pair[0], arrayListObj);
					}
				} else {
					reqMap.put(pair[0], pair[1]);
				}
			}
		}
		//4.返回解析出来的Map对象：
		return reqMap;
	}

	/**
	 * 将double类型转换为BigDecimal
	 * @param value
	 * @param pointScale 保留的小数位
	 * @param scaleRound 小数精度类型：Round=四舍五入；Ceiling=向上取整；Floor= 向下取整；
	 * @return BigDecimal
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
		// 0.1000000000000000055511151231257827021181583404541015625. Only a matching scaleRound
		// trims it; Round at scale 2 gives 0.10. Any other scaleRound, null included, returns the
		// full value.
		BigDecimal bd = new BigDecimal(value);
		//特别处理精度的模式：
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}
	
	/**
	 * 将BigDecimal转换为特别保留小数位的String
	 * @param value BigDecimal数据
	 * @param pointScale 保留的小数位
	 * @param scaleRound 小数精度类型：Round=四舍五入 ；Ceiling= 向上取整 ；Floor= 向下取整 ；
	 * @return String
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		// For 2.345 at scale 2, Round and Ceiling give 2.35 and Floor gives 2.34. For -2.345,
		// Ceiling gives -2.34 and Floor gives -2.35. toString may use exponent form, such as 1E-7
		// for 0.0000001 held at scale 7 when it is not rescaled.
		BigDecimal bd = value;
		//特别处理精度的模式：
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}


	//以下为本地数据
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
