/*
 * Holds one tier of a stepped price (an id, a start quantity, an end quantity and a price) and
 * converts it to and from JSON text, org.json objects and string-keyed maps. fromJson checks and
 * parses the text, then hands off to fromJsonObject. toJsonObject builds its result by reparsing
 * the text from toJson, so both directions share one field layout. The price is rounded to two
 * decimals, half up, both when read from JSON and when written to it. The localData map travels
 * with the object but is not part of the JSON or map forms.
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

/**
 * 阶梯价格元素的输出对象
 *
 */
public final class GoodsServiceApisGoodsDetailInfoStairPriceElementO
        implements BaseInputData, BaseOutputData, Serializable
{
    //fields -start ==============================================================
    private static final long serialVersionUID = 1L;

    private Integer priceID = null;
    /**
     * Each getter here replaces a null field with zero and stores it. Calling a getter therefore
     * changes later output: an unset field appears as null in toJson and toMap until its getter
     * runs, and as 0 after that.
     */
    public Integer getPriceID() {
        if(this.priceID == null){
            this.priceID = new Integer(0);
        }
        return this.priceID;
    }
    public void setPriceID(Integer priceID) {
        this.priceID = priceID;
    }

    private Integer startNum = null; //起点
    public Integer getStartNum() {
        if(this.startNum == null){
            this.startNum = new Integer(0);
        }
        return this.startNum;
    }
    public void setStartNum(Integer startNum) {
        this.startNum = startNum;
    }

    private Integer endNum = null; //终点
    public Integer getEndNum() {
        if(this.endNum == null){
            this.endNum = new Integer(0);
        }
        return this.endNum;
    }
    public void setEndNum(Integer endNum) {
        this.endNum = endNum;
    }

    private BigDecimal goodsPrice = null; //阶梯价格
    public BigDecimal getGoodsPrice() {
        if(this.goodsPrice == null){
            // The stored zero has scale 0, but toJson still prints it as 0.00, because
            // bigDecimalToString rescales it to two places.
            this.goodsPrice = new BigDecimal(0);
        }
        return this.goodsPrice;
    }
    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    //fields -end ================================================================

    public String toString()
    {
        // Reads the fields directly rather than through the getters, so unset values print as null
        // and no default is stored.
        StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoStairPriceElementO{");
        sb.append("priceID=").append(this.priceID).append(", ");
        sb.append("startNum=").append(this.startNum).append(", ");
        sb.append("endNum=").append(this.endNum).append(", ");
        sb.append("goodsPrice=").append(this.goodsPrice).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    //methods -start =============================================================

    /**
     * 将参数名/参数值对的JSON字符串转换为JavaBean对象
     *
     * 例：{"id":10,"name":"张三","age":23}
     *
     * @param json 传入的JSON字符串
     *
     * @throws JSONException JSON字符串格式错误时抛出
     */
    public void fromJson(String json) throws JSONException
    {
        // Null or empty text is rejected before parsing. Any parser failure is rethrown as a
        // JSONException that carries the parser's own message.
        if(json == null) throw new JSONException("传入的JSON字符串为NULL！");
        if(json.length() == 0) throw new JSONException("传入的JSON字符串为空字符串！");
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        this.fromJsonObject(jsonObject);
    }

    /**
     * 通过JSONObject对象获取JavaBean对象
     *
     * @param jsonObject JSONObject对象
     *
     * @throws JSONException JSONObject格式错误时抛出
     *
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException
    {
        if(jsonObject == null) throw new JSONException("传入的JSONObject对象为NULL！");

        // For each key: an absent key, or a value whose text is "null", leaves the current field
        // unchanged, so a JSON null does not clear an earlier value. A value that getInt cannot
        // convert is reported as a type error for that field.
        if(jsonObject.has("priceID")){
            try{
                Object priceID_$ = jsonObject.get("priceID");
                if(priceID_$ != null && !JSONObject.NULL.toString().equals(priceID_$.toString())){
                    this.priceID = jsonObject.getInt("priceID");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中priceID字段类型错误：需要int类型！");
            }
            if(this.priceID == null || JSONObject.NULL.toString().equals(this.priceID.toString())) this.priceID = null;
        }
        if(jsonObject.has("startNum")){
            try{
                Object startNum_$ = jsonObject.get("startNum");
                if(startNum_$ != null && !JSONObject.NULL.toString().equals(startNum_$.toString())){
                    this.startNum = jsonObject.getInt("startNum");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中startNum字段类型错误：需要int类型！");
            }
            if(this.startNum == null || JSONObject.NULL.toString().equals(this.startNum.toString())) this.startNum = null;
        }
        if(jsonObject.has("endNum")){
            try{
                Object endNum_$ = jsonObject.get("endNum");
                if(endNum_$ != null && !JSONObject.NULL.toString().equals(endNum_$.toString())){
                    this.endNum = jsonObject.getInt("endNum");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中endNum字段类型错误：需要int类型！");
            }
            if(this.endNum == null || JSONObject.NULL.toString().equals(this.endNum.toString())) this.endNum = null;
        }
        if(jsonObject.has("goodsPrice")){
            try{
                Object goodsPrice_$ = jsonObject.get("goodsPrice");
                if(goodsPrice_$ != null && !JSONObject.NULL.toString().equals(goodsPrice_$.toString())){
                    // The double goes through createBigDecimal with two places and half-up
                    // rounding, so 19.999 is stored as 20.00 and 7 as 7.00.
                    this.goodsPrice = createBigDecimal(Double.valueOf(jsonObject.getDouble("goodsPrice")), 2L, "Round");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中goodsPrice字段类型错误：需要float或double类型！");
            }
            if(this.goodsPrice == null || JSONObject.NULL.toString().equals(this.goodsPrice.toString())) this.goodsPrice = null;
        }
    }

    /**
     * 通过Map对象<K,V>获取JavaBean对象<>，其中：K是String，V是Object
     *
     * 示例：Map<String, Object> m = new HashMap<String, Object>();
     * m.put("id", 10);
     * m.put("name", "张三");
     * m.put("age", Integer.valueOf(23));
     *
     * @param map Map对象<K,V>
     *
     * @return 日志信息字符串，若为空字符串"",则表示没有错误，否则有错误并描述错误信息
     *
     */
    public String fromMap(Map<String, Object> map)
    {
        // Collects one CRLF-terminated message per problem instead of throwing. A missing or
        // wrongly typed key leaves that field as it was, while the other keys are still applied. A
        // result with no messages means all four keys were present with the expected types.
        StringBuffer logResult = new StringBuffer("");
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        if(map.get("priceID") == null){
            logResult.append("传入的map对象中priceID字段为NULL！").append("\r\n");
        }else{
            // Only an Integer is accepted, so a Long or a String holding digits is logged as
            // unexpected and not converted.
            if(!(map.get("priceID") instanceof Integer)){
                logResult.append("传入的map对象中priceID字段类型非预期！预期 — " + String.valueOf(Integer.class) + "；传入 — " + String.valueOf(map.get("priceID").getClass())).append("\r\n");
            }else{
                this.priceID = (Integer)map.get("priceID");
            }
        }
        if(map.get("startNum") == null){
            logResult.append("传入的map对象中startNum字段为NULL！").append("\r\n");
        }else{
            if(!(map.get("startNum") instanceof Integer)){
                logResult.append("传入的map对象中startNum字段类型非预期！预期 — " + String.valueOf(Integer.class) + "；传入 — " + String.valueOf(map.get("startNum").getClass())).append("\r\n");
            }else{
                this.startNum = (Integer)map.get("startNum");
            }
        }
        if(map.get("endNum") == null){
            logResult.append("传入的map对象中endNum字段为NULL！").append("\r\n");
        }else{
            if(!(map.get("endNum") instanceof Integer)){
                logResult.append("传入的map对象中endNum字段类型非预期！预期 — " + String.valueOf(Integer.class) + "；传入 — " + String.valueOf(map.get("endNum").getClass())).append("\r\n");
            }else{
                this.endNum = (Integer)map.get("endNum");
            }
        }
        if(map.get("goodsPrice") == null){
            logResult.append("传入的map对象中goodsPrice字段为NULL！").append("\r\n");
        }else{
            // The price must already be a BigDecimal; a Double is rejected, and an accepted value
            // is stored without rounding.
            if(!(map.get("goodsPrice") instanceof BigDecimal)){
                logResult.append("传入的map对象中goodsPrice字段类型非预期！预期 — " + String.valueOf(BigDecimal.class) + "；传入 — " + String.valueOf(map.get("goodsPrice").getClass())).append("\r\n");
            }else{
                this.goodsPrice = (BigDecimal)map.get("goodsPrice");
            }
        }

        return logResult.toString();
    }

    /**
     * 将JavaBean对象转化为JSONObject类型
     *
     * @return 返回JSONObject对象
     *
     * @throws JSONException 转化格式错误，抛出异常
     */
    public JSONObject toJsonObject() throws JSONException
    {
        // Serializes through toJson and parses the text back, so the object it returns matches
        // toJson exactly, including nulls and the two-place price.
        String json = this.toJson();
        JSONObject jsonObject;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    /**
     * 将JavaBean对象转化为JSON字符串
     *
     * @return 返回JSON字符串对象
     *
     * @throws JSONException 转化格式错误，抛出异常
     */
    public String toJson() throws JSONException
    {
        // Every field is written with a leading comma and every key is always emitted, with null
        // for unset fields; the stray comma after the brace is removed at the end.
        StringBuilder json = new StringBuilder("{");
        if(this.priceID != null){
            json.append(",").append("\"priceID\":").append(this.priceID.toString());
        }else{
            json.append(",").append("\"priceID\":").append("null");
        }
        if(this.startNum != null){
            json.append(",").append("\"startNum\":").append(this.startNum.toString());
        }else{
            json.append(",").append("\"startNum\":").append("null");
        }
        if(this.endNum != null){
            json.append(",").append("\"endNum\":").append(this.endNum.toString());
        }else{
            json.append(",").append("\"endNum\":").append("null");
        }
        if(this.goodsPrice != null){
            // The price is rescaled to two places, half up, when written, so a stored 3.14159 is
            // output as 3.14 while the field itself keeps its full value.
            json.append(",").append("\"goodsPrice\":").append(bigDecimalToString(this.goodsPrice, 2L, "Round"));
        }else{
            json.append(",").append("\"goodsPrice\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Turns "{,\"priceID\":1,..." into "{\"priceID\":1,...". The check guards the case where
        // nothing follows the brace.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 将JavaBean对象转换成Map对象
     *
     * @return 返回Map对象，其中：K是String，V是Object
     */
    public Map<String, Object> toMap()
    {
        // Puts the raw field values, so unset fields map to null and the price is not rounded
        // here, unlike in toJson.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("priceID", this.priceID);
        map.put("startNum", this.startNum);
        map.put("endNum", this.endNum);
        map.put("goodsPrice", this.goodsPrice);

        return map;
    }

    /**
     * 不支持K/V参数名/参数值的填充
     *
     * @param reqMap 包含参数的Map对象
     *
     * @throws RequestParamException 总是抛出
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException
    {
        // This type cannot be filled from key/value request parameters, so this always throws.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 返回一个新的空对象
     *
     */
    public BaseInputData clone() throws CloneNotSupportedException
    {
        // Returns a new instance with every field unset and an empty localData; no values are
        // copied from this object.
        BaseInputData obj = new GoodsServiceApisGoodsDetailInfoStairPriceElementO();
        return obj;
    }

    /**
     * 将传入的请求参数根据K/V进行分隔
     *
     * @param param 普通请求参数
     * @param rex   分割字符
     *
     * @return 参数Map，重复的参数名对应ArrayList；参数为null时返回null
     */
    private Map<String, Object> parseRequestParam(String param, String rex)
    {
        // Stays null when param or rex is null, so callers get null rather than an empty map.
        Map<String, Object> reqMap = null;

        if(param != null && rex != null){

            // Every occurrence of rex becomes "^", the single separator used below. Any "^"
            // already present in param therefore splits pairs as well.
            String param0 = param;
            while(param0.indexOf(rex) >= 0){
                param0 = param0.replace(rex, "^");
            }

            // The array is sized by a first tokenizer pass over the same text, so the second pass
            // fills exactly that many rows.
            String[][] tokens = new String[new StringTokenizer(param0, "^").countTokens()][2];
            StringTokenizer st = new StringTokenizer(param0, "^");
            String t = null;
            String[] tokens0 = null;
            int i = 0;
            while(st.hasMoreElements()){

                t = st.nextToken();
                tokens0 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                // Splits a pair on "=" and keeps only the first two parts: "a=b=c" gives key "a"
                // and value "b", and "a" alone gives value null.
                for(int j = 0; st0.hasMoreElements(); j++){
                    String token = st0.nextToken();
                    if(j < tokens0.length){
                        tokens0[j] = token;
                    }
                }
                tokens[i] = tokens0;
                i++;
            }

            reqMap = new HashMap<String, Object>();
            for(i = 0; i < tokens.length; i++){
                tokens0 = tokens[i];
                // Repeated keys collect their values in order. For "a=1&b=2&a=3" with rex "&", key
                // a maps to the list [1, 3] and b maps to "2". A key whose first value was null is
                // overwritten by the next value instead of becoming a list.
                if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null){
                    Object obj = reqMap.get(tokens0[0]);
                    if(obj instanceof ArrayList){
                        ArrayList<String> objArr = (ArrayList<String>)obj;
                        objArr.add(tokens0[1]);
                        reqMap.put(tokens0[0], objArr);
                    }else if(obj instanceof String){
                        ArrayList<String> objArr = new ArrayList<String>();
                        objArr.add(String.valueOf(obj));
                        objArr.add(tokens0[1]);
                        reqMap.put(tokens0[0], objArr);
                    }
                }else{
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }
        return reqMap;
    }

    /**
     * 根据传入的参数，对数值进行处理，并生成BigDecimal对象
     *
     * @param num 数值
     * @param pointNum 精度
     * @param fraction Round/Ceiling/Floor 四舍五入/向上取值/向下取值
     *
     * @return 处理后的BigDecimal对象
     */
    private BigDecimal createBigDecimal(Double num, long pointNum, String fraction)
    {
        // The BigDecimal is built from the exact binary value of the double and then rescaled.
        // With a fraction other than Round, Ceiling or Floor, that full binary expansion is
        // returned unrounded.
        BigDecimal bd = new BigDecimal(num.doubleValue());

        if("Round".equals(fraction)){
            bd = bd.setScale(Long.valueOf(pointNum).intValue(), RoundingMode.HALF_UP);
        }else if("Ceiling".equals(fraction)){
            bd = bd.setScale(Long.valueOf(pointNum).intValue(), RoundingMode.CEILING);
        }else if("Floor".equals(fraction)){
            bd = bd.setScale(Long.valueOf(pointNum).intValue(), RoundingMode.FLOOR);
        }

        return bd;
    }

    /**
     * 根据传入的参数，对数值进行处理，并输出数值字符串
     *
     * @param bd 数值
     * @param pointNum 精度
     * @param fraction Round/Ceiling/Floor 四舍五入/向上取值/向下取值
     *
     * @return 处理后的数值字符串
     */
    private String bigDecimalToString(BigDecimal bd, long pointNum, String fraction)
    {
        // Starts from the input so that an unknown fraction mode returns the number's own text
        // without rescaling.
        BigDecimal bd0 = bd;

        if("Round".equals(fraction)){
            bd0 = bd.setScale(Long.valueOf(pointNum).intValue(), RoundingMode.HALF_UP);
        }else if("Ceiling".equals(fraction)){
            bd0 = bd.setScale(Long.valueOf(pointNum).intValue(), RoundingMode.CEILING);
        }else if("Floor".equals(fraction)){
            bd0 = bd.setScale(Long.valueOf(pointNum).intValue(), RoundingMode.FLOOR);
        }

        // After setScale(2), toString gives a fixed two-decimal form for ordinary magnitudes, for
        // example 5 becomes "5.00".
        return bd0.toString();
    }

    //methods -end ===============================================================

    private Map<String, Object> localData = new HashMap<String,Object>();
    /**
     * This map is carried alongside the priced fields and shown by toString, but fromJson, toJson,
     * fromMap and toMap never read or write it. clone gives the new instance its own empty map.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
