/*
 * Holds one product record as a plain data holder: product-level fields, a list of per-SKU
 * entries, picture paths and order-level promotions, with nested types for brand, SKU, tiered
 * price, per-SKU promotion, gift and order promotion data. Nearly every value is a public field
 * that also has a getter and setter, so callers can read or write it either way, and nothing here
 * validates or links the values. Two getters return derived values instead: getGoodsPrice formats
 * the private GOODS_PRICE through NumericaldigitsUtil with a currency sign, and getPIC_PATH passes
 * PIC_PATH through ImagePathUtils. Brands, Stairprice, GoodsPromotion, GiftDetail and
 * OrderPromotion are inner classes, so each instance needs an enclosing Product, while
 * SkusListDetailItem is static and can be created on its own.
 */
package cn.valnodex.bean.old;

import cn.valnodex.utils.ImagePathUtils;
import cn.valnodex.utils.NumericaldigitsUtil;

import java.util.ArrayList;

/**
 * Codes, flags, counts and prices here are mostly kept as text exactly as set, so a code such as
 * "00" keeps its leading zero and must be compared with equals, since == on Java strings checks
 * object identity.
 */
public class Product {

	/**
	 * This GOODS_ID is independent of the GOODS_ID fields in SkusListDetailItem, Stairprice and
	 * GiftDetail; nothing in this file copies one into another, so callers that need them to match
	 * must set each one.
	 */
	public String GOODS_ID; // VARCHAR(64) 商品编码
	public String GOODS_TITLE; // VARCHAR(60) 商品名称
	/**
	 * Holds the raw path as set; reading the public field gives this raw value, while getPIC_PATH
	 * returns the ImagePathUtils form, so the two reads can differ.
	 */
	public String PIC_PATH; // VARCHAR(100) 商品缩略图
	/**
	 * The only private field of Product, so outside code reaches it only through getGOODS_PRICE,
	 * setGOODS_PRICE or the formatted getGoodsPrice; it stays null until set.
	 */
	private String GOODS_PRICE; // VARCHAR(20) 商品当前价格
	public String GOODS_TYPE; // VARCHAR(5) 商品类型
														// 00-普通商品；
														// 10-商品卡密处理
														// 20-电子优惠券
														// 30-电子代金券
														// 40-抵用券
														// 50-充值卡订单
	public String GOODS_STATUS; // VARCHAR(5) 商品状态 00：新建 10:在售
												// 20:下架 30：删除'
	public String DIS_FLAG; // CHAR(1) 支持配送标识 0:不支持 1：支持
	public String DAYS_PREPARE; // VARCHAR(5) 货物准备期
	
	/**
	 * ZONE_VISIBLE_FLAG and ZONE_VISIBLE_FLAG_WEB are separate fields with separate accessors;
	 * setting one leaves the other unchanged.
	 */
	public String ZONE_VISIBLE_FLAG; // VARCHAR(1) 区域可见标识
	public String GOODS_TAGS; // VARCHAR(150) 该商品可以应用的标签ID 标签字典表
	/**
	 * Separate from brands.BRAND_ID; setting either one does not change the other.
	 */
	public String BRAND_ID; // CHAR(4) 品牌ID 品牌字典表
	public String BENEFIT_SCOPE; // VARCHAR(60) 健康功效|眼部保健
	public String GOODS_EAN; // CHAR(13) 特定参考号码: 12位国际编码+1位校验位
	public String GOODS_SN; //String VARCHAR(20) 货号
	/**
	 * YYCF and YYCF_DATA both hold JSON text per their notes, but this class stores them as plain
	 * strings and never parses or checks them.
	 */
	public String YYCF; // TEXT 营养成分 JSON格式字符串{"营养成份":"预期摄入量","will":"12：00"}
	public String CAT_ID; // CHAR(8) 分类ID 分类字典表
	public String STORE_MODE; // VARCHAR(50) 生鲜储藏方式
	public String SHELF_LIFE; // VARCHAR(50) 保质期
	public String CHAN_DI; // VARCHAR(50) 产地
	
	public String PRE_ORDER_INFO; // VARCHAR(200) 商品预约
	
	public String GOODS_DESC; // TEXT 商品描述
	public String YOUJI;//String beizhu// TEXT 商品描述 
	
	/**
	 * Although the column note lists three codes, the field is a free String and nothing here
	 * rejects other values.
	 */
	public String DISCOUNT_FLAG;//String CHAR(1) 分析信息是否可打折: 0：不打折 1：打折，2：可折可不折
	public String JINKOU;//STRING 原产地
	public String SWEET;//String VARCHAR(10) 位置甜度：0-未知甜度 10-低甜10-高甜10-超甜10--无甜
	public String CAN_RESERVE;//CHAR(1) 是否可预约0：不可预约，1：可预约
	public String ORGANIC_ECOERT;//String CHAR(1) 无机识别：0-未识别；10-无机识别；20-【预留】绿食识别；30-【预留】有机识别
	public String YYCF_DATA;//String营养成分数据，json字符串格式，数组   
	
	/**
	 * Null until set; Brands is an inner class, so a value is created from a Product, as in
	 * product.new Brands().
	 */
	public Brands brands;
	/**
	 * Starts as an empty list rather than null, so callers can add to it or loop over it without a
	 * null check unless setSkusList later stores null.
	 */
	public ArrayList<SkusListDetailItem> skusList = new ArrayList<SkusListDetailItem>();
	/**
	 * Also starts empty, so a product with no pictures yields an empty list, not null, until
	 * setPicList replaces it.
	 */
	public ArrayList<String> picList = new ArrayList<String>();
	
	/**
	 * A plain int, so it reads 0 until set; nothing here bounds it by a SKU's MIN_BUY_NUM or
	 * MAX_BUY_NUM.
	 */
	public int buyNum;
	
	/**
	 * Unlike skusList and picList this list has no initial value, so it is null until
	 * setORDER_PROMOTION is called and callers iterating it need a null check.
	 */
	public ArrayList<OrderPromotion> ORDER_PROMOTION;
	public String WEB_URL;
	public String ZONE_VISIBLE_FLAG_WEB;
	
	/**
	 * REVIEW_SCOREINFO and REVIEW_TOTAL are text, so a count in REVIEW_TOTAL needs parsing before
	 * any arithmetic.
	 */
	public String REVIEW_SCOREINFO;
	public String REVIEW_TOTAL;
	
	public String GOODS_BRIEF;//String VARCHAR(100)营养成分描述
	/**
	 * Kept as text rather than a boolean, so an unset value is null, not false.
	 */
	public String IS_FAVORITE;
	
	/**
	 * Builds a display price: the currency sign followed by whatever NumericaldigitsUtil.getPrice
	 * returns for the raw GOODS_PRICE text. String concatenation turns a null result into the text
	 * "null", so whenever the call returns, the sign comes first; a new string is built on each
	 * call and nothing is cached.
	 */
	public String getGoodsPrice() {
		return "￥" + NumericaldigitsUtil.getPrice(GOODS_PRICE);
	}
	
	/**
	 * Returns the unformatted text as stored, for code that needs the raw value rather than the
	 * display form from getGoodsPrice.
	 */
	public String getGOODS_PRICE() {
		return GOODS_PRICE;
	}
	/**
	 * Stores the text as given with no parsing; getGoodsPrice formats it later, on each call.
	 */
	public void setGOODS_PRICE(String gOODS_PRICE) {
		GOODS_PRICE = gOODS_PRICE;
	}
	public String getGOODS_ID() {
		return GOODS_ID;
	}
	public void setGOODS_ID(String gOODS_ID) {
		GOODS_ID = gOODS_ID;
	}
	public String getGOODS_TITLE() {
		return GOODS_TITLE;
	}
	public void setGOODS_TITLE(String gOODS_TITLE) {
		GOODS_TITLE = gOODS_TITLE;
	}
	public String getGOODS_TYPE() {
		return GOODS_TYPE;
	}
	public void setGOODS_TYPE(String gOODS_TYPE) {
		GOODS_TYPE = gOODS_TYPE;
	}
	/**
	 * Does not return the field itself: each call passes the stored PIC_PATH through
	 * ImagePathUtils.getSmallestUrl, so a value written by setPIC_PATH and read back here may not
	 * be equal to what was written.
	 */
	public String getPIC_PATH() {
		return ImagePathUtils.getSmallestUrl(PIC_PATH);
	}
	/**
	 * Stores the raw path; the conversion happens only on read, in getPIC_PATH.
	 */
	public void setPIC_PATH(String pIC_PATH) {
		PIC_PATH = pIC_PATH;
	}
	public String getGOODS_STATUS() {
		return GOODS_STATUS;
	}
	public void setGOODS_STATUS(String gOODS_STATUS) {
		GOODS_STATUS = gOODS_STATUS;
	}
	public String getDIS_FLAG() {
		return DIS_FLAG;
	}
	public void setDIS_FLAG(String dIS_FLAG) {
		DIS_FLAG = dIS_FLAG;
	}
	public String getDAYS_PREPARE() {
		return DAYS_PREPARE;
	}
	public void setDAYS_PREPARE(String dAYS_PREPARE) {
		DAYS_PREPARE = dAYS_PREPARE;
	}
	public String getZONE_VISIBLE_FLAG() {
		return ZONE_VISIBLE_FLAG;
	}
	public void setZONE_VISIBLE_FLAG(String zONE_VISIBLE_FLAG) {
		ZONE_VISIBLE_FLAG = zONE_VISIBLE_FLAG;
	}
	public String getGOODS_TAGS() {
		return GOODS_TAGS;
	}
	public void setGOODS_TAGS(String gOODS_TAGS) {
		GOODS_TAGS = gOODS_TAGS;
	}
	public String getBRAND_ID() {
		return BRAND_ID;
	}
	public void setBRAND_ID(String bRAND_ID) {
		BRAND_ID = bRAND_ID;
	}
	public String getBENEFIT_SCOPE() {
		return BENEFIT_SCOPE;
	}
	public void setBENEFIT_SCOPE(String bENEFIT_SCOPE) {
		BENEFIT_SCOPE = bENEFIT_SCOPE;
	}
	public String getGOODS_EAN() {
		return GOODS_EAN;
	}
	public void setGOODS_EAN(String gOODS_EAN) {
		GOODS_EAN = gOODS_EAN;
	}
	public String getGOODS_SN() {
		return GOODS_SN;
	}
	public void setGOODS_SN(String gOODS_SN) {
		GOODS_SN = gOODS_SN;
	}
	public String getYYCF() {
		return YYCF;
	}
	public void setYYCF(String yYCF) {
		YYCF = yYCF;
	}
	public String getCAT_ID() {
		return CAT_ID;
	}
	public void setCAT_ID(String cAT_ID) {
		CAT_ID = cAT_ID;
	}
	public String getSTORE_MODE() {
		return STORE_MODE;
	}
	public void setSTORE_MODE(String sTORE_MODE) {
		STORE_MODE = sTORE_MODE;
	}
	public String getSHELF_LIFE() {
		return SHELF_LIFE;
	}
	public void setSHELF_LIFE(String sHELF_LIFE) {
		SHELF_LIFE = sHELF_LIFE;
	}
	public String getCHAN_DI() {
		return CHAN_DI;
	}
	public void setCHAN_DI(String cHAN_DI) {
		CHAN_DI = cHAN_DI;
	}
	public String getPRE_ORDER_INFO() {
		return PRE_ORDER_INFO;
	}
	public void setPRE_ORDER_INFO(String pRE_ORDER_INFO) {
		PRE_ORDER_INFO = pRE_ORDER_INFO;
	}
	public String getGOODS_DESC() {
		return GOODS_DESC;
	}
	public void setGOODS_DESC(String gOODS_DESC) {
		GOODS_DESC = gOODS_DESC;
	}
	public String getYOUJI() {
		return YOUJI;
	}
	public void setYOUJI(String yOUJI) {
		YOUJI = yOUJI;
	}
	public String getDISCOUNT_FLAG() {
		return DISCOUNT_FLAG;
	}
	public void setDISCOUNT_FLAG(String dISCOUNT_FLAG) {
		DISCOUNT_FLAG = dISCOUNT_FLAG;
	}
	public String getJINKOU() {
		return JINKOU;
	}
	public void setJINKOU(String jINKOU) {
		JINKOU = jINKOU;
	}
	public String getSWEET() {
		return SWEET;
	}
	public void setSWEET(String sWEET) {
		SWEET = sWEET;
	}
	public String getCAN_RESERVE() {
		return CAN_RESERVE;
	}
	public void setCAN_RESERVE(String cAN_RESERVE) {
		CAN_RESERVE = cAN_RESERVE;
	}
	public String getORGANIC_ECOERT() {
		return ORGANIC_ECOERT;
	}
	public void setORGANIC_ECOERT(String oRGANIC_ECOERT) {
		ORGANIC_ECOERT = oRGANIC_ECOERT;
	}
	public String getYYCF_DATA() {
		return YYCF_DATA;
	}
	public void setYYCF_DATA(String yYCF_DATA) {
		YYCF_DATA = yYCF_DATA;
	}
	public Brands getBrands() {
		return brands;
	}
	public void setBrands(Brands brands) {
		this.brands = brands;
	}
	/**
	 * Returns the list object held in the field, not a copy, so changes made through the returned
	 * list show up in this Product.
	 */
	public ArrayList<SkusListDetailItem> getSkusList() {
		return skusList;
	}
	/**
	 * Replaces the list reference outright; the passed list is shared rather than copied, and
	 * passing null discards the initial empty list.
	 */
	public void setSkusList(ArrayList<SkusListDetailItem> skusList) {
		this.skusList = skusList;
	}
	/**
	 * Same sharing rule as getSkusList: the caller gets the live list.
	 */
	public ArrayList<String> getPicList() {
		return picList;
	}
	public void setPicList(ArrayList<String> picList) {
		this.picList = picList;
	}

	public int getBuyNum() {
		return buyNum;
	}
	
	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	/**
	 * May return null, since ORDER_PROMOTION has no initial value.
	 */
	public ArrayList<OrderPromotion> getORDER_PROMOTION() {
		return ORDER_PROMOTION;
	}
	/**
	 * Stores the given reference as is; later changes to that list are seen through this Product.
	 */
	public void setORDER_PROMOTION(
			ArrayList<OrderPromotion> oRDER_PROMOTION) {
		ORDER_PROMOTION = oRDER_PROMOTION;
	}
	public String getWEB_URL() {
		return WEB_URL;
	}
	public void setWEB_URL(String wEB_URL) {
		WEB_URL = wEB_URL;
	}
	public String getZONE_VISIBLE_FLAG_WEB() {
		return ZONE_VISIBLE_FLAG_WEB;
	}
	public void setZONE_VISIBLE_FLAG_WEB(String zONE_VISIBLE_FLAG_WEB) {
		ZONE_VISIBLE_FLAG_WEB = zONE_VISIBLE_FLAG_WEB;
	}
	public String getREVIEW_SCOREINFO() {
		return REVIEW_SCOREINFO;
	}
	public void setREVIEW_SCOREINFO(String rEVIEW_SCOREINFO) {
		REVIEW_SCOREINFO = rEVIEW_SCOREINFO;
	}
	public String getREVIEW_TOTAL() {
		return REVIEW_TOTAL;
	}
	public void setREVIEW_TOTAL(String rEVIEW_TOTAL) {
		REVIEW_TOTAL = rEVIEW_TOTAL;
	}
	public String getGOODS_BRIEF() {
		return GOODS_BRIEF;
	}
	public void setGOODS_BRIEF(String gOODS_BRIEF) {
		GOODS_BRIEF = gOODS_BRIEF;
	}
	public String getIS_FAVORITE() {
		return IS_FAVORITE;
	}
	public void setIS_FAVORITE(String iS_FAVORITE) {
		IS_FAVORITE = iS_FAVORITE;
	}

	/**
	 * Inner class tied to an enclosing Product instance; of its two fields only BRAND_ID has
	 * accessors, so BRAND_NAME is read and written through the public field.
	 */
	public class Brands {

		public String BRAND_ID;// VARCHAR(64) 品牌ID
		public String BRAND_NAME;// VARCHAR(64) 品牌名称

		public String getBRAND_ID() {
			return BRAND_ID;
		}

		/**
		 * Assigns Brands' own BRAND_ID, which hides Product.BRAND_ID inside this class, so the
		 * outer product's brand ID is left unchanged.
		 */
		public void setBRAND_ID(String bRAND_ID) {
			BRAND_ID = bRAND_ID;
		}

	}

	/**
	 * Declared static, so an item can be created without a Product; its Stairprice and
	 * GoodsPromotion members, being inner classes of Product, still have to be created from some
	 * Product instance.
	 */
	public static class SkusListDetailItem{
		public String REAL_PRICE;		//实时价
		public String SKU_ID;// VARCHAR(12) SKU
		public String SHOP_PRICE;// VARCHAR(30) 本店售价
		public String SHOP_PRICE_MEM;// VARCHAR(30) 会员价

		public String MARKETING_NAME;// VARCHAR(30) 营销文案
		/**
		 * Stored as an int although the column note says text, so an unset value reads 0;
		 * MIN_BUY_NUM behaves the same, and nothing here checks that the minimum does not exceed
		 * the maximum.
		 */
		public int MAX_BUY_NUM; // VARCHAR(11) 最大购买数
		public int MIN_BUY_NUM; // VARCHAR(11) 最小购买数
		public String REAL_CANSALE;// VARCHAR(6) 实际可销售量
		public String IS_PROMOTION;// VARCHAR(1) 是否在促销中 1：是其他：否
		public String VISITANT_DISCOUNT;// 是否游客专享，1表示游客专享，0表示普通会员
		public String GOODS_ID;// VARCHAR(64) 商品ID
		
		public String MARKET_PRICE; // VARCHAR(11) 市场价
		public String PROMOTION_PRICE; // VARCHAR(11) 促销价
		
		public String PROMOTION_START; // VARCHAR(14) 促销开始时间
		public String PROMOTION_END; // VARCHAR(14) 促销结束时间
		public String PROMOTION_ID; // VARCHAR(64) 促销ID
		
		public String SALE_NUM; // VARCHAR(5) 实销量
		public String CANSALE_NUM; // VARCHAR(5) 可销售数量
		public String VALID_DT; // 有效日期
		
		public String PROMOTION_TYPE;//VARCHAR(4) 促销类型
		public String CART_METHOD;//VARCHAR(1) 商品进入购物车方式：00-普通方式加入购物车；10：检查品牌后加入购物车
		
		public String GOODS_UNIT;//VARCHAR(5) 货物单位： 1-公斤，2-克，2-两，4-份，5-个，6-箱，7-瓶
		public String UNIT_WEIGHT;//DECIMAL(5,2) 单位换算
		public String GOODS_WEIGHT;//DECIMAL（5，2） 商品重量
		public String PROMOTION_STATUS;//APP端各种业务逻辑判断 0为需要验证 1是不用采验证
		public String MARKETING_UNIT;//商品计量单位编码，字典表获取单位名称
		public String SHOW_UNIT_WEIGHT;//如果为1，商品名称显示：重量 + 计量单位 + 促销类型
										//如果为0，商品名称显示：重量+ 计量单位
		public String SHOW_MARKETING_UNIT;//如果为1，商品名称显示：重量 + 单位
										//如果为0，商品名称显示：重量
		public String LADDER_PRICE_FLAG;//00:不支持阶梯价，10：支持阶梯价
		/**
		 * Null until set, unlike the lists in Product; each entry is a tier with its own START_NUM
		 * and END_NUM.
		 */
		public ArrayList<Stairprice> stairprice;
		public String PRODUCT_DT;//生产日期
		public String SKU_NAME;//SKU名称
		public String SALENUM_ADJUST_VALUE;	//促销销量增长值（折现的倍数）
		public String SHOP_PRICE_LOW;	//下限价格
		public String WARN_LOWVALUE;	//警戒值 下限
		public String WARN_HIGHVALUE;	//警戒值 上限
		public String FREEZE_NUM;	//冻结商品数
		public String SKU_NAME_EN;	//商品名称英文版
		public String GOODS_UNIT_EN;	//货物单位：1,kg
		public String BEST_DAYS;//最佳在位天数
		public String LAST_NOTAX_CPRICE;//最近一次不含税进价
		public String LAST_TAX_CPRICE;//最近一次含税价
		public String AVG_NOTAX_CPRICE;//平均不含税价
		public String AVG_TAX_CPRICE;//平均含税价
		public String DOWN_ADJUST_VALUE;	//降价调整值
		public String IS_MSKU_REMIND;	//是否提醒首单商品：1为首单，0或空为不需提醒
		/**
		 * A primitive boolean, so it reads false until set.
		 */
		public boolean IS_WEIGHTGOODS;	//是否是称重商品
		public String MARKETING_ORGIN;	//原产地
		public String SHOP_PRICE_OLD;//原价
		public String SHOP_PRICE_MEM_SOURCE;
		/**
		 * VIP_PRICE, SHOP_PRICE_SALES, CUR_PRICE_SALES, CUR_PRICE, PRE_WEIGHT and PRE_PRICE are
		 * floats, so unset values read 0.0 and a caller cannot tell an unset value from a zero
		 * one; the other prices in this class stay as text.
		 */
		public float VIP_PRICE;//活动价
		public float SHOP_PRICE_SALES;//现价sales
		public float CUR_PRICE_SALES;//卖馆价sales
		/**
		 * Kept as a String, unlike the float sales prices around it, so it cannot be compared with
		 * them without conversion.
		 */
		public String CHANGE_PRICE_SALES;//价差
		public float CUR_PRICE;//卖馆价
		public String CUR_PRICE_SOURCE;
		public float PRE_WEIGHT;// 最小称重
		public float PRE_PRICE;// 预估价格
		
		
		/**
		 * Null until set; GoodsPromotion is an inner class of Product, so creating one needs a
		 * Product instance.
		 */
		public GoodsPromotion GOODS_PROMOTION;
		public String getREAL_PRICE() {
			return REAL_PRICE;
		}

		public void setREAL_PRICE(String rEAL_PRICE) {
			REAL_PRICE = rEAL_PRICE;
		}

		public String getSKU_ID() {
			return SKU_ID;
		}

		public void setSKU_ID(String sKU_ID) {
			SKU_ID = sKU_ID;
		}

		
		public String getSHOP_PRICE_MEM() {
			return SHOP_PRICE_MEM;
		}

		public void setSHOP_PRICE_MEM(String sHOP_PRICE_MEM) {
			SHOP_PRICE_MEM = sHOP_PRICE_MEM;
		}

		public String getMARKETING_NAME() {
			return MARKETING_NAME;
		}

		public void setMARKETING_NAME(String mARKETING_NAME) {
			MARKETING_NAME = mARKETING_NAME;
		}

		public int getMAX_BUY_NUM() {
			return MAX_BUY_NUM;
		}

		public void setMAX_BUY_NUM(int mAX_BUY_NUM) {
			MAX_BUY_NUM = mAX_BUY_NUM;
		}

		public int getMIN_BUY_NUM() {
			return MIN_BUY_NUM;
		}

		public void setMIN_BUY_NUM(int mIN_BUY_NUM) {
			MIN_BUY_NUM = mIN_BUY_NUM;
		}

		public String getREAL_CANSALE() {
			return REAL_CANSALE;
		}

		public void setREAL_CANSALE(String rEAL_CANSALE) {
			REAL_CANSALE = rEAL_CANSALE;
		}

		public String getIS_PROMOTION() {
			return IS_PROMOTION;
		}

		public void setIS_PROMOTION(String iS_PROMOTION) {
			IS_PROMOTION = iS_PROMOTION;
		}

		public String getVISITANT_DISCOUNT() {
			return VISITANT_DISCOUNT;
		}

		public void setVISITANT_DISCOUNT(String vISITANT_DISCOUNT) {
			VISITANT_DISCOUNT = vISITANT_DISCOUNT;
		}

		public String getGOODS_ID() {
			return GOODS_ID;
		}

		public void setGOODS_ID(String gOODS_ID) {
			GOODS_ID = gOODS_ID;
		}

		public String getSHOP_PRICE() {
			return SHOP_PRICE;
		}

		public void setSHOP_PRICE(String sHOP_PRICE) {
			SHOP_PRICE = sHOP_PRICE;
		}

		public String getMARKET_PRICE() {
			return MARKET_PRICE;
		}

		public void setMARKET_PRICE(String mARKET_PRICE) {
			MARKET_PRICE = mARKET_PRICE;
		}

		public String getPROMOTION_PRICE() {
			return PROMOTION_PRICE;
		}

		public void setPROMOTION_PRICE(String pROMOTION_PRICE) {
			PROMOTION_PRICE = pROMOTION_PRICE;
		}

		public String getPROMOTION_START() {
			return PROMOTION_START;
		}

		public void setPROMOTION_START(String pROMOTION_START) {
			PROMOTION_START = pROMOTION_START;
		}

		public String getPROMOTION_END() {
			return PROMOTION_END;
		}

		public void setPROMOTION_END(String pROMOTION_END) {
			PROMOTION_END = pROMOTION_END;
		}

		public String getPROMOTION_ID() {
			return PROMOTION_ID;
		}

		public void setPROMOTION_ID(String pROMOTION_ID) {
			PROMOTION_ID = pROMOTION_ID;
		}

		public String getSALE_NUM() {
			return SALE_NUM;
		}

		public void setSALE_NUM(String sALE_NUM) {
			SALE_NUM = sALE_NUM;
		}

		public String getCANSALE_NUM() {
			return CANSALE_NUM;
		}

		public void setCANSALE_NUM(String cANSALE_NUM) {
			CANSALE_NUM = cANSALE_NUM;
		}

		public String getVALID_DT() {
			return VALID_DT;
		}

		public void setVALID_DT(String vALID_DT) {
			VALID_DT = vALID_DT;
		}

		public String getPROMOTION_TYPE() {
			return PROMOTION_TYPE;
		}

		public void setPROMOTION_TYPE(String pROMOTION_TYPE) {
			PROMOTION_TYPE = pROMOTION_TYPE;
		}

		public String getCART_METHOD() {
			return CART_METHOD;
		}

		public void setCART_METHOD(String cART_METHOD) {
			CART_METHOD = cART_METHOD;
		}

		public String getGOODS_UNIT() {
			return GOODS_UNIT;
		}

		public void setGOODS_UNIT(String gOODS_UNIT) {
			GOODS_UNIT = gOODS_UNIT;
		}

		public String getUNIT_WEIGHT() {
			return UNIT_WEIGHT;
		}

		public void setUNIT_WEIGHT(String uNIT_WEIGHT) {
			UNIT_WEIGHT = uNIT_WEIGHT;
		}

		public String getGOODS_WEIGHT() {
			return GOODS_WEIGHT;
		}

		public void setGOODS_WEIGHT(String gOODS_WEIGHT) {
			GOODS_WEIGHT = gOODS_WEIGHT;
		}

		public String getPROMOTION_STATUS() {
			return PROMOTION_STATUS;
		}

		public void setPROMOTION_STATUS(String pROMOTION_STATUS) {
			PROMOTION_STATUS = pROMOTION_STATUS;
		}

		public String getMARKETING_UNIT() {
			return MARKETING_UNIT;
		}

		public void setMARKETING_UNIT(String mARKETING_UNIT) {
			MARKETING_UNIT = mARKETING_UNIT;
		}

		public String getSHOW_UNIT_WEIGHT() {
			return SHOW_UNIT_WEIGHT;
		}

		public void setSHOW_UNIT_WEIGHT(String sHOW_UNIT_WEIGHT) {
			SHOW_UNIT_WEIGHT = sHOW_UNIT_WEIGHT;
		}

		public String getSHOW_MARKETING_UNIT() {
			return SHOW_MARKETING_UNIT;
		}

		public void setSHOW_MARKETING_UNIT(String sHOW_MARKETING_UNIT) {
			SHOW_MARKETING_UNIT = sHOW_MARKETING_UNIT;
		}

		public String getLADDER_PRICE_FLAG() {
			return LADDER_PRICE_FLAG;
		}

		public void setLADDER_PRICE_FLAG(String lADDER_PRICE_FLAG) {
			LADDER_PRICE_FLAG = lADDER_PRICE_FLAG;
		}

		public String getPRODUCT_DT() {
			return PRODUCT_DT;
		}

		public void setPRODUCT_DT(String pRODUCT_DT) {
			PRODUCT_DT = pRODUCT_DT;
		}

		public String getSKU_NAME() {
			return SKU_NAME;
		}

		public void setSKU_NAME(String sKU_NAME) {
			SKU_NAME = sKU_NAME;
		}

		public String getSALENUM_ADJUST_VALUE() {
			return SALENUM_ADJUST_VALUE;
		}

		public void setSALENUM_ADJUST_VALUE(String sALENUM_ADJUST_VALUE) {
			SALENUM_ADJUST_VALUE = sALENUM_ADJUST_VALUE;
		}

		public String getSHOP_PRICE_LOW() {
			return SHOP_PRICE_LOW;
		}

		public void setSHOP_PRICE_LOW(String sHOP_PRICE_LOW) {
			SHOP_PRICE_LOW = sHOP_PRICE_LOW;
		}

		public String getWARN_LOWVALUE() {
			return WARN_LOWVALUE;
		}

		public void setWARN_LOWVALUE(String wARN_LOWVALUE) {
			WARN_LOWVALUE = wARN_LOWVALUE;
		}

		public String getWARN_HIGHVALUE() {
			return WARN_HIGHVALUE;
		}

		public void setWARN_HIGHVALUE(String wARN_HIGHVALUE) {
			WARN_HIGHVALUE = wARN_HIGHVALUE;
		}

		public String getFREEZE_NUM() {
			return FREEZE_NUM;
		}

		public void setFREEZE_NUM(String fREEZE_NUM) {
			FREEZE_NUM = fREEZE_NUM;
		}

		public String getSKU_NAME_EN() {
			return SKU_NAME_EN;
		}

		public void setSKU_NAME_EN(String sKU_NAME_EN) {
			SKU_NAME_EN = sKU_NAME_EN;
		}

		public String getGOODS_UNIT_EN() {
			return GOODS_UNIT_EN;
		}

		public void setGOODS_UNIT_EN(String gOODS_UNIT_EN) {
			GOODS_UNIT_EN = gOODS_UNIT_EN;
		}

		public String getBEST_DAYS() {
			return BEST_DAYS;
		}

		public void setBEST_DAYS(String bEST_DAYS) {
			BEST_DAYS = bEST_DAYS;
		}

		public String getLAST_NOTAX_CPRICE() {
			return LAST_NOTAX_CPRICE;
		}

		public void setLAST_NOTAX_CPRICE(String lAST_NOTAX_CPRICE) {
			LAST_NOTAX_CPRICE = lAST_NOTAX_CPRICE;
		}

		public String getLAST_TAX_CPRICE() {
			return LAST_TAX_CPRICE;
		}

		public void setLAST_TAX_CPRICE(String lAST_TAX_CPRICE) {
			LAST_TAX_CPRICE = lAST_TAX_CPRICE;
		}

		public String getAVG_NOTAX_CPRICE() {
			return AVG_NOTAX_CPRICE;
		}

		public void setAVG_NOTAX_CPRICE(String aVG_NOTAX_CPRICE) {
			AVG_NOTAX_CPRICE = aVG_NOTAX_CPRICE;
		}

		public String getAVG_TAX_CPRICE() {
			return AVG_TAX_CPRICE;
		}

		public void setAVG_TAX_CPRICE(String aVG_TAX_CPRICE) {
			AVG_TAX_CPRICE = aVG_TAX_CPRICE;
		}

		public String getDOWN_ADJUST_VALUE() {
			return DOWN_ADJUST_VALUE;
		}

		public void setDOWN_ADJUST_VALUE(String dOWN_ADJUST_VALUE) {
			DOWN_ADJUST_VALUE = dOWN_ADJUST_VALUE;
		}

		public String getIS_MSKU_REMIND() {
			return IS_MSKU_REMIND;
		}

		public void setIS_MSKU_REMIND(String iS_MSKU_REMIND) {
			IS_MSKU_REMIND = iS_MSKU_REMIND;
		}

		/**
		 * Boolean properties take the is prefix in the bean convention, so this one is reached as
		 * isIS_WEIGHTGOODS rather than getIS_WEIGHTGOODS.
		 */
		public boolean isIS_WEIGHTGOODS() {
			return IS_WEIGHTGOODS;
		}

		public void setIS_WEIGHTGOODS(boolean iS_WEIGHTGOODS) {
			IS_WEIGHTGOODS = iS_WEIGHTGOODS;
		}

		public String getMARKETING_ORGIN() {
			return MARKETING_ORGIN;
		}

		public void setMARKETING_ORGIN(String mARKETING_ORGIN) {
			MARKETING_ORGIN = mARKETING_ORGIN;
		}

		public String getSHOP_PRICE_OLD() {
			return SHOP_PRICE_OLD;
		}

		public void setSHOP_PRICE_OLD(String sHOP_PRICE_OLD) {
			SHOP_PRICE_OLD = sHOP_PRICE_OLD;
		}

		public String getSHOP_PRICE_MEM_SOURCE() {
			return SHOP_PRICE_MEM_SOURCE;
		}

		public void setSHOP_PRICE_MEM_SOURCE(String sHOP_PRICE_MEM_SOURCE) {
			SHOP_PRICE_MEM_SOURCE = sHOP_PRICE_MEM_SOURCE;
		}

		public float getVIP_PRICE() {
			return VIP_PRICE;
		}

		public void setVIP_PRICE(float vIP_PRICE) {
			VIP_PRICE = vIP_PRICE;
		}

		public float getSHOP_PRICE_SALES() {
			return SHOP_PRICE_SALES;
		}

		public void setSHOP_PRICE_SALES(float sHOP_PRICE_SALES) {
			SHOP_PRICE_SALES = sHOP_PRICE_SALES;
		}

		public float getCUR_PRICE_SALES() {
			return CUR_PRICE_SALES;
		}

		public void setCUR_PRICE_SALES(float cUR_PRICE_SALES) {
			CUR_PRICE_SALES = cUR_PRICE_SALES;
		}

		public String getCHANGE_PRICE_SALES() {
			return CHANGE_PRICE_SALES;
		}

		public void setCHANGE_PRICE_SALES(String cHANGE_PRICE_SALES) {
			CHANGE_PRICE_SALES = cHANGE_PRICE_SALES;
		}

		public float getCUR_PRICE() {
			return CUR_PRICE;
		}

		public void setCUR_PRICE(float cUR_PRICE) {
			CUR_PRICE = cUR_PRICE;
		}

		public String getCUR_PRICE_SOURCE() {
			return CUR_PRICE_SOURCE;
		}

		public void setCUR_PRICE_SOURCE(String cUR_PRICE_SOURCE) {
			CUR_PRICE_SOURCE = cUR_PRICE_SOURCE;
		}

		public float getPRE_WEIGHT() {
			return PRE_WEIGHT;
		}

		public void setPRE_WEIGHT(float pRE_WEIGHT) {
			PRE_WEIGHT = pRE_WEIGHT;
		}

		public float getPRE_PRICE() {
			return PRE_PRICE;
		}

		public void setPRE_PRICE(float pRE_PRICE) {
			PRE_PRICE = pRE_PRICE;
		}

		/**
		 * Returns the stored list itself, which may be null, not a copy.
		 */
		public ArrayList<Stairprice> getStairprice() {
			return stairprice;
		}

		/**
		 * Shares the given list rather than copying it.
		 */
		public void setStairprice(ArrayList<Stairprice> stairprice) {
			this.stairprice = stairprice;
		}

		public GoodsPromotion getGOODS_PROMOTION() {
			return GOODS_PROMOTION;
		}

		public void setGOODS_PROMOTION(GoodsPromotion gOODS_PROMOTION) {
			GOODS_PROMOTION = gOODS_PROMOTION;
		}
	}

	/**
	 * Inner class holding one price tier of a SKU; instances are created from an enclosing
	 * Product. Its SKU_ID and GOODS_ID are plain values set by callers, not links to the owning
	 * SkusListDetailItem.
	 */
	public class Stairprice{
		public String PRICE_ID;//String 	VARCHAR(64)	价格ID
		public String SKU_ID;//String 	VARCHAR(12)	SKU
		public String GOODS_ID;//String 		VARCHAR(64)	商品ID
		/**
		 * START_NUM and END_NUM are ints, so an unset bound reads 0; nothing in this class checks
		 * that START_NUM is not above END_NUM or that tiers do not overlap.
		 */
		public int START_NUM;//String 	VARCHAR(11)	开始数量
		public int END_NUM;//String 	VARCHAR(34)	结束数量
		/**
		 * The tier's own price; it hides Product's private GOODS_PRICE inside this class, so
		 * unqualified uses here refer to the tier.
		 */
		public String GOODS_PRICE;//String 	VARCHAR(20)	商品当前价格
		public String GOODS_PRICE_SOURCE;//String VARCHAR(30)	商品当前(卖馆)价格来源 00:表示平台设置，10:表示卖馆设置
		/**
		 * A float, so it defaults to 0.0, while GOODS_PRICE above stays null until set.
		 */
		public float GOODS_PRICE_SALES;//String 	VARCHAR(20)	商品售卖价格

		public String getPRICE_ID() {
			return PRICE_ID;
		}

		public void setPRICE_ID(String pRICE_ID) {
			PRICE_ID = pRICE_ID;
		}

		public String getSKU_ID() {
			return SKU_ID;
		}

		public void setSKU_ID(String sKU_ID) {
			SKU_ID = sKU_ID;
		}

		public String getGOODS_ID() {
			return GOODS_ID;
		}

		public void setGOODS_ID(String gOODS_ID) {
			GOODS_ID = gOODS_ID;
		}

		public int getSTART_NUM() {
			return START_NUM;
		}

		public void setSTART_NUM(int sTART_NUM) {
			START_NUM = sTART_NUM;
		}

		public int getEND_NUM() {
			return END_NUM;
		}

		public void setEND_NUM(int eND_NUM) {
			END_NUM = eND_NUM;
		}

		public String getGOODS_PRICE() {
			return GOODS_PRICE;
		}

		/**
		 * Writes the tier's price only; the enclosing Product's price and the output of
		 * getGoodsPrice are unaffected.
		 */
		public void setGOODS_PRICE(String gOODS_PRICE) {
			GOODS_PRICE = gOODS_PRICE;
		}

		public String getGOODS_PRICE_SOURCE() {
			return GOODS_PRICE_SOURCE;
		}

		public void setGOODS_PRICE_SOURCE(String gOODS_PRICE_SOURCE) {
			GOODS_PRICE_SOURCE = gOODS_PRICE_SOURCE;
		}

		public float getGOODS_PRICE_SALES() {
			return GOODS_PRICE_SALES;
		}

		public void setGOODS_PRICE_SALES(float gOODS_PRICE_SALES) {
			GOODS_PRICE_SALES = gOODS_PRICE_SALES;
		}
		
	}
	
	/**
	 * Inner class; only PROMOTION_NAME has a getter and setter, so PROMOTION_FLAG, PROMOTION_TYPE,
	 * SELECT_ONE_FLAG and GIFT_DETAIL are used through the public fields.
	 */
	public class GoodsPromotion{
		public String PROMOTION_NAME;//String 	VARCHAR(50)	促销名称
		public String PROMOTION_FLAG;//String 	CHAR(1)	促销标签：0:无促销、1:促销、2:赠
		/**
		 * Distinct from the PROMOTION_TYPE field of SkusListDetailItem; the two are set separately
		 * and nothing here keeps them in step.
		 */
		public String PROMOTION_TYPE;//String 	VARCHAR(2)	00:普通促销 01:百份百店促销 02:限量抢购 10:超值赠、20:超值换
		public String SELECT_ONE_FLAG;//String 	CHAR(1)	多送一标识1:多送1   其它:默认值
		/**
		 * Null until assigned; each GiftDetail in it needs an enclosing Product to be created.
		 */
		public ArrayList<GiftDetail> GIFT_DETAIL;
		public String getPROMOTION_NAME() {
			return PROMOTION_NAME;
		}
		public void setPROMOTION_NAME(String pROMOTION_NAME) {
			PROMOTION_NAME = pROMOTION_NAME;
		}
		
	}

	/**
	 * Inner class; only SKU_ID has accessors, so GOODS_ID, GOODS_TITLE, PIC and NUM are read and
	 * written directly.
	 */
	public class GiftDetail{
		public String SKU_ID;//String 		VARCHAR(12)	SKU ID
		/**
		 * GOODS_ID and GOODS_TITLE hide the Product fields of the same names inside this class, so
		 * unqualified uses here refer to the gift, not the enclosing product.
		 */
		public String GOODS_ID;//String 	VARCHAR(64)	商品编码
		public String GOODS_TITLE;//String 	VARCHAR(60)	商品名称
		/**
		 * Stored raw; unlike Product.getPIC_PATH, nothing here passes it through ImagePathUtils.
		 */
		public String PIC;//String 	VARCHAR(100)	图片
		/**
		 * Text, unlike the int buy counts elsewhere in this file, so arithmetic on it needs a
		 * parse first.
		 */
		public String NUM;//String 	VARCHAR(5)	赠品数
		public String getSKU_ID() {
			return SKU_ID;
		}
		public void setSKU_ID(String sKU_ID) {
			SKU_ID = sKU_ID;
		}
	}
	
	/**平台优惠*/
	public class OrderPromotion{
		/**
		 * Each of the eight fields has a getter and setter; as an inner class, each instance needs
		 * an enclosing Product.
		 */
		public String PROMOTION_ID;        //String	促销ID
		public String PROMOTION_NAME;		//String	促销名称
		public String PROMOTION_TYPE;		//String	00：需要使用优惠码
		/**
		 * The threshold amount is text, so comparing it with an order total needs a numeric
		 * conversion first.
		 */
		public String ORDER_VALUE;		//DECIMAL(10,2)	优惠满额
		/**
		 * BEGIN_DT and END_DT are stored as given; nothing here parses them or checks that the
		 * start comes before the end.
		 */
		public String BEGIN_DT;		//PROMOTION_BEGIN_DT	VARCHAR(8)	生效时间
		public String END_DT;		//PROMOTION_END_DT	VARCHAR(8)	失效时间
		/**
		 * Status codes are two-character strings; compare them with equals, since == checks object
		 * identity for strings.
		 */
		public String PROMOTION_STATUS;		//CHAR(2)	10:可用 20:冻结 30:作废 40:已过期
		/**
		 * Stored as text; the flag's codes are not checked, so any string can be set.
		 */
		public String PROMOTION_FLAG;		//String	优惠券标签:
												//0:无运费券
												//1:运费券
		
		public String getPROMOTION_ID() {
			return PROMOTION_ID;
		}
		public void setPROMOTION_ID(String pROMOTION_ID) {
			PROMOTION_ID = pROMOTION_ID;
		}
		public String getPROMOTION_NAME() {
			return PROMOTION_NAME;
		}
		public void setPROMOTION_NAME(String pROMOTION_NAME) {
			PROMOTION_NAME = pROMOTION_NAME;
		}
		public String getPROMOTION_TYPE() {
			return PROMOTION_TYPE;
		}
		public void setPROMOTION_TYPE(String pROMOTION_TYPE) {
			PROMOTION_TYPE = pROMOTION_TYPE;
		}
		public String getORDER_VALUE() {
			return ORDER_VALUE;
		}
		public void setORDER_VALUE(String oRDER_VALUE) {
			ORDER_VALUE = oRDER_VALUE;
		}
		public String getBEGIN_DT() {
			return BEGIN_DT;
		}
		public void setBEGIN_DT(String bEGIN_DT) {
			BEGIN_DT = bEGIN_DT;
		}
		public String getEND_DT() {
			return END_DT;
		}
		public void setEND_DT(String eND_DT) {
			END_DT = eND_DT;
		}
		public String getPROMOTION_STATUS() {
			return PROMOTION_STATUS;
		}
		public void setPROMOTION_STATUS(String pROMOTION_STATUS) {
			PROMOTION_STATUS = pROMOTION_STATUS;
		}
		public String getPROMOTION_FLAG() {
			return PROMOTION_FLAG;
		}
		public void setPROMOTION_FLAG(String pROMOTION_FLAG) {
			PROMOTION_FLAG = pROMOTION_FLAG;
		}
	}
	
}
