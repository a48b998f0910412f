/*
 * Holds one goods record as plain fields plus eight nested element objects, and converts it to and
 * from JSON text, org.json objects and string-keyed maps. Input arrives through fromJson, which
 * parses the text and hands it to fromJsonObject, or through fromMap, which reports problems as
 * returned log text instead of throwing. In both paths each nested element is rebuilt by calling
 * the same method on a fresh element object. Output runs the other way: toJson writes the text
 * field by field and recurses into nested elements, toJsonObject reparses that text, and toMap
 * builds a HashMap. The getters replace null fields with defaults and store them, so reading a
 * value can change what later output shows.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every data field starts as null, so a value that was never provided can be told apart from a
 * zero or empty value until a getter fills in a default. The conversion methods and toString read
 * and write the fields directly rather than through the getters, which is why their output shows
 * null for anything never set or read.
 */
public final class GoodsGetGoodsInfoGoodsInfoElementO implements BaseInputData, BaseOutputData, Serializable {

	/**
	 * Kept fixed so serialized instances match by version number even after fields change; Java
	 * then fills fields that are absent from the stream with their default values.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Leaves every data field null and localData as an empty HashMap; objects are then filled
	 * through fromJson, fromJsonObject, fromMap or the setters.
	 */
	public GoodsGetGoodsInfoGoodsInfoElementO(){
		
	}
	
	
		/**
		 * 商品ID
		 */
		private Long goodsID = null;
		/**
		 * SKU_ID
		 */
		private Long skuID = null;
		/**
		 * 基础商品ID
		 */
		private Long basicID = null;
		/**
		 * 商品类型
		 */
		private String goodsType = null;
		/**
		 * 运输方式编号
		 */
		private Long shippingModeID = null;
		/**
		 * 温区ID
		 */
		private Long warmZoneID = null;
		/**
		 * 运输方式类型
		 */
		private String shippingType = null;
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
		 * 品牌中文
		 */
		private String brandNameCn = null;
		/**
		 * 商品货号
		 */
		private String goodsSN = null;
		/**
		 * 商品条形码
		 */
		private String goodsEan = null;
		/**
		 * 商品标题
		 */
		private String goodsTitle = null;
		/**
		 * 商品中文标题
		 */
		private String goodsTitleCn = null;
		/**
		 * 商品材质
		 */
		private String goodsMaterial = null;
		/**
		 * 商品名称
		 */
		private String goodsName = null;
		/**
		 * 商品中文名
		 */
		private String goodsNameCn = null;
		/**
		 * 商品简述
		 */
		private String goodsBrief = null;
		/**
		 * 商品描述标志
		 */
		private String disFlag = null;
		/**
		 * 商品状态
		 */
		private String goodsStatus = null;
		/**
		 * 受益范围
		 */
		private String benefitScope = null;
		/**
		 * 专区可见标志
		 */
		private String zoneVisbleFlag = null;
		/**
		 * 准备时间
		 */
		private String daysPrepare = null;
		/**
		 * 是否可以预订
		 */
		private String canReserve = null;
		/**
		 * 供应来源
		 */
		private String supplySrc = null;
		/**
		 * 储存温度
		 */
		private String storageTemperature = null;
		/**
		 * 上下架状态
		 */
		private String visibleFlag = null;
		/**
		 * 是否是冷链专区
		 */
		private String coldChainFlag = null;
		/**
		 * 是否是新上架
		 */
		private String newUpDate = null;
		/**
		 * 常温中心ID
		 */
		private Long substationID = null;
		/**
		 * 运费模板ID
		 */
		private String templateId = null;
		/**
		 * 常温中心名称
		 */
		private String substationName = null;
		/**
		 * 配送分类ID
		 */
		private String shipCatId = null;
		/**
		 * 商品详情
		 */
		private GoodsGetGoodsInfoGoodsDescElementO goodsDesc = null;
		/**
		 * 主商品扩展属性
		 */
		private GoodsGetGoodsInfoExtendsInfoElementO extendsInfo = null;
		/**
		 * 主商品销售分类
		 */
		private GoodsGetGoodsInfoSaleCatInfoElementO saleCatInfo = null;
		/**
		 * 主商品售后保障信息
		 */
		private GoodsGetGoodsInfoSavInfoElementO savInfo = null;
		/**
		 * 商品图集
		 */
		private GoodsGetGoodsInfoPicInfoElementO picInfo = null;
		/**
		 * 商品专区信息
		 */
		private GoodsGetGoodsInfoSpecialInfoElementO specialInfo = null;
		/**
		 * 商品SKU信息
		 */
		private GoodsGetGoodsInfoSkuInfoElementO skuInfo = null;
		/**
		 * 价格信息
		 */
		private GoodsGetGoodsInfoPriceInfoElementO priceInfo = null;
		
		
		/**
		 * Lazily defaults goodsID: a null field is replaced by a Long of 0, and that value is
		 * stored, not just returned. Example: on a fresh object toJson first writes
		 * "goodsID":null, but after one call here it writes "goodsID":0. For this reason the
		 * getter cannot be used to learn whether an ID was ever provided.
		 */
		public Long getGoodsID() {
			
			if (goodsID == null) {
				goodsID = new Long(0);
			}
			return goodsID;
		}
		
		/**
		 * Stores the argument as given, including null; a later getGoodsID call turns null back
		 * into 0 and keeps it in the field.
		 */
		public void setGoodsID(Long goodsID) {
			this.goodsID = goodsID;
		}
		
		/**
		 * Uses the same store-on-read default as getGoodsID: a missing skuID becomes 0 and stays
		 * in the field, so a later toMap yields Long 0 under "skuID" instead of null.
		 */
		public Long getSkuID() {
			
			if (skuID == null) {
				skuID = new Long(0);
			}
			return skuID;
		}
		
		public void setSkuID(Long skuID) {
			this.skuID = skuID;
		}
		
		public Long getBasicID() {
			
			if (basicID == null) {
				basicID = new Long(0);
			}
			return basicID;
		}
		
		public void setBasicID(Long basicID) {
			this.basicID = basicID;
		}
		
		/**
		 * String fields default to the empty string rather than 0. The empty string is stored, so
		 * a later toJson writes "goodsType":"" where it previously wrote "goodsType":null.
		 */
		public String getGoodsType() {
			
			if (goodsType == null) {
				goodsType = "";
			}
			return goodsType;
		}
		
		public void setGoodsType(String goodsType) {
			this.goodsType = goodsType;
		}
		
		public Long getShippingModeID() {
			
			if (shippingModeID == null) {
				shippingModeID = new Long(0);
			}
			return shippingModeID;
		}
		
		public void setShippingModeID(Long shippingModeID) {
			this.shippingModeID = shippingModeID;
		}
		
		public Long getWarmZoneID() {
			
			if (warmZoneID == null) {
				warmZoneID = new Long(0);
			}
			return warmZoneID;
		}
		
		public void setWarmZoneID(Long warmZoneID) {
			this.warmZoneID = warmZoneID;
		}
		
		public String getShippingType() {
			
			if (shippingType == null) {
				shippingType = "";
			}
			return shippingType;
		}
		
		public void setShippingType(String shippingType) {
			this.shippingType = shippingType;
		}
		
		public Long getCatID() {
			
			if (catID == null) {
				catID = new Long(0);
			}
			return catID;
		}
		
		public void setCatID(Long catID) {
			this.catID = catID;
		}
		
		public String getCatName() {
			
			if (catName == null) {
				catName = "";
			}
			return catName;
		}
		
		public void setCatName(String catName) {
			this.catName = catName;
		}
		
		public Long getBrandID() {
			
			if (brandID == null) {
				brandID = new Long(0);
			}
			return brandID;
		}
		
		public void setBrandID(Long brandID) {
			this.brandID = brandID;
		}
		
		public String getBrandName() {
			
			if (brandName == null) {
				brandName = "";
			}
			return brandName;
		}
		
		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}
		
		public String getBrandNameCn() {
			
			if (brandNameCn == null) {
				brandNameCn = "";
			}
			return brandNameCn;
		}
		
		public void setBrandNameCn(String brandNameCn) {
			this.brandNameCn = brandNameCn;
		}
		
		public String getGoodsSN() {
			
			if (goodsSN == null) {
				goodsSN = "";
			}
			return goodsSN;
		}
		
		public void setGoodsSN(String goodsSN) {
			this.goodsSN = goodsSN;
		}
		
		public String getGoodsEan() {
			
			if (goodsEan == null) {
				goodsEan = "";
			}
			return goodsEan;
		}
		
		public void setGoodsEan(String goodsEan) {
			this.goodsEan = goodsEan;
		}
		
		public String getGoodsTitle() {
			
			if (goodsTitle == null) {
				goodsTitle = "";
			}
			return goodsTitle;
		}
		
		public void setGoodsTitle(String goodsTitle) {
			this.goodsTitle = goodsTitle;
		}
		
		public String getGoodsTitleCn() {
			
			if (goodsTitleCn == null) {
				goodsTitleCn = "";
			}
			return goodsTitleCn;
		}
		
		public void setGoodsTitleCn(String goodsTitleCn) {
			this.goodsTitleCn = goodsTitleCn;
		}
		
		public String getGoodsMaterial() {
			
			if (goodsMaterial == null) {
				goodsMaterial = "";
			}
			return goodsMaterial;
		}
		
		public void setGoodsMaterial(String goodsMaterial) {
			this.goodsMaterial = goodsMaterial;
		}
		
		public String getGoodsName() {
			
			if (goodsName == null) {
				goodsName = "";
			}
			return goodsName;
		}
		
		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}
		
		public String getGoodsNameCn() {
			
			if (goodsNameCn == null) {
				goodsNameCn = "";
			}
			return goodsNameCn;
		}
		
		public void setGoodsNameCn(String goodsNameCn) {
			this.goodsNameCn = goodsNameCn;
		}
		
		public String getGoodsBrief() {
			
			if (goodsBrief == null) {
				goodsBrief = "";
			}
			return goodsBrief;
		}
		
		public void setGoodsBrief(String goodsBrief) {
			this.goodsBrief = goodsBrief;
		}
		
		public String getDisFlag() {
			
			if (disFlag == null) {
				disFlag = "";
			}
			return disFlag;
		}
		
		public void setDisFlag(String disFlag) {
			this.disFlag = disFlag;
		}
		
		public String getGoodsStatus() {
			
			if (goodsStatus == null) {
				goodsStatus = "";
			}
			return goodsStatus;
		}
		
		public void setGoodsStatus(String goodsStatus) {
			this.goodsStatus = goodsStatus;
		}
		
		public String getBenefitScope() {
			
			if (benefitScope == null) {
				benefitScope = "";
			}
			return benefitScope;
		}
		
		public void setBenefitScope(String benefitScope) {
			this.benefitScope = benefitScope;
		}
		
		public String getZoneVisbleFlag() {
			
			if (zoneVisbleFlag == null) {
				zoneVisbleFlag = "";
			}
			return zoneVisbleFlag;
		}
		
		public void setZoneVisbleFlag(String zoneVisbleFlag) {
			this.zoneVisbleFlag = zoneVisbleFlag;
		}
		
		/**
		 * daysPrepare is held as text, not as a number, and this class never parses it; its
		 * default after reading is the empty string, not 0.
		 */
		public String getDaysPrepare() {
			
			if (daysPrepare == null) {
				daysPrepare = "";
			}
			return daysPrepare;
		}
		
		public void setDaysPrepare(String daysPrepare) {
			this.daysPrepare = daysPrepare;
		}
		
		public String getCanReserve() {
			
			if (canReserve == null) {
				canReserve = "";
			}
			return canReserve;
		}
		
		public void setCanReserve(String canReserve) {
			this.canReserve = canReserve;
		}
		
		public String getSupplySrc() {
			
			if (supplySrc == null) {
				supplySrc = "";
			}
			return supplySrc;
		}
		
		public void setSupplySrc(String supplySrc) {
			this.supplySrc = supplySrc;
		}
		
		public String getStorageTemperature() {
			
			if (storageTemperature == null) {
				storageTemperature = "";
			}
			return storageTemperature;
		}
		
		public void setStorageTemperature(String storageTemperature) {
			this.storageTemperature = storageTemperature;
		}
		
		public String getVisibleFlag() {
			
			if (visibleFlag == null) {
				visibleFlag = "";
			}
			return visibleFlag;
		}
		
		public void setVisibleFlag(String visibleFlag) {
			this.visibleFlag = visibleFlag;
		}
		
		public String getColdChainFlag() {
			
			if (coldChainFlag == null) {
				coldChainFlag = "";
			}
			return coldChainFlag;
		}
		
		public void setColdChainFlag(String coldChainFlag) {
			this.coldChainFlag = coldChainFlag;
		}
		
		public String getNewUpDate() {
			
			if (newUpDate == null) {
				newUpDate = "";
			}
			return newUpDate;
		}
		
		public void setNewUpDate(String newUpDate) {
			this.newUpDate = newUpDate;
		}
		
		/**
		 * substationID is a Long among string fields and defaults to 0. templateId and shipCatId,
		 * despite their ID names, are strings and default to the empty string, so the three fields
		 * must be filled with different value types.
		 */
		public Long getSubstationID() {
			
			if (substationID == null) {
				substationID = new Long(0);
			}
			return substationID;
		}
		
		public void setSubstationID(Long substationID) {
			this.substationID = substationID;
		}
		
		public String getTemplateId() {
			
			if (templateId == null) {
				templateId = "";
			}
			return templateId;
		}
		
		public void setTemplateId(String templateId) {
			this.templateId = templateId;
		}
		
		public String getSubstationName() {
			
			if (substationName == null) {
				substationName = "";
			}
			return substationName;
		}
		
		public void setSubstationName(String substationName) {
			this.substationName = substationName;
		}
		
		public String getShipCatId() {
			
			if (shipCatId == null) {
				shipCatId = "";
			}
			return shipCatId;
		}
		
		public void setShipCatId(String shipCatId) {
			this.shipCatId = shipCatId;
		}
		
		/**
		 * Nested getters create an empty element with its no-argument constructor and store it.
		 * After this call toJson emits that element's own JSON instead of {}, and toMap emits its
		 * map instead of null. The returned object is the stored one, so changes made to it by the
		 * caller show through this object.
		 */
		public GoodsGetGoodsInfoGoodsDescElementO getGoodsDesc() {
			
			if (goodsDesc == null) {
				goodsDesc = new GoodsGetGoodsInfoGoodsDescElementO();
			}
			return goodsDesc;
		}
		
		/**
		 * Replaces the whole nested element. Passing null makes toJson write {} and toMap write
		 * null for goodsDesc, until getGoodsDesc installs a fresh empty element again.
		 */
		public void setGoodsDesc(GoodsGetGoodsInfoGoodsDescElementO goodsDesc) {
			this.goodsDesc = goodsDesc;
		}
		
		public GoodsGetGoodsInfoExtendsInfoElementO getExtendsInfo() {
			
			if (extendsInfo == null) {
				extendsInfo = new GoodsGetGoodsInfoExtendsInfoElementO();
			}
			return extendsInfo;
		}
		
		public void setExtendsInfo(GoodsGetGoodsInfoExtendsInfoElementO extendsInfo) {
			this.extendsInfo = extendsInfo;
		}
		
		public GoodsGetGoodsInfoSaleCatInfoElementO getSaleCatInfo() {
			
			if (saleCatInfo == null) {
				saleCatInfo = new GoodsGetGoodsInfoSaleCatInfoElementO();
			}
			return saleCatInfo;
		}
		
		public void setSaleCatInfo(GoodsGetGoodsInfoSaleCatInfoElementO saleCatInfo) {
			this.saleCatInfo = saleCatInfo;
		}
		
		public GoodsGetGoodsInfoSavInfoElementO getSavInfo() {
			
			if (savInfo == null) {
				savInfo = new GoodsGetGoodsInfoSavInfoElementO();
			}
			return savInfo;
		}
		
		public void setSavInfo(GoodsGetGoodsInfoSavInfoElementO savInfo) {
			this.savInfo = savInfo;
		}
		
		public GoodsGetGoodsInfoPicInfoElementO getPicInfo() {
			
			if (picInfo == null) {
				picInfo = new GoodsGetGoodsInfoPicInfoElementO();
			}
			return picInfo;
		}
		
		public void setPicInfo(GoodsGetGoodsInfoPicInfoElementO picInfo) {
			this.picInfo = picInfo;
		}
		
		public GoodsGetGoodsInfoSpecialInfoElementO getSpecialInfo() {
			
			if (specialInfo == null) {
				specialInfo = new GoodsGetGoodsInfoSpecialInfoElementO();
			}
			return specialInfo;
		}
		
		public void setSpecialInfo(GoodsGetGoodsInfoSpecialInfoElementO specialInfo) {
			this.specialInfo = specialInfo;
		}
		
		public GoodsGetGoodsInfoSkuInfoElementO getSkuInfo() {
			
			if (skuInfo == null) {
				skuInfo = new GoodsGetGoodsInfoSkuInfoElementO();
			}
			return skuInfo;
		}
		
		public void setSkuInfo(GoodsGetGoodsInfoSkuInfoElementO skuInfo) {
			this.skuInfo = skuInfo;
		}
		
		public GoodsGetGoodsInfoPriceInfoElementO getPriceInfo() {
			
			if (priceInfo == null) {
				priceInfo = new GoodsGetGoodsInfoPriceInfoElementO();
			}
			return priceInfo;
		}
		
		public void setPriceInfo(GoodsGetGoodsInfoPriceInfoElementO priceInfo) {
			this.priceInfo = priceInfo;
		}
		
		
		/**
		 * 将本类的对象转换为字符串表示形式
		 * 
		 * @return  String 类型的对象
		 */
		@Override
		public String toString() {
		
			// Builds a debug text from the raw fields, not the getters, so unset values appear as
			// null and calling toString never triggers the default filling done by the getters.
			StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoGoodsInfoElementO{");
			
			sb.append("goodsID=").append(this.goodsID).append(", ");
			sb.append("skuID=").append(this.skuID).append(", ");
			sb.append("basicID=").append(this.basicID).append(", ");
			sb.append("goodsType=").append(this.goodsType).append(", ");
			sb.append("shippingModeID=").append(this.shippingModeID).append(", ");
			sb.append("warmZoneID=").append(this.warmZoneID).append(", ");
			sb.append("shippingType=").append(this.shippingType).append(", ");
			sb.append("catID=").append(this.catID).append(", ");
			sb.append("catName=").append(this.catName).append(", ");
			sb.append("brandID=").append(this.brandID).append(", ");
			sb.append("brandName=").append(this.brandName).append(", ");
			sb.append("brandNameCn=").append(this.brandNameCn).append(", ");
			sb.append("goodsSN=").append(this.goodsSN).append(", ");
			sb.append("goodsEan=").append(this.goodsEan).append(", ");
			sb.append("goodsTitle=").append(this.goodsTitle).append(", ");
			sb.append("goodsTitleCn=").append(this.goodsTitleCn).append(", ");
			sb.append("goodsMaterial=").append(this.goodsMaterial).append(", ");
			sb.append("goodsName=").append(this.goodsName).append(", ");
			sb.append("goodsNameCn=").append(this.goodsNameCn).append(", ");
			sb.append("goodsBrief=").append(this.goodsBrief).append(", ");
			sb.append("disFlag=").append(this.disFlag).append(", ");
			sb.append("goodsStatus=").append(this.goodsStatus).append(", ");
			sb.append("benefitScope=").append(this.benefitScope).append(", ");
			sb.append("zoneVisbleFlag=").append(this.zoneVisbleFlag).append(", ");
			sb.append("daysPrepare=").append(this.daysPrepare).append(", ");
			sb.append("canReserve=").append(this.canReserve).append(", ");
			sb.append("supplySrc=").append(this.supplySrc).append(", ");
			sb.append("storageTemperature=").append(this.storageTemperature).append(", ");
			sb.append("visibleFlag=").append(this.visibleFlag).append(", ");
			sb.append("coldChainFlag=").append(this.coldChainFlag).append(", ");
			sb.append("newUpDate=").append(this.newUpDate).append(", ");
			sb.append("substationID=").append(this.substationID).append(", ");
			sb.append("templateId=").append(this.templateId).append(", ");
			sb.append("substationName=").append(this.substationName).append(", ");
			sb.append("shipCatId=").append(this.shipCatId).append(", ");
			// Nested elements print through their own toString when set; a null element appends
			// the text null, because StringBuilder.append writes "null" for a null reference.
			sb.append("goodsDesc=").append(this.goodsDesc).append(", ");
			sb.append("extendsInfo=").append(this.extendsInfo).append(", ");
			sb.append("saleCatInfo=").append(this.saleCatInfo).append(", ");
			sb.append("savInfo=").append(this.savInfo).append(", ");
			sb.append("picInfo=").append(this.picInfo).append(", ");
			sb.append("specialInfo=").append(this.specialInfo).append(", ");
			sb.append("skuInfo=").append(this.skuInfo).append(", ");
			sb.append("priceInfo=").append(this.priceInfo).append(", ");
			// localData appears only in this text; no conversion method reads or writes it, so its
			// contents never reach JSON or map output.
			sb.append("localData=").append(this.localData);
			sb.append("}");
			
			return sb.toString();
		}
		
		
		
		
		
		/**
		 * 尝试将JSON字符串转换为本类对象
		 * 
		 * @param   json  被转换的json串
		 * @return  void
		 */
		@Override
		public void fromJson(String json) throws JSONException {
		
			// A null argument is rejected before JSONObject construction is attempted, so the
			// caller gets a JSONException with its own message for this case.
			if (json == null) {
	            throw new JSONException("传入的JSON字符串为NULL！");
	        }
	
			// An empty string is rejected with a separate message before parsing; whitespace-only
			// text is not caught here and goes on to the parser, which then fails.
			if (json.length() == 0) {
	            throw new JSONException("传入的JSON字符串为空字符串！");
	        }
	        
			JSONObject jsonObject = null;
	        try {
				// Any parse failure, including text that is valid JSON but not an object, such as
				// [1], is caught as a general Exception and rethrown as JSONException with the
				// parser's message appended, so callers handle only one exception type.
				jsonObject = new JSONObject(json);
			} catch (Exception e) {
				throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
			}
	        
	        // Parsing finishes before any field is touched, so malformed text leaves the object
	        // unchanged; errors raised inside fromJsonObject can still leave it partly updated.
	        this.fromJsonObject(jsonObject);
		}
		
		
		/**
		 * 尝试将JSONObject对象转换为本类对象
		 * 
		 * @param   jsonObject  被转换的json对象
		 * @return  void
		 */
		@Override
		public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		
			// Keys are read in declaration order, and each is handled only if present. Absent keys
			// leave the current field untouched, so calling this on an object that is already
			// filled merges the input into it rather than replacing it. If a later key has the
			// wrong type, the exception propagates after the earlier fields were already assigned,
			// leaving a partial update.
			if (jsonObject == null) {
	            throw new JSONException("传入的JSONObject对象为NULL！");
	        }
    
	        
			// 商品ID
			if (jsonObject.has("goodsID")) {
				
				try {
					// The raw value is fetched first only to check it; the typed read happens
					// after the null checks, so a JSON null never reaches getLong.
					Object data = jsonObject.get("goodsID");
					
					// Both empty branches leave goodsID as it was: a Java null, or any value whose
					// text equals that of JSONObject.NULL, which is "null". So {"goodsID":null}
					// keeps the previous goodsID instead of clearing it, and for string fields the
					// text "null" is skipped in the same way, e.g. {"goodsName":"null"} leaves
					// goodsName unchanged.
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						// getLong returns the value as a long, which is boxed into the field; when
						// the library cannot read the value as a long it throws JSONException,
						// which is caught just below.
						this.goodsID = jsonObject.getLong("goodsID");
					}
				} catch (JSONException e) {
					// The library's exception is replaced by one that names the field and the
					// expected type; its own message and cause are not carried over. Fields that
					// were processed before this one remain assigned.
					throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
				}
		        
		        if (this.goodsID != null) {
					if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) { // 如果是空，则表示为null
						this.goodsID = null;
					}
				}
			}
		
	        
			// SKU_ID
			if (jsonObject.has("skuID")) {
				
				try {
					Object data = jsonObject.get("skuID");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.skuID = jsonObject.getLong("skuID");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
				}
		        
		        if (this.skuID != null) {
					if (this.skuID == null || JSONObject.NULL.toString().equals(this.skuID.toString())) { // 如果是空，则表示为null
						this.skuID = null;
					}
				}
			}
		
	        
			// 基础商品ID
			if (jsonObject.has("basicID")) {
				
				try {
					Object data = jsonObject.get("basicID");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						// No range check is applied to any Long field: negative numbers and zero
						// are stored as read, and 0 is also the value the getters substitute for a
						// missing ID.
						this.basicID = jsonObject.getLong("basicID");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中basicID字段类型错误：需要long类型！");
				}
		        
		        if (this.basicID != null) {
					if (this.basicID == null || JSONObject.NULL.toString().equals(this.basicID.toString())) { // 如果是空，则表示为null
						this.basicID = null;
					}
				}
			}
		
	        
			// 商品类型
			if (jsonObject.has("goodsType")) {
				
				try {
					Object data = jsonObject.get("goodsType");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						// String fields use getString. If the library refuses the value as a
						// string, its JSONException is replaced by one that names goodsType and
						// the String type.
						this.goodsType = jsonObject.getString("goodsType");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中goodsType字段类型错误：需要String类型！");
				}
		        
		        if (this.goodsType != null) {
					if (this.goodsType == null || JSONObject.NULL.toString().equals(this.goodsType.toString())) { // 如果是空，则表示为null
						this.goodsType = null;
					}
				}
			}
		
	        
			// 运输方式编号
			if (jsonObject.has("shippingModeID")) {
				
				try {
					Object data = jsonObject.get("shippingModeID");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.shippingModeID = jsonObject.getLong("shippingModeID");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中shippingModeID字段类型错误：需要long类型！");
				}
		        
		        if (this.shippingModeID != null) {
					if (this.shippingModeID == null || JSONObject.NULL.toString().equals(this.shippingModeID.toString())) { // 如果是空，则表示为null
						this.shippingModeID = null;
					}
				}
			}
		
	        
			// 温区ID
			if (jsonObject.has("warmZoneID")) {
				
				try {
					Object data = jsonObject.get("warmZoneID");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.warmZoneID = jsonObject.getLong("warmZoneID");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中warmZoneID字段类型错误：需要long类型！");
				}
		        
		        if (this.warmZoneID != null) {
					if (this.warmZoneID == null || JSONObject.NULL.toString().equals(this.warmZoneID.toString())) { // 如果是空，则表示为null
						this.warmZoneID = null;
					}
				}
			}
		
	        
			// 运输方式类型
			if (jsonObject.has("shippingType")) {
				
				try {
					Object data = jsonObject.get("shippingType");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.shippingType = jsonObject.getString("shippingType");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中shippingType字段类型错误：需要String类型！");
				}
		        
		        if (this.shippingType != null) {
					if (this.shippingType == null || JSONObject.NULL.toString().equals(this.shippingType.toString())) { // 如果是空，则表示为null
						this.shippingType = null;
					}
				}
			}
		
	        
			// 分类ID
			if (jsonObject.has("catID")) {
				
				try {
					Object data = jsonObject.get("catID");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.catID = jsonObject.getLong("catID");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中catID字段类型错误：需要long类型！");
				}
		        
		        if (this.catID != null) {
					if (this.catID == null || JSONObject.NULL.toString().equals(this.catID.toString())) { // 如果是空，则表示为null
						this.catID = null;
					}
				}
			}
		
	        
			// 分类名称
			if (jsonObject.has("catName")) {
				
				try {
					Object data = jsonObject.get("catName");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.catName = jsonObject.getString("catName");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中catName字段类型错误：需要String类型！");
				}
		        
		        if (this.catName != null) {
					if (this.catName == null || JSONObject.NULL.toString().equals(this.catName.toString())) { // 如果是空，则表示为null
						this.catName = null;
					}
				}
			}
		
	        
			// 品牌ID
			if (jsonObject.has("brandID")) {
				
				try {
					Object data = jsonObject.get("brandID");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.brandID = jsonObject.getLong("brandID");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中brandID字段类型错误：需要long类型！");
				}
		        
		        if (this.brandID != null) {
					if (this.brandID == null || JSONObject.NULL.toString().equals(this.brandID.toString())) { // 如果是空，则表示为null
						this.brandID = null;
					}
				}
			}
		
	        
			// 品牌名字
			if (jsonObject.has("brandName")) {
				
				try {
					Object data = jsonObject.get("brandName");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						// A JSON empty string is stored as the empty string, which is also what
						// getBrandName returns for a field never set, so once values are read
						// through the getter the two cases look the same.
						this.brandName = jsonObject.getString("brandName");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中brandName字段类型错误：需要String类型！");
				}
		        
		        if (this.brandName != null) {
					if (this.brandName == null || JSONObject.NULL.toString().equals(this.brandName.toString())) { // 如果是空，则表示为null
						this.brandName = null;
					}
				}
			}
		
	        
			// 品牌中文
			if (jsonObject.has("brandNameCn")) {
				
				try {
					Object data = jsonObject.get("brandNameCn");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.brandNameCn = jsonObject.getString("brandNameCn");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中brandNameCn字段类型错误：需要String类型！");
				}
		        
		        if (this.brandNameCn != null) {
					if (this.brandNameCn == null || JSONObject.NULL.toString().equals(this.brandNameCn.toString())) { // 如果是空，则表示为null
						this.brandNameCn = null;
					}
				}
			}
		
	        
			// 商品货号
			if (jsonObject.has("goodsSN")) {
				
				try {
					Object data = jsonObject.get("goodsSN");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						// Text values are stored as returned by the library, with no trimming, no
						// length limit and no format check on the goods number.
						this.goodsSN = jsonObject.getString("goodsSN");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中goodsSN字段类型错误：需要String类型！");
				}
		        
		        if (this.goodsSN != null) {
					if (this.goodsSN == null || JSONObject.NULL.toString().equals(this.goodsSN.toString())) { // 如果是空，则表示为null
						this.goodsSN = null;
					}
				}
			}
		
	        
			// 商品条形码
			if (jsonObject.has("goodsEan")) {
				
				try {
					Object data = jsonObject.get("goodsEan");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.goodsEan = jsonObject.getString("goodsEan");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中goodsEan字段类型错误：需要String类型！");
				}
		        
		        if (this.goodsEan != null) {
					if (this.goodsEan == null || JSONObject.NULL.toString().equals(this.goodsEan.toString())) { // 如果是空，则表示为null
						this.goodsEan = null;
					}
				}
			}
		
	        
			// 商品标题
			if (jsonObject.has("goodsTitle")) {
				
				try {
					Object data = jsonObject.get("goodsTitle");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.goodsTitle = jsonObject.getString("goodsTitle");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
				}
		        
		        if (this.goodsTitle != null) {
					if (this.goodsTitle == null || JSONObject.NULL.toString().equals(this.goodsTitle.toString())) { // 如果是空，则表示为null
						this.goodsTitle = null;
					}
				}
			}
		
	        
			// 商品中文标题
			if (jsonObject.has("goodsTitleCn")) {
				
				try {
					Object data = jsonObject.get("goodsTitleCn");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.goodsTitleCn = jsonObject.getString("goodsTitleCn");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中goodsTitleCn字段类型错误：需要String类型！");
				}
		        
		        if (this.goodsTitleCn != null) {
					if (this.goodsTitleCn == null || JSONObject.NULL.toString().equals(this.goodsTitleCn.toString())) { // 如果是空，则表示为null
						this.goodsTitleCn = null;
					}
				}
			}
		
	        
			// 商品材质
			if (jsonObject.has("goodsMaterial")) {
				
				try {
					Object data = jsonObject.get("goodsMaterial");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.goodsMaterial = jsonObject.getString("goodsMaterial");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中goodsMaterial字段类型错误：需要String类型！");
				}
		        
		        if (this.goodsMaterial != null) {
					if (this.goodsMaterial == null || JSONObject.NULL.toString().equals(this.goodsMaterial.toString())) { // 如果是空，则表示为null
						this.goodsMaterial = null;
					}
				}
			}
		
	        
			// 商品名称
			if (jsonObject.has("goodsName")) {
				
				try {
					Object data = jsonObject.get("goodsName");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.goodsName = jsonObject.getString("goodsName");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中goodsName字段类型错误：需要String类型！");
				}
		        
		        if (this.goodsName != null) {
					if (this.goodsName == null || JSONObject.NULL.toString().equals(this.goodsName.toString())) { // 如果是空，则表示为null
						this.goodsName = null;
					}
				}
			}
		
	        
			// 商品中文名
			if (jsonObject.has("goodsNameCn")) {
				
				try {
					Object data = jsonObject.get("goodsNameCn");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.goodsNameCn = jsonObject.getString("goodsNameCn");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中goodsNameCn字段类型错误：需要String类型！");
				}
		        
		        if (this.goodsNameCn != null) {
					if (this.goodsNameCn == null || JSONObject.NULL.toString().equals(this.goodsNameCn.toString())) { // 如果是空，则表示为null
						this.goodsNameCn = null;
					}
				}
			}
		
	        
			// 商品简述
			if (jsonObject.has("goodsBrief")) {
				
				try {
					Object data = jsonObject.get("goodsBrief");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.goodsBrief = jsonObject.getString("goodsBrief");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中goodsBrief字段类型错误：需要String类型！");
				}
		        
		        if (this.goodsBrief != null) {
					if (this.goodsBrief == null || JSONObject.NULL.toString().equals(this.goodsBrief.toString())) { // 如果是空，则表示为null
						this.goodsBrief = null;
					}
				}
			}
		
	        
			// 商品描述标志
			if (jsonObject.has("disFlag")) {
				
				try {
					Object data = jsonObject.get("disFlag");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.disFlag = jsonObject.getString("disFlag");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中disFlag字段类型错误：需要String类型！");
				}
		        
		        if (this.disFlag != null) {
					if (this.disFlag == null || JSONObject.NULL.toString().equals(this.disFlag.toString())) { // 如果是空，则表示为null
						this.disFlag = null;
					}
				}
			}
		
	        
			// 商品状态
			if (jsonObject.has("goodsStatus")) {
				
				try {
					Object data = jsonObject.get("goodsStatus");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.goodsStatus = jsonObject.getString("goodsStatus");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中goodsStatus字段类型错误：需要String类型！");
				}
		        
		        if (this.goodsStatus != null) {
					if (this.goodsStatus == null || JSONObject.NULL.toString().equals(this.goodsStatus.toString())) { // 如果是空，则表示为null
						this.goodsStatus = null;
					}
				}
			}
		
	        
			// 受益范围
			if (jsonObject.has("benefitScope")) {
				
				try {
					Object data = jsonObject.get("benefitScope");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.benefitScope = jsonObject.getString("benefitScope");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中benefitScope字段类型错误：需要String类型！");
				}
		        
		        if (this.benefitScope != null) {
					if (this.benefitScope == null || JSONObject.NULL.toString().equals(this.benefitScope.toString())) { // 如果是空，则表示为null
						this.benefitScope = null;
					}
				}
			}
		
	        
			// 专区可见标志
			if (jsonObject.has("zoneVisbleFlag")) {
				
				try {
					Object data = jsonObject.get("zoneVisbleFlag");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.zoneVisbleFlag = jsonObject.getString("zoneVisbleFlag");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中zoneVisbleFlag字段类型错误：需要String类型！");
				}
		        
		        if (this.zoneVisbleFlag != null) {
					if (this.zoneVisbleFlag == null || JSONObject.NULL.toString().equals(this.zoneVisbleFlag.toString())) { // 如果是空，则表示为null
						this.zoneVisbleFlag = null;
					}
				}
			}
		
	        
			// 准备时间
			if (jsonObject.has("daysPrepare")) {
				
				try {
					Object data = jsonObject.get("daysPrepare");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						// daysPrepare is taken as text; whatever it contains is kept as given, and
						// it is not converted to a number here or anywhere else in this class.
						this.daysPrepare = jsonObject.getString("daysPrepare");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中daysPrepare字段类型错误：需要String类型！");
				}
		        
		        if (this.daysPrepare != null) {
					if (this.daysPrepare == null || JSONObject.NULL.toString().equals(this.daysPrepare.toString())) { // 如果是空，则表示为null
						this.daysPrepare = null;
					}
				}
			}
		
	        
			// 是否可以预订
			if (jsonObject.has("canReserve")) {
				
				try {
					Object data = jsonObject.get("canReserve");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.canReserve = jsonObject.getString("canReserve");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中canReserve字段类型错误：需要String类型！");
				}
		        
		        if (this.canReserve != null) {
					if (this.canReserve == null || JSONObject.NULL.toString().equals(this.canReserve.toString())) { // 如果是空，则表示为null
						this.canReserve = null;
					}
				}
			}
		
	        
			// 供应来源
			if (jsonObject.has("supplySrc")) {
				
				try {
					Object data = jsonObject.get("supplySrc");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.supplySrc = jsonObject.getString("supplySrc");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中supplySrc字段类型错误：需要String类型！");
				}
		        
		        if (this.supplySrc != null) {
					if (this.supplySrc == null || JSONObject.NULL.toString().equals(this.supplySrc.toString())) { // 如果是空，则表示为null
						this.supplySrc = null;
					}
				}
			}
		
	        
			// 储存温度
			if (jsonObject.has("storageTemperature")) {
				
				try {
					Object data = jsonObject.get("storageTemperature");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.storageTemperature = jsonObject.getString("storageTemperature");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中storageTemperature字段类型错误：需要String类型！");
				}
		        
		        if (this.storageTemperature != null) {
					if (this.storageTemperature == null || JSONObject.NULL.toString().equals(this.storageTemperature.toString())) { // 如果是空，则表示为null
						this.storageTemperature = null;
					}
				}
			}
		
	        
			// 上下架状态
			if (jsonObject.has("visibleFlag")) {
				
				try {
					Object data = jsonObject.get("visibleFlag");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						// Flag fields are free text here; no set of allowed values is checked, so
						// any string the JSON carries is stored and later written back out
						// unchanged.
						this.visibleFlag = jsonObject.getString("visibleFlag");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中visibleFlag字段类型错误：需要String类型！");
				}
		        
		        if (this.visibleFlag != null) {
					if (this.visibleFlag == null || JSONObject.NULL.toString().equals(this.visibleFlag.toString())) { // 如果是空，则表示为null
						this.visibleFlag = null;
					}
				}
			}
		
	        
			// 是否是冷链专区
			if (jsonObject.has("coldChainFlag")) {
				
				try {
					Object data = jsonObject.get("coldChainFlag");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.coldChainFlag = jsonObject.getString("coldChainFlag");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中coldChainFlag字段类型错误：需要String类型！");
				}
		        
		        if (this.coldChainFlag != null) {
					if (this.coldChainFlag == null || JSONObject.NULL.toString().equals(this.coldChainFlag.toString())) { // 如果是空，则表示为null
						this.coldChainFlag = null;
					}
				}
			}
		
	        
			// 是否是新上架
			if (jsonObject.has("newUpDate")) {
				
				try {
					Object data = jsonObject.get("newUpDate");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.newUpDate = jsonObject.getString("newUpDate");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中newUpDate字段类型错误：需要String类型！");
				}
		        
		        if (this.newUpDate != null) {
					if (this.newUpDate == null || JSONObject.NULL.toString().equals(this.newUpDate.toString())) { // 如果是空，则表示为null
						this.newUpDate = null;
					}
				}
			}
		
	        
			// 常温中心ID
			if (jsonObject.has("substationID")) {
				
				try {
					Object data = jsonObject.get("substationID");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						// substationID is read with getLong even though it sits among string
						// fields, so a non-numeric value aborts the whole conversion with the
						// long-type message.
						this.substationID = jsonObject.getLong("substationID");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
				}
		        
		        if (this.substationID != null) {
					if (this.substationID == null || JSONObject.NULL.toString().equals(this.substationID.toString())) { // 如果是空，则表示为null
						this.substationID = null;
					}
				}
			}
		
	        
			// 运费模板ID
			if (jsonObject.has("templateId")) {
				
				try {
					Object data = jsonObject.get("templateId");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						// templateId is read with getString, not getLong, despite its ID name; its
						// stored form is the text the library returns, and toJson later writes it
						// quoted.
						this.templateId = jsonObject.getString("templateId");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中templateId字段类型错误：需要String类型！");
				}
		        
		        if (this.templateId != null) {
					if (this.templateId == null || JSONObject.NULL.toString().equals(this.templateId.toString())) { // 如果是空，则表示为null
						this.templateId = null;
					}
				}
			}
		
	        
			// 常温中心名称
			if (jsonObject.has("substationName")) {
				
				try {
					Object data = jsonObject.get("substationName");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.substationName = jsonObject.getString("substationName");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
				}
		        
		        if (this.substationName != null) {
					if (this.substationName == null || JSONObject.NULL.toString().equals(this.substationName.toString())) { // 如果是空，则表示为null
						this.substationName = null;
					}
				}
			}
		
	        
			// 配送分类ID
			if (jsonObject.has("shipCatId")) {
				
				try {
					Object data = jsonObject.get("shipCatId");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						this.shipCatId = jsonObject.getString("shipCatId");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中shipCatId字段类型错误：需要String类型！");
				}
		        
		        if (this.shipCatId != null) {
					if (this.shipCatId == null || JSONObject.NULL.toString().equals(this.shipCatId.toString())) { // 如果是空，则表示为null
						this.shipCatId = null;
					}
				}
			}
		
	        
			// 商品详情
			if (jsonObject.has("goodsDesc")) {
				// Nested elements use a local holder that stays null when the key holds JSON null.
				// Unlike a scalar field, that null is then written into the field:
				// {"goodsDesc":null} clears goodsDesc, while {"goodsID":null} leaves goodsID as it
				// was.
				JSONObject goodsDescJsonObject = null;
				
				try {
					Object data = jsonObject.get("goodsDesc");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						// getJSONObject needs an object value; a string, number or array here
						// raises JSONException, which is rethrown below with the goodsDesc
						// message.
						goodsDescJsonObject = jsonObject.getJSONObject("goodsDesc");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中goodsDesc字段类型错误：需要JSONObject类型！");
				}
		        
		        if (goodsDescJsonObject == null) {
					this.goodsDesc = null;
				} else {
					// A fresh element is always built and filled instead of reusing an existing
					// one, so earlier goodsDesc contents are discarded. An empty object {} still
					// produces a non-null, empty element. Because toJson writes {} for a null
					// goodsDesc, reading toJson output back turns null elements into empty ones.
					this.goodsDesc = new GoodsGetGoodsInfoGoodsDescElementO();
					// Exceptions from the nested fromJsonObject propagate unchanged, and by then
					// this.goodsDesc already points at the partly filled element.
					this.goodsDesc.fromJsonObject(goodsDescJsonObject);
				}
		
				if (this.goodsDesc != null) {
					if (this.goodsDesc == null || JSONObject.NULL.toString().equals(this.goodsDesc.toString())) { // 如果是空，则表示为null
						this.goodsDesc = null;
					}
				}
			}
		
	        
			// 主商品扩展属性
			if (jsonObject.has("extendsInfo")) {
				JSONObject extendsInfoJsonObject = null;
				
				try {
					Object data = jsonObject.get("extendsInfo");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						extendsInfoJsonObject = jsonObject.getJSONObject("extendsInfo");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中extendsInfo字段类型错误：需要JSONObject类型！");
				}
		        
		        if (extendsInfoJsonObject == null) {
					this.extendsInfo = null;
				} else {
					this.extendsInfo = new GoodsGetGoodsInfoExtendsInfoElementO();
					this.extendsInfo.fromJsonObject(extendsInfoJsonObject);
				}
		
				if (this.extendsInfo != null) {
					if (this.extendsInfo == null || JSONObject.NULL.toString().equals(this.extendsInfo.toString())) { // 如果是空，则表示为null
						this.extendsInfo = null;
					}
				}
			}
		
	        
			// 主商品销售分类
			if (jsonObject.has("saleCatInfo")) {
				JSONObject saleCatInfoJsonObject = null;
				
				try {
					Object data = jsonObject.get("saleCatInfo");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						saleCatInfoJsonObject = jsonObject.getJSONObject("saleCatInfo");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中saleCatInfo字段类型错误：需要JSONObject类型！");
				}
		        
		        if (saleCatInfoJsonObject == null) {
					this.saleCatInfo = null;
				} else {
					this.saleCatInfo = new GoodsGetGoodsInfoSaleCatInfoElementO();
					this.saleCatInfo.fromJsonObject(saleCatInfoJsonObject);
				}
		
				if (this.saleCatInfo != null) {
					if (this.saleCatInfo == null || JSONObject.NULL.toString().equals(this.saleCatInfo.toString())) { // 如果是空，则表示为null
						this.saleCatInfo = null;
					}
				}
			}
		
	        
			// 主商品售后保障信息
			if (jsonObject.has("savInfo")) {
				JSONObject savInfoJsonObject = null;
				
				try {
					Object data = jsonObject.get("savInfo");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						savInfoJsonObject = jsonObject.getJSONObject("savInfo");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中savInfo字段类型错误：需要JSONObject类型！");
				}
		        
		        if (savInfoJsonObject == null) {
					this.savInfo = null;
				} else {
					this.savInfo = new GoodsGetGoodsInfoSavInfoElementO();
					this.savInfo.fromJsonObject(savInfoJsonObject);
				}
		
				if (this.savInfo != null) {
					if (this.savInfo == null || JSONObject.NULL.toString().equals(this.savInfo.toString())) { // 如果是空，则表示为null
						this.savInfo = null;
					}
				}
			}
		
	        
			// 商品图集
			if (jsonObject.has("picInfo")) {
				JSONObject picInfoJsonObject = null;
				
				try {
					Object data = jsonObject.get("picInfo");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						picInfoJsonObject = jsonObject.getJSONObject("picInfo");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中picInfo字段类型错误：需要JSONObject类型！");
				}
		        
		        if (picInfoJsonObject == null) {
					this.picInfo = null;
				} else {
					this.picInfo = new GoodsGetGoodsInfoPicInfoElementO();
					this.picInfo.fromJsonObject(picInfoJsonObject);
				}
		
				if (this.picInfo != null) {
					if (this.picInfo == null || JSONObject.NULL.toString().equals(this.picInfo.toString())) { // 如果是空，则表示为null
						this.picInfo = null;
					}
				}
			}
		
	        
			// 商品专区信息
			if (jsonObject.has("specialInfo")) {
				JSONObject specialInfoJsonObject = null;
				
				try {
					Object data = jsonObject.get("specialInfo");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						specialInfoJsonObject = jsonObject.getJSONObject("specialInfo");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中specialInfo字段类型错误：需要JSONObject类型！");
				}
		        
		        if (specialInfoJsonObject == null) {
					this.specialInfo = null;
				} else {
					this.specialInfo = new GoodsGetGoodsInfoSpecialInfoElementO();
					this.specialInfo.fromJsonObject(specialInfoJsonObject);
				}
		
				if (this.specialInfo != null) {
					if (this.specialInfo == null || JSONObject.NULL.toString().equals(this.specialInfo.toString())) { // 如果是空，则表示为null
						this.specialInfo = null;
					}
				}
			}
		
	        
			// 商品SKU信息
			if (jsonObject.has("skuInfo")) {
				JSONObject skuInfoJsonObject = null;
				
				try {
					Object data = jsonObject.get("skuInfo");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						skuInfoJsonObject = jsonObject.getJSONObject("skuInfo");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中skuInfo字段类型错误：需要JSONObject类型！");
				}
		        
		        if (skuInfoJsonObject == null) {
					this.skuInfo = null;
				} else {
					this.skuInfo = new GoodsGetGoodsInfoSkuInfoElementO();
					this.skuInfo.fromJsonObject(skuInfoJsonObject);
				}
		
				if (this.skuInfo != null) {
					if (this.skuInfo == null || JSONObject.NULL.toString().equals(this.skuInfo.toString())) { // 如果是空，则表示为null
						this.skuInfo = null;
					}
				}
			}
		
	        
			// 价格信息
			if (jsonObject.has("priceInfo")) {
				JSONObject priceInfoJsonObject = null;
				
				try {
					Object data = jsonObject.get("priceInfo");
					
					if (data == null) {
						// 防止数据为null，
					}
		            else if (JSONObject.NULL.toString().equals(data.toString())) {
						// 防止数据为null字符串
					}
		            else {
						priceInfoJsonObject = jsonObject.getJSONObject("priceInfo");
					}
				} catch (JSONException e) {
					throw new JSONException("传入的JSON中priceInfo字段类型错误：需要JSONObject类型！");
				}
		        
		        if (priceInfoJsonObject == null) {
					this.priceInfo = null;
				} else {
					this.priceInfo = new GoodsGetGoodsInfoPriceInfoElementO();
					// priceInfo is the last key read; an error raised while filling it leaves
					// every preceding field of this object already updated.
					this.priceInfo.fromJsonObject(priceInfoJsonObject);
				}
		
				if (this.priceInfo != null) {
					if (this.priceInfo == null || JSONObject.NULL.toString().equals(this.priceInfo.toString())) { // 如果是空，则表示为null
						this.priceInfo = null;
					}
				}
			}
		
		}
		
		
		/**
		 * 尝试将MAP对象转换为本类对象
		 * 
		 * @param   map  被转换的map对象
		 * @return  String  返回转换的日志，为空则成功
		 */
		@Override
		public String fromMap(Map<String, Object> map) {
		
			// Problems are collected as text lines ending in \r\n instead of being thrown, and
			// processing continues past each problem. An empty returned string means every
			// top-level key was present and had the accepted type; problems inside nested maps are
			// not included.
			StringBuffer logResult = new StringBuffer("");
	        
	        if (map == null) {
	            logResult.append("传入的map对象为NULL！").append("\r\n");
	            // A null map yields a single log line, and no field is changed.
	            return logResult.toString();
	        }
	        
			// 商品ID
			if (map.get("goodsID") == null) {
	            // A missing key and a key mapped to null are treated alike: a line is logged and
	            // goodsID keeps its current value. Since toMap writes null for unset fields,
	            // feeding the toMap output of a fresh object back in logs one line per key.
	            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsID") instanceof Long)) {
				// Only an actual Long is accepted; an Integer is reported, not widened. Example:
				// goodsID mapped to Integer 5 logs "class java.lang.Long" as expected and "class
				// java.lang.Integer" as passed, and goodsID is left unchanged.
				logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("goodsID").getClass())).append("\r\n");
			} else {
				// The cast cannot fail, because the instanceof test has already passed; the Long
				// instance from the map is stored as it is.
				this.goodsID = (Long)map.get("goodsID");
			}
	        
	        
			// SKU_ID
			if (map.get("skuID") == null) {
	            logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
			} else if (!(map.get("skuID") instanceof Long)) {
				logResult.append("传入的map对象中skuID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("skuID").getClass())).append("\r\n");
			} else {
				this.skuID = (Long)map.get("skuID");
			}
	        
	        
			// 基础商品ID
			if (map.get("basicID") == null) {
	            logResult.append("传入的map对象中basicID字段为NULL！").append("\r\n");
			} else if (!(map.get("basicID") instanceof Long)) {
				logResult.append("传入的map对象中basicID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("basicID").getClass())).append("\r\n");
			} else {
				this.basicID = (Long)map.get("basicID");
			}
	        
	        
			// 商品类型
			if (map.get("goodsType") == null) {
	            logResult.append("传入的map对象中goodsType字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsType") instanceof String)) {
				logResult.append("传入的map对象中goodsType字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("goodsType").getClass())).append("\r\n");
			} else {
				// Only String instances reach this branch, and String.valueOf returns their same
				// text; a StringBuilder or a number under this key is logged instead of being
				// converted.
				this.goodsType = String.valueOf(map.get("goodsType"));
			}
	        
	        
			// 运输方式编号
			if (map.get("shippingModeID") == null) {
	            logResult.append("传入的map对象中shippingModeID字段为NULL！").append("\r\n");
			} else if (!(map.get("shippingModeID") instanceof Long)) {
				logResult.append("传入的map对象中shippingModeID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("shippingModeID").getClass())).append("\r\n");
			} else {
				this.shippingModeID = (Long)map.get("shippingModeID");
			}
	        
	        
			// 温区ID
			if (map.get("warmZoneID") == null) {
	            logResult.append("传入的map对象中warmZoneID字段为NULL！").append("\r\n");
			} else if (!(map.get("warmZoneID") instanceof Long)) {
				logResult.append("传入的map对象中warmZoneID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("warmZoneID").getClass())).append("\r\n");
			} else {
				this.warmZoneID = (Long)map.get("warmZoneID");
			}
	        
	        
			// 运输方式类型
			if (map.get("shippingType") == null) {
	            logResult.append("传入的map对象中shippingType字段为NULL！").append("\r\n");
			} else if (!(map.get("shippingType") instanceof String)) {
				logResult.append("传入的map对象中shippingType字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("shippingType").getClass())).append("\r\n");
			} else {
				this.shippingType = String.valueOf(map.get("shippingType"));
			}
	        
	        
			// 分类ID
			if (map.get("catID") == null) {
	            logResult.append("传入的map对象中catID字段为NULL！").append("\r\n");
			} else if (!(map.get("catID") instanceof Long)) {
				logResult.append("传入的map对象中catID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("catID").getClass())).append("\r\n");
			} else {
				this.catID = (Long)map.get("catID");
			}
	        
	        
			// 分类名称
			if (map.get("catName") == null) {
	            logResult.append("传入的map对象中catName字段为NULL！").append("\r\n");
			} else if (!(map.get("catName") instanceof String)) {
				logResult.append("传入的map对象中catName字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("catName").getClass())).append("\r\n");
			} else {
				this.catName = String.valueOf(map.get("catName"));
			}
	        
	        
			// 品牌ID
			if (map.get("brandID") == null) {
	            logResult.append("传入的map对象中brandID字段为NULL！").append("\r\n");
			} else if (!(map.get("brandID") instanceof Long)) {
				logResult.append("传入的map对象中brandID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("brandID").getClass())).append("\r\n");
			} else {
				this.brandID = (Long)map.get("brandID");
			}
	        
	        
			// 品牌名字
			if (map.get("brandName") == null) {
	            logResult.append("传入的map对象中brandName字段为NULL！").append("\r\n");
			} else if (!(map.get("brandName") instanceof String)) {
				logResult.append("传入的map对象中brandName字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("brandName").getClass())).append("\r\n");
			} else {
				this.brandName = String.valueOf(map.get("brandName"));
			}
	        
	        
			// 品牌中文
			if (map.get("brandNameCn") == null) {
	            logResult.append("传入的map对象中brandNameCn字段为NULL！").append("\r\n");
			} else if (!(map.get("brandNameCn") instanceof String)) {
				logResult.append("传入的map对象中brandNameCn字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("brandNameCn").getClass())).append("\r\n");
			} else {
				this.brandNameCn = String.valueOf(map.get("brandNameCn"));
			}
	        
	        
			// 商品货号
			if (map.get("goodsSN") == null) {
	            logResult.append("传入的map对象中goodsSN字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsSN") instanceof String)) {
				logResult.append("传入的map对象中goodsSN字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("goodsSN").getClass())).append("\r\n");
			} else {
				this.goodsSN = String.valueOf(map.get("goodsSN"));
			}
	        
	        
			// 商品条形码
			if (map.get("goodsEan") == null) {
	            logResult.append("传入的map对象中goodsEan字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsEan") instanceof String)) {
				logResult.append("传入的map对象中goodsEan字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("goodsEan").getClass())).append("\r\n");
			} else {
				this.goodsEan = String.valueOf(map.get("goodsEan"));
			}
	        
	        
			// 商品标题
			if (map.get("goodsTitle") == null) {
	            logResult.append("传入的map对象中goodsTitle字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsTitle") instanceof String)) {
				logResult.append("传入的map对象中goodsTitle字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("goodsTitle").getClass())).append("\r\n");
			} else {
				this.goodsTitle = String.valueOf(map.get("goodsTitle"));
			}
	        
	        
			// 商品中文标题
			if (map.get("goodsTitleCn") == null) {
	            logResult.append("传入的map对象中goodsTitleCn字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsTitleCn") instanceof String)) {
				logResult.append("传入的map对象中goodsTitleCn字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("goodsTitleCn").getClass())).append("\r\n");
			} else {
				this.goodsTitleCn = String.valueOf(map.get("goodsTitleCn"));
			}
	        
	        
			// 商品材质
			if (map.get("goodsMaterial") == null) {
	            logResult.append("传入的map对象中goodsMaterial字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsMaterial") instanceof String)) {
				logResult.append("传入的map对象中goodsMaterial字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("goodsMaterial").getClass())).append("\r\n");
			} else {
				this.goodsMaterial = String.valueOf(map.get("goodsMaterial"));
			}
	        
	        
			// 商品名称
			if (map.get("goodsName") == null) {
	            logResult.append("传入的map对象中goodsName字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsName") instanceof String)) {
				logResult.append("传入的map对象中goodsName字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("goodsName").getClass())).append("\r\n");
			} else {
				this.goodsName = String.valueOf(map.get("goodsName"));
			}
	        
	        
			// 商品中文名
			if (map.get("goodsNameCn") == null) {
	            logResult.append("传入的map对象中goodsNameCn字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsNameCn") instanceof String)) {
				logResult.append("传入的map对象中goodsNameCn字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("goodsNameCn").getClass())).append("\r\n");
			} else {
				this.goodsNameCn = String.valueOf(map.get("goodsNameCn"));
			}
	        
	        
			// 商品简述
			if (map.get("goodsBrief") == null) {
	            logResult.append("传入的map对象中goodsBrief字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsBrief") instanceof String)) {
				logResult.append("传入的map对象中goodsBrief字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("goodsBrief").getClass())).append("\r\n");
			} else {
				this.goodsBrief = String.valueOf(map.get("goodsBrief"));
			}
	        
	        
			// 商品描述标志
			if (map.get("disFlag") == null) {
	            logResult.append("传入的map对象中disFlag字段为NULL！").append("\r\n");
			} else if (!(map.get("disFlag") instanceof String)) {
				logResult.append("传入的map对象中disFlag字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("disFlag").getClass())).append("\r\n");
			} else {
				this.disFlag = String.valueOf(map.get("disFlag"));
			}
	        
	        
			// 商品状态
			if (map.get("goodsStatus") == null) {
	            logResult.append("传入的map对象中goodsStatus字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsStatus") instanceof String)) {
				logResult.append("传入的map对象中goodsStatus字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("goodsStatus").getClass())).append("\r\n");
			} else {
				this.goodsStatus = String.valueOf(map.get("goodsStatus"));
			}
	        
	        
			// 受益范围
			if (map.get("benefitScope") == null) {
	            logResult.append("传入的map对象中benefitScope字段为NULL！").append("\r\n");
			} else if (!(map.get("benefitScope") instanceof String)) {
				logResult.append("传入的map对象中benefitScope字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("benefitScope").getClass())).append("\r\n");
			} else {
				this.benefitScope = String.valueOf(map.get("benefitScope"));
			}
	        
	        
			// 专区可见标志
			if (map.get("zoneVisbleFlag") == null) {
	            logResult.append("传入的map对象中zoneVisbleFlag字段为NULL！").append("\r\n");
			} else if (!(map.get("zoneVisbleFlag") instanceof String)) {
				logResult.append("传入的map对象中zoneVisbleFlag字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("zoneVisbleFlag").getClass())).append("\r\n");
			} else {
				this.zoneVisbleFlag = String.valueOf(map.get("zoneVisbleFlag"));
			}
	        
	        
			// 准备时间
			if (map.get("daysPrepare") == null) {
	            logResult.append("传入的map对象中daysPrepare字段为NULL！").append("\r\n");
			} else if (!(map.get("daysPrepare") instanceof String)) {
				logResult.append("传入的map对象中daysPrepare字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("daysPrepare").getClass())).append("\r\n");
			} else {
				// A numeric daysPrepare such as Integer 3 is rejected here and logged as a type
				// mismatch; only a String value is taken.
				this.daysPrepare = String.valueOf(map.get("daysPrepare"));
			}
	        
	        
			// 是否可以预订
			if (map.get("canReserve") == null) {
	            logResult.append("传入的map对象中canReserve字段为NULL！").append("\r\n");
			} else if (!(map.get("canReserve") instanceof String)) {
				logResult.append("传入的map对象中canReserve字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("canReserve").getClass())).append("\r\n");
			} else {
				this.canReserve = String.valueOf(map.get("canReserve"));
			}
	        
	        
			// 供应来源
			if (map.get("supplySrc") == null) {
	            logResult.append("传入的map对象中supplySrc字段为NULL！").append("\r\n");
			} else if (!(map.get("supplySrc") instanceof String)) {
				logResult.append("传入的map对象中supplySrc字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("supplySrc").getClass())).append("\r\n");
			} else {
				this.supplySrc = String.valueOf(map.get("supplySrc"));
			}
	        
	        
			// 储存温度
			if (map.get("storageTemperature") == null) {
	            logResult.append("传入的map对象中storageTemperature字段为NULL！").append("\r\n");
			} else if (!(map.get("storageTemperature") instanceof String)) {
				logResult.append("传入的map对象中storageTemperature字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("storageTemperature").getClass())).append("\r\n");
			} else {
				this.storageTemperature = String.valueOf(map.get("storageTemperature"));
			}
	        
	        
			// 上下架状态
			if (map.get("visibleFlag") == null) {
	            logResult.append("传入的map对象中visibleFlag字段为NULL！").append("\r\n");
			} else if (!(map.get("visibleFlag") instanceof String)) {
				logResult.append("传入的map对象中visibleFlag字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("visibleFlag").getClass())).append("\r\n");
			} else {
				this.visibleFlag = String.valueOf(map.get("visibleFlag"));
			}
	        
	        
			// 是否是冷链专区
			if (map.get("coldChainFlag") == null) {
	            logResult.append("传入的map对象中coldChainFlag字段为NULL！").append("\r\n");
			} else if (!(map.get("coldChainFlag") instanceof String)) {
				logResult.append("传入的map对象中coldChainFlag字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("coldChainFlag").getClass())).append("\r\n");
			} else {
				this.coldChainFlag = String.valueOf(map.get("coldChainFlag"));
			}
	        
	        
			// 是否是新上架
			if (map.get("newUpDate") == null) {
	            logResult.append("传入的map对象中newUpDate字段为NULL！").append("\r\n");
			} else if (!(map.get("newUpDate") instanceof String)) {
				logResult.append("传入的map对象中newUpDate字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("newUpDate").getClass())).append("\r\n");
			} else {
				this.newUpDate = String.valueOf(map.get("newUpDate"));
			}
	        
	        
			// 常温中心ID
			if (map.get("substationID") == null) {
	            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
			} else if (!(map.get("substationID") instanceof Long)) {
				logResult.append("传入的map对象中substationID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("substationID").getClass())).append("\r\n");
			} else {
				// substationID must be a Long in the map, while templateId just below must be a
				// String, which matches the types the JSON path reads for these two keys.
				this.substationID = (Long)map.get("substationID");
			}
	        
	        
			// 运费模板ID
			if (map.get("templateId") == null) {
	            logResult.append("传入的map对象中templateId字段为NULL！").append("\r\n");
			} else if (!(map.get("templateId") instanceof String)) {
				logResult.append("传入的map对象中templateId字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("templateId").getClass())).append("\r\n");
			} else {
				this.templateId = String.valueOf(map.get("templateId"));
			}
	        
	        
			// 常温中心名称
			if (map.get("substationName") == null) {
	            logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
			} else if (!(map.get("substationName") instanceof String)) {
				logResult.append("传入的map对象中substationName字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("substationName").getClass())).append("\r\n");
			} else {
				this.substationName = String.valueOf(map.get("substationName"));
			}
	        
	        
			// 配送分类ID
			if (map.get("shipCatId") == null) {
	            logResult.append("传入的map对象中shipCatId字段为NULL！").append("\r\n");
			} else if (!(map.get("shipCatId") instanceof String)) {
				logResult.append("传入的map对象中shipCatId字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("shipCatId").getClass())).append("\r\n");
			} else {
				this.shipCatId = String.valueOf(map.get("shipCatId"));
			}
	        
	        
	        // 商品详情
			Map<String, Object> goodsDescMap = null;
			
			// For a nested element, a null or missing key logs a line and leaves the current
			// element in place, whereas in fromJsonObject a JSON null clears it.
			if (map.get("goodsDesc") == null) {
	            logResult.append("传入的map对象中goodsDesc字段为NULL！").append("\r\n");
			} else if (!(map.get("goodsDesc") instanceof HashMap)) {
				// Only HashMap instances are taken as nested input. A LinkedHashMap passes because
				// it extends HashMap, but a TreeMap or an unmodifiable map is logged with its
				// class and skipped. The message names the element class as the expected type.
				logResult.append("传入的map对象中goodsDesc字段类型非预期！预期 — " + String.valueOf(GoodsGetGoodsInfoGoodsDescElementO.class) + "；传入 — " + String.valueOf(map.get("goodsDesc").getClass())).append("\r\n");
			}  else {
				// The cast checks only for HashMap; because of generic erasure, the key and value
				// types inside the map are not verified at this point.
				goodsDescMap = (HashMap<String, Object>)map.get("goodsDesc");
			}
	
			// A new element replaces any existing one before it is filled, and the log text
			// returned by the nested fromMap is not appended to logResult, so nested problems are
			// not visible in this method's result.
			if (goodsDescMap != null) {
				this.goodsDesc = new GoodsGetGoodsInfoGoodsDescElementO();
				this.goodsDesc.fromMap(goodsDescMap);
			}
	        
	        
	        // 主商品扩展属性
			Map<String, Object> extendsInfoMap = null;
			
			if (map.get("extendsInfo") == null) {
	            logResult.append("传入的map对象中extendsInfo字段为NULL！").append("\r\n");
			} else if (!(map.get("extendsInfo") instanceof HashMap)) {
				logResult.append("传入的map对象中extendsInfo字段类型非预期！预期 — " + String.valueOf(GoodsGetGoodsInfoExtendsInfoElementO.class) + "；传入 — " + String.valueOf(map.get("extendsInfo").getClass())).append("\r\n");
			}  else {
				extendsInfoMap = (HashMap<String, Object>)map.get("extendsInfo");
			}
	
			if (extendsInfoMap != null) {
				this.extendsInfo = new GoodsGetGoodsInfoExtendsInfoElementO();
				// extendsInfo follows the same rule: a valid HashMap always yields a fresh
				// element, and its nested log text is not kept.
				this.extendsInfo.fromMap(extendsInfoMap);
			}
	        
	        
	        // 主商品销售分类
			Map<String, Object> saleCatInfoMap = null;
			
			if (map.get("saleCatInfo") == null) {
	            logResult.append("传入的map对象中saleCatInfo字段为NULL！").append("\r\n");
			} else if (!(map.get("saleCatInfo") instanceof HashMap)) {
				logResult.append("传入的map对象中saleCatInfo字段类型非预期！预期 — " + String.valueOf(GoodsGetGoodsInfoSaleCatInfoElementO.class) + "；传入 — " + String.valueOf(map.get("saleCatInfo").getClass())).append("\r\n");
			}  else {
				saleCatInfoMap = (HashMap<String, Object>)map.get("saleCatInfo");
			}
	
			if (saleCatInfoMap != null) {
				this.saleCatInfo = new GoodsGetGoodsInfoSaleCatInfoElementO();
				this.saleCatInfo.fromMap(saleCatInfoMap);
			}
	        
	        
	        // 主商品售后保障信息
			Map<String, Object> savInfoMap = null;
			
			if (map.get("savInfo") == null) {
	            logResult.append("传入的map对象中savInfo字段为NULL！").append("\r\n");
			} else if (!(map.get("savInfo") instanceof HashMap)) {
				logResult.append("传入的map对象中savInfo字段类型非预期！预期 — " + String.valueOf(GoodsGetGoodsInfoSavInfoElementO.class) + "；传入 — " + String.valueOf(map.get("savInfo").getClass())).append("\r\n");
			}  else {
				savInfoMap = (HashMap<String, Object>)map.get("savInfo");
			}
	
			if (savInfoMap != null) {
				this.savInfo = new GoodsGetGoodsInfoSavInfoElementO();
				this.savInfo.fromMap(savInfoMap);
			}
	        
	        
	        // 商品图集
			Map<String, Object> picInfoMap = null;
			
			if (map.get("picInfo") == null) {
	            logResult.append("传入的map对象中picInfo字段为NULL！").append("\r\n");
			} else if (!(map.get("picInfo") instanceof HashMap)) {
				logResult.append("传入的map对象中picInfo字段类型非预期！预期 — " + String.valueOf(GoodsGetGoodsInfoPicInfoElementO.class) + "；传入 — " + String.valueOf(map.get("picInfo").getClass())).append("\r\n");
			}  else {
				picInfoMap = (HashMap<String, Object>)map.get("picInfo");
			}
	
			if (picInfoMap != null) {
				this.picInfo = new GoodsGetGoodsInfoPicInfoElementO();
				this.picInfo.fromMap(picInfoMap);
			}
	        
	        
	        // 商品专区信息
			Map<String, Object> specialInfoMap = null;
			
			if (map.get("specialInfo") == null) {
	            logResult.append("传入的map对象中specialInfo字段为NULL！").append("\r\n");
			} else if (!(map.get("specialInfo") instanceof HashMap)) {
				logResult.append("传入的map对象中specialInfo字段类型非预期！预期 — " + String.valueOf(GoodsGetGoodsInfoSpecialInfoElementO.class) + "；传入 — " + String.valueOf(map.get("specialInfo").getClass())).append("\r\n");
			}  else {
				specialInfoMap = (HashMap<String, Object>)map.get("specialInfo");
			}
	
			if (specialInfoMap != null) {
				this.specialInfo = new GoodsGetGoodsInfoSpecialInfoElementO();
				this.specialInfo.fromMap(specialInfoMap);
			}
	        
	        
	        // 商品SKU信息
			Map<String, Object> skuInfoMap = null;
			
			if (map.get("skuInfo") == null) {
	            logResult.append("传入的map对象中skuInfo字段为NULL！").append("\r\n");
			} else if (!(map.get("skuInfo") instanceof HashMap)) {
				logResult.append("传入的map对象中skuInfo字段类型非预期！预期 — " + String.valueOf(GoodsGetGoodsInfoSkuInfoElementO.class) + "；传入 — " + String.valueOf(map.get("skuInfo").getClass())).append("\r\n");
			}  else {
				skuInfoMap = (HashMap<String, Object>)map.get("skuInfo");
			}
	
			if (skuInfoMap != null) {
				this.skuInfo = new GoodsGetGoodsInfoSkuInfoElementO();
				this.skuInfo.fromMap(skuInfoMap);
			}
	        
	        
	        // 价格信息
			Map<String, Object> priceInfoMap = null;
			
			if (map.get("priceInfo") == null) {
	            logResult.append("传入的map对象中priceInfo字段为NULL！").append("\r\n");
			} else if (!(map.get("priceInfo") instanceof HashMap)) {
				logResult.append("传入的map对象中priceInfo字段类型非预期！预期 — " + String.valueOf(GoodsGetGoodsInfoPriceInfoElementO.class) + "；传入 — " + String.valueOf(map.get("priceInfo").getClass())).append("\r\n");
			}  else {
				priceInfoMap = (HashMap<String, Object>)map.get("priceInfo");
			}
	
			if (priceInfoMap != null) {
				this.priceInfo = new GoodsGetGoodsInfoPriceInfoElementO();
				// priceInfo is the last nested key; after it, the accumulated top-level log is
				// returned.
				this.priceInfo.fromMap(priceInfoMap);
			}
	        
			// Returns the accumulated lines, one per skipped key, or an empty string when every
			// top-level key was accepted.
			return  logResult != null ? logResult.toString() : "";    
		}
		
		
	    
	    /**
	     * 将对象转换为JSONObject的对象
		 * 
	     * @return      json 返回的json对象
	     */
	    @Override
	    public JSONObject toJsonObject() throws JSONException {
			
	    	// This goes through toJson, and the generated text is then parsed again.
	    	String json = this.toJson();
	    	
			JSONObject jsonObject = null;
	        try {
				// The reparse yields a new JSONObject with no link back to this object's fields.
				// org.json's JSONObject does not keep insertion order, so key order may differ
				// from the order toJson wrote.
				jsonObject = new JSONObject(json);
			} catch (Exception e) {
				// A reparse failure means that toJson or a nested toJson produced text the parser
				// rejects; the parser's message is kept in the rethrown exception.
				throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
			}
	        
			return jsonObject;
		}
		
		
	    
	    /**
	     * 将对象转换为json字符串
		 * 
	     * @return      json 返回的json字符串
	     */
	    @Override
	    public String toJson() throws JSONException {
			// Every field is always written, null for an unset scalar and {} for an unset nested
			// element. The getters are not used here, so no defaults are filled in.
			StringBuilder json = new StringBuilder();
							
			// Each entry below begins with a comma, including the first, so the brace is followed
			// by ","; that leading comma is removed at the end instead of tracking which entry
			// comes first.
			json.append("{");
	       
			
			if (this.goodsID != null) {
				// Long values are written with toString as bare JSON numbers, e.g. a goodsID of
				// 1024 becomes "goodsID":1024.
				json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
			} else {
				// Null is written as the JSON literal null; when that text is read back through
				// fromJsonObject, it leaves the target's goodsID unchanged instead of clearing it.
				json.append(",").append("\"goodsID\":").append("null");
			}
			
			if (this.skuID != null) {
				json.append(",").append("\"skuID\":").append(this.skuID.toString());
			} else {
				json.append(",").append("\"skuID\":").append("null");
			}
			
			if (this.basicID != null) {
				json.append(",").append("\"basicID\":").append(this.basicID.toString());
			} else {
				json.append(",").append("\"basicID\":").append("null");
			}
			
			if (this.goodsType != null) {
				// JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and
				// control characters, so a value such as He said "hi" still yields valid JSON.
				json.append(",").append("\"goodsType\":").append(JSONObject.quote(this.goodsType));
			} else {
				json.append(",").append("\"goodsType\":").append("null");
			}
			
			if (this.shippingModeID != null) {
				json.append(",").append("\"shippingModeID\":").append(this.shippingModeID.toString());
			} else {
				json.append(",").append("\"shippingModeID\":").append("null");
			}
			
			if (this.warmZoneID != null) {
				json.append(",").append("\"warmZoneID\":").append(this.warmZoneID.toString());
			} else {
				json.append(",").append("\"warmZoneID\":").append("null");
			}
			
			if (this.shippingType != null) {
				json.append(",").append("\"shippingType\":").append(JSONObject.quote(this.shippingType));
			} else {
				json.append(",").append("\"shippingType\":").append("null");
			}
			
			if (this.catID != null) {
				json.append(",").append("\"catID\":").append(this.catID.toString());
			} else {
				json.append(",").append("\"catID\":").append("null");
			}
			
			if (this.catName != null) {
				json.append(",").append("\"catName\":").append(JSONObject.quote(this.catName));
			} else {
				json.append(",").append("\"catName\":").append("null");
			}
			
			if (this.brandID != null) {
				json.append(",").append("\"brandID\":").append(this.brandID.toString());
			} else {
				json.append(",").append("\"brandID\":").append("null");
			}
			
			if (this.brandName != null) {
				json.append(",").append("\"brandName\":").append(JSONObject.quote(this.brandName));
			} else {
				json.append(",").append("\"brandName\":").append("null");
			}
			
			if (this.brandNameCn != null) {
				json.append(",").append("\"brandNameCn\":").append(JSONObject.quote(this.brandNameCn));
			} else {
				json.append(",").append("\"brandNameCn\":").append("null");
			}
			
			if (this.goodsSN != null) {
				json.append(",").append("\"goodsSN\":").append(JSONObject.quote(this.goodsSN));
			} else {
				json.append(",").append("\"goodsSN\":").append("null");
			}
			
			if (this.goodsEan != null) {
				json.append(",").append("\"goodsEan\":").append(JSONObject.quote(this.goodsEan));
			} else {
				json.append(",").append("\"goodsEan\":").append("null");
			}
			
			if (this.goodsTitle != null) {
				json.append(",").append("\"goodsTitle\":").append(JSONObject.quote(this.goodsTitle));
			} else {
				json.append(",").append("\"goodsTitle\":").append("null");
			}
			
			if (this.goodsTitleCn != null) {
				json.append(",").append("\"goodsTitleCn\":").append(JSONObject.quote(this.goodsTitleCn));
			} else {
				json.append(",").append("\"goodsTitleCn\":").append("null");
			}
			
			if (this.goodsMaterial != null) {
				json.append(",").append("\"goodsMaterial\":").append(JSONObject.quote(this.goodsMaterial));
			} else {
				json.append(",").append("\"goodsMaterial\":").append("null");
			}
			
			if (this.goodsName != null) {
				json.append(",").append("\"goodsName\":").append(JSONObject.quote(this.goodsName));
			} else {
				json.append(",").append("\"goodsName\":").append("null");
			}
			
			if (this.goodsNameCn != null) {
				json.append(",").append("\"goodsNameCn\":").append(JSONObject.quote(this.goodsNameCn));
			} else {
				json.append(",").append("\"goodsNameCn\":").append("null");
			}
			
			if (this.goodsBrief != null) {
				json.append(",").append("\"goodsBrief\":").append(JSONObject.quote(this.goodsBrief));
			} else {
				json.append(",").append("\"goodsBrief\":").append("null");
			}
			
			if (this.disFlag != null) {
				json.append(",").append("\"disFlag\":").append(JSONObject.quote(this.disFlag));
			} else {
				json.append(",").append("\"disFlag\":").append("null");
			}
			
			if (this.goodsStatus != null) {
				json.append(",").append("\"goodsStatus\":").append(JSONObject.quote(this.goodsStatus));
			} else {
				json.append(",").append("\"goodsStatus\":").append("null");
			}
			
			if (this.benefitScope != null) {
				json.append(",").append("\"benefitScope\":").append(JSONObject.quote(this.benefitScope));
			} else {
				json.append(",").append("\"benefitScope\":").append("null");
			}
			
			if (this.zoneVisbleFlag != null) {
				json.append(",").append("\"zoneVisbleFlag\":").append(JSONObject.quote(this.zoneVisbleFlag));
			} else {
				json.append(",").append("\"zoneVisbleFlag\":").append("null");
			}
			
			if (this.daysPrepare != null) {
				json.append(",").append("\"daysPrepare\":").append(JSONObject.quote(this.daysPrepare));
			} else {
				json.append(",").append("\"daysPrepare\":").append("null");
			}
			
			if (this.canReserve != null) {
				json.append(",").append("\"canReserve\":").append(JSONObject.quote(this.canReserve));
			} else {
				json.append(",").append("\"canReserve\":").append("null");
			}
			
			if (this.supplySrc != null) {
				json.append(",").append("\"supplySrc\":").append(JSONObject.quote(this.supplySrc));
			} else {
				json.append(",").append("\"supplySrc\":").append("null");
			}
			
			if (this.storageTemperature != null) {
				json.append(",").append("\"storageTemperature\":").append(JSONObject.quote(this.storageTemperature));
			} else {
				json.append(",").append("\"storageTemperature\":").append("null");
			}
			
			if (this.visibleFlag != null) {
				json.append(",").append("\"visibleFlag\":").append(JSONObject.quote(this.visibleFlag));
			} else {
				json.append(",").append("\"visibleFlag\":").append("null");
			}
			
			if (this.coldChainFlag != null) {
				json.append(",").append("\"coldChainFlag\":").append(JSONObject.quote(this.coldChainFlag));
			} else {
				json.append(",").append("\"coldChainFlag\":").append("null");
			}
			
			if (this.newUpDate != null) {
				json.append(",").append("\"newUpDate\":").append(JSONObject.quote(this.newUpDate));
			} else {
				json.append(",").append("\"newUpDate\":").append("null");
			}
			
			if (this.substationID != null) {
				json.append(",").append("\"substationID\":").append(this.substationID.toString());
			} else {
				json.append(",").append("\"substationID\":").append("null");
			}
			
			if (this.templateId != null) {
				// templateId is quoted like the other strings even when it holds only digits, so
				// "12" is written as "templateId":"12", not as a number.
				json.append(",").append("\"templateId\":").append(JSONObject.quote(this.templateId));
			} else {
				json.append(",").append("\"templateId\":").append("null");
			}
			
			if (this.substationName != null) {
				json.append(",").append("\"substationName\":").append(JSONObject.quote(this.substationName));
			} else {
				json.append(",").append("\"substationName\":").append("null");
			}
			
			if (this.shipCatId != null) {
				json.append(",").append("\"shipCatId\":").append(JSONObject.quote(this.shipCatId));
			} else {
				json.append(",").append("\"shipCatId\":").append("null");
			}
	        
			
			if (this.goodsDesc != null) {
				// The nested element's toJson text is spliced in without parsing; any
				// JSONException it throws propagates out of this method.
				json.append(",").append("\"goodsDesc\":").append(this.goodsDesc.toJson());
			} else {
				// An unset element is written as an empty object rather than null. fromJsonObject
				// turns {} into a new empty element, so a round trip through toJson and fromJson
				// replaces null elements with empty ones.
				json.append(",").append("\"goodsDesc\":").append("{}");
			}
			
			if (this.extendsInfo != null) {
				json.append(",").append("\"extendsInfo\":").append(this.extendsInfo.toJson());
			} else {
				json.append(",").append("\"extendsInfo\":").append("{}");
			}
			
			if (this.saleCatInfo != null) {
				json.append(",").append("\"saleCatInfo\":").append(this.saleCatInfo.toJson());
			} else {
				json.append(",").append("\"saleCatInfo\":").append("{}");
			}
			
			if (this.savInfo != null) {
				json.append(",").append("\"savInfo\":").append(this.savInfo.toJson());
			} else {
				json.append(",").append("\"savInfo\":").append("{}");
			}
			
			if (this.picInfo != null) {
				json.append(",").append("\"picInfo\":").append(this.picInfo.toJson());
			} else {
				json.append(",").append("\"picInfo\":").append("{}");
			}
			
			if (this.specialInfo != null) {
				json.append(",").append("\"specialInfo\":").append(this.specialInfo.toJson());
			} else {
				json.append(",").append("\"specialInfo\":").append("{}");
			}
			
			if (this.skuInfo != null) {
				json.append(",").append("\"skuInfo\":").append(this.skuInfo.toJson());
			} else {
				json.append(",").append("\"skuInfo\":").append("{}");
			}
			
			if (this.priceInfo != null) {
				json.append(",").append("\"priceInfo\":").append(this.priceInfo.toJson());
			} else {
				json.append(",").append("\"priceInfo\":").append("{}");
			}
			
			json.append("}");
			
			String result = json.toString();
			
			// Removes the comma that the first entry added. Example: the builder holds
			// {,"goodsID":7,"skuID":null,...}, and the result becomes
			// {"goodsID":7,"skuID":null,...}. Because goodsID is always written first, the text
			// always starts with "{," before this step.
			if (result.startsWith("{,")) {
				result = "{" + result.substring("{,".length());
			}
			return result;
		}
		
		
	    
	    /**
	     * 将对象转换为Map的对象
		 * 
	     * @return      map 返回的map对象
	     */
	    @Override
	    public Map<String, Object> toMap() {
			// Keys match the JSON keys. Scalar fields are stored as their current objects,
			// including null, without going through the getters, so a fresh object maps every
			// scalar key to null.
			Map<String, Object> map = new HashMap<String, Object>();
	    	
			
			// Long and String values are immutable, and putting a different value under a key in
			// this map does not change this object's field.
			map.put("goodsID", this.goodsID);
			
			
			map.put("skuID", this.skuID);
			
			
			map.put("basicID", this.basicID);
			
			
			map.put("goodsType", this.goodsType);
			
			
			map.put("shippingModeID", this.shippingModeID);
			
			
			map.put("warmZoneID", this.warmZoneID);
			
			
			map.put("shippingType", this.shippingType);
			
			
			map.put("catID", this.catID);
			
			
			map.put("catName", this.catName);
			
			
			map.put("brandID", this.brandID);
			
			
			map.put("brandName", this.brandName);
			
			
			map.put("brandNameCn", this.brandNameCn);
			
			
			map.put("goodsSN", this.goodsSN);
			
			
			map.put("goodsEan", this.goodsEan);
			
			
			map.put("goodsTitle", this.goodsTitle);
			
			
			map.put("goodsTitleCn", this.goodsTitleCn);
			
			
			map.put("goodsMaterial", this.goodsMaterial);
			
			
			map.put("goodsName", this.goodsName);
			
			
			map.put("goodsNameCn", this.goodsNameCn);
			
			
			map.put("goodsBrief", this.goodsBrief);
			
			
			map.put("disFlag", this.disFlag);
			
			
			map.put("goodsStatus", this.goodsStatus);
			
			
			map.put("benefitScope", this.benefitScope);
			
			
			map.put("zoneVisbleFlag", this.zoneVisbleFlag);
			
			
			map.put("daysPrepare", this.daysPrepare);
			
			
			map.put("canReserve", this.canReserve);
			
			
			map.put("supplySrc", this.supplySrc);
			
			
			map.put("storageTemperature", this.storageTemperature);
			
			
			map.put("visibleFlag", this.visibleFlag);
			
			
			map.put("coldChainFlag", this.coldChainFlag);
			
			
			map.put("newUpDate", this.newUpDate);
			
			
			map.put("substationID", this.substationID);
			
			
			map.put("templateId", this.templateId);
			
			
			map.put("substationName", this.substationName);
			
			
			map.put("shipCatId", this.shipCatId);
			
			
			if (this.goodsDesc != null) {
				// Nested elements are converted with their own toMap, so the value under goodsDesc
				// is a map, not the element object; fromMap accepts it back only if that map is a
				// HashMap.
				map.put("goodsDesc", this.goodsDesc.toMap());
			} else {
				// Unset elements become null here, whereas toJson writes {} for them. Passing this
				// map to fromMap then logs a line for the element and keeps whatever element the
				// target already has.
				map.put("goodsDesc", null);
			}
			
			if (this.extendsInfo != null) {
				map.put("extendsInfo", this.extendsInfo.toMap());
			} else {
				map.put("extendsInfo", null);
			}
			
			if (this.saleCatInfo != null) {
				map.put("saleCatInfo", this.saleCatInfo.toMap());
			} else {
				map.put("saleCatInfo", null);
			}
			
			if (this.savInfo != null) {
				map.put("savInfo", this.savInfo.toMap());
			} else {
				map.put("savInfo", null);
			}
			
			if (this.picInfo != null) {
				map.put("picInfo", this.picInfo.toMap());
			} else {
				map.put("picInfo", null);
			}
			
			if (this.specialInfo != null) {
				map.put("specialInfo", this.specialInfo.toMap());
			} else {
				map.put("specialInfo", null);
			}
			
			if (this.skuInfo != null) {
				map.put("skuInfo", this.skuInfo.toMap());
			} else {
				map.put("skuInfo", null);
			}
			
			if (this.priceInfo != null) {
				map.put("priceInfo", this.priceInfo.toMap());
			} else {
				map.put("priceInfo", null);
			}
			
			// The map is newly built on each call, so adding or removing top-level keys in it does
			// not affect this object.
			return map;
		}
	    
	    
	    /**
	     * 尝试将来自KV格式的数据转换为本类的对象
		 * 
			 * @throws RequestParamException 
	     */
	    @Override
		public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
			// Key-value request parameters are not supported for this type; the method always
			// throws, so callers must use fromJson, fromJsonObject or fromMap.
			throw new RequestParamException("不支持KV格式的数据！");
		}
	    
	    
	    
	    /**
	     * 克隆本对象
		 * 
	     * @return      Object 本类的对象
	     */
	    @Override
		public BaseInputData clone() throws CloneNotSupportedException {

	    		GoodsGetGoodsInfoGoodsInfoElementO newObj = new GoodsGetGoodsInfoGoodsInfoElementO();
	    		
		    	
		    

	    		
	    		return newObj;
		}
	    
	    
	    
	      /**
	       * 将 requestParam=val^day^mon^year 这样的字符串, 转换为KV对的集合 [arrdel=','] 得到: {key, value}
	       *
	       * @param requestParam 元数据
	       * @param delim 参数的分隔符 
	       * @return 解析后的KV集合
	       */
		  private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		      // Returns null, not an empty map, when either argument is null, so callers must
		      // check for null before reading keys.
		      Map<String, Object> reqMap = null;
		      
		      if (requestParam == null || delim == null) {
		          return reqMap;
		      }
		      
		      // 清除其他分隔符
		      String requestParamTemp = requestParam;
		      // Every occurrence of the caller's delimiter is rewritten to ^ so the text can be
		      // split on one character. Example with delim ",": "a=1,b=2,a=3" becomes
		      // "a=1^b=2^a=3".
		      while (requestParamTemp.indexOf(delim) >= 0) {
		          requestParamTemp = requestParamTemp.replace(delim, "^");
		      }
		      
		      // 进行分隔
		      String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
		      // The tokens array was sized by a separate tokenizer over the same text, so it has
		      // one row for each token this loop returns. StringTokenizer skips empty tokens, so
		      // "a=1^^b=2" yields two rows, not three.
		      StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		      
		      int i = 0;
		      while (st.hasMoreElements()) {
		          String t = st.nextToken();
		          String[] tokens0 = new String[2];
		          // Each token is split on =; a token with no = yields only a key, and its value
		          // slot stays null.
		          StringTokenizer st0 = new StringTokenizer(t, "=");
		          
		          int j = 0;
		          while (st0.hasMoreElements()) {
		              // Only the first two parts are kept: "x=1=2" stores key x with value 1 and
		              // drops the 2. Because empty parts are skipped, "=5" yields key 5 with no
		              // value.
		              if (j < tokens0.length) {
		                  tokens0[j] = st0.nextToken();
		              } else {
		                  // 跳过多余的部分
		                  st0.nextToken();
		              }
		              
		              j++;
		          }
		          
		          // Row i holds the key in slot 0 and the value, or null, in slot 1, in the order
		          // the tokens appeared.
		          tokens[i] = tokens0;
		          i++;
		      }
		      
		      // 将分隔后的结果，归并为HashMap
		      reqMap = new HashMap<String, Object>();
		      
		      // The first occurrence of a key is stored as a plain String. A second occurrence
		      // with a non-null stored value turns it into an ArrayList of both values, and later
		      // occurrences are appended. With the example above this gives a -> [1, 3], while b
		      // -> "2" stays a String.
		      for (int k = 0; k < tokens.length; k++) {
		          String[] tokens0 = tokens[k];
		          
		          // A key whose stored value is null, from a token without =, counts as unseen, so
		          // a later "k=2" simply overwrites it with "2" instead of starting a list.
		          if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
		              Object value = reqMap.get(tokens0[0]);
		              if (value instanceof ArrayList) {
		                  ArrayList<String> arrayListValue = (ArrayList<String>)value;
		                  
		                  // The list is changed in place; putting it back under the same key
		                  // leaves the map's contents as they already are.
		                  arrayListValue.add(tokens0[1]);
		                  reqMap.put(tokens0[0], arrayListValue);
		              } else if (value instanceof String) {
		                  ArrayList<String> arrayListValue = new ArrayList<String>();
		                  
		                  arrayListValue.add(String.valueOf(value));
		                  // A later token without = adds null to the list, e.g. "k=1^k" gives k ->
		                  // [1, null].
		                  arrayListValue.add(tokens0[1]);
		                  reqMap.put(tokens0[0], arrayListValue);
		              }
		          } else {
		              // The value may be null here, when the token had no =; the key itself comes
		              // from slot 0.
		              reqMap.put(tokens0[0], tokens0[1]);
		          }
		      }
		      
		      // Every value is a String, an ArrayList of String, or null; nothing is converted
		      // into a number.
		      return reqMap;
		  }
	    
	      
	      
		/**
		 * 将Double类型的数值，转换为BigDecimal
		 * 
	     * @param value 		传入值
	     * @param pointScale 	精度 
	     * @param scaleRound 	取舍策略
	     * 
		 * @return BigDecimal	转换后的对象
		 */
		private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
	    	
			// new BigDecimal(double) keeps the exact binary value of the double, so 1.005 becomes
			// 1.00499999999999989341858963598497211933135986328125 until a scale is applied. A
			// null value fails with NullPointerException during unboxing.
			BigDecimal bd = new BigDecimal(value);
			
			if ("Round".equals(scaleRound)) {
				// Round means half-up at pointScale digits, but it works on the exact binary
				// value: the double 1.005 at scale 2 becomes 1.00, not 1.01.
				bd = bd.setScale((int)pointScale, BigDecimal.ROUND_HALF_UP);
			} else if ("Ceiling".equals(scaleRound)) {
				// Ceiling rounds toward positive infinity: 2.341 at scale 2 gives 2.35, and -2.349
				// gives -2.34.
				bd = bd.setScale((int)pointScale, BigDecimal.ROUND_CEILING);
			} else if ("Floor".equals(scaleRound)) {
				// Floor rounds toward negative infinity: 2.349 at scale 2 gives 2.34, and -2.341
				// gives -2.35.
				bd = bd.setScale((int)pointScale, BigDecimal.ROUND_FLOOR);
			} 
			
			// Any other strategy text, including null, returns the exact unscaled value; the match
			// is case-sensitive, so "round" is not recognised.
			return bd;
		}
	    
		
	    
		/**
		 * 将BigDecimal类型的数值按精度和取舍策略转换为字符串
		 * 
	     * @param value 		传入值
	     * @param pointScale 	精度 
	     * @param scaleRound 	取舍策略
		 
		 * @return String			返回String
		 */
		private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
			// Starts from the given value, so an unrecognised strategy returns its text unchanged.
			// A null value fails with NullPointerException in either path.
			BigDecimal bd = value;
			
			if ("Round".equals(scaleRound)) {
				// The input is already a BigDecimal, so no binary error enters: new
				// BigDecimal("1.005") with Round at scale 2 gives "1.01", unlike the double 1.005
				// passed to createBigDecimal.
				bd = value.setScale((int)pointScale, BigDecimal.ROUND_HALF_UP);
			} else if ("Ceiling".equals(scaleRound)) {
				bd = value.setScale((int)pointScale, BigDecimal.ROUND_CEILING);
			} else if ("Floor".equals(scaleRound)) {
				bd = value.setScale((int)pointScale, BigDecimal.ROUND_FLOOR);
			}
			
			// BigDecimal.toString keeps the trailing zeros set by setScale, so 2.3 at scale 2
			// prints 2.30. It can switch to exponent notation for very small values or negative
			// scales, e.g. 0.00000001 at scale 8 prints 1E-8.
			return bd.toString();
			
		}
		
	    /** 本地传入的对象元数据 */
	    private Map<String, Object> localData = new HashMap<String, Object>();


		/**
		 * Returns the stored map itself, not a copy, so callers can add entries to it; its
		 * contents show only in toString and are ignored by toJson, toMap and the from methods.
		 */
		public Map<String, Object> getLocalData() {
			return localData;
		}


		/**
		 * Replaces the map reference as given. null is accepted; toString then shows
		 * localData=null and getLocalData returns null.
		 */
		public void setLocalData(Map<String, Object> localData) {
			this.localData = localData;
		}	
}
