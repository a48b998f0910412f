/*
 * Holds one gift-box line item of an order-detail result and moves it between JSON text, an
 * org.json JSONObject and a plain Map in both directions. Inbound JSON goes through fromJson,
 * which parses the text and passes the result to fromJsonObject; that method reads the keys in a
 * fixed order, requires every key except cardType, and rounds each decimal amount half-up to two
 * places through createBigDecimal. fromMap accepts only values of the exact expected Java types
 * and returns its problems as text instead of throwing. Outbound, toJson writes every field,
 * strips double quotes from the text fields in place, and formats decimals through
 * bigDecimalToString; toJsonObject reparses that text. The localData map is reached only through
 * its accessors and toString.
 */
package cn.valnodex.bean.order.getorderdetail.output;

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
 * Declared final and implementing both the input and output data interfaces, so the same object
 * can be filled from JSON or a map and then written out again. No method here checks that the
 * object is complete; only fromJsonObject enforces required keys.
 */
public final class OmsGetOrderDetailGiftBoxItemListElementO implements BaseInputData, BaseOutputData, Serializable{
	
	/**
	 * Java serialization compares this number when reading a stored object, so it must change
	 * whenever a field change makes earlier serialized forms incompatible.
	 */
	private static final long serialVersionUID = 1L;
	
		/**
	 * 明细ID
	 */
	private Long itemID = null;
	
	/**
	 * 贺卡类型
	 */
	private String cardType = null;
	
	/**
	 * 商品
	 */
	private Long skuID = null;
	
	/**
	 * 商品ID
	 */
	private Long goodsID = null;
	
	/**
	 * 商品名称
	 */
	private String goodsName = null;
	
	/**
	 * 商品数量
	 */
	private Long goodsNumber = null;
	
	/**
	 * 商品单位
	 */
	private String goodsUnit = null;
	
	/**
	 * 单位名称
	 */
	private String unitName = null;
	
	/**
	 * 商品数量
	 */
	private BigDecimal realOutNum = null;
	
	/**
	 * 商品重量
	 */
	private BigDecimal goodsWeight = null;
	
	/**
	 * 商品售价
	 */
	private BigDecimal shopPrice = null;
	
	/**
	 * 实际售价
	 */
	private BigDecimal goodsPrice = null;
	
	/**
	 * 商品明细支付金额
	 */
	private BigDecimal goodsAmount = null;
	
	/**
	 * 商品小计
	 */
	private BigDecimal subtotal = null;
	
	/**
	 * 商品小图片
	 */
	private String goodsPic = null;
	
	/**
	 * web商品地址
	 */
	private String webUrl = null;
	
	/**
	 * 商品是否可售
	 */
	private String canSale = null;
	
	/**
	 * 商品可购买最大数量
	 */
	private Long maxBuyNum = null;
	
	/**
	 * 商品可购买最少数量
	 */
	private Long minBuyNum = null;
	
	/**
	 * 是否显示商品价格
	 */
	private String isShowPrice = null;
	
	/**
	 * 是否有商品超链接
	 */
	private String hasLink = null;
	
	/**
	 * 是否显示分享按钮
	 */
	private String isShowShare = null;
	
	/**
	 * 是否显示评价按钮
	 */
	private String isShowReview = null;
	
	/**
	 * 是否为赠品
	 */
	private String isGift = null;
	
	/**
	 * Side data kept apart from the item fields: toJson, toJsonObject, toMap and fromMap never
	 * read or write it, so it is lost on any JSON or map round trip. It starts as an empty
	 * HashMap, but setLocalData can replace it with null, which toString then prints as null.
	 */
	private Map<String, Object> localData = new HashMap<String, Object> ();
	
	/**
	 * 构造函数
	 */
	public OmsGetOrderDetailGiftBoxItemListElementO(){
	}
	
// ============================================================================================================
// ======================================        属   性   方   法        ======================================
// ============================================================================================================
	/**
	 * 获取 明细ID 的值
	 */
	public Long getItemID(){
		return itemID;
	}
	
	/**
	 * 设置 明细ID
	 */
	public void setItemID(Long itemID){
		// Accepts null even though fromJsonObject treats itemID as required; toJson then writes
		// "itemID":null rather than failing.
		this.itemID = itemID;
	}
	
	/**
	 * 获取 贺卡类型 的值
	 */
	public String getCardType(){
		return cardType;
	}
	
	/**
	 * 设置 贺卡类型
	 */
	public void setCardType(String cardType){
		this.cardType = cardType;
	}
	
	/**
	 * 获取 商品 的值
	 */
	public Long getSkuID(){
		return skuID;
	}
	
	/**
	 * 设置 商品
	 */
	public void setSkuID(Long skuID){
		this.skuID = skuID;
	}
	
	/**
	 * 获取 商品ID 的值
	 */
	public Long getGoodsID(){
		return goodsID;
	}
	
	/**
	 * 设置 商品ID
	 */
	public void setGoodsID(Long goodsID){
		this.goodsID = goodsID;
	}
	
	/**
	 * 获取 商品名称 的值
	 */
	public String getGoodsName(){
		return goodsName;
	}
	
	/**
	 * 设置 商品名称
	 */
	public void setGoodsName(String goodsName){
		this.goodsName = goodsName;
	}
	
	/**
	 * 获取 商品数量 的值
	 */
	public Long getGoodsNumber(){
		return goodsNumber;
	}
	
	/**
	 * 设置 商品数量
	 */
	public void setGoodsNumber(Long goodsNumber){
		this.goodsNumber = goodsNumber;
	}
	
	/**
	 * 获取 商品单位 的值
	 */
	public String getGoodsUnit(){
		return goodsUnit;
	}
	
	/**
	 * 设置 商品单位
	 */
	public void setGoodsUnit(String goodsUnit){
		this.goodsUnit = goodsUnit;
	}
	
	/**
	 * 获取 单位名称 的值
	 */
	public String getUnitName(){
		return unitName;
	}
	
	/**
	 * 设置 单位名称
	 */
	public void setUnitName(String unitName){
		this.unitName = unitName;
	}
	
	/**
	 * 获取 商品数量 的值
	 */
	public BigDecimal getRealOutNum(){
		return realOutNum;
	}
	
	/**
	 * 设置 商品数量
	 */
	public void setRealOutNum(BigDecimal realOutNum){
		// Stored as given, with no rounding; only fromJsonObject and toJson cut amounts to two
		// places, so 1.005 set here stays 1.005 in toMap and toString.
		this.realOutNum = realOutNum;
	}
	
	/**
	 * 获取 商品重量 的值
	 */
	public BigDecimal getGoodsWeight(){
		return goodsWeight;
	}
	
	/**
	 * 设置 商品重量
	 */
	public void setGoodsWeight(BigDecimal goodsWeight){
		this.goodsWeight = goodsWeight;
	}
	
	/**
	 * 获取 商品售价 的值
	 */
	public BigDecimal getShopPrice(){
		return shopPrice;
	}
	
	/**
	 * 设置 商品售价
	 */
	public void setShopPrice(BigDecimal shopPrice){
		this.shopPrice = shopPrice;
	}
	
	/**
	 * 获取 实际售价 的值
	 */
	public BigDecimal getGoodsPrice(){
		return goodsPrice;
	}
	
	/**
	 * 设置 实际售价
	 */
	public void setGoodsPrice(BigDecimal goodsPrice){
		this.goodsPrice = goodsPrice;
	}
	
	/**
	 * 获取 商品明细支付金额 的值
	 */
	public BigDecimal getGoodsAmount(){
		return goodsAmount;
	}
	
	/**
	 * 设置 商品明细支付金额
	 */
	public void setGoodsAmount(BigDecimal goodsAmount){
		// Like the other amount setters, this does not recompute or check goodsAmount against
		// price and quantity; the three values stay independent.
		this.goodsAmount = goodsAmount;
	}
	
	/**
	 * 获取 商品小计 的值
	 */
	public BigDecimal getSubtotal(){
		return subtotal;
	}
	
	/**
	 * 设置 商品小计
	 */
	public void setSubtotal(BigDecimal subtotal){
		this.subtotal = subtotal;
	}
	
	/**
	 * 获取 商品小图片 的值
	 */
	public String getGoodsPic(){
		return goodsPic;
	}
	
	/**
	 * 设置 商品小图片
	 */
	public void setGoodsPic(String goodsPic){
		this.goodsPic = goodsPic;
	}
	
	/**
	 * 获取 web商品地址 的值
	 */
	public String getWebUrl(){
		return webUrl;
	}
	
	/**
	 * 设置 web商品地址
	 */
	public void setWebUrl(String webUrl){
		this.webUrl = webUrl;
	}
	
	/**
	 * 获取 商品是否可售 的值
	 */
	public String getCanSale(){
		return canSale;
	}
	
	/**
	 * 设置 商品是否可售
	 */
	public void setCanSale(String canSale){
		this.canSale = canSale;
	}
	
	/**
	 * 获取 商品可购买最大数量 的值
	 */
	public Long getMaxBuyNum(){
		return maxBuyNum;
	}
	
	/**
	 * 设置 商品可购买最大数量
	 */
	public void setMaxBuyNum(Long maxBuyNum){
		this.maxBuyNum = maxBuyNum;
	}
	
	/**
	 * 获取 商品可购买最少数量 的值
	 */
	public Long getMinBuyNum(){
		return minBuyNum;
	}
	
	/**
	 * 设置 商品可购买最少数量
	 */
	public void setMinBuyNum(Long minBuyNum){
		this.minBuyNum = minBuyNum;
	}
	
	/**
	 * 获取 是否显示商品价格 的值
	 */
	public String getIsShowPrice(){
		return isShowPrice;
	}
	
	/**
	 * 设置 是否显示商品价格
	 */
	public void setIsShowPrice(String isShowPrice){
		this.isShowPrice = isShowPrice;
	}
	
	/**
	 * 获取 是否有商品超链接 的值
	 */
	public String getHasLink(){
		return hasLink;
	}
	
	/**
	 * 设置 是否有商品超链接
	 */
	public void setHasLink(String hasLink){
		this.hasLink = hasLink;
	}
	
	/**
	 * 获取 是否显示分享按钮 的值
	 */
	public String getIsShowShare(){
		return isShowShare;
	}
	
	/**
	 * 设置 是否显示分享按钮
	 */
	public void setIsShowShare(String isShowShare){
		this.isShowShare = isShowShare;
	}
	
	/**
	 * 获取 是否显示评价按钮 的值
	 */
	public String getIsShowReview(){
		return isShowReview;
	}
	
	/**
	 * 设置 是否显示评价按钮
	 */
	public void setIsShowReview(String isShowReview){
		this.isShowReview = isShowReview;
	}
	
	/**
	 * 获取 是否为赠品 的值
	 */
	public String getIsGift(){
		return isGift;
	}
	
	/**
	 * 设置 是否为赠品
	 */
	public void setIsGift(String isGift){
		this.isGift = isGift;
	}
	
	/**
	 * 输出 OmsGetOrderDetailGiftBoxItemListElementO 对象的字符串内容
	 */
	public String toString(){
		// Reads the fields without changing them, unlike toJson, and prints null fields as the
		// word null; the output is a debug form, not JSON.
		StringBuilder sb = new StringBuilder("OmsGetOrderDetailGiftBoxItemListElementO{");
		sb.append("itemID=").append(itemID).append(", ");
		sb.append("cardType=").append(cardType).append(", ");
		sb.append("skuID=").append(skuID).append(", ");
		sb.append("goodsID=").append(goodsID).append(", ");
		sb.append("goodsName=").append(goodsName).append(", ");
		sb.append("goodsNumber=").append(goodsNumber).append(", ");
		sb.append("goodsUnit=").append(goodsUnit).append(", ");
		sb.append("unitName=").append(unitName).append(", ");
		sb.append("realOutNum=").append(realOutNum).append(", ");
		sb.append("goodsWeight=").append(goodsWeight).append(", ");
		sb.append("shopPrice=").append(shopPrice).append(", ");
		sb.append("goodsPrice=").append(goodsPrice).append(", ");
		sb.append("goodsAmount=").append(goodsAmount).append(", ");
		sb.append("subtotal=").append(subtotal).append(", ");
		sb.append("goodsPic=").append(goodsPic).append(", ");
		sb.append("webUrl=").append(webUrl).append(", ");
		sb.append("canSale=").append(canSale).append(", ");
		sb.append("maxBuyNum=").append(maxBuyNum).append(", ");
		sb.append("minBuyNum=").append(minBuyNum).append(", ");
		sb.append("isShowPrice=").append(isShowPrice).append(", ");
		sb.append("hasLink=").append(hasLink).append(", ");
		sb.append("isShowShare=").append(isShowShare).append(", ");
		sb.append("isShowReview=").append(isShowReview).append(", ");
		sb.append("isGift=").append(isGift).append(", ");
		// localData is printed through the map's own toString and is the only entry with no
		// trailing comma, so it must stay last.
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

// ============================================================================================================
// ========================================       JSON   处   理   方   法   ========================================
// ============================================================================================================
	/**
	 * 根据JSON字符串来更新当前对象的字段值
	 */
	public void fromJson(String json) throws JSONException{
		// Both the null and empty cases are raised as JSONException, so callers need to catch only
		// that one type for every fromJson failure.
		if (json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		JSONObject jsonObject = null;
		try{
			// Any exception from the parser, checked or not, is wrapped in a JSONException that
			// carries the parser's message, so malformed text never escapes as another exception
			// type.
			jsonObject = new JSONObject(json);
		}catch (Exception e){
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		// The object is updated in place rather than replaced, so a failure inside fromJsonObject
		// can leave some fields already changed.
		fromJsonObject(jsonObject);
	}
	
	/**
	 * 根据JSONObject来更新当前对象的字段值
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException{
		// Keys are read in declaration order and each field is assigned as soon as it passes, so
		// if a later key fails the object keeps the new values read so far and its old values for
		// the rest.
		if (jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
	// 明细ID
		if (jsonObject.has("itemID") == false){
			throw new JSONException("传入的JSON中没有itemID字段！");
		}
		// get is safe here because has already confirmed the key; an explicit JSON null arrives as
		// JSONObject.NULL instead of raising an error.
		Object obj_itemID = jsonObject.get("itemID");
		// JSONObject.NULL prints as the text null, so this test rejects both an explicit JSON null
		// and, for text fields, a string whose content is exactly null.
		if (obj_itemID == null || JSONObject.NULL.toString().equals(obj_itemID.toString())){
			throw new JSONException("传入的JSON中itemID字段为空！");
		}
		try{
			// A value that cannot be converted raises a JSONException, which is rethrown with a
			// fixed message and without the original cause.
			itemID = jsonObject.getLong("itemID");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中itemID字段类型错误：需要long类型！");
		}
		if (itemID == null || JSONObject.NULL.toString().equals(itemID.toString())){
			throw new JSONException("传入的JSON中itemID字段为空！");
		}
		
	// 贺卡类型
		if (jsonObject.has("cardType")){
			// cardType is the only optional key: when it is absent this whole block is skipped, no
			// exception is raised, and the current value is kept.
			try{
				Object obj_cardType = jsonObject.get("cardType");
				// An explicit JSON null, or the text null, lands in this empty branch, so cardType
				// is not assigned from the input at all.
				if (obj_cardType == null || JSONObject.NULL.toString().equals(obj_cardType.toString())){
				}else{
					// Any failure in getString is reported as a type error naming String, whatever
					// the real cause.
					cardType = jsonObject.getString("cardType");
				}
			}catch (JSONException e){
				throw new JSONException("传入的JSON中cardType字段类型错误：需要String类型！");
			}
			// Turns a cardType whose text is exactly null into a real null, so a sent "null"
			// string ends up as null rather than as four letters.
			if (cardType == null || JSONObject.NULL.toString().equals(cardType.toString())){
				cardType = null;
			}
		}
		
	// 商品
		if (jsonObject.has("skuID") == false){
			throw new JSONException("传入的JSON中没有skuID字段！");
		}
		// Unlike cardType, skuID and every later key are required: a missing key throws at the has
		// check and an explicit null throws here, before any conversion.
		Object obj_skuID = jsonObject.get("skuID");
		if (obj_skuID == null || JSONObject.NULL.toString().equals(obj_skuID.toString())){
			throw new JSONException("传入的JSON中skuID字段为空！");
		}
		try{
			// Same conversion as itemID; skuID and goodsID are read separately and never compared
			// with each other.
			skuID = jsonObject.getLong("skuID");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
		}
		if (skuID == null || JSONObject.NULL.toString().equals(skuID.toString())){
			throw new JSONException("传入的JSON中skuID字段为空！");
		}
		
	// 商品ID
		if (jsonObject.has("goodsID") == false){
			throw new JSONException("传入的JSON中没有goodsID字段！");
		}
		// goodsID follows the same required-number pattern; if it fails, itemID and skuID have
		// already been overwritten.
		Object obj_goodsID = jsonObject.get("goodsID");
		if (obj_goodsID == null || JSONObject.NULL.toString().equals(obj_goodsID.toString())){
			throw new JSONException("传入的JSON中goodsID字段为空！");
		}
		try{
			goodsID = jsonObject.getLong("goodsID");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
		}
		if (goodsID == null || JSONObject.NULL.toString().equals(goodsID.toString())){
			throw new JSONException("传入的JSON中goodsID字段为空！");
		}
		
	// 商品名称
		if (jsonObject.has("goodsName") == false){
			throw new JSONException("传入的JSON中没有goodsName字段！");
		}
		Object obj_goodsName = jsonObject.get("goodsName");
		// For a text field this test also rejects a real name whose content is the text null, e.g.
		// {"goodsName":"null"} fails as empty.
		if (obj_goodsName == null || JSONObject.NULL.toString().equals(obj_goodsName.toString())){
			throw new JSONException("传入的JSON中goodsName字段为空！");
		}
		try{
			// The name is stored exactly as received, quotes included; quotes are removed only
			// later when toJson runs.
			goodsName = jsonObject.getString("goodsName");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中goodsName字段类型错误：需要String类型！");
		}
		if (goodsName == null || JSONObject.NULL.toString().equals(goodsName.toString())){
			throw new JSONException("传入的JSON中goodsName字段为空！");
		}
		
	// 商品数量
		if (jsonObject.has("goodsNumber") == false){
			throw new JSONException("传入的JSON中没有goodsNumber字段！");
		}
		Object obj_goodsNumber = jsonObject.get("goodsNumber");
		if (obj_goodsNumber == null || JSONObject.NULL.toString().equals(obj_goodsNumber.toString())){
			throw new JSONException("传入的JSON中goodsNumber字段为空！");
		}
		try{
			// A whole-number count held as Long, separate from realOutNum, which is a two-decimal
			// BigDecimal even though both carry the same label.
			goodsNumber = jsonObject.getLong("goodsNumber");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中goodsNumber字段类型错误：需要long类型！");
		}
		if (goodsNumber == null || JSONObject.NULL.toString().equals(goodsNumber.toString())){
			throw new JSONException("传入的JSON中goodsNumber字段为空！");
		}
		
	// 商品单位
		if (jsonObject.has("goodsUnit") == false){
			throw new JSONException("传入的JSON中没有goodsUnit字段！");
		}
		Object obj_goodsUnit = jsonObject.get("goodsUnit");
		if (obj_goodsUnit == null || JSONObject.NULL.toString().equals(obj_goodsUnit.toString())){
			throw new JSONException("传入的JSON中goodsUnit字段为空！");
		}
		try{
			// goodsUnit and unitName are both required text and are read independently; the code
			// never checks one against the other.
			goodsUnit = jsonObject.getString("goodsUnit");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
		}
		if (goodsUnit == null || JSONObject.NULL.toString().equals(goodsUnit.toString())){
			throw new JSONException("传入的JSON中goodsUnit字段为空！");
		}
		
	// 单位名称
		if (jsonObject.has("unitName") == false){
			throw new JSONException("传入的JSON中没有unitName字段！");
		}
		Object obj_unitName = jsonObject.get("unitName");
		if (obj_unitName == null || JSONObject.NULL.toString().equals(obj_unitName.toString())){
			throw new JSONException("传入的JSON中unitName字段为空！");
		}
		try{
			unitName = jsonObject.getString("unitName");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中unitName字段类型错误：需要String类型！");
		}
		if (unitName == null || JSONObject.NULL.toString().equals(unitName.toString())){
			throw new JSONException("传入的JSON中unitName字段为空！");
		}
		
	// 商品数量
		if (jsonObject.has("realOutNum") == false){
			throw new JSONException("传入的JSON中没有realOutNum字段！");
		}
		Object obj_realOutNum = jsonObject.get("realOutNum");
		if (obj_realOutNum == null || JSONObject.NULL.toString().equals(obj_realOutNum.toString())){
			throw new JSONException("传入的JSON中realOutNum字段为空！");
		}
		try{
			// getDouble yields a binary double and createBigDecimal rounds it half-up to two
			// places: 3.456 becomes 3.46, but 2.675 becomes 2.67 because its double value lies
			// just below 2.675.
			realOutNum = createBigDecimal(jsonObject.getDouble("realOutNum"), 2, "Round");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中realOutNum字段类型错误：需要float或double类型！");
		}
		if (realOutNum == null || JSONObject.NULL.toString().equals(realOutNum.toString())){
			throw new JSONException("传入的JSON中realOutNum字段为空！");
		}
		
	// 商品重量
		if (jsonObject.has("goodsWeight") == false){
			throw new JSONException("传入的JSON中没有goodsWeight字段！");
		}
		Object obj_goodsWeight = jsonObject.get("goodsWeight");
		if (obj_goodsWeight == null || JSONObject.NULL.toString().equals(obj_goodsWeight.toString())){
			throw new JSONException("传入的JSON中goodsWeight字段为空！");
		}
		try{
			// Weights finer than a hundredth are lost on input: 0.125 is exact in binary and
			// rounds half-up to 0.13, while 0.004 becomes 0.00.
			goodsWeight = createBigDecimal(jsonObject.getDouble("goodsWeight"), 2, "Round");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
		}
		if (goodsWeight == null || JSONObject.NULL.toString().equals(goodsWeight.toString())){
			throw new JSONException("传入的JSON中goodsWeight字段为空！");
		}
		
	// 商品售价
		if (jsonObject.has("shopPrice") == false){
			throw new JSONException("传入的JSON中没有shopPrice字段！");
		}
		Object obj_shopPrice = jsonObject.get("shopPrice");
		if (obj_shopPrice == null || JSONObject.NULL.toString().equals(obj_shopPrice.toString())){
			throw new JSONException("传入的JSON中shopPrice字段为空！");
		}
		try{
			// Prices go through the same double step, so any digits past the second decimal place
			// are rounded before they are stored.
			shopPrice = createBigDecimal(jsonObject.getDouble("shopPrice"), 2, "Round");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中shopPrice字段类型错误：需要float或double类型！");
		}
		if (shopPrice == null || JSONObject.NULL.toString().equals(shopPrice.toString())){
			throw new JSONException("传入的JSON中shopPrice字段为空！");
		}
		
	// 实际售价
		if (jsonObject.has("goodsPrice") == false){
			throw new JSONException("传入的JSON中没有goodsPrice字段！");
		}
		Object obj_goodsPrice = jsonObject.get("goodsPrice");
		if (obj_goodsPrice == null || JSONObject.NULL.toString().equals(obj_goodsPrice.toString())){
			throw new JSONException("传入的JSON中goodsPrice字段为空！");
		}
		try{
			// The exception type caught is JSONException only; the rounding in createBigDecimal
			// raises nothing for the mode "Round", so only a non-numeric value triggers the
			// type-error message.
			goodsPrice = createBigDecimal(jsonObject.getDouble("goodsPrice"), 2, "Round");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中goodsPrice字段类型错误：需要float或double类型！");
		}
		if (goodsPrice == null || JSONObject.NULL.toString().equals(goodsPrice.toString())){
			throw new JSONException("传入的JSON中goodsPrice字段为空！");
		}
		
	// 商品明细支付金额
		if (jsonObject.has("goodsAmount") == false){
			throw new JSONException("传入的JSON中没有goodsAmount字段！");
		}
		Object obj_goodsAmount = jsonObject.get("goodsAmount");
		if (obj_goodsAmount == null || JSONObject.NULL.toString().equals(obj_goodsAmount.toString())){
			throw new JSONException("传入的JSON中goodsAmount字段为空！");
		}
		try{
			// Each amount is rounded on its own, so goodsAmount is not derived from goodsPrice and
			// goodsNumber and may differ from their product by rounding.
			goodsAmount = createBigDecimal(jsonObject.getDouble("goodsAmount"), 2, "Round");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中goodsAmount字段类型错误：需要float或double类型！");
		}
		if (goodsAmount == null || JSONObject.NULL.toString().equals(goodsAmount.toString())){
			throw new JSONException("传入的JSON中goodsAmount字段为空！");
		}
		
	// 商品小计
		if (jsonObject.has("subtotal") == false){
			throw new JSONException("传入的JSON中没有subtotal字段！");
		}
		Object obj_subtotal = jsonObject.get("subtotal");
		if (obj_subtotal == null || JSONObject.NULL.toString().equals(obj_subtotal.toString())){
			throw new JSONException("传入的JSON中subtotal字段为空！");
		}
		try{
			// subtotal is the last decimal read; when this throws, every earlier field from itemID
			// onward already holds the new input.
			subtotal = createBigDecimal(jsonObject.getDouble("subtotal"), 2, "Round");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中subtotal字段类型错误：需要float或double类型！");
		}
		if (subtotal == null || JSONObject.NULL.toString().equals(subtotal.toString())){
			throw new JSONException("传入的JSON中subtotal字段为空！");
		}
		
	// 商品小图片
		if (jsonObject.has("goodsPic") == false){
			throw new JSONException("传入的JSON中没有goodsPic字段！");
		}
		Object obj_goodsPic = jsonObject.get("goodsPic");
		if (obj_goodsPic == null || JSONObject.NULL.toString().equals(obj_goodsPic.toString())){
			throw new JSONException("传入的JSON中goodsPic字段为空！");
		}
		try{
			// Picture paths and web addresses are kept as raw text; no format check is made beyond
			// rejecting null.
			goodsPic = jsonObject.getString("goodsPic");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中goodsPic字段类型错误：需要String类型！");
		}
		if (goodsPic == null || JSONObject.NULL.toString().equals(goodsPic.toString())){
			throw new JSONException("传入的JSON中goodsPic字段为空！");
		}
		
	// web商品地址
		if (jsonObject.has("webUrl") == false){
			throw new JSONException("传入的JSON中没有webUrl字段！");
		}
		Object obj_webUrl = jsonObject.get("webUrl");
		if (obj_webUrl == null || JSONObject.NULL.toString().equals(obj_webUrl.toString())){
			throw new JSONException("传入的JSON中webUrl字段为空！");
		}
		try{
			// A web address containing a double quote is stored as is here, but toJson later
			// replaces that quote with a space in the field itself.
			webUrl = jsonObject.getString("webUrl");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中webUrl字段类型错误：需要String类型！");
		}
		if (webUrl == null || JSONObject.NULL.toString().equals(webUrl.toString())){
			throw new JSONException("传入的JSON中webUrl字段为空！");
		}
		
	// 商品是否可售
		if (jsonObject.has("canSale") == false){
			throw new JSONException("传入的JSON中没有canSale字段！");
		}
		Object obj_canSale = jsonObject.get("canSale");
		if (obj_canSale == null || JSONObject.NULL.toString().equals(obj_canSale.toString())){
			throw new JSONException("传入的JSON中canSale字段为空！");
		}
		try{
			// Kept as free text; values such as flags are not restricted to any set, so whatever
			// string arrives is stored.
			canSale = jsonObject.getString("canSale");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中canSale字段类型错误：需要String类型！");
		}
		if (canSale == null || JSONObject.NULL.toString().equals(canSale.toString())){
			throw new JSONException("传入的JSON中canSale字段为空！");
		}
		
	// 商品可购买最大数量
		if (jsonObject.has("maxBuyNum") == false){
			throw new JSONException("传入的JSON中没有maxBuyNum字段！");
		}
		Object obj_maxBuyNum = jsonObject.get("maxBuyNum");
		if (obj_maxBuyNum == null || JSONObject.NULL.toString().equals(obj_maxBuyNum.toString())){
			throw new JSONException("传入的JSON中maxBuyNum字段为空！");
		}
		try{
			// maxBuyNum and minBuyNum are read separately; nothing checks that the minimum does
			// not exceed the maximum.
			maxBuyNum = jsonObject.getLong("maxBuyNum");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要long类型！");
		}
		if (maxBuyNum == null || JSONObject.NULL.toString().equals(maxBuyNum.toString())){
			throw new JSONException("传入的JSON中maxBuyNum字段为空！");
		}
		
	// 商品可购买最少数量
		if (jsonObject.has("minBuyNum") == false){
			throw new JSONException("传入的JSON中没有minBuyNum字段！");
		}
		Object obj_minBuyNum = jsonObject.get("minBuyNum");
		if (obj_minBuyNum == null || JSONObject.NULL.toString().equals(obj_minBuyNum.toString())){
			throw new JSONException("传入的JSON中minBuyNum字段为空！");
		}
		try{
			// Same required-number pattern; a decimal or text value is handled by getLong, and a
			// failure is reported as needing long.
			minBuyNum = jsonObject.getLong("minBuyNum");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要long类型！");
		}
		if (minBuyNum == null || JSONObject.NULL.toString().equals(minBuyNum.toString())){
			throw new JSONException("传入的JSON中minBuyNum字段为空！");
		}
		
	// 是否显示商品价格
		if (jsonObject.has("isShowPrice") == false){
			throw new JSONException("传入的JSON中没有isShowPrice字段！");
		}
		Object obj_isShowPrice = jsonObject.get("isShowPrice");
		if (obj_isShowPrice == null || JSONObject.NULL.toString().equals(obj_isShowPrice.toString())){
			throw new JSONException("传入的JSON中isShowPrice字段为空！");
		}
		try{
			// The display flags that follow are all plain required text with the same null and
			// type checks as goodsName.
			isShowPrice = jsonObject.getString("isShowPrice");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中isShowPrice字段类型错误：需要String类型！");
		}
		if (isShowPrice == null || JSONObject.NULL.toString().equals(isShowPrice.toString())){
			throw new JSONException("传入的JSON中isShowPrice字段为空！");
		}
		
	// 是否有商品超链接
		if (jsonObject.has("hasLink") == false){
			throw new JSONException("传入的JSON中没有hasLink字段！");
		}
		Object obj_hasLink = jsonObject.get("hasLink");
		if (obj_hasLink == null || JSONObject.NULL.toString().equals(obj_hasLink.toString())){
			throw new JSONException("传入的JSON中hasLink字段为空！");
		}
		try{
			hasLink = jsonObject.getString("hasLink");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中hasLink字段类型错误：需要String类型！");
		}
		if (hasLink == null || JSONObject.NULL.toString().equals(hasLink.toString())){
			throw new JSONException("传入的JSON中hasLink字段为空！");
		}
		
	// 是否显示分享按钮
		if (jsonObject.has("isShowShare") == false){
			throw new JSONException("传入的JSON中没有isShowShare字段！");
		}
		Object obj_isShowShare = jsonObject.get("isShowShare");
		if (obj_isShowShare == null || JSONObject.NULL.toString().equals(obj_isShowShare.toString())){
			throw new JSONException("传入的JSON中isShowShare字段为空！");
		}
		try{
			isShowShare = jsonObject.getString("isShowShare");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中isShowShare字段类型错误：需要String类型！");
		}
		if (isShowShare == null || JSONObject.NULL.toString().equals(isShowShare.toString())){
			throw new JSONException("传入的JSON中isShowShare字段为空！");
		}
		
	// 是否显示评价按钮
		if (jsonObject.has("isShowReview") == false){
			throw new JSONException("传入的JSON中没有isShowReview字段！");
		}
		Object obj_isShowReview = jsonObject.get("isShowReview");
		if (obj_isShowReview == null || JSONObject.NULL.toString().equals(obj_isShowReview.toString())){
			throw new JSONException("传入的JSON中isShowReview字段为空！");
		}
		try{
			isShowReview = jsonObject.getString("isShowReview");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中isShowReview字段类型错误：需要String类型！");
		}
		if (isShowReview == null || JSONObject.NULL.toString().equals(isShowReview.toString())){
			throw new JSONException("传入的JSON中isShowReview字段为空！");
		}
		
	// 是否为赠品
		if (jsonObject.has("isGift") == false){
			throw new JSONException("传入的JSON中没有isGift字段！");
		}
		Object obj_isGift = jsonObject.get("isGift");
		if (obj_isGift == null || JSONObject.NULL.toString().equals(obj_isGift.toString())){
			throw new JSONException("传入的JSON中isGift字段为空！");
		}
		try{
			// isGift is the last key; only when it passes has the whole object been refreshed from
			// the input.
			isGift = jsonObject.getString("isGift");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中isGift字段类型错误：需要String类型！");
		}
		if (isGift == null || JSONObject.NULL.toString().equals(isGift.toString())){
			throw new JSONException("传入的JSON中isGift字段为空！");
		}
	}
	
// ============================================================================================================
// =======================================          Map   对   象   ==========================================
// ============================================================================================================
	/**
	 * 根据Map来更新当前对象的数据
	 * @return   如果转换过程中有异常，则需要返回异常信息
	 */
	public String fromMap(Map<String, Object> map){
		// Problems are collected as text lines ending in \r\n instead of thrown, so one bad entry
		// does not stop the rest from loading.
		StringBuffer logResult = new StringBuffer("");
		if (map == null){
			// With no map at all, the result is this single line and no field is touched.
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
	// 明细ID
		if (map.get("itemID") == null){
			// A missing key and a key mapped to null both land here, and the field keeps its
			// previous value rather than being cleared.
			logResult.append("传入的map对象中itemID字段为NULL！").append("\r\n");
		}else{
			// The check is for the exact wrapper type with no widening: an Integer 5 is rejected
			// and logged as java.lang.Integer, and itemID keeps its old value.
			if (map.get("itemID") instanceof Long){
				itemID = (Long)map.get("itemID");
			}else{
				// The message names both the expected and the received class, so a caller can see,
				// for example, Long against Integer.
				logResult.append("传入的map对象中itemID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("itemID").getClass()).append("\r\n");
			}
		}
		
	// 贺卡类型
		if (map.get("cardType") == null){
			// Although cardType is optional for JSON input, a missing cardType here still adds a
			// line, so a non-empty result does not always mean a required value was missing.
			logResult.append("传入的map对象中cardType字段为NULL！").append("\r\n");
		}else{
			if (map.get("cardType") instanceof String){
				cardType = String.valueOf(map.get("cardType"));
			}else{
				logResult.append("传入的map对象中cardType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("cardType").getClass()).append("\r\n");
			}
		}
		
	// 商品
		if (map.get("skuID") == null){
			logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
		}else{
			if (map.get("skuID") instanceof Long){
				skuID = (Long)map.get("skuID");
			}else{
				logResult.append("传入的map对象中skuID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("skuID").getClass()).append("\r\n");
			}
		}
		
	// 商品ID
		if (map.get("goodsID") == null){
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		}else{
			if (map.get("goodsID") instanceof Long){
				goodsID = (Long)map.get("goodsID");
			}else{
				logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
			}
		}
		
	// 商品名称
		if (map.get("goodsName") == null){
			logResult.append("传入的map对象中goodsName字段为NULL！").append("\r\n");
		}else{
			if (map.get("goodsName") instanceof String){
				goodsName = String.valueOf(map.get("goodsName"));
			}else{
				logResult.append("传入的map对象中goodsName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsName").getClass()).append("\r\n");
			}
		}
		
	// 商品数量
		if (map.get("goodsNumber") == null){
			logResult.append("传入的map对象中goodsNumber字段为NULL！").append("\r\n");
		}else{
			if (map.get("goodsNumber") instanceof Long){
				goodsNumber = (Long)map.get("goodsNumber");
			}else{
				logResult.append("传入的map对象中goodsNumber字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsNumber").getClass()).append("\r\n");
			}
		}
		
	// 商品单位
		if (map.get("goodsUnit") == null){
			logResult.append("传入的map对象中goodsUnit字段为NULL！").append("\r\n");
		}else{
			if (map.get("goodsUnit") instanceof String){
				goodsUnit = String.valueOf(map.get("goodsUnit"));
			}else{
				logResult.append("传入的map对象中goodsUnit字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsUnit").getClass()).append("\r\n");
			}
		}
		
	// 单位名称
		if (map.get("unitName") == null){
			logResult.append("传入的map对象中unitName字段为NULL！").append("\r\n");
		}else{
			if (map.get("unitName") instanceof String){
				unitName = String.valueOf(map.get("unitName"));
			}else{
				logResult.append("传入的map对象中unitName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("unitName").getClass()).append("\r\n");
			}
		}
		
	// 商品数量
		if (map.get("realOutNum") == null){
			logResult.append("传入的map对象中realOutNum字段为NULL！").append("\r\n");
		}else{
			// Decimal entries must already be BigDecimal and are stored with no rounding, so 1.005
			// stays 1.005 here while the JSON path would store 1.00; a Double is rejected.
			if (map.get("realOutNum") instanceof BigDecimal){
				realOutNum = (BigDecimal)map.get("realOutNum");
			}else{
				logResult.append("传入的map对象中realOutNum字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("realOutNum").getClass()).append("\r\n");
			}
		}
		
	// 商品重量
		if (map.get("goodsWeight") == null){
			logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
		}else{
			if (map.get("goodsWeight") instanceof BigDecimal){
				goodsWeight = (BigDecimal)map.get("goodsWeight");
			}else{
				logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("goodsWeight").getClass()).append("\r\n");
			}
		}
		
	// 商品售价
		if (map.get("shopPrice") == null){
			logResult.append("传入的map对象中shopPrice字段为NULL！").append("\r\n");
		}else{
			if (map.get("shopPrice") instanceof BigDecimal){
				shopPrice = (BigDecimal)map.get("shopPrice");
			}else{
				logResult.append("传入的map对象中shopPrice字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("shopPrice").getClass()).append("\r\n");
			}
		}
		
	// 实际售价
		if (map.get("goodsPrice") == null){
			logResult.append("传入的map对象中goodsPrice字段为NULL！").append("\r\n");
		}else{
			if (map.get("goodsPrice") instanceof BigDecimal){
				goodsPrice = (BigDecimal)map.get("goodsPrice");
			}else{
				logResult.append("传入的map对象中goodsPrice字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("goodsPrice").getClass()).append("\r\n");
			}
		}
		
	// 商品明细支付金额
		if (map.get("goodsAmount") == null){
			logResult.append("传入的map对象中goodsAmount字段为NULL！").append("\r\n");
		}else{
			if (map.get("goodsAmount") instanceof BigDecimal){
				goodsAmount = (BigDecimal)map.get("goodsAmount");
			}else{
				logResult.append("传入的map对象中goodsAmount字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("goodsAmount").getClass()).append("\r\n");
			}
		}
		
	// 商品小计
		if (map.get("subtotal") == null){
			logResult.append("传入的map对象中subtotal字段为NULL！").append("\r\n");
		}else{
			if (map.get("subtotal") instanceof BigDecimal){
				subtotal = (BigDecimal)map.get("subtotal");
			}else{
				logResult.append("传入的map对象中subtotal字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("subtotal").getClass()).append("\r\n");
			}
		}
		
	// 商品小图片
		if (map.get("goodsPic") == null){
			logResult.append("传入的map对象中goodsPic字段为NULL！").append("\r\n");
		}else{
			if (map.get("goodsPic") instanceof String){
				goodsPic = String.valueOf(map.get("goodsPic"));
			}else{
				logResult.append("传入的map对象中goodsPic字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsPic").getClass()).append("\r\n");
			}
		}
		
	// web商品地址
		if (map.get("webUrl") == null){
			logResult.append("传入的map对象中webUrl字段为NULL！").append("\r\n");
		}else{
			if (map.get("webUrl") instanceof String){
				webUrl = String.valueOf(map.get("webUrl"));
			}else{
				logResult.append("传入的map对象中webUrl字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("webUrl").getClass()).append("\r\n");
			}
		}
		
	// 商品是否可售
		if (map.get("canSale") == null){
			logResult.append("传入的map对象中canSale字段为NULL！").append("\r\n");
		}else{
			if (map.get("canSale") instanceof String){
				canSale = String.valueOf(map.get("canSale"));
			}else{
				logResult.append("传入的map对象中canSale字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("canSale").getClass()).append("\r\n");
			}
		}
		
	// 商品可购买最大数量
		if (map.get("maxBuyNum") == null){
			logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
		}else{
			if (map.get("maxBuyNum") instanceof Long){
				maxBuyNum = (Long)map.get("maxBuyNum");
			}else{
				logResult.append("传入的map对象中maxBuyNum字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("maxBuyNum").getClass()).append("\r\n");
			}
		}
		
	// 商品可购买最少数量
		if (map.get("minBuyNum") == null){
			logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
		}else{
			if (map.get("minBuyNum") instanceof Long){
				minBuyNum = (Long)map.get("minBuyNum");
			}else{
				logResult.append("传入的map对象中minBuyNum字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("minBuyNum").getClass()).append("\r\n");
			}
		}
		
	// 是否显示商品价格
		if (map.get("isShowPrice") == null){
			logResult.append("传入的map对象中isShowPrice字段为NULL！").append("\r\n");
		}else{
			if (map.get("isShowPrice") instanceof String){
				isShowPrice = String.valueOf(map.get("isShowPrice"));
			}else{
				logResult.append("传入的map对象中isShowPrice字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isShowPrice").getClass()).append("\r\n");
			}
		}
		
	// 是否有商品超链接
		if (map.get("hasLink") == null){
			logResult.append("传入的map对象中hasLink字段为NULL！").append("\r\n");
		}else{
			if (map.get("hasLink") instanceof String){
				hasLink = String.valueOf(map.get("hasLink"));
			}else{
				logResult.append("传入的map对象中hasLink字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("hasLink").getClass()).append("\r\n");
			}
		}
		
	// 是否显示分享按钮
		if (map.get("isShowShare") == null){
			logResult.append("传入的map对象中isShowShare字段为NULL！").append("\r\n");
		}else{
			if (map.get("isShowShare") instanceof String){
				isShowShare = String.valueOf(map.get("isShowShare"));
			}else{
				logResult.append("传入的map对象中isShowShare字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isShowShare").getClass()).append("\r\n");
			}
		}
		
	// 是否显示评价按钮
		if (map.get("isShowReview") == null){
			logResult.append("传入的map对象中isShowReview字段为NULL！").append("\r\n");
		}else{
			if (map.get("isShowReview") instanceof String){
				isShowReview = String.valueOf(map.get("isShowReview"));
			}else{
				logResult.append("传入的map对象中isShowReview字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isShowReview").getClass()).append("\r\n");
			}
		}
		
	// 是否为赠品
		if (map.get("isGift") == null){
			logResult.append("传入的map对象中isGift字段为NULL！").append("\r\n");
		}else{
			if (map.get("isGift") instanceof String){
				isGift = String.valueOf(map.get("isGift"));
			}else{
				logResult.append("传入的map对象中isGift字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isGift").getClass()).append("\r\n");
			}
		}
		// An empty string means every key was present with the right type; callers must test the
		// text, since no exception is ever thrown.
		return logResult.toString();
	}
	
// ============================================================================================================
// ===================================        JSONObject   对   象   ============================================
// ============================================================================================================
	/**
	 * 将对象转换为JSONObject格式数据，该方法可能丢失一些转换信息，所以推荐优先使用toJson方法，以获取最佳的转换效果
	 */
	public JSONObject toJsonObject() throws JSONException{
		// Builds on toJson, so the same quote stripping is applied to the string fields of this
		// object as a side effect.
		String json = this.toJson();
		try{
			// Null fields come back as keys holding JSONObject.NULL, since toJson writes them as
			// null rather than leaving them out.
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		}catch (Exception e){
			// Any parse failure of the generated text is rewrapped as JSONException with the
			// parser's message.
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}
	
	/**
	 * 将对象里的数据转换为JSON字符串
	 */
	public String toJson() throws JSONException{
		// Null fields are emitted as JSON null rather than omitted. Text is quoted and
		// escaped, after the quote removal below.
		StringBuilder json = new StringBuilder("{");
		
	// 明细ID
		if (this.itemID != null){
			// Whole numbers are written with Long.toString and no quotes, e.g. "itemID":42.
			json.append(",").append("\"itemID\":").append(this.itemID.toString());
		}else{
			json.append(",").append("\"itemID\":").append("null");
		}
		
	// 贺卡类型
		if (this.cardType != null){
			// Records whether any quote was removed, so trimming happens only for values that were
			// changed.
			boolean hasQuote = false;
			// String.replace swaps every quote at once, so the loop body runs a single time and
			// indexOf then returns -1.
			while (this.cardType.indexOf("\"") >= 0){
				// The cleaned text is written back to the field itself, so after toJson
				// getCardType returns the version without quotes.
				this.cardType = this.cardType.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				// Trim applies only after a replacement: "Gold" with surrounding quotes becomes
				// Gold  and then Gold, while a value with no quotes keeps its own leading and
				// trailing spaces.
				this.cardType = this.cardType.trim();
			}
			// Null cardType is written as null, so the key is present even though cardType is
			// optional on input.
			json.append(",").append("\"cardType\":").append(JSONObject.quote(this.cardType));
		}else{
			json.append(",").append("\"cardType\":").append("null");
		}
		
	// 商品
		if (this.skuID != null){
			json.append(",").append("\"skuID\":").append(this.skuID.toString());
		}else{
			json.append(",").append("\"skuID\":").append("null");
		}
		
	// 商品ID
		if (this.goodsID != null){
			json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
		}else{
			json.append(",").append("\"goodsID\":").append("null");
		}
		
	// 商品名称
		if (this.goodsName != null){
			boolean hasQuote = false;
			while (this.goodsName.indexOf("\"") >= 0){
				// An inner quote becomes a space that trim cannot reach: 12" Box becomes 12  Box,
				// with two spaces.
				this.goodsName = this.goodsName.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				this.goodsName = this.goodsName.trim();
			}
			json.append(",").append("\"goodsName\":").append(JSONObject.quote(this.goodsName));
		}else{
			json.append(",").append("\"goodsName\":").append("null");
		}
		
	// 商品数量
		if (this.goodsNumber != null){
			json.append(",").append("\"goodsNumber\":").append(this.goodsNumber.toString());
		}else{
			json.append(",").append("\"goodsNumber\":").append("null");
		}
		
	// 商品单位
		if (this.goodsUnit != null){
			boolean hasQuote = false;
			while (this.goodsUnit.indexOf("\"") >= 0){
				this.goodsUnit = this.goodsUnit.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				this.goodsUnit = this.goodsUnit.trim();
			}
			// Every string field gets the same cleanup, so calling toJson twice gives the same
			// text as calling it once.
			json.append(",").append("\"goodsUnit\":").append(JSONObject.quote(this.goodsUnit));
		}else{
			json.append(",").append("\"goodsUnit\":").append("null");
		}
		
	// 单位名称
		if (this.unitName != null){
			boolean hasQuote = false;
			while (this.unitName.indexOf("\"") >= 0){
				this.unitName = this.unitName.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				this.unitName = this.unitName.trim();
			}
			json.append(",").append("\"unitName\":").append(JSONObject.quote(this.unitName));
		}else{
			json.append(",").append("\"unitName\":").append("null");
		}
		
	// 商品数量
		if (this.realOutNum != null){
			// bigDecimalToString pads or rounds to two places, e.g. 12.5 becomes 12.50 and 3.456
			// becomes 3.46; with scale 2 the text never uses exponent form and is written unquoted
			// as a JSON number.
			json.append(",").append("\"realOutNum\":").append(bigDecimalToString(this.realOutNum, 2, "Round"));
		}else{
			json.append(",").append("\"realOutNum\":").append("null");
		}
		
	// 商品重量
		if (this.goodsWeight != null){
			// Only the written text is rounded; unlike the string fields, goodsWeight itself keeps
			// its full scale.
			json.append(",").append("\"goodsWeight\":").append(bigDecimalToString(this.goodsWeight, 2, "Round"));
		}else{
			json.append(",").append("\"goodsWeight\":").append("null");
		}
		
	// 商品售价
		if (this.shopPrice != null){
			json.append(",").append("\"shopPrice\":").append(bigDecimalToString(this.shopPrice, 2, "Round"));
		}else{
			json.append(",").append("\"shopPrice\":").append("null");
		}
		
	// 实际售价
		if (this.goodsPrice != null){
			json.append(",").append("\"goodsPrice\":").append(bigDecimalToString(this.goodsPrice, 2, "Round"));
		}else{
			json.append(",").append("\"goodsPrice\":").append("null");
		}
		
	// 商品明细支付金额
		if (this.goodsAmount != null){
			json.append(",").append("\"goodsAmount\":").append(bigDecimalToString(this.goodsAmount, 2, "Round"));
		}else{
			json.append(",").append("\"goodsAmount\":").append("null");
		}
		
	// 商品小计
		if (this.subtotal != null){
			// subtotal is written from its own stored value; nothing here recomputes it from price
			// and quantity.
			json.append(",").append("\"subtotal\":").append(bigDecimalToString(this.subtotal, 2, "Round"));
		}else{
			json.append(",").append("\"subtotal\":").append("null");
		}
		
	// 商品小图片
		if (this.goodsPic != null){
			boolean hasQuote = false;
			while (this.goodsPic.indexOf("\"") >= 0){
				// A picture path holding a quote is changed in the field as well as in the output,
				// so later getGoodsPic calls see the space.
				this.goodsPic = this.goodsPic.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				this.goodsPic = this.goodsPic.trim();
			}
			json.append(",").append("\"goodsPic\":").append(JSONObject.quote(this.goodsPic));
		}else{
			json.append(",").append("\"goodsPic\":").append("null");
		}
		
	// web商品地址
		if (this.webUrl != null){
			boolean hasQuote = false;
			while (this.webUrl.indexOf("\"") >= 0){
				this.webUrl = this.webUrl.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				this.webUrl = this.webUrl.trim();
			}
			json.append(",").append("\"webUrl\":").append(JSONObject.quote(this.webUrl));
		}else{
			json.append(",").append("\"webUrl\":").append("null");
		}
		
	// 商品是否可售
		if (this.canSale != null){
			boolean hasQuote = false;
			while (this.canSale.indexOf("\"") >= 0){
				this.canSale = this.canSale.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				this.canSale = this.canSale.trim();
			}
			json.append(",").append("\"canSale\":").append(JSONObject.quote(this.canSale));
		}else{
			json.append(",").append("\"canSale\":").append("null");
		}
		
	// 商品可购买最大数量
		if (this.maxBuyNum != null){
			// null is written for a missing limit, so a reader must expect either a number or null
			// under this key.
			json.append(",").append("\"maxBuyNum\":").append(this.maxBuyNum.toString());
		}else{
			json.append(",").append("\"maxBuyNum\":").append("null");
		}
		
	// 商品可购买最少数量
		if (this.minBuyNum != null){
			json.append(",").append("\"minBuyNum\":").append(this.minBuyNum.toString());
		}else{
			json.append(",").append("\"minBuyNum\":").append("null");
		}
		
	// 是否显示商品价格
		if (this.isShowPrice != null){
			boolean hasQuote = false;
			while (this.isShowPrice.indexOf("\"") >= 0){
				this.isShowPrice = this.isShowPrice.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				this.isShowPrice = this.isShowPrice.trim();
			}
			json.append(",").append("\"isShowPrice\":").append(JSONObject.quote(this.isShowPrice));
		}else{
			json.append(",").append("\"isShowPrice\":").append("null");
		}
		
	// 是否有商品超链接
		if (this.hasLink != null){
			boolean hasQuote = false;
			while (this.hasLink.indexOf("\"") >= 0){
				this.hasLink = this.hasLink.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				this.hasLink = this.hasLink.trim();
			}
			json.append(",").append("\"hasLink\":").append(JSONObject.quote(this.hasLink));
		}else{
			json.append(",").append("\"hasLink\":").append("null");
		}
		
	// 是否显示分享按钮
		if (this.isShowShare != null){
			boolean hasQuote = false;
			while (this.isShowShare.indexOf("\"") >= 0){
				this.isShowShare = this.isShowShare.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				this.isShowShare = this.isShowShare.trim();
			}
			json.append(",").append("\"isShowShare\":").append(JSONObject.quote(this.isShowShare));
		}else{
			json.append(",").append("\"isShowShare\":").append("null");
		}
		
	// 是否显示评价按钮
		if (this.isShowReview != null){
			boolean hasQuote = false;
			while (this.isShowReview.indexOf("\"") >= 0){
				this.isShowReview = this.isShowReview.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				this.isShowReview = this.isShowReview.trim();
			}
			json.append(",").append("\"isShowReview\":").append(JSONObject.quote(this.isShowReview));
		}else{
			json.append(",").append("\"isShowReview\":").append("null");
		}
		
	// 是否为赠品
		if (this.isGift != null){
			boolean hasQuote = false;
			while (this.isGift.indexOf("\"") >= 0){
				this.isGift = this.isGift.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote){
				this.isGift = this.isGift.trim();
			}
			json.append(",").append("\"isGift\":").append(JSONObject.quote(this.isGift));
		}else{
			json.append(",").append("\"isGift\":").append("null");
		}
		// All 24 keys are always present, in declaration order, whatever their values.
		json.append("}");
		String result = json.toString();
		// Every field begins with a comma, the first one included, so the text always starts with
		// "{," at this point; removing that comma yields valid JSON such as {"itemID":7,...}.
		if (result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		return result;
	}
	
	/**
	 * 将对象里的数据放入到一个Map对象中
	 */
	public Map<String, Object> toMap(){
		// A new HashMap is built on each call, so changes to it do not reach the object; all 24
		// keys are present, and null fields are stored as null values.
		Map<String, Object> map = new HashMap<String, Object> ();
		
	// 明细ID
		map.put("itemID", this.itemID);
		
	// 贺卡类型
		map.put("cardType", this.cardType);
		
	// 商品
		map.put("skuID", this.skuID);
		
	// 商品ID
		map.put("goodsID", this.goodsID);
		
	// 商品名称
		map.put("goodsName", this.goodsName);
		
	// 商品数量
		map.put("goodsNumber", this.goodsNumber);
		
	// 商品单位
		map.put("goodsUnit", this.goodsUnit);
		
	// 单位名称
		map.put("unitName", this.unitName);
		
	// 商品数量
		map.put("realOutNum", this.realOutNum);
		
	// 商品重量
		map.put("goodsWeight", this.goodsWeight);
		
	// 商品售价
		map.put("shopPrice", this.shopPrice);
		
	// 实际售价
		map.put("goodsPrice", this.goodsPrice);
		
	// 商品明细支付金额
		map.put("goodsAmount", this.goodsAmount);
		
	// 商品小计
		map.put("subtotal", this.subtotal);
		
	// 商品小图片
		map.put("goodsPic", this.goodsPic);
		
	// web商品地址
		map.put("webUrl", this.webUrl);
		
	// 商品是否可售
		map.put("canSale", this.canSale);
		
	// 商品可购买最大数量
		map.put("maxBuyNum", this.maxBuyNum);
		
	// 商品可购买最少数量
		map.put("minBuyNum", this.minBuyNum);
		
	// 是否显示商品价格
		map.put("isShowPrice", this.isShowPrice);
		
	// 是否有商品超链接
		map.put("hasLink", this.hasLink);
		
	// 是否显示分享按钮
		map.put("isShowShare", this.isShowShare);
		
	// 是否显示评价按钮
		map.put("isShowReview", this.isShowReview);
		
	// 是否为赠品
		map.put("isGift", this.isGift);
		// Passing this map back to fromMap is accepted, since the types match exactly, but each
		// null entry adds a line to fromMap's result; localData is not included.
		return map;
	}
	
	/**
	 * 不支持KV格式的请求参数，直接抛出异常
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
		// Only JSON and map input are supported; any key-value request is refused with this
		// exception.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 将字符串以SEPARATOR参数为分隔符判断
	 * @param requestParams   传入的字符串形式的参数列表（key-value形式）
	 * @param SEPARATOR   传入的分隔符
	 * @return   如果传入参数为NULL，则返回NULL
	 */
	private Map<String, Object> parseRequestParam(String requestParams, String SEPARATOR){
		// Returns null when either argument is null, and a map, possibly empty, otherwise.
		Map<String, Object> reqMap = null;
		if (requestParams != null && SEPARATOR != null){
			String requestParamTemp = requestParams;
			// Every separator becomes ^, the split mark for the tokenizer below, so a ^ already
			// present in the input also splits pairs: with "&", a=1&b=2 becomes a=1^b=2.
			while (requestParamTemp.indexOf(SEPARATOR) >= 0){
				requestParamTemp = requestParamTemp.replace(SEPARATOR, "^");
			}
			
			// StringTokenizer skips empty pieces, so a=1^^b=2 still yields exactly two pairs.
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			// Sized from countTokens before any token is read; each row is then replaced by a
			// fresh two-slot array below.
			String[][] tokens = new String[st.countTokens()][2];
			
			int i = 0;
			while (st.hasMoreElements()){
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				
				// A pair without = gives only a key, so the value slot stays null: flag becomes
				// [flag, null]; an empty key is skipped too, so =v becomes [v, null].
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while (st0.hasMoreElements()){
					if (j < tokens0.length){
						tokens0[j] = st0.nextToken();
					}
					j ++ ;
				}
				tokens[i] = tokens0;
				i ++ ;
			}
			
			reqMap = new HashMap<String, Object> ();
			for (int k=0; k<tokens.length; k++){
				String[] tokens0 = tokens[k];
				// A repeated key is collected only when its earlier value is non-null: a=1^a=2^a=3
				// gives a mapped to [1, 2, 3], but a^a=2 just overwrites the null, giving a mapped
				// to 2.
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null){
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList){
					// 如果是ArrayList
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						// The existing list is extended in place, so values keep their order of
						// appearance.
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}else if (value instanceof String){
					// 如果是String字符串
						ArrayList<String> arrayListValue = new ArrayList<String> ();
						// The single earlier string becomes the first list element, so the first
						// value seen stays first.
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				}else{
				// 无则直接填充
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		// Values are either a String, an ArrayList of String, or null when the pair had no value.
		return reqMap;
	}
	
	/**
	 * 克隆方法，返回一个新的空对象
	 */
	public BaseInputData clone() throws CloneNotSupportedException{
		// Returns a blank object of the same type rather than a copy: no field, not even
		// localData, is carried over, and since super.clone is never called,
		// CloneNotSupportedException is never thrown here.
		return new OmsGetOrderDetailGiftBoxItemListElementO();
	}
	
	/**
	 * 将Double类型的数据转换为BigDecimal
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
    	// new BigDecimal on a double keeps its full binary expansion, e.g. 0.1 becomes
    	// 0.1000000000000000055511151231257827...; the rounding below shortens it, and an unknown
    	// mode string returns that long value.
    	BigDecimal bd = new BigDecimal(value);
    	if ("Round".equals(scaleRound)){
    		// HALF_UP acts on the binary value, so 1.005, stored as 1.00499999..., rounds to 1.00,
    		// not 1.01.
    		bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
    	}else if ("Ceiling".equals(scaleRound)){
    		// CEILING rounds toward positive infinity: 1.231 becomes 1.24 and -1.239 becomes
    		// -1.23.
    		bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
    	}else if ("Floor".equals(scaleRound)){
    		// FLOOR rounds toward negative infinity: 1.239 becomes 1.23 and -1.231 becomes -1.24.
    		bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
    	}
    	return bd;
	}
	
	/**
	 * 将BigDecimal类型的数据转换为String
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
    	// Starting from the input means an unknown mode string returns the value's own text
    	// unchanged.
    	BigDecimal bd = value;
    	if ("Round".equals(scaleRound)){
    		// This rounding works on an exact decimal, so 2.675 becomes 2.68 here, while the same
    		// number read through createBigDecimal becomes 2.67.
    		bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
    	}else if ("Ceiling".equals(scaleRound)){
    		bd = value.setScale((int) pointScale, RoundingMode.CEILING);
    	}else if ("Floor".equals(scaleRound)){
    		bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
    	}
    	// BigDecimal text keeps trailing zeros, so 5 at scale 2 prints as 5.00.
    	return bd.toString();
	}

	/**
	 * Returns the live map rather than a copy, so entries added through it stay on this object and
	 * show up in toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Stores the given reference as is; null is accepted, and getLocalData then returns null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
