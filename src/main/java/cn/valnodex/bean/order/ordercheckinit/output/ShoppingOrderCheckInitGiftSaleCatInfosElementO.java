/*
 * Holds one gift sale category ID for the settlement page and converts it to and from JSON text,
 * JSONObject and Map. fromJson parses text and passes it to fromJsonObject, which requires a
 * non-null long saleCatID. fromMap accepts only a Long and returns a problem log instead of
 * throwing. toJson writes the single field, and toJsonObject parses that text again. localData
 * appears only in toString and its accessors, never in JSON or Map output.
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
 * 结算页可用赠品信息Element - output - 输出
 */
public final class ShoppingOrderCheckInitGiftSaleCatInfosElementO implements
		BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	/** 分类ID */
	private Long saleCatID = null;
	
	/** 本地数据 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public Long getSaleCatID() {
		return saleCatID;
	}

	public void setSaleCatID(Long saleCatID) {
		this.saleCatID = saleCatID;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(
				"ShoppingOrderCheckInitGiftSaleCatInfosElementO{");
		sb.append("saleCatID=").append(this.saleCatID).append(", ");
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
		// Null, empty and unparsable input all become JSONException, the parse case carrying the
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
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// The key must exist and hold a value other than JSON null; any value getLong cannot read
		// as a long ends in a JSONException.
		if(!jsonObject.has("saleCatID")){
			throw new JSONException("传入的JSON中没有saleCatID字段！");
		} else {
			try{
				Object obj = jsonObject.get("saleCatID");
				// JSONObject.NULL prints as null, so this text comparison catches a JSON null
				// value before getLong runs.
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中saleCatID字段为空！");
				} else {
					this.saleCatID = jsonObject.getLong("saleCatID");
				}
			} catch(JSONException e){
				throw new JSONException("传入的JSON中saleCatID字段类型错误：需要long类型！");
			}
			if(this.saleCatID == null || JSONObject.NULL.toString().equals(this.saleCatID.toString())){
				throw new JSONException("传入的JSON中saleCatID字段为空！");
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
		// Problems are returned as CRLF-terminated lines rather than thrown; an empty string means
		// saleCatID was set from the map.
		StringBuffer logResult = new StringBuffer("");
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// A missing key and a null value produce the same message.
		if(map.get("saleCatID") == null){
			logResult.append("传入的map对象中saleCatID字段为NULL！").append("\r\n");
		} else {
			// Only an exact Long is accepted, so an Integer 7 is logged as a mismatch and
			// saleCatID keeps its earlier value.
			if(!(map.get("saleCatID") instanceof Long)){
				logResult.append("传入的map对象中saleCatID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("saleCatID").getClass()).append("\r\n");
			} else {
				this.saleCatID = (Long)map.get("saleCatID");
			}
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
		JSONObject jsonObject = null;
		// Reuses toJson and parses its text, so the JSONObject always matches the string form.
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
		// The field is written with a leading comma that is removed afterwards; saleCatID 12 gives
		// {"saleCatID":12} and an unset ID gives {"saleCatID":null}.
		StringBuilder json = new StringBuilder("{");
		if (this.saleCatID != null) {
			json.append(",").append("\"saleCatID\":").append(this.saleCatID.toString());
		} else {
			json.append(",").append("\"saleCatID\":").append("null");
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
		Map<String, Object> map = new HashMap<String, Object>();
		// The key is always present, with a null value when no ID is set.
		map.put("saleCatID", this.saleCatID);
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
		// Key-value request data is not supported; every call throws RequestParamException.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		return new ShoppingOrderCheckInitGiftSaleCatInfosElementO();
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
	 * Returns the live map, so changes by callers show in this instance's toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
