/*
 * Holds one group-buying goods entry (ID and count) and converts it to and from JSON text,
 * JSONObject and Map. fromJson rejects a null or empty string and passes the parsed object to
 * fromJsonObject, which requires both fields. toJsonObject builds its text with toJson and parses
 * it back. fromMap returns a text log of problems instead of throwing, key-value request input is
 * refused, and localData is reached only through its accessors and toString.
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

public final class ShoppingOrderCheckInitGroupBuyingGoodsListElementI implements BaseInputData, BaseOutputData, Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * 商品ID
     */
    private Long goodsID = null;

    /**
     * 提交订单初始化展示请求中商品数量
     */
    private Long goodsCount = null;

    /**
     * 本地数据， 存放一些本地数据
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

    /**
     * 重写toString()方法，拼装出ShoppingOrderCheckInitGroupBuyingGoodsListElementI的字符串，便于打印日志或其他提示信息
     * @return 商品信息字符串
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitGroupBuyingGoodsListElementI{");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("goodsCount=").append(goodsCount).append(", ");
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
        // Every kind of parse failure is rewrapped as a JSONException that keeps the parser's
        // message, so callers catch a single exception type.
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
        // goodsID is checked and stored before goodsCount is examined, so a bad goodsCount still
        // leaves the new goodsID on this object.
        if (jsonObject.has("goodsID") == false){
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        try{
            Object obj = jsonObject.get("goodsID");
            // Both a JSON null and the text "null" print as "null" and are rejected. This
            // JSONException is caught by the catch below, which replaces it with the long-type
            // message.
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
            // As with goodsID, a missing key, a null value and a non-numeric value all end in a
            // JSONException, and goodsCount keeps its old value.
            this.goodsCount = jsonObject.getLong("goodsCount");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中goodsCount字段类型错误：需要long类型！");
        }
        if (this.goodsCount == null || JSONObject.NULL.toString().equals(this.goodsCount.toString())){
            throw new JSONException("传入的JSON中goodsCount字段为空！");
        }
    }

    @Override
    public String fromMap(Map<String, Object> map){
        // Returns an empty string when both fields were copied; otherwise it returns one
        // \r\n-terminated line per problem. It never throws.
        StringBuffer logResult = new StringBuffer("");
        if (map == null){
            // A null map returns this single line and changes no field.
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        //goodsID
        if (map.get("goodsID") == null){
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }else{
            // The value must be exactly a Long. For example, {goodsID: 3 as Integer} keeps the old
            // goodsID and logs the expected and passed classes.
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
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException{
        String json = toJson();
        JSONObject jsonObject = null;
        try{
            // The text from toJson is parsed back, so any fault in the generated text surfaces
            // here as a JSONException.
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException{
        // Each field is appended with a leading comma, and the "{," at the start is cut
        // afterwards. Example: ID 9 and count null give {"goodsID":9,"goodsCount":null}.
        StringBuilder json = new StringBuilder("{");
        //goodsID（为null时输出null；输出格式"字段名":字段值）
        if (this.goodsID != null){
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        }else{
            json.append(",").append("\"goodsID\":").append("null");
        }
        //goodsCount（为null时输出null；输出格式"字段名":字段值）
        if (this.goodsCount != null){
            json.append(",").append("\"goodsCount\":").append(this.goodsCount.toString());
        }else{
            json.append(",").append("\"goodsCount\":").append("null");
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
        Map<String, Object> map = new HashMap<String, Object>();
        // Both keys are always present, even when their value is null; localData is not included.
        map.put("goodsID", this.goodsID);
        map.put("goodsCount", this.goodsCount);
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
        // Key-value request data is always rejected, whatever the map holds.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException{
        // The returned bean has goodsID and goodsCount null and a fresh empty localData; nothing
        // from this object is copied into it.
        final ShoppingOrderCheckInitGroupBuyingGoodsListElementI bean = new ShoppingOrderCheckInitGroupBuyingGoodsListElementI();
        return bean;
    }

    /**
     * 解析消息体KV（k-v）格式数据为Map结构
     * @param requestParam 请求参数字符串
     * @param delim 键值对之间的分隔符
     * @return 解析结果，入参为null时返回null
     */
    private Map<String, Object> parseRequestParam(String requestParam , String delim ){
        // Stays null when either argument is null.
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null){
            String requestParamTemp = requestParam;
            // The delimiter is swapped for "^" before tokenizing, so a "^" already in the text
            // also splits pairs.
            while (requestParamTemp.indexOf(delim) >= 0 ){
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            Integer count = 0;
            for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements();){
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                int j = 0;
                // Only the first two =-separated parts are stored, as key and value; a pair
                // without "=" gets a null value.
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
                // On a repeated key with a non-null value, the values are gathered into an
                // ArrayList. Example: "k=1;k=2" with ";" gives k=[1, 2].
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
     * Returns the field itself rather than a copy, so caller edits show in toString.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Keeps the passed reference; a null makes toString print localData=null.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
