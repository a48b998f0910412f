/*
 * Holds the review summary of a goods detail (a decimal score, two integer counts and a list of
 * review entries) and converts it between a JSON string, a JSONObject, a key/value Map and back.
 * fromJson parses text and hands the object to fromJsonObject, which requires all four fields and
 * throws on the first one that is missing or of the wrong type. fromMap never throws and collects
 * its complaints in a returned text log instead. toJsonObject builds on toJson, and both output
 * paths, like the input paths, delegate each review entry to that entry's own
 * fromJsonObject/fromMap/toJson/toMap. The score is rounded to two decimals with half-up rounding
 * when read from JSON and again when written to JSON, through the private decimal helpers at the
 * end.
 */
package cn.valnodex.bean.goodsDetail.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情中 reviewInfo 字段的数据实体类
 */
public final class GoodsServiceApisGoodsDetailInfoReviewInfoElementO implements BaseInputData, BaseOutputData, Serializable {
	private static final long serialVersionUID = 1L;

	// 好评率
	private BigDecimal score = null;
	
	// 评价数量
	private Integer count = null;
	
	// 满意度
	private Integer goodper = null;
	
	// 最新评论
	private List<GoodsServiceApisGoodsDetailInfoReviewListElementO> reviewList = null;
	
	// 其他本地数据
	private Map<String, Object> localData = new HashMap<String, Object>(); 
	
	/**
	 * 【getter方法】获取 好评率 的值
	 * @return 好评率
	 */
	public BigDecimal getScore() {
		// Reading the value also writes it: a null field is replaced by zero and stays zero, so
		// after any getter call toJson and toMap no longer output null for this field.
		if (this.score == null) {
			this.score = new BigDecimal(0);
		}
		
		return score;
	}

	/**
	 * 【setter方法】设置 好评率 的值
	 * @param score 好评率
	 */
	public void setScore(BigDecimal score) {
		this.score = score;
	}
	
	/**
	 * 【getter方法】获取 评价数量 的值
	 * @return 评价数量
	 */
	public Integer getCount() {
		if (this.count == null) {
			this.count = new Integer(0);
		}
		
		return count;
	}

	/**
	 * 【setter方法】设置 评价数量 的值
	 * @param count 评价数量
	 */
	public void setCount(Integer count) {
		this.count = count;
	}
	
	/**
	 * 【getter方法】获取 满意度 的值
	 * @return 满意度
	 */
	public Integer getGoodper() {
		if (this.goodper == null) {
			this.goodper = new Integer(0);
		}
		
		return goodper;
	}

	/**
	 * 【setter方法】设置 满意度 的值
	 * @param goodper 满意度
	 */
	public void setGoodper(Integer goodper) {
		this.goodper = goodper;
	}
	
	/**
	 * 【getter方法】获取 最新评论 的值
	 * @return 最新评论
	 */
	public List<GoodsServiceApisGoodsDetailInfoReviewListElementO> getReviewList() {
		// The empty list created here is stored, so items a caller adds to the returned list
		// become part of this object and are serialized later.
		if (this.reviewList == null) {
			this.reviewList = new ArrayList<GoodsServiceApisGoodsDetailInfoReviewListElementO>();
		}
		
		return reviewList;
	}

	/**
	 * 【setter方法】设置 最新评论 的值
	 * @param reviewList 最新评论
	 */
	public void setReviewList(List<GoodsServiceApisGoodsDetailInfoReviewListElementO> reviewList) {
		this.reviewList = reviewList;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoReviewInfoElementO{");

		sb.append("score=").append(this.score).append(", ");
		sb.append("count=").append(this.count).append(", ");
		sb.append("goodper=").append(this.goodper).append(", ");
		sb.append("reviewList=").append(this.reviewList).append(", ");
		// localData appears only in this text; toJson and toMap leave it out.
		sb.append("localData=").append(this.localData);
		
		sb.append("}");

		return sb.toString();
	}

	@Override
	public void fromJson(String json) throws JSONException {
		// 校验json参数
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		} else if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		// 定义一个类型为JSONObject的变量，用来存储json转换后的结果
		JSONObject jsonObject = null;
		// Any parse error is rethrown as a JSONException that carries the parser's message after a
		// fixed prefix.
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		
		// 调用JSONObject参数的JSON转换方法
		this.fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// 校验jsonObject参数
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		// 把jsonObject的数据设置道当前对象中

		// 好评率
		if (!jsonObject.has("score")) {
			throw new JSONException("传入的JSON中没有score字段！");
		}
		// Fields are assigned one after another, so a failure on a later field leaves the earlier
		// fields already replaced on this object.
		Object scoreObj = jsonObject.get("score");
		if (scoreObj == null || JSONObject.NULL.toString().equals(scoreObj.toString())) {
			throw new JSONException("传入的JSON中score字段为空！");
		}
		try {
			// The double becomes an exact BigDecimal and is rounded half-up to two places, e.g.
			// 4.875 becomes 4.88 and 3.14159 becomes 3.14. The parser's own message is replaced by
			// a fixed type message.
			this.score = this.createBigDecimal(jsonObject.getDouble("score"), 2L, "Round");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中score字段类型错误：需要float或double类型！");
		}
		if (this.score == null || JSONObject.NULL.toString().equals(this.score.toString())) {
			throw new JSONException("传入的JSON中score字段为空！");
		}
		
		// 评价数量
		if (!jsonObject.has("count")) {
			throw new JSONException("传入的JSON中没有count字段！");
		}
		Object countObj = jsonObject.get("count");
		if (countObj == null || JSONObject.NULL.toString().equals(countObj.toString())) {
			throw new JSONException("传入的JSON中count字段为空！");
		}
		try {
			// getInt fails with a JSONException when the value cannot be read as a number, and
			// that case is reported as a type error.
			this.count = jsonObject.getInt("count");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中count字段类型错误：需要int类型！");
		}
		if (this.count == null || JSONObject.NULL.toString().equals(this.count.toString())) {
			throw new JSONException("传入的JSON中count字段为空！");
		}
		
		// 满意度
		if (!jsonObject.has("goodper")) {
			throw new JSONException("传入的JSON中没有goodper字段！");
		}
		Object goodperObj = jsonObject.get("goodper");
		if (goodperObj == null || JSONObject.NULL.toString().equals(goodperObj.toString())) {
			throw new JSONException("传入的JSON中goodper字段为空！");
		}
		try {
			this.goodper = jsonObject.getInt("goodper");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中goodper字段类型错误：需要int类型！");
		}
		if (this.goodper == null || JSONObject.NULL.toString().equals(this.goodper.toString())) {
			throw new JSONException("传入的JSON中goodper字段为空！");
		}
		
		// 最新评论
		if (!jsonObject.has("reviewList")) {
			throw new JSONException("传入的JSON中没有reviewList字段！");
		}
		Object reviewListObj = jsonObject.get("reviewList");
		if (reviewListObj == null || JSONObject.NULL.toString().equals(reviewListObj.toString())) {
			throw new JSONException("传入的JSON中reviewList字段为空！");
		}
		JSONArray reviewListJsonArray = null;
		try {
			reviewListJsonArray = jsonObject.getJSONArray("reviewList");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中reviewList字段类型错误：需要JSON数组类型！");
		}
		if (reviewListJsonArray == null || JSONObject.NULL.toString().equals(reviewListJsonArray.toString())) {
			throw new JSONException("传入的JSON中的reviewList字段为空！");
		} else {
			this.reviewList = new ArrayList<GoodsServiceApisGoodsDetailInfoReviewListElementO>();
			for (int i = 0; i < reviewListJsonArray.length(); i++) {
				// Each array item must be a JSON object. The JSONException thrown otherwise passes
				// through unwrapped, and reviewList keeps the entries parsed before the bad item.
				JSONObject element = reviewListJsonArray.getJSONObject(i);
				GoodsServiceApisGoodsDetailInfoReviewListElementO reviewListElementO = new GoodsServiceApisGoodsDetailInfoReviewListElementO();
				reviewListElementO.fromJsonObject(element);
				this.reviewList.add(reviewListElementO);
			}
		}
	}

	@Override
	public String fromMap(Map<String, Object> map) {
		// Each problem adds one CRLF-terminated line, so an empty result means every field was
		// accepted. A rejected field keeps its previous value.
		StringBuffer logResult = new StringBuffer("");
		
		// 检查传入的map参数是否为NULL
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
		// 设置 好评率
		if (map.get("score") == null) {
			logResult.append("传入的map对象中score字段为NULL！").append("\r\n");
		} else if (!(map.get("score") instanceof BigDecimal)) {
			// The check is on the exact runtime type, so a Double or a String score is reported
			// and ignored rather than converted.
			logResult.append("传入的map对象中score字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("score").getClass()).append("\r\n");
		} else {
			this.score = (BigDecimal)map.get("score");
		}
		
		// 设置 评价数量
		if (map.get("count") == null) {
			logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
		} else if (!(map.get("count") instanceof Integer)) {
			logResult.append("传入的map对象中count字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("count").getClass()).append("\r\n");
		} else {
			this.count = (Integer)map.get("count");
		}
		
		// 设置 满意度
		if (map.get("goodper") == null) {
			logResult.append("传入的map对象中goodper字段为NULL！").append("\r\n");
		} else if (!(map.get("goodper") instanceof Integer)) {
			logResult.append("传入的map对象中goodper字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("goodper").getClass()).append("\r\n");
		} else {
			this.goodper = (Integer)map.get("goodper");
		}
		
		// 设置 最新评论
		ArrayList<HashMap<String, Object>> reviewListMapArray = null;
		if (map.get("reviewList") == null) {
			logResult.append("传入的map对象中reviewList字段为NULL！").append("\r\n");
		} else if (!(map.get("reviewList") instanceof ArrayList)) {
			logResult.append("传入的map对象中reviewList字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("reviewList").getClass()).append("\r\n");
		} else {
			reviewListMapArray = (ArrayList<HashMap<String, Object>>)map.get("reviewList");
		}
		if (reviewListMapArray != null) {
			this.reviewList = new ArrayList<GoodsServiceApisGoodsDetailInfoReviewListElementO>();
			for (int i = 0; i < reviewListMapArray.size(); i++) {
				// Each item is cast to HashMap, so an item of another type throws
				// ClassCastException here. The log text returned by the nested fromMap is
				// discarded and does not appear in logResult.
				HashMap<String, Object> element = reviewListMapArray.get(i);
				GoodsServiceApisGoodsDetailInfoReviewListElementO reviewListElementO = new GoodsServiceApisGoodsDetailInfoReviewListElementO();
				reviewListElementO.fromMap(element);
				this.reviewList.add(reviewListElementO);
			}
		}
		
		return logResult.toString();
	}
	
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// 调用toJson方法获取JSON字符串
		String json = this.toJson();
		
		// 转换成JSONObject对象并返回
		JSONObject jsonObject = null;
		try {
			// A parse failure here would mean toJson built malformed text, so it is reported as a
			// generation error.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		
		return jsonObject;
	}

	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the surplus comma after the brace is
		// stripped at the end.
		StringBuilder json = new StringBuilder("{");
		
		// 好评率
		if (this.score != null) {
			// Rounding happens only in the output text. A score of 4.875 set through fromMap is
			// written as 4.88 while the field keeps three decimals.
			json.append(",").append("\"score\":").append(this.bigDecimalToString(this.score, 2L, "Round"));
		} else {
			json.append(",").append("\"score\":").append("null");
		}
		
		// 评价数量
		if (this.count != null) {
			json.append(",").append("\"count\":").append(this.count.toString());
		} else {
			json.append(",").append("\"count\":").append("null");
		}
		
		// 满意度
		if (this.goodper != null) {
			json.append(",").append("\"goodper\":").append(this.goodper.toString());
		} else {
			json.append(",").append("\"goodper\":").append("null");
		}
		
		// 最新评论
		if (this.reviewList != null) {
			json.append(",").append("\"reviewList\":").append("[");
			for (int i = 0; i < this.reviewList.size(); i++) {
				String element = this.reviewList.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			// A null list becomes an empty JSON array here, whereas toMap stores null for the same
			// state.
			json.append(",").append("\"reviewList\":").append("[]");
		}
		
		// 拼接JSON结束符
		json.append("}");
		
		// 返回json
		String result = json.toString();
		// For example "{,\"score\":4.88,\"count\":3,...}" becomes
		// "{\"score\":4.88,\"count\":3,...}".
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		// The raw fields are stored as they are, not through the getters, so a field that was
		// never set appears as null. The score is not rounded here.
		Map<String, Object> map = new HashMap<String, Object>();

		// 获取 好评率
		map.put("score", this.score);
		
		// 获取 评价数量
		map.put("count", this.count);
		
		// 获取 满意度
		map.put("goodper", this.goodper);
		
		// 获取 最新评论
		if (this.reviewList != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < this.reviewList.size(); i++) {
				Map<String, Object> element = this.reviewList.get(i).toMap();
				list.add(element);
			}
			map.put("reviewList", list);
		} else {
			map.put("reviewList", null);
		}
		
		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key/value request input is always rejected for this type.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// The result is a fresh instance with no field copied from this one, so its getters report
		// zero values and an empty list.
		return new GoodsServiceApisGoodsDetailInfoReviewInfoElementO();
	}
	
	/**
	 * 将参数字符串解析为Map，处理的源字符串格式：key1=value1<分隔符>key2=value2<分隔符>key3=value3<分隔符>...
	 * @param requestParam 源参数字符串，格式：key1=value1<分隔符>key2=value2<分隔符>key3=value3<分隔符>...
	 * @param delim 传入的分割符
	 * @return java.util.Map<String, Object> Map对象，Map的key为<源参数字符串>的key值，Map的value为<源参数字符串>的value值
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Splits text such as "a=1&a=2&b=3" with delim "&" into {a=[1, 2], b="3"}: repeated keys
		// are gathered into an ArrayList and single keys map to a String. It returns null if
		// either argument is null.
		Map<String, Object> reqMap = null;
		
		if (requestParam != null && delim != null) {
			// 将分隔符统一替换为^
			String requestParamTemp = requestParam;
			while (requestParamTemp.indexOf(delim) >= 0) {
				// Every delimiter is turned into a caret before tokenizing, so a caret already in
				// the input also separates pairs.
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			
			String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
			
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			int i = 0;
			while (st.hasMoreElements()) {
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while (st0.hasMoreElements()) {
					// Only the first two '='-separated pieces are kept: "x=1=2" yields x -> "1",
					// and a bare "flag" yields flag -> null.
					if (j < tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i ++;
			}
			
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				// A key whose earlier value is null does not collect duplicates; the later pair
				// simply overwrites it.
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList<?>) {
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				} else {
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		
		return reqMap;
	}
	
	/**
	 * 根据传入的参数创建一个BigDecimal对象
	 * @param value double类型的值，源BigDecimal对象
	 * @param pointScale 小数位数
	 * @param scaleRound 小位取舍规则，Round 四舍五入；Ceiling 向上取舍；Floor 向下取舍
	 * @return java.math.BigDecimal 最终获得的BigDecimal对象
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) keeps the exact binary value, so 2.675, which is stored as
		// slightly less than 2.675, rounds half-up to 2.67 and not 2.68.
		BigDecimal bd = new BigDecimal(value);
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		// Any mode string other than the three handled ones returns the value at its full,
		// unrounded scale.
		return bd;
	}
	
	/**
	 * 按指定小数位数和取舍规则将BigDecimal对象转换为字符串
	 * @param value BigDecimal类型的值，源BigDecimal对象
	 * @param pointScale 小数位数
	 * @param scaleRound 小位取舍规则，Round 四舍五入；Ceiling 向上取舍；Floor 向下取舍
	 * @return java.lang.String 最终获得的BigDecimal字符串
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			// setScale returns a new BigDecimal, so the caller's value and the stored field are
			// left unchanged.
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}
	
	public Map<String, Object> getLocalData() {
		// The live map is returned without copying, so a caller's changes show up in toString. The
		// setter likewise stores whatever reference it is given, null included.
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
