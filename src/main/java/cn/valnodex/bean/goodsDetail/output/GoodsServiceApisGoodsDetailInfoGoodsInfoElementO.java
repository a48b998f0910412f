/*
 * Holds one goods-detail record (identifiers, titles, flags, picture paths and nested tag, price
 * and site data) and moves it between JSON text, org.json objects and plain maps. fromJson parses
 * text and hands it to fromJsonObject, which checks keys in a fixed order and throws on the first
 * problem. fromMap never throws and returns accumulated messages instead. toJson writes text by
 * hand, toJsonObject re-parses that text, and toMap emits nested maps. Getters fill null fields
 * with defaults in place, and localData appears in equals, hashCode, toString and clone but never
 * in JSON or maps.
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
 * <p>商品详情接口的输出元素类</p>
 */
public final class GoodsServiceApisGoodsDetailInfoGoodsInfoElementO implements BaseInputData, BaseOutputData, Serializable{
    /**
     * Kept fixed so Java serialization treats instances written by one build as compatible with
     * another build of this class while the field layout stays readable; changing it makes
     * previously serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 商品编号
     */
    private String goodsID = null;

    /**
     * skuID
     */
    private String skuID = null;

    /**
     * 分站ID
     */
    private String substationID = null;

    /**
     * 分站名字
     */
    private String substationName = null;

    /**
     * 商品标题
     */
    private String goodsTitle = null;

    /**
     * 商品简介
     */
    private String goodsBrief = null;

    /**
     * 商品状态
     */
    private String goodsStatus = null;

    /**
     * 是否可以预定
     */
    private Integer canReserve = null;

    /**
     * 是否可以配送
     */
    private Integer canShipping = null;

    /**
     * 预订日期
     */
    private String preOrderDate = null;

    /**
     * 图片路径
     */
    private List<String> picPaths = null;

    /**
     * 是否可购买
     */
    private Integer canBuyFlag = null;

    /**
     * 可购买名称
     */
    private String canBuyName = null;

    /**
     * sku信息
     */
    private GoodsServiceApisGoodsDetailInfoSkuInfoElementO skuInfo = null;

    /**
     * 商品促销标签
     */
    private List<GoodsServiceApisGoodsDetailInfoPromotionTagElementO> promotionTag = null;

    /**
     * 商品价格标签
     */
    private List<GoodsServiceApisGoodsDetailInfoPriceTagElementO> priceTag = null;

    /**
     * 商品标签
     */
    private List<GoodsServiceApisGoodsDetailInfoGoodsTagElementO> goodsTag = null;

    /**
     * 扩展信息
     */
    private List<GoodsServiceApisGoodsDetailInfoExtendsInfoElementO> extendsInfo = null;

    /**
     * 其他分站的信息
     */
    private List<GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO> otherSubstations = null;

    /**
     * 其他分站商品编号
     */
    private List<GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO> otherSubstationGoodsID = null;

    /**
     * sav信息
     */
    private GoodsServiceApisGoodsDetailInfoSavInfoElementO savInfo = null;

    /**
     * 商品阶梯价
     */
    private GoodsServiceApisGoodsDetailInfoStairPriceInfoElementO stairPriceInfo = null;

    /**
     * 本地数据存储
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 获取商品编号
     * @return 商品编号
     */
    public String getGoodsID() {
        // Lazy default: a null field is overwritten with an empty string and kept, so this getter
        // mutates state. A fresh instance serializes "goodsID":null through toJson, but after one
        // getGoodsID() call it serializes "goodsID":"" and no longer equals a fresh instance.
        if(this.goodsID == null){
            this.goodsID = "";
        }
        // The returned string is the stored field itself, so on later reads the empty-string
        // default stays in place until a setter or loader replaces it.
        return goodsID;
    }

    /**
     * 设置商品编号
     * @param goodsID 商品编号
     */
    public void setGoodsID(String goodsID) {
        // Stores the argument as given, null included; a null here is turned back into an empty
        // string by the getter on the next read and written as JSON null by toJson if nothing
        // reads it first.
        this.goodsID = goodsID;
    }

    /**
     * 获取skuID
     * @return skuID
     */
    public String getSkuID() {
        // Same lazy empty-string rule as getGoodsID; the getters for substationID, substationName,
        // goodsTitle, goodsBrief and canBuyName follow it too, while goodsStatus and preOrderDate
        // do not.
        if(skuID == null){
            skuID = "";
        }
        return skuID;
    }

    /**
     * 设置skuID
     * @param skuID skuID
     */
    public void setSkuID(String skuID) {
        this.skuID = skuID;
    }

    /**
     * 获取分站ID
     * @return 分站ID
     */
    public String getSubstationID() {
        if(substationID == null){
            substationID = "";
        }
        return substationID;
    }

    /**
     * 设置分站ID
     * @param substationID 分站ID
     */
    public void setSubstationID(String substationID) {
        this.substationID = substationID;
    }

    /**
     * 获取分站名字
     * @return 分站名字
     */
    public String getSubstationName() {
        if(substationName == null){
            substationName = "";
        }
        return substationName;
    }

    /**
     * 设置分站名字
     * @param substationName 分站名字
     */
    public void setSubstationName(String substationName) {
        this.substationName = substationName;
    }

    /**
     * 获取商品标题
     * @return 商品标题
     */
    public String getGoodsTitle() {
        if(goodsTitle == null){
            goodsTitle = "";
        }
        return goodsTitle;
    }

    /**
     * 设置商品标题
     * @param goodsTitle 商品标题
     */
    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    /**
     * 获取商品简介
     * @return 商品简介
     */
    public String getGoodsBrief() {
        if(goodsBrief == null){
            goodsBrief = "";
        }
        return goodsBrief;
    }

    /**
     * 设置商品简介
     * @param goodsBrief 商品简介
     */
    public void setGoodsBrief(String goodsBrief) {
        this.goodsBrief = goodsBrief;
    }

    /**
     * 获取商品状态
     * @return 商品状态
     */
    public String getGoodsStatus() {
        // No default is applied, so this returns null until the field is set.
        return goodsStatus;
    }

    /**
     * 设置商品状态
     * @param goodsStatus 商品状态
     */
    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * 获取是否可以预定
     * @return 是否可以预定
     */
    public Integer getCanReserve() {
        // Defaults the flag to 0 and keeps it, so an unset flag reads as 0 while toJson on an
        // instance whose flag was never read still writes null. canShipping and canBuyFlag use the
        // same rule.
        if(canReserve == null){
            canReserve = new Integer(0);
        }
        return canReserve;
    }

    /**
     * 设置是否可以预定
     * @param canReserve 是否可以预定
     */
    public void setCanReserve(Integer canReserve) {
        this.canReserve = canReserve;
    }

    /**
     * 获取是否可以配送
     * @return 是否可以配送
     */
    public Integer getCanShipping() {
        if(canShipping == null){
            canShipping = new Integer(0);
        }
        return canShipping;
    }

    /**
     * 设置是否可以配送
     * @param canShipping 是否可以配送
     */
    public void setCanShipping(Integer canShipping) {
        this.canShipping = canShipping;
    }

    /**
     * 获取预订日期
     * @return 预订日期
     */
    public String getPreOrderDate() {
        // No default is applied here either: preOrderDate stays null until it is set or loaded, so
        // callers must handle null just as with goodsStatus.
        return preOrderDate;
    }

    /**
     * 设置预订日期
     * @param preOrderDate 预订日期
     */
    public void setPreOrderDate(String preOrderDate) {
        this.preOrderDate = preOrderDate;
    }

    /**
     * 获取图片路径
     * @return 图片路径
     */
    public List<String> getPicPaths() {
        // Creates and stores an empty list on first read and returns the live field, so items a
        // caller adds to the returned list become part of this object and appear in toJson, toMap,
        // equals and hashCode.
        if(picPaths == null){
            picPaths = new ArrayList<String>();
        }
        return picPaths;
    }

    /**
     * 设置图片路径
     * @param picPaths 图片路径
     */
    public void setPicPaths(List<String> picPaths) {
        // The caller's list is kept by reference, not copied; later edits to that list show up
        // here. fromJsonObject and fromMap replace the field with a new list rather than editing
        // the one passed in.
        this.picPaths = picPaths;
    }

    /**
     * 获取是否可购买
     * @return 是否可购买
     */
    public Integer getCanBuyFlag() {
        if(canBuyFlag == null){
            canBuyFlag = new Integer(0);
        }
        return canBuyFlag;
    }

    /**
     * 设置是否可购买
     * @param canBuyFlag 是否可购买
     */
    public void setCanBuyFlag(Integer canBuyFlag) {
        this.canBuyFlag = canBuyFlag;
    }

    /**
     * 获取可购买名称
     * @return 可购买名称
     */
    public String getCanBuyName() {
        if(canBuyName == null){
            canBuyName = "";
        }
        return canBuyName;
    }

    /**
     * 设置可购买名称
     * @param canBuyName 可购买名称
     */
    public void setCanBuyName(String canBuyName) {
        this.canBuyName = canBuyName;
    }

    /**
     * 获取sku信息
     * @return sku信息
     */
    public GoodsServiceApisGoodsDetailInfoSkuInfoElementO getSkuInfo() {
        // A fresh empty child is created and stored when none is set, so callers can fill nested
        // fields without a null check; savInfo and stairPriceInfo follow the same rule.
        if(skuInfo == null){
            skuInfo = new GoodsServiceApisGoodsDetailInfoSkuInfoElementO();
        }
        return skuInfo;
    }

    /**
     * 设置sku信息
     * @param skuInfo sku信息
     */
    public void setSkuInfo(GoodsServiceApisGoodsDetailInfoSkuInfoElementO skuInfo) {
        this.skuInfo = skuInfo;
    }

    /**
     * 获取商品促销标签
     * @return 商品促销标签
     */
    public List<GoodsServiceApisGoodsDetailInfoPromotionTagElementO> getPromotionTag() {
        // Empty-list default stored in place, so after this call toMap writes an empty list rather
        // than null for promotionTag. The getters for the other lists behave the same way.
        if(promotionTag == null){
            promotionTag = new ArrayList<GoodsServiceApisGoodsDetailInfoPromotionTagElementO>();
        }
        return promotionTag;
    }

    /**
     * 设置商品促销标签
     * @param promotionTag 商品促销标签
     */
    public void setPromotionTag(List<GoodsServiceApisGoodsDetailInfoPromotionTagElementO> promotionTag) {
        this.promotionTag = promotionTag;
    }

    /**
     * 获取商品价格标签
     * @return 商品价格标签
     */
    public List<GoodsServiceApisGoodsDetailInfoPriceTagElementO> getPriceTag() {
        if(priceTag == null){
            priceTag = new ArrayList<GoodsServiceApisGoodsDetailInfoPriceTagElementO>();
        }
        return priceTag;
    }

    /**
     * 设置商品价格标签
     * @param priceTag 商品价格标签
     */
    public void setPriceTag(List<GoodsServiceApisGoodsDetailInfoPriceTagElementO> priceTag) {
        this.priceTag = priceTag;
    }

    /**
     * 获取商品标签
     * @return 商品标签
     */
    public List<GoodsServiceApisGoodsDetailInfoGoodsTagElementO> getGoodsTag() {
        if(goodsTag == null){
            goodsTag = new ArrayList<GoodsServiceApisGoodsDetailInfoGoodsTagElementO>();
        }
        return goodsTag;
    }

    /**
     * 设置商品标签
     * @param goodsTag 商品标签
     */
    public void setGoodsTag(List<GoodsServiceApisGoodsDetailInfoGoodsTagElementO> goodsTag) {
        this.goodsTag = goodsTag;
    }

    /**
     * 获取扩展信息
     * @return 扩展信息
     */
    public List<GoodsServiceApisGoodsDetailInfoExtendsInfoElementO> getExtendsInfo() {
        if(extendsInfo == null){
            extendsInfo = new ArrayList<GoodsServiceApisGoodsDetailInfoExtendsInfoElementO>();
        }
        return extendsInfo;
    }

    /**
     * 设置扩展信息
     * @param extendsInfo 扩展信息
     */
    public void setExtendsInfo(List<GoodsServiceApisGoodsDetailInfoExtendsInfoElementO> extendsInfo) {
        this.extendsInfo = extendsInfo;
    }

    /**
     * 获取其他分站的信息
     * @return 其他分站的信息
     */
    public List<GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO> getOtherSubstations() {
        if(otherSubstations == null){
            otherSubstations = new ArrayList<GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO>();
        }
        return otherSubstations;
    }

    /**
     * 设置其他分站的信息
     * @param otherSubstations 其他分站的信息
     */
    public void setOtherSubstations(List<GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO> otherSubstations) {
        this.otherSubstations = otherSubstations;
    }

    /**
     * 获取其他分站商品编号
     * @return 其他分站商品编号
     */
    public List<GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO> getOtherSubstationGoodsID() {
        if(otherSubstationGoodsID == null){
            otherSubstationGoodsID = new ArrayList<GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO>();
        }
        return otherSubstationGoodsID;
    }

    /**
     * 设置其他分站商品编号
     * @param otherSubstationGoodsID 其他分站商品编号
     */
    public void setOtherSubstationGoodsID(List<GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO> otherSubstationGoodsID) {
        this.otherSubstationGoodsID = otherSubstationGoodsID;
    }

    /**
     * 获取sav信息
     * @return sav信息
     */
    public GoodsServiceApisGoodsDetailInfoSavInfoElementO getSavInfo() {
        if(savInfo == null){
            savInfo = new GoodsServiceApisGoodsDetailInfoSavInfoElementO();
        }
        return savInfo;
    }

    /**
     * 设置sav信息
     * @param savInfo sav信息
     */
    public void setSavInfo(GoodsServiceApisGoodsDetailInfoSavInfoElementO savInfo) {
        this.savInfo = savInfo;
    }

    /**
     * 获取商品阶梯价
     * @return 商品阶梯价
     */
    public GoodsServiceApisGoodsDetailInfoStairPriceInfoElementO getStairPriceInfo() {
        if(stairPriceInfo == null){
            stairPriceInfo = new GoodsServiceApisGoodsDetailInfoStairPriceInfoElementO();
        }
        return stairPriceInfo;
    }

    /**
     * 设置商品阶梯价
     * @param stairPriceInfo 商品阶梯价
     */
    public void setStairPriceInfo(GoodsServiceApisGoodsDetailInfoStairPriceInfoElementO stairPriceInfo) {
        this.stairPriceInfo = stairPriceInfo;
    }
    /**
     * Entry point from text. Callers that already hold a JSONObject can call fromJsonObject
     * directly and skip the text checks and the parse.
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // Null and zero-length input are rejected with separate messages before any parsing, so
        // callers can tell them apart from malformed text.
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        // Any parse failure, whatever its exception type, is rethrown as JSONException with the
        // parser's message appended, so JSONException is the only failure type callers see.
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        // All field checks and assignments happen in fromJsonObject; this method only turns the
        // text into a JSONObject.
        fromJsonObject(jsonObject);
    }
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Fields are read in declaration order, and each one is assigned as soon as it passes its
        // checks. A failure part-way through throws after earlier fields have already been
        // overwritten, so a caught exception leaves the object holding a mix of new and old
        // values.
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // Each required key goes through the same steps. has() tests presence. A further test
        // rejects JSON null. A typed getter follows, and its JSONException is replaced by a type
        // message. The stored value is then re-checked.
        if(!jsonObject.has("goodsID")){
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        // JSONObject.NULL prints as "null", so this comparison rejects both a JSON null and any
        // value whose text is null. For example, {"goodsID":"null"} is reported as empty just like
        // {"goodsID":null}.
        if(jsonObject.get("goodsID") == null || JSONObject.NULL.toString().equals(jsonObject.get("goodsID").toString())){
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        try{
            // The typed getter's own message is discarded; only the fixed type message naming the
            // key reaches the caller.
            this.goodsID = jsonObject.getString("goodsID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要String类型！");
        }
        // The stored text gets the same null-text test again, so once control passes this point
        // goodsID holds a non-null string other than the text null.
        if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())){
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        // skuID, substationID, substationName, goodsTitle, goodsBrief and canBuyName are read with
        // the same steps as goodsID. Each one throws when it is absent, JSON null or the text
        // null.
        if(!jsonObject.has("skuID")){
            throw new JSONException("传入的JSON中没有skuID字段！");
        }
        if(jsonObject.get("skuID") == null || JSONObject.NULL.toString().equals(jsonObject.get("skuID").toString())){
            throw new JSONException("传入的JSON中skuID字段为空！");
        }
        try{
            this.skuID = jsonObject.getString("skuID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中skuID字段类型错误：需要String类型！");
        }
        if(this.skuID == null || JSONObject.NULL.toString().equals(this.skuID.toString())){
            throw new JSONException("传入的JSON中skuID字段为空！");
        }
        if(!jsonObject.has("substationID")){
            throw new JSONException("传入的JSON中没有substationID字段！");
        }
        if(jsonObject.get("substationID") == null || JSONObject.NULL.toString().equals(jsonObject.get("substationID").toString())){
            throw new JSONException("传入的JSON中substationID字段为空！");
        }
        try{
            this.substationID = jsonObject.getString("substationID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中substationID字段类型错误：需要String类型！");
        }
        if(this.substationID == null || JSONObject.NULL.toString().equals(this.substationID.toString())){
            throw new JSONException("传入的JSON中substationID字段为空！");
        }
        if(!jsonObject.has("substationName")){
            throw new JSONException("传入的JSON中没有substationName字段！");
        }
        if(jsonObject.get("substationName") == null || JSONObject.NULL.toString().equals(jsonObject.get("substationName").toString())){
            throw new JSONException("传入的JSON中substationName字段为空！");
        }
        try{
            this.substationName = jsonObject.getString("substationName");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
        }
        if(this.substationName == null || JSONObject.NULL.toString().equals(this.substationName.toString())){
            throw new JSONException("传入的JSON中substationName字段为空！");
        }
        if(!jsonObject.has("goodsTitle")){
            throw new JSONException("传入的JSON中没有goodsTitle字段！");
        }
        if(jsonObject.get("goodsTitle") == null || JSONObject.NULL.toString().equals(jsonObject.get("goodsTitle").toString())){
            throw new JSONException("传入的JSON中goodsTitle字段为空！");
        }
        try{
            this.goodsTitle = jsonObject.getString("goodsTitle");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
        }
        if(this.goodsTitle == null || JSONObject.NULL.toString().equals(this.goodsTitle.toString())){
            throw new JSONException("传入的JSON中goodsTitle字段为空！");
        }
        if(!jsonObject.has("goodsBrief")){
            throw new JSONException("传入的JSON中没有goodsBrief字段！");
        }
        if(jsonObject.get("goodsBrief") == null || JSONObject.NULL.toString().equals(jsonObject.get("goodsBrief").toString())){
            throw new JSONException("传入的JSON中goodsBrief字段为空！");
        }
        try{
            this.goodsBrief = jsonObject.getString("goodsBrief");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中goodsBrief字段类型错误：需要String类型！");
        }
        if(this.goodsBrief == null || JSONObject.NULL.toString().equals(this.goodsBrief.toString())){
            throw new JSONException("传入的JSON中goodsBrief字段为空！");
        }
        if(!jsonObject.has("goodsStatus")){
            throw new JSONException("传入的JSON中没有goodsStatus字段！");
        }
        if(jsonObject.get("goodsStatus") == null || JSONObject.NULL.toString().equals(jsonObject.get("goodsStatus").toString())){
            throw new JSONException("传入的JSON中goodsStatus字段为空！");
        }
        try{
            this.goodsStatus = jsonObject.getString("goodsStatus");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中goodsStatus字段类型错误：需要int类型！");
        }
        if(this.goodsStatus == null || JSONObject.NULL.toString().equals(this.goodsStatus.toString())){
            throw new JSONException("传入的JSON中goodsStatus字段为空！");
        }
        // The flags canReserve, canShipping and canBuyFlag must be present and readable by getInt.
        // A missing flag is an error here even though the getters default it to 0.
        if(!jsonObject.has("canReserve")){
            throw new JSONException("传入的JSON中没有canReserve字段！");
        }
        if(jsonObject.get("canReserve") == null || JSONObject.NULL.toString().equals(jsonObject.get("canReserve").toString())){
            throw new JSONException("传入的JSON中canReserve字段为空！");
        }
        try{
            // getInt yields a primitive int, which is boxed into the Integer field on assignment.
            this.canReserve = jsonObject.getInt("canReserve");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中canReserve字段类型错误：需要int类型！");
        }
        if(this.canReserve == null || JSONObject.NULL.toString().equals(this.canReserve.toString())){
            throw new JSONException("传入的JSON中canReserve字段为空！");
        }
        if(!jsonObject.has("canShipping")){
            throw new JSONException("传入的JSON中没有canShipping字段！");
        }
        if(jsonObject.get("canShipping") == null || JSONObject.NULL.toString().equals(jsonObject.get("canShipping").toString())){
            throw new JSONException("传入的JSON中canShipping字段为空！");
        }
        try{
            this.canShipping = jsonObject.getInt("canShipping");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中canShipping字段类型错误：需要int类型！");
        }
        if(this.canShipping == null || JSONObject.NULL.toString().equals(this.canShipping.toString())){
            throw new JSONException("传入的JSON中canShipping字段为空！");
        }
        // preOrderDate is required here even though its getter has no default; an empty string
        // passes, and only absence, JSON null or the text null fail.
        if(!jsonObject.has("preOrderDate")){
            throw new JSONException("传入的JSON中没有preOrderInfo字段！");
        }
        if(jsonObject.get("preOrderDate") == null || JSONObject.NULL.toString().equals(jsonObject.get("preOrderDate").toString())){
            throw new JSONException("传入的JSON中preOrderInfo字段为空！");
        }
        try{
            this.preOrderDate = jsonObject.getString("preOrderDate");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中preOrderInfo字段类型错误：需要String类型！");
        }
        if(this.preOrderDate == null || JSONObject.NULL.toString().equals(this.preOrderDate.toString())){
            throw new JSONException("传入的JSON中preOrderInfo字段为空！");
        }
        if(!jsonObject.has("picPaths")){
            throw new JSONException("传入的JSON中没有picPaths字段！");
        }
        if(jsonObject.get("picPaths") == null || JSONObject.NULL.toString().equals(jsonObject.get("picPaths").toString())){
            throw new JSONException("传入的JSON中picPaths字段为空！");
        }
        // picPaths must be a JSON array. An empty array is accepted and yields an empty list, not
        // null.
        JSONArray picPathsJsonArray = null;
        try{
            picPathsJsonArray = jsonObject.getJSONArray("picPaths");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中picPaths字段类型错误：需要JSON数组类型！");
        }
        if(picPathsJsonArray == null || JSONObject.NULL.toString().equals(picPathsJsonArray.toString())){
            throw new JSONException("传入的JSON中的picPaths字段为空！");
        }
        // A new list replaces any earlier one, so loading never appends to paths from a previous
        // load or to a list given through setPicPaths.
        this.picPaths = new ArrayList<String>();
        // Entries keep array order. getString(i) throws a JSONException that is not rewrapped for
        // an entry it cannot read, and the paths gathered so far remain in the field.
        for(int i = 0; i < picPathsJsonArray.length(); i++){
            // Each path entry is a plain path string.
            String picPathsElement = picPathsJsonArray.getString(i);
            this.picPaths.add(picPathsElement);
        }
        if(!jsonObject.has("canBuyFlag")){
            throw new JSONException("传入的JSON中没有canBuyFlag字段！");
        }
        if(jsonObject.get("canBuyFlag") == null || JSONObject.NULL.toString().equals(jsonObject.get("canBuyFlag").toString())){
            throw new JSONException("传入的JSON中canBuyFlag字段为空！");
        }
        try{
            this.canBuyFlag = jsonObject.getInt("canBuyFlag");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中canBuyFlag字段类型错误：需要int类型！");
        }
        if(this.canBuyFlag == null || JSONObject.NULL.toString().equals(this.canBuyFlag.toString())){
            throw new JSONException("传入的JSON中canBuyFlag字段为空！");
        }
        if(!jsonObject.has("canBuyName")){
            throw new JSONException("传入的JSON中没有canBuyName字段！");
        }
        if(jsonObject.get("canBuyName") == null || JSONObject.NULL.toString().equals(jsonObject.get("canBuyName").toString())){
            throw new JSONException("传入的JSON中canBuyName字段为空！");
        }
        try{
            this.canBuyName = jsonObject.getString("canBuyName");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中canBuyName字段类型错误：需要String类型！");
        }
        if(this.canBuyName == null || JSONObject.NULL.toString().equals(this.canBuyName.toString())){
            throw new JSONException("传入的JSON中canBuyName字段为空！");
        }
        if(!jsonObject.has("skuInfo")){
            throw new JSONException("传入的JSON中没有skuInfo字段！");
        }
        if(jsonObject.get("skuInfo") == null || JSONObject.NULL.toString().equals(jsonObject.get("skuInfo").toString())){
            throw new JSONException("传入的JSON中skuInfo字段为空！");
        }
        // skuInfo must be a JSON object; an array or a string in that position fails the typed
        // getter and is reported as a type error.
        JSONObject skuInfoJsonObject = null;
        try{
            skuInfoJsonObject = jsonObject.getJSONObject("skuInfo");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中skuInfo字段类型错误：需要JSONObject类型！");
        }
        if(skuInfoJsonObject == null){
            throw new JSONException("传入的JSON中skuInfo字段为空！");
        }
        // A fresh child parses its own keys, and any exception it throws passes straight through
        // without this class's key-name message. By then this.skuInfo already points at the new
        // child.
        this.skuInfo = new GoodsServiceApisGoodsDetailInfoSkuInfoElementO();
        this.skuInfo.fromJsonObject(skuInfoJsonObject);
        if(this.skuInfo == null || JSONObject.NULL.toString().equals(this.skuInfo.toString())){
            throw new JSONException("传入的JSON中skuInfo字段为空！");
        }
        // promotionTag is the only optional key. When it is absent, the field keeps whatever it
        // held before. When it is present and null, the field is set to null. When it is an array,
        // the field is rebuilt.
        if(jsonObject.has("promotionTag")){
            JSONArray promotionTagJsonArray = null;
            try{
                // The null test sits inside the try, so a JSON null leaves the local array null
                // and the field is cleared below instead of raising an error.
                if(jsonObject.get("promotionTag") != null && !JSONObject.NULL.toString().equals(jsonObject.get("promotionTag").toString())){
                    promotionTagJsonArray = jsonObject.getJSONArray("promotionTag");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中promotionTag字段类型错误：需要JSON数组类型！");
            }
            if(promotionTagJsonArray == null || JSONObject.NULL.toString().equals(promotionTagJsonArray.toString())){
                this.promotionTag = null;
            }else{
                this.promotionTag = new ArrayList<GoodsServiceApisGoodsDetailInfoPromotionTagElementO>();
                // Each element must be a JSON object; getJSONObject(i) throws for any other entry,
                // and that exception is not rewrapped. Elements are parsed by fresh child
                // instances and appended in array order.
                for(int i = 0; i < promotionTagJsonArray.length(); i++){
                    JSONObject promotionTagElement = promotionTagJsonArray.getJSONObject(i);
                    GoodsServiceApisGoodsDetailInfoPromotionTagElementO ele = new GoodsServiceApisGoodsDetailInfoPromotionTagElementO();
                    ele.fromJsonObject(promotionTagElement);
                    this.promotionTag.add(ele);
                }
            }
        }
        // From here on every key is required again. priceTag, goodsTag, extendsInfo,
        // otherSubstations and otherSubstationGoodsID use the same array-of-objects loop as
        // promotionTag but throw when the key is missing or null.
        if(!jsonObject.has("priceTag")){
            throw new JSONException("传入的JSON中没有priceTag字段！");
        }
        if(jsonObject.get("priceTag") == null || JSONObject.NULL.toString().equals(jsonObject.get("priceTag").toString())){
            throw new JSONException("传入的JSON中priceTag字段为空！");
        }
        JSONArray priceTagJsonArray = null;
        try{
            priceTagJsonArray = jsonObject.getJSONArray("priceTag");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中priceTag字段类型错误：需要JSON数组类型！");
        }
        if(priceTagJsonArray == null || JSONObject.NULL.toString().equals(priceTagJsonArray.toString())){
            throw new JSONException("传入的JSON中的priceTag字段为空！");
        }
        // The list is replaced rather than appended to, so reloading the same object yields
        // exactly the elements of the new array; an empty array gives an empty list.
        this.priceTag = new ArrayList<GoodsServiceApisGoodsDetailInfoPriceTagElementO>();
        for(int i = 0; i < priceTagJsonArray.length(); i++){
            JSONObject priceTagElement = priceTagJsonArray.getJSONObject(i);
            GoodsServiceApisGoodsDetailInfoPriceTagElementO ele = new GoodsServiceApisGoodsDetailInfoPriceTagElementO();
            ele.fromJsonObject(priceTagElement);
            this.priceTag.add(ele);
        }
        if(!jsonObject.has("goodsTag")){
            throw new JSONException("传入的JSON中没有goodsTag字段！");
        }
        if(jsonObject.get("goodsTag") == null || JSONObject.NULL.toString().equals(jsonObject.get("goodsTag").toString())){
            throw new JSONException("传入的JSON中goodsTag字段为空！");
        }
        JSONArray goodsTagJsonArray = null;
        try{
            goodsTagJsonArray = jsonObject.getJSONArray("goodsTag");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中goodsTag字段类型错误：需要JSON数组类型！");
        }
        if(goodsTagJsonArray == null || JSONObject.NULL.toString().equals(goodsTagJsonArray.toString())){
            throw new JSONException("传入的JSON中的goodsTag字段为空！");
        }
        this.goodsTag = new ArrayList<GoodsServiceApisGoodsDetailInfoGoodsTagElementO>();
        for(int i = 0; i < goodsTagJsonArray.length(); i++){
            JSONObject goodsTagElement = goodsTagJsonArray.getJSONObject(i);
            GoodsServiceApisGoodsDetailInfoGoodsTagElementO ele = new GoodsServiceApisGoodsDetailInfoGoodsTagElementO();
            ele.fromJsonObject(goodsTagElement);
            this.goodsTag.add(ele);
        }
        if(!jsonObject.has("extendsInfo")){
            throw new JSONException("传入的JSON中没有extendsInfo字段！");
        }
        if(jsonObject.get("extendsInfo") == null || JSONObject.NULL.toString().equals(jsonObject.get("extendsInfo").toString())){
            throw new JSONException("传入的JSON中extendsInfo字段为空！");
        }
        JSONArray extendsInfoJsonArray = null;
        try{
            extendsInfoJsonArray = jsonObject.getJSONArray("extendsInfo");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中extendsInfo字段类型错误：需要JSON数组类型！");
        }
        if(extendsInfoJsonArray == null || JSONObject.NULL.toString().equals(extendsInfoJsonArray.toString())){
            throw new JSONException("传入的JSON中的extendsInfo字段为空！");
        }
        this.extendsInfo = new ArrayList<GoodsServiceApisGoodsDetailInfoExtendsInfoElementO>();
        for(int i = 0; i < extendsInfoJsonArray.length(); i++){
            JSONObject extendsInfoElement = extendsInfoJsonArray.getJSONObject(i);
            GoodsServiceApisGoodsDetailInfoExtendsInfoElementO ele = new GoodsServiceApisGoodsDetailInfoExtendsInfoElementO();
            ele.fromJsonObject(extendsInfoElement);
            this.extendsInfo.add(ele);
        }
        if(!jsonObject.has("otherSubstations")){
            throw new JSONException("传入的JSON中没有otherSubstations字段！");
        }
        if(jsonObject.get("otherSubstations") == null || JSONObject.NULL.toString().equals(jsonObject.get("otherSubstations").toString())){
            throw new JSONException("传入的JSON中otherSubstations字段为空！");
        }
        JSONArray otherSubstationsJsonArray = null;
        try{
            otherSubstationsJsonArray = jsonObject.getJSONArray("otherSubstations");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中otherSubstations字段类型错误：需要JSON数组类型！");
        }
        if(otherSubstationsJsonArray == null || JSONObject.NULL.toString().equals(otherSubstationsJsonArray.toString())){
            throw new JSONException("传入的JSON中的otherSubstations字段为空！");
        }
        this.otherSubstations = new ArrayList<GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO>();
        for(int i = 0; i < otherSubstationsJsonArray.length(); i++){
            JSONObject otherSubstationsElement = otherSubstationsJsonArray.getJSONObject(i);
            GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO ele = new GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO();
            ele.fromJsonObject(otherSubstationsElement);
            this.otherSubstations.add(ele);
        }
        if(!jsonObject.has("otherSubstationGoodsID")){
            throw new JSONException("传入的JSON中没有otherSubstationGoodsID字段！");
        }
        if(jsonObject.get("otherSubstationGoodsID") == null || JSONObject.NULL.toString().equals(jsonObject.get("otherSubstationGoodsID").toString())){
            throw new JSONException("传入的JSON中otherSubstationGoodsID字段为空！");
        }
        JSONArray otherSubstationGoodsIDJsonArray = null;
        try{
            otherSubstationGoodsIDJsonArray = jsonObject.getJSONArray("otherSubstationGoodsID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中otherSubstationGoodsID字段类型错误：需要JSON数组类型！");
        }
        if(otherSubstationGoodsIDJsonArray == null || JSONObject.NULL.toString().equals(otherSubstationGoodsIDJsonArray.toString())){
            throw new JSONException("传入的JSON中的otherSubstationGoodsID字段为空！");
        }
        this.otherSubstationGoodsID = new ArrayList<GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO>();
        for(int i = 0; i < otherSubstationGoodsIDJsonArray.length(); i++){
            JSONObject otherSubstationGoodsIDElement = otherSubstationGoodsIDJsonArray.getJSONObject(i);
            GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO ele = new GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO();
            ele.fromJsonObject(otherSubstationGoodsIDElement);
            this.otherSubstationGoodsID.add(ele);
        }
        if(!jsonObject.has("savInfo")){
            throw new JSONException("传入的JSON中没有savInfo字段！");
        }
        if(jsonObject.get("savInfo") == null || JSONObject.NULL.toString().equals(jsonObject.get("savInfo").toString())){
            throw new JSONException("传入的JSON中savInfo字段为空！");
        }
        JSONObject savInfoJsonObject = null;
        try{
            savInfoJsonObject = jsonObject.getJSONObject("savInfo");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中savInfo字段类型错误：需要JSONObject类型！");
        }
        if(savInfoJsonObject == null){
            throw new JSONException("传入的JSON中savInfo字段为空！");
        }
        // savInfo and stairPriceInfo are required objects handled like skuInfo: a fresh child is
        // created and fills itself from the nested object.
        this.savInfo = new GoodsServiceApisGoodsDetailInfoSavInfoElementO();
        this.savInfo.fromJsonObject(savInfoJsonObject);
        if(this.savInfo == null || JSONObject.NULL.toString().equals(this.savInfo.toString())){
            throw new JSONException("传入的JSON中savInfo字段为空！");
        }
        if(!jsonObject.has("stairPriceInfo")){
            throw new JSONException("传入的JSON中没有stairPriceInfo字段！");
        }
        if(jsonObject.get("stairPriceInfo") == null || JSONObject.NULL.toString().equals(jsonObject.get("stairPriceInfo").toString())){
            throw new JSONException("传入的JSON中stairPriceInfo字段为空！");
        }
        JSONObject stairPriceInfoJsonObject = null;
        try{
            stairPriceInfoJsonObject = jsonObject.getJSONObject("stairPriceInfo");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中stairPriceInfo字段类型错误：需要JSONObject类型！");
        }
        if(stairPriceInfoJsonObject == null){
            throw new JSONException("传入的JSON中stairPriceInfo字段为空！");
        }
        // stairPriceInfo is the last key checked, so only input that passes every earlier step
        // reaches this point, and then every field holds a value from this load.
        this.stairPriceInfo = new GoodsServiceApisGoodsDetailInfoStairPriceInfoElementO();
        this.stairPriceInfo.fromJsonObject(stairPriceInfoJsonObject);
        if(this.stairPriceInfo == null || JSONObject.NULL.toString().equals(this.stairPriceInfo.toString())){
            throw new JSONException("传入的JSON中stairPriceInfo字段为空！");
        }
    }
    /**
     * The raw instanceof checks against ArrayList and HashMap are followed by unchecked casts, so
     * the types of the elements inside the lists are not checked until each element is used.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public String fromMap(Map<String, Object> map) {
        // Unlike fromJsonObject, this method never throws for bad entries. Each problem adds one
        // line ending in CR LF to this buffer, and the field concerned keeps its previous value.
        // An empty returned string means every key was present with the expected type.
        StringBuffer logResult = new StringBuffer("");
        // A null map yields a single message and leaves every field unchanged.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // map.get returns null both for a missing key and for a key mapped to null, so the two
        // cases share one message.
        if (map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsID") instanceof String)) {
            // The expected-type text is the expected class itself, so the field need not be set.
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("goodsID").getClass()).append("\r\n");
        } else {
            // The instanceof test above guarantees a String, so String.valueOf returns it
            // unchanged.
            this.goodsID = String.valueOf(map.get("goodsID"));
        }
        if (map.get("skuID") == null) {
            logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
        } else if (!(map.get("skuID") instanceof String)) {
            logResult.append("传入的map对象中skuID字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("skuID").getClass()).append("\r\n");
        } else {
            this.skuID = String.valueOf(map.get("skuID"));
        }
        if (map.get("substationID") == null) {
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        } else if (!(map.get("substationID") instanceof String)) {
            logResult.append("传入的map对象中substationID字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("substationID").getClass()).append("\r\n");
        } else {
            this.substationID = String.valueOf(map.get("substationID"));
        }
        if (map.get("substationName") == null) {
            logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
        } else if (!(map.get("substationName") instanceof String)) {
            logResult.append("传入的map对象中substationName字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("substationName").getClass()).append("\r\n");
        } else {
            this.substationName = String.valueOf(map.get("substationName"));
        }
        if (map.get("goodsTitle") == null) {
            logResult.append("传入的map对象中goodsTitle字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsTitle") instanceof String)) {
            logResult.append("传入的map对象中goodsTitle字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("goodsTitle").getClass()).append("\r\n");
        } else {
            this.goodsTitle = String.valueOf(map.get("goodsTitle"));
        }
        if (map.get("goodsBrief") == null) {
            logResult.append("传入的map对象中goodsBrief字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsBrief") instanceof String)) {
            logResult.append("传入的map对象中goodsBrief字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("goodsBrief").getClass()).append("\r\n");
        } else {
            this.goodsBrief = String.valueOf(map.get("goodsBrief"));
        }
        if (map.get("goodsStatus") == null) {
            logResult.append("传入的map对象中goodsStatus字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsStatus") instanceof String)) {
            logResult.append("传入的map对象中goodsStatus字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("goodsStatus").getClass()).append("\r\n");
        } else {
            this.goodsStatus = String.valueOf(map.get("goodsStatus"));
        }
        // Only an Integer is accepted. A Long or Short of the same value, such as 1L, is reported
        // as an unexpected type, and canReserve keeps its old value.
        if (map.get("canReserve") == null) {
            logResult.append("传入的map对象中canReserve字段为NULL！").append("\r\n");
        } else if (!(map.get("canReserve") instanceof Integer)) {
            logResult.append("传入的map对象中canReserve字段类型非预期！预期 — ").append(Integer.class).append("；传入 — ").append(map.get("canReserve").getClass()).append("\r\n");
        } else {
            // The stored Integer is the map's own instance; Integers are immutable, so later map
            // edits cannot change it.
            this.canReserve = (Integer) map.get("canReserve");
        }
        if (map.get("canShipping") == null) {
            logResult.append("传入的map对象中canShipping字段为NULL！").append("\r\n");
        } else if (!(map.get("canShipping") instanceof Integer)) {
            logResult.append("传入的map对象中canShipping字段类型非预期！预期 — ").append(Integer.class).append("；传入 — ").append(map.get("canShipping").getClass()).append("\r\n");
        } else {
            this.canShipping = (Integer) map.get("canShipping");
        }
        if (map.get("preOrderDate") == null) {
            logResult.append("传入的map对象中preOrderInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("preOrderDate") instanceof String)) {
            logResult.append("传入的map对象中preOrderInfo字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("preOrderDate").getClass()).append("\r\n");
        } else {
            this.preOrderDate = String.valueOf(map.get("preOrderDate"));
        }
        // Lists are accepted only as java.util.ArrayList, so a LinkedList or the list returned by
        // Arrays.asList is reported as the wrong type.
        ArrayList<String> picPathsArray = null;
        if (map.get("picPaths") == null) {
            logResult.append("传入的map对象中picPaths字段为NULL！").append("\r\n");
        } else if (!(map.get("picPaths") instanceof ArrayList)) {
            logResult.append("传入的map对象中picPaths字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("picPaths").getClass()).append("\r\n");
        } else {
            // The entries are the path strings that toMap puts in.
            picPathsArray = (ArrayList<String>) map.get("picPaths");
        }
        // The entries are copied into a new list, so later edits to the map's list do not reach
        // this object.
        if (picPathsArray != null) {
            this.picPaths = new ArrayList<String>();
            for(int i = 0; i < picPathsArray.size(); i++){
                this.picPaths.add(picPathsArray.get(i));
            }
        }
        if (map.get("canBuyFlag") == null) {
            logResult.append("传入的map对象中canBuyFlag字段为NULL！").append("\r\n");
        } else if (!(map.get("canBuyFlag") instanceof Integer)) {
            logResult.append("传入的map对象中canBuyFlag字段类型非预期！预期 — ").append(Integer.class).append("；传入 — ").append(map.get("canBuyFlag").getClass()).append("\r\n");
        } else {
            this.canBuyFlag = (Integer) map.get("canBuyFlag");
        }
        if (map.get("canBuyName") == null) {
            logResult.append("传入的map对象中canBuyName字段为NULL！").append("\r\n");
        } else if (!(map.get("canBuyName") instanceof String)) {
            logResult.append("传入的map对象中canBuyName字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("canBuyName").getClass()).append("\r\n");
        } else {
            this.canBuyName = String.valueOf(map.get("canBuyName"));
        }
        // Nested values must be a HashMap or a subclass such as LinkedHashMap; a TreeMap is
        // reported, and the field keeps its old value.
        HashMap<String, Object> skuInfoMap = null;
        if (map.get("skuInfo") == null) {
            logResult.append("传入的map对象中skuInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("skuInfo") instanceof HashMap)) {
            logResult.append("传入的map对象中skuInfo字段类型非预期！预期 — ").append(GoodsServiceApisGoodsDetailInfoSkuInfoElementO.class).append("；传入 — ").append(map.get("skuInfo").getClass()).append("\r\n");
        } else {
            skuInfoMap = (HashMap<String, Object>) map.get("skuInfo");
        }
        // A new child replaces the old one and fills itself from the nested map. Any text the
        // child's fromMap returns is not added to this method's result, so problems inside nested
        // maps do not appear here.
        if (skuInfoMap != null) {
            this.skuInfo = new GoodsServiceApisGoodsDetailInfoSkuInfoElementO();
            this.skuInfo.fromMap(skuInfoMap);
        }
        // Unlike fromJsonObject, where promotionTag may be absent, a missing or null promotionTag
        // here is logged like any other key.
        ArrayList<HashMap<String, Object>> promotionTagMapArray = null;
        if (map.get("promotionTag") == null) {
            logResult.append("传入的map对象中promotionTag字段为NULL！").append("\r\n");
        } else if (!(map.get("promotionTag") instanceof ArrayList)) {
            logResult.append("传入的map对象中promotionTag字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("promotionTag").getClass()).append("\r\n");
        } else {
            promotionTagMapArray = (ArrayList<HashMap<String, Object>>) map.get("promotionTag");
        }
        // Each map in the list becomes a new child element, appended in list order, and the new
        // list replaces the field as a whole.
        if (promotionTagMapArray != null) {
            this.promotionTag = new ArrayList<GoodsServiceApisGoodsDetailInfoPromotionTagElementO>();
            for(int i = 0; i < promotionTagMapArray.size(); i++){
                HashMap<String, Object> promotionTagEleMap = promotionTagMapArray.get(i);
                GoodsServiceApisGoodsDetailInfoPromotionTagElementO ele = new GoodsServiceApisGoodsDetailInfoPromotionTagElementO();
                ele.fromMap(promotionTagEleMap);
                this.promotionTag.add(ele);
            }
        }
        ArrayList<HashMap<String, Object>> priceTagMapArray = null;
        if (map.get("priceTag") == null) {
            logResult.append("传入的map对象中priceTag字段为NULL！").append("\r\n");
        } else if (!(map.get("priceTag") instanceof ArrayList)) {
            logResult.append("传入的map对象中priceTag字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("priceTag").getClass()).append("\r\n");
        } else {
            priceTagMapArray = (ArrayList<HashMap<String, Object>>) map.get("priceTag");
        }
        if (priceTagMapArray != null) {
            this.priceTag = new ArrayList<GoodsServiceApisGoodsDetailInfoPriceTagElementO>();
            for(int i = 0; i < priceTagMapArray.size(); i++){
                HashMap<String, Object> priceTagEleMap = priceTagMapArray.get(i);
                GoodsServiceApisGoodsDetailInfoPriceTagElementO ele = new GoodsServiceApisGoodsDetailInfoPriceTagElementO();
                ele.fromMap(priceTagEleMap);
                this.priceTag.add(ele);
            }
        }
        ArrayList<HashMap<String, Object>> goodsTagMapArray = null;
        if (map.get("goodsTag") == null) {
            logResult.append("传入的map对象中goodsTag字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsTag") instanceof ArrayList)) {
            logResult.append("传入的map对象中goodsTag字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("goodsTag").getClass()).append("\r\n");
        } else {
            goodsTagMapArray = (ArrayList<HashMap<String, Object>>) map.get("goodsTag");
        }
        if (goodsTagMapArray != null) {
            this.goodsTag = new ArrayList<GoodsServiceApisGoodsDetailInfoGoodsTagElementO>();
            for(int i = 0; i < goodsTagMapArray.size(); i++){
                HashMap<String, Object> goodsTagEleMap = goodsTagMapArray.get(i);
                GoodsServiceApisGoodsDetailInfoGoodsTagElementO ele = new GoodsServiceApisGoodsDetailInfoGoodsTagElementO();
                ele.fromMap(goodsTagEleMap);
                this.goodsTag.add(ele);
            }
        }
        ArrayList<HashMap<String, Object>> extendsInfoMapArray = null;
        if (map.get("extendsInfo") == null) {
            logResult.append("传入的map对象中extendsInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("extendsInfo") instanceof ArrayList)) {
            logResult.append("传入的map对象中extendsInfo字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("extendsInfo").getClass()).append("\r\n");
        } else {
            extendsInfoMapArray = (ArrayList<HashMap<String, Object>>) map.get("extendsInfo");
        }
        if (extendsInfoMapArray != null) {
            this.extendsInfo = new ArrayList<GoodsServiceApisGoodsDetailInfoExtendsInfoElementO>();
            for(int i = 0; i < extendsInfoMapArray.size(); i++){
                HashMap<String, Object> extendsInfoEleMap = extendsInfoMapArray.get(i);
                GoodsServiceApisGoodsDetailInfoExtendsInfoElementO ele = new GoodsServiceApisGoodsDetailInfoExtendsInfoElementO();
                ele.fromMap(extendsInfoEleMap);
                this.extendsInfo.add(ele);
            }
        }
        ArrayList<HashMap<String, Object>> otherSubstationsMapArray = null;
        if (map.get("otherSubstations") == null) {
            logResult.append("传入的map对象中otherSubstations字段为NULL！").append("\r\n");
        } else if (!(map.get("otherSubstations") instanceof ArrayList)) {
            logResult.append("传入的map对象中otherSubstations字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("otherSubstations").getClass()).append("\r\n");
        } else {
            otherSubstationsMapArray = (ArrayList<HashMap<String, Object>>) map.get("otherSubstations");
        }
        if (otherSubstationsMapArray != null) {
            this.otherSubstations = new ArrayList<GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO>();
            for(int i = 0; i < otherSubstationsMapArray.size(); i++){
                HashMap<String, Object> otherSubstationsEleMap = otherSubstationsMapArray.get(i);
                GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO ele = new GoodsServiceApisGoodsDetailInfoOtherSubstationsElementO();
                ele.fromMap(otherSubstationsEleMap);
                this.otherSubstations.add(ele);
            }
        }
        ArrayList<HashMap<String, Object>> otherSubstationGoodsIDMapArray = null;
        if (map.get("otherSubstationGoodsID") == null) {
            logResult.append("传入的map对象中otherSubstationGoodsID字段为NULL！").append("\r\n");
        } else if (!(map.get("otherSubstationGoodsID") instanceof ArrayList)) {
            logResult.append("传入的map对象中otherSubstationGoodsID字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("otherSubstationGoodsID").getClass()).append("\r\n");
        } else {
            otherSubstationGoodsIDMapArray = (ArrayList<HashMap<String, Object>>) map.get("otherSubstationGoodsID");
        }
        if (otherSubstationGoodsIDMapArray != null) {
            this.otherSubstationGoodsID = new ArrayList<GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO>();
            for(int i = 0; i < otherSubstationGoodsIDMapArray.size(); i++){
                HashMap<String, Object> otherSubstationGoodsIDEleMap = otherSubstationGoodsIDMapArray.get(i);
                GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO ele = new GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO();
                ele.fromMap(otherSubstationGoodsIDEleMap);
                this.otherSubstationGoodsID.add(ele);
            }
        }
        HashMap<String, Object> savInfoMap = null;
        if (map.get("savInfo") == null) {
            logResult.append("传入的map对象中savInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("savInfo") instanceof HashMap)) {
            logResult.append("传入的map对象中savInfo字段类型非预期！预期 — ").append(GoodsServiceApisGoodsDetailInfoSavInfoElementO.class).append("；传入 — ").append(map.get("savInfo").getClass()).append("\r\n");
        } else {
            savInfoMap = (HashMap<String, Object>) map.get("savInfo");
        }
        if (savInfoMap != null) {
            this.savInfo = new GoodsServiceApisGoodsDetailInfoSavInfoElementO();
            this.savInfo.fromMap(savInfoMap);
        }
        HashMap<String, Object> stairPriceInfoMap = null;
        if (map.get("stairPriceInfo") == null) {
            logResult.append("传入的map对象中stairPriceInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("stairPriceInfo") instanceof HashMap)) {
            logResult.append("传入的map对象中stairPriceInfo字段类型非预期！预期 — ").append(GoodsServiceApisGoodsDetailInfoStairPriceInfoElementO.class).append("；传入 — ").append(map.get("stairPriceInfo").getClass()).append("\r\n");
        } else {
            stairPriceInfoMap = (HashMap<String, Object>) map.get("stairPriceInfo");
        }
        if (stairPriceInfoMap != null) {
            this.stairPriceInfo = new GoodsServiceApisGoodsDetailInfoStairPriceInfoElementO();
            this.stairPriceInfo.fromMap(stairPriceInfoMap);
        }
        // Callers must inspect this string, because a partly applied map does not raise an
        // exception.
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = null;
        // The JSON object is built by producing text with toJson and parsing it again. Any text
        // toJson cannot render as valid JSON surfaces here as a JSONException.
        String json = this.toJson();
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
        // The returned object is a fresh parse, so editing it does not affect this instance.
        return jsonObject;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so comparing getClass() gives the same result as an instanceof test
        // here.
        if (o == null || getClass() != o.getClass()) return false;
        GoodsServiceApisGoodsDetailInfoGoodsInfoElementO that = (GoodsServiceApisGoodsDetailInfoGoodsInfoElementO) o;
        // Every field is compared null-safely, so a fresh object or unset field does not throw.
        if (goodsID != null ? !goodsID.equals(that.goodsID) : that.goodsID != null) return false;
        if (skuID != null ? !skuID.equals(that.skuID) : that.skuID != null) return false;
        if (substationID != null ? !substationID.equals(that.substationID) : that.substationID != null) return false;
        if (substationName != null ? !substationName.equals(that.substationName) : that.substationName != null) return false;
        if (goodsTitle != null ? !goodsTitle.equals(that.goodsTitle) : that.goodsTitle != null) return false;
        if (goodsBrief != null ? !goodsBrief.equals(that.goodsBrief) : that.goodsBrief != null) return false;
        if (goodsStatus != null ? !goodsStatus.equals(that.goodsStatus) : that.goodsStatus != null) return false;
        if (canReserve != null ? !canReserve.equals(that.canReserve) : that.canReserve != null) return false;
        if (canShipping != null ? !canShipping.equals(that.canShipping) : that.canShipping != null) return false;
        if (preOrderDate != null ? !preOrderDate.equals(that.preOrderDate) : that.preOrderDate != null) return false;
        // picPaths uses List.equals, so paths must match in order; ["a","b"] and ["b","a"] compare
        // unequal.
        if (picPaths != null ? !picPaths.equals(that.picPaths) : that.picPaths != null) return false;
        if (canBuyFlag != null ? !canBuyFlag.equals(that.canBuyFlag) : that.canBuyFlag != null) return false;
        if (canBuyName != null ? !canBuyName.equals(that.canBuyName) : that.canBuyName != null) return false;
        if (skuInfo != null ? !skuInfo.equals(that.skuInfo) : that.skuInfo != null) return false;
        if (promotionTag != null ? !promotionTag.equals(that.promotionTag) : that.promotionTag != null) return false;
        if (priceTag != null ? !priceTag.equals(that.priceTag) : that.priceTag != null) return false;
        if (goodsTag != null ? !goodsTag.equals(that.goodsTag) : that.goodsTag != null) return false;
        if (extendsInfo != null ? !extendsInfo.equals(that.extendsInfo) : that.extendsInfo != null) return false;
        if (otherSubstations != null ? !otherSubstations.equals(that.otherSubstations) : that.otherSubstations != null) return false;
        if (otherSubstationGoodsID != null ? !otherSubstationGoodsID.equals(that.otherSubstationGoodsID) : that.otherSubstationGoodsID != null) return false;
        if (savInfo != null ? !savInfo.equals(that.savInfo) : that.savInfo != null) return false;
        if (stairPriceInfo != null ? !stairPriceInfo.equals(that.stairPriceInfo) : that.stairPriceInfo != null) return false;
        // localData takes part in equality, so two records with identical business fields but
        // different local entries compare unequal. Nested and list fields rely on their element
        // types' equals.
        return localData != null ? localData.equals(that.localData) : that.localData == null;
    }

    @Override
    public int hashCode() {
        // Every field, localData included, is combined with the usual multiplier 31, so equal
        // objects hash equally. A fresh instance hashes to 0 because every field is null and the
        // empty localData map hashes to 0. After getGoodsID() sets goodsID to "", the hash is
        // still 0, yet that object no longer equals a fresh one.
        int result = goodsID != null ? goodsID.hashCode() : 0;
        result = 31 * result + (skuID != null ? skuID.hashCode() : 0);
        result = 31 * result + (substationID != null ? substationID.hashCode() : 0);
        result = 31 * result + (substationName != null ? substationName.hashCode() : 0);
        result = 31 * result + (goodsTitle != null ? goodsTitle.hashCode() : 0);
        result = 31 * result + (goodsBrief != null ? goodsBrief.hashCode() : 0);
        result = 31 * result + (goodsStatus != null ? goodsStatus.hashCode() : 0);
        result = 31 * result + (canReserve != null ? canReserve.hashCode() : 0);
        result = 31 * result + (canShipping != null ? canShipping.hashCode() : 0);
        result = 31 * result + (preOrderDate != null ? preOrderDate.hashCode() : 0);
        result = 31 * result + (picPaths != null ? picPaths.hashCode() : 0);
        result = 31 * result + (canBuyFlag != null ? canBuyFlag.hashCode() : 0);
        result = 31 * result + (canBuyName != null ? canBuyName.hashCode() : 0);
        result = 31 * result + (skuInfo != null ? skuInfo.hashCode() : 0);
        result = 31 * result + (promotionTag != null ? promotionTag.hashCode() : 0);
        result = 31 * result + (priceTag != null ? priceTag.hashCode() : 0);
        result = 31 * result + (goodsTag != null ? goodsTag.hashCode() : 0);
        result = 31 * result + (extendsInfo != null ? extendsInfo.hashCode() : 0);
        result = 31 * result + (otherSubstations != null ? otherSubstations.hashCode() : 0);
        result = 31 * result + (otherSubstationGoodsID != null ? otherSubstationGoodsID.hashCode() : 0);
        result = 31 * result + (savInfo != null ? savInfo.hashCode() : 0);
        result = 31 * result + (stairPriceInfo != null ? stairPriceInfo.hashCode() : 0);
        result = 31 * result + (localData != null ? localData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, but null is concatenated as the text null, so a
        // null goodsID and a goodsID holding the text null print identically. Nested values print
        // through their own toString.
        return "GoodsServiceApisGoodsDetailInfoGoodsInfoElementO{" +
                "goodsID='" + goodsID + '\'' +
                ", skuID='" + skuID + '\'' +
                ", substationID='" + substationID + '\'' +
                ", substationName='" + substationName + '\'' +
                ", goodsTitle='" + goodsTitle + '\'' +
                ", goodsBrief='" + goodsBrief + '\'' +
                ", goodsStatus=" + goodsStatus +
                ", canReserve=" + canReserve +
                ", canShipping=" + canShipping +
                ", preOrderDate='" + preOrderDate + '\'' +
                ", picPaths=" + picPaths +
                ", canBuyFlag=" + canBuyFlag +
                ", canBuyName='" + canBuyName + '\'' +
                ", skuInfo=" + skuInfo +
                ", promotionTag=" + promotionTag +
                ", priceTag=" + priceTag +
                ", goodsTag=" + goodsTag +
                ", extendsInfo=" + extendsInfo +
                ", otherSubstations=" + otherSubstations +
                ", otherSubstationGoodsID=" + otherSubstationGoodsID +
                ", savInfo=" + savInfo +
                ", stairPriceInfo=" + stairPriceInfo +
                ", localData=" + localData +
                '}';
    }
    @Override
    public String toJson() throws JSONException {
        // Each field is written with a leading comma, and the surplus first comma is removed at
        // the end. This avoids tracking whether any field has been written yet.
        StringBuilder json = new StringBuilder("{");
        // JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and control
        // characters, so a title of a"b is written as "a\"b".
        if(this.goodsID != null){
            json.append(",").append("\"goodsID\":").append(JSONObject.quote(this.goodsID));
        }else{
            // Null strings are written as JSON null, which fromJsonObject rejects for required
            // keys, so an instance with unset string fields does not read back through fromJson.
            json.append(",").append("\"goodsID\":").append("null");
        }
        if(this.skuID != null){
            json.append(",").append("\"skuID\":").append(JSONObject.quote(this.skuID));
        }else{
            json.append(",").append("\"skuID\":").append("null");
        }
        if(this.substationID != null){
            json.append(",").append("\"substationID\":").append(JSONObject.quote(this.substationID));
        }else{
            json.append(",").append("\"substationID\":").append("null");
        }
        if(this.substationName != null){
            json.append(",").append("\"substationName\":").append(JSONObject.quote(this.substationName));
        }else{
            json.append(",").append("\"substationName\":").append("null");
        }
        if(this.goodsTitle != null){
            json.append(",").append("\"goodsTitle\":").append(JSONObject.quote(this.goodsTitle));
        }else{
            json.append(",").append("\"goodsTitle\":").append("null");
        }
        if(this.goodsBrief != null){
            json.append(",").append("\"goodsBrief\":").append(JSONObject.quote(this.goodsBrief));
        }else{
            json.append(",").append("\"goodsBrief\":").append("null");
        }
        if(this.goodsStatus != null){
            json.append(",").append("\"goodsStatus\":").append(JSONObject.quote(this.goodsStatus));
        }else{
            json.append(",").append("\"goodsStatus\":").append("null");
        }
        // Integers are written with toString, giving a bare JSON number such as 1.
        if(this.canReserve != null){
            json.append(",").append("\"canReserve\":").append(this.canReserve.toString());
        }else{
            json.append(",").append("\"canReserve\":").append("null");
        }
        if(this.canShipping != null){
            json.append(",").append("\"canShipping\":").append(this.canShipping.toString());
        }else{
            json.append(",").append("\"canShipping\":").append("null");
        }
        if(this.preOrderDate != null){
            json.append(",").append("\"preOrderDate\":").append(JSONObject.quote(this.preOrderDate));
        }else{
            json.append(",").append("\"preOrderDate\":").append("null");
        }
        // A null list and an empty list both produce [], so the text does not show which one was
        // held; reading it back through fromJsonObject gives an empty list in either case.
        if (this.picPaths != null) {
            json.append(",").append("\"picPaths\":").append("[");
            for(int i = 0; i < this.picPaths.size(); i++){
                String picPathsEle = JSONObject.quote(this.picPaths.get(i));
                // The first element is written without a comma and later ones with one, giving for
                // example ["a.jpg","b.jpg"] for two paths.
                if(i == 0){
                    json.append(picPathsEle);
                }else{
                    json.append(",").append(picPathsEle);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"picPaths\":").append("[").append("]");
        }
        if(this.canBuyFlag != null){
            json.append(",").append("\"canBuyFlag\":").append(this.canBuyFlag.toString());
        }else{
            json.append(",").append("\"canBuyFlag\":").append("null");
        }
        if(this.canBuyName != null){
            json.append(",").append("\"canBuyName\":").append(JSONObject.quote(this.canBuyName));
        }else{
            json.append(",").append("\"canBuyName\":").append("null");
        }
        // The child's toJson text is embedded as it is, so it must already be valid JSON for
        // toJsonObject to succeed.
        if(this.skuInfo != null){
            json.append(",").append("\"skuInfo\":").append(this.skuInfo.toJson());
        }else{
            // A missing child is written as an empty object, not null.
            json.append(",").append("\"skuInfo\":").append("{}");
        }
        if (this.promotionTag != null) {
            json.append(",").append("\"promotionTag\":").append("[");
            for(int i = 0; i < this.promotionTag.size(); i++){
                String promotionTagEle = this.promotionTag.get(i).toJson();
                if(i == 0){
                    json.append(promotionTagEle);
                }else{
                    json.append(",").append(promotionTagEle);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"promotionTag\":").append("[").append("]");
        }
        if (this.priceTag != null) {
            json.append(",").append("\"priceTag\":").append("[");
            for(int i = 0; i < this.priceTag.size(); i++){
                String priceTagEle = this.priceTag.get(i).toJson();
                if(i == 0){
                    json.append(priceTagEle);
                }else{
                    json.append(",").append(priceTagEle);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"priceTag\":").append("[").append("]");
        }
        if (this.goodsTag != null) {
            json.append(",").append("\"goodsTag\":").append("[");
            for(int i = 0; i < this.goodsTag.size(); i++){
                String goodsTagEle = this.goodsTag.get(i).toJson();
                if(i == 0){
                    json.append(goodsTagEle);
                }else{
                    json.append(",").append(goodsTagEle);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"goodsTag\":").append("[").append("]");
        }
        if (this.extendsInfo != null) {
            json.append(",").append("\"extendsInfo\":").append("[");
            for(int i = 0; i < this.extendsInfo.size(); i++){
                String extendsInfoEle = this.extendsInfo.get(i).toJson();
                if(i == 0){
                    json.append(extendsInfoEle);
                }else{
                    json.append(",").append(extendsInfoEle);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"extendsInfo\":").append("[").append("]");
        }
        if (this.otherSubstations != null) {
            json.append(",").append("\"otherSubstations\":").append("[");
            for(int i = 0; i < this.otherSubstations.size(); i++){
                String otherSubstationsEle = this.otherSubstations.get(i).toJson();
                if(i == 0){
                    json.append(otherSubstationsEle);
                }else{
                    json.append(",").append(otherSubstationsEle);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"otherSubstations\":").append("[").append("]");
        }
        if (this.otherSubstationGoodsID != null) {
            json.append(",").append("\"otherSubstationGoodsID\":").append("[");
            for(int i = 0; i < this.otherSubstationGoodsID.size(); i++){
                String otherSubstationGoodsIDEle = this.otherSubstationGoodsID.get(i).toJson();
                if(i == 0){
                    json.append(otherSubstationGoodsIDEle);
                }else{
                    json.append(",").append(otherSubstationGoodsIDEle);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"otherSubstationGoodsID\":").append("[").append("]");
        }
        if(this.savInfo != null){
            json.append(",").append("\"savInfo\":").append(this.savInfo.toJson());
        }else{
            json.append(",").append("\"savInfo\":").append("{}");
        }
        if(this.stairPriceInfo != null){
            json.append(",").append("\"stairPriceInfo\":").append(this.stairPriceInfo.toJson());
        }else{
            json.append(",").append("\"stairPriceInfo\":").append("{}");
        }
        json.append("}");
        String jsonStr = json.toString();
        // goodsID is always appended first, so the text always begins with "{,". Removing those
        // two characters and restoring the brace gives, for example, {"goodsID":"1",...}.
        if(jsonStr.startsWith("{,")){
            jsonStr = "{"+jsonStr.substring("{,".length());
        }
        return jsonStr;
    }

    @Override
    public Map<String, Object> toMap() {
        // Every key is always present. Unset fields map to null values rather than missing keys,
        // and localData is not included.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsID", this.goodsID);
        map.put("skuID", this.skuID);
        map.put("substationID", this.substationID);
        map.put("substationName", this.substationName);
        map.put("goodsTitle", this.goodsTitle);
        map.put("goodsBrief", this.goodsBrief);
        map.put("goodsStatus", this.goodsStatus);
        map.put("canReserve", this.canReserve);
        map.put("canShipping", this.canShipping);
        map.put("preOrderDate", this.preOrderDate);
        // Lists are copied into new ArrayList instances, so editing the returned map's lists does
        // not change this object, and ArrayList matches the type fromMap checks for.
        if (this.picPaths != null) {
            List<String> picPathsArray = new ArrayList<String>();
            for(int i = 0; i < this.picPaths.size(); i++){
                picPathsArray.add(this.picPaths.get(i));
            }
            map.put("picPaths", picPathsArray);
        }else{
            map.put("picPaths", null);
        }
        map.put("canBuyFlag", this.canBuyFlag);
        map.put("canBuyName", this.canBuyName);
        // Nested objects are turned into maps by the child's toMap, so this map's values are maps,
        // lists and plain values rather than child objects.
        if (this.skuInfo != null) {
            map.put("skuInfo", this.skuInfo.toMap());
        }else{
            map.put("skuInfo", null);
        }
        // Each tag element is converted to its own map in list order. A null field maps to null
        // here, whereas toJson writes [] for it.
        if (this.promotionTag != null) {
            List<Map<String, Object>> promotionTagArray = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.promotionTag.size(); i++){
                Map<String, Object> promotionTagEleMap = this.promotionTag.get(i).toMap();
                promotionTagArray.add(promotionTagEleMap);
            }
            map.put("promotionTag", promotionTagArray);
        }else{
            map.put("promotionTag", null);
        }
        if (this.priceTag != null) {
            List<Map<String, Object>> priceTagArray = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.priceTag.size(); i++){
                Map<String, Object> priceTagEleMap = this.priceTag.get(i).toMap();
                priceTagArray.add(priceTagEleMap);
            }
            map.put("priceTag", priceTagArray);
        }else{
            map.put("priceTag", null);
        }
        if (this.goodsTag != null) {
            List<Map<String, Object>> goodsTagArray = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.goodsTag.size(); i++){
                Map<String, Object> goodsTagEleMap = this.goodsTag.get(i).toMap();
                goodsTagArray.add(goodsTagEleMap);
            }
            map.put("goodsTag", goodsTagArray);
        }else{
            map.put("goodsTag", null);
        }
        if (this.extendsInfo != null) {
            List<Map<String, Object>> extendsInfoArray = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.extendsInfo.size(); i++){
                Map<String, Object> extendsInfoEleMap = this.extendsInfo.get(i).toMap();
                extendsInfoArray.add(extendsInfoEleMap);
            }
            map.put("extendsInfo", extendsInfoArray);
        }else{
            map.put("extendsInfo", null);
        }
        if (this.otherSubstations != null) {
            List<Map<String, Object>> otherSubstationsArray = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.otherSubstations.size(); i++){
                Map<String, Object> otherSubstationsEleMap = this.otherSubstations.get(i).toMap();
                otherSubstationsArray.add(otherSubstationsEleMap);
            }
            map.put("otherSubstations", otherSubstationsArray);
        }else{
            map.put("otherSubstations", null);
        }
        if (this.otherSubstationGoodsID != null) {
            List<Map<String, Object>> otherSubstationGoodsIDArray = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.otherSubstationGoodsID.size(); i++){
                Map<String, Object> otherSubstationGoodsIDEleMap = this.otherSubstationGoodsID.get(i).toMap();
                otherSubstationGoodsIDArray.add(otherSubstationGoodsIDEleMap);
            }
            map.put("otherSubstationGoodsID", otherSubstationGoodsIDArray);
        }else{
            map.put("otherSubstationGoodsID", null);
        }
        if (this.savInfo != null) {
            map.put("savInfo", this.savInfo.toMap());
        }else{
            map.put("savInfo", null);
        }
        if (this.stairPriceInfo != null) {
            map.put("stairPriceInfo", this.stairPriceInfo.toMap());
        }else{
            map.put("stairPriceInfo", null);
        }
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request parameters are not supported for this type; every call throws.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // clone returns a new instance carrying the field values and a copy of localData.
        GoodsServiceApisGoodsDetailInfoGoodsInfoElementO clone = new GoodsServiceApisGoodsDetailInfoGoodsInfoElementO();
        // Scalars are copied as they are. Strings and Integers are immutable, so changing a field
        // on one copy later never alters the other.
        clone.goodsID = this.goodsID;
        clone.skuID = this.skuID;
        clone.substationID = this.substationID;
        clone.substationName = this.substationName;
        clone.goodsTitle = this.goodsTitle;
        clone.goodsBrief = this.goodsBrief;
        clone.goodsStatus = this.goodsStatus;
        clone.canReserve = this.canReserve;
        clone.canShipping = this.canShipping;
        clone.preOrderDate = this.preOrderDate;
        // Lists and nested objects are shared, not copied. When the original's list is set, adding
        // a path through clone.getPicPaths() also changes the original, and editing a shared child
        // shows in both copies.
        clone.picPaths = this.picPaths;
        clone.canBuyFlag = this.canBuyFlag;
        clone.canBuyName = this.canBuyName;
        clone.skuInfo = this.skuInfo;
        clone.promotionTag = this.promotionTag;
        clone.priceTag = this.priceTag;
        clone.goodsTag = this.goodsTag;
        clone.extendsInfo = this.extendsInfo;
        clone.otherSubstations = this.otherSubstations;
        clone.otherSubstationGoodsID = this.otherSubstationGoodsID;
        clone.savInfo = this.savInfo;
        clone.stairPriceInfo = this.stairPriceInfo;
        // Only localData gets a new map, so adding or removing keys on one copy leaves the other's
        // keys unchanged, while the values inside are still shared.
        clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
        return clone;
    }

    /**
     * With delim "&", text such as a=1&b=2&a=3 is split into the map {a=[1, 3], b=2}. Keys seen
     * once map to strings, and repeated keys collect their values in order into an ArrayList. Null
     * text or a null delim yields null, and text with no tokens yields an empty map.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim){
        Map<String, Object> reqMap = null;
        if(requestParam != null && delim != null){
            String requestParamTemp = requestParam;
            // Every delimiter occurrence becomes "^". The loop repeats because a replacement can
            // form a new occurrence: with delim "^^", the text a^^^^b becomes a^^b and then a^b.
            // Text that already contains "^" is also split there.
            while(requestParamTemp.indexOf(delim) >= 0){
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            // A separate tokenizer counts the tokens first so the array has one row per token.
            // StringTokenizer skips empty tokens, so a&&b gives two rows, not three.
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            StringTokenizer outer_st = new StringTokenizer(requestParamTemp, "^");
            int i = 0;
            while (outer_st.hasMoreElements()) {
                String token = outer_st.nextToken();
                String[] kvStr = new String[2];
                // Each token is split on "=", and only the first two parts are kept, so a=b=c
                // gives key a and value b. A token without a value, such as k or k=, leaves the
                // value null, and =v gives key v with a null value, because empty parts are
                // skipped.
                StringTokenizer inner_st = new StringTokenizer(token, "=");
                int j = 0;
                while (inner_st.hasMoreElements()) {
                    // always consume the token so extra "=" parts cannot stall the loop
                    String part = inner_st.nextToken();
                    if (0 <= j && j < kvStr.length) {
                        kvStr[j] = part;
                    }j++;}
                tokens[i] = kvStr;
                i++;
            }
            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] kv = tokens[k];
                // A key already mapped to a non-null value becomes a list or extends one. A key
                // whose earlier value was null falls to the else branch and is overwritten.
                if(reqMap.containsKey(kv[0]) && (reqMap.get(kv[0]) != null)){
                    Object objValue = reqMap.get(kv[0]);
                    if(objValue instanceof ArrayList){
                        @SuppressWarnings("unchecked") ArrayList<String> arrayListValue = (ArrayList<String>)objValue;
                        arrayListValue.add(kv[1]);
                        reqMap.put(kv[0], arrayListValue);
                    }else if(objValue instanceof String){
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(objValue));
                        arrayListValue.add(kv[1]);
                        reqMap.put(kv[0], arrayListValue);
                    }
                }else{
                    reqMap.put(kv[0], kv[1]);
                }
            }
        }
        return reqMap;
    }
    /**
     * Builds a BigDecimal from the exact binary value of the double, then optionally rounds it to
     * pointScale places. Round is HALF_UP, Ceiling rounds toward positive infinity and Floor
     * toward negative infinity. Any other mode, null included, returns the full binary expansion
     * unscaled, and value must not be null because it is unboxed.
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
        // Because the double's exact value is used, 2.675 is stored slightly below 2.675, so Round
        // at scale 2 gives 2.67, not 2.68.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        if("Round".equals(scaleRound)){
            // The long scale is narrowed with an int cast, so values outside the int range wrap
            // before they reach setScale.
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            // For example, 1.231 at scale 2 becomes 1.24 with Ceiling and 1.23 with Floor; for
            // -1.231 the results are -1.23 and -1.24.
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }
    /**
     * Uses the same rounding modes as createBigDecimal but applies them to an existing BigDecimal
     * and returns text. An unknown mode returns the value's own text unchanged.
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
        // BigDecimal.toString may use exponent notation, for example 1E-7 for an unscaled
        // 0.0000001. A value rounded to scale 2 prints with exactly two decimals, such as 0.00.
        return bd.toString();
    }

    /**
     * Returns the live map, so a caller's edits change this object's equals, hashCode and
     * toString. The field starts as an empty HashMap and is null only after setLocalData(null).
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Stores the caller's map by reference. clone copies whichever map is set here, and a null map
     * is handled by equals, hashCode and clone.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
