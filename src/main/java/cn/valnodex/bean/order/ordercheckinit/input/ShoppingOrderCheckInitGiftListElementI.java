/*
 * Holds one gift entry of an order check, made of a promotion type, a promotion ID and a list of
 * gift goods entries, and converts it to and from JSON text, JSONObject and Map. fromJson parses
 * the text and hands the object to fromJsonObject, while toJsonObject builds text with toJson and
 * parses it back. Each nested gift goods entry is converted by its own fromJsonObject, fromMap,
 * toJson or toMap. JSON input is strict and throws at the first missing or null field, whereas Map
 * input is lenient and reports problems as returned text.
 */
package cn.valnodex.bean.order.ordercheckinit.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both input and output bean, so one instance can be filled from a request and written
 * back out.
 */
public final class ShoppingOrderCheckInitGiftListElementI implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;
    private String promotionType = null;
    private Long promotionID = null;
    private List<ShoppingOrderCheckInitGiftGoodsIDElementI> giftGoodsID = null;
    // 此Map<String, Object>的对象为本地临时用数据存储区域，以String为key的对象引用
    // 需要注意，此Map<String, Object>内所有对象的引用都不会在本对象转换为JSON字符串、Map<String, Object>时被包含
    private Map<String, Object> localData = new HashMap<String, Object>();

    public String getPromotionType(){
        return promotionType;
    }
    public void setPromotionType(String promotionType){
        this.promotionType = promotionType;
    }
    public Long getPromotionID(){
        return promotionID;
    }
    public void setPromotionID(Long promotionID){
        this.promotionID = promotionID;
    }
    /**
     * Creates an empty list on first access, so this getter never returns null; after it is
     * called, toJson writes an empty array instead of null for the field.
     */
    public List<ShoppingOrderCheckInitGiftGoodsIDElementI> getGiftGoodsID(){
        if(giftGoodsID==null){
            giftGoodsID = new ArrayList<ShoppingOrderCheckInitGiftGoodsIDElementI>();
        }
        return giftGoodsID;
    }
    public void setGiftGoodsID(List<ShoppingOrderCheckInitGiftGoodsIDElementI> giftGoodsID){
        this.giftGoodsID = giftGoodsID;
    }

    /**
     * Unlike toJson and toMap, this text also includes localData, so it is meant for logging
     * rather than transport.
     */
    public String toString(){
        StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitGiftListElementI{");
        sb.append("promotionType=").append(promotionType).append(", ");
        sb.append("promotionID=").append(promotionID).append(", ");
        sb.append("giftGoodsID=").append(giftGoodsID).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /* (non-Javadoc)
     * @see cn.valnodex.http.bean.BaseInputData#fromJson(java.lang.String)
     */
    public void fromJson(String json) throws JSONException {
        // Null and empty text are rejected before parsing, and any parser error is rethrown as a
        // JSONException carrying the parser's message.
        if(json==null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length()==0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    @SuppressWarnings("unchecked")
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Fields are read in order promotionType, promotionID, giftGoodsID, and each one is stored
        // as soon as it passes; if a later field fails, the earlier ones stay assigned on this
        // object.
        if(jsonObject==null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        if(!jsonObject.has("promotionType")){
            throw new JSONException("传入的JSON中没有promotionType字段！");
        }
        // The null check throws inside this try, so its exception is caught below and a JSON null
        // value surfaces with the type-error message rather than the empty-field message.
        try{
            Object obj = jsonObject.get("promotionType");
            if(obj==null || JSONObject.NULL.toString().equals(obj.toString())){
                throw new JSONException("传入的JSON中promotionType字段为空！");
            }
            promotionType = jsonObject.getString("promotionType");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中promotionType字段类型错误：需要String类型！");
        }
        // Repeats the null check outside the try, so the stored value is also rejected if it reads
        // as the text of JSON null.
        if(promotionType==null || JSONObject.NULL.toString().equals(promotionType.toString())){
            throw new JSONException("传入的JSON中promotionType字段为空！");
        }
        if(!jsonObject.has("promotionID")){
            throw new JSONException("传入的JSON中没有promotionID字段！");
        }
        try{
            Object obj = jsonObject.get("promotionID");
            if(obj==null || JSONObject.NULL.toString().equals(obj.toString())){
                throw new JSONException("传入的JSON中promotionID字段为空！");
            }
            // The value is read through getLong, so a JSON number such as 1001 is stored as the
            // Long 1001.
            promotionID = jsonObject.getLong("promotionID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
        }
        if(promotionID==null || JSONObject.NULL.toString().equals(promotionID.toString())){
            throw new JSONException("传入的JSON中promotionID字段为空！");
        }
        if(!jsonObject.has("giftGoodsID")){
            throw new JSONException("传入的JSON中没有giftGoodsID字段！");
        }
        JSONArray giftGoodsIDJsonArray = null;
        try{
            Object obj = jsonObject.get("giftGoodsID");
            if(obj==null || JSONObject.NULL.toString().equals(obj.toString())){
                throw new JSONException("传入的JSON中giftGoodsID字段为空！");
            }
            giftGoodsIDJsonArray = jsonObject.getJSONArray("giftGoodsID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中giftGoodsID字段类型错误：需要JSON数组类型！");
        }
        if(giftGoodsIDJsonArray==null || JSONObject.NULL.toString().equals(giftGoodsIDJsonArray.toString())){
            throw new JSONException("传入的JSON中的giftGoodsID字段为空！");
        }
        // A fresh list replaces any previous one. Each array element is read with getJSONObject,
        // and errors from it or from the nested fromJsonObject propagate without being rewrapped.
        giftGoodsID = new ArrayList<ShoppingOrderCheckInitGiftGoodsIDElementI>();
        for(int i=0;i<giftGoodsIDJsonArray.length();i++){
            JSONObject element = giftGoodsIDJsonArray.getJSONObject(i);
            ShoppingOrderCheckInitGiftGoodsIDElementI giftGoodsIDElementI = new ShoppingOrderCheckInitGiftGoodsIDElementI();
            giftGoodsIDElementI.fromJsonObject(element);
            giftGoodsID.add(giftGoodsIDElementI);
        }
    }

    @SuppressWarnings("unchecked")
    public String fromMap(Map<String,Object> map){
        // Problems are collected one per line, each ending in CRLF, so an empty returned string
        // means every field was accepted.
        StringBuffer logResult = new StringBuffer("");
        if(map==null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // A missing or wrongly typed field is only reported, and the field keeps whatever value it
        // held before.
        if(map.get("promotionType")==null){
            logResult.append("传入的map对象中promotionType字段为NULL！").append("\r\n");
        }else if((map.get("promotionType") instanceof String)==false){
            logResult.append("传入的map对象中promotionType字段类型非预期！" + "预期 — " + String.class + "；传入 — " + map.get("promotionType").getClass()).append("\r\n");
        }else{
            promotionType = (String)map.get("promotionType");
        }
        if(map.get("promotionID")==null){
            logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
        }else if((map.get("promotionID") instanceof Long)==false){
            logResult.append("传入的map对象中promotionID字段类型非预期！" + "预期 — " + Long.class + "；传入 — " + map.get("promotionID").getClass()).append("\r\n");
        }else{
            promotionID = (Long)map.get("promotionID");
        }
        List<HashMap<String, Object>> giftGoodsIDMapArray = null;
        if(map.get("giftGoodsID")==null){
            logResult.append("传入的map对象中giftGoodsID字段为NULL！").append("\r\n");
        }else if((map.get("giftGoodsID") instanceof ArrayList)==false){
            logResult.append("传入的map对象中giftGoodsID字段类型非预期！" + "预期 — " + ArrayList.class + "；传入 — " + map.get("giftGoodsID").getClass()).append("\r\n");
        }else{
            giftGoodsIDMapArray = (ArrayList<HashMap<String, Object>>)map.get("giftGoodsID");
        }
        // The list is rebuilt only when a usable ArrayList was found; messages returned by each
        // nested fromMap are not added to this method's result.
        if(giftGoodsIDMapArray!=null){
            giftGoodsID = new ArrayList<ShoppingOrderCheckInitGiftGoodsIDElementI>();
            for(int i=0;i<giftGoodsIDMapArray.size();i++){
                HashMap<String, Object> element = giftGoodsIDMapArray.get(i);
                ShoppingOrderCheckInitGiftGoodsIDElementI giftGoodsIDElementI = new ShoppingOrderCheckInitGiftGoodsIDElementI();
                giftGoodsIDElementI.fromMap(element);
                giftGoodsID.add(giftGoodsIDElementI);
            }
        }
        return logResult.toString();
    }

    /* (non-Javadoc)
     * @see cn.valnodex.http.bean.BaseOutputData#toJsonObject()
     */
    public JSONObject toJsonObject() throws JSONException {
        // Builds the object by serializing to text and parsing it again, so a parse failure here
        // means toJson produced invalid JSON.
        String json = toJson();
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
        return jsonObject;
    }

    /* (non-Javadoc)
     * @see cn.valnodex.http.bean.BaseOutputData#toJson()
     */
    public String toJson() throws JSONException {
        // Every field is written with a leading comma, and the extra comma after the opening brace
        // is removed at the end.
        StringBuilder json = new StringBuilder("{");
        if(promotionType!=null){
            boolean hasQuote = false;
            // Each double quote is replaced by a space and the result is trimmed, and this is
            // written back into the field, so later reads see the altered value; for example a"b"
            // becomes "a b " and then "a b". Since replace handles every occurrence, the loop body
            // runs at most once.
            while(promotionType.indexOf("\"")>=0){
                promotionType = promotionType.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                promotionType = promotionType.trim();
            }
            json.append(",").append("\"promotionType\":").append("\"" + promotionType + "\"");
        }else{
            json.append(",").append("\"promotionType\":").append("null");
        }
        if(promotionID!=null){
            // The ID is written as a bare number, and a null ID as the JSON literal null.
            json.append(",").append("\"promotionID\":").append(promotionID.toString());
        }else{
            json.append(",").append("\"promotionID\":").append("null");
        }
        if(giftGoodsID!=null){
            json.append(",").append("\"giftGoodsID\":[");
            // Nested entries are joined by commas, so two entries e0 and e1 give [e0,e1], and an
            // empty list gives [].
            for(int i=0;i<giftGoodsID.size();i++){
                String element = giftGoodsID.get(i).toJson();
                if(i==0){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }else{
            json.append(",").append("\"giftGoodsID\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // With the leading commas, the text starts as {,"promotionType":...; cutting the
        // two-character prefix and restoring the brace gives {"promotionType":...}.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /* (non-Javadoc)
     * @see cn.valnodex.http.bean.BaseOutputData#toMap()
     */
    public Map<String,Object> toMap(){
        // Null fields are kept as keys with null values, and localData is left out.
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("promotionType", promotionType);
        map.put("promotionID", promotionID);
        if(giftGoodsID!=null){
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i=0;i<giftGoodsID.size();i++){
                Map<String, Object> element = giftGoodsID.get(i).toMap();
                list.add(element);
            }
            map.put("giftGoodsID", list);
        }else{
            map.put("giftGoodsID", null);
        }
        return map;
    }

    /**
     * Key-value request parameters are refused outright; only JSON or Map input can fill this
     * bean.
     */
    public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException{
        throw new RequestParamException("不支持KV格式的数据！");
    }

    public BaseInputData clone() throws CloneNotSupportedException {
        ShoppingOrderCheckInitGiftListElementI clone = new ShoppingOrderCheckInitGiftListElementI();
        return clone;
    }

    @SuppressWarnings({ "unchecked", "rawtypes"})
    private Map<String,Object> parseRequestParam(String requestParam,String delim){
        Map<String,Object> reqMap = null;
        if(requestParam!=null && delim!=null){
            String requestParamTemp = requestParam;
            while(requestParamTemp.indexOf(delim)>=0){
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            int i=0,j=0;
            for(StringTokenizer st = new StringTokenizer(requestParamTemp, "^");st.hasMoreElements();){
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                j=0;
                for(StringTokenizer st0=new StringTokenizer(t, "=");st0.hasMoreElements();j++){
                    if(j<tokens0.length){
                        tokens0[j] = st0.nextToken();
                    }
                }
                tokens[i] = tokens0;
                i++;
            }
            reqMap = new HashMap<String,Object>();
            for(int k=0;k<tokens.length;k++){
                String[] tokens0 = tokens[k];
                if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0])!=null){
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
     * Returns the live map rather than a copy, so callers that change it change this object's
     * local data.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }


}
