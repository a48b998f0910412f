/*
 * Holds one cart entry's ids, quantity, prices, display strings and nested gift-box entries, and
 * converts it to and from JSON text, org.json objects and plain maps. JSON input runs from
 * fromJson into fromJsonObject, which reads fields in a fixed order and throws on the first
 * required one that is missing, null or not convertible; fields read before that point stay
 * overwritten. Map input goes through fromMap, which reports null and wrong-type entries in a
 * returned CRLF-separated log instead of throwing for them. Output is built as text in toJson,
 * toJsonObject reparses that text, and toMap mirrors the same keys. Nested gift-box entries are
 * handed to the element class's methods of the same names.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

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

/**
 * Every field starts as null except visibleFlag and localData. visibleFlag, goodsStatus and
 * goodsOStatus are reached only through their accessors: no conversion method reads or writes
 * them, and toString leaves them out.
 */
public final class ShoppingGoodsShoppingCarDetailElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to "1" and is only read or replaced through its getter and setter; nothing here
	 * checks its value.
	 */
	private String visibleFlag = "1";

	private Long id = null;

	private Long promotionId = null;

	private Long skuId = null;

	private String goodsTitle = null;

	private String webUrl = null;

	private Long goodsId = null;

	private BigDecimal promotionPrice = null;

	private Long goodsNum = null;

	private String isAdd = null;

	private String picPath = null;

	private String priceName = null;

	private BigDecimal shopPrice = null;

	private BigDecimal curPriceSales = null;

	private String marketingName = null;

	private String isGiftBox = null;

	/**
	 * Null and empty give different output: null is written as JSON null and as a null map value,
	 * while an empty list gives [] and an empty list of maps.
	 */
	private List<ShoppingGoodsShoppingCarGiftboxItemsElementO> giftboxItems = null;

	private String goodsStatus = null;

	private String goodsOStatus = null;

	/**
	 * Per-instance scratch map that toString prints but toJson and toMap never write; setLocalData
	 * can replace it with null, which toString then prints as null.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public String getVisibleFlag() {
		return visibleFlag;
	}

	public void setVisibleFlag(String visibleFlag) {
		this.visibleFlag = visibleFlag;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public Long getSkuId() {
		return skuId;
	}

	public void setSkuId(Long skuId) {
		this.skuId = skuId;
	}

	public String getGoodsTitle() {
		return goodsTitle;
	}

	public void setGoodsTitle(String goodsTitle) {
		this.goodsTitle = goodsTitle;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public BigDecimal getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public Long getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(Long goodsNum) {
		this.goodsNum = goodsNum;
	}

	public String getIsAdd() {
		return isAdd;
	}

	public void setIsAdd(String isAdd) {
		this.isAdd = isAdd;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public String getPriceName() {
		return priceName;
	}

	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	public BigDecimal getShopPrice() {
		return shopPrice;
	}

	public void setShopPrice(BigDecimal shopPrice) {
		this.shopPrice = shopPrice;
	}

	public BigDecimal getCurPriceSales() {
		return curPriceSales;
	}

	public void setCurPriceSales(BigDecimal curPriceSales) {
		this.curPriceSales = curPriceSales;
	}

	public String getMarketingName() {
		return marketingName;
	}

	public void setMarketingName(String marketingName) {
		this.marketingName = marketingName;
	}

	public String getIsGiftBox() {
		return isGiftBox;
	}

	public void setIsGiftBox(String isGiftBox) {
		this.isGiftBox = isGiftBox;
	}

	/**
	 * Creates and stores an empty list on first read so callers can add to the result directly.
	 * The stored list itself is returned, so additions show up in toJson, toMap and toString, and
	 * merely calling this turns a later null output into [].
	 */
	public List<ShoppingGoodsShoppingCarGiftboxItemsElementO> getGiftboxItems() {
		if (giftboxItems == null) {
			giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
		}
		return giftboxItems;
	}

	public void setGiftboxItems(List<ShoppingGoodsShoppingCarGiftboxItemsElementO> giftboxItems) {
		this.giftboxItems = giftboxItems;
	}

	public String getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(String goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public String getGoodsOStatus() {
		return goodsOStatus;
	}

	public void setGoodsOStatus(String goodsOStatus) {
		this.goodsOStatus = goodsOStatus;
	}

	/**
	 * Prints the serialized fields plus localData, with giftboxItems shown through the list's own
	 * toString. No quote stripping happens here, so unlike toJson it leaves the object unchanged.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ShoppingGoodsShoppingCarDetailElementO{");
		sb.append("id=").append(id).append(", ");
		sb.append("promotionId=").append(promotionId).append(", ");
		sb.append("skuId=").append(skuId).append(", ");
		sb.append("goodsTitle=").append(goodsTitle).append(", ");
		sb.append("webUrl=").append(webUrl).append(", ");
		sb.append("goodsId=").append(goodsId).append(", ");
		sb.append("promotionPrice=").append(promotionPrice).append(", ");
		sb.append("goodsNum=").append(goodsNum).append(", ");
		sb.append("isAdd=").append(isAdd).append(", ");
		sb.append("picPath=").append(picPath).append(", ");
		sb.append("priceName=").append(priceName).append(", ");
		sb.append("shopPrice=").append(shopPrice).append(", ");
		sb.append("curPriceSales=").append(curPriceSales).append(", ");
		sb.append("marketingName=").append(marketingName).append(", ");
		sb.append("isGiftBox=").append(isGiftBox).append(", ");
		sb.append("giftboxItems=").append(giftboxItems).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Rejects null and zero-length input before parsing and wraps any parse failure in a
	 * JSONException that carries the parser's message. Whitespace-only text gets past both checks
	 * and fails in the parser, because it does not begin with a brace.
	 */
	public void fromJson(String json) throws JSONException {
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		fromJsonObject(jsonObject);
	}

	/**
	 * Eight keys are required (id, promotionId, skuId, goodsId, promotionPrice, goodsNum, isAdd,
	 * picPath): a missing key, a null value or an unconvertible value throws. The other keys are
	 * optional, and an absent optional key leaves its field untouched. Because the method stops at
	 * the first exception, a failed call can leave earlier fields already replaced.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {

		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		if (!jsonObject.has("id")) {
			throw new JSONException("传入的JSON中没有id字段！");
		}
		try {
			Object obj = jsonObject.get("id");
			// JSONObject.NULL prints as "null", so this test treats both a JSON null and the
			// four-character string "null" as empty; every field below is guarded the same way.
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中id字段为空！");
			}
			id = jsonObject.getLong("id");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中id字段类型错误：需要long类型！");
		}

		if (id == null || JSONObject.NULL.toString().equals(id.toString())) {
			throw new JSONException("传入的JSON中id字段为空！");
		}

		if (!jsonObject.has("promotionId")) {
			throw new JSONException("传入的JSON中没有promotionId字段！");
		}
		try {
			Object obj = jsonObject.get("promotionId");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中promotionId字段为空！");
			}
			promotionId = jsonObject.getLong("promotionId");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中promotionId字段类型错误：需要long类型！");
		}

		if (promotionId == null || JSONObject.NULL.toString().equals(promotionId.toString())) {
			throw new JSONException("传入的JSON中promotionId字段为空！");
		}

		if (!jsonObject.has("skuId")) {
			throw new JSONException("传入的JSON中没有skuId字段！");
		}
		try {
			Object obj = jsonObject.get("skuId");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中skuId字段为空！");
			}
			skuId = jsonObject.getLong("skuId");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中skuId字段类型错误：需要long类型！");
		}

		if (skuId == null || JSONObject.NULL.toString().equals(skuId.toString())) {
			throw new JSONException("传入的JSON中skuId字段为空！");
		}

		// Optional string: a JSON null or the string "null" skips the assignment, so the field
		// keeps whatever it held before the call, which is null on a fresh object. The check after
		// the try only clears a stored value that is itself "null".
		if (jsonObject.has("goodsTitle")) {
			try {
				Object obj = jsonObject.get("goodsTitle");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					goodsTitle = jsonObject.getString("goodsTitle");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
			}
			if (goodsTitle == null || JSONObject.NULL.toString().equals(goodsTitle.toString())) {
				goodsTitle = null;
			}
		}

		if (jsonObject.has("webUrl")) {
			try {
				Object obj = jsonObject.get("webUrl");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					webUrl = jsonObject.getString("webUrl");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中webUrl字段类型错误：需要String类型！");
			}
			if (webUrl == null || JSONObject.NULL.toString().equals(webUrl.toString())) {
				webUrl = null;
			}
		}

		if (!jsonObject.has("goodsId")) {
			throw new JSONException("传入的JSON中没有goodsId字段！");
		}
		try {
			Object obj = jsonObject.get("goodsId");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中goodsId字段为空！");
			}
			goodsId = jsonObject.getLong("goodsId");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsId字段类型错误：需要long类型！");
		}

		if (goodsId == null || JSONObject.NULL.toString().equals(goodsId.toString())) {
			throw new JSONException("传入的JSON中goodsId字段为空！");
		}

		if (!jsonObject.has("promotionPrice")) {
			throw new JSONException("传入的JSON中没有promotionPrice字段！");
		}
		try {
			Object obj = jsonObject.get("promotionPrice");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中promotionPrice字段为空！");
			}
			// The value goes through a double before BigDecimal, and valueOf keeps the double's
			// shortest decimal form. For example, 0.1 stays
			// 0.1.
			promotionPrice = BigDecimal.valueOf(jsonObject.getDouble("promotionPrice"));
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中promotionPrice字段类型错误：需要float或double类型！");
		}

		if (promotionPrice == null || JSONObject.NULL.toString().equals(promotionPrice.toString())) {
			throw new JSONException("传入的JSON中promotionPrice字段为空！");
		}

		if (!jsonObject.has("goodsNum")) {
			throw new JSONException("传入的JSON中没有goodsNum字段！");
		}
		try {
			Object obj = jsonObject.get("goodsNum");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中goodsNum字段为空！");
			}
			goodsNum = jsonObject.getLong("goodsNum");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsNum字段类型错误：需要long类型！");
		}

		if (goodsNum == null || JSONObject.NULL.toString().equals(goodsNum.toString())) {
			throw new JSONException("传入的JSON中goodsNum字段为空！");
		}

		if (!jsonObject.has("isAdd")) {
			throw new JSONException("传入的JSON中没有isAdd字段！");
		}
		try {
			Object obj = jsonObject.get("isAdd");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中isAdd字段为空！");
			}
			isAdd = jsonObject.getString("isAdd");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中isAdd字段类型错误：需要String类型！");
		}

		if (isAdd == null || JSONObject.NULL.toString().equals(isAdd.toString())) {
			throw new JSONException("传入的JSON中isAdd字段为空！");
		}

		if (!jsonObject.has("picPath")) {
			throw new JSONException("传入的JSON中没有picPath字段！");
		}
		try {
			Object obj = jsonObject.get("picPath");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中picPath字段为空！");
			}
			picPath = jsonObject.getString("picPath");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
		}

		if (picPath == null || JSONObject.NULL.toString().equals(picPath.toString())) {
			throw new JSONException("传入的JSON中picPath字段为空！");
		}

		if (jsonObject.has("priceName")) {
			try {
				Object obj = jsonObject.get("priceName");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					priceName = jsonObject.getString("priceName");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中priceName字段类型错误：需要String类型！");
			}
			if (priceName == null || JSONObject.NULL.toString().equals(priceName.toString())) {
				priceName = null;
			}
		}

		if (jsonObject.has("shopPrice")) {
			try {
				Object obj = jsonObject.get("shopPrice");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					// Same double-to-BigDecimal path as promotionPrice. toJson later writes out
					// these digits.
					shopPrice = BigDecimal.valueOf(jsonObject.getDouble("shopPrice"));
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中shopPrice字段类型错误：需要float或double类型！");
			}
			if (shopPrice == null || JSONObject.NULL.toString().equals(shopPrice.toString())) {
				shopPrice = null;
			}
		}

		if (jsonObject.has("curPriceSales")) {
			try {
				Object obj = jsonObject.get("curPriceSales");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					curPriceSales = BigDecimal.valueOf(jsonObject.getDouble("curPriceSales"));
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中curPriceSales字段类型错误：需要float或double类型！");
			}
			if (curPriceSales == null || JSONObject.NULL.toString().equals(curPriceSales.toString())) {
				curPriceSales = null;
			}
		}

		if (jsonObject.has("marketingName")) {
			try {
				Object obj = jsonObject.get("marketingName");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					marketingName = jsonObject.getString("marketingName");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中marketingName字段类型错误：需要String类型！");
			}
			if (marketingName == null || JSONObject.NULL.toString().equals(marketingName.toString())) {
				marketingName = null;
			}
		}

		if (jsonObject.has("isGiftBox")) {
			try {
				Object obj = jsonObject.get("isGiftBox");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					isGiftBox = jsonObject.getString("isGiftBox");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
			}
			if (isGiftBox == null || JSONObject.NULL.toString().equals(isGiftBox.toString())) {
				isGiftBox = null;
			}
		}

		// Unlike the optional scalar fields, a JSON null here (or the string "null") sets the list
		// to null instead of keeping it. A value that is not an array throws the array-type error.
		if (jsonObject.has("giftboxItems")) {
			JSONArray giftboxItemsJsonArray = null;
			try {
				Object obj = jsonObject.get("giftboxItems");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					giftboxItemsJsonArray = jsonObject.getJSONArray("giftboxItems");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中giftboxItems字段类型错误：需要JSON数组类型！");
			}
			// A present array always replaces the list with a new one, so entries from an earlier
			// call are dropped; an empty array gives an empty list, not null.
			if (giftboxItemsJsonArray != null && !JSONObject.NULL.toString().equals(giftboxItemsJsonArray.toString())) {
				giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
				for (int i = 0; i < giftboxItemsJsonArray.length(); i++) {
					// Each element must be a JSON object; getJSONObject throws otherwise, and
					// because this loop sits outside the try, that exception passes out unchanged.
					// The new list is already stored, so a failure here leaves it partly filled.
					JSONObject element = giftboxItemsJsonArray.getJSONObject(i);
					ShoppingGoodsShoppingCarGiftboxItemsElementO giftboxItemsElementO = new ShoppingGoodsShoppingCarGiftboxItemsElementO();
					giftboxItemsElementO.fromJsonObject(element);
					giftboxItems.add(giftboxItemsElementO);
				}
			} else {
				giftboxItems = null;
			}
		}

	}

	/**
	 * Copies only the ids, goodsNum, the three prices and the gift-box entries; the string fields
	 * are never read from the map and keep their values. Each check requires the exact class, so
	 * an Integer id or a Double price is logged rather than converted, and the field keeps its old
	 * value. The returned text is empty only when all nine checked keys were accepted.
	 */
	public String fromMap(Map<String, Object> map) {

		// Gets one CRLF-ended line per problem, in checking order. For example, a map holding
		// promotionPrice as a Double and lacking goodsNum yields two lines, promotionPrice's
		// first.
		StringBuffer logResult = new StringBuffer("");

		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
		}

		// A key present with a null value is logged the same way as a missing key.
		if (map.get("id") == null) {
			logResult.append("传入的map对象中id字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("id") instanceof Long)) {
				logResult.append("传入的map对象中id字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("id").getClass()).append("\r\n");
			} else {
				id = (Long) map.get("id");
			}
		}

		if (map.get("promotionId") == null) {
			logResult.append("传入的map对象中promotionId字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("promotionId") instanceof Long)) {
				logResult.append("传入的map对象中promotionId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("promotionId").getClass()).append("\r\n");
			} else {
				promotionId = (Long) map.get("promotionId");
			}
		}

		if (map.get("skuId") == null) {
			logResult.append("传入的map对象中skuId字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("skuId") instanceof Long)) {
				logResult.append("传入的map对象中skuId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("skuId").getClass()).append("\r\n");
			} else {
				skuId = (Long) map.get("skuId");
			}
		}

		if (map.get("goodsId") == null) {
			logResult.append("传入的map对象中goodsId字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("goodsId") instanceof Long)) {
				logResult.append("传入的map对象中goodsId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsId").getClass()).append("\r\n");
			} else {
				goodsId = (Long) map.get("goodsId");
			}
		}

		if (map.get("promotionPrice") == null) {
			logResult.append("传入的map对象中promotionPrice字段为NULL！").append("\r\n");
		} else {
			// BigDecimal is required here, although fromJsonObject builds these values from
			// doubles; a Double or String in the map is only logged.
			if (!(map.get("promotionPrice") instanceof BigDecimal)) {
				logResult.append("传入的map对象中promotionPrice字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("promotionPrice").getClass()).append("\r\n");
			} else {
				promotionPrice = (BigDecimal) map.get("promotionPrice");
			}
		}

		if (map.get("goodsNum") == null) {
			logResult.append("传入的map对象中goodsNum字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("goodsNum") instanceof Long)) {
				logResult.append("传入的map对象中goodsNum字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsNum").getClass()).append("\r\n");
			} else {
				goodsNum = (Long) map.get("goodsNum");
			}
		}

		if (map.get("shopPrice") == null) {
			logResult.append("传入的map对象中shopPrice字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("shopPrice") instanceof BigDecimal)) {
				logResult.append("传入的map对象中shopPrice字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("shopPrice").getClass()).append("\r\n");
			} else {
				shopPrice = (BigDecimal) map.get("shopPrice");
			}
		}

		if (map.get("curPriceSales") == null) {
			logResult.append("传入的map对象中curPriceSales字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("curPriceSales") instanceof BigDecimal)) {
				logResult.append("传入的map对象中curPriceSales字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("curPriceSales").getClass()).append("\r\n");
			} else {
				curPriceSales = (BigDecimal) map.get("curPriceSales");
			}
		}

		List<HashMap<String, Object>> giftboxItemsMapArray = null;

		if (map.get("giftboxItems") == null) {
			logResult.append("传入的map对象中giftboxItems字段为NULL！").append("\r\n");
		} else {
			// ArrayList or a subclass passes; other List types such as LinkedList are logged as
			// unexpected. The cast is unchecked, so an element that is not a HashMap fails with
			// ClassCastException when it is read below rather than adding a log line.
			if (!(map.get("giftboxItems") instanceof ArrayList)) {
				logResult.append("传入的map对象中giftboxItems字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("giftboxItems").getClass()).append("\r\n");
			} else {
				giftboxItemsMapArray = (ArrayList<HashMap<String, Object>>) map.get("giftboxItems");
			}
		}
		// A valid list replaces the old one wholesale; when the key is null or of the wrong type
		// the existing list is kept.
		if (giftboxItemsMapArray != null) {
			giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
			for (int i = 0; i < giftboxItemsMapArray.size(); i++) {
				HashMap<String, Object> element = giftboxItemsMapArray.get(i);
				ShoppingGoodsShoppingCarGiftboxItemsElementO giftboxItemsElementO = new ShoppingGoodsShoppingCarGiftboxItemsElementO();
				giftboxItemsElementO.fromMap(element);
				giftboxItems.add(giftboxItemsElementO);
			}
		}

		return logResult.toString();

	}

	/**
	 * Goes through toJson, so it strips double quotes from the string fields in the same way and
	 * changes the object, then parses that text into an org.json object.
	 */
	public JSONObject toJsonObject() throws JSONException {
		String json = this.toJson();
		try {
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}

	/**
	 * Writes every serialized field in a fixed order with a comma before each one and null fields
	 * as the literal null, then removes the comma after the opening brace. Numbers come from
	 * toString, so a BigDecimal keeps its scale: one with scale 2 such as 12.50 is written as
	 * 12.50.
	 */
	public String toJson() throws JSONException {

		StringBuilder json = new StringBuilder("{");
		// Both branches append, so every result begins with "{," until the fix-up at the end
		// removes that comma.
		if(id!=null){
    		json.append(",").append("\"id\":").append(id.toString());
    	}else{
      		json.append(",").append("\"id\":").append("null");
    	}
		if(promotionId!=null){
    		json.append(",").append("\"promotionId\":").append(promotionId.toString());
    	}else{
      		json.append(",").append("\"promotionId\":").append("null");
    	}
		if(skuId!=null){
    		json.append(",").append("\"skuId\":").append(skuId.toString());
    	}else{
      		json.append(",").append("\"skuId\":").append("null");
    	}
		// Each double quote is replaced by a space and the result is trimmed. The cleaned value is
		// stored back into the field, so calling toJson changes the object. For example, "\"Tea\"
		// box" becomes "Tea  box". Other characters such as backslashes and control characters are
		// escaped.
		if(goodsTitle!=null){
    		boolean hasQuote = false;
    		while(goodsTitle.indexOf("\"")>=0){
    			goodsTitle = goodsTitle.replace("\"", " ");
    			hasQuote = true;
    		}
    		if(hasQuote){ goodsTitle = goodsTitle.trim(); }
    		json.append(",").append("\"goodsTitle\":").append(JSONObject.quote(goodsTitle));
    	}else{
      		json.append(",").append("\"goodsTitle\":").append("null");
    	}
		// Same quote stripping as goodsTitle: a URL containing a double quote is altered both in
		// the output and in the stored field.
		if(webUrl!=null){
    		boolean hasQuote = false;
    		while(webUrl.indexOf("\"")>=0){
    			webUrl = webUrl.replace("\"", " ");
    			hasQuote = true;
    		}
    		if(hasQuote){ webUrl = webUrl.trim(); }
    		json.append(",").append("\"webUrl\":").append(JSONObject.quote(webUrl));
    	}else{
      		json.append(",").append("\"webUrl\":").append("null");
    	}
		if(goodsId!=null){
    		json.append(",").append("\"goodsId\":").append(goodsId.toString());
    	}else{
      		json.append(",").append("\"goodsId\":").append("null");
    	}
		// Written as a bare number. BigDecimal.toString can use exponent form, for example 1.0E-7
		// for a value read through valueOf, which JSON still accepts as a number.
		if(promotionPrice!=null){
    		json.append(",").append("\"promotionPrice\":").append(promotionPrice.toString());
    	}else{
      		json.append(",").append("\"promotionPrice\":").append("null");
    	}
		if(goodsNum!=null){
    		json.append(",").append("\"goodsNum\":").append(goodsNum.toString());
    	}else{
      		json.append(",").append("\"goodsNum\":").append("null");
    	}
		if(isAdd!=null){
    		boolean hasQuote = false;
    		while(isAdd.indexOf("\"")>=0){
    			isAdd = isAdd.replace("\"", " ");
    			hasQuote = true;
    		}
    		if(hasQuote){ isAdd = isAdd.trim(); }
    		json.append(",").append("\"isAdd\":").append(JSONObject.quote(isAdd));
    	}else{
      		json.append(",").append("\"isAdd\":").append("null");
    	}
		if(picPath!=null){
    		boolean hasQuote = false;
    		while(picPath.indexOf("\"")>=0){
    			picPath = picPath.replace("\"", " ");
    			hasQuote = true;
    		}
    		if(hasQuote){ picPath = picPath.trim(); }
    		json.append(",").append("\"picPath\":").append(JSONObject.quote(picPath));
    	}else{
      		json.append(",").append("\"picPath\":").append("null");
    	}
		if(priceName!=null){
    		boolean hasQuote = false;
    		while(priceName.indexOf("\"")>=0){
    			priceName = priceName.replace("\"", " ");
    			hasQuote = true;
    		}
    		if(hasQuote){ priceName = priceName.trim(); }
    		json.append(",").append("\"priceName\":").append(JSONObject.quote(priceName));
    	}else{
      		json.append(",").append("\"priceName\":").append("null");
    	}
		if(shopPrice!=null){
    		json.append(",").append("\"shopPrice\":").append(shopPrice.toString());
    	}else{
      		json.append(",").append("\"shopPrice\":").append("null");
    	}
		if(curPriceSales!=null){
    		json.append(",").append("\"curPriceSales\":").append(curPriceSales.toString());
    	}else{
      		json.append(",").append("\"curPriceSales\":").append("null");
    	}
		if(marketingName!=null){
    		boolean hasQuote = false;
    		while(marketingName.indexOf("\"")>=0){
    			marketingName = marketingName.replace("\"", " ");
    			hasQuote = true;
    		}
    		if(hasQuote){ marketingName = marketingName.trim(); }
    		json.append(",").append("\"marketingName\":").append(JSONObject.quote(marketingName));
    	}else{
      		json.append(",").append("\"marketingName\":").append("null");
    	}
		if(isGiftBox!=null){
    		boolean hasQuote = false;
    		while(isGiftBox.indexOf("\"")>=0){
    			isGiftBox = isGiftBox.replace("\"", " ");
    			hasQuote = true;
    		}
    		if(hasQuote){ isGiftBox = isGiftBox.trim(); }
    		json.append(",").append("\"isGiftBox\":").append(JSONObject.quote(isGiftBox));
    	}else{
      		json.append(",").append("\"isGiftBox\":").append("null");
    	}
		// Each element contributes its own toJson text, and only elements after the first get a
		// leading comma, so no fix-up is needed inside the brackets; an empty list gives [].
		if(giftboxItems!=null){
    		json.append(",").append("\"giftboxItems\":").append("[");
    		for(int i=0; i<giftboxItems.size(); i++){
    			String element = giftboxItems.get(i).toJson();
    			if(i == 0){
    				json.append(element);
    			}else{
    				json.append(",").append(element);
    			}
    		}
    		json.append("]");
    	}else{
      		json.append(",").append("\"giftboxItems\":").append("null");
    	}

		json.append("}");

		String result = json.toString();

		// Removes only the comma written before the first field; since id is always written, this
		// branch always runs. For example, {,"id":5,... becomes {"id":5,...
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}

		return result;

	}

	/**
	 * Uses the same keys that toJson writes and stores null fields as null values, but string
	 * fields go in as they are, with no quote stripping, so the object is not changed. Gift-box
	 * entries become a new list of their own maps, and a null list maps to null.
	 */
	public Map<String, Object> toMap() {

		Map<String, Object> map = new HashMap<String, Object>();

		map.put("id", this.id);
		map.put("promotionId", this.promotionId);
		map.put("skuId", this.skuId);
		map.put("goodsTitle", this.goodsTitle);
		map.put("webUrl", this.webUrl);
		map.put("goodsId", this.goodsId);
		map.put("promotionPrice", this.promotionPrice);
		map.put("goodsNum", this.goodsNum);
		map.put("isAdd", this.isAdd);
		map.put("picPath", this.picPath);
		map.put("priceName", this.priceName);
		map.put("shopPrice", this.shopPrice);
		map.put("curPriceSales", this.curPriceSales);
		map.put("marketingName", this.marketingName);
		map.put("isGiftBox", this.isGiftBox);
		if (this.giftboxItems != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < this.giftboxItems.size(); i++) {
				Map<String, Object> element = this.giftboxItems.get(i).toMap();
				list.add(element);
			}
			map.put("giftboxItems", list);
		} else {
			map.put("giftboxItems", null);
		}

		return map;

	}

	/**
	 * Key-value request parameters are not accepted; every call throws.
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * Returns a new instance with default field values rather than a copy of this one, and does
	 * not call Object.clone.
	 */
	public BaseInputData clone() throws CloneNotSupportedException {
		return new ShoppingGoodsShoppingCarDetailElementO();
	}

	/**
	 * Splits text into a map: "a=1&b=2&a=3" with delim "&" gives {a=[1, 3], b=2}. Returns null
	 * when either argument is null.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;
		if (requestParam != null && delim != null) {
			String requestParamTemp = requestParam;
			// Every delim becomes "^", so a "^" already inside a value also splits the text;
			// replace changes all occurrences in one pass.
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			int[] sizes = new int[2];
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			// StringTokenizer skips empty tokens, so "a=1&&b=2" counts two tokens, and the array
			// gets one row per counted token.
			sizes[0] = st.countTokens();
			sizes[1] = 2;
			String[][] tokens = (String[][]) Array.newInstance(String.class, sizes);
			int i = 0;
			while (st.hasMoreElements()) {
				String token = st.nextToken();
				String[] pair = new String[2];
				// A token with no '=' leaves pair[1] null, so that key maps to a null value.
				StringTokenizer st0 = new StringTokenizer(token, "=");
				int j = 0;
				while (st0.hasMoreElements()) {
					if (j < pair.length) {
						pair[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = pair;
				i++;
			}
			reqMap = new HashMap<String, Object>();
			// Pairs are merged in input order, so a collected list keeps values in the order they
			// appeared.
			for (int k = 0; k < tokens.length; k++) {
				String[] pair = tokens[k];
				// repeated keys are collected into a list of values
				if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
					Object value = reqMap.get(pair[0]);
					if (value instanceof ArrayList) {
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(pair[1]);
						reqMap.put(pair[0], arrayListValue);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(pair[1]);
						reqMap.put(pair[0], arrayListValue);
					}
				} else {
					// Reached for a new key and also for a key whose stored value is null, so a
					// later "k=2" after a bare "k" replaces that null instead of starting a list.
					reqMap.put(pair[0], pair[1]);
				}
			}
		}
		// An empty requestParam with delim "&" yields an empty map, not null.
		return reqMap;
	}

	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
