/*
 * Holds one score value as a string and converts it between JSON text, org.json objects and plain
 * maps for the request and response layer defined by the two implemented interfaces. fromJson
 * checks and parses the text, then hands the object to fromJsonObject. toJsonObject builds its
 * result by reparsing the text from toJson, so each JSON direction runs through one method. A
 * free-form localData map sits beside the score and is carried by toString and clone, but JSON and
 * map conversion leave it out. Key-value request input is refused outright.
 */
package cn.valnodex.bean.getusertootooinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public final class AuthorizeGetUserValnodexInfoScoreElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null means absent: toJson writes it as JSON null, and fromJsonObject turns the literal text
     * "null" into null.
     */
    private String scoreValue = null; //积分值

    /**
     * Caller-owned scratch data that only toString and clone read, so nothing here reaches JSON or
     * map output; setLocalData may set it to null.
     */
    private Map<String, Object> localData = new HashMap<String, Object>(); // 本地临时数据
    /**
     * 获取 积分值
     *
     * @return 积分值
     */
    public String getScoreValue() {
        return scoreValue;
    }

    /**
     * 设置 积分值
     *
     * @param scoreValue 积分值
     */
    public void setScoreValue(String scoreValue) {
        this.scoreValue = scoreValue;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AuthorizeGetUserValnodexInfoScoreElementO{");
        sb.append("scoreValue=").append(scoreValue).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 从JSON字符串转换为对象
     *
     * @param json JSON字符串
     * @throws JSONException JSON转换异常
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, so the caller gets a specific message
        // instead of the parser's own.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject;
        // Any parser failure, not only JSONException, is rewrapped as JSONException with the
        // parser message appended.
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    /**
     * 从JSONObject对象转换为对象
     *
     * @param jsonObject JSONObject对象
     * @throws JSONException JSON转换异常
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // A missing key leaves the current value untouched, so parsing onto an existing object
        // merges into it rather than resetting it.
        if (jsonObject.has("scoreValue")) { // 判断是否包含scoreValue字段
            try {
                Object obj = jsonObject.get("scoreValue");
                // A JSON null value stringifies as "null" and is skipped here, so nothing is
                // assigned for it.
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.scoreValue = jsonObject.getString("scoreValue");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中scoreValue字段类型错误：需要String类型！");
            }
            // After the optional assignment, a stored null or the text "null" becomes null. For
            // example, {"scoreValue":"null"} yields null, whereas {"scoreValue":null} leaves a
            // previous value such as "12" in place.
            if (this.scoreValue == null || JSONObject.NULL.toString().equals(this.scoreValue.toString())) {
                this.scoreValue = null;
            }
        }
    }

    /**
     * 从Map对象转换为对象
     *
     * @param map Map对象
     * @return 转换日志信息
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // Problems are returned as a log instead of thrown; an empty string means the value was
        // taken.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // A missing or null entry is only logged, and the current value is kept.
        if (map.get("scoreValue") == null) {
            logResult.append("传入的map对象中scoreValue字段为NULL！").append("\r\n");
        } else if (!(map.get("scoreValue") instanceof String)) {
            logResult.append("传入的map对象中scoreValue字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("scoreValue").getClass()).append("\r\n");
        } else {
            this.scoreValue = String.valueOf(map.get("scoreValue"));
        }
        return logResult.toString();
    }

    /**
     * 返回JSONObject对象
     *
     * @return JSONObject对象
     * @throws JSONException JSON转换异常
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Because it reparses toJson output, this also rewrites quotes in the stored value as
        // toJson does.
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

    /**
     * 返回JSON字符串
     *
     * @return JSON字符串
     * @throws JSONException JSON转换异常
     */
    @Override
    public String toJson() throws JSONException {
        // Each field is written with a leading comma, and the stray comma after the opening brace
        // is removed at the end, so every field follows the same pattern.
        StringBuilder json = new StringBuilder("{");
        if (this.scoreValue != null) {
            boolean hasQuote = false;
            // Quotes are replaced with spaces in the field itself, so serializing changes the
            // object. For example, "\"12\"" becomes " 12 " and then "12". The trim runs only when
            // a quote was replaced, so plain leading spaces are kept.
            while (this.scoreValue.indexOf("\"") >= 0) {
                this.scoreValue = this.scoreValue.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.scoreValue = this.scoreValue.trim();
            }
            json.append(",").append("\"scoreValue\":").append("\"" + scoreValue + "\"");
        } else {
            json.append(",").append("\"scoreValue\":").append("null");
        }
        json.append("}");

        String result = json.toString();
        // With the value "12", the buffer holds {,"scoreValue":"12"} and becomes
        // {"scoreValue":"12"}.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 返回Map对象
     *
     * @return Map对象
     */
    @Override
    public Map<String, Object> toMap() {
        // The key is always present and maps to null when the score is unset.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("scoreValue", this.scoreValue);
        return map;
    }

    /** {@inheritDoc} */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request parameters are always rejected, whatever the input, null included.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Cloneable接口实现
     *
     * @see java.lang.Object#clone()
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // This returns a new instance carrying scoreValue and a copy of localData.
        AuthorizeGetUserValnodexInfoScoreElementO copy = new AuthorizeGetUserValnodexInfoScoreElementO();
        copy.scoreValue = this.scoreValue;
        // The copy is shallow: the map is new but its values are shared with the original.
        copy.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
        return copy;
    }

    /**
     * 解析reqestParam
     *
     * @param requestParam 引用的Request请求参数
     * @param delim        引用的分隔符
     * @return java.util.Map<java.lang.String,java.lang.Object>
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Stays null and is returned as null when either argument is null.
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // Every delimiter is first turned into ^ so that one StringTokenizer pass can split
            // the pairs; a ^ already in the input therefore also separates pairs.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            // The array size comes from a separate counting pass; StringTokenizer skips empty
            // segments between adjacent separators, so those are not counted.
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            int i = 0;
            for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements(); ) {
                String t = st.nextToken();
                String[] pair = new String[2];
                int j = 0;
                // Splits one segment on =; a segment without = leaves pair[1] null, so its key
                // maps to null.
                for (StringTokenizer st0 = new StringTokenizer(t, "="); st0.hasMoreElements(); j++) {
                    if (j < pair.length) {
                        pair[j] = st0.nextToken();
                    }
                }
                tokens[i] = pair;
                i++;
            }
            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] pair = tokens[k];
                // Repeated keys collect into a list in input order. For example, "a=1&b=2&a=3"
                // with delimiter "&" gives a → [1, 3] and b → "2". An earlier null value is simply
                // overwritten.
                if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
                    Object value = reqMap.get(pair[0]);
                    if (value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList) value;
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0], arrayListValue);
                    } else if (value instanceof String) {
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0], arrayListValue);
                    }
                } else {
                    reqMap.put(pair[0], pair[1]);
                }
            }
        }
        return reqMap;
    }

    /**
     * 将Double转换为BigDecimal
     *
     * @param value      传入的Double值
     * @param pointScale 传入的小数位长度
     * @param scaleRound 传入的舍入方式：Round — 四舍五入；Ceiling — 向正无穷取整；Floor — 向负无穷取整；
     * @return java.math.BigDecimal
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511151231257827…; with scale 2 and "Round" it then becomes 0.10.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        // Mode names are matched case-sensitively; any other string returns the exact value
        // unscaled.
        if ("Round".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * 将BigDecimal转化为字符串
     *
     * @param value      传入的BigDecimal值
     * @param pointScale 传入的小数位长度
     * @param scaleRound 传入的舍入方式：Round — 四舍五入；Ceiling — 向正无穷取整；Floor — 向负无穷取整；
     * @return java.lang.String 用字符串表示的BigDecimal值
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
        BigDecimal bd = value;
        // For example, 2.345 with scale 2 gives 2.35 for "Round" and 2.34 for "Floor", and -2.345
        // gives -2.34 for "Ceiling".
        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        // BigDecimal.toString can use exponent form: 1234 with scale -2 and "Round" gives 1.2E+3.
        return bd.toString();
    }

    /**
     * 获取 本地临时数据
     *
     * @return 本地临时数据
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * 设置 本地临时数据
     *
     * @param localData 本地临时数据
     */
    public void setLocalData(Map<String, Object> localData) {
        // Stores the given reference, not a copy, so later changes by the caller show through;
        // null is accepted and clone keeps it null.
        this.localData = localData;
    }
}
