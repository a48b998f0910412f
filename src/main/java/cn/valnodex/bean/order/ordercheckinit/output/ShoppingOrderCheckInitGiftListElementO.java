/*
 * Carries one goods record (ids, prices, weight, promotion data, and nested sale-category and
 * gift-box element lists) and converts it to and from JSON text, JSONObject and Map forms.
 * fromJson checks the raw text and hands the parsed object to fromJsonObject, which fills fields
 * in a fixed order and recurses into each nested list element; toJsonObject likewise builds on
 * toJson. The JSON reader requires most keys and throws on the first problem, while fromMap
 * reports rejected keys in a returned log string instead. toJson rewrites string fields in place,
 * so calling it changes what the getters later return. Key-value request input is refused.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车验证商品返回的赠品信息列表元素
 */
public final class ShoppingOrderCheckInitGiftListElementO implements BaseInputData,BaseOutputData, Serializable {

    /**
     * Declared explicitly so the serialization identity does not depend on the compiled class
     * shape; values put into localData must themselves be serializable, or writing this object
     * fails.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 商品ID
     * 类型：Long
     */
    private Long goodsID = null;

    /**
     * 商品skuID
     * 类型：Long
     */
    private Long skuID = 0L;

    /**
     * 商品分类ID
     * 类型：Long
     */
    private Long catID = 0L;

    /**
     * 商品品牌id
     * 类型：Long
     */
    private Long brandID = 0L;

    /**
     * 优惠范围
     * 类型：String
     */
    private String benefitScope = null;

    /**
     * 商品标题
     * 类型：String
     * 允许空
     */
    private String goodsTitle = null;

    /**
     * 商品状态
     * 类型：String
     */
    private String goodsStatus;

    /**
     * 商品图片路径
     * 类型：String
     */
    private String picPath = null;

    /**
     * 商品原价
     * 类型：BigDecimal
     */
    private BigDecimal originalPrice = null;

    /**
     * 商品售价
     * 类型：BigDecimal
     */
    private BigDecimal currentPrice = null;

    /**
     * 商品数量
     * 类型：Long
     */
    private Long amount = null;


    /**
     * 商品重量
     * 类型：BigDecimal
     */
    private BigDecimal goodsWeight = null;

    /**
     * 商品温层属性id
     * 类型：Long
     */
    private Long warmPropertiesID = null;

    /**
     * 商品规格
     * 类型：String
     */
    private String specifications = null;

    /**
     * 商品销售单位
     * 类型：String
     */
    private String marketingUnit = null;

    /**
     * 商品销售分类信息列表
     * 类型：ShoppingOrderCheckInitSaleCatInfosElementO
     */
    private List<ShoppingOrderCheckInitSaleCatInfosElementO> saleCatInfos = null;

    /**
     * 是否礼品盒
     * 类型：String
     */
    private String isGiftBox = null;

    /**
     * 活动类型
     * 类型：String
     */
    private String promotionType = null;

    /**
     * 活动ID
     * 类型：Long
     */
    private Long promotionID = null;

    /**
     * 礼品盒内含商品信息
     * 类型：ShoppingOrderCheckInitGiftboxItemsElementO
     * 允许空
     */
    private List<ShoppingOrderCheckInitGiftboxItemsElementO> giftboxItems = null;

    /**
     * 存放本地数据区域
     * 类型：Map<String, Object>
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * goodsID starts as null, and fromJsonObject refuses input without a non-null goodsID, so a
     * successful JSON read always leaves this non-null.
     */
    public Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    /**
     * skuID, catID and brandID start at 0L rather than null, so on a new object this returns 0 and
     * toJson writes "skuID":0 instead of null.
     */
    public Long getSkuID() {
        return skuID;
    }

    /**
     * Null is accepted here, but toJson then writes "skuID":null, which fromJsonObject rejects as
     * empty, so such output cannot be read back by this class.
     */
    public void setSkuID(Long skuID) {
        this.skuID = skuID;
    }

    public Long getCatID() {
        return catID;
    }

    public void setCatID(Long catID) {
        this.catID = catID;
    }

    public Long getBrandID() {
        return brandID;
    }

    public void setBrandID(Long brandID) {
        this.brandID = brandID;
    }

    /**
     * The value may differ from what was set if toJson has run since, because toJson replaces
     * every double quote in this field with a space and trims the result, storing it back.
     */
    public String getBenefitScope() {
        return benefitScope;
    }

    public void setBenefitScope(String benefitScope) {
        this.benefitScope = benefitScope;
    }

    /**
     * On a new object this stays null when the JSON key is absent or null, since goodsTitle is one
     * of the two keys fromJsonObject treats as optional.
     */
    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    /**
     * goodsStatus is reachable only through this getter and its setter; no JSON, Map or toString
     * output includes it, and no reader fills it.
     */
    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * A price read from JSON passes through getDouble and BigDecimal.valueOf, so 19.90 in the text
     * arrives as 19.9 and digits beyond double precision are lost; a value from fromMap keeps the
     * exact BigDecimal given.
     */
    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * fromMap accepts only a Long instance here, so a map holding Integer 2 is logged as an
     * unexpected type and amount keeps its previous value.
     */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public BigDecimal getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(BigDecimal goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public Long getWarmPropertiesID() {
        return warmPropertiesID;
    }

    public void setWarmPropertiesID(Long warmPropertiesID) {
        this.warmPropertiesID = warmPropertiesID;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getMarketingUnit() {
        return marketingUnit;
    }

    public void setMarketingUnit(String marketingUnit) {
        this.marketingUnit = marketingUnit;
    }

    /**
     * Creates and stores an empty list when the field is null, so after this call toJson writes
     * "saleCatInfos":[] and toMap puts an empty list instead of null; the returned list is the
     * field itself, so adding to it changes this object.
     */
    public List<ShoppingOrderCheckInitSaleCatInfosElementO> getSaleCatInfos() {
        if(this.saleCatInfos==null){
            this.saleCatInfos = new ArrayList<ShoppingOrderCheckInitSaleCatInfosElementO>();
        }
        return saleCatInfos;
    }

    /**
     * The given list is stored by reference; null is allowed, but toJson then writes
     * "saleCatInfos":null, which fromJsonObject rejects because this key is required.
     */
    public void setSaleCatInfos(List<ShoppingOrderCheckInitSaleCatInfosElementO> saleCatInfos) {
        this.saleCatInfos = saleCatInfos;
    }

    public String getIsGiftBox() {
        return isGiftBox;
    }

    public void setIsGiftBox(String isGiftBox) {
        this.isGiftBox = isGiftBox;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public Long getPromotionID() {
        return promotionID;
    }

    public void setPromotionID(Long promotionID) {
        this.promotionID = promotionID;
    }

    /**
     * Same lazy creation as getSaleCatInfos; unlike that list, a null giftboxItems written by
     * toJson is accepted again by fromJsonObject.
     */
    public List<ShoppingOrderCheckInitGiftboxItemsElementO> getGiftboxItems() {
        if(this.giftboxItems==null){
            this.giftboxItems = new ArrayList<ShoppingOrderCheckInitGiftboxItemsElementO>();
        }
        return giftboxItems;
    }

    public void setGiftboxItems(List<ShoppingOrderCheckInitGiftboxItemsElementO> giftboxItems) {
        this.giftboxItems = giftboxItems;
    }

    /**
     * Reads fields directly, so null lists print as null and no empty list is created; goodsStatus
     * is left out while localData, which no JSON or Map output carries, is included.
     */
    @Override
    public String toString() {
        StringBuilder msg = new StringBuilder();
        msg.append("ShoppingOrderCheckInitGiftListElementO{");
        msg.append("goodsID=").append(goodsID).append(", ");
        msg.append("skuID=").append(skuID).append(", ");
        msg.append("catID=").append(catID).append(", ");
        msg.append("brandID=").append(brandID).append(", ");
        msg.append("benefitScope=").append(benefitScope).append(", ");
        msg.append("goodsTitle=").append(goodsTitle).append(", ");
        msg.append("picPath=").append(picPath).append(", ");
        msg.append("originalPrice=").append(originalPrice).append(", ");
        msg.append("currentPrice=").append(currentPrice).append(", ");
        msg.append("amount=").append(amount).append(", ");
        msg.append("goodsWeight=").append(goodsWeight).append(", ");
        msg.append("warmPropertiesID=").append(warmPropertiesID).append(", ");
        msg.append("specifications=").append(specifications).append(", ");
        msg.append("marketingUnit=").append(marketingUnit).append(", ");
        msg.append("saleCatInfos=").append(saleCatInfos).append(", ");
        msg.append("isGiftBox=").append(isGiftBox).append(", ");
        msg.append("promotionType=").append(promotionType).append(", ");
        msg.append("promotionID=").append(promotionID).append(", ");
        msg.append("giftboxItems=").append(giftboxItems).append(", ");
        msg.append("localData=").append(localData);
        msg.append("}");
        return msg.toString();
    }

    /**
     * Null and zero-length text are refused before parsing, and any parse failure, whatever its
     * type, is rethrown as a JSONException carrying the parser's message. No field is touched
     * until a JSONObject has been built, so unparseable text leaves this object unchanged.
     */
    @Override
    public void fromJson(String json) throws JSONException {

        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        this.fromJsonObject(jsonObject);

    }

    /**
     * Reads keys in a fixed order and assigns each field as soon as it passes, so an exception
     * partway leaves earlier fields updated and later ones as they were. Every key it reads except
     * goodsTitle and giftboxItems must be present and non-null, and the first failing key stops
     * the method. Values are compared with JSONObject.NULL.toString(), so a string value "null"
     * counts as null too.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        Object value = null;
        if(!jsonObject.has("goodsID")){
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        // A value getLong cannot convert, such as a non-numeric string, makes org.json throw, and
        // the catch replaces that with the type-error message for this key.
        try{
            value = jsonObject.get("goodsID");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }else{
                this.goodsID = jsonObject.getLong("goodsID");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if(this.goodsID==null||JSONObject.NULL.toString().equals(this.goodsID.toString())){
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        if(!jsonObject.has("skuID")){
            throw new JSONException("传入的JSON中没有skuID字段！");
        }
        try{
            value = jsonObject.get("skuID");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中skuID字段为空！");
            }else{
                this.skuID = jsonObject.getLong("skuID");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
        }
        if(this.skuID==null||JSONObject.NULL.toString().equals(this.skuID.toString())){
            throw new JSONException("传入的JSON中skuID字段为空！");
        }
        if(!jsonObject.has("catID")){
            throw new JSONException("传入的JSON中没有catID字段！");
        }
        try{
            value = jsonObject.get("catID");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中catID字段为空！");
            }else{
                this.catID = jsonObject.getLong("catID");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中catID字段类型错误：需要long类型！");
        }
        if(this.catID==null||JSONObject.NULL.toString().equals(this.catID.toString())){
            throw new JSONException("传入的JSON中catID字段为空！");
        }
        if(!jsonObject.has("brandID")){
            throw new JSONException("传入的JSON中没有brandID字段！");
        }
        try{
            value = jsonObject.get("brandID");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中brandID字段为空！");
            }else{
                this.brandID = jsonObject.getLong("brandID");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中brandID字段类型错误：需要long类型！");
        }
        if(this.brandID==null||JSONObject.NULL.toString().equals(this.brandID.toString())){
            throw new JSONException("传入的JSON中brandID字段为空！");
        }
        if(!jsonObject.has("benefitScope")){
            throw new JSONException("传入的JSON中没有benefitScope字段！");
        }
        try{
            value = jsonObject.get("benefitScope");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中benefitScope字段为空！");
            }else{
                this.benefitScope = jsonObject.getString("benefitScope");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中benefitScope字段类型错误：需要String类型！");
        }
        if(this.benefitScope==null||JSONObject.NULL.toString().equals(this.benefitScope.toString())){
            throw new JSONException("传入的JSON中benefitScope字段为空！");
        }
        // The title is optional: when the key is absent the field keeps its previous value, and
        // when the value is JSON null no assignment happens.
        if(jsonObject.has("goodsTitle")){
            try{
                value = jsonObject.get("goodsTitle");
                if(value!=null&&!JSONObject.NULL.toString().equals(value.toString())){
                    this.goodsTitle = jsonObject.getString("goodsTitle");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
            }
            // A stored title that is literally the text "null" is reset to null here.
            if(this.goodsTitle==null||JSONObject.NULL.toString().equals(this.goodsTitle.toString())){
                this.goodsTitle = null;
            }
        }
        if(!jsonObject.has("picPath")){
            throw new JSONException("传入的JSON中没有picPath字段！");
        }
        try{
            value = jsonObject.get("picPath");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中picPath字段为空！");
            }else{
                this.picPath = jsonObject.getString("picPath");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
        }
        if(this.picPath==null||JSONObject.NULL.toString().equals(this.picPath.toString())){
            throw new JSONException("传入的JSON中picPath字段为空！");
        }
        if(!jsonObject.has("originalPrice")){
            throw new JSONException("传入的JSON中没有originalPrice字段！");
        }
        try{
            value = jsonObject.get("originalPrice");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中originalPrice字段为空！");
            }else{
                // JSON 12.30 is read as the double 12.3 and becomes BigDecimal 12.3, so the scale
                // written in the text is not kept.
                this.originalPrice = BigDecimal.valueOf(jsonObject.getDouble("originalPrice"));
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中originalPrice字段类型错误：需要float或double类型！");
        }
        if(this.originalPrice==null||JSONObject.NULL.toString().equals(this.originalPrice.toString())){
            throw new JSONException("传入的JSON中originalPrice字段为空！");
        }
        if(!jsonObject.has("currentPrice")){
            throw new JSONException("传入的JSON中没有currentPrice字段！");
        }
        try{
            value = jsonObject.get("currentPrice");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中currentPrice字段为空！");
            }else{
                this.currentPrice = BigDecimal.valueOf(jsonObject.getDouble("currentPrice"));
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中currentPrice字段类型错误：需要float或double类型！");
        }
        if(this.currentPrice==null||JSONObject.NULL.toString().equals(this.currentPrice.toString())){
            throw new JSONException("传入的JSON中currentPrice字段为空！");
        }
        if(!jsonObject.has("amount")){
            throw new JSONException("传入的JSON中没有amount字段！");
        }
        try{
            value = jsonObject.get("amount");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中amount字段为空！");
            }else{
                this.amount = jsonObject.getLong("amount");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中amount字段类型错误：需要long类型！");
        }
        if(this.amount==null||JSONObject.NULL.toString().equals(this.amount.toString())){
            throw new JSONException("传入的JSON中amount字段为空！");
        }
        if(!jsonObject.has("goodsWeight")){
            throw new JSONException("传入的JSON中没有goodsWeight字段！");
        }
        try{
            value = jsonObject.get("goodsWeight");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中goodsWeight字段为空！");
            }else{
                this.goodsWeight = BigDecimal.valueOf(jsonObject.getDouble("goodsWeight"));
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
        }
        if(this.goodsWeight==null||JSONObject.NULL.toString().equals(this.goodsWeight.toString())){
            throw new JSONException("传入的JSON中goodsWeight字段为空！");
        }
        if(!jsonObject.has("warmPropertiesID")){
            throw new JSONException("传入的JSON中没有warmPropertiesID字段！");
        }
        try{
            value = jsonObject.get("warmPropertiesID");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中warmPropertiesID字段为空！");
            }else{
                this.warmPropertiesID = jsonObject.getLong("warmPropertiesID");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中warmPropertiesID字段类型错误：需要long类型！");
        }
        if(this.warmPropertiesID==null||JSONObject.NULL.toString().equals(this.warmPropertiesID.toString())){
            throw new JSONException("传入的JSON中warmPropertiesID字段为空！");
        }
        if(!jsonObject.has("specifications")){
            throw new JSONException("传入的JSON中没有specifications字段！");
        }
        try{
            value = jsonObject.get("specifications");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中specifications字段为空！");
            }else{
                this.specifications = jsonObject.getString("specifications");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中specifications字段类型错误：需要String类型！");
        }
        if(this.specifications==null||JSONObject.NULL.toString().equals(this.specifications.toString())){
            throw new JSONException("传入的JSON中specifications字段为空！");
        }
         if(!jsonObject.has("marketingUnit")){
            throw new JSONException("传入的JSON中没有marketingUnit字段！");
        }
        try{
            value = jsonObject.get("marketingUnit");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中marketingUnit字段为空！");
            }else{
                this.marketingUnit = jsonObject.getString("marketingUnit");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中marketingUnit字段类型错误：需要String类型！");
        }
        if(this.marketingUnit==null||JSONObject.NULL.toString().equals(this.marketingUnit.toString())){
            throw new JSONException("传入的JSON中marketingUnit字段为空！");
        }
        if(!jsonObject.has("saleCatInfos")){
            throw new JSONException("传入的JSON中没有saleCatInfos字段！");
        }
        // saleCatInfos must be a JSON array; an empty array passes and produces an empty list.
        JSONArray saleCatInfosJsonArray = null;
        try{
            value = jsonObject.get("saleCatInfos");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中saleCatInfos字段为空！");
            }else{
                saleCatInfosJsonArray = jsonObject.getJSONArray("saleCatInfos");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中saleCatInfos字段类型错误：需要JSON数组类型！");
        }
        if(saleCatInfosJsonArray == null
            ||JSONObject.NULL.toString().equals(saleCatInfosJsonArray.toString())){
            throw new JSONException("传入的JSON中的saleCatInfos字段为空！");
        }
        // A new list replaces the old one, so elements from any earlier content are dropped rather
        // than merged.
        this.saleCatInfos = new ArrayList<ShoppingOrderCheckInitSaleCatInfosElementO>();
        JSONObject element = null;
        ShoppingOrderCheckInitSaleCatInfosElementO saleCatInfosElementO = null;
        for(int i = 0; i< saleCatInfosJsonArray.length(); i++){
            // getJSONObject throws when an entry is not an object; that exception, and any from
            // the element's own fromJsonObject, passes out unchanged, leaving saleCatInfos with
            // only the elements parsed so far.
            element = saleCatInfosJsonArray.getJSONObject(i);
            saleCatInfosElementO = new ShoppingOrderCheckInitSaleCatInfosElementO();
            saleCatInfosElementO.fromJsonObject(element);
            this.saleCatInfos.add(saleCatInfosElementO);
        }
        if(!jsonObject.has("isGiftBox")){
            throw new JSONException("传入的JSON中没有isGiftBox字段！");
        }
        try{
            value = jsonObject.get("isGiftBox");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中isGiftBox字段为空！");
            }else{
                this.isGiftBox = jsonObject.getString("isGiftBox");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
        }
        if(this.isGiftBox==null||JSONObject.NULL.toString().equals(this.isGiftBox.toString())){
            throw new JSONException("传入的JSON中isGiftBox字段为空！");
        }
        if(!jsonObject.has("promotionType")){
            throw new JSONException("传入的JSON中没有promotionType字段！");
        }
        try{
            value = jsonObject.get("promotionType");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中promotionType字段为空！");
            }else{
                this.promotionType = jsonObject.getString("promotionType");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中promotionType字段类型错误：需要String类型！");
        }
        if(this.promotionType==null||JSONObject.NULL.toString().equals(this.promotionType.toString())){
            throw new JSONException("传入的JSON中promotionType字段为空！");
        }
        if(!jsonObject.has("promotionID")){
            throw new JSONException("传入的JSON中没有promotionID字段！");
        }
        try{
            value = jsonObject.get("promotionID");
            if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                throw new JSONException("传入的JSON中promotionID字段为空！");
            }else{
                this.promotionID = jsonObject.getLong("promotionID");
            }
        }catch(JSONException e){
            throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
        }
        if(this.promotionID==null||JSONObject.NULL.toString().equals(this.promotionID.toString())){
            throw new JSONException("传入的JSON中promotionID字段为空！");
        }
        // giftboxItems is optional: absent leaves the field unchanged, JSON null sets it to null,
        // and an array rebuilds it; the element variable from the sale-category loop is reused for
        // each entry.
        if(jsonObject.has("giftboxItems")){
            JSONArray giftboxItemsJsonArray = null;
            try{
                value = jsonObject.get("giftboxItems");
                if(value==null||JSONObject.NULL.toString().equals(value.toString())){
                    giftboxItemsJsonArray = null;
                }else{
                    giftboxItemsJsonArray = jsonObject.getJSONArray("giftboxItems");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中giftboxItems字段类型错误：需要JSON数组类型！");
            }
            // JSON null gives a null field rather than an empty list, so toJson writes
            // "giftboxItems":null until getGiftboxItems is called.
            if(giftboxItemsJsonArray == null
                    ||JSONObject.NULL.toString().equals(giftboxItemsJsonArray.toString())){
                this.giftboxItems = null;
            }else{
                this.giftboxItems = new ArrayList<ShoppingOrderCheckInitGiftboxItemsElementO>();
                ShoppingOrderCheckInitGiftboxItemsElementO giftboxItemsElementO = null;
                for(int i = 0; i< giftboxItemsJsonArray.length(); i++){
                    element = giftboxItemsJsonArray.getJSONObject(i);
                    giftboxItemsElementO = new ShoppingOrderCheckInitGiftboxItemsElementO();
                    giftboxItemsElementO.fromJsonObject(element);
                    this.giftboxItems.add(giftboxItemsElementO);
                }
            }
        }

    }

    /**
     * Missing or mistyped top-level values do not throw; each problem appends one line ending in
     * \r\n to the returned text, and an empty string means every checked key was accepted. Only
     * the id, price, amount, weight, warmPropertiesID, promotionID and the two list keys are read;
     * the string fields are never read from the map. A rejected key leaves its field as it was.
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");
        if(map==null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // The check is an exact instanceof Long, so Integer 7 is rejected with a line ending "预期 —
        // class java.lang.Long；传入 — class java.lang.Integer", built by String.valueOf on the two
        // Class objects.
        if(map.get("goodsID")==null){
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsID") instanceof Long)){
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("goodsID").getClass())).append("\r\n");
        }else{
            this.goodsID = (Long)map.get("goodsID");
        }
        if(map.get("skuID")==null){
            logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
        }else if(!(map.get("skuID") instanceof Long)){
            logResult.append("传入的map对象中skuID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("skuID").getClass())).append("\r\n");
        }else{
            this.skuID = (Long)map.get("skuID");
        }
        if(map.get("catID")==null){
            logResult.append("传入的map对象中catID字段为NULL！").append("\r\n");
        }else if(!(map.get("catID") instanceof Long)){
            logResult.append("传入的map对象中catID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("catID").getClass())).append("\r\n");
        }else{
            this.catID = (Long)map.get("catID");
        }
        if(map.get("brandID")==null){
            logResult.append("传入的map对象中brandID字段为NULL！").append("\r\n");
        }else if(!(map.get("brandID") instanceof Long)){
            logResult.append("传入的map对象中brandID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("brandID").getClass())).append("\r\n");
        }else{
            this.brandID = (Long)map.get("brandID");
        }
        // Prices and weight must be BigDecimal instances; a Double 9.9 is logged as an unexpected
        // type and not converted.
        if(map.get("originalPrice")==null){
            logResult.append("传入的map对象中originalPrice字段为NULL！").append("\r\n");
        }else if(!(map.get("originalPrice") instanceof BigDecimal)){
            logResult.append("传入的map对象中originalPrice字段类型非预期！预期 — "+String.valueOf(BigDecimal.class)+"；传入 — "+String.valueOf(map.get("originalPrice").getClass())).append("\r\n");
        }else{
            this.originalPrice = (BigDecimal)map.get("originalPrice");
        }
        if(map.get("currentPrice")==null){
            logResult.append("传入的map对象中currentPrice字段为NULL！").append("\r\n");
        }else if(!(map.get("currentPrice") instanceof BigDecimal)){
            logResult.append("传入的map对象中currentPrice字段类型非预期！预期 — "+String.valueOf(BigDecimal.class)+"；传入 — "+String.valueOf(map.get("currentPrice").getClass())).append("\r\n");
        }else{
            this.currentPrice = (BigDecimal)map.get("currentPrice");
        }
        if(map.get("amount")==null){
            logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
        }else if(!(map.get("amount") instanceof Long)){
            logResult.append("传入的map对象中amount字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("amount").getClass())).append("\r\n");
        }else{
            this.amount = (Long)map.get("amount");
        }
        if(map.get("goodsWeight")==null){
            logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsWeight") instanceof BigDecimal)){
            logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — "+String.valueOf(BigDecimal.class)+"；传入 — "+String.valueOf(map.get("goodsWeight").getClass())).append("\r\n");
        }else{
            this.goodsWeight = (BigDecimal)map.get("goodsWeight");
        }
        if(map.get("warmPropertiesID")==null){
            logResult.append("传入的map对象中warmPropertiesID字段为NULL！").append("\r\n");
        }else if(!(map.get("warmPropertiesID") instanceof Long)){
            logResult.append("传入的map对象中warmPropertiesID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("warmPropertiesID").getClass())).append("\r\n");
        }else{
            this.warmPropertiesID = (Long)map.get("warmPropertiesID");
        }
        // The value must be an ArrayList instance, so another List type is logged and skipped;
        // each element is cast to HashMap when read, so every element must be a HashMap.
        ArrayList<HashMap<String,Object>> saleCatInfosMapArray = null;
        if(map.get("saleCatInfos")==null){
            logResult.append("传入的map对象中saleCatInfos字段为NULL！").append("\r\n");
        }else if(!(map.get("saleCatInfos") instanceof ArrayList)){
            logResult.append("传入的map对象中saleCatInfos字段类型非预期！预期 — "+String.valueOf(ArrayList.class)+"；传入 — "+String.valueOf(map.get("saleCatInfos").getClass())).append("\r\n");
        }else{
            saleCatInfosMapArray = (ArrayList<HashMap<String,Object>>)map.get("saleCatInfos");
        }
        HashMap<String,Object> saleCatInfosMap = null;
        ShoppingOrderCheckInitSaleCatInfosElementO saleCatInfosElementO = null;
        // When accepted, the list is replaced with new elements; the string each element's fromMap
        // returns is discarded here, so problems inside elements do not appear in logResult.
        if(saleCatInfosMapArray !=null){
            this.saleCatInfos = new ArrayList<ShoppingOrderCheckInitSaleCatInfosElementO>();
            for(int i = 0; i< saleCatInfosMapArray.size(); i++){
                saleCatInfosMap = saleCatInfosMapArray.get(i);
                saleCatInfosElementO = new ShoppingOrderCheckInitSaleCatInfosElementO();
                saleCatInfosElementO.fromMap(saleCatInfosMap);
                this.saleCatInfos.add(saleCatInfosElementO);
            }
        }
        if(map.get("promotionID")==null){
            logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
        }else if(!(map.get("promotionID") instanceof Long)){
            logResult.append("传入的map对象中promotionID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("promotionID").getClass())).append("\r\n");
        }else{
            this.promotionID = (Long)map.get("promotionID");
        }
        // Unlike fromJsonObject, which treats giftboxItems as optional, a missing or null
        // giftboxItems is logged as a problem here.
        ArrayList<HashMap<String,Object>> giftboxItemsMapArray = null;
        if(map.get("giftboxItems")==null){
            logResult.append("传入的map对象中giftboxItems字段为NULL！").append("\r\n");
        }else if(!(map.get("giftboxItems") instanceof ArrayList)){
            logResult.append("传入的map对象中giftboxItems字段类型非预期！预期 — "+String.valueOf(ArrayList.class)+"；传入 — "+String.valueOf(map.get("giftboxItems").getClass())).append("\r\n");
        }else{
            giftboxItemsMapArray = (ArrayList<HashMap<String,Object>>)map.get("giftboxItems");
        }
        HashMap<String,Object> giftboxItemsMap = null;
        ShoppingOrderCheckInitGiftboxItemsElementO giftboxItemsElementO = null;
        if(giftboxItemsMapArray !=null){
            this.giftboxItems = new ArrayList<ShoppingOrderCheckInitGiftboxItemsElementO>();
            for(int i = 0; i< giftboxItemsMapArray.size(); i++){
                giftboxItemsMap = giftboxItemsMapArray.get(i);
                giftboxItemsElementO = new ShoppingOrderCheckInitGiftboxItemsElementO();
                giftboxItemsElementO.fromMap(giftboxItemsMap);
                this.giftboxItems.add(giftboxItemsElementO);
            }
        }

        return logResult.toString();
    }

    /**
     * Builds the object by generating toJson text and parsing it again, so it carries the same
     * in-place quote rewriting of string fields; a parse failure is wrapped with the parser's
     * message.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {

        String json = this.toJson();

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;

    }

    /**
     * Every field is written, with null as the literal null, and each entry is preceded by a
     * comma; goodsStatus and localData are never written. Numbers use toString directly, while
     * strings are quoted with JSONObject.quote.
     */
    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");

        if(this.goodsID!=null){
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        }else{
            json.append(",").append("\"goodsID\":").append("null");
        }
        if(this.skuID!=null){
            json.append(",").append("\"skuID\":").append(this.skuID.toString());
        }else{
            json.append(",").append("\"skuID\":").append("null");
        }
        if(this.catID!=null){
            json.append(",").append("\"catID\":").append(this.catID.toString());
        }else{
            json.append(",").append("\"catID\":").append("null");
        }
        if(this.brandID!=null){
            json.append(",").append("\"brandID\":").append(this.brandID.toString());
        }else{
            json.append(",").append("\"brandID\":").append("null");
        }
        // Double quotes are replaced with spaces and, only if one was found, the result is trimmed
        // and stored back into the field. Example: "A" zone (with quotes) becomes " A  zone", then
        // "A  zone". A value without quotes keeps its surrounding spaces. JSONObject.quote then
        // escapes remaining special characters such as backslashes.
        if(this.benefitScope!=null){
             boolean hasQuote = false;
             while (this.benefitScope.indexOf("\"")>=0) {
                 this.benefitScope = this.benefitScope.replace("\"", " ");
                 hasQuote = true;
             }
             if (hasQuote) {
                 this.benefitScope = this.benefitScope.trim();
             }
            json.append(",").append("\"benefitScope\":").append(JSONObject.quote(this.benefitScope));
        }else{
            json.append(",").append("\"benefitScope\":").append("null");
        }
        if(this.goodsTitle!=null){
             boolean hasQuote = false;
             while (this.goodsTitle.indexOf("\"")>=0) {
                 this.goodsTitle = this.goodsTitle.replace("\"", " ");
                 hasQuote = true;
             }
             if (hasQuote) {
                 this.goodsTitle = this.goodsTitle.trim();
             }
            json.append(",").append("\"goodsTitle\":").append(JSONObject.quote(this.goodsTitle));
        }else{
            json.append(",").append("\"goodsTitle\":").append("null");
        }
        if(this.picPath!=null){
             boolean hasQuote = false;
             while (this.picPath.indexOf("\"")>=0) {
                 this.picPath = this.picPath.replace("\"", " ");
                 hasQuote = true;
             }
             if (hasQuote) {
                 this.picPath = this.picPath.trim();
             }
            json.append(",").append("\"picPath\":").append(JSONObject.quote(this.picPath));
        }else{
            json.append(",").append("\"picPath\":").append("null");
        }
        // BigDecimal.toString may use exponent form, such as 1E+3 for a value with negative scale,
        // which is still a valid JSON number.
        if(this.originalPrice!=null){
            json.append(",").append("\"originalPrice\":").append(this.originalPrice.toString());
        }else{
            json.append(",").append("\"originalPrice\":").append("null");
        }
        if(this.currentPrice!=null){
            json.append(",").append("\"currentPrice\":").append(this.currentPrice.toString());
        }else{
            json.append(",").append("\"currentPrice\":").append("null");
        }
        if(this.amount!=null){
            json.append(",").append("\"amount\":").append(this.amount.toString());
        }else{
            json.append(",").append("\"amount\":").append("null");
        }
        if(this.goodsWeight!=null){
            json.append(",").append("\"goodsWeight\":").append(this.goodsWeight.toString());
        }else{
            json.append(",").append("\"goodsWeight\":").append("null");
        }
        if(this.warmPropertiesID!=null){
            json.append(",").append("\"warmPropertiesID\":").append(this.warmPropertiesID.toString());
        }else{
            json.append(",").append("\"warmPropertiesID\":").append("null");
        }
        if(this.specifications!=null){
             boolean hasQuote = false;
             while (this.specifications.indexOf("\"")>=0) {
                 this.specifications = this.specifications.replace("\"", " ");
                 hasQuote = true;
             }
             if (hasQuote) {
                 this.specifications = this.specifications.trim();
             }
            json.append(",").append("\"specifications\":").append(JSONObject.quote(this.specifications));
        }else{
            json.append(",").append("\"specifications\":").append("null");
        }
        if(this.marketingUnit!=null){
             boolean hasQuote = false;
             while (this.marketingUnit.indexOf("\"")>=0) {
                 this.marketingUnit = this.marketingUnit.replace("\"", " ");
                 hasQuote = true;
             }
             if (hasQuote) {
                 this.marketingUnit = this.marketingUnit.trim();
             }
            json.append(",").append("\"marketingUnit\":").append(JSONObject.quote(this.marketingUnit));
        }else{
            json.append(",").append("\"marketingUnit\":").append("null");
        }
        // Element texts from each element's toJson are joined with commas, the first without one,
        // so an empty list yields "saleCatInfos":[].
        if(this.saleCatInfos!=null){
            json.append(",").append("\"saleCatInfos\":").append("[");
            String saleCatInfosElementJson = null;
            for(int i = 0; i< this.saleCatInfos.size();i++){
                saleCatInfosElementJson = this.saleCatInfos.get(i).toJson();
                if(i==0){
                    json.append(saleCatInfosElementJson);
                }else{
                    json.append(",").append(saleCatInfosElementJson);
                }
            }
            json.append("]");
        }else{
            json.append(",").append("\"saleCatInfos\":").append("null");
        }
        if(this.isGiftBox!=null){
             boolean hasQuote = false;
             while (this.isGiftBox.indexOf("\"")>=0) {
                 this.isGiftBox = this.isGiftBox.replace("\"", " ");
                 hasQuote = true;
             }
             if (hasQuote) {
                 this.isGiftBox = this.isGiftBox.trim();
             }
            json.append(",").append("\"isGiftBox\":").append(JSONObject.quote(this.isGiftBox));
        }else{
            json.append(",").append("\"isGiftBox\":").append("null");
        }
        if(this.promotionType!=null){
             boolean hasQuote = false;
             while (this.promotionType.indexOf("\"")>=0) {
                 this.promotionType = this.promotionType.replace("\"", " ");
                 hasQuote = true;
             }
             if (hasQuote) {
                 this.promotionType = this.promotionType.trim();
             }
            json.append(",").append("\"promotionType\":").append(JSONObject.quote(this.promotionType));
        }else{
            json.append(",").append("\"promotionType\":").append("null");
        }
        if(this.promotionID!=null){
            json.append(",").append("\"promotionID\":").append(this.promotionID.toString());
        }else{
            json.append(",").append("\"promotionID\":").append("null");
        }
        if(this.giftboxItems!=null){
            json.append(",").append("\"giftboxItems\":").append("[");
            String giftboxItemsElementJson = null;
            for(int i = 0; i< this.giftboxItems.size();i++){
                giftboxItemsElementJson = this.giftboxItems.get(i).toJson();
                if(i==0){
                    json.append(giftboxItemsElementJson);
                }else{
                    json.append(",").append(giftboxItemsElementJson);
                }
            }
            json.append("]");
        }else{
            json.append(",").append("\"giftboxItems\":").append("null");
        }

        // Because every entry starts with a comma, the built text begins "{,", for example
        // "{,\"goodsID\":5,..."; removing that comma gives "{\"goodsID\":5,...".
        json.append("}");
        String result = json.toString();
        if(result.startsWith("{,")){
            result = "{"+result.substring("{,".length());
        }
        return result;
    }

    /**
     * Field values go in as they are, nulls included, and each nested list is turned into a list
     * of the elements' toMap results; fields are read directly, so a null list stays null. String
     * fields are written here though fromMap does not read them, so toMap followed by fromMap does
     * not restore them; goodsStatus and localData are omitted.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String,Object> map = new HashMap<String,Object>();

        map.put("goodsID",this.goodsID);
        map.put("skuID",this.skuID);
        map.put("catID",this.catID);
        map.put("brandID",this.brandID);
        map.put("benefitScope",this.benefitScope);
        map.put("goodsTitle",this.goodsTitle);
        map.put("picPath",this.picPath);
        map.put("originalPrice",this.originalPrice);
        map.put("currentPrice",this.currentPrice);
        map.put("amount",this.amount);
        map.put("goodsWeight",this.goodsWeight);
        map.put("warmPropertiesID",this.warmPropertiesID);
        map.put("specifications",this.specifications);
        map.put("marketingUnit",this.marketingUnit);
        if(this.saleCatInfos!=null){
            List<Map<String,Object>> list = new ArrayList<>();
            for(int i = 0; i< this.saleCatInfos.size(); i++){
                Map<String, Object> element = this.saleCatInfos.get(i).toMap();
                list.add(element);
            }
            map.put("saleCatInfos",list);
        }else{
            map.put("saleCatInfos",null);
        }
        map.put("isGiftBox",this.isGiftBox);
        map.put("promotionType",this.promotionType);
        map.put("promotionID",this.promotionID);
        if(this.giftboxItems!=null){
            List<Map<String,Object>> list = new ArrayList<>();
            for(int i = 0; i< this.giftboxItems.size(); i++){
                Map<String, Object> element = this.giftboxItems.get(i).toMap();
                list.add(element);
            }
            map.put("giftboxItems",list);
        }else{
            map.put("giftboxItems",null);
        }

        return map;
    }

    /**
     * Always throws: this type supports JSON and Map input only, not key-value request parameters.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 返回一个新的空对象，不复制当前对象的字段值
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        ShoppingOrderCheckInitGiftListElementO cloneObj = new ShoppingOrderCheckInitGiftListElementO();
        return cloneObj;
    }

    /**
     * 内部函数，解析http请求字符串；<br>
     * key1=value1&key2=value2...<br>
     * 解析成为HashMap<br>
     * 如果传入参数任意一个为NULL，则返回NULL；<br>
     */
    private Map<String,Object> parseRequestParam(String requestParam, String delim){
        // Example with delim "&": "a=1&b=2&a=3" yields {a=[1, 3], b=2}, the repeated key
        // collecting its values in an ArrayList. When either argument is null the method returns
        // null; empty text gives an empty map.
        Map<String,Object> reqMap = null;
        if(requestParam!=null&&delim!=null){
            String requestParamTemp = requestParam;
            // Every delim occurrence becomes "^" so StringTokenizer can split on a single
            // character; a "^" already in the input therefore also splits pairs.
            while (requestParamTemp.indexOf(delim)>=0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            // The array is sized by countTokens, which skips empty tokens, so "a=1&&b=2" yields
            // exactly two pairs.
            String[][] tokens = new String[st.countTokens()][2];
            String t = null;
            String[] tokens0 = null;
            StringTokenizer st0 = null;
            int i = 0, j = 0;
            while (st.hasMoreElements()) {
                t = st.nextToken();
                tokens0 = new String[2];
                // Only the first two "="-separated parts are kept: "k=v=w" gives k and v, "k"
                // alone gives value null, and "=v" gives key v with value null because the leading
                // "=" produces no empty token.
                st0 = new StringTokenizer(t, "=");
                j = 0;
                while (st0.hasMoreElements()) {
                    if(j<tokens0.length){
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i++] = tokens0;
            }// end while--st

            reqMap = new HashMap<String,Object>();
            for(int k = 0 ; k < tokens.length; k++){
                tokens0 = tokens[k];
                // A repeated key with a non-null earlier value becomes or extends a list; if the
                // earlier value is null, the new value overwrites it instead.
                if(reqMap.containsKey(tokens0[0])&&reqMap.get(tokens0[0])!=null){
                    Object value = reqMap.get(tokens0[0]);
                    if(value instanceof ArrayList){
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }else if(value instanceof String){
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                }else{
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }// end if
        return reqMap;
    }

    /**
     * Returns the live map, an empty HashMap by default, so callers can put entries directly; the
     * setter may replace it, even with null, and only toString reads it.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
