/*
 * Holds an ID and three decimal amounts (startNum, endNum, goodsPrice) and converts them to and
 * from JSON text, org.json JSONObject and Map form. fromJson checks and parses the text, then
 * delegates to fromJsonObject, which fills each field that is present. toJsonObject serializes
 * through toJson and parses the result back. fromMap fills fields from a map and returns a text
 * log of problems instead of throwing. clone copies every field, and localData is kept outside the
 * JSON and Map forms.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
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
public final class ShoppingGetGoodsInfoStairPriceElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    private Long priceID=null;
    private BigDecimal startNum=null;
    private BigDecimal endNum=null;
    private BigDecimal goodsPrice=null;
    /**
     * Starts empty for each instance. getLocalData hands out this live map, and setLocalData can
     * replace it with any map, null included.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Long getPriceID() {
        return this.priceID;
    }

    public void setPriceID(Long priceID) {this.priceID = priceID;}

    public BigDecimal getStartNum() {
        return this.startNum;
    }

    public void setStartNum(BigDecimal startNum) {this.startNum = startNum;}

    public BigDecimal getEndNum() {
        return this.endNum;
    }

    public void setEndNum(BigDecimal endNum) {this.endNum = endNum;}

    public BigDecimal getGoodsPrice() {
        return this.goodsPrice;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {this.goodsPrice = goodsPrice;}

    @Override
    public String toString() {
        // Unlike toJson and toMap, this text also shows localData.
        StringBuilder sb= new StringBuilder("ShoppingGetGoodsInfoStairPriceElementO{");
        sb.append("priceID=").append(priceID).append(", ");
        sb.append("startNum=").append(startNum).append(", ");
        sb.append("endNum=").append(endNum).append(", ");
        sb.append("goodsPrice=").append(goodsPrice).append(", ");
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
        // value. For example, {"priceID":null} leaves a priceID of 3 at 3. A value the typed
        // getter cannot read is rethrown with a message naming the field and the expected type.
        if(jsonObject.has("priceID")){
            try {
                Object obj = jsonObject.get("priceID");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    priceID = jsonObject.getLong("priceID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中priceID字段类型错误：需要long类型！");
            }

            // A Long's text is never "null", so this check only keeps null as null.
            if (priceID == null || JSONObject.NULL.toString().equals(priceID.toString())) {
                priceID = null;
            }
        }

        if(jsonObject.has("startNum")){
            try {
                Object obj = jsonObject.get("startNum");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    // new BigDecimal(double) keeps the exact binary value of the double returned
                    // by getDouble. So 1.5 stays 1.5, but 0.1 becomes
                    // 0.1000000000000000055511151231257827021181583404541015625, which is the text
                    // toJson later writes.
                    startNum = new BigDecimal(jsonObject.getDouble("startNum"));
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中startNum字段类型错误：需要float或double类型！");
            }

            // A BigDecimal's text is a number and never "null", so this check only keeps null as
            // null.
            if (startNum == null || JSONObject.NULL.toString().equals(startNum.toString())) {
                startNum = null;
            }
        }

        if(jsonObject.has("endNum")){
            try {
                Object obj = jsonObject.get("endNum");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    // Built the same way as startNum, with the exact binary value of the double.
                    endNum = new BigDecimal(jsonObject.getDouble("endNum"));
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中endNum字段类型错误：需要float或double类型！");
            }

            if (endNum == null || JSONObject.NULL.toString().equals(endNum.toString())) {
                endNum = null;
            }
        }

        if(jsonObject.has("goodsPrice")){
            try {
                Object obj = jsonObject.get("goodsPrice");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    // The price is built from the double's shortest decimal form, so compareTo
                    // should be used instead of equals, since scales differ.
                    goodsPrice = BigDecimal.valueOf(jsonObject.getDouble("goodsPrice"));
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsPrice字段类型错误：需要float或double类型！");
            }

            // Like the checks above, this only keeps null as null.
            if (goodsPrice == null || JSONObject.NULL.toString().equals(goodsPrice.toString())) {
                goodsPrice = null;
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

        // All four keys are read. priceID must be a Long, and the other three must be BigDecimal.
        // For example, a Double 9.5 under goodsPrice leaves the field unchanged and adds one
        // CRLF-ended line to the log. An empty returned string means all four fields were set.
        if(map.get("priceID") ==null){
            logResult.append("传入的map对象中priceID字段为NULL！").append("\r\n");
        } else if(!(map.get("priceID") instanceof Long)){
            logResult.append("传入的map对象中priceID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("priceID").getClass()).append("\r\n");
        } else{
            priceID = (Long)map.get("priceID");
        }

        if(map.get("startNum") ==null){
            logResult.append("传入的map对象中startNum字段为NULL！").append("\r\n");
        } else if(!(map.get("startNum") instanceof BigDecimal)){
            logResult.append("传入的map对象中startNum字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("startNum").getClass()).append("\r\n");
        } else{
            startNum = (BigDecimal)map.get("startNum");
        }

        if(map.get("endNum") ==null){
            logResult.append("传入的map对象中endNum字段为NULL！").append("\r\n");
        } else if(!(map.get("endNum") instanceof BigDecimal)){
            logResult.append("传入的map对象中endNum字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("endNum").getClass()).append("\r\n");
        } else{
            endNum = (BigDecimal)map.get("endNum");
        }

        if(map.get("goodsPrice") ==null){
            logResult.append("传入的map对象中goodsPrice字段为NULL！").append("\r\n");
        } else if(!(map.get("goodsPrice") instanceof BigDecimal)){
            logResult.append("传入的map对象中goodsPrice字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("goodsPrice").getClass()).append("\r\n");
        } else{
            goodsPrice = (BigDecimal)map.get("goodsPrice");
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

        // Builds the text through toJson and parses it. A parse failure is reported as an error in
        // the generated text.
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
        // prefix is cut at the end. So {,"priceID":1,... becomes {"priceID":1,...}.
        StringBuilder json = new StringBuilder("{");

        if(priceID != null ){
            json.append(",").append("\"").append("priceID").append("\":").append(priceID.toString());
        } else{
            json.append(",").append("\"").append("priceID").append("\":").append("null");
        }

        // The amounts are written unquoted through BigDecimal.toString. That can produce exponent
        // form such as 1E+3, which is still a valid JSON number.
        if(startNum != null ){
            json.append(",").append("\"").append("startNum").append("\":").append(startNum.toString());
        } else{
            json.append(",").append("\"").append("startNum").append("\":").append("null");
        }

        if(endNum != null ){
            json.append(",").append("\"").append("endNum").append("\":").append(endNum.toString());
        } else{
            json.append(",").append("\"").append("endNum").append("\":").append("null");
        }

        if(goodsPrice != null ){
            json.append(",").append("\"").append("goodsPrice").append("\":").append(goodsPrice.toString());
        } else{
            json.append(",").append("\"").append("goodsPrice").append("\":").append("null");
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
        // Always holds exactly these four keys, even when their values are null. localData is not
        // included, and each call returns a new map.
        Map<String, Object> map= new HashMap<String, Object>();
        map.put("priceID",priceID);
        map.put("startNum",startNum);
        map.put("endNum",endNum);
        map.put("goodsPrice",goodsPrice);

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
        // Returns a new instance holding the tier values and a copy of localData.
        ShoppingGetGoodsInfoStairPriceElementO outputData = new ShoppingGetGoodsInfoStairPriceElementO();
        // Long and BigDecimal are immutable, so the copy shares these values and neither object
        // can change the other's.
        outputData.priceID = priceID;
        outputData.startNum = startNum;
        outputData.endNum = endNum;
        outputData.goodsPrice = goodsPrice;
        // The new HashMap keeps the two objects' entries apart, but the entry values themselves
        // are shared. A null localData stays null in the copy.
        outputData.localData = localData == null ? null : new HashMap<String, Object>(localData);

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
        // Returns the live map, so changes made by the caller show up in toString and are carried
        // by clone.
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
