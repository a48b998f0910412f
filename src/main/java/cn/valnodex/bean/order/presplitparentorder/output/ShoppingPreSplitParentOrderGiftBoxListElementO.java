/*
 * Holds one gift-box line item of a pre-split parent order: goods ID, count, title, picture path,
 * original and current price, weight, specification and marketing unit, plus a free-form localData
 * map. The item can be filled from a JSON string or JSONObject, which throws on the first bad
 * field, or from a typed map, which collects problems as text instead of throwing. It can be
 * written back out as a JSON string, a JSONObject or a map. fromJson hands off to fromJsonObject,
 * and toJsonObject re-parses what toJson builds. The JSON and map conversions never touch
 * localData; only toString shows it.
 */
package cn.valnodex.bean.order.presplitparentorder.output;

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
 * Acts as both input and output data, so the same instance can be parsed into and serialized out;
 * goodsID starts at 0 and every other field at null until a conversion sets it.
 */
public final class ShoppingPreSplitParentOrderGiftBoxListElementO implements BaseInputData, BaseOutputData, Serializable {
	private static final long serialVersionUID = 1L;

	// 商品id
	private Long goodsID = 0l;
	// 商品总数
	private BigDecimal goodsCount = null;
	// 商品标题
	private String goodsTitle = null;
	// 商品图片路径
	private String picPath = null;
	// 商品原价
	private BigDecimal originalPrice = null;
	// 商品现价
	private BigDecimal currentPrice = null;
	// 商品重量
	private BigDecimal goodsWeight = null;
	// 商品规格
	private String specifications = null;
	// 营销单位
	private String marketingUnit = null;
	
	// 存储本地数据
	private Map<String,Object> localData = new HashMap<String,Object>();

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	public BigDecimal getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(BigDecimal goodsCount) {
		this.goodsCount = goodsCount;
	}

	public String getGoodsTitle() {
		return goodsTitle;
	}

	public void setGoodsTitle(String goodsTitle) {
		this.goodsTitle = goodsTitle;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public BigDecimal getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	public BigDecimal getCurrentPrice() {
		return currentPrice;
	}

	public void setCurrentPrice(BigDecimal currentPrice) {
		this.currentPrice = currentPrice;
	}

	public BigDecimal getGoodsWeight() {
		return goodsWeight;
	}

	public void setGoodsWeight(BigDecimal goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public String getSpecifications() {
		return specifications;
	}

	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}

	public String getMarketingUnit() {
		return marketingUnit;
	}

	public void setMarketingUnit(String marketingUnit) {
		this.marketingUnit = marketingUnit;
	}

	/**
	 * Lists all nine fields and then localData, which is the only place localData shows up in any
	 * output.
	 */
	public String toString() {

		StringBuilder sb = new StringBuilder("ShoppingPreSplitParentOrderGiftBoxListElementO{");
		sb.append("goodsID=").append(goodsID).append(", ");
		sb.append("goodsCount=").append(goodsCount).append(", ");
		sb.append("goodsTitle=").append(goodsTitle).append(", ");
		sb.append("picPath=").append(picPath).append(", ");
		sb.append("originalPrice=").append(originalPrice).append(", ");
		sb.append("currentPrice=").append(currentPrice).append(", ");
		sb.append("goodsWeight=").append(goodsWeight).append(", ");
		sb.append("specifications=").append(specifications).append(", ");
		sb.append("marketingUnit=").append(marketingUnit).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");

		return sb.toString();

	}

	/**
	 * Rejects null and empty text itself, before any parsing, so callers get a specific message
	 * for each case rather than a parser error.
	 */
	@Override
	public void fromJson(String json) throws JSONException {

		JSONObject jsonObject;
		
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}else if (json.length()==0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}else{
			// Any parser exception is wrapped into a JSONException carrying the parser's message,
			// so callers only have to catch one type.
			try {
				jsonObject = new JSONObject(json);
			} catch (Exception e) {
				throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
			}
		}

		// All field checks and assignments happen in fromJsonObject; this method only supplies the
		// parsed object.
		this.fromJsonObject(jsonObject);
	}

	/**
	 * Reads fields in a fixed order and assigns each one as soon as it passes, so an exception
	 * partway through leaves the earlier fields already overwritten. Every field except goodsTitle
	 * is required and must not be JSON null.
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		
		// Null is rejected here, so fromJson is not the only entry point that checks for it.
		if(jsonObject==null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		Object obj;
		// 商品id

		if (!jsonObject.has("goodsID")) {
			throw new JSONException("传入的JSON中没有goodsID字段！");
		}else{
			try {
				obj = jsonObject.get("goodsID");
				// The comparison with JSONObject.NULL's text also treats the plain string value
				// "null" as empty, not only a JSON null.
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					throw new JSONException("传入的JSON中goodsID字段为空！");
				}
				// getLong takes whatever org.json can read as a long; any other value throws and
				// is reported through the catch below.
				goodsID = jsonObject.getLong("goodsID");
				
			} catch (JSONException e) {
				// Any JSONException raised in the try, including the empty-value one just above,
				// reaches the caller with this type-error message.
				throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
			}
		}
		
		// Repeats the empty check on the stored field after assignment; this same check follows
		// each required field.
		if (goodsID == null || JSONObject.NULL.toString().equals(goodsID.toString())) {
			throw new JSONException("传入的JSON中goodsID字段为空！");
		}
		// 商品总数

		if (!jsonObject.has("goodsCount")) {
			throw new JSONException("传入的JSON中没有goodsCount字段！");
		}else{
			try {
				obj = jsonObject.get("goodsCount");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					throw new JSONException("传入的JSON中goodsCount字段为空！");
				}
				// BigDecimal.valueOf uses the shortest decimal text of the double, so a JSON 0.1
				// stays 0.1.
				goodsCount = BigDecimal.valueOf(jsonObject.getDouble("goodsCount"));
				
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsCount字段类型错误：需要float或double类型！");
			}
		}
		
		if (goodsCount == null || JSONObject.NULL.toString().equals(goodsCount.toString())) {
			throw new JSONException("传入的JSON中goodsCount字段为空！");
		}
		// 商品标题

		if (jsonObject.has("goodsTitle")) {
			// goodsTitle is the only optional field: when the key is absent, nothing here runs and
			// the previous title stays.
			try {
				obj = jsonObject.get("goodsTitle");
				// A JSON null takes the empty branch and leaves goodsTitle as it was, unlike the
				// required fields, which throw.
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				}else{
					goodsTitle = jsonObject.getString("goodsTitle");
				}
				
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
			}
		
			// If the stored title is the text "null", whether just read or left from before, it
			// becomes a real null.
			if (goodsTitle == null || JSONObject.NULL.toString().equals(goodsTitle.toString())) {
				goodsTitle = null;
			}
		}
		// 商品图片路径

		if (!jsonObject.has("picPath")) {
			// From here on, every field follows the required pattern again: the key must exist,
			// and its value must be present and of the right type.
			throw new JSONException("传入的JSON中没有picPath字段！");
		}else{
			try {
				obj = jsonObject.get("picPath");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					throw new JSONException("传入的JSON中picPath字段为空！");
				}
				picPath = jsonObject.getString("picPath");
				
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
			}
		}
		
		if (picPath == null || JSONObject.NULL.toString().equals(picPath.toString())) {
			throw new JSONException("传入的JSON中picPath字段为空！");
		}
		// 商品原价

		if (!jsonObject.has("originalPrice")) {
			throw new JSONException("传入的JSON中没有originalPrice字段！");
		}else{
			try {
				obj = jsonObject.get("originalPrice");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					throw new JSONException("传入的JSON中originalPrice字段为空！");
				}
				// Same double-to-BigDecimal conversion as goodsCount.
				originalPrice = BigDecimal.valueOf(jsonObject.getDouble("originalPrice"));
				
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中originalPrice字段类型错误：需要float或double类型！");
			}
		}
		
		if (originalPrice == null || JSONObject.NULL.toString().equals(originalPrice.toString())) {
			throw new JSONException("传入的JSON中originalPrice字段为空！");
		}
		// 商品现价

		if (!jsonObject.has("currentPrice")) {
			throw new JSONException("传入的JSON中没有currentPrice字段！");
		}else{
			try {
				obj = jsonObject.get("currentPrice");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					throw new JSONException("传入的JSON中currentPrice字段为空！");
				}
				currentPrice = BigDecimal.valueOf(jsonObject.getDouble("currentPrice"));
				
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中currentPrice字段类型错误：需要float或double类型！");
			}
		}
		
		if (currentPrice == null || JSONObject.NULL.toString().equals(currentPrice.toString())) {
			throw new JSONException("传入的JSON中currentPrice字段为空！");
		}
		// 商品重量

		if (!jsonObject.has("goodsWeight")) {
			throw new JSONException("传入的JSON中没有goodsWeight字段！");
		}else{
			try {
				obj = jsonObject.get("goodsWeight");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					throw new JSONException("传入的JSON中goodsWeight字段为空！");
				}
				goodsWeight = BigDecimal.valueOf(jsonObject.getDouble("goodsWeight"));
				
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
			}
		}
		
		if (goodsWeight == null || JSONObject.NULL.toString().equals(goodsWeight.toString())) {
			throw new JSONException("传入的JSON中goodsWeight字段为空！");
		}
		// 商品规格

		if (!jsonObject.has("specifications")) {
			throw new JSONException("传入的JSON中没有specifications字段！");
		}else{
			try {
				obj = jsonObject.get("specifications");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					throw new JSONException("传入的JSON中specifications字段为空！");
				}
				specifications = jsonObject.getString("specifications");
				
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中specifications字段类型错误：需要String类型！");
			}
		}
		
		if (specifications == null || JSONObject.NULL.toString().equals(specifications.toString())) {
			throw new JSONException("传入的JSON中specifications字段为空！");
		}
		// 营销单位

		if (!jsonObject.has("marketingUnit")) {
			throw new JSONException("传入的JSON中没有marketingUnit字段！");
		}else{
			try {
				obj = jsonObject.get("marketingUnit");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					throw new JSONException("传入的JSON中marketingUnit字段为空！");
				}
				marketingUnit = jsonObject.getString("marketingUnit");
				
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中marketingUnit字段类型错误：需要String类型！");
			}
		}
		
		if (marketingUnit == null || JSONObject.NULL.toString().equals(marketingUnit.toString())) {
			throw new JSONException("传入的JSON中marketingUnit字段为空！");
		}
		
	}

	/**
	 * Never throws for bad input. Each problem is added as one CRLF-terminated line to the
	 * returned text, and an empty string means every field was accepted. Fields that fail keep
	 * their previous values, while valid ones are assigned.
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");

		// A null map is reported and nothing is assigned; fields already set on this object stay
		// as they were.
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
		// 商品id
		if (map.get("goodsID") == null) {
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		}else if (!(map.get("goodsID") instanceof Long)) {
			// The type test is exact, so an Integer 5 under goodsID is reported as an unexpected
			// type and goodsID keeps its old value rather than being widened.
			logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(
					map.get("goodsID").getClass()).append("\r\n");
		}else{
			goodsID = (Long) map.get("goodsID");
		}
				
		// 商品总数
		if (map.get("goodsCount") == null) {
			logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
		}else if (!(map.get("goodsCount") instanceof BigDecimal)) {
			// Only BigDecimal is accepted for the numeric fields; a Double or String amount is
			// reported and not converted.
			logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(
					map.get("goodsCount").getClass()).append("\r\n");
		}else{
			goodsCount = (BigDecimal) map.get("goodsCount");
		}
				
		// 商品原价
		if (map.get("originalPrice") == null) {
			logResult.append("传入的map对象中originalPrice字段为NULL！").append("\r\n");
		}else if (!(map.get("originalPrice") instanceof BigDecimal)) {
			logResult.append("传入的map对象中originalPrice字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(
					map.get("originalPrice").getClass()).append("\r\n");
		}else{
			originalPrice = (BigDecimal) map.get("originalPrice");
		}
				
		// 商品现价
		if (map.get("currentPrice") == null) {
			logResult.append("传入的map对象中currentPrice字段为NULL！").append("\r\n");
		}else if (!(map.get("currentPrice") instanceof BigDecimal)) {
			logResult.append("传入的map对象中currentPrice字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(
					map.get("currentPrice").getClass()).append("\r\n");
		}else{
			currentPrice = (BigDecimal) map.get("currentPrice");
		}
				
		// 商品重量
		if (map.get("goodsWeight") == null) {
			logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
		}else if (!(map.get("goodsWeight") instanceof BigDecimal)) {
			logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(
					map.get("goodsWeight").getClass()).append("\r\n");
		}else{
			goodsWeight = (BigDecimal) map.get("goodsWeight");
		}
				
		// 商品标题
		if (map.get("goodsTitle") != null && !(map.get("goodsTitle") instanceof String)) {
			// goodsTitle may be absent or null without any message. A value that is present but
			// not a String is reported, and the old title is kept.
			logResult.append("传入的map对象中goodsTitle字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(
					map.get("goodsTitle").getClass()).append("\r\n");
		}else if (map.get("goodsTitle") != null) {
			goodsTitle = (String) map.get("goodsTitle");
		}
				
		// 商品图片路径
		if (map.get("picPath") == null) {
			logResult.append("传入的map对象中picPath字段为NULL！").append("\r\n");
		}else if (!(map.get("picPath") instanceof String)) {
			logResult.append("传入的map对象中picPath字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(
					map.get("picPath").getClass()).append("\r\n");
		}else{
			picPath = (String) map.get("picPath");
		}
				
		// 商品规格
		if (map.get("specifications") == null) {
			logResult.append("传入的map对象中specifications字段为NULL！").append("\r\n");
		}else if (!(map.get("specifications") instanceof String)) {
			logResult.append("传入的map对象中specifications字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(
					map.get("specifications").getClass()).append("\r\n");
		}else{
			specifications = (String) map.get("specifications");
		}
				
		// 营销单位
		if (map.get("marketingUnit") == null) {
			logResult.append("传入的map对象中marketingUnit字段为NULL！").append("\r\n");
		}else if (!(map.get("marketingUnit") instanceof String)) {
			logResult.append("传入的map对象中marketingUnit字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(
					map.get("marketingUnit").getClass()).append("\r\n");
		}else{
			marketingUnit = (String) map.get("marketingUnit");
		}
				
		// Messages appear in the order the fields are checked, which differs from the JSON field
		// order, because the three prices and the weight come before the title.
		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Round-trips through the hand-built string; a parse failure surfaces here as a
		// JSONException.
		String json = this.toJson();
		
		try {
			return new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}

	/**
	 * Builds the JSON by hand, writing every field, null ones as JSON null. Because most fields
	 * are required in fromJsonObject, output with nulls will not parse back through fromJson.
	 */
	@Override
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");
		// 商品id

		if (goodsID != null) {
			// Each field is written with a leading comma, including the first, which leaves "{,"
			// at the start to be removed after the closing brace is added.
			json.append(",").append("\"goodsID\":").append(goodsID.toString());
		}else{
			json.append(",").append("\"goodsID\":null");
		}
		// 商品总数

		if (goodsCount != null) {
			// BigDecimal.toString can use exponent form, for example 1E+3, which is still a valid
			// JSON number.
			json.append(",").append("\"goodsCount\":").append(goodsCount.toString());
		}else{
			json.append(",").append("\"goodsCount\":null");
		}
		// 商品标题

		if (goodsTitle != null) {
			// 字符串型字段去引号处理开始
			boolean hasQuote = false;
			// replace() already removes every quote in one pass, so the loop body runs at most
			// once. Quotes become spaces and the result is trimmed, so a title like "\"Box\"" is
			// emitted as Box. Backslashes and control characters are escaped by JSONObject.quote.
			while (goodsTitle.indexOf("\"") >= 0) {
				goodsTitle = goodsTitle.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				goodsTitle = goodsTitle.trim();
			}
			// 字符串型字段去引号处理结束
			json.append(",").append("\"goodsTitle\":").append(JSONObject.quote(goodsTitle));
		}else{
			json.append(",").append("\"goodsTitle\":null");
		}
		// 商品图片路径

		if (picPath != null) {
			// 字符串型字段去引号处理开始
			boolean hasQuote = false;
			while (picPath.indexOf("\"") >= 0) {
				// The cleaned text is assigned back to the field, so calling toJson permanently
				// changes what getPicPath returns; the title, specification and marketing unit are
				// handled the same way.
				picPath = picPath.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				picPath = picPath.trim();
			}
			// 字符串型字段去引号处理结束
			json.append(",").append("\"picPath\":").append(JSONObject.quote(picPath));
		}else{
			json.append(",").append("\"picPath\":null");
		}
		// 商品原价

		if (originalPrice != null) {
			json.append(",").append("\"originalPrice\":").append(originalPrice.toString());
		}else{
			json.append(",").append("\"originalPrice\":null");
		}
		// 商品现价

		if (currentPrice != null) {
			json.append(",").append("\"currentPrice\":").append(currentPrice.toString());
		}else{
			json.append(",").append("\"currentPrice\":null");
		}
		// 商品重量

		if (goodsWeight != null) {
			json.append(",").append("\"goodsWeight\":").append(goodsWeight.toString());
		}else{
			json.append(",").append("\"goodsWeight\":null");
		}
		// 商品规格

		if (specifications != null) {
			// 字符串型字段去引号处理开始
			boolean hasQuote = false;
			while (specifications.indexOf("\"") >= 0) {
				specifications = specifications.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				specifications = specifications.trim();
			}
			// 字符串型字段去引号处理结束
			json.append(",").append("\"specifications\":").append(JSONObject.quote(specifications));
		}else{
			json.append(",").append("\"specifications\":null");
		}
		// 营销单位

		if (marketingUnit != null) {
			// 字符串型字段去引号处理开始
			boolean hasQuote = false;
			while (marketingUnit.indexOf("\"") >= 0) {
				marketingUnit = marketingUnit.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				marketingUnit = marketingUnit.trim();
			}
			// 字符串型字段去引号处理结束
			json.append(",").append("\"marketingUnit\":").append(JSONObject.quote(marketingUnit));
		}else{
			json.append(",").append("\"marketingUnit\":null");
		}
		
		json.append("}");
		
		String result = json.toString();
		// Removes the comma written before the first field: "{,\"goodsID\":1,...}" becomes
		// "{\"goodsID\":1,...}". The check always matches here, because goodsID always writes a
		// comma first.
		if( result.startsWith("{,") ){
			result = "{" + result.substring("{,".length());
		}
		return result;
		
	}

	@Override
	public Map<String, Object> toMap() {
		// Returns a new map holding all nine keys, including those whose values are null, under
		// the same names fromMap reads; localData is left out.
		Map<String, Object> map = new HashMap<String, Object>();
		// 商品id
		map.put("goodsID", goodsID);
		// 商品总数
		map.put("goodsCount", goodsCount);
		// 商品标题
		map.put("goodsTitle", goodsTitle);
		// 商品图片路径
		map.put("picPath", picPath);
		// 商品原价
		map.put("originalPrice", originalPrice);
		// 商品现价
		map.put("currentPrice", currentPrice);
		// 商品重量
		map.put("goodsWeight", goodsWeight);
		// 商品规格
		map.put("specifications", specifications);
		// 营销单位
		map.put("marketingUnit", marketingUnit);
		
		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request parameters are not supported; this method always throws.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new instance with default values; none of this object's fields or localData
		// are carried over.
		return new ShoppingPreSplitParentOrderGiftBoxListElementO();
	}
	
	/**
	 * Splits text such as "a=1&b=2&a=3" with delim "&" into a map: {a=[1, 3], b=2}. Returns null
	 * if either argument is null.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;

		if (requestParam != null && delim != null) {
			// 首先，将表示分割字符串的delim转换成半角^来处理

			String requestParamTemp = requestParam;

			// Every occurrence of delim becomes '^'. Any '^' already in the input therefore also
			// separates pairs.
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}

			// 然后，按^拆分出各个键值对

			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			// StringTokenizer skips empty segments, so "a=1&&b=2" yields two pairs, and the array
			// is sized to match.
			String[][] tokens = new String[st.countTokens()][2];
			String t;
			String[] tokens0;
			StringTokenizer st0;
			int i = 0, j;
			while (st.hasMoreElements()) {
				t = st.nextToken();
				j = 0;
				tokens0 = new String[2];
				// Only the first two "="-separated pieces are kept. "k" alone gives the value
				// null, and "k=v=w" gives k=v, with w dropped.
				st0 = new StringTokenizer(t, "=");
				while (st0.hasMoreElements()) {
					if (j < tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				// Each slot is filled in order, so tokens keeps the same order as the pairs in the
				// input.
				tokens[i] = tokens0;
				i++;
			}

			// 然后，将tokens存入map

			reqMap = new HashMap<String, Object>();

			// The first value for a key is stored as a String, and later ones turn it into an
			// ArrayList in input order.
			for (int k = 0; k < tokens.length; k++) {
				tokens0 = tokens[k];

				// If the key exists but its stored value is null, it goes to the else branch, and
				// the new value simply replaces the null.
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
					// 当前key已经存在一个非null的值

					Object value = reqMap.get(tokens0[0]);

					// The existing list is extended in place. The put writes back the same list
					// object.
					if (value instanceof ArrayList) {
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
						// The second value for a key turns the single String into a two-element
						// list, with the first value kept at index 0.
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}

				} else {
					// 当前key不存在

					reqMap.put(tokens0[0], tokens0[1]);
				}

			}

		}

		// Returns null only when an argument was null; otherwise the map may be empty.
		return reqMap;
	}

	/**
	 * Returns the stored map itself, so changes made by the caller change this object's localData
	 * directly.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Replaces the map outright, and null is accepted; toString then shows localData=null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
	
}
