/*
 * Holds a single region id (geoID) as one element of the substation lookup request's geoList, and
 * converts it to and from JSON text, org.json objects and plain maps. JSON input goes through
 * fromJson, which checks the raw text and hands the parsed object to fromJsonObject. Output goes
 * through toJson, and toJsonObject reparses that text. JSON conversion throws JSONException, while
 * map conversion reports problems as returned text instead of throwing. localData appears in
 * toString and its accessors but is not read or written by any conversion method.
 */
package cn.valnodex.bean.address.getbelongsubstation.input;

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
 * 获取所属分站列表接口GeoID对象
 */
public final class ShippingGetBelongSubstationGeoListElementI implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 地区id
     */
    private Long geoID = null;

    /**
     * 本地数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 地区id
     *
     * @return geoID 地区id
     */
    public Long getGeoID() {
        // Returns null until a value is set by setGeoID, fromJsonObject or fromMap.
        return geoID;
    }

    /**
     * 地区id
     *
     * @param geoID 地区id
     */
    public void setGeoID(Long geoID) {
        this.geoID = geoID;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShippingGetBelongSubstationGeoListElementI{");
        sb.append("geoID=").append(geoID).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty strings are rejected before parsing, so callers get a specific message
        // rather than a parser error.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try {
            // Any parse failure, checked or not, is rethrown as JSONException carrying the
            // parser's message.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // geoID
        if (!jsonObject.has("geoID")) {
            // geoID is mandatory here: a missing key throws, whereas fromMap only records the
            // problem.
            throw new JSONException("传入的JSON中没有geoID字段！");
        }

        // Every JSONException raised in this block is rethrown with the message that a long is
        // required.
        try {
            Object obj = jsonObject.get("geoID");
            // Catches an explicit JSON null before getLong; comparing text with JSONObject.NULL
            // also matches a string value whose text is null.
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                // geoID字段值为null
                throw new JSONException("传入的JSON中geoID字段为空！");
            }
            this.geoID = jsonObject.getLong("geoID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中geoID字段类型错误：需要long类型！");
        }

        // geoID
        if (this.geoID == null || JSONObject.NULL.toString().equals(this.geoID.toString())) {
            throw new JSONException("传入的JSON中geoID字段为空！");
        }
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");
        // A null map returns at once with one message; otherwise the result is empty when geoID
        // was accepted.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // geoID
        if (map.get("geoID") == null) {
            logResult.append("传入的map对象中geoID字段为NULL！").append("\r\n");
        } else if (!(map.get("geoID") instanceof Long)) {
            // Only an exact Long is taken: a map holding Integer 5 yields a type message and
            // leaves geoID as it was.
            logResult.append("传入的map对象中geoID字段类型非预期！预期 — " + String.valueOf(Long.class)
                    + "；传入 — " + String.valueOf(map.get("geoID").getClass())).append("\r\n");
        } else {
            this.geoID = (Long) map.get("geoID");
        }

        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        String json = toJson();

        JSONObject jsonObject;
        try {
            // Reparses the text from toJson, so the returned object mirrors that output.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");

        // geoID
        if (this.geoID != null) {
            // Each field is written with a leading comma that is stripped afterwards, e.g. geoID
            // 42 gives {,"geoID":42} and then {"geoID":42}.
            json.append(",").append("\"geoID\":").append(this.geoID.toString());
        } else {
            // A null geoID is written as JSON null, which fromJsonObject rejects when read back.
            json.append(",").append("\"geoID\":").append("null");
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
        Map<String, Object> map = new HashMap<String, Object>();

        // The key is present even when geoID is null; localData is not included.
        map.put("geoID", this.geoID);

        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request input is never accepted; this always throws.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a fresh instance with geoID null and an empty localData, not a copy of this
        // object's values.
        return new ShippingGetBelongSubstationGeoListElementI();
    }

    /**
     * 解析底层获取的请求参数
     *
     * @param requestParam 请求参数串
     * @param delim 参数分隔符
     * @return 参数map
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        if (requestParam == null || delim == null) {
            return null;
        }

        String requestParamTemp = requestParam;
        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }

        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        int i = 0;
        for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
             st.hasMoreElements(); i++) {
            String t = st.nextToken();

            String[] tokens0 = new String[2];

            int j = 0;
            for (StringTokenizer st0 = new StringTokenizer(t, "=");
                 st0.hasMoreElements(); j++) {
                if (j < tokens0.length) {
                    tokens0[j] = st0.nextToken();
                }
            }
            tokens[i] = tokens0;
        }

        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int k = 0; k < tokens.length; k++) {
            String[] tokens0 = tokens[k];
            if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                Object value = reqMap.get(tokens0[0]);
                if (value instanceof ArrayList) {
                    ArrayList<String> arrayListValue = (ArrayList<String>) value;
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
     * 本地数据
     *
     * @return 本地数据
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * 本地数据
     *
     * @param localData 本地数据
     */
    public void setLocalData(Map<String, Object> localData) {
        // Stores the given map itself, so later changes by the caller are visible through
        // getLocalData.
        this.localData = localData;
    }
}
