/*
 * Holds an error code, an error message and a nested result element, and converts them to and from
 * JSON text, org.json JSONObject values and plain maps. fromJson parses text and hands off to
 * fromJsonObject, which requires all three keys and passes the result object on to the nested
 * element's own fromJsonObject. toJsonObject builds text with toJson and then parses it back, so
 * both output paths share one serializer. fromMap collects problems into a returned message string
 * instead of throwing. Key-value request parameters are refused outright.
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

public final class ShoppingOrderCheckInitGiftcardInfoElementO implements BaseInputData, BaseOutputData, Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until fromJsonObject or fromMap sets it; toJson then writes a JSON null.
     */
    private Long err_code = null;
    private String err_msg = null;
    /**
     * Starts as an empty element, so toJson and toMap nest an empty result even before any
     * parsing.
     */
    private ShoppingOrderCheckInitGiftcardInforesultElementO result = new ShoppingOrderCheckInitGiftcardInforesultElementO();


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

    public ShoppingOrderCheckInitGiftcardInforesultElementO getResult() {
        return result;
    }

    public void setResult(ShoppingOrderCheckInitGiftcardInforesultElementO result) {
        this.result = result;
    }

    /**
     * localData is printed here but is never written by toJson or toMap.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitGiftcardInfoElementO{");
        sb.append("err_code=").append(err_code).append(", ");
        sb.append("err_msg=").append(err_msg).append(", ");
        sb.append("result=").append(result).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null or zero-length input is rejected before parsing, and any parser failure is rethrown as
     * a JSONException that carries the parser's message.
     */
    public void fromJson(String json) throws JSONException {
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        } else if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }


    /**
     * Each field goes through the same steps: the key must exist, its value must not be JSON null,
     * and it must convert to the expected type. A type failure is reported with its own message,
     * and the first failure stops the parse.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        if (!jsonObject.has("err_code")) {
            throw new JSONException("传入的JSON中没有err_code字段！");
        }
        try {
            Object obj = jsonObject.get("err_code");
            // JSONObject.NULL prints as "null", so a value whose text is exactly "null" counts as
            // missing.
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中err_code字段为空！");
            }
            // The empty-value JSONException thrown above is caught by this same block, so a null
            // err_code is reported as a type error.
            this.err_code = jsonObject.getLong("err_code");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中err_code字段类型错误：需要long类型！");
        }	
        if (this.err_code == null || JSONObject.NULL.toString().equals(this.err_code.toString())) {
            throw new JSONException("传入的JSON中err_code字段为空！");
        }


        if (!jsonObject.has("err_msg")) {
            throw new JSONException("传入的JSON中没有err_msg字段！");
        }
        try {
            Object obj = jsonObject.get("err_msg");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中err_msg字段为空！");
            }
            this.err_msg = jsonObject.getString("err_msg");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中err_msg字段类型错误：需要String类型！");
        }	
        if (this.err_msg == null || JSONObject.NULL.toString().equals(this.err_msg.toString())) {
            throw new JSONException("传入的JSON中err_msg字段为空！");
        }


        if (!jsonObject.has("result")) {
            throw new JSONException("传入的JSON中没有result字段！");
        }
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
        if (resultJsonObject != null) {
            // A new element replaces the current one, so fields from an earlier parse are not
            // carried over into the result.
            this.result = new ShoppingOrderCheckInitGiftcardInforesultElementO();
            this.result.fromJsonObject(resultJsonObject);
        } else {
            throw new JSONException("传入的JSON中result字段为空！");
        }
        if (this.result == null || JSONObject.NULL.toString().equals(this.result.toString())) {
            throw new JSONException("传入的JSON中result字段为空！");
        }
    }


    /**
     * Returns an empty string when every checked field was accepted. Otherwise it returns one
     * CRLF-terminated line per problem, and fields that were accepted are still assigned.
     */
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        if (map.get("err_code") == null) {
            logResult.append("传入的map对象中err_code字段为NULL！").append("\r\n");
        } else if (!(map.get("err_code") instanceof Long)) {
            logResult.append("传入的map对象中err_code字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("err_code").getClass())).append("\r\n");
        } else {
            this.err_code = (Long) map.get("err_code");
        }

        HashMap<String, Object> resultMap = null;
        if (map.get("result") == null) {
            logResult.append("传入的map对象中result字段为NULL！").append("\r\n");
        } else if (!(map.get("result") instanceof HashMap)) {
            logResult.append("传入的map对象中result字段类型非预期！预期 — " + String.valueOf(result.getClass()) + "；传入 — " + String.valueOf(map.get("result").getClass())).append("\r\n");
        } else {
            resultMap = (HashMap) map.get("result");
        }
        if (resultMap != null) {
            this.result = new ShoppingOrderCheckInitGiftcardInforesultElementO();
            this.result.fromMap(resultMap);
        }

        return logResult.toString();
    }


    /**
     * Reparsing the text from toJson makes any malformed output surface here as a JSONException.
     */
    public JSONObject toJsonObject() throws JSONException {
        String json = this.toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * Every field is written with a leading comma, and the first comma is removed at the end. For
     * example, err_code 0, err_msg "ok" and an empty result give
     * {"err_code":0,"err_msg":"ok","result":...}.
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        if(this.err_code != null) {
            json.append(",").append("\"err_code\":").append(this.err_code.toString());
        } else {
            json.append(",").append("\"err_code\":").append("null");
        }
        if(this.err_msg != null) {
            // Double quotes in err_msg are replaced with spaces and the field itself is
            // overwritten, then trimmed. For example, "\"bad\" input" becomes "bad  input" both in
            // the output and in the object afterwards.
            boolean hasQuote = false;
            while (this.err_msg.indexOf("\"") >= 0) {
                this.err_msg = this.err_msg.replace("\"", " ");  
                hasQuote = true;
            }
            if(hasQuote) {
                this.err_msg = this.err_msg.trim();
            }
            json.append(",").append("\"err_msg\":").append("\"" + this.err_msg + "\"");
        } else {
            json.append(",").append("\"err_msg\":").append("null");
        }
        if(this.result != null) {
            json.append(",").append("\"result\":").append(this.result.toJson());
        } else {
            json.append(",").append("\"result\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Removes the comma that the first appended field placed right after the opening brace.
        if(result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }


    /**
     * The nested result becomes its own map, so the output is a two-level map and not element
     * objects.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("err_code", this.err_code);
        map.put("err_msg", this.err_msg);
        if (this.result != null) {
            map.put("result", this.result.toMap());
        } else {
            map.put("result", null);
        }

        return map;
    }


    /**
     * Always throws, so this type can only be filled from JSON or from a map.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap)
    		throws RequestParamException {
    	throw new RequestParamException("不支持KV格式的数据！");
    }


	/**
	 * Returns a new, empty instance; no field values are copied.
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		return new ShoppingOrderCheckInitGiftcardInfoElementO();
	}

	/**
	* 从字符串中筛选K-V对
	* @param requestParam 原始字符串，格式：key1=value1&key2=value2&...: String
	* @param delim 分隔符: String
	* @return Map<String, Object>: K-V字典
	*/
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Returns null when either argument is null. Otherwise it splits on delim, then on "=".
		// For example, "a=1&b=2&a=3" with "&" gives a→[1, 3] and b→"2".
		Map<String, Object> reqMap = null;
		if (requestParam != null && delim != null) {
			String requestParamTemp = requestParam;
			// Every occurrence of a multi-character delimiter becomes a single "^" so that
			// StringTokenizer can split on it.
			while (requestParamTemp.indexOf(delim) >= 0) {
				//因StringTokenizer无法直接识别用多个单字符作为一个分隔符，需要调用以下代码，统一转为“^”字符，再分隔解析
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			StringTokenizer st = null;
			st = new StringTokenizer(requestParamTemp, "^");
			String[][] tokens = new String[st.countTokens()][2];
			StringTokenizer st0 = null;
			int i = 0;
			int j = 0;
			while (st.hasMoreElements()) {
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				st0 = new StringTokenizer(t, "=");
				j = 0;
				// Only the first two "=" tokens are kept, so "k=v=w" stores key k with value v. A
				// pair with no "=" leaves the value null.
				while (st0.hasMoreElements()) {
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
				// A key already mapped to null is simply overwritten by the later pair rather than
				// turned into a list.
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList) {
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
						// The second occurrence of a key turns its single String into a list of
						// both values, and later occurrences are appended to that list.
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
     * Carried alongside the parsed fields, shown by toString, and not touched by any of the
     * conversion methods.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * @return the localData
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * @param localData the localData to set
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
