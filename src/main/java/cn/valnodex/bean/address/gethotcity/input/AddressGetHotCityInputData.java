/*
 * Carries two string parameters, scope and channelType, and converts them to and from JSON.
 * channelType starts as "2". fromJson checks the string, parses it with org.json and passes the
 * object to fromJsonObject, which insists on a non-null scope. toJsonObject re-parses the text
 * that toJson builds. Only scope takes part in JSON and map conversion; channelType moves only
 * through its accessors and clone. Key-value request parameters are refused, fromMap sets nothing,
 * and localData is a side map that none of the JSON or map conversions touch.
 */
package cn.valnodex.bean.address.gethotcity.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 获取热门城市列表
**/
public final class AddressGetHotCityInputData implements BaseInputData, Serializable , Cloneable{

	private static final long serialVersionUID = 1L;
	/**
	 * 名称: 查询范围
	 * 说明: 查询范围
	 * 是否可以为空: NULL
	 */
	private String	scope=null;
	/**
	 * 名称: 通道类型：1=微信，2=手机客户端，3-大屏客户端
	 * 说明: 通道类型：1=微信，2=手机客户端，3-大屏客户端
	 * 是否可以为空: NULL
	 */
	private String	channelType="2";

	/** 本地变量，用于临时存储数据，不参与序列化传输*/
	private Map<String,Object> localData = new HashMap<String,Object>();

	/**
	 * 名称: 查询范围
	 * 说明: 查询范围
	 * 是否可以为空: NULL
	 * @return String
	 */
	public String getScope(){
		return scope;
	}

	/**
	 * 名称: 查询范围
	 * 说明: 查询范围
	 * 是否可以为空: NULL
	 * @param scope
	 */
	public void setScope(String scope){
		this.scope=scope;
	}

	/**
	 * 名称: 通道类型：1=微信，2=手机客户端，3-大屏客户端
	 * 说明: 通道类型：1=微信，2=手机客户端，3-大屏客户端
	 * 是否可以为空: NULL
	 * @return String
	 */
	public String getChannelType(){
		return channelType;
	}

	/**
	 * 名称: 通道类型：1=微信，2=手机客户端，3-大屏客户端
	 * 说明: 通道类型：1=微信，2=手机客户端，3-大屏客户端
	 * 是否可以为空: NULL
	 * @param channelType
	 */
	public void setChannelType(String channelType){
		this.channelType=channelType;
	}

	/**
	 * 获取本地临时保存参数
	 * @return Map<String, Object>
	 */
	public Map<String, Object> getLocalData() {
		// Returns the live map, not a copy, so entries a caller adds stay on this instance.
		return localData;
	}

	/**
	 * 设置本地临时保存参数
	 * @param localData Map<String, Object>
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

	@Override
	public String toString() {
		// Prints scope and localData, so channelType never appears in log output.
		StringBuilder sb = new StringBuilder("AddressGetHotCityInputData{");

		sb.append("scope=").append(this.scope).append(", ");
		sb.append("localData=").append(this.localData);

		sb.append("}");
		return sb.toString();
	}

	@Override
	public void fromJson(String jsonStr) throws JSONException {
		// Null and zero-length input are rejected before parsing; any parser failure is rethrown
		// as a JSONException that keeps the parser's message.
		if(jsonStr==null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(jsonStr.length()==0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(jsonStr);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		this.fromJsonObject(jsonObj);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObj) throws JSONException {
		if(jsonObj==null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// 名称: 查询范围
		if(jsonObj.has("scope")){
			// A getString failure is rethrown with a fixed message, so the caller loses the
			// original cause.
			try {
				this.scope = jsonObj.getString("scope");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中scope字段类型错误：需要long类型！");
			}
			// A scope equal to the text of JSONObject.NULL, "null", counts as empty and is
			// rejected just like a real null.
			if(this.scope==null || JSONObject.NULL.toString().equals(this.scope.toString())){
				throw new JSONException("传入的JSON中scope字段为空！");
			}
		}else{
			// scope is mandatory: a JSON object without the key fails, so {} never yields a usable
			// instance.
			throw new JSONException("传入的JSON中没有scope字段！");
		}
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Goes through toJson and parses the text again, so the object holds only the scope key.
		String jsonStr = this.toJson();
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(jsonStr);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObj;
	}

	@Override
	public String toJson() throws JSONException {
		StringBuilder sb = new StringBuilder();
		// Each field is written with a leading comma and the stray "{," is cut afterwards: scope
		// "abc" gives {,"scope":"abc"}, which becomes {"scope":"abc"}.
		sb.append("{");
		// 名称: 查询范围
		if(this.scope!=null){
			// JSONObject.quote adds the quotes and escapes the value, so quotes or backslashes
			// inside scope keep the JSON valid.
			sb.append(",").append("\"scope\":").append(JSONObject.quote(this.scope));
		}else{
			sb.append(",").append("\"scope\":").append("null");
		}
		sb.append("}");
		String jsonStr = sb.toString();
		if(jsonStr.startsWith("{,")){
			jsonStr = "{"+jsonStr.substring("{,".length());
		}
		return jsonStr;
	}

	@Override
	public Map<String, Object> toMap() {
		// Always has the scope key, with null as its value when scope is unset.
		Map<String,Object> data = new HashMap<String,Object>();
		// 名称: 查询范围
		data.put("scope", this.scope);
		return data;
	}

	@Override
	public String fromMap(Map<String,Object> data) {
		// Reads nothing from data and always returns null.
		return null;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqParams) throws RequestParamException
	{
		// Every call throws, so this type can only be filled from JSON.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException
	{
		// The copy gets scope and channelType, while its localData is the fresh empty map of a new
		// instance.
		AddressGetHotCityInputData object = new AddressGetHotCityInputData();
		object.setScope(this.scope);
		object.setChannelType(this.channelType);

		return object;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> parseRequestParam(String requestParam , String parameterSplitCharInOneLine)
	{
		Map<String, Object> reqParams;
		// Splits a one-line parameter string into a map; a null string or separator returns null
		// instead of an empty map.
		if(requestParam != null && parameterSplitCharInOneLine != null)
		{
			// 将所有的参数分割字符串替换成^
			String requestParamTemp = requestParam;
			// Every separator becomes ^, so a literal ^ in the input also splits pairs.
			while(requestParamTemp.indexOf(parameterSplitCharInOneLine) >= 0)
			{
				requestParamTemp = requestParamTemp.replace(parameterSplitCharInOneLine , "^");
			}

			// The row count comes from a first pass of the tokenizer, and StringTokenizer skips
			// empty tokens, so "a=1&&b=2" yields two rows.
			String[][] objectParams = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
			int index = 0;
			StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
			while (st.hasMoreElements()){
				String t = st.nextToken();
				String[] kvs = new String[2];
				StringTokenizer st2 = new StringTokenizer(t,"=");
				int kvindex = 0;
				// Only the first two =-separated tokens are kept: "k=v=w" gives k and v. A pair
				// without "=" keeps a null value.
				while (st2.hasMoreElements()){
					if(kvindex<kvs.length){
						kvs[kvindex] = st2.nextToken();
					}
					kvindex++;
				}
				objectParams[index] = kvs;
				index++;
			}

			reqParams = new HashMap<String, Object>();
			for(int objIndex = 0; objIndex < objectParams.length; objIndex++)
			{
				String[] objParam = objectParams[objIndex];
				Object obj = reqParams.get(objParam[0]);
				// Repeated keys collect their values: "a=1&b=2&a=3" with separator "&" gives
				// a=["1","3"] and b="2".
				if(reqParams.containsKey(objParam[0]) && obj!=null)
				{
					if(obj instanceof ArrayList)
					{
						ArrayList<String>	values = (ArrayList<String>)obj;
						values.add(objParam[1]);
						reqParams.put(objParam[0] , values);
					}
					else if(obj instanceof String)
					{
						ArrayList<String>	values = new ArrayList<String>();
						values.add(String.valueOf(obj));
						values.add(objParam[1]);
						reqParams.put(objParam[0] , values);
					}
				}
				else
				{
					// A key whose earlier value was null is overwritten here rather than turned
					// into a list.
					reqParams.put(objParam[0] , objParam[1]);
				}
			}
		}
		else
		{
			reqParams = null;
		}
		return reqParams;
	}
}
