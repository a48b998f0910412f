/*
 * Holds one line item of an order check and converts it between JSON text, org.json objects and
 * plain maps. The item carries promotion, goods, SKU, category, brand, price, quantity and weight
 * fields, plus two nested lists of sale category infos and gift box items. fromJson checks the raw
 * text and passes the parsed object to fromJsonObject, which enforces required keys and throws
 * JSONException on the first bad value. fromMap copies only correctly typed values and returns a
 * text log of rejected keys instead of throwing. toJson assembles text by hand, toJsonObject
 * parses that text again, and toMap builds nested maps; the two lists are handled by calling the
 * same-named methods on their element classes.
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
 * Implements both the input and output bean interfaces, so one instance can be filled from a
 * request and written to a response. Most fields start null, but skuID, catID and brandID start at
 * 0, so toJson on a fresh object writes "skuID":0 rather than null for them.
 */
public final class ShoppingOrderCheckInitNyListElementO implements BaseInputData, BaseOutputData, Serializable
{

/**
 *  用于序列化对象到硬盘或从硬盘反序列化对象至内存时的序列ID
 */

	private static final long serialVersionUID = 1L;
	
	
	/**
	 *  秒杀活动类型 — FLASHSALE；团购活动类型 — GROUOPON；付尾款活动类型 — BALANCE；普通商品类型 — GENERAL
	 */
	private String promotionType = null;
	/**
	 * 秒杀活动ID、团购活动ID或赠送的商品ID，如果是普通商品或付尾款活动的商品 — 0
	 */
	private Long promotionID = null;
	/**
	 * 商品ID
	 */
	private Long goodsID = null;
	/**
	 * 商品SKUID
	 */
	private Long skuID = new Long(0);
	/**
	 * 销售分类ID<br/>
该字段为销售分类ID，现阶段为数组集合中第一个元素的销售分类ID
	 */
	private Long catID = new Long(0);
	/**
	 * 品牌ID
	 */
	private Long brandID = new Long(0);
	/**
	 * 优惠范围
	 */
	private String benefitScope = null;
	/**
	 * 商品标题 — ST库存提供，供vm显示使用，非VM使用时为null
	 */
	private String goodsTitle = null;
	/**
	 * 主图片路径名
	 */
	private String picPath = null;
	/**
	 * 单位商品的原价 — 元
	 */
	private BigDecimal originalPrice = null;
	/**
	 * 单位商品的特价 — 元
	 */
	private BigDecimal currentPrice = null;
	/**
	 * 商品数量
	 */
	private Long amount = null;
	/**
	 * 商品重量 — 千克
	 */
	private BigDecimal goodsWeight = null;
	/**
	 * 温馨属性ID（常规属性值ID集合，用逗号分隔）
	 */
	private Long warmPropertiesID = null;
	/**
	 * 输入方式属性：输入方式属性值，如果无SKU或SKU无输入方式则为null
	 */
	private String specifications = null;
	/**
	 * 销售单位
	 */
	private String marketingUnit = null;
	/**【可能有】销售分类信息</p>
如果是秒杀活动或团购活动则为该活动信息
	 */
	private List<ShoppingOrderCheckInitSaleCatInfosElementO> saleCatInfos = null;
	/**
	 * 是否是礼盒商品：1 — 是礼盒商品；0 — 非礼盒商品；
	 */
	private String isGiftBox = null;
/**
     * 礼盒内单品列表，如果是礼盒，该数组才会有值
     */
    private List<ShoppingOrderCheckInitGiftboxItemsElementO> giftboxItems = null;
	/**
	 * 本地数据保存的容器
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
		
/**
     * 空的构造方法
     */
    public ShoppingOrderCheckInitNyListElementO() {}
    
/**
     * 获取【秒杀活动类型 — FLASHSALE；团购活动类型 — GROUOPON；付尾款活动类型 — BALANCE；普通商品类型 — GENERAL】的值
     */
        public String getPromotionType()
    {
        // A plain getter; the null default stays visible to callers until fromJsonObject, fromMap
        // or the setter assigns a value.
        return promotionType;
    }
    
/**
     * 设置【秒杀活动类型 — FLASHSALE；团购活动类型 — GROUOPON；付尾款活动类型 — BALANCE；普通商品类型 — GENERAL】的值
     */
    public void setPromotionType(String promotionType)
    {
        this.promotionType = promotionType;
    }
    
/**
     * 获取【秒杀活动ID、团购活动ID或赠送的商品ID，如果是普通商品或付尾款活动的商品 — 0】的值
     */
        public Long getPromotionID()
    {
        return promotionID;
    }
    
/**
     * 设置【秒杀活动ID、团购活动ID或赠送的商品ID，如果是普通商品或付尾款活动的商品 — 0】的值
     */
    public void setPromotionID(Long promotionID)
    {
        this.promotionID = promotionID;
    }
    
/**
     * 获取【商品ID】的值
     */
        public Long getGoodsID()
    {
        return goodsID;
    }
    
/**
     * 设置【商品ID】的值
     */
    public void setGoodsID(Long goodsID)
    {
        this.goodsID = goodsID;
    }
    
/**
     * 获取【商品SKUID】的值
     */
        public Long getSkuID()
    {
        return skuID;
    }
    
/**
     * 设置【商品SKUID】的值
     */
    public void setSkuID(Long skuID)
    {
        this.skuID = skuID;
    }
    
/**
     * 获取【销售分类ID<br/>
该字段为销售分类ID，现阶段为数组集合中第一个元素的销售分类ID】的值
     */
        public Long getCatID()
    {
        return catID;
    }
    
/**
     * 设置【销售分类ID<br/>
该字段为销售分类ID，现阶段为数组集合中第一个元素的销售分类ID】的值
     */
    public void setCatID(Long catID)
    {
        this.catID = catID;
    }
    
/**
     * 获取【品牌ID】的值
     */
        public Long getBrandID()
    {
        return brandID;
    }
    
/**
     * 设置【品牌ID】的值
     */
    public void setBrandID(Long brandID)
    {
        this.brandID = brandID;
    }
    
/**
     * 获取【优惠范围】的值
     */
        public String getBenefitScope()
    {
        return benefitScope;
    }
    
/**
     * 设置【优惠范围】的值
     */
    public void setBenefitScope(String benefitScope)
    {
        this.benefitScope = benefitScope;
    }
    
/**
     * 获取【商品标题 — ST库存提供，供vm显示使用，非VM使用时为null】的值
     */
        public String getGoodsTitle()
    {
        return goodsTitle;
    }
    
/**
     * 设置【商品标题 — ST库存提供，供vm显示使用，非VM使用时为null】的值
     */
    public void setGoodsTitle(String goodsTitle)
    {
        this.goodsTitle = goodsTitle;
    }
    
/**
     * 获取【主图片路径名】的值
     */
        public String getPicPath()
    {
        return picPath;
    }
    
/**
     * 设置【主图片路径名】的值
     */
    public void setPicPath(String picPath)
    {
        this.picPath = picPath;
    }
    
/**
     * 获取【单位商品的原价 — 元】的值
     */
        public BigDecimal getOriginalPrice()
    {
        return originalPrice;
    }
    
/**
     * 设置【单位商品的原价 — 元】的值
     */
    public void setOriginalPrice(BigDecimal originalPrice)
    {
        this.originalPrice = originalPrice;
    }
    
/**
     * 获取【单位商品的特价 — 元】的值
     */
        public BigDecimal getCurrentPrice()
    {
        return currentPrice;
    }
    
/**
     * 设置【单位商品的特价 — 元】的值
     */
    public void setCurrentPrice(BigDecimal currentPrice)
    {
        this.currentPrice = currentPrice;
    }
    
/**
     * 获取【商品数量】的值
     */
        public Long getAmount()
    {
        return amount;
    }
    
/**
     * 设置【商品数量】的值
     */
    public void setAmount(Long amount)
    {
        this.amount = amount;
    }
    
/**
     * 获取【商品重量 — 千克】的值
     */
        public BigDecimal getGoodsWeight()
    {
        return goodsWeight;
    }
    
/**
     * 设置【商品重量 — 千克】的值
     */
    public void setGoodsWeight(BigDecimal goodsWeight)
    {
        this.goodsWeight = goodsWeight;
    }
    
/**
     * 获取【温馨属性ID（常规属性值ID集合，用逗号分隔）】的值
     */
        public Long getWarmPropertiesID()
    {
        return warmPropertiesID;
    }
    
/**
     * 设置【温馨属性ID（常规属性值ID集合，用逗号分隔）】的值
     */
    public void setWarmPropertiesID(Long warmPropertiesID)
    {
        this.warmPropertiesID = warmPropertiesID;
    }
    
/**
     * 获取【输入方式属性：输入方式属性值，如果无SKU或SKU无输入方式则为null】的值
     */
        public String getSpecifications()
    {
        return specifications;
    }
    
/**
     * 设置【输入方式属性：输入方式属性值，如果无SKU或SKU无输入方式则为null】的值
     */
    public void setSpecifications(String specifications)
    {
        this.specifications = specifications;
    }
    
/**
     * 获取【销售单位】的值
     */
        public String getMarketingUnit()
    {
        return marketingUnit;
    }
    
/**
     * 设置【销售单位】的值
     */
    public void setMarketingUnit(String marketingUnit)
    {
        this.marketingUnit = marketingUnit;
    }
    
/**
     * 获取【【可能有】销售分类信息</p>
如果是秒杀活动或团购活动则为该活动信息】的值
     */
        public List<ShoppingOrderCheckInitSaleCatInfosElementO> getSaleCatInfos()
    {
        // Creates the list on first access, so this getter never returns null. It also changes
        // later output: once this getter has run on a fresh object, toJson writes
        // "saleCatInfos":[] instead of "saleCatInfos":null, and fromJsonObject accepts the empty
        // array but rejects null.
        if(this.saleCatInfos==null)
    	{
    		this.saleCatInfos = new ArrayList<ShoppingOrderCheckInitSaleCatInfosElementO>();
    	}
    	// Returns the stored list itself, so elements a caller adds here appear in toJson, toMap
    	// and toString.
    	return saleCatInfos;
    }
    
/**
     * 设置【【可能有】销售分类信息</p>
如果是秒杀活动或团购活动则为该活动信息】的值
     */
    public void setSaleCatInfos(List<ShoppingOrderCheckInitSaleCatInfosElementO> saleCatInfos)
    {
        // Accepts null, which puts the field back to the state the getter would replace with an
        // empty list; toJson then writes null for this key.
        this.saleCatInfos = saleCatInfos;
    }
    
/**
     * 获取【是否是礼盒商品：1 — 是礼盒商品；0 — 非礼盒商品；】的值
     */
        public String getIsGiftBox()
    {
        return isGiftBox;
    }
    
/**
     * 设置【是否是礼盒商品：1 — 是礼盒商品；0 — 非礼盒商品；】的值
     */
    public void setIsGiftBox(String isGiftBox)
    {
        this.isGiftBox = isGiftBox;
    }

/**
	 * 获取【礼盒内单品列表，如果是礼盒，该数组才会有值】的值
	 */
	public List<ShoppingOrderCheckInitGiftboxItemsElementO> getGiftboxItems() {
		// Same lazy creation as getSaleCatInfos. For this key the difference matters less on
		// input, because fromJsonObject treats a null giftboxItems as allowed and stores null.
		if(this.giftboxItems==null)
    	{
    		this.giftboxItems = new ArrayList<ShoppingOrderCheckInitGiftboxItemsElementO>();
    	}
    	return giftboxItems;
	}

	/**
	 * 设置【礼盒内单品列表，如果是礼盒，该数组才会有值】的值
	 */
	public void setGiftboxItems(
			List<ShoppingOrderCheckInitGiftboxItemsElementO> giftboxItems) {
		// Accepts null, after which toJson writes "giftboxItems":null and toMap stores a null
		// value under the key.
		this.giftboxItems = giftboxItems;
	}

/**
     * 覆盖toString方法，返回对象的字符串值
     */
public String toString()
{
	// Reads the fields directly rather than through the getters, so a list that was never accessed
	// prints as null here. localData is included, although none of the JSON or map converters
	// write it.
	StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitNyListElementO{");
	sb.append("promotionType=").append(promotionType).append(", ");
	sb.append("promotionID=").append(promotionID).append(", ");
	sb.append("goodsID=").append(goodsID).append(", ");
	sb.append("skuID=").append(skuID).append(", ");
	sb.append("catID=").append(catID).append(", ");
	sb.append("brandID=").append(brandID).append(", ");
	sb.append("benefitScope=").append(benefitScope).append(", ");
	sb.append("goodsTitle=").append(goodsTitle).append(", ");
	sb.append("picPath=").append(picPath).append(", ");
	sb.append("originalPrice=").append(originalPrice).append(", ");
	sb.append("currentPrice=").append(currentPrice).append(", ");
	sb.append("amount=").append(amount).append(", ");
	sb.append("goodsWeight=").append(goodsWeight).append(", ");
	sb.append("warmPropertiesID=").append(warmPropertiesID).append(", ");
	sb.append("specifications=").append(specifications).append(", ");
	sb.append("marketingUnit=").append(marketingUnit).append(", ");
	// The list is appended through its own toString, which in turn calls toString on each element.
	sb.append("saleCatInfos=").append(saleCatInfos).append(", ");
	sb.append("isGiftBox=").append(isGiftBox).append(", ");
	sb.append("giftboxItems=").append(giftboxItems).append(", ");
	sb.append("localData=").append(localData);

sb.append("}");
return sb.toString();
}

/**
 * Entry point for raw text. It rejects null and empty input before parsing, so the three failure
 * cases reach the caller with three different messages.
 */
public void fromJson(String json) throws JSONException
{
	if (json == null)
	{
		throw new JSONException("传入的JSON字符串为NULL！");
	}
	if (json.length() == 0)
	{
		throw new JSONException("传入的JSON字符串为空字符串！");
	}
	JSONObject jsonObject = null;
	try
	{
		// Any parse failure becomes a JSONException carrying the parser's message. This includes
		// text that is valid JSON but not an object, such as an array.
		jsonObject = new JSONObject(json);
	}
	catch (Exception e)
	{
		throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
	}
	// All field rules live in fromJsonObject, so callers that already hold a JSONObject can skip
	// this method.
	this.fromJsonObject(jsonObject);
}

/**
 * Assigns each field as soon as it passes its checks. If a later key fails, the earlier fields
 * keep their new values and the remaining fields keep their old ones, so a failed call can leave
 * the object half updated.
 */
public void fromJsonObject(JSONObject jsonObject) throws JSONException
{
	if(jsonObject==null)
    {
    	throw new JSONException("传入的JSONObject对象为NULL！");
    }
	// These two locals are reused by every section below. jsonArray therefore still holds the
	// saleCatInfos array when the giftboxItems section begins.
	Object obj = null;
	JSONArray jsonArray = null;
	
	/**解析promotionType字段*/
	if (!jsonObject.has("promotionType"))
		{
			throw new JSONException("传入的JSON中没有promotionType字段！");
		}
		
		try {
			obj = jsonObject.get("promotionType");
			// JSONObject.NULL.toString() is "null", so this test rejects a JSON null and also a
			// string whose text is exactly "null". For example, {"promotionType":"null"} fails
			// here just as {"promotionType":null} does.
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中promotionType字段为空！");
			}
			// The value must be readable as a string; a value getString cannot read raises
			// JSONException, which the catch below rethrows with the String-type message.
			this.promotionType = jsonObject.getString("promotionType");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中promotionType字段类型错误：需要String类型！");
		}
		if (this.promotionType == null || JSONObject.NULL.toString().equals(this.promotionType.toString()))
		{
			throw new JSONException("传入的JSON中promotionType字段为空！");
		}
/**解析promotionID字段*/
	if (!jsonObject.has("promotionID"))
		{
			throw new JSONException("传入的JSON中没有promotionID字段！");
		}
		
		try {
			obj = jsonObject.get("promotionID");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中promotionID字段为空！");
			}
			// Reads the value through getLong. A value that getLong cannot convert raises
			// JSONException, which is rethrown with the long-type message.
			this.promotionID = jsonObject.getLong("promotionID");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
		}
		if (this.promotionID == null || JSONObject.NULL.toString().equals(this.promotionID.toString()))
		{
			throw new JSONException("传入的JSON中promotionID字段为空！");
		}
/**解析goodsID字段*/
	if (!jsonObject.has("goodsID"))
		{
			throw new JSONException("传入的JSON中没有goodsID字段！");
		}
		
		try {
			obj = jsonObject.get("goodsID");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中goodsID字段为空！");
			}
			this.goodsID = jsonObject.getLong("goodsID");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
		}
		if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString()))
		{
			throw new JSONException("传入的JSON中goodsID字段为空！");
		}
/**解析skuID字段*/
	if (!jsonObject.has("skuID"))
		{
			throw new JSONException("传入的JSON中没有skuID字段！");
		}
		
		try {
			obj = jsonObject.get("skuID");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中skuID字段为空！");
			}
			// Required in JSON input even though the field defaults to 0. A missing skuID key
			// fails here and does not fall back to that default.
			this.skuID = jsonObject.getLong("skuID");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
		}
		if (this.skuID == null || JSONObject.NULL.toString().equals(this.skuID.toString()))
		{
			throw new JSONException("传入的JSON中skuID字段为空！");
		}
/**解析catID字段*/
	if (!jsonObject.has("catID"))
		{
			throw new JSONException("传入的JSON中没有catID字段！");
		}
		
		try {
			obj = jsonObject.get("catID");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中catID字段为空！");
			}
			this.catID = jsonObject.getLong("catID");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中catID字段类型错误：需要long类型！");
		}
		if (this.catID == null || JSONObject.NULL.toString().equals(this.catID.toString()))
		{
			throw new JSONException("传入的JSON中catID字段为空！");
		}
/**解析brandID字段*/
	if (!jsonObject.has("brandID"))
		{
			throw new JSONException("传入的JSON中没有brandID字段！");
		}
		
		try {
			obj = jsonObject.get("brandID");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中brandID字段为空！");
			}
			this.brandID = jsonObject.getLong("brandID");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中brandID字段类型错误：需要long类型！");
		}
		if (this.brandID == null || JSONObject.NULL.toString().equals(this.brandID.toString()))
		{
			throw new JSONException("传入的JSON中brandID字段为空！");
		}
/**解析benefitScope字段*/
	if (!jsonObject.has("benefitScope"))
		{
			throw new JSONException("传入的JSON中没有benefitScope字段！");
		}
		
		try {
			obj = jsonObject.get("benefitScope");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中benefitScope字段为空！");
			}
			this.benefitScope = jsonObject.getString("benefitScope");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中benefitScope字段类型错误：需要String类型！");
		}
		if (this.benefitScope == null || JSONObject.NULL.toString().equals(this.benefitScope.toString()))
		{
			throw new JSONException("传入的JSON中benefitScope字段为空！");
		}
/**解析goodsTitle字段*/
	if (jsonObject.has("goodsTitle"))
		{
			try {
				obj = jsonObject.get("goodsTitle");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
				{
				// 不做解析
				}
				else
				{
					// Only a value that is neither JSON null nor the text "null" reaches this
					// assignment.
					this.goodsTitle = jsonObject.getString("goodsTitle");
				}
			} catch (JSONException e)
			{
				throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
			}
			// Normalises a stored "null" text to a real null. When the incoming value was null,
			// this also means a title set earlier on the same object is kept, because nothing was
			// assigned above.
			if (this.goodsTitle == null || JSONObject.NULL.toString().equals(this.goodsTitle.toString()))
				this.goodsTitle = null;
		}
/**解析picPath字段*/
	if (!jsonObject.has("picPath"))
		{
			throw new JSONException("传入的JSON中没有picPath字段！");
		}
		
		try {
			obj = jsonObject.get("picPath");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中picPath字段为空！");
			}
			this.picPath = jsonObject.getString("picPath");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
		}
		if (this.picPath == null || JSONObject.NULL.toString().equals(this.picPath.toString()))
		{
			throw new JSONException("传入的JSON中picPath字段为空！");
		}
/**解析originalPrice字段*/
	if (!jsonObject.has("originalPrice"))
		{
			throw new JSONException("传入的JSON中没有originalPrice字段！");
		}
		
		try {
			obj = jsonObject.get("originalPrice");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中originalPrice字段为空！");
			}
			// The value is read as a double and converted through its shortest decimal text, so
			// 0.1 is stored and written back out as 0.1.
			this.originalPrice = BigDecimal.valueOf(jsonObject.getDouble("originalPrice"));
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中originalPrice字段类型错误：需要float或double类型！");
		}
		if (this.originalPrice == null || JSONObject.NULL.toString().equals(this.originalPrice.toString()))
		{
			throw new JSONException("传入的JSON中originalPrice字段为空！");
		}
/**解析currentPrice字段*/
	if (!jsonObject.has("currentPrice"))
		{
			throw new JSONException("传入的JSON中没有currentPrice字段！");
		}
		
		try {
			obj = jsonObject.get("currentPrice");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中currentPrice字段为空！");
			}
			// Same double-to-BigDecimal path as originalPrice. The stored price keeps the shortest
			// decimal form of the parsed double.
			this.currentPrice = BigDecimal.valueOf(jsonObject.getDouble("currentPrice"));
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中currentPrice字段类型错误：需要float或double类型！");
		}
		if (this.currentPrice == null || JSONObject.NULL.toString().equals(this.currentPrice.toString()))
		{
			throw new JSONException("传入的JSON中currentPrice字段为空！");
		}
/**解析amount字段*/
	if (!jsonObject.has("amount"))
		{
			throw new JSONException("传入的JSON中没有amount字段！");
		}
		
		try {
			obj = jsonObject.get("amount");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中amount字段为空！");
			}
			// Quantity is read as a long; a fractional number is converted by getLong according to
			// the org.json rules and is not rejected here.
			this.amount = jsonObject.getLong("amount");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中amount字段类型错误：需要long类型！");
		}
		if (this.amount == null || JSONObject.NULL.toString().equals(this.amount.toString()))
		{
			throw new JSONException("传入的JSON中amount字段为空！");
		}
/**解析goodsWeight字段*/
	if (!jsonObject.has("goodsWeight"))
		{
			throw new JSONException("传入的JSON中没有goodsWeight字段！");
		}
		
		try {
			obj = jsonObject.get("goodsWeight");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中goodsWeight字段为空！");
			}
			// The weight also goes through a double and is kept in its shortest decimal form.
			this.goodsWeight = BigDecimal.valueOf(jsonObject.getDouble("goodsWeight"));
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
		}
		if (this.goodsWeight == null || JSONObject.NULL.toString().equals(this.goodsWeight.toString()))
		{
			throw new JSONException("传入的JSON中goodsWeight字段为空！");
		}
/**解析warmPropertiesID字段*/
	if (!jsonObject.has("warmPropertiesID"))
		{
			throw new JSONException("传入的JSON中没有warmPropertiesID字段！");
		}
		
		try {
			obj = jsonObject.get("warmPropertiesID");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中warmPropertiesID字段为空！");
			}
			// Read as one long value, with the same required-and-non-null rules as the other ID
			// fields.
			this.warmPropertiesID = jsonObject.getLong("warmPropertiesID");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中warmPropertiesID字段类型错误：需要long类型！");
		}
		if (this.warmPropertiesID == null || JSONObject.NULL.toString().equals(this.warmPropertiesID.toString()))
		{
			throw new JSONException("传入的JSON中warmPropertiesID字段为空！");
		}
/**解析specifications字段*/
	if (!jsonObject.has("specifications"))
		{
			throw new JSONException("传入的JSON中没有specifications字段！");
		}
		
		try {
			obj = jsonObject.get("specifications");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中specifications字段为空！");
			}
			this.specifications = jsonObject.getString("specifications");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中specifications字段类型错误：需要String类型！");
		}
		if (this.specifications == null || JSONObject.NULL.toString().equals(this.specifications.toString()))
		{
			throw new JSONException("传入的JSON中specifications字段为空！");
		}
/**解析marketingUnit字段*/
	if (!jsonObject.has("marketingUnit"))
		{
			throw new JSONException("传入的JSON中没有marketingUnit字段！");
		}
		
		try {
			obj = jsonObject.get("marketingUnit");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中marketingUnit字段为空！");
			}
			this.marketingUnit = jsonObject.getString("marketingUnit");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中marketingUnit字段类型错误：需要String类型！");
		}
		if (this.marketingUnit == null || JSONObject.NULL.toString().equals(this.marketingUnit.toString()))
		{
			throw new JSONException("传入的JSON中marketingUnit字段为空！");
		}
/**解析saleCatInfos字段*/
	if (!jsonObject.has("saleCatInfos"))
		{
			throw new JSONException("传入的JSON中没有saleCatInfos字段！");
		}
		
		try {
			obj = jsonObject.get("saleCatInfos");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中saleCatInfos字段为空！");
			}
			// Only an array is accepted. An object or a string under this key is rethrown with the
			// JSON-array type message.
			jsonArray = jsonObject.getJSONArray("saleCatInfos");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中saleCatInfos字段类型错误：需要JSON数组类型！");
		}
		if (jsonArray == null || JSONObject.NULL.toString().equals(jsonArray.toString()))
		{
			throw new JSONException("传入的JSON中的saleCatInfos字段为空！");
		}
		else
		{
			// Replaces any existing list instead of appending to it. An empty JSON array gives an
			// empty list, which toJson writes back as [].
			this.saleCatInfos = new ArrayList<ShoppingOrderCheckInitSaleCatInfosElementO>();
			for (int i = 0; i < jsonArray.length(); i++)
			{
				// This line sits outside any try, so an element that is not an object fails with
				// the library's own JSONException message and not with a message naming the field.
				JSONObject elementJsonObject = jsonArray.getJSONObject(i);
				ShoppingOrderCheckInitSaleCatInfosElementO saleCatInfosElementO = new ShoppingOrderCheckInitSaleCatInfosElementO();
				// Each element applies its own rules; a failure inside an element propagates
				// unchanged and stops parsing of the whole item.
				saleCatInfosElementO.fromJsonObject(elementJsonObject);
				this.saleCatInfos.add(saleCatInfosElementO);
			}
		}
/**解析isGiftBox字段*/
	if (!jsonObject.has("isGiftBox"))
		{
			throw new JSONException("传入的JSON中没有isGiftBox字段！");
		}
		
		try {
			obj = jsonObject.get("isGiftBox");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中isGiftBox字段为空！");
			}
			this.isGiftBox = jsonObject.getString("isGiftBox");
		} catch (JSONException e)
		{
			throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
		}
		if (this.isGiftBox == null || JSONObject.NULL.toString().equals(this.isGiftBox.toString()))
		{
			throw new JSONException("传入的JSON中isGiftBox字段为空！");
		}
/**解析giftboxItems字段*/
	if (jsonObject.has("giftboxItems"))
		{
			try {
				obj = jsonObject.get("giftboxItems");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
				{
				// 不做解析
					jsonArray = null;
				}
				else
				{
					jsonArray = jsonObject.getJSONArray("giftboxItems");
				}
			} catch (JSONException e)
			{
				throw new JSONException("传入的JSON中giftboxItems字段类型错误：需要JSON数组类型！");
			}
			if (jsonArray == null || JSONObject.NULL.toString().equals(jsonArray.toString()))
			{
				// Stores null and not an empty list, so a later toJson writes "giftboxItems":null
				// again.
				this.giftboxItems = null;
			}
			else
			{
				// As with saleCatInfos, the list is rebuilt from scratch, and element failures
				// propagate unchanged.
				this.giftboxItems = new ArrayList<ShoppingOrderCheckInitGiftboxItemsElementO>();
				for (int i = 0; i < jsonArray.length(); i++)
				{
					JSONObject elementJsonObject = jsonArray.getJSONObject(i);
					ShoppingOrderCheckInitGiftboxItemsElementO giftboxItemsElementO = new ShoppingOrderCheckInitGiftboxItemsElementO();
					giftboxItemsElementO.fromJsonObject(elementJsonObject);
					this.giftboxItems.add(giftboxItemsElementO);
				}
			}
		}
		return;
}

/**
 * A lenient counterpart to fromJsonObject that never rejects the whole map. Each key whose value
 * is null or of the wrong class adds one line, ending in CR LF, to the returned log, and the field
 * keeps its current value. The String fields (promotionType, benefitScope, goodsTitle, picPath,
 * specifications, marketingUnit, isGiftBox) are not read from the map at all.
 */
public String fromMap(Map<String, Object> map)
{
	StringBuffer logResult = new StringBuffer("");

	// A null map produces a single log line, and every field is left untouched.
	if(map==null)
    {
		logResult.append("传入的map对象为NULL！").append("\r\n");
    	return logResult.toString();
    }
	/**解析promotionID字段*/
	if(map.get("promotionID")==null)
        {logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");}
        else if(!(map.get("promotionID") instanceof Long))
            {logResult.append("传入的map对象中promotionID字段类型非预期！预期 — "+ String.valueOf(Long.class)+"；传入 — " + String.valueOf(map.get("promotionID").getClass())).append("\r\n");}
        else
        {
            // The check is an exact instanceof Long, with no numeric conversion. For example, a
            // promotionID stored as the Integer 5 is logged as an unexpected java.lang.Integer and
            // is not assigned.
            this.promotionID = (Long)map.get("promotionID");
        }
/**解析goodsID字段*/
	if(map.get("goodsID")==null)
        {logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");}
        else if(!(map.get("goodsID") instanceof Long))
            {logResult.append("传入的map对象中goodsID字段类型非预期！预期 — "+ String.valueOf(Long.class)+"；传入 — " + String.valueOf(map.get("goodsID").getClass())).append("\r\n");}
        else
        {
            this.goodsID = (Long)map.get("goodsID");
        }
/**解析skuID字段*/
	if(map.get("skuID")==null)
        {logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");}
        else if(!(map.get("skuID") instanceof Long))
            {logResult.append("传入的map对象中skuID字段类型非预期！预期 — "+ String.valueOf(this.skuID.getClass())+"；传入 — " + String.valueOf(map.get("skuID").getClass())).append("\r\n");}
        else
        {
            this.skuID = (Long)map.get("skuID");
        }
/**解析catID字段*/
	if(map.get("catID")==null)
        {logResult.append("传入的map对象中catID字段为NULL！").append("\r\n");}
        else if(!(map.get("catID") instanceof Long))
            {logResult.append("传入的map对象中catID字段类型非预期！预期 — "+ String.valueOf(this.catID.getClass())+"；传入 — " + String.valueOf(map.get("catID").getClass())).append("\r\n");}
        else
        {
            this.catID = (Long)map.get("catID");
        }
/**解析brandID字段*/
	if(map.get("brandID")==null)
        {logResult.append("传入的map对象中brandID字段为NULL！").append("\r\n");}
        else if(!(map.get("brandID") instanceof Long))
            {logResult.append("传入的map对象中brandID字段类型非预期！预期 — "+ String.valueOf(this.brandID.getClass())+"；传入 — " + String.valueOf(map.get("brandID").getClass())).append("\r\n");}
        else
        {
            this.brandID = (Long)map.get("brandID");
        }
/**解析originalPrice字段*/
	if(map.get("originalPrice")==null)
        {logResult.append("传入的map对象中originalPrice字段为NULL！").append("\r\n");}
        else if(!(map.get("originalPrice") instanceof BigDecimal))
            {logResult.append("传入的map对象中originalPrice字段类型非预期！预期 — "+ String.valueOf(BigDecimal.class)+"；传入 — " + String.valueOf(map.get("originalPrice").getClass())).append("\r\n");}
        else
        {
            // Prices must already be BigDecimal values. A Double such as 9.9 is logged as an
            // unexpected type and is not converted.
            this.originalPrice = (BigDecimal)map.get("originalPrice");
        }
/**解析currentPrice字段*/
	if(map.get("currentPrice")==null)
        {logResult.append("传入的map对象中currentPrice字段为NULL！").append("\r\n");}
        else if(!(map.get("currentPrice") instanceof BigDecimal))
            {logResult.append("传入的map对象中currentPrice字段类型非预期！预期 — "+ String.valueOf(BigDecimal.class)+"；传入 — " + String.valueOf(map.get("currentPrice").getClass())).append("\r\n");}
        else
        {
            this.currentPrice = (BigDecimal)map.get("currentPrice");
        }
/**解析amount字段*/
	if(map.get("amount")==null)
        {logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");}
        else if(!(map.get("amount") instanceof Long))
            {logResult.append("传入的map对象中amount字段类型非预期！预期 — "+ String.valueOf(Long.class)+"；传入 — " + String.valueOf(map.get("amount").getClass())).append("\r\n");}
        else
        {
            this.amount = (Long)map.get("amount");
        }
/**解析goodsWeight字段*/
	if(map.get("goodsWeight")==null)
        {logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");}
        else if(!(map.get("goodsWeight") instanceof BigDecimal))
            {logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — "+ String.valueOf(BigDecimal.class)+"；传入 — " + String.valueOf(map.get("goodsWeight").getClass())).append("\r\n");}
        else
        {
            // Weight follows the same exact-BigDecimal rule as the prices.
            this.goodsWeight = (BigDecimal)map.get("goodsWeight");
        }
/**解析warmPropertiesID字段*/
	if(map.get("warmPropertiesID")==null)
        {logResult.append("传入的map对象中warmPropertiesID字段为NULL！").append("\r\n");}
        else if(!(map.get("warmPropertiesID") instanceof Long))
            {logResult.append("传入的map对象中warmPropertiesID字段类型非预期！预期 — "+ String.valueOf(Long.class)+"；传入 — " + String.valueOf(map.get("warmPropertiesID").getClass())).append("\r\n");}
        else
        {
            this.warmPropertiesID = (Long)map.get("warmPropertiesID");
        }
	// Holds the list only when the map value is an ArrayList. Any other List implementation is
	// logged as an unexpected type.
	ArrayList<HashMap<String, Object>> saleCatInfosMapArray = null;
	/**解析saleCatInfos字段*/
	if(map.get("saleCatInfos")==null)
        {logResult.append("传入的map对象中saleCatInfos字段为NULL！").append("\r\n");}
        else if(!(map.get("saleCatInfos") instanceof ArrayList))
            {logResult.append("传入的map对象中saleCatInfos字段类型非预期！预期 — "+ String.valueOf(ArrayList.class)+"；传入 — " + String.valueOf(map.get("saleCatInfos").getClass())).append("\r\n");}
        else
        {
            // The cast does not check element types. An element that is not a HashMap fails later,
            // at the assignment in the loop, with a ClassCastException instead of a log line.
            saleCatInfosMapArray = (ArrayList<HashMap<String, Object>>)map.get("saleCatInfos");
        }
	if(saleCatInfosMapArray!=null)
        {
			// A fresh list replaces the old one, so a map carrying an empty ArrayList leaves the
			// item with an empty list.
			this.saleCatInfos = new ArrayList<ShoppingOrderCheckInitSaleCatInfosElementO>();
			for(int i=0;i<saleCatInfosMapArray.size();i++)
			{
				HashMap<String, Object> saleCatInfosMapElement = saleCatInfosMapArray.get(i);
				ShoppingOrderCheckInitSaleCatInfosElementO saleCatInfosElementO = new ShoppingOrderCheckInitSaleCatInfosElementO();
				// Each element fills itself from its own map. The text that the element's fromMap
				// returns is not added to logResult.
				saleCatInfosElementO.fromMap(saleCatInfosMapElement);
				this.saleCatInfos.add(saleCatInfosElementO);
            }
        }

	/**解析giftboxItems字段*/
    ArrayList<HashMap<String, Object>> giftboxItemsMapArray = null;
    // Unlike the JSON path, a missing or null giftboxItems here is reported in the log, and the
    // current list is kept.
    if(map.get("giftboxItems")==null)
        {logResult.append("传入的map对象中giftboxItems字段为NULL！").append("\r\n");}
        else if(!(map.get("giftboxItems") instanceof ArrayList))
            {logResult.append("传入的map对象中giftboxItems字段类型非预期！预期 — "+ String.valueOf(ArrayList.class)+"；传入 — " + String.valueOf(map.get("giftboxItems").getClass())).append("\r\n");}
        else
        {
            giftboxItemsMapArray = (ArrayList<HashMap<String, Object>>)map.get("giftboxItems");
        }
    if(giftboxItemsMapArray!=null)
        {
			this.giftboxItems = new ArrayList<ShoppingOrderCheckInitGiftboxItemsElementO>();
			for(int i=0;i<giftboxItemsMapArray.size();i++)
			{
				HashMap<String, Object> giftboxItemsMapElement = giftboxItemsMapArray.get(i);
				ShoppingOrderCheckInitGiftboxItemsElementO giftboxItemsElementO = new ShoppingOrderCheckInitGiftboxItemsElementO();
				// Elements are converted as in the sale category loop, and their returned log text
				// is likewise not collected.
				giftboxItemsElementO.fromMap(giftboxItemsMapElement);
				this.giftboxItems.add(giftboxItemsElementO);
            }
        }
    // An empty string means every key that this method checks was present with the expected class.
    return logResult.toString();
}

/**
 * Builds the object by serialising with toJson and parsing the text back, so toJson's rewriting
 * of quotes applies here too.
 */
public JSONObject toJsonObject() throws JSONException
{
	String json = this.toJson();
	JSONObject jsonObject = null;
	try
	{
		// A failure here would mean toJson produced text that does not parse; the parser's message
		// is wrapped with a message that says the generated JSON is malformed.
		jsonObject = new JSONObject(json);
	}
	catch (Exception e)
	{
		throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
	}
	return jsonObject;
}

/**
 * Writes every key, in a fixed order, whatever the state of the object; a null field becomes a
 * JSON null. A null required field, such as specifications on a fresh object, therefore produces
 * text that fromJson rejects when it is read back.
 */
public String toJson() throws JSONException
{
	// Each key below is appended with a leading comma. The stray comma after the opening brace is
	// removed once all keys are written.
	StringBuilder json = new StringBuilder("{");
	/**生成promotionType字段*/
	if(this.promotionType!=null)
	{
		// Backslashes and control characters are escaped by JSONObject.quote. Quotes never reach
		// the output because the loop below removes them first.
		boolean hasQuoto = false;
		String promotionTypeJson = this.promotionType;
		// Each loop pass swaps every double quote for a space, so the value holds no quote once
		// the loop ends. Only a local copy is changed, so the stored field keeps its value. For
		// example, a promotionType of "\"A\"" is written as "A" after the trim.
		while((promotionTypeJson.indexOf("\"")) >= 0)
		{
			promotionTypeJson = promotionTypeJson.replace("\"", " ");
			hasQuoto = true;
		}
		if(hasQuoto)
		{
			promotionTypeJson = promotionTypeJson.trim();
		}
		json.append(",").append("\"promotionType\":").append(JSONObject.quote(promotionTypeJson));
	}
	else
	{
		json.append(",").append("\"promotionType\":").append("null");
	}
	/**生成promotionID字段*/
	if(this.promotionID!=null)
	{
		// Long values are written with toString, so they appear as plain JSON integers.
		json.append(",").append("\"promotionID\":").append(this.promotionID.toString());
	}
	else
	{
		json.append(",").append("\"promotionID\":").append("null");
	}
	/**生成goodsID字段*/
	if(this.goodsID!=null)
	{
		json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
	}
	else
	{
		json.append(",").append("\"goodsID\":").append("null");
	}
	/**生成skuID字段*/
	if(this.skuID!=null)
	{
		json.append(",").append("\"skuID\":").append(this.skuID.toString());
	}
	else
	{
		json.append(",").append("\"skuID\":").append("null");
	}
	/**生成catID字段*/
	if(this.catID!=null)
	{
		json.append(",").append("\"catID\":").append(this.catID.toString());
	}
	else
	{
		json.append(",").append("\"catID\":").append("null");
	}
	/**生成brandID字段*/
	if(this.brandID!=null)
	{
		json.append(",").append("\"brandID\":").append(this.brandID.toString());
	}
	else
	{
		json.append(",").append("\"brandID\":").append("null");
	}
	/**生成benefitScope字段*/
	if(this.benefitScope!=null)
	{
		// Strips quotes in the same way as promotionType. For example, a benefitScope of a"b
		// becomes "a b". Trimming happens only when a quote was found, so a value such as " x"
		// with no quotes keeps its leading space.
		boolean hasQuoto = false;
		String benefitScopeJson = this.benefitScope;
		while((benefitScopeJson.indexOf("\"")) >= 0)
		{
			benefitScopeJson = benefitScopeJson.replace("\"", " ");
			hasQuoto = true;
		}
		if(hasQuoto)
		{
			benefitScopeJson = benefitScopeJson.trim();
		}
		json.append(",").append("\"benefitScope\":").append(JSONObject.quote(benefitScopeJson));
	}
	else
	{
		json.append(",").append("\"benefitScope\":").append("null");
	}
	/**生成goodsTitle字段*/
	if(this.goodsTitle!=null)
	{
		boolean hasQuoto = false;
		String goodsTitleJson = this.goodsTitle;
		while((goodsTitleJson.indexOf("\"")) >= 0)
		{
			goodsTitleJson = goodsTitleJson.replace("\"", " ");
			hasQuoto = true;
		}
		if(hasQuoto)
		{
			goodsTitleJson = goodsTitleJson.trim();
		}
		json.append(",").append("\"goodsTitle\":").append(JSONObject.quote(goodsTitleJson));
	}
	else
	{
		json.append(",").append("\"goodsTitle\":").append("null");
	}
	/**生成picPath字段*/
	if(this.picPath!=null)
	{
		boolean hasQuoto = false;
		String picPathJson = this.picPath;
		while((picPathJson.indexOf("\"")) >= 0)
		{
			picPathJson = picPathJson.replace("\"", " ");
			hasQuoto = true;
		}
		if(hasQuoto)
		{
			picPathJson = picPathJson.trim();
		}
		json.append(",").append("\"picPath\":").append(JSONObject.quote(picPathJson));
	}
	else
	{
		json.append(",").append("\"picPath\":").append("null");
	}
	/**生成originalPrice字段*/
	if(this.originalPrice!=null)
	{
		// Written with BigDecimal.toString. For a BigDecimal with a negative scale this gives
		// exponent form, such as 1E+3, which is still a valid JSON number.
		json.append(",").append("\"originalPrice\":").append(this.originalPrice.toString());
	}
	else
	{
		json.append(",").append("\"originalPrice\":").append("null");
	}
	/**生成currentPrice字段*/
	if(this.currentPrice!=null)
	{
		// A price parsed by fromJsonObject has come through BigDecimal.valueOf(double), so 10 on
		// input is written back as 10.0.
		json.append(",").append("\"currentPrice\":").append(this.currentPrice.toString());
	}
	else
	{
		json.append(",").append("\"currentPrice\":").append("null");
	}
	/**生成amount字段*/
	if(this.amount!=null)
	{
		json.append(",").append("\"amount\":").append(this.amount.toString());
	}
	else
	{
		json.append(",").append("\"amount\":").append("null");
	}
	/**生成goodsWeight字段*/
	if(this.goodsWeight!=null)
	{
		json.append(",").append("\"goodsWeight\":").append(this.goodsWeight.toString());
	}
	else
	{
		json.append(",").append("\"goodsWeight\":").append("null");
	}
	/**生成warmPropertiesID字段*/
	if(this.warmPropertiesID!=null)
	{
		json.append(",").append("\"warmPropertiesID\":").append(this.warmPropertiesID.toString());
	}
	else
	{
		json.append(",").append("\"warmPropertiesID\":").append("null");
	}
	/**生成specifications字段*/
	if(this.specifications!=null)
	{
		boolean hasQuoto = false;
		String specificationsJson = this.specifications;
		while((specificationsJson.indexOf("\"")) >= 0)
		{
			specificationsJson = specificationsJson.replace("\"", " ");
			hasQuoto = true;
		}
		if(hasQuoto)
		{
			specificationsJson = specificationsJson.trim();
		}
		json.append(",").append("\"specifications\":").append(JSONObject.quote(specificationsJson));
	}
	else
	{
		json.append(",").append("\"specifications\":").append("null");
	}
	/**生成marketingUnit字段*/
	if(this.marketingUnit!=null)
	{
		boolean hasQuoto = false;
		String marketingUnitJson = this.marketingUnit;
		while((marketingUnitJson.indexOf("\"")) >= 0)
		{
			marketingUnitJson = marketingUnitJson.replace("\"", " ");
			hasQuoto = true;
		}
		if(hasQuoto)
		{
			marketingUnitJson = marketingUnitJson.trim();
		}
		json.append(",").append("\"marketingUnit\":").append(JSONObject.quote(marketingUnitJson));
	}
	else
	{
		json.append(",").append("\"marketingUnit\":").append("null");
	}
	/**生成saleCatInfos字段*/
	if(this.saleCatInfos!=null)
	{
		// Each element's toJson output is inserted as raw text, so the array is only as well
		// formed as the element text.
		json.append(",").append("\"saleCatInfos\":[");
		for(int i=0;i<this.saleCatInfos.size();i++)
		{
			String saleCatInfosJson = this.saleCatInfos.get(i).toJson();
			// The first element is written without a separator and each later one is preceded by a
			// comma. An empty list therefore gives "saleCatInfos":[].
			if(i==0)
			{
				json.append(saleCatInfosJson);
			}
			else
			{
				json.append(",").append(saleCatInfosJson);
			}
		}
		json.append("]");
	}
	else
	{
		// A null list is written as null. fromJsonObject rejects that value, whereas an empty list
		// would round-trip.
		json.append(",").append("\"saleCatInfos\":").append("null");
	}
	/**生成isGiftBox字段*/
	if(this.isGiftBox!=null)
	{
		boolean hasQuoto = false;
		String isGiftBoxJson = this.isGiftBox;
		while((isGiftBoxJson.indexOf("\"")) >= 0)
		{
			isGiftBoxJson = isGiftBoxJson.replace("\"", " ");
			hasQuoto = true;
		}
		if(hasQuoto)
		{
			isGiftBoxJson = isGiftBoxJson.trim();
		}
		json.append(",").append("\"isGiftBox\":").append(JSONObject.quote(isGiftBoxJson));
	}
	else
	{
		json.append(",").append("\"isGiftBox\":").append("null");
	}
	/**生成giftboxItems字段*/
	if(this.giftboxItems!=null)
	{
		// Serialised like saleCatInfos. Here a null list is written as null, which fromJsonObject
		// accepts and stores as null.
		json.append(",").append("\"giftboxItems\":[");
		for(int i=0;i<this.giftboxItems.size();i++)
		{
			String giftboxItemsJson = this.giftboxItems.get(i).toJson();
			if(i==0)
			{
				json.append(giftboxItemsJson);
			}
			else
			{
				json.append(",").append(giftboxItemsJson);
			}
		}
		json.append("]");
	}
	else
	{
		json.append(",").append("\"giftboxItems\":").append("null");
	}

	json.append("}");
	String jsonString = json.toString();
	// promotionType is always the first key written, so the text always begins with "{," at this
	// point and this step always removes the comma.
	if(jsonString.startsWith("{,"))
	{
		jsonString = "{" + jsonString.substring("{,".length());
	}
	return jsonString;
}

/**
 * Mirrors toJson's keys, but stores the field objects themselves, with no quote stripping for
 * strings. Nested lists become lists of maps built by each element's toMap. localData is not
 * included.
 */
public Map<String, Object> toMap()
{
	Map<String, Object> resultMap = new HashMap<String, Object>();
    /**生成promotionType字段*/
    resultMap.put("promotionType", this.promotionType);
    /**生成promotionID字段*/
    resultMap.put("promotionID", this.promotionID);
    /**生成goodsID字段*/
    resultMap.put("goodsID", this.goodsID);
    /**生成skuID字段*/
    resultMap.put("skuID", this.skuID);
    /**生成catID字段*/
    resultMap.put("catID", this.catID);
    /**生成brandID字段*/
    resultMap.put("brandID", this.brandID);
    /**生成benefitScope字段*/
    resultMap.put("benefitScope", this.benefitScope);
    /**生成goodsTitle字段*/
    resultMap.put("goodsTitle", this.goodsTitle);
    /**生成picPath字段*/
    resultMap.put("picPath", this.picPath);
    /**生成originalPrice字段*/
    resultMap.put("originalPrice", this.originalPrice);
    /**生成currentPrice字段*/
    resultMap.put("currentPrice", this.currentPrice);
    /**生成amount字段*/
    resultMap.put("amount", this.amount);
    /**生成goodsWeight字段*/
    resultMap.put("goodsWeight", this.goodsWeight);
    /**生成warmPropertiesID字段*/
    resultMap.put("warmPropertiesID", this.warmPropertiesID);
    /**生成specifications字段*/
    resultMap.put("specifications", this.specifications);
    /**生成marketingUnit字段*/
    resultMap.put("marketingUnit", this.marketingUnit);
    /**生成saleCatInfos字段*/
    if(this.saleCatInfos!=null)
    {
    	// A new list is built on each call, so changing the returned list does not change this
    	// object's list of elements.
    	List<Map<String, Object>> saleCatInfosArrayList = new ArrayList<Map<String, Object>>();
    	for(int i=0;i<this.saleCatInfos.size();i++)
    	{
			Map<String, Object> saleCatInfosMapElement = this.saleCatInfos.get(i).toMap();
			saleCatInfosArrayList.add(saleCatInfosMapElement);
		}
		resultMap.put("saleCatInfos", saleCatInfosArrayList);
    }
    else
    {
		// The key is present with a null value rather than absent, matching toJson's explicit
		// null.
		resultMap.put("saleCatInfos", null);
	}
    /**生成isGiftBox字段*/
    resultMap.put("isGiftBox", this.isGiftBox);
    /**生成giftboxItems字段*/
    if(this.giftboxItems!=null)
    {
    	List<Map<String, Object>> giftboxItemsArrayList = new ArrayList<Map<String, Object>>();
    	for(int i=0;i<this.giftboxItems.size();i++)
    	{
			Map<String, Object> giftboxItemsMapElement = this.giftboxItems.get(i).toMap();
			giftboxItemsArrayList.add(giftboxItemsMapElement);
		}
		resultMap.put("giftboxItems", giftboxItemsArrayList);
    }
    else
    {
		resultMap.put("giftboxItems", null);
	}

    return resultMap;
}

public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException
{
	// Always throws, so key-value request parameters can never fill this class; only JSON text, a
	// JSONObject or a map can.
	throw new RequestParamException("不支持KV格式的数据！");
}

/**
 * Returns a new instance with default values and copies no field from this object: skuID, catID
 * and brandID are 0 and every other field is null.
 */
public BaseInputData clone() throws CloneNotSupportedException
{
	ShoppingOrderCheckInitNyListElementO o = new ShoppingOrderCheckInitNyListElementO();
	return o;
}

/**
 * Splits a string of key=value pairs into a map. Returns null if either argument is null. For
 * example, "a=1&b=2&a=3" with split "&" gives a mapped to the list [1, 3] and b mapped to "2".
 */
private Map<String, Object> parseRequestParam(String requestParam, String split)
{
	if(requestParam==null || split==null)
	{
		return null;
	}
	String requestParamTemp = requestParam;
	while(requestParamTemp.indexOf(split)>=0)
	{
		// Every separator becomes "^", which is the only delimiter the tokenizer below uses. Any
		// "^" already present in the input therefore also splits pairs.
		requestParamTemp = requestParamTemp.replace(split, "^");
	}
	String lines[][] = null;
	StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
	// StringTokenizer skips empty tokens, so repeated separators add no empty rows. The array is
	// sized to match the number of non-empty pairs.
	lines = new String[st.countTokens()][2];
	int i = 0;
	while(st.hasMoreElements())
	{
		String t = st.nextToken();
		String tokens[] = new  String[2];
		StringTokenizer st0 = new StringTokenizer(t, "=");
		int j = 0;
		// Only the first two pieces of a pair are kept. "x=1=2" yields key x and value 1, and a
		// pair with no "=" has a null value.
		while(st0.hasMoreElements())
		{
			if(j<tokens.length)
			{
				tokens[j] = st0.nextToken();
			}
			j++;
		}
		lines[i++] = tokens;
	}
	Map<String, Object> reqMap = new HashMap<String, Object>();
	for(int k=0;k<lines.length;k++)
	{
		String[] lineTemp = lines[k];
		// The first value for a key is stored as a String. A second value for the same key turns
		// it into an ArrayList, and later values are appended to that list.
		if(reqMap.containsKey(lineTemp[0]) && reqMap.get(lineTemp[0])!=null)
		{
			Object value = reqMap.get(lineTemp[0]);
			if(value instanceof ArrayList)
			{
				@SuppressWarnings("unchecked")
				ArrayList<String> arrayListValue = (ArrayList<String>) value;
				arrayListValue.add(lineTemp[1]);
				reqMap.put(lineTemp[0], arrayListValue);
			}
			else if(value instanceof String)
			{
				ArrayList<String> arrayListValue = new ArrayList<String>();
				arrayListValue.add(String.valueOf(value));
				arrayListValue.add(lineTemp[1]);
				reqMap.put(lineTemp[0], arrayListValue);
			}
		}
		else
		{
			// Also reached when the key is present but its stored value is null, so that null
			// value is overwritten.
			reqMap.put(lineTemp[0], lineTemp[1]);
		}
	}
	return reqMap;
}
/**
 * Returns the live map, so callers change this object's local data directly; the map is shown by
 * toString but skipped by every converter.
 */
public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		// Accepts any map, including null, in which case toString prints localData=null.
		this.localData = localData;
	}
}
