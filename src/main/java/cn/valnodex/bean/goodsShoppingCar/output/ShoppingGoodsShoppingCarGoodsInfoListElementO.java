/*
 * Holds one shopping-cart goods entry and converts it between JSON text, org.json objects and
 * plain maps in both directions. fromJson checks the raw text and passes the parsed object to
 * fromJsonObject, which requires five keys (subStationID, goodsID, mnMaster, picPath, isStair) and
 * reads every other key only when it is present. toJson writes all 28 data fields in a fixed
 * order, and toJsonObject re-parses that text. fromMap and toMap do the same job for maps, but
 * fromMap returns its problems as text instead of throwing. The two nested lists are converted one
 * element at a time through the element classes' own methods, while localData is used only by
 * toString, clone and its accessors.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 购物车商品信息
 * <p/>
 */
public class ShoppingGoodsShoppingCarGoodsInfoListElementO implements BaseInputData, BaseOutputData,
        Serializable {
    // Fields

    private static final long serialVersionUID = 1L;
    /**
     * Required by fromJsonObject, where a missing key or a JSON null throws. toJson writes it as
     * bare digits, or as null when it is unset, so the JSON of a freshly built object cannot be
     * read back until this field and the other required ones are set.
     */
    private Long subStationID = null;                                    //分站ID, 属性非空, 数据类型: long
    /**
     * Read and written the same way as subStationID. fromMap accepts only a java.lang.Long, so an
     * Integer or a String holding digits is logged as a type mismatch and the field keeps its
     * previous value.
     */
    private Long goodsID = null;                                         //商品ID, 属性非空, 数据类型: long
    /**
     * Required text. fromJsonObject compares the value's printed text with the text of
     * JSONObject.NULL, which is null, so a JSON string containing the four letters null is
     * rejected exactly like a JSON null.
     */
    private String mnMaster = null;                                      //商品主码, 属性非空, 数据类型: String
    private Long skuID = null;                                           //规格ID, 属性可空, 数据类型: long
    /**
     * Optional, like every field not listed as required. When the key is absent or holds JSON
     * null, fromJsonObject leaves the value the object already had, so parsing a second document
     * into the same instance can carry an old promotion type over.
     */
    private String promoteType = null;                                   //促销类型, 属性可空, 数据类型: String  01 团购 02 抢购 03 优惠活动 04积分换购
    private Long promoteID = null;                                       //促销ID，团购ID, 属性可空, 数据类型: long
    private String cartMethod = null;                                    //购买方式10 普通直接购买  11 加入购物车
    private String goodsUnit = null;                                     //计量单位, 属性可空, 数据类型: String
    /**
     * Parsed from a JSON double through its shortest decimal text, so 0.1 is stored as 0.1.
     */
    private BigDecimal count = null;                                     //购物车中商品数量, 属性可空, 数据类型: float
    private String canResrve = null;                                     //是否允许预定, 属性可空, 数据类型: String
    private String canSendDay = null;                                    //配送时间是否可分批, 属性可空, 数据类型: String
    /**
     * Required, but checked only after the optional skuID-to-canSendDay block, so by the time a
     * missing picPath throws, those earlier fields have already been overwritten from the same
     * input.
     */
    private String picPath = null;                                       //购物车商品图, 属性非空, 数据类型: String
    private String goodsTitle = null;                                    //商品标题修饰词, 属性可空, 数据类型: String
    private String isInPromotion = null;                                 //商品是否有促销优惠, 属性可空, 数据类型: String is-in-promotion是否参与促销活动 1 参加0不参加
    /**
     * Read through a double. A JSON integer 3 therefore becomes BigDecimal.valueOf(3.0), whose
     * text is 3.0, and toJson later writes 3.0 rather than 3. The same applies to every BigDecimal
     * field in the JSON path.
     */
    private BigDecimal curPriceSales = null;                             //当前价格（根据购买时间、购买数量折扣后得来的价格）, 属性可空, 数据类型: float
    private String priceName = null;                                     //备注说明 属性可空 数据类型 String
    private BigDecimal shopPrice = null;                                 //1 如果是参加积分换购的商品，显示所需积分 2 本店售价, 属性可空, 数据类型: float
    private String isGiftBox = null;                                     //是否为礼盒商品, 属性可空, 数据类型: String
    private String goodsStatus = null;                                   //商品状态，为00时,表示上架, 属性可空, 数据类型: String
    private String checked = null;                                       //选中, 属性可空, 数据类型: String
    private BigDecimal goodsWeight = null;                               //erp返回商品产品重量
    /**
     * null and an empty list are kept apart. toJson writes null or [], and toMap puts null or an
     * empty list. Because the getter replaces null with an empty list, simply calling
     * getGiftboxItems changes what the object serializes to.
     */
    private List<ShoppingGoodsShoppingCarGiftboxItemsElementO> giftboxItems = null;  //礼盒内容, 属性可空, 数据类型: List<json数组对象>
    private String webUrl = null;                                        //商品访问URL, 属性可空, 数据类型: String
    private BigDecimal minBuyNum = null;                                 //该商品最低购买数量, 属性可空, 数据类型: float
    private BigDecimal maxBuyNum = null;                                 //该商品最高购买数量, 属性可空, 数据类型: float
    private String marketingName = null;                                 //营销名称，如：赠送，满赠，限时抢购等, 属性可空, 数据类型: String
    /**
     * The last required key in reading order, so a missing isStair throws only after giftboxItems,
     * webUrl, the buy limits and marketingName have already been taken from the input.
     */
    private String isStair = null;                                       //商品是否参与阶梯价标识，属性非空, 数据类型: String
    /**
     * Follows the same null-versus-empty rules as giftboxItems. It is the last field that
     * fromJsonObject reads and the last one toJson writes.
     */
    private List<ShoppingGoodsShoppingCarStairpriceElementO> stairprice = null;//商品阶梯价格，可空, 数据类型: List
    /**
     * 本地使用的动态属性对象
     */
    private Map<String, Object> localData = new HashMap<String, Object>();


    /**
     * Scalar getters return the stored reference unchanged. Only the two list getters create
     * anything, and they do so only when their field is null.
     */
    public Long getSubStationID() {
        return subStationID;
    }

    /**
     * Setters assign without any check, so a required field can be set to null. toJson then writes
     * null for it, and fromJsonObject would reject that output.
     */
    public void setSubStationID(Long subStationID) {
        this.subStationID = subStationID;
    }

    public Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public String getMnMaster() {
        return mnMaster;
    }

    public void setMnMaster(String mnMaster) {
        this.mnMaster = mnMaster;
    }

    public Long getSkuID() {
        return skuID;
    }

    public void setSkuID(Long skuID) {
        this.skuID = skuID;
    }

    public String getPromoteType() {
        return promoteType;
    }

    public void setPromoteType(String promoteType) {
        this.promoteType = promoteType;
    }

    public Long getPromoteID() {
        return promoteID;
    }

    public void setPromoteID(Long promoteID) {
        this.promoteID = promoteID;
    }

    public String getCartMethod() {
        return cartMethod;
    }

    public void setCartMethod(String cartMethod) {
        this.cartMethod = cartMethod;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public BigDecimal getCount() {
        return count;
    }

    /**
     * The reference is stored as given, with no check on range, sign or scale. fromMap likewise
     * stores the caller's own BigDecimal object.
     */
    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public String getCanResrve() {
        return canResrve;
    }

    public void setCanResrve(String canResrve) {
        this.canResrve = canResrve;
    }

    public String getCanSendDay() {
        return canSendDay;
    }

    public void setCanSendDay(String canSendDay) {
        this.canSendDay = canSendDay;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getIsInPromotion() {
        return isInPromotion;
    }

    public void setIsInPromotion(String isInPromotion) {
        this.isInPromotion = isInPromotion;
    }

    public BigDecimal getCurPriceSales() {
        return curPriceSales;
    }

    public void setCurPriceSales(BigDecimal curPriceSales) {
        this.curPriceSales = curPriceSales;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public BigDecimal getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(BigDecimal shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getIsGiftBox() {
        return isGiftBox;
    }

    public void setIsGiftBox(String isGiftBox) {
        this.isGiftBox = isGiftBox;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public BigDecimal getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(BigDecimal goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * On first use with a null field, creates and stores an empty ArrayList so that callers can
     * add items directly. From then on, toJson emits [] instead of null for this key.
     */
    public List<ShoppingGoodsShoppingCarGiftboxItemsElementO> getGiftboxItems() {
        if (this.giftboxItems == null) {
            this.giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
        }
        return giftboxItems;
    }

    /**
     * Stores the caller's list object itself, so later changes made through that list appear here.
     * Passing null restores the state that toJson writes as null and that the getter lazily
     * refills.
     */
    public void setGiftboxItems(List<ShoppingGoodsShoppingCarGiftboxItemsElementO> giftboxItems) {
        this.giftboxItems = giftboxItems;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public BigDecimal getMinBuyNum() {
        return minBuyNum;
    }

    public void setMinBuyNum(BigDecimal minBuyNum) {
        this.minBuyNum = minBuyNum;
    }

    public BigDecimal getMaxBuyNum() {
        return maxBuyNum;
    }

    public void setMaxBuyNum(BigDecimal maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public String getIsStair() {
        return isStair;
    }

    public void setIsStair(String isStair) {
        this.isStair = isStair;
    }

    /**
     * Lazily creates an empty list in the same way as getGiftboxItems. After this call, toMap puts
     * an empty list under stairprice instead of null.
     */
    public List<ShoppingGoodsShoppingCarStairpriceElementO> getStairprice() {
        if (stairprice == null) {
            stairprice = new ArrayList<ShoppingGoodsShoppingCarStairpriceElementO>();
        }
        return stairprice;
    }

    public void setStairprice(List<ShoppingGoodsShoppingCarStairpriceElementO> stairprice) {
        this.stairprice = stairprice;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order and then localData, with null for unset values.
        // The nested lists print through ArrayList.toString, which uses each element's own
        // toString.
        StringBuilder rbuf = new StringBuilder("ShoppingGoodsShoppingCarGoodsInfoListElementO{");
        rbuf.append("subStationID=").append(subStationID).append(", ");
        rbuf.append("goodsID=").append(goodsID).append(", ");
        rbuf.append("mnMaster=").append(mnMaster).append(", ");
        rbuf.append("skuID=").append(skuID).append(", ");
        rbuf.append("promoteType=").append(promoteType).append(", ");
        rbuf.append("promoteID=").append(promoteID).append(", ");
        rbuf.append("cartMethod=").append(cartMethod).append(", ");
        rbuf.append("goodsUnit=").append(goodsUnit).append(", ");
        rbuf.append("count=").append(count).append(", ");
        rbuf.append("canResrve=").append(canResrve).append(", ");
        rbuf.append("canSendDay=").append(canSendDay).append(", ");
        rbuf.append("picPath=").append(picPath).append(", ");
        rbuf.append("goodsTitle=").append(goodsTitle).append(", ");
        rbuf.append("isInPromotion=").append(isInPromotion).append(", ");
        rbuf.append("curPriceSales=").append(curPriceSales).append(", ");
        rbuf.append("priceName=").append(priceName).append(", ");
        rbuf.append("shopPrice=").append(shopPrice).append(", ");
        rbuf.append("isGiftBox=").append(isGiftBox).append(", ");
        rbuf.append("goodsStatus=").append(goodsStatus).append(", ");
        rbuf.append("checked=").append(checked).append(", ");
        rbuf.append("goodsWeight=").append(goodsWeight).append(", ");
        rbuf.append("giftboxItems=").append(giftboxItems).append(", ");
        rbuf.append("webUrl=").append(webUrl).append(", ");
        rbuf.append("minBuyNum=").append(minBuyNum).append(", ");
        rbuf.append("maxBuyNum=").append(maxBuyNum).append(", ");
        rbuf.append("marketingName=").append(marketingName).append(", ");
        rbuf.append("isStair=").append(isStair).append(", ");
        rbuf.append("stairprice=").append(stairprice).append(", ");
        rbuf.append("localData=").append(localData);
        rbuf.append("}");
        return rbuf.toString();
    }

    /**
     * Rejects null and zero-length text with separate messages before parsing. Text made only of
     * whitespace passes both checks and fails inside the JSONObject constructor instead.
     */
    @Override
    public void fromJson(String json) throws JSONException {
        if (json == null)
            throw new JSONException("传入的JSON字符串为NULL！");
        if (json.length() == 0)
            throw new JSONException("传入的JSON字符串为空字符串！");
        JSONObject jsonObject = null;
        try {
            // Catches every exception, runtime ones included, and rethrows it as a JSONException
            // with the parser's message appended, so callers only need to handle one exception
            // type.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        // No field is assigned until this call. Every key rule lives in fromJsonObject, so direct
        // callers of that method get the same checks.
        fromJsonObject(jsonObject);
    }


    /**
     * Reads keys in declaration order and assigns each field as soon as it passes. If a check
     * fails, the method stops with earlier fields already overwritten and later ones untouched;
     * nothing is rolled back. Required keys throw when they are missing or null. Optional keys are
     * read only when present, and neither an absent key nor a JSON null clears an optional scalar
     * already held.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null)
            throw new JSONException("传入的JSONObject对象为NULL！");

        //
        // 检查并提取JSON对象中分站ID字段
        //
        if (!jsonObject.has("subStationID"))
            throw new JSONException("传入的JSON中没有subStationID字段！");

        // The empty-value JSONException thrown inside this try is caught by the catch below. As a
        // result, a JSON null reaches the caller with the long-type message rather than the
        // empty-field one, and every required field behaves the same way.
        try {
            Object subStationIDObject = jsonObject.get("subStationID");
            if (subStationIDObject == null || org.json.JSONObject.NULL.toString().equals(subStationIDObject.toString()))
                throw new JSONException("传入的JSON中subStationID字段为空！");
            else {
                // If getLong fails, for example on a non-numeric string, its exception is replaced
                // by this field's type message and the library's own detail is lost.
                this.subStationID = jsonObject.getLong("subStationID");
            }
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中subStationID字段类型错误：需要long类型！");
        }

        if (this.subStationID == null || org.json.JSONObject.NULL.toString().equals(this.subStationID.toString()))
            throw new JSONException("传入的JSON中subStationID字段为空！");
        //
        // 检查并提取JSON对象中商品ID字段
        //
        if (!jsonObject.has("goodsID"))
            throw new JSONException("传入的JSON中没有goodsID字段！");

        try {
            Object goodsIDObject = jsonObject.get("goodsID");
            if (goodsIDObject == null || org.json.JSONObject.NULL.toString().equals(goodsIDObject.toString()))
                throw new JSONException("传入的JSON中goodsID字段为空！");
            else {
                this.goodsID = jsonObject.getLong("goodsID");
            }
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }

        if (this.goodsID == null || org.json.JSONObject.NULL.toString().equals(this.goodsID.toString()))
            throw new JSONException("传入的JSON中goodsID字段为空！");
        //
        // 检查并提取JSON对象中商品主码字段
        //
        if (!jsonObject.has("mnMaster"))
            throw new JSONException("传入的JSON中没有mnMaster字段！");

        try {
            Object mnMasterObject = jsonObject.get("mnMaster");
            // The same null-text comparison is applied to a string value, so the JSON strings null
            // and a real JSON null both end in the catch below and produce the String-type
            // message.
            if (mnMasterObject == null || org.json.JSONObject.NULL.toString().equals(mnMasterObject.toString()))
                throw new JSONException("传入的JSON中mnMaster字段为空！");
            else {
                this.mnMaster = jsonObject.getString("mnMaster");
            }
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中mnMaster字段类型错误：需要String类型！");
        }

        if (this.mnMaster == null || org.json.JSONObject.NULL.toString().equals(this.mnMaster.toString()))
            throw new JSONException("传入的JSON中mnMaster字段为空！");
        //
        // 检查并提取JSON对象中规格ID字段
        //
        if (jsonObject.has("skuID")) {
            // This is the pattern used for the optional scalars below. Only a present, non-null
            // value is assigned, while a value of the wrong type still throws with that field's
            // own type message.
            try {
                Object skuIDObject = jsonObject.get("skuID");
                if (skuIDObject != null && !org.json.JSONObject.NULL.toString().equals(skuIDObject.toString())) {
                    this.skuID = jsonObject.getLong("skuID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
            }

            // Resets the field only when it is already null. A skuID stored earlier therefore
            // survives an incoming JSON null instead of being cleared.
            if (this.skuID == null || org.json.JSONObject.NULL.toString().equals(this.skuID.toString()))
                this.skuID = null;
        }
        //
        // 检查并提取JSON对象中促销类型字段
        //
        if (jsonObject.has("promoteType")) {
            try {
                Object promoteTypeObject = jsonObject.get("promoteType");
                // For optional string fields, both JSON null and the string null are skipped,
                // because each prints as null. The field then keeps whatever it held before this
                // parse.
                if (promoteTypeObject != null && !org.json.JSONObject.NULL.toString().equals(promoteTypeObject.toString())) {
                    this.promoteType = jsonObject.getString("promoteType");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中promoteType字段类型错误：需要String类型！");
            }

            if (this.promoteType == null || org.json.JSONObject.NULL.toString().equals(this.promoteType.toString()))
                this.promoteType = null;
        }
        //
        // 检查并提取JSON对象中促销ID，团购ID字段
        //
        if (jsonObject.has("promoteID")) {
            try {
                Object promoteIDObject = jsonObject.get("promoteID");
                if (promoteIDObject != null && !org.json.JSONObject.NULL.toString().equals(promoteIDObject.toString())) {
                    this.promoteID = jsonObject.getLong("promoteID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中promoteID字段类型错误：需要long类型！");
            }

            if (this.promoteID == null || org.json.JSONObject.NULL.toString().equals(this.promoteID.toString()))
                this.promoteID = null;
        }
        //
        // 检查并提取JSON对象中购买方式字段
        //
        if (jsonObject.has("cartMethod")) {
            try {
                Object cartMethodObject = jsonObject.get("cartMethod");
                if (cartMethodObject != null && !org.json.JSONObject.NULL.toString().equals(cartMethodObject.toString())) {
                    this.cartMethod = jsonObject.getString("cartMethod");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中cartMethod字段类型错误：需要String类型！");
            }

            if (this.cartMethod == null || org.json.JSONObject.NULL.toString().equals(this.cartMethod.toString()))
                this.cartMethod = null;
        }
        //
        // 检查并提取JSON对象中计量单位字段
        //
        if (jsonObject.has("goodsUnit")) {
            try {
                Object goodsUnitObject = jsonObject.get("goodsUnit");
                if (goodsUnitObject != null && !org.json.JSONObject.NULL.toString().equals(goodsUnitObject.toString())) {
                    this.goodsUnit = jsonObject.getString("goodsUnit");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
            }

            if (this.goodsUnit == null || org.json.JSONObject.NULL.toString().equals(this.goodsUnit.toString()))
                this.goodsUnit = null;
        }
        //
        // 检查并提取JSON对象中购物车中商品数量字段
        //
        if (jsonObject.has("count")) {
            try {
                // Absent key or JSON null keeps the current count. Any other value has to pass
                // getDouble, so a non-numeric string throws with the float-or-double message.
                Object countObject = jsonObject.get("count");
                if (countObject != null && !org.json.JSONObject.NULL.toString().equals(countObject.toString())) {
                    // Goes through double, so precision beyond a double is lost; the double's
                    // shortest decimal text is kept. For example, 2.675 stays 2.675.
                    this.count = BigDecimal.valueOf(jsonObject.getDouble("count"));
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中count字段类型错误：需要float或double类型！");
            }

            if (this.count == null || org.json.JSONObject.NULL.toString().equals(this.count.toString()))
                this.count = null;
        }
        //
        // 检查并提取JSON对象中是否允许预定字段
        //
        if (jsonObject.has("canResrve")) {
            try {
                Object canResrveObject = jsonObject.get("canResrve");
                if (canResrveObject != null && !org.json.JSONObject.NULL.toString().equals(canResrveObject.toString())) {
                    this.canResrve = jsonObject.getString("canResrve");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中canResrve字段类型错误：需要String类型！");
            }

            if (this.canResrve == null || org.json.JSONObject.NULL.toString().equals(this.canResrve.toString()))
                this.canResrve = null;
        }
        //
        // 检查并提取JSON对象中配送时间是否可分批字段
        //
        if (jsonObject.has("canSendDay")) {
            try {
                Object canSendDayObject = jsonObject.get("canSendDay");
                if (canSendDayObject != null && !org.json.JSONObject.NULL.toString().equals(canSendDayObject.toString())) {
                    this.canSendDay = jsonObject.getString("canSendDay");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中canSendDay字段类型错误：需要String类型！");
            }

            if (this.canSendDay == null || org.json.JSONObject.NULL.toString().equals(this.canSendDay.toString()))
                this.canSendDay = null;
        }
        //
        // 检查并提取JSON对象中购物车商品图字段
        //
        if (!jsonObject.has("picPath"))
            throw new JSONException("传入的JSON中没有picPath字段！");

        // A required check placed after the optional block. A missing or null picPath throws once
        // skuID, promoteType, promoteID, cartMethod, goodsUnit, count, canResrve and canSendDay
        // may already have changed.
        try {
            Object picPathObject = jsonObject.get("picPath");
            if (picPathObject == null || org.json.JSONObject.NULL.toString().equals(picPathObject.toString()))
                throw new JSONException("传入的JSON中picPath字段为空！");
            else {
                this.picPath = jsonObject.getString("picPath");
            }
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
        }

        if (this.picPath == null || org.json.JSONObject.NULL.toString().equals(this.picPath.toString()))
            throw new JSONException("传入的JSON中picPath字段为空！");
        //
        // 检查并提取JSON对象中商品标题修饰词字段
        //
        if (jsonObject.has("goodsTitle")) {
            try {
                Object goodsTitleObject = jsonObject.get("goodsTitle");
                if (goodsTitleObject != null && !org.json.JSONObject.NULL.toString().equals(goodsTitleObject.toString())) {
                    this.goodsTitle = jsonObject.getString("goodsTitle");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
            }

            if (this.goodsTitle == null || org.json.JSONObject.NULL.toString().equals(this.goodsTitle.toString()))
                this.goodsTitle = null;
        }
        //
        // 检查并提取JSON对象中商品是否有促销优惠字段
        //
        if (jsonObject.has("isInPromotion")) {
            try {
                Object isInPromotionObject = jsonObject.get("isInPromotion");
                if (isInPromotionObject != null && !org.json.JSONObject.NULL.toString().equals(isInPromotionObject.toString())) {
                    this.isInPromotion = jsonObject.getString("isInPromotion");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isInPromotion字段类型错误：需要String类型！");
            }

            if (this.isInPromotion == null || org.json.JSONObject.NULL.toString().equals(this.isInPromotion.toString()))
                this.isInPromotion = null;
        }
        //
        // 检查并提取JSON对象中当前价格（根据购买时间、购买数量折扣后得来的价格）字段
        //
        if (jsonObject.has("curPriceSales")) {
            try {
                Object curPriceSalesObject = jsonObject.get("curPriceSales");
                if (curPriceSalesObject != null && !org.json.JSONObject.NULL.toString().equals(curPriceSalesObject.toString())) {
                    // valueOf keeps the digits of Double.toString. For example, 19.9 is stored as
                    // 19.9 rather than the long binary expansion that new BigDecimal(19.9) would
                    // produce.
                    this.curPriceSales = BigDecimal.valueOf(jsonObject.getDouble("curPriceSales"));
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中curPriceSales字段类型错误：需要float或double类型！");
            }

            if (this.curPriceSales == null || org.json.JSONObject.NULL.toString().equals(this.curPriceSales.toString()))
                this.curPriceSales = null;
        }
        //
        // 检查并提取JSON对象中备注说明字段
        //
        if (jsonObject.has("priceName")) {
            try {
                Object priceNameObject = jsonObject.get("priceName");
                if (priceNameObject != null && !org.json.JSONObject.NULL.toString().equals(priceNameObject.toString())) {
                    this.priceName = jsonObject.getString("priceName");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中priceName字段类型错误：需要String类型！");
            }

            if (this.priceName == null || org.json.JSONObject.NULL.toString().equals(this.priceName.toString()))
                this.priceName = null;
        }
        //
        // 检查并提取JSON对象中1 如果是参加积分换购的商品，显示所需积分 2 本店售价字段
        //
        if (jsonObject.has("shopPrice")) {
            try {
                Object shopPriceObject = jsonObject.get("shopPrice");
                if (shopPriceObject != null && !org.json.JSONObject.NULL.toString().equals(shopPriceObject.toString())) {
                    // A large JSON number such as 10000000000 is read as the double 1.0E10.
                    // valueOf turns that into a BigDecimal whose text is 1.0E+10, and toJson later
                    // writes the value in that exponent form.
                    this.shopPrice = BigDecimal.valueOf(jsonObject.getDouble("shopPrice"));
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中shopPrice字段类型错误：需要float或double类型！");
            }

            if (this.shopPrice == null || org.json.JSONObject.NULL.toString().equals(this.shopPrice.toString()))
                this.shopPrice = null;
        }
        //
        // 检查并提取JSON对象中是否为礼盒商品字段
        //
        if (jsonObject.has("isGiftBox")) {
            try {
                Object isGiftBoxObject = jsonObject.get("isGiftBox");
                if (isGiftBoxObject != null && !org.json.JSONObject.NULL.toString().equals(isGiftBoxObject.toString())) {
                    this.isGiftBox = jsonObject.getString("isGiftBox");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
            }

            if (this.isGiftBox == null || org.json.JSONObject.NULL.toString().equals(this.isGiftBox.toString()))
                this.isGiftBox = null;
        }
        //
        // 检查并提取JSON对象中商品状态，为00时,表示上架字段
        //
        if (jsonObject.has("goodsStatus")) {
            try {
                Object goodsStatusObject = jsonObject.get("goodsStatus");
                if (goodsStatusObject != null && !org.json.JSONObject.NULL.toString().equals(goodsStatusObject.toString())) {
                    this.goodsStatus = jsonObject.getString("goodsStatus");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsStatus字段类型错误：需要String类型！");
            }

            if (this.goodsStatus == null || org.json.JSONObject.NULL.toString().equals(this.goodsStatus.toString()))
                this.goodsStatus = null;
        }
        //
        // 检查并提取JSON对象中选中字段
        //
        if (jsonObject.has("checked")) {
            try {
                Object checkedObject = jsonObject.get("checked");
                if (checkedObject != null && !org.json.JSONObject.NULL.toString().equals(checkedObject.toString())) {
                    this.checked = jsonObject.getString("checked");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中checked字段类型错误：需要String类型！");
            }

            if (this.checked == null || org.json.JSONObject.NULL.toString().equals(this.checked.toString()))
                this.checked = null;
        }
        //
        // 检查并提取JSON对象中erp返回商品产品重量字段
        //
        if (jsonObject.has("goodsWeight")) {
            try {
                Object goodsWeightObject = jsonObject.get("goodsWeight");
                if (goodsWeightObject != null && !org.json.JSONObject.NULL.toString().equals(goodsWeightObject.toString())) {
                    this.goodsWeight = BigDecimal.valueOf(jsonObject.getDouble("goodsWeight"));
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
            }

            if (this.goodsWeight == null || org.json.JSONObject.NULL.toString().equals(this.goodsWeight.toString()))
                this.goodsWeight = null;
        }
        //
        // 检查并提取JSON对象中礼盒内容字段
        //
        if (jsonObject.has("giftboxItems")) {
            // Unlike the scalar fields, an incoming JSON null here sets the list to null and
            // discards any list the object already held.
            JSONArray giftboxItemsJsonArray = null;
            try {
                Object giftboxItemsObject = jsonObject.get("giftboxItems");
                if (giftboxItemsObject == null || org.json.JSONObject.NULL.toString().equals(giftboxItemsObject.toString()))
                    giftboxItemsJsonArray = null;
                else {
                    // A value that is not an array, such as an object or a string, makes
                    // getJSONArray throw, and the error is reported with the array-type message.
                    giftboxItemsJsonArray = jsonObject.getJSONArray("giftboxItems");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中giftboxItems字段类型错误：需要JSON数组类型！");
            }

            // At this point the local is either null or a JSONArray, and an array prints as
            // bracketed text, so only a JSON null reaches the branch that clears the field.
            if (giftboxItemsJsonArray == null || org.json.JSONObject.NULL.toString().equals(giftboxItemsJsonArray.toString()))
                giftboxItems = null;
            else {
                // The field is replaced by a fresh list before any element is parsed. If element i
                // fails, the field keeps only the elements before it, and the exception leaves the
                // method without being rewrapped.
                this.giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
                for (int i = 0; i < giftboxItemsJsonArray.length(); i++) {
                    // getJSONObject throws for an element that is not an object, such as a bare
                    // number inside the array. That library exception propagates as it is.
                    JSONObject element = giftboxItemsJsonArray.getJSONObject(i);
                    ShoppingGoodsShoppingCarGiftboxItemsElementO giftboxItemsElementO = new ShoppingGoodsShoppingCarGiftboxItemsElementO();
                    // Each gift-box element parses itself, so the rules for its keys live in the
                    // element class; its failures reach the caller unchanged.
                    giftboxItemsElementO.fromJsonObject(element);
                    this.giftboxItems.add(giftboxItemsElementO);
                }
            }
        }
        //
        // 检查并提取JSON对象中商品访问URL字段
        //
        if (jsonObject.has("webUrl")) {
            try {
                Object webUrlObject = jsonObject.get("webUrl");
                if (webUrlObject != null && !org.json.JSONObject.NULL.toString().equals(webUrlObject.toString())) {
                    this.webUrl = jsonObject.getString("webUrl");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中webUrl字段类型错误：需要String类型！");
            }

            if (this.webUrl == null || org.json.JSONObject.NULL.toString().equals(this.webUrl.toString()))
                this.webUrl = null;
        }
        //
        // 检查并提取JSON对象中该商品最低购买数量字段
        //
        if (jsonObject.has("minBuyNum")) {
            try {
                Object minBuyNumObject = jsonObject.get("minBuyNum");
                if (minBuyNumObject != null && !org.json.JSONObject.NULL.toString().equals(minBuyNumObject.toString())) {
                    this.minBuyNum = BigDecimal.valueOf(jsonObject.getDouble("minBuyNum"));
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要float或double类型！");
            }

            if (this.minBuyNum == null || org.json.JSONObject.NULL.toString().equals(this.minBuyNum.toString()))
                this.minBuyNum = null;
        }
        //
        // 检查并提取JSON对象中该商品最高购买数量字段
        //
        if (jsonObject.has("maxBuyNum")) {
            try {
                Object maxBuyNumObject = jsonObject.get("maxBuyNum");
                if (maxBuyNumObject != null && !org.json.JSONObject.NULL.toString().equals(maxBuyNumObject.toString())) {
                    this.maxBuyNum = BigDecimal.valueOf(jsonObject.getDouble("maxBuyNum"));
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要float或double类型！");
            }

            if (this.maxBuyNum == null || org.json.JSONObject.NULL.toString().equals(this.maxBuyNum.toString()))
                this.maxBuyNum = null;
        }
        //
        // 检查并提取JSON对象中营销名称，如：赠送，满赠，限时抢购等字段
        //
        if (jsonObject.has("marketingName")) {
            try {
                Object marketingNameObject = jsonObject.get("marketingName");
                if (marketingNameObject != null && !org.json.JSONObject.NULL.toString().equals(marketingNameObject.toString())) {
                    this.marketingName = jsonObject.getString("marketingName");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中marketingName字段类型错误：需要String类型！");
            }

            if (this.marketingName == null || org.json.JSONObject.NULL.toString().equals(this.marketingName.toString()))
                this.marketingName = null;
        }
        //
        // 检查并提取JSON对象中商品是否参与阶梯价标识字段
        //
        if (!jsonObject.has("isStair"))
            throw new JSONException("传入的JSON中没有isStair字段！");

        // Required in the same way as mnMaster. A JSON null or the string null here surfaces with
        // the String-type message because of the surrounding catch.
        try {
            Object isStairObject = jsonObject.get("isStair");
            if (isStairObject == null || org.json.JSONObject.NULL.toString().equals(isStairObject.toString()))
                throw new JSONException("传入的JSON中isStair字段为空！");
            else {
                this.isStair = jsonObject.getString("isStair");
            }
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isStair字段类型错误：需要String类型！");
        }

        if (this.isStair == null || org.json.JSONObject.NULL.toString().equals(this.isStair.toString()))
            throw new JSONException("传入的JSON中isStair字段为空！");
        //
        // 检查并提取JSON对象中商品阶梯价格字段
        //
        if (jsonObject.has("stairprice")) {
            // Uses the giftboxItems rules: a null value clears the field, an array is rebuilt
            // element by element, and an empty array yields an empty list.
            JSONArray stairpriceJsonArray = null;
            try {
                Object stairpriceObject = jsonObject.get("stairprice");
                if (stairpriceObject == null || org.json.JSONObject.NULL.toString().equals(stairpriceObject.toString()))
                    stairpriceJsonArray = null;
                else {
                    stairpriceJsonArray = jsonObject.getJSONArray("stairprice");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中stairprice字段类型错误：需要JSON数组类型！");
            }

            if (stairpriceJsonArray == null || org.json.JSONObject.NULL.toString().equals(stairpriceJsonArray.toString()))
                stairprice = null;
            else {
                // Rows keep their array order. Nothing here sorts them or compares them with
                // isStair, count or the buy limits.
                this.stairprice = new ArrayList<ShoppingGoodsShoppingCarStairpriceElementO>();
                for (int i = 0; i < stairpriceJsonArray.length(); i++) {
                    JSONObject element = stairpriceJsonArray.getJSONObject(i);
                    ShoppingGoodsShoppingCarStairpriceElementO stairpriceElementO = new ShoppingGoodsShoppingCarStairpriceElementO();
                    stairpriceElementO.fromJsonObject(element);
                    this.stairprice.add(stairpriceElementO);
                }
            }
        }
    }

    /**
     * Never throws because of bad values. Each key that is absent, null or of the wrong class adds
     * one line ending in CRLF to the returned text and leaves its field unchanged. Unlike
     * fromJsonObject, missing optional keys are logged too, so a map from a real caller usually
     * yields several lines.
     */
    @Override
    public String fromMap(Map<String, Object> map) {

        // Messages are collected in key order. The result is only text for the caller to log or
        // inspect, and no field depends on it.
        StringBuffer logResult = new StringBuffer("");
        // A null map returns this single message and does not touch any field.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        //
        // 检查并提取分站ID字段
        //
        if (map.get("subStationID") == null)
            logResult.append("传入的map对象中subStationID字段为NULL！").append("\r\n");
        else if (!(map.get("subStationID") instanceof Long))
            logResult.append("传入的map对象中subStationID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("subStationID").getClass()).append("\r\n");
        else
            this.subStationID = (Long) map.get("subStationID");
        //
        // 检查并提取商品ID字段
        //
        if (map.get("goodsID") == null)
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        else if (!(map.get("goodsID") instanceof Long))
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
        else
            this.goodsID = (Long) map.get("goodsID");
        //
        // 检查并提取商品主码字段
        //
        if (map.get("mnMaster") == null)
            logResult.append("传入的map对象中mnMaster字段为NULL！").append("\r\n");
        else if (!(map.get("mnMaster") instanceof String))
            logResult.append("传入的map对象中mnMaster字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("mnMaster").getClass()).append("\r\n");
        else
            this.mnMaster = (String) map.get("mnMaster");
        //
        // 检查并提取规格ID字段
        //
        if (map.get("skuID") == null)
            logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
        else if (!(map.get("skuID") instanceof Long))
            logResult.append("传入的map对象中skuID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("skuID").getClass()).append("\r\n");
        else
            this.skuID = (Long) map.get("skuID");
        //
        // 检查并提取促销类型字段
        //
        if (map.get("promoteType") == null)
            logResult.append("传入的map对象中promoteType字段为NULL！").append("\r\n");
        else if (!(map.get("promoteType") instanceof String))
            logResult.append("传入的map对象中promoteType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("promoteType").getClass()).append("\r\n");
        else
            this.promoteType = (String) map.get("promoteType");
        //
        // 检查并提取促销ID，团购ID字段
        //
        if (map.get("promoteID") == null)
            logResult.append("传入的map对象中promoteID字段为NULL！").append("\r\n");
        else if (!(map.get("promoteID") instanceof Long))
            logResult.append("传入的map对象中promoteID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("promoteID").getClass()).append("\r\n");
        else
            this.promoteID = (Long) map.get("promoteID");
        //
        // 检查并提取购买方式字段
        //
        if (map.get("cartMethod") == null)
            logResult.append("传入的map对象中cartMethod字段为NULL！").append("\r\n");
        else if (!(map.get("cartMethod") instanceof String))
            logResult.append("传入的map对象中cartMethod字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("cartMethod").getClass()).append("\r\n");
        else
            this.cartMethod = (String) map.get("cartMethod");
        //
        // 检查并提取计量单位字段
        //
        if (map.get("goodsUnit") == null)
            logResult.append("传入的map对象中goodsUnit字段为NULL！").append("\r\n");
        else if (!(map.get("goodsUnit") instanceof String))
            logResult.append("传入的map对象中goodsUnit字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsUnit").getClass()).append("\r\n");
        else
            this.goodsUnit = (String) map.get("goodsUnit");
        //
        // 检查并提取购物车中商品数量字段
        //
        if (map.get("count") == null)
            logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
        else if (!(map.get("count") instanceof java.math.BigDecimal))
            logResult.append("传入的map对象中count字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("count").getClass()).append("\r\n");
        else
            this.count = (java.math.BigDecimal) map.get("count");
        //
        // 检查并提取是否允许预定字段
        //
        if (map.get("canResrve") == null)
            logResult.append("传入的map对象中canResrve字段为NULL！").append("\r\n");
        else if (!(map.get("canResrve") instanceof String))
            logResult.append("传入的map对象中canResrve字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("canResrve").getClass()).append("\r\n");
        else
            this.canResrve = (String) map.get("canResrve");
        //
        // 检查并提取配送时间是否可分批字段
        //
        if (map.get("canSendDay") == null)
            logResult.append("传入的map对象中canSendDay字段为NULL！").append("\r\n");
        else if (!(map.get("canSendDay") instanceof String))
            logResult.append("传入的map对象中canSendDay字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("canSendDay").getClass()).append("\r\n");
        else
            this.canSendDay = (String) map.get("canSendDay");
        //
        // 检查并提取购物车商品图字段
        //
        if (map.get("picPath") == null)
            logResult.append("传入的map对象中picPath字段为NULL！").append("\r\n");
        else if (!(map.get("picPath") instanceof String))
            logResult.append("传入的map对象中picPath字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("picPath").getClass()).append("\r\n");
        else
            this.picPath = (String) map.get("picPath");
        //
        // 检查并提取商品标题修饰词字段
        //
        if (map.get("goodsTitle") == null)
            logResult.append("传入的map对象中goodsTitle字段为NULL！").append("\r\n");
        else if (!(map.get("goodsTitle") instanceof String))
            logResult.append("传入的map对象中goodsTitle字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsTitle").getClass()).append("\r\n");
        else
            this.goodsTitle = (String) map.get("goodsTitle");
        //
        // 检查并提取商品是否有促销优惠字段
        //
        if (map.get("isInPromotion") == null)
            logResult.append("传入的map对象中isInPromotion字段为NULL！").append("\r\n");
        else if (!(map.get("isInPromotion") instanceof String))
            logResult.append("传入的map对象中isInPromotion字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isInPromotion").getClass()).append("\r\n");
        else
            this.isInPromotion = (String) map.get("isInPromotion");
        //
        // 检查并提取当前价格（根据购买时间、购买数量折扣后得来的价格）字段
        //
        if (map.get("curPriceSales") == null)
            logResult.append("传入的map对象中curPriceSales字段为NULL！").append("\r\n");
        else if (!(map.get("curPriceSales") instanceof java.math.BigDecimal))
            logResult.append("传入的map对象中curPriceSales字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("curPriceSales").getClass()).append("\r\n");
        else
            this.curPriceSales = (java.math.BigDecimal) map.get("curPriceSales");
        //
        // 检查并提取备注说明字段
        //
        if (map.get("priceName") == null)
            logResult.append("传入的map对象中priceName字段为NULL！").append("\r\n");
        else if (!(map.get("priceName") instanceof String))
            logResult.append("传入的map对象中priceName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("priceName").getClass()).append("\r\n");
        else
            this.priceName = (String) map.get("priceName");
        //
        // 检查并提取1 如果是参加积分换购的商品，显示所需积分 2 本店售价字段
        //
        if (map.get("shopPrice") == null)
            logResult.append("传入的map对象中shopPrice字段为NULL！").append("\r\n");
        else if (!(map.get("shopPrice") instanceof java.math.BigDecimal))
            logResult.append("传入的map对象中shopPrice字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("shopPrice").getClass()).append("\r\n");
        else
            this.shopPrice = (java.math.BigDecimal) map.get("shopPrice");
        //
        // 检查并提取是否为礼盒商品字段
        //
        if (map.get("isGiftBox") == null)
            logResult.append("传入的map对象中isGiftBox字段为NULL！").append("\r\n");
        else if (!(map.get("isGiftBox") instanceof String))
            logResult.append("传入的map对象中isGiftBox字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isGiftBox").getClass()).append("\r\n");
        else
            this.isGiftBox = (String) map.get("isGiftBox");
        //
        // 检查并提取商品状态，为00时,表示上架字段
        //
        if (map.get("goodsStatus") == null)
            logResult.append("传入的map对象中goodsStatus字段为NULL！").append("\r\n");
        else if (!(map.get("goodsStatus") instanceof String))
            logResult.append("传入的map对象中goodsStatus字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsStatus").getClass()).append("\r\n");
        else
            this.goodsStatus = (String) map.get("goodsStatus");
        //
        // 检查并提取选中字段
        //
        if (map.get("checked") == null)
            logResult.append("传入的map对象中checked字段为NULL！").append("\r\n");
        else if (!(map.get("checked") instanceof String))
            logResult.append("传入的map对象中checked字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("checked").getClass()).append("\r\n");
        else
            this.checked = (String) map.get("checked");
        //
        // 检查并提取erp返回商品产品重量字段
        //
        if (map.get("goodsWeight") == null)
            logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
        else if (!(map.get("goodsWeight") instanceof java.math.BigDecimal))
            logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("goodsWeight").getClass()).append("\r\n");
        else
            this.goodsWeight = (java.math.BigDecimal) map.get("goodsWeight");
        //
        // 检查并提取礼盒内容字段
        //
        List<HashMap<String, Object>> giftboxItemsMapArray = null;
        // Accepts only java.util.ArrayList. A LinkedList or an unmodifiable list wrapper fails the
        // instanceof test and is logged, and the current giftboxItems stays in place.
        if (map.get("giftboxItems") == null)
            logResult.append("传入的map对象中giftboxItems字段为NULL！").append("\r\n");
        else if (!(map.get("giftboxItems") instanceof java.util.ArrayList))
            logResult.append("传入的map对象中giftboxItems字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("giftboxItems").getClass()).append("\r\n");
        else
            giftboxItemsMapArray = (java.util.ArrayList) map.get("giftboxItems");
        // Skipped when the check above failed, so the old list survives. When the check passed,
        // the field is replaced, with an empty list if the input list is empty.
        if (giftboxItemsMapArray != null) {
            this.giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
            for (int i = 0; i < giftboxItemsMapArray.size(); i++) {
                // Because of the raw cast, each element must itself be a HashMap. This assignment
                // casts it, so any other Map type fails here with ClassCastException.
                HashMap<String, Object> element = giftboxItemsMapArray.get(i);
                ShoppingGoodsShoppingCarGiftboxItemsElementO giftboxItemsElementO = new ShoppingGoodsShoppingCarGiftboxItemsElementO();
                // The element's own returned log text is not added to logResult, so problems
                // inside gift-box items do not appear in what this method returns.
                giftboxItemsElementO.fromMap(element);
                this.giftboxItems.add(giftboxItemsElementO);
            }
        }
        //
        // 检查并提取商品访问URL字段
        //
        if (map.get("webUrl") == null)
            logResult.append("传入的map对象中webUrl字段为NULL！").append("\r\n");
        else if (!(map.get("webUrl") instanceof String))
            logResult.append("传入的map对象中webUrl字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("webUrl").getClass()).append("\r\n");
        else
            this.webUrl = (String) map.get("webUrl");
        //
        // 检查并提取该商品最低购买数量字段
        //
        if (map.get("minBuyNum") == null)
            logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
        else if (!(map.get("minBuyNum") instanceof java.math.BigDecimal))
            logResult.append("传入的map对象中minBuyNum字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("minBuyNum").getClass()).append("\r\n");
        else
            this.minBuyNum = (java.math.BigDecimal) map.get("minBuyNum");
        //
        // 检查并提取该商品最高购买数量字段
        //
        if (map.get("maxBuyNum") == null)
            logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
        else if (!(map.get("maxBuyNum") instanceof java.math.BigDecimal))
            logResult.append("传入的map对象中maxBuyNum字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("maxBuyNum").getClass()).append("\r\n");
        else
            this.maxBuyNum = (java.math.BigDecimal) map.get("maxBuyNum");
        //
        // 检查并提取营销名称，如：赠送，满赠，限时抢购等字段
        //
        if (map.get("marketingName") == null)
            logResult.append("传入的map对象中marketingName字段为NULL！").append("\r\n");
        else if (!(map.get("marketingName") instanceof String))
            logResult.append("传入的map对象中marketingName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("marketingName").getClass()).append("\r\n");
        else
            this.marketingName = (String) map.get("marketingName");
        //
        // 检查并提取商品是否参与阶梯价标识字段
        //
        if (map.get("isStair") == null)
            logResult.append("传入的map对象中isStair字段为NULL！").append("\r\n");
        else if (!(map.get("isStair") instanceof String))
            logResult.append("传入的map对象中isStair字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isStair").getClass()).append("\r\n");
        else
            this.isStair = (String) map.get("isStair");
        //
        // 检查并提取商品阶梯价格字段
        //
        List<HashMap<String, Object>> stairpriceMapArray = null;
        // Stair rows follow the same ArrayList-only rule as giftboxItems. The elements must again
        // be HashMap instances, and their logs are likewise not merged.
        if (map.get("stairprice") == null)
            logResult.append("传入的map对象中stairprice字段为NULL！").append("\r\n");
        else if (!(map.get("stairprice") instanceof java.util.ArrayList))
            logResult.append("传入的map对象中stairprice字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("stairprice").getClass()).append("\r\n");
        else
            stairpriceMapArray = (java.util.ArrayList) map.get("stairprice");
        // As with gift boxes, the field is replaced only when the value passed the type check, and
        // an empty input list produces an empty list.
        if (stairpriceMapArray != null) {
            this.stairprice = new ArrayList<ShoppingGoodsShoppingCarStairpriceElementO>();
            for (int i = 0; i < stairpriceMapArray.size(); i++) {
                HashMap<String, Object> element = stairpriceMapArray.get(i);
                ShoppingGoodsShoppingCarStairpriceElementO stairpriceElementO = new ShoppingGoodsShoppingCarStairpriceElementO();
                stairpriceElementO.fromMap(element);
                this.stairprice.add(stairpriceElementO);
            }
        }

        // The result is empty only when every one of the 28 keys was present with exactly the
        // expected class.
        return logResult.toString();
    }

    /**
     * Builds the text with toJson and parses it back, so its keys and values are exactly those
     * that toJson produced, null entries included as JSONObject.NULL. The catch fires only when
     * the generated text fails to parse.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        String json = toJson();

        JSONObject jsonObject = null;
        try {
            // Catches any exception, not only JSONException, and rethrows it as JSONException with
            // the parser's message appended.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }


    /**
     * Writes every field in declaration order, unset ones as the JSON literal null, and leaves
     * localData out. Each entry is prefixed with a comma and the leading one is removed at the
     * end, so no entry needs to know whether it is first.
     */
    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        // Reused in both list loops to hold the JSON text of each nested element in turn.
        String element = null;
        //
        // 处理分站ID字段
        //
        if (this.subStationID != null)
            json.append(",").append("\"subStationID\":").append(subStationID.toString());
        else
            json.append(",").append("\"subStationID\":").append("null");
        //
        // 处理商品ID字段
        //
        if (this.goodsID != null)
            json.append(",").append("\"goodsID\":").append(goodsID.toString());
        else
            json.append(",").append("\"goodsID\":").append("null");
        //
        // 处理商品主码字段
        //
        if (this.mnMaster != null) {
            // JSONObject.quote escapes quotes, backslashes and control characters, and the field
            // is left unchanged. Every string field below is written the same way.
            json.append(",").append("\"mnMaster\":").append(JSONObject.quote(mnMaster));
        } else
            json.append(",").append("\"mnMaster\":").append("null");
        //
        // 处理规格ID字段
        //
        if (this.skuID != null)
            json.append(",").append("\"skuID\":").append(skuID.toString());
        else
            json.append(",").append("\"skuID\":").append("null");
        //
        // 处理促销类型字段
        //
        if (this.promoteType != null) {
            json.append(",").append("\"promoteType\":").append(JSONObject.quote(promoteType));
        } else
            json.append(",").append("\"promoteType\":").append("null");
        //
        // 处理促销ID，团购ID字段
        //
        if (this.promoteID != null)
            json.append(",").append("\"promoteID\":").append(promoteID.toString());
        else
            json.append(",").append("\"promoteID\":").append("null");
        //
        // 处理购买方式字段
        //
        if (this.cartMethod != null) {
            json.append(",").append("\"cartMethod\":").append(JSONObject.quote(cartMethod));
        } else
            json.append(",").append("\"cartMethod\":").append("null");
        //
        // 处理计量单位字段
        //
        if (this.goodsUnit != null) {
            json.append(",").append("\"goodsUnit\":").append(JSONObject.quote(goodsUnit));
        } else
            json.append(",").append("\"goodsUnit\":").append("null");
        //
        // 处理购物车中商品数量字段
        //
        if (this.count != null)
            json.append(",").append("\"count\":").append(count.toString());
        else
            json.append(",").append("\"count\":").append("null");
        //
        // 处理是否允许预定字段
        //
        if (this.canResrve != null) {
            json.append(",").append("\"canResrve\":").append(JSONObject.quote(canResrve));
        } else
            json.append(",").append("\"canResrve\":").append("null");
        //
        // 处理配送时间是否可分批字段
        //
        if (this.canSendDay != null) {
            json.append(",").append("\"canSendDay\":").append(JSONObject.quote(canSendDay));
        } else
            json.append(",").append("\"canSendDay\":").append("null");
        //
        // 处理购物车商品图字段
        //
        if (this.picPath != null) {
            json.append(",").append("\"picPath\":").append(JSONObject.quote(picPath));
        } else
            json.append(",").append("\"picPath\":").append("null");
        //
        // 处理商品标题修饰词字段
        //
        if (this.goodsTitle != null) {
            json.append(",").append("\"goodsTitle\":").append(JSONObject.quote(goodsTitle));
        } else
            json.append(",").append("\"goodsTitle\":").append("null");
        //
        // 处理商品是否有促销优惠字段
        //
        if (this.isInPromotion != null) {
            json.append(",").append("\"isInPromotion\":").append(JSONObject.quote(isInPromotion));
        } else
            json.append(",").append("\"isInPromotion\":").append("null");
        //
        // 处理当前价格（根据购买时间、购买数量折扣后得来的价格）字段
        //
        if (this.curPriceSales != null)
            json.append(",").append("\"curPriceSales\":").append(curPriceSales.toString());
        else
            json.append(",").append("\"curPriceSales\":").append("null");
        //
        // 处理备注说明字段
        //
        if (this.priceName != null) {
            json.append(",").append("\"priceName\":").append(JSONObject.quote(priceName));
        } else
            json.append(",").append("\"priceName\":").append("null");
        //
        // 处理1 如果是参加积分换购的商品，显示所需积分 2 本店售价字段
        //
        if (this.shopPrice != null)
            json.append(",").append("\"shopPrice\":").append(shopPrice.toString());
        else
            json.append(",").append("\"shopPrice\":").append("null");
        //
        // 处理是否为礼盒商品字段
        //
        if (this.isGiftBox != null) {
            json.append(",").append("\"isGiftBox\":").append(JSONObject.quote(isGiftBox));
        } else
            json.append(",").append("\"isGiftBox\":").append("null");
        //
        // 处理商品状态，为00时,表示上架字段
        //
        if (this.goodsStatus != null) {
            json.append(",").append("\"goodsStatus\":").append(JSONObject.quote(goodsStatus));
        } else
            json.append(",").append("\"goodsStatus\":").append("null");
        //
        // 处理选中字段
        //
        if (this.checked != null) {
            json.append(",").append("\"checked\":").append(JSONObject.quote(checked));
        } else
            json.append(",").append("\"checked\":").append("null");
        //
        // 处理erp返回商品产品重量字段
        //
        if (this.goodsWeight != null)
            json.append(",").append("\"goodsWeight\":").append(goodsWeight.toString());
        else
            json.append(",").append("\"goodsWeight\":").append("null");
        //
        // 处理礼盒内容字段
        //
        if (this.giftboxItems != null) {
            // Nested elements are inserted as the raw text of their own toJson, with no re-parsing
            // or escaping at this level.
            json.append(",").append("\"giftboxItems\":[");
            for (int i = 0; i < giftboxItems.size(); i++) {
                element = giftboxItems.get(i).toJson();
                // Only the first array element goes in without a comma, so two items give [a,b]
                // and an empty list gives [].
                if (i == 0)
                    json.append(element);
                else
                    json.append(",").append(element);
            }
            // Closes the array even when no element was written, so an empty but non-null list
            // still produces valid JSON.
            json.append("]");
        } else
            json.append(",").append("\"giftboxItems\":").append("null");
        //
        // 处理商品访问URL字段
        //
        if (this.webUrl != null) {
            json.append(",").append("\"webUrl\":").append(JSONObject.quote(webUrl));
        } else
            json.append(",").append("\"webUrl\":").append("null");
        //
        // 处理该商品最低购买数量字段
        //
        if (this.minBuyNum != null)
            json.append(",").append("\"minBuyNum\":").append(minBuyNum.toString());
        else
            json.append(",").append("\"minBuyNum\":").append("null");
        //
        // 处理该商品最高购买数量字段
        //
        if (this.maxBuyNum != null)
            json.append(",").append("\"maxBuyNum\":").append(maxBuyNum.toString());
        else
            json.append(",").append("\"maxBuyNum\":").append("null");
        //
        // 处理营销名称，如：赠送，满赠，限时抢购等字段
        //
        if (this.marketingName != null) {
            json.append(",").append("\"marketingName\":").append(JSONObject.quote(marketingName));
        } else
            json.append(",").append("\"marketingName\":").append("null");
        //
        // 处理商品是否参与阶梯价标识字段
        //
        if (this.isStair != null) {
            json.append(",").append("\"isStair\":").append(JSONObject.quote(isStair));
        } else
            json.append(",").append("\"isStair\":").append("null");
        //
        // 处理商品阶梯价格字段
        //
        if (this.stairprice != null) {
            json.append(",").append("\"stairprice\":[");
            for (int i = 0; i < stairprice.size(); i++) {
                element = stairprice.get(i).toJson();
                if (i == 0)
                    json.append(element);
                else
                    json.append(",").append(element);
            }
            json.append("]");
        } else
            json.append(",").append("\"stairprice\":").append("null");


        json.append("}");

        String result = json.toString();

        // subStationID is always written first with a comma prefix, so the built text always
        // begins with {, and this step turns {,"subStationID":5,… into {"subStationID":5,….
        if (result.startsWith("{,"))
            result = "{" + result.substring("{,".length());

        return result;
    }

    /**
     * Puts all 28 data keys into a new HashMap with null values included, so containsKey is true
     * for each; localData is left out. Scalars and BigDecimals are stored as the same objects the
     * fields hold.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();

        //
        // 处理分站ID字段
        //
        map.put("subStationID", this.subStationID);
        //
        // 处理商品ID字段
        //
        map.put("goodsID", this.goodsID);
        //
        // 处理商品主码字段
        //
        map.put("mnMaster", this.mnMaster);
        //
        // 处理规格ID字段
        //
        map.put("skuID", this.skuID);
        //
        // 处理促销类型字段
        //
        map.put("promoteType", this.promoteType);
        //
        // 处理促销ID，团购ID字段
        //
        map.put("promoteID", this.promoteID);
        //
        // 处理购买方式字段
        //
        map.put("cartMethod", this.cartMethod);
        //
        // 处理计量单位字段
        //
        map.put("goodsUnit", this.goodsUnit);
        //
        // 处理购物车中商品数量字段
        //
        map.put("count", this.count);
        //
        // 处理是否允许预定字段
        //
        map.put("canResrve", this.canResrve);
        //
        // 处理配送时间是否可分批字段
        //
        map.put("canSendDay", this.canSendDay);
        //
        // 处理购物车商品图字段
        //
        map.put("picPath", this.picPath);
        //
        // 处理商品标题修饰词字段
        //
        map.put("goodsTitle", this.goodsTitle);
        //
        // 处理商品是否有促销优惠字段
        //
        map.put("isInPromotion", this.isInPromotion);
        //
        // 处理当前价格（根据购买时间、购买数量折扣后得来的价格）字段
        //
        map.put("curPriceSales", this.curPriceSales);
        //
        // 处理备注说明字段
        //
        map.put("priceName", this.priceName);
        //
        // 处理1 如果是参加积分换购的商品，显示所需积分 2 本店售价字段
        //
        map.put("shopPrice", this.shopPrice);
        //
        // 处理是否为礼盒商品字段
        //
        map.put("isGiftBox", this.isGiftBox);
        //
        // 处理商品状态，为00时,表示上架字段
        //
        map.put("goodsStatus", this.goodsStatus);
        //
        // 处理选中字段
        //
        map.put("checked", this.checked);
        //
        // 处理erp返回商品产品重量字段
        //
        map.put("goodsWeight", this.goodsWeight);
        //
        // 处理礼盒内容字段
        //
        if (this.giftboxItems != null) {
            // Gift-box items become a new ArrayList filled with each element's toMap result.
            // Adding to or removing from this list does not change giftboxItems itself.
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element = null;
            for (int i = 0; i < giftboxItems.size(); i++) {
                element = giftboxItems.get(i).toMap();
                list.add(element);
            }
            map.put("giftboxItems", list);
        } else
            map.put("giftboxItems", null);
        //
        // 处理商品访问URL字段
        //
        map.put("webUrl", this.webUrl);
        //
        // 处理该商品最低购买数量字段
        //
        map.put("minBuyNum", this.minBuyNum);
        //
        // 处理该商品最高购买数量字段
        //
        map.put("maxBuyNum", this.maxBuyNum);
        //
        // 处理营销名称，如：赠送，满赠，限时抢购等字段
        //
        map.put("marketingName", this.marketingName);
        //
        // 处理商品是否参与阶梯价标识字段
        //
        map.put("isStair", this.isStair);
        //
        // 处理商品阶梯价格字段
        //
        if (this.stairprice != null) {
            // Stair rows are converted the same way, and a null field maps to a null value rather
            // than an empty list.
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element = null;
            for (int i = 0; i < stairprice.size(); i++) {
                element = stairprice.get(i).toMap();
                list.add(element);
            }
            map.put("stairprice", list);
        } else
            map.put("stairprice", null);

        return map;
    }

    /**
     * Always throws, whatever reqMap holds, so this type cannot be filled from key-value request
     * data; only the JSON and map paths populate it.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Builds a new instance field by field instead of calling Object.clone, so the declared
     * CloneNotSupportedException is never thrown here. Scalars and BigDecimals are shared with the
     * original.
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        ShoppingGoodsShoppingCarGoodsInfoListElementO obj = new ShoppingGoodsShoppingCarGoodsInfoListElementO();
        obj.subStationID = this.subStationID;
        obj.goodsID = this.goodsID;
        obj.mnMaster = this.mnMaster;
        obj.skuID = this.skuID;
        obj.promoteType = this.promoteType;
        obj.promoteID = this.promoteID;
        obj.cartMethod = this.cartMethod;
        obj.goodsUnit = this.goodsUnit;
        obj.count = this.count;
        obj.canResrve = this.canResrve;
        obj.canSendDay = this.canSendDay;
        obj.picPath = this.picPath;
        obj.goodsTitle = this.goodsTitle;
        obj.isInPromotion = this.isInPromotion;
        obj.curPriceSales = this.curPriceSales;
        obj.priceName = this.priceName;
        obj.shopPrice = this.shopPrice;
        obj.isGiftBox = this.isGiftBox;
        obj.goodsStatus = this.goodsStatus;
        obj.checked = this.checked;
        obj.goodsWeight = this.goodsWeight;
        // The clone and the original hold the same list object, so adding a gift-box item through
        // either one changes both; the same holds for stairprice below.
        obj.giftboxItems = this.giftboxItems;
        obj.webUrl = this.webUrl;
        obj.minBuyNum = this.minBuyNum;
        obj.maxBuyNum = this.maxBuyNum;
        obj.marketingName = this.marketingName;
        obj.isStair = this.isStair;
        obj.stairprice = this.stairprice;
        // The clone gets a new HashMap with the same entries, so putting keys into it leaves the
        // original's map alone, while the values themselves are shared. A null map stays null.
        obj.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);

        return obj;
    }

    /**
     * Turns text such as a=1&b=2&a=3 with delimiter & into a map. Each delimiter becomes ^, the
     * text is cut on ^ and each piece on =, and the first part becomes the key and the second the
     * value. A key seen again with a non-null value becomes an ArrayList, so that example gives
     * a=[1,3] and b=2. Returns null when either argument is null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // String.replace swaps every occurrence in one pass. Any ^ already in the text also
            // acts as a separator afterwards.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            // A first tokenizer pass sizes tokens to exactly one slot per piece. StringTokenizer
            // skips empty pieces, so a=1^^b=2 yields two slots, not three.
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];

            int i = 0;
            StringTokenizer tokenizer = new StringTokenizer(requestParamTemp, "^");
            while (tokenizer.hasMoreElements()) {
                String token = tokenizer.nextToken();
                int j = 0;
                String[] pair = new String[2];

                // A piece without = produces a key with a null value; for example, flag becomes
                // the pair flag and null.
                StringTokenizer tokenizer2 = new StringTokenizer(token, "=");
                while (tokenizer2.hasMoreElements()) {
                    // pair has room for two parts, the key and its value.
                    if (j < pair.length)
                        pair[j] = tokenizer2.nextToken();

                    j++;
                }
                // Pieces are stored in input order, which fixes the order of the values when a key
                // repeats.
                tokens[i] = pair;
                i++;
            }

            reqMap = new HashMap<String, Object>();
            String[] pair = null;
            for (int k = 0; k < tokens.length; k++) {
                pair = tokens[k];
                // A new key, or one whose stored value is null, is simply written over, so flag
                // followed by flag=1 ends with flag mapped to 1.
                if (!reqMap.containsKey(pair[0]) || reqMap.get(pair[0]) == null)
                    reqMap.put(pair[0], pair[1]);
                else {
                    Object value = reqMap.get(pair[0]);
                    // The third and later occurrences of a key land here and are appended to the
                    // list already stored.
                    if (value instanceof ArrayList) {
                        @SuppressWarnings("unchecked")
                        ArrayList<String> arrayListValue = (ArrayList<String>) value;
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0], arrayListValue);
                    } else if (value instanceof String) {
                        // The second occurrence converts the stored String into a two-element list
                        // holding the earlier value first and the new value second.
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0], arrayListValue);
                    }
                }
            }
        }

        return reqMap;
    }

    /**
     * Returns the live map rather than a copy, so callers can add entries in place. None of the
     * JSON or map conversions read or write it.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Accepts null. toString then prints localData=null, and clone keeps the null.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
