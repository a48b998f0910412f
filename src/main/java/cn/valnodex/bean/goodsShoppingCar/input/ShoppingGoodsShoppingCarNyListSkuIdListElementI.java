/*
 * Holds one SKU goods ID from a shopping-cart request and converts it to and from JSON text,
 * org.json JSONObject and plain maps. fromJson checks the string, parses it and hands the object
 * to fromJsonObject, while toJsonObject reparses the text produced by toJson, so both directions
 * use the same "goodsID" key. fromMap reports problems in a returned text log instead of throwing,
 * and key-value request parameters are refused with RequestParamException. The localData map
 * appears in toString and has accessors, but none of the conversions read or write it.
 */
package cn.valnodex.bean.goodsShoppingCar.input;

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
 * 购物车入参sku集合元素
 *
 */
public final class ShoppingGoodsShoppingCarNyListSkuIdListElementI implements BaseInputData , BaseOutputData , Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until a conversion supplies a value, and null is written out as JSON null by
     * toJson.
     */
    private Long goodsID = null; //商品SkuID

    private Map<String ,Object> localData = new HashMap<String ,Object>();

    public Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public String toString(){
        StringBuilder result = new StringBuilder("ShoppingGoodsShoppingCarNyListSkuIdListElementI{");

        result.append("goodsID=").append(this.goodsID).append(", ");


        // localData is printed here although toJson and toMap leave it out.
        result.append("localData=").append(this.localData);
        result.append("}");
        return result.toString();
    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {

        // Null and empty input are rejected separately so the message says which case occurred.
        if(jsonStr == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        //1、验证数据可行性
        if(jsonStr.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        //2、构建JsonObject对象
        JSONObject jsonObject = null;
        // Any parse failure is rethrown as JSONException with the parser's message appended, so
        // callers only handle one exception type.
        try{
            jsonObject = new JSONObject(jsonStr);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        //3、解析JsonObject对象
        this.fromJsonObject(jsonObject);

    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {

        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        //1、goodsID
        if(jsonObject.has("goodsID")){
            try{
                Object proTemp = jsonObject.get("goodsID");
                // A JSON null (JSONObject.NULL, whose text is "null") leaves goodsID unchanged
                // instead of failing the long conversion.
                if(proTemp == null || JSONObject.NULL.toString().equals(proTemp.toString())){
                }else{
                    this.goodsID = jsonObject.getLong("goodsID");
                }
            }catch(JSONException jsonE){
                // A value that getLong cannot turn into a long, such as a word, is reported as a
                // type error for goodsID.
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }

            if( this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString()) ){
                this.goodsID = null;
            }
        }

    }

    @Override
    public String fromMap(Map<String, Object> jsonMap) {

        // The returned text is empty when the map was accepted, and each problem found adds one
        // line ending in CRLF.
        StringBuffer logResult = new StringBuffer("");

        if(jsonMap == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        //1、goodsID
        if(jsonMap.get("goodsID") == null){
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }else if( !( jsonMap.get("goodsID") instanceof Long) ){
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + jsonMap.get("goodsID").getClass()).append("\r\n");
        }else{
            this.goodsID = (Long)jsonMap.get("goodsID");
        }

        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {

        // Goes through the JSON text so the object always matches toJson output.
        String jsonStr = this.toJson();

        //2、构建JsonObject对象
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(jsonStr);
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {

        // 中间过程变量
        StringBuilder jsonStr = new StringBuilder();
        // Each field is written with a leading comma and the stray one after the brace is removed
        // below: goodsID 42 gives "{,"goodsID":42}", which becomes "{"goodsID":42}".
        jsonStr.append("{");

        //1、goodsID
        if(this.goodsID != null){
            jsonStr.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        }else{
            jsonStr.append(",").append("\"goodsID\":").append("null");
        }

        jsonStr.append("}");

        // 结果变量
        String resultJsonStr = jsonStr.toString();

        if(resultJsonStr.startsWith("{,")){
            resultJsonStr = "{" + resultJsonStr.substring("{,".length());
        }

        return resultJsonStr;
    }

    @Override
    public Map<String ,Object> toMap(){

        // The key is always present, with a null value when goodsID is unset.
        Map<String ,Object> jsonMap = new HashMap<String ,Object>();

        //1、goodsID
        jsonMap.put("goodsID" , this.goodsID);

        return jsonMap;
    }

    @Override
    public void fromRequestParams(Map<String, Object> requestParamMap) throws RequestParamException {

        // Form-style key-value input is not supported and always throws.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new instance in its default state, so goodsID and localData are not carried
        // over.
        return new ShoppingGoodsShoppingCarNyListSkuIdListElementI();
    }

    /**
     * 解析KV参数(Map格式)
     *
     * @param requestParam 待解析的KV字符串
     * @param consToken KV键值对分割符号
     * @return Map对象
     */
    private Map<String ,Object> parseRequestParam(String requestParam , String consToken){

        String requestParamTemp = null; // kv字符串（替换后）
        String records[][] = null;  // 参数对象二维数组
        String params[] = null; // 参数对象
        Map<String ,Object> resultMap = null; // 返回结果

        if(requestParam != null && consToken != null){

            // 替换特殊字符（避免StringTokenizer分割问题）
            requestParamTemp = requestParam;
            // Every separator is changed to "^" so a single StringTokenizer pass can split
            // records, since StringTokenizer splits on single characters.
            while(requestParamTemp.indexOf(consToken) >= 0){
                requestParamTemp = requestParamTemp.replace(consToken , "^");
            }

            // 解析
            StringTokenizer recordToken = new StringTokenizer(requestParamTemp , "^");
            int recordToken_length = recordToken.countTokens(); // 过程对象
            records = new String[recordToken_length][2];    // 过程对象
            int index1 = 0, index2 = 0;	// 过程对象
            String temp = null; // 过程对象
            while(recordToken.hasMoreElements()){
                temp = recordToken.nextToken();
                index2 = 0;
                params = new String[2];
                StringTokenizer paramToken = new StringTokenizer(temp , "=");
                while(paramToken.hasMoreElements()){
                    // Only the first two "="-separated parts are kept: "a=1=2" keeps key a with
                    // value 1, and "a" alone leaves the value null.
                    if(index2 < params.length) params[index2] = paramToken.nextToken();
                    index2 ++;
                }
                records[index1] = params;
                index1 ++;
            }

            // 组装返回结果
            resultMap = new HashMap<String ,Object>();
            for(int i=0; i<records.length; i++){
                params = records[i];
                // A first occurrence or a key holding null takes the new value directly; repeated
                // keys are collected below, so "a=1&b=2&a=3" with "&" gives a→[1, 3] and b→2.
                if( !resultMap.containsKey(params[0]) || (resultMap.containsKey(params[0]) && resultMap.get(params[0]) == null) ){ // 不包含 或者 包含但是值为null的情况
                    resultMap.put(params[0] , params[1]);
                }else{
                    Object value = resultMap.get(params[0]);
                    if(value instanceof ArrayList){
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(params[1]);
                        resultMap.put(params[0], arrayListValue);
                    }else if(value instanceof String){
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(params[1]);
                        resultMap.put(params[0], arrayListValue);
                    }
                }
            }
        }
        return resultMap;
    }

    /**
     * Returns the stored map itself, so changes made through it are seen by this object.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
