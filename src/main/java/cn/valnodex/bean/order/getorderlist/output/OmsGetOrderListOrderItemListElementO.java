/*
 * Holds one order line of an order-list result and converts it between JSON text, a JSONObject, a
 * plain Map and back again. fromJson parses the text and hands the JSONObject to fromJsonObject.
 * That method demands every field except cardType, rejects JSON nulls and throws on the first bad
 * key. fromMap instead records each problem in a returned text and keeps going. toJson builds the
 * text field by field, toJsonObject parses that text again, and toMap copies the fields as they
 * are. The nested gift-box list is handled by calling the same method on each
 * OmsGetOrderListGiftBoxItemListElementO, while localData stays with the object and shows up only
 * in toString.
 */
package cn.valnodex.bean.order.getorderlist.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取订单列表<br/>
 * <br/>
 * orderItem (订单详情)<br/>
 * 这个结构体包含了一个订单详情对象所必须的字段属性, 例如:商品ID 商品名称 商品数量(标准单位)等
 */
public final class OmsGetOrderListOrderItemListElementO implements BaseInputData, BaseOutputData, Serializable {
	/**
	 * 版本序列号, 在做序列化的时候会用到
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 订单详情ID
	 */
	private Long itemID = null;

	/**
	 * 商品ID
	 */
	private Long goodsID = null;

	/**
	 * 卡券类型
	 */
	private String cardType = null;

	/**
	 * Sku ID
	 */
	private Long skuID = null;

	/**
	 * 商品名称
	 */
	private String goodsName = null;

	/**
	 * 商品数量(标准单位)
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
	 * 商品重量(标准单位)
	 */
	private BigDecimal goodsWeight = null;

	/**
	 * 商品小计价格
	 */
	private BigDecimal shopPrice = null;

	/**
	 * 商品市场价格
	 */
	private BigDecimal goodsPrice = null;

	/**
	 * 商品总价
	 */
	private BigDecimal goodsAmount = null;

	/**
	 * 商品图片
	 */
	private String goodsPic = null;

	/**
	 * 商品链接
	 */
	private String webUrl = null;

	/**
	 * 可以销售
	 */
	private String canSale = null;

	/**
	 * 最大购买量
	 */
	private Long maxBuyNum = null;

	/**
	 * 最小购买量
	 */
	private Long minBuyNum = null;

	/**
	 * 是否显示价格
	 */
	private String isShowPrice = null;

	/**
	 * 支持跳转
	 */
	private String hasLink = null;

	/**
	 * 是否显示分享
	 */
	private String isShowShare = null;

	/**
	 * 是否显示评论
	 */
	private String isShowReview = null;

	/**
	 * 是否是赠品
	 */
	private String isGift = null;

	/**
	 * 是否是礼品盒
	 */
	private String isGiftBox = null;

	/**
	 * 礼品盒item
	 */
	private List<OmsGetOrderListGiftBoxItemListElementO> giftBoxItemList = null;

	/**
	 * 用来传递内部信息的
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	// property methods

	public Long getItemID() {
		return itemID;
	}

	/**
	 * Setters store the value as given, with no null, range or type check. fromJsonObject would
	 * reject a null in a required field such as this one, but toJson still writes it out as a JSON
	 * null.
	 */
	public void setItemID(Long itemID) {
		this.itemID = itemID;
	}

	public Long getGoodsID() {
		return goodsID;
	}

	/**
	 * goodsID, like itemID and skuID, is required by fromJsonObject. An instance built by hand
	 * with it left null serializes through toJson, but that text cannot be read back through
	 * fromJson.
	 */
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	public String getCardType() {
		return cardType;
	}

	/**
	 * cardType is the one field fromJsonObject treats as optional. An absent key or a JSON null
	 * leaves the current value untouched, and a string whose text equals the null word is stored
	 * as a Java null.
	 */
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public Long getSkuID() {
		return skuID;
	}

	/**
	 * skuID is written by toJson as a bare number through Long.toString, with no quotes or
	 * formatting.
	 */
	public void setSkuID(Long skuID) {
		this.skuID = skuID;
	}

	public String getGoodsName() {
		return goodsName;
	}

	/**
	 * Text stored here may be changed later by toJson. That method turns every double quote in
	 * goodsName into a space, trims the result and writes the cleaned text back to this field.
	 */
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public Long getGoodsNumber() {
		return goodsNumber;
	}

	/**
	 * goodsNumber is a Long, and fromMap accepts it only as a Long instance. An Integer such as 3
	 * is therefore reported as a type mismatch and not stored.
	 */
	public void setGoodsNumber(Long goodsNumber) {
		this.goodsNumber = goodsNumber;
	}

	public String getGoodsUnit() {
		return goodsUnit;
	}

	/**
	 * goodsUnit and unitName are independent text fields. Nothing here checks that they agree with
	 * each other or with goodsNumber.
	 */
	public void setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public BigDecimal getGoodsWeight() {
		return goodsWeight;
	}

	/**
	 * BigDecimal values set here keep their own scale in the object and in toMap. Only toJson
	 * rounds them to two places, so 1.005 is written as 1.01 and 7 as 7.00.
	 */
	public void setGoodsWeight(BigDecimal goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public BigDecimal getShopPrice() {
		return shopPrice;
	}

	/**
	 * Prices set here are not rescaled, so getShopPrice returns exactly what was stored. A value
	 * read through fromJsonObject, by contrast, already has scale 2.
	 */
	public void setShopPrice(BigDecimal shopPrice) {
		this.shopPrice = shopPrice;
	}

	public BigDecimal getGoodsPrice() {
		return goodsPrice;
	}

	/**
	 * goodsPrice and shopPrice are stored separately. No code here compares them or derives one
	 * from the other.
	 */
	public void setGoodsPrice(BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public BigDecimal getGoodsAmount() {
		return goodsAmount;
	}

	/**
	 * goodsAmount is taken as given. Nothing here checks it against shopPrice times goodsNumber.
	 */
	public void setGoodsAmount(BigDecimal goodsAmount) {
		this.goodsAmount = goodsAmount;
	}

	public String getGoodsPic() {
		return goodsPic;
	}

	public void setGoodsPic(String goodsPic) {
		this.goodsPic = goodsPic;
	}

	public String getWebUrl() {
		return webUrl;
	}

	/**
	 * A double quote inside a URL is replaced by a space when toJson runs. The value returned by
	 * getWebUrl afterwards can therefore differ from what was set.
	 */
	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	public String getCanSale() {
		return canSale;
	}

	/**
	 * Flag-like fields such as canSale are kept as free text. No code here limits them to
	 * particular values; they only need to be strings for fromMap to accept them.
	 */
	public void setCanSale(String canSale) {
		this.canSale = canSale;
	}

	public Long getMaxBuyNum() {
		return maxBuyNum;
	}

	/**
	 * maxBuyNum and minBuyNum are stored independently. Nothing here checks that the minimum does
	 * not exceed the maximum, or that either is positive.
	 */
	public void setMaxBuyNum(Long maxBuyNum) {
		this.maxBuyNum = maxBuyNum;
	}

	public Long getMinBuyNum() {
		return minBuyNum;
	}

	public void setMinBuyNum(Long minBuyNum) {
		this.minBuyNum = minBuyNum;
	}

	public String getIsShowPrice() {
		return isShowPrice;
	}

	/**
	 * isShowPrice, hasLink, isShowShare and isShowReview all follow the text-field rules: required
	 * in fromJsonObject, String-only in fromMap, and quote-stripped by toJson.
	 */
	public void setIsShowPrice(String isShowPrice) {
		this.isShowPrice = isShowPrice;
	}

	public String getHasLink() {
		return hasLink;
	}

	public void setHasLink(String hasLink) {
		this.hasLink = hasLink;
	}

	public String getIsShowShare() {
		return isShowShare;
	}

	public void setIsShowShare(String isShowShare) {
		this.isShowShare = isShowShare;
	}

	public String getIsShowReview() {
		return isShowReview;
	}

	public void setIsShowReview(String isShowReview) {
		this.isShowReview = isShowReview;
	}

	public String getIsGift() {
		return isGift;
	}

	/**
	 * isGift and isGiftBox are plain text. Setting isGiftBox does not create, clear or check
	 * giftBoxItemList.
	 */
	public void setIsGift(String isGift) {
		this.isGift = isGift;
	}

	public String getIsGiftBox() {
		return isGiftBox;
	}

	public void setIsGiftBox(String isGiftBox) {
		this.isGiftBox = isGiftBox;
	}

	/**
	 * On first call with a null list, this creates and keeps an empty ArrayList, so callers can
	 * add to the returned list directly. After this call toMap reports an empty list for this key
	 * instead of null.
	 */
	public List<OmsGetOrderListGiftBoxItemListElementO> getGiftBoxItemList() {
		if(giftBoxItemList == null){
			giftBoxItemList = new ArrayList<OmsGetOrderListGiftBoxItemListElementO>();
		}
		return giftBoxItemList;
	}

	/**
	 * Stores the caller's list reference, so later changes the caller makes to that list are seen
	 * here. Null is allowed, and toJson then writes an empty array.
	 */
	public void setGiftBoxItemList(List<OmsGetOrderListGiftBoxItemListElementO> giftBoxItemList) {
		this.giftBoxItemList = giftBoxItemList;
	}

	// other methods (toString,fromJson,fromJsonObject,fromMap,toJson,toJsonObject,toMap,fromRequestParams,clone)

	@Override
	public String toString() {
		// Lists every field in declaration order, localData included. Null fields print as null,
		// and the gift-box list prints through the list's toString and each element's own
		// toString.
		StringBuilder sb = new StringBuilder("OmsGetOrderListOrderItemListElementO{");
		sb.append("itemID=").append(itemID).append(", ");
		sb.append("goodsID=").append(goodsID).append(", ");
		sb.append("cardType=").append(cardType).append(", ");
		sb.append("skuID=").append(skuID).append(", ");
		sb.append("goodsName=").append(goodsName).append(", ");
		sb.append("goodsNumber=").append(goodsNumber).append(", ");
		sb.append("goodsUnit=").append(goodsUnit).append(", ");
		sb.append("unitName=").append(unitName).append(", ");
		sb.append("goodsWeight=").append(goodsWeight).append(", ");
		sb.append("shopPrice=").append(shopPrice).append(", ");
		sb.append("goodsPrice=").append(goodsPrice).append(", ");
		sb.append("goodsAmount=").append(goodsAmount).append(", ");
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
		sb.append("isGiftBox=").append(isGiftBox).append(", ");
		sb.append("giftBoxItemList=").append(giftBoxItemList).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 填充本类，通过JSON字符串
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty input are refused before parsing so the caller gets a specific message.
		// Whitespace-only text is not caught here and fails in the JSONObject constructor instead.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			// Any parse failure, not only a JSONException, is rethrown as a JSONException carrying
			// the parser's message, so callers have one exception type to handle.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		// Fields are filled in place on this instance rather than on a new object. fromJsonObject
		// decides which keys are required.
		fromJsonObject(jsonObject);
	}

	/**
	 * 填充本类，通过JSONObject对象
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// A null object is refused up front. After that the checks run in a fixed order and stop
		// at the first problem, so any field handled before the failing key has already been
		// overwritten and the instance is left half filled.
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		//判断参数属性：itemID
		if (!jsonObject.has("itemID")) {
			// A missing key gets its own message, separate from a present key holding null, so the
			// caller can tell the two cases apart.
			throw new JSONException("传入的JSON中没有itemID字段！");
		}
		// Each required field goes through the same three steps: the key must exist, its raw value
		// must not be JSON null, and the typed getter must succeed. The raw test compares the
		// value's text with the text of JSONObject.NULL, so a string whose text is that word is
		// also treated as empty.
		Object jsonObject_itemIDObj = jsonObject.get("itemID");
		if (jsonObject_itemIDObj == null || JSONObject.NULL.toString().equals(jsonObject_itemIDObj.toString())) {
			throw new JSONException("传入的JSON中itemID字段为空！");
		}
		try {
			// A JSONException from getLong is replaced by a message naming the expected type. The
			// library's own message text is dropped.
			this.itemID = jsonObject.getLong("itemID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中itemID字段类型错误：需要long类型！");
		}
		if (this.itemID == null || JSONObject.NULL.toString().equals(this.itemID.toString())) {
			throw new JSONException("传入的JSON中itemID字段为空！");
		}

		//判断参数属性：goodsID
		if (!jsonObject.has("goodsID")) {
			throw new JSONException("传入的JSON中没有goodsID字段！");
		}
		Object jsonObject_goodsIDObj = jsonObject.get("goodsID");
		if (jsonObject_goodsIDObj == null || JSONObject.NULL.toString().equals(jsonObject_goodsIDObj.toString())) {
			throw new JSONException("传入的JSON中goodsID字段为空！");
		}
		try {
			this.goodsID = jsonObject.getLong("goodsID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
		}
		if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
			throw new JSONException("传入的JSON中goodsID字段为空！");
		}

		//判断参数属性：cardType
		if (jsonObject.has("cardType")) {
			try {
				// cardType is read inside one try block, so a failure from either get or getString
				// produces the type message. A JSON null skips the assignment, and the old value
				// stays.
				Object jsonObjectObj = jsonObject.get("cardType");
				if (jsonObjectObj != null 
					&& !JSONObject.NULL.toString().equals(jsonObjectObj.toString())) {
					this.cardType = jsonObject.getString("cardType");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中cardType字段类型错误：需要String类型！");
			}
			// A stored text equal to the null word is turned into a Java null. For example,
			// "cardType":"null" ends up as null rather than as that text.
			if (this.cardType == null || JSONObject.NULL.toString().equals(this.cardType.toString())) {
				this.cardType = null;
			}
		}

		//判断参数属性：skuID
		if (!jsonObject.has("skuID")) {
			throw new JSONException("传入的JSON中没有skuID字段！");
		}
		Object jsonObject_skuIDObj = jsonObject.get("skuID");
		if (jsonObject_skuIDObj == null || JSONObject.NULL.toString().equals(jsonObject_skuIDObj.toString())) {
			throw new JSONException("传入的JSON中skuID字段为空！");
		}
		try {
			this.skuID = jsonObject.getLong("skuID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
		}
		if (this.skuID == null || JSONObject.NULL.toString().equals(this.skuID.toString())) {
			throw new JSONException("传入的JSON中skuID字段为空！");
		}

		//判断参数属性：goodsName
		if (!jsonObject.has("goodsName")) {
			throw new JSONException("传入的JSON中没有goodsName字段！");
		}
		// Text fields use getString. Whatever that getter refuses is reported with the String type
		// message below.
		Object jsonObject_goodsNameObj = jsonObject.get("goodsName");
		if (jsonObject_goodsNameObj == null || JSONObject.NULL.toString().equals(jsonObject_goodsNameObj.toString())) {
			throw new JSONException("传入的JSON中goodsName字段为空！");
		}
		try {
			this.goodsName = jsonObject.getString("goodsName");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsName字段类型错误：需要String类型！");
		}
		if (this.goodsName == null || JSONObject.NULL.toString().equals(this.goodsName.toString())) {
			throw new JSONException("传入的JSON中goodsName字段为空！");
		}

		//判断参数属性：goodsNumber
		if (!jsonObject.has("goodsNumber")) {
			throw new JSONException("传入的JSON中没有goodsNumber字段！");
		}
		Object jsonObject_goodsNumberObj = jsonObject.get("goodsNumber");
		if (jsonObject_goodsNumberObj == null || JSONObject.NULL.toString().equals(jsonObject_goodsNumberObj.toString())) {
			throw new JSONException("传入的JSON中goodsNumber字段为空！");
		}
		try {
			this.goodsNumber = jsonObject.getLong("goodsNumber");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsNumber字段类型错误：需要long类型！");
		}
		if (this.goodsNumber == null || JSONObject.NULL.toString().equals(this.goodsNumber.toString())) {
			throw new JSONException("传入的JSON中goodsNumber字段为空！");
		}

		//判断参数属性：goodsUnit
		if (!jsonObject.has("goodsUnit")) {
			throw new JSONException("传入的JSON中没有goodsUnit字段！");
		}
		Object jsonObject_goodsUnitObj = jsonObject.get("goodsUnit");
		if (jsonObject_goodsUnitObj == null || JSONObject.NULL.toString().equals(jsonObject_goodsUnitObj.toString())) {
			throw new JSONException("传入的JSON中goodsUnit字段为空！");
		}
		try {
			this.goodsUnit = jsonObject.getString("goodsUnit");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
		}
		if (this.goodsUnit == null || JSONObject.NULL.toString().equals(this.goodsUnit.toString())) {
			throw new JSONException("传入的JSON中goodsUnit字段为空！");
		}

		//判断参数属性：unitName
		if (!jsonObject.has("unitName")) {
			throw new JSONException("传入的JSON中没有unitName字段！");
		}
		Object jsonObject_unitNameObj = jsonObject.get("unitName");
		if (jsonObject_unitNameObj == null || JSONObject.NULL.toString().equals(jsonObject_unitNameObj.toString())) {
			throw new JSONException("传入的JSON中unitName字段为空！");
		}
		try {
			this.unitName = jsonObject.getString("unitName");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中unitName字段类型错误：需要String类型！");
		}
		if (this.unitName == null || JSONObject.NULL.toString().equals(this.unitName.toString())) {
			throw new JSONException("传入的JSON中unitName字段为空！");
		}

		//判断参数属性：goodsWeight
		if (!jsonObject.has("goodsWeight")) {
			throw new JSONException("传入的JSON中没有goodsWeight字段！");
		}
		Object jsonObject_goodsWeightObj = jsonObject.get("goodsWeight");
		if (jsonObject_goodsWeightObj == null || JSONObject.NULL.toString().equals(jsonObject_goodsWeightObj.toString())) {
			throw new JSONException("传入的JSON中goodsWeight字段为空！");
		}
		try {
			// Numbers are read as a double and turned into a BigDecimal with two places, rounding
			// half up on the exact binary value. So 2.5 becomes 2.50, while 2.675, which a double
			// holds as slightly less than that, becomes 2.67.
			this.goodsWeight = createBigDecimal(jsonObject.getDouble("goodsWeight"), 2, "Round");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
		}
		if (this.goodsWeight == null || JSONObject.NULL.toString().equals(this.goodsWeight.toString())) {
			throw new JSONException("传入的JSON中goodsWeight字段为空！");
		}

		//判断参数属性：shopPrice
		if (!jsonObject.has("shopPrice")) {
			throw new JSONException("传入的JSON中没有shopPrice字段！");
		}
		Object jsonObject_shopPriceObj = jsonObject.get("shopPrice");
		if (jsonObject_shopPriceObj == null || JSONObject.NULL.toString().equals(jsonObject_shopPriceObj.toString())) {
			throw new JSONException("传入的JSON中shopPrice字段为空！");
		}
		try {
			// Uses the same double-then-round path as goodsWeight. A price given as 19.999 is
			// stored as 20.00.
			this.shopPrice = createBigDecimal(jsonObject.getDouble("shopPrice"), 2, "Round");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中shopPrice字段类型错误：需要float或double类型！");
		}
		if (this.shopPrice == null || JSONObject.NULL.toString().equals(this.shopPrice.toString())) {
			throw new JSONException("传入的JSON中shopPrice字段为空！");
		}

		//判断参数属性：goodsPrice
		if (!jsonObject.has("goodsPrice")) {
			throw new JSONException("传入的JSON中没有goodsPrice字段！");
		}
		Object jsonObject_goodsPriceObj = jsonObject.get("goodsPrice");
		if (jsonObject_goodsPriceObj == null || JSONObject.NULL.toString().equals(jsonObject_goodsPriceObj.toString())) {
			throw new JSONException("传入的JSON中goodsPrice字段为空！");
		}
		try {
			this.goodsPrice = createBigDecimal(jsonObject.getDouble("goodsPrice"), 2, "Round");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsPrice字段类型错误：需要float或double类型！");
		}
		if (this.goodsPrice == null || JSONObject.NULL.toString().equals(this.goodsPrice.toString())) {
			throw new JSONException("传入的JSON中goodsPrice字段为空！");
		}

		//判断参数属性：goodsAmount
		if (!jsonObject.has("goodsAmount")) {
			throw new JSONException("传入的JSON中没有goodsAmount字段！");
		}
		Object jsonObject_goodsAmountObj = jsonObject.get("goodsAmount");
		if (jsonObject_goodsAmountObj == null || JSONObject.NULL.toString().equals(jsonObject_goodsAmountObj.toString())) {
			throw new JSONException("传入的JSON中goodsAmount字段为空！");
		}
		try {
			// The total is rounded on its own. Because it is not recomputed, it can differ in the
			// last place from a product of the rounded price and the quantity.
			this.goodsAmount = createBigDecimal(jsonObject.getDouble("goodsAmount"), 2, "Round");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsAmount字段类型错误：需要float或double类型！");
		}
		if (this.goodsAmount == null || JSONObject.NULL.toString().equals(this.goodsAmount.toString())) {
			throw new JSONException("传入的JSON中goodsAmount字段为空！");
		}

		//判断参数属性：goodsPic
		if (!jsonObject.has("goodsPic")) {
			throw new JSONException("传入的JSON中没有goodsPic字段！");
		}
		Object jsonObject_goodsPicObj = jsonObject.get("goodsPic");
		if (jsonObject_goodsPicObj == null || JSONObject.NULL.toString().equals(jsonObject_goodsPicObj.toString())) {
			throw new JSONException("传入的JSON中goodsPic字段为空！");
		}
		try {
			this.goodsPic = jsonObject.getString("goodsPic");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsPic字段类型错误：需要String类型！");
		}
		if (this.goodsPic == null || JSONObject.NULL.toString().equals(this.goodsPic.toString())) {
			throw new JSONException("传入的JSON中goodsPic字段为空！");
		}

		//判断参数属性：webUrl
		if (!jsonObject.has("webUrl")) {
			throw new JSONException("传入的JSON中没有webUrl字段！");
		}
		Object jsonObject_webUrlObj = jsonObject.get("webUrl");
		if (jsonObject_webUrlObj == null || JSONObject.NULL.toString().equals(jsonObject_webUrlObj.toString())) {
			throw new JSONException("传入的JSON中webUrl字段为空！");
		}
		try {
			this.webUrl = jsonObject.getString("webUrl");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中webUrl字段类型错误：需要String类型！");
		}
		if (this.webUrl == null || JSONObject.NULL.toString().equals(this.webUrl.toString())) {
			throw new JSONException("传入的JSON中webUrl字段为空！");
		}

		//判断参数属性：canSale
		if (!jsonObject.has("canSale")) {
			throw new JSONException("传入的JSON中没有canSale字段！");
		}
		Object jsonObject_canSaleObj = jsonObject.get("canSale");
		if (jsonObject_canSaleObj == null || JSONObject.NULL.toString().equals(jsonObject_canSaleObj.toString())) {
			throw new JSONException("传入的JSON中canSale字段为空！");
		}
		try {
			this.canSale = jsonObject.getString("canSale");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中canSale字段类型错误：需要String类型！");
		}
		if (this.canSale == null || JSONObject.NULL.toString().equals(this.canSale.toString())) {
			throw new JSONException("传入的JSON中canSale字段为空！");
		}

		//判断参数属性：maxBuyNum
		if (!jsonObject.has("maxBuyNum")) {
			throw new JSONException("传入的JSON中没有maxBuyNum字段！");
		}
		Object jsonObject_maxBuyNumObj = jsonObject.get("maxBuyNum");
		if (jsonObject_maxBuyNumObj == null || JSONObject.NULL.toString().equals(jsonObject_maxBuyNumObj.toString())) {
			throw new JSONException("传入的JSON中maxBuyNum字段为空！");
		}
		try {
			// The value must be something getLong can turn into a long. Otherwise the long type
			// message is thrown.
			this.maxBuyNum = jsonObject.getLong("maxBuyNum");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要long类型！");
		}
		if (this.maxBuyNum == null || JSONObject.NULL.toString().equals(this.maxBuyNum.toString())) {
			throw new JSONException("传入的JSON中maxBuyNum字段为空！");
		}

		//判断参数属性：minBuyNum
		if (!jsonObject.has("minBuyNum")) {
			throw new JSONException("传入的JSON中没有minBuyNum字段！");
		}
		Object jsonObject_minBuyNumObj = jsonObject.get("minBuyNum");
		if (jsonObject_minBuyNumObj == null || JSONObject.NULL.toString().equals(jsonObject_minBuyNumObj.toString())) {
			throw new JSONException("传入的JSON中minBuyNum字段为空！");
		}
		try {
			this.minBuyNum = jsonObject.getLong("minBuyNum");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要long类型！");
		}
		if (this.minBuyNum == null || JSONObject.NULL.toString().equals(this.minBuyNum.toString())) {
			throw new JSONException("传入的JSON中minBuyNum字段为空！");
		}

		//判断参数属性：isShowPrice
		if (!jsonObject.has("isShowPrice")) {
			throw new JSONException("传入的JSON中没有isShowPrice字段！");
		}
		Object jsonObject_isShowPriceObj = jsonObject.get("isShowPrice");
		if (jsonObject_isShowPriceObj == null || JSONObject.NULL.toString().equals(jsonObject_isShowPriceObj.toString())) {
			throw new JSONException("传入的JSON中isShowPrice字段为空！");
		}
		try {
			this.isShowPrice = jsonObject.getString("isShowPrice");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中isShowPrice字段类型错误：需要String类型！");
		}
		if (this.isShowPrice == null || JSONObject.NULL.toString().equals(this.isShowPrice.toString())) {
			throw new JSONException("传入的JSON中isShowPrice字段为空！");
		}

		//判断参数属性：hasLink
		if (!jsonObject.has("hasLink")) {
			throw new JSONException("传入的JSON中没有hasLink字段！");
		}
		Object jsonObject_hasLinkObj = jsonObject.get("hasLink");
		if (jsonObject_hasLinkObj == null || JSONObject.NULL.toString().equals(jsonObject_hasLinkObj.toString())) {
			throw new JSONException("传入的JSON中hasLink字段为空！");
		}
		try {
			this.hasLink = jsonObject.getString("hasLink");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中hasLink字段类型错误：需要String类型！");
		}
		if (this.hasLink == null || JSONObject.NULL.toString().equals(this.hasLink.toString())) {
			throw new JSONException("传入的JSON中hasLink字段为空！");
		}

		//判断参数属性：isShowShare
		if (!jsonObject.has("isShowShare")) {
			throw new JSONException("传入的JSON中没有isShowShare字段！");
		}
		Object jsonObject_isShowShareObj = jsonObject.get("isShowShare");
		if (jsonObject_isShowShareObj == null || JSONObject.NULL.toString().equals(jsonObject_isShowShareObj.toString())) {
			throw new JSONException("传入的JSON中isShowShare字段为空！");
		}
		try {
			this.isShowShare = jsonObject.getString("isShowShare");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中isShowShare字段类型错误：需要String类型！");
		}
		if (this.isShowShare == null || JSONObject.NULL.toString().equals(this.isShowShare.toString())) {
			throw new JSONException("传入的JSON中isShowShare字段为空！");
		}

		//判断参数属性：isShowReview
		if (!jsonObject.has("isShowReview")) {
			throw new JSONException("传入的JSON中没有isShowReview字段！");
		}
		Object jsonObject_isShowReviewObj = jsonObject.get("isShowReview");
		if (jsonObject_isShowReviewObj == null || JSONObject.NULL.toString().equals(jsonObject_isShowReviewObj.toString())) {
			throw new JSONException("传入的JSON中isShowReview字段为空！");
		}
		try {
			this.isShowReview = jsonObject.getString("isShowReview");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中isShowReview字段类型错误：需要String类型！");
		}
		if (this.isShowReview == null || JSONObject.NULL.toString().equals(this.isShowReview.toString())) {
			throw new JSONException("传入的JSON中isShowReview字段为空！");
		}

		//判断参数属性：isGift
		if (!jsonObject.has("isGift")) {
			throw new JSONException("传入的JSON中没有isGift字段！");
		}
		Object jsonObject_isGiftObj = jsonObject.get("isGift");
		if (jsonObject_isGiftObj == null || JSONObject.NULL.toString().equals(jsonObject_isGiftObj.toString())) {
			throw new JSONException("传入的JSON中isGift字段为空！");
		}
		try {
			this.isGift = jsonObject.getString("isGift");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中isGift字段类型错误：需要String类型！");
		}
		if (this.isGift == null || JSONObject.NULL.toString().equals(this.isGift.toString())) {
			throw new JSONException("传入的JSON中isGift字段为空！");
		}

		//判断参数属性：isGiftBox
		if (!jsonObject.has("isGiftBox")) {
			throw new JSONException("传入的JSON中没有isGiftBox字段！");
		}
		Object jsonObject_isGiftBoxObj = jsonObject.get("isGiftBox");
		if (jsonObject_isGiftBoxObj == null || JSONObject.NULL.toString().equals(jsonObject_isGiftBoxObj.toString())) {
			throw new JSONException("传入的JSON中isGiftBox字段为空！");
		}
		try {
			this.isGiftBox = jsonObject.getString("isGiftBox");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
		}
		if (this.isGiftBox == null || JSONObject.NULL.toString().equals(this.isGiftBox.toString())) {
			throw new JSONException("传入的JSON中isGiftBox字段为空！");
		}

		//判断参数属性：giftBoxItemList
		if (!jsonObject.has("giftBoxItemList")) {
			throw new JSONException("传入的JSON中没有giftBoxItemList字段！");
		}
		Object jsonObject_giftBoxItemListObj = jsonObject.get("giftBoxItemList");
		// Unlike toJson, which turns a null list into an empty array, this key must be present and
		// not null. An empty array is accepted and gives an empty list.
		if (jsonObject_giftBoxItemListObj == null || JSONObject.NULL.toString().equals(jsonObject_giftBoxItemListObj.toString())) {
			throw new JSONException("传入的JSON中giftBoxItemList字段为空！");
		}
		JSONArray jsonArray_giftBoxItemList = null;
	
		try {
			// A value that is present but not an array, such as an object or a string, fails here
			// and gets the array type message.
			jsonArray_giftBoxItemList = jsonObject.getJSONArray("giftBoxItemList");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中giftBoxItemList字段类型错误：需要JSON数组类型！");
		}
		if (jsonArray_giftBoxItemList == null || JSONObject.NULL.toString().equals(jsonArray_giftBoxItemList.toString())) {
			throw new JSONException("传入的JSON中的giftBoxItemList字段为空！");
		}
		// A fresh list replaces any earlier one. Elements from a previous load are dropped, not
		// merged.
		this.giftBoxItemList = new ArrayList<OmsGetOrderListGiftBoxItemListElementO>();
		for (int i = 0; i < jsonArray_giftBoxItemList.length(); i++) {
			// Each entry must be a JSON object. A failure here or inside the element's
			// fromJsonObject propagates with its own message, and the list assigned above is left
			// holding only the entries read so far.
			JSONObject jsonObject_elementObject = jsonArray_giftBoxItemList.getJSONObject(i);
			OmsGetOrderListGiftBoxItemListElementO element = new OmsGetOrderListGiftBoxItemListElementO();
			element.fromJsonObject(jsonObject_elementObject);
			this.giftBoxItemList.add(element);
		}
	}

	/**
	 * 填充本类，通过MAP对象
	 */
	@Override
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String, Object> map) {
		// Problems are collected as lines ending in CR LF instead of being thrown. An empty result
		// means every key of this object was present with the expected class. A null map gives a
		// single line and changes nothing.
		StringBuffer logResult = new StringBuffer("");

		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		//判断参数属性：itemID
		if (map.get("itemID") == null) {
			// A missing key and a key mapped to null look the same through map.get and are logged
			// alike. In both cases the field keeps whatever it held before.
			logResult.append("传入的map对象中itemID字段为NULL！").append("\r\n");
		} else {
			// The test is instanceof, not a conversion. An Integer 5 or a String "5" for itemID is
			// logged as a mismatch, with both the expected and the actual class named.
			if (!(map.get("itemID") instanceof Long)) {
				logResult.append("传入的map对象中itemID字段类型非预期！预期 — ").append(Long.class)
						.append("；传入 — ").append(map.get("itemID").getClass()).append("\r\n");
			} else {
				this.itemID = (Long) map.get("itemID");
			}
		}

		//判断参数属性：goodsID
		if (map.get("goodsID") == null) {
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("goodsID") instanceof Long)) {
				logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(Long.class)
						.append("；传入 — ").append(map.get("goodsID").getClass()).append("\r\n");
			} else {
				this.goodsID = (Long) map.get("goodsID");
			}
		}

		//判断参数属性：cardType
		if (map.get("cardType") == null) {
			// cardType is optional in fromJsonObject but is still reported here when absent, so a
			// caller treating the result as an error list sees a line for it.
			logResult.append("传入的map对象中cardType字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("cardType") instanceof String)) {
				logResult.append("传入的map对象中cardType字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("cardType").getClass()).append("\r\n");
			} else {
				this.cardType = String.valueOf(map.get("cardType"));
			}
		}

		//判断参数属性：skuID
		if (map.get("skuID") == null) {
			logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("skuID") instanceof Long)) {
				logResult.append("传入的map对象中skuID字段类型非预期！预期 — ").append(Long.class)
						.append("；传入 — ").append(map.get("skuID").getClass()).append("\r\n");
			} else {
				this.skuID = (Long) map.get("skuID");
			}
		}

		//判断参数属性：goodsName
		if (map.get("goodsName") == null) {
			logResult.append("传入的map对象中goodsName字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("goodsName") instanceof String)) {
				logResult.append("传入的map对象中goodsName字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("goodsName").getClass()).append("\r\n");
			} else {
				// The value is already known to be a String, so String.valueOf hands back that
				// same text.
				this.goodsName = String.valueOf(map.get("goodsName"));
			}
		}

		//判断参数属性：goodsNumber
		if (map.get("goodsNumber") == null) {
			logResult.append("传入的map对象中goodsNumber字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("goodsNumber") instanceof Long)) {
				logResult.append("传入的map对象中goodsNumber字段类型非预期！预期 — ").append(Long.class)
						.append("；传入 — ").append(map.get("goodsNumber").getClass()).append("\r\n");
			} else {
				this.goodsNumber = (Long) map.get("goodsNumber");
			}
		}

		//判断参数属性：goodsUnit
		if (map.get("goodsUnit") == null) {
			logResult.append("传入的map对象中goodsUnit字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("goodsUnit") instanceof String)) {
				logResult.append("传入的map对象中goodsUnit字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("goodsUnit").getClass()).append("\r\n");
			} else {
				this.goodsUnit = String.valueOf(map.get("goodsUnit"));
			}
		}

		//判断参数属性：unitName
		if (map.get("unitName") == null) {
			logResult.append("传入的map对象中unitName字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("unitName") instanceof String)) {
				logResult.append("传入的map对象中unitName字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("unitName").getClass()).append("\r\n");
			} else {
				this.unitName = String.valueOf(map.get("unitName"));
			}
		}

		//判断参数属性：goodsWeight
		if (map.get("goodsWeight") == null) {
			logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
		} else {
			// Decimal fields must already be BigDecimal and are stored without rescaling, unlike
			// fromJsonObject, which rounds to two places. A Double 1.5 is logged, not converted.
			if (!(map.get("goodsWeight") instanceof BigDecimal)) {
				logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — ").append(BigDecimal.class)
						.append("；传入 — ").append(map.get("goodsWeight").getClass()).append("\r\n");
			} else {
				this.goodsWeight = (BigDecimal) map.get("goodsWeight");
			}
		}

		//判断参数属性：shopPrice
		if (map.get("shopPrice") == null) {
			logResult.append("传入的map对象中shopPrice字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("shopPrice") instanceof BigDecimal)) {
				logResult.append("传入的map对象中shopPrice字段类型非预期！预期 — ").append(BigDecimal.class)
						.append("；传入 — ").append(map.get("shopPrice").getClass()).append("\r\n");
			} else {
				this.shopPrice = (BigDecimal) map.get("shopPrice");
			}
		}

		//判断参数属性：goodsPrice
		if (map.get("goodsPrice") == null) {
			logResult.append("传入的map对象中goodsPrice字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("goodsPrice") instanceof BigDecimal)) {
				logResult.append("传入的map对象中goodsPrice字段类型非预期！预期 — ").append(BigDecimal.class)
						.append("；传入 — ").append(map.get("goodsPrice").getClass()).append("\r\n");
			} else {
				this.goodsPrice = (BigDecimal) map.get("goodsPrice");
			}
		}

		//判断参数属性：goodsAmount
		if (map.get("goodsAmount") == null) {
			logResult.append("传入的map对象中goodsAmount字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("goodsAmount") instanceof BigDecimal)) {
				logResult.append("传入的map对象中goodsAmount字段类型非预期！预期 — ").append(BigDecimal.class)
						.append("；传入 — ").append(map.get("goodsAmount").getClass()).append("\r\n");
			} else {
				this.goodsAmount = (BigDecimal) map.get("goodsAmount");
			}
		}

		//判断参数属性：goodsPic
		if (map.get("goodsPic") == null) {
			logResult.append("传入的map对象中goodsPic字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("goodsPic") instanceof String)) {
				logResult.append("传入的map对象中goodsPic字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("goodsPic").getClass()).append("\r\n");
			} else {
				this.goodsPic = String.valueOf(map.get("goodsPic"));
			}
		}

		//判断参数属性：webUrl
		if (map.get("webUrl") == null) {
			logResult.append("传入的map对象中webUrl字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("webUrl") instanceof String)) {
				logResult.append("传入的map对象中webUrl字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("webUrl").getClass()).append("\r\n");
			} else {
				this.webUrl = String.valueOf(map.get("webUrl"));
			}
		}

		//判断参数属性：canSale
		if (map.get("canSale") == null) {
			logResult.append("传入的map对象中canSale字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("canSale") instanceof String)) {
				logResult.append("传入的map对象中canSale字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("canSale").getClass()).append("\r\n");
			} else {
				this.canSale = String.valueOf(map.get("canSale"));
			}
		}

		//判断参数属性：maxBuyNum
		if (map.get("maxBuyNum") == null) {
			logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("maxBuyNum") instanceof Long)) {
				logResult.append("传入的map对象中maxBuyNum字段类型非预期！预期 — ").append(Long.class)
						.append("；传入 — ").append(map.get("maxBuyNum").getClass()).append("\r\n");
			} else {
				this.maxBuyNum = (Long) map.get("maxBuyNum");
			}
		}

		//判断参数属性：minBuyNum
		if (map.get("minBuyNum") == null) {
			logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("minBuyNum") instanceof Long)) {
				logResult.append("传入的map对象中minBuyNum字段类型非预期！预期 — ").append(Long.class)
						.append("；传入 — ").append(map.get("minBuyNum").getClass()).append("\r\n");
			} else {
				this.minBuyNum = (Long) map.get("minBuyNum");
			}
		}

		//判断参数属性：isShowPrice
		if (map.get("isShowPrice") == null) {
			logResult.append("传入的map对象中isShowPrice字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("isShowPrice") instanceof String)) {
				logResult.append("传入的map对象中isShowPrice字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("isShowPrice").getClass()).append("\r\n");
			} else {
				this.isShowPrice = String.valueOf(map.get("isShowPrice"));
			}
		}

		//判断参数属性：hasLink
		if (map.get("hasLink") == null) {
			logResult.append("传入的map对象中hasLink字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("hasLink") instanceof String)) {
				logResult.append("传入的map对象中hasLink字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("hasLink").getClass()).append("\r\n");
			} else {
				this.hasLink = String.valueOf(map.get("hasLink"));
			}
		}

		//判断参数属性：isShowShare
		if (map.get("isShowShare") == null) {
			logResult.append("传入的map对象中isShowShare字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("isShowShare") instanceof String)) {
				logResult.append("传入的map对象中isShowShare字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("isShowShare").getClass()).append("\r\n");
			} else {
				this.isShowShare = String.valueOf(map.get("isShowShare"));
			}
		}

		//判断参数属性：isShowReview
		if (map.get("isShowReview") == null) {
			logResult.append("传入的map对象中isShowReview字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("isShowReview") instanceof String)) {
				logResult.append("传入的map对象中isShowReview字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("isShowReview").getClass()).append("\r\n");
			} else {
				this.isShowReview = String.valueOf(map.get("isShowReview"));
			}
		}

		//判断参数属性：isGift
		if (map.get("isGift") == null) {
			logResult.append("传入的map对象中isGift字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("isGift") instanceof String)) {
				logResult.append("传入的map对象中isGift字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("isGift").getClass()).append("\r\n");
			} else {
				this.isGift = String.valueOf(map.get("isGift"));
			}
		}

		//判断参数属性：isGiftBox
		if (map.get("isGiftBox") == null) {
			logResult.append("传入的map对象中isGiftBox字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("isGiftBox") instanceof String)) {
				logResult.append("传入的map对象中isGiftBox字段类型非预期！预期 — ").append(String.class)
						.append("；传入 — ").append(map.get("isGiftBox").getClass()).append("\r\n");
			} else {
				this.isGiftBox = String.valueOf(map.get("isGiftBox"));
			}
		}

		//判断参数属性：giftBoxItemList
		ArrayList<HashMap<String,Object>> array_giftBoxItemList = null;
		if (map.get("giftBoxItemList") == null) {
			// When this key is missing or null, the existing giftBoxItemList is kept, because the
			// local below stays null.
			logResult.append("传入的map对象中giftBoxItemList字段为NULL！").append("\r\n");
		} else {
			// Only java.util.ArrayList passes. Another List, such as the one from Arrays.asList or
			// List.of, is logged as a type mismatch.
			if (!(map.get("giftBoxItemList") instanceof ArrayList<?>)) {
				logResult.append("传入的map对象中giftBoxItemList字段类型非预期！预期 — ").append(ArrayList.class)
						.append("；传入 — ").append(map.get("giftBoxItemList").getClass()).append("\r\n");
			} else {
				// The cast is unchecked, so the class of each entry is tested only when that entry
				// is read in the loop below.
				array_giftBoxItemList = (ArrayList<HashMap<String,Object>>) map.get("giftBoxItemList");
			}
		}
		// The list is replaced only when a valid ArrayList was found. Each entry gets its own new
		// element, in the same order as the input.
		if (array_giftBoxItemList != null) {
			this.giftBoxItemList = new ArrayList<OmsGetOrderListGiftBoxItemListElementO>();
			for (int i = 0; i < array_giftBoxItemList.size(); i++) {
				HashMap<String,Object> map_elementMap = array_giftBoxItemList.get(i);
				OmsGetOrderListGiftBoxItemListElementO element = new OmsGetOrderListGiftBoxItemListElementO();
				// The text returned by the element's fromMap is not added to logResult. Problems
				// inside gift-box entries therefore do not appear in this method's result.
				element.fromMap(map_elementMap);
				this.giftBoxItemList.add(element);
			}
		}
		// The text is returned even when some fields were not stored. Callers decide from it
		// whether the object is usable.
		return logResult.toString();
	}

	/**
	 * 将本类转换为JSONObject对象
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Builds the text with toJson and parses it again. This method therefore shares toJson's
		// in-place quote stripping on string fields and its two-place rounding of decimals.
		String json = toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * 将本类转换为JSON字符串
	 */
	@Override
	public String toJson() throws JSONException {
		// hasQuote tracks, for each text field in turn, whether any double quote was found.
		// Trimming then happens only for values that were altered.
		boolean hasQuote = false;
		StringBuilder json = new StringBuilder("{");
		// Each field is written with a leading comma, and the stray comma after the opening brace
		// is removed at the end. A null field is appended through StringBuilder's null handling,
		// which writes the bare word null, giving a JSON null.
		if (this.itemID == null) {
			json.append(",").append("\"itemID\":").append(this.itemID);
		} else {
			json.append(",").append("\"itemID\":").append(this.itemID.toString());
		}
		if (this.goodsID == null) {
			json.append(",").append("\"goodsID\":").append(this.goodsID);
		} else {
			json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
		}
		if (this.cardType == null) {
			json.append(",").append("\"cardType\":").append(this.cardType);
		} else {
			hasQuote = false;
			// replace swaps every quote in one pass, so the loop body runs at most once. The
			// cleaned text is written back to the field: a cardType that is the letter A wrapped
			// in double quotes becomes " A " and then, after the trim, just A.
			while (this.cardType.indexOf("\"") >= 0) {
				this.cardType = this.cardType.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				// Trimming runs only when quotes were replaced, so leading or trailing spaces in a
				// value that had no quotes are kept as they are.
				this.cardType = this.cardType.trim();
			}
			// Only double quotes are removed. Backslashes and control characters are escaped.
			json.append(",").append("\"cardType\":").append(JSONObject.quote(this.cardType));
		}
		if (this.skuID == null) {
			json.append(",").append("\"skuID\":").append(this.skuID);
		} else {
			json.append(",").append("\"skuID\":").append(this.skuID.toString());
		}
		if (this.goodsName == null) {
			json.append(",").append("\"goodsName\":").append(this.goodsName);
		} else {
			// goodsName gets the same quote handling as cardType, and so does every later non-null
			// text field. Each one is then escaped by JSONObject.quote.
			hasQuote = false;
			while (this.goodsName.indexOf("\"") >= 0) {
				this.goodsName = this.goodsName.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.goodsName = this.goodsName.trim();
			}
			json.append(",").append("\"goodsName\":").append(JSONObject.quote(this.goodsName));
		}
		if (this.goodsNumber == null) {
			json.append(",").append("\"goodsNumber\":").append(this.goodsNumber);
		} else {
			json.append(",").append("\"goodsNumber\":").append(this.goodsNumber.toString());
		}
		if (this.goodsUnit == null) {
			json.append(",").append("\"goodsUnit\":").append(this.goodsUnit);
		} else {
			hasQuote = false;
			while (this.goodsUnit.indexOf("\"") >= 0) {
				this.goodsUnit = this.goodsUnit.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.goodsUnit = this.goodsUnit.trim();
			}
			json.append(",").append("\"goodsUnit\":").append(JSONObject.quote(this.goodsUnit));
		}
		if (this.unitName == null) {
			json.append(",").append("\"unitName\":").append(this.unitName);
		} else {
			hasQuote = false;
			while (this.unitName.indexOf("\"") >= 0) {
				this.unitName = this.unitName.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.unitName = this.unitName.trim();
			}
			json.append(",").append("\"unitName\":").append(JSONObject.quote(this.unitName));
		}
		if (this.goodsWeight == null) {
			json.append(",").append("\"goodsWeight\":").append(this.goodsWeight);
		} else {
			// Decimals are written as bare numbers with exactly two places through
			// bigDecimalToString: a goodsWeight of 3 becomes 3.00 and 0.125 becomes 0.13. The
			// stored field keeps its original scale.
			json.append(",").append("\"goodsWeight\":").append(bigDecimalToString(this.goodsWeight, 2, "Round"));
		}
		if (this.shopPrice == null) {
			json.append(",").append("\"shopPrice\":").append(this.shopPrice);
		} else {
			json.append(",").append("\"shopPrice\":").append(bigDecimalToString(this.shopPrice, 2, "Round"));
		}
		if (this.goodsPrice == null) {
			json.append(",").append("\"goodsPrice\":").append(this.goodsPrice);
		} else {
			json.append(",").append("\"goodsPrice\":").append(bigDecimalToString(this.goodsPrice, 2, "Round"));
		}
		if (this.goodsAmount == null) {
			json.append(",").append("\"goodsAmount\":").append(this.goodsAmount);
		} else {
			json.append(",").append("\"goodsAmount\":").append(bigDecimalToString(this.goodsAmount, 2, "Round"));
		}
		if (this.goodsPic == null) {
			json.append(",").append("\"goodsPic\":").append(this.goodsPic);
		} else {
			hasQuote = false;
			while (this.goodsPic.indexOf("\"") >= 0) {
				this.goodsPic = this.goodsPic.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.goodsPic = this.goodsPic.trim();
			}
			json.append(",").append("\"goodsPic\":").append(JSONObject.quote(this.goodsPic));
		}
		if (this.webUrl == null) {
			json.append(",").append("\"webUrl\":").append(this.webUrl);
		} else {
			hasQuote = false;
			while (this.webUrl.indexOf("\"") >= 0) {
				this.webUrl = this.webUrl.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.webUrl = this.webUrl.trim();
			}
			json.append(",").append("\"webUrl\":").append(JSONObject.quote(this.webUrl));
		}
		if (this.canSale == null) {
			json.append(",").append("\"canSale\":").append(this.canSale);
		} else {
			hasQuote = false;
			while (this.canSale.indexOf("\"") >= 0) {
				this.canSale = this.canSale.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.canSale = this.canSale.trim();
			}
			json.append(",").append("\"canSale\":").append(JSONObject.quote(this.canSale));
		}
		if (this.maxBuyNum == null) {
			json.append(",").append("\"maxBuyNum\":").append(this.maxBuyNum);
		} else {
			json.append(",").append("\"maxBuyNum\":").append(this.maxBuyNum.toString());
		}
		if (this.minBuyNum == null) {
			json.append(",").append("\"minBuyNum\":").append(this.minBuyNum);
		} else {
			json.append(",").append("\"minBuyNum\":").append(this.minBuyNum.toString());
		}
		if (this.isShowPrice == null) {
			json.append(",").append("\"isShowPrice\":").append(this.isShowPrice);
		} else {
			hasQuote = false;
			while (this.isShowPrice.indexOf("\"") >= 0) {
				this.isShowPrice = this.isShowPrice.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.isShowPrice = this.isShowPrice.trim();
			}
			json.append(",").append("\"isShowPrice\":").append(JSONObject.quote(this.isShowPrice));
		}
		if (this.hasLink == null) {
			json.append(",").append("\"hasLink\":").append(this.hasLink);
		} else {
			hasQuote = false;
			while (this.hasLink.indexOf("\"") >= 0) {
				this.hasLink = this.hasLink.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.hasLink = this.hasLink.trim();
			}
			json.append(",").append("\"hasLink\":").append(JSONObject.quote(this.hasLink));
		}
		if (this.isShowShare == null) {
			json.append(",").append("\"isShowShare\":").append(this.isShowShare);
		} else {
			hasQuote = false;
			while (this.isShowShare.indexOf("\"") >= 0) {
				this.isShowShare = this.isShowShare.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.isShowShare = this.isShowShare.trim();
			}
			json.append(",").append("\"isShowShare\":").append(JSONObject.quote(this.isShowShare));
		}
		if (this.isShowReview == null) {
			json.append(",").append("\"isShowReview\":").append(this.isShowReview);
		} else {
			hasQuote = false;
			while (this.isShowReview.indexOf("\"") >= 0) {
				this.isShowReview = this.isShowReview.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.isShowReview = this.isShowReview.trim();
			}
			json.append(",").append("\"isShowReview\":").append(JSONObject.quote(this.isShowReview));
		}
		if (this.isGift == null) {
			json.append(",").append("\"isGift\":").append(this.isGift);
		} else {
			hasQuote = false;
			while (this.isGift.indexOf("\"") >= 0) {
				this.isGift = this.isGift.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.isGift = this.isGift.trim();
			}
			json.append(",").append("\"isGift\":").append(JSONObject.quote(this.isGift));
		}
		if (this.isGiftBox == null) {
			json.append(",").append("\"isGiftBox\":").append(this.isGiftBox);
		} else {
			hasQuote = false;
			while (this.isGiftBox.indexOf("\"") >= 0) {
				this.isGiftBox = this.isGiftBox.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.isGiftBox = this.isGiftBox.trim();
			}
			json.append(",").append("\"isGiftBox\":").append(JSONObject.quote(this.isGiftBox));
		}
		// A null list is written as an empty array, so the output always has this key as an array.
		// Each element's toJson text is inserted as it is, separated by commas.
		if (this.giftBoxItemList == null) {
			json.append(",").append("\"giftBoxItemList\":").append("[]");
		} else {
			json.append(",").append("\"giftBoxItemList\":").append("[");
			for (int i = 0; i < this.giftBoxItemList.size(); i++) {
				// An exception from an element's toJson propagates and discards the whole result
				// built so far.
				String element = this.giftBoxItemList.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		}
		json.append("}");
		String result = json.toString();
		// Removes the comma placed before the first key. itemID is always written first, so this
		// prefix is always present, and {,"itemID":1 becomes {"itemID":1.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 将本类转换为MAP对象
	 */
	@Override
	public Map<String, Object> toMap() {
		// Values are put as the same object references the fields hold, and null fields become
		// null entries, so every key except localData is always present. No rounding or quote
		// stripping happens here.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("itemID", this.itemID);
		map.put("goodsID", this.goodsID);
		map.put("cardType", this.cardType);
		map.put("skuID", this.skuID);
		map.put("goodsName", this.goodsName);
		map.put("goodsNumber", this.goodsNumber);
		map.put("goodsUnit", this.goodsUnit);
		map.put("unitName", this.unitName);
		map.put("goodsWeight", this.goodsWeight);
		map.put("shopPrice", this.shopPrice);
		map.put("goodsPrice", this.goodsPrice);
		map.put("goodsAmount", this.goodsAmount);
		map.put("goodsPic", this.goodsPic);
		map.put("webUrl", this.webUrl);
		map.put("canSale", this.canSale);
		map.put("maxBuyNum", this.maxBuyNum);
		map.put("minBuyNum", this.minBuyNum);
		map.put("isShowPrice", this.isShowPrice);
		map.put("hasLink", this.hasLink);
		map.put("isShowShare", this.isShowShare);
		map.put("isShowReview", this.isShowReview);
		map.put("isGift", this.isGift);
		map.put("isGiftBox", this.isGiftBox);
		// A null list stays null here, while toJson writes [] for it. Otherwise each element
		// becomes its own Map inside an ArrayList, the only list class fromMap accepts back.
		if (this.giftBoxItemList == null) {
			map.put("giftBoxItemList", null);
		} else {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < this.giftBoxItemList.size(); i++) {
				Map<String, Object> element = this.giftBoxItemList.get(i).toMap();
				list.add(element);
			}
			map.put("giftBoxItemList", list);
		}
		return map;
	}

	/**
	 * 不支持通过KV格式的数据填充本类
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws, so the key-value request path cannot fill this class. Callers must use
		// fromJson, fromJsonObject or fromMap instead.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 返回一个新的空实例，不复制任何数据
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// The data is not carried over. A caller that needs a copy with the same values can pass
		// the result of toMap into fromMap on this new instance.
		return new OmsGetOrderListOrderItemListElementO();
	}

	// inner utility methods

	/**
	 * 将请求参数字符串转换为键值对表
	 */
	@SuppressWarnings("unused")
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Returns null when either argument is null, and a new map otherwise.
		Map<String, Object> reqMap = null;
		if (requestParam == null || delim == null) {
			return reqMap;
		}
		String requestParamTemp = requestParam;
		// Each delimiter becomes ^ so a single StringTokenizer can split on it. A ^ already in the
		// input also splits, and empty pieces between adjacent delimiters are skipped by the
		// tokenizer.
		while (requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		// The first tokenizer only counts the pieces to size the array; the second one walks
		// through them.
		String[][] tokens = new String[new StringTokenizer(requestParamTemp,"^").countTokens()][2];
		StringTokenizer st2 = new StringTokenizer(requestParamTemp,"^");
		int i = 0;
		while (st2.hasMoreElements()) {
			String token = st2.nextToken();
			String[] pair = new String[2];
			// Each piece is split on =, and at most the first two parts are kept. "k=x=y" yields
			// key k and value x, and a piece with no = yields a null value.
			StringTokenizer st3 = new StringTokenizer(token,"=");
			int j = 0;
			while (st3.hasMoreElements()) {
				if (j < pair.length) {
					pair[j] = st3.nextToken();
				}
				j++;
			}
			tokens[i] = pair;
			i++;
		}
		reqMap = new HashMap<String, Object>();
		for (int k = 0; k < tokens.length; k++) {
			String[] pair = tokens[k];
			// Repeated keys collect their values. The first value is a String, a second turns it
			// into an ArrayList holding both, and later ones are appended: a=1&b=2&a=3 with &
			// gives a=[1, 3] and b=2. A key whose earlier value was null is simply overwritten.
			if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
				Object value = reqMap.get(pair[0]);
				if (value instanceof ArrayList<?>) {
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					arrayListValue.add(pair[1]);
					reqMap.put(pair[0], arrayListValue);
				} else if (value instanceof String) {
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(pair[1]);
					reqMap.put(pair[0], arrayListValue);
				}
			} else {
				reqMap.put(pair[0], pair[1]);
			}
		}
		return reqMap;
	}

	/**
	 * 创建带精度处理的BigDecimal
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) keeps the double's exact binary value, so the rounding below acts
		// on that value, not on the decimal text. A mode other than the three names returns it
		// unrounded.
		BigDecimal bd = new BigDecimal(value);
		if ("Round".equals(scaleRound)) {
			// Round is HALF_UP, so an exact 1.235 goes to 1.24 at two places. Ceiling rounds
			// toward positive and Floor toward negative, so -1.231 becomes -1.23 and -1.24
			// respectively.
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}

	/**
	 * 将浮点数转换为字符串
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		// Rounds a new value for output only; the BigDecimal passed in cannot change, and the
		// field keeps its scale. A mode other than the three names returns value.toString() as it
		// is.
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		// toString is used here rather than toPlainString. With scale 2 the values print in plain
		// form, such as 12.30.
		return bd.toString();
	}

	// localData methods (get)

	public Map<String, Object> getLocalData() {
		// Returns the live map, not a copy. Entries added through it stay with this object, but
		// toJson and toMap never write them and fromJson and fromMap never read them.
		return localData;
	}

	// localData methods (set)

	public void setLocalData(Map<String, Object> localData) {
		// Replaces the map reference, and null is allowed. After setting null, getLocalData
		// returns null and toString prints localData=null.
		this.localData = localData;
	}
}
