/*
 * Holds one sales-attribute entry (attribute ID and name, a type code, and value ID and name) and
 * converts it to and from JSON text, org.json objects, maps and a readable string. fromJson checks
 * the text and parses it, then hands the JSONObject to fromJsonObject, which copies each key that
 * is present into its field. toJson builds the JSON text by hand and toJsonObject parses that text
 * back, so both share the same null and quote handling. fromMap and toMap move data through a
 * plain map, and a separate localData map travels only through toString and its own getter and
 * setter.
 */
package cn.valnodex.bean.goodsinfo.output;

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
 * Serves as both the input and the output data type, so the same instance can be filled from a
 * request and written back out in a response.
 */
public final class ShoppingGetGoodsInfoGooodsSavInfosElementO implements BaseInputData,
        BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as null; toJson writes a null field as JSON null, toMap stores it as a
     * null value, and the from-methods leave a field unchanged when its key is missing.
     */
    private Long saID = null; // 销售属性ID

    private String saName = null; // 销售属性名称

    private Long type = null; // 类型

    private Long savID = null; // 销售属性值ID

    private String savName = null; // 销售属性值名称

    /**
     * Extra data that sits outside the five attributes; it appears in toString but is never
     * written by toJson or toMap, and never read by fromJson, fromJsonObject or fromMap.
     */
    private Map<String, Object> localData = new HashMap();

    /**
     * @param saID
     *            the saID to set
     */
    public void setSaID(Long saID) {
        this.saID = saID;
    }

    /**
     * @return the saID
     */
    public Long getSaID() {
        return saID;
    } // getSaID End

    /**
     * @param saName
     *            the saName to set
     */
    public void setSaName(String saName) {
        this.saName = saName;
    }

    /**
     * @return the saName
     */
    public String getSaName() {
        return saName;
    } // getSaName End

    /**
     * @param type
     *            the type to set
     */
    public void setType(Long type) {
        this.type = type;
    }

    /**
     * @return the type
     */
    public Long getType() {
        return type;
    } // getType End

    /**
     * @param savID
     *            the savID to set
     */
    public void setSavID(Long savID) {
        this.savID = savID;
    }

    /**
     * @return the savID
     */
    public Long getSavID() {
        return savID;
    } // getSavID End

    /**
     * @param savName
     *            the savName to set
     */
    public void setSavName(String savName) {
        this.savName = savName;
    }

    /**
     * @return the savName
     */
    public String getSavName() {
        return savName;
    } // getSavName End

    /**
     * BO/VO对象的字面描述，其格式为：<br>
     *
     * 类短名称{数据项名称1=数据项值1, 数据项名称2=数据项值2, ..., 数据项名称n=数据项值n}
     *
     * @return BO/VO对象的字面描述字符串
     */
    public String toString() {
        // With saID 5 and every other field null, the result is the simple class name followed by
        // {saID=5, saName=null, type=null, savID=null, savName=null, localData={}}, because
        // String.valueOf turns null into the text null.
        StringBuilder strBuf = new StringBuilder(this.getClass().getSimpleName() + "{");

        strBuf.append("saID=").append(String.valueOf(saID)).append(", ");
        strBuf.append("saName=").append(String.valueOf(saName)).append(", ");
        strBuf.append("type=").append(String.valueOf(type)).append(", ");
        strBuf.append("savID=").append(String.valueOf(savID)).append(", ");
        strBuf.append("savName=").append(String.valueOf(savName)).append(", ");
        strBuf.append("localData=").append(String.valueOf(this.localData));

        strBuf.append("}");

        return strBuf.toString();
    } // toString End

    /**
     * 把JSON字符串转换为数据项（警告：如json字串为null或空字串，将抛出JSONException异常！）
     *
     * @param json
     * @throws JSONException
     */
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, each with its own message, so the
        // caller can tell them apart from a syntax error.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;

        try {
            // Any parse failure is rethrown as a JSONException that keeps the parser's message, so
            // callers only need to handle one exception type.
            jsonObject = new JSONObject(json);
        } catch (Exception ex) {
            throw new JSONException("传入的JSON字符串格式错误：" + ex.getMessage());
        }

        this.fromJsonObject(jsonObject);
    } // fromJson End

    /**
     * 把JSONObject对象转换为数据项（<B>注意</B>：如传入的json对象为null，将抛出JSONException异常！）
     *
     * @param jsonObject
     * @throws JSONException
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Each of the five keys is handled alone, in the same way, and a later key can still throw
        // after earlier fields have already been overwritten, so a failed call may leave the
        // object partly updated.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // When the key is absent the field keeps its current value; only keys that are present can
        // change the object.
        if (jsonObject.has("saID")) {
            try {
                Object tempDataObj = jsonObject.get("saID");
                if (tempDataObj != null) {
                    // A value whose text form is null, which covers JSON null, does not assign
                    // anything, so the field keeps its previous value and is not cleared.
                    if (!JSONObject.NULL.toString().equals(tempDataObj.toString())) {
                        this.saID = jsonObject.getLong("saID");
                    }
                }
            } catch (JSONException ex) {
                // getLong fails when the value cannot be read as a number, for example an object
                // or an array; that error is replaced by a message naming the field and the
                // expected type.
                throw new JSONException("传入的JSON中saID字段类型错误：需要long类型！");
            }
            if (this.saID == null) {
                this.saID = null;
            } else if (JSONObject.NULL.toString().equals(this.saID.toString())) { // null
                this.saID = null;
            }
        }
        if (jsonObject.has("saName")) {
            try {
                Object tempDataObj = jsonObject.get("saName");
                if (tempDataObj != null) {
                    if (!JSONObject.NULL.toString().equals(tempDataObj.toString())) {
                        this.saName = jsonObject.getString("saName");
                    }
                }
            } catch (JSONException ex) {
                throw new JSONException("传入的JSON中saName字段类型错误：需要String类型！");
            }
            if (this.saName == null) {
                this.saName = null;
            } else if (JSONObject.NULL.toString().equals(this.saName.toString())) { // null
                this.saName = null;
            }
        }
        if (jsonObject.has("type")) {
            try {
                Object tempDataObj = jsonObject.get("type");
                if (tempDataObj != null) {
                    if (!JSONObject.NULL.toString().equals(tempDataObj.toString())) {
                        this.type = jsonObject.getLong("type");
                    }
                }
            } catch (JSONException ex) {
                throw new JSONException("传入的JSON中type字段类型错误：需要long类型！");
            }
            if (this.type == null) {
                this.type = null;
            } else if (JSONObject.NULL.toString().equals(this.type.toString())) { // null
                this.type = null;
            }
        }
        if (jsonObject.has("savID")) {
            try {
                Object tempDataObj = jsonObject.get("savID");
                if (tempDataObj != null) {
                    if (!JSONObject.NULL.toString().equals(tempDataObj.toString())) {
                        this.savID = jsonObject.getLong("savID");
                    }
                }
            } catch (JSONException ex) {
                throw new JSONException("传入的JSON中savID字段类型错误：需要long类型！");
            }
            if (this.savID == null) {
                this.savID = null;
            } else if (JSONObject.NULL.toString().equals(this.savID.toString())) { // null
                this.savID = null;
            }
        }
        if (jsonObject.has("savName")) {
            try {
                Object tempDataObj = jsonObject.get("savName");
                if (tempDataObj != null) {
                    if (!JSONObject.NULL.toString().equals(tempDataObj.toString())) {
                        this.savName = jsonObject.getString("savName");
                    }
                }
            } catch (JSONException ex) {
                throw new JSONException("传入的JSON中savName字段类型错误：需要String类型！");
            }
            if (this.savName == null) {
                this.savName = null;
            } else if (JSONObject.NULL.toString().equals(this.savName.toString())) { // null
                this.savName = null;
            }
        }
    } // fromJsonObject End

    /**
     * 从Map装载saID、type、savID（<B>注意</B>：值须为Long类型对象，否则不装载，只记录日志）
     *
     * @param uiXmlMap
     *            Map
     * @return String（日志）
     */
    public String fromMap(Map<String, Object> uiXmlMap) {
        // Loads only saID, type and savID; saName and savName are never read from the map.
        // Problems do not throw but are collected as lines ending in CRLF, and the method returns
        // that text, which is empty when all three values were loaded.
        String result;

        StringBuffer logResult = new StringBuffer("");
        // A null map gives one log line, and no field is touched.
        if (uiXmlMap == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // A missing key and a key mapped to null are treated the same: a log line is added and the
        // field keeps its value.
        if (uiXmlMap.get("saID") == null) {
            logResult.append("传入的map对象中saID字段为NULL！").append("\r\n");
        } else if (!(uiXmlMap.get("saID") instanceof Long)) {
            // The expected type is shown through the field's current value, so it reads null while
            // the field is still empty. An Integer 5 lands here because it is not a Long, and saID
            // is left unchanged.
            logResult.append("传入的map对象中saID字段类型非预期！预期 — ").append(this.saID == null ? "null" : this.saID.getClass())
                    .append("；传入 — ").append(uiXmlMap.get("saID").getClass()).append("\r\n");
        } else {
            this.saID = (Long) uiXmlMap.get("saID");
        }

        if (uiXmlMap.get("type") == null) {
            logResult.append("传入的map对象中type字段为NULL！").append("\r\n");
        } else if (!(uiXmlMap.get("type") instanceof Long)) {
            logResult.append("传入的map对象中type字段类型非预期！预期 — ").append(this.type == null ? "null" : this.type.getClass())
                    .append("；传入 — ").append(uiXmlMap.get("type").getClass()).append("\r\n");
        } else {
            this.type = (Long) uiXmlMap.get("type");
        }

        if (uiXmlMap.get("savID") == null) {
            logResult.append("传入的map对象中savID字段为NULL！").append("\r\n");
        } else if (!(uiXmlMap.get("savID") instanceof Long)) {
            logResult.append("传入的map对象中savID字段类型非预期！预期 — ").append(this.savID == null ? "null" : this.savID.getClass())
                    .append("；传入 — ").append(uiXmlMap.get("savID").getClass()).append("\r\n");
        } else {
            this.savID = (Long) uiXmlMap.get("savID");
        }

        result = logResult.toString();
        return result;
    } // fromMap End

    /**
     * 把装载数据转换为JSONObject对象
     *
     * @return JSONObject对象
     */
    public JSONObject toJsonObject() throws JSONException {
        // Works by round-tripping through toJson, so it inherits that method's quote replacement
        // and its changes to the string fields.
        JSONObject jsonObject = null;
        String json = null;

        json = this.toJson();
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    } // toJsonObject End

    /**
     * 把属性值转换为JSON字符串， 类转JSON严格格式化（注意值为null的处理！<br>
     *
     * @return JSON字符串
     */
    public String toJson() throws JSONException {
        // Every field is always written, in the order saID, saName, type, savID, savName, and each
        // one starts with a comma; the extra leading comma is removed at the end.
        StringBuilder json = new StringBuilder("{");
        if (this.saID != null) {
            // Numbers are written with Long.toString and without quotes, so they come out as JSON
            // numbers.
            json.append(",").append("\"saID\":").append(this.saID.toString());
        } else {// null
            json.append(",").append("\"saID\":").append("null");
        }

        if (this.saName != null) {
            boolean tempBl = false;
            // Every double quote in saName is replaced by a space, and the field itself is
            // reassigned, so the stored value changes. For the input a"b the field becomes a b.
            // When a replacement happened the value is also trimmed, so "x" becomes x.
            while (this.saName.indexOf("\"") >= 0) {
                this.saName = this.saName.replace("\"", " ");
                tempBl = true;
            }
            if (tempBl) {
                this.saName = this.saName.trim();
            }

            // JSONObject.quote adds the surrounding quotes and escapes what is left, such as
            // backslashes.
            json.append(",").append("\"saName\":").append(JSONObject.quote(this.saName));
        } else {// null
            json.append(",").append("\"saName\":").append("null");
        }

        if (this.type != null) {
            json.append(",").append("\"type\":").append(this.type.toString());
        } else {// null
            json.append(",").append("\"type\":").append("null");
        }

        if (this.savID != null) {
            json.append(",").append("\"savID\":").append(this.savID.toString());
        } else {// null
            json.append(",").append("\"savID\":").append("null");
        }

        if (this.savName != null) {
            boolean tempBl = false;
            // The same quote rule applies to savName. This field is also changed in place, and
            // backslashes and control characters are escaped by JSONObject.quote.
            while (this.savName.indexOf("\"") >= 0) {
                this.savName = this.savName.replace("\"", " ");
                tempBl = true;
            }
            if (tempBl) {
                this.savName = this.savName.trim();
            }

            json.append(",").append("\"savName\":").append(JSONObject.quote(this.savName));
        } else {// null
            json.append(",").append("\"savName\":").append("null");
        }

        json.append("}");

        String result = json.toString();
        // For saID 5, saName a b and the rest null, the builder holds {,"saID":5,... and this step
        // turns it into {"saID":5,"saName":"a b","type":null,"savID":null,"savName":null}.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length()); // 处理首字符是","的情况
        }

        return result;
    } // toJson End

    /**
     * 把装载数据转换为Map对象
     *
     * @return Map对象
     */
    public Map<String, Object> toMap() {
        // All five keys are always present, even when their value is null, unlike fromMap, which
        // reads only the three Long fields; localData is not included.
        Map<String, Object> uiXmlMap = new HashMap();
        uiXmlMap.put("saID", this.saID);
        uiXmlMap.put("saName", this.saName);
        uiXmlMap.put("type", this.type);
        uiXmlMap.put("savID", this.savID);
        uiXmlMap.put("savName", this.savName);

        return uiXmlMap;
    } // toMap End

    /**
     * 不支持KV形式的参数，始终抛出RequestParamException
     *
     * @param reqMap
     *            KV形式的参数
     * @throws RequestParamException
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // This type accepts only JSON input; any call here throws, whatever map is passed.
        throw new RequestParamException("不支持KV格式的数据！");
    } // fromRequestParams End

    /**
     * 克隆输入数据（返回未装载数据的新对象）
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new, empty instance: no field and no localData entry is copied from this
        // object.
        BaseInputData cloneO = new ShoppingGetGoodsInfoGooodsSavInfosElementO();
        return cloneO;
    } // clone End

    /**
     * 将KV形式的参数转换为Map
     * <p>
     * 例：<br>
     * String str = "a=1&b=2&c=3";<br>
     * Map map = parseRequestParam(String requestParam, "&");
     *
     * @param requestParam
     *            KV形式的参数字符串
     * @param delim
     *            多个参数间的分割字符
     * @return Map
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Returns null when either argument is null; otherwise it returns a map in which each key
        // holds a String, or an ArrayList of Strings when the key occurs more than once.
        Map<String, Object> reqMap = null;

        if ((requestParam != null) && (delim != null)) {
            // Each delimiter is turned into a caret so that one tokenizer can split on it; a caret
            // already present in the input also splits, and empty segments are skipped by
            // StringTokenizer.
            String requestParamTemp = requestParam;
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            // 构建键值对队列
            String[][] tokens = null;
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            tokens = new String[st.countTokens()][2];
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();

                String[] tokens0 = new String[2];
                // Only the first two parts of a segment are kept: a=1=2 gives key a and value 1,
                // and a segment without = leaves the value null.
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

            // 键值对转换为Map
            reqMap = new HashMap();
            for (int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                // 当key值重复时，将value-KV(相同key对应的value们)设置为ArrayList
                if (reqMap.containsKey(tokens0[0])
                        && (reqMap.get(tokens0[0]) != null)) {
                    // For a=1&a=2&b=3 the second a turns the String 1 into the list [1, 2], and a
                    // third a would be appended to that list; b stays the String 3.
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList) value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue); // reqMap已有key,所以只替换value
                    } else if (value instanceof String) {
                        ArrayList<String> arrayListValue = new ArrayList();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                } else {
                    // This branch also covers a key that is already present with a null value, so
                    // a later occurrence replaces that null instead of starting a list.
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }

        return reqMap;
    } // parseRequestParam End

    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Keeps the map reference that is passed in, so later changes the caller makes to that map
     * show up in toString.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

}
