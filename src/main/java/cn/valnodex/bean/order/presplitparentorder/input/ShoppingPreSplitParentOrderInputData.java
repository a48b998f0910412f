/*
 * Holds the input for a pre-split parent order request and converts it between a JSON string, an
 * org.json JSONObject, a plain Map and this bean. fromJson parses the text and passes it to
 * fromJsonObject. That method checks the required scalar fields, reads the optional ones and
 * rebuilds each goods list by handing every array element to that element type's own
 * fromJsonObject. fromMap does the same for the ID fields and the lists, but it reports problems
 * as text instead of throwing. toJson builds the JSON text by hand, calling each list element's
 * toJson, and toJsonObject parses that text again; toMap mirrors it with nested maps. The list
 * getters create empty lists on demand, so whether a list serialises as null or [] depends on
 * whether a getter ran first.
 */
package cn.valnodex.bean.order.presplitparentorder.input;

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
 * There is no locking around the fields, and fromJson, fromMap and even toJson rewrite fields in
 * place. An instance that is being filled or serialised on one thread can therefore be seen
 * half-updated from another.
 */
public final class ShoppingPreSplitParentOrderInputData implements BaseInputData, Serializable, Cloneable {
	
	private static final long serialVersionUID = 1L;
	
		 
	/**
	 * Required by fromJsonObject: a missing key, a JSON null, the string "null" or a value getLong
	 * cannot read each raise JSONException. fromMap accepts it only as a java.lang.Long.
	 */
	private Long substationID = null;   
		 
	/**
	 * Follows the same rules as substationID in both fromJsonObject and fromMap.
	 */
	private Long receiveAddrID = null;   
		 
	/**
	 * Optional in fromJsonObject and never read by fromMap, so a Map-filled bean keeps whatever
	 * value was set before.
	 */
	private String receiveDate = null;   
		 
	/**
	 * Required in fromJsonObject, like scope, orderType and orderFrom; fromMap reads none of these
	 * four strings.
	 */
	private String isCheckCOD = null;   
		 
	private String scope = null;   
		 
	private String orderType = null;   
		 
	private String orderFrom = null;   
		 
	/**
	 * Optional in fromJsonObject. In fromMap a null or non-Long value is only logged, and the
	 * current value is kept.
	 */
	private Long groupPromotionID = null;   
		 
	/**
	 * Stays null until a from-method fills it, a setter assigns it or getGroupBuyingGoodsList
	 * creates an empty list; the other goods lists behave the same way.
	 */
	private List<ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI> groupBuyingGoodsList = null;   
		 
	private List<ShoppingPreSplitParentOrderGiftCardGoodsListElementI> giftCardGoodsList = null;   
		 
	/**
	 * Defaults to "0" rather than null, as password does. A bean that never received these values
	 * still serialises "account":"0" and "password":"0".
	 */
	private String account = "0";   
		 
	private String password = "0";   
	
	/**
	 * 提货商品
	 */
	private List<ShoppingPreSplitParentOrderTihuoGoodsListElementI> tihuoGoodsList=null;
	 
	private List<ShoppingPreSplitParentOrderGoodsListElementI> goodsList = null;   
		 
	private List<ShoppingPreSplitParentOrderNyListElementI> nyList = null;   
		 
	private List<ShoppingPreSplitParentOrderGiftListElementI> giftList = null;   
		 
	private String isNeedMJ = null;   
	
	/**
	 * Side data carried with the bean. toString prints it, but toJson, toJsonObject and toMap
	 * leave it out, and no from-method fills it.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	
	/**
	 * Leaves every required field null and every list null until setters or a from-method run;
	 * only account, password and localData start with values.
	 */
	public ShoppingPreSplitParentOrderInputData(){
		
	}
		 
	public Long getSubstationID(){
		return substationID;
	}

	public void setSubstationID(Long substationID){
		this.substationID = substationID;
	}
	
		 
	public Long getReceiveAddrID(){
		return receiveAddrID;
	}

	public void setReceiveAddrID(Long receiveAddrID){
		this.receiveAddrID = receiveAddrID;
	}
	
		 
	public String getReceiveDate(){
		return receiveDate;
	}

	public void setReceiveDate(String receiveDate){
		this.receiveDate = receiveDate;
	}
	
		 
	public String getIsCheckCOD(){
		return isCheckCOD;
	}

	public void setIsCheckCOD(String isCheckCOD){
		this.isCheckCOD = isCheckCOD;
	}
	
		 
	public String getScope(){
		return scope;
	}

	public void setScope(String scope){
		this.scope = scope;
	}
	
		 
	public String getOrderType(){
		return orderType;
	}

	public void setOrderType(String orderType){
		this.orderType = orderType;
	}
	
		 
	public String getOrderFrom(){
		return orderFrom;
	}

	public void setOrderFrom(String orderFrom){
		this.orderFrom = orderFrom;
	}
	
		 
	public Long getGroupPromotionID(){
		return groupPromotionID;
	}

	public void setGroupPromotionID(Long groupPromotionID){
		this.groupPromotionID = groupPromotionID;
	}
	
		 
	/**
	 * Never returns null: a null field is replaced by a new empty ArrayList that is stored, so
	 * callers can add to it directly. As a side effect, toJson then writes [] for this list
	 * instead of null.
	 */
	public List<ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI> getGroupBuyingGoodsList(){
             if(groupBuyingGoodsList == null ){
                     groupBuyingGoodsList =  new ArrayList<ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI>();
            }
		return groupBuyingGoodsList;
	}

	/**
	 * Stores the given reference as is, so later changes the caller makes to that list show up in
	 * the bean; null is accepted and reverts to lazy creation on the next get.
	 */
	public void setGroupBuyingGoodsList(List<ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI> groupBuyingGoodsList){
		this.groupBuyingGoodsList = groupBuyingGoodsList;
	}
	
		 
	public List<ShoppingPreSplitParentOrderGiftCardGoodsListElementI> getGiftCardGoodsList(){
             if(giftCardGoodsList == null ){
                     giftCardGoodsList =  new ArrayList<ShoppingPreSplitParentOrderGiftCardGoodsListElementI>();
            }
		return giftCardGoodsList;
	}

	public void setGiftCardGoodsList(List<ShoppingPreSplitParentOrderGiftCardGoodsListElementI> giftCardGoodsList){
		this.giftCardGoodsList = giftCardGoodsList;
	}
	
		 
	public String getAccount(){
		return account;
	}

	public void setAccount(String account){
		this.account = account;
	}
	
		 
	public String getPassword(){
		return password;
	}

	public void setPassword(String password){
		this.password = password;
	}
	
	/**
	 * 提货商品列表
	 * @return
	 */
	       public List<ShoppingPreSplitParentOrderTihuoGoodsListElementI> getTihuoGoodsList() {
             // Uses the same lazy creation as getGroupBuyingGoodsList, so the returned list is the
             // stored field itself.
             if(tihuoGoodsList == null ){
               tihuoGoodsList =  new ArrayList<ShoppingPreSplitParentOrderTihuoGoodsListElementI>();
             }
             return tihuoGoodsList;
       }
       
       public void setTihuoGoodsList(
                       List<ShoppingPreSplitParentOrderTihuoGoodsListElementI> tihuoGoodsList) {
             this.tihuoGoodsList = tihuoGoodsList;
       }
	
		 
	/**
	 * Lazily creates and stores an empty list in the same way; code that only needs to read the
	 * list still changes later toJson output from null to [].
	 */
	public List<ShoppingPreSplitParentOrderGoodsListElementI> getGoodsList(){
             if(goodsList == null ){
                     goodsList =  new ArrayList<ShoppingPreSplitParentOrderGoodsListElementI>();
            }
		return goodsList;
	}

	public void setGoodsList(List<ShoppingPreSplitParentOrderGoodsListElementI> goodsList){
		this.goodsList = goodsList;
	}
	
		 
	public List<ShoppingPreSplitParentOrderNyListElementI> getNyList(){
             if(nyList == null ){
                     nyList =  new ArrayList<ShoppingPreSplitParentOrderNyListElementI>();
            }
		return nyList;
	}

	public void setNyList(List<ShoppingPreSplitParentOrderNyListElementI> nyList){
		this.nyList = nyList;
	}
	
		 
	public List<ShoppingPreSplitParentOrderGiftListElementI> getGiftList(){
             if(giftList == null ){
                     giftList =  new ArrayList<ShoppingPreSplitParentOrderGiftListElementI>();
            }
		return giftList;
	}

	public void setGiftList(List<ShoppingPreSplitParentOrderGiftListElementI> giftList){
		this.giftList = giftList;
	}
	
		 
	public String getIsNeedMJ(){
		return isNeedMJ;
	}

	public void setIsNeedMJ(String isNeedMJ){
		this.isNeedMJ = isNeedMJ;
	}
	


	/**
	 * Reads the fields directly rather than through the getters, so printing creates no empty
	 * lists and shows null for lists never set. Every field, including account, password and
	 * localData, is printed verbatim.
	 */
	@Override
	public String toString(){
		
		StringBuilder sb = new StringBuilder("ShoppingPreSplitParentOrderInputData{");
		sb.append("substationID=").append(substationID).append(", ");
		sb.append("receiveAddrID=").append(receiveAddrID).append(", ");
		sb.append("receiveDate=").append(receiveDate).append(", ");
		sb.append("isCheckCOD=").append(isCheckCOD).append(", ");
		sb.append("scope=").append(scope).append(", ");
		sb.append("orderType=").append(orderType).append(", ");
		sb.append("orderFrom=").append(orderFrom).append(", ");
		sb.append("groupPromotionID=").append(groupPromotionID).append(", ");
		sb.append("groupBuyingGoodsList=").append(groupBuyingGoodsList).append(", ");
		sb.append("giftCardGoodsList=").append(giftCardGoodsList).append(", ");
		sb.append("account=").append(account).append(", ");
		sb.append("password=").append(password).append(", ");
		sb.append("tihuoGoodsList=").append(tihuoGoodsList).append(", ");
		sb.append("goodsList=").append(goodsList).append(", ");
		sb.append("nyList=").append(nyList).append(", ");
		sb.append("giftList=").append(giftList).append(", ");
		sb.append("isNeedMJ=").append(isNeedMJ).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * 通过给定jsonStr字段填充数据Bean
	 * <p>
	 * </p>
	 * @param json JSON字符串
	 * @throws JSONException
	 */
	public void fromJson(String json)  throws JSONException {
	   	// Null and "" are rejected before parsing, each with its own message.
	   	if(json == null){
    		throw new JSONException("传入的JSON字符串为NULL！");
    	}
		if(json.length() == 0){
    		throw new JSONException("传入的JSON字符串为空字符串！");
    	}
		JSONObject jsonObject  = null;
		
		// Any parser failure, including text that is a JSON array rather than an object, is
		// rewrapped as JSONException carrying the parser's message. The bean is untouched in that
		// case, because nothing is assigned before fromJsonObject runs.
		try{
			jsonObject  = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		
		// All field handling is delegated, so callers that already hold a JSONObject get the same
		// checks by calling fromJsonObject directly.
		fromJsonObject(jsonObject);
	}
	
	
	/**
	 * Fields are assigned in declaration order as each one passes its checks. A failure on a later
	 * field leaves the earlier fields already overwritten, with no rollback. Keys not listed here
	 * are ignored.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {

		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// Required-field pattern: the key must exist, the value must be neither JSON null nor the
		// text "null", and the typed getter must succeed; otherwise JSONException is thrown.
		if(!jsonObject.has("substationID")){
			throw new JSONException("传入的JSON中没有substationID字段！");
		}

		Object obj;

		try {
			obj = jsonObject.get("substationID");
			// JSONObject.NULL.toString() is "null", so a JSON null and the string "null" both
			// count as empty. The empty-value JSONException thrown here is caught by the catch
			// just below, so the caller receives the type-error message instead.
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中substationID字段为空！");
			}
			substationID = jsonObject.getLong("substationID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
		}
		if(substationID == null || JSONObject.NULL.toString().equals(substationID.toString())){
			throw new JSONException("传入的JSON中substationID字段为空！");
		}   
		if(!jsonObject.has("receiveAddrID")){
			throw new JSONException("传入的JSON中没有receiveAddrID字段！");
		}

		try {
			obj = jsonObject.get("receiveAddrID");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中receiveAddrID字段为空！");
			}
			receiveAddrID = jsonObject.getLong("receiveAddrID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中receiveAddrID字段类型错误：需要long类型！");
		}
		if(receiveAddrID == null || JSONObject.NULL.toString().equals(receiveAddrID.toString())){
			throw new JSONException("传入的JSON中receiveAddrID字段为空！");
		}   
		// Optional-field pattern: an absent key leaves the field unchanged, and a JSON null skips
		// the assignment so a previous value survives. A string "null" is read and then reset to
		// null by the check below.
		if (jsonObject.has("receiveDate")) {

			try {
				obj = jsonObject.get("receiveDate");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					receiveDate = jsonObject.getString("receiveDate");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中receiveDate字段类型错误：需要String类型！");
			}
			// Example: {"receiveDate":"null"} ends with receiveDate null, while
			// {"receiveDate":null} keeps whatever the field held before.
			if(receiveDate == null || JSONObject.NULL.toString().equals(receiveDate.toString())){
				receiveDate = null;
			}
		}
		// isCheckCOD, scope, orderType and orderFrom repeat the required pattern with getString,
		// each failing with its own field name in the message.
		if(!jsonObject.has("isCheckCOD")){
			throw new JSONException("传入的JSON中没有isCheckCOD字段！");
		}

		try {
			obj = jsonObject.get("isCheckCOD");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中isCheckCOD字段为空！");
			}
			isCheckCOD = jsonObject.getString("isCheckCOD");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中isCheckCOD字段类型错误：需要String类型！");
		}
		if(isCheckCOD == null || JSONObject.NULL.toString().equals(isCheckCOD.toString())){
			throw new JSONException("传入的JSON中isCheckCOD字段为空！");
		}   
		if(!jsonObject.has("scope")){
			throw new JSONException("传入的JSON中没有scope字段！");
		}

		try {
			obj = jsonObject.get("scope");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中scope字段为空！");
			}
			scope = jsonObject.getString("scope");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
		}
		if(scope == null || JSONObject.NULL.toString().equals(scope.toString())){
			throw new JSONException("传入的JSON中scope字段为空！");
		}   
		if(!jsonObject.has("orderType")){
			throw new JSONException("传入的JSON中没有orderType字段！");
		}

		try {
			obj = jsonObject.get("orderType");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中orderType字段为空！");
			}
			orderType = jsonObject.getString("orderType");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中orderType字段类型错误：需要String类型！");
		}
		if(orderType == null || JSONObject.NULL.toString().equals(orderType.toString())){
			throw new JSONException("传入的JSON中orderType字段为空！");
		}   
		if(!jsonObject.has("orderFrom")){
			throw new JSONException("传入的JSON中没有orderFrom字段！");
		}

		try {
			obj = jsonObject.get("orderFrom");
			if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中orderFrom字段为空！");
			}
			orderFrom = jsonObject.getString("orderFrom");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中orderFrom字段类型错误：需要String类型！");
		}
		if(orderFrom == null || JSONObject.NULL.toString().equals(orderFrom.toString())){
			throw new JSONException("传入的JSON中orderFrom字段为空！");
		}   
		// Same optional pattern as receiveDate, read as a long; a value getLong cannot read raises
		// the long-type message.
		if (jsonObject.has("groupPromotionID")) {

			try {
				obj = jsonObject.get("groupPromotionID");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					groupPromotionID = jsonObject.getLong("groupPromotionID");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中groupPromotionID字段类型错误：需要long类型！");
			}
			if(groupPromotionID == null || JSONObject.NULL.toString().equals(groupPromotionID.toString())){
				groupPromotionID = null;
			}
		}
		// List pattern: an absent key leaves the list untouched, and a JSON null sets it to null.
		// An array replaces it with a fresh list, so entries are never merged with earlier ones.
		if (jsonObject.has("groupBuyingGoodsList")) {

			JSONArray  groupBuyingGoodsListJsonArray;

			try {
				groupBuyingGoodsListJsonArray = null ;
				obj = jsonObject.get("groupBuyingGoodsList");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					groupBuyingGoodsListJsonArray = jsonObject.getJSONArray("groupBuyingGoodsList");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中groupBuyingGoodsList字段类型错误：需要JSON数组类型！");
			}
			// A JSONArray's text always starts with "[" and so never equals "null"; an empty array
			// [] therefore yields an empty list, unlike JSON null, which yields a null list.
			if(groupBuyingGoodsListJsonArray != null && ( !JSONObject.NULL.toString().equals(groupBuyingGoodsListJsonArray.toString()) )){
				groupBuyingGoodsList = new ArrayList<ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI>();
				// getJSONObject and the element's fromJsonObject run outside the try block. A
				// non-object entry or a bad element field therefore propagates its own
				// JSONException, and the list is left holding only the elements added before the
				// failure.
				for(int i=0;i<groupBuyingGoodsListJsonArray.length();i++){
					JSONObject element = groupBuyingGoodsListJsonArray.getJSONObject(i);
					ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI groupBuyingGoodsListElementI = new ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI();
					groupBuyingGoodsListElementI.fromJsonObject(element);
					groupBuyingGoodsList.add(groupBuyingGoodsListElementI);
				}
			}else{
				groupBuyingGoodsList = null;
			}
		}
		if (jsonObject.has("giftCardGoodsList")) {

			JSONArray  giftCardGoodsListJsonArray;

			try {
				giftCardGoodsListJsonArray = null ;
				obj = jsonObject.get("giftCardGoodsList");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					giftCardGoodsListJsonArray = jsonObject.getJSONArray("giftCardGoodsList");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中giftCardGoodsList字段类型错误：需要JSON数组类型！");
			}
			if(giftCardGoodsListJsonArray != null && ( !JSONObject.NULL.toString().equals(giftCardGoodsListJsonArray.toString()) )){
				giftCardGoodsList = new ArrayList<ShoppingPreSplitParentOrderGiftCardGoodsListElementI>();
				for(int i=0;i<giftCardGoodsListJsonArray.length();i++){
					JSONObject element = giftCardGoodsListJsonArray.getJSONObject(i);
					ShoppingPreSplitParentOrderGiftCardGoodsListElementI giftCardGoodsListElementI = new ShoppingPreSplitParentOrderGiftCardGoodsListElementI();
					giftCardGoodsListElementI.fromJsonObject(element);
					giftCardGoodsList.add(giftCardGoodsListElementI);
				}
			}else{
				giftCardGoodsList = null;
			}
		}
		// With a JSON null, the default "0" or any earlier value is kept; with the string "null",
		// account becomes null.
		if (jsonObject.has("account")) {

			try {
				obj = jsonObject.get("account");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					account = jsonObject.getString("account");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中account字段类型错误：需要String类型！");
			}
			if(account == null || JSONObject.NULL.toString().equals(account.toString())){
				account = null;
			}
		}
		// Handled like account: a JSON null keeps the "0" default, while the text "null" clears
		// the field to null.
		if (jsonObject.has("password")) {

			try {
				obj = jsonObject.get("password");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					password = jsonObject.getString("password");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中password字段类型错误：需要String类型！");
			}
			if(password == null || JSONObject.NULL.toString().equals(password.toString())){
				password = null;
			}
		}
		//提货商品列表
		if (jsonObject.has("tihuoGoodsList")) {
			// The tihuo list follows the same absent, null or array rules as groupBuyingGoodsList,
			// with elements built by their own fromJsonObject.
			JSONArray  tihuoGoodsListJsonArray;
			try {
				tihuoGoodsListJsonArray = null ;
				obj = jsonObject.get("tihuoGoodsList");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					tihuoGoodsListJsonArray = jsonObject.getJSONArray("tihuoGoodsList");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中tihuoGoodsList字段类型错误：需要JSON数组类型！");
			}
			if(tihuoGoodsListJsonArray != null && ( !JSONObject.NULL.toString().equals(tihuoGoodsListJsonArray.toString()) )){
				tihuoGoodsList = new ArrayList<ShoppingPreSplitParentOrderTihuoGoodsListElementI>();
				for(int i=0;i<tihuoGoodsListJsonArray.length();i++){
					JSONObject element = tihuoGoodsListJsonArray.getJSONObject(i);
					ShoppingPreSplitParentOrderTihuoGoodsListElementI tihuoGoodsListElementI = new ShoppingPreSplitParentOrderTihuoGoodsListElementI();
					tihuoGoodsListElementI.fromJsonObject(element);
					tihuoGoodsList.add(tihuoGoodsListElementI);
				}
			}else{
				tihuoGoodsList = null;
			}
		}
		if (jsonObject.has("goodsList")) {

			JSONArray  goodsListJsonArray;

			try {
				goodsListJsonArray = null ;
				obj = jsonObject.get("goodsList");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					goodsListJsonArray = jsonObject.getJSONArray("goodsList");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsList字段类型错误：需要JSON数组类型！");
			}
			if(goodsListJsonArray != null && ( !JSONObject.NULL.toString().equals(goodsListJsonArray.toString()) )){
				goodsList = new ArrayList<ShoppingPreSplitParentOrderGoodsListElementI>();
				for(int i=0;i<goodsListJsonArray.length();i++){
					JSONObject element = goodsListJsonArray.getJSONObject(i);
					ShoppingPreSplitParentOrderGoodsListElementI goodsListElementI = new ShoppingPreSplitParentOrderGoodsListElementI();
					goodsListElementI.fromJsonObject(element);
					goodsList.add(goodsListElementI);
				}
			}else{
				goodsList = null;
			}
		}
		if (jsonObject.has("nyList")) {

			JSONArray  nyListJsonArray;

			try {
				nyListJsonArray = null ;
				obj = jsonObject.get("nyList");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					nyListJsonArray = jsonObject.getJSONArray("nyList");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中nyList字段类型错误：需要JSON数组类型！");
			}
			if(nyListJsonArray != null && ( !JSONObject.NULL.toString().equals(nyListJsonArray.toString()) )){
				nyList = new ArrayList<ShoppingPreSplitParentOrderNyListElementI>();
				for(int i=0;i<nyListJsonArray.length();i++){
					JSONObject element = nyListJsonArray.getJSONObject(i);
					ShoppingPreSplitParentOrderNyListElementI nyListElementI = new ShoppingPreSplitParentOrderNyListElementI();
					nyListElementI.fromJsonObject(element);
					nyList.add(nyListElementI);
				}
			}else{
				nyList = null;
			}
		}
		if (jsonObject.has("giftList")) {

			JSONArray  giftListJsonArray;

			try {
				giftListJsonArray = null ;
				obj = jsonObject.get("giftList");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					giftListJsonArray = jsonObject.getJSONArray("giftList");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中giftList字段类型错误：需要JSON数组类型！");
			}
			if(giftListJsonArray != null && ( !JSONObject.NULL.toString().equals(giftListJsonArray.toString()) )){
				giftList = new ArrayList<ShoppingPreSplitParentOrderGiftListElementI>();
				for(int i=0;i<giftListJsonArray.length();i++){
					JSONObject element = giftListJsonArray.getJSONObject(i);
					ShoppingPreSplitParentOrderGiftListElementI giftListElementI = new ShoppingPreSplitParentOrderGiftListElementI();
					giftListElementI.fromJsonObject(element);
					giftList.add(giftListElementI);
				}
			}else{
				giftList = null;
			}
		}
		// Optional string with the same absent, null or "null" handling as receiveDate; fromMap
		// never reads it.
		if (jsonObject.has("isNeedMJ")) {

			try {
				obj = jsonObject.get("isNeedMJ");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					isNeedMJ = jsonObject.getString("isNeedMJ");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中isNeedMJ字段类型错误：需要String类型！");
			}
			if(isNeedMJ == null || JSONObject.NULL.toString().equals(isNeedMJ.toString())){
				isNeedMJ = null;
			}
		}
	}
	
	
	/**
	 * 通过给定map填充数据Bean
	 * <p>
	 * </p>
	 * @param map 普通查询所需的map
	 * @return 类中字段与map中对应结果的可读文本
	 */
	public String fromMap(Map<String, Object> map) {
		
		// Collects one CRLF-terminated line per problem instead of throwing. An empty result means
		// every key read here held a value of the expected type.
		StringBuffer logResult = new StringBuffer("");
		
		// A null map produces a single message and leaves every field unchanged.
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		//解析substationID字段
		if(map.get("substationID") == null ){
			logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
		}else if(                       !(map.get("substationID") instanceof Long)                    ){
			logResult.append("传入的map对象中substationID字段类型非预期！预期 — "+String.valueOf(substationID.getClass())+"；传入 — "+String.valueOf(map.get("substationID").getClass())).append("\r\n");
		}else{
			// Only an exact java.lang.Long is accepted. An Integer such as 5 is logged as
			// unexpected, and substationID keeps its previous value.
			substationID = (Long)map.get("substationID");
		}
		//解析receiveAddrID字段
		if(map.get("receiveAddrID") == null ){
			logResult.append("传入的map对象中receiveAddrID字段为NULL！").append("\r\n");
		}else if(                       !(map.get("receiveAddrID") instanceof Long)                    ){
			logResult.append("传入的map对象中receiveAddrID字段类型非预期！预期 — "+String.valueOf(receiveAddrID.getClass())+"；传入 — "+String.valueOf(map.get("receiveAddrID").getClass())).append("\r\n");
		}else{
			receiveAddrID = (Long)map.get("receiveAddrID");
		}
		//解析groupPromotionID字段
		if(map.get("groupPromotionID") == null ){
			logResult.append("传入的map对象中groupPromotionID字段为NULL！").append("\r\n");
		}else if(                       !(map.get("groupPromotionID") instanceof Long)                    ){
			logResult.append("传入的map对象中groupPromotionID字段类型非预期！预期 — "+String.valueOf(groupPromotionID.getClass())+"；传入 — "+String.valueOf(map.get("groupPromotionID").getClass())).append("\r\n");
		}else{
			groupPromotionID = (Long)map.get("groupPromotionID");
		}
		//解析groupBuyingGoodsList字段
		@SuppressWarnings("unchecked")
		List<HashMap<String, Object>> groupBuyingGoodsListMapArray = null;
		// The value must be a java.util.ArrayList, so other List types such as LinkedList are
		// logged as unexpected. Elements are cast to HashMap without a check, so a wrong element
		// type fails with ClassCastException at get(i).
		if(map.get("groupBuyingGoodsList") == null ){
			logResult.append("传入的map对象中groupBuyingGoodsList字段为NULL！").append("\r\n");
		}else if(                       !(map.get("groupBuyingGoodsList") instanceof ArrayList)                    ){
			logResult.append("传入的map对象中groupBuyingGoodsList字段类型非预期！预期 — "+String.valueOf(groupBuyingGoodsList.getClass())+"；传入 — "+String.valueOf(map.get("groupBuyingGoodsList").getClass())).append("\r\n");
		}else{
			groupBuyingGoodsListMapArray = (ArrayList<HashMap<String, Object>>)map.get("groupBuyingGoodsList");
		}
		// A null or mistyped value leaves the current list untouched. A valid one replaces it with
		// a new list built through each element's fromMap, and the text those calls return is not
		// added to this log.
		if(groupBuyingGoodsListMapArray != null){
			groupBuyingGoodsList = new ArrayList<ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI>();
			for(int i=0;i<groupBuyingGoodsListMapArray.size();i++){
				HashMap<String, Object> element = groupBuyingGoodsListMapArray.get(i);
				ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI groupBuyingGoodsListElementI = new ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI();
				groupBuyingGoodsListElementI.fromMap(element);
				groupBuyingGoodsList.add(groupBuyingGoodsListElementI);
			}
		}
		
		//解析giftCardGoodsList字段
		@SuppressWarnings("unchecked")
		List<HashMap<String, Object>> giftCardGoodsListMapArray = null;
		if(map.get("giftCardGoodsList") == null ){
			logResult.append("传入的map对象中giftCardGoodsList字段为NULL！").append("\r\n");
		}else if(                       !(map.get("giftCardGoodsList") instanceof ArrayList)                    ){
			logResult.append("传入的map对象中giftCardGoodsList字段类型非预期！预期 — "+String.valueOf(giftCardGoodsList.getClass())+"；传入 — "+String.valueOf(map.get("giftCardGoodsList").getClass())).append("\r\n");
		}else{
			giftCardGoodsListMapArray = (ArrayList<HashMap<String, Object>>)map.get("giftCardGoodsList");
		}
		if(giftCardGoodsListMapArray != null){
			giftCardGoodsList = new ArrayList<ShoppingPreSplitParentOrderGiftCardGoodsListElementI>();
			for(int i=0;i<giftCardGoodsListMapArray.size();i++){
				HashMap<String, Object> element = giftCardGoodsListMapArray.get(i);
				ShoppingPreSplitParentOrderGiftCardGoodsListElementI giftCardGoodsListElementI = new ShoppingPreSplitParentOrderGiftCardGoodsListElementI();
				giftCardGoodsListElementI.fromMap(element);
				giftCardGoodsList.add(giftCardGoodsListElementI);
			}
		}
		//解析tihuoGoodsList字段
		@SuppressWarnings("unchecked")
        List<HashMap<String, Object>> tihuoGoodsListMapArray = null;
        if(map.get("tihuoGoodsList") == null ){
            logResult.append("传入的map对象中tihuoGoodsList字段为NULL！").append("\r\n");
        }else if(                       !(map.get("tihuoGoodsList") instanceof ArrayList)                    ){
            logResult.append("传入的map对象中tihuoGoodsList字段类型非预期！预期 — "+String.valueOf(tihuoGoodsList.getClass())+"；传入 — "+String.valueOf(map.get("tihuoGoodsList").getClass())).append("\r\n");
        }else{
            tihuoGoodsListMapArray = (ArrayList<HashMap<String, Object>>)map.get("tihuoGoodsList");
        }
        if(tihuoGoodsListMapArray != null){
            tihuoGoodsList = new ArrayList<ShoppingPreSplitParentOrderTihuoGoodsListElementI>();
            for(int i=0;i<tihuoGoodsListMapArray.size();i++){
                HashMap<String, Object> element = tihuoGoodsListMapArray.get(i);
                ShoppingPreSplitParentOrderTihuoGoodsListElementI tihuoGoodsListElementI = new ShoppingPreSplitParentOrderTihuoGoodsListElementI();
                tihuoGoodsListElementI.fromMap(element);
                tihuoGoodsList.add(tihuoGoodsListElementI);
            }
        }
		//解析goodsList字段
		@SuppressWarnings("unchecked")
		List<HashMap<String, Object>> goodsListMapArray = null;
		if(map.get("goodsList") == null ){
			logResult.append("传入的map对象中goodsList字段为NULL！").append("\r\n");
		}else if(                       !(map.get("goodsList") instanceof ArrayList)                    ){
			logResult.append("传入的map对象中goodsList字段类型非预期！预期 — "+String.valueOf(goodsList.getClass())+"；传入 — "+String.valueOf(map.get("goodsList").getClass())).append("\r\n");
		}else{
			goodsListMapArray = (ArrayList<HashMap<String, Object>>)map.get("goodsList");
		}
		if(goodsListMapArray != null){
			goodsList = new ArrayList<ShoppingPreSplitParentOrderGoodsListElementI>();
			for(int i=0;i<goodsListMapArray.size();i++){
				HashMap<String, Object> element = goodsListMapArray.get(i);
				ShoppingPreSplitParentOrderGoodsListElementI goodsListElementI = new ShoppingPreSplitParentOrderGoodsListElementI();
				goodsListElementI.fromMap(element);
				goodsList.add(goodsListElementI);
			}
		}
		
		//解析nyList字段
		@SuppressWarnings("unchecked")
		List<HashMap<String, Object>> nyListMapArray = null;
		if(map.get("nyList") == null ){
			logResult.append("传入的map对象中nyList字段为NULL！").append("\r\n");
		}else if(                       !(map.get("nyList") instanceof ArrayList)                    ){
			logResult.append("传入的map对象中nyList字段类型非预期！预期 — "+String.valueOf(nyList.getClass())+"；传入 — "+String.valueOf(map.get("nyList").getClass())).append("\r\n");
		}else{
			nyListMapArray = (ArrayList<HashMap<String, Object>>)map.get("nyList");
		}
		if(nyListMapArray != null){
			nyList = new ArrayList<ShoppingPreSplitParentOrderNyListElementI>();
			for(int i=0;i<nyListMapArray.size();i++){
				HashMap<String, Object> element = nyListMapArray.get(i);
				ShoppingPreSplitParentOrderNyListElementI nyListElementI = new ShoppingPreSplitParentOrderNyListElementI();
				nyListElementI.fromMap(element);
				nyList.add(nyListElementI);
			}
		}
		
		//解析giftList字段
		@SuppressWarnings("unchecked")
		List<HashMap<String, Object>> giftListMapArray = null;
		if(map.get("giftList") == null ){
			logResult.append("传入的map对象中giftList字段为NULL！").append("\r\n");
		}else if(                       !(map.get("giftList") instanceof ArrayList)                    ){
			logResult.append("传入的map对象中giftList字段类型非预期！预期 — "+String.valueOf(giftList.getClass())+"；传入 — "+String.valueOf(map.get("giftList").getClass())).append("\r\n");
		}else{
			giftListMapArray = (ArrayList<HashMap<String, Object>>)map.get("giftList");
		}
		if(giftListMapArray != null){
			giftList = new ArrayList<ShoppingPreSplitParentOrderGiftListElementI>();
			for(int i=0;i<giftListMapArray.size();i++){
				HashMap<String, Object> element = giftListMapArray.get(i);
				ShoppingPreSplitParentOrderGiftListElementI giftListElementI = new ShoppingPreSplitParentOrderGiftListElementI();
				giftListElementI.fromMap(element);
				giftList.add(giftListElementI);
			}
		}
		
		// Fields whose keys are missing or mistyped keep their earlier values, so the same bean
		// can be filled partly from JSON and partly from a map.
		return logResult.toString();
	}
	
///////////////////////以下为JSON序列化//////////////////////
	
	
	@Override
	public JSONObject toJsonObject() throws JSONException{
		
		// Builds the text first and then parses it, so the object reflects exactly what toJson
		// emits, including its quote replacement and trimming. A parse failure is rethrown with
		// the parser's message.
		String json = toJson();
		
		JSONObject jsonObject  = null;
		
		try{
			jsonObject  = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		
		return jsonObject;
	}
	
	@Override
	public String toJson() throws JSONException {
		
		// Each field is written with a leading comma, and the stray comma after the opening brace
		// is removed at the end, so no check is needed for which field is first. Every key is
		// always written, with unset values as JSON null.
		StringBuilder json = new StringBuilder("{");
		
		if(substationID != null){
			json.append(",").append("\"substationID\":").append(substationID.toString());
		}else{
			json.append(",").append("\"substationID\":").append("null");
		}
		
		if(receiveAddrID != null){
			json.append(",").append("\"receiveAddrID\":").append(receiveAddrID.toString());
		}else{
			json.append(",").append("\"receiveAddrID\":").append("null");
		}
		
		// Double quotes are replaced by spaces and, only if any were replaced, the value is
		// trimmed. The result is written back into the field, so serialising changes the bean.
		// Example: "A" in quotes becomes " A " and then A. String.replace swaps all quotes at
		// once, so the loop body runs a single time.
		if(receiveDate != null){
			boolean isReceiveDateEscapeModified = false; 
			while(receiveDate.indexOf("\"") >= 0){
				receiveDate = receiveDate.replace("\"", " ");
				isReceiveDateEscapeModified = true;
			} 
			if( isReceiveDateEscapeModified ){
				receiveDate = receiveDate.trim();
			} 
			json.append(",").append("\"receiveDate\":").append("\"" + receiveDate + "\"");
		}else{
			json.append(",").append("\"receiveDate\":").append("null");
		}
		
		// isCheckCOD, scope, orderType, orderFrom, account, password and isNeedMJ use the same
		// quote replacement, and each is also rewritten in place.
		if(isCheckCOD != null){
			boolean isIsCheckCODEscapeModified = false; 
			while(isCheckCOD.indexOf("\"") >= 0){
				isCheckCOD = isCheckCOD.replace("\"", " ");
				isIsCheckCODEscapeModified = true;
			} 
			if( isIsCheckCODEscapeModified ){
				isCheckCOD = isCheckCOD.trim();
			} 
			json.append(",").append("\"isCheckCOD\":").append("\"" + isCheckCOD + "\"");
		}else{
			json.append(",").append("\"isCheckCOD\":").append("null");
		}
		
		if(scope != null){
			boolean isScopeEscapeModified = false; 
			while(scope.indexOf("\"") >= 0){
				scope = scope.replace("\"", " ");
				isScopeEscapeModified = true;
			} 
			if( isScopeEscapeModified ){
				scope = scope.trim();
			} 
			json.append(",").append("\"scope\":").append("\"" + scope + "\"");
		}else{
			json.append(",").append("\"scope\":").append("null");
		}
		
		if(orderType != null){
			boolean isOrderTypeEscapeModified = false; 
			while(orderType.indexOf("\"") >= 0){
				orderType = orderType.replace("\"", " ");
				isOrderTypeEscapeModified = true;
			} 
			if( isOrderTypeEscapeModified ){
				orderType = orderType.trim();
			} 
			json.append(",").append("\"orderType\":").append("\"" + orderType + "\"");
		}else{
			json.append(",").append("\"orderType\":").append("null");
		}
		
		if(orderFrom != null){
			boolean isOrderFromEscapeModified = false; 
			while(orderFrom.indexOf("\"") >= 0){
				orderFrom = orderFrom.replace("\"", " ");
				isOrderFromEscapeModified = true;
			} 
			if( isOrderFromEscapeModified ){
				orderFrom = orderFrom.trim();
			} 
			json.append(",").append("\"orderFrom\":").append("\"" + orderFrom + "\"");
		}else{
			json.append(",").append("\"orderFrom\":").append("null");
		}
		
		// Long values are written unquoted through Long.toString, so 42 appears as
		// "groupPromotionID":42.
		if(groupPromotionID != null){
			json.append(",").append("\"groupPromotionID\":").append(groupPromotionID.toString());
		}else{
			json.append(",").append("\"groupPromotionID\":").append("null");
		}
		
		// Elements are joined with a comma between each pair. An empty list gives [], and a null
		// list gives null. Each element's toJson must return a complete JSON object text, because
		// its output is inserted without checking.
		if(groupBuyingGoodsList != null){
			json.append(",").append("\"groupBuyingGoodsList\":[");
			for(int i=0;i<groupBuyingGoodsList.size();i++){
				String element = groupBuyingGoodsList.get(i).toJson();
				if(i == 0){
					json.append(element);
				}else{
					json.append(",").append(element);
				}
			}
			json.append("]");
		}else{
			json.append(",").append("\"groupBuyingGoodsList\":").append("null");
		}
		
		if(giftCardGoodsList != null){
			json.append(",").append("\"giftCardGoodsList\":[");
			for(int i=0;i<giftCardGoodsList.size();i++){
				String element = giftCardGoodsList.get(i).toJson();
				if(i == 0){
					json.append(element);
				}else{
					json.append(",").append(element);
				}
			}
			json.append("]");
		}else{
			json.append(",").append("\"giftCardGoodsList\":").append("null");
		}
		
		if(account != null){
			boolean isAccountEscapeModified = false; 
			while(account.indexOf("\"") >= 0){
				account = account.replace("\"", " ");
				isAccountEscapeModified = true;
			} 
			if( isAccountEscapeModified ){
				account = account.trim();
			} 
			json.append(",").append("\"account\":").append("\"" + account + "\"");
		}else{
			json.append(",").append("\"account\":").append("null");
		}
		
		if(password != null){
			boolean isPasswordEscapeModified = false; 
			while(password.indexOf("\"") >= 0){
				password = password.replace("\"", " ");
				isPasswordEscapeModified = true;
			} 
			if( isPasswordEscapeModified ){
				password = password.trim();
			} 
			json.append(",").append("\"password\":").append("\"" + password + "\"");
		}else{
			json.append(",").append("\"password\":").append("null");
		}
		
		// 提货商品列表
        if(tihuoGoodsList != null){
            // Written between giftCardGoodsList and goodsList, matching the field order; key order
            // does not matter to JSON parsers, but it shapes the text compared in logs.
            json.append(",").append("\"tihuoGoodsList\":[");
            for(int i=0;i<tihuoGoodsList.size();i++){
                String element = tihuoGoodsList.get(i).toJson();
                if(i == 0){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }else{
            json.append(",").append("\"tihuoGoodsList\":").append("null");
        }
		
		if(goodsList != null){
			json.append(",").append("\"goodsList\":[");
			for(int i=0;i<goodsList.size();i++){
				String element = goodsList.get(i).toJson();
				if(i == 0){
					json.append(element);
				}else{
					json.append(",").append(element);
				}
			}
			json.append("]");
		}else{
			json.append(",").append("\"goodsList\":").append("null");
		}
		
		if(nyList != null){
			json.append(",").append("\"nyList\":[");
			for(int i=0;i<nyList.size();i++){
				String element = nyList.get(i).toJson();
				if(i == 0){
					json.append(element);
				}else{
					json.append(",").append(element);
				}
			}
			json.append("]");
		}else{
			json.append(",").append("\"nyList\":").append("null");
		}
		
		if(giftList != null){
			json.append(",").append("\"giftList\":[");
			for(int i=0;i<giftList.size();i++){
				String element = giftList.get(i).toJson();
				if(i == 0){
					json.append(element);
				}else{
					json.append(",").append(element);
				}
			}
			json.append("]");
		}else{
			json.append(",").append("\"giftList\":").append("null");
		}
		
		if(isNeedMJ != null){
			boolean isIsNeedMJEscapeModified = false; 
			while(isNeedMJ.indexOf("\"") >= 0){
				isNeedMJ = isNeedMJ.replace("\"", " ");
				isIsNeedMJEscapeModified = true;
			} 
			if( isIsNeedMJEscapeModified ){
				isNeedMJ = isNeedMJ.trim();
			} 
			json.append(",").append("\"isNeedMJ\":").append("\"" + isNeedMJ + "\"");
		}else{
			json.append(",").append("\"isNeedMJ\":").append("null");
		}
		json.append("}");
		
		String result = json.toString();
		
		// Example: with substationID 7 the builder holds {,"substationID":7,...}, and dropping the
		// two-character prefix and adding the brace back yields {"substationID":7,...}. Because
		// substationID is always written first, the prefix is present every time.
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		
		return result;
	}
	
	
		///////////////////////以下为MAP序列化//////////////////////
	
	
	
	@Override
	public Map<String, Object> toMap() {
		
		// Every key is put, with null values kept, so containsKey is true even for unset fields.
		// Strings are put as is, without toJson's quote replacement, and lists become new
		// ArrayLists of each element's toMap result.
		Map<String, Object> map = new HashMap<String, Object>();
		
		map.put("substationID", substationID);
		
		map.put("receiveAddrID", receiveAddrID);
		
		map.put("receiveDate", receiveDate);
		
		map.put("isCheckCOD", isCheckCOD);
		
		map.put("scope", scope);
		
		map.put("orderType", orderType);
		
		map.put("orderFrom", orderFrom);
		
		map.put("groupPromotionID", groupPromotionID);
		
		if(groupBuyingGoodsList != null){
			List<Map<String, Object>>  list = new ArrayList<Map<String, Object>>();
			for(int i=0;i<groupBuyingGoodsList.size();i++){
				Map<String, Object> element = groupBuyingGoodsList.get(i).toMap();
				list.add(element);
			}
			map.put("groupBuyingGoodsList", list);
		}else{
			map.put("groupBuyingGoodsList", null);
		}
		
		if(giftCardGoodsList != null){
			List<Map<String, Object>>  list = new ArrayList<Map<String, Object>>();
			for(int i=0;i<giftCardGoodsList.size();i++){
				Map<String, Object> element = giftCardGoodsList.get(i).toMap();
				list.add(element);
			}
			map.put("giftCardGoodsList", list);
		}else{
			map.put("giftCardGoodsList", null);
		}
		
		// account and password go into the map with their "0" defaults when never set, the same as
		// in toJson.
		map.put("account", account);
		
		map.put("password", password);
		// 提货商品列表
           if(tihuoGoodsList != null){
               List<Map<String, Object>>  list = new ArrayList<Map<String, Object>>();
               for(int i=0;i<tihuoGoodsList.size();i++){
                   Map<String, Object> element = tihuoGoodsList.get(i).toMap();
                   list.add(element);
               }
               map.put("tihuoGoodsList", list);
           }else{
               map.put("tihuoGoodsList", null);
           }
		
		if(goodsList != null){
			List<Map<String, Object>>  list = new ArrayList<Map<String, Object>>();
			for(int i=0;i<goodsList.size();i++){
				Map<String, Object> element = goodsList.get(i).toMap();
				list.add(element);
			}
			map.put("goodsList", list);
		}else{
			map.put("goodsList", null);
		}
		
		if(nyList != null){
			List<Map<String, Object>>  list = new ArrayList<Map<String, Object>>();
			for(int i=0;i<nyList.size();i++){
				Map<String, Object> element = nyList.get(i).toMap();
				list.add(element);
			}
			map.put("nyList", list);
		}else{
			map.put("nyList", null);
		}
		
		if(giftList != null){
			List<Map<String, Object>>  list = new ArrayList<Map<String, Object>>();
			for(int i=0;i<giftList.size();i++){
				Map<String, Object> element = giftList.get(i).toMap();
				list.add(element);
			}
			map.put("giftList", list);
		}else{
			map.put("giftList", null);
		}
		
		map.put("isNeedMJ", isNeedMJ);
		
		return map;
	}

	/**
	 * Always throws: this bean is filled only from JSON or a Map, never from key-value request
	 * parameters.
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {		
		throw new RequestParamException("不支持KV格式的数据！");
	}

	  /**
	   * super.clone is not called, so this override never throws CloneNotSupportedException. No
	   * field, including localData, is carried over.
	   */
	  @Override
	  public BaseInputData clone() throws CloneNotSupportedException {
	        // 返回一个新的空实例，而不是复制当前字段
	        return new ShoppingPreSplitParentOrderInputData();
	 }
	  
	 /**
	  * Splits a query-like string into a map, with pairs separated by delim and each key separated
	  * from its value by "=". Repeated keys collect their values into an ArrayList in input order.
	  * Example with delim "&": "a=1&b=2&a=3" gives {a=[1, 3], b=2}. Returns null if either
	  * argument is null, and an empty string yields an empty map.
	  */
	 private Map<String,Object> parseRequestParam(String requestParam,String delim){
		   Map<String,Object> reqMap = null;
		   if(requestParam!=null&&delim!=null){
			   String requestParamTemp = requestParam;
			   // Every delim is first turned into "^", so a multi-character delimiter can be
			   // handled by StringTokenizer, which splits on single characters. As a result, a "^"
			   // already in the input also splits pairs. replace swaps all occurrences in one
			   // call.
			   while(requestParamTemp.indexOf(delim)>=0){
			    requestParamTemp  = requestParamTemp.replace(delim, "^");
			   }
			   String[][] tokens = null;
			   // StringTokenizer skips empty tokens, so "a=1&&b=2" yields two pairs, and
			   // countTokens sizes the array exactly to the number of loop passes.
			   StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
			   tokens = new String[st.countTokens()][2];
			   int i = 0;
			   while(st.hasMoreElements()){
			    String t = st.nextToken();
			    String[] tokens0 = new String[2];
			    // Only the first two "="-separated parts are kept, so "a=1=2" stores "1" for a. A
			    // pair with no value, such as "a", leaves tokens0[1] null, and "=1" becomes key
			    // "1" with a null value.
			    StringTokenizer st0 = new StringTokenizer(t,"=");
			    int j = 0;
			    while(st0.hasMoreElements()){
			     if(j<tokens0.length){
			      tokens0[j] = st0.nextToken();
			     }
			     j++;
			    }
			    tokens[i] = tokens0;
			    i++;
			   }
			   reqMap = new HashMap<String, Object>();
			   for(int k=0;k<tokens.length; k++){
			    String[] tokens0 = tokens[k];
			    // A key seen earlier with a null value is treated as new, so "a&a=2" ends with
			    // a=2. In the other order, "a=2&a" gives a list holding "2" and null.
			    if(reqMap.containsKey(tokens0[0])&&reqMap.get(tokens0[0])!=null){
			     Object value = reqMap.get(tokens0[0]);
			     if(value instanceof ArrayList){
			      @SuppressWarnings("unchecked")
			      ArrayList<String> arrayListValue = (ArrayList<String>)value;
			      // The existing list is changed in place; the put only stores the same reference
			      // again.
			      arrayListValue.add(tokens0[1]);
			      reqMap.put(tokens0[0], arrayListValue);
			     }else if(value instanceof String){
			      ArrayList<String> arrayListValue = new ArrayList<String>();
			      arrayListValue.add((String)value);
			      arrayListValue.add(tokens0[1]);
			      reqMap.put(tokens0[0], arrayListValue);
			     }
			    }else{
			     // The first occurrence of a key is stored as a plain String, which is why the
			     // branches above handle both String and ArrayList values.
			     reqMap.put(tokens0[0], tokens0[1]);
			    }
			   }
		   }
		   return reqMap;
	}

	/**
	 * Returns the live map, not a copy, so callers can add side data directly.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Accepts null, and toString then prints localData=null; no other method reads this field.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
