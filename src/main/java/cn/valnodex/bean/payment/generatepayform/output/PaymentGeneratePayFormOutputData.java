/*
 * Holds the result of generating a pay form: a request form string and its signature, plus a local
 * data map that travels with the object but is left out of JSON and map output. toJson writes both
 * strings, toJsonObject reparses that text, and toMap copies them. fromJson parses text and hands
 * off to fromJsonObject, which throws on the first missing, null or non-string field, while
 * fromMap records each problem in a returned log and keeps going.
 */
package cn.valnodex.bean.payment.generatepayform.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回数据
 * 
 * @ClassName PaymentGeneratePayFormOutputData
 * @Package cn.valnodex.bean.payment.generatepayform.output
 * 
 */
public final class PaymentGeneratePayFormOutputData extends Entity implements BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	// 请求表单
	private String reqForm = null;

	// 表单签名
	private String formSign = null;

	// 本地数据
	private Map<String, Object> localData = new HashMap<String, Object>();

	/** 请求表单 */
	public String getReqForm() {
		return reqForm;
	}

	/** 请求表单 */
	public void setReqForm(String reqForm) {
		this.reqForm = reqForm;
	}

	/** 表单签名 */
	public String getFormSign() {
		return formSign;
	}

	/** 表单签名 */
	public void setFormSign(String formSign) {
		this.formSign = formSign;
	}

	// 实体对象信息
	public String toString() {
		// Unlike toJson and toMap, this text includes localData, printed through the map's own
		// toString.
		StringBuilder result = new StringBuilder();
		result.append("PaymentGeneratePayFormOutputData").append("{");
		result.append("reqForm").append("=").append(reqForm).append(", ");
		result.append("formSign").append("=").append(formSign).append(", ");
		result.append("localData").append("=").append(this.localData);
		result.append("}");
		return result.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// This parses the output of toJson.
		String json = this.toJson();
		JSONObject jsonObject;
		try {
			// Any parse error is rethrown as a JSONException carrying the parser's message, so
			// callers only need to handle that one type.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	@Override
	public String toJson() throws JSONException {
		// 字段
		StringBuilder json = new StringBuilder("{");
		// 请求表单
		if (reqForm != null) {
			// JSONObject.quote escapes quotes, backslashes and control characters; the field is
			// left as it is.
			json.append(",").append("\"reqForm\":").append(JSONObject.quote(reqForm));
		} else
			json.append(",").append("\"reqForm\":").append("null");
		// 表单签名
		if (formSign != null) {
			json.append(",").append("\"formSign\":").append(JSONObject.quote(formSign));
		} else
			json.append(",").append("\"formSign\":").append("null");
		json.append("}");
		String result = json.toString();
		// Every field is written with a leading comma, so the first one leaves "{,"; this strips
		// that comma. With both fields null the text goes from {,"reqForm":null,"formSign":null}
		// to {"reqForm":null,"formSign":null}.
		if (result.startsWith("{,"))
			result = "{" + result.substring("{,".length());
		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		// Null fields are still put under their keys, so the map always holds exactly these two
		// entries; localData is not included.
		Map<String, Object> map = new HashMap<String, Object>();
		// 请求表单
		map.put("reqForm", reqForm);
		// 表单签名
		map.put("formSign", formSign);
		return map;
	}

	@Override
	public void fromJson(String json) throws JSONException {
		if (json == null)
			throw new JSONException("传入的JSON字符串为NULL！");
		if (json.length() == 0)
			throw new JSONException("传入的JSON字符串为空字符串！");
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null)
			throw new JSONException("传入的JSONObject对象为NULL！");
		// reqForm 请求表单[String]
		if (jsonObject.has("reqForm") == false)
			throw new JSONException("传入的JSON中没有reqForm字段！");
		Object reqFormObj = jsonObject.get("reqForm");
		// JSONObject.NULL prints as "null", so this rejects a JSON null and equally a string whose
		// text is exactly "null".
		if (reqFormObj == null || JSONObject.NULL.toString().equals(reqFormObj.toString()))
			throw new JSONException("传入的JSON中reqForm字段为空！");
		try {
			// reqForm is assigned only if getString succeeds; on failure it keeps its old value
			// and the error is replaced by one naming the expected String type.
			this.reqForm = jsonObject.getString("reqForm");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中reqForm字段类型错误：需要String类型！");
		}
		if (this.reqForm == null || JSONObject.NULL.toString().equals(this.reqForm.toString()))
			throw new JSONException("传入的JSON中reqForm字段为空！");
		// formSign 表单签名[String]
		if (jsonObject.has("formSign") == false)
			throw new JSONException("传入的JSON中没有formSign字段！");
		// reqForm has already been assigned by now, so if formSign fails below, the new reqForm
		// stays set while formSign keeps its old value.
		Object formSignObj = jsonObject.get("formSign");
		if (formSignObj == null || JSONObject.NULL.toString().equals(formSignObj.toString()))
			throw new JSONException("传入的JSON中formSign字段为空！");
		try {
			this.formSign = jsonObject.getString("formSign");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中formSign字段类型错误：需要String类型！");
		}
		if (this.formSign == null || JSONObject.NULL.toString().equals(this.formSign.toString()))
			throw new JSONException("传入的JSON中formSign字段为空！");
	}

	@Override
	public String fromMap(Map<String, Object> map) {
		// Problems are collected rather than thrown: each is one CRLF-ended line, and an empty
		// result means both fields were set. For {"reqForm":"a","formSign":5} reqForm becomes "a",
		// formSign keeps its old value, and one line naming java.lang.Integer is returned.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// reqForm 请求表单[String]
		if (map.get("reqForm") == null)
			logResult.append("传入的map对象中reqForm字段为NULL！").append("\r\n");
		else if (map.get("reqForm") instanceof String == false)
			logResult.append("传入的map对象中reqForm字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("reqForm").getClass())).append("\r\n");
		else
			this.reqForm = String.valueOf(map.get("reqForm"));
		// formSign 表单签名[String]
		if (map.get("formSign") == null)
			logResult.append("传入的map对象中formSign字段为NULL！").append("\r\n");
		else if (map.get("formSign") instanceof String == false)
			logResult.append("传入的map对象中formSign字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("formSign").getClass())).append("\r\n");
		else
			this.formSign = String.valueOf(map.get("formSign"));
		return logResult.toString();
	}

	/**
	 * 本类的private方法，用于创建BigDecimal类的实例
	 * 
	 * @Title: createBigDecimal
	 * @Description: 用于创建BigDecimal类的实例
	 * @param value
	 *            数值
	 * @param pointScale
	 *            小数点位数
	 * @param scaleRound
	 *            舍入方式：Round，Ceiling，Floor
	 * @return BigDecimal
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) takes the exact binary value, so 0.1 becomes
		// 0.1000000000000000055511151231257827...; with "Round" and scale 2 that gives 0.10. A
		// mode other than the three names returns the unscaled value, and a null value fails on
		// doubleValue.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		if ("Round".equals(scaleRound))
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		else if ("Ceiling".equals(scaleRound))
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		else if ("Floor".equals(scaleRound))
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		return bd;
	}

	/**
	 * 本类的private方法，用于将BigDecimal类的实例转换为字符串
	 * 
	 * @Title: bigDecimalToString
	 * @Description: 用于将BigDecimal类的实例转换为字符串
	 * @param value
	 *            数值
	 * @param pointScale
	 *            小数点位数
	 * @param scaleRound
	 *            舍入方式：Round，Ceiling，Floor
	 * @return String
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		// Any mode string other than Round, Ceiling or Floor leaves the value at its own scale.
		// For 2.345 at scale 2, Round gives 2.35, Ceiling 2.35 and Floor 2.34.
		if ("Round".equals(scaleRound))
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		else if ("Ceiling".equals(scaleRound))
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		else if ("Floor".equals(scaleRound))
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		return bd.toString();
	}

	/**
	 * 返回 本地数据
	 */
	public Map<String, Object> getLocalData() {
		// The map itself is returned, not a copy, so changes made by callers show in this object.
		return localData;
	}

	/**
	 * 设置 本地数据
	 * 
	 * @param localData
	 *            本地数据
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Stores the given reference as is; a null here makes toString print localData=null.
		this.localData = localData;
	}
}
