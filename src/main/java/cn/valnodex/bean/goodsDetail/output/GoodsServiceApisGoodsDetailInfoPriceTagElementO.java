/*
 * Holds a price tag element made of two strings, tag and rgb, and converts it to and from JSON
 * text, JSONObject and Map forms. fromJson checks and parses the text, then hands off to
 * fromJsonObject, which requires each key to be present, non-null and a string and throws
 * JSONException otherwise. fromMap does not throw: it records each problem in a returned log
 * string and assigns only the fields that pass. toJson builds the text by hand, and toJsonObject
 * parses that text back. The getters replace a null field with an empty string, so after a getter
 * call toJson writes "" rather than null for that field.
 */
package cn.valnodex.bean.goodsDetail.output;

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

/**
 * Serves as both an input and an output bean, so one instance can be filled from JSON or a map and
 * written back out.
 */
public final class GoodsServiceApisGoodsDetailInfoPriceTagElementO implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * These fields stay null until set or parsed; the getters change null to "" in place.
     */
    private java.lang.String tag = null;
    private java.lang.String rgb = null;
    /**
     * Not part of the JSON or map conversions; only toString prints it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public GoodsServiceApisGoodsDetailInfoPriceTagElementO() {

    }

    public java.lang.String getTag() {
        if (tag == null) {
            tag = "";
        }
        return tag;
    }

    public void setTag(java.lang.String tag) {
        this.tag = tag;
    }

    public java.lang.String getRgb() {
        if (rgb == null) {
            rgb = "";
        }
        return rgb;
    }

    public void setRgb(java.lang.String rgb) {
        this.rgb = rgb;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoPriceTagElementO{");
        sb.append("tag=").append(tag).append(", ");
        sb.append("rgb=").append(rgb).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null and empty input are rejected before parsing, so JSONObject never sees them.
     */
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

        fromJsonObject(jsonObject);
    }

    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // Both a missing key and a JSON null value fail. JSONObject.NULL prints as "null", so a
        // string value whose text is "null" fails here as well.
        if (!jsonObject.has("tag")) {
            throw new JSONException("传入的JSON中没有tag字段！");
        } else {
            Object tagObj = jsonObject.get("tag");
            if ((tagObj == null) || (JSONObject.NULL.toString().equals(tagObj.toString()))) {
                throw new JSONException("传入的JSON中tag字段为空！");
            }
        }

        try {
            tag = jsonObject.getString("tag");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中tag字段类型错误：需要String类型！");
        }

        if ((tag == null) || (JSONObject.NULL.toString().equals(tag.toString()))) {
            throw new JSONException("传入的JSON中tag字段为空！");
        }

        // tag is already assigned by this point, so a failure on rgb leaves the new tag in place
        // and the old rgb unchanged.
        if (!jsonObject.has("rgb")) {
            throw new JSONException("传入的JSON中没有rgb字段！");
        } else {
            Object rgbObj = jsonObject.get("rgb");
            if ((rgbObj == null) || (JSONObject.NULL.toString().equals(rgbObj.toString()))) {
                throw new JSONException("传入的JSON中rgb字段为空！");
            }
        }

        try {
            rgb = jsonObject.getString("rgb");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中rgb字段类型错误：需要String类型！");
        }

        if ((rgb == null) || (JSONObject.NULL.toString().equals(rgb.toString()))) {
            throw new JSONException("传入的JSON中rgb字段为空！");
        }

    }

    /**
     * Returns "" when every field is accepted; otherwise it returns one CRLF-ended line per
     * problem. For example, {tag:"A", rgb:5} sets tag to "A", leaves rgb unchanged and logs one
     * line that names Integer as the type passed in.
     */
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");
        // A null map produces only this one line and changes no field.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if (map.get("tag") == null) {
            logResult.append("传入的map对象中tag字段为NULL！").append("\r\n");
        } else if (!(map.get("tag") instanceof String)) {
            logResult.append("传入的map对象中tag字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("tag").getClass()).append("\r\n");
        } else {
            tag = String.valueOf(map.get("tag"));
        }
        if (map.get("rgb") == null) {
            logResult.append("传入的map对象中rgb字段为NULL！").append("\r\n");
        } else if (!(map.get("rgb") instanceof String)) {
            logResult.append("传入的map对象中rgb字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("rgb").getClass()).append("\r\n");
        } else {
            rgb = String.valueOf(map.get("rgb"));
        }

        return logResult.toString();
    }

    /**
     * Built by reparsing the text from toJson.
     */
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

    public String toJson() throws JSONException {
        // Each field is written with a leading comma, and the extra comma after the brace is
        // removed at the end.
        StringBuilder json = new StringBuilder("{");

        if (tag != null) {
            // JSONObject.quote adds the surrounding quotes and escapes characters such as quotes
            // and backslashes.
            json.append(",").append("\"tag\":").append(JSONObject.quote(tag));
        } else {
            json.append(",").append("\"tag\":").append("null");
        }
        if (rgb != null) {
            json.append(",").append("\"rgb\":").append(JSONObject.quote(rgb));
        } else {
            json.append(",").append("\"rgb\":").append("null");
        }

        json.append("}");

        String result = json.toString();
        // With tag "A" and rgb null, the text "{,"tag":"A","rgb":null}" becomes
        // "{"tag":"A","rgb":null}".
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }


    /**
     * Null fields are stored as null values under their keys, so both keys are always present.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("tag", tag);
        map.put("rgb", rgb);

        return map;
    }

    /**
     * Key-value request input is not accepted for this type, and the call throws every time.
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Builds a fresh instance with the no-argument constructor, so tag, rgb and localData start at
     * their defaults.
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        GoodsServiceApisGoodsDetailInfoPriceTagElementO clone = new GoodsServiceApisGoodsDetailInfoPriceTagElementO();

        return clone;
    }


    /**
     * Swaps every delimiter for "^", splits on "^", then splits each token on "=" into at most two
     * parts. With "&", "a=1&a=2&b=3" gives a -> [1, 2] and b -> "3". A token with no "=" maps its
     * key to null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;

        if ((requestParam != null) && (delim != null)) {
            String requestParamTemp = requestParam;
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            // The tokenizer is run once just to count tokens and size the array, then run again to
            // fill it.
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] pair = new String[2];
                int j = 0;

                StringTokenizer pairTokens = new StringTokenizer(t, "=");
                while (pairTokens.hasMoreElements()) {
                    // Any parts after the second "=" are read but dropped.
                    if (j < pair.length) {
                        pair[j] = pairTokens.nextToken();
                    }
                    j++;
                }

                tokens[i] = pair;
                i++;
            }

            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] pair = tokens[k];

                // A repeated key first turns its single String value into a list; a key already
                // mapped to null is overwritten rather than collected.
                if (reqMap.containsKey(pair[0]) && (reqMap.get(pair[0]) != null)) {
                    Object value = reqMap.get(pair[0]);
                    if (value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList<String>) value;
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
     * scaleRound picks the rounding mode: with a value of 2.5 and scale 0, Round gives 3, Ceiling
     * gives 3 and Floor gives 2. Any other mode keeps the exact binary expansion of the double.
     */
    private BigDecimal createBigDecimal(java.lang.Double value, long pointScale, String scaleRound) {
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

    /**
     * Uses the same mode rules as createBigDecimal; BigDecimal.toString can return exponent
     * notation for some scales.
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
        BigDecimal bd = value;
        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }

        return bd.toString();
    }

    /**
     * Returns the stored map itself, so changes made by a caller are visible in this object.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
