/*
 * Holds one shopping-cart entry (goods ID, checked flag, amount, cart method and shipping base)
 * and converts it between JSON text, an org.json JSONObject, a plain Map and back. fromJson checks
 * and parses the text, then hands off to fromJsonObject, which needs all five keys with non-null
 * values and throws JSONException at the first missing, null or mistyped one. fromMap instead
 * records its problems in a returned log and keeps going. toJsonObject is built on toJson, and
 * clone copies every field plus a new copy of localData, which none of the conversions read or
 * write.
 */
package cn.valnodex.bean.goodsShoppingCar.input;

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
 * 输入数据：购物车中一条商品信息对应的类
 */
public final class ShoppingGoodsShoppingCarGoodsIDsElementI implements BaseInputData, BaseOutputData, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Long goodsID = null; // 商品ID
	private Long checked = null; // 商品是否已选中
	private BigDecimal amount = null; // 商品数量
	/**
	 * cartMethod and shippingBase are free text; fromJsonObject only checks that they are present,
	 * non-null strings.
	 */
	private String cartMethod = null;
	private String shippingBase = null;

	private Map<String, Object> localData = new HashMap<String, Object>(); // 本地数据;本地数据Map的存储不支持并发

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	public Long getChecked() {
		return checked;
	}

	public void setChecked(Long checked) {
		this.checked = checked;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCartMethod() {
		return cartMethod;
	}

	public void setCartMethod(String cartMethod) {
		this.cartMethod = cartMethod;
	}

	public String getShippingBase() {
		return shippingBase;
	}

	public void setShippingBase(String shippingBase) {
		this.shippingBase = shippingBase;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(ShoppingGoodsShoppingCarGoodsIDsElementI.class.getSimpleName() + "{");
		sb.append("goodsID=").append(goodsID).append(", ");
		sb.append("checked=").append(checked).append(", ");
		sb.append("amount=").append(amount).append(", ");
		sb.append("cartMethod=").append(cartMethod).append(", ");
		sb.append("shippingBase=").append(shippingBase).append(", ");
		// localData is printed in toString but is not included in toJson or toMap.
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 根据JSON字符串填充类
	 */
	@Override
	public void fromJson(String json) throws JSONException {

		if (json == null) { // json字符串为NULL，异常
			throw new JSONException("传入的JSON字符串为NULL！");
		}

		if (json.length() == 0) { // json字符串为空字符串，异常
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;

		// Any parse failure, not only a JSONException, is rethrown as a JSONException carrying the
		// parser's message, so callers catch a single type.
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}

		// 调用JSONObject的方法设置属性
		fromJsonObject(jsonObject);

	}

	/**
	 * 根据JSONObject填充类，所有字段都必须存在且不为空
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {

		if (jsonObject == null) { // jsonObject对象为NULL，异常
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		// Each field goes through the same steps: the key must exist, the value must not be null,
		// then the typed getter must succeed. The method stops at the first failure, so fields
		// read earlier may already be assigned when a later one fails.
		if (!jsonObject.has("goodsID")) {
			throw new JSONException("传入的JSON中没有goodsID字段！");
		}
		
		try {
			Object obj = jsonObject.get("goodsID");
			// The value is compared with the text of JSONObject.NULL, which is "null". A JSON
			// string whose content is exactly null therefore also counts as empty, so
			// "cartMethod":"null" is rejected.
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中goodsID字段为空！");
			}
			this.goodsID = jsonObject.getLong("goodsID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
		}

		if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
			throw new JSONException("传入的JSON中goodsID字段为空！");
		}

		if (!jsonObject.has("checked")) {
			throw new JSONException("传入的JSON中没有checked字段！");
		}
		
		try {
			Object obj = jsonObject.get("checked");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中checked字段为空！");
			}
			this.checked = jsonObject.getLong("checked");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中checked字段类型错误：需要long类型！");
		}

		if (this.checked == null || JSONObject.NULL.toString().equals(this.checked.toString())) {
			throw new JSONException("传入的JSON中checked字段为空！");
		}

		if (!jsonObject.has("amount")) {
			throw new JSONException("传入的JSON中没有amount字段！");
		}
		
		try {
			Object obj = jsonObject.get("amount");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中amount字段为空！");
			}
			// getDouble then BigDecimal.valueOf uses the double's shortest decimal form, so a JSON
			// 0.1 becomes 0.1.
			this.amount = BigDecimal.valueOf(jsonObject.getDouble("amount"));
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中amount字段类型错误：需要float或double类型！");
		}

		if (this.amount == null || JSONObject.NULL.toString().equals(this.amount.toString())) {
			throw new JSONException("传入的JSON中amount字段为空！");
		}

		if (!jsonObject.has("cartMethod")) {
			throw new JSONException("传入的JSON中没有cartMethod字段！");
		}
		
		try {
			Object obj = jsonObject.get("cartMethod");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中cartMethod字段为空！");
			}
			this.cartMethod = jsonObject.getString("cartMethod");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中cartMethod字段类型错误：需要String类型！");
		}

		if (this.cartMethod == null || JSONObject.NULL.toString().equals(this.cartMethod.toString())) {
			throw new JSONException("传入的JSON中cartMethod字段为空！");
		}

		if (!jsonObject.has("shippingBase")) {
			throw new JSONException("传入的JSON中没有shippingBase字段！");
		}
		
		try {
			Object obj = jsonObject.get("shippingBase");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中shippingBase字段为空！");
			}
			this.shippingBase = jsonObject.getString("shippingBase");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中shippingBase字段类型错误：需要String类型！");
		}

		if (this.shippingBase == null || JSONObject.NULL.toString().equals(this.shippingBase.toString())) {
			throw new JSONException("传入的JSON中shippingBase字段为空！");
		}

	}

	/**
	 * 根据Map填充类，返回填充过程中的问题记录
	 */
	@Override
	public String fromMap(Map<String, Object> map) {

		// Problems are appended one per line, each ending in CRLF. An empty result means goodsID,
		// checked and amount were all accepted.
		StringBuffer logResult = new StringBuffer("");

		if (map == null) { // map对象为NULL，异常
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// goodsID, checked, amount, cartMethod and shippingBase are read from the map.
		if (map.get("goodsID") == null) {
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsID") instanceof Long)) {
			logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
		} else {
			this.goodsID = (Long) map.get("goodsID");
		}
		
		if (map.get("checked") == null) {
			logResult.append("传入的map对象中checked字段为NULL！").append("\r\n");
		} else if (!(map.get("checked") instanceof Long)) {
			logResult.append("传入的map对象中checked字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("checked").getClass()).append("\r\n");
		} else {
			this.checked = (Long) map.get("checked");
		}
		
		if (map.get("amount") == null) {
			logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
		} else if (!(map.get("amount") instanceof BigDecimal)) {
			logResult.append("传入的map对象中amount字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("amount").getClass()).append("\r\n");
		} else {
			this.amount = (BigDecimal) map.get("amount");
		}
		// cartMethod and shippingBase are taken only when they are Strings. An absent value or a
		// value of another type leaves the field unchanged and adds nothing to the log.
		if (map.get("cartMethod") instanceof String) {
			this.cartMethod = (String) map.get("cartMethod");
		}
		if (map.get("shippingBase") instanceof String) {
			this.shippingBase = (String) map.get("shippingBase");
		}
		
		return logResult.toString();

	}

	/**
	 * 将类转换为JSONObject输出
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		
		// 获取json字符串
		String json = toJson();
		
		JSONObject jsonObject = null;

		try {
			// The text comes from toJson, so this parse only turns the hand-built string into a
			// JSONObject. A failure here would mean toJson produced invalid JSON.
			jsonObject = new JSONObject(json);
		} catch (Exception e) { // json格式非法
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}

		return jsonObject;

	}

	/**
	 * 将类转换为json字符串，取所有属性，组成json
	 */
	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and a null field is written as the literal
		// null, so the output always holds all five keys. For example, goodsID 7 with the rest
		// null gives
		// {"goodsID":7,"checked":null,"amount":null,"cartMethod":null,"shippingBase":null}.
		StringBuilder json = new StringBuilder("{");
		if (this.goodsID != null) {
			json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
		} else {
			json.append(",").append("\"goodsID\":").append("null");
		}
		if (this.checked != null) {
			json.append(",").append("\"checked\":").append(this.checked.toString());
		} else {
			json.append(",").append("\"checked\":").append("null");
		}
		if (this.amount != null) {
			json.append(",").append("\"amount\":").append(this.amount.toString());
		} else {
			json.append(",").append("\"amount\":").append("null");
		}
		if (this.cartMethod != null) {
			// quote escapes quotes, backslashes and control characters, so free text stays valid
			// inside the JSON string.
			json.append(",").append("\"cartMethod\":").append(JSONObject.quote(this.cartMethod));
		} else {
			json.append(",").append("\"cartMethod\":").append("null");
		}
		if (this.shippingBase != null) {
			json.append(",").append("\"shippingBase\":").append(JSONObject.quote(this.shippingBase));
		} else {
			json.append(",").append("\"shippingBase\":").append("null");
		}

		json.append("}");

		String result = json.toString();
		// goodsID is always appended first, so the text always begins with "{," and this step
		// removes the stray comma on every call.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	/**
	 * 将类转换为Map
	 */
	@Override
	public Map<String, Object> toMap() {
		
		Map<String, Object> map = new HashMap<String, Object>();
		
		// Null fields are stored as null values, so all five keys are always present. Passing this
		// map back to fromMap logs the null entries and leaves those fields as they were.
		map.put("goodsID", goodsID);
		map.put("checked", checked);
		map.put("amount", amount);
		map.put("cartMethod", cartMethod);
		map.put("shippingBase", shippingBase);
		
		return map;
	}

	/**
	 * 基于KV格式的请求数据解析为类的字段
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value input is refused outright; callers must supply JSON or a Map.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 克隆方法
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Long, BigDecimal and String are immutable, so sharing them with the clone is enough.
		// Only localData gets a new HashMap; it is a shallow copy whose values are still shared,
		// and a null localData stays null.
		ShoppingGoodsShoppingCarGoodsIDsElementI clone = new ShoppingGoodsShoppingCarGoodsIDsElementI();
		clone.goodsID = this.goodsID;
		clone.checked = this.checked;
		clone.amount = this.amount;
		clone.cartMethod = this.cartMethod;
		clone.shippingBase = this.shippingBase;
		clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
		return clone;
	}

	/**
	 * 请求参数解析为Map数据
	 */
	@SuppressWarnings("rawtypes")
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Turns text such as "a=1&b=2&a=3" with delim "&" into a Map. Each delimiter becomes "^",
		// each piece is split on "=", and repeated keys are gathered into a list, which gives
		// {a=[1, 3], b=2}. A null input or null delim returns null.
		if (requestParam == null) {
			return null;
		}
		if (delim == null) {
			return null;
		}

		// 用^替换一切分隔符
		String requestParamTemp = requestParam;
		// One replace covers every occurrence. A delim that contains "^"
		// never leaves the string, so the loop does not end.
		while (requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}

		// 切割一级数组
		String[][] tokens = null;
		// Because "^" is the split character, a "^" already present in the input also separates
		// pairs, just like the delimiter.
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		tokens = new String[st.countTokens()][2];
		int i = 0;
		while (st.hasMoreElements()) {
			String t = st.nextToken();
			String[] tokens0 = new String[2];
			// Only the first two "=" parts of a piece are kept, so "k=v=w" gives key k with value
			// v. "k=" gives a null value because the tokenizer drops empty pieces, and a piece
			// that is only "=" gives a null key.
			StringTokenizer st0 = new StringTokenizer(t, "=");
			int j = 0;
			while (st0.hasMoreElements()) {
				if (j < tokens0.length) {
					tokens0[j] = st0.nextToken();
				}
				j++;
			}
			tokens[i] = tokens0;
			i++;
		}

		// 解析
		Map<String, Object> reqMap = new HashMap<String, Object>();
		for (int k = 0; k < tokens.length; k++) {
			String[] tokens0 = tokens[k];
			// A key whose stored value is null is treated as new and overwritten, so "k=&k=2" ends
			// with k=2. A third or later occurrence is appended to the existing list.
			if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
				Object value = reqMap.get(tokens0[0]);
				if (value instanceof ArrayList) {
					ArrayList<String> arrayListValue = (ArrayList) value;
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				} else if (value instanceof String) {
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				}
			} else {
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}

		return reqMap;
	}

	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * getLocalData returns the map itself, so callers change this object's data directly.
	 * setLocalData may store null; clone keeps null as null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
