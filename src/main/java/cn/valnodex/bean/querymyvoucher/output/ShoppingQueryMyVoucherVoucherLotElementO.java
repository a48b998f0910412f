/*
 * Holds one voucher lot record as string fields and converts it between JSON text, org.json
 * JSONObject and Map forms. Inbound data goes through fromJson, which parses and hands over to
 * fromJsonObject, or through fromMap, which collects problems into a returned log string instead
 * of throwing. Outbound, toJsonObject builds its result by re-parsing the text that toJson
 * assembles by hand. toJson rewrites string fields in place as it runs, so serializing changes the
 * object's state. Getters also change state by replacing null fields with defaults, which alters
 * what later toJson, toMap and toString calls report.
 */
package cn.valnodex.bean.querymyvoucher.output;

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
 * Serves as both an input and an output bean through the two interfaces. Every business value,
 * including counts, money amounts and times, is kept as a String, and no conversion or range check
 * happens here. Fields start as null except isFreeShip, which starts as "0". A null field and an
 * empty string are serialized differently: null becomes the JSON literal null, while "" becomes an
 * empty JSON string.
 */
public final class ShoppingQueryMyVoucherVoucherLotElementO implements BaseInputData, BaseOutputData, Serializable {
	
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** id **/
	private String id = null;
	
	/** lotSn **/
	private String lotSn = null;
	
	/** type **/
	private String type = null;
	
	/** count **/
	private String count = null;
	
	/** createDate **/
	private String createDate = null;
	
	/** createByName **/
	private String createByName = null;
	
	/** createById **/
	private String createById = null;
	
	/** createByIp **/
	private String createByIp = null;
	
	/** remark **/
	private String remark = null;

	/** buyerRange **/
	private String buyerRange = null;
	
	/** goodsRangeType **/
	private String goodsRangeType = null;
	
	/** applyUser **/
	private String applyUser = null;
	
	/** isPublic **/
	private String isPublic = null;
	
	/** currNumber **/
	private String currNumber = null;
	
	/** startTime **/
	private String startTime = null;
	
	/** expireTime **/
	private String expireTime = null;
	
	/** limitMoney **/
	private String limitMoney = null;
	
	/** depId **/
	private String depId = null;
	
	/** orderMoney **/
	private String orderMoney = null;
	
	/** subStationId **/
	private String subStationId = null;
	
	/** groupId **/
	private String groupId = null;
	
	/** groupSn **/
	private String groupSn = null;
	
	/** useMore **/
	private String useMore = null;
	
	/** needBindMobile **/
	private String needBindMobile = null;
	
	/** applyTo **/
	private String applyTo = null;
	
	/** value **/
	private String value = null;
	
	/**is free ship*/
	private String isFreeShip = "0";
	
	/** voucherName **/
	private String voucherName;
	
	/** ship fee **/
	private String shipFee = null;
	
	/** local data **/
	private Map<String,Object> localData = new HashMap<String,Object>();

	/**
	 * id
	 * @return
	 */
	public String getId() {
		// Lazy default: a null id is replaced by "" and stored back, so the getter never returns
		// null. After this call, toJson writes "id":"" instead of "id":null, and toMap puts ""
		// instead of null. Every other String getter except getIsFreeShip and getVoucherName
		// repeats this pattern for its own field.
		if (this.id==null)
			this.id = "";
		// Returns the stored field itself, so two calls return the same String instance.
		return this.id;
	}
	/**
	 * id
	 * @param value
	 */
	public void setId(String value) {
		// Stores the argument as given, including null. A later getId turns a null back into "",
		// while toJson emits null if no getter ran in between.
		this.id = value;
	}
		
	/**
	 * lotSn
	 * @return
	 */
	public String getLotSn() {
		// Same null-to-"" substitution as getId. Reading lotSn therefore permanently changes how
		// it is serialized.
		if (this.lotSn==null)
			this.lotSn = "";
		return this.lotSn;
	}
	/**
	 * lotSn
	 * @param value
	 */
	public void setLotSn(String value) {
		// No trimming or validation here. Any double quotes in the value are removed only when
		// toJson runs.
		this.lotSn = value;
	}
		
	/**
	 * type
	 * @return
	 */
	public String getType() {
		// Null becomes "" and is kept, so reading this value first makes a JSON null from
		// fromJsonObject disappear from later output.
		if (this.type==null)
			this.type = "";
		return this.type;
	}
	/**
	 * type
	 * @param value
	 */
	public void setType(String value) {
		this.type = value;
	}
		
	/**
	 * count
	 * @return
	 */
	public String getCount() {
		// count is held as text and never parsed as a number, so a value such as "abc" passes
		// through untouched.
		if (this.count==null)
			this.count = "";
		return this.count;
	}
	/**
	 * count
	 * @param value
	 */
	public void setCount(String value) {
		this.count = value;
	}
		
	/**
	 * createDate
	 * @return
	 */
	public String getCreateDate() {
		// createDate is kept as whatever text was supplied; no date format is checked or applied.
		if (this.createDate==null)
			this.createDate = "";
		return this.createDate;
	}
	/**
	 * createDate
	 * @param value
	 */
	public void setCreateDate(String value) {
		this.createDate = value;
	}
		
	/**
	 * createByName
	 * @return
	 */
	public String getCreateByName() {
		// Same lazy default to "" as the other getters.
		if (this.createByName==null)
			this.createByName = "";
		return this.createByName;
	}
	/**
	 * createByName
	 * @param value
	 */
	public void setCreateByName(String value) {
		this.createByName = value;
	}
		
	/**
	 * createById
	 * @return
	 */
	public String getCreateById() {
		// Null becomes "" and is stored back.
		if (this.createById==null)
			this.createById = "";
		return this.createById;
	}
	/**
	 * createById
	 * @param value
	 */
	public void setCreateById(String value) {
		this.createById = value;
	}
		
	/**
	 * createByIp
	 * @return
	 */
	public String getCreateByIp() {
		// Same null-to-"" rule. The value is otherwise returned exactly as it was set or parsed.
		if (this.createByIp==null)
			this.createByIp = "";
		return this.createByIp;
	}
	/**
	 * createByIp
	 * @param value
	 */
	public void setCreateByIp(String value) {
		this.createByIp = value;
	}
		
	/**
	 * remark
	 * @return
	 */
	public String getRemark() {
		// Null becomes "" and is stored back.
		if (this.remark==null)
			this.remark = "";
		return this.remark;
	}
	/**
	 * remark
	 * @param value
	 */
	public void setRemark(String value) {
		this.remark = value;
	}

	/**
	 * buyerRange
	 * @return
	 */
	public String getBuyerRange() {
		// Null becomes "" and is stored back.
		if (this.buyerRange==null)
			this.buyerRange = "";
		return this.buyerRange;
	}
	/**
	 * buyerRange
	 * @param value
	 */
	public void setBuyerRange(String value) {
		this.buyerRange = value;
	}
		
	/**
	 * goodsRangeType
	 * @return
	 */
	public String getGoodsRangeType() {
		// Null becomes "" and is stored back.
		if (this.goodsRangeType==null)
			this.goodsRangeType = "";
		return this.goodsRangeType;
	}
	/**
	 * goodsRangeType
	 * @param value
	 */
	public void setGoodsRangeType(String value) {
		this.goodsRangeType = value;
	}
		
	/**
	 * applyUser
	 * @return
	 */
	public String getApplyUser() {
		// Null becomes "" and is stored back.
		if (this.applyUser==null)
			this.applyUser = "";
		return this.applyUser;
	}
	/**
	 * applyUser
	 * @param value
	 */
	public void setApplyUser(String value) {
		this.applyUser = value;
	}
		
	/**
	 * isPublic
	 * @return
	 */
	public String getIsPublic() {
		// isPublic is a free-form string here; no allowed set of values is enforced.
		if (this.isPublic==null)
			this.isPublic = "";
		return this.isPublic;
	}
	/**
	 * isPublic
	 * @param value
	 */
	public void setIsPublic(String value) {
		this.isPublic = value;
	}
		
	/**
	 * currNumber
	 * @return
	 */
	public String getCurrNumber() {
		// currNumber is text, so comparing it with count would need the caller to parse both
		// values.
		if (this.currNumber==null)
			this.currNumber = "";
		return this.currNumber;
	}
	/**
	 * currNumber
	 * @param value
	 */
	public void setCurrNumber(String value) {
		this.currNumber = value;
	}
		
	/**
	 * startTime
	 * @return
	 */
	public String getStartTime() {
		// startTime and expireTime are opaque strings. No ordering between them is checked.
		if (this.startTime==null)
			this.startTime = "";
		return this.startTime;
	}
	/**
	 * startTime
	 * @param value
	 */
	public void setStartTime(String value) {
		this.startTime = value;
	}
		
	/**
	 * expireTime
	 * @return
	 */
	public String getExpireTime() {
		// Null becomes "" and is stored back.
		if (this.expireTime==null)
			this.expireTime = "";
		return this.expireTime;
	}
	/**
	 * expireTime
	 * @param value
	 */
	public void setExpireTime(String value) {
		this.expireTime = value;
	}
		
	/**
	 * limitMoney
	 * @return
	 */
	public String getLimitMoney() {
		// limitMoney is kept as text. The private decimal helpers further down are the only
		// numeric handling in this class, and they work on Double and BigDecimal values, not on
		// these fields.
		if (this.limitMoney==null)
			this.limitMoney = "";
		return this.limitMoney;
	}
	/**
	 * limitMoney
	 * @param value
	 */
	public void setLimitMoney(String value) {
		this.limitMoney = value;
	}
		
	/**
	 * depId
	 * @return
	 */
	public String getDepId() {
		// Null becomes "" and is stored back.
		if (this.depId==null)
			this.depId = "";
		return this.depId;
	}
	/**
	 * depId
	 * @param value
	 */
	public void setDepId(String value) {
		this.depId = value;
	}
		
	/**
	 * orderMoney
	 * @return
	 */
	public String getOrderMoney() {
		// Null becomes "" and is stored back.
		if (this.orderMoney==null)
			this.orderMoney = "";
		return this.orderMoney;
	}
	/**
	 * orderMoney
	 * @param value
	 */
	public void setOrderMoney(String value) {
		this.orderMoney = value;
	}
		
	/**
	 * subStationId
	 * @return
	 */
	public String getSubStationId() {
		// Null becomes "" and is stored back.
		if (this.subStationId==null)
			this.subStationId = "";
		return this.subStationId;
	}
	/**
	 * subStationId
	 * @param value
	 */
	public void setSubStationId(String value) {
		this.subStationId = value;
	}
		
	/**
	 * groupId
	 * @return
	 */
	public String getGroupId() {
		// Null becomes "" and is stored back.
		if (this.groupId==null)
			this.groupId = "";
		return this.groupId;
	}
	/**
	 * groupId
	 * @param value
	 */
	public void setGroupId(String value) {
		this.groupId = value;
	}
		
	/**
	 * groupSn
	 * @return
	 */
	public String getGroupSn() {
		// Null becomes "" and is stored back.
		if (this.groupSn==null)
			this.groupSn = "";
		return this.groupSn;
	}
	/**
	 * groupSn
	 * @param value
	 */
	public void setGroupSn(String value) {
		this.groupSn = value;
	}
		
	/**
	 * useMore
	 * @return
	 */
	public String getUseMore() {
		// Null becomes "" and is stored back.
		if (this.useMore==null)
			this.useMore = "";
		return this.useMore;
	}
	/**
	 * useMore
	 * @param value
	 */
	public void setUseMore(String value) {
		this.useMore = value;
	}
		
	/**
	 * needBindMobile
	 * @return
	 */
	public String getNeedBindMobile() {
		// Null becomes "" and is stored back.
		if (this.needBindMobile==null)
			this.needBindMobile = "";
		return this.needBindMobile;
	}
	/**
	 * needBindMobile
	 * @param value
	 */
	public void setNeedBindMobile(String value) {
		this.needBindMobile = value;
	}
		
	/**
	 * applyTo
	 * @return
	 */
	public String getApplyTo() {
		// Null becomes "" and is stored back.
		if (this.applyTo==null)
			this.applyTo = "";
		return this.applyTo;
	}
	/**
	 * applyTo
	 * @param value
	 */
	public void setApplyTo(String value) {
		this.applyTo = value;
	}
		
	/**
	 * value
	 * @return
	 */
	public String getValue() {
		// Null becomes "" and is stored back.
		if (this.value==null)
			this.value = "";
		return this.value;
	}
	/**
	 * value
	 * @param value
	 */
	public void setValue(String value) {
		this.value = value;
	}
		
	/**
	 * isFreeShip
	 * @return
	 */
	public String getIsFreeShip() {
		// Unlike the other getters, the fallback is "0", matching the field's initial value. This
		// matters because fromJsonObject can set isFreeShip to null; reading it afterwards
		// restores "0". Example: fromJsonObject on {"isFreeShip":"null"} with the field already
		// "null" sets it to null, and this getter then stores and returns "0".
		if (this.isFreeShip==null)
			this.isFreeShip = "0";
		return isFreeShip;
	}
	
	/**
	 * isFreeShip
	 * @param isFreeShip
	 */
	public void setIsFreeShip(String isFreeShip) {
		// Accepts null, which toJson writes as the literal null until getIsFreeShip is called.
		this.isFreeShip = isFreeShip;
	}
	
	/**
	 * shipFee
	 * @return
	 */
	public String getShipFee() {
		// Null becomes "" rather than "0", so an unset ship fee reads as an empty string, not as
		// zero.
		if (this.shipFee==null)
			this.shipFee = "";
		return shipFee;
	}
	
	/**
	 * ship fee
	 * @param shipFee
	 */
	public void setShipFee(String shipFee) {
		// Stored without validation. The fee remains text.
		this.shipFee = shipFee;
	}
		
	/**
	 * No null substitution here, so this can return null. voucherName is not read by toJson,
	 * fromJsonObject, fromMap, toMap or toString, so it only lives in memory and in Java
	 * serialization.
	 */
	public String getVoucherName() {
		return voucherName;
	}

	/**
	 * Setting this has no effect on any of the JSON or Map conversions.
	 */
	public void setVoucherName(String voucherName) {
		this.voucherName = voucherName;
	}
	
	/**
	 * Reads fields directly, not through the getters, so it neither substitutes defaults nor
	 * changes state. Unset fields print as "null", and localData is printed through its own
	 * toString. voucherName is not included.
	 */
	@Override
	public String toString() {
		// Output has the form ShoppingQueryMyVoucherVoucherLotElementO{id=..., ...,
		// localData={...}}. Every field is followed by ", " except localData, which closes the
		// list.
		StringBuilder sb = new StringBuilder("ShoppingQueryMyVoucherVoucherLotElementO{");
		sb.append("id=").append(this.id).append(", ");
		sb.append("lotSn=").append(this.lotSn).append(", ");
		sb.append("type=").append(this.type).append(", ");
		sb.append("count=").append(this.count).append(", ");
		sb.append("createDate=").append(this.createDate).append(", ");
		sb.append("createByName=").append(this.createByName).append(", ");
		sb.append("createById=").append(this.createById).append(", ");
		sb.append("createByIp=").append(this.createByIp).append(", ");
		sb.append("remark=").append(this.remark).append(", ");
		sb.append("buyerRange=").append(this.buyerRange).append(", ");
		sb.append("goodsRangeType=").append(this.goodsRangeType).append(", ");
		sb.append("applyUser=").append(this.applyUser).append(", ");
		sb.append("isPublic=").append(this.isPublic).append(", ");
		sb.append("currNumber=").append(this.currNumber).append(", ");
		sb.append("startTime=").append(this.startTime).append(", ");
		sb.append("expireTime=").append(this.expireTime).append(", ");
		sb.append("limitMoney=").append(this.limitMoney).append(", ");
		sb.append("depId=").append(this.depId).append(", ");
		sb.append("orderMoney=").append(this.orderMoney).append(", ");
		sb.append("subStationId=").append(this.subStationId).append(", ");
		sb.append("groupId=").append(this.groupId).append(", ");
		sb.append("groupSn=").append(this.groupSn).append(", ");
		sb.append("useMore=").append(this.useMore).append(", ");
		sb.append("needBindMobile=").append(this.needBindMobile).append(", ");
		sb.append("applyTo=").append(this.applyTo).append(", ");
		sb.append("value=").append(this.value).append(", ");
		sb.append("isFreeShip=").append(this.isFreeShip).append(", ");
		sb.append("shipFee=").append(this.shipFee).append(", ");
		// Last entry, so it has no trailing separator. If setLocalData(null) was called, this
		// prints "localData=null".
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
		
	/**
	 * Entry point for raw JSON text. Null and empty input are rejected before parsing, each with
	 * its own fixed message in a JSONException.
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// The checks run in order, so null is tested before length() and no NullPointerException
		// can occur here. Whitespace-only text passes both checks and fails later in the parser.
		if (json == null)
            throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u4e3aNULL\uff01");
        else if (json.length() == 0)
            throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u4e3a\u7a7a\u5b57\u7b26\u4e32\uff01");
        // Declared outside the try so the parsed object is still in scope after the catch block.
        JSONObject jsonObject = null;
        try {
            // Any failure from the org.json parser, including non-object text such as "[1,2]", is
            // caught by the broad catch and rethrown.
            jsonObject = new JSONObject(json);
        }
        catch (Exception e) {
            // Wraps the parser's message in a new JSONException with a fixed prefix. The original
            // exception is not attached as a cause, so only its message survives.
            throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u683c\u5f0f\u9519\u8bef\uff1a" + e.getMessage());
        }
        // All field assignment is done by fromJsonObject. Keys missing from the text leave the
        // matching fields unchanged, so calling this on an object that already holds values merges
        // rather than replaces.
        fromJsonObject(jsonObject);
	}
	
	/**
	 * Copies each known key from the JSONObject into its field, one field at a time and in a fixed
	 * order. If a field fails, the fields before it have already been assigned and the ones after
	 * it are left alone, so the object can end up partly updated. Keys that are not recognised,
	 * and the voucherName and localData fields, are ignored.
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// A null object gets its own fixed message, which differs from the messages fromJson uses
		// for null or empty text.
		if (jsonObject == null) {
            throw new JSONException("\u4f20\u5165\u7684JSONObject\u5bf9\u8c61\u4e3aNULL\uff01");
        }
        // has() guards the following get(), so get() is called only for keys that are present.
        if (jsonObject.has("id")) {
        	try {
	            // The raw value is read first so that JSON null can be detected without calling
	            // getString on it.
	            Object objId = jsonObject.get("id");
	            // JSONObject.NULL prints as "null", so this test skips both a JSON null and the
	            // string "null". In either case the field keeps its previous value. Example:
	            // {"id":null} on a fresh object leaves id as null, but on an object whose id is
	            // "5" it leaves "5".
	            if (objId!=null && !JSONObject.NULL.toString().equals(objId.toString()))
	                this.id = jsonObject.getString("id");
        	} catch (JSONException e) {
        		// Replaces the library's message with a fixed message naming the id field. The
        		// original exception is not chained.
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2did\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            // Runs after the assignment step. It clears the field only when the field is already
            // null or holds the text "null". Example: after setId("null"), any input that has the
            // id key leaves id as null.
            if (this.id == null || JSONObject.NULL.toString().equals(this.id.toString()))
                this.id = null;
        }
        // The same read, skip-null, rethrow and normalise sequence is repeated for every field
        // below. Only the key and the field name change.
        if (jsonObject.has("lotSn")) {
        	try {
	            Object objLotSn = jsonObject.get("lotSn");
	            if (objLotSn!=null && !JSONObject.NULL.toString().equals(objLotSn.toString()))
	                this.lotSn = jsonObject.getString("lotSn");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dlotSn\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.lotSn == null || JSONObject.NULL.toString().equals(this.lotSn.toString()))
                this.lotSn = null;
        }
        if (jsonObject.has("type")) {
        	try {
	            Object objType = jsonObject.get("type");
	            if (objType!=null && !JSONObject.NULL.toString().equals(objType.toString()))
	                this.type = jsonObject.getString("type");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dtype\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.type == null || JSONObject.NULL.toString().equals(this.type.toString()))
                this.type = null;
        }
        if (jsonObject.has("count")) {
        	try {
	            Object objCount = jsonObject.get("count");
	            if (objCount!=null && !JSONObject.NULL.toString().equals(objCount.toString()))
	                this.count = jsonObject.getString("count");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dcount\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.count == null || JSONObject.NULL.toString().equals(this.count.toString()))
                this.count = null;
        }
        // Dates are taken as text, just like the other keys, so any date format sent by the caller
        // is stored unchanged.
        if (jsonObject.has("createDate")) {
        	try {
	            Object objCreateDate = jsonObject.get("createDate");
	            if (objCreateDate!=null && !JSONObject.NULL.toString().equals(objCreateDate.toString()))
	                this.createDate = jsonObject.getString("createDate");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dcreateDate\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.createDate == null || JSONObject.NULL.toString().equals(this.createDate.toString()))
                this.createDate = null;
        }
        if (jsonObject.has("createByName")) {
        	try {
	            Object objCreateByName = jsonObject.get("createByName");
	            if (objCreateByName!=null && !JSONObject.NULL.toString().equals(objCreateByName.toString()))
	                this.createByName = jsonObject.getString("createByName");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dcreateByName\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.createByName == null || JSONObject.NULL.toString().equals(this.createByName.toString()))
                this.createByName = null;
        }
        if (jsonObject.has("createById")) {
        	try {
	            Object objCreateById = jsonObject.get("createById");
	            if (objCreateById!=null && !JSONObject.NULL.toString().equals(objCreateById.toString()))
	                this.createById = jsonObject.getString("createById");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dcreateById\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.createById == null || JSONObject.NULL.toString().equals(this.createById.toString()))
                this.createById = null;
        }
        if (jsonObject.has("createByIp")) {
        	try {
	            Object objCreateByIp = jsonObject.get("createByIp");
	            if (objCreateByIp!=null && !JSONObject.NULL.toString().equals(objCreateByIp.toString()))
	                this.createByIp = jsonObject.getString("createByIp");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dcreateByIp\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.createByIp == null || JSONObject.NULL.toString().equals(this.createByIp.toString()))
                this.createByIp = null;
        }
        if (jsonObject.has("remark")) {
        	try {
	            Object objRemark = jsonObject.get("remark");
	            if (objRemark!=null && !JSONObject.NULL.toString().equals(objRemark.toString()))
	                this.remark = jsonObject.getString("remark");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dremark\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.remark == null || JSONObject.NULL.toString().equals(this.remark.toString()))
                this.remark = null;
        }
        if (jsonObject.has("buyerRange")) {
        	try {
	            Object objBuyerRange = jsonObject.get("buyerRange");
	            if (objBuyerRange!=null && !JSONObject.NULL.toString().equals(objBuyerRange.toString()))
	                this.buyerRange = jsonObject.getString("buyerRange");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dbuyerRange\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.buyerRange == null || JSONObject.NULL.toString().equals(this.buyerRange.toString()))
                this.buyerRange = null;
        }
        if (jsonObject.has("goodsRangeType")) {
        	try {
	            Object objGoodsRangeType = jsonObject.get("goodsRangeType");
	            if (objGoodsRangeType!=null && !JSONObject.NULL.toString().equals(objGoodsRangeType.toString()))
	                this.goodsRangeType = jsonObject.getString("goodsRangeType");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dgoodsRangeType\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.goodsRangeType == null || JSONObject.NULL.toString().equals(this.goodsRangeType.toString()))
                this.goodsRangeType = null;
        }
        if (jsonObject.has("applyUser")) {
        	try {
	            Object objApplyUser = jsonObject.get("applyUser");
	            if (objApplyUser!=null && !JSONObject.NULL.toString().equals(objApplyUser.toString()))
	                this.applyUser = jsonObject.getString("applyUser");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dapplyUser\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.applyUser == null || JSONObject.NULL.toString().equals(this.applyUser.toString()))
                this.applyUser = null;
        }
        if (jsonObject.has("isPublic")) {
        	try {
	            Object objIsPublic = jsonObject.get("isPublic");
	            if (objIsPublic!=null && !JSONObject.NULL.toString().equals(objIsPublic.toString()))
	                this.isPublic = jsonObject.getString("isPublic");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2disPublic\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.isPublic == null || JSONObject.NULL.toString().equals(this.isPublic.toString()))
                this.isPublic = null;
        }
        if (jsonObject.has("currNumber")) {
        	try {
	            Object objCurrNumber = jsonObject.get("currNumber");
	            if (objCurrNumber!=null && !JSONObject.NULL.toString().equals(objCurrNumber.toString()))
	                this.currNumber = jsonObject.getString("currNumber");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dcurrNumber\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.currNumber == null || JSONObject.NULL.toString().equals(this.currNumber.toString()))
                this.currNumber = null;
        }
        if (jsonObject.has("startTime")) {
        	try {
	            Object objStartTime = jsonObject.get("startTime");
	            if (objStartTime!=null && !JSONObject.NULL.toString().equals(objStartTime.toString()))
	                this.startTime = jsonObject.getString("startTime");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dstartTime\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.startTime == null || JSONObject.NULL.toString().equals(this.startTime.toString()))
                this.startTime = null;
        }
        if (jsonObject.has("expireTime")) {
        	try {
	            Object objExpireTime = jsonObject.get("expireTime");
	            if (objExpireTime!=null && !JSONObject.NULL.toString().equals(objExpireTime.toString()))
	                this.expireTime = jsonObject.getString("expireTime");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dexpireTime\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.expireTime == null || JSONObject.NULL.toString().equals(this.expireTime.toString()))
                this.expireTime = null;
        }
        // Money values arrive through the same getString path. They are kept as text and never
        // converted to BigDecimal here.
        if (jsonObject.has("limitMoney")) {
        	try {
	            Object objLimitMoney = jsonObject.get("limitMoney");
	            if (objLimitMoney!=null && !JSONObject.NULL.toString().equals(objLimitMoney.toString()))
	                this.limitMoney = jsonObject.getString("limitMoney");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dlimitMoney\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.limitMoney == null || JSONObject.NULL.toString().equals(this.limitMoney.toString()))
                this.limitMoney = null;
        }
        if (jsonObject.has("depId")) {
        	try {
	            Object objDepId = jsonObject.get("depId");
	            if (objDepId!=null && !JSONObject.NULL.toString().equals(objDepId.toString()))
	                this.depId = jsonObject.getString("depId");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2ddepId\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.depId == null || JSONObject.NULL.toString().equals(this.depId.toString()))
                this.depId = null;
        }
        if (jsonObject.has("orderMoney")) {
        	try {
	            Object objOrderMoney = jsonObject.get("orderMoney");
	            if (objOrderMoney!=null && !JSONObject.NULL.toString().equals(objOrderMoney.toString()))
	                this.orderMoney = jsonObject.getString("orderMoney");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dorderMoney\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.orderMoney == null || JSONObject.NULL.toString().equals(this.orderMoney.toString()))
                this.orderMoney = null;
        }
        if (jsonObject.has("subStationId")) {
        	try {
	            Object objSubStationId = jsonObject.get("subStationId");
	            if (objSubStationId!=null && !JSONObject.NULL.toString().equals(objSubStationId.toString()))
	                this.subStationId = jsonObject.getString("subStationId");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dsubStationId\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.subStationId == null || JSONObject.NULL.toString().equals(this.subStationId.toString()))
                this.subStationId = null;
        }
        if (jsonObject.has("groupId")) {
        	try {
	            Object objGroupId = jsonObject.get("groupId");
	            if (objGroupId!=null && !JSONObject.NULL.toString().equals(objGroupId.toString()))
	                this.groupId = jsonObject.getString("groupId");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dgroupId\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.groupId == null || JSONObject.NULL.toString().equals(this.groupId.toString()))
                this.groupId = null;
        }
        if (jsonObject.has("groupSn")) {
        	try {
	            Object objGroupSn = jsonObject.get("groupSn");
	            if (objGroupSn!=null && !JSONObject.NULL.toString().equals(objGroupSn.toString()))
	                this.groupSn = jsonObject.getString("groupSn");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dgroupSn\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.groupSn == null || JSONObject.NULL.toString().equals(this.groupSn.toString()))
                this.groupSn = null;
        }
        if (jsonObject.has("useMore")) {
        	try {
	            Object objUseMore = jsonObject.get("useMore");
	            if (objUseMore!=null && !JSONObject.NULL.toString().equals(objUseMore.toString()))
	                this.useMore = jsonObject.getString("useMore");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2duseMore\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.useMore == null || JSONObject.NULL.toString().equals(this.useMore.toString()))
                this.useMore = null;
        }
        if (jsonObject.has("needBindMobile")) {
        	try {
	            Object objNeedBindMobile = jsonObject.get("needBindMobile");
	            if (objNeedBindMobile!=null && !JSONObject.NULL.toString().equals(objNeedBindMobile.toString()))
	                this.needBindMobile = jsonObject.getString("needBindMobile");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dneedBindMobile\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.needBindMobile == null || JSONObject.NULL.toString().equals(this.needBindMobile.toString()))
                this.needBindMobile = null;
        }
        if (jsonObject.has("applyTo")) {
        	try {
	            Object objApplyTo = jsonObject.get("applyTo");
	            if (objApplyTo!=null && !JSONObject.NULL.toString().equals(objApplyTo.toString()))
	                this.applyTo = jsonObject.getString("applyTo");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dapplyTo\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.applyTo == null || JSONObject.NULL.toString().equals(this.applyTo.toString()))
                this.applyTo = null;
        }
        if (jsonObject.has("value")) {
        	try {
	            Object objValue = jsonObject.get("value");
	            if (objValue!=null && !JSONObject.NULL.toString().equals(objValue.toString()))
	                this.value = jsonObject.getString("value");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dvalue\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.value == null || JSONObject.NULL.toString().equals(this.value.toString()))
                this.value = null;
        }
        // When the key is absent, or holds a JSON null, the field keeps its current value. On a
        // fresh object that value is the initial "0".
        if (jsonObject.has("isFreeShip")) {
        	try {
	            Object objIsFreeShip = jsonObject.get("isFreeShip");
	            if (objIsFreeShip!=null && !JSONObject.NULL.toString().equals(objIsFreeShip.toString()))
	                this.isFreeShip = jsonObject.getString("isFreeShip");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2disFreeShip\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            // This is the only normalisation that can move isFreeShip away from its "0" default to
            // null, and only when the field already held the text "null". getIsFreeShip later
            // turns that null back into "0".
            if (this.isFreeShip == null || JSONObject.NULL.toString().equals(this.isFreeShip.toString()))
                this.isFreeShip = null;
        }
        // Last field handled. Once this block finishes without throwing, every present key has
        // been applied.
        if (jsonObject.has("shipFee")) {
        	try {
	            Object objShipFee = jsonObject.get("shipFee");
	            if (objShipFee!=null && !JSONObject.NULL.toString().equals(objShipFee.toString()))
	                this.shipFee = jsonObject.getString("shipFee");
        	} catch (JSONException e) {
        		throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dshipFee\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
        	}
            if (this.shipFee == null || JSONObject.NULL.toString().equals(this.shipFee.toString()))
                this.shipFee = null;
        }
	}

	/**
	 * Map-based counterpart to fromJsonObject that never throws. Each problem is appended as one
	 * line ending in "\r\n" to the returned string, and an empty return means all 28 keys held
	 * Strings. Fields whose key is missing, null or of the wrong type keep their previous values,
	 * while valid keys are still applied.
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		// StringBuffer collects one line per problem. Its starting value is an empty buffer, so a
		// map with no problems yields "".
		StringBuffer logResult = new StringBuffer("");
		
		// A null map returns right away with a single message, and no field is touched.
		if(map == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e3aNULL\uff01").append("\r\n");
			return logResult.toString();
		}
		
		// get() returning null covers both a missing key and a key mapped to null, and both are
		// reported with the same "null field" message.
		if(map.get("id") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2did\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			// Only java.lang.String is accepted. Example: "id" mapped to Integer 7 logs a message
			// that includes both the expected String class and the class that was found,
			// java.lang.Integer, and id stays unchanged.
			if(!(map.get("id") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2did\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("id").getClass()).append("\r\n");
			} else {
				// The value is already a String, so String.valueOf returns it as it is.
				this.id = String.valueOf(map.get("id"));
			}
		}
		
		// The same null check, type check and assign steps are repeated for each remaining key, in
		// the same order as in fromJsonObject.
		if(map.get("lotSn") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dlotSn\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("lotSn") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dlotSn\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("lotSn").getClass()).append("\r\n");
			} else {
				this.lotSn = String.valueOf(map.get("lotSn"));
			}
		}
		
		if(map.get("type") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dtype\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("type") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dtype\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("type").getClass()).append("\r\n");
			} else {
				this.type = String.valueOf(map.get("type"));
			}
		}
		
		if(map.get("count") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcount\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("count") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcount\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("count").getClass()).append("\r\n");
			} else {
				this.count = String.valueOf(map.get("count"));
			}
		}
		
		if(map.get("createDate") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcreateDate\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("createDate") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcreateDate\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("createDate").getClass()).append("\r\n");
			} else {
				this.createDate = String.valueOf(map.get("createDate"));
			}
		}
		
		if(map.get("createByName") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcreateByName\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("createByName") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcreateByName\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("createByName").getClass()).append("\r\n");
			} else {
				this.createByName = String.valueOf(map.get("createByName"));
			}
		}
		
		if(map.get("createById") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcreateById\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("createById") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcreateById\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("createById").getClass()).append("\r\n");
			} else {
				this.createById = String.valueOf(map.get("createById"));
			}
		}
		
		if(map.get("createByIp") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcreateByIp\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("createByIp") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcreateByIp\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("createByIp").getClass()).append("\r\n");
			} else {
				this.createByIp = String.valueOf(map.get("createByIp"));
			}
		}
		
		if(map.get("remark") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dremark\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("remark") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dremark\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("remark").getClass()).append("\r\n");
			} else {
				this.remark = String.valueOf(map.get("remark"));
			}
		}
		
		if(map.get("buyerRange") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dbuyerRange\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("buyerRange") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dbuyerRange\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("buyerRange").getClass()).append("\r\n");
			} else {
				this.buyerRange = String.valueOf(map.get("buyerRange"));
			}
		}
		
		if(map.get("goodsRangeType") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dgoodsRangeType\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("goodsRangeType") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dgoodsRangeType\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("goodsRangeType").getClass()).append("\r\n");
			} else {
				this.goodsRangeType = String.valueOf(map.get("goodsRangeType"));
			}
		}
		
		if(map.get("applyUser") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dapplyUser\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("applyUser") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dapplyUser\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("applyUser").getClass()).append("\r\n");
			} else {
				this.applyUser = String.valueOf(map.get("applyUser"));
			}
		}
		
		if(map.get("isPublic") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2disPublic\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("isPublic") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2disPublic\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("isPublic").getClass()).append("\r\n");
			} else {
				this.isPublic = String.valueOf(map.get("isPublic"));
			}
		}
		
		// currNumber must also arrive as a String; a numeric value in the map is reported, not
		// converted.
		if(map.get("currNumber") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcurrNumber\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("currNumber") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcurrNumber\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("currNumber").getClass()).append("\r\n");
			} else {
				this.currNumber = String.valueOf(map.get("currNumber"));
			}
		}
		
		if(map.get("startTime") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dstartTime\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("startTime") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dstartTime\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("startTime").getClass()).append("\r\n");
			} else {
				this.startTime = String.valueOf(map.get("startTime"));
			}
		}
		
		if(map.get("expireTime") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dexpireTime\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("expireTime") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dexpireTime\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("expireTime").getClass()).append("\r\n");
			} else {
				this.expireTime = String.valueOf(map.get("expireTime"));
			}
		}
		
		// limitMoney gets no numeric coercion either. A BigDecimal or Double value is logged as
		// the wrong type.
		if(map.get("limitMoney") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dlimitMoney\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("limitMoney") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dlimitMoney\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("limitMoney").getClass()).append("\r\n");
			} else {
				this.limitMoney = String.valueOf(map.get("limitMoney"));
			}
		}
		
		if(map.get("depId") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2ddepId\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("depId") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2ddepId\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("depId").getClass()).append("\r\n");
			} else {
				this.depId = String.valueOf(map.get("depId"));
			}
		}
		
		if(map.get("orderMoney") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dorderMoney\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("orderMoney") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dorderMoney\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("orderMoney").getClass()).append("\r\n");
			} else {
				this.orderMoney = String.valueOf(map.get("orderMoney"));
			}
		}
		
		if(map.get("subStationId") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsubStationId\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("subStationId") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dsubStationId\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("subStationId").getClass()).append("\r\n");
			} else {
				this.subStationId = String.valueOf(map.get("subStationId"));
			}
		}
		
		if(map.get("groupId") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dgroupId\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("groupId") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dgroupId\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("groupId").getClass()).append("\r\n");
			} else {
				this.groupId = String.valueOf(map.get("groupId"));
			}
		}
		
		if(map.get("groupSn") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dgroupSn\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("groupSn") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dgroupSn\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("groupSn").getClass()).append("\r\n");
			} else {
				this.groupSn = String.valueOf(map.get("groupSn"));
			}
		}
		
		if(map.get("useMore") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2duseMore\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("useMore") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2duseMore\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("useMore").getClass()).append("\r\n");
			} else {
				this.useMore = String.valueOf(map.get("useMore"));
			}
		}
		
		if(map.get("needBindMobile") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dneedBindMobile\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("needBindMobile") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dneedBindMobile\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("needBindMobile").getClass()).append("\r\n");
			} else {
				this.needBindMobile = String.valueOf(map.get("needBindMobile"));
			}
		}
		
		if(map.get("applyTo") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dapplyTo\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("applyTo") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dapplyTo\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("applyTo").getClass()).append("\r\n");
			} else {
				this.applyTo = String.valueOf(map.get("applyTo"));
			}
		}
		
		if(map.get("value") == null) {
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dvalue\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		} else {
			if(!(map.get("value") instanceof java.lang.String)) {
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dvalue\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + map.get("value").getClass()).append("\r\n");
			} else {
				this.value = String.valueOf(map.get("value"));
			}
		}
		// Applies the same rules to isFreeShip. When the key is absent the field keeps its current
		// value, which is "0" on a fresh object.
		if(map.get("isFreeShip") == null){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2disFreeShip\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		}
		else{
			if(! (map.get("isFreeShip") instanceof java.lang.String)){
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2disFreeShip\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + 
						map.get("isFreeShip").getClass()).append("\r\n");
			}
			else{
				this.isFreeShip = String.valueOf(map.get("isFreeShip"));
			}
		}
		// shipFee is the final key checked, and the voucherName key is never consulted.
		if(map.get("shipFee") == null){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dshipFee\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		}
		else{
			if(! (map.get("shipFee") instanceof java.lang.String)){
				logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dshipFee\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 " + java.lang.String.class + "\uff1b\u4f20\u5165 \u2014 " + 
						map.get("shipFee").getClass()).append("\r\n");
			}
			else{
				this.shipFee = String.valueOf(map.get("shipFee"));
			}
		}
		// The caller has to inspect this string to learn about problems, because nothing is
		// thrown. Lines appear in field order, one for each missing or wrongly typed key.
		return logResult.toString();
	}
	
	/**
	 * Builds a JSONObject by generating the JSON text with toJson and parsing it again. As a
	 * result, it carries over toJson's side effects of stripping quotes from the fields.
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Calling toJson here changes any field that contains double quotes, even though the
		// caller only asked for an object.
		String json = toJson();
        JSONObject jsonObject;
        try {
            // Parsing the generated text turns each string back into a JSON string and each
            // literal null back into JSONObject.NULL, so keys whose value is null are still
            // present.
            jsonObject = new JSONObject(json);
        }
        catch (Exception e) {
            // Any parse failure is reported with a fixed message plus the parser's own message.
            throw new JSONException("\u751f\u6210\u7684JSON\u5b57\u7b26\u4e32\u683c\u5f0f\u9519\u8bef\uff1a" + e.getMessage());
        }
        return jsonObject;
	}
	
	/**
	 * Builds the JSON text by hand, always emitting all 28 keys in a fixed order. Null fields
	 * become the literal null. voucherName and localData are never written. Fields that contain
	 * double quotes are rewritten in place before output.
	 */
	@Override
	public String toJson() throws JSONException {
		// Every field below adds a leading comma, so the text starts as "{," and the prefix is
		// repaired at the end instead of tracking whether a field is the first one.
		StringBuilder json = new StringBuilder("{");
		// Reads the field directly, so an id that was never set is written as null. If getId ran
		// earlier, it is written as "".
		if(this.id!=null) {
			boolean isTrim = false;
			// String.replace swaps every double quote for a space in a single pass. The loop
			// therefore runs at most once, after which isTrim records that something changed.
			while(this.id.indexOf("\"")>=0) {
				this.id = this.id.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				// Trims only when quotes were replaced, and the trimmed result is stored back into
				// the field. Example: "\"A1\"" becomes " A1 ", then "A1"; a value with no quotes,
				// such as " A1 ", keeps its spaces.
				this.id = this.id.trim();
			}
	        // The value is quoted and escaped by JSONObject.quote; double quotes were already
	        // replaced above.
	        json.append(",").append("\"id\":").append(JSONObject.quote(this.id));
		} else {
			// Null is written unquoted, so a JSON parser sees null rather than the text "null".
			json.append(",").append("\"id\":").append("null");
		}
		// The same strip, trim and quote sequence is repeated for each field below. Only the key
		// name and the field change.
		if(this.lotSn!=null) {
			boolean isTrim = false;
			while(this.lotSn.indexOf("\"")>=0) {
				this.lotSn = this.lotSn.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.lotSn = this.lotSn.trim();
			}
	        json.append(",").append("\"lotSn\":").append(JSONObject.quote(this.lotSn));
		} else {
			json.append(",").append("\"lotSn\":").append("null");
		}
		if(this.type!=null) {
			boolean isTrim = false;
			while(this.type.indexOf("\"")>=0) {
				this.type = this.type.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.type = this.type.trim();
			}
	        json.append(",").append("\"type\":").append(JSONObject.quote(this.type));
		} else {
			json.append(",").append("\"type\":").append("null");
		}
		if(this.count!=null) {
			boolean isTrim = false;
			while(this.count.indexOf("\"")>=0) {
				this.count = this.count.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.count = this.count.trim();
			}
	        json.append(",").append("\"count\":").append(JSONObject.quote(this.count));
		} else {
			json.append(",").append("\"count\":").append("null");
		}
		if(this.createDate!=null) {
			boolean isTrim = false;
			while(this.createDate.indexOf("\"")>=0) {
				this.createDate = this.createDate.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.createDate = this.createDate.trim();
			}
	        json.append(",").append("\"createDate\":").append(JSONObject.quote(this.createDate));
		} else {
			json.append(",").append("\"createDate\":").append("null");
		}
		if(this.createByName!=null) {
			boolean isTrim = false;
			while(this.createByName.indexOf("\"")>=0) {
				this.createByName = this.createByName.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.createByName = this.createByName.trim();
			}
	        json.append(",").append("\"createByName\":").append(JSONObject.quote(this.createByName));
		} else {
			json.append(",").append("\"createByName\":").append("null");
		}
		if(this.createById!=null) {
			boolean isTrim = false;
			while(this.createById.indexOf("\"")>=0) {
				this.createById = this.createById.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.createById = this.createById.trim();
			}
	        json.append(",").append("\"createById\":").append(JSONObject.quote(this.createById));
		} else {
			json.append(",").append("\"createById\":").append("null");
		}
		if(this.createByIp!=null) {
			boolean isTrim = false;
			while(this.createByIp.indexOf("\"")>=0) {
				this.createByIp = this.createByIp.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.createByIp = this.createByIp.trim();
			}
	        json.append(",").append("\"createByIp\":").append(JSONObject.quote(this.createByIp));
		} else {
			json.append(",").append("\"createByIp\":").append("null");
		}
		// Free-text remarks are the most likely to contain quotes. Each quote becomes a space and
		// outer spaces are trimmed, so the stored remark itself changes.
		if(this.remark!=null) {
			boolean isTrim = false;
			while(this.remark.indexOf("\"")>=0) {
				this.remark = this.remark.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.remark = this.remark.trim();
			}
	        json.append(",").append("\"remark\":").append(JSONObject.quote(this.remark));
		} else {
			json.append(",").append("\"remark\":").append("null");
		}
		if(this.buyerRange!=null) {
			boolean isTrim = false;
			while(this.buyerRange.indexOf("\"")>=0) {
				this.buyerRange = this.buyerRange.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.buyerRange = this.buyerRange.trim();
			}
	        json.append(",").append("\"buyerRange\":").append(JSONObject.quote(this.buyerRange));
		} else {
			json.append(",").append("\"buyerRange\":").append("null");
		}
		if(this.goodsRangeType!=null) {
			boolean isTrim = false;
			while(this.goodsRangeType.indexOf("\"")>=0) {
				this.goodsRangeType = this.goodsRangeType.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.goodsRangeType = this.goodsRangeType.trim();
			}
	        json.append(",").append("\"goodsRangeType\":").append(JSONObject.quote(this.goodsRangeType));
		} else {
			json.append(",").append("\"goodsRangeType\":").append("null");
		}
		if(this.applyUser!=null) {
			boolean isTrim = false;
			while(this.applyUser.indexOf("\"")>=0) {
				this.applyUser = this.applyUser.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.applyUser = this.applyUser.trim();
			}
	        json.append(",").append("\"applyUser\":").append(JSONObject.quote(this.applyUser));
		} else {
			json.append(",").append("\"applyUser\":").append("null");
		}
		if(this.isPublic!=null) {
			boolean isTrim = false;
			while(this.isPublic.indexOf("\"")>=0) {
				this.isPublic = this.isPublic.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.isPublic = this.isPublic.trim();
			}
	        json.append(",").append("\"isPublic\":").append(JSONObject.quote(this.isPublic));
		} else {
			json.append(",").append("\"isPublic\":").append("null");
		}
		if(this.currNumber!=null) {
			boolean isTrim = false;
			while(this.currNumber.indexOf("\"")>=0) {
				this.currNumber = this.currNumber.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.currNumber = this.currNumber.trim();
			}
	        json.append(",").append("\"currNumber\":").append(JSONObject.quote(this.currNumber));
		} else {
			json.append(",").append("\"currNumber\":").append("null");
		}
		if(this.startTime!=null) {
			boolean isTrim = false;
			while(this.startTime.indexOf("\"")>=0) {
				this.startTime = this.startTime.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.startTime = this.startTime.trim();
			}
	        json.append(",").append("\"startTime\":").append(JSONObject.quote(this.startTime));
		} else {
			json.append(",").append("\"startTime\":").append("null");
		}
		if(this.expireTime!=null) {
			boolean isTrim = false;
			while(this.expireTime.indexOf("\"")>=0) {
				this.expireTime = this.expireTime.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.expireTime = this.expireTime.trim();
			}
	        json.append(",").append("\"expireTime\":").append(JSONObject.quote(this.expireTime));
		} else {
			json.append(",").append("\"expireTime\":").append("null");
		}
		if(this.limitMoney!=null) {
			boolean isTrim = false;
			while(this.limitMoney.indexOf("\"")>=0) {
				this.limitMoney = this.limitMoney.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.limitMoney = this.limitMoney.trim();
			}
	        json.append(",").append("\"limitMoney\":").append(JSONObject.quote(this.limitMoney));
		} else {
			json.append(",").append("\"limitMoney\":").append("null");
		}
		if(this.depId!=null) {
			boolean isTrim = false;
			while(this.depId.indexOf("\"")>=0) {
				this.depId = this.depId.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.depId = this.depId.trim();
			}
	        json.append(",").append("\"depId\":").append(JSONObject.quote(this.depId));
		} else {
			json.append(",").append("\"depId\":").append("null");
		}
		if(this.orderMoney!=null) {
			boolean isTrim = false;
			while(this.orderMoney.indexOf("\"")>=0) {
				this.orderMoney = this.orderMoney.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.orderMoney = this.orderMoney.trim();
			}
	        json.append(",").append("\"orderMoney\":").append(JSONObject.quote(this.orderMoney));
		} else {
			json.append(",").append("\"orderMoney\":").append("null");
		}
		if(this.subStationId!=null) {
			boolean isTrim = false;
			while(this.subStationId.indexOf("\"")>=0) {
				this.subStationId = this.subStationId.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.subStationId = this.subStationId.trim();
			}
	        json.append(",").append("\"subStationId\":").append(JSONObject.quote(this.subStationId));
		} else {
			json.append(",").append("\"subStationId\":").append("null");
		}
		if(this.groupId!=null) {
			boolean isTrim = false;
			while(this.groupId.indexOf("\"")>=0) {
				this.groupId = this.groupId.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.groupId = this.groupId.trim();
			}
	        json.append(",").append("\"groupId\":").append(JSONObject.quote(this.groupId));
		} else {
			json.append(",").append("\"groupId\":").append("null");
		}
		if(this.groupSn!=null) {
			boolean isTrim = false;
			while(this.groupSn.indexOf("\"")>=0) {
				this.groupSn = this.groupSn.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.groupSn = this.groupSn.trim();
			}
	        json.append(",").append("\"groupSn\":").append(JSONObject.quote(this.groupSn));
		} else {
			json.append(",").append("\"groupSn\":").append("null");
		}
		if(this.useMore!=null) {
			boolean isTrim = false;
			while(this.useMore.indexOf("\"")>=0) {
				this.useMore = this.useMore.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.useMore = this.useMore.trim();
			}
	        json.append(",").append("\"useMore\":").append(JSONObject.quote(this.useMore));
		} else {
			json.append(",").append("\"useMore\":").append("null");
		}
		if(this.needBindMobile!=null) {
			boolean isTrim = false;
			while(this.needBindMobile.indexOf("\"")>=0) {
				this.needBindMobile = this.needBindMobile.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.needBindMobile = this.needBindMobile.trim();
			}
	        json.append(",").append("\"needBindMobile\":").append(JSONObject.quote(this.needBindMobile));
		} else {
			json.append(",").append("\"needBindMobile\":").append("null");
		}
		if(this.applyTo!=null) {
			boolean isTrim = false;
			while(this.applyTo.indexOf("\"")>=0) {
				this.applyTo = this.applyTo.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.applyTo = this.applyTo.trim();
			}
	        json.append(",").append("\"applyTo\":").append(JSONObject.quote(this.applyTo));
		} else {
			json.append(",").append("\"applyTo\":").append("null");
		}
		if(this.value!=null) {
			boolean isTrim = false;
			while(this.value.indexOf("\"")>=0) {
				this.value = this.value.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.value = this.value.trim();
			}
	        json.append(",").append("\"value\":").append(JSONObject.quote(this.value));
		} else {
			json.append(",").append("\"value\":").append("null");
		}
		// isFreeShip is normally non-null because it starts as "0", so this branch writes "0"
		// unless a setter or fromJsonObject has set it to null.
		if(this.isFreeShip!=null) {
			boolean isTrim = false;
			while(this.isFreeShip.indexOf("\"")>=0) {
				this.isFreeShip = this.isFreeShip.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.isFreeShip = this.isFreeShip.trim();
			}
	        json.append(",").append("\"isFreeShip\":").append(JSONObject.quote(this.isFreeShip));
		} else {
			json.append(",").append("\"isFreeShip\":").append("null");
		}
		if(this.shipFee!=null) {
			boolean isTrim = false;
			while(this.shipFee.indexOf("\"")>=0) {
				this.shipFee = this.shipFee.replace("\"", " ");
				isTrim = true;
			}
			if(isTrim) {
				this.shipFee = this.shipFee.trim();
			}
	        json.append(",").append("\"shipFee\":").append(JSONObject.quote(this.shipFee));
		} else {
			json.append(",").append("\"shipFee\":").append("null");
		}
		// Closes the object. With every field present, the text is now "{,\"id\":...}" and needs
		// the prefix repaired below.
		json.append("}");
		
		String result = json.toString();
	    // The first field is always appended, so the text always starts with "{,". This step
	    // removes the comma to produce a valid object, for example "{,\"id\":\"7\",...}" becomes
	    // "{\"id\":\"7\",...}".
	    if (result.startsWith("{,")) {
	        result = "{" + result.substring("{,".length());
	    }
	    return result;
	}
	
	/**
	 * Builds a new HashMap with 28 entries read straight from the fields. Nulls are kept as null
	 * values rather than replaced, and no quotes are stripped. voucherName and localData are not
	 * included, so passing this map back to fromMap restores every field it contains.
	 */
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		// Uses the raw field, so the value depends on whether getId has replaced a null with ""
		// earlier.
		map.put("id", id);
		map.put("lotSn", lotSn);
		map.put("type", type);
		map.put("count", count);
		map.put("createDate", createDate);
		map.put("createByName", createByName);
		map.put("createById", createById);
		map.put("createByIp", createByIp);
		map.put("remark", remark);
		map.put("buyerRange", buyerRange);
		map.put("goodsRangeType", goodsRangeType);
		map.put("applyUser", applyUser);
		map.put("isPublic", isPublic);
		map.put("currNumber", currNumber);
		map.put("startTime", startTime);
		map.put("expireTime", expireTime);
		map.put("limitMoney", limitMoney);
		map.put("depId", depId);
		map.put("orderMoney", orderMoney);
		map.put("subStationId", subStationId);
		map.put("groupId", groupId);
		map.put("groupSn", groupSn);
		map.put("useMore", useMore);
		map.put("needBindMobile", needBindMobile);
		map.put("applyTo", applyTo);
		map.put("value", value);
		// isFreeShip appears here as "0" on a fresh object, unlike the other entries, which are
		// null.
		map.put("isFreeShip", isFreeShip);
		map.put("shipFee", shipFee);
		return map;
	}
	
	/**
	 * Key-value request input is not supported. This method always throws a RequestParamException
	 * with a fixed message and never changes any field.
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		throw new RequestParamException("\u4e0d\u652f\u6301KV\u683c\u5f0f\u7684\u6570\u636e\uff01");
	}
	
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		ShoppingQueryMyVoucherVoucherLotElementO o = new ShoppingQueryMyVoucherVoucherLotElementO();
		return o;
	}
	
	/**
     * Parses key=value pairs separated by delim into a map; values of a repeated key are collected in a list.
     * @param requestParam
     * @param delim String
     * @return Map<String, Object>
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Returns null, instead of an empty map, when either argument is null.
        if (requestParam == null || delim == null) {
            return null;
        }
        String requestParamTemp = requestParam;
        // Turns every occurrence of the delimiter into "^" so one StringTokenizer can split on it.
        // A "^" already present in the input is therefore also treated as a separator.
        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        // StringTokenizer skips empty tokens, so repeated delimiters such as "a=1&&b=2" with "&"
        // still give two pairs.
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        // Sized from countTokens before the loop, so it has exactly one row for each non-empty
        // token.
        String[][] tokens = new String[st.countTokens()][2];
        int i = 0;
        while (st.hasMoreElements()) {
            String token = st.nextToken();
            String[] pair = new String[2];
            // Splits a token on "=" and keeps at most the first two parts. Example: "k=a=b" gives
            // key "k" and value "a"; the remaining part "b" is counted by j but dropped.
            StringTokenizer pairTokenizer = new StringTokenizer(token, "=");
            int j = 0;
            while (pairTokenizer.hasMoreElements()) {
                // Guards the fixed two-slot array. A token with no "=" leaves pair[1] null, so
                // that key maps to null.
                if (j < pair.length) {
                    pair[j] = pairTokenizer.nextToken();
                }
                j++;
            }
            tokens[i] = pair;
            i++;
        }
        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int k = 0; k < tokens.length; k++) {
            String[] pair = tokens[k];
            // The first occurrence of a key stores a plain String. A later occurrence turns it
            // into an ArrayList. Example: "t=1&t=2&t=3" ends as t -> [1, 2, 3].
            if(reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null){
                Object value = reqMap.get(pair[0]);
                // A key that already holds a list gets the new value appended in input order.
                if(value instanceof ArrayList<?>){
                    ArrayList<String> arrayListValue = (ArrayList<String>)value;
                    arrayListValue.add(pair[1]);
                    reqMap.put(pair[0], arrayListValue);
                }else if(value instanceof String){
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(pair[1]);
                    reqMap.put(pair[0], arrayListValue);
                }
            }else{
                // New keys, and keys whose stored value is null, are simply overwritten with the
                // current value.
                reqMap.put(pair[0], pair[1]);
            }
        }
        return reqMap;
    }
    
    /**
     * Creates a BigDecimal from a double and scales it to pointScale decimal places.
     * 
     * @param value
     * @param pointScale
     * @param scaleRound Round, Ceiling or Floor; any other value leaves the scale unchanged
     * @return
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
    	// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes a long decimal
    	// expansion, not 0.1. Rounding below trims it: Round with scale 2 gives 0.10. A null value
    	// throws NullPointerException on doubleValue.
    	BigDecimal bd = new BigDecimal(value.doubleValue());
		// The mode names are matched exactly, including case, so "round" falls through and leaves
		// the value unscaled.
		if("Round".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd;
    }
	
    /**
     * Converts a BigDecimal to a string after scaling it to pointScale decimal places.
     * 
     * @param value
     * @param pointScale
     * @param scaleRound Round, Ceiling or Floor; any other value leaves the scale unchanged
     * @return String
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
    	// With an unrecognised mode, the original value and its existing scale are converted
    	// unchanged.
    	BigDecimal bd = value;
		// HALF_UP: 2.345 at scale 2 becomes 2.35, and 2.344 becomes 2.34.
		if("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		// BigDecimal.toString may use exponent notation for small values; for example, 0.00000001
		// at scale 8 prints as "1E-8", not as a plain decimal.
		return bd.toString();
    }

	/**
	 * Returns the live map, not a copy, so changes made by callers are visible in toString on this
	 * object. This map never appears in toJson, toMap or fromMap.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		// Replaces the map reference outright, and null is accepted; toString would then print
		// "localData=null".
		this.localData = localData;
	}
	
}
