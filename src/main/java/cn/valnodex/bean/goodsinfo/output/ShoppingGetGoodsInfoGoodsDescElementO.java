/*
 * Holds one goods-description result, made of an Integer result code, a message and a description
 * text, and converts it to and from JSON text, org.json objects and plain maps. fromJson checks
 * and parses the text, then hands the object to fromJsonObject, which copies each key that is
 * present. toJsonObject builds text with toJson and parses it again, so both JSON outputs carry
 * all three keys, with null for unset fields. localData is shown by toString and copied by clone
 * but takes part in no JSON or map conversion, and key/value request parameters are refused with
 * RequestParamException.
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
 * 商品描述及结果<br>
 * <br>
 * <b>参数说明</b><br>
 * <table border="0" cellspacing="0" cellpadding="0">
 * <tr><td nowrap>resultID</td><td nowrap>：</td><td>Integer类型</td><td>&nbsp;即结果编号，非必填&nbsp;</td><td>接口调用的结果编号</td></tr>
 * <tr><td nowrap>resultMessage</td><td nowrap>：</td><td>String类型</td><td>&nbsp;即结果，非必填&nbsp;</td><td>描述接口调用的结果提示</td></tr>
 * <tr><td nowrap>goodsDesc</td><td nowrap>：</td><td>String类型</td><td>&nbsp;即商品描述，非必填&nbsp;</td><td>商品简要描述</td></tr>
 * </table>
 */
public final class ShoppingGetGoodsInfoGoodsDescElementO implements BaseInputData, BaseOutputData, Serializable
{
    private static final long serialVersionUID = 1L;

    // ---------------------------------------------------------------------
    // instance variables and properties:
    @SuppressWarnings("unused")
    private java.lang.Integer resultID = null;

    public java.lang.Integer getResultID()
    {
        return resultID;
    }

    public void setResultID(java.lang.Integer resultID)
    {
        this.resultID = resultID;
    }

    /**
     * Read from and written as a JSON string; a JSON string whose text is "null" is read as null.
     */
    @SuppressWarnings("unused")
    private java.lang.String resultMessage = null;

    public java.lang.String getResultMessage()
    {
        return resultMessage;
    }

    public void setResultMessage(java.lang.String resultMessage)
    {
        this.resultMessage = resultMessage;
    }

    /**
     * Same handling as resultMessage: JSON string in, JSONObject.quote-escaped string out.
     */
    @SuppressWarnings("unused")
    private java.lang.String goodsDesc = null;

    public java.lang.String getGoodsDesc()
    {
        return goodsDesc;
    }

    public void setGoodsDesc(java.lang.String goodsDesc)
    {
        this.goodsDesc = goodsDesc;
    }

    /**
     * Scratch map kept beside the result fields; setLocalData stores the caller's map reference
     * itself, so later changes made through either side are visible to both.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Map<String, Object> getLocalData()
    {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData)
    {
        this.localData = localData;
    }

    // ---------------------------------------------------------------------
    // constructors:
    public ShoppingGetGoodsInfoGoodsDescElementO()
    {

    }

    // ---------------------------------------------------------------------
    // business methods of data process:
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoGoodsDescElementO{");
        sb.append("resultID=").append(this.resultID).append(", ");
        sb.append("resultMessage=").append(this.resultMessage).append(", ");
        sb.append("goodsDesc=").append(this.goodsDesc).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");

        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException
    {
        // Null and empty input are checked before parsing so each gets its own message; a
        // whitespace-only string still reaches the parser and fails there.
        if (json == null)
        {
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if (json.length() == 0)
        {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            // Any parser failure is rewrapped as a JSONException carrying the parser's message, so
            // callers handle a single exception type.
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException
    {
        if (jsonObject == null)
        {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // A missing key leaves the field as it was, so calling this on an already filled object
        // merges rather than resets.
        if (jsonObject.has("resultID"))
        {
            try
            {
                Object obj = jsonObject.get("resultID");
                // JSONObject.NULL prints as "null", so an explicit JSON null skips the assignment.
                if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString())))
                {
                    this.resultID = jsonObject.getInt("resultID");
                }
            }
            catch (JSONException e)
            {
                // The original exception is dropped; only this type message reaches the caller.
                throw new JSONException("传入的JSON中resultID字段类型错误：需要int类型！");
            }

            // Because an explicit null skips the assignment, an earlier value survives: resultID 5
            // followed by {"resultID":null} stays 5. The field is cleared only when it is already
            // null or prints as "null".
            if ((this.resultID == null) || (JSONObject.NULL.toString().equals(this.resultID.toString())))
            {
                this.resultID = null;
            }
        }

        if (jsonObject.has("resultMessage"))
        {
            try
            {
                Object obj = jsonObject.get("resultMessage");
                if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString())))
                {
                    this.resultMessage = jsonObject.getString("resultMessage");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中resultMessage字段类型错误：需要String类型！");
            }

            if ((this.resultMessage == null) || (JSONObject.NULL.toString().equals(this.resultMessage.toString())))
            {
                this.resultMessage = null;
            }
        }

        if (jsonObject.has("goodsDesc"))
        {
            try
            {
                Object obj = jsonObject.get("goodsDesc");
                if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString())))
                {
                    this.goodsDesc = jsonObject.getString("goodsDesc");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中goodsDesc字段类型错误：需要String类型！");
            }

            if ((this.goodsDesc == null) || (JSONObject.NULL.toString().equals(this.goodsDesc.toString())))
            {
                this.goodsDesc = null;
            }
        }
    }

    @Override
    public String fromMap(Map<String, Object> map)
    {
        StringBuffer logResult = new StringBuffer("");

        if (map == null)
        {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // Only resultID is read from the map. Each problem appends a CRLF-ended line to the
        // returned log, and an empty string means the value was copied. Example: {"resultID": 3L}
        // holds a Long, not an Integer, so the log names both classes and resultID is left
        // unchanged.
        if (map.get("resultID") == null)
        {
            logResult.append("传入的map对象中resultID字段为NULL！").append("\r\n");
        }
        else if (!(map.get("resultID") instanceof Integer))
        {
            logResult.append("传入的map对象中resultID字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("resultID").getClass()).append("\r\n");
        }
        else
        {
            this.resultID = (Integer) map.get("resultID");
        }

        return logResult.toString();
    }

    /**
     * Round-trips through toJson.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException
    {
        // Parsing the text from toJson turns each null field into JSONObject.NULL instead of
        // leaving its key out.
        String json = toJson();
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException
    {
        // Every field is written with a leading comma, and null becomes the literal null; the
        // comma left after the opening brace is removed at the end.
        StringBuilder json = new StringBuilder("{");
        if (this.resultID != null)
        {
            json.append(",").append("\"resultID\":").append(this.resultID.toString());
        }
        else
        {
            json.append(",").append("\"resultID\":").append("null");
        }
        if (this.resultMessage != null)
        {
            // JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and
            // control characters.
            json.append(",").append("\"resultMessage\":").append(JSONObject.quote(this.resultMessage));
        }
        else
        {
            json.append(",").append("\"resultMessage\":").append("null");
        }
        if (this.goodsDesc != null)
        {
            json.append(",").append("\"goodsDesc\":").append(JSONObject.quote(this.goodsDesc));
        }
        else
        {
            json.append(",").append("\"goodsDesc\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Trace: resultID 7 with both strings null builds
        // {,"resultID":7,"resultMessage":null,"goodsDesc":null}, and this step trims it to
        // {"resultID":7,...}.
        if (result.startsWith("{,"))
        {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap()
    {
        // HashMap accepts null values, so all three keys are always present, even when fields are
        // unset.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("resultID", this.resultID);
        map.put("resultMessage", this.resultMessage);
        map.put("goodsDesc", this.goodsDesc);

        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException
    {
        // Always throws; this type only accepts JSON or map input.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Returns a new instance carrying the field values and a copy of localData.
     */
    @Override
    public BaseInputData clone() throws java.lang.CloneNotSupportedException
    {
        // super.clone is not used, so CloneNotSupportedException is never thrown from here.
        ShoppingGetGoodsInfoGoodsDescElementO clone = new ShoppingGetGoodsInfoGoodsDescElementO();
        clone.resultID = this.resultID;
        clone.resultMessage = this.resultMessage;
        clone.goodsDesc = this.goodsDesc;
        // The new HashMap copies the entries but shares the value objects; a null localData stays
        // null.
        clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
        return clone;
    }

    /**
     * Splits text such as "a=1&b=2&a=3" with delim "&" into a map. b maps to "2", and the repeated
     * key a collects ["1","3"] in an ArrayList.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> parseRequestParam(String requestParam, String delim)
    {
        Map<String, Object> reqMap = null;
        if ((requestParam != null) && (delim != null))
        {
            String requestParamTemp = requestParam;
            while (requestParamTemp.indexOf(delim) >= 0)
            {
                // After this step, delim and any '^' already in the input both act as pair
                // separators.
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            // StringTokenizer skips empty segments, so "a=1&&b=2" yields two pairs and the array
            // is sized to match.
            String[][] tokens = new String[st.countTokens()][2];
            int i = 0;
            while (st.hasMoreElements())
            {
                String t = st.nextToken();
                // A pair without '=' such as "k" gives key "k" and value null. "=v" gives key "v"
                // and value null, because the leading '=' is skipped.
                String[] tokens0 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while (st0.hasMoreElements())
                {
                    if (j < tokens0.length)
                    {
                        tokens0[j] = st0.nextToken();
                    }
                    j = j + 1;
                }
                tokens[i] = tokens0;
                i = i + 1;
            }
            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++)
            {
                String[] tokens0 = tokens[k];
                // The first value is stored as a String, the second turns it into a two-element
                // ArrayList, and further ones are appended. An earlier null value is simply
                // overwritten.
                if ((reqMap.containsKey(tokens0[0])) && (reqMap.get(tokens0[0]) != null))
                {
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof ArrayList)
                    {
                        ArrayList<String> arrayListValue = (ArrayList<String>) value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                    else if (value instanceof String)
                    {
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                }
                else
                {
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }
        // Null when either argument is null; otherwise a map, which is empty when the text has no
        // pairs.
        return reqMap;
    }
}
