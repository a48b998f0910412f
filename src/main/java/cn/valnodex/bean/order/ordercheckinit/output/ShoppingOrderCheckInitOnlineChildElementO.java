/*
 * Carries one child payment-method entry as ten String and Long fields plus a free-form localData
 * map, and converts it to and from JSON, maps and a debug string. Input goes through fromJson,
 * which parses text and hands it to fromJsonObject, a strict reader that demands every one of the
 * ten keys. fromMap is a lenient reader that only copies the three Long fields and reports
 * problems as returned text instead of throwing. Output goes through toJson, which writes fields
 * in a fixed order and strips double quotes from the string fields in place; toJsonObject reparses
 * that text, and toMap copies the same ten fields. The KV request-param path always throws.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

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
 * 网银的子支付方式。
 */
public final class ShoppingOrderCheckInitOnlineChildElementO
		implements BaseInputData, BaseOutputData, Serializable
{

	private static final long serialVersionUID = 1L;
	
	private String PAY_METHOD_ID = null;

	private String METHOD = null;
	
	/**
	 * Held only through getImgUrl and setImgUrl; none of toString, toJson, toMap, fromJsonObject
	 * or fromMap reads or writes it.
	 */
	private String IMGURL;

	private String TITLE = null;

	private String BANK_ID = null;

	private String IMG = null;

	private String PID = null;

	/**
	 * One of the three Long fields; together with CAN_COUPON and CAN_DISCOUNT these are the only
	 * ones fromMap fills and the ones toJson writes as bare numbers rather than quoted strings.
	 */
	private Long IS_LAST = null;

	private String HEIGHT = null;

	private Long CAN_COUPON = null;

	private Long CAN_DISCOUNT = null;

	/**
	 * Starts as an empty map for each instance; toString prints it, but toJson, toMap and the
	 * readers ignore it, and setLocalData stores whatever reference it is given, null included.
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();
	
	/**
	 * 获取支付方式ID
	 */
	public String getPAY_METHOD_ID() {
		return this.PAY_METHOD_ID;
	}

	/**
	 * 设置支付方式ID
	 */
	public void setPAY_METHOD_ID(String PAY_METHOD_ID) {
		this.PAY_METHOD_ID = PAY_METHOD_ID;
	}

	/**
	 * 获取支付类型
	 */
	public String getMETHOD() {
		return this.METHOD;
	}

	/**
	 * 设置支付类型
	 */
	public void setMETHOD(String METHOD) {
		this.METHOD = METHOD;
	}

	/**
	 * 获取图片地址
	 */
	public String getImgUrl() {
		return this.IMGURL;
	}

	/**
	 * 设置图片地址
	 */
	public void setImgUrl(String imgUrl) {
		this.IMGURL = imgUrl;
	}
	
	
	
	/**
	 * 获取支付类型文字描述
	 */
	public String getTITLE() {
		return this.TITLE;
	}

	/**
	 * 设置支付类型文字描述
	 */
	public void setTITLE(String TITLE) {
		this.TITLE = TITLE;
	}

	/**
	 * 获取银行标识
	 */
	public String getBANK_ID() {
		return this.BANK_ID;
	}

	/**
	 * 设置银行标识
	 */
	public void setBANK_ID(String BANK_ID) {
		this.BANK_ID = BANK_ID;
	}

	/**
	 * 获取图片
	 */
	public String getIMG() {
		return this.IMG;
	}

	/**
	 * 设置图片
	 */
	public void setIMG(String IMG) {
		this.IMG = IMG;
	}

	/**
	 * 获取支付类型对应的唯一ID
	 */
	public String getPID() {
		return this.PID;
	}

	/**
	 * 设置支付类型对应的唯一ID
	 */
	public void setPID(String PID) {
		this.PID = PID;
	}

	/**
	 * 获取是否是最后一个支付类型
	 */
	public Long getIS_LAST() {
		return this.IS_LAST;
	}

	/**
	 * 设置是否是最后一个支付类型
	 */
	public void setIS_LAST(Long IS_LAST) {
		this.IS_LAST = IS_LAST;
	}

	/**
	 * 获取HEIGHT值
	 */
	public String getHEIGHT() {
		return this.HEIGHT;
	}

	/**
	 * 设置HEIGHT值
	 */
	public void setHEIGHT(String HEIGHT) {
		this.HEIGHT = HEIGHT;
	}

	/**
	 * 获取是否可用优惠券
	 */
	public Long getCAN_COUPON() {
		return this.CAN_COUPON;
	}

	/**
	 * 设置是否可用优惠券
	 */
	public void setCAN_COUPON(Long CAN_COUPON) {
		this.CAN_COUPON = CAN_COUPON;
	}

	/**
	 * 获取是否可用抵用券
	 */
	public Long getCAN_DISCOUNT() {
		return this.CAN_DISCOUNT;
	}

	/**
	 * 设置是否可用抵用券
	 */
	public void setCAN_DISCOUNT(Long CAN_DISCOUNT) {
		this.CAN_DISCOUNT = CAN_DISCOUNT;
	}

	/**
	 * 获取对象信息
	 */
	public String toString() {

		// Prints the ten data fields and localData in declaration order, with IMGURL left out;
		// null fields show as the text null.
		StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitOnlineChildElementO{");
		sb.append("PAY_METHOD_ID=").append(PAY_METHOD_ID).append(", ");
		sb.append("METHOD=").append(METHOD).append(", ");
		sb.append("TITLE=").append(TITLE).append(", ");
		sb.append("BANK_ID=").append(BANK_ID).append(", ");
		sb.append("IMG=").append(IMG).append(", ");
		sb.append("PID=").append(PID).append(", ");
		sb.append("IS_LAST=").append(IS_LAST).append(", ");
		sb.append("HEIGHT=").append(HEIGHT).append(", ");
		sb.append("CAN_COUPON=").append(CAN_COUPON).append(", ");
		sb.append("CAN_DISCOUNT=").append(CAN_DISCOUNT).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");

		return sb.toString();

	}

	/**
	 * 将传入的JSON字符串信息，转换为当前对象
	 */
	public void fromJson(String json) throws JSONException {
		// Null and empty input are rejected here, so parsing is never attempted on them.
		if(json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			// Any parse failure, not only JSONException, is rewrapped with the parser's message
			// appended, so callers see a single exception type.
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}

		this.fromJsonObject(jsonObject);
	}

	/**
	 * 将传入的JSONObject对象信息，转换为当前对象
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Fields are read in a fixed order, and the first missing, null or wrongly typed one
		// throws; fields read before that point keep their new values, so a failed call can leave
		// the object partly overwritten.
		if(jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		if(!jsonObject.has("PAY_METHOD_ID")) {
			throw new JSONException("传入的JSON中没有PAY_METHOD_ID字段！");
		}
		try {
			Object obj = jsonObject.get("PAY_METHOD_ID");
			// A value counts as empty when it is null or its text equals the text of
			// JSONObject.NULL, which is "null"; so both a JSON null and the literal string "null"
			// are rejected.
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
			}
			this.PAY_METHOD_ID = jsonObject.getString("PAY_METHOD_ID");
		} catch (JSONException e) {
			// Every JSONException raised inside this try, the empty-value one just above included,
			// surfaces with this type-error text.
			throw new JSONException("传入的JSON中PAY_METHOD_ID字段类型错误：需要String类型！");
		}
		if(this.PAY_METHOD_ID == null || JSONObject.NULL.toString().equals(this.PAY_METHOD_ID.toString())) {
			throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
		}

		if(!jsonObject.has("METHOD")) {
			throw new JSONException("传入的JSON中没有METHOD字段！");
		}
		try {
			Object obj = jsonObject.get("METHOD");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中METHOD字段为空！");
			}
			this.METHOD = jsonObject.getString("METHOD");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中METHOD字段类型错误：需要String类型！");
		}
		if(this.METHOD == null || JSONObject.NULL.toString().equals(this.METHOD.toString())) {
			throw new JSONException("传入的JSON中METHOD字段为空！");
		}

		if(!jsonObject.has("TITLE")) {
			throw new JSONException("传入的JSON中没有TITLE字段！");
		}
		try {
			Object obj = jsonObject.get("TITLE");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中TITLE字段为空！");
			}
			this.TITLE = jsonObject.getString("TITLE");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中TITLE字段类型错误：需要String类型！");
		}
		if(this.TITLE == null || JSONObject.NULL.toString().equals(this.TITLE.toString())) {
			throw new JSONException("传入的JSON中TITLE字段为空！");
		}

		if(!jsonObject.has("BANK_ID")) {
			throw new JSONException("传入的JSON中没有BANK_ID字段！");
		}
		try {
			Object obj = jsonObject.get("BANK_ID");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中BANK_ID字段为空！");
			}
			this.BANK_ID = jsonObject.getString("BANK_ID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中BANK_ID字段类型错误：需要String类型！");
		}
		if(this.BANK_ID == null || JSONObject.NULL.toString().equals(this.BANK_ID.toString())) {
			throw new JSONException("传入的JSON中BANK_ID字段为空！");
		}

		if(!jsonObject.has("IMG")) {
			throw new JSONException("传入的JSON中没有IMG字段！");
		}
		try {
			Object obj = jsonObject.get("IMG");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中IMG字段为空！");
			}
			this.IMG = jsonObject.getString("IMG");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中IMG字段类型错误：需要String类型！");
		}
		if(this.IMG == null || JSONObject.NULL.toString().equals(this.IMG.toString())) {
			throw new JSONException("传入的JSON中IMG字段为空！");
		}

		if(!jsonObject.has("PID")) {
			throw new JSONException("传入的JSON中没有PID字段！");
		}
		try {
			Object obj = jsonObject.get("PID");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中PID字段为空！");
			}
			this.PID = jsonObject.getString("PID");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中PID字段类型错误：需要String类型！");
		}
		if(this.PID == null || JSONObject.NULL.toString().equals(this.PID.toString())) {
			throw new JSONException("传入的JSON中PID字段为空！");
		}

		if(!jsonObject.has("IS_LAST")) {
			throw new JSONException("传入的JSON中没有IS_LAST字段！");
		}
		try {
			Object obj = jsonObject.get("IS_LAST");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中IS_LAST字段为空！");
			}
			// The Long fields are read with getLong and the rest with getString; a failure of
			// either comes out as the matching type-error message for that field.
			this.IS_LAST = jsonObject.getLong("IS_LAST");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中IS_LAST字段类型错误：需要long类型！");
		}
		if(this.IS_LAST == null || JSONObject.NULL.toString().equals(this.IS_LAST.toString())) {
			throw new JSONException("传入的JSON中IS_LAST字段为空！");
		}

		if(!jsonObject.has("HEIGHT")) {
			throw new JSONException("传入的JSON中没有HEIGHT字段！");
		}
		try {
			Object obj = jsonObject.get("HEIGHT");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中HEIGHT字段为空！");
			}
			this.HEIGHT = jsonObject.getString("HEIGHT");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中HEIGHT字段类型错误：需要String类型！");
		}
		if(this.HEIGHT == null || JSONObject.NULL.toString().equals(this.HEIGHT.toString())) {
			throw new JSONException("传入的JSON中HEIGHT字段为空！");
		}

		if(!jsonObject.has("CAN_COUPON")) {
			throw new JSONException("传入的JSON中没有CAN_COUPON字段！");
		}
		try {
			Object obj = jsonObject.get("CAN_COUPON");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
			}
			this.CAN_COUPON = jsonObject.getLong("CAN_COUPON");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中CAN_COUPON字段类型错误：需要long类型！");
		}
		if(this.CAN_COUPON == null || JSONObject.NULL.toString().equals(this.CAN_COUPON.toString())) {
			throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
		}

		if(!jsonObject.has("CAN_DISCOUNT")) {
			throw new JSONException("传入的JSON中没有CAN_DISCOUNT字段！");
		}
		try {
			Object obj = jsonObject.get("CAN_DISCOUNT");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
			}
			this.CAN_DISCOUNT = jsonObject.getLong("CAN_DISCOUNT");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中CAN_DISCOUNT字段类型错误：需要long类型！");
		}
		if(this.CAN_DISCOUNT == null || JSONObject.NULL.toString().equals(this.CAN_DISCOUNT.toString())) {
			throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
		}

	}

	/**
	 * 将传入的map对象信息，转换为当前对象（只读取long类型字段），返回问题日志
	 */
	public String fromMap(Map<String, Object> map) {
		// Each of the three Long keys is checked on its own, so one bad key does not stop the
		// others, and an absent key gives the same NULL line as a null value. The value must be an
		// actual Long: an Integer 1, for example, adds a type line naming java.lang.Integer and
		// leaves the field unchanged. Each problem ends with \r\n, and an empty returned string
		// means all three were copied.
		StringBuffer logResult = new StringBuffer("");

		if(map == null) {
			// A null map yields just this one line, and no field is touched.
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		if(map.get("IS_LAST") == null) {
			logResult.append("传入的map对象中IS_LAST字段为NULL！").append("\r\n");
		}
		else if(!(map.get("IS_LAST") instanceof Long)) {
			logResult.append("传入的map对象中IS_LAST字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("IS_LAST").getClass()).append("\r\n");
		}
		else {
			this.IS_LAST = (Long)map.get("IS_LAST");
		}
		if(map.get("CAN_COUPON") == null) {
			logResult.append("传入的map对象中CAN_COUPON字段为NULL！").append("\r\n");
		}
		else if(!(map.get("CAN_COUPON") instanceof Long)) {
			logResult.append("传入的map对象中CAN_COUPON字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("CAN_COUPON").getClass()).append("\r\n");
		}
		else {
			this.CAN_COUPON = (Long)map.get("CAN_COUPON");
		}
		if(map.get("CAN_DISCOUNT") == null) {
			logResult.append("传入的map对象中CAN_DISCOUNT字段为NULL！").append("\r\n");
		}
		else if(!(map.get("CAN_DISCOUNT") instanceof Long)) {
			logResult.append("传入的map对象中CAN_DISCOUNT字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("CAN_DISCOUNT").getClass()).append("\r\n");
		}
		else {
			this.CAN_DISCOUNT = (Long)map.get("CAN_DISCOUNT");
		}
		return logResult.toString();
	}

	/**
	 * 将当前对象，转换为JSONObject对象
	 */
	public JSONObject toJsonObject() throws JSONException {
		// Goes through toJson and reparses its text, so it has the same side effect of stripping
		// quotes from the string fields.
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
	 * 将当前对象，转换为JSON字符串
	 */
	public String toJson() throws JSONException {
		// Every field contributes a key whether it is null or not, so the output always has all
		// ten keys in declaration order, with nulls written as the bare word null.
		StringBuilder json = new StringBuilder("{");

		if(this.PAY_METHOD_ID != null) {
			boolean hasQuote = false;  //是否有引号
			// Double quotes are replaced with spaces rather than escaped, and the field itself is
			// overwritten, so calling toJson changes the object. For example, a TITLE of "\"abc\""
			// becomes " abc " and then "abc" after trim; backslashes and control characters are
			// escaped by JSONObject.quote.
			while(this.PAY_METHOD_ID.indexOf("\"") >= 0) {
				this.PAY_METHOD_ID = this.PAY_METHOD_ID.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				this.PAY_METHOD_ID = this.PAY_METHOD_ID.trim();
			}

			json.append(",").append("\"PAY_METHOD_ID\":").append(JSONObject.quote(this.PAY_METHOD_ID));
		}
		else {
			json.append(",").append("\"PAY_METHOD_ID\":").append("null");
		}

		if(this.METHOD != null) {
			boolean hasQuote = false;  //是否有引号
			while(this.METHOD.indexOf("\"") >= 0) {
				this.METHOD = this.METHOD.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				this.METHOD = this.METHOD.trim();
			}

			json.append(",").append("\"METHOD\":").append(JSONObject.quote(this.METHOD));
		}
		else {
			json.append(",").append("\"METHOD\":").append("null");
		}

		if(this.TITLE != null) {
			boolean hasQuote = false;  //是否有引号
			while(this.TITLE.indexOf("\"") >= 0) {
				this.TITLE = this.TITLE.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				this.TITLE = this.TITLE.trim();
			}

			json.append(",").append("\"TITLE\":").append(JSONObject.quote(this.TITLE));
		}
		else {
			json.append(",").append("\"TITLE\":").append("null");
		}

		if(this.BANK_ID != null) {
			boolean hasQuote = false;  //是否有引号
			while(this.BANK_ID.indexOf("\"") >= 0) {
				this.BANK_ID = this.BANK_ID.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				this.BANK_ID = this.BANK_ID.trim();
			}

			json.append(",").append("\"BANK_ID\":").append(JSONObject.quote(this.BANK_ID));
		}
		else {
			json.append(",").append("\"BANK_ID\":").append("null");
		}

		if(this.IMG != null) {
			boolean hasQuote = false;  //是否有引号
			while(this.IMG.indexOf("\"") >= 0) {
				this.IMG = this.IMG.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				this.IMG = this.IMG.trim();
			}

			json.append(",").append("\"IMG\":").append(JSONObject.quote(this.IMG));
		}
		else {
			json.append(",").append("\"IMG\":").append("null");
		}

		if(this.PID != null) {
			boolean hasQuote = false;  //是否有引号
			while(this.PID.indexOf("\"") >= 0) {
				this.PID = this.PID.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				this.PID = this.PID.trim();
			}

			json.append(",").append("\"PID\":").append(JSONObject.quote(this.PID));
		}
		else {
			json.append(",").append("\"PID\":").append("null");
		}

		if(this.IS_LAST != null) {
			// Long values go in unquoted via toString; for example, 1L becomes "IS_LAST":1.
			json.append(",").append("\"IS_LAST\":").append(this.IS_LAST.toString());
		}
		else {
			json.append(",").append("\"IS_LAST\":").append("null");
		}

		// HEIGHT is a String, so it gets the same quote handling as the earlier string fields even
		// though it sits between Long fields.
		if(this.HEIGHT != null) {
			boolean hasQuote = false;  //是否有引号
			while(this.HEIGHT.indexOf("\"") >= 0) {
				this.HEIGHT = this.HEIGHT.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				this.HEIGHT = this.HEIGHT.trim();
			}

			json.append(",").append("\"HEIGHT\":").append(JSONObject.quote(this.HEIGHT));
		}
		else {
			json.append(",").append("\"HEIGHT\":").append("null");
		}

		if(this.CAN_COUPON != null) {
			json.append(",").append("\"CAN_COUPON\":").append(this.CAN_COUPON.toString());
		}
		else {
			json.append(",").append("\"CAN_COUPON\":").append("null");
		}

		if(this.CAN_DISCOUNT != null) {
			json.append(",").append("\"CAN_DISCOUNT\":").append(this.CAN_DISCOUNT.toString());
		}
		else {
			json.append(",").append("\"CAN_DISCOUNT\":").append("null");
		}

		json.append("}");
		String result = json.toString();
		// Each field is written with a leading comma, so the buffer always starts with "{,";
		// removing that comma turns {,"PAY_METHOD_ID":"x",... into {"PAY_METHOD_ID":"x",.... Since
		// all ten fields are always written, this branch is always taken.
		if(result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	/**
	 * 将当前对象，转换为map对象
	 */
	public Map<String, Object> toMap() {
		// Puts all ten keys even when the value is null, so containsKey is true for each of them;
		// the values are the field references themselves, and IMGURL and localData are left out.
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("PAY_METHOD_ID", this.PAY_METHOD_ID);
		map.put("METHOD", this.METHOD);
		map.put("TITLE", this.TITLE);
		map.put("BANK_ID", this.BANK_ID);
		map.put("IMG", this.IMG);
		map.put("PID", this.PID);
		map.put("IS_LAST", this.IS_LAST);
		map.put("HEIGHT", this.HEIGHT);
		map.put("CAN_COUPON", this.CAN_COUPON);
		map.put("CAN_DISCOUNT", this.CAN_DISCOUNT);

		return map;
	}

	/**
	 * 不支持KV格式的请求参数，始终抛出异常
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		
		throw new RequestParamException("不支持KV格式的数据！");

	}

	/**
	 * 生成一个新的当前类型的空实例
	 */
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new instance with every field at its initial value and its own empty
		// localData; nothing is copied from this object, and super.clone is not called.
		ShoppingOrderCheckInitOnlineChildElementO newO = new ShoppingOrderCheckInitOnlineChildElementO();

		return newO;
	}

	/**
	 * 将URL格式的数据转换为HTML表单格式的键值对集合数据
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Returns null when either argument is null; otherwise it returns a new map built from
		// key=value pairs separated by delim.
		Map<String, Object> reqMap = null;

		if(requestParam != null && delim != null) {

			String requestParamTemp = requestParam;
			// Every occurrence of delim becomes ^, so a ^ already present in the input also acts
			// as a pair separator.
			while(requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}

			// The string is tokenized twice, once to size the array and once to fill it;
			// StringTokenizer drops empty tokens, so a=1^^b=2 gives two entries, not three.
			String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			int i=0;
			while(st.hasMoreElements()) {
				String t = st.nextToken();
				String[] s_token = new String[2];
				StringTokenizer st2 = new StringTokenizer(t,"=");
				int j=0;
				// Only the first two =-separated pieces are kept: k=v=w gives key k and value v, a
				// bare k gives value null, and a token of only = signs gives a null key.
				while(st2.hasMoreElements()) {
					String s = st2.nextToken();
					if(j < s_token.length) {
						s_token[j] = s;
					}
					j++;
				}
				tokens[i] = s_token;
				i++;
			}

			reqMap = new HashMap<String, Object>();
			for(int k=0; k<tokens.length; k++) {
				String[] tokens0 = tokens[k];
				// On a duplicate key, the first value stays a String, the second turns it into an
				// ArrayList holding both, and later ones are appended. If the earlier value was
				// null, the new value simply replaces it. With delim &, the text a=1&a=2&b gives
				// {a=[1, 2], b=null}.
				if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {         //主键重复
					Object value = reqMap.get(tokens0[0]);
					if(value instanceof ArrayList) {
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
				}
				else {
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}

		return reqMap;
	}

	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
