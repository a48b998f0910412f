/*
 * Holds one entry of the other-shop list, a substation ID and a name, and converts it in both
 * directions between JSON text, org.json objects and plain maps. Reading goes from fromJson to
 * fromJsonObject, which fills only the keys that are present, while fromMap fills fields from a
 * map and returns a text log of rejected keys instead of throwing. Writing goes through toJson,
 * which toJsonObject parses back, while toMap copies the raw fields. The getters replace a null
 * field with 0 or an empty string and store it, so calling them before toJson turns null output
 * into values. localData travels with the object but appears only in toString.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 其它店铺集合元素
 */
@SuppressWarnings("unused")
public final class GoodsGetGoodsInfoOtherSubstationsElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    //子站ID
    private Long substationID = null;

    //子站名称
    private String substationName = null;

    /**
     * Stores 0 in place of null on first read, so a later toJson writes 0 rather than null for the
     * ID.
     */
    public Long getSubstationID() {
        if (this.substationID == null) {
            this.substationID = new Long(0);
        }
        return substationID;
    }

    public void setSubstationID(Long substationID) {
        this.substationID = substationID;
    }


    /**
     * Stores an empty string in place of null, which a later toJson writes as "" instead of null.
     */
    public String getSubstationName() {
        if (this.substationName == null) {
            this.substationName = "";
        }
        return substationName;
    }

    public void setSubstationName(String substationName) {
        this.substationName = substationName;
    }


    /**
     * Prints the raw fields, so a null shows as null rather than the getter default, and localData
     * is included here even though toJson leaves it out.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoOtherSubstationsElementO{");
        sb.append("substationID=").append(substationID).append(", ");
        sb.append("substationName=").append(substationName).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }


    /**
     * Rejects null and empty input with distinct messages, then wraps any parse failure in a
     * JSONException that carries the parser's message before handing the object on.
     */
    @Override
    public void fromJson(String json) throws JSONException {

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

        fromJsonObject(jsonObject);
    }


    /**
     * Updates only the keys present in the object, and absent keys keep their current values, so
     * one instance can be filled from several sources in turn.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        if (jsonObject.has("substationID")) {
            try {
                Object obj = jsonObject.get("substationID");
                // A JSON null prints as null and skips the assignment, so the prior value stays,
                // and a value that getLong cannot convert is reported by the catch below.
                if ((obj != null) && !JSONObject.NULL.toString().equals(obj.toString())) {

                    substationID = jsonObject.getLong("substationID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
            }
            if ((substationID == null) || JSONObject.NULL.toString().equals(substationID.toString())) {
                substationID = null;
            }
        }

        if (jsonObject.has("substationName")) {
            try {
                Object obj = jsonObject.get("substationName");
                // The check compares text, so the string value null is treated like a JSON null,
                // and a name of exactly null is never stored.
                if ((obj != null) && !JSONObject.NULL.toString().equals(obj.toString())) {

                    substationName = jsonObject.getString("substationName");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
            }
            // Clears a stored name that is the literal text null, for example one set earlier
            // through the setter.
            if ((substationName == null) || JSONObject.NULL.toString().equals(substationName.toString())) {
                substationName = null;
            }
        }
    }


    /**
     * Returns an empty string when every field was accepted, otherwise one CRLF-ended line for
     * each rejected key, and rejected fields keep their previous values.
     */
    @Override
    public String fromMap(Map<String, Object> map) {

        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // The ID must be a Long exactly, so an Integer 5 is logged as a type mismatch and the
        // field is left unchanged.
        if (map.get("substationID") == null) {
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        } else if (!(map.get("substationID") instanceof Long)) {
            logResult.append("传入的map对象中substationID字段类型非预期！预期 — ")
                    .append(Long.class)
                    .append("；传入 — ")
                    .append(map.get("substationID").getClass())
                    .append("\r\n");
        } else {
            substationID = (Long) map.get("substationID");
        }


        if (map.get("substationName") == null) {
            logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
        } else if (!(map.get("substationName") instanceof String)) {
            logResult.append("传入的map对象中substationName字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("substationName").getClass())
                    .append("\r\n");
        } else {
            substationName = String.valueOf(map.get("substationName"));
        }


        return logResult.toString();
    }


    /**
     * Builds the text with toJson and parses it back, so it carries toJson's rewrite of the stored
     * name.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {

        String json = toJson();

        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }


    /**
     * Each field is written with a leading comma, and the first comma is stripped at the end, so
     * no check is needed for whether another field came before.
     */
    @Override
    public String toJson() throws JSONException {

        StringBuilder json = new StringBuilder("{");

        // A null ID is written as JSON null, not 0, unless a getter has already replaced it.
        if (substationID != null) {

            json.append(",").append("\"substationID\":").append(substationID.toString());

        } else {

            json.append(",").append("\"substationID\":").append("null");
        }

        if (substationName != null) {

            { //双引号替换为空格
                // Rewrites the stored field itself: He"llo" becomes He llo with a trailing space,
                // then He llo after the trim, and that value stays in the object. One replace
                // already clears every quote, so the loop ends after its first round, and a name
                // with no quotes keeps its outer spaces.
                boolean hasQuote = false;
                while (substationName.indexOf("\"") >= 0) {
                    substationName = substationName.replace("\"", " ");
                    hasQuote = true;
                }
                if (hasQuote) {
                    substationName = substationName.trim();
                }
            }

            // quote adds the surrounding quotes and escapes backslashes and control characters
            // that the removal above leaves in place.
            json.append(",").append("\"substationName\":").append(JSONObject.quote(substationName));

        } else {

            json.append(",").append("\"substationName\":").append("null");
        }


        json.append("}");

        String result = json.toString();

        // Both fields are always written, so the text always starts with {, and for example
        // {,"substationID":5,... becomes {"substationID":5,...
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }


    /**
     * Copies the raw fields, so nulls appear as null values rather than getter defaults, and
     * localData is left out.
     */
    @Override
    public Map<String, Object> toMap() {

        Map<String, Object> map = new HashMap<String, Object>();

        map.put("substationID", substationID);

        map.put("substationName", substationName);


        return map;
    }


    /**
     * Always fails, because this type does not take key-value request parameters.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }


    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        GoodsGetGoodsInfoOtherSubstationsElementO object = new GoodsGetGoodsInfoOtherSubstationsElementO();

        return object;
    }


    private Map<String, Object> parseRequestParam(String requestParam, String delim) {

        if ((requestParam == null) || (delim == null)) {
            return null;
        }

        String requestParamTemp = requestParam;

        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }

        String[][] tokens;

        {
            int count = 0;
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            tokens = (String[][]) Array.newInstance(String.class, new int[]{st.countTokens(), 2});
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0;
                {
                    int j = 0;
                    tokens0 = new String[2];
                    StringTokenizer st0 = new StringTokenizer(t, "=");
                    while (st0.hasMoreElements()) {
                        if (j < tokens0.length) {
                            tokens0[j] = st0.nextToken();
                        }
                        j++;
                    }
                }
                tokens[count] = tokens0;
                count++;
            }
        }

        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int i = 0; i < tokens.length; i++) {
            String[] tokens0 = tokens[i];
            if (reqMap.containsKey(tokens0[0]) && (reqMap.get(tokens0[0]) != null)) {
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


    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {

        BigDecimal bd = new BigDecimal(value.doubleValue());

        if ("Round".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
        }

        return bd;
    }


    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {

        BigDecimal bd = value;

        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }

        String result = bd.toString();

        return result;
    }


    /**
     * Per-object extra data outside the wire format: toJson, toMap, fromJson and fromMap never
     * touch it, and the setter stores whatever map it is given, null included.
     */
    private java.util.Map<java.lang.String, java.lang.Object> localData = new java.util.HashMap<java.lang.String, java.lang.Object>();


    public java.util.Map<java.lang.String, java.lang.Object> getLocalData() {
        return localData;
    }


    public void setLocalData(java.util.Map<java.lang.String, java.lang.Object> localData) {
        this.localData = localData;
    }
}
