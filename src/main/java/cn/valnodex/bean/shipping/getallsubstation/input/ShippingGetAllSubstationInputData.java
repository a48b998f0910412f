/*
 * Holds an input payload made of a required scope string, a channel type that starts as "2", and a
 * free-form local data map, and converts it to and from JSON text, JSONObject and Map forms.
 * fromJson checks the raw text and passes the parsed object to fromJsonObject. That is the only
 * method that fills scope from outside data. toJsonObject builds its result through toJson, so
 * both writing paths share toJson's quote handling. Only scope appears in the JSON and Map
 * outputs. Key=value request parameters are refused, and clone yields a fresh default instance.
 */
package cn.valnodex.bean.shipping.getallsubstation.input;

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

public final class ShippingGetAllSubstationInputData implements BaseInputData, Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    // ====== 输入数据 ======
    /* 服务范围 */
    private String scope = null;

    /* 渠道类型 */
    private String channelType = "2";

    // ====== 本地数据 ======
    /* 存放其他任何需要的本地数据 */
    private Map<String, Object> localData = new HashMap<>();

    // ====== =============================================
    // ====== 输入数据
    // ====== =============================================
    /**
     * 服务范围
     */
    public String getScope() {
        return scope;
    }

    /**
     * 服务范围
     */
    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * 渠道类型
     */
    public String getChannelType() {
        return channelType;
    }

    /**
     * 渠道类型
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    // ====== =============================================
    // ====== 本地数据
    // ====== =============================================
    /**
     * 存放其他任何需要的本地数据
     */
    public Map<String, Object> getLocalData() {
        // Returns the field itself, so a caller's changes land directly in this object; neither
        // toJson nor toMap includes this map.
        return localData;
    }

    /**
     * 存放其他任何需要的本地数据
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

    /**
     * 描述：输出当前对象内容
     */
    @Override
    public String toString() {
        // channelType is left out, so two objects that differ only in channel type print the same.
        StringBuilder sb = new StringBuilder("ShippingGetAllSubstationInputData{");
        sb.append("scope=").append(scope).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    // ====== =============================================
    // ====== JSON数据
    // ====== =============================================
    /**
     * 描述：从JSON字符串生成对象
     *
     * @param json JSON字符串
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // 1.入参校验
        if (json == null) {
            // Null and empty text are rejected here with separate messages; blank text such as " "
            // passes this check and fails in the parser instead.
            throw new JSONException("传入的JSON字符串为NULL！");
        } else {
            if (json.length() == 0) {
                throw new JSONException("传入的JSON字符串为空字符串！");
            }
        }
        // 2.创建JSONObject对象
        JSONObject jsonObject;
        try {
            // Any parser failure, for example text not starting with '{', is rewrapped as a
            // JSONException that carries the parser's message.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        // 3.调用fromJsonObject方法
        fromJsonObject(jsonObject);
    }

    /**
     * 描述：从JSONObject对象生成对象
     *
     * @param jsonObject JSONObject对象
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // 0.入参校验
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // === 赋值输入数据 ===

        // A.scope
        if (!jsonObject.has("scope")) {
            // scope is mandatory: a missing key throws before anything is assigned, so an earlier
            // scope value stays in place.
            throw new JSONException("传入的JSON中没有scope字段！");
        }
        try {
            Object obj = jsonObject.get("scope");
            // A JSON null arrives as JSONObject.NULL, whose text is "null", so this comparison
            // catches it.
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中scope字段为空！");
            }
            this.scope = jsonObject.getString("scope");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
        }
        // The same text comparison also rejects a real string "null": {"scope":"null"} fails here,
        // after this.scope has already been set to "null".
        if (this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }
    }

    /**
     * 描述：从Map对象生成对象
     *
     * @param map Map对象
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // Reads nothing from the map. A non-null map leaves every field as it was and returns an
        // empty string; a null map returns one CRLF-terminated log line. Problems go into the
        // returned text, never into an exception.
        StringBuffer logResult = new StringBuffer("");

        // 0.入参校验
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
        }

        return logResult.toString();
    }

    /**
     * 描述：生成JSONObject对象
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Builds the text with toJson and parses it back, so this call also rewrites scope when it
        // contains quotes.
        String json = this.toJson(); // 生成json字符串
        // 创建JSONObject对象
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * 描述：生成JSON字符串
     *
     * @return JSON字符串
     */
    @Override
    public String toJson() throws JSONException {
        // === 生成输入数据JSONObject ===
        StringBuilder json = new StringBuilder("{");

        // A.scope
        if (this.scope != null) {
            // 需要判断是否含有双引号，若有则替换为空格
            boolean hasQuote = false;
            // String.replace swaps every quote at once, so the loop body runs at most once. The
            // cleaned text is written back to this.scope, so toJson changes the stored value: a"b"
            // becomes "a b " and, after the trim, "a b".
            while (this.scope.indexOf("\"") >= 0) {
                this.scope = this.scope.replace("\"", " ");
                hasQuote = true;
            }
            // Trims only after a replacement, so leading or trailing spaces in a scope without
            // quotes survive unchanged.
            if (hasQuote) {
                this.scope = this.scope.trim();
            }
            json.append(",").append("\"scope\":").append("\"" + this.scope + "\"");
        } else {
            // A null scope is written as JSON null; reading that output back through
            // fromJsonObject throws, since scope must be non-null there.
            json.append(",").append("\"scope\":").append("null");
        }

        json.append("}");
        String result = json.toString();
        // Every field is written with a leading comma, and this step removes the first one:
        // {,"scope":"x"} becomes {"scope":"x"}. With scope as the only field, this always applies.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 描述：生成Map对象
     */
    @Override
    public Map<String, Object> toMap() {
        // Only scope is stored, possibly as a null value, which HashMap accepts; channelType and
        // localData are not included.
        Map<String, Object> map = new HashMap<>();

        // A.scope
        map.put("scope", this.scope);

        return map;
    }

    // ====== =============================================
    // ====== Request Params
    // ====== =============================================
    /**
     * 描述：从请求参数生成对象
     * <p/>
     * 若不支持请求参数 - K=Value的数据格式，则直接抛出异常：throw new RequestParamException(异常信息);
     *
     * @param reqMap 请求参数Map
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Always throws, so only the JSON and Map forms can fill this object.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 描述：创建对象副本
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a default instance with scope null, channelType "2" and an empty localData; none
        // of this object's values carry over.
        return new ShippingGetAllSubstationInputData();
    }

    // ====== ======================================
    // ====== 私有方法
    // ====== ======================================
    /**
     * 解析requestParam - 请求参数
     * 格式为：key = value
     * 返回Map<String, Object>格式
     *
     * @param requestParam    请求字符串
     * @param delim           分隔符
     * @return Map<String, Object>
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Returns null when either argument is null. Otherwise it maps each key to its value, and
        // a repeated key collects its values in an ArrayList: with delim "&", "a=1&a=2&b=3" gives
        // a=["1","2"] and b="3".
        Map<String, Object> reqMap = null;

        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // Every occurrence of delim becomes "^" so that one tokenizer can split the pairs; a
            // "^" already present in the input therefore also splits pairs.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^"); // 替换成分隔符
            }

            // A first tokenizer pass counts the pairs to size the array, giving one row per pair;
            // the second tokenizer fills those rows in the same order.
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                // StringTokenizer treats a run of "=" as a single separator and skips empty
                // pieces. Only the first two pieces are kept, so "a=b=c" gives key "a" and value
                // "b", and "a" alone gives a null value.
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
                // True only when the key is already present with a non-null value. Otherwise the
                // new value overwrites, so "a&a=2" ends as a="2".
                if (!(!reqMap.containsKey(tokens0[0]) || reqMap.get(tokens0[0]) == null)) {
                    // 值为List集合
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
        }

        return reqMap;
    }
}
