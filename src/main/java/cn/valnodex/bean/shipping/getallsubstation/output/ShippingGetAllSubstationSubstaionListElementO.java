/*
 * Holds one substation list entry (an ID, a name and a status) and converts it between JSON text,
 * an org.json JSONObject, a plain Map and a string description. fromJson checks the raw text and
 * passes the parsed object to fromJsonObject, which requires all three fields and stops at the
 * first bad one. toJsonObject parses the text built by toJson, so both output paths follow
 * toJson's rules, including its change to the name. fromMap never throws and returns a log of
 * problems instead. The localData map is reached only through its accessors and toString, never
 * through JSON or map conversion.
 */
package cn.valnodex.bean.shipping.getallsubstation.output;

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
 * <p>getAllSubstation返回值BEAN列表元素</p>
 */
public final class ShippingGetAllSubstationSubstaionListElementO implements BaseInputData, BaseOutputData, Serializable {

    /**
     * 默认序列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 分站ID
     */
    private java.lang.Long substationID = null;

    /**
     * 分站名称
     */
    private java.lang.String substationName = null;

    /**
     * 分站状态
     */
    private java.lang.Long substationStatus = null;

    /**
     * 本地数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 获取分站ID字段
     *
     * @return Long
     */
    public Long getSubstationID() {
        return substationID;
    }

    /**
     * 设置分站ID字段的值
     *
     * @param substationID the java.lang.Long
     */
    public void setSubstationID(final java.lang.Long substationID) {
        this.substationID = substationID;
    }

    /**
     * 获取分站名称字段
     *
     * @return String
     */
    public String getSubstationName() {
        return substationName;
    }

    /**
     * 设置分站名称字段的值
     *
     * @param substationName the java.lang.String
     */
    public void setSubstationName(final java.lang.String substationName) {
        this.substationName = substationName;
    }

    /**
     * 获取分站状态字段
     *
     * @return Long
     */
    public Long getSubstationStatus() {
        return substationStatus;
    }

    /**
     * 设置分站状态字段的值
     *
     * @param substationStatus the java.lang.Long
     */
    public void setSubstationStatus(final java.lang.Long substationStatus) {
        this.substationStatus = substationStatus;
    }


    /**
     * 返回BEAN的字符串描述
     *
     * @return 返回BEAN的字符串描述
     */
    @Override
    public String toString() {
        // Includes localData even though no conversion method carries it; null fields print as the
        // word null.
        StringBuilder sb = new StringBuilder(this.getClass().getSimpleName() + "{");
        sb.append("substationID=").append(this.substationID).append(", ");
        sb.append("substationName=").append(this.substationName).append(", ");
        sb.append("substationStatus=").append(this.substationStatus).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null and empty input are rejected before parsing, and any exception from the JSONObject
     * constructor is rethrown as a JSONException with the parser's message appended; all per-field
     * checks happen in fromJsonObject.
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
        this.fromJsonObject(jsonObject);
    }

    /**
     * Fields are assigned one at a time and the first failure throws, so fields read before it are
     * already overwritten. For example, a valid substationID with a missing substationName key
     * leaves the new ID set and the old name and status in place.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        if (!jsonObject.has("substationID")) {
            throw new JSONException("传入的JSON中没有substationID字段！");
        }
        try {
            Object obj = jsonObject.get("substationID");
            // A JSON null and the string "null" both match, because JSONObject.NULL prints as
            // null. This throw sits inside the try, so the catch below reports it with the
            // type-error message.
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中substationID字段为空！");
            }
            // getLong returns a primitive long that is boxed here, so after this line the field is
            // non-null.
            this.substationID = jsonObject.getLong("substationID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
        }
        if (this.substationID == null || JSONObject.NULL.toString().equals(this.substationID.toString())) {
            throw new JSONException("传入的JSON中substationID字段为空！");
        }
        if (!jsonObject.has("substationName")) {
            throw new JSONException("传入的JSON中没有substationName字段！");
        }
        try {
            Object obj = jsonObject.get("substationName");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中substationName字段为空！");
            }
            // The same presence and null test as for the ID applies, so a name that is literally
            // the text null is refused.
            this.substationName = jsonObject.getString("substationName");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
        }
        if (this.substationName == null || JSONObject.NULL.toString().equals(this.substationName.toString())) {
            throw new JSONException("传入的JSON中substationName字段为空！");
        }
        if (!jsonObject.has("substationStatus")) {
            throw new JSONException("传入的JSON中没有substationStatus字段！");
        }
        try {
            Object obj = jsonObject.get("substationStatus");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中substationStatus字段为空！");
            }
            this.substationStatus = jsonObject.getLong("substationStatus");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中substationStatus字段类型错误：需要long类型！");
        }
        if (this.substationStatus == null || JSONObject.NULL.toString().equals(this.substationStatus.toString())) {
            throw new JSONException("传入的JSON中substationStatus字段为空！");
        }
    }

    /**
     * A field is copied only when its value has exactly the expected class. Each absent, null or
     * mistyped value appends one CRLF-terminated message and leaves that field unchanged, so an
     * empty result means all three were taken. For example, an Integer 5 under substationID is
     * logged as a mismatch and the old ID stays.
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            // A null map yields just this one message and changes no field.
            return logResult.toString();
        }
        if (map.get("substationID") == null) {
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("substationID") instanceof Long)) {
                logResult.append("传入的map对象中substationID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("substationID").getClass()).append("\r\n");
            } else {
                this.substationID = (Long) map.get("substationID");
            }
        }
        // substationName is taken only when it is a String; otherwise the mismatch is logged.
        if (map.get("substationName") == null) {
            logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("substationName") instanceof String)) {
                logResult.append("传入的map对象中substationName字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("substationName").getClass()).append("\r\n");
            } else {
                this.substationName = (String) map.get("substationName");
            }
        }
        if (map.get("substationStatus") == null) {
            logResult.append("传入的map对象中substationStatus字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("substationStatus") instanceof Long)) {
                logResult.append("传入的map对象中substationStatus字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("substationStatus").getClass()).append("\r\n");
            } else {
                this.substationStatus = (Long) map.get("substationStatus");
            }
        }

        return logResult.toString();
    }

    /**
     * Because it goes through toJson, calling this also rewrites substationName as toJson does. A
     * failure to parse the built text is rethrown with the parser's message.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

    /**
     * Builds the text by hand with a fixed field order, and writes null fields as JSON null. With
     * ID 7, name A and status 1 the result is
     * {"substationID":7,"substationName":"A","substationStatus":1}.
     */
    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        if (this.substationID != null) {
            json.append(",").append("\"substationID\":").append(this.substationID.toString());
        } else {
            json.append(",").append("\"substationID\":").append("null");
        }
        if (this.substationName != null) {
            boolean hasQuote = false;
            // Double quotes become spaces, the name is trimmed if any were found, and the result
            // is stored back in the field, so this method changes the object. For example, "East"
            // with its surrounding quotes becomes East. String.replace swaps every occurrence, so
            // the loop body runs once.
            while (this.substationName.indexOf("\"") >= 0) {
                this.substationName = this.substationName.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.substationName = this.substationName.trim();
            }
            json.append(",").append("\"substationName\":").append("\"" + this.substationName + "\"");
        } else {
            json.append(",").append("\"substationName\":").append("null");
        }
        if (this.substationStatus != null) {
            json.append(",").append("\"substationStatus\":").append(this.substationStatus.toString());
        } else {
            json.append(",").append("\"substationStatus\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Every branch above appends a leading comma, so this strip always applies and the first
        // field follows the brace directly.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * Puts all three keys into a fresh HashMap even when their values are null; localData is left
     * out.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("substationID", this.substationID);
        map.put("substationName", this.substationName);
        map.put("substationStatus", this.substationStatus);

        return map;
    }

    /**
     * Key-value request input is not accepted for this bean; every call throws.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Returns a new empty instance rather than a copy, so no field values or localData entries
     * carry over.
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        BaseInputData target = new ShippingGetAllSubstationSubstaionListElementO();
        return target;
    }

    /**
     * 参数解析方法
     */
    private Map<String, Object> parseRequestParam(final String requestParam, final String delim) {
        // Stays null when either argument is null. Otherwise each key maps to its value as a
        // String or, once the key repeats, to an ArrayList of its values in input order.
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // Each delimiter is mapped to ^ so that one tokenizer can split the pairs; a ^ already
            // in the input splits as well.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            // The count sizes the array first. StringTokenizer skips empty pieces, so consecutive
            // delimiters add no entries.
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while (st0.hasMoreElements()) {
                    // Only the first two =-separated pieces are kept: a=b=c gives key a with value
                    // b, and a piece without = gives a null value.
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
                // Trace for a=1&a=2&b=3 with delim &: a maps to "1", then becomes [1, 2], and b
                // maps to "3". A key whose earlier value is null is simply overwritten.
                if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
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
     * Returns the live map, so changes made through it affect this object; setLocalData swaps the
     * reference without copying.
     */
    public Map<String, Object> getLocalData() {
        return this.localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

}
