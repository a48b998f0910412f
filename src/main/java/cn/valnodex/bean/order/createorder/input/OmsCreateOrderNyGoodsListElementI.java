/*
 * Holds one goods entry with a single goodsID and converts it between JSON text, JSONObject and
 * plain maps. fromJson checks the text, parses it and hands the JSONObject to fromJsonObject,
 * which requires goodsID and throws on any problem. fromMap never throws and instead returns the
 * problems it found as text. toJson builds the text by hand, toJsonObject reparses that text, and
 * toMap exposes goodsID under the same key; localData is left out of every conversion and KV
 * request input is refused.
 */
package cn.valnodex.bean.order.createorder.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建订单输入中 nyGoodsList 的元素
 */
public final class OmsCreateOrderNyGoodsListElementI implements BaseInputData, BaseOutputData, Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until set or parsed; a successful fromJsonObject leaves it non-null, while toJson
	 * writes a JSON null and toMap a null value when it is unset.
	 */
	private Long goodsID;

	/**
	 * 本地数据，不参与JSON和Map的转换
	 */
	private Map<String, Object> localData;

	// 构造方法：对成员变量进行初始化
	public OmsCreateOrderNyGoodsListElementI()
	{
		goodsID = null;
		// Starts as an empty map so getLocalData returns null only after setLocalData is given
		// null; none of the conversions read or write it.
		localData = new HashMap<String, Object>();
	}

	public Long getGoodsID()
	{
		return goodsID;
	}

	public void setGoodsID(Long goodsID)
	{
		this.goodsID = goodsID;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder("OmsCreateOrderNyGoodsListElementI{");
		sb.append("goodsID=").append(goodsID).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 将JSON格式的字符串转化为本类的实例对象
	 */
	@Override
	public void fromJson(String json) throws JSONException
	{
		JSONObject jsonObject = null;
		if (json == null)
		{
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0)
		{
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		try
		{
			jsonObject = new JSONObject(json);
		}
		catch (Exception e)
		{
			// Any parser failure, not only a JSONException, is rewrapped, so callers catch a
			// single exception type.
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	/**
	 * 将JSONObject格式的对象转化为本类的实例对象
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException
	{
		// 如果传入的JSONObject对象为NULL，则直接抛出异常
		if (jsonObject == null)
		{
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// 从已获得的JSONObject对象中获取对应属性值，并将其赋给成员属性。对于不同类型的属性值，采取不同的获取方法（使用不同的get方法）
		do
		{ // 只执行一次
			Object obj = null;
			// goodsID 字段
			// @formatter:off
			if (jsonObject.has("goodsID") == false)
			{
				throw new JSONException("传入的JSON中没有goodsID字段！");
			}
			try
			{
				obj = jsonObject.get("goodsID");
				// Compares the value's text with that of JSONObject.NULL, so an explicit JSON null
				// counts as an empty value.
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
				{
					throw new JSONException("传入的JSON中goodsID字段为空！");
				}
				// getLong throws JSONException when the value can't be read as a long, and the
				// handler below replaces its message with the long-type text.
				goodsID = jsonObject.getLong("goodsID");
			}
			catch (JSONException e)
			{
				throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
			}
			if (goodsID == null || JSONObject.NULL.toString().equals(goodsID.toString()))
			{
				throw new JSONException("传入的JSON中goodsID字段为空！");
			}
			// @formatter:on
		}
		while (false); // 只执行一次
	}

	/**
	 * 将Map格式的对象转化为本类的实例对象
	 */
	@Override
	public String fromMap(Map<String, Object> map)
	{
		// 当Map格式的对象中某个属性不存在或者类型不为期望的类型时，记录日志以备查错，不抛出异常（不影响后续的执行）
		StringBuffer logResult = new StringBuffer("");
		// Problems are returned as text, one CRLF-terminated line each, and nothing is thrown; an
		// empty result means goodsID was copied.
		if (map == null)
		{
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// 从已获得的Map格式对象中获取对应属性值，并将其赋给成员属性。
		do
		{ // 只执行一次
			// goodsID 字段
			// @formatter:off
			if (map.get("goodsID") == null)
			{
				logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
			}
			else
			{
				// Only an actual Long is accepted: a map holding the Integer 5 under goodsID adds
				// a type-mismatch line and leaves goodsID unchanged.
				if ((map.get("goodsID") instanceof Long) == false)
				{
					logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(
							map.get("goodsID").getClass()).append("\r\n");
				}
				else
				{
					goodsID = (Long) map.get("goodsID");
				}
			}
			// @formatter:on
		}
		while (false); // 只执行一次
		return logResult.toString();
	}

	/**
	 * 将本类的实例对象转化为JSONObject格式的对象
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException
	{
		// Built by reparsing the toJson text, so both outputs agree.
		String json = this.toJson();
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
	 * 将本类的实例对象转化为JSON格式的字符串
	 */
	@Override
	public String toJson() throws JSONException
	{
		StringBuilder json = new StringBuilder("{");
		// goodsID 字段
		if (goodsID != null)
		{
			// Each field is written with a leading comma so fields append uniformly; the first
			// comma is stripped at the end.
			json.append(",").append("\"goodsID\":").append(goodsID.toString());
		}
		else
		{
			json.append(",").append("\"goodsID\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		// Example: goodsID 7 gives {,"goodsID":7} here, which becomes {"goodsID":7}; with goodsID
		// unset the result is {"goodsID":null}.
		if (result.startsWith("{,"))
		{
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 将本类的实例对象转化为Map格式的对象
	 */
	@Override
	public Map<String, Object> toMap()
	{
		// goodsID is put even when null, so the key is always present; localData is not included.
		Map<String, Object> map = new HashMap<String, Object>();
		// goodsID 字段
		map.put("goodsID", goodsID);
		return map;
	}

	/**
	 * 将KV格式的请求参数转化为本类的实例对象
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException
	{
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 返回一个新的空实例
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException
	{
		// Returns a fresh, empty object rather than a copy, so goodsID and localData of this
		// instance are not carried over.
		return new OmsCreateOrderNyGoodsListElementI();
	}

	/**
	 * 解析请求参数
	 * 
	 * @param requestParam 请求参数，例如："dataSource=1&shopID=123"
	 * @param delim 分隔符，例如："&"
	 * @return 参数名到参数值的映射，同名参数的值合并为列表；参数为null时返回null
	 */
	@SuppressWarnings("unchecked")
	private Map<String, Object> parseRequestParam(String requestParam, String delim)
	{
		Map<String, Object> reqMap = null;

		if (requestParam == null || delim == null)
		{
			return reqMap;
		}

		String requestParamTemp = requestParam;
		// 将请求参数根据分隔符进行切割
		while (requestParamTemp.indexOf(delim) >= 0)
		{
			// Every occurrence of delim becomes ^ so one StringTokenizer can split on it; a ^
			// already present in the input therefore also separates parameters.
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		// Sized by a first tokenizer pass; StringTokenizer skips empty tokens, so a&&b with delim
		// & yields two entries, not three.
		String[][] param = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
		int i = 0;
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		while (st.hasMoreElements())
		{
			String t = String.valueOf(st.nextToken());
			String[] param0 = new String[2];
			int k = 0;
			// A token with no = keeps a null value in slot one.
			StringTokenizer st0 = new StringTokenizer(t, "=");
			while (st0.hasMoreElements())
			{
				if (k < param0.length)
				{
					param0[k] = String.valueOf(st0.nextToken());
				}
				k++;
			}
			param[i] = param0;
			i++;
		}
		// 同名字段的值合并为列表
		Map<String, Object> reqMaptemp = new HashMap<String, Object>();
		for (int s = 0; s < param.length; s++)
		{
			String[] param0 = param[s];
			// The first occurrence stores the plain string; for example a=1&b=2&a=3 ends as a
			// mapped to the list [1, 3] and b to 2, and a name stored with a null value is
			// overwritten rather than merged.
			if (reqMaptemp.containsKey(param0[0]) == false || reqMaptemp.get(param0[0]) == null)
			{
				reqMaptemp.put(param0[0], param0[1]);
				continue;
			}
			Object current = reqMaptemp.get(param0[0]);
			if (current instanceof ArrayList)
			{
				ArrayList<String> value = (ArrayList<String>) current;
				value.add(param0[1]);
				reqMaptemp.put(param0[0], value);
			}
			else if (current instanceof String)
			{
				ArrayList<String> value = new ArrayList<String>();
				value.add(String.valueOf(current));
				value.add(param0[1]);
				reqMaptemp.put(param0[0], value);
			}
		}
		reqMap = reqMaptemp;
		return reqMap;
	}

	public Map<String, Object> getLocalData()
	{
		return localData;
	}

	public void setLocalData(Map<String, Object> localData)
	{
		this.localData = localData;
	}
}
