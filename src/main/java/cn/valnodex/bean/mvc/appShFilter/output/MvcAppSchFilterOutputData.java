/*
 * Holds a filter result as one partOne element plus a list of partTwo elements. It converts that
 * pair to and from JSON text, org.json objects and plain maps. The getters create empty parts on
 * first read, and the serializers handle fields that are still null. fromJson parses the text and
 * hands off to fromJsonObject, which throws JSONException when a key is missing, null or of the
 * wrong type. fromMap never throws and instead returns its problems as CRLF-separated messages.
 */
package cn.valnodex.bean.mvc.appShFilter.output;

import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MVC-APP商城筛选 - 输出DO
 */
public final class MvcAppSchFilterOutputData implements BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	private MvcAppSchFilterPartOneElementO partOne = null;// 输出部分一 - MVC-APP商城筛选 - 输出部分一基本元素DO

	private List<MvcAppSchFilterPartTwoElementO> partTwo = null;// 输出部分二 - MVC-APP商城筛选 - 输出部分二元素列表对象DO列表

	/**
	 * Scratch map passed between logic steps. It is never written by toJson or toMap and never
	 * read by fromJson or fromMap; only toString prints it.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();// MVC框架中在各Logic类中的临时数据Map通过这个Map来传递

	public MvcAppSchFilterPartOneElementO getPartOne() {
		// Because of this branch the getter never returns null, even after setPartOne(null). A
		// read also changes later output: toJson then writes partOne's own JSON instead of {}, and
		// toMap writes a map instead of null.
		if (partOne == null) {
			partOne = new MvcAppSchFilterPartOneElementO();
		}
		return partOne;
	}

	public void setPartOne(MvcAppSchFilterPartOneElementO partOne) {
		this.partOne = partOne;
	}

	public List<MvcAppSchFilterPartTwoElementO> getPartTwo() {
		// As with partOne, a null list is replaced on read, so callers can add elements directly
		// to the returned list.
		if (partTwo == null) {
			partTwo = new ArrayList<MvcAppSchFilterPartTwoElementO>();
		}
		return partTwo;
	}

	public void setPartTwo(List<MvcAppSchFilterPartTwoElementO> partTwo) {
		this.partTwo = partTwo;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("MvcAppSchFilterOutputData{");
		sb.append("partOne=").append(partOne).append(", ");
		sb.append("partTwo=").append(partTwo).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Re-parses the text built by toJson, so malformed output from any element's toJson shows
		// up here as a JSONException carrying the parser message.
		String json = toJson();
		try {
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}

	@Override
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");
		// 基本元素 - partOne
		if (partOne != null) {
			// Every field is written with a leading comma, and the stray comma after the brace is
			// removed at the end. For example, with both parts null the builder holds
			// {,"partOne":{},"partTwo":[]} before cleanup.
			json.append(",").append("\"partOne\":").append(partOne.toJson());
		} else {
			json.append(",").append("\"partOne\":").append("{}");
		}
		// 元素列表 - partTwo
		if (partTwo != null) {
			json.append(",").append("\"partTwo\":[");
			for (int i = 0; i < partTwo.size(); i++) {
				String element = partTwo.get(i).toJson();
				// Only the first element goes in without a comma, so two elements a and b give
				// [a,b] and an empty list gives [].
				if(i == 0){
					json.append(element);
				}else{
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			json.append(",").append("\"partTwo\":").append("[]");
		}
		json.append("}");
		String result = json.toString();
		// Removes the comma left by the first field, turning {,"partOne":... into {"partOne":....
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		// 基本元素 - partOne
		if (partOne != null) {
			map.put("partOne", partOne.toMap());
		} else {
			// Unlike toJson, which writes {} and [] for missing parts, toMap stores explicit null
			// values.
			map.put("partOne", null);
		}
		// 元素列表 - partTwo
		if (partTwo != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < partTwo.size(); i++) {
				Map<String, Object> element = partTwo.get(i).toMap();
				list.add(element);
			}
			map.put("partTwo", list);
		} else {
			map.put("partTwo", null);
		}
		return map;
	}

	@Override
	public void fromJson(String json) throws JSONException {
		// Null and zero-length input are rejected before parsing, each with its own message.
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
		fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// partOne
		if (!jsonObject.has("partOne")) {
			throw new JSONException("传入的JSON中没有partOne字段！");
		}
		Object partOneObj = jsonObject.get("partOne");
		// org.json represents a JSON null as JSONObject.NULL, whose text is "null". Comparing the
		// text also matches a string value of "null".
		if (partOneObj == null || JSONObject.NULL.toString().equals(partOneObj.toString())) {
			throw new JSONException("传入的JSON中partOne字段为空！");
		}
		JSONObject partOneJsonObject;
		try {
			// getJSONObject throws when the value is not an object, such as a number or an array,
			// and that error is rethrown with a type message.
			partOneJsonObject = jsonObject.getJSONObject("partOne");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中partOne字段类型错误：需要JSONObject类型！");
		}
		if (partOneJsonObject == null) {
			throw new JSONException("传入的JSON中partOne字段为空！");
		}
		// partOne is replaced before partTwo is checked. If partTwo then fails, the object keeps
		// the new partOne together with the old partTwo.
		partOne = new MvcAppSchFilterPartOneElementO();
		partOne.fromJsonObject(partOneJsonObject);

		if (partOne == null || JSONObject.NULL.toString().equals(partOne.toString())) {
			throw new JSONException("传入的JSON中partOne字段为空！");
		}

		// partTwo
		if (!jsonObject.has("partTwo")) {
			throw new JSONException("传入的JSON中没有partTwo字段！");
		}
		Object partTwoObj = jsonObject.get("partTwo");
		if (partTwoObj == null || JSONObject.NULL.toString().equals(partTwoObj.toString())) {
			throw new JSONException("传入的JSON中partTwo字段为空！");
		}
		JSONArray partTwoJsonArray;
		try {
			partTwoJsonArray = jsonObject.getJSONArray("partTwo");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中partTwo字段类型错误：需要JSON数组类型！");
		}
		if (partTwoJsonArray == null || JSONObject.NULL.toString().equals(partTwoJsonArray.toString())) {
			throw new JSONException("传入的JSON中的partTwo字段为空！");
		}
		// The list is replaced only after validation passes, and an empty array gives an empty
		// list. Each entry must be a JSON object, or getJSONObject throws.
		partTwo = new ArrayList<MvcAppSchFilterPartTwoElementO>();
		for (int i = 0; i < partTwoJsonArray.length(); i++) {
			JSONObject element = partTwoJsonArray.getJSONObject(i);
			MvcAppSchFilterPartTwoElementO partTwoElementO = new MvcAppSchFilterPartTwoElementO();
			partTwoElementO.fromJsonObject(element);
			partTwo.add(partTwoElementO);
		}
	}

	@Override
	public String fromMap(Map<String, Object> map) {
		// 返回值，记录解析错误
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// partOne
		HashMap<String, Object> partOneMap = null;
		// A missing or wrongly typed field leaves the current value unchanged and only adds a
		// message. Any HashMap, including a subclass, is accepted, while other Map types are
		// rejected.
		if (map.get("partOne") == null) {
			logResult.append("传入的map对象中partOne字段为NULL！").append("\r\n");
		} else if (!(map.get("partOne") instanceof HashMap)) {
			logResult.append("传入的map对象中partOne字段类型非预期！预期 — " + HashMap.class + "；传入 — "
					+ map.get("partOne").getClass()).append("\r\n");
		} else {
			partOneMap = (HashMap<String, Object>) map.get("partOne");
		}
		if (partOneMap != null) {
			partOne = new MvcAppSchFilterPartOneElementO();
			partOne.fromMap(partOneMap);
		}

		// partTwo
		List<HashMap<String, Object>> partTwoMapArray = null;
		if (map.get("partTwo") == null) {
			logResult.append("传入的map对象中partTwo字段为NULL！").append("\r\n");
		} else if (!(map.get("partTwo") instanceof ArrayList)) {
			logResult.append("传入的map对象中partTwo字段类型非预期！预期 — " + ArrayList.class + "；传入 — "
					+ map.get("partTwo").getClass()).append("\r\n");
		} else {
			// Only the list type is checked here; each entry is cast to HashMap when it is read
			// below.
			partTwoMapArray = (ArrayList<HashMap<String, Object>>) map.get("partTwo");
		}
		if (partTwoMapArray != null) {
			partTwo = new ArrayList<MvcAppSchFilterPartTwoElementO>();
			for (int i = 0; i < partTwoMapArray.size(); i++) {
				HashMap<String, Object> element = partTwoMapArray.get(i);
				MvcAppSchFilterPartTwoElementO partTwoElementO = new MvcAppSchFilterPartTwoElementO();
				partTwoElementO.fromMap(element);
				partTwo.add(partTwoElementO);
			}
		}

		// An empty string means both fields were read without a problem.
		return logResult.toString();
	}

	/**
	 * 创建保留小数的BigDecimal对象，根据传入的精度和4舍5入/上取整处理/下取整处理。
	 * 
	 * @param value
	 *            需要创建的double小数数值。
	 * @param pointScale
	 *            创建后保存的小数点后的位数。
	 * @param scaleRound
	 *            四舍五入方式 参数为Round/Ceiling/Floor，任意其它参数无效。
	 * @return 保留小数的BigDecimal对象。
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) keeps the exact binary value, so 2.675 becomes slightly less than
		// 2.675 and Round at scale 2 gives 2.67. Any other scaleRound returns that exact value
		// unscaled.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		if ("Round".equals(scaleRound)) {
			// HALF_UP turns 1.25 into 1.3 at scale 1. CEILING rounds toward positive infinity, so
			// -1.25 becomes -1.2, and FLOOR rounds toward negative infinity, so -1.25 becomes
			// -1.3.
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}

	/**
	 * BigDecimal转String，根据传入的精度四舍5入。
	 * 
	 * @param value
	 *            需要转为String型的BigDecimal数值。
	 * @param pointScale
	 *            保存的小数点后的位数。
	 * @param scaleRound
	 *            四舍五入方式 参数为Round/Ceiling/Floor，任意其它参数无效。
	 * @return 保留小数的字符串数值。
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		// If scaleRound matches none of the three names, the value keeps its original scale.
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		// BigDecimal.toString can use exponent notation, for example 1.2E+3 when the scale is
		// negative.
		return bd.toString();
	}

	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Stores the given map itself, so later changes made through either reference are visible to
	 * both.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
