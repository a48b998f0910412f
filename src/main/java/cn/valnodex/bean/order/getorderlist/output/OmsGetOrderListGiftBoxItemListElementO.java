/*
 * Holds one gift-box item of an order list result as 22 typed fields plus a free-form localData
 * map, and converts it to and from JSON text, org.json objects and plain maps. fromJson checks the
 * text and hands the parsed object to fromJsonObject, which reads keys in declaration order and
 * throws on the first required key that is missing, null or of the wrong type. fromMap instead
 * collects every problem into returned text and keeps going. toJsonObject reparses the text built
 * by toJson, and both toJson and fromJsonObject round the four BigDecimal amounts to two decimals
 * half-up through the two private BigDecimal helpers, while localData appears only in toString,
 * clone and its own accessors.
 */
package cn.valnodex.bean.order.getorderlist.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *数据定义类
 */
public final class OmsGetOrderListGiftBoxItemListElementO implements BaseInputData,BaseOutputData,Serializable{
    
    /**
     * Fixed serialization version, so instances written by one build of this class still
     * deserialize after recompiling, as long as the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 礼品卡ID,整型
     */
    private Long itemID = null;

    /**
     * 商品ID,整型
     */
    private Long goodsID = null;

    /**
     * 卡类型（全网通通用礼品卡／指定商品礼品卡／指定分类礼品卡等）
     */
    private String cardType = null;

    /**
     * sku_id
     */
    private Long skuID = null;

    /**
     * 商品名
     */
    private String goodsName = null;

    /**
     * 购买数量
     */
    private Long goodsNumber = null;

    /**
     * 计量单位 ID
     */
    private String goodsUnit = null;

    /**
     * 计量单位名称
     */
    private String unitName = null;

    /**
     * 礼品卡面值
     */
    private BigDecimal goodsWeight = null;

    /**
     * 本店售价
     */
    private BigDecimal shopPrice = null;

    /**
     * 本店价格
     */
    private BigDecimal goodsPrice = null;

    /**
     * 当前礼品卡商品金额
     */
    private BigDecimal goodsAmount = null;

    /**
     * 商品图片
     */
    private String goodsPic = null;

    /**
     * 商品的页面地址
     */
    private String webUrl = null;

    /**
     * 是否可销售
     */
    private String canSale = null;

    /**
     * 最大购买数量
     */
    private Long maxBuyNum = null;

    /**
     * 最小购买数量
     */
    private Long minBuyNum = null;

    /**
     * 是否显示价格
     */
    private String isShowPrice = null;

    /**
     * 详情是否有连接
     */
    private String hasLink = null;

    /**
     * 是否显示分享
     */
    private String isShowShare = null;

    /**
     * 是否显示评论
     */
    private String isShowReview = null;

    /**
     * 是否礼物
     */
    private String isGift = null;

    /**
     * 本地参数数据
     */
    private Map<String,Object> localData = new HashMap<String,Object>();

    /**
     * 获取礼品卡ID,整型
     * @return
     */
    public Long getItemID() {
        // Returns the stored Long directly; it stays null until a setter, fromJsonObject or
        // fromMap assigns it.
        return itemID;
    }

    /**
     * 设置礼品卡ID,整型
     * @param itemID
     */
    public void setItemID(Long itemID) {
        // Accepts null without complaint; toJson then writes itemID as the JSON literal null,
        // which fromJsonObject refuses if that text is read back.
        this.itemID = itemID;
    }

    /**
     * 获取商品ID,整型
     * @return
     */
    public Long getGoodsID() {
        return goodsID;
    }

    /**
     * 设置商品ID,整型
     * @param goodsID
     */
    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    /**
     * 获取卡类型（全网通通用礼品卡／指定商品礼品卡／指定分类礼品卡等）
     * @return
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * 设置卡类型（全网通通用礼品卡／指定商品礼品卡／指定分类礼品卡等）
     * @param cardType
     */
    public void setCardType(String cardType) {
        // cardType is the one field fromJsonObject treats as optional, so a null set here survives
        // a toJson then fromJson round trip into a new instance, while a null in any other field
        // makes that read throw.
        this.cardType = cardType;
    }

    /**
     * 获取sku_id
     * @return
     */
    public Long getSkuID() {
        return skuID;
    }

    /**
     * 设置sku_id
     * @param skuID
     */
    public void setSkuID(Long skuID) {
        this.skuID = skuID;
    }

    /**
     * 获取商品名
     * @return
     */
    public String getGoodsName() {
        return goodsName;
    }

    /**
     * 设置商品名
     * @param goodsName
     */
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * 获取购买数量
     * @return
     */
    public Long getGoodsNumber() {
        return goodsNumber;
    }

    /**
     * 设置购买数量
     * @param goodsNumber
     */
    public void setGoodsNumber(Long goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    /**
     * 获取计量单位 ID
     * @return
     */
    public String getGoodsUnit() {
        return goodsUnit;
    }

    /**
     * 设置计量单位 ID
     * @param goodsUnit
     */
    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    /**
     * 获取计量单位名称
     * @return
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * 设置计量单位名称
     * @param unitName
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * 获取礼品卡面值
     * @return
     */
    public BigDecimal getGoodsWeight() {
        return goodsWeight;
    }

    /**
     * 设置礼品卡面值
     * @param goodsWeight
     */
    public void setGoodsWeight(BigDecimal goodsWeight) {
        // Stores the BigDecimal as given, with whatever scale it has; rounding to two places
        // happens only when toJson writes it or fromJsonObject reads it, so getGoodsWeight may
        // return 10.125 until a JSON round trip turns it into 10.13.
        this.goodsWeight = goodsWeight;
    }

    /**
     * 获取本店售价
     * @return
     */
    public BigDecimal getShopPrice() {
        return shopPrice;
    }

    /**
     * 设置本店售价
     * @param shopPrice
     */
    public void setShopPrice(BigDecimal shopPrice) {
        // Same as the other amount setters: no rounding here, so toMap and clone carry the
        // unrounded value.
        this.shopPrice = shopPrice;
    }

    /**
     * 获取本店价格
     * @return
     */
    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * 设置本店价格
     * @param goodsPrice
     */
    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * 获取当前礼品卡商品金额
     * @return
     */
    public BigDecimal getGoodsAmount() {
        return goodsAmount;
    }

    /**
     * 设置当前礼品卡商品金额
     * @param goodsAmount
     */
    public void setGoodsAmount(BigDecimal goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    /**
     * 获取商品图片
     * @return
     */
    public String getGoodsPic() {
        return goodsPic;
    }

    /**
     * 设置商品图片
     * @param goodsPic
     */
    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    /**
     * 获取商品的页面地址
     * @return
     */
    public String getWebUrl() {
        return webUrl;
    }

    /**
     * 设置商品的页面地址
     * @param webUrl
     */
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * 获取是否可销售
     * @return
     */
    public String getCanSale() {
        return canSale;
    }

    /**
     * 设置是否可销售
     * @param canSale
     */
    public void setCanSale(String canSale) {
        this.canSale = canSale;
    }

    /**
     * 获取最大购买数量
     * @return
     */
    public Long getMaxBuyNum() {
        return maxBuyNum;
    }

    /**
     * 设置最大购买数量
     * @param maxBuyNum
     */
    public void setMaxBuyNum(Long maxBuyNum) {
        // Long boxes let null mean not set; toJson writes that as JSON null rather than 0.
        this.maxBuyNum = maxBuyNum;
    }

    /**
     * 获取最小购买数量
     * @return
     */
    public Long getMinBuyNum() {
        return minBuyNum;
    }

    /**
     * 设置最小购买数量
     * @param minBuyNum
     */
    public void setMinBuyNum(Long minBuyNum) {
        this.minBuyNum = minBuyNum;
    }

    /**
     * 获取是否显示价格
     * @return
     */
    public String getIsShowPrice() {
        return isShowPrice;
    }

    /**
     * 设置是否显示价格
     * @param isShowPrice
     */
    public void setIsShowPrice(String isShowPrice) {
        // isShowPrice and the other flag fields are kept as raw strings; nothing in this class
        // interprets their contents, so whatever text the source sent is returned unchanged.
        this.isShowPrice = isShowPrice;
    }

    /**
     * 获取详情是否有连接
     * @return
     */
    public String getHasLink() {
        return hasLink;
    }

    /**
     * 设置详情是否有连接
     * @param hasLink
     */
    public void setHasLink(String hasLink) {
        this.hasLink = hasLink;
    }

    /**
     * 获取是否显示分享
     * @return
     */
    public String getIsShowShare() {
        return isShowShare;
    }

    /**
     * 设置是否显示分享
     * @param isShowShare
     */
    public void setIsShowShare(String isShowShare) {
        this.isShowShare = isShowShare;
    }

    /**
     * 获取是否显示评论
     * @return
     */
    public String getIsShowReview() {
        return isShowReview;
    }

    /**
     * 设置是否显示评论
     * @param isShowReview
     */
    public void setIsShowReview(String isShowReview) {
        this.isShowReview = isShowReview;
    }

    /**
     * 获取是否礼物
     * @return
     */
    public String getIsGift() {
        return isGift;
    }

    /**
     * 设置是否礼物
     * @param isGift
     */
    public void setIsGift(String isGift) {
        this.isGift = isGift;
    }

    /**
     * Includes localData, unlike toJson and toMap. String fields are printed raw, not escaped.
     */
    public String toString(){
        // Field order matches declaration order, and a null field prints as the word null because
        // StringBuilder.append renders a null reference that way.
        final StringBuilder sb = new StringBuilder("OmsGetOrderListGiftBoxItemListElementO{");
        sb.append("itemID=").append(this.itemID).append(", ");
        sb.append("goodsID=").append(this.goodsID).append(", ");
        sb.append("cardType=").append(this.cardType).append(", ");
        sb.append("skuID=").append(this.skuID).append(", ");
        sb.append("goodsName=").append(this.goodsName).append(", ");
        sb.append("goodsNumber=").append(this.goodsNumber).append(", ");
        sb.append("goodsUnit=").append(this.goodsUnit).append(", ");
        sb.append("unitName=").append(this.unitName).append(", ");
        sb.append("goodsWeight=").append(this.goodsWeight).append(", ");
        sb.append("shopPrice=").append(this.shopPrice).append(", ");
        sb.append("goodsPrice=").append(this.goodsPrice).append(", ");
        sb.append("goodsAmount=").append(this.goodsAmount).append(", ");
        sb.append("goodsPic=").append(this.goodsPic).append(", ");
        sb.append("webUrl=").append(this.webUrl).append(", ");
        sb.append("canSale=").append(this.canSale).append(", ");
        sb.append("maxBuyNum=").append(this.maxBuyNum).append(", ");
        sb.append("minBuyNum=").append(this.minBuyNum).append(", ");
        sb.append("isShowPrice=").append(this.isShowPrice).append(", ");
        sb.append("hasLink=").append(this.hasLink).append(", ");
        sb.append("isShowShare=").append(this.isShowShare).append(", ");
        sb.append("isShowReview=").append(this.isShowReview).append(", ");
        sb.append("isGift=").append(this.isGift).append(", ");
        // localData is printed with the map's own toString, so nested values appear however their
        // classes render themselves; it is the only entry without a trailing comma.
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Rejects null and zero-length input with distinct messages before any parsing, so a caller
     * can tell a missing payload from malformed text; whitespace-only text passes these checks and
     * fails in the JSONObject constructor instead.
     */
    public void fromJson(String json) throws JSONException{
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try{
            // Any failure from the constructor, checked or not, is rewrapped as a JSONException
            // carrying the library's message, so callers need to catch only one exception type;
            // for example the text [1] fails here because a JSON object must start with a brace.
            jsonObject = new JSONObject(json);
        }
        catch(Exception ex){
            throw new JSONException("传入的JSON字符串格式错误：" + ex.getMessage());
        }
        // Field assignment starts only after the whole text has parsed, so malformed text never
        // touches the current fields.
        fromJsonObject(jsonObject);
    }

    /**
     * Reads the 22 keys in declaration order and assigns each field as soon as its value passes;
     * the first problem throws, so fields read before it keep their new values and later ones keep
     * their old ones. Every key except cardType is required. Keys not listed here are ignored, and
     * localData is never touched.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException{
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // has is checked first because JSONObject.get throws its own message for a missing key;
        // this way the message names the field in the same style as the other checks.
        if(!jsonObject.has("itemID")){
            throw new JSONException("传入的JSON中没有itemID字段！");
        }
        Object itemIDObj = jsonObject.get("itemID");
        // A JSON null comes back from get as JSONObject.NULL, whose toString is the text null;
        // because text is compared, a string value spelled null counts as empty as well, so
        // {"itemID":"null"} throws here.
        if(itemIDObj == null||JSONObject.NULL.toString().equals(itemIDObj.toString())){
            throw new JSONException("传入的JSON中itemID字段为空！");
        }
        try{
            // A getLong failure is turned into a message naming the field and the expected long
            // type; the library's own exception text is dropped.
            this.itemID = jsonObject.getLong("itemID");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中itemID字段类型错误：需要long类型！");
        }
        if(this.itemID == null||JSONObject.NULL.toString().equals(this.itemID.toString())){
            throw new JSONException("传入的JSON中itemID字段为空！");
        }
        // goodsID follows the same required pattern: presence, then non-null, then type, each with
        // its own message.
        if(!jsonObject.has("goodsID")){
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        Object goodsIDObj = jsonObject.get("goodsID");
        if(goodsIDObj == null||JSONObject.NULL.toString().equals(goodsIDObj.toString())){
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        try{
            this.goodsID = jsonObject.getLong("goodsID");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if(this.goodsID == null||JSONObject.NULL.toString().equals(this.goodsID.toString())){
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        // cardType alone is optional: an absent key skips the whole block, so the field keeps
        // whatever value it held before this call.
        if(jsonObject.has("cardType")){
            try{
                Object cardTypeObj = jsonObject.get("cardType");
                // A JSON null also leaves the field unchanged rather than clearing it, because the
                // assignment is skipped and the check below only nulls a value that is already
                // null or spelled null.
                if(cardTypeObj != null&&!JSONObject.NULL.toString().equals(cardTypeObj.toString())){
                    this.cardType = jsonObject.getString("cardType");
                }
            }
            catch(JSONException ex){
                throw new JSONException("传入的JSON中cardType字段类型错误：需要String类型！");
            }
            if(this.cardType == null||JSONObject.NULL.toString().equals(this.cardType.toString())){
                this.cardType = null;
            }
        }
        // The required pattern resumes here; a missing skuID after cardType has been read still
        // leaves itemID, goodsID and cardType updated on this instance.
        if(!jsonObject.has("skuID")){
            throw new JSONException("传入的JSON中没有skuID字段！");
        }
        Object skuIDObj = jsonObject.get("skuID");
        if(skuIDObj == null||JSONObject.NULL.toString().equals(skuIDObj.toString())){
            throw new JSONException("传入的JSON中skuID字段为空！");
        }
        try{
            this.skuID = jsonObject.getLong("skuID");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
        }
        if(this.skuID == null||JSONObject.NULL.toString().equals(this.skuID.toString())){
            throw new JSONException("传入的JSON中skuID字段为空！");
        }
        // String fields use getString; only the exact text null is refused by the empty check, so
        // any other text, including whitespace, is stored unchanged.
        if(!jsonObject.has("goodsName")){
            throw new JSONException("传入的JSON中没有goodsName字段！");
        }
        Object goodsNameObj = jsonObject.get("goodsName");
        if(goodsNameObj == null||JSONObject.NULL.toString().equals(goodsNameObj.toString())){
            throw new JSONException("传入的JSON中goodsName字段为空！");
        }
        try{
            this.goodsName = jsonObject.getString("goodsName");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中goodsName字段类型错误：需要String类型！");
        }
        if(this.goodsName == null||JSONObject.NULL.toString().equals(this.goodsName.toString())){
            throw new JSONException("传入的JSON中goodsName字段为空！");
        }
        if(!jsonObject.has("goodsNumber")){
            throw new JSONException("传入的JSON中没有goodsNumber字段！");
        }
        Object goodsNumberObj = jsonObject.get("goodsNumber");
        if(goodsNumberObj == null||JSONObject.NULL.toString().equals(goodsNumberObj.toString())){
            throw new JSONException("传入的JSON中goodsNumber字段为空！");
        }
        try{
            // Count fields use the same required-long pattern; zero and negative values are
            // accepted, since only presence, non-null and type are tested.
            this.goodsNumber = jsonObject.getLong("goodsNumber");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中goodsNumber字段类型错误：需要long类型！");
        }
        if(this.goodsNumber == null||JSONObject.NULL.toString().equals(this.goodsNumber.toString())){
            throw new JSONException("传入的JSON中goodsNumber字段为空！");
        }
        if(!jsonObject.has("goodsUnit")){
            throw new JSONException("传入的JSON中没有goodsUnit字段！");
        }
        Object goodsUnitObj = jsonObject.get("goodsUnit");
        if(goodsUnitObj == null||JSONObject.NULL.toString().equals(goodsUnitObj.toString())){
            throw new JSONException("传入的JSON中goodsUnit字段为空！");
        }
        try{
            this.goodsUnit = jsonObject.getString("goodsUnit");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
        }
        if(this.goodsUnit == null||JSONObject.NULL.toString().equals(this.goodsUnit.toString())){
            throw new JSONException("传入的JSON中goodsUnit字段为空！");
        }
        if(!jsonObject.has("unitName")){
            throw new JSONException("传入的JSON中没有unitName字段！");
        }
        Object unitNameObj = jsonObject.get("unitName");
        if(unitNameObj == null||JSONObject.NULL.toString().equals(unitNameObj.toString())){
            throw new JSONException("传入的JSON中unitName字段为空！");
        }
        try{
            this.unitName = jsonObject.getString("unitName");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中unitName字段类型错误：需要String类型！");
        }
        if(this.unitName == null||JSONObject.NULL.toString().equals(this.unitName.toString())){
            throw new JSONException("传入的JSON中unitName字段为空！");
        }
        // The four amount fields are read through getDouble and then rounded, so what reaches the
        // field is always a BigDecimal with scale 2 after a successful read.
        if(!jsonObject.has("goodsWeight")){
            throw new JSONException("传入的JSON中没有goodsWeight字段！");
        }
        Object goodsWeightObj = jsonObject.get("goodsWeight");
        if(goodsWeightObj == null||JSONObject.NULL.toString().equals(goodsWeightObj.toString())){
            throw new JSONException("传入的JSON中goodsWeight字段为空！");
        }
        try{
            // Reading through a double means the binary value is what gets rounded: 2.675 is held
            // as slightly less than 2.675, so HALF_UP to two places gives 2.67, not 2.68, while
            // 19.999 becomes 20.00.
            this.goodsWeight = createBigDecimal(jsonObject.getDouble("goodsWeight"),2l,"Round");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
        }
        if(this.goodsWeight == null||JSONObject.NULL.toString().equals(this.goodsWeight.toString())){
            throw new JSONException("传入的JSON中goodsWeight字段为空！");
        }
        if(!jsonObject.has("shopPrice")){
            throw new JSONException("传入的JSON中没有shopPrice字段！");
        }
        Object shopPriceObj = jsonObject.get("shopPrice");
        if(shopPriceObj == null||JSONObject.NULL.toString().equals(shopPriceObj.toString())){
            throw new JSONException("传入的JSON中shopPrice字段为空！");
        }
        try{
            // shopPrice repeats the goodsWeight steps exactly, as do goodsPrice and goodsAmount
            // below, so a JSON value of 5 becomes 5.00 in each of them.
            this.shopPrice = createBigDecimal(jsonObject.getDouble("shopPrice"),2l,"Round");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中shopPrice字段类型错误：需要float或double类型！");
        }
        if(this.shopPrice == null||JSONObject.NULL.toString().equals(this.shopPrice.toString())){
            throw new JSONException("传入的JSON中shopPrice字段为空！");
        }
        if(!jsonObject.has("goodsPrice")){
            throw new JSONException("传入的JSON中没有goodsPrice字段！");
        }
        Object goodsPriceObj = jsonObject.get("goodsPrice");
        if(goodsPriceObj == null||JSONObject.NULL.toString().equals(goodsPriceObj.toString())){
            throw new JSONException("传入的JSON中goodsPrice字段为空！");
        }
        try{
            this.goodsPrice = createBigDecimal(jsonObject.getDouble("goodsPrice"),2l,"Round");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中goodsPrice字段类型错误：需要float或double类型！");
        }
        if(this.goodsPrice == null||JSONObject.NULL.toString().equals(this.goodsPrice.toString())){
            throw new JSONException("传入的JSON中goodsPrice字段为空！");
        }
        if(!jsonObject.has("goodsAmount")){
            throw new JSONException("传入的JSON中没有goodsAmount字段！");
        }
        Object goodsAmountObj = jsonObject.get("goodsAmount");
        if(goodsAmountObj == null||JSONObject.NULL.toString().equals(goodsAmountObj.toString())){
            throw new JSONException("传入的JSON中goodsAmount字段为空！");
        }
        try{
            this.goodsAmount = createBigDecimal(jsonObject.getDouble("goodsAmount"),2l,"Round");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中goodsAmount字段类型错误：需要float或double类型！");
        }
        if(this.goodsAmount == null||JSONObject.NULL.toString().equals(this.goodsAmount.toString())){
            throw new JSONException("传入的JSON中goodsAmount字段为空！");
        }
        if(!jsonObject.has("goodsPic")){
            throw new JSONException("传入的JSON中没有goodsPic字段！");
        }
        Object goodsPicObj = jsonObject.get("goodsPic");
        if(goodsPicObj == null||JSONObject.NULL.toString().equals(goodsPicObj.toString())){
            throw new JSONException("传入的JSON中goodsPic字段为空！");
        }
        try{
            this.goodsPic = jsonObject.getString("goodsPic");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中goodsPic字段类型错误：需要String类型！");
        }
        if(this.goodsPic == null||JSONObject.NULL.toString().equals(this.goodsPic.toString())){
            throw new JSONException("传入的JSON中goodsPic字段为空！");
        }
        if(!jsonObject.has("webUrl")){
            throw new JSONException("传入的JSON中没有webUrl字段！");
        }
        Object webUrlObj = jsonObject.get("webUrl");
        if(webUrlObj == null||JSONObject.NULL.toString().equals(webUrlObj.toString())){
            throw new JSONException("传入的JSON中webUrl字段为空！");
        }
        try{
            // webUrl is stored as given; no format check is made on the text.
            this.webUrl = jsonObject.getString("webUrl");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中webUrl字段类型错误：需要String类型！");
        }
        if(this.webUrl == null||JSONObject.NULL.toString().equals(this.webUrl.toString())){
            throw new JSONException("传入的JSON中webUrl字段为空！");
        }
        if(!jsonObject.has("canSale")){
            throw new JSONException("传入的JSON中没有canSale字段！");
        }
        Object canSaleObj = jsonObject.get("canSale");
        if(canSaleObj == null||JSONObject.NULL.toString().equals(canSaleObj.toString())){
            throw new JSONException("传入的JSON中canSale字段为空！");
        }
        try{
            this.canSale = jsonObject.getString("canSale");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中canSale字段类型错误：需要String类型！");
        }
        if(this.canSale == null||JSONObject.NULL.toString().equals(this.canSale.toString())){
            throw new JSONException("传入的JSON中canSale字段为空！");
        }
        // maxBuyNum and minBuyNum are each required and read on their own, so both keys must be
        // present in every accepted object.
        if(!jsonObject.has("maxBuyNum")){
            throw new JSONException("传入的JSON中没有maxBuyNum字段！");
        }
        Object maxBuyNumObj = jsonObject.get("maxBuyNum");
        if(maxBuyNumObj == null||JSONObject.NULL.toString().equals(maxBuyNumObj.toString())){
            throw new JSONException("传入的JSON中maxBuyNum字段为空！");
        }
        try{
            this.maxBuyNum = jsonObject.getLong("maxBuyNum");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要long类型！");
        }
        if(this.maxBuyNum == null||JSONObject.NULL.toString().equals(this.maxBuyNum.toString())){
            throw new JSONException("传入的JSON中maxBuyNum字段为空！");
        }
        if(!jsonObject.has("minBuyNum")){
            throw new JSONException("传入的JSON中没有minBuyNum字段！");
        }
        Object minBuyNumObj = jsonObject.get("minBuyNum");
        if(minBuyNumObj == null||JSONObject.NULL.toString().equals(minBuyNumObj.toString())){
            throw new JSONException("传入的JSON中minBuyNum字段为空！");
        }
        try{
            this.minBuyNum = jsonObject.getLong("minBuyNum");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要long类型！");
        }
        if(this.minBuyNum == null||JSONObject.NULL.toString().equals(this.minBuyNum.toString())){
            throw new JSONException("传入的JSON中minBuyNum字段为空！");
        }
        if(!jsonObject.has("isShowPrice")){
            throw new JSONException("传入的JSON中没有isShowPrice字段！");
        }
        Object isShowPriceObj = jsonObject.get("isShowPrice");
        if(isShowPriceObj == null||JSONObject.NULL.toString().equals(isShowPriceObj.toString())){
            throw new JSONException("传入的JSON中isShowPrice字段为空！");
        }
        try{
            this.isShowPrice = jsonObject.getString("isShowPrice");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中isShowPrice字段类型错误：需要String类型！");
        }
        if(this.isShowPrice == null||JSONObject.NULL.toString().equals(this.isShowPrice.toString())){
            throw new JSONException("传入的JSON中isShowPrice字段为空！");
        }
        if(!jsonObject.has("hasLink")){
            throw new JSONException("传入的JSON中没有hasLink字段！");
        }
        Object hasLinkObj = jsonObject.get("hasLink");
        if(hasLinkObj == null||JSONObject.NULL.toString().equals(hasLinkObj.toString())){
            throw new JSONException("传入的JSON中hasLink字段为空！");
        }
        try{
            this.hasLink = jsonObject.getString("hasLink");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中hasLink字段类型错误：需要String类型！");
        }
        if(this.hasLink == null||JSONObject.NULL.toString().equals(this.hasLink.toString())){
            throw new JSONException("传入的JSON中hasLink字段为空！");
        }
        if(!jsonObject.has("isShowShare")){
            throw new JSONException("传入的JSON中没有isShowShare字段！");
        }
        Object isShowShareObj = jsonObject.get("isShowShare");
        if(isShowShareObj == null||JSONObject.NULL.toString().equals(isShowShareObj.toString())){
            throw new JSONException("传入的JSON中isShowShare字段为空！");
        }
        try{
            this.isShowShare = jsonObject.getString("isShowShare");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中isShowShare字段类型错误：需要String类型！");
        }
        if(this.isShowShare == null||JSONObject.NULL.toString().equals(this.isShowShare.toString())){
            throw new JSONException("传入的JSON中isShowShare字段为空！");
        }
        if(!jsonObject.has("isShowReview")){
            throw new JSONException("传入的JSON中没有isShowReview字段！");
        }
        Object isShowReviewObj = jsonObject.get("isShowReview");
        if(isShowReviewObj == null||JSONObject.NULL.toString().equals(isShowReviewObj.toString())){
            throw new JSONException("传入的JSON中isShowReview字段为空！");
        }
        try{
            this.isShowReview = jsonObject.getString("isShowReview");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中isShowReview字段类型错误：需要String类型！");
        }
        if(this.isShowReview == null||JSONObject.NULL.toString().equals(this.isShowReview.toString())){
            throw new JSONException("传入的JSON中isShowReview字段为空！");
        }
        // isGift is the last check, so when this passes every field has been replaced from the
        // JSON, except cardType when its key was absent or null.
        if(!jsonObject.has("isGift")){
            throw new JSONException("传入的JSON中没有isGift字段！");
        }
        Object isGiftObj = jsonObject.get("isGift");
        if(isGiftObj == null||JSONObject.NULL.toString().equals(isGiftObj.toString())){
            throw new JSONException("传入的JSON中isGift字段为空！");
        }
        try{
            this.isGift = jsonObject.getString("isGift");
        }
        catch(JSONException ex){
            throw new JSONException("传入的JSON中isGift字段类型错误：需要String类型！");
        }
        if(this.isGift == null||JSONObject.NULL.toString().equals(this.isGift.toString())){
            throw new JSONException("传入的JSON中isGift字段为空！");
        }
    }

    /**
     * Copies values from a map without throwing: each problem adds one CRLF-terminated line to the
     * returned text and the remaining keys are still processed, so an empty return means all 22
     * fields were accepted. A null or wrongly typed entry leaves that field at its previous value.
     * Unlike fromJsonObject, cardType is reported like any other field when missing, and no
     * rounding is applied.
     */
    public String fromMap(Map<String,Object> map){
        StringBuffer logResult = new StringBuffer("");
        // A null map returns after a single line, leaving every field untouched.
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // map.get returning null covers both an absent key and a key mapped to null, so toMap
        // output with an unset field produces a NULL line here.
        if(map.get("itemID") == null){
            logResult.append("传入的map对象中itemID字段为NULL！").append("\r\n");
        }
        else if(!(map.get("itemID") instanceof java.lang.Long)){
            logResult.append("传入的map对象中itemID字段类型非预期！预期 — " + String.valueOf(java.lang.Long.class) + "；传入 — " + String.valueOf(map.get("itemID").getClass())).append("\r\n");
        }
        else{
            this.itemID = (java.lang.Long)map.get("itemID");
        }
        if(map.get("goodsID") == null){
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }
        else if(!(map.get("goodsID") instanceof java.lang.Long)){
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + String.valueOf(java.lang.Long.class) + "；传入 — " + String.valueOf(map.get("goodsID").getClass())).append("\r\n");
        }
        else{
            this.goodsID = (java.lang.Long)map.get("goodsID");
        }
        if(map.get("cardType") == null){
            logResult.append("传入的map对象中cardType字段为NULL！").append("\r\n");
        }
        else if(!(map.get("cardType") instanceof java.lang.String)){
            logResult.append("传入的map对象中cardType字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("cardType").getClass())).append("\r\n");
        }
        else{
            // String.valueOf on a value already known to be a String returns that same string, so
            // this acts as a cast.
            this.cardType = String.valueOf(map.get("cardType"));
        }
        if(map.get("skuID") == null){
            logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
        }
        else if(!(map.get("skuID") instanceof java.lang.Long)){
            logResult.append("传入的map对象中skuID字段类型非预期！预期 — " + String.valueOf(java.lang.Long.class) + "；传入 — " + String.valueOf(map.get("skuID").getClass())).append("\r\n");
        }
        else{
            this.skuID = (java.lang.Long)map.get("skuID");
        }
        if(map.get("goodsName") == null){
            logResult.append("传入的map对象中goodsName字段为NULL！").append("\r\n");
        }
        else if(!(map.get("goodsName") instanceof java.lang.String)){
            logResult.append("传入的map对象中goodsName字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("goodsName").getClass())).append("\r\n");
        }
        else{
            this.goodsName = String.valueOf(map.get("goodsName"));
        }
        if(map.get("goodsNumber") == null){
            logResult.append("传入的map对象中goodsNumber字段为NULL！").append("\r\n");
        }
        else if(!(map.get("goodsNumber") instanceof java.lang.Long)){
            logResult.append("传入的map对象中goodsNumber字段类型非预期！预期 — " + String.valueOf(java.lang.Long.class) + "；传入 — " + String.valueOf(map.get("goodsNumber").getClass())).append("\r\n");
        }
        else{
            // goodsNumber, like the other Long fields, is cast only after the instanceof test, so
            // the cast cannot fail.
            this.goodsNumber = (java.lang.Long)map.get("goodsNumber");
        }
        if(map.get("goodsUnit") == null){
            logResult.append("传入的map对象中goodsUnit字段为NULL！").append("\r\n");
        }
        else if(!(map.get("goodsUnit") instanceof java.lang.String)){
            logResult.append("传入的map对象中goodsUnit字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("goodsUnit").getClass())).append("\r\n");
        }
        else{
            this.goodsUnit = String.valueOf(map.get("goodsUnit"));
        }
        if(map.get("unitName") == null){
            logResult.append("传入的map对象中unitName字段为NULL！").append("\r\n");
        }
        else if(!(map.get("unitName") instanceof java.lang.String)){
            logResult.append("传入的map对象中unitName字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("unitName").getClass())).append("\r\n");
        }
        else{
            this.unitName = String.valueOf(map.get("unitName"));
        }
        if(map.get("goodsWeight") == null){
            logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
        }
        else if(!(map.get("goodsWeight") instanceof java.math.BigDecimal)){
            logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — " + String.valueOf(java.math.BigDecimal.class) + "；传入 — " + String.valueOf(map.get("goodsWeight").getClass())).append("\r\n");
        }
        else{
            this.goodsWeight = (java.math.BigDecimal)map.get("goodsWeight");
        }
        if(map.get("shopPrice") == null){
            logResult.append("传入的map对象中shopPrice字段为NULL！").append("\r\n");
        }
        else if(!(map.get("shopPrice") instanceof java.math.BigDecimal)){
            logResult.append("传入的map对象中shopPrice字段类型非预期！预期 — " + String.valueOf(java.math.BigDecimal.class) + "；传入 — " + String.valueOf(map.get("shopPrice").getClass())).append("\r\n");
        }
        else{
            this.shopPrice = (java.math.BigDecimal)map.get("shopPrice");
        }
        if(map.get("goodsPrice") == null){
            logResult.append("传入的map对象中goodsPrice字段为NULL！").append("\r\n");
        }
        else if(!(map.get("goodsPrice") instanceof java.math.BigDecimal)){
            logResult.append("传入的map对象中goodsPrice字段类型非预期！预期 — " + String.valueOf(java.math.BigDecimal.class) + "；传入 — " + String.valueOf(map.get("goodsPrice").getClass())).append("\r\n");
        }
        else{
            this.goodsPrice = (java.math.BigDecimal)map.get("goodsPrice");
        }
        if(map.get("goodsAmount") == null){
            logResult.append("传入的map对象中goodsAmount字段为NULL！").append("\r\n");
        }
        else if(!(map.get("goodsAmount") instanceof java.math.BigDecimal)){
            logResult.append("传入的map对象中goodsAmount字段类型非预期！预期 — " + String.valueOf(java.math.BigDecimal.class) + "；传入 — " + String.valueOf(map.get("goodsAmount").getClass())).append("\r\n");
        }
        else{
            this.goodsAmount = (java.math.BigDecimal)map.get("goodsAmount");
        }
        if(map.get("goodsPic") == null){
            logResult.append("传入的map对象中goodsPic字段为NULL！").append("\r\n");
        }
        else if(!(map.get("goodsPic") instanceof java.lang.String)){
            logResult.append("传入的map对象中goodsPic字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("goodsPic").getClass())).append("\r\n");
        }
        else{
            this.goodsPic = String.valueOf(map.get("goodsPic"));
        }
        if(map.get("webUrl") == null){
            logResult.append("传入的map对象中webUrl字段为NULL！").append("\r\n");
        }
        else if(!(map.get("webUrl") instanceof java.lang.String)){
            logResult.append("传入的map对象中webUrl字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("webUrl").getClass())).append("\r\n");
        }
        else{
            this.webUrl = String.valueOf(map.get("webUrl"));
        }
        if(map.get("canSale") == null){
            logResult.append("传入的map对象中canSale字段为NULL！").append("\r\n");
        }
        else if(!(map.get("canSale") instanceof java.lang.String)){
            logResult.append("传入的map对象中canSale字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("canSale").getClass())).append("\r\n");
        }
        else{
            this.canSale = String.valueOf(map.get("canSale"));
        }
        if(map.get("maxBuyNum") == null){
            logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
        }
        else if(!(map.get("maxBuyNum") instanceof java.lang.Long)){
            logResult.append("传入的map对象中maxBuyNum字段类型非预期！预期 — " + String.valueOf(java.lang.Long.class) + "；传入 — " + String.valueOf(map.get("maxBuyNum").getClass())).append("\r\n");
        }
        else{
            this.maxBuyNum = (java.lang.Long)map.get("maxBuyNum");
        }
        if(map.get("minBuyNum") == null){
            logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
        }
        else if(!(map.get("minBuyNum") instanceof java.lang.Long)){
            logResult.append("传入的map对象中minBuyNum字段类型非预期！预期 — " + String.valueOf(java.lang.Long.class) + "；传入 — " + String.valueOf(map.get("minBuyNum").getClass())).append("\r\n");
        }
        else{
            this.minBuyNum = (java.lang.Long)map.get("minBuyNum");
        }
        if(map.get("isShowPrice") == null){
            logResult.append("传入的map对象中isShowPrice字段为NULL！").append("\r\n");
        }
        else if(!(map.get("isShowPrice") instanceof java.lang.String)){
            logResult.append("传入的map对象中isShowPrice字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("isShowPrice").getClass())).append("\r\n");
        }
        else{
            this.isShowPrice = String.valueOf(map.get("isShowPrice"));
        }
        if(map.get("hasLink") == null){
            logResult.append("传入的map对象中hasLink字段为NULL！").append("\r\n");
        }
        else if(!(map.get("hasLink") instanceof java.lang.String)){
            logResult.append("传入的map对象中hasLink字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("hasLink").getClass())).append("\r\n");
        }
        else{
            this.hasLink = String.valueOf(map.get("hasLink"));
        }
        if(map.get("isShowShare") == null){
            logResult.append("传入的map对象中isShowShare字段为NULL！").append("\r\n");
        }
        else if(!(map.get("isShowShare") instanceof java.lang.String)){
            logResult.append("传入的map对象中isShowShare字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("isShowShare").getClass())).append("\r\n");
        }
        else{
            this.isShowShare = String.valueOf(map.get("isShowShare"));
        }
        if(map.get("isShowReview") == null){
            logResult.append("传入的map对象中isShowReview字段为NULL！").append("\r\n");
        }
        else if(!(map.get("isShowReview") instanceof java.lang.String)){
            logResult.append("传入的map对象中isShowReview字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("isShowReview").getClass())).append("\r\n");
        }
        else{
            this.isShowReview = String.valueOf(map.get("isShowReview"));
        }
        if(map.get("isGift") == null){
            logResult.append("传入的map对象中isGift字段为NULL！").append("\r\n");
        }
        else if(!(map.get("isGift") instanceof java.lang.String)){
            logResult.append("传入的map对象中isGift字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("isGift").getClass())).append("\r\n");
        }
        else{
            this.isGift = String.valueOf(map.get("isGift"));
        }
        // The returned text is the only sign of trouble; the caller decides whether a non-empty
        // log counts as failure.
        return logResult.toString();
    }

    /**
     * Builds the object by reparsing the text from toJson, so it carries the same two-decimal
     * rounding.
     */
    public JSONObject toJsonObject() throws JSONException{
        // Going through text means the returned object holds the rounded amounts as the library
        // parsed them, and null fields as JSONObject.NULL entries rather than absent keys.
        String json = toJson();
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }
        catch(Exception ex){
            // Wrapped the same way as in fromJson, so callers see one exception type for both
            // directions.
            throw new JSONException("生成的JSON字符串格式错误：" + ex.getMessage());
        }
        return jsonObject;
    }

    /**
     * 字符串字段经JSONObject.quote转义，字段本身不变
     */
    public String toJson()throws JSONException{
        // Every field is written, null ones as the JSON literal null, in declaration order, and
        // localData is never written. Each entry is prefixed with a comma and the first one is
        // removed at the end, giving text such as {"itemID":5,"goodsID":7,...}.
        StringBuilder json = new StringBuilder("{");
        if(this.itemID != null){
            // Longs go out as bare digits via toString, so large IDs stay exact in the text rather
            // than passing through a double.
            json.append(",").append("\"itemID\":").append(this.itemID.toString());
        }
        else{
            json.append(",").append("\"itemID\":").append("null");
        }
        if(this.goodsID != null){
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        }
        else{
            json.append(",").append("\"goodsID\":").append("null");
        }
        if(this.cardType != null){
            json.append(",").append("\"cardType\":").append(JSONObject.quote(this.cardType));
        }
        else{
            json.append(",").append("\"cardType\":").append("null");
        }
        if(this.skuID != null){
            json.append(",").append("\"skuID\":").append(this.skuID.toString());
        }
        else{
            json.append(",").append("\"skuID\":").append("null");
        }
        if(this.goodsName != null){
            json.append(",").append("\"goodsName\":").append(JSONObject.quote(this.goodsName));
        }
        else{
            json.append(",").append("\"goodsName\":").append("null");
        }
        if(this.goodsNumber != null){
            json.append(",").append("\"goodsNumber\":").append(this.goodsNumber.toString());
        }
        else{
            json.append(",").append("\"goodsNumber\":").append("null");
        }
        if(this.goodsUnit != null){
            json.append(",").append("\"goodsUnit\":").append(JSONObject.quote(this.goodsUnit));
        }
        else{
            json.append(",").append("\"goodsUnit\":").append("null");
        }
        if(this.unitName != null){
            json.append(",").append("\"unitName\":").append(JSONObject.quote(this.unitName));
        }
        else{
            json.append(",").append("\"unitName\":").append("null");
        }
        if(this.goodsWeight != null){
            // Amounts are rounded on output with the same HALF_UP two-place rule used when
            // reading: a stored 10.125 is written as 10.13 and 3 as 3.00, while the field itself
            // keeps its own value.
            json.append(",").append("\"goodsWeight\":").append(bigDecimalToString(this.goodsWeight,2l,"Round"));
        }
        else{
            json.append(",").append("\"goodsWeight\":").append("null");
        }
        if(this.shopPrice != null){
            json.append(",").append("\"shopPrice\":").append(bigDecimalToString(this.shopPrice,2l,"Round"));
        }
        else{
            json.append(",").append("\"shopPrice\":").append("null");
        }
        if(this.goodsPrice != null){
            json.append(",").append("\"goodsPrice\":").append(bigDecimalToString(this.goodsPrice,2l,"Round"));
        }
        else{
            json.append(",").append("\"goodsPrice\":").append("null");
        }
        if(this.goodsAmount != null){
            json.append(",").append("\"goodsAmount\":").append(bigDecimalToString(this.goodsAmount,2l,"Round"));
        }
        else{
            json.append(",").append("\"goodsAmount\":").append("null");
        }
        if(this.goodsPic != null){
            json.append(",").append("\"goodsPic\":").append(JSONObject.quote(this.goodsPic));
        }
        else{
            json.append(",").append("\"goodsPic\":").append("null");
        }
        if(this.webUrl != null){
            json.append(",").append("\"webUrl\":").append(JSONObject.quote(this.webUrl));
        }
        else{
            json.append(",").append("\"webUrl\":").append("null");
        }
        if(this.canSale != null){
            json.append(",").append("\"canSale\":").append(JSONObject.quote(this.canSale));
        }
        else{
            json.append(",").append("\"canSale\":").append("null");
        }
        if(this.maxBuyNum != null){
            // Buy limits are written as plain integers, including zero or negative values, with no
            // range applied on output.
            json.append(",").append("\"maxBuyNum\":").append(this.maxBuyNum.toString());
        }
        else{
            json.append(",").append("\"maxBuyNum\":").append("null");
        }
        if(this.minBuyNum != null){
            json.append(",").append("\"minBuyNum\":").append(this.minBuyNum.toString());
        }
        else{
            json.append(",").append("\"minBuyNum\":").append("null");
        }
        // Flag fields are emitted as JSON strings, never as booleans, so a stored "1" is written
        // as "1".
        if(this.isShowPrice != null){
            json.append(",").append("\"isShowPrice\":").append(JSONObject.quote(this.isShowPrice));
        }
        else{
            json.append(",").append("\"isShowPrice\":").append("null");
        }
        if(this.hasLink != null){
            json.append(",").append("\"hasLink\":").append(JSONObject.quote(this.hasLink));
        }
        else{
            json.append(",").append("\"hasLink\":").append("null");
        }
        if(this.isShowShare != null){
            json.append(",").append("\"isShowShare\":").append(JSONObject.quote(this.isShowShare));
        }
        else{
            json.append(",").append("\"isShowShare\":").append("null");
        }
        if(this.isShowReview != null){
            json.append(",").append("\"isShowReview\":").append(JSONObject.quote(this.isShowReview));
        }
        else{
            json.append(",").append("\"isShowReview\":").append("null");
        }
        if(this.isGift != null){
            json.append(",").append("\"isGift\":").append(JSONObject.quote(this.isGift));
        }
        else{
            json.append(",").append("\"isGift\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Since every field contributes a leading comma, the text always starts with {, here, and
        // this strip always runs; without it the output would not parse as JSON.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * Returns a new HashMap with all 22 keys present even when their values are null, holding the
     * field objects themselves with no rounding; localData is left out. Feeding the result to
     * fromMap restores the fields and reports one NULL line per unset field.
     */
    public Map<String,Object> toMap(){
        Map<String,Object> map = new HashMap<String,Object>();
        // Keys reuse the JSON field names, so the same names serve fromMap and the JSON methods.
        map.put("itemID",this.itemID);
        map.put("goodsID",this.goodsID);
        map.put("cardType",this.cardType);
        map.put("skuID",this.skuID);
        map.put("goodsName",this.goodsName);
        map.put("goodsNumber",this.goodsNumber);
        map.put("goodsUnit",this.goodsUnit);
        map.put("unitName",this.unitName);
        map.put("goodsWeight",this.goodsWeight);
        map.put("shopPrice",this.shopPrice);
        map.put("goodsPrice",this.goodsPrice);
        map.put("goodsAmount",this.goodsAmount);
        map.put("goodsPic",this.goodsPic);
        map.put("webUrl",this.webUrl);
        map.put("canSale",this.canSale);
        map.put("maxBuyNum",this.maxBuyNum);
        map.put("minBuyNum",this.minBuyNum);
        map.put("isShowPrice",this.isShowPrice);
        map.put("hasLink",this.hasLink);
        map.put("isShowShare",this.isShowShare);
        map.put("isShowReview",this.isShowReview);
        map.put("isGift",this.isGift);
        return map;
    }

    /**
     * Key-value request parameters are refused outright: the method always throws whatever reqMap
     * holds, so this type is filled only from JSON, a map or the setters.
     */
    public void fromRequestParams(Map<String,Object> reqMap)throws RequestParamException{
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Builds a new instance field by field instead of calling Object.clone, so
     * CloneNotSupportedException is never thrown from here. Field values are shared references;
     * Long, String and BigDecimal instances cannot change, so the copies still behave
     * independently.
     */
    public BaseInputData clone() throws CloneNotSupportedException{
        OmsGetOrderListGiftBoxItemListElementO _inst = new OmsGetOrderListGiftBoxItemListElementO();
        _inst.itemID = this.itemID;
        _inst.goodsID = this.goodsID;
        _inst.cardType = this.cardType;
        _inst.skuID = this.skuID;
        _inst.goodsName = this.goodsName;
        _inst.goodsNumber = this.goodsNumber;
        _inst.goodsUnit = this.goodsUnit;
        _inst.unitName = this.unitName;
        _inst.goodsWeight = this.goodsWeight;
        _inst.shopPrice = this.shopPrice;
        _inst.goodsPrice = this.goodsPrice;
        _inst.goodsAmount = this.goodsAmount;
        _inst.goodsPic = this.goodsPic;
        _inst.webUrl = this.webUrl;
        _inst.canSale = this.canSale;
        _inst.maxBuyNum = this.maxBuyNum;
        _inst.minBuyNum = this.minBuyNum;
        _inst.isShowPrice = this.isShowPrice;
        _inst.hasLink = this.hasLink;
        _inst.isShowShare = this.isShowShare;
        _inst.isShowReview = this.isShowReview;
        _inst.isGift = this.isGift;
        // localData is the one mutable field, so it gets a new HashMap: adding or removing keys on
        // the clone's map does not affect the original, though the values inside are the same
        // objects. A null map stays null.
        _inst.localData = this.localData == null ? null : new HashMap<String,Object>(this.localData);
        return _inst;
    }

    /**
     * 将分隔符统一替换为"^"后拆分成key=value对；重复的key汇总为ArrayList
     */
    private Map<String,Object> parseRequestParam(String requestParam,String delim){
        Map<String,Object> reqMap = null;
        if(requestParam != null&&delim != null){
            String requestParamTemp = requestParam;
            while(requestParamTemp.indexOf(delim) >= 0){
                requestParamTemp = requestParamTemp.replace(delim,"^");
            }
            java.lang.String[][] tokens = null;
            int[] dimensions = new int[2];
            java.util.StringTokenizer st = new java.util.StringTokenizer(requestParamTemp,"^");
            dimensions[0] = st.countTokens();
            dimensions[1] = 2;
            tokens = (java.lang.String[][])java.lang.reflect.Array.newInstance(java.lang.String.class,dimensions);
            for(int i = 0;st.hasMoreElements();i++){
                String t = st.nextToken();
                java.lang.String[] pair = new java.lang.String[2];
                java.util.StringTokenizer pairTokenizer = new java.util.StringTokenizer(t,"=");
                for(int j = 0;pairTokenizer.hasMoreElements();j++){
                    if(j < pair.length){
                        pair[j] = pairTokenizer.nextToken();
                    }
                }
                tokens[i] = pair;
            }
            reqMap = new HashMap<String,Object>();
            for(int k = 0;k < tokens.length;k++){
                String[] pair = tokens[k];
                if(reqMap.containsKey(pair[0])&&reqMap.get(pair[0]) != null){
                    Object value = reqMap.get(pair[0]);
                    if(value instanceof java.util.ArrayList){
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0],arrayListValue);
                    }
                    else if(value instanceof String){
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0],arrayListValue);
                    }
                }
                else{
                    reqMap.put(pair[0],pair[1]);
                }
            }
        }
        return reqMap;
    }

    /**
     * Builds the BigDecimal from the exact binary value of the double, then rounds by mode name:
     * Round is HALF_UP, Ceiling rounds toward positive infinity and Floor toward negative
     * infinity. Any other name returns the full binary expansion unrounded, so 0.1 would come back
     * as 0.1000000000000000055511151231257827021181583404541015625. Every caller here passes a
     * boxed result of getDouble, so value is never null.
     */
    private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
        BigDecimal bd = new BigDecimal(value.doubleValue());
        // With Ceiling at two places 1.231 becomes 1.24 and -1.239 becomes -1.23; with Floor they
        // become 1.23 and -1.24.
        if("Round".equals(scaleRound)){
            // The long scale is narrowed to int for setScale; every caller in this class passes 2,
            // which fits exactly.
            bd = bd.setScale((int)pointScale,RoundingMode.HALF_UP);
        }
        else if("Ceiling".equals(scaleRound)){
            bd = bd.setScale((int)pointScale,RoundingMode.CEILING);
        }
        else if("Floor".equals(scaleRound)){
            bd = bd.setScale((int)pointScale,RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * Same mode names as createBigDecimal, applied to a value that is already a BigDecimal, so no
     * binary error enters: 2.675 held as a BigDecimal rounds to 2.68 here. An unknown mode returns
     * the value's own toString unchanged.
     */
    private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
        BigDecimal bd = value;
        if("Round".equals(scaleRound)){
            bd = value.setScale((int)pointScale,RoundingMode.HALF_UP);
        }
        else if("Ceiling".equals(scaleRound)){
            bd = value.setScale((int)pointScale,RoundingMode.CEILING);
        }
        else if("Floor".equals(scaleRound)){
            bd = value.setScale((int)pointScale,RoundingMode.FLOOR);
        }
        // After rounding to scale 2, BigDecimal.toString prints plain digits such as 0.00 or
        // 1234.50 and never an exponent, which keeps the JSON number in ordinary decimal form.
        return bd.toString();
    }

    /**
     * Returns the live map, not a copy, so changes made through it show up in this instance's
     * toString and in later clones.
     */
    public Map<String,Object> getLocalData(){
        return this.localData;
    }

    /**
     * Stores the map passed in without copying, and accepts null; clone then keeps null and
     * toString prints localData=null.
     */
    public void setLocalData(Map<String,Object> localData){
        this.localData = localData;
    }

}
