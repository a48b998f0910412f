/*
 * Holds the coupon-info response for the settlement page as an error code, an error message and a
 * nested result element, and converts it to and from JSON text, JSONObject and Map. JSON input
 * goes through fromJson into fromJsonObject, which requires all three keys and hands the result
 * object to the nested element's own fromJsonObject. Map input goes through fromMap, which never
 * throws and instead returns a log of problems. Output is built by toJson as text, and
 * toJsonObject parses that text again, so both share one serialization path. The localData map
 * moves only through toString, clone and its accessors, never through JSON or Map conversion.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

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
 * 结算页显示优惠代金券信息Element－output－输出
 */
public final class ShoppingOrderCheckInitCouponInfoElementO implements
		BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	/** 错误代码 */
	private Long err_code = null;
	
	/** 错误内容 */
	private String err_msg = null;
	
	/** 返回结果 */
	private ShoppingOrderCheckInitCouponResultElementO result = null;
	
	/** 本地数据 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public Long getErr_code() {
		return err_code;
	}

	public void setErr_code(Long err_code) {
		this.err_code = err_code;
	}

	public String getErr_msg() {
		return err_msg;
	}

	public void setErr_msg(String err_msg) {
		this.err_msg = err_msg;
	}

	public ShoppingOrderCheckInitCouponResultElementO getResult() {
		// Creates an empty result element on first access and keeps it, so after this call toJson
		// no longer writes result as null.
		if(this.result == null){
			this.result = new ShoppingOrderCheckInitCouponResultElementO();
		}
		return result;
	}

	public void setResult(ShoppingOrderCheckInitCouponResultElementO result) {
		this.result = result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// result is printed through its own toString and localData through the map's toString, so
		// the text grows with their contents.
		StringBuilder sb = new StringBuilder(
				"ShoppingOrderCheckInitCouponInfoElementO{");
		sb.append("err_code=").append(this.err_code).append(", ");
		sb.append("err_msg=").append(this.err_msg).append(", ");
		sb.append("result=").append(this.result).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 根据JSON数据初试化
	 * 
	 * @param json - JSON格式字符串
	 * @throws org.json.JSONException
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// Null, empty and unparsable input all surface as JSONException, the last one carrying the
		// parser's message.
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		} catch(Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		fromJsonObject(jsonObject);
	}

	/**
	 * 根据JSONObject数据初试化
	 * 
	 * @param jsonObject - JSONObject对象
	 * @throws org.json.JSONException
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Fields are checked in the order err_code, err_msg, result and the method stops at the
		// first failure, so values read before it stay assigned on this object.
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		if(!jsonObject.has("err_code")){
			throw new JSONException("传入的JSON中没有err_code字段！");
		} else {
			try{
				Object obj = jsonObject.get("err_code");
				// JSONObject.NULL prints as the text null, so this comparison rejects a JSON null
				// value before getLong is tried.
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中err_code字段为空！");
				} else {
					this.err_code = jsonObject.getLong("err_code");
				}
			} catch(JSONException e){
				throw new JSONException("传入的JSON中err_code字段类型错误：需要long类型！");
			}
			if(this.err_code == null || JSONObject.NULL.toString().equals(this.err_code.toString())){
				throw new JSONException("传入的JSON中err_code字段为空！");
			}
		}
		if(!jsonObject.has("err_msg")){
			throw new JSONException("传入的JSON中没有err_msg字段！");
		} else {
			try{
				Object obj = jsonObject.get("err_msg");
				// The same text comparison also rejects an err_msg that is literally the string
				// null, for example {"err_msg":"null"}.
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中err_msg字段为空！");
				} else {
					this.err_msg = jsonObject.getString("err_msg");
				}
			} catch(JSONException e){
				throw new JSONException("传入的JSON中err_msg字段类型错误：需要String类型！");
			}
			if(this.err_msg == null || JSONObject.NULL.toString().equals(this.err_msg.toString())){
				throw new JSONException("传入的JSON中err_msg字段为空！");
			}
		}
		if (!jsonObject.has("result")) {
			throw new JSONException("传入的JSON中没有result字段！");
		} else {
			JSONObject jsonObjectTemp_1 = null;
			try {
				Object obj = jsonObject.get("result");
				if (obj == null
						|| JSONObject.NULL.toString().equals(obj.toString())) {
					throw new JSONException("传入的JSON中result字段为空！");
				} else {
					// getJSONObject throws for a non-object value such as a string or array, which
					// the catch below turns into the type error.
					jsonObjectTemp_1 = jsonObject.getJSONObject("result");
				}
			} catch (JSONException e) {
				throw new JSONException(
						"传入的JSON中result字段类型错误：需要JSONObject类型！");
			}
			if (jsonObjectTemp_1 == null) {
				throw new JSONException("传入的JSON中result字段为空！");
			} else {
				// A fresh element replaces any earlier result, and if the nested fromJsonObject
				// throws, that new, partly filled element stays in place.
				this.result = new ShoppingOrderCheckInitCouponResultElementO();
				this.result.fromJsonObject(jsonObjectTemp_1);
				if (this.result == null
						|| JSONObject.NULL.toString().equals(
								this.result.toString())) {
					throw new JSONException("传入的JSON中result字段为空！");
				}
			}
		}
	}

	/**
	 * 根据Map数据初始化
	 * 
	 * @param map - map对象
	 * @return 错误日志
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		// Problems are collected as CRLF-terminated lines instead of thrown; an empty return
		// string means every field was accepted.
		StringBuffer logResult = new StringBuffer("");
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// A missing key and a key mapped to null are treated alike.
		if(map.get("err_code") == null){
			logResult.append("传入的map对象中err_code字段为NULL！").append("\r\n");
		} else {
			// Only an exact Long passes, so an Integer such as 5 is logged as a type mismatch and
			// err_code keeps its previous value.
			if(!(map.get("err_code") instanceof Long)){
				logResult.append("传入的map对象中err_code字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("err_code").getClass()).append("\r\n");
			} else {
				this.err_code = (Long)map.get("err_code");
			}
		}
		if(map.get("err_msg") == null){
			logResult.append("传入的map对象中err_msg字段为NULL！").append("\r\n");
		} else {
			if(!(map.get("err_msg") instanceof String)){
				logResult.append("传入的map对象中err_msg字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("err_msg").getClass()).append("\r\n");
			} else {
				this.err_msg = (String)map.get("err_msg");
			}
		}
		Map<String, Object>  resultMapTemp_1 = null; 
		if(map.get("result") == null){
			logResult.append("传入的map对象中result字段为NULL！").append("\r\n");
		} else {
			// The check requires a HashMap, so other Map implementations such as a TreeMap are
			// logged and result is left unchanged.
			if(!(map.get("result") instanceof HashMap)){
				logResult.append("传入的map对象中result字段类型非预期！预期 — ").append(ShoppingOrderCheckInitCouponResultElementO.class).append("；传入 — ").append(map.get("result").getClass()).append("\r\n");
			} else {
				resultMapTemp_1 = (HashMap<String, Object>)map.get("result");
			}
		}
		// The log returned by the nested fromMap is not added here, so only this level's problems
		// reach the caller.
		if(resultMapTemp_1 != null){
			this.result = new ShoppingOrderCheckInitCouponResultElementO();
			this.result.fromMap(resultMapTemp_1);
		}
		return logResult.toString();
	}

	/**
	 * 转换为json对象
	 * 
	 * @return JSONObject对象
	 * @throws org.json.JSONException
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Builds text with toJson and parses it back, so any error in the generated text appears
		// as a JSONException.
		JSONObject jsonObject = null;
		String json = this.toJson();
		try{
			jsonObject = new JSONObject(json);
		} catch(Exception e){
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * 转换为json字符串
	 * 
	 * @return JSON格式字符串
	 * @throws org.json.JSONException
	 */
	@Override
	public String toJson() throws JSONException {
		// Each field is written with a leading comma and the stray comma after the opening brace
		// is removed at the end; err_code 0, err_msg ok and no result give
		// {"err_code":0,"err_msg":"ok","result":null}.
		StringBuilder json = new StringBuilder("{");
		if (this.err_code != null) {
			json.append(",").append("\"err_code\":").append(this.err_code.toString());
		} else {
			json.append(",").append("\"err_code\":").append("null");
		}
		if (this.err_msg != null) {
			// JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and
			// control characters inside the message.
			json.append(",").append("\"err_msg\":")
					.append(JSONObject.quote(this.err_msg));
		} else {
			json.append(",").append("\"err_msg\":").append("null");
		}
		if (this.result != null) {
			// The nested element supplies its own JSON text, which is inserted unchanged.
			json.append(",").append("\"result\":").append(this.result.toJson());
		} else {
			json.append(",").append("\"result\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 转换为Map对象
	 * 
	 * @return Map对象
	 */
	@Override
	public Map<String, Object> toMap() {
		// Keys are present even when values are null, and result is stored as the nested element's
		// own map rather than the element itself.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("err_code", this.err_code);
		map.put("err_msg", this.err_msg);
		if(this.result != null){
			map.put("result", this.result.toMap());
		} else {
			map.put("result", null);
		}
		return map;
	}

	/**
	 * 根据KV格式数据初试化（该对象不支持）
	 * 
	 * @param reqMap - KV格式字符串
	 * @throws cn.valnodex.exceptions.RequestParamException
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap)
			throws RequestParamException {
		// Key-value request data is not accepted by this type; every call throws.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new instance carrying the field values and a copy of localData.
		ShoppingOrderCheckInitCouponInfoElementO clone = new ShoppingOrderCheckInitCouponInfoElementO();
		clone.err_code = this.err_code;
		clone.err_msg = this.err_msg;
		// The result element is shared with the original, not copied, so changes made through one
		// instance's getResult show in the other.
		clone.result = this.result;
		clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
		return clone;
	}
	
	/**
	 * 将字符串转换成Map
	 *
	 * @param requestParam - 转换的字符串
	 * @param delim - 以该符号为定界符
	 * @return Map对象
	 */
	private Map<String, Object> parseRequestParam(String requestParam,
			String delim) {
		Map<String, Object> mapTemp = null;
		if (requestParam != null && delim != null) {
			String certainChar = "^";
			String str = requestParam;
			while (str.indexOf(delim) >= 0) {
				str = str.replace(delim, certainChar);
			}

			StringTokenizer st = new StringTokenizer(str, certainChar);
			int countTokens = st.countTokens();
			String[][] tokens = new String[countTokens][2];
			int index = 0;
			while (st.hasMoreElements()) {
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int index0 = 0;
				while (st0.hasMoreElements()) {
					if (index0 < tokens0.length) {
						tokens0[index0] = st0.nextToken();
					}
					index0++;
				}
				tokens[index] = tokens0;
				index++;
			}

			mapTemp = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				if (mapTemp.containsKey(tokens0[0])
						&& mapTemp.get(tokens0[0]) != null) {
					Object value = mapTemp.get(tokens0[0]);
					if (value instanceof ArrayList) {
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						mapTemp.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						mapTemp.put(tokens0[0], arrayListValue);
					}
				} else {
					mapTemp.put(tokens0[0], tokens0[1]);
				}
			}
		}
		return mapTemp;
	}

	/**
	 * Returns the live map, so changes by callers affect this instance and its later toString
	 * output.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
