/*
 * Carries a single goods reference, an ID with a count, and converts it among JSON text, org.json
 * objects and plain maps. Strict loading runs fromJson into fromJsonObject, which insists on both
 * keys having non-null long values and stops with JSONException at the first problem. fromMap
 * assigns what it can and returns its complaints as text. toJsonObject is built by reparsing
 * toJson output, while localData is copied by clone and shown by toString but stays out of the
 * JSON and map forms.
 */
package cn.valnodex.bean.order.createorder.input;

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

 @SuppressWarnings("all")
public final class OmsCreateOrderGiftGoodsIDElementI implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    private Long goodsID = null;

    /**
     * Read from and written to the key "count", not "goodsCount", in every conversion method.
     */
    private Long count = null;

    /**
     * Extra data bound to this instance alone, absent from toJson and toMap.
     */
    private Map<String,Object> localData = new HashMap<String, Object>();

    public Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OmsCreateOrderGiftGoodsIDElementI{");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("count=").append(count).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Rejects null and zero-length text up front and converts any parse exception into
     * JSONException carrying its message, before delegating the field checks.
     */
    public void fromJson(String json) throws JSONException{
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception jsone){
            throw new JSONException("传入的JSON字符串格式错误：" + jsone.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }

    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // Fields are checked in order, goodsID fully before count, so the first bad field decides
        // the exception.
        if(!jsonObject.has("goodsID")){
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        try{
            Object goodsIDValueTemp = jsonObject.get("goodsID");
            // A value whose text is "null", as JSONObject.NULL prints, counts as empty whether it
            // came as JSON null or as a string.
            if(goodsIDValueTemp == null || JSONObject.NULL.toString().equals(goodsIDValueTemp.toString())){
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
            this.goodsID = jsonObject.getLong("goodsID");
        }catch(JSONException jsone){
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())){
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        if(!jsonObject.has("count")){
            throw new JSONException("传入的JSON中没有count字段！");
        }
        try{
            Object countValueTemp = jsonObject.get("count");
            if(countValueTemp == null || JSONObject.NULL.toString().equals(countValueTemp.toString())){
                throw new JSONException("传入的JSON中count字段为空！");
            }
            // A value getLong cannot read as long raises JSONException here, and the catch
            // replaces it with the count type-error message.
            this.count = jsonObject.getLong("count");
        }catch(JSONException jsone){
            throw new JSONException("传入的JSON中count字段类型错误：需要long类型！");
        }
        if(this.count == null || JSONObject.NULL.toString().equals(this.count.toString())){
            throw new JSONException("传入的JSON中count字段为空！");
        }
    }

    /**
     * Reports instead of throwing: every null or non-Long value adds a CRLF-ended line to the
     * result and leaves that field untouched, so a map {goodsID=7L, count=null} sets goodsID to 7
     * and returns one line about count. A null map returns one line without changing either field.
     */
    public String fromMap(Map<String, Object> map){
        StringBuffer logResult = new StringBuffer("");
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if(map.get("goodsID") == null){
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsID") instanceof Long)){
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
        }else{
            this.goodsID = (Long)map.get("goodsID");
        }
        if(map.get("count") == null){
            logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
        }else if(!(map.get("count") instanceof Long)){
            logResult.append("传入的map对象中count字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("count").getClass()).append("\r\n");
        }else{
            this.count = (Long)map.get("count");
        }
        return logResult.toString();
    }

    /**
     * Round-trips through toJson so the object has the same content; a parse error is rethrown as
     * JSONException.
     */
    public JSONObject toJsonObject() throws JSONException{
        String json = this.toJson();
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception jsone){
            throw new JSONException("生成的JSON字符串格式错误：" + jsone.getMessage());
        }
        return jsonObject;
    }

    /**
     * Fields are appended each with a leading comma, and the extra comma after "{" is removed:
     * goodsID 9 and count null give {,"goodsID":9,"count":null}, trimmed to
     * {"goodsID":9,"count":null}. That null would fail fromJsonObject.
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        if (this.goodsID != null) {
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        } else {
            json.append(",").append("\"goodsID\":").append("null");
        }
        if (this.count != null) {
            json.append(",").append("\"count\":").append(this.count.toString());
        } else {
            json.append(",").append("\"count\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * Both keys are always put, with null for unset fields.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsID", goodsID);
        map.put("count", count);
        return map;
    }

    /**
     * Key-value request data is refused outright; JSON or a map are the only ways in.
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    public BaseInputData clone() throws CloneNotSupportedException{
        OmsCreateOrderGiftGoodsIDElementI result = new OmsCreateOrderGiftGoodsIDElementI();
        result.goodsID = this.goodsID;
        result.count = this.count;
        // Copies the entries into a fresh HashMap so key changes on either side stay separate, and
        // keeps null as null; the boxed longs are shared since they cannot change.
        result.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
        return result;
    }

    /**
     * Splits "key=value" pairs separated by delim into a map; repeated keys collect their values in a list.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim){
        Map<String, Object> reqMap = null;
        // Returns null, not an empty map, when either argument is null.
        if(requestParam != null && delim != null){
            String reqParam = requestParam;
            // Swapping delim for "^" lets one StringTokenizer split the pairs; as a result a "^"
            // in the original text also acts as a separator.
            while(reqParam.indexOf(delim) >= 0){
                reqParam = reqParam.replace(delim, "^");
            }
            StringTokenizer st = new StringTokenizer(reqParam, "^");
            // Sized from countTokens before any token is read, giving one key/value slot pair per
            // nonempty piece.
            String[][] tokens = new String[st.countTokens()][2];
            for(int i = 0 ; st.hasMoreElements() ; i ++ ){
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                for(int j = 0 ; st0.hasMoreElements() ; j ++ ){
                    if(j < tokens0.length){
                        tokens0[j] = st0.nextToken();
                    }
                }
                tokens[i] = tokens0;
            }
            reqMap = new HashMap<String, Object>();
            for(int k = 0 ; k < tokens.length; k++){
                String[] tokens0 = tokens[k];
                // Repeats collect into an ArrayList: with delim ";" the text "x=1;y=2;x=3" yields
                // x=[1, 3] and y=2. A key stored earlier with a null value, as from a bare "x", is
                // replaced rather than listed.
                if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null){
                    Object value = reqMap.get(tokens0[0]);
                    if(value instanceof ArrayList){
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }else if(value instanceof String){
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
     * Hands out the live map, so callers edit this instance's data directly.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Stores the reference as given, null allowed; clone copies from whatever is stored.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
