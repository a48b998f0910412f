/*
 * Holds three nullable values (speID, speName, pSpeID) and converts them to and from JSON text,
 * org.json JSONObject and Map form. fromJson checks and parses the text, then hands the result to
 * fromJsonObject, which fills each field that is present. toJsonObject works the other way: it
 * builds text in toJson and parses it back. fromMap reports problems in a returned text log
 * instead of throwing. localData is a separate map kept on the object; toJson and toMap leave it
 * out.
 */
package cn.valnodex.bean.goodsinfo.output;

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
 * Implements both BaseInputData and BaseOutputData. fromRequestParams is the one conversion it
 * refuses.
 */
public final class ShoppingGetGoodsInfoSpecialsElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    private Long speID=null;
    private String speName=null;
    private Long pSpeID=null;
    /**
     * Starts empty for each instance. setLocalData can replace it with any map, null included, and
     * getLocalData returns this live map rather than a copy.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Long getSpeID() {
        return this.speID;
    }

    public void setSpeID(Long speID) {this.speID = speID;}

    public String getSpeName() {
        return this.speName;
    }

    public void setSpeName(String speName) {this.speName = speName;}

    public Long getPSpeID() {
        return this.pSpeID;
    }

    public void setPSpeID(Long pSpeID) {this.pSpeID = pSpeID;}

    @Override
    public String toString() {
        // Unlike toJson and toMap, this text also shows localData.
        StringBuilder sb= new StringBuilder("ShoppingGetGoodsInfoSpecialsElementO{");
        sb.append("speID=").append(speID).append(", ");
        sb.append("speName=").append(speName).append(", ");
        sb.append("pSpeID=").append(pSpeID).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 从JSON字符串对象化
     *
     * @param json
     *            String
     * @throws JSONException
     */
    @Override
    public void fromJson(String json) throws JSONException{

        // Null and empty input are rejected before parsing. Any parse failure is rethrown as a
        // JSONException that carries the parser's message.
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject;
        try{
            jsonObject = new JSONObject(json);
        } catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }

        fromJsonObject(jsonObject);
    }

    /**
     * 从JSONObject对象化
     *
     * @param jsonObject JSONObject
     * @throws JSONException
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException{

        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // Every field follows one pattern. If the key is absent, or the value is a JSON null or
        // any value whose text is "null", no assignment happens and the field keeps its earlier
        // value. For example, {"speID":null} leaves a speID of 7 at 7. A value that getLong cannot
        // read is rethrown with a message naming the field.
        if(jsonObject.has("speID")){
            try {
                Object obj = jsonObject.get("speID");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    speID = jsonObject.getLong("speID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中speID字段类型错误：需要long类型！");
            }

            // A Long's text is never "null", so this check only keeps null as null. It never
            // clears an earlier value.
            if (speID == null || JSONObject.NULL.toString().equals(speID.toString())) {
                speID = null;
            }
        }

        if(jsonObject.has("speName")){
            try {
                Object obj = jsonObject.get("speName");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    speName = jsonObject.getString("speName");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中speName字段类型错误：需要String类型！");
            }

            if (speName == null || JSONObject.NULL.toString().equals(speName.toString())) {
                speName = null;
            }
        }

        if(jsonObject.has("pSpeID")){
            try {
                Object obj = jsonObject.get("pSpeID");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    pSpeID = jsonObject.getLong("pSpeID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中pSpeID字段类型错误：需要long类型！");
            }

            if (pSpeID == null || JSONObject.NULL.toString().equals(pSpeID.toString())) {
                pSpeID = null;
            }
        }

    }

    /**
     * 从Map对象化
     *
     * @param map Map<String,Object>
     * @return String
     */
    @Override
    public String fromMap(Map<String,Object> map){

        StringBuffer logResult = new StringBuffer("");

        // For a null map, no field changes and the log holds this single line.
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // Only speID and pSpeID are read; speName is left untouched. A missing key, a null value
        // or a value of another class (Integer 5 instead of Long 5L) leaves the field unchanged
        // and adds one CRLF-ended line to the log. An empty returned string means both fields were
        // set.
        if(map.get("speID") ==null){
            logResult.append("传入的map对象中speID字段为NULL！").append("\r\n");
        } else if(!(map.get("speID") instanceof Long)){
            logResult.append("传入的map对象中speID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("speID").getClass()).append("\r\n");
        } else{
            speID = (Long)map.get("speID");
        }

        if(map.get("pSpeID") ==null){
            logResult.append("传入的map对象中pSpeID字段为NULL！").append("\r\n");
        } else if(!(map.get("pSpeID") instanceof Long)){
            logResult.append("传入的map对象中pSpeID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("pSpeID").getClass()).append("\r\n");
        } else{
            pSpeID = (Long)map.get("pSpeID");
        }


        return logResult.toString();
    }

    /**
     * 转换成JSONObject对象
     *
     * @return JSONObject
     * @throws JSONException
     */
    @Override
    public JSONObject toJsonObject() throws JSONException{

        // Builds the text through toJson, which can rewrite speName, then parses it. A parse
        // failure is reported as an error in the generated text.
        String json = toJson();
        JSONObject jsonObject;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }


        return jsonObject;

    }

    /**
     * 转换成JSON字符串
     *
     * @return String
     * @throws JSONException
     */
    @Override
    public String toJson() throws JSONException {

        // Each field is written with a leading comma, whether it is null or not, and the "{,"
        // prefix is cut at the end. So {,"speID":5,"speName":"a","pSpeID":null} becomes
        // {"speID":5,"speName":"a","pSpeID":null}.
        StringBuilder json = new StringBuilder("{");

        if(speID != null ){
            json.append(",").append("\"").append("speID").append("\":").append(speID.toString());
        } else{
            json.append(",").append("\"").append("speID").append("\":").append("null");
        }

        // Double quotes in speName become spaces, and the result is stored back in the field, so
        // calling toJson changes the object. For example, ab"c" becomes "ab c " and is then
        // trimmed to "ab c" because a quote was found. replace handles every occurrence at once,
        // so the loop body runs at most once.
        if(speName != null ){
            boolean hasQuote = false;
            while(speName.indexOf("\"")>=0){
                speName = speName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                speName = speName.trim();
            }

            json.append(",").append("\"").append("speName").append("\":").append("\""+speName+"\"");
        } else{
            json.append(",").append("\"").append("speName").append("\":").append("null");
        }

        if(pSpeID != null ){
            json.append(",").append("\"").append("pSpeID").append("\":").append(pSpeID.toString());
        } else{
            json.append(",").append("\"").append("pSpeID").append("\":").append("null");
        }

        json.append("}");

        String result = json.toString();
        if(result.startsWith("{,")){
            result = "{"+result.substring("{,".length());
        }

        return result;
    }

    /**
     * 将对象转换成Map
     *
     * @return map Map<String, Object>
     */
    @Override
    public Map<String, Object> toMap(){
        // Always holds exactly these three keys, even when their values are null. localData is not
        // included, and each call returns a new map.
        Map<String, Object> map= new HashMap<String, Object>();
        map.put("speID",speID);
        map.put("speName",speName);
        map.put("pSpeID",pSpeID);

        return map;
    }

    /**
     * 根据请求KV 具体格式生成对象
     * @param reqMap
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{

        // Throws on every call, whatever the map holds.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 数据对象复制
     *
     * @return BaseInputData
     * @throws CloneNotSupportedException
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a fresh instance with all fields null and its own empty localData. None of this
        // object's values are carried over.
        ShoppingGetGoodsInfoSpecialsElementO outputData = new ShoppingGetGoodsInfoSpecialsElementO();

        return outputData;
    }

    /**
     * 分解KV格式的参数
     * @param requestParam
     * @param delim
     * @return
     */
    private Map<String,Object> parseRequestParam(String requestParam, String delim){
        // Turns text such as a=1&a=2&b=3 with delim "&" into a map. Each delim occurrence becomes
        // "^", the text is cut on "^" with empty pieces skipped, and each piece is cut on "=" into
        // a key and a value. Returns null when either argument is null.
        String[][] tokens;
        Map<String,Object> reqMap= null;
        if(requestParam == null || delim == null){

        } else {
            while(requestParam.indexOf(delim)>=0){
                // Any "^" already in the text also acts as a separator, because the split below
                // happens on "^".
                requestParam = requestParam.replace(delim, "^");
            }

            String[] token;
            StringTokenizer st = new StringTokenizer(requestParam, "^");
            // The array is sized from the piece count before the loop, so each slot i is filled
            // once.
            tokens = new String[st.countTokens()][2];

            int i=0;
            while(st.hasMoreElements()){
                String t = st.nextToken();
                token = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j=0;
                while(st0.hasMoreElements()){
                    if(j<token.length)
                        token[j] = st0.nextToken();
                    j++;
                }

                tokens[i] = token;
                i++;
            }

            reqMap= new HashMap<String,Object>();
            for(int k=0;k<(tokens.length);k++){
                token=tokens[k];
                // A repeated key collects its values: the first a=1 stores "1", the second turns
                // it into the list [1, 2], and later ones are appended. A piece without "=" gives
                // a null value, and the next occurrence of that key overwrites it instead of
                // collecting it.
                if(reqMap.containsKey(token[0]) && reqMap.get(token[0])!=null){
                    Object value=reqMap.get(token[0]);
                    if(value instanceof ArrayList){
                        ArrayList<String> arrayListValue=(ArrayList<String>) value;
                        arrayListValue.add(token[1]);
                        reqMap.put(token[0], arrayListValue);
                    }else if(value instanceof String){
                        ArrayList<String> arrayListValue=new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(token[1]);
                        reqMap.put(token[0], arrayListValue);
                    }
                }else{
                    reqMap.put(token[0], token[1]);
                }
            }
        }

        return reqMap;
    }

    /**
     * 专用于额外数据交换的Map
     * @return
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map, so changes made by the caller show up in toString.
        return localData;
    }

    /**
     * 专用于额外数据交换的Map
     * @param localData
     */
    public void setLocalData(Map<String, Object> localData) {
        // Replaces the map reference; the map passed in is not copied.
        this.localData = localData;
    }

}
