/*
 * A serializable holder for one coupon-check request element: a province ID, an optional mobile
 * number, a base-station ID and a list of goods entries, plus a free-form localData map. It
 * converts to and from a JSON string, a JSONObject and a key/value Map. Parsing goes from fromJson
 * into fromJsonObject, and output goes from toJsonObject through toJson. Each goods entry is
 * handled by PaymentCheckCouponGoodsListElementI's own matching method, so nested rules and errors
 * come from that class. KV request input is rejected outright.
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
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

////////////////////////////////////////////////////////////////////////////////
// 文件名称：PaymentCheckCouponGoodsInfoElementI
// 描述：检查优惠券可用性Input之优惠券相关商品信息块目录元素
////////////////////////////////////////////////////////////////////////////////
 public final class PaymentCheckCouponGoodsInfoElementI implements BaseInputData, BaseOutputData,Serializable
{

	private static final long serialVersionUID = 1L;

	private Long province = null;//省ID

	private String mobile = null;//手机号码

	private Long stationId = null;//基站ID

	/**
	 * Stays null until it is set, parsed or first read through getGoodsList.
	 */
	private List<PaymentCheckCouponGoodsListElementI> goodsList = null;//商品详细信息块目录

	/**
	 * Starts as an empty map and is printed by toString, but toJson, toMap and the parsing methods
	 * never read or write it.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	/**
	 * 获取省ID
	 */
	public Long getProvince(){
		return this.province;
	}

	/**
	 * 设置省ID
	 */
	public void setProvince(Long province){
		this.province = province;
	}

	/**
	 * 获取手机号码
	 */
	public String getMobile(){
		return this.mobile;
	}

	/**
	 * 设置手机号码
	 */
	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	/**
	 * 获取基站ID
	 */
	public Long getStationId(){
		return this.stationId;
	}

	/**
	 * 设置基站ID
	 */
	public void setStationId(Long stationId){
		this.stationId = stationId;
	}

	/**
	 * 获取商品详细信息块目录
	 */
	public List<PaymentCheckCouponGoodsListElementI> getGoodsList(){
		// Creates the list on first read, so callers can add entries straight to the returned list
		// and later calls see the same list.
		if (this.goodsList == null)
		{
			this.goodsList = new ArrayList<PaymentCheckCouponGoodsListElementI>();		}
		return this.goodsList;
	}

	/**
	 * 设置商品详细信息块目录
	 */
	public void setGoodsList(List<PaymentCheckCouponGoodsListElementI> goodsList){
		this.goodsList = goodsList;
	}

	/**
	 * 打印到字符串
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder("PaymentCheckCouponGoodsInfoElementI{");
		sb.append("province=").append(this.province).append(", ");
		sb.append("mobile=").append(this.mobile).append(", ");
		sb.append("stationId=").append(this.stationId).append(", ");
		sb.append("goodsList=").append(this.goodsList).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return new String(sb);
	}

	/********************      Implement  BaseInputData  Interface Begin       ********************/

	/** 从JSON字符串生成数据对象（每个项目可以覆写，采用自定义解析方法） */
	public void fromJson(String json) throws JSONException
	{
		// Null and zero-length input are rejected before any parsing, each with its own message.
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
			jsonObject = new JSONObject(json);
		}
		catch(Exception ex)
		{
			// Any parser failure is rethrown as a JSONException that carries the parser's own
			// message.
			throw new JSONException("传入的JSON字符串格式错误：" + ex.getMessage());		}

		this.fromJsonObject(jsonObject);
	}

	/** 从JSONObject对象生成数据对象（每个项目可以覆写，采用自定义解析方法） */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException
	{
		if(jsonObject == null)
		{
			throw new JSONException("传入的JSONObject对象为NULL！");		}

		JSONArray jsonArray = null;

		// Fields are checked and assigned in order: province, mobile, stationId, then goodsList.
		// If a later field fails, the earlier fields are already overwritten, so on an exception
		// the object holds a mix of old and new values.
		if(!jsonObject.has("province"))
		{
			throw new JSONException("传入的JSON中没有province字段！");
		}
		Object objProvince = jsonObject.get("province");
		// Both JSON null and a value whose text is "null", such as the string "null", count as
		// empty here and throw.
		if(objProvince == null || JSONObject.NULL.toString().equals(objProvince.toString()))
		{
			throw new JSONException("传入的JSON中province字段为空！");
		}
		try
		{

			this.province = jsonObject.getLong("province");
		}
		catch(JSONException ex)
		{
			// Any value that getLong cannot turn into a long is reported as a type error, not as
			// the library's own message.
			throw new JSONException("传入的JSON中province字段类型错误：需要long类型！");
		}

		if(this.province == null
			|| JSONObject.NULL.toString().equals(this.province.toString()))
		{
			throw new JSONException("传入的JSON中province字段为空！");
		}

        // The mobile number is optional. If it is absent or null, the field keeps whatever value
        // it held before this call.
        if(jsonObject.has("mobile"))
        {
            try
	    {
		   	Object objMobile = jsonObject.get("mobile");
			if(objMobile == null || JSONObject.NULL.toString().equals(objMobile.toString()))
			{
				// 空字段什么都不做
			}
			else
			{
                this.mobile = jsonObject.getString("mobile");
			}
	    }
	    catch(JSONException ex)
	    {
            throw new JSONException("传入的JSON中mobile字段类型错误：需要String类型！");
	    }

	    // A mobile value whose text is exactly "null" is cleared to null rather than kept as a
	    // string.
	    if(this.mobile == null
            || JSONObject.NULL.toString().equals(this.mobile.toString()))
	    {
		    this.mobile = null;   // 空字段不处理
	    }
        }

		// stationId follows the same required-field rules as province: missing, null or not
		// convertible to long all throw.
		if(!jsonObject.has("stationId"))
		{
			throw new JSONException("传入的JSON中没有stationId字段！");
		}
		Object objStationId = jsonObject.get("stationId");
		if(objStationId == null || JSONObject.NULL.toString().equals(objStationId.toString()))
		{
			throw new JSONException("传入的JSON中stationId字段为空！");
		}
		try
		{

			this.stationId = jsonObject.getLong("stationId");
		}
		catch(JSONException ex)
		{
			throw new JSONException("传入的JSON中stationId字段类型错误：需要long类型！");
		}

		if(this.stationId == null
			|| JSONObject.NULL.toString().equals(this.stationId.toString()))
		{
			throw new JSONException("传入的JSON中stationId字段为空！");
		}

		if(!jsonObject.has("goodsList"))
		{
			throw new JSONException("传入的JSON中没有goodsList字段！");
		}

		Object tempObjectGoodsList = jsonObject.get("goodsList");
		if(tempObjectGoodsList == null || JSONObject.NULL.toString().equals(tempObjectGoodsList.toString()))
		{
			throw new JSONException("传入的JSON中goodsList字段为空！");
		}

	  try
	  {
		  // The value must be a JSON array. An object or a scalar fails here with the type-error
		  // message.
		  jsonArray = jsonObject.getJSONArray("goodsList");
	  }
	  catch(JSONException ex)
	  {
		   throw new JSONException("传入的JSON中goodsList字段类型错误：需要JSON数组类型！");
	  }

	  if(jsonArray ==null || JSONObject.NULL.toString().equals(jsonArray.toString()))
	  {
		  throw new JSONException("传入的JSON中的goodsList字段为空！");
	  }

	  // The list is replaced rather than appended to. An empty array yields an empty list. Each
	  // array item must be a JSON object, and failures from getJSONObject or from the nested
	  // element's own parsing propagate unchanged.
	  this.goodsList = new ArrayList<PaymentCheckCouponGoodsListElementI>();
	  for( int i=0; i<jsonArray.length(); i++ )
	  {
	     JSONObject tempGoodsListObject = jsonArray.getJSONObject(i);
	     PaymentCheckCouponGoodsListElementI tempGoodsListI = new PaymentCheckCouponGoodsListElementI();
	     tempGoodsListI.fromJsonObject(tempGoodsListObject);
	     this.goodsList.add(tempGoodsListI);
	  }
	}


	/** 从KV对的MAP生成数据对象（可用作测试，或者项目固定使用MAP格式），生成时自动进行属性的类型检查 */
	public String fromMap(Map<String, Object> map)
	{
		// Never throws for bad fields. Each problem adds one message line ending in "\r\n", and
		// that field is left unchanged, so an empty return means every field was accepted. Types
		// must match exactly: for example, an Integer province of 5 adds a type message and leaves
		// province unchanged.
		StringBuffer logResult = new StringBuffer("");
		List<HashMap<String, Object>> tempMap = null;

		if(map == null)
		{
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		if(map.get("province") == null)
        {
			logResult.append("传入的map对象中province字段为NULL！").append("\r\n");
        }
        else if(!(map.get("province") instanceof Long))
        {
			logResult.append("传入的map对象中province字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("province").getClass())).append("\r\n");
        }
        else
        {
            this.province = (Long)map.get("province");
        }
		// Unlike the JSON path, a missing mobile is reported here.
		if(map.get("mobile") == null)
        {
			logResult.append("传入的map对象中mobile字段为NULL！").append("\r\n");
        }
        else if(!(map.get("mobile") instanceof String))
        {
			logResult.append("传入的map对象中mobile字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("mobile").getClass())).append("\r\n");
        }
        else
        {
			this.mobile = String.valueOf(map.get("mobile"));
		}
		if(map.get("stationId") == null)
        {
			logResult.append("传入的map对象中stationId字段为NULL！").append("\r\n");
        }
        else if(!(map.get("stationId") instanceof Long))
        {
			logResult.append("传入的map对象中stationId字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("stationId").getClass())).append("\r\n");
        }
        else
        {
            this.stationId = (Long)map.get("stationId");
        }
		if(map.get("goodsList") == null)
        {
			logResult.append("传入的map对象中goodsList字段为NULL！").append("\r\n");
        }
        else if(!(map.get("goodsList") instanceof ArrayList))
        {
			logResult.append("传入的map对象中goodsList字段类型非预期！预期 — ").append(String.valueOf(ArrayList.class)).append("；传入 — ").append(String.valueOf(map.get("goodsList").getClass())).append("\r\n");
        }
        else
        {
            // Each element must be a HashMap, because the loop below reads the elements as
            // HashMap.
            tempMap = (ArrayList<HashMap<String, Object>>)map.get("goodsList");
        }

        if(tempMap != null)
        {
			this.goodsList = new ArrayList<PaymentCheckCouponGoodsListElementI>();
			for (int i=0; i<tempMap.size(); i++ )
			{
				HashMap<String, Object> tempMapElement = tempMap.get(i);
				PaymentCheckCouponGoodsListElementI tempGoodsListI = new PaymentCheckCouponGoodsListElementI();
				// The nested element's own message string is not added to logResult.
				tempGoodsListI.fromMap(tempMapElement);
				this.goodsList.add(tempGoodsListI);
			}
        }
		return logResult.toString();
	}

	/** 输出JSONObject（每个项目可以覆写，采用自定义解析方法） */
	public JSONObject toJsonObject() throws JSONException
	{
		// Builds the text with toJson and parses it back, so the object always has the same
		// content as toJson's output.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try
		{
			jsonObject = new JSONObject(json);
		}
		catch(Exception ex)
		{
			throw new JSONException("生成的JSON字符串格式错误：" + ex.getMessage());		}
		return jsonObject;
	}

	/** 输出JSON字符串（每个项目可以覆写，采用自定义解析方法） */
	public String toJson() throws JSONException
	{
		// Every field is written with a leading comma, and the stray comma after "{" is cut at the
		// end. For example, province 1 first gives "{,"province":1,..." and then
		// "{"province":1,...".
		StringBuilder json = new StringBuilder("{");
		json.append(",").append("\"province\":");
			if(this.province != null)
			{
				json.append(this.province.toString());
			}
            else
            {
                // Null scalar fields are written as JSON null, so all four keys are always
                // present.
                json.append("null");
            }
		json.append(",").append("\"mobile\":");
			if(this.mobile != null)
			{
                boolean isHdm_mobile = false;
                // Double quotes in the mobile number become spaces, and the result is trimmed.
                // This changes the stored field itself, not just the output. For example, "138"X""
                // becomes "138 X" in both the field and the JSON.
                while(this.mobile.indexOf("\"")>=0)
                {
                    this.mobile = this.mobile.replace("\"", " ");
                    isHdm_mobile = true;
                }
                if(isHdm_mobile)   this.mobile = this.mobile.trim();
                json.append("\"" + this.mobile + "\"");
			}
			else
			{
                json.append("null");
			}
		json.append(",").append("\"stationId\":");
			if(this.stationId != null)
			{
				json.append(this.stationId.toString());
			}
            else
            {
                json.append("null");
            }
			if(this.goodsList != null)
			{
				json.append(",").append("\"goodsList\":[");
				for(int i=0; i<this.goodsList.size(); i++  )
				{
					// Each entry is written with its own toJson, and entries are joined by commas,
					// with none before the first.
					String goodsListElement = this.goodsList.get(i).toJson();
					if(i == 0)
					{
						json.append(goodsListElement);
					}
					else
					{
						json.append(",").append(goodsListElement);
					}
				}
				json.append("]");
			}
			else
			{
				// A null list is written as an empty array, the same as an empty list.
				json.append(",").append("\"goodsList\":").append("[]");
			}
		json.append("}");

		String result = json.toString();
		if(result.startsWith("{,"))
		{
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/** 输出KV对的MAP（可用作测试，或者项目固定使用MAP格式） */
	public Map<String, Object> toMap()
	{
		// All four keys are always put in the map. Unlike toJson, a null goodsList stays null here
		// instead of becoming an empty list.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("province", this.province);
		map.put("mobile", this.mobile);
		map.put("stationId", this.stationId);
		if(this.goodsList != null)
		{
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for(int i=0; i<this.goodsList.size(); i++)
			{
				Map<String, Object> goodsListElement = this.goodsList.get(i).toMap();
				list.add(goodsListElement);
			}

			map.put("goodsList", list);
		}
        else
        {
            map.put("goodsList", null);
        }
		return map;
	}

	/**
	 * 从HTTP请求（即KV格式的HTTP请求）参数中转化数据对象（每个项目可以按需覆写，默认为JSON格式）
	 * 转化时自动进行属性的类型检查
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException
	{
		// KV-format requests are always refused, whatever the map holds.
		throw new RequestParamException("不支持KV格式的数据！");
	}


	/** 克隆（返回新的空对象） */
	public BaseInputData clone() throws CloneNotSupportedException
	{
		// Returns a new, empty instance. No field, not even localData, is copied from this object.
		return new PaymentCheckCouponGoodsInfoElementI();
	}

	/********************      Implement  BaseInputData  Interface End       ********************/


	/************************  数值处理工具方法 Begin  ************************/

	/**
	 * 将按照KV的格式传入的HTTP请求参数转化成一个字符串Map <br>
	 * 例如，传入的请求参数为 <br>
	 *    page_no=1&per_page_items=5&order_by=1 <br>
	 * 返回的KV MAP的格式是 <br>
	 *    map.get("page_no") = "1"
	 *    map.get("per_page_items") = "5"
	 *    map.get("order_by") = "1"
	 * @param requestParam 传入的HTTP请求参数
	 * @param paramDelim 请求参数之间使用的分隔符，比如上例中使用的是 &
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String paramDelim)
	{
		// Every paramDelim is replaced with "^", and the text is then split on "^" and then on
		// "=". For example, "a=1&b=2&a=3" with "&" gives a → ["1","3"] and b → "2". A "^" already
		// in the input also acts as a separator.
		if(requestParam == null || paramDelim == null)
		{
			return null;
		}

		// 将分隔符统一替换为 ^
		String requestParamTemp = requestParam;
		while(requestParamTemp.indexOf(paramDelim) >= 0)
		{
			requestParamTemp = requestParamTemp.replace(paramDelim, "^");
		}

		StringTokenizer tokenizer = new StringTokenizer(requestParamTemp, "^");   // 使用 ^ 分割成键值对
		// The array is sized from countTokens before any token is consumed, so it holds exactly
		// one slot per pair.
		String[][] paramMapElements = new String[tokenizer.countTokens()][2];
		int index = 0;
		while(tokenizer.hasMoreElements())
		{
			String token = tokenizer.nextToken();
			String[] elements = new String[2];
			int i = 0;
			StringTokenizer tokenizerTemp = new StringTokenizer(token, "=");   // 使用 = 分割成键值
 			while(tokenizerTemp.hasMoreElements())
			{
				// Only the key and the first value part are kept. "k=x=y" stores k → "x", and a
				// token with no "=" stores its key with a null value.
				if(i < elements.length)
				{
					elements[i] = tokenizerTemp.nextToken();
				}
				i++;
			}
			paramMapElements[index] = elements;
			index++;
		}

		Map<String, Object> reqMap = new HashMap<String, Object>();
		for(int i=0; i<paramMapElements.length; i++)
		{
			String[] element = paramMapElements[i];
			// A repeated key turns its String value into an ArrayList that collects every value in
			// order. A key whose stored value is null is simply overwritten.
			if(reqMap.containsKey(element[0]) && reqMap.get(element[0]) != null)
			{
				Object tempValue = reqMap.get(element[0]);
				if(tempValue instanceof ArrayList)
				{
					ArrayList<String> temp = (ArrayList<String>)tempValue;
					temp.add(element[1]);
					reqMap.put(element[0], temp);
				}
				else if(tempValue instanceof String)
				{
					ArrayList<String> temp = new ArrayList<String>();
					temp.add(String.valueOf(tempValue));
					temp.add(element[1]);
					reqMap.put(element[0], temp);
				}
			}
			else
			{
				reqMap.put(element[0], element[1]);
			}
		}
		return reqMap;
	}


	/**
	 * 从 Double 型数据中构造BigDecimal
	 */
	private BigDecimal createBigDecimal(Double price, long bdScale, String bdRound)
	{
		// new BigDecimal(double) keeps the double's exact binary value, for example the long
		// expansion of 0.1. An unrecognised bdRound returns that value without rescaling.
		BigDecimal bd = new BigDecimal(price);

		if("Round".equals(bdRound))
		{
            bd = bd.setScale((int)bdScale, RoundingMode.HALF_UP);
		}
		else if("Ceiling".equals(bdRound))
		{
			bd = bd.setScale((int)bdScale, RoundingMode.CEILING);
		}
		else if("Floor".equals(bdRound))
		{
			bd = bd.setScale((int)bdScale, RoundingMode.FLOOR);
		}

		return bd;
	}


	/**
	 * 将 BigDecimal 型数据转换成字符串
	 */
	private String bigDecimalToString(BigDecimal bd, long bdScale, String bdRound)
	{
		BigDecimal bdTemp = bd;
		if("Round".equals(bdRound))
		{
			// For BigDecimal 2.345 at scale 2, Round and Ceiling give 2.35 and Floor gives 2.34.
			// For -2.345, Ceiling gives -2.34 and Floor gives -2.35.
			bdTemp = bd.setScale((int)bdScale, RoundingMode.HALF_UP);
		}
		else if("Ceiling".equals(bdRound))
		{
			bdTemp = bd.setScale((int)bdScale, RoundingMode.CEILING);
		}
		else if("Floor".equals(bdRound))
		{
			bdTemp = bd.setScale((int)bdScale, RoundingMode.FLOOR);
		}

		// An unrecognised bdRound leaves bd at its own scale before it is converted to text.
		return bdTemp.toString();
	}
	/************************  数值处理工具方法 End  ************************/

	/**
	 * 获取本地数据（临时需求使用）
	 */
	public Map<String, Object> getLocalData()
	{
		// Returns the live map, so changes made by callers show up in toString.
		return this.localData;
	}

	/**
	 * 设置本地数据（临时需求使用）
	 */
	public void setLocalData(Map<String, Object> localData){
		// Replaces the whole map. A null map is allowed and prints as null in toString.
		this.localData = localData;
	}

}
