/*
 * Carries one delivery-date entry of three string fields: a date, a flag for choosing a specific
 * time, and a cash-on-delivery flag. It converts the entry between JSON text, org.json objects and
 * maps. fromJson validates and parses the text, then fromJsonObject reads the three keys in order
 * and throws on the first one that is missing, null or unreadable. toJson builds the JSON string
 * by hand after stripping double quotes out of each field, and toJsonObject reparses that string.
 * fromMap sets no fields and only reports a null map, and fromRequestParams refuses key-value
 * input.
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
 *   "shipDate": "string:日期，格式：yyyy-MM-dd",
 *   "isSpecifiedDate": "string:是否支持选择具体时间，0：不支持，1：支持",
 *   "isSupportCOD": "string:该配送时间是否支持货到付款（COD），0：不支持，1：支持"
 * }
 * </code>
 *
 */
public final class ShoppingOrderCheckInitShippingDateListElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All three fields start non-null, so a new instance serialises with every key as a quoted
     * string, never as null.
     */
    private String shipDate = "2015-01-01"; // string，日期，格式：yyyy-MM-dd

    /**
     * Expected to hold 0 or 1 as text, though nothing in this class checks the value.
     */
    private String isSpecifiedDate = "0"; // string，是否支持选择具体时间，0：不支持，1：支持

    private String isSupportCOD = "0"; // string，该配送时间是否支持货到付款（COD），0：不支持，1：支持

    /**
     * Shown in toString only, since toJson and toMap leave it out.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();


    /**
     * constructor.
     */
    public ShoppingOrderCheckInitShippingDateListElementO() {
    }

    /**
     * 获取日期，格式：yyyy-MM-dd。
     *
     * @return the shipDate
     */
    public String getShipDate() {
        return this.shipDate;
    }

    /**
     * 设置日期，格式：yyyy-MM-dd。
     *
     * @param shipDate
     *            the shipDate to set
     */
    public void setShipDate(String shipDate) {
        this.shipDate = shipDate;
    }

    /**
     * 获取是否支持选择具体时间，0：不支持，1：支持。
     *
     * @return the isSpecifiedDate
     */
    public String getIsSpecifiedDate() {
        return this.isSpecifiedDate;
    }

    /**
     * 设置是否支持选择具体时间，0：不支持，1：支持。
     *
     * @param isSpecifiedDate
     *            the isSpecifiedDate to set
     */
    public void setIsSpecifiedDate(String isSpecifiedDate) {
        this.isSpecifiedDate = isSpecifiedDate;
    }

    /**
     * 获取该配送时间是否支持货到付款（COD），0：不支持，1：支持。
     *
     * @return the isSupportCOD
     */
    public String getIsSupportCOD() {
        return this.isSupportCOD;
    }

    /**
     * 设置该配送时间是否支持货到付款（COD），0：不支持，1：支持。
     *
     * @param isSupportCOD
     *            the isSupportCOD to set
     */
    public void setIsSupportCOD(String isSupportCOD) {
        this.isSupportCOD = isSupportCOD;
    }

    @Override
    public String toString() { 
        final StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitShippingDateListElementO{");  
        // Values are printed as stored, without quoting or quote stripping.
        sb.append("shipDate=").append(this.shipDate).append(", ");  
        sb.append("isSpecifiedDate=").append(this.isSpecifiedDate).append(", ");  
        sb.append("isSupportCOD=").append(this.isSupportCOD).append(", ");  
        sb.append("localData=").append(this.localData);  
        sb.append("}");  
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty text are rejected with separate messages before parsing, and parser
        // errors are rewrapped with the original message.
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
        // The three keys are checked in order, and each one is assigned as soon as it passes. A
        // failure on isSpecifiedDate therefore leaves the new shipDate already stored.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        //shipDate
        if (jsonObject.has("shipDate") == false) {
            throw new JSONException("传入的JSON中没有shipDate字段！");
        } else {
            try {
                Object obj = jsonObject.get("shipDate");
                // Text equal to the word null is treated like JSON null. The throw is caught just
                // below, so the reported message is the String-type one.
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                    throw new JSONException("传入的JSON中shipDate字段为空！");
                }
                // The date format is not checked here, so any string value is accepted.
                this.shipDate = jsonObject.getString("shipDate");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中shipDate字段类型错误：需要String类型！");
            }
            if (this.shipDate == null || JSONObject.NULL.toString().equals(this.shipDate.toString())) {
                throw new JSONException("传入的JSON中shipDate字段为空！");
            }
        }

        //isSpecifiedDate
        if (jsonObject.has("isSpecifiedDate") == false) {
            throw new JSONException("传入的JSON中没有isSpecifiedDate字段！");
        } else {
            try {
                // Same rules as shipDate: a missing key has its own message, while a null or
                // unreadable value gets the String-type message.
                Object obj = jsonObject.get("isSpecifiedDate");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                    throw new JSONException("传入的JSON中isSpecifiedDate字段为空！");
                }
                this.isSpecifiedDate = jsonObject.getString("isSpecifiedDate");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isSpecifiedDate字段类型错误：需要String类型！");
            }
            if (this.isSpecifiedDate == null || JSONObject.NULL.toString().equals(this.isSpecifiedDate.toString())) {
                throw new JSONException("传入的JSON中isSpecifiedDate字段为空！");
            }
        }

        //isSupportCOD
        if (jsonObject.has("isSupportCOD") == false) {
            throw new JSONException("传入的JSON中没有isSupportCOD字段！");
        } else {
            try {
                // Last of the three keys; reaching it means shipDate and isSpecifiedDate have
                // already been overwritten.
                Object obj = jsonObject.get("isSupportCOD");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                    throw new JSONException("传入的JSON中isSupportCOD字段为空！");
                }
                this.isSupportCOD = jsonObject.getString("isSupportCOD");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isSupportCOD字段类型错误：需要String类型！");
            }
            if (this.isSupportCOD == null || JSONObject.NULL.toString().equals(this.isSupportCOD.toString())) {
                throw new JSONException("传入的JSON中isSupportCOD字段为空！");
            }
        }

    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // The map is never read for field values. The result is an empty string unless the map is
        // null, and then it is one CRLF-terminated message.
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
        }

        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Round-trips through toJson, so it shares that method's quote stripping of the fields.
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
        // Fields are written in a fixed order, each with a leading comma, and the comma before the
        // first field is removed at the end.
        StringBuilder json = new StringBuilder("{");
        //shipDate
        if (shipDate != null) {
            boolean hasQuote = false;
            // Double quotes in the value are replaced with spaces in the field itself, so this
            // call changes the object: a"b becomes a b.
            while (shipDate.indexOf("\"") >= 0) {
                shipDate = shipDate.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming happens only when a quote was replaced. A stored value of "1" with
            // surrounding quote marks becomes a space, 1 and a space, and then 1, while values
            // without quotes keep their own spaces.
            if (hasQuote == true) {
                shipDate = shipDate.trim();
            }
            json.append(",").append("\"shipDate\":").append("\"" + shipDate + "\"");
        } else {
            // A null field is written as JSON null, which fromJsonObject would refuse when reading
            // it back.
            json.append(",").append("\"shipDate\":").append("null");
        }
        //isSpecifiedDate
        if (isSpecifiedDate != null) {
            // Same quote stripping and conditional trim as shipDate, also overwriting the field.
            boolean hasQuote = false;
            while (isSpecifiedDate.indexOf("\"") >= 0) {
                isSpecifiedDate = isSpecifiedDate.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote == true) {
                isSpecifiedDate = isSpecifiedDate.trim();
            }
            json.append(",").append("\"isSpecifiedDate\":").append("\"" + isSpecifiedDate + "\"");
        } else {
            json.append(",").append("\"isSpecifiedDate\":").append("null");
        }
        //isSupportCOD
        if (isSupportCOD != null) {
            // Same quote handling again, applied to the cash-on-delivery flag.
            boolean hasQuote = false;
            while (isSupportCOD.indexOf("\"") >= 0) {
                isSupportCOD = isSupportCOD.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote == true) {
                isSupportCOD = isSupportCOD.trim();
            }
            json.append(",").append("\"isSupportCOD\":").append("\"" + isSupportCOD + "\"");
        } else {
            json.append(",").append("\"isSupportCOD\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // With shipDate d and flags 1 and 0, the built text
        // {,"shipDate":"d","isSpecifiedDate":"1","isSupportCOD":"0"} loses its first comma.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // Fields go in as currently stored, so an earlier toJson call that stripped quotes changes
        // what appears here.
        Map<String, Object> map = new HashMap<String, Object>();
        //shipDate
        map.put("shipDate", this.shipDate);
        //isSpecifiedDate
        map.put("isSpecifiedDate", this.isSpecifiedDate);
        //isSupportCOD
        map.put("isSupportCOD", this.isSupportCOD);
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request input is always refused for this type.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a fresh instance with the default field values and an empty localData, not a
        // copy of this object.
        return new ShoppingOrderCheckInitShippingDateListElementO();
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
        // If either argument is null, the method returns null instead of an empty map.
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // Each delimiter is turned into a caret, so carets already present also act as
            // separators.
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
                // Each piece splits on the equals sign into key and value, with extra parts
                // dropped. A piece with no value stores null, and a leading "=" is skipped, so
                // "=v" yields key v.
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
                // Duplicate keys collect into an ArrayList in input order. A key first stored with
                // a null value is overwritten rather than collected.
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
        // The returned map is the stored instance, so changes made through it affect this object.
        return localData;
    }

    /**
     * @param localData the localData to set
     */
    public void setLocalData(Map<String, Object> localData) {
        // Stores the given reference as is. Null is accepted, and toString then prints
        // localData=null.
        this.localData = localData;
    }

}
