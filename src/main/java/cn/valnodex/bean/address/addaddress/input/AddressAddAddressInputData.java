/*
 * Holds the request parameters for adding an address and moves them between JSON text, org.json
 * objects, plain maps and its own fields. fromJson checks the raw text and hands the parsed object
 * to fromJsonObject. fromJsonObject reads seventeen keys in a fixed order and throws on the first
 * key that breaks its rule. fromMap takes the same keys leniently and reports problems as text
 * instead of throwing. toJson writes every field back out, toJsonObject reparses that text, and
 * toMap and clone copy the fields, while localData travels only through toString, clone and its
 * own accessors.
 */
package cn.valnodex.bean.address.addaddress.input;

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
 * 输入对象<br>
 * 请求参数集(@InputData)<br>
 * */
public final class AddressAddAddressInputData implements BaseInputData, Serializable, Cloneable{

	private static final long serialVersionUID = 1L;

	/**
	 * fromJsonObject requires this key, as it does isDefault, province, city, district, addrLine1,
	 * receiver, addrType, oneclickDefault and needReturn; each of these must be present and not
	 * JSON null.
	 */
	private String scope = null;
	private String isDefault = null;
	private Long province = null;
	private Long city = null;
	private Long district = null;
	/**
	 * Starts at 0 rather than null. A new object whose JSON has no area key, or has area as JSON
	 * null, keeps 0, and toJson and toMap then report 0 for it.
	 */
	private Long area = 0L;
	private String addrLine1 = null;
	/**
	 * addrLine2, postalCode, phoneNumber, mobileNumber and deliveryType are optional for
	 * fromJsonObject: a missing key or JSON null leaves them untouched, which is null on a new
	 * object.
	 */
	private String addrLine2 = null;
	private String postalCode = null;
	private String receiver = null;
	private String phoneNumber = null;
	private String mobileNumber = null;
	private String addrType = null;
	/**
	 * Optional like the strings above, but read through getLong, so a JSON value must convert to a
	 * long or the read fails.
	 */
	private Long payID = null;
	private String deliveryType = null;
	private String oneclickDefault = null;
	private String needReturn = null;

	/**
	 * Side map that none of the JSON or map conversions read or write. toString prints it, clone
	 * copies it one level deep, and the getter hands out this same map, so callers can change it
	 * in place.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public String getScope() {
		return this.scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getIsDefault() {
		return this.isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public Long getProvince() {
		return this.province;
	}

	public void setProvince(Long province) {
		this.province = province;
	}

	public Long getCity() {
		return this.city;
	}

	public void setCity(Long city) {
		this.city = city;
	}

	public Long getDistrict() {
		return this.district;
	}

	public void setDistrict(Long district) {
		this.district = district;
	}

	public Long getArea() {
		return this.area;
	}

	public void setArea(Long area) {
		this.area = area;
	}

	public String getAddrLine1() {
		return this.addrLine1;
	}

	public void setAddrLine1(String addrLine1) {
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2() {
		return this.addrLine2;
	}

	public void setAddrLine2(String addrLine2) {
		this.addrLine2 = addrLine2;
	}

	public String getPostalCode() {
		return this.postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getReceiver() {
		return this.receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getMobileNumber() {
		return this.mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getAddrType() {
		return this.addrType;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public Long getPayID() {
		return this.payID;
	}

	public void setPayID(Long payID) {
		this.payID = payID;
	}

	public String getDeliveryType() {
		return this.deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getOneclickDefault() {
		return this.oneclickDefault;
	}

	public void setOneclickDefault(String oneclickDefault) {
		this.oneclickDefault = oneclickDefault;
	}

	public String getNeedReturn() {
		return this.needReturn;
	}

	public void setNeedReturn(String needReturn) {
		this.needReturn = needReturn;
	}

	@Override
	public String toString() {

		// Lists every field in declaration order and then localData. Unlike toJson, strings are
		// appended raw without quotes or escaping, so this text suits logs but cannot be parsed
		// back.
		StringBuilder sb = new StringBuilder();

		sb.append("AddressAddAddressInputData").append("{");
		sb.append("scope=").append(this.scope).append(", ");
		sb.append("isDefault=").append(this.isDefault).append(", ");
		sb.append("province=").append(this.province).append(", ");
		sb.append("city=").append(this.city).append(", ");
		sb.append("district=").append(this.district).append(", ");
		sb.append("area=").append(this.area).append(", ");
		sb.append("addrLine1=").append(this.addrLine1).append(", ");
		sb.append("addrLine2=").append(this.addrLine2).append(", ");
		sb.append("postalCode=").append(this.postalCode).append(", ");
		sb.append("receiver=").append(this.receiver).append(", ");
		sb.append("phoneNumber=").append(this.phoneNumber).append(", ");
		sb.append("mobileNumber=").append(this.mobileNumber).append(", ");
		sb.append("addrType=").append(this.addrType).append(", ");
		sb.append("payID=").append(this.payID).append(", ");
		sb.append("deliveryType=").append(this.deliveryType).append(", ");
		sb.append("oneclickDefault=").append(this.oneclickDefault).append(", ");
		sb.append("needReturn=").append(this.needReturn).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public void fromJson(String json) throws JSONException {

		// Null and empty text are rejected before parsing, each with its own message, so the
		// parser never sees them.
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}

		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;

		// Any failure from the JSONObject constructor, not only JSONException, becomes a
		// JSONException carrying the parser's message, so callers handle a single exception type.
		// Text that is valid JSON but not an object, such as an array, also fails here.
		try{
			jsonObject = new JSONObject(json);
		}
		catch(Exception e){
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}

		// Every per-field check lives in fromJsonObject; this method only makes sure the text is a
		// JSON object.
		this.fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {

		// Keys are handled one at a time in declaration order, and each field is assigned as soon
		// as it passes. An exception on a later key therefore leaves the earlier fields of this
		// object already overwritten.
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		// Required pattern: a missing key, JSON null, or a value the typed getter rejects ends the
		// method with a JSONException. The null test compares toString with the text of
		// JSONObject.NULL, so a string value that reads null, such as "null", is also rejected.
		if(!jsonObject.has("scope")){
			throw new JSONException("传入的JSON中没有scope字段！");
		}
		else{
			try{

				Object obj = jsonObject.get("scope");

				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中scope字段为空！");
				}

				this.scope = jsonObject.getString("scope");
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
			}

			if(this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString())){
				throw new JSONException("传入的JSON中scope字段为空！");
			}

		}

		// Same required pattern as scope. There is no check on which strings are allowed, so any
		// non-null string is accepted.
		if(!jsonObject.has("isDefault")){
			throw new JSONException("传入的JSON中没有isDefault字段！");
		}
		else{
			try{

				Object obj = jsonObject.get("isDefault");

				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中isDefault字段为空！");
				}

				this.isDefault = jsonObject.getString("isDefault");
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中isDefault字段类型错误：需要String类型！");
			}

			if(this.isDefault == null || JSONObject.NULL.toString().equals(this.isDefault.toString())){
				throw new JSONException("传入的JSON中isDefault字段为空！");
			}

		}

		// Same required pattern, read with getLong; for example JSON 310000 is stored as 310000L,
		// while a value getLong cannot convert fails.
		if(!jsonObject.has("province")){
			throw new JSONException("传入的JSON中没有province字段！");
		}
		else{
			try{

				Object obj = jsonObject.get("province");

				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中province字段为空！");
				}

				this.province = jsonObject.getLong("province");
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中province字段类型错误：需要long类型！");
			}

			if(this.province == null || JSONObject.NULL.toString().equals(this.province.toString())){
				throw new JSONException("传入的JSON中province字段为空！");
			}

		}

		if(!jsonObject.has("city")){
			throw new JSONException("传入的JSON中没有city字段！");
		}
		else{
			try{

				Object obj = jsonObject.get("city");

				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中city字段为空！");
				}

				this.city = jsonObject.getLong("city");
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中city字段类型错误：需要long类型！");
			}

			if(this.city == null || JSONObject.NULL.toString().equals(this.city.toString())){
				throw new JSONException("传入的JSON中city字段为空！");
			}

		}

		if(!jsonObject.has("district")){
			throw new JSONException("传入的JSON中没有district字段！");
		}
		else{
			try{

				Object obj = jsonObject.get("district");

				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中district字段为空！");
				}

				this.district = jsonObject.getLong("district");
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中district字段类型错误：需要long类型！");
			}

			if(this.district == null || JSONObject.NULL.toString().equals(this.district.toString())){
				throw new JSONException("传入的JSON中district字段为空！");
			}

		}

		// Optional pattern: a missing key or JSON null leaves the field as it was, but a present
		// value of the wrong type still throws. So optional does not mean any value is accepted.
		if(jsonObject.has("area")){
			try{

				Object obj = jsonObject.get("area");

				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
					this.area = jsonObject.getLong("area");
				}
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中area字段类型错误：需要long类型！");
			}

			if(this.area == null || JSONObject.NULL.toString().equals(this.area.toString())){
				this.area = null;
			}

		}

		// Required, unlike addrLine2 and postalCode just after it, which follow the optional
		// pattern.
		if(!jsonObject.has("addrLine1")){
			throw new JSONException("传入的JSON中没有addrLine1字段！");
		}
		else{
			try{

				Object obj = jsonObject.get("addrLine1");

				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中addrLine1字段为空！");
				}

				this.addrLine1 = jsonObject.getString("addrLine1");
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中addrLine1字段类型错误：需要String类型！");
			}

			if(this.addrLine1 == null || JSONObject.NULL.toString().equals(this.addrLine1.toString())){
				throw new JSONException("传入的JSON中addrLine1字段为空！");
			}

		}

		// A key that is absent keeps whatever value the field already held, which matters if one
		// object is filled from more than one JSON source.
		if(jsonObject.has("addrLine2")){
			try{

				Object obj = jsonObject.get("addrLine2");

				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
					this.addrLine2 = jsonObject.getString("addrLine2");
				}
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中addrLine2字段类型错误：需要String类型！");
			}

			if(this.addrLine2 == null || JSONObject.NULL.toString().equals(this.addrLine2.toString())){
				this.addrLine2 = null;
			}

		}

		// Same optional pattern; the postal code text is stored as given, with no format check.
		if(jsonObject.has("postalCode")){
			try{

				Object obj = jsonObject.get("postalCode");

				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
					this.postalCode = jsonObject.getString("postalCode");
				}
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中postalCode字段类型错误：需要String类型！");
			}

			if(this.postalCode == null || JSONObject.NULL.toString().equals(this.postalCode.toString())){
				this.postalCode = null;
			}

		}

		// Required again, so the receiver name must be present even though the two keys before it
		// are optional.
		if(!jsonObject.has("receiver")){
			throw new JSONException("传入的JSON中没有receiver字段！");
		}
		else{
			try{

				Object obj = jsonObject.get("receiver");

				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中receiver字段为空！");
				}

				this.receiver = jsonObject.getString("receiver");
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中receiver字段类型错误：需要String类型！");
			}

			if(this.receiver == null || JSONObject.NULL.toString().equals(this.receiver.toString())){
				throw new JSONException("传入的JSON中receiver字段为空！");
			}

		}

		// The two phone keys are optional and checked independently of each other, each following
		// the same pattern as addrLine2.
		if(jsonObject.has("phoneNumber")){
			try{

				Object obj = jsonObject.get("phoneNumber");

				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
					this.phoneNumber = jsonObject.getString("phoneNumber");
				}
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中phoneNumber字段类型错误：需要String类型！");
			}

			if(this.phoneNumber == null || JSONObject.NULL.toString().equals(this.phoneNumber.toString())){
				this.phoneNumber = null;
			}

		}

		if(jsonObject.has("mobileNumber")){
			try{

				Object obj = jsonObject.get("mobileNumber");

				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
					this.mobileNumber = jsonObject.getString("mobileNumber");
				}
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中mobileNumber字段类型错误：需要String类型！");
			}

			if(this.mobileNumber == null || JSONObject.NULL.toString().equals(this.mobileNumber.toString())){
				this.mobileNumber = null;
			}

		}

		// Required; as with the other strings, only presence and type are checked, not the value
		// itself.
		if(!jsonObject.has("addrType")){
			throw new JSONException("传入的JSON中没有addrType字段！");
		}
		else{
			try{

				Object obj = jsonObject.get("addrType");

				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中addrType字段为空！");
				}

				this.addrType = jsonObject.getString("addrType");
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中addrType字段类型错误：需要String类型！");
			}

			if(this.addrType == null || JSONObject.NULL.toString().equals(this.addrType.toString())){
				throw new JSONException("传入的JSON中addrType字段为空！");
			}

		}

		// Optional long: a number, or any value getLong can convert, is stored; anything else
		// throws.
		if(jsonObject.has("payID")){
			try{

				Object obj = jsonObject.get("payID");

				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
					this.payID = jsonObject.getLong("payID");
				}
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中payID字段类型错误：需要long类型！");
			}

			if(this.payID == null || JSONObject.NULL.toString().equals(this.payID.toString())){
				this.payID = null;
			}

		}

		if(jsonObject.has("deliveryType")){
			try{

				Object obj = jsonObject.get("deliveryType");

				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
					this.deliveryType = jsonObject.getString("deliveryType");
				}
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中deliveryType字段类型错误：需要String类型！");
			}

			if(this.deliveryType == null || JSONObject.NULL.toString().equals(this.deliveryType.toString())){
				this.deliveryType = null;
			}

		}

		// The last two keys are required, so an object that passes every earlier check can still
		// fail here after all other fields have already been written.
		if(!jsonObject.has("oneclickDefault")){
			throw new JSONException("传入的JSON中没有oneclickDefault字段！");
		}
		else{
			try{

				Object obj = jsonObject.get("oneclickDefault");

				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中oneclickDefault字段为空！");
				}

				this.oneclickDefault = jsonObject.getString("oneclickDefault");
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中oneclickDefault字段类型错误：需要String类型！");
			}

			if(this.oneclickDefault == null || JSONObject.NULL.toString().equals(this.oneclickDefault.toString())){
				throw new JSONException("传入的JSON中oneclickDefault字段为空！");
			}

		}

		if(!jsonObject.has("needReturn")){
			throw new JSONException("传入的JSON中没有needReturn字段！");
		}
		else{
			try{

				Object obj = jsonObject.get("needReturn");

				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
					throw new JSONException("传入的JSON中needReturn字段为空！");
				}

				this.needReturn = jsonObject.getString("needReturn");
			}
			catch(JSONException e){
				throw new JSONException("传入的JSON中needReturn字段类型错误：需要String类型！");
			}

			if(this.needReturn == null || JSONObject.NULL.toString().equals(this.needReturn.toString())){
				throw new JSONException("传入的JSON中needReturn字段为空！");
			}

		}

	}

	@Override
	public String fromMap(Map<String, Object> map) {

		// Never throws for a bad entry. Each problem appends one line ending in CRLF to this log,
		// and the log is returned, so an empty string means every key was present with the
		// expected class.
		StringBuffer logResult = new StringBuffer("");

		// A null map returns at once with a single message and changes no field.
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// Unlike fromJsonObject, optional and required keys are treated alike here. A null or
		// missing value for any key, area and addrLine2 included, adds a message, and the field
		// keeps its previous value.
		if(map.get("scope") == null){
			logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
		}
		else if(!(map.get("scope") instanceof String)){
			logResult.append("传入的map对象中scope字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("scope").getClass())).append("\r\n");
		}
		else{
			this.scope = (String) map.get("scope");
		}

		if(map.get("isDefault") == null){
			logResult.append("传入的map对象中isDefault字段为NULL！").append("\r\n");
		}
		else if(!(map.get("isDefault") instanceof String)){
			logResult.append("传入的map对象中isDefault字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("isDefault").getClass())).append("\r\n");
		}
		else{
			this.isDefault = (String) map.get("isDefault");
		}

		// The class test is exact. A province given as an Integer, for example 5, fails instanceof
		// Long and is reported with its actual class rather than being widened to a long.
		if(map.get("province") == null){
			logResult.append("传入的map对象中province字段为NULL！").append("\r\n");
		}
		else if(!(map.get("province") instanceof Long)){
			logResult.append("传入的map对象中province字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("province").getClass())).append("\r\n");
		}
		else{
			this.province = (Long) map.get("province");
		}

		if(map.get("city") == null){
			logResult.append("传入的map对象中city字段为NULL！").append("\r\n");
		}
		else if(!(map.get("city") instanceof Long)){
			logResult.append("传入的map对象中city字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("city").getClass())).append("\r\n");
		}
		else{
			this.city = (Long) map.get("city");
		}

		if(map.get("district") == null){
			logResult.append("传入的map对象中district字段为NULL！").append("\r\n");
		}
		else if(!(map.get("district") instanceof Long)){
			logResult.append("传入的map对象中district字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("district").getClass())).append("\r\n");
		}
		else{
			this.district = (Long) map.get("district");
		}

		// A null area is reported, and area then keeps its current value, which is 0 on a new
		// object.
		if(map.get("area") == null){
			logResult.append("传入的map对象中area字段为NULL！").append("\r\n");
		}
		else if(!(map.get("area") instanceof Long)){
			logResult.append("传入的map对象中area字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("area").getClass())).append("\r\n");
		}
		else{
			this.area = (Long) map.get("area");
		}

		// addrLine1 follows the same rule; a String of any content, even empty, is accepted here,
		// since only null and class are checked.
		if(map.get("addrLine1") == null){
			logResult.append("传入的map对象中addrLine1字段为NULL！").append("\r\n");
		}
		else if(!(map.get("addrLine1") instanceof String)){
			logResult.append("传入的map对象中addrLine1字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("addrLine1").getClass())).append("\r\n");
		}
		else{
			this.addrLine1 = (String) map.get("addrLine1");
		}

		if(map.get("addrLine2") == null){
			logResult.append("传入的map对象中addrLine2字段为NULL！").append("\r\n");
		}
		else if(!(map.get("addrLine2") instanceof String)){
			logResult.append("传入的map对象中addrLine2字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("addrLine2").getClass())).append("\r\n");
		}
		else{
			this.addrLine2 = (String) map.get("addrLine2");
		}

		if(map.get("postalCode") == null){
			logResult.append("传入的map对象中postalCode字段为NULL！").append("\r\n");
		}
		else if(!(map.get("postalCode") instanceof String)){
			logResult.append("传入的map对象中postalCode字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("postalCode").getClass())).append("\r\n");
		}
		else{
			this.postalCode = (String) map.get("postalCode");
		}

		if(map.get("receiver") == null){
			logResult.append("传入的map对象中receiver字段为NULL！").append("\r\n");
		}
		else if(!(map.get("receiver") instanceof String)){
			logResult.append("传入的map对象中receiver字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("receiver").getClass())).append("\r\n");
		}
		else{
			this.receiver = (String) map.get("receiver");
		}

		if(map.get("phoneNumber") == null){
			logResult.append("传入的map对象中phoneNumber字段为NULL！").append("\r\n");
		}
		else if(!(map.get("phoneNumber") instanceof String)){
			logResult.append("传入的map对象中phoneNumber字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("phoneNumber").getClass())).append("\r\n");
		}
		else{
			this.phoneNumber = (String) map.get("phoneNumber");
		}

		if(map.get("mobileNumber") == null){
			logResult.append("传入的map对象中mobileNumber字段为NULL！").append("\r\n");
		}
		else if(!(map.get("mobileNumber") instanceof String)){
			logResult.append("传入的map对象中mobileNumber字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("mobileNumber").getClass())).append("\r\n");
		}
		else{
			this.mobileNumber = (String) map.get("mobileNumber");
		}

		if(map.get("addrType") == null){
			logResult.append("传入的map对象中addrType字段为NULL！").append("\r\n");
		}
		else if(!(map.get("addrType") instanceof String)){
			logResult.append("传入的map对象中addrType字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("addrType").getClass())).append("\r\n");
		}
		else{
			this.addrType = (String) map.get("addrType");
		}

		// Same exact Long check as province; a numeric String such as "12" is reported rather than
		// parsed.
		if(map.get("payID") == null){
			logResult.append("传入的map对象中payID字段为NULL！").append("\r\n");
		}
		else if(!(map.get("payID") instanceof Long)){
			logResult.append("传入的map对象中payID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("payID").getClass())).append("\r\n");
		}
		else{
			this.payID = (Long) map.get("payID");
		}

		if(map.get("deliveryType") == null){
			logResult.append("传入的map对象中deliveryType字段为NULL！").append("\r\n");
		}
		else if(!(map.get("deliveryType") instanceof String)){
			logResult.append("传入的map对象中deliveryType字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("deliveryType").getClass())).append("\r\n");
		}
		else{
			this.deliveryType = (String) map.get("deliveryType");
		}

		if(map.get("oneclickDefault") == null){
			logResult.append("传入的map对象中oneclickDefault字段为NULL！").append("\r\n");
		}
		else if(!(map.get("oneclickDefault") instanceof String)){
			logResult.append("传入的map对象中oneclickDefault字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("oneclickDefault").getClass())).append("\r\n");
		}
		else{
			this.oneclickDefault = (String) map.get("oneclickDefault");
		}

		if(map.get("needReturn") == null){
			logResult.append("传入的map对象中needReturn字段为NULL！").append("\r\n");
		}
		else if(!(map.get("needReturn") instanceof String)){
			logResult.append("传入的map对象中needReturn字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("needReturn").getClass())).append("\r\n");
		}
		else{
			this.needReturn = (String) map.get("needReturn");
		}

		// Messages follow the order of the checks. For example, a map holding only scope as a
		// String yields sixteen lines, starting with the isDefault message and ending with
		// needReturn.
		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {

		// Goes through toJson. Any parse failure of the built text is rethrown as a JSONException
		// carrying the parser's message.
		String json = this.toJson();

		JSONObject jsonObject = null;

		try{
			jsonObject = new JSONObject(json);
		}
		catch(Exception e){
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}

		// Fields that toJson wrote as null come back as JSONObject.NULL entries, so has() is true
		// for all seventeen keys of the result.
		return jsonObject;
	}

	@Override
	public String toJson() throws JSONException {

		// Builds the JSON by hand, not through JSONObject. Each string field is written through
		// JSONObject.quote and the fields are left unchanged. Null fields are written as JSON
		// null, not left out, so the output always has all seventeen keys.
		StringBuilder json = new StringBuilder("{");

		// Each entry, the first included, is written with a leading comma, so no entry needs to
		// know whether it comes first; the step after the closing brace removes the extra comma.
		if(this.scope != null){
			json.append(",\"").append("scope").append("\":").append(JSONObject.quote(this.scope));
		}
		else{
			json.append(",\"").append("scope").append("\":").append("null");
		}

		if(this.isDefault != null){
			json.append(",\"").append("isDefault").append("\":").append(JSONObject.quote(this.isDefault));
		}
		else{
			json.append(",\"").append("isDefault").append("\":").append("null");
		}

		if(this.province != null){
			// Long fields are written bare through toString, for example province 110000 becomes
			// "province":110000 with no quotes around the number.
			json.append(",\"").append("province").append("\":").append(this.province.toString());
		}
		else{
			json.append(",\"").append("province").append("\":").append("null");
		}

		if(this.city != null){
			json.append(",\"").append("city").append("\":").append(this.city.toString());
		}
		else{
			json.append(",\"").append("city").append("\":").append("null");
		}

		if(this.district != null){
			json.append(",\"").append("district").append("\":").append(this.district.toString());
		}
		else{
			json.append(",\"").append("district").append("\":").append("null");
		}

		if(this.area != null){
			json.append(",\"").append("area").append("\":").append(this.area.toString());
		}
		else{
			json.append(",\"").append("area").append("\":").append("null");
		}

		if(this.addrLine1 != null){
			json.append(",\"").append("addrLine1").append("\":").append(JSONObject.quote(this.addrLine1));
		}
		else{
			json.append(",\"").append("addrLine1").append("\":").append("null");
		}

		if(this.addrLine2 != null){
			json.append(",\"").append("addrLine2").append("\":").append(JSONObject.quote(this.addrLine2));
		}
		else{
			json.append(",\"").append("addrLine2").append("\":").append("null");
		}

		if(this.postalCode != null){
			json.append(",\"").append("postalCode").append("\":").append(JSONObject.quote(this.postalCode));
		}
		else{
			json.append(",\"").append("postalCode").append("\":").append("null");
		}

		if(this.receiver != null){
			json.append(",\"").append("receiver").append("\":").append(JSONObject.quote(this.receiver));
		}
		else{
			json.append(",\"").append("receiver").append("\":").append("null");
		}

		if(this.phoneNumber != null){
			json.append(",\"").append("phoneNumber").append("\":").append(JSONObject.quote(this.phoneNumber));
		}
		else{
			json.append(",\"").append("phoneNumber").append("\":").append("null");
		}

		if(this.mobileNumber != null){
			json.append(",\"").append("mobileNumber").append("\":").append(JSONObject.quote(this.mobileNumber));
		}
		else{
			json.append(",\"").append("mobileNumber").append("\":").append("null");
		}

		if(this.addrType != null){
			json.append(",\"").append("addrType").append("\":").append(JSONObject.quote(this.addrType));
		}
		else{
			json.append(",\"").append("addrType").append("\":").append("null");
		}

		if(this.payID != null){
			json.append(",\"").append("payID").append("\":").append(this.payID.toString());
		}
		else{
			json.append(",\"").append("payID").append("\":").append("null");
		}

		if(this.deliveryType != null){
			json.append(",\"").append("deliveryType").append("\":").append(JSONObject.quote(this.deliveryType));
		}
		else{
			json.append(",\"").append("deliveryType").append("\":").append("null");
		}

		if(this.oneclickDefault != null){
			json.append(",\"").append("oneclickDefault").append("\":").append(JSONObject.quote(this.oneclickDefault));
		}
		else{
			json.append(",\"").append("oneclickDefault").append("\":").append("null");
		}

		if(this.needReturn != null){
			json.append(",\"").append("needReturn").append("\":").append(JSONObject.quote(this.needReturn));
		}
		else{
			json.append(",\"").append("needReturn").append("\":").append("null");
		}

		// localData is never written, so it does not survive a toJson and fromJson round trip.
		json.append("}");

		String result = json.toString();

		// With scope "a" and all other fields null, the built text starts
		// {,"scope":"a","isDefault":null and this step turns it into
		// {"scope":"a","isDefault":null. Since scope is always appended first, the prefix is
		// always there to strip.
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	@Override
	public Map<String, Object> toMap() {

		// A new HashMap is built on each call, holding all seventeen keys with null values kept as
		// entries, and localData is left out. Passing the result back to fromMap produces a
		// message for each null entry.
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("scope", this.scope);

		map.put("isDefault", this.isDefault);

		map.put("province", this.province);

		map.put("city", this.city);

		map.put("district", this.district);

		map.put("area", this.area);

		map.put("addrLine1", this.addrLine1);

		map.put("addrLine2", this.addrLine2);

		map.put("postalCode", this.postalCode);

		map.put("receiver", this.receiver);

		map.put("phoneNumber", this.phoneNumber);

		map.put("mobileNumber", this.mobileNumber);

		map.put("addrType", this.addrType);

		map.put("payID", this.payID);

		map.put("deliveryType", this.deliveryType);

		map.put("oneclickDefault", this.oneclickDefault);

		map.put("needReturn", this.needReturn);

		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws, so this object can be filled only from JSON or from a map.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Builds a new instance instead of calling Object.clone, so CloneNotSupportedException is
		// not raised here. The fields share references with the original, which causes no harm
		// because String and Long are immutable.
		AddressAddAddressInputData clone = new AddressAddAddressInputData();
		clone.scope = this.scope;
		clone.isDefault = this.isDefault;
		clone.province = this.province;
		clone.city = this.city;
		clone.district = this.district;
		clone.area = this.area;
		clone.addrLine1 = this.addrLine1;
		clone.addrLine2 = this.addrLine2;
		clone.postalCode = this.postalCode;
		clone.receiver = this.receiver;
		clone.phoneNumber = this.phoneNumber;
		clone.mobileNumber = this.mobileNumber;
		clone.addrType = this.addrType;
		clone.payID = this.payID;
		clone.deliveryType = this.deliveryType;
		clone.oneclickDefault = this.oneclickDefault;
		clone.needReturn = this.needReturn;
		// localData gets its own HashMap holding the same values. Adding or removing entries on
		// the clone leaves the original untouched, though mutable values inside are still shared,
		// and a null map stays null.
		clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
		return clone;
	}

	/**
	 * 将字符串类型的请求参数解析成键-值对集合
	 * @param requestParam - 字符串类型的请求参数
	 * @param delim - 每个K-V对之间的分隔符
	 * @return 键-值对集合
	 * */
	@SuppressWarnings("unchecked")
	private Map<String, Object> parseRequestParam(String requestParam, String delim){

		// Remains null, and is returned as null, when either argument is null.
		Map<String, Object> reqMap = null;

		if(requestParam != null && delim != null){

			String requestParamTemp = requestParam;

			// Each occurrence of delim becomes ^, and any ^ already in the text also acts as a
			// pair separator from this point on.
			while(requestParamTemp.indexOf(delim) >= 0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}

			StringTokenizer st = null;

			// StringTokenizer skips empty tokens, so doubled separators such as a=1^^b=2 give two
			// pairs, not three.
			st = new StringTokenizer(requestParamTemp, "^");

			// One row per pair, sized from countTokens before the loop below consumes the
			// tokenizer.
			String[][] tokens = new String[st.countTokens()][2];

			String t = null;
			int i = 0;
			while(st.hasMoreElements()){
				t = st.nextToken();

				// Each pair is split on = into key and value; a token with no = leaves the value
				// null.
				String[] tokens0 = new String[2];

				StringTokenizer st0 = new StringTokenizer(t, "=");

				int j = 0;
				while(st0.hasMoreElements()){

					if(j < tokens0.length){
						tokens0[j] = st0.nextToken();
					}

					j++;
				}

				tokens[i] = tokens0;

				i++;
			}

			reqMap = new HashMap<String, Object>();

			for(int k = 0; k < tokens.length; k++){

				String[] tokens0 = tokens[k];

				// Duplicate keys collect their values. For a=1&b=2&a=3 with delim &, the first a
				// stores "1", the second a turns it into the list [1, 3], and b stays "2"; a third
				// a would append to that list.
				if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null){

					Object value = reqMap.get(tokens0[0]);

					if(value instanceof ArrayList){

						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);

					}
					else if(value instanceof String){

						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);

					}

				}
				else{
					// A key first seen with a null value also lands here, so a later value
					// replaces the null instead of starting a list.
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}

		return reqMap;
	}

	public Map<String, Object> getLocalData() {
		// Returns the live map, not a copy, so changes made through it show up in toString and in
		// later clones.
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		// Accepts null; toString then prints localData=null and clone keeps it null.
		this.localData = localData;
	}

}
