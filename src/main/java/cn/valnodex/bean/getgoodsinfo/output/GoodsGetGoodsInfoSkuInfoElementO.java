/*
 * Holds the prices, promotion data, units, purchase limits and adjustment values of one SKU
 * element, and converts them between a JSON string or org.json JSONObject, a Map<String,Object>,
 * and the object itself. fromJson checks and parses the text and hands the JSONObject to
 * fromJsonObject, which copies each key that is present into its field and rounds the eight
 * decimal fields to two places through createBigDecimal. toJson writes all twenty fields,
 * formatting decimals with bigDecimalToString, and toJsonObject parses that text back. fromMap and
 * toMap do the same exchange with a map; fromMap reports problems as returned text instead of
 * throwing. The getters replace a null field with zero or an empty string and store it, so reading
 * a field before serializing changes what toJson emits for it from null to a value.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SKU附加小对象，用于在输出的JSON字符串和POJO对象之间进行转换.
 * 
 */
public final class GoodsGetGoodsInfoSkuInfoElementO implements BaseInputData, BaseOutputData, Serializable
{
    /**
     * Declared explicitly so Java serialization does not derive an identifier from the class
     * shape; while it stays fixed, instances written before a field is added or removed still
     * deserialize, with missing fields taking their defaults.
     */
    private static final long      serialVersionUID        = 1L;

    /**
     * 门店原价格保留两位小数
     */
    private BigDecimal             theOriginalPrice        = null;

    /**
     * 小订价格
     */
    private BigDecimal             marketPrice             = null;

    /**
     * xiao订-特卖价格保留两位小数
     */
    private BigDecimal             promotionPrice          = null;

    /**
     * 有无促销： 0：无促销，1：有促销
     */
    private String                 isPromotion             = null;

    /**
     * 促销ID
     */
    private Long                   promotionID             = null;

    /**
     * 降价类型：FIX_PRICE(1一口价,2特卖,3立减,4捆绑)
     */
    private String                 promotionType           = null;

    /**
     * 限购数量(限购活动专用)
     */
    private Integer                promotionScope          = null;

    /**
     * 活动开始时间(2008-08-08)
     */
    private String                 promotionStart          = null;

    /**
     * 活动结束时间(2008-08-08)
     */
    private String                 promotionEnd            = null;

    /**
     * 促销当前状态(SCHEWILD:未开始,ORIGINATED:进行中,STOPPED:已截止,NONPROSALE:无促销)
     */
    private String                 promotionStatus         = null;

    /**
     * 营销包单位
     */
    private String                 marketingUnit           = null;

    /**
     * 营销包单位中文名称
     */
    private String                 marketingUnitCn         = null;

    /**
     * 商品单位
     */
    private String                 goodsUnit               = null;

    /**
     * 商品单位中文名称
     */
    private String                 goodsUnitCn             = null;

    /**
     * 商品重量
     */
    private BigDecimal             unitWeight              = null;

    /**
     * 最小购买数量
     */
    private BigDecimal             minBuyNum               = null;

    /**
     * 最大购买数量
     */
    private BigDecimal             maxBuyNum               = null;

    /**
     * 生产日期(格式为yyyy-mm-dd)
     */
    private String                 productDt               = null;

    /**
     * 销量修正系数
     */
    private BigDecimal             saleNumAdjustValue      = null;

    /**
     * 降档系数
     */
    private BigDecimal             downAdjustValue         = null;

    /**
     * 传递文本结构数据和JSON字符串之间来回转换过程中需保留的数据
     */
    private Map<String, Object>    localData               = new HashMap<String, Object>();

    /**
     * <p>构造函数.</p> 
     */
    public GoodsGetGoodsInfoSkuInfoElementO()
    {
        // Leaves every field null and localData an empty HashMap; a field stays null until a
        // setter, a from* method or its getter fills it, and toJson writes a null field as the
        // JSON literal null.
        super();
    }
    
    /**
     * 门店原价格保留两位小数
     * @return 门店原价格保留两位小数
     */
    public BigDecimal getTheOriginalPrice()
    {
        // A null price is replaced by zero and stored back in the field, not only returned, so
        // after this call toJson writes 0.00 for theOriginalPrice instead of null, and toMap holds
        // zero for it.
        if (this.theOriginalPrice == null)
        {
            // new BigDecimal(0) has scale 0 and prints as 0 in toString; the two-place form 0.00
            // appears only when toJson rescales it.
            this.theOriginalPrice = new BigDecimal(0);
        }
        // Returns the stored reference; BigDecimal is immutable, so the field can change only
        // through the setter or a from* method.
        return this.theOriginalPrice;
    }
    
    /**
     * 门店原价格保留两位小数
     * @param theOriginalPrice 门店原价格保留两位小数
     */
    public void setTheOriginalPrice(BigDecimal theOriginalPrice)
    {
        // Stores the value as given, with no rounding; unlike fromJsonObject, a value such as
        // 1.005 keeps three places here and becomes 1.01 only in the text toJson writes. A null
        // argument is accepted and makes the next getter call reset the field to zero.
        this.theOriginalPrice = theOriginalPrice;
    }

    /**
     * 小订价格
     * @return 小订价格
     */
    public BigDecimal getMarketPrice()
    {
        // Same lazy default as the original price: a null becomes a stored zero, so this read
        // alone changes the marketPrice key in toJson output from null to 0.00.
        if (this.marketPrice == null)
        {
            this.marketPrice = new BigDecimal(0);
        }
        return this.marketPrice;
    }

    /**
     * 小订价格
     * @param marketPrice 小订价格
     */
    public void setMarketPrice(BigDecimal marketPrice)
    {
        // A null argument puts the field back into the unset state, so toJson writes null again
        // until the getter is called.
        this.marketPrice = marketPrice;
    }
    
    /**
     * xiao订-特卖价格保留两位小数
     * @return xiao订-特卖价格保留两位小数
     */
    public BigDecimal getPromotionPrice()
    {
        // An unset promotion price reads as zero; nothing here compares it with marketPrice or
        // theOriginalPrice or ties it to isPromotion.
        if (this.promotionPrice == null)
        {
            this.promotionPrice = new BigDecimal(0);
        }
        return this.promotionPrice;
    }
    
    /**
     * xiao订-特卖价格保留两位小数
     * @param promotionPrice xiao订-特卖价格保留两位小数
     */
    public void setPromotionPrice(BigDecimal promotionPrice)
    {
        // Kept at whatever scale the caller supplies; toJson rounds half up to two places only in
        // its output, leaving this field unchanged.
        this.promotionPrice = promotionPrice;
    }
    
    /**
     * 有无促销： 0：无促销，1：有促销
     * @return 有无促销： 0：无促销，1：有促销
     */
    public String getIsPromotion()
    {
        // An unset flag reads as an empty string, not as either flag value named in the field
        // comment, and the empty string is stored, so toJson then writes "" for the key where it
        // would have written null.
        if (this.isPromotion == null)
        {
            this.isPromotion = "";
        }
        return this.isPromotion;
    }
    
    /**
     * 有无促销： 0：无促销，1：有促销
     * @param isPromotion 有无促销： 0：无促销，1：有促销
     */
    public void setIsPromotion(String isPromotion)
    {
        // Any text is accepted without a check against the two flag values; quote characters in it
        // are later replaced by spaces in this field when toJson runs.
        this.isPromotion = isPromotion;
    }
    
    /**
     * 促销ID
     * @return 促销ID
     */
    public Long getPromotionID()
    {
        // A missing ID becomes a stored 0, so once this getter has run, toJson writes 0 and a
        // reader of the JSON sees the same value as an explicit ID of 0.
        if (this.promotionID == null)
        {
            // The boxed zero is later written by toJson through Long.toString as the bare number
            // 0.
            this.promotionID = new Long(0);
        }
        return this.promotionID;
    }
    
    /**
     * 促销ID
     * @param promotionID 促销ID
     */
    public void setPromotionID(Long promotionID)
    {
        // Accepts null, which returns the field to the unset state until the next getter call.
        this.promotionID = promotionID;
    }
    
    /**
     * 降价类型：FIX_PRICE(1一口价,2特卖,3立减,4捆绑)
     * @return 降价类型：FIX_PRICE(1一口价,2特卖,3立减,4捆绑)
     */
    public String getPromotionType()
    {
        // An unset type reads as an empty string; the type codes listed in the field comment are
        // not checked anywhere in this class.
        if (this.promotionType == null)
        {
            this.promotionType = "";
        }
        return this.promotionType;
    }
    
    /**
     * 降价类型：FIX_PRICE(1一口价,2特卖,3立减,4捆绑)
     * @param promotionType 降价类型：FIX_PRICE(1一口价,2特卖,3立减,4捆绑)
     */
    public void setPromotionType(String promotionType)
    {
        // Stored unchecked; toJson replaces any double quotes in it with spaces and trims the
        // result when it writes the field.
        this.promotionType = promotionType;
    }
    
    /**
     * 限购数量(限购活动专用)
     * @return 限购数量(限购活动专用)
     */
    public Integer getPromotionScope()
    {
        // An unset limit reads as 0 and is stored, so after this call nothing in the object
        // separates a stored 0 from a limit that was never set.
        if (this.promotionScope == null)
        {
            // The boxed zero is written by toJson as the bare number 0.
            this.promotionScope = new Integer(0);
        }
        return this.promotionScope;
    }
    
    /**
     * 限购数量(限购活动专用)
     * @param promotionScope 限购数量(限购活动专用)
     */
    public void setPromotionScope(Integer promotionScope)
    {
        // Any Integer, including negative values, is kept as given; no range rule is applied.
        this.promotionScope = promotionScope;
    }
    
    /**
     * 活动开始时间(2008-08-08)
     * @return 活动开始时间(2008-08-08)
     */
    public String getPromotionStart()
    {
        // The start date is kept as plain text; nothing parses it or checks the yyyy-MM-dd shape
        // shown in the field comment, and an unset value becomes a stored empty string.
        if (this.promotionStart == null)
        {
            this.promotionStart = "";
        }
        return this.promotionStart;
    }
    
    /**
     * 活动开始时间(2008-08-08)
     * @param promotionStart 活动开始时间(2008-08-08)
     */
    public void setPromotionStart(String promotionStart)
    {
        // Stored unchecked, so an empty or malformed date passes through toJson unchanged apart
        // from quote replacement.
        this.promotionStart = promotionStart;
    }
    
    /**
     * 活动结束时间(2008-08-08)
     * @return 活动结束时间(2008-08-08)
     */
    public String getPromotionEnd()
    {
        // An unset end date becomes a stored empty string; no comparison with promotionStart is
        // made anywhere in the class.
        if (this.promotionEnd == null)
        {
            this.promotionEnd = "";
        }
        return this.promotionEnd;
    }
    
    /**
     * 活动结束时间(2008-08-08)
     * @param promotionEnd 活动结束时间(2008-08-08)
     */
    public void setPromotionEnd(String promotionEnd)
    {
        // Stored as given; it is not checked against promotionStart or promotionStatus.
        this.promotionEnd = promotionEnd;
    }
    
    /**
     * 促销当前状态(SCHEWILD:未开始,ORIGINATED:进行中,STOPPED:已截止,NONPROSALE:无促销)
     * @return 促销当前状态(SCHEWILD:未开始,ORIGINATED:进行中,STOPPED:已截止,NONPROSALE:无促销)
     */
    public String getPromotionStatus()
    {
        // An unset status reads as an empty string rather than one of the status codes in the
        // field comment; the codes themselves are never tested by this class.
        if (this.promotionStatus == null)
        {
            this.promotionStatus = "";
        }
        return this.promotionStatus;
    }
    
    /**
     * 促销当前状态(SCHEWILD:未开始,ORIGINATED:进行中,STOPPED:已截止,NONPROSALE:无促销)
     * @param promotionStatus 促销当前状态(SCHEWILD:未开始,ORIGINATED:进行中,STOPPED:已截止,NONPROSALE:无促销)
     */
    public void setPromotionStatus(String promotionStatus)
    {
        // Any text is accepted; the class keeps no link between this status and isPromotion.
        this.promotionStatus = promotionStatus;
    }
    
    /**
     * 营销包单位
     * @return 营销包单位
     */
    public String getMarketingUnit()
    {
        // An unset unit reads as an empty string and is stored, which turns the null in toJson
        // output into "".
        if (this.marketingUnit == null)
        {
            this.marketingUnit = "";
        }
        return this.marketingUnit;
    }
    
    /**
     * 营销包单位
     * @param marketingUnit 营销包单位
     */
    public void setMarketingUnit(String marketingUnit)
    {
        // Stored as given; the Chinese-name field marketingUnitCn is kept separately and is not
        // derived from this value.
        this.marketingUnit = marketingUnit;
    }
    
    /**
     * 营销包单位中文名称
     * @return 营销包单位中文名称
     */
    public String getMarketingUnitCn()
    {
        // Same lazy empty-string default; this field and marketingUnit are read and written
        // independently.
        if (this.marketingUnitCn == null)
        {
            this.marketingUnitCn = "";
        }
        return this.marketingUnitCn;
    }
    
    /**
     * 营销包单位中文名称
     * @param marketingUnitCn 营销包单位中文名称
     */
    public void setMarketingUnitCn(String marketingUnitCn)
    {
        // Accepts null, returning the field to the unset state.
        this.marketingUnitCn = marketingUnitCn;
    }
    
    /**
     * 商品单位
     * @return 商品单位
     */
    public String getGoodsUnit()
    {
        // An unset goods unit reads as an empty string and the field keeps it.
        if (this.goodsUnit == null)
        {
            this.goodsUnit = "";
        }
        return this.goodsUnit;
    }
    
    /**
     * 商品单位
     * @param goodsUnit 商品单位
     */
    public void setGoodsUnit(String goodsUnit)
    {
        // Stored unchecked; goodsUnitCn is not derived from it.
        this.goodsUnit = goodsUnit;
    }
    
    /**
     * 商品单位中文名称
     * @return 商品单位中文名称
     */
    public String getGoodsUnitCn()
    {
        // Same lazy empty-string default as the other text fields.
        if (this.goodsUnitCn == null)
        {
            this.goodsUnitCn = "";
        }
        return this.goodsUnitCn;
    }
    
    /**
     * 商品单位中文名称
     * @param goodsUnitCn 商品单位中文名称
     */
    public void setGoodsUnitCn(String goodsUnitCn)
    {
        // Accepts null, after which toJson writes null for the key until the getter runs.
        this.goodsUnitCn = goodsUnitCn;
    }
    
    /**
     * 商品重量
     * @return 商品重量
     */
    public BigDecimal getUnitWeight()
    {
        // An unset weight reads as zero; a weight parsed from JSON arrives already rounded half up
        // to two places, e.g. 0.125 becomes 0.13.
        if (this.unitWeight == null)
        {
            this.unitWeight = new BigDecimal(0);
        }
        return this.unitWeight;
    }
    
    /**
     * 商品重量
     * @param unitWeight 商品重量
     */
    public void setUnitWeight(BigDecimal unitWeight)
    {
        // Stored at the caller's scale; only the JSON output is cut to two places.
        this.unitWeight = unitWeight;
    }
    
    /**
     * 最小购买数量
     * @return 最小购买数量
     */
    public BigDecimal getMinBuyNum()
    {
        // An unset minimum reads as zero; the class makes no check that minBuyNum does not exceed
        // maxBuyNum.
        if (this.minBuyNum == null)
        {
            this.minBuyNum = new BigDecimal(0);
        }
        return this.minBuyNum;
    }
    
    /**
     * 最小购买数量
     * @param minBuyNum 最小购买数量
     */
    public void setMinBuyNum(BigDecimal minBuyNum)
    {
        // Accepts any BigDecimal, negative or fractional, without validation.
        this.minBuyNum = minBuyNum;
    }
    
    /**
     * 最大购买数量
     * @return 最大购买数量
     */
    public BigDecimal getMaxBuyNum()
    {
        // An unset maximum reads as zero, which the class does not treat any differently from an
        // explicit zero limit.
        if (this.maxBuyNum == null)
        {
            this.maxBuyNum = new BigDecimal(0);
        }
        
        // Returns the stored value, now never null.
        return this.maxBuyNum;
    }
    
    /**
     * 最大购买数量
     * @param maxBuyNum 最大购买数量
     */
    public void setMaxBuyNum(BigDecimal maxBuyNum)
    {
        // Stored as given; a later toJson writes it with two decimal places.
        this.maxBuyNum = maxBuyNum;
    }
    
    /**
     * 生产日期(格式为yyyy-mm-dd)
     * @return 生产日期(格式为yyyy-mm-dd)
     */
    public String getProductDt()
    {
        // The production date is plain text; an unset value becomes a stored empty string and the
        // yyyy-mm-dd form in the field comment is never checked.
        if (this.productDt == null)
        {
            this.productDt = "";
        }
        return this.productDt;
    }
    
    /**
     * 生产日期(格式为yyyy-mm-dd)
     * @param productDt 生产日期(格式为yyyy-mm-dd)
     */
    public void setProductDt(String productDt)
    {
        // Accepts null, returning the field to the unset state.
        this.productDt = productDt;
    }
    
    /**
     * 销量修正系数
     * @return 销量修正系数
     */
    public BigDecimal getSaleNumAdjustValue()
    {
        // An unset coefficient reads as zero; parsed values are rounded half up to two places, so
        // 1.255 becomes 1.26 and 0.004 becomes 0.00.
        if (this.saleNumAdjustValue == null)
        {
            this.saleNumAdjustValue = new BigDecimal(0);
        }
        return this.saleNumAdjustValue;
    }
    
    /**
     * 销量修正系数
     * @param saleNumAdjustValue 销量修正系数
     */
    public void setSaleNumAdjustValue(BigDecimal saleNumAdjustValue)
    {
        // Stored at full precision; only the parse path and the toJson output apply the two-place
        // rounding.
        this.saleNumAdjustValue = saleNumAdjustValue;
    }
    
    /**
     * 降档系数
     * @return 降档系数
     */
    public BigDecimal getDownAdjustValue()
    {
        // An unset coefficient reads as zero and is stored in the field.
        if (this.downAdjustValue == null)
        {
            this.downAdjustValue = new BigDecimal(0);
        }
        return this.downAdjustValue;
    }
    
    /**
     * 降档系数
     * @param downAdjustValue 降档系数
     */
    public void setDownAdjustValue(BigDecimal downAdjustValue)
    {
        // Accepts null, after which toJson writes null for downAdjustValue until the getter runs.
        this.downAdjustValue = downAdjustValue;
    }
    
    /**
     * 返回POJO对象的字符串形式
     * @return POJO对象的字符串形式
     */
    public String toString()
    {
        // Reads the fields directly rather than through the getters, so unset values print as null
        // and calling it does not fill in the lazy defaults; decimals print at their stored scale,
        // unlike toJson.
        StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoSkuInfoElementO{");
        sb.append("theOriginalPrice=").append(this.theOriginalPrice).append(", ");
        sb.append("marketPrice=").append(this.marketPrice).append(", ");
        sb.append("promotionPrice=").append(this.promotionPrice).append(", ");
        sb.append("isPromotion=").append(this.isPromotion).append(", ");
        sb.append("promotionID=").append(this.promotionID).append(", ");
        sb.append("promotionType=").append(this.promotionType).append(", ");
        sb.append("promotionScope=").append(this.promotionScope).append(", ");
        sb.append("promotionStart=").append(this.promotionStart).append(", ");
        sb.append("promotionEnd=").append(this.promotionEnd).append(", ");
        sb.append("promotionStatus=").append(this.promotionStatus).append(", ");
        sb.append("marketingUnit=").append(this.marketingUnit).append(", ");
        sb.append("marketingUnitCn=").append(this.marketingUnitCn).append(", ");
        sb.append("goodsUnit=").append(this.goodsUnit).append(", ");
        sb.append("goodsUnitCn=").append(this.goodsUnitCn).append(", ");
        sb.append("unitWeight=").append(this.unitWeight).append(", ");
        sb.append("minBuyNum=").append(this.minBuyNum).append(", ");
        sb.append("maxBuyNum=").append(this.maxBuyNum).append(", ");
        sb.append("productDt=").append(this.productDt).append(", ");
        sb.append("saleNumAdjustValue=").append(this.saleNumAdjustValue).append(", ");
        sb.append("downAdjustValue=").append(this.downAdjustValue).append(", ");
        // The map prints through its own toString; this is the only text output of the class that
        // shows localData, since toJson and toMap leave it out.
        sb.append("localData=").append(this.localData);
        sb.append("}");
        // The braces and comma-separated name=value pairs are for reading only; the text is not
        // valid JSON and nothing in the class parses it back.
        return sb.toString();
    }

    /**
     * 由JSON字符串生成POJO对象
     * @param json JSON字符串
     * @throws JSONException 生成POJO对象失败时抛出此异常
     */
    public void fromJson(String json) throws JSONException
    {
        // Null and empty input are rejected before parsing with separate messages, so a caller can
        // tell both cases apart from malformed text.
        if (json == null)
        {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        // Only length zero is caught here; text of spaces alone is passed on to the parser rather
        // than rejected at this point.
        if (json.length() == 0)
        {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try
        {
            // Any exception the parser throws, checked or not, becomes a JSONException whose
            // message is a fixed prefix plus the parser's message, so callers handle a single
            // exception type.
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        
        // fromJsonObject keeps every field whose key the text lacks, so parsing into an object
        // already in use merges the new values with the old ones rather than replacing them.
        this.fromJsonObject(jsonObject);
    }

    /**
     * 由JSONObject生成POJO对象
     * @param jsonObject   JSONObject对象
     * @throws JSONException 生成POJO对象失败时抛出此异常
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException
    {
        // Keys are handled one by one in declaration order and a type error throws at once; fields
        // handled before the failing key keep their new values and the rest keep their old ones,
        // so a failed call can leave the object partly updated.
        if (jsonObject == null)
        {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        
        // 处理theOriginalPrice字段
        if (jsonObject.has("theOriginalPrice"))
        {
            try
            {
                // The value is fetched only to test for JSON null by comparing its text with
                // JSONObject.NULL, which prints as null; a JSON string holding the word null is
                // therefore skipped the same way.
                Object tmpField = jsonObject.get("theOriginalPrice");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // getDouble turns the value into a double and createBigDecimal rounds it half
                    // up to two places, so 19.999 is stored as 20.00 and 7 as 7.00.
                    this.theOriginalPrice = this.createBigDecimal(jsonObject.getDouble("theOriginalPrice"), 2, "Round");
                }
            }
            catch (JSONException e)
            {
                // The parse error from getDouble is replaced by a message naming the field and
                // expected type; the original exception is not attached as a cause.
                throw new JSONException("传入的JSON中theOriginalPrice字段类型错误：需要float或double类型！");
            }
            // Runs whether or not a value was assigned above; a freshly rounded BigDecimal never
            // prints as null, so when the key held JSON null the field keeps whatever it held
            // before this call.
            if (this.theOriginalPrice == null || (JSONObject.NULL.toString().equals(this.theOriginalPrice.toString())))
            {
                this.theOriginalPrice = null;
            }
        }
        
        // 处理marketPrice字段
        if (jsonObject.has("marketPrice"))
        {
            try
            {
                Object tmpField = jsonObject.get("marketPrice");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // Same two-place half-up rounding, e.g. a JSON 12.345 is stored as 12.35 and
                    // 12.344 as 12.34.
                    this.marketPrice = this.createBigDecimal(jsonObject.getDouble("marketPrice"), 2, "Round");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中marketPrice字段类型错误：需要float或double类型！");
            }
            if (this.marketPrice == null || (JSONObject.NULL.toString().equals(this.marketPrice.toString())))
            {
                this.marketPrice = null;
            }
        }
        
        // 处理promotionPrice字段
        if (jsonObject.has("promotionPrice"))
        {
            try
            {
                Object tmpField = jsonObject.get("promotionPrice");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // The promotion price is rounded like the other prices; no comparison with
                    // marketPrice is made while parsing.
                    this.promotionPrice = this.createBigDecimal(jsonObject.getDouble("promotionPrice"), 2, "Round");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中promotionPrice字段类型错误：需要float或double类型！");
            }
            if (this.promotionPrice == null || (JSONObject.NULL.toString().equals(this.promotionPrice.toString())))
            {
                this.promotionPrice = null;
            }
        }
        
        // 处理isPromotion字段
        if (jsonObject.has("isPromotion"))
        {
            try
            {
                Object tmpField = jsonObject.get("isPromotion");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // Stored as getString returns it, with no check that the text is one of the
                    // two flag values.
                    this.isPromotion = jsonObject.getString("isPromotion");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中isPromotion字段类型错误：需要String类型！");
            }
            if (this.isPromotion == null || (JSONObject.NULL.toString().equals(this.isPromotion.toString())))
            {
                // As with the numeric fields, a JSON null for isPromotion leaves any earlier text
                // in place.
                this.isPromotion = null;
            }
        }
        
        // 处理promotionID字段
        if (jsonObject.has("promotionID"))
        {
            try
            {
                Object tmpField = jsonObject.get("promotionID");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // getLong yields a primitive that is boxed into the Long field; no range or
                    // sign check is added here.
                    this.promotionID = jsonObject.getLong("promotionID");
                }
            }
            catch (JSONException e)
            {
                // Raised when getLong cannot read the value as a number, with a message naming
                // promotionID and the long type.
                throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
            }
            if (this.promotionID == null || (JSONObject.NULL.toString().equals(this.promotionID.toString())))
            {
                this.promotionID = null;
            }
        }
        
        // 处理promotionType字段
        if (jsonObject.has("promotionType"))
        {
            try
            {
                Object tmpField = jsonObject.get("promotionType");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    this.promotionType = jsonObject.getString("promotionType");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中promotionType字段类型错误：需要String类型！");
            }
            if (this.promotionType == null || (JSONObject.NULL.toString().equals(this.promotionType.toString())))
            {
                this.promotionType = null;
            }
        }
        
        // 处理promotionScope字段
        if (jsonObject.has("promotionScope"))
        {
            try
            {
                Object tmpField = jsonObject.get("promotionScope");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // getInt yields a primitive boxed into the Integer field; a negative limit is
                    // accepted as is.
                    this.promotionScope = jsonObject.getInt("promotionScope");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中promotionScope字段类型错误：需要int类型！");
            }
            if (this.promotionScope == null || (JSONObject.NULL.toString().equals(this.promotionScope.toString())))
            {
                this.promotionScope = null;
            }
        }
        
        // 处理promotionStart字段
        if (jsonObject.has("promotionStart"))
        {
            try
            {
                Object tmpField = jsonObject.get("promotionStart");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // The date text is kept exactly as read; its format is not checked at parse
                    // time either.
                    this.promotionStart = jsonObject.getString("promotionStart");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中promotionStart字段类型错误：需要String类型！");
            }
            if (this.promotionStart == null || (JSONObject.NULL.toString().equals(this.promotionStart.toString())))
            {
                this.promotionStart = null;
            }
        }
        
        // 处理promotionEnd字段
        if (jsonObject.has("promotionEnd"))
        {
            try
            {
                Object tmpField = jsonObject.get("promotionEnd");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    this.promotionEnd = jsonObject.getString("promotionEnd");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中promotionEnd字段类型错误：需要String类型！");
            }
            if (this.promotionEnd == null || (JSONObject.NULL.toString().equals(this.promotionEnd.toString())))
            {
                this.promotionEnd = null;
            }
        }
        
        // 处理promotionStatus字段
        if (jsonObject.has("promotionStatus"))
        {
            try
            {
                Object tmpField = jsonObject.get("promotionStatus");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // Status text is copied without checking it against the codes listed in the
                    // field comment.
                    this.promotionStatus = jsonObject.getString("promotionStatus");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中promotionStatus字段类型错误：需要String类型！");
            }
            if (this.promotionStatus == null || (JSONObject.NULL.toString().equals(this.promotionStatus.toString())))
            {
                this.promotionStatus = null;
            }
        }
        
        // 处理marketingUnit字段
        if (jsonObject.has("marketingUnit"))
        {
            try
            {
                Object tmpField = jsonObject.get("marketingUnit");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    this.marketingUnit = jsonObject.getString("marketingUnit");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中marketingUnit字段类型错误：需要String类型！");
            }
            if (this.marketingUnit == null || (JSONObject.NULL.toString().equals(this.marketingUnit.toString())))
            {
                this.marketingUnit = null;
            }
        }
        
        // 处理marketingUnitCn字段
        if (jsonObject.has("marketingUnitCn"))
        {
            try
            {
                Object tmpField = jsonObject.get("marketingUnitCn");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    this.marketingUnitCn = jsonObject.getString("marketingUnitCn");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中marketingUnitCn字段类型错误：需要String类型！");
            }
            if (this.marketingUnitCn == null || (JSONObject.NULL.toString().equals(this.marketingUnitCn.toString())))
            {
                this.marketingUnitCn = null;
            }
        }
        
        // 处理goodsUnit字段
        if (jsonObject.has("goodsUnit"))
        {
            try
            {
                Object tmpField = jsonObject.get("goodsUnit");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // Unit text is copied as read; goodsUnitCn is parsed independently from its
                    // own key.
                    this.goodsUnit = jsonObject.getString("goodsUnit");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
            }
            if (this.goodsUnit == null || (JSONObject.NULL.toString().equals(this.goodsUnit.toString())))
            {
                this.goodsUnit = null;
            }
        }
        
        // 处理goodsUnitCn字段
        if (jsonObject.has("goodsUnitCn"))
        {
            try
            {
                Object tmpField = jsonObject.get("goodsUnitCn");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    this.goodsUnitCn = jsonObject.getString("goodsUnitCn");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中goodsUnitCn字段类型错误：需要String类型！");
            }
            if (this.goodsUnitCn == null || (JSONObject.NULL.toString().equals(this.goodsUnitCn.toString())))
            {
                this.goodsUnitCn = null;
            }
        }
        
        // 处理unitWeight字段
        if (jsonObject.has("unitWeight"))
        {
            try
            {
                Object tmpField = jsonObject.get("unitWeight");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // Weight gets the same two-place half-up rounding, so 0.125 becomes 0.13.
                    this.unitWeight = this.createBigDecimal(jsonObject.getDouble("unitWeight"), 2, "Round");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中unitWeight字段类型错误：需要float或double类型！");
            }
            if (this.unitWeight == null || (JSONObject.NULL.toString().equals(this.unitWeight.toString())))
            {
                this.unitWeight = null;
            }
        }
        
        // 处理minBuyNum字段
        if (jsonObject.has("minBuyNum"))
        {
            try
            {
                Object tmpField = jsonObject.get("minBuyNum");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // Counts are parsed as doubles and rounded, so a JSON 2 is stored as 2.00 and
                    // 1.5 as 1.50.
                    this.minBuyNum = this.createBigDecimal(jsonObject.getDouble("minBuyNum"), 2, "Round");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要float或double类型！");
            }
            if (this.minBuyNum == null || (JSONObject.NULL.toString().equals(this.minBuyNum.toString())))
            {
                this.minBuyNum = null;
            }
        }
        
        // 处理maxBuyNum字段
        if (jsonObject.has("maxBuyNum"))
        {
            try
            {
                Object tmpField = jsonObject.get("maxBuyNum");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // Parsed without reference to minBuyNum, so a maximum below the minimum is
                    // kept as given.
                    this.maxBuyNum = this.createBigDecimal(jsonObject.getDouble("maxBuyNum"), 2, "Round");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要float或double类型！");
            }
            if (this.maxBuyNum == null || (JSONObject.NULL.toString().equals(this.maxBuyNum.toString())))
            {
                this.maxBuyNum = null;
            }
        }
        
        // 处理productDt字段
        if (jsonObject.has("productDt"))
        {
            try
            {
                Object tmpField = jsonObject.get("productDt");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // Date text is copied unchanged; the format in the field comment is not
                    // enforced.
                    this.productDt = jsonObject.getString("productDt");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中productDt字段类型错误：需要String类型！");
            }
            if (this.productDt == null || (JSONObject.NULL.toString().equals(this.productDt.toString())))
            {
                this.productDt = null;
            }
        }
        
        // 处理saleNumAdjustValue字段
        if (jsonObject.has("saleNumAdjustValue"))
        {
            try
            {
                Object tmpField = jsonObject.get("saleNumAdjustValue");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // A coefficient such as 0.856 is stored as 0.86, since every decimal field
                    // shares the two-place parse rule.
                    this.saleNumAdjustValue = this.createBigDecimal(jsonObject.getDouble("saleNumAdjustValue"), 2, "Round");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中saleNumAdjustValue字段类型错误：需要float或double类型！");
            }
            if (this.saleNumAdjustValue == null || (JSONObject.NULL.toString().equals(this.saleNumAdjustValue.toString())))
            {
                this.saleNumAdjustValue = null;
            }
        }
        
        // 处理downAdjustValue字段
        if (jsonObject.has("downAdjustValue"))
        {
            try
            {
                Object tmpField = jsonObject.get("downAdjustValue");
                if (tmpField != null && !(JSONObject.NULL.toString().equals(tmpField.toString())))
                {
                    // Last key handled; once it returns, every key present in the JSON has been
                    // applied and absent keys have left their fields untouched.
                    this.downAdjustValue = this.createBigDecimal(jsonObject.getDouble("downAdjustValue"), 2, "Round");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中downAdjustValue字段类型错误：需要float或double类型！");
            }
            if (this.downAdjustValue == null || (JSONObject.NULL.toString().equals(this.downAdjustValue.toString())))
            {
                this.downAdjustValue = null;
            }
        }
        
    }
    
    /**
     * 由Map<String,Object>生成POJO对象
     * @param map   Map<String,Object>对象
     * @return 解析结果，如果返回空字符串，则表明所有内容解析OK；返回非空字符串则表明通过日志信息角度分析错误出现的可能。
     */
    public String fromMap(Map<String,Object> map)
    {
        // Collects one line per problem, each ending in CR LF; an empty result means all twenty
        // keys held values of the expected class and were copied. A map holding only marketPrice
        // as a BigDecimal, for example, yields nineteen lines.
        StringBuffer logResult = new StringBuffer("");
        // A null map returns a single message line without touching any field.
        if (map == null)
        {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // 处理theOriginalPrice字段
        if (map.get("theOriginalPrice") == null)
        {
            // A missing key and a key mapped to null both land here, because Map.get returns null
            // for both; the field keeps its previous value.
            logResult.append("传入的map对象中theOriginalPrice字段为NULL！").append("\r\n");
        }
        else if (!(map.get("theOriginalPrice") instanceof BigDecimal))
        {
            // Reached when the value is present but not a BigDecimal. The message names the
            // expected class directly, so it is logged even if the field is still null; the same
            // holds for every "type unexpected" branch below.
            logResult.append("传入的map对象中theOriginalPrice字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("theOriginalPrice").getClass()).append("\r\n");
        }
        else
        {
            // The BigDecimal is stored as is, without the two-place rounding of the JSON path, so
            // 2.3456 from a map stays 2.3456 until toJson writes it as 2.35.
            this.theOriginalPrice = (BigDecimal)map.get("theOriginalPrice");
        }
        
        // 处理marketPrice字段
        if (map.get("marketPrice") == null)
        {
            logResult.append("传入的map对象中marketPrice字段为NULL！").append("\r\n");
        }
        else if (!(map.get("marketPrice") instanceof BigDecimal))
        {
            // Only an actual BigDecimal passes; a Double or a numeric String is reported and not
            // converted.
            logResult.append("传入的map对象中marketPrice字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("marketPrice").getClass()).append("\r\n");
        }
        else
        {
            this.marketPrice = (BigDecimal)map.get("marketPrice");
        }
        
        // 处理promotionPrice字段
        if (map.get("promotionPrice") == null)
        {
            logResult.append("传入的map对象中promotionPrice字段为NULL！").append("\r\n");
        }
        else if (!(map.get("promotionPrice") instanceof BigDecimal))
        {
            logResult.append("传入的map对象中promotionPrice字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("promotionPrice").getClass()).append("\r\n");
        }
        else
        {
            this.promotionPrice = (BigDecimal)map.get("promotionPrice");
        }
        
        // 处理isPromotion字段
        if (map.get("isPromotion") == null)
        {
            logResult.append("传入的map对象中isPromotion字段为NULL！").append("\r\n");
        }
        else if (!(map.get("isPromotion") instanceof String))
        {
            logResult.append("传入的map对象中isPromotion字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isPromotion").getClass()).append("\r\n");
        }
        else
        {
            // String.valueOf on a value already checked to be a String returns that same text.
            this.isPromotion = String.valueOf(map.get("isPromotion"));
        }
        
        // 处理promotionID字段
        if (map.get("promotionID") == null)
        {
            logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
        }
        else if (!(map.get("promotionID") instanceof Long))
        {
            // Only a Long passes; an Integer with the same numeric value falls into the mismatch
            // branch and is logged, not converted.
            logResult.append("传入的map对象中promotionID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("promotionID").getClass()).append("\r\n");
        }
        else
        {
            this.promotionID = (Long)map.get("promotionID");
        }
        
        // 处理promotionType字段
        if (map.get("promotionType") == null)
        {
            logResult.append("传入的map对象中promotionType字段为NULL！").append("\r\n");
        }
        else if (!(map.get("promotionType") instanceof String))
        {
            logResult.append("传入的map对象中promotionType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("promotionType").getClass()).append("\r\n");
        }
        else
        {
            this.promotionType = String.valueOf(map.get("promotionType"));
        }
        
        // 处理promotionScope字段
        if (map.get("promotionScope") == null)
        {
            logResult.append("传入的map对象中promotionScope字段为NULL！").append("\r\n");
        }
        else if (!(map.get("promotionScope") instanceof Integer))
        {
            // Only an Integer passes; a Long or BigDecimal holding the same number is reported as
            // unexpected.
            logResult.append("传入的map对象中promotionScope字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("promotionScope").getClass()).append("\r\n");
        }
        else
        {
            this.promotionScope = (Integer)map.get("promotionScope");
        }
        
        // 处理promotionStart字段
        if (map.get("promotionStart") == null)
        {
            logResult.append("传入的map对象中promotionStart字段为NULL！").append("\r\n");
        }
        else if (!(map.get("promotionStart") instanceof String))
        {
            logResult.append("传入的map对象中promotionStart字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("promotionStart").getClass()).append("\r\n");
        }
        else
        {
            this.promotionStart = String.valueOf(map.get("promotionStart"));
        }
        
        // 处理promotionEnd字段
        if (map.get("promotionEnd") == null)
        {
            logResult.append("传入的map对象中promotionEnd字段为NULL！").append("\r\n");
        }
        else if (!(map.get("promotionEnd") instanceof String))
        {
            logResult.append("传入的map对象中promotionEnd字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("promotionEnd").getClass()).append("\r\n");
        }
        else
        {
            this.promotionEnd = String.valueOf(map.get("promotionEnd"));
        }
        
        // 处理promotionStatus字段
        if (map.get("promotionStatus") == null)
        {
            logResult.append("传入的map对象中promotionStatus字段为NULL！").append("\r\n");
        }
        else if (!(map.get("promotionStatus") instanceof String))
        {
            logResult.append("传入的map对象中promotionStatus字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("promotionStatus").getClass()).append("\r\n");
        }
        else
        {
            this.promotionStatus = String.valueOf(map.get("promotionStatus"));
        }
        
        // 处理marketingUnit字段
        if (map.get("marketingUnit") == null)
        {
            logResult.append("传入的map对象中marketingUnit字段为NULL！").append("\r\n");
        }
        else if (!(map.get("marketingUnit") instanceof String))
        {
            logResult.append("传入的map对象中marketingUnit字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("marketingUnit").getClass()).append("\r\n");
        }
        else
        {
            this.marketingUnit = String.valueOf(map.get("marketingUnit"));
        }
        
        // 处理marketingUnitCn字段
        if (map.get("marketingUnitCn") == null)
        {
            logResult.append("传入的map对象中marketingUnitCn字段为NULL！").append("\r\n");
        }
        else if (!(map.get("marketingUnitCn") instanceof String))
        {
            logResult.append("传入的map对象中marketingUnitCn字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("marketingUnitCn").getClass()).append("\r\n");
        }
        else
        {
            this.marketingUnitCn = String.valueOf(map.get("marketingUnitCn"));
        }
        
        // 处理goodsUnit字段
        if (map.get("goodsUnit") == null)
        {
            logResult.append("传入的map对象中goodsUnit字段为NULL！").append("\r\n");
        }
        else if (!(map.get("goodsUnit") instanceof String))
        {
            logResult.append("传入的map对象中goodsUnit字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsUnit").getClass()).append("\r\n");
        }
        else
        {
            this.goodsUnit = String.valueOf(map.get("goodsUnit"));
        }
        
        // 处理goodsUnitCn字段
        if (map.get("goodsUnitCn") == null)
        {
            logResult.append("传入的map对象中goodsUnitCn字段为NULL！").append("\r\n");
        }
        else if (!(map.get("goodsUnitCn") instanceof String))
        {
            logResult.append("传入的map对象中goodsUnitCn字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsUnitCn").getClass()).append("\r\n");
        }
        else
        {
            this.goodsUnitCn = String.valueOf(map.get("goodsUnitCn"));
        }
        
        // 处理unitWeight字段
        if (map.get("unitWeight") == null)
        {
            logResult.append("传入的map对象中unitWeight字段为NULL！").append("\r\n");
        }
        else if (!(map.get("unitWeight") instanceof BigDecimal))
        {
            logResult.append("传入的map对象中unitWeight字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("unitWeight").getClass()).append("\r\n");
        }
        else
        {
            // Copied without any check of sign or scale.
            this.unitWeight = (BigDecimal)map.get("unitWeight");
        }
        
        // 处理minBuyNum字段
        if (map.get("minBuyNum") == null)
        {
            logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
        }
        else if (!(map.get("minBuyNum") instanceof BigDecimal))
        {
            logResult.append("传入的map对象中minBuyNum字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("minBuyNum").getClass()).append("\r\n");
        }
        else
        {
            this.minBuyNum = (BigDecimal)map.get("minBuyNum");
        }
        
        // 处理maxBuyNum字段
        if (map.get("maxBuyNum") == null)
        {
            logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
        }
        else if (!(map.get("maxBuyNum") instanceof BigDecimal))
        {
            logResult.append("传入的map对象中maxBuyNum字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("maxBuyNum").getClass()).append("\r\n");
        }
        else
        {
            this.maxBuyNum = (BigDecimal)map.get("maxBuyNum");
        }
        
        // 处理productDt字段
        if (map.get("productDt") == null)
        {
            logResult.append("传入的map对象中productDt字段为NULL！").append("\r\n");
        }
        else if (!(map.get("productDt") instanceof String))
        {
            logResult.append("传入的map对象中productDt字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("productDt").getClass()).append("\r\n");
        }
        else
        {
            // Date text from the map is copied without a format check.
            this.productDt = String.valueOf(map.get("productDt"));
        }
        
        // 处理saleNumAdjustValue字段
        if (map.get("saleNumAdjustValue") == null)
        {
            logResult.append("传入的map对象中saleNumAdjustValue字段为NULL！").append("\r\n");
        }
        else if (!(map.get("saleNumAdjustValue") instanceof BigDecimal))
        {
            logResult.append("传入的map对象中saleNumAdjustValue字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("saleNumAdjustValue").getClass()).append("\r\n");
        }
        else
        {
            this.saleNumAdjustValue = (BigDecimal)map.get("saleNumAdjustValue");
        }
        
        // 处理downAdjustValue字段
        if (map.get("downAdjustValue") == null)
        {
            logResult.append("传入的map对象中downAdjustValue字段为NULL！").append("\r\n");
        }
        else if (!(map.get("downAdjustValue") instanceof BigDecimal))
        {
            logResult.append("传入的map对象中downAdjustValue字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("downAdjustValue").getClass()).append("\r\n");
        }
        else
        {
            this.downAdjustValue = (BigDecimal)map.get("downAdjustValue");
        }
        
        // Fields with a problem were skipped and keep their old values, so the object may be
        // partly updated even when the text is not empty.
        return logResult.toString();
    }
    
    /**
     * 返回POJO对象的JSONObject形式
     * @return POJO对象的JSONObject形式
     * @throws JSONException 转换JSONString时失败时抛出此异常
     */
    public JSONObject toJsonObject() throws JSONException
    {
        // Builds the text with toJson first, so this call has the same side effects on the text
        // fields, whose double quotes are replaced in the object itself.
        String json = this.toJson();
        try
        {
            // Parsing the generated text again means any malformed output from toJson surfaces
            // here as a JSONException carrying the parser message.
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        }
        catch (Exception e)
        {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

    /**
     * 返回POJO对象的JSON形式
     * @return POJO对象的JSON形式
     * @throws JSONException 转换JSONString时失败时抛出此异常
     */
    public String toJson() throws JSONException
    {
        // Each field is written with a leading comma and the first comma is removed at the end, so
        // every field block is the same whatever its position; all twenty keys always appear,
        // unset fields as the literal null.
        StringBuilder json = new StringBuilder("{");
        
        // 处理theOriginalPrice字段
        if (this.theOriginalPrice != null)
        {
            // bigDecimalToString rescales to two places half up, so a stored 3.1 is written 3.10
            // and 3.149 is written 3.15, leaving the field itself unchanged.
            json.append(",").append("\"theOriginalPrice\":").append(this.bigDecimalToString(this.theOriginalPrice, 2, "Round"));
        }
        else
        {
            // A null decimal is written as JSON null, which fromJsonObject then skips, so in a
            // round trip the receiving object keeps its own value for that key.
            json.append(",").append("\"theOriginalPrice\":").append("null");
        }
        
        // 处理marketPrice字段
        if (this.marketPrice != null)
        {
            json.append(",").append("\"marketPrice\":").append(this.bigDecimalToString(this.marketPrice, 2, "Round"));
        }
        else
        {
            json.append(",").append("\"marketPrice\":").append("null");
        }
        
        // 处理promotionPrice字段
        if (this.promotionPrice != null)
        {
            json.append(",").append("\"promotionPrice\":").append(this.bigDecimalToString(this.promotionPrice, 2, "Round"));
        }
        else
        {
            json.append(",").append("\"promotionPrice\":").append("null");
        }
        
        // 处理isPromotion字段
        if (this.isPromotion != null)
        {
            // Records whether any quote was replaced; the trim below runs only then, so values
            // without quotes keep their leading and trailing spaces.
            boolean existperfixdoubleQuo = false;
            // Double quotes in the value are replaced by spaces rather than escaped, so an
            // embedded quote cannot end the JSON string early. This rewrites the field itself, so
            // calling toJson changes the object's stored text. Backslashes and control characters
            // are escaped when the value is written.
            while (this.isPromotion.indexOf("\"") >= 0)
            {
                // replace swaps every occurrence at once, so the loop body runs at most once; a
                // value made of a quote, the digit 1 and a quote becomes space, 1, space here and
                // plain 1 after the trim.
                this.isPromotion = this.isPromotion.replace("\"", " ");
                existperfixdoubleQuo = true;
            }
            if (existperfixdoubleQuo)
            {
                this.isPromotion = this.isPromotion.trim();
            }
            json.append(",").append("\"isPromotion\":").append(JSONObject.quote(this.isPromotion));
        }
        else
        {
            json.append(",").append("\"isPromotion\":").append("null");
        }
        
        // 处理promotionID字段
        if (this.promotionID != null)
        {
            // Long and Integer values are written through toString as bare JSON numbers, e.g. 42
            // rather than "42".
            json.append(",").append("\"promotionID\":").append(this.promotionID.toString());
        }
        else
        {
            json.append(",").append("\"promotionID\":").append("null");
        }
        
        // 处理promotionType字段
        if (this.promotionType != null)
        {
            boolean existperfixdoubleQuo = false;
            // Same replacement as for isPromotion; the altered text is stored in promotionType, so
            // getPromotionType returns it after this call.
            while (this.promotionType.indexOf("\"") >= 0)
            {
                this.promotionType = this.promotionType.replace("\"", " ");
                existperfixdoubleQuo = true;
            }
            if (existperfixdoubleQuo)
            {
                this.promotionType = this.promotionType.trim();
            }
            json.append(",").append("\"promotionType\":").append(JSONObject.quote(this.promotionType));
        }
        else
        {
            json.append(",").append("\"promotionType\":").append("null");
        }
        
        // 处理promotionScope字段
        if (this.promotionScope != null)
        {
            // The limit is written as a bare integer, or null when unset.
            json.append(",").append("\"promotionScope\":").append(this.promotionScope.toString());
        }
        else
        {
            json.append(",").append("\"promotionScope\":").append("null");
        }
        
        // 处理promotionStart字段
        if (this.promotionStart != null)
        {
            boolean existperfixdoubleQuo = false;
            while (this.promotionStart.indexOf("\"") >= 0)
            {
                this.promotionStart = this.promotionStart.replace("\"", " ");
                existperfixdoubleQuo = true;
            }
            if (existperfixdoubleQuo)
            {
                this.promotionStart = this.promotionStart.trim();
            }
            // Dates are written as quoted strings exactly as stored, after quote replacement.
            json.append(",").append("\"promotionStart\":").append(JSONObject.quote(this.promotionStart));
        }
        else
        {
            json.append(",").append("\"promotionStart\":").append("null");
        }
        
        // 处理promotionEnd字段
        if (this.promotionEnd != null)
        {
            boolean existperfixdoubleQuo = false;
            while (this.promotionEnd.indexOf("\"") >= 0)
            {
                this.promotionEnd = this.promotionEnd.replace("\"", " ");
                existperfixdoubleQuo = true;
            }
            if (existperfixdoubleQuo)
            {
                this.promotionEnd = this.promotionEnd.trim();
            }
            json.append(",").append("\"promotionEnd\":").append(JSONObject.quote(this.promotionEnd));
        }
        else
        {
            json.append(",").append("\"promotionEnd\":").append("null");
        }
        
        // 处理promotionStatus字段
        if (this.promotionStatus != null)
        {
            boolean existperfixdoubleQuo = false;
            while (this.promotionStatus.indexOf("\"") >= 0)
            {
                this.promotionStatus = this.promotionStatus.replace("\"", " ");
                existperfixdoubleQuo = true;
            }
            if (existperfixdoubleQuo)
            {
                this.promotionStatus = this.promotionStatus.trim();
            }
            json.append(",").append("\"promotionStatus\":").append(JSONObject.quote(this.promotionStatus));
        }
        else
        {
            json.append(",").append("\"promotionStatus\":").append("null");
        }
        
        // 处理marketingUnit字段
        if (this.marketingUnit != null)
        {
            boolean existperfixdoubleQuo = false;
            while (this.marketingUnit.indexOf("\"") >= 0)
            {
                this.marketingUnit = this.marketingUnit.replace("\"", " ");
                existperfixdoubleQuo = true;
            }
            if (existperfixdoubleQuo)
            {
                this.marketingUnit = this.marketingUnit.trim();
            }
            json.append(",").append("\"marketingUnit\":").append(JSONObject.quote(this.marketingUnit));
        }
        else
        {
            json.append(",").append("\"marketingUnit\":").append("null");
        }
        
        // 处理marketingUnitCn字段
        if (this.marketingUnitCn != null)
        {
            boolean existperfixdoubleQuo = false;
            while (this.marketingUnitCn.indexOf("\"") >= 0)
            {
                this.marketingUnitCn = this.marketingUnitCn.replace("\"", " ");
                existperfixdoubleQuo = true;
            }
            if (existperfixdoubleQuo)
            {
                this.marketingUnitCn = this.marketingUnitCn.trim();
            }
            json.append(",").append("\"marketingUnitCn\":").append(JSONObject.quote(this.marketingUnitCn));
        }
        else
        {
            json.append(",").append("\"marketingUnitCn\":").append("null");
        }
        
        // 处理goodsUnit字段
        if (this.goodsUnit != null)
        {
            boolean existperfixdoubleQuo = false;
            while (this.goodsUnit.indexOf("\"") >= 0)
            {
                this.goodsUnit = this.goodsUnit.replace("\"", " ");
                existperfixdoubleQuo = true;
            }
            if (existperfixdoubleQuo)
            {
                this.goodsUnit = this.goodsUnit.trim();
            }
            json.append(",").append("\"goodsUnit\":").append(JSONObject.quote(this.goodsUnit));
        }
        else
        {
            json.append(",").append("\"goodsUnit\":").append("null");
        }
        
        // 处理goodsUnitCn字段
        if (this.goodsUnitCn != null)
        {
            boolean existperfixdoubleQuo = false;
            while (this.goodsUnitCn.indexOf("\"") >= 0)
            {
                this.goodsUnitCn = this.goodsUnitCn.replace("\"", " ");
                existperfixdoubleQuo = true;
            }
            if (existperfixdoubleQuo)
            {
                this.goodsUnitCn = this.goodsUnitCn.trim();
            }
            json.append(",").append("\"goodsUnitCn\":").append(JSONObject.quote(this.goodsUnitCn));
        }
        else
        {
            json.append(",").append("\"goodsUnitCn\":").append("null");
        }
        
        // 处理unitWeight字段
        if (this.unitWeight != null)
        {
            // Weight is written with two decimal places, so a stored 1.5 appears as 1.50.
            json.append(",").append("\"unitWeight\":").append(this.bigDecimalToString(this.unitWeight, 2, "Round"));
        }
        else
        {
            json.append(",").append("\"unitWeight\":").append("null");
        }
        
        // 处理minBuyNum字段
        if (this.minBuyNum != null)
        {
            // A count of 3 is written as 3.00, because every decimal field shares the two-place
            // output format.
            json.append(",").append("\"minBuyNum\":").append(this.bigDecimalToString(this.minBuyNum, 2, "Round"));
        }
        else
        {
            json.append(",").append("\"minBuyNum\":").append("null");
        }
        
        // 处理maxBuyNum字段
        if (this.maxBuyNum != null)
        {
            json.append(",").append("\"maxBuyNum\":").append(this.bigDecimalToString(this.maxBuyNum, 2, "Round"));
        }
        else
        {
            json.append(",").append("\"maxBuyNum\":").append("null");
        }
        
        // 处理productDt字段
        if (this.productDt != null)
        {
            boolean existperfixdoubleQuo = false;
            while (this.productDt.indexOf("\"") >= 0)
            {
                this.productDt = this.productDt.replace("\"", " ");
                existperfixdoubleQuo = true;
            }
            if (existperfixdoubleQuo)
            {
                this.productDt = this.productDt.trim();
            }
            json.append(",").append("\"productDt\":").append(JSONObject.quote(this.productDt));
        }
        else
        {
            json.append(",").append("\"productDt\":").append("null");
        }
        
        // 处理saleNumAdjustValue字段
        if (this.saleNumAdjustValue != null)
        {
            json.append(",").append("\"saleNumAdjustValue\":").append(this.bigDecimalToString(this.saleNumAdjustValue, 2, "Round"));
        }
        else
        {
            json.append(",").append("\"saleNumAdjustValue\":").append("null");
        }
        
        // 处理downAdjustValue字段
        if (this.downAdjustValue != null)
        {
            json.append(",").append("\"downAdjustValue\":").append(this.bigDecimalToString(this.downAdjustValue, 2, "Round"));
        }
        else
        {
            json.append(",").append("\"downAdjustValue\":").append("null");
        }
        // The closing brace is added before the leading comma is removed, so the fix-up only needs
        // to look at the start of the text.
        json.append("}");
        String result = json.toString();
        // With twenty fields always written, the text always begins with a brace followed by a
        // comma, and this step drops that comma so the first key follows the brace directly.
        if (result.startsWith("{,"))
        {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 返回POJO对象的Map<String,Object>形式
     * @return POJO对象的Map<String,Object>形式
     */
    public Map<String,Object> toMap()
    {
        // Puts the raw fields, including nulls, without calling the getters, so unset values
        // appear as null entries rather than zero or empty text; all twenty keys are present, and
        // passing the result to fromMap logs a NULL line for each unset field.
        Map<String,Object> map = new HashMap<String, Object>();
        // The map holds the same BigDecimal, Long, Integer and String references as the object;
        // these types are immutable, so replacing a map entry later does not alter the object.
        map.put("theOriginalPrice", this.theOriginalPrice);
        map.put("marketPrice", this.marketPrice);
        map.put("promotionPrice", this.promotionPrice);
        map.put("isPromotion", this.isPromotion);
        map.put("promotionID", this.promotionID);
        map.put("promotionType", this.promotionType);
        map.put("promotionScope", this.promotionScope);
        map.put("promotionStart", this.promotionStart);
        map.put("promotionEnd", this.promotionEnd);
        map.put("promotionStatus", this.promotionStatus);
        map.put("marketingUnit", this.marketingUnit);
        map.put("marketingUnitCn", this.marketingUnitCn);
        map.put("goodsUnit", this.goodsUnit);
        map.put("goodsUnitCn", this.goodsUnitCn);
        map.put("unitWeight", this.unitWeight);
        map.put("minBuyNum", this.minBuyNum);
        map.put("maxBuyNum", this.maxBuyNum);
        map.put("productDt", this.productDt);
        map.put("saleNumAdjustValue", this.saleNumAdjustValue);
        map.put("downAdjustValue", this.downAdjustValue);
        // localData is left out, as in toJson.
        return map;
    }
    
    /**
     * 由Map<String,Object>形式的请求参数生成POJO对象，本类不支持KV格式
     * @param reqMap   Map<String,Object>请求参数对象
     * @throws RequestParamException 总是抛出此异常
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException
    {
        // Throws whatever the map holds, null included; this class takes input only through
        // fromJson, fromJsonObject and fromMap.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 返回一个新的、未复制任何字段值的对象
     *  
     * @return 新对象
     */
    public BaseInputData clone() throws CloneNotSupportedException
    {
        // Does not call Object.clone and copies no field: the result has every field null and a
        // new empty localData. The declared CloneNotSupportedException is never thrown here.
        GoodsGetGoodsInfoSkuInfoElementO result = new GoodsGetGoodsInfoSkuInfoElementO();
        return result;
    }

    /**
     * 把类似name1=value1&name2=value2这样的字符串解析成Map
     * @param requestParam 请求参数
     * @param delim 分隔符
     * @return 字符串Map
     */
    @SuppressWarnings("unchecked")
    private Map<String,Object> parseRequestParam(String requestParam, String delim)
    {
        // Returns null, not an empty map, when either argument is null.
        if (requestParam == null || delim == null)
        {
            return null;
        }
        String requestParamTemp = requestParam;
        
        // 把分隔符统一替换为"^"
        while (requestParamTemp.indexOf(delim) >= 0)
        {
            // replace swaps all occurrences, so the loop ends after one pass; any ^ already in the
            // input also acts as a separator afterwards, since splitting is done on ^.
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        
        // StringTokenizer skips empty tokens, so a=1&&b=2 with delimiter & gives two pairs, and
        // the array sized by countTokens matches exactly.
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        String[][] tokens = new String[st.countTokens()][2];
        String t = null;
        int i = 0;
        int j = 0;
        while (st.hasMoreElements())
        {
            t = st.nextToken();
            String[] tokens0 = new String[2];
            // Each pair is split on =, keeping only the first two pieces: k=v=w stores v and drops
            // w, and a token without = leaves the value slot null.
            StringTokenizer st0 = new StringTokenizer(t, "=");
            j = 0;
            while (st0.hasMoreElements())
            {
                // j keeps counting past 2 so the tokenizer is drained, but writes stop at index 1.
                if (j < tokens0.length)
                {
                    tokens0[j] = st0.nextToken();
                }
                j++;
            }
            tokens[i] = tokens0;
            i++;
        }
        
        // 把String[][] tokens转换成HashMap，解除其繁琐结构，方便使用
        Map<String,Object> reqMap = new HashMap<String, Object>();
        for (int k = 0; k < tokens.length; k++)
        {
            String[] tokens0 = tokens[k];
            // A key seen for the first time, or one whose earlier entry is null, is stored
            // directly; for a=1&b=2&a=3 this puts a→1 and b→2 first.
            if (!reqMap.containsKey(tokens0[0]) || reqMap.get(tokens0[0]) == null) // 该KEY不存在或者该值为空时，元素本身添加
            {
                reqMap.put(tokens0[0], tokens0[1]);
            }
            else // 多值情况，存入ArrayList
            {
                // A repeated key turns its value into a list: the third pair a=3 changes a→1 into
                // a→[1, 3], and a further a=5 appends to give [1, 3, 5].
                Object value = reqMap.get(tokens0[0]);
                if (value instanceof ArrayList)
                {
                    ArrayList<String> arrayListValue = (ArrayList<String>)value;
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
                else if (value instanceof String)
                {
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
            }
        }
        // Values are Strings, ArrayLists of Strings, or null for pairs without a value part.
        return reqMap;
    }
    
    /**
     * 浮点数格式化
     * @param value   浮点型数值
     * @param pointScale  保留的小数位数
     * @param scaleRound   保留的类型
     * @return BigDecimal型浮点数
     */
    private BigDecimal createBigDecimal(Double value, int pointScale, String scaleRound)
    {
        // BigDecimal.valueOf uses the shortest decimal text of the double, so 2.675 stays 2.675
        // and HALF_UP at scale 2 gives 2.68.
        BigDecimal bd = BigDecimal.valueOf(value);
        // Mode strings are compared with equals and are case sensitive, so round or ROUND match
        // none of the three branches.
        if ("Round".equals(scaleRound))
        {
            // Every caller passes "Round", so parsed decimals always end with scale 2, e.g.
            // 3.14159 becomes 3.14 and 3.145 becomes 3.15. Any other
            // string leaves the full-precision value unscaled.
            bd = bd.setScale(pointScale, RoundingMode.HALF_UP);
        }
        else if ("Ceiling".equals(scaleRound))
        {
            // Ceiling rounds toward positive infinity: 2.341 becomes 2.35 and -2.349 becomes
            // -2.34.
            bd = bd.setScale(pointScale, RoundingMode.CEILING);
        }
        else if ("Floor".equals(scaleRound))
        {
            // Floor rounds toward negative infinity: 2.349 becomes 2.34 and -2.341 becomes -2.35.
            bd = bd.setScale(pointScale, RoundingMode.FLOOR);
        }
        // For an unknown mode the value keeps the scale BigDecimal.valueOf gave it, e.g. 2.5 keeps
        // one decimal place.
        return bd;
    }
    
    /**
     * 浮点数格式化
     * @param value   浮点型数值
     * @param pointScale  保留的小数位数
     * @param scaleRound   保留的类型
     * @return String型浮点数
     */
    private String bigDecimalToString(BigDecimal value, int pointScale, String scaleRound)
    {
        // value must be non-null, which both kinds of caller in toJson check first; setScale
        // returns a new BigDecimal, so the field passed in is never changed.
        BigDecimal bd = value;
        if ("Round".equals(scaleRound))
        {
            // Every caller passes 2 and Round, so 7 is written 7.00 and 0.005 is written 0.01.
            bd = value.setScale(pointScale, RoundingMode.HALF_UP);
        }
        else if ("Ceiling".equals(scaleRound))
        {
            bd = value.setScale(pointScale, RoundingMode.CEILING);
        }
        else if ("Floor".equals(scaleRound))
        {
            bd = value.setScale(pointScale, RoundingMode.FLOOR);
        }
        // With a scale of 2 the adjusted exponent cannot fall below -6, so toString never uses
        // exponent form here; a value held as 1E+3 is written 1000.00.
        return bd.toString();
    }

    /**
     * 获取传递文本结构数据和JSON字符串之间来回转换过程中需保留的数据
     * @return 传递文本结构数据和JSON字符串之间来回转换过程中需保留的数据
     */
    public Map<String, Object> getLocalData()
    {
        // Returns the live map, not a copy, so entries the caller adds stay in the object; it is
        // null only after setLocalData(null).
        return this.localData;
    }

    /**
     * 设置传递文本结构数据和JSON字符串之间来回转换过程中需保留的数据
     * @param localData 传递文本结构数据和JSON字符串之间来回转换过程中需保留的数据
     */
    public void setLocalData(Map<String, Object> localData)
    {
        // Replaces the reference without copying, so the caller and this object share one map;
        // none of the JSON or map conversions read or write it, and only toString prints it.
        this.localData = localData;
    }

}
