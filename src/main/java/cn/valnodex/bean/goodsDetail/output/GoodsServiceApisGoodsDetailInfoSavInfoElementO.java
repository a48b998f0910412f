/*
 * Holds two lists of child elements, SavInfos and sameSavGoods, and converts them to and from a
 * JSON string, a JSONObject and a Map, handing each list element to the child type's own
 * fromJsonObject, fromMap, toJson or toMap. JSON input is strict: both keys must be present and
 * hold arrays, or a JSONException is thrown. Map input is lenient: problems are written to a
 * returned log, and the affected field is left unchanged. The getters create empty lists on
 * demand. The localData map appears only in toString, never in JSON or Map output.
 */
package cn.valnodex.bean.goodsDetail.output;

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
 * SavInfo对象
 */
public final class GoodsServiceApisGoodsDetailInfoSavInfoElementO implements  BaseInputData, BaseOutputData, Serializable {

    /**
     * 实现序列化接口
     */
    private static final long serialVersionUID = 1L;

    /**
     * 0..n，优惠活动，类型为List<GoodsServiceApisGoodsDetailInfoSavInfosElementO>
     */
    private List<GoodsServiceApisGoodsDetailInfoSavInfosElementO> SavInfos = null;
        
    /**
     * 0..n，该商品的相似优惠，类型为List<GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO>
     */
    private List<GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO> sameSavGoods = null;

    /**
     * 返回SavInfos属性
     * @return SavInfos属性
     */
    public List<GoodsServiceApisGoodsDetailInfoSavInfosElementO> getSavInfos() {
        // Created on first read, so callers can add to the returned list directly; after this call
        // toMap writes an empty list instead of null for this key.
        if(this.SavInfos == null){
            this.SavInfos = new ArrayList<GoodsServiceApisGoodsDetailInfoSavInfosElementO>();
        }
        return this.SavInfos;
    }

    /**
     * 设置SavInfos属性
     * @param SavInfos 要设置的SavInfos
     */
    public void setSavInfos(List<GoodsServiceApisGoodsDetailInfoSavInfosElementO> SavInfos) {
        // The reference is stored as given, including null; a null list is written as [] by toJson
        // but as a null value by toMap.
        this.SavInfos = SavInfos;
    }
      
    /**
     * 返回sameSavGoods属性
     * @return sameSavGoods属性
     */
    public List<GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO> getSameSavGoods() {
        if(this.sameSavGoods == null){
            this.sameSavGoods = new ArrayList<GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO>();
        }
        return this.sameSavGoods;
    }

    /**
     * 设置sameSavGoods属性
     * @param sameSavGoods 要设置的sameSavGoods
     */
    public void setSameSavGoods(List<GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO> sameSavGoods) {
        this.sameSavGoods = sameSavGoods;
    }
      
    @Override
    public String toString(){
        // Reads the fields directly rather than through the getters, so unset lists print as null
        // and are not created here; unlike toJson, localData is included.
        StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoSavInfoElementO{");
        sb.append("SavInfos=").append(this.SavInfos).append(", ");
        sb.append("sameSavGoods=").append(this.sameSavGoods).append(", ");

        sb.append("localData=").append(localData);

        sb.append("}");
        return sb.toString();
    }

    /**
     * 以JSON字符串构造
     * @param json 以JSON字符串
     * @throws JSONException JSON异常
     */
    @Override
    public void fromJson(String json) throws JSONException {
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        // Any parse failure becomes a JSONException carrying only the original message, not the
        // original exception as cause.
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }

    /**
     * 以JSONObject对象构造
     * @param jsonObject 以JSONObject对象
     * @throws JSONException JSON异常
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // SavInfos is checked and assigned before sameSavGoods is looked at, so a failure on
        // sameSavGoods leaves this object with its new SavInfos but its old sameSavGoods.
        if(!jsonObject.has("SavInfos")){
            throw new JSONException("传入的JSON中没有SavInfos字段！");
        }
        Object SavInfosObj = jsonObject.get("SavInfos");
        // org.json stores a JSON null as JSONObject.NULL, whose text is "null"; comparing text
        // also rejects a string value of "null".
        if(SavInfosObj == null ||  JSONObject.NULL.toString().equals(SavInfosObj.toString())){
            throw new JSONException("传入的JSON中SavInfos字段为空！");
        }
        JSONArray SavInfosJsonArray = null;
        try{
            // getJSONArray throws when the value is not an array (for example a string or object);
            // the error is rethrown with a type message.
            SavInfosJsonArray = jsonObject.getJSONArray("SavInfos");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中SavInfos字段类型错误：需要JSON数组类型！");
        }
        // An empty array prints as [] and so passes; it yields an empty list.
        if(SavInfosJsonArray == null || JSONObject.NULL.toString().equals(SavInfosJsonArray.toString())){
            throw new JSONException("传入的JSON中的SavInfos字段为空！");
        }
        // The list is replaced, not appended to, so any earlier contents are dropped.
        this.SavInfos = new ArrayList<GoodsServiceApisGoodsDetailInfoSavInfosElementO>();
        for(int i = 0; i < SavInfosJsonArray.length(); i++){
            // getJSONObject throws if an array entry is not an object, and errors from the child's
            // fromJsonObject propagate unchanged, aborting the whole parse.
            JSONObject element = SavInfosJsonArray.getJSONObject(i);
            GoodsServiceApisGoodsDetailInfoSavInfosElementO SavInfosElementO = new GoodsServiceApisGoodsDetailInfoSavInfosElementO();
            SavInfosElementO.fromJsonObject(element);
            this.SavInfos.add(SavInfosElementO);
        }
        

        if(!jsonObject.has("sameSavGoods")){
            throw new JSONException("传入的JSON中没有sameSavGoods字段！");
        }
        Object sameSavGoodsObj = jsonObject.get("sameSavGoods");
        if(sameSavGoodsObj == null ||  JSONObject.NULL.toString().equals(sameSavGoodsObj.toString())){
            throw new JSONException("传入的JSON中sameSavGoods字段为空！");
        }
        JSONArray sameSavGoodsJsonArray = null;
        try{
            sameSavGoodsJsonArray = jsonObject.getJSONArray("sameSavGoods");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中sameSavGoods字段类型错误：需要JSON数组类型！");
        }
        if(sameSavGoodsJsonArray == null || JSONObject.NULL.toString().equals(sameSavGoodsJsonArray.toString())){
            throw new JSONException("传入的JSON中的sameSavGoods字段为空！");
        }
        // Same replace-then-fill pattern as SavInfos; an exception on any element leaves this
        // field holding the elements read so far.
        this.sameSavGoods = new ArrayList<GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO>();
        for(int i = 0; i < sameSavGoodsJsonArray.length(); i++){
            JSONObject element = sameSavGoodsJsonArray.getJSONObject(i);
            GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO sameSavGoodsElementO = new GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO();
            sameSavGoodsElementO.fromJsonObject(element);
            this.sameSavGoods.add(sameSavGoodsElementO);
        }
        

    }

    /**
     * 以Map对象构造
     * @param map Map对象
     * @return 相应的类型转换日志
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // Never throws for missing or mistyped keys; each problem adds one line ending in CRLF, so
        // an empty return string means both fields were converted.
        StringBuffer logResult = new StringBuffer("");
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        List<HashMap<String, Object>> SavInfosMapArray = null;
        if(map.get("SavInfos") == null){
            logResult.append("传入的map对象中SavInfos字段为NULL！").append("\r\n");
        }else if(!(map.get("SavInfos") instanceof ArrayList<?>)){
            // The expected part reports the class of the current field value, or null when the
            // field is unset, not a fixed type.
            logResult.append("传入的map对象中SavInfos字段类型非预期！预期 — "+(this.SavInfos == null ? null : this.SavInfos.getClass())+"；传入 — "+map.get("SavInfos").getClass()).append("\r\n");
        }else{
            // Unchecked cast: the entries are not checked here, so an entry that is not a HashMap
            // throws ClassCastException when read in the loop below.
            SavInfosMapArray = (ArrayList<HashMap<String, Object>>)map.get("SavInfos");
        }
        if(SavInfosMapArray != null){
            this.SavInfos = new ArrayList<GoodsServiceApisGoodsDetailInfoSavInfosElementO>();
            for(int i = 0; i < SavInfosMapArray.size(); i++){
                HashMap<String, Object> element = SavInfosMapArray.get(i);
                GoodsServiceApisGoodsDetailInfoSavInfosElementO SavInfosElementO = new GoodsServiceApisGoodsDetailInfoSavInfosElementO();
                // The log returned by the child's fromMap is discarded, so element-level problems
                // do not appear in this method's result.
                SavInfosElementO.fromMap(element);
                this.SavInfos.add(SavInfosElementO);
            }
        }
        List<HashMap<String, Object>> sameSavGoodsMapArray = null;
        if(map.get("sameSavGoods") == null){
            logResult.append("传入的map对象中sameSavGoods字段为NULL！").append("\r\n");
        }else if(!(map.get("sameSavGoods") instanceof ArrayList<?>)){
            logResult.append("传入的map对象中sameSavGoods字段类型非预期！预期 — "+(this.sameSavGoods == null ? null : this.sameSavGoods.getClass())+"；传入 — "+map.get("sameSavGoods").getClass()).append("\r\n");
        }else{
            sameSavGoodsMapArray = (ArrayList<HashMap<String, Object>>)map.get("sameSavGoods");
        }
        if(sameSavGoodsMapArray != null){
            this.sameSavGoods = new ArrayList<GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO>();
            for(int i = 0; i < sameSavGoodsMapArray.size(); i++){
                HashMap<String, Object> element = sameSavGoodsMapArray.get(i);
                GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO sameSavGoodsElementO = new GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO();
                sameSavGoodsElementO.fromMap(element);
                this.sameSavGoods.add(sameSavGoodsElementO);
            }
        }
        

        return logResult.toString();

    }

    /**
     * 转换为JSONObject对象
     * @return JSONObject对象
     * @throws JSONException JSON异常
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Builds the text with toJson and parses it back, so malformed output from any child
        // toJson surfaces here as a JSONException.
        String json = this.toJson();
        try{
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
    }

    /**
     * 转换为JSON字符串
     * @return JSON字符串
     * @throws JSONException JSON异常
     */
    @Override
    public String toJson() throws JSONException {
        // Every field is written with a leading comma and the stray "{," is stripped at the end;
        // with both lists empty the builder holds {,"SavInfos":[],"sameSavGoods":[]} and the
        // result is {"SavInfos":[],"sameSavGoods":[]}.
        StringBuilder json = new StringBuilder("{");

        // A null list is written as [], the same as an empty one, so a round trip through fromJson
        // turns null into an empty list.
        if(this.SavInfos != null){
            json.append(",").append("\"SavInfos\":[");

            for(int i = 0; i < this.SavInfos.size(); i++){
                String element = this.SavInfos.get(i).toJson();
                // Only elements after the first get a separating comma; two elements e0 and e1
                // give [e0,e1].
                if(i == 0){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }else{
            json.append(",").append("\"SavInfos\":").append("[]");
        }

        if(this.sameSavGoods != null){
            json.append(",").append("\"sameSavGoods\":[");

            for(int i = 0; i < this.sameSavGoods.size(); i++){
                String element = this.sameSavGoods.get(i).toJson();
                if(i == 0){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }else{
            json.append(",").append("\"sameSavGoods\":").append("[]");
        }

        json.append("}");
        String result = json.toString();
        // Both SavInfos branches start with a comma, so the prefix is removed here to keep the
        // object valid.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 转换为Map对象
     * @return Map对象
     */
    @Override
    public Map<String, Object> toMap() {
        // Unlike toJson, a null list is kept as a null value under its key rather than an empty
        // list; each element becomes the map returned by its own toMap.
        Map<String, Object> map = new HashMap<String, Object>();
        
        if(this.SavInfos != null){
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.SavInfos.size(); i++){
                Map<String, Object> element = this.SavInfos.get(i).toMap();
                list.add(element);
            }
            map.put("SavInfos", list);
        }else{
            map.put("SavInfos", null);
        }

        if(this.sameSavGoods != null){
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.sameSavGoods.size(); i++){
                Map<String, Object> element = this.sameSavGoods.get(i).toMap();
                list.add(element);
            }
            map.put("sameSavGoods", list);
        }else{
            map.put("sameSavGoods", null);
        }

        return map;
    }

    /**
     * 以key-value映射构造对象
     * @param reqMap key-value映射
     * @throws RequestParamException 请求参数异常
     */
    @Override
    public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException{
        // Key-value input is not supported for this type; every call throws.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 返回一个新的空对象
     * @return 新建的对象
     * @throws CloneNotSupportedException 克隆异常
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new empty instance rather than a copy; neither the lists nor localData are
        // carried over.
        return new GoodsServiceApisGoodsDetailInfoSavInfoElementO();
    }

    /**
     * 参数分析器
     * @param requestParam 请求参数
     * @param delim 分隔符
     * @return 请求参数Map对象
     */
    private Map<String,Object> parseRequestParam(String requestParam,String delim){
        if(requestParam==null || delim==null){
            return null;
        }
        String requestParamTemp = requestParam;
        // Every occurrence of delim is turned into "^", so a "^" already in the input also acts as
        // a separator.
        while(requestParamTemp.indexOf(delim)>=0){
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        // Tokens are counted in a first pass to size the pairs array; StringTokenizer skips empty
        // tokens, so "a=1&&b=2" gives two pairs.
        String[][] pairs = new String[(new StringTokenizer(requestParamTemp,"^")).countTokens()][2];
        int i = -1;
        StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
        while(st.hasMoreElements()){
            i++;
            String token = st.nextToken();
            String[] pair = new String[2];
            StringTokenizer st2 = new StringTokenizer(token,"=");
            int j = -1;
            while(st2.hasMoreElements()){
                j++;
                String part = st2.nextToken();
                // Only the first two '='-separated parts are kept: "a=b=c" maps a to b, and a
                // token without '=' maps its name to null.
                if(j<pair.length){
                    pair[j] = part;
                }
            }
            pairs[i] = pair;
        }
        Map<String,Object> reqMap = new HashMap<String, Object>();
        for(int k=0;k<pairs.length;k++){
            String[] pair = pairs[k];
            // Repeated names are collected into a list: with delim "&", "a=1&b=2&a=3" gives a
            // mapped to [1, 3] and b mapped to "2"; if the earlier value was null it is simply
            // overwritten.
            if(reqMap.containsKey(pair[0]) && reqMap.get(pair[0])!=null){
                Object value = reqMap.get(pair[0]);
                if(value instanceof java.util.ArrayList<?>){
                    ArrayList<String> arrayListValue = null;
                    arrayListValue = (ArrayList<String>)value;
                    arrayListValue.add(pair[1]);
                    reqMap.put(pair[0], arrayListValue);
                }else if(value instanceof java.lang.String){
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(pair[1]);
                    reqMap.put(pair[0], arrayListValue);
                }
            }else{
                reqMap.put(pair[0], pair[1]);
            }
        }
        return reqMap;
    }

    /**
     * 判断数字scaleRound选项并做转换
     * 
     * @param value 小数实际值
     * @param pointScale 保留位数
     * @param scaleRound 小数处理方式
     * @return java.math.BigDecimal
     */
    private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
        // new BigDecimal(double) uses the exact binary value of the double, and a null value
        // throws NullPointerException on unboxing; for 2.5 at scale 0, Round gives 3, Ceiling 3,
        // Floor 2, and for -2.5 they give -3, -2, -3.
        BigDecimal bd = new BigDecimal(value);
        if("Round".equals(scaleRound)){// 四舍五入
            bd=bd.setScale((int)pointScale,RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){// 向正无穷大舍入
            bd=bd.setScale((int)pointScale,RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){// 向负无穷大舍入
            bd=bd.setScale((int)pointScale,RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * 判断数字scaleRound选项并做转换
     * 
     * @param value 小数实际值
     * @param pointScale 保留位数
     * @param scaleRound 小数处理方式
     * @return java.lang.String
     */
    private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
        // Same three rounding modes as createBigDecimal, applied to an existing BigDecimal; an
        // unrecognized mode returns the value's text unchanged, and BigDecimal.toString can
        // produce exponent form such as 1E+3.
        BigDecimal bd = value;
        if("Round".equals(scaleRound)){// 四舍五入
            bd=value.setScale((int)pointScale,RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){// 向正无穷大舍入
            bd=value.setScale((int)pointScale,RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){// 向负无穷大舍入
            bd=value.setScale((int)pointScale,RoundingMode.FLOOR);
        }
        return bd.toString();
    }

    /**** 以下是辅助功能属性 ****/

    /**
     * 本地数据Map
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 返回localData属性
     * @return localData属性
     */
    public Map<String, Object> getLocalData() {
        return this.localData;
    }

    /**
     * 设置localData属性
     * @param localData 要设置的localData
     */
    public void setLocalData(Map<String, Object> localData) {
        // The map is stored by reference, so later changes the caller makes to it are seen here.
        this.localData = localData;
    }

      


}
