/*
 * Holds one goods line item (IDs, count, prices, weight, text fields and two nested element lists)
 * and converts it between JSON text, org.json objects and plain maps. fromJson checks the text and
 * hands the parsed object to fromJsonObject, which reads the keys in a fixed order, throws a
 * JSONException at the first missing required key or mistyped value, and builds nested elements
 * through their own fromJsonObject. fromMap is the lenient path: it copies only values of the
 * expected class and returns the problems as text instead of throwing. toJson writes JSON by hand
 * and rewrites double quotes in string fields in place, and toJsonObject and toMap build on the
 * current field values. The list getters create empty lists on first use, which turns a null list
 * into [] in later output.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.utils.ImagePathUtils;
import cn.valnodex.utils.NumericaldigitsUtil;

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
 * Serves as both an input and an output bean, so the same instance is filled by fromJson or
 * fromMap and written by toJson or toMap. Because it is Serializable, Java serialization of an
 * instance also writes localData and the nested lists, so every value stored there must itself be
 * serializable or writing fails with NotSerializableException.
 */
public final class ShoppingOrderCheckInitGoodsListElementO implements BaseInputData, BaseOutputData, Serializable {
    /**
     * A fixed serialVersionUID means Java deserialization accepts streams written before a field
     * change, so added or removed fields are defaulted or skipped rather than rejected.
     */
    @SuppressWarnings("compatibility:-1758727774319034090")
    private static final long serialVersionUID = 1L;

    /**
     * The four ID fields start at 0L, not null, so a fresh instance writes 0 for them in toJson
     * and holds 0 in toMap, while the other numeric fields give null.
     */
    private Long goodsID = 0L;
    private Long skuID = 0L;
    private Long catID = 0L;
    private Long brandID = 0L;
    private String benefitScope = null;
    private Long goodsCount = null;
    private String mnMaster = null;
    private String M = null;
    private String N = null;
    private String cartMethod = null;
    private String goodsTitle = null;
    private String picPath = null;
    /**
     * originalPrice is held as a Float while currentPrice and goodsWeight are BigDecimal, so the
     * same JSON number is narrowed to float precision here but kept in decimal form for the other
     * two, as fromJsonObject shows.
     */
    private Float originalPrice = null;
    private BigDecimal currentPrice = null;
    private BigDecimal goodsWeight = null;
    private Long warmPropertiesID = null;
    private String specifications = null;
    private String marketingUnit = null;
    private String goodsStatus;
    private String goodsStatusMsg;
    /**
     * Null until fromJsonObject, fromMap, the setter or the lazy getter assigns a list; toJson and
     * toMap write null while it stays null.
     */
    private List<ShoppingOrderCheckInitSaleCatInfosElementO> saleCatInfos = null;
    private String isReserve = null;
    private String isGiftBox = null;
    private List<ShoppingOrderCheckInitGiftboxItemsElementO> giftboxItems = null;

    /**
     * Starts as an empty HashMap and is carried beside the parsed data: toString prints it, but
     * toJson, toMap, fromJsonObject and fromMap never touch it, and clone does not copy it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public Long getSkuID() {
        return skuID;
    }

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

    public String getBenefitScope() {
        return benefitScope;
    }

    public void setBenefitScope(String benefitScope) {
        this.benefitScope = benefitScope;
    }

    public Long getGoodsCount() {
        return goodsCount;
    }
    /**
     * Concatenates the label, the count and the unit with no separator, so goodsCount 2 and
     * marketingUnit "件" give "数量：2件"; a null count or unit appears as the text "null", for example
     * "数量：2null".
     */
    public String getGoodsCountValue(){
        return "数量："+goodsCount+getMarketingUnit();
        }
    /**
     * Requires currentPrice to be set, since it is converted with floatValue and a null value
     * throws NullPointerException; the float goes to NumericaldigitsUtil.formatPrice and the
     * result gets the "￥ " prefix with one space.
     */
    public String getViewPrice(){
    return "￥ "+ NumericaldigitsUtil.formatPrice(getCurrentPrice().floatValue());}

    public void setGoodsCount(Long goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getMnMaster() {
        return mnMaster;
    }

    public void setMnMaster(String mnMaster) {
        this.mnMaster = mnMaster;
    }

    public String getM() {
        return M;
    }

    public void setM(String M) {
        this.M = M;
    }

    public String getN() {
        return N;
    }

    public void setN(String N) {
        this.N = N;
    }

    public String getCartMethod() {
        return cartMethod;
    }

    public void setCartMethod(String cartMethod) {
        this.cartMethod = cartMethod;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    /**
     * Returns the stored path after ImagePathUtils.processNoImage, while toString, toJson and
     * toMap use the raw field, so the getter's value and the serialized value can differ.
     */
    public String getPicPath() {
        return ImagePathUtils.processNoImage(picPath);
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public Float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Float Price) {
        this.originalPrice = Price;
    }

    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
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

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsStatusMsg() {
        return goodsStatusMsg;
    }

    public void setGoodsStatusMsg(String goodsStatusMsg) {
        this.goodsStatusMsg = goodsStatusMsg;
    }

    /**
     * Creates and stores an empty list on first call when none is set, so callers can add to the
     * returned list directly; after this call toJson writes "saleCatInfos":[] instead of null and
     * toMap holds an empty list.
     */
    public List<ShoppingOrderCheckInitSaleCatInfosElementO> getSaleCatInfos() {
        if (this.saleCatInfos == null) {
            this.saleCatInfos = new ArrayList<ShoppingOrderCheckInitSaleCatInfosElementO>();
        }
        return saleCatInfos;
    }

    public void setSaleCatInfos(List<ShoppingOrderCheckInitSaleCatInfosElementO> saleCatInfos) {
        this.saleCatInfos = saleCatInfos;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    public String getIsGiftBox() {
        return isGiftBox;
    }

    public void setIsGiftBox(String isGiftBox) {
        this.isGiftBox = isGiftBox;
    }

    /**
     * Same lazy creation as getSaleCatInfos; fromJsonObject can set giftboxItems back to null when
     * the JSON holds null, after which the next call here creates a new empty list.
     */
    public List<ShoppingOrderCheckInitGiftboxItemsElementO> getGiftboxItems() {
        if (this.giftboxItems == null) {
            this.giftboxItems = new ArrayList<ShoppingOrderCheckInitGiftboxItemsElementO>();
        }
        return giftboxItems;
    }

    public void setGiftboxItems(List<ShoppingOrderCheckInitGiftboxItemsElementO> giftboxItems) {
        this.giftboxItems = giftboxItems;
    }

    /**
     * Prints the raw field values, including localData and the unprocessed picPath, and unlike
     * toJson leaves string fields unchanged; a null list prints as null and a filled one through
     * its elements' toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitGoodsListElementO{");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("skuID=").append(skuID).append(", ");
        sb.append("catID=").append(catID).append(", ");
        sb.append("brandID=").append(brandID).append(", ");
        sb.append("benefitScope=").append(benefitScope).append(", ");
        sb.append("goodsCount=").append(goodsCount).append(", ");
        sb.append("mnMaster=").append(mnMaster).append(", ");
        sb.append("M=").append(M).append(", ");
        sb.append("N=").append(N).append(", ");
        sb.append("cartMethod=").append(cartMethod).append(", ");
        sb.append("goodsTitle=").append(goodsTitle).append(", ");
        sb.append("picPath=").append(picPath).append(", ");
        sb.append("originalPrice=").append(originalPrice).append(", ");
        sb.append("currentPrice=").append(currentPrice).append(", ");
        sb.append("goodsWeight=").append(goodsWeight).append(", ");
        sb.append("warmPropertiesID=").append(warmPropertiesID).append(", ");
        sb.append("specifications=").append(specifications).append(", ");
        sb.append("marketingUnit=").append(marketingUnit).append(", ");
        sb.append("saleCatInfos=").append(saleCatInfos).append(", ");
        sb.append("isReserve=").append(isReserve).append(", ");
        sb.append("isGiftBox=").append(isGiftBox).append(", ");
        sb.append("giftboxItems=").append(giftboxItems).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Leaves all fields at their declared defaults: the four IDs at 0, the other fields and both
     * lists null, localData empty.
     */
    public ShoppingOrderCheckInitGoodsListElementO() {
        super();
    }

    /**
     * Rejects null and zero-length input with a JSONException before parsing, then delegates all
     * field checks to fromJsonObject; whitespace-only text passes these two checks and fails in
     * the JSONObject constructor instead.
     */
    public void fromJson(String json) throws JSONException {
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject;
        try {
            // Any parse failure, not only JSONException, is rewrapped so callers see one exception
            // type, with the parser's message appended to the format-error text.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    /**
     * Reads the keys in declaration order and fills each field as soon as it validates, so an
     * exception partway leaves the earlier fields already overwritten and the rest with their old
     * values. Required keys: goodsID, skuID, catID, brandID, benefitScope, goodsCount, mnMaster,
     * cartMethod, picPath, originalPrice, currentPrice, goodsWeight, warmPropertiesID,
     * specifications, marketingUnit, saleCatInfos, isReserve and isGiftBox; M, N, goodsTitle and
     * giftboxItems may be absent. Keys not named here are ignored.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        if (!jsonObject.has("goodsID")) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        try {
            // get does not return Java null; a JSON null arrives as JSONObject.NULL, whose text is
            // "null", so the check below rejects both a JSON null and the string value "null".
            Object obj = jsonObject.get("goodsID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                // This exception is thrown inside the try, so the catch below replaces it and a
                // null goodsID is reported with the type-error message; the same holds for every
                // required key that follows.
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
            // getLong converts the value by org.json's own rules; a JSONException it raises for a
            // non-numeric value is rewrapped with the type-error text below.
            this.goodsID = jsonObject.getLong("goodsID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }

        //需要Long类型
        if (!jsonObject.has("skuID")) {
            throw new JSONException("传入的JSON中没有skuID字段！");
        }
        try {
            Object obj = jsonObject.get("skuID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中skuID字段为空！");
            }
            this.skuID = jsonObject.getLong("skuID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
        }
        if (this.skuID == null || JSONObject.NULL.toString().equals(this.skuID.toString())) {
            throw new JSONException("传入的JSON中skuID字段为空！");
        }

        //需要Long类型
        if (!jsonObject.has("catID")) {
            throw new JSONException("传入的JSON中没有catID字段！");
        }
        try {
            Object obj = jsonObject.get("catID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中catID字段为空！");
            }
            this.catID = jsonObject.getLong("catID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中catID字段类型错误：需要long类型！");
        }
        if (this.catID == null || JSONObject.NULL.toString().equals(this.catID.toString())) {
            throw new JSONException("传入的JSON中catID字段为空！");
        }

        //需要Long类型
        if (!jsonObject.has("brandID")) {
            throw new JSONException("传入的JSON中没有brandID字段！");
        }
        try {
            Object obj = jsonObject.get("brandID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中brandID字段为空！");
            }
            this.brandID = jsonObject.getLong("brandID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中brandID字段类型错误：需要long类型！");
        }
        if (this.brandID == null || JSONObject.NULL.toString().equals(this.brandID.toString())) {
            throw new JSONException("传入的JSON中brandID字段为空！");
        }

        //需要String类型
        if (!jsonObject.has("benefitScope")) {
            throw new JSONException("传入的JSON中没有benefitScope字段！");
        }
        try {
            Object obj = jsonObject.get("benefitScope");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中benefitScope字段为空！");
            }
            this.benefitScope = jsonObject.getString("benefitScope");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中benefitScope字段类型错误：需要String类型！");
        }
        if (this.benefitScope == null || JSONObject.NULL.toString().equals(this.benefitScope.toString())) {
            throw new JSONException("传入的JSON中benefitScope字段为空！");
        }

        //需要Long类型
        if (!jsonObject.has("goodsCount")) {
            throw new JSONException("传入的JSON中没有goodsCount字段！");
        }
        try {
            Object obj = jsonObject.get("goodsCount");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中goodsCount字段为空！");
            }
            this.goodsCount = jsonObject.getLong("goodsCount");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsCount字段类型错误：需要long类型！");
        }
        if (this.goodsCount == null || JSONObject.NULL.toString().equals(this.goodsCount.toString())) {
            throw new JSONException("传入的JSON中goodsCount字段为空！");
        }

        //需要String类型
        if (!jsonObject.has("mnMaster")) {
            throw new JSONException("传入的JSON中没有mnMaster字段！");
        }
        try {
            Object obj = jsonObject.get("mnMaster");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中mnMaster字段为空！");
            }
            this.mnMaster = jsonObject.getString("mnMaster");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中mnMaster字段类型错误：需要String类型！");
        }
        if (this.mnMaster == null || JSONObject.NULL.toString().equals(this.mnMaster.toString())) {
            throw new JSONException("传入的JSON中mnMaster字段为空！");
        }

        //需要String类型
        if (jsonObject.has("M")) {
            try {
                // When the value is JSON null or the text "null", nothing is assigned here, so M
                // keeps the value it held before this call.
                Object obj = jsonObject.get("M");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.M = jsonObject.getString("M");
                }
            } catch (JSONException e) {
                // Unlike the required keys, a JSON null for M never reaches this catch, since
                // nothing is thrown for it; only a failing getString does.
                throw new JSONException("传入的JSON中M字段类型错误：需要String类型！");
            }
            // Clears M only if it now holds null or exactly the text "null"; a non-null M left
            // from an earlier parse or setter survives a JSON null.
            if (this.M == null || JSONObject.NULL.toString().equals(this.M.toString())) {
                this.M = null;
            }
        }

        //需要String类型
        if (jsonObject.has("N")) {
            try {
                // Same optional handling as M: a missing key or JSON null leaves N as it was,
                // apart from a previous text "null" becoming null, and only a non-null value
                // replaces it.
                Object obj = jsonObject.get("N");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.N = jsonObject.getString("N");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中N字段类型错误：需要String类型！");
            }
            if (this.N == null || JSONObject.NULL.toString().equals(this.N.toString())) {
                this.N = null;
            }
        }

        //需要String类型
        if (!jsonObject.has("cartMethod")) {
            throw new JSONException("传入的JSON中没有cartMethod字段！");
        }
        try {
            Object obj = jsonObject.get("cartMethod");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中cartMethod字段为空！");
            }
            this.cartMethod = jsonObject.getString("cartMethod");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中cartMethod字段类型错误：需要String类型！");
        }
        if (this.cartMethod == null || JSONObject.NULL.toString().equals(this.cartMethod.toString())) {
            throw new JSONException("传入的JSON中cartMethod字段为空！");
        }

        //需要String类型
        if (jsonObject.has("goodsTitle")) {
            try {
                // goodsTitle follows the M pattern, so an instance reused for a second parse keeps
                // the title from the first JSON when the second holds null or omits the key.
                Object obj = jsonObject.get("goodsTitle");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.goodsTitle = jsonObject.getString("goodsTitle");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
            }
            if (this.goodsTitle == null || JSONObject.NULL.toString().equals(this.goodsTitle.toString())) {
                this.goodsTitle = null;
            }
        }

        //需要String类型
        if (!jsonObject.has("picPath")) {
            throw new JSONException("传入的JSON中没有picPath字段！");
        }
        try {
            Object obj = jsonObject.get("picPath");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中picPath字段为空！");
            }
            // Stores the path unprocessed; ImagePathUtils is applied only when reading through
            // getPicPath.
            this.picPath = jsonObject.getString("picPath");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
        }
        if (this.picPath == null || JSONObject.NULL.toString().equals(this.picPath.toString())) {
            throw new JSONException("传入的JSON中picPath字段为空！");
        }

        //需要float或double类型
        if (!jsonObject.has("originalPrice")) {
            throw new JSONException("传入的JSON中没有originalPrice字段！");
        }
        try {
            Object obj = jsonObject.get("originalPrice");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中originalPrice字段为空！");
            }
            // getDouble reads the number and new Float narrows it to float precision; for example
            // 19.99 is stored as the nearest float, which Float.toString later writes back as
            // 19.99, while values beyond float range become infinity.
            this.originalPrice = new Float(jsonObject.getDouble("originalPrice"));
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中originalPrice字段类型错误：需要float或double类型！");
        }
        if (this.originalPrice == null || JSONObject.NULL.toString().equals(this.originalPrice.toString())) {
            throw new JSONException("传入的JSON中originalPrice字段为空！");
        }

        //需要float或double类型
        if (!jsonObject.has("currentPrice")) {
            throw new JSONException("传入的JSON中没有currentPrice字段！");
        }
        try {
            Object obj = jsonObject.get("currentPrice");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中currentPrice字段为空！");
            }
            // BigDecimal.valueOf uses the double's shortest decimal text, so 19.9 in the JSON
            // stays 19.9.
            this.currentPrice = BigDecimal.valueOf(jsonObject.getDouble("currentPrice"));
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中currentPrice字段类型错误：需要float或double类型！");
        }
        if (this.currentPrice == null || JSONObject.NULL.toString().equals(this.currentPrice.toString())) {
            throw new JSONException("传入的JSON中currentPrice字段为空！");
        }

        //需要float或double类型
        if (!jsonObject.has("goodsWeight")) {
            throw new JSONException("传入的JSON中没有goodsWeight字段！");
        }
        try {
            Object obj = jsonObject.get("goodsWeight");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中goodsWeight字段为空！");
            }
            // new BigDecimal(double) keeps the exact binary value of the double for the weight.
            this.goodsWeight = new BigDecimal(jsonObject.getDouble("goodsWeight"));
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
        }
        if (this.goodsWeight == null || JSONObject.NULL.toString().equals(this.goodsWeight.toString())) {
            throw new JSONException("传入的JSON中goodsWeight字段为空！");
        }

        //需要Long类型
        if (!jsonObject.has("warmPropertiesID")) {
            throw new JSONException("传入的JSON中没有warmPropertiesID字段！");
        }
        try {
            Object obj = jsonObject.get("warmPropertiesID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中warmPropertiesID字段为空！");
            }
            this.warmPropertiesID = jsonObject.getLong("warmPropertiesID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中warmPropertiesID字段类型错误：需要long类型！");
        }
        if (this.warmPropertiesID == null || JSONObject.NULL.toString().equals(this.warmPropertiesID.toString())) {
            throw new JSONException("传入的JSON中warmPropertiesID字段为空！");
        }

        //需要String类型
        if (!jsonObject.has("specifications")) {
            throw new JSONException("传入的JSON中没有specifications字段！");
        }
        try {
            Object obj = jsonObject.get("specifications");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中specifications字段为空！");
            }
            this.specifications = jsonObject.getString("specifications");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中specifications字段类型错误：需要String类型！");
        }
        if (this.specifications == null || JSONObject.NULL.toString().equals(this.specifications.toString())) {
            throw new JSONException("传入的JSON中specifications字段为空！");
        }

        //需要String类型
        if (!jsonObject.has("marketingUnit")) {
            throw new JSONException("传入的JSON中没有marketingUnit字段！");
        }
        try {
            Object obj = jsonObject.get("marketingUnit");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中marketingUnit字段为空！");
            }
            this.marketingUnit = jsonObject.getString("marketingUnit");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中marketingUnit字段类型错误：需要String类型！");
        }
        if (this.marketingUnit == null || JSONObject.NULL.toString().equals(this.marketingUnit.toString())) {
            throw new JSONException("传入的JSON中marketingUnit字段为空！");
        }

        //需要JSON数组类型
        if (!jsonObject.has("saleCatInfos")) {
            throw new JSONException("传入的JSON中没有saleCatInfos字段！");
        }
        JSONArray saleCatInfosJsonArray;
        try {
            Object obj = jsonObject.get("saleCatInfos");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中saleCatInfos字段为空！");
            }
            // getJSONArray throws for any non-array value, such as an object or a string, and that
            // is rewrapped with the array type-error text.
            saleCatInfosJsonArray = jsonObject.getJSONArray("saleCatInfos");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中saleCatInfos字段类型错误：需要JSON数组类型！");
        }
        if (saleCatInfosJsonArray == null || JSONObject.NULL.toString().equals(saleCatInfosJsonArray.toString())) {
            throw new JSONException("传入的JSON中的saleCatInfos字段为空！");
        }
        // A new list replaces any previous one, so elements from an earlier parse are discarded;
        // an empty JSON array yields an empty list, which toJson writes back as [].
        this.saleCatInfos = new ArrayList<ShoppingOrderCheckInitSaleCatInfosElementO>();
        for (int i = 0; i < saleCatInfosJsonArray.length(); i++) {
            // getJSONObject throws a JSONException for an element that is not an object, for
            // example a number inside the array; that exception is not rewrapped, so the caller
            // sees org.json's own message.
            JSONObject element = saleCatInfosJsonArray.getJSONObject(i);
            ShoppingOrderCheckInitSaleCatInfosElementO saleCatInfosElementO = new ShoppingOrderCheckInitSaleCatInfosElementO();
            // Each element validates itself; its exception propagates unchanged and aborts this
            // parse, leaving saleCatInfos holding only the elements built so far.
            saleCatInfosElementO.fromJsonObject(element);
            this.saleCatInfos.add(saleCatInfosElementO);
        }

        //需要String类型
        if (!jsonObject.has("isReserve")) {
            throw new JSONException("传入的JSON中没有isReserve字段！");
        }
        try {
            Object obj = jsonObject.get("isReserve");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中isReserve字段为空！");
            }
            this.isReserve = jsonObject.getString("isReserve");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isReserve字段类型错误：需要String类型！");
        }
        if (this.isReserve == null || JSONObject.NULL.toString().equals(this.isReserve.toString())) {
            throw new JSONException("传入的JSON中isReserve字段为空！");
        }

        //需要String类型
        if (!jsonObject.has("isGiftBox")) {
            throw new JSONException("传入的JSON中没有isGiftBox字段！");
        }
        try {
            Object obj = jsonObject.get("isGiftBox");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中isGiftBox字段为空！");
            }
            this.isGiftBox = jsonObject.getString("isGiftBox");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
        }
        if (this.isGiftBox == null || JSONObject.NULL.toString().equals(this.isGiftBox.toString())) {
            throw new JSONException("传入的JSON中isGiftBox字段为空！");
        }

        //需要JSON数组类型
        if (jsonObject.has("giftboxItems")) {
            // giftboxItems is optional, unlike saleCatInfos: an absent key leaves the field
            // untouched, a JSON null sets it to null, and an array is parsed element by element.
            JSONArray giftboxItemsJsonArray = null;
            try {
                Object obj = jsonObject.get("giftboxItems");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    giftboxItemsJsonArray = jsonObject.getJSONArray("giftboxItems");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中giftboxItems字段类型错误：需要JSON数组类型！");
            }
            if (giftboxItemsJsonArray == null || JSONObject.NULL.toString().equals(giftboxItemsJsonArray.toString())) {
                // Explicitly nulls the list, so toJson then writes "giftboxItems":null until a
                // later getGiftboxItems call creates a fresh empty list.
                this.giftboxItems = null;
            } else {
                this.giftboxItems = new ArrayList<ShoppingOrderCheckInitGiftboxItemsElementO>();
                for (int i = 0; i < giftboxItemsJsonArray.length(); i++) {
                    // Element errors propagate as with saleCatInfos, after giftboxItems has
                    // already been replaced by the partly filled list.
                    JSONObject element = giftboxItemsJsonArray.getJSONObject(i);
                    ShoppingOrderCheckInitGiftboxItemsElementO giftboxItemsElementO = new ShoppingOrderCheckInitGiftboxItemsElementO();
                    giftboxItemsElementO.fromJsonObject(element);
                    this.giftboxItems.add(giftboxItemsElementO);
                }
            }
        }

    }

    /**
     * Lenient counterpart of fromJsonObject: it does not throw for a missing or mistyped top-level
     * value, only skips it and appends one line ending in \r\n to the returned text, so an empty
     * result means every checked top-level key was accepted. Only goodsID, skuID, catID, brandID,
     * goodsCount, originalPrice, currentPrice, goodsWeight, warmPropertiesID, saleCatInfos and
     * giftboxItems are read; the string fields keep their current values.
     */
    public String fromMap(Map<String, Object> objectMap) {
        StringBuffer logResult = new StringBuffer("");

        Map<String, Object> map = objectMap;
        if (map == null) {
            // A null map yields this single line and leaves every field unchanged.
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        //需要Long类型
        if (map.get("goodsID") == null) {
            // A missing key and an explicit null value are treated alike, since map.get returns
            // null for both; the field keeps its old value.
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else {
            // instanceof Long accepts only Long, so an Integer 5 is rejected and logged with both
            // class names, and goodsID keeps its previous value.
            if (!(map.get("goodsID") instanceof Long)) {
                logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " +
                        String.valueOf(this.goodsID.getClass()) + "；传入 — " + String.valueOf(map.get("goodsID").getClass())).append("\r\n");
            } else {
                this.goodsID = (Long)map.get("goodsID");
            }
        }

        //需要Long类型
        if (map.get("skuID") == null) {
            logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("skuID") instanceof Long)) {
                logResult.append("传入的map对象中skuID字段类型非预期！预期 — " +
                        String.valueOf(this.skuID.getClass()) + "；传入 — " + String.valueOf(map.get("skuID").getClass())).append("\r\n");
            } else {
                this.skuID = (Long)map.get("skuID");
            }
        }

        //需要Long类型
        if (map.get("catID") == null) {
            logResult.append("传入的map对象中catID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("catID") instanceof Long)) {
                logResult.append("传入的map对象中catID字段类型非预期！预期 — " +
                        String.valueOf(this.catID.getClass()) + "；传入 — " + String.valueOf(map.get("catID").getClass())).append("\r\n");
            } else {
                this.catID = (Long)map.get("catID");
            }
        }

        //需要Long类型
        if (map.get("brandID") == null) {
            logResult.append("传入的map对象中brandID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("brandID") instanceof Long)) {
                logResult.append("传入的map对象中brandID字段类型非预期！预期 — " +
                        String.valueOf(this.brandID.getClass()) + "；传入 — " + String.valueOf(map.get("brandID").getClass())).append("\r\n");
            } else {
                this.brandID = (Long)map.get("brandID");
            }
        }

        //需要Long类型
        if (map.get("goodsCount") == null) {
            logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("goodsCount") instanceof Long)) {
                logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — " +
                        String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("goodsCount").getClass())).append("\r\n");
            } else {
                this.goodsCount = (Long)map.get("goodsCount");
            }
        }

        //需要float或double类型
        if (map.get("originalPrice") == null) {
            logResult.append("传入的map对象中originalPrice字段为NULL！").append("\r\n");
        } else {
            // Only a Float is accepted; a Double such as 19.9 is logged as a mismatch, so callers
            // must convert before calling, unlike fromJsonObject, which narrows doubles itself.
            if (!(map.get("originalPrice") instanceof Float)) {
                logResult.append("传入的map对象中originalPrice字段类型非预期！预期 — " +
                        String.valueOf(Float.class) + "；传入 — " + String.valueOf(map.get("originalPrice").getClass())).append("\r\n");
            } else {
                this.originalPrice = (Float)map.get("originalPrice");
            }
        }
        //需要float或double类型
        if (map.get("currentPrice") == null) {
            logResult.append("传入的map对象中currentPrice字段为NULL！").append("\r\n");
        } else {
            // currentPrice and goodsWeight must already be BigDecimal; a Double or String is
            // logged and skipped rather than converted.
            if (!(map.get("currentPrice") instanceof BigDecimal)) {
                logResult.append("传入的map对象中currentPrice字段类型非预期！预期 — " +
                        String.valueOf(BigDecimal.class) + "；传入 — " + String.valueOf(map.get("currentPrice").getClass())).append("\r\n");
            } else {
                this.currentPrice = (BigDecimal)map.get("currentPrice");
            }
        }
        //需要float或double类型
        if (map.get("goodsWeight") == null) {
            logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("goodsWeight") instanceof BigDecimal)) {
                logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — " +
                        String.valueOf(BigDecimal.class) + "；传入 — " + String.valueOf(map.get("goodsWeight").getClass())).append("\r\n");
            } else {
                this.goodsWeight = (BigDecimal)map.get("goodsWeight");
            }
        }
        //需要Long类型
        if (map.get("warmPropertiesID") == null) {
            logResult.append("传入的map对象中warmPropertiesID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("warmPropertiesID") instanceof Long)) {
                logResult.append("传入的map对象中warmPropertiesID字段类型非预期！预期 — " +
                        String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("warmPropertiesID").getClass())).append("\r\n");
            } else {
                this.warmPropertiesID = (Long)map.get("warmPropertiesID");
            }
        }

        List<HashMap<String, Object>> saleCatInfosMapArray = null;
        if (map.get("saleCatInfos") == null) {
            logResult.append("传入的map对象中saleCatInfos字段为NULL！").append("\r\n");
        } else {
            // Any ArrayList, including a subclass, is accepted, but another List type such as a
            // LinkedList or the list from Arrays.asList is logged as a mismatch.
            if (!(map.get("saleCatInfos") instanceof ArrayList)) {
                logResult.append("传入的map对象中saleCatInfos字段类型非预期！预期 — " +
                        String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("saleCatInfos").getClass())).append("\r\n");
            } else {
                // The raw cast does not check element types; each element is checked only when
                // read in the loop below.
                saleCatInfosMapArray = (ArrayList)map.get("saleCatInfos");
            }
        }
        if (saleCatInfosMapArray != null) {
            this.saleCatInfos = new ArrayList<ShoppingOrderCheckInitSaleCatInfosElementO>();
            for (int i = 0; i < saleCatInfosMapArray.size(); i++) {
                // Each element must be a HashMap; any other element type, including a TreeMap,
                // fails here with ClassCastException from the cast the compiler inserts for the
                // generic get.
                HashMap<String, Object> element = saleCatInfosMapArray.get(i);
                ShoppingOrderCheckInitSaleCatInfosElementO saleCatInfosElementO = new ShoppingOrderCheckInitSaleCatInfosElementO();
                // The element's own fromMap result is discarded, so its problems do not appear in
                // this method's returned text.
                saleCatInfosElementO.fromMap(element);
                this.saleCatInfos.add(saleCatInfosElementO);
            }
        }

        List<HashMap<String, Object>> giftboxItemsMapArray = null;
        // A missing giftboxItems is logged like every other key here, even though fromJsonObject
        // treats it as optional; the field then keeps its previous value.
        if (map.get("giftboxItems") == null) {
            logResult.append("传入的map对象中giftboxItems字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("giftboxItems") instanceof ArrayList)) {
                logResult.append("传入的map对象中giftboxItems字段类型非预期！预期 — " +
                        String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("giftboxItems").getClass())).append("\r\n");
            } else {
                giftboxItemsMapArray = (ArrayList)map.get("giftboxItems");
            }
        }
        if (giftboxItemsMapArray != null) {
            this.giftboxItems = new ArrayList<ShoppingOrderCheckInitGiftboxItemsElementO>();
            for (int i = 0; i < giftboxItemsMapArray.size(); i++) {
                HashMap<String, Object> element = giftboxItemsMapArray.get(i);
                ShoppingOrderCheckInitGiftboxItemsElementO giftboxItemsElementO = new ShoppingOrderCheckInitGiftboxItemsElementO();
                giftboxItemsElementO.fromMap(element);
                this.giftboxItems.add(giftboxItemsElementO);
            }
        }

        return logResult.toString();
    }

    /**
     * Builds the text with toJson and parses it back, so it shares toJson's side effect on string
     * fields and turns any malformed output into a JSONException carrying the parser's message.
     */
    public JSONObject toJsonObject() throws JSONException {
        String json = toJson();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * Writes every field, null ones as the literal null, in a fixed key order; number fields use
     * their toString output unquoted and string fields go through JSONObject.quote after the quote
     * rewrite. A second call leaves the string fields unchanged, since the first call already
     * removed their double quotes.
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        if (this.goodsID != null) {
            // Every entry, the first included, is written with a leading comma so no index
            // bookkeeping is needed; the stray comma after the opening brace is removed at the
            // end.
            json.append(",").append("\"" + "goodsID" + "\":").append(this.goodsID.toString());
        } else {
            json.append(",").append("\"" + "goodsID" + "\":").append("null");
        }
        if (this.skuID != null) {
            json.append(",").append("\"" + "skuID" + "\":").append(this.skuID.toString());
        } else {
            json.append(",").append("\"" + "skuID" + "\":").append("null");
        }
        if (this.catID != null) {
            json.append(",").append("\"" + "catID" + "\":").append(this.catID.toString());
        } else {
            json.append(",").append("\"" + "catID" + "\":").append("null");
        }
        if (this.brandID != null) {
            json.append(",").append("\"" + "brandID" + "\":").append(this.brandID.toString());
        } else {
            json.append(",").append("\"" + "brandID" + "\":").append("null");
        }
        // String fields are quoted and escaped. Each double quote is replaced by a space, and
        // the field itself is overwritten, so calling toJson changes what the getters return
        // afterwards. For example, "\"A\" grade" becomes " A  grade" and is then trimmed to "A
        // grade".
        if (this.benefitScope != null) {
            // Double quotes are replaced here. Backslashes and control characters are escaped when
            // the value is quoted.
            boolean hasQuote = false;
            while (this.benefitScope.indexOf("\"") >= 0) {
                this.benefitScope = this.benefitScope.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.benefitScope = this.benefitScope.trim();
            }
            json.append(",").append("\"" + "benefitScope" + "\":").append(JSONObject.quote(this.benefitScope));
        } else {
            json.append(",").append("\"" + "benefitScope" + "\":").append("null");
        }
        if (this.goodsCount != null) {
            json.append(",").append("\"" + "goodsCount" + "\":").append(this.goodsCount.toString());
        } else {
            json.append(",").append("\"" + "goodsCount" + "\":").append("null");
        }
        // mnMaster and each later string field repeat the benefitScope handling: the while loop
        // runs at most once because replace removes every quote, and the trim runs only when a
        // quote was found, so " a " without quotes keeps its spaces.
        if (this.mnMaster != null) {
            boolean hasQuote = false;
            while (this.mnMaster.indexOf("\"") >= 0) {
                this.mnMaster = this.mnMaster.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.mnMaster = this.mnMaster.trim();
            }
            json.append(",").append("\"" + "mnMaster" + "\":").append(JSONObject.quote(this.mnMaster));
        } else {
            json.append(",").append("\"" + "mnMaster" + "\":").append("null");
        }
        if (this.M != null) {
            boolean hasQuote = false;
            while (this.M.indexOf("\"") >= 0) {
                this.M = this.M.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.M = this.M.trim();
            }
            json.append(",").append("\"" + "M" + "\":").append(JSONObject.quote(this.M));
        } else {
            json.append(",").append("\"" + "M" + "\":").append("null");
        }
        if (this.N != null) {
            boolean hasQuote = false;
            while (this.N.indexOf("\"") >= 0) {
                this.N = this.N.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.N = this.N.trim();
            }
            json.append(",").append("\"" + "N" + "\":").append(JSONObject.quote(this.N));
        } else {
            json.append(",").append("\"" + "N" + "\":").append("null");
        }
        if (this.cartMethod != null) {
            boolean hasQuote = false;
            while (this.cartMethod.indexOf("\"") >= 0) {
                this.cartMethod = this.cartMethod.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.cartMethod = this.cartMethod.trim();
            }
            json.append(",").append("\"" + "cartMethod" + "\":").append(JSONObject.quote(this.cartMethod));
        } else {
            json.append(",").append("\"" + "cartMethod" + "\":").append("null");
        }
        if (this.goodsTitle != null) {
            boolean hasQuote = false;
            while (this.goodsTitle.indexOf("\"") >= 0) {
                this.goodsTitle = this.goodsTitle.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.goodsTitle = this.goodsTitle.trim();
            }
            json.append(",").append("\"" + "goodsTitle" + "\":").append(JSONObject.quote(this.goodsTitle));
        } else {
            json.append(",").append("\"" + "goodsTitle" + "\":").append("null");
        }
        if (this.picPath != null) {
            boolean hasQuote = false;
            while (this.picPath.indexOf("\"") >= 0) {
                this.picPath = this.picPath.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.picPath = this.picPath.trim();
            }
            json.append(",").append("\"" + "picPath" + "\":").append(JSONObject.quote(this.picPath));
        } else {
            json.append(",").append("\"" + "picPath" + "\":").append("null");
        }
        // Float.toString may produce exponent form such as 1.0E10 for large values, which is still
        // a valid JSON number.
        if (this.originalPrice != null) {
            json.append(",").append("\"" + "originalPrice" + "\":").append(this.originalPrice.toString());
        } else {
            json.append(",").append("\"" + "originalPrice" + "\":").append("null");
        }
        // BigDecimal.toString may use exponent notation for some scales. Values parsed in
        // fromJsonObject for goodsWeight keep the full binary expansion of the double.
        if (this.currentPrice != null) {
            json.append(",").append("\"" + "currentPrice" + "\":").append(this.currentPrice.toString());
        } else {
            json.append(",").append("\"" + "currentPrice" + "\":").append("null");
        }
        if (this.goodsWeight != null) {
            json.append(",").append("\"" + "goodsWeight" + "\":").append(this.goodsWeight.toString());
        } else {
            json.append(",").append("\"" + "goodsWeight" + "\":").append("null");
        }
        if (this.warmPropertiesID != null) {
            json.append(",").append("\"" + "warmPropertiesID" + "\":").append(this.warmPropertiesID.toString());
        } else {
            json.append(",").append("\"" + "warmPropertiesID" + "\":").append("null");
        }
        if (this.specifications != null) {
            boolean hasQuote = false;
            while (this.specifications.indexOf("\"") >= 0) {
                this.specifications = this.specifications.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.specifications = this.specifications.trim();
            }
            json.append(",").append("\"" + "specifications" + "\":").append(JSONObject.quote(this.specifications));
        } else {
            json.append(",").append("\"" + "specifications" + "\":").append("null");
        }
        if (this.marketingUnit != null) {
            boolean hasQuote = false;
            while (this.marketingUnit.indexOf("\"") >= 0) {
                this.marketingUnit = this.marketingUnit.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.marketingUnit = this.marketingUnit.trim();
            }
            json.append(",").append("\"" + "marketingUnit" + "\":").append(JSONObject.quote(this.marketingUnit));
        } else {
            json.append(",").append("\"" + "marketingUnit" + "\":").append("null");
        }
        // A non-null list always becomes a JSON array, so an empty list gives "saleCatInfos":[]
        // while a null list gives null, and the two stay distinguishable in the output.
        if (this.saleCatInfos != null) {
            json.append(",").append("\"" + "saleCatInfos" + "\":[");
            for (int i = 0; i < this.saleCatInfos.size(); i++) {
                // Element text is spliced in as returned, so it must already be a complete JSON
                // value; the i == 0 test puts commas only between elements, for example [e1,e2].
                String element = this.saleCatInfos.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"" + "saleCatInfos" + "\":").append("null");
        }
        if (this.isReserve != null) {
            boolean hasQuote = false;
            while (this.isReserve.indexOf("\"") >= 0) {
                this.isReserve = this.isReserve.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.isReserve = this.isReserve.trim();
            }
            json.append(",").append("\"" + "isReserve" + "\":").append(JSONObject.quote(this.isReserve));
        } else {
            json.append(",").append("\"" + "isReserve" + "\":").append("null");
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
            json.append(",").append("\"" + "isGiftBox" + "\":").append(JSONObject.quote(this.isGiftBox));
        } else {
            json.append(",").append("\"" + "isGiftBox" + "\":").append("null");
        }
        if (this.giftboxItems != null) {
            json.append(",").append("\"" + "giftboxItems" + "\":[");
            for (int i = 0; i < this.giftboxItems.size(); i++) {
                String element = this.giftboxItems.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"" + "giftboxItems" + "\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Because goodsID is always written first with a leading comma, the built text always
        // starts with "{,"; removing it turns {,"goodsID":1,...} into {"goodsID":1,...}.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * Puts the current field values into a new HashMap under the same keys as toJson, null entries
     * included, without the quote rewrite and without localData; the lists become new ArrayLists
     * of each element's toMap result.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("goodsID", this.goodsID);
        map.put("skuID", this.skuID);
        map.put("catID", this.catID);
        map.put("brandID", this.brandID);
        map.put("benefitScope", this.benefitScope);
        map.put("goodsCount", this.goodsCount);
        map.put("mnMaster", this.mnMaster);
        map.put("M", this.M);
        map.put("N", this.N);
        map.put("cartMethod", this.cartMethod);
        map.put("goodsTitle", this.goodsTitle);
        // Stores the raw picPath, not the getPicPath result.
        map.put("picPath", this.picPath);
        map.put("originalPrice", this.originalPrice);
        map.put("currentPrice", this.currentPrice);
        map.put("goodsWeight", this.goodsWeight);
        map.put("warmPropertiesID", this.warmPropertiesID);
        map.put("specifications", this.specifications);
        map.put("marketingUnit", this.marketingUnit);

        if (this.saleCatInfos != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.saleCatInfos.size(); i++) {
                Map<String, Object> element = this.saleCatInfos.get(i).toMap();
                list.add(element);
            }
            // The list placed here is an ArrayList, the type fromMap checks for saleCatInfos.
            map.put("saleCatInfos", list);
        } else {
            map.put("saleCatInfos", null);
        }

        map.put("isReserve", this.isReserve);
        map.put("isGiftBox", this.isGiftBox);

        if (this.giftboxItems != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.giftboxItems.size(); i++) {
                Map<String, Object> element = this.giftboxItems.get(i).toMap();
                list.add(element);
            }
            map.put("giftboxItems", list);
        } else {
            map.put("giftboxItems", null);
        }

        return map;
    }

    /**
     * Always throws RequestParamException regardless of the argument, null included; this type is
     * filled only through fromJson, fromJsonObject or fromMap.
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // 不支持将键值对形式的数据转化为当前对象。
        throw new RequestParamException("不支持KV格式的数据！");
    }


    /**
     * Returns a new instance with default field values rather than a copy: none of this object's
     * fields, lists or localData are carried over, and CloneNotSupportedException is never thrown
     * here.
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        return new ShoppingOrderCheckInitGoodsListElementO();
    }

    /**
     * Splits text such as "a=1&b=2&a=3" with delim "&" into a map: entries are separated by delim,
     * key and value by "=". The example yields {a=[1, 3], b=2}: a repeated key collects its values
     * in an ArrayList in input order, while a single one stays a String. Null text or delim
     * returns null, and empty text returns an empty map.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap;
        if (requestParam == null || delim == null) {
            reqMap = null;
        } else {
            String requestParamTemp = requestParam;
            // Each delimiter is rewritten to "^" so StringTokenizer can split on a single
            // character; a "^" already present in the text therefore also separates entries.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            // The array is sized by a first tokenizer pass; StringTokenizer skips empty tokens, so
            // "a=1&&b=2" counts two entries, not three.
            String[][] tokens = new String[(new StringTokenizer(requestParamTemp, "^")).countTokens()][2];
            int i = 0;
            for (StringTokenizer ampTokens = new StringTokenizer(requestParamTemp, "^"); ampTokens.hasMoreElements(); i++) {
                String entry = ampTokens.nextToken();
                String[] entryParts = new String[2];
                int partIndex = 0;
                // Splits one entry on "=", again skipping empty tokens: "a=1" gives [a, 1], "flag"
                // gives [flag, null], and "=x" gives [x, null] because the empty key is dropped.
                for (StringTokenizer eqTokens = new StringTokenizer(entry, "="); eqTokens.hasMoreElements(); partIndex++) {
                    if (partIndex < entryParts.length) {
                        entryParts[partIndex] = eqTokens.nextToken();
                    }
                }
                tokens[i] = entryParts;
            }
            reqMap = new HashMap<String, Object>();
            for (int j = 0; j < tokens.length; j++) {
                String[] parts = tokens[j];
                // A key seen for the first time, or one whose stored value is still null, simply
                // takes the new value, so "flag&flag=2" ends with flag mapped to "2".
                if (!reqMap.containsKey(parts[0]) || reqMap.get(parts[0]) == null) {
                    reqMap.put(parts[0], parts[1]);
                } else {
                    Object value = reqMap.get(parts[0]);
                    // From the third occurrence on, the existing list is extended in place; the
                    // put stores the same list again.
                    if (value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(parts[1]);
                        reqMap.put(parts[0], arrayListValue);
                    } else {
                        // On the second occurrence the stored String is moved into a new list
                        // followed by the new value, so "1" then "3" gives [1, 3].
                        if (value instanceof String) {
                            ArrayList<String> arrayListValue = new ArrayList<String>();
                            arrayListValue.add(String.valueOf(value));
                            arrayListValue.add(parts[1]);
                            reqMap.put(parts[0], arrayListValue);
                        }
                    }
                }
            }
        }
        return reqMap;
    }

    /**
     * Returns the live map, so changes made by the caller are seen by this instance and by
     * toString.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Replaces the reference; a null argument makes toString print localData=null and getLocalData
     * return null.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
