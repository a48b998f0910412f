/*
 * Holds one SKU's price, promotion, unit and purchase-limit values and converts them to and from
 * JSON text, org.json objects and plain maps. fromJson checks and parses the text, then hands the
 * result to fromJsonObject, which fills only the keys present. toJsonObject builds text with
 * toJson and parses it back, so both JSON outputs share the same formatting. Decimal values go
 * through createBigDecimal on input and bigDecimalToString on output, and both round half-up to
 * two places. Getters replace a null field with zero or an empty string and store it, so calling a
 * getter before toJson or toMap turns a null in their output into a value.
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

public final class ShoppingGetFillGoodsListInfoSkuInfoElementO implements BaseInputData, BaseOutputData, Serializable
{
    private static final long serialVersionUID = 1L;

	/**
     * 原价 theOriginalPrice : BigDecimal
     */
    private BigDecimal theOriginalPrice = null;
	/**
     * 市场价 marketPrice : BigDecimal
     */
    private BigDecimal marketPrice = null;
	/**
     * 促销价 promotionPrice : BigDecimal
     */
    private BigDecimal promotionPrice = null;
	/**
     * 是否促销 isPromotion : String
     */
    private String isPromotion = null;
	/**
     * 促销编号 promotionID : Long
     */
    private Long promotionID = null;
	/**
     * 促销类型 promotionType : String
     */
    private String promotionType = null;
	/**
     * 促销范围 promotionScope : Integer
     */
    private Integer promotionScope = null;
	/**
     * 促销开始日期 promotionStart : String
     */
    private String promotionStart = null;
	/**
     * 促销结束日期 promotionEnd : String
     */
    private String promotionEnd = null;
	/**
     * 促销状态 promotionStatus : String
     */
    private String promotionStatus = null;
	/**
     * 营销单位 marketingUnit : String
     */
    private String marketingUnit = null;
	/**
     * 商品单位 goodsUnit : String
     */
    private String goodsUnit = null;
	/**
     * 单位重量 unitWeight : BigDecimal
     */
    private BigDecimal unitWeight = null;
	/**
     * 最小购买数量 minBuyNum : BigDecimal
     */
    private BigDecimal minBuyNum = null;
	/**
     * 最大购买数量 maxBuyNum : BigDecimal
     */
    private BigDecimal maxBuyNum = null;
	/**
     * 商品生产日期 productDt : String
     */
    private String productDt = null;
	

	/**
	 * Side data carried with the element. No JSON or map conversion reads or writes it.
	 * setLocalData can replace it with null, which toString then prints as null.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	
	/**
	 * A null field means the value was never supplied, and toJson writes it as JSON null. This
	 * getter instead reports it as zero.
	 */
	public BigDecimal getTheOriginalPrice() {
		// The zero default is stored in the field as well as returned, so from then on toJson
		// writes 0.00 instead of null for this key.
		if (theOriginalPrice == null) {
			theOriginalPrice = new BigDecimal(0);
		}
		return theOriginalPrice;
	}

	public void setTheOriginalPrice(BigDecimal theOriginalPrice) {
		this.theOriginalPrice = theOriginalPrice;
	}

	
	public BigDecimal getMarketPrice() {
		if (marketPrice == null) {
			marketPrice = new BigDecimal(0);
		}
		return marketPrice;
	}

	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	
	public BigDecimal getPromotionPrice() {
		if (promotionPrice == null) {
			promotionPrice = new BigDecimal(0);
		}
		return promotionPrice;
	}

	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	
	public String getIsPromotion() {
		// An absent value becomes the empty string and stays stored, so a later toJson writes an
		// empty quoted string instead of null.
		if (isPromotion == null) {
			isPromotion = "";
		}
		return isPromotion;
	}

	public void setIsPromotion(String isPromotion) {
		this.isPromotion = isPromotion;
	}

	
	public Long getPromotionID() {
		if (promotionID == null) {
			// The stored 0 replaces null, so toJson and toMap show promotionID as 0 once this
			// getter has run.
			promotionID = new Long(0);
		}
		return promotionID;
	}

	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}

	
	public String getPromotionType() {
		if (promotionType == null) {
			promotionType = "";
		}
		return promotionType;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	
	public Integer getPromotionScope() {
		if (promotionScope == null) {
			promotionScope = new Integer(0);
		}
		return promotionScope;
	}

	public void setPromotionScope(Integer promotionScope) {
		this.promotionScope = promotionScope;
	}

	
	public String getPromotionStart() {
		if (promotionStart == null) {
			promotionStart = "";
		}
		return promotionStart;
	}

	public void setPromotionStart(String promotionStart) {
		this.promotionStart = promotionStart;
	}

	
	public String getPromotionEnd() {
		if (promotionEnd == null) {
			promotionEnd = "";
		}
		return promotionEnd;
	}

	public void setPromotionEnd(String promotionEnd) {
		this.promotionEnd = promotionEnd;
	}

	
	public String getPromotionStatus() {
		if (promotionStatus == null) {
			promotionStatus = "";
		}
		return promotionStatus;
	}

	public void setPromotionStatus(String promotionStatus) {
		this.promotionStatus = promotionStatus;
	}

	
	public String getMarketingUnit() {
		if (marketingUnit == null) {
			marketingUnit = "";
		}
		return marketingUnit;
	}

	public void setMarketingUnit(String marketingUnit) {
		this.marketingUnit = marketingUnit;
	}

	
	public String getGoodsUnit() {
		if (goodsUnit == null) {
			goodsUnit = "";
		}
		return goodsUnit;
	}

	public void setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
	}

	
	public BigDecimal getUnitWeight() {
		if (unitWeight == null) {
			unitWeight = new BigDecimal(0);
		}
		return unitWeight;
	}

	public void setUnitWeight(BigDecimal unitWeight) {
		this.unitWeight = unitWeight;
	}

	
	public BigDecimal getMinBuyNum() {
		// The purchase limits follow the same rule: once read, an unset minimum or maximum is held
		// as zero and serialized as 0.00.
		if (minBuyNum == null) {
			minBuyNum = new BigDecimal(0);
		}
		return minBuyNum;
	}

	public void setMinBuyNum(BigDecimal minBuyNum) {
		this.minBuyNum = minBuyNum;
	}

	
	public BigDecimal getMaxBuyNum() {
		if (maxBuyNum == null) {
			maxBuyNum = new BigDecimal(0);
		}
		return maxBuyNum;
	}

	public void setMaxBuyNum(BigDecimal maxBuyNum) {
		this.maxBuyNum = maxBuyNum;
	}

	
	public String getProductDt() {
		if (productDt == null) {
			productDt = "";
		}
		return productDt;
	}

	public void setProductDt(String productDt) {
		this.productDt = productDt;
	}

	
	/**
     * 用于打印日志信息
     */
	public String toString() {
		// Reads the fields directly rather than through the getters, so unset values print as null
		// and printing never stores defaults. localData is the only entry beyond the sixteen
		// fields.
		StringBuilder sb = new StringBuilder(
				"ShoppingGetFillGoodsListInfoSkuInfoElementO{");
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
	 * Rejects null and empty text before parsing, each with its own message, so the parser only
	 * ever sees non-empty input.
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			// Any parser failure is rewrapped as a JSONException that carries the parser's
			// message. Callers therefore catch one exception type for bad syntax and for bad field
			// types.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		// All field handling is left to fromJsonObject, so keys missing from the text leave the
		// current field values untouched.
		this.fromJsonObject(jsonObject);
	}

	/**
	 * Each key is handled in three steps. An absent key is skipped. The value is converted only if
	 * it is neither JSON null nor the text null. Afterward the field is cleared if it holds the
	 * text null. A JSON null therefore keeps whatever value the field already had rather than
	 * clearing it.
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		if (jsonObject.has("theOriginalPrice")) {
			try {
				Object jsonObj = jsonObject.get("theOriginalPrice");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {
					// The double is expanded exactly before rounding half-up to two places, so
					// 19.999 becomes 20.00 and 5 becomes 5.00. 2.675, which is stored in binary
					// just below that value, becomes 2.67.
					this.theOriginalPrice = createBigDecimal(jsonObject.getDouble("theOriginalPrice"), 2, "Round"); 
				}
			} catch (JSONException e) {
				// A value that getDouble cannot read as a number ends up here, and the original
				// exception is replaced by a message that names the field. Fields already set
				// earlier in this same call keep their new values.
				throw new JSONException("传入的JSON中theOriginalPrice字段类型错误：需要float或double类型！");
			}
			if ((this.theOriginalPrice == null) || (JSONObject.NULL.toString().equals(this.theOriginalPrice.toString()))) {
				this.theOriginalPrice = null;
			}
		}
	    	
	
		if (jsonObject.has("marketPrice")) {
			try {
				Object jsonObj = jsonObject.get("marketPrice");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {
					this.marketPrice = createBigDecimal(jsonObject.getDouble("marketPrice"), 2, "Round"); 
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中marketPrice字段类型错误：需要float或double类型！");
			}
			if ((this.marketPrice == null) || (JSONObject.NULL.toString().equals(this.marketPrice.toString()))) {
				this.marketPrice = null;
			}
		}
	    	
	
		if (jsonObject.has("promotionPrice")) {
			try {
				Object jsonObj = jsonObject.get("promotionPrice");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {
					this.promotionPrice = createBigDecimal(jsonObject.getDouble("promotionPrice"), 2, "Round"); 
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中promotionPrice字段类型错误：需要float或double类型！");
			}
			if ((this.promotionPrice == null) || (JSONObject.NULL.toString().equals(this.promotionPrice.toString()))) {
				this.promotionPrice = null;
			}
		}
	    	
	
		if (jsonObject.has("isPromotion")) {
			try {
				Object jsonObj = jsonObject.get("isPromotion");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {

					// The exact text null is filtered out above, and the comparison is
					// case-sensitive. Any other text, including an empty string, is stored as
					// given.
					this.isPromotion = jsonObject.getString("isPromotion");
					
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中isPromotion字段类型错误：需要String类型！");
			}
			// Clears the field when it holds the four-letter text null. This can only be a value
			// set before this call, because the step above never copies that text in.
			if ((this.isPromotion == null) || (JSONObject.NULL.toString().equals(this.isPromotion.toString()))) {
				this.isPromotion = null;
			}
		}
	    	
	
		if (jsonObject.has("promotionID")) {
			try {
				Object jsonObj = jsonObject.get("promotionID");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {
					this.promotionID = jsonObject.getLong("promotionID"); 
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
			}
			if ((this.promotionID == null) || (JSONObject.NULL.toString().equals(this.promotionID.toString()))) {
				this.promotionID = null;
			}
		}
	    	
	
		if (jsonObject.has("promotionType")) {
			try {
				Object jsonObj = jsonObject.get("promotionType");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {

					this.promotionType = jsonObject.getString("promotionType");
					
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中promotionType字段类型错误：需要String类型！");
			}
			if ((this.promotionType == null) || (JSONObject.NULL.toString().equals(this.promotionType.toString()))) {
				this.promotionType = null;
			}
		}
	    	
	
		if (jsonObject.has("promotionScope")) {
			try {
				Object jsonObj = jsonObject.get("promotionScope");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {
					// getInt fills the Integer field. A value getInt rejects is reported with the
					// int-type message below.
					this.promotionScope = jsonObject.getInt("promotionScope"); 
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中promotionScope字段类型错误：需要int类型！");
			}
			if ((this.promotionScope == null) || (JSONObject.NULL.toString().equals(this.promotionScope.toString()))) {
				this.promotionScope = null;
			}
		}
	    	
	
		if (jsonObject.has("promotionStart")) {
			try {
				Object jsonObj = jsonObject.get("promotionStart");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {

					this.promotionStart = jsonObject.getString("promotionStart");
					
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中promotionStart字段类型错误：需要String类型！");
			}
			if ((this.promotionStart == null) || (JSONObject.NULL.toString().equals(this.promotionStart.toString()))) {
				this.promotionStart = null;
			}
		}
	    	
	
		if (jsonObject.has("promotionEnd")) {
			try {
				Object jsonObj = jsonObject.get("promotionEnd");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {

					this.promotionEnd = jsonObject.getString("promotionEnd");
					
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中promotionEnd字段类型错误：需要String类型！");
			}
			if ((this.promotionEnd == null) || (JSONObject.NULL.toString().equals(this.promotionEnd.toString()))) {
				this.promotionEnd = null;
			}
		}
	    	
	
		if (jsonObject.has("promotionStatus")) {
			try {
				Object jsonObj = jsonObject.get("promotionStatus");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {

					this.promotionStatus = jsonObject.getString("promotionStatus");
					
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中promotionStatus字段类型错误：需要String类型！");
			}
			if ((this.promotionStatus == null) || (JSONObject.NULL.toString().equals(this.promotionStatus.toString()))) {
				this.promotionStatus = null;
			}
		}
	    	
	
		if (jsonObject.has("marketingUnit")) {
			try {
				Object jsonObj = jsonObject.get("marketingUnit");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {

					this.marketingUnit = jsonObject.getString("marketingUnit");
					
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中marketingUnit字段类型错误：需要String类型！");
			}
			if ((this.marketingUnit == null) || (JSONObject.NULL.toString().equals(this.marketingUnit.toString()))) {
				this.marketingUnit = null;
			}
		}
	    	
	
		if (jsonObject.has("goodsUnit")) {
			try {
				Object jsonObj = jsonObject.get("goodsUnit");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {

					this.goodsUnit = jsonObject.getString("goodsUnit");
					
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
			}
			if ((this.goodsUnit == null) || (JSONObject.NULL.toString().equals(this.goodsUnit.toString()))) {
				this.goodsUnit = null;
			}
		}
	    	
	
		if (jsonObject.has("unitWeight")) {
			try {
				Object jsonObj = jsonObject.get("unitWeight");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {
					this.unitWeight = createBigDecimal(jsonObject.getDouble("unitWeight"), 2, "Round"); 
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中unitWeight字段类型错误：需要float或double类型！");
			}
			if ((this.unitWeight == null) || (JSONObject.NULL.toString().equals(this.unitWeight.toString()))) {
				this.unitWeight = null;
			}
		}
	    	
	
		if (jsonObject.has("minBuyNum")) {
			try {
				Object jsonObj = jsonObject.get("minBuyNum");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {
					// Purchase limits are rounded to two places exactly as prices are, so a limit
					// of 3.456 is kept as 3.46.
					this.minBuyNum = createBigDecimal(jsonObject.getDouble("minBuyNum"), 2, "Round"); 
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要float或double类型！");
			}
			if ((this.minBuyNum == null) || (JSONObject.NULL.toString().equals(this.minBuyNum.toString()))) {
				this.minBuyNum = null;
			}
		}
	    	
	
		if (jsonObject.has("maxBuyNum")) {
			try {
				Object jsonObj = jsonObject.get("maxBuyNum");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {
					this.maxBuyNum = createBigDecimal(jsonObject.getDouble("maxBuyNum"), 2, "Round"); 
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要float或double类型！");
			}
			if ((this.maxBuyNum == null) || (JSONObject.NULL.toString().equals(this.maxBuyNum.toString()))) {
				this.maxBuyNum = null;
			}
		}
	    	
	
		if (jsonObject.has("productDt")) {
			try {
				Object jsonObj = jsonObject.get("productDt");
				if (jsonObj != null && !JSONObject.NULL.toString().equals(jsonObj.toString())) {

					this.productDt = jsonObject.getString("productDt");
					
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中productDt字段类型错误：需要String类型！");
			}
			if ((this.productDt == null) || (JSONObject.NULL.toString().equals(this.productDt.toString()))) {
				this.productDt = null;
			}
		}
	    	
	
	}

	/**
	 * Copies a key only when its value is an instance of the field's declared class, and returns a
	 * log with one CRLF-terminated line for every key it skipped. An empty return means all
	 * sixteen fields were assigned. Skipped keys leave their fields unchanged, and bad input never
	 * throws.
	 */
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		// A null map yields a single log line and changes nothing.
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// A missing key and a key mapped to null look the same here, and both log the NULL
		// message.
		if (map.get("theOriginalPrice") == null) {
			logResult.append("传入的map对象中theOriginalPrice字段为NULL！").append("\r\n");
		} else
		if (!(map.get("theOriginalPrice") instanceof BigDecimal)) {
			// The log line names both classes, for example expected class java.math.BigDecimal and
			// received class java.lang.Double. A Double or String holding 12.5 is logged here, not
			// converted. Unlike the JSON path, an accepted BigDecimal is stored without rounding.
			logResult.append("传入的map对象中theOriginalPrice字段类型非预期！"
			          + "预期 — " + BigDecimal.class + "；传入 — " + map
					.get("theOriginalPrice").getClass()).append("\r\n");
		} else {
			this.theOriginalPrice = (BigDecimal) map.get("theOriginalPrice");
		}

		if (map.get("marketPrice") == null) {
			logResult.append("传入的map对象中marketPrice字段为NULL！").append("\r\n");
		} else
		if (!(map.get("marketPrice") instanceof BigDecimal)) {
			logResult.append("传入的map对象中marketPrice字段类型非预期！"
			          + "预期 — " + BigDecimal.class + "；传入 — " + map
					.get("marketPrice").getClass()).append("\r\n");
		} else {
			this.marketPrice = (BigDecimal) map.get("marketPrice");
		}

		if (map.get("promotionPrice") == null) {
			logResult.append("传入的map对象中promotionPrice字段为NULL！").append("\r\n");
		} else
		if (!(map.get("promotionPrice") instanceof BigDecimal)) {
			logResult.append("传入的map对象中promotionPrice字段类型非预期！"
			          + "预期 — " + BigDecimal.class + "；传入 — " + map
					.get("promotionPrice").getClass()).append("\r\n");
		} else {
			this.promotionPrice = (BigDecimal) map.get("promotionPrice");
		}

		if (map.get("isPromotion") == null) {
			logResult.append("传入的map对象中isPromotion字段为NULL！").append("\r\n");
		} else
		if (!(map.get("isPromotion") instanceof String)) {
			logResult.append("传入的map对象中isPromotion字段类型非预期！"
			          + "预期 — " + String.class + "；传入 — " + map
					.get("isPromotion").getClass()).append("\r\n");
		} else {
			// The instanceof check has already proven this is a String, so valueOf yields the same
			// text.
			this.isPromotion = String.valueOf(map.get("isPromotion"));
		}

		if (map.get("promotionID") == null) {
			logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
		} else
		if (!(map.get("promotionID") instanceof Long)) {
			// Only Long passes the check above, so an Integer promotion number is rejected even
			// though it fits. promotionScope, by contrast, accepts only Integer.
			logResult.append("传入的map对象中promotionID字段类型非预期！"
			          + "预期 — " + Long.class + "；传入 — " + map
					.get("promotionID").getClass()).append("\r\n");
		} else {
			this.promotionID = (Long) map.get("promotionID");
		}

		if (map.get("promotionType") == null) {
			logResult.append("传入的map对象中promotionType字段为NULL！").append("\r\n");
		} else
		if (!(map.get("promotionType") instanceof String)) {
			logResult.append("传入的map对象中promotionType字段类型非预期！"
			          + "预期 — " + String.class + "；传入 — " + map
					.get("promotionType").getClass()).append("\r\n");
		} else {
			this.promotionType = String.valueOf(map.get("promotionType"));
		}

		if (map.get("promotionScope") == null) {
			logResult.append("传入的map对象中promotionScope字段为NULL！").append("\r\n");
		} else
		if (!(map.get("promotionScope") instanceof Integer)) {
			logResult.append("传入的map对象中promotionScope字段类型非预期！"
			          + "预期 — " + Integer.class + "；传入 — " + map
					.get("promotionScope").getClass()).append("\r\n");
		} else {
			this.promotionScope = (Integer) map.get("promotionScope");
		}

		if (map.get("promotionStart") == null) {
			logResult.append("传入的map对象中promotionStart字段为NULL！").append("\r\n");
		} else
		if (!(map.get("promotionStart") instanceof String)) {
			logResult.append("传入的map对象中promotionStart字段类型非预期！"
			          + "预期 — " + String.class + "；传入 — " + map
					.get("promotionStart").getClass()).append("\r\n");
		} else {
			this.promotionStart = String.valueOf(map.get("promotionStart"));
		}

		if (map.get("promotionEnd") == null) {
			logResult.append("传入的map对象中promotionEnd字段为NULL！").append("\r\n");
		} else
		if (!(map.get("promotionEnd") instanceof String)) {
			logResult.append("传入的map对象中promotionEnd字段类型非预期！"
			          + "预期 — " + String.class + "；传入 — " + map
					.get("promotionEnd").getClass()).append("\r\n");
		} else {
			this.promotionEnd = String.valueOf(map.get("promotionEnd"));
		}

		if (map.get("promotionStatus") == null) {
			logResult.append("传入的map对象中promotionStatus字段为NULL！").append("\r\n");
		} else
		if (!(map.get("promotionStatus") instanceof String)) {
			logResult.append("传入的map对象中promotionStatus字段类型非预期！"
			          + "预期 — " + String.class + "；传入 — " + map
					.get("promotionStatus").getClass()).append("\r\n");
		} else {
			this.promotionStatus = String.valueOf(map.get("promotionStatus"));
		}

		if (map.get("marketingUnit") == null) {
			logResult.append("传入的map对象中marketingUnit字段为NULL！").append("\r\n");
		} else
		if (!(map.get("marketingUnit") instanceof String)) {
			logResult.append("传入的map对象中marketingUnit字段类型非预期！"
			          + "预期 — " + String.class + "；传入 — " + map
					.get("marketingUnit").getClass()).append("\r\n");
		} else {
			this.marketingUnit = String.valueOf(map.get("marketingUnit"));
		}

		if (map.get("goodsUnit") == null) {
			logResult.append("传入的map对象中goodsUnit字段为NULL！").append("\r\n");
		} else
		if (!(map.get("goodsUnit") instanceof String)) {
			logResult.append("传入的map对象中goodsUnit字段类型非预期！"
			          + "预期 — " + String.class + "；传入 — " + map
					.get("goodsUnit").getClass()).append("\r\n");
		} else {
			this.goodsUnit = String.valueOf(map.get("goodsUnit"));
		}

		if (map.get("unitWeight") == null) {
			logResult.append("传入的map对象中unitWeight字段为NULL！").append("\r\n");
		} else
		if (!(map.get("unitWeight") instanceof BigDecimal)) {
			logResult.append("传入的map对象中unitWeight字段类型非预期！"
			          + "预期 — " + BigDecimal.class + "；传入 — " + map
					.get("unitWeight").getClass()).append("\r\n");
		} else {
			this.unitWeight = (BigDecimal) map.get("unitWeight");
		}

		if (map.get("minBuyNum") == null) {
			logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
		} else
		if (!(map.get("minBuyNum") instanceof BigDecimal)) {
			logResult.append("传入的map对象中minBuyNum字段类型非预期！"
			          + "预期 — " + BigDecimal.class + "；传入 — " + map
					.get("minBuyNum").getClass()).append("\r\n");
		} else {
			this.minBuyNum = (BigDecimal) map.get("minBuyNum");
		}

		if (map.get("maxBuyNum") == null) {
			logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
		} else
		if (!(map.get("maxBuyNum") instanceof BigDecimal)) {
			logResult.append("传入的map对象中maxBuyNum字段类型非预期！"
			          + "预期 — " + BigDecimal.class + "；传入 — " + map
					.get("maxBuyNum").getClass()).append("\r\n");
		} else {
			this.maxBuyNum = (BigDecimal) map.get("maxBuyNum");
		}

		if (map.get("productDt") == null) {
			logResult.append("传入的map对象中productDt字段为NULL！").append("\r\n");
		} else
		if (!(map.get("productDt") instanceof String)) {
			logResult.append("传入的map对象中productDt字段类型非预期！"
			          + "预期 — " + String.class + "；传入 — " + map
					.get("productDt").getClass()).append("\r\n");
		} else {
			this.productDt = String.valueOf(map.get("productDt"));
		}

		return logResult.toString();
	}

	/**
	 * Serializes with toJson and parses the text back, so it inherits toJson's rounding and quote
	 * rewriting, including the changes toJson makes to the string fields. Unset fields come back
	 * as JSONObject.NULL entries.
	 */
	public JSONObject toJsonObject() throws JSONException {
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			// A failure here means toJson produced text the parser cannot read. It is rewrapped
			// under the generated-text message.
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		
		return jsonObject;
	}

	/**
	 * Writes all sixteen keys in a fixed order. Unset fields become JSON null, numbers are
	 * unquoted and text values are quoted.
	 */
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the comma after the opening brace is
		// removed at the end, so reordering fields never affects separators.
		StringBuilder json = new StringBuilder("{");
		
		if (this.theOriginalPrice != null) {
			// Written as an unquoted number with two decimals, half-up: 12.345 becomes 12.35 and 7
			// becomes 7.00.
			json.append(",").append("\"theOriginalPrice\":").append(bigDecimalToString(this.theOriginalPrice, 2, "Round"));
		} else {
			json.append(",").append("\"theOriginalPrice\":").append("null");
		}
			
    	
		if (this.marketPrice != null) {
			json.append(",").append("\"marketPrice\":").append(bigDecimalToString(this.marketPrice, 2, "Round"));
		} else {
			json.append(",").append("\"marketPrice\":").append("null");
		}
			
    	
		if (this.promotionPrice != null) {
			json.append(",").append("\"promotionPrice\":").append(bigDecimalToString(this.promotionPrice, 2, "Round"));
		} else {
			json.append(",").append("\"promotionPrice\":").append("null");
		}
			
    	
		if (this.isPromotion != null) {
			// Each double quote becomes a space, and the result is written back to the field, so
			// serializing changes the object itself. The text "VIP" with its quotes becomes a
			// space, VIP and a space, and then VIP after trimming.
			boolean hasReplace = false;
			// String.replace swaps every occurrence in one pass, so this loop body runs once
			// whenever a quote is present.
			while (this.isPromotion.indexOf("\"") >= 0) {
				this.isPromotion = this.isPromotion.replace("\"", " ");
				hasReplace = true;
			}
			if (hasReplace) {
				// The trim happens only after a replacement, so a value without quotes keeps its
				// leading and trailing spaces.
				this.isPromotion = this.isPromotion.trim();
			}
			json.append(",").append("\"isPromotion\":").append("\"" + this.isPromotion + "\"");
		} else {
			json.append(",").append("\"isPromotion\":").append("null");
		}
			
    	
		if (this.promotionID != null) {
			// Long and Integer values are written with toString as bare JSON numbers.
			json.append(",").append("\"promotionID\":").append(this.promotionID.toString());
		} else {
			json.append(",").append("\"promotionID\":").append("null");
		}
			
    	
		if (this.promotionType != null) {
			boolean hasReplace = false;
			while (this.promotionType.indexOf("\"") >= 0) {
				this.promotionType = this.promotionType.replace("\"", " ");
				hasReplace = true;
			}
			if (hasReplace) {
				this.promotionType = this.promotionType.trim();
			}
			json.append(",").append("\"promotionType\":").append("\"" + this.promotionType + "\"");
		} else {
			json.append(",").append("\"promotionType\":").append("null");
		}
			
    	
		if (this.promotionScope != null) {
			json.append(",").append("\"promotionScope\":").append(this.promotionScope.toString());
		} else {
			json.append(",").append("\"promotionScope\":").append("null");
		}
			
    	
		if (this.promotionStart != null) {
			boolean hasReplace = false;
			while (this.promotionStart.indexOf("\"") >= 0) {
				this.promotionStart = this.promotionStart.replace("\"", " ");
				hasReplace = true;
			}
			if (hasReplace) {
				this.promotionStart = this.promotionStart.trim();
			}
			json.append(",").append("\"promotionStart\":").append("\"" + this.promotionStart + "\"");
		} else {
			json.append(",").append("\"promotionStart\":").append("null");
		}
			
    	
		if (this.promotionEnd != null) {
			boolean hasReplace = false;
			while (this.promotionEnd.indexOf("\"") >= 0) {
				this.promotionEnd = this.promotionEnd.replace("\"", " ");
				hasReplace = true;
			}
			if (hasReplace) {
				this.promotionEnd = this.promotionEnd.trim();
			}
			json.append(",").append("\"promotionEnd\":").append("\"" + this.promotionEnd + "\"");
		} else {
			json.append(",").append("\"promotionEnd\":").append("null");
		}
			
    	
		if (this.promotionStatus != null) {
			boolean hasReplace = false;
			while (this.promotionStatus.indexOf("\"") >= 0) {
				this.promotionStatus = this.promotionStatus.replace("\"", " ");
				hasReplace = true;
			}
			if (hasReplace) {
				this.promotionStatus = this.promotionStatus.trim();
			}
			json.append(",").append("\"promotionStatus\":").append("\"" + this.promotionStatus + "\"");
		} else {
			json.append(",").append("\"promotionStatus\":").append("null");
		}
			
    	
		if (this.marketingUnit != null) {
			boolean hasReplace = false;
			while (this.marketingUnit.indexOf("\"") >= 0) {
				this.marketingUnit = this.marketingUnit.replace("\"", " ");
				hasReplace = true;
			}
			if (hasReplace) {
				this.marketingUnit = this.marketingUnit.trim();
			}
			json.append(",").append("\"marketingUnit\":").append("\"" + this.marketingUnit + "\"");
		} else {
			json.append(",").append("\"marketingUnit\":").append("null");
		}
			
    	
		if (this.goodsUnit != null) {
			boolean hasReplace = false;
			while (this.goodsUnit.indexOf("\"") >= 0) {
				this.goodsUnit = this.goodsUnit.replace("\"", " ");
				hasReplace = true;
			}
			if (hasReplace) {
				this.goodsUnit = this.goodsUnit.trim();
			}
			json.append(",").append("\"goodsUnit\":").append("\"" + this.goodsUnit + "\"");
		} else {
			json.append(",").append("\"goodsUnit\":").append("null");
		}
			
    	
		if (this.unitWeight != null) {
			json.append(",").append("\"unitWeight\":").append(bigDecimalToString(this.unitWeight, 2, "Round"));
		} else {
			json.append(",").append("\"unitWeight\":").append("null");
		}
			
    	
		if (this.minBuyNum != null) {
			json.append(",").append("\"minBuyNum\":").append(bigDecimalToString(this.minBuyNum, 2, "Round"));
		} else {
			json.append(",").append("\"minBuyNum\":").append("null");
		}
			
    	
		if (this.maxBuyNum != null) {
			json.append(",").append("\"maxBuyNum\":").append(bigDecimalToString(this.maxBuyNum, 2, "Round"));
		} else {
			json.append(",").append("\"maxBuyNum\":").append("null");
		}
			
    	
		if (this.productDt != null) {
			boolean hasReplace = false;
			while (this.productDt.indexOf("\"") >= 0) {
				this.productDt = this.productDt.replace("\"", " ");
				hasReplace = true;
			}
			if (hasReplace) {
				this.productDt = this.productDt.trim();
			}
			json.append(",").append("\"productDt\":").append("\"" + this.productDt + "\"");
		} else {
			json.append(",").append("\"productDt\":").append("null");
		}
			
    	
		
		json.append("}");
		String result = json.toString();
		// The first field always adds a comma, so the text always begins with a brace and a comma
		// and this strip always applies. For example, {,"a":1} becomes {"a":1}.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * Puts the raw field values, nulls included, under the key names fromMap reads. Passing the
	 * result to fromMap on another instance therefore logs a NULL line for each unset field. No
	 * rounding or quote rewriting happens here, and localData is left out.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		
		map.put("theOriginalPrice", this.theOriginalPrice);
			
    	
		map.put("marketPrice", this.marketPrice);
			
    	
		map.put("promotionPrice", this.promotionPrice);
			
    	
		map.put("isPromotion", this.isPromotion);
			
    	
		map.put("promotionID", this.promotionID);
			
    	
		map.put("promotionType", this.promotionType);
			
    	
		map.put("promotionScope", this.promotionScope);
			
    	
		map.put("promotionStart", this.promotionStart);
			
    	
		map.put("promotionEnd", this.promotionEnd);
			
    	
		map.put("promotionStatus", this.promotionStatus);
			
    	
		map.put("marketingUnit", this.marketingUnit);
			
    	
		map.put("goodsUnit", this.goodsUnit);
			
    	
		map.put("unitWeight", this.unitWeight);
			
    	
		map.put("minBuyNum", this.minBuyNum);
			
    	
		map.put("maxBuyNum", this.maxBuyNum);
			
    	
		map.put("productDt", this.productDt);
			
    	
		
		return map;
	}
	
    	/**
    	 * Key-value request data is refused: every call throws RequestParamException, so this
    	 * element is filled only from JSON or a map.
    	 */
    	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
    		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		ShoppingGetFillGoodsListInfoSkuInfoElementO cp = new ShoppingGetFillGoodsListInfoSkuInfoElementO();
	    	return cp;
	}

	/**
	 * Splits text such as a=1&b=2&a=3 with the delimiter & into a map in which a repeated key
	 * collects its values in an ArrayList. Here a maps to [1, 3] and b maps to 2. The method
	 * returns null when either argument is null.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;
		if ((requestParam != null) && (delim != null)) {
			String requestParamTemp = requestParam;
			while (requestParamTemp.indexOf(delim) >= 0) {
				// Each delimiter is rewritten to a caret before tokenizing, so a caret already
				// present in the text also splits entries.
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			// The array is sized by a first tokenizer pass. StringTokenizer skips empty tokens in
			// both passes, so a&&b counts two entries each time.
			String[][] tokens = new String[(new StringTokenizer(requestParamTemp, "^")).countTokens()][2];
			int i = 0;
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			while (st.hasMoreElements()) {
				String entry = st.nextToken();
				String[] pair = new String[2];
				StringTokenizer pairTokens = new StringTokenizer(entry, "=");
				int pairIndex = 0;
				while (pairTokens.hasMoreElements()) {
					// Only the first two pieces split on = are kept, so d=1=2 gives key d and
					// value 1. An entry without = leaves its value null.
					if (pairIndex < pair.length) {
						pair[pairIndex] = pairTokens.nextToken();
					} else {
						break;
					}
					pairIndex++;
				}
				tokens[i] = pair;
				i++;
			}
			
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
			    String[] pair = tokens[k];
			    // A key whose stored value is null is treated as new, so a later value overwrites
			    // it instead of starting a list.
			    if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
			    	    Object value = reqMap.get(pair[0]);
			    	    if (value instanceof ArrayList) {
			    	    		@SuppressWarnings("unchecked")
			    			ArrayList<String> arrayListValue = (ArrayList<String>) value;
			    			arrayListValue.add(pair[1]);
			    			reqMap.put(pair[0], arrayListValue);
			    	    } else if (value instanceof String) {
			    	    		// The first repeat turns a single String into a two-element list,
			    	    		// and later repeats append to that list.
			    	    		ArrayList<String> arrayListValue = new ArrayList<String>();
			    	    		arrayListValue.add(String.valueOf(value));
			    			arrayListValue.add(pair[1]);
			    			reqMap.put(pair[0], arrayListValue);
			    	    }
			    } else {
			    		reqMap.put(pair[0], pair[1]);
			    }
			}
		}
		return reqMap;
	}

	/**
	 * Builds the decimal from the exact binary value of the double, then sets the scale in the
	 * chosen mode. Round is half-up, Ceiling rounds toward positive infinity and Floor toward
	 * negative infinity. With pointScale 2, 1.234 gives 1.23 under Floor and 1.24 under Ceiling,
	 * and -1.234 gives -1.24 under Floor. Any other mode string returns the unrounded expansion,
	 * and a null value fails on unboxing.
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		BigDecimal bd = new BigDecimal(value.doubleValue());
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}

	/**
	 * Uses the same mode names as createBigDecimal on an existing BigDecimal. setScale returns a
	 * new value, so the argument is not altered. Raising the scale pads with zeros, so 5 becomes
	 * 5.00, and an unknown mode prints the value at its current scale.
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}

	/**
	 * Returns the live map rather than a copy, so a caller's changes to it show up in toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
