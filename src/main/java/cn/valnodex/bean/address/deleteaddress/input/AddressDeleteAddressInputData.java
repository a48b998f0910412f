/*
 * Holds the three request fields for deleting a shipping address and converts them between JSON
 * text, org.json objects and maps. fromJson checks and parses the raw string, then hands the
 * object to fromJsonObject, which requires every field to be present and non-null. toJson writes
 * all three fields, and toJsonObject parses that text back into a JSONObject. fromMap fills only
 * shipAddrID and reports problems as text instead of throwing, while toMap returns all three
 * fields.
 */
package cn.valnodex.bean.address.deleteaddress.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddressDeleteAddressInputData implements BaseInputData, Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	public AddressDeleteAddressInputData() {

	}

	/**
	 * fromJsonObject requires all three fields. toJson writes a null field as the JSON literal
	 * null.
	 */
	private String scope = null;
	private Long shipAddrID = null;
	private String needReturn = null;

	/**
	 * @return scope
	 */
	public String getScope() {
		return scope;
	}

	/**
	 * scope
	 */
	public void setScope(String _scope) {
		this.scope = _scope;
	}

	/**
	 * @return shipAddrID
	 */
	public Long getShipAddrID() {
		return shipAddrID;
	}

	/**
	 * shipAddrID
	 */
	public void setShipAddrID(Long _shipAddrID) {
		this.shipAddrID = _shipAddrID;
	}

	/**
	 * @return needReturn
	 */
	public String getNeedReturn() {
		return needReturn;
	}

	/**
	 * needReturn
	 */
	public void setNeedReturn(String _needReturn) {
		this.needReturn = _needReturn;
	}


	/* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AddressDeleteAddressInputData{");
        sb.append("scope=").append(scope).append(", ");
        sb.append("shipAddrID=").append(shipAddrID).append(", ");
        sb.append("needReturn=").append(needReturn).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null and empty input are rejected before parsing. Any parse failure is rethrown as a
     * JSONException with the parser's message appended, so callers handle one exception type.
     */
    @Override
    public void fromJson(String json) throws JSONException {
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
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
     * Fields are checked in the order scope, shipAddrID, needReturn, and the first failure throws.
     * Fields assigned before that failure keep their new values.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		if (jsonObject.has("scope") == false) {
			throw new JSONException("传入的JSON中没有scope字段！");				
		}
		try {
			Object obj = jsonObject.get("scope");
			// A JSON null and the string "null" both print as null, so both are rejected as an
			// empty field.
			if (obj == null || "null".equals(obj.toString())) {
				throw new JSONException("传入的JSON中scope字段为空！");
			}
			scope = jsonObject.getString("scope");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");				
		}
		if (scope == null || "null".equals(scope.toString())) {
			throw new JSONException("传入的JSON中scope字段为空！");				
		}

		if (jsonObject.has("shipAddrID") == false) {
			throw new JSONException("传入的JSON中没有shipAddrID字段！");				
		}
		try {
			Object obj = jsonObject.get("shipAddrID");
			if (obj == null || "null".equals(obj.toString())) {
				throw new JSONException("传入的JSON中shipAddrID字段为空！");
			}
			// getLong accepts a number or numeric string and truncates a fractional value, so 12.9
			// is stored as 12.
			shipAddrID = jsonObject.getLong("shipAddrID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中shipAddrID字段类型错误：需要long类型！");				
		}
		if (shipAddrID == null || "null".equals(shipAddrID.toString())) {
			throw new JSONException("传入的JSON中shipAddrID字段为空！");				
		}

		if (jsonObject.has("needReturn") == false) {
			throw new JSONException("传入的JSON中没有needReturn字段！");				
		}
		try {
			Object obj = jsonObject.get("needReturn");
			if (obj == null || "null".equals(obj.toString())) {
				throw new JSONException("传入的JSON中needReturn字段为空！");
			}
			needReturn = jsonObject.getString("needReturn");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中needReturn字段类型错误：需要String类型！");				
		}
		if (needReturn == null || "null".equals(needReturn.toString())) {
			throw new JSONException("传入的JSON中needReturn字段为空！");				
		}

	}

	/**
	 * fromMap
	 */
    @Override
	public String fromMap(Map<String, Object> map) {
		// Problems are collected as CRLF-terminated lines instead of being thrown, and an empty
		// result means shipAddrID was set. Only an exact Long is accepted: an Integer 5 is
		// reported with its class, and the field is left unchanged.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		if (map.get("shipAddrID") == null) {
			logResult.append("传入的map对象中shipAddrID字段为NULL！").append("\r\n");
		} else {
			if (map.get("shipAddrID") instanceof Long) {
				this.shipAddrID = (Long) map.get("shipAddrID");
			} else {
				logResult.append("传入的map对象中shipAddrID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("shipAddrID").getClass()).append("\r\n");
			}
		}

		return logResult.toString();
	}

	/**
	 * Builds the text with toJson and parses it back, so it also rewrites quotes in the stored
	 * string fields.
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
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
	 * toJson
	 */
    @Override
	public String toJson() throws JSONException {
		// Each field is written with a leading comma, and the comma after the opening brace is
		// removed at the end. For example, scope a, shipAddrID 7 and a null needReturn give
		// {"scope":"a","shipAddrID":7,"needReturn":null}.
		final StringBuilder json = new StringBuilder("{");
		if (scope != null) {
			boolean hasQuote = false;
			// Double quotes are replaced by spaces and written back into the field itself. The
			// result is trimmed only if a quote was found, so a"b becomes a b, and a value wrapped
			// in quotes loses the padding. One replace call clears every quote, so the loop body
			// runs once.
			while (scope.indexOf("\"") >= 0) {
				scope = scope.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				scope = scope.trim();
			}
			json.append(",").append("\"scope\":").append("\"" + scope + "\"");
		} else {
			json.append(",").append("\"scope\":").append("null");
		}

		if (shipAddrID != null) {
			// The Long is written unquoted, as a JSON number.
			json.append(",").append("\"shipAddrID\":").append(shipAddrID.toString());
		} else {
			json.append(",").append("\"shipAddrID\":").append("null");
		}

		// needReturn gets the same quote replacement and trimming as scope, which also changes the
		// stored field.
		if (needReturn != null) {
			boolean hasQuote = false;
			while (needReturn.indexOf("\"") >= 0) {
				needReturn = needReturn.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				needReturn = needReturn.trim();
			}
			json.append(",").append("\"needReturn\":").append("\"" + needReturn + "\"");
		} else {
			json.append(",").append("\"needReturn\":").append("null");
		}

		json.append("}");
		String result = json.toString();
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 转换成Map类型时，需要返回所有成员属性的数据
	 */
	@Override
	public Map<String, Object> toMap() {
		// Null fields are still put as keys, so the map always has all three keys. localData is
		// not included.
		final Map<String, Object> map = new HashMap<String, Object>();
		map.put("scope", scope);
		map.put("shipAddrID", shipAddrID);
		map.put("needReturn", needReturn);
		return map;
	}

    /**
     * Key-value input is always refused, so this type is filled only from JSON or a map.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        return new AddressDeleteAddressInputData();
    }

    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;
        if (requestParam == null || delim == null) {
            return reqMap;
        }
        String requestParamTemp = requestParam;
        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        String[][] tokens = new String[st.countTokens()][2];
        int i = 0;
        while (st.hasMoreElements()) {
            String t = st.nextToken();
            String tokens0[] = new String[2];
            StringTokenizer st0 = new StringTokenizer(t, "=");
            int j = 0;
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
            if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                Object value = reqMap.get(tokens0[0]);
                if (value instanceof ArrayList) {
                    ArrayList<String> arrayListValue = (ArrayList) value;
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
        return reqMap;
    }

    /**
     * Starts as an empty map. It is printed by toString but left out of the JSON and map
     * conversions, and the setter stores the given reference as is.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

}
