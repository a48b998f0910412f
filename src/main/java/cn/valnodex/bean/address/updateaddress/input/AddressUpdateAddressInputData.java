/*
 * Holds the parameters of a shipping-address update request and converts them between JSON text,
 * org.json objects and maps. fromJson checks the raw text and passes the parsed object to
 * fromJsonObject. That method requires scope, shipAddrID and needReturn and fills each of the
 * other fifteen fields only when its key is present. toJsonObject goes the other way by building
 * text in toJson, which also rewrites string fields in place. fromMap reads only six Long entries
 * and reports problems as returned text instead of throwing, while toMap copies all eighteen
 * fields; key-value request parameters are always rejected.
 */
package cn.valnodex.bean.address.updateaddress.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request bean whose eighteen fields start as null, except area, which starts at 0; localData is a
 * separate map that is printed by toString but left out of toJson and toMap.
 */
public final class AddressUpdateAddressInputData implements BaseInputData, Serializable, Cloneable{

	/** 序列号*/
	private static final long serialVersionUID = 1L;
	
	/** 应用场景标记*/
	private String scope = null;
	
	/** 收货地址ID*/
	private Long shipAddrID = null;
	
	/** 是否设置为默认地址*/
	private String isDefault = null;
	
	/** 省份classID*/
	private Long province = null;
	
	/** 市classID*/
	private Long city = null;
	
	/** 区classID*/
	private Long district = null;
	
	/** 区域classID*/
	private Long area = 0L;
	
	/** 收货地址-行1*/
	private String addrLine1 = null;
	
	/** 收货地址-行2*/
	private String addrLine2 = null;
	
	/** 邮政编码*/
	private String postalCode = null;
	
	/** 收货人*/
	private String receiver = null;
	
	/** 电话号码*/
	private String phoneNumber = null;
	
	/** 手机号码*/
	private String mobileNumber = null;
	
	/** 收货地址类型*/
	private String addrType = null;
	
	/** 支付方式ClassID*/
	private Long payID = null;
	
	/** 送货方式*/
	private String deliveryType = null;
	
	/** 是否UU订单使用收货地址*/
	private String oneclickDefault = null;
	
	/** 是否需要返回所修改的userAddrID的地址信息*/
	private String needReturn = null;

	
	/** 局部变量区 **/
	private Map<String,Object> localData = new HashMap<String,Object>();

	/**
	 * 取得 应用场景标记
	 * @return scope 应用场景标记
	 */
	public String getScope() {
		return scope;
	}
	
	/**
	 * 设置 应用场景标记
	 * @param scope String 应用场景标记
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}

	/**
	 * 取得 收货地址ID
	 * @return shipAddrID 收货地址ID
	 */
	public Long getShipAddrID() {
		return shipAddrID;
	}
	
	/**
	 * 设置 收货地址ID
	 * @param shipAddrID Long 收货地址ID
	 */
	public void setShipAddrID(Long shipAddrID) {
		this.shipAddrID = shipAddrID;
	}

	/**
	 * 取得 是否设置为默认地址
	 * @return isDefault 是否设置为默认地址
	 */
	public String getIsDefault() {
		return isDefault;
	}
	
	/**
	 * 设置 是否设置为默认地址
	 * @param isDefault String 是否设置为默认地址
	 */
	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	/**
	 * 取得 省份classID
	 * @return province 省份classID
	 */
	public Long getProvince() {
		return province;
	}
	
	/**
	 * 设置 省份classID
	 * @param province Long 省份classID
	 */
	public void setProvince(Long province) {
		this.province = province;
	}

	/**
	 * 取得 市classID
	 * @return city 市classID
	 */
	public Long getCity() {
		return city;
	}
	
	/**
	 * 设置 市classID
	 * @param city Long 市classID
	 */
	public void setCity(Long city) {
		this.city = city;
	}

	/**
	 * 取得 区classID
	 * @return district 区classID
	 */
	public Long getDistrict() {
		return district;
	}
	
	/**
	 * 设置 区classID
	 * @param district Long 区classID
	 */
	public void setDistrict(Long district) {
		this.district = district;
	}

	/**
	 * 取得 区域classID
	 * @return area 区域classID
	 */
	public Long getArea() {
		// On a new instance this returns 0, not null, because area is the only field with a
		// non-null starting value; an input that lacks an area key leaves that 0 in place.
		return area;
	}
	
	/**
	 * 设置 区域classID
	 * @param area Long 区域classID
	 */
	public void setArea(Long area) {
		this.area = area;
	}

	/**
	 * 取得 收货地址-行1
	 * @return addrLine1 收货地址-行1
	 */
	public String getAddrLine1() {
		return addrLine1;
	}
	
	/**
	 * 设置 收货地址-行1
	 * @param addrLine1 String 收货地址-行1
	 */
	public void setAddrLine1(String addrLine1) {
		this.addrLine1 = addrLine1;
	}

	/**
	 * 取得 收货地址-行2
	 * @return addrLine2 收货地址-行2
	 */
	public String getAddrLine2() {
		return addrLine2;
	}
	
	/**
	 * 设置 收货地址-行2
	 * @param addrLine2 String 收货地址-行2
	 */
	public void setAddrLine2(String addrLine2) {
		this.addrLine2 = addrLine2;
	}

	/**
	 * 取得 邮政编码
	 * @return postalCode 邮政编码
	 */
	public String getPostalCode() {
		return postalCode;
	}
	
	/**
	 * 设置 邮政编码
	 * @param postalCode String 邮政编码
	 */
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	/**
	 * 取得 收货人
	 * @return receiver 收货人
	 */
	public String getReceiver() {
		return receiver;
	}
	
	/**
	 * 设置 收货人
	 * @param receiver String 收货人
	 */
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	/**
	 * 取得 电话号码
	 * @return phoneNumber 电话号码
	 */
	public String getPhoneNumber() {
		return phoneNumber;
	}
	
	/**
	 * 设置 电话号码
	 * @param phoneNumber String 电话号码
	 */
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * 取得 手机号码
	 * @return mobileNumber 手机号码
	 */
	public String getMobileNumber() {
		return mobileNumber;
	}
	
	/**
	 * 设置 手机号码
	 * @param mobileNumber String 手机号码
	 */
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	/**
	 * 取得 收货地址类型
	 * @return addrType 收货地址类型
	 */
	public String getAddrType() {
		return addrType;
	}
	
	/**
	 * 设置 收货地址类型
	 * @param addrType String 收货地址类型
	 */
	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	/**
	 * 取得 支付方式ClassID
	 * @return payID 支付方式ClassID
	 */
	public Long getPayID() {
		return payID;
	}
	
	/**
	 * 设置 支付方式ClassID
	 * @param payID Long 支付方式ClassID
	 */
	public void setPayID(Long payID) {
		this.payID = payID;
	}

	/**
	 * 取得 送货方式
	 * @return deliveryType 送货方式
	 */
	public String getDeliveryType() {
		return deliveryType;
	}
	
	/**
	 * 设置 送货方式
	 * @param deliveryType String 送货方式
	 */
	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	/**
	 * 取得 是否UU订单使用收货地址
	 * @return oneclickDefault 是否UU订单使用收货地址
	 */
	public String getOneclickDefault() {
		return oneclickDefault;
	}
	
	/**
	 * 设置 是否UU订单使用收货地址
	 * @param oneclickDefault String 是否UU订单使用收货地址
	 */
	public void setOneclickDefault(String oneclickDefault) {
		this.oneclickDefault = oneclickDefault;
	}

	/**
	 * 取得 是否需要返回所修改的userAddrID的地址信息
	 * @return needReturn 是否需要返回所修改的userAddrID的地址信息
	 */
	public String getNeedReturn() {
		return needReturn;
	}
	
	/**
	 * 设置 是否需要返回所修改的userAddrID的地址信息
	 * @param needReturn String 是否需要返回所修改的userAddrID的地址信息
	 */
	public void setNeedReturn(String needReturn) {
		this.needReturn = needReturn;
	}


	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString(){
		// Appends every field as raw text, with nulls shown as "null" and no quoting, so the
		// output is for logs and is not JSON; unlike toJson it also includes localData.
		StringBuilder sb = new StringBuilder();
		sb.append("AddressUpdateAddressInputData{");
		sb.append("scope=").append(scope).append(", ");
		sb.append("shipAddrID=").append(shipAddrID).append(", ");
		sb.append("isDefault=").append(isDefault).append(", ");
		sb.append("province=").append(province).append(", ");
		sb.append("city=").append(city).append(", ");
		sb.append("district=").append(district).append(", ");
		sb.append("area=").append(area).append(", ");
		sb.append("addrLine1=").append(addrLine1).append(", ");
		sb.append("addrLine2=").append(addrLine2).append(", ");
		sb.append("postalCode=").append(postalCode).append(", ");
		sb.append("receiver=").append(receiver).append(", ");
		sb.append("phoneNumber=").append(phoneNumber).append(", ");
		sb.append("mobileNumber=").append(mobileNumber).append(", ");
		sb.append("addrType=").append(addrType).append(", ");
		sb.append("payID=").append(payID).append(", ");
		sb.append("deliveryType=").append(deliveryType).append(", ");
		sb.append("oneclickDefault=").append(oneclickDefault).append(", ");
		sb.append("needReturn=").append(needReturn).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}
	
	/* (non-Javadoc)
	 * @see cn.valnodex.http.bean.BaseInputData#fromJson(java.lang.String)
	 */
	@Override
	public void fromJson(String json) throws JSONException{
		// Null and zero-length text are rejected here with their own messages before any parsing
		// is tried.
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length()==0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try{
			//尝试构造一个JSONObject对象

			jsonObject = new JSONObject(json);
		}catch(Exception e){
			// Any failure while parsing is wrapped as a JSONException that carries the parser's
			// message, so callers only need to handle one exception type.
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		// Fields are assigned one key at a time in a fixed order, so an exception on a later key
		// leaves the earlier fields already set on this instance.
		fromJsonObject(jsonObject);
	}
	
	/* (non-Javadoc)
	 * @see cn.valnodex.http.bean.BaseInputData#fromJsonObject(org.json.JSONObject)
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException{
		// Checks scope, shipAddrID and needReturn strictly and treats the other keys as optional;
		// a JSON null value in any of the three required keys ends in a JSONException from that
		// key's block.
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		//args 1 scope

		if(!jsonObject.has("scope")){
			// A missing key is a hard failure for the required fields, unlike the optional ones
			// below, which are skipped when absent.
			throw new JSONException("传入的JSON中没有scope字段！");
		}
		//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
		try{
			Object obj = jsonObject.get("scope");
			// JSONObject.NULL prints as "null", so comparing text rejects both a JSON null and a
			// string value that is literally "null".
			if(obj==null || JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中scope字段为空！");
			}
			scope = jsonObject.getString("scope");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
		}
		if(scope == null || JSONObject.NULL.toString().equals(scope.toString())){
			throw new JSONException("传入的JSON中scope字段为空！");
		}
		
		//args 2 shipAddrID

		if(!jsonObject.has("shipAddrID")){
			throw new JSONException("传入的JSON中没有shipAddrID字段！");
		}
		//参数类型为long：先转换成Object，如果成功，再转换成真实的类型
		try{
			Object obj = jsonObject.get("shipAddrID");
			if(obj==null || JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中shipAddrID字段为空！");
			}
			// getLong is reached only after the null check, so a JSONException caught here comes
			// from a value that cannot be read as a long.
			shipAddrID = jsonObject.getLong("shipAddrID");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中shipAddrID字段类型错误：需要long类型！");
		}
		// A Long's text is never "null", so for this numeric field the check only guards against a
		// null reference.
		if(shipAddrID == null || JSONObject.NULL.toString().equals(shipAddrID.toString())){
			throw new JSONException("传入的JSON中shipAddrID字段为空！");
		}
		
		//args 3 isDefault

		if(jsonObject.has("isDefault")){
			//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
			try{
				// Optional pattern used for each of the fifteen optional fields: the field is
				// assigned only when the value is neither null nor the text "null", so a JSON null
				// keeps whatever the field held before.
				Object obj = jsonObject.get("isDefault");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					isDefault = jsonObject.getString("isDefault");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中isDefault字段类型错误：需要String类型！");
			}
			// Clears a field whose stored text is "null". For example, an earlier value "1"
			// followed by "isDefault": null stays "1", while "isDefault": "null" was never
			// assigned and an earlier "null" becomes null.
			if(isDefault == null || JSONObject.NULL.toString().equals(isDefault.toString())){
				isDefault = null;
			}
		}
		
		//args 4 province

		if(jsonObject.has("province")){
			//参数类型为long：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("province");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					// Only values that getLong accepts reach the field; anything it rejects is
					// reported with the long-type message.
					province = jsonObject.getLong("province");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中province字段类型错误：需要long类型！");
			}
			if(province == null || JSONObject.NULL.toString().equals(province.toString())){
				province = null;
			}
		}
		
		//args 5 city

		if(jsonObject.has("city")){
			//参数类型为long：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("city");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					city = jsonObject.getLong("city");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中city字段类型错误：需要long类型！");
			}
			if(city == null || JSONObject.NULL.toString().equals(city.toString())){
				city = null;
			}
		}
		
		//args 6 district

		if(jsonObject.has("district")){
			//参数类型为long：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("district");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					district = jsonObject.getLong("district");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中district字段类型错误：需要long类型！");
			}
			if(district == null || JSONObject.NULL.toString().equals(district.toString())){
				district = null;
			}
		}
		
		//args 7 area

		if(jsonObject.has("area")){
			//参数类型为long：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("area");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					// Because area starts at 0, both an absent key and "area": null leave it at 0,
					// while "area": 12 sets it to 12.
					area = jsonObject.getLong("area");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中area字段类型错误：需要long类型！");
			}
			// Reached only with a Long or null, and a Long never prints as "null", so area keeps
			// its value here.
			if(area == null || JSONObject.NULL.toString().equals(area.toString())){
				area = null;
			}
		}
		
		//args 8 addrLine1

		if(jsonObject.has("addrLine1")){
			//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("addrLine1");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					addrLine1 = jsonObject.getString("addrLine1");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中addrLine1字段类型错误：需要String类型！");
			}
			if(addrLine1 == null || JSONObject.NULL.toString().equals(addrLine1.toString())){
				addrLine1 = null;
			}
		}
		
		//args 9 addrLine2

		if(jsonObject.has("addrLine2")){
			//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("addrLine2");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					addrLine2 = jsonObject.getString("addrLine2");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中addrLine2字段类型错误：需要String类型！");
			}
			if(addrLine2 == null || JSONObject.NULL.toString().equals(addrLine2.toString())){
				addrLine2 = null;
			}
		}
		
		//args 10 postalCode

		if(jsonObject.has("postalCode")){
			//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("postalCode");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					postalCode = jsonObject.getString("postalCode");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中postalCode字段类型错误：需要String类型！");
			}
			if(postalCode == null || JSONObject.NULL.toString().equals(postalCode.toString())){
				postalCode = null;
			}
		}
		
		//args 11 receiver

		if(jsonObject.has("receiver")){
			//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("receiver");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					receiver = jsonObject.getString("receiver");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中receiver字段类型错误：需要String类型！");
			}
			if(receiver == null || JSONObject.NULL.toString().equals(receiver.toString())){
				receiver = null;
			}
		}
		
		//args 12 phoneNumber

		if(jsonObject.has("phoneNumber")){
			//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("phoneNumber");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					phoneNumber = jsonObject.getString("phoneNumber");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中phoneNumber字段类型错误：需要String类型！");
			}
			if(phoneNumber == null || JSONObject.NULL.toString().equals(phoneNumber.toString())){
				phoneNumber = null;
			}
		}
		
		//args 13 mobileNumber

		if(jsonObject.has("mobileNumber")){
			//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("mobileNumber");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					mobileNumber = jsonObject.getString("mobileNumber");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中mobileNumber字段类型错误：需要String类型！");
			}
			if(mobileNumber == null || JSONObject.NULL.toString().equals(mobileNumber.toString())){
				mobileNumber = null;
			}
		}
		
		//args 14 addrType

		if(jsonObject.has("addrType")){
			//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("addrType");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					addrType = jsonObject.getString("addrType");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中addrType字段类型错误：需要String类型！");
			}
			if(addrType == null || JSONObject.NULL.toString().equals(addrType.toString())){
				addrType = null;
			}
		}
		
		//args 15 payID

		if(jsonObject.has("payID")){
			//参数类型为long：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("payID");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					payID = jsonObject.getLong("payID");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中payID字段类型错误：需要long类型！");
			}
			if(payID == null || JSONObject.NULL.toString().equals(payID.toString())){
				payID = null;
			}
		}
		
		//args 16 deliveryType

		if(jsonObject.has("deliveryType")){
			//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("deliveryType");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					deliveryType = jsonObject.getString("deliveryType");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中deliveryType字段类型错误：需要String类型！");
			}
			if(deliveryType == null || JSONObject.NULL.toString().equals(deliveryType.toString())){
				deliveryType = null;
			}
		}
		
		//args 17 oneclickDefault

		if(jsonObject.has("oneclickDefault")){
			//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
			try{
				Object obj = jsonObject.get("oneclickDefault");
				if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
					oneclickDefault = jsonObject.getString("oneclickDefault");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中oneclickDefault字段类型错误：需要String类型！");
			}
			if(oneclickDefault == null || JSONObject.NULL.toString().equals(oneclickDefault.toString())){
				oneclickDefault = null;
			}
		}
		
		//args 18 needReturn

		if(!jsonObject.has("needReturn")){
			// Like scope and shipAddrID, needReturn is required, so a body without it fails even
			// if every address field is valid.
			throw new JSONException("传入的JSON中没有needReturn字段！");
		}
		//参数类型为String：先转换成Object，如果成功，再转换成真实的类型
		try{
			Object obj = jsonObject.get("needReturn");
			if(obj==null || JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中needReturn字段为空！");
			}
			needReturn = jsonObject.getString("needReturn");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中needReturn字段类型错误：需要String类型！");
		}
		if(needReturn == null || JSONObject.NULL.toString().equals(needReturn.toString())){
			throw new JSONException("传入的JSON中needReturn字段为空！");
		}
		
	}

	/* (non-Javadoc)
	 * @see cn.valnodex.http.bean.BaseInputData#fromMap(java.util.Map)
	 */
	@Override
	public String fromMap(Map<String, Object> map){
		// Reads only shipAddrID, province, city, district, area and payID; it never throws for bad
		// entries but collects one message per problem, each ending in CRLF, and an empty result
		// means all six were taken.
		StringBuffer logResult = new StringBuffer("");
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			// A null map returns at once with a single message and changes no field.
			return logResult.toString();
		}

		//args 1 shipAddrID

		if(map.get("shipAddrID")==null){
			// A missing key and a key mapped to null both land here, and the field keeps its
			// previous value.
			logResult.append("传入的map对象中shipAddrID字段为NULL！").append("\r\n");
		}else if(!(map.get("shipAddrID") instanceof Long)){
			// Only an exact Long is accepted; an Integer 5 gives a message naming class
			// java.lang.Long as expected and class java.lang.Integer as received, and the field is
			// left unchanged.
			logResult.append("传入的map对象中shipAddrID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("shipAddrID").getClass())).append("\r\n");
		}else{
			shipAddrID = (Long) map.get("shipAddrID");
		}
		
		//args 2 province

		if(map.get("province")==null){
			logResult.append("传入的map对象中province字段为NULL！").append("\r\n");
		}else if(!(map.get("province") instanceof Long)){
			logResult.append("传入的map对象中province字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("province").getClass())).append("\r\n");
		}else{
			province = (Long) map.get("province");
		}
		
		//args 3 city

		if(map.get("city")==null){
			logResult.append("传入的map对象中city字段为NULL！").append("\r\n");
		}else if(!(map.get("city") instanceof Long)){
			logResult.append("传入的map对象中city字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("city").getClass())).append("\r\n");
		}else{
			city = (Long) map.get("city");
		}
		
		//args 4 district

		if(map.get("district")==null){
			logResult.append("传入的map对象中district字段为NULL！").append("\r\n");
		}else if(!(map.get("district") instanceof Long)){
			logResult.append("传入的map对象中district字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("district").getClass())).append("\r\n");
		}else{
			district = (Long) map.get("district");
		}
		
		//args 5 area

		if(map.get("area")==null){
			logResult.append("传入的map对象中area字段为NULL！").append("\r\n");
		}else if(!(map.get("area") instanceof Long)){
			logResult.append("传入的map对象中area字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("area").getClass())).append("\r\n");
		}else{
			// The same rule applies to area, so a missing entry leaves its starting value of 0 and
			// also adds a message line.
			area = (Long) map.get("area");
		}
		
		//args 6 payID

		if(map.get("payID")==null){
			logResult.append("传入的map对象中payID字段为NULL！").append("\r\n");
		}else if(!(map.get("payID") instanceof Long)){
			logResult.append("传入的map对象中payID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("payID").getClass())).append("\r\n");
		}else{
			payID = (Long) map.get("payID");
		}
		
		// The caller decides what to do with the message text; fields that passed are already
		// assigned whether or not other entries failed.
		return logResult.toString();
	}

	/* (non-Javadoc)
	 * @see cn.valnodex.http.bean.BaseInputData#toJsonObject()
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException{
		// Goes through toJson, so building the object also rewrites any string field that contains
		// double quotes.
		String json = toJson();
		JSONObject jsonObject = null;
		try{
			//尝试构造JSONObject对象

			jsonObject = new JSONObject(json);
		}catch(Exception e){
			// The text built by toJson is parsed again here, and a parse failure is reported as a
			// JSONException with the parser's message.
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}
	
	/* (non-Javadoc)
	 * @see cn.valnodex.http.bean.BaseInputData#toJson()
	 */
	@Override
	public String toJson() throws JSONException{
		// Writes all eighteen keys in a fixed order, numbers bare and strings in quotes, with null
		// fields written as JSON null; each entry is prefixed with a comma and the leading one is
		// dropped at the end.
		StringBuilder json = new StringBuilder("{");
		
		//args 1 scope

		if(scope!=null){
			//参数类型为String
			boolean hasQuo = false;
			// Every double quote is turned into a space and the result is stored back in the
			// field, so calling toJson changes the object; replace handles every occurrence at
			// once, so the loop body runs at most one time.
			while(scope.indexOf("\"")>=0){
				scope = scope.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				// Trims only when a quote was replaced. For example, "x" with its quotes becomes "
				// x " and then x, while a plain " y " keeps its spaces.
				scope = scope.trim();
			}
			// The rewritten value is written between quotes; with no double quotes left inside, it
			// cannot end the JSON string early.
			json.append(",").append("\"scope\":").append("\"" + scope + "\"");
		}else{
			// A null field is written as the literal null rather than being skipped, so every key
			// appears in the output.
			json.append(",").append("\"scope\":").append("null");
		}
		
		//args 2 shipAddrID

		if(shipAddrID!=null){
			//参数类型为Long
			json.append(",").append("\"shipAddrID\":").append(shipAddrID.toString());;
		}else{
			// Long values need no quoting or quote handling, so a null is the only special case
			// for them.
			json.append(",").append("\"shipAddrID\":").append("null");
		}
		
		//args 3 isDefault

		if(isDefault!=null){
			//参数类型为String
			boolean hasQuo = false;
			while(isDefault.indexOf("\"")>=0){
				isDefault = isDefault.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				isDefault = isDefault.trim();
			}
			json.append(",").append("\"isDefault\":").append("\"" + isDefault + "\"");
		}else{
			json.append(",").append("\"isDefault\":").append("null");
		}
		
		//args 4 province

		if(province!=null){
			//参数类型为Long
			json.append(",").append("\"province\":").append(province.toString());;
		}else{
			json.append(",").append("\"province\":").append("null");
		}
		
		//args 5 city

		if(city!=null){
			//参数类型为Long
			json.append(",").append("\"city\":").append(city.toString());;
		}else{
			json.append(",").append("\"city\":").append("null");
		}
		
		//args 6 district

		if(district!=null){
			//参数类型为Long
			json.append(",").append("\"district\":").append(district.toString());;
		}else{
			json.append(",").append("\"district\":").append("null");
		}
		
		//args 7 area

		if(area!=null){
			//参数类型为Long
			json.append(",").append("\"area\":").append(area.toString());;
		}else{
			// area is null here only after setArea(null) or a null from an earlier read, since it
			// starts at 0.
			json.append(",").append("\"area\":").append("null");
		}
		
		//args 8 addrLine1

		if(addrLine1!=null){
			//参数类型为String
			boolean hasQuo = false;
			while(addrLine1.indexOf("\"")>=0){
				addrLine1 = addrLine1.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				addrLine1 = addrLine1.trim();
			}
			json.append(",").append("\"addrLine1\":").append("\"" + addrLine1 + "\"");
		}else{
			json.append(",").append("\"addrLine1\":").append("null");
		}
		
		//args 9 addrLine2

		if(addrLine2!=null){
			//参数类型为String
			boolean hasQuo = false;
			while(addrLine2.indexOf("\"")>=0){
				addrLine2 = addrLine2.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				addrLine2 = addrLine2.trim();
			}
			json.append(",").append("\"addrLine2\":").append("\"" + addrLine2 + "\"");
		}else{
			json.append(",").append("\"addrLine2\":").append("null");
		}
		
		//args 10 postalCode

		if(postalCode!=null){
			//参数类型为String
			boolean hasQuo = false;
			while(postalCode.indexOf("\"")>=0){
				postalCode = postalCode.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				postalCode = postalCode.trim();
			}
			json.append(",").append("\"postalCode\":").append("\"" + postalCode + "\"");
		}else{
			json.append(",").append("\"postalCode\":").append("null");
		}
		
		//args 11 receiver

		if(receiver!=null){
			//参数类型为String
			boolean hasQuo = false;
			while(receiver.indexOf("\"")>=0){
				receiver = receiver.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				receiver = receiver.trim();
			}
			json.append(",").append("\"receiver\":").append("\"" + receiver + "\"");
		}else{
			json.append(",").append("\"receiver\":").append("null");
		}
		
		//args 12 phoneNumber

		if(phoneNumber!=null){
			//参数类型为String
			boolean hasQuo = false;
			while(phoneNumber.indexOf("\"")>=0){
				phoneNumber = phoneNumber.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				phoneNumber = phoneNumber.trim();
			}
			json.append(",").append("\"phoneNumber\":").append("\"" + phoneNumber + "\"");
		}else{
			json.append(",").append("\"phoneNumber\":").append("null");
		}
		
		//args 13 mobileNumber

		if(mobileNumber!=null){
			//参数类型为String
			boolean hasQuo = false;
			while(mobileNumber.indexOf("\"")>=0){
				mobileNumber = mobileNumber.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				mobileNumber = mobileNumber.trim();
			}
			json.append(",").append("\"mobileNumber\":").append("\"" + mobileNumber + "\"");
		}else{
			json.append(",").append("\"mobileNumber\":").append("null");
		}
		
		//args 14 addrType

		if(addrType!=null){
			//参数类型为String
			boolean hasQuo = false;
			while(addrType.indexOf("\"")>=0){
				addrType = addrType.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				addrType = addrType.trim();
			}
			json.append(",").append("\"addrType\":").append("\"" + addrType + "\"");
		}else{
			json.append(",").append("\"addrType\":").append("null");
		}
		
		//args 15 payID

		if(payID!=null){
			//参数类型为Long
			json.append(",").append("\"payID\":").append(payID.toString());;
		}else{
			json.append(",").append("\"payID\":").append("null");
		}
		
		//args 16 deliveryType

		if(deliveryType!=null){
			//参数类型为String
			boolean hasQuo = false;
			while(deliveryType.indexOf("\"")>=0){
				deliveryType = deliveryType.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				deliveryType = deliveryType.trim();
			}
			json.append(",").append("\"deliveryType\":").append("\"" + deliveryType + "\"");
		}else{
			json.append(",").append("\"deliveryType\":").append("null");
		}
		
		//args 17 oneclickDefault

		if(oneclickDefault!=null){
			//参数类型为String
			boolean hasQuo = false;
			while(oneclickDefault.indexOf("\"")>=0){
				oneclickDefault = oneclickDefault.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				oneclickDefault = oneclickDefault.trim();
			}
			json.append(",").append("\"oneclickDefault\":").append("\"" + oneclickDefault + "\"");
		}else{
			json.append(",").append("\"oneclickDefault\":").append("null");
		}
		
		//args 18 needReturn

		if(needReturn!=null){
			//参数类型为String
			boolean hasQuo = false;
			while(needReturn.indexOf("\"")>=0){
				needReturn = needReturn.replace("\"", " ");
				hasQuo = true;
			}
			if(hasQuo){
				needReturn = needReturn.trim();
			}
			json.append(",").append("\"needReturn\":").append("\"" + needReturn + "\"");
		}else{
			json.append(",").append("\"needReturn\":").append("null");
		}
		
		
		// Closes the object after the last entry; every entry above starts with a comma.
		json.append("}");
		String result = json.toString();
		// The scope entry is always written first, so the text always begins with "{,"; cutting
		// that comma gives, for example, {"scope":"a",...}.
		if(result.startsWith("{,")){
			result = "{"+result.substring("{,".length());
		}
		
		return result;
	}



	/* (non-Javadoc)
	 * @see cn.valnodex.http.bean.BaseInputData#toMap()
	 */
	@Override
	public Map<String, Object> toMap(){
		// Puts all eighteen fields into a new HashMap under their JSON key names, null values
		// included, so each key is always present; localData is not copied into it.
		Map<String, Object> map = new HashMap<String, Object>();
			
		//args 1 scope

		map.put("scope", scope);
		//args 2 shipAddrID

		map.put("shipAddrID", shipAddrID);
		//args 3 isDefault

		map.put("isDefault", isDefault);
		//args 4 province

		map.put("province", province);
		//args 5 city

		map.put("city", city);
		//args 6 district

		map.put("district", district);
		//args 7 area

		map.put("area", area);
		//args 8 addrLine1

		map.put("addrLine1", addrLine1);
		//args 9 addrLine2

		map.put("addrLine2", addrLine2);
		//args 10 postalCode

		map.put("postalCode", postalCode);
		//args 11 receiver

		map.put("receiver", receiver);
		//args 12 phoneNumber

		map.put("phoneNumber", phoneNumber);
		//args 13 mobileNumber

		map.put("mobileNumber", mobileNumber);
		//args 14 addrType

		map.put("addrType", addrType);
		//args 15 payID

		map.put("payID", payID);
		//args 16 deliveryType

		map.put("deliveryType", deliveryType);
		//args 17 oneclickDefault

		map.put("oneclickDefault", oneclickDefault);
		//args 18 needReturn

		map.put("needReturn", needReturn);
		
		// Unlike toJson, the values are stored as they are, with no quote replacement and no
		// change to the fields.
		return map;
	}

	/* (non-Javadoc)
	 * @see cn.valnodex.http.bean.BaseInputData#fromRequestParams(java.util.Map)
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
		// Key-value request data is not supported by this bean, so this call always throws and
		// never reads reqMap.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * @see Object#clone()
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		AddressUpdateAddressInputData obj = new AddressUpdateAddressInputData();
		
		return obj;
	}
	
	/**
	 * 私有实用工具方法:
	 * 解析请求参数正文,
	 * 转换成MAP-格式为：KEY=参数名；VALUE=参数值
	 * @param requestParam
	 * 请求参数正文
	 * @param delim
	 * 分隔符
	 * @return Map
	 * 处理过的请求参数正文
	 */
	private Map<String,Object> parseRequestParam(String requestParam, String delim){
		// Returns null when either argument is null; otherwise it returns a map, which is empty
		// for an empty requestParam.
		Map<String,Object> reqMap = null;
		if(requestParam!=null&&delim!=null){
			//转换请求参数正文
			String requestParamTemp = requestParam;
			while(requestParamTemp.indexOf(delim)>=0){
				// Each delimiter becomes "^", so a "^" already in the text also acts as a split
				// point.
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			// Sized from a first tokenizing pass so there is one row per non-empty segment;
			// StringTokenizer skips empty segments, so "a=1&&b=2" with "&" gives two rows.
			String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
			//分解参数正文
			int i = 0;
			for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements();) {
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				int j = 0;
				// Keeps at most the first two "="-separated pieces: "a=1=2" gives key a and value
				// 1, and "a" alone gives key a with a null value.
				for (StringTokenizer st0 = new StringTokenizer(t, "="); st0.hasMoreElements();) {
					if(j < tokens0.length){
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}
			//生成MAP
			reqMap = new HashMap<String,Object>();
			for(int k=0; k<tokens.length; k++){
				String[] tokens0 = tokens[k];
				// A key seen before with a non-null value turns into a list. For "a=1&b=2&a=3"
				// with "&", a maps to the list [1, 3] and b maps to "2".
				if(reqMap.containsKey(tokens0[0])&&reqMap.get(tokens0[0])!=null){
					Object value = reqMap.get(tokens0[0]);
					if(value instanceof ArrayList){
						//如果是一个数组，则将当前值加入到数组中
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						// Later repeats of the key are appended to the existing list, so the value
						// order follows the text.
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0],arrayListValue);
					}else if(value instanceof String){
						//如果是字符串，则生成一个新的数组，先将原值加入到数组中，然后再将当前值加入到数组中
						ArrayList<String> arrayListValue = new ArrayList<String>();
						// The first value is moved into a new list before the current one is
						// added, which keeps both values.
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0],arrayListValue);
					}
				}else{
					// New keys, and keys whose stored value is null, are put or overwritten with
					// the current value.
					reqMap.put(tokens0[0], tokens0[1]);
				}
				
			}
		}
		return reqMap;
	}

	/**
	 * 取得 局部变量区
	 * @return localData 局部变量区
	 */	
	public Map<String, Object> getLocalData() {
		// Returns the field itself rather than a copy, so callers that change the returned map
		// change this bean's localData.
		return localData;
	}
	
	/**
	 * 设置 局部变量区
	 * @param localData Map<String, Object> 局部变量区
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Stores the given map as it is; a null here makes toString print "null" for localData.
		this.localData = localData;
	}
}
