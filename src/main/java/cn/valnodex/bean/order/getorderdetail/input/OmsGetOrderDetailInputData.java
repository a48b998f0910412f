/*
 * Holds the three string request parameters of an order-detail request (scope, orderGeneration,
 * orderCode) and converts them to and from JSON text, org.json objects and maps. fromJson parses
 * the text and passes the object to fromJsonObject, which requires each field to be present,
 * non-null and a string, and stops at the first failure. fromMap instead copies whatever it can
 * and returns a log of the fields it rejected. toJsonObject reparses the output of toJson, and
 * toJson strips double quotes from the fields in place, so serializing can change the stored
 * values. localData travels beside the fields but only toString and getLocalData read it.
 */
package cn.valnodex.bean.order.getorderdetail.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OMS获取订单详情数据封装类
 *
 */
public final class OmsGetOrderDetailInputData implements BaseInputData, Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    //范围
    private String scope = null;

    //orderGeneration
    private String orderGeneration = null;

    //订单编号
    private String orderCode = null;

    /**
     * Side map kept apart from the three fields: toJson, toMap, fromJson and fromMap never touch
     * it, so its contents are not carried through any of the conversions.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getOrderGeneration() {
        return orderGeneration;
    }

    public void setOrderGeneration(String orderGeneration) {
        this.orderGeneration = orderGeneration;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     *     @see Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OmsGetOrderDetailInputData{");
        sb.append("scope=").append(scope).append(", ");
        sb.append("orderGeneration=").append(orderGeneration).append(", ");
        sb.append("orderCode=").append(orderCode).append(", ");
        // localData appears here even though none of the JSON or map forms include it.
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 用json字符串来填充实体
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, each with its own message, so callers
        // can tell the two cases apart from a malformed string.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try {
            // Any parse failure, not only JSONException, is rethrown as a JSONException carrying
            // the parser's message.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        // All field validation and assignment is left to fromJsonObject.
        this.fromJsonObject(jsonObject);

    }

    /**
     * 用JSONObject对象填充实体
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        //scope字段
        if (!jsonObject.has("scope")) {
            throw new JSONException("传入的JSON中没有scope字段！");
        }
        // A JSON null is held as JSONObject.NULL, whose toString is "null", so the check on the
        // next line rejects it. A string whose text is exactly "null" is rejected the same way.
        Object scopeObj = jsonObject.get("scope");
        if (scopeObj == null || "null".equals(scopeObj.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }
        try {
            // If getString throws, the failure is reported as a type error. Fields are assigned in
            // order, so when a later field fails, the earlier ones have already been overwritten.
            this.scope = jsonObject.getString("scope");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
        }
        // The same "null" text check is run again on the value getString returned.
        if (this.scope == null || "null".equals(this.scope.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }
        //orderGeneration字段
        if (!jsonObject.has("orderGeneration")) {
            throw new JSONException("传入的JSON中没有orderGeneration字段！");
        }
        Object orderGenerationObj = jsonObject.get("orderGeneration");
        if (orderGenerationObj == null || "null".equals(orderGenerationObj.toString())) {
            throw new JSONException("传入的JSON中orderGeneration字段为空！");
        }
        try {
            this.orderGeneration = jsonObject.getString("orderGeneration");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderGeneration字段类型错误：需要String类型！");
        }
        if (this.orderGeneration == null || "null".equals(this.orderGeneration.toString())) {
            throw new JSONException("传入的JSON中orderGeneration字段为空！");
        }
        //orderCode字段
        if (!jsonObject.has("orderCode")) {
            throw new JSONException("传入的JSON中没有orderCode字段！");
        }
        Object orderCodeObj = jsonObject.get("orderCode");
        if (orderCodeObj == null || "null".equals(orderCodeObj.toString())) {
            throw new JSONException("传入的JSON中orderCode字段为空！");
        }
        try {
            this.orderCode = jsonObject.getString("orderCode");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderCode字段类型错误：需要String类型！");
        }
        if (this.orderCode == null || "null".equals(this.orderCode.toString())) {
            throw new JSONException("传入的JSON中orderCode字段为空！");
        }

    }

    /**
     * 用map对象填充实体
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // Collects one CRLF-terminated message per rejected field; an empty result means all three
        // fields were accepted.
        StringBuffer logResult = new StringBuffer("");
        // A null map returns just this one message and changes no field.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        //scope字段
        if (map.get("scope") == null) {
            logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        } else if (!(map.get("scope") instanceof String)) {
            logResult.append("传入的map对象中scope字段类型非预期！")
                   .append("预期 — " + String.class + "；传入 — " + map.get("scope").getClass())
                   .append("\r\n");
        } else {
            // Only genuine String instances reach this branch, e.g. {scope:"A", orderGeneration:5}
            // sets scope to "A" and logs a type message naming java.lang.Integer for
            // orderGeneration.
            this.scope = String.valueOf(map.get("scope"));
        }
        //orderGeneration字段
        if (map.get("orderGeneration") == null) {
            logResult.append("传入的map对象中orderGeneration字段为NULL！")
                   .append("\r\n");
        } else if (!(map.get("orderGeneration") instanceof String)) {
            logResult.append("传入的map对象中orderGeneration字段类型非预期！")
                   .append("预期 — " + String.class + "；传入 — "
                           + map.get("orderGeneration").getClass())
                   .append("\r\n");
        } else {
            this.orderGeneration = String.valueOf(map.get("orderGeneration"));
        }
        //orderCode字段
        if (map.get("orderCode") == null) {
            logResult.append("传入的map对象中orderCode字段为NULL！")
                   .append("\r\n");
        } else if (!(map.get("orderCode") instanceof String)) {
            logResult.append("传入的map对象中orderCode字段类型非预期！")
                   .append("预期 — " + String.class + "；传入 — " + map.get("orderCode").getClass())
                   .append("\r\n");
        } else {
            this.orderCode = String.valueOf(map.get("orderCode"));
        }
        return logResult.toString();
    }

    /**
     * 将实体序列化JSONObject对象(json.org类)
     *  
     * @throws JSONException
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Because toJson rewrites the fields while building its text, calling this also strips
        // quotes from the stored values.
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
     * 将JSON实体序列化成符合JSON格式的字符串
     *  
     * @throws JSONException
     */
    @Override
    public String toJson() throws JSONException {
        // Each field is written with a leading comma, and the extra comma after the opening brace
        // is cut off at the end.
        StringBuilder json = new StringBuilder("{");
        //scope字段
        if (this.scope != null) {
            boolean hasQuote = false;//是否有双引号
            // replace removes every quote in one pass, so this loop runs at most once. The cleaned
            // value is stored back into the field.
            while (this.scope.indexOf("\"") >= 0) {
                this.scope = this.scope.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming happens only when quotes were removed, e.g. "\"X1\"" becomes " X1 " and
            // then "X1", while "  X1" with no quotes keeps its spaces.
            if (hasQuote) {
                this.scope = this.scope.trim();
            }
            // JSONObject.quote escapes backslashes, control characters and similar, so the emitted
            // value is valid JSON.
            json.append(",").append("\"scope\":").append(JSONObject.quote(this.scope));
        } else {
            // A null field is written as a JSON null literal rather than being left out, so the
            // key is always present.
            json.append(",").append("\"scope\":").append("null");
        }
        //orderGeneration字段
        if (this.orderGeneration != null) {
            boolean hasQuote = false;//是否有双引号
            while (this.orderGeneration.indexOf("\"") >= 0) {
                this.orderGeneration = this.orderGeneration.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.orderGeneration = this.orderGeneration.trim();
            }
            json.append(",").append("\"orderGeneration\":").append(JSONObject.quote(this.orderGeneration));
        } else {
            json.append(",").append("\"orderGeneration\":").append("null");
        }
        //orderCode字段
        if (this.orderCode != null) {
            boolean hasQuote = false;//是否有双引号
            while (this.orderCode.indexOf("\"") >= 0) {
                this.orderCode = this.orderCode.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.orderCode = this.orderCode.trim();
            }
            json.append(",").append("\"orderCode\":").append(JSONObject.quote(this.orderCode));
        } else {
            json.append(",").append("\"orderCode\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Every field appends a leading comma, so the text always begins "{,". For example
        // "{,\"scope\":\"A\",...}" becomes "{\"scope\":\"A\",...}".
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;

    }

    /**
     * 将实体序列化成MAP对象
     */
    @Override
    public Map<String, Object> toMap() {
        // Every call builds a new HashMap, and null fields are kept as keys mapped to null.
        Map<String, Object> map = new HashMap<String, Object>();
        //scope字段
        map.put("scope", this.scope);
        //orderGeneration字段
        map.put("orderGeneration", this.orderGeneration);
        //orderCode字段
        map.put("orderCode", this.orderCode);

        return map;

    }

    /**
     * 暂时非实现方法
     *   
     * @param reqMap
     * @throws RequestParamException
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request parameters are always refused with this exception.
        throw new RequestParamException("不支持KV格式的数据！");

    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new instance whose fields are all null and whose localData is empty; none of
        // this object's values are copied.
        return new OmsGetOrderDetailInputData();
    }

    /**
     * 解析请求参数
     * @param requestParam
     * @param delim
     * @return
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;
        // Either argument being null yields null, not an empty map.
        if (requestParam == null || delim == null) {
            return reqMap;
        }
        String requestParamTemp = requestParam;
        // Each occurrence of the delimiter is turned into "^" so that a single-character
        // StringTokenizer can split on it. A "^" already in the input is therefore also treated as
        // a separator.
        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        // StringTokenizer skips empty tokens, so "a=1&&b=2" with delimiter "&" yields two pairs,
        // not three.
        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        int i = 0;
        for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements(); i++) {
            String t = st.nextToken();
            String[] tokens0 = new String[2];
            // The first piece of the pair becomes the key and the second the value; a token with
            // no "=" leaves the value null.
            StringTokenizer st0 = new StringTokenizer(t, "=");
            int j = 0;
            for (; st0.hasMoreElements(); j++) {
                if (j < tokens0.length) {
                    tokens0[j] = st0.nextToken();
                }
            }
            tokens[i] = tokens0;
        }
        reqMap = new HashMap<String, Object>();
        for (int k = 0; k < tokens.length; k++) {
            String[] tokens0 = tokens[k];
            // Repeated keys collect their values in insertion order. For "a=1&b=2&a=3" the result
            // maps a to the list [1, 3] and b to "2".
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
                // This branch also runs when an earlier value for the key was null, so that null
                // is overwritten.
                reqMap.put(tokens0[0], tokens0[1]);
            }
        }
        return reqMap;

    }

    /**
     * 生成JAVA小数对象
     *  
     * @param value
     * @param pointScale
     * @param scaleRound
     * @return
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
        // The Double is unboxed, so a null value throws NullPointerException. new
        // BigDecimal(double) keeps the double's exact binary value, not its shortest decimal form.
        BigDecimal bd = new BigDecimal(value);
        // pointScale is cast to int. With 1.25 and scale 1, "Round" gives 1.3, "Ceiling" 1.3 and
        // "Floor" 1.2.
        if ("Round".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, BigDecimal.ROUND_CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);
        }
        // Any other scaleRound, including null, returns the unscaled value.
        return bd;

    }

    /**
     * 将大小数序列化成字符串
     *  
     * @param value
     * @param pointScale
     * @param scaleRound
     * @return
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
        // The same three mode names as createBigDecimal apply; any other value leaves the scale
        // unchanged. For -1.25 at scale 1, "Floor" gives -1.3 and "Ceiling" -1.2.
        BigDecimal bd = value;
        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, BigDecimal.ROUND_CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);
        }
        // BigDecimal.toString switches to exponent notation when the scale is negative or the
        // value is very small, e.g. scale -2 on 1234 prints "1.2E+3".
        return bd.toString();

    }

    /**
     * @return the localData
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map, so changes made by the caller show up in this object.
        return localData;
    }

    /**
     * @param localData the localData to set
     */
    public void setLocalData(Map<String, Object> localData) {
        // Replaces the reference outright, so later changes the caller makes to the passed map are
        // visible here.
        this.localData = localData;
    }

}
