/*
 * A serializable bean for one picture entry (type, path and display order) that converts to and
 * from JSON text, a JSONObject and a Map. fromJson validates and parses the text, then hands the
 * object to fromJsonObject. toJsonObject builds text with toJson and reparses it. fromMap reads
 * only picDisOrder and reports problems as returned text instead of throwing. The localData side
 * map is carried through its accessors and toString but is left out of toJson and toMap.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingGetGoodsInfoPicPathsElementO implements BaseInputData, BaseOutputData,Serializable{

    private static final long serialVersionUID = 1L;

    private String picType=null;

    private String picPath=null;

    private Long picDisOrder=null;

    /**
     * Starts as an empty HashMap, but setLocalData can replace it with any map, including null.
     */
    private Map<String, Object> localData =new HashMap<String, Object>();

    public String getPicType() {
        return picType;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public Long getPicDisOrder() {
        return picDisOrder;
    }

    public void setPicDisOrder(Long picDisOrder) {
        this.picDisOrder = picDisOrder;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoPicPathsElementO{");
        sb.append("picType=").append(this.picType).append(", ");
        sb.append("picPath=").append(this.picPath).append(", ");
        sb.append("picDisOrder=").append(this.picDisOrder).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing so the caller gets a specific message.
        // Any parser failure is rethrown as a JSONException that keeps the parser's message.
        if (json == null) {throw new JSONException("传入的JSON字符串为NULL！");}
        if (json.length() == 0) {throw new JSONException("传入的JSON字符串为空字符串！");}
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch (Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {throw new JSONException("传入的JSONObject对象为NULL！");}
        // A field is touched only when its key is present, so absent keys keep the current value.
        // A JSON null, or the string "null" (the text of JSONObject.NULL), skips the assignment.
        // The check below then clears the field only if it already holds null or the text "null",
        // so an earlier value otherwise survives.
        if(jsonObject.has("picType")) {
            try{
                Object obj = jsonObject.get("picType");
                if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
                    this.picType = jsonObject.getString("picType");
                }
            }catch (JSONException e){throw new JSONException("传入的JSON中"+"picType"+"字段类型错误：需要String类型！");}
            if (this.picType==null || JSONObject.NULL.toString().equals(this.picType.toString())){this.picType=null;}
        }
        if(jsonObject.has("picPath")) {
            try{
                Object obj = jsonObject.get("picPath");
                if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
                    this.picPath = jsonObject.getString("picPath");
                }
            }catch (JSONException e){throw new JSONException("传入的JSON中"+"picPath"+"字段类型错误：需要String类型！");}
            if (this.picPath==null || JSONObject.NULL.toString().equals(this.picPath.toString())){this.picPath=null;}
        }
        if(jsonObject.has("picDisOrder")) {
            try{
                Object obj = jsonObject.get("picDisOrder");
                if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
                    // The value is read through getLong and boxed. The null check below guards
                    // against a Long whose text is "null", which cannot occur, so it changes
                    // nothing.
                    this.picDisOrder = jsonObject.getLong("picDisOrder");
                }
            }catch (JSONException e){throw new JSONException("传入的JSON中"+"picDisOrder"+"字段类型错误：需要long类型！");}
            if (this.picDisOrder==null || JSONObject.NULL.toString().equals(this.picDisOrder.toString())){this.picDisOrder=null;}
        }
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // An empty returned string means no problems. Each problem adds one message ending in
        // "\r\n". picType and picPath in the map are ignored.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {logResult.append("传入的map对象为NULL！").append("\r\n"); return logResult.toString();}

        if (map.get("picDisOrder") == null) {logResult.append("传入的map对象中picDisOrder字段为NULL！").append("\r\n");} else {
            // The type must be exactly Long. For example, an Integer 5 produces a type-mismatch
            // message and leaves picDisOrder unchanged.
            if (!(map.get("picDisOrder") instanceof Long)) {
                logResult.append("传入的map对象中picDisOrder字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("picDisOrder").getClass())).append("\r\n");
            } else {
                this.picDisOrder = (Long) map.get("picDisOrder");
            }
        }

        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // This goes through toJson, which strips double quotes from picType and picPath in place,
        // so calling it also changes those fields.
        String json=this.toJson();
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch (Exception e){throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());}
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        // Double quotes inside string values are replaced by spaces and the field is updated in place
        if(this.picType!=null){
            // Example: picPath `a"b"` becomes `a b ` and is then trimmed to `a b`. Trimming
            // happens only when a quote was replaced, so leading or trailing spaces without quotes
            // are kept.
            boolean hasQuo=false;
            while(this.picType.indexOf("\"")>=0){this.picType=this.picType.replace("\""," ");hasQuo=true;}
            if(hasQuo){this.picType=this.picType.trim();}
            // JSONObject.quote adds the surrounding quotes and escapes the remaining characters,
            // such as backslashes.
            json.append(",").append("\"picType\":").append(JSONObject.quote(this.picType));
        }else{
            json.append(",").append("\"picType\":").append("null");
        }
        if(this.picPath!=null){
            boolean hasQuo=false;
            while(this.picPath.indexOf("\"")>=0){this.picPath=this.picPath.replace("\""," ");hasQuo=true;}
            if(hasQuo){this.picPath=this.picPath.trim();}
            json.append(",").append("\"picPath\":").append(JSONObject.quote(this.picPath));
        }else{
            json.append(",").append("\"picPath\":").append("null");
        }
        if(this.picDisOrder!=null){
            // The Long is written as a bare JSON number. Null fields are written as the literal
            // null rather than being omitted.
            json.append(",").append("\"picDisOrder\":").append(this.picDisOrder.toString());
        }else{
            json.append(",").append("\"picDisOrder\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Every field is prefixed with a comma, so the comma after the opening brace is dropped.
        // The result looks like {"picType":null,"picPath":"x","picDisOrder":3}.
        if (result.startsWith("{,")){
            result = "{"+result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // All three keys are always present, with null values for unset fields.
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("picType",this.picType);
        map.put("picPath",this.picPath);
        map.put("picDisOrder",this.picDisOrder);
        return map;
    }

    @Override
    public void fromRequestParams(Map<String,Object> reqMap ) throws RequestParamException {
        // Key-value request input is always refused, so this bean can only be filled from JSON or
        // a Map.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a fresh empty instance. No field values or localData are copied.
        return new ShoppingGetGoodsInfoPicPathsElementO();
    }

    // Splits "k1=v1<delim>k2=v2..." into a map; repeated keys collect their values in a list
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Returns null when either argument is null.
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // Each delimiter is rewritten to "^" before tokenizing, so a "^" already in the input
            // also splits pairs.
            while (requestParamTemp.indexOf(delim) >= 0){requestParamTemp = requestParamTemp.replace(delim, "^");}
            int[] dim = new int[2];
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            // One row is allocated per pair, and each row holds a key and a value.
            dim[0] = st.countTokens();
            dim[1]=2;
            String[][] tokens = (String[][]) Array.newInstance(String.class, dim);
            int i = 0;

            while (st.hasMoreElements()) {
                String token = st.nextToken();
                String [] tokens0=new String[2];
                StringTokenizer st0 = new StringTokenizer(token, "=");
                int j = 0;

                while (st0.hasMoreElements()) {
                    String token0 = st0.nextToken();
                    // Only the first two "="-separated pieces are kept, so "k=v=w" yields key k
                    // with value v. A pair without "=" gets a null value.
                    if (j < tokens0.length){
                        tokens0[j] = token0;
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }

            reqMap = new HashMap<String, Object>();

            for(int k=0;k<tokens.length;k++){
                String[] tokens0=tokens[k];
                // Example with delim "&": "a=1&a=2&b=3" gives {a=[1, 2], b=3}. A key whose stored
                // value is null is simply overwritten instead of becoming a list.
                if ( reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0])!=null){
                    Object value = reqMap.get(tokens0[0]);
                    ArrayList<String> arrayListValue;
                    if (value instanceof ArrayList){
                        ArrayList<String> valueTmp=(ArrayList<String>)value;
                        arrayListValue=valueTmp;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0],arrayListValue);
                    }else if (value instanceof String){
                        arrayListValue=new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0],arrayListValue);
                    }
                }else{
                    reqMap.put(tokens0[0],tokens0[1]);
                }
            }
        }
        return reqMap;
    }

    /**
     * Returns the held map itself, so changes made by the caller are visible here.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
