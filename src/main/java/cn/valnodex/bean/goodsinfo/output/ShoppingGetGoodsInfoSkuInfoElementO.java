/*
 * Holds one SKU's prices, promotion details, units and purchase limits, and converts them to and
 * from JSON text, org.json objects and maps. fromJson checks and parses the text and hands the
 * resulting JSONObject to fromJsonObject, which copies each known key into its field. toJsonObject
 * goes the other way by building text with toJson and parsing it again. fromMap reads only the
 * numeric fields and reports problems in a returned text log instead of throwing, while toMap
 * exports every field except localData. toJson rewrites the string fields in place when it strips
 * double quotes, so later calls on the same object see the rewritten values.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ShoppingGetGoodsInfoSkuInfoElementO 数据对应于
 * <h1>接收商品SKU对象类/skuInfo</h1>
 */
public final class ShoppingGetGoodsInfoSkuInfoElementO implements BaseInputData, BaseOutputData, Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 *  结果编号
	 */
	private Integer resultID = null;
	/**
	 *  结果描述
	 */
	private String resultMessage = null;

	/**
	 *  系统原价
	 */
	private BigDecimal theOriginalPrice = null;
	/**
	 *  市场价
	 */
	private BigDecimal marketPrice = null;

	/**
	 *  促销价格
	 */
	private BigDecimal promotionPrice = null;
	/**
	 *  是否促销
	 */
	private String isPromotion = null;
	/**
	 *  促销Id
	 */
	private Long promotionID = null;
	/**
	 *  促销类型
	 */
	private String promotionType = null;
	/**
	 *  促销范围
	 */
	private Integer promotionScope = null;
	/**
	 *  促销开始时间
	 */
	private String promotionStart = null;
	/**
	 *  促销结束时间
	 */
	private String promotionEnd = null;
	/**
	 *  促销状态
	 */
	private String promotionStatus = null;
	/**
	 *  可用时间
	 */
	private String vaildDT = null;
	/**
	 *  市卖单位
	 */
	private String marketingUnit = null;
	/**
	 *  商品单位
	 */
	private String goodsUnit = null;
	/**
	 *  单位重量
	 */
	private BigDecimal unitWeight = null;

	/**
	 *  最小购买量
	 */
	private BigDecimal minBuyNum = null;
	/**
	 *  最大购买量
	 */
	private BigDecimal maxBuyNum = null;
	/**
	 *  生产日期
	 */
	private String productDt = null;

	/**
	 * 本地附加数据
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();

	/**
	 * Accessors store and return the references as given: no setter validates or copies its
	 * argument, and null is accepted for every field.
	 */
	public Integer getResultID(){ return resultID; }
	public void setResultID(Integer resultID){ this.resultID = resultID; }
	public String getResultMessage(){ return resultMessage; }
	public void setResultMessage(String resultMessage){ this.resultMessage = resultMessage; }
	public BigDecimal getTheOriginalPrice(){ return theOriginalPrice; }
	public void setTheOriginalPrice(BigDecimal theOriginalPrice){ this.theOriginalPrice = theOriginalPrice; }
	public BigDecimal getMarketPrice(){ return marketPrice; }
	public void setMarketPrice(BigDecimal marketPrice){ this.marketPrice = marketPrice; }
	public BigDecimal getPromotionPrice(){ return promotionPrice; }
	public void setPromotionPrice(BigDecimal promotionPrice){ this.promotionPrice = promotionPrice; }
	public String getIsPromotion(){ return isPromotion; }
	public void setIsPromotion(String isPromotion){ this.isPromotion = isPromotion; }
	public Long getPromotionID(){ return promotionID; }
	public void setPromotionID(Long promotionID){ this.promotionID = promotionID; }
	public String getPromotionType(){ return promotionType; }
	public void setPromotionType(String promotionType){ this.promotionType = promotionType; }
	public Integer getPromotionScope(){ return promotionScope; }
	public void setPromotionScope(Integer promotionScope){ this.promotionScope = promotionScope; }
	public String getPromotionStart(){ return promotionStart; }
	public void setPromotionStart(String promotionStart){ this.promotionStart = promotionStart; }
	public String getPromotionEnd(){ return promotionEnd; }
	public void setPromotionEnd(String promotionEnd){ this.promotionEnd = promotionEnd; }
	public String getPromotionStatus(){ return promotionStatus; }
	public void setPromotionStatus(String promotionStatus){ this.promotionStatus = promotionStatus; }
	public String getVaildDT(){ return vaildDT; }
	public void setVaildDT(String vaildDT){ this.vaildDT = vaildDT; }
	public String getMarketingUnit(){ return marketingUnit; }
	public void setMarketingUnit(String marketingUnit){ this.marketingUnit = marketingUnit; }
	public String getGoodsUnit(){ return goodsUnit; }
	public void setGoodsUnit(String goodsUnit){ this.goodsUnit = goodsUnit; }
	public BigDecimal getUnitWeight(){ return unitWeight; }
	public void setUnitWeight(BigDecimal unitWeight){ this.unitWeight = unitWeight; }
	public BigDecimal getMinBuyNum(){ return minBuyNum; }
	public void setMinBuyNum(BigDecimal minBuyNum){ this.minBuyNum = minBuyNum; }
	public BigDecimal getMaxBuyNum(){ return maxBuyNum; }
	public void setMaxBuyNum(BigDecimal maxBuyNum){ this.maxBuyNum = maxBuyNum; }
	public String getProductDt(){ return productDt; }
	public void setProductDt(String productDt){ this.productDt = productDt; }

	/**
	 * Prints every field, including localData, in declaration order; a null field prints as the
	 * text null because StringBuilder.append(Object) writes null that way.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoSkuInfoElementO{");
		sb.append("resultID=").append(resultID).append(", ");
		sb.append("resultMessage=").append(resultMessage).append(", ");
		sb.append("theOriginalPrice=").append(theOriginalPrice).append(", ");
		sb.append("marketPrice=").append(marketPrice).append(", ");
		sb.append("promotionPrice=").append(promotionPrice).append(", ");
		sb.append("isPromotion=").append(isPromotion).append(", ");
		sb.append("promotionID=").append(promotionID).append(", ");
		sb.append("promotionType=").append(promotionType).append(", ");
		sb.append("promotionScope=").append(promotionScope).append(", ");
		sb.append("promotionStart=").append(promotionStart).append(", ");
		sb.append("promotionEnd=").append(promotionEnd).append(", ");
		sb.append("promotionStatus=").append(promotionStatus).append(", ");
		sb.append("vaildDT=").append(vaildDT).append(", ");
		sb.append("marketingUnit=").append(marketingUnit).append(", ");
		sb.append("goodsUnit=").append(goodsUnit).append(", ");
		sb.append("unitWeight=").append(unitWeight).append(", ");
		sb.append("minBuyNum=").append(minBuyNum).append(", ");
		sb.append("maxBuyNum=").append(maxBuyNum).append(", ");
		sb.append("productDt=").append(productDt).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Refuses null and empty text before parsing, so an empty string fails with its own message
	 * rather than the parser's. A parser failure is rethrown as JSONException carrying the
	 * parser's message, and only a JSONObject that was built successfully reaches fromJsonObject.
	 */
	@Override
	public void fromJson(String json) throws JSONException{
		// 根据需求是否进行输入参数 不为空验证
		if( json == null ) throw new JSONException("传入的JSON字符串为NULL！");
		if( json != null && json.length() == 0 )  throw new JSONException("传入的JSON字符串为空字符串！");
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		fromJsonObject(jsonObject);
	}

	/**
	 * Updates fields in place, one key at a time. A key that is absent from the JSON leaves the
	 * current value untouched, so calling this on an object that already holds data merges the two
	 * rather than resetting it. A type error on any key throws at once, and fields already copied
	 * from earlier keys stay changed.
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// 根据需求是否进行输入参数 不为空验证
		if( jsonObject == null ) throw new JSONException("传入的JSONObject对象为NULL！");

		// 不存在的字段直接忽略
		if( jsonObject.has("resultID"))
		{
			try {
				// The raw value is fetched first only to detect JSON null. JSONObject.NULL prints
				// as null, so both an explicit JSON null and the string "null" skip the typed
				// getter and do not raise a type error.
				Object objTemp = jsonObject.get("resultID");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					resultID = jsonObject.getInt("resultID");
			}catch (JSONException e) { throw new JSONException("传入的JSON中resultID字段类型错误：需要"+"int"+"类型！"); }
			// After that skip, a field that already held a value keeps it, so a JSON null does not
			// clear an earlier value. This line only turns a field whose text reads null into a
			// Java null, which cannot match for a number.
			if(resultID == null || JSONObject.NULL.toString().equals(resultID.toString())){ resultID = null; }
		}
		if( jsonObject.has("resultMessage"))
		{
			try {
				Object objTemp = jsonObject.get("resultMessage");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					resultMessage = jsonObject.getString("resultMessage");
			}catch (JSONException e) { throw new JSONException("传入的JSON中resultMessage字段类型错误：需要"+"String"+"类型！"); }
			// For text fields the same check also clears a value of "null" that came from a
			// setter, but only when this key is present in the JSON.
			if(resultMessage == null || JSONObject.NULL.toString().equals(resultMessage.toString())){ resultMessage = null; }
		}
		if( jsonObject.has("theOriginalPrice"))
		{
			try {
				// Prices are read with getDouble and passed to BigDecimal.valueOf, which uses the
				// double's shortest decimal text. For example, 19.9 in the JSON becomes BigDecimal
				// 19.9, and an integer 20 becomes 20.0 with scale 1.
				Object objTemp = jsonObject.get("theOriginalPrice");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					theOriginalPrice = BigDecimal.valueOf(jsonObject.getDouble("theOriginalPrice"));
			}catch (JSONException e) { throw new JSONException("传入的JSON中theOriginalPrice字段类型错误：需要"+"float或double"+"类型！"); }
			if(theOriginalPrice == null || JSONObject.NULL.toString().equals(theOriginalPrice.toString())){ theOriginalPrice = null; }
		}
		if( jsonObject.has("marketPrice"))
		{
			try {
				Object objTemp = jsonObject.get("marketPrice");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					marketPrice = BigDecimal.valueOf(jsonObject.getDouble("marketPrice"));
			}catch (JSONException e) { throw new JSONException("传入的JSON中marketPrice字段类型错误：需要"+"float或double"+"类型！"); }
			if(marketPrice == null || JSONObject.NULL.toString().equals(marketPrice.toString())){ marketPrice = null; }
		}
		if( jsonObject.has("promotionPrice"))
		{
			try {
				Object objTemp = jsonObject.get("promotionPrice");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					promotionPrice = BigDecimal.valueOf(jsonObject.getDouble("promotionPrice"));
			}catch (JSONException e) { throw new JSONException("传入的JSON中promotionPrice字段类型错误：需要"+"float或double"+"类型！"); }
			if(promotionPrice == null || JSONObject.NULL.toString().equals(promotionPrice.toString())){ promotionPrice = null; }
		}
		if( jsonObject.has("isPromotion"))
		{
			try {
				Object objTemp = jsonObject.get("isPromotion");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					isPromotion = jsonObject.getString("isPromotion");
			}catch (JSONException e) { throw new JSONException("传入的JSON中isPromotion字段类型错误：需要"+"String"+"类型！"); }
			if(isPromotion == null || JSONObject.NULL.toString().equals(isPromotion.toString())){ isPromotion = null; }
		}
		if( jsonObject.has("promotionID"))
		{
			try {
				Object objTemp = jsonObject.get("promotionID");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					promotionID = jsonObject.getLong("promotionID");
			}catch (JSONException e) { throw new JSONException("传入的JSON中promotionID字段类型错误：需要"+"long"+"类型！"); }
			if(promotionID == null || JSONObject.NULL.toString().equals(promotionID.toString())){ promotionID = null; }
		}
		if( jsonObject.has("promotionType"))
		{
			try {
				Object objTemp = jsonObject.get("promotionType");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					promotionType = jsonObject.getString("promotionType");
			}catch (JSONException e) { throw new JSONException("传入的JSON中promotionType字段类型错误：需要"+"String"+"类型！"); }
			if(promotionType == null || JSONObject.NULL.toString().equals(promotionType.toString())){ promotionType = null; }
		}
		if( jsonObject.has("promotionScope"))
		{
			try {
				Object objTemp = jsonObject.get("promotionScope");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					promotionScope = jsonObject.getInt("promotionScope");
			}catch (JSONException e) { throw new JSONException("传入的JSON中promotionScope字段类型错误：需要"+"int"+"类型！"); }
			if(promotionScope == null || JSONObject.NULL.toString().equals(promotionScope.toString())){ promotionScope = null; }
		}
		if( jsonObject.has("promotionStart"))
		{
			try {
				Object objTemp = jsonObject.get("promotionStart");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					promotionStart = jsonObject.getString("promotionStart");
			}catch (JSONException e) { throw new JSONException("传入的JSON中promotionStart字段类型错误：需要"+"String"+"类型！"); }
			if(promotionStart == null || JSONObject.NULL.toString().equals(promotionStart.toString())){ promotionStart = null; }
		}
		if( jsonObject.has("promotionEnd"))
		{
			try {
				Object objTemp = jsonObject.get("promotionEnd");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					promotionEnd = jsonObject.getString("promotionEnd");
			}catch (JSONException e) { throw new JSONException("传入的JSON中promotionEnd字段类型错误：需要"+"String"+"类型！"); }
			if(promotionEnd == null || JSONObject.NULL.toString().equals(promotionEnd.toString())){ promotionEnd = null; }
		}
		if( jsonObject.has("promotionStatus"))
		{
			try {
				Object objTemp = jsonObject.get("promotionStatus");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					promotionStatus = jsonObject.getString("promotionStatus");
			}catch (JSONException e) { throw new JSONException("传入的JSON中promotionStatus字段类型错误：需要"+"String"+"类型！"); }
			if(promotionStatus == null || JSONObject.NULL.toString().equals(promotionStatus.toString())){ promotionStatus = null; }
		}
		if( jsonObject.has("vaildDT"))
		{
			try {
				Object objTemp = jsonObject.get("vaildDT");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					vaildDT = jsonObject.getString("vaildDT");
			}catch (JSONException e) { throw new JSONException("传入的JSON中vaildDT字段类型错误：需要"+"String"+"类型！"); }
			if(vaildDT == null || JSONObject.NULL.toString().equals(vaildDT.toString())){ vaildDT = null; }
		}
		if( jsonObject.has("marketingUnit"))
		{
			try {
				Object objTemp = jsonObject.get("marketingUnit");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					marketingUnit = jsonObject.getString("marketingUnit");
			}catch (JSONException e) { throw new JSONException("传入的JSON中marketingUnit字段类型错误：需要"+"String"+"类型！"); }
			if(marketingUnit == null || JSONObject.NULL.toString().equals(marketingUnit.toString())){ marketingUnit = null; }
		}
		if( jsonObject.has("goodsUnit"))
		{
			try {
				Object objTemp = jsonObject.get("goodsUnit");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					goodsUnit = jsonObject.getString("goodsUnit");
			}catch (JSONException e) { throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要"+"String"+"类型！"); }
			if(goodsUnit == null || JSONObject.NULL.toString().equals(goodsUnit.toString())){ goodsUnit = null; }
		}
		if( jsonObject.has("unitWeight"))
		{
			try {
				Object objTemp = jsonObject.get("unitWeight");
				// Weight and the two purchase limits use the BigDecimal(double) constructor
				// instead of valueOf, which keeps the exact binary value of the double. For
				// example, 0.5 stays 0.5, but 0.1 becomes
				// 0.1000000000000000055511151231257827021181583404541015625, and toJson later
				// writes that longer form.
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					unitWeight = new BigDecimal(jsonObject.getDouble("unitWeight"));
			}catch (JSONException e) { throw new JSONException("传入的JSON中unitWeight字段类型错误：需要"+"float或double"+"类型！"); }
			if(unitWeight == null || JSONObject.NULL.toString().equals(unitWeight.toString())){ unitWeight = null; }
		}
		if( jsonObject.has("minBuyNum"))
		{
			try {
				Object objTemp = jsonObject.get("minBuyNum");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					minBuyNum = new BigDecimal(jsonObject.getDouble("minBuyNum"));
			}catch (JSONException e) { throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要"+"float或double"+"类型！"); }
			if(minBuyNum == null || JSONObject.NULL.toString().equals(minBuyNum.toString())){ minBuyNum = null; }
		}
		if( jsonObject.has("maxBuyNum"))
		{
			try {
				Object objTemp = jsonObject.get("maxBuyNum");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					maxBuyNum = new BigDecimal(jsonObject.getDouble("maxBuyNum"));
			}catch (JSONException e) { throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要"+"float或double"+"类型！"); }
			if(maxBuyNum == null || JSONObject.NULL.toString().equals(maxBuyNum.toString())){ maxBuyNum = null; }
		}
		if( jsonObject.has("productDt"))
		{
			try {
				Object objTemp = jsonObject.get("productDt");
				if(objTemp != null && !JSONObject.NULL.toString().equals(objTemp.toString()) )
					productDt = jsonObject.getString("productDt");
			}catch (JSONException e) { throw new JSONException("传入的JSON中productDt字段类型错误：需要"+"String"+"类型！"); }
			if(productDt == null || JSONObject.NULL.toString().equals(productDt.toString())){ productDt = null; }
		}
	}

	/**
	 * Copies only the nine numeric fields, and each value must be exactly the named wrapper class;
	 * the string fields are not read. Nothing is thrown: each missing or wrongly typed key adds
	 * one CRLF-terminated line to the returned text and leaves that field as it was, so an empty
	 * return means all nine fields were set. For example, resultID given as Long 5L logs a type
	 * line naming java.lang.Long, and resultID keeps its old value.
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		// A null map returns after a single log line, with no field touched.
		if(map == null) { logResult.append("传入的map对象为NULL！").append("\r\n"); return logResult.toString(); }
		// map.get returns null both for an absent key and for a key mapped to null, so the two
		// cases log the same line.
		if(map.get("resultID") == null) logResult.append("传入的map对象中resultID字段为NULL！").append("\r\n");
		else if(!(map.get("resultID") instanceof Integer)) logResult.append("传入的map对象中resultID字段类型非预期！预期 — "+Integer.class+"；传入 — "+map.get("resultID").getClass()).append("\r\n");
		else resultID = (Integer)map.get("resultID");

		if(map.get("theOriginalPrice") == null) logResult.append("传入的map对象中theOriginalPrice字段为NULL！").append("\r\n");
		else if(!(map.get("theOriginalPrice") instanceof BigDecimal)) logResult.append("传入的map对象中theOriginalPrice字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("theOriginalPrice").getClass()).append("\r\n");
		else theOriginalPrice = (java.math.BigDecimal)map.get("theOriginalPrice");

		if(map.get("marketPrice") == null) logResult.append("传入的map对象中marketPrice字段为NULL！").append("\r\n");
		else if(!(map.get("marketPrice") instanceof BigDecimal)) logResult.append("传入的map对象中marketPrice字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("marketPrice").getClass()).append("\r\n");
		else marketPrice = (java.math.BigDecimal)map.get("marketPrice");

		if(map.get("promotionPrice") == null) logResult.append("传入的map对象中promotionPrice字段为NULL！").append("\r\n");
		else if(!(map.get("promotionPrice") instanceof BigDecimal)) logResult.append("传入的map对象中promotionPrice字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("promotionPrice").getClass()).append("\r\n");
		else promotionPrice = (java.math.BigDecimal)map.get("promotionPrice");

		if(map.get("promotionID") == null) logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
		else if(!(map.get("promotionID") instanceof Long)) logResult.append("传入的map对象中promotionID字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("promotionID").getClass()).append("\r\n");
		else promotionID = (Long)map.get("promotionID");

		if(map.get("promotionScope") == null) logResult.append("传入的map对象中promotionScope字段为NULL！").append("\r\n");
		else if(!(map.get("promotionScope") instanceof Integer)) logResult.append("传入的map对象中promotionScope字段类型非预期！预期 — "+Integer.class+"；传入 — "+map.get("promotionScope").getClass()).append("\r\n");
		else promotionScope = (Integer)map.get("promotionScope");

		if(map.get("unitWeight") == null) logResult.append("传入的map对象中unitWeight字段为NULL！").append("\r\n");
		else if(!(map.get("unitWeight") instanceof BigDecimal)) logResult.append("传入的map对象中unitWeight字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("unitWeight").getClass()).append("\r\n");
		else unitWeight = (java.math.BigDecimal)map.get("unitWeight");

		if(map.get("minBuyNum") == null) logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
		else if(!(map.get("minBuyNum") instanceof BigDecimal)) logResult.append("传入的map对象中minBuyNum字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("minBuyNum").getClass()).append("\r\n");
		else minBuyNum = (java.math.BigDecimal)map.get("minBuyNum");

		if(map.get("maxBuyNum") == null) logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
		else if(!(map.get("maxBuyNum") instanceof BigDecimal)) logResult.append("传入的map对象中maxBuyNum字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("maxBuyNum").getClass()).append("\r\n");
		else maxBuyNum = (java.math.BigDecimal)map.get("maxBuyNum");
		return logResult.toString();
	}

	/**
	 * Builds the text with toJson and parses it again, so any value whose text is not valid JSON
	 * surfaces here as a JSONException with the parser's message rather than in toJson.
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		String json = toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * Writes all nineteen fields in declaration order, with a null field written as JSON null;
	 * localData is left out. Each entry is prefixed with a comma, so no entry needs to know
	 * whether it comes first, and the leading comma is removed at the end.
	 */
	@Override
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");

		// Numbers are written with toString, so a BigDecimal keeps its scale: 20.0 stays 20.0, and
		// a value whose scale is negative, such as 1E+3, is written in exponent form.
		if(resultID != null) json.append(",").append("\"resultID\":").append(resultID.toString());
		else json.append(",").append("\"resultID\":").append("null");		
		if(resultMessage != null)
		{
			boolean hasQuote = false;
			// String.replace swaps every double quote in one pass, so the loop body runs at most
			// once. The cleaned text is trimmed and stored back into the field, which means this
			// call changes the object. For example, say "hi" becomes say  hi with two spaces,
			// because the trailing space left by the last quote is trimmed away. Text with no
			// quotes is written unchanged, including any leading or trailing spaces.
			while(resultMessage.indexOf("\"") >= 0) { resultMessage = resultMessage.replace("\"", " "); hasQuote = true; }
			if(hasQuote) resultMessage = resultMessage.trim();
			json.append(",").append("\"resultMessage\":").append("\""+resultMessage+"\"");
		}else json.append(",").append("\"resultMessage\":").append("null");		
		if(theOriginalPrice != null) json.append(",").append("\"theOriginalPrice\":").append(theOriginalPrice.toString());
		else json.append(",").append("\"theOriginalPrice\":").append("null");		
		if(marketPrice != null) json.append(",").append("\"marketPrice\":").append(marketPrice.toString());
		else json.append(",").append("\"marketPrice\":").append("null");		
		if(promotionPrice != null) json.append(",").append("\"promotionPrice\":").append(promotionPrice.toString());
		else json.append(",").append("\"promotionPrice\":").append("null");		
		if(isPromotion != null)
		{
			boolean hasQuote = false;
			while(isPromotion.indexOf("\"") >= 0) { isPromotion = isPromotion.replace("\"", " "); hasQuote = true; }
			if(hasQuote) isPromotion = isPromotion.trim();
			json.append(",").append("\"isPromotion\":").append("\""+isPromotion+"\"");
		}else json.append(",").append("\"isPromotion\":").append("null");		
		if(promotionID != null) json.append(",").append("\"promotionID\":").append(promotionID.toString());
		else json.append(",").append("\"promotionID\":").append("null");		
		if(promotionType != null)
		{
			boolean hasQuote = false;
			while(promotionType.indexOf("\"") >= 0) { promotionType = promotionType.replace("\"", " "); hasQuote = true; }
			if(hasQuote) promotionType = promotionType.trim();
			json.append(",").append("\"promotionType\":").append("\""+promotionType+"\"");
		}else json.append(",").append("\"promotionType\":").append("null");		
		if(promotionScope != null) json.append(",").append("\"promotionScope\":").append(promotionScope.toString());
		else json.append(",").append("\"promotionScope\":").append("null");		
		if(promotionStart != null)
		{
			boolean hasQuote = false;
			while(promotionStart.indexOf("\"") >= 0) { promotionStart = promotionStart.replace("\"", " "); hasQuote = true; }
			if(hasQuote) promotionStart = promotionStart.trim();
			json.append(",").append("\"promotionStart\":").append("\""+promotionStart+"\"");
		}else json.append(",").append("\"promotionStart\":").append("null");		
		if(promotionEnd != null)
		{
			boolean hasQuote = false;
			while(promotionEnd.indexOf("\"") >= 0) { promotionEnd = promotionEnd.replace("\"", " "); hasQuote = true; }
			if(hasQuote) promotionEnd = promotionEnd.trim();
			json.append(",").append("\"promotionEnd\":").append("\""+promotionEnd+"\"");
		}else json.append(",").append("\"promotionEnd\":").append("null");		
		if(promotionStatus != null)
		{
			boolean hasQuote = false;
			while(promotionStatus.indexOf("\"") >= 0) { promotionStatus = promotionStatus.replace("\"", " "); hasQuote = true; }
			if(hasQuote) promotionStatus = promotionStatus.trim();
			json.append(",").append("\"promotionStatus\":").append("\""+promotionStatus+"\"");
		}else json.append(",").append("\"promotionStatus\":").append("null");		
		if(vaildDT != null)
		{
			boolean hasQuote = false;
			while(vaildDT.indexOf("\"") >= 0) { vaildDT = vaildDT.replace("\"", " "); hasQuote = true; }
			if(hasQuote) vaildDT = vaildDT.trim();
			json.append(",").append("\"vaildDT\":").append("\""+vaildDT+"\"");
		}else json.append(",").append("\"vaildDT\":").append("null");		
		if(marketingUnit != null)
		{
			boolean hasQuote = false;
			while(marketingUnit.indexOf("\"") >= 0) { marketingUnit = marketingUnit.replace("\"", " "); hasQuote = true; }
			if(hasQuote) marketingUnit = marketingUnit.trim();
			json.append(",").append("\"marketingUnit\":").append("\""+marketingUnit+"\"");
		}else json.append(",").append("\"marketingUnit\":").append("null");		
		if(goodsUnit != null)
		{
			boolean hasQuote = false;
			while(goodsUnit.indexOf("\"") >= 0) { goodsUnit = goodsUnit.replace("\"", " "); hasQuote = true; }
			if(hasQuote) goodsUnit = goodsUnit.trim();
			json.append(",").append("\"goodsUnit\":").append("\""+goodsUnit+"\"");
		}else json.append(",").append("\"goodsUnit\":").append("null");		
		if(unitWeight != null) json.append(",").append("\"unitWeight\":").append(unitWeight.toString());
		else json.append(",").append("\"unitWeight\":").append("null");		
		if(minBuyNum != null) json.append(",").append("\"minBuyNum\":").append(minBuyNum.toString());
		else json.append(",").append("\"minBuyNum\":").append("null");		
		if(maxBuyNum != null) json.append(",").append("\"maxBuyNum\":").append(maxBuyNum.toString());
		else json.append(",").append("\"maxBuyNum\":").append("null");		
		if(productDt != null)
		{
			boolean hasQuote = false;
			while(productDt.indexOf("\"") >= 0) { productDt = productDt.replace("\"", " "); hasQuote = true; }
			if(hasQuote) productDt = productDt.trim();
			json.append(",").append("\"productDt\":").append("\""+productDt+"\"");
		}else json.append(",").append("\"productDt\":").append("null");		

		json.append("}");
		String result = json.toString();
		// Removes the comma that the first entry added right after the opening brace, so
		// {,"resultID":1,... becomes {"resultID":1,... . Every field is always appended above, so
		// the result is never just an empty pair of braces.
		if(result.startsWith("{,")){ result = "{"+result.substring("{,".length()); }

		return result;
	}

	/**
	 * Puts all nineteen fields, nulls included, under their field names and leaves out localData.
	 * A new HashMap is built on each call, so changing the map does not change this object,
	 * although the BigDecimal and other values are the same references the fields hold.
	 */
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("resultID", resultID);
		map.put("resultMessage", resultMessage);
		map.put("theOriginalPrice", theOriginalPrice);
		map.put("marketPrice", marketPrice);
		map.put("promotionPrice", promotionPrice);
		map.put("isPromotion", isPromotion);
		map.put("promotionID", promotionID);
		map.put("promotionType", promotionType);
		map.put("promotionScope", promotionScope);
		map.put("promotionStart", promotionStart);
		map.put("promotionEnd", promotionEnd);
		map.put("promotionStatus", promotionStatus);
		map.put("vaildDT", vaildDT);
		map.put("marketingUnit", marketingUnit);
		map.put("goodsUnit", goodsUnit);
		map.put("unitWeight", unitWeight);
		map.put("minBuyNum", minBuyNum);
		map.put("maxBuyNum", maxBuyNum);
		map.put("productDt", productDt);
		return map;
	}

	/**
	 * Always throws, so this type accepts no key/value request form.
	 */
	@Override
	public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException
	{
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * Returns a new, empty instance rather than a copy: no field or localData entry is carried
	 * over and super.clone is not called, so the caller gets a blank object of the same type.
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		return new ShoppingGetGoodsInfoSkuInfoElementO();
	}

	/**
	 * 格式化查询字符串有效参数信息
	 * @param requestParam 查询字符串
	 * @param delim 分隔符
	 * @return 查询字符串有效参数信息Map
	 */
	private Map<String,Object> parseRequestParam(String requestParam, String delim)
	{
		// Splits query-string-like text into a map, but only when both arguments are non-null;
		// otherwise it returns null.
		if(requestParam != null && delim != null)
		{
			// Every delimiter is first rewritten to ^ so that a StringTokenizer on that single
			// character can split the text; a ^ already in the input therefore also acts as a
			// separator.
			String tempRequestParam = requestParam;

			while(tempRequestParam.indexOf(delim) >= 0) tempRequestParam = tempRequestParam.replace(delim, "^");

			StringTokenizer st = new StringTokenizer(tempRequestParam, "^");
			// Rows are sized from countTokens before any token is read. StringTokenizer skips
			// empty tokens, so with delimiter & the text a=1&&b=2 gives two pairs, not three.
			String[][] tokens = new String[st.countTokens()][2];
			int i = 0;
			while(st.hasMoreElements())
			{
				String t0 = st.nextToken();

				String[] tokens0 = new String[2];
				// Each pair is split on = and at most the first two pieces are kept. For example,
				// a=b=c keeps key a and value b, and a lone name such as flag gets a null value.
				// =5 gives key 5 with a null value, because the empty piece before = is skipped.
				StringTokenizer st0 = new StringTokenizer(t0, "=");
				int j = 0;
				while(st0.hasMoreElements())
				{
					String t1 = st0.nextToken();
					if(j < tokens0.length) tokens0[j] = t1;
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}

			Map<String,Object> params = new HashMap<String,Object>();
			for(int k = 0; k < tokens.length; k ++)
			{
				String[] tokens0 = tokens[k];
				// Repeated names are gathered: the first value is stored as a String, a second one
				// turns the entry into an ArrayList holding both, and later values are appended.
				// For example, with delimiter & the text a=1&b=2&a=3 gives a mapped to [1, 3] and
				// b mapped to 2.
				if(params.containsKey(tokens0[0]))
				{
					Object object = params.get(tokens0[0]);
					// A name seen earlier without a value is overwritten by the new value, even if
					// that new value is also null.
					if(object == null)
					{
						params.put(tokens0[0], tokens0[1]);
						continue;
					}
					// Values stored in this map are only ever null, a String or an ArrayList of
					// String, so together with the null check above these two branches cover every
					// entry.
					if(object instanceof java.util.ArrayList)
					{
						@SuppressWarnings("unchecked")
						ArrayList<String> nparams = (ArrayList<String>)object;
						nparams.add(tokens0[1]);
						params.put(tokens0[0], nparams);
					}else if(object instanceof String)
					{
						ArrayList<String> nparams = new ArrayList<String>();
						nparams.add(String.valueOf(object));
						nparams.add(tokens0[1]);
						params.put(tokens0[0], nparams);
					}
				}else
				{
					params.put(tokens0[0], tokens0[1]);
				}
			}
			return params;
		}
		return null;
	}

	/**
	 * localData holds extra values kept only in memory: it appears in toString but is skipped by
	 * toJson, toMap, fromJson, fromJsonObject and fromMap. The setter stores the given map itself,
	 * and a null map is accepted and then prints as null.
	 */
	public Map<String,Object> getLocalData(){ return localData; }
	public void setLocalData(Map<String,Object> localData){ this.localData = localData; }

}
