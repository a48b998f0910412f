/*
 * Holds one promotion entry, made of a Long promotion ID, a Long amount and a list of goods
 * entries, and converts it to and from JSON text, JSONObject and Map. Each conversion handles the
 * two scalars itself and passes each goods element to ShoppingOrderCheckInitNyGoodsListElementI,
 * whose form is nested under the nyGoodsList key. The JSON path throws on the first problem, while
 * fromMap keeps going and returns every problem as text. toMap builds the goods as an ArrayList of
 * HashMaps, which is the shape fromMap reads back. Request-parameter input is refused.
 */
package cn.valnodex.bean.order.ordercheckinit.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingOrderCheckInitNyListElementI
        implements BaseInputData, BaseOutputData, Serializable
{
    //------Fields START---------------------
    private Long promotionID = null;
    private Long amount = null;
    /**
     * Stays null until it is set, parsed or read through the getter; in that state toJson and
     * toMap write null for it.
     */
    private List<ShoppingOrderCheckInitNyGoodsListElementI> nyGoodsList = null;
    /**
     * Extra data that no conversion touches; only toString shows it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();
    //------Fields END---------------------

    //------Methods START---------------------
    public ShoppingOrderCheckInitNyListElementI()
    {
        super();
    }

    public Long getPromotionID()
    {
        return this.promotionID;
    }

    public void setPromotionID(Long promotionID)
    {
        this.promotionID = promotionID;
    }

    public Long getAmount()
    {
        return this.amount;
    }

    public void setAmount(Long amount)
    {
        this.amount = amount;
    }

    public List<ShoppingOrderCheckInitNyGoodsListElementI> getNyGoodsList()
    {
        // Creating the list on first read lets callers add goods directly. After that call, toJson
        // writes "nyGoodsList":[] instead of null.
        if (this.nyGoodsList == null)
        {
            this.nyGoodsList = new ArrayList<ShoppingOrderCheckInitNyGoodsListElementI>();
        }
        return this.nyGoodsList;
    }

    public void setNyGoodsList(List<ShoppingOrderCheckInitNyGoodsListElementI> nyGoodsList)
    {
        // Stores the caller's list itself, so later changes to that list show up in this entry.
        this.nyGoodsList = nyGoodsList;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitNyListElementI{");
        sb.append("promotionID=").append(this.promotionID).append(", ");
        sb.append("amount=").append(this.amount).append(", ");
        sb.append("nyGoodsList=").append(this.nyGoodsList).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json)
            throws JSONException
    {
        // Null or empty text fails early, and any parser error is rewrapped as JSONException, as
        // in the goods element.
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
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        
        this.fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject)
            throws JSONException
    {
        // Fields are checked in the order promotionID, amount, nyGoodsList, and each is assigned
        // as soon as it passes. A failure on amount therefore leaves the new promotionID already
        // in place.
        if (jsonObject == null)
        {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        //verify promotionID.
        if (!jsonObject.has("promotionID"))
        {
            throw new JSONException("传入的JSON中没有promotionID字段！");
        }
        try 
        {
            Object obj = jsonObject.get("promotionID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
            {
                throw new JSONException("传入的JSON中promotionID字段为空！");
            }
            // getLong fails with JSONException for a value that can't be read as a long, and the
            // catch replaces that with a message naming the expected type.
            this.promotionID = jsonObject.getLong("promotionID");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
        }
        if(this.promotionID==null||JSONObject.NULL.toString().equals(this.promotionID.toString()))
        {
            throw new JSONException("传入的JSON中promotionID字段为空！");
        }
        //verify amount.
        if (!jsonObject.has("amount"))
        {
            throw new JSONException("传入的JSON中没有amount字段！");
        }
        try 
        {
            Object obj = jsonObject.get("amount");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
            {
                throw new JSONException("传入的JSON中amount字段为空！");
            }
            // The amount follows the same rule. No range is checked, so zero or negative amounts
            // are accepted.
            this.amount = jsonObject.getLong("amount");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中amount字段类型错误：需要long类型！");
        }
        if(this.amount==null||JSONObject.NULL.toString().equals(this.amount.toString()))
        {
            throw new JSONException("传入的JSON中amount字段为空！");
        }
        //verify nyGoodsList.
        if (!jsonObject.has("nyGoodsList"))
        {
            throw new JSONException("传入的JSON中没有nyGoodsList字段！");
        }
        JSONArray nyGoodsListJsonArray = null;
        try 
        {
            Object obj = jsonObject.get("nyGoodsList");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
            {
                throw new JSONException("传入的JSON中nyGoodsList字段为空！");
            }
            // getJSONArray throws for any value that is not an array, such as an object or a
            // number, and the catch reports that as a type error.
            nyGoodsListJsonArray = jsonObject.getJSONArray("nyGoodsList");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中nyGoodsList字段类型错误：需要JSON数组类型！");
        }
        if(nyGoodsListJsonArray==null||JSONObject.NULL.toString().equals(nyGoodsListJsonArray.toString()))
        {
            throw new JSONException("传入的JSON中的nyGoodsList字段为空！");
        }
        // The old list is replaced before the elements are read. If the second of three elements
        // fails, the exception leaves the list holding only the first.
        this.nyGoodsList = new ArrayList<ShoppingOrderCheckInitNyGoodsListElementI>();
        for (int i=0; i<nyGoodsListJsonArray.length(); i++)
        {
            // getJSONObject throws when an array entry is not an object, and the element's own
            // fromJsonObject throws when its goodsID is missing or not a long; either one stops
            // the loop.
            JSONObject element = nyGoodsListJsonArray.getJSONObject(i);
            ShoppingOrderCheckInitNyGoodsListElementI nyGoodsListElementI = new ShoppingOrderCheckInitNyGoodsListElementI();
            nyGoodsListElementI.fromJsonObject(element);
            this.nyGoodsList.add(nyGoodsListElementI);
        }
    }

    @Override
    public String fromMap(Map<String, Object> map)
    {
        // Unlike fromJsonObject, every field is checked even after an earlier one fails, so one
        // call reports all problems; an empty result means all fields passed.
        StringBuffer logResult = new StringBuffer("");
        if (map == null)
        {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        //verify promotionID.
        if (map.get("promotionID") == null)
        {
            logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
        }
        else if (!(map.get("promotionID") instanceof Long))
        {
            // Only a Long passes: an Integer promotionID is reported with its class, and the field
            // keeps its prior value.
            logResult.append("传入的map对象中promotionID字段类型非预期！预期 — " + Long.class + "；" + "传入 — " + map.get("promotionID").getClass()).append("\r\n");
        }
        else
        {
            this.promotionID = (Long) map.get("promotionID");
        }
        //verify amount.
        if (map.get("amount") == null)
        {
            logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
        }
        else if (!(map.get("amount") instanceof Long))
        {
            logResult.append("传入的map对象中amount字段类型非预期！预期 — " + Long.class + "；" + "传入 — " + map.get("amount").getClass()).append("\r\n");
        }
        else
        {
            // The amount follows the same rule, with no range check on the value.
            this.amount = (Long) map.get("amount");
        }
        //verify nyGoodsList.
        List<HashMap<String, Object>> nyGoodsListMapArray = null;
        if (map.get("nyGoodsList") == null)
        {
            logResult.append("传入的map对象中nyGoodsList字段为NULL！").append("\r\n");
        }
        else if (!(map.get("nyGoodsList") instanceof ArrayList))
        {
            // The list must be an ArrayList instance; any other List type is reported, and the
            // current nyGoodsList is kept.
            logResult.append("传入的map对象中nyGoodsList字段类型非预期！预期 — " + ArrayList.class + "；" + "传入 — " + map.get("nyGoodsList").getClass()).append("\r\n");
        }
        else
        {
            // Entries are read as HashMap in the loop below, which is the shape toMap produces.
            nyGoodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("nyGoodsList");
        }
        if (nyGoodsListMapArray != null)
        {
            // A fresh list is built only when the input list was usable, so a missing or mistyped
            // list leaves the old goods in place.
            this.nyGoodsList = new ArrayList<ShoppingOrderCheckInitNyGoodsListElementI>();
            for (int i=0; i<nyGoodsListMapArray.size(); i++)
            {
                HashMap<String, Object> element = nyGoodsListMapArray.get(i);
                ShoppingOrderCheckInitNyGoodsListElementI nyGoodsListElementI = new ShoppingOrderCheckInitNyGoodsListElementI();
                // Errors reported by the element are appended to the result, and that entry is
                // not added.
                String elementResult = nyGoodsListElementI.fromMap(element);
                // A null entry makes the element's fromMap return its NULL-map message, so that
                // entry is reported and skipped. With entries [{goodsID=5L}, null], for example,
                // the list ends with one goods entry and the result holds one line.
                if (elementResult != null && elementResult.length() > 0)
                {
                    logResult.append(elementResult);
                }
                else
                {
                    this.nyGoodsList.add(nyGoodsListElementI);
                }
            }
        }
        
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject()
            throws JSONException
    {
        // Parses the output of toJson, so the object and the text always agree.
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
        // Each field is written with a leading comma, and the one after the opening brace is
        // removed at the end. With promotionID 7, amount 3 and one goods entry with ID 42, the
        // result is {"promotionID":7,"amount":3,"nyGoodsList":[{"goodsID":42}]}.
        final StringBuilder json = new StringBuilder("{");
        if (this.promotionID != null)
        {
            json.append(",").append("\"promotionID\":").append(this.promotionID.toString());
        }
        else
        {
            json.append(",").append("\"promotionID\":").append("null");
        }
        if (this.amount != null)
        {
            json.append(",").append("\"amount\":").append(this.amount.toString());
        }
        else
        {
            json.append(",").append("\"amount\":").append("null");
        }
        if (this.nyGoodsList != null)
        {
            json.append(",").append("\"nyGoodsList\":[");
            for (int i=0; i<this.nyGoodsList.size(); i++)
            {
                // Each element's own toJson text is inserted as is, so a goods entry with no ID
                // appears as {"goodsID":null}.
                String element = this.nyGoodsList.get(i).toJson();
                // The first element goes in without a comma so the array has no leading separator;
                // an empty list gives [].
                if (i == 0)
                {
                    json.append(element);
                }
                else
                {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }
        else
        {
            json.append(",").append("\"nyGoodsList\":").append("null");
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
        map.put("promotionID", this.promotionID);
        map.put("amount", this.amount);
        if (this.nyGoodsList != null)
        {
            // Element maps are gathered in an ArrayList, which fromMap accepts on the way back.
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i=0; i<this.nyGoodsList.size(); i++)
            {
                Map<String, Object> element = this.nyGoodsList.get(i).toMap();
                list.add(element);
            }
            map.put("nyGoodsList", list);
        }
        else
        {
            // The key is kept with a null value so the map always holds all three keys.
            map.put("nyGoodsList", null);
        }
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap)
            throws RequestParamException
    {
        // Request-parameter input is refused on every call.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone()
            throws CloneNotSupportedException
    {
        // Returns a new instance with default fields; no field of this one is copied.
        return new ShoppingOrderCheckInitNyListElementI();
    }

    /**
     * This splitting works the same way as in the goods element. With delim ";", the text
     * x=1;y=2;y=3;y=4 becomes {x=1, y=[2, 3, 4]}: the second y turns the String into an ArrayList,
     * and the third y is appended to it.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim)
    {
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null)
        {
            //(A)将分隔符统一替换为"^"
            String requestParamTemp = requestParam;
            // Replacing the delimiter with "^" lets one tokenizer split the pairs; a "^" already
            // in the input also splits.
            while (requestParamTemp.indexOf(delim) >= 0)
            {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            //(B)切分K-V键值对
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            // Sized from countTokens before any token is read, giving one row per pair.
            String[][] tokens = new String[st.countTokens()][2];
            int i = 0;
            while(st.hasMoreElements())
            {
                String t = st.nextToken();
                //(B.1)切分K-V键值对内部的K-V对
                String[] tokens0 = new String[2];
                // Each row holds the key and then the value; a pair with no "=" leaves the value
                // null.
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
                // A key seen before with a non-null value is merged into a list; otherwise the
                // pair is stored directly, overwriting any null value.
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

    /**
     * Stores the caller's map itself rather than a copy, so both sides see later changes.
     */
    public void setLocalData(Map<String, Object> localData)
    {
        this.localData = localData;
    }
    //------Methods END---------------------

    private static final long serialVersionUID = 1L;
    
}
