/*
 * Holds one entry of an account flow type list: a type code string, a type name string and a
 * local-data map. It converts to and from JSON text, a JSONObject and a Map. fromJson parses the
 * text and hands the result to fromJsonObject, while toJsonObject builds its text with toJson and
 * parses it again. toJson rewrites the stored strings, so serializing changes what the getters
 * return afterwards. fromMap reports problems as returned text instead of throwing, and localData
 * is left out of both the JSON and the map forms.
 */
package cn.valnodex.bean.queryaccountflow.output;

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
 *
 * 流水类型列表
 */
public final class PaymentQueryAccountFlowTypeListElementO
    implements BaseInputData, BaseOutputData, Serializable
{
    private static final long serialVersionUID = 1L;
    /* *
    * (String)类型code
    */
    private String typeCode = null;
    /* *
    * (String)类型描述
    */
    private String typeName = null;
    /* *
    * (Map<String, Object>)本地数据字段
    */
    private Map<String, Object> localData = new HashMap();

    public String getTypeCode() {
        return this.typeCode;
    }

    public void setTypeCode(String inputTypeCode) {
        this.typeCode = inputTypeCode;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(String inputTypeName) {
        this.typeName = inputTypeName;
    }

    /**
     * localData appears only here: toJson and toMap leave it out, so this output is the one place
     * its contents show.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentQueryAccountFlowTypeListElementO{");
        sb.append("typeCode=").append(this.typeCode).append(", ");
        sb.append("typeName=").append(this.typeName).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null and empty input are rejected before parsing. Any parse failure is rethrown as a
     * JSONException carrying the parser's message, and the parsed object then fills the fields
     * through fromJsonObject.
     */
    public void fromJson(String json)
        throws JSONException
    {
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject;
        try
        {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + 
                e.getMessage());
        }

        fromJsonObject(jsonObject);
    }

    public void fromJsonObject(JSONObject jsonObject)
        throws JSONException
    {
        // A key missing from the object leaves its field unchanged, so a partial object updates
        // only the fields it names.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }if (jsonObject.has("typeCode"))
        {
            try
                {
                    Object obj = jsonObject.get("typeCode");
                    if (obj != null) {
                        // A value whose text equals the JSON null text, either a JSON null or the
                        // string "null", is not assigned, so the field keeps its earlier value.
                        if (!JSONObject.NULL.toString().equals(obj.toString()))
                        {
                            this.typeCode = jsonObject.getString("typeCode");
                        }
                    }
                }
                catch (JSONException e)
                {
                    // Any JSONException from get or getString is replaced by this message naming
                    // String as the expected type, and the original cause is dropped.
                    throw new JSONException("传入的JSON中typeCode字段类型错误：需要String类型！");
                }
            // Runs whenever the key is present, so a field that still holds the literal text
            // "null" from an earlier value is cleared to real null.
            if ((this.typeCode != null) && 
                JSONObject.NULL.toString().equals(this.typeCode.toString()))
                this.typeCode = null;
        }
        if (jsonObject.has("typeName"))
        {
            try
                {
                    Object obj = jsonObject.get("typeName");
                    if (obj != null) {
                        if (!JSONObject.NULL.toString().equals(obj.toString()))
                        {
                            this.typeName = jsonObject.getString("typeName");
                        }
                    }
                }
                catch (JSONException e)
                {
                    throw new JSONException("传入的JSON中typeName字段类型错误：需要String类型！");
                }
            if ((this.typeName != null) && 
                JSONObject.NULL.toString().equals(this.typeName.toString()))
                this.typeName = null;
        }
    }

    /**
     * Each field is checked on its own. A null or non-String value leaves that field unchanged and
     * adds a CRLF-ended line to the returned log, so an empty result means both fields were set.
     * For example, typeCode "A" with typeName 5 sets typeCode to "A" and returns one line that
     * names java.lang.Integer as the received class.
     */
    public String fromMap(Map<String, Object> map)
    {
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if (map.get("typeCode") == null) {
            logResult.append("传入的map对象中typeCode字段为NULL！").append("\r\n");
        } else if (!(map.get("typeCode") instanceof String)) {
            logResult.append("传入的map对象中typeCode字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("typeCode").getClass())).append("\r\n");
        } else {
            this.typeCode = String.valueOf(map.get("typeCode"));
        }
        if (map.get("typeName") == null) {
            logResult.append("传入的map对象中typeName字段为NULL！").append("\r\n");
        } else if (!(map.get("typeName") instanceof String)) {
            logResult.append("传入的map对象中typeName字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("typeName").getClass())).append("\r\n");
        } else {
            this.typeName = String.valueOf(map.get("typeName"));
        }
        return logResult.toString();
    }

    /**
     * Because the text comes from toJson, this call carries the same side effect of rewriting
     * quote characters in the stored fields.
     */
    public JSONObject toJsonObject()
        throws JSONException
    {
        String json = toJson();
        JSONObject jsonObject;
        try
        {
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            throw new JSONException("生成的JSON字符串格式错误：" + 
                e.getMessage());
        }

        return jsonObject;
    }

    /**
     * Each field is written with a leading comma, and the comma right after the opening brace is
     * removed at the end. A null field is written as a JSON null literal rather than left out.
     */
    public String toJson()
        throws JSONException
    {
        StringBuilder json = new StringBuilder("{");
        if (this.typeCode != null) {
            boolean hasQuote = false;
            // replace swaps every double quote for a space in one pass and overwrites the field
            // itself. For example, a typeCode of "A1" wrapped in quotes becomes " A1 ", which trim
            // turns into A1, and getTypeCode returns A1 from then on. The trim happens only when a
            // quote was found.
            while (this.typeCode.indexOf("\"") >= 0) {
                this.typeCode = this.typeCode.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.typeCode = this.typeCode.trim();
            }
            json.append(",").append("\"typeCode\":").append("\"" + this.typeCode + "\"");
        } else {
            json.append(",").append("\"typeCode\":").append("null");
        }

        if (this.typeName != null) {
            boolean hasQuote = false;
            // The same quote rewriting and trimming is applied to typeName, also overwriting the
            // stored field.
            while (this.typeName.indexOf("\"") >= 0) {
                this.typeName = this.typeName.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.typeName = this.typeName.trim();
            }
            json.append(",").append("\"typeName\":").append("\"" + this.typeName + "\"");
        } else {
            json.append(",").append("\"typeName\":").append("null");
        }

        json.append("}");
        String result = json.toString();
        // Both fields are always appended, so the text always starts with "{,". For example, two
        // null fields first give {,"typeCode":null,"typeName":null}, which this step turns into
        // {"typeCode":null,"typeName":null}.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    public Map<String, Object> toMap()
    {
        // A new map is built on each call. Both keys are always present even when their values are
        // null, and localData is not copied in.
        Map map = new HashMap();

        map.put("typeCode", this.typeCode);

        map.put("typeName", this.typeName);

        return map;
    }

    public void fromRequestParams(Map<String, Object> reqMap)
        throws RequestParamException
    {
        // Key-value request input is always rejected, whatever map is passed, including null.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    public BaseInputData clone()
        throws CloneNotSupportedException
    {
        // Returns a new empty instance instead of a copy, so neither the field values nor
        // localData carry over.
        return new PaymentQueryAccountFlowTypeListElementO();
    }

    private Map<String, Object> parseRequestParam(String requestParam, String delim)
    {
        Map reqMap = null;
        if ((requestParam != null) && (delim != null))
        {
            String requestParamTemp;
            for (requestParamTemp = requestParam; requestParamTemp.indexOf(delim) >= 0; 
                requestParamTemp = requestParamTemp.replace(delim, "^"));
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            String[][] tokens = new String[st.countTokens()][2];
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while (st0.hasMoreElements()) {
                    if (j < tokens0.length)
                        tokens0[j] = st0.nextToken();
                    else {
                        st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }
            reqMap = new HashMap();
            for (int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                if ((reqMap.containsKey(tokens0[0])) && (reqMap.get(tokens0[0]) != null)) {
                    Object value = reqMap.get(tokens0[0]);
                    if ((value instanceof ArrayList))
                    {
                        ArrayList arrayListValue = (ArrayList)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else if ((value instanceof String))
                    {
                        ArrayList arrayListValue = new ArrayList();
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

    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound)
    {
        // new BigDecimal(double) keeps the double's exact binary value. For example, 0.1 with
        // scale 2 and "Round" becomes 0.10, while any other scaleRound text returns the long
        // unscaled expansion. A null value fails on the unboxing call.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        if ("Round".equals(scaleRound))
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        else if ("Ceiling".equals(scaleRound))
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }

    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound)
    {
        BigDecimal bd = value;
        // The mode names map to HALF_UP, CEILING and FLOOR. For example, 1.005 at scale 2 gives
        // 1.01, 1.01 and 1.00 for the three modes, and an unknown mode returns the value's own
        // toString unchanged.
        if ("Round".equals(scaleRound))
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        else if ("Ceiling".equals(scaleRound))
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd.toString();
    }

    public Map<String, Object> getLocalData()
    {
        // Returns the live map, not a copy, so a caller's changes show up directly in this object.
        return this.localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        // Stores the given reference as is. After a null argument, getLocalData returns null and
        // toString prints localData=null.
        this.localData = localData;
    }
}
