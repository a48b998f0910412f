/*
 * Holds one specification entry with two long identifiers and a name, plus a free-form local-data
 * map, and converts it to and from JSON text, JSONObject and Map. fromJson checks and parses text,
 * then hands off to fromJsonObject. toJsonObject builds text through toJson and parses it back, so
 * both outputs share one escaping and null handling. The getters swap null for 0 or "" and store
 * that default, which changes what toJson later writes. fromMap reports problems in a returned log
 * instead of throwing, while fromRequestParams always throws.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoodsGetGoodsInfoSpecialsElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	//Class field 1
	private Long speID = null;
	//Class field 2
	private String speName = null;
	//Class field 3
	private Long pSpeID = null;
	//Class field 4
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * Stores 0 in place of null, so after any call the field is no longer null and toJson writes 0
	 * instead of null.
	 */
	public Long getSpeID() {
		if (this.speID == null) {
			this.speID = new Long(0);
		}
		return speID;
	}

	public void setSpeID(Long speID) {
		this.speID = speID;
	}

	/**
	 * Stores "" in place of null, with the same lasting effect on toJson output as the ID getters.
	 */
	public String getSpeName() {
		if (this.speName == null) {
			this.speName = "";
		}
		return speName;
	}

	public void setSpeName(String speName) {
		this.speName = speName;
	}

	public Long getPSpeID() {
		if (this.pSpeID == null) {
			this.pSpeID = new Long(0);
		}
		return pSpeID;
	}

	public void setPSpeID(Long pSpeID) {
		this.pSpeID = pSpeID;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoSpecialsElementO{");
		sb.append("speID=").append(speID).append(", ");
		sb.append("speName=").append(speName).append(", ");
		sb.append("pSpeID=").append(pSpeID).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void fromJson(String json) throws JSONException {
		JSONObject jsonObject = null;
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		
		this.fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		// Absent keys leave fields untouched, and so does a present value that is JSON null or
		// prints as "null", so parsing merges into the current state rather than resetting it.
		if (jsonObject.has("speID")) {
			try {
				Object obj = jsonObject.get("speID");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					//JSON null leaves the field unchanged
				} else {
					// A value getLong cannot convert ends in the catch, which swaps the library
					// message for a field-specific one.
					this.speID = jsonObject.getLong("speID");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中speID字段类型错误：需要long类型！");
			}
			if (this.speID == null || JSONObject.NULL.toString().equals(speID.toString())) {
				this.speID = null;
			}
		}

		if (jsonObject.has("speName")) {
			try {
				Object obj = jsonObject.get("speName");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					//JSON null leaves the field unchanged
				} else {
					this.speName = jsonObject.getString("speName");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中speName字段类型错误：需要String类型！");
			}
			// A speName still holding the exact text "null" at this point is cleared to null.
			if (this.speName == null || JSONObject.NULL.toString().equals(speName.toString())) {
				this.speName = null;
			}
		}

		if (jsonObject.has("pSpeID")) {
			try {
				Object obj = jsonObject.get("pSpeID");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					//JSON null leaves the field unchanged
				} else {
					this.pSpeID = jsonObject.getLong("pSpeID");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中pSpeID字段类型错误：需要long类型！");
			}
			if (this.pSpeID == null || JSONObject.NULL.toString().equals(pSpeID.toString())) {
				this.pSpeID = null;
			}
		}
	}

	@SuppressWarnings("unused")
	@Override
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		if (map.get("speID") == null) {
			logResult.append("传入的map对象中speID字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("speID") instanceof java.lang.Long)) {
				logResult.append("传入的map对象中speID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("speID").getClass()).append("\r\n");
			} else {
				this.speID = (Long) map.get("speID");
			}
		}

		if (map.get("speName") == null) {
			logResult.append("传入的map对象中speName字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("speName") instanceof java.lang.String)) {
				logResult.append("传入的map对象中speName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("speName").getClass()).append("\r\n");
			} else {
				this.speName = String.valueOf(map.get("speName"));
			}
		}

		if (map.get("pSpeID") == null) {
			logResult.append("传入的map对象中pSpeID字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("pSpeID") instanceof java.lang.Long)) {
				logResult.append("传入的map对象中pSpeID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("pSpeID").getClass()).append("\r\n");
			} else {
				this.pSpeID = (Long) map.get("pSpeID");
			}
		}
		
		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Any failure to reparse the generated text surfaces as a JSONException rather than a raw
		// parser exception.
		String json = this.toJson();

		try {
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
	}

	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the stray comma after the brace is
		// removed at the end.
		StringBuilder json =  new StringBuilder(
				"{" +
				""
				);
		if (this.speID != null) {
			json.append(",").append("\"speID\":").append(speID.toString());
		} else {
			json.append(",").append("\"speID\":").append("null");
		}
		// Double quotes in speName are replaced by spaces, the result is trimmed if any were
		// found, and the field itself is overwritten. For example, "Red" L with its quotes becomes
		// " Red  L" and then "Red  L". quote() then escapes the remaining characters.
		if (this.speName != null) {
			boolean hasQuote = false;
			while (this.speName.indexOf("\"") >= 0) {
				this.speName = this.speName.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.speName = this.speName.trim();
			}
			json.append(",").append("\"speName\":").append(JSONObject.quote(this.speName));
		} else {
			json.append(",").append("\"speName\":").append("null");
		}
		if (this.pSpeID != null) {
			json.append(",").append("\"pSpeID\":").append(pSpeID.toString());
		} else {
			json.append(",").append("\"pSpeID\":").append("null");
		}
		json.append("}");
		
		String result = json.toString();
		// For example, {,"speID":3,...} becomes {"speID":3,...}.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		
		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		// Puts the raw fields, so unset values appear as null rather than getter defaults.
		// localData is not included.
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("speID", speID);
		map.put("speName", speName);
		map.put("pSpeID", pSpeID);

		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value input is never accepted on this path.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a newly constructed instance with every field at its initial value.
		GoodsGetGoodsInfoSpecialsElementO thisClone = new GoodsGetGoodsInfoSpecialsElementO();
		
		return thisClone;
	}

	/**
	 * 解析requestParam字符串
	 * 返回Map对象
	 * 其中String[0] String[1]形式为 [参数名-参数值]
	 * 
	 * 因为reqMap重复key时，只保留最后一条数据，所以这里处理重复key情况
	 * 
	 * @param requestParam 格式：speID=Long|speName=String|pSpeID=Long
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Every occurrence of delim is rewritten to ^ before splitting, so a ^ already present in
		// the input also separates pairs. For example, "a=1|a=2|b=3" with "|" gives a mapped to
		// [1, 2] and b mapped to "3".
		Map<String, Object> reqMap = null;
		String requestParamTemp = null;
		
		if (requestParam == null || delim == null) {
			return null;
		} else {
			//replace each delim with ^
			requestParamTemp = requestParam;
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			
			// A first tokenizer pass only counts pairs, so the array can be sized before the
			// second pass fills row i.
			String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
			int i = 0;
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			while (st.hasMoreElements()) {
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while (st0.hasMoreElements()) {
					// Only the first two =-separated parts are kept: "k=a=b" yields key k and
					// value a, while "k" alone yields a null value.
					if (j<tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}
			
			//params to map
			reqMap = new HashMap<String, Object>();
			for (int k=0; k<tokens.length; k++) {//for each token
				String[] tokens0 = tokens[k];
				// Merging needs an existing non-null value. A repeated key whose stored value is
				// null is simply overwritten. The first repeat turns the stored String into a
				// two-element ArrayList, and later repeats append to it.
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
					//deal with same key
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList) {
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else 
						if (value instanceof String) {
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
	 * 按scaleRound指定的方式设置小数位数，其他取值时不做处理
	 * @param scaleRound("Round"|"Ceiling"|"Floor")
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) takes the exact binary value, so with any other scaleRound the
		// full expansion is returned. For example, 1.25 at scale 1 gives 1.3 for Round and
		// Ceiling, and 1.2 for Floor.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, BigDecimal.ROUND_HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, BigDecimal.ROUND_CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, BigDecimal.ROUND_FLOOR);
		}
		return bd;
	}

	/**
	 * 按scaleRound指定的方式设置小数位数后转为字符串，其他取值时直接转为字符串
	 * @param scaleRound("Round"|"Ceiling"|"Floor")
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		// With an unrecognised scaleRound the value is printed at its own scale. For example, 1.25
		// gives "1.25", while Floor at scale 1 gives "1.2".
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, BigDecimal.ROUND_HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, BigDecimal.ROUND_CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, BigDecimal.ROUND_FLOOR);
		}
		return bd.toString();
	}

	/**
	 * Returns the held map itself, so changes made through it alter this object. It is shown only
	 * by toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
