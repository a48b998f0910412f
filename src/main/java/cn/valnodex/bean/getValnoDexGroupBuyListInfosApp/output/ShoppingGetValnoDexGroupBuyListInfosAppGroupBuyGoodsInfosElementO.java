/*
 * Holds one goods entry of a group-buy list response and converts it between a JSON string, an
 * org.json JSONObject, a Map and its own fields. fromJson validates the string and hands a parsed
 * JSONObject to fromJsonObject, which sets only the keys present and non-null. fromMap instead
 * collects a text log of problems rather than throwing. toJson builds the text by hand, and
 * toJsonObject reparses that text. Both JSON directions round prices to two decimals with HALF_UP.
 */
package cn.valnodex.bean.getValnoDexGroupBuyListInfosApp.output;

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

/**
* @ClassName: ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO
* @Description: 获取TooTooGroupBuy商品列表信息(APP) - 响应报文Bean
*/
public final class ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO implements BaseInputData, BaseOutputData
 , Serializable {

	/**
	 * The explicit value keeps Java serialization from deriving one from the class shape;
	 * localData is serialized along with the fields, so every value placed in it must itself be
	 * Serializable or writing the object throws NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 字段类型：long
	 * 字段长度：null
	 * 字段名称：promotionDetailId - 活动详情ID（上品折扣详情ID）:
	*/
	private Long promotionDetailId = null;
	
	/**
	 * 字段类型：long
	 * 字段长度：null
	 * 字段名称：promotionID - 活动ID:
	*/
	private Long promotionID = null;
	
	/**
	 * 字段类型：float
	 * 字段长度：null
	 * 字段名称：promotionPrice - 活动价（上品折扣价）:
	*/
	private BigDecimal promotionPrice = null;
	
	/**
	 * 字段类型：long
	 * 字段长度：null
	 * 字段名称：goodsMaxAmount - 每人限购数量（上品折扣最大数量）
	*/
	private Long goodsMaxAmount = null;
	
	/**
	 * 字段类型：long
	 * 字段长度：null
	 * 字段名称：baseNum - 基准购买数
	*/
	private Long baseNum = null;
	
	/**
	 * 字段类型：float
	 * 字段长度：null
	 * 字段名称：marketPrice - 市场价:
	*/
	private BigDecimal marketPrice = null;
	
	/**
	 * 字段类型：String
	 * 字段长度：null
	 * 字段名称：listUrl - 上品折扣商品图片URL:
	*/
	private String listUrl = null;
	
	/**
	 * 字段类型：long
	 * 字段长度：null
	 * 字段名称：isBuyNum - 已购买数:
	*/
	private Long isBuyNum = null;
	
	/**
	 * 字段类型：long
	 * 字段长度：null
	 * 字段名称：goodsID - 商品ID:
	*/
	private Long goodsID = null;
	
	/**
	 * 字段类型：long
	 * 字段长度：null
	 * 字段名称：skuID - 商品SKUID:
	*/
	private Long skuID = null;
	
	/**
	 * 字段类型：long
	 * 字段长度：null
	 * 字段名称：isBuyGoodsNum - 用户已购买本商品的数量
	*/
	private Long isBuyGoodsNum = null;
	
	/**
	 * 字段类型：long
	 * 字段长度：null
	 * 字段名称：isCanBuy - 否能购买
	*/
	private Long isCanBuy = null;
	
	/**
	 * 本地附加数据
	*/
	private Map<String,Object> localData = new HashMap<String,Object>();
	
	public Long getPromotionDetailId() {
		return promotionDetailId;
	}
	
	public void setPromotionDetailId(Long promotionDetailId) {
		this.promotionDetailId = promotionDetailId;
	}
	
	public Long getPromotionID() {
		return promotionID;
	}
	
	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}
	
	public BigDecimal getPromotionPrice() {
		return promotionPrice;
	}
	
	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}
	
	public Long getGoodsMaxAmount() {
		// Returns 0 when the field was never set or was cleared, so callers cannot tell an absent
		// limit from a zero one; toJson, toMap and toString read the field directly and still emit
		// null in that case.
		return (this.goodsMaxAmount==null)?0L:goodsMaxAmount;
	}
	
	public void setGoodsMaxAmount(Long goodsMaxAmount) {
		this.goodsMaxAmount = goodsMaxAmount;
	}
	
	public Long getBaseNum() {
		// Same zero default as getGoodsMaxAmount: an unset baseNum reads as 0 here but is written
		// as null by toJson and toMap.
		return (this.baseNum==null)?0L:baseNum;
	}
	
	public void setBaseNum(Long baseNum) {
		this.baseNum = baseNum;
	}
	
	public BigDecimal getMarketPrice() {
		return marketPrice;
	}
	
	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}
	
	public String getListUrl() {
		return listUrl;
	}
	
	public void setListUrl(String listUrl) {
		this.listUrl = listUrl;
	}
	
	public Long getIsBuyNum() {
		// Zero default as above; the raw field can still be null.
		return (this.isBuyNum==null)?0L:isBuyNum;
	}
	
	public void setIsBuyNum(Long isBuyNum) {
		this.isBuyNum = isBuyNum;
	}
	
	public Long getGoodsID() {
		return goodsID;
	}
	
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}
	
	public Long getSkuID() {
		return skuID;
	}
	
	public void setSkuID(Long skuID) {
		this.skuID = skuID;
	}
	
	public Long getIsBuyGoodsNum() {
		// Unlike the three count getters above, this one applies no default and can return null.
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
	* @Title: toString
	* @Description: 获取对象数据(字符串形式)
	* @return String
	* @see
	 */
	public String toString(){
		// Prints the raw fields, not the getters' zero defaults, so an unset goodsMaxAmount shows
		// as null here; localData is appended through the map's own toString.
		StringBuilder sbStr = new StringBuilder("ShoppingGetValnoDexGroupBuyListInfosAndroidGroupBuyGoodsInfosElementO{");
		
		sbStr.append("promotionDetailId=").append(promotionDetailId).append(", ");
		sbStr.append("promotionID=").append(promotionID).append(", ");
		sbStr.append("promotionPrice=").append(promotionPrice).append(", ");
		sbStr.append("goodsMaxAmount=").append(goodsMaxAmount).append(", ");
		sbStr.append("baseNum=").append(baseNum).append(", ");
		sbStr.append("marketPrice=").append(marketPrice).append(", ");
		sbStr.append("listUrl=").append(listUrl).append(", ");
		sbStr.append("isBuyNum=").append(isBuyNum).append(", ");
		sbStr.append("goodsID=").append(goodsID).append(", ");
		sbStr.append("localData=").append(localData);
		sbStr.append("}");
		
		return sbStr.toString();
	}
	
	/**
	* @Title: fromJson
	* @Description: JSON字符串 转 本对象
	* @param json :   json字符串，如：{"field1":"","field2":""}
	* @return void
	* @throws JSONException  如果数据类型或格式错误，将抛出异常。
	* @see
	 */
	public void fromJson(String json) throws JSONException{
		//先校验传入的JSON字符串
		if(json==null){
			// Null and empty input are rejected before parsing, so JSONObject is only built from
			// non-empty text.
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		// Only the zero-length case is caught here; a whitespace-only string passes and fails in
		// the JSONObject constructor below, surfacing as the format-error message.
		if(json.length()==0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		JSONObject jsonObject = null;
		try{
			// Any parse failure, whatever its type, is rethrown as JSONException carrying the
			// parser's message, so callers only need to handle one exception type.
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		
		// Parsing into an existing instance: keys absent from the JSON leave the current field
		// values untouched, so reusing an object can mix old and new data.
		this.fromJsonObject(jsonObject);
	}
	
	/**
	* @Title: fromJsonObject
	* @Description: JSONObject对象 转 本对象
	* @param jsonObject
	* @return void    返回类型
	* @throws JSONException  如果数据类型错误或对象为NULL，将抛出异常。
	* @see
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException{
		// Each field block below follows the same pattern: skip when the key is missing, skip when
		// the value prints as "null", otherwise convert with the typed getter and rethrow any
		// conversion failure with a field-specific message.
		if(jsonObject==null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		
		/**
		 * 解析JSON字段：promotionDetailId - 活动详情ID（上品折扣详情ID）:
		 */
		if(jsonObject.has("promotionDetailId")){
			try{
				Object obj = jsonObject.get("promotionDetailId");
				// JSONObject.NULL prints as "null", so a JSON null is skipped and the field keeps
				// its previous value; a string value spelled "null" is skipped the same way
				// because only the printed form is compared.
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					promotionDetailId = jsonObject.getLong("promotionDetailId");
				}
			}catch(JSONException e){
				// The getter's own message is discarded; only the field name and expected type
				// reach the caller, and fields set earlier in this call stay set.
				throw new JSONException("传入的JSON中promotionDetailId字段类型错误：需要long类型！");
			}
			if(promotionDetailId!=null&&JSONObject.NULL.toString().equals(promotionDetailId.toString())){
				promotionDetailId = null;
			}
		}
		
		/**
		 * 解析JSON字段：promotionID - 活动ID:
		 */
		if(jsonObject.has("promotionID")){
			try{
				Object obj = jsonObject.get("promotionID");
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					promotionID = jsonObject.getLong("promotionID");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
			}
			if(promotionID!=null&&JSONObject.NULL.toString().equals(promotionID.toString())){
				promotionID = null;
			}
		}
		
		/**
		 * 解析JSON字段：promotionPrice - 活动价（上品折扣价）:
		 */
		if(jsonObject.has("promotionPrice")){
			try{
				Object obj = jsonObject.get("promotionPrice");
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					// The double is turned into an exact BigDecimal and rounded to two places
					// HALF_UP: 19.999 becomes 20.00, but 1.005, stored in binary as 1.00499999…,
					// becomes 1.00.
					promotionPrice = this.createBigDecimal(jsonObject.getDouble("promotionPrice"), 2, "Round");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中promotionPrice字段类型错误：需要float或double类型！");
			}
			if(promotionPrice!=null&&JSONObject.NULL.toString().equals(promotionPrice.toString())){
				promotionPrice = null;
			}
		}
		
		/**
		 * 解析JSON字段：goodsMaxAmount - 每人限购数量（上品折扣最大数量）
		 */
		if(jsonObject.has("goodsMaxAmount")){
			try{
				Object obj = jsonObject.get("goodsMaxAmount");
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					goodsMaxAmount = jsonObject.getLong("goodsMaxAmount");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中goodsMaxAmount字段类型错误：需要long类型！");
			}
			if(goodsMaxAmount!=null&&JSONObject.NULL.toString().equals(goodsMaxAmount.toString())){
				goodsMaxAmount = null;
			}
		}
		
		/**
		 * 解析JSON字段：baseNum - 基准购买数
		 */
		if(jsonObject.has("baseNum")){
			try{
				Object obj = jsonObject.get("baseNum");
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					baseNum = jsonObject.getLong("baseNum");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中baseNum字段类型错误：需要long类型！");
			}
			if(baseNum!=null&&JSONObject.NULL.toString().equals(baseNum.toString())){
				baseNum = null;
			}
		}
		
		/**
		 * 解析JSON字段：marketPrice - 市场价:
		 */
		if(jsonObject.has("marketPrice")){
			try{
				Object obj = jsonObject.get("marketPrice");
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					// Same two-decimal HALF_UP conversion as promotionPrice.
					marketPrice = this.createBigDecimal(jsonObject.getDouble("marketPrice"), 2, "Round");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中marketPrice字段类型错误：需要float或double类型！");
			}
			if(marketPrice!=null&&JSONObject.NULL.toString().equals(marketPrice.toString())){
				marketPrice = null;
			}
		}
		
		/**
		 * 解析JSON字段：listUrl - 上品折扣商品图片URL:
		 */
		if(jsonObject.has("listUrl")){
			try{
				Object obj = jsonObject.get("listUrl");
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					// getString is used only after the null check, so a present non-null value is
					// stored as its string form.
					listUrl = jsonObject.getString("listUrl");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中listUrl字段类型错误：需要String类型！");
			}
			if(listUrl!=null&&JSONObject.NULL.toString().equals(listUrl.toString())){
				listUrl = null;
			}
		}
		
		/**
		 * 解析JSON字段：isBuyNum - 已购买数:
		 */
		if(jsonObject.has("isBuyNum")){
			try{
				Object obj = jsonObject.get("isBuyNum");
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					isBuyNum = jsonObject.getLong("isBuyNum");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中isBuyNum字段类型错误：需要long类型！");
			}
			if(isBuyNum!=null&&JSONObject.NULL.toString().equals(isBuyNum.toString())){
				isBuyNum = null;
			}
		}
		
		/**
		 * 解析JSON字段：goodsID - 商品ID:
		 */
		if(jsonObject.has("goodsID")){
			try{
				Object obj = jsonObject.get("goodsID");
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					goodsID = jsonObject.getLong("goodsID");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
			}
			if(goodsID!=null&&JSONObject.NULL.toString().equals(goodsID.toString())){
				goodsID = null;
			}
		}
		
		/**
		 * 解析JSON字段：skuID - 商品SKUID:
		 */
		if(jsonObject.has("skuID")){
			try{
				Object obj = jsonObject.get("skuID");
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					// From here on the blocks have no trailing null-reset step; the skip on a
					// "null" value above already leaves the field unchanged.
					skuID = jsonObject.getLong("skuID");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
			}
		}
		
		/**
		 * 解析JSON字段：isBuyGoodsNum - 用户已购买本商品的数量
		 */
		if(jsonObject.has("isBuyGoodsNum")){
			try{
				Object obj = jsonObject.get("isBuyGoodsNum");
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					isBuyGoodsNum = jsonObject.getLong("isBuyGoodsNum");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中isBuyGoodsNum字段类型错误：需要long类型！");
			}
		}
		
		/**
		 * 解析JSON字段：isCanBuy - 否能购买
		 */
		if(jsonObject.has("isCanBuy")){
			try{
				Object obj = jsonObject.get("isCanBuy");
				if(obj!=null&&!JSONObject.NULL.toString().equals(obj.toString())){
					isCanBuy = jsonObject.getLong("isCanBuy");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中isCanBuy字段类型错误：需要long类型！");
			}
		}
		
		
	}
	
	/**
	* @Title: fromMap
	* @Description: Map对象 转 本对象
	* @param   map: 对象数据
	* @return String  返回解析错误日志，交由外层判断处理。
	* @see
	 */
	public String fromMap(Map<String, Object> map){
		// Each problem adds one line ending in CRLF; an empty returned string means every checked
		// key was read successfully.
		StringBuffer logResult = new StringBuffer(""); //错误日志
		
		// A null map produces a single log line and no field changes, so this method never throws
		// on null input.
		if(map==null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
		
		/**
		 * 解析MAP字段：promotionDetailId - 活动详情ID（上品折扣详情ID）:
		 */
		if(map.get("promotionDetailId")==null){
			// A missing key and an explicit null value are treated alike: logged, with the field
			// left as it was.
			logResult.append("传入的map对象中promotionDetailId字段为NULL！").append("\r\n");
		}else if(!(map.get("promotionDetailId") instanceof Long)){
			// The check is an exact instanceof, so an Integer 5 is rejected for a Long field and
			// logged with both class names; no numeric widening is attempted.
			logResult.append("传入的map对象中promotionDetailId字段类型非预期！预期 ").append("— ").append(String.valueOf(Long.class)).append("；传入").append(" — ").append(String.valueOf(map.get("promotionDetailId").getClass())).append("\r\n");
		}else{
			// A type mismatch on one key does not stop the rest; later keys are still read and
			// assigned.
			promotionDetailId = (Long)map.get("promotionDetailId");
		}
		
		/**
		 * 解析MAP字段：promotionID - 活动ID:
		 */
		if(map.get("promotionID")==null){
			logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
		}else if(!(map.get("promotionID") instanceof Long)){
			logResult.append("传入的map对象中promotionID字段类型非预期！预期 ").append("— ").append(String.valueOf(Long.class)).append("；传入").append(" — ").append(String.valueOf(map.get("promotionID").getClass())).append("\r\n");
		}else{
			promotionID = (Long)map.get("promotionID");
		}
		
		/**
		 * 解析MAP字段：promotionPrice - 活动价（上品折扣价）:
		 */
		if(map.get("promotionPrice")==null){
			logResult.append("传入的map对象中promotionPrice字段为NULL！").append("\r\n");
		}else if(!(map.get("promotionPrice") instanceof BigDecimal)){
			logResult.append("传入的map对象中promotionPrice字段类型非预期！预期 ").append("— ").append(String.valueOf(BigDecimal.class)).append("；传入").append(" — ").append(String.valueOf(map.get("promotionPrice").getClass())).append("\r\n");
		}else{
			// The BigDecimal is stored as given, without the two-decimal rounding applied on the
			// JSON path; rounding happens only when toJson writes it.
			promotionPrice = (BigDecimal)map.get("promotionPrice");
		}
		
		/**
		 * 解析MAP字段：goodsMaxAmount - 每人限购数量（上品折扣最大数量）
		 */
		if(map.get("goodsMaxAmount")==null){
			logResult.append("传入的map对象中goodsMaxAmount字段为NULL！").append("\r\n");
		}else if(!(map.get("goodsMaxAmount") instanceof Long)){
			logResult.append("传入的map对象中goodsMaxAmount字段类型非预期！预期 ").append("— ").append(String.valueOf(Long.class)).append("；传入").append(" — ").append(String.valueOf(map.get("goodsMaxAmount").getClass())).append("\r\n");
		}else{
			goodsMaxAmount = (Long)map.get("goodsMaxAmount");
		}
		
		/**
		 * 解析MAP字段：baseNum - 基准购买数
		 */
		if(map.get("baseNum")==null){
			logResult.append("传入的map对象中baseNum字段为NULL！").append("\r\n");
		}else if(!(map.get("baseNum") instanceof Long)){
			logResult.append("传入的map对象中baseNum字段类型非预期！预期 ").append("— ").append(String.valueOf(Long.class)).append("；传入").append(" — ").append(String.valueOf(map.get("baseNum").getClass())).append("\r\n");
		}else{
			baseNum = (Long)map.get("baseNum");
		}
		
		/**
		 * 解析MAP字段：marketPrice - 市场价:
		 */
		if(map.get("marketPrice")==null){
			logResult.append("传入的map对象中marketPrice字段为NULL！").append("\r\n");
		}else if(!(map.get("marketPrice") instanceof BigDecimal)){
			logResult.append("传入的map对象中marketPrice字段类型非预期！预期 ").append("— ").append(String.valueOf(BigDecimal.class)).append("；传入").append(" — ").append(String.valueOf(map.get("marketPrice").getClass())).append("\r\n");
		}else{
			marketPrice = (BigDecimal)map.get("marketPrice");
		}
		
		/**
		 * 解析MAP字段：listUrl - 上品折扣商品图片URL:
		 */
		if(map.get("listUrl")==null){
			logResult.append("传入的map对象中listUrl字段为NULL！").append("\r\n");
		}else if(!(map.get("listUrl") instanceof String)){
			logResult.append("传入的map对象中listUrl字段类型非预期！预期 ").append("— ").append(String.valueOf(String.class)).append("；传入").append(" — ").append(String.valueOf(map.get("listUrl").getClass())).append("\r\n");
		}else{
			// Already known to be a String here, so toString just returns the value itself.
			listUrl = map.get("listUrl").toString();
		}
		
		/**
		 * 解析MAP字段：isBuyNum - 已购买数:
		 */
		if(map.get("isBuyNum")==null){
			logResult.append("传入的map对象中isBuyNum字段为NULL！").append("\r\n");
		}else if(!(map.get("isBuyNum") instanceof Long)){
			logResult.append("传入的map对象中isBuyNum字段类型非预期！预期 ").append("— ").append(String.valueOf(Long.class)).append("；传入").append(" — ").append(String.valueOf(map.get("isBuyNum").getClass())).append("\r\n");
		}else{
			isBuyNum = (Long)map.get("isBuyNum");
		}
		
		/**
		 * 解析MAP字段：goodsID - 商品ID:
		 */
		if(map.get("goodsID")==null){
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		}else if(!(map.get("goodsID") instanceof Long)){
			logResult.append("传入的map对象中goodsID字段类型非预期！预期 ").append("— ").append(String.valueOf(Long.class)).append("；传入").append(" — ").append(String.valueOf(map.get("goodsID").getClass())).append("\r\n");
		}else{
			goodsID = (Long)map.get("goodsID");
		}
		
		
		return logResult.toString();
	}

	/**
	 * 本对象 转 JSONObject对象
	 * @return JSONObject
	 * @throws JSONException 生成的JSON字符串格式错误时抛出。
	*/ 
	public JSONObject toJsonObject() throws JSONException{
		// Serializes to text and reparses, so the JSONObject reflects exactly what toJson would
		// emit, including its side effect on listUrl.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try{
			// A parse failure here means toJson produced malformed text, for instance from
			// characters in listUrl that are not escaped.
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}

	/**
	* @Title: toJson
	* @Description: 本对象 转 JSON字符串
	* @return String
	* @throws JSONException
	* @see
	 */
	public String toJson() throws JSONException{
		// Every field is written with a leading comma and null fields are written as JSON null, so
		// the key set of the output is fixed; the extra comma after the brace is removed at the
		// end.
		StringBuilder json = new StringBuilder("{");
		
		
		/**
		 * 拼装字段：promotionDetailId - 活动详情ID（上品折扣详情ID）:
		 */
		if(promotionDetailId!=null){
			// Longs are written via toString, giving bare JSON numbers such as 12345.
			json.append(",").append("\"promotionDetailId\":").append(promotionDetailId.toString());
		}else{
			json.append(",").append("\"promotionDetailId\":").append("null");
		}
		
		/**
		 * 拼装字段：promotionID - 活动ID:
		 */
		if(promotionID!=null){
			json.append(",").append("\"promotionID\":").append(promotionID.toString());
		}else{
			json.append(",").append("\"promotionID\":").append("null");
		}
		
		/**
		 * 拼装字段：promotionPrice - 活动价（上品折扣价）:
		 */
		if(promotionPrice!=null){
			// Written as a bare number at scale 2: 12.5 is written as 12.50 and 3.14159 as 3.14.
			json.append(",").append("\"promotionPrice\":").append(this.bigDecimalToString(promotionPrice, 2, "Round"));
		}else{
			json.append(",").append("\"promotionPrice\":").append("null");
		}
		
		/**
		 * 拼装字段：goodsMaxAmount - 每人限购数量（上品折扣最大数量）
		 */
		if(goodsMaxAmount!=null){
			json.append(",").append("\"goodsMaxAmount\":").append(goodsMaxAmount.toString());
		}else{
			json.append(",").append("\"goodsMaxAmount\":").append("null");
		}
		
		/**
		 * 拼装字段：baseNum - 基准购买数
		 */
		if(baseNum!=null){
			json.append(",").append("\"baseNum\":").append(baseNum.toString());
		}else{
			json.append(",").append("\"baseNum\":").append("null");
		}
		
		/**
		 * 拼装字段：marketPrice - 市场价:
		 */
		if(marketPrice!=null){
			json.append(",").append("\"marketPrice\":").append(this.bigDecimalToString(marketPrice, 2, "Round"));
		}else{
			json.append(",").append("\"marketPrice\":").append("null");
		}
		
		/**
		 * 拼装字段：listUrl - 上品折扣商品图片URL:
		 */
		if(listUrl!=null){
			// Tracks whether any quote was replaced, so trimming happens only for values that had
			// quotes.
			boolean modBool = false;
			while(listUrl.indexOf("\"")>=0){
				// String.replace changes every occurrence at once, so the loop exits after one
				// pass; it also assigns the field, so calling toJson permanently changes what
				// getListUrl returns.
				listUrl = listUrl.replace("\"", " ");
				modBool = true;
			}
			if(modBool){
				// Trimming removes the spaces left where leading or trailing quotes were: a value
				// of "a.jpg" wrapped in quotes becomes " a.jpg " and then a.jpg.
				listUrl = listUrl.trim();
			}
			// Only double quotes are neutralised; the value is otherwise written between quotes
			// exactly as stored.
			json.append(",").append("\"listUrl\":").append("\""+listUrl+"\"");
		}else{
			json.append(",").append("\"listUrl\":").append("null");
		}
		
		/**
		 * 拼装字段：isBuyNum - 已购买数:
		 */
		if(isBuyNum!=null){
			json.append(",").append("\"isBuyNum\":").append(isBuyNum.toString());
		}else{
			json.append(",").append("\"isBuyNum\":").append("null");
		}
		
		/**
		 * 拼装字段：goodsID - 商品ID:
		 */
		if(goodsID!=null){
			json.append(",").append("\"goodsID\":").append(goodsID.toString());
		}else{
			json.append(",").append("\"goodsID\":").append("null");
		}
		
		/**
		 * 拼装字段：skuID - 商品SKUID:
		 */
		if(skuID!=null){
			json.append(",").append("\"skuID\":").append(skuID.toString());
		}else{
			json.append(",").append("\"skuID\":").append("null");
		}
		
		/**
		 * 拼装字段：isBuyGoodsNum - 用户已购买本商品的数量
		 */
		if(isBuyGoodsNum!=null){
			json.append(",").append("\"isBuyGoodsNum\":").append(isBuyGoodsNum.toString());
		}else{
			json.append(",").append("\"isBuyGoodsNum\":").append("null");
		}
		
		/**
		 * 拼装字段：isCanBuy - 否能购买
		 */
		if(isCanBuy!=null){
			json.append(",").append("\"isCanBuy\":").append(isCanBuy.toString());
		}else{
			json.append(",").append("\"isCanBuy\":").append("null");
		}
		
		
		json.append("}");
		
		String result = json.toString();
		// Strips the comma that the first field added after the opening brace, giving
		// {"promotionDetailId":…,…}.
		if(result.startsWith("{,")){
			result = "{"+result.substring("{,".length());
		}
		return result;
	}
	
	/**
	* @Title: toMap
	* @Description: 本对象 转 Map
	* @return Map
	* @see
	 */
	public Map<String,Object> toMap(){
		// All twelve fields are put, nulls included, using the raw fields rather than the getters'
		// zero defaults; localData is not included.
		Map<String,Object> map = new HashMap<String,Object>();
		
		/**
		 * 置入MAP字段：promotionDetailId - 活动详情ID（上品折扣详情ID）:
		 */
		map.put("promotionDetailId", promotionDetailId);
		
		/**
		 * 置入MAP字段：promotionID - 活动ID:
		 */
		map.put("promotionID", promotionID);
		
		/**
		 * 置入MAP字段：promotionPrice - 活动价（上品折扣价）:
		 */
		map.put("promotionPrice", promotionPrice);
		
		/**
		 * 置入MAP字段：goodsMaxAmount - 每人限购数量（上品折扣最大数量）
		 */
		map.put("goodsMaxAmount", goodsMaxAmount);
		
		/**
		 * 置入MAP字段：baseNum - 基准购买数
		 */
		map.put("baseNum", baseNum);
		
		/**
		 * 置入MAP字段：marketPrice - 市场价:
		 */
		map.put("marketPrice", marketPrice);
		
		/**
		 * 置入MAP字段：listUrl - 上品折扣商品图片URL:
		 */
		map.put("listUrl", listUrl);
		
		/**
		 * 置入MAP字段：isBuyNum - 已购买数:
		 */
		map.put("isBuyNum", isBuyNum);
		
		/**
		 * 置入MAP字段：goodsID - 商品ID:
		 */
		map.put("goodsID", goodsID);
		
		/**
		 * 置入MAP字段：skuID - 商品SKUID:
		 */
		map.put("skuID", skuID);
		
		/**
		 * 置入MAP字段：isBuyGoodsNum - 用户已购买本商品的数量
		 */
		map.put("isBuyGoodsNum", isBuyGoodsNum);
		
		/**
		 * 置入MAP字段：isCanBuy - 否能购买
		 */
		map.put("isCanBuy", isCanBuy);
		
		// A new map is built on each call, so changes to it do not affect this object.
		return map;
	}

	/**
	 * 不支持KV格式的请求参数，调用时直接抛出异常。
	 *
	 * @param reqMap
	 * @throws RequestParamException
	 * void
	 */
	public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException{
		// Key-value request parameters are never accepted; every call throws.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 返回本类的新实例（不复制字段数据）。
	 * @see java.lang.Object#clone()
	*/
	public BaseInputData clone()
			throws CloneNotSupportedException {
		// Returns a fresh instance with all fields null and an empty localData, without calling
		// super.clone; nothing is copied, and the declared exception is never thrown here.
		return new ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO();
	}
	
	
	
	/**
	 * 解析请求参数中xxx=yyy形式的参数，封装到Map对象中。
	 * 
	 * @param requestParam
	 * @param delim  
	 * @return
	 * Map<String,Object>    返回类型
	 */
	private Map<String, Object> parseRequestParam(String requestParam,String delim){
		// Stays null when either argument is null; otherwise a map is returned, which may be
		// empty.
		Map<String, Object> reqMap = null;
		if(requestParam!=null&&delim!=null){
			/**
			 * 建立一个中间变量，用于分隔操作......
			*/
			String requestParamTemp = requestParam;
			// Every occurrence of delim becomes "^", so a literal "^" already present in the input
			// also acts as a separator.
			while(requestParamTemp.indexOf(delim)>=0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			
			// A first tokenizer pass counts the pairs to size the array; StringTokenizer skips
			// empty segments, so "a=1&&b=2" gives two pairs.
			String[][] tokens = new String[new StringTokenizer(requestParamTemp,"^").countTokens()][2];
			StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
			int i = 0;
			while (st.hasMoreElements()) {
				String pair = st.nextToken();
				String[] tokens0 = new String[2];
				// Splitting on "=" also skips empty tokens: "=b" yields only "b", which becomes
				// the key with a null value.
				StringTokenizer st0 = new StringTokenizer(pair,"=");
				int i0 = 0;
				while (st0.hasMoreElements()) {
					// Only the first two tokens are kept: "a=b=c" gives key a and value b, and "c"
					// is consumed and dropped.
					if(i0<tokens0.length)
						tokens0[i0] = st0.nextToken();
					else
						st0.nextToken();
					++i0;
				}
				// A pair without "=" leaves slot 1 null, so "flag" maps to a null value.
				tokens[i] = tokens0;
				++i;
			}
			reqMap = new HashMap<String, Object>();
			for(int j=0;j<tokens.length;j++){
				String[] tokens0 = tokens[j];
				// A new key, or one whose stored value is null, takes this value; so "a&a=2" ends
				// with a mapped to "2" rather than a list.
				if(!reqMap.containsKey(tokens0[0]) || reqMap.get(tokens0[0])==null){
					reqMap.put(tokens0[0], tokens0[1]);
				}else if(reqMap.get(tokens0[0])!=null){
					Object obj = reqMap.get(tokens0[0]);
					// Repeated keys collect values in input order: with delim "&", "x=1&y=2&x=3"
					// gives x mapped to [1, 3] and y to "2".
					if(obj instanceof ArrayList){
						ArrayList<String> tempList = (ArrayList<String>)obj;
						tempList.add(tokens0[1]);
						reqMap.put(tokens0[0], tempList);
					}else if(obj instanceof String){
						ArrayList<String> tempList = new ArrayList<String>();
						tempList.add(String.valueOf(obj));
						tempList.add(tokens0[1]);
						reqMap.put(tokens0[0], tempList);
					}
				}
			}
		}
		// Values are Strings or ArrayLists of Strings, depending on whether a key repeated.
		return reqMap;
	}
	
	/**
	 * 创建BigDecimal对象，赋值并做精度运算处理。
	 * @param value  赋值
	 * @param pointScale  小数点后位数
	 * @param scaleRound  精度运算处理方式(Round: 四舍五入；Ceiling: 无条件进位；Floor: 无条件舍位；)
	 * @return
	 * BigDecimal
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
		// The double constructor keeps the exact binary value, so the rounding below decides the
		// final digits; a null value would throw on unboxing, but the callers pass the result of
		// getDouble.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		// An unrecognised mode name leaves the full binary expansion unrounded, since none of the
		// branches match.
		if("Round".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		// Scale is cast from long to int; the callers pass 2.
		return bd;
	}
	
	/**
	 * BigDecimal对象做精度运算处理后，以字符串形式返回。
	 * @param value  赋值
	 * @param pointScale  小数点后位数
	 * @param scaleRound  精度运算处理方式(Round: 四舍五入；Ceiling: 无条件进位；Floor: 无条件舍位；)
	 * @return
	 * String
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
		// An unrecognised mode returns value's own toString unchanged.
		BigDecimal bd = value;
		if("Round".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		// With scale 2, BigDecimal.toString gives plain notation, such as 0.00 or 1234.50, never
		// an exponent form.
		return bd.toString();
	}
	
	public Map<String,Object> getLocalData(){
		// Returns the live map, so callers can add entries to it directly; it is not written by
		// toJson or toMap.
		return localData;
	}
	
	public void setLocalData(Map<String,Object> localData){
		// Accepts null, after which toString prints localData=null and getLocalData returns null.
		this.localData = localData;
	}
	
  	
}
