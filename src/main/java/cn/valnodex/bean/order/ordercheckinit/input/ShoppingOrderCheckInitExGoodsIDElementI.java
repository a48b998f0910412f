/*
 * Holds one goods ID and purchase count for an order-check input and converts them between JSON
 * text, JSONObject and Map forms. fromJson checks the text, parses it and hands off to
 * fromJsonObject, which requires both fields to be present, non-null and readable as long, and
 * throws JSONException at the first problem. fromMap instead gathers its problems into a returned
 * message and sets only the fields whose values are Long. toJson builds the text by hand, and
 * toJsonObject reparses that text so the two outputs agree. A separate localData map travels with
 * the object and appears in toString but in no JSON or Map output.
 */
package cn.valnodex.bean.order.ordercheckinit.input;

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

public final class ShoppingOrderCheckInitExGoodsIDElementI implements BaseInputData, BaseOutputData, Serializable {

    //以下部分为java对象和json对应属性
    // 商品ID
    private Long goodsID=null;
    /**
     * Replaces a null field with 0 on read, so after this call toJson and toMap emit 0 for goodsID
     * instead of null.
     */
    public Long getGoodsID() {
        if(goodsID==null) {
            goodsID=new Long((long)0);
        }
        return goodsID;
    }
    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }
    // 购买数量
    private Long count=null;
    /**
     * The same lazy default as getGoodsID: reading count before serialising turns a null count
     * into 0 in the output.
     */
    public Long getCount() {
        if(count==null) {
            count=new Long((long)0);
        }
        return count;
    }
    public void setCount(Long count) {
        this.count = count;
    }
    @Override
    public String toString()
    {
        // Reads the fields directly rather than through the getters, so unset values print as null
        // and stay null.
        StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitExGoodsIDElementI{");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("count=").append(count).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }
    /**
     * Null and empty text are rejected before parsing, and any parser failure is rethrown as
     * JSONException carrying the parser's message.
     */
    public void fromJson(String json) throws JSONException {
        if(json==null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length()==0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误："+ e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if(jsonObject==null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        //goodsID
        if(!jsonObject.has("goodsID")) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        Object goodsIDObj=jsonObject.get("goodsID");
        // Compares against the string form of JSONObject.NULL, so both a JSON null and the string
        // value "null" are rejected as empty.
        if((goodsIDObj==null)||(JSONObject.NULL.toString().equals(goodsIDObj.toString()))) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        try {
            long goodsIDTemp=0;
            // Any value that getLong cannot turn into a long is reported as a type error rather
            // than with the library's own message.
            goodsIDTemp=jsonObject.getLong("goodsID");
            goodsID=goodsIDTemp;
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if((goodsID==null)||(JSONObject.NULL.toString().equals(goodsID.toString()))) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        //count
        if(!jsonObject.has("count")) {
            throw new JSONException("传入的JSON中没有count字段！");
        }
        Object countObj=jsonObject.get("count");
        if((countObj==null)||(JSONObject.NULL.toString().equals(countObj.toString()))) {
            throw new JSONException("传入的JSON中count字段为空！");
        }
        try {
            long countTemp=0;
            countTemp=jsonObject.getLong("count");
            this.count=countTemp;
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中count字段类型错误：需要long类型！");
        }
        if((this.count==null)||(JSONObject.NULL.toString().equals(this.count.toString()))) {
            throw new JSONException("传入的JSON中count字段为空！");
        }
    }
    /**
     * Returns the collected problems, each ending in CRLF, and an empty string means both fields
     * were set. A missing or mistyped field keeps its previous value. For example, an Integer 5
     * for count is not a Long, so it adds a type message and leaves count unchanged.
     */
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult=new StringBuffer("");
        if(map==null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        //goodsID
        if(map.get("goodsID")==null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else {
            if(!(map.get("goodsID") instanceof Long)) {
                logResult.append("传入的map对象中goodsID字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("goodsID").getClass()).append("\r\n");
            } else {
                this.goodsID=(Long)map.get("goodsID");
            }
        }
        //count
        if(map.get("count")==null) {
            logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
        } else {
            if(!(map.get("count") instanceof Long)) {
                logResult.append("传入的map对象中count字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("count").getClass()).append("\r\n");
            } else {
                this.count=(Long)map.get("count");
            }
        }
        return logResult.toString();
    }
    /**
     * Goes through toJson and reparses the result rather than building the object directly, so
     * both methods share one format.
     */
    public JSONObject toJsonObject() throws JSONException {
        String json = this.toJson();
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误："+ e.getMessage());
        }
        return jsonObject;
    }
    public String toJson() throws JSONException {
        // Every field is written with a leading comma, and the extra one after the brace is
        // trimmed below. For example, goodsID 7 and count 2 give "{,\"goodsID\":7,\"count\":2}",
        // which becomes "{\"goodsID\":7,\"count\":2}".
        StringBuilder json = new StringBuilder("{");
        if(goodsID!=null) {
            json.append(",").append("\"goodsID\":").append(goodsID.toString());
        } else {
            // A null field is written as JSON null, and fromJsonObject rejects that as empty when
            // the text is read back.
            json.append(",").append("\"goodsID\":").append("null");
        }
        if(count!=null) {
            json.append(",").append("\"count\":").append(count.toString());
        } else {
            json.append(",").append("\"count\":").append("null");
        }
        json.append("}");
        String result=json.toString();
        if(result.startsWith("{,")) {
            result="{"+result.substring("{,".length());
        }
        return result;
    }
    public Map<String, Object> toMap() {
        // Puts the raw fields, nulls included, so passing this map back to fromMap reports a NULL
        // message for each unset field.
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("goodsID", this.goodsID);
        map.put("count", this.count);
        return map;
    }
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request input is rejected unconditionally, so only JSON and Map input populate
        // this type.
        throw new RequestParamException("不支持KV格式的数据！");
    }
    public BaseInputData clone() throws CloneNotSupportedException {
        // The fields are not copied: the result has null goodsID and count and its own empty
        // localData.
        ShoppingOrderCheckInitExGoodsIDElementI o=new ShoppingOrderCheckInitExGoodsIDElementI();

        return o;
    }
    //parseRequestParam:解析普通的URL请求参数成Map对象
    private Map<String, Object> parseRequestParam(String requestParam, String delim){
        // Splits text such as "a=1&b=2&a=3" with delim "&" into a→[1, 3] and b→"2". Returns null
        // when either argument is null.
        if(requestParam==null||delim==null){
            return null;
        }
        String requestParamTemp=requestParam;
        //替换delim为^
        while(requestParamTemp.indexOf(delim)>=0){
            requestParamTemp=requestParamTemp.replace(delim, "^");
        }
        //设计成多行俩列

        String[][] tokens=new String[new java.util.StringTokenizer(requestParamTemp,"^").countTokens()][2];

        {
            int i=0;
            StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
            while(st.hasMoreElements()){
                String t=st.nextToken();
                String[] pair=new String[2];
                {
                    int j=0;
                    java.util.StringTokenizer pairTokenizer=new java.util.StringTokenizer(t,"=");
                    while(pairTokenizer.hasMoreElements()){
                        // Keeps only the first two '='-separated pieces, so "k=v=w" yields value
                        // "v", and a token with no '=' yields a null value.
                        if(j<2){
                            pair[j]=pairTokenizer.nextToken();
                        }
                        j++;
                    }
                }
                tokens[i]=pair;
                i++;
            }
        }

        Map<String, Object> reqMap=new HashMap<String, Object>();
        for(int i=0;i<tokens.length;i++){
            String[] pair=tokens[i];
            // 同名key的多个值收集为ArrayList
            if(reqMap.containsKey(pair[0])&&reqMap.get(pair[0])!=null){
                Object value=reqMap.get(pair[0]);
                if(value instanceof ArrayList<?>){
                    @SuppressWarnings("unchecked")
                    ArrayList<String> arrayListValue=(ArrayList<String>)value;
                    arrayListValue.add(pair[1]);
                    reqMap.put(pair[0], arrayListValue);
                }else if(value instanceof String){
                    ArrayList<String> arrayListValue=new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(pair[1]);

                    reqMap.put(pair[0], arrayListValue);
                }
            }else{
                reqMap.put(pair[0], pair[1]);
            }
        }

        return reqMap;
    }

    //createBigDecimal:创建BigDecimal类型数据,pointScale小数点后的位数,scaleRound取舍规则[Round/Ceiling/Floor]
    private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511… until it is rescaled. A null value throws
        // NullPointerException.
        BigDecimal bd=new BigDecimal(value.doubleValue());
        //HALF_UP 四舍五入, CEILING 向正无限大方向舍入, FLOOR 向负无限大方向舍入
        if("Round".equals(scaleRound)){
            bd = bd.setScale((int)pointScale,RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = bd.setScale((int)pointScale,RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = bd.setScale((int)pointScale,RoundingMode.FLOOR);
        }
        return bd;
    }

    //bigDecimalToString:BigDecimal类型转换为String,pointScale小数点后的位数,scaleRound取舍规则[Round/Ceiling/Floor]
    private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
        // With pointScale 2, a value of 2.345 gives "2.35" under Round and "2.34" under Floor. Any
        // other scaleRound returns the value's own toString, which may use exponent notation.
        BigDecimal bd=value;
        //HALF_UP 四舍五入, CEILING 向正无限大方向舍入, FLOOR 向负无限大方向舍入
        if("Round".equals(scaleRound)){
            bd = value.setScale((int)pointScale,RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = value.setScale((int)pointScale,RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = value.setScale((int)pointScale,RoundingMode.FLOOR);
        }
        return bd.toString();
    }


    //以下部分为本地数据
    private java.util.Map<String,Object> localData=new java.util.HashMap<String, Object>();
    public java.util.Map<String, Object> getLocalData() {
        return localData;
    }
    public void setLocalData(java.util.Map<String, Object> localData) {
        this.localData = localData;
    }
    private static final long serialVersionUID = 1L;
}
