/*
 * Holds a list of sale-category elements and converts it to and from JSON text, JSONObject and Map
 * form, handing each element to GoodsGetGoodsInfoSaleCatsElementO's own fromJsonObject, fromMap,
 * toJson and toMap. fromJson validates the text and passes the parsed object to fromJsonObject.
 * toJsonObject builds text with toJson and parses it back. The localData map travels only through
 * its accessors and toString; no conversion reads or writes it. KV request parameters are always
 * rejected.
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

/**
 * GoodsGetGoodsInfoSaleCatInfoElementO类
 * 
 * Description: 内部（简单）类 <br>
 */
public final class GoodsGetGoodsInfoSaleCatInfoElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 所属销售类目
	 */
	private List<GoodsGetGoodsInfoSaleCatsElementO> saleCats = null;

	/**
	 * 存储临时本地变量对象
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * 获得所属销售类目对象
	 * 
	 * @return List<GoodsGetGoodsInfoSaleCatsElementO> - 所属销售类目 <br>
	 */
	public List<GoodsGetGoodsInfoSaleCatsElementO> getSaleCats() {
		// The list is created on first access so callers can add to it directly; afterwards toJson
		// and toMap see an empty list rather than null.
		if (this.saleCats == null) {
			this.saleCats = new ArrayList<GoodsGetGoodsInfoSaleCatsElementO>();
		}
		return this.saleCats;
	}

	/**
	 * 设置所属销售类目对象
	 * 
	 * @param saleCats
	 *            - 所属销售类目 <br>
	 */
	public void setSaleCats(List<GoodsGetGoodsInfoSaleCatsElementO> saleCats) {
		this.saleCats = saleCats;
	}

	/**
	 * 获取用于调式打印的字符串
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoSaleCatInfoElementO{");
		sb.append("saleCats=").append(this.saleCats).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 将JSON字符串转成jsonObject对象并填充本对象，字符串为NULL、为空或格式错误时抛 JSONException 异常
	 * 
	 * @param json
	 *            JSON字符串
	 */
	public void fromJson(String json) throws JSONException {
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// A missing "saleCats" key leaves the current list untouched, while an explicit JSON null
		// clears it through the else branch below.
		if (jsonObject.has("saleCats")) {
			JSONArray saleCatsJsonArray = null;
			try {
				Object obj = jsonObject.get("saleCats");
				// A JSON null is detected by comparing string forms with JSONObject.NULL, so
				// getJSONArray is skipped for it; any other non-array value makes getJSONArray
				// throw, and that error is rethrown with a type message.
				if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
					saleCatsJsonArray = jsonObject.getJSONArray("saleCats");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中saleCats字段类型错误：需要JSON数组类型！");
			}
			if (saleCatsJsonArray != null && !JSONObject.NULL.toString().equals(saleCatsJsonArray.toString())) {
				this.saleCats = new ArrayList<GoodsGetGoodsInfoSaleCatsElementO>();
				JSONObject element = null;
				GoodsGetGoodsInfoSaleCatsElementO saleCatsElementO = null;
				for (int i = 0; i < saleCatsJsonArray.length(); i++) {
					// A non-object element throws JSONException unwrapped; by then saleCats
					// already points at the new, partly filled list.
					element = saleCatsJsonArray.getJSONObject(i);
					saleCatsElementO = new GoodsGetGoodsInfoSaleCatsElementO();
					saleCatsElementO.fromJsonObject(element);
					this.saleCats.add(saleCatsElementO);
				}
			} else {
				this.saleCats = null;
			}
		}
	}

	/**
	 * 将map转成bean对象
	 * 
	 * @param map
	 *            Map<String,Object> map对象
	 * 
	 * @return String 以字符串形式返回在转换中遇到的一些异常信息(返回空字符串，代表没有异常)
	 */
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String, Object> map) {

		// Problems are collected as CRLF-terminated messages instead of being thrown; an empty
		// return string means nothing was reported.
		StringBuffer logResult = new StringBuffer("");

		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		ArrayList<HashMap<String, Object>> saleCatsMapArray = null;
		// A null or non-ArrayList value (a LinkedList, for example) only adds a message and leaves
		// saleCats unchanged.
		if (map.get("saleCats") == null) {
			logResult.append("传入的map对象中saleCats字段为NULL！").append("\r\n");
		} else if (!(map.get("saleCats") instanceof ArrayList)) {
			logResult.append("传入的map对象中saleCats字段类型非预期！预期 — " + ArrayList.class + "；传入 — "
					+ map.get("saleCats").getClass()).append("\r\n");
		} else {
			// The cast is unchecked, so an element that is not a HashMap fails with
			// ClassCastException when it is read in the loop.
			saleCatsMapArray = ((ArrayList<HashMap<String, Object>>) map.get("saleCats"));
		}
		if (saleCatsMapArray != null) {
			this.saleCats = new ArrayList<GoodsGetGoodsInfoSaleCatsElementO>();
			GoodsGetGoodsInfoSaleCatsElementO saleCatsElementO = null;
			HashMap<String, Object> element = null;
			for (int i = 0; i < saleCatsMapArray.size(); i++) {
				element = saleCatsMapArray.get(i);
				saleCatsElementO = new GoodsGetGoodsInfoSaleCatsElementO();
				// Messages returned by the element's fromMap are not added to logResult.
				saleCatsElementO.fromMap(element);
				this.saleCats.add(saleCatsElementO);
			}
		}

		return logResult.toString();
	}

	/**
	 * 将自己转换成JSONObject对象
	 * 
	 * @return JSONObject JSONObject对象
	 */
	public JSONObject toJsonObject() throws JSONException {
		// Goes through text, so the result reflects exactly what toJson emits, including "[]" for
		// a null list.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * 将自己转换成json格式字符串
	 * 
	 * @return String json格式字符串
	 */
	public String toJson() throws JSONException {
		// Every field is written with a leading comma and the stray "{," is removed at the end.
		// For an empty list, "{,\"saleCats\":[]}" becomes "{\"saleCats\":[]}".
		StringBuilder json = new StringBuilder("{");
		if (this.saleCats != null) {
			json.append(",").append("\"saleCats\":[");
			String element = "";
			for (int i = 0; i < this.saleCats.size(); i++) {
				element = this.saleCats.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			// A null list is still emitted as an empty array, so fromJson on this output yields an
			// empty list, not null.
			json.append(",").append("\"saleCats\":").append("[]");
		}
		json.append("}");

		String result = json.toString();
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 将自己转换成map对象
	 * 
	 * @return Map<String,Object> map对象
	 */
	public Map<String, Object> toMap() {
		// Unlike toJson, a null list is stored here as a null value under "saleCats".
		Map<String, Object> map = new HashMap<String, Object>();
		if (this.saleCats != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < this.saleCats.size(); i++) {
				Map<String, Object> element = this.saleCats.get(i).toMap();
				list.add(element);
			}
			map.put("saleCats", list);
		} else {
			map.put("saleCats", null);
		}

		return map;
	}

	/**
	 * 将请求接口通过字符串传进的KV参数值封装成对象（键-值对形式：“id1=value1&id2=value2&…&idn=valuen”）
	 * 
	 * @param reqMap
	 *            Map<String,Object>封装了请求接口参数的map对象
	 * @throws RequestParamException
	 *             本对象不支持KV格式的数据，总是抛出
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws, whatever the map holds.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * Returns a fresh, empty instance; neither saleCats nor localData is copied.
	 */
	public BaseInputData clone() throws CloneNotSupportedException {
		return new GoodsGetGoodsInfoSaleCatInfoElementO();
	}

	/**
	 * Returns null when either argument is null. Otherwise it yields a key-to-value map in which
	 * repeated keys collect their values in an ArrayList.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {

		Map<String, Object> reqMap = null;

		if (requestParam != null && delim != null) {
			String requestParamTemp = requestParam;

			// 将分隔符统一替换为^，再按“键=值”拆分
			while (requestParamTemp.indexOf(delim) >= 0) {
				// Every occurrence of delim becomes "^", and the tokenizer below splits on "^". A
				// "^" already present in the input therefore also acts as a separator.
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}

			int tokenNum = 0;
			StringTokenizer st = null;
			String[][] tokens = null;
			int i = 0;
			String t = "";
			int j = 0;
			StringTokenizer st0 = null;
			String[] tokens0 = null;

			st = new StringTokenizer(requestParamTemp, "^");
			tokenNum = st.countTokens();
			tokens = new String[tokenNum][2];
			i = 0;
			while (st.hasMoreElements()) {
				t = st.nextToken();
				tokens0 = new String[2];
				// Only the first two "="-separated pieces are kept. "a=1=2" stores "1", and "a"
				// alone stores a null value.
				st0 = new StringTokenizer(t, "=");
				j = 0;
				while (st0.hasMoreElements()) {
					if (j < tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}

			reqMap = new HashMap<String, Object>();
			Object value = null;
			for (int k = 0; k < tokens.length; k++) {
				tokens0 = tokens[k];
				// Worked case: "a=1;a=2;b=3" with ";" gives a -> ["1","2"] and b -> "3". A key
				// first seen with a null value fails this test and is simply overwritten later.
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
					value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList) {
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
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

	/**
	 * 按照设置的参数，创建BigDecimal对象
	 * 
	 * @param value
	 * @param pointScale
	 * @param scaleRound
	 * @return BigDecimal
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes a long expansion
		// unless a rounding mode applies. With an unrecognized scaleRound the value is returned
		// unscaled.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		if ("Round".equals(scaleRound)) {
			// At scale 1, 1.25 gives 1.3 with Round, 1.3 with Ceiling and 1.2 with Floor; -1.25
			// gives -1.2 with Ceiling and -1.3 with Floor.
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}

	/**
	 * 按照参数，将BigDecimal转换成String
	 * 
	 * @param value
	 * @param pointScale
	 * @param scaleRound
	 * @return String
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		// An unrecognized scaleRound returns value.toString() at its existing scale. The three
		// named modes behave as in createBigDecimal.
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}

	/**
	 * Returns the live map itself, so changes made by callers show in this object's toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
