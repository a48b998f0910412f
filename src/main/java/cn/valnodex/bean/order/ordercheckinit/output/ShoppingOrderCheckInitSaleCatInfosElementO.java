/*
 * Holds one sale category ID and converts it between JSON text, org.json objects, plain maps and a
 * hand-built JSON string. fromJson checks the text and passes the parsed JSONObject to
 * fromJsonObject, which requires the key and rejects a null value. toJsonObject works the other
 * way by reparsing the output of toJson. fromMap reports problems as a text log instead of
 * throwing, while fromRequestParams refuses key-value input outright. The localData map appears in
 * toString but is never written by toJson or toMap.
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
 * 结构描述
 * <code>
 * {
 *   "saleCatID": "long:销售分类ID"
 * }
 * </code>
 *
 */
public final class ShoppingOrderCheckInitSaleCatInfosElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until a setter or one of the from methods assigns it, and toJson then writes a
     * JSON null.
     */
    private Long saleCatID = null; // long，销售分类ID

    /**
     * Only toString and the localData accessors touch this map, and none of the JSON or map
     * conversions read or fill it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();


    /**
     * constructor.
     */
    public ShoppingOrderCheckInitSaleCatInfosElementO() {
    }

    /**
     * 获取销售分类ID。
     *
     * @return the saleCatID
     */
    public Long getSaleCatID() {
        return this.saleCatID;
    }

    /**
     * 设置销售分类ID。
     *
     * @param saleCatID
     *            the saleCatID to set
     */
    public void setSaleCatID(Long saleCatID) {
        this.saleCatID = saleCatID;
    }

    @Override
    public String toString() { 
        final StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitSaleCatInfosElementO{");  
        sb.append("saleCatID=").append(this.saleCatID).append(", ");  
        sb.append("localData=").append(this.localData);  
        sb.append("}");  
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty text are rejected before parsing, each with its own message. Any parse
        // error from JSONObject is rewrapped as a JSONException that carries the original message.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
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
        // The key must be present, and a missing key throws before the field is touched, so the
        // previous value survives.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        //saleCatID
        if (jsonObject.has("saleCatID") == false) {
            throw new JSONException("传入的JSON中没有saleCatID字段！");
        } else {
            try {
                Object obj = jsonObject.get("saleCatID");
                // A JSON null, or a value whose text is the word null, is refused. Because this
                // throw sits inside the try, the caller sees the long-type message rather than the
                // empty-value one.
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                    throw new JSONException("传入的JSON中saleCatID字段为空！");
                }
                // getLong fills the field only after the null check passes, and any JSONException
                // from it becomes the long-type message.
                this.saleCatID = jsonObject.getLong("saleCatID");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中saleCatID字段类型错误：需要long类型！");
            }
            if (this.saleCatID == null || JSONObject.NULL.toString().equals(this.saleCatID.toString())) {
                throw new JSONException("传入的JSON中saleCatID字段为空！");
            }
        }

    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // Problems are collected as lines ending in CRLF and returned, so an empty string means
        // the field was set.
        StringBuffer logResult = new StringBuffer("");

        // A null map gives one message and leaves the field unchanged.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        //saleCatID
        if (map.get("saleCatID") == null) {
            logResult.append("传入的map对象中saleCatID字段为NULL！").append("\r\n");
        } else {
            // Only a real Long is taken. An Integer 5 yields a message naming class
            // java.lang.Integer, and the field keeps its old value.
            if ((map.get("saleCatID") instanceof Long) == false) {
                logResult.append("传入的map对象中saleCatID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("saleCatID").getClass())).append("\r\n");
            } else {
                this.saleCatID = ((Long) map.get("saleCatID"));
            }
        }

        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Serialises with toJson and parses the result back, so the returned object holds the same
        // key and value.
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
        // Each field is appended with a leading comma, and the first comma is stripped afterwards.
        // A saleCatID of 7 builds {,"saleCatID":7} and returns {"saleCatID":7}, while a null field
        // gives {"saleCatID":null}.
        StringBuilder json = new StringBuilder("{");
        //saleCatID
        if (saleCatID != null) {
            json.append(",").append("\"saleCatID\":").append(saleCatID.toString());
        } else {
            json.append(",").append("\"saleCatID\":").append("null");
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
        // A new map is built on each call, and a null field is stored as a null value under the
        // key.
        Map<String, Object> map = new HashMap<String, Object>();
        //saleCatID
        map.put("saleCatID", this.saleCatID);
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request input is always refused for this type.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a fresh instance instead of copying this object's values, so saleCatID comes
        // back null and localData empty.
        return new ShoppingOrderCheckInitSaleCatInfosElementO();
    }

    /**
     * 解析请求入参串
     *
     * @param requestParam 入参串
     * @param delim 分隔符
     *
     * @return 入参串Map对象
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;
        // If either argument is null, the method returns null rather than an empty map.
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // Every delimiter becomes a caret, so carets already in the input also split pairs.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            String[][] tokens;
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            int i = 0;
            tokens = new String[st.countTokens()][2];
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                // Each pair is split on the equals sign into at most a key and a value, and
                // further pieces are counted but dropped. A piece without a value leaves null, and
                // because StringTokenizer skips empty tokens, "=v" makes v the key.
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
                // Repeated keys gather into an ArrayList in input order: "a=1&b=2&a=3" with
                // delimiter "&" gives a=[1, 3] and b=2.
                if (reqMap.containsKey(tokens0[0]) == true && reqMap.get(tokens0[0]) != null) {
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof ArrayList) {
                        @SuppressWarnings("unchecked")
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
        }
        return reqMap;
    }

    /**
     * @return the localData
     */
    public Map<String, Object> getLocalData() {
        // Returns the stored map itself, so callers change this object's data through it.
        return localData;
    }

    /**
     * @param localData the localData to set
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

}
