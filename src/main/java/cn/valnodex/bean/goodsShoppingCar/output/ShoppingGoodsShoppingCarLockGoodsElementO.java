/*
 * Holds the data of one goods entry (IDs, quantity, prices, purchase limits, display strings, and
 * two nested lists of gift-box and stair-price elements) and converts it to and from JSON text,
 * org.json objects and plain maps. fromJson checks the text and hands off to fromJsonObject, which
 * reads the keys in declaration order, requires subStationID and goodsID, and calls each nested
 * element's own fromJsonObject. toJsonObject works the other way, by parsing the text that toJson
 * builds. fromMap and toMap do the same job for maps, and fromMap returns a text log of problems
 * instead of throwing. Every converter writes straight into the instance's fields with no
 * synchronization, so a parse that fails partway leaves the fields it already handled changed.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both an input and an output bean. The JSON and map converters below fill and read the
 * same fields. localData is read and written only through its accessors and is shown by toString;
 * toJson, toMap and the parsers never touch it.
 */
public final class ShoppingGoodsShoppingCarLockGoodsElementO implements BaseInputData, BaseOutputData, Serializable {
    //バージョン情報
    private static final long serialVersionUID = 1L;

    //分站ID
    private java.lang.Long subStationID=null;
    //商品ID
    private java.lang.Long goodsID=null;
    //商品单位
    private java.lang.String goodsUnit=null;
    //SKUID
    private java.lang.Long skuID=null;
    //促销活动类型
    private java.lang.String promoteType=null;
    //购物车操作
    private java.lang.String cartMethod=null;
    //商品の购买数量
    private BigDecimal count=null;
    //该商品是否可预订
    private java.lang.String canResrve=null;
    //发货天数
    private java.lang.String canSendDay=null;
    //商品图片路径
    private java.lang.String picPath=null;
    //商品标题
    private java.lang.String goodsTitle=null;
    //该商品是否在活动中
    private java.lang.String isInPromotion=null;
    //当前售价
    private BigDecimal curPriceSales=null;
    //价格名称
    private java.lang.String priceName=null;
    //商城价格
    private BigDecimal shopPrice=null;
    //是否礼盒商品
    private java.lang.String isGiftBox=null;
    //商品状态
    private java.lang.String goodsStatus=null;
    //礼盒明细信息
    private java.util.List<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftboxItemsElementO> giftboxItems=null;
    //商品的URL
    private java.lang.String webUrl=null;
    //最小购买数量
    private BigDecimal minBuyNum=null;
    //最大购买数量
    private BigDecimal maxBuyNum=null;
    //促销活动的名称
    private java.lang.String marketingName=null;
    //阶梯价信息
    private java.util.List<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarStairpriceElementO> stairprice=null;
    //服务器端自定义的K/V结构数据，不响应到客户端
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * The plain accessors from here down store and return the reference they are given, with no
     * validation. fromJsonObject and fromMap write the same fields directly rather than through
     * these setters, so logic added to a setter would not run during parsing.
     */
    public Long getSubStationID() {
        return this.subStationID;
    }
    public void setSubStationID(Long subStationID) {
        this.subStationID = subStationID;
    }

    public Long getGoodsID() {
        return this.goodsID;
    }
    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    /**
     * The value returned may differ from what was set. toJson replaces every double quote in this
     * field with a space and writes the result back. For example, a value of 5" box reads back as
     * 5  box (two spaces) once toJson has run.
     */
    public String getGoodsUnit() {
        return this.goodsUnit;
    }
    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public Long getSkuID() {
        return this.skuID;
    }
    public void setSkuID(Long skuID) {
        this.skuID = skuID;
    }

    public String getPromoteType() {
        return this.promoteType;
    }
    public void setPromoteType(String promoteType) {
        this.promoteType = promoteType;
    }

    public String getCartMethod() {
        return this.cartMethod;
    }
    public void setCartMethod(String cartMethod) {
        this.cartMethod = cartMethod;
    }

    /**
     * When fromJsonObject fills this field, the value passes through a double. An integer JSON
     * value 2 therefore reads back as BigDecimal 2.0 with scale 1. fromMap instead keeps whatever
     * BigDecimal instance the map held, scale included.
     */
    public BigDecimal getCount() {
        return this.count;
    }
    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public String getCanResrve() {
        return this.canResrve;
    }
    public void setCanResrve(String canResrve) {
        this.canResrve = canResrve;
    }

    public String getCanSendDay() {
        return this.canSendDay;
    }
    public void setCanSendDay(String canSendDay) {
        this.canSendDay = canSendDay;
    }

    public String getPicPath() {
        return this.picPath;
    }
    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getGoodsTitle() {
        return this.goodsTitle;
    }
    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getIsInPromotion() {
        return this.isInPromotion;
    }
    public void setIsInPromotion(String isInPromotion) {
        this.isInPromotion = isInPromotion;
    }

    /**
     * This field is parsed through a double, the same way as count. A JSON price of 19.9 arrives
     * as 19.9, but a long run of digits beyond double precision is rounded before it is stored
     * here.
     */
    public BigDecimal getCurPriceSales() {
        return this.curPriceSales;
    }
    public void setCurPriceSales(BigDecimal curPriceSales) {
        this.curPriceSales = curPriceSales;
    }

    public String getPriceName() {
        return this.priceName;
    }
    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public BigDecimal getShopPrice() {
        return this.shopPrice;
    }
    public void setShopPrice(BigDecimal shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getIsGiftBox() {
        return this.isGiftBox;
    }
    public void setIsGiftBox(String isGiftBox) {
        this.isGiftBox = isGiftBox;
    }

    public String getGoodsStatus() {
        return this.goodsStatus;
    }
    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * A null list is replaced by an empty ArrayList, which is stored in the field. After this
     * getter runs, toJson writes "giftboxItems":[] instead of null, and toMap puts an empty list
     * instead of null. The returned list is the field itself, so callers can add elements to it
     * directly.
     */
    public java.util.List<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftboxItemsElementO> getGiftboxItems() {
        if(this.giftboxItems == null) {
            this.giftboxItems = new ArrayList<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftboxItemsElementO>();
        }
        return this.giftboxItems;
    }
    /**
     * Null is accepted, and the next getGiftboxItems call swaps in an empty list. The given list
     * is stored as it is, so later changes the caller makes to it show up in this object.
     */
    public void setGiftboxItems(java.util.List<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftboxItemsElementO> giftboxItems) {
        this.giftboxItems = giftboxItems;
    }

    public String getWebUrl() {
        return this.webUrl;
    }
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public BigDecimal getMinBuyNum() {
        return this.minBuyNum;
    }
    public void setMinBuyNum(BigDecimal minBuyNum) {
        this.minBuyNum = minBuyNum;
    }

    public BigDecimal getMaxBuyNum() {
        return this.maxBuyNum;
    }
    public void setMaxBuyNum(BigDecimal maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public String getMarketingName() {
        return this.marketingName;
    }
    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    /**
     * Works like getGiftboxItems: a null stairprice becomes a stored empty list. From then on,
     * toJson output for this key changes from null to [].
     */
    public java.util.List<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarStairpriceElementO> getStairprice() {
        if(this.stairprice == null) {
            this.stairprice = new ArrayList<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarStairpriceElementO>();
        }
        return this.stairprice;
    }
    /**
     * Null is allowed. Setting it restores the state in which toJson and toMap emit null for
     * stairprice.
     */
    public void setStairprice(java.util.List<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarStairpriceElementO> stairprice) {
        this.stairprice = stairprice;
    }

    /**
     * 重写toString方法，打印输出所有字段的结果！
     */
    @Override
    public String toString() {
        // Builds a debug string, not JSON. Strings are unquoted, BigDecimals and lists use their
        // own toString, and localData is included. A null field prints as null, so an unset count
        // gives count=null. Unlike toJson, this method does not change any field.
        StringBuilder sb = new StringBuilder("ShoppingGoodsShoppingCarLockGoodsElementO{");
        sb.append("subStationID=").append(this.subStationID).append(", ");
        sb.append("goodsID=").append(this.goodsID).append(", ");
        sb.append("goodsUnit=").append(this.goodsUnit).append(", ");
        sb.append("skuID=").append(this.skuID).append(", ");
        sb.append("promoteType=").append(this.promoteType).append(", ");
        sb.append("cartMethod=").append(this.cartMethod).append(", ");
        sb.append("count=").append(this.count).append(", ");
        sb.append("canResrve=").append(this.canResrve).append(", ");
        sb.append("canSendDay=").append(this.canSendDay).append(", ");
        sb.append("picPath=").append(this.picPath).append(", ");
        sb.append("goodsTitle=").append(this.goodsTitle).append(", ");
        sb.append("isInPromotion=").append(this.isInPromotion).append(", ");
        sb.append("curPriceSales=").append(this.curPriceSales).append(", ");
        sb.append("priceName=").append(this.priceName).append(", ");
        sb.append("shopPrice=").append(this.shopPrice).append(", ");
        sb.append("isGiftBox=").append(this.isGiftBox).append(", ");
        sb.append("goodsStatus=").append(this.goodsStatus).append(", ");
        sb.append("giftboxItems=").append(this.giftboxItems).append(", ");
        sb.append("webUrl=").append(this.webUrl).append(", ");
        sb.append("minBuyNum=").append(this.minBuyNum).append(", ");
        sb.append("maxBuyNum=").append(this.maxBuyNum).append(", ");
        sb.append("marketingName=").append(this.marketingName).append(", ");
        sb.append("stairprice=").append(this.stairprice).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null is rejected before parsing, so callers get a JSONException rather than a
        // NullPointerException.
        if(json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        // Only a zero-length string is rejected here. A string of spaces passes this check and
        // then fails in the JSONObject constructor below.
        if(json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        // Any failure of the org.json parser, such as text that is a JSON array or is missing a
        // closing brace, is rethrown as a JSONException that carries the parser's message.
        try {
            jsonObject = new JSONObject(json);
        }
        catch(Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        // All field handling, including the required keys and the nested elements, happens in
        // fromJsonObject, so callers that already hold a JSONObject can skip the text step.
        this.fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Keys are read in declaration order and each field is assigned at once. An exception on a
        // later key therefore leaves the earlier fields already changed on this instance. A key
        // missing from the JSON leaves its field untouched, so a reused instance keeps its old
        // values for absent keys.
        if(jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // Holds each key's raw value in turn. Its toString is compared with the text of
        // JSONObject.NULL, so both a JSON null and the JSON string "null" count as empty.
        Object obj = null;
        //处理subStationID字段...
        boolean hasSubStationID = jsonObject.has("subStationID");
        // subStationID is one of the two required keys. A missing key throws at once, before
        // goodsID or any optional key is read.
        if(hasSubStationID == false) {
            throw new JSONException("传入的JSON中没有subStationID字段！");
        }
        else {
            try {
                obj = jsonObject.get("subStationID");
                // A present key whose value is null or the text null is refused for this required
                // field.
                if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                    throw new JSONException("传入的JSON中subStationID字段为空！");
                }
                // getLong converts the JSON value to a long. A value it cannot convert raises a
                // JSONException, which the catch below turns into a message asking for a long.
                this.subStationID = jsonObject.getLong("subStationID");
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中subStationID字段类型错误：需要long类型！");
            }

            if(this.subStationID == null || JSONObject.NULL.toString().equals(this.subStationID.toString())) {
                throw new JSONException("传入的JSON中subStationID字段为空！");
            }
        }

        //处理goodsID字段...
        boolean hasGoodsID = jsonObject.has("goodsID");
        // goodsID follows the same required-key rules as subStationID: if it is missing or empty,
        // an exception is thrown and parsing stops. subStationID has already been assigned by that
        // point.
        if(hasGoodsID == false) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        else {
            try {
                obj = jsonObject.get("goodsID");
                if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                    throw new JSONException("传入的JSON中goodsID字段为空！");
                }
                this.goodsID = jsonObject.getLong("goodsID");
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }

            if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
        }

        //处理goodsUnit字段...
        boolean hasGoodsUnit = jsonObject.has("goodsUnit");
        // Optional string keys all follow this pattern. A missing key leaves the field as it was,
        // and a non-empty value is read with getString and stored.
        if(hasGoodsUnit == true) {
            try {
                obj = jsonObject.get("goodsUnit");
                // When the value is null or the text null, nothing is assigned here. A value set
                // earlier stays in place unless the check below clears it.
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.goodsUnit = jsonObject.getString("goodsUnit");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
            }

            // The field is cleared only when its current text is null. For example, a stored
            // goodsUnit of box survives a JSON goodsUnit:null, while a stored string "null"
            // becomes a real null.
            if(this.goodsUnit == null || JSONObject.NULL.toString().equals(this.goodsUnit.toString())) {
                this.goodsUnit = null;
            }
        }

        //处理skuID字段...
        boolean hasSkuID = jsonObject.has("skuID");
        // skuID is optional but numeric. It is read with getLong when present and non-empty;
        // otherwise the same keep-or-clear rule as the optional strings applies.
        if(hasSkuID == true) {
            try {
                obj = jsonObject.get("skuID");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.skuID = jsonObject.getLong("skuID");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
            }

            if(this.skuID == null || JSONObject.NULL.toString().equals(this.skuID.toString())) {
                this.skuID = null;
            }
        }

        //处理promoteType字段...
        boolean hasPromoteType = jsonObject.has("promoteType");
        if(hasPromoteType == true) {
            try {
                obj = jsonObject.get("promoteType");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.promoteType = jsonObject.getString("promoteType");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中promoteType字段类型错误：需要String类型！");
            }

            if(this.promoteType == null || JSONObject.NULL.toString().equals(this.promoteType.toString())) {
                this.promoteType = null;
            }
        }

        //处理cartMethod字段...
        boolean hasCartMethod = jsonObject.has("cartMethod");
        if(hasCartMethod == true) {
            try {
                obj = jsonObject.get("cartMethod");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.cartMethod = jsonObject.getString("cartMethod");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中cartMethod字段类型错误：需要String类型！");
            }

            if(this.cartMethod == null || JSONObject.NULL.toString().equals(this.cartMethod.toString())) {
                this.cartMethod = null;
            }
        }

        //处理count字段...
        boolean hasCount = jsonObject.has("count");
        // count, curPriceSales, shopPrice, minBuyNum and maxBuyNum are all read with getDouble and
        // wrapped with BigDecimal.valueOf. So 3 becomes 3.0, and 10000000 becomes 1.0E7, which
        // toJson later writes as 1.0E+7.
        if(hasCount == true) {
            try {
                obj = jsonObject.get("count");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    // BigDecimal.valueOf keeps the parsed double's shortest decimal text. For
                    // example 0.1 stays 0.1.
                    this.count = BigDecimal.valueOf(jsonObject.getDouble("count"));
                }
            }
            catch(JSONException e) {
                // Any conversion failure from getDouble, such as a non-numeric string, is reported
                // with this float-or-double message instead of the org.json text.
                throw new JSONException("传入的JSON中count字段类型错误：需要float或double类型！");
            }

            if(this.count == null || JSONObject.NULL.toString().equals(this.count.toString())) {
                this.count = null;
            }
        }

        //处理canResrve字段...
        boolean hasCanResrve = jsonObject.has("canResrve");
        if(hasCanResrve == true) {
            try {
                obj = jsonObject.get("canResrve");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.canResrve = jsonObject.getString("canResrve");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中canResrve字段类型错误：需要String类型！");
            }

            if(this.canResrve == null || JSONObject.NULL.toString().equals(this.canResrve.toString())) {
                this.canResrve = null;
            }
        }

        //处理canSendDay字段...
        boolean hasCanSendDay = jsonObject.has("canSendDay");
        if(hasCanSendDay == true) {
            try {
                obj = jsonObject.get("canSendDay");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.canSendDay = jsonObject.getString("canSendDay");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中canSendDay字段类型错误：需要String类型！");
            }

            if(this.canSendDay == null || JSONObject.NULL.toString().equals(this.canSendDay.toString())) {
                this.canSendDay = null;
            }
        }

        //处理picPath字段...
        boolean hasPicPath = jsonObject.has("picPath");
        if(hasPicPath == true) {
            try {
                obj = jsonObject.get("picPath");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.picPath = jsonObject.getString("picPath");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
            }

            if(this.picPath == null || JSONObject.NULL.toString().equals(this.picPath.toString())) {
                this.picPath = null;
            }
        }

        //处理goodsTitle字段...
        boolean hasGoodsTitle = jsonObject.has("goodsTitle");
        if(hasGoodsTitle == true) {
            try {
                obj = jsonObject.get("goodsTitle");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.goodsTitle = jsonObject.getString("goodsTitle");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
            }

            if(this.goodsTitle == null || JSONObject.NULL.toString().equals(this.goodsTitle.toString())) {
                this.goodsTitle = null;
            }
        }

        //处理isInPromotion字段...
        boolean hasIsInPromotion = jsonObject.has("isInPromotion");
        if(hasIsInPromotion == true) {
            try {
                obj = jsonObject.get("isInPromotion");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.isInPromotion = jsonObject.getString("isInPromotion");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中isInPromotion字段类型错误：需要String类型！");
            }

            if(this.isInPromotion == null || JSONObject.NULL.toString().equals(this.isInPromotion.toString())) {
                this.isInPromotion = null;
            }
        }

        //处理curPriceSales字段...
        boolean hasCurPriceSales = jsonObject.has("curPriceSales");
        if(hasCurPriceSales == true) {
            try {
                obj = jsonObject.get("curPriceSales");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    // A number beyond double precision, such as a price with twenty significant
                    // digits, is rounded by getDouble before BigDecimal.valueOf sees it. The
                    // stored BigDecimal holds only the double's digits.
                    this.curPriceSales = BigDecimal.valueOf(jsonObject.getDouble("curPriceSales"));
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中curPriceSales字段类型错误：需要float或double类型！");
            }

            if(this.curPriceSales == null || JSONObject.NULL.toString().equals(this.curPriceSales.toString())) {
                this.curPriceSales = null;
            }
        }

        //处理priceName字段...
        boolean hasPriceName = jsonObject.has("priceName");
        if(hasPriceName == true) {
            try {
                obj = jsonObject.get("priceName");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.priceName = jsonObject.getString("priceName");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中priceName字段类型错误：需要String类型！");
            }

            if(this.priceName == null || JSONObject.NULL.toString().equals(this.priceName.toString())) {
                this.priceName = null;
            }
        }

        //处理shopPrice字段...
        boolean hasShopPrice = jsonObject.has("shopPrice");
        if(hasShopPrice == true) {
            try {
                obj = jsonObject.get("shopPrice");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    // shopPrice goes through the same double step, so a JSON 1 is stored as 1.0
                    // and later written back by toJson as 1.0.
                    this.shopPrice = BigDecimal.valueOf(jsonObject.getDouble("shopPrice"));
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中shopPrice字段类型错误：需要float或double类型！");
            }

            if(this.shopPrice == null || JSONObject.NULL.toString().equals(this.shopPrice.toString())) {
                this.shopPrice = null;
            }
        }

        //处理isGiftBox字段...
        boolean hasIsGiftBox = jsonObject.has("isGiftBox");
        if(hasIsGiftBox == true) {
            try {
                obj = jsonObject.get("isGiftBox");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.isGiftBox = jsonObject.getString("isGiftBox");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
            }

            if(this.isGiftBox == null || JSONObject.NULL.toString().equals(this.isGiftBox.toString())) {
                this.isGiftBox = null;
            }
        }

        //处理goodsStatus字段...
        boolean hasGoodsStatus = jsonObject.has("goodsStatus");
        if(hasGoodsStatus == true) {
            try {
                obj = jsonObject.get("goodsStatus");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.goodsStatus = jsonObject.getString("goodsStatus");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中goodsStatus字段类型错误：需要String类型！");
            }

            if(this.goodsStatus == null || JSONObject.NULL.toString().equals(this.goodsStatus.toString())) {
                this.goodsStatus = null;
            }
        }

        //处理giftboxItems字段...
        boolean hasGiftboxItems = jsonObject.has("giftboxItems");
        // Array keys differ from scalar keys. A present key whose value is null or the text null
        // sets the list to null instead of keeping the old list.
        if(hasGiftboxItems == true) {
            org.json.JSONArray giftboxItemsJsonArray = null;
            try {
                obj = jsonObject.get("giftboxItems");
                // getJSONArray throws for a value that is an object, a number or a string, and the
                // catch reports that a JSON array is needed.
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    giftboxItemsJsonArray = jsonObject.getJSONArray("giftboxItems");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中giftboxItems字段类型错误：需要JSON数组类型！");
            }

            // This branch is reached with a null array when the JSON value was null. The field is
            // then cleared rather than kept.
            if(giftboxItemsJsonArray == null || JSONObject.NULL.toString().equals(giftboxItemsJsonArray.toString())) {
                this.giftboxItems = null;
            }
            else {
                // A new list replaces the old one before any element is parsed. A failure partway
                // through therefore leaves a list that holds only the elements before the bad one.
                // For example, a three-item array whose second item is a number leaves one
                // element.
                this.giftboxItems = new ArrayList<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftboxItemsElementO>();
                for(int i = 0; i < giftboxItemsJsonArray.length(); i++) {
                    // getJSONObject throws a JSONException for an entry that is not an object.
                    // This call is outside the try above, so the exception leaves with org.json's
                    // own message.
                    JSONObject jsonEntity = giftboxItemsJsonArray.getJSONObject(i);
                    cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftboxItemsElementO giftboxItemsElementO = new cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftboxItemsElementO();
                    // Each element is filled by its own fromJsonObject. Anything it throws
                    // propagates out of this method unchanged, after the earlier elements have
                    // been added.
                    giftboxItemsElementO.fromJsonObject(jsonEntity);
                    this.giftboxItems.add(giftboxItemsElementO);
                }
            }
        }

        //处理webUrl字段...
        boolean hasWebUrl = jsonObject.has("webUrl");
        if(hasWebUrl == true) {
            try {
                obj = jsonObject.get("webUrl");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.webUrl = jsonObject.getString("webUrl");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中webUrl字段类型错误：需要String类型！");
            }

            if(this.webUrl == null || JSONObject.NULL.toString().equals(this.webUrl.toString())) {
                this.webUrl = null;
            }
        }

        //处理minBuyNum字段...
        boolean hasMinBuyNum = jsonObject.has("minBuyNum");
        if(hasMinBuyNum == true) {
            try {
                obj = jsonObject.get("minBuyNum");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    // minBuyNum and maxBuyNum are parsed independently. Nothing here checks that
                    // the minimum is not above the maximum, or that count lies between them.
                    this.minBuyNum = BigDecimal.valueOf(jsonObject.getDouble("minBuyNum"));
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要float或double类型！");
            }

            if(this.minBuyNum == null || JSONObject.NULL.toString().equals(this.minBuyNum.toString())) {
                this.minBuyNum = null;
            }
        }

        //处理maxBuyNum字段...
        boolean hasMaxBuyNum = jsonObject.has("maxBuyNum");
        if(hasMaxBuyNum == true) {
            try {
                obj = jsonObject.get("maxBuyNum");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.maxBuyNum = BigDecimal.valueOf(jsonObject.getDouble("maxBuyNum"));
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要float或double类型！");
            }

            if(this.maxBuyNum == null || JSONObject.NULL.toString().equals(this.maxBuyNum.toString())) {
                this.maxBuyNum = null;
            }
        }

        //处理marketingName字段...
        boolean hasMarketingName = jsonObject.has("marketingName");
        if(hasMarketingName == true) {
            try {
                obj = jsonObject.get("marketingName");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.marketingName = jsonObject.getString("marketingName");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中marketingName字段类型错误：需要String类型！");
            }

            if(this.marketingName == null || JSONObject.NULL.toString().equals(this.marketingName.toString())) {
                this.marketingName = null;
            }
        }

        //处理stairprice字段...
        boolean hasStairprice = jsonObject.has("stairprice");
        // stairprice follows the same array rules as giftboxItems. A null value clears the list,
        // an empty array gives an empty list, and a failing element leaves a partial list behind.
        if(hasStairprice == true) {
            org.json.JSONArray stairpriceJsonArray = null;
            try {
                obj = jsonObject.get("stairprice");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    stairpriceJsonArray = jsonObject.getJSONArray("stairprice");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中stairprice字段类型错误：需要JSON数组类型！");
            }

            if(stairpriceJsonArray == null || JSONObject.NULL.toString().equals(stairpriceJsonArray.toString())) {
                this.stairprice = null;
            }
            else {
                this.stairprice = new ArrayList<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarStairpriceElementO>();
                for(int i = 0; i < stairpriceJsonArray.length(); i++) {
                    JSONObject jsonEntity = stairpriceJsonArray.getJSONObject(i);
                    cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarStairpriceElementO stairpriceElementO = new cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarStairpriceElementO();
                    stairpriceElementO.fromJsonObject(jsonEntity);
                    this.stairprice.add(stairpriceElementO);
                }
            }
        }
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // Missing or wrongly typed values do not throw here. Each problem is appended as a line
        // ending in CRLF, and the text is returned. The result is empty when every expected key
        // held a value of the right type.
        StringBuffer logResult = new StringBuffer("");
        // A null map produces just this one line and changes no field.
        if(map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // This variable is shared by the two list keys and reset to null before each one, so a
        // list accepted for giftboxItems cannot carry over into stairprice.
        List<HashMap<String, Object>> judgeAndPutArrayList = null;
        // Only ten keys are read: subStationID, goodsID, skuID, count, curPriceSales, shopPrice,
        // giftboxItems, minBuyNum, maxBuyNum and stairprice. The string fields are never set from
        // a map. A null or absent key is logged, and the current field value is kept.
        if(map.get("subStationID") == null) {
            logResult.append("传入的map对象中subStationID字段为NULL！").append("\r\n");
        }
        else {
            // The type test is exact, with no conversion. An Integer 5 or a String "5" is logged
            // as unexpected, and the line names both classes, for example class java.lang.Long
            // versus class java.lang.Integer.
            if(map.get("subStationID") instanceof Long) {
                this.subStationID = (Long)map.get("subStationID");
            }
            else {
                logResult.append("传入的map对象中subStationID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("subStationID").getClass()).append("\r\n");
            }
        }
        if(map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }
        else {
            if(map.get("goodsID") instanceof Long) {
                this.goodsID = (Long)map.get("goodsID");
            }
            else {
                logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("goodsID").getClass()).append("\r\n");
            }
        }
        // skuID is optional in the JSON path, but a null value here still adds a log line. The
        // returned text is therefore not empty when only the SKU is absent.
        if(map.get("skuID") == null) {
            logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
        }
        else {
            if(map.get("skuID") instanceof Long) {
                this.skuID = (Long)map.get("skuID");
            }
            else {
                logResult.append("传入的map对象中skuID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("skuID").getClass()).append("\r\n");
            }
        }
        if(map.get("count") == null) {
            logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
        }
        else {
            // Amounts must already be BigDecimal. A Double such as 2.5 is logged rather than
            // converted, so no double rounding happens on this path, unlike in fromJsonObject.
            if(map.get("count") instanceof BigDecimal) {
                this.count = (BigDecimal)map.get("count");
            }
            else {
                logResult.append("传入的map对象中count字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("count").getClass()).append("\r\n");
            }
        }
        if(map.get("curPriceSales") == null) {
            logResult.append("传入的map对象中curPriceSales字段为NULL！").append("\r\n");
        }
        else {
            if(map.get("curPriceSales") instanceof BigDecimal) {
                this.curPriceSales = (BigDecimal)map.get("curPriceSales");
            }
            else {
                logResult.append("传入的map对象中curPriceSales字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("curPriceSales").getClass()).append("\r\n");
            }
        }
        if(map.get("shopPrice") == null) {
            logResult.append("传入的map对象中shopPrice字段为NULL！").append("\r\n");
        }
        else {
            if(map.get("shopPrice") instanceof BigDecimal) {
                this.shopPrice = (BigDecimal)map.get("shopPrice");
            }
            else {
                logResult.append("传入的map对象中shopPrice字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("shopPrice").getClass()).append("\r\n");
            }
        }

        //处理giftboxItems字段（List）...
        judgeAndPutArrayList = null;
        // For the list keys the map must hold an ArrayList. A LinkedList or an array is logged as
        // unexpected, and the field keeps its old value.
        if(map.get("giftboxItems") == null) {
            logResult.append("传入的map对象中giftboxItems字段为NULL！").append("\r\n");
        }
        else {
            if(map.get("giftboxItems") instanceof ArrayList) {
                // The cast does not check element types. Each element is later read as a HashMap,
                // so an element of any other class throws ClassCastException out of fromMap
                // instead of being logged.
                judgeAndPutArrayList = (ArrayList<HashMap<String, Object>>)map.get("giftboxItems");
            }
            else {
                logResult.append("传入的map对象中giftboxItems字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("giftboxItems").getClass()).append("\r\n");
            }
        }
        // The field is replaced by a new list only when an ArrayList was found. An empty ArrayList
        // gives an empty list, not null.
        if(judgeAndPutArrayList != null) {
            this.giftboxItems = new ArrayList<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftboxItemsElementO>();
            for(int i = 0; i < judgeAndPutArrayList.size(); i++) {
                HashMap<String, Object> element = judgeAndPutArrayList.get(i);
                cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftboxItemsElementO giftboxItemsElementO = new cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftboxItemsElementO();
                // The element's own log text is not collected, so problems inside nested entries
                // do not appear in the result of this method.
                giftboxItemsElementO.fromMap(element);
                this.giftboxItems.add(giftboxItemsElementO);
            }
        }

        if(map.get("minBuyNum") == null) {
            logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
        }
        else {
            if(map.get("minBuyNum") instanceof BigDecimal) {
                this.minBuyNum = (BigDecimal)map.get("minBuyNum");
            }
            else {
                logResult.append("传入的map对象中minBuyNum字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("minBuyNum").getClass()).append("\r\n");
            }
        }
        if(map.get("maxBuyNum") == null) {
            logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
        }
        else {
            if(map.get("maxBuyNum") instanceof BigDecimal) {
                this.maxBuyNum = (BigDecimal)map.get("maxBuyNum");
            }
            else {
                logResult.append("传入的map对象中maxBuyNum字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("maxBuyNum").getClass()).append("\r\n");
            }
        }

        //处理stairprice字段（List）...
        judgeAndPutArrayList = null;
        if(map.get("stairprice") == null) {
            logResult.append("传入的map对象中stairprice字段为NULL！").append("\r\n");
        }
        else {
            if(map.get("stairprice") instanceof ArrayList) {
                judgeAndPutArrayList = (ArrayList<HashMap<String, Object>>)map.get("stairprice");
            }
            else {
                logResult.append("传入的map对象中stairprice字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("stairprice").getClass()).append("\r\n");
            }
        }
        // Works the same way as the giftboxItems rebuild. The old stairprice list is discarded,
        // and each map entry becomes a new element.
        if(judgeAndPutArrayList != null) {
            this.stairprice = new ArrayList<cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarStairpriceElementO>();
            for(int i = 0; i < judgeAndPutArrayList.size(); i++) {
                HashMap<String, Object> element = judgeAndPutArrayList.get(i);
                cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarStairpriceElementO stairpriceElementO = new cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarStairpriceElementO();
                // As with giftboxItems, the log text returned by the nested fromMap is dropped
                // here.
                stairpriceElementO.fromMap(element);
                this.stairprice.add(stairpriceElementO);
            }
        }

        // Callers can treat an empty string as success. For example, a map that is correct except
        // for a missing skuID returns one line naming skuID.
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        //直接利用toJson方法，返回输出的json字符串！
        String json = this.toJson();

        JSONObject jsonObject = null;
        try {
            // The text from toJson is parsed back rather than built key by key. This method
            // therefore shares toJson's side effect of rewriting string fields that contain
            // quotes.
            jsonObject = new JSONObject(json);
        }
        catch(Exception e) {
            // If the generated text cannot be parsed, the parser's message is wrapped in a
            // JSONException.
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        // Every field is written, with null fields as JSON null, and each one is preceded by a
        // comma. Because the leading comma is stripped at the end, each field block can append in
        // the same way whether or not it comes first.
        StringBuilder json = new StringBuilder("{");

        //首先处理subStationID字段...
        if(this.subStationID != null) {
            // Longs are written bare. For example, subStationID 12 leaves the builder reading
            // {,"subStationID":12 at this point.
            json.append(",").append("\"" + "subStationID" + "\":").append(this.subStationID.toString());
        }
        else {
            json.append(",").append("\"subStationID" + "\":").append("null");
        }

        //第二处理goodsID字段...
        if(this.goodsID != null) {
            json.append(",").append("\"" + "goodsID" + "\":").append(this.goodsID.toString());
        }
        else {
            json.append(",").append("\"goodsID" + "\":").append("null");
        }

        //第三处理goodsUnit字段...
        if(this.goodsUnit != null) {
            // Strings are not escaped. Every double quote is replaced by a space, and the cleaned
            // text is written back to the field, so calling toJson changes this object.
            boolean hasQuote = false;
            // String.replace swaps all quotes in one call, so the loop body runs at most once. The
            // flag records that it did.
            while(this.goodsUnit.indexOf("\"") >= 0) {
                this.goodsUnit = this.goodsUnit.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming happens only when a quote was replaced. A value of "kg" with its quote
            // characters becomes kg, while a value with spaces around kg and no quotes keeps its
            // spaces.
            if(hasQuote == true) {
                this.goodsUnit = this.goodsUnit.trim();
            }
            // The cleaned value is wrapped in quotes. With goodsUnit box, this appends
            // ,"goodsUnit":"box".
            json.append(",").append("\"" + "goodsUnit" + "\":").append("\"" + this.goodsUnit + "\"");
        }
        else {
            json.append(",").append("\"goodsUnit" + "\":").append("null");
        }

        //第四处理skuID字段...
        if(this.skuID != null) {
            json.append(",").append("\"" + "skuID" + "\":").append(this.skuID.toString());
        }
        else {
            json.append(",").append("\"skuID" + "\":").append("null");
        }

        //第五处理promoteType字段...
        if(this.promoteType != null) {
            boolean hasQuote = false;
            while(this.promoteType.indexOf("\"") >= 0) {
                this.promoteType = this.promoteType.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.promoteType = this.promoteType.trim();
            }
            json.append(",").append("\"" + "promoteType" + "\":").append("\"" + this.promoteType + "\"");
        }
        else {
            json.append(",").append("\"promoteType" + "\":").append("null");
        }

        //第六处理cartMethod字段...
        if(this.cartMethod != null) {
            boolean hasQuote = false;
            while(this.cartMethod.indexOf("\"") >= 0) {
                this.cartMethod = this.cartMethod.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.cartMethod = this.cartMethod.trim();
            }
            json.append(",").append("\"" + "cartMethod" + "\":").append("\"" + this.cartMethod + "\"");
        }
        else {
            json.append(",").append("\"cartMethod" + "\":").append("null");
        }

        //第七处理count字段...
        if(this.count != null) {
            // BigDecimal.toString may use exponent form. A count of 1.0E7 from fromJsonObject is
            // written as 1.0E+7, which is still a valid JSON number.
            json.append(",").append("\"" + "count" + "\":").append(this.count.toString());
        }
        else {
            json.append(",").append("\"count" + "\":").append("null");
        }

        //第八处理canResrve字段...
        if(this.canResrve != null) {
            boolean hasQuote = false;
            while(this.canResrve.indexOf("\"") >= 0) {
                this.canResrve = this.canResrve.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.canResrve = this.canResrve.trim();
            }
            json.append(",").append("\"" + "canResrve" + "\":").append("\"" + this.canResrve + "\"");
        }
        else {
            json.append(",").append("\"canResrve" + "\":").append("null");
        }

        //第九处理canSendDay字段...
        if(this.canSendDay != null) {
            boolean hasQuote = false;
            while(this.canSendDay.indexOf("\"") >= 0) {
                this.canSendDay = this.canSendDay.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.canSendDay = this.canSendDay.trim();
            }
            json.append(",").append("\"" + "canSendDay" + "\":").append("\"" + this.canSendDay + "\"");
        }
        else {
            json.append(",").append("\"canSendDay" + "\":").append("null");
        }

        //第十处理picPath字段...
        if(this.picPath != null) {
            boolean hasQuote = false;
            while(this.picPath.indexOf("\"") >= 0) {
                this.picPath = this.picPath.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.picPath = this.picPath.trim();
            }
            json.append(",").append("\"" + "picPath" + "\":").append("\"" + this.picPath + "\"");
        }
        else {
            json.append(",").append("\"picPath" + "\":").append("null");
        }

        //第11处理goodsTitle字段...
        if(this.goodsTitle != null) {
            boolean hasQuote = false;
            while(this.goodsTitle.indexOf("\"") >= 0) {
                this.goodsTitle = this.goodsTitle.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.goodsTitle = this.goodsTitle.trim();
            }
            json.append(",").append("\"" + "goodsTitle" + "\":").append("\"" + this.goodsTitle + "\"");
        }
        else {
            json.append(",").append("\"goodsTitle" + "\":").append("null");
        }

        //第12处理isInPromotion字段...
        if(this.isInPromotion != null) {
            boolean hasQuote = false;
            while(this.isInPromotion.indexOf("\"") >= 0) {
                this.isInPromotion = this.isInPromotion.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.isInPromotion = this.isInPromotion.trim();
            }
            json.append(",").append("\"" + "isInPromotion" + "\":").append("\"" + this.isInPromotion + "\"");
        }
        else {
            json.append(",").append("\"isInPromotion" + "\":").append("null");
        }

        //第13处理curPriceSales字段...
        if(this.curPriceSales != null) {
            json.append(",").append("\"" + "curPriceSales" + "\":").append(this.curPriceSales.toString());
        }
        else {
            json.append(",").append("\"curPriceSales" + "\":").append("null");
        }

        //第14处理priceName字段...
        if(this.priceName != null) {
            boolean hasQuote = false;
            while(this.priceName.indexOf("\"") >= 0) {
                this.priceName = this.priceName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.priceName = this.priceName.trim();
            }
            json.append(",").append("\"" + "priceName" + "\":").append("\"" + this.priceName + "\"");
        }
        else {
            json.append(",").append("\"priceName" + "\":").append("null");
        }

        //第15处理shopPrice字段...
        if(this.shopPrice != null) {
            // Prices are written with their BigDecimal scale, so 19.90 set through fromMap keeps
            // both decimals as "shopPrice":19.90.
            json.append(",").append("\"" + "shopPrice" + "\":").append(this.shopPrice.toString());
        }
        else {
            json.append(",").append("\"shopPrice" + "\":").append("null");
        }

        //第16处理isGiftBox字段...
        if(this.isGiftBox != null) {
            boolean hasQuote = false;
            while(this.isGiftBox.indexOf("\"") >= 0) {
                this.isGiftBox = this.isGiftBox.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.isGiftBox = this.isGiftBox.trim();
            }
            json.append(",").append("\"" + "isGiftBox" + "\":").append("\"" + this.isGiftBox + "\"");
        }
        else {
            json.append(",").append("\"isGiftBox" + "\":").append("null");
        }

        //第17处理goodsStatus字段...
        if(this.goodsStatus != null) {
            boolean hasQuote = false;
            while(this.goodsStatus.indexOf("\"") >= 0) {
                this.goodsStatus = this.goodsStatus.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.goodsStatus = this.goodsStatus.trim();
            }
            json.append(",").append("\"" + "goodsStatus" + "\":").append("\"" + this.goodsStatus + "\"");
        }
        else {
            json.append(",").append("\"goodsStatus" + "\":").append("null");
        }

        //第18处理giftboxItems字段...
        if(this.giftboxItems != null) {
            // Lists are written as arrays of each element's own toJson text. An empty list gives
            // [] and a null list gives null.
            json.append(",").append("\"" + "giftboxItems" + "\":").append("[");
            for(int i = 0; i < this.giftboxItems.size(); i++) {
                // An element's toJson may throw a JSONException. It leaves this method, and the
                // text built so far is discarded.
                String element = this.giftboxItems.get(i).toJson();
                // The first element gets no comma in front, so two elements produce [a,b] rather
                // than [,a,b].
                if(i == 0) {
                    json.append(element);
                }
                else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }
        else {
            json.append(",").append("\"giftboxItems"+ "\":").append("null");
        }

        //第19处理webUrl字段...
        if(this.webUrl != null) {
            boolean hasQuote = false;
            while(this.webUrl.indexOf("\"") >= 0) {
                this.webUrl = this.webUrl.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.webUrl = this.webUrl.trim();
            }
            json.append(",").append("\"" + "webUrl" + "\":").append("\"" + this.webUrl + "\"");
        }
        else {
            json.append(",").append("\"webUrl" + "\":").append("null");
        }

        //第20处理minBuyNum字段...
        if(this.minBuyNum != null) {
            // minBuyNum and maxBuyNum are written as bare numbers in the same way, with no check
            // of one against the other.
            json.append(",").append("\"" + "minBuyNum" + "\":").append(this.minBuyNum.toString());
        }
        else {
            json.append(",").append("\"minBuyNum" + "\":").append("null");
        }

        //第21处理maxBuyNum字段...
        if(this.maxBuyNum != null) {
            json.append(",").append("\"" + "maxBuyNum" + "\":").append(this.maxBuyNum.toString());
        }
        else {
            json.append(",").append("\"maxBuyNum" + "\":").append("null");
        }

        //第22处理marketingName字段...
        if(this.marketingName != null) {
            boolean hasQuote = false;
            while(this.marketingName.indexOf("\"") >= 0) {
                this.marketingName = this.marketingName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote == true) {
                this.marketingName = this.marketingName.trim();
            }
            json.append(",").append("\"" + "marketingName" + "\":").append("\"" + this.marketingName + "\"");
        }
        else {
            json.append(",").append("\"marketingName" + "\":").append("null");
        }

        //第23处理stairprice字段...
        if(this.stairprice != null) {
            // stairprice is the last key, so the closing brace comes right after its array or its
            // null.
            json.append(",").append("\"" + "stairprice" + "\":").append("[");
            for(int i = 0; i < this.stairprice.size(); i++) {
                String element = this.stairprice.get(i).toJson();
                if(i == 0) {
                    json.append(element);
                }
                else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }
        else {
            json.append(",").append("\"stairprice"+ "\":").append("null");
        }

        json.append("}");
        String result = json.toString();
        // subStationID is always written first with a leading comma, so the text always starts
        // with {, and this step strips that comma. For example, {,"subStationID":1,... becomes
        // {"subStationID":1,...
        if(result.startsWith("{,") == true) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // Builds a fresh HashMap holding all 23 keys, null values included, so containsKey is true
        // for every field. localData is not added.
        Map<String, Object> map = new HashMap<String, Object>();
        // One variable is reused for both nested lists. Each branch assigns a new ArrayList before
        // use, so the two map values are separate lists.
        List<Map<String, Object>> list = null;

        //首先处理subStationID字段...
        map.put("subStationID", this.subStationID);
        //第二处理goodsID字段...
        map.put("goodsID", this.goodsID);
        //第三处理goodsUnit字段...
        map.put("goodsUnit", this.goodsUnit);
        //第四处理skuID字段...
        map.put("skuID", this.skuID);
        //第五处理promoteType字段...
        map.put("promoteType", this.promoteType);
        //第六处理cartMethod字段...
        map.put("cartMethod", this.cartMethod);
        //第七处理count字段...
        map.put("count", this.count);
        //第八处理canResrve字段...
        map.put("canResrve", this.canResrve);
        //第九处理canSendDay字段...
        map.put("canSendDay", this.canSendDay);
        //第十处理picPath字段...
        map.put("picPath", this.picPath);
        //第11处理goodsTitle字段...
        map.put("goodsTitle", this.goodsTitle);
        //第12处理isInPromotion字段...
        map.put("isInPromotion", this.isInPromotion);
        //第13处理curPriceSales字段...
        map.put("curPriceSales", this.curPriceSales);
        //第14处理priceName字段...
        map.put("priceName", this.priceName);
        //第15处理shopPrice字段...
        map.put("shopPrice", this.shopPrice);
        //第16处理isGiftBox字段...
        map.put("isGiftBox", this.isGiftBox);
        //第17处理goodsStatus字段...
        map.put("goodsStatus", this.goodsStatus);

        //第18处理giftboxItems字段（List）...
        if(this.giftboxItems != null) {
            list = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.giftboxItems.size(); i++) {
                // Each element contributes its own toMap result, so the value stored under
                // giftboxItems is a list of maps, not of element objects.
                Map<String, Object> element = this.giftboxItems.get(i).toMap();
                list.add(element);
            }
            map.put("giftboxItems", list);
        }
        else {
            // The key is stored with a null value rather than left out.
            map.put("giftboxItems", null);
        }

        //第19处理webUrl字段...
        map.put("webUrl", this.webUrl);
        //第20处理minBuyNum字段...
        map.put("minBuyNum", this.minBuyNum);
        //第21处理maxBuyNum字段...
        map.put("maxBuyNum", this.maxBuyNum);
        //第22处理marketingName字段...
        map.put("marketingName", this.marketingName);

        //第23处理stairprice字段（List）...
        if(this.stairprice != null) {
            // stairprice is converted the same way, into its own new list of element maps.
            list = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.stairprice.size(); i++) {
                Map<String, Object> element = this.stairprice.get(i).toMap();
                list.add(element);
            }
            map.put("stairprice", list);
        }
        else {
            map.put("stairprice", null);
        }

        // fromMap reads only ten of these keys, so the string fields placed in this map do not
        // come back through fromMap.
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key/value request parameters are always refused, so this type can be filled only from
        // JSON or from a map.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new instance with every field at its initial value. No field of this object is
        // copied, and localData starts as a new empty map.
        return new ShoppingGoodsShoppingCarLockGoodsElementO();
    }

    /**
     * Turns text such as a=1&b=2&a=3, with delim &, into a map in which a single value is a String
     * and a repeated key collects its values in an ArrayList: {a=[1, 3], b=2}. A null text or a
     * null delimiter returns null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        if (requestParam == null || delim == null) {
            return null;
        } else {
            // Working copy in which the delimiter is rewritten to ^, so StringTokenizer can split
            // on a single character. A literal ^ inside a value therefore also acts as a
            // separator.
            String requestParamTemp = requestParam;
            while (requestParamTemp.indexOf(delim) >= 0) {
                //先把分隔符统一转换成^，方面解析...
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            //先把根据^分隔解析成数组对，如a=b，解析成：["a","b"]
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            // Index into tokens. It stays within countTokens because both tokenizers run over the
            // same text with the same separator.
            int i = 0;
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            // StringTokenizer skips empty tokens, so a&&b yields two pairs, not three.
            while (st.hasMoreElements()) {
                String pair = st.nextToken();
                String[] tokens0 = new String[2];

                // Splits one pair on =. A pair with no = leaves the value slot null. For a=b=c,
                // only a and b are kept, because later pieces are counted but not stored. The text
                // =x gives key x with a null value.
                int j = 0;
                StringTokenizer st0 = new StringTokenizer(pair, "=");
                while (st0.hasMoreElements()) {
                    // Pieces beyond the second are dropped here instead of being written past the
                    // two-slot array.
                    if (j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }

            //然后再根据^分隔解析数组对，最后构成MAP对象！
            Map<String, Object> reqMap = new HashMap<String, Object>();
            // Pairs are processed in input order, so for a repeated key the list keeps the values
            // in the order they appeared.
            for(int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];

                // A key seen before with a null value is treated as new. For a&a=5, the map ends
                // with a=5, not a list.
                if(reqMap.containsKey(tokens0[0]) && (reqMap.get(tokens0[0]) != null)) {
                    Object value = reqMap.get(tokens0[0]);
                    // The existing ArrayList is added to in place, and the put stores the same
                    // list again.
                    if(value instanceof ArrayList < ? > ) {
                        ArrayList < String > arrayListValue = (ArrayList < String > ) value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                    else if(value instanceof String) {
                        // On the second occurrence, the existing String moves into a new list
                        // followed by the new value. For example, a=1 then a=3 gives [1, 3].
                        ArrayList < String > arrayListValue = new ArrayList < String > ();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                }
                else {
                    //如果是第一次则直接放...
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }

            // Each value in the returned map is a String, an ArrayList of Strings, or null for a
            // pair without =.
            return reqMap;
        }
    }

    /**
     * Returns the live map, not a copy. It starts as an empty HashMap, no converter writes to it,
     * and it appears only in toString.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Null is accepted and stored, after which toString prints localData=null.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
