/*
 * Holds a user's profile values as strings and converts four of them (buyeremail, nickName,
 * userLevel, mobile) to and from JSON text, org.json objects and plain maps. fromJson checks and
 * parses the text, then hands the object to fromJsonObject. toJsonObject goes the other way by
 * re-parsing the string that toJson builds by hand. fromMap reports problems in a returned text
 * instead of throwing, and key-value request input is always rejected. The other five profile
 * values and localData take no part in these conversions.
 */
package cn.valnodex.bean.getusertootooinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves as both the input and the output bean, so the same instance can be filled from
 * a request and written back out.
 */
public final class AuthorizeGetUserValnodexInfoUserInfoElementO implements  BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;
	
	//用户登录邮箱
	private String buyeremail = null;
	//昵称
	private String nickName = null;
	//用户等级
	private String userLevel = null;
	//手机号
	private String mobile = null;
	//是否已设置密码
	private String isHavedPassWord;
	/**
	 * 宝宝状态
	 */
	private String babyStatus;
	
	/**
	 * 用户头像地址
	 */
	public String avatarUrl;
	
	/**
	 * 用户生日
	 */
	public String birthday;
	
	/**
	 * 用户性别
	 */
	private String gender;
	
	
	
	
	public String getBuyeremail() {
		return buyeremail;
	}
	public void setBuyeremail(String buyeremail) {
		this.buyeremail = buyeremail;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	public String getIsHavedPassWord() {
		return this.isHavedPassWord;
	}
	public void setIsHavedPassWord(String isHavedPassWord) {
		this.isHavedPassWord = isHavedPassWord;
	}
	public String getUserLevel() {
		return userLevel;
	}
	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	
	public String getBabyStatus() {
		return babyStatus;
	}
	public void setBabyStatus(String babyStatus) {
		this.babyStatus = babyStatus;
	}
	
	
	public String getAvatarUrl() {
		return avatarUrl;
	}
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	/**
	 * Prints the four converted fields plus the localData map.
	 */
	@Override
	public String toString() 
	{
		StringBuilder sb = new StringBuilder("AuthorizeGetUserValnodexInfoUserInfoElementO{");
		sb.append("buyeremail=").append(this.buyeremail).append(", ");
		sb.append("nickName=").append(this.nickName).append(", ");
		sb.append("userLevel=").append(this.userLevel).append(", ");
		sb.append("mobile=").append(this.mobile).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();		
	}

	/**
	 * Null and empty text are rejected up front so callers get a specific message instead of a
	 * parser error.
	 */
	public void fromJson(String json) throws JSONException
	{
		
        if(json == null)
		{
			throw new JSONException("传入的JSON字符串为NULL！");
		}

		if(json.length() == 0)
		{
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;
		try
		{
			// Any parse failure is rethrown as a JSONException that carries the parser's message.
			jsonObject = new JSONObject(json);
		}catch(Exception e)
		{
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}

		this.fromJsonObject(jsonObject);

	}
	
	/**
	 * A key that is absent leaves its field unchanged. A key holding JSON null, or the text null,
	 * sets the field to null. For example, {"nickName":null} sets only nickName to null and keeps
	 * the other three values.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException 
    {
        if(jsonObject == null)
		{
			throw new JSONException("传入的JSONObject对象为NULL！");
		}		
		if(jsonObject.has("buyeremail"))
		{
			try
			{
				Object fieldValue = jsonObject.get("buyeremail");
				// JSONObject.NULL prints as null, so comparing printed forms skips null values and
				// also any value whose text is exactly null.
				if(fieldValue != null && !JSONObject.NULL.toString().equals(fieldValue.toString()))
				{
					this.buyeremail = jsonObject.getString("buyeremail");
				}
			}catch(JSONException e)
			{
				throw new JSONException("传入的JSON中buyeremail字段类型错误：需要String类型！");
			}
			// Runs even when the value was skipped above, so both JSON null and the text null end
			// up as a real null.
			if(this.buyeremail == null || JSONObject.NULL.toString().equals(this.buyeremail.toString())) 
			{
				this.buyeremail = null;
			}
		}
		if(jsonObject.has("nickName"))
		{
			try
			{
				Object fieldValue = jsonObject.get("nickName");
				if(fieldValue != null && !JSONObject.NULL.toString().equals(fieldValue.toString()))
				{
					this.nickName = jsonObject.getString("nickName");
				}
			}catch(JSONException e)
			{
				throw new JSONException("传入的JSON中nickName字段类型错误：需要String类型！");
			}
			if(this.nickName == null || JSONObject.NULL.toString().equals(this.nickName.toString())) 
			{
				this.nickName = null;
			}
		}
		if(jsonObject.has("userLevel"))
		{
			try
			{
				Object fieldValue = jsonObject.get("userLevel");
				if(fieldValue != null && !JSONObject.NULL.toString().equals(fieldValue.toString()))
				{
					this.userLevel = jsonObject.getString("userLevel");
				}
			}catch(JSONException e)
			{
				throw new JSONException("传入的JSON中userLevel字段类型错误：需要String类型！");
			}
			if(this.userLevel == null || JSONObject.NULL.toString().equals(this.userLevel.toString())) 
			{
				this.userLevel = null;
			}
		}
		if(jsonObject.has("mobile"))
		{
			try
			{
				Object fieldValue = jsonObject.get("mobile");
				if(fieldValue != null && !JSONObject.NULL.toString().equals(fieldValue.toString()))
				{
					this.mobile = jsonObject.getString("mobile");
				}
			}catch(JSONException e)
			{
				throw new JSONException("传入的JSON中mobile字段类型错误：需要String类型！");
			}
			if(this.mobile == null || JSONObject.NULL.toString().equals(this.mobile.toString())) 
			{
				this.mobile = null;
			}
		}
	
	}
	
	/**
	 * Returns a log of the problems, one per CRLF-terminated line, and never throws. An empty
	 * result means all four fields were taken from the map.
	 */
	public String fromMap(Map<String, Object> m) {
		
		StringBuffer logResult = new StringBuffer("");
		
		if(m == null)
		{
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}		
		
		// get returns null both for a missing key and for a null value, so both cases are logged
		// and the field keeps its previous value.
		if(m.get("buyeremail") == null)
		{
			logResult.append("传入的map对象中buyeremail字段为NULL！").append("\r\n");
		} else {
			// A non-String value, such as Integer 5 for mobile, is logged with its class name and
			// not converted.
			if(!(m.get("buyeremail") instanceof String)) {
				logResult.append("传入的map对象中buyeremail字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(m.get("buyeremail").getClass())).append("\r\n");
			} else {
				this.buyeremail = String.valueOf(m.get("buyeremail"));
			}
		}
		
		if(m.get("nickName") == null)
		{
			logResult.append("传入的map对象中nickName字段为NULL！").append("\r\n");
		} else {
			if(!(m.get("nickName") instanceof String)) {
				logResult.append("传入的map对象中nickName字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(m.get("nickName").getClass())).append("\r\n");
			} else {
				this.nickName = String.valueOf(m.get("nickName"));
			}
		}
		
		if(m.get("userLevel") == null)
		{
			logResult.append("传入的map对象中userLevel字段为NULL！").append("\r\n");
		} else {
			if(!(m.get("userLevel") instanceof String)) {
				logResult.append("传入的map对象中userLevel字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(m.get("userLevel").getClass())).append("\r\n");
			} else {
				this.userLevel = String.valueOf(m.get("userLevel"));
			}
		}
		
		if(m.get("mobile") == null)
		{
			logResult.append("传入的map对象中mobile字段为NULL！").append("\r\n");
		} else {
			if(!(m.get("mobile") instanceof String)) {
				logResult.append("传入的map对象中mobile字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(m.get("mobile").getClass())).append("\r\n");
			} else {
				this.mobile = String.valueOf(m.get("mobile"));
			}
		}
		
		return logResult.toString();
	}

	/**
	 * Builds the JSON text and parses it back, so it shares toJson's side effect of rewriting
	 * fields that contain double quotes.
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		
		String json = this.toJson();
        JSONObject jsonObject = null;
		try
		{
			jsonObject = new JSONObject(json);
		}catch(Exception e)
		{
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		
		return jsonObject;			
	}

	/**
	 * Emits all four keys in a fixed order, writing null where a field is null, for example
	 * {"buyeremail":null,"nickName":"Li","userLevel":null,"mobile":null}.
	 */
	@Override
	public String toJson() throws JSONException {
		
        StringBuilder sb = new StringBuilder();
		sb.append("{");
		
		// 字段值中的双引号替换为空格，避免破坏拼出的JSON
		if(this.buyeremail != null)
		{
			boolean hasQuote = false;
			// replace removes every quote at once, so the loop body runs at most once. The cleaned
			// value is stored back into the field, not just into the output.
			while(this.buyeremail.indexOf("\"") >= 0)
			{
				this.buyeremail = this.buyeremail.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) 
			{
				// Trimming only happens when a quote was found. For example, "a\"b\"" becomes "a b
				// " and then "a b".
				this.buyeremail = this.buyeremail.trim();
			}
				
			sb.append(",").append("\"buyeremail\":").append("\"" + this.buyeremail + "\"");
		} else {
			sb.append(",").append("\"buyeremail\":").append("null");
		}
		if(this.nickName != null)
		{
			boolean hasQuote = false;
			while(this.nickName.indexOf("\"") >= 0)
			{
				this.nickName = this.nickName.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) 
			{
				this.nickName = this.nickName.trim();
			}
				
			sb.append(",").append("\"nickName\":").append("\"" + this.nickName + "\"");
		} else {
			sb.append(",").append("\"nickName\":").append("null");
		}
		if(this.userLevel != null)
		{
			boolean hasQuote = false;
			while(this.userLevel.indexOf("\"") >= 0)
			{
				this.userLevel = this.userLevel.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) 
			{
				this.userLevel = this.userLevel.trim();
			}
				
			sb.append(",").append("\"userLevel\":").append("\"" + this.userLevel + "\"");
		} else {
			sb.append(",").append("\"userLevel\":").append("null");
		}
		if(this.mobile != null)
		{
			boolean hasQuote = false;
			while(this.mobile.indexOf("\"") >= 0)
			{
				this.mobile = this.mobile.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) 
			{
				this.mobile = this.mobile.trim();
			}
				
			sb.append(",").append("\"mobile\":").append("\"" + this.mobile + "\"");
		} else {
			sb.append(",").append("\"mobile\":").append("null");
		}
		sb.append("}");
		
		// 去掉第一个字段前多出的逗号
		String result = sb.toString();
		// Every field is written with a leading comma, so the one after the opening brace is
		// dropped here.
		if(result.startsWith("{,")) {
			result  = "{" + result.substring("{,".length());
		}
		
		return result;			
	}

	/**
	 * All four keys are always present, with null values kept as null.
	 */
	@Override
	public Map<String, Object> toMap() {
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("buyeremail", this.buyeremail);
		map.put("nickName", this.nickName);
		map.put("userLevel", this.userLevel);
		map.put("mobile", this.mobile);
		return map;
	}

	/**
	 * Key-value input is refused for this type, so every call throws.
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap)
			throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
		
	}

	/**
	 * Splits text such as "a=1&b=2&a=3" with delim "&" into a map. The result is {a=[1, 3], b=2}.
	 * It returns null when either argument is null.
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	private Map<String, Object> parseRequestParam(String requestParam, String delim) 
	{
		Map<String, Object> reqMap = null;
		if(requestParam != null && delim != null) 
		{

			String requestParamTemp = requestParam;
			
			// 统一分隔符为"^"后再按"key=value"拆分，重复的key合并为列表
			while(requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			int[] counts = new int[2];
			counts[0] = st.countTokens();
			counts[1] = 2;
			// Array.newInstance with dimensions {n, 2} creates a String[n][2], one slot pair per
			// token.
			String[][] tokens = (String[][])Array.newInstance(String.class, counts);
			int i = 0;
			while(st.hasMoreElements()) {
				String t = st.nextToken();
				String[] pair = new String[2];
				StringTokenizer pairTokenizer = new StringTokenizer(t, "=");
				int j = 0;
				// Only the first two '='-separated pieces are kept. A token without '=' leaves
				// pair[1] null.
				while(pairTokenizer.hasMoreElements()) {
					if(j < pair.length) {
						pair[j] = pairTokenizer.nextToken();
					}
					j++;
				}
				tokens[i] = pair;
				i++;
			}
			reqMap = new HashMap<String, Object>();
			for(int k = 0; k < tokens.length; k++) {
				
				String[] pair = tokens[k];
				
				// A repeated key turns its value into an ArrayList, and later repeats append to
				// it. If the stored value is null, the new value simply replaces it.
				if(reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
					Object value = reqMap.get(pair[0]);
					if(value instanceof ArrayList) {
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(pair[1]);
						reqMap.put(pair[0], arrayListValue);
					} else if(value instanceof String) {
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
	 * Returns a new instance with every field at its default. No values are copied from this one.
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		
		AuthorizeGetUserValnodexInfoUserInfoElementO _self = new AuthorizeGetUserValnodexInfoUserInfoElementO();
			
			return _self;
	}

	/**
	 * value must not be null, because doubleValue is called on it. For example, 1.5 with scale 0
	 * gives 2 for Round, 2 for Ceiling and 1 for Floor. Any other mode keeps the full binary
	 * expansion of the double.
	 */
	@SuppressWarnings("unused")
	private BigDecimal createBigDecimal(final Double value, final long pointScale, final String scaleRound) {
		
		BigDecimal _value = new BigDecimal(value.doubleValue());
		
		if("Round".equals(scaleRound)) {
			_value = _value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			_value = _value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			_value = _value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		
		return _value;
		
	}

	/**
	 * Rounds like createBigDecimal before producing the text. An unrecognised mode returns
	 * value.toString() unchanged.
	 */
	@SuppressWarnings("unused")
	private String bigDecimalToString(final BigDecimal value, final long pointScale, final String scaleRound) {
		
		BigDecimal _value = value;
		
		if("Round".equals(scaleRound)) {
			_value = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			_value = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			_value = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		
		return _value.toString();
		
	}

	/**
	 * Starts as an empty HashMap, but the setter can replace it, including with null.
	 */
	private Map<String, Object> localData =  new HashMap<String, Object>();

	/**
	 * Returns the stored map itself, so changes made through it show up in toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
