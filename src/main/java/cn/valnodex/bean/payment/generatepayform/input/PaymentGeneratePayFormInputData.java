/*
 * Holds the five values of a request to generate a payment form, plus a local-only map, and
 * converts them to and from JSON text, org.json objects and plain maps. JSON input goes through
 * fromJson, which checks and parses the text and hands the object to fromJsonObject, where each
 * field is validated and assigned in turn. Output goes through toJson, which assembles the text by
 * hand; toJsonObject reparses that text. The order fee is rounded half-up to two decimals both
 * when read from JSON and when written to JSON. Key-value request parameters are rejected
 * outright.
 */
package cn.valnodex.bean.payment.generatepayform.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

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
 * 功能：生成支付表单所提交的请求（INPUT）实体对象
 */
public final class PaymentGeneratePayFormInputData implements BaseInputData, Serializable, Cloneable {

	// 1、实现BaseInputData接口
	// 2、实现Serializable接口
	// 3、实现Cloneable接口
	// 4、重写父类（Object）的toString()方法
	// 5、重写父类（Object）的clone()方法
	
	private static final long serialVersionUID = 1L;
	
	// 订单Id
	private Long orderId;

	// 支付方式Id
	private Long payMethodId;

	// 支付范围
	private String scope;

	// 订单支付的费用
	private BigDecimal orderFee;

	// 买家Id
	private Long buyerId;
	
	// 本地数据（可选：不可做为请求参数！）
	private Map<String, Object> localData = new HashMap<String, Object>();
	
	// 本地数据
	public Map<String, Object> getLocalData() {return localData;}
	/**
	 * The local map is left out of toJson, toMap and every from method, so it only lives inside
	 * this object and appears in toString; this setter accepts null, after which toString prints
	 * localData=null.
	 */
	public void setLocalData(Map<String, Object> localData) {this.localData = localData;}

	// 订单Id
	public Long getOrderId() {return orderId;}
	public void setOrderId(Long orderId) {this.orderId = orderId;}

	// 支付方式Id
	public Long getPayMethodId() {return payMethodId;}
	public void setPayMethodId(Long payMethodId) {this.payMethodId = payMethodId;}

	// 支付范围
	public String getScope() {return scope;}
	public void setScope(String scope) {this.scope = scope;}

	// 订单支付的费用
	public BigDecimal getOrderFee() {return orderFee;}
	public void setOrderFee(BigDecimal orderFee) {this.orderFee = orderFee;}

	// 买家Id
	public Long getBuyerId() {return buyerId;}
	public void setBuyerId(Long buyerId) {this.buyerId = buyerId;}

	/**
	 * 重写父类（Object）的toString()方法
	 */
	@Override
	public String toString() {
		// Unlike toJson, prints scope and orderFee as stored, without quote stripping or rounding,
		// and includes localData.
		final StringBuilder sb = new StringBuilder("PaymentGeneratePayFormInputData{");
		sb.append("orderId=").append(this.orderId).append(", ");
		sb.append("payMethodId=").append(this.payMethodId).append(", ");
		sb.append("scope=").append(this.scope).append(", ");
		sb.append("orderFee=").append(this.orderFee).append(", ");
		sb.append("buyerId=").append(this.buyerId).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}


	// ↓↓↓[禁止随意删改代码]↓↓↓>>>===================================================================================

	/**
	 * （JSON字符串）转换为JAVA实体对象
	 */
	@Override
	public void fromJson(String json) throws JSONException
	{
		// Null and empty text are rejected before parsing so the caller gets a specific message
		// instead of a parser error.
		if (json == null)
			throw new JSONException("传入的JSON字符串为NULL！");
		if (json.length() == 0)
			throw new JSONException("传入的JSON字符串为空字符串！");
		JSONObject jsonObject;
		// Any parse failure, including text whose top level is not an object, is rethrown as a
		// JSONException carrying the parser message, so callers handle a single exception type.
		try {jsonObject = new JSONObject(json);} catch (Exception e) {throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());}
		fromJsonObject(jsonObject);
	}

	/**
	 * （JSONObject对象）转换为JAVA实体对象
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException
	{
		// Fields are assigned one by one in the order below, so when a later field fails, earlier
		// ones already hold the new values and the rest keep their old ones.
		if (jsonObject == null)
			throw new JSONException("传入的JSONObject对象为NULL！");

		// long类型字段的转换
		if (jsonObject.has("orderId"))
		{
			Object obj = jsonObject.get("orderId");
			if (obj == null)
				throw new JSONException("传入的JSON中orderId字段为空！");
			// JSONObject.NULL prints as the text null, so this comparison rejects a JSON null
			// value.
			if (JSONObject.NULL.toString().equals(obj.toString()))
				throw new JSONException("传入的JSON中orderId字段为空！");
			
			try
			{
				// A value that cannot be read as a long makes getLong throw, and the error is
				// rewrapped into a message naming the expected type.
				orderId = jsonObject.getLong("orderId");
			}catch (JSONException ex)
			{
				throw new JSONException("传入的JSON中orderId字段类型错误：需要long类型！");
			}
			// 字段非空判断
			if (orderId == null)
				throw new JSONException("传入的JSON中orderId字段为空！");
			if (JSONObject.NULL.toString().equals(orderId.toString()))
				throw new JSONException("传入的JSON中orderId字段为空！");
		}
		else
			throw new JSONException("传入的JSON中没有orderId字段！");
		
		
		// long类型字段的转换
		if (jsonObject.has("payMethodId"))
		{
			Object obj = jsonObject.get("payMethodId");
			if (obj == null)
				throw new JSONException("传入的JSON中payMethodId字段为空！");
			if (JSONObject.NULL.toString().equals(obj.toString()))
				throw new JSONException("传入的JSON中payMethodId字段为空！");
			
			try
			{
				payMethodId = jsonObject.getLong("payMethodId");
			}catch (JSONException ex)
			{
				throw new JSONException("传入的JSON中payMethodId字段类型错误：需要long类型！");
			}
			// 字段非空判断
			if (payMethodId == null)
				throw new JSONException("传入的JSON中payMethodId字段为空！");
			if (JSONObject.NULL.toString().equals(payMethodId.toString()))
				throw new JSONException("传入的JSON中payMethodId字段为空！");
		}
		else
			throw new JSONException("传入的JSON中没有payMethodId字段！");
		
		
		// String类型字段的转换
		if (jsonObject.has("scope"))
		{
			Object obj = jsonObject.get("scope");
			if (obj == null)
				throw new JSONException("传入的JSON中scope字段为空！");
			// Because the test compares text, a scope given as the string "null" is rejected just
			// like a JSON null.
			if (JSONObject.NULL.toString().equals(obj.toString()))
				throw new JSONException("传入的JSON中scope字段为空！");
			
			try
			{
				scope = jsonObject.getString("scope");
			}catch (JSONException ex)
			{
				throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
			}
			// 字段非空判断
			if (scope == null)
				throw new JSONException("传入的JSON中scope字段为空！");
			if (JSONObject.NULL.toString().equals(scope.toString()))
				throw new JSONException("传入的JSON中scope字段为空！");
		}
		else
			throw new JSONException("传入的JSON中没有scope字段！");
		
		
		// float/double类型字段的转换
		if (jsonObject.has("orderFee"))
		{
			Object obj = jsonObject.get("orderFee");
			if (obj == null)
				throw new JSONException("传入的JSON中orderFee字段为空！");
			if (JSONObject.NULL.toString().equals(obj.toString()))
				throw new JSONException("传入的JSON中orderFee字段为空！");
			
			try
			{
				// The fee is read as a double and BigDecimal.valueOf keeps its shortest decimal
				// form before rounding, so 10.005 becomes 10.01 at scale two and a whole number
				// such as 5 becomes 5.00.
				orderFee = createBigDecimal(jsonObject.getDouble("orderFee"), 2L, "Round");
			}catch (JSONException ex)
			{
				throw new JSONException("传入的JSON中orderFee字段类型错误：需要float或double类型！");
			}
			// 字段非空判断
			if (orderFee == null)
				throw new JSONException("传入的JSON中orderFee字段为空！");
			if (JSONObject.NULL.toString().equals(orderFee.toString()))
				throw new JSONException("传入的JSON中orderFee字段为空！");	
		}
		else
			throw new JSONException("传入的JSON中没有orderFee字段！");
		
		
		// long类型字段的转换（可选）
		if (jsonObject.has("buyerId"))
		{
			// buyerId is the only optional field: when the key is absent or holds JSON null, no
			// assignment happens and buyerId keeps whatever it held before this call; only a
			// present non-null value that is not a long raises an error.
			try
			{
				Object obj = jsonObject.get("buyerId");
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
					buyerId = jsonObject.getLong("buyerId");
			}catch (JSONException ex)
			{
				throw new JSONException("传入的JSON中buyerId字段类型错误：需要long类型！");
			}
			// 字段非空判断
			if (buyerId == null)
				buyerId = null;
			else if (JSONObject.NULL.toString().equals(buyerId.toString()))
				buyerId = null;
		}
	}

	/**
	 * （Map<String, Object>对象）转换为JAVA实体对象
	 */
	@Override
	public String fromMap(Map<String, Object> map)
	{
		// Never throws for bad fields; each problem adds one message line ending in CRLF, and an
		// empty returned string means all five fields were accepted.
		StringBuffer logResult = new StringBuffer("");
		
		if (map == null)
		{
			logResult.append("传入的map对象为NULL！").append("\r\n");
			// With a null map nothing is assigned and only this message is returned.
			return logResult.toString();
		}
		
		
		if (map.get("orderId") == null)
			logResult.append("传入的map对象中orderId字段为NULL！").append("\r\n");
		else
		{	
			// Type checks are exact: an Integer orderId, for example, is reported rather than
			// widened, and the field keeps its previous value.
			if (!(map.get("orderId") instanceof Long))
				logResult.append("传入的map对象中orderId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("orderId").getClass()).append("\r\n");
			else
				orderId = (Long)map.get("orderId");
		}	
		
		
		if (map.get("payMethodId") == null)
			logResult.append("传入的map对象中payMethodId字段为NULL！").append("\r\n");
		else
		{	
			if (!(map.get("payMethodId") instanceof Long))
				logResult.append("传入的map对象中payMethodId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("payMethodId").getClass()).append("\r\n");
			else
				payMethodId = (Long)map.get("payMethodId");
		}	
		
		
		if (map.get("scope") == null)
			logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
		else
		{	
			if (!(map.get("scope") instanceof String))
				logResult.append("传入的map对象中scope字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("scope").getClass()).append("\r\n");
			else
				scope = String.valueOf(map.get("scope"));
		}	
		
		
		if (map.get("orderFee") == null)
			logResult.append("传入的map对象中orderFee字段为NULL！").append("\r\n");
		else
		{	
			// Unlike the JSON path, a fee from the map is stored as given with no rounding, so
			// 3.456 stays 3.456 until toJson writes it as 3.46.
			if (!(map.get("orderFee") instanceof BigDecimal))
				logResult.append("传入的map对象中orderFee字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("orderFee").getClass()).append("\r\n");
			else
				orderFee = (BigDecimal)map.get("orderFee");
		}	
		
		
		// buyerId is reported when missing here even though fromJsonObject treats it as optional;
		// the message does not stop the other fields from being set.
		if (map.get("buyerId") == null)
			logResult.append("传入的map对象中buyerId字段为NULL！").append("\r\n");
		else
		{	
			if (!(map.get("buyerId") instanceof Long))
				logResult.append("传入的map对象中buyerId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("buyerId").getClass()).append("\r\n");
			else
				buyerId = (Long)map.get("buyerId");
		}	
		
		return logResult.toString();
	}

	/**
	 * （JAVA实体类）转换为JSONObject对象
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException
	{
		// Goes through the hand-built text rather than filling a JSONObject directly, so the quote
		// stripping and fee rounding of toJson apply here too.
		String json = this.toJson();
		try	{return new JSONObject(json);} catch (Exception e) {throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());}
	}

	/**
	 * （JAVA实体类）转换为JSON字符串
	 */
	@Override
	public String toJson() throws JSONException
	{
		// Each field is appended with a leading comma and the extra comma after the brace is cut
		// at the end; null fields are written as JSON null rather than left out.
		StringBuilder json = new StringBuilder("{");
		
		if (orderId != null)
			json.append(",").append("\"orderId\":").append(orderId.toString());
		else
			json.append(",").append("\"orderId\":").append("null");
		
		
		if (payMethodId != null)
			json.append(",").append("\"payMethodId\":").append(payMethodId.toString());
		else
			json.append(",").append("\"payMethodId\":").append("null");
		
		
		// Double quotes inside scope become spaces and the result is trimmed, and the cleaned text
		// is stored back into the field, so calling toJson changes scope; for example a"b becomes
		// a b and "x" becomes x.
		if (scope != null)
		{
			boolean hasQuote = false;
			while (scope.indexOf("\"") >= 0)
			{scope = scope.replace("\"", " ");hasQuote = true;}
			if (hasQuote) scope = scope.trim();
			json.append(",").append("\"scope\":").append("\"" + scope + "\"");
		}
		else
			json.append(",").append("\"scope\":").append("null");
		
		
		// The fee is written at scale two with half-up rounding, so 3.456 appears as 3.46; the
		// stored value itself is not changed.
		if (orderFee != null)
			json.append(",").append("\"orderFee\":").append(bigDecimalToString(orderFee, 2L, "Round"));
		else
			json.append(",").append("\"orderFee\":").append("null");
		
		
		if (buyerId != null)
			json.append(",").append("\"buyerId\":").append(buyerId.toString());
		else
			json.append(",").append("\"buyerId\":").append("null");
		
		
		json.append("}");
		String result = json.toString();
		// Five fields are always appended, so the text always starts with "{," here and removing
		// the comma gives valid JSON.
		if (result.startsWith("{,"))
		{result = "{"+result.substring("{,".length());} return result;
	}

	/**
	 * （JAVA实体类）转换为Map对象
	 */
	@Override
	public Map<String, Object> toMap()
	{
		// Null fields are kept as keys with null values; localData is not copied in.
		Map<String, Object> map = new HashMap<String, Object>();
		
		map.put("orderId", orderId);
		
		map.put("payMethodId", payMethodId);
		
		map.put("scope", scope);
		
		map.put("orderFee", orderFee);
		
		map.put("buyerId", buyerId);
		
		return map;
	}

	/**
	 * 从请求参数Map转换为对象（不支持，始终抛出异常）
	 * 如果提交的数据为JSON文本，请使用fromJson()方法
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException
	{
		// Only JSON input is supported, so this throws for any map, including null.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * Object.clone()方法：返回一个新的空实例
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException
	{
		// None of the fields or localData entries are copied, so the result is a blank object of
		// the same type.
		PaymentGeneratePayFormInputData clone = new PaymentGeneratePayFormInputData();
		return clone;
	}

	// <<<===========================================================================[禁止随意删改代码]↑↑↑
	
	
	
	/**
	 * 解析KV格式请求参数串
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim)
	{
		// Splits text such as a=1&b=2&a=3 with delim & into a map where a holds the list [1, 3]
		// and b holds the string 2; null is returned when either argument is null.
		Map<String, Object> reqMap = null;
		if (requestParam == null || delim == null) return reqMap;
		// Every delim occurrence becomes ^ so StringTokenizer can split on one character; a ^
		// already in the input therefore also separates pairs.
		String requestParamTemp = requestParam;
	    // 替换为^符号
		while (requestParamTemp.indexOf(delim) >= 0)
		{requestParamTemp = requestParamTemp.replace(delim, "^");}
		// 解析请求字符串
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		// StringTokenizer skips empty tokens, so a=1&&b=2 gives two rows, not three.
		String[][] tokens = new String[st.countTokens()][2];
		int i = 0;
		while (st.hasMoreElements())
		{
			String token = st.nextToken();
			String[] pair = new String[2];
			StringTokenizer pairTokens = new StringTokenizer(token, "=");
			// Only the first two pieces around = are kept, so k=a=b maps k to a, and a token
			// without = gets a null value.
			int j = 0;
			while (pairTokens.hasMoreElements())
			{if (j < pair.length) {pair[j] = pairTokens.nextToken();} j++;}
			tokens[i] = pair;i++;
		}
		// 生成Map对象
		reqMap = new HashMap<String, Object>();
		for (int k = 0; k < tokens.length; k++)
		{
			String[] pair = tokens[k];
			// A repeated key turns a single string value into a list or appends to an existing
			// list; if the earlier value was null, the new one simply replaces it.
			if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null)
			{
				Object value = reqMap.get(pair[0]);
				if (value instanceof ArrayList<?>)
				{
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					arrayListValue.add(pair[1]);
					reqMap.put(pair[0], arrayListValue);
				}
				else if (value instanceof String)
				{
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(pair[1]);
					reqMap.put(pair[0], arrayListValue);
				}
			}
			else
				reqMap.put(pair[0], pair[1]);
		}
		return reqMap;
	}

	/**
	 * （内部方法）Big Decimal 转换方法
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound)
	{
		// The double's canonical decimal form is kept before rounding; any mode other than Round,
		// Ceiling or Floor returns it unscaled.
		BigDecimal bd = BigDecimal.valueOf(value);
		// Mode names are compared case-sensitively, so "round" falls through and leaves the value
		// unscaled.
		if ("Round".equals(scaleRound))
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		else if ("Ceiling".equals(scaleRound))
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		else if ("Floor".equals(scaleRound))
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		return bd;
	}

	/**
	 * （内部方法）Big Decimal 新精度返回为String
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound)
	{
		BigDecimal bd = value;
		// Uses the same modes as createBigDecimal; at a non-negative scale such as two,
		// BigDecimal.toString prints plain digits like 1234.50, never exponent notation.
		if ("Round".equals(scaleRound))
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		else if ("Ceiling".equals(scaleRound))
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		else if ("Floor".equals(scaleRound))
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		return bd.toString();
	}
}
