/*
 * Holds the input for a shop query of restock goods lists: a required scope plus optional page
 * size and page number, with a substation id and a free-form local map kept alongside. fromJson
 * checks the raw string and hands the parsed object to fromJsonObject, which throws on the first
 * bad field. fromMap instead collects problems into a returned text log. toJsonObject is built by
 * calling toJson and parsing its output again. KV request parameters are rejected outright.
 */
package cn.valnodex.bean.getfillgoodslistinfo.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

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
 * 商城--查询补货商品列表信息
 */
public final class ShoppingGetFillGoodsListInfoInputData implements BaseInputData, Serializable, Cloneable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Required by fromJsonObject: a missing key, a JSON null or the literal text "null" all throw.
	 */
	private String scope = null;
	/**
	 * Optional in fromJsonObject: when the key is absent or null, the current value is left as it
	 * was.
	 */
	private Integer pageSize = null;
	private Integer pageNumber = null;
	/**
	 * Only the getSubstationId/setSubstationId pair reads or writes this field; no JSON or map
	 * conversion here touches it.
	 */
	private String subStationId = null;

	public String getScope()
	{
		return scope;
	}

	public void setScope(String scope)
	{
		this.scope = scope;
	}

	public Integer getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(Integer pageSize)
	{
		this.pageSize = pageSize;
	}

	public Integer getPageNumber()
	{
		return pageNumber;
	}

	public void setPageNumber(Integer pageNumber)
	{
		this.pageNumber = pageNumber;
	}

	public String getSubstationId() {
		return subStationId;
	}
	public void setSubstationId(String substationId) {
		this.subStationId = substationId;
	}
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("ShoppingGetFillGoodsListInfoInputData{");
		sb.append("scope=").append(this.scope).append(", ");
	sb.append("pageSize=").append(this.pageSize).append(", ");
	sb.append("pageNumber=").append(this.pageNumber).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 将符合格式要求的JSON字符串转成JSONObject对象，并为Bean中属性赋值；格式要求为：
	 * 最外层为数据类型的对象，数据类型的字段都处于这个对象中，数据类型的字段依次为：<br/>
		String scope : 必填，不能为null<br/>
		Integer pageSize : 可选<br/>
		Integer pageNumber : 可选<br/>
	 * 上述字段类型一定要匹配，不允许出现类型不匹配的情况；<br/>
	 * 可选字段缺失或值为null时，Bean对象中该字段保持原值。
	 * @param json 符合格式要求的JSON字符串
	 * @throws org.json.JSONException 如果JSON字符串转成JSONObject对象过程中失败或者转成Bean对象过程中失败，抛出异常，包含了失败原因说明
	 */
	@Override
	public void fromJson(String json) throws JSONException
	{
		// Null and empty input are rejected before parsing so that each gets its own message.
		if (json == null)
		{
			throw new JSONException("传入的JSON字符串为NULL！");
		}

		if (json.length() == 0)
		{
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;

		try
		{
			jsonObject = new JSONObject(json);
		}
		catch (Exception e)
		{
			// Any parser failure is rewrapped as a JSONException that keeps the parser's message.
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}

		fromJsonObject(jsonObject);
	}

	/**
	 * 将JSONObject对象中的数据设置到当前Bean对象中的成员属性，JSONObject中数据项参照fromJson方法；
	 * JSONObject中的数据必须能转换到当前Bean中对应数据项的数据格式，否则抛出异常。
	 * @param jsonObject 已经赋值的JSONObject对象
	 * @throws org.json.JSONException 如果数据项转换失败或者其他失败，抛出异常，包含了失败原因说明信息
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException
	{
		if (jsonObject == null)
		{
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		/** 处理scope String数据项 */
		if (jsonObject.has("scope"))
		{
			Object obj = jsonObject.get("scope"); 
			// A JSON null prints as "null", and so does a scope holding the string "null", so
			// {"scope":"null"} is rejected here as empty.
			if (obj == null || "null".equals(obj.toString()))
			{
				throw new JSONException("传入的JSON中scope字段为空！");
			}
			else
			{
				try
				{
					this.scope = jsonObject.getString("scope");
				}
				catch (JSONException e)
				{
					// Any JSONException from getString is reported as a type error for scope.
					throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
				}

				// Repeats the emptiness check on the value that getString actually returned.
				if (this.scope == null || "null".equals(scope.toString())){throw new JSONException("传入的JSON中scope字段为空！");}
			}
		}
		else
		{
			throw new JSONException("传入的JSON中没有scope字段！");
		}

		/** 处理pageSize Integer数据项 */
		if (jsonObject.has("pageSize"))
		{
			try
			{
			    // A null value skips the assignment, so pageSize keeps its earlier value rather
			    // than being cleared.
			    Object obj = jsonObject.get("pageSize"); 
				if (obj != null && !"null".equals(obj.toString()))
				{
					this.pageSize = jsonObject.getInt("pageSize");
				}
			}
			catch (JSONException e)
			{
				// Any JSONException from reading the value, getInt included, is reported as an int
				// type error.
				throw new JSONException("传入的JSON中pageSize字段类型错误：需要int类型！");
			}

			// Only fires when pageSize is already null, so it never changes the field.
			if (this.pageSize == null || "null".equals(pageSize.toString())){this.pageSize = null;}
		}

		/** 处理pageNumber Integer数据项 */
		if (jsonObject.has("pageNumber"))
		{
			try
			{
			    Object obj = jsonObject.get("pageNumber"); 
				if (obj != null && !"null".equals(obj.toString()))
				{
					this.pageNumber = jsonObject.getInt("pageNumber");
				}
			}
			catch (JSONException e)
			{
				throw new JSONException("传入的JSON中pageNumber字段类型错误：需要int类型！");
			}

			if (this.pageNumber == null || "null".equals(pageNumber.toString())){this.pageNumber = null;}
		}

	}

	/**
	 * 将Map键值对集合中的数据赋值到当前Bean对象中的属性，key对应于BaseInputData中属性的名字
	 * 注意：Map中的数据必须和当前Bean对象中对应属性的类型一致，否则不赋值并记录下来。
	 * @param map 已经赋值的Map对象
	 * @return java.lang.String 赋值完成的情况，如果赋值过程中有问题，则将记录下来返回；
	 * 返回空字符串表示赋值完毕。
	 */
	@Override
	public String fromMap(Map<String,Object> map)
	{
		// Accumulates one CRLF-terminated line per problem; an empty result means every field was
		// assigned.
		StringBuffer logResult = new StringBuffer("");

		if (map == null)
		{
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		/** 处理scope String数据项 */

		if (map.get("scope") == null)
		{
			// An absent key and a null value are logged the same way, and scope keeps its previous
			// value.
			logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
		}
		else
		{
			if (map.get("scope") instanceof  String) {
				this.scope = String.valueOf(map.get("scope"));
			}
			else
			{
				logResult.append("传入的map对象中scope字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("scope").getClass()).append("\r\n");
			}
		}

		/** 处理pageSize Integer数据项 */

		if (map.get("pageSize") == null)
		{
			logResult.append("传入的map对象中pageSize字段为NULL！").append("\r\n");
		}
		else
		{
			// The type must be exactly Integer; a Long 20 is logged as a mismatch and pageSize
			// stays unchanged.
			if (map.get("pageSize") instanceof  Integer) {
				this.pageSize = (Integer)map.get("pageSize");
			}
			else
			{
				logResult.append("传入的map对象中pageSize字段类型非预期！预期 — ").append(Integer.class).append("；传入 — ").append(map.get("pageSize").getClass()).append("\r\n");
			}
		}

		/** 处理pageNumber Integer数据项 */

		if (map.get("pageNumber") == null)
		{
			logResult.append("传入的map对象中pageNumber字段为NULL！").append("\r\n");
		}
		else
		{
			if (map.get("pageNumber") instanceof  Integer) {
				this.pageNumber = (Integer)map.get("pageNumber");
			}
			else
			{
				logResult.append("传入的map对象中pageNumber字段类型非预期！预期 — ").append(Integer.class).append("；传入 — ").append(map.get("pageNumber").getClass()).append("\r\n");
			}
		}

		// Problems are never thrown, so callers must inspect this string to learn whether
		// assignment succeeded.
		return logResult.toString();
	}

	/**
	 * 将Bean对象中的数据输出为JSONObject对象，输出的JSONObject对象中的数据格式参照输入时要求的格式。
	 * @return JSONObject 转换成的JSONObject对象
	 * @throws org.json.JSONException 转换过程中抛出异常，包含异常的原因说明
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException
	{
		// Because toJson is used here, this call also rewrites quotes inside scope.
		String json = toJson();

		JSONObject jsonObject = null;

		try
		{
			jsonObject = new JSONObject(json);
		}
		catch (Exception e)
		{
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}

		return jsonObject;
	}

	/**
	 * 将当前Bean中的数据转换为JSON形式的字符串，拼接JSON字符串的规则参照fromJson方法注释里面的格式要求；
	 * scope中的双引号会被替换为空格。
	 * @return String 当前Bean中数据转换成的JSON形式的字符串
	 * @throws org.json.JSONException 转换过程中抛出异常，包含异常的原因说明
	 */
	@Override
	public String toJson() throws JSONException
	{
		String result = null;

		StringBuilder json = new StringBuilder("{");

		if (this.scope != null)
		{
			boolean hasQuote = false;
			
			// Each double quote in scope is replaced by a space, and the change is written back to
			// the field. For example, a"b" becomes "a b " and then, after the trim below, "a b";
			// later getScope calls return the altered text.
			while (this.scope.indexOf("\"") >= 0)
			{
				this.scope = this.scope.replace("\"", " ");
				hasQuote = true;
			}
			
			// Trimming happens only when quotes were replaced, so a quote-free scope keeps its
			// surrounding spaces.
			if (hasQuote)
			{
				this.scope = scope.trim();
			}
			
			// Every field is written with a leading comma; the stray comma after the opening brace
			// is removed at the end.
			json.append(",").append("\"scope\":").append("\"" + this.scope + "\"");
		}
		else
		{
			// A null field is written as JSON null rather than being left out.
			json.append(",").append("\"scope\":").append("null");
		}

		if (this.pageSize != null)
		{
			json.append(",").append("\"pageSize\":").append(this.pageSize.toString());
		}
		else
		{
			json.append(",").append("\"pageSize\":").append("null");
		}

		if (this.pageNumber != null)
		{
			json.append(",").append("\"pageNumber\":").append(this.pageNumber.toString());
		}
		else
		{
			json.append(",").append("\"pageNumber\":").append("null");
		}

		json.append("}");

		result = json.toString();

		// Turns "{,\"scope\":..." into "{\"scope\":..." so the output parses as an object.
		if (result.startsWith("{" + ","))
		{
			result = "{" + result.substring(("{" + ",").length());
		}

		return result;
	}

	/**
	 * 将当前Bean中的数据输出为Map键值对的集合，key对应于BaseInputData中属性的名字 ，value对应于属性的值。
	 * @return java.util.Map<String,Object> 转换成的Map键值对集合
	 */
	@Override
	public Map<String,Object> toMap()
	{
		// Unset fields still appear with null values; subStationId and localData are not included.
		Map<String,Object> map = new HashMap<String, Object>();


		map.put("scope", scope);


		map.put("pageSize", pageSize);


		map.put("pageNumber", pageNumber);



		return map;
	}

	/**
	 * 不支持KV格式的请求数据，调用时总是抛出异常。
	 * @param  reqMap 客户请求的KV格式数据
	 * @throws cn.valnodex.exceptions.RequestParamException 总是抛出，包含异常的原因说明，将其返回客户端
	 */
	@Override
	public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException
	{
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 创建本类无参构造函数对象返回，不复制当前对象的属性值。
	 * @return BaseInputData 新建的空Bean对象
	 * @throws CloneNotSupportedException 克隆转换过程中抛出异常，包含异常的原因说明
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException
	{
		// Builds a new instance instead of calling super.clone, so every field starts at its
		// default rather than being copied.
		return new ShoppingGetFillGoodsListInfoInputData();
	}

	/**
	 * 将以delim分隔的key=value字符串解析为Map；重复的key对应的值合并为ArrayList。
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim)
	{
		Map<String, Object> reqMap = null;

		// Returns null rather than an empty map when either argument is null.
		if (requestParam == null || delim == null)
		{
			return reqMap;
		}

		String requestParamTemp = requestParam;
		// Every delim becomes "^" so that StringTokenizer can split on one character; a "^"
		// already present in the input also acts as a separator.
		while (requestParamTemp.indexOf(delim) >= 0)
		{
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}

		int dims[] = { 0, 2 };
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		// countTokens skips empty segments, so "a=1&&b=2" with delim "&" gives 2 rows.
		dims[0] = st.countTokens();

        String[][] tokens = (String[][])Array.newInstance(String.class, dims);
        for(int i = 0; st.hasMoreElements(); i++)
        {
            String t = st.nextToken();

            int _dims[] = { 2 };
            String tokens0[] = (String[])Array.newInstance(String.class, _dims);
            StringTokenizer st0 = new StringTokenizer(t, "=");
            // Only the first two "=" pieces are kept: "a=b=c" gives ["a","b"], "a" gives
            // ["a",null], and "=b" gives ["b",null] because the leading empty token is skipped.
            for(int j = 0; st0.hasMoreElements(); j++)
            {
                if(j < tokens0.length)
                    tokens0[j] = st0.nextToken();
            }

            tokens[i] = tokens0;
        }

        reqMap = new HashMap<String, Object>();
        for(int k = 0; k < tokens.length; k++)
        {
            String tokens0[] = tokens[k];
            // A repeated key turns its String value into an ArrayList and appends later values, so
            // "a=1&a=2&a=3" maps a to [1,2,3]. If the stored value is null, the new value simply
            // replaces it.
            if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null)
            {
				Object value = reqMap.get(tokens0[0]);
				if (value instanceof ArrayList)
				{
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				}
				else if (value instanceof String)
				{
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
				}
            }
            else
            {
                reqMap.put(tokens0[0], tokens0[1]);
            }
        }

	    return reqMap;
	}

	/**
	 * 创建BigDecimal对象 Double --> BigDecimal
	 * @param value 待转换的对象
	 * @param pointScale 转换的精度
	 * @param scaleRound 转换的范畴“Round，Ceiling，Floor”，三者选其一
	 * @return BigDecimal 转换后的对象
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound)
	{
		// new BigDecimal(double) keeps the exact binary value of the double. A null value fails on
		// doubleValue. With any scaleRound other than the three names, the unscaled value is
		// returned.
		BigDecimal bd = new BigDecimal(value.doubleValue());

		if ("Round".equals(scaleRound))
		{
			// With 1.25, which is exact in binary, and scale 1, Round gives 1.3, Ceiling gives 1.3
			// and Floor gives 1.2.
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
	 * 计算BigDecimal的精度，并转换为String形式
	 * @param value BigDecimal对象
	 * @param pointScale 转换的精度
	 * @param scaleRound 转换的范畴“Round，Ceiling，Floor”，三者选其一
	 * @return String 转换后的字符串
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound)
	{
		// An unrecognised scaleRound returns the input's own toString unchanged. Otherwise
		// BigDecimal("1.005") with Round and scale 2 gives "1.01".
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

		return bd.toString();
	}

	/**
	 * 临时存储其它值，可以通过本地Map获取
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	/**
	 * Returns the live map itself, so a caller's changes show up in this bean; setLocalData
	 * likewise stores the given reference.
	 */
	public Map<String, Object> getLocalData()
	{
		return this.localData;
	}
	public void setLocalData(Map<String, Object> localData)
	{
		this.localData = localData;
	}
}
