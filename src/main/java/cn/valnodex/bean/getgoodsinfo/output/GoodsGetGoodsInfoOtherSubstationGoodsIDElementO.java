/*
 * Holds one substation's ID, its name and a list of goods-ID elements, and converts that state to
 * and from JSON text, org.json JSONObject trees and plain Maps. Nested list entries are handled by
 * calling the same conversion methods on each GoodsGetGoodsInfoGoodsIDListElementO. The getters
 * replace null fields with defaults in place, while toString, toJson and toMap read the raw
 * fields, so calling a getter first changes their output. Reading JSON only touches keys that are
 * present, so parsing can be layered over values already set.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the input and output interfaces, so one instance can be filled from a request
 * and also written out as a response.
 */
public final class GoodsGetGoodsInfoOtherSubstationGoodsIDElementO implements BaseInputData,BaseOutputData,Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 变电站ID
     */
    private Long substationID = null;

    /**
     * 变电站名称
     */
    private String substationName = null;

    /**
     * 商品编码列表
     */
    private List<GoodsGetGoodsInfoGoodsIDListElementO> goodsIDList = null;
    ;



    /**
     * 本地数据存储空间
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 变电站ID
     *  
     *
     */
    public Long getSubstationID(){
        // Lazy default: a null ID is replaced by 0 and stored, so later toJson output shows 0
        // instead of null.
        if (this.substationID == null){
            this.substationID = new Long(0);
        }
        return this.substationID;
    }
    public void setSubstationID(Long substationID){
        this.substationID = substationID;
    }

    /**
     * 变电站名称
     *  
     *
     */
    public String getSubstationName(){
        // A null name becomes "" and stays stored, so toJson then writes an empty string instead
        // of null.
        if (this.substationName == null){
            this.substationName = "";
        }
        return this.substationName;
    }
    public void setSubstationName(String substationName){
        this.substationName = substationName;
    }

    /**
     * 商品编码列表
     *  
     *
     */
    public List<GoodsGetGoodsInfoGoodsIDListElementO> getGoodsIDList(){
        // Stores a new empty list when the field is null, so callers can add to the returned list
        // directly and their additions reach the object.
        if (this.goodsIDList == null){
            this.goodsIDList = new ArrayList<GoodsGetGoodsInfoGoodsIDListElementO>();
        }
        return this.goodsIDList;
    }
    public void setGoodsIDList(List<GoodsGetGoodsInfoGoodsIDListElementO> goodsIDList){
        this.goodsIDList = goodsIDList;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString(){
        // Prints the raw fields, so unset values appear as null here even though the getters would
        // report defaults.
        StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoOtherSubstationGoodsIDElementO");
        sb.append("{");
        sb.append("substationID=").append(this.substationID).append(", ");
        sb.append("substationName=").append(this.substationName).append(", ");
        sb.append("goodsIDList=").append(this.goodsIDList).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, and each case gets its own message.
        if (json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        // 将json字符串转换为jsonObject
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception ex){
            // Any parser failure is re-thrown as a JSONException, so callers handle only one
            // exception type.
            throw new JSONException("传入的JSON字符串格式错误："+ ex.getMessage());
        }

        this.fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // Each key is only read when present; an absent key leaves the current field value
        // unchanged.
        if (jsonObject.has("substationID")){
            // 判断取出的字段是否为null值
            boolean substationIDFieldIsNull = true;
            try{
                Object substationIDObj = jsonObject.get("substationID");
                if (substationIDObj == null){
                    substationIDFieldIsNull = true;
                }else{
                    // A value counts as null when its text equals "null", which covers
                    // JSONObject.NULL and also the string "null".
                    if (JSONObject.NULL.toString().equals(substationIDObj.toString())){
                        substationIDFieldIsNull = true;
                    }else{
                        substationIDFieldIsNull = false;
                    }
                }
            }catch (JSONException ex){
                substationIDFieldIsNull = false;
            }

            // A JSON null for substationID skips assignment, so the previous value is kept rather
            // than cleared.
            if (substationIDFieldIsNull == false){
                try{
                    // getLong fails on text that cannot be read as a number, and that failure
                    // becomes a type-error message naming the field.
                    this.substationID = jsonObject.getLong("substationID");
                }catch (JSONException ex){
                    throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
                }

                if (this.substationID == null){
                    this.substationID = null;
                }else if (JSONObject.NULL.toString().equals(this.substationID.toString())){
                    this.substationID = null;
                }
            }
        }

        if (jsonObject.has("substationName")){
            // 判断取出的字段是否为null值
            boolean substationNameFieldIsNull = true;
            try{
                Object substationNameObj = jsonObject.get("substationName");
                if (substationNameObj == null){
                    substationNameFieldIsNull = true;
                }else{
                    if (JSONObject.NULL.toString().equals(substationNameObj.toString())){
                        substationNameFieldIsNull = true;
                    }else{
                        substationNameFieldIsNull = false;
                    }
                }
            }catch (JSONException ex){
                substationNameFieldIsNull = false;
            }

            if (substationNameFieldIsNull == false){
                try{
                    // getString fails on non-string values such as numbers, which are reported as
                    // a type error.
                    this.substationName = jsonObject.getString("substationName");
                }catch (JSONException ex){
                    throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
                }

                if (this.substationName == null){
                    this.substationName = null;
                }else if (JSONObject.NULL.toString().equals(this.substationName.toString())){
                    this.substationName = null;
                }
            }
        }

        if (jsonObject.has("goodsIDList")){
            // 判断取出的字段是否为null值
            boolean goodsIDListFieldIsNull = true;
            JSONArray goodsIDListJsonArray = null;
            try{
                Object goodsIDListObj = jsonObject.get("goodsIDList");
                if (goodsIDListObj == null){
                    goodsIDListFieldIsNull = true;
                }else{
                    if (JSONObject.NULL.toString().equals(goodsIDListObj.toString())){
                        goodsIDListFieldIsNull = true;
                    }else{
                        goodsIDListFieldIsNull = false;
                        // getJSONArray throws when the value is not an array; the catch below
                        // turns that into a type error for this field.
                        goodsIDListJsonArray = jsonObject.getJSONArray("goodsIDList");
                    }
                }
            }catch (JSONException ex){
                goodsIDListFieldIsNull = false;
                throw new JSONException("传入的JSON中goodsIDList字段类型错误：需要JSON数组类型！");
            }
            // Unlike the two scalar fields, an explicit null here takes the else branch and clears
            // the list to null.
            if (goodsIDListFieldIsNull == false){
                if (goodsIDListJsonArray == null){
                    this.goodsIDList = null;
                }else if (JSONObject.NULL.toString().equals(goodsIDListJsonArray.toString())){
                    this.goodsIDList = null;
                }else{
                    this.goodsIDList = new ArrayList<GoodsGetGoodsInfoGoodsIDListElementO>();
                    for (int i=0; i<goodsIDListJsonArray.length(); i++){
                        // Each array entry must be a JSON object; any other entry makes
                        // getJSONObject throw, which ends the parse midway with the list only
                        // partly filled.
                        JSONObject goodsIDListElement = goodsIDListJsonArray.getJSONObject(i);
                        GoodsGetGoodsInfoGoodsIDListElementO goodsIDListElementO = new GoodsGetGoodsInfoGoodsIDListElementO();
                        goodsIDListElementO.fromJsonObject(goodsIDListElement);
                        this.goodsIDList.add(goodsIDListElementO);
                    }
                }
            }else{
                this.goodsIDList = null;
            }
        }

    }

    @Override
    public String fromMap(Map<String, Object> map){
        // Problems are collected as CRLF-terminated messages instead of being thrown; an empty
        // returned string means every field was accepted.
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return new String(logResult);
        }
        if (map.get("substationID") == null) {
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        } else {
            // The value must be a Long exactly; an Integer such as 5 fails instanceof, is logged,
            // and leaves substationID unchanged.
            if (!(map.get("substationID") instanceof Long)) {
                logResult.append("传入的map对象中substationID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("substationID").getClass()).append("\r\n");
            } else {
                this.substationID = (Long)map.get("substationID");
            }
        }
        if (map.get("substationName") == null) {
            logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("substationName") instanceof String)) {
                logResult.append("传入的map对象中substationName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("substationName").getClass()).append("\r\n");
            } else {
                this.substationName = String.valueOf(map.get("substationName"));
            }
        }

        List<HashMap<String, Object>> goodsIDListMapArray = null;
        if (map.get("goodsIDList") == null) {
            logResult.append("传入的map对象中goodsIDList字段为NULL！").append("\r\n");
        } else {
            // Only an ArrayList is accepted; other List types are logged as unexpected and the
            // list field keeps its old value.
            if (!(map.get("goodsIDList") instanceof ArrayList)) {
                logResult.append("传入的map对象中goodsIDList字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("goodsIDList").getClass()).append("\r\n");
            } else {
                goodsIDListMapArray = (ArrayList<HashMap<String, Object>>)map.get("goodsIDList");
            }
        }
        // The list is replaced only when a valid ArrayList was found; a missing or wrongly typed
        // value keeps the existing list.
        if (goodsIDListMapArray != null){
            this.goodsIDList = new ArrayList<GoodsGetGoodsInfoGoodsIDListElementO>();
            for (int i=0; i<goodsIDListMapArray.size(); i++){
                // The unchecked cast earlier means an entry that is not a HashMap fails here with
                // a ClassCastException, not with a log message.
                HashMap<String, Object> goodsIDListElement = goodsIDListMapArray.get(i);
                GoodsGetGoodsInfoGoodsIDListElementO goodsIDListElementO = new GoodsGetGoodsInfoGoodsIDListElementO();
                goodsIDListElementO.fromMap(goodsIDListElement);
                this.goodsIDList.add(goodsIDListElementO);
            }
        }

        return new String(logResult);
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = null;
        // Builds the text with toJson and parses it back, so any error in the generated text shows
        // up here as a JSONException.
        String json = this.toJson();
        // 将json字符串转换为jsonObject
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception ex){
            throw new JSONException("生成的JSON字符串格式错误："+ ex.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        // Every field is written with a leading comma, and the "{," prefix is trimmed at the end;
        // because substationID is always written first, that trim happens on every call.
        StringBuilder json = new StringBuilder("{");

        if(this.substationID != null){
            json.append(",").append("\"substationID\":").append(this.substationID.toString());
        }else{
            json.append(",").append("\"substationID\":").append("null");
        }

        if(this.substationName != null){
            boolean hasQuote = false;
            // Double quotes are replaced with spaces, and this changes the stored field itself,
            // not only the output. For example, A"B" becomes "A B " and is then trimmed to "A B".
            while (this.substationName.indexOf("\"")>=0){
                this.substationName = this.substationName.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming runs only when a quote was replaced, so leading or trailing spaces in a
            // name without quotes are kept.
            if (hasQuote){
                this.substationName = this.substationName.trim();
            }
            // Backslashes and control characters are escaped by JSONObject.quote.
            json.append(",").append("\"substationName\":").append(JSONObject.quote(this.substationName));
        }else{
            json.append(",").append("\"substationName\":").append("null");
        }

        // Element texts come from each element's own toJson and are joined with commas. For two
        // elements e1 and e2 the output is "goodsIDList":[e1,e2].
        if(this.goodsIDList != null){
            json.append(",").append("\"goodsIDList\":[");
            for (int i=0; i<this.goodsIDList.size(); i++){
                String goodsIDListElement = this.goodsIDList.get(i).toJson();
                if (i == 0){
                    json.append(goodsIDListElement);
                }else{
                    json.append(",").append(goodsIDListElement);
                }
            }
            json.append("]");
        }else{
            // A null list is written as an empty array, never as null, so a JSON round trip turns
            // a null list into an empty one.
            json.append(",").append("\"goodsIDList\":").append("[]");
        }

        json.append("}");

        String result = json.toString();

        // For example, "{,\"substationID\":5,...}" becomes "{\"substationID\":5,...}".
        if (result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap(){
        // Raw fields are copied, so null values appear as keys mapped to null, not as missing
        // keys.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("substationID", this.substationID);
        map.put("substationName", this.substationName);
        // Each element is converted with its own toMap, so the map holds nested maps and no
        // element objects.
        if (this.goodsIDList != null){
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i=0;i<this.goodsIDList.size();i++){
                Map<String, Object> goodsIDListElementO = this.goodsIDList.get(i).toMap();
                list.add(goodsIDListElementO);
            }
            map.put("goodsIDList", list);
        }else{
            map.put("goodsIDList", null);
        }
        return map;
    }
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
        // Key-value request input is always refused with this exception, whatever the map
        // contains.
        throw new RequestParamException("不支持KV格式的数据！");
    }
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new instance with every field at its initial value; none of this object's
        // state is copied.
        return new GoodsGetGoodsInfoOtherSubstationGoodsIDElementO();
    }

    /**
     * 将宿主请求中的参数字符串解析为 链接参数 的key-value型Map对象
     * @param requestParam 传入的参数字符串
     * <br>例如：goodsGetGoodsInfoReq.substationItem<0>.value=1-100120310&goodsGetGoodsInfoReq.substationItem<0>.type=1&goodsGetGoodsInfoReq.substationItem<1>.value=500103@001&goodsGetGoodsInfoReq.substationItem<1>.type=2
     * @param delim 宿主请求中的参数字符串采用的分隔符，例如前例中的分隔符为“&”
     *  @return Map<String,Object> 在HashMap对象中，对于key：同一个key如果有多个值，那么就采取ArrayList<String>方式返回；如果有一个值，那么就直接返回String类型
     */
    private Map<String,Object> parseRequestParam(String requestParam,String delim){
        // Returns null instead of an empty map when either argument is null.
        if(requestParam == null || delim == null){
            return null;
        }
        String requestParamTemp = requestParam;
        // 处理复合分隔符
        while(requestParamTemp.indexOf(delim) >=0 ){requestParamTemp = requestParamTemp.replace(delim,"^");}
        String[][] tokens=null;
        int[] dims=new int[2];
        // StringTokenizer skips empty tokens, so "a=1&&b=2" yields two pairs and the array is
        // sized from that count.
        StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
        dims[0]=st.countTokens();
        dims[1]=2;
        tokens = (String[][])Array.newInstance(String.class,dims);
        String t;
        String[] tokens0;
        StringTokenizer st0;
        int i=0,j;
        while (st.hasMoreElements()){
            t=st.nextToken();
            // Only the first two "="-separated parts are kept. "a=b=c" gives key a and value b,
            // and a token with no "=" gets a null value.
            tokens0=new String[2];st0 = new StringTokenizer(t,"=");j=0;
            while(st0.hasMoreElements()){
                if(j<tokens0.length){
                    tokens0[j]=st0.nextToken();
                }
                j++;
            }
            tokens[i]=tokens0;
            i++;
        }
        Map<String,Object> reqMap = new HashMap<String, Object>();
        for (int k = 0;k < tokens.length; k++){
            tokens0 = tokens[k];
            // Repeated keys collect into a list. With "&", "a=1&a=2&b=3" gives a as [1, 2] and b
            // as "3". A key whose first value was null is simply overwritten.
            if(reqMap.containsKey(tokens0[0])&&reqMap.get(tokens0[0]) != null){
                Object value = reqMap.get(tokens0[0]); // tokens0[0]有多个值
                if(value instanceof java.util.ArrayList){
                    ArrayList<String> arrayListValue = (ArrayList<String>)value;
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0],arrayListValue);
                }else if(value instanceof String){
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0],arrayListValue);
                }
            }else {
                reqMap.put(tokens0[0],tokens0[1]); // tokens0[0]为单值
            }
        }
        return reqMap;
    }

    /**
     * 创建BigDecimal对象，如果精度,取舍方式 传入则按传入的对double进行取舍，否则直接创建BigDecimal对象
     * @param doubleVal 需要创建成BigDecimal的double变量
     * @param pointScale 精度
     * @param scaleRound 取舍方式：Round表示四舍五入；Ceiling表示向上取整；Floor表示向下取整
     * @return 如果精度,取舍方式 传入则按传入的对doubleVal进行取舍，否则直接创建BigDecimal对象
     */
    private BigDecimal createBigDecimal(Double doubleVal,long pointScale,String scaleRound){
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511151231257827... unless a rounding mode below trims it. A null
        // doubleVal throws NullPointerException when unboxed.
        BigDecimal bigDecimalVal = new BigDecimal(doubleVal.doubleValue());
        // Mode names are case-sensitive. Any other value, including null, skips rounding. For
        // example, 2.345 with scale 2 and "Round" gives 2.35, because its exact binary value lies
        // just above 2.345.
        if("Round".equals(scaleRound)){
            // The long scale is narrowed to int, so values outside the int range wrap around
            // before setScale sees them.
            bigDecimalVal = bigDecimalVal.setScale((int)pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bigDecimalVal = bigDecimalVal.setScale((int)pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bigDecimalVal = bigDecimalVal.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bigDecimalVal;
    }

    /**
     * 输出BigDecimal对象的字符串，如果精度,取舍方式 传入则按传入的对bigDecimalVal进行取舍后输出，否则直接输出
     * @param bigDecimalVal BigDecimal对象
     * @param pointScale 精度
     * @param scaleRound 取舍方式：Round表示四舍五入；Ceiling表示向上取整；Floor表示向下取整
     * @return 取舍后的bigDecimalVal的字符串形式
     */
    private String bigDecimalToString(BigDecimal bigDecimalVal,long pointScale,String scaleRound){
        BigDecimal tempBigDecimalVal = bigDecimalVal;
        // Uses the same mode names as createBigDecimal, and any unmatched mode returns the input's
        // own text unchanged.
        if("Round".equals(scaleRound)){
            tempBigDecimalVal = bigDecimalVal.setScale((int)pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            tempBigDecimalVal = bigDecimalVal.setScale((int)pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            tempBigDecimalVal = bigDecimalVal.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        // BigDecimal.toString may use exponent form. For example, 1234 rounded to scale -2 with
        // "Round" prints as 1.2E+3.
        return tempBigDecimalVal.toString();
    }

    public Map<String, Object> getLocalData() {
        return localData;
    }
    /**
     * Stores the caller's map itself, so later changes the caller makes to it are visible through
     * getLocalData.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

}
