/*
 * Represents one list entry of an order-creation request carrying promotionID, amount and a list
 * of goods entries, with the same conversions as the goods element plus recursion into it. Parsing
 * runs fromJson into fromJsonObject, which checks the three keys in fixed order and hands each
 * array item to a new goods element's fromJsonObject. fromMap copies fields tolerantly and hands
 * each list item to a goods element's fromMap. toJson and toMap likewise call each goods element's
 * toJson or toMap, so the nested shapes match what the parsers read.
 */
package cn.valnodex.bean.order.createorder.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建订单输入的列表元素，包含 promotionID、amount 和 nyGoodsList
 */
public final class OmsCreateOrderNyListElementI implements BaseInputData, BaseOutputData, Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * Required by fromJsonObject; fromMap copies it only when given as a Long.
	 */
	private Long promotionID;

	private Long amount;

	/**
	 * Left null by the constructor, so toJson and toMap emit null until the getter, a setter or a
	 * parse supplies a list.
	 */
	private List<OmsCreateOrderNyGoodsListElementI> nyGoodsList;

	/**
	 * 本地数据，不参与JSON和Map的转换
	 */
	private Map<String, Object> localData;

	// 构造方法：对成员变量进行初始化
	public OmsCreateOrderNyListElementI()
	{
		promotionID = null;
		amount = null;
		nyGoodsList = null;
		localData = new HashMap<String, Object>();
	}

	public Long getPromotionID()
	{
		return promotionID;
	}

	public void setPromotionID(Long promotionID)
	{
		this.promotionID = promotionID;
	}

	public Long getAmount()
	{
		return amount;
	}

	public void setAmount(Long amount)
	{
		this.amount = amount;
	}

	public List<OmsCreateOrderNyGoodsListElementI> getNyGoodsList()
	{
		// Lazily creates an empty list, so after merely calling this getter toJson writes
		// "nyGoodsList":[] instead of null.
		if (nyGoodsList == null)
		{
			nyGoodsList = new ArrayList<OmsCreateOrderNyGoodsListElementI>();
		}
		return nyGoodsList;
	}

	public void setNyGoodsList(List<OmsCreateOrderNyGoodsListElementI> nyGoodsList)
	{
		// Stores the caller's list itself, so later changes to that list show up in this object's
		// output.
		this.nyGoodsList = nyGoodsList;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder("OmsCreateOrderNyListElementI{");
		sb.append("promotionID=").append(promotionID).append(", ");
		sb.append("amount=").append(amount).append(", ");
		sb.append("nyGoodsList=").append(nyGoodsList).append(", ");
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
			// Any parser failure is rewrapped as a JSONException carrying the parser's message.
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
			// The three keys are checked in fixed order and the first problem throws; fields read
			// before the failure keep their new values, so a failed call can leave promotionID or
			// amount already changed.
			Object obj = null;
			// promotionID 字段
			// @formatter:off
			if (jsonObject.has("promotionID") == false)
			{
				throw new JSONException("传入的JSON中没有promotionID字段！");
			}
			try
			{
				obj = jsonObject.get("promotionID");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
				{
					throw new JSONException("传入的JSON中promotionID字段为空！");
				}
				promotionID = jsonObject.getLong("promotionID");
			}
			catch (JSONException e)
			{
				throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
			}
			if (promotionID == null || JSONObject.NULL.toString().equals(promotionID.toString()))
			{
				throw new JSONException("传入的JSON中promotionID字段为空！");
			}
			// @formatter:on
		}
		while (false); // 只执行一次
		do
		{ // 只执行一次
			Object obj = null;
			// amount 字段
			// @formatter:off
			if (jsonObject.has("amount") == false)
			{
				throw new JSONException("传入的JSON中没有amount字段！");
			}
			try
			{
				obj = jsonObject.get("amount");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
				{
					throw new JSONException("传入的JSON中amount字段为空！");
				}
				// Read the same way as promotionID; a value that can't be read as a long ends in
				// the long-type message.
				amount = jsonObject.getLong("amount");
			}
			catch (JSONException e)
			{
				throw new JSONException("传入的JSON中amount字段类型错误：需要long类型！");
			}
			if (amount == null || JSONObject.NULL.toString().equals(amount.toString()))
			{
				throw new JSONException("传入的JSON中amount字段为空！");
			}
			// @formatter:on
		}
		while (false); // 只执行一次
		do
		{ // 只执行一次
			JSONArray jsonArray = null;
			Object obj = null;
			// nyGoodsList 字段
			// @formatter:off
			if (jsonObject.has("nyGoodsList") == false)
			{
				throw new JSONException("传入的JSON中没有nyGoodsList字段！");
			}
			try
			{
				obj = jsonObject.get("nyGoodsList");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
				{
					throw new JSONException("传入的JSON中nyGoodsList字段为空！");
				}
				// getJSONArray throws for a non-array value such as an object or a string, which
				// becomes the array-type message.
				jsonArray = jsonObject.getJSONArray("nyGoodsList");
			}
			catch (JSONException e)
			{
				throw new JSONException("传入的JSON中nyGoodsList字段类型错误：需要JSON数组类型！");
			}
			if (jsonArray == null || JSONObject.NULL.toString().equals(jsonArray.toString()))
			{
				throw new JSONException("传入的JSON中的nyGoodsList字段为空！");
			}
			// A fresh list replaces any previous one; an empty JSON array yields an empty list,
			// not null.
			nyGoodsList = new ArrayList<OmsCreateOrderNyGoodsListElementI>();
			for (int i = 0; i < jsonArray.length(); i++)
			{
				// Each item must be a JSON object carrying goodsID; a failing item throws out of
				// this method and the items before it stay in the new list.
				JSONObject element = jsonArray.getJSONObject(i);
				OmsCreateOrderNyGoodsListElementI nyGoodsListElementI = new OmsCreateOrderNyGoodsListElementI();
				nyGoodsListElementI.fromJsonObject(element);
				nyGoodsList.add(nyGoodsListElementI);
			}
			// @formatter:on
		}
		while (false); // 只执行一次
	}

	/**
	 * 将Map格式的对象转化为本类的实例对象
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public String fromMap(Map<String, Object> map)
	{
		// 当Map格式的对象中某个属性不存在或者类型不为期望的类型时，记录日志以备查错，不抛出异常（不影响后续的执行）
		StringBuffer logResult = new StringBuffer("");
		// Problems are returned as CRLF-terminated lines and nothing is thrown; a null map leaves
		// every field untouched.
		if (map == null)
		{
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// 从已获得的Map格式对象中获取对应属性值，并将其赋给成员属性。
		do
		{ // 只执行一次
			// promotionID 字段
			// @formatter:off
			if (map.get("promotionID") == null)
			{
				logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
			}
			else
			{
				// Only a Long passes: an Integer promotionID of 3 adds a mismatch line and leaves
				// promotionID as it was.
				if ((map.get("promotionID") instanceof Long) == false)
				{
					logResult.append("传入的map对象中promotionID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(
							map.get("promotionID").getClass()).append("\r\n");
				}
				else
				{
					promotionID = (Long) map.get("promotionID");
				}
			}
			// @formatter:on
		}
		while (false); // 只执行一次
		do
		{ // 只执行一次
			// amount 字段
			// @formatter:off
			if (map.get("amount") == null)
			{
				logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
			}
			else
			{
				if ((map.get("amount") instanceof Long) == false)
				{
					logResult.append("传入的map对象中amount字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(
							map.get("amount").getClass()).append("\r\n");
				}
				else
				{
					amount = (Long) map.get("amount");
				}
			}
			// @formatter:on
		}
		while (false); // 只执行一次
		do
		{ // 只执行一次
			// nyGoodsList 字段
			// @formatter:off
			List<HashMap<String, Object>> nyGoodsListMapArray = null;
			if (map.get("nyGoodsList") == null)
			{
				logResult.append("传入的map对象中nyGoodsList字段为NULL！").append("\r\n");
			}
			else
			{
				// The list must be an ArrayList; any other List type is reported as a mismatch and
				// nyGoodsList is left unchanged.
				if ((map.get("nyGoodsList") instanceof ArrayList) == false)
				{
					logResult.append("传入的map对象中nyGoodsList字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(
							map.get("nyGoodsList").getClass()).append("\r\n");
				}
				else
				{
					nyGoodsListMapArray = (ArrayList) map.get("nyGoodsList");
				}
			}
			// A missing or mismatched list skips this block, so an earlier nyGoodsList survives;
			// otherwise it is replaced.
			if (nyGoodsListMapArray != null)
			{
				nyGoodsList = new ArrayList<OmsCreateOrderNyGoodsListElementI>();
				for (int i = 0; i < nyGoodsListMapArray.size(); i++)
				{
					// Each element is cast to HashMap, so items must be HashMap instances; the
					// text returned by the element's fromMap is not added to this method's result.
					HashMap<String, Object> element = nyGoodsListMapArray.get(i);
					OmsCreateOrderNyGoodsListElementI nyGoodsListElementI = new OmsCreateOrderNyGoodsListElementI();
					nyGoodsListElementI.fromMap(element);
					nyGoodsList.add(nyGoodsListElementI);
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
		// Reparses the toJson output so both forms match.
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
		// promotionID 字段
		if (promotionID != null)
		{
			json.append(",").append("\"promotionID\":").append(promotionID.toString());
		}
		else
		{
			json.append(",").append("\"promotionID\":").append("null");
		}
		// amount 字段
		if (amount != null)
		{
			json.append(",").append("\"amount\":").append(amount.toString());
		}
		else
		{
			json.append(",").append("\"amount\":").append("null");
		}
		// nyGoodsList 字段
		if (nyGoodsList != null)
		{
			// Elements are joined with commas after the first, each rendered by its own toJson.
			json.append(",").append("\"nyGoodsList\":[");
			for (int i = 0; i < nyGoodsList.size(); i++)
			{
				String element = nyGoodsList.get(i).toJson();
				if (i == 0)
				{
					json.append(element);
				}
				else
				{
					json.append(",").append(element);
				}
			}
			json.append("]");
		}
		else
		{
			json.append(",").append("\"nyGoodsList\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		// Example: promotionID 3, amount 2 and one goods entry with goodsID 7 produce
		// {"promotionID":3,"amount":2,"nyGoodsList":[{"goodsID":7}]} once the leading comma is
		// removed.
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
		// All three keys are always present, with null for unset fields; nested goods become maps
		// from their own toMap, and because this list is an ArrayList of HashMaps, fromMap can
		// read the result back.
		Map<String, Object> map = new HashMap<String, Object>();
		// promotionID 字段
		map.put("promotionID", promotionID);
		// amount 字段
		map.put("amount", amount);
		// nyGoodsList 字段
		if (nyGoodsList != null)
		{
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < nyGoodsList.size(); i++)
			{
				Map<String, Object> element = nyGoodsList.get(i).toMap();
				list.add(element);
			}
			map.put("nyGoodsList", list);
		}
		else
		{
			map.put("nyGoodsList", null);
		}
		return map;
	}

	/**
	 * 将KV格式的请求参数转化为本类的实例对象
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException
	{
		// KV request parameters are not supported and always raise RequestParamException.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 返回一个新的空实例
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException
	{
		// Returns a new empty object; none of this instance's fields or its goods list are copied.
		return new OmsCreateOrderNyListElementI();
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
			// Every delim occurrence becomes ^ first, so a literal ^ in the input also splits
			// parameters; empty tokens are skipped by StringTokenizer.
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		String[][] param = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
		int i = 0;
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		while (st.hasMoreElements())
		{
			String t = String.valueOf(st.nextToken());
			String[] param0 = new String[2];
			int k = 0;
			// A token without = keeps a null value in slot one.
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
			// Example with delim &: x=1&y=2&x=3 maps x to the list [1, 3] and y to 2; a name seen
			// before with a null value is overwritten rather than merged.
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
		// Accepts null, which getLocalData then returns; no conversion reads this map.
		this.localData = localData;
	}
}
