/*
 * Holds one goods entry made of an id, a click flag and a list of nested savings-info elements,
 * and converts it to and from JSON strings, JSONObject and plain maps. fromJson checks the text
 * and hands off to fromJsonObject, while toJsonObject builds the text with toJson and then
 * reparses it. Nested list elements are converted by calling their own fromJsonObject, fromMap,
 * toJson and toMap. The conversion methods neither read nor write localData; only its accessors
 * and toString use it. Getters replace null fields with defaults in place, which changes what
 * later serialization emits.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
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
 * 可替代的同SKC储蓄商品
 */
public final class GoodsGetGoodsInfoSameSavGoodsElementO implements BaseInputData, BaseOutputData, Serializable  {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    
    /**
     * 商品ID
     */
    private Long goodsID = null;
    
    
    /**
     * 是否可以点击<br/>
     * 1   可以点击<br/>
     * 0   不可以点击<br/>
     */
    private Long canClick = null;
    
    
    /**
     * 商品的储蓄相关信息
     */
    private List<GoodsGetGoodsInfoGooodsSavInfosElementO> gooodsSavInfos = null;
    
    
    /**
     * 其他的本地数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();
    
    
    /**
     * 获得属性：商品ID，为NULL时置为0
     */
    public Long getGoodsID(){
        // The default is stored in the field, not just returned, so after this call toJson writes
        // "goodsID":0 instead of "goodsID":null and toMap holds 0.
        if(goodsID == null){
            goodsID = new Long(0);
        }
        return goodsID;
    }
    
    
    /**
     * 设置属性：商品ID
     */
    public void setGoodsID(Long inputData){
        this.goodsID = inputData;
    }
    
    
    /**
     * 获得属性：是否可以点击，为NULL时置为0<br/>
     *  1   可以点击<br/>
     *  0   不可以点击<br/>
     */
    public Long getCanClick(){
        // Same lazy default as goodsID: a missing flag reads as 0 and from then on serializes as
        // 0.
        if(canClick == null){
            canClick = new Long(0);
        }
        return canClick;
    }
    
    
    /**
     * 设置属性：是否可以点击<br/>
     *  1   可以点击<br/>
     *  0   不可以点击<br/>
     */
    public void setCanClick(Long inputData){
        this.canClick = inputData;
    }
    
    
    /**
     * 获得属性：商品的储蓄相关信息
     */
    public List<GoodsGetGoodsInfoGooodsSavInfosElementO> getGooodsSavInfos(){
        // The new empty list is kept in the field and returned by reference, so elements a caller
        // adds to it appear in toJson and toMap.
        if(gooodsSavInfos == null){
            gooodsSavInfos = new ArrayList<GoodsGetGoodsInfoGooodsSavInfosElementO>();
        }
        return gooodsSavInfos;
    }
    
    
    /**
     * 设置属性：商品的储蓄相关信息
     */
    public void setGooodsSavInfos(List<GoodsGetGoodsInfoGooodsSavInfosElementO> inputData){
        // Stores the caller's list reference as is; null is accepted and later serializes as [] in
        // toJson but as a null value in toMap.
        this.gooodsSavInfos = inputData;
    }
    
    
    /**
     * 对象转字符串
     */
    @Override
    public String toString(){
        // Prints the raw fields rather than the getters, so unset values show as null; localData
        // appears here but not in toJson or toMap.
        StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append("GoodsGetGoodsInfoSameSavGoodsElementO"+"{");
        stringBuilder.append("goodsID="+goodsID+", ");
        stringBuilder.append("canClick="+canClick+", ");
        stringBuilder.append("gooodsSavInfos="+gooodsSavInfos+", ");
        stringBuilder.append("localData="+localData);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    
    /**
     * 写入JSON字符串
     * @param json              JSON格式字符串
     * @throws JSONException    JSON格式字符串存在错误时抛出JSONException
     */
    @Override
    public void fromJson(String json) throws JSONException{
        // Null and empty input are rejected up front, so the caller gets a JSONException with a
        // specific message rather than a parser error.
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        
        JSONObject jsonObject = null;
        try {
            // Any parse failure is rewrapped as a JSONException that carries the parser's message.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        fromJsonObject(jsonObject);
    }
    
    
    /**
     * 写入JsonObject对象
     * @param jsonObject        JsonObject对象
     * @throws JSONException    JSON格式字符串存在错误时抛出JSONException
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException{
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        
        // Each field is touched only when its key is present, so absent keys keep the value the
        // object already had; parsing into a reused instance merges rather than replaces.
        if(jsonObject.has("goodsID") == true){
            try{
                Object obj = jsonObject.get("goodsID");
                // A JSON null value skips the assignment and leaves the field's current value in
                // place; a non-null value is read with getLong, which throws when the value cannot
                // be read as a number, and that is reported here as a type error.
                if(obj != null && JSONObject.NULL.toString().equals(obj.toString()) == false){
                    goodsID = jsonObject.getLong("goodsID");
                }
            }
            catch(JSONException e){
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }
            if(goodsID != null && JSONObject.NULL.toString().equals(goodsID.toString()) == true){
                goodsID = null;
            }
        }
        if(jsonObject.has("canClick") == true){
            try{
                Object obj = jsonObject.get("canClick");
                if(obj != null && JSONObject.NULL.toString().equals(obj.toString()) == false){
                    canClick = jsonObject.getLong("canClick");
                }
            }
            catch(JSONException e){
                throw new JSONException("传入的JSON中canClick字段类型错误：需要long类型！");
            }
            if(canClick != null && JSONObject.NULL.toString().equals(canClick.toString()) == true){
                canClick = null;
            }
        }
        // Unlike the scalar fields, a JSON null here reaches the else branch below and clears the
        // list to null.
        if(jsonObject.has("gooodsSavInfos") == true){
            JSONArray gooodsSavInfosJsonArray = null;
            try{
                Object obj = jsonObject.get("gooodsSavInfos");
                if(obj != null && JSONObject.NULL.toString().equals(obj.toString()) == false){
                    // A value that is present but is not an array, such as an object or a number,
                    // makes getJSONArray throw, and that is rethrown with a field-specific
                    // message.
                    gooodsSavInfosJsonArray = jsonObject.getJSONArray("gooodsSavInfos");
                }
            }
            catch(JSONException e){
                throw new JSONException("传入的JSON中gooodsSavInfos字段类型错误：需要JSON数组类型！");
            }
            if(gooodsSavInfosJsonArray != null && JSONObject.NULL.toString().equals(gooodsSavInfosJsonArray.toString()) == false){
                gooodsSavInfos = new ArrayList<GoodsGetGoodsInfoGooodsSavInfosElementO>();
                // Every array entry must be a JSON object, because getJSONObject throws for a
                // number or string entry; the nested element's own fromJsonObject decides how its
                // fields are read. A fresh list is built, so earlier elements are discarded.
                for(int i = 0; i < gooodsSavInfosJsonArray.length(); i ++){
                    JSONObject element = gooodsSavInfosJsonArray.getJSONObject(i);
                    GoodsGetGoodsInfoGooodsSavInfosElementO gooodsSavInfosElementO = new GoodsGetGoodsInfoGooodsSavInfosElementO();
                    gooodsSavInfosElementO.fromJsonObject(element);
                    gooodsSavInfos.add(gooodsSavInfosElementO);
                }
            }
            else{
                gooodsSavInfos = null;
            }
        }
    }
    
    
    /**
     * 写入MAP对象
     * @param map 引用map
     * @return 处理信息，为空表示成功
     */
    @Override
    public String fromMap(Map<String, Object> map){
        
        // Problems are collected rather than thrown: each field is checked on its own, and the
        // returned text is empty only when all three fields were accepted.
        StringBuffer logResult = new StringBuffer("");
        
        // 传入的map对象为NULL
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
        }
        
        // A null or missing key and a wrong type both leave the field untouched, so fields that
        // pass are still assigned when others fail. Example: {goodsID=5L, canClick=1 as an
        // Integer} sets goodsID to 5, leaves canClick unchanged and returns two messages, one for
        // canClick's type and one for the absent gooodsSavInfos.
        if(map.get("goodsID") == null){
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }
        else if((map.get("goodsID") instanceof Long) == false){
            // The message names the expected class directly, so it does not depend on the
            // current field value. The same holds for canClick and gooodsSavInfos below.
            logResult.append("传入的map对象中goodsID字段类型非预期！" +
                    "预期 — "+String.valueOf(Long.class)+"；" +
                    "传入 — "+String.valueOf(map.get("goodsID").getClass())
                  ).append("\r\n");
        }
        else{
            goodsID = (Long)map.get("goodsID");
        }
        if(map.get("canClick") == null){
            logResult.append("传入的map对象中canClick字段为NULL！").append("\r\n");
        }
        else if((map.get("canClick") instanceof Long) == false){
            logResult.append("传入的map对象中canClick字段类型非预期！" +
                    "预期 — "+String.valueOf(Long.class)+"；" +
                    "传入 — "+String.valueOf(map.get("canClick").getClass())
                  ).append("\r\n");
        }
        else{
            canClick = (Long)map.get("canClick");
        }
        List<HashMap<String, Object>> gooodsSavInfosMapArray = null;
        if(map.get("gooodsSavInfos") == null){
            logResult.append("传入的map对象中gooodsSavInfos字段为NULL！").append("\r\n");
        }
        else if((map.get("gooodsSavInfos") instanceof ArrayList) == false){
            logResult.append("传入的map对象中gooodsSavInfos字段类型非预期！" +
                    "预期 — "+String.valueOf(ArrayList.class)+"；" +
                    "传入 — "+String.valueOf(map.get("gooodsSavInfos").getClass())
                  ).append("\r\n");
        }
        else{
            gooodsSavInfosMapArray = (ArrayList<HashMap<String,Object>>)map.get("gooodsSavInfos");
        }
        // The field is replaced with freshly converted elements only when the map supplied a
        // usable list; an empty ArrayList yields an empty list, not null.
        if(gooodsSavInfosMapArray != null){
            gooodsSavInfos = new ArrayList<GoodsGetGoodsInfoGooodsSavInfosElementO>();
            for(int i = 0; i < gooodsSavInfosMapArray.size(); i ++){
                HashMap<String,Object> element = gooodsSavInfosMapArray.get(i);
                GoodsGetGoodsInfoGooodsSavInfosElementO gooodsSavInfosElementO = new GoodsGetGoodsInfoGooodsSavInfosElementO();
                gooodsSavInfosElementO.fromMap(element);
                gooodsSavInfos.add(gooodsSavInfosElementO);
            }
        }
        
        return logResult.toString();
    }
    
    
    /**
     * 输出JsonObject对象
     * @return JsonObject对象
     * @throws JSONException 生成的JSON字符串格式错误时抛出
     */
    @Override
    public JSONObject toJsonObject() throws JSONException{
        // Serializes to text and reparses it, so the resulting JSONObject holds what toJson emits,
        // including [] for a null list.
        String json = toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
        return jsonObject;
    }
    
    
    /**
     * 输出JSON字符串
     * @return JSON字符串
     * @throws JSONException 
     */
    @Override
    public String toJson() throws JSONException{
        // Every field is written with a leading comma, and the stray comma after the opening brace
        // is removed at the end. Example: goodsID 5, canClick null and a null list give
        // {,"goodsID":5,"canClick":null,"gooodsSavInfos":[]} before trimming and
        // {"goodsID":5,"canClick":null,"gooodsSavInfos":[]} after.
        StringBuilder json = new StringBuilder("{");
        if(goodsID != null){
            json.append(",").append("\""+"goodsID"+"\":").append(goodsID.toString());
        }
        else{
            json.append(",").append("\""+"goodsID"+"\":").append("null");
        }
        if(canClick != null){
            json.append(",").append("\""+"canClick"+"\":").append(canClick.toString());
        }
        else{
            json.append(",").append("\""+"canClick"+"\":").append("null");
        }
        if(gooodsSavInfos != null){
            json.append(",").append("\""+"gooodsSavInfos"+"\":").append("[");
            for(int i = 0; i < gooodsSavInfos.size(); i ++){
                // Elements are joined with commas by position, so an empty list gives [] and a
                // single element has no separator.
                String element = gooodsSavInfos.get(i).toJson();
                if(i == 0){
                    json.append(element);
                }
                else{
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }
        else{
            // A null list is written as an empty array, so a round trip through fromJson turns
            // null into an empty list.
            json.append(",").append("\""+"gooodsSavInfos"+"\":").append("[]");
        }
        json.append("}");
        String result = json.toString();
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length() ,result.length());
        }
        return result;
    }
    
    
    /**
     * 将本Bean生成MAP对象，列表字段使用Map<String, Object>
     * @return 返回map对象
     */
    @Override
    public Map<String, Object> toMap(){
        // Scalars are stored as Long or null directly; the list becomes an ArrayList of the
        // elements' toMap results, which passes fromMap's ArrayList type check.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsID", goodsID);
        map.put("canClick", canClick);
        if(gooodsSavInfos != null){
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < gooodsSavInfos.size(); i ++){
                Map<String, Object> element = gooodsSavInfos.get(i).toMap();
                list.add(element);
            }
            map.put("gooodsSavInfos", list);
        }
        else{
            // Unlike toJson, a null list stays null here, so passing this map to fromMap reports
            // the field as NULL.
            map.put("gooodsSavInfos", null);
        }
        return map;
    }

    
    /**
     * 不支持KV格式的数据，总是抛出异常
     * @param  reqMap    KV格式数据Map
     * @throws RequestParamException    总是抛出
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
        // Key-value request data is not accepted for this type; callers must use the JSON or map
        // forms.
        throw new RequestParamException("不支持KV格式的数据！");
    }
    
    
    /**
     * 克隆对象，注意：该方法克隆的对象是空对象！
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new instance with every field unset rather than a copy, so the result carries
        // none of this object's values; super.clone is not called.
        return new GoodsGetGoodsInfoSameSavGoodsElementO();
    }
    
    
    /******************************************************************************************
     * 以下为内部方法
     *****************************************************************************************/

    /**
     * 把请求参数拆分成为Map对象，同名key的值合并为列表
     * @param requestParam  请求参数
     * @param delim         参数分隔符
     * @return              参数Map，任一参数为NULL时返回NULL
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> parseRequestParam(String requestParam, String delim){
        // Either argument being null yields null instead of an empty map.
        if(requestParam == null || delim == null){
            return null;
        }
        String requestParamTemp = requestParam;
        // Every occurrence of the delimiter becomes "^" so that a single tokenizer can split the
        // pairs; a "^" already in the input also acts as a separator, and StringTokenizer drops
        // empty pieces between adjacent separators.
        while(requestParamTemp.indexOf(delim)>=0){
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        int i = 0;
        for( StringTokenizer st  =  new StringTokenizer(requestParamTemp ,"^"); st.hasMoreElements();i++ ) {
            String t = st.nextToken();
            String[] tokens0  = new String[2];
            int j = 0;
            // Each pair is split on "=" and only the first two pieces are kept: "a=b=c" gives key
            // a and value b, while "a" alone gives value null.
            for( StringTokenizer st0  =  new StringTokenizer(t ,"="); st0.hasMoreElements();j++ ){
                if(j < tokens0.length){
                    tokens0[j] = st0.nextToken();
                }
            }
            tokens[i] = tokens0;
        }

        Map<String, Object> reqMap = new HashMap<String, Object>();
        for(int k = 0; k < tokens.length; k ++){
            String[] tokens0 = tokens[k];
            // A repeated key turns its value into a list in arrival order. Example: "a=1&b=2&a=3"
            // with delimiter "&" yields {a=[1, 3], b=2}. If the earlier value was null, the new
            // value simply replaces it.
            if(reqMap.containsKey(tokens0[0]) == true && reqMap.get(tokens0[0]) != null){
                Object value = reqMap.get(tokens0[0]);
                if(value instanceof ArrayList){
                    ArrayList<String> arrayListValue = (ArrayList<String>)value;
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
                else if(value instanceof String){
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
            }
            else{
                reqMap.put(tokens0[0], tokens0[1]);
            }
        }
        return reqMap;
    }
    
    /**
     * Double转化为BigDecimal<br/>
     * 如果scaleRound不属于下述方式，不做舍入<br/>
     * @param value         double数据
     * @param pointScale    小数点后数字位数
     * @param scaleRound    舍入方式： (Round:四舍五入 、Ceiling:向正无穷舍入、Floor：向负无穷舍入)<br/>
     * @return              BigDecimal格式值
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625 unless a rounding mode below
        // trims it; "Round" with scale 2 gives 0.10. Mode names are matched case-sensitively.
        BigDecimal bd = new BigDecimal(value);
        if(("Round").equals(scaleRound) == true){
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        }
        else if(("Ceiling").equals(scaleRound) == true){
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        }
        else if(("Floor").equals(scaleRound) == true){
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }
    
    
    /**
     * BigDecimal转化为String<br/>
     * 如果scaleRound不属于下述方式，不做舍入<br/>
     * @param value         BigDecimal数据
     * @param pointScale    小数点后数字位数
     * @param scaleRound    舍入方式： (Round:四舍五入 、Ceiling:向正无穷舍入、Floor：向负无穷舍入)<br/>
     * @return              String格式值
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
        BigDecimal bd = value;
        // Example with scale 2: 2.345 gives 2.35 for "Round", while -2.345 gives -2.34 for
        // "Ceiling" and -2.35 for "Floor"; any other mode string keeps the value's original scale.
        if(("Round").equals(scaleRound) == true){
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        }
        else if(("Ceiling").equals(scaleRound) == true){
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        }
        else if(("Floor").equals(scaleRound) == true){
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        // BigDecimal.toString can use exponent notation, for instance for a negative scale, rather
        // than a plain decimal.
        return bd.toString();
    }
    

    public Map<String, Object> getLocalData() {
        // Returns the live map, so changes the caller makes to it show up in toString.
        return localData;
    }


    public void setLocalData(Map<String, Object> localData) {
        // Replaces the map reference; null is accepted, and toString then prints localData=null.
        this.localData = localData;
    }
    

}
