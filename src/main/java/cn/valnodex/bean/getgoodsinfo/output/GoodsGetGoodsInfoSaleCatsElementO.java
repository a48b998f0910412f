/*
 * Holds one sales-group entry (its own ID, name, description, parent ID, related ID and a
 * main-group flag) and converts it to and from JSON text, org.json objects and plain maps. Both
 * JSON readers end in fromJsonObject, and toJsonObject reparses the text built by toJson, so the
 * field rules live in those two methods. The getters and toJson both write back into the fields:
 * getters replace null with 0 or an empty string, and toJson strips double quotes from the two
 * text fields. Calling a getter before serializing therefore turns a JSON null into 0 or "". The
 * localData map travels with the object but never enters JSON or map output.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API
 *  GoodsGetGoodsInfoSaleCats
 *
 * 销售分组属性：
 * 	1、saleCatID  long  销售分组ID
 * 	2、saleCatName  String  销售分组名字
 * 	3、saleCatDesc  String  描述
 * 	4、saleCatPID  long  上级销售分组ID
 * 	5、saleCatRID  long  相关销售分组ID
 * 	6、isMainScat  long  是否为主销售分组
 */
@SuppressWarnings("all")
public final class GoodsGetGoodsInfoSaleCatsElementO implements BaseInputData,BaseOutputData,Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * All six values start as null, meaning "not supplied"; toJson writes them as JSON null and
	 * toMap as null entries until a setter, reader or getter fills them.
	 */
	private Long saleCatID = null;
	private String saleCatName = null;
	private String saleCatDesc = null;
	private Long saleCatPID = null;
	private Long saleCatRID = null;
	private Long isMainScat = null;

	/**
	 * Free-form side data; only toString reads it, and setLocalData may replace it with any map,
	 * including null.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public Long getSaleCatID() {
		// The default is stored, not just returned, so the field stays 0 afterwards and later
		// toJson output shows 0 instead of null.
		if(saleCatID == null){
			saleCatID = new Long(0);
		}
		return saleCatID;
	}

	public void setSaleCatID(Long saleCatID) {
		this.saleCatID = saleCatID;
	}

	public String getSaleCatName() {
		// Same lazy default as the numeric getters, but with an empty string.
		if(saleCatName == null){
			saleCatName = "";
		}
		return saleCatName;
	}

	public void setSaleCatName(String saleCatName) {
		this.saleCatName = saleCatName;
	}

	public String getSaleCatDesc() {
		if(saleCatDesc == null){
			saleCatDesc = "";
		}
		return saleCatDesc;
	}

	public void setSaleCatDesc(String saleCatDesc) {
		this.saleCatDesc = saleCatDesc;
	}

	public Long getSaleCatPID() {
		if(saleCatPID == null){
			saleCatPID = new Long(0);
		}
		return saleCatPID;
	}

	public void setSaleCatPID(Long saleCatPID) {
		this.saleCatPID = saleCatPID;
	}

	public Long getSaleCatRID() {
		if(saleCatRID == null){
			saleCatRID = new Long(0);
		}
		return saleCatRID;
	}

	public void setSaleCatRID(Long saleCatRID) {
		this.saleCatRID = saleCatRID;
	}

	public Long getIsMainScat() {
		if(isMainScat == null){
			isMainScat = new Long(0);
		}
		return isMainScat;
	}

	public void setIsMainScat(Long isMainScat) {
		this.isMainScat = isMainScat;
	}


	@Override
	public String toString(){
		// Reads the raw fields rather than the getters, so unset values print as null and printing
		// never triggers the defaults.
		StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoSaleCatsElementO{");
		sb.append("saleCatID=").append(this.saleCatID).append(", ");
		sb.append("saleCatName=").append(this.saleCatName).append(", ");
		sb.append("saleCatDesc=").append(this.saleCatDesc).append(", ");
		sb.append("saleCatPID=").append(this.saleCatPID).append(", ");
		sb.append("saleCatRID=").append(this.saleCatRID).append(", ");
		sb.append("isMainScat=").append(this.isMainScat).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
	
	@Override
	public void fromJson(String json) throws JSONException{
		// Null and empty input are rejected before parsing so callers get a specific message; any
		// parser failure is rewrapped as a JSONException carrying the parser's message.
		if(json==null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length()==0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		//parse JSON
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception jsone){
			throw new JSONException("传入的JSON字符串格式错误："+jsone.getMessage());
		}

		this.fromJsonObject(jsonObject);
	}
	
	@Override
	public void fromJsonObject(JSONObject jsonObject)throws JSONException{
		
		// Keys are handled independently: an absent key leaves its field as it was, so a partial
		// object updates only the fields it names.
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		if(jsonObject.has("saleCatID")){
				try{
					Object value = jsonObject.get("saleCatID");
					// Skips values whose text is "null", which covers JSON null and also a string
					// value "null". A skipped key keeps the field's earlier value rather than
					// clearing it, because the check below only nulls a field that is already
					// null.
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						
						this.saleCatID = jsonObject.getLong("saleCatID");
						
					}
				}catch(JSONException re){						
					// Any getLong failure, such as an object or a non-numeric string, is reported
					// with this field-specific message instead of the library's own.
					throw new JSONException("传入的JSON中saleCatID字段类型错误：需要long类型！");
				}
				if(this.saleCatID == null || JSONObject.NULL.toString().equals(this.saleCatID.toString())){
					this.saleCatID = null;
				}
				
			
		}
		if(jsonObject.has("saleCatName")){
				try{
					Object value = jsonObject.get("saleCatName");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						
						// getString raises for a non-string value, for example a number such as
						// 42, which lands in the catch below.
						this.saleCatName = jsonObject.getString("saleCatName");
						
					}
				}catch(JSONException re){						
					throw new JSONException("传入的JSON中saleCatName字段类型错误：需要String类型！");
				}
				// After a successful read the text cannot be null, so this resets only a field
				// that was already null; a name of "null" is skipped earlier.
				if(this.saleCatName == null || JSONObject.NULL.toString().equals(this.saleCatName.toString())){
					this.saleCatName = null;
				}
				
			
		}
		if(jsonObject.has("saleCatDesc")){
				try{
					Object value = jsonObject.get("saleCatDesc");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						
						this.saleCatDesc = jsonObject.getString("saleCatDesc");
						
					}
				}catch(JSONException re){						
					throw new JSONException("传入的JSON中saleCatDesc字段类型错误：需要String类型！");
				}
				if(this.saleCatDesc == null || JSONObject.NULL.toString().equals(this.saleCatDesc.toString())){
					this.saleCatDesc = null;
				}
				
			
		}
		// The three remaining numeric keys follow the same steps as saleCatID.
		if(jsonObject.has("saleCatPID")){
				try{
					Object value = jsonObject.get("saleCatPID");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						
						this.saleCatPID = jsonObject.getLong("saleCatPID");
						
					}
				}catch(JSONException re){						
					throw new JSONException("传入的JSON中saleCatPID字段类型错误：需要long类型！");
				}
				if(this.saleCatPID == null || JSONObject.NULL.toString().equals(this.saleCatPID.toString())){
					this.saleCatPID = null;
				}
				
			
		}
		if(jsonObject.has("saleCatRID")){
				try{
					Object value = jsonObject.get("saleCatRID");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						
						this.saleCatRID = jsonObject.getLong("saleCatRID");
						
					}
				}catch(JSONException re){						
					throw new JSONException("传入的JSON中saleCatRID字段类型错误：需要long类型！");
				}
				if(this.saleCatRID == null || JSONObject.NULL.toString().equals(this.saleCatRID.toString())){
					this.saleCatRID = null;
				}
				
			
		}
		if(jsonObject.has("isMainScat")){
				try{
					Object value = jsonObject.get("isMainScat");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						
						this.isMainScat = jsonObject.getLong("isMainScat");
						
					}
				}catch(JSONException re){						
					throw new JSONException("传入的JSON中isMainScat字段类型错误：需要long类型！");
				}
				if(this.isMainScat == null || JSONObject.NULL.toString().equals(this.isMainScat.toString())){
					this.isMainScat = null;
				}
				
			
		}
	}
	
	/**
	 * Reports problems instead of throwing: the result gathers one CRLF-terminated message per
	 * rejected key, so an empty string means all six fields were set.
	 */
	@Override
	public String fromMap(Map<String, Object> map){

		//check args
		StringBuffer logResult = new StringBuffer("");
		if(map==null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// A missing or null entry leaves the current field value untouched.
		if(map.get("saleCatID")==null){
			logResult.append("传入的map对象中saleCatID字段为NULL！").append("\r\n");
		}else if(!(map.get("saleCatID") instanceof Long)){
			logResult.append("传入的map对象中saleCatID字段类型非预期！预期 — "
								+String.valueOf(Long.class)
								+"；传入 — "
								+String.valueOf(map.get("saleCatID").getClass())).append("\r\n");
		}else{
			this.saleCatID = (Long)map.get("saleCatID");
		}

		if(map.get("saleCatName")==null){
			logResult.append("传入的map对象中saleCatName字段为NULL！").append("\r\n");
		}else if(!(map.get("saleCatName") instanceof String)){
			logResult.append("传入的map对象中saleCatName字段类型非预期！预期 — "
								+String.valueOf(String.class)
								+"；传入 — "
								+String.valueOf(map.get("saleCatName").getClass())).append("\r\n");
		}else{
			// The instanceof check already guarantees a String, so valueOf just returns it.
			this.saleCatName = String.valueOf(map.get("saleCatName"));
		}

		if(map.get("saleCatDesc")==null){
			logResult.append("传入的map对象中saleCatDesc字段为NULL！").append("\r\n");
		}else if(!(map.get("saleCatDesc") instanceof String)){
			logResult.append("传入的map对象中saleCatDesc字段类型非预期！预期 — "
								+String.valueOf(String.class)
								+"；传入 — "
								+String.valueOf(map.get("saleCatDesc").getClass())).append("\r\n");
		}else{
			this.saleCatDesc = String.valueOf(map.get("saleCatDesc"));
		}

		if(map.get("saleCatPID")==null){
			logResult.append("传入的map对象中saleCatPID字段为NULL！").append("\r\n");
		}else if(!(map.get("saleCatPID") instanceof Long)){
			logResult.append("传入的map对象中saleCatPID字段类型非预期！预期 — "
								+String.valueOf(Long.class)
								+"；传入 — "
								+String.valueOf(map.get("saleCatPID").getClass())).append("\r\n");
		}else{
			this.saleCatPID = (Long)map.get("saleCatPID");
		}

		if(map.get("saleCatRID")==null){
			logResult.append("传入的map对象中saleCatRID字段为NULL！").append("\r\n");
		}else if(!(map.get("saleCatRID") instanceof Long)){
			logResult.append("传入的map对象中saleCatRID字段类型非预期！预期 — "
								+String.valueOf(Long.class)
								+"；传入 — "
								+String.valueOf(map.get("saleCatRID").getClass())).append("\r\n");
		}else{
			this.saleCatRID = (Long)map.get("saleCatRID");
		}

		if(map.get("isMainScat")==null){
			logResult.append("传入的map对象中isMainScat字段为NULL！").append("\r\n");
		}else if(!(map.get("isMainScat") instanceof Long)){
			logResult.append("传入的map对象中isMainScat字段类型非预期！预期 — "
								+String.valueOf(Long.class)
								+"；传入 — "
								+String.valueOf(map.get("isMainScat").getClass())).append("\r\n");
		}else{
			this.isMainScat = (Long)map.get("isMainScat");
		}

		return logResult.toString();
	}
	
	public JSONObject toJsonObject()throws JSONException{
		// Round-trips through text, so the JSONObject reflects the quote stripping done by toJson.
		String json = this.toJson();//生成JSON字符串

		//parse JSON
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception jsone){
			throw new JSONException("生成的JSON字符串格式错误："+jsone.getMessage());
		}

		return jsonObject;
	}
	
	public String toJson()throws JSONException{

		// Every field is written even when null, so the output always has all six keys in fixed
		// order.
		StringBuilder json = new StringBuilder("{");

		// Each entry starts with a comma, so the text always begins with "{," and the cleanup at
		// the end removes that first comma.
		if(this.saleCatID != null){
			json.append(",").append("\"saleCatID\":").append(this.saleCatID.toString());
		}else{
			json.append(",").append("\"saleCatID\":").append("null");
		}
		// Any double quote in the name is replaced with a space, and the result is trimmed. This
		// changes the stored field, not just the output. For example, the name ab"c becomes ab c.
		// Backslashes and control characters are escaped.
		if(this.saleCatName != null){
			//双引号替换为空格后去左右空格
			boolean repeated = false;
			// One replace already removes all quotes, so the loop body runs at most once; its flag
			// makes the trim apply only when a quote was found, so " ab " with no quotes keeps its
			// spaces.
			while(this.saleCatName.indexOf("\"")>=0){
				this.saleCatName = this.saleCatName.replace("\"", " ");
				repeated = true;
			}
			if(repeated){
				this.saleCatName = this.saleCatName.trim();
			}
			json.append(",").append("\"saleCatName\":").append(JSONObject.quote(this.saleCatName));
		}else{
			json.append(",").append("\"saleCatName\":").append("null");
		}
		// The description gets the same quote stripping and trimming as the name, also rewriting
		// the stored field.
		if(this.saleCatDesc != null){
			//双引号替换为空格后去左右空格
			boolean repeated = false;
			while(this.saleCatDesc.indexOf("\"")>=0){
				this.saleCatDesc = this.saleCatDesc.replace("\"", " ");
				repeated = true;
			}
			if(repeated){
				this.saleCatDesc = this.saleCatDesc.trim();
			}
			json.append(",").append("\"saleCatDesc\":").append(JSONObject.quote(this.saleCatDesc));
		}else{
			json.append(",").append("\"saleCatDesc\":").append("null");
		}
		if(this.saleCatPID != null){
			json.append(",").append("\"saleCatPID\":").append(this.saleCatPID.toString());
		}else{
			json.append(",").append("\"saleCatPID\":").append("null");
		}
		if(this.saleCatRID != null){
			json.append(",").append("\"saleCatRID\":").append(this.saleCatRID.toString());
		}else{
			json.append(",").append("\"saleCatRID\":").append("null");
		}
		if(this.isMainScat != null){
			json.append(",").append("\"isMainScat\":").append(this.isMainScat.toString());
		}else{
			json.append(",").append("\"isMainScat\":").append("null");
		}

		// With every field null the result is
		// {"saleCatID":null,"saleCatName":null,"saleCatDesc":null,"saleCatPID":null,"saleCatRID":null,"isMainScat":null}.
		json.append("}");

		//去掉开头多余的逗号
		String jsonStr = json.toString();
		if(jsonStr.startsWith("{,")){
			jsonStr = "{"+jsonStr.substring("{,".length());
		}
		return jsonStr;
	}
	
	public Map<String, Object> toMap(){
		// Puts in all six keys including nulls, so fromMap on this map logs a message for each
		// null field; localData is not included.
		Map<String, Object> map = new HashMap<String, Object>();

			map.put("saleCatID", this.saleCatID);

			map.put("saleCatName", this.saleCatName);

			map.put("saleCatDesc", this.saleCatDesc);

			map.put("saleCatPID", this.saleCatPID);

			map.put("saleCatRID", this.saleCatRID);

			map.put("isMainScat", this.isMainScat);

		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request input is never accepted; this method always throws.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	public BaseInputData clone() throws CloneNotSupportedException{
		// Returns a fresh object with every field null, not a copy of this one's values.
		return new GoodsGetGoodsInfoSaleCatsElementO();
	}	

	/**
	 * Splits a key=value string into a map; null input or delimiter gives null instead of an empty
	 * map.
	 */
	private Map<String,Object> parseRequestParam(String requestParam,String delim){
		Map<String,Object> reqMap = null;
		if(requestParam!=null && delim!=null){
			String requestParamTemp = requestParam;
			// Every delimiter becomes "^" before splitting, so a literal "^" in the input also
			// splits entries.
			while(requestParamTemp.indexOf(delim)>=0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}

			StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
			String[][] tokens = new String[st.countTokens()][2];
			int i = 0;
			
			while(st.hasMoreElements()){
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				// Only the first two "=" parts are kept: "a=b=c" maps a to b, and "a" with no "="
				// maps a to null.
				StringTokenizer st0 = new StringTokenizer(t,"=");
				int j = 0;
				while(st0.hasMoreElements()){
					if(j<tokens0.length){
						tokens0[j] = st0.nextToken();
					}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}

			//将request参数中的数据转换为map
			reqMap = new HashMap<String,Object>();
			for(int k=0;k<tokens.length;k++){
				String[] tokens0 = tokens[k];

				// Repeated keys collect into a list in input order: "a=1&b=2&a=3" with delimiter
				// "&" gives a=[1, 3] and b="2". A key whose stored value is null is overwritten,
				// not collected.
				if(reqMap.containsKey(tokens0[0])&&reqMap.get(tokens0[0])!=null){
					//多值map
					Object value = reqMap.get(tokens0[0]);
					if(value instanceof java.util.ArrayList){
						java.util.ArrayList<String> arrayListValue = (java.util.ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}else if(value instanceof String){
						java.util.ArrayList<String> arrayListValue = new java.util.ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				}else{
					//单值map
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		return reqMap;
	}

	/**
	 * 构造BigDecimal对象,不适用于Long类型
	 * @param value: 标量数值
	 * @param pointScale: 精度 保留小数点位数，如果无需保留小数点请传入0
	 * @param scaleRound: 取精度方式 Round|Ceiling|Floor 四舍五入、向上取正、向下取正
	 */
	private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
		// Built from the exact binary value of the double. An unrecognized scaleRound leaves the
		// value unscaled. Example: 1.25 with scale 1 gives 1.3 for Round and Ceiling and 1.2 for
		// Floor.
		BigDecimal bd = new BigDecimal(value.doubleValue());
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
	 * 将BigDecimal对象转换为字符串， 不适用于Long类型
	 * @param value: 标量数值
	 * @param pointScale: 精度 保留小数点位数，如果无需保留小数点请传入0
	 * @param scaleRound: 取精度方式 Round|Ceiling|Floor 四舍五入、向上取正、向下取正
	 */
	private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
		// Same rounding choices as createBigDecimal; any other scaleRound returns the input's own
		// toString unchanged.
		BigDecimal bd = value;
		if("Round".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}

	public Map<String, Object> getLocalData() {
		// Returns the live map, so changes the caller makes show up in toString.
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
