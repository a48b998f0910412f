/*
 * Holds one goods-list element: goods and SKU ids, two names, two amounts, a picture path, a
 * nested SKU-info object, and a side map of local data. Text comes in through fromJson, which
 * parses it and hands the object to fromJsonObject, and leaves through toJson, which builds the
 * text by hand; toJsonObject reparses that text. fromMap and toMap do the same with plain maps,
 * but fromMap reports problems in a returned log instead of throwing. Fields start as null, and
 * each getter swaps null for a default and stores it, so reading a field changes what later
 * serialization emits.
 */
package cn.valnodex.bean.getfillgoodslistinfo.output;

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

public final class ShoppingGetFillGoodsListInfoGoodsListElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	/** 来自JsonField：goodsID  */
	private Long goodsID = 	null;
	/** 来自JsonField：goodsName  */
	private String goodsName = 	null;
	/** 来自JsonField：canSaleAmount  */
	private BigDecimal canSaleAmount = 	null;
	/** 来自JsonField：stockingAmount  */
	private BigDecimal stockingAmount = 	null;
	/** 来自JsonField：skuID  */
	private Long skuID = 	null;
	/** 来自JsonField：substationID  */
	private Long substationID = 	null;
	/** 来自JsonField：substationName  */
	private String substationName = 	null;
	/** 来自JsonField：picPath  */
	private String picPath = 	null;
	/** 来自JsonField：skuInfo  */
	private ShoppingGetFillGoodsListInfoSkuInfoElementO skuInfo = 	null;
	/**
	 * 本地数据。
	 */
	private Map<String,Object> localData = 	new HashMap<String,Object>();
	

	/**
	 * Leaves every field null and localData as an empty HashMap, so toJson on a fresh instance
	 * writes null for the scalar fields and {} for skuInfo.
	 */
	public ShoppingGetFillGoodsListInfoGoodsListElementO(){
	}


	/**
	 * The default is written back into the field, so after this call toJson emits "goodsID":0
	 * instead of "goodsID":null.
	 */
	public Long getGoodsID() {
		if( goodsID == null ) {
			goodsID = new Long(0L);
		}
		return goodsID;
	}

	public void setGoodsID(Long gOODSID) {
		this.goodsID = gOODSID;
	}

	/**
	 * Stores "" on first read, so a later toJson writes "goodsName":"" rather than null.
	 */
	public String getGoodsName() {
		if( goodsName == null ) {
			goodsName = "";
		}
		return goodsName;
	}

	public void setGoodsName(String gOODSNAME) {
		this.goodsName = gOODSNAME;
	}

	/**
	 * The stored default has scale 0, but toJson rescales it, so it is written as 0.00.
	 */
	public BigDecimal getCanSaleAmount() {
		if( canSaleAmount == null ) {
			canSaleAmount = new BigDecimal(0);
		}
		return canSaleAmount;
	}

	public void setCanSaleAmount(BigDecimal cANSALEAMOUNT) {
		this.canSaleAmount = cANSALEAMOUNT;
	}

	public BigDecimal getStockingAmount() {
		if( stockingAmount == null ) {
			stockingAmount = new BigDecimal(0);
		}
		return stockingAmount;
	}

	public void setStockingAmount(BigDecimal sTOCKINGAMOUNT) {
		this.stockingAmount = sTOCKINGAMOUNT;
	}

	public Long getSkuID() {
		if( skuID == null ) {
			skuID = new Long(0L);
		}
		return skuID;
	}

	public void setSkuID(Long sKUID) {
		this.skuID = sKUID;
	}

	public Long getSubstationID() {
		if( substationID == null ) {
			substationID = new Long(0L);
		}
		return substationID;
	}

	public void setSubstationID(Long sUBSTATIONID) {
		this.substationID = sUBSTATIONID;
	}

	public String getSubstationName() {
		if( substationName == null ) {
			substationName = "";
		}
		return substationName;
	}

	public void setSubstationName(String sUBSTATIONNAME) {
		this.substationName = sUBSTATIONNAME;
	}

	public String getPicPath() {
		if( picPath == null ) {
			picPath = "";
		}
		return picPath;
	}

	public void setPicPath(String pICPATH) {
		this.picPath = pICPATH;
	}

	/**
	 * A fresh empty SKU-info object is stored here, so toJson will then serialize that object
	 * instead of writing {}.
	 */
	public ShoppingGetFillGoodsListInfoSkuInfoElementO getSkuInfo() {
		if( skuInfo == null ) {
			skuInfo = new ShoppingGetFillGoodsListInfoSkuInfoElementO();
		}
		return skuInfo;
	}

	public void setSkuInfo(ShoppingGetFillGoodsListInfoSkuInfoElementO sKUNFO) {
		this.skuInfo = sKUNFO;
	}


	/**
	 * Reads the fields directly, not through the getters, so unset fields print as null and no
	 * defaults get stored; skuInfo is printed with its own toString.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ShoppingGetFillGoodsListInfoGoodsListElementO{");
		sb.append("goodsID=").append(goodsID).append(", ");
		sb.append("goodsName=").append(goodsName).append(", ");
		sb.append("canSaleAmount=").append(canSaleAmount).append(", ");
		sb.append("stockingAmount=").append(stockingAmount).append(", ");
		sb.append("skuID=").append(skuID).append(", ");
		sb.append("substationID=").append(substationID).append(", ");
		sb.append("substationName=").append(substationName).append(", ");
		sb.append("picPath=").append(picPath).append(", ");
		sb.append("skuInfo=").append(skuInfo).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Null and empty input are rejected before parsing. Any parse failure, whatever its type, is
	 * rethrown as a JSONException that keeps only the original message.
	 */
	@Override
	public void fromJson(String jsonStr) throws JSONException {
		if(jsonStr == null) {
			 throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(jsonStr.length() == 0) {
			 throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(jsonStr);
		}catch(Exception ce){
			throw new JSONException("传入的JSON字符串格式错误："+ce.getMessage());
		}
		fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if(jsonObject == null) {
			 throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// 解析：goodsID
		if(jsonObject.has("goodsID")) {
			try{
				 Object goodsIDTemp = jsonObject.get("goodsID");
				 // A JSON null comes back as JSONObject.NULL, whose text is "null", so this check
				 // skips assignment for it; a string value spelled null matches the same check.
				 if(goodsIDTemp != null && !JSONObject.NULL.toString().equals(goodsIDTemp.toString())){
					 // If the value cannot be read as a long, getLong throws, and the catch below
					 // replaces its message with a fixed type-error text.
					 goodsID = jsonObject.getLong("goodsID");
				 }
			}catch(JSONException je) {
				throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
			}
			if(goodsID == null || JSONObject.NULL.toString().equals(goodsID.toString())) {
				// 显式NULL值，正常设置！
				goodsID = null;
			}
		}
		// 解析：goodsName
		if(jsonObject.has("goodsName")) {
			try{
				 Object goodsNameTemp = jsonObject.get("goodsName");
				 if(goodsNameTemp != null && !JSONObject.NULL.toString().equals(goodsNameTemp.toString())){
					 goodsName = jsonObject.getString("goodsName");
				 }
			}catch(JSONException je) {
				throw new JSONException("传入的JSON中goodsName字段类型错误：需要String类型！");
			}
			if(goodsName == null || JSONObject.NULL.toString().equals(goodsName.toString())) {
				// 显式NULL值，正常设置！
				goodsName = null;
			}
		}
		// 解析：canSaleAmount
		if(jsonObject.has("canSaleAmount")) {
			try{
				 Object canSaleAmountTemp = jsonObject.get("canSaleAmount");
				 if(canSaleAmountTemp != null && !JSONObject.NULL.toString().equals(canSaleAmountTemp.toString())){
					 // The value goes through a double and then to scale 2 with HALF_UP, using the
					 // exact binary value of the double: 2.5 becomes 2.50, and 1.005, whose double
					 // is slightly below 1.005, becomes 1.00.
					 canSaleAmount = createBigDecimal(jsonObject.getDouble("canSaleAmount"), 2, "Round");
				 }
			}catch(JSONException je) {
				throw new JSONException("传入的JSON中canSaleAmount字段类型错误：需要float或double类型！");
			}
			if(canSaleAmount == null || JSONObject.NULL.toString().equals(canSaleAmount.toString())) {
				// 显式NULL值，正常设置！
				canSaleAmount = null;
			}
		}
		// 解析：stockingAmount
		if(jsonObject.has("stockingAmount")) {
			try{
				 Object stockingAmountTemp = jsonObject.get("stockingAmount");
				 if(stockingAmountTemp != null && !JSONObject.NULL.toString().equals(stockingAmountTemp.toString())){
					 // Same double-to-scale-2 conversion as canSaleAmount, so the same rounding
					 // examples apply.
					 stockingAmount = createBigDecimal(jsonObject.getDouble("stockingAmount"), 2, "Round");
				 }
			}catch(JSONException je) {
				throw new JSONException("传入的JSON中stockingAmount字段类型错误：需要float或double类型！");
			}
			if(stockingAmount == null || JSONObject.NULL.toString().equals(stockingAmount.toString())) {
				// 显式NULL值，正常设置！
				stockingAmount = null;
			}
		}
		// 解析：skuID
		if(jsonObject.has("skuID")) {
			try{
				 Object skuIDTemp = jsonObject.get("skuID");
				 if(skuIDTemp != null && !JSONObject.NULL.toString().equals(skuIDTemp.toString())){
					 skuID = jsonObject.getLong("skuID");
				 }
			}catch(JSONException je) {
				throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
			}
			if(skuID == null || JSONObject.NULL.toString().equals(skuID.toString())) {
				// 显式NULL值，正常设置！
				skuID = null;
			}
		}
		// 解析：substationID
		if(jsonObject.has("substationID")) {
			try{
				 Object substationIDTemp = jsonObject.get("substationID");
				 if(substationIDTemp != null && !JSONObject.NULL.toString().equals(substationIDTemp.toString())){
					 substationID = jsonObject.getLong("substationID");
				 }
			}catch(JSONException je) {
				throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
			}
			if(substationID == null || JSONObject.NULL.toString().equals(substationID.toString())) {
				// 显式NULL值，正常设置！
				substationID = null;
			}
		}
		// 解析：substationName
		if(jsonObject.has("substationName")) {
			try{
				 Object substationNameTemp = jsonObject.get("substationName");
				 if(substationNameTemp != null && !JSONObject.NULL.toString().equals(substationNameTemp.toString())){
					 substationName = jsonObject.getString("substationName");
				 }
			}catch(JSONException je) {
				throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
			}
			if(substationName == null || JSONObject.NULL.toString().equals(substationName.toString())) {
				// 显式NULL值，正常设置！
				substationName = null;
			}
		}
		// 解析：picPath
		if(jsonObject.has("picPath")) {
			try{
				 Object picPathTemp = jsonObject.get("picPath");
				 if(picPathTemp != null && !JSONObject.NULL.toString().equals(picPathTemp.toString())){
					 picPath = jsonObject.getString("picPath");
				 }
			}catch(JSONException je) {
				throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
			}
			if(picPath == null || JSONObject.NULL.toString().equals(picPath.toString())) {
				// 显式NULL值，正常设置！
				picPath = null;
			}
		}
		// 解析：skuInfo
		if(jsonObject.has("skuInfo")) {
			// Holds the nested object only when the value is present and not null; it stays null
			// otherwise and selects the null branch below.
			JSONObject skuInfoTemp = null;
			try{
				 Object skuInfoInnerTemp = jsonObject.get("skuInfo");
				 if(skuInfoInnerTemp != null && !JSONObject.NULL.toString().equals(skuInfoInnerTemp.toString())){
					 // A non-object value such as a string or number makes getJSONObject throw,
					 // which is reported as a JSONObject type error.
					 skuInfoTemp = jsonObject.getJSONObject("skuInfo");
				 }
			}catch(JSONException je) {
				throw new JSONException("传入的JSON中skuInfo字段类型错误：需要JSONObject类型！");
			}
			if(skuInfoTemp == null){
				// 显式NULL值，正常设置！
				skuInfo = null;
			} else {
				// 正常值，new子对象并从JsonObject加载数据！
				skuInfo = new ShoppingGetFillGoodsListInfoSkuInfoElementO();
				skuInfo.fromJsonObject(skuInfoTemp); // 从JsonObject加载！
			}
			// Compares the nested object's own toString with "null", after it has been loaded.
			if(skuInfo == null || JSONObject.NULL.toString().equals(skuInfo.toString())) {
				// 显式NULL值，正常设置！
				skuInfo = null;
			}
		}
	}

	/**
	 * Never throws for bad content. Each null or wrongly typed entry adds one CRLF-ended line to
	 * the returned log and leaves that field as it was. An empty result means every key was
	 * present and accepted.
	 */
	@Override
	public String fromMap(Map<String,Object> paramsMap) {
		StringBuffer logResult = new StringBuffer("");
		if(paramsMap == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// 解析：goodsID
		if(paramsMap.get("goodsID") == null) {
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		} else if( !(paramsMap.get("goodsID") instanceof Long) ) {
			logResult.append("传入的map对象中goodsID字段类型非预期！预期 — "+Long.class+"；传入 — "+paramsMap.get("goodsID").getClass()).append("\r\n");
		} else {
			// The map's object is stored as it is; BigDecimal amounts are likewise taken without
			// rescaling to two places, unlike in fromJsonObject.
			goodsID = (Long)paramsMap.get("goodsID");
		}

		// 解析：goodsName
		if(paramsMap.get("goodsName") == null) {
			logResult.append("传入的map对象中goodsName字段为NULL！").append("\r\n");
		} else if( !(paramsMap.get("goodsName") instanceof String) ) {
			logResult.append("传入的map对象中goodsName字段类型非预期！预期 — "+String.class+"；传入 — "+paramsMap.get("goodsName").getClass()).append("\r\n");
		} else {
			goodsName = String.valueOf(paramsMap.get("goodsName"));
		}

		// 解析：canSaleAmount
		if(paramsMap.get("canSaleAmount") == null) {
			logResult.append("传入的map对象中canSaleAmount字段为NULL！").append("\r\n");
		} else if( !(paramsMap.get("canSaleAmount") instanceof BigDecimal) ) {
			logResult.append("传入的map对象中canSaleAmount字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+paramsMap.get("canSaleAmount").getClass()).append("\r\n");
		} else {
			canSaleAmount = (BigDecimal)paramsMap.get("canSaleAmount");
		}

		// 解析：stockingAmount
		if(paramsMap.get("stockingAmount") == null) {
			logResult.append("传入的map对象中stockingAmount字段为NULL！").append("\r\n");
		} else if( !(paramsMap.get("stockingAmount") instanceof BigDecimal) ) {
			logResult.append("传入的map对象中stockingAmount字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+paramsMap.get("stockingAmount").getClass()).append("\r\n");
		} else {
			stockingAmount = (BigDecimal)paramsMap.get("stockingAmount");
		}

		// 解析：skuID
		if(paramsMap.get("skuID") == null) {
			logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
		} else if( !(paramsMap.get("skuID") instanceof Long) ) {
			logResult.append("传入的map对象中skuID字段类型非预期！预期 — "+Long.class+"；传入 — "+paramsMap.get("skuID").getClass()).append("\r\n");
		} else {
			skuID = (Long)paramsMap.get("skuID");
		}

		// 解析：substationID
		if(paramsMap.get("substationID") == null) {
			logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
		} else if( !(paramsMap.get("substationID") instanceof Long) ) {
			logResult.append("传入的map对象中substationID字段类型非预期！预期 — "+Long.class+"；传入 — "+paramsMap.get("substationID").getClass()).append("\r\n");
		} else {
			substationID = (Long)paramsMap.get("substationID");
		}

		// 解析：substationName
		if(paramsMap.get("substationName") == null) {
			logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
		} else if( !(paramsMap.get("substationName") instanceof String) ) {
			logResult.append("传入的map对象中substationName字段类型非预期！预期 — "+String.class+"；传入 — "+paramsMap.get("substationName").getClass()).append("\r\n");
		} else {
			substationName = String.valueOf(paramsMap.get("substationName"));
		}

		// 解析：picPath
		if(paramsMap.get("picPath") == null) {
			logResult.append("传入的map对象中picPath字段为NULL！").append("\r\n");
		} else if( !(paramsMap.get("picPath") instanceof String) ) {
			logResult.append("传入的map对象中picPath字段类型非预期！预期 — "+String.class+"；传入 — "+paramsMap.get("picPath").getClass()).append("\r\n");
		} else {
			picPath = String.valueOf(paramsMap.get("picPath"));
		}

		// 解析：skuInfo
		HashMap<String,Object> skuInfoTemp = null;
		if(paramsMap.get("skuInfo") == null) {
			logResult.append("传入的map对象中skuInfo字段为NULL！").append("\r\n");
		} else if( !(paramsMap.get("skuInfo") instanceof HashMap) ) {
			logResult.append("传入的map对象中skuInfo字段类型非预期！预期 — "+ShoppingGetFillGoodsListInfoSkuInfoElementO.class+"；传入 — "+paramsMap.get("skuInfo").getClass()).append("\r\n");
		} else {
			skuInfoTemp = (HashMap)paramsMap.get("skuInfo");
		}
		// skuInfo is replaced only when a HashMap was given. The nested fromMap log is discarded,
		// so problems inside the SKU map do not show up in the returned text.
		if(skuInfoTemp != null){
			skuInfo = new ShoppingGetFillGoodsListInfoSkuInfoElementO();
			skuInfo.fromMap(skuInfoTemp);
		}
		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Serializes to text first, then parses that text back, so any text toJson cannot make
		// valid surfaces here as a JSONException.
		String jsonStr = toJson();
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(jsonStr);
		}catch(Exception ce){
			throw new JSONException("生成的JSON字符串格式错误："+ce.getMessage());
		}
		return jsonObject;
	}

	@Override
	public String toJson() throws JSONException {
		// Each field is appended with a leading comma, which gives "{,\"goodsID\":..." at the
		// start; the check near the end removes that first comma.
		StringBuilder builder = new StringBuilder("{");
		// 组装：goodsID
		if(goodsID != null) {
			// 直接转换为String！
			builder.append(",").append("\"goodsID\":").append(goodsID.toString());
		} else {
			// NULL值，直接转换为"null"！
			builder.append(",").append("\"goodsID\":").append("null");
		}
		// 组装：goodsName
		if(goodsName != null) {
			// 过滤值中可能影响JSON的特殊字符：关于“"”
			boolean endMarkFlag = false;
			// replace changes every quote in one pass, so the loop body runs at most once. Quotes
			// become spaces and the field itself is overwritten, e.g. "Apple" pie becomes  Apple
			// pie and is trimmed to Apple  pie. Only the double-quote character is altered.
			while(goodsName.indexOf("\"") >= 0){
				goodsName = goodsName.replace("\"", " ");
				endMarkFlag = true;
			}
			if(endMarkFlag) {
				// 去掉头尾的空格！
				goodsName = goodsName.trim();
			}
			builder.append(",").append("\"goodsName\":").append("\""+goodsName+"\"");
		} else {
			// NULL值，直接转换为"null"！
			builder.append(",").append("\"goodsName\":").append("null");
		}
		// 组装：canSaleAmount
		if(canSaleAmount != null) {
			// Rescaled to two places with HALF_UP before writing, e.g. 3.456 is written as 3.46
			// and 5 as 5.00.
			builder.append(",").append("\"canSaleAmount\":").append(bigDecimalToString(canSaleAmount, 2, "Round"));
		} else {
			// NULL值，直接转换为"null"！
			builder.append(",").append("\"canSaleAmount\":").append("null");
		}
		// 组装：stockingAmount
		if(stockingAmount != null) {
			builder.append(",").append("\"stockingAmount\":").append(bigDecimalToString(stockingAmount, 2, "Round"));
		} else {
			// NULL值，直接转换为"null"！
			builder.append(",").append("\"stockingAmount\":").append("null");
		}
		// 组装：skuID
		if(skuID != null) {
			// 直接转换为String！
			builder.append(",").append("\"skuID\":").append(skuID.toString());
		} else {
			// NULL值，直接转换为"null"！
			builder.append(",").append("\"skuID\":").append("null");
		}
		// 组装：substationID
		if(substationID != null) {
			// 直接转换为String！
			builder.append(",").append("\"substationID\":").append(substationID.toString());
		} else {
			// NULL值，直接转换为"null"！
			builder.append(",").append("\"substationID\":").append("null");
		}
		// 组装：substationName
		if(substationName != null) {
			// 过滤值中可能影响JSON的特殊字符：关于“"”
			boolean endMarkFlag = false;
			// Same quote-to-space replacement as goodsName, also written back into the field.
			while(substationName.indexOf("\"") >= 0){
				substationName = substationName.replace("\"", " ");
				endMarkFlag = true;
			}
			if(endMarkFlag) {
				// 去掉头尾的空格！
				substationName = substationName.trim();
			}
			builder.append(",").append("\"substationName\":").append("\""+substationName+"\"");
		} else {
			// NULL值，直接转换为"null"！
			builder.append(",").append("\"substationName\":").append("null");
		}
		// 组装：picPath
		if(picPath != null) {
			// 过滤值中可能影响JSON的特殊字符：关于“"”
			boolean endMarkFlag = false;
			// Same quote-to-space replacement, applied to the picture path and stored back.
			while(picPath.indexOf("\"") >= 0){
				picPath = picPath.replace("\"", " ");
				endMarkFlag = true;
			}
			if(endMarkFlag) {
				// 去掉头尾的空格！
				picPath = picPath.trim();
			}
			builder.append(",").append("\"picPath\":").append("\""+picPath+"\"");
		} else {
			// NULL值，直接转换为"null"！
			builder.append(",").append("\"picPath\":").append("null");
		}
		// 组装：skuInfo
		if(skuInfo != null) {
			// The nested object supplies its own JSON text, which is inserted without quoting.
			builder.append(",").append("\"skuInfo\":").append(skuInfo.toJson());
		} else {
			// A null skuInfo is written as {} rather than null, so parsing the result back gives
			// an empty SKU-info object instead of a null field.
			builder.append(",").append("\"skuInfo\":").append("{}");
		}
		builder.append("}");
		String jsonStr = builder.toString();
		// Every field branch appends a comma-prefixed entry, so the string always starts with "{,"
		// and this strip always runs, leaving "{\"goodsID\":...".
		if(jsonStr.startsWith("{,")) {
			jsonStr = "{" + jsonStr.substring("{,".length());
		}
		return jsonStr;
	}

	@Override
	public Map<String,Object> toMap() {
		// Puts the raw fields, nulls included, into a new HashMap; numbers are not rescaled.
		// Feeding this map to fromMap logs every null entry and keeps the target's old values for
		// those keys.
		Map<String,Object> paramsMap = new HashMap<String,Object>();
		// 组装：goodsID
		paramsMap.put("goodsID", goodsID);
		// 组装：goodsName
		paramsMap.put("goodsName", goodsName);
		// 组装：canSaleAmount
		paramsMap.put("canSaleAmount", canSaleAmount);
		// 组装：stockingAmount
		paramsMap.put("stockingAmount", stockingAmount);
		// 组装：skuID
		paramsMap.put("skuID", skuID);
		// 组装：substationID
		paramsMap.put("substationID", substationID);
		// 组装：substationName
		paramsMap.put("substationName", substationName);
		// 组装：picPath
		paramsMap.put("picPath", picPath);
		// 组装：skuInfo
		if(skuInfo != null) {
			// The nested object is turned into its own map rather than stored as an object.
			Map<String,Object> skuInfoMap = skuInfo.toMap();
			paramsMap.put("skuInfo", skuInfoMap);
		} else {
			paramsMap.put("skuInfo", null);
		}
		return paramsMap;
	}

	@Override
	public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException {
		// Key-value request input is not supported and always ends in this exception.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
	    // Returns a new empty instance; no field, nested object or local data is copied.
	    return new ShoppingGetFillGoodsListInfoGoodsListElementO();
	}

	/**
	 * Splits text such as a=1&b=2&a=3 with delim & into {a=[1, 3], b=2}: each delim becomes ^, the
	 * text is split on ^, and each piece is split on = into key and value. Returns null when
	 * either argument is null.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		if(requestParam == null || delim == null)
			return null;
		Map<String, Object> reqMap = null;
		String requestParamTemp = requestParam;
		// Any ^ already present in the input also acts as a separator after this step.
		while(requestParamTemp.indexOf(delim) >= 0 ) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		// The token count is taken first to size the array; StringTokenizer skips empty pieces, so
		// a=1&&b=2 yields two tokens.
		String[][] tokens = new String[new StringTokenizer(requestParamTemp,"^").countTokens()][2];
		int k = 0;
		for(StringTokenizer st=new StringTokenizer(requestParamTemp,"^");st.hasMoreElements();) {
			String token = st.nextToken();
			String[] tt = new String[2];
			int j = 0;
			for(StringTokenizer s=new StringTokenizer(token,"=");s.hasMoreElements();) {
				// Pieces after the second are dropped and empty ones skipped, since = is a
				// delimiter: k=v=w gives value v, k==v gives v, and a bare x gives value null.
				if(j < tt.length)
					tt[j] = s.nextToken();
				j++;
			}
			tokens[k] = tt;
			k++;
		}
		reqMap = new HashMap<String,Object>();
		for(int i=0;i<tokens.length;i++) {
			String[] token = tokens[i];
			// A key whose stored value is null is treated as new and overwritten, so x&x=5 ends
			// with x mapped to "5", not to a list.
			if(reqMap.containsKey(token[0]) && reqMap.get(token[0]) != null) {
				Object obj = reqMap.get(token[0]);
				if(obj instanceof ArrayList) {
					@SuppressWarnings("unchecked")
					ArrayList<String> list = (ArrayList<String>) obj;
					list.add(token[1]);
					reqMap.put(token[0], list);
				} else if(obj instanceof String) {
					ArrayList<String> list = new ArrayList<String>();
					list.add(String.valueOf(obj));
					list.add(token[1]);
					reqMap.put(token[0], list);
				}
			} else {
				reqMap.put(token[0], token[1]);
			}
		}
		return reqMap;
	}

	/**
	 * Builds the BigDecimal from the exact binary value of the double, then applies the named
	 * mode: Round is HALF_UP, Ceiling and Floor round toward positive and negative infinity, and
	 * any other string leaves the full, unscaled expansion.
	 */
	private BigDecimal createBigDecimal(final Double paramDouble,final long pointScale,final String scaleRound) {
		BigDecimal retVal = new BigDecimal(paramDouble.doubleValue());
		if("Round".equals(scaleRound)) {
			retVal = retVal.setScale((int)pointScale,RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			retVal = retVal.setScale((int)pointScale,RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			retVal = retVal.setScale((int)pointScale,RoundingMode.FLOOR);
		}
		return retVal;
	}

	/**
	 * Uses the same mode names as createBigDecimal. With scale 2, as in every call in this class,
	 * toString gives plain digits such as 1234.50 and never exponent form.
	 */
	private String bigDecimalToString(final BigDecimal paramBigDecimal,final long pointScale,final String scaleRound) {
		BigDecimal retVal = paramBigDecimal;
		if("Round".equals(scaleRound)) {
			retVal = paramBigDecimal.setScale((int)pointScale,RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			retVal = paramBigDecimal.setScale((int)pointScale,RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			retVal = paramBigDecimal.setScale((int)pointScale,RoundingMode.FLOOR);
		}
		return retVal.toString();
	}

	/**
	 * Returns the live map, not a copy. Its contents appear in toString but not in toJson or
	 * toMap.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}


	/**
	 * Replaces the map outright; a null here makes toString print localData=null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
