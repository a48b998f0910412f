/*
 * Represents one goods entry, an ID plus a count, and moves it between JSON text, org.json objects
 * and plain maps. fromJson checks and parses the text, then hands the object to fromJsonObject.
 * fromJsonObject requires both fields to be present, non-null and readable as long, and throws
 * JSONException at the first failure. fromMap instead collects problems into a returned message.
 * toJsonObject reparses what toJson writes, and the localData map goes through toString and clone
 * but never into JSON or map output.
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
public final class OmsCreateOrderGiftCardGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until a setter, fromJsonObject or fromMap assigns it.
     */
    private Long goodsID = null;

    private Long goodsCount = null;

    /**
     * Side data kept with the instance; only the accessors, toString and clone touch it.
     */
    private Map<String,Object> localData = new HashMap<String, Object>();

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

    public String toString() {
        StringBuilder sb = new StringBuilder("OmsCreateOrderGiftCardGoodsListElementI{");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("goodsCount=").append(goodsCount).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null and empty text are refused before parsing, and any parser failure is rewrapped as
     * JSONException with the parser's message, so callers handle one exception type.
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
        // goodsID is validated before goodsCount, so input lacking both reports only goodsID.
        if(!jsonObject.has("goodsID")){
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        try{
            Object goodsIDValueTemp = jsonObject.get("goodsID");
            // JSONObject.NULL prints as "null", so a JSON null and the string "null" are both
            // treated as empty.
            if(goodsIDValueTemp == null || JSONObject.NULL.toString().equals(goodsIDValueTemp.toString())){
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
            // getLong throws JSONException for a value it cannot read as long, which the catch
            // turns into the type-error message.
            this.goodsID = jsonObject.getLong("goodsID");
        }catch(JSONException jsone){
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())){
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        if(!jsonObject.has("goodsCount")){
            throw new JSONException("传入的JSON中没有goodsCount字段！");
        }
        try{
            Object goodsCountValueTemp = jsonObject.get("goodsCount");
            if(goodsCountValueTemp == null || JSONObject.NULL.toString().equals(goodsCountValueTemp.toString())){
                throw new JSONException("传入的JSON中goodsCount字段为空！");
            }
            this.goodsCount = jsonObject.getLong("goodsCount");
        }catch(JSONException jsone){
            throw new JSONException("传入的JSON中goodsCount字段类型错误：需要long类型！");
        }
        if(this.goodsCount == null || JSONObject.NULL.toString().equals(this.goodsCount.toString())){
            throw new JSONException("传入的JSON中goodsCount字段为空！");
        }
    }

    /**
     * Never throws: each problem appends one CRLF-terminated line to the returned text, and an
     * empty result means both fields were assigned. Values must be exactly Long, so an Integer 3
     * under goodsID adds a type message and keeps the old goodsID, while goodsCount is still
     * checked.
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
        if(map.get("goodsCount") == null){
            logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsCount") instanceof Long)){
            logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsCount").getClass()).append("\r\n");
        }else{
            this.goodsCount = (Long)map.get("goodsCount");
        }
        return logResult.toString();
    }

    /**
     * Parses the text from toJson, so its keys and values match that output; a parse failure is
     * rewrapped as JSONException.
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
     * Each field is written after a comma, and the comma following the brace is cut at the end:
     * goodsID 5 and goodsCount 2 give {,"goodsID":5,"goodsCount":2}, trimmed to
     * {"goodsID":5,"goodsCount":2}. Unset fields are written as JSON null, which fromJsonObject
     * rejects.
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        if (this.goodsID != null) {
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        } else {
            json.append(",").append("\"goodsID\":").append("null");
        }
        if (this.goodsCount != null) {
            json.append(",").append("\"goodsCount\":").append(this.goodsCount.toString());
        } else {
            json.append(",").append("\"goodsCount\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * Unset fields are still stored as null values, so both keys are always present.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsID", goodsID);
        map.put("goodsCount", goodsCount);
        return map;
    }

    /**
     * Always throws RequestParamException, so instances are filled only from JSON or a map.
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    public BaseInputData clone() throws CloneNotSupportedException{
        OmsCreateOrderGiftCardGoodsListElementI result = new OmsCreateOrderGiftCardGoodsListElementI();
        result.goodsID = this.goodsID;
        result.goodsCount = this.goodsCount;
        // A new HashMap holds the same entries, so adding or removing keys on the clone leaves the
        // original's map as is; the Long fields are immutable and can be shared.
        result.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
        return result;
    }

    /**
     * Splits "key=value" pairs separated by delim into a map; repeated keys collect their values in a list.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim){
        Map<String, Object> reqMap = null;
        // Null text or a null delim yields null instead of an empty map.
        if(requestParam != null && delim != null){
            String reqParam = requestParam;
            // Every delim becomes "^" before splitting, so a "^" already in the text also
            // separates pairs, and StringTokenizer skips empty pieces between adjacent separators.
            while(reqParam.indexOf(delim) >= 0){
                reqParam = reqParam.replace(delim, "^");
            }
            StringTokenizer st = new StringTokenizer(reqParam, "^");
            String[][] tokens = new String[st.countTokens()][2];
            for(int i = 0 ; st.hasMoreElements() ; i ++ ){
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                // A piece with no "=" leaves the value slot null, so "a" maps key a to null.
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
                // A key already holding a non-null value becomes a list: "a=1&a=2&b=3" with delim
                // "&" gives a=[1, 2] and b=3, and a later a=4 is appended to that list; a key
                // whose earlier value was null is overwritten.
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
     * Returns the stored map itself, so changes through it show up in this instance.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Keeps the given map, null included; clone then leaves the copy's map null too.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
