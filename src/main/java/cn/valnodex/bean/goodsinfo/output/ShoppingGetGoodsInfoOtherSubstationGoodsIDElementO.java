/*
 * Holds one substation's ID, name and list of goods-ID entries, and converts it to and from JSON
 * text, org.json objects and plain maps. fromJson checks the string and passes the parsed
 * JSONObject to fromJsonObject, and toJsonObject builds its result by reparsing the text from
 * toJson, so each direction of JSON conversion runs through one method. The list is the only
 * nested part: the JSON and map conversions hand each entry to the matching method of
 * ShoppingGetGoodsInfoGoodsIDListElementO. localData is kept in memory and shown by toString but
 * is left out of the JSON and map forms.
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
 * 查看商品详情输出结果
 */
public final class ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	private Long substationID;
	private String substationName;
	/**
	 * May be null, and the JSON and map forms then carry an explicit null; only the getter turns
	 * null into an empty list.
	 */
	private List<ShoppingGetGoodsInfoGoodsIDListElementO> goodsIDList;

	/**
	 * 本地附加数据
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();

	/**
	 * Every field starts null, so a fresh bean serializes as
	 * {"substationID":null,"substationName":null,"goodsIDList":null}.
	 */
	public ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO () {
		this.substationID = null;
		this.substationName = null;
		this.goodsIDList = null;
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
	 * Lazily creates and stores an empty list, so this getter never returns null; after one call,
	 * toJson writes "goodsIDList":[] where it would have written null.
	 */
	public List<ShoppingGetGoodsInfoGoodsIDListElementO> getGoodsIDList() {
		if ( null == this.goodsIDList ) {
			this.goodsIDList = new ArrayList<ShoppingGetGoodsInfoGoodsIDListElementO>();
		}
		return this.goodsIDList;
	}

	public void setGoodsIDList(List<ShoppingGetGoodsInfoGoodsIDListElementO> goodsIDList) {
		this.goodsIDList = goodsIDList;
	}

	/**
	 * 返回字符串格式的数据
	 *
	 * @return 字符串格式的数据
	 */
	@Override
	public String toString () {
		StringBuilder sb = new StringBuilder();
		sb.append("ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO").append("{");
		sb.append("substationID=").append( this.substationID ).append(", ");
		sb.append("substationName=").append( this.substationName ).append(", ");
		sb.append("goodsIDList=").append( this.goodsIDList ).append(", ");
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
		// Null and zero-length input are rejected with separate messages before parsing, and any
		// parser failure is rethrown as a JSONException carrying the parser's message.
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
		// An absent key leaves the field as it was. When the value is JSON null, the assignment is
		// skipped and the following check only clears a field that is already null, so an earlier
		// value stays: a bean holding ID 7 that reads {"substationID":null} still holds 7.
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
		// Follows the same rules as the ID; a string whose text is exactly "null" matches
		// JSONObject.NULL's text and is treated like JSON null, so it is not stored.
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
		// Unlike the scalar fields, a present goodsIDList that is JSON null sets the list to null,
		// and a present array replaces the whole list with freshly parsed entries instead of
		// appending to it.
		if ( jsonObject.has("goodsIDList") ) {
			JSONArray goodsIDListJsonArray = null;
			try {
				Object obj = jsonObject.get("goodsIDList");
				if ( obj != null && !(JSONObject.NULL.toString().equals(obj.toString()))) {
					goodsIDListJsonArray = jsonObject.getJSONArray("goodsIDList");
				}
			}
			catch ( JSONException e ) {
				throw new JSONException("传入的JSON中goodsIDList字段类型错误：需要JSON数组类型！");
			}
			if ( null != goodsIDListJsonArray && !(JSONObject.NULL.toString().equals(goodsIDListJsonArray.toString())) ) {
				this.goodsIDList = new ArrayList<ShoppingGetGoodsInfoGoodsIDListElementO>();
				for ( int i = 0 ; i < goodsIDListJsonArray.length() ; i++ ) {
					// getJSONObject throws JSONException when an array entry is not an object,
					// which ends the read with the field already holding a new list of only the
					// entries before it.
					JSONObject element = goodsIDListJsonArray.getJSONObject(i);
					ShoppingGetGoodsInfoGoodsIDListElementO goodsIDListElementO = new ShoppingGetGoodsInfoGoodsIDListElementO();
					goodsIDListElementO.fromJsonObject(element);
					this.goodsIDList.add(goodsIDListElementO);
				}
			}
			else {
				this.goodsIDList = null;
			}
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
		// Problems are collected as CRLF-terminated lines and returned instead of thrown. An empty
		// string means nothing was reported. substationID, substationName and goodsIDList are read here.
		StringBuffer logResult = new StringBuffer("");
		if ( null == map ) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// A missing or null key is reported and the field keeps its previous value; a value of
		// another type is reported with the expected and actual class, e.g. an Integer 5 for
		// substationID is reported, not widened to Long.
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
		List<HashMap<String,Object>> goodsIDListMapArray = null;
		if ( null == map.get("goodsIDList") ) {
			logResult.append("传入的map对象中goodsIDList字段为NULL！").append("\r\n");
		}
		else {
			// instanceof accepts ArrayList and its subclasses only, so another List such as a
			// LinkedList is reported as unexpected; the entries are then cast as HashMaps.
			if ( !(map.get("goodsIDList") instanceof ArrayList) ) {
				logResult.append("传入的map对象中goodsIDList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("goodsIDList").getClass())).append("\r\n");
			}
			else {
				goodsIDListMapArray = (ArrayList<HashMap<String,Object>>) map.get("goodsIDList");
			}
		}
		// A list that passed the checks replaces the field with a new list, each entry filled by
		// the element type's own fromMap.
		if ( null != goodsIDListMapArray ) {
			this.goodsIDList = new ArrayList<ShoppingGetGoodsInfoGoodsIDListElementO>();
			for ( int i = 0 ; i < goodsIDListMapArray.size() ; i++ ) {
				HashMap<String,Object> element = goodsIDListMapArray.get(i);
				ShoppingGetGoodsInfoGoodsIDListElementO goodsIDListElementO = new ShoppingGetGoodsInfoGoodsIDListElementO();
				goodsIDListElementO.fromMap(element);
				this.goodsIDList.add(goodsIDListElementO);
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
		// Reparsing the toJson text keeps both outputs identical in content; a parse failure is
		// rewrapped with its message.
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
		// Each field is written with a leading comma after "{" and the first comma is removed at
		// the end: ID 5, name A and an empty list give
		// {"substationID":5,"substationName":"A","goodsIDList":[]}.
		if ( null != this.substationID )
			json.append(",").append("\"substationID\":").append(this.substationID.toString());
		else
			json.append(",").append("\"substationID\":").append("null");
		if ( null != this.substationName ) {
			// Double quotes in the name are replaced by spaces and the result trimmed, and this is
			// stored back in the field, so serializing changes the bean: "\"East\" Hub" becomes
			// "East  Hub" in the JSON and afterwards in substationName.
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
		if ( null != this.goodsIDList ) {
			json.append(",").append("\"goodsIDList\":[");
			// Entries are joined by commas, none before the first, using each entry's own toJson
			// text unchanged.
			for ( int i = 0 ; i < this.goodsIDList.size() ; i++ ) {
				String element = this.goodsIDList.get(i).toJson();
				if ( i == 0 )
					json.append(element);
				else
					json.append(",").append(element);
			}
			json.append("]");
		}
		else
			json.append(",").append("\"goodsIDList\":").append("null");
		json.append("}");
		String result = json.toString();
		// substationID is written first in every case, so this prefix is always present and always
		// stripped.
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
		// All three keys are present even when a value is null; the list becomes a new list of the
		// entries' maps rather than the entry beans.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("substationID", this.substationID);
		map.put("substationName", this.substationName);
		if ( null != this.goodsIDList ) {
			List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
			for ( int i = 0 ; i < this.goodsIDList.size() ; i++ ) {
				ShoppingGetGoodsInfoGoodsIDListElementO element = this.goodsIDList.get(i);
				Map<String,Object> elementMap = element.toMap();
				list.add(elementMap);
			}
			map.put("goodsIDList", list);
		}
		else {
			map.put("goodsIDList", null);
		}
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
		return new ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO();
	}

	/**
	 * 解析KV格式的数据
	 *
	 * @param requestParam KV数据
	 * @param delim        KV数据的分割符
	 * @return 返回KV对的集合
	 */
	private Map<String,Object> parseRequestParam ( String requestParam , String delim ) {
		// Returns null when either argument is null. Every occurrence of delim is first turned
		// into "^", so a literal "^" in the input also splits pairs.
		Map<String,Object> reqMap = null;
		if ( requestParam != null && delim != null ) {
			String requestParamTemp = requestParam;
			while ( requestParamTemp.indexOf(delim) >= 0 ) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			// StringTokenizer skips empty tokens, so "a=1&&b=2" with delim "&" yields two pairs,
			// and this first count sizes the array to exactly the pairs the loop fills.
			String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
			int i = 0;
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			while ( st.hasMoreElements() ) {
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while ( st0.hasMoreElements() ) {
					// Only the first two '='-separated tokens are kept, so "a=b=c" yields key a
					// with value b, and a pair with no '=' gets a null value.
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
				// A repeated key collects its values in order into an ArrayList: with delim "&",
				// "a=1&b=2&a=3" gives {a=[1, 3], b=2}; a key whose stored value is null is
				// overwritten instead.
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
	 * Returns the stored map itself, so changes made by callers are seen by this bean.
	 */
	public Map<String,Object> getLocalData () {
		return this.localData;
	}

	/**
	 * Any map is accepted, including null, which toString then prints as null.
	 */
	public void setLocalData ( Map<String,Object> localData ) {
		this.localData = localData;
	}

}
