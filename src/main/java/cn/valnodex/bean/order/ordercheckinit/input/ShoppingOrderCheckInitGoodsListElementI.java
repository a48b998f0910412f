/*
 * Holds one goods entry (ID, count and cart method) and converts it to and from JSON text,
 * JSONObject and Map. fromJson checks the raw string and hands the parsed object to
 * fromJsonObject, which requires all three fields. toJsonObject builds its result by serializing
 * through toJson and parsing the text back. fromMap reports problems in a returned text log
 * instead of throwing, and key-value request input is refused outright. localData is reached only
 * through its accessors and toString, never through the JSON or Map conversions.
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

/**
 * 提交订单初始化展示请求数据模型内元素对应的类
 */
public final class ShoppingOrderCheckInitGoodsListElementI implements BaseInputData, BaseOutputData, Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * 商品ID
     */
    private Long goodsID = 0L;

    /**
     * 提交订单初始化展示请求中商品数量
     */
    private Long goodsCount = null;

    /**
     * 购物车方式标识
     */
    private String cartMethod = null;

    /**
     * 本地数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public Long getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(Long goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getCartMethod() {
        return cartMethod;
    }

    public void setCartMethod(String cartMethod) {
        this.cartMethod = cartMethod;
    }

    /**
     * 重写toString()方法，拼装出JoinGoodsInfo的字符串，便于打印日志或其他提示信息
     * @return 商品信息字符串
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("JoinGoodsInfo{");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("goodsCount=").append(goodsCount).append(", ");
        sb.append("cartMethod=").append(cartMethod).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException{
        //先判断入参是否存在
        if (json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        //然后判断json的格式是否正确
        JSONObject jsonObject = null;
        // Any parse failure, not only a JSONException, is wrapped here, so callers need to handle
        // only JSONException; the parser's own message is kept after the colon.
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        //调用fromJsonObject方法完成后续操作
        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException{
        if (jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // Fields are checked and assigned in the order goodsID, goodsCount, cartMethod, so a
        // failure on a later field leaves the earlier ones already overwritten on this object.
        if (jsonObject.has("goodsID") == false){
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        try{
            Object obj = jsonObject.get("goodsID");
            // A JSON null and the string "null" are both rejected, since both print as "null". The
            // JSONException thrown here is caught by the catch just below, so the caller receives
            // the type-error message rather than the empty-field one.
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
            this.goodsID = jsonObject.getLong("goodsID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())){
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        //goodsCount
        if (jsonObject.has("goodsCount") == false){
            throw new JSONException("传入的JSON中没有goodsCount字段！");
        }
        try{
            Object obj = jsonObject.get("goodsCount");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                throw new JSONException("传入的JSON中goodsCount字段为空！");
            }
            this.goodsCount = jsonObject.getLong("goodsCount");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中goodsCount字段类型错误：需要long类型！");
        }
        if (this.goodsCount == null || JSONObject.NULL.toString().equals(this.goodsCount.toString())){
            throw new JSONException("传入的JSON中goodsCount字段为空！");
        }
        //cartMethod
        if (jsonObject.has("cartMethod") == false){
            throw new JSONException("传入的JSON中没有cartMethod字段！");
        }
        try{
            Object obj = jsonObject.get("cartMethod");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                throw new JSONException("传入的JSON中cartMethod字段为空！");
            }
            // Unlike fromMap, this path requires cartMethod to be present and non-null.
            this.cartMethod = jsonObject.getString("cartMethod");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中cartMethod字段类型错误：需要String类型！");
        }
        if (this.cartMethod == null || JSONObject.NULL.toString().equals(this.cartMethod.toString())){
            throw new JSONException("传入的JSON中cartMethod字段为空！");
        }
    }

    @Override
    public String fromMap(Map<String, Object> map){
        // Problems are collected one per line, each ending in \r\n. An empty result means both
        // fields were copied; nothing is thrown.
        StringBuffer logResult = new StringBuffer("");
        if (map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        //goodsID
        if (map.get("goodsID") == null){
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }else{
            // Only an exact Long passes. For example, an Integer 5 fails this check, leaves
            // goodsID unchanged and adds a line naming java.lang.Integer.
            if (!(map.get("goodsID") instanceof Long)){
                logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("goodsID").getClass()).append("\r\n");
            }else{
                //可以放心的强制类型转换！
                this.goodsID = (Long)map.get("goodsID");
            }
        }
        //goodsCount
        if (map.get("goodsCount") == null){
            logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
        }else{
            if (!(map.get("goodsCount") instanceof Long)){
                logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("goodsCount").getClass()).append("\r\n");
            }else{
                //可以放心的强制类型转换！
                this.goodsCount = (Long)map.get("goodsCount");
            }
        }
        // Only goodsID and goodsCount are read here; cartMethod keeps whatever value it already
        // had.
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException{
        // Because the result is built through toJson, calling this also applies toJson's quote
        // cleanup to this bean's cartMethod.
        String json = toJson();
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException{
        // Every field is written with a leading comma, and the "{," pair is removed at the end.
        // This lets fields be added or dropped without tracking which one comes first.
        StringBuilder json = new StringBuilder("{");
        //goodsID（为null时输出null；输出格式"字段名":字段值）
        if (this.goodsID != null){
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        }else{
            // A null field is written as a JSON null, so the key is always present in the output.
            json.append(",").append("\"goodsID\":").append("null");
        }
        //goodsCount（为null时输出null；输出格式"字段名":字段值）
        if (this.goodsCount != null){
            json.append(",").append("\"goodsCount\":").append(this.goodsCount.toString());
        }else{
            json.append(",").append("\"goodsCount\":").append("null");
        }
        //cartMethod（为null时输出null；输出格式"字段名":"字段值"）
        if (this.cartMethod != null){
            //把双引号替换为空格
            boolean hasQuote = false;
            // Double quotes are replaced by spaces in the stored field itself, so after toJson
            // runs, getCartMethod returns the changed value. Trimming happens only if a quote was
            // found. Example: "\"vip\"" becomes " vip " and then "vip", giving
            // {"goodsID":7,"goodsCount":2,"cartMethod":"vip"}.
            while (this.cartMethod.indexOf("\"") >= 0){
                this.cartMethod = this.cartMethod.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote){
                this.cartMethod = this.cartMethod.trim();
            }
            json.append(",").append("\"cartMethod\":").append("\""+this.cartMethod+"\"");
        }else{
            json.append(",").append("\"cartMethod\":").append("null");
        }

        json.append("}");

        //去掉开头的,
        String result = json.toString();
        if (result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap(){
        // Null fields still appear as keys with null values; localData is left out.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsID", this.goodsID);
        map.put("goodsCount", this.goodsCount);
        map.put("cartMethod", this.cartMethod);
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
        // Key-value input is always refused, so this type can be filled only from JSON, a Map or
        // the setters.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException{
        // Returns a new instance with default values: goodsID 0, the other two fields null and an
        // empty localData. No field of this object is carried over.
        final ShoppingOrderCheckInitGoodsListElementI bean = new ShoppingOrderCheckInitGoodsListElementI();
        return bean;
    }

    /**
     * 解析消息体KV（k-v）格式数据为Map结构
     * @param requestParam 请求参数字符串
     * @param delim 键值对之间的分隔符
     * @return 解析结果，入参为null时返回null
     */
    private Map<String, Object> parseRequestParam(String requestParam , String delim ){
        // Returns null when either argument is null.
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null){
            String requestParamTemp = requestParam;
            // Each delimiter is turned into "^" and the text is then split on "^". As a result, a
            // "^" already present in the input also separates pairs.
            while (requestParamTemp.indexOf(delim) >= 0 ){
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            Integer count = 0;
            for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements();){
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                int j = 0;
                // The first two =-separated parts of a pair become its key and value; a pair with
                // no "=" keeps a null value.
                for (StringTokenizer st0 = new StringTokenizer(t, "="); st0.hasMoreElements();j++){
                    if (j < tokens0.length){
                        tokens0[j] = st0.nextToken();
                    }
                }
                tokens[count++] = tokens0;
            }
            reqMap = new HashMap<String, Object>();
            for (int i = 0; i < tokens.length; i++){
                String[] tokens0 = tokens[i];
                // A repeated key gathers its values in an ArrayList in input order. Example:
                // "a=1&b=2&a=3" with delimiter "&" gives a=[1, 3] and b="2". A key whose stored
                // value is null is simply overwritten by the later pair.
                if (reqMap.containsKey(tokens0[0])
                        && reqMap.get(tokens0[0]) != null ){
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof ArrayList){
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }else if (value instanceof String){
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                }else{
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }
        return reqMap;
    }

    /**
     * The field itself is returned, so changes the caller makes appear in toString.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Stores the given reference as is; passing null makes toString print localData=null.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
