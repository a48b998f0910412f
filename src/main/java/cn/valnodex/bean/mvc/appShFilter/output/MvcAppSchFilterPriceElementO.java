/*
 * Holds the price filter block of an app product search result: an item count and a list of
 * price-range rows, with each row handled by MvcAppSchFilterPriceDataElementO. It converts between
 * JSON text, JSONObject and Map forms. fromJson parses the text and hands it to fromJsonObject,
 * while toJsonObject builds the text with toJson and parses it back. JSON input is strict and
 * throws on a missing, null or wrongly typed field; fromMap instead collects problems into a
 * returned log text and keeps going.
 */
package cn.valnodex.bean.mvc.appShFilter.output;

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

/**
 * APP商品搜索条件中的价格标签对应的对象
 */
public final class MvcAppSchFilterPriceElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;


	// 本地存储
	private Map<String, Object> localData = new HashMap<String, Object>();


	/**
	 * 商品数量
	 */
	private Integer maxNum = null;
	public Integer getMaxNum() {
		// The getter stores the default, so a read changes later output: before any call toJson
		// writes "maxNum":null, and after it writes "maxNum":0.
		if(maxNum==null) maxNum = new Integer(0);
		return maxNum;
	}
	public void setMaxNum(Integer maxNum) {
		this.maxNum = maxNum;
	}
	
	/**
	 * 价格标签明细（一行表示一个价格区间）
	 */
	private List<MvcAppSchFilterPriceDataElementO> priceData = null;
	public List<MvcAppSchFilterPriceDataElementO> getPriceData() {
		// Storing the empty list here changes toMap output for priceData from null to an empty
		// list; toJson writes [] in both cases.
		if(priceData==null) priceData = new ArrayList<MvcAppSchFilterPriceDataElementO>();
		return priceData;
	}
	public void setPriceData(List<MvcAppSchFilterPriceDataElementO> priceData) {
		this.priceData = priceData;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("MvcAppSchFilterPriceElementO{");
		sb.append("maxNum=").append(maxNum).append(", ");
		sb.append("priceData=").append(priceData).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}




	@Override
	public void fromJson(String json) throws JSONException {
		if(json==null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length()==0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}




	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if(jsonObject==null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// 获取目标对象maxNum属性
		if(!jsonObject.has("maxNum")) {
			throw new JSONException("传入的JSON中没有maxNum字段！");
		}
		Object maxNumObj = jsonObject.get("maxNum");
		// Comparing text forms with JSONObject.NULL rejects a JSON null before getInt is tried;
		// the string "null" is rejected the same way.
		if(maxNumObj==null || JSONObject.NULL.toString().equals(maxNumObj.toString())) {
			throw new JSONException("传入的JSON中maxNum字段为空！");
		}
		try {
			// org.json's getInt also converts numeric strings and fractional numbers, so "12"
			// gives 12 and 3.7 gives 3.
			this.maxNum = jsonObject.getInt("maxNum");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中maxNum字段类型错误：需要int类型！");
		}

		if(this.maxNum==null || JSONObject.NULL.toString().equals(this.maxNum.toString())) {
			throw new JSONException("传入的JSON中maxNum字段为空！");
		}
		// 获取目标对象priceData属性
		if(!jsonObject.has("priceData")) {
			throw new JSONException("传入的JSON中没有priceData字段！");
		}
		Object priceDataObj = jsonObject.get("priceData");
		if(priceDataObj==null || JSONObject.NULL.toString().equals(priceDataObj.toString())) {
			throw new JSONException("传入的JSON中priceData字段为空！");
		}
		JSONArray priceDataJsonArray = null;
		try {
			priceDataJsonArray = jsonObject.getJSONArray("priceData");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中priceData字段类型错误：需要JSON数组类型！");
		}
		if(priceDataJsonArray==null || JSONObject.NULL.toString().equals(priceDataJsonArray.toString())) {
			throw new JSONException("传入的JSON中的priceData字段为空！");
		}
		// The list is replaced only after both fields pass their checks. If an element is not a
		// JSON object, or its own fromJsonObject throws, maxNum is already set and priceData holds
		// only the elements read before it.
		this.priceData = new ArrayList<MvcAppSchFilterPriceDataElementO>();
		for(int i=0; i<priceDataJsonArray.length(); i++) {
			JSONObject element = priceDataJsonArray.getJSONObject(i);
			MvcAppSchFilterPriceDataElementO priceDataElementO = new MvcAppSchFilterPriceDataElementO();
			priceDataElementO.fromJsonObject(element);
			priceData.add(priceDataElementO);
		}
	}




	@Override
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String, Object> map) {
		// A missing or wrongly typed field leaves the current value untouched and adds one line
		// ending in CRLF, so an empty result means both fields were taken.
		StringBuffer logResult = new StringBuffer("");
		if(map==null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// 获取目标对象maxNum属性
		if(map.get("maxNum")==null) {
			logResult.append("传入的map对象中maxNum字段为NULL！").append("\r\n");
		} else if(!(map.get("maxNum") instanceof Integer)) {
			// The expected type is named by its class literal, so the field itself is not read.
			logResult.append("传入的map对象中maxNum字段类型非预期！预期 — "+Integer.class+"；传入 — "+map.get("maxNum").getClass()).append("\r\n");
		} else {
			maxNum = (Integer)map.get("maxNum");
		}
		// 获取目标对象priceData属性
		List<HashMap<String, Object>> priceDataMapArray = null;
		if(map.get("priceData")==null) {
			logResult.append("传入的map对象中priceData字段为NULL！").append("\r\n");
		} else if(!(map.get("priceData") instanceof ArrayList)) {
			// The expected type is named by its class literal, so the field itself is not read.
			logResult.append("传入的map对象中priceData字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("priceData").getClass()).append("\r\n");
		} else {
			// Only the list's class is checked; each element is then read as a HashMap in the loop
			// below.
			priceDataMapArray = (ArrayList<HashMap<String, Object>>)map.get("priceData");
		}
		if(priceDataMapArray!=null) {
			this.priceData = new ArrayList<MvcAppSchFilterPriceDataElementO>();
			for(int i=0; i<priceDataMapArray.size(); i++) {
				HashMap<String, Object> element = priceDataMapArray.get(i);
				MvcAppSchFilterPriceDataElementO priceDataElementO = new MvcAppSchFilterPriceDataElementO();
				priceDataElementO.fromMap(element);
				priceData.add(priceDataElementO);
			}
		}
		return logResult.toString();
	}




	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Builds the text first and reparses it, so the result always matches toJson exactly.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}




	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the comma after the opening brace is
		// stripped at the end. For maxNum 5 and an empty list, "{,"maxNum":5,"priceData":[]}"
		// becomes "{"maxNum":5,"priceData":[]}".
		StringBuilder json = new StringBuilder("{");
		// 目标对象maxNum属性
		if(maxNum!=null) {
			json.append(",").append("\"maxNum\":").append(maxNum.toString());
		} else {
			json.append(",").append("\"maxNum\":").append("null");
		}
		// 目标对象priceData属性
		if(priceData!=null) {
			json.append(",").append("\"priceData\":[");
			for(int i=0; i<priceData.size(); i++) {
				String element = priceData.get(i).toJson();
				// The first element goes in without a separator, so commas fall only between
				// elements.
				if(i==0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		}
		else {
			// A null list is written as an empty array, so a toJson then fromJson round trip turns
			// null into an empty list; toMap keeps it null.
			json.append(",").append("\"priceData\":").append("[]");
		}
		json.append("}");
		String result = json.toString();
		if(result.startsWith("{,")) result = "{"+result.substring("{,".length());
		return result;
	}




	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		// 目标对象maxNum属性
		map.put("maxNum", maxNum);
		// 目标对象priceData属性
		if(priceData!=null) {
			List<Map<String, Object>> list = new ArrayList<Map<String,Object>>();
			for(int i=0; i<this.priceData.size(); i++) {
				Map<String, Object> element = priceData.get(i).toMap();
				list.add(element);
			}
			map.put("priceData", list);
		} else {
			map.put("priceData", null);
		}
		return map;
	}




	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request input is always rejected for this type.
		throw new RequestParamException("不支持KV格式的数据！");
	}




	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a fresh instance with default fields and copies nothing from this object.
		return new MvcAppSchFilterPriceElementO();
	}




	/**
	 * 字符串规定格式的解析
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Returns null when either argument is null.
		Map<String, Object> reqMap = null;
		if(requestParam!=null && delim!=null) {
			// 处理可能的分隔符问题 — 替换
			String requestParamTemp = requestParam;
			// Turns every delimiter into "^" so StringTokenizer can split on one character. For
			// "a=1&b=2&a=3" with delim "&", the text becomes "a=1^b=2^a=3", which gives
			// a→["1","3"] and b→"2".
			while(requestParamTemp.indexOf(delim)>=0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			// 按“^”分隔
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			// Consecutive "^" produce no empty tokens, so countTokens gives exactly one row per
			// pair.
			String[][] tokens = new String[st.countTokens()][2];
			// 提取“=”前后的key、value
			int i = 0;
			while(st.hasMoreElements()) {
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while(st0.hasMoreElements()) {
					// Only the first two pieces are kept: "k=v=w" yields key "k" and value "v",
					// and a token without "=" gets a null value.
					if(j<tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}
			// 组装成map对象
			reqMap = new HashMap<String, Object>();
			for(int k=0; k<tokens.length; k++) {
				String[] tokens0 = tokens[k];
				// 如果已经包含同key，则按array处理
				if( reqMap.containsKey(tokens0[0])
						&&
						reqMap.get(tokens0[0])!=null 
						) {
					Object value = reqMap.get(tokens0[0]);
					if(value instanceof ArrayList) {
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
					else if(value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				} else {
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		return reqMap;
	}


	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// The BigDecimal takes the exact binary value of the double, so 0.1 becomes a long
		// expansion unless a rounding mode below trims it. Any scaleRound other than the three
		// names returns it unscaled.
		BigDecimal bd = new BigDecimal(value);
		if("Round".equals(scaleRound)) { // 四舍五入
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) { // 向正无穷方向舍入
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) { // 向负无穷方向舍入
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}


	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		if("Round".equals(scaleRound)) { // 四舍五入
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) { // 向正无穷方向舍入
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) { // 向负无穷方向舍入
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		// With an unknown scaleRound the value keeps its own scale, so 1.5 comes out as "1.5"
		// rather than padded.
		return bd.toString();
	}


	/**
	 * Returns the live map, which is never written by toJson or toMap and appears only in
	 * toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
