/*
 * Holds one other-substation entry of a goods-detail result: a substation ID, a substation name
 * and a goods ID, with a side map called localData. The object converts to and from JSON text,
 * org.json JSONObject and plain Map. fromJson parses text and hands off to fromJsonObject, while
 * toJsonObject builds text with toJson and parses it again, so both JSON directions pass through
 * the string form. The getters write 0 or "" into null fields, so reading a field changes what
 * toJson writes later. localData travels through toString and clone but not through any JSON or
 * Map conversion.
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

/** 其他配送站商品信息 */
public final class GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO implements BaseInputData, BaseOutputData, Serializable
{
    /** 数据序列化标识ID */
    private static final long serialVersionUID = 1L;

    /** 配送站ID */
    private Integer substationID  = null;

    /** 配送站名称 */
    private String substationName = null;

    /** 其他配送站商品ID，有货配送站的商品编码 */
    private String goodsID        = null;



    /** 创建一个新的， GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO 实例。 */
    public GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO()
    {
    }

    /** 获取属性 配送站ID */
    public Integer getSubstationID()
    {
        // A null ID is replaced by 0 and the 0 is kept, so after this call toJson writes
        // "substationID":0 instead of null.
        if (substationID == null)
        {
            substationID = new Integer(0);
        }

        return substationID;
    }

    /** 设置属性 配送站ID */
    public void setSubstationID(final Integer substationID)
    {
        // There is no check, so null is accepted here and later read back as 0 through the getter.
        this.substationID = substationID;
    }

    /** 获取属性 配送站名称 */
    public String getSubstationName()
    {
        // Uses the same stored default as the ID getter, so toJson writes "" rather than null once
        // this has run.
        if (substationName == null)
        {
            substationName = "";
        }

        return substationName;
    }

    /** 设置属性 配送站名称 */
    public void setSubstationName(final String substationName)
    {
        this.substationName = substationName;
    }

    /** 获取属性 其他配送站商品ID，有货配送站的商品编码 */
    public String getGoodsID()
    {
        if (goodsID == null)
        {
            goodsID = "";
        }

        return goodsID;
    }

    /** 设置属性 其他配送站商品ID，有货配送站的商品编码 */
    public void setGoodsID(final String goodsID)
    {
        this.goodsID = goodsID;
    }

    /** Get the string representation. */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO{");

        // Reads the fields directly, so fields never read through a getter still print as null
        // here instead of the getter defaults.
        sb.append("substationID=").append(substationID).append(", ");
        sb.append("substationName=").append(substationName).append(", ");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");

        return sb.toString();
    }

    /** 利用 JSON 字符串反序列化当前对象实例。 */
    public void fromJson(final String json) throws JSONException
    {
        // Null and empty input are rejected before parsing, each with its own message. Any parser
        // failure is wrapped in a new JSONException with the parser message appended.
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
        catch (Exception exception)
        {
            throw new JSONException("传入的JSON字符串格式错误：" + exception.getMessage());
        }

        fromJsonObject(jsonObject);
    }

    /** 利用 JsonObject 的属性反序列化当前对象实例。 */
    public void fromJsonObject(final JSONObject jsonObject) throws JSONException
    {
        if (jsonObject == null)
        {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // A key missing from the object leaves that field as it was, so this merges into the
        // current state instead of resetting it.
        if (jsonObject.has("substationID"))
        {
            try
            {
                Object obj = jsonObject.get("substationID");
                // Compares the value's text with "null", so an explicit JSON null skips the
                // assignment and keeps the previous value. For the string fields, the text "null"
                // is skipped the same way.
                if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString())))
                {
                    substationID = jsonObject.getInt("substationID");
                }
            }
            catch (JSONException exception)
            {
                // The getInt failure is rethrown with a fixed type message, and its own message is
                // dropped.
                throw new JSONException("传入的JSON中substationID字段类型错误：需要int类型！");
            }

            // An Integer never prints as "null", so for this field the check only maps null to
            // null.
            if ((substationID == null) || (JSONObject.NULL.toString().equals(substationID.toString())))
            {
                substationID = null;
            }
        }

        if (jsonObject.has("substationName"))
        {
            try
            {
                Object obj = jsonObject.get("substationName");
                if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString())))
                {
                    substationName = jsonObject.getString("substationName");
                }
            }
            catch (JSONException exception)
            {
                throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
            }

            // A string field whose current text is exactly "null" is cleared to null here, even
            // when it was set before this call.
            if ((substationName == null) || (JSONObject.NULL.toString().equals(substationName.toString())))
            {
                substationName = null;
            }
        }

        if (jsonObject.has("goodsID"))
        {
            try
            {
                Object obj = jsonObject.get("goodsID");
                if ((obj != null) && (!JSONObject.NULL.toString().equals(obj.toString())))
                {
                    goodsID = jsonObject.getString("goodsID");
                }
            }
            catch (JSONException exception)
            {
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要String类型！");
            }

            if ((goodsID == null) || (JSONObject.NULL.toString().equals(goodsID.toString())))
            {
                goodsID = null;
            }
        }

    }

    /** 利用 Map 的属性反序列化当前对象实例。 */
    public String fromMap(final Map<String,Object> map)
    {
        // Problems are collected as CRLF-terminated lines instead of thrown, so an empty result
        // means all three fields were set. A missing key and a key mapped to null give the same
        // NULL message, and either leaves the field unchanged.
        StringBuffer logResult = new StringBuffer("");

        if (map == null)
        {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // 字段属性 - substationID

        if (map.get("substationID") == null)
        {
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        }
        else
        {
            if (!(map.get("substationID") instanceof Integer))
            {
                logResult.append("传入的map对象中substationID字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("substationID").getClass()).append("\r\n");
            }
            else
            {
                // Only a real Integer is accepted. For example, a Long 5 or the String "5" is
                // reported as an unexpected class and the field stays untouched.
                substationID = (Integer)map.get("substationID");
            }
        }

        // 字段属性 - substationName

        if (map.get("substationName") == null)
        {
            logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
        }
        else
        {
            if (!(map.get("substationName") instanceof String))
            {
                logResult.append("传入的map对象中substationName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("substationName").getClass()).append("\r\n");
            }
            else
            {
                // The value is already known to be a String, so String.valueOf returns it as is.
                substationName = String.valueOf(map.get("substationName"));
            }
        }

        // 字段属性 - goodsID

        if (map.get("goodsID") == null)
        {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }
        else
        {
            if (!(map.get("goodsID") instanceof String))
            {
                logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
            }
            else
            {
                goodsID = String.valueOf(map.get("goodsID"));
            }
        }

        return logResult.toString();
    }

    /** 当前对象实例序列化为  JsonObject 。 */
    public JSONObject toJsonObject() throws JSONException
    {
        // Because toJson runs first, its quote stripping also happens here and changes the fields
        // of this instance.
        String json = this.toJson();

        JSONObject jsonObject = null;

        try
        {
            jsonObject = new JSONObject(json);
        }
        catch (Exception exception)
        {
            throw new JSONException("生成的JSON字符串格式错误：" + exception.getMessage());
        }

        return jsonObject;
    }

    /** 当前对象实例序列化为  json。 */
    public String toJson() throws JSONException
    {
        // Every field is written with a leading comma, and nulls are written as JSON null, so all
        // three keys always appear. Example: ID 7, name null, goods "A1" gives
        // {"substationID":7,"substationName":null,"goodsID":"A1"}.
        StringBuilder json = new StringBuilder("{");

        if (substationID != null)
        {
            json.append(",").append("\"substationID\":").append(substationID.toString());
        }
        else
        {
            json.append(",").append("\"substationID\":").append("null");
        }

        if (substationName != null)
        {
            boolean hasQuote = false;
            // Double quotes are not escaped but replaced by spaces and the result trimmed, so the
            // field itself is changed. Example: "\"abc\"" is stored back as "abc". Backslashes and
            // control characters are escaped in the output.
            while (substationName.indexOf("\"") >= 0)
            {
                substationName = substationName.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote)
            {
                substationName = substationName.trim();
            }

            json.append(",").append("\"substationName\":").append(JSONObject.quote(substationName));
        }
        else
        {
            json.append(",").append("\"substationName\":").append("null");
        }

        if (goodsID != null)
        {
            boolean hasQuote = false;
            // goodsID is cleaned in place the same way, so a call to toJson can change what
            // getGoodsID returns afterwards.
            while (goodsID.indexOf("\"") >= 0)
            {
                goodsID = goodsID.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote)
            {
                goodsID = goodsID.trim();
            }

            json.append(",").append("\"goodsID\":").append(JSONObject.quote(goodsID));
        }
        else
        {
            json.append(",").append("\"goodsID\":").append("null");
        }

        json.append("}");

        String result = json.toString();
        // substationID is always written first, so the text always begins with "{," and this drops
        // that first comma.
        if (result.startsWith("{,"))
        {
            result = "{" + result.substring("{,".length());
        }
        
        return result;
    }

    /** 当前对象实例序列化为  Map。 */
    public Map<String,Object> toMap()
    {
        // Puts the raw fields, nulls included, without the getter defaults. localData is left out.
        // Passing this map back to fromMap reports one NULL line for each null field.
        Map<String,Object> map = new HashMap<String,Object>();

        map.put("substationID", substationID);
        map.put("substationName", substationName);
        map.put("goodsID", goodsID);

        return map;
    }

    /** 从请求参数（KV格式Map）进行反序列化。 */
    public void fromRequestParams(final Map<String,Object> reqMap) throws RequestParamException
    {
        // Always throws, so this element cannot be built from key-value request parameters.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /** 复制当前对象实例。 */
    public BaseInputData clone() throws CloneNotSupportedException
    {
        // Returns a new instance carrying the field values and a copy of localData.
        GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO clone = new GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO();
        // Integer and String values are immutable, so sharing them does not link the two
        // instances. Only localData gets a new HashMap, and its values are still shared with the
        // original.
        clone.substationID = this.substationID;
        clone.substationName = this.substationName;
        clone.goodsID = this.goodsID;
        clone.localData = this.localData == null ? null : new HashMap<String,Object>(this.localData);
        return clone;
    }

    /** 将带指定分隔符的请求参数字符创解析为 Map。 */
    private Map<String,Object> parseRequestParam(final String requestParam, final String delim)
    {
        // Returns null when either argument is null. Otherwise it returns a map from each key to a
        // String, or to an ArrayList of Strings when the key repeats.
        Map<String,Object> reqMap = null;

        if (requestParam == null || delim == null)
        {
            return reqMap;
        }

        boolean isHasDelim = true;
        final String newDelim = "^";
        String requestParamTemp = requestParam;
        // Every occurrence of delim is rewritten to "^" so that StringTokenizer splits on one
        // character. Otherwise a multi-character delimiter would be read as a set of separate
        // separator characters.
        while (isHasDelim)
        {
            if (requestParamTemp.indexOf(delim) < 0)
            {
                isHasDelim = false;
            }
            else
            {
                requestParamTemp = requestParamTemp.replace(delim, newDelim);
            }
        }

        String[][] tokens = null;

        String t = null;
        // StringTokenizer skips empty tokens, so "a=1&&b=2" still yields exactly two pairs.
        StringTokenizer st = new StringTokenizer(requestParamTemp, newDelim);
        tokens = new String[st.countTokens()][2];
        int i = 0;
        while(st.hasMoreElements())
        {
            t = st.nextToken();
            String[] tokens0 = new String[2];
            // Only the first two pieces of each pair are kept. For example, "k=v=w" stores v and
            // drops w, a token without "=" leaves its value null, and "=v" becomes key "v" with a
            // null value.
            StringTokenizer st0 = new StringTokenizer(t, "=");
            int j = 0;
            while(st0.hasMoreElements())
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

        reqMap = new HashMap<String,Object>();
        for (int k = 0; k < tokens.length; k++)
        {
            String[] tokens0 = tokens[k];
            // A new key, or one whose stored value is null, takes the value directly. A repeated
            // key turns the String into an ArrayList, and later repeats append to it, so
            // "a=1&a=2&a=3" maps a to [1, 2, 3].
            if (!reqMap.containsKey(tokens0[0]) || reqMap.get(tokens0[0]) == null)
            {
                reqMap.put(tokens0[0], tokens0[1]);
            }
            else
            {
                Object value = reqMap.get(tokens0[0]);
                if (value instanceof ArrayList<?>)
                {
                    ArrayList<String> arrayListValue = (ArrayList<String>)value;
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
                else
                {
                    // 其他类型的先忽略
                }
            }
        }

        return reqMap;
    }
    
    /** 创建 BigDecimal 类实例。 */
    private BigDecimal createBigDecimal(final Double value, final long pointScale, final String scaleRound)
    {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511151231257827..., and only a rounding mode trims it. An unknown
        // scaleRound returns the full expansion, and a null value throws NullPointerException when
        // unboxed.
        BigDecimal bd = new BigDecimal(value.doubleValue());

        if ("Round".equals(scaleRound))
        {
            // Example at scale 1: 1.25 gives 1.3 under Round and Ceiling and 1.2 under Floor, and
            // -1.25 gives -1.3, -1.2 and -1.3.
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        }
        else if ("Ceiling".equals(scaleRound))
        {
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        }
        else if ("Floor".equals(scaleRound))
        {
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        
        return bd;
    }

    /** 生成 BigDecimal 的字符串格式。 */
    private String bigDecimalToString(final BigDecimal value, final long pointScale, final String scaleRound)
    {
        // Applies the same three modes to an existing BigDecimal, and any other mode leaves it
        // unchanged. The (int) cast truncates a pointScale outside the int range. toString can use
        // exponent form, for example 1E+3.
        BigDecimal bd = value;

        if ("Round".equals(scaleRound))
        {
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        }
        else if ("Ceiling".equals(scaleRound))
        {
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        }
        else if ("Floor".equals(scaleRound))
        {
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        
        return bd.toString();
    }


    /** 本地数据，可用于缓存临时数据。 */
    private Map<String,Object> localData = new HashMap<String,Object>();

    /** 本地数据，可用于缓存临时数据。 */
    public Map<String,Object> getLocalData()
    {
        // Returns the live map, so changes made by the caller apply to this instance directly.
        return localData;
    }

    /** 本地数据，可用于缓存临时数据。 */
    public void setLocalData(final Map<String,Object> localData)
    {
        // Stores the given map without copying it, so the caller and this instance share it
        // afterwards.
        this.localData = localData;
    }
}
