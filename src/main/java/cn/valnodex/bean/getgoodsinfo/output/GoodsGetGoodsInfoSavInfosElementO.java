/*
 * Holds one element made of an id, a name, a numeric type and a nested list of value-info
 * elements, and converts it to and from JSON text, JSONObject and plain maps. fromJson parses the
 * text and hands off to fromJsonObject, which calls fromJsonObject on a new nested element for
 * each array entry. toJson builds its text by hand and asks each nested element for its own
 * toJson, and toJsonObject parses that text back. fromMap and toMap do the same over maps, but
 * fromMap collects problems into a returned log string instead of throwing. The getters store
 * defaults into null fields, so calling one changes what toJson and toMap later emit.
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

public final class GoodsGetGoodsInfoSavInfosElementO implements BaseInputData, BaseOutputData, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Long saID = null;
	private String saName = null;
	private Long type = null;
	/**
	 * Null and empty behave differently here: toJson writes [] for both, while toMap writes null
	 * for null and an empty list for empty.
	 */
	private List<GoodsGetGoodsInfoSavValueInfoElementO> SavValueInfo = null;
	/**
	 * Not part of the JSON or map forms; only toString and the local-data accessors see it.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	
	
	public GoodsGetGoodsInfoSavInfosElementO() {
	}
	
	
	/**
	 * Stores 0 into a null field on first read, so a fresh object serializes "saID":null before
	 * this call and "saID":0 after it.
	 */
	public Long getSaID() {
		if (saID == null) {
			saID = new Long(0L);
		}
		return saID;
	}
	public void setSaID(Long saID) {
		this.saID = saID;
	}
	
	public String getSaName() {
		if (saName == null) {
			saName = "";
		}
		return saName;
	}
	public void setSaName(String saName) {
		this.saName = saName;
	}
	
	public Long getType() {
		if (type == null) {
			type = new Long(0L);
		}
		return type;
	}
	public void setType(Long type) {
		this.type = type;
	}
	
	/**
	 * Returns the live list, so adding to it changes what toJson and toMap produce.
	 */
	public List<GoodsGetGoodsInfoSavValueInfoElementO> getSavValueInfo() {
		if (SavValueInfo == null) {
			SavValueInfo = new ArrayList<GoodsGetGoodsInfoSavValueInfoElementO>();
		}
		return SavValueInfo;
	}
	public void setSavValueInfo(
			List<GoodsGetGoodsInfoSavValueInfoElementO> SavValueInfo) {
		this.SavValueInfo = SavValueInfo;
	}
	
	
	// toString()替代方案  ——  开始
	
	public String toString() {
		// Prints the raw fields, so a null field shows as null here even though its getter would
		// return a default.
		StringBuilder sb = new StringBuilder(GoodsGetGoodsInfoSavInfosElementO.class.getSimpleName()).append("{");
		sb.append("saID=").append(saID).append(", ");
		sb.append("saName=").append(saName).append(", ");
		sb.append("type=").append(type).append(", ");
		sb.append("SavValueInfo=").append(SavValueInfo).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}
	
	// toString()替代方案  ——  结束
	
	
	//接口BaseData相关方法 —— 开始
	
	public void fromJson(String json) throws JSONException {
		// Null and empty input are rejected before parsing, each with its own message.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		} else if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		} else {
			JSONObject jsonObject = null;
			try {
				// Any parse failure is rethrown as JSONException with the parser's message
				// appended.
				jsonObject = new JSONObject(json);
			} catch (Exception e) {
				throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
			}
			this.fromJsonObject(jsonObject);
		}
	}
	
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// A missing key leaves the field as it was. A value whose text is "null" is skipped, so an
		// explicit JSON null also keeps the current value.
		if (jsonObject.has("saID")){
			try {
				Object saIDTmp = jsonObject.get("saID");
				if (saIDTmp != null && !(JSONObject.NULL.toString().equals(saIDTmp.toString()))) {
					saID = jsonObject.getLong("saID");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中saID字段类型错误：需要long类型！");
			}
			if (saID == null || JSONObject.NULL.toString().equals(saID.toString())) {
				saID = null;
			}
		}
		if (jsonObject.has("saName")){
			try {
				Object saNameTmp = jsonObject.get("saName");
				// The text check also skips the literal string "null", not only JSON null.
				if (saNameTmp != null && !(JSONObject.NULL.toString().equals(saNameTmp.toString()))) {
					saName = jsonObject.getString("saName");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中saName字段类型错误：需要String类型！");
			}
			if (saName == null || JSONObject.NULL.toString().equals(saName.toString())) {
				saName = null;
			}
		}
		if (jsonObject.has("type")){
			try {
				Object typeTmp = jsonObject.get("type");
				if (typeTmp != null && !(JSONObject.NULL.toString().equals(typeTmp.toString()))) {
					type = jsonObject.getLong("type");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中type字段类型错误：需要long类型！");
			}
			if (type == null || JSONObject.NULL.toString().equals(type.toString())) {
				type = null;
			}
		}
		if (jsonObject.has("SavValueInfo")){
			JSONArray SavValueInfoJsonArray = null;
			try {
				Object SavValueInfoTmp = jsonObject.get("SavValueInfo");
				// A present key holding JSON null leaves the array variable null, which reaches
				// the else branch and clears the list.
				if (SavValueInfoTmp != null && !(JSONObject.NULL.toString().equals(SavValueInfoTmp.toString()))) {
					SavValueInfoJsonArray = jsonObject.getJSONArray("SavValueInfo");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中SavValueInfo字段类型错误：需要JSON数组类型！");
			}
			if (SavValueInfoJsonArray != null && !(JSONObject.NULL.toString().equals(SavValueInfoJsonArray.toString()))) {
				// Replaces the whole list rather than merging into it.
				SavValueInfo = new ArrayList<GoodsGetGoodsInfoSavValueInfoElementO>();
				for (int i=0;i<SavValueInfoJsonArray.length();i++) {
					// An entry that is not an object makes getJSONObject throw, and this exception
					// is not wrapped.
					JSONObject element = SavValueInfoJsonArray.getJSONObject(i);
					GoodsGetGoodsInfoSavValueInfoElementO SavValueInfoElementO = new GoodsGetGoodsInfoSavValueInfoElementO();
					SavValueInfoElementO.fromJsonObject(element);
					SavValueInfo.add(SavValueInfoElementO);
				}
			} else {
				SavValueInfo = null;
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		// Each field below is checked on its own. A null or wrongly typed value adds one
		// CRLF-ended line to the log and keeps the old field value, and checking goes on with the
		// next field.
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		if (map.get("saID") == null) {
			logResult.append("传入的map对象中saID字段为NULL！").append("\r\n");
		} else if (!(map.get("saID") instanceof Long)){
			logResult.append("传入的map对象中saID字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("saID").getClass()).append("\r\n");
		} else {
			saID = (Long) map.get("saID");
		}
		if (map.get("saName") == null) {
			logResult.append("传入的map对象中saName字段为NULL！").append("\r\n");
		} else if (!(map.get("saName") instanceof String)){
			logResult.append("传入的map对象中saName字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("saName").getClass()).append("\r\n");
		} else {
			saName = String.valueOf(map.get("saName"));
		}
		if (map.get("type") == null) {
			logResult.append("传入的map对象中type字段为NULL！").append("\r\n");
		} else if (!(map.get("type") instanceof Long)){
			logResult.append("传入的map对象中type字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("type").getClass()).append("\r\n");
		} else {
			type = (Long) map.get("type");
		}
		List<HashMap<String, Object>> SavValueInfoMapArray = null;
		if (map.get("SavValueInfo") == null) {
			logResult.append("传入的map对象中SavValueInfo字段为NULL！").append("\r\n");
		} else if (!(map.get("SavValueInfo") instanceof ArrayList)){
			logResult.append("传入的map对象中SavValueInfo字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("SavValueInfo").getClass()).append("\r\n");
		} else {
			// The element type is not checked here. An entry that is not a HashMap fails with
			// ClassCastException when it is read below.
			SavValueInfoMapArray = (ArrayList<HashMap<String, Object>>)map.get("SavValueInfo");
		}
		if (SavValueInfoMapArray != null) {
			SavValueInfo = new ArrayList<GoodsGetGoodsInfoSavValueInfoElementO>();
			for (int i=0;i<SavValueInfoMapArray.size();i++) {
				HashMap<String, Object> element = SavValueInfoMapArray.get(i);
				GoodsGetGoodsInfoSavValueInfoElementO SavValueInfoElementO = new GoodsGetGoodsInfoSavValueInfoElementO();
				SavValueInfoElementO.fromMap(element);
				SavValueInfo.add(SavValueInfoElementO);
			}
		}
		return logResult.toString();
	}
	
	public JSONObject toJsonObject() throws JSONException {
		// Built from toJson's text, so toJson's quote handling and its writing of a null list as
		// [] carry over.
		String json = this.toJson();
		try {
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
	}
	
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");
		// Each field is written with a leading comma, and the stray comma after the brace is
		// removed at the end. For example, the result is
		// {"saID":1,"saName":"x","type":2,"SavValueInfo":[]}.
		if (saID != null) {
			json.append(",").append("\"saID\":").append(saID.toString());
		} else {
			json.append(",").append("\"saID\":").append("null");
		}
		if (saName != null) {
			boolean hasQuote = false;
			// Quotes become spaces and the result is trimmed, so "\"A\"" is written as A. The
			// field itself is overwritten, not just the output.
			while(saName.indexOf("\"") >= 0) {
				saName = saName.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				saName = saName.trim();
			}
			json.append(",").append("\"saName\":").append("\""+saName+"\"");
		} else {
			json.append(",").append("\"saName\":").append("null");
		}
		if (type != null) {
			json.append(",").append("\"type\":").append(type.toString());
		} else {
			json.append(",").append("\"type\":").append("null");
		}
		if (SavValueInfo != null) {
			json.append(",").append("\"SavValueInfo\":[");
			for (int i=0;i<SavValueInfo.size();i++) {
				String element = SavValueInfo.get(i).toJson();
				if (i==0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			// A null list is written as [], so reading this JSON back yields an empty list, not
			// null.
			json.append(",").append("\"SavValueInfo\":").append("[]");
		}
		json.append("}");
		String result = json.toString();
		if (result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		return result;
	}
	
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		// Null fields are stored as null entries rather than being left out, and no getter
		// defaults are applied.
		map.put("saID", saID);
		map.put("saName", saName);
		map.put("type", type);
		if (SavValueInfo != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i=0;i<SavValueInfo.size();i++) {
				Map<String, Object> element = SavValueInfo.get(i).toMap();
				list.add(element);
			}
			map.put("SavValueInfo", list);
		} else {
			map.put("SavValueInfo", null);
		}
		return map;
	}
	
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws, because key-value request data is not supported by this class.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new, empty instance; no field values are copied.
		return new GoodsGetGoodsInfoSavInfosElementO();
	}
	
	/**
	 * Splits text such as "a=1&b=2&a=3" with delimiter "&" into {a=["1","3"], b="2"}: every
	 * delimiter becomes "^", the text is split on "^", and each piece is split on "=". A piece
	 * with no "=" gives a null value, and "x=y=z" keeps only x and y.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		if (requestParam == null || delim == null) {
			return null;
		}
		String requestParamTemp = requestParam;
		while (requestParamTemp.indexOf(delim) >= 0) {
		    requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		String[][] tokens = null;
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		tokens = new String[st.countTokens()][2];
		int i = 0;
		while (st.hasMoreElements()) {
			String t = st.nextToken();
			String[] tokens0 = new String[2];
			int j = 0;
			StringTokenizer st0 = new StringTokenizer(t, "=");
			while (st0.hasMoreElements()) {
				if (j < tokens0.length) {
					tokens0[j] = st0.nextToken();
				}
				j++;
			}
			tokens[i] = tokens0;
			i++;
		}
		
		Map<String, Object> reqMap = new HashMap<String, Object>();
		for (int k=0;k<tokens.length;k++) {
			String[] tokens0 = tokens[k];
			// A repeated key is turned into a list, or added to its existing list. If the earlier
			// value was null, the key is simply overwritten.
			if (reqMap.containsKey(tokens0[0])
				&& reqMap.get(tokens0[0]) != null) {
				Object value = reqMap.get(tokens0[0]);
				if (value instanceof ArrayList) {
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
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
		return reqMap;
	}
	
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) keeps the double's exact binary value, so 0.1 becomes a long
		// expansion before any rounding. A null value throws NullPointerException.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		// With scale 1, 1.25 becomes 1.3 for Round and Ceiling and 1.2 for Floor. For -1.25,
		// Ceiling gives -1.2 and Floor gives -1.3. Any other mode string returns the value
		// unscaled.
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}
	
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		// Uses the same three mode names as createBigDecimal. For example, 1.25 with scale 1 and
		// Floor gives "1.2", and an unrecognised mode returns the value's own text.
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}

	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Replaces the map by reference; toString is the only other method shown that reads it.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
