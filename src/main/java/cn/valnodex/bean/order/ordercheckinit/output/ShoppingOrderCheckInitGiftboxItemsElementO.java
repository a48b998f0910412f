/*
 * Holds one gift-box item of an order-check-init result and converts it between JSON text,
 * org.json objects and plain maps. fromJson parses the text and hands it to fromJsonObject, which
 * reads the fields in declaration order and throws at the first missing or unusable one. fromMap
 * never throws; it gathers one message line per rejected entry and returns them. toJson writes the
 * text by hand, toJsonObject re-parses that text, and the nested giftSaleCatInfos elements go
 * through their own class's matching method at each step. localData is not touched by any JSON or
 * map conversion; it is read only by toString, clone and its own getter and setter.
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
 * 礼盒商品元素对象
 * 
 */
public final class ShoppingOrderCheckInitGiftboxItemsElementO implements BaseInputData, BaseOutputData, Serializable {

	/**
	 * Fixed version number used by Java serialization to check that a stored instance matches this
	 * class's layout.
	 */
	private static final long serialVersionUID = 1L;

	/** 商品ID */
	private Long goodsID = 0L;
	/** 商品SKU ID */
	private Long skuID = 0L;
	/** 商品类型ID */
	private Long catID = 0L;
	/** 品牌ID */
	private Long brandID = 0L;
	/** 商品送货范围 */
	private String benefitScope = null;
	/** 商品数量 */
	private BigDecimal goodsCount = null;
	/** 商品标题 */
	private String goodsTitle = null;
	/** 商品图片路径 */
	private String picPath = null;
	/** 原价 */
	private BigDecimal originalPrice = null;
	/** 现价 */
	private BigDecimal currentPrice = null;
	/** 商品重量 */
	private BigDecimal goodsWeight = null;
	/** 暖购属性ID */
	private Long warmPropertiesID = null;
	/** 规格 */
	private String specifications = null;
	/** 商品的包装单位 */
	private String marketingUnit = null;
	/** 商品的包装信息 */
	private List<ShoppingOrderCheckInitGiftSaleCatInfosElementO> giftSaleCatInfos = null;
	/** 本地数据 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * 获取商品ID
	 * 
	 * @return
	 */
	public Long getGoodsID() {
		// The four ID fields start as 0L, unlike the other fields, which start as null. A new
		// object therefore returns 0 here until a value is set. fromMap keeps that 0 when the map
		// entry is missing or is not a Long.
		return goodsID;
	}

	/**
	 * 设置商品ID
	 * 
	 * @param goodsID
	 */
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	/**
	 * 获取商品SKU ID
	 * 
	 * @return
	 */
	public Long getSkuID() {
		// Returns 0 on a new object, for the same reason as getGoodsID.
		return skuID;
	}

	/**
	 * 设置商品SKU ID
	 * 
	 * @param skuID
	 */
	public void setSkuID(Long skuID) {
		this.skuID = skuID;
	}

	/**
	 * 获取商品类型ID
	 * 
	 * @return
	 */
	public Long getCatID() {
		// Returns 0 on a new object, for the same reason as getGoodsID.
		return catID;
	}

	/**
	 * 设置商品类型ID
	 * 
	 * @param catID
	 */
	public void setCatID(Long catID) {
		this.catID = catID;
	}

	/**
	 * 获取品牌ID
	 * 
	 * @return
	 */
	public Long getBrandID() {
		// Returns 0 on a new object, for the same reason as getGoodsID.
		return brandID;
	}

	/**
	 * 设置品牌ID
	 * 
	 * @param brandID
	 */
	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	/**
	 * 获取商品送货范围
	 * 
	 * @return
	 */
	public String getBenefitScope() {
		// Null until set. fromJsonObject requires this field, so a null here written out by toJson
		// cannot be read back by fromJson.
		return benefitScope;
	}

	/**
	 * 设置商品送货范围
	 * 
	 * @param benefitScope
	 */
	public void setBenefitScope(String benefitScope) {
		this.benefitScope = benefitScope;
	}

	/**
	 * 获取商品数量
	 * 
	 * @return
	 */
	public BigDecimal getGoodsCount() {
		// Null until set. When filled by fromJsonObject, the value comes from a double; when
		// filled by fromMap, it is the caller's BigDecimal object itself.
		return goodsCount;
	}

	/**
	 * 设置商品数量
	 * 
	 * @param goodsCount
	 */
	public void setGoodsCount(BigDecimal goodsCount) {
		this.goodsCount = goodsCount;
	}

	/**
	 * 获取商品标题
	 * 
	 * @return
	 */
	public String getGoodsTitle() {
		return goodsTitle;
	}

	/**
	 * 设置商品标题
	 * 
	 * @param goodsTitle
	 */
	public void setGoodsTitle(String goodsTitle) {
		this.goodsTitle = goodsTitle;
	}

	/**
	 * 获取商品图片路径
	 * 
	 * @return
	 */
	public String getPicPath() {
		return picPath;
	}

	/**
	 * 设置商品图片路径
	 * 
	 * @param picPath
	 */
	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	/**
	 * 获取原价
	 * 
	 * @return
	 */
	public BigDecimal getOriginalPrice() {
		return originalPrice;
	}

	/**
	 * 设置原价
	 * 
	 * @param originalPrice
	 */
	public void setOriginalPrice(BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	/**
	 * 获取现价
	 * 
	 * @return
	 */
	public BigDecimal getCurrentPrice() {
		return currentPrice;
	}

	/**
	 * 设置现价
	 * 
	 * @param currentPrice
	 */
	public void setCurrentPrice(BigDecimal currentPrice) {
		this.currentPrice = currentPrice;
	}

	/**
	 * 获取商品重量
	 * 
	 * @return
	 */
	public BigDecimal getGoodsWeight() {
		return goodsWeight;
	}

	/**
	 * 设置商品重量
	 * 
	 * @param goodsWeight
	 */
	public void setGoodsWeight(BigDecimal goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	/**
	 * 获取暖购属性ID
	 * 
	 * @return
	 */
	public Long getWarmPropertiesID() {
		// Unlike the other IDs, this field starts as null, so a new object returns null here
		// rather than 0.
		return warmPropertiesID;
	}

	/**
	 * 设置暖购属性ID
	 * 
	 * @param warmPropertiesID
	 */
	public void setWarmPropertiesID(Long warmPropertiesID) {
		this.warmPropertiesID = warmPropertiesID;
	}

	/**
	 * 获取规格
	 * 
	 * @return
	 */
	public String getSpecifications() {
		return specifications;
	}

	/**
	 * 设置规格
	 * 
	 * @param specifications
	 */
	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}

	/**
	 * 获取商品的包装单位
	 * 
	 * @return
	 */
	public String getMarketingUnit() {
		return marketingUnit;
	}

	/**
	 * 设置商品的包装单位
	 * 
	 * @param marketingUnit
	 */
	public void setMarketingUnit(String marketingUnit) {
		this.marketingUnit = marketingUnit;
	}

	/**
	 * 获取商品的包装信息
	 * 
	 * @return
	 */
	public List<ShoppingOrderCheckInitGiftSaleCatInfosElementO> getGiftSaleCatInfos() {
		// Creates and stores an empty list on first access, so this getter never returns null.
		// After one call, toJson writes "giftSaleCatInfos":[] instead of null, and toMap stores an
		// empty list instead of null.
		if (giftSaleCatInfos == null) {
			giftSaleCatInfos = new ArrayList<ShoppingOrderCheckInitGiftSaleCatInfosElementO>();
		}
		// Returns the stored list itself, so callers that add to it change what toJson and toMap
		// produce.
		return giftSaleCatInfos;
	}

	/**
	 * 设置商品的包装信息
	 * 
	 * @param giftSaleCatInfos
	 */
	public void setGiftSaleCatInfos(List<ShoppingOrderCheckInitGiftSaleCatInfosElementO> giftSaleCatInfos) {
		// Stores the given list as is. Passing null brings back the null state, and the next
		// getGiftSaleCatInfos call replaces it with a new empty list.
		this.giftSaleCatInfos = giftSaleCatInfos;
	}

	/**
	 * 返回此对象的字符串
	 */
	@Override
	public String toString() {
		// Lists every field, including localData, which none of the JSON or map conversions carry.
		// Null fields print as the word null.
		StringBuilder result = new StringBuilder("ShoppingOrderCheckInitGiftboxItemsElementO{");
		result.append("goodsID=").append(goodsID).append(", ");
		result.append("skuID=").append(skuID).append(", ");
		result.append("catID=").append(catID).append(", ");
		result.append("brandID=").append(brandID).append(", ");
		result.append("benefitScope=").append(benefitScope).append(", ");
		result.append("goodsCount=").append(goodsCount).append(", ");
		result.append("goodsTitle=").append(goodsTitle).append(", ");
		result.append("picPath=").append(picPath).append(", ");
		result.append("originalPrice=").append(originalPrice).append(", ");
		result.append("currentPrice=").append(currentPrice).append(", ");
		result.append("goodsWeight=").append(goodsWeight).append(", ");
		result.append("warmPropertiesID=").append(warmPropertiesID).append(", ");
		result.append("specifications=").append(specifications).append(", ");
		result.append("marketingUnit=").append(marketingUnit).append(", ");
		// The nested list is printed with the list's own toString, so each element appears as its
		// own toString, and a null list prints as null.
		result.append("giftSaleCatInfos=").append(giftSaleCatInfos).append(", ");
		result.append("localData=").append(localData);
		result.append("}");

		return result.toString();
	}

	/**
	 * 从JSON字符串中生成对象
	 * 
	 * @param json
	 *            JSON字符串
	 * @throws JSONException
	 */
	@Override
	public void fromJson(String json) throws JSONException {

		// Null and empty text are rejected with separate messages before any parsing is tried.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;
		try {
			// Any failure of the parser, including text that is valid JSON but not an object, is
			// rethrown as a JSONException that carries the parser's message.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}

		// All field rules live in fromJsonObject, so both entry points accept and reject exactly
		// the same input.
		this.fromJsonObject(jsonObject);
	}

	/**
	 * 从JSONObject对象中生成对象
	 * 
	 * @param jsonObject
	 *            JSONObject
	 * @throws JSONException
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {

		// Fields are assigned one by one as they are read. When a later field throws, the fields
		// before it have already been overwritten, and the object is left partly updated.
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		// Each required field follows the same pattern. A missing key throws. A value whose text
		// is "null" counts as empty and throws, which covers JSON null and also the string "null".
		// A value the getter cannot read as the needed type throws with a type message.
		if (jsonObject.has("goodsID")) {
			try {
				Object test = jsonObject.get("goodsID");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中goodsID字段为空！");
				}
				// Only the key presence and the readability of the value are checked. Zero and
				// negative numbers are accepted.
				this.goodsID = jsonObject.getLong("goodsID");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
			}
			if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
				throw new JSONException("传入的JSON中goodsID字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有goodsID字段！");
		}

		if (jsonObject.has("skuID")) {
			try {
				Object test = jsonObject.get("skuID");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中skuID字段为空！");
				}
				this.skuID = jsonObject.getLong("skuID");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
			}
			if (this.skuID == null || JSONObject.NULL.toString().equals(this.skuID.toString())) {
				throw new JSONException("传入的JSON中skuID字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有skuID字段！");
		}

		if (jsonObject.has("catID")) {
			try {
				Object test = jsonObject.get("catID");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中catID字段为空！");
				}
				this.catID = jsonObject.getLong("catID");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中catID字段类型错误：需要long类型！");
			}
			if (this.catID == null || JSONObject.NULL.toString().equals(this.catID.toString())) {
				throw new JSONException("传入的JSON中catID字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有catID字段！");
		}

		if (jsonObject.has("brandID")) {
			try {
				Object test = jsonObject.get("brandID");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中brandID字段为空！");
				}
				this.brandID = jsonObject.getLong("brandID");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中brandID字段类型错误：需要long类型！");
			}
			if (this.brandID == null || JSONObject.NULL.toString().equals(this.brandID.toString())) {
				throw new JSONException("传入的JSON中brandID字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有brandID字段！");
		}

		if (jsonObject.has("benefitScope")) {
			try {
				Object test = jsonObject.get("benefitScope");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中benefitScope字段为空！");
				}
				// Same pattern as the numeric IDs. An empty string passes, because only the text
				// "null" is treated as empty.
				this.benefitScope = jsonObject.getString("benefitScope");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中benefitScope字段类型错误：需要String类型！");
			}
			if (this.benefitScope == null || JSONObject.NULL.toString().equals(this.benefitScope.toString())) {
				throw new JSONException("传入的JSON中benefitScope字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有benefitScope字段！");
		}

		if (jsonObject.has("goodsCount")) {
			try {
				Object test = jsonObject.get("goodsCount");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中goodsCount字段为空！");
				}
				// The count goes through a double and becomes a BigDecimal from its shortest
				// decimal form, so 0.1 stays 0.1. The same holds for the prices and the weight below.
				this.goodsCount = BigDecimal.valueOf(jsonObject.getDouble("goodsCount"));
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsCount字段类型错误：需要float或double类型！");
			}
			if (this.goodsCount == null || JSONObject.NULL.toString().equals(this.goodsCount.toString())) {
				throw new JSONException("传入的JSON中goodsCount字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有goodsCount字段！");
		}

		// The title is the one optional scalar field. A missing key leaves the current value
		// untouched and throws nothing, and a null-valued key skips the read.
		if (jsonObject.has("goodsTitle")) {
			try {
				Object test = jsonObject.get("goodsTitle");
				if (test != null && !JSONObject.NULL.toString().equals(test.toString())) {
					this.goodsTitle = jsonObject.getString("goodsTitle");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
			}
			// A title whose text is "null" ends up stored as null. For example, the string "null"
			// in the input becomes Java null, not the four letters.
			if (this.goodsTitle == null || JSONObject.NULL.toString().equals(this.goodsTitle.toString())) {
				this.goodsTitle = null;
			}
		}

		if (jsonObject.has("picPath")) {
			try {
				Object test = jsonObject.get("picPath");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中picPath字段为空！");
				}
				this.picPath = jsonObject.getString("picPath");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
			}
			if (this.picPath == null || JSONObject.NULL.toString().equals(this.picPath.toString())) {
				throw new JSONException("传入的JSON中picPath字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有picPath字段！");
		}

		if (jsonObject.has("originalPrice")) {
			try {
				Object test = jsonObject.get("originalPrice");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中originalPrice字段为空！");
				}
				this.originalPrice = BigDecimal.valueOf(jsonObject.getDouble("originalPrice"));
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中originalPrice字段类型错误：需要float或double类型！");
			}
			if (this.originalPrice == null || JSONObject.NULL.toString().equals(this.originalPrice.toString())) {
				throw new JSONException("传入的JSON中originalPrice字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有originalPrice字段！");
		}

		if (jsonObject.has("currentPrice")) {
			try {
				Object test = jsonObject.get("currentPrice");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中currentPrice字段为空！");
				}
				this.currentPrice = BigDecimal.valueOf(jsonObject.getDouble("currentPrice"));
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中currentPrice字段类型错误：需要float或double类型！");
			}
			if (this.currentPrice == null || JSONObject.NULL.toString().equals(this.currentPrice.toString())) {
				throw new JSONException("传入的JSON中currentPrice字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有currentPrice字段！");
		}

		if (jsonObject.has("goodsWeight")) {
			try {
				Object test = jsonObject.get("goodsWeight");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中goodsWeight字段为空！");
				}
				this.goodsWeight = BigDecimal.valueOf(jsonObject.getDouble("goodsWeight"));
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
			}
			if (this.goodsWeight == null || JSONObject.NULL.toString().equals(this.goodsWeight.toString())) {
				throw new JSONException("传入的JSON中goodsWeight字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有goodsWeight字段！");
		}

		// warmPropertiesID is required here, even though a new object holds null for it.
		if (jsonObject.has("warmPropertiesID")) {
			try {
				Object test = jsonObject.get("warmPropertiesID");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中warmPropertiesID字段为空！");
				}
				this.warmPropertiesID = jsonObject.getLong("warmPropertiesID");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中warmPropertiesID字段类型错误：需要long类型！");
			}
			if (this.warmPropertiesID == null || JSONObject.NULL.toString().equals(this.warmPropertiesID.toString())) {
				throw new JSONException("传入的JSON中warmPropertiesID字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有warmPropertiesID字段！");
		}

		if (jsonObject.has("specifications")) {
			try {
				Object test = jsonObject.get("specifications");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中specifications字段为空！");
				}
				this.specifications = jsonObject.getString("specifications");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中specifications字段类型错误：需要String类型！");
			}
			if (this.specifications == null || JSONObject.NULL.toString().equals(this.specifications.toString())) {
				throw new JSONException("传入的JSON中specifications字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有specifications字段！");
		}

		if (jsonObject.has("marketingUnit")) {
			try {
				Object test = jsonObject.get("marketingUnit");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中marketingUnit字段为空！");
				}
				this.marketingUnit = jsonObject.getString("marketingUnit");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中marketingUnit字段类型错误：需要String类型！");
			}
			if (this.marketingUnit == null || JSONObject.NULL.toString().equals(this.marketingUnit.toString())) {
				throw new JSONException("传入的JSON中marketingUnit字段为空！");
			}
		} else {
			throw new JSONException("传入的JSON中没有marketingUnit字段！");
		}

		// The nested list is required. Its value must be a JSON array, and a missing key, a null,
		// or a non-array value throws.
		if (jsonObject.has("giftSaleCatInfos")) {
			JSONArray giftSaleCatInfosJsonArray = null;
			try {
				Object test = jsonObject.get("giftSaleCatInfos");
				if (test == null || JSONObject.NULL.toString().equals(test.toString())) {
					throw new JSONException("传入的JSON中giftSaleCatInfos字段为空！");
				}
				giftSaleCatInfosJsonArray = jsonObject.getJSONArray("giftSaleCatInfos");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中giftSaleCatInfos字段类型错误：需要JSON数组类型！");
			}
			if (giftSaleCatInfosJsonArray == null || JSONObject.NULL.toString().equals(giftSaleCatInfosJsonArray.toString())) {
				throw new JSONException("传入的JSON中的giftSaleCatInfos字段为空！");
			} else {
				// A new list replaces the old one instead of clearing it. A list obtained earlier
				// from the getter, or shared with a clone, is therefore left unchanged. An empty
				// array yields an empty list.
				this.giftSaleCatInfos = new ArrayList<ShoppingOrderCheckInitGiftSaleCatInfosElementO>();
				for (int i = 0; i < giftSaleCatInfosJsonArray.length(); i++) {
					// Each array entry must be a JSON object, or getJSONObject throws. Exceptions
					// from the element's own fromJsonObject are not caught here, so they reach the
					// caller unchanged.
					JSONObject element = giftSaleCatInfosJsonArray.getJSONObject(i);
					ShoppingOrderCheckInitGiftSaleCatInfosElementO giftSaleCatInfosElementO = new ShoppingOrderCheckInitGiftSaleCatInfosElementO();
					giftSaleCatInfosElementO.fromJsonObject(element);
					this.giftSaleCatInfos.add(giftSaleCatInfosElementO);
				}
			}
		} else {
			throw new JSONException("传入的JSON中没有giftSaleCatInfos字段！");
		}
	}

	/**
	 * 从Map中生成本类对象
	 * 
	 * @param map
	 *            Map<String, Object>
	 */
	@Override
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String, Object> map) {

		// Unlike the JSON path, nothing here throws for a bad entry. Each rejected entry adds a
		// message line ending in CRLF and leaves that field's current value in place. An empty
		// returned string means every entry was accepted, and a null map returns a single line
		// without touching any field.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		if (map.get("goodsID") == null) {
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsID") instanceof Long)) {
			logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
		} else {
			this.goodsID = (Long) map.get("goodsID");
		}

		if (map.get("skuID") == null) {
			logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
		} else if (!(map.get("skuID") instanceof Long)) {
			logResult.append("传入的map对象中skuID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("skuID").getClass()).append("\r\n");
		} else {
			this.skuID = (Long) map.get("skuID");
		}

		if (map.get("catID") == null) {
			logResult.append("传入的map对象中catID字段为NULL！").append("\r\n");
		} else if (!(map.get("catID") instanceof Long)) {
			logResult.append("传入的map对象中catID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("catID").getClass()).append("\r\n");
		} else {
			this.catID = (Long) map.get("catID");
		}

		if (map.get("brandID") == null) {
			logResult.append("传入的map对象中brandID字段为NULL！").append("\r\n");
		} else if (!(map.get("brandID") instanceof Long)) {
			logResult.append("传入的map对象中brandID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("brandID").getClass()).append("\r\n");
		} else {
			this.brandID = (Long) map.get("brandID");
		}

		if (map.get("benefitScope") == null) {
			logResult.append("传入的map对象中benefitScope字段为NULL！").append("\r\n");
		} else if (!(map.get("benefitScope") instanceof String)) {
			logResult.append("传入的map对象中benefitScope字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("benefitScope").getClass()).append("\r\n");
		} else {
			this.benefitScope = (String) map.get("benefitScope");
		}

		if (map.get("goodsCount") == null) {
			logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsCount") instanceof BigDecimal)) {
			logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("goodsCount").getClass()).append("\r\n");
		} else {
			this.goodsCount = (BigDecimal) map.get("goodsCount");
		}

		// A null title is logged here, even though fromJsonObject treats the title as optional.
		if (map.get("goodsTitle") == null) {
			logResult.append("传入的map对象中goodsTitle字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsTitle") instanceof String)) {
			logResult.append("传入的map对象中goodsTitle字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsTitle").getClass()).append("\r\n");
		} else {
			this.goodsTitle = (String) map.get("goodsTitle");
		}

		if (map.get("picPath") == null) {
			logResult.append("传入的map对象中picPath字段为NULL！").append("\r\n");
		} else if (!(map.get("picPath") instanceof String)) {
			logResult.append("传入的map对象中picPath字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("picPath").getClass()).append("\r\n");
		} else {
			this.picPath = (String) map.get("picPath");
		}

		if (map.get("originalPrice") == null) {
			logResult.append("传入的map对象中originalPrice字段为NULL！").append("\r\n");
		} else if (!(map.get("originalPrice") instanceof BigDecimal)) {
			logResult.append("传入的map对象中originalPrice字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("originalPrice").getClass())
					.append("\r\n");
		} else {
			this.originalPrice = (BigDecimal) map.get("originalPrice");
		}

		if (map.get("currentPrice") == null) {
			logResult.append("传入的map对象中currentPrice字段为NULL！").append("\r\n");
		} else if (!(map.get("currentPrice") instanceof BigDecimal)) {
			logResult.append("传入的map对象中currentPrice字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("currentPrice").getClass())
					.append("\r\n");
		} else {
			this.currentPrice = (BigDecimal) map.get("currentPrice");
		}

		if (map.get("goodsWeight") == null) {
			logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsWeight") instanceof BigDecimal)) {
			logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("goodsWeight").getClass())
					.append("\r\n");
		} else {
			this.goodsWeight = (BigDecimal) map.get("goodsWeight");
		}

		if (map.get("warmPropertiesID") == null) {
			logResult.append("传入的map对象中warmPropertiesID字段为NULL！").append("\r\n");
		} else if (!(map.get("warmPropertiesID") instanceof Long)) {
			logResult.append(
					"传入的map对象中warmPropertiesID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("warmPropertiesID").getClass()).append(
					"\r\n");
		} else {
			this.warmPropertiesID = (Long) map.get("warmPropertiesID");
		}

		if (map.get("specifications") == null) {
			logResult.append("传入的map对象中specifications字段为NULL！").append("\r\n");
		} else if (!(map.get("specifications") instanceof String)) {
			logResult.append("传入的map对象中specifications字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("specifications").getClass()).append("\r\n");
		} else {
			this.specifications = (String) map.get("specifications");
		}

		if (map.get("marketingUnit") == null) {
			logResult.append("传入的map对象中marketingUnit字段为NULL！").append("\r\n");
		} else if (!(map.get("marketingUnit") instanceof String)) {
			logResult.append("传入的map对象中marketingUnit字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("marketingUnit").getClass()).append("\r\n");
		} else {
			this.marketingUnit = (String) map.get("marketingUnit");
		}

		List<HashMap<String, Object>> giftSaleCatInfosMapArray = null;
		if (map.get("giftSaleCatInfos") == null) {
			logResult.append("传入的map对象中giftSaleCatInfos字段为NULL！").append("\r\n");
		} else if (!(map.get("giftSaleCatInfos") instanceof ArrayList)) {
			logResult.append("传入的map对象中giftSaleCatInfos字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("giftSaleCatInfos").getClass())
					.append("\r\n");
		} else {
			// The element type is not checked by the cast. The list is assumed to hold HashMaps,
			// and an element of another kind fails with a ClassCastException when it is read in
			// the loop below.
			giftSaleCatInfosMapArray = (ArrayList<HashMap<String, Object>>) map.get("giftSaleCatInfos");
		}

		if (giftSaleCatInfosMapArray != null) {
			// As in fromJsonObject, a fresh list replaces the old one, so a list shared through
			// clone is left unchanged.
			this.giftSaleCatInfos = new ArrayList<ShoppingOrderCheckInitGiftSaleCatInfosElementO>();
			for (int i = 0; i < giftSaleCatInfosMapArray.size(); i++) {
				HashMap<String, Object> element = giftSaleCatInfosMapArray.get(i);
				ShoppingOrderCheckInitGiftSaleCatInfosElementO giftSaleCatInfosElementO = new ShoppingOrderCheckInitGiftSaleCatInfosElementO();
				// The element's own returned message lines are not added to this method's result.
				// Problems inside nested elements therefore do not appear in the returned text.
				giftSaleCatInfosElementO.fromMap(element);
				this.giftSaleCatInfos.add(giftSaleCatInfosElementO);
			}
		}

		// The text builds up across all fields, so one call can report several problems, one per
		// line.
		return logResult.toString();
	}

	/**
	 * 将此对象的数据生成为JSONObject对象
	 * 
	 * @return JSONObject
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {

		// Builds the text with toJson and parses it back. The result always matches toJson's
		// output, and any problem in the generated text shows up here as a JSONException.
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
	 * 将此对象数据生成为JSON字符串
	 * 
	 * @return String
	 */
	@Override
	public String toJson() throws JSONException {
		// Every field, the first one included, is written with a leading comma. The stray comma
		// after the opening brace is removed at the end.
		StringBuilder json = new StringBuilder("{");

		// Null fields are written as JSON null, not left out. For example, a new object produces
		// "benefitScope":null, which fromJson would then reject as empty.
		if (goodsID != null) {
			json.append(",").append("\"goodsID\":").append(goodsID.toString());
		} else {
			json.append(",").append("\"goodsID\":").append("null");
		}

		if (skuID != null) {
			json.append(",").append("\"skuID\":").append(skuID.toString());
		} else {
			json.append(",").append("\"skuID\":").append("null");
		}

		if (catID != null) {
			json.append(",").append("\"catID\":").append(catID.toString());
		} else {
			json.append(",").append("\"catID\":").append("null");
		}

		if (brandID != null) {
			json.append(",").append("\"brandID\":").append(brandID.toString());
		} else {
			json.append(",").append("\"brandID\":").append("null");
		}

		if (benefitScope != null) {
			// JSONObject.quote adds the surrounding quotes and escapes characters such as quotes
			// and backslashes, so free text cannot break the JSON structure.
			json.append(",").append("\"benefitScope\":").append(JSONObject.quote(benefitScope));
		} else {
			json.append(",").append("\"benefitScope\":").append("null");
		}

		if (goodsCount != null) {
			// BigDecimal.toString can produce exponent form, such as 1E+3 for a value built that
			// way. That form is still a valid JSON number.
			json.append(",").append("\"goodsCount\":").append(goodsCount.toString());
		} else {
			json.append(",").append("\"goodsCount\":").append("null");
		}

		if (goodsTitle != null) {
			json.append(",").append("\"goodsTitle\":").append(JSONObject.quote(goodsTitle));
		} else {
			json.append(",").append("\"goodsTitle\":").append("null");
		}

		if (picPath != null) {
			json.append(",").append("\"picPath\":").append(JSONObject.quote(picPath));
		} else {
			json.append(",").append("\"picPath\":").append("null");
		}

		if (originalPrice != null) {
			json.append(",").append("\"originalPrice\":").append(originalPrice.toString());
		} else {
			json.append(",").append("\"originalPrice\":").append("null");
		}

		if (currentPrice != null) {
			json.append(",").append("\"currentPrice\":").append(currentPrice.toString());
		} else {
			json.append(",").append("\"currentPrice\":").append("null");
		}

		if (goodsWeight != null) {
			json.append(",").append("\"goodsWeight\":").append(goodsWeight.toString());
		} else {
			json.append(",").append("\"goodsWeight\":").append("null");
		}

		if (warmPropertiesID != null) {
			json.append(",").append("\"warmPropertiesID\":").append(warmPropertiesID.toString());
		} else {
			json.append(",").append("\"warmPropertiesID\":").append("null");
		}

		if (specifications != null) {
			json.append(",").append("\"specifications\":").append(JSONObject.quote(specifications));
		} else {
			json.append(",").append("\"specifications\":").append("null");
		}

		if (marketingUnit != null) {
			json.append(",").append("\"marketingUnit\":").append(JSONObject.quote(marketingUnit));
		} else {
			json.append(",").append("\"marketingUnit\":").append("null");
		}

		if (giftSaleCatInfos != null) {
			// Elements are joined with commas and no leading comma, and an empty list writes [].
			// Each element is written by its own toJson, so its format is decided by that class.
			json.append(",").append("\"giftSaleCatInfos\":[");
			for (int i = 0; i < giftSaleCatInfos.size(); i++) {
				String element = giftSaleCatInfos.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			json.append(",").append("\"giftSaleCatInfos\":").append("null");
		}

		json.append("}");

		String result = json.toString();
		// Removes the first comma. For example, "{,"goodsID":0,..." becomes "{"goodsID":0,...".
		// The check always matches, because the first field is always written.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	/**
	 * 将此对象转换为Map
	 * 
	 * @return Map
	 */
	@Override
	public Map<String, Object> toMap() {
		// Field values are put in directly, so the map shares the BigDecimal and String objects
		// with this object. Null fields are stored under their keys as null entries rather than
		// left out.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("goodsID", this.goodsID);
		map.put("skuID", this.skuID);
		map.put("catID", this.catID);
		map.put("brandID", this.brandID);
		map.put("benefitScope", this.benefitScope);
		map.put("goodsCount", this.goodsCount);
		map.put("goodsTitle", this.goodsTitle);
		map.put("picPath", this.picPath);
		map.put("originalPrice", this.originalPrice);
		map.put("currentPrice", this.currentPrice);
		map.put("goodsWeight", this.goodsWeight);
		map.put("warmPropertiesID", this.warmPropertiesID);
		map.put("specifications", this.specifications);
		map.put("marketingUnit", this.marketingUnit);
		// The nested list becomes an ArrayList of the elements' own maps. That matches the
		// ArrayList check in fromMap, so this map can be fed back into fromMap.
		if (this.giftSaleCatInfos != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < this.giftSaleCatInfos.size(); i++) {
				Map<String, Object> element = this.giftSaleCatInfos.get(i).toMap();
				list.add(element);
			}
			map.put("giftSaleCatInfos", list);
		} else {
			map.put("giftSaleCatInfos", null);
		}

		return map;
	}

	/**
	 * 从KV格式的数据生成对象
	 * 
	 * @param reqMap
	 * @throws RequestParamException
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request input is refused for this type. Every call throws, whatever map is
		// passed in.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 复制对象
	 * 
	 * @return 对象
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// The copy is a new instance carrying the field values, the same giftSaleCatInfos list and
		// a copy of localData.
		ShoppingOrderCheckInitGiftboxItemsElementO clone = new ShoppingOrderCheckInitGiftboxItemsElementO();
		clone.goodsID = this.goodsID;
		clone.skuID = this.skuID;
		clone.catID = this.catID;
		clone.brandID = this.brandID;
		clone.benefitScope = this.benefitScope;
		clone.goodsCount = this.goodsCount;
		clone.goodsTitle = this.goodsTitle;
		clone.picPath = this.picPath;
		clone.originalPrice = this.originalPrice;
		clone.currentPrice = this.currentPrice;
		clone.goodsWeight = this.goodsWeight;
		clone.warmPropertiesID = this.warmPropertiesID;
		clone.specifications = this.specifications;
		clone.marketingUnit = this.marketingUnit;
		// Because the list is shared, adding or removing elements through one object is seen by
		// the other, until fromJsonObject, fromMap or the setter gives one of them a new list.
		clone.giftSaleCatInfos = this.giftSaleCatInfos;
		// The map copy is shallow. New keys stay separate between the two objects, but the value
		// objects themselves are shared.
		clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
		return clone;
	}

	/**
	 * 将请求参数转换成Map。
	 * 
	 * @param requestParam
	 *            例如，goodsID=111&skuID=222
	 * @param delim
	 *            分隔符
	 * @return Map
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {

		// Splits text such as goodsID=111&skuID=222 into key-value pairs. Null text or a null
		// delimiter returns null rather than an empty map.
		Map<String, Object> reqMap = null;

		if (requestParam != null && delim != null) {
			// 中间替换字符
			String mirror = "^";
			String requestParamTemp = requestParam;

			// 将所有分隔都替换为特定字符
			while (requestParamTemp.indexOf(delim) >= 0) {
				// Every delimiter is turned into the single marker character so that
				// StringTokenizer can split on it. A "^" already present in the input also acts as
				// a separator.
				requestParamTemp = requestParamTemp.replace(delim, mirror);
			}
			// 逐个字段分拆
			StringTokenizer st = new StringTokenizer(requestParamTemp, mirror);
			String[][] tokens = new String[st.countTokens()][2];
			int i = 0;
			while (st.hasMoreElements()) {
				String t = st.nextToken();
				// K和V的分解
				String[] tokens0 = new String[2];
				// Each piece is split on "=", and only the first two parts are kept. "a=b=c" gives
				// key a and value b, and "a=" gives key a with a null value. A piece made only of
				// "=" characters gives a null key.
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while (st0.hasMoreElements()) {
					if (j < tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				// 保存字段信息
				tokens[i] = tokens0;
				i++;
			}
			// 判断是否重复参数
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				// A key seen for the first time is stored as a String. A key whose stored value is
				// null is simply overwritten by the next value.
				if (!reqMap.containsKey(tokens0[0]) || reqMap.get(tokens0[0]) == null) {
					reqMap.put(tokens0[0], tokens0[1]);
				} else {
					// A repeated key turns its value into a list that keeps input order. For
					// example, "id=1&id=2&id=3" maps id to [1, 2, 3], with the String 1 becoming
					// the first list item when 2 arrives.
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList) {
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				}
			}
		}

		// Values are left as Strings, or lists of Strings. No conversion to Long or BigDecimal
		// happens here.
		return reqMap;
	}

	/**
	 * @return the localData
	 */
	public Map<String, Object> getLocalData() {
		// Returns the live map. Changes made through it show in toString and are copied by clone,
		// but are never written by toJson or toMap.
		return localData;
	}

	/**
	 * @param localData
	 *            the localData to set
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Accepts null. clone copes with a null map, and toString prints it as null.
		this.localData = localData;
	}

}
