/*
 * Holds one coupon record returned for a goods query, with String and Long fields, a list of
 * goods-info elements and a free-form local data map, and converts it to and from JSON text,
 * org.json objects and plain maps. The getters replace a null field with a default and store that
 * default, so reading a field changes what toJson, toMap and toString emit later. toJson builds
 * its text by hand, and toJsonObject parses that text. fromJson parses text and hands the result
 * to fromJsonObject, which fills only the keys that are present. fromMap fills fields from a map
 * and returns a log of skipped keys instead of throwing, while each goods element converts itself
 * through its own toJson, toMap, fromJsonObject or fromMap.
 */
package cn.valnodex.bean.getvolumegoods.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可抵用的优惠（跟随商品） 的输出数据对象，JSON对象与实例间相互转化
 */
public final class ShoppingGetVolumeGoodsOutputData extends Entity implements BaseOutputData, Serializable {

	/**
	 * Java serialization uses this fixed value instead of computing one from the class shape, so
	 * adding or removing fields keeps the same stream identifier.
	 */
	private static final long serialVersionUID = 1L;

	//成员变量
	private Long valuemId = null;   //优惠券id
	/**
	 * Like the other String fields below, null means unset: toJson writes it as the JSON literal
	 * null, but the getter turns null into an empty string and stores it in the field.
	 */
	private String voucherSn = null;   //1.优惠券码
	private String lotSn = null;   //2.批量编号
	private String lotId = null;   //3.优惠券批次id
	private String type = null;   //4.优惠券类型
	private String status = null;   //5.优惠券状态
	private String createTime = null;   //6.创建时间
	private String expireTime = null;   //7.失效时间
	private String saleCateId = null;   //8.销售分类id
	private String bindById = null;   //9.绑定者id
	private String bindDate = null;   //10.绑定时间
	private String usedById = null;   //11.使用者id
	private String usedDate = null;   //12.使用时间
	private String orderCode = null;   //13.订单编号
	private String usedByIp = null;   //14.使用者IP
	private String startTime = null;   //15.起始时间
	private String cancelTime = null;   //16.作废时间
	private String orderMoney = null;   //17.订单金额
	private String scopeType = null;   //18.使用范围
	private String userType = null;   //19.使用用户
	private String value = null;   //20.面值
	private String systemDate = null;   //21.系统日期
	/**
	 * Long fields are written into JSON as bare numbers and read back with getLong; the getter
	 * stores 0 when the field is unset.
	 */
	private Long volumeNum = null;   //22.券数量
	/**
	 * Null means no list was set; toJson still writes an empty array for it while toMap writes
	 * null, so the two outputs differ for an unset list.
	 */
	private List<ShoppingGetVolumeGoodsGoodsInfoElementO> goodsInfo = null;   //23.商品信息
	/**
	 * Unlike the other fields it is created at construction, and it appears only in toString; the
	 * JSON and map conversions never read or write it, and the setter may replace it with null.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();	//存储本地所需数据
	/**
	 * None of toJson, toMap, fromJson, fromJsonObject or fromMap touch this field, so its value
	 * travels only through its accessors.
	 */
	private String isFreeShip;	//是否免运费，缺省为"0"
	/**
	 * Like isFreeShip, this field is handled only through its accessors and is absent from every
	 * conversion method.
	 */
	private String voucherName;	//优惠券名称

	//构造方法
	public ShoppingGetVolumeGoodsOutputData() {
	}

	//查询/修改 方法
	//优惠券id
	public Long getValuemId() {
		// The default 0 is written back into the field, so once this getter has run, toJson emits
		// 0 instead of null for valuemId.
		if (valuemId == null) {
			valuemId = new Long(0);
		}
		return valuemId;
	}
	public void setValuemId(Long valuemId){
		this.valuemId = valuemId;
	}
	//1.优惠券码
	public String getVoucherSn() {
		// Storing the empty string means a later toJson writes "" instead of null, and toMap holds
		// "" for this key.
		if (voucherSn == null) {
			voucherSn = "";
		}
		return voucherSn;
	}
	public void setVoucherSn(String voucherSn){
		this.voucherSn = voucherSn;
	}
	//2.批量编号
	public String getLotSn() {
		if (lotSn == null) {
			lotSn = "";
		}
		return lotSn;
	}
	public void setLotSn(String lotSn){
		this.lotSn = lotSn;
	}
	//3.优惠券批次id
	public String getLotId() {
		if (lotId == null) {
			lotId = "";
		}
		return lotId;
	}
	public void setLotId(String lotId){
		this.lotId = lotId;
	}
	//4.优惠券类型
	public String getType() {
		if (type == null) {
			type = "";
		}
		return type;
	}
	public void setType(String type){
		this.type = type;
	}
	//5.优惠券状态
	public String getStatus() {
		if (status == null) {
			status = "";
		}
		return status;
	}
	public void setStatus(String status){
		this.status = status;
	}
	//6.创建时间
	public String getCreateTime() {
		if (createTime == null) {
			createTime = "";
		}
		return createTime;
	}
	public void setCreateTime(String createTime){
		this.createTime = createTime;
	}
	//7.失效时间
	public String getExpireTime() {
		if (expireTime == null) {
			expireTime = "";
		}
		return expireTime;
	}
	public void setExpireTime(String expireTime){
		this.expireTime = expireTime;
	}
	//8.销售分类id
	public String getSaleCateId() {
		if (saleCateId == null) {
			saleCateId = "";
		}
		return saleCateId;
	}
	public void setSaleCateId(String saleCateId){
		this.saleCateId = saleCateId;
	}
	//9.绑定者id
	public String getBindById() {
		if (bindById == null) {
			bindById = "";
		}
		return bindById;
	}
	public void setBindById(String bindById){
		this.bindById = bindById;
	}
	//10.绑定时间
	public String getBindDate() {
		if (bindDate == null) {
			bindDate = "";
		}
		return bindDate;
	}
	public void setBindDate(String bindDate){
		this.bindDate = bindDate;
	}
	//11.使用者id
	public String getUsedById() {
		if (usedById == null) {
			usedById = "";
		}
		return usedById;
	}
	public void setUsedById(String usedById){
		this.usedById = usedById;
	}
	//12.使用时间
	public String getUsedDate() {
		if (usedDate == null) {
			usedDate = "";
		}
		return usedDate;
	}
	public void setUsedDate(String usedDate){
		this.usedDate = usedDate;
	}
	//13.订单编号
	public String getOrderCode() {
		if (orderCode == null) {
			orderCode = "";
		}
		return orderCode;
	}
	public void setOrderCode(String orderCode){
		this.orderCode = orderCode;
	}
	//14.使用者IP
	public String getUsedByIp() {
		if (usedByIp == null) {
			usedByIp = "";
		}
		return usedByIp;
	}
	public void setUsedByIp(String usedByIp){
		this.usedByIp = usedByIp;
	}
	//15.起始时间
	public String getStartTime() {
		if (startTime == null) {
			startTime = "";
		}
		return startTime;
	}
	public void setStartTime(String startTime){
		this.startTime = startTime;
	}
	//16.作废时间
	public String getCancelTime() {
		if (cancelTime == null) {
			cancelTime = "";
		}
		return cancelTime;
	}
	public void setCancelTime(String cancelTime){
		this.cancelTime = cancelTime;
	}
	//17.订单金额
	public String getOrderMoney() {
		if (orderMoney == null) {
			orderMoney = "";
		}
		return orderMoney;
	}
	public void setOrderMoney(String orderMoney){
		this.orderMoney = orderMoney;
	}
	//18.使用范围
	public String getScopeType() {
		if (scopeType == null) {
			scopeType = "";
		}
		return scopeType;
	}
	public void setScopeType(String scopeType){
		this.scopeType = scopeType;
	}
	//19.使用用户
	public String getUserType() {
		if (userType == null) {
			userType = "";
		}
		return userType;
	}
	public void setUserType(String userType){
		this.userType = userType;
	}
	//20.面值
	public String getValue() {
		if (value == null) {
			value = "";
		}
		return value;
	}
	public void setValue(String value){
		this.value = value;
	}
	//21.系统日期
	public String getSystemDate() {
		if (systemDate == null) {
			systemDate = "";
		}
		return systemDate;
	}
	public void setSystemDate(String systemDate){
		this.systemDate = systemDate;
	}
	//22.券数量
	public Long getVolumeNum() {
		if (volumeNum == null) {
			// This is the same lazy zero as in getValuemId; fromJsonObject overwrites the stored 0
			// whenever the input key holds a value.
			volumeNum = new Long(0);
		}
		return volumeNum;
	}
	public void setVolumeNum(Long volumeNum){
		this.volumeNum = volumeNum;
	}
	//是否免运费，空值时为"0"
	public String getIsFreeShip() {
		// Unlike the other getters, an empty string also counts as unset here: a stored "" comes
		// back as "0", and the field keeps "0" afterwards.
		if (isFreeShip == null || "".equals(isFreeShip)) {
			isFreeShip = "0";
		}
		return isFreeShip;
	}
	public void setIsFreeShip(String isFreeShip){
		this.isFreeShip = isFreeShip;
	}
	//优惠券名称
	public String getVoucherName() {
		if (voucherName == null) {
			voucherName = "";
		}
		return voucherName;
	}
	public void setVoucherName(String voucherName){
		this.voucherName = voucherName;
	}
	//23.商品信息
	public List<ShoppingGetVolumeGoodsGoodsInfoElementO> getGoodsInfo() {
		// Returns the live list, so adding elements through the returned reference changes what
		// toJson and toMap emit; the first call stores a fresh empty ArrayList when the field is
		// unset.
		if (goodsInfo == null) {
			goodsInfo = new ArrayList<ShoppingGetVolumeGoodsGoodsInfoElementO>();
		}
		return goodsInfo;
	}
	public void setGoodsInfo(List<ShoppingGetVolumeGoodsGoodsInfoElementO> goodsInfo){
		// The caller's list reference is stored as given; null is allowed and is serialized as []
		// by toJson.
		this.goodsInfo = goodsInfo;
	}


	//以下为通用方法体，为其他方法提供支持
	public String toString() {
		// Appends the raw fields rather than the getter defaults, so an unset field prints as
		// null; localData is printed, but isFreeShip and voucherName are not.
		StringBuilder sb = new StringBuilder("ShoppingGetVolumeGoodsOutputData{");
		sb.append("valuemId=").append(valuemId).append(", ");
		sb.append("voucherSn=").append(voucherSn).append(", ");
		sb.append("lotSn=").append(lotSn).append(", ");
		sb.append("lotId=").append(lotId).append(", ");
		sb.append("type=").append(type).append(", ");
		sb.append("status=").append(status).append(", ");
		sb.append("createTime=").append(createTime).append(", ");
		sb.append("expireTime=").append(expireTime).append(", ");
		sb.append("saleCateId=").append(saleCateId).append(", ");
		sb.append("bindById=").append(bindById).append(", ");
		sb.append("bindDate=").append(bindDate).append(", ");
		sb.append("usedById=").append(usedById).append(", ");
		sb.append("usedDate=").append(usedDate).append(", ");
		sb.append("orderCode=").append(orderCode).append(", ");
		sb.append("usedByIp=").append(usedByIp).append(", ");
		sb.append("startTime=").append(startTime).append(", ");
		sb.append("cancelTime=").append(cancelTime).append(", ");
		sb.append("orderMoney=").append(orderMoney).append(", ");
		sb.append("scopeType=").append(scopeType).append(", ");
		sb.append("userType=").append(userType).append(", ");
		sb.append("value=").append(value).append(", ");
		sb.append("systemDate=").append(systemDate).append(", ");
		sb.append("volumeNum=").append(volumeNum).append(", ");
		sb.append("goodsInfo=").append(goodsInfo).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	public org.json.JSONObject toJsonObject() throws org.json.JSONException {
		// The text comes from toJson first, and that call may rewrite any String field that
		// contains double quotes.
		String json = toJson();
		org.json.JSONObject jsonObject = null;
		try {
			jsonObject = new org.json.JSONObject(json);
		} catch (Exception e) {
			// Any parse failure, not only a JSONException, is rethrown as a JSONException that
			// carries the parser's message.
			throw new org.json.JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	public String toJson() throws org.json.JSONException {
		// Every field is appended with a leading comma, and the comma after the opening brace is
		// removed at the end, so no branch needs to know whether it writes the first key.
		StringBuilder json = new StringBuilder("{");
		// A null Long becomes the JSON literal null; otherwise its decimal toString is written
		// without quotes.
		if (valuemId != null) {
			json.append(",").append("\"valuemId\":").append(valuemId.toString());
		} else {
			json.append(",").append("\"valuemId\":").append("null");
		}
		// The same null check, quote stripping and quoting pattern repeats for every String field
		// below, in declaration order, and that order fixes the key order of the output.
		if (voucherSn != null) {
			boolean hasQuote = false;
			// The loop body runs at most once, because replace swaps every double quote in one
			// pass. Each quote becomes a space, and the result is assigned back to the field, so
			// serializing changes the object.
			while (voucherSn.indexOf("\"") >= 0) {
				voucherSn = voucherSn.replace("\"", " ");
				hasQuote = true;
			}
			// Trimming happens only when a quote was found. AB wrapped in quotes becomes ' AB '
			// and then 'AB', an inner quote as in A"B becomes 'A B', and a value without quotes
			// keeps its own leading or trailing spaces.
			if (hasQuote) {voucherSn = voucherSn.trim();}
			json.append(",").append("\"voucherSn\":").append("\"" + voucherSn + "\"");
		} else {
			json.append(",").append("\"voucherSn\":").append("null");
		}
		if (lotSn != null) {
			boolean hasQuote = false;
			while (lotSn.indexOf("\"") >= 0) {
				lotSn = lotSn.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {lotSn = lotSn.trim();}
			json.append(",").append("\"lotSn\":").append("\"" + lotSn + "\"");
		} else {
			json.append(",").append("\"lotSn\":").append("null");
		}
		if (lotId != null) {
			boolean hasQuote = false;
			while (lotId.indexOf("\"") >= 0) {
				lotId = lotId.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {lotId = lotId.trim();}
			json.append(",").append("\"lotId\":").append("\"" + lotId + "\"");
		} else {
			json.append(",").append("\"lotId\":").append("null");
		}
		if (type != null) {
			boolean hasQuote = false;
			while (type.indexOf("\"") >= 0) {
				type = type.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {type = type.trim();}
			json.append(",").append("\"type\":").append("\"" + type + "\"");
		} else {
			json.append(",").append("\"type\":").append("null");
		}
		if (status != null) {
			boolean hasQuote = false;
			while (status.indexOf("\"") >= 0) {
				status = status.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {status = status.trim();}
			json.append(",").append("\"status\":").append("\"" + status + "\"");
		} else {
			json.append(",").append("\"status\":").append("null");
		}
		if (createTime != null) {
			boolean hasQuote = false;
			while (createTime.indexOf("\"") >= 0) {
				createTime = createTime.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {createTime = createTime.trim();}
			json.append(",").append("\"createTime\":").append("\"" + createTime + "\"");
		} else {
			json.append(",").append("\"createTime\":").append("null");
		}
		if (expireTime != null) {
			boolean hasQuote = false;
			while (expireTime.indexOf("\"") >= 0) {
				expireTime = expireTime.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {expireTime = expireTime.trim();}
			json.append(",").append("\"expireTime\":").append("\"" + expireTime + "\"");
		} else {
			json.append(",").append("\"expireTime\":").append("null");
		}
		if (saleCateId != null) {
			boolean hasQuote = false;
			while (saleCateId.indexOf("\"") >= 0) {
				saleCateId = saleCateId.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {saleCateId = saleCateId.trim();}
			json.append(",").append("\"saleCateId\":").append("\"" + saleCateId + "\"");
		} else {
			json.append(",").append("\"saleCateId\":").append("null");
		}
		if (bindById != null) {
			boolean hasQuote = false;
			while (bindById.indexOf("\"") >= 0) {
				bindById = bindById.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {bindById = bindById.trim();}
			json.append(",").append("\"bindById\":").append("\"" + bindById + "\"");
		} else {
			json.append(",").append("\"bindById\":").append("null");
		}
		if (bindDate != null) {
			boolean hasQuote = false;
			while (bindDate.indexOf("\"") >= 0) {
				bindDate = bindDate.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {bindDate = bindDate.trim();}
			json.append(",").append("\"bindDate\":").append("\"" + bindDate + "\"");
		} else {
			json.append(",").append("\"bindDate\":").append("null");
		}
		if (usedById != null) {
			boolean hasQuote = false;
			while (usedById.indexOf("\"") >= 0) {
				usedById = usedById.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {usedById = usedById.trim();}
			json.append(",").append("\"usedById\":").append("\"" + usedById + "\"");
		} else {
			json.append(",").append("\"usedById\":").append("null");
		}
		if (usedDate != null) {
			boolean hasQuote = false;
			while (usedDate.indexOf("\"") >= 0) {
				usedDate = usedDate.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {usedDate = usedDate.trim();}
			json.append(",").append("\"usedDate\":").append("\"" + usedDate + "\"");
		} else {
			json.append(",").append("\"usedDate\":").append("null");
		}
		if (orderCode != null) {
			boolean hasQuote = false;
			while (orderCode.indexOf("\"") >= 0) {
				orderCode = orderCode.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {orderCode = orderCode.trim();}
			json.append(",").append("\"orderCode\":").append("\"" + orderCode + "\"");
		} else {
			json.append(",").append("\"orderCode\":").append("null");
		}
		if (usedByIp != null) {
			boolean hasQuote = false;
			while (usedByIp.indexOf("\"") >= 0) {
				usedByIp = usedByIp.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {usedByIp = usedByIp.trim();}
			json.append(",").append("\"usedByIp\":").append("\"" + usedByIp + "\"");
		} else {
			json.append(",").append("\"usedByIp\":").append("null");
		}
		if (startTime != null) {
			boolean hasQuote = false;
			while (startTime.indexOf("\"") >= 0) {
				startTime = startTime.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {startTime = startTime.trim();}
			json.append(",").append("\"startTime\":").append("\"" + startTime + "\"");
		} else {
			json.append(",").append("\"startTime\":").append("null");
		}
		if (cancelTime != null) {
			boolean hasQuote = false;
			while (cancelTime.indexOf("\"") >= 0) {
				cancelTime = cancelTime.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {cancelTime = cancelTime.trim();}
			json.append(",").append("\"cancelTime\":").append("\"" + cancelTime + "\"");
		} else {
			json.append(",").append("\"cancelTime\":").append("null");
		}
		if (orderMoney != null) {
			boolean hasQuote = false;
			while (orderMoney.indexOf("\"") >= 0) {
				orderMoney = orderMoney.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {orderMoney = orderMoney.trim();}
			json.append(",").append("\"orderMoney\":").append("\"" + orderMoney + "\"");
		} else {
			json.append(",").append("\"orderMoney\":").append("null");
		}
		if (scopeType != null) {
			boolean hasQuote = false;
			while (scopeType.indexOf("\"") >= 0) {
				scopeType = scopeType.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {scopeType = scopeType.trim();}
			json.append(",").append("\"scopeType\":").append("\"" + scopeType + "\"");
		} else {
			json.append(",").append("\"scopeType\":").append("null");
		}
		if (userType != null) {
			boolean hasQuote = false;
			while (userType.indexOf("\"") >= 0) {
				userType = userType.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {userType = userType.trim();}
			json.append(",").append("\"userType\":").append("\"" + userType + "\"");
		} else {
			json.append(",").append("\"userType\":").append("null");
		}
		if (value != null) {
			boolean hasQuote = false;
			while (value.indexOf("\"") >= 0) {
				value = value.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {value = value.trim();}
			json.append(",").append("\"value\":").append("\"" + value + "\"");
		} else {
			json.append(",").append("\"value\":").append("null");
		}
		if (systemDate != null) {
			boolean hasQuote = false;
			while (systemDate.indexOf("\"") >= 0) {
				systemDate = systemDate.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {systemDate = systemDate.trim();}
			json.append(",").append("\"systemDate\":").append("\"" + systemDate + "\"");
		} else {
			json.append(",").append("\"systemDate\":").append("null");
		}
		if (volumeNum != null) {
			// volumeNum is handled like valuemId: a bare number, or null when unset.
			json.append(",").append("\"volumeNum\":").append(volumeNum.toString());
		} else {
			json.append(",").append("\"volumeNum\":").append("null");
		}
		if (goodsInfo != null) {
			// Each element serializes itself, and elements are joined by commas; the first element
			// gets no comma, so the array text stays well formed.
			json.append(",").append("\"goodsInfo\":[");
			for (int i = 0; i < goodsInfo.size(); i++) {
				// Entries must be non-null, because toJson is called directly on each element.
				String element = goodsInfo.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			// A null list is written as an empty array, so reading the text back through fromJson
			// yields an empty list, not null.
			json.append(",").append("\"goodsInfo\":").append("[]");
		}
		json.append("}");
		String result = json.toString();
		// The first field's branch appends a comma in both of its cases, so the text always starts
		// with "{," and this strip always applies.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	public Map<String, Object> toMap() {
		// The map holds the raw fields, not the getter defaults, so unset fields map to null;
		// being a HashMap, it keeps no key order.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("valuemId", valuemId);
		map.put("voucherSn", voucherSn);
		map.put("lotSn", lotSn);
		map.put("lotId", lotId);
		map.put("type", type);
		map.put("status", status);
		map.put("createTime", createTime);
		map.put("expireTime", expireTime);
		map.put("saleCateId", saleCateId);
		map.put("bindById", bindById);
		map.put("bindDate", bindDate);
		map.put("usedById", usedById);
		map.put("usedDate", usedDate);
		map.put("orderCode", orderCode);
		map.put("usedByIp", usedByIp);
		map.put("startTime", startTime);
		map.put("cancelTime", cancelTime);
		map.put("orderMoney", orderMoney);
		map.put("scopeType", scopeType);
		map.put("userType", userType);
		map.put("value", value);
		map.put("systemDate", systemDate);
		map.put("volumeNum", volumeNum);
		// Each element contributes its own toMap result in list order; a null list stays null
		// here, unlike in toJson, which writes an empty array.
		if (goodsInfo != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < goodsInfo.size(); i++) {
				Map<String, Object> element = goodsInfo.get(i).toMap();
				list.add(element);
			}
			map.put("goodsInfo", list);
		} else {
			map.put("goodsInfo", null);
		}
		return map;
	}

	public void fromJson(String json) throws org.json.JSONException {
		// Null input and empty input are rejected before parsing, each with its own message.
		if (json == null) {
			throw new org.json.JSONException("传入的JSON字符串为NULL！");
		} else if (json.length() == 0) {
			throw new org.json.JSONException("传入的JSON字符串为空字符串！");
		}
		org.json.JSONObject jsonObject;
		try {
			// Any parser failure is rethrown as a JSONException with the parser message appended,
			// so callers handle a single exception type.
			jsonObject = new org.json.JSONObject(json);
		} catch (Exception e) {
			throw new org.json.JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		// Fields are filled on this instance in place, so keys missing from the text keep their
		// previous values.
		fromJsonObject(jsonObject);
	}

	public void fromJsonObject(org.json.JSONObject jsonObject) throws org.json.JSONException {
		// Only keys present in the object are touched; a missing key leaves its field as it was,
		// so reusing an instance merges new data over the old.
		if (jsonObject == null) {
			throw new org.json.JSONException("传入的JSONObject对象为NULL！");
		}
		if (jsonObject.has("valuemId")) {
			try {
				Object obj = jsonObject.get("valuemId");
				// A value whose toString is "null" counts as absent. That covers JSONObject.NULL
				// and also a JSON string holding the word null, and in either case nothing is
				// assigned.
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					// getLong runs only when a value is present; if org.json cannot turn the value
					// into a long, its JSONException is replaced by a message naming the field and
					// the expected long type.
					valuemId = jsonObject.getLong("valuemId");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中valuemId字段类型错误：需要long类型！");
			}
			// This check clears the field only when it already reads as null, so a JSON null on
			// input does not clear an earlier value. A prior valuemId of 7 stays 7 when the input
			// has "valuemId": null.
			if (valuemId == null || org.json.JSONObject.NULL.toString().equals(valuemId.toString())) {
				valuemId = null;
			}
		}
		if (jsonObject.has("voucherSn")) {
			try {
				Object obj = jsonObject.get("voucherSn");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					// If getString raises a JSONException for this value, it is replaced by a
					// message naming the field and the String type.
					voucherSn = jsonObject.getString("voucherSn");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中voucherSn字段类型错误：需要String类型！");
			}
			// The input string "null" was skipped above, so this line sets null only when the
			// field already held null, or the text "null" from an earlier assignment.
			if (voucherSn == null || org.json.JSONObject.NULL.toString().equals(voucherSn.toString())) {
				voucherSn = null;
			}
		}
		if (jsonObject.has("lotSn")) {
			try {
				Object obj = jsonObject.get("lotSn");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					lotSn = jsonObject.getString("lotSn");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中lotSn字段类型错误：需要String类型！");
			}
			if (lotSn == null || org.json.JSONObject.NULL.toString().equals(lotSn.toString())) {
				lotSn = null;
			}
		}
		if (jsonObject.has("lotId")) {
			try {
				Object obj = jsonObject.get("lotId");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					lotId = jsonObject.getString("lotId");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中lotId字段类型错误：需要String类型！");
			}
			if (lotId == null || org.json.JSONObject.NULL.toString().equals(lotId.toString())) {
				lotId = null;
			}
		}
		if (jsonObject.has("type")) {
			try {
				Object obj = jsonObject.get("type");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					type = jsonObject.getString("type");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中type字段类型错误：需要String类型！");
			}
			if (type == null || org.json.JSONObject.NULL.toString().equals(type.toString())) {
				type = null;
			}
		}
		if (jsonObject.has("status")) {
			try {
				Object obj = jsonObject.get("status");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					status = jsonObject.getString("status");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中status字段类型错误：需要String类型！");
			}
			if (status == null || org.json.JSONObject.NULL.toString().equals(status.toString())) {
				status = null;
			}
		}
		if (jsonObject.has("createTime")) {
			try {
				Object obj = jsonObject.get("createTime");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					createTime = jsonObject.getString("createTime");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中createTime字段类型错误：需要String类型！");
			}
			if (createTime == null || org.json.JSONObject.NULL.toString().equals(createTime.toString())) {
				createTime = null;
			}
		}
		if (jsonObject.has("expireTime")) {
			try {
				Object obj = jsonObject.get("expireTime");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					expireTime = jsonObject.getString("expireTime");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中expireTime字段类型错误：需要String类型！");
			}
			if (expireTime == null || org.json.JSONObject.NULL.toString().equals(expireTime.toString())) {
				expireTime = null;
			}
		}
		if (jsonObject.has("saleCateId")) {
			try {
				Object obj = jsonObject.get("saleCateId");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					saleCateId = jsonObject.getString("saleCateId");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中saleCateId字段类型错误：需要String类型！");
			}
			if (saleCateId == null || org.json.JSONObject.NULL.toString().equals(saleCateId.toString())) {
				saleCateId = null;
			}
		}
		if (jsonObject.has("bindById")) {
			try {
				Object obj = jsonObject.get("bindById");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					bindById = jsonObject.getString("bindById");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中bindById字段类型错误：需要String类型！");
			}
			if (bindById == null || org.json.JSONObject.NULL.toString().equals(bindById.toString())) {
				bindById = null;
			}
		}
		if (jsonObject.has("bindDate")) {
			try {
				Object obj = jsonObject.get("bindDate");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					bindDate = jsonObject.getString("bindDate");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中bindDate字段类型错误：需要String类型！");
			}
			if (bindDate == null || org.json.JSONObject.NULL.toString().equals(bindDate.toString())) {
				bindDate = null;
			}
		}
		if (jsonObject.has("usedById")) {
			try {
				Object obj = jsonObject.get("usedById");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					usedById = jsonObject.getString("usedById");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中usedById字段类型错误：需要String类型！");
			}
			if (usedById == null || org.json.JSONObject.NULL.toString().equals(usedById.toString())) {
				usedById = null;
			}
		}
		if (jsonObject.has("usedDate")) {
			try {
				Object obj = jsonObject.get("usedDate");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					usedDate = jsonObject.getString("usedDate");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中usedDate字段类型错误：需要String类型！");
			}
			if (usedDate == null || org.json.JSONObject.NULL.toString().equals(usedDate.toString())) {
				usedDate = null;
			}
		}
		if (jsonObject.has("orderCode")) {
			try {
				Object obj = jsonObject.get("orderCode");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					orderCode = jsonObject.getString("orderCode");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中orderCode字段类型错误：需要String类型！");
			}
			if (orderCode == null || org.json.JSONObject.NULL.toString().equals(orderCode.toString())) {
				orderCode = null;
			}
		}
		if (jsonObject.has("usedByIp")) {
			try {
				Object obj = jsonObject.get("usedByIp");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					usedByIp = jsonObject.getString("usedByIp");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中usedByIp字段类型错误：需要String类型！");
			}
			if (usedByIp == null || org.json.JSONObject.NULL.toString().equals(usedByIp.toString())) {
				usedByIp = null;
			}
		}
		if (jsonObject.has("startTime")) {
			try {
				Object obj = jsonObject.get("startTime");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					startTime = jsonObject.getString("startTime");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中startTime字段类型错误：需要String类型！");
			}
			if (startTime == null || org.json.JSONObject.NULL.toString().equals(startTime.toString())) {
				startTime = null;
			}
		}
		if (jsonObject.has("cancelTime")) {
			try {
				Object obj = jsonObject.get("cancelTime");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					cancelTime = jsonObject.getString("cancelTime");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中cancelTime字段类型错误：需要String类型！");
			}
			if (cancelTime == null || org.json.JSONObject.NULL.toString().equals(cancelTime.toString())) {
				cancelTime = null;
			}
		}
		if (jsonObject.has("orderMoney")) {
			try {
				Object obj = jsonObject.get("orderMoney");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					orderMoney = jsonObject.getString("orderMoney");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中orderMoney字段类型错误：需要String类型！");
			}
			if (orderMoney == null || org.json.JSONObject.NULL.toString().equals(orderMoney.toString())) {
				orderMoney = null;
			}
		}
		if (jsonObject.has("scopeType")) {
			try {
				Object obj = jsonObject.get("scopeType");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					scopeType = jsonObject.getString("scopeType");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中scopeType字段类型错误：需要String类型！");
			}
			if (scopeType == null || org.json.JSONObject.NULL.toString().equals(scopeType.toString())) {
				scopeType = null;
			}
		}
		if (jsonObject.has("userType")) {
			try {
				Object obj = jsonObject.get("userType");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					userType = jsonObject.getString("userType");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中userType字段类型错误：需要String类型！");
			}
			if (userType == null || org.json.JSONObject.NULL.toString().equals(userType.toString())) {
				userType = null;
			}
		}
		if (jsonObject.has("value")) {
			try {
				Object obj = jsonObject.get("value");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					value = jsonObject.getString("value");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中value字段类型错误：需要String类型！");
			}
			if (value == null || org.json.JSONObject.NULL.toString().equals(value.toString())) {
				value = null;
			}
		}
		if (jsonObject.has("systemDate")) {
			try {
				Object obj = jsonObject.get("systemDate");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					systemDate = jsonObject.getString("systemDate");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中systemDate字段类型错误：需要String类型！");
			}
			if (systemDate == null || org.json.JSONObject.NULL.toString().equals(systemDate.toString())) {
				systemDate = null;
			}
		}
		if (jsonObject.has("volumeNum")) {
			try {
				Object obj = jsonObject.get("volumeNum");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					volumeNum = jsonObject.getLong("volumeNum");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中volumeNum字段类型错误：需要long类型！");
			}
			if (volumeNum == null || org.json.JSONObject.NULL.toString().equals(volumeNum.toString())) {
				volumeNum = null;
			}
		}
		if (jsonObject.has("goodsInfo")) {
			org.json.JSONArray goodsInfoJsonArray = null;
			try {
				Object obj = jsonObject.get("goodsInfo");
				if (obj == null || org.json.JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					// Unlike the scalar fields, a JSON null here does clear the list:
					// goodsInfoJsonArray stays null, and the branch below assigns null to
					// goodsInfo.
					goodsInfoJsonArray = jsonObject.getJSONArray("goodsInfo");
				}
			} catch (org.json.JSONException e) {
				throw new org.json.JSONException("传入的JSON中goodsInfo字段类型错误：需要JSON数组类型！");
			}
			if (goodsInfoJsonArray == null || org.json.JSONObject.NULL.toString().equals(goodsInfoJsonArray.toString())) {
				goodsInfo = null;
			} else {
				// A fresh list replaces any previous one, so elements from repeated calls are not
				// merged.
				goodsInfo = new ArrayList<ShoppingGetVolumeGoodsGoodsInfoElementO>();
				for (int i = 0; i < goodsInfoJsonArray.length(); i++) {
					// getJSONObject sits outside the try block, so an element that is not an
					// object raises org.json's own JSONException rather than the field-specific
					// message.
					org.json.JSONObject element = goodsInfoJsonArray.getJSONObject(i);
					ShoppingGetVolumeGoodsGoodsInfoElementO goodsInfoElementO = new ShoppingGetVolumeGoodsGoodsInfoElementO();
					// Each element parses itself, and any exception it throws leaves this method
					// with the fields above already assigned.
					goodsInfoElementO.fromJsonObject(element);
					goodsInfo.add(goodsInfoElementO);
				}
			}
		}
	}

	public String fromMap(Map<String, Object> map) {
		// Problems are collected as lines ending in CRLF and returned; an empty result means every
		// key was present with the expected type.
		StringBuffer logResult = new StringBuffer("");
		// A null map returns at once with a single line, and no field is changed.
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// A missing key and a key mapped to null log the same NULL message, and in both cases the
		// field keeps its previous value.
		if (map.get("valuemId") == null) {
			logResult.append("传入的map对象中valuemId字段为NULL！").append("\r\n");
		} else if (!(map.get("valuemId") instanceof Long)) {
			// The "expected" part of this message names the declared type of the field.
			logResult.append("传入的map对象中valuemId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("valuemId").getClass()).append("\r\n");
		} else {
			// The type check is exact on the boxed class and no numeric widening is done. An
			// Integer 5 is rejected with a message naming class java.lang.Long and class
			// java.lang.Integer.
			valuemId = (Long)map.get("valuemId");
		}

		if (map.get("voucherSn") == null) {
			logResult.append("传入的map对象中voucherSn字段为NULL！").append("\r\n");
		} else if (!(map.get("voucherSn") instanceof String)) {
			logResult.append("传入的map对象中voucherSn字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("voucherSn").getClass()).append("\r\n");
		} else {
			// The instanceof check above guarantees a String, so String.valueOf hands back the
			// same content.
			voucherSn = String.valueOf(map.get("voucherSn"));
		}

		if (map.get("lotSn") == null) {
			logResult.append("传入的map对象中lotSn字段为NULL！").append("\r\n");
		} else if (!(map.get("lotSn") instanceof String)) {
			logResult.append("传入的map对象中lotSn字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("lotSn").getClass()).append("\r\n");
		} else {
			lotSn = String.valueOf(map.get("lotSn"));
		}

		if (map.get("lotId") == null) {
			logResult.append("传入的map对象中lotId字段为NULL！").append("\r\n");
		} else if (!(map.get("lotId") instanceof String)) {
			logResult.append("传入的map对象中lotId字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("lotId").getClass()).append("\r\n");
		} else {
			lotId = String.valueOf(map.get("lotId"));
		}

		if (map.get("type") == null) {
			logResult.append("传入的map对象中type字段为NULL！").append("\r\n");
		} else if (!(map.get("type") instanceof String)) {
			logResult.append("传入的map对象中type字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("type").getClass()).append("\r\n");
		} else {
			type = String.valueOf(map.get("type"));
		}

		if (map.get("status") == null) {
			logResult.append("传入的map对象中status字段为NULL！").append("\r\n");
		} else if (!(map.get("status") instanceof String)) {
			logResult.append("传入的map对象中status字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("status").getClass()).append("\r\n");
		} else {
			status = String.valueOf(map.get("status"));
		}

		if (map.get("createTime") == null) {
			logResult.append("传入的map对象中createTime字段为NULL！").append("\r\n");
		} else if (!(map.get("createTime") instanceof String)) {
			logResult.append("传入的map对象中createTime字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("createTime").getClass()).append("\r\n");
		} else {
			createTime = String.valueOf(map.get("createTime"));
		}

		if (map.get("expireTime") == null) {
			logResult.append("传入的map对象中expireTime字段为NULL！").append("\r\n");
		} else if (!(map.get("expireTime") instanceof String)) {
			logResult.append("传入的map对象中expireTime字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("expireTime").getClass()).append("\r\n");
		} else {
			expireTime = String.valueOf(map.get("expireTime"));
		}

		if (map.get("saleCateId") == null) {
			logResult.append("传入的map对象中saleCateId字段为NULL！").append("\r\n");
		} else if (!(map.get("saleCateId") instanceof String)) {
			logResult.append("传入的map对象中saleCateId字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("saleCateId").getClass()).append("\r\n");
		} else {
			saleCateId = String.valueOf(map.get("saleCateId"));
		}

		if (map.get("bindById") == null) {
			logResult.append("传入的map对象中bindById字段为NULL！").append("\r\n");
		} else if (!(map.get("bindById") instanceof String)) {
			logResult.append("传入的map对象中bindById字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("bindById").getClass()).append("\r\n");
		} else {
			bindById = String.valueOf(map.get("bindById"));
		}

		if (map.get("bindDate") == null) {
			logResult.append("传入的map对象中bindDate字段为NULL！").append("\r\n");
		} else if (!(map.get("bindDate") instanceof String)) {
			logResult.append("传入的map对象中bindDate字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("bindDate").getClass()).append("\r\n");
		} else {
			bindDate = String.valueOf(map.get("bindDate"));
		}

		if (map.get("usedById") == null) {
			logResult.append("传入的map对象中usedById字段为NULL！").append("\r\n");
		} else if (!(map.get("usedById") instanceof String)) {
			logResult.append("传入的map对象中usedById字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("usedById").getClass()).append("\r\n");
		} else {
			usedById = String.valueOf(map.get("usedById"));
		}

		if (map.get("usedDate") == null) {
			logResult.append("传入的map对象中usedDate字段为NULL！").append("\r\n");
		} else if (!(map.get("usedDate") instanceof String)) {
			logResult.append("传入的map对象中usedDate字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("usedDate").getClass()).append("\r\n");
		} else {
			usedDate = String.valueOf(map.get("usedDate"));
		}

		if (map.get("orderCode") == null) {
			logResult.append("传入的map对象中orderCode字段为NULL！").append("\r\n");
		} else if (!(map.get("orderCode") instanceof String)) {
			logResult.append("传入的map对象中orderCode字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("orderCode").getClass()).append("\r\n");
		} else {
			orderCode = String.valueOf(map.get("orderCode"));
		}

		if (map.get("usedByIp") == null) {
			logResult.append("传入的map对象中usedByIp字段为NULL！").append("\r\n");
		} else if (!(map.get("usedByIp") instanceof String)) {
			logResult.append("传入的map对象中usedByIp字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("usedByIp").getClass()).append("\r\n");
		} else {
			usedByIp = String.valueOf(map.get("usedByIp"));
		}

		if (map.get("startTime") == null) {
			logResult.append("传入的map对象中startTime字段为NULL！").append("\r\n");
		} else if (!(map.get("startTime") instanceof String)) {
			logResult.append("传入的map对象中startTime字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("startTime").getClass()).append("\r\n");
		} else {
			startTime = String.valueOf(map.get("startTime"));
		}

		if (map.get("cancelTime") == null) {
			logResult.append("传入的map对象中cancelTime字段为NULL！").append("\r\n");
		} else if (!(map.get("cancelTime") instanceof String)) {
			logResult.append("传入的map对象中cancelTime字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("cancelTime").getClass()).append("\r\n");
		} else {
			cancelTime = String.valueOf(map.get("cancelTime"));
		}

		if (map.get("orderMoney") == null) {
			logResult.append("传入的map对象中orderMoney字段为NULL！").append("\r\n");
		} else if (!(map.get("orderMoney") instanceof String)) {
			logResult.append("传入的map对象中orderMoney字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("orderMoney").getClass()).append("\r\n");
		} else {
			orderMoney = String.valueOf(map.get("orderMoney"));
		}

		if (map.get("scopeType") == null) {
			logResult.append("传入的map对象中scopeType字段为NULL！").append("\r\n");
		} else if (!(map.get("scopeType") instanceof String)) {
			logResult.append("传入的map对象中scopeType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("scopeType").getClass()).append("\r\n");
		} else {
			scopeType = String.valueOf(map.get("scopeType"));
		}

		if (map.get("userType") == null) {
			logResult.append("传入的map对象中userType字段为NULL！").append("\r\n");
		} else if (!(map.get("userType") instanceof String)) {
			logResult.append("传入的map对象中userType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("userType").getClass()).append("\r\n");
		} else {
			userType = String.valueOf(map.get("userType"));
		}

		if (map.get("value") == null) {
			logResult.append("传入的map对象中value字段为NULL！").append("\r\n");
		} else if (!(map.get("value") instanceof String)) {
			logResult.append("传入的map对象中value字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("value").getClass()).append("\r\n");
		} else {
			value = String.valueOf(map.get("value"));
		}

		if (map.get("systemDate") == null) {
			logResult.append("传入的map对象中systemDate字段为NULL！").append("\r\n");
		} else if (!(map.get("systemDate") instanceof String)) {
			logResult.append("传入的map对象中systemDate字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("systemDate").getClass()).append("\r\n");
		} else {
			systemDate = String.valueOf(map.get("systemDate"));
		}

		// volumeNum follows the same exact-Long rule as valuemId.
		if (map.get("volumeNum") == null) {
			logResult.append("传入的map对象中volumeNum字段为NULL！").append("\r\n");
		} else if (!(map.get("volumeNum") instanceof Long)) {
			logResult.append("传入的map对象中volumeNum字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("volumeNum").getClass()).append("\r\n");
		} else {
			volumeNum = (Long)map.get("volumeNum");
		}

		// The list is accepted only when the value is an ArrayList or one of its subclasses; any
		// other List type logs a type message and leaves goodsInfo unchanged.
		List<HashMap<String, Object>> goodsInfoMapArray = null;
		if (map.get("goodsInfo") == null) {
			logResult.append("传入的map对象中goodsInfo字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsInfo") instanceof ArrayList)) {
			logResult.append("传入的map对象中goodsInfo字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("goodsInfo").getClass()).append("\r\n");
		} else {
			// The cast is unchecked, so each element must be a HashMap or a subclass; any other
			// Map type fails with ClassCastException when it is read in the loop below.
			goodsInfoMapArray = (ArrayList)map.get("goodsInfo");
		}
		if (goodsInfoMapArray != null) {
			// A new list replaces any existing goodsInfo and keeps the input order; an empty input
			// list produces an empty list, not null.
			goodsInfo = new ArrayList<ShoppingGetVolumeGoodsGoodsInfoElementO>();
			for (int i = 0; i < goodsInfoMapArray.size(); i++) {
			HashMap<String, Object> element = goodsInfoMapArray.get(i);
				ShoppingGetVolumeGoodsGoodsInfoElementO goodsInfoElementO = new ShoppingGetVolumeGoodsGoodsInfoElementO();
				// Each element fills itself from its own map.
				goodsInfoElementO.fromMap(element);
				goodsInfo.add(goodsInfoElementO);
			}
		}

		return logResult.toString();
	}

	/**
	 * 通过精度控制及舍入模式，将小数转化为BigDecimal对象
	 *
	 * @Title: createBigDecimal
	 * @Description: 通过精度控制及舍入模式，将小数转化为BigDecimal对象
	 * @param value 小数
	 * @param pointScale 精度长度
	 * @param scaleRound 精度控制模式：<br>Round 四舍五入<br>Ceiling 向上舍入<br>Floor 向下舍入
	 * @return BigDecimal
	 */
	private java.math.BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) keeps the exact binary value, so 2.345 is really slightly below
		// 2.345, and Round at scale 2 gives 2.34 instead of 2.35. A null value fails at
		// doubleValue.
		java.math.BigDecimal bd = new java.math.BigDecimal(value.doubleValue());
		// Mode names are matched exactly and case-sensitively; any other name, including null,
		// returns the unscaled exact value.
		if ("Round".equals(scaleRound)) {
		    // pointScale is narrowed to int, so a long outside the int range wraps before setScale
		    // sees it.
		    bd = bd.setScale((int)pointScale, java.math.RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
		    // CEILING rounds toward positive infinity: 1.231 at scale 2 becomes 1.24, and -1.239
		    // becomes -1.23.
		    bd = bd.setScale((int)pointScale, java.math.RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
		    // FLOOR rounds toward negative infinity: 1.239 at scale 2 becomes 1.23, and -1.231
		    // becomes -1.24.
		    bd = bd.setScale((int)pointScale, java.math.RoundingMode.FLOOR);
		}
		return bd;
	}

	 /**
	 * 将BigDecimal对象转化为字符串输出，并通过精度控制及舍入模式进行制定位精度输出
	 *
	 * @Title: bigDecimalToString
	 * @Description: 将BigDecimal对象转化为字符串输出，并通过精度控制及舍入模式进行制定位精度输出
	 * @param value BigDecimal对象
	 * @param pointScale 精度长度
	 * @param scaleRound 精度控制模式：<br>Round 四舍五入<br>Ceiling 向上舍入<br>Floor 向下舍入
	 * @return String
	 */
	private String bigDecimalToString(java.math.BigDecimal value, long pointScale, String scaleRound) {
		// The result starts as the given value, so an unknown mode returns its unscaled string.
		// setScale returns a new BigDecimal and leaves the argument unchanged.
		java.math.BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			// An exact decimal input such as new BigDecimal("2.345") rounds to 2.35 at scale 2,
			// unlike createBigDecimal, which starts from a double.
			bd = value.setScale((int)pointScale, java.math.RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, java.math.RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, java.math.RoundingMode.FLOOR);
		}
		// toString may use exponent notation: 1234 at scale -3 with Round gives 1E+3.
		return bd.toString();
	}

	public Map<String, Object> getLocalData() {
		// Returns the live map, so callers write into this instance's local data directly; it is
		// null only after setLocalData(null).
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
