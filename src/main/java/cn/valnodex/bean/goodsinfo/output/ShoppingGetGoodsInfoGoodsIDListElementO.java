/*
 * Holds a single goods ID as a Long and converts it to and from JSON text, org.json objects and
 * plain maps. fromJson validates and parses text before handing it to fromJsonObject, and
 * toJsonObject parses again the text that toJson builds, so the goodsID key is always present,
 * with null when unset. Apart from its accessors, localData is used only by toString. Key/value
 * request parameters are refused with RequestParamException.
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
 * 所包含的商品列表<br>
 * <br>
 * <b>参数说明</b><br>
 * <table border="0" cellspacing="0" cellpadding="0">
 * <tr><td nowrap>goodsID</td><td nowrap>：</td><td>Long类型</td><td>&nbsp;即商品ID，非必填&nbsp;</td><td>商品ID</td></tr>
 * </table>
 */
public final class ShoppingGetGoodsInfoGoodsIDListElementO implements BaseInputData, BaseOutputData, Serializable
{
    private static final long serialVersionUID = 1L;

    // ---------------------------------------------------------------------
    // instance variables and properties:
    @SuppressWarnings("unused")
    private java.lang.Long goodsID = null;

    public java.lang.Long getGoodsID()
    {
        return goodsID;
    }

    public void setGoodsID(java.lang.Long goodsID)
    {
        this.goodsID = goodsID;
    }

    /**
     * Scratch map that holds no goods data; setLocalData keeps the caller's reference rather than
     * copying it.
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
    public ShoppingGetGoodsInfoGoodsIDListElementO()
    {

    }

    // ---------------------------------------------------------------------
    // business methods of data process:
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoGoodsIDListElementO{");
        sb.append("goodsID=").append(this.goodsID).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");

        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException
    {
        // Null and empty strings are rejected with separate messages before the parser runs.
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
            // Parser failures of any type are rewrapped as JSONException with the parser's
            // message.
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

        // When the key is absent, goodsID keeps its current value.
        if (jsonObject.has("goodsID"))
        {
            try
            {
                Object obj = jsonObject.get("goodsID");
                // An explicit JSON null prints as "null", so it skips the assignment and leaves
                // any earlier goodsID in place.
                if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString())))
                {
                    this.goodsID = jsonObject.getLong("goodsID");
                }
            }
            catch (JSONException e)
            {
                // A value getLong cannot turn into a long, such as an object or non-numeric text,
                // ends up here; the original exception is discarded.
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }

            // Clears goodsID only when it is already null; a Long never prints as "null".
            if ((this.goodsID == null) || (JSONObject.NULL.toString().equals(this.goodsID.toString())))
            {
                this.goodsID = null;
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

        // The returned text is a CRLF-ended log, empty on success. Example: an Integer 42 under
        // goodsID is rejected because it is not a Long, and the log names both classes while
        // goodsID stays unchanged.
        if (map.get("goodsID") == null)
        {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }
        else if (!(map.get("goodsID") instanceof Long))
        {
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
        }
        else
        {
            this.goodsID = (Long) map.get("goodsID");
        }

        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException
    {
        String json = toJson();
        JSONObject jsonObject = null;
        try
        {
            // Reparsing turns a null goodsID into JSONObject.NULL, so the key is kept in the
            // object.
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
        StringBuilder json = new StringBuilder("{");
        if (this.goodsID != null)
        {
            // A Long's toString is a plain JSON number, so no quoting is needed.
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        }
        else
        {
            json.append(",").append("\"goodsID\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Trace: goodsID 1001 builds {,"goodsID":1001}, and this step trims it to
        // {"goodsID":1001}.
        if (result.startsWith("{,"))
        {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap()
    {
        Map<String, Object> map = new HashMap<String, Object>();
        // The key is present even when goodsID is null, since HashMap accepts null values.
        map.put("goodsID", this.goodsID);

        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException
    {
        // Always throws; only JSON and map input are accepted.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws java.lang.CloneNotSupportedException
    {
        // The result is a freshly built object, with goodsID null and localData a new empty map,
        // whatever this instance holds.
        return new ShoppingGetGoodsInfoGoodsIDListElementO();
    }

    /**
     * Turns delimited key=value text into a map. With delim ";" the input "id=1;id=2;x=3" gives id
     * mapped to ["1","2"] and x mapped to "3".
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
                // After replacement, both delim and any '^' in the input separate pairs.
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            String[][] tokens = new String[st.countTokens()][2];
            int i = 0;
            while (st.hasMoreElements())
            {
                String t = st.nextToken();
                // Holds the key and value of one pair; a missing half stays null.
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
                // A key that already holds a non-null value is promoted to an ArrayList on its
                // second occurrence, and later occurrences are appended to that list.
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
        // Null if either argument was null; otherwise a map that is empty when the input has no
        // pairs.
        return reqMap;
    }
}
