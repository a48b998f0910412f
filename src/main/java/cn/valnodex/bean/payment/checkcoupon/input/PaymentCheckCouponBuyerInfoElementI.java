/*
 * Holds one buyer's id, type, email, nickname, level and order flag for the coupon check, and
 * converts them to and from JSON text, a JSONObject, a map and a debug string. JSON input runs
 * through fromJson into fromJsonObject, which demands all six fields and throws on the first one
 * that is missing, null or mistyped. Map input instead collects every problem into a returned
 * message and keeps going. Output goes through toJson, whose text toJsonObject reparses, while
 * toMap copies the fields directly. The extra localData map appears only in toString and its own
 * accessors, never in the JSON or map conversions.
 */
package cn.valnodex.bean.payment.checkcoupon.input;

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
 * 
 * 接口名称:支付优惠券验证
 * 接口描述:查询优惠券是否满足使用条件
 * 本接口数据均为JSON数据
 */
public final class PaymentCheckCouponBuyerInfoElementI implements BaseInputData, BaseOutputData, Serializable
{
        /**
         * Kept at 1; Java serialization compares this value, so instances written before a field
         * change still deserialize while it stays the same.
         */
        private static final long serialVersionUID = 1L;

	//用户Id
	private Long buyerId = null;
	//买家类型
	private Long buyerType = null;
	//买家email
	private String buyerEmail = null;
	//买家昵称
	private String nickName = null;
	//买家等级
	private Long buyerLevel = null;
	//是否有订单
	private String haveOrder = null;

	//本地额外存放的参数
	private Map<String, Object> localData = new HashMap<String, Object>(); 

	/**
	 * 获取用户Id<br />
	 * 用户Id
	 * @return buyerId
	 */
	public Long getBuyerId(){
		return this.buyerId;
	}

	/**
	 * 设置用户Id<br />
	 * 用户Id
	 * @param buyerId 用户Id
	 */
	public void setBuyerId(Long buyerId){
		this.buyerId = buyerId;
	}

	/**
	 * 获取买家类型<br />
	 * 买家类型
	 * @return buyerType
	 */
	public Long getBuyerType(){
		return this.buyerType;
	}

	/**
	 * 设置买家类型<br />
	 * 买家类型
	 * @param buyerType 买家类型
	 */
	public void setBuyerType(Long buyerType){
		this.buyerType = buyerType;
	}

	/**
	 * 获取买家email<br />
	 * 买家email
	 * @return buyerEmail
	 */
	public String getBuyerEmail(){
		return this.buyerEmail;
	}

	/**
	 * 设置买家email<br />
	 * 买家email
	 * @param buyerEmail 买家email
	 */
	public void setBuyerEmail(String buyerEmail){
		this.buyerEmail = buyerEmail;
	}

	/**
	 * 获取买家昵称<br />
	 * 买家昵称
	 * @return nickName
	 */
	public String getNickName(){
		return this.nickName;
	}

	/**
	 * 设置买家昵称<br />
	 * 买家昵称
	 * @param nickName 买家昵称
	 */
	public void setNickName(String nickName){
		this.nickName = nickName;
	}

	/**
	 * 获取买家等级<br />
	 * 买家等级
	 * @return buyerLevel
	 */
	public Long getBuyerLevel(){
		return this.buyerLevel;
	}

	/**
	 * 设置买家等级<br />
	 * 买家等级
	 * @param buyerLevel 买家等级
	 */
	public void setBuyerLevel(Long buyerLevel){
		this.buyerLevel = buyerLevel;
	}

	/**
	 * 获取是否有订单<br />
	 * 是否有订单
	 * @return haveOrder
	 */
	public String getHaveOrder(){
		return this.haveOrder;
	}

	/**
	 * 设置是否有订单<br />
	 * 是否有订单
	 * @param haveOrder 是否有订单
	 */
	public void setHaveOrder(String haveOrder){
		this.haveOrder = haveOrder;
	}

	/**
	 * toString方法
	 * @return 对象的字符串表示
	 */
	@Override
	public String toString(){
		// Prints every field including localData, which no other conversion emits; a null field or
		// a null localData map appears as the word null through StringBuilder.append.
		StringBuilder sb = new StringBuilder("PaymentCheckCouponBuyerInfoElementI{");
		sb.append("buyerId=").append(this.buyerId).append(", ");
		sb.append("buyerType=").append(this.buyerType).append(", ");
		sb.append("buyerEmail=").append(this.buyerEmail).append(", ");
		sb.append("nickName=").append(this.nickName).append(", ");
		sb.append("buyerLevel=").append(this.buyerLevel).append(", ");
		sb.append("haveOrder=").append(this.haveOrder).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 根据JSON字符串填充对象
	 * @param json 待解析的JSON字符串
	 * @throws JSONException JSON字符串解析出错
	 */
	@Override
	public void fromJson(final String json) throws JSONException
	{
		// Null and empty input get their own messages before any parsing is tried, so an empty
		// string never reaches the JSONObject constructor.
		if (json == null)
		{
			throw new JSONException("传入的JSON字符串为NULL！");
		}

		if (json.length() == 0)
		{
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject;
		try
		{
			jsonObject = new JSONObject(json);
		}
		catch(Exception e)
		{
			// Any parser failure is rewrapped as a JSONException that carries the parser's
			// message, so callers only ever see JSONException from this method.
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	/**
	 * 根据JSONObject填充对象
	 * @param jsonObject 待解析的JSONObject对象
	 * @throws JSONException JSON字符串解析出错
	 */
	@Override
	public void fromJsonObject(final JSONObject jsonObject) throws JSONException
	{

		// A null object is rejected before any field is touched, so this check alone leaves the
		// current values unchanged.
		if (jsonObject == null)
		{
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		//字段buyerId验证
		if (!jsonObject.has("buyerId"))
		{
			throw new JSONException("传入的JSON中没有buyerId字段！");
		}
		// Every field follows the same sequence: has() rejects an absent key, then the raw value
		// is rejected when it is Java null or its text equals that of JSONObject.NULL, so even a
		// string value spelled null is refused, and then the typed getter converts the value and
		// its failure becomes a type message.
		Object buyerIdObj = jsonObject.get("buyerId");
		if (buyerIdObj == null || JSONObject.NULL.toString().equals(buyerIdObj.toString()))
		{
			throw new JSONException("传入的JSON中buyerId字段为空！");
		}
		try
		{
			// Fields are assigned as soon as each passes, so an exception on a later field leaves
			// earlier ones already overwritten: a valid buyerId and buyerType followed by a
			// missing buyerEmail leaves those two set on this object.
			this.buyerId = jsonObject.getLong("buyerId");
		}
		catch(JSONException e)
		{
			throw new JSONException("传入的JSON中buyerId字段类型错误：需要long类型！");
		}
		if (this.buyerId == null || JSONObject.NULL.toString().equals(this.buyerId.toString()))
		{
			throw new JSONException("传入的JSON中buyerId字段为空！");
		}

		//字段buyerType验证
		if (!jsonObject.has("buyerType"))
		{
			throw new JSONException("传入的JSON中没有buyerType字段！");
		}
		Object buyerTypeObj = jsonObject.get("buyerType");
		if (buyerTypeObj == null || JSONObject.NULL.toString().equals(buyerTypeObj.toString()))
		{
			throw new JSONException("传入的JSON中buyerType字段为空！");
		}
		try
		{
			this.buyerType = jsonObject.getLong("buyerType");
		}
		catch(JSONException e)
		{
			throw new JSONException("传入的JSON中buyerType字段类型错误：需要long类型！");
		}
		if (this.buyerType == null || JSONObject.NULL.toString().equals(this.buyerType.toString()))
		{
			throw new JSONException("传入的JSON中buyerType字段为空！");
		}

		//字段buyerEmail验证
		if (!jsonObject.has("buyerEmail"))
		{
			throw new JSONException("传入的JSON中没有buyerEmail字段！");
		}
		Object buyerEmailObj = jsonObject.get("buyerEmail");
		if (buyerEmailObj == null || JSONObject.NULL.toString().equals(buyerEmailObj.toString()))
		{
			throw new JSONException("传入的JSON中buyerEmail字段为空！");
		}
		try
		{
			this.buyerEmail = jsonObject.getString("buyerEmail");
		}
		catch(JSONException e)
		{
			throw new JSONException("传入的JSON中buyerEmail字段类型错误：需要String类型！");
		}
		if (this.buyerEmail == null || JSONObject.NULL.toString().equals(this.buyerEmail.toString()))
		{
			throw new JSONException("传入的JSON中buyerEmail字段为空！");
		}

		//字段nickName验证
		if (!jsonObject.has("nickName"))
		{
			throw new JSONException("传入的JSON中没有nickName字段！");
		}
		Object nickNameObj = jsonObject.get("nickName");
		if (nickNameObj == null || JSONObject.NULL.toString().equals(nickNameObj.toString()))
		{
			throw new JSONException("传入的JSON中nickName字段为空！");
		}
		try
		{
			this.nickName = jsonObject.getString("nickName");
		}
		catch(JSONException e)
		{
			throw new JSONException("传入的JSON中nickName字段类型错误：需要String类型！");
		}
		if (this.nickName == null || JSONObject.NULL.toString().equals(this.nickName.toString()))
		{
			throw new JSONException("传入的JSON中nickName字段为空！");
		}

		//字段buyerLevel验证
		if (!jsonObject.has("buyerLevel"))
		{
			throw new JSONException("传入的JSON中没有buyerLevel字段！");
		}
		Object buyerLevelObj = jsonObject.get("buyerLevel");
		if (buyerLevelObj == null || JSONObject.NULL.toString().equals(buyerLevelObj.toString()))
		{
			throw new JSONException("传入的JSON中buyerLevel字段为空！");
		}
		try
		{
			this.buyerLevel = jsonObject.getLong("buyerLevel");
		}
		catch(JSONException e)
		{
			throw new JSONException("传入的JSON中buyerLevel字段类型错误：需要long类型！");
		}
		if (this.buyerLevel == null || JSONObject.NULL.toString().equals(this.buyerLevel.toString()))
		{
			throw new JSONException("传入的JSON中buyerLevel字段为空！");
		}

		//字段haveOrder验证
		if (!jsonObject.has("haveOrder"))
		{
			throw new JSONException("传入的JSON中没有haveOrder字段！");
		}
		Object haveOrderObj = jsonObject.get("haveOrder");
		if (haveOrderObj == null || JSONObject.NULL.toString().equals(haveOrderObj.toString()))
		{
			throw new JSONException("传入的JSON中haveOrder字段为空！");
		}
		try
		{
			this.haveOrder = jsonObject.getString("haveOrder");
		}
		catch(JSONException e)
		{
			throw new JSONException("传入的JSON中haveOrder字段类型错误：需要String类型！");
		}
		if (this.haveOrder == null || JSONObject.NULL.toString().equals(this.haveOrder.toString()))
		{
			throw new JSONException("传入的JSON中haveOrder字段为空！");
		}
	}
	/**
	 * 根据map填充对象
	 * @param map 待解析的map对象
	 * @return 校验结果，验证值类型是否匹配
	 */
		@Override
	public String fromMap(final Map<String, Object> map)
	{
		// Never throws on bad values: each problem adds one CRLF-terminated line to the result,
		// and an empty return means all six fields were accepted; a null map yields only the
		// null-map line and changes nothing.
		StringBuffer logResult = new StringBuffer("");

		if (map == null)
		{
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		//字段buyerId验证
		if (map.get("buyerId") == null)
		{
			logResult.append("传入的map对象中buyerId字段为NULL！").append("\r\n");
		}
		else if (!(map.get("buyerId") instanceof Long))
		{
			logResult.append("传入的map对象中buyerId字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("buyerId").getClass())).append("\r\n");
		}
		else
		{
			this.buyerId = (Long)map.get("buyerId");
		}
		//字段buyerType验证
		if (map.get("buyerType") == null)
		{
			logResult.append("传入的map对象中buyerType字段为NULL！").append("\r\n");
		}
		else if (!(map.get("buyerType") instanceof Long))
		{
			logResult.append("传入的map对象中buyerType字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("buyerType").getClass())).append("\r\n");
		}
		else
		{
			this.buyerType = (Long)map.get("buyerType");
		}
		//字段buyerEmail验证
		if (map.get("buyerEmail") == null)
		{
			logResult.append("传入的map对象中buyerEmail字段为NULL！").append("\r\n");
		}
		else if (!(map.get("buyerEmail") instanceof String))
		{
			logResult.append("传入的map对象中buyerEmail字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("buyerEmail").getClass())).append("\r\n");
		}
		else
		{
			this.buyerEmail = String.valueOf(map.get("buyerEmail"));
		}
		//字段nickName验证
		if (map.get("nickName") == null)
		{
			logResult.append("传入的map对象中nickName字段为NULL！").append("\r\n");
		}
		else if (!(map.get("nickName") instanceof String))
		{
			logResult.append("传入的map对象中nickName字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("nickName").getClass())).append("\r\n");
		}
		else
		{
			this.nickName = String.valueOf(map.get("nickName"));
		}
		//字段buyerLevel验证
		if (map.get("buyerLevel") == null)
		{
			logResult.append("传入的map对象中buyerLevel字段为NULL！").append("\r\n");
		}
		else if (!(map.get("buyerLevel") instanceof Long))
		{
			logResult.append("传入的map对象中buyerLevel字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("buyerLevel").getClass())).append("\r\n");
		}
		else
		{
			this.buyerLevel = (Long)map.get("buyerLevel");
		}
		//字段haveOrder验证
		if (map.get("haveOrder") == null)
		{
			logResult.append("传入的map对象中haveOrder字段为NULL！").append("\r\n");
		}
		else if (!(map.get("haveOrder") instanceof String))
		{
			logResult.append("传入的map对象中haveOrder字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("haveOrder").getClass())).append("\r\n");
		}
		else
		{
			this.haveOrder = String.valueOf(map.get("haveOrder"));
		}

		return logResult.toString();
	}

	/**
	 * 当前对象输出JSONObject对象
	 * @return JSONObject 被填充的JSONObject对象
	 * @throws JSONException json异常
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException
	{
		// Builds the text first and reparses it, so the returned object reflects the quote
		// stripping toJson applies to the string fields.
		final String json = this.toJson();
		try
		{
			final JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		}
		catch(Exception e)
		{
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}

	/**
	 * 当前对象输出JSON字符串
	 * @return JSON字符串
	 * @throws JSONException json异常
	 */
	@Override
	public String toJson() throws JSONException
	{
		// Other characters such as a backslash or a newline are escaped by JSONObject.quote, so
		// the string parses in toJsonObject.
		final StringBuilder json = new StringBuilder();
		// Every field is written with a leading comma, and the stray comma after the opening brace
		// is removed at the end; a null field is written as JSON null, which fromJsonObject would
		// reject if the output were read back.
		json.append("{");

		//字段buyerId的json字符串
		if (this.buyerId != null)
		{
			json.append(",").append("\"buyerId\":").append(this.buyerId.toString());
		}
		else
        {
			json.append(",").append("\"buyerId\":").append("null");
        }

		//字段buyerType的json字符串
		if (this.buyerType != null)
		{
			json.append(",").append("\"buyerType\":").append(this.buyerType.toString());
		}
		else
        {
			json.append(",").append("\"buyerType\":").append("null");
        }

		//字段buyerEmail的json字符串
		if (this.buyerEmail != null)
		{
			// Double quotes are replaced by spaces, the result is trimmed only when one was found,
			// and the cleaned value is stored back into the field, so calling toJson changes the
			// object: a nickname of "Tom" wrapped in quotes becomes Tom. String.replace covers
			// every occurrence, so the loop body runs once.
			boolean hasQuote = false;
			while(this.buyerEmail.indexOf("\"") >= 0)
			{
				this.buyerEmail = this.buyerEmail.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote)
			{
				this.buyerEmail = this.buyerEmail.trim();
			}
			json.append(",").append("\"buyerEmail\":").append(JSONObject.quote(this.buyerEmail));
		}
		else
        {
			json.append(",").append("\"buyerEmail\":").append("null");
        }

		//字段nickName的json字符串
		if (this.nickName != null)
		{
			boolean hasQuote = false;
			while(this.nickName.indexOf("\"") >= 0)
			{
				this.nickName = this.nickName.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote)
			{
				this.nickName = this.nickName.trim();
			}
			json.append(",").append("\"nickName\":").append(JSONObject.quote(this.nickName));
		}
		else
        {
			json.append(",").append("\"nickName\":").append("null");
        }

		//字段buyerLevel的json字符串
		if (this.buyerLevel != null)
		{
			json.append(",").append("\"buyerLevel\":").append(this.buyerLevel.toString());
		}
		else
        {
			json.append(",").append("\"buyerLevel\":").append("null");
        }

		//字段haveOrder的json字符串
		if (this.haveOrder != null)
		{
			boolean hasQuote = false;
			while(this.haveOrder.indexOf("\"") >= 0)
			{
				this.haveOrder = this.haveOrder.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote)
			{
				this.haveOrder = this.haveOrder.trim();
			}
			json.append(",").append("\"haveOrder\":").append(JSONObject.quote(this.haveOrder));
		}
		else
        {
			json.append(",").append("\"haveOrder\":").append("null");
        }
		json.append("}");
		//去除可能存在的第一个逗号
		String result = json.toString();
		// Always true here, because buyerId is written first with a comma in either branch, so the
		// text turns from {,"buyerId":7,... into {"buyerId":7,...
		if (result.startsWith("{,"))
		{
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 当前对象输出map对象
	 * @return map对象
	 */
	@Override
	public Map<String, Object> toMap()
	{
		// All six keys are always present, with a null value when a field is unset; localData is
		// not included, and a new map is built on each call.
		Map<String, Object> map = new HashMap<String, Object>();
		//处理字段buyerId类型为java.lang.Long
		map.put("buyerId", this.buyerId);

		//处理字段buyerType类型为java.lang.Long
		map.put("buyerType", this.buyerType);

		//处理字段buyerEmail类型为String
		map.put("buyerEmail", this.buyerEmail);

		//处理字段nickName类型为String
		map.put("nickName", this.nickName);

		//处理字段buyerLevel类型为java.lang.Long
		map.put("buyerLevel", this.buyerLevel);

		//处理字段haveOrder类型为String
		map.put("haveOrder", this.haveOrder);
		return map;
	}
	/**
	 * 从请求参数填充对象
	 * @param reqMap 待解析的request请求参数
	 * @throws RequestParamException 请求参数数据错误
	 */
	@Override
	public void fromRequestParams(final Map<String, Object> reqMap) throws RequestParamException
	{
		// Key-value request input is refused unconditionally, so callers have to use fromJson,
		// fromJsonObject or fromMap instead.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 创建新的空对象
	 * @return 新创建的空对象
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException
	{
		// Returns a fresh instance with every field null and an empty localData, not a copy of
		// this object, so no state carries over.
		return new PaymentCheckCouponBuyerInfoElementI();
	}

	/**
	 * 解析请求字符串，类似 :a=3&b=2&c=1
	 * @param requestParam 待解析的KV请求字符串,类似 :a=3&b=2&c=1
	 * @param delim 分隔符，类似&
	 * @return 参数名到参数值的map，同名参数的多个值放入ArrayList；任一参数为null时返回null
	 */
	@SuppressWarnings("unchecked")
	private Map<String, Object> parseRequestParam(final String requestParam, final String delim)
	{
		// A null input string or null delimiter returns null rather than an empty map.
		if (requestParam == null || delim == null)
		{
			return null;
		}

		String requestParamTemp = requestParam;
		// Each delimiter occurrence is turned into ^ so that one tokenizer can split the pairs; a
		// ^ already present in the input therefore also splits pairs.
		while(requestParamTemp.indexOf(delim) >= 0)
		{
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		//解析后类似:[[a,3],[b,2],[c,1]..]
		String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
		final StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		int i = 0;
		String t = null;
		StringTokenizer st0 = null;
		String[] tokens0 = null;
		int j = 0;
		while (st.hasMoreElements())
		{
			t = st.nextToken();
			tokens0 = new String[2];
			// Only the first two pieces split on = are kept: a=b=c gives key a and value b, and a
			// bare key gives a null value. Empty pieces are skipped, so =5 gives key 5 with a null
			// value.
			st0 = new StringTokenizer(t, "=");
			j = 0;
			while (st0.hasMoreElements())
			{
				if (j < tokens0.length)
				{
					tokens0[j] = st0.nextToken();
				}
				j++;
			}
			tokens[i] = tokens0;
			i++;
		}
		//做成map
		final Map<String, Object> reqMap = new HashMap<String, Object>();
		for (int k = 0; k < tokens.length; k++)
		{
			tokens0 = tokens[k];
			// A repeated key whose earlier value is non-null is turned into an ArrayList of its
			// values, so a=3&a=4&b=2 becomes a=[3, 4] and b=2; a key whose earlier value was null
			// is simply overwritten.
			if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null)
			{
				//如果原来已有值
				Object value = reqMap.get(tokens0[0]);
				if (value instanceof ArrayList)
				{
					//如果是ArrayList
					final ArrayList<String> arrayListValue = (ArrayList<String>)value;
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				}
				else if (value instanceof String)
				{
					//如果是String
					final ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				}
			}
			else
			{
				//如果原来是空
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}

		return reqMap;
	}
	/**
	 * 根据scaleRound指定的舍入法，将Double转换为保留pointScale位小数的BigDecimal，供内部使用
	 * @param value 待转换的Double参数
	 * @param pointScale 保留几位小数
	 * @param scaleRound 舍入方式(Round四舍五入,Floor取较小值,Ceiling取较大值)
	 * @return 转换后的BigDecimal值
	 */
	private BigDecimal createBigDecimal(final Double value, final long pointScale, final String scaleRound)
	{
		// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes a long expansion
		// near 0.1000000000000000055, and Round with scale 2 then gives 0.10. An unrecognised
		// scaleRound returns that unrounded value, and a null value throws NullPointerException
		// when it is unboxed.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		if ("Round".equals(scaleRound))
		{
			// The long scale is cast to int, so values outside the int range wrap before setScale
			// sees them; HALF_UP rounds 2.345 at scale 2 up only if its binary value is at or
			// above the half, which the exact conversion decides.
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		}
		else if ("Ceiling".equals(scaleRound))
		{
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		}
		else if ("Floor".equals(scaleRound))
		{
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}

	/**
	 * 根据scaleRound指定的舍入法，将BigDecimal转换为保留pointScale位小数的字符串，供内部使用
	 * @param value 待转换的BigDecimal参数
	 * @param pointScale 保留几位小数
	 * @param scaleRound 舍入方式(Round四舍五入,Floor取较小值,Ceiling取较大值)
	 * @return 转换后的字符串
	 */
	private String bigDecimalToString(final BigDecimal value, final long pointScale, final String scaleRound)
	{
		// Without a recognised mode the input's own scale is kept unchanged.
		BigDecimal bd = value;
		if ("Round".equals(scaleRound))
		{
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		}
		else if ("Ceiling".equals(scaleRound))
		{
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		}
		else if ("Floor".equals(scaleRound))
		{
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		// BigDecimal.toString can use exponent notation: a pointScale of -2 turns 1234 with Round
		// into 1.2E+3, so callers that need plain digits must keep the scale non-negative.
		return bd.toString();
	}

	/**
	 * 获取本地额外存放的参数
	 * @return 本地额外存放的参数
	 */
	public Map<String, Object> getLocalData()
	{
		// Returns the live map, not a copy, so changes made through it show up in toString; none
		// of the JSON or map conversions read it.
		return localData;
	}

	/**
	 * 设置本地额外存放的参数
	 * @param localData 本地额外存放的参数
	 */
	public void setLocalData(Map<String, Object> localData)
	{
		// Stores the given reference as it is, including null, which toString then prints as null.
		this.localData = localData;
	}
}
