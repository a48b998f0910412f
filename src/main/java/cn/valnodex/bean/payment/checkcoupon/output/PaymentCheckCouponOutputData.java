/*
 * Holds the result of a coupon check as a mutable bean and converts it to and from JSON text,
 * org.json objects and plain maps. toJson builds the JSON text by hand, one field at a time, and
 * toJsonObject parses that text back. fromJson validates and parses text, then hands the object to
 * fromJsonObject, which fills only the keys that are present. fromMap fills fields from a map and
 * returns a log of null or wrongly typed entries instead of throwing. The nested usedGoodsIds list
 * is converted through each element's own toJson, toMap, fromJsonObject and fromMap, and the
 * BigDecimal money fields pass through two private helpers that round to two places half-up.
 */
package cn.valnodex.bean.payment.checkcoupon.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each field below is a nullable wrapper or String that starts as null, so an unset number is
 * written as JSON null rather than 0. The id printed by toString and put into toMap is not
 * declared in this class; it comes from Entity. localData is declared at the end of the class and
 * is kept out of the JSON and map forms.
 */
public final class PaymentCheckCouponOutputData extends Entity implements BaseOutputData, Serializable{
	/**
	 * Fixed version number for Java serialization; changing it makes earlier serialized instances
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
/**
 * toJson writes this as a quoted string after replacing any double quotes with spaces.
 * fromJsonObject treats a JSON value whose text is "null" as absent.
 */
private String couponSn = null;      

public String getCouponSn(){
	return this.couponSn;
}
public void setCouponSn(String couponSn){
	this.couponSn = couponSn;
}
private String lotSn = null;      

public String getLotSn(){
	return this.lotSn;
}
public void setLotSn(String lotSn){
	this.lotSn = lotSn;
}
/**
 * fromJsonObject reads this with getLong and toJson writes it with Long.toString, so a value such
 * as 42 round-trips as the bare number 42.
 */
private Long lotId = null;      

public Long getLotId(){
	return this.lotId;
}
public void setLotId(Long lotId){
	this.lotId = lotId;
}
/**
 * Kept as free text; neither conversion path checks it against a set of allowed values.
 */
private String type = null;      

public String getType(){
	return this.type;
}
public void setType(String type){
	this.type = type;
}
private String status = null;      

public String getStatus(){
	return this.status;
}
public void setStatus(String status){
	this.status = status;
}
private String createDate = null;      

public String getCreateDate(){
	return this.createDate;
}
public void setCreateDate(String createDate){
	this.createDate = createDate;
}
private String expireDate = null;      

public String getExpireDate(){
	return this.expireDate;
}
public void setExpireDate(String expireDate){
	this.expireDate = expireDate;
}
/**
 * When filled from JSON it is rounded to two decimals half-up. When filled from a map or the
 * setter it keeps whatever scale it arrives with, but toJson always prints it with two decimals.
 */
private BigDecimal limitMoney = null;      

public BigDecimal getLimitMoney(){
	return this.limitMoney;
}
public void setLimitMoney(BigDecimal limitMoney){
	this.limitMoney = limitMoney;
}
private Long saleCateId = null;      

public Long getSaleCateId(){
	return this.saleCateId;
}
public void setSaleCateId(Long saleCateId){
	this.saleCateId = saleCateId;
}
private Long bindById = null;      

public Long getBindById(){
	return this.bindById;
}
public void setBindById(Long bindById){
	this.bindById = bindById;
}
private String bindDate = null;      

public String getBindDate(){
	return this.bindDate;
}
public void setBindDate(String bindDate){
	this.bindDate = bindDate;
}
private Long usedById = null;      

public Long getUsedById(){
	return this.usedById;
}
public void setUsedById(Long usedById){
	this.usedById = usedById;
}
private String usedDate = null;      

public String getUsedDate(){
	return this.usedDate;
}
public void setUsedDate(String usedDate){
	this.usedDate = usedDate;
}
private String orderCode = null;      

public String getOrderCode(){
	return this.orderCode;
}
public void setOrderCode(String orderCode){
	this.orderCode = orderCode;
}
private String usedByIp = null;      

public String getUsedByIp(){
	return this.usedByIp;
}
public void setUsedByIp(String usedByIp){
	this.usedByIp = usedByIp;
}
private String startDate = null;      

public String getStartDate(){
	return this.startDate;
}
public void setStartDate(String startDate){
	this.startDate = startDate;
}
private String deliveryDate = null;      

public String getDeliveryDate(){
	return this.deliveryDate;
}
public void setDeliveryDate(String deliveryDate){
	this.deliveryDate = deliveryDate;
}
private String buyerRange = null;      

public String getBuyerRange(){
	return this.buyerRange;
}
public void setBuyerRange(String buyerRange){
	this.buyerRange = buyerRange;
}
private String goodsRangeType = null;      

public String getGoodsRangeType(){
	return this.goodsRangeType;
}
public void setGoodsRangeType(String goodsRangeType){
	this.goodsRangeType = goodsRangeType;
}
private Long depId = null;      

public Long getDepId(){
	return this.depId;
}
public void setDepId(Long depId){
	this.depId = depId;
}
/**
 * Integer, unlike the other numeric fields. fromJsonObject reads it with getInt, and fromMap
 * accepts only an Integer instance, so a Long in the map is logged and ignored.
 */
private Integer orderMoney = null;      

public Integer getOrderMoney(){
	return this.orderMoney;
}
public void setOrderMoney(Integer orderMoney){
	this.orderMoney = orderMoney;
}
private String scopeType = null;      

public String getScopeType(){
	return this.scopeType;
}
public void setScopeType(String scopeType){
	this.scopeType = scopeType;
}
private String userType = null;      

public String getUserType(){
	return this.userType;
}
public void setUserType(String userType){
	this.userType = userType;
}
/**
 * Follows the same rounding rules as limitMoney: two decimals half-up when read from JSON or
 * written to JSON, and unchanged when set directly or through fromMap.
 */
private BigDecimal value = null;      

public BigDecimal getValue(){
	return this.value;
}
public void setValue(BigDecimal value){
	this.value = value;
}
private BigDecimal usedValue = null;      

public BigDecimal getUsedValue(){
	return this.usedValue;
}
public void setUsedValue(BigDecimal usedValue){
	this.usedValue = usedValue;
}
/**
 * Stays null until a getter, the setter or one of the fill methods assigns it. toJson writes null
 * as the empty array [], while toMap puts a null entry.
 */
private List<PaymentCheckCouponUsedGoodsIdsElementO> usedGoodsIds = null;   

/**
 * On the first call it creates and stores an empty list when the field is null. Callers can then
 * add elements to the returned list directly, and toMap will from then on produce an empty list
 * instead of a null entry.
 */
public List<PaymentCheckCouponUsedGoodsIdsElementO> getUsedGoodsIds(){
	if(this.usedGoodsIds == null){
		this.usedGoodsIds = new ArrayList<PaymentCheckCouponUsedGoodsIdsElementO>();
	}
	return this.usedGoodsIds;
}
/**
 * Stores the given reference without copying, so later changes to the caller's list show up in
 * this object.
 */
public void setUsedGoodsIds(List<PaymentCheckCouponUsedGoodsIdsElementO> usedGoodsIds){
	this.usedGoodsIds = usedGoodsIds;
}

/**
 * Carried only through its getter and setter; none of toString, toJson, toMap, fromJsonObject or
 * fromMap reads or writes it.
 */
private String isBaoyou;

public String getIsBaoyou() {
	return isBaoyou;
}
public void setIsBaoyou(String isBaoyou) {
	this.isBaoyou = isBaoyou;
}
/**
 * Like isBaoyou, reached only through its getter and setter and left out of every conversion
 * method.
 */
private BigDecimal shipFee;

public BigDecimal getShipFee() {
	return shipFee;
}
public void setShipFee(BigDecimal shipFee) {
	this.shipFee = shipFee;
}
/**
 * Lists id, the coupon fields and localData in declaration order. Null fields print as null,
 * BigDecimal fields print at their own scale rather than the two decimals toJson uses, and
 * usedGoodsIds prints through the list's own toString.
 */
public String toString(){
		StringBuilder sb = new StringBuilder("PaymentCheckCouponOutputData{");
			sb.append("id=").append(this.id).append(", ");
			sb.append("couponSn=").append(this.couponSn).append(", ");
			sb.append("lotSn=").append(this.lotSn).append(", ");
			sb.append("lotId=").append(this.lotId).append(", ");
			sb.append("type=").append(this.type).append(", ");
			sb.append("status=").append(this.status).append(", ");
			sb.append("createDate=").append(this.createDate).append(", ");
			sb.append("expireDate=").append(this.expireDate).append(", ");
			sb.append("limitMoney=").append(this.limitMoney).append(", ");
			sb.append("saleCateId=").append(this.saleCateId).append(", ");
			sb.append("bindById=").append(this.bindById).append(", ");
			sb.append("bindDate=").append(this.bindDate).append(", ");
			sb.append("usedById=").append(this.usedById).append(", ");
			sb.append("usedDate=").append(this.usedDate).append(", ");
			sb.append("orderCode=").append(this.orderCode).append(", ");
			sb.append("usedByIp=").append(this.usedByIp).append(", ");
			sb.append("startDate=").append(this.startDate).append(", ");
			sb.append("deliveryDate=").append(this.deliveryDate).append(", ");
			sb.append("buyerRange=").append(this.buyerRange).append(", ");
			sb.append("goodsRangeType=").append(this.goodsRangeType).append(", ");
			sb.append("depId=").append(this.depId).append(", ");
			sb.append("orderMoney=").append(this.orderMoney).append(", ");
			sb.append("scopeType=").append(this.scopeType).append(", ");
			sb.append("userType=").append(this.userType).append(", ");
			sb.append("value=").append(this.value).append(", ");
			sb.append("usedValue=").append(this.usedValue).append(", ");
			sb.append("usedGoodsIds=").append(this.usedGoodsIds).append(", ");
			sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
/**
	 * 将当前对象转换为JSONObject对象。
	 * 
	 * @return JSONObject对象
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException{
		// Serializes through toJson first, so this call also rewrites any string field that
		// contains double quotes, just as toJson does.
		String json = this.toJson();
		try{
			// Any parse failure of the hand-built text is rethrown as a JSONException that carries
			// the parser's message.
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		}catch(Exception e){
			// Only the message of the caught exception is kept, appended to a fixed prefix; the
			// exception itself is not attached as a cause.
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
	}
	
	/**
	 * 将当前对象转换为JSON字符串。
	 * @return String JSON字符串
	 * @throws JSONException
	 */
	@Override
	public String toJson() throws JSONException{
		// Every field branch below appends its own leading comma, the first one included. The
		// extra comma right after the opening brace is removed at the end, so no flag is needed to
		// track whether a field has already been written.
		StringBuilder json = new StringBuilder("{");
			// String fields are placed between quotes without escaping. Double quotes are replaced
			// by spaces in the field itself, so serializing changes the object. Example: A"B
			// becomes A B, and "AB" becomes " AB " and then AB after trimming.
			if(this.couponSn != null){
				boolean haveQuote = false;
				// String.replace swaps every quote in one pass, so this loop body runs at most
				// once; haveQuote records that a replacement happened.
				while(this.couponSn.indexOf("\"") >= 0){
					this.couponSn = this.couponSn.replace("\"", " ");
					haveQuote = true;
				}
				// Trimming only after a replacement strips the spaces that stood in for leading or
				// trailing quotes. A value without quotes keeps its own surrounding whitespace.
				if(haveQuote){this.couponSn = this.couponSn.trim();}
				json.append(",").append("\"couponSn\":").append("\""+this.couponSn+"\"");
			}else{
				// A null field is still written, as the JSON literal null, so every key handled
				// here appears in the output.
				json.append(",").append("\"couponSn\":").append("null");
			}
			if(this.lotSn != null){
				boolean haveQuote = false;
				while(this.lotSn.indexOf("\"") >= 0){
					this.lotSn = this.lotSn.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.lotSn = this.lotSn.trim();}
				json.append(",").append("\"lotSn\":").append("\""+this.lotSn+"\"");
			}else{
				json.append(",").append("\"lotSn\":").append("null");
			}
			if(this.lotId != null){
				// Long.toString gives a bare JSON number; 42 is written as "lotId":42.
				json.append(",").append("\"lotId\":").append(this.lotId.toString());
			}else{
				json.append(",").append("\"lotId\":").append("null");
			}
			if(this.type != null){
				boolean haveQuote = false;
				while(this.type.indexOf("\"") >= 0){
					this.type = this.type.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.type = this.type.trim();}
				json.append(",").append("\"type\":").append("\""+this.type+"\"");
			}else{
				json.append(",").append("\"type\":").append("null");
			}
			if(this.status != null){
				boolean haveQuote = false;
				while(this.status.indexOf("\"") >= 0){
					this.status = this.status.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.status = this.status.trim();}
				json.append(",").append("\"status\":").append("\""+this.status+"\"");
			}else{
				json.append(",").append("\"status\":").append("null");
			}
			if(this.createDate != null){
				boolean haveQuote = false;
				while(this.createDate.indexOf("\"") >= 0){
					this.createDate = this.createDate.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.createDate = this.createDate.trim();}
				json.append(",").append("\"createDate\":").append("\""+this.createDate+"\"");
			}else{
				json.append(",").append("\"createDate\":").append("null");
			}
			if(this.expireDate != null){
				boolean haveQuote = false;
				while(this.expireDate.indexOf("\"") >= 0){
					this.expireDate = this.expireDate.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.expireDate = this.expireDate.trim();}
				json.append(",").append("\"expireDate\":").append("\""+this.expireDate+"\"");
			}else{
				json.append(",").append("\"expireDate\":").append("null");
			}
			if(this.limitMoney != null){
				// bigDecimalToString prints exactly two decimals rounded half-up: 12.345 becomes
				// 12.35 and 5 becomes 5.00.
				json.append(",").append("\"limitMoney\":").append(bigDecimalToString(this.limitMoney, 2, "Round"));
			}else{
				json.append(",").append("\"limitMoney\":").append("null");
			}
			if(this.saleCateId != null){
				json.append(",").append("\"saleCateId\":").append(this.saleCateId.toString());
			}else{
				json.append(",").append("\"saleCateId\":").append("null");
			}
			if(this.bindById != null){
				json.append(",").append("\"bindById\":").append(this.bindById.toString());
			}else{
				json.append(",").append("\"bindById\":").append("null");
			}
			if(this.bindDate != null){
				boolean haveQuote = false;
				while(this.bindDate.indexOf("\"") >= 0){
					this.bindDate = this.bindDate.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.bindDate = this.bindDate.trim();}
				json.append(",").append("\"bindDate\":").append("\""+this.bindDate+"\"");
			}else{
				json.append(",").append("\"bindDate\":").append("null");
			}
			if(this.usedById != null){
				json.append(",").append("\"usedById\":").append(this.usedById.toString());
			}else{
				json.append(",").append("\"usedById\":").append("null");
			}
			if(this.usedDate != null){
				boolean haveQuote = false;
				while(this.usedDate.indexOf("\"") >= 0){
					this.usedDate = this.usedDate.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.usedDate = this.usedDate.trim();}
				json.append(",").append("\"usedDate\":").append("\""+this.usedDate+"\"");
			}else{
				json.append(",").append("\"usedDate\":").append("null");
			}
			if(this.orderCode != null){
				boolean haveQuote = false;
				while(this.orderCode.indexOf("\"") >= 0){
					this.orderCode = this.orderCode.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.orderCode = this.orderCode.trim();}
				json.append(",").append("\"orderCode\":").append("\""+this.orderCode+"\"");
			}else{
				json.append(",").append("\"orderCode\":").append("null");
			}
			if(this.usedByIp != null){
				boolean haveQuote = false;
				while(this.usedByIp.indexOf("\"") >= 0){
					this.usedByIp = this.usedByIp.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.usedByIp = this.usedByIp.trim();}
				json.append(",").append("\"usedByIp\":").append("\""+this.usedByIp+"\"");
			}else{
				json.append(",").append("\"usedByIp\":").append("null");
			}
			if(this.startDate != null){
				boolean haveQuote = false;
				while(this.startDate.indexOf("\"") >= 0){
					this.startDate = this.startDate.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.startDate = this.startDate.trim();}
				json.append(",").append("\"startDate\":").append("\""+this.startDate+"\"");
			}else{
				json.append(",").append("\"startDate\":").append("null");
			}
			if(this.deliveryDate != null){
				boolean haveQuote = false;
				while(this.deliveryDate.indexOf("\"") >= 0){
					this.deliveryDate = this.deliveryDate.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.deliveryDate = this.deliveryDate.trim();}
				json.append(",").append("\"deliveryDate\":").append("\""+this.deliveryDate+"\"");
			}else{
				json.append(",").append("\"deliveryDate\":").append("null");
			}
			if(this.buyerRange != null){
				boolean haveQuote = false;
				while(this.buyerRange.indexOf("\"") >= 0){
					this.buyerRange = this.buyerRange.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.buyerRange = this.buyerRange.trim();}
				json.append(",").append("\"buyerRange\":").append("\""+this.buyerRange+"\"");
			}else{
				json.append(",").append("\"buyerRange\":").append("null");
			}
			if(this.goodsRangeType != null){
				boolean haveQuote = false;
				while(this.goodsRangeType.indexOf("\"") >= 0){
					this.goodsRangeType = this.goodsRangeType.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.goodsRangeType = this.goodsRangeType.trim();}
				json.append(",").append("\"goodsRangeType\":").append("\""+this.goodsRangeType+"\"");
			}else{
				json.append(",").append("\"goodsRangeType\":").append("null");
			}
			if(this.depId != null){
				json.append(",").append("\"depId\":").append(this.depId.toString());
			}else{
				json.append(",").append("\"depId\":").append("null");
			}
			if(this.orderMoney != null){
				// Integer.toString writes 150 as the number 150 with no decimals, unlike the
				// BigDecimal fields.
				json.append(",").append("\"orderMoney\":").append(this.orderMoney.toString());
			}else{
				json.append(",").append("\"orderMoney\":").append("null");
			}
			if(this.scopeType != null){
				boolean haveQuote = false;
				while(this.scopeType.indexOf("\"") >= 0){
					this.scopeType = this.scopeType.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.scopeType = this.scopeType.trim();}
				json.append(",").append("\"scopeType\":").append("\""+this.scopeType+"\"");
			}else{
				json.append(",").append("\"scopeType\":").append("null");
			}
			if(this.userType != null){
				boolean haveQuote = false;
				while(this.userType.indexOf("\"") >= 0){
					this.userType = this.userType.replace("\"", " ");
					haveQuote = true;
				}
				if(haveQuote){this.userType = this.userType.trim();}
				json.append(",").append("\"userType\":").append("\""+this.userType+"\"");
			}else{
				json.append(",").append("\"userType\":").append("null");
			}
			if(this.value != null){
				// Same two-decimal half-up formatting as limitMoney; 0.005 becomes 0.01.
				json.append(",").append("\"value\":").append(bigDecimalToString(this.value, 2, "Round"));
			}else{
				json.append(",").append("\"value\":").append("null");
			}
			if(this.usedValue != null){
				json.append(",").append("\"usedValue\":").append(bigDecimalToString(this.usedValue, 2, "Round"));
			}else{
				json.append(",").append("\"usedValue\":").append("null");
			}
			// Each element's toJson output is spliced in unchanged, with commas between elements;
			// an empty list gives [].
			if(this.usedGoodsIds != null){
			json.append(",").append("\"usedGoodsIds\":[");
			for(int i=0; i<this.usedGoodsIds.size(); i++){
				String element = this.usedGoodsIds.get(i).toJson();
				// The first element goes in without a comma, giving [a,b] rather than [,a,b].
				if(i==0){
					json.append(element);
				}else{
					json.append(",").append(element);
				}
			}
			json.append("]");
			}else{
				// A null list is written as an empty array, not null. After a round trip through
				// toJson and fromJsonObject, a null list therefore comes back as an empty list.
				json.append(",").append("\"usedGoodsIds\":").append("[]");
			}
		json.append("}");
		String result = json.toString();
		// Always true here, because every field emits a leading comma: {,"couponSn":... becomes
		// {"couponSn":...
		if(result.startsWith("{,")){
			result = "{"+result.substring("{,".length());
		}
		return result;
	}
	
	/**
	 * 将当前对象转换为Map对象。
	 * 
	 * @return Map对象
	 */
	@Override
	public Map<String, Object> toMap(){
		// Builds a HashMap, so key order is not kept. The values are the field references
		// themselves, and BigDecimal values keep their own scale rather than the two decimals that
		// toJson prints.
		Map<String, Object> map = new HashMap<String, Object>();
			// The id comes from Entity. localData, isBaoyou and shipFee are not put in the map.
			map.put("id", this.id);
			map.put("couponSn", this.couponSn);
			map.put("lotSn", this.lotSn);
			map.put("lotId", this.lotId);
			map.put("type", this.type);
			map.put("status", this.status);
			map.put("createDate", this.createDate);
			map.put("expireDate", this.expireDate);
			map.put("limitMoney", this.limitMoney);
			map.put("saleCateId", this.saleCateId);
			map.put("bindById", this.bindById);
			map.put("bindDate", this.bindDate);
			map.put("usedById", this.usedById);
			map.put("usedDate", this.usedDate);
			map.put("orderCode", this.orderCode);
			map.put("usedByIp", this.usedByIp);
			map.put("startDate", this.startDate);
			map.put("deliveryDate", this.deliveryDate);
			map.put("buyerRange", this.buyerRange);
			map.put("goodsRangeType", this.goodsRangeType);
			map.put("depId", this.depId);
			map.put("orderMoney", this.orderMoney);
			map.put("scopeType", this.scopeType);
			map.put("userType", this.userType);
			map.put("value", this.value);
			map.put("usedValue", this.usedValue);
			// Each element becomes its own map through the element's toMap, collected in an
			// ArrayList, which is the list type fromMap requires when reading usedGoodsIds back.
			if(this.usedGoodsIds != null){
				List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
				for(int i=0; i<this.usedGoodsIds.size(); i++){
					Map<String, Object> element = this.usedGoodsIds.get(i).toMap();
					list.add(element);
				}
				map.put("usedGoodsIds", list);
			}else{
				// Unlike toJson, a null list stays a null entry here.
				map.put("usedGoodsIds", null);
			}
		return map;
	}
	/**
	 * 通过JSON字符串填充属性值。
	 * 
	 * @param String JSON字符串
	 * @exception 抛出fromJson异常
	 * @throws JSONException
	 */
	@Override
	public void fromJson(String json) throws JSONException{
		// Null and empty text are rejected before parsing, so the message names the cause. Text of
		// only whitespace reaches the parser and fails there.
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		JSONObject jsonObject = null;
		try{
			// Only a top-level JSON object is accepted. An array or malformed text fails here and
			// is rethrown with the parser's message.
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		
		// All field assignment happens in fromJsonObject; this method only validates and parses.
		this.fromJsonObject(jsonObject);
	}
	/**
	 * 通过JSONObject对象填充属性值。
	 * 
	 * @param JSONObject对象
	 * @exception 抛出fromJsonObject异常
	 * @throws JSONException
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException{
		// A null object throws before any field is touched.
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
			// Each key is handled only when present, so keys missing from the input leave the
			// current field values unchanged.
			if(jsonObject.has("couponSn")){
				try{
					Object obj = jsonObject.get("couponSn");
					// JSON null is detected by comparing the value's text with JSONObject.NULL's
					// text, "null", so a JSON string "null" is skipped as well. A skipped key
					// leaves the field as it was unless the check below clears it. A value that
					// getString rejects throws JSONException, which is rethrown naming the field
					// and the expected type.
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.couponSn = jsonObject.getString("couponSn");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中couponSn字段类型错误：需要String类型！");
				}
			// Clears the field when it is null or its text is "null". After a JSON null, the field
			// therefore keeps any earlier value, unless that value's text is "null".
			if(this.couponSn == null || JSONObject.NULL.toString().equals(this.couponSn.toString())){
				this.couponSn = null;
			}
			}

			if(jsonObject.has("lotSn")){
				try{
					Object obj = jsonObject.get("lotSn");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.lotSn = jsonObject.getString("lotSn");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中lotSn字段类型错误：需要String类型！");
				}
			if(this.lotSn == null || JSONObject.NULL.toString().equals(this.lotSn.toString())){
				this.lotSn = null;
			}
			}

			if(jsonObject.has("lotId")){
				try{
					Object obj = jsonObject.get("lotId");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						// getLong throws JSONException when the value cannot be read as a number;
						// it is rethrown naming lotId and the long type.
						this.lotId = jsonObject.getLong("lotId");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中lotId字段类型错误：需要long类型！");
				}
			// A Long's text is never "null", so this check only keeps a null as null.
			if(this.lotId == null || JSONObject.NULL.toString().equals(this.lotId.toString())){
				this.lotId = null;
			}
			}

			if(jsonObject.has("type")){
				try{
					Object obj = jsonObject.get("type");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.type = jsonObject.getString("type");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中type字段类型错误：需要String类型！");
				}
			if(this.type == null || JSONObject.NULL.toString().equals(this.type.toString())){
				this.type = null;
			}
			}

			if(jsonObject.has("status")){
				try{
					Object obj = jsonObject.get("status");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.status = jsonObject.getString("status");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中status字段类型错误：需要String类型！");
				}
			if(this.status == null || JSONObject.NULL.toString().equals(this.status.toString())){
				this.status = null;
			}
			}

			if(jsonObject.has("createDate")){
				try{
					Object obj = jsonObject.get("createDate");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.createDate = jsonObject.getString("createDate");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中createDate字段类型错误：需要String类型！");
				}
			if(this.createDate == null || JSONObject.NULL.toString().equals(this.createDate.toString())){
				this.createDate = null;
			}
			}

			if(jsonObject.has("expireDate")){
				try{
					Object obj = jsonObject.get("expireDate");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.expireDate = jsonObject.getString("expireDate");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中expireDate字段类型错误：需要String类型！");
				}
			if(this.expireDate == null || JSONObject.NULL.toString().equals(this.expireDate.toString())){
				this.expireDate = null;
			}
			}

			if(jsonObject.has("limitMoney")){
				try{
					Object obj = jsonObject.get("limitMoney");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						// The double read from JSON becomes an exact BigDecimal and is then
						// rounded to two places half-up. The double 0.1 is exactly
						// 0.1000000000000000055511151231257827... and becomes 0.10; 19.999 becomes
						// 20.00.
						this.limitMoney = createBigDecimal(jsonObject.getDouble("limitMoney"), 2, "Round");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中limitMoney字段类型错误：需要float或double类型！");
				}
			// A BigDecimal's text is never "null", so this branch only leaves a null unchanged.
			if(this.limitMoney == null || JSONObject.NULL.toString().equals(this.limitMoney.toString())){
				this.limitMoney = null;
			}
			}

			if(jsonObject.has("saleCateId")){
				try{
					Object obj = jsonObject.get("saleCateId");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.saleCateId = jsonObject.getLong("saleCateId");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中saleCateId字段类型错误：需要long类型！");
				}
			if(this.saleCateId == null || JSONObject.NULL.toString().equals(this.saleCateId.toString())){
				this.saleCateId = null;
			}
			}

			if(jsonObject.has("bindById")){
				try{
					Object obj = jsonObject.get("bindById");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.bindById = jsonObject.getLong("bindById");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中bindById字段类型错误：需要long类型！");
				}
			if(this.bindById == null || JSONObject.NULL.toString().equals(this.bindById.toString())){
				this.bindById = null;
			}
			}

			if(jsonObject.has("bindDate")){
				try{
					Object obj = jsonObject.get("bindDate");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.bindDate = jsonObject.getString("bindDate");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中bindDate字段类型错误：需要String类型！");
				}
			if(this.bindDate == null || JSONObject.NULL.toString().equals(this.bindDate.toString())){
				this.bindDate = null;
			}
			}

			if(jsonObject.has("usedById")){
				try{
					Object obj = jsonObject.get("usedById");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.usedById = jsonObject.getLong("usedById");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中usedById字段类型错误：需要long类型！");
				}
			if(this.usedById == null || JSONObject.NULL.toString().equals(this.usedById.toString())){
				this.usedById = null;
			}
			}

			if(jsonObject.has("usedDate")){
				try{
					Object obj = jsonObject.get("usedDate");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.usedDate = jsonObject.getString("usedDate");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中usedDate字段类型错误：需要String类型！");
				}
			if(this.usedDate == null || JSONObject.NULL.toString().equals(this.usedDate.toString())){
				this.usedDate = null;
			}
			}

			if(jsonObject.has("orderCode")){
				try{
					Object obj = jsonObject.get("orderCode");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.orderCode = jsonObject.getString("orderCode");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中orderCode字段类型错误：需要String类型！");
				}
			if(this.orderCode == null || JSONObject.NULL.toString().equals(this.orderCode.toString())){
				this.orderCode = null;
			}
			}

			if(jsonObject.has("usedByIp")){
				try{
					Object obj = jsonObject.get("usedByIp");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.usedByIp = jsonObject.getString("usedByIp");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中usedByIp字段类型错误：需要String类型！");
				}
			if(this.usedByIp == null || JSONObject.NULL.toString().equals(this.usedByIp.toString())){
				this.usedByIp = null;
			}
			}

			if(jsonObject.has("startDate")){
				try{
					Object obj = jsonObject.get("startDate");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.startDate = jsonObject.getString("startDate");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中startDate字段类型错误：需要String类型！");
				}
			if(this.startDate == null || JSONObject.NULL.toString().equals(this.startDate.toString())){
				this.startDate = null;
			}
			}

			if(jsonObject.has("deliveryDate")){
				try{
					Object obj = jsonObject.get("deliveryDate");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.deliveryDate = jsonObject.getString("deliveryDate");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中deliveryDate字段类型错误：需要String类型！");
				}
			if(this.deliveryDate == null || JSONObject.NULL.toString().equals(this.deliveryDate.toString())){
				this.deliveryDate = null;
			}
			}

			if(jsonObject.has("buyerRange")){
				try{
					Object obj = jsonObject.get("buyerRange");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.buyerRange = jsonObject.getString("buyerRange");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中buyerRange字段类型错误：需要String类型！");
				}
			if(this.buyerRange == null || JSONObject.NULL.toString().equals(this.buyerRange.toString())){
				this.buyerRange = null;
			}
			}

			if(jsonObject.has("goodsRangeType")){
				try{
					Object obj = jsonObject.get("goodsRangeType");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.goodsRangeType = jsonObject.getString("goodsRangeType");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中goodsRangeType字段类型错误：需要String类型！");
				}
			if(this.goodsRangeType == null || JSONObject.NULL.toString().equals(this.goodsRangeType.toString())){
				this.goodsRangeType = null;
			}
			}

			if(jsonObject.has("depId")){
				try{
					Object obj = jsonObject.get("depId");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.depId = jsonObject.getLong("depId");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中depId字段类型错误：需要long类型！");
				}
			if(this.depId == null || JSONObject.NULL.toString().equals(this.depId.toString())){
				this.depId = null;
			}
			}

			if(jsonObject.has("orderMoney")){
				try{
					Object obj = jsonObject.get("orderMoney");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						// getInt reads the value as an int. A failure is reported with int as the
						// expected type, which matches this field's Integer declaration.
						this.orderMoney = jsonObject.getInt("orderMoney");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中orderMoney字段类型错误：需要int类型！");
				}
			if(this.orderMoney == null || JSONObject.NULL.toString().equals(this.orderMoney.toString())){
				this.orderMoney = null;
			}
			}

			if(jsonObject.has("scopeType")){
				try{
					Object obj = jsonObject.get("scopeType");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.scopeType = jsonObject.getString("scopeType");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中scopeType字段类型错误：需要String类型！");
				}
			if(this.scopeType == null || JSONObject.NULL.toString().equals(this.scopeType.toString())){
				this.scopeType = null;
			}
			}

			if(jsonObject.has("userType")){
				try{
					Object obj = jsonObject.get("userType");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.userType = jsonObject.getString("userType");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中userType字段类型错误：需要String类型！");
				}
			if(this.userType == null || JSONObject.NULL.toString().equals(this.userType.toString())){
				this.userType = null;
			}
			}

			if(jsonObject.has("value")){
				try{
					Object obj = jsonObject.get("value");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						// Same exact-then-round conversion as limitMoney; a JSON integer such as 5
						// becomes 5.00.
						this.value = createBigDecimal(jsonObject.getDouble("value"), 2, "Round");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中value字段类型错误：需要float或double类型！");
				}
			if(this.value == null || JSONObject.NULL.toString().equals(this.value.toString())){
				this.value = null;
			}
			}

			if(jsonObject.has("usedValue")){
				try{
					Object obj = jsonObject.get("usedValue");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						this.usedValue = createBigDecimal(jsonObject.getDouble("usedValue"), 2, "Round");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中usedValue字段类型错误：需要float或double类型！");
				}
			if(this.usedValue == null || JSONObject.NULL.toString().equals(this.usedValue.toString())){
				this.usedValue = null;
			}
			}

			// The list is replaced entirely, never merged: a JSON array builds a fresh list, and a
			// JSON null sets the field to null.
			if(jsonObject.has("usedGoodsIds")){
				JSONArray usedGoodsIdsJsonArray = null;
				try{
					Object obj = jsonObject.get("usedGoodsIds");
					if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
						usedGoodsIdsJsonArray = jsonObject.getJSONArray("usedGoodsIds");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中usedGoodsIds字段类型错误：需要JSON数组类型！");
				}
				
				// An array's text always starts with [, so the comparison with "null" only matters
				// when no array was read.
				if(usedGoodsIdsJsonArray!=null && !JSONObject.NULL.toString().equals(usedGoodsIdsJsonArray.toString())){
					this.usedGoodsIds = new ArrayList<PaymentCheckCouponUsedGoodsIdsElementO>();
					for(int i=0; i<usedGoodsIdsJsonArray.length(); i++){
						// getJSONObject throws when an element is not an object. That exception is
						// not caught here, so it propagates with its own message, and fields
						// assigned earlier in this call stay assigned.
						JSONObject element = usedGoodsIdsJsonArray.getJSONObject(i);
						PaymentCheckCouponUsedGoodsIdsElementO usedGoodsIdsElementO = new PaymentCheckCouponUsedGoodsIdsElementO();
						// Each element fills itself from its own object through the element
						// class's fromJsonObject.
						usedGoodsIdsElementO.fromJsonObject(element);
						this.usedGoodsIds.add(usedGoodsIdsElementO);
					}
				}else{
					// A JSON null clears the list, whereas for the scalar fields above a JSON null
					// leaves an earlier value in place.
					this.usedGoodsIds = null;
				}
			}

	}
	/**
	 * 通过Map对象填充属性值。
	 * 
	 * @param Map对象
	 * @return String 日志信息
	 */
	@Override
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String, Object> map){
		// Collects one message ending in CRLF for each skipped entry and returns them joined. Null
		// and wrongly typed top-level entries are reported in the log instead of being thrown.
		StringBuffer logResult = new StringBuffer("");
		// A null map returns a single message and changes nothing.
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
			// A missing key and a null value look the same through get, so both are logged and the
			// field keeps its previous value; a mapped null cannot clear a field.
			if(map.get("couponSn") == null){
				logResult.append("传入的map对象中couponSn字段为NULL！").append("\r\n");
			}else if(!(map.get("couponSn") instanceof String)){
				logResult.append("传入的map对象中couponSn字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("couponSn").getClass()).append("\r\n");
			}else{
				this.couponSn = String.valueOf(map.get("couponSn"));
			}
			if(map.get("lotSn") == null){
				logResult.append("传入的map对象中lotSn字段为NULL！").append("\r\n");
			}else if(!(map.get("lotSn") instanceof String)){
				logResult.append("传入的map对象中lotSn字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("lotSn").getClass()).append("\r\n");
			}else{
				this.lotSn = String.valueOf(map.get("lotSn"));
			}
			if(map.get("lotId") == null){
				logResult.append("传入的map对象中lotId字段为NULL！").append("\r\n");
			}else if(!(map.get("lotId") instanceof Long)){
				logResult.append("传入的map对象中lotId字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("lotId").getClass()).append("\r\n");
			}else{
				this.lotId = (Long)map.get("lotId");
			}
			if(map.get("type") == null){
				logResult.append("传入的map对象中type字段为NULL！").append("\r\n");
			}else if(!(map.get("type") instanceof String)){
				logResult.append("传入的map对象中type字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("type").getClass()).append("\r\n");
			}else{
				this.type = String.valueOf(map.get("type"));
			}
			if(map.get("status") == null){
				logResult.append("传入的map对象中status字段为NULL！").append("\r\n");
			}else if(!(map.get("status") instanceof String)){
				logResult.append("传入的map对象中status字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("status").getClass()).append("\r\n");
			}else{
				this.status = String.valueOf(map.get("status"));
			}
			if(map.get("createDate") == null){
				logResult.append("传入的map对象中createDate字段为NULL！").append("\r\n");
			}else if(!(map.get("createDate") instanceof String)){
				logResult.append("传入的map对象中createDate字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("createDate").getClass()).append("\r\n");
			}else{
				this.createDate = String.valueOf(map.get("createDate"));
			}
			if(map.get("expireDate") == null){
				logResult.append("传入的map对象中expireDate字段为NULL！").append("\r\n");
			}else if(!(map.get("expireDate") instanceof String)){
				logResult.append("传入的map对象中expireDate字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("expireDate").getClass()).append("\r\n");
			}else{
				this.expireDate = String.valueOf(map.get("expireDate"));
			}
			if(map.get("limitMoney") == null){
				logResult.append("传入的map对象中limitMoney字段为NULL！").append("\r\n");
			}else if(!(map.get("limitMoney") instanceof BigDecimal)){
				logResult.append("传入的map对象中limitMoney字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("limitMoney").getClass()).append("\r\n");
			}else{
				this.limitMoney = (BigDecimal)map.get("limitMoney");
			}
			if(map.get("saleCateId") == null){
				logResult.append("传入的map对象中saleCateId字段为NULL！").append("\r\n");
			}else if(!(map.get("saleCateId") instanceof Long)){
				logResult.append("传入的map对象中saleCateId字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("saleCateId").getClass()).append("\r\n");
			}else{
				this.saleCateId = (Long)map.get("saleCateId");
			}
			if(map.get("bindById") == null){
				logResult.append("传入的map对象中bindById字段为NULL！").append("\r\n");
			}else if(!(map.get("bindById") instanceof Long)){
				logResult.append("传入的map对象中bindById字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("bindById").getClass()).append("\r\n");
			}else{
				this.bindById = (Long)map.get("bindById");
			}
			if(map.get("bindDate") == null){
				logResult.append("传入的map对象中bindDate字段为NULL！").append("\r\n");
			}else if(!(map.get("bindDate") instanceof String)){
				logResult.append("传入的map对象中bindDate字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("bindDate").getClass()).append("\r\n");
			}else{
				this.bindDate = String.valueOf(map.get("bindDate"));
			}
			if(map.get("usedById") == null){
				logResult.append("传入的map对象中usedById字段为NULL！").append("\r\n");
			}else if(!(map.get("usedById") instanceof Long)){
				logResult.append("传入的map对象中usedById字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("usedById").getClass()).append("\r\n");
			}else{
				this.usedById = (Long)map.get("usedById");
			}
			if(map.get("usedDate") == null){
				logResult.append("传入的map对象中usedDate字段为NULL！").append("\r\n");
			}else if(!(map.get("usedDate") instanceof String)){
				logResult.append("传入的map对象中usedDate字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("usedDate").getClass()).append("\r\n");
			}else{
				this.usedDate = String.valueOf(map.get("usedDate"));
			}
			if(map.get("orderCode") == null){
				logResult.append("传入的map对象中orderCode字段为NULL！").append("\r\n");
			}else if(!(map.get("orderCode") instanceof String)){
				logResult.append("传入的map对象中orderCode字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("orderCode").getClass()).append("\r\n");
			}else{
				this.orderCode = String.valueOf(map.get("orderCode"));
			}
			if(map.get("usedByIp") == null){
				logResult.append("传入的map对象中usedByIp字段为NULL！").append("\r\n");
			}else if(!(map.get("usedByIp") instanceof String)){
				logResult.append("传入的map对象中usedByIp字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("usedByIp").getClass()).append("\r\n");
			}else{
				this.usedByIp = String.valueOf(map.get("usedByIp"));
			}
			if(map.get("startDate") == null){
				logResult.append("传入的map对象中startDate字段为NULL！").append("\r\n");
			}else if(!(map.get("startDate") instanceof String)){
				logResult.append("传入的map对象中startDate字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("startDate").getClass()).append("\r\n");
			}else{
				this.startDate = String.valueOf(map.get("startDate"));
			}
			if(map.get("deliveryDate") == null){
				logResult.append("传入的map对象中deliveryDate字段为NULL！").append("\r\n");
			}else if(!(map.get("deliveryDate") instanceof String)){
				logResult.append("传入的map对象中deliveryDate字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("deliveryDate").getClass()).append("\r\n");
			}else{
				this.deliveryDate = String.valueOf(map.get("deliveryDate"));
			}
			if(map.get("buyerRange") == null){
				logResult.append("传入的map对象中buyerRange字段为NULL！").append("\r\n");
			}else if(!(map.get("buyerRange") instanceof String)){
				logResult.append("传入的map对象中buyerRange字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("buyerRange").getClass()).append("\r\n");
			}else{
				this.buyerRange = String.valueOf(map.get("buyerRange"));
			}
			if(map.get("goodsRangeType") == null){
				logResult.append("传入的map对象中goodsRangeType字段为NULL！").append("\r\n");
			}else if(!(map.get("goodsRangeType") instanceof String)){
				logResult.append("传入的map对象中goodsRangeType字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("goodsRangeType").getClass()).append("\r\n");
			}else{
				this.goodsRangeType = String.valueOf(map.get("goodsRangeType"));
			}
			if(map.get("depId") == null){
				logResult.append("传入的map对象中depId字段为NULL！").append("\r\n");
			}else if(!(map.get("depId") instanceof Long)){
				logResult.append("传入的map对象中depId字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("depId").getClass()).append("\r\n");
			}else{
				this.depId = (Long)map.get("depId");
			}
			if(map.get("orderMoney") == null){
				logResult.append("传入的map对象中orderMoney字段为NULL！").append("\r\n");
			}else if(!(map.get("orderMoney") instanceof Integer)){
				logResult.append("传入的map对象中orderMoney字段类型非预期！预期 — "+Integer.class+"；传入 — "+map.get("orderMoney").getClass()).append("\r\n");
			}else{
				this.orderMoney = (Integer)map.get("orderMoney");
			}
			if(map.get("scopeType") == null){
				logResult.append("传入的map对象中scopeType字段为NULL！").append("\r\n");
			}else if(!(map.get("scopeType") instanceof String)){
				logResult.append("传入的map对象中scopeType字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("scopeType").getClass()).append("\r\n");
			}else{
				this.scopeType = String.valueOf(map.get("scopeType"));
			}
			if(map.get("userType") == null){
				logResult.append("传入的map对象中userType字段为NULL！").append("\r\n");
			}else if(!(map.get("userType") instanceof String)){
				logResult.append("传入的map对象中userType字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("userType").getClass()).append("\r\n");
			}else{
				this.userType = String.valueOf(map.get("userType"));
			}
			if(map.get("value") == null){
				logResult.append("传入的map对象中value字段为NULL！").append("\r\n");
			}else if(!(map.get("value") instanceof BigDecimal)){
				logResult.append("传入的map对象中value字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("value").getClass()).append("\r\n");
			}else{
				this.value = (BigDecimal)map.get("value");
			}
			if(map.get("usedValue") == null){
				logResult.append("传入的map对象中usedValue字段为NULL！").append("\r\n");
			}else if(!(map.get("usedValue") instanceof BigDecimal)){
				logResult.append("传入的map对象中usedValue字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("usedValue").getClass()).append("\r\n");
			}else{
				this.usedValue = (BigDecimal)map.get("usedValue");
			}
			// The list must be an ArrayList; any other List type is logged as unexpected. The cast
			// to a list of HashMaps is unchecked, so an element of another type fails with
			// ClassCastException when it is read in the loop below.
			ArrayList<HashMap<String, Object>> usedGoodsIdsMapArray = null;
			if(map.get("usedGoodsIds") == null){
				logResult.append("传入的map对象中usedGoodsIds字段为NULL！").append("\r\n");
			}else if(!(map.get("usedGoodsIds") instanceof ArrayList)){
				logResult.append("传入的map对象中usedGoodsIds字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("usedGoodsIds").getClass()).append("\r\n");
			}else{
				usedGoodsIdsMapArray = (ArrayList<HashMap<String, Object>>)map.get("usedGoodsIds");
			}
			// A null or rejected list leaves usedGoodsIds as it was. An accepted list replaces it
			// with a new list built element by element.
			if(usedGoodsIdsMapArray != null){
				this.usedGoodsIds = new ArrayList<PaymentCheckCouponUsedGoodsIdsElementO>();
				for(int i=0; i<usedGoodsIdsMapArray.size(); i++){
					HashMap<String, Object> element = usedGoodsIdsMapArray.get(i);
					PaymentCheckCouponUsedGoodsIdsElementO usedGoodsIdsElementO = new PaymentCheckCouponUsedGoodsIdsElementO();
					// Each element map fills a fresh element object. The log string returned by
					// the element's fromMap is not added to this method's log.
					usedGoodsIdsElementO.fromMap(element);
					this.usedGoodsIds.add(usedGoodsIdsElementO);
				}
			}

		// The log is empty when every entry was accepted, so its length tells the caller whether
		// anything was skipped.
		return logResult.toString();
	}
	/**
	 * new BigDecimal(double) keeps the double's full binary expansion, so the setScale step is
	 * what brings the value to the requested number of places. In this class the method is only
	 * called with scale 2 and "Round".
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
		BigDecimal bd = new BigDecimal(value);
		// Mode names are compared exactly, so "round" in lower case matches none of them, and the
		// exact unscaled value is returned.
		if("Round".equals(scaleRound)){
	    	bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
	    }else if("Ceiling".equals(scaleRound)){
	    	bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
	    }else if("Floor".equals(scaleRound)){
	    	bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
	    }
		return bd;
	}
	/**
	 * Uses the same mode names as createBigDecimal, but for output. HALF_UP turns 2.345 into 2.35
	 * and -2.345 into -2.35; CEILING would give 2.35 and -2.34, and FLOOR 2.34 and -2.35. At scale
	 * 2 the scale is not negative and the adjusted exponent is never below -6, so toString stays
	 * in plain notation; zero prints as 0.00.
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
		BigDecimal bd = value;
		if("Round".equals(scaleRound)){
	    	bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
	    }else if("Ceiling".equals(scaleRound)){
	    	bd = value.setScale((int)pointScale, RoundingMode.CEILING);
	    }else if("Floor".equals(scaleRound)){
	    	bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
	    }
		// With an unmatched mode, the value's own text is returned at its original scale.
		return bd.toString();
	}
	/**
	 * Starts as an empty HashMap and appears only in toString; toJson, toMap, fromJsonObject and
	 * fromMap ignore it. The setter stores the given map as is, null included.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	/**
	 * Returns the live map, so callers can add entries without calling the setter.
	 */
	public Map<String, Object> getLocalData(){
		return this.localData;
	}
	public void setLocalData(Map<String, Object> localData){
		this.localData = localData;
	}
}
