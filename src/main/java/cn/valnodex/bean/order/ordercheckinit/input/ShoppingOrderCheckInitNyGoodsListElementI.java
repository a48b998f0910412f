/*
 * Holds one goods entry, a single Long goods ID, and converts it between JSON text, an org.json
 * JSONObject and a plain Map. fromJson checks the text, parses it and hands the object to
 * fromJsonObject, which requires the ID to be present and readable as a long. toJsonObject goes
 * the other way by parsing the text that toJson builds. The map path reports problems in a
 * returned string instead of throwing, and request-parameter input is refused with an exception.
 */
package cn.valnodex.bean.order.ordercheckinit.input;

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

public final class ShoppingOrderCheckInitNyGoodsListElementI
        implements BaseInputData, BaseOutputData, Serializable
{
    //------Fields START---------------------
    private Long goodsID = null;
    /**
     * Extra per-instance data that none of the JSON or map conversions read or write; it only
     * shows up in toString, and the setter stores the caller's map itself.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();
    //------Fields END---------------------

    //------Methods START---------------------
    public ShoppingOrderCheckInitNyGoodsListElementI()
    {
        super();
    }

    public Long getGoodsID()
    {
        return this.goodsID;
    }

    public void setGoodsID(Long goodsID)
    {
        this.goodsID = goodsID;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitNyGoodsListElementI{");
        sb.append("goodsID=").append(this.goodsID).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json)
            throws JSONException
    {
        // Null and empty input are rejected before parsing, so the caller gets a specific message
        // rather than the parser's own.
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
            // Any parser failure, not only JSONException, is wrapped here so callers only have to
            // handle JSONException.
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        
        this.fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject)
            throws JSONException
    {
        if (jsonObject == null)
        {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        //verify goodsID.
        if (!jsonObject.has("goodsID"))
        {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        // getLong throws JSONException when the value can't be read as a long; the catch rethrows
        // it with a message naming the required type.
        try 
        {
            Object obj = jsonObject.get("goodsID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
            {
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
            this.goodsID = jsonObject.getLong("goodsID");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if(this.goodsID==null||JSONObject.NULL.toString().equals(this.goodsID.toString()))
        {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
    }

    @Override
    public String fromMap(Map<String, Object> map)
    {
        // An empty string means success; each problem adds one line ending in CRLF, so callers
        // test for a non-empty result instead of catching an exception.
        StringBuffer logResult = new StringBuffer("");
        if (map == null)
        {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        //verify goodsID.
        if (map.get("goodsID") == null)
        {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }
        else if (!(map.get("goodsID") instanceof Long))
        {
            // Only an actual Long is accepted: an Integer 5, for example, is reported with its
            // class, and goodsID keeps its previous value.
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；" + "传入 — " + map.get("goodsID").getClass()).append("\r\n");
        }
        else
        {
            this.goodsID = (Long) map.get("goodsID");
        }
        
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject()
            throws JSONException
    {
        // Builds the text with toJson and parses it back, so the object and the text carry the
        // same fields.
        String json = this.toJson();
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
    public String toJson()
            throws JSONException
    {
        // Every field is written with a leading comma, and the stray comma after the brace is
        // stripped at the end. For goodsID 42 the builder holds {,"goodsID":42} and the result is
        // {"goodsID":42}; a null ID gives {"goodsID":null}.
        final StringBuilder json = new StringBuilder("{");
        if (this.goodsID != null)
        {
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        }
        else
        {
            json.append(",").append("\"goodsID\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        if (result.startsWith("{,"))
        {
            result = "{" + result.substring("{,".length());
        }
        return result;        
    }

    @Override
    public Map<String, Object> toMap()
    {    
        final Map<String, Object> map = new HashMap<String, Object>();
        // The key is present even when goodsID is null, because HashMap accepts null values.
        map.put("goodsID", this.goodsID);
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap)
            throws RequestParamException
    {
        // Request-parameter input is refused on every call; callers must use JSON or map input.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone()
            throws CloneNotSupportedException
    {
        // Returns a new instance with default fields; goodsID and localData are not carried over
        // from this one.
        return new ShoppingOrderCheckInitNyGoodsListElementI();
    }

    /**
     * Splits text such as a=1&b=2&a=3 (with delim "&") into a map. A key seen once maps to its
     * String value, and repeated keys collect their values in an ArrayList, giving {a=[1, 3],
     * b=2}. Returns null when either argument is null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim)
    {
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null)
        {
            //(A)将分隔符统一替换为"^"
            String requestParamTemp = requestParam;
            // The delimiter is rewritten to "^" so that one tokenizer can split the pairs; a "^"
            // already in the input also acts as a separator.
            while (requestParamTemp.indexOf(delim) >= 0)
            {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            //(B)切分K-V键值对
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            // One row per pair, sized from the token count taken before any token is consumed.
            String[][] tokens = new String[st.countTokens()][2];
            int i = 0;
            while(st.hasMoreElements())
            {
                String t = st.nextToken();
                //(B.1)切分K-V键值对内部的K-V对
                String[] tokens0 = new String[2];
                // StringTokenizer drops empty tokens, so a pair with no "=", such as flag, yields
                // key flag with a null value.
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while(st0.hasMoreElements())
                {
                    if (j < tokens0.length)
                    {
                        tokens0[j] = st0.nextToken();
                    }
                    j ++;
                }
                tokens[i] = tokens0;
                
                i ++;
            }
            
            reqMap = new HashMap<String, Object>();
            for (int k=0; k<tokens.length; k++)
            {
                String[] tokens0 = tokens[k];
                // A key whose stored value is null is treated as new, so a later pair overwrites
                // it instead of starting a list.
                if (reqMap.containsKey(tokens0[0]) && (reqMap.get(tokens0[0]) != null))
                {
                    //已存在，则通过数组存储.
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof ArrayList)
                    {
                        ArrayList<String> arrayListValue = (ArrayList)value;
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
        return reqMap;
    }
    
    public Map<String, Object> getLocalData()
    {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData)
    {
        this.localData = localData;
    }
    //------Methods END---------------------

    private static final long serialVersionUID = 1L;
    
}
