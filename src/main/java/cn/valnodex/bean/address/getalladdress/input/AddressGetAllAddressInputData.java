/*
 * Holds the scope and paging fields of a request for all addresses and converts them between JSON
 * text, org.json objects and maps. fromJson checks and parses the string, then fromJsonObject
 * requires a non-null scope while pageSize and pageNumber are optional. toJson writes all three
 * fields, and toJsonObject parses that text back. fromMap reads only the two paging fields and
 * reports problems as text, while toMap returns all three.
 */
package cn.valnodex.bean.address.getalladdress.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddressGetAllAddressInputData implements BaseInputData, Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	public AddressGetAllAddressInputData() {

	}

	/**
	 * scope must be non-null after fromJsonObject. The paging fields may stay null, and toJson
	 * writes them as the JSON literal null.
	 */
	private String scope = null;
	private Integer pageSize = null;
	private Integer pageNumber = null;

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
	 * @return pageSize
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	/**
	 * pageSize
	 */
	public void setPageSize(Integer _pageSize) {
		this.pageSize = _pageSize;
	}

	/**
	 * @return pageNumber
	 */
	public Integer getPageNumber() {
		return pageNumber;
	}

	/**
	 * pageNumber
	 */
	public void setPageNumber(Integer _pageNumber) {
		this.pageNumber = _pageNumber;
	}


	/* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AddressGetAllAddressInputData{");
        sb.append("scope=").append(scope).append(", ");
        sb.append("pageSize=").append(pageSize).append(", ");
        sb.append("pageNumber=").append(pageNumber).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null and empty input are rejected before parsing. Any parse failure is rethrown as a
     * JSONException with the parser's message appended.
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
     * A failing scope check throws before the paging fields are touched. A later paging error
     * leaves the newly assigned scope in place.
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
			// A JSON null and the string "null" both print as null, so both are rejected as an
			// empty scope.
			Object obj = jsonObject.get("scope");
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

		// A missing key or a null value leaves pageSize as it was, so a value set earlier
		// survives. getInt truncates a fractional value, turning 2.5 into 2.
		if (jsonObject.has("pageSize")) {
			try {
				Object obj = jsonObject.get("pageSize");
				if (obj != null && !"null".equals(obj.toString())) {
					pageSize = jsonObject.getInt("pageSize");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中pageSize字段类型错误：需要int类型！");				
			}
			if (pageSize == null || "null".equals(pageSize.toString())) {
				pageSize = null;
			}
		}

		// pageNumber follows the same optional rules as pageSize.
		if (jsonObject.has("pageNumber")) {
			try {
				Object obj = jsonObject.get("pageNumber");
				if (obj != null && !"null".equals(obj.toString())) {
					pageNumber = jsonObject.getInt("pageNumber");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中pageNumber字段类型错误：需要int类型！");				
			}
			if (pageNumber == null || "null".equals(pageNumber.toString())) {
				pageNumber = null;
			}
		}

	}

	/**
	 * fromMap
	 */
    @Override
	public String fromMap(Map<String, Object> map) {
		// scope is never read from the map. Each paging field must be an exact Integer: a Long 10
		// is reported with its class and leaves the field unchanged. Both fields are checked even
		// after the first fails, so the result can hold two CRLF-terminated lines. An empty result
		// means both were set.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		if (map.get("pageSize") == null) {
			logResult.append("传入的map对象中pageSize字段为NULL！").append("\r\n");
		} else {
			if (map.get("pageSize") instanceof Integer) {
				this.pageSize = (Integer) map.get("pageSize");
			} else {
				logResult.append("传入的map对象中pageSize字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("pageSize").getClass()).append("\r\n");
			}
		}

		if (map.get("pageNumber") == null) {
			logResult.append("传入的map对象中pageNumber字段为NULL！").append("\r\n");
		} else {
			if (map.get("pageNumber") instanceof Integer) {
				this.pageNumber = (Integer) map.get("pageNumber");
			} else {
				logResult.append("传入的map对象中pageNumber字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("pageNumber").getClass()).append("\r\n");
			}
		}

		return logResult.toString();
	}

	/**
	 * Builds the text with toJson and parses it back, so it also rewrites quotes in the stored
	 * scope.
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
		// Each field gets a leading comma that is stripped after the brace at the end. For
		// example, scope home, pageSize 20 and a null pageNumber give
		// {"scope":"home","pageSize":20,"pageNumber":null}.
		final StringBuilder json = new StringBuilder("{");
		if (scope != null) {
			boolean hasQuote = false;
			// Double quotes become spaces in the stored scope itself, and the value is trimmed
			// only if a quote was found, so a"b becomes a b.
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

		if (pageSize != null) {
			// Integers are written unquoted, as JSON numbers.
			json.append(",").append("\"pageSize\":").append(pageSize.toString());
		} else {
			json.append(",").append("\"pageSize\":").append("null");
		}

		if (pageNumber != null) {
			json.append(",").append("\"pageNumber\":").append(pageNumber.toString());
		} else {
			json.append(",").append("\"pageNumber\":").append("null");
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
		// Null fields are still put as keys, so the map always has all three keys and never
		// localData.
		final Map<String, Object> map = new HashMap<String, Object>();
		map.put("scope", scope);
		map.put("pageSize", pageSize);
		map.put("pageNumber", pageNumber);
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
        return new AddressGetAllAddressInputData();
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
     * Starts as an empty map. It is printed by toString but excluded from the JSON and map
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
