/*
 * Holds one goods line of a pre-split parent order and converts it between JSON text, org.json
 * objects, plain maps and a few display strings. Input arrives either through fromJson, which
 * parses the text and hands off to fromJsonObject, or through fromMap, which type-checks each
 * entry and returns a text log instead of throwing. Output goes through toJson, whose text
 * toJsonObject reparses, and through toMap. Nested gift-box entries are read and written by
 * calling the same methods on each ShoppingPreSplitParentOrderGiftBoxListElementO. toJson rewrites
 * quote-containing string fields in place, and getGiftBoxList creates an empty list on first call,
 * so both change what later calls see.
 */
package cn.valnodex.bean.order.presplitparentorder.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.utils.ImagePathUtils;
import cn.valnodex.utils.NumericaldigitsUtil;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingPreSplitParentOrderPreSplitElementO implements BaseInputData, BaseOutputData, Serializable
{

    /**
     * Kept fixed at 1L, so serialized instances stay readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;


    /** 商品的id；*/
    private Long goodsID = 0L;

    /**
     * Optional in both fromJsonObject and fromMap. When absent from the input, any earlier value
     * is left as it was.
     */
    private String goodsTitle = null;

    /** 商品的图片；*/
    private String picPath = null;

    /** 原始价格；*/
    private BigDecimal originalPrice = null;

    /** 当前价格；*/
    private BigDecimal currentPrice = null;

    /** 商品的购买数量；*/
    private Long amount = null;

    /** 商品的重量；*/
    private BigDecimal goodsWeight = null;

    /** 商品的规格；*/
    private String specifications = null;

    /** 商品的销售单位；*/
    private String marketingUnit = null;

    /** 运费；*/
    private BigDecimal fee = null;

    /** 是否启用该商品的礼品包装;*/
    private String isGiftBox = null;

    /** 促销活动类型；*/
    private String promotionType = null;

    /** 促销参数M、N，可为空；*/
    private String M = null;
    /**
     * Like M, read only when present. In toJson it is quote-stripped and escaped the same way as
     * every other string field.
     */
    private String N = null;


    /**
     * Stays null until it is set, parsed, or created by the getter. toJson writes null for a null
     * list and [] for an empty one, so just calling getGiftBoxList changes the JSON output.
     */
    private List<ShoppingPreSplitParentOrderGiftBoxListElementO> giftBoxList = null;




    public Long getGoodsID()
    {
        return goodsID;
    }

    public void setGoodsID(final Long goodsID)
    {
        this.goodsID = goodsID;
    }

    public String getGoodsTitle()
    {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle)
    {
        this.goodsTitle = goodsTitle;
    }

    /**
     * Passes the stored path through ImagePathUtils.processNoImage on each call. toString, toJson
     * and toMap all use the raw field instead, so the value returned here can differ from what
     * those write.
     */
    public String getPicPath()
    {
        return ImagePathUtils.processNoImage(picPath);
    }

    public void setPicPath(final String picPath)
    {
        this.picPath = picPath;
    }

    public BigDecimal getOriginalPrice()
    {
        return originalPrice;
    }

    public void setOriginalPrice(final BigDecimal originalPrice)
    {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getCurrentPrice()
    {
        return currentPrice;
    }

    /**
     * currentPrice must be non-null here, because floatValue is called on it directly. The
     * BigDecimal is narrowed to float before formatting, so the formatter only sees float
     * precision. The formatted text gets the prefix "￥ ", with a space after the sign.
     */
    public String getViewPrice() {
        return "￥ " + NumericaldigitsUtil.formatPrice(getCurrentPrice().floatValue());
    }

    public void setCurrentPrice(final BigDecimal currentPrice)
    {
        this.currentPrice = currentPrice;
    }

    public Long getAmount()
    {
        return amount;
    }

    /**
     * Built by string concatenation. With amount 3 and marketingUnit 件 this yields 数量：3件. A null
     * amount or unit shows up as the text null.
     */
    public String getAmountValue() {
        return "数量：" + amount + getMarketingUnit();
    }

    public void setAmount(final Long amount)
    {
        this.amount = amount;
    }

    public BigDecimal getGoodsWeight()
    {
        return goodsWeight;
    }

    public void setGoodsWeight(final BigDecimal goodsWeight)
    {
        this.goodsWeight = goodsWeight;
    }

    public String getSpecifications()
    {
        return specifications;
    }

    public void setSpecifications(final String specifications)
    {
        this.specifications = specifications;
    }

    public String getMarketingUnit()
    {
        return marketingUnit;
    }

    public void setMarketingUnit(final String marketingUnit)
    {
        this.marketingUnit = marketingUnit;
    }

    public BigDecimal getFee()
    {
        return fee;
    }

    public void setFee(final BigDecimal fee)
    {
        this.fee = fee;
    }

    public String getIsGiftBox()
    {
        return isGiftBox;
    }

    public void setIsGiftBox(final String isGiftBox)
    {
        this.isGiftBox = isGiftBox;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getM() {
        return M;
    }

    public void setM(String m) {
        M = m;
    }

    public String getN() {
        return N;
    }

    public void setN(String n) {
        N = n;
    }

    /**
     * Creates the list on first access and stores it, so callers can add to the returned list
     * directly. The stored empty list makes a later toJson emit [] where it would otherwise emit
     * null.
     */
    public List<ShoppingPreSplitParentOrderGiftBoxListElementO> getGiftBoxList()
    {
        if(giftBoxList == null)
        {
            giftBoxList = new ArrayList<ShoppingPreSplitParentOrderGiftBoxListElementO>();
        }

        return giftBoxList;
    }

    /**
     * Stores the caller's list reference as is. Passing null brings back the lazy-creation
     * behaviour of the getter.
     */
    public void setGiftBoxList(final List<ShoppingPreSplitParentOrderGiftBoxListElementO> giftBoxList)
    {
        this.giftBoxList = giftBoxList;
    }

    @Override
    public String toString()
    {
        // Shows raw field values, including the unprocessed picPath and the localData map. Nested
        // gift-box entries appear through the list's own toString.
        final StringBuilder sb = new StringBuilder("ShoppingPreSplitParentOrderPreSplitElementO{");
        sb.append("goodsID=").append(goodsID);
        sb.append(", ");
        sb.append("goodsTitle=").append(goodsTitle);
        sb.append(", ");
        sb.append("picPath=").append(picPath);
        sb.append(", ");
        sb.append("originalPrice=").append(originalPrice);
        sb.append(", ");
        sb.append("currentPrice=").append(currentPrice);
        sb.append(", ");
        sb.append("amount=").append(amount);
        sb.append(", ");
        sb.append("goodsWeight=").append(goodsWeight);
        sb.append(", ");
        sb.append("specifications=").append(specifications);
        sb.append(", ");
        sb.append("marketingUnit=").append(marketingUnit);
        sb.append(", ");
        sb.append("fee=").append(fee);
        sb.append(", ");
        sb.append("isGiftBox=").append(isGiftBox);
        sb.append(", ");
        sb.append("promotionType=").append(promotionType);
        sb.append(", ");
        sb.append("M=").append(M);
        sb.append(", ");
        sb.append("N=").append(N);
        sb.append(", ");
        sb.append("giftBoxList=").append(giftBoxList);
        sb.append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");

        return sb.toString();
    }

    /**
     * Rejects null and zero-length text with separate messages before parsing. Any exception
     * thrown while constructing the JSONObject is rewrapped as a JSONException carrying the
     * parser's message. Field extraction is then done entirely by fromJsonObject.
     */
    @Override
    public void fromJson(final String json) throws JSONException
    {
        if(json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        }
        catch(Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    /**
     * Reads fields in a fixed order and assigns each one as soon as it validates. If a later
     * required field fails, the fields already read keep their new values. Every required field
     * follows the same pattern: a missing key throws, an empty value throws, and a value that
     * cannot be converted throws a type-error message naming the expected type.
     */
    @Override
    public void fromJsonObject(final JSONObject jsonObject) throws JSONException
    {
        if(jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        if(!jsonObject.has("goodsID")) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }

        try
        {
            // The emptiness test compares text with JSONObject.NULL.toString(), which is "null". A
            // JSON string whose content is exactly null is therefore rejected as empty, just like
            // a real JSON null.
            Object obj0 = jsonObject.get("goodsID");
            if(obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }

            // getLong accepts JSON numbers and numeric strings that org.json can coerce. A value
            // such as "12" as a string becomes 12, while "abc" reaches the catch and reports the
            // long type error.
            this.goodsID = jsonObject.getLong("goodsID");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }

        if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        // Optional field. An absent key leaves goodsTitle unchanged, and a JSON null value skips
        // assignment instead of throwing.
        if(jsonObject.has("goodsTitle"))
        {

            try
            {
                Object obj0 = jsonObject.get("goodsTitle");
                if(obj0 != null && !JSONObject.NULL.toString().equals(obj0.toString())) {
                    this.goodsTitle = jsonObject.getString("goodsTitle");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
            }

            if(this.goodsTitle == null || JSONObject.NULL.toString().equals(this.goodsTitle.toString())) {
                this.goodsTitle = null;
            }
        }
        // Required, unlike goodsTitle. A missing key or a null value stops parsing here.
        if(!jsonObject.has("picPath")) {
            throw new JSONException("传入的JSON中没有picPath字段！");
        }

        try
        {
            Object obj0 = jsonObject.get("picPath");
            if(obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
                throw new JSONException("传入的JSON中picPath字段为空！");
            }

            this.picPath = jsonObject.getString("picPath");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
        }

        if(this.picPath == null || JSONObject.NULL.toString().equals(this.picPath.toString())) {
            throw new JSONException("传入的JSON中picPath字段为空！");
        }
        if(!jsonObject.has("originalPrice")) {
            throw new JSONException("传入的JSON中没有originalPrice字段！");
        }

        try
        {
            Object obj0 = jsonObject.get("originalPrice");
            if(obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
                throw new JSONException("传入的JSON中originalPrice字段为空！");
            }

            // The price is read as a double and then wrapped using the shortest decimal text of
            // that double.
            this.originalPrice = BigDecimal.valueOf(jsonObject.getDouble("originalPrice"));
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中originalPrice字段类型错误：需要float或double类型！");
        }

        if(this.originalPrice == null || JSONObject.NULL.toString().equals(this.originalPrice.toString())) {
            throw new JSONException("传入的JSON中originalPrice字段为空！");
        }
        if(!jsonObject.has("currentPrice")) {
            throw new JSONException("传入的JSON中没有currentPrice字段！");
        }

        try
        {
            Object obj0 = jsonObject.get("currentPrice");
            if(obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
                throw new JSONException("传入的JSON中currentPrice字段为空！");
            }

            // Same double-based conversion as originalPrice. A JSON 20 reads as 20.0 and becomes
            // BigDecimal 20.0 with scale 1, while 19.9 stays 19.9. toJson later writes these texts
            // back unchanged.
            this.currentPrice = BigDecimal.valueOf(jsonObject.getDouble("currentPrice"));
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中currentPrice字段类型错误：需要float或double类型！");
        }

        if(this.currentPrice == null || JSONObject.NULL.toString().equals(this.currentPrice.toString())) {
            throw new JSONException("传入的JSON中currentPrice字段为空！");
        }
        if(!jsonObject.has("amount")) {
            throw new JSONException("传入的JSON中没有amount字段！");
        }

        try
        {
            Object obj0 = jsonObject.get("amount");
            if(obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
                throw new JSONException("传入的JSON中amount字段为空！");
            }

            // Read as long. A fractional JSON value such as 2.5 is coerced by org.json rather than
            // rejected.
            this.amount = jsonObject.getLong("amount");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中amount字段类型错误：需要long类型！");
        }

        if(this.amount == null || JSONObject.NULL.toString().equals(this.amount.toString())) {
            throw new JSONException("传入的JSON中amount字段为空！");
        }
        if(!jsonObject.has("goodsWeight")) {
            throw new JSONException("传入的JSON中没有goodsWeight字段！");
        }

        try
        {
            Object obj0 = jsonObject.get("goodsWeight");
            if(obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
                throw new JSONException("传入的JSON中goodsWeight字段为空！");
            }

            this.goodsWeight = BigDecimal.valueOf(jsonObject.getDouble("goodsWeight"));
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
        }

        if(this.goodsWeight == null || JSONObject.NULL.toString().equals(this.goodsWeight.toString())) {
            throw new JSONException("传入的JSON中goodsWeight字段为空！");
        }
        if(!jsonObject.has("specifications")) {
            throw new JSONException("传入的JSON中没有specifications字段！");
        }

        try
        {
            Object obj0 = jsonObject.get("specifications");
            if(obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
                throw new JSONException("传入的JSON中specifications字段为空！");
            }

            this.specifications = jsonObject.getString("specifications");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中specifications字段类型错误：需要String类型！");
        }

        if(this.specifications == null || JSONObject.NULL.toString().equals(this.specifications.toString())) {
            throw new JSONException("传入的JSON中specifications字段为空！");
        }
        if(!jsonObject.has("marketingUnit")) {
            throw new JSONException("传入的JSON中没有marketingUnit字段！");
        }

        try
        {
            Object obj0 = jsonObject.get("marketingUnit");
            if(obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
                throw new JSONException("传入的JSON中marketingUnit字段为空！");
            }

            this.marketingUnit = jsonObject.getString("marketingUnit");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中marketingUnit字段类型错误：需要String类型！");
        }

        if(this.marketingUnit == null || JSONObject.NULL.toString().equals(this.marketingUnit.toString())) {
            throw new JSONException("传入的JSON中marketingUnit字段为空！");
        }
        if(!jsonObject.has("fee")) {
            throw new JSONException("传入的JSON中没有fee字段！");
        }

        try
        {
            Object obj0 = jsonObject.get("fee");
            if(obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
                throw new JSONException("传入的JSON中fee字段为空！");
            }

            // fee goes through the same double path as the prices, so values like 0.1 keep their
            // shortest double text, 0.1.
            this.fee = BigDecimal.valueOf(jsonObject.getDouble("fee"));
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中fee字段类型错误：需要float或double类型！");
        }

        if(this.fee == null || JSONObject.NULL.toString().equals(this.fee.toString())) {
            throw new JSONException("传入的JSON中fee字段为空！");
        }
        if(!jsonObject.has("isGiftBox")) {
            throw new JSONException("传入的JSON中没有isGiftBox字段！");
        }

        try
        {
            Object obj0 = jsonObject.get("isGiftBox");
            if(obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
                throw new JSONException("传入的JSON中isGiftBox字段为空！");
            }

            this.isGiftBox = jsonObject.getString("isGiftBox");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
        }

        if(this.isGiftBox == null || JSONObject.NULL.toString().equals(this.isGiftBox.toString())) {
            throw new JSONException("传入的JSON中isGiftBox字段为空！");
        }
        // promotionType is required and must be a non-null string, while its parameters M and N
        // below are optional.
        if(!jsonObject.has("promotionType")) {
            throw new JSONException("传入的JSON中没有promotionType字段！");
        }

        try
        {
            Object obj0 = jsonObject.get("promotionType");
            if(obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
                throw new JSONException("传入的JSON中promotionType字段为空！");
            }

            this.promotionType = jsonObject.getString("promotionType");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中promotionType字段类型错误：需要String类型！");
        }

        if(this.promotionType == null || JSONObject.NULL.toString().equals(this.promotionType.toString())) {
            throw new JSONException("传入的JSON中promotionType字段为空！");
        }

        // An absent M key leaves the field untouched. A present, non-null value must be readable
        // as a string, or the M type-error message is thrown.
        if(jsonObject.has("M"))
        {

            try
            {
                Object obj0 = jsonObject.get("M");
                if(obj0 != null && !JSONObject.NULL.toString().equals(obj0.toString())) {
                    this.M = jsonObject.getString("M");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中M字段类型错误：需要String类型！");
            }

            if(this.M == null || JSONObject.NULL.toString().equals(this.M.toString())) {
                this.M = null;
            }
        }
        if(jsonObject.has("N"))
        {

            try
            {
                Object obj0 = jsonObject.get("N");
                if(obj0 != null && !JSONObject.NULL.toString().equals(obj0.toString())) {
                    this.N = jsonObject.getString("N");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中N字段类型错误：需要String类型！");
            }

            if(this.N == null || JSONObject.NULL.toString().equals(this.N.toString())) {
                this.N = null;
            }
        }
        // An absent key leaves the current list as it is, and a JSON null value sets the list to
        // null. An array replaces the list with a new one built from its elements.
        if(jsonObject.has("giftBoxList"))
        {

            JSONArray jsonArray0=null;
            try
            {
                Object obj0 = jsonObject.get("giftBoxList");
                if(obj0 != null && !JSONObject.NULL.toString().equals(obj0.toString())) {
                    jsonArray0 = jsonObject.getJSONArray("giftBoxList");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中giftBoxList字段类型错误：需要JSON数组类型！");
            }

            if(jsonArray0 == null || JSONObject.NULL.toString().equals(jsonArray0.toString())) {
                this.giftBoxList = null;
            }
            else
            {
                JSONObject jsonObj0 = null;

                ShoppingPreSplitParentOrderGiftBoxListElementO tempobj0 = null;

                // The new list is assigned before the loop runs. If an element fails, the entries
                // parsed so far remain in giftBoxList.
                this.giftBoxList = new ArrayList<ShoppingPreSplitParentOrderGiftBoxListElementO>();
                for(int idx0=0; idx0<jsonArray0.length(); idx0++)
                {
                    // Each array element must be a JSON object. Errors from getJSONObject or from
                    // the element's own fromJsonObject propagate unwrapped, not as the giftBoxList
                    // type message.
                    jsonObj0 = jsonArray0.getJSONObject(idx0);
                    tempobj0 = new ShoppingPreSplitParentOrderGiftBoxListElementO();
                    tempobj0.fromJsonObject(jsonObj0);
                    this.giftBoxList.add(tempobj0);
                }
            }
        }
    }

    /**
     * Never throws for bad entries. Each problem adds one line ending in CRLF to the returned log,
     * and that field is left unchanged. An empty return string means every checked entry was
     * accepted. A null map returns a single-line log and changes nothing.
     */
    @Override
    public String fromMap(final Map<String, Object> map)
    {
        StringBuffer logResult = new StringBuffer("");

        if(map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // The type test is exact: an Integer 5 for goodsID fails instanceof Long and is only
        // logged. Callers must supply boxed Long values.
        if(map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }
        else if(!(map.get("goodsID") instanceof Long)) {
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 —").append(" " + Long.class + "；传入").append(" — " + map.get("goodsID").getClass()).append("\r\n");
        }
        else
        {
            this.goodsID = (Long)(map.get("goodsID"));
        }
        // Requires a real BigDecimal, so a Double 19.9 is logged as a mismatch rather than
        // converted. The same applies to currentPrice, goodsWeight and fee.
        if(map.get("originalPrice") == null) {
            logResult.append("传入的map对象中originalPrice字段为NULL！").append("\r\n");
        }
        else if(!(map.get("originalPrice") instanceof BigDecimal)) {
            logResult.append("传入的map对象中originalPrice字段类型非预期！预期 —").append(" " + BigDecimal.class + "；传入").append(" — " + map.get("originalPrice").getClass()).append("\r\n");
        }
        else
        {
            this.originalPrice = (BigDecimal)(map.get("originalPrice"));
        }
        if(map.get("currentPrice") == null) {
            logResult.append("传入的map对象中currentPrice字段为NULL！").append("\r\n");
        }
        else if(!(map.get("currentPrice") instanceof BigDecimal)) {
            logResult.append("传入的map对象中currentPrice字段类型非预期！预期 —").append(" " + BigDecimal.class + "；传入").append(" — " + map.get("currentPrice").getClass()).append("\r\n");
        }
        else
        {
            this.currentPrice = (BigDecimal)(map.get("currentPrice"));
        }
        if(map.get("amount") == null) {
            logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
        }
        else if(!(map.get("amount") instanceof Long)) {
            logResult.append("传入的map对象中amount字段类型非预期！预期 —").append(" " + Long.class + "；传入").append(" — " + map.get("amount").getClass()).append("\r\n");
        }
        else
        {
            this.amount = (Long)(map.get("amount"));
        }
        if(map.get("goodsWeight") == null) {
            logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
        }
        else if(!(map.get("goodsWeight") instanceof BigDecimal)) {
            logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 —").append(" " + BigDecimal.class + "；传入").append(" — " + map.get("goodsWeight").getClass()).append("\r\n");
        }
        else
        {
            this.goodsWeight = (BigDecimal)(map.get("goodsWeight"));
        }
        if(map.get("fee") == null) {
            logResult.append("传入的map对象中fee字段为NULL！").append("\r\n");
        }
        else if(!(map.get("fee") instanceof BigDecimal)) {
            logResult.append("传入的map对象中fee字段类型非预期！预期 —").append(" " + BigDecimal.class + "；传入").append(" — " + map.get("fee").getClass()).append("\r\n");
        }
        else
        {
            this.fee = (BigDecimal)(map.get("fee"));
        }
        // Optional here just as in JSON. A null entry is accepted silently, while a non-String
        // value is logged.
        if(map.get("goodsTitle") != null && !(map.get("goodsTitle") instanceof String)) {
            logResult.append("传入的map对象中goodsTitle字段类型非预期！预期 —").append(" " + String.class + "；传入").append(" — " + map.get("goodsTitle").getClass()).append("\r\n");
        }
        else if(map.get("goodsTitle") != null)
        {
            this.goodsTitle = (String)(map.get("goodsTitle"));
        }
        if(map.get("picPath") == null) {
            logResult.append("传入的map对象中picPath字段为NULL！").append("\r\n");
        }
        else if(!(map.get("picPath") instanceof String)) {
            logResult.append("传入的map对象中picPath字段类型非预期！预期 —").append(" " + String.class + "；传入").append(" — " + map.get("picPath").getClass()).append("\r\n");
        }
        else
        {
            this.picPath = (String)(map.get("picPath"));
        }
        if(map.get("specifications") == null) {
            logResult.append("传入的map对象中specifications字段为NULL！").append("\r\n");
        }
        else if(!(map.get("specifications") instanceof String)) {
            logResult.append("传入的map对象中specifications字段类型非预期！预期 —").append(" " + String.class + "；传入").append(" — " + map.get("specifications").getClass()).append("\r\n");
        }
        else
        {
            this.specifications = (String)(map.get("specifications"));
        }
        if(map.get("marketingUnit") == null) {
            logResult.append("传入的map对象中marketingUnit字段为NULL！").append("\r\n");
        }
        else if(!(map.get("marketingUnit") instanceof String)) {
            logResult.append("传入的map对象中marketingUnit字段类型非预期！预期 —").append(" " + String.class + "；传入").append(" — " + map.get("marketingUnit").getClass()).append("\r\n");
        }
        else
        {
            this.marketingUnit = (String)(map.get("marketingUnit"));
        }
        if(map.get("isGiftBox") == null) {
            logResult.append("传入的map对象中isGiftBox字段为NULL！").append("\r\n");
        }
        else if(!(map.get("isGiftBox") instanceof String)) {
            logResult.append("传入的map对象中isGiftBox字段类型非预期！预期 —").append(" " + String.class + "；传入").append(" — " + map.get("isGiftBox").getClass()).append("\r\n");
        }
        else
        {
            this.isGiftBox = (String)(map.get("isGiftBox"));
        }
        if(map.get("promotionType") == null) {
            logResult.append("传入的map对象中promotionType字段为NULL！").append("\r\n");
        }
        else if(!(map.get("promotionType") instanceof String)) {
            logResult.append("传入的map对象中promotionType字段类型非预期！预期 —").append(" " + String.class + "；传入").append(" — " + map.get("promotionType").getClass()).append("\r\n");
        }
        else
        {
            this.promotionType = (String)(map.get("promotionType"));
        }
        if(map.get("M") != null && !(map.get("M") instanceof String)) {
            logResult.append("传入的map对象中M字段类型非预期！预期 —").append(" " + String.class + "；传入").append(" — " + map.get("M").getClass()).append("\r\n");
        }
        else if(map.get("M") != null)
        {
            this.M = (String)(map.get("M"));
        }
        if(map.get("N") != null && !(map.get("N") instanceof String)) {
            logResult.append("传入的map对象中N字段类型非预期！预期 —").append(" " + String.class + "；传入").append(" — " + map.get("N").getClass()).append("\r\n");
        }
        else if(map.get("N") != null)
        {
            this.N = (String)(map.get("N"));
        }
        // A null giftBoxList is logged as a problem even though JSON parsing treats the key as
        // optional. Only an ArrayList instance is accepted, so other List implementations are
        // logged by class.
        List<HashMap<String, Object>> list0 = null;
        if(map.get("giftBoxList") == null) {
            logResult.append("传入的map对象中giftBoxList字段为NULL！").append("\r\n");
        }
        else if(!(map.get("giftBoxList") instanceof ArrayList)) {
            logResult.append("传入的map对象中giftBoxList字段类型非预期！预期 —").append(" " + ArrayList.class + "；传入").append(" — " + map.get("giftBoxList").getClass()).append("\r\n");
        }
        else
        {
            list0 = (ArrayList)(map.get("giftBoxList"));
        }


        HashMap<String, Object> map0 = null;
        ShoppingPreSplitParentOrderGiftBoxListElementO tempobj0 = null;
        // Replaced only when a usable list was found. Otherwise the previous giftBoxList, possibly
        // null, is kept. Each element map is parsed by the nested bean's own fromMap.
        if(list0 != null)
        {
            this.giftBoxList = new ArrayList<ShoppingPreSplitParentOrderGiftBoxListElementO>();
            for(int idx0=0; idx0<list0.size(); idx0++)
            {
                map0 = list0.get(idx0);
                tempobj0 = new ShoppingPreSplitParentOrderGiftBoxListElementO();
                tempobj0.fromMap(map0);
                this.giftBoxList.add(tempobj0);
            }
        }

        return logResult.toString();
    }

    /**
     * Builds the text with toJson and parses it back. Any quote-stripping side effects of toJson
     * therefore also happen here, and a parse failure is reported as a JSONException with the
     * parser's message.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException
    {
        String json = toJson();
        JSONObject jsonObject = null;

        try
        {
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    /**
     * Writes every field, null ones as JSON null, in a fixed order, prefixing each entry with a
     * comma. The stray comma after the opening brace is removed at the end. Numbers are written
     * with toString, and strings are quote-stripped and escaped.
     */
    @Override
    public String toJson() throws JSONException
    {
        StringBuilder json = new StringBuilder("{");
        // goodsID is always written first, so the built text always begins with "{,". The cleanup
        // before returning relies on this.
        if(this.goodsID != null)
        {
            json.append(",").append("\"").append("goodsID").append("\":").append(this.goodsID.toString());
        }
        else
        {
            json.append(",").append("\"").append("goodsID").append("\":").append("null");
        }

        if(this.goodsTitle != null)
        {
            boolean hasQuote = false;
            // Mutates the field itself. A title of say "hi" becomes say  hi after the replace, and
            // trim removes the trailing space. Getters return the altered value afterwards.
            // Trimming happens only if a quote was found, so surrounding spaces are otherwise
            // kept.
            while(this.goodsTitle.indexOf("\"") >= 0){this.goodsTitle = this.goodsTitle.replace("\"", " ");hasQuote = true;}
            if (hasQuote)
            {
                this.goodsTitle = this.goodsTitle.trim();// 去掉前后空格
            }

            // Double quotes are removed. Backslashes and control characters are escaped.
            json.append(",").append("\"").append("goodsTitle").append("\":").append("\"" + escapeJsonText(this.goodsTitle) + "\"");
        }
        else
        {
            json.append(",").append("\"").append("goodsTitle").append("\":").append("null");
        }
        if(this.picPath != null)
        {
            boolean hasQuote = false;
            while(this.picPath.indexOf("\"") >= 0){this.picPath = this.picPath.replace("\"", " ");hasQuote = true;}
            if (hasQuote) {
                this.picPath = this.picPath.trim();// 去掉前后空格
            }

            json.append(",").append("\"").append("picPath").append("\":").append("\"" + escapeJsonText(this.picPath) + "\"");
        }
        else
        {
            json.append(",").append("\"").append("picPath").append("\":").append("null");
        }
        if(this.originalPrice != null)
        {
            json.append(",").append("\"").append("originalPrice").append("\":").append(this.originalPrice.toString());
        }
        else
        {
            json.append(",").append("\"").append("originalPrice").append("\":").append("null");
        }
        if(this.currentPrice != null)
        {
            json.append(",").append("\"").append("currentPrice").append("\":").append(this.currentPrice.toString());
        }
        else
        {
            json.append(",").append("\"").append("currentPrice").append("\":").append("null");
        }
        if(this.amount != null)
        {
            json.append(",").append("\"").append("amount").append("\":").append(this.amount.toString());
        }
        else
        {
            json.append(",").append("\"").append("amount").append("\":").append("null");
        }
        if(this.goodsWeight != null)
        {
            json.append(",").append("\"").append("goodsWeight").append("\":").append(this.goodsWeight.toString());
        }
        else
        {
            json.append(",").append("\"").append("goodsWeight").append("\":").append("null");
        }
        if(this.specifications != null)
        {
            boolean hasQuote = false;
            while(this.specifications.indexOf("\"") >= 0){this.specifications = this.specifications.replace("\"", " ");hasQuote = true;}
            if (hasQuote) {
                this.specifications = this.specifications.trim();// 去掉前后空格
            }

            json.append(",").append("\"").append("specifications").append("\":").append("\"" + escapeJsonText(this.specifications) + "\"");
        }
        else
        {
            json.append(",").append("\"").append("specifications").append("\":").append("null");
        }
        if(this.marketingUnit != null)
        {
            boolean hasQuote = false;
            while(this.marketingUnit.indexOf("\"") >= 0){this.marketingUnit = this.marketingUnit.replace("\"", " ");hasQuote = true;}
            if (hasQuote) {
                this.marketingUnit = this.marketingUnit.trim();// 去掉前后空格
            }

            json.append(",").append("\"").append("marketingUnit").append("\":").append("\"" + escapeJsonText(this.marketingUnit) + "\"");
        }
        else
        {
            json.append(",").append("\"").append("marketingUnit").append("\":").append("null");
        }
        if(this.fee != null)
        {
            json.append(",").append("\"").append("fee").append("\":").append(this.fee.toString());
        }
        else
        {
            json.append(",").append("\"").append("fee").append("\":").append("null");
        }
        if(this.isGiftBox != null)
        {
            boolean hasQuote = false;
            while(this.isGiftBox.indexOf("\"") >= 0){this.isGiftBox = this.isGiftBox.replace("\"", " ");hasQuote = true;}
            if (hasQuote) {
                this.isGiftBox = this.isGiftBox.trim();// 去掉前后空格
            }

            json.append(",").append("\"").append("isGiftBox").append("\":").append("\"" + escapeJsonText(this.isGiftBox) + "\"");
        }
        else
        {
            json.append(",").append("\"").append("isGiftBox").append("\":").append("null");
        }
        if(this.promotionType != null)
        {
            boolean hasQuote = false;
            while(this.promotionType.indexOf("\"") >= 0){this.promotionType = this.promotionType.replace("\"", " ");hasQuote = true;}
            if (hasQuote) {
                this.promotionType = this.promotionType.trim();// 去掉前后空格
            }

            json.append(",").append("\"").append("promotionType").append("\":").append("\"" + escapeJsonText(this.promotionType) + "\"");
        }
        else
        {
            json.append(",").append("\"").append("promotionType").append("\":").append("null");
        }
        if(this.M != null)
        {
            boolean hasQuote = false;
            while(this.M.indexOf("\"") >= 0){this.M = this.M.replace("\"", " ");hasQuote = true;}
            if (hasQuote) {
                this.M = this.M.trim();// 去掉前后空格
            }

            json.append(",").append("\"").append("M").append("\":").append("\"" + escapeJsonText(this.M) + "\"");
        }
        else
        {
            json.append(",").append("\"").append("M").append("\":").append("null");
        }
        if(this.N != null)
        {
            boolean hasQuote = false;
            while(this.N.indexOf("\"") >= 0){this.N = this.N.replace("\"", " ");hasQuote = true;}
            if (hasQuote) {
                this.N = this.N.trim();// 去掉前后空格
            }

            json.append(",").append("\"").append("N").append("\":").append("\"" + escapeJsonText(this.N) + "\"");
        }
        else
        {
            json.append(",").append("\"").append("N").append("\":").append("null");
        }
        // Elements are serialized by their own toJson and joined by commas. An empty list gives
        // "giftBoxList":[].
        if(this.giftBoxList != null)
        {
            json.append(",").append("\"").append("giftBoxList").append("\":");
            json.append("[");

            String element;
            for(int i=0; i<this.giftBoxList.size(); i++)
            {
                element = this.giftBoxList.get(i).toJson();

                if(i == 0)
                {
                    json.append(element);
                }
                else
                {
                    json.append(",").append(element);
                }
            }

            json.append("]");
        }
        else
        {
            json.append(",").append("\"").append("giftBoxList").append("\":").append("null");
        }



        json.append("}");

        String result = json.toString();

        // Turns {,"goodsID":5,... into {"goodsID":5,...}.
        if(result.startsWith("{,"))
        {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    private static String escapeJsonText(final String text)
    {
        StringBuilder sb = new StringBuilder(text.length());
        for(int i=0; i<text.length(); i++)
        {
            char c = text.charAt(i);
            if(c == '\\') { sb.append("\\\\"); }
            else if(c < 0x20) { sb.append("\\u00").append(c < 0x10 ? "0" : "").append(Integer.toHexString(c)); }
            else { sb.append(c); }
        }
        return sb.toString();
    }

    /**
     * Puts raw field values under their JSON names, keeping nulls as null values. picPath is
     * stored unprocessed, and localData is left out.
     */
    @Override
    public Map<String, Object> toMap()
    {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("goodsID", this.goodsID);

        map.put("goodsTitle", this.goodsTitle);

        map.put("picPath", this.picPath);

        map.put("originalPrice", this.originalPrice);

        map.put("currentPrice", this.currentPrice);

        map.put("amount", this.amount);

        map.put("goodsWeight", this.goodsWeight);

        map.put("specifications", this.specifications);

        map.put("marketingUnit", this.marketingUnit);

        map.put("fee", this.fee);

        map.put("isGiftBox", this.isGiftBox);

        map.put("promotionType", this.promotionType);

        map.put("M", this.M);

        map.put("N", this.N);

        // Each gift-box entry becomes the map from its own toMap, collected in a new list. A null
        // list is written as an explicit null entry.
        if(this.giftBoxList != null)
        {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element;
            for(int i=0; i<this.giftBoxList.size(); i++)
            {
                element = this.giftBoxList.get(i).toMap();
                list.add(element);
            }

            map.put("giftBoxList", list);
        }
        else
        {
            map.put("giftBoxList", null);
        }

        return map;
    }

    /**
     * Key-value request input is refused for this bean. Every call throws RequestParamException.
     */
    @Override
    public void fromRequestParams(final Map<String, Object> reqMap) throws RequestParamException
    {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Returns a new instance with default field values (goodsID 0, the rest null, an empty
     * localData) instead of a copy of this object's data.
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException
    {
        return new ShoppingPreSplitParentOrderPreSplitElementO();
    }

    /**
     * 把请求的文本字符串解析成Map对象，键或值null均保留
     * @param requestParam  请求的字符串
     * @param delim 分隔符
     * @return  Map对象
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim)
    {
        // Null text or a null delimiter returns null instead of an empty map.
        if(requestParam == null || delim == null)
        {
            return null;
        }

        // 增加多字符串的功能
        while(requestParam.indexOf(delim) >= 0)
        {
            // Every occurrence of the delimiter, which may span several characters, is turned into
            // ^ so a single-character tokenizer can split pairs. A ^ already present in the text
            // also acts as a separator.
            requestParam = requestParam.replace(delim, "^");
        }

        String t;
        StringTokenizer st = new StringTokenizer(requestParam, "^");
        // Allocates one two-slot row per pair. StringTokenizer skips empty tokens, so a&&b with
        // delimiter & gives two rows, not three.
        String[][] tokens = (String[][]) Array.newInstance(String.class, new int[] {st.countTokens(), 2});
        String[] tokens0 = null;
        for (int i = 0; st.hasMoreElements(); i++)
        {
            t = st.nextToken();

            // Slot 0 gets the key and slot 1 the value. A pair with no = leaves slot 1 null, so a
            // key-only entry maps to null.
            tokens0 = new String[2];
            StringTokenizer st0 = new StringTokenizer(t, "=");
            for(int j=0; st0.hasMoreElements(); j++)
            {
                if(j < tokens0.length)
                {
                    tokens0[j] = st0.nextToken();
                }
            }

            tokens[i] = tokens0;
        }

        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int i = 0; i < tokens.length; i++)
        {
            tokens0 = tokens[i];
            // A repeated key whose earlier value is non-null is collected into a list. For
            // a=1&b=2&a=3 the result is a=[1, 3] and b=2. If the earlier value was null, the else
            // branch simply overwrites it.
            if(reqMap.containsKey(tokens0[0]) && (reqMap.get(tokens0[0]) != null))
            {
                // 如果已经存在
                // 需要以集合的形式存在

                Object value = reqMap.get(tokens0[0]);
                if(value instanceof ArrayList)
                {
                    @SuppressWarnings("unchecked")
                    ArrayList<String> arrayListValue = (ArrayList<String>)value;
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
                else if(value instanceof String)
                {
                    // Promotes the first String value into a new ArrayList so that later
                    // duplicates append to it.
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
            }
            else
            {
                reqMap.put(tokens0[0], tokens0[1]);
            }

        }

        return reqMap;
    }

    /** 本地数据*/
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * Returns the live map, so changes made by the caller show up in this bean and in toString.
     */
    public Map<String, Object> getLocalData()
    {
        return this.localData;
    }

    /**
     * Stores the given reference, null included. getLocalData then returns that same object.
     */
    public void setLocalData(final Map<String, Object> localData)
    {
        this.localData = localData;
    }
}
