/*
 * Converts one goods line of an order-check result, twenty-two goods and promotion fields plus a
 * free-form localData map, to and from JSON text, org.json objects and plain maps. fromJson parses
 * text and hands the JSONObject to fromJsonObject, which reads the keys in a fixed order, throws
 * JSONException at the first missing, null or mistyped required key, and builds the two nested
 * lists by calling fromJsonObject on the element classes. fromMap reads the same keys from a map
 * but gathers problems into a returned CRLF-separated message instead of throwing. toJson writes
 * every field, rounds decimals to two places and strips double quotes from strings in place, and
 * toJsonObject reparses that text. Getters replace a null field with 0, an empty string, zero or
 * an empty list and keep that value, so reading a property can change what toJson and toMap
 * produce later.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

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

public final class ShoppingOrderCheckInitExListElementO implements BaseInputData, BaseOutputData, Serializable {


    /**
     * Fixed at 1, so serialized instances stay readable only while the field layout stays
     * compatible. The localData map is serialized along with the rest, so its values must
     * themselves be Serializable for writeObject to succeed.
     */
    private static final long serialVersionUID = 1L;


        /** sigelPromotionID */
    private Long sigelPromotionID = 0L;


        /** goodsID */
    private Long goodsID = null;


        /** skuID */
    private Long skuID = 0L;


        /** catID */
    private Long catID = 0L;


        /** brandID */
    private Long brandID = 0L;


        /** benefitScope */
    private String benefitScope = null;


        /** goodsTitle */
    private String goodsTitle = null;


        /** picPath */
    private String picPath = null;


        /** originalPrice */
    private java.math.BigDecimal originalPrice = null;


        /** currentPrice */
    private java.math.BigDecimal currentPrice = null;


        /** amount */
    private Long amount = null;


        /** goodsWeight */
    private java.math.BigDecimal goodsWeight = null;


        /** warmPropertiesID */
    private Long warmPropertiesID = null;


        /** specifications */
    private String specifications = null;


        /** marketingUnit */
    private String marketingUnit = null;


        /** saleCatInfos */
    private java.util.List<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitSaleCatInfosElementO> saleCatInfos = null;


        /** isGiftBox */
    private String isGiftBox = null;


        /** promotionType */
    private String promotionType = null;


        /** promotionID */
    private Long promotionID = null;


        /** giftboxItems */
    private java.util.List<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftboxItemsElementO> giftboxItems = null;

    /**
     * Unlike the other string fields, this starts as "0" rather than null, so a fresh object
     * writes goodsStatus "0" in toJson and toMap. fromJsonObject keeps it when the key is absent
     * or null, and fromMap also leaves it in place while logging a message.
     */
    private String goodsStatus = "0";

    /**
     * Optional in fromJsonObject and stays null unless a non-null value arrives. While it is null,
     * toJson writes JSON null for it, but getGoodsStatusMsg returns and stores an empty string.
     */
    private String goodsStatusMsg = null;

        /**
         * Leaves every field at its declared default: four ID fields at 0, goodsStatus at "0",
         * localData as an empty HashMap and the rest null. A bare instance can therefore already
         * go through toJson, which writes nulls and empty arrays for the unset fields.
         */
        public ShoppingOrderCheckInitExListElementO() {
    }



    /**
     * Like every getter here except getLocalData, this replaces a null field with a default and
     * stores it. After this call toJson writes 0 instead of null for sigelPromotionID, and toMap
     * holds 0 under that key.
     */
    public Long getSigelPromotionID(){
        if(this.sigelPromotionID == null){
            this.sigelPromotionID = new Long(0);
        }
        return this.sigelPromotionID;
    }


    /**
     * Stores the value as given, null included. A null is turned back into 0 by the next
     * getSigelPromotionID call, but toJson writes it as JSON null if no getter runs first.
     */
    public void setSigelPromotionID(Long sigelPromotionID) {
        this.sigelPromotionID = sigelPromotionID;
    }



    /**
     * goodsID starts null, so before fromJsonObject or a setter runs this returns 0. From then on
     * the field holds that 0, and toJson writes goodsID 0 rather than null.
     */
    public Long getGoodsID(){
        if(this.goodsID == null){
            this.goodsID = new Long(0);
        }
        return this.goodsID;
    }


    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }



    /**
     * skuID starts at 0 instead of null, so this getter's fallback only matters after
     * setSkuID(null).
     */
    public Long getSkuID(){
        if(this.skuID == null){
            this.skuID = new Long(0);
        }
        return this.skuID;
    }


    public void setSkuID(Long skuID) {
        this.skuID = skuID;
    }



    /**
     * catID, like skuID and brandID, is declared with 0, so a fresh object already writes 0 for it
     * in toJson and toMap without any getter call.
     */
    public Long getCatID(){
        if(this.catID == null){
            this.catID = new Long(0);
        }
        return this.catID;
    }


    public void setCatID(Long catID) {
        this.catID = catID;
    }



    public Long getBrandID(){
        if(this.brandID == null){
            this.brandID = new Long(0);
        }
        return this.brandID;
    }


    public void setBrandID(Long brandID) {
        this.brandID = brandID;
    }



    /**
     * Returns the empty string for a null field and keeps it, so toJson then writes "" instead of
     * null. A later fromMap without the key still logs a NULL message but leaves this "" in place.
     */
    public String getBenefitScope(){
        if(this.benefitScope == null){
            this.benefitScope = "";
        }
        return this.benefitScope;
    }


    public void setBenefitScope(String benefitScope) {
        this.benefitScope = benefitScope;
    }



    /**
     * fromJsonObject treats goodsTitle as optional, so a parsed object without the key still
     * returns "" here. That result cannot be told apart from an explicit empty title.
     */
    public String getGoodsTitle(){
        if(this.goodsTitle == null){
            this.goodsTitle = "";
        }
        return this.goodsTitle;
    }


    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }



    /**
     * If toJson ran before this call, any double quotes in the path have already been replaced by
     * spaces, because toJson writes the stripped text back into the field.
     */
    public String getPicPath(){
        if(this.picPath == null){
            this.picPath = "";
        }
        return this.picPath;
    }


    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }



    /**
     * new BigDecimal(0) has scale 0, so a price created by this getter prints as 0 in toString.
     * toJson still writes 0.00 after rescaling.
     */
    public java.math.BigDecimal getOriginalPrice(){
        if(this.originalPrice == null){
            this.originalPrice = new java.math.BigDecimal(0);
        }
        return this.originalPrice;
    }


    public void setOriginalPrice(java.math.BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }



    /**
     * Returns the stored BigDecimal itself. Values read by fromJsonObject already carry scale 2,
     * while values set through the setter or fromMap keep whatever scale they had.
     */
    public java.math.BigDecimal getCurrentPrice(){
        if(this.currentPrice == null){
            this.currentPrice = new java.math.BigDecimal(0);
        }
        return this.currentPrice;
    }


    public void setCurrentPrice(java.math.BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }



    /**
     * fromJsonObject reads amount with getLong, but fromMap requires a Long object. An Integer
     * amount in a map is therefore rejected, while the same number in JSON is accepted.
     */
    public Long getAmount(){
        if(this.amount == null){
            this.amount = new Long(0);
        }
        return this.amount;
    }


    public void setAmount(Long amount) {
        this.amount = amount;
    }



    /**
     * goodsWeight shares the two-place HALF_UP rounding used for the prices, so a JSON weight of
     * 0.125 is stored as 0.13.
     */
    public java.math.BigDecimal getGoodsWeight(){
        if(this.goodsWeight == null){
            this.goodsWeight = new java.math.BigDecimal(0);
        }
        return this.goodsWeight;
    }


    public void setGoodsWeight(java.math.BigDecimal goodsWeight) {
        this.goodsWeight = goodsWeight;
    }



    /**
     * Required in both fromJsonObject and fromMap. A 0 produced here cannot be told apart from an
     * ID of 0 actually received.
     */
    public Long getWarmPropertiesID(){
        if(this.warmPropertiesID == null){
            this.warmPropertiesID = new Long(0);
        }
        return this.warmPropertiesID;
    }


    public void setWarmPropertiesID(Long warmPropertiesID) {
        this.warmPropertiesID = warmPropertiesID;
    }



    /**
     * specifications is required in fromJsonObject, so after a successful parse this returns the
     * received text. Only on unparsed objects, or after setSpecifications(null), does it produce
     * and keep "".
     */
    public String getSpecifications(){
        if(this.specifications == null){
            this.specifications = "";
        }
        return this.specifications;
    }


    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }



    public String getMarketingUnit(){
        if(this.marketingUnit == null){
            this.marketingUnit = "";
        }
        return this.marketingUnit;
    }


    public void setMarketingUnit(String marketingUnit) {
        this.marketingUnit = marketingUnit;
    }



    /**
     * Hands out the live list, not a copy, so elements added through it are written by toJson and
     * toMap. A null field becomes a new empty ArrayList, which toMap then writes as an empty list
     * instead of the null it would have written before.
     */
    public java.util.List<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitSaleCatInfosElementO> getSaleCatInfos(){
        if(this.saleCatInfos == null){
            this.saleCatInfos = new ArrayList<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitSaleCatInfosElementO>();
        }
        return this.saleCatInfos;
    }


    /**
     * Keeps the caller's list object, so later changes the caller makes to it show up here.
     * Passing null makes toJson write [] and toMap put null.
     */
    public void setSaleCatInfos(java.util.List<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitSaleCatInfosElementO> saleCatInfos) {
        this.saleCatInfos = saleCatInfos;
    }



    /**
     * No method here checks the content of isGiftBox. Any text received is kept as it is, apart
     * from the quote stripping that toJson applies.
     */
    public String getIsGiftBox(){
        if(this.isGiftBox == null){
            this.isGiftBox = "";
        }
        return this.isGiftBox;
    }


    public void setIsGiftBox(String isGiftBox) {
        this.isGiftBox = isGiftBox;
    }



    /**
     * The empty-string fallback is also what toJson writes afterwards: "promotionType":"" instead
     * of null.
     */
    public String getPromotionType(){
        if(this.promotionType == null){
            this.promotionType = "";
        }
        return this.promotionType;
    }


    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }



    /**
     * Unlike sigelPromotionID, promotionID is required, and fromJsonObject throws when it is
     * missing. The 0 fallback here therefore applies only to objects not filled from JSON, or
     * after setPromotionID(null).
     */
    public Long getPromotionID(){
        if(this.promotionID == null){
            this.promotionID = new Long(0);
        }
        return this.promotionID;
    }


    public void setPromotionID(Long promotionID) {
        this.promotionID = promotionID;
    }



    /**
     * fromJsonObject sets this list to null when the JSON value is null. A parsed object can then
     * return a new empty list here even though toMap would have given null just before.
     */
    public java.util.List<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftboxItemsElementO> getGiftboxItems(){
        if(this.giftboxItems == null){
            this.giftboxItems = new ArrayList<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftboxItemsElementO>();
        }
        return this.giftboxItems;
    }


    public void setGiftboxItems(java.util.List<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftboxItemsElementO> giftboxItems) {
        this.giftboxItems = giftboxItems;
    }

    /**
     * Falls back to "" rather than the declared "0". After setGoodsStatus(null) this returns "",
     * while a fresh object returns "0".
     */
    public String getGoodsStatus(){
        if(this.goodsStatus == null){
            this.goodsStatus = "";
        }
        return this.goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsStatusMsg(){
        if(this.goodsStatusMsg == null){
            this.goodsStatusMsg = "";
        }
        return this.goodsStatusMsg;
    }

    public void setGoodsStatusMsg(String goodsStatusMsg) {
        this.goodsStatusMsg = goodsStatusMsg;
    }


    /**
     * Reads fields directly rather than through getters, so nulls print as null and no default is
     * stored. Nested lists print through their elements' toString, and localData, which toJson and
     * toMap leave out, is included.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitExListElementO{");
        sb.append("sigelPromotionID=").append(sigelPromotionID).append(", ");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("skuID=").append(skuID).append(", ");
        sb.append("catID=").append(catID).append(", ");
        sb.append("brandID=").append(brandID).append(", ");
        sb.append("benefitScope=").append(benefitScope).append(", ");
        sb.append("goodsTitle=").append(goodsTitle).append(", ");
        sb.append("picPath=").append(picPath).append(", ");
        sb.append("originalPrice=").append(originalPrice).append(", ");
        sb.append("currentPrice=").append(currentPrice).append(", ");
        sb.append("amount=").append(amount).append(", ");
        sb.append("goodsWeight=").append(goodsWeight).append(", ");
        sb.append("warmPropertiesID=").append(warmPropertiesID).append(", ");
        sb.append("specifications=").append(specifications).append(", ");
        sb.append("marketingUnit=").append(marketingUnit).append(", ");
        sb.append("saleCatInfos=").append(saleCatInfos).append(", ");
        sb.append("isGiftBox=").append(isGiftBox).append(", ");
        sb.append("promotionType=").append(promotionType).append(", ");
        sb.append("promotionID=").append(promotionID).append(", ");
        sb.append("giftboxItems=").append(giftboxItems).append(", ");
        sb.append("goodsStatus=").append(goodsStatus).append(", ");
        sb.append("goodsStatusMsg=").append(goodsStatusMsg).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Rejects null and zero-length input before parsing. Whitespace-only text passes these checks
     * and fails in the JSONObject constructor, whose message is appended to the wrapped exception.
     * All field work is left to fromJsonObject.
     */
    public void fromJson(String json) throws JSONException {
        if(json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if(json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;

        try{
            // Every exception from parsing, not only JSONException, is caught and rethrown as
            // JSONException, so callers handle a single type.
            jsonObject = new JSONObject(json);
        } catch(Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        this.fromJsonObject(jsonObject);
    }


    /**
     * Reads keys in a fixed order and throws at the first problem, so fields read before the
     * failing key keep their new values and the object can be left partly updated. Seventeen keys
     * are required, each needing a non-null value of the right type. sigelPromotionID, goodsTitle,
     * giftboxItems, goodsStatus and goodsStatusMsg are optional and keep their current value when
     * absent or null.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {

        if(jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // Optional key: a JSON null leaves sigelPromotionID at its current value, which is 0 on a
        // fresh object, rather than clearing it.
        if(jsonObject.has("sigelPromotionID")) {
            try{
                Object obj = jsonObject.get("sigelPromotionID");
                // The value is compared with the text of JSONObject.NULL, so the four-letter
                // string "null" is also treated as absent. {"sigelPromotionID":"null"} behaves
                // like a JSON null.
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.sigelPromotionID = jsonObject.getLong("sigelPromotionID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中sigelPromotionID字段类型错误：需要long类型！");
            }

            if(this.sigelPromotionID == null || JSONObject.NULL.toString().equals(this.sigelPromotionID.toString())) {
                this.sigelPromotionID = null;
            }
        }

        // First required key. A missing key, a null value and a non-numeric value each raise their
        // own JSONException, and the catch replaces the library's message with a field-specific
        // one.
        if(!jsonObject.has("goodsID")) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        Object goodsIDObj = jsonObject.get("goodsID");
        // Runs before getLong, so that a JSON null is reported as empty rather than as a type
        // error.
        if(goodsIDObj == null || JSONObject.NULL.toString().equals(goodsIDObj.toString())) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        try{
            this.goodsID = jsonObject.getLong("goodsID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }

        // skuID, catID, brandID, amount, warmPropertiesID and promotionID all follow goodsID's
        // four steps: key present, value not null, long readable, result not null.
        if(!jsonObject.has("skuID")) {
            throw new JSONException("传入的JSON中没有skuID字段！");
        }
        Object skuIDObj = jsonObject.get("skuID");
        if(skuIDObj == null || JSONObject.NULL.toString().equals(skuIDObj.toString())) {
            throw new JSONException("传入的JSON中skuID字段为空！");
        }
        try{
            this.skuID = jsonObject.getLong("skuID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
        }
        if(this.skuID == null || JSONObject.NULL.toString().equals(this.skuID.toString())) {
            throw new JSONException("传入的JSON中skuID字段为空！");
        }

        if(!jsonObject.has("catID")) {
            throw new JSONException("传入的JSON中没有catID字段！");
        }
        Object catIDObj = jsonObject.get("catID");
        if(catIDObj == null || JSONObject.NULL.toString().equals(catIDObj.toString())) {
            throw new JSONException("传入的JSON中catID字段为空！");
        }
        try{
            this.catID = jsonObject.getLong("catID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中catID字段类型错误：需要long类型！");
        }
        if(this.catID == null || JSONObject.NULL.toString().equals(this.catID.toString())) {
            throw new JSONException("传入的JSON中catID字段为空！");
        }

        if(!jsonObject.has("brandID")) {
            throw new JSONException("传入的JSON中没有brandID字段！");
        }
        Object brandIDObj = jsonObject.get("brandID");
        if(brandIDObj == null || JSONObject.NULL.toString().equals(brandIDObj.toString())) {
            throw new JSONException("传入的JSON中brandID字段为空！");
        }
        try{
            this.brandID = jsonObject.getLong("brandID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中brandID字段类型错误：需要long类型！");
        }
        if(this.brandID == null || JSONObject.NULL.toString().equals(this.brandID.toString())) {
            throw new JSONException("传入的JSON中brandID字段为空！");
        }

        // Required strings use the same pattern. A value consisting of the text "null" is rejected
        // here as empty, even though it is a valid JSON string.
        if(!jsonObject.has("benefitScope")) {
            throw new JSONException("传入的JSON中没有benefitScope字段！");
        }
        Object benefitScopeObj = jsonObject.get("benefitScope");
        if(benefitScopeObj == null || JSONObject.NULL.toString().equals(benefitScopeObj.toString())) {
            throw new JSONException("传入的JSON中benefitScope字段为空！");
        }
        try{
            this.benefitScope = jsonObject.getString("benefitScope");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中benefitScope字段类型错误：需要String类型！");
        }
        if(this.benefitScope == null || JSONObject.NULL.toString().equals(this.benefitScope.toString())) {
            throw new JSONException("传入的JSON中benefitScope字段为空！");
        }

        // Optional: an absent key or a null value keeps the previous title, so reusing an instance
        // for a second parse can carry over the title from the first.
        if(jsonObject.has("goodsTitle")) {
            try{
                Object obj = jsonObject.get("goodsTitle");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.goodsTitle = jsonObject.getString("goodsTitle");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
            }

            if(this.goodsTitle == null || JSONObject.NULL.toString().equals(this.goodsTitle.toString())) {
                this.goodsTitle = null;
            }
        }

        // picPath is required while goodsTitle just before it is optional. A JSON with no picPath
        // therefore throws here after goodsTitle has already been updated.
        if(!jsonObject.has("picPath")) {
            throw new JSONException("传入的JSON中没有picPath字段！");
        }
        Object picPathObj = jsonObject.get("picPath");
        if(picPathObj == null || JSONObject.NULL.toString().equals(picPathObj.toString())) {
            throw new JSONException("传入的JSON中picPath字段为空！");
        }
        try{
            this.picPath = jsonObject.getString("picPath");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
        }
        if(this.picPath == null || JSONObject.NULL.toString().equals(this.picPath.toString())) {
            throw new JSONException("传入的JSON中picPath字段为空！");
        }

        // originalPrice, currentPrice and goodsWeight are read as doubles, which is why the error
        // for a non-numeric value asks for a float or double.
        if(!jsonObject.has("originalPrice")) {
            throw new JSONException("传入的JSON中没有originalPrice字段！");
        }
        Object originalPriceObj = jsonObject.get("originalPrice");
        if(originalPriceObj == null || JSONObject.NULL.toString().equals(originalPriceObj.toString())) {
            throw new JSONException("传入的JSON中originalPrice字段为空！");
        }
        try{
            // The double from getDouble is turned by createBigDecimal into an exact BigDecimal and
            // rounded HALF_UP to two places. Because the double is binary, 1.005 arrives as
            // 1.00499999… and is stored as 1.00, while 10 is stored as 10.00.
            this.originalPrice = createBigDecimal(jsonObject.getDouble("originalPrice"), 2, "Round");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中originalPrice字段类型错误：需要float或double类型！");
        }
        if(this.originalPrice == null || JSONObject.NULL.toString().equals(this.originalPrice.toString())) {
            throw new JSONException("传入的JSON中originalPrice字段为空！");
        }

        if(!jsonObject.has("currentPrice")) {
            throw new JSONException("传入的JSON中没有currentPrice字段！");
        }
        Object currentPriceObj = jsonObject.get("currentPrice");
        if(currentPriceObj == null || JSONObject.NULL.toString().equals(currentPriceObj.toString())) {
            throw new JSONException("传入的JSON中currentPrice字段为空！");
        }
        try{
            // Same conversion as originalPrice: a JSON 9.999 is stored as 10.00.
            this.currentPrice = createBigDecimal(jsonObject.getDouble("currentPrice"), 2, "Round");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中currentPrice字段类型错误：需要float或double类型！");
        }
        if(this.currentPrice == null || JSONObject.NULL.toString().equals(this.currentPrice.toString())) {
            throw new JSONException("传入的JSON中currentPrice字段为空！");
        }

        if(!jsonObject.has("amount")) {
            throw new JSONException("传入的JSON中没有amount字段！");
        }
        Object amountObj = jsonObject.get("amount");
        if(amountObj == null || JSONObject.NULL.toString().equals(amountObj.toString())) {
            throw new JSONException("传入的JSON中amount字段为空！");
        }
        try{
            this.amount = jsonObject.getLong("amount");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中amount字段类型错误：需要long类型！");
        }
        if(this.amount == null || JSONObject.NULL.toString().equals(this.amount.toString())) {
            throw new JSONException("传入的JSON中amount字段为空！");
        }

        if(!jsonObject.has("goodsWeight")) {
            throw new JSONException("传入的JSON中没有goodsWeight字段！");
        }
        Object goodsWeightObj = jsonObject.get("goodsWeight");
        if(goodsWeightObj == null || JSONObject.NULL.toString().equals(goodsWeightObj.toString())) {
            throw new JSONException("传入的JSON中goodsWeight字段为空！");
        }
        try{
            this.goodsWeight = createBigDecimal(jsonObject.getDouble("goodsWeight"), 2, "Round");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
        }
        if(this.goodsWeight == null || JSONObject.NULL.toString().equals(this.goodsWeight.toString())) {
            throw new JSONException("传入的JSON中goodsWeight字段为空！");
        }

        if(!jsonObject.has("warmPropertiesID")) {
            throw new JSONException("传入的JSON中没有warmPropertiesID字段！");
        }
        Object warmPropertiesIDObj = jsonObject.get("warmPropertiesID");
        if(warmPropertiesIDObj == null || JSONObject.NULL.toString().equals(warmPropertiesIDObj.toString())) {
            throw new JSONException("传入的JSON中warmPropertiesID字段为空！");
        }
        try{
            this.warmPropertiesID = jsonObject.getLong("warmPropertiesID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中warmPropertiesID字段类型错误：需要long类型！");
        }
        if(this.warmPropertiesID == null || JSONObject.NULL.toString().equals(this.warmPropertiesID.toString())) {
            throw new JSONException("传入的JSON中warmPropertiesID字段为空！");
        }

        if(!jsonObject.has("specifications")) {
            throw new JSONException("传入的JSON中没有specifications字段！");
        }
        Object specificationsObj = jsonObject.get("specifications");
        if(specificationsObj == null || JSONObject.NULL.toString().equals(specificationsObj.toString())) {
            throw new JSONException("传入的JSON中specifications字段为空！");
        }
        try{
            this.specifications = jsonObject.getString("specifications");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中specifications字段类型错误：需要String类型！");
        }
        if(this.specifications == null || JSONObject.NULL.toString().equals(this.specifications.toString())) {
            throw new JSONException("传入的JSON中specifications字段为空！");
        }

        if(!jsonObject.has("marketingUnit")) {
            throw new JSONException("传入的JSON中没有marketingUnit字段！");
        }
        Object marketingUnitObj = jsonObject.get("marketingUnit");
        if(marketingUnitObj == null || JSONObject.NULL.toString().equals(marketingUnitObj.toString())) {
            throw new JSONException("传入的JSON中marketingUnit字段为空！");
        }
        try{
            this.marketingUnit = jsonObject.getString("marketingUnit");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中marketingUnit字段类型错误：需要String类型！");
        }
        if(this.marketingUnit == null || JSONObject.NULL.toString().equals(this.marketingUnit.toString())) {
            throw new JSONException("传入的JSON中marketingUnit字段为空！");
        }

        // Required array: a missing key, a null value or a non-array value throws. An empty array
        // is accepted and yields an empty list.
        if(!jsonObject.has("saleCatInfos")) {
            throw new JSONException("传入的JSON中没有saleCatInfos字段！");
        }
        Object saleCatInfosObj = jsonObject.get("saleCatInfos");
        if(saleCatInfosObj == null || JSONObject.NULL.toString().equals(saleCatInfosObj.toString())) {
            throw new JSONException("传入的JSON中saleCatInfos字段为空！");
        }

        JSONArray saleCatInfosJsonArray = null;

        try{
            saleCatInfosJsonArray = jsonObject.getJSONArray("saleCatInfos");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中saleCatInfos字段类型错误：需要JSON数组类型！");
        }

        if(saleCatInfosJsonArray == null || JSONObject.NULL.toString().equals(saleCatInfosJsonArray.toString())) {
            throw new JSONException("传入的JSON中的saleCatInfos字段为空！");
        }

        // A new list is built on every parse and replaces any list a caller obtained earlier from
        // getSaleCatInfos. That old list is left unchanged.
        saleCatInfos = new ArrayList<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitSaleCatInfosElementO>();

        for(int i = 0; i < saleCatInfosJsonArray.length(); i++) {

            // getJSONObject throws the library's own JSONException, not a field-specific one, when
            // an element is not an object. Errors from the nested fromJsonObject also propagate,
            // and by then the partly filled new list is already stored in saleCatInfos.
            JSONObject jsonObject0 = saleCatInfosJsonArray.getJSONObject(i);

            cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitSaleCatInfosElementO shoppingOrderCheckInitSaleCatInfosElementO0 = new cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitSaleCatInfosElementO();
            shoppingOrderCheckInitSaleCatInfosElementO0.fromJsonObject(jsonObject0);

            this.saleCatInfos.add(shoppingOrderCheckInitSaleCatInfosElementO0);
        }

        // Required string with no check on its contents; any string other than the text null is
        // stored.
        if(!jsonObject.has("isGiftBox")) {
            throw new JSONException("传入的JSON中没有isGiftBox字段！");
        }
        Object isGiftBoxObj = jsonObject.get("isGiftBox");
        if(isGiftBoxObj == null || JSONObject.NULL.toString().equals(isGiftBoxObj.toString())) {
            throw new JSONException("传入的JSON中isGiftBox字段为空！");
        }
        try{
            this.isGiftBox = jsonObject.getString("isGiftBox");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
        }
        if(this.isGiftBox == null || JSONObject.NULL.toString().equals(this.isGiftBox.toString())) {
            throw new JSONException("传入的JSON中isGiftBox字段为空！");
        }

        if(!jsonObject.has("promotionType")) {
            throw new JSONException("传入的JSON中没有promotionType字段！");
        }
        Object promotionTypeObj = jsonObject.get("promotionType");
        if(promotionTypeObj == null || JSONObject.NULL.toString().equals(promotionTypeObj.toString())) {
            throw new JSONException("传入的JSON中promotionType字段为空！");
        }
        try{
            this.promotionType = jsonObject.getString("promotionType");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中promotionType字段类型错误：需要String类型！");
        }
        if(this.promotionType == null || JSONObject.NULL.toString().equals(this.promotionType.toString())) {
            throw new JSONException("传入的JSON中promotionType字段为空！");
        }

        // Last required key. Once it passes, the remaining keys can fail only on a value of the
        // wrong type or, for giftboxItems, on a bad element.
        if(!jsonObject.has("promotionID")) {
            throw new JSONException("传入的JSON中没有promotionID字段！");
        }
        Object promotionIDObj = jsonObject.get("promotionID");
        if(promotionIDObj == null || JSONObject.NULL.toString().equals(promotionIDObj.toString())) {
            throw new JSONException("传入的JSON中promotionID字段为空！");
        }
        try{
            this.promotionID = jsonObject.getLong("promotionID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
        }
        if(this.promotionID == null || JSONObject.NULL.toString().equals(this.promotionID.toString())) {
            throw new JSONException("传入的JSON中promotionID字段为空！");
        }

        // Optional array. An absent key keeps the current list, a null value sets the field to
        // null (toJson then writes [], toMap null), and an array replaces the list with freshly
        // parsed elements.
        if(jsonObject.has("giftboxItems")) {
            JSONArray giftboxItemsJsonArray = null;

            try{
                Object obj = jsonObject.get("giftboxItems");
                // Unlike saleCatInfos, a null here is not an error; only a present value that
                // getJSONArray rejects raises a type error.
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    giftboxItemsJsonArray = jsonObject.getJSONArray("giftboxItems");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中giftboxItems字段类型错误：需要JSON数组类型！");
            }

            if(giftboxItemsJsonArray == null || JSONObject.NULL.toString().equals(giftboxItemsJsonArray.toString())) {
                this.giftboxItems = null;
            } else {

                this.giftboxItems = new ArrayList<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftboxItemsElementO>();

                // Elements go through the nested fromJsonObject in array order. A failure there
                // leaves giftboxItems holding the elements added so far.
                for(int i = 0; i < giftboxItemsJsonArray.length(); i++) {

                    JSONObject jsonObject0 = giftboxItemsJsonArray.getJSONObject(i);

                    cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftboxItemsElementO shoppingOrderCheckInitGiftboxItemsElementO0 = new cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftboxItemsElementO();
                    shoppingOrderCheckInitGiftboxItemsElementO0.fromJsonObject(jsonObject0);

                    this.giftboxItems.add(shoppingOrderCheckInitGiftboxItemsElementO0);
                }
            }
        }

        // Optional: an absent or null value keeps the current status, "0" on a fresh object, so a
        // parsed object reports "0" unless the JSON names another value.
        if(jsonObject.has("goodsStatus")) {
            try{
                Object obj = jsonObject.get("goodsStatus");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.goodsStatus = jsonObject.getString("goodsStatus");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsStatus字段类型错误：需要String类型！");
            }

            if(this.goodsStatus == null || JSONObject.NULL.toString().equals(this.goodsStatus.toString())) {
                this.goodsStatus = null;
            }
        }

        // A value that getString rejects raises the field's type error. Otherwise an absent or
        // null value leaves the message as it was, which is null on a fresh object.
        if(jsonObject.has("goodsStatusMsg")) {
            try{
                Object obj = jsonObject.get("goodsStatusMsg");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.goodsStatusMsg = jsonObject.getString("goodsStatusMsg");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsStatusMsg字段类型错误：需要String类型！");
            }

            if(this.goodsStatusMsg == null || JSONObject.NULL.toString().equals(this.goodsStatusMsg.toString())) {
                this.goodsStatusMsg = null;
            }
        }
    }

    /**
     * Never throws for bad entries. Each problem adds one CRLF-terminated line to the returned
     * text, and a field whose entry is missing, null or of the wrong class keeps its value. Types
     * are checked with instanceof and never converted, so an Integer for a Long field or a Double
     * for a BigDecimal field is reported, not accepted. An empty return means every key was
     * present with the expected class.
     */
    public String fromMap(Map<String, Object> map) {

        // CRLF ends each message, so a caller can split the result into lines or log it whole.
        String exceptionFlag = "\r\n";
        StringBuffer logResult = new StringBuffer("");

        // A null map produces this single message and changes no field.
        if(map == null) {
            logResult.append("传入的map对象为NULL！").append(exceptionFlag);
            return logResult.toString();
        }

                // No key is optional here: even sigelPromotionID, which fromJsonObject treats as
                // optional, logs a message when missing.
                if(map.get("sigelPromotionID") == null) {
                                logResult.append("传入的map对象中sigelPromotionID字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("sigelPromotionID") instanceof Long)) {
                // The message names both classes through String.valueOf. A boxed Integer 5, for
                // example, reports class java.lang.Long as expected against class
                // java.lang.Integer as received.
                logResult.append("传入的map对象中sigelPromotionID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("sigelPromotionID").getClass())).append(exceptionFlag);

            } else {
                this.sigelPromotionID = (Long)(map.get("sigelPromotionID"));
            }


                if(map.get("goodsID") == null) {
                                logResult.append("传入的map对象中goodsID字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("goodsID") instanceof Long)) {
                logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("goodsID").getClass())).append(exceptionFlag);

            } else {
                this.goodsID = (Long)(map.get("goodsID"));
            }


                if(map.get("skuID") == null) {
                                logResult.append("传入的map对象中skuID字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("skuID") instanceof Long)) {
                logResult.append("传入的map对象中skuID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("skuID").getClass())).append(exceptionFlag);

            } else {
                this.skuID = (Long)(map.get("skuID"));
            }


                if(map.get("catID") == null) {
                                logResult.append("传入的map对象中catID字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("catID") instanceof Long)) {
                logResult.append("传入的map对象中catID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("catID").getClass())).append(exceptionFlag);

            } else {
                this.catID = (Long)(map.get("catID"));
            }


                if(map.get("brandID") == null) {
                                logResult.append("传入的map对象中brandID字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("brandID") instanceof Long)) {
                logResult.append("传入的map对象中brandID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("brandID").getClass())).append(exceptionFlag);

            } else {
                this.brandID = (Long)(map.get("brandID"));
            }


                if(map.get("benefitScope") == null) {
                                logResult.append("传入的map对象中benefitScope字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("benefitScope") instanceof String)) {
                logResult.append("传入的map对象中benefitScope字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("benefitScope").getClass())).append(exceptionFlag);

            } else {
                // String.valueOf on a value already known to be a String returns that same string.
                // The text is stored unchanged, without the quote stripping that toJson applies.
                this.benefitScope = String.valueOf(map.get("benefitScope"));

            }


                if(map.get("goodsTitle") == null) {
                                logResult.append("传入的map对象中goodsTitle字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("goodsTitle") instanceof String)) {
                logResult.append("传入的map对象中goodsTitle字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("goodsTitle").getClass())).append(exceptionFlag);

            } else {
                this.goodsTitle = String.valueOf(map.get("goodsTitle"));

            }


                if(map.get("picPath") == null) {
                                logResult.append("传入的map对象中picPath字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("picPath") instanceof String)) {
                logResult.append("传入的map对象中picPath字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("picPath").getClass())).append(exceptionFlag);

            } else {
                this.picPath = String.valueOf(map.get("picPath"));

            }


                if(map.get("originalPrice") == null) {
                                logResult.append("传入的map对象中originalPrice字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("originalPrice") instanceof BigDecimal)) {
                logResult.append("传入的map对象中originalPrice字段类型非预期！预期 — ").append(String.valueOf(BigDecimal.class)).append("；传入 — ").append(String.valueOf(map.get("originalPrice").getClass())).append(exceptionFlag);

            } else {
                // BigDecimal values are stored as given, without the two-place rounding that
                // fromJsonObject applies. toJson still rounds them on output, so 3.14159 is kept
                // here but written as 3.14.
                this.originalPrice = (BigDecimal)(map.get("originalPrice"));

            }


                if(map.get("currentPrice") == null) {
                                logResult.append("传入的map对象中currentPrice字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("currentPrice") instanceof BigDecimal)) {
                logResult.append("传入的map对象中currentPrice字段类型非预期！预期 — ").append(String.valueOf(BigDecimal.class)).append("；传入 — ").append(String.valueOf(map.get("currentPrice").getClass())).append(exceptionFlag);

            } else {
                this.currentPrice = (BigDecimal)(map.get("currentPrice"));

            }


                if(map.get("amount") == null) {
                                logResult.append("传入的map对象中amount字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("amount") instanceof Long)) {
                logResult.append("传入的map对象中amount字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("amount").getClass())).append(exceptionFlag);

            } else {
                this.amount = (Long)(map.get("amount"));

            }


                if(map.get("goodsWeight") == null) {
                                logResult.append("传入的map对象中goodsWeight字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("goodsWeight") instanceof BigDecimal)) {
                logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — ").append(String.valueOf(BigDecimal.class)).append("；传入 — ").append(String.valueOf(map.get("goodsWeight").getClass())).append(exceptionFlag);

            } else {
                this.goodsWeight = (BigDecimal)(map.get("goodsWeight"));

            }


                if(map.get("warmPropertiesID") == null) {
                                logResult.append("传入的map对象中warmPropertiesID字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("warmPropertiesID") instanceof Long)) {
                logResult.append("传入的map对象中warmPropertiesID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("warmPropertiesID").getClass())).append(exceptionFlag);

            } else {
                this.warmPropertiesID = (Long)(map.get("warmPropertiesID"));

            }


                if(map.get("specifications") == null) {
                                logResult.append("传入的map对象中specifications字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("specifications") instanceof String)) {
                logResult.append("传入的map对象中specifications字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("specifications").getClass())).append(exceptionFlag);

            } else {
                this.specifications = String.valueOf(map.get("specifications"));

            }


                if(map.get("marketingUnit") == null) {
                                logResult.append("传入的map对象中marketingUnit字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("marketingUnit") instanceof String)) {
                logResult.append("传入的map对象中marketingUnit字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("marketingUnit").getClass())).append(exceptionFlag);

            } else {
                this.marketingUnit = String.valueOf(map.get("marketingUnit"));

            }


                // Holds the nested list only when the entry is an ArrayList. Any other List
                // implementation is reported as unexpected, and the current saleCatInfos is kept.
                java.util.List<HashMap<String, Object>> saleCatInfosMapArray = null;

                if(map.get("saleCatInfos") == null) {
                                logResult.append("传入的map对象中saleCatInfos字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("saleCatInfos") instanceof ArrayList)) {
                logResult.append("传入的map对象中saleCatInfos字段类型非预期！预期 — ").append(String.valueOf(ArrayList.class)).append("；传入 — ").append(String.valueOf(map.get("saleCatInfos").getClass())).append(exceptionFlag);

            } else {
                saleCatInfosMapArray = (ArrayList)(map.get("saleCatInfos"));

            }


                // A new list replaces the old one whenever the entry was accepted, even when it is
                // empty.
                if(saleCatInfosMapArray != null) {
                    this.saleCatInfos = new ArrayList<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitSaleCatInfosElementO>();

                    for(int i = 0; i < saleCatInfosMapArray.size(); i++) {
                        // Each element is read as a HashMap<String, Object> and passed to a new
                        // element's fromMap before being added in order.
                        HashMap<String, Object> saleCatInfosMap0 = saleCatInfosMapArray.get(i);

                        cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitSaleCatInfosElementO saleCatInfosElement = new cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitSaleCatInfosElementO();

                        saleCatInfosElement.fromMap(saleCatInfosMap0);

                        this.saleCatInfos.add(saleCatInfosElement);
                    }
                }

                if(map.get("isGiftBox") == null) {
                                logResult.append("传入的map对象中isGiftBox字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("isGiftBox") instanceof String)) {
                logResult.append("传入的map对象中isGiftBox字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("isGiftBox").getClass())).append(exceptionFlag);

            } else {
                this.isGiftBox = String.valueOf(map.get("isGiftBox"));

            }


                if(map.get("promotionType") == null) {
                                logResult.append("传入的map对象中promotionType字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("promotionType") instanceof String)) {
                logResult.append("传入的map对象中promotionType字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("promotionType").getClass())).append(exceptionFlag);

            } else {
                this.promotionType = String.valueOf(map.get("promotionType"));

            }


                if(map.get("promotionID") == null) {
                                logResult.append("传入的map对象中promotionID字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("promotionID") instanceof Long)) {
                logResult.append("传入的map对象中promotionID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("promotionID").getClass())).append(exceptionFlag);

            } else {
                this.promotionID = (Long)(map.get("promotionID"));

            }


                // giftboxItems follows the saleCatInfos pattern here. A missing entry is logged
                // even though fromJsonObject treats this key as optional.
                java.util.List<HashMap<String, Object>> giftboxItemsMapArray = null;

                if(map.get("giftboxItems") == null) {
                                logResult.append("传入的map对象中giftboxItems字段为NULL！").append(exceptionFlag);
            
            } else if(!(map.get("giftboxItems") instanceof ArrayList)) {
                logResult.append("传入的map对象中giftboxItems字段类型非预期！预期 — ").append(String.valueOf(ArrayList.class)).append("；传入 — ").append(String.valueOf(map.get("giftboxItems").getClass())).append(exceptionFlag);

            } else {
                giftboxItemsMapArray = (ArrayList)(map.get("giftboxItems"));
            }


                if(giftboxItemsMapArray != null) {
                    this.giftboxItems = new ArrayList<cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftboxItemsElementO>();

                    for(int i = 0; i < giftboxItemsMapArray.size(); i++) {
                        HashMap<String, Object> giftboxItemsMap0 = giftboxItemsMapArray.get(i);

                        cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftboxItemsElementO giftboxItemsElement = new cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftboxItemsElementO();

                        giftboxItemsElement.fromMap(giftboxItemsMap0);

                        this.giftboxItems.add(giftboxItemsElement);
                    }
                }

        // A missing goodsStatus is logged and leaves the status at its current value, which is "0"
        // for a fresh object.
        if(map.get("goodsStatus") == null) {
            logResult.append("传入的map对象中goodsStatus字段为NULL！").append(exceptionFlag);

        } else if(!(map.get("goodsStatus") instanceof String)) {
            logResult.append("传入的map对象中goodsStatus字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("goodsStatus").getClass())).append(exceptionFlag);

        } else {
            this.goodsStatus = String.valueOf(map.get("goodsStatus"));

        }

        if(map.get("goodsStatusMsg") == null) {
            logResult.append("传入的map对象中goodsStatusMsg字段为NULL！").append(exceptionFlag);

        } else if(!(map.get("goodsStatusMsg") instanceof String)) {
            logResult.append("传入的map对象中goodsStatusMsg字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("goodsStatusMsg").getClass())).append(exceptionFlag);

        } else {
            this.goodsStatusMsg = String.valueOf(map.get("goodsStatusMsg"));
        }

        // Returns an empty string when no message was added.
        return logResult.toString();
    }

     /**
      * Goes through toJson and parses the result again, so the quote removal and rounding applied
      * there also show in this object. Text that fails to parse surfaces here as a
      * JSONException.
      */
     public org.json.JSONObject toJsonObject() throws JSONException {

        String json = toJson();

        JSONObject jsonObject = null;

        try{
            // Uses a different message prefix from fromJson's parse error, so a failure on
            // generated text can be told apart from bad input.
            jsonObject = new JSONObject(json);
        } catch(Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    /**
     * Writes every field, with JSON null for a null field. Lists are the exception: a null list is
     * written as [] here, while toMap gives null for it. Strings have their quotes removed as
     * below and are then written as escaped JSON strings.
     */
    public String toJson() throws JSONException {
      
        // Each field is appended with a leading comma, and the prefix check at the end turns the
        // resulting "{," into "{". So {,"sigelPromotionID":0,… becomes {"sigelPromotionID":0,…}.
        // Keys are written in declaration order.
        StringBuilder json = new StringBuilder("{");
                if(this.sigelPromotionID != null) {
                    // Long values are written with toString, so they appear as bare JSON numbers.
                    json.append(",").append("\"sigelPromotionID\":").append(this.sigelPromotionID.toString());
                } else {
                    json.append(",").append("\"sigelPromotionID\":").append("null");
                }
                if(this.goodsID != null) {
                    json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
                } else {
                    json.append(",").append("\"goodsID\":").append("null");
                }
                if(this.skuID != null) {
                    json.append(",").append("\"skuID\":").append(this.skuID.toString());
                } else {
                    json.append(",").append("\"skuID\":").append("null");
                }
                if(this.catID != null) {
                    json.append(",").append("\"catID\":").append(this.catID.toString());
                } else {
                    json.append(",").append("\"catID\":").append("null");
                }
                if(this.brandID != null) {
                    json.append(",").append("\"brandID\":").append(this.brandID.toString());
                } else {
                    json.append(",").append("\"brandID\":").append("null");
                }
                if(this.benefitScope != null) {
                    // 处理字符串中的双引号 begin
                    boolean isModify = false;
                    // String.replace already replaces every occurrence, so the loop body runs once
                    // when the text holds a quote. The result is written back to the field: a
                    // value "a"b becomes a b after the trim.
                    while(this.benefitScope.indexOf("\"") >= 0) {
                        this.benefitScope = this.benefitScope.replace("\"", " "); 
                        isModify = true;
                    }
                    if(isModify) {
                        // Trimming happens only when a quote was replaced. Surrounding spaces in
                        // text without quotes survive, but with quotes any leading or trailing
                        // whitespace goes as well: ' x"' becomes 'x'.
                        this.benefitScope = this.benefitScope.trim();
                    }
                    // 处理字符串中的双引号 end
                    json.append(",").append("\"benefitScope\":").append(JSONObject.quote(this.benefitScope));
                } else {
                    json.append(",").append("\"benefitScope\":").append("null");
                }
                if(this.goodsTitle != null) {
                    // 处理字符串中的双引号 begin
                    boolean isModify = false;
                    // Same in-place stripping as benefitScope. A title 12" Pizza becomes 12
                    // Pizza, with the quote turned into a second space inside the text that trim
                    // does not remove.
                    while(this.goodsTitle.indexOf("\"") >= 0) {
                        this.goodsTitle = this.goodsTitle.replace("\"", " "); 
                        isModify = true;
                    }
                    if(isModify) {
                        this.goodsTitle = this.goodsTitle.trim();
                    }
                    // 处理字符串中的双引号 end
                    json.append(",").append("\"goodsTitle\":").append(JSONObject.quote(this.goodsTitle));
                } else {
                    json.append(",").append("\"goodsTitle\":").append("null");
                }
                if(this.picPath != null) {
                    // 处理字符串中的双引号 begin
                    boolean isModify = false;
                    while(this.picPath.indexOf("\"") >= 0) {
                        this.picPath = this.picPath.replace("\"", " "); 
                        isModify = true;
                    }
                    if(isModify) {
                        this.picPath = this.picPath.trim();
                    }
                    // 处理字符串中的双引号 end
                    json.append(",").append("\"picPath\":").append(JSONObject.quote(this.picPath));
                } else {
                    json.append(",").append("\"picPath\":").append("null");
                }
                if(this.originalPrice != null) {
                    // bigDecimalToString rescales a copy to two places with HALF_UP and leaves the
                    // field as it was. 19.999 is written as 20.00 while originalPrice still holds
                    // 19.999.
                    json.append(",").append("\"originalPrice\":").append(bigDecimalToString(originalPrice, 2, "Round"));
                } else {
                    json.append(",").append("\"originalPrice\":").append("null");
                }
                if(this.currentPrice != null) {
                    json.append(",").append("\"currentPrice\":").append(bigDecimalToString(currentPrice, 2, "Round"));
                } else {
                    json.append(",").append("\"currentPrice\":").append("null");
                }
                if(this.amount != null) {
                    json.append(",").append("\"amount\":").append(this.amount.toString());
                } else {
                    json.append(",").append("\"amount\":").append("null");
                }
                if(this.goodsWeight != null) {
                    // Weights are written with two places too, so 2 becomes 2.00 and 0.004 becomes
                    // 0.00.
                    json.append(",").append("\"goodsWeight\":").append(bigDecimalToString(goodsWeight, 2, "Round"));
                } else {
                    json.append(",").append("\"goodsWeight\":").append("null");
                }
                if(this.warmPropertiesID != null) {
                    json.append(",").append("\"warmPropertiesID\":").append(this.warmPropertiesID.toString());
                } else {
                    json.append(",").append("\"warmPropertiesID\":").append("null");
                }
                if(this.specifications != null) {
                    // 处理字符串中的双引号 begin
                    boolean isModify = false;
                    while(this.specifications.indexOf("\"") >= 0) {
                        this.specifications = this.specifications.replace("\"", " "); 
                        isModify = true;
                    }
                    if(isModify) {
                        this.specifications = this.specifications.trim();
                    }
                    // 处理字符串中的双引号 end
                    json.append(",").append("\"specifications\":").append(JSONObject.quote(this.specifications));
                } else {
                    json.append(",").append("\"specifications\":").append("null");
                }
                if(this.marketingUnit != null) {
                    // 处理字符串中的双引号 begin
                    boolean isModify = false;
                    // marketingUnit and the other strings change only when they contain a quote. A
                    // value without one is written exactly as stored, escaped by JSONObject.quote.
                    while(this.marketingUnit.indexOf("\"") >= 0) {
                        this.marketingUnit = this.marketingUnit.replace("\"", " "); 
                        isModify = true;
                    }
                    if(isModify) {
                        this.marketingUnit = this.marketingUnit.trim();
                    }
                    // 处理字符串中的双引号 end
                    json.append(",").append("\"marketingUnit\":").append(JSONObject.quote(this.marketingUnit));
                } else {
                    json.append(",").append("\"marketingUnit\":").append("null");
                }
                // Each element is serialized by its own toJson, and commas go only between
                // elements. An empty list gives "saleCatInfos":[].
                if(this.saleCatInfos != null) {
                    json.append(",").append("\"saleCatInfos\":[");
                    for(int i = 0; i < this.saleCatInfos.size(); i++) {
                        String json0 = this.saleCatInfos.get(i).toJson();
                        if(i == 0) {
                            json.append(json0);
                        } else {
                            json.append(",").append(json0);
                        }
                    }
                    json.append("]");
                } else {
                    json.append(",").append("\"saleCatInfos\":").append("[]");
                }
                if(this.isGiftBox != null) {
                    // 处理字符串中的双引号 begin
                    boolean isModify = false;
                    while(this.isGiftBox.indexOf("\"") >= 0) {
                        this.isGiftBox = this.isGiftBox.replace("\"", " "); 
                        isModify = true;
                    }
                    if(isModify) {
                        this.isGiftBox = this.isGiftBox.trim();
                    }
                    // 处理字符串中的双引号 end
                    json.append(",").append("\"isGiftBox\":").append(JSONObject.quote(this.isGiftBox));
                } else {
                    json.append(",").append("\"isGiftBox\":").append("null");
                }
                if(this.promotionType != null) {
                    // 处理字符串中的双引号 begin
                    boolean isModify = false;
                    while(this.promotionType.indexOf("\"") >= 0) {
                        this.promotionType = this.promotionType.replace("\"", " "); 
                        isModify = true;
                    }
                    if(isModify) {
                        this.promotionType = this.promotionType.trim();
                    }
                    // 处理字符串中的双引号 end
                    json.append(",").append("\"promotionType\":").append(JSONObject.quote(this.promotionType));
                } else {
                    json.append(",").append("\"promotionType\":").append("null");
                }
                if(this.promotionID != null) {
                    json.append(",").append("\"promotionID\":").append(this.promotionID.toString());
                } else {
                    json.append(",").append("\"promotionID\":").append("null");
                }
                // fromJsonObject may set giftboxItems to null, but this branch still writes an
                // empty array for it. Reparsing the text through toJsonObject therefore yields an
                // empty list rather than null.
                if(this.giftboxItems != null) {
                    json.append(",").append("\"giftboxItems\":[");
                    for(int i = 0; i < this.giftboxItems.size(); i++) {
                        String json0 = this.giftboxItems.get(i).toJson();
                        if(i == 0) {
                            json.append(json0);
                        } else {
                            json.append(",").append(json0);
                        }
                    }
                    json.append("]");
                } else {
                    json.append(",").append("\"giftboxItems\":").append("[]");
                }
                if(this.goodsStatus != null) {
                    // 处理字符串中的双引号 begin
                    boolean isModify = false;
                    while(this.goodsStatus.indexOf("\"") >= 0) {
                        this.goodsStatus = this.goodsStatus.replace("\"", " ");
                        isModify = true;
                    }
                    if(isModify) {
                        this.goodsStatus = this.goodsStatus.trim();
                    }
                    // 处理字符串中的双引号 end
                    json.append(",").append("\"goodsStatus\":").append(JSONObject.quote(this.goodsStatus));
                } else {
                    json.append(",").append("\"goodsStatus\":").append("null");
                }
                if(this.goodsStatusMsg != null) {
                    // 处理字符串中的双引号 begin
                    boolean isModify = false;
                    while(this.goodsStatusMsg.indexOf("\"") >= 0) {
                        this.goodsStatusMsg = this.goodsStatusMsg.replace("\"", " ");
                        isModify = true;
                    }
                    if(isModify) {
                        this.goodsStatusMsg = this.goodsStatusMsg.trim();
                    }
                    // 处理字符串中的双引号 end
                    json.append(",").append("\"goodsStatusMsg\":").append(JSONObject.quote(this.goodsStatusMsg));
                } else {
                    json.append(",").append("\"goodsStatusMsg\":").append("null");
                }
        // The closing brace is appended before the prefix check, which works on the finished text.
        json.append("}");

        String json0 = json.toString();

        // Every field block starts with a comma, so the text begins with "{,", and this removes
        // just that first comma.
        if(json0.startsWith("{,")) {
            json0 = "{" + json0.substring("{,".length());
        }

        return json0;
    }


    /**
     * Puts raw field values, nulls included, without the getters' defaults, the quote stripping or
     * the decimal rounding of toJson. A fresh HashMap is built on each call, so changes to the map
     * do not reach this object, though the String and BigDecimal values are the same objects the
     * fields hold.
     */
    public java.util.Map<String, Object> toMap() {

        Map<String, Object> map = new HashMap<String, Object>();
                // Keys match the JSON names, so the map can be fed back to fromMap. There, a null
                // field produces a NULL message rather than clearing the field.
                map.put("sigelPromotionID", this.sigelPromotionID);
                map.put("goodsID", this.goodsID);
                map.put("skuID", this.skuID);
                map.put("catID", this.catID);
                map.put("brandID", this.brandID);
                map.put("benefitScope", this.benefitScope);
                map.put("goodsTitle", this.goodsTitle);
                map.put("picPath", this.picPath);
                map.put("originalPrice", this.originalPrice);
                map.put("currentPrice", this.currentPrice);
                map.put("amount", this.amount);
                map.put("goodsWeight", this.goodsWeight);
                map.put("warmPropertiesID", this.warmPropertiesID);
                map.put("specifications", this.specifications);
                map.put("marketingUnit", this.marketingUnit);
                // Nested elements become maps through their own toMap and are collected into a new
                // ArrayList. A null list is stored as a null value under its key, unlike toJson's
                // [].
                if(this.saleCatInfos != null) {

                java.util.List<Map<String, Object>> saleCatInfosList = new ArrayList<Map<String, Object>>();
                
                    for(int i = 0; i < this.saleCatInfos.size(); i++) {
                        Map<String, Object> map0 = this.saleCatInfos.get(i).toMap();
                        saleCatInfosList.add(map0);
                    }
                    // 保存至map
                    map.put("saleCatInfos", saleCatInfosList);
                } else {
                    // 保存至map
                    map.put("saleCatInfos", null);
                }
                map.put("isGiftBox", this.isGiftBox);
                map.put("promotionType", this.promotionType);
                map.put("promotionID", this.promotionID);
                if(this.giftboxItems != null) {

                java.util.List<Map<String, Object>> giftboxItemsList = new ArrayList<Map<String, Object>>();
                
                    for(int i = 0; i < this.giftboxItems.size(); i++) {
                        Map<String, Object> map0 = this.giftboxItems.get(i).toMap();
                        giftboxItemsList.add(map0);
                    }
                    // 保存至map
                    map.put("giftboxItems", giftboxItemsList);
                } else {
                    // 保存至map
                    map.put("giftboxItems", null);
                }
        map.put("goodsStatus", this.goodsStatus);
        map.put("goodsStatusMsg", this.goodsStatusMsg);
        return map;
    }

    /**
     * Key-value request parameters are refused for this type; input has to come through fromJson,
     * fromJsonObject or fromMap.
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {

        throw new RequestParamException("不支持KV格式的数据！");
    }

    public BaseInputData clone() throws CloneNotSupportedException {

        BaseInputData value = new ShoppingOrderCheckInitExListElementO();

        return value;
    }

    private Map<String, Object> parseRequestParam(String requestParam, String delim) {

        Map<String, Object> reqMap = null;

        if(requestParam != null && delim != null) {

            String requestParamTemp = requestParam;
            while(requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            String tokens[][] = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];

            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");

            int i = 0;

            while(st.hasMoreElements()) {
                String t = st.nextToken();

                String tokens0[] = new String[2];

                StringTokenizer st0 = new StringTokenizer(t, "=");

                int j = 0;
                while(st0.hasMoreElements()) {
                    if(j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }

                tokens[i] = tokens0;

                i++;
            }

            reqMap = new HashMap<String, Object>();

            for(int k = 0; k < tokens.length; k++) {

                String tokens0[] = tokens[k];

                if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {

                    Object value = reqMap.get(tokens0[0]);

                    if(value instanceof ArrayList) {
                        ArrayList arrayListValue = (ArrayList)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else if(value instanceof String) {
                        ArrayList arrayListValue = new ArrayList();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }

                } else {
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }

        return reqMap;
    }

    /**
     * Builds from the exact binary value of the double, not its decimal text, then rounds: "Round"
     * uses HALF_UP, "Ceiling" CEILING and "Floor" FLOOR. Any other mode string returns the
     * unrounded value with its full binary expansion. For example, 2.5 with "Floor" gives 2.50,
     * and -2.555 with "Ceiling" gives -2.55. The three callers pass getDouble results with
     * "Round".
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {

        // new BigDecimal(double) keeps every binary digit: 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625 before the setScale below
        // trims it.
        BigDecimal bd = new BigDecimal(value.doubleValue());

        if("Round".equals(scaleRound)) {
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        } else if("Floor".equals(scaleRound)) {
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }

        return bd;
    }

    /**
     * Rescales using the same mode names as createBigDecimal and prints with BigDecimal.toString.
     * setScale returns a new value, so the field passed in is not changed. With an unknown mode
     * the value prints at its own scale, so 1.5 stays 1.5. With a known mode, extra places are
     * rounded and never rejected.
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {

        BigDecimal bd = value;

        if("Round".equals(scaleRound)) {
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        } else if("Floor".equals(scaleRound)) {
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }

        return bd.toString();
    }
	/**
	 * Initialized with an empty HashMap when an instance is created. It is printed by toString but
	 * left out of toJson, toMap and both parse methods, so its contents never travel with the JSON
	 * or map forms.
	 */
	private Map<String, Object> localData =  new HashMap<String, Object>();
    /**
     * Returns the live map, not a copy. Unlike the other getters it does not replace null, so
     * after setLocalData(null) this returns null.
     */
    public Map<String, Object> getLocalData() {
    	return this.localData;

    }
    /**
     * Stores the caller's map object itself, so later changes to that map show up here and in
     * toString.
     */
    public void setLocalData(Map<String, Object> localData) {
    	this.localData = localData;

    }
}
