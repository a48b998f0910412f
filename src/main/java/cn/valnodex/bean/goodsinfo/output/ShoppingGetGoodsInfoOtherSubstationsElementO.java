/*
 * Holds one substation's ID and name and converts them to and from JSON text, org.json objects and
 * plain maps. fromJson checks the string and passes the parsed object to fromJsonObject, and
 * toJsonObject reparses the output of toJson. localData is kept in memory and shown by toString
 * but is not part of the JSON or map forms.
 */
package cn.valnodex.bean.goodsinfo.output;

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
 * 查看商品详情输出结果
 */
public final class ShoppingGetGoodsInfoOtherSubstationsElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	private Long substationID;
	private String substationName;

	/**
	 * 本地附加数据
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();

	/**
	 * A fresh bean serializes as {"substationID":null,"substationName":null}.
	 */
	public ShoppingGetGoodsInfoOtherSubstationsElementO () {
		this.substationID = null;
		this.substationName = null;
	}

	public Long getSubstationID() {
		return this.substationID;
	}

	public void setSubstationID(Long substationID) {
		this.substationID = substationID;
	}

	public java.lang.String getSubstationName() {
		return this.substationName;
	}

	public void setSubstationName(java.lang.String substationName) {
		this.substationName = substationName;
	}

	/**
	 * 返回字符串格式的数据
	 *
	 * @return 字符串格式的数据
	 */
	@Override
	public String toString () {
		StringBuilder sb = new StringBuilder();
		sb.append("ShoppingGetGoodsInfoOtherSubstationsElementO").append("{");
		sb.append("substationID=").append( this.substationID ).append(", ");
		sb.append("substationName=").append( this.substationName ).append(", ");
		sb.append("localData=").append( this.localData );
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 读入符合JSON格式的字符串数据，填充Bean
	 *
	 * @param json符合JSON格式的字符串数据
	 * @throws org.json.JSONException 数据格式不正确
	 */
	@Override
	public void fromJson ( String json )
			throws JSONException {
		// Null and empty strings fail with separate messages before any parsing; parser errors are
		// wrapped with the parser's message.
		if ( json == null )
			throw new JSONException("传入的JSON字符串为NULL！");
		if ( json.length() == 0 )
			throw new JSONException("传入的JSON字符串为空字符串！");
		JSONObject thisJSONObject = null;
		try {
			thisJSONObject = new JSONObject(json);
		}
		catch ( Exception e ) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(thisJSONObject);
	}

	/**
	 * 读入符合JSON格式的JSONObject数据对象，填充Bean
	 *
	 * @param jsonObject符合JSON格式的JSONObject数据对象
	 * @throws org.json.JSONException 数据格式不正确
	 */
	@Override
	public void fromJsonObject ( JSONObject jsonObject )
			throws JSONException {
		if ( jsonObject == null )
			throw new JSONException("传入的JSONObject对象为NULL！");
		// A missing key leaves the field untouched. A JSON null value skips the assignment, and
		// the following check clears only a field that is already null, so a bean holding ID 9
		// that reads {"substationID":null} keeps 9.
		if ( jsonObject.has("substationID") ) {
			try {
				Object obj = jsonObject.get("substationID");
				if ( obj != null && !(JSONObject.NULL.toString().equals(obj.toString()))) {
					this.substationID = jsonObject.getLong("substationID");
				}
			}
			catch ( JSONException e ) {
				throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
			}
			if ( null == this.substationID || JSONObject.NULL.toString().equals(this.substationID.toString()))
				this.substationID = null;
		}
		// The string "null" has the same text as JSONObject.NULL and is skipped like a JSON null,
		// so it is never stored as a name.
		if ( jsonObject.has("substationName") ) {
			try {
				Object obj = jsonObject.get("substationName");
				if ( obj != null && !(JSONObject.NULL.toString().equals(obj.toString()))) {
					this.substationName = jsonObject.getString("substationName");
				}
			}
			catch ( JSONException e ) {
				throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
			}
			if ( null == this.substationName || JSONObject.NULL.toString().equals(this.substationName.toString()))
				this.substationName = null;
		}
	}

	/**
	 * 读入来自Map的数据，填充Bean
	 *
	 * @param map 来自Map的数据
	 * @return 解析出现的错误数据
	 */
	@Override
	public String fromMap ( Map<String,Object> map ) {
		// Errors are returned as CRLF-terminated lines instead of thrown. substationID and
		// substationName are read from the map.
		StringBuffer logResult = new StringBuffer("");
		if ( null == map ) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// A missing or null key, or a value that is not exactly the expected class, adds a line to
		// the log and leaves the field unchanged; an Integer ID, for example, is reported instead
		// of converted.
		if ( null == map.get("substationID") ) {
			logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
		}
		else {
			if ( !(map.get("substationID") instanceof Long) ) {
				logResult.append("传入的map对象中substationID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("substationID").getClass())).append("\r\n");
			}
			else {
				this.substationID = (Long) map.get("substationID");
			}
		}
		if ( null == map.get("substationName") ) {
			logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
		}
		else {
			if ( !(map.get("substationName") instanceof String) ) {
				logResult.append("传入的map对象中substationName字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("substationName").getClass())).append("\r\n");
			}
			else {
				this.substationName = (String) map.get("substationName");
			}
		}
		return logResult.toString();
	}

	/**
	 * 导出当前的字段内容，封装成JSONObject数据对象返回
	 *
	 * @return 封装当前的字段内容的JSONObject数据对象
	 * @throws org.json.JSONException 数据格式转换时出现的错误
	 */
	@Override
	public JSONObject toJsonObject ()
			throws JSONException {
		// Reparsing the toJson text makes both outputs identical in content; a parse failure is
		// rewrapped.
		String json = this.toJson();
		try {
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		}
		catch ( Exception e ) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}

	/**
	 * 导出当前的字段内容，封装成JSON格式的字符串数据返回
	 *
	 * @return 封装当前的字段内容的JSON格式的字符串数据
	 * @throws org.json.JSONException 数据格式转换时出现的错误
	 */
	@Override
	public String toJson ()
			throws JSONException {
		StringBuilder json = new StringBuilder("{");
		// Each field is prefixed by a comma and the first one is removed at the end: ID 3 and name
		// North give {"substationID":3,"substationName":"North"}.
		if ( null != this.substationID )
			json.append(",").append("\"substationID\":").append(this.substationID.toString());
		else
			json.append(",").append("\"substationID\":").append("null");
		if ( null != this.substationName ) {
			// Double quotes become spaces and the name is trimmed, and the result is written back
			// to the field, so after toJson the bean itself holds "A B" where it held "\"A\" B".
			if ( null != this.substationName && this.substationName.indexOf("\"") >= 0 ) {
				boolean hasQuote = false;
				while ( this.substationName.indexOf("\"") >= 0 ) {
					this.substationName = this.substationName.replace("\"", " ");
					hasQuote = true;
				}
				if ( hasQuote )
					this.substationName = this.substationName.trim();
			}
			json.append(",").append("\"substationName\":").append(JSONObject.quote(this.substationName));
		}
		else
			json.append(",").append("\"substationName\":").append("null");
		json.append("}");
		String result = json.toString();
		// substationID is written first in every case, so the leading comma is always removed
		// here.
		if ( result.startsWith("{,") ) {
			result = result.substring("{,".length());
			result = "{" + result;
		}
		return result;
	}

	/**
	 * 导出当前字段的内容，封装成Map类型数据
	 *
	 * @return 封装当前字段内容的Map类型数据
	 */
	@Override
	public Map<String,Object> toMap () {
		// Both keys are always present, with null values kept as null.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("substationID", this.substationID);
		map.put("substationName", this.substationName);
		return map;
	}

	/**
	 * 不支持使用KV数据填充数据内容，总是抛出异常
	 *
	 * @param reqMap KV数据
	 * @throws cn.valnodex.exceptions.RequestParamException
	 *          抛出参数异常
	 */
	@Override
	public void fromRequestParams ( Map<String,Object> reqMap )
			throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 返回一个新的空Bean，不复制数据内容
	 *
	 * @return 新的Bean
	 */
	@Override
	public BaseInputData clone ()
			throws CloneNotSupportedException {
		return new ShoppingGetGoodsInfoOtherSubstationsElementO();
	}

	/**
	 * 解析KV格式的数据
	 *
	 * @param requestParam KV数据
	 * @param delim        KV数据的分割符
	 * @return 返回KV对的集合
	 */
	private Map<String,Object> parseRequestParam ( String requestParam , String delim ) {
		// Returns null when either argument is null. Each delim is rewritten to "^" before
		// splitting, so a literal "^" also separates pairs, and StringTokenizer drops empty pieces
		// between adjacent separators.
		Map<String,Object> reqMap = null;
		if ( requestParam != null && delim != null ) {
			String requestParamTemp = requestParam;
			while ( requestParamTemp.indexOf(delim) >= 0 ) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
			int i = 0;
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			while ( st.hasMoreElements() ) {
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while ( st0.hasMoreElements() ) {
					// Extra '=' tokens are dropped, so "k=v=w" keeps k and v; a piece with no '='
					// gets a null value.
					if ( j < tokens0.length ) {
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}
			reqMap = new HashMap<String,Object>();
			for ( int k = 0 ; k < tokens.length ; k++ ) {
				String[] tokens0 = tokens[k];
				// Repeated keys gather their values in input order into an ArrayList: with delim
				// ";", "x=1;x=2;y=3" gives {x=[1, 2], y=3}; a key whose stored value is null is
				// replaced outright.
				if ( reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null ) {
					Object value = reqMap.get(tokens0[0]);
					if ( value instanceof ArrayList ) {
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
					else if ( value instanceof String ) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				}
				else {
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		return reqMap;
	}

	/**
	 * Returns the live map rather than a copy, so edits by callers change this bean's data.
	 */
	public Map<String,Object> getLocalData () {
		return this.localData;
	}

	public void setLocalData ( Map<String,Object> localData ) {
		this.localData = localData;
	}

}
