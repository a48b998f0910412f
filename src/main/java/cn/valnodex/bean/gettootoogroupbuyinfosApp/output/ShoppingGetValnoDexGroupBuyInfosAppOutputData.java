/*
 * Holds one promotion record of ids, prices, order limits, date text and descriptive text, and
 * converts it between JSON text, an org.json JSONObject, a HashMap and its own fields. toJson
 * builds text by hand from the raw fields, and toJsonObject parses that text back with JSONObject.
 * fromJson parses text and hands the JSONObject to fromJsonObject, which copies each present key
 * into its field. fromMap also copies from a map, but it reports problems in a returned log string
 * instead of throwing. Getters return 0 for several unset Long fields and null for the text
 * "null", while the converters read and write the raw fields. toJson rewrites quoted text fields
 * in place, so calling it changes what later getters and toMap return.
 */
package cn.valnodex.bean.gettootoogroupbuyinfosApp.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final data holder extending Entity; the overridden conversion methods are the ones
 * BaseOutputData callers use, and every field is private behind a getter and setter pair.
 */
public final class ShoppingGetValnoDexGroupBuyInfosAppOutputData extends Entity implements
		BaseOutputData, Serializable {

	/**
	 * A fixed value, so Java serialization identifies the class by this number rather than by a
	 * hash computed from its members.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Nullable. getPromotionDetailId reports null as 0, while toJson writes null and toMap stores
	 * null, so the three views of an unset id differ.
	 */
	private Long							promotionDetailId					= null;
	private Long							promotionID							= null;
	/**
	 * Free text. toJson replaces any double quote with a space and trims, then writes the result
	 * back into this field.
	 */
	private String							startDate							= null;
	private String							endDate								= null;
	private Long							skuID								= null;
	private Long							goodsID								= null;
	/**
	 * After fromJsonObject it has scale 2, rounded half-up from the parsed double. A value given
	 * to the setter or fromMap keeps its own scale, and toJson always prints two decimals.
	 */
	private BigDecimal						promotionPrice						= null;
	private Long							minNumPerOrder						= null;			//购物车起始购买数量
	private Long							goodsMaxAmount						= null;
	private Long							status								= null;
	private BigDecimal						marketPrice							= null;
	private Long 							maxNumPerOrder						= null;			//每次可购买的最大数量
	private Long 							baseNum								= null;			//每个用户的基础限量
	/**
	 * The field name starts with a capital letter, and the same spelling is used as the JSON key
	 * and the map key.
	 */
	private String							ListDsc								= null;
	private String							imageDsc							= null;
	private String							detailDsc							= null;
	/**
	 * getListUrl never returns null for this field; it substitutes a digit string when the field
	 * is unset.
	 */
	private String							listUrl								= null;
	private String							detailUrl							= null;
	private String							receiptDate							= null;
	private String							babyDetail							= null;
	private String							referen								= null;
	private String							shipArea							= null;
	private String							shipDateShow						= null;
	/**
	 * One of the text fields whose getter turns the literal text "null" into null.
	 */
	private String							chandi								= null;
	private String							storeMode							= null;
	private String							shelfLife							= null;
	private String							SPE									= null;
	private String							goodsMaterial						= null;
	private Long							isBuyNum							= null;
	/**
	 * Starts at 1 rather than 0 and is a primitive int, so it can never be null. toJson, toMap,
	 * fromJsonObject and fromMap do not read or write it.
	 */
	private int 							substationID							= 1;		//分站标号
	/**
	 * No initializer, so it starts null, and its getter returns that null as is, unlike the 0
	 * default of the Long getters above.
	 */
	private Long							regionTempletID;							//团购区域模板ID
	/**
	 * This field and the ones declared after it are reachable only through their getters and
	 * setters; none of the conversion methods touch them.
	 */
	private Long							isBuyGoodsNum						= null;			//登录用户购买该团购商品数量
	private Long							isCanBuy							= null;			//登录用户是否可以购买该团购商品
	private Long							canShare							= null;			//用户是否可以分享
	/**
	 * Its getter turns the literal text "null" into null, as do the getters of the other three
	 * share text fields below.
	 */
	private String 				            shareTitle 							= null; 		//分享的标题

	private String 				            shareContent 						= null; 		//分享的内容

	private String 				            sharePicUrl 						= null; 		//分享的图片的地址

	private String 				            shareLink 							= null; 		//分享的链接地址


	
	/**
	 * Returns 0 when unset. The conditional unboxes into a primitive long and boxes the result
	 * again, so a caller cannot tell an unset id from a stored 0.
	 */
	public Long getPromotionDetailId() {
		return promotionDetailId==null?0:promotionDetailId;
	}
	public void setPromotionDetailId(Long promotionDetailId) {
		this.promotionDetailId = promotionDetailId;
	}
	public Long getPromotionID() {
		return promotionID==null?0:promotionID;
	}
	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	/**
	 * Same 0 default as getPromotionDetailId; toJson still writes null for an unset skuID.
	 */
	public Long getSkuID() {
		return skuID==null?0:skuID;
	}
	public void setSkuID(Long skuID) {
		this.skuID = skuID;
	}
	public Long getGoodsID() {
		return goodsID==null?0:goodsID;
	}
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}
	/**
	 * Returns a new BigDecimal zero of scale 0 when unset. equals against a scale-2 zero such as
	 * 0.00 is false, while compareTo treats the two as equal.
	 */
	public BigDecimal getPromotionPrice() {
		return promotionPrice == null ? new BigDecimal(0) : promotionPrice;
	}
	/**
	 * Stored as given, with no rounding; the two-place rounding happens only when toJson prints
	 * the value.
	 */
	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}
	public Long getMinNumPerOrder() {
		return minNumPerOrder==null?0:minNumPerOrder;
	}
	public void setMinNumPerOrder(Long minNumPerOrder) {
		this.minNumPerOrder = minNumPerOrder;
	}
	public Long getGoodsMaxAmount() {
		return goodsMaxAmount==null?0:goodsMaxAmount;
	}
	public void setGoodsMaxAmount(Long goodsMaxAmount) {
		this.goodsMaxAmount = goodsMaxAmount;
	}
	/**
	 * 0 when unset. fromJsonObject leaves the field null when the JSON has no status key, so this
	 * getter then reports 0.
	 */
	public Long getStatus() {
		return status==null?0:status;
	}
	public void setStatus(Long status) {
		this.status = status;
	}
	/**
	 * Same fresh zero default as getPromotionPrice.
	 */
	public BigDecimal getMarketPrice() {
		return marketPrice == null ? new BigDecimal(0) : marketPrice;
	}
	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}
	public Long getMaxNumPerOrder() {
		return maxNumPerOrder==null?0:maxNumPerOrder;
	}
	public void setMaxNumPerOrder(Long maxNumPerOrder) {
		this.maxNumPerOrder = maxNumPerOrder;
	}
	public Long getBaseNum() {
		return baseNum==null?0:baseNum;
	}
	public void setBaseNum(Long baseNum) {
		this.baseNum = baseNum;
	}
	public String getListDsc() {
		return ListDsc;
	}
	/**
	 * Assigns the capitalized field ListDsc directly; the parameter name differs from it only in
	 * letter case.
	 */
	public void setListDsc(String listDsc) {
		ListDsc = listDsc;
	}
	public String getImageDsc() {
		return imageDsc;
	}
	public void setImageDsc(String imageDsc) {
		this.imageDsc = imageDsc;
	}
	public String getDetailDsc() {
		return detailDsc;
	}
	public void setDetailDsc(String detailDsc) {
		this.detailDsc = detailDsc;
	}
	/**
	 * When unset, returns the current time in milliseconds as decimal text. Two calls can
	 * therefore give different strings, and the field itself stays null.
	 */
	public String getListUrl() {
		return listUrl == null ? System.currentTimeMillis() + "" : listUrl;
	}
	public void setListUrl(String listUrl) {
		this.listUrl = listUrl;
	}
	public String getDetailUrl() {
		return detailUrl;
	}
	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}
	public String getReceiptDate() {
		return receiptDate;
	}
	public void setReceiptDate(String receiptDate) {
		this.receiptDate = receiptDate;
	}
	public String getBabyDetail() {
		return babyDetail;
	}
	public void setBabyDetail(String babyDetail) {
		this.babyDetail = babyDetail;
	}
	public String getReferen() {
		return referen;
	}
	public void setReferen(String referen) {
		this.referen = referen;
	}
	public String getShipArea() {
		return shipArea;
	}
	public void setShipArea(String shipArea) {
		this.shipArea = shipArea;
	}
	public String getShipDateShow() {
		return shipDateShow;
	}
	public void setShipDateShow(String shipDateShow) {
		this.shipDateShow = shipDateShow;
	}
	/**
	 * Maps the exact text "null" to null. Other spellings such as "NULL" or " null" come back
	 * unchanged.
	 */
	public String getChandi() {
		return "null".equals(chandi)? null : chandi;
	}
	public void setChandi(String chandi) {
		this.chandi = chandi;
	}
	public String getStoreMode() {
		return "null".equals(storeMode)? null : storeMode;
	}
	public void setStoreMode(String storeMode) {
		this.storeMode = storeMode;
	}
	/**
	 * Same "null" text rule as getChandi. A real null also comes back as null, because equals on a
	 * null argument is false.
	 */
	public String getShelfLife() {
		return "null".equals(shelfLife)? null : shelfLife;
	}
	public void setShelfLife(String shelfLife) {
		this.shelfLife = shelfLife;
	}
	public String getSPE() {
		return "null".equals(SPE)? null : SPE;
	}
	/**
	 * Assigns the capitalized field SPE; the parameter name differs only in letter case.
	 */
	public void setSPE(String sPE) {
		SPE = sPE;
	}
	public String getGoodsMaterial() {
		return "null".equals(goodsMaterial)? null : goodsMaterial;
	}
	public void setGoodsMaterial(String goodsMaterial) {
		this.goodsMaterial = goodsMaterial;
	}
	public Long getIsBuyNum() {
		return isBuyNum==null?0:isBuyNum;
	}
	public void setIsBuyNum(Long isBuyNum) {
		this.isBuyNum = isBuyNum;
	}
	/**
	 * Returns the primitive directly, 1 unless a setter changed it.
	 */
	public int getSubstationID(){
		return substationID;
	}
	public void setSubstationID(int substationID){
		this.substationID=substationID;
	}
	public Long getRegionTempletID() {
		return regionTempletID;
	}
	public void setRegionTempletID(Long regionTempletID) {
		this.regionTempletID = regionTempletID;
	}
	/**
	 * Returns the raw value, which is null when unset, unlike the 0-defaulting Long getters.
	 */
	public Long getIsBuyGoodsNum() {
		return isBuyGoodsNum;
	}
	public void setIsBuyGoodsNum(Long isBuyGoodsNum) {
		this.isBuyGoodsNum = isBuyGoodsNum;
	}
	public Long getIsCanBuy() {
		return isCanBuy;
	}
	public void setIsCanBuy(Long isCanBuy) {
		this.isCanBuy = isCanBuy;
	}
	/**
	 * Raw value as well; null here means nothing was set, since no conversion method fills this
	 * field.
	 */
	public Long getCanShare() {
		return canShare;
	}
	public void setCanShare(Long canShare) {
		this.canShare = canShare;
	}


	/**
	 * Applies the "null" text rule; the stored field keeps the text, so only this getter hides it.
	 */
	public String getShareTitle() {
		return "null".equals(shareTitle) ? null : shareTitle;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public String getShareContent() {
		return "null".equals(shareContent) ? null : shareContent;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public String getSharePicUrl() {
		return "null".equals(sharePicUrl) ? null : sharePicUrl;
	}

	public void setSharePicUrl(String sharePicUrl) {
		this.sharePicUrl = sharePicUrl;
	}

	public String getShareLink() {
		return "null".equals(shareLink) ? null : shareLink;
	}

	public void setShareLink(String shareLink) {
		this.shareLink = shareLink;
	}

	/**
	 * Serializes through toJson and parses the result. It therefore shares toJson's side effect of
	 * rewriting quoted text fields. A failure of any kind becomes a JSONException carrying the
	 * underlying message.
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {

		// 保存当前对象所有字段的JSON字符串
		String json = toJson();

		// Every string in toJson output passes through JSONObject.quote and every number through
		// Long or BigDecimal toString, which is what lets this parse succeed.
		try {
			// 生成JSONObject对象
			JSONObject jsonObject = new JSONObject(json);

			// 返回JSONObject对象
			return jsonObject;

		} catch (Exception e) {
			// 抛出异常
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}

	/**
	 * Appends ",key:value" for each serialized field in a fixed order, then removes the comma
	 * after the opening brace. Longs use toString, and prices go through bigDecimalToString at two
	 * decimals half-up. Strings are cleaned of double quotes and quoted. A null field becomes the
	 * JSON literal null, so every key always appears in the output.
	 */
	@Override
	public String toJson() throws JSONException {
		// 创建一个StringBuilder对象
		StringBuilder json = new StringBuilder("{");

		//promotionDetailId字段转换JSON
		if (promotionDetailId != null)
			json.append(",").append("\"promotionDetailId\":").append(promotionDetailId.toString());
		else
			json.append(",").append("\"promotionDetailId\":").append("null");					 

		//promotionID字段转换JSON
		if (promotionID != null)
			json.append(",").append("\"promotionID\":").append(promotionID.toString());
		else
			json.append(",").append("\"promotionID\":").append("null");					 

		//startDate字段转换JSON
		if (startDate != null)
		{
			// JSON string values are written with JSONObject.quote. Every double quote is replaced
			// by a space so the text cannot end the quoted value early. The field itself is
			// overwritten, so later getters return the replaced text.
			boolean hasQuote = false;
			// String.replace swaps every occurrence at once, so the loop body runs at most once.
			// For the input "abc" wrapped in quotes, the value becomes " abc " and then, because a
			// quote was found, trim leaves abc.
			while(startDate.indexOf("\"") >= 0)
			{
				startDate = startDate.replace("\"", " ");
				hasQuote = true;
			}
			// Trimming only after a replacement leaves the edge spaces of quote-free text
			// untouched. With a quote the whole value is trimmed: a, quote, b, space becomes "a
			// b", because the trailing space is removed too.
			if(hasQuote)
			{
				startDate = startDate.trim();
			}
			// The cleaned text persists in the field, so a second toJson call finds no quotes and
			// writes the same value.
			json.append(",").append("\"startDate\":").append(JSONObject.quote(startDate));
		}																 
		else
			json.append(",").append("\"startDate\":").append("null");					 
		
		//endDate字段转换JSON
		if (endDate != null)
		{
			// Same in-place replacement as for startDate. An endDate that held quotes holds the
			// cleaned text after this call returns.
			boolean hasQuote = false;
			while(endDate.indexOf("\"") >= 0)
			{
				endDate = endDate.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				endDate = endDate.trim();
			}
			// Dates are treated as plain text and are not parsed or checked for format.
			json.append(",").append("\"endDate\":").append(JSONObject.quote(endDate));
		}																 
		else
			json.append(",").append("\"endDate\":").append("null");					 
		
		//skuID字段转换JSON
		if (skuID != null)
			json.append(",").append("\"skuID\":").append(skuID.toString());
		else
			json.append(",").append("\"skuID\":").append("null");					 

		//goodsID字段转换JSON
		if (goodsID != null)
			json.append(",").append("\"goodsID\":").append(goodsID.toString());
		else
			json.append(",").append("\"goodsID\":").append("null");					 

		//promotionPrice字段转换JSON
		if (promotionPrice != null)
			json.append(",").append("\"promotionPrice\":").append(bigDecimalToString(promotionPrice, 2, "Round"));
		else
			json.append(",").append("\"promotionPrice\":").append("null");					 

		//minNumPerOrder字段转换JSON
		if (minNumPerOrder != null)
			json.append(",").append("\"minNumPerOrder\":").append(minNumPerOrder.toString());
		else
			json.append(",").append("\"minNumPerOrder\":").append("null");					 

		//goodsMaxAmount字段转换JSON
		if (goodsMaxAmount != null)
			json.append(",").append("\"goodsMaxAmount\":").append(goodsMaxAmount.toString());
		else
			json.append(",").append("\"goodsMaxAmount\":").append("null");					 

		//status字段转换JSON
		if (status != null)
			json.append(",").append("\"status\":").append(status.toString());
		else
			json.append(",").append("\"status\":").append("null");					 

		//marketPrice字段转换JSON
		if (marketPrice != null)
			json.append(",").append("\"marketPrice\":").append(bigDecimalToString(marketPrice, 2, "Round"));
		else
			json.append(",").append("\"marketPrice\":").append("null");					 

		//maxNumPerOrder字段转换JSON
		if (maxNumPerOrder != null)
			json.append(",").append("\"maxNumPerOrder\":").append(maxNumPerOrder.toString());
		else
			json.append(",").append("\"maxNumPerOrder\":").append("null");					 

		//baseNum字段转换JSON
		if (baseNum != null)
			json.append(",").append("\"baseNum\":").append(baseNum.toString());
		else
			json.append(",").append("\"baseNum\":").append("null");					 

		//ListDsc字段转换JSON
		if (ListDsc != null)
		{
			// Same quote handling as startDate. Backslashes and control characters are escaped
			// by JSONObject.quote.
			boolean hasQuote = false;
			// Written under the capitalized key ListDsc, the same key fromJsonObject reads.
			while(ListDsc.indexOf("\"") >= 0)
			{
				ListDsc = ListDsc.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				ListDsc = ListDsc.trim();
			}
			json.append(",").append("\"ListDsc\":").append(JSONObject.quote(ListDsc));
		}																 
		else
			json.append(",").append("\"ListDsc\":").append("null");					 

		//imageDsc字段转换JSON
		if (imageDsc != null)
		{
			// Because the replacement is in place, the cleaned imageDsc is also what getImageDsc
			// and toMap return afterwards.
			boolean hasQuote = false;
			while(imageDsc.indexOf("\"") >= 0)
			{
				imageDsc = imageDsc.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				imageDsc = imageDsc.trim();
			}
			json.append(",").append("\"imageDsc\":").append(JSONObject.quote(imageDsc));
		}																 
		else
			json.append(",").append("\"imageDsc\":").append("null");					 

		//detailDsc字段转换JSON
		if (detailDsc != null)
		{
			boolean hasQuote = false;
			while(detailDsc.indexOf("\"") >= 0)
			{
				detailDsc = detailDsc.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				detailDsc = detailDsc.trim();
			}
			json.append(",").append("\"detailDsc\":").append(JSONObject.quote(detailDsc));
		}																 
		else
			json.append(",").append("\"detailDsc\":").append("null");					 

		//listUrl字段转换JSON
		if (listUrl != null)
		{
			// Reads the field directly, so an unset listUrl is written as null here, although
			// getListUrl would return a digit string.
			boolean hasQuote = false;
			while(listUrl.indexOf("\"") >= 0)
			{
				listUrl = listUrl.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				listUrl = listUrl.trim();
			}
			json.append(",").append("\"listUrl\":").append(JSONObject.quote(listUrl));
		}																 
		else
			json.append(",").append("\"listUrl\":").append("null");					 

		//detailUrl字段转换JSON
		if (detailUrl != null)
		{
			// A URL containing a double quote is altered: a, quote, b becomes "a b", and the
			// altered text replaces the stored URL.
			boolean hasQuote = false;
			while(detailUrl.indexOf("\"") >= 0)
			{
				detailUrl = detailUrl.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				detailUrl = detailUrl.trim();
			}
			json.append(",").append("\"detailUrl\":").append(JSONObject.quote(detailUrl));
		}																 
		else
			json.append(",").append("\"detailUrl\":").append("null");					 

		//receiptDate字段转换JSON
		if (receiptDate != null)
		{
			boolean hasQuote = false;
			while(receiptDate.indexOf("\"") >= 0)
			{
				receiptDate = receiptDate.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				receiptDate = receiptDate.trim();
			}
			json.append(",").append("\"receiptDate\":").append(JSONObject.quote(receiptDate));
		}																 
		else
			json.append(",").append("\"receiptDate\":").append("null");					 

		//babyDetail字段转换JSON
		if (babyDetail != null)
		{
			boolean hasQuote = false;
			while(babyDetail.indexOf("\"") >= 0)
			{
				babyDetail = babyDetail.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				babyDetail = babyDetail.trim();
			}
			json.append(",").append("\"babyDetail\":").append(JSONObject.quote(babyDetail));
		}																 
		else
			json.append(",").append("\"babyDetail\":").append("null");					 

		//referen字段转换JSON
		if (referen != null)
		{
			boolean hasQuote = false;
			while(referen.indexOf("\"") >= 0)
			{
				referen = referen.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				referen = referen.trim();
			}
			json.append(",").append("\"referen\":").append(JSONObject.quote(referen));
		}																 
		else
			json.append(",").append("\"referen\":").append("null");					 

		//shipArea字段转换JSON
		if (shipArea != null)
		{
			boolean hasQuote = false;
			while(shipArea.indexOf("\"") >= 0)
			{
				shipArea = shipArea.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				shipArea = shipArea.trim();
			}
			json.append(",").append("\"shipArea\":").append(JSONObject.quote(shipArea));
		}																 
		else
			json.append(",").append("\"shipArea\":").append("null");					 

		//shipDateShow字段转换JSON
		if (shipDateShow != null)
		{
			boolean hasQuote = false;
			while(shipDateShow.indexOf("\"") >= 0)
			{
				shipDateShow = shipDateShow.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				shipDateShow = shipDateShow.trim();
			}
			json.append(",").append("\"shipDateShow\":").append(JSONObject.quote(shipDateShow));
		}																 
		else
			json.append(",").append("\"shipDateShow\":").append("null");					 

		//chandi字段转换JSON
		if (chandi != null)
		{
			// A field holding the text "null" is written as the quoted string "null", not the JSON
			// null literal, although getChandi returns null for it. fromJsonObject later treats
			// that string as absent.
			boolean hasQuote = false;
			while(chandi.indexOf("\"") >= 0)
			{
				chandi = chandi.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				chandi = chandi.trim();
			}
			json.append(",").append("\"chandi\":").append(JSONObject.quote(chandi));
		}																 
		else
			json.append(",").append("\"chandi\":").append("null");					 

		//storeMode字段转换JSON
		if (storeMode != null)
		{
			boolean hasQuote = false;
			while(storeMode.indexOf("\"") >= 0)
			{
				storeMode = storeMode.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				storeMode = storeMode.trim();
			}
			json.append(",").append("\"storeMode\":").append(JSONObject.quote(storeMode));
		}																 
		else
			json.append(",").append("\"storeMode\":").append("null");					 

		//shelfLife字段转换JSON
		if (shelfLife != null)
		{
			boolean hasQuote = false;
			while(shelfLife.indexOf("\"") >= 0)
			{
				shelfLife = shelfLife.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				shelfLife = shelfLife.trim();
			}
			json.append(",").append("\"shelfLife\":").append(JSONObject.quote(shelfLife));
		}																 
		else
			json.append(",").append("\"shelfLife\":").append("null");					 

		//SPE字段转换JSON
		if (SPE != null)
		{
			// Field and key are both spelled SPE in capitals.
			boolean hasQuote = false;
			while(SPE.indexOf("\"") >= 0)
			{
				SPE = SPE.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				SPE = SPE.trim();
			}
			json.append(",").append("\"SPE\":").append(JSONObject.quote(SPE));
		}																 
		else
			json.append(",").append("\"SPE\":").append("null");					 

		//goodsMaterial字段转换JSON
		if (goodsMaterial != null)
		{
			boolean hasQuote = false;
			while(goodsMaterial.indexOf("\"") >= 0)
			{
				goodsMaterial = goodsMaterial.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote)
			{
				goodsMaterial = goodsMaterial.trim();
			}
			json.append(",").append("\"goodsMaterial\":").append(JSONObject.quote(goodsMaterial));
		}																 
		else
			json.append(",").append("\"goodsMaterial\":").append("null");					 

		//isBuyNum字段转换JSON
		if (isBuyNum != null)
			json.append(",").append("\"isBuyNum\":").append(isBuyNum.toString());
		else
			json.append(",").append("\"isBuyNum\":").append("null");					 

		// The closing brace is added before the prefix cleanup, so the text is already balanced
		// when the leading comma is removed.
		json.append("}");

		String result = json.toString();

		// Every field appends a leading comma, so the text starts with "{,". For example,
		// {,"promotionDetailId":5,... becomes {"promotionDetailId":5,...
		if(result.startsWith("{,"))
		{
			// substring drops the two-character prefix and the brace is put back, so the rest of
			// the text is unchanged.
			result = "{"+result.substring("{,".length());
		}
		
		// 返回JSON字符串
		return result;
	}
	 
	/**
	 * Copies the raw field values into a new HashMap with no rounding, quote cleaning or getter
	 * defaults. Null fields map to null values, and prices keep whatever scale they hold. It
	 * covers the same fields that toJson writes and leaves out those from substationID on.
	 */
	@Override
	public Map<String, Object> toMap() {

		// 创建Map对象
		Map<String, Object> map = new HashMap<String, Object>();

		// 保存promotionDetailId字段对应值
		map.put("promotionDetailId", promotionDetailId);

		// 保存promotionID字段对应值
		map.put("promotionID", promotionID);

		// 保存startDate字段对应值
		map.put("startDate", startDate);

		// 保存endDate字段对应值
		map.put("endDate", endDate);

		// 保存skuID字段对应值
		map.put("skuID", skuID);

		// 保存goodsID字段对应值
		map.put("goodsID", goodsID);

		// 保存promotionPrice字段对应值
		map.put("promotionPrice", promotionPrice);

		// 保存minNumPerOrder字段对应值
		map.put("goodsNum", minNumPerOrder);

		// 保存goodsMaxAmount字段对应值
		map.put("goodsMaxAmount", goodsMaxAmount);

		// 保存status字段对应值
		map.put("status", status);

		// 保存marketPrice字段对应值
		map.put("marketPrice", marketPrice);

		// 保存maxNumPerOrder字段对应值
		map.put("maxNumPerOrder", maxNumPerOrder);

		// 保存baseNum字段对应值
		map.put("baseNum", baseNum);

		// 保存ListDsc字段对应值
		map.put("ListDsc", ListDsc);

		// 保存imageDsc字段对应值
		map.put("imageDsc", imageDsc);

		// 保存detailDsc字段对应值
		map.put("detailDsc", detailDsc);

		// 保存listUrl字段对应值
		map.put("listUrl", listUrl);

		// 保存detailUrl字段对应值
		map.put("detailUrl", detailUrl);

		// 保存receiptDate字段对应值
		map.put("receiptDate", receiptDate);

		// 保存babyDetail字段对应值
		map.put("babyDetail", babyDetail);

		// 保存referen字段对应值
		map.put("referen", referen);

		// 保存shipArea字段对应值
		map.put("shipArea", shipArea);

		// 保存shipDateShow字段对应值
		map.put("shipDateShow", shipDateShow);

		// 保存chandi字段对应值
		map.put("chandi", chandi);

		// 保存storeMode字段对应值
		map.put("storeMode", storeMode);

		// 保存shelfLife字段对应值
		map.put("shelfLife", shelfLife);

		// 保存SPE字段对应值
		map.put("SPE", SPE);

		// 保存goodsMaterial字段对应值
		map.put("goodsMaterial", goodsMaterial);

		// 保存isBuyNum字段对应值
		map.put("isBuyNum", isBuyNum);

		// 返回Map
		return map;
	}

	/**
	 * Rejects null and empty text with a JSONException before parsing. Any parser exception is
	 * wrapped in a JSONException with the parser's message, and then the fields are filled through
	 * fromJsonObject. Whitespace-only text passes the length check and fails in the parser
	 * instead.
	 */
	@Override
	public void fromJson(String json) throws JSONException {

		// 判断传入的JSON是否为NULL
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}

		// 判断传入的JSON是否为空字符串
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		// 定义JSONObject对象
		JSONObject jsonObject;

		try {
			// 生成JSONObject对象
			jsonObject = new JSONObject(json);

		} catch (Exception e) {
			// 抛出异常
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}

		// 将JSONObject对象转换为对应的实体对象
		fromJsonObject(jsonObject);
	}

	/**
	 * Copies each known key that is present. Absent keys leave their fields untouched, so calling
	 * this on a reused object merges values rather than replacing them. A value whose text is
	 * "null" is skipped as well, so {"status":null} keeps a previous status of 7. The method stops
	 * at the first key with the wrong type, and fields handled before it are already updated.
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {

		// 判断传入的JSONObject对象是否为NULL
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		// 为了取得对应字段的值，判断promotionDetailId字段在JSON对象中是否存在
		if (jsonObject.has("promotionDetailId")) {

			// Both get and the typed getter sit inside the try, so a failure in either is reported
			// with this key's message.
			try {
				// 取得该字段的值
				Object obj = jsonObject.get("promotionDetailId");

				// JSONObject.NULL prints as "null", so this single test skips both the JSON null
				// and the string "null".
				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					// getLong converts a number through longValue, so 12.9 is truncated to 12.
					// Text it cannot convert raises JSONException.
					promotionDetailId = jsonObject.getLong("promotionDetailId");
				}

			} catch (JSONException e) {

				// The original exception is dropped; only this message, naming the key and the
				// expected type, reaches the caller.
				throw new JSONException("传入的JSON中promotionDetailId字段类型错误：需要long类型！");
			}
			
			if(promotionDetailId == null || JSONObject.NULL.toString().equals(promotionDetailId.toString()))
			{
				promotionDetailId = null;
			}

		}

		// 为了取得对应字段的值，判断promotionID字段在JSON对象中是否存在
		if (jsonObject.has("promotionID")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("promotionID");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					promotionID = jsonObject.getLong("promotionID");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
			}
			
			if(promotionID == null || JSONObject.NULL.toString().equals(promotionID.toString()))
			{
				promotionID = null;
			}

		}

		// 为了取得对应字段的值，判断startDate字段在JSON对象中是否存在
		if (jsonObject.has("startDate")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("startDate");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					// getString runs only after the value is known not to print as "null".
					startDate = jsonObject.getString("startDate");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中startDate字段类型错误：需要String类型！");
			}
			
			// For a string field this clears a value whose text is "null", such as one stored
			// earlier through setStartDate, because the assignment above is skipped for such
			// input.
			if(startDate == null || JSONObject.NULL.toString().equals(startDate.toString()))
			{
				startDate = null;
			}

		}

		// 为了取得对应字段的值，判断endDate字段在JSON对象中是否存在
		if (jsonObject.has("endDate")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("endDate");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					endDate = jsonObject.getString("endDate");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中endDate字段类型错误：需要String类型！");
			}
			
			if(endDate == null || JSONObject.NULL.toString().equals(endDate.toString()))
			{
				endDate = null;
			}

		}

		// 为了取得对应字段的值，判断skuID字段在JSON对象中是否存在
		if (jsonObject.has("skuID")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("skuID");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					skuID = jsonObject.getLong("skuID");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
			}
			
			if(skuID == null || JSONObject.NULL.toString().equals(skuID.toString()))
			{
				skuID = null;
			}

		}

		// 为了取得对应字段的值，判断goodsID字段在JSON对象中是否存在
		if (jsonObject.has("goodsID")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("goodsID");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					goodsID = jsonObject.getLong("goodsID");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
			}
			
			if(goodsID == null || JSONObject.NULL.toString().equals(goodsID.toString()))
			{
				goodsID = null;
			}

		}

		// 为了取得对应字段的值，判断promotionPrice字段在JSON对象中是否存在
		if (jsonObject.has("promotionPrice")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("promotionPrice");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					// The double from getDouble is converted exactly and then rounded to two
					// places half-up. 2.675 is stored in binary as slightly less than 2.675, so
					// the field becomes 2.67, while 19.9 becomes 19.90.
					promotionPrice = createBigDecimal(jsonObject.getDouble("promotionPrice"), 2, "Round");
				}

			} catch (JSONException e) {

				// Text that getDouble cannot read as a number ends up here.
				throw new JSONException("传入的JSON中promotionPrice字段类型错误：需要float或double类型！");
			}
			
			if(promotionPrice == null || JSONObject.NULL.toString().equals(promotionPrice.toString()))
			{
				promotionPrice = null;
			}

		}

		// 为了取得对应字段的值，判断minNumPerOrder字段在JSON对象中是否存在
		if (jsonObject.has("minNumPerOrder")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("minNumPerOrder");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					minNumPerOrder = jsonObject.getLong("minNumPerOrder");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中minNumPerOrder字段类型错误：需要long类型！");
			}
			
			if(minNumPerOrder == null || JSONObject.NULL.toString().equals(minNumPerOrder.toString()))
			{
				minNumPerOrder = null;
			}

		}

		// 为了取得对应字段的值，判断goodsMaxAmount字段在JSON对象中是否存在
		if (jsonObject.has("goodsMaxAmount")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("goodsMaxAmount");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					goodsMaxAmount = jsonObject.getLong("goodsMaxAmount");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中goodsMaxAmount字段类型错误：需要long类型！");
			}
			
			if(goodsMaxAmount == null || JSONObject.NULL.toString().equals(goodsMaxAmount.toString()))
			{
				goodsMaxAmount = null;
			}

		}

		// 为了取得对应字段的值，判断status字段在JSON对象中是否存在
		if (jsonObject.has("status")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("status");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					status = jsonObject.getLong("status");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中status字段类型错误：需要long类型！");
			}
			
			if(status == null || JSONObject.NULL.toString().equals(status.toString()))
			{
				status = null;
			}

		}

		// 为了取得对应字段的值，判断marketPrice字段在JSON对象中是否存在
		if (jsonObject.has("marketPrice")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("marketPrice");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					// Same two-place half-up rounding as promotionPrice, so an integer price of 30
					// is stored as 30.00.
					marketPrice = createBigDecimal(jsonObject.getDouble("marketPrice"), 2, "Round");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中marketPrice字段类型错误：需要float或double类型！");
			}
			
			if(marketPrice == null || JSONObject.NULL.toString().equals(marketPrice.toString()))
			{
				marketPrice = null;
			}

		}

		// 为了取得对应字段的值，判断maxNumPerOrder字段在JSON对象中是否存在
		if (jsonObject.has("maxNumPerOrder")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("maxNumPerOrder");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					maxNumPerOrder = jsonObject.getLong("maxNumPerOrder");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中maxNumPerOrder字段类型错误：需要long类型！");
			}
			
			if(maxNumPerOrder == null || JSONObject.NULL.toString().equals(maxNumPerOrder.toString()))
			{
				maxNumPerOrder = null;
			}

		}

		// 为了取得对应字段的值，判断baseNum字段在JSON对象中是否存在
		if (jsonObject.has("baseNum")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("baseNum");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					baseNum = jsonObject.getLong("baseNum");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中baseNum字段类型错误：需要long类型！");
			}
			
			if(baseNum == null || JSONObject.NULL.toString().equals(baseNum.toString()))
			{
				baseNum = null;
			}

		}

		// 为了取得对应字段的值，判断ListDsc字段在JSON对象中是否存在
		if (jsonObject.has("ListDsc")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("ListDsc");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					// Keys are case-sensitive, so only ListDsc with a capital L is recognized
					// here.
					ListDsc = jsonObject.getString("ListDsc");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中ListDsc字段类型错误：需要String类型！");
			}
			
			if(ListDsc == null || JSONObject.NULL.toString().equals(ListDsc.toString()))
			{
				ListDsc = null;
			}

		}

		// 为了取得对应字段的值，判断imageDsc字段在JSON对象中是否存在
		if (jsonObject.has("imageDsc")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("imageDsc");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					imageDsc = jsonObject.getString("imageDsc");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中imageDsc字段类型错误：需要String类型！");
			}
			
			if(imageDsc == null || JSONObject.NULL.toString().equals(imageDsc.toString()))
			{
				imageDsc = null;
			}

		}

		// 为了取得对应字段的值，判断detailDsc字段在JSON对象中是否存在
		if (jsonObject.has("detailDsc")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("detailDsc");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					detailDsc = jsonObject.getString("detailDsc");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中detailDsc字段类型错误：需要String类型！");
			}
			
			if(detailDsc == null || JSONObject.NULL.toString().equals(detailDsc.toString()))
			{
				detailDsc = null;
			}

		}

		// 为了取得对应字段的值，判断listUrl字段在JSON对象中是否存在
		if (jsonObject.has("listUrl")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("listUrl");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					// When the key is absent listUrl stays as it was; if that is null, getListUrl
					// returns a digit string.
					listUrl = jsonObject.getString("listUrl");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中listUrl字段类型错误：需要String类型！");
			}
			
			if(listUrl == null || JSONObject.NULL.toString().equals(listUrl.toString()))
			{
				listUrl = null;
			}

		}

		// 为了取得对应字段的值，判断detailUrl字段在JSON对象中是否存在
		if (jsonObject.has("detailUrl")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("detailUrl");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					detailUrl = jsonObject.getString("detailUrl");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中detailUrl字段类型错误：需要String类型！");
			}
			
			if(detailUrl == null || JSONObject.NULL.toString().equals(detailUrl.toString()))
			{
				detailUrl = null;
			}

		}

		// 为了取得receiptDate字段的值，判断remark字段在JSON对象中是否存在
		if (jsonObject.has("remark")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("remark");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					receiptDate = jsonObject.getString("remark");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中remark字段类型错误：需要String类型！");
			}
			
			if(receiptDate == null || JSONObject.NULL.toString().equals(receiptDate.toString()))
			{
				receiptDate = null;
			}

		}

		// 为了取得对应字段的值，判断babyDetail字段在JSON对象中是否存在
		if (jsonObject.has("babyDetail")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("babyDetail");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					babyDetail = jsonObject.getString("babyDetail");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中babyDetail字段类型错误：需要String类型！");
			}
			
			if(babyDetail == null || JSONObject.NULL.toString().equals(babyDetail.toString()))
			{
				babyDetail = null;
			}

		}

		// 为了取得对应字段的值，判断referen字段在JSON对象中是否存在
		if (jsonObject.has("referen")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("referen");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					referen = jsonObject.getString("referen");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中referen字段类型错误：需要String类型！");
			}
			
			if(referen == null || JSONObject.NULL.toString().equals(referen.toString()))
			{
				referen = null;
			}

		}

		// 为了取得对应字段的值，判断shipArea字段在JSON对象中是否存在
		if (jsonObject.has("shipArea")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("shipArea");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					shipArea = jsonObject.getString("shipArea");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中shipArea字段类型错误：需要String类型！");
			}
			
			if(shipArea == null || JSONObject.NULL.toString().equals(shipArea.toString()))
			{
				shipArea = null;
			}

		}

		// 为了取得对应字段的值，判断shipDateShow字段在JSON对象中是否存在
		if (jsonObject.has("shipDateShow")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("shipDateShow");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					shipDateShow = jsonObject.getString("shipDateShow");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中shipDateShow字段类型错误：需要String类型！");
			}
			
			if(shipDateShow == null || JSONObject.NULL.toString().equals(shipDateShow.toString()))
			{
				shipDateShow = null;
			}

		}

		// 为了取得对应字段的值，判断chandi字段在JSON对象中是否存在
		if (jsonObject.has("chandi")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("chandi");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					chandi = jsonObject.getString("chandi");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中chandi字段类型错误：需要String类型！");
			}
			
			// A field already holding the text "null" is cleared here, but only when the key is
			// present in the JSON.
			if(chandi == null || JSONObject.NULL.toString().equals(chandi.toString()))
			{
				chandi = null;
			}

		}

		// 为了取得对应字段的值，判断storeMode字段在JSON对象中是否存在
		if (jsonObject.has("storeMode")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("storeMode");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					storeMode = jsonObject.getString("storeMode");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中storeMode字段类型错误：需要String类型！");
			}
			
			if(storeMode == null || JSONObject.NULL.toString().equals(storeMode.toString()))
			{
				storeMode = null;
			}

		}

		// 为了取得对应字段的值，判断shelfLife字段在JSON对象中是否存在
		if (jsonObject.has("shelfLife")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("shelfLife");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					shelfLife = jsonObject.getString("shelfLife");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中shelfLife字段类型错误：需要String类型！");
			}
			
			if(shelfLife == null || JSONObject.NULL.toString().equals(shelfLife.toString()))
			{
				shelfLife = null;
			}

		}

		// 为了取得对应字段的值，判断SPE字段在JSON对象中是否存在
		if (jsonObject.has("SPE")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("SPE");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					SPE = jsonObject.getString("SPE");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中SPE字段类型错误：需要String类型！");
			}
			
			if(SPE == null || JSONObject.NULL.toString().equals(SPE.toString()))
			{
				SPE = null;
			}

		}

		// 为了取得对应字段的值，判断goodsMaterial字段在JSON对象中是否存在
		if (jsonObject.has("goodsMaterial")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("goodsMaterial");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					goodsMaterial = jsonObject.getString("goodsMaterial");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中goodsMaterial字段类型错误：需要String类型！");
			}
			
			if(goodsMaterial == null || JSONObject.NULL.toString().equals(goodsMaterial.toString()))
			{
				goodsMaterial = null;
			}

		}

		// 为了取得对应字段的值，判断isBuyNum字段在JSON对象中是否存在
		if (jsonObject.has("isBuyNum")) {

			try {
				// 取得该字段的值
				Object obj = jsonObject.get("isBuyNum");

				if (obj != null
						&& !JSONObject.NULL.toString().equals(obj.toString())) {
					// Last key handled. Fields not read in this method keep whatever they held
					// before the call.
					isBuyNum = jsonObject.getLong("isBuyNum");
				}

			} catch (JSONException e) {

				throw new JSONException("传入的JSON中isBuyNum字段类型错误：需要long类型！");
			}
			
			if(isBuyNum == null || JSONObject.NULL.toString().equals(isBuyNum.toString()))
			{
				isBuyNum = null;
			}

		}

	}

	/**
	 * Copies values from the map and returns a log of problems instead of throwing; an empty
	 * result means every key held a value of the expected class. A null map yields a single
	 * message and nothing is assigned. Each missing, null or wrongly typed value adds one line
	 * ending in CRLF and leaves its field unchanged, and processing goes on with the next key.
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		
		StringBuffer logResult = new StringBuffer("");
		
		// Returns early so that no key lookups run on a null map.
		if(null == map){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
		// map.get returns null both for a missing key and for a key mapped to null, and both cases
		// produce the same message.
		if(null == map.get("promotionDetailId")){
			logResult.append("传入的map对象中promotionDetailId字段为NULL！").append("\r\n");
		}else{
			// The instanceof test is exact, so an Integer 5 is rejected and logged with both class
			// names rather than widened to Long.
			if(!(map.get("promotionDetailId") instanceof Long)){
				logResult.append("传入的map对象中promotionDetailId字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("promotionDetailId").getClass()).append("\r\n");
			}else{
				promotionDetailId = (Long)map.get("promotionDetailId");
			}
		}
		
		if(null == map.get("promotionID")){
			logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("promotionID") instanceof Long)){
				logResult.append("传入的map对象中promotionID字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("promotionID").getClass()).append("\r\n");
			}else{
				promotionID = (Long)map.get("promotionID");
			}
		}
		
		if(null == map.get("startDate")){
			logResult.append("传入的map对象中startDate字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("startDate") instanceof String)){
				logResult.append("传入的map对象中startDate字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("startDate").getClass()).append("\r\n");
			}else{
				// The value is already known to be a String, so String.valueOf returns it
				// unchanged. It is stored without the quote cleaning that toJson applies.
				startDate = String.valueOf(map.get("startDate"));
			}
		}
		
		if(null == map.get("endDate")){
			logResult.append("传入的map对象中endDate字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("endDate") instanceof String)){
				logResult.append("传入的map对象中endDate字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("endDate").getClass()).append("\r\n");
			}else{
				endDate = String.valueOf(map.get("endDate"));
			}
		}
		
		if(null == map.get("skuID")){
			logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("skuID") instanceof Long)){
				logResult.append("传入的map对象中skuID字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("skuID").getClass()).append("\r\n");
			}else{
				skuID = (Long)map.get("skuID");
			}
		}
		
		if(null == map.get("goodsID")){
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("goodsID") instanceof Long)){
				logResult.append("传入的map对象中goodsID字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("goodsID").getClass()).append("\r\n");
			}else{
				goodsID = (Long)map.get("goodsID");
			}
		}
		
		if(null == map.get("promotionPrice")){
			logResult.append("传入的map对象中promotionPrice字段为NULL！").append("\r\n");
		}else{
			// Prices are stored as given, without the two-place rounding of fromJsonObject. A
			// BigDecimal of 9.999 stays 9.999 until toJson prints it as 10.00.
			if(!(map.get("promotionPrice") instanceof BigDecimal)){
				logResult.append("传入的map对象中promotionPrice字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("promotionPrice").getClass()).append("\r\n");
			}else{
				promotionPrice = (BigDecimal)map.get("promotionPrice");
			}
		}
		
		if(null == map.get("minNumPerOrder")){
			logResult.append("传入的map对象中minNumPerOrder字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("minNumPerOrder") instanceof Long)){
				logResult.append("传入的map对象中minNumPerOrder字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("minNumPerOrder").getClass()).append("\r\n");
			}else{
				minNumPerOrder = (Long)map.get("minNumPerOrder");
			}
		}
		
		if(null == map.get("goodsMaxAmount")){
			logResult.append("传入的map对象中goodsMaxAmount字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("goodsMaxAmount") instanceof Long)){
				logResult.append("传入的map对象中goodsMaxAmount字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("goodsMaxAmount").getClass()).append("\r\n");
			}else{
				goodsMaxAmount = (Long)map.get("goodsMaxAmount");
			}
		}
		
		if(null == map.get("status")){
			logResult.append("传入的map对象中status字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("status") instanceof Long)){
				logResult.append("传入的map对象中status字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("status").getClass()).append("\r\n");
			}else{
				// A Long status replaces the field; a Double or String status is logged and
				// ignored.
				status = (Long)map.get("status");
			}
		}
		
		if(null == map.get("marketPrice")){
			logResult.append("传入的map对象中marketPrice字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("marketPrice") instanceof BigDecimal)){
				logResult.append("传入的map对象中marketPrice字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("marketPrice").getClass()).append("\r\n");
			}else{
				marketPrice = (BigDecimal)map.get("marketPrice");
			}
		}
		
		if(null == map.get("maxNumPerOrder")){
			logResult.append("传入的map对象中maxNumPerOrder字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("maxNumPerOrder") instanceof Long)){
				logResult.append("传入的map对象中maxNumPerOrder字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("maxNumPerOrder").getClass()).append("\r\n");
			}else{
				maxNumPerOrder = (Long)map.get("maxNumPerOrder");
			}
		}
		
		if(null == map.get("baseNum")){
			logResult.append("传入的map对象中baseNum字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("baseNum") instanceof Long)){
				logResult.append("传入的map对象中baseNum字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("baseNum").getClass()).append("\r\n");
			}else{
				baseNum = (Long)map.get("baseNum");
			}
		}
		
		if(null == map.get("ListDsc")){
			logResult.append("传入的map对象中ListDsc字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("ListDsc") instanceof String)){
				logResult.append("传入的map对象中ListDsc字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("ListDsc").getClass()).append("\r\n");
			}else{
				ListDsc = String.valueOf(map.get("ListDsc"));
			}
		}
		
		if(null == map.get("imageDsc")){
			logResult.append("传入的map对象中imageDsc字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("imageDsc") instanceof String)){
				logResult.append("传入的map对象中imageDsc字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("imageDsc").getClass()).append("\r\n");
			}else{
				imageDsc = String.valueOf(map.get("imageDsc"));
			}
		}
		
		if(null == map.get("detailDsc")){
			logResult.append("传入的map对象中detailDsc字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("detailDsc") instanceof String)){
				logResult.append("传入的map对象中detailDsc字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("detailDsc").getClass()).append("\r\n");
			}else{
				detailDsc = String.valueOf(map.get("detailDsc"));
			}
		}
		
		if(null == map.get("listUrl")){
			logResult.append("传入的map对象中listUrl字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("listUrl") instanceof String)){
				logResult.append("传入的map对象中listUrl字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("listUrl").getClass()).append("\r\n");
			}else{
				listUrl = String.valueOf(map.get("listUrl"));
			}
		}
		
		if(null == map.get("detailUrl")){
			logResult.append("传入的map对象中detailUrl字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("detailUrl") instanceof String)){
				logResult.append("传入的map对象中detailUrl字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("detailUrl").getClass()).append("\r\n");
			}else{
				detailUrl = String.valueOf(map.get("detailUrl"));
			}
		}
		
		if(null == map.get("receiptDate")){
			logResult.append("传入的map对象中receiptDate字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("receiptDate") instanceof String)){
				logResult.append("传入的map对象中remark字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("receiptDate").getClass()).append("\r\n");
			}else{
				receiptDate = String.valueOf(map.get("receiptDate"));
			}
		}
		
		if(null == map.get("babyDetail")){
			logResult.append("传入的map对象中babyDetail字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("babyDetail") instanceof String)){
				logResult.append("传入的map对象中babyDetail字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("babyDetail").getClass()).append("\r\n");
			}else{
				babyDetail = String.valueOf(map.get("babyDetail"));
			}
		}
		
		if(null == map.get("referen")){
			logResult.append("传入的map对象中referen字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("referen") instanceof String)){
				logResult.append("传入的map对象中referen字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("referen").getClass()).append("\r\n");
			}else{
				referen = String.valueOf(map.get("referen"));
			}
		}
		
		if(null == map.get("shipArea")){
			logResult.append("传入的map对象中shipArea字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("shipArea") instanceof String)){
				logResult.append("传入的map对象中shipArea字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("shipArea").getClass()).append("\r\n");
			}else{
				shipArea = String.valueOf(map.get("shipArea"));
			}
		}
		
		if(null == map.get("shipDateShow")){
			logResult.append("传入的map对象中shipDateShow字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("shipDateShow") instanceof String)){
				logResult.append("传入的map对象中shipDateShow字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("shipDateShow").getClass()).append("\r\n");
			}else{
				shipDateShow = String.valueOf(map.get("shipDateShow"));
			}
		}
		
		if(null == map.get("chandi")){
			logResult.append("传入的map对象中chandi字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("chandi") instanceof String)){
				logResult.append("传入的map对象中chandi字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("chandi").getClass()).append("\r\n");
			}else{
				chandi = String.valueOf(map.get("chandi"));
			}
		}
		
		if(null == map.get("storeMode")){
			logResult.append("传入的map对象中storeMode字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("storeMode") instanceof String)){
				logResult.append("传入的map对象中storeMode字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("storeMode").getClass()).append("\r\n");
			}else{
				storeMode = String.valueOf(map.get("storeMode"));
			}
		}
		
		if(null == map.get("shelfLife")){
			logResult.append("传入的map对象中shelfLife字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("shelfLife") instanceof String)){
				logResult.append("传入的map对象中shelfLife字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("shelfLife").getClass()).append("\r\n");
			}else{
				shelfLife = String.valueOf(map.get("shelfLife"));
			}
		}
		
		if(null == map.get("SPE")){
			logResult.append("传入的map对象中SPE字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("SPE") instanceof String)){
				logResult.append("传入的map对象中SPE字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("SPE").getClass()).append("\r\n");
			}else{
				SPE = String.valueOf(map.get("SPE"));
			}
		}
		
		if(null == map.get("goodsMaterial")){
			logResult.append("传入的map对象中goodsMaterial字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("goodsMaterial") instanceof String)){
				logResult.append("传入的map对象中goodsMaterial字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("goodsMaterial").getClass()).append("\r\n");
			}else{
				goodsMaterial = String.valueOf(map.get("goodsMaterial"));
			}
		}
		
		if(null == map.get("isBuyNum")){
			logResult.append("传入的map对象中isBuyNum字段为NULL！").append("\r\n");
		}else{
			if(!(map.get("isBuyNum") instanceof Long)){
				logResult.append("传入的map对象中isBuyNum字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("isBuyNum").getClass()).append("\r\n");
			}else{
				// Last key checked; the fields from substationID on are not read from the map.
				isBuyNum = (Long)map.get("isBuyNum");
			}
		}
					
		// An empty string here means every key was accepted.
		return logResult.toString();
	}
	
	/**
	 * Builds the exact decimal expansion of the double, then rounds to pointScale places with
	 * HALF_UP, CEILING or FLOOR chosen by name. Any other name returns the full unrounded
	 * expansion. The Double is unboxed, so null would throw NullPointerException, but both callers
	 * in this class pass the result of getDouble. pointScale is cast to int.
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale,
			String scaleRound) {

		// new BigDecimal(double) keeps every binary digit. For example, 0.1 becomes
		// 0.1000000000000000055511151231257827021181583404541015625, and the rounding below brings
		// it back to 0.10.
		BigDecimal bd = new BigDecimal(value.doubleValue());

		// Mode names are compared case-sensitively, so "round" matches none of them and rounding
		// is skipped.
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
	 * Rounds with the same mode names as createBigDecimal and prints the result with
	 * BigDecimal.toString. With scale 2 and Round, 12 prints as 12.00 and 12.345 as 12.35. With
	 * Ceiling, 1.231 prints as 1.24, and with Floor, -1.231 prints as -1.24. An unknown mode
	 * prints the value at its own scale.
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale,
			String scaleRound) {

		// setScale returns a new BigDecimal, so the field passed in keeps its own scale; only the
		// printed text is rounded.
		BigDecimal bd = value;

		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		}

		// At a non-negative scale, toString never switches to exponent notation, so the text is a
		// valid JSON number.
		return bd.toString();
	}
}
