/*
 * Holds the result of a "payable methods" lookup: a default pay method id, a virtual account, a
 * gift card account, and three lists of coupon, offline and online entries, and converts it to and
 * from JSON text, org.json objects and plain maps. Each nested account or list entry converts
 * itself through its own toJson, toMap, fromJsonObject and fromMap, and this class only assembles
 * or splits the results. The writers and readers treat null differently. toJson writes {} or []
 * for absent parts. toMap keeps nulls. fromJsonObject lets an explicit JSON null clear a field,
 * while fromMap only logs a null and leaves the field as it was. The localData map travels with
 * the object but only toString reads it.
 */
package cn.valnodex.bean.payment.getbeabletopaylist.output;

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

public final class PaymentGetBeAbleToPayListOutputData extends Entity implements BaseOutputData, Serializable {

	/**
	 * Fixed stream version for Java serialization; the nested element types and the localData
	 * values must also be serializable for writing an instance to succeed.
	 */
	private static final long serialVersionUID = 1L;

	//默认支付方式Id
	private Long defaultPayMethodId;
    //虚拟账户
	private PaymentGetBeAbleToPayListVirtualAcountElementO virtualAcount = null;
    //礼品卡账户
	private PaymentGetBeAbleToPayListGiftCardAcountElementO giftCardAcount = null;
    //优惠券账户
	private List<PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO> couponBeAbleToPayList = null;
    //可用的线下支付方式
	private List<PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO> offlineBeAbleToPayList = null;
    //可用的线上支付方式
	private List<PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO> onlineBeAbleToPayList = null;

    /**
     * Caller-owned side data with no JSON or map form: toJson, toMap, fromJson and fromMap never
     * read or write it, and only toString prints it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();


    /**
     * 获得默认支付方式Id
     */
	public Long getDefaultPayMethodId() {
		return defaultPayMethodId;
	}
    /**
     * 设置默认支付方式Id
     * @param defaultPayMethodId java.lang.Long
     */
	public void setDefaultPayMethodId(Long defaultPayMethodId) {
		this.defaultPayMethodId = defaultPayMethodId;
	}


   /**
    * 获得虚拟账户
    * @return cn.valnodex.bean.payment.getbeabletopaylist.output.PaymentGetBeAbleToPayListVirtualAcountElementO
    */
	public PaymentGetBeAbleToPayListVirtualAcountElementO getVirtualAcount() {
        // Creates and keeps an empty account on first read, so a getter call changes what the
        // writers emit: toJson then writes this object's JSON instead of {}, and toMap writes its
        // map instead of null.
        if(virtualAcount == null){
            virtualAcount = new PaymentGetBeAbleToPayListVirtualAcountElementO();
        }
		return virtualAcount;
	}
   /**
    * 设置虚拟账户
    * @param virtualAcount cn.valnodex.bean.payment.getbeabletopaylist.output.PaymentGetBeAbleToPayListVirtualAcountElementO
    */
	public void setVirtualAcount(PaymentGetBeAbleToPayListVirtualAcountElementO virtualAcount) {
		this.virtualAcount = virtualAcount;
	}


   /**
    * 获得礼品卡账户
    * @return cn.valnodex.bean.payment.getbeabletopaylist.output.PaymentGetBeAbleToPayListGiftCardAcountElementO
    */
	public PaymentGetBeAbleToPayListGiftCardAcountElementO getGiftCardAcount() {
        // Same lazy creation as the virtual account; reading the gift card account through this
        // getter is enough to make it non-null for later serialization.
        if(giftCardAcount == null){
            giftCardAcount = new PaymentGetBeAbleToPayListGiftCardAcountElementO();
        }
		return giftCardAcount;
	}
   /**
    * 设置礼品卡账户
    * @param giftCardAcount cn.valnodex.bean.payment.getbeabletopaylist.output.PaymentGetBeAbleToPayListGiftCardAcountElementO
    */
	public void setGiftCardAcount(PaymentGetBeAbleToPayListGiftCardAcountElementO giftCardAcount) {
		this.giftCardAcount = giftCardAcount;
	}

    /**
     * 获得优惠券账户
     * @return 数组
     */
	public List<PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO> getCouponBeAbleToPayList() {
        // Returns the field itself rather than a copy. Adding entries to the returned list changes
        // what toJson and toMap produce, and a first call on a null field stores an empty list.
        if(couponBeAbleToPayList == null){
            couponBeAbleToPayList = new ArrayList<PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO>();
        }
		return couponBeAbleToPayList;
	}
    /**
     * 设置优惠券账户
     * @param couponBeAbleToPayList java.util.List&lt;cn.valnodex.bean.payment.getbeabletopaylist.output.PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO&gt;
     */
	public void setCouponBeAbleToPayList(List<PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO> couponBeAbleToPayList) {
		this.couponBeAbleToPayList = couponBeAbleToPayList;
	}


    /**
     * 获得可用的线下支付方式
     * @return 数组
     */
	public List<PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO> getOfflineBeAbleToPayList() {
        // Lazy and shared like the coupon list; after this call toMap gives an empty list for this
        // key instead of null.
        if(offlineBeAbleToPayList == null){
            offlineBeAbleToPayList = new ArrayList<PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO>();
        }
		return offlineBeAbleToPayList;
	}
    /**
     * 设置可用的线下支付方式
     * @param offlineBeAbleToPayList java.util.List&lt;cn.valnodex.bean.payment.getbeabletopaylist.output.PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO&gt;
     */
	public void setOfflineBeAbleToPayList(List<PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO> offlineBeAbleToPayList) {
		this.offlineBeAbleToPayList = offlineBeAbleToPayList;
	}


    /**
     * 获得可用的线上支付方式
     * @return 数组
     */
	public List<PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO> getOnlineBeAbleToPayList() {
        // Same lazy creation and shared list as the other two list getters.
        if(onlineBeAbleToPayList == null){
            onlineBeAbleToPayList = new ArrayList<PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO>();
        }
		return onlineBeAbleToPayList;
	}
    /**
     * 设置可用的线上支付方式
     * @param onlineBeAbleToPayList java.util.List&lt;cn.valnodex.bean.payment.getbeabletopaylist.output.PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO&gt;
     */
	public void setOnlineBeAbleToPayList(List<PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO> onlineBeAbleToPayList) {
		this.onlineBeAbleToPayList = onlineBeAbleToPayList;
	}


	/**
	 * defaultPayMethodId is not printed here.
	 */
	@Override
	public String toString(){
		// Appends each member through its own toString, so a null member prints as the word null,
		// unlike toJson which writes {} or [].
		StringBuilder sb = new StringBuilder("PaymentGetBeAbleToPayListOutputData{");
		sb.append("virtualAcount=").append(virtualAcount).append(", ");
		sb.append("giftCardAcount=").append(giftCardAcount).append(", ");
		sb.append("couponBeAbleToPayList=").append(couponBeAbleToPayList).append(", ");
		sb.append("offlineBeAbleToPayList=").append(offlineBeAbleToPayList).append(", ");
		sb.append("onlineBeAbleToPayList=").append(onlineBeAbleToPayList).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

    /**
     * 将整个对象转换为JSONObject对象
     * @return org.json.JSONObject
     * @throws org.json.JSONException
     */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Builds the text first and then parses it back, so any nested element whose toJson yields
		// malformed text surfaces here as a JSONException carrying the parser's message.
		String json = this.toJson();
		try {
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
	}
    /**
     * 将整个对象转换为JSON字符串
     * @return java.lang.String
     * @throws org.json.JSONException
     */
	@Override
	public String toJson() throws JSONException {
		// Null account and list members are written as empty values, never as JSON null: a null
		// account becomes {} and a null list becomes []. A reader of this output cannot tell an
		// absent account from an empty one.
		StringBuilder json = new StringBuilder("{");
		// The id is written as a bare number, e.g. 42 gives "defaultPayMethodId":42, and a null id
		// is the only member that can appear as JSON null.
		if(defaultPayMethodId != null){
			json.append(",").append("\"defaultPayMethodId\":").append(defaultPayMethodId.toString());
		}else{
			json.append(",").append("\"defaultPayMethodId\":").append("null");
		}
		if(virtualAcount != null){
			// The account's toJson text is inserted without checking, so it must itself be one
			// complete JSON object.
			json.append(",").append("\"virtualAcount\":").append(virtualAcount.toJson());
		}else{
			json.append(",").append("\"virtualAcount\":").append("{}");
		}
		if(giftCardAcount != null){
			json.append(",").append("\"giftCardAcount\":").append(giftCardAcount.toJson());
		}else{
			json.append(",").append("\"giftCardAcount\":").append("{}");
		}
		if(couponBeAbleToPayList != null){
			json.append(",").append("\"couponBeAbleToPayList\":").append("[");
			// Joins element texts with commas and puts none before the first. Two coupons A and B
			// give [A,B], and an empty list gives [] because the loop never runs.
			for(int i=0;i<couponBeAbleToPayList.size();i++){
				// A null entry inside the list fails here with a NullPointerException, since the
				// loop calls toJson on every entry.
				String element = couponBeAbleToPayList.get(i).toJson();
                if(i == 0){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
			}
            json.append("]");
        }else{
            json.append(",").append("\"couponBeAbleToPayList\":").append("[]");
		}
		if(offlineBeAbleToPayList != null){
			json.append(",").append("\"offlineBeAbleToPayList\":").append("[");
			for(int i=0;i<offlineBeAbleToPayList.size();i++){
				String element = offlineBeAbleToPayList.get(i).toJson();
                if(i == 0){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
			}
            json.append("]");
        }else{
            json.append(",").append("\"offlineBeAbleToPayList\":").append("[]");
		}
		if(onlineBeAbleToPayList != null){
			json.append(",").append("\"onlineBeAbleToPayList\":").append("[");
			for(int i=0;i<onlineBeAbleToPayList.size();i++){
				String element = onlineBeAbleToPayList.get(i).toJson();
                if(i == 0){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
			}
            json.append("]");
        }else{
            json.append(",").append("\"onlineBeAbleToPayList\":").append("[]");
		}
		json.append("}");
        String result = json.toString();
        // Every field is written with a leading comma, so the output always begins "{,"; this
        // strips that one comma. With all six fields always emitted the prefix is always present,
        // but the check keeps the result valid if fields are later made conditional.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
		return result;
	}

    /**
     * 将整个对象转换为Map对象
     */
	@Override
	public Map<String,Object> toMap() {
		// A HashMap, so callers must not rely on key order.
		Map<String,Object> map = new HashMap<String, Object>();
		// Unlike toJson, toMap keeps null members as null values under their keys, so every one of
		// the six keys is always present in the result.
		map.put("defaultPayMethodId",defaultPayMethodId);
		if(virtualAcount != null){
			map.put("virtualAcount",virtualAcount.toMap());
		}
		else{
			map.put("virtualAcount",null);
		}
		if(giftCardAcount != null){
			map.put("giftCardAcount",giftCardAcount.toMap());
		}
		else{
			map.put("giftCardAcount",null);
		}
		if(couponBeAbleToPayList != null){
			// Each list becomes a new ArrayList of element maps. An empty list maps to an empty
			// list, not null, so toMap tells an empty list apart from a missing one.
			List<Map<String,Object>> list = new ArrayList<Map<String, Object>>();
			for(int i=0;i<couponBeAbleToPayList.size();i++){
				Map<String,Object> element = couponBeAbleToPayList.get(i).toMap();
				list.add(element);
            }
			map.put("couponBeAbleToPayList",list);
        }else{
			map.put("couponBeAbleToPayList",null);
		}
		if(offlineBeAbleToPayList != null){
			List<Map<String,Object>> list = new ArrayList<Map<String, Object>>();
			for(int i=0;i<offlineBeAbleToPayList.size();i++){
				Map<String,Object> element = offlineBeAbleToPayList.get(i).toMap();
				list.add(element);
            }
			map.put("offlineBeAbleToPayList",list);
        }else{
			map.put("offlineBeAbleToPayList",null);
		}
		if(onlineBeAbleToPayList != null){
			List<Map<String,Object>> list = new ArrayList<Map<String, Object>>();
			for(int i=0;i<onlineBeAbleToPayList.size();i++){
				Map<String,Object> element = onlineBeAbleToPayList.get(i).toMap();
				list.add(element);
            }
			map.put("onlineBeAbleToPayList",list);
        }else{
			map.put("onlineBeAbleToPayList",null);
		}
		return map;
	}

    /**
     * 从json<br>
     * 构建对象<br>
     * @param json java.lang.String
     * @throws org.json.JSONException
     */
	@Override
	public void fromJson(String json) throws JSONException {
        // Null and empty text are rejected before parsing so that each gets its own message; text
        // that is present but malformed fails at the parse below.
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }else if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
		JSONObject jsonObject;
		try {
			// Any parser failure is rethrown as JSONException with its message appended, so
			// callers only need to handle one exception type.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		fromJsonObject(jsonObject);
	}

    /**
     * 从JSONObject<br>
     * 构建对象<br>
     * @param jsonObject org.json.JSONObject
     * @throws org.json.JSONException
     */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Only keys present in the object are applied. A missing key leaves the current field
        // untouched, so calling this on a filled instance merges into it rather than replacing it.
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
		if(jsonObject.has("defaultPayMethodId")){
			try{
              Object obj = jsonObject.get("defaultPayMethodId");
              // Treats JSON null, or any value whose text is "null" such as the string "null", as
              // an explicit clear, setting the field to null.
              if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                  this.defaultPayMethodId = null;
              }else{
			      // getLong accepts numbers and numeric strings. A value such as true fails and is
			      // reported with the field name, not the parser's own message.
			      this.defaultPayMethodId = jsonObject.getLong("defaultPayMethodId");
              }
			}catch(JSONException e){
			    throw(new JSONException("传入的JSON中defaultPayMethodId字段类型错误：需要long类型！"));
			}
		}
		if(jsonObject.has("virtualAcount")){
			// The try block only catches the wrong type for the key itself. Errors raised by the
			// nested element's fromJsonObject below are not wrapped and reach the caller
			// unchanged.
			JSONObject virtualAcountJsonObject = null;
			try{
              Object obj = jsonObject.get("virtualAcount");
              if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                  virtualAcountJsonObject = null;
              }else{
			      virtualAcountJsonObject =  jsonObject.getJSONObject("virtualAcount");
              }
			}catch(JSONException e){
			    throw(new JSONException("传入的JSON中virtualAcount字段类型错误：需要JSONObject类型！"));
			}
			if(virtualAcountJsonObject == null){
				this.virtualAcount = null;
            }else{
				// Always builds a fresh account, so values from an earlier account object are
				// discarded, not merged.
				this.virtualAcount = new PaymentGetBeAbleToPayListVirtualAcountElementO();
				this.virtualAcount.fromJsonObject(virtualAcountJsonObject);
			}
			// After filling, an account whose toString text is "null" is stored as null, the same
			// outcome as an explicit JSON null.
			if(this.virtualAcount==null||JSONObject.NULL.toString().equals(this.virtualAcount.toString())){
				this.virtualAcount = null;
			}
		}
		if(jsonObject.has("giftCardAcount")){
			JSONObject giftCardAcountJsonObject = null;
			try{
              Object obj = jsonObject.get("giftCardAcount");
              if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                  giftCardAcountJsonObject = null;
              }else{
			      giftCardAcountJsonObject =  jsonObject.getJSONObject("giftCardAcount");
              }
			}catch(JSONException e){
			    throw(new JSONException("传入的JSON中giftCardAcount字段类型错误：需要JSONObject类型！"));
			}
			if(giftCardAcountJsonObject == null){
				this.giftCardAcount = null;
            }else{
				this.giftCardAcount = new PaymentGetBeAbleToPayListGiftCardAcountElementO();
				this.giftCardAcount.fromJsonObject(giftCardAcountJsonObject);
			}
			if(this.giftCardAcount==null||JSONObject.NULL.toString().equals(this.giftCardAcount.toString())){
				this.giftCardAcount = null;
			}
		}
		if(jsonObject.has("couponBeAbleToPayList")){
			JSONArray couponBeAbleToPayListJsonArray = null;
			try{
                Object obj = jsonObject.get("couponBeAbleToPayList");
                if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                    couponBeAbleToPayListJsonArray = null;
                }else{
			        couponBeAbleToPayListJsonArray = jsonObject.getJSONArray("couponBeAbleToPayList");
                }
			}catch(JSONException e){
			    throw(new JSONException("传入的JSON中couponBeAbleToPayList字段类型错误：需要JSON数组类型！"));
			}
            // A JSON array's text is never "null", so in practice only the JSON null case above
            // reaches the branch that clears the list.
            if(couponBeAbleToPayListJsonArray == null||JSONObject.NULL.toString().equals(couponBeAbleToPayListJsonArray.toString())){
				this.couponBeAbleToPayList = null;
            }else{
				// The new list is assigned before the loop. If the third entry fails, the field
				// keeps the two entries read before it and the exception propagates.
				this.couponBeAbleToPayList = new ArrayList<PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO>();
				for(int i=0;i<couponBeAbleToPayListJsonArray.length();i++){
					// getJSONObject throws for a non-object entry such as a number, and the error
					// passes up unwrapped with org.json's message rather than a field-specific
					// one.
					JSONObject element = couponBeAbleToPayListJsonArray.getJSONObject(i);
					PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO couponBeAbleToPayListElementO = new PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO();
					couponBeAbleToPayListElementO.fromJsonObject(element);
                    this.couponBeAbleToPayList.add(couponBeAbleToPayListElementO);
				}
			}
		}
		if(jsonObject.has("offlineBeAbleToPayList")){
			JSONArray offlineBeAbleToPayListJsonArray = null;
			try{
                Object obj = jsonObject.get("offlineBeAbleToPayList");
                if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                    offlineBeAbleToPayListJsonArray = null;
                }else{
			        offlineBeAbleToPayListJsonArray = jsonObject.getJSONArray("offlineBeAbleToPayList");
                }
			}catch(JSONException e){
			    throw(new JSONException("传入的JSON中offlineBeAbleToPayList字段类型错误：需要JSON数组类型！"));
			}
            if(offlineBeAbleToPayListJsonArray == null||JSONObject.NULL.toString().equals(offlineBeAbleToPayListJsonArray.toString())){
				this.offlineBeAbleToPayList = null;
            }else{
				this.offlineBeAbleToPayList = new ArrayList<PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO>();
				for(int i=0;i<offlineBeAbleToPayListJsonArray.length();i++){
					JSONObject element = offlineBeAbleToPayListJsonArray.getJSONObject(i);
					PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO offlineBeAbleToPayListElementO = new PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO();
					offlineBeAbleToPayListElementO.fromJsonObject(element);
                    this.offlineBeAbleToPayList.add(offlineBeAbleToPayListElementO);
				}
			}
		}
		if(jsonObject.has("onlineBeAbleToPayList")){
			JSONArray onlineBeAbleToPayListJsonArray = null;
			try{
                Object obj = jsonObject.get("onlineBeAbleToPayList");
                if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                    onlineBeAbleToPayListJsonArray = null;
                }else{
			        onlineBeAbleToPayListJsonArray = jsonObject.getJSONArray("onlineBeAbleToPayList");
                }
			}catch(JSONException e){
			    throw(new JSONException("传入的JSON中onlineBeAbleToPayList字段类型错误：需要JSON数组类型！"));
			}
            if(onlineBeAbleToPayListJsonArray == null||JSONObject.NULL.toString().equals(onlineBeAbleToPayListJsonArray.toString())){
				this.onlineBeAbleToPayList = null;
            }else{
				this.onlineBeAbleToPayList = new ArrayList<PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO>();
				for(int i=0;i<onlineBeAbleToPayListJsonArray.length();i++){
					JSONObject element = onlineBeAbleToPayListJsonArray.getJSONObject(i);
					PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO onlineBeAbleToPayListElementO = new PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO();
					onlineBeAbleToPayListElementO.fromJsonObject(element);
                    this.onlineBeAbleToPayList.add(onlineBeAbleToPayListElementO);
				}
			}
		}
	}


    /**
     * 从map<br>
     * 构建对象<br>
     * @param map java.util.Map<String,Object>
     * @return 处理过程中的问题记录
     */
	@Override
	public String fromMap(Map<String,Object> map) {
        // Problems are collected as lines ending in \r\n instead of being thrown, so a partly bad
        // map still fills every field it can.
        StringBuffer logResult = new StringBuffer("");
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
		// A missing key and a null value both land here. Either way the field keeps its earlier
		// value. A map from toMap of an object with null parts therefore logs those parts instead
		// of clearing them.
		if(map.get("defaultPayMethodId")==null){
		    logResult.append("传入的map对象中defaultPayMethodId字段为NULL！").append("\r\n");
        }else if(map.get("defaultPayMethodId") instanceof Long){
           this.defaultPayMethodId = (Long)map.get("defaultPayMethodId");
        }else{
           logResult.append("传入的map对象中defaultPayMethodId字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("defaultPayMethodId").getClass()).append("\r\n");
        }
		HashMap<String,Object> virtualAcountMap = null;
		if(map.get("virtualAcount")==null){
		    logResult.append("传入的map对象中virtualAcount字段为NULL！").append("\r\n");
        }else if(map.get("virtualAcount") instanceof HashMap){
           virtualAcountMap = (HashMap<String,Object>)map.get("virtualAcount");
        }else{
           // This message names the expected class of the field alongside the class of the map
           // value.
           logResult.append("传入的map对象中virtualAcount字段类型非预期！预期 — "+PaymentGetBeAbleToPayListVirtualAcountElementO.class+"；传入 — "+map.get("virtualAcount").getClass()).append("\r\n");
        }
		if(virtualAcountMap != null){
            this.virtualAcount = new PaymentGetBeAbleToPayListVirtualAcountElementO();
			// The nested fromMap result is not added to this log, so problems inside the account
			// do not show in the returned text.
			this.virtualAcount.fromMap(virtualAcountMap);
		}
		HashMap<String,Object> giftCardAcountMap = null;
		if(map.get("giftCardAcount")==null){
		    logResult.append("传入的map对象中giftCardAcount字段为NULL！").append("\r\n");
        }else if(map.get("giftCardAcount") instanceof HashMap){
           giftCardAcountMap = (HashMap<String,Object>)map.get("giftCardAcount");
        }else{
           logResult.append("传入的map对象中giftCardAcount字段类型非预期！预期 — "+PaymentGetBeAbleToPayListGiftCardAcountElementO.class+"；传入 — "+map.get("giftCardAcount").getClass()).append("\r\n");
        }
		if(giftCardAcountMap != null){
            this.giftCardAcount = new PaymentGetBeAbleToPayListGiftCardAcountElementO();
			this.giftCardAcount.fromMap(giftCardAcountMap);
		}
		List<HashMap<String,Object>> couponBeAbleToPayListMapArray = null;
		if(map.get("couponBeAbleToPayList")==null){
		    logResult.append("传入的map对象中couponBeAbleToPayList字段为NULL！").append("\r\n");
        }else if(map.get("couponBeAbleToPayList") instanceof ArrayList){
           couponBeAbleToPayListMapArray = (ArrayList<HashMap<String,Object>>)map.get("couponBeAbleToPayList");
        }else{
           logResult.append("传入的map对象中couponBeAbleToPayList字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("couponBeAbleToPayList").getClass()).append("\r\n");
        }
		if(couponBeAbleToPayListMapArray != null){
			this.couponBeAbleToPayList = new ArrayList<PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO>();
			for(int i=0;i<couponBeAbleToPayListMapArray.size();i++){
				// Entries are not type-checked before this cast, so an entry that is not a HashMap
				// fails here with a ClassCastException instead of a log line.
				HashMap<String,Object> element = couponBeAbleToPayListMapArray.get(i);
				PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO couponBeAbleToPayListElementO = new PaymentGetBeAbleToPayListCouponBeAbleToPayListElementO();
				couponBeAbleToPayListElementO.fromMap(element);
                this.couponBeAbleToPayList.add(couponBeAbleToPayListElementO);
            }
        }
		List<HashMap<String,Object>> offlineBeAbleToPayListMapArray = null;
		if(map.get("offlineBeAbleToPayList")==null){
		    logResult.append("传入的map对象中offlineBeAbleToPayList字段为NULL！").append("\r\n");
        }else if(map.get("offlineBeAbleToPayList") instanceof ArrayList){
           offlineBeAbleToPayListMapArray = (ArrayList<HashMap<String,Object>>)map.get("offlineBeAbleToPayList");
        }else{
           logResult.append("传入的map对象中offlineBeAbleToPayList字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("offlineBeAbleToPayList").getClass()).append("\r\n");
        }
		if(offlineBeAbleToPayListMapArray != null){
			this.offlineBeAbleToPayList = new ArrayList<PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO>();
			for(int i=0;i<offlineBeAbleToPayListMapArray.size();i++){
				HashMap<String,Object> element = offlineBeAbleToPayListMapArray.get(i);
				PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO offlineBeAbleToPayListElementO = new PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO();
				offlineBeAbleToPayListElementO.fromMap(element);
                this.offlineBeAbleToPayList.add(offlineBeAbleToPayListElementO);
            }
        }
		List<HashMap<String,Object>> onlineBeAbleToPayListMapArray = null;
		if(map.get("onlineBeAbleToPayList")==null){
		    logResult.append("传入的map对象中onlineBeAbleToPayList字段为NULL！").append("\r\n");
        }else if(map.get("onlineBeAbleToPayList") instanceof ArrayList){
           onlineBeAbleToPayListMapArray = (ArrayList<HashMap<String,Object>>)map.get("onlineBeAbleToPayList");
        }else{
           logResult.append("传入的map对象中onlineBeAbleToPayList字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("onlineBeAbleToPayList").getClass()).append("\r\n");
        }
		if(onlineBeAbleToPayListMapArray != null){
			this.onlineBeAbleToPayList = new ArrayList<PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO>();
			for(int i=0;i<onlineBeAbleToPayListMapArray.size();i++){
				HashMap<String,Object> element = onlineBeAbleToPayListMapArray.get(i);
				PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO onlineBeAbleToPayListElementO = new PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO();
				onlineBeAbleToPayListElementO.fromMap(element);
                this.onlineBeAbleToPayList.add(onlineBeAbleToPayListElementO);
            }
        }
        // An empty string means every one of the six keys was present and of the expected type.
        return logResult.toString();
	}

    /**
     * Turns a Double into a BigDecimal and rounds it to pointScale decimals by mode name: "Round"
     * is half-up, "Ceiling" rounds toward positive infinity, "Floor" toward negative infinity. Any
     * other name, or null, keeps the full value. A null value fails with a NullPointerException on
     * unboxing.
     */
    private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
        // Keeps the exact binary value of the double. 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625, and with pointScale 2 and
        // "Round" that becomes 0.10.
        BigDecimal bd = new BigDecimal(value);
        if("Round".equals(scaleRound)){
            // The long scale is narrowed to int by the cast, so only scales within int range act
            // as given.
            bd = bd.setScale((int)pointScale,RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = bd.setScale((int)pointScale,RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = bd.setScale((int)pointScale,RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * Same mode names as createBigDecimal, applied to an existing BigDecimal. For 2.345 at scale
     * 2, Round and Ceiling give 2.35 and Floor gives 2.34. For -2.345, Ceiling gives -2.34 and
     * Floor gives -2.35.
     */
    private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
        BigDecimal bd = value;
        if("Round".equals(scaleRound)){
            bd = value.setScale((int)pointScale,RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = value.setScale((int)pointScale,RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = value.setScale((int)pointScale,RoundingMode.FLOOR);
        }
        // BigDecimal.toString switches to exponent form for negative scales or very small values.
        // For example, 12345 at scale -2 with Round prints 1.23E+4, not 12300.
        return bd.toString();
    }

    /**
     * Returns the live map, so changes made through it show in later toString output.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        // Accepts null, after which toString prints localData=null and getLocalData returns null.
        this.localData = localData;
    }
}
