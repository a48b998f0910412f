/*
 * Holds one city record made of four values: geoID, pID and geoLevel as Long and geoName as a
 * String. It reads them from JSON and writes them to JSON or a map. It serves both as input data
 * and as output data. fromJson checks and parses the text, then hands off to fromJsonObject, which
 * reads each key only when it is present, so missing keys leave the current values alone. toJson
 * always writes all four keys, with null for unset values, and toJsonObject re-parses that text.
 * Key-value request parameters are refused, and fromMap sets nothing.
 */
package cn.valnodex.bean.address.gethotcity.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市信息对象
 */
public final class AddressGetHotCityCityListElementO extends Entity  implements BaseInputData,BaseOutputData {
	/**
	 * 名称: 地理ID
	 * 说明: 地理ID
	 * 是否可以为空: 否
	 */
	private Long	geoID=null; 
	/**
	 * 名称: 地理名称
	 * 说明: 地理名称
	 * 是否可以为空: 否
	 */
	private String	geoName=null; 
	/**
	 * 名称: 父地理ID
	 * 说明: 父地理ID
	 * 是否可以为空: 否
	 */
	private Long	pID=null; 
	/**
	 * 名称: 地理层级
	 * 说明: 地理层级
	 * 是否可以为空: 否
	 */
	private Long	geoLevel=null; 
	
	/** 本地变量，用于临时存储数据，不参与序列化传输*/
	private Map<String,Object> localData = new HashMap<String,Object>(); 
	/**
	 * 名称: 地理ID
	 * 说明: 地理ID
	 * 是否可以为空: 否
	 * @return Long
	 */
	public Long getGeoID(){
		// Accessors read and replace the fields directly with no validation, so null is accepted
		// although the field comments say the values are required.
		return geoID;
	}
	/**
	 * 名称: 地理ID
	 * 说明: 地理ID
	 * 是否可以为空: 否
	 * @param geoID
	 */
	public void setGeoID(Long geoID){
		this.geoID=geoID;
	}
	/**
	 * 名称: 地理名称
	 * 说明: 地理名称
	 * 是否可以为空: 否
	 * @return String
	 */
	public String getGeoName(){
		return geoName;
	}
	/**
	 * 名称: 地理名称
	 * 说明: 地理名称
	 * 是否可以为空: 否
	 * @param geoName
	 */
	public void setGeoName(String geoName){
		this.geoName=geoName;
	}
	/**
	 * 名称: 父地理ID
	 * 说明: 父地理ID
	 * 是否可以为空: 否
	 * @return Long
	 */
	public Long getPID(){
		return pID;
	}
	/**
	 * 名称: 父地理ID
	 * 说明: 父地理ID
	 * 是否可以为空: 否
	 * @param pID
	 */
	public void setPID(Long pID){
		this.pID=pID;
	}
	/**
	 * 名称: 地理层级
	 * 说明: 地理层级
	 * 是否可以为空: 否
	 * @return Long
	 */
	public Long getGeoLevel(){
		return geoLevel;
	}
	/**
	 * 名称: 地理层级
	 * 说明: 地理层级
	 * 是否可以为空: 否
	 * @param geoLevel
	 */
	public void setGeoLevel(Long geoLevel){
		this.geoLevel=geoLevel;
	}

	/**
	 * 获取本地临时保存参数
	 * @return Map<String, Object>
	 */
	public Map<String, Object> getLocalData() {
		// Returns the live side map; setLocalData swaps in the caller's map itself.
		return localData;
	}

	/**
	 * 设置本地临时保存参数
	 * @param localData
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

	@Override
	public String toString() {
		// Includes localData, which toJson and toMap leave out.
		StringBuilder sb = new StringBuilder("AddressGetHotCityCityListElementO{");
			
		sb.append("geoID=").append(this.geoID).append(", ");
		sb.append("geoName=").append(this.geoName).append(", ");
		sb.append("pID=").append(this.pID).append(", ");
		sb.append("geoLevel=").append(this.geoLevel).append(", ");
		sb.append("localData=").append(this.localData);
			
		sb.append("}");	
		return sb.toString();	
	}

	@Override
	public void fromJson(String jsonStr) throws JSONException {
		// Null and empty strings are rejected before parsing, and parser errors are wrapped with
		// their message kept.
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
		// Only a null object is rejected; an empty JSON object passes and changes no field.
		if(jsonObj==null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// 名称: 地理ID
		if(jsonObj.has("geoID")){
			try {
				// A JSON null becomes a Java null without calling getLong; a non-numeric value
				// such as "x" makes getLong throw, and that is rethrown with the field name.
				this.geoID = jsonObj.isNull("geoID") ? null : jsonObj.getLong("geoID");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中geoID字段类型错误：需要long类型！");
			}
			if((this.geoID==null)||(JSONObject.NULL.toString().equals(this.geoID.toString()))){
				this.geoID=null;
			}
		}
		// 名称: 地理名称
		if(jsonObj.has("geoName")){
			try {
				// geoName is read with getString, and failures are rethrown with a fixed message.
				this.geoName = jsonObj.getString("geoName");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中geoName字段类型错误：需要String类型！");
			}
			// The exact text "null" is turned into a real null, so a name spelled that way cannot
			// be stored.
			if((this.geoName==null)||(JSONObject.NULL.toString().equals(this.geoName.toString()))){
				this.geoName=null;
			}
		}
		// 名称: 父地理ID
		if(jsonObj.has("pID")){
			try {
				// pID follows the same rules as geoID: absent keeps the old value, JSON null
				// clears it, and a non-number throws.
				this.pID = jsonObj.isNull("pID") ? null : jsonObj.getLong("pID");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中pID字段类型错误：需要long类型！");
			}
			if((this.pID==null)||(JSONObject.NULL.toString().equals(this.pID.toString()))){
				this.pID=null;
			}
		}
		// 名称: 地理层级
		if(jsonObj.has("geoLevel")){
			try {
				// geoLevel is parsed the same way as geoID and pID.
				this.geoLevel = jsonObj.isNull("geoLevel") ? null : jsonObj.getLong("geoLevel");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中geoLevel字段类型错误：需要long类型！");
			}
			if((this.geoLevel==null)||(JSONObject.NULL.toString().equals(this.geoLevel.toString()))){
				this.geoLevel=null;
			}
		}
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Serialises with toJson and parses the result again, so the object always has all four
		// keys.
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
		// Each entry is written with a leading comma, and the "{," prefix is trimmed at the end.
		sb.append("{");
		// 名称: 地理ID
		if(this.geoID!=null){
			// Numbers go in unquoted: geoID 1, geoName "A", pID unset and geoLevel 2 give
			// {"geoID":1,"geoName":"A","pID":null,"geoLevel":2}.
			sb.append(",").append("\"geoID\":").append(this.geoID.toString());
		}else{
			sb.append(",").append("\"geoID\":").append("null");
		}
		// 名称: 地理名称（转义后输出）
		if(this.geoName!=null){
			// quote escapes the name, so quotes or control characters in it still make valid JSON.
			sb.append(",").append("\"geoName\":").append(JSONObject.quote(this.geoName));
		}else{
			sb.append(",").append("\"geoName\":").append("null");
		}
		// 名称: 父地理ID
		if(this.pID!=null){
			sb.append(",").append("\"pID\":").append(this.pID.toString());
		}else{
			sb.append(",").append("\"pID\":").append("null");
		}
		// 名称: 地理层级
		if(this.geoLevel!=null){
			sb.append(",").append("\"geoLevel\":").append(this.geoLevel.toString());
		}else{
			sb.append(",").append("\"geoLevel\":").append("null");
		}
		sb.append("}");	
		String jsonStr = sb.toString();
		// The first field always starts with a comma, so this trim always applies and leaves
		// exactly one opening brace.
		if(jsonStr.startsWith("{,")){
			jsonStr = "{"+jsonStr.substring("{,".length());
		}
		return jsonStr;
	}

	@Override
	public Map<String, Object> toMap() {
		// All four keys are always present, and null values are kept as null entries.
		Map<String,Object> data = new HashMap<String,Object>();
		// 名称: 地理ID
		data.put("geoID", this.geoID);
		// 名称: 地理名称
		data.put("geoName", this.geoName);
		// 名称: 父地理ID
		data.put("pID", this.pID);
		// 名称: 地理层级
		data.put("geoLevel", this.geoLevel);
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
		// Every call throws, so key-value input cannot fill this record.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException
	{
		// Copies the four values into a new instance; localData is not copied and the copy starts
		// with its own empty map.
		AddressGetHotCityCityListElementO object = new AddressGetHotCityCityListElementO();
		object.setGeoID(this.geoID);
		object.setGeoName(this.geoName);
		object.setPID(this.pID);
		object.setGeoLevel(this.geoLevel);
		return object;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> parseRequestParam(String requestParam , String parameterSplitCharInOneLine)
	{
		Map<String, Object> reqParams;
		// Parses "k=v" pairs into a map; if either argument is null the result is null.
		if(requestParam != null && parameterSplitCharInOneLine != null)
		{
			// 将所有的参数分割字符串替换成^
			String requestParamTemp = requestParam;
			// Every separator becomes ^, so a literal ^ in the input also splits pairs.
			while(requestParamTemp.indexOf(parameterSplitCharInOneLine) >= 0)
			{
				requestParamTemp = requestParamTemp.replace(parameterSplitCharInOneLine , "^");
			}

			// The array is sized by a first tokenizer pass; StringTokenizer ignores empty tokens,
			// so doubled separators add no rows.
			String[][] objectParams = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
			int index = 0;
			StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
			while (st.hasMoreElements()){
				String t = st.nextToken();
				String[] kvs = new String[2];
				StringTokenizer st2 = new StringTokenizer(t,"=");
				int kvindex = 0;
				// Keeps at most two tokens per pair, key then value; "k=v=w" keeps k and v, and a
				// bare key keeps a null value.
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
				// A second value for a key turns the entry into a list: "a=1&a=2" gives
				// a=["1","2"].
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
					reqParams.put(objParam[0] , objParam[1]);
				}
			}
		}
		else
		{
			// A null request string or separator gives a null map, not an empty one.
			reqParams = null;
		}
		return reqParams;
	}
}
