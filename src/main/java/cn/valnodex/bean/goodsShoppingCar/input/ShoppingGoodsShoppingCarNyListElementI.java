/*
 * Holds one cart entry with a promotion ID, a checked flag, a list of SKU-ID child entries, a
 * subtotal and shipping text, and converts it to and from JSON text, org.json objects and plain
 * maps. Readers fill the fields key by key and pass each child list element to
 * ShoppingGoodsShoppingCarNyListSkuIdListElementI's own fromJsonObject or fromMap. Writers call
 * the children's toJson or toMap in list order. fromJson parses text and then calls
 * fromJsonObject, and toJsonObject builds text with toJson and parses it again, so each pair
 * shares one field-by-field path. localData appears only in toString and its own accessors; no
 * conversion reads or writes it, and key-value request parameters are refused.
 */
package cn.valnodex.bean.goodsShoppingCar.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Instances start with every field null except localData, which starts as an empty HashMap; the
 * class implements both the input and output bean contracts, so one type serves both reading and
 * writing conversions.
 */
public final class ShoppingGoodsShoppingCarNyListElementI implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;
    
    // ===================================================================================
    //                                                                         Field
    //                                                                         =============
    /**促销ID**/
    private Long promotionID = null;
    /**选中状态**/
    private Long checked = null;
    /**套装SKUID列表**/
    private List<ShoppingGoodsShoppingCarNyListSkuIdListElementI> nyListSkuIdList = null;
    /**小计价格**/
    private java.math.BigDecimal amount = null;
    /**运费信息**/
    private String shippingBase = null;
    /**本地数据**/
    private Map<String, Object> localData = new HashMap<String, Object>();
    
    // ===================================================================================
    //                                                                         Setter Getter
    //                                                                         =============    
    /**促销ID**/
    public Long getPromotionID() {
        return promotionID;
    }
    /**促销ID**/
    public void setPromotionID(Long promotionID) {
        this.promotionID = promotionID;
    }
    /**选中状态**/
    public Long getChecked() {
        return checked;
    }
    /**选中状态**/
    public void setChecked(Long checked) {
        this.checked = checked;
    }
    /**套装SKUID列表**/
    public List<ShoppingGoodsShoppingCarNyListSkuIdListElementI> getNyListSkuIdList() {
        // Creates and stores an empty list on first call, so once this getter has run, toJson
        // writes "nyListSkuIdList":[] and toMap puts an empty list instead of null; the returned
        // list is the field itself, so adding to it changes this object.
        if (nyListSkuIdList == null) {
            nyListSkuIdList = new ArrayList<ShoppingGoodsShoppingCarNyListSkuIdListElementI>();
        }
        return nyListSkuIdList;
    }
    /**套装SKUID列表**/
    public void setNyListSkuIdList(List<ShoppingGoodsShoppingCarNyListSkuIdListElementI> nyListSkuIdList) {
        // Stores the reference as given; passing null brings back the state where toJson writes
        // null and the next getter call creates a fresh list.
        this.nyListSkuIdList = nyListSkuIdList;
    }
    /**小计价格**/
    public java.math.BigDecimal getAmount() {
        return amount;
    }
    /**小计价格**/
    public void setAmount(java.math.BigDecimal amount) {
        this.amount = amount;
    }
    /**运费信息**/
    public String getShippingBase() {
        return shippingBase;
    }
    /**运费信息**/
    public void setShippingBase(String shippingBase) {
        this.shippingBase = shippingBase;
    }
    
    @Override
    public String toString() {
        // Prints localData even though no JSON or map conversion includes it; child entries print
        // through their own toString.
        StringBuilder sb = new StringBuilder("ShoppingGoodsShoppingCarNyListElementI{");
        sb.append("promotionID=").append(promotionID).append(", ");
        sb.append("checked=").append(checked).append(", ");
        sb.append("nyListSkuIdList=").append(nyListSkuIdList).append(", ");
        sb.append("amount=").append(amount).append(", ");
        sb.append("shippingBase=").append(shippingBase).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }
    
    @Override
    public void fromJson(String json) throws org.json.JSONException {
        // Null and empty text are rejected before parsing, so the caller gets a specific message
        // instead of a parser error.
        if(json == null){
            throw new org.json.JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0){
            throw new org.json.JSONException("传入的JSON字符串为空字符串！");
        }
        org.json.JSONObject jsonObject = null;
        try {
            // Any parser failure, including text that is a JSON array rather than an object, is
            // rewrapped as a JSONException with the parser's message appended.
            jsonObject = new org.json.JSONObject(json);
        } catch (Exception e) {
            throw new org.json.JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }
    
    @Override
    public void fromJsonObject(org.json.JSONObject jsonObject) throws org.json.JSONException {
        if(jsonObject == null){
            throw new org.json.JSONException("传入的JSONObject对象为NULL！");
        }
        // promotionID
        if(jsonObject.has("promotionID")){
            // A missing key leaves the field unchanged. A JSON null, or any value whose text is
            // "null" such as the string "null", skips the assignment, so a field already set keeps
            // its old value; for example, an earlier promotionID of 5 survives
            // {"promotionID":null}.
            try {
                Object promotionIDObject = jsonObject.get("promotionID");
                if(promotionIDObject != null && !org.json.JSONObject.NULL.toString().equals(promotionIDObject.toString())){
                    promotionID = jsonObject.getLong("promotionID");
                }
            } catch (org.json.JSONException e) {
                // The library's own message is dropped and replaced by this fixed text naming the
                // field and the long type.
                throw new org.json.JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
            }
            if(promotionID == null || org.json.JSONObject.NULL.toString().equals(promotionID.toString())){
                promotionID = null;
            }
        }
        // checked
        if(jsonObject.has("checked")){
            try {
                Object checkedObject = jsonObject.get("checked");
                if(checkedObject != null && !org.json.JSONObject.NULL.toString().equals(checkedObject.toString())){
                    // Read with the same rules as promotionID; any long value is accepted as is,
                    // with no range check.
                    checked = jsonObject.getLong("checked");
                }
            } catch (org.json.JSONException e) {
                throw new org.json.JSONException("传入的JSON中checked字段类型错误：需要long类型！");
            }
            if(checked == null || org.json.JSONObject.NULL.toString().equals(checked.toString())){
                checked = null;
            }
        }
        // nyListSkuIdList
        if(jsonObject.has("nyListSkuIdList")){
            org.json.JSONArray nyListSkuIdListJsonArray = null;
            try {
                Object nyListSkuIdListObject = jsonObject.get("nyListSkuIdList");
                // Unlike the scalar fields, a JSON null here reaches the else branch below and
                // clears the list to null.
                if(nyListSkuIdListObject != null && !org.json.JSONObject.NULL.toString().equals(nyListSkuIdListObject.toString())){
                    nyListSkuIdListJsonArray = jsonObject.getJSONArray("nyListSkuIdList");
                }
            } catch (org.json.JSONException e) {
                throw new org.json.JSONException("传入的JSON中nyListSkuIdList字段类型错误：需要JSON数组类型！");
            }
            if(nyListSkuIdListJsonArray != null && !org.json.JSONObject.NULL.toString().equals(nyListSkuIdListJsonArray.toString())){
                // A new list replaces any earlier one, so entries from separate calls are never
                // merged; elements are added in array order.
                nyListSkuIdList = new ArrayList<ShoppingGoodsShoppingCarNyListSkuIdListElementI>();
                for (int i = 0; i < nyListSkuIdListJsonArray.length(); i++) {
                    // A non-object element makes getJSONObject throw the library's JSONException
                    // without rewrapping, and a child's fromJsonObject error also passes straight
                    // up; either way the field keeps only the elements parsed so far.
                    org.json.JSONObject element = nyListSkuIdListJsonArray.getJSONObject(i);
                    ShoppingGoodsShoppingCarNyListSkuIdListElementI nyListSkuIdListElementI = new ShoppingGoodsShoppingCarNyListSkuIdListElementI();
                    nyListSkuIdListElementI.fromJsonObject(element);
                    nyListSkuIdList.add(nyListSkuIdListElementI);
                }
            }else{
                nyListSkuIdList = null;
            }
        }
        // amount
        if(jsonObject.has("amount")){
            try {
                Object amountObject = jsonObject.get("amount");
                if(amountObject != null && !org.json.JSONObject.NULL.toString().equals(amountObject.toString())){
                    // The value goes through a double before BigDecimal, using the double's
                    // shortest decimal text. Example: 0.1 stays 0.1.
                    amount = BigDecimal.valueOf(jsonObject.getDouble("amount"));
                }
            } catch (org.json.JSONException e) {
                throw new org.json.JSONException("传入的JSON中amount字段类型错误：需要float或double类型！");
            }
            if(amount == null || org.json.JSONObject.NULL.toString().equals(amount.toString())){
                amount = null;
            }
        }
        // shippingBase
        if(jsonObject.has("shippingBase")){
            try {
                Object shippingBaseObject = jsonObject.get("shippingBase");
                if(shippingBaseObject != null && !org.json.JSONObject.NULL.toString().equals(shippingBaseObject.toString())){
                    // The text is stored exactly as read; double quotes are removed only later, by
                    // toJson.
                    shippingBase = jsonObject.getString("shippingBase");
                }
            } catch (org.json.JSONException e) {
                throw new org.json.JSONException("传入的JSON中shippingBase字段类型错误：需要String类型！");
            }
            if(shippingBase == null || org.json.JSONObject.NULL.toString().equals(shippingBase.toString())){
                shippingBase = null;
            }
        }
    }
    
    @Override
    public String fromMap(Map<String, Object> map) {
        // Never throws for a missing or mistyped value: each problem adds a CRLF-terminated line
        // to the returned log and leaves that field unchanged, so an empty result means none of
        // the four logged keys had a problem.
        StringBuffer logResult = new StringBuffer("");
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // promotionID
        if(map.get("promotionID") == null){
            logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
        }else if(!(map.get("promotionID") instanceof Long)){
            logResult.append("传入的map对象中promotionID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("promotionID").getClass()).append("\r\n");
        }else{
            promotionID = (Long) map.get("promotionID");
        }
        // checked
        if(map.get("checked") == null){
            logResult.append("传入的map对象中checked字段为NULL！").append("\r\n");
        }else if(!(map.get("checked") instanceof Long)){
            logResult.append("传入的map对象中checked字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("checked").getClass()).append("\r\n");
        }else{
            checked = (Long) map.get("checked");
        }
        // nyListSkuIdList
        List<HashMap<String, Object>> nyListSkuIdListMapArray = null;
        if(map.get("nyListSkuIdList") == null){
            logResult.append("传入的map对象中nyListSkuIdList字段为NULL！").append("\r\n");
        }else if(!(map.get("nyListSkuIdList") instanceof ArrayList)){
            logResult.append("传入的map对象中nyListSkuIdList字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("nyListSkuIdList").getClass()).append("\r\n");
        }else{
            // The elements are not checked here, and an element that is not a HashMap fails with
            // ClassCastException when it is read in the loop below.
            nyListSkuIdListMapArray = (ArrayList<HashMap<String,Object>>)map.get("nyListSkuIdList");
        }
        if(nyListSkuIdListMapArray != null){
            nyListSkuIdList = new ArrayList<ShoppingGoodsShoppingCarNyListSkuIdListElementI>();
            for (int i = 0; i < nyListSkuIdListMapArray.size(); i++) {
                HashMap<String, Object> element = nyListSkuIdListMapArray.get(i);
                ShoppingGoodsShoppingCarNyListSkuIdListElementI nyListSkuIdListElementI = new ShoppingGoodsShoppingCarNyListSkuIdListElementI();
                // The child's returned log is discarded, so problems inside elements do not appear
                // in this method's result.
                nyListSkuIdListElementI.fromMap(element);
                nyListSkuIdList.add(nyListSkuIdListElementI);
            }
        }
        // amount
        if(map.get("amount") == null){
            logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
        }else if(!(map.get("amount") instanceof BigDecimal)){
            // Must be a BigDecimal; a Double such as 9.5 is logged as a mismatch, whereas
            // fromJsonObject accepts any number by going through a double.
            logResult.append("传入的map对象中amount字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("amount").getClass()).append("\r\n");
        }else{
            amount = (BigDecimal) map.get("amount");
        }
        // shippingBase is optional here: a missing or non-String value is neither logged nor
        // applied.
        if(map.get("shippingBase") instanceof String){
            shippingBase = (String) map.get("shippingBase");
        }
        return logResult.toString();
    }
    
    @Override
    public org.json.JSONObject toJsonObject() throws org.json.JSONException {
        // Goes through text, so toJson's rewrite of shippingBase also happens when this method is
        // called.
        String json = this.toJson();
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(json);
        } catch (Exception e) {
            throw new org.json.JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }
    
    @Override
    public String toJson() throws org.json.JSONException {
        // Every key is written, with null as a literal null, and each key is preceded by a comma;
        // for example, promotionID 7 with all other fields null gives
        // {"promotionID":7,"checked":null,"nyListSkuIdList":null,"amount":null,"shippingBase":null}.
        StringBuilder json = new StringBuilder("{");
        // promotionID
        if(promotionID != null){
            json.append(",").append("\"promotionID\":");
            json.append(promotionID.toString());
        }else{
            json.append(",").append("\"promotionID\":");
            json.append("null");
        }
        // checked
        if(checked != null){
            json.append(",").append("\"checked\":");
            json.append(checked.toString());
        }else{
            json.append(",").append("\"checked\":");
            json.append("null");
        }
        // nyListSkuIdList
        if(nyListSkuIdList != null){
            // An empty list writes [], which differs from null; each element's toJson text is
            // inserted unquoted and joined with commas.
            json.append(",").append("\"nyListSkuIdList\":[");
            for (int i = 0; i < nyListSkuIdList.size(); i++) {
                String element = nyListSkuIdList.get(i).toJson();
                if(i == 0){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }else{
            json.append(",").append("\"nyListSkuIdList\":");
            json.append("null");
        }
        // amount
        if(amount != null){
            json.append(",").append("\"amount\":");
            // Written as a bare number that keeps its scale, so a BigDecimal of 12.50 appears as
            // 12.50.
            json.append(amount.toString());
        }else{
            json.append(",").append("\"amount\":");
            json.append("null");
        }
        // shippingBase
        if(shippingBase != null){
            // Each double quote becomes a space and the result is trimmed, and the cleaned text is
            // written back into the field, so getShippingBase returns the altered value
            // afterwards; for example, "free" ship (with quotes around free) becomes free  ship
            // with two spaces.
            boolean isReplace = false;
            while (shippingBase.indexOf("\"") >= 0) {
                shippingBase = shippingBase.replace("\"", " ");
                isReplace = true;
            }
            if(isReplace){
                shippingBase = shippingBase.trim();
            }
            json.append(",").append("\"shippingBase\":");
            // quote adds the surrounding quotes and escapes any backslashes and control characters
            // that remain.
            json.append(org.json.JSONObject.quote(shippingBase));
        }else{
            json.append(",").append("\"shippingBase\":");
            json.append("null");
        }
        json.append("}");
        String result = json.toString();
        // The promotionID step always runs first, so the text always starts with "{," and this
        // removes that first comma.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }
    
    @Override
    public Map<String, Object> toMap() {
        // All five keys are always put, null values included, so containsKey is true for each.
        // promotionID and checked stay Long, the list is an ArrayList and amount stays BigDecimal,
        // so this map passes fromMap's type checks for those fields.
        Map<String, Object> map = new HashMap<String, Object>();
        // promotionID
        map.put("promotionID", promotionID);
        // checked
        map.put("checked", checked);
        // nyListSkuIdList
        if(nyListSkuIdList != null){
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < nyListSkuIdList.size(); i++) {
                Map<String, Object> element = nyListSkuIdList.get(i).toMap();
                list.add(element);
            }
            map.put("nyListSkuIdList", list);
        }else{
            map.put("nyListSkuIdList", null);
        }
        // amount
        map.put("amount", amount);
        // shippingBase
        map.put("shippingBase", shippingBase);
        return map;
    }
    
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
        // Key-value input is always rejected; callers must use JSON or map input instead.
        throw new RequestParamException("不支持KV格式的数据！");
    }
    
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a fresh instance with every field at its default; no value from this object is
        // carried over.
        return new ShoppingGoodsShoppingCarNyListElementI();
    }
    // 按分隔符拆分请求参数串为键值对，重复的键合并为列表
    private Map<String,Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;
        // Null text or a null delimiter returns null, not an empty map.
        if(requestParam != null && delim != null){
            String requestParamTemp = requestParam;
            // Each delimiter is first rewritten to ^ so that a delimiter of several characters can
            // be split by StringTokenizer, which treats its argument as a set of single
            // characters; a ^ already present in the text also splits.
            while(requestParamTemp.indexOf(delim) >= 0){
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            String[][] tokenPairs = null;
            // StringTokenizer skips empty tokens, so "a=1&&b=2" with delimiter "&" gives two
            // pairs, and countTokens sizes the array exactly.
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            tokenPairs = new String[st.countTokens()][2];
            for (int i = 0; st.hasMoreElements(); i++) {
                String token = st.nextToken();
                String[] pair = new String[2];
                // Only the first two parts split on = are kept, and empty parts are skipped:
                // "a=1=2" gives key a and value 1, "c" gives key c and value null, and "=5" gives
                // key 5 and value null.
                StringTokenizer pairTokenizer = new StringTokenizer(token, "=");
                
                for (int j = 0; pairTokenizer.hasMoreElements(); j++) {
                    if(j < pair.length){
                        pair[j] = pairTokenizer.nextToken();
                    }else{
                        pairTokenizer.nextToken();
                    }
                }
                tokenPairs[i] = pair;
            }
            reqMap = new HashMap<String, Object>();
            for (int i = 0; i < tokenPairs.length; i++) {
                // Repeated keys collect their values in order: "a=1&a=2&a=3" ends with a mapped to
                // [1, 2, 3]. A key whose first value was null is overwritten by its next value
                // instead of becoming a list.
                if(reqMap.containsKey(tokenPairs[i][0]) && reqMap.get(tokenPairs[i][0]) != null){
                    Object value = reqMap.get(tokenPairs[i][0]);
                    if(value instanceof ArrayList){
                        ArrayList<String> arrayListValue = (ArrayList)value;
                        arrayListValue.add(tokenPairs[i][1]);
                        reqMap.put(tokenPairs[i][0], arrayListValue);
                    }else if(value instanceof String){
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokenPairs[i][1]);
                        reqMap.put(tokenPairs[i][0], arrayListValue);
                    }
                }else{
                    reqMap.put(tokenPairs[i][0], tokenPairs[i][1]);
                }
            }
        }
        return reqMap;
    }
    
    public Map<String, Object> getLocalData() {
        // Returns the live map, so changes made by callers affect this object; setLocalData can
        // replace it with null, and toString then prints null.
        return localData;
    }
    
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
    
}
