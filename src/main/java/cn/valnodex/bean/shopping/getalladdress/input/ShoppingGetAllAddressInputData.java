/*
 * Carries seven request values (two strings, two Long ids, two Integer paging values and a list of
 * goods elements) and converts them between JSON text, org.json objects and plain maps. JSON input
 * flows from fromJson into fromJsonObject, which stops and throws at the first required value that
 * is missing or has the wrong type. fromMap instead checks every key and collects the problems
 * into a returned text without throwing. Output runs the other way: toJsonObject re-parses the
 * text built by toJson, and toMap mirrors the fields, while each goods element converts itself
 * through its own fromJsonObject, fromMap, toJson and toMap. A separate localData map travels with
 * the object in memory and appears only in toString.
 */
package cn.valnodex.bean.shopping.getalladdress.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingGetAllAddressInputData implements BaseInputData, Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /**
     * fromJsonObject requires scope, orderType, substationID and goodsList and lets
     * regionTempletID, pageSize and pageNumber be absent; toJson writes any unset field as a JSON
     * null.
     */
    private String scope = null;
    private String orderType = null;
    private Long regionTempletID = null;
    private Long substationID = null;
    private Integer pageSize = null;
    private Integer pageNumber = null;
    private List<ShoppingGetAllAddressGoodsListElementI> goodsList = null;

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Long getRegionTempletID() {
        return regionTempletID;
    }

    public void setRegionTempletID(Long regionTempletID) {
        this.regionTempletID = regionTempletID;
    }

    public Long getSubstationID() {
        return substationID;
    }

    public void setSubstationID(Long substationID) {
        this.substationID = substationID;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Creates and stores an empty list on first access, so callers can add elements through the
     * returned reference; after this call toJson writes "goodsList":[] and toMap puts an empty
     * list instead of null.
     */
    public List<ShoppingGetAllAddressGoodsListElementI> getGoodsList() {
        if( this.goodsList == null ){
            this.goodsList = new ArrayList<ShoppingGetAllAddressGoodsListElementI>();
        }
        return goodsList;
    }

    public void setGoodsList(List<ShoppingGetAllAddressGoodsListElementI> goodsList) {
        this.goodsList = goodsList;
    }


    /**
     * 获取bean对象的toString字符串
     *
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShoppingGetAllAddressInputData{");
        sb.append("scope=").append(scope).append(", ");
        sb.append("orderType=").append(orderType).append(", ");
        sb.append("regionTempletID=").append(regionTempletID).append(", ");
        sb.append("substationID=").append(substationID).append(", ");
        sb.append("pageSize=").append(pageSize).append(", ");
        sb.append("pageNumber=").append(pageNumber).append(", ");
        sb.append("goodsList=").append(goodsList).append(", ");
        // localData is printed here even though none of the JSON or map conversions read or write
        // it.
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 根据JSON格式的字符串生成对象
     *
     * @param json JSON格式的字符串
     * @throws JSONException
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, and any parser failure is rewrapped as
        // a JSONException carrying the parser's message, so callers only need to handle
        // JSONException.
        if( json == null ){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if( json.length() == 0 ){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }

    /**
     * 根据JSONObject对象生成对象
     *
     * @param jsonObject JSONObject对象
     * @throws JSONException
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Fields are assigned one at a time in the order below, so if a later check throws, the
        // values already read stay in this object; the call is not all-or-nothing.
        if( jsonObject == null ){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        if( !jsonObject.has("scope") ){
            throw new JSONException("传入的JSON中没有scope字段！");
        }
        // A JSON null, or the text "null" (the value of JSONObject.NULL.toString()), throws inside
        // this try, and the catch below rewrites it, so the caller sees the type-error message
        // rather than the empty-value one. The same holds for orderType, substationID and
        // goodsList.
        try{
            Object obj = jsonObject.get("scope");
            if( obj == null || JSONObject.NULL.toString().equals(obj.toString()) ){
                throw new JSONException("传入的JSON中scope字段为空！");
            }
            this.scope = jsonObject.getString("scope");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
        }
        if( this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString()) ){
            throw new JSONException("传入的JSON中scope字段为空！");
        }
        if( !jsonObject.has("orderType") ){
            throw new JSONException("传入的JSON中没有orderType字段！");
        }
        try{
            Object obj = jsonObject.get("orderType");
            if( obj == null || JSONObject.NULL.toString().equals(obj.toString()) ){
                throw new JSONException("传入的JSON中orderType字段为空！");
            }
            this.orderType = jsonObject.getString("orderType");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中orderType字段类型错误：需要String类型！");
        }
        if( this.orderType == null || JSONObject.NULL.toString().equals(this.orderType.toString()) ){
            throw new JSONException("传入的JSON中orderType字段为空！");
        }
        // Optional value: an absent key leaves the current field untouched, and a JSON null skips
        // the assignment, so a value set earlier survives. The null check after the try only
        // re-sets a field that is already null, because Long.toString never yields "null".
        if( jsonObject.has("regionTempletID") ){
            try{
                Object obj = jsonObject.get("regionTempletID");
                if( obj != null && !JSONObject.NULL.toString().equals(obj.toString()) ){
                    this.regionTempletID = jsonObject.getLong("regionTempletID");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中regionTempletID字段类型错误：需要long类型！");
            }
            if( this.regionTempletID == null || JSONObject.NULL.toString().equals(this.regionTempletID.toString()) ){
                this.regionTempletID = null;
            }
        }
        // Required like scope. For example, {"substationID":null} ends in the long type-error
        // message, and a missing key ends in the missing-field message.
        if( !jsonObject.has("substationID") ){
            throw new JSONException("传入的JSON中没有substationID字段！");
        }
        try{
            Object obj = jsonObject.get("substationID");
            if( obj == null || JSONObject.NULL.toString().equals(obj.toString()) ){
                throw new JSONException("传入的JSON中substationID字段为空！");
            }
            this.substationID = jsonObject.getLong("substationID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
        }
        if( this.substationID == null || JSONObject.NULL.toString().equals(this.substationID.toString()) ){
            throw new JSONException("传入的JSON中substationID字段为空！");
        }
        // pageSize and pageNumber follow the same optional rule as regionTempletID: absent or JSON
        // null keeps whatever value the field already had.
        if( jsonObject.has("pageSize") ){
            try{
                Object obj = jsonObject.get("pageSize");
                if( obj != null && !JSONObject.NULL.toString().equals(obj.toString()) ){
                    this.pageSize = jsonObject.getInt("pageSize");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中pageSize字段类型错误：需要int类型！");
            }
            if( this.pageSize == null || JSONObject.NULL.toString().equals(this.pageSize.toString()) ){
                this.pageSize = null;
            }
        }
        if( jsonObject.has("pageNumber") ){
            try{
                Object obj = jsonObject.get("pageNumber");
                if( obj != null && !JSONObject.NULL.toString().equals(obj.toString()) ){
                    this.pageNumber = jsonObject.getInt("pageNumber");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中pageNumber字段类型错误：需要int类型！");
            }
            if( this.pageNumber == null || JSONObject.NULL.toString().equals(this.pageNumber.toString()) ){
                this.pageNumber = null;
            }
        }
        // goodsList must be present and must be an array; an empty array is accepted and gives an
        // empty list.
        if( !jsonObject.has("goodsList") ){
            throw new JSONException("传入的JSON中没有goodsList字段！");
        }
        JSONArray goodsListJsonArray = null;
        try{
            Object obj = jsonObject.get("goodsList");
            if( obj == null || JSONObject.NULL.toString().equals(obj.toString()) ){
                throw new JSONException("传入的JSON中goodsList字段为空！");
            }
            goodsListJsonArray = jsonObject.getJSONArray("goodsList");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中goodsList字段类型错误：需要JSON数组类型！");
        }
        if( goodsListJsonArray == null || JSONObject.NULL.toString().equals(goodsListJsonArray.toString()) ){
            throw new JSONException("传入的JSON中的goodsList字段为空！");
        }
        // The list is replaced only after the array has been obtained, so any failure before this
        // point keeps the old list. getJSONObject throws for an entry that is not an object, and
        // that exception is not rewritten here. Each entry is parsed by the element's own
        // fromJsonObject, so an element that throws leaves this.goodsList holding only the
        // elements parsed before it.
        this.goodsList = new ArrayList<ShoppingGetAllAddressGoodsListElementI>();
        for( int i = 0; i < goodsListJsonArray.length(); i++ ){
            JSONObject element = goodsListJsonArray.getJSONObject(i);
            ShoppingGetAllAddressGoodsListElementI goodsListElementI = new ShoppingGetAllAddressGoodsListElementI();
            goodsListElementI.fromJsonObject(element);
            this.goodsList.add(goodsListElementI);
        }

    }

    /**
     * 根据map对象生成对象（map对象key为字段名，value为对应的值）
     * <p/>
     * 如果传入的map对象有错误，返回具体的错误信息
     *
     * @param map 存储有字段名和值的map对象
     * @return 如果正常完成map对象生成对象，返回"" ；如果传入的map对象有错误，返回具体的错误信息
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // Returns the empty string when every value was accepted, and otherwise one message per
        // problem, each ending in CRLF. Unlike fromJsonObject, every key is checked and the method
        // never stops at the first problem.
        StringBuffer logResult = new StringBuffer("");
        if( map == null ){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // A missing or wrongly typed value is reported but leaves the existing field unchanged.
        // Note that scope and orderType are read from the map as String values.
        if( map.get("scope") == null ){
            logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        }else if( !(map.get("scope") instanceof String) ){
            logResult.append("传入的map对象中scope字段类型非预期！预期 — "+String.valueOf(String.class)+"；传入 — "+String.valueOf(map.get("scope").getClass())).append("\r\n");
        }else{
            this.scope = (String)map.get("scope");
        }
        if( map.get("orderType") == null ){
            logResult.append("传入的map对象中orderType字段为NULL！").append("\r\n");
        }else if( !(map.get("orderType") instanceof String) ){
            logResult.append("传入的map对象中orderType字段类型非预期！预期 — "+String.valueOf(String.class)+"；传入 — "+String.valueOf(map.get("orderType").getClass())).append("\r\n");
        }else{
            this.orderType = (String)map.get("orderType");
        }
        // Types are matched exactly with instanceof. For example, an Integer 5 put under
        // regionTempletID or substationID is reported and not widened to Long, and a Long under
        // pageSize or pageNumber is reported the same way.
        if( map.get("regionTempletID") == null ){
            logResult.append("传入的map对象中regionTempletID字段为NULL！").append("\r\n");
        }else if( !(map.get("regionTempletID") instanceof Long) ){
            logResult.append("传入的map对象中regionTempletID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("regionTempletID").getClass())).append("\r\n");
        }else{
            this.regionTempletID = (Long)map.get("regionTempletID");
        }
        if( map.get("substationID") == null ){
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        }else if( !(map.get("substationID") instanceof Long) ){
            logResult.append("传入的map对象中substationID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("substationID").getClass())).append("\r\n");
        }else{
            this.substationID = (Long)map.get("substationID");
        }
        if( map.get("pageSize") == null ){
            logResult.append("传入的map对象中pageSize字段为NULL！").append("\r\n");
        }else if( !(map.get("pageSize") instanceof Integer) ){
            logResult.append("传入的map对象中pageSize字段类型非预期！预期 — "+String.valueOf(Integer.class)+"；传入 — "+String.valueOf(map.get("pageSize").getClass())).append("\r\n");
        }else{
            this.pageSize = (Integer)map.get("pageSize");
        }
        if( map.get("pageNumber") == null ){
            logResult.append("传入的map对象中pageNumber字段为NULL！").append("\r\n");
        }else if( !(map.get("pageNumber") instanceof Integer) ){
            logResult.append("传入的map对象中pageNumber字段类型非预期！预期 — "+String.valueOf(Integer.class)+"；传入 — "+String.valueOf(map.get("pageNumber").getClass())).append("\r\n");
        }else{
            this.pageNumber = (Integer)map.get("pageNumber");
        }

        // goodsList must be a java.util.ArrayList; other List types such as LinkedList are
        // reported as unexpected and leave the current list in place.
        List<HashMap<String,Object>> goodsListMapArray = null;
        if( map.get("goodsList") == null ){
            logResult.append("传入的map对象中goodsList字段为NULL！").append("\r\n");
        }else if( !(map.get("goodsList") instanceof ArrayList) ){
            logResult.append("传入的map对象中goodsList字段类型非预期！预期 — "+String.valueOf(ArrayList.class)+"；传入 — "+String.valueOf(map.get("goodsList").getClass())).append("\r\n");
        }else{
            goodsListMapArray = (ArrayList)map.get("goodsList");
        }
        if( goodsListMapArray != null ){
            // The list is rebuilt only when a usable ArrayList was given. Whatever each element's
            // fromMap returns is not added to this method's result, so only this object's own keys
            // are reported.
            this.goodsList = new ArrayList<ShoppingGetAllAddressGoodsListElementI>();
            for( int i = 0; i < goodsListMapArray.size(); i++ ){
                // Entries are taken as HashMap through an unchecked cast, so an entry of another
                // type fails here with ClassCastException instead of being reported in the
                // returned text.
                HashMap<String, Object> element = goodsListMapArray.get(i);
                ShoppingGetAllAddressGoodsListElementI goodsListElementI = new ShoppingGetAllAddressGoodsListElementI();
                goodsListElementI.fromMap(element);
                this.goodsList.add(goodsListElementI);
            }
        }

        return logResult.toString();
    }

    /**
     * 生成JSONObject对象
     *
     * @return JSONObject对象
     * @throws JSONException
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Builds the text with toJson and parses it back, so this call has the same side effect on
        // scope and orderType as toJson. A parse failure is wrapped in a JSONException.
        String json = this.toJson();
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
            return jsonObject;
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
    }

    /**
     * 将对象生成JSON格式的字符串
     *
     * @return JSON格式的字符串
     * @throws JSONException
     */
    @Override
    public String toJson() throws JSONException {
        // Every field is written with a leading comma. Because scope is written in both branches,
        // the text always starts as "{,", and that start is cut back to "{" before returning.
        StringBuilder json = new StringBuilder("{");
        if( this.scope != null ){
            boolean hasQuote = false;
            // Double quotes are replaced by spaces and the result is written back into the field,
            // so calling toJson changes this object; trim runs only when a quote was found.
            // Example: scope "\"all\"" becomes " all " and then "all", while "a\"b" becomes "a b".
            // No other character is rewritten.
            while( this.scope.indexOf("\"") >= 0 ){
                this.scope = this.scope.replace("\"", " ");
                hasQuote = true;
            }
            if( hasQuote ){
                this.scope = this.scope.trim();
            }
            json.append(",").append("\"scope\":").append( "\"" + this.scope + "\"" );
        }else{
            json.append(",").append("\"scope\":").append( "null" );
        }
        if( this.orderType != null ){
            boolean hasQuote = false;
            while( this.orderType.indexOf("\"") >= 0 ){
                this.orderType = this.orderType.replace("\"", " ");
                hasQuote = true;
            }
            if( hasQuote ){
                this.orderType = this.orderType.trim();
            }
            json.append(",").append("\"orderType\":").append( "\"" + this.orderType + "\"" );
        }else{
            json.append(",").append("\"orderType\":").append( "null" );
        }
        // Numbers are written with toString and without quotes, and a null field as the literal
        // null. An object whose substationID is unset therefore produces text that fromJsonObject
        // rejects.
        if( this.regionTempletID != null ){
            json.append(",").append("\"regionTempletID\":").append( this.regionTempletID.toString() );
        }else{
            json.append(",").append("\"regionTempletID\":").append( "null" );
        }
        if( this.substationID != null ){
            json.append(",").append("\"substationID\":").append( this.substationID.toString() );
        }else{
            json.append(",").append("\"substationID\":").append( "null" );
        }
        if( this.pageSize != null ){
            json.append(",").append("\"pageSize\":").append( this.pageSize.toString() );
        }else{
            json.append(",").append("\"pageSize\":").append( "null" );
        }
        if( this.pageNumber != null ){
            json.append(",").append("\"pageNumber\":").append( this.pageNumber.toString() );
        }else{
            json.append(",").append("\"pageNumber\":").append( "null" );
        }
        if( this.goodsList != null ){
            // Each element's toJson output is inserted as it is, separated by commas, so an empty
            // list gives [] and a two-element list gives [e0,e1].
            json.append(",").append("\"goodsList\":").append("[");
            for( int i = 0; i < this.goodsList.size(); i++ ){
                String element = this.goodsList.get(i).toJson();
                if( i == 0 ){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }else{
            json.append(",").append("\"goodsList\":").append( "null" );
        }
        json.append("}");
        String result = json.toString();
        if( result.startsWith("{,") ){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 将对象生成Map（key为字段名，value为对应的值）
     *
     * @return key为字段名，value为对应的值的Map
     */
    @Override
    public Map<String, Object> toMap() {
        // All seven keys are always present, with null values where a field is unset. goodsList
        // becomes a new list built from the elements' own maps, while the other values are the
        // field objects themselves.
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("scope", this.scope);
        map.put("orderType", this.orderType);
        map.put("regionTempletID", this.regionTempletID);
        map.put("substationID", this.substationID);
        map.put("pageSize", this.pageSize);
        map.put("pageNumber", this.pageNumber);
        if( this.goodsList != null ){
            List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
            for( int i = 0; i < this.goodsList.size(); i++ ){
                Map<String,Object> element = this.goodsList.get(i).toMap();
                list.add(element);
            }
            map.put("goodsList", list);
        }else{
            map.put("goodsList", null);
        }
        return map;
    }
    @Override
    public void fromRequestParams( Map<String,Object> reqMap ) throws RequestParamException {
        // Key-value request input is never accepted: every call throws, whatever the map holds.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new instance with every field at its default and an empty localData. Nothing
        // is copied from this object, and CloneNotSupportedException is never thrown here.
        return new ShoppingGetAllAddressInputData();
    }

    /**
     * 拆分reqParam
     *
     * @param requestParam 待拆分的参数
     * @param delim 拆分的标识
     * @return 生成Map对象
     */
    private Map<String,Object> parseRequestParam(String requestParam, String delim) {
        // Returns null when either argument is null. Every occurrence of delim is first turned
        // into "^", so a "^" already in the input also splits pieces, and StringTokenizer drops
        // the empty pieces between repeated separators.
        Map<String,Object> reqMap = null;
        if( requestParam != null && delim != null ){
            String requestParamTemp = requestParam;
            while( requestParamTemp.indexOf(delim) >= 0 ){
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            String[][] tokens = null;
            java.util.StringTokenizer st = new java.util.StringTokenizer(requestParamTemp, "^" );
            tokens = new String[st.countTokens()][2];
            int i = 0;
            while( st.hasMoreElements() ){
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                // Each piece is split on "=" and only the first two tokens are kept: "a=b=c" gives
                // key a with value b, and a piece without "=" gives a null value.
                java.util.StringTokenizer st0 = new java.util.StringTokenizer(t, "=");
                int j = 0;
                while( st0.hasMoreElements() ){
                    if( j < tokens0.length ){
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }
            reqMap = new HashMap<String,Object>();
            for( int k = 0; k < tokens.length; k++ ){
                String tokens0[] = tokens[k];
                // Repeated keys collect their values into an ArrayList<String> in input order.
                // Example with delim "&": "a=1&b=2&a=3" gives {a=[1, 3], b=2}. A key whose first
                // value was null is simply overwritten by the next value.
                if( reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null ){
                    Object value = reqMap.get(tokens0[0]);
                    if( value instanceof ArrayList ){
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }else if( value instanceof String ) {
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
     * Extra per-object data kept only in memory: toJson, toMap, fromJson and fromMap never read or
     * write it, while toString prints it. setLocalData accepts any map, including null.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
