/*
 * Holds the three text parameters of a filter request, scope, cate_id and input, and converts them
 * between JSON text, org.json JSONObjects and maps. fromJson validates the text and passes the
 * parsed object to fromJsonObject, which demands scope and treats the other two as optional, while
 * toJsonObject reparses whatever toJson builds. toJson rewrites the fields themselves, turning
 * double quotes into spaces, so the object changes as it is written out. localData travels with
 * the instance but is left out of JSON and map output. The two BigDecimal helpers round a
 * BigDecimal of 2.345 at scale 2 to 2.35 under "Round" and 2.34 under "Floor", and keep the scale
 * for other mode text.
 */
package cn.valnodex.bean.mvc.appShFilter.input;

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
 * mvc/app/sch/filter 客户端发给服务器
 */
public final class MvcAppSchFilterInputData implements BaseInputData,Serializable,Cloneable{

	/*属性*/

    /**
     * 序列号
     */
	private static final long serialVersionUID = 1L;
    /**
     * 当前参数的用途(必选)
     */
	private String 	scope 				= null;
    /**
     * *分类ID
     */
	private String 	cate_id				= null;
    /**
     * 输入参数
     */
	private String 	input 				= null;
	/**
	 * 全局数据对象,为了在同一请求中维护数据一致
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();

	/*存取方法*/

	// 当前参数的用途(必选)
	public String getScope() {
		return scope;
	}
	// 当前参数的用途(必选)
	public void setScope(String scope) {
		this.scope = scope;
	}
	// *分类ID
	public String getCate_id() {
		return cate_id;
	}
	// *分类ID
	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}
	// 输入参数
	public String getInput() {
		return input;
	}
	// 输入参数
	public void setInput(String input) {
		this.input = input;
	}


	/*重写方法*/

	/**
	 * 把对象内容转变成字符串
	 * 为了方便查看，添加对象类名前缀以及各个字段的名字
	 */
	public String toString(){

		StringBuilder sb = new StringBuilder("MvcAppSchFilterInputData{");

 		sb.append("scope=");
 		sb.append(scope);
 		sb.append(", ");
 		sb.append("cate_id=");
 		sb.append(cate_id);
 		sb.append(", ");
 		sb.append("input=");
 		sb.append(input);
 		sb.append(", ");
 		// Only toString shows localData; toJson and toMap skip it.
 		sb.append("localData=");
 		sb.append(localData);
		sb.append("}");
		return sb.toString();
	}

	/*接口方法*/
	/**
	 * 将json字符串转为数据
	 * @param json - json字符串
	 * @throws org.json.JSONException
	 */
	public void fromJson(String json) throws JSONException {
		// 校验参数非空
		if(json == null) {
			// 抛出异常
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		// An empty string is caught here with its own message; blank but non-empty text goes on to
		// the parser and fails there.
		if(json.length() == 0) {
			// 抛出异常
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		// JSON字符串，转化成JSONObject
		JSONObject jsonObject = null;
		// Any parser error, of whatever type, is turned into a JSONException carrying the parser's
		// message.
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			// 格式错误，抛出异常
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		// 调用fromJSONObject
		fromJsonObject(jsonObject);
	}

	/**
	 * 将JSONObject转为数据
	 * @param jsonObject - JSONObject对象
	 * @throws org.json.JSONException
	 */
    @SuppressWarnings("serial")
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
	    // 校验参数非空
        if(jsonObject == null) {
	        // 抛出异常
	        throw new JSONException("传入的JSONObject对象为NULL！");
        }
        /*属性初始化*/
        		// 必选字段 scope ：String
        		if(!jsonObject.has("scope")){
        			// 不包含
        			throw new JSONException("传入的JSON中没有scope字段！");
        		}
        		// scope is required: a missing key, a JSON null or the text "null" all throw,
        		// whereas cate_id and input are simply skipped in those cases.
        		Object scopeObj = jsonObject.get("scope");
        		if(scopeObj == null || JSONObject.NULL.toString().equals(scopeObj.toString())){
        			// 为空
        			throw new JSONException("传入的JSON中scope字段为空！");
        		}
        		try{
        			// getString reads the value; if it refuses the stored type, the catch swaps in
        			// a message naming scope and the String type.
        			scope = jsonObject.getString("scope");
        		}catch(JSONException e){
        			// 抛出异常
        			throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
        		}
        		// Repeats the null and "null" checks on the value actually read, so a scope that
        		// arrives as the text "null" is rejected here too.
        		if(scope == null || JSONObject.NULL.toString().equals(scope.toString())){
        			// 为空
        			throw new JSONException("传入的JSON中scope字段为空！");
        		}
            	
        		// 初始化cate_id
        		// cate_id为String，从JSONObject获取值
        		if(jsonObject.has("cate_id")){
        			try{
        				Object obj = null;
        				obj = jsonObject.get("cate_id");
        				// Optional field: a JSON null or the text "null" leaves cate_id untouched,
        				// so a reused instance keeps an earlier category id.
        				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
        					cate_id = jsonObject.getString("cate_id");
        				}
        			}catch(JSONException e){
        					// 抛出异常
        					throw new JSONException("传入的JSON中cate_id字段类型错误：需要String类型！");
        			}
        			if(cate_id == null || JSONObject.NULL.toString().equals(cate_id.toString())){
        				cate_id = null;
        			}
        		}
            	
        		// 初始化input
        		// input为String，从JSONObject获取值
        		if(jsonObject.has("input")){
        			try{
        				Object obj = null;
        				obj = jsonObject.get("input");
        				// input follows the same optional rule as cate_id, keeping its previous
        				// value when the JSON holds null.
        				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
        					input = jsonObject.getString("input");
        				}
        			}catch(JSONException e){
        					// 抛出异常
        					throw new JSONException("传入的JSON中input字段类型错误：需要String类型！");
        			}
        			if(input == null || JSONObject.NULL.toString().equals(input.toString())){
        				input = null;
        			}
        		}
        
    }

	/**
	 * 将map转为数据
	 * @param map - map对象
	 * @return	返回map中，非本类属性以及类型不正确的值
	 */
	@SuppressWarnings("serial")
	public String fromMap(Map<String,Object> map){

	    // 日志
        StringBuffer logResult = new StringBuffer("");

        // 非空校验
        if(map == null){
            // 返回异常结果
            logResult.append("传入的map对象为NULL！").append("\r\n");
            // 返回
            return logResult.toString();
        }

        // 获取key为scope的数据(必选)
        if(map.get("scope") == null){
            // 返回异常结果，参数为空
            logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        }else if(!(map.get("scope") instanceof String)){
            // 返回异常结果，类型非预期
            logResult.append("传入的map对象中scope字段类型非预期！"+"预期 — "+String.class+"；传入 — "+map.get("scope").getClass()).append("\r\n");
        }else{
        // 类型正确，进行赋值
        scope = String.valueOf(map.get("scope"));
        }

        // 获取key为cate_id的数据
        if(map.get("cate_id") == null){
            // 返回异常结果，参数为空
            logResult.append("传入的map对象中cate_id字段为NULL！").append("\r\n");
        }else if(!(map.get("cate_id") instanceof String)){
            // 返回异常结果，类型非预期
            logResult.append("传入的map对象中cate_id字段类型非预期！"+"预期 — "+String.class+"；传入 — "+map.get("cate_id").getClass()).append("\r\n");
        }else{
        // 类型正确，进行赋值
        cate_id = String.valueOf(map.get("cate_id"));
        }

        // 获取key为input的数据
        if(map.get("input") == null){
            // 返回异常结果，参数为空
            logResult.append("传入的map对象中input字段为NULL！").append("\r\n");
        }else if(!(map.get("input") instanceof String)){
            // 返回异常结果，类型非预期
            logResult.append("传入的map对象中input字段类型非预期！"+"预期 — "+String.class+"；传入 — "+map.get("input").getClass()).append("\r\n");
        }else{
        // 类型正确，进行赋值
        input = String.valueOf(map.get("input"));
        }
        // 返回
        return logResult.toString();
    }

	/**
	 * 将数据转为JSONObject
     * @return JSONObject对象
     * @throws org.json.JSONException
     */
	public JSONObject toJsonObject() throws JSONException{

 		// 先将内容都转换成json串，然后根据json串翻译成JSONObject对象
		String jsonStr = toJson();

    	// Reparsing toJson's text ties the JSONObject to exactly what toJson wrote; a failure here
    	// points at the generated string, not at caller input.
    	try{
        	// 使用json串生成JSONObject对象
    		JSONObject jsonObj = new JSONObject(jsonStr);
    		// 返回
    		return jsonObj;
    	}catch(Exception e){
    		// 抛出异常
    		throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
    	}
    }

	/**
	 * 将数据转为json串
     * @return json串
     * @throws org.json.JSONException
     */
	public String toJson() throws JSONException{

 		// 待返回的结果
		StringBuilder json = new StringBuilder("{");

        		// 对scope进行格式化,非NULL,替换",因为json里不能有"
        		if(scope!=null){
        			// 判断是否需要trim
        			boolean needTrim = false;
        			// 直到没有",就退出
        			while(scope.indexOf("\"")>=0){
        				// 替换" -> 空格
        				scope = scope.replace("\"", " ");
        				// 标记需要去掉首尾空格
        				needTrim = true;
        			}
        			// Trimming runs only when a quote was replaced, and then it also strips any
        			// spaces the value had at either end. Example: "\"abc\"" becomes " abc " and
        			// then "abc", and that result is stored back into scope.
        			if(needTrim){
        				scope = scope.trim();
        			}
        			// Double quotes are neutralised above. Backslashes and control characters are
        			// escaped by JSONObject.quote, so the JSON that toJsonObject parses stays valid.
        			json.append(",").append("\"scope\":").append(JSONObject.quote(scope));
        		}else{
        			// A null scope is written as JSON null, which fromJsonObject would reject as
        			// empty if this output were read back.
        			json.append(",").append("\"scope\":").append("null");
        		}
        		
        		// 对cate_id进行格式化,非NULL,替换",因为json里不能有"
        		if(cate_id!=null){
        			// 判断是否需要trim
        			boolean needTrim = false;
        			// 直到没有",就退出
        			while(cate_id.indexOf("\"")>=0){
        				// 替换" -> 空格
        				cate_id = cate_id.replace("\"", " ");
        				// 标记需要去掉首尾空格
        				needTrim = true;
        			}
        			// Same rule as scope: trimming follows only a replaced quote, and the cleaned
        			// text is stored back into cate_id.
        			if(needTrim){
        				cate_id = cate_id.trim();
        			}
        			json.append(",").append("\"cate_id\":").append(JSONObject.quote(cate_id));
        		}else{
        			// A null cate_id becomes JSON null; fromJsonObject treats that as absent and
        			// leaves the field as it was.
        			json.append(",").append("\"cate_id\":").append("null");
        		}
        		
        		// 对input进行格式化,非NULL,替换",因为json里不能有"
        		if(input!=null){
        			// 判断是否需要trim
        			boolean needTrim = false;
        			// 直到没有",就退出
        			while(input.indexOf("\"")>=0){
        				// 替换" -> 空格
        				input = input.replace("\"", " ");
        				// 标记需要去掉首尾空格
        				needTrim = true;
        			}
        			// input is cleaned the same way, and the cleaned text replaces the field's
        			// value.
        			if(needTrim){
        				input = input.trim();
        			}
        			json.append(",").append("\"input\":").append(JSONObject.quote(input));
        		}else{
        			// Every field is written with a leading comma, null or not, so each key
        			// appears in all outputs.
        			json.append(",").append("\"input\":").append("null");
        		}


		// Example: scope "list", cate_id null and input "tv" give
		// {"scope":"list","cate_id":null,"input":"tv"} once the first comma is removed below.
		json.append("}");

		// 转为字符串
		String result = json.toString();
		// 去掉第一个","
		if(result.startsWith("{,"))
		{
			// Each of the three fields appends a comma, so the built text always starts with "{,"
			// and this branch always runs.
			result = "{" + result.substring("{,".length());
		}
		// 返回
		return result;
    }

	/**
	 * 将数据转为map
     * @return map对象
     */
	@SuppressWarnings("serial")
	public Map<String,Object> toMap(){
		// map对象
		Map<String,Object> map = new HashMap<String,Object>();
		// 赋值

        		// 将scope加入map对象
        		map.put("scope",scope);

        		// 将cate_id加入map对象
        		map.put("cate_id",cate_id);

        		// 将input加入map对象
        		map.put("input",input);

		// 返回数据
		return map;
	}

	/**
	 * Key-value request data is always refused, so scope, cate_id and input can only arrive
	 * through JSON, a map or the setters.
	 */
	@SuppressWarnings("serial")
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {

		throw new RequestParamException("不支持KV格式的数据！");

	}


	/**
	 * Gives back a new blank instance: every parameter is null and localData is a new empty map,
	 * so no values are copied from this one.
	 */
	@SuppressWarnings("serial")
	public BaseInputData clone() throws CloneNotSupportedException {

		// 返回一个新的空对象
		return new MvcAppSchFilterInputData();

	}

	/*方法*/

	/**
	 * 将字符串按照分割字符转为字符字符串对
	 * @param requestParam  需要解析的字符串
	 * @param delim 分隔符
     * @return 生成的键值对对象
     */
	@SuppressWarnings("serial")
	private Map<String, Object> parseRequestParam(String requestParam,String delim) {

		// 参数非空校验
		if(requestParam == null || delim == null){
			// 不满足
			return null;
		}

		// 把requestParam中的分隔符统一替换成"^"
		String requestParamTemp = requestParam;
		// One replace call converts every delimiter to "^", e.g. "scope=a;input=b" with delim ";"
		// becomes "scope=a^input=b"; the next check then normally finds none and leaves the loop.
		while(true){
			// 查看请求字符串中是否存在分隔符
			if(requestParamTemp.indexOf(delim)>=0){
				// 替换分隔符
				requestParamTemp = requestParamTemp.replace(delim,"^");
			}else{
				break;
			}
		}
		String defineDelim = "^";

		// 获取键值对数组
		String tokens[][] = new String[new StringTokenizer(requestParamTemp,defineDelim).countTokens()][2];
		// The earlier tokenizer only sized the array; this one yields the pieces. Empty pieces
		// such as the gap in "a=1^^b=2" are skipped by StringTokenizer.
		StringTokenizer st = new StringTokenizer(requestParamTemp,defineDelim);
		// 需要解析的
		String token0;
		// 封装
		// token[][0] = id  ;  token[][1] = item
		int i = 0;
		while(st.hasMoreElements()){
			// 获取下一个分割后的字符串
			token0 = st.nextToken();
			// 封装形成新切割后的子串
			String[] tokens0 = new String[2];
			// A piece is split on "=" and only its first two parts are kept, so "k=v=w" stores key
			// k and value v, and "k" alone stores a null value.
			StringTokenizer st0 = new StringTokenizer(token0,"=");
			// 子串计数
			int k=0;
			// k counts every part, but the bound check stops anything beyond index 1 from being
			// written, so extra parts never overflow tokens0.
			while(st0.hasMoreElements()){
				if(k<tokens0.length){
					tokens0[k]=st0.nextToken();
				}
				k++;
			}
			tokens[i] = tokens0;
			i++;
		}

		// tokens如果为{"id","4"},{"id","5"},{"id","6"}，则转化成{"id":[4,5,6]}
		int k=0;
		// 返回结果
		Map<String,Object> reqMap = new HashMap<String,Object>();
		// Repeated keys are merged: id=4, id=5, id=6 end as {id=[4, 5, 6]}. The first value is
		// kept as a String and turned into an ArrayList when the key appears again.
		for(k=0;k<tokens.length;k++){
			// 遍历键值数组
			String[] tokens0 = tokens[k];
			// 如果map中包含该键，则把值追加到该键的列表中
			if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0])!=null){
				// 原值
				Object value = reqMap.get(tokens0[0]);
				// The existing list is extended in place; putting it back stores the same object.
				if(value instanceof ArrayList){
					// List
					// 把值确定添加即可
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					// 追加值
					arrayListValue.add(tokens0[1]);
					// 保存该键值对
					reqMap.put(tokens0[0], arrayListValue);
				}else if(value instanceof String){
					// String，先转换成List
					ArrayList<String> arrayListValue = new ArrayList<String>();
					// 原先存在的
					arrayListValue.add(String.valueOf(value));
					// 追加的
					arrayListValue.add(tokens0[1]);
					// 保存该键值对
					reqMap.put(tokens0[0], arrayListValue);
				}
			}else{
				// 直接保存到map中
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}

		// Returns null only when an argument is null; text with no pieces gives an empty map.
		return reqMap;
	}

	/**
	 * 由Double创建大浮点
	 * @param value 需要转换的浮点数
	 * @param pointScale 小数点后面的位置
	 * @param scaleRound 进位方式,"Round":四舍五入,"Ceiling":向上取,"Floor":向下取
	 * @return 转换后的结果
	 */
	@SuppressWarnings("unused")
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
		// 待返回的大浮点对象
		BigDecimal bd = new BigDecimal(value.doubleValue());
		// 设置小数点位置
		if("Round".equals(scaleRound)){
			// 四舍五入
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			// 向上取
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			// 向下取
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		// 返回
		return bd;
	}

	/**
	 * 大浮点转换到String
	 * @param value 需要转换的大浮点
	 * @param pointScale 小数点后面的位置
	 * @param scaleRound 进位方式,"Round":四舍五入,"Ceiling":向上取,"Floor":向下取
	 * @return 转换后的结果
	 */
	@SuppressWarnings("unused")
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
		// 待返回的大浮点对象
		BigDecimal bd = value;
		// 设置小数点位置
		if("Round".equals(scaleRound)){
			// 四舍五入
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			// 向上取
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			// 向下取
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		// 返回
		return bd.toString();
	}

	/*代码级*/
	public Map<String, Object> getLocalData() {
		// The returned map is the object's own, so changes by the caller are seen by this
		// instance.
		return localData;
	}
	public void setLocalData(Map<String, Object> localData) {
		// Keeps the caller's map reference without copying, so both sides share one map from here
		// on.
		this.localData = localData;
	}

}
