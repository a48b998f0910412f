/*
 * Models a reply made of a numeric error code, an error message and a nested result object, and
 * converts it between JSON text, an org.json JSONObject and a String-keyed map. fromJson parses
 * the text and passes it to fromJsonObject. fromJsonObject checks the three keys in order and
 * hands the nested object to ShoppingOrderCheckInitAccountInfoResultElementO's own fromJsonObject.
 * toJson writes the text by hand and inserts result.toJson(); toJsonObject parses that text again,
 * and toMap nests result.toMap(). fromMap collects problems as text instead of throwing, and
 * localData appears only in toString.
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

public final class ShoppingOrderCheckInitAccountInfoElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	private Long err_code = null ;

	private String err_msg = null ;

	/**
	 * Starts null. getResult creates an empty one on first access, while toJson and toMap write
	 * null for it until it is set or created.
	 */
	private ShoppingOrderCheckInitAccountInfoResultElementO result = null ;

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

	public ShoppingOrderCheckInitAccountInfoResultElementO getResult() {
		// Because of this lazy creation, getResult never returns null. Calling it also changes
		// what toJson and toMap produce for result, from null to the empty object's form.
		if (result == null) {
			result = new ShoppingOrderCheckInitAccountInfoResultElementO();
		}
		return result;
	}

	public void setResult(ShoppingOrderCheckInitAccountInfoResultElementO result) {
		this.result = result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitAccountInfoElementO{");
		sb.append("err_code=").append(err_code).append(", ");
		sb.append("err_msg=").append(err_msg).append(", ");
		sb.append("result=").append(result).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return  sb.toString();
	}

	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty text are rejected with their own messages before the parser sees them.
		if (json == null) { throw new JSONException("传入的JSON字符串为NULL！"); }
		if (json.length() == 0) { throw new JSONException("传入的JSON字符串为空字符串！"); }

		JSONObject jsonObject = null;

		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) { throw new JSONException("传入的JSONObject对象为NULL！"); }

		// Keys are checked in the order err_code, err_msg, result. The first one that is absent,
		// null or of the wrong type throws and later keys stay unread, though earlier fields may
		// already be replaced.
		if (!jsonObject.has("err_code")) { throw new JSONException("传入的JSON中没有err_code字段！"); }
		try {
			Object obj = jsonObject.get("err_code");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中err_code字段为空！"); 
			}
			this.err_code = jsonObject.getLong("err_code");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中err_code字段类型错误：需要long类型！"); 
		}
		if (this.err_code == null || JSONObject.NULL.toString().equals(this.err_code.toString())) {
			throw new JSONException("传入的JSON中err_code字段为空！"); 
		}

		if (!jsonObject.has("err_msg")) { throw new JSONException("传入的JSON中没有err_msg字段！"); }
		try {
			Object obj = jsonObject.get("err_msg");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中err_msg字段为空！"); 
			}
			// Only a value that is null or the JSON null marker is rejected, so an empty string is
			// accepted as a message.
			this.err_msg = jsonObject.getString("err_msg");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中err_msg字段类型错误：需要String类型！"); 
		}
		if (this.err_msg == null || JSONObject.NULL.toString().equals(this.err_msg.toString())) {
			throw new JSONException("传入的JSON中err_msg字段为空！"); 
		}

		if (!jsonObject.has("result")) { throw new JSONException("传入的JSON中没有result字段！"); }
		JSONObject resultJsonObject = null;
		try {
			Object obj = jsonObject.get("result");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中result字段为空！"); 
			}
			resultJsonObject = jsonObject.getJSONObject("result");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中result字段类型错误：需要JSONObject类型！"); 
		}
		if (resultJsonObject == null) { throw new JSONException("传入的JSON中result字段为空！"); }
		// A new result object is assigned before it is filled from the nested JSON. If its
		// fromJsonObject throws, this.result still refers to that new object.
		this.result = new ShoppingOrderCheckInitAccountInfoResultElementO();
		this.result.fromJsonObject(resultJsonObject);
		if (this.result == null || JSONObject.NULL.toString().equals(this.result.toString())) {
			throw new JSONException("传入的JSON中result字段为空！"); 
		}

	}

	@Override
	public String fromMap(Map<String,Object> map) {
		// Messages are gathered one per line with CRLF endings and returned; an empty string means
		// every checked entry was accepted. err_code must be exactly a Long and result exactly a
		// HashMap, so a TreeMap is reported as an unexpected type. A rejected entry leaves the old
		// field value in place.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) { logResult.append("传入的map对象为NULL！").append("\r\n"); return logResult.toString(); }

		if (map.get("err_code") == null ) {
			logResult.append("传入的map对象中err_code字段为NULL！").append("\r\n");
		} else if (!(map.get("err_code") instanceof Long)) {
			logResult.append("传入的map对象中err_code字段类型非预期！预期 — " 
			+ String.valueOf(Long.class) + "；传入 — " 
			+ String.valueOf(map.get("err_code").getClass())).append("\r\n");
		} else {
			this.err_code = (Long) map.get("err_code");
		}
		HashMap<String, Object> resultMap = null;
		if (map.get("result") == null ) {
			logResult.append("传入的map对象中result字段为NULL！").append("\r\n");
		} else if (!(map.get("result") instanceof HashMap)) {
			logResult.append("传入的map对象中result字段类型非预期！预期 — " 
			+ String.valueOf(ShoppingOrderCheckInitAccountInfoResultElementO.class) + "；传入 — " 
			+ String.valueOf(map.get("result").getClass())).append("\r\n");
		} else {
			resultMap = (HashMap<String, Object>) map.get("result");
		}
		// result is replaced only when the map entry passed the checks above, by a new object
		// filled through its own fromMap.
		if (resultMap != null) {
			this.result = new ShoppingOrderCheckInitAccountInfoResultElementO();
			this.result.fromMap(resultMap);
		}

		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		String json = this.toJson();
		try {
			JSONObject jsonObject = new JSONObject(json);

			return jsonObject;
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}

	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the "{," prefix is reduced to "{"
		// afterwards. For example {,"err_code":0,... becomes {"err_code":0,...
		StringBuilder json = new StringBuilder("{");
		if (this.err_code != null) {
			json.append(",").append("\"err_code\":").append(this.err_code.toString());
		} else {
			json.append(",").append("\"err_code\":").append("null");
		}
		if (this.err_msg != null) {
			// Every double quote becomes a space so the text can sit inside quotes, and the text
			// is trimmed if any quote was found. The change is written back to the field, so
			// getErr_msg later returns the altered text. For example, say "hi" becomes say  hi
			// with two spaces.
			boolean hasQuote = false;
			while (this.err_msg.indexOf("\"") >= 0) {
				this.err_msg = this.err_msg.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.err_msg = this.err_msg.trim();
			}
			json.append(",").append("\"err_msg\":").append("\"" + this.err_msg + "\"");
		} else {
			json.append(",").append("\"err_msg\":").append("null");
		}
		if (this.result != null) {
			// The nested object's own toJson text is inserted unchanged, so toJsonObject can only
			// parse the whole text if that part is valid JSON.
			json.append(",").append("\"result\":").append(this.result.toJson());
		} else {
			json.append(",").append("\"result\":").append("null");
		}
		json.append("}");

		String result = json.toString();
		if (result.startsWith("{,") ) {
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	/**
	 * 转换为Map
	 * @return Map对象
	 */
	@Override
	public Map<String, Object> toMap() {
		// result is stored in its map form, not as the object, and as null when unset; localData
		// is left out.
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("err_code", this.err_code);
		map.put("err_msg", this.err_msg);
		if (this.result != null) {
			map.put("result", this.result.toMap());
		} else { map.put("result", null); }

		return map;
	}

	/**
	 * 不支持从请求参数转换，总是抛出异常
	 * @param reqMap 请求参数
	 * @throws RequestParamException 
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 返回新的空对象，不复制属性值
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// The new instance has null fields and an empty localData map, and result is created only
		// when getResult is called.
		ShoppingOrderCheckInitAccountInfoElementO obj = new ShoppingOrderCheckInitAccountInfoElementO();
		return obj;
	}

	/**
	 * Turns key=value pairs separated by delim into a map; for example, x=1;y=2;x=3 with delim ";"
	 * gives x → [1, 3] and y → 2. Each delim and each existing ^ act as separators, only the first
	 * two pieces split on = are kept, and a key with no = maps to null. Null input returns null.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;
		if (requestParam != null && delim != null) {
			String requestParamTemp = requestParam;
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			String[][] tokens = new String[st.countTokens()][2];

			int i = 0;
			while (st.hasMoreElements()) {
				String t = st.nextToken();

				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while (st0.hasMoreElements()) {
					// Extra pieces are read so the tokenizer moves forward, but they are not
					// stored.
					if (j < tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				if (reqMap.containsKey(tokens0[0]) 
						&& reqMap.get(tokens0[0]) != null) {
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList) {
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);

						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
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

	/**
	 * Returns the live map; changes made through it alter this instance.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
