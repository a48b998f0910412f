/*
 * Holds the four request values (scope, addressId, voucherSn, substationId) and a separate
 * localData map, and converts them to and from JSON text, JSONObject and Map forms. fromJson
 * checks the text and hands the parsed object to fromJsonObject, which throws on the first
 * missing, null or mistyped field. fromMap instead collects every problem into a returned message
 * string. toJsonObject re-parses the text built by toJson, which rewrites string fields in place.
 * Neither the JSON nor the Map form carries localData.
 */
package cn.valnodex.bean.getvolumegoods.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * <pre>
 * Title: 合并订单获取批发促销商品-输入参数
 * </pre>
 */
public final class ShoppingGetVolumeGoodsInputData implements BaseInputData, Serializable, Cloneable {

	/**
	 * <pre>
	 * 意图范围
	 * </pre>
	 *
	 * 必须字段。
	 */
	private String scope = null;

	/**
	 * <pre>
	 * 地址号
	 * </pre>
	 *
	 * 必须字段。
	 */
	private Long addressId = null;

	/**
	 * <pre>
	 * 抵用券号
	 * </pre>
	 *
	 * 必须字段。
	 */
	private String voucherSn = null;

	/**
	 * <pre>
	 * substationId 分站Id
	 * </pre>
	 *
	 * 必须字段。
	 */
	private String subStationId = null;

	public ShoppingGetVolumeGoodsInputData() {
		// localData starts as an empty map rather than null, so toString prints {} and
		// getLocalData callers can add entries at once; clone relies on this too.
		this.localData = new HashMap<String, Object>();
	}

	private static final long serialVersionUID = 1L;

	/**
	 * <pre>
	 * 意图范围
	 * </pre>
	 *
	 * @return 意图范围
	 */
	public String getScope() {
		return scope;
	}

	/**
	 * <pre>
	 * 意图范围
	 * </pre>
	 *
	 * @param scope
	 *            意图范围
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}

	/**
	 * <pre>
	 * 地址号
	 * </pre>
	 *
	 * @return 地址号
	 */
	public Long getAddressId() {
		return addressId;
	}

	/**
	 * <pre>
	 * 地址号
	 * </pre>
	 *
	 * @param addressId
	 *            地址号
	 */
	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}

	/**
	 * <pre>
	 * 抵用券号
	 * </pre>
	 *
	 * @return 抵用券号
	 */
	public String getVoucherSn() {
		return voucherSn;
	}

	/**
	 * <pre>
	 * 抵用券号
	 * </pre>
	 *
	 * @param voucherSn
	 *            抵用券号
	 */
	public void setVoucherSn(String voucherSn) {
		this.voucherSn = voucherSn;
	}

	/**
	 * <pre>
	 * 分站id
	 * </pre>
	 *
	 * @return 分站id
	 */
	public String getSubstationId() {
		return subStationId;
	}

	/**
	 * <pre>
	 * 分站Id
	 * </pre>
	 *
	 * @param substationId
	 *            分站id
	 */
	public void setSubstationId(String substationId) {
		this.subStationId = substationId;
	}

	/**
	 * Per-instance side data that is never read or written by any JSON or Map conversion here,
	 * only by its accessors and toString.
	 */
	private Map<String, Object> localData;

	/**
	 * 日志信息。
	 *
	 * @see cn.valnodex.http.bean.BaseInputData#toString()
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(
				"ShoppingGetVolumeGoodsInputData{");
		sb.append("scope=").append(this.scope).append(", ");
		sb.append("addressId=").append(this.addressId).append(", ");
		sb.append("voucherSn=").append(this.voucherSn).append(", ");
		sb.append("substationId=").append(this.subStationId).append(", ");
		// localData is the only member that shows up here but not in toJson or toMap.
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 由JSON格式的字符串解析数据。
	 *
	 * @param json
	 *            JSON格式的字符串
	 * @throws JSONException
	 *             当JSON格式出错或类型出错时
	 * @see cn.valnodex.http.bean.BaseInputData#fromJson(java.lang.String)
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and zero-length text are refused with their own messages before the parser is
		// tried.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;
		try {
			// Any parser failure, whatever its type, is rethrown as JSONException with the
			// parser's message appended.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："
					+ e.getMessage());
		}

		// 此处只要委托给fromJsonObject(...)就可以了。
		this.fromJsonObject(jsonObject);
	}

	/**
	 * 由JSONObject对象解析数据。
	 *
	 * @param jsonObject
	 *            JSONObject对象
	 * @throws JSONException
	 *             当JSON格式出错或类型出错时
	 * @see cn.valnodex.http.bean.BaseInputData#fromJsonObject(org.json.JSONObject)
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		Object object;

		// scope 意图范围
		if (!jsonObject.has("scope")) {
			throw new JSONException("传入的JSON中没有scope字段！");
		}
		object = jsonObject.get("scope");
		// JSONObject.NULL prints as "null", so this rejects both a JSON null and a string whose
		// text is exactly "null".
		if (object == null || JSONObject.NULL.toString().equals(object.toString())) {
			throw new JSONException("传入的JSON中scope字段为空！");
		}
		try {
			this.scope = jsonObject.getString("scope");
		} catch (JSONException e) {
			// The original exception is dropped; only this fixed type message reaches the caller.
			throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
		}
		if (this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString())) {
			throw new JSONException("传入的JSON中scope字段为空！");
		}
		// addressId 地址号
		if (!jsonObject.has("addressId")) {
			throw new JSONException("传入的JSON中没有addressId字段！");
		}
		object = jsonObject.get("addressId");
		if (object == null || JSONObject.NULL.toString().equals(object.toString())) {
			throw new JSONException("传入的JSON中addressId字段为空！");
		}
		try {
			// The JSON key and the field share the name addressId, but the type is checked here
			// only through getLong's conversion, not by instanceof.
			this.addressId = jsonObject.getLong("addressId");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中addressId字段类型错误：需要long类型！");
		}
		if (this.addressId == null || JSONObject.NULL.toString().equals(this.addressId.toString())) {
			throw new JSONException("传入的JSON中addressId字段为空！");
		}
		//抵用券编号
		if(!jsonObject.has("voucherSn")){
			throw new JSONException("传入的JSON中没有voucherSn字段！");
		}
		object = jsonObject.get("voucherSn");
		if(object == null || JSONObject.NULL.toString().equals(object.toString())){
			throw new JSONException("传入的JSON中voucherSn字段为空！");
		}
		try{
			this.voucherSn = jsonObject.getString("voucherSn");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中voucherSn字段类型错误：需要String类型！");
		}
		if(this.voucherSn == null || JSONObject.NULL.toString().equals(this.voucherSn.toString())){
			throw new JSONException("传入的JSON中voucherSn字段为空！");
		}
		//substationId 分站ID
		if(!jsonObject.has("substationId")){
			throw new JSONException("传入的JSON中没有substationId字段！");
		}
		object = jsonObject.get("substationId");
		if(object == null || JSONObject.NULL.toString().equals(object.toString())){
			throw new JSONException("传入的JSON中substationId字段为空！");
		}
		try{
			this.subStationId = jsonObject.getString("substationId");
		}catch (JSONException e){
			throw new JSONException("传入的JSON中substationId字段类型错误：需要String类型！");
		}
		if(this.subStationId == null || JSONObject.NULL.toString().equals(this.subStationId.toString())){
			throw new JSONException("传入的JSON中substationId字段为空！");
		}
	}

	/**
	 * 由Map对象解析数据。
	 *
	 * @param map
	 *            包含JSON中各个字段名称和对应值的Map对象
	 * @return 解析过程中的所有错误消息
	 * @see cn.valnodex.http.bean.BaseInputData#fromMap(java.util.Map)
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		// Errors are gathered rather than thrown; an empty returned string means every field was
		// accepted.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			// 返回结果说明传入的map对象是null,不用进行下面的解析了。
			return logResult.toString();
		}

		// scope 意图范围
		if (map.get("scope") == null) {
			logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
		} else if (!(map.get("scope") instanceof String)) {
			logResult.append("传入的map对象中scope字段类型非预期！预期 — ")
					.append(String.class).append("；传入 — ").append(map.get("scope").getClass())
					.append("\r\n");
		} else {
			this.scope = String.valueOf(map.get("scope"));
		}
		//addressId 地址号

		if(map.get("addressId") == null){
			logResult.append("传入的map对象中addressId字段为NULL！").append("\r\n");
		} else if(!(map.get("addressId") instanceof Long)){
			logResult.append("传入的map对象中addressId字段类型非预期！预期 — ")
					.append(Long.class).append("；传入 — ").append(map.get("addressId").getClass())
					.append("\r\n");
		} else{
			this.addressId = (Long)map.get("addressId");
		}
		//voucherSn 抵用券号
		if(map.get("voucherSn") == null){
			logResult.append("传入的map对象中voucherSn字段为NULL！").append("\r\n");
		}
		else if(!(map.get("voucherSn") instanceof String)){
			logResult.append("传入的map对象中voucherSn字段类型非预期！预期 — ")
					.append(String.class).append("；传入 — ").append(map.get("voucherSn").getClass())
					.append("\r\n");
		}else {
			this.voucherSn = String.valueOf(map.get("voucherSn"));
		}
		//substationId 分站ID
		if(map.get("substationId")==null){
			logResult.append("传入的map对象中substationId字段为NULL！").append("\r\n");
		}else if(!(map.get("substationId") instanceof String)){
			logResult.append("传入的map对象中substationId字段类型非预期！预期 — ")
					.append(String.class).append("；传入 — ").append(map.get("substationId").getClass())
					.append("\r\n");
		}else {
			this.subStationId = String.valueOf(map.get("substationId"));
		}
		return logResult.toString();
	}

	/**
	 * 将对象按照JSON格式输出，转换为JSON对象。
	 *
	 * @return JSONObject对象
	 * @throws JSONException
	 *             当JSON格式出错或类型出错时
	 * @see cn.valnodex.http.bean.BaseInputData#toJsonObject()
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// The object is built by re-parsing toJson's text, so it carries the same quote rewriting
		// and the same fields left out.
		String json = this.toJson();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："
					+ e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * 将对象按照JSON格式输出，转换为JSON字符串。
	 *
	 * @return JSON格式的字符串
	 * @throws JSONException
	 *             当JSON格式出错或类型出错时
	 * @see cn.valnodex.http.bean.BaseInputData#toJson()
	 */
	@Override
	public String toJson() throws JSONException {
		// Each field is written with a leading comma, and the comma after the brace is stripped at
		// the end, so no field needs to know whether it comes first.
		StringBuilder json = new StringBuilder("{");

		// scope 意图范围
		if (this.scope != null) {
			// 如果有双引号，去掉双引号。
			boolean hasQuote = false;
			// Every double quote becomes a space, and the trim runs only if one was found. For
			// example, "ab" wrapped in quotes becomes " ab " and then "ab". The field itself is
			// overwritten, so calling toJson changes what the getter returns afterwards.
			while (this.scope.indexOf("\"") >= 0) {
				this.scope = this.scope.replace("\"", " ");
				// 有双引号
				hasQuote = true;
			}
			if (hasQuote) {
				// 去掉两边空格符等。
				this.scope = this.scope.trim();
			}
			json.append(",").append("\"scope\":").append("\"" + this.scope + "\"");
		} else {
			// A null field is written as JSON null; feeding that output back into fromJson would
			// then fail the null check for that field.
			json.append(",").append("\"scope\":").append("null");
		}
		// addressId 地址号
		if (this.addressId != null) {
			// The number is written bare, without quotes, so it reads back through getLong.
			json.append(",").append("\"addressId\":").append(this.addressId.toString());
		} else {
			json.append(",").append("\"addressId\":").append("null");
		}
		//voucherSn 抵用券号
		if(this.voucherSn!= null){
			boolean hasQuote = false;
			while (this.voucherSn.indexOf("\"") >= 0) {
				this.voucherSn = this.voucherSn.replace("\"", " ");
				// 有双引号
				hasQuote = true;
			}
			if (hasQuote) {
				// 去掉两边空格符等。
				this.voucherSn = this.voucherSn.trim();
			}
			json.append(",").append("\"voucherSn\":").append("\"" + this.voucherSn+ "\"");
		} else {
			json.append(",").append("\"voucherSn\":").append("null");
		}
		//substationId 分站Id
		if(this.subStationId != null){
			boolean hasQuote = false;
			while(this.subStationId.indexOf("\"") >= 0){
				this.subStationId = this.subStationId.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote) {
				// 去掉两边空格符等。
				this.subStationId = this.subStationId.trim();
			}

			json.append(",").append("\"substationId\":").append("\"" + this.subStationId + "\"");
		} else {
			json.append(",").append("\"substationId\":").append("null");
		}
		json.append("}");

		String result = json.toString();
		// Always true here, since scope is written first with a leading comma. For example,
		// "{,\"scope\":..." becomes "{\"scope\":...".
		if (result.startsWith("{,")) {// 去掉头部的逗号
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 将对象按照Map格式输出，转换为Map对象。
	 *
	 * @return Map对象
	 * @see cn.valnodex.http.bean.BaseInputData#toMap()
	 */
	@Override
	public Map<String, Object> toMap() {
		// Each call returns a fresh map that holds null values for unset fields and uses the key
		// substationId.
		Map<String, Object> map = new HashMap<String, Object>();
		// scope 意图范围
		map.put("scope", this.scope);
		// addressId 地址号
		map.put("addressId", this.addressId);
		//voucherSn 抵用券号
		map.put("voucherSn", this.voucherSn);
		//subStationId 分站ID
		map.put("substationId", this.subStationId);
		return map;
	}

	/**
	 * 不支持由请求参数构建实体对象，总是抛出异常。
	 *
	 * @param reqMap
	 *            请求参数Map
	 * @throws RequestParamException
	 *             总是抛出
	 * @see cn.valnodex.http.bean.BaseInputData#fromRequestParams(java.util.Map)
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// The key/value request form is always refused, whatever reqMap holds.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * 返回一个新的空实例，不复制字段值。
	 *
	 * @return 新的实例
	 * @throws CloneNotSupportedException
	 * @see cn.valnodex.http.bean.BaseInputData#clone()
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// The new instance has all four fields null and a new empty localData; nothing is copied
		// from this object and super.clone is not used.
		return new ShoppingGetVolumeGoodsInputData();
	}

	/**
	 * 解析名值对Request Parameter。
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {

		Map<String, Object> reqMap;// 返回的Map<String, Object>对象

		// If either argument is null, null is returned instead of an empty map.
		if (requestParam == null || delim == null) {
			return null;// 任一参数为NULL直接返回NULL
		} else {
			String requestParamTemp = requestParam;
			// 将分割字符更换为“^”
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}

			/** 分割参数，获得KV二维数组 */
			String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			int i = 0;
			while (st.hasMoreElements()) {// 获得KV对数组
				String t = st.nextToken();
				String[] tokens0 = new String[2];

				int j = 0;
				StringTokenizer pairTokenizer = new StringTokenizer(t, "=");
				while (pairTokenizer.hasMoreElements()) {// 拆分出K和V
					// Only the first two "=" pieces are kept, so "a=1=2" gives key "a" and value
					// "1". A piece with no "=" leaves the value null.
					if (j < tokens0.length) {
						tokens0[j] = pairTokenizer.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}

			/** 将预期的数据生成到reqMap对象里 */
			reqMap = new HashMap<String, Object>();

			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				// Repeated keys are gathered into a list. With delim "&", the input "a=1&a=2&b=3"
				// yields a as [1, 2] and b as "3". A key whose current value is null is simply
				// overwritten.
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList) {// 如果值是ArrayList<String>类型，直接添加一个K:V对
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {// 如果值是String类型，转换ArrayList<String>类型，然后把本次K:V加进去
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));// 加上以前的
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				} else {
					reqMap.put(tokens0[0], tokens0[1]);// 以前没有，直接添加
				}
			}
		}

		return reqMap;
	}

	/**
	 * 根据传入的double数值创建BigDecimal
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) keeps the exact binary value, so 0.1 has a long expansion until a
		// scale is applied.
		BigDecimal bd = new BigDecimal(value);
		// Only "Round", "Ceiling" and "Floor" are matched, case-sensitively; any other string
		// returns the value without rescaling. For example, with scale 2, "Round" turns 2.345 into
		// 2.35 (HALF_UP), subject to the exact binary value of the double.
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);// 四舍五入
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);// 向正无穷方向舍入
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);// 向负无穷方向舍入
		}
		return bd;
	}

	/**
	 * 根据传入的BigDecimal精度生成字符输出
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		// With pointScale 2, the value 2.345 gives "2.35" under Round and "2.34" under Floor, and
		// -2.345 gives "-2.34" under Ceiling. An unmatched mode string prints the value as it is.
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);// 四舍五入
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);// 向正无穷方向舍入
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);// 向负无穷方向舍入
		}
		// BigDecimal.toString can switch to exponent notation for some scales, for example 1E+3.
		return bd.toString();
	}


	/**
	 * 范围：局部参数。
	 */
	public Map<String, Object> getLocalData() {
		// The stored map itself is returned, so changes made by the caller show up in this
		// instance.
		return this.localData;
	}

	/**
	 * 范围：局部参数。
	 */
	public void setLocalData(Map<String, Object> localData) {
		// The reference is stored as given; a null here makes toString print localData=null.
		this.localData = localData;
	}
}
