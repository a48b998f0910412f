/*
 * Carries seven String fields, three Long fields (IS_LAST, CAN_COUPON, CAN_DISCOUNT) and a nested
 * coupinList, and converts them between JSON text, org.json objects and plain maps. fromJson
 * checks and parses the text and hands the object to fromJsonObject, which requires every scalar
 * key and throws at the first bad one, while fromMap writes each problem into a returned log
 * instead. toJsonObject builds its result by parsing the text that toJson produces. toJson and
 * toMap delegate each list element to that element's own toJson or toMap. localData is read or
 * written only by its accessors and by toString, never by the JSON or map conversions.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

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
 *
 * @Description:
 * 		COUPON为BEAN对象
 */

public final class ShoppingOrderCheckInitCouponResultElementO implements BaseInputData,BaseOutputData,Serializable {

	private static final long serialVersionUID = 1L;

	// 支付类型ID		<String>
	private String PAY_METHOD_ID = null;
	// CODE		<String>
	private String METHOD = null;
	// TITLE		<String>
	private String TITLE = null;
	// BANK_ID		<String>
	private String BANK_ID = null;
	// IMG		<String>
	private String IMG = null;
	// PID		<String>
	private String PID = null;
	// 是否最后一个元素		<Long>
	private Long IS_LAST = null;
	// 高度		<String>
	private String HEIGHT = null;
	// 是否可使用优惠券		<Long>
	private Long CAN_COUPON = null;
	// 是否可使用折扣		<Long>
	private Long CAN_DISCOUNT = null;
	/**
	 *卡券包
	 * 			COUPON 		<JSONArray or ArrayList<?>	>
	 *					  cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitCoupinListElementO
	 */
	private List<ShoppingOrderCheckInitCoupinListElementO> coupinList  = null;

	/**
     * 本地数据
     */
    private Map<String,Object> localData = new HashMap<String,Object>();


	public String getPAY_METHOD_ID() {
		return PAY_METHOD_ID;
	}
	public void setPAY_METHOD_ID(String PAY_METHOD_ID) {
		this.PAY_METHOD_ID = PAY_METHOD_ID;
	}
	public String getMETHOD() {
		return METHOD;
	}
	public void setMETHOD(String METHOD) {
		this.METHOD = METHOD;
	}
	public String getTITLE() {
		return TITLE;
	}
	public void setTITLE(String TITLE) {
		this.TITLE = TITLE;
	}
	public String getBANK_ID() {
		return BANK_ID;
	}
	public void setBANK_ID(String BANK_ID) {
		this.BANK_ID = BANK_ID;
	}
	public String getIMG() {
		return IMG;
	}
	public void setIMG(String IMG) {
		this.IMG = IMG;
	}
	public String getPID() {
		return PID;
	}
	public void setPID(String PID) {
		this.PID = PID;
	}
	public Long getIS_LAST() {
		return IS_LAST;
	}
	public void setIS_LAST(Long IS_LAST) {
		this.IS_LAST = IS_LAST;
	}
	public String getHEIGHT() {
		return HEIGHT;
	}
	public void setHEIGHT(String HEIGHT) {
		this.HEIGHT = HEIGHT;
	}
	public Long getCAN_COUPON() {
		return CAN_COUPON;
	}
	public void setCAN_COUPON(Long CAN_COUPON) {
		this.CAN_COUPON = CAN_COUPON;
	}
	public Long getCAN_DISCOUNT() {
		return CAN_DISCOUNT;
	}
	public void setCAN_DISCOUNT(Long CAN_DISCOUNT) {
		this.CAN_DISCOUNT = CAN_DISCOUNT;
	}

	/**
	 * Creates an empty list on first read when none is set, so callers can add to the result
	 * directly. Once this has run, toJson writes "coupinList":[] instead of "coupinList":null.
	 */
	public List<ShoppingOrderCheckInitCoupinListElementO> getCoupinList() {
		if(coupinList == null){
			coupinList = new ArrayList<ShoppingOrderCheckInitCoupinListElementO>();
		}
		return coupinList;
	}
	/**
	 * Stores the given list itself, so later changes the caller makes to that list show up here.
	 * Passing null makes toJson write null and toMap store a null coupinList entry.
	 */
	public void setCoupinList(
			List<ShoppingOrderCheckInitCoupinListElementO> coupinList) {
		this.coupinList = coupinList;
	}

	/**
	 * Unlike toJson and toMap, this also prints localData. The list is printed through the
	 * elements' own toString, and null fields appear as the word null.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitCouponResultElementO{");
		sb.append("PAY_METHOD_ID=").append(PAY_METHOD_ID);
		sb.append(", ");
		sb.append("METHOD=").append(METHOD);
		sb.append(", ");
		sb.append("TITLE=").append(TITLE);
		sb.append(", ");
		sb.append("BANK_ID=").append(BANK_ID);
		sb.append(", ");
		sb.append("IMG=").append(IMG);
		sb.append(", ");
		sb.append("PID=").append(PID);
		sb.append(", ");
		sb.append("IS_LAST=").append(IS_LAST);
		sb.append(", ");
		sb.append("HEIGHT=").append(HEIGHT);
		sb.append(", ");
		sb.append("CAN_COUPON=").append(CAN_COUPON);
		sb.append(", ");
		sb.append("CAN_DISCOUNT=").append(CAN_DISCOUNT);
		sb.append(", ");
		sb.append("coupinList=").append(coupinList);
		sb.append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * A null or zero-length string is rejected before parsing. Any exception from the JSONObject
	 * constructor is rethrown as a JSONException that carries the parser's message. Validation is
	 * left to fromJsonObject.
	 */
	@Override
	public void fromJson(String json)
		throws JSONException {
		// check
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		// get JSONObject
		JSONObject jsonObject = null;
		try
		{
			jsonObject = new JSONObject(json);
		}
		catch (Exception e) {
			throw new JSONException(
				"传入的JSON字符串格式错误："+e.getMessage());
		}
		// call
		fromJsonObject(jsonObject);
	}

	/**
	 * The fields are checked in a fixed order and each one is assigned as soon as it passes. If a
	 * later field fails, the earlier ones keep their new values, so a failed call can leave the
	 * object partly updated. coupinList is the only optional key.
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject)
		throws JSONException {
		// check
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		//PAY_METHOD_ID
		Object PAY_METHOD_ID_01 = null;
		// A missing key gets its own "no such field" message, separate from the null and type
		// messages below.
		if(!jsonObject.has("PAY_METHOD_ID")){
			throw new JSONException("传入的JSON中没有"+ "PAY_METHOD_ID" +"字段！");
		}
		try{
			PAY_METHOD_ID_01 = jsonObject.get("PAY_METHOD_ID");
			// JSONObject.NULL prints as "null", so both a JSON null and the literal string "null"
			// are treated as empty here. This JSONException is thrown inside the try, so the catch
			// below replaces it with the type-error message.
			if(PAY_METHOD_ID_01 == null || JSONObject.NULL.toString().equals(PAY_METHOD_ID_01.toString())){
				throw new JSONException("传入的JSON中"+ "PAY_METHOD_ID" +"字段为空！");
			}
			// Only the message of a failed read survives. The catch drops the original exception
			// and throws a new one that names the field and the expected String type.
			this.PAY_METHOD_ID = jsonObject.getString("PAY_METHOD_ID");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中"+ "PAY_METHOD_ID" +"字段类型错误：需要String类型！");
		}
		// The field was just set from a value already checked above. Seven String fields and three
		// Long fields follow this same check, read and recheck pattern.
		if(this.PAY_METHOD_ID == null || JSONObject.NULL.toString().equals(this.PAY_METHOD_ID.toString())){
			throw new JSONException("传入的JSON中"+ "PAY_METHOD_ID" +"字段为空！");
		}
		//METHOD
		Object METHOD_02 = null;
		if(!jsonObject.has("METHOD")){
			throw new JSONException("传入的JSON中没有"+ "METHOD" +"字段！");
		}
		try{
			METHOD_02 = jsonObject.get("METHOD");
			if(METHOD_02 == null || JSONObject.NULL.toString().equals(METHOD_02.toString())){
				throw new JSONException("传入的JSON中"+ "METHOD" +"字段为空！");
			}
			this.METHOD = jsonObject.getString("METHOD");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中"+ "METHOD" +"字段类型错误：需要String类型！");
		}
		if(this.METHOD == null || JSONObject.NULL.toString().equals(this.METHOD.toString())){
			throw new JSONException("传入的JSON中"+ "METHOD" +"字段为空！");
		}
		//TITLE
		Object TITLE_03 = null;
		if(!jsonObject.has("TITLE")){
			throw new JSONException("传入的JSON中没有"+ "TITLE" +"字段！");
		}
		try{
			TITLE_03 = jsonObject.get("TITLE");
			if(TITLE_03 == null || JSONObject.NULL.toString().equals(TITLE_03.toString())){
				throw new JSONException("传入的JSON中"+ "TITLE" +"字段为空！");
			}
			this.TITLE = jsonObject.getString("TITLE");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中"+ "TITLE" +"字段类型错误：需要String类型！");
		}
		if(this.TITLE == null || JSONObject.NULL.toString().equals(this.TITLE.toString())){
			throw new JSONException("传入的JSON中"+ "TITLE" +"字段为空！");
		}
		//BANK_ID
		Object BANK_ID_04 = null;
		if(!jsonObject.has("BANK_ID")){
			throw new JSONException("传入的JSON中没有"+ "BANK_ID" +"字段！");
		}
		try{
			BANK_ID_04 = jsonObject.get("BANK_ID");
			if(BANK_ID_04 == null || JSONObject.NULL.toString().equals(BANK_ID_04.toString())){
				throw new JSONException("传入的JSON中"+ "BANK_ID" +"字段为空！");
			}
			this.BANK_ID = jsonObject.getString("BANK_ID");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中"+ "BANK_ID" +"字段类型错误：需要String类型！");
		}
		if(this.BANK_ID == null || JSONObject.NULL.toString().equals(this.BANK_ID.toString())){
			throw new JSONException("传入的JSON中"+ "BANK_ID" +"字段为空！");
		}
		//IMG
		Object IMG_05 = null;
		if(!jsonObject.has("IMG")){
			throw new JSONException("传入的JSON中没有"+ "IMG" +"字段！");
		}
		try{
			IMG_05 = jsonObject.get("IMG");
			if(IMG_05 == null || JSONObject.NULL.toString().equals(IMG_05.toString())){
				throw new JSONException("传入的JSON中"+ "IMG" +"字段为空！");
			}
			this.IMG = jsonObject.getString("IMG");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中"+ "IMG" +"字段类型错误：需要String类型！");
		}
		if(this.IMG == null || JSONObject.NULL.toString().equals(this.IMG.toString())){
			throw new JSONException("传入的JSON中"+ "IMG" +"字段为空！");
		}
		//PID
		Object PID_06 = null;
		if(!jsonObject.has("PID")){
			throw new JSONException("传入的JSON中没有"+ "PID" +"字段！");
		}
		try{
			PID_06 = jsonObject.get("PID");
			if(PID_06 == null || JSONObject.NULL.toString().equals(PID_06.toString())){
				throw new JSONException("传入的JSON中"+ "PID" +"字段为空！");
			}
			this.PID = jsonObject.getString("PID");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中"+ "PID" +"字段类型错误：需要String类型！");
		}
		if(this.PID == null || JSONObject.NULL.toString().equals(this.PID.toString())){
			throw new JSONException("传入的JSON中"+ "PID" +"字段为空！");
		}
		//IS_LAST
		Object IS_LAST_07 = null;
		if(!jsonObject.has("IS_LAST")){
			throw new JSONException("传入的JSON中没有"+ "IS_LAST" +"字段！");
		}
		try{
			IS_LAST_07 = jsonObject.get("IS_LAST");
			if(IS_LAST_07 == null || JSONObject.NULL.toString().equals(IS_LAST_07.toString())){
				throw new JSONException("传入的JSON中"+ "IS_LAST" +"字段为空！");
			}
			// The three Long fields are read with getLong, and any JSONException from that read is
			// reported as needing the long type.
			this.IS_LAST = jsonObject.getLong("IS_LAST");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中"+ "IS_LAST" +"字段类型错误：需要long类型！");
		}
		if(this.IS_LAST == null || JSONObject.NULL.toString().equals(this.IS_LAST.toString())){
			throw new JSONException("传入的JSON中"+ "IS_LAST" +"字段为空！");
		}
		//HEIGHT
		Object HEIGHT_08 = null;
		if(!jsonObject.has("HEIGHT")){
			throw new JSONException("传入的JSON中没有"+ "HEIGHT" +"字段！");
		}
		try{
			HEIGHT_08 = jsonObject.get("HEIGHT");
			if(HEIGHT_08 == null || JSONObject.NULL.toString().equals(HEIGHT_08.toString())){
				throw new JSONException("传入的JSON中"+ "HEIGHT" +"字段为空！");
			}
			this.HEIGHT = jsonObject.getString("HEIGHT");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中"+ "HEIGHT" +"字段类型错误：需要String类型！");
		}
		if(this.HEIGHT == null || JSONObject.NULL.toString().equals(this.HEIGHT.toString())){
			throw new JSONException("传入的JSON中"+ "HEIGHT" +"字段为空！");
		}
		//CAN_COUPON
		Object CAN_COUPON_09 = null;
		if(!jsonObject.has("CAN_COUPON")){
			throw new JSONException("传入的JSON中没有"+ "CAN_COUPON" +"字段！");
		}
		try{
			CAN_COUPON_09 = jsonObject.get("CAN_COUPON");
			if(CAN_COUPON_09 == null || JSONObject.NULL.toString().equals(CAN_COUPON_09.toString())){
				throw new JSONException("传入的JSON中"+ "CAN_COUPON" +"字段为空！");
			}
			this.CAN_COUPON = jsonObject.getLong("CAN_COUPON");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中"+ "CAN_COUPON" +"字段类型错误：需要long类型！");
		}
		if(this.CAN_COUPON == null || JSONObject.NULL.toString().equals(this.CAN_COUPON.toString())){
			throw new JSONException("传入的JSON中"+ "CAN_COUPON" +"字段为空！");
		}
		//CAN_DISCOUNT
		Object CAN_DISCOUNT_10 = null;
		if(!jsonObject.has("CAN_DISCOUNT")){
			throw new JSONException("传入的JSON中没有"+ "CAN_DISCOUNT" +"字段！");
		}
		try{
			CAN_DISCOUNT_10 = jsonObject.get("CAN_DISCOUNT");
			if(CAN_DISCOUNT_10 == null || JSONObject.NULL.toString().equals(CAN_DISCOUNT_10.toString())){
				throw new JSONException("传入的JSON中"+ "CAN_DISCOUNT" +"字段为空！");
			}
			this.CAN_DISCOUNT = jsonObject.getLong("CAN_DISCOUNT");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中"+ "CAN_DISCOUNT" +"字段类型错误：需要long类型！");
		}
		if(this.CAN_DISCOUNT == null || JSONObject.NULL.toString().equals(this.CAN_DISCOUNT.toString())){
			throw new JSONException("传入的JSON中"+ "CAN_DISCOUNT" +"字段为空！");
		}
		//coupinList
		 if(jsonObject.has("coupinList")){
			// This block runs only when the key is present. A missing coupinList key leaves the
			// current list, or null, untouched.
			JSONArray coupinListJsonArray = null;
			Object coupinList_11 = null;
			try{
				// A JSON null is accepted here and turned into a null list rather than raising an
				// error. Any other value must be readable as an array.
				coupinList_11 = jsonObject.get("coupinList"); //check null
				if(coupinList_11 == null || JSONObject.NULL.toString().equals(coupinList_11.toString())){
					coupinListJsonArray = null;
				}else{
					coupinListJsonArray = jsonObject.getJSONArray("coupinList");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中"+ "coupinList" +"字段类型错误：需要JSON数组类型！");
			}
			// When the array is present, a new list is built, replacing any earlier one. An empty
			// array gives an empty list, not null.
			if(coupinListJsonArray != null && !JSONObject.NULL.toString().equals(coupinListJsonArray.toString())){
				coupinList = new ArrayList<ShoppingOrderCheckInitCoupinListElementO>();
				for(int j=0;j<coupinListJsonArray.length();j++){
					// getJSONObject requires each array item to be an object. Its JSONException,
					// like any JSONException thrown while parsing an element, is not caught here
					// and leaves the method. Elements parsed before the failure stay in the new
					// list.
					JSONObject element = coupinListJsonArray.getJSONObject(j);
					ShoppingOrderCheckInitCoupinListElementO coupinListElementO01 = new ShoppingOrderCheckInitCoupinListElementO();
					coupinListElementO01.fromJsonObject(element);
					coupinList.add(coupinListElementO01);
				}
			}else{
				// A JSON null value clears the list. Afterwards toJson writes "coupinList":null
				// until getCoupinList or a setter gives it a list again.
				coupinList  = null;
			}
		}
	}

	/**
	 * Every scalar field and coupinList are read from the map.
	 * Nothing is thrown. Each null or wrongly typed entry adds one line
	 * to the returned log and leaves its field unchanged. An empty string means every entry read
	 * was accepted.
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		// return log
		StringBuffer logResult = new StringBuffer("");
		//map to pojo
		if(map == null) {
			// With no map there is nothing to read, so the log holds just this one line and every
			// field keeps its value.
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		//PAY_METHOD_ID
		if(map.get("PAY_METHOD_ID") == null){
			logResult.append("传入的map对象中"+ "PAY_METHOD_ID" +"字段为NULL！").append("\r\n");
		}else if(!(map.get("PAY_METHOD_ID") instanceof String)){
			logResult.append("传入的map对象中"+ "PAY_METHOD_ID" +"字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("PAY_METHOD_ID").getClass()).append("\r\n");
		}else{
			this.PAY_METHOD_ID = (String)map.get("PAY_METHOD_ID");
		}
		//METHOD
		if(map.get("METHOD") == null){
			logResult.append("传入的map对象中"+ "METHOD" +"字段为NULL！").append("\r\n");
		}else if(!(map.get("METHOD") instanceof String)){
			logResult.append("传入的map对象中"+ "METHOD" +"字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("METHOD").getClass()).append("\r\n");
		}else{
			this.METHOD = (String)map.get("METHOD");
		}
		//TITLE
		if(map.get("TITLE") == null){
			logResult.append("传入的map对象中"+ "TITLE" +"字段为NULL！").append("\r\n");
		}else if(!(map.get("TITLE") instanceof String)){
			logResult.append("传入的map对象中"+ "TITLE" +"字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("TITLE").getClass()).append("\r\n");
		}else{
			this.TITLE = (String)map.get("TITLE");
		}
		//BANK_ID
		if(map.get("BANK_ID") == null){
			logResult.append("传入的map对象中"+ "BANK_ID" +"字段为NULL！").append("\r\n");
		}else if(!(map.get("BANK_ID") instanceof String)){
			logResult.append("传入的map对象中"+ "BANK_ID" +"字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("BANK_ID").getClass()).append("\r\n");
		}else{
			this.BANK_ID = (String)map.get("BANK_ID");
		}
		//IMG
		if(map.get("IMG") == null){
			logResult.append("传入的map对象中"+ "IMG" +"字段为NULL！").append("\r\n");
		}else if(!(map.get("IMG") instanceof String)){
			logResult.append("传入的map对象中"+ "IMG" +"字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("IMG").getClass()).append("\r\n");
		}else{
			this.IMG = (String)map.get("IMG");
		}
		//PID
		if(map.get("PID") == null){
			logResult.append("传入的map对象中"+ "PID" +"字段为NULL！").append("\r\n");
		}else if(!(map.get("PID") instanceof String)){
			logResult.append("传入的map对象中"+ "PID" +"字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("PID").getClass()).append("\r\n");
		}else{
			this.PID = (String)map.get("PID");
		}
		//IS_LAST
		if(map.get("IS_LAST") == null){
			logResult.append("传入的map对象中"+ "IS_LAST" +"字段为NULL！").append("\r\n");
		}else if(!(map.get("IS_LAST") instanceof Long)){
			// The Long fields accept only boxed Long values. For example, an Integer 1 under
			// IS_LAST logs a line naming java.lang.Integer and leaves IS_LAST as it was.
			logResult.append("传入的map对象中"+ "IS_LAST" +"字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("IS_LAST").getClass()).append("\r\n");
		}else{
			this.IS_LAST = (Long)map.get("IS_LAST");
		}
		//HEIGHT
		if(map.get("HEIGHT") == null){
			logResult.append("传入的map对象中"+ "HEIGHT" +"字段为NULL！").append("\r\n");
		}else if(!(map.get("HEIGHT") instanceof String)){
			logResult.append("传入的map对象中"+ "HEIGHT" +"字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("HEIGHT").getClass()).append("\r\n");
		}else{
			this.HEIGHT = (String)map.get("HEIGHT");
		}
		//CAN_COUPON
		if(map.get("CAN_COUPON") == null){
			logResult.append("传入的map对象中"+ "CAN_COUPON" +"字段为NULL！").append("\r\n");
		}else if(!(map.get("CAN_COUPON") instanceof Long)){
			logResult.append("传入的map对象中"+ "CAN_COUPON" +"字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("CAN_COUPON").getClass()).append("\r\n");
		}else{
			this.CAN_COUPON = (Long)map.get("CAN_COUPON");
		}
		//CAN_DISCOUNT
		if(map.get("CAN_DISCOUNT") == null){
			logResult.append("传入的map对象中"+ "CAN_DISCOUNT" +"字段为NULL！").append("\r\n");
		}else if(!(map.get("CAN_DISCOUNT") instanceof Long)){
			logResult.append("传入的map对象中"+ "CAN_DISCOUNT" +"字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("CAN_DISCOUNT").getClass()).append("\r\n");
		}else{
			this.CAN_DISCOUNT = (Long)map.get("CAN_DISCOUNT");
		}
		//ArrayList<?>
		ArrayList<HashMap<String,Object>> coupinListMapArray = null;
		// A missing or null coupinList also adds a log line, so a caller that omits the list never
		// gets an empty log.
		if(map.get("coupinList") == null){
			logResult.append("传入的map对象中"+ "coupinList" +"字段为NULL！").append("\r\n");
		}else if(!(map.get("coupinList") instanceof ArrayList)){
			logResult.append("传入的map对象中"+ "coupinList" +"字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("coupinList").getClass()).append("\r\n");
		}else{
			// The value must be an ArrayList, and each of its items is cast to
			// HashMap<String,Object> when it is fetched below.
			coupinListMapArray = (ArrayList<HashMap<String,Object>>)map.get("coupinList");
		}
		// The list is rebuilt from scratch. The log each element's fromMap returns is dropped, so
		// problems inside elements do not show up in this method's result.
		if(coupinListMapArray != null){
			coupinList  = new ArrayList<ShoppingOrderCheckInitCoupinListElementO>();
			for(int j=0;j<coupinListMapArray.size();j++){
				HashMap<String,Object> element = coupinListMapArray.get(j);
				ShoppingOrderCheckInitCoupinListElementO coupinListElementO02 = new ShoppingOrderCheckInitCoupinListElementO();
				coupinListElementO02.fromMap(element);
				coupinList.add(coupinListElementO02);
			}
		}
		// Each line ends in CRLF. For example, a map missing only TITLE and coupinList yields two
		// lines.
		return logResult.toString();
	}

	/**
	 * Builds the object by writing toJson text and parsing it again. Because of that, this call
	 * also applies toJson's quote replacement to the fields. Parse failures are rethrown with the
	 * parser's message.
	 */
	@Override
	public JSONObject toJsonObject()
		throws JSONException {
		// pojo to json string
		String json = toJson();
		// get JSONObject
		JSONObject jsonObject = null;
		try
		{
			jsonObject = new JSONObject(json);
		}
		catch (Exception e) {
			throw new JSONException(
				"生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * Every field is written, and absent values become JSON null. Strings are wrapped in quotes
	 * but not escaped. Calling this changes the String fields themselves, because quote marks are
	 * replaced inside the fields before they are written.
	 */
	@Override
	public String toJson()
		throws JSONException {
		StringBuilder json = new StringBuilder("{");
		//PAY_METHOD_ID
		if(this.PAY_METHOD_ID != null){
			// fix delimiter
			boolean isReplace = false;
			// String.replace swaps every quote at once, so the loop body runs at most once. For
			// example, " x\"" becomes " x " and is then trimmed to "x".
			while(this.PAY_METHOD_ID.indexOf("\"")>=0){
				this.PAY_METHOD_ID = this.PAY_METHOD_ID.replace("\"", " ");
				isReplace = true;
			}
			// The trim happens only when a quote was replaced, so a value like " a " with no
			// quotes keeps its spaces.
			if(isReplace == true){
				this.PAY_METHOD_ID = this.PAY_METHOD_ID.trim();
			}

			// Every entry starts with a comma, including the first one, and the leading "{," is
			// removed at the end.
			json.append(",").append("\"PAY_METHOD_ID\":").append("\""+this.PAY_METHOD_ID+"\"");
		}else{
			json.append(",").append("\"PAY_METHOD_ID\":").append("null");
		}
		//METHOD
		if(this.METHOD != null){
			// fix delimiter
			boolean isReplace = false;
			while(this.METHOD.indexOf("\"")>=0){
				this.METHOD = this.METHOD.replace("\"", " ");
				isReplace = true;
			}
			if(isReplace == true){
				this.METHOD = this.METHOD.trim();
			}

			json.append(",").append("\"METHOD\":").append("\""+this.METHOD+"\"");
		}else{
			json.append(",").append("\"METHOD\":").append("null");
		}
		//TITLE
		if(this.TITLE != null){
			// fix delimiter
			boolean isReplace = false;
			while(this.TITLE.indexOf("\"")>=0){
				this.TITLE = this.TITLE.replace("\"", " ");
				isReplace = true;
			}
			if(isReplace == true){
				this.TITLE = this.TITLE.trim();
			}

			json.append(",").append("\"TITLE\":").append("\""+this.TITLE+"\"");
		}else{
			json.append(",").append("\"TITLE\":").append("null");
		}
		//BANK_ID
		if(this.BANK_ID != null){
			// fix delimiter
			boolean isReplace = false;
			while(this.BANK_ID.indexOf("\"")>=0){
				this.BANK_ID = this.BANK_ID.replace("\"", " ");
				isReplace = true;
			}
			if(isReplace == true){
				this.BANK_ID = this.BANK_ID.trim();
			}

			json.append(",").append("\"BANK_ID\":").append("\""+this.BANK_ID+"\"");
		}else{
			json.append(",").append("\"BANK_ID\":").append("null");
		}
		//IMG
		if(this.IMG != null){
			// fix delimiter
			boolean isReplace = false;
			while(this.IMG.indexOf("\"")>=0){
				this.IMG = this.IMG.replace("\"", " ");
				isReplace = true;
			}
			if(isReplace == true){
				this.IMG = this.IMG.trim();
			}

			json.append(",").append("\"IMG\":").append("\""+this.IMG+"\"");
		}else{
			json.append(",").append("\"IMG\":").append("null");
		}
		//PID
		if(this.PID != null){
			// fix delimiter
			boolean isReplace = false;
			while(this.PID.indexOf("\"")>=0){
				this.PID = this.PID.replace("\"", " ");
				isReplace = true;
			}
			if(isReplace == true){
				this.PID = this.PID.trim();
			}

			json.append(",").append("\"PID\":").append("\""+this.PID+"\"");
		}else{
			json.append(",").append("\"PID\":").append("null");
		}
		//IS_LAST
		if(this.IS_LAST != null){

			// The Long fields are written as bare numbers with no quotes.
			json.append(",").append("\"IS_LAST\":").append(this.IS_LAST.toString());
		}else{
			json.append(",").append("\"IS_LAST\":").append("null");
		}
		//HEIGHT
		if(this.HEIGHT != null){
			// fix delimiter
			boolean isReplace = false;
			while(this.HEIGHT.indexOf("\"")>=0){
				this.HEIGHT = this.HEIGHT.replace("\"", " ");
				isReplace = true;
			}
			if(isReplace == true){
				this.HEIGHT = this.HEIGHT.trim();
			}

			json.append(",").append("\"HEIGHT\":").append("\""+this.HEIGHT+"\"");
		}else{
			json.append(",").append("\"HEIGHT\":").append("null");
		}
		//CAN_COUPON
		if(this.CAN_COUPON != null){

			json.append(",").append("\"CAN_COUPON\":").append(this.CAN_COUPON.toString());
		}else{
			json.append(",").append("\"CAN_COUPON\":").append("null");
		}
		//CAN_DISCOUNT
		if(this.CAN_DISCOUNT != null){

			json.append(",").append("\"CAN_DISCOUNT\":").append(this.CAN_DISCOUNT.toString());
		}else{
			json.append(",").append("\"CAN_DISCOUNT\":").append("null");
		}
		//coupinList
		if(this.coupinList != null){
			// Each element's own toJson text is placed inside the brackets, joined by commas. An
			// empty list gives [].
			json.append(",").append("\"coupinList\":");
			json.append("[");
			String element_str = null;
			for(int k=0;k<this.coupinList.size();k++){
				element_str = coupinList.get(k).toJson();
				// Only the first element has no leading comma, which keeps the array well formed.
				if (k==0) {
					json.append(element_str);
				} else {
					json.append(",").append(element_str);
				}
			}
			json.append("]");
		}else{
			json.append(",").append("\"coupinList\":").append("null");
		}
		json.append("}");
		// to json
		String result = json.toString();
		// PAY_METHOD_ID is always written first, either as a value or as null, so the text always
		// begins with "{," and this trim always applies. For example,
		// "{,\"PAY_METHOD_ID\":null,..." becomes "{\"PAY_METHOD_ID\":null,...".
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		return result;
	}


	/**
	 * Every key is put even when its value is null, so containsKey is true for all eleven keys.
	 * The nested list becomes a new list of element maps, while scalar values are stored as they
	 * are.
	 */
	@Override
	public Map<String, Object> toMap() {
		// pojo to map
		Map<String, Object> map = new HashMap<String, Object>();
		//PAY_METHOD_ID
		map.put("PAY_METHOD_ID", this.PAY_METHOD_ID);
		//METHOD
		map.put("METHOD", this.METHOD);
		//TITLE
		map.put("TITLE", this.TITLE);
		//BANK_ID
		map.put("BANK_ID", this.BANK_ID);
		//IMG
		map.put("IMG", this.IMG);
		//PID
		map.put("PID", this.PID);
		//IS_LAST
		map.put("IS_LAST", this.IS_LAST);
		//HEIGHT
		map.put("HEIGHT", this.HEIGHT);
		//CAN_COUPON
		map.put("CAN_COUPON", this.CAN_COUPON);
		//CAN_DISCOUNT
		map.put("CAN_DISCOUNT", this.CAN_DISCOUNT);
		//coupinList
		if(this.coupinList != null){
			// A new list of maps is built, so changing the returned map does not change
			// coupinList's elements through it. An empty coupinList gives an empty list.
			List<Map<String, Object>> list01 =new ArrayList<Map<String, Object>>();
			for(int j=0;j<this.coupinList.size();j++) {
				 Map<String, Object> element = coupinList.get(j).toMap();
				 list01.add(element);
			}
			map.put("coupinList", list01);
		}else{
			map.put("coupinList", null);
		}
		return map;
	}

	/**
	 * Key-value request input is not supported for this type, and every call throws.
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
	}
	/**
	 * 默认实现
	 */
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new instance with every field at its default, including an empty localData.
		// Nothing is copied from this object.
		return new ShoppingOrderCheckInitCouponResultElementO();
	}
	/**
	 * request param 2 map
	 *
	 * @param requestParam
	 *            - such as "a=1^b=1^c=1"
	 * @param delim
	 *            - such as "^"
	 * @return
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// For example, "a=1^b=2^a=3" with "^" gives a to [1, 3] and b to 2. A null input or
		// delimiter returns null rather than an empty map.
		if ((requestParam == null) || (delim == null)) {
			return null;
		}
		// replace real delim with ^
		String requestParamTemp = requestParam;
		// Any other non-empty delimiter is first turned into "^". For example, "a=1,b=2" with ","
		// becomes "a=1^b=2". Carets already in the text also split pairs, whatever delimiter is
		// passed.
		while (!delim.isEmpty() && !"^".equals(delim) && requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		// split
		String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
		int i = 0;
		for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements();) {
			String t = st.nextToken();

			String[] tokens0 = new String[2];
			int j = 0;
			// Each pair is split on "=" into key and value. A token with no "=", such as "x",
			// leaves the value null.
			for (StringTokenizer st0 = new StringTokenizer(t, "="); st0.hasMoreElements(); j++) {
				if (j < tokens0.length) {
					tokens0[j] = st0.nextToken();
				}
			}
			tokens[i] = tokens0;
			i++;
		}
		Map<String, Object> reqMap = new HashMap<String, Object>();
		for (int k = 0; k < tokens.length; k++) {
			String[] tokens0 = tokens[k];
			// A repeated key with a non-null value turns into a list of all its values, in input
			// order.
			if (reqMap.containsKey(tokens0[0])) {
				if (reqMap.get(tokens0[0]) != null) {
					Object value = reqMap.get(tokens0[0]);
					// An existing list is extended in place, and the put stores the same list
					// again.
					if (value instanceof ArrayList<?>) {
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				} else {
					// An earlier null value, as from a bare "x", is overwritten rather than
					// collected.
					reqMap.put(tokens0[0], tokens0[1]);
				}
			} else {
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}
		return reqMap;
	}
	/**
	 * Returns the live map, so changes made through it show up in toString. The map is never
	 * written by toJson or toMap.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}
	/**
	 * Accepts null, after which toString prints localData=null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	}
