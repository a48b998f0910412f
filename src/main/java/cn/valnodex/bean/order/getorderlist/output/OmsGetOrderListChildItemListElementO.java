/*
 * Holds one child item of an order-list result as a mutable bean of ids, free-text fields,
 * BigDecimal amounts and a nested list of OmsGetOrderListGiftBoxItemListElementO, and converts it
 * between a JSON string, an org.json JSONObject, a Map and itself. Reading JSON runs fromJson into
 * fromJsonObject, which checks each key in a fixed order and throws on the first missing, null or
 * mistyped required value. fromMap instead records each problem in a returned text and carries on.
 * Writing goes through toJson, which toJsonObject reparses, and through toMap; each recurses into
 * the gift box elements with the matching method. Key-value form input is refused outright.
 */
package cn.valnodex.bean.order.getorderlist.output;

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
 * Final and Serializable. Every data field starts as null until a setter or one of the from
 * methods fills it. The exception is localData, which starts as an empty HashMap. Because clone
 * returns BaseInputData, an instance is handed around through that interface as well as through
 * BaseOutputData.
 */
public final class OmsGetOrderListChildItemListElementO implements BaseInputData, BaseOutputData, Serializable {

    /**
     * Set by hand, so Java serialization does not derive a version number from the field list.
     * Streams written before a field is added or removed still load, and any field the stream
     * lacks is left at its default.
     */
    private static final long       serialVersionUID = 1L;

    /**
     * First key that fromJsonObject requires. Because that check compares the value's text with
     * JSONObject.NULL, a string value reading "null" is refused just like a JSON null.
     */
    private Long                    itemID           = null;

    /**
     * Required by fromJsonObject in the same way as itemID. fromMap accepts it only as an exact
     * java.lang.Long.
     */
    private Long                    goodsID          = null;

    /**
     * The only scalar field that fromJsonObject treats as optional; the exact handling of an
     * absent key, a JSON null or the text "null" is in that method's cardType block.
     */
    private java.lang.String        cardType         = null;

    /**
     * Required in JSON and read with getLong like the other ids. No link between skuID and goodsID
     * is checked anywhere here.
     */
    private Long                    skuID            = null;

    private java.lang.String        goodsName        = null;

    /**
     * Stored as read with no range check, so zero or negative counts pass fromJsonObject, fromMap
     * and the setter alike.
     */
    private Long                    goodsNumber      = null;

    private java.lang.String        goodsUnit        = null;

    private java.lang.String        unitName         = null;

    /**
     * This and the three money fields after it are scaled to two places with HALF_UP when read
     * from JSON and again when printed by toJson. The setters and fromMap store whatever scale
     * they are given.
     */
    private BigDecimal              goodsWeight      = null;

    private BigDecimal              shopPrice        = null;

    private BigDecimal              goodsPrice       = null;

    private BigDecimal              goodsAmount      = null;

    private java.lang.String        goodsPic         = null;

    private java.lang.String        webUrl           = null;

    /**
     * canSale and the is/has flag fields down to isGiftBox are kept as free text. No code here
     * checks their values. toJson rewrites any double quote in them to a space.
     */
    private java.lang.String        canSale          = null;

    /**
     * maxBuyNum and minBuyNum are read independently. Nothing ensures that minBuyNum does not
     * exceed maxBuyNum or that goodsNumber lies between them.
     */
    private Long                    maxBuyNum        = null;

    private Long                    minBuyNum        = null;

    private java.lang.String        isShowPrice      = null;

    private java.lang.String        hasLink          = null;

    private java.lang.String        isShowShare      = null;

    private java.lang.String        isShowReview     = null;

    private java.lang.String        isGift           = null;

    private java.lang.String        isGiftBox        = null;

    /**
     * Null until it is set, read from JSON or a map, or first fetched through its getter, which
     * stores an empty list. toJson prints null as [] while toMap keeps it as null, so calling the
     * getter before toMap changes that output.
     */
    private List<OmsGetOrderListGiftBoxItemListElementO> giftBoxItemList = null;

    /**
     * Caller-owned scratch map. toString prints it, but toJson, toMap, fromJson and fromMap never
     * read or write it, so its contents do not travel with the converted data.
     */
    private Map<String, Object>     localData        = new HashMap<String, Object>();

    /**
     * <p>
     * 方法: getItemID <br>
     * 描述: 品项ID<br>
     * </p>
     * 
     * @return: java.lang.Long
     */
    public java.lang.Long getItemID() {
        return itemID;
    }

    /**
     * <p>
     * 方法: setItemID <br>
     * 描述: 品项ID<br>
     * </p>
     * 
     * @param: itemID - 品项ID
     * @return: void
     */
    public void setItemID(java.lang.Long itemID) {
        this.itemID = itemID;
    }

    /**
     * <p>
     * 方法: getGoodsID <br>
     * 描述: 商品ID<br>
     * </p>
     * 
     * @return: java.lang.Long
     */
    public java.lang.Long getGoodsID() {
        return goodsID;
    }

    /**
     * <p>
     * 方法: setGoodsID <br>
     * 描述: 商品ID<br>
     * </p>
     * 
     * @param: goodsID - 商品ID
     * @return: void
     */
    public void setGoodsID(java.lang.Long goodsID) {
        this.goodsID = goodsID;
    }

    /**
     * <p>
     * 方法: getCardType <br>
     * 描述: 卡类型<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getCardType() {
        return cardType;
    }

    /**
     * <p>
     * 方法: setCardType <br>
     * 描述: 卡类型<br>
     * </p>
     * 
     * @param: cardType - 卡类型
     * @return: void
     */
    public void setCardType(java.lang.String cardType) {
        this.cardType = cardType;
    }

    /**
     * <p>
     * 方法: getSkuID <br>
     * 描述: skuID<br>
     * </p>
     * 
     * @return: java.lang.Long
     */
    public java.lang.Long getSkuID() {
        return skuID;
    }

    /**
     * <p>
     * 方法: setSkuID <br>
     * 描述: skuID<br>
     * </p>
     * 
     * @param: skuID - skuID
     * @return: void
     */
    public void setSkuID(java.lang.Long skuID) {
        this.skuID = skuID;
    }

    /**
     * <p>
     * 方法: getGoodsName <br>
     * 描述: 商品名称<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getGoodsName() {
        return goodsName;
    }

    /**
     * <p>
     * 方法: setGoodsName <br>
     * 描述: 商品名称<br>
     * </p>
     * 
     * @param: goodsName - 商品名称
     * @return: void
     */
    public void setGoodsName(java.lang.String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * <p>
     * 方法: getGoodsNumber <br>
     * 描述: 商品数量<br>
     * </p>
     * 
     * @return: java.lang.Long
     */
    public java.lang.Long getGoodsNumber() {
        return goodsNumber;
    }

    /**
     * <p>
     * 方法: setGoodsNumber <br>
     * 描述: 商品数量<br>
     * </p>
     * 
     * @param: goodsNumber - 商品数量
     * @return: void
     */
    public void setGoodsNumber(java.lang.Long goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    /**
     * <p>
     * 方法: getGoodsUnit <br>
     * 描述: 品项单位<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getGoodsUnit() {
        return goodsUnit;
    }

    /**
     * <p>
     * 方法: setGoodsUnit <br>
     * 描述: 品项单位<br>
     * </p>
     * 
     * @param: goodsUnit - 品项单位
     * @return: void
     */
    public void setGoodsUnit(java.lang.String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    /**
     * <p>
     * 方法: getUnitName <br>
     * 描述: 品项单位名称<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getUnitName() {
        return unitName;
    }

    /**
     * <p>
     * 方法: setUnitName <br>
     * 描述: 品项单位名称<br>
     * </p>
     * 
     * @param: unitName - 品项单位名称
     * @return: void
     */
    public void setUnitName(java.lang.String unitName) {
        this.unitName = unitName;
    }

    /**
     * <p>
     * 方法: getGoodsWeight <br>
     * 描述: 商品重量<br>
     * </p>
     * 
     * @return: java.math.BigDecimal
     */
    public java.math.BigDecimal getGoodsWeight() {
        return goodsWeight;
    }

    /**
     * <p>
     * 方法: setGoodsWeight <br>
     * 描述: 商品重量<br>
     * </p>
     * 
     * @param: goodsWeight - 商品重量
     * @return: void
     */
    public void setGoodsWeight(java.math.BigDecimal goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * <p>
     * 方法: getShopPrice <br>
     * 描述: 本店价格<br>
     * </p>
     * 
     * @return: java.math.BigDecimal
     */
    public java.math.BigDecimal getShopPrice() {
        return shopPrice;
    }

    /**
     * <p>
     * 方法: setShopPrice <br>
     * 描述: 本店价格<br>
     * </p>
     * 
     * @param: shopPrice - 本店价格
     * @return: void
     */
    public void setShopPrice(java.math.BigDecimal shopPrice) {
        this.shopPrice = shopPrice;
    }

    /**
     * <p>
     * 方法: getGoodsPrice <br>
     * 描述: 商品价格<br>
     * </p>
     * 
     * @return: java.math.BigDecimal
     */
    public java.math.BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * <p>
     * 方法: setGoodsPrice <br>
     * 描述: 商品价格<br>
     * </p>
     * 
     * @param: goodsPrice - 商品价格
     * @return: void
     */
    public void setGoodsPrice(java.math.BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * <p>
     * 方法: getGoodsAmount <br>
     * 描述: 商品金额<br>
     * </p>
     * 
     * @return: java.math.BigDecimal
     */
    public java.math.BigDecimal getGoodsAmount() {
        return goodsAmount;
    }

    /**
     * <p>
     * 方法: setGoodsAmount <br>
     * 描述: 商品金额<br>
     * </p>
     * 
     * @param: goodsAmount - 商品金额
     * @return: void
     */
    public void setGoodsAmount(java.math.BigDecimal goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    /**
     * <p>
     * 方法: getGoodsPic <br>
     * 描述: 商品图片<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getGoodsPic() {
        return goodsPic;
    }

    /**
     * <p>
     * 方法: setGoodsPic <br>
     * 描述: 商品图片<br>
     * </p>
     * 
     * @param: goodsPic - 商品图片
     * @return: void
     */
    public void setGoodsPic(java.lang.String goodsPic) {
        this.goodsPic = goodsPic;
    }

    /**
     * <p>
     * 方法: getWebUrl <br>
     * 描述: 网页地址<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getWebUrl() {
        return webUrl;
    }

    /**
     * <p>
     * 方法: setWebUrl <br>
     * 描述: 网页地址<br>
     * </p>
     * 
     * @param: webUrl - 网页地址
     * @return: void
     */
    public void setWebUrl(java.lang.String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * <p>
     * 方法: getCanSale <br>
     * 描述: 是否可销售<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getCanSale() {
        return canSale;
    }

    /**
     * <p>
     * 方法: setCanSale <br>
     * 描述: 是否可销售<br>
     * </p>
     * 
     * @param: canSale - 是否可销售
     * @return: void
     */
    public void setCanSale(java.lang.String canSale) {
        this.canSale = canSale;
    }

    /**
     * <p>
     * 方法: getMaxBuyNum <br>
     * 描述: 最大购买数量<br>
     * </p>
     * 
     * @return: java.lang.Long
     */
    public java.lang.Long getMaxBuyNum() {
        return maxBuyNum;
    }

    /**
     * <p>
     * 方法: setMaxBuyNum <br>
     * 描述: 最大购买数量<br>
     * </p>
     * 
     * @param: maxBuyNum - 最大购买数量
     * @return: void
     */
    public void setMaxBuyNum(java.lang.Long maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    /**
     * <p>
     * 方法: getMinBuyNum <br>
     * 描述: 最小购买数量<br>
     * </p>
     * 
     * @return: java.lang.Long
     */
    public java.lang.Long getMinBuyNum() {
        return minBuyNum;
    }

    /**
     * <p>
     * 方法: setMinBuyNum <br>
     * 描述: 最小购买数量<br>
     * </p>
     * 
     * @param: minBuyNum - 最小购买数量
     * @return: void
     */
    public void setMinBuyNum(java.lang.Long minBuyNum) {
        this.minBuyNum = minBuyNum;
    }

    /**
     * <p>
     * 方法: getIsShowPrice <br>
     * 描述: 是否显示价格<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getIsShowPrice() {
        return isShowPrice;
    }

    /**
     * <p>
     * 方法: setIsShowPrice <br>
     * 描述: 是否显示价格<br>
     * </p>
     * 
     * @param: isShowPrice - 是否显示价格
     * @return: void
     */
    public void setIsShowPrice(java.lang.String isShowPrice) {
        this.isShowPrice = isShowPrice;
    }

    /**
     * <p>
     * 方法: getHasLink <br>
     * 描述: 是否显示链接<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getHasLink() {
        return hasLink;
    }

    /**
     * <p>
     * 方法: setHasLink <br>
     * 描述: 是否显示链接<br>
     * </p>
     * 
     * @param: hasLink - 是否显示链接
     * @return: void
     */
    public void setHasLink(java.lang.String hasLink) {
        this.hasLink = hasLink;
    }

    /**
     * <p>
     * 方法: getIsShowShare <br>
     * 描述: 是否显示分享<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getIsShowShare() {
        return isShowShare;
    }

    /**
     * <p>
     * 方法: setIsShowShare <br>
     * 描述: 是否显示分享<br>
     * </p>
     * 
     * @param: isShowShare - 是否显示分享
     * @return: void
     */
    public void setIsShowShare(java.lang.String isShowShare) {
        this.isShowShare = isShowShare;
    }

    /**
     * <p>
     * 方法: getIsShowReview <br>
     * 描述: 是否显示评价<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getIsShowReview() {
        return isShowReview;
    }

    /**
     * <p>
     * 方法: setIsShowReview <br>
     * 描述: 是否显示评价<br>
     * </p>
     * 
     * @param: isShowReview - 是否显示评价
     * @return: void
     */
    public void setIsShowReview(java.lang.String isShowReview) {
        this.isShowReview = isShowReview;
    }

    /**
     * <p>
     * 方法: getIsGift <br>
     * 描述: 是否是赠品<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getIsGift() {
        return isGift;
    }

    /**
     * <p>
     * 方法: setIsGift <br>
     * 描述: 是否是赠品<br>
     * </p>
     * 
     * @param: isGift - 是否是赠品
     * @return: void
     */
    public void setIsGift(java.lang.String isGift) {
        this.isGift = isGift;
    }

    /**
     * <p>
     * 方法: getIsGiftBox <br>
     * 描述: 是否是礼盒<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String getIsGiftBox() {
        return isGiftBox;
    }

    /**
     * <p>
     * 方法: setIsGiftBox <br>
     * 描述: 是否是礼盒<br>
     * </p>
     * 
     * @param: isGiftBox - 是否是礼盒
     * @return: void
     */
    public void setIsGiftBox(java.lang.String isGiftBox) {
        this.isGiftBox = isGiftBox;
    }

    /**
     * <p>
     * 方法: getGiftBoxItemList <br>
     * 描述: 礼盒子品项列表，为null时创建空列表<br>
     * </p>
     * 
     * @return: List<OmsGetOrderListGiftBoxItemListElementO>
     */
    public List<OmsGetOrderListGiftBoxItemListElementO> getGiftBoxItemList() {
        // Lazily replaces null with a new empty ArrayList and keeps it in the field. A caller can
        // therefore add elements to the returned list and they become part of this object, which
        // toJson and toMap then include.
        if (giftBoxItemList == null) {
            giftBoxItemList = new ArrayList<OmsGetOrderListGiftBoxItemListElementO>();
        }
        return giftBoxItemList;
    }

    /**
     * <p>
     * 方法: setGiftBoxItemList <br>
     * 描述: 礼盒子品项列表<br>
     * </p>
     * 
     * @param: giftBoxItemList - 礼盒子品项列表
     * @return: void
     */
    public void setGiftBoxItemList(List<OmsGetOrderListGiftBoxItemListElementO> giftBoxItemList) {
        // Stores the caller's list reference itself, so later changes to that list show up here.
        // Passing null makes toJson print [] and toMap put null.
        this.giftBoxItemList = giftBoxItemList;
    }

    /**
     * <p>
     * 方法: toString <br>
     * 描述: 数据对象的字符串内容<br>
     * </p>
     * 
     * @return: java.lang.String
     */
    public java.lang.String toString() {
        // Reads the fields directly rather than through getters, so a null giftBoxItemList prints
        // as null and is not swapped for an empty list. Nested elements print through their own
        // toString. localData is included even though no conversion method carries it.
        StringBuilder sb = new StringBuilder("OmsGetOrderListChildItemListElementO{");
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
        sb.append("isGiftBox=").append(this.isGiftBox).append(", ");
        sb.append("giftBoxItemList=").append(this.giftBoxItemList).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /* ********************************** json数据处理 ********************************* */
    /**
     * <p>
     * 方法: fromJson <br>
     * 描述: 从json字符串获取数据对象<br>
     * </p>
     * 
     * @param: json - 传入的json字符串
     * @throws: JSONException
     */
    public void fromJson(java.lang.String json) throws JSONException {
        // Null and empty text are refused here before parsing, so each case gets its own message
        // instead of whatever error the parser would raise.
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
        // All field handling is delegated. A successful parse here does not mean the fields will
        // pass, and fields filled before a failure there keep their new values.
        this.fromJsonObject(jsonObject);
    }

    /**
     * <p>
     * 方法: fromJsonObject <br>
     * 描述: 从JsonObject获取数据对象<br>
     * </p>
     * 
     * @param: jsonObject - 传入的json对象
     * @throws: JSONException
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Each required key goes through the same steps: has() checks presence, get() is compared
        // with the text of JSONObject.NULL, a typed getter turns its JSONException into a type
        // message, and a last null test runs. Fields are assigned as they pass. If goodsPic fails,
        // for example, itemID through goodsAmount already hold the new values and everything after
        // keeps its old value.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        if (!jsonObject.has("itemID")) {
            throw new JSONException("传入的JSON中没有itemID字段！");
        }
        Object itemIDObj = jsonObject.get("itemID");
        // JSONObject.NULL prints as "null", so this test also refuses a string that literally
        // reads "null". For example, {"itemID":"null"} fails here with the empty-field message
        // rather than with a type error.
        if (itemIDObj == null || JSONObject.NULL.toString().equals(itemIDObj.toString())) {
            throw new JSONException("传入的JSON中itemID字段为空！");
        }
        try {
            // Any JSONException from getLong is replaced by a fixed type message. The original
            // exception's own message is not kept.
            this.itemID = jsonObject.getLong("itemID");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中itemID字段类型错误：需要long类型！");
        }
        if (this.itemID == null || JSONObject.NULL.toString().equals(this.itemID.toString())) {
            throw new JSONException("传入的JSON中itemID字段为空！");
        }
        if (!jsonObject.has("goodsID")) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        Object goodsIDObj = jsonObject.get("goodsID");
        if (goodsIDObj == null || JSONObject.NULL.toString().equals(goodsIDObj.toString())) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        try {
            this.goodsID = jsonObject.getLong("goodsID");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        // Unlike the keys around it, cardType may be absent, which leaves the field untouched. A
        // JSON null skips the assignment, so the field keeps its current value unless that value
        // is the text "null". A string is stored, except that a string reading "null" becomes a
        // real null. A value of the wrong type still throws.
        if (jsonObject.has("cardType")) {
            try {
                Object cardTypeObj = jsonObject.get("cardType");
                if (cardTypeObj != null && !JSONObject.NULL.toString().equals(cardTypeObj.toString())) {
                    this.cardType = jsonObject.getString("cardType");
                }
            } catch (JSONException jsonEx) {
                throw new JSONException("传入的JSON中cardType字段类型错误：需要String类型！");
            }
            if (this.cardType == null || JSONObject.NULL.toString().equals(this.cardType.toString())) {
                this.cardType = null;
            }
        }
        // Required keys resume here. The order of the blocks decides which error a caller sees
        // when several keys are bad; JSON missing both skuID and goodsName reports only skuID.
        if (!jsonObject.has("skuID")) {
            throw new JSONException("传入的JSON中没有skuID字段！");
        }
        Object skuIDObj = jsonObject.get("skuID");
        if (skuIDObj == null || JSONObject.NULL.toString().equals(skuIDObj.toString())) {
            throw new JSONException("传入的JSON中skuID字段为空！");
        }
        try {
            this.skuID = jsonObject.getLong("skuID");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
        }
        if (this.skuID == null || JSONObject.NULL.toString().equals(this.skuID.toString())) {
            throw new JSONException("传入的JSON中skuID字段为空！");
        }
        if (!jsonObject.has("goodsName")) {
            throw new JSONException("传入的JSON中没有goodsName字段！");
        }
        Object goodsNameObj = jsonObject.get("goodsName");
        if (goodsNameObj == null || JSONObject.NULL.toString().equals(goodsNameObj.toString())) {
            throw new JSONException("传入的JSON中goodsName字段为空！");
        }
        try {
            // Only absence, JSON null and the text "null" are refused, so an empty string passes
            // every check and goodsName can end up as "".
            this.goodsName = jsonObject.getString("goodsName");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中goodsName字段类型错误：需要String类型！");
        }
        if (this.goodsName == null || JSONObject.NULL.toString().equals(this.goodsName.toString())) {
            throw new JSONException("传入的JSON中goodsName字段为空！");
        }
        if (!jsonObject.has("goodsNumber")) {
            throw new JSONException("传入的JSON中没有goodsNumber字段！");
        }
        Object goodsNumberObj = jsonObject.get("goodsNumber");
        if (goodsNumberObj == null || JSONObject.NULL.toString().equals(goodsNumberObj.toString())) {
            throw new JSONException("传入的JSON中goodsNumber字段为空！");
        }
        try {
            // Read like the ids, so a JSON goodsNumber of 0 or -3 is stored without complaint.
            this.goodsNumber = jsonObject.getLong("goodsNumber");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中goodsNumber字段类型错误：需要long类型！");
        }
        if (this.goodsNumber == null || JSONObject.NULL.toString().equals(this.goodsNumber.toString())) {
            throw new JSONException("传入的JSON中goodsNumber字段为空！");
        }
        if (!jsonObject.has("goodsUnit")) {
            throw new JSONException("传入的JSON中没有goodsUnit字段！");
        }
        Object goodsUnitObj = jsonObject.get("goodsUnit");
        if (goodsUnitObj == null || JSONObject.NULL.toString().equals(goodsUnitObj.toString())) {
            throw new JSONException("传入的JSON中goodsUnit字段为空！");
        }
        try {
            // goodsUnit and unitName are required separately. Both must be present and non-null
            // even though no code here compares them.
            this.goodsUnit = jsonObject.getString("goodsUnit");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
        }
        if (this.goodsUnit == null || JSONObject.NULL.toString().equals(this.goodsUnit.toString())) {
            throw new JSONException("传入的JSON中goodsUnit字段为空！");
        }
        if (!jsonObject.has("unitName")) {
            throw new JSONException("传入的JSON中没有unitName字段！");
        }
        Object unitNameObj = jsonObject.get("unitName");
        if (unitNameObj == null || JSONObject.NULL.toString().equals(unitNameObj.toString())) {
            throw new JSONException("传入的JSON中unitName字段为空！");
        }
        try {
            this.unitName = jsonObject.getString("unitName");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中unitName字段类型错误：需要String类型！");
        }
        if (this.unitName == null || JSONObject.NULL.toString().equals(this.unitName.toString())) {
            throw new JSONException("传入的JSON中unitName字段为空！");
        }
        if (!jsonObject.has("goodsWeight")) {
            throw new JSONException("传入的JSON中没有goodsWeight字段！");
        }
        Object goodsWeightObj = jsonObject.get("goodsWeight");
        if (goodsWeightObj == null || JSONObject.NULL.toString().equals(goodsWeightObj.toString())) {
            throw new JSONException("传入的JSON中goodsWeight字段为空！");
        }
        try {
            // getDouble yields a binary double, and createBigDecimal converts it exactly before
            // rounding to two places HALF_UP. A JSON weight of 1.005 therefore arrives as 1.00,
            // because its double is slightly below 1.005.
            this.goodsWeight = createBigDecimal(jsonObject.getDouble("goodsWeight"), 2, "Round");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
        }
        if (this.goodsWeight == null || JSONObject.NULL.toString().equals(this.goodsWeight.toString())) {
            throw new JSONException("传入的JSON中goodsWeight字段为空！");
        }
        if (!jsonObject.has("shopPrice")) {
            throw new JSONException("传入的JSON中没有shopPrice字段！");
        }
        Object shopPriceObj = jsonObject.get("shopPrice");
        if (shopPriceObj == null || JSONObject.NULL.toString().equals(shopPriceObj.toString())) {
            throw new JSONException("传入的JSON中shopPrice字段为空！");
        }
        try {
            // Same conversion as goodsWeight. 19.999 becomes 20.00, and 0.125, which a double
            // holds exactly, rounds up to 0.13.
            this.shopPrice = createBigDecimal(jsonObject.getDouble("shopPrice"), 2, "Round");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中shopPrice字段类型错误：需要float或double类型！");
        }
        if (this.shopPrice == null || JSONObject.NULL.toString().equals(this.shopPrice.toString())) {
            throw new JSONException("传入的JSON中shopPrice字段为空！");
        }
        if (!jsonObject.has("goodsPrice")) {
            throw new JSONException("传入的JSON中没有goodsPrice字段！");
        }
        Object goodsPriceObj = jsonObject.get("goodsPrice");
        if (goodsPriceObj == null || JSONObject.NULL.toString().equals(goodsPriceObj.toString())) {
            throw new JSONException("传入的JSON中goodsPrice字段为空！");
        }
        try {
            this.goodsPrice = createBigDecimal(jsonObject.getDouble("goodsPrice"), 2, "Round");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中goodsPrice字段类型错误：需要float或double类型！");
        }
        if (this.goodsPrice == null || JSONObject.NULL.toString().equals(this.goodsPrice.toString())) {
            throw new JSONException("传入的JSON中goodsPrice字段为空！");
        }
        if (!jsonObject.has("goodsAmount")) {
            throw new JSONException("传入的JSON中没有goodsAmount字段！");
        }
        Object goodsAmountObj = jsonObject.get("goodsAmount");
        if (goodsAmountObj == null || JSONObject.NULL.toString().equals(goodsAmountObj.toString())) {
            throw new JSONException("传入的JSON中goodsAmount字段为空！");
        }
        try {
            // goodsAmount is read on its own. No relation with goodsPrice times goodsNumber is
            // checked.
            this.goodsAmount = createBigDecimal(jsonObject.getDouble("goodsAmount"), 2, "Round");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中goodsAmount字段类型错误：需要float或double类型！");
        }
        if (this.goodsAmount == null || JSONObject.NULL.toString().equals(this.goodsAmount.toString())) {
            throw new JSONException("传入的JSON中goodsAmount字段为空！");
        }
        if (!jsonObject.has("goodsPic")) {
            throw new JSONException("传入的JSON中没有goodsPic字段！");
        }
        Object goodsPicObj = jsonObject.get("goodsPic");
        if (goodsPicObj == null || JSONObject.NULL.toString().equals(goodsPicObj.toString())) {
            throw new JSONException("传入的JSON中goodsPic字段为空！");
        }
        try {
            this.goodsPic = jsonObject.getString("goodsPic");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中goodsPic字段类型错误：需要String类型！");
        }
        if (this.goodsPic == null || JSONObject.NULL.toString().equals(this.goodsPic.toString())) {
            throw new JSONException("传入的JSON中goodsPic字段为空！");
        }
        if (!jsonObject.has("webUrl")) {
            throw new JSONException("传入的JSON中没有webUrl字段！");
        }
        Object webUrlObj = jsonObject.get("webUrl");
        if (webUrlObj == null || JSONObject.NULL.toString().equals(webUrlObj.toString())) {
            throw new JSONException("传入的JSON中webUrl字段为空！");
        }
        try {
            // Read as plain text; nothing here parses it or checks that it forms a link.
            this.webUrl = jsonObject.getString("webUrl");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中webUrl字段类型错误：需要String类型！");
        }
        if (this.webUrl == null || JSONObject.NULL.toString().equals(this.webUrl.toString())) {
            throw new JSONException("传入的JSON中webUrl字段为空！");
        }
        if (!jsonObject.has("canSale")) {
            throw new JSONException("传入的JSON中没有canSale字段！");
        }
        Object canSaleObj = jsonObject.get("canSale");
        if (canSaleObj == null || JSONObject.NULL.toString().equals(canSaleObj.toString())) {
            throw new JSONException("传入的JSON中canSale字段为空！");
        }
        try {
            this.canSale = jsonObject.getString("canSale");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中canSale字段类型错误：需要String类型！");
        }
        if (this.canSale == null || JSONObject.NULL.toString().equals(this.canSale.toString())) {
            throw new JSONException("传入的JSON中canSale字段为空！");
        }
        if (!jsonObject.has("maxBuyNum")) {
            throw new JSONException("传入的JSON中没有maxBuyNum字段！");
        }
        Object maxBuyNumObj = jsonObject.get("maxBuyNum");
        if (maxBuyNumObj == null || JSONObject.NULL.toString().equals(maxBuyNumObj.toString())) {
            throw new JSONException("传入的JSON中maxBuyNum字段为空！");
        }
        try {
            // A value that getLong cannot convert is reported with the long type message. The
            // bounds are not compared with each other or with goodsNumber.
            this.maxBuyNum = jsonObject.getLong("maxBuyNum");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要long类型！");
        }
        if (this.maxBuyNum == null || JSONObject.NULL.toString().equals(this.maxBuyNum.toString())) {
            throw new JSONException("传入的JSON中maxBuyNum字段为空！");
        }
        if (!jsonObject.has("minBuyNum")) {
            throw new JSONException("传入的JSON中没有minBuyNum字段！");
        }
        Object minBuyNumObj = jsonObject.get("minBuyNum");
        if (minBuyNumObj == null || JSONObject.NULL.toString().equals(minBuyNumObj.toString())) {
            throw new JSONException("传入的JSON中minBuyNum字段为空！");
        }
        try {
            this.minBuyNum = jsonObject.getLong("minBuyNum");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要long类型！");
        }
        if (this.minBuyNum == null || JSONObject.NULL.toString().equals(this.minBuyNum.toString())) {
            throw new JSONException("传入的JSON中minBuyNum字段为空！");
        }
        if (!jsonObject.has("isShowPrice")) {
            throw new JSONException("传入的JSON中没有isShowPrice字段！");
        }
        Object isShowPriceObj = jsonObject.get("isShowPrice");
        if (isShowPriceObj == null || JSONObject.NULL.toString().equals(isShowPriceObj.toString())) {
            throw new JSONException("传入的JSON中isShowPrice字段为空！");
        }
        try {
            // The flag fields from here to isGiftBox are all required strings. Each one must be
            // present and non-null for parsing to reach giftBoxItemList at the end.
            this.isShowPrice = jsonObject.getString("isShowPrice");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中isShowPrice字段类型错误：需要String类型！");
        }
        if (this.isShowPrice == null || JSONObject.NULL.toString().equals(this.isShowPrice.toString())) {
            throw new JSONException("传入的JSON中isShowPrice字段为空！");
        }
        if (!jsonObject.has("hasLink")) {
            throw new JSONException("传入的JSON中没有hasLink字段！");
        }
        Object hasLinkObj = jsonObject.get("hasLink");
        if (hasLinkObj == null || JSONObject.NULL.toString().equals(hasLinkObj.toString())) {
            throw new JSONException("传入的JSON中hasLink字段为空！");
        }
        try {
            this.hasLink = jsonObject.getString("hasLink");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中hasLink字段类型错误：需要String类型！");
        }
        if (this.hasLink == null || JSONObject.NULL.toString().equals(this.hasLink.toString())) {
            throw new JSONException("传入的JSON中hasLink字段为空！");
        }
        if (!jsonObject.has("isShowShare")) {
            throw new JSONException("传入的JSON中没有isShowShare字段！");
        }
        Object isShowShareObj = jsonObject.get("isShowShare");
        if (isShowShareObj == null || JSONObject.NULL.toString().equals(isShowShareObj.toString())) {
            throw new JSONException("传入的JSON中isShowShare字段为空！");
        }
        try {
            this.isShowShare = jsonObject.getString("isShowShare");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中isShowShare字段类型错误：需要String类型！");
        }
        if (this.isShowShare == null || JSONObject.NULL.toString().equals(this.isShowShare.toString())) {
            throw new JSONException("传入的JSON中isShowShare字段为空！");
        }
        if (!jsonObject.has("isShowReview")) {
            throw new JSONException("传入的JSON中没有isShowReview字段！");
        }
        Object isShowReviewObj = jsonObject.get("isShowReview");
        if (isShowReviewObj == null || JSONObject.NULL.toString().equals(isShowReviewObj.toString())) {
            throw new JSONException("传入的JSON中isShowReview字段为空！");
        }
        try {
            this.isShowReview = jsonObject.getString("isShowReview");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中isShowReview字段类型错误：需要String类型！");
        }
        if (this.isShowReview == null || JSONObject.NULL.toString().equals(this.isShowReview.toString())) {
            throw new JSONException("传入的JSON中isShowReview字段为空！");
        }
        if (!jsonObject.has("isGift")) {
            throw new JSONException("传入的JSON中没有isGift字段！");
        }
        Object isGiftObj = jsonObject.get("isGift");
        if (isGiftObj == null || JSONObject.NULL.toString().equals(isGiftObj.toString())) {
            throw new JSONException("传入的JSON中isGift字段为空！");
        }
        try {
            this.isGift = jsonObject.getString("isGift");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中isGift字段类型错误：需要String类型！");
        }
        if (this.isGift == null || JSONObject.NULL.toString().equals(this.isGift.toString())) {
            throw new JSONException("传入的JSON中isGift字段为空！");
        }
        if (!jsonObject.has("isGiftBox")) {
            throw new JSONException("传入的JSON中没有isGiftBox字段！");
        }
        Object isGiftBoxObj = jsonObject.get("isGiftBox");
        if (isGiftBoxObj == null || JSONObject.NULL.toString().equals(isGiftBoxObj.toString())) {
            throw new JSONException("传入的JSON中isGiftBox字段为空！");
        }
        try {
            this.isGiftBox = jsonObject.getString("isGiftBox");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
        }
        if (this.isGiftBox == null || JSONObject.NULL.toString().equals(this.isGiftBox.toString())) {
            throw new JSONException("传入的JSON中isGiftBox字段为空！");
        }
        // The list key is required even though it is a collection: a missing key or a null fails,
        // but an empty array [] is accepted and yields an empty list.
        if (!jsonObject.has("giftBoxItemList")) {
            throw new JSONException("传入的JSON中没有giftBoxItemList字段！");
        }
        Object giftBoxItemListObj = jsonObject.get("giftBoxItemList");
        if (giftBoxItemListObj == null || JSONObject.NULL.toString().equals(giftBoxItemListObj.toString())) {
            throw new JSONException("传入的JSON中giftBoxItemList字段为空！");
        }
        JSONArray giftBoxItemListJsonArray = null;
        try {
            // A value that is present but not an array, such as an object or a number, is reported
            // with the JSON array type message.
            giftBoxItemListJsonArray = jsonObject.getJSONArray("giftBoxItemList");
        } catch (JSONException jsonEx) {
            throw new JSONException("传入的JSON中giftBoxItemList字段类型错误：需要JSON数组类型！");
        }
        if (giftBoxItemListJsonArray == null || JSONObject.NULL.toString().equals(giftBoxItemListJsonArray.toString())) {
            throw new JSONException("传入的JSON中的giftBoxItemList字段为空！");
        }
        // A new list replaces whatever was held before, so elements from an earlier read or from
        // setGiftBoxItemList are dropped rather than merged. The old list object is left unchanged
        // for anyone still holding it.
        this.giftBoxItemList = new ArrayList<OmsGetOrderListGiftBoxItemListElementO>();
        for (int i = 0; i < giftBoxItemListJsonArray.length(); i++) {
            // getJSONObject throws if an element is not an object, and each element's
            // fromJsonObject can throw too. Neither is caught here. On failure the field already
            // holds the new list with only the elements converted so far.
            JSONObject element = giftBoxItemListJsonArray.getJSONObject(i);
            OmsGetOrderListGiftBoxItemListElementO giftBoxItemListElementO = new OmsGetOrderListGiftBoxItemListElementO();
            giftBoxItemListElementO.fromJsonObject(element);
            this.giftBoxItemList.add(giftBoxItemListElementO);
        }
    }

    /* ********************************** Map数据处理 ********************************* */
    /**
     * <p>
     * 方法: fromMap <br>
     * 描述: 从Map获取数据对象<br>
     * </p>
     * 
     * @param: map - map属性数据
     * @return: 处理过程中的问题记录
     */
    public java.lang.String fromMap(Map<String, Object> map) {
        // Missing or mistyped values do not throw. Each problem adds one line ending in CRLF to
        // the returned text and leaves that field as it was. An empty result therefore means every
        // key was accepted, and a caller must inspect the text to notice problems.
        StringBuffer logResult = new StringBuffer("");
        // A null map yields a single message line and changes no field.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // A key present with a null value is reported the same way as an absent key, because both
        // make get return null.
        if (map.get("itemID") == null) {
            logResult.append("传入的map对象中itemID字段为NULL！").append("\r\n");
        } else if (!(map.get("itemID") instanceof java.lang.Long)) {
            logResult.append("传入的map对象中itemID字段类型非预期！预期 — ").append(java.lang.Long.class).append("；传入 — ").append(map.get("itemID").getClass()).append("\r\n");
        } else {
            this.itemID = (java.lang.Long) map.get("itemID");
        }
        if (map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsID") instanceof java.lang.Long)) {
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(java.lang.Long.class).append("；传入 — ").append(map.get("goodsID").getClass()).append("\r\n");
        } else {
            this.goodsID = (java.lang.Long) map.get("goodsID");
        }
        // Unlike fromJsonObject, this path treats cardType like every other key: a null is logged,
        // not skipped silently.
        if (map.get("cardType") == null) {
            logResult.append("传入的map对象中cardType字段为NULL！").append("\r\n");
        } else if (!(map.get("cardType") instanceof java.lang.String)) {
            logResult.append("传入的map对象中cardType字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("cardType").getClass()).append("\r\n");
        } else {
            // String.valueOf on a value already known to be a String returns that same string, so
            // this only copies the reference.
            this.cardType = String.valueOf(map.get("cardType"));
        }
        if (map.get("skuID") == null) {
            logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
        } else if (!(map.get("skuID") instanceof java.lang.Long)) {
            logResult.append("传入的map对象中skuID字段类型非预期！预期 — ").append(java.lang.Long.class).append("；传入 — ").append(map.get("skuID").getClass()).append("\r\n");
        } else {
            this.skuID = (java.lang.Long) map.get("skuID");
        }
        if (map.get("goodsName") == null) {
            logResult.append("传入的map对象中goodsName字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsName") instanceof java.lang.String)) {
            logResult.append("传入的map对象中goodsName字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("goodsName").getClass()).append("\r\n");
        } else {
            this.goodsName = String.valueOf(map.get("goodsName"));
        }
        if (map.get("goodsNumber") == null) {
            logResult.append("传入的map对象中goodsNumber字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsNumber") instanceof java.lang.Long)) {
            logResult.append("传入的map对象中goodsNumber字段类型非预期！预期 — ").append(java.lang.Long.class).append("；传入 — ").append(map.get("goodsNumber").getClass()).append("\r\n");
        } else {
            this.goodsNumber = (java.lang.Long) map.get("goodsNumber");
        }
        if (map.get("goodsUnit") == null) {
            logResult.append("传入的map对象中goodsUnit字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsUnit") instanceof java.lang.String)) {
            logResult.append("传入的map对象中goodsUnit字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("goodsUnit").getClass()).append("\r\n");
        } else {
            this.goodsUnit = String.valueOf(map.get("goodsUnit"));
        }
        if (map.get("unitName") == null) {
            logResult.append("传入的map对象中unitName字段为NULL！").append("\r\n");
        } else if (!(map.get("unitName") instanceof java.lang.String)) {
            logResult.append("传入的map对象中unitName字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("unitName").getClass()).append("\r\n");
        } else {
            this.unitName = String.valueOf(map.get("unitName"));
        }
        if (map.get("goodsWeight") == null) {
            logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsWeight") instanceof java.math.BigDecimal)) {
            logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — ").append(java.math.BigDecimal.class).append("；传入 — ").append(map.get("goodsWeight").getClass()).append("\r\n");
        } else {
            this.goodsWeight = (java.math.BigDecimal) map.get("goodsWeight");
        }
        if (map.get("shopPrice") == null) {
            logResult.append("传入的map对象中shopPrice字段为NULL！").append("\r\n");
        } else if (!(map.get("shopPrice") instanceof java.math.BigDecimal)) {
            logResult.append("传入的map对象中shopPrice字段类型非预期！预期 — ").append(java.math.BigDecimal.class).append("；传入 — ").append(map.get("shopPrice").getClass()).append("\r\n");
        } else {
            this.shopPrice = (java.math.BigDecimal) map.get("shopPrice");
        }
        if (map.get("goodsPrice") == null) {
            logResult.append("传入的map对象中goodsPrice字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsPrice") instanceof java.math.BigDecimal)) {
            logResult.append("传入的map对象中goodsPrice字段类型非预期！预期 — ").append(java.math.BigDecimal.class).append("；传入 — ").append(map.get("goodsPrice").getClass()).append("\r\n");
        } else {
            this.goodsPrice = (java.math.BigDecimal) map.get("goodsPrice");
        }
        if (map.get("goodsAmount") == null) {
            logResult.append("传入的map对象中goodsAmount字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsAmount") instanceof java.math.BigDecimal)) {
            logResult.append("传入的map对象中goodsAmount字段类型非预期！预期 — ").append(java.math.BigDecimal.class).append("；传入 — ").append(map.get("goodsAmount").getClass()).append("\r\n");
        } else {
            this.goodsAmount = (java.math.BigDecimal) map.get("goodsAmount");
        }
        if (map.get("goodsPic") == null) {
            logResult.append("传入的map对象中goodsPic字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsPic") instanceof java.lang.String)) {
            logResult.append("传入的map对象中goodsPic字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("goodsPic").getClass()).append("\r\n");
        } else {
            this.goodsPic = String.valueOf(map.get("goodsPic"));
        }
        if (map.get("webUrl") == null) {
            logResult.append("传入的map对象中webUrl字段为NULL！").append("\r\n");
        } else if (!(map.get("webUrl") instanceof java.lang.String)) {
            logResult.append("传入的map对象中webUrl字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("webUrl").getClass()).append("\r\n");
        } else {
            this.webUrl = String.valueOf(map.get("webUrl"));
        }
        if (map.get("canSale") == null) {
            logResult.append("传入的map对象中canSale字段为NULL！").append("\r\n");
        } else if (!(map.get("canSale") instanceof java.lang.String)) {
            logResult.append("传入的map对象中canSale字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("canSale").getClass()).append("\r\n");
        } else {
            this.canSale = String.valueOf(map.get("canSale"));
        }
        if (map.get("maxBuyNum") == null) {
            logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
        } else if (!(map.get("maxBuyNum") instanceof java.lang.Long)) {
            logResult.append("传入的map对象中maxBuyNum字段类型非预期！预期 — ").append(java.lang.Long.class).append("；传入 — ").append(map.get("maxBuyNum").getClass()).append("\r\n");
        } else {
            this.maxBuyNum = (java.lang.Long) map.get("maxBuyNum");
        }
        if (map.get("minBuyNum") == null) {
            logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
        } else if (!(map.get("minBuyNum") instanceof java.lang.Long)) {
            logResult.append("传入的map对象中minBuyNum字段类型非预期！预期 — ").append(java.lang.Long.class).append("；传入 — ").append(map.get("minBuyNum").getClass()).append("\r\n");
        } else {
            this.minBuyNum = (java.lang.Long) map.get("minBuyNum");
        }
        if (map.get("isShowPrice") == null) {
            logResult.append("传入的map对象中isShowPrice字段为NULL！").append("\r\n");
        } else if (!(map.get("isShowPrice") instanceof java.lang.String)) {
            logResult.append("传入的map对象中isShowPrice字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("isShowPrice").getClass()).append("\r\n");
        } else {
            this.isShowPrice = String.valueOf(map.get("isShowPrice"));
        }
        if (map.get("hasLink") == null) {
            logResult.append("传入的map对象中hasLink字段为NULL！").append("\r\n");
        } else if (!(map.get("hasLink") instanceof java.lang.String)) {
            logResult.append("传入的map对象中hasLink字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("hasLink").getClass()).append("\r\n");
        } else {
            this.hasLink = String.valueOf(map.get("hasLink"));
        }
        if (map.get("isShowShare") == null) {
            logResult.append("传入的map对象中isShowShare字段为NULL！").append("\r\n");
        } else if (!(map.get("isShowShare") instanceof java.lang.String)) {
            logResult.append("传入的map对象中isShowShare字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("isShowShare").getClass()).append("\r\n");
        } else {
            this.isShowShare = String.valueOf(map.get("isShowShare"));
        }
        if (map.get("isShowReview") == null) {
            logResult.append("传入的map对象中isShowReview字段为NULL！").append("\r\n");
        } else if (!(map.get("isShowReview") instanceof java.lang.String)) {
            logResult.append("传入的map对象中isShowReview字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("isShowReview").getClass()).append("\r\n");
        } else {
            this.isShowReview = String.valueOf(map.get("isShowReview"));
        }
        if (map.get("isGift") == null) {
            logResult.append("传入的map对象中isGift字段为NULL！").append("\r\n");
        } else if (!(map.get("isGift") instanceof java.lang.String)) {
            logResult.append("传入的map对象中isGift字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("isGift").getClass()).append("\r\n");
        } else {
            this.isGift = String.valueOf(map.get("isGift"));
        }
        if (map.get("isGiftBox") == null) {
            logResult.append("传入的map对象中isGiftBox字段为NULL！").append("\r\n");
        } else if (!(map.get("isGiftBox") instanceof java.lang.String)) {
            logResult.append("传入的map对象中isGiftBox字段类型非预期！预期 — ").append(java.lang.String.class).append("；传入 — ").append(map.get("isGiftBox").getClass()).append("\r\n");
        } else {
            this.isGiftBox = String.valueOf(map.get("isGiftBox"));
        }
        // The list must be a java.util.ArrayList or a subclass of it. Another List, such as the
        // fixed-size one from Arrays.asList, is logged as unexpected.
        List<HashMap<String, Object>> giftBoxItemListMapArray = null;
        if (map.get("giftBoxItemList") == null) {
            logResult.append("传入的map对象中giftBoxItemList字段为NULL！").append("\r\n");
        } else if (!(map.get("giftBoxItemList") instanceof java.util.ArrayList)) {
            logResult.append("传入的map对象中giftBoxItemList字段类型非预期！预期 — ").append(java.util.ArrayList.class).append("；传入 — ").append(map.get("giftBoxItemList").getClass()).append("\r\n");
        } else {
            // The cast is unchecked, so element types are tested only as each element is read
            // below. An element that is not a HashMap fails there with a ClassCastException that
            // fromMap does not catch.
            giftBoxItemListMapArray = (ArrayList<HashMap<String, Object>>) map.get("giftBoxItemList");
        }
        // When the list is missing or refused, giftBoxItemList keeps its previous value. Otherwise
        // it is replaced by a new list built from the maps in their original order.
        if (giftBoxItemListMapArray != null) {
            this.giftBoxItemList = new ArrayList<OmsGetOrderListGiftBoxItemListElementO>();
            for (int i = 0; i < giftBoxItemListMapArray.size(); i++) {
                HashMap<java.lang.String, java.lang.Object> element = giftBoxItemListMapArray.get(i);
                OmsGetOrderListGiftBoxItemListElementO giftBoxItemListElementO = new OmsGetOrderListGiftBoxItemListElementO();
                // Each element is filled by the gift box element's own fromMap before it is added.
                giftBoxItemListElementO.fromMap(element);
                this.giftBoxItemList.add(giftBoxItemListElementO);
            }
        }
        return logResult.toString();
    }

    /**
     * <p>
     * 方法: toJsonObject <br>
     * 描述: 将数据对象转化为JsonObject<br>
     * </p>
     * 
     * @return: org.json.JSONObject
     * @throws: JSONException
     */
    public JSONObject toJsonObject() throws JSONException {
        // Builds the object by printing toJson and parsing the text back. It therefore shares
        // toJson's rewrite of quotes in the string fields and its two-place rounding.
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
     * <p>
     * 方法: toJson <br>
     * 描述: 将数据对象转化为json字符串，字符串值中的双引号替换为空格<br>
     * </p>
     * 
     * @return: String
     * @throws: JSONException
     */
    public java.lang.String toJson() throws JSONException {
        // Every field is written, null or not, each entry prefixed with a comma, and the stray
        // comma after the opening brace is cut at the end. Keys follow declaration order, for
        // example {"itemID":1,"goodsID":2,"cardType":null,...,"giftBoxItemList":[]}.
        StringBuilder json = new StringBuilder("{");

        if (this.itemID != null) {
            json.append(",").append("\"itemID\":").append(this.itemID.toString());
        } else {
            // A null id is written as the JSON literal null. Output from a half-filled object is
            // therefore refused by fromJsonObject, which requires itemID.
            json.append(",").append("\"itemID\":").append("null");
        }

        if (this.goodsID != null) {
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        } else {
            json.append(",").append("\"goodsID\":").append("null");
        }

        if (this.cardType != null) {
            // Double quotes in the value become spaces, and the field itself is overwritten, so
            // calling toJson changes the stored text. The loop body runs once, because replace
            // changes every occurrence in one pass; a cardType of "VIP" with quotes becomes VIP.
            boolean hasQuote = false;
            while (this.cardType.indexOf("\"") >= 0) {
                this.cardType = this.cardType.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                // trim runs only when a quote was found. Leading and trailing spaces in a value
                // without quotes are kept, so " x " stays " x " while a quoted "x" becomes x.
                this.cardType = this.cardType.trim();
            }
            // JSONObject.quote adds the surrounding quotes and escapes backslashes and control
            // characters. That lets values with such characters still produce valid JSON.
            json.append(",").append("\"cardType\":").append(JSONObject.quote(this.cardType));
        } else {
            json.append(",").append("\"cardType\":").append("null");
        }

        if (this.skuID != null) {
            json.append(",").append("\"skuID\":").append(this.skuID.toString());
        } else {
            json.append(",").append("\"skuID\":").append("null");
        }

        if (this.goodsName != null) {
            boolean hasQuote = false;
            while (this.goodsName.indexOf("\"") >= 0) {
                this.goodsName = this.goodsName.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.goodsName = this.goodsName.trim();
            }
            json.append(",").append("\"goodsName\":").append(JSONObject.quote(this.goodsName));
        } else {
            json.append(",").append("\"goodsName\":").append("null");
        }

        if (this.goodsNumber != null) {
            // Written with Long.toString, so the number appears unquoted; fromJsonObject reads it
            // back with getLong.
            json.append(",").append("\"goodsNumber\":").append(this.goodsNumber.toString());
        } else {
            json.append(",").append("\"goodsNumber\":").append("null");
        }

        if (this.goodsUnit != null) {
            boolean hasQuote = false;
            while (this.goodsUnit.indexOf("\"") >= 0) {
                this.goodsUnit = this.goodsUnit.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.goodsUnit = this.goodsUnit.trim();
            }
            json.append(",").append("\"goodsUnit\":").append(JSONObject.quote(this.goodsUnit));
        } else {
            json.append(",").append("\"goodsUnit\":").append("null");
        }

        if (this.unitName != null) {
            boolean hasQuote = false;
            while (this.unitName.indexOf("\"") >= 0) {
                this.unitName = this.unitName.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.unitName = this.unitName.trim();
            }
            json.append(",").append("\"unitName\":").append(JSONObject.quote(this.unitName));
        } else {
            json.append(",").append("\"unitName\":").append("null");
        }

        if (this.goodsWeight != null) {
            // bigDecimalToString rounds only for output, and the field keeps its own scale. A
            // weight of 2 prints as 2.00, and one built from "2.345" prints as 2.35.
            json.append(",").append("\"goodsWeight\":").append(bigDecimalToString(this.goodsWeight, 2, "Round"));
        } else {
            json.append(",").append("\"goodsWeight\":").append("null");
        }

        if (this.shopPrice != null) {
            json.append(",").append("\"shopPrice\":").append(bigDecimalToString(this.shopPrice, 2, "Round"));
        } else {
            json.append(",").append("\"shopPrice\":").append("null");
        }

        if (this.goodsPrice != null) {
            json.append(",").append("\"goodsPrice\":").append(bigDecimalToString(this.goodsPrice, 2, "Round"));
        } else {
            json.append(",").append("\"goodsPrice\":").append("null");
        }

        if (this.goodsAmount != null) {
            json.append(",").append("\"goodsAmount\":").append(bigDecimalToString(this.goodsAmount, 2, "Round"));
        } else {
            json.append(",").append("\"goodsAmount\":").append("null");
        }

        if (this.goodsPic != null) {
            boolean hasQuote = false;
            while (this.goodsPic.indexOf("\"") >= 0) {
                this.goodsPic = this.goodsPic.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.goodsPic = this.goodsPic.trim();
            }
            json.append(",").append("\"goodsPic\":").append(JSONObject.quote(this.goodsPic));
        } else {
            json.append(",").append("\"goodsPic\":").append("null");
        }

        if (this.webUrl != null) {
            boolean hasQuote = false;
            while (this.webUrl.indexOf("\"") >= 0) {
                this.webUrl = this.webUrl.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.webUrl = this.webUrl.trim();
            }
            json.append(",").append("\"webUrl\":").append(JSONObject.quote(this.webUrl));
        } else {
            json.append(",").append("\"webUrl\":").append("null");
        }

        if (this.canSale != null) {
            boolean hasQuote = false;
            while (this.canSale.indexOf("\"") >= 0) {
                this.canSale = this.canSale.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.canSale = this.canSale.trim();
            }
            json.append(",").append("\"canSale\":").append(JSONObject.quote(this.canSale));
        } else {
            json.append(",").append("\"canSale\":").append("null");
        }

        if (this.maxBuyNum != null) {
            json.append(",").append("\"maxBuyNum\":").append(this.maxBuyNum.toString());
        } else {
            json.append(",").append("\"maxBuyNum\":").append("null");
        }

        if (this.minBuyNum != null) {
            json.append(",").append("\"minBuyNum\":").append(this.minBuyNum.toString());
        } else {
            json.append(",").append("\"minBuyNum\":").append("null");
        }

        // The flag fields get the same quote rewrite as the other text fields, so a flag stored
        // with quotes comes back changed after toJson.
        if (this.isShowPrice != null) {
            boolean hasQuote = false;
            while (this.isShowPrice.indexOf("\"") >= 0) {
                this.isShowPrice = this.isShowPrice.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.isShowPrice = this.isShowPrice.trim();
            }
            json.append(",").append("\"isShowPrice\":").append(JSONObject.quote(this.isShowPrice));
        } else {
            json.append(",").append("\"isShowPrice\":").append("null");
        }

        if (this.hasLink != null) {
            boolean hasQuote = false;
            while (this.hasLink.indexOf("\"") >= 0) {
                this.hasLink = this.hasLink.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.hasLink = this.hasLink.trim();
            }
            json.append(",").append("\"hasLink\":").append(JSONObject.quote(this.hasLink));
        } else {
            json.append(",").append("\"hasLink\":").append("null");
        }

        if (this.isShowShare != null) {
            boolean hasQuote = false;
            while (this.isShowShare.indexOf("\"") >= 0) {
                this.isShowShare = this.isShowShare.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.isShowShare = this.isShowShare.trim();
            }
            json.append(",").append("\"isShowShare\":").append(JSONObject.quote(this.isShowShare));
        } else {
            json.append(",").append("\"isShowShare\":").append("null");
        }

        if (this.isShowReview != null) {
            boolean hasQuote = false;
            while (this.isShowReview.indexOf("\"") >= 0) {
                this.isShowReview = this.isShowReview.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.isShowReview = this.isShowReview.trim();
            }
            json.append(",").append("\"isShowReview\":").append(JSONObject.quote(this.isShowReview));
        } else {
            json.append(",").append("\"isShowReview\":").append("null");
        }

        if (this.isGift != null) {
            boolean hasQuote = false;
            while (this.isGift.indexOf("\"") >= 0) {
                this.isGift = this.isGift.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.isGift = this.isGift.trim();
            }
            json.append(",").append("\"isGift\":").append(JSONObject.quote(this.isGift));
        } else {
            json.append(",").append("\"isGift\":").append("null");
        }

        if (this.isGiftBox != null) {
            boolean hasQuote = false;
            while (this.isGiftBox.indexOf("\"") >= 0) {
                this.isGiftBox = this.isGiftBox.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.isGiftBox = this.isGiftBox.trim();
            }
            json.append(",").append("\"isGiftBox\":").append(JSONObject.quote(this.isGiftBox));
        } else {
            json.append(",").append("\"isGiftBox\":").append("null");
        }

        if (this.giftBoxItemList != null) {
            // Elements are joined with commas through each element's own toJson. The list must
            // hold no null entries, because toJson is called on each entry directly.
            json.append(",").append("\"giftBoxItemList\":[");
            for (int i = 0; i < this.giftBoxItemList.size(); i++) {
                String element = this.giftBoxItemList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            // A null list is written as an empty array rather than null. The output therefore
            // always carries the array that fromJsonObject requires.
            json.append(",").append("\"giftBoxItemList\":").append("[]");
        }

        json.append("}");
        String result = json.toString();
        // itemID is always written first, so the text always begins with "{," and this step
        // removes that comma, turning {,"itemID":7 into {"itemID":7.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * <p>
     * 方法: toMap <br>
     * 描述: 将数据对象转化为map对象<br>
     * </p>
     * 
     * @return: java.util.Map<String,Object>
     */
    public Map<String, Object> toMap() {
        // Puts the field values themselves into a new HashMap with null included, so every key is
        // present. The nested list is rebuilt from each element's toMap, and localData is left
        // out.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("itemID", this.itemID);
        map.put("goodsID", this.goodsID);
        map.put("cardType", this.cardType);
        map.put("skuID", this.skuID);
        map.put("goodsName", this.goodsName);
        map.put("goodsNumber", this.goodsNumber);
        map.put("goodsUnit", this.goodsUnit);
        map.put("unitName", this.unitName);
        map.put("goodsWeight", this.goodsWeight);
        map.put("shopPrice", this.shopPrice);
        map.put("goodsPrice", this.goodsPrice);
        map.put("goodsAmount", this.goodsAmount);
        map.put("goodsPic", this.goodsPic);
        map.put("webUrl", this.webUrl);
        map.put("canSale", this.canSale);
        map.put("maxBuyNum", this.maxBuyNum);
        map.put("minBuyNum", this.minBuyNum);
        map.put("isShowPrice", this.isShowPrice);
        map.put("hasLink", this.hasLink);
        map.put("isShowShare", this.isShowShare);
        map.put("isShowReview", this.isShowReview);
        map.put("isGift", this.isGift);
        map.put("isGiftBox", this.isGiftBox);
        if (this.giftBoxItemList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.giftBoxItemList.size(); i++) {
                Map<String, Object> element = this.giftBoxItemList.get(i).toMap();
                list.add(element);
            }
            map.put("giftBoxItemList", list);
        } else {
            // Unlike toJson, a null list stays null here. Passing this map to fromMap then logs
            // giftBoxItemList as NULL and leaves that field alone.
            map.put("giftBoxItemList", null);
        }
        return map;
    }

    /* ********************************** KV-form处理 ********************************* */
    /**
     * <p>
     * 方法: fromRequestParams <br>
     * 描述: 不支持KV格式报文，总是抛出异常<br>
     * </p>
     * 
     * @param: reqMap - KV请求参数
     * @throws: RequestParamException
     */
    public void fromRequestParams(java.util.Map<java.lang.String, Object> reqMap) throws RequestParamException {
        // Refuses any input without reading it, whether reqMap is null, empty or full. This type
        // cannot be filled from key-value form data.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * <p>
     * 方法: clone <br>
     * 描述: 生成新的空数据对象（不复制字段值）<br>
     * </p>
     * 
     * @throws: CloneNotSupportedException
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a fresh object with every data field null and a new empty localData. No value is
        // copied and Object.clone is not used, so the declared CloneNotSupportedException is never
        // thrown from this body.
        OmsGetOrderListChildItemListElementO b = new OmsGetOrderListChildItemListElementO();

        return b;
    }

    /**
     * <p>
     * 方法: parseRequestParam <br>
     * 描述: 解析KV报文<br>
     * </p>
     * 
     * @param: requestParam - 请求参数字串
     * @param: delim - 指定分割符号
     * @return: java.util.Map<java.lang.String, java.lang.Object>
     */
    @SuppressWarnings("unchecked")
    private java.util.Map<java.lang.String, Object> parseRequestParam(java.lang.String requestParam,
        java.lang.String delim) {
        // Returns null when either argument is null. Otherwise it maps each key to its value
        // string, or to an ArrayList of strings when the key repeats. For "a=1&b=2&a=3" with delim
        // "&" the result is {a=[1, 3], b=2}.
        java.util.Map<java.lang.String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // Every delim is swapped for ^ so that a single StringTokenizer can split on it. Any ^
            // already in the input therefore splits pairs too.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            java.lang.String[][] tokens = null;
            // StringTokenizer skips empty tokens, so "a=1&&b=2" yields two pairs. countTokens
            // sizes the array to exactly the number of pairs read below.
            java.util.StringTokenizer st = new java.util.StringTokenizer(requestParamTemp, "^");
            tokens = new java.lang.String[st.countTokens()][2];
            int i = 0;
            while (st.hasMoreElements()) {
                java.lang.String t = st.nextToken();
                java.lang.String[] tokens0 = new java.lang.String[2];
                // Only the first two parts around = are kept. "k=v=w" gives key k and value v,
                // while "k" or "k=" gives key k with a null value.
                StringTokenizer st0 = new java.util.StringTokenizer(t, "=");
                int j = 0;
                while (st0.hasMoreElements()) {
                    if (j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }
            reqMap = new java.util.HashMap<java.lang.String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                java.lang.String[] tokens0 = tokens[k];
                // A key stored earlier with a null value is overwritten instead of collected, so
                // "k&k=2" maps k to 2.
                if (!reqMap.containsKey(tokens0[0]) || reqMap.get(tokens0[0]) == null) {
                    reqMap.put(tokens0[0], tokens0[1]);
                } else {
                    Object value = reqMap.get(tokens0[0]);
                    // A third or later repeat is appended to the existing list. The put afterwards
                    // stores the same list object again.
                    if (value instanceof java.util.ArrayList) {
                        ArrayList<Object> arrayListValue = (ArrayList<Object>) value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else if (value instanceof java.lang.String) {
                        ArrayList<Object> arrayListValue = new ArrayList<Object>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                }
            }
        }
        return reqMap;
    }

    /**
     * <p>
     * 方法: createBigDecimal <br>
     * 描述: 创建BigDecimal并且设置精度<br>
     * </p>
     * 
     * @param: value - 数值
     * @param: pointScale - 设置保留的小数位数
     * @param: scaleRound - 设置小数进位规则：Round（四舍五入）；Ceiling（向上进位）；Floor（舍去）
     * @return: BigDecimal
     */
    private BigDecimal createBigDecimal(Double value,
        long pointScale,
        java.lang.String scaleRound) {
        // The BigDecimal(double) constructor keeps the exact binary value, so rounding works on
        // that value: 1.005 is held as 1.00499999999999989... and HALF_UP at two places gives
        // 1.00, not 1.01. value must not be null; every caller passes a boxed getDouble result.
        BigDecimal bd = new java.math.BigDecimal(value.doubleValue());
        // An unknown scaleRound returns the exact, unscaled value. Every call here passes "Round".
        // pointScale is cast to int, so it must lie within int range.
        if ("Round".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, java.math.RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, java.math.RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, java.math.RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * <p>
     * 方法: bigDecimalToString <br>
     * 描述: bigDecimal转化为字符串<br>
     * </p>
     * 
     * @param: value - 数值
     * @param: pointScale - 设置保留的小数位数
     * @param: scaleRound - 设置小数进位规则：Round（四舍五入）；Ceiling（向上进位）；Floor（舍去）
     * @return: String
     */
    private java.lang.String bigDecimalToString(java.math.BigDecimal value,
        long pointScale,
        java.lang.String scaleRound) {
        // Rounds a new value for printing, since BigDecimal is immutable and the field keeps its
        // scale. An unknown mode prints the value as is. After setScale(2), a value such as 1E+3
        // prints as 1000.00 rather than in exponent form.
        BigDecimal bd = value;
        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, java.math.RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, java.math.RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, java.math.RoundingMode.FLOOR);
        }
        return bd.toString();
    }

    /**
     * <p>
     * 方法: getLocalData <br>
     * 描述: 用户存储本地对象<br>
     * </p>
     * 
     * @return: Map<String, Object>
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map rather than a copy, so callers put their values straight into it.
        // It is null only if setLocalData was given null.
        return localData;
    }

    /*****************************************************************************************************************
     * @方法: setLocalData <br>
     *        @描述: 用户存储本地对象<br>
     *        @参数: @param localData
     *****************************************************************************************************************/
    public void setLocalData(Map<String, Object> localData) {
        // Replaces the map outright. Apart from the getter, only toString reads localData, so a
        // null here simply prints as null.
        this.localData = localData;
    }
}
