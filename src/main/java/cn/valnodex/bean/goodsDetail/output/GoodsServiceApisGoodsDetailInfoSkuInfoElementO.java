/*
 * Holds one product variant's prices, promotion fields, marketing unit and minimum and maximum
 * purchase quantities, and converts that record to and from JSON text, org.json objects and plain
 * maps. Incoming JSON text goes through fromJson, which parses it and passes the JSONObject to
 * fromJsonObject; that method requires every field and throws on the first problem. fromMap is
 * lenient: it applies the good entries and returns a text report of the bad ones instead of
 * throwing. Outgoing data is built by toJson, which assembles the text by hand and rewrites string
 * fields in place; toJsonObject reparses that text, and toMap copies the raw fields. Getters write
 * their defaults back into null fields, so calling one before serializing changes what toJson and
 * toMap emit.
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
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the input and the output bean contracts, so one instance can be filled from a
 * request and written back out; Java serialization also covers localData, so any value placed
 * there must itself be serializable or writing the object fails.
 */
public final class GoodsServiceApisGoodsDetailInfoSkuInfoElementO implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * All eight data fields start as null, meaning not set; the getters, not the setters, replace
     * null with a default.
     */
    private String theOriginalPrice = null;
    private String showPrice = null;
    private String promotionID = null;
    private String promotionType = null;
    /**
     * Held as an Integer so that null (unset) stays distinct from 0; fromJsonObject reads it with
     * getInt and boxes the result.
     */
    private Integer isPromotion = null;
    private String marketingUnit = null;
    private Integer minBuyNum = null;
    private Integer maxBuyNum = null;
    /**
     * Side data carried with the record; toJson and toMap leave it out, and only toString shows
     * it.
     */
    private Map<String,Object> localData = new HashMap<String, Object>();

    public String getTheOriginalPrice() {
        // The empty string is stored in the field, not only returned, so after this call toJson
        // writes "" and toMap yields "" for this key instead of null.
        if (theOriginalPrice == null) {
            theOriginalPrice = "";
        }
        return theOriginalPrice;
    }

    public void setTheOriginalPrice(String theOriginalPrice) {
        this.theOriginalPrice = theOriginalPrice;
    }

    public String getShowPrice() {
        if (showPrice == null) {
            showPrice = "";
        }
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getPromotionID() {
        if (promotionID == null) {
            promotionID = "";
        }
        return promotionID;
    }

    public void setPromotionID(String promotionID) {
        this.promotionID = promotionID;
    }

    public String getPromotionType() {
        if (promotionType == null) {
            promotionType = "";
        }
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getIsPromotion() {
        if (isPromotion == null) {
            // The boxed zero is stored back into the field, so a later toJson writes 0 here rather
            // than null.
            isPromotion = new Integer(0);
        }
        return isPromotion;
    }

    public void setIsPromotion(Integer isPromotion) {
        this.isPromotion = isPromotion;
    }

    public String getMarketingUnit() {
        if (marketingUnit == null) {
            marketingUnit = "";
        }
        return marketingUnit;
    }

    public void setMarketingUnit(String marketingUnit) {
        this.marketingUnit = marketingUnit;
    }

    public Integer getMinBuyNum() {
        if (minBuyNum == null) {
            minBuyNum = new Integer(0);
        }
        return minBuyNum;
    }

    public void setMinBuyNum(Integer minBuyNum) {
        this.minBuyNum = minBuyNum;
    }

    public Integer getMaxBuyNum() {
        if (maxBuyNum == null) {
            maxBuyNum = new Integer(0);
        }
        return maxBuyNum;
    }

    public void setMaxBuyNum(Integer maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    /**
     * 生成当前对象的字符串报文
     *
     * @return 当前对象的字符串报文
     */
    public String toString() {
        // Reads the fields directly rather than through the getters, so unset fields print as null
        // and printing never changes the object.
        StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoSkuInfoElementO{");
        sb.append("theOriginalPrice=").append(theOriginalPrice).append(", ");
        sb.append("showPrice=").append(showPrice).append(", ");
        sb.append("promotionID=").append(promotionID).append(", ");
        sb.append("promotionType=").append(promotionType).append(", ");
        sb.append("isPromotion=").append(isPromotion).append(", ");
        sb.append("marketingUnit=").append(marketingUnit).append(", ");
        sb.append("minBuyNum=").append(minBuyNum).append(", ");
        sb.append("maxBuyNum=").append(maxBuyNum).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Leaves every data field null and localData as an empty map.
     */
    public GoodsServiceApisGoodsDetailInfoSkuInfoElementO() {
        super();
    }


    /**
     * 解析JSON字符串数据，注入对象属性
     *
     * @param json 传入的JSON字符串数据
     * @throws org.json.JSONException
     */
    public void fromJson(String json) throws JSONException {
        // A null or zero-length string is rejected before parsing; a whitespace-only string passes
        // these checks and fails in the parser instead.
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject;
        try {
            // Any parser failure is rethrown as a JSONException carrying the parser's message, so
            // callers handle only one exception type.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }

        // All field checks and assignments happen in fromJsonObject; this method only does the
        // text-level checks.
        fromJsonObject(jsonObject);

    }




    /**
     * 解析JSONObject对象，注入对象属性
     *
     * @param jsonObject 传入的JSONObject对象
     * @throws JSONException if error
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {

        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // Every field goes through the same order: presence, null check, typed read, then a second
        // null check. Fields are assigned as they pass, so a failure on a later field such as
        // minBuyNum leaves the earlier ones already overwritten with the new values.
        if(!jsonObject.has("theOriginalPrice")){
            throw new JSONException("传入的JSON中没有theOriginalPrice字段！");
        }
        Object theOriginalPriceObj = jsonObject.get("theOriginalPrice");
        // JSONObject.NULL.toString() is "null", so this rejects a JSON null and also the
        // four-letter string value "null"; for example {"theOriginalPrice":"null"} throws.
        if(theOriginalPriceObj == null || JSONObject.NULL.toString().equals(theOriginalPriceObj.toString())){
            throw new JSONException("传入的JSON中theOriginalPrice字段为空！");
        }
        try {
            // A JSONException from the typed read is replaced by a message naming the expected
            // type, and the library's own message is dropped.
            this.theOriginalPrice = jsonObject.getString("theOriginalPrice");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中theOriginalPrice字段类型错误：需要String类型！");
        }
        if(this.theOriginalPrice == null || JSONObject.NULL.toString().equals(theOriginalPrice.toString())){
            throw new JSONException("传入的JSON中theOriginalPrice字段为空！");
        }
        if(!jsonObject.has("showPrice")){
            throw new JSONException("传入的JSON中没有showPrice字段！");
        }
        Object showPriceObj = jsonObject.get("showPrice");
        if(showPriceObj == null || JSONObject.NULL.toString().equals(showPriceObj.toString())){
            throw new JSONException("传入的JSON中showPrice字段为空！");
        }
        try {
            this.showPrice = jsonObject.getString("showPrice");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中showPrice字段类型错误：需要String类型！");
        }
        if(this.showPrice == null || JSONObject.NULL.toString().equals(showPrice.toString())){
            throw new JSONException("传入的JSON中showPrice字段为空！");
        }
        if(!jsonObject.has("promotionID")){
            throw new JSONException("传入的JSON中没有promotionID字段！");
        }
        Object promotionIDObj = jsonObject.get("promotionID");
        if(promotionIDObj == null || JSONObject.NULL.toString().equals(promotionIDObj.toString())){
            throw new JSONException("传入的JSON中promotionID字段为空！");
        }
        try {
            this.promotionID = jsonObject.getString("promotionID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中promotionID字段类型错误：需要String类型！");
        }
        if(this.promotionID == null || JSONObject.NULL.toString().equals(promotionID.toString())){
            throw new JSONException("传入的JSON中promotionID字段为空！");
        }
        if(!jsonObject.has("promotionType")){
            throw new JSONException("传入的JSON中没有promotionType字段！");
        }
        Object promotionTypeObj = jsonObject.get("promotionType");
        if(promotionTypeObj == null || JSONObject.NULL.toString().equals(promotionTypeObj.toString())){
            throw new JSONException("传入的JSON中promotionType字段为空！");
        }
        try {
            this.promotionType = jsonObject.getString("promotionType");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中promotionType字段类型错误：需要String类型！");
        }
        if(this.promotionType == null || JSONObject.NULL.toString().equals(promotionType.toString())){
            throw new JSONException("传入的JSON中promotionType字段为空！");
        }
        if(!jsonObject.has("isPromotion")){
            throw new JSONException("传入的JSON中没有isPromotion字段！");
        }
        Object isPromotionObj = jsonObject.get("isPromotion");
        if(isPromotionObj == null || JSONObject.NULL.toString().equals(isPromotionObj.toString())){
            throw new JSONException("传入的JSON中isPromotion字段为空！");
        }
        try {
            // getInt returns a primitive that is boxed into the field.
            this.isPromotion = jsonObject.getInt("isPromotion");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isPromotion字段类型错误：需要int类型！");
        }
        if(this.isPromotion == null || JSONObject.NULL.toString().equals(isPromotion.toString())){
            throw new JSONException("传入的JSON中isPromotion字段为空！");
        }
        if(!jsonObject.has("marketingUnit")){
            throw new JSONException("传入的JSON中没有marketingUnit字段！");
        }
        Object marketingUnitObj = jsonObject.get("marketingUnit");
        if(marketingUnitObj == null || JSONObject.NULL.toString().equals(marketingUnitObj.toString())){
            throw new JSONException("传入的JSON中marketingUnit字段为空！");
        }
        try {
            this.marketingUnit = jsonObject.getString("marketingUnit");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中marketingUnit字段类型错误：需要String类型！");
        }
        if(this.marketingUnit == null || JSONObject.NULL.toString().equals(marketingUnit.toString())){
            throw new JSONException("传入的JSON中marketingUnit字段为空！");
        }
        if(!jsonObject.has("minBuyNum")){
            throw new JSONException("传入的JSON中没有minBuyNum字段！");
        }
        Object minBuyNumObj = jsonObject.get("minBuyNum");
        if(minBuyNumObj == null || JSONObject.NULL.toString().equals(minBuyNumObj.toString())){
            throw new JSONException("传入的JSON中minBuyNum字段为空！");
        }
        try {
            this.minBuyNum = jsonObject.getInt("minBuyNum");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要int类型！");
        }
        if(this.minBuyNum == null || JSONObject.NULL.toString().equals(minBuyNum.toString())){
            throw new JSONException("传入的JSON中minBuyNum字段为空！");
        }
        if(!jsonObject.has("maxBuyNum")){
            throw new JSONException("传入的JSON中没有maxBuyNum字段！");
        }
        Object maxBuyNumObj = jsonObject.get("maxBuyNum");
        if(maxBuyNumObj == null || JSONObject.NULL.toString().equals(maxBuyNumObj.toString())){
            throw new JSONException("传入的JSON中maxBuyNum字段为空！");
        }
        try {
            this.maxBuyNum = jsonObject.getInt("maxBuyNum");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要int类型！");
        }
        if(this.maxBuyNum == null || JSONObject.NULL.toString().equals(maxBuyNum.toString())){
            throw new JSONException("传入的JSON中maxBuyNum字段为空！");
        }
    }



    /**
     * 解析Map对象，注入对象属性
     *
     * @param map 传入的Map对象
     * @return 转换时的错误信息（无错误返回空字符串）
     */
    public String fromMap(Map<String, Object> map) {

        // Messages are joined with \r\n, one line per missing or mistyped entry, in field order.
        StringBuffer logResult = new StringBuffer("");
        // A null map yields a single message and leaves every field unchanged.
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // Each key is checked on its own. A missing or mistyped entry only adds a line and keeps
        // the field's current value, while valid entries are still applied, so a non-empty result
        // does not mean nothing was changed.
        if(map.get("theOriginalPrice")==null){
            logResult.append("传入的map对象中theOriginalPrice字段为NULL！").append("\r\n");
        }else if(!(map.get("theOriginalPrice") instanceof String)){
            logResult.append("传入的map对象中theOriginalPrice字段类型非预期！预期 — "+String.valueOf(String.class)+"；传入 — "+String.valueOf(map.get("theOriginalPrice").getClass())).append("\r\n");
        }else{
            this.theOriginalPrice = String.valueOf(map.get("theOriginalPrice"));
        }
        if(map.get("showPrice")==null){
            logResult.append("传入的map对象中showPrice字段为NULL！").append("\r\n");
        }else if(!(map.get("showPrice") instanceof String)){
            logResult.append("传入的map对象中showPrice字段类型非预期！预期 — "+String.valueOf(String.class)+"；传入 — "+String.valueOf(map.get("showPrice").getClass())).append("\r\n");
        }else{
            this.showPrice = String.valueOf(map.get("showPrice"));
        }
        if(map.get("promotionID")==null){
            logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
        }else if(!(map.get("promotionID") instanceof String)){
            logResult.append("传入的map对象中promotionID字段类型非预期！预期 — "+String.valueOf(String.class)+"；传入 — "+String.valueOf(map.get("promotionID").getClass())).append("\r\n");
        }else{
            this.promotionID = String.valueOf(map.get("promotionID"));
        }
        if(map.get("promotionType")==null){
            logResult.append("传入的map对象中promotionType字段为NULL！").append("\r\n");
        }else if(!(map.get("promotionType") instanceof String)){
            logResult.append("传入的map对象中promotionType字段类型非预期！预期 — "+String.valueOf(String.class)+"；传入 — "+String.valueOf(map.get("promotionType").getClass())).append("\r\n");
        }else{
            this.promotionType = String.valueOf(map.get("promotionType"));
        }
        if(map.get("isPromotion")==null){
            logResult.append("传入的map对象中isPromotion字段为NULL！").append("\r\n");
        }else if(!(map.get("isPromotion") instanceof Integer)){
            // The check requires exactly Integer, so a Long or Double holding 1 is reported with
            // its actual class and not converted.
            logResult.append("传入的map对象中isPromotion字段类型非预期！预期 — "+String.valueOf(Integer.class)+"；传入 — "+String.valueOf(map.get("isPromotion").getClass())).append("\r\n");
        }else{
            this.isPromotion = (Integer)map.get("isPromotion");
        }
        if(map.get("marketingUnit")==null){
            logResult.append("传入的map对象中marketingUnit字段为NULL！").append("\r\n");
        }else if(!(map.get("marketingUnit") instanceof String)){
            logResult.append("传入的map对象中marketingUnit字段类型非预期！预期 — "+String.valueOf(String.class)+"；传入 — "+String.valueOf(map.get("marketingUnit").getClass())).append("\r\n");
        }else{
            this.marketingUnit = String.valueOf(map.get("marketingUnit"));
        }
        if(map.get("minBuyNum")==null){
            logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
        }else if(!(map.get("minBuyNum") instanceof Integer)){
            logResult.append("传入的map对象中minBuyNum字段类型非预期！预期 — "+String.valueOf(Integer.class)+"；传入 — "+String.valueOf(map.get("minBuyNum").getClass())).append("\r\n");
        }else{
            this.minBuyNum = (Integer)map.get("minBuyNum");
        }
        if(map.get("maxBuyNum")==null){
            logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
        }else if(!(map.get("maxBuyNum") instanceof Integer)){
            logResult.append("传入的map对象中maxBuyNum字段类型非预期！预期 — "+String.valueOf(Integer.class)+"；传入 — "+String.valueOf(map.get("maxBuyNum").getClass())).append("\r\n");
        }else{
            this.maxBuyNum = (Integer)map.get("maxBuyNum");
        }
        // An empty string means every field was applied.
        return logResult.toString();
    }




    /**
     * 将当前对象生成JSONObject对象
     *
     * @return 生成JSONObject对象
     */
    public JSONObject toJsonObject() throws JSONException{
        // Goes through the text built by toJson, so it has the same quote rewriting and field
        // changes as a direct toJson call.
        String json = this.toJson();
        try{
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
    }



    /**
     * 将当前对象生成JSON字符串
     *
     * @return 生成JSON字符串
     */
    public String toJson() throws JSONException{

        // Each field fragment is appended with a leading comma, and the extra comma after the
        // opening brace is removed at the end.
        StringBuilder json = new StringBuilder("{");


        //若当前对象属性的值有英文双引号"，需要将英文双引号替换为空格
        //取消英文双引号的做法，可能会自动在两边多加空格，所以要去掉
        if(this.theOriginalPrice != null){
            // String.replace swaps every double quote at once, so the loop body runs at most once.
            // The trim runs only when a quote was found, and then it also strips any spaces the
            // value already had at its ends. For example, "12.50" with its quotes becomes " 12.50
            // " and then 12.50, and a"b becomes a b. The field itself is overwritten, so the
            // quotes are gone from the object as well.
            boolean hasQuote = false;
            while(this.theOriginalPrice.indexOf("\"") >= 0){
                theOriginalPrice = theOriginalPrice.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                theOriginalPrice = theOriginalPrice.trim();
            }
            json.append(",").append("\"theOriginalPrice\":").append( "\"" + this.theOriginalPrice + "\"" );
        }else{
            // An unset field is written as JSON null. fromJsonObject rejects nulls, so text
            // produced while any field is unset cannot be read back by it.
            json.append(",").append("\"theOriginalPrice\":").append("null");
        }


        //若当前对象属性的值有英文双引号"，需要将英文双引号替换为空格
        //取消英文双引号的做法，可能会自动在两边多加空格，所以要去掉
        if(this.showPrice != null){
            boolean hasQuote = false;
            while(this.showPrice.indexOf("\"") >= 0){
                showPrice = showPrice.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                showPrice = showPrice.trim();
            }
            json.append(",").append("\"showPrice\":").append( "\"" + this.showPrice + "\"" );
        }else{
            json.append(",").append("\"showPrice\":").append("null");
        }


        //若当前对象属性的值有英文双引号"，需要将英文双引号替换为空格
        //取消英文双引号的做法，可能会自动在两边多加空格，所以要去掉
        if(this.promotionID != null){
            boolean hasQuote = false;
            while(this.promotionID.indexOf("\"") >= 0){
                promotionID = promotionID.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                promotionID = promotionID.trim();
            }
            json.append(",").append("\"promotionID\":").append( "\"" + this.promotionID + "\"" );
        }else{
            json.append(",").append("\"promotionID\":").append("null");
        }


        //若当前对象属性的值有英文双引号"，需要将英文双引号替换为空格
        //取消英文双引号的做法，可能会自动在两边多加空格，所以要去掉
        if(this.promotionType != null){
            boolean hasQuote = false;
            while(this.promotionType.indexOf("\"") >= 0){
                promotionType = promotionType.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                promotionType = promotionType.trim();
            }
            json.append(",").append("\"promotionType\":").append( "\"" + this.promotionType + "\"" );
        }else{
            json.append(",").append("\"promotionType\":").append("null");
        }


        if(this.isPromotion != null){
            // Numeric fields are written unquoted through Integer.toString, so they parse back as
            // JSON numbers for getInt.
            json.append(",").append("\"isPromotion\":").append(this.isPromotion.toString());
        }else{
            json.append(",").append("\"isPromotion\":").append("null");
        }


        //若当前对象属性的值有英文双引号"，需要将英文双引号替换为空格
        //取消英文双引号的做法，可能会自动在两边多加空格，所以要去掉
        if(this.marketingUnit != null){
            boolean hasQuote = false;
            while(this.marketingUnit.indexOf("\"") >= 0){
                marketingUnit = marketingUnit.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                marketingUnit = marketingUnit.trim();
            }
            json.append(",").append("\"marketingUnit\":").append( "\"" + this.marketingUnit + "\"" );
        }else{
            json.append(",").append("\"marketingUnit\":").append("null");
        }


        if(this.minBuyNum != null){
            json.append(",").append("\"minBuyNum\":").append(this.minBuyNum.toString());
        }else{
            json.append(",").append("\"minBuyNum\":").append("null");
        }


        if(this.maxBuyNum != null){
            json.append(",").append("\"maxBuyNum\":").append(this.maxBuyNum.toString());
        }else{
            json.append(",").append("\"maxBuyNum\":").append("null");
        }


        json.append("}");

        // The eight fragments are always appended, so the text always starts with "{,".
        String result = json.toString();

        //每个字段前都加了逗号，需要去掉开头多余的逗号 {,"fieldName":fieldValue}
        if(result.startsWith("{,")){
            // Removes the extra comma; for example {,"theOriginalPrice":"9.9",...} becomes
            // {"theOriginalPrice":"9.9",...}.
            result = "{"+result.substring("{,".length());
        }

        return result;
    }




    /**
     * 生成与当前对象对应的Map对象
     *
     * @return 生成的Map对象
     */
    public Map<String, Object> toMap() {
        // Copies the raw fields rather than the getter results, so unset fields appear as null
        // values and localData is omitted. Passing this map back to fromMap adds one report line
        // for each of those nulls.
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("theOriginalPrice", this.theOriginalPrice);
        map.put("showPrice", this.showPrice);
        map.put("promotionID", this.promotionID);
        map.put("promotionType", this.promotionType);
        map.put("isPromotion", this.isPromotion);
        map.put("marketingUnit", this.marketingUnit);
        map.put("minBuyNum", this.minBuyNum);
        map.put("maxBuyNum", this.maxBuyNum);
        return map;
    }






    /**
     * 不支持KV格式的请求参数，总是抛出异常
     *
     * @param reqMap 当前对象的请求参数Map对象
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // This bean accepts no key-value request parameters; every call throws, whatever the
        // argument.
        throw new RequestParamException("不支持KV格式的数据！");
    }




    /**
     * 创建一个新的空对象（不复制当前对象的属性）
     *
     * @return 新创建的对象
     * @throws CloneNotSupportedException
     */
    public BaseInputData clone() throws CloneNotSupportedException {

        // Returns a new, empty instance instead of a copy, and never throws
        // CloneNotSupportedException. A caller that needs the current values must copy them
        // separately, for example through toMap and fromMap.
        return new GoodsServiceApisGoodsDetailInfoSkuInfoElementO();

    }









    /**
     * Splits text such as a=1&b=2 into a key-to-value map, grouping repeated keys into lists.
     */
    private Map<String,Object> parseRequestParam(String requestParam,String delim){

        Map<String,Object> reqMap = null;

        // Returns null when either argument is null.
        if(requestParam != null && delim != null){

            String requestParamTemp = requestParam;
            // Every delimiter is turned into "^" first, so a "^" already present in the input also
            // splits pairs.
            while(requestParamTemp.indexOf(delim) >= 0){
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            // The array is sized by counting tokens; StringTokenizer skips empty tokens, so
            // "a=1&&b=2" with "&" gives two pairs, not three.
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            int i = 0;
            for(StringTokenizer st = new StringTokenizer(requestParamTemp,"^");st.hasMoreElements(); ) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                int j = 0;
                for(StringTokenizer st0 = new StringTokenizer(t,"=");st0.hasMoreElements(); ) {
                    // Only the first two pieces separated by "=" are kept: "k=a=b" gives key k and
                    // value a, and a piece with no "=" gives a null value.
                    if(j < tokens0.length){
                        tokens0[j] = st0.nextToken();
                    }
                    j ++;
                }
                tokens[i] = tokens0;
                i ++;
            }

            reqMap = new HashMap<String,Object>();
            for(int k=0;k<tokens.length;k++){
                String[] tokens0 = tokens[k];
                // The first occurrence of a key is stored directly, and a later occurrence
                // replaces an earlier null value.
                if(!reqMap.containsKey(tokens0[0])||reqMap.get(tokens0[0]) == null) {
                    reqMap.put(tokens0[0],tokens0[1]);
                }else{
                    Object value = reqMap.get(tokens0[0]);
                    // Repeated keys are collected in order, for example "a=1&b=2&a=3" with "&"
                    // gives a -> [1, 3] and b -> "2".
                    if(value instanceof java.util.ArrayList){
                        ArrayList<String> arrayListValue = (ArrayList)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0],arrayListValue);
                    }else if(value instanceof String){
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0],arrayListValue);
                    }
                }
            }


        }
        return reqMap;
    }


    /**
     * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
     * 0.1000000000000000055511151231257827021181583404541015625. With pointScale 2 and "Round" the
     * result is 0.10. The mode names are matched case-sensitively, and any other mode returns the
     * exact unscaled value. The value must not be null because it is unboxed.
     */
    private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){

        BigDecimal bd = new BigDecimal(value.doubleValue());

        if("Round".equals(scaleRound)){
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
        }

        return bd;

    }

    /**
     * Uses the same three mode names. Examples at scale 2: "Round" turns 2.345 into 2.35,
     * "Ceiling" turns 2.341 into 2.35, and "Floor" turns -2.341 into -2.35. Any other mode prints
     * the value with its existing scale.
     */
    private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){

        BigDecimal bd = value;

        if("Round".equals(scaleRound)){
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }

        // BigDecimal.toString can use exponent form. For example, 1234 with pointScale -2 and
        // "Round" gives scale -2 and prints 1.2E+3.
        return bd.toString();

    }

    /**
     * Returns the live map, so changes made through it show up in toString of this object.
     */
    public Map<String,Object> getLocalData() {
        return localData;
    }

    /**
     * Replaces the map reference without copying it; null is accepted, and toString then prints
     * localData=null.
     */
    public void setLocalData(Map<String,Object> localData) {
        this.localData = localData;
    }
}
