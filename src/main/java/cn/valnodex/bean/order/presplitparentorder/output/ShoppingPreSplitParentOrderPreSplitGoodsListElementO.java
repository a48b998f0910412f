/*
 * Holds one goods-list entry: three Long values (wareHouseID, dcID, warmZone) and a list of nested
 * pre-split elements, and converts it to and from JSON text, JSONObject and Map forms. fromJson
 * checks and parses the text, then hands off to fromJsonObject, which requires every field to be
 * present and non-null and passes each array item to the nested element's own fromJsonObject.
 * fromMap is lenient: it reports problems as lines in a returned string instead of throwing.
 * toJson builds the text by hand, toJsonObject re-parses that text, and toMap mirrors the fields
 * into a map with nested element maps. localData is left out of every conversion and clone but is
 * printed by toString.
 */
package cn.valnodex.bean.order.presplitparentorder.output;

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
 * Implements both the input and output bean interfaces, so one class both reads this shape
 * (fromJson, fromMap) and writes it (toJson, toMap); KV request parameters are rejected outright.
 */
public final class ShoppingPreSplitParentOrderPreSplitGoodsListElementO
        implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    // BEGIN 成员变量.


    /**
     * 仓库ID
     */
    private Long wareHouseID = null;

    /**
     * Like wareHouseID and warmZone, this is required and must be a non-null long in
     * fromJsonObject, but fromMap only logs it when it is absent or mistyped and leaves the old
     * value in place.
     */
    private Long dcID = null;

    private Long warmZone = null;

    /**
     * Stays null until getPreSplit or a parse creates it; toJson writes "preSplit":null while it
     * is null but [] once it is an empty list.
     */
    private List<ShoppingPreSplitParentOrderPreSplitElementO> preSplit = null;

    // END 成员变量.


    // BEGIN 特殊成员变量，不参与对象fromXXX、toXXX、clone等方法, 仅做数据存放使用!

    /** 数据存放，仅仅用于数据传递.
     * */
    private Map<String, Object> localData = new HashMap<String, Object>();

    // END 特殊成员变量，不参与对象fromXXX、toXXX、clone等方法, 仅做数据存放使用!


    // BEGIN 方法.


    public Long getWareHouseID() {
        return wareHouseID;
    }

    public void setWareHouseID(Long wareHouseID) {
        this.wareHouseID = wareHouseID;
    }

    public Long getDcID() {
        return dcID;
    }

    public void setDcID(Long dcID) {
        this.dcID = dcID;
    }

    public Long getWarmZone() {
        return warmZone;
    }

    public void setWarmZone(Long warmZone) {
        this.warmZone = warmZone;
    }

    public List<ShoppingPreSplitParentOrderPreSplitElementO> getPreSplit() {
        // Creates the list on first access so callers can add elements without a null check; after
        // this call toJson emits [] instead of null.
        if(preSplit == null) {
            preSplit = new ArrayList<ShoppingPreSplitParentOrderPreSplitElementO>();
        }
        return preSplit;
    }

    public void setPreSplit(List<ShoppingPreSplitParentOrderPreSplitElementO> preSplit) {
        this.preSplit = preSplit;
    }

    /** toString方法，便于日志打印及问题定位.
     * 只打印当前对象的自身数据，不包含从父类继承的数据。
     * 所有基本类型字段打印前加："字段名=字段值, "——逗号空格结束。
     * 所有复合类型字段：
     * (1)字段类型实现了toString方法：打印前加：”字段名=“——逗号空格结束，内部字段值以字段调用toString方法为准;
     * (2)字段类型未实现toString方法：打印前加: "字段名="——逗号空格结束，内部字段值以["字段类型全名@hashCode值"]为准。
     *
     *  @return 字符串
     * */
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShoppingPreSplitParentOrderPreSplitGoodsListElementO{");
        sb.append("wareHouseID=").append(wareHouseID).append(", ");
        sb.append("dcID=").append(dcID).append(", ");
        sb.append("warmZone=").append(warmZone).append(", ");
        // Elements are printed through the List's own toString, so their output depends on each
        // nested element's toString.
        sb.append("preSplit=").append(preSplit).append(", ");

        // localData is printed even though no conversion method reads or writes it.
        sb.append("localData=").append(localData);

        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected with distinct messages before any parsing is tried.
        if(json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try {
            // Any parse failure is rethrown as JSONException; only the original message is kept in
            // the text, not the cause.
            jsonObject = new JSONObject(json);
        }catch(Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        fromJsonObject(jsonObject);
        return;
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if(jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // wareHouseID 仓库ID
        if(jsonObject.has("wareHouseID") == false) {
            throw new JSONException("传入的JSON中没有wareHouseID字段！");
        }
        // A JSON null raises an exception inside this try, so the catch below replaces it and the
        // caller sees the type-error message rather than the empty-field one.
        try {
            Object temp = jsonObject.get("wareHouseID");
            if(temp == null || JSONObject.NULL.toString().equals(temp.toString())){
                throw new JSONException("传入的JSON中wareHouseID字段为空！");
            }
            // Fields are assigned one by one as each passes its checks, so a failure at a later
            // field leaves the earlier fields already updated on this object.
            this.wareHouseID = jsonObject.getLong("wareHouseID");
        } catch(JSONException je) {
            throw new JSONException("传入的JSON中wareHouseID字段类型错误：需要long类型！");
        }
        if(this.wareHouseID == null || JSONObject.NULL.toString().equals(this.wareHouseID.toString())){
            throw new JSONException("传入的JSON中wareHouseID字段为空！");
        }
        // END wareHouseID

        // dcID
        if(jsonObject.has("dcID") == false) {
            throw new JSONException("传入的JSON中没有dcID字段！");
        }
        try {
            Object temp = jsonObject.get("dcID");
            if(temp == null || JSONObject.NULL.toString().equals(temp.toString())){
                throw new JSONException("传入的JSON中dcID字段为空！");
            }
            this.dcID = jsonObject.getLong("dcID");
        } catch(JSONException je) {
            throw new JSONException("传入的JSON中dcID字段类型错误：需要long类型！");
        }
        if(this.dcID == null || JSONObject.NULL.toString().equals(this.dcID.toString())){
            throw new JSONException("传入的JSON中dcID字段为空！");
        }
        // END dcID

        // warmZone
        if(jsonObject.has("warmZone") == false) {
            throw new JSONException("传入的JSON中没有warmZone字段！");
        }
        try {
            Object temp = jsonObject.get("warmZone");
            if(temp == null || JSONObject.NULL.toString().equals(temp.toString())){
                throw new JSONException("传入的JSON中warmZone字段为空！");
            }
            this.warmZone = jsonObject.getLong("warmZone");
        } catch(JSONException je) {
            throw new JSONException("传入的JSON中warmZone字段类型错误：需要long类型！");
        }
        if(this.warmZone == null || JSONObject.NULL.toString().equals(this.warmZone.toString())){
            throw new JSONException("传入的JSON中warmZone字段为空！");
        }
        // END warmZone

        // preSplit
        if(jsonObject.has("preSplit") == false) {
            throw new JSONException("传入的JSON中没有preSplit字段！");
        }
        JSONArray preSplitJsonArray = null;
        try {
            Object temp = jsonObject.get("preSplit");
            if(temp == null || JSONObject.NULL.toString().equals(temp.toString())){
                throw new JSONException("传入的JSON中preSplit字段为空！");
            }
            // getJSONArray throws when the value is an object, number or string, and that is
            // reported as the array-type error below.
            preSplitJsonArray = jsonObject.getJSONArray("preSplit");
        } catch(JSONException je) {
            throw new JSONException("传入的JSON中preSplit字段类型错误：需要JSON数组类型！");
        }
        if(preSplitJsonArray == null || JSONObject.NULL.toString().equals(preSplitJsonArray.toString())) {
            throw new JSONException("传入的JSON中的preSplit字段为空！");
        }

        // Assigned before the loop, so the previous list is discarded even if an element then
        // fails; in that case the list keeps the elements parsed before the failure.
        this.preSplit = new ArrayList<ShoppingPreSplitParentOrderPreSplitElementO>();
        JSONObject element = null;
        ShoppingPreSplitParentOrderPreSplitElementO preSplitElementO = null;
        for(int i = 0; i < preSplitJsonArray.length(); i++) {
            // getJSONObject throws if an item is not an object, and a nested element's own
            // JSONException propagates unchanged; an empty array yields an empty list.
            element = preSplitJsonArray.getJSONObject(i);
            preSplitElementO = new ShoppingPreSplitParentOrderPreSplitElementO();
            preSplitElementO.fromJsonObject(element);
            preSplit.add(preSplitElementO);
        }
        // END preSplit

        return;
    }

    @Override
    public String fromMap(Map<String, Object> map){

        // Each problem adds one CRLF-terminated line, so an empty result means every top-level
        // field was accepted.
        StringBuffer logResult = new StringBuffer("");

        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // 仓库ID
        if(map.get("wareHouseID") == null){
            logResult.append("传入的map对象中wareHouseID字段为NULL！").append("\r\n");
        }else if(!(map.get("wareHouseID") instanceof java.lang.Long)) {
            logResult.append("传入的map对象中wareHouseID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("wareHouseID").getClass()).append("\r\n");
        }else {
            this.wareHouseID = (java.lang.Long)map.get("wareHouseID");
        }
        // dcID
        if(map.get("dcID") == null){
            logResult.append("传入的map对象中dcID字段为NULL！").append("\r\n");
        }else if(!(map.get("dcID") instanceof java.lang.Long)) {
            logResult.append("传入的map对象中dcID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("dcID").getClass()).append("\r\n");
        }else {
            this.dcID = (java.lang.Long)map.get("dcID");
        }
        // warmZone
        if(map.get("warmZone") == null){
            logResult.append("传入的map对象中warmZone字段为NULL！").append("\r\n");
        }else if(!(map.get("warmZone") instanceof java.lang.Long)) {
            logResult.append("传入的map对象中warmZone字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("warmZone").getClass()).append("\r\n");
        }else {
            this.warmZone = (java.lang.Long)map.get("warmZone");
        }

        List<HashMap<String, Object>> preSplitMapArray = null;
        // preSplit
        if(map.get("preSplit") == null){
            logResult.append("传入的map对象中preSplit字段为NULL！").append("\r\n");
        }else if(map.get("preSplit") instanceof ArrayList) {
            preSplitMapArray = (ArrayList<HashMap<String, Object>>)map.get("preSplit");
        }else {
            logResult.append("传入的map对象中preSplit字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("preSplit").getClass()).append("\r\n");
        }
        if(preSplitMapArray != null) {
            // The list is replaced only when a usable ArrayList was supplied, so a bad or missing
            // preSplit leaves the old list untouched.
            this.preSplit = new ArrayList<ShoppingPreSplitParentOrderPreSplitElementO>();
            HashMap<String, Object> element = null;
            ShoppingPreSplitParentOrderPreSplitElementO preSplitElementO = null;
            for(int i = 0; i < preSplitMapArray.size(); i++) {
                element = preSplitMapArray.get(i);
                preSplitElementO = new ShoppingPreSplitParentOrderPreSplitElementO();
                preSplitElementO.fromMap(element);
                preSplit.add(preSplitElementO);
            }
        }

        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException{
        JSONObject jsonObject = null;
        // Builds the object by round-tripping through toJson, so the text that each nested element
        // produces must itself parse.
        String json = toJson();
        try {
            jsonObject = new JSONObject(json);
        }catch(Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");

        // Every field is written with a leading comma, and the stray "{," is trimmed at the end.
        // For example, IDs 1, 2, 3 and an empty list give
        // {"wareHouseID":1,"dcID":2,"warmZone":3,"preSplit":[]}. Null fields are written as JSON
        // null, which fromJsonObject would reject.
        if(this.wareHouseID != null){
            json.append(",").append("\"wareHouseID\":").append(this.wareHouseID.toString());
        }else {
            json.append(",").append("\"wareHouseID\":").append("null");
        }
        if(this.dcID != null){
            json.append(",").append("\"dcID\":").append(this.dcID.toString());
        }else {
            json.append(",").append("\"dcID\":").append("null");
        }
        if(this.warmZone != null){
            json.append(",").append("\"warmZone\":").append(this.warmZone.toString());
        }else {
            json.append(",").append("\"warmZone\":").append("null");
        }
        if(this.preSplit != null){
            json.append(",").append("\"preSplit\":[");
            String element = null;
            for(int i = 0; i < preSplit.size(); i++){
                element = preSplit.get(i).toJson();
                // Elements are comma-joined without a leading comma, so this array needs no
                // trimming, unlike the outer object.
                if(i == 0) {
                    json.append(element);
                }else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }else {
            json.append(",").append("\"preSplit\":").append("null");
        }
        json.append("}");

        String result = json.toString();
        // The first field is always written with a comma, so this trim applies to every result.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();

        // Null fields are still put as keys with null values, so the map always has all four keys.
        map.put("wareHouseID", this.wareHouseID);
        map.put("dcID", this.dcID);
        map.put("warmZone", this.warmZone);
        if(this.preSplit != null){
            // An ArrayList is used, which passes the instanceof ArrayList check in fromMap when a
            // map from toMap is read back.
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element = null;
            for(int i = 0; i < preSplit.size(); i++){
                element = preSplit.get(i).toMap();
                list.add(element);
            }
            map.put("preSplit", list);
        }else {
            map.put("preSplit", null);
        }

        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {

        // Every call fails, whatever the map holds.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {

        // Returns a new empty instance: none of the fields, preSplit elements or localData are
        // copied, and super.clone is not called.
        return new ShoppingPreSplitParentOrderPreSplitGoodsListElementO();
    }

    /** 解析请求参数至Map对象. 每个参数键值单元以equalStr分隔，键与值以"="分隔.
     *
     *  @param requestParam 请求参数.
     *  @param equalStr 键值单元分隔字符串.
     *  @return 键值对Map对象.
     * */
    private Map<String, Object> parseRequestParam(String requestParam, String equalStr){

        // Splits a string like "a=1&b=2&a=3" (with equalStr "&") into {a=[1, 3], b=2}. Each
        // separator is first turned into "^", so a literal "^" in the input also splits units.
        // Null input or a null separator returns null.
        if(requestParam != null && equalStr != null) {

            String requestParamTemp = requestParam;
            while(requestParamTemp.indexOf(equalStr) >= 0) {
                requestParamTemp = requestParamTemp.replace(equalStr, "^");
            }

            // StringTokenizer skips empty tokens, so "a=1&&b=2" counts as two units, and this
            // count sizes the array filled below.
            String[][] tokens = new String[new StringTokenizer(requestParamTemp , "^").countTokens()][2];
            StringTokenizer stAmpersand = new StringTokenizer(requestParamTemp, "^");
            int tokenIndex = 0;
            while (stAmpersand.hasMoreElements()) {
                String tokenEqual = stAmpersand.nextToken();
                String[] kvs = new String[2];

                StringTokenizer stEqual = new StringTokenizer(tokenEqual, "=");
                int kvsIndex = 0;
                while (stEqual.hasMoreElements()) {
                    // Only the first two "=" pieces are kept: "k=v=w" gives key k and value v. A
                    // unit with no value, such as "k" or "k=", leaves the value null.
                    if(kvsIndex < kvs.length){
                        kvs[kvsIndex] = stEqual.nextToken();
                    }
                    kvsIndex ++;
                    continue;
                }
                tokens[tokenIndex] = kvs;
                tokenIndex ++;
            }

            Map<String, Object> reqMap = new HashMap<String, Object>();
            String[] tempKV = null;
            for (int i = 0; i < tokens.length; i++) {
                tempKV = tokens[i];
                // A key seen before with a null value is overwritten rather than turned into a
                // list.
                if(!reqMap.containsKey(tempKV[0]) || reqMap.get(tempKV[0]) == null){
                    reqMap.put(tempKV[0], tempKV[1]);
                }else {
                    Object temp = reqMap.get(tempKV[0]);
                    if(temp instanceof ArrayList){
                        ArrayList<String> tempArray = (ArrayList<String>)temp;
                        tempArray.add(tempKV[1]);
                        reqMap.put(tempKV[0], tempArray);
                    }else if (temp instanceof String){
                        ArrayList<String> tempArray = new ArrayList<String>();
                        tempArray.add(String.valueOf(temp));
                        tempArray.add(tempKV[1]);
                        reqMap.put(tempKV[0], tempArray);
                    }
                }
            }
            return reqMap;

        }else {

            return null;
        }
    }

    // END 方法.
    public Map<String, Object> getLocalData() {
        // Returns the live map, not a copy, so callers share and can change this object's local
        // data.
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        // Replaces the map outright, and null is accepted; toString then prints localData=null.
        this.localData = localData;
    }
}
