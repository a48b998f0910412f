/*
 * Holds one goods entry of a coupon check and converts it to and from JSON text, org.json
 * JSONObject and plain maps. fromJson checks the raw text, parses it and hands the object to
 * fromJsonObject, which reads seven fields in a fixed order and throws on the first missing, null
 * or mistyped one. fromMap instead gathers every problem into a returned text log and keeps going.
 * toJson builds the JSON text by hand, and toJsonObject parses that text again, so both give the
 * same fee format and the same quote stripping. goodsDiscountFee and localData are kept on the
 * object but take no part in any of the conversions.
 */
package cn.valnodex.bean.payment.checkcoupon.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field starts as null. After fromJsonObject returns normally, all seven parsed fields are
 * non-null, and goodsCallFee has scale 2.
 */
public final class PaymentCheckCouponGoodsListElementI implements BaseInputData, BaseOutputData, Serializable
{
    private static final long serialVersionUID = 1L;
    private Long goodsId = null;
    private Long skuId = null;
    /**
     * Only the getter and setter touch this field. It is absent from toString, toJson, toMap,
     * fromJson and fromMap, so it survives none of those conversions.
     */
    private BigDecimal goodsDiscountFee;
    /**
     * When read from JSON, the fee is rounded half-up to 2 decimals. When read from a map, it is
     * stored at whatever scale it arrives with.
     */
    private BigDecimal goodsCallFee = null;
    private Long catId = null;
    private String saleCateIds = null;
    private String bandId = null;
    private String benefitScope = null;
    /**
     * Starts as an empty map, and setLocalData may replace it with any map, null included. It
     * appears only in toString; neither JSON nor map output carries it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Long getGoodsId()
    {
        return goodsId;
    }

    public void setGoodsId(Long goodsId)
    {
        this.goodsId = goodsId;
    }

    public Long getSkuId()
    {
        return skuId;
    }

    public void setSkuId(Long skuId)
    {
        this.skuId = skuId;
    }

    public BigDecimal getGoodsDiscountFee()
    {
        return goodsDiscountFee;
    }

    public void setGoodsDiscountFee(BigDecimal goodsDiscountFee)
    {
        this.goodsDiscountFee = goodsDiscountFee;
    }

    public BigDecimal getGoodsCallFee()
    {
        return goodsCallFee;
    }

    public void setGoodsCallFee(BigDecimal goodsCallFee)
    {
        this.goodsCallFee = goodsCallFee;
    }

    public Long getCatId()
    {
        return catId;
    }

    public void setCatId(Long catId)
    {
        this.catId = catId;
    }

    public String getSaleCateIds()
    {
        return saleCateIds;
    }

    public void setSaleCateIds(String saleCateIds)
    {
        this.saleCateIds = saleCateIds;
    }

    public String getBandId()
    {
        return bandId;
    }

    public void setBandId(String bandId)
    {
        this.bandId = bandId;
    }

    public String getBenefitScope()
    {
        return benefitScope;
    }

    public void setBenefitScope(String benefitScope)
    {
        this.benefitScope = benefitScope;
    }

    @Override
    public String toString()
    {
        // Lists every field except goodsDiscountFee, followed by the whole localData map.
        StringBuilder sb = new StringBuilder("PaymentCheckCouponGoodsListElementI{");
        sb.append("goodsId=").append(goodsId).append(", ");
        sb.append("skuId=").append(skuId).append(", ");
        sb.append("goodsCallFee=").append(goodsCallFee).append(", ");
        sb.append("catId=").append(catId).append(", ");
        sb.append("saleCateIds=").append(saleCateIds).append(", ");
        sb.append("bandId=").append(bandId).append(", ");
        sb.append("benefitScope=").append(benefitScope).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException
    {
        // Null and empty input are checked apart so the message says which case it was. Text made
        // only of whitespace passes both checks and then fails in the JSONObject constructor.
        if ( json == null )
        {
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if ( json.length() == 0 )
        {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try
        {
            // Any parser exception is rethrown as a JSONException that carries the parser's
            // message.
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException
    {
        // Fields are read in this order: goodsId, skuId, goodsCallFee, catId, saleCateIds, bandId,
        // benefitScope. Each is assigned as soon as it passes its checks, so an exception on a
        // later field leaves the earlier ones already overwritten on this object.
        if ( jsonObject == null )
        {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // 逐个字段判断是否存在、再判断类型
            // goodsId字段
        if ( ! jsonObject.has("goodsId") )
        {
            throw new JSONException("传入的JSON中没有goodsId字段！");
        }
        else
        {
            // A key that is present may still hold JSON null. Comparing the value's text with
            // JSONObject.NULL's text ("null") rejects that case. It also rejects a string whose
            // content is exactly null, so {"bandId":"null"} counts as empty.
            Object goodsIdObj = jsonObject.get("goodsId");
            if ( goodsIdObj == null || JSONObject.NULL.toString().equals(goodsIdObj.toString()) )
            {
                throw  new JSONException("传入的JSON中goodsId字段为空！");
            }
        }
        try
        {
            // getLong throws JSONException when the value cannot be read as a long. That error is
            // replaced with a message naming the field and the type it needs.
            goodsId = jsonObject.getLong("goodsId");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中goodsId字段类型错误：需要long类型！");
        }
        if ( goodsId == null || JSONObject.NULL.toString().equals(goodsId.toString()) )
        {
            throw  new JSONException("传入的JSON中goodsId字段为空！");
        }

            // skuId字段
        if ( ! jsonObject.has("skuId") )
        {
            throw new JSONException("传入的JSON中没有skuId字段！");
        }
        else
        {
            Object skuIdObj = jsonObject.get("skuId");
            if ( skuIdObj == null || JSONObject.NULL.toString().equals(skuIdObj.toString()) )
            {
                throw  new JSONException("传入的JSON中skuId字段为空！");
            }
        }
        try
        {
            skuId = jsonObject.getLong("skuId");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中skuId字段类型错误：需要long类型！");
        }
        if ( skuId == null || JSONObject.NULL.toString().equals(skuId.toString()) )
        {
            throw  new JSONException("传入的JSON中skuId字段为空！");
        }

            // goodsCallFee字段
        if ( ! jsonObject.has("goodsCallFee") )
        {
            throw new JSONException("传入的JSON中没有goodsCallFee字段！");
        }
        else
        {
            Object goodsCallFeeObj = jsonObject.get("goodsCallFee");
            if ( goodsCallFeeObj == null || JSONObject.NULL.toString().equals(goodsCallFeeObj.toString()) )
            {
                throw  new JSONException("传入的JSON中goodsCallFee字段为空！");
            }
        }
        try
        {
            // The JSON number is read as a double and converted exactly, with its full binary
            // expansion, before rounding. So 0.125 becomes 0.13, but 2.675, whose double is
            // slightly below 2.675, becomes 2.67.
            goodsCallFee = createBigDecimal(jsonObject.getDouble("goodsCallFee"), 2, "Round");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中goodsCallFee字段类型错误：需要float或double类型！");
        }
        if ( goodsCallFee == null || JSONObject.NULL.toString().equals(goodsCallFee.toString()) )
        {
            throw  new JSONException("传入的JSON中goodsCallFee字段为空！");
        }

            // catId字段
        if ( ! jsonObject.has("catId") )
        {
            throw new JSONException("传入的JSON中没有catId字段！");
        }
        else
        {
            Object catIdObj = jsonObject.get("catId");
            if ( catIdObj == null || JSONObject.NULL.toString().equals(catIdObj.toString()) )
            {
                throw  new JSONException("传入的JSON中catId字段为空！");
            }
        }
        try
        {
            catId = jsonObject.getLong("catId");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中catId字段类型错误：需要long类型！");
        }
        if ( catId == null || JSONObject.NULL.toString().equals(catId.toString()) )
        {
            throw  new JSONException("传入的JSON中catId字段为空！");
        }

            // saleCateIds字段
        if ( ! jsonObject.has("saleCateIds") )
        {
            throw new JSONException("传入的JSON中没有saleCateIds字段！");
        }
        else
        {
            Object saleCateIdsObj = jsonObject.get("saleCateIds");
            if ( saleCateIdsObj == null || JSONObject.NULL.toString().equals(saleCateIdsObj.toString()) )
            {
                throw  new JSONException("传入的JSON中saleCateIds字段为空！");
            }
        }
        try
        {
            // Three string fields follow: saleCateIds, bandId and benefitScope. They use the same
            // present, non-null and then typed checks as the numeric fields.
            saleCateIds = jsonObject.getString("saleCateIds");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中saleCateIds字段类型错误：需要String类型！");
        }
        if ( saleCateIds == null || JSONObject.NULL.toString().equals(saleCateIds.toString()) )
        {
            throw  new JSONException("传入的JSON中saleCateIds字段为空！");
        }

            // bandId字段
        if ( ! jsonObject.has("bandId") )
        {
            throw new JSONException("传入的JSON中没有bandId字段！");
        }
        else
        {
            Object bandIdObj = jsonObject.get("bandId");
            if ( bandIdObj == null || JSONObject.NULL.toString().equals(bandIdObj.toString()) )
            {
                throw  new JSONException("传入的JSON中bandId字段为空！");
            }
        }
        try
        {
            bandId = jsonObject.getString("bandId");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中bandId字段类型错误：需要String类型！");
        }
        if ( bandId == null || JSONObject.NULL.toString().equals(bandId.toString()) )
        {
            throw  new JSONException("传入的JSON中bandId字段为空！");
        }

            // benefitScope字段
        if ( ! jsonObject.has("benefitScope") )
        {
            throw new JSONException("传入的JSON中没有benefitScope字段！");
        }
        else
        {
            Object benefitScopeObj = jsonObject.get("benefitScope");
            if ( benefitScopeObj == null || JSONObject.NULL.toString().equals(benefitScopeObj.toString()) )
            {
                throw  new JSONException("传入的JSON中benefitScope字段为空！");
            }
        }
        try
        {
            benefitScope = jsonObject.getString("benefitScope");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中benefitScope字段类型错误：需要String类型！");
        }
        if ( benefitScope == null || JSONObject.NULL.toString().equals(benefitScope.toString()) )
        {
            throw  new JSONException("传入的JSON中benefitScope字段为空！");
        }
    }

    @Override
    public String fromMap(Map<String, Object> map)
    {
        // Returns an empty string only when all seven fields were accepted; otherwise it returns
        // one line per rejected field, each ending in CRLF. A field that is null or of the wrong
        // type keeps its previous value, and no exception is thrown for bad values.
        StringBuffer logResult = new StringBuffer("");

        // 判断传入对象是否为NULL
        if ( map == null )
        {
            // With a null map, only this one line is returned and no field changes.
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // 判断字段
            // goodsId字段
        if ( map.get("goodsId") == null )
        {
            logResult.append("传入的map对象中goodsId字段为NULL！").append("\r\n");
        }
        else if ( ! (map.get("goodsId") instanceof Long) )
        {
            // The test is instanceof Long, so an Integer is rejected. For example, goodsId given
            // as Integer 5 produces a message naming java.lang.Integer and leaves goodsId
            // unchanged.
            logResult.append("传入的map对象中goodsId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsId").getClass()).append("\r\n");;
        }
        else
        {
            this.goodsId = (Long) map.get("goodsId");
        }

            // skuId字段
        if ( map.get("skuId") == null )
        {
            logResult.append("传入的map对象中skuId字段为NULL！").append("\r\n");
        }
        else if ( ! (map.get("skuId") instanceof Long) )
        {
            logResult.append("传入的map对象中skuId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("skuId").getClass()).append("\r\n");;
        }
        else
        {
            this.skuId = (Long) map.get("skuId");
        }

            // goodsCallFee字段
        if ( map.get("goodsCallFee") == null )
        {
            logResult.append("传入的map对象中goodsCallFee字段为NULL！").append("\r\n");
        }
        else if ( ! (map.get("goodsCallFee") instanceof BigDecimal) )
        {
            logResult.append("传入的map对象中goodsCallFee字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("goodsCallFee").getClass()).append("\r\n");;
        }
        else
        {
            this.goodsCallFee = (BigDecimal) map.get("goodsCallFee");
        }

            // catId字段
        if ( map.get("catId") == null )
        {
            logResult.append("传入的map对象中catId字段为NULL！").append("\r\n");
        }
        else if ( ! (map.get("catId") instanceof Long) )
        {
            logResult.append("传入的map对象中catId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("catId").getClass()).append("\r\n");;
        }
        else
        {
            this.catId = (Long) map.get("catId");
        }

            // saleCateIds字段
        if ( map.get("saleCateIds") == null )
        {
            logResult.append("传入的map对象中saleCateIds字段为NULL！").append("\r\n");
        }
        else if ( ! (map.get("saleCateIds") instanceof String) )
        {
            logResult.append("传入的map对象中saleCateIds字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("saleCateIds").getClass()).append("\r\n");;
        }
        else
        {
            // The value was just checked to be a String, so String.valueOf keeps its content
            // unchanged.
            this.saleCateIds = String.valueOf(map.get("saleCateIds"));
        }

            // bandId字段
        if ( map.get("bandId") == null )
        {
            logResult.append("传入的map对象中bandId字段为NULL！").append("\r\n");
        }
        else if ( ! (map.get("bandId") instanceof String) )
        {
            logResult.append("传入的map对象中bandId字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("bandId").getClass()).append("\r\n");;
        }
        else
        {
            this.bandId = String.valueOf(map.get("bandId"));
        }

            // benefitScope字段
        if ( map.get("benefitScope") == null )
        {
            logResult.append("传入的map对象中benefitScope字段为NULL！").append("\r\n");
        }
        else if ( ! (map.get("benefitScope") instanceof String) )
        {
            logResult.append("传入的map对象中benefitScope字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("benefitScope").getClass()).append("\r\n");;
        }
        else
        {
            this.benefitScope = String.valueOf(map.get("benefitScope"));
        }

        // 返回
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException
    {
        // Parses the hand-built text back into a JSONObject. Any syntax error in toJson's output
        // therefore comes out as a JSONException here.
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
        // Every field is written with a leading comma, and the stray comma after the brace is
        // removed at the end. Null fields are written as JSON null. A sample result:
        // {"goodsId":1,"skuId":2,"goodsCallFee":3.50,"catId":4,"saleCateIds":"a","bandId":"b","benefitScope":"c"}.
        StringBuilder json = new StringBuilder("{");

        // 处理属性
            // goodsId字段
        if ( goodsId != null )
        {
            json.append(",").append("\"goodsId\":").append(goodsId.toString());
        }
        else
        {
            json.append(",").append("\"goodsId\":").append("null");
        }
            // skuId字段
        if ( skuId != null )
        {
            json.append(",").append("\"skuId\":").append(skuId.toString());
        }
        else
        {
            json.append(",").append("\"skuId\":").append("null");
        }
            // goodsCallFee字段
        if ( goodsCallFee != null )
        {
            // The fee is always printed with two decimals, rounded half-up, so 3.5 becomes 3.50
            // and 1.005 becomes 1.01.
            json.append(",").append("\"goodsCallFee\":").append(bigDecimalToString(goodsCallFee, 2, "Round"));
        }
        else
        {
            json.append(",").append("\"goodsCallFee\":").append("null");
        }
            // catId字段
        if ( catId != null )
        {
            json.append(",").append("\"catId\":").append(catId.toString());
        }
        else
        {
            json.append(",").append("\"catId\":").append("null");
        }
            // saleCateIds字段
        if ( saleCateIds != null )
        {
            // Each double quote is replaced by a space, and the text is trimmed only if a quote
            // was found. The cleaned value is written back to the field, so calling toJson changes
            // this object. For example, "\"1,2\"" becomes " 1,2 " and then 1,2. No other character
            // is escaped.
            boolean hasQuote = false;
            // replace swaps every occurrence in one pass, so the loop body runs at most once;
            // hasQuote records whether it ran.
            while ( saleCateIds.indexOf("\"") >= 0 )
            {
                saleCateIds = saleCateIds.replace("\"", " ");
                hasQuote = true;
            }
            if ( hasQuote )
            {
                saleCateIds = saleCateIds.trim();
            }
            json.append(",").append("\"saleCateIds\":").append("\"" + saleCateIds + "\"");
        }
        else
        {
            json.append(",").append("\"saleCateIds\":").append("null");
        }
            // bandId字段
        if ( bandId != null )
        {
            // Same quote removal and write-back as saleCateIds.
            boolean hasQuote = false;
            while ( bandId.indexOf("\"") >= 0 )
            {
                bandId = bandId.replace("\"", " ");
                hasQuote = true;
            }
            if ( hasQuote )
            {
                bandId = bandId.trim();
            }
            json.append(",").append("\"bandId\":").append("\"" + bandId + "\"");
        }
        else
        {
            json.append(",").append("\"bandId\":").append("null");
        }
            // benefitScope字段
        if ( benefitScope != null )
        {
            // Same quote removal and write-back as saleCateIds.
            boolean hasQuote = false;
            while ( benefitScope.indexOf("\"") >= 0 )
            {
                benefitScope = benefitScope.replace("\"", " ");
                hasQuote = true;
            }
            if ( hasQuote )
            {
                benefitScope = benefitScope.trim();
            }
            json.append(",").append("\"benefitScope\":").append("\"" + benefitScope + "\"");
        }
        else
        {
            json.append(",").append("\"benefitScope\":").append("null");
        }

        json.append("}");
        String result = json.toString();

        // 替换JSON中开头的逗号
        if ( result.startsWith("{,") )
        {
            // The first field is always appended with a comma, so the text always starts with
            // "{,", and this cuts it down to "{".
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap()
    {
        // Builds a new map on each call, with null fields stored as null values. The keys match
        // those fromMap reads, so this map fed back to fromMap restores all seven fields when none
        // is null.
        Map<String, Object> map = new HashMap<String, Object>();

        // 处理属性
            // goodsId字段
        map.put("goodsId", goodsId);
            // skuId字段
        map.put("skuId", skuId);
            // goodsCallFee字段
        map.put("goodsCallFee", goodsCallFee);
            // catId字段
        map.put("catId", catId);
            // saleCateIds字段
        map.put("saleCateIds", saleCateIds);
            // bandId字段
        map.put("bandId", bandId);
            // benefitScope字段
        map.put("benefitScope", benefitScope);

        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException
    {
        // Key-value request input is not accepted for this type; every call throws.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException
    {
        // Returns a new, empty instance. No field is copied, and the result gets its own empty
        // localData.
        return new PaymentCheckCouponGoodsListElementI();
    }

    /**
     * Splits requestParam into key=value pairs at each delim and returns them in a new map. It
     * returns null when either argument is null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim)
    {
        Map<String, Object> reqMap = null;

        if ( requestParam == null || delim == null )
        {
        }
        else
        {
            String requestParamTemp = requestParam;
            while ( requestParamTemp.indexOf(delim) >= 0 )
            {
                // The delimiter is turned into "^" so that StringTokenizer can split on one
                // character. Any "^" already in the input also acts as a separator.
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            // The tokens are counted first to size the array. StringTokenizer skips empty tokens,
            // so "a=1^^b=2" gives two pairs.
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            int i = 0;
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            while ( st.hasMoreElements() )
            {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while ( st0.hasMoreElements() )
                {
                    // Only the first two "="-separated parts are kept. "a=b=c" gives key a and
                    // value b, and "a" alone gives value null. Leading "=" signs are skipped as
                    // delimiters, so "=x" gives key x and value null.
                    if ( j < tokens0.length )
                    {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }

            reqMap = new HashMap<String, Object>();
            for ( int k = 0 ; k < tokens.length ; k++ )
            {
                String[] tokens0 = tokens[k];
                // The first value for a key is stored as a String. A later value for the same key
                // turns the entry into an ArrayList that keeps the order, so with delim "&",
                // "a=1&a=2&a=3" gives a → [1, 2, 3]. A key first stored with a null value is
                // overwritten by the next value instead.
                if ( (! reqMap.containsKey(tokens0[0])) || reqMap.get(tokens0[0]) == null )
                {
                    reqMap.put(tokens0[0], tokens0[1]);
                }
                else
                {
                    Object value = reqMap.get(tokens0[0]);
                    if ( value instanceof java.util.ArrayList )
                    {
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                    else if ( value instanceof String )
                    {
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                }
            }
        }

        return reqMap;
    }

    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound)
    {
        // value is unboxed here, so it must not be null. The JSON path passes a primitive from
        // getDouble, so it never gets null. Any mode other than Round, Ceiling or Floor leaves the
        // full binary expansion unrounded.
        BigDecimal bd = new BigDecimal(value);

        if ( "Round".equals(scaleRound) )
        {
            bd = bd.setScale((int)pointScale, BigDecimal.ROUND_HALF_UP);
        }
        else if ( "Ceiling".equals(scaleRound) )
        {
            bd = bd.setScale((int)pointScale, BigDecimal.ROUND_CEILING);
        }
        else if ( "Floor".equals(scaleRound) )
        {
            bd = bd.setScale((int)pointScale, BigDecimal.ROUND_FLOOR);
        }

        return bd;
    }

    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound)
    {
        // Uses the same three modes as createBigDecimal; any other mode returns value.toString()
        // at its current scale. At scale 2 with a positive scale, BigDecimal.toString never uses
        // exponent notation.
        BigDecimal bd = value;

        if ( "Round".equals(scaleRound) )
        {
            bd = value.setScale((int)pointScale, BigDecimal.ROUND_HALF_UP);
        }
        else if ( "Ceiling".equals(scaleRound) )
        {
            bd = value.setScale((int)pointScale, BigDecimal.ROUND_CEILING);
        }
        else if ( "Floor".equals(scaleRound) )
        {
            bd = value.setScale((int)pointScale, BigDecimal.ROUND_FLOOR);
        }

        return bd.toString();
    }

    /**
     * Returns the field itself, so changes made by the caller are seen by this object and by
     * toString.
     */
    public Map<String, Object> getLocalData()
    {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData)
    {
        // Stores the given reference without copying; null is accepted and then printed as null by
        // toString.
        this.localData = localData;
    }
}
