/*
 * Holds one goods-list entry: a goods id, a cart method string and ten flag strings whose defaults
 * are "0" or "1". It moves these values between JSON text, an org.json JSONObject, a Map and the
 * bean itself. fromJson checks the raw text, parses it and hands the object to fromJsonObject,
 * which requires every key and throws at the first missing, null or wrongly typed one. fromMap
 * instead skips bad entries and reports them in a returned log. toJsonObject is built on toJson,
 * which writes each field by hand and strips double quotes from the string fields in place.
 * localData travels beside the fields but is left out of toJson, toMap and clone.
 */
package cn.valnodex.bean.goodsinfo.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the input and the output bean interfaces, so one instance can be filled from
 * JSON or a Map and also written back out. It is Serializable, and localData is a HashMap, so the
 * whole object, including localData, takes part in Java serialization.
 */
public final class ShoppingGetGoodsInfoGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {

    /**
     * Keeping this fixed at 1 lets streams written before a field change still be read back;
     * changing it makes older serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 商品id
     */
    private Long goodsID = null;
    /**
     * 购物车方式
     */
    private String cartMethod = "0";
    /**
     * 是否返回商品详情
     */
    private String withGoodsDesc = "0";
    /**
     * 是否返回商品扩展信息
     */
    private String withExtendsInfo = "0";
    /**
     * 是否返回商品所属销售类别信息
     */
    private String withSaleCatInfo = "0";
    /**
     * 是否返回商品售后支持信息
     */
    private String withSavInfo = "0";
    /**
     * 是否返回商品图片
     */
    private String withPicInfo = "0";
    /**
     * 是否返回套装优惠信息
     */
    private String withSpecialInfo = "0";
    /**
     * 是否返回Sku组合信息
     */
    private String withSkuInfo = "1";
    /**
     * 是否返回价格信息
     */
    private String withPriceInfo = "1";
    /**
     * 是否返回是否现货信息
     */
    private String withStockInfo = "1";
    /**
     * 是否返回配送信息
     */
    private String withShippingInfo = "1";

    /**
     * 通讯时接口几点会使用到的不通讯属性
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 返回商品id
     * @return the goodsID
     */
    public Long getGoodsID() {
        // Null until a setter, fromJsonObject or fromMap assigns it, because the field starts as
        // null rather than a default id.
        return goodsID;
    }

    /**
     * 设置商品id
     * @param goodsID 商品id
     */
    public void setGoodsID(Long goodsID) {
        // No check is made here, so null can be stored; toJson then writes a literal null for
        // goodsID, which fromJsonObject would reject on the way back in.
        this.goodsID = goodsID;
    }

    /**
     * 返回购物车方式
     * @return the cartMethod
     */
    public String getCartMethod() {
        // Returns the current value, which a prior toJson call may already have rewritten by
        // replacing double quotes with spaces and trimming.
        return cartMethod;
    }

    /**
     * 设置购物车方式
     * @param cartMethod 购物车方式
     */
    public void setCartMethod(String cartMethod) {
        // Stored as given; if the text contains double quotes, the next toJson or toJsonObject
        // call overwrites this field with the quote-stripped form.
        this.cartMethod = cartMethod;
    }

    /**
     * 返回是否返回商品详情
     * @return the withGoodsDesc
     */
    public String getWithGoodsDesc() {
        return withGoodsDesc;
    }

    /**
     * 设置是否返回商品详情
     * @param withGoodsDesc 是否返回商品详情
     */
    public void setWithGoodsDesc(String withGoodsDesc) {
        this.withGoodsDesc = withGoodsDesc;
    }

    /**
     * 返回是否返回商品扩展信息
     * @return the withExtendsInfo
     */
    public String getWithExtendsInfo() {
        return withExtendsInfo;
    }

    /**
     * 设置是否返回商品扩展信息
     * @param withExtendsInfo 是否返回商品扩展信息
     */
    public void setWithExtendsInfo(String withExtendsInfo) {
        this.withExtendsInfo = withExtendsInfo;
    }

    /**
     * 返回是否返回商品所属销售类别信息
     * @return the withSaleCatInfo
     */
    public String getWithSaleCatInfo() {
        return withSaleCatInfo;
    }

    /**
     * 设置是否返回商品所属销售类别信息
     * @param withSaleCatInfo 是否返回商品所属销售类别信息
     */
    public void setWithSaleCatInfo(String withSaleCatInfo) {
        this.withSaleCatInfo = withSaleCatInfo;
    }

    /**
     * 返回是否返回商品售后支持信息
     * @return the withSavInfo
     */
    public String getWithSavInfo() {
        return withSavInfo;
    }

    /**
     * 设置是否返回商品售后支持信息
     * @param withSavInfo 是否返回商品售后支持信息
     */
    public void setWithSavInfo(String withSavInfo) {
        this.withSavInfo = withSavInfo;
    }

    /**
     * 返回是否返回商品图片
     * @return the withPicInfo
     */
    public String getWithPicInfo() {
        return withPicInfo;
    }

    /**
     * 设置是否返回商品图片
     * @param withPicInfo 是否返回商品图片
     */
    public void setWithPicInfo(String withPicInfo) {
        this.withPicInfo = withPicInfo;
    }

    /**
     * 返回是否特价信息
     * @return the withSpecialInfo
     */
    public String getWithSpecialInfo() {
        return withSpecialInfo;
    }

    /**
     * 设置是否特价信息
     * @param withSpecialInfo 是否特价信息
     */
    public void setWithSpecialInfo(String withSpecialInfo) {
        this.withSpecialInfo = withSpecialInfo;
    }

    /**
     * 返回是否Sku组合信息
     * @return the withSkuInfo
     */
    public String getWithSkuInfo() {
        // Defaults to "1", unlike the first group of flags, which default to "0"; the default only
        // holds until JSON or a Map sets the value.
        return withSkuInfo;
    }

    /**
     * 设置是否Sku组合信息
     * @param withSkuInfo 是否Sku组合信息
     */
    public void setWithSkuInfo(String withSkuInfo) {
        this.withSkuInfo = withSkuInfo;
    }

    /**
     * 返回是否返回价格信息
     * @return the withPriceInfo
     */
    public String getWithPriceInfo() {
        return withPriceInfo;
    }

    /**
     * 设置是否返回价格信息
     * @param withPriceInfo 是否返回价格信息
     */
    public void setWithPriceInfo(String withPriceInfo) {
        this.withPriceInfo = withPriceInfo;
    }

    /**
     * 返回是否有现货
     * @return the withStockInfo
     */
    public String getWithStockInfo() {
        return withStockInfo;
    }

    /**
     * 设置是否有现货
     * @param withStockInfo 是否有现货
     */
    public void setWithStockInfo(String withStockInfo) {
        this.withStockInfo = withStockInfo;
    }

    /**
     * 返回是否返回配送信息
     * @return the withShippingInfo
     */
    public String getWithShippingInfo() {
        return withShippingInfo;
    }

    /**
     * 设置是否返回配送信息
     * @param withShippingInfo 是否返回配送信息
     */
    public void setWithShippingInfo(String withShippingInfo) {
        // Same as the other string setters: null is accepted and written as JSON null, and quotes
        // are stripped from this field on the next toJson.
        this.withShippingInfo = withShippingInfo;
    }

    /**
     * 打印输出各属性值
     * @return 返回当前对象的字符串表示
     */
    @Override
    public String toString() {
        // Lists the twelve data fields in declaration order and then localData.
        // StringBuilder.append writes a null reference as the text null. Unlike toJson, values are
        // neither quoted nor stripped here, so this method never changes any field.
        StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoGoodsListElementI{");
        sb.append("goodsID=").append(this.goodsID).append(", ");
        sb.append("cartMethod=").append(this.cartMethod).append(", ");
        sb.append("withGoodsDesc=").append(this.withGoodsDesc).append(", ");
        sb.append("withExtendsInfo=").append(this.withExtendsInfo).append(", ");
        sb.append("withSaleCatInfo=").append(this.withSaleCatInfo).append(", ");
        sb.append("withSavInfo=").append(this.withSavInfo).append(", ");
        sb.append("withPicInfo=").append(this.withPicInfo).append(", ");
        sb.append("withSpecialInfo=").append(this.withSpecialInfo).append(", ");
        sb.append("withSkuInfo=").append(this.withSkuInfo).append(", ");
        sb.append("withPriceInfo=").append(this.withPriceInfo).append(", ");
        sb.append("withStockInfo=").append(this.withStockInfo).append(", ");
        sb.append("withShippingInfo=").append(this.withShippingInfo).append(", ");
        // localData appears only in this text form and is rendered by the map's own toString; none
        // of the JSON or Map conversions include it.
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 从JSON字符串反序列化
     * @param jsonString JSON字符串
     * @throws JSONException 反序列化过程异常
     */
    @Override
    public void fromJson(String jsonString) throws JSONException {
        // Null and empty input are rejected before parsing, so the message names the case instead
        // of surfacing a parser error.
        if (jsonString == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        // Only the zero-length string is caught here; a whitespace-only string passes and then
        // fails in the JSONObject constructor below.
        if (jsonString.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject;
        try {
            // Any exception thrown by the parser is rewrapped as a JSONException whose message
            // carries the parser's own text, so callers only need to catch one type.
            jsonObject = new JSONObject(jsonString);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        // Delegates, so text input and object input go through the same per-field checks.
        this.fromJsonObject(jsonObject);
    }

    /**
     * 从JSONObject对象反序列化
     * @param jsonObject JSONObject对象
     * @throws JSONException 反序列化过程异常
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Keys are checked one after another in a fixed order: presence, then null, then type. The
        // first failure throws, so fields assigned before it keep their new values while later
        // fields keep their previous ones, and a failed call can leave the bean partly updated.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // The key is required even though the bean could otherwise use its default; for example, a
        // JSON object with no goodsID key throws here before any field is touched.
        if (!jsonObject.has("goodsID")) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        try {
            Object goodsIDObject = jsonObject.get("goodsID");
            // JSONObject.NULL prints as "null", so a JSON null and any value whose text is "null"
            // are both refused here.
            if (goodsIDObject == null || JSONObject.NULL.toString().equals(goodsIDObject.toString())) {
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
            // org.json's getLong converts a Number or numeric text, so {"goodsID":"42"} also
            // yields 42; a non-numeric value throws a JSONException that the catch turns into the
            // long-type message.
            this.goodsID = jsonObject.getLong("goodsID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }

        // Every flag key is required as well. For example, {"goodsID":1} with no cartMethod key
        // fails here, after goodsID has already been set to 1.
        if (!jsonObject.has("cartMethod")) {
            throw new JSONException("传入的JSON中没有cartMethod字段！");
        }
        try {
            Object cartMethodObject = jsonObject.get("cartMethod");
            // Because the comparison is on text, a string value "null" is refused just like JSON
            // null; for example, {"cartMethod":"null"} throws the empty-field message.
            if (cartMethodObject == null || JSONObject.NULL.toString().equals(cartMethodObject.toString())) {
                throw new JSONException("传入的JSON中cartMethod字段为空！");
            }
            // Assigned only after the null test passes, so on failure the field keeps its earlier
            // value.
            this.cartMethod = jsonObject.getString("cartMethod");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中cartMethod字段类型错误：需要String类型！");
        }
        if (this.cartMethod == null || JSONObject.NULL.toString().equals(this.cartMethod.toString())) {
            throw new JSONException("传入的JSON中cartMethod字段为空！");
        }

        // From here on, each flag follows the same three-step check as cartMethod, and the keys
        // are examined in declaration order.
        if (!jsonObject.has("withGoodsDesc")) {
            throw new JSONException("传入的JSON中没有withGoodsDesc字段！");
        }
        try {
            Object withGoodsDescObject = jsonObject.get("withGoodsDesc");
            if (withGoodsDescObject == null || JSONObject.NULL.toString().equals(withGoodsDescObject.toString())) {
                throw new JSONException("传入的JSON中withGoodsDesc字段为空！");
            }
            this.withGoodsDesc = jsonObject.getString("withGoodsDesc");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withGoodsDesc字段类型错误：需要String类型！");
        }
        if (this.withGoodsDesc == null || JSONObject.NULL.toString().equals(this.withGoodsDesc.toString())) {
            throw new JSONException("传入的JSON中withGoodsDesc字段为空！");
        }

        if (!jsonObject.has("withExtendsInfo")) {
            throw new JSONException("传入的JSON中没有withExtendsInfo字段！");
        }
        try {
            Object withExtendsInfoObject = jsonObject.get("withExtendsInfo");
            if (withExtendsInfoObject == null || JSONObject.NULL.toString().equals(withExtendsInfoObject.toString())) {
                throw new JSONException("传入的JSON中withExtendsInfo字段为空！");
            }
            this.withExtendsInfo = jsonObject.getString("withExtendsInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withExtendsInfo字段类型错误：需要String类型！");
        }
        if (this.withExtendsInfo == null || JSONObject.NULL.toString().equals(this.withExtendsInfo.toString())) {
            throw new JSONException("传入的JSON中withExtendsInfo字段为空！");
        }

        if (!jsonObject.has("withSaleCatInfo")) {
            throw new JSONException("传入的JSON中没有withSaleCatInfo字段！");
        }
        try {
            Object withSaleCatInfoObject = jsonObject.get("withSaleCatInfo");
            if (withSaleCatInfoObject == null || JSONObject.NULL.toString().equals(withSaleCatInfoObject.toString())) {
                throw new JSONException("传入的JSON中withSaleCatInfo字段为空！");
            }
            this.withSaleCatInfo = jsonObject.getString("withSaleCatInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withSaleCatInfo字段类型错误：需要String类型！");
        }
        if (this.withSaleCatInfo == null || JSONObject.NULL.toString().equals(this.withSaleCatInfo.toString())) {
            throw new JSONException("传入的JSON中withSaleCatInfo字段为空！");
        }

        if (!jsonObject.has("withSavInfo")) {
            throw new JSONException("传入的JSON中没有withSavInfo字段！");
        }
        try {
            Object withSavInfoObject = jsonObject.get("withSavInfo");
            if (withSavInfoObject == null || JSONObject.NULL.toString().equals(withSavInfoObject.toString())) {
                throw new JSONException("传入的JSON中withSavInfo字段为空！");
            }
            this.withSavInfo = jsonObject.getString("withSavInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withSavInfo字段类型错误：需要String类型！");
        }
        if (this.withSavInfo == null || JSONObject.NULL.toString().equals(this.withSavInfo.toString())) {
            throw new JSONException("传入的JSON中withSavInfo字段为空！");
        }

        if (!jsonObject.has("withPicInfo")) {
            throw new JSONException("传入的JSON中没有withPicInfo字段！");
        }
        try {
            Object withPicInfoObject = jsonObject.get("withPicInfo");
            if (withPicInfoObject == null || JSONObject.NULL.toString().equals(withPicInfoObject.toString())) {
                throw new JSONException("传入的JSON中withPicInfo字段为空！");
            }
            this.withPicInfo = jsonObject.getString("withPicInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withPicInfo字段类型错误：需要String类型！");
        }
        if (this.withPicInfo == null || JSONObject.NULL.toString().equals(this.withPicInfo.toString())) {
            throw new JSONException("传入的JSON中withPicInfo字段为空！");
        }

        if (!jsonObject.has("withSpecialInfo")) {
            throw new JSONException("传入的JSON中没有withSpecialInfo字段！");
        }
        try {
            Object withSpecialInfoObject = jsonObject.get("withSpecialInfo");
            if (withSpecialInfoObject == null || JSONObject.NULL.toString().equals(withSpecialInfoObject.toString())) {
                throw new JSONException("传入的JSON中withSpecialInfo字段为空！");
            }
            this.withSpecialInfo = jsonObject.getString("withSpecialInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withSpecialInfo字段类型错误：需要String类型！");
        }
        if (this.withSpecialInfo == null || JSONObject.NULL.toString().equals(this.withSpecialInfo.toString())) {
            throw new JSONException("传入的JSON中withSpecialInfo字段为空！");
        }

        // withSkuInfo defaults to "1" in the bean, but that default does not help here, because
        // the key must still be present in the JSON.
        if (!jsonObject.has("withSkuInfo")) {
            throw new JSONException("传入的JSON中没有withSkuInfo字段！");
        }
        try {
            Object withSkuInfoObject = jsonObject.get("withSkuInfo");
            if (withSkuInfoObject == null || JSONObject.NULL.toString().equals(withSkuInfoObject.toString())) {
                throw new JSONException("传入的JSON中withSkuInfo字段为空！");
            }
            this.withSkuInfo = jsonObject.getString("withSkuInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withSkuInfo字段类型错误：需要String类型！");
        }
        if (this.withSkuInfo == null || JSONObject.NULL.toString().equals(this.withSkuInfo.toString())) {
            throw new JSONException("传入的JSON中withSkuInfo字段为空！");
        }

        if (!jsonObject.has("withPriceInfo")) {
            throw new JSONException("传入的JSON中没有withPriceInfo字段！");
        }
        try {
            Object withPriceInfoObject = jsonObject.get("withPriceInfo");
            if (withPriceInfoObject == null || JSONObject.NULL.toString().equals(withPriceInfoObject.toString())) {
                throw new JSONException("传入的JSON中withPriceInfo字段为空！");
            }
            this.withPriceInfo = jsonObject.getString("withPriceInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withPriceInfo字段类型错误：需要String类型！");
        }
        if (this.withPriceInfo == null || JSONObject.NULL.toString().equals(this.withPriceInfo.toString())) {
            throw new JSONException("传入的JSON中withPriceInfo字段为空！");
        }

        if (!jsonObject.has("withStockInfo")) {
            throw new JSONException("传入的JSON中没有withStockInfo字段！");
        }
        try {
            Object withStockInfoObject = jsonObject.get("withStockInfo");
            if (withStockInfoObject == null || JSONObject.NULL.toString().equals(withStockInfoObject.toString())) {
                throw new JSONException("传入的JSON中withStockInfo字段为空！");
            }
            this.withStockInfo = jsonObject.getString("withStockInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withStockInfo字段类型错误：需要String类型！");
        }
        if (this.withStockInfo == null || JSONObject.NULL.toString().equals(this.withStockInfo.toString())) {
            throw new JSONException("传入的JSON中withStockInfo字段为空！");
        }

        // This is the last required key; the method returns normally only when all twelve keys
        // passed their checks.
        if (!jsonObject.has("withShippingInfo")) {
            throw new JSONException("传入的JSON中没有withShippingInfo字段！");
        }
        try {
            Object withShippingInfoObject = jsonObject.get("withShippingInfo");
            if (withShippingInfoObject == null || JSONObject.NULL.toString().equals(withShippingInfoObject.toString())) {
                throw new JSONException("传入的JSON中withShippingInfo字段为空！");
            }
            this.withShippingInfo = jsonObject.getString("withShippingInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withShippingInfo字段类型错误：需要String类型！");
        }
        if (this.withShippingInfo == null || JSONObject.NULL.toString().equals(this.withShippingInfo.toString())) {
            throw new JSONException("传入的JSON中withShippingInfo字段为空！");
        }

    }

    /**
     * 从Map中加载属性
     * @param map 待解析map
     * @return     加载日志
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // Errors are collected rather than thrown. Each problem adds one line ending in CRLF, so
        // an empty returned string means every key was loaded.
        StringBuffer logResult = new StringBuffer("");
        // A null map produces a single log line and leaves every field unchanged, with no
        // exception thrown.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // Map.get gives null both for an absent key and for a key mapped to null, so both cases
        // are logged the same way and the field keeps its old value.
        if (map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else {
            // Only an exact Long is accepted. An Integer 5 is refused and logged as expected
            // "class java.lang.Long" and passed "class java.lang.Integer", because String.valueOf
            // of a Class gives that form.
            if (!(map.get("goodsID") instanceof Long)) {
                logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("goodsID").getClass())).append("\r\n");
            } else {
                this.goodsID = (Long) map.get("goodsID");
            }
        }

        if (map.get("cartMethod") == null) {
            logResult.append("传入的map对象中cartMethod字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("cartMethod") instanceof String)) {
                // The expected type in this message comes from the class of the field's current
                // value, not from a constant as with goodsID.
                logResult.append("传入的map对象中cartMethod字段类型非预期！预期 — " + String.valueOf(this.cartMethod.getClass()) + "；传入 — " + String.valueOf(map.get("cartMethod").getClass())).append("\r\n");
            } else {
                // String.valueOf returns the same String when given a String, so the value is
                // stored as passed.
                this.cartMethod = String.valueOf(map.get("cartMethod"));
            }
        }

        if (map.get("withGoodsDesc") == null) {
            logResult.append("传入的map对象中withGoodsDesc字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withGoodsDesc") instanceof String)) {
                logResult.append("传入的map对象中withGoodsDesc字段类型非预期！预期 — " + String.valueOf(this.withGoodsDesc.getClass()) + "；传入 — " + String.valueOf(map.get("withGoodsDesc").getClass())).append("\r\n");
            } else {
                this.withGoodsDesc = String.valueOf(map.get("withGoodsDesc"));
            }
        }

        if (map.get("withExtendsInfo") == null) {
            logResult.append("传入的map对象中withExtendsInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withExtendsInfo") instanceof String)) {
                logResult.append("传入的map对象中withExtendsInfo字段类型非预期！预期 — " + String.valueOf(this.withExtendsInfo.getClass()) + "；传入 — " + String.valueOf(map.get("withExtendsInfo").getClass())).append("\r\n");
            } else {
                this.withExtendsInfo = String.valueOf(map.get("withExtendsInfo"));
            }
        }

        if (map.get("withSaleCatInfo") == null) {
            logResult.append("传入的map对象中withSaleCatInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withSaleCatInfo") instanceof String)) {
                logResult.append("传入的map对象中withSaleCatInfo字段类型非预期！预期 — " + String.valueOf(this.withSaleCatInfo.getClass()) + "；传入 — " + String.valueOf(map.get("withSaleCatInfo").getClass())).append("\r\n");
            } else {
                this.withSaleCatInfo = String.valueOf(map.get("withSaleCatInfo"));
            }
        }

        if (map.get("withSavInfo") == null) {
            logResult.append("传入的map对象中withSavInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withSavInfo") instanceof String)) {
                logResult.append("传入的map对象中withSavInfo字段类型非预期！预期 — " + String.valueOf(this.withSavInfo.getClass()) + "；传入 — " + String.valueOf(map.get("withSavInfo").getClass())).append("\r\n");
            } else {
                this.withSavInfo = String.valueOf(map.get("withSavInfo"));
            }
        }

        if (map.get("withPicInfo") == null) {
            logResult.append("传入的map对象中withPicInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withPicInfo") instanceof String)) {
                logResult.append("传入的map对象中withPicInfo字段类型非预期！预期 — " + String.valueOf(this.withPicInfo.getClass()) + "；传入 — " + String.valueOf(map.get("withPicInfo").getClass())).append("\r\n");
            } else {
                this.withPicInfo = String.valueOf(map.get("withPicInfo"));
            }
        }

        if (map.get("withSpecialInfo") == null) {
            logResult.append("传入的map对象中withSpecialInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withSpecialInfo") instanceof String)) {
                logResult.append("传入的map对象中withSpecialInfo字段类型非预期！预期 — " + String.valueOf(this.withSpecialInfo.getClass()) + "；传入 — " + String.valueOf(map.get("withSpecialInfo").getClass())).append("\r\n");
            } else {
                this.withSpecialInfo = String.valueOf(map.get("withSpecialInfo"));
            }
        }

        if (map.get("withSkuInfo") == null) {
            logResult.append("传入的map对象中withSkuInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withSkuInfo") instanceof String)) {
                logResult.append("传入的map对象中withSkuInfo字段类型非预期！预期 — " + String.valueOf(this.withSkuInfo.getClass()) + "；传入 — " + String.valueOf(map.get("withSkuInfo").getClass())).append("\r\n");
            } else {
                this.withSkuInfo = String.valueOf(map.get("withSkuInfo"));
            }
        }

        if (map.get("withPriceInfo") == null) {
            logResult.append("传入的map对象中withPriceInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withPriceInfo") instanceof String)) {
                logResult.append("传入的map对象中withPriceInfo字段类型非预期！预期 — " + String.valueOf(this.withPriceInfo.getClass()) + "；传入 — " + String.valueOf(map.get("withPriceInfo").getClass())).append("\r\n");
            } else {
                this.withPriceInfo = String.valueOf(map.get("withPriceInfo"));
            }
        }

        if (map.get("withStockInfo") == null) {
            logResult.append("传入的map对象中withStockInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withStockInfo") instanceof String)) {
                logResult.append("传入的map对象中withStockInfo字段类型非预期！预期 — " + String.valueOf(this.withStockInfo.getClass()) + "；传入 — " + String.valueOf(map.get("withStockInfo").getClass())).append("\r\n");
            } else {
                this.withStockInfo = String.valueOf(map.get("withStockInfo"));
            }
        }

        if (map.get("withShippingInfo") == null) {
            logResult.append("传入的map对象中withShippingInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withShippingInfo") instanceof String)) {
                logResult.append("传入的map对象中withShippingInfo字段类型非预期！预期 — " + String.valueOf(this.withShippingInfo.getClass()) + "；传入 — " + String.valueOf(map.get("withShippingInfo").getClass())).append("\r\n");
            } else {
                this.withShippingInfo = String.valueOf(map.get("withShippingInfo"));
            }
        }

        // Returns the log, which is empty on full success; callers must inspect it, because
        // failures here do not raise exceptions.
        return logResult.toString();
    }

    /**
     * 转换成JSONObject类型
     * @return JSONObject类型
     * @throws JSONException JSON异常
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Builds the object by parsing the text from toJson, so quote stripping and its in-place
        // field changes happen here as well.
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            // A parse failure of the generated text is rewrapped with the parser's message, using
            // the same convention as fromJson.
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

    /**
     * 转换成json字符串
     * @return json字符串
     * @throws JSONException JSON异常
     */
    @Override
    public String toJson() throws JSONException {
        // Each field fragment begins with a comma, and the extra comma after the brace is removed
        // at the end, so a field can be added or removed without tracking which one comes first.
        StringBuilder json = new StringBuilder("{");
        String result;

        // The id is written as a bare number, not quoted; a null id is written as the JSON literal
        // null.
        if (this.goodsID != null) {
            json.append(",")
                .append("\"goodsID\":")
                .append(this.goodsID.toString());
        } else {
            json.append(",")
                .append("\"goodsID\":")
                .append("null");
        }

        // String fields are quoted by hand, so any double quote inside a value is first replaced
        // by a space.
        if (this.cartMethod != null) {
            boolean hasQuote = false;
            // String.replace swaps every quote in one call, so this loop body runs at most once.
            // For example, "a\"b\"" becomes "a b " and is then trimmed to "a b".
            while (this.cartMethod.indexOf("\"") >= 0) {
                this.cartMethod = this.cartMethod.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                // The trimmed result is written back into the field itself, so getters return the
                // stripped value after any call to toJson or toJsonObject.
                this.cartMethod = this.cartMethod.trim();
            }
            json.append(",")
                .append("\"cartMethod\":")
                .append("\"" + this.cartMethod + "\"");
        } else {
            // A null string field is written as an unquoted null, which fromJsonObject would later
            // reject as empty.
            json.append(",")
                .append("\"cartMethod\":")
                .append("null");
        }

        if (this.withGoodsDesc != null) {
            boolean hasQuote = false;
            while (this.withGoodsDesc.indexOf("\"") >= 0) {
                this.withGoodsDesc = this.withGoodsDesc.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.withGoodsDesc = this.withGoodsDesc.trim();
            }
            json.append(",")
                .append("\"withGoodsDesc\":")
                .append("\"" + this.withGoodsDesc + "\"");
        } else {
            json.append(",")
                .append("\"withGoodsDesc\":")
                .append("null");
        }

        if (this.withExtendsInfo != null) {
            boolean hasQuote = false;
            while (this.withExtendsInfo.indexOf("\"") >= 0) {
                this.withExtendsInfo = this.withExtendsInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.withExtendsInfo = this.withExtendsInfo.trim();
            }
            json.append(",")
                .append("\"withExtendsInfo\":")
                .append("\"" + this.withExtendsInfo + "\"");
        } else {
            json.append(",")
                .append("\"withExtendsInfo\":")
                .append("null");
        }

        if (this.withSaleCatInfo != null) {
            boolean hasQuote = false;
            while (this.withSaleCatInfo.indexOf("\"") >= 0) {
                this.withSaleCatInfo = this.withSaleCatInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.withSaleCatInfo = this.withSaleCatInfo.trim();
            }
            json.append(",")
                .append("\"withSaleCatInfo\":")
                .append("\"" + this.withSaleCatInfo + "\"");
        } else {
            json.append(",")
                .append("\"withSaleCatInfo\":")
                .append("null");
        }

        if (this.withSavInfo != null) {
            boolean hasQuote = false;
            while (this.withSavInfo.indexOf("\"") >= 0) {
                this.withSavInfo = this.withSavInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.withSavInfo = this.withSavInfo.trim();
            }
            json.append(",")
                .append("\"withSavInfo\":")
                .append("\"" + this.withSavInfo + "\"");
        } else {
            json.append(",")
                .append("\"withSavInfo\":")
                .append("null");
        }

        if (this.withPicInfo != null) {
            boolean hasQuote = false;
            while (this.withPicInfo.indexOf("\"") >= 0) {
                this.withPicInfo = this.withPicInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.withPicInfo = this.withPicInfo.trim();
            }
            json.append(",")
                .append("\"withPicInfo\":")
                .append("\"" + this.withPicInfo + "\"");
        } else {
            json.append(",")
                .append("\"withPicInfo\":")
                .append("null");
        }

        if (this.withSpecialInfo != null) {
            boolean hasQuote = false;
            while (this.withSpecialInfo.indexOf("\"") >= 0) {
                this.withSpecialInfo = this.withSpecialInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.withSpecialInfo = this.withSpecialInfo.trim();
            }
            json.append(",")
                .append("\"withSpecialInfo\":")
                .append("\"" + this.withSpecialInfo + "\"");
        } else {
            json.append(",")
                .append("\"withSpecialInfo\":")
                .append("null");
        }

        // Same stripping as above, applied to withSkuInfo; the keys are emitted in declaration
        // order, matching the order fromJsonObject checks them.
        if (this.withSkuInfo != null) {
            boolean hasQuote = false;
            while (this.withSkuInfo.indexOf("\"") >= 0) {
                this.withSkuInfo = this.withSkuInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.withSkuInfo = this.withSkuInfo.trim();
            }
            json.append(",")
                .append("\"withSkuInfo\":")
                .append("\"" + this.withSkuInfo + "\"");
        } else {
            json.append(",")
                .append("\"withSkuInfo\":")
                .append("null");
        }

        if (this.withPriceInfo != null) {
            boolean hasQuote = false;
            while (this.withPriceInfo.indexOf("\"") >= 0) {
                this.withPriceInfo = this.withPriceInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.withPriceInfo = this.withPriceInfo.trim();
            }
            json.append(",")
                .append("\"withPriceInfo\":")
                .append("\"" + this.withPriceInfo + "\"");
        } else {
            json.append(",")
                .append("\"withPriceInfo\":")
                .append("null");
        }

        if (this.withStockInfo != null) {
            boolean hasQuote = false;
            while (this.withStockInfo.indexOf("\"") >= 0) {
                this.withStockInfo = this.withStockInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.withStockInfo = this.withStockInfo.trim();
            }
            json.append(",")
                .append("\"withStockInfo\":")
                .append("\"" + this.withStockInfo + "\"");
        } else {
            json.append(",")
                .append("\"withStockInfo\":")
                .append("null");
        }

        if (this.withShippingInfo != null) {
            boolean hasQuote = false;
            while (this.withShippingInfo.indexOf("\"") >= 0) {
                this.withShippingInfo = this.withShippingInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.withShippingInfo = this.withShippingInfo.trim();
            }
            json.append(",")
                .append("\"withShippingInfo\":")
                .append("\"" + this.withShippingInfo + "\"");
        } else {
            json.append(",")
                .append("\"withShippingInfo\":")
                .append("null");
        }

        // goodsID always writes a fragment, so the text at this point always starts with "{,".
        json.append("}");
        result = json.toString();
        if (result.startsWith("{,")) {
            // Drops the leading comma; for example, "{,\"goodsID\":7,..." becomes
            // "{\"goodsID\":7,...".
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    /**
     * 根据属性值转换成map格式的键值对
     * @return map格式的键值对
     */
    @Override
    public Map<String, Object> toMap() {
        // A fresh HashMap is built on each call, so changes to the returned map do not reach the
        // bean. Null fields are stored as null entries, and localData is not included.
        Map<String, Object> map = new HashMap<String, Object>();

        // The keys are the same names that fromMap reads, so passing toMap's result to fromMap on
        // another instance copies these twelve values.
        map.put("goodsID", this.goodsID);
        map.put("cartMethod", this.cartMethod);
        map.put("withGoodsDesc", this.withGoodsDesc);
        map.put("withExtendsInfo", this.withExtendsInfo);
        map.put("withSaleCatInfo", this.withSaleCatInfo);
        map.put("withSavInfo", this.withSavInfo);
        map.put("withPicInfo", this.withPicInfo);
        map.put("withSpecialInfo", this.withSpecialInfo);
        map.put("withSkuInfo", this.withSkuInfo);
        map.put("withPriceInfo", this.withPriceInfo);
        map.put("withStockInfo", this.withStockInfo);
        map.put("withShippingInfo", this.withShippingInfo);

        return map;
    }

    /**
     * 把从url上获取到的参数设置到bean中
     * @param reqMap 请求参数
     * @throws RequestParamException 不支持的请求参数异常
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // 不支持KV格式的数据
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 克隆对象
     * @return 克隆后的对象
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new instance holding the same goodsID and flag values. localData is a new
        // empty map and is not copied into the result.
        ShoppingGetGoodsInfoGoodsListElementI copy = new ShoppingGetGoodsInfoGoodsListElementI();
        copy.goodsID = this.goodsID;
        copy.cartMethod = this.cartMethod;
        copy.withGoodsDesc = this.withGoodsDesc;
        copy.withExtendsInfo = this.withExtendsInfo;
        copy.withSaleCatInfo = this.withSaleCatInfo;
        copy.withSavInfo = this.withSavInfo;
        copy.withPicInfo = this.withPicInfo;
        copy.withSpecialInfo = this.withSpecialInfo;
        copy.withSkuInfo = this.withSkuInfo;
        copy.withPriceInfo = this.withPriceInfo;
        copy.withStockInfo = this.withStockInfo;
        copy.withShippingInfo = this.withShippingInfo;
        // The copy is built with new instead of super.clone, so this body itself never throws
        // CloneNotSupportedException.
        return copy;
    }

    /**
     * 可用于将url中请求的参数解析成Map结构
     * @param requestParam url中请求的参数字符串
     * @param delim        分隔符
     * @return             将url中请求的参数解析成Map结构
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Returns null when either argument is null; otherwise it returns a map, which may be
        // empty.
        Map<String, Object> reqMap = null;
        if (requestParam == null || delim == null) {
        } else {
            String requestParamTemp = requestParam;
            // Every occurrence of the delimiter is turned into "^" so that StringTokenizer can
            // split on a single character; for example, "a=1&b=2&a=3" with "&" becomes
            // "a=1^b=2^a=3". A literal ^ already in the input also splits.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            int i = 0, j = 0;
            // The row count comes from a first tokenizer pass over the same text, so the array
            // matches the second pass exactly. StringTokenizer skips empty pieces between adjacent
            // separators.
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                // Each piece is split on "=" and only the first two tokens are kept, so "k=v=w"
                // gives ["k","v"], while "k" alone gives ["k", null]; j keeps counting, but extra
                // tokens are dropped.
                StringTokenizer st0 = new StringTokenizer(t, "=");
                j = 0;
                while (st0.hasMoreElements()) {
                    if (j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }
            reqMap = new HashMap<String, Object>();
            for (i = 0; i < tokens.length; i++) {
                String[] tokens0 = tokens[i];
                // For a repeated key whose stored value is not null, the first value is a String,
                // the second turns it into a list and later ones append. "a=1^b=2^a=3" yields
                // a→["1","3"] and b→"2".
                if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof java.util.ArrayList) {
                        @SuppressWarnings ("unchecked")
                        ArrayList<String> arrayListValue = (ArrayList<String>) value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else if (value instanceof String) {
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                } else {
                    // A first occurrence, or a key whose earlier value was null, is stored
                    // directly, and a null value from a bare key is kept as null.
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }
        // Null only when an argument was null; otherwise it is the filled map, possibly with list
        // values for repeated keys.
        return reqMap;
    }

    /**
     * 返回通讯时接口几点会使用到的不通讯属性
     * @return 通讯时接口几点会使用到的不通讯属性
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map, so a caller's puts and removes change this bean's localData
        // directly.
        return this.localData;
    }

    /**
     * 设置通讯时接口几点会使用到的不通讯属性
     * @param localData 通讯时接口几点会使用到的不通讯属性
     */
    public void setLocalData(Map<String, Object> localData) {
        // Stores the given reference as is; null is accepted, and toString then prints
        // localData=null.
        this.localData = localData;
    }

}
