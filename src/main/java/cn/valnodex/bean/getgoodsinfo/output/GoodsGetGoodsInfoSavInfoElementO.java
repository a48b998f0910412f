/*
 * Holds two lists of nested element objects, SavInfos and sameSavGoods, and converts them to and
 * from JSON text, org.json objects and plain maps. fromJson checks and parses the text, then hands
 * off to fromJsonObject, which builds each element through that element type's own fromJsonObject.
 * fromMap does the same from a map, but it reports problems in a returned log string instead of
 * throwing. toJson writes text by calling each element's toJson, and toJsonObject parses that text
 * again. The localData map travels with the object but appears only in toString, and key-value
 * request input is always refused.
 */
package cn.valnodex.bean.getgoodsinfo.output;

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

public final class GoodsGetGoodsInfoSavInfoElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Both lists start null. The getters create them on demand, while toJson, toMap and toString
	 * read the fields directly, so a null here and an empty list give different output in toMap
	 * and toString.
	 */
	private List<GoodsGetGoodsInfoSavInfosElementO> SavInfos = null;
	private List<GoodsGetGoodsInfoSameSavGoodsElementO> sameSavGoods = null;

	/**
	 * Extra data kept beside the two lists; none of the JSON or map conversions read or write it.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	
	/**
	 * Calling this getter changes state: afterwards toMap puts an empty list instead of null under
	 * SavInfos, and toString shows [] instead of null.
	 */
	public java.util.List<GoodsGetGoodsInfoSavInfosElementO> getSavInfos() {
		if(SavInfos == null) {
			SavInfos = new ArrayList<GoodsGetGoodsInfoSavInfosElementO>();
		}
		return SavInfos;
	}

	public void setSavInfos(java.util.List<GoodsGetGoodsInfoSavInfosElementO> SavInfos) {
		this.SavInfos = SavInfos;
	}

	public java.util.List<GoodsGetGoodsInfoSameSavGoodsElementO> getSameSavGoods() {
		if(sameSavGoods == null) {
			sameSavGoods = new ArrayList<GoodsGetGoodsInfoSameSavGoodsElementO>();
		}
		return sameSavGoods;
	}

	public void setSameSavGoods(java.util.List<GoodsGetGoodsInfoSameSavGoodsElementO> sameSavGoods) {
		this.sameSavGoods = sameSavGoods;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoSavInfoElementO{");
		sb.append("SavInfos=").append(this.SavInfos).append(", ");
		sb.append("sameSavGoods=").append(this.sameSavGoods).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * A null or empty string fails before parsing, and any parser error is rethrown as a
	 * JSONException carrying the parser's message.
	 */
	public void fromJson(String json) throws JSONException {
		if(json == null)
			throw new JSONException("传入的JSON字符串为NULL！");
		if(json.length() == 0)
			throw new JSONException("传入的JSON字符串为空字符串！");
		
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch(Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		
		this.fromJsonObject(jsonObject);
	}

	/**
	 * A key that is absent leaves its field unchanged. A JSON null sets the field to null. A value
	 * that is not an array throws a typed error, and each array element must be a JSON object.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if(jsonObject == null)
			throw new JSONException("传入的JSONObject对象为NULL！");
		
		if(jsonObject.has("SavInfos")) {
			
			JSONArray SavInfosJsonArray = null;
			try {
				Object obj = jsonObject.get("SavInfos");
				// Comparing text with JSONObject.NULL's text also treats a plain string value
				// "null" as absent, not as a type error.
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					SavInfosJsonArray = null;
				} else {
					SavInfosJsonArray = jsonObject.getJSONArray("SavInfos");
				}
			} catch(JSONException e) {
				throw new JSONException("传入的JSON中SavInfos字段类型错误：需要JSON数组类型！");
			}
			
			if(SavInfosJsonArray == null || JSONObject.NULL.toString().equals(SavInfosJsonArray.toString())) {
				this.SavInfos = null;
			} else {
				this.SavInfos = new ArrayList<GoodsGetGoodsInfoSavInfosElementO>();
				for(int i = 0; i < SavInfosJsonArray.length(); i++) {
					// A non-object element throws getJSONObject's own JSONException. It is not
					// wrapped, and elements already parsed stay in a list that has already
					// replaced the field.
					JSONObject element = SavInfosJsonArray.getJSONObject(i);
					
					GoodsGetGoodsInfoSavInfosElementO SavInfosElementO = new GoodsGetGoodsInfoSavInfosElementO();
					SavInfosElementO.fromJsonObject(element);
					
					this.SavInfos.add(SavInfosElementO);
				}
			}
		}
		if(jsonObject.has("sameSavGoods")) {
			
			JSONArray sameSavGoodsJsonArray = null;
			try {
				Object obj = jsonObject.get("sameSavGoods");
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					sameSavGoodsJsonArray = null;
				} else {
					sameSavGoodsJsonArray = jsonObject.getJSONArray("sameSavGoods");
				}
			} catch(JSONException e) {
				throw new JSONException("传入的JSON中sameSavGoods字段类型错误：需要JSON数组类型！");
			}
			
			if(sameSavGoodsJsonArray == null || JSONObject.NULL.toString().equals(sameSavGoodsJsonArray.toString())) {
				this.sameSavGoods = null;
			} else {
				this.sameSavGoods = new ArrayList<GoodsGetGoodsInfoSameSavGoodsElementO>();
				for(int i = 0; i < sameSavGoodsJsonArray.length(); i++) {
					JSONObject element = sameSavGoodsJsonArray.getJSONObject(i);
					
					GoodsGetGoodsInfoSameSavGoodsElementO sameSavGoodsElementO = new GoodsGetGoodsInfoSameSavGoodsElementO();
					sameSavGoodsElementO.fromJsonObject(element);
					
					this.sameSavGoods.add(sameSavGoodsElementO);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		
		// 处理SavInfos
		List<HashMap<String, Object>> SavInfosMapArray = null;
		if(map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		if(map.get("SavInfos") == null) {
			// Only an ArrayList is accepted; other List types such as LinkedList fall into the
			// type-mismatch branch below.
			logResult.append("传入的map对象中SavInfos字段为NULL！").append("\r\n");
		} else if(! (map.get("SavInfos") instanceof ArrayList)) {
			// this.SavInfos may still be null here, because the getter is bypassed and the field
			// starts null. In that case ArrayList is reported as the expected type.
			logResult.append("传入的map对象中SavInfos字段类型非预期！预期 —— " + (this.SavInfos == null ? ArrayList.class : this.SavInfos.getClass()) + "；传入 —— " + map.get("SavInfos").getClass()).append("\r\n");
		} else {
			SavInfosMapArray = (ArrayList<HashMap<String, Object>>) map.get("SavInfos");
		}
		
		if(SavInfosMapArray != null) {
			this.SavInfos = new ArrayList<GoodsGetGoodsInfoSavInfosElementO>();
			for(int i = 0; i < SavInfosMapArray.size(); i++) {
				// Each element must really be a HashMap; any other object raises
				// ClassCastException here, because the list was cast without checking its
				// contents.
				HashMap<String, Object> element = SavInfosMapArray.get(i);
				
				GoodsGetGoodsInfoSavInfosElementO SavInfosElementO = new GoodsGetGoodsInfoSavInfosElementO();
				SavInfosElementO.fromMap(element);
				
				this.SavInfos.add(SavInfosElementO);
			}
		}
		
		// 处理sameSavGoods
		List<HashMap<String, Object>> sameSavGoodsMapArray = null;
		// The null map case was already handled above, so only the key itself is checked here, in
		// the same way as for SavInfos.
		if(map.get("sameSavGoods") == null) {
			logResult.append("传入的map对象中sameSavGoods字段为NULL！").append("\r\n");
		} else if(! (map.get("sameSavGoods") instanceof ArrayList)) {
			logResult.append("传入的map对象中sameSavGoods字段类型非预期！预期 —— " + (this.sameSavGoods == null ? ArrayList.class : this.sameSavGoods.getClass()) + "；传入 —— " + map.get("sameSavGoods").getClass()).append("\r\n");
		} else {
			sameSavGoodsMapArray = (ArrayList<HashMap<String, Object>>) map.get("sameSavGoods");
		}
		
		if(sameSavGoodsMapArray != null) {
			this.sameSavGoods = new ArrayList<GoodsGetGoodsInfoSameSavGoodsElementO>();
			for(int i = 0; i < sameSavGoodsMapArray.size(); i++) {
				HashMap<String, Object> element = sameSavGoodsMapArray.get(i);
				
				GoodsGetGoodsInfoSameSavGoodsElementO sameSavGoodsElementO = new GoodsGetGoodsInfoSameSavGoodsElementO();
				sameSavGoodsElementO.fromMap(element);
				
				this.sameSavGoods.add(sameSavGoodsElementO);
			}
		}
		
		return logResult.toString();
	}

	public JSONObject toJsonObject() throws JSONException {
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch(Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * Every field is written with a leading comma, and the "{," prefix is trimmed at the end. Two
	 * empty or null lists give {"SavInfos":[],"sameSavGoods":[]}. Element JSON is inserted as
	 * returned, with no escaping or checking.
	 */
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");
		if(this.SavInfos != null) {
			json.append(",").append("\"SavInfos\":[");
			
			String element = null;
			for(int i = 0; i < this.SavInfos.size(); i++) {
				element = this.SavInfos.get(i).toJson();
				if(i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			
			json.append("]");
		} else {
			// A null list is written as an empty array rather than JSON null, so fromJsonObject
			// reads it back as an empty list, not null.
			json.append(",").append("\"SavInfos\":").append("[]");
		}
		
		if(this.sameSavGoods != null) {
			json.append(",").append("\"sameSavGoods\":[");
			
			String element = null;
			for(int i = 0; i < this.sameSavGoods.size(); i++) {
				element = this.sameSavGoods.get(i).toJson();
				if(i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			
			json.append("]");
		} else {
			json.append(",").append("\"sameSavGoods\":").append("[]");
		}
		
		json.append("}");
		
		String result = json.toString();
		if(result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		
		return result;
	}

	/**
	 * Unlike toJson, a null list keeps its key with a null value, so callers must check for null.
	 * Each element is converted through its own toMap.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		if(this.SavInfos != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			
			Map<String, Object> element = null;
			for(int i = 0; i < this.SavInfos.size(); i++) {
				element = this.SavInfos.get(i).toMap();
				list.add(element);
			}
			
			map.put("SavInfos", list);
		} else {
			map.put("SavInfos", null);
		}
		
		if(this.sameSavGoods != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			
			Map<String, Object> element = null;
			for(int i = 0; i < this.sameSavGoods.size(); i++) {
				element = this.sameSavGoods.get(i).toMap();
				list.add(element);
			}
			
			map.put("sameSavGoods", list);
		} else {
			map.put("sameSavGoods", null);
		}
		
		return map;
	}

	/**
	 * This type takes only structured (JSON or map) input.
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * Returns a new empty instance; neither list nor localData is carried over.
	 */
	public BaseInputData clone() throws CloneNotSupportedException {
		return new GoodsGetGoodsInfoSavInfoElementO();
	}
	
	/** 解析请求的参数，变成Map集合
	 * @param requestParam	被解析的字符串
	 * @param delim			分割符
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// A null input or delimiter returns null, not an empty map.
		if(requestParam == null || delim == null) {
			return null;
		}
		
		String requestParamTemp = requestParam;
		// Every delimiter is rewritten to "^" so one StringTokenizer can split the text. A literal
		// "^" in the input therefore also acts as a separator.
		while(requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		
		// 第0维是请求报文信息中一组属性和值的数组
		// 第1维是属性和值的数组,长度为2
		String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
		
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		int i = 0;
		while(st.hasMoreElements()) {
			String t = st.nextToken();
			
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, "=");
			int j = 0;
			while(st0.hasMoreElements()) {
				// Only the first two "=" parts are kept: "a=1=2" gives key a and value 1. A token
				// with no "=" leaves the value null.
				if(j < tokens0.length) {
					tokens0[j] = st0.nextToken();
				}
				j++;
			}
			
			tokens[i] = tokens0;
			i++;
		}
		
		// 将解析出来的请求报文信息封装到Map对象中
		Map<String, Object> reqMap = new HashMap<String, Object>();
		for(int k = 0; k < tokens.length; k++) {
			String[] tokens0 = tokens[k];
			// Repeated keys collect into a list. For "a=1&a=2&b=3" the result is a -> [1, 2] and b
			// -> "3". A key first seen with a null value is simply overwritten by the next value.
			if(reqMap.containsKey(tokens0[0])) {
				if(reqMap.get(tokens0[0]) == null) {
					// 如果key的值为NULL，直接覆盖原value
					reqMap.put(tokens0[0], tokens0[1]);
				} else {
					// 否则，把同一个key的多个value值整合到一个数组中
					Object value = reqMap.get(tokens0[0]);
					if(value instanceof ArrayList<?>) {
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);
						
						reqMap.put(tokens0[0], arrayListValue);
					} else if(value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						
						reqMap.put(tokens0[0], arrayListValue);
					}
				}
			} else {
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}
		
		return reqMap;
	}
	
	/** 将双精浮点型数据按指定保留小数位和小数取值方式转换为BigDecimal对象
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// 新建一个BigDecimal对象
		BigDecimal bd = new BigDecimal(value.doubleValue());
		
		// 根据指定保留小数位和小数取值方式设置新建的BigDecimal对象
		if("Round".equals(scaleRound)) {
			// The long scale is narrowed with an int cast; values outside int range wrap around.
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		
		return bd;
	}
	
	/** 将BigDecimal对象按指定保留小数位和小数取值方式调整并转换为字符串
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		// If scaleRound matches none of the three modes, the value is returned unchanged. For
		// example, 1.005 at scale 2 gives 1.01 with "Ceiling" and 1.00 with "Floor".
		BigDecimal bd = value;
		
		// 根据指定保留小数位和小数取值方式调整BigDecimal对象
		if("Round".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		
		// 将BigDecimal对象转为字符串并返回该字符串对象
		return bd.toString();
	}

	/**
	 * Returns the live map itself, so changes made by callers show up directly in this object.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Stores the reference as given; null is accepted here and makes toString print null for it.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
