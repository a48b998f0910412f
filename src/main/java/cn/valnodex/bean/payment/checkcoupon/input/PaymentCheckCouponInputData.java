/*
 * Holds the input of a coupon check (scope, order type, order amount, coupon serial number, and
 * nested buyer and goods elements) and converts it to and from JSON text, org.json objects and
 * plain maps. fromJson checks the text and hands the parsed object to fromJsonObject, which
 * requires every field and throws on the first missing, null or mistyped one. fromMap instead
 * collects problems as returned text and never throws. toJsonObject goes through toJson, which
 * strips double quotes from the string fields in place, so serializing changes the stored values.
 * discountFee and localData take part only in their accessors and toString.
 */
package cn.valnodex.bean.payment.checkcoupon.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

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
 * 验证优惠卷是否存在、是否能成功使用。
 */
public final class PaymentCheckCouponInputData implements BaseInputData, Serializable, Cloneable {

	private static final long serialVersionUID = 1L;
	/*(必须) 优惠券发放的来源*/
	private String scope = null;
	/*(必须) 订单类型*/
	private String orderType = null;
	/* 折扣 */
	private BigDecimal discountFee = null;
	/*(必须) 客户的订单总金额*/
	private BigDecimal orderAmt = null;
	/*(必须) 优惠卷编号*/
	private String couponSN = null;
	/*(必须) 客户相关的信息*/
	private PaymentCheckCouponBuyerInfoElementI buyerInfo = null;
	/*(必须) 商品信息*/
	private PaymentCheckCouponGoodsInfoElementI goodsInfo = null;
	/*
	 * localData信息
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	
	public String getScope() {
		return scope;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}
	public String getOrderType() {
		return orderType;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public BigDecimal getDiscountFee() {
		return discountFee;
	}
	public void setDiscountFee(BigDecimal discountFee) {
		this.discountFee = discountFee;
	}
	public BigDecimal getOrderAmt() {
		return orderAmt;
	}
	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}
	public String getCouponSN() {
		return couponSN;
	}
	public void setCouponSN(String couponSN) {
		this.couponSN = couponSN;
	}
	/**
	 * Lazily creates an empty element on first call, so this getter never returns null. toJson and
	 * toMap read the field directly, so calling this getter first changes their output for an
	 * unset element.
	 */
	public PaymentCheckCouponBuyerInfoElementI getBuyerInfo() {
		if (this.buyerInfo == null) {
			this.buyerInfo = new PaymentCheckCouponBuyerInfoElementI();
		}
		return buyerInfo;
	}
	public void setBuyerInfo(PaymentCheckCouponBuyerInfoElementI buyerInfo) {
		this.buyerInfo = buyerInfo;
	}
	public PaymentCheckCouponGoodsInfoElementI getGoodsInfo() {
		if (this.goodsInfo == null) {
			this.goodsInfo = new PaymentCheckCouponGoodsInfoElementI();
		}
		return goodsInfo;
	}
	public void setGoodsInfo(PaymentCheckCouponGoodsInfoElementI goodsInfo) {
		this.goodsInfo = goodsInfo;
	}
	
	/**
	 * Unlike toJson and toMap, this also prints discountFee and localData. An unset nested element
	 * appears as "null".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("PaymentCheckCouponInputData{");
		sb.append("scope=").append(this.scope).append(", ");
		sb.append("orderType=").append(this.orderType).append(", ");
		sb.append("orderAmt=").append(this.orderAmt).append(", ");
		sb.append("couponSN=").append(this.couponSN).append(", ");
		sb.append("buyerInfo=").append(this.buyerInfo).append(", ");
		sb.append("goodsInfo=").append(this.goodsInfo).append(", ");
		sb.append("discountFee=").append(this.discountFee).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty text are rejected with distinct messages before any parsing is tried.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");			
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");			
		}
		JSONObject jsonObject = null;
		try {
			// Any parser failure is rewrapped as a JSONException that carries the parser's
			// message.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());			
		}
		
		this.fromJsonObject(jsonObject);
	}
	
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Fields are read in a fixed order: scope, orderType, orderAmt, couponSN, buyerInfo,
		// goodsInfo. The first failure throws, and fields assigned before it keep their new
		// values, so a failed call can leave the object partly filled.
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		if (!jsonObject.has("scope")) {
			throw new JSONException("传入的JSON中没有scope字段！");
		}
		Object scopeObj = jsonObject.get("scope");
		// JSONObject.NULL.toString() is "null", so both a JSON null and the literal string "null"
		// count as empty here.
		if (scopeObj == null || JSONObject.NULL.toString().equals(scopeObj.toString())) {
			throw new JSONException("传入的JSON中scope字段为空！");
		}
		try {
			this.scope = jsonObject.getString("scope");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
		}
		if (this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString())) {
			throw new JSONException("传入的JSON中scope字段为空！");
		}
		if (!jsonObject.has("orderType")) {
			throw new JSONException("传入的JSON中没有orderType字段！");
		}
		Object orderTypeObj = jsonObject.get("orderType");
		if (orderTypeObj == null || JSONObject.NULL.toString().equals(orderTypeObj.toString())) {
			throw new JSONException("传入的JSON中orderType字段为空！");
		}
		try {
			this.orderType = jsonObject.getString("orderType");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中orderType字段类型错误：需要String类型！");
		}
		if (this.orderType == null || JSONObject.NULL.toString().equals(this.orderType.toString())) {
			throw new JSONException("传入的JSON中orderType字段为空！");
		}
		if (!jsonObject.has("orderAmt")) {
			throw new JSONException("传入的JSON中没有orderAmt字段！");
		}
		Object orderAmtObj = jsonObject.get("orderAmt");
		if (orderAmtObj == null || JSONObject.NULL.toString().equals(orderAmtObj.toString())) {
			throw new JSONException("传入的JSON中orderAmt字段为空！");
		}
		try {
			// The double is rounded to two places with HALF_UP. For example, 10 becomes 10.00 and
			// 0.125, which is exact in binary, becomes 0.13.
			this.orderAmt = createBigDecimal(jsonObject.getDouble("orderAmt"), 2L, "Round");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中orderAmt字段类型错误：需要float或double类型！");
		}
		if (this.orderAmt == null || JSONObject.NULL.toString().equals(this.orderAmt.toString())) {
			throw new JSONException("传入的JSON中orderAmt字段为空！");
		}
		if (!jsonObject.has("couponSN")) {
			throw new JSONException("传入的JSON中没有couponSN字段！");
		}
		Object couponSNObj = jsonObject.get("couponSN");
		if (couponSNObj == null || JSONObject.NULL.toString().equals(couponSNObj.toString())) {
			throw new JSONException("传入的JSON中couponSN字段为空！");
		}
		try {
			this.couponSN = jsonObject.getString("couponSN");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中couponSN字段类型错误：需要String类型！");
		}
		if (this.couponSN == null || JSONObject.NULL.toString().equals(this.couponSN.toString())) {
			throw new JSONException("传入的JSON中couponSN字段为空！");
		}
		if (!jsonObject.has("buyerInfo")) {
			throw new JSONException("传入的JSON中没有buyerInfo字段！");
		}
		Object buyerInfoObj = jsonObject.get("buyerInfo");
		if (buyerInfoObj == null || JSONObject.NULL.toString().equals(buyerInfoObj.toString())) {
			throw new JSONException("传入的JSON中buyerInfo字段为空！");
		}
		JSONObject buyerInfoJsonObject = null;
		try {
			buyerInfoJsonObject = jsonObject.getJSONObject("buyerInfo");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中buyerInfo字段类型错误：需要JSONObject类型！");
		}
		if (buyerInfoJsonObject == null) {
			throw new JSONException("传入的JSON中buyerInfo字段为空！");
		}
		// A fresh element replaces any earlier buyerInfo before it is filled, and its own
		// fromJsonObject may throw for its inner fields.
		this.buyerInfo = new PaymentCheckCouponBuyerInfoElementI();
		this.buyerInfo.fromJsonObject(buyerInfoJsonObject);
		if (this.buyerInfo == null || JSONObject.NULL.toString().equals(this.buyerInfo.toString())) {
			throw new JSONException("传入的JSON中buyerInfo字段为空！");
		}
		if (!jsonObject.has("goodsInfo")) {
			throw new JSONException("传入的JSON中没有goodsInfo字段！");
		}
		Object goodsInfoObj = jsonObject.get("goodsInfo");
		if (goodsInfoObj == null || JSONObject.NULL.toString().equals(goodsInfoObj.toString())) {
			throw new JSONException("传入的JSON中goodsInfo字段为空！");
		}
		JSONObject goodsInfoJsonObject = null;
		try {
			goodsInfoJsonObject = jsonObject.getJSONObject("goodsInfo");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodsInfo字段类型错误：需要JSONObject类型！");
		}
		if (goodsInfoJsonObject == null) {
			throw new JSONException("传入的JSON中goodsInfo字段为空！");
		}
		// Same replace-then-fill step as for buyerInfo; any goodsInfo set earlier is discarded.
		this.goodsInfo = new PaymentCheckCouponGoodsInfoElementI();
		this.goodsInfo.fromJsonObject(goodsInfoJsonObject);
		if (this.goodsInfo == null || JSONObject.NULL.toString().equals(this.goodsInfo.toString())) {
			throw new JSONException("传入的JSON中goodsInfo字段为空！");
		}
	}

	@Override
	public String fromMap(Map<String, Object> map) {
		// Each problem becomes one line ending in CRLF. An empty returned string means every field
		// was accepted.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// map.get returns null both for an absent key and for a null value, so both cases give the
		// same message.
		if (map.get("scope") == null) {
			logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
		} else if (!(map.get("scope") instanceof String)) {
			logResult.append("传入的map对象中scope字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("scope").getClass()).append("\r\n");
		} else {
			// A field whose value is rejected keeps whatever it held before this call.
			this.scope = String.valueOf(map.get("scope"));
		}
		if (map.get("orderType") == null) {
			logResult.append("传入的map对象中orderType字段为NULL！").append("\r\n");
		} else if (!(map.get("orderType") instanceof String)) {
			logResult.append("传入的map对象中orderType字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("orderType").getClass()).append("\r\n");
		} else {
			this.orderType = String.valueOf(map.get("orderType"));
		}
		if (map.get("orderAmt") == null) {
			logResult.append("传入的map对象中orderAmt字段为NULL！").append("\r\n");
		} else if (!(map.get("orderAmt") instanceof BigDecimal)) {
			// The value must already be a BigDecimal, so a Double or String amount is rejected.
			// Unlike fromJsonObject, no rounding is applied.
			logResult.append("传入的map对象中orderAmt字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("orderAmt").getClass()).append("\r\n");
		} else {
			this.orderAmt = (BigDecimal)map.get("orderAmt");
		}
		if (map.get("couponSN") == null) {
			logResult.append("传入的map对象中couponSN字段为NULL！").append("\r\n");
		} else if (!(map.get("couponSN") instanceof String)) {
			logResult.append("传入的map对象中couponSN字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("couponSN").getClass()).append("\r\n");
		} else {
			this.couponSN = String.valueOf(map.get("couponSN"));
		}
		HashMap<String, Object> buyerInfoMap0 = null;
		if (map.get("buyerInfo") == null) {
			logResult.append("传入的map对象中buyerInfo字段为NULL！").append("\r\n");
		} else if (!(map.get("buyerInfo") instanceof HashMap<?,?>)) {
			logResult.append("传入的map对象中buyerInfo字段类型非预期！预期 — ").append(PaymentCheckCouponBuyerInfoElementI.class).append("；传入 — ").append(map.get("buyerInfo").getClass()).append("\r\n");
		} else {
			buyerInfoMap0 = (HashMap<String, Object>)map.get("buyerInfo");
		}
		if (buyerInfoMap0 != null) {
			this.buyerInfo = new PaymentCheckCouponBuyerInfoElementI();
			// The nested fromMap's returned messages are not appended to logResult.
			this.buyerInfo.fromMap(buyerInfoMap0);
		}
		HashMap<String, Object> goodsInfoMap0 = null;
		if (map.get("goodsInfo") == null) {
			logResult.append("传入的map对象中goodsInfo字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsInfo") instanceof HashMap<?,?>)) {
			logResult.append("传入的map对象中goodsInfo字段类型非预期！预期 — ").append(PaymentCheckCouponGoodsInfoElementI.class).append("；传入 — ").append(map.get("goodsInfo").getClass()).append("\r\n");
		} else {
			goodsInfoMap0 = (HashMap<String, Object>)map.get("goodsInfo");
		}
		if (goodsInfoMap0 != null) {
			this.goodsInfo = new PaymentCheckCouponGoodsInfoElementI();
			this.goodsInfo.fromMap(goodsInfoMap0);
		}
		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Builds the text with toJson and parses it back, so it has the same in-place quote
		// stripping on the string fields.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}

	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the resulting "{," at the start is
		// repaired after the last field.
		StringBuilder json = new StringBuilder("{");
		if (this.scope != null) {
			boolean hasQuote = false;
			// replace swaps every occurrence, so this loop body runs at most once. For example, a
			// scope of "ab" wrapped in quotes becomes " ab ", which is trimmed to ab and stored
			// back into the field.
			while (this.scope.indexOf("\"") >= 0) {
				this.scope = this.scope.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.scope = this.scope.trim();
			}			
			json.append(",").append("\"scope\":").append("\""+this.scope+"\"");
		} else {
			json.append(",").append("\"scope\":").append("null");
		}
		if (this.orderType != null) {
			boolean hasQuote = false;
			while (this.orderType.indexOf("\"") >= 0) {
				this.orderType = this.orderType.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.orderType = this.orderType.trim();
			}			
			json.append(",").append("\"orderType\":").append("\""+this.orderType+"\"");
		} else {
			json.append(",").append("\"orderType\":").append("null");
		}
		if (this.orderAmt != null) {
			// Only the printed value is rounded; setScale returns a new BigDecimal and the field
			// stays as it was. For example, an amount of 5 is written as 5.00.
			json.append(",").append("\"orderAmt\":").append(bigDecimalToString(this.orderAmt, 2, "Round"));
		} else {
			json.append(",").append("\"orderAmt\":").append("null");
		}
		if (this.couponSN != null) {
			boolean hasQuote = false;
			while (this.couponSN.indexOf("\"") >= 0) {
				this.couponSN = this.couponSN.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.couponSN = this.couponSN.trim();
			}			
			json.append(",").append("\"couponSN\":").append("\""+this.couponSN+"\"");
		} else {
			json.append(",").append("\"couponSN\":").append("null");
		}
		if (this.buyerInfo != null) {
			json.append(",").append("\"buyerInfo\":").append(this.buyerInfo.toJson());
		} else {
			// An unset element is written as an empty object, whereas toMap puts null for the same
			// case.
			json.append(",").append("\"buyerInfo\":").append("{}");
		}
		if (this.goodsInfo != null) {
			json.append(",").append("\"goodsInfo\":").append(this.goodsInfo.toJson());
		} else {
			json.append(",").append("\"goodsInfo\":").append("{}");
		}
		json.append("}");
		String result = json.toString();
		// scope is always written first, whether as a value or as null, so this prefix is always
		// present. For example, {,"scope":"x",...} becomes {"scope":"x",...}.
		if (result.startsWith("{,")) {
			result = "{"+result.substring("{,".length());
		}
		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		// Every key is present even when its value is null. Nested elements become their own maps,
		// and discountFee and localData are left out.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("scope", this.scope);
		map.put("orderType", this.orderType);
		map.put("orderAmt", this.orderAmt);
		map.put("couponSN", this.couponSN);
		if (this.buyerInfo != null) {
			map.put("buyerInfo", this.buyerInfo.toMap());
		} else {
			map.put("buyerInfo", null);
		}
		if (this.goodsInfo != null) {
			map.put("goodsInfo", this.goodsInfo.toMap());
		} else {
			map.put("goodsInfo", null);
		}
		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws, so this type accepts only JSON or map input, not key-value request
		// parameters.
		throw new RequestParamException("不支持KV格式的数据！");		
	}
	
	//clone一个PaymentCheckCouponInputData对象实例而不拷贝内容
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Nothing is copied, and the new instance gets its own empty localData map. Because
		// super.clone is not called, this does not depend on Cloneable.
		return new PaymentCheckCouponInputData();
	}
	
	/**
	 * Splits text such as "a=1&b=2" into a key-to-value map. It returns null when either argument
	 * is null.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;
		if ((requestParam != null) && (delim != null)) {
			String requestParamTemp = requestParam;
			// Every delimiter is turned into "^" so that StringTokenizer can split on one
			// character. Any "^" already present in the data also splits.
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			// The array is sized from a first tokenizer pass over the same string, so its length
			// matches the loop below. StringTokenizer skips empty tokens, so "a=1&&b=2" yields two
			// entries.
			String[][] tokens = new String[(new StringTokenizer(requestParamTemp, "^")).countTokens()][2];
			int i = 0;
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			while(st.hasMoreElements()) {
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				// Only the first two "="-separated pieces are kept. "a=b=c" keeps a and b, and a
				// token without "=" gets a null value.
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while(st0.hasMoreElements()) {
					if (j < tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}
			Object value = null;
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				// A repeated key with a non-null value is gathered into an ArrayList. For example,
				// "a=1&b=2&a=3" with "&" yields a mapped to [1, 3] and b mapped to "2". A key
				// whose earlier value was null is simply overwritten.
				if ((reqMap.containsKey(tokens0[0])) && (reqMap.get(tokens0[0]) != null)) {
					value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList<?>) {
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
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
		}
		return reqMap;
	}
	
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) takes the exact binary value, so rounding applies to that
		// expansion rather than to the decimal text. An unrecognized mode returns the full
		// unscaled expansion.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}		
		return bd;
	}
	
	/**
	 * setScale returns a new value and leaves the argument untouched. An unrecognized mode prints
	 * the value with its existing scale.
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}		
		return bd.toString();
	}

	/**
	 * Returns the live map itself, so changes made by the caller show up in toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
