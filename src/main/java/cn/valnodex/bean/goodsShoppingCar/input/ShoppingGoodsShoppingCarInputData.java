/*
 * Holds the fields of a shopping-cart goods request and converts them to and from JSON text, a
 * JSONObject and a Map. fromJson parses text and hands the result to fromJsonObject, and
 * toJsonObject parses the output of toJson, so each pair shares one set of field rules. The nested
 * lists are built by creating one element object per entry and calling its own fromJsonObject,
 * fromMap, toJson or toMap. localData travels with the object in memory but is not part of any
 * JSON or Map form. Key-value request parameters are always rejected.
 */
package cn.valnodex.bean.goodsShoppingCar.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request body for the shopping-cart goods call. fromJson and fromJsonObject require every field
 * except voucherSn, volumeGoodsIDs and nyList; fromMap only logs problems and never throws.
 */
public final class ShoppingGoodsShoppingCarInputData implements
		BaseInputData, Serializable,
		Cloneable {
	
	private static final long serialVersionUID = 1L;


	/**
	 * Required by fromJsonObject; fromMap takes it only when the map holds an actual Long
	 * instance.
	 */
	private Long subStationID = null;

	private String orderFrom = null;

	private String scope = null;

	private String shippingAddress = null;

	private String isReduction = null;

	/**
	 * Stays null until it is set, parsed or read through getGoodsIDs; toJson writes null for a
	 * null list but [] for an empty one.
	 */
	private List<ShoppingGoodsShoppingCarGoodsIDsElementI> goodsIDs = null;

	private String voucherSn = null;

	private List<ShoppingGoodsShoppingCarVolumeGoodsIDsElementI> volumeGoodsIDs = null;

	private List<ShoppingGoodsShoppingCarNyListElementI> nyList = null;

	/**
	 * Not written by toJson or toMap and not read by any from method; only toString, clone and the
	 * accessors touch it. It starts as an empty map, but setLocalData may store null.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public Long getSubStationID() {
		return subStationID;
	}

	public void setSubStationID(Long subStationID) {
		this.subStationID = subStationID;
	}

	public String getOrderFrom() {
		return orderFrom;
	}

	public void setOrderFrom(String orderFrom) {
		this.orderFrom = orderFrom;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getShippingAddress() {
		return shippingAddress;
	}

	public void setShippingAddress(String shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public String getIsReduction() {
		return isReduction;
	}

	public void setIsReduction(String isReduction) {
		this.isReduction = isReduction;
	}

	/**
	 * Reading through this getter replaces a null list with an empty one and keeps it, so calling
	 * it changes later toJson output from "goodsIDs":null to "goodsIDs":[].
	 */
	public List<ShoppingGoodsShoppingCarGoodsIDsElementI> getGoodsIDs() {
		if (goodsIDs == null)
			goodsIDs = new ArrayList<ShoppingGoodsShoppingCarGoodsIDsElementI>();
		return goodsIDs;
	}

	/**
	 * Stores the caller's list reference, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setGoodsIDs(List<ShoppingGoodsShoppingCarGoodsIDsElementI> goodsIDs) {
		this.goodsIDs = goodsIDs;
	}

	public String getVoucherSn() {
		return voucherSn;
	}

	public void setVoucherSn(String voucherSn) {
		this.voucherSn = voucherSn;
	}

	/**
	 * Same lazy creation as getGoodsIDs; after this call toJson writes "volumeGoodsIDs":[] instead
	 * of null.
	 */
	public List<ShoppingGoodsShoppingCarVolumeGoodsIDsElementI> getVolumeGoodsIDs() {
		if (volumeGoodsIDs == null)
			volumeGoodsIDs = new ArrayList<ShoppingGoodsShoppingCarVolumeGoodsIDsElementI>();
		return volumeGoodsIDs;
	}

	public void setVolumeGoodsIDs(List<ShoppingGoodsShoppingCarVolumeGoodsIDsElementI> volumeGoodsIDs) {
		this.volumeGoodsIDs = volumeGoodsIDs;
	}

	/**
	 * Same lazy creation as getGoodsIDs; after this call toJson writes "nyList":[] instead of
	 * null.
	 */
	public List<ShoppingGoodsShoppingCarNyListElementI> getNyList() {
		if (nyList == null)
			nyList = new ArrayList<ShoppingGoodsShoppingCarNyListElementI>();
		return nyList;
	}

	public void setNyList(List<ShoppingGoodsShoppingCarNyListElementI> nyList) {
		this.nyList = nyList;
	}

	@Override
	public String toString() {
		// List fields print through the list's own toString, so each element appears in the form
		// given by its class's toString.
		StringBuilder sb = new StringBuilder();
		sb.append("ShoppingGoodsShoppingCarInputData{");
		sb.append("subStationID=").append(this.subStationID).append(", ");
		sb.append("orderFrom=").append(this.orderFrom).append(", ");
		sb.append("scope=").append(this.scope).append(", ");
		sb.append("shippingAddress=").append(this.shippingAddress).append(", ");
		sb.append("isReduction=").append(this.isReduction).append(", ");
		sb.append("goodsIDs=").append(this.goodsIDs).append(", ");
		sb.append("nyList=").append(this.nyList).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void fromJson(String json) throws JSONException {
		// Null and zero-length input are checked before parsing so that each case throws with its
		// own message rather than a parser error.
		if (json == null)
			throw new JSONException("传入的JSON字符串为NULL！");
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			// Any exception from the parser is rethrown as a JSONException, and the parser's
			// message is appended to this class's text.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		fromJsonObject(jsonObject);
	}

	/**
	 * 初始化类
	 * 
	 * @param jsonObject
	 *            JSONObject 对象
	 * @throws JSONException
	 */

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Fields are assigned one by one as they pass their checks, so a throw part-way leaves the
		// fields handled earlier already overwritten on this object.
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// has() is true even when the key maps to JSON null, so the explicit-null case is checked
		// separately inside the try.
		if (!jsonObject.has("subStationID"))
			throw new JSONException("传入的JSON中没有subStationID字段！");
		try {
			Object o = jsonObject.get("subStationID");
			// JSONObject.NULL prints as "null", so this comparison rejects an explicit JSON null
			// and also a value whose text is exactly "null". Any JSONException raised in this
			// block, including this one, leaves through the catch below with the type-error
			// message.
			if ((o == null) || JSONObject.NULL.toString().equals(o.toString()))
				throw new JSONException("传入的JSON中subStationID字段为空！");
			subStationID = jsonObject.getLong("subStationID");
		} catch (JSONException e) {
			throw new JSONException(
					"传入的JSON中subStationID字段类型错误：需要long类型！");
		}
		if ((subStationID == null)
				|| JSONObject.NULL.toString().equals(subStationID.toString()))
			throw new JSONException("传入的JSON中subStationID字段为空！");
		// orderFrom, scope, shippingAddress and isReduction each repeat the subStationID steps:
		// key present, not null, read as a string.
		if (!jsonObject.has("orderFrom"))
			throw new JSONException("传入的JSON中没有orderFrom字段！");
		try {
			Object o = jsonObject.get("orderFrom");
			if ((o == null) || JSONObject.NULL.toString().equals(o.toString()))
				throw new JSONException("传入的JSON中orderFrom字段为空！");
			orderFrom = jsonObject.getString("orderFrom");
		} catch (JSONException e) {
			throw new JSONException(
					"传入的JSON中orderFrom字段类型错误：需要String类型！");
		}
		if ((orderFrom == null)
				|| JSONObject.NULL.toString().equals(orderFrom.toString()))
			throw new JSONException("传入的JSON中orderFrom字段为空！");
		if (!jsonObject.has("scope"))
			throw new JSONException("传入的JSON中没有scope字段！");
		try {
			Object o = jsonObject.get("scope");
			if ((o == null) || JSONObject.NULL.toString().equals(o.toString()))
				throw new JSONException("传入的JSON中scope字段为空！");
			scope = jsonObject.getString("scope");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
		}
		if ((scope == null)
				|| JSONObject.NULL.toString().equals(scope.toString()))
			throw new JSONException("传入的JSON中scope字段为空！");
		if (!jsonObject.has("shippingAddress"))
			throw new JSONException("传入的JSON中没有shippingAddress字段！");
		try {
			Object o = jsonObject.get("shippingAddress");
			if ((o == null) || JSONObject.NULL.toString().equals(o.toString()))
				throw new JSONException("传入的JSON中shippingAddress字段为空！");
			shippingAddress = jsonObject.getString("shippingAddress");
		} catch (JSONException e) {
			throw new JSONException(
					"传入的JSON中shippingAddress字段类型错误：需要String类型！");
		}
		if ((shippingAddress == null)
				|| JSONObject.NULL.toString().equals(shippingAddress.toString()))
			throw new JSONException("传入的JSON中shippingAddress字段为空！");
		if (!jsonObject.has("isReduction"))
			throw new JSONException("传入的JSON中没有isReduction字段！");
		try {
			Object o = jsonObject.get("isReduction");
			if ((o == null) || JSONObject.NULL.toString().equals(o.toString()))
				throw new JSONException("传入的JSON中isReduction字段为空！");
			isReduction = jsonObject.getString("isReduction");
		} catch (JSONException e) {
			throw new JSONException(
					"传入的JSON中isReduction字段类型错误：需要String类型！");
		}
		if ((isReduction == null)
				|| JSONObject.NULL.toString().equals(isReduction.toString()))
			throw new JSONException("传入的JSON中isReduction字段为空！");
		// goodsIDs must be present and must be an array, but an empty array passes and yields an
		// empty list.
		JSONArray goodsIDsJsonArray = null;
		if (!jsonObject.has("goodsIDs"))
			throw new JSONException("传入的JSON中没有goodsIDs字段！");
		try {
			Object o = jsonObject.get("goodsIDs");
			if ((o == null) || JSONObject.NULL.toString().equals(o.toString()))
				throw new JSONException("传入的JSON中goodsIDs字段为空！");
			goodsIDsJsonArray = jsonObject.getJSONArray("goodsIDs");
		} catch (JSONException e) {
			throw new JSONException(
					"传入的JSON中goodsIDs字段类型错误：需要JSON数组类型！");
		}
		if ((goodsIDsJsonArray == null)
				|| JSONObject.NULL.toString()
						.equals(goodsIDsJsonArray.toString()))
			throw new JSONException("传入的JSON中的goodsIDs字段为空！");
		// The old list is replaced before the loop, so if any element fails, goodsIDs keeps only
		// the elements added before the failure.
		this.goodsIDs = new ArrayList<ShoppingGoodsShoppingCarGoodsIDsElementI>();
		for (int i = 0; i < goodsIDsJsonArray.length(); i++) {
			// Each entry must be a JSON object. A failure here or in the element's own
			// fromJsonObject propagates without this class's field message.
			JSONObject element = goodsIDsJsonArray.getJSONObject(i);
			ShoppingGoodsShoppingCarGoodsIDsElementI _goodsIDs = new ShoppingGoodsShoppingCarGoodsIDsElementI();
			_goodsIDs.fromJsonObject(element);
			this.goodsIDs.add(_goodsIDs);
		}
		// voucherSn and volumeGoodsIDs are optional like nyList below.
		if (jsonObject.has("voucherSn")) {
			// When the key is absent, voucherSn keeps whatever value it already had. When the key
			// is present with JSON null, voucherSn is cleared to null.
			try {
				Object o = jsonObject.get("voucherSn");
				if ((o != null)
						&& !(JSONObject.NULL.toString().equals(o.toString())))
					voucherSn = jsonObject.getString("voucherSn");
				else
					voucherSn = null;
			} catch (JSONException e) {
				throw new JSONException(
						"传入的JSON中voucherSn字段类型错误：需要String类型！");
			}
		}
		JSONArray volumeGoodsIDsJsonArray = null;
		// As with voucherSn, an absent key leaves the current list untouched, while an explicit
		// null clears it.
		if (jsonObject.has("volumeGoodsIDs")) {
			try {
				Object o = jsonObject.get("volumeGoodsIDs");
				if ((o != null)
						&& !(JSONObject.NULL.toString().equals(o.toString())))
					volumeGoodsIDsJsonArray = jsonObject.getJSONArray("volumeGoodsIDs");
			} catch (JSONException e) {
				throw new JSONException(
						"传入的JSON中volumeGoodsIDs字段类型错误：需要JSON数组类型！");
			}
			// This branch is taken when the key held JSON null, because volumeGoodsIDsJsonArray
			// was then never assigned.
			if ((volumeGoodsIDsJsonArray == null)
					|| JSONObject.NULL.toString().equals(
							volumeGoodsIDsJsonArray.toString())) {
				volumeGoodsIDs = null;
			} else {
				this.volumeGoodsIDs = new ArrayList<ShoppingGoodsShoppingCarVolumeGoodsIDsElementI>();
				for (int i = 0; i < volumeGoodsIDsJsonArray.length(); i++) {
					JSONObject element = volumeGoodsIDsJsonArray.getJSONObject(i);
					ShoppingGoodsShoppingCarVolumeGoodsIDsElementI _volumeGoodsIDs = new ShoppingGoodsShoppingCarVolumeGoodsIDsElementI();
					_volumeGoodsIDs.fromJsonObject(element);
					this.volumeGoodsIDs.add(_volumeGoodsIDs);
				}
			}
		}
		JSONArray nyListJsonArray = null;
		// nyList follows the same optional handling as volumeGoodsIDs: absent keeps, null clears,
		// array rebuilds.
		if (jsonObject.has("nyList")) {
			try {
				Object o = jsonObject.get("nyList");
				if ((o != null)
						&& !(JSONObject.NULL.toString().equals(o.toString())))
					nyListJsonArray = jsonObject.getJSONArray("nyList");
			} catch (JSONException e) {
				throw new JSONException(
						"传入的JSON中nyList字段类型错误：需要JSON数组类型！");
			}
			if ((nyListJsonArray == null)
					|| JSONObject.NULL.toString().equals(
							nyListJsonArray.toString())) {
				nyList = null;
			} else {
				this.nyList = new ArrayList<ShoppingGoodsShoppingCarNyListElementI>();
				for (int i = 0; i < nyListJsonArray.length(); i++) {
					JSONObject element = nyListJsonArray.getJSONObject(i);
					ShoppingGoodsShoppingCarNyListElementI _nyList = new ShoppingGoodsShoppingCarNyListElementI();
					_nyList.fromJsonObject(element);
					this.nyList.add(_nyList);
				}
			}
		}
	}

	/**
	 * 初始化类
	 * 
	 * @param map
	 *            Map对象
	 * @return 初始化日志
	 */

	@Override
	public String fromMap(Map<String, Object> map) {
		// Problems are collected as lines ending in "\r\n" and returned instead of thrown. Fields
		// that fail a check keep their previous values. subStationID, orderFrom, scope,
		// shippingAddress, isReduction, goodsIDs, voucherSn, volumeGoodsIDs and nyList are read
		// from the map.
		StringBuffer logResult = new StringBuffer("");
		// A null map produces a one-line log and changes no field.
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// The value must be a Long instance. For example, an Integer 7 is not converted; it adds a
		// type line naming java.lang.Integer, and subStationID keeps its previous value.
		if (map.get("subStationID") == null) {
			logResult.append("传入的map对象中subStationID字段为NULL！").append("\r\n");
		} else if (!(map.get("subStationID") instanceof Long)) {
			logResult.append("传入的map对象中subStationID字段类型非预期！预期 — "
					+ Long.class + "；传入 — "
					+ map.get("subStationID").getClass()).append("\r\n");
		} else {
			subStationID = (Long) map.get("subStationID");
		}
		// The string fields and voucherSn are taken only when they are String instances. A missing
		// or wrongly typed value is skipped without any log line.
		if (map.get("orderFrom") instanceof String) {
			orderFrom = (String) map.get("orderFrom");
		}
		if (map.get("scope") instanceof String) {
			scope = (String) map.get("scope");
		}
		if (map.get("shippingAddress") instanceof String) {
			shippingAddress = (String) map.get("shippingAddress");
		}
		if (map.get("isReduction") instanceof String) {
			isReduction = (String) map.get("isReduction");
		}
		ArrayList<HashMap<String, Object>> goodsIDsMapArray = null;
		if (map.get("goodsIDs") == null) {
			logResult.append("传入的map对象中goodsIDs字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsIDs") instanceof ArrayList)) {
			logResult.append("传入的map对象中goodsIDs字段类型非预期！预期 — "
					+ ArrayList.class + "；传入 — "
					+ map.get("goodsIDs").getClass()).append("\r\n");
		} else {
			goodsIDsMapArray = (ArrayList<HashMap<String, Object>>) map
					.get("goodsIDs");
		}
		// The list is rebuilt only when the map held an accepted ArrayList; otherwise the previous
		// goodsIDs stays as it was.
		if (goodsIDsMapArray != null) {
			goodsIDs = new ArrayList<ShoppingGoodsShoppingCarGoodsIDsElementI>();
			for (int i = 0; i < goodsIDsMapArray.size(); i++) {
				HashMap<String, Object> element = goodsIDsMapArray.get(i);
				ShoppingGoodsShoppingCarGoodsIDsElementI _goodsIDs = new ShoppingGoodsShoppingCarGoodsIDsElementI();
				// Each entry is handed to the element's own fromMap, which reads the nested
				// fields.
				_goodsIDs.fromMap(element);
				goodsIDs.add(_goodsIDs);
			}
		}
		if (map.get("voucherSn") instanceof String) {
			voucherSn = (String) map.get("voucherSn");
		}
		List<HashMap<String, Object>> volumeGoodsIDsMapArray = null;
		// Unlike the JSON path, a missing volumeGoodsIDs adds a log line here, although the field
		// is left as it was.
		if (map.get("volumeGoodsIDs") == null) {
			logResult.append("传入的map对象中volumeGoodsIDs字段为NULL！").append("\r\n");
		} else if (!(map.get("volumeGoodsIDs") instanceof ArrayList)) {
			logResult.append("传入的map对象中volumeGoodsIDs字段类型非预期！预期 — "
					+ ArrayList.class + "；传入 — "
					+ map.get("volumeGoodsIDs").getClass()).append("\r\n");
		} else {
			volumeGoodsIDsMapArray = (ArrayList<HashMap<String, Object>>) map
					.get("volumeGoodsIDs");
		}
		if (volumeGoodsIDsMapArray != null) {
			this.volumeGoodsIDs = new ArrayList<ShoppingGoodsShoppingCarVolumeGoodsIDsElementI>();
			for (int i = 0; i < volumeGoodsIDsMapArray.size(); i++) {
				HashMap<String, Object> element = volumeGoodsIDsMapArray.get(i);
				ShoppingGoodsShoppingCarVolumeGoodsIDsElementI _volumeGoodsIDs = new ShoppingGoodsShoppingCarVolumeGoodsIDsElementI();
				_volumeGoodsIDs.fromMap(element);
				this.volumeGoodsIDs.add(_volumeGoodsIDs);
			}
		}
		List<HashMap<String, Object>> nyListMapArray = null;
		// A missing nyList is logged in the same way, even though fromJsonObject treats this key
		// as optional.
		if (map.get("nyList") == null) {
			logResult.append("传入的map对象中nyList字段为NULL！").append("\r\n");
		} else if (!(map.get("nyList") instanceof ArrayList)) {
			logResult.append("传入的map对象中nyList字段类型非预期！预期 — "
					+ ArrayList.class + "；传入 — "
					+ map.get("nyList").getClass()).append("\r\n");
		} else {
			nyListMapArray = (ArrayList<HashMap<String, Object>>) map
					.get("nyList");
		}
		if (nyListMapArray != null) {
			this.nyList = new ArrayList<ShoppingGoodsShoppingCarNyListElementI>();
			for (int i = 0; i < nyListMapArray.size(); i++) {
				HashMap<String, Object> element = nyListMapArray.get(i);
				ShoppingGoodsShoppingCarNyListElementI _nyList = new ShoppingGoodsShoppingCarNyListElementI();
				_nyList.fromMap(element);
				this.nyList.add(_nyList);
			}
		}
		// An empty string means none of the checks above logged a problem.
		return logResult.toString();
	}

	/**
	 * 转换成JSONObject对象
	 * 
	 * @return JSONObject对象
	 * @throws JSONException
	 */

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Built by parsing toJson output.
		JSONObject jsonObject = null;

		// The JSONObject is built by parsing this class's own JSON text, so it holds the same keys
		// and values as toJson, including explicit nulls.
		String json = toJson();
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * 转换成JSON字符串
	 * 
	 * @return JSON字符串
	 * @throws JSONException
	 */

	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the leading "{," is fixed at the end,
		// so no first-field flag is needed.
		StringBuilder json = new StringBuilder("{");

		if (subStationID != null) {
			json.append(",").append("\"subStationID\":")
					.append(subStationID.toString());
		} else {
			// Null fields are written as JSON null rather than left out, so every key always
			// appears in the output.
			json.append(",").append("\"subStationID\":").append("null");
		}
		if (orderFrom != null) {
			json.append(",").append("\"orderFrom\":")
					.append(JSONObject.quote(orderFrom));
		} else {
			json.append(",").append("\"orderFrom\":").append("null");
		}
		if (scope != null) {
			// JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and
			// control characters inside the value.
			json.append(",").append("\"scope\":").append(JSONObject.quote(scope));
		} else {
			json.append(",").append("\"scope\":").append("null");
		}
		if (shippingAddress != null) {
			json.append(",").append("\"shippingAddress\":")
					.append(JSONObject.quote(shippingAddress));
		} else {
			json.append(",").append("\"shippingAddress\":").append("null");
		}
		if (isReduction != null) {
			json.append(",").append("\"isReduction\":")
					.append(JSONObject.quote(isReduction));
		} else {
			json.append(",").append("\"isReduction\":").append("null");
		}
		if (goodsIDs != null) {
			// Element JSON is joined with commas, so two elements give [e0,e1] and an empty list
			// gives [].
			json.append(",").append("\"goodsIDs\":[");
			for (int i = 0; i < goodsIDs.size(); i++) {
				String element = goodsIDs.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			json.append(",").append("\"goodsIDs\":").append("null");
		}
		if (voucherSn != null) {
			json.append(",").append("\"voucherSn\":")
					.append(JSONObject.quote(voucherSn));
		} else {
			json.append(",").append("\"voucherSn\":").append("null");
		}
		if (volumeGoodsIDs != null) {
			json.append(",").append("\"volumeGoodsIDs\":[");
			for (int i = 0; i < volumeGoodsIDs.size(); i++) {
				String element = volumeGoodsIDs.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			json.append(",").append("\"volumeGoodsIDs\":").append("null");
		}
		if (nyList != null) {
			json.append(",").append("\"nyList\":[");
			for (int i = 0; i < nyList.size(); i++) {
				String element = nyList.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			json.append(",").append("\"nyList\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		// subStationID is always written first, so this always holds. For example,
		// "{,\"subStationID\":5,..." becomes "{\"subStationID\":5,...".
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 转换成Map对象
	 * 
	 * @return Map对象
	 */

	@Override
	public Map<String, Object> toMap() {
		// Every key is put even when its value is null, which HashMap allows, so callers can tell
		// an absent field from a missing key.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("subStationID", subStationID);
		map.put("orderFrom", orderFrom);
		map.put("scope", scope);
		map.put("shippingAddress", shippingAddress);
		map.put("isReduction", isReduction);
		// Each element becomes its own map through toMap, producing the ArrayList of maps that
		// fromMap reads back.
		if (goodsIDs != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < goodsIDs.size(); i++) {
				Map<String, Object> element = goodsIDs.get(i).toMap();
				list.add(element);
			}
			map.put("goodsIDs", list);
		} else {
			map.put("goodsIDs", null);
		}
		map.put("voucherSn", voucherSn);
		if (volumeGoodsIDs != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < volumeGoodsIDs.size(); i++) {
				Map<String, Object> element = volumeGoodsIDs.get(i).toMap();
				list.add(element);
			}
			map.put("volumeGoodsIDs", list);
		} else {
			map.put("volumeGoodsIDs", null);
		}
		if (nyList != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < nyList.size(); i++) {
				Map<String, Object> element = nyList.get(i).toMap();
				list.add(element);
			}
			map.put("nyList", list);
		} else {
			map.put("nyList", null);
		}
		return map;
	}

	/**
	 * KV格式的请求参数转成map数据
	 * @param reqMap 来自HTTP的请求参数
	 * @throws RequestParamException，未实现KV格式的数据解析
	 */
	
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Every call throws, so only the JSON and Map paths can fill this object.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	/**
	 * 数据复制对象
	 *
	 * @return 复制的对象
	 * @throws CloneNotSupportedException
	 */

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// A new instance is built directly rather than through Object.clone. The list fields are
		// assigned by reference, so the copy and the original share the same list objects and
		// elements.
		ShoppingGoodsShoppingCarInputData clone = new ShoppingGoodsShoppingCarInputData();
		clone.subStationID = this.subStationID;
		clone.orderFrom = this.orderFrom;
		clone.scope = this.scope;
		clone.shippingAddress = this.shippingAddress;
		clone.isReduction = this.isReduction;
		clone.goodsIDs = this.goodsIDs;
		clone.voucherSn = this.voucherSn;
		clone.volumeGoodsIDs = this.volumeGoodsIDs;
		clone.nyList = this.nyList;
		// localData is the only field that gets its own HashMap, so top-level puts on one copy do
		// not reach the other; the values inside it are still shared.
		clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
		return clone;
	}

	private Map<String, Object> parseRequestParam(String requestParam,
			String delim) {
		Map<String, Object> reqMap = null;

		// Returns null, not an empty map, when either argument is null.
		if ((requestParam == null) || (delim == null))
			return reqMap;
		String requestParamTemp = requestParam;
		// Every occurrence of delim becomes "^", so existing "^" characters in the input also
		// split pairs.
		while (requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		// The token count sizes the array, so there is exactly one row for each "^"-separated
		// piece.
		String[][] tokens = new String[new StringTokenizer(requestParamTemp,
				"^").countTokens()][2];
		int i = 0;
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		while (st.hasMoreElements()) {
			String t = st.nextToken();
			String[] tokens0 = new String[2];
			// Splits a pair on "=", keeping at most the first two parts. "a=1=x" stores key a with
			// value 1, and a piece with no "=" or nothing after it, such as "a=", leaves the value
			// null.
			StringTokenizer st0 = new StringTokenizer(t, "=");
			int j = 0;
			while (st0.hasMoreElements()) {
				if (j < tokens0.length)
					tokens0[j] = st0.nextToken();
				j++;
			}
			tokens[i] = tokens0;
			i++;
		}
		reqMap = new HashMap<String, Object>();
		for (int k = 0; k < tokens.length; k++) {
			String[] tokens0 = tokens[k];
			// A repeated key with a non-null value gathers its values into an ArrayList in input
			// order. For example, "a=1&b=2&a=3" with delim "&" gives a=[1, 3] and b=2.
			if ((reqMap.containsKey(tokens0[0]))
					&& (reqMap.get(tokens0[0]) != null)) {
				Object value = reqMap.get(tokens0[0]);
				if ((value instanceof java.util.ArrayList)) {
					ArrayList<String> arrayListValue = (ArrayList) value;
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				} else if ((value instanceof String)) {
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				}
			} else {
				// First occurrences are stored here as plain strings, and so is a repeated key
				// whose earlier value was null, which the new value overwrites.
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}
		return reqMap;
	}

	/**
	 * Returns the live map, not a copy, so callers' changes go straight into this object.
	 */
	public Map<String, Object> getLocalData() {
		return this.localData;
	}

	/**
	 * Accepts null; clone copes with a null localData by leaving the copy's map null too.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
