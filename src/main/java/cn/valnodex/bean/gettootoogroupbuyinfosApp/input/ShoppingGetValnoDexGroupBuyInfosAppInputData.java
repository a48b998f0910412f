/*
 * Holds the inputs of a group-buy information query: one required string, scope, and three
 * optional Long ids, plus a localData map for extra in-process values. fromJson checks the raw
 * text, parses it and hands the object to fromJsonObject, which throws on the first bad field.
 * fromMap does not throw; it collects problems into a returned text log. toJson writes the four
 * fields as JSON text, and toJsonObject and toMap present the same four values in other forms.
 * Key=value request input is always refused.
 */
package cn.valnodex.bean.gettootoogroupbuyinfosApp.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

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
 * 【拼团】查询拼团信息 - 入参数据Bean
 */
@SuppressWarnings("unchecked")
public final class ShoppingGetValnoDexGroupBuyInfosAppInputData
    implements BaseInputData, Serializable, Cloneable
{

    /**
     * 可序列化
     */
    private static final long serialVersionUID = 1L;


    /**
     * 【非空】[scope] 作用域
     */
    private String scope = null;
    /**
     * 【可空】[promotionID] 活动主键
     */
    private Long promotionID = null;
    /**
     * 【可空】[goodsID] 商品主键
     */
    private Long goodsID = null;
    /**
     * 【可空】[substationID]
     */
    private Long substationID = null;


    /**
     * 扩展数据 - 存储临时数据使用（不参与fromJson、fromMap、fromRequestParams、toJson、toMap等操作）
     */
    private Map<java.lang.String, Object> localData = new HashMap<java.lang.String, Object>();


    /**
     * Every field starts as null and localData as an empty HashMap, so an instance fails
     * fromJsonObject's scope rule until scope is set.
     */
    public ShoppingGetValnoDexGroupBuyInfosAppInputData()
    {
        super();
    }


    /**
     * @return scope的值
     */
    public java.lang.String getScope()
    {
        return scope;
    }


    /**
     * @param scope - scope的值
     */
    public void setScope(java.lang.String scope)
    {
        this.scope = scope;
    }


    /**
     * @return promotionID的值
     */
    public java.lang.Long getPromotionID()
    {
        return promotionID;
    }


    /**
     * @param promotionID - promotionID的值
     */
    public void setPromotionID(java.lang.Long promotionID)
    {
        this.promotionID = promotionID;
    }


    /**
     * @return goodsID的值
     */
    public java.lang.Long getGoodsID()
    {
        return goodsID;
    }


    /**
     * @param goodsID - goodsID的值
     */
    public void setGoodsID(java.lang.Long goodsID)
    {
        this.goodsID = goodsID;
    }


    /**
     * @return substationID的值
     */
    public java.lang.Long getSubstationID()
    {
        return substationID;
    }


    /**
     * @param substationID - substationID的值
     */
    public void setSubstationID(java.lang.Long substationID)
    {
        this.substationID = substationID;
    }


    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public java.lang.String toString()
    {
        // StringBuilder.append prints null fields as the text null, so an empty instance still
        // produces a readable string.
        StringBuilder sb = new StringBuilder();
        sb.append("ShoppingGetValnoDexGroupBuyInfosAndroidInputData{");
        sb.append("scope=").append(this.scope).append(", ");
        sb.append("promotionID=").append(this.promotionID).append(", ");
        sb.append("goodsID=").append(this.goodsID).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }


    @Override
    public void fromJson(String json)
        throws JSONException
    {
        // Null and empty text are refused with different messages before parsing. Whitespace-only
        // text reaches the parser and fails there.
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
            // Any parser failure, including text that is not an object such as [1], is rethrown as
            // a JSONException with the parser message appended, so callers handle one exception
            // type.
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        fromJsonObject(jsonObject);
    }


    /**
     * scope is required and must be a non-null string. promotionID, goodsID and substationID are
     * optional. Other keys are ignored, and localData is never read from JSON.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject)
        throws JSONException
    {
        if (jsonObject == null)
        {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        /** scope属性 **/
        if (!jsonObject.has("scope"))
        {
            throw new JSONException("传入的JSON中没有scope字段！");
        }
        else
        {
            Object scopeObj = jsonObject.get("scope");
            // JSONObject.NULL.toString() is "null", so both a JSON null and the literal string
            // "null" are refused here as an empty scope.
            if (scopeObj == null || JSONObject.NULL.toString().equals(scopeObj.toString()))
            {
                throw new JSONException("传入的JSON中scope字段为空！");
            }
            try
            {
                // Any JSONException from getString is reported as a type error instead of the
                // library's own message.
                this.scope = jsonObject.getString("scope");
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
            }
            if (this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString()))
            {
                throw new JSONException("传入的JSON中scope字段为空！");
            }
        }
        /** promotionID属性 **/
        if (jsonObject.has("promotionID"))
        {
            try
            {
                // A key that is present but null leaves promotionID as it was rather than clearing
                // it. For example, {"scope":"s","promotionID":null} on an instance holding 7 keeps
                // 7. An absent key also leaves the field unchanged.
                Object obj = jsonObject.get("promotionID");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
                {
                }
                else
                {
                    // A value getLong cannot read as a long makes it throw, and the catch below
                    // rethrows that as a type error naming promotionID.
                    this.promotionID = jsonObject.getLong("promotionID");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
            }
            if (this.promotionID == null || JSONObject.NULL.toString().equals(this.promotionID.toString()))
            {
                this.promotionID = null;
            }
        }
        /** goodsID属性 **/
        if (jsonObject.has("goodsID"))
        {
            try
            {
                // Same rules as promotionID: null or absent keeps the old value, and an unreadable
                // value throws a type error.
                Object obj = jsonObject.get("goodsID");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
                {
                }
                else
                {
                    this.goodsID = jsonObject.getLong("goodsID");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }
            if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString()))
            {
                this.goodsID = null;
            }
        }
        /** substationID属性 **/
        if (jsonObject.has("substationID"))
        {
            try
            {
                // Same rules as promotionID, applied to substationID.
                Object obj = jsonObject.get("substationID");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
                {
                }
                else
                {
                    this.substationID = jsonObject.getLong("substationID");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
            }
            if (this.substationID == null || JSONObject.NULL.toString().equals(this.substationID.toString()))
            {
                this.substationID = null;
            }
        }

    }


    @Override
    public String fromMap(Map<String, Object> map)
    {
        // Problems are appended as lines ending in \r\n rather than thrown, and checking continues
        // with the next key. A key that fails leaves its field unchanged.
        StringBuffer logResult = new StringBuffer("");
        if (map == null)
        {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        /** scope属性 **/
        if (map.get("scope") == null)
        {
            // A missing key and a key mapped to null are treated alike: both are logged and scope
            // keeps its previous value.
            logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        }
        else
        {
            if (!(map.get("scope") instanceof java.lang.String))
            {
                logResult.append("传入的map对象中scope字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ")
                    .append(map.get("scope").getClass()).append("\r\n");
            }
            else
            {
                this.scope = String.valueOf(map.get("scope"));
            }
        }
        /** promotionID属性 **/
        if (map.get("promotionID") == null)
        {
            logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
        }
        else
        {
            // The value must be exactly a Long. A map holding Integer 5 for promotionID logs a
            // type mismatch naming both classes and sets nothing.
            if (!(map.get("promotionID") instanceof java.lang.Long))
            {
                logResult.append("传入的map对象中promotionID字段类型非预期！预期 — ").append(java.lang.Long.class)
                    .append("；传入 — ").append(map.get("promotionID").getClass()).append("\r\n");
            }
            else
            {
                this.promotionID = (java.lang.Long) map.get("promotionID");
            }
        }
        /** goodsID属性 **/
        if (map.get("goodsID") == null)
        {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }
        else
        {
            if (!(map.get("goodsID") instanceof java.lang.Long))
            {
                logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(java.lang.Long.class)
                    .append("；传入 — ").append(map.get("goodsID").getClass()).append("\r\n");
            }
            else
            {
                this.goodsID = (java.lang.Long) map.get("goodsID");
            }
        }
        /** substationID属性 **/
        if (map.get("substationID") == null)
        {
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        }
        else
        {
            if (!(map.get("substationID") instanceof java.lang.Long))
            {
                logResult.append("传入的map对象中substationID字段类型非预期！预期 — ").append(java.lang.Long.class)
                    .append("；传入 — ").append(map.get("substationID").getClass()).append("\r\n");
            }
            else
            {
                this.substationID = (java.lang.Long) map.get("substationID");
            }
        }

        // An empty string means all four keys were present with the expected types. A null map
        // returns a single message line before any field is touched.
        return logResult.toString();
    }


    @Override
    public JSONObject toJsonObject()
        throws JSONException
    {
        // Builds the object by reparsing toJson().
        String json = toJson();
        JSONObject jsonObject = null;
        try
        {
            // Reparsing means the result always matches toJson's text. If that text fails to
            // parse, the error surfaces here with the parser message.
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }


    @Override
    public java.lang.String toJson()
        throws JSONException
    {
        StringBuilder json = new StringBuilder("{");
        // scope属性
        if (this.scope != null)
        {
            // JSONObject.quote escapes quotes, backslashes and control characters, so a scope such
            // as a"b still yields valid JSON.
            json.append(",").append("\"scope\":").append(JSONObject.quote(this.scope));
        }
        else
        {
            // A null scope is written as JSON null, so the output then fails fromJsonObject's
            // scope rule.
            json.append(",").append("\"scope\":").append("null");
        }
        // promotionID属性
        if (this.promotionID != null)
        {
            // Long.toString gives a bare JSON number with no quotes, which getLong reads back.
            json.append(",").append("\"promotionID\":").append(this.promotionID.toString());
        }
        else
        {
            json.append(",").append("\"promotionID\":").append("null");
        }
        // goodsID属性
        if (this.goodsID != null)
        {
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        }
        else
        {
            json.append(",").append("\"goodsID\":").append("null");
        }
        // substationID属性
        if (this.substationID != null)
        {
            json.append(",").append("\"substationID\":").append(this.substationID.toString());
        }
        else
        {
            json.append(",").append("\"substationID\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Every field is written with a leading comma, so the first one leaves "{,". Dropping that
        // comma gives a valid object, e.g.
        // {"scope":"s","promotionID":null,"goodsID":null,"substationID":null}.
        if (result.startsWith("{,"))
        {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }


    @Override
    public Map<String, Object> toMap()
    {
        // All four keys are always present, null values included, and localData is left out. A map
        // from an instance with a null field, fed back into fromMap, logs that key as null.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("scope", this.scope);
        map.put("promotionID", this.promotionID);
        map.put("goodsID", this.goodsID);
        map.put("substationID", this.substationID);

        return map;
    }


    /**
     * Throws for every reqMap, null included, so key=value input can never fill this bean.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap)
        throws RequestParamException
    {
        // 不支持KV格式的数据
        throw new RequestParamException("不支持KV格式的数据！");
    }


    @Override
    public BaseInputData clone()
        throws CloneNotSupportedException
    {
        // The returned object is a new instance carrying the field values and a copy of localData.
        ShoppingGetValnoDexGroupBuyInfosAppInputData clone = new ShoppingGetValnoDexGroupBuyInfosAppInputData();
        clone.scope = this.scope;
        clone.promotionID = this.promotionID;
        clone.goodsID = this.goodsID;
        clone.substationID = this.substationID;
        // The clone gets its own map, so adding or removing keys on one instance does not affect
        // the other, but the value objects inside are shared. A null localData stays null in the
        // clone.
        clone.localData = this.localData == null ? null : new HashMap<java.lang.String, Object>(this.localData);
        return clone;
    }


    /**
     * 解析KV格式的数据 - key=value数据格式使用
     * 
     * @param requestParam - KV格式的数据，key=value&key2=value2
     * @param delim - 分隔字符串，例如：&
     * @return Map 参数对象
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim)
    {
        Map<String, Object> reqMap = null;
        // Null input or a null delimiter returns null, not an empty map.
        if (requestParam == null || delim == null)
        {
            return reqMap;
        }
        String requestParamTemp = requestParam;
        // Each delimiter is turned into ^ so that a single-character tokenizer can split the text.
        // A ^ already in the input therefore also separates pairs.
        while (requestParamTemp.indexOf(delim) >= 0)
        {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        // StringTokenizer skips empty tokens, so a=1&&b=2 yields two pairs, and the array is sized
        // from this count.
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        int tokenCount = st.countTokens();
        String[][] tokens = new String[tokenCount][2];
        int i = 0;
        while (st.hasMoreElements())
        {
            String t = st.nextToken();
            String[] tokens0 = new String[2];
            // Each pair is split on =: the first token is the key and the second is the value. A
            // pair with no =, such as c, gets a null value.
            StringTokenizer st0 = new StringTokenizer(t, "=");
            int j = 0;
            while (st0.hasMoreElements())
            {
                if (j < tokens0.length)
                {
                    tokens0[j] = st0.nextToken();
                }
                j++;
            }
            tokens[i] = tokens0;
            i++;
        }
        // For a=1&b=2&a=3 with delimiter &, the pairs are [a,1], [b,2] and [a,3], and the map
        // becomes a mapped to the list [1, 3] and b mapped to "2".
        reqMap = new HashMap<String, Object>();
        for (int k = 0; k < tokens.length; k++)
        {
            String[] tokens0 = tokens[k];
            // A key first stored with a null value is treated as new, so a later c=5 overwrites it
            // with "5" instead of starting a list.
            if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null)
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
        return reqMap;
    }


    /**
     * 小数精度设置
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound)
    {
        // new BigDecimal(double) keeps the exact binary value, so 2.675 rounded with Round at
        // scale 2 gives 2.67, not 2.68. A null value throws a NullPointerException at doubleValue.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        // Mode names are matched case-sensitively. Any other name, null included, returns the
        // value unscaled.
        if ("Round".equals(scaleRound))
        {
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
        }
        else if ("Ceiling".equals(scaleRound))
        {
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
        }
        else if ("Floor".equals(scaleRound))
        {
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }


    /**
     * 小数精度设置
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound)
    {
        // Starting from the value itself means an unknown mode returns it unchanged. With scale 2,
        // 1.005 gives 1.01 under Round and 1.00 under Floor.
        BigDecimal bd = value;
        if ("Round".equals(scaleRound))
        {
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        }
        else if ("Ceiling".equals(scaleRound))
        {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        }
        else if ("Floor".equals(scaleRound))
        {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        // BigDecimal.toString may use exponent form: an unscaled 0.0000001 prints as 1E-7.
        return bd.toString();
    }


    /**
     * @return localData的值
     */
    public Map<java.lang.String, Object> getLocalData()
    {
        // Returns the live map, so a caller's changes show up in this instance and in toString.
        return localData;
    }


    /**
     * @param localData - localData的值
     */
    public void setLocalData(Map<java.lang.String, Object> localData)
    {
        // Accepts null. clone then copies null, and toString prints localData=null.
        this.localData = localData;
    }

}
