/*
 * Holds one promotion entry (an identifier, name, type and type text) and converts it to and from
 * JSON text, org.json objects and plain maps. fromJson parses text and passes the result to
 * fromJsonObject, toJsonObject reparses the text built by toJson, and toMap and fromMap use the
 * same four key names as the JSON. Every field is optional on input: a missing or null-valued key
 * leaves the current value in place, so decoding into a reused instance keeps older values.
 * Decoding from request key-value parameters is refused, and localData stays on the object and is
 * printed only by toString.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * promoteList元素类型； <br>
 */
public final class ShoppingGoodsShoppingCarPromoteListElementO implements BaseInputData, BaseOutputData, Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * 优惠编号；
	 */
	private Long promoteID = null;
	/**
	 * 优惠名称；
	 */
	private String promoteName = null;
	/**
	 * 优惠类型；
	 */
	private String promoteType = null;
	/**
	 * 优惠类型名称；
	 */
	private String promoteTypeText = null;

	public Long getPromoteID() {
		return promoteID;
	}
	public void setPromoteID(Long promoteID) {
		this.promoteID = promoteID;
	}
	public String getPromoteName() {
		return promoteName;
	}
	public void setPromoteName(String promoteName) {
		this.promoteName = promoteName;
	}
	public String getPromoteType() {
		return promoteType;
	}
	public void setPromoteType(String promoteType) {
		this.promoteType = promoteType;
	}
	public String getPromoteTypeText() {
		return promoteTypeText;
	}
	public void setPromoteTypeText(String promoteTypeText) {
		this.promoteTypeText = promoteTypeText;
	}
	
	@Override
	public String toString() {
		// Reads the fields without changing them, unlike toJson, and also prints localData.
		StringBuilder sb = new StringBuilder();
		sb.append("ShoppingGoodsShoppingCarPromoteListElementO{");
		sb.append("promoteID=").append(this.promoteID).append(", ");
		sb.append("promoteName=").append(this.promoteName).append(", ");
		sb.append("promoteType=").append(this.promoteType).append(", ");
		sb.append("promoteTypeText=").append(this.promoteTypeText).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
	
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty input are rejected with separate JSONExceptions before parsing, and a
		// parse failure is rethrown as a JSONException carrying the parser's message.
		if(json == null) throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u4e3aNULL\uff01");
		if(json.length() == 0) throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u4e3a\u7a7a\u5b57\u7b26\u4e32\uff01");
		
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u683c\u5f0f\u9519\u8bef\uff1a"+e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Keys are handled one after another in a fixed order, so a type error in a later key
		// throws after earlier fields have already been assigned.
		if(jsonObject == null) throw new JSONException("\u4f20\u5165\u7684JSONObject\u5bf9\u8c61\u4e3aNULL\uff01");
		// promoteID
		if(jsonObject.has("promoteID")){
			// A JSON null, or any value whose text is null such as the string "null", is skipped
			// rather than clearing the field. A value that getLong cannot convert raises the
			// type-error exception.
			try{
				Object promoteIDtemp = jsonObject.get("promoteID");
				if(promoteIDtemp != null && !JSONObject.NULL.toString().equals(promoteIDtemp.toString())){
					this.promoteID = jsonObject.getLong("promoteID");
				}
			}catch (JSONException e) {
				throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dpromoteID\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981long\u7c7b\u578b\uff01");
			}
			// This check matches only text equal to the word null, which a Long's text never is.
			if(this.promoteID != null && JSONObject.NULL.toString().equals(promoteID.toString())){
				this.promoteID = null;
			}
		}
		// promoteName
		if(jsonObject.has("promoteName")){
			// Follows the same pattern as promoteID but reads the value with getString; the same
			// applies to the two keys below.
			try{
				Object promoteNametemp = jsonObject.get("promoteName");
				if(promoteNametemp != null && !JSONObject.NULL.toString().equals(promoteNametemp.toString())){
					this.promoteName = jsonObject.getString("promoteName");
				}
			}catch (JSONException e) {
				throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dpromoteName\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
			}
			if(this.promoteName != null && JSONObject.NULL.toString().equals(promoteName.toString())){
				this.promoteName = null;
			}
		}
		// promoteType
		if(jsonObject.has("promoteType")){
			try{
				Object promoteTypetemp = jsonObject.get("promoteType");
				if(promoteTypetemp != null && !JSONObject.NULL.toString().equals(promoteTypetemp.toString())){
					this.promoteType = jsonObject.getString("promoteType");
				}
			}catch (JSONException e) {
				throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dpromoteType\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
			}
			if(this.promoteType != null && JSONObject.NULL.toString().equals(promoteType.toString())){
				this.promoteType = null;
			}
		}
		// promoteTypeText
		if(jsonObject.has("promoteTypeText")){
			try{
				Object promoteTypeTexttemp = jsonObject.get("promoteTypeText");
				if(promoteTypeTexttemp != null && !JSONObject.NULL.toString().equals(promoteTypeTexttemp.toString())){
					this.promoteTypeText = jsonObject.getString("promoteTypeText");
				}
			}catch (JSONException e) {
				throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dpromoteTypeText\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981String\u7c7b\u578b\uff01");
			}
			if(this.promoteTypeText != null && JSONObject.NULL.toString().equals(promoteTypeText.toString())){
				this.promoteTypeText = null;
			}
		}
	}
	@Override
	public String fromMap(Map<String, Object> map) {
		// Unlike fromJsonObject, this never throws for bad entries. Each key is checked on its
		// own: a null or wrongly typed value adds a CRLF-ended message and leaves that field
		// unchanged, while valid keys are still applied.
		StringBuffer logResult = new StringBuffer("");
		if(map == null){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e3aNULL\uff01").append("\r\n");
			return logResult.toString();
		}
		// promoteID
		if(map.get("promoteID") == null){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dpromoteID\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		}else if(!(map.get("promoteID") instanceof Long)){
			// Requires a Long instance exactly; for example, an Integer 5 logs a type message and
			// promoteID keeps its previous value.
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dpromoteID\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 "+Long.class+"\uff1b\u4f20\u5165 \u2014 "+map.get("promoteID").getClass()).append("\r\n");
		}else{
			this.promoteID = (Long)map.get("promoteID");
		}
		// promoteName
		if(map.get("promoteName") == null){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dpromoteName\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		}else if(!(map.get("promoteName") instanceof String)){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dpromoteName\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 "+String.class+"\uff1b\u4f20\u5165 \u2014 "+map.get("promoteName").getClass()).append("\r\n");
		}else{
			this.promoteName = (String)map.get("promoteName");
		}
		// promoteType
		if(map.get("promoteType") == null){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dpromoteType\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		}else if(!(map.get("promoteType") instanceof String)){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dpromoteType\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 "+String.class+"\uff1b\u4f20\u5165 \u2014 "+map.get("promoteType").getClass()).append("\r\n");
		}else{
			this.promoteType = (String)map.get("promoteType");
		}
		// promoteTypeText
		if(map.get("promoteTypeText") == null){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dpromoteTypeText\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
		}else if(!(map.get("promoteTypeText") instanceof String)){
			logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dpromoteTypeText\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 "+String.class+"\uff1b\u4f20\u5165 \u2014 "+map.get("promoteTypeText").getClass()).append("\r\n");
		}else{
			this.promoteTypeText = (String)map.get("promoteTypeText");
		}
		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Because this calls toJson, it also rewrites quotes in the stored string fields.
		String json = this.toJson();
		try{
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		}catch (Exception e) {
			throw new JSONException("\u751f\u6210\u7684JSON\u5b57\u7b26\u4e32\u683c\u5f0f\u9519\u8bef\uff1a"+e.getMessage());
		}
	}
	
	@Override
	public String toJson() throws JSONException {
		// The first field is always written here, so the leading-comma strip at the end always
		// applies. For example, promoteID 7 with name A gives
		// {"promoteID":7,"promoteName":"A","promoteType":null,"promoteTypeText":null}.
		StringBuilder json = new StringBuilder();
		json.append("{");
		// promoteID
		if(this.promoteID != null){
			json.append(",").append("\"promoteID\":").append(this.promoteID.toString());
		}else{
			json.append(",").append("\"promoteID\":").append("null");
		}
		// promoteName
		if(this.promoteName != null){
			// Double quotes are replaced by spaces and the result is trimmed, and the field itself
			// is overwritten, so calling toJson changes the object. For example, a quoted "Sale"
			// becomes Sale, and a"b becomes a b.
			boolean hasQuote = false;
			while (this.promoteName.indexOf("\"") >= 0) {
				this.promoteName = this.promoteName.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote){
				this.promoteName = this.promoteName.trim();
			}
			json.append(",").append("\"promoteName\":").append("\""+this.promoteName+"\"");
		}else{
			json.append(",").append("\"promoteName\":").append("null");
		}
		// promoteType
		if(this.promoteType != null){
			// Uses the same quote handling as promoteName and also rewrites the stored field.
			boolean hasQuote = false;
			while (this.promoteType.indexOf("\"") >= 0) {
				this.promoteType = this.promoteType.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote){
				this.promoteType = this.promoteType.trim();
			}
			json.append(",").append("\"promoteType\":").append("\""+this.promoteType+"\"");
		}else{
			json.append(",").append("\"promoteType\":").append("null");
		}
		// promoteTypeText
		if(this.promoteTypeText != null){
			boolean hasQuote = false;
			while (this.promoteTypeText.indexOf("\"") >= 0) {
				this.promoteTypeText = this.promoteTypeText.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote){
				this.promoteTypeText = this.promoteTypeText.trim();
			}
			json.append(",").append("\"promoteTypeText\":").append("\""+this.promoteTypeText+"\"");
		}else{
			json.append(",").append("\"promoteTypeText\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}
	
	@Override
	public Map<String, Object> toMap() {
		
		Map<String, Object> map = new HashMap<String, Object>();
		
		// All four keys are always present, null values included, and localData is left out.
		map.put("promoteID", this.promoteID);
		map.put("promoteName", this.promoteName);
		map.put("promoteType", this.promoteType);
		map.put("promoteTypeText", this.promoteTypeText);
		return map;
	}
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws, so this type cannot be filled from request parameters.
		throw new RequestParamException("\u4e0d\u652f\u6301KV\u683c\u5f0f\u7684\u6570\u636e\uff01");
	}
	
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new empty instance; no field values or localData entries are carried over.
		return new ShoppingGoodsShoppingCarPromoteListElementO();
	}
	/**
	 * 从键值串转换为键值Map
	 */
	private Map<String, Object> parseRequestParam(String requestParam,String delim){
		
		// Returns null when either argument is null, and an empty map for empty input. Every
		// occurrence of delim is turned into ^ and the text is split on ^, so a literal ^ in the
		// input also separates pairs.
		Map<String, Object> reqMap = null;
		if(requestParam != null && delim != null){
			String requestParamTemp = requestParam;
			while((requestParamTemp.indexOf(delim)) >= 0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			// The row count comes from a separate tokenizer pass, so the array has exactly one row
			// per pair.
			String[][] tempMapArray = (String[][]) Array.newInstance(String.class, new StringTokenizer(requestParamTemp,"^").countTokens(), 2);
			String[] elment = null;
			StringTokenizer s = new StringTokenizer(requestParamTemp,"^");
			int indexTemp = 0;
			while(s.hasMoreElements()){
				String temp = s.nextToken();
				elment = new String[2];
					// Each pair is split on = and only its first two parts are kept. A token
					// without = gets a null value, and a=b=c yields key a with value b.
					StringTokenizer stemp = new StringTokenizer(temp,"=");
					int tempIndex = 0;
					while (stemp.hasMoreElements()) {
						if(tempIndex < elment.length){
							elment[tempIndex] = stemp.nextToken();
						}
						tempIndex ++;
					}
					tempMapArray[indexTemp] = elment;
				indexTemp ++;
			}
			// Repeated keys collect their values into an ArrayList in input order: with delim &
			// and input a=1&b=2&a=3, the result is a -> [1, 3] and b -> 2. A key whose stored
			// value is null is overwritten rather than collected.
			reqMap = new HashMap<String,Object>();
			for (int i = 0; i < tempMapArray.length; i++) {
				elment = tempMapArray[i];
				if(!reqMap.containsKey(elment[0]) || reqMap.get(elment[0]) == null){
					reqMap.put(elment[0],elment[1]);
				}else{
					Object v = reqMap.get(elment[0]);
					if(v instanceof ArrayList<?>){
						ArrayList<String> vArrayList = (ArrayList<String>)v;
						vArrayList.add(elment[1]);
						reqMap.put(elment[0], vArrayList);
					}else if(v instanceof String){
						ArrayList<String> vArrayList = new ArrayList<String>();
						vArrayList.add(String.valueOf(v));
						vArrayList.add(elment[1]);
						reqMap.put(elment[0], vArrayList);
					}
				}
			}
		}
		
		return reqMap;
	}
	
	/**
	 * Not part of any conversion; only toString prints it.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	public Map<String, Object> getLocalData() {
		return localData;
	}
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
