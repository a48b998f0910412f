/*
 * Holds one coupon entry (identifiers, money amounts, date and range strings, a free-shipping flag
 * and a shipping fee) and converts it to and from JSON text, org.json objects and plain maps. JSON
 * input runs fromJson into fromJsonObject, which reads each key that is present and rounds decimal
 * amounts to two places, HALF_UP, through createBigDecimal. Output runs toJson, which builds the
 * text by hand, and toJsonObject parses that text back. fromMap and toMap exchange twelve of the
 * fields, from payMethodId to goodsRangeType, and fromMap reports problems in a returned log
 * string instead of throwing. All fields are mutable, and toJson itself rewrites any string field
 * that contains double quotes.
 */
package cn.valnodex.bean.payment.getbeabletopaylist.output;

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
 * Implements both the input and the output bean contracts, so one instance is filled by fromJson
 * or fromMap and emitted by toJson or toMap. No constructor is declared, so every field starts
 * null and localData starts as an empty map.
 */
public final class PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO implements BaseInputData, BaseOutputData, Serializable {
	private static final long serialVersionUID = 1L;
	
	/*
	 * 支付方式ID
	 */
	private Long payMethodId = null;
	public Long getPayMethodId(){return payMethodId;}
	public void setPayMethodId(Long payMethodId){this.payMethodId = payMethodId;}
	
	private Long pId = null;
	public Long getPId(){return pId;}
	public void setPId(Long pId){this.pId = pId;}
	
	/*
	 * 优惠券ID
	 */
	private Long couponId = null;
	public Long getCouponId(){return couponId;}
	public void setCouponId(Long couponId){this.couponId = couponId;}
	
	/*
	 * 优惠券SN
	 */
	private String couponSN = null;
	public String getCouponSN(){return couponSN;}
	public void setCouponSN(String couponSN){this.couponSN = couponSN;}
	
	/*
	 * 优惠券使用限制金额
	 */
	private BigDecimal limitMoney = null;
	/**
	 * Holds exactly two decimals when filled from JSON. When set here or through fromMap it keeps
	 * whatever scale the caller gave, and toJson rescales it to two places in either case.
	 */
	public BigDecimal getLimitMoney(){return limitMoney;}
	public void setLimitMoney(BigDecimal limitMoney){this.limitMoney = limitMoney;}
	
	/*
	 * 订单金额
	 */
	private Integer orderMoney = null;
	/**
	 * A whole number, unlike the BigDecimal money fields. It is read with getInt from JSON, must
	 * be an Integer (not a Long) in fromMap, and is written without decimals.
	 */
	public Integer getOrderMoney(){return orderMoney;}
	public void setOrderMoney(Integer orderMoney){this.orderMoney = orderMoney;}
	
	/*
	 * 优惠券面额
	 */
	private BigDecimal value = null;
	public BigDecimal getValue(){return value;}
	public void setValue(BigDecimal value){this.value = value;}
	
	/*
	 * 本订单可以抵用的金额
	 */
	private BigDecimal beAbleToPayMoney = null;
	public BigDecimal getBeAbleToPayMoney(){return beAbleToPayMoney;}
	public void setBeAbleToPayMoney(BigDecimal beAbleToPayMoney){this.beAbleToPayMoney = beAbleToPayMoney;}
	
	/*
	 * 开始日期
	 */
	private String startDate = null;
	/**
	 * Kept as raw text, like expireDate. No date parsing or format check happens in this class, so
	 * any string is accepted and emitted as it is, apart from quote handling in toJson.
	 */
	public String getStartDate(){return startDate;}
	public void setStartDate(String startDate){this.startDate = startDate;}
	
	/*
	 * 过期日期
	 */
	private String expireDate = null;
	public String getExpireDate(){return expireDate;}
	public void setExpireDate(String expireDate){this.expireDate = expireDate;}
	
	/*
	 * 买家范围
	 */
	private String buyerRange = null;
	public String getBuyerRange(){return buyerRange;}
	public void setBuyerRange(String buyerRange){this.buyerRange = buyerRange;}
	
	/*
	 * 商品范围类型
	 */
	private String goodsRangeType = null;
	public String getGoodsRangeType(){return goodsRangeType;}
	public void setGoodsRangeType(String goodsRangeType){this.goodsRangeType = goodsRangeType;}
	
	/*
	* 是否包邮
	*/
	private String isBaoyou;
	/**
	 * Read by fromJsonObject and written by toJson, but fromMap, toMap and toString do not handle
	 * it, so a map round trip leaves this field as it was.
	 */
	public String getIsBaoyou() {
		return isBaoyou;
	}
	public void setIsBaoyou(String isBaoyou) {
		this.isBaoyou = isBaoyou;
	}
	
	/*
	 * 邮费
	 */
	private BigDecimal shipFee;
	/**
	 * Follows the same JSON-only path as isBaoyou. When it comes from JSON it is rounded to two
	 * places like the other BigDecimal amounts.
	 */
	public BigDecimal getShipFee() {
		return shipFee;
	}
	public void setShipFee(BigDecimal shipFee) {
		this.shipFee = shipFee;
	}
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO{");
		sb.append("payMethodId=").append(payMethodId).append(", ");
		sb.append("pId=").append(pId).append(", ");
		sb.append("couponId=").append(couponId).append(", ");
		sb.append("couponSN=").append(couponSN).append(", ");
		sb.append("limitMoney=").append(limitMoney).append(", ");
		sb.append("orderMoney=").append(orderMoney).append(", ");
		sb.append("value=").append(value).append(", ");
		sb.append("beAbleToPayMoney=").append(beAbleToPayMoney).append(", ");
		sb.append("startDate=").append(startDate).append(", ");
		sb.append("expireDate=").append(expireDate).append(", ");
		sb.append("buyerRange=").append(buyerRange).append(", ");
		sb.append("goodsRangeType=").append(goodsRangeType).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}
	
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty input are rejected before parsing, so the caller gets a specific message
		// instead of a parser error.
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		// A parse failure of any exception type is rethrown as JSONException with the parser's
		// message appended, so callers only need to handle the declared exception.
		try{jsonObject = new JSONObject(json);}
		catch(Exception e){throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());}
		fromJsonObject(jsonObject);
	}
	
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Each key is handled on its own. An absent key leaves its field untouched. A JSON null
		// also leaves the current value in place, because the guard skips the assignment. Only a
		// readable value overwrites the field, so values set before this call survive unless the
		// JSON supplies a replacement.
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// A type error from the typed getter is caught and replaced by a message naming the field
		// and the expected type. Reading stops at the first bad field, and fields handled before
		// it keep their new values.
		if(jsonObject.has("payMethodId")){
			try{
				Object obj = jsonObject.get("payMethodId");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					payMethodId = jsonObject.getLong("payMethodId");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中payMethodId字段类型错误：需要long类型！");}
			// Normalises the field after the read. For Long, Integer and BigDecimal fields the
			// text never equals "null", so this only re-nulls a field that was already null.
			if(payMethodId == null || JSONObject.NULL.toString().equals(payMethodId.toString())) payMethodId = null;
		}
		if(jsonObject.has("pId")){
			try{
				Object obj = jsonObject.get("pId");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					pId = jsonObject.getLong("pId");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中pId字段类型错误：需要long类型！");}
			if(pId == null || JSONObject.NULL.toString().equals(pId.toString())) pId = null;
		}
		if(jsonObject.has("couponId")){
			try{
				Object obj = jsonObject.get("couponId");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					couponId = jsonObject.getLong("couponId");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中couponId字段类型错误：需要long类型！");}
			if(couponId == null || JSONObject.NULL.toString().equals(couponId.toString())) couponId = null;
		}
		if(jsonObject.has("couponSN")){
			try{
				Object obj = jsonObject.get("couponSN");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					couponSN = jsonObject.getString("couponSN");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中couponSN字段类型错误：需要String类型！");}
			// For String fields the literal text "null" is treated as absent: the guard above
			// skips it, and this line turns a field that already held "null" into Java null.
			if(couponSN == null || JSONObject.NULL.toString().equals(couponSN.toString())) couponSN = null;
		}
		if(jsonObject.has("limitMoney")){
			try{
				Object obj = jsonObject.get("limitMoney");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					limitMoney = createBigDecimal(jsonObject.getDouble("limitMoney"), 2L, "Round");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中limitMoney字段类型错误：需要float或double类型！");}
			if(limitMoney == null || JSONObject.NULL.toString().equals(limitMoney.toString())) limitMoney = null;
		}
		if(jsonObject.has("orderMoney")){
			try{
				Object obj = jsonObject.get("orderMoney");
				// Converted with getInt's own rules. There is no extra range or fraction check
				// here, unlike the BigDecimal fields, which are explicitly rescaled.
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					orderMoney = jsonObject.getInt("orderMoney");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中orderMoney字段类型错误：需要int类型！");}
			if(orderMoney == null || JSONObject.NULL.toString().equals(orderMoney.toString())) orderMoney = null;
		}
		if(jsonObject.has("value")){
			try{
				Object obj = jsonObject.get("value");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					value = createBigDecimal(jsonObject.getDouble("value"), 2L, "Round");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中value字段类型错误：需要float或double类型！");}
			if(value == null || JSONObject.NULL.toString().equals(value.toString())) value = null;
		}
		if(jsonObject.has("beAbleToPayMoney")){
			try{
				Object obj = jsonObject.get("beAbleToPayMoney");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					beAbleToPayMoney = createBigDecimal(jsonObject.getDouble("beAbleToPayMoney"), 2L, "Round");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中beAbleToPayMoney字段类型错误：需要float或double类型！");}
			if(beAbleToPayMoney == null || JSONObject.NULL.toString().equals(beAbleToPayMoney.toString())) beAbleToPayMoney = null;
		}
		if(jsonObject.has("startDate")){
			try{
				Object obj = jsonObject.get("startDate");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					startDate = jsonObject.getString("startDate");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中startDate字段类型错误：需要String类型！");}
			if(startDate == null || JSONObject.NULL.toString().equals(startDate.toString())) startDate = null;
		}
		if(jsonObject.has("expireDate")){
			try{
				Object obj = jsonObject.get("expireDate");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					expireDate = jsonObject.getString("expireDate");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中expireDate字段类型错误：需要String类型！");}
			if(expireDate == null || JSONObject.NULL.toString().equals(expireDate.toString())) expireDate = null;
		}
		if(jsonObject.has("buyerRange")){
			try{
				Object obj = jsonObject.get("buyerRange");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					buyerRange = jsonObject.getString("buyerRange");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中buyerRange字段类型错误：需要String类型！");}
			if(buyerRange == null || JSONObject.NULL.toString().equals(buyerRange.toString())) buyerRange = null;
		}
		if(jsonObject.has("goodsRangeType")){
			try{
				Object obj = jsonObject.get("goodsRangeType");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					goodsRangeType = jsonObject.getString("goodsRangeType");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中goodsRangeType字段类型错误：需要String类型！");}
			if(goodsRangeType == null || JSONObject.NULL.toString().equals(goodsRangeType.toString())) goodsRangeType = null;
		}
		if(jsonObject.has("isBaoyou")){
			try{
				Object obj = jsonObject.get("isBaoyou");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					isBaoyou = jsonObject.getString("isBaoyou");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中isBaoyou字段类型错误：需要String类型！");}
			if(isBaoyou == null || JSONObject.NULL.toString().equals(isBaoyou.toString())) isBaoyou = null;
		}
		if(jsonObject.has("shipFee")){
			try{
				Object obj = jsonObject.get("shipFee");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					shipFee = createBigDecimal(jsonObject.getDouble("shipFee"), 2L, "Round");
			}
			catch(JSONException e){throw new JSONException("传入的JSON中shipFee字段类型错误：需要float或double类型！");}
			if(shipFee == null || JSONObject.NULL.toString().equals(shipFee.toString())) shipFee = null;
		}
	}

	@Override
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		// A null map yields this single message and changes no field.
		if(map == null){logResult.append("传入的map对象为NULL！").append("\r\n"); return logResult.toString();}
		if(map.get("payMethodId") == null){
			logResult.append("传入的map对象中payMethodId字段为NULL！").append("\r\n");
		}
		else if(!(map.get("payMethodId") instanceof Long)){
			logResult.append("传入的map对象中payMethodId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("payMethodId").getClass()).append("\r\n");
		}
		else payMethodId = (Long)map.get("payMethodId");
		if(map.get("pId") == null){
			logResult.append("传入的map对象中pId字段为NULL！").append("\r\n");
		}
		else if(!(map.get("pId") instanceof Long)){
			logResult.append("传入的map对象中pId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("pId").getClass()).append("\r\n");
		}
		else pId = (Long)map.get("pId");
		if(map.get("couponId") == null){
			logResult.append("传入的map对象中couponId字段为NULL！").append("\r\n");
		}
		else if(!(map.get("couponId") instanceof Long)){
			logResult.append("传入的map对象中couponId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("couponId").getClass()).append("\r\n");
		}
		else couponId = (Long)map.get("couponId");
		if(map.get("couponSN") == null){
			logResult.append("传入的map对象中couponSN字段为NULL！").append("\r\n");
		}
		else if(!(map.get("couponSN") instanceof String)){
			logResult.append("传入的map对象中couponSN字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("couponSN").getClass()).append("\r\n");
		}
		else couponSN = String.valueOf(map.get("couponSN"));
		if(map.get("limitMoney") == null){
			logResult.append("传入的map对象中limitMoney字段为NULL！").append("\r\n");
		}
		else if(!(map.get("limitMoney") instanceof BigDecimal)){
			logResult.append("传入的map对象中limitMoney字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("limitMoney").getClass()).append("\r\n");
		}
		else limitMoney = (BigDecimal)map.get("limitMoney");
		if(map.get("orderMoney") == null){
			logResult.append("传入的map对象中orderMoney字段为NULL！").append("\r\n");
		}
		else if(!(map.get("orderMoney") instanceof Integer)){
			logResult.append("传入的map对象中orderMoney字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("orderMoney").getClass()).append("\r\n");
		}
		else orderMoney = (Integer)map.get("orderMoney");
		if(map.get("value") == null){
			logResult.append("传入的map对象中value字段为NULL！").append("\r\n");
		}
		else if(!(map.get("value") instanceof BigDecimal)){
			logResult.append("传入的map对象中value字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("value").getClass()).append("\r\n");
		}
		else value = (BigDecimal)map.get("value");
		if(map.get("beAbleToPayMoney") == null){
			logResult.append("传入的map对象中beAbleToPayMoney字段为NULL！").append("\r\n");
		}
		else if(!(map.get("beAbleToPayMoney") instanceof BigDecimal)){
			logResult.append("传入的map对象中beAbleToPayMoney字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("beAbleToPayMoney").getClass()).append("\r\n");
		}
		else beAbleToPayMoney = (BigDecimal)map.get("beAbleToPayMoney");
		if(map.get("startDate") == null){
			logResult.append("传入的map对象中startDate字段为NULL！").append("\r\n");
		}
		else if(!(map.get("startDate") instanceof String)){
			logResult.append("传入的map对象中startDate字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("startDate").getClass()).append("\r\n");
		}
		else startDate = String.valueOf(map.get("startDate"));
		if(map.get("expireDate") == null){
			logResult.append("传入的map对象中expireDate字段为NULL！").append("\r\n");
		}
		else if(!(map.get("expireDate") instanceof String)){
			logResult.append("传入的map对象中expireDate字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("expireDate").getClass()).append("\r\n");
		}
		else expireDate = String.valueOf(map.get("expireDate"));
		if(map.get("buyerRange") == null){
			logResult.append("传入的map对象中buyerRange字段为NULL！").append("\r\n");
		}
		else if(!(map.get("buyerRange") instanceof String)){
			logResult.append("传入的map对象中buyerRange字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("buyerRange").getClass()).append("\r\n");
		}
		else buyerRange = String.valueOf(map.get("buyerRange"));
		if(map.get("goodsRangeType") == null){
			logResult.append("传入的map对象中goodsRangeType字段为NULL！").append("\r\n");
		}
		else if(!(map.get("goodsRangeType") instanceof String)){
			logResult.append("传入的map对象中goodsRangeType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsRangeType").getClass()).append("\r\n");
		}
		else goodsRangeType = String.valueOf(map.get("goodsRangeType"));
		return logResult.toString();
	}
	
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Built by serialising to text and parsing it back. The result therefore matches exactly
		// what toJson emits, including two-place amounts and quote replacement, and calling this
		// method also applies toJson's changes to the string fields.
		String json = toJson();
		JSONObject jsonObject = null;
		try{jsonObject = new JSONObject(json);}
		catch(Exception e){throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());}
		return jsonObject;
	}
	
	@Override
	public String toJson() throws JSONException {
		// Every entry is written with a leading comma, and all fourteen fields are always written,
		// with null fields as JSON null. The text therefore always begins with "{," before the
		// fix-up at the end.
		StringBuilder json = new StringBuilder("{");
		//Long
		if(payMethodId != null) json.append(",").append("\"payMethodId\":").append(payMethodId.toString());
		else json.append(",").append("\"payMethodId\":").append("null");
		//Long
		if(pId != null) json.append(",").append("\"pId\":").append(pId.toString());
		else json.append(",").append("\"pId\":").append("null");
		//Long
		if(couponId != null) json.append(",").append("\"couponId\":").append(couponId.toString());
		else json.append(",").append("\"couponId\":").append("null");
		//String
		if(couponSN != null){
			boolean hasQuote = false;
			// Double quotes are replaced with spaces and the result is trimmed, and the field
			// itself is reassigned, so serialising changes the bean. For example, a couponSN of
			// "AB" wrapped in quotes becomes AB. The trim runs only when a quote was found, so
			// ordinary leading spaces are kept.
			while(couponSN.indexOf("\"") >= 0){couponSN = couponSN.replace("\"", " "); hasQuote = true;}
			if(hasQuote) couponSN = couponSN.trim();
			json.append(",").append("\"couponSN\":").append("\"" + couponSN + "\"");
		}
		else json.append(",").append("\"couponSN\":").append("null");
		//BigDecimal
		if(limitMoney != null) json.append(",").append("\"limitMoney\":").append(bigDecimalToString(limitMoney, 2L, "Round"));
		else json.append(",").append("\"limitMoney\":").append("null");
		//Integer
		if(orderMoney != null) json.append(",").append("\"orderMoney\":").append(orderMoney.toString());
		else json.append(",").append("\"orderMoney\":").append("null");
		//BigDecimal
		if(value != null) json.append(",").append("\"value\":").append(bigDecimalToString(value, 2L, "Round"));
		else json.append(",").append("\"value\":").append("null");
		//BigDecimal
		if(beAbleToPayMoney != null) json.append(",").append("\"beAbleToPayMoney\":").append(bigDecimalToString(beAbleToPayMoney, 2L, "Round"));
		else json.append(",").append("\"beAbleToPayMoney\":").append("null");
		//String
		if(startDate != null){
			boolean hasQuote = false;
			// Uses the same quote handling as couponSN. The stored startDate is overwritten with
			// the cleaned text, so a later toMap or toString shows the altered value.
			while(startDate.indexOf("\"") >= 0){startDate = startDate.replace("\"", " "); hasQuote = true;}
			if(hasQuote) startDate = startDate.trim();
			json.append(",").append("\"startDate\":").append("\"" + startDate + "\"");
		}
		else json.append(",").append("\"startDate\":").append("null");
		//String
		if(expireDate != null){
			boolean hasQuote = false;
			while(expireDate.indexOf("\"") >= 0){expireDate = expireDate.replace("\"", " "); hasQuote = true;}
			if(hasQuote) expireDate = expireDate.trim();
			json.append(",").append("\"expireDate\":").append("\"" + expireDate + "\"");
		}
		else json.append(",").append("\"expireDate\":").append("null");
		//String
		if(buyerRange != null){
			// As with every string field here, only double quotes are changed, and all other
			// characters are copied into the JSON text unchanged.
			boolean hasQuote = false;
			while(buyerRange.indexOf("\"") >= 0){buyerRange = buyerRange.replace("\"", " "); hasQuote = true;}
			if(hasQuote) buyerRange = buyerRange.trim();
			json.append(",").append("\"buyerRange\":").append("\"" + buyerRange + "\"");
		}
		else json.append(",").append("\"buyerRange\":").append("null");
		//String
		if(goodsRangeType != null){
			boolean hasQuote = false;
			while(goodsRangeType.indexOf("\"") >= 0){goodsRangeType = goodsRangeType.replace("\"", " "); hasQuote = true;}
			if(hasQuote) goodsRangeType = goodsRangeType.trim();
			json.append(",").append("\"goodsRangeType\":").append("\"" + goodsRangeType + "\"");
		}
		else json.append(",").append("\"goodsRangeType\":").append("null");
		//String
		if(isBaoyou != null){
			boolean hasQuote = false;
			// isBaoyou gets the same rewrite. Because it appears only in JSON output, this is the
			// only place its value can change after being set.
			while(isBaoyou.indexOf("\"") >= 0){isBaoyou = isBaoyou.replace("\"", " "); hasQuote = true;}
			if(hasQuote) isBaoyou = isBaoyou.trim();
			json.append(",").append("\"isBaoyou\":").append("\"" + isBaoyou + "\"");
		}
		else json.append(",").append("\"isBaoyou\":").append("null");
		//BigDecimal
		if(shipFee != null) json.append(",").append("\"shipFee\":").append(bigDecimalToString(shipFee, 2L, "Round"));
		else json.append(",").append("\"shipFee\":").append("null");
		json.append("}");
		String result = json.toString();
		// Removes the comma after the opening brace. For example, {,"payMethodId":5,… becomes
		// {"payMethodId":5,….
		if(result.startsWith("{,")) result = "{" + result.substring("{,".length());
		return result;
	}
	
	@Override
	public Map<String, Object> toMap(){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("payMethodId", payMethodId);
		map.put("pId", pId);
		map.put("couponId", couponId);
		map.put("couponSN", couponSN);
		map.put("limitMoney", limitMoney);
		map.put("orderMoney", orderMoney);
		map.put("value", value);
		map.put("beAbleToPayMoney", beAbleToPayMoney);
		map.put("startDate", startDate);
		map.put("expireDate", expireDate);
		map.put("buyerRange", buyerRange);
		map.put("goodsRangeType", goodsRangeType);
		return map;
	}
	
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		//暂不支持KV结构数据
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		return new PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO();
	}
	
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
	    if (requestParam == null || delim == null) {
	        return null;
	    }
	    String requestParamTemp = requestParam;
	    while (requestParamTemp.indexOf(delim) >= 0) {
	        requestParamTemp = requestParamTemp.replace(delim, "^");
	    }
	    StringTokenizer paramTokenizer = new StringTokenizer(requestParamTemp, "^");
	    String[][] tokens = new String[paramTokenizer.countTokens()][2];
	    int i = 0;
	    while (paramTokenizer.hasMoreElements()) {
	        String token = paramTokenizer.nextToken();
	        String[] pair = new String[2];
	        StringTokenizer pairTokenizer = new StringTokenizer(token, "=");
	        int j = 0;
	        while (pairTokenizer.hasMoreElements()) {
	            // extra "=" parts beyond key and value are consumed and dropped
	            String part = pairTokenizer.nextToken();
	            if (j < pair.length) {
	                pair[j] = part;
	            }
	            j++;
	        }
	        tokens[i] = pair;
	        i++;
	    }
	    Map<String, Object> reqMap = new HashMap<String, Object>();
	    for (int k = 0; k < tokens.length; k++) {
	        String[] pair = tokens[k];
	        if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
	            Object value = reqMap.get(pair[0]);
	            if (value instanceof ArrayList) {
	                ArrayList<String> arrayListValue = (ArrayList<String>)value;
	                arrayListValue.add(pair[1]);
	                reqMap.put(pair[0], arrayListValue);
	            }
	            else if (value instanceof String) {
	                ArrayList<String> arrayListValue = new ArrayList<String>();
	                arrayListValue.add(String.valueOf(value));
	                arrayListValue.add(pair[1]);
	                reqMap.put(pair[0], arrayListValue);
	            }
	        }
	        else {
	            reqMap.put(pair[0], pair[1]);
	        }
	    }
		return reqMap;
	}
	
	/**
	 * Builds the value from the double's exact binary form, then applies the named mode at the
	 * given scale. "Round" is HALF_UP, "Ceiling" rounds toward positive infinity and "Floor"
	 * toward negative infinity. Any other name returns the unrounded binary value. The long scale
	 * is cast to int. Every call in this class passes 2 and "Round".
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		BigDecimal bd = new BigDecimal(value);
		if("Round".equals(scaleRound)){bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);}
		else if("Ceiling".equals(scaleRound)){bd = bd.setScale((int)pointScale, RoundingMode.CEILING);}
		else if("Floor".equals(scaleRound)){bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);}
		return bd;
	}

	/**
	 * Applies the same mode rules to an existing BigDecimal, so no binary rounding is involved.
	 * For example, 1.005 gives 1.01, 5 gives 5.00, and -2.345 gives -2.35, since HALF_UP rounds
	 * ties away from zero. An unknown mode name prints the value at its own scale.
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		if("Round".equals(scaleRound)){bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);}
		else if("Ceiling".equals(scaleRound)){bd = value.setScale((int)pointScale, RoundingMode.CEILING);}
		else if("Floor".equals(scaleRound)){bd = value.setScale((int)pointScale, RoundingMode.FLOOR);}
		return bd.toString();
	}
	
	/**
	 * Per-instance side data that stays out of the JSON and map conversions, and only toString
	 * shows it. The getter returns the live map, and the setter stores the caller's map reference,
	 * so later changes on either side are shared.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	public Map<String, Object> getLocalData(){return localData;}
	public void setLocalData(Map<String, Object> localData){this.localData = localData;}
}
