/*
 * Holds the four parameters of a voucher-list query (page number, page size, status, region) and
 * converts them between JSON text, org.json objects and plain maps. fromJson checks the raw string
 * and then hands off to fromJsonObject, which requires all four keys and throws on the first one
 * that is missing, null or of the wrong type. fromMap instead collects its problems into a
 * returned text and sets only the valid fields. toJson builds its text by hand and toJsonObject
 * reparses that text, while toMap exposes the same four keys. A separate localData map travels
 * with the object, and two private helpers split delimited key=value text and build or format
 * BigDecimal values with a chosen rounding mode.
 */
package cn.valnodex.bean.querymyvoucher.input;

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
 * 获取我的代金券列表 
 * 
 * @explain <p>
 * {<br>
 * &nbsp;&nbsp;"pageNo": int,		    &ensp;	//第几页<br>
 * &nbsp;&nbsp;"pageSize": int,		//每页显示条目数<br>
 * &nbsp;&nbsp;"voucherStatus": String,	    	//查询状态<br>
 * &nbsp;&nbsp;"scope": String		    //地区<br>
 * }<br>
 * </p>
 * 
 * @see {@link BaseInputData}
 */
public final class ShoppingQueryMyVoucherInputData implements BaseInputData, Serializable, Cloneable {

	private static final long serialVersionUID = 1L;
	private Integer pageNo = null;	//第几页
	private Integer pageSize = null;	//每页显示条目数
	private String voucherStatus = null;	//查询状态
	private String scope = null;		//地区
	/**
	 * Only toString reads this map: toJson, toMap, fromJson, fromMap and clone all leave it out,
	 * and it starts as an empty map rather than null.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();	// 本地数据.
	
	public ShoppingQueryMyVoucherInputData() {
	}

	/**
	 * @return 获取 pageNo
	 */
	public Integer getPageNo() {
		return pageNo;
	}

	/**
	 * @param pageNo 设置  pageNo
	 */
	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	/**
	 * @return 获取 pageSize
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize 设置  pageSize
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @return 获取 voucherStatus
	 */
	public String getVoucherStatus() {
		return voucherStatus;
	}

	/**
	 * @param voucherStatus 设置  voucherStatus
	 */
	public void setVoucherStatus(String voucherStatus) {
		this.voucherStatus = voucherStatus;
	}

	/**
	 * @return 获取 scope
	 */
	public String getScope() {
		return scope;
	}

	/**
	 * @param scope 设置  scope
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}

	/*
	 * @Overriding method:  toString
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("ShoppingQueryMyVoucherInputData{");
		sb.append("pageNo=").append(pageNo).append(", ");
		sb.append("pageSize=").append(pageSize).append(", ");
		sb.append("voucherStatus=").append(voucherStatus).append(", ");
		sb.append("scope=").append(scope).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/*
	 * @Overriding method:  fromJson
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty input are rejected before parsing, so an empty string gets its own
		// message instead of a parser error.
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			// Any parser failure is rewrapped as a JSONException that carries the parser's
			// message, so callers only need to handle one exception type.
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		
		fromJsonObject(jsonObject);
		
	}

	/*
	 * @Overriding method:  fromJsonObject
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Fields are read and assigned in order. If a later field fails, the earlier ones have
		// already been overwritten, so the object can be left partly updated.
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		// pageNo
		if(!jsonObject.has("pageNo")){
			throw new JSONException("传入的JSON中没有pageNo字段！");
		}
		Object pageNoObj = jsonObject.get("pageNo");
		// The check compares against the text "null", so it rejects JSONObject.NULL and also a
		// value that is the string "null".
		if(pageNoObj == null || JSONObject.NULL.toString().equals(pageNoObj.toString())){
			throw new JSONException("传入的JSON中pageNo字段为空！");
		}
		try{
			// A value that getInt cannot turn into an int is reported as a type error for this
			// field, replacing the library's own message.
			pageNo = jsonObject.getInt("pageNo");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中pageNo字段类型错误：需要int类型！");
		}
		if(pageNo == null || JSONObject.NULL.toString().equals(pageNo.toString())){
			throw new JSONException("传入的JSON中pageNo字段为空！");
		}
		
		// pageSize
		if(!jsonObject.has("pageSize")){
			throw new JSONException("传入的JSON中没有pageSize字段！");
		}
		Object pageSizeObj = jsonObject.get("pageSize");
		if(pageSizeObj == null || JSONObject.NULL.toString().equals(pageSizeObj.toString())){
			throw new JSONException("传入的JSON中pageSize字段为空！");
		}
		try{
			pageSize = jsonObject.getInt("pageSize");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中pageSize字段类型错误：需要int类型！");
		}
		if(pageSize == null || JSONObject.NULL.toString().equals(pageSize.toString())){
			throw new JSONException("传入的JSON中pageSize字段为空！");
		}
		
		// voucherStatus
		if(!jsonObject.has("voucherStatus")){
			throw new JSONException("传入的JSON中没有voucherStatus字段！");
		}
		Object voucherStatusObj = jsonObject.get("voucherStatus");
		// As with pageNo, a JSON null or the literal string "null" counts as empty; an empty
		// string "" passes this check.
		if(voucherStatusObj == null || JSONObject.NULL.toString().equals(voucherStatusObj.toString())){
			throw new JSONException("传入的JSON中voucherStatus字段为空！");
		}
		try{
			voucherStatus = jsonObject.getString("voucherStatus");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中voucherStatus字段类型错误：需要String类型！");
		}
		if(voucherStatus == null || JSONObject.NULL.toString().equals(voucherStatus.toString())){
			throw new JSONException("传入的JSON中voucherStatus字段为空！");
		}
		
		// scope
		if(!jsonObject.has("scope")){
			throw new JSONException("传入的JSON中没有scope字段！");
		}
		Object scopeObj = jsonObject.get("scope");
		if(scopeObj == null || JSONObject.NULL.toString().equals(scopeObj.toString())){
			throw new JSONException("传入的JSON中scope字段为空！");
		}
		try{
			scope = jsonObject.getString("scope");
		}catch(JSONException e){
			throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
		}
		if(scope == null || JSONObject.NULL.toString().equals(scope.toString())){
			throw new JSONException("传入的JSON中scope字段为空！");
		}
		
	}

	/*
	 * @Overriding method:  fromMap
	 */
	@Override
	public String fromMap(Map<String, Object> map){
		// This method never throws. Each problem adds one line ending in CRLF, and an empty result
		// means all four fields were set.
		StringBuffer logResult = new StringBuffer("");

		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			// A null map returns a message at once and leaves every field untouched.
			return logResult.toString();
		}

		// pageNo
		if(map.get("pageNo") == null){
			logResult.append("传入的map对象中pageNo字段为NULL！").append("\r\n");
		}else if(!(map.get("pageNo") instanceof Integer)){
			logResult.append("传入的map对象中pageNo字段类型非预期！预期 — " + Integer.class +
					"；传入 — " + map.get("pageNo").getClass()).append("\r\n");
		}else{
			this.pageNo = (Integer)map.get("pageNo");
		}

		// pageSize
		if(map.get("pageSize") == null){
			logResult.append("传入的map对象中pageSize字段为NULL！").append("\r\n");
		}else if(!(map.get("pageSize") instanceof Integer)){
			logResult.append("传入的map对象中pageSize字段类型非预期！预期 — " + Integer.class +
					"；传入 — " + map.get("pageSize").getClass()).append("\r\n");
		}else{
			this.pageSize = (Integer)map.get("pageSize");
		}

		// voucherStatus
		if(map.get("voucherStatus") == null){
			logResult.append("传入的map对象中voucherStatus字段为NULL！").append("\r\n");
		}else if(!(map.get("voucherStatus") instanceof String)){
			logResult.append("传入的map对象中voucherStatus字段类型非预期！预期 — " + String.class +
					"；传入 — " + map.get("voucherStatus").getClass()).append("\r\n");
		}else{
			this.voucherStatus = String.valueOf(map.get("voucherStatus"));
		}

		// scope
		if(map.get("scope") == null){
			logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
		}else if(!(map.get("scope") instanceof String)){
			logResult.append("传入的map对象中scope字段类型非预期！预期 — " + String.class +
					"；传入 — " + map.get("scope").getClass()).append("\r\n");
		}else{
			this.scope = String.valueOf(map.get("scope"));
		}

		return logResult.toString();
	}

	/*
	 * @Overriding method:  toJsonObject
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Parsing the hand-built text means this method also applies toJson's quote replacement to
		// the fields. A null field becomes JSONObject.NULL in the result.
		String json = toJson();
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/*
	 * @Overriding method:  toJson
	 */
	@Override
	public String toJson() throws JSONException {
		// Every field is added with a leading comma, so the text always starts with "{," and the
		// comma is stripped at the end. A sample result is
		// {"pageNo":1,"pageSize":10,"voucherStatus":"a","scope":"b"}.
		StringBuilder json = new StringBuilder("{");

		// pageNo
		if(null != pageNo){
			 
			json.append(",").append("\"pageNo\":").append(pageNo.toString());
		}else{
			 
			// A null field is still written, as the JSON literal null, so all four keys are always
			// present.
			json.append(",").append("\"pageNo\":").append("null");
		}

		// pageSize
		if(null != pageSize){
			 
			json.append(",").append("\"pageSize\":").append(pageSize.toString());
		}else{
			 
			json.append(",").append("\"pageSize\":").append("null");
		}

		// voucherStatus
		if(null != voucherStatus){
			 
			// 将双引号替换为空格
			boolean hasQuote = false;
			// This rewrites the field itself, not just the output. String.replace swaps every
			// quote in one pass, so the loop body runs at most once. For example, a value written
			// as "x" in quotes becomes " x " and is then trimmed to x, which later getter calls
			// will also see.
			while(this.voucherStatus.indexOf("\"") >= 0){
				this.voucherStatus = this.voucherStatus.replace("\"", " ");
				hasQuote = true;
			}
			// Trimming happens only when quotes were replaced, so a value with ordinary leading
			// spaces and no quotes keeps its spaces.
			if(hasQuote){
				this.voucherStatus = this.voucherStatus.trim();
			}
			
			json.append(",").append("\"voucherStatus\":").append("\"" + voucherStatus + "\"");
		}else{
			 
			json.append(",").append("\"voucherStatus\":").append("null");
		}

		// scope
		if(null != scope){
			 
			// 将双引号替换为空格
			boolean hasQuote = false;
			// Same quote handling as voucherStatus: the stored scope field is changed in place.
			while(this.scope.indexOf("\"") >= 0){
				this.scope = this.scope.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote){
				this.scope = this.scope.trim();
			}
			
			json.append(",").append("\"scope\":").append("\"" + scope + "\"");
		}else{
			 
			json.append(",").append("\"scope\":").append("null");
		}

		json.append("}");
		
		String result = json.toString();
		// Always true given the leading commas above; removing the first comma after the brace
		// yields valid JSON.
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		
		return result;
	}

	/*
	 * @Overriding method:  toMap
	 */
	@Override
	public Map<String, Object> toMap() {
		// Each call returns a new map. All four keys are present even when a value is null, and
		// localData is not included.
		Map<String, Object> map = new HashMap<String, Object>();

		// pageNo
		map.put("pageNo", pageNo);

		// pageSize
		map.put("pageSize", pageSize);

		// voucherStatus
		map.put("voucherStatus", voucherStatus);

		// scope
		map.put("scope", scope);

		return map;
	}

	/*
	 * @Overriding method:  fromRequestParams
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
		// Key-value request parameters are always refused, so this type can only be filled from
		// JSON or a map.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/*
	 * @Overriding method:  clone
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// The copy is built through setters instead of super.clone, so it gets its own empty
		// localData rather than this object's map.
		ShoppingQueryMyVoucherInputData inputData = new ShoppingQueryMyVoucherInputData();
		inputData.setPageNo(pageNo);
		inputData.setPageSize(pageSize);
		inputData.setVoucherStatus(voucherStatus);
		inputData.setScope(scope);
		return inputData;
	}

	/**
	 * 解析请求字符串为相应的请求参数MAP。
	 * @explain requestParam = k1=v1#k2=v2#k3=v3，...，kn=vn (只支持单级)
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;
		
		// If either argument is null, the method returns null rather than an empty map.
		if(null != requestParam && null != delim){
			String requestParamTemp = requestParam;
			// Each delimiter is turned into "^" so the tokenizer below can split on one character;
			// a "^" already in the input also acts as a separator.
			while(requestParamTemp.indexOf(delim) >= 0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}

			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			String[][] tokens = new String[st.countTokens()][2];
			int i = 0;
			while(st.hasMoreElements()){
				String t = st.nextToken();
				String[] pair = new String[2];
				StringTokenizer st2 = new StringTokenizer(t, "=");
				int j = 0;
				while(st2.hasMoreElements()){
					// Only the first two parts of a token are kept, so "a=b=c" gives key a and
					// value b. A token with no "=" gets a null value.
					if(j < pair.length){
						pair[j] = st2.nextToken();
					}
					j ++;
				}
				
				tokens[i] = pair;
				
				i ++;
			}
			
			reqMap = new HashMap<String, Object>();
			for(int k=0;k<tokens.length;k++){
				String[] pair = tokens[k];
				// Repeated keys are merged into a list. For example, "a=1#a=2#a=3" with delimiter
				// "#" gives {a=[1, 2, 3]}. If a key's first value was null, a later pair
				// overwrites it instead of forming a list.
				if(reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null){
					Object value = reqMap.get(pair[0]);
					if(value instanceof ArrayList<?>){
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(pair[1]);
						
						reqMap.put(pair[0], arrayListValue);
					}else if(value instanceof String){
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(pair[1]);
						
						reqMap.put(pair[0], arrayListValue);
					}
					
				}else{
					reqMap.put(pair[0], pair[1]);
				}
				
			}
		}
		
		return reqMap;
	}

	/**
	 * 根据传入的双精度数创建BigDecimal
	 * @param value 将要创建的双精度数
	 * @param pointScale 保留小数点位数
	 * @param scaleRound 是否进行四舍五入工作，可取值：Round/Ceiling/Floor/None
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
		// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
		// 0.1000000000000000055511151231257827..., and only the rounding below shortens it.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		
		// Any scaleRound other than the three names, such as "None", leaves the full scale
		// unchanged. For example, -1.25 with scale 1 gives -1.3 under Round, -1.2 under Ceiling
		// and -1.3 under Floor.
		if("Round".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		
		return bd;
	}

	/**
	 * 取BigDecimal的String值
	 * @param value 将要取值的BigDecimal
	 * @param pointScale 保留小数点位数
	 * @param scaleRound 是否进行四舍五入工作，可取值：Round/Ceiling/Floor/None
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
		BigDecimal bd = value;
		
		// If no mode matches, the input is returned as-is through toString. For example, 2.5 with
		// scale 0 gives "3" under Round and "2" under Floor.
		if("Round".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		
		return bd.toString();
	}

	/**
	 * @return 获取 localData
	 */
	public Map<String, Object> getLocalData() {
		// The live map is returned and stored, not copied, so changes made through it affect this
		// object.
		return localData;
	}

	/**
	 * @param localData 设置  localData
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
