/*
 * Holds the request parameters for fetching province, city and district data and converts them to
 * and from JSON. fromJson checks the text, parses it into a JSONObject and hands it to
 * fromJsonObject, which requires a scope value that is present and not the text "null".
 * toJsonObject works the other way: it builds text with toJson and reparses it. Only scope travels
 * through JSON and toMap, while channelType and localData stay with the instance.
 * fromRequestParams refuses key-value input.
 */
package cn.valnodex.bean.address.getallgeo.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 获取省/城市/区域信息的数据对象类
 *
 */
@SuppressWarnings("serial")
public final class AddressGetAllGeoInputData implements BaseInputData, Serializable, Cloneable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	private String scope = null;// Query参数：查询范围

	/**
	 * Defaults to "2". No method here reads it from or writes it to JSON, the map or toString, so
	 * only its setter changes it.
	 */
	private String channelType = "2";          // 客户端渠道标记

    public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getChannelType() {
    	return channelType;
    }

    public void setChannelType(String channelType) {
    	this.channelType = channelType;
    }	
	
	/**
	 * 序列化
	 */
	public String toString() {
		// Output looks like AddressGetAllGeoInputData{scope=city, localData={}}, and channelType
		// is left out.
		StringBuilder sb = new StringBuilder(this.getClass().getSimpleName() + "{");
		sb.append("scope=").append(scope).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	// =========================================================================================

	/**
	 * 从JSON字符串生成一个JSON数据对象
	 * 
	 * @param json
	 */
	public void fromJson(String json) throws JSONException {
		/**
		 * 验证传入的JSON字符串是否合法
		 */
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		// Empty text gets its own message here instead of reaching the JSONObject parser.
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		/**
		 * 把json验证为JSONObject型的字符串
		 */
		JSONObject jsonObject = null;
		try {
			// Any parser failure, including runtime exceptions, is rewrapped as a JSONException
			// carrying the parser's message, so callers handle a single exception type.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		/**
		 * 从JSONObject对象进行JSON数据解析
		 */
		this.fromJsonObject(jsonObject);
	}
	
	/**
	 * 从JSONObject对象生成一个JSON数据对象
	 * 
	 * @param jsonObject
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		/**
		 * 验证传入的JSON对象是否合法
		 */
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		/**
		 * 取出JSON对象中的字段值
		 */
		// scope字段
		if (jsonObject.has("scope")) {
			// A failure from getString is reported as a type error; a missing key is reported
			// separately in the else branch.
			try {
				scope = jsonObject.getString("scope");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中scope字段类型错误：" + "需要long类型！");
			}
		} else {
			throw new JSONException("传入的JSON中没有scope字段！");
		}
		/**
		 * 验证scope字段合法性
		 */
		if (scope == null || JSONObject.NULL.toString().equals(scope.toString())) {
			throw new JSONException("传入的JSON中scope字段为空！");
		}
	}
	
	/**
	 * 将一个JSON数据对象生成JSONObject对象
	 * 
	 * @return
	 */
	public JSONObject toJsonObject() throws JSONException {
		// 生成JSON文本
		String json = toJson();
		// 转换成JSONObject类型输出
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * 将一个JSON数据对象生成JSON文本
	 * 
	 * @return
	 * @throws JSONException
	 */
	public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
		if (this.scope != null) {
			// JSONObject.quote escapes quotes and control characters. The field is written with a
			// leading comma, and the comma after the opening brace is stripped at the end.
			json.append(",").append("\"scope\":").append(JSONObject.quote(scope));
		} else {
			json.append(",").append("\"scope\":").append("null");
		}
        json.append("}");
        String result = json.toString();
        // Trace: scope "city" builds {,"scope":"city"}, and this strip yields {"scope":"city"}. A
        // null scope yields {"scope":null}.
        if (result.startsWith("{,")) {
        	result = "{" + result.substring("{,".length());
    	}
    	return result;
	}

	/**
	 * 将一个JSON数据对象映射到一个KV数据对象
	 * 
	 * @return
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		// The key is always present and holds null when scope is unset.
		map.put("scope", scope);
		return map;
	}

	/**
	 * 从KV数据对象映射到一个JSON数据对象
	 * 
	 * @return
	 */
	public String fromMap(Map<String, Object> map) {
		return null;
	}

	// =========================================================================================

	/**
	 * 从请求参数数创建对象
	 * 
	 * @param reqMap
	 * @throws RequestParamException
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// This always throws, so an instance is filled only through fromJson, fromJsonObject or
		// the setters.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 从String类型的请求参数数据进行Map解析
	 * <p><b>目前暂时没有使用到这个方法</b>
	 * 
	 * @param requestParam
	 * @return
	 */
	@SuppressWarnings("unused")
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;
		if (requestParam != null && delim != null) {
			String requestParamTemp = requestParam;
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];// 这里建立一个列数为2的二维数组
			String t;// 临时每行数据
			int i = 0;
			for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements();) {
				t = st.nextToken();
				String[] t0 = new String[2];
				int j = 0;
				for (StringTokenizer st0 = new StringTokenizer(t, "="); st0.hasMoreElements();) {
					if (j < t0.length) {
						t0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = t0;
				i++;
			}
			// 重复参数处理
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList) { // List
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) { // String
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				} else {
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		return reqMap;
	}

	//===========================================================================================

	/***
	 * 克隆对象：返回一个新的默认对象
	 */
	public BaseInputData clone() throws CloneNotSupportedException {
		// The copy carries none of this object's state: scope is null, channelType is "2" and
		// localData is a new empty map.
		return new AddressGetAllGeoInputData();
	}

	// =========================================================================================
	
	/**
	 * 本地临时数据<br>
	 * <p><b>该数据字段不会被序列化和反序列化，仅用于本地临时存储数据</b>
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * This replaces the map reference itself; passing null makes toString print localData=null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
