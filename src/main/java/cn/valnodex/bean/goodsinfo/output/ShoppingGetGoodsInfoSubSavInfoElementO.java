/*
 * Holds one goods-info element with ten nullable fields, four Long and six String, and converts it
 * between JSON text, org.json objects and plain maps. Reading goes through fromJson, which checks
 * and parses the text before handing it to fromJsonObject, or through fromMap, which reports
 * problems in a returned string instead of throwing. Writing goes through toJson, which builds the
 * text by hand; toJsonObject reparses that text and toMap copies the fields. The localData map is
 * reached only through its accessors and toString, never through the JSON or map conversions.
 * Key-value request input is refused.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both an input and an output bean; the JSON, map and clone methods below serve the two
 * interfaces.
 */
public final class ShoppingGetGoodsInfoSubSavInfoElementO implements BaseInputData, BaseOutputData, Serializable{
	private static final long serialVersionUID = 1L;

	private Long ID = null;
	/** 商品ID */
	private Long goodsID = null;
	private Long savID = null;
	private Long saID = null;
	/** 显示类型 */
	private String showType = null;
	/** 显示值 */
	private String showValue = null;
	/** 名称 */
	private String name = null;
	private String weights = null;
	private String nataName = null;
	private String isMain = null;

	/**
	 * Side data kept next to the fields. It starts as an empty HashMap, can be replaced or set to
	 * null through setLocalData, and is left out of toJson, toMap and fromMap.
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();
		


	public Long getID(){
		return this.ID;
	}

	public void setID(Long ID){
		this.ID = ID;
	}

	public Long getGoodsID(){
		return this.goodsID;
	}

	public void setGoodsID(Long goodsID){
		this.goodsID = goodsID;
	}

	public Long getSavID(){
		return this.savID;
	}

	public void setSavID(Long savID){
		this.savID = savID;
	}

	public Long getSaID(){
		return this.saID;
	}

	public void setSaID(Long saID){
		this.saID = saID;
	}

	public String getShowType(){
		return this.showType;
	}

	public void setShowType(String showType){
		this.showType = showType;
	}

	public String getShowValue(){
		return this.showValue;
	}

	public void setShowValue(String showValue){
		this.showValue = showValue;
	}

	public String getName(){
		return this.name;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getWeights(){
		return this.weights;
	}

	public void setWeights(String weights){
		this.weights = weights;
	}

	public String getNataName(){
		return this.nataName;
	}

	public void setNataName(String nataName){
		this.nataName = nataName;
	}

	public String getIsMain(){
		return this.isMain;
	}

	public void setIsMain(String isMain){
		this.isMain = isMain;
	}

	@Override
	public String toString(){
		// Lists every field plus localData in declaration order. Values are appended raw, so
		// strings are neither quoted nor escaped and nulls print as null.
		StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoSubSavInfoElementO{");
		sb.append("ID").append("=").append(this.ID).append(", ");
		sb.append("goodsID").append("=").append(this.goodsID).append(", ");
		sb.append("savID").append("=").append(this.savID).append(", ");
		sb.append("saID").append("=").append(this.saID).append(", ");
		sb.append("showType").append("=").append(this.showType).append(", ");
		sb.append("showValue").append("=").append(this.showValue).append(", ");
		sb.append("name").append("=").append(this.name).append(", ");
		sb.append("weights").append("=").append(this.weights).append(", ");
		sb.append("nataName").append("=").append(this.nataName).append(", ");
		sb.append("isMain").append("=").append(this.isMain).append(", ");
		sb.append("localData").append("=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Rejects null and empty text before parsing. Any parse failure is rethrown as a JSONException
	 * carrying the parser's message, so callers only ever see one exception type.
	 */
	public void fromJson(String json) throws JSONException{
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}

		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
			
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		}catch (Exception e){
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}

		this.fromJsonObject(jsonObject);
	}

	/**
	 * A key is read only if it is present, so absent keys leave the field as it was and repeated
	 * calls merge into the current state. A value whose text is null, including JSON null, is
	 * skipped rather than assigned, so a JSON null does not clear a Long field that already holds
	 * a number. A conversion failure throws at once, and fields read before it stay updated.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException{
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

			if(jsonObject.has("ID")){
				try{
					Object value = jsonObject.get("ID");
					// JSONObject.NULL prints as null, so this test skips JSON null; it also skips
					// a string whose text is exactly null.
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						// getLong throws when the value cannot be converted to a long, and the
						// catch turns that into a message naming the field.
						this.ID = jsonObject.getLong("ID");
					}
				}catch (JSONException e){
					throw new JSONException("传入的JSON中ID字段类型错误：需要long类型！");
				}
				// A Long never prints as null, so this only resets a field that is already null.
				// In the String blocks below, the same check also clears a field whose text is
				// null, such as one given that text through its setter.
				if(this.ID == null || JSONObject.NULL.toString().equals(this.ID.toString())){
					this.ID = null;
				}
			}
			
			if(jsonObject.has("goodsID")){
				try{
					Object value = jsonObject.get("goodsID");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						this.goodsID = jsonObject.getLong("goodsID");
					}
				}catch (JSONException e){
					throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
				}
				if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())){
					this.goodsID = null;
				}
			}
			
			if(jsonObject.has("savID")){
				try{
					Object value = jsonObject.get("savID");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						this.savID = jsonObject.getLong("savID");
					}
				}catch (JSONException e){
					throw new JSONException("传入的JSON中savID字段类型错误：需要long类型！");
				}
				if(this.savID == null || JSONObject.NULL.toString().equals(this.savID.toString())){
					this.savID = null;
				}
			}
			
			if(jsonObject.has("saID")){
				try{
					Object value = jsonObject.get("saID");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						this.saID = jsonObject.getLong("saID");
					}
				}catch (JSONException e){
					throw new JSONException("传入的JSON中saID字段类型错误：需要long类型！");
				}
				if(this.saID == null || JSONObject.NULL.toString().equals(this.saID.toString())){
					this.saID = null;
				}
			}
			
			if(jsonObject.has("showType")){
				try{
					Object value = jsonObject.get("showType");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						// If getString rejects the value, the catch reports a String type error
						// for this field.
						this.showType = jsonObject.getString("showType");
					}
				}catch (JSONException e){
					throw new JSONException("传入的JSON中showType字段类型错误：需要String类型！");
				}
				if(this.showType == null || JSONObject.NULL.toString().equals(this.showType.toString())){
					this.showType = null;
				}
			}
			
			if(jsonObject.has("showValue")){
				try{
					Object value = jsonObject.get("showValue");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						this.showValue = jsonObject.getString("showValue");
					}
				}catch (JSONException e){
					throw new JSONException("传入的JSON中showValue字段类型错误：需要String类型！");
				}
				if(this.showValue == null || JSONObject.NULL.toString().equals(this.showValue.toString())){
					this.showValue = null;
				}
			}
			
			if(jsonObject.has("name")){
				try{
					Object value = jsonObject.get("name");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						this.name = jsonObject.getString("name");
					}
				}catch (JSONException e){
					throw new JSONException("传入的JSON中name字段类型错误：需要String类型！");
				}
				if(this.name == null || JSONObject.NULL.toString().equals(this.name.toString())){
					this.name = null;
				}
			}
			
			if(jsonObject.has("weights")){
				try{
					Object value = jsonObject.get("weights");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						this.weights = jsonObject.getString("weights");
					}
				}catch (JSONException e){
					throw new JSONException("传入的JSON中weights字段类型错误：需要String类型！");
				}
				if(this.weights == null || JSONObject.NULL.toString().equals(this.weights.toString())){
					this.weights = null;
				}
			}
			
			if(jsonObject.has("nataName")){
				try{
					Object value = jsonObject.get("nataName");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						this.nataName = jsonObject.getString("nataName");
					}
				}catch (JSONException e){
					throw new JSONException("传入的JSON中nataName字段类型错误：需要String类型！");
				}
				if(this.nataName == null || JSONObject.NULL.toString().equals(this.nataName.toString())){
					this.nataName = null;
				}
			}
			
			if(jsonObject.has("isMain")){
				try{
					Object value = jsonObject.get("isMain");
					if(value != null && !JSONObject.NULL.toString().equals(value.toString())){
						this.isMain = jsonObject.getString("isMain");
					}
				}catch (JSONException e){
					throw new JSONException("传入的JSON中isMain字段类型错误：需要String类型！");
				}
				if(this.isMain == null || JSONObject.NULL.toString().equals(this.isMain.toString())){
					this.isMain = null;
				}
			}
					}

	/**
	 * Never throws. Each problem adds one CRLF-terminated line to the returned text and leaves
	 * that field unchanged, so an empty result means all ten fields were taken from the map. Types
	 * must match exactly: for example, an Integer 5 under ID is rejected with a line naming
	 * java.lang.Integer, and ID keeps its old value.
	 */
	public String fromMap(Map<String,Object> map){
		StringBuffer logResult = new StringBuffer("");
		// A null map yields a single message and changes no field.
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

			if(map.get("ID") == null){
				logResult.append("传入的map对象中ID字段为NULL！").append("\r\n");
			}else if(!(map.get("ID") instanceof Long)){
				logResult.append("传入的map对象中ID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("ID").getClass()).append("\r\n");
			}else{
				this.ID = (Long)map.get("ID");
			}
			
			if(map.get("goodsID") == null){
				logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
			}else if(!(map.get("goodsID") instanceof Long)){
				logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("goodsID").getClass()).append("\r\n");
			}else{
				this.goodsID = (Long)map.get("goodsID");
			}
			
			if(map.get("savID") == null){
				logResult.append("传入的map对象中savID字段为NULL！").append("\r\n");
			}else if(!(map.get("savID") instanceof Long)){
				logResult.append("传入的map对象中savID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("savID").getClass()).append("\r\n");
			}else{
				this.savID = (Long)map.get("savID");
			}
			
			if(map.get("saID") == null){
				logResult.append("传入的map对象中saID字段为NULL！").append("\r\n");
			}else if(!(map.get("saID") instanceof Long)){
				logResult.append("传入的map对象中saID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("saID").getClass()).append("\r\n");
			}else{
				this.saID = (Long)map.get("saID");
			}
			
			if(map.get("showType") == null){
				logResult.append("传入的map对象中showType字段为NULL！").append("\r\n");
			}else if(!(map.get("showType") instanceof String)){
				logResult.append("传入的map对象中showType字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("showType").getClass()).append("\r\n");
			}else{
				// The instanceof check has already proved this is a String, so String.valueOf only
				// passes it through.
				this.showType = String.valueOf(map.get("showType"));
			}
			
			if(map.get("showValue") == null){
				logResult.append("传入的map对象中showValue字段为NULL！").append("\r\n");
			}else if(!(map.get("showValue") instanceof String)){
				logResult.append("传入的map对象中showValue字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("showValue").getClass()).append("\r\n");
			}else{
				this.showValue = String.valueOf(map.get("showValue"));
			}
			
			if(map.get("name") == null){
				logResult.append("传入的map对象中name字段为NULL！").append("\r\n");
			}else if(!(map.get("name") instanceof String)){
				logResult.append("传入的map对象中name字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("name").getClass()).append("\r\n");
			}else{
				this.name = String.valueOf(map.get("name"));
			}
			
			if(map.get("weights") == null){
				logResult.append("传入的map对象中weights字段为NULL！").append("\r\n");
			}else if(!(map.get("weights") instanceof String)){
				logResult.append("传入的map对象中weights字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("weights").getClass()).append("\r\n");
			}else{
				this.weights = String.valueOf(map.get("weights"));
			}
			
			if(map.get("nataName") == null){
				logResult.append("传入的map对象中nataName字段为NULL！").append("\r\n");
			}else if(!(map.get("nataName") instanceof String)){
				logResult.append("传入的map对象中nataName字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("nataName").getClass()).append("\r\n");
			}else{
				this.nataName = String.valueOf(map.get("nataName"));
			}
			
			if(map.get("isMain") == null){
				logResult.append("传入的map对象中isMain字段为NULL！").append("\r\n");
			}else if(!(map.get("isMain") instanceof String)){
				logResult.append("传入的map对象中isMain字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("isMain").getClass()).append("\r\n");
			}else{
				this.isMain = String.valueOf(map.get("isMain"));
			}
					
		return logResult.toString();
	}

	/**
	 * Builds the object through toJson and parses the result, so the quote stripping done there
	 * also changes this object's string fields. A parse failure is wrapped with the message from
	 * the parser.
	 */
	public JSONObject toJsonObject() throws JSONException{
		String json = this.toJson();

		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		}catch (Exception e){
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}

		return jsonObject;
	}

	/**
	 * Every field is written, with null fields as the literal null, so the output always has all
	 * ten keys in declaration order. Each entry is prefixed by a comma and the leading comma is
	 * cut at the end; for example, {,"ID":1,... becomes {"ID":1,...}.
	 */
	public String toJson() throws JSONException{
		StringBuilder json = new StringBuilder("{");

			//ID
			if(this.ID != null){
				// Long values are written unquoted, as JSON numbers.
				json.append(",").append("\"ID\":").append(this.ID.toString());
			}else{
				json.append(",").append("\"ID\":").append("null");
			}
			
			//goodsID
			if(this.goodsID != null){
				json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
			}else{
				json.append(",").append("\"goodsID\":").append("null");
			}
			
			//savID
			if(this.savID != null){
				json.append(",").append("\"savID\":").append(this.savID.toString());
			}else{
				json.append(",").append("\"savID\":").append("null");
			}
			
			//saID
			if(this.saID != null){
				json.append(",").append("\"saID\":").append(this.saID.toString());
			}else{
				json.append(",").append("\"saID\":").append("null");
			}
			
			//showType
			if(this.showType != null){
				boolean hasDoubleQuote = false;
				// replace swaps every double quote at once, so this loop makes at most one pass.
				// Quotes become spaces, the ends are trimmed, and the cleaned value is stored back
				// into the field, so calling toJson alters the object: a showType of "big" with
				// its quotes becomes big.
				while(this.showType.indexOf("\"") >= 0){
					this.showType = this.showType.replace("\"", " ");
					hasDoubleQuote = true;
				}
				if(hasDoubleQuote == true){
					this.showType = this.showType.trim();
				}
				// JSONObject.quote wraps the value in double quotes and escapes the remaining
				// characters that JSON strings require.
				json.append(",").append("\"showType\":").append(JSONObject.quote(this.showType));
			}else{
				json.append(",").append("\"showType\":").append("null");
			}
			
			//showValue
			if(this.showValue != null){
				boolean hasDoubleQuote = false;
				while(this.showValue.indexOf("\"") >= 0){
					this.showValue = this.showValue.replace("\"", " ");
					hasDoubleQuote = true;
				}
				if(hasDoubleQuote == true){
					this.showValue = this.showValue.trim();
				}
				json.append(",").append("\"showValue\":").append(JSONObject.quote(this.showValue));
			}else{
				json.append(",").append("\"showValue\":").append("null");
			}
			
			//name
			if(this.name != null){
				boolean hasDoubleQuote = false;
				while(this.name.indexOf("\"") >= 0){
					this.name = this.name.replace("\"", " ");
					hasDoubleQuote = true;
				}
				if(hasDoubleQuote == true){
					this.name = this.name.trim();
				}
				json.append(",").append("\"name\":").append(JSONObject.quote(this.name));
			}else{
				json.append(",").append("\"name\":").append("null");
			}
			
			//weights
			if(this.weights != null){
				boolean hasDoubleQuote = false;
				while(this.weights.indexOf("\"") >= 0){
					this.weights = this.weights.replace("\"", " ");
					hasDoubleQuote = true;
				}
				if(hasDoubleQuote == true){
					this.weights = this.weights.trim();
				}
				json.append(",").append("\"weights\":").append(JSONObject.quote(this.weights));
			}else{
				json.append(",").append("\"weights\":").append("null");
			}
			
			//nataName
			if(this.nataName != null){
				boolean hasDoubleQuote = false;
				while(this.nataName.indexOf("\"") >= 0){
					this.nataName = this.nataName.replace("\"", " ");
					hasDoubleQuote = true;
				}
				if(hasDoubleQuote == true){
					this.nataName = this.nataName.trim();
				}
				json.append(",").append("\"nataName\":").append(JSONObject.quote(this.nataName));
			}else{
				json.append(",").append("\"nataName\":").append("null");
			}
			
			//isMain
			if(this.isMain != null){
				boolean hasDoubleQuote = false;
				while(this.isMain.indexOf("\"") >= 0){
					this.isMain = this.isMain.replace("\"", " ");
					hasDoubleQuote = true;
				}
				if(hasDoubleQuote == true){
					this.isMain = this.isMain.trim();
				}
				json.append(",").append("\"isMain\":").append(JSONObject.quote(this.isMain));
			}else{
				json.append(",").append("\"isMain\":").append("null");
			}
					
		json.append("}");

		String result = json.toString();
		// Because all ten entries are always written with a leading comma, the text always starts
		// this way and the first comma is always removed.
		if(result.startsWith("{,") == true){
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	/**
	 * Puts all ten keys into a new HashMap, including those whose value is null; localData is not
	 * copied. Passing the result to fromMap adds one message for each null key.
	 */
	public Map<String,Object> toMap(){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("ID", this.ID);
		map.put("goodsID", this.goodsID);
		map.put("savID", this.savID);
		map.put("saID", this.saID);
		map.put("showType", this.showType);
		map.put("showValue", this.showValue);
		map.put("name", this.name);
		map.put("weights", this.weights);
		map.put("nataName", this.nataName);
		map.put("isMain", this.isMain);
		return map;
	}

	/**
	 * Always throws, so this bean cannot be filled from key-value request parameters.
	 */
	public void fromRequestParams(Map<String,Object> reqParams) throws RequestParamException{
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * Returns a new instance with every field at its default and an empty localData; no values are
	 * copied from this object.
	 */
	public BaseInputData clone() throws CloneNotSupportedException{
		BaseInputData o = new ShoppingGetGoodsInfoSubSavInfoElementO();

		return o;
	}

	/**
	 * Splits text such as a=1&b=2&a=3, with separator &, into a map where a maps to the list [1,
	 * 3] and b maps to 2. Returns null when either argument is null.
	 */
	private Map<String,Object> parseRequestParam(String param, String paramSeparator){
		Object param_map = null;
		if(param != null && paramSeparator != null){
			String temp_param = param;
			// Every separator is rewritten to ^ so that one tokenizer can split on it. A ^ already
			// in the text also splits, so a^b=1 yields key a with a null value and key b with
			// value 1.
			while(temp_param.indexOf(paramSeparator) >= 0){
				temp_param = temp_param.replace(paramSeparator, "^");
			}
			
			int dims[] = new int[2];
			// StringTokenizer skips empty pieces, so a=1&&b=2 gives two entries. countTokens sizes
			// the rows of the String[n][2] table before any token is consumed.
			StringTokenizer st_p = new StringTokenizer(temp_param, "^");
			dims[0] = st_p.countTokens();
			dims[1] = 2;
			String tokens[][] = (String[][])Array.newInstance(String.class, dims);
			int pos_p = 0;
			while(st_p.hasMoreElements()){
				String param_p = st_p.nextToken();
				String tokens_p[] = new String[2];
				// Keeps the key and the first value part. A piece without a value, such as a or
				// a=, leaves the value slot null.
				StringTokenizer st_kv = new StringTokenizer(param_p, "=");
				int pos_kv = 0;
				while(st_kv.hasMoreElements()){
					if(pos_kv < tokens_p.length){
						tokens_p[pos_kv] = st_kv.nextToken();
					}
					pos_kv++;
				}
				tokens[pos_p] = tokens_p;
				
				pos_p++;
			}
			
			param_map = new HashMap<String,Object>();
			
			for(int i=0; i<tokens.length; i++){
				String[] tokens_p = tokens[i];
				
				// A key seen before with a non-null value is turned into, or extended as, an
				// ArrayList of values. A key whose earlier value is null is simply overwritten.
				if(((HashMap<String,Object>)param_map).containsKey(tokens_p[0]) && ((HashMap<String,Object>)param_map).get(tokens_p[0]) != null){
					Object mult_param = ((HashMap<String,Object>)param_map).get(tokens_p[0]);
					if(mult_param instanceof ArrayList<?>){
						ArrayList<String> mult_param_list = (ArrayList<String>)mult_param;
						mult_param_list.add(tokens_p[1]);
						
						((HashMap<String,Object>)param_map).put(tokens_p[0], mult_param_list);
					}else if(mult_param instanceof String){
						ArrayList<String> mult_param_list = new ArrayList<String>();
						mult_param_list.add(String.valueOf(mult_param));
						mult_param_list.add(tokens_p[1]);
						
						((HashMap<String,Object>)param_map).put(tokens_p[0], mult_param_list);
					}
				}else{
					((HashMap<String,Object>)param_map).put(tokens_p[0], tokens_p[1]);
				}
			}
		}
		
		return (Map<String,Object>)param_map;
	}
	
	/**
	 * Returns the field itself, so changes made by the caller affect this object.
	 */
	public Map<String,Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String,Object> localData) {
		this.localData = localData;
	}

}
