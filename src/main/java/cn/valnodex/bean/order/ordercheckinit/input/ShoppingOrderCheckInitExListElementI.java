/*
 * Holds one coupon entry of an order-check request, made of a coupon sn and a list of goods-ID
 * elements, and converts it to and from JSON text, org.json objects and plain maps. JSON reading
 * is strict: fromJson parses the text and hands off to fromJsonObject, which throws on any
 * missing, null or mistyped field and passes each array item to the goods-ID element's own
 * fromJsonObject. Map reading is lenient: fromMap never throws and instead returns a log of the
 * fields it skipped, again delegating per item. Writing builds the JSON string by hand in toJson,
 * which toJsonObject reparses, and nests each element's toJson or toMap. localData appears only in
 * toString, and key-value request input is refused.
 */
package cn.valnodex.bean.order.ordercheckinit.input;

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
 * 确认下单-确认初始化-优惠券入参-{exList}——列表元素实体类
 */
public final class ShoppingOrderCheckInitExListElementI implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 优惠券sn
	 */
	private String exSn = null;

	/**
	 * 商品ID
	 */
	private List<ShoppingOrderCheckInitExGoodsIDElementI> exGoodsID = null;

	/**
	 * 本地数据
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * @return 优惠券sn
	 */
	public String getExSn() {
		// Lazily replaces null with an empty string and stores it, so once this getter has run,
		// toJson writes "exSn":"" instead of "exSn":null.
		if (exSn == null) {
			exSn = "";
		}
		return this.exSn;
	}

	/**
	 * @param exSn
	 *            优惠券sn
	 */
	public void setExSn(String exSn) {
		this.exSn = exSn;
	}

	/**
	 * @return 商品ID
	 */
	public List<ShoppingOrderCheckInitExGoodsIDElementI> getExGoodsID() {
		// Creates and keeps an empty list on first access, so callers can add to the returned list
		// directly and later toJson and toMap output includes those additions.
		if (exGoodsID == null) {
			exGoodsID = new ArrayList<ShoppingOrderCheckInitExGoodsIDElementI>();
		}
		return this.exGoodsID;
	}

	/**
	 * @param exGoodsID
	 *            商品ID
	 */
	public void setExGoodsID(List<ShoppingOrderCheckInitExGoodsIDElementI> exGoodsID) {
		this.exGoodsID = exGoodsID;
	}

	/**
	 * @return 对象字符串（debug使用）
	 */
	@Override
	public String toString() {
		// Debug text only; unlike toJson and toMap it includes localData, and it prints unset
		// fields as null rather than applying the getters' defaults.
		StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitExListElementI{");
		sb.append("exSn=").append(this.exSn);
		sb.append(", ");
		sb.append("exGoodsID=").append(this.exGoodsID);
		sb.append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * @param json
	 *            JSON字符串
	 * @throws JSONException
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty text are rejected before parsing, and any parser failure is rethrown as a
		// JSONException with the parser's message appended.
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

	/**
	 * @param jsonObject
	 *            JSONObject对象
	 * @throws JSONException
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		//exSn
		if (!jsonObject.has("exSn")) {
			throw new JSONException("传入的JSON中没有exSn字段！");
		}
		{
			//判断是否有NULL值出现
			Object obj = jsonObject.get("exSn");
			// Comparing against the text of JSONObject.NULL rejects both a JSON null and the
			// literal string "null".
			if ((obj == null) || ((JSONObject.NULL.toString()).equals(obj.toString()))) {
				throw new JSONException("传入的JSON中exSn字段为空！");
			}
		}
		{
			//判断类型
			try {
				// getString throws unless the value is a JSON string, and the catch replaces that
				// error with a type message. Fields are assigned as each one passes, so a later
				// failure on exGoodsID leaves the new exSn in place.
				this.exSn = jsonObject.getString("exSn");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中exSn字段类型错误：需要String类型！");
			}
		}
		if ((this.exSn == null) || ((JSONObject.NULL.toString()).equals(this.exSn.toString()))) {
			throw new JSONException("传入的JSON中exSn字段为空！");
		}

		//exGoodsID
		if (!jsonObject.has("exGoodsID")) {
			throw new JSONException("传入的JSON中没有exGoodsID字段！");
		}
		{
			//判断是否有NULL值出现
			Object obj = jsonObject.get("exGoodsID");
			if ((obj == null) || ((JSONObject.NULL.toString()).equals(obj.toString()))) {
				throw new JSONException("传入的JSON中exGoodsID字段为空！");
			}
		}
		JSONArray exGoodsIDJsonArray = null;
		{
			//判断类型
			try {
				// getJSONArray throws when the value is not an array, for example an object or a
				// number, and the catch turns that into a type message.
				exGoodsIDJsonArray = jsonObject.getJSONArray("exGoodsID");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中exGoodsID字段类型错误：需要JSON数组类型！");
			}
		}
		if ((exGoodsIDJsonArray == null) || ((JSONObject.NULL.toString()).equals(exGoodsIDJsonArray.toString()))) {
			throw new JSONException("传入的JSON中的exGoodsID字段为空！");
		}
		// The previous list is replaced outright rather than merged. An empty array gives an empty
		// list, and if an item fails midway, exGoodsID keeps only the items parsed before it.
		this.exGoodsID = new ArrayList<ShoppingOrderCheckInitExGoodsIDElementI>();
		for (int i = 0; i < exGoodsIDJsonArray.length(); i++) {
			// getJSONObject throws if an array item is not an object, and each item is then
			// validated by the element class's own fromJsonObject.
			JSONObject element = exGoodsIDJsonArray.getJSONObject(i);
			ShoppingOrderCheckInitExGoodsIDElementI exGoodsIDElementI = new ShoppingOrderCheckInitExGoodsIDElementI();
			exGoodsIDElementI.fromJsonObject(element);
			this.exGoodsID.add(exGoodsIDElementI);
		}

	}

	/**
	 * @param map
	 *            javaMap对象
	 * @return 执行过程的日志信息
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		// Map input never throws. Each problem appends a CRLF-terminated line to the returned log
		// and leaves that field unchanged, so an empty log means no field or element reported a
		// problem.
		StringBuffer logResult = new StringBuffer("");

		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		//exSn
		if (map.get("exSn") == null) {
			logResult.append("传入的map对象中exSn字段为NULL！").append("\r\n");
		} else if (!(map.get("exSn") instanceof String)) {
			logResult.append("传入的map对象中exSn字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("exSn").getClass()).append("\r\n");
		} else {
			this.exSn = (String) map.get("exSn");
		}

		//exGoodsID
		List<HashMap<String, Object>> exGoodsIDMapArray = null;
		// The value must be an ArrayList specifically, not just any List, so a LinkedList is
		// logged as unexpected. Its items are then read as HashMaps.
		if (map.get("exGoodsID") == null) {
			logResult.append("传入的map对象中exGoodsID字段为NULL！").append("\r\n");
		} else if (!(map.get("exGoodsID") instanceof ArrayList<?>)) {
			logResult.append("传入的map对象中exGoodsID字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("exGoodsID").getClass()).append("\r\n");
		} else {
			exGoodsIDMapArray = (ArrayList<HashMap<String, Object>>) map.get("exGoodsID");
		}
		if (exGoodsIDMapArray != null) {
			this.exGoodsID = new ArrayList<ShoppingOrderCheckInitExGoodsIDElementI>();
			for (int i = 0; i < exGoodsIDMapArray.size(); i++) {
				HashMap<String, Object> element = exGoodsIDMapArray.get(i);
				ShoppingOrderCheckInitExGoodsIDElementI exGoodsIDElementI = new ShoppingOrderCheckInitExGoodsIDElementI();
				// Each element's own log is appended in order, so problems found inside nested
				// items also show up in this log.
				logResult.append(exGoodsIDElementI.fromMap(element));
				this.exGoodsID.add(exGoodsIDElementI);
			}
		}

		return logResult.toString();
	}

	/**
	 * @return JSONObject对象
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {

		// Builds the text with toJson and parses it back, so quote handling and field layout match
		// toJson exactly.
		String json = toJson();
		JSONObject jsonObject = null;

		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}

		return jsonObject;

	}

	/**
	 * @return JSON字符串
	 * @throws JSONException
	 */
	@Override
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");

		//exSn
		if (this.exSn != null) {
			boolean hasQuote = false;
			// Double quotes are replaced by spaces in the stored field itself, and the field is
			// trimmed if any were found, so serializing changes state. For example, A1 wrapped in
			// quotes becomes " A1 " and then A1.
			while (this.exSn.indexOf("\"") >= 0) {
				this.exSn = this.exSn.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.exSn = this.exSn.trim();
			}
			// Every field is written with a leading comma, and the stray comma after the brace is
			// removed at the end; e.g. {,"exSn":"A1","exGoodsID":[]} becomes
			// {"exSn":"A1","exGoodsID":[]}.
			json.append(",").append("\"exSn\":").append("\"" + this.exSn + "\"");
		} else {
			json.append(",").append("\"exSn\":").append("null");
		}

		//exGoodsID
		if (this.exGoodsID != null) {
			json.append(",").append("\"exGoodsID\":[");
			// Items are joined with commas from each element's toJson. A null list is written as
			// an empty array here, while toMap keeps it as null.
			for (int i = 0; i < this.exGoodsID.size(); i++) {
				String element = this.exGoodsID.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			json.append(",").append("\"exGoodsID\":").append("[]");
		}

		json.append("}");

		String result = json.toString();

		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	/**
	 * @return javaMap对象
	 */
	@Override
	public Map<String, Object> toMap() {
		// Both keys are always present; exSn may be null, and each goods-ID element is converted
		// into its own map.
		Map<String, Object> map = new HashMap<String, Object>();

		//exSn
		map.put("exSn", this.exSn);

		//exGoodsID
		if (this.exGoodsID != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < this.exGoodsID.size(); i++) {
				Map<String, Object> element = this.exGoodsID.get(i).toMap();
				list.add(element);
			}
			map.put("exGoodsID", list);
		} else {
			map.put("exGoodsID", null);
		}

		return map;
	}

	/**
	 * KV格式——不支持
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws, so this type can never be filled from key-value request parameters.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a fresh, empty instance; no field, list or localData entry is copied from this
		// object.
		return new ShoppingOrderCheckInitExListElementI();
	}

	/* ----------------------------------------------------------------------------------- */
	/* ------------------------------------ 私有方法 ------------------------------------- */
	/* ----------------------------------------------------------------------------------- */

	/** 
	 * <p>解析“key=value^key=value^...”键值对格式字符串, 转换为Map对象</p> 
	 * @param requestParam
	 * @param delim
	 * @return javaMap对象
	 */  
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;
		// Every delim is turned into a caret, the text is split on carets, and each piece is split
		// on =. For example, a=1&b=2&a=3 with delim & gives a → [1, 3] and b → 2. A null input or
		// delim returns null.
		if ((requestParam != null) && (delim != null)) {
			String requestParamTemp = requestParam;
			while ((requestParamTemp.indexOf(delim)) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens = new String[new java.util.StringTokenizer(requestParamTemp, "^").countTokens()][2];
			int i = 0;
			java.util.StringTokenizer st = new java.util.StringTokenizer(requestParamTemp, "^");
			while (st.hasMoreElements()) {
				String t = st.nextToken();
				int j = 0;
				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t, "=");
				while (st0.hasMoreElements()) {
					// Parts after the second are dropped, so a=1=2 keeps only key a and value 1,
					// and a piece with no = gets a null value.
					if (j < tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j = j + 1;
				}
				tokens[i] = tokens0;
				i = i + 1;
			}
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				// A repeated key turns its String value into an ArrayList, and later repeats
				// append to that list. A key whose stored value is null is simply overwritten.
				if (reqMap.containsKey(tokens0[0]) && (reqMap.get(tokens0[0]) != null)) {
					  Object value = reqMap.get(tokens0[0]);
					  if (value instanceof ArrayList<?>) {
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
	 * 生成BigDecimal对象
	 * @param value
	 * @param pointScale
	 * @param scaleRound
	 * @return BigDecimal
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal unboxes the Double and keeps its exact binary value, so 0.1 becomes
		// 0.1000000000000000055511151231257827021181583404541015625 and then 0.10 with Round at
		// scale 2. A null value throws on unboxing, and any scaleRound other than Round, Ceiling
		// or Floor leaves the scale unchanged.
		BigDecimal bd = new BigDecimal(value);
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}

	/**
	 * 格式化BigDecimal对象并转换为字符串
	 * @param value
	 * @param pointScale
	 * @param scaleRound
	 * @return 字符串
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		// 设置精度
		BigDecimal bd = value;
		// Round is half-up, so 2.345 at scale 2 gives 2.35. Floor gives 2.34, Ceiling on 2.341
		// gives 2.35, and Floor on -2.341 gives -2.35.
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}

	/* ----------------------------------------------------------------------------------- */

	/**
	 * @return 本地数据
	 */
	public Map<String, Object> getLocalData() {
		// Returns the live map, not a copy. localData is never written by toJson or toMap, and the
		// from methods never read it.
		return localData;
	}

	/**
	 * @param localData
	 *            本地数据
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Stores the caller's map reference as is, so later changes on either side are shared.
		this.localData = localData;
	}

}
