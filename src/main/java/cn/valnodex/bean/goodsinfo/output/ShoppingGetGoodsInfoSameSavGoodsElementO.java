/*
 * Represents one goods entry, holding a goods ID and a list of spec-info child elements, and
 * converts it between JSON strings, JSONObject and Map forms. fromJson parses the text and hands
 * off to fromJsonObject, which fills each field only when its key is present and builds each child
 * through the child's own fromJsonObject. toJsonObject re-parses the output of toJson, which
 * always writes both keys and uses a literal null for absent values. fromMap reports type problems
 * in a returned log string instead of throwing. canClick and localData take no part in any JSON or
 * Map conversion.
 */
package cn.valnodex.bean.goodsinfo.output;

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
 商品详情，功能2，请求，【对应商品相同规格的商品数据】，BEAN，此处为数据块中元素数据类
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class ShoppingGetGoodsInfoSameSavGoodsElementO implements BaseInputData, BaseOutputData, Serializable {
	private static final long serialVersionUID = 1L;
	
	/** 商品ID */
	private Long goodsID = null;
	
	/** 商品规格信息（父商品） */
	private List<ShoppingGetGoodsInfoGooodsSavInfosElementO> goodsSavInfos = null;
	
	/** 本地数据，非接口传输数据，用于App内部的传递 */
	private Map<String,Object> localData = new HashMap<String,Object>();
	
	// Only reached through its getter and setter; no JSON or Map conversion reads or writes it.
	private Long canClick;
	
	/** 用于标识此商品是否可以点击 */
	public Long getCanClick() {
		return canClick;
	}
	
	public void setCanClick(Long canClick) {
		this.canClick = canClick;
	}
	
	/** 商品ID */
	public Long getGoodsID()
	{
		return this.goodsID;
	}
	
	public void setGoodsID(Long goodsID)
	{
		this.goodsID = goodsID;
	}
	
	/** 商品规格信息（父商品） */
	public List<ShoppingGetGoodsInfoGooodsSavInfosElementO> getGoodsSavInfos()
	{
		// Lazily creates an empty list so callers can add to it directly; once created, toJson
		// writes [] instead of null.
		if(this.goodsSavInfos == null)
			this.goodsSavInfos = new ArrayList<ShoppingGetGoodsInfoGooodsSavInfosElementO>();
		
		return this.goodsSavInfos;
	}
	
	public void setGoodsSavInfos(List<ShoppingGetGoodsInfoGooodsSavInfosElementO> goodsSavInfos)
	{
		this.goodsSavInfos = goodsSavInfos;
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoSameSavGoodsElementO{");
		sb.append("goodsID=").append(this.goodsID).append(", ");
		sb.append("goodsSavInfos=").append(this.goodsSavInfos).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		
		return sb.toString();
	}
	
	@Override
	public void fromJson(String json) throws JSONException
	{
		if(json == null)
			throw new JSONException("传入的JSON字符串为NULL！");
		
		if(json.length() == 0)
			throw new JSONException("传入的JSON字符串为空字符串！");
		
		JSONObject jsonObject = null;
		
		try
		{
			jsonObject = new JSONObject(json);
		}
		catch(Exception e)
		{
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		
		this.fromJsonObject(jsonObject);
	}
	
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException
	{
		if(jsonObject == null)
			throw new JSONException("传入的JSONObject对象为NULL！");
		
		
		// An absent key leaves goodsID untouched, and an explicit null is skipped, so the previous
		// value stays in place.
		if(jsonObject.has("goodsID"))
		{
			try
			{
				Object obj = jsonObject.get("goodsID");
				// JSONObject.NULL.toString() is "null", so both a JSON null and the string "null"
				// are skipped by this test.
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString()))
				{
				}
				else
				{
					// If getLong cannot convert the value, the JSONException is caught below and
					// rethrown with a field-specific message.
					this.goodsID = jsonObject.getLong("goodsID");
				}
			}
			catch(JSONException e)
			{
				throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
			}
			if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())){
				this.goodsID = null;
			}
		}
		
		
		if(jsonObject.has("goodsSavInfos"))
		{
			JSONArray gooodsSavInfosJsonArray = null;
			try
			{
				Object obj = jsonObject.get("goodsSavInfos");
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString()))
				{
				}
				else
				{
					gooodsSavInfosJsonArray = jsonObject.getJSONArray("goodsSavInfos");
				}
			}
			catch(JSONException e)
			{
				throw new JSONException("传入的JSON中gooodsSavInfos字段类型错误：需要JSON数组类型！");
			}
			
			// Unlike goodsID, an explicit null here sets the list to null, and a present array
			// replaces any existing list entirely.
			if(gooodsSavInfosJsonArray != null && !JSONObject.NULL.toString().equals(gooodsSavInfosJsonArray.toString()))
			{
				this.goodsSavInfos = new ArrayList<ShoppingGetGoodsInfoGooodsSavInfosElementO>();
				for (int i = 0; i < gooodsSavInfosJsonArray.length(); i++)
				{
					// getJSONObject throws if an element is not an object; this is not caught
					// here, so org.json's own message propagates.
					JSONObject element = gooodsSavInfosJsonArray.getJSONObject(i);
					
					ShoppingGetGoodsInfoGooodsSavInfosElementO gooodsSavInfosElementO = new ShoppingGetGoodsInfoGooodsSavInfosElementO();
					gooodsSavInfosElementO.fromJsonObject(element);
					
					this.goodsSavInfos.add(gooodsSavInfosElementO);
				}
			}
			else
			{
				this.goodsSavInfos = null;
			}
		}
		
	}
	
	@Override
	public String fromMap(Map<String,Object> map)
	{
		// Never throws on bad input: each problem adds a CRLF-terminated line, and an empty result
		// means every field was accepted.
		StringBuffer logResult = new StringBuffer("");
		
		if(map == null)
		{
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
		
		
		// A missing or mistyped key leaves the field unchanged; only Long is accepted, so an
		// Integer 5 is logged and not stored.
		if(map.get("goodsID") == null)
		{
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		}
		else if(!(map.get("goodsID") instanceof Long))
		{
			logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
		}
		else
		{
			this.goodsID = (Long)map.get("goodsID");
		}
		
		List<HashMap<String,Object>> gooodsSavInfosMapArray = null;
		
		if(map.get("goodsSavInfos") == null)
		{
			logResult.append("传入的map对象中gooodsSavInfos字段为NULL！").append("\r\n");
		}
		else if(!(map.get("goodsSavInfos") instanceof ArrayList))
		{
			logResult.append("传入的map对象中gooodsSavInfos字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("goodsSavInfos").getClass()).append("\r\n");
		}
		else
		{
			gooodsSavInfosMapArray = (ArrayList<HashMap<String,Object>>)map.get("goodsSavInfos");
		}
		
		
		if(gooodsSavInfosMapArray != null)
		{
			this.goodsSavInfos = new ArrayList<ShoppingGetGoodsInfoGooodsSavInfosElementO>();
			for(int i=0;i<gooodsSavInfosMapArray.size();i++)
			{
				HashMap<String,Object> element = gooodsSavInfosMapArray.get(i);
				
				ShoppingGetGoodsInfoGooodsSavInfosElementO gooodsSavInfosElementO = new ShoppingGetGoodsInfoGooodsSavInfosElementO();
				// The child's fromMap log is discarded, so problems inside children are not
				// reported here.
				gooodsSavInfosElementO.fromMap(element);
				
				this.goodsSavInfos.add(gooodsSavInfosElementO);
			}
		}
		
		
		
		return logResult.toString();
	}
	
	@Override
	public JSONObject toJsonObject() throws JSONException
	{
		// Building the object from toJson keeps the string and object forms identical.
		String json = this.toJson();
		
		JSONObject jsonObject = null;
		
		try
		{
			jsonObject = new JSONObject(json);
		}
		catch(Exception e)
		{
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		
		return jsonObject;
	}
	
	@Override
	public String toJson() throws JSONException
	{
		// Every field is written with a leading comma, and the extra one is trimmed at the end.
		// With goodsID 7 and an empty list, "{,"goodsID":7,"goodsSavInfos":[]}" becomes
		// "{"goodsID":7,"goodsSavInfos":[]}".
		StringBuilder json = new StringBuilder("{");
		
		
		if(this.goodsID != null)
		{
			json.append(",");
			json.append("\"goodsID\":").append(this.goodsID.toString());
		}
		else
		{
			json.append(",");
			json.append("\"goodsID\":").append("null");
		}
		
		
		if(this.goodsSavInfos != null)
		{
			json.append(",").append("\"goodsSavInfos\":[");
			
			for(int i=0;i<this.goodsSavInfos.size();i++)
			{
				// Each child serializes itself, and commas are placed only between elements.
				String element = this.goodsSavInfos.get(i).toJson();
				
				if(i == 0)
				{
					json.append(element);
				}
				else {
					json.append(",").append(element);
				}
			}
			
			json.append("]");
		}
		else
		{
			json.append(",").append("\"goodsSavInfos\":").append("null");
		}
		
		
		json.append("}");
		
		String result = json.toString();
		
		if(result.startsWith("{,"))
			result = "{" + result.substring("{,".length(), result.length());
		
		return result;
	}
	
	@Override
	public Map<String,Object> toMap()
	{
		Map<String,Object> map = new HashMap<String,Object>();
		
		
		// Put even when null, so the key is always present in the map.
		map.put("goodsID",this.goodsID);
		
		
		if(this.goodsSavInfos != null)
		{
			// Children go into an ArrayList of maps, which matches the ArrayList check in fromMap,
			// so a toMap result can be fed back through fromMap.
			List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
			
			for(int i=0;i<this.goodsSavInfos.size();i++)
			{
				Map<String,Object> element = this.goodsSavInfos.get(i).toMap();
				
				list.add(element);
			}
			
			map.put("goodsSavInfos",list);
		}
		else
		{
			map.put("goodsSavInfos",null);
		}
		
		
		
		return map;
	}
	
	@Override
	public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException
	{
		// Always throws: key-value request input is not supported for this type.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	@Override
	public BaseInputData clone() throws CloneNotSupportedException
	{
		// Returns a fresh empty instance; no field of this object is copied.
		return new ShoppingGetGoodsInfoSameSavGoodsElementO();
	}
	
	
	/**
	 * 把一个带有delim分隔符的请求参数的字符串转换为MAP格式
	 */
	private Map<String,Object> parseRequestParam(String requestParam, String delim)
	{
		if(requestParam == null || delim == null)
			return null;
		
		String requestParamTemp = requestParam;
		
		// String.replace substitutes every occurrence, so one pass ends the loop; "a=1&b=2" with
		// delim "&" becomes "a=1^b=2". A literal ^ already in the input also acts as a separator.
		while(true)
		{
			if(requestParamTemp.indexOf(delim) >= 0)
				requestParamTemp = requestParamTemp.replace(delim,"^");
			else
				break;
		}
		
		StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
		// StringTokenizer skips empty tokens, so "a=1^^b=2" yields two rows, not three.
		String[][] tokens = new String[st.countTokens()][2];
		
		int i = 0;
		while(st.hasMoreElements())
		{
			String t = st.nextToken();
			
			// 每段按“=”拆为键和值，多余的部分忽略
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t,"=");
			int j = 0;
			while(st0.hasMoreElements())
			{
				String part = st0.nextToken();
				// A segment without "=" leaves the value null; "a=b=c" keeps key "a" and value
				// "b".
				if(j < tokens0.length)
					tokens0[j] = part;
				j++;
			}
			
			tokens[i] = tokens0;
			i++;
		}
		
		
		Map<String,Object> reqMap = new HashMap<String,Object>();
		
		for(String[] tokens0 : tokens) 
		{
			// Repeated keys collect their values in order: "k=1^k=2" maps k to ["1","2"]. A key
			// first seen with a null value is simply overwritten by a later put.
			if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null)
			{
				Object value = reqMap.get(tokens0[0]);
				
				if(value instanceof ArrayList)
				{
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					arrayListValue.add(tokens0[1]);
					
					reqMap.put(tokens0[0],arrayListValue);
				}
				else if(value instanceof String)
				{
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens0[1]);
					
					reqMap.put(tokens0[0],arrayListValue);
				}
			}
			else
			{
				reqMap.put(tokens0[0],tokens0[1]);
			}
		}
		
		return reqMap;
	}
	// Returns the map itself; callers' changes show up in toString but never in JSON or Map
	// output.
	public Map<String, Object> getLocalData() {
		return localData;
	}
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
