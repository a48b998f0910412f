/*
 * Holds an integer id, a name, an integer val and a boolean check flag, and moves them between
 * JSON text, JSONObject and Map forms. fromJson checks and parses text, then hands the object to
 * fromJsonObject, which requires all three keys. toJsonObject builds text with toJson and parses
 * it back. fromMap collects problems into a returned message instead of throwing, while
 * request-parameter input is refused outright. The getters and toJson both write back into the
 * fields, so reading or serialising can change what later conversions see.
 */
package cn.valnodex.bean.mvc.appShFilter.output;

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

/**
 * Implements both the input and the output bean interfaces, so one type serves both contracts.
 */
public final class MvcAppSchFilterPartTwoElementO implements BaseInputData,BaseOutputData,Serializable {
	/** 序列版本号*/
	private static final long serialVersionUID = 1L;
	/**
	 * id, name and val stay null until set, which lets toJson write null and lets fromMap leave
	 * them untouched; isCheck is a primitive that starts false and appears in neither the JSON nor
	 * the map output.
	 */
	private Integer id =null;
	private String name =null;
	private Integer val =null;
	private boolean isCheck;
	
	/* @see java.lang.Object#clone()
	 */
	public BaseInputData clone() throws CloneNotSupportedException{
		// Returns a new instance with every field at its default rather than a copy of this one's
		// values.
		return new MvcAppSchFilterPartTwoElementO();
	}

	public Integer getId() {
		// A null id is replaced by 0 and stored, so once this getter runs toJson writes "id":0
		// instead of "id":null; getName and getVal do the same with "" and 0.
		if(this.id==null) {
			this.id = new Integer(0);
		}
		return this.id;
	}
	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		if(this.name==null) {
			this.name = "";
		}
		return this.name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public Integer getVal() {
		if(this.val==null) {
			this.val = new Integer(0);
		}
		return this.val;
	}
	public void setVal(Integer val) {
		this.val = val;
	}
	
	
	
	public boolean isCheck() {
		return this.isCheck;
	}
	public void setIsCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}
	

    /**
     * <pre>
     * 方法描述：toString方法
     * </pre>
     * @return the string
     */
	public String toString() {
		StringBuilder sb = new StringBuilder("MvcAppSchFilterPartTwoElementO{");
		// Prints the raw fields, so unset ones show as null; localData is included and isCheck is
		// not.
		sb.append("id=").append(this.id).append(", ");
		sb.append("name=").append(this.name).append(", ");
		sb.append("val=").append(this.val).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
	
	@Override
	public void fromJson(String json) throws JSONException {
		//首先判断JSON字符串是否为空
		if(json==null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length()==0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		//验证json格式是否正确
		JSONObject jsonObject = null;
		// Any parse failure is rethrown as JSONException carrying the parser's message, so callers
		// handle a single exception type.
		try {
			jsonObject = new JSONObject(json);
		} catch(Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		
		this.fromJsonObject(jsonObject);
		
	}
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {

		//kv型成员变量赋值：
		
		if(jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		//解析JSONObject中的id^BASE^TYPE:kv^BASE:INTEGER[V]
		if(!jsonObject.has("id")) {
			throw new JSONException("传入的JSON中没有id字段！");
		}else {
			Object idObj = jsonObject.get("id");
			if(idObj==null||JSONObject.NULL.toString().equals(idObj.toString())) {
				throw new JSONException("传入的JSON中id字段为空！");
			}
			try{
				// A getInt failure is turned into a type message that names the field.
				this.id = jsonObject.getInt("id");
			}catch(JSONException e){
				throw new JSONException("传入的JSON中id字段类型错误：需要int类型！");
			}
			if(this.id==null||JSONObject.NULL.toString().equals(this.id.toString())){
				throw new JSONException("传入的JSON中id字段为空！");
			}
		}
		
		//解析JSONObject中的name^BASE^TYPE:kv^BASE:STRING[V]
		if(!jsonObject.has("name")) {
			throw new JSONException("传入的JSON中没有name字段！");
		}else {
			Object nameObj = jsonObject.get("name");
			if(nameObj==null||JSONObject.NULL.toString().equals(nameObj.toString())) {
				throw new JSONException("传入的JSON中name字段为空！");
			}
			try{
				this.name = jsonObject.getString("name");
			}catch(JSONException e){
				throw new JSONException("传入的JSON中name字段类型错误：需要String类型！");
			}
			// Because the check compares text, a name whose value is the string null is rejected
			// as empty too.
			if(this.name==null||JSONObject.NULL.toString().equals(this.name.toString())){
				throw new JSONException("传入的JSON中name字段为空！");
			}
		}
		
		//解析JSONObject中的val^BASE^TYPE:kv^BASE:INTEGER[V]
		if(!jsonObject.has("val")) {
			throw new JSONException("传入的JSON中没有val字段！");
		}else {
			Object valObj = jsonObject.get("val");
			if(valObj==null||JSONObject.NULL.toString().equals(valObj.toString())) {
				throw new JSONException("传入的JSON中val字段为空！");
			}
			try{
				this.val = jsonObject.getInt("val");
			}catch(JSONException e){
				throw new JSONException("传入的JSON中val字段类型错误：需要int类型！");
			}
			if(this.val==null||JSONObject.NULL.toString().equals(this.val.toString())){
				throw new JSONException("传入的JSON中val字段为空！");
			}
		}
		
	}

	@Override
	public String fromMap(Map<String, Object> map){
		
		// Each problem adds one CRLF-terminated line, and an empty result means every field was
		// accepted. A missing or wrongly typed field keeps its old value and checking moves on, so
		// for {id=5L, name="a"} the result holds an id type line and a val null line, while only
		// name is set.
		StringBuffer logResult = new StringBuffer("");
		
		//kv型成员变量赋值：
		
		if(map==null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
		if(map.get("id")==null) {
			logResult.append("传入的map对象中id字段为NULL！").append("\r\n");
		}else {
			// The type test is exact: a Long or Short id fails even when its value fits in an int.
			if(!(map.get("id") instanceof Integer)) {
				logResult.append("传入的map对象中id字段类型非预期！预期 — "+Integer.class+"；传入 — "+map.get("id").getClass()).append("\r\n");
			}else {
				this.id = (Integer)map.get("id");
			}
		}
		
		if(map.get("name")==null) {
			logResult.append("传入的map对象中name字段为NULL！").append("\r\n");
		}else {
			if(!(map.get("name") instanceof String)) {
				logResult.append("传入的map对象中name字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("name").getClass()).append("\r\n");
			}else {
				this.name = String.valueOf(map.get("name"));
			}
		}
		
		if(map.get("val")==null) {
			logResult.append("传入的map对象中val字段为NULL！").append("\r\n");
		}else {
			if(!(map.get("val") instanceof Integer)) {
				logResult.append("传入的map对象中val字段类型非预期！预期 — "+Integer.class+"；传入 — "+map.get("val").getClass()).append("\r\n");
			}else {
				this.val = (Integer)map.get("val");
			}
		}
		
		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException{
		// The JSONObject is built by reparsing toJson's output, so it carries the same quote
		// replacement and null handling.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch(Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		
		return jsonObject;
	}

	@Override
	public String toJson() throws JSONException{
		StringBuilder json = new StringBuilder("{");
		
		// Every field is prefixed with a comma and the leading "{," is cut afterwards, so id=1,
		// name="a", val=2 gives {"id":1,"name":"a","val":2}.
		if(this.id!=null) {
			json.append(",").append("\"id\":").append(this.id.toString());
		}else {
			json.append(",").append("\"id\":").append("null");
		}
		//双引号替换为空格，避免破坏JSON格式
		if(this.name!=null) {
			boolean hasQuote = false;
			// Quotes are replaced by spaces in the stored name itself, then trimmed: say "hi"
			// becomes say  hi, and that cleaned value is what the getter returns from then on.
			while(this.name.indexOf("\"")>=0) {
				this.name = this.name.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				this.name = this.name.trim();
			}
			json.append(",").append("\"name\":").append("\""+this.name+"\"");
		}else {
			json.append(",").append("\"name\":").append("null");
		}
		if(this.val!=null) {
			json.append(",").append("\"val\":").append(this.val.toString());
		}else {
			json.append(",").append("\"val\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		if(result.startsWith("{,")) {
			result = "{"+result.substring("{,".length());
		}
		return result;
	}

	@Override
	public Map<String, Object> toMap()  {
		
		// Raw fields are copied, so unset values appear as null entries, unlike the getters, which
		// supply 0 or "".
		Map<String, Object> map = new HashMap<String, Object>();
		//赋值id字段：id^BASE^TYPE:kv^BASE:INTEGER[V]
		map.put("id",this.id);
		//赋值name字段：name^BASE^TYPE:kv^BASE:STRING[V]
		map.put("name",this.name);
		//赋值val字段：val^BASE^TYPE:kv^BASE:INTEGER[V]
		map.put("val",this.val);
		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
		
		// Always throws, so this bean cannot be filled from request parameters through this
		// interface.
		throw new RequestParamException("不支持KV格式的数据！");
		
	}
	
	/* (non-Javadoc)
	 * <pre>
	 * 方法描述：URI参数转换成MAP具体实现类，一般不需要但某些特殊实现提供转换机制
	 * @param requestParam ：URI参数
	 * @param delim分隔符 ：如果为null，返回null
	 * </pre>
	 */
	private Map<String, Object> parseRequestParam(String requestParam,String delim){
		// Returns null when either argument is null.
		Map<String, Object> reqMap = null;
		if(requestParam==null||delim==null){
			return reqMap;
		}
		//将URI中的分割符处理成^符号
		String requestParamTemp = requestParam;
		while(requestParamTemp.indexOf(delim)>=0){
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		// Every delimiter is turned into ^ so that one tokenizer can split the pairs; a ^ already
		// in the text splits there as well.
		StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
		String[][]tokens = new String[st.countTokens()][2];
		int i=0;
		while(st.hasMoreElements()) {
            String t = st.nextToken();
            String[]tokens0 = new String[2];
			// Only the first two =-separated parts are kept: a=b=c gives key a and value b, and a
			// bare a gives value null.
			StringTokenizer st0 = new StringTokenizer(t,"=");
			int j=0;
			while(st0.hasMoreElements()) {
				if(j<tokens0.length){
					tokens0[j] = st0.nextToken();
				}
				j++;
			}
            tokens[i] = tokens0;
            i++;
		}
		reqMap = new HashMap<String, Object>();
		for(int k=0;k<tokens.length;k++) {
			String[]tokens0 = tokens[k];
			// A repeated key gathers its values into an ArrayList in order, so a=1;b=2;a=3 with
			// delimiter ; yields a→[1, 3] and b→2. When the earlier value is null, the new pair
			// overwrites it instead.
			if(reqMap.containsKey(tokens0[0])&&reqMap.get(tokens0[0])!=null){
				Object value = reqMap.get(tokens0[0]);
				if(value instanceof ArrayList<?>) {
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0],arrayListValue);
				}else if (value instanceof String) {
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0],arrayListValue);
				}
			}else{
				reqMap.put(tokens0[0],tokens0[1]);
			}
		}
		
		return reqMap;
	}
	
	/**
	 * <pre>
	 * 方法描述：创建BigDecimal对象
	 * </pre>
	 * @param value
	 * @return
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale,
			String scaleRound) {

		// The BigDecimal holds the double's exact binary value. Scaling happens only for Round,
		// Ceiling or Floor, and any other mode returns it unscaled. With 1.25 and scale 1, Round
		// and Ceiling give 1.3 and Floor gives 1.2.
		BigDecimal bd = new BigDecimal(value);
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, BigDecimal.ROUND_CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);
		}

		return bd;
	}

	/**
	 * <pre>
	 * 方法描述：将BigDecimal转换成字符串
	 * </pre>
	 * @param value
	 * @return
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale,
			String scaleRound) {

		// Uses the same three modes as createBigDecimal; for any other mode text the value is
		// printed as given. The long scale is narrowed to int before use.
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, BigDecimal.ROUND_CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);
		}

		return bd.toString();
	}
	
	
	/**
	 * 用于业务处理时用计算缓存的本地临时存储结构
	 */
	private Map<String,Object> localData = new HashMap<String, Object>();
	
	/**
	 * Returns the live scratch map rather than a copy; it is left out of toJson, toMap and the
	 * readers and shows only in toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

	
}
