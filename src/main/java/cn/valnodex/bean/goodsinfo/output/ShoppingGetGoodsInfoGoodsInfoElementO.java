/*
 * Holds one goods record and converts it between JSON text, an org.json JSONObject and a Map, with
 * eight nested elements that convert themselves the same way. fromJson checks and parses the text,
 * then hands it to fromJsonObject. That method fills only the keys present and gives each nested
 * object to a freshly built child's fromJsonObject. fromMap does the same from a map, but it logs
 * bad values instead of throwing. toJson writes the fields by hand and calls each child's toJson;
 * toJsonObject parses that text again, and toMap mirrors toJson with each child's toMap. The
 * getters for goodsBrief and for the nested elements store a default on first read, so calling
 * them changes what later output shows.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parsing methods update this object in place rather than building a new one, so one instance
 * can merge several sources. A key missing from a later JSON object or map leaves the earlier
 * value. localData is carried by toString and clone. It is not written by toJson or toMap, and
 * neither fromJsonObject nor fromMap reads it.
 */
public class ShoppingGetGoodsInfoGoodsInfoElementO extends Entity implements BaseInputData, BaseOutputData,Serializable{
	/**
	 * Because the class is Serializable, writing an instance also writes its nested elements and
	 * the values in localData. Writing fails at runtime if any of those objects is not
	 * serializable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 商品编码ID
	 */
	private Long goodsID = null;
	/**
	 * 商品可配送状态
	 */
	private String canShipping = null;
	/**
	 * 商品最大购买数量
	 */
	private BigDecimal maxNum = null;
	/**
	 * SKU 编码ID
	 */
	private Long skuID = null;
	/**
	 * 商品基本编码ID
	 */
	private Long basicID = null;
	/**
	 * 商品类型
	 */
	private String goodsType = null;
	/**
	 * 配送方式ID
	 */
	private Long shippingModeID = null;
	/**
	 * 温区ID
	 */
	private Long warmZoneID = null;
	/**
	 * 分类ID
	 */
	private Long catID = null;
	/**
	 * 分类名称
	 */
	private String catName = null;
	/**
	 * 品牌ID
	 */
	private Long brandID = null;
	/**
	 * 品牌名字
	 */
	private String brandName = null;
	/**
	 * 商品货号
	 */
	private String goodsSN = null;
	/**
	 * EAN_UPC
	 */
	private String goodsEan = null;
	/**
	 * 商品标题
	 */
	private String goodsTitle = null;
	/**
	 * 商品名称
	 */
	private String goodsName = null;
	/**
	 * 商品简述
	 */
	private String goodsBrief = null;
	/**
	 * 会员打折标识
	 */
	private String disFlag = null;
	/**
	 * 商品展示状态
	 */
	private String goodsStatus = null;
	/**
	 * 商品生效区域
	 */
	private String benefitScope = null;
	/**
	 * 商品在零售区是否隐藏
	 */
	private String zoneVisbleFlag = null;
	/**
	 * 商品处理天数
	 */
	private String daysPrepare = null;
	/**
	 * 是否可预定
	 */
	private String canReserve = null;
	/**
	 * 是否可见
	 */
	private String visibleFlag = null;
	/**
	 * 分站编号
	 */
	private Long substationID = null;
	/**
	 * 分站名称
	 */
	private String substationName = null;
	/**
	 * 商品说明信息
	 */
	private ShoppingGetGoodsInfoGoodsDescElementO goodsDesc = null;
	/**
	 * 商品扩展属性信息
	 */
	private ShoppingGetGoodsInfoExtendsInfoElementO extendsInfo = null;
	/**
	 * 销售分类信息
	 */
	private ShoppingGetGoodsInfoSaleCatInfoElementO saleCatInfo = null;
	/**
	 * 售后信息
	 */
	private ShoppingGetGoodsInfoSavInfoElementO savInfo = null;
	/**
	 * 商品主图
	 */
	private ShoppingGetGoodsInfoPicInfoElementO picInfo = null;
	/**
	 * 商品特殊信息
	 */
	private ShoppingGetGoodsInfoSpecialInfoElementO specialInfo = null;
	/**
	 * 商品SKU属性信息
	 */
	private ShoppingGetGoodsInfoSkuInfoElementO skuInfo = null;
	/**
	 * 商品价格信息
	 */
	private ShoppingGetGoodsInfoPriceInfoElementO priceInfo = null;
	/**
	 * 保存本地数据
	 */
	private Map<String, Object> localData = new HashMap<String,Object>();
	
	/**
	 * This accessor and the other plain accessors return the stored value unchanged, null
	 * included. No getter here converts types.
	 */
	public Long getGoodsID() {
		return this.goodsID;
	}

	/**
	 * No range or sign check is made here or in the other setters. Any Long, including a negative
	 * one, is stored and later written by toJson as a bare number.
	 */
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}	
	
	
	
	/**
	 * The text is stored exactly as JSON or the map supplied it; nothing in this class interprets
	 * its value.
	 */
	public String getCanShipping() {
		return this.canShipping;
	}

	public void setCanShipping(String canShipping) {
		this.canShipping = canShipping;
	}	
	
	
	/**
	 * A maxNum read from JSON passes through a double, so its scale follows Double.toString. A
	 * JSON value of 5 is stored as 5.0 with scale 1, and toJson writes it back as 5.0.
	 */
	public BigDecimal getMaxNum() {
		return this.maxNum;
	}

	public void setMaxNum(BigDecimal maxNum) {
		this.maxNum = maxNum;
	}	
	
	
	
	public Long getSkuID() {
		return this.skuID;
	}

	public void setSkuID(Long skuID) {
		this.skuID = skuID;
	}	
	
	
	public Long getBasicID() {
		return this.basicID;
	}

	public void setBasicID(Long basicID) {
		this.basicID = basicID;
	}	
	
	
	
	public String getGoodsType() {
		return this.goodsType;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}	
	
	public Long getShippingModeID() {
		return this.shippingModeID;
	}

	public void setShippingModeID(Long shippingModeID) {
		this.shippingModeID = shippingModeID;
	}	
	
	
	
	public Long getWarmZoneID() {
		return this.warmZoneID;
	}

	public void setWarmZoneID(Long warmZoneID) {
		this.warmZoneID = warmZoneID;
	}	
	
	
	
	public Long getCatID() {
		return this.catID;
	}

	public void setCatID(Long catID) {
		this.catID = catID;
	}	
	
	
	
	public String getCatName() {
		return this.catName;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}	
	
	
	
	public Long getBrandID() {
		return this.brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}	
	
	
	
	public String getBrandName() {
		return this.brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}	
	
	
	 
	
	public String getGoodsSN() {
		return this.goodsSN;
	}

	public void setGoodsSN(String goodsSN) {
		this.goodsSN = goodsSN;
	}	
	
	
	
	public String getGoodsEan() {
		return this.goodsEan;
	}

	public void setGoodsEan(String goodsEan) {
		this.goodsEan = goodsEan;
	}	
	
	
	
	public String getGoodsTitle() {
		return this.goodsTitle;
	}

	public void setGoodsTitle(String goodsTitle) {
		this.goodsTitle = goodsTitle;
	}	
	
	
	
	public String getGoodsName() {
		return this.goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	
	
	
	public String getGoodsBrief() {
		// A null brief is replaced by the empty string and stored, not just returned. After one
		// call, toJson writes "goodsBrief":"" instead of null, toMap puts "" under the key, and
		// toString shows an empty value.
		if (this.goodsBrief==null) {
			this.goodsBrief = "";
		}
		return this.goodsBrief;
	}

	/**
	 * Passing null here is allowed, but the next getGoodsBrief call turns the field into the empty
	 * string.
	 */
	public void setGoodsBrief(String goodsBrief) {
		this.goodsBrief = goodsBrief;
	}
	
	
	
	public String getDisFlag() {
		return this.disFlag;
	}

	public void setDisFlag(String disFlag) {
		this.disFlag = disFlag;
	}
	
	
	
	public String getGoodsStatus() {
		return this.goodsStatus;
	}

	public void setGoodsStatus(String goodsStatus) {
		this.goodsStatus = goodsStatus;
	}
	
	
	
	public String getBenefitScope() {
		return this.benefitScope;
	}

	public void setBenefitScope(String benefitScope) {
		this.benefitScope = benefitScope;
	}
	
	
	
	public String getZoneVisbleFlag() {
		return this.zoneVisbleFlag;
	}

	public void setZoneVisbleFlag(String zoneVisbleFlag) {
		this.zoneVisbleFlag = zoneVisbleFlag;
	}
	
	
	
	public String getDaysPrepare() {
		return this.daysPrepare;
	}

	public void setDaysPrepare(String daysPrepare) {
		this.daysPrepare = daysPrepare;
	}
	
	
	
	public String getCanReserve() {
		return this.canReserve;
	}

	public void setCanReserve(String canReserve) {
		this.canReserve = canReserve;
	}
	
	
	
	public String getVisibleFlag() {
		return this.visibleFlag;
	}

	public void setVisibleFlag(String visibleFlag) {
		this.visibleFlag = visibleFlag;
	}
	
	
	
	public Long getSubstationID() {
		return this.substationID;
	}

	public void setSubstationID(Long substationID) {
		this.substationID = substationID;
	}
	
	
	
	public String getSubstationName() {
		return this.substationName;
	}

	public void setSubstationName(String substationName) {
		this.substationName = substationName;
	}
	
	
	
	public ShoppingGetGoodsInfoGoodsDescElementO getGoodsDesc() {
		// A missing description is created empty and kept, so callers can chain into it without a
		// null check. Once it exists, toJson and toMap emit the child's own output instead of null
		// for this key. Each nested getter below does the same.
		if (this.goodsDesc == null) {
			this.goodsDesc = new ShoppingGetGoodsInfoGoodsDescElementO();
		}
		return this.goodsDesc;
	}

	/**
	 * Setting null is undone by the next getGoodsDesc call, which builds a new empty element.
	 * Calling the getter afterwards therefore changes the JSON for this key from null to the
	 * child's output.
	 */
	public void setGoodsDesc(ShoppingGetGoodsInfoGoodsDescElementO goodsDesc) {
		this.goodsDesc = goodsDesc;
	}
	
	
	
	public ShoppingGetGoodsInfoExtendsInfoElementO getExtendsInfo() {
		if (this.extendsInfo == null) {
			this.extendsInfo = new ShoppingGetGoodsInfoExtendsInfoElementO();
		}
		return this.extendsInfo;
	}

	public void setExtendsInfo(ShoppingGetGoodsInfoExtendsInfoElementO extendsInfo) {
		this.extendsInfo = extendsInfo;
	}
	
	
	
	public ShoppingGetGoodsInfoSaleCatInfoElementO getSaleCatInfo() {
		if (this.saleCatInfo == null) {
			this.saleCatInfo = new ShoppingGetGoodsInfoSaleCatInfoElementO();
		}
		return this.saleCatInfo;
	}

	public void setSaleCatInfo(ShoppingGetGoodsInfoSaleCatInfoElementO saleCatInfo) {
		this.saleCatInfo = saleCatInfo;
	}
	
	
	
	public ShoppingGetGoodsInfoSavInfoElementO getSavInfo() {
		if (this.savInfo == null) {
			this.savInfo = new ShoppingGetGoodsInfoSavInfoElementO();
		}
		return this.savInfo;
	}

	public void setSavInfo(ShoppingGetGoodsInfoSavInfoElementO savInfo) {
		this.savInfo = savInfo;
	}
	
	
	
	public ShoppingGetGoodsInfoPicInfoElementO getPicInfo() {
		if (this.picInfo == null) {
			this.picInfo = new ShoppingGetGoodsInfoPicInfoElementO();
		}
		return this.picInfo;
	}

	public void setPicInfo(ShoppingGetGoodsInfoPicInfoElementO picInfo) {
		this.picInfo = picInfo;
	}
	
	
	
	public ShoppingGetGoodsInfoSpecialInfoElementO getSpecialInfo() {
		if (this.specialInfo == null) {
			this.specialInfo = new ShoppingGetGoodsInfoSpecialInfoElementO();
		}
		return this.specialInfo;
	}

	public void setSpecialInfo(ShoppingGetGoodsInfoSpecialInfoElementO specialInfo) {
		this.specialInfo = specialInfo;
	}
	
	
	
	public ShoppingGetGoodsInfoSkuInfoElementO getSkuInfo() {
		if (this.skuInfo == null) {
			this.skuInfo = new ShoppingGetGoodsInfoSkuInfoElementO();
		}
		return this.skuInfo;
	}

	public void setSkuInfo(ShoppingGetGoodsInfoSkuInfoElementO skuInfo) {
		this.skuInfo = skuInfo;
	}
	
	
	
	/**
	 * Every call after the first returns the same stored element, so changes made through the
	 * returned object remain in this record and in anything that shares it, such as a clone.
	 */
	public ShoppingGetGoodsInfoPriceInfoElementO getPriceInfo() {
		if (this.priceInfo == null) {
			this.priceInfo = new ShoppingGetGoodsInfoPriceInfoElementO();
		}
		return this.priceInfo;
	}

	public void setPriceInfo(ShoppingGetGoodsInfoPriceInfoElementO priceInfo) {
		this.priceInfo = priceInfo;
	}
	
	
	/**
	 * Reads the fields directly rather than through the getters, so printing never creates the
	 * lazy defaults. Nested elements and localData print through their own toString, and null ones
	 * print as the word null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoGoodsInfoElementO{");
		sb.append("goodsID=").append(goodsID).append(", ");
		sb.append("canShipping=").append(canShipping).append(", ");
		sb.append("maxNum=").append(maxNum).append(", ");
		sb.append("skuID=").append(skuID).append(", ");
		sb.append("basicID=").append(basicID).append(", ");
		sb.append("goodsType=").append(goodsType).append(", ");
		sb.append("shippingModeID=").append(shippingModeID).append(", ");
		sb.append("warmZoneID=").append(warmZoneID).append(", ");
		sb.append("catID=").append(catID).append(", ");
		sb.append("catName=").append(catName).append(", ");
		sb.append("brandID=").append(brandID).append(", ");
		sb.append("brandName=").append(brandName).append(", ");
		sb.append("goodsSN=").append(goodsSN).append(", ");
		sb.append("goodsEan=").append(goodsEan).append(", ");
		sb.append("goodsTitle=").append(goodsTitle).append(", ");
		sb.append("goodsName=").append(goodsName).append(", ");
		sb.append("goodsBrief=").append(goodsBrief).append(", ");
		sb.append("disFlag=").append(disFlag).append(", ");
		sb.append("goodsStatus=").append(goodsStatus).append(", ");
		sb.append("benefitScope=").append(benefitScope).append(", ");
		sb.append("zoneVisbleFlag=").append(zoneVisbleFlag).append(", ");
		sb.append("daysPrepare=").append(daysPrepare).append(", ");
		sb.append("canReserve=").append(canReserve).append(", ");
		sb.append("visibleFlag=").append(visibleFlag).append(", ");
		sb.append("substationID=").append(substationID).append(", ");
		sb.append("substationName=").append(substationName).append(", ");
		sb.append("goodsDesc=").append(goodsDesc).append(", ");
		sb.append("extendsInfo=").append(extendsInfo).append(", ");
		sb.append("saleCatInfo=").append(saleCatInfo).append(", ");
		sb.append("savInfo=").append(savInfo).append(", ");
		sb.append("picInfo=").append(picInfo).append(", ");
		sb.append("specialInfo=").append(specialInfo).append(", ");
		sb.append("skuInfo=").append(skuInfo).append(", ");
		sb.append("priceInfo=").append(priceInfo).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * 从JSON字符串到该业务实体类的初始化
	 * @param json
	 * @throws JSONException 
	 */
	public void fromJson(String json) throws JSONException{
		// Null and empty input are rejected before parsing. Whitespace-only text is not caught
		// here; it fails in the JSONObject constructor and is reported through the parse-error
		// message below.
		if (json==null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length()==0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			// Any parse failure is rewrapped as a JSONException that carries the parser's own
			// message, including text that is a JSON array rather than an object. No field is
			// touched when parsing fails.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		fromJsonObject(jsonObject);
	}
	
	/**
	 * 从JSONObject对象到该业务实体类的初始化
	 * @param jsonObject
	 * @throws JSONException 
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Keys are processed in declaration order, and the first failure throws at once. Fields
		// handled before the failing key keep their new values. With goodsID 7 and catID "abc",
		// goodsID is already 7 when the exception for catID leaves.
		if (jsonObject==null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		// An absent key leaves the field as it was, so a second call with fewer keys keeps the
		// values set by the first.
		if (jsonObject.has("goodsID")) {	
			try {
				Object objGoodsID = jsonObject.get("goodsID");
				// JSONObject.NULL prints as "null", so this test treats both a JSON null and the
				// string "null" as no value. In both cases the field keeps its previous value
				// rather than being cleared.
				if (objGoodsID==null || JSONObject.NULL.toString().equals(objGoodsID.toString())) {
					//无效
				} else {	
					// getLong accepts a JSON number or numeric text. Both 12 and "12" give 12, a
					// decimal such as 3.7 is truncated to 3, and text such as "x12" throws and is
					// reported below with the field name.
					this.goodsID = jsonObject.getLong("goodsID");	
				}			
			} catch (JSONException e1) {
				// The cause is dropped; the caller sees only the field name and the expected type.
				throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
			}	
			// After reading, a value whose text is "null" is set to null. Every scalar and nested
			// block ends with this same check.
			if (this.goodsID==null) {
				this.goodsID = null;
			} else if (JSONObject.NULL.toString().equals(this.goodsID.toString())) {
				this.goodsID = null;
			}
		}	
		// String fields follow the same steps as goodsID but read through getString, so a JSON
		// string is stored as given, an empty string included.
		if (jsonObject.has("canShipping")) {	
			try {
				Object objCanShipping = jsonObject.get("canShipping");
				if (objCanShipping==null || JSONObject.NULL.toString().equals(objCanShipping.toString())) {
					//无效
				} else {	
					// Whatever getString rejects surfaces as this field's type error, using the
					// same rewrapping as the numeric fields.
					this.canShipping = jsonObject.getString("canShipping");	
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中canShipping字段类型错误：需要String类型！");
			}	
			if (this.canShipping==null) {
				this.canShipping = null;
			} else if (JSONObject.NULL.toString().equals(this.canShipping.toString())) {
				this.canShipping = null;
			}
		}	
		// The number is read as a double before it becomes a BigDecimal. Digits beyond double
		// precision are lost; a 20-digit integer keeps only about 17 significant digits.
		if (jsonObject.has("maxNum")) {	
			try {
				Object objMaxNum = jsonObject.get("maxNum");
				if (objMaxNum==null || JSONObject.NULL.toString().equals(objMaxNum.toString())) {
					//无效
				} else {	
					// BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 stays 0.1.
					this.maxNum = BigDecimal.valueOf(jsonObject.getDouble("maxNum"));	
				}			
			} catch (JSONException e1) {
				// Raised when getDouble cannot read the value as a number, for example a nested
				// object or non-numeric text.
				throw new JSONException("传入的JSON中maxNum字段类型错误：需要float或double类型！");
			}	
			if (this.maxNum==null) {
				this.maxNum = null;
			} else if (JSONObject.NULL.toString().equals(this.maxNum.toString())) {
				this.maxNum = null;
			}
		}	
		if (jsonObject.has("skuID")) {	
			try {
				Object objSkuID = jsonObject.get("skuID");
				if (objSkuID==null || JSONObject.NULL.toString().equals(objSkuID.toString())) {
					//无效
				} else {	
					this.skuID = jsonObject.getLong("skuID");	
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
			}	
			if (this.skuID==null) {
				this.skuID = null;
			} else if (JSONObject.NULL.toString().equals(this.skuID.toString())) {
				this.skuID = null;
			}
		}	
		if (jsonObject.has("basicID")) {	
			try {
				Object objBasicID = jsonObject.get("basicID");
				if (objBasicID==null || JSONObject.NULL.toString().equals(objBasicID.toString())) {
					//无效
				} else {	
					this.basicID = jsonObject.getLong("basicID");	
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中basicID字段类型错误：需要long类型！");
			}	
			if (this.basicID==null) {
				this.basicID = null;
			} else if (JSONObject.NULL.toString().equals(this.basicID.toString())) {
				this.basicID = null;
			}
		}	
		if (jsonObject.has("goodsType")) {	
			try {
				Object objGoodsType = jsonObject.get("goodsType");
				if (objGoodsType==null || JSONObject.NULL.toString().equals(objGoodsType.toString())) {
					//无效
				} else {	
					this.goodsType = jsonObject.getString("goodsType");	
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中goodsType字段类型错误：需要String类型！");
			}	
			if (this.goodsType==null) {
				this.goodsType = null;
			} else if (JSONObject.NULL.toString().equals(this.goodsType.toString())) {
				this.goodsType = null;
			}
		}	
		if (jsonObject.has("shippingModeID")) {	
			try {
				Object objShippingModeID = jsonObject.get("shippingModeID");
				if (objShippingModeID==null || JSONObject.NULL.toString().equals(objShippingModeID.toString())) {
					//无效
				} else {	
					this.shippingModeID = jsonObject.getLong("shippingModeID");	
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中shippingModeID字段类型错误：需要long类型！");
			}	
			if (this.shippingModeID==null) {
				this.shippingModeID = null;
			} else if (JSONObject.NULL.toString().equals(this.shippingModeID.toString())) {
				this.shippingModeID = null;
			}
		}	
		if (jsonObject.has("warmZoneID")) {	
			try {
				Object objWarmZoneID = jsonObject.get("warmZoneID");
				if (objWarmZoneID==null || JSONObject.NULL.toString().equals(objWarmZoneID.toString())) {
					//无效
				} else {	
					this.warmZoneID = jsonObject.getLong("warmZoneID");	
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中warmZoneID字段类型错误：需要long类型！");
			}	
			if (this.warmZoneID==null) {
				this.warmZoneID = null;
			} else if (JSONObject.NULL.toString().equals(this.warmZoneID.toString())) {
				this.warmZoneID = null;
			}
		}	
		if (jsonObject.has("catID")) {	
			try {
				Object objCatID = jsonObject.get("catID");
				if (objCatID==null || JSONObject.NULL.toString().equals(objCatID.toString())) {
					//无效
				} else {	
					this.catID = jsonObject.getLong("catID");	
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中catID字段类型错误：需要long类型！");
			}	
			if (this.catID==null) {
				this.catID = null;
			} else if (JSONObject.NULL.toString().equals(this.catID.toString())) {
				this.catID = null;
			}
		}	
		if (jsonObject.has("catName")) {	
			try {
				Object objCatName = jsonObject.get("catName");
				if (objCatName==null || JSONObject.NULL.toString().equals(objCatName.toString())) {
					//无效
				} else {	
					this.catName = jsonObject.getString("catName");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中catName字段类型错误：需要String类型！");
			}	
			if (this.catName==null) {
				this.catName = null;
			} else if (JSONObject.NULL.toString().equals(this.catName.toString())) {
				this.catName = null;
			}
		}	
		if (jsonObject.has("brandID")) {	
			try {
				Object objBrandID = jsonObject.get("brandID");
				if (objBrandID==null || JSONObject.NULL.toString().equals(objBrandID.toString())) {
					//无效
				} else {	
					this.brandID = jsonObject.getLong("brandID");	
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中brandID字段类型错误：需要long类型！");
			}	
			if (this.brandID==null) {
				this.brandID = null;
			} else if (JSONObject.NULL.toString().equals(this.brandID.toString())) {
				this.brandID = null;
			}
		}	
		if (jsonObject.has("brandName")) {	
			try {
				Object objBrandName = jsonObject.get("brandName");
				if (objBrandName==null || JSONObject.NULL.toString().equals(objBrandName.toString())) {
					//无效
				} else {	
					this.brandName = jsonObject.getString("brandName");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中brandName字段类型错误：需要String类型！");
			}	
			if (this.brandName==null) {
				this.brandName = null;
			} else if (JSONObject.NULL.toString().equals(this.brandName.toString())) {
				this.brandName = null;
			}
		}	
		if (jsonObject.has("goodsSN")) {	
			try {
				Object objGoodsSN = jsonObject.get("goodsSN");
				if (objGoodsSN==null || JSONObject.NULL.toString().equals(objGoodsSN.toString())) {
					//无效
				} else {	
					this.goodsSN = jsonObject.getString("goodsSN");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中goodsSN字段类型错误：需要String类型！");
			}	
			if (this.goodsSN==null) {
				this.goodsSN = null;
			} else if (JSONObject.NULL.toString().equals(this.goodsSN.toString())) {
				this.goodsSN = null;
			}
		}	
		if (jsonObject.has("goodsEan")) {	
			try {
				Object objGoodsEan = jsonObject.get("goodsEan");
				if (objGoodsEan==null || JSONObject.NULL.toString().equals(objGoodsEan.toString())) {
					//无效
				} else {	
					this.goodsEan = jsonObject.getString("goodsEan");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中goodsEan字段类型错误：需要String类型！");
			}	
			if (this.goodsEan==null) {
				this.goodsEan = null;
			} else if (JSONObject.NULL.toString().equals(this.goodsEan.toString())) {
				this.goodsEan = null;
			}
		}	
		if (jsonObject.has("goodsTitle")) {	
			try {
				Object objGoodsTitle = jsonObject.get("goodsTitle");
				if (objGoodsTitle==null || JSONObject.NULL.toString().equals(objGoodsTitle.toString())) {
					//无效
				} else {	
					this.goodsTitle = jsonObject.getString("goodsTitle");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
			}	
			if (this.goodsTitle==null) {
				this.goodsTitle = null;
			} else if (JSONObject.NULL.toString().equals(this.goodsTitle.toString())) {
				this.goodsTitle = null;
			}
		}	
		if (jsonObject.has("goodsName")) {	
			try {
				Object objGoodsName = jsonObject.get("goodsName");
				if (objGoodsName==null || JSONObject.NULL.toString().equals(objGoodsName.toString())) {
					//无效
				} else {	
					this.goodsName = jsonObject.getString("goodsName");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中goodsName字段类型错误：需要String类型！");
			}	
			if (this.goodsName==null) {
				this.goodsName = null;
			} else if (JSONObject.NULL.toString().equals(this.goodsName.toString())) {
				this.goodsName = null;
			}
		}	
		// A JSON null here leaves goodsBrief unchanged. If nothing ever set it, getGoodsBrief
		// still reports the empty string while toJson writes null.
		if (jsonObject.has("goodsBrief")) {	
			try {
				Object objGoodsBrief = jsonObject.get("goodsBrief");
				if (objGoodsBrief==null || JSONObject.NULL.toString().equals(objGoodsBrief.toString())) {
					//无效
				} else {	
					this.goodsBrief = jsonObject.getString("goodsBrief");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中goodsBrief字段类型错误：需要String类型！");
			}	
			if (this.goodsBrief==null) {
				this.goodsBrief = null;
			} else if (JSONObject.NULL.toString().equals(this.goodsBrief.toString())) {
				this.goodsBrief = null;
			}
		}	
		if (jsonObject.has("disFlag")) {	
			try {
				Object objDisFlag = jsonObject.get("disFlag");
				if (objDisFlag==null || JSONObject.NULL.toString().equals(objDisFlag.toString())) {
					//无效
				} else {	
					this.disFlag = jsonObject.getString("disFlag");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中disFlag字段类型错误：需要String类型！");
			}	
			if (this.disFlag==null) {
				this.disFlag = null;
			} else if (JSONObject.NULL.toString().equals(this.disFlag.toString())) {
				this.disFlag = null;
			}
		}	
		if (jsonObject.has("goodsStatus")) {	
			try {
				Object objGoodsStatus = jsonObject.get("goodsStatus");
				if (objGoodsStatus==null || JSONObject.NULL.toString().equals(objGoodsStatus.toString())) {
					//无效
				} else {	
					this.goodsStatus = jsonObject.getString("goodsStatus");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中goodsStatus字段类型错误：需要String类型！");
			}	
			if (this.goodsStatus==null) {
				this.goodsStatus = null;
			} else if (JSONObject.NULL.toString().equals(this.goodsStatus.toString())) {
				this.goodsStatus = null;
			}
		}	
		if (jsonObject.has("benefitScope")) {	
			try {
				Object objBenefitScope = jsonObject.get("benefitScope");
				if (objBenefitScope==null || JSONObject.NULL.toString().equals(objBenefitScope.toString())) {
					//无效
				} else {	
					this.benefitScope = jsonObject.getString("benefitScope");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中benefitScope字段类型错误：需要String类型！");
			}	
			if (this.benefitScope==null) {
				this.benefitScope = null;
			} else if (JSONObject.NULL.toString().equals(this.benefitScope.toString())) {
				this.benefitScope = null;
			}
		}	
		if (jsonObject.has("zoneVisbleFlag")) {	
			try {
				Object objZoneVisbleFlag = jsonObject.get("zoneVisbleFlag");
				if (objZoneVisbleFlag==null || JSONObject.NULL.toString().equals(objZoneVisbleFlag.toString())) {
					//无效
				} else {	
					this.zoneVisbleFlag = jsonObject.getString("zoneVisbleFlag");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中zoneVisbleFlag字段类型错误：需要String类型！");
			}	
			if (this.zoneVisbleFlag==null) {
				this.zoneVisbleFlag = null;
			} else if (JSONObject.NULL.toString().equals(this.zoneVisbleFlag.toString())) {
				this.zoneVisbleFlag = null;
			}
		}	
		if (jsonObject.has("daysPrepare")) {	
			try {
				Object objDaysPrepare = jsonObject.get("daysPrepare");
				if (objDaysPrepare==null || JSONObject.NULL.toString().equals(objDaysPrepare.toString())) {
					//无效
				} else {	
					this.daysPrepare = jsonObject.getString("daysPrepare");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中daysPrepare字段类型错误：需要String类型！");
			}	
			if (this.daysPrepare==null) {
				this.daysPrepare = null;
			} else if (JSONObject.NULL.toString().equals(this.daysPrepare.toString())) {
				this.daysPrepare = null;
			}
		}	
		if (jsonObject.has("canReserve")) {	
			try {
				Object objCanReserve = jsonObject.get("canReserve");
				if (objCanReserve==null || JSONObject.NULL.toString().equals(objCanReserve.toString())) {
					//无效
				} else {	
					this.canReserve = jsonObject.getString("canReserve");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中canReserve字段类型错误：需要String类型！");
			}	
			if (this.canReserve==null) {
				this.canReserve = null;
			} else if (JSONObject.NULL.toString().equals(this.canReserve.toString())) {
				this.canReserve = null;
			}
		}	
		if (jsonObject.has("visibleFlag")) {	
			try {
				Object objVisibleFlag = jsonObject.get("visibleFlag");
				if (objVisibleFlag==null || JSONObject.NULL.toString().equals(objVisibleFlag.toString())) {
					//无效
				} else {	
					this.visibleFlag = jsonObject.getString("visibleFlag");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中visibleFlag字段类型错误：需要String类型！");
			}	
			if (this.visibleFlag==null) {
				this.visibleFlag = null;
			} else if (JSONObject.NULL.toString().equals(this.visibleFlag.toString())) {
				this.visibleFlag = null;
			}
		}	
		if (jsonObject.has("substationID")) {	
			try {
				Object objSubstationID = jsonObject.get("substationID");
				if (objSubstationID==null || JSONObject.NULL.toString().equals(objSubstationID.toString())) {
					//无效
				} else {	
					this.substationID = jsonObject.getLong("substationID");	
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
			}	
			if (this.substationID==null) {
				this.substationID = null;
			} else if (JSONObject.NULL.toString().equals(this.substationID.toString())) {
				this.substationID = null;
			}
		}	
		// substationName is the last scalar key read. Because the nested objects come after it, a
		// bad nested value still leaves every scalar update in place.
		if (jsonObject.has("substationName")) {	
			try {
				Object objSubstationName = jsonObject.get("substationName");
				if (objSubstationName==null || JSONObject.NULL.toString().equals(objSubstationName.toString())) {
					//无效
				} else {	
					this.substationName = jsonObject.getString("substationName");
				}			
			} catch (JSONException e1) {
				throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
			}	
			if (this.substationName==null) {
				this.substationName = null;
			} else if (JSONObject.NULL.toString().equals(this.substationName.toString())) {
				this.substationName = null;
			}
		}	
		
		 //处理数据结构
		JSONObject goodsDescJsonObject = null;
		// Nested objects behave differently from scalars. An explicit JSON null, or the string
		// "null", clears the child, because the object variable stays null and the branch below
		// assigns null to the field.
		if (jsonObject.has("goodsDesc")) {	
			try {
				Object objGoodsDesc = jsonObject.get("goodsDesc");
				if (objGoodsDesc==null || JSONObject.NULL.toString().equals(objGoodsDesc.toString())) {
					//无效
				} else {	
					// getJSONObject throws for anything that is not an object, so an array or a
					// number under goodsDesc fails with this field's message.
					goodsDescJsonObject = jsonObject.getJSONObject("goodsDesc");
				}			
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsDesc字段类型错误：需要JSONObject类型！");
			}
			// The variable is null only when the key held null or the text "null"; a read failure
			// has already thrown before this point.
			if (goodsDescJsonObject==null) {
				this.goodsDesc = null;
			} else {	
				// A fresh child replaces any earlier one, so keys missing from the nested object
				// do not carry over from a previous child. Exceptions from the child's own
				// fromJsonObject are raised outside the try and reach the caller unchanged.
				this.goodsDesc = new ShoppingGetGoodsInfoGoodsDescElementO();
				this.goodsDesc.fromJsonObject(goodsDescJsonObject);
			}
			if (this.goodsDesc==null) {
				this.goodsDesc = null;
			} else if (JSONObject.NULL.toString().equals(this.goodsDesc.toString())) {
				this.goodsDesc = null;
			}
		}
		 //处理数据结构
		JSONObject extendsInfoJsonObject = null;
		// extendsInfo follows the same rules as goodsDesc: a null value clears the child, an
		// absent key keeps it, and an object rebuilds it.
		if (jsonObject.has("extendsInfo")) {	
			try {
				Object objExtendsInfo = jsonObject.get("extendsInfo");
				if (objExtendsInfo==null || JSONObject.NULL.toString().equals(objExtendsInfo.toString())) {
					//无效
				} else {	
					extendsInfoJsonObject = jsonObject.getJSONObject("extendsInfo");
				}			
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中extendsInfo字段类型错误：需要JSONObject类型！");
			}
			if (extendsInfoJsonObject==null) {
				this.extendsInfo = null;
			} else {	
				this.extendsInfo = new ShoppingGetGoodsInfoExtendsInfoElementO();
				this.extendsInfo.fromJsonObject(extendsInfoJsonObject);
			}
			if (this.extendsInfo==null) {
				this.extendsInfo = null;
			} else if (JSONObject.NULL.toString().equals(this.extendsInfo.toString())) {
				this.extendsInfo = null;
			}
		}
		 //处理数据结构
		JSONObject saleCatInfoJsonObject = null;
		if (jsonObject.has("saleCatInfo")) {	
			try {
				Object objSaleCatInfo = jsonObject.get("saleCatInfo");
				if (objSaleCatInfo==null || JSONObject.NULL.toString().equals(objSaleCatInfo.toString())) {
					//无效
				} else {	
					saleCatInfoJsonObject = jsonObject.getJSONObject("saleCatInfo");
				}			
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中saleCatInfo字段类型错误：需要JSONObject类型！");
			}
			if (saleCatInfoJsonObject==null) {
				this.saleCatInfo = null;
			} else {	
				this.saleCatInfo = new ShoppingGetGoodsInfoSaleCatInfoElementO();
				this.saleCatInfo.fromJsonObject(saleCatInfoJsonObject);
			}
			if (this.saleCatInfo==null) {
				this.saleCatInfo = null;
			} else if (JSONObject.NULL.toString().equals(this.saleCatInfo.toString())) {
				this.saleCatInfo = null;
			}
		}
		 //处理数据结构
		JSONObject savInfoJsonObject = null;
		// Order matters for partial updates. When savInfo fails, goodsDesc, extendsInfo and
		// saleCatInfo have already been replaced.
		if (jsonObject.has("savInfo")) {	
			try {
				Object objSavInfo = jsonObject.get("savInfo");
				if (objSavInfo==null || JSONObject.NULL.toString().equals(objSavInfo.toString())) {
					//无效
				} else {	
					savInfoJsonObject = jsonObject.getJSONObject("savInfo");
				}			
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中savInfo字段类型错误：需要JSONObject类型！");
			}
			if (savInfoJsonObject==null) {
				this.savInfo = null;
			} else {	
				this.savInfo = new ShoppingGetGoodsInfoSavInfoElementO();
				this.savInfo.fromJsonObject(savInfoJsonObject);
			}
			if (this.savInfo==null) {
				this.savInfo = null;
			} else if (JSONObject.NULL.toString().equals(this.savInfo.toString())) {
				this.savInfo = null;
			}
		}
		 //处理数据结构
		JSONObject picInfoJsonObject = null;
		if (jsonObject.has("picInfo")) {	
			try {
				Object objPicInfo = jsonObject.get("picInfo");
				if (objPicInfo==null || JSONObject.NULL.toString().equals(objPicInfo.toString())) {
					//无效
				} else {	
					picInfoJsonObject = jsonObject.getJSONObject("picInfo");
				}			
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中picInfo字段类型错误：需要JSONObject类型！");
			}
			if (picInfoJsonObject==null) {
				this.picInfo = null;
			} else {	
				this.picInfo = new ShoppingGetGoodsInfoPicInfoElementO();
				this.picInfo.fromJsonObject(picInfoJsonObject);
			}
			if (this.picInfo==null) {
				this.picInfo = null;
			} else if (JSONObject.NULL.toString().equals(this.picInfo.toString())) {
				this.picInfo = null;
			}
		}
		 //处理数据结构
		JSONObject specialInfoJsonObject = null;
		if (jsonObject.has("specialInfo")) {	
			try {
				Object objSpecialInfo = jsonObject.get("specialInfo");
				if (objSpecialInfo==null || JSONObject.NULL.toString().equals(objSpecialInfo.toString())) {
					//无效
				} else {	
					specialInfoJsonObject = jsonObject.getJSONObject("specialInfo");
				}			
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中specialInfo字段类型错误：需要JSONObject类型！");
			}
			if (specialInfoJsonObject==null) {
				this.specialInfo = null;
			} else {	
				this.specialInfo = new ShoppingGetGoodsInfoSpecialInfoElementO();
				this.specialInfo.fromJsonObject(specialInfoJsonObject);
			}
			if (this.specialInfo==null) {
				this.specialInfo = null;
			} else if (JSONObject.NULL.toString().equals(this.specialInfo.toString())) {
				this.specialInfo = null;
			}
		}
		 //处理数据结构
		JSONObject skuInfoJsonObject = null;
		if (jsonObject.has("skuInfo")) {	
			try {
				Object objSkuInfo = jsonObject.get("skuInfo");
				if (objSkuInfo==null || JSONObject.NULL.toString().equals(objSkuInfo.toString())) {
					//无效
				} else {	
					skuInfoJsonObject = jsonObject.getJSONObject("skuInfo");
				}			
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中skuInfo字段类型错误：需要JSONObject类型！");
			}
			if (skuInfoJsonObject==null) {
				this.skuInfo = null;
			} else {	
				this.skuInfo = new ShoppingGetGoodsInfoSkuInfoElementO();
				this.skuInfo.fromJsonObject(skuInfoJsonObject);
			}
			if (this.skuInfo==null) {
				this.skuInfo = null;
			} else if (JSONObject.NULL.toString().equals(this.skuInfo.toString())) {
				this.skuInfo = null;
			}
		}
		 //处理数据结构
		JSONObject priceInfoJsonObject = null;
		// priceInfo is the last key read, so any error in an earlier field or child stops the
		// method before the price element is replaced.
		if (jsonObject.has("priceInfo")) {	
			try {
				Object objPriceInfo = jsonObject.get("priceInfo");
				if (objPriceInfo==null || JSONObject.NULL.toString().equals(objPriceInfo.toString())) {
					//无效
				} else {	
					priceInfoJsonObject = jsonObject.getJSONObject("priceInfo");
				}			
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中priceInfo字段类型错误：需要JSONObject类型！");
			}
			if (priceInfoJsonObject==null) {
				this.priceInfo = null;
			} else {	
				this.priceInfo = new ShoppingGetGoodsInfoPriceInfoElementO();
				this.priceInfo.fromJsonObject(priceInfoJsonObject);
			}
			if (this.priceInfo==null) {
				this.priceInfo = null;
			} else if (JSONObject.NULL.toString().equals(this.priceInfo.toString())) {
				this.priceInfo = null;
			}
		}
	}
	
	/**
	 * 从Map数据结构到该业务实体类的初始化
	 * @param map
	 */
	public String fromMap(Map<String, Object> map) {
		 //定义存储Map数据结构初始化后的返回值
		StringBuffer logResult = new StringBuffer("");
		// A null map is not an error. The method returns a one-line log and changes nothing.
		if (map==null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}		
	
		// A value that is missing or has the wrong type is logged and the field keeps its old value.
		if (map.get("goodsID")==null) {
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		} else if (!( map.get("goodsID") instanceof Long )) {
			// The check is on the exact wrapper type. An Integer 5 for goodsID is rejected and
			// logged with both class names, and the field stays unchanged, so callers must box IDs
			// as Long.
			logResult.append("传入的map对象中goodsID字段类型非预期！预期 — "+ String.valueOf(Long.class) +"；传入 — "+ String.valueOf( map.get("goodsID").getClass() ) ).append("\r\n");
		} else {
			this.goodsID = (Long) map.get("goodsID");
		}
		
		if (map.get("canShipping")==null) {
			logResult.append("传入的map对象中canShipping字段为NULL！").append("\r\n");
		} else if (!( map.get("canShipping") instanceof String )) {
			logResult.append("传入的map对象中canShipping字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("canShipping").getClass() ) ).append("\r\n");
		} else {
			this.canShipping = (String) map.get("canShipping");
		}
		
		// Only a BigDecimal is accepted for maxNum. A Double 2.5 or a Long 3 is logged as an
		// unexpected type.
		if (map.get("maxNum")==null) {
			logResult.append("传入的map对象中maxNum字段为NULL！").append("\r\n");
		} else if (!( map.get("maxNum") instanceof BigDecimal )) {
			logResult.append("传入的map对象中maxNum字段类型非预期！预期 — "+ String.valueOf(BigDecimal.class) +"；传入 — "+ String.valueOf( map.get("maxNum").getClass() ) ).append("\r\n");
		} else {
			this.maxNum = (BigDecimal) map.get("maxNum");
		}
		
		if (map.get("skuID")==null) {
			logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
		} else if (!( map.get("skuID") instanceof Long )) {
			logResult.append("传入的map对象中skuID字段类型非预期！预期 — "+ String.valueOf(Long.class) +"；传入 — "+ String.valueOf( map.get("skuID").getClass() ) ).append("\r\n");
		} else {
			this.skuID = (Long) map.get("skuID");
		}
		
		if (map.get("basicID")==null) {
			logResult.append("传入的map对象中basicID字段为NULL！").append("\r\n");
		} else if (!( map.get("basicID") instanceof Long )) {
			logResult.append("传入的map对象中basicID字段类型非预期！预期 — "+ String.valueOf(Long.class) +"；传入 — "+ String.valueOf( map.get("basicID").getClass() ) ).append("\r\n");
		} else {
			this.basicID = (Long) map.get("basicID");
		}
		
		if (map.get("goodsType")==null) {
			logResult.append("传入的map对象中goodsType字段为NULL！").append("\r\n");
		} else if (!( map.get("goodsType") instanceof String )) {
			logResult.append("传入的map对象中goodsType字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("goodsType").getClass() ) ).append("\r\n");
		} else {
			this.goodsType = (String) map.get("goodsType");
		}
		
		if (map.get("shippingModeID")==null) {
			logResult.append("传入的map对象中shippingModeID字段为NULL！").append("\r\n");
		} else if (!( map.get("shippingModeID") instanceof Long )) {
			logResult.append("传入的map对象中shippingModeID字段类型非预期！预期 — "+ String.valueOf(Long.class) +"；传入 — "+ String.valueOf( map.get("shippingModeID").getClass() ) ).append("\r\n");
		} else {
			this.shippingModeID = (Long) map.get("shippingModeID");
		}
		
		if (map.get("warmZoneID")==null) {
			logResult.append("传入的map对象中warmZoneID字段为NULL！").append("\r\n");
		} else if (!( map.get("warmZoneID") instanceof Long )) {
			logResult.append("传入的map对象中warmZoneID字段类型非预期！预期 — "+ String.valueOf(Long.class) +"；传入 — "+ String.valueOf( map.get("warmZoneID").getClass() ) ).append("\r\n");
		} else {
			this.warmZoneID = (Long) map.get("warmZoneID");
		}
		
		if (map.get("catID")==null) {
			logResult.append("传入的map对象中catID字段为NULL！").append("\r\n");
		} else if (!( map.get("catID") instanceof Long )) {
			logResult.append("传入的map对象中catID字段类型非预期！预期 — "+ String.valueOf(Long.class) +"；传入 — "+ String.valueOf( map.get("catID").getClass() ) ).append("\r\n");
		} else {
			this.catID = (Long) map.get("catID");
		}
		
		
		if (map.get("catName")==null) {
			logResult.append("传入的map对象中catName字段为NULL！").append("\r\n");
		} else if (!( map.get("catName") instanceof String )) {
			logResult.append("传入的map对象中catName字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("catName").getClass() ) ).append("\r\n");
		} else {
			this.catName = (String) map.get("catName");
		}
		
		if (map.get("brandID")==null) {
			logResult.append("传入的map对象中brandID字段为NULL！").append("\r\n");
		} else if (!( map.get("brandID") instanceof Long )) {
			logResult.append("传入的map对象中brandID字段类型非预期！预期 — "+ String.valueOf(Long.class) +"；传入 — "+ String.valueOf( map.get("brandID").getClass() ) ).append("\r\n");
		} else {
			this.brandID = (Long) map.get("brandID");
		}
		
		
		if (map.get("brandName")==null) {
			logResult.append("传入的map对象中brandName字段为NULL！").append("\r\n");
		} else if (!( map.get("brandName") instanceof String )) {
			logResult.append("传入的map对象中brandName字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("brandName").getClass() ) ).append("\r\n");
		} else {
			this.brandName = (String) map.get("brandName");
		}
		
		if (map.get("goodsSN")==null) {
			logResult.append("传入的map对象中goodsSN字段为NULL！").append("\r\n");
		} else if (!( map.get("goodsSN") instanceof String )) {
			logResult.append("传入的map对象中goodsSN字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("goodsSN").getClass() ) ).append("\r\n");
		} else {
			this.goodsSN = (String) map.get("goodsSN");
		}
		
		if (map.get("goodsEan")==null) {
			logResult.append("传入的map对象中goodsEan字段为NULL！").append("\r\n");
		} else if (!( map.get("goodsEan") instanceof String )) {
			logResult.append("传入的map对象中goodsEan字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("goodsEan").getClass() ) ).append("\r\n");
		} else {
			this.goodsEan = (String) map.get("goodsEan");
		}
		
		if (map.get("goodsTitle")==null) {
			logResult.append("传入的map对象中goodsTitle字段为NULL！").append("\r\n");
		} else if (!( map.get("goodsTitle") instanceof String )) {
			logResult.append("传入的map对象中goodsTitle字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("goodsTitle").getClass() ) ).append("\r\n");
		} else {
			this.goodsTitle = (String) map.get("goodsTitle");
		}
		
		if (map.get("goodsName")==null) {
			logResult.append("传入的map对象中goodsName字段为NULL！").append("\r\n");
		} else if (!( map.get("goodsName") instanceof String )) {
			logResult.append("传入的map对象中goodsName字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("goodsName").getClass() ) ).append("\r\n");
		} else {
			this.goodsName = (String) map.get("goodsName");
		}
		
		if (map.get("goodsBrief")==null) {
			logResult.append("传入的map对象中goodsBrief字段为NULL！").append("\r\n");
		} else if (!( map.get("goodsBrief") instanceof String )) {
			logResult.append("传入的map对象中goodsBrief字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("goodsBrief").getClass() ) ).append("\r\n");
		} else {
			this.goodsBrief = (String) map.get("goodsBrief");
		}
		
		if (map.get("disFlag")==null) {
			logResult.append("传入的map对象中disFlag字段为NULL！").append("\r\n");
		} else if (!( map.get("disFlag") instanceof String )) {
			logResult.append("传入的map对象中disFlag字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("disFlag").getClass() ) ).append("\r\n");
		} else {
			this.disFlag = (String) map.get("disFlag");
		}
		
		if (map.get("goodsStatus")==null) {
			logResult.append("传入的map对象中goodsStatus字段为NULL！").append("\r\n");
		} else if (!( map.get("goodsStatus") instanceof String )) {
			logResult.append("传入的map对象中goodsStatus字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("goodsStatus").getClass() ) ).append("\r\n");
		} else {
			this.goodsStatus = (String) map.get("goodsStatus");
		}
		
		if (map.get("benefitScope")==null) {
			logResult.append("传入的map对象中benefitScope字段为NULL！").append("\r\n");
		} else if (!( map.get("benefitScope") instanceof String )) {
			logResult.append("传入的map对象中benefitScope字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("benefitScope").getClass() ) ).append("\r\n");
		} else {
			this.benefitScope = (String) map.get("benefitScope");
		}
		
		if (map.get("zoneVisbleFlag")==null) {
			logResult.append("传入的map对象中zoneVisbleFlag字段为NULL！").append("\r\n");
		} else if (!( map.get("zoneVisbleFlag") instanceof String )) {
			logResult.append("传入的map对象中zoneVisbleFlag字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("zoneVisbleFlag").getClass() ) ).append("\r\n");
		} else {
			this.zoneVisbleFlag = (String) map.get("zoneVisbleFlag");
		}
		
		if (map.get("daysPrepare")==null) {
			logResult.append("传入的map对象中daysPrepare字段为NULL！").append("\r\n");
		} else if (!( map.get("daysPrepare") instanceof String )) {
			logResult.append("传入的map对象中daysPrepare字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("daysPrepare").getClass() ) ).append("\r\n");
		} else {
			this.daysPrepare = (String) map.get("daysPrepare");
		}
		
		if (map.get("canReserve")==null) {
			logResult.append("传入的map对象中canReserve字段为NULL！").append("\r\n");
		} else if (!( map.get("canReserve") instanceof String )) {
			logResult.append("传入的map对象中canReserve字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("canReserve").getClass() ) ).append("\r\n");
		} else {
			this.canReserve = (String) map.get("canReserve");
		}
		
		if (map.get("visibleFlag")==null) {
			logResult.append("传入的map对象中visibleFlag字段为NULL！").append("\r\n");
		} else if (!( map.get("visibleFlag") instanceof String )) {
			logResult.append("传入的map对象中visibleFlag字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("visibleFlag").getClass() ) ).append("\r\n");
		} else {
			this.visibleFlag = (String) map.get("visibleFlag");
		}
		
		if (map.get("substationID")==null) {
			logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
		} else if (!( map.get("substationID") instanceof Long )) {
			logResult.append("传入的map对象中substationID字段类型非预期！预期 — "+ String.valueOf(Long.class) +"；传入 — "+ String.valueOf( map.get("substationID").getClass() ) ).append("\r\n");
		} else {
			this.substationID = (Long) map.get("substationID");
		}
		
		
		if (map.get("substationName")==null) {
			logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
		} else if (!( map.get("substationName") instanceof String )) {
			logResult.append("传入的map对象中substationName字段类型非预期！预期 — "+ String.valueOf(String.class) +"；传入 — "+ String.valueOf( map.get("substationName").getClass() ) ).append("\r\n");
		} else {
			this.substationName = (String) map.get("substationName");
		}
		
		// Nested values must be HashMap instances. A LinkedHashMap passes because it extends
		// HashMap, while a TreeMap or an element object is logged. The log line names the element
		// class as the expected type.
		HashMap<String,Object> goodsDescMap = null;
		if (map.get("goodsDesc")==null) {
			logResult.append("传入的map对象中goodsDesc字段为NULL！").append("\r\n");
		} else if (!( map.get("goodsDesc") instanceof HashMap )) {
			logResult.append("传入的map对象中goodsDesc字段类型非预期！预期 — "+ String.valueOf(ShoppingGetGoodsInfoGoodsDescElementO.class) +"；传入 — "+ String.valueOf( map.get("goodsDesc").getClass() ) ).append("\r\n");
		} else {
			// The cast is unchecked, so the keys and value types inside the nested map are first
			// examined by the child's fromMap.
			goodsDescMap = (HashMap<String,Object>) map.get("goodsDesc");
		}
		if (goodsDescMap != null) {
			// Unlike the scalar path, a valid nested map replaces the child with a new element
			// rather than updating the existing one. The log string returned by the child's
			// fromMap is not added to this method's result.
			this.goodsDesc = new ShoppingGetGoodsInfoGoodsDescElementO();
			this.goodsDesc.fromMap(goodsDescMap);
		}
		
		// A missing or wrongly typed extendsInfo keeps the existing child, whereas in
		// fromJsonObject a JSON null clears it.
		HashMap<String,Object> extendsInfoMap = null;
		if (map.get("extendsInfo")==null) {
			logResult.append("传入的map对象中extendsInfo字段为NULL！").append("\r\n");
		} else if (!( map.get("extendsInfo") instanceof HashMap )) {
			logResult.append("传入的map对象中extendsInfo字段类型非预期！预期 — "+ String.valueOf(ShoppingGetGoodsInfoExtendsInfoElementO.class) +"；传入 — "+ String.valueOf( map.get("extendsInfo").getClass() ) ).append("\r\n");
		} else {
			extendsInfoMap = (HashMap<String,Object>) map.get("extendsInfo");
		}
		if (extendsInfoMap != null) {
			this.extendsInfo = new ShoppingGetGoodsInfoExtendsInfoElementO();
			this.extendsInfo.fromMap(extendsInfoMap);
		}
		
		HashMap<String,Object> saleCatInfoMap = null;
		if (map.get("saleCatInfo")==null) {
			logResult.append("传入的map对象中saleCatInfo字段为NULL！").append("\r\n");
		} else if (!( map.get("saleCatInfo") instanceof HashMap )) {
			logResult.append("传入的map对象中saleCatInfo字段类型非预期！预期 — "+ String.valueOf(ShoppingGetGoodsInfoSaleCatInfoElementO.class) +"；传入 — "+ String.valueOf( map.get("saleCatInfo").getClass() ) ).append("\r\n");
		} else {
			saleCatInfoMap = (HashMap<String,Object>) map.get("saleCatInfo");
		}
		if (saleCatInfoMap != null) {
			this.saleCatInfo = new ShoppingGetGoodsInfoSaleCatInfoElementO();
			this.saleCatInfo.fromMap(saleCatInfoMap);
		}
		
		HashMap<String,Object> savInfoMap = null;
		if (map.get("savInfo")==null) {
			logResult.append("传入的map对象中savInfo字段为NULL！").append("\r\n");
		} else if (!( map.get("savInfo") instanceof HashMap )) {
			logResult.append("传入的map对象中savInfo字段类型非预期！预期 — "+ String.valueOf(ShoppingGetGoodsInfoSavInfoElementO.class) +"；传入 — "+ String.valueOf( map.get("savInfo").getClass() ) ).append("\r\n");
		} else {
			savInfoMap = (HashMap<String,Object>) map.get("savInfo");
		}
		if (savInfoMap != null) {
			this.savInfo = new ShoppingGetGoodsInfoSavInfoElementO();
			this.savInfo.fromMap(savInfoMap);
		}
		
		HashMap<String,Object> picInfoMap = null;
		if (map.get("picInfo")==null) {
			logResult.append("传入的map对象中picInfo字段为NULL！").append("\r\n");
		} else if (!( map.get("picInfo") instanceof HashMap )) {
			logResult.append("传入的map对象中picInfo字段类型非预期！预期 — "+ String.valueOf(ShoppingGetGoodsInfoPicInfoElementO.class) +"；传入 — "+ String.valueOf( map.get("picInfo").getClass() ) ).append("\r\n");
		} else {
			picInfoMap = (HashMap<String,Object>) map.get("picInfo");
		}
		if (picInfoMap != null) {
			this.picInfo = new ShoppingGetGoodsInfoPicInfoElementO();
			this.picInfo.fromMap(picInfoMap);
		}
		
		HashMap<String,Object> specialInfoMap = null;
		if (map.get("specialInfo")==null) {
			logResult.append("传入的map对象中specialInfo字段为NULL！").append("\r\n");
		} else if (!( map.get("specialInfo") instanceof HashMap )) {
			logResult.append("传入的map对象中specialInfo字段类型非预期！预期 — "+ String.valueOf(ShoppingGetGoodsInfoSpecialInfoElementO.class) +"；传入 — "+ String.valueOf( map.get("specialInfo").getClass() ) ).append("\r\n");
		} else {
			specialInfoMap = (HashMap<String,Object>) map.get("specialInfo");
		}
		if (specialInfoMap != null) {
			this.specialInfo = new ShoppingGetGoodsInfoSpecialInfoElementO();
			this.specialInfo.fromMap(specialInfoMap);
		}
		
		HashMap<String,Object> skuInfoMap = null;
		if (map.get("skuInfo")==null) {
			logResult.append("传入的map对象中skuInfo字段为NULL！").append("\r\n");
		} else if (!( map.get("skuInfo") instanceof HashMap )) {
			logResult.append("传入的map对象中skuInfo字段类型非预期！预期 — "+ String.valueOf(ShoppingGetGoodsInfoSkuInfoElementO.class) +"；传入 — "+ String.valueOf( map.get("skuInfo").getClass() ) ).append("\r\n");
		} else {
			skuInfoMap = (HashMap<String,Object>) map.get("skuInfo");
		}
		if (skuInfoMap != null) {
			this.skuInfo = new ShoppingGetGoodsInfoSkuInfoElementO();
			this.skuInfo.fromMap(skuInfoMap);
		}
		
		HashMap<String,Object> priceInfoMap = null;
		if (map.get("priceInfo")==null) {
			logResult.append("传入的map对象中priceInfo字段为NULL！").append("\r\n");
		} else if (!( map.get("priceInfo") instanceof HashMap )) {
			logResult.append("传入的map对象中priceInfo字段类型非预期！预期 — "+ String.valueOf(ShoppingGetGoodsInfoPriceInfoElementO.class) +"；传入 — "+ String.valueOf( map.get("priceInfo").getClass() ) ).append("\r\n");
		} else {
			priceInfoMap = (HashMap<String,Object>) map.get("priceInfo");
		}
		if (priceInfoMap != null) {
			this.priceInfo = new ShoppingGetGoodsInfoPriceInfoElementO();
			this.priceInfo.fromMap(priceInfoMap);
		}
		
		// Every key either logs a line or assigns its field. An empty result therefore means every
		// key was present with the expected type, and each problem adds one line ended by CR LF.
		return logResult.toString();	
	}
	
	/**
	 * 构建成JSONObject
	 */
	public JSONObject toJsonObject() throws JSONException{
		// Round-trips through toJson. A parse failure is rethrown as JSONException with the parser's
		// message.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			// The text contains each child's toJson output verbatim, so malformed child output
			// surfaces here as the rewrapped exception.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}	
		return jsonObject;
	}
	
	/**
	 * 构建成JSON字符串
	 */
	public String toJson() throws JSONException{			
		// Builds the JSON text by hand: every field is written, absent ones as literal null, each
		// prefixed by a comma, and the leading comma is stripped at the end. String values are
		// written as quoted, escaped JSON strings.
		StringBuilder json = new StringBuilder("{");
		
		if (this.goodsID!=null) {
			// IDs are written as bare JSON numbers. A goodsID of 42 becomes "goodsID":42, which
			// fromJsonObject reads back through getLong as 42.
			json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
		} else {
			json.append(",").append("\"goodsID\":").append("null");
		}
		
		if (this.canShipping!=null) {
			// JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and
			// control characters, so the value He said "hi" is written as "He said \"hi\"".
			json.append(",").append("\"canShipping\":").append(JSONObject.quote(this.canShipping));
		} else {
			json.append(",").append("\"canShipping\":").append("null");
		}
			
		if (this.maxNum!=null) {
			// BigDecimal.toString may use exponent form. A value with unscaled 1 and scale -3 is
			// written as 1E+3, which is a valid JSON number, and fromJsonObject reads it back
			// through a double as 1000.0.
			json.append(",").append("\"maxNum\":").append(this.maxNum.toString());
		} else {
			json.append(",").append("\"maxNum\":").append("null");
		}
		
		if (this.skuID!=null) {
			json.append(",").append("\"skuID\":").append(this.skuID.toString());
		} else {
			json.append(",").append("\"skuID\":").append("null");
		}
		
		if (this.basicID!=null) {
			json.append(",").append("\"basicID\":").append(this.basicID.toString());
		} else {
			json.append(",").append("\"basicID\":").append("null");
		}
		
		if (this.goodsType!=null) {
			json.append(",").append("\"goodsType\":").append(JSONObject.quote(this.goodsType));
		} else {
			json.append(",").append("\"goodsType\":").append("null");
		}
		
		if (this.shippingModeID!=null) {
			json.append(",").append("\"shippingModeID\":").append(this.shippingModeID.toString());
		} else {
			json.append(",").append("\"shippingModeID\":").append("null");
		}
		
		if (this.warmZoneID!=null) {
			json.append(",").append("\"warmZoneID\":").append(this.warmZoneID.toString());
		} else {
			json.append(",").append("\"warmZoneID\":").append("null");
		}
		
		if (this.catID!=null) {
			json.append(",").append("\"catID\":").append(this.catID.toString());
		} else {
			json.append(",").append("\"catID\":").append("null");
		}
		
		if (this.catName!=null) {
			json.append(",").append("\"catName\":").append(JSONObject.quote(this.catName));
		} else {
			json.append(",").append("\"catName\":").append("null");
		}
		
		if (this.brandID!=null) {
			json.append(",").append("\"brandID\":").append(this.brandID.toString());
		} else {
			json.append(",").append("\"brandID\":").append("null");
		}
		
		if (this.brandName!=null) {
			json.append(",").append("\"brandName\":").append(JSONObject.quote(this.brandName));
		} else {
			json.append(",").append("\"brandName\":").append("null");
		}
		
		if (this.goodsSN!=null) {
			json.append(",").append("\"goodsSN\":").append(JSONObject.quote(this.goodsSN));
		} else {
			json.append(",").append("\"goodsSN\":").append("null");
		}
		
		if (this.goodsEan!=null) {
			json.append(",").append("\"goodsEan\":").append(JSONObject.quote(this.goodsEan));
		} else {
			json.append(",").append("\"goodsEan\":").append("null");
		}
		
		if (this.goodsTitle!=null) {
			json.append(",").append("\"goodsTitle\":").append(JSONObject.quote(this.goodsTitle));
		} else {
			json.append(",").append("\"goodsTitle\":").append("null");
		}
		
		if (this.goodsName!=null) {
			json.append(",").append("\"goodsName\":").append(JSONObject.quote(this.goodsName));
		} else {
			json.append(",").append("\"goodsName\":").append("null");
		}
		
		if (this.goodsBrief!=null) {
			// The field is read directly, so a brief that was never set is written as null,
			// whereas getGoodsBrief would have returned "".
			json.append(",").append("\"goodsBrief\":").append(JSONObject.quote(this.goodsBrief));
		} else {
			json.append(",").append("\"goodsBrief\":").append("null");
		}
		
		if (this.disFlag!=null) {
			json.append(",").append("\"disFlag\":").append(JSONObject.quote(this.disFlag));
		} else {
			json.append(",").append("\"disFlag\":").append("null");
		}
		
		if (this.goodsStatus!=null) {
			json.append(",").append("\"goodsStatus\":").append(JSONObject.quote(this.goodsStatus));
		} else {
			json.append(",").append("\"goodsStatus\":").append("null");
		}
		
		if (this.benefitScope!=null) {
			json.append(",").append("\"benefitScope\":").append(JSONObject.quote(this.benefitScope));
		} else {
			json.append(",").append("\"benefitScope\":").append("null");
		}
		
		if (this.zoneVisbleFlag!=null) {
			json.append(",").append("\"zoneVisbleFlag\":").append(JSONObject.quote(this.zoneVisbleFlag));
		} else {
			json.append(",").append("\"zoneVisbleFlag\":").append("null");
		}
		
		if (this.daysPrepare!=null) {
			json.append(",").append("\"daysPrepare\":").append(JSONObject.quote(this.daysPrepare));
		} else {
			json.append(",").append("\"daysPrepare\":").append("null");
		}
		
		if (this.canReserve!=null) {
			json.append(",").append("\"canReserve\":").append(JSONObject.quote(this.canReserve));
		} else {
			json.append(",").append("\"canReserve\":").append("null");
		}
		
		if (this.visibleFlag!=null) {
			json.append(",").append("\"visibleFlag\":").append(JSONObject.quote(this.visibleFlag));
		} else {
			json.append(",").append("\"visibleFlag\":").append("null");
		}
		
		if (this.substationID!=null) {
			json.append(",").append("\"substationID\":").append(this.substationID.toString());
		} else {
			json.append(",").append("\"substationID\":").append("null");
		}
		
		if (this.substationName!=null) {
			json.append(",").append("\"substationName\":").append(JSONObject.quote(this.substationName));
		} else {
			json.append(",").append("\"substationName\":").append("null");
		}
		
		if (this.goodsDesc!=null) {
			// The child's toJson output is inserted without quoting, so it must be a complete JSON
			// value. A child created lazily by a getter is written here instead of null.
			json.append(",").append("\"goodsDesc\":").append(this.goodsDesc.toJson());
		} else {
			json.append(",").append("\"goodsDesc\":").append("null");
		}
		
		// A null child is written as JSON null, which fromJsonObject reads back by clearing the
		// child.
		if (this.extendsInfo!=null) {
			json.append(",").append("\"extendsInfo\":").append(this.extendsInfo.toJson());
		} else {
			json.append(",").append("\"extendsInfo\":").append("null");
		}
		
		if (this.saleCatInfo!=null) {
			json.append(",").append("\"saleCatInfo\":").append(this.saleCatInfo.toJson());
		} else {
			json.append(",").append("\"saleCatInfo\":").append("null");
		}
		
		if (this.savInfo!=null) {
			json.append(",").append("\"savInfo\":").append(this.savInfo.toJson());
		} else {
			json.append(",").append("\"savInfo\":").append("null");
		}
		
		if (this.picInfo!=null) {
			json.append(",").append("\"picInfo\":").append(this.picInfo.toJson());
		} else {
			json.append(",").append("\"picInfo\":").append("null");
		}
		
		if (this.specialInfo!=null) {
			json.append(",").append("\"specialInfo\":").append(this.specialInfo.toJson());
		} else {
			json.append(",").append("\"specialInfo\":").append("null");
		}
		
		if (this.skuInfo!=null) {
			json.append(",").append("\"skuInfo\":").append(this.skuInfo.toJson());
		} else {
			json.append(",").append("\"skuInfo\":").append("null");
		}
		
		if (this.priceInfo!=null) {
			json.append(",").append("\"priceInfo\":").append(this.priceInfo.toJson());
		} else {
			json.append(",").append("\"priceInfo\":").append("null");
		}
		
		// Every field is appended with a leading comma, so the text always begins with "{," before
		// this step. For example, "{,"goodsID":5,...}" becomes "{"goodsID":5,...}".
		json.append("}");
		String result = json.toString();
		
		//去掉第一个逗号
		if (result.startsWith("{,")) {
			result = "{"+result.substring("{,".length());
		}
		
		// Keys appear in declaration order with no whitespace, and localData is never written.
		return result;
	}
	
	/**
	 * 构建成Map数据类型
	 */
	public Map<String, Object> toMap() {
		// Scalar values are placed as the same references, while each present child is converted
		// with its own toMap. Null fields are stored as explicit null entries, so a key exists for
		// every field. localData is not included.
		Map<String, Object> map = new HashMap<String, Object>();		
		map.put("goodsID", this.goodsID);
		map.put("canShipping", this.canShipping);
		map.put("maxNum", this.maxNum);
		map.put("skuID", this.skuID);
		map.put("basicID", this.basicID);
		map.put("goodsType", this.goodsType);
		map.put("shippingModeID", this.shippingModeID);
		map.put("warmZoneID", this.warmZoneID);
		map.put("catID", this.catID);
		map.put("catName", this.catName);
		map.put("brandID", this.brandID);
		map.put("brandName", this.brandName);
		map.put("goodsSN", this.goodsSN);
		map.put("goodsEan", this.goodsEan);
		map.put("goodsTitle", this.goodsTitle);
		map.put("goodsName", this.goodsName);
		map.put("goodsBrief", this.goodsBrief);
		map.put("disFlag", this.disFlag);
		map.put("goodsStatus", this.goodsStatus);
		map.put("benefitScope", this.benefitScope);
		map.put("zoneVisbleFlag", this.zoneVisbleFlag);
		map.put("daysPrepare", this.daysPrepare);
		map.put("canReserve", this.canReserve);
		map.put("visibleFlag", this.visibleFlag);
		map.put("substationID", this.substationID);
		map.put("substationName", this.substationName);
			
		if (this.goodsDesc!=null) {
			// Whether fromMap can restore this child depends on the child's toMap returning a
			// HashMap, since fromMap accepts only that type for nested values.
			map.put("goodsDesc", this.goodsDesc.toMap());
		} else {
			map.put("goodsDesc", null);
		}
			
		if (this.extendsInfo!=null) {
			map.put("extendsInfo", this.extendsInfo.toMap());
		} else {
			map.put("extendsInfo", null);
		}
			
		if (this.saleCatInfo!=null) {
			map.put("saleCatInfo", this.saleCatInfo.toMap());
		} else {
			map.put("saleCatInfo", null);
		}
			
		if (this.savInfo!=null) {
			map.put("savInfo", this.savInfo.toMap());
		} else {
			map.put("savInfo", null);
		}
			
		if (this.picInfo!=null) {
			map.put("picInfo", this.picInfo.toMap());
		} else {
			map.put("picInfo", null);
		}
			
		if (this.specialInfo!=null) {
			map.put("specialInfo", this.specialInfo.toMap());
		} else {
			map.put("specialInfo", null);
		}
			
		if (this.skuInfo!=null) {
			map.put("skuInfo", this.skuInfo.toMap());
		} else {
			map.put("skuInfo", null);
		}
			
		if (this.priceInfo!=null) {
			map.put("priceInfo", this.priceInfo.toMap());
		} else {
			map.put("priceInfo", null);
		}
		
		// Feeding this map back into fromMap logs one line for each null entry and leaves those
		// fields unchanged, because fromMap treats null as missing.
		return map;
	}
	
	/**
	 * 不支持KeyValue格式的初始化
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request input is always refused, so this element can be filled only from JSON
		// text, a JSONObject or a map.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	/**
	 * 返回一个复制字段值和localData的新实例
	 */
	public BaseInputData clone() throws CloneNotSupportedException{
		// The new instance shares every field value with this one, the nested elements included,
		// so editing clone.getSkuInfo() also edits the original's element. No
		// CloneNotSupportedException is thrown here.
		ShoppingGetGoodsInfoGoodsInfoElementO clone = new ShoppingGetGoodsInfoGoodsInfoElementO();
		clone.goodsID = this.goodsID;
		clone.canShipping = this.canShipping;
		clone.maxNum = this.maxNum;
		clone.skuID = this.skuID;
		clone.basicID = this.basicID;
		clone.goodsType = this.goodsType;
		clone.shippingModeID = this.shippingModeID;
		clone.warmZoneID = this.warmZoneID;
		clone.catID = this.catID;
		clone.catName = this.catName;
		clone.brandID = this.brandID;
		clone.brandName = this.brandName;
		clone.goodsSN = this.goodsSN;
		clone.goodsEan = this.goodsEan;
		clone.goodsTitle = this.goodsTitle;
		clone.goodsName = this.goodsName;
		clone.goodsBrief = this.goodsBrief;
		clone.disFlag = this.disFlag;
		clone.goodsStatus = this.goodsStatus;
		clone.benefitScope = this.benefitScope;
		clone.zoneVisbleFlag = this.zoneVisbleFlag;
		clone.daysPrepare = this.daysPrepare;
		clone.canReserve = this.canReserve;
		clone.visibleFlag = this.visibleFlag;
		clone.substationID = this.substationID;
		clone.substationName = this.substationName;
		clone.goodsDesc = this.goodsDesc;
		clone.extendsInfo = this.extendsInfo;
		clone.saleCatInfo = this.saleCatInfo;
		clone.savInfo = this.savInfo;
		clone.picInfo = this.picInfo;
		clone.specialInfo = this.specialInfo;
		clone.skuInfo = this.skuInfo;
		clone.priceInfo = this.priceInfo;
		// Only localData gets its own HashMap, and its values are still shared. A null localData
		// stays null in the copy.
		clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
		return clone;
	}
	
	/*
	 * 参数格式："key1=value1&key2=value2...."
	 * or "key1=value1,key2=value2...."
	 */
	private Map<String,Object> parseRequestParam(String requestParam,String delim) {
		Map<String,Object> reqMap=null;
		// Returns null, not an empty map, when either argument is null.
		if ( (requestParam==null) || (delim==null) ) return reqMap;
		String requestParamTemp = requestParam;
		// Each delimiter is rewritten to "^" so that one tokenizer can handle either separator. A
		// "^" already in the text splits as well, so "a=x^y" yields the tokens "a=x" and "y".
		while (requestParamTemp.indexOf(delim)>=0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		// StringTokenizer skips empty tokens, so "a=1&&b=2" gives two entries, not three.
		StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
		// One row per token is allocated, counted before any token is read, so each token read
		// below has its own row.
		String[][] tokens = new String[st.countTokens()][2];//主要数组
		int i=0;
		while (st.hasMoreElements()) {//取出主要数组
			String t = st.nextToken();
			String[] tokens0 = new String[2];
			// Each token splits on "=" into a key and a value. "flag" gives key flag with a null
			// value, and because empty pieces are skipped, "=v" gives key v with a null value.
			StringTokenizer st0 = new StringTokenizer(t,"=");
			int j=0;//分割参数数组
			while (st0.hasMoreElements()) {
               if (j<tokens0.length) {
            	   tokens0[j]=st0.nextToken();	
               }
               j++;
			}
			tokens[i] = tokens0;
			i++;
		}
		reqMap = new HashMap<String,Object>();
		for (int k=0;k<tokens.length;k++) {
			String[] tokens0 = tokens[k];
			// Repeated keys collect their values. With "&" as the delimiter, "a=1&b=2&a=3" yields
			// a mapped to the list [1, 3] and b mapped to "2". A key whose earlier value is null
			// is simply overwritten.
			if (reqMap.containsKey(tokens0[0])&&(reqMap.get(tokens0[0])!=null)) {
				Object value = reqMap.get(tokens0[0]);
				if (value instanceof ArrayList) {
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					// Further repeats append to the same list, so a fourth pair "a=5" makes the
					// list [1, 3, 5].
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				} else if (value instanceof String) {
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);			
				}				
			} else {
			   // A key's first occurrence is stored as a plain String, or as null when the token
			   // had no value part.
			   reqMap.put(tokens0[0], tokens0[1]);
			}
		}	
		return reqMap;
	}
	
	/**
	 * Returns the live map, not a copy, so changes made through it affect this object. clone
	 * copies the map at the time clone is called.
	 */
	public Map<String, Object> getLocalData() {
		return this.localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		// The map is stored by reference and may be null; toString then prints null and clone
		// keeps the null.
		this.localData = localData;
	}
	
}
