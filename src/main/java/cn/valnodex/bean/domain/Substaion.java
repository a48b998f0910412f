/*
 * Holds a substation's ID, name and status, plus a free-form local-data map, and converts them to
 * and from JSON text, JSONObject and Map. fromJson checks that the text is present, parses it and
 * passes the object to fromJsonObject, which requires all three fields and throws on the first
 * problem. toJsonObject goes the other way: it builds text with toJson and parses it again.
 * fromMap reports problems as a text log instead of throwing. localData appears only in toString
 * and its accessors and is left out of every conversion.
 */
package cn.valnodex.bean.domain;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class Substaion{

    private Long substationID = null; // 子站点ID
    private String substationName = null; // 子站点名称
    private Long substationStatus = null;
    /**
     * Starts as an empty HashMap, so getLocalData returns a non-null map unless setLocalData has
     * been given null.
     */
    private Map<String, Object> localData = new HashMap<String, Object>(); // 本地化需要的数据

    public Substaion(){
        super();
    }

    public Substaion(Long substationID, String substationName, Long substationStatus){
        super();
        this.setSubstationID(substationID);
        this.setSubstationName(substationName);
        this.setSubstationStatus(substationStatus);
    }

    public Long getSubstationID(){
        return substationID;
    }

    public void setSubstationID(Long substationID){
        this.substationID = substationID;
    }

    public String getSubstationName(){
        return substationName;
    }

    public void setSubstationName(String substationName){
        this.substationName = substationName;
    }

    public Long getSubstationStatus(){
        return substationStatus;
    }

    public void setSubstationStatus(Long substationStatus){
        this.substationStatus = substationStatus;
    }

    @Override
    public String toString(){
        // localData is printed here, although the JSON and Map forms leave it out.
        StringBuilder sb = new StringBuilder("ShippingGetAllSubstationSubstaionListElementO{");
        sb.append("substationID=").append(substationID);
        sb.append(", ");
        sb.append("substationName=").append(substationName);
        sb.append(", ");
        sb.append("substationStatus=").append(substationStatus);
        sb.append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null and empty input are rejected with separate messages. Any failure of the JSONObject
     * constructor is rethrown as a JSONException that carries the original message, and only a
     * parsed object reaches fromJsonObject.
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
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        this.fromJsonObject(jsonObject);
    }

    /**
     * The fields are checked and assigned in order: ID, name, status. If a later field fails, the
     * earlier ones have already been overwritten, so the object can be left partly updated when
     * the exception escapes.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException{

        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // substationID - Long - 是
        if(!jsonObject.has("substationID")){
            throw new JSONException("传入的JSON中没有substationID字段！");
        }
        try{
            Object object = jsonObject.get("substationID");
            // JSONObject.NULL.toString() is "null", so this matches a JSON null and also the
            // string value "null", for example "substationID":"null".
            if(object == null || JSONObject.NULL.toString().equals(object.toString())){
                throw new JSONException("传入的JSON中substationID字段为空！");
            }
            this.substationID = jsonObject.getLong("substationID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
        }
        if(this.substationID == null || JSONObject.NULL.toString().equals(this.substationID.toString())){
            throw new JSONException("传入的JSON中substationID字段为空！");
        }

        // substationName - String - 是
        if(!jsonObject.has("substationName")){
            throw new JSONException("传入的JSON中没有substationName字段！");
        }
        try{
            Object object = jsonObject.get("substationName");
            // For the name, this means the literal text "null" is refused as empty even though it
            // is a valid string.
            if(object == null || JSONObject.NULL.toString().equals(object.toString())){
                throw new JSONException("传入的JSON中substationName字段为空！");
            }
            this.substationName = jsonObject.getString("substationName");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
        }
        if(this.substationName == null || JSONObject.NULL.toString().equals(this.substationName.toString())){
            throw new JSONException("传入的JSON中substationName字段为空！");
        }

        // substationStatus - Long - 是
        if(!jsonObject.has("substationStatus")){
            throw new JSONException("传入的JSON中没有substationStatus字段！");
        }
        try{
            Object object = jsonObject.get("substationStatus");
            if(object == null || JSONObject.NULL.toString().equals(object.toString())){
                throw new JSONException("传入的JSON中substationStatus字段为空！");
            }
            this.substationStatus = jsonObject.getLong("substationStatus");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中substationStatus字段类型错误：需要long类型！");
        }
        if(this.substationStatus == null || JSONObject.NULL.toString().equals(this.substationStatus.toString())){
            throw new JSONException("传入的JSON中substationStatus字段为空！");
        }
    }

    /**
     * Returns one CRLF-terminated line per problem, or an empty string when every field it reads
     * was accepted. It never throws for bad input. Only substationID and substationStatus are
     * read, and a field whose value is rejected keeps its previous value.
     */
    public String fromMap(Map<String, Object> map){

        StringBuffer logResult = new StringBuffer("");

        // 如果传入的对象map为null，直接返回
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // 解析substationID字段
        if(map.get("substationID") == null){
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        }else{
            // Only an exact Long is accepted. For example, an Integer 5 is logged as an unexpected
            // type with its class, and substationID stays as it was.
            if(!(map.get("substationID") instanceof Long)){
                logResult.append("传入的map对象中substationID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("substationID").getClass())).append("\r\n");
            }else{
                this.substationID = (Long) map.get("substationID");
            }
        }

        // 解析substationStatus字段
        if(map.get("substationStatus") == null){
            logResult.append("传入的map对象中substationStatus字段为NULL！").append("\r\n");
        }else{
            if(!(map.get("substationStatus") instanceof Long)){
                logResult.append("传入的map对象中substationStatus字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("substationStatus").getClass())).append("\r\n");
            }else{
                this.substationStatus = (Long) map.get("substationStatus");
            }
        }

        return logResult.toString();
    }

    /**
     * Works by parsing the output of toJson, so it has the same effect on substationName as
     * toJson.
     */
    public JSONObject toJsonObject() throws JSONException{

        String json = this.toJson();

        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    /**
     * Writes all three fields every time, with null values written as JSON null. Each field is
     * prefixed with a comma, and the leading "{," is collapsed at the end.
     */
    public String toJson() throws JSONException{

        StringBuilder json = new StringBuilder("{");

        if(this.substationID != null){
            json.append(",").append("\"substationID\":").append(this.substationID.toString());
        }else{
            json.append(",").append("\"substationID\":").append("null");
        }

        // Each double quote is replaced with a space and the result is stored back into the field,
        // so calling toJson changes substationName. The trim runs only when a quote was found. For
        // example, "\"Main\"" becomes " Main " and then "Main", giving
        // {"substationID":5,"substationName":"Main","substationStatus":1}.
        if(this.substationName != null){
            boolean hasQuote = false;
            while(this.substationName.indexOf("\"") >= 0){
                this.substationName = this.substationName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.substationName = this.substationName.trim();
            }
            json.append(",").append("\"substationName\":").append("\"" + this.substationName + "\"");
        }else{
            json.append(",").append("\"substationName\":").append("null");
        }

        if(this.substationStatus != null){
            json.append(",").append("\"substationStatus\":").append(this.substationStatus.toString());
        }else{
            json.append(",").append("\"substationStatus\":").append("null");
        }

        json.append("}");

        String result = json.toString();
        // The first field always appends ",", so the built text starts with "{," here.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    /**
     * Builds a new HashMap on each call. Null fields become entries with null values, and
     * localData is not included.
     */
    public Map<String, Object> toMap(){

        Map<String, Object> map = new HashMap<String, Object>();

        map.put("substationID", this.substationID);
        map.put("substationName", this.substationName);
        map.put("substationStatus", this.substationStatus);

        return map;
    }

    /**
     * Splits text of the form "key=value" pairs joined by delim into a map. It returns null when
     * either argument is null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim){

        if(requestParam == null || delim == null){
            return null;
        }

        String requestParamTemp = requestParam;
        // Turning every delim into "^" lets one StringTokenizer pass split the pairs.
        // StringTokenizer skips empty tokens, so "a=1&&b=2" with "&" yields two pairs.
        while(requestParamTemp.indexOf(delim) >= 0){
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }

        // The token count is taken from a separate tokenizer first, so the array is sized before
        // it is filled.
        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        int index0 = 0;
        while(st.hasMoreElements()){
            String token = st.nextToken();
            String[] temp = new String[2];
            StringTokenizer st2 = new StringTokenizer(token, "=");
            int index1 = 0;
            while(st2.hasMoreElements()){
                // Only the first two "="-separated parts are kept. "a=1=2" gives key a with value
                // 1, and a bare "a" gives key a with a null value.
                if(index1 < temp.length){
                    temp[index1] = st2.nextToken();
                }
                index1++;
            }
            tokens[index0] = temp;
            index0++;
        }

        Map<String, Object> reqMap = new HashMap<String, Object>();
        for(int i = 0; i < tokens.length; i++){
            String[] token = tokens[i];
            // The first value for a key is stored as a String, and a key whose stored value is
            // null is simply overwritten. Later values for the same key are gathered into an
            // ArrayList in input order. For example, "a=1&b=2&a=3" with delim "&" gives a→[1, 3]
            // and b→"2".
            if(!reqMap.containsKey(token[0]) || reqMap.get(token[0]) == null){
                reqMap.put(token[0], token[1]);
            }else{
                Object value = reqMap.get(token[0]);
                if(value instanceof ArrayList){
                    ArrayList<String> arrayListValue = (ArrayList<String>) value;
                    arrayListValue.add(token[1]);
                    reqMap.put(token[0], arrayListValue);
                }else if(value instanceof String){
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(token[1]);
                    reqMap.put(token[0], arrayListValue);
                }
            }
        }

        return reqMap;
    }

    // =============================================================================================
    // ======================================== 以下为Getter和Setter方法 ===========================
    // =============================================================================================

    public Map<String, Object> getLocalData(){
        return localData;
    }

    public void setLocalData(Map<String, Object> localData){
        this.localData = localData;
    }
}
