/*
 * Holds the parameters of one request: three required strings (scope, gid, ps), an optional
 * retype, a version string and a free-form localData map. Incoming data takes one of two routes.
 * fromJson checks the text, parses it and passes it to fromJsonObject, which throws on the first
 * missing, null or non-string required field. fromMap instead collects every problem as text.
 * Outgoing data goes through toJson, which builds JSON by hand and rewrites quoted values in
 * place, while toJsonObject reparses that text and toMap copies the four parameters. equals and
 * hashCode cover version and localData as well, though neither is serialized.
 */
package cn.valnodex.bean.goodsDetail.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title: GoodsServiceApisGoodsDetailInfoInputData
 * Description: 商品详情
 */
public final class GoodsServiceApisGoodsDetailInfoInputData implements BaseInputData, Serializable, Cloneable{

    private static final long serialVersionUID = 1L;

    /**
     * No JSON or map conversion here reads or writes version; it only takes part in equals,
     * hashCode and its accessors.
     */
    private String version;

    //必须 String
    //查询商品信息范围
    private String scope = null;

    //必须 String
    //商品ID gid(goodsId)
    private String gid = null;

    //必须 String
    private String ps = null;

    //可选 String
    //返回格式
    private String retype = null;

    /*
    本地数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();


    /**
     * The class is final, so the getClass check only admits other instances of this exact type;
     * two nulls count as equal through Objects.equals.
     */
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        // All six fields must match, including version and localData, which toJson and toMap leave
        // out.
        GoodsServiceApisGoodsDetailInfoInputData that = (GoodsServiceApisGoodsDetailInfoInputData)o;

        if(!Objects.equals(this.version, that.version)){
            return false;
        }
        if(!Objects.equals(this.scope, that.scope)){
            return false;
        }
        if(!Objects.equals(this.gid, that.gid)){
            return false;
        }
        if(!Objects.equals(this.ps, that.ps)){
            return false;
        }
        if(!Objects.equals(this.retype, that.retype)){
            return false;
        }


        return Objects.equals(this.localData, that.localData);
    }

    /**
     * Folds the same six fields that equals compares, in the same order, so equal objects hash
     * alike; any field added to equals must be added here too.
     */
    public int hashCode()
    {
        int result;
        // Objects.hashCode gives 0 for null, and an empty map also hashes to 0, so a freshly
        // constructed instance hashes to 0.
        result = Objects.hashCode(version);
        result = 31 * result + Objects.hashCode(this.scope);
        result = 31 * result + Objects.hashCode(this.gid);
        result = 31 * result + Objects.hashCode(this.ps);
        result = 31 * result + Objects.hashCode(this.retype);
        result = 31 * result + Objects.hashCode(this.localData);

        return result;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getRetype() {
        return retype;
    }

    public void setRetype(String retype) {
        this.retype = retype;
    }

    @Override
    public String toString(){
        // Prints the four parameters and localData; version is not printed.
        final StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoInputData{");
        sb.append("scope=").append(this.scope).append(", ");
        sb.append("gid=").append(this.gid).append(", ");
        sb.append("ps=").append(this.ps).append(", ");
        sb.append("retype=").append(this.retype).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 构造器
     */
    public GoodsServiceApisGoodsDetailInfoInputData(){
    }

    /**
     * 从JSON字符串读取数据
     * @param json 是要读取数据的JSON字符串
     * @throws JSONException 读取JSON字符串的过程中产生的异常
     */
    public void fromJson(String json) throws JSONException{
        // Null and empty input are rejected before parsing, so callers get a specific message
        // instead of a parser error.
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject;
        try{
            // Any parser failure is rewrapped as JSONException carrying the parser's message, so
            // callers only need to catch one type.
            jsonObject = new JSONObject(json);
        }catch (Exception e){
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }

    /**
     * 从JSONObject读数据
     * @param jsonObject 是要读取数据的JSONObject对象
     * @throws JSONException 读取的JSONObject对象内容错误
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException{
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // Required fields are checked and assigned one at a time, so a failure on gid or ps throws
        // after earlier fields were already overwritten, leaving the object partly updated.
        if(!jsonObject.has("scope")){
            throw new JSONException("传入的JSON中没有scope字段！");
        }else{
            Object scopeObj = jsonObject.get("scope");
            // JSONObject.NULL prints as "null", so this rejects both JSON null and a string value
            // that is literally "null".
            if(scopeObj == null || (JSONObject.NULL.toString().equals(scopeObj.toString()))){
                throw new JSONException("传入的JSON中scope字段为空！");
            }
            try{
                // A value that getString will not return as a string becomes a type-error message;
                // the original exception is not chained.
                this.scope = jsonObject.getString("scope");
            }catch (JSONException e){
                throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
            }
            if(this.scope == null || (JSONObject.NULL.toString().equals(this.scope.toString()))){
                throw new JSONException("传入的JSON中scope字段为空！");
            }
        }
        // Same three steps as scope: the key must exist, must not be null, and must read as a
        // string.
        if(!jsonObject.has("gid")){
            throw new JSONException("传入的JSON中没有gid字段！");
        }else{
            Object gidObj = jsonObject.get("gid");
            if(gidObj == null || (JSONObject.NULL.toString().equals(gidObj.toString()))){
                throw new JSONException("传入的JSON中gid字段为空！");
            }
            try{
                this.gid = jsonObject.getString("gid");
            }catch (JSONException e){
                throw new JSONException("传入的JSON中gid字段类型错误：需要String类型！");
            }
            if(this.gid == null || (JSONObject.NULL.toString().equals(this.gid.toString()))){
                throw new JSONException("传入的JSON中gid字段为空！");
            }
        }
        if(!jsonObject.has("ps")){
            throw new JSONException("传入的JSON中没有ps字段！");
        }else{
            Object psObj = jsonObject.get("ps");
            if(psObj == null || (JSONObject.NULL.toString().equals(psObj.toString()))){
                throw new JSONException("传入的JSON中ps字段为空！");
            }
            try{
                this.ps = jsonObject.getString("ps");
            }catch (JSONException e){
                throw new JSONException("传入的JSON中ps字段类型错误：需要String类型！");
            }
            if(this.ps == null || (JSONObject.NULL.toString().equals(this.ps.toString()))){
                throw new JSONException("传入的JSON中ps字段为空！");
            }
        }
        // retype is optional: when the key is absent the field keeps whatever value it already
        // had.
        if(jsonObject.has("retype")){
            Object obj;
            try{
                obj = jsonObject.get("retype");
                if(obj != null && !(JSONObject.NULL.toString().equals(obj.toString()))){
                    this.retype = jsonObject.getString("retype");
                }
            }catch (JSONException e){
                throw new JSONException("传入的JSON中retype字段类型错误：需要String类型！");
            }
            // Turns a retype that reads "null" into a real null.
            if(this.retype == null || (JSONObject.NULL.toString().equals(this.retype.toString()))){
                this.retype = null;
            }
        }
    }


    /**
     * 从Map读数据
     * @param map 是要读取数据的Map对象
     * @return 读取过程中的错误信息，如果为"" 说明读取过程没有错误
     */
    public String fromMap(Map<String, Object> map){
        // Problems are collected rather than thrown: each bad field adds one CRLF-terminated line
        // and stays unchanged, while valid fields are still assigned. Example: a map with scope
        // "a" and gid 5 sets scope, reports gid as java.lang.Integer, and reports ps and retype as
        // null.
        StringBuffer logResult = new StringBuffer("");
        if(map == null){
            // A null map yields only this one message.
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if(map.get("scope") == null){
            logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        }else if(!(map.get("scope") instanceof String)){
            logResult.append("传入的map对象中scope字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("scope").getClass()).append("\r\n");
        }else{
            this.scope = String.valueOf(map.get("scope"));
        }
        if(map.get("gid") == null){
            logResult.append("传入的map对象中gid字段为NULL！").append("\r\n");
        }else if(!(map.get("gid") instanceof String)){
            logResult.append("传入的map对象中gid字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("gid").getClass()).append("\r\n");
        }else{
            this.gid = String.valueOf(map.get("gid"));
        }
        if(map.get("ps") == null){
            logResult.append("传入的map对象中ps字段为NULL！").append("\r\n");
        }else if(!(map.get("ps") instanceof String)){
            logResult.append("传入的map对象中ps字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("ps").getClass()).append("\r\n");
        }else{
            this.ps = String.valueOf(map.get("ps"));
        }
        // Here a missing retype is reported, unlike in fromJsonObject, so a map without retype
        // never returns an empty result.
        if(map.get("retype") == null){
            logResult.append("传入的map对象中retype字段为NULL！").append("\r\n");
        }else if(!(map.get("retype") instanceof String)){
            logResult.append("传入的map对象中retype字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("retype").getClass()).append("\r\n");
        }else{
            this.retype = String.valueOf(map.get("retype"));
        }
        return logResult.toString();
    }

    /**
     * 写入到 JSONObject
     * @return 是该对象生成的JSONObject对象
     * @throws JSONException 生成过程中的异常
     */
    public JSONObject toJsonObject() throws JSONException{
        // Builds on toJson's text, so it shares toJson's side effect of rewriting fields that
        // contain quotes; a parse failure is rewrapped as JSONException.
        String json = this.toJson();
        try{
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        }catch (Exception e){
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

    /**
     * 写入到 JSON字符串
     * @return 是该对象生成的JSON字符串
     */
    public String toJson() throws JSONException{
        // Each field, null or not, is written with a leading comma, so the text always holds all
        // four keys in the order scope, gid, ps, retype; version and localData are not written.
        StringBuilder json = new StringBuilder("{");
        if(this.scope != null){
            boolean hasQuote = false;
            // Double quotes become spaces and the cleaned value is stored back into the field, so
            // calling toJson changes what the getter returns. replace swaps every quote at once,
            // so the loop body runs at most once. Example: the value "x" with its quotes becomes "
            // x ", then x after trimming.
            while((this.scope.indexOf("\"") >= 0)){
                this.scope = this.scope.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming only when a quote was found leaves the leading and trailing spaces of
            // quote-free values as they were.
            if(hasQuote){
                this.scope = this.scope.trim();
            }
            // Backslashes and control characters are escaped by JSONObject.quote.
            json.append(",").append("\"scope\":").append(JSONObject.quote(this.scope));
        }else{
            // A null field is written as the JSON literal null, which fromJsonObject rejects for
            // the three required fields.
            json.append(",").append("\"scope\":").append("null");
        }
        if(this.gid != null){
            boolean hasQuote = false;
            while((this.gid.indexOf("\"") >= 0)){
                this.gid = this.gid.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.gid = this.gid.trim();
            }
            // JSONObject.quote adds the surrounding quotes and escapes what the quote-stripping
            // above leaves behind.
            json.append(",").append("\"gid\":").append(JSONObject.quote(this.gid));
        }else{
            json.append(",").append("\"gid\":").append("null");
        }
        if(this.ps != null){
            boolean hasQuote = false;
            while((this.ps.indexOf("\"") >= 0)){
                this.ps = this.ps.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.ps = this.ps.trim();
            }
            json.append(",").append("\"ps\":").append(JSONObject.quote(this.ps));
        }else{
            json.append(",").append("\"ps\":").append("null");
        }
        if(this.retype != null){
            boolean hasQuote = false;
            while((this.retype.indexOf("\"") >= 0)){
                this.retype = this.retype.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.retype = this.retype.trim();
            }
            json.append(",").append("\"retype\":").append(JSONObject.quote(this.retype));
        }else{
            json.append(",").append("\"retype\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Removes the comma written before the first key; with scope always written first this
        // applies on every call, giving e.g. {"scope":"s","gid":null,"ps":"p","retype":null}.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 写入到Map
     * @return 是该对象生成的Map对象
     */
    public Map<String, Object> toMap(){
        // Copies the four parameters into a new HashMap, keeping nulls as entries so all four keys
        // are always present; changing the returned map does not touch this object's fields.
        Map<String, Object> map = new HashMap<String, Object>();{
            map.put("scope", this.scope);
            map.put("gid", this.gid);
            map.put("ps", this.ps);
            map.put("retype", this.retype);
        }
        return map;
    }

    /**
     * 从HTTP请求数据获取数据
     * @param reqMap 是HTTP请求数据
     * @throws RequestParamException 读取的HTTP请求数据异常
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
        // Key-value input is always refused; callers must supply JSON or a map instead.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    public BaseInputData clone() throws CloneNotSupportedException{
        return new GoodsServiceApisGoodsDetailInfoInputData();
    }

    /**
     * 解析请求参数字符串
     * @param requestParam 待解析的请求参数字符串
     * @param delim 分隔符
     * @return 解析的结果
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim){
        Map<String, Object> reqMap;
        String[][] tokens;
        if((requestParam == null) || (delim == null)){
            return null;
        }
        String requestParamTemp = requestParam;
        //将分隔符全部替换为^
        while((requestParamTemp.indexOf(delim) >= 0)){
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        tokens = new String[(new StringTokenizer(requestParamTemp, "^")).countTokens()][2];
        int i = 0;
        for(StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements(); ){
            String entry = st.nextToken();
            String[] pair = new String[2];
            int j = 0;
            StringTokenizer pairTokenizer = new StringTokenizer(entry, "=");{
                while(pairTokenizer.hasMoreElements()){
                    if(j < pair.length){
                        pair[j] = pairTokenizer.nextToken();
                    }
                    j++;
                }
            }
            tokens[i] = pair;
            i++;
        }
        reqMap = new HashMap<String, Object>();{
            for(int k = 0; k < tokens.length; k++){
                String[] pair = tokens[k];
                if(!reqMap.containsKey(pair[0]) || (reqMap.get(pair[0]) == null)){
                    reqMap.put(pair[0], pair[1]);
                }else{
                    Object value = reqMap.get(pair[0]);
                    if(value instanceof ArrayList<?>){
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0], arrayListValue);
                    }else if(value instanceof String){
                        ArrayList<String> arrayListValue = new ArrayList<String>();{
                            arrayListValue.add(String.valueOf(value));
                            arrayListValue.add(pair[1]);
                        }
                        reqMap.put(pair[0], arrayListValue);
                    }
                }
            }
        }
        return reqMap;
    }


    /**
     * 依据double值创建BigDecimal，并且创建时截取精度
     * @param value 是传入的值
     * @param pointScale 是精确位数
     * @param scaleRound 是精度操作方法：Round\Ceiling\Floor
     * @return 是创建的BigDecimal对象
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
        BigDecimal bd = new BigDecimal(value.doubleValue());
        if("Round".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * BigDecimal按精度截取，并转为string
     * @param value 是传入的值
     * @param pointScale 是精确位数
     * @param scaleRound 是精度操作方法：Round\Ceiling\Floor
     * @return 是按精度操作后的字符串
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
        BigDecimal bd = value;
        if("Round".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd.toString();
    }

    /**
     * Returns the stored map itself, so changes made through it show up in equals, hashCode and
     * toString.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Stores the given map as is; a null map is accepted, Objects.equals and Objects.hashCode
     * handle it, and toString prints null.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
