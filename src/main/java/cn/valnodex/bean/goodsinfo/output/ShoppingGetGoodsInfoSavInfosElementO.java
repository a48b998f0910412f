/*
 * Holds one specification group, made of an ID, a name, a type and a list of value entries, and
 * converts it to and from JSON text, org.json objects and plain maps. Each list entry is handled
 * by the matching method of ShoppingGetGoodsInfoSavValueInfoElementO. fromJson parses the text and
 * hands the result to fromJsonObject. toJsonObject calls toJson and parses its output again, so
 * toJson alone decides the output format. The JSON readers throw JSONException on bad input, while
 * fromMap never throws on a bad field and returns a log of problems instead. localData appears
 * only in toString and its accessors.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品规格项
 *
 */
public final class ShoppingGetGoodsInfoSavInfosElementO implements BaseInputData, BaseOutputData,Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 规格主键
	 */
	private Long saID = null;
	/**
	 * 规格名称
	 */
	private String saName = null;
	/**
	 * 类型
	 */
	private Long type = null;
	/**
	 * 规格明细集合
	 */
	private List<ShoppingGetGoodsInfoSavValueInfoElementO> SavValueInfo = null;
	
	/**
	 * 本地数据
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	
	/**
	 *默认构造函数。
	 */
	public ShoppingGetGoodsInfoSavInfosElementO() {
	}
	
	
	/**
	 * 获取规格主键。
	 * @return 规格主键。
	 */
	public Long getSaID() {
		return saID;
	}

	/**
	 * 设置规格主键。
	 * @param _saID 规格主键。
	 */
	public void setSaID(Long _saID) {
		this.saID = _saID;
	}	
	
	/**
	 * 获取规格名称。
	 * @return 规格名称。
	 */
	public String getSaName() {
		return saName;
	}

	/**
	 * 设置规格名称。
	 * @param _saName 规格名称。
	 */
	public void setSaName(String _saName) {
		this.saName = _saName;
	}	
	
	/**
	 * 获取类型。
	 * @return 类型。
	 */
	public Long getType() {
		return type;
	}

	/**
	 * 设置类型。
	 * @param _type 类型。
	 */
	public void setType(Long _type) {
		this.type = _type;
	}	
	
	/**
	 * 获取规格明细集合；为空时创建新的集合。
	 * @return 规格明细集合。
	 */
	public List<ShoppingGetGoodsInfoSavValueInfoElementO> getSavValueInfo() {
		// The list is created on first access, so this getter never returns null. After one call,
		// toJson writes "SavValueInfo":[] and toMap an empty list where they would otherwise write
		// null. The field list itself is returned, so adding to it changes this object.
		if(this.SavValueInfo == null){
			this.SavValueInfo = new ArrayList<ShoppingGetGoodsInfoSavValueInfoElementO>();
		}
		return SavValueInfo;
	}

	/**
	 * 设置规格明细集合。
	 * @param _savValueInfo 规格明细集合。
	 */
	public void setSavValueInfo(List<ShoppingGetGoodsInfoSavValueInfoElementO> _savValueInfo) {
		// The given list is stored as it is; null is allowed and is written as JSON null.
		this.SavValueInfo = _savValueInfo;
	}
	
	/**
	 * 获取对象的字符串表示。
	 * @return 对象的字符串表示。
	 */
	@Override
	public String toString(){
	  // localData is printed here even though toJson and toMap leave it out; each list entry
	  // prints through its own toString.
	  StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoSavInfosElementO{");
		sb.append("saID=").append(saID).append(", ");	
		sb.append("saName=").append(saName).append(", ");	
		sb.append("type=").append(type).append(", ");	
		sb.append("SavValueInfo=").append(SavValueInfo).append(", ");
		sb.append("localData=").append(localData);
	  sb.append("}");
	  return sb.toString();
	}

	/**
	 * 将输入的JSON字符串，填充到对象中。
	 * @param json JSON字符串；例如：{"a":"a","b":"b"}
	 * @throws JSONException 调用时，抛出异常。
	 */
	@Override
	public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, and any parser failure is rethrown as
        // a JSONException that carries the parser's message.
        if(json==null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length()==0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try{
        	jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        
        fromJsonObject(jsonObject);
	}

	/**
	 * 将输入的JSON对象，填充到对象中。
	 * @param jsonObject JSON对象。
	 * @throws JSONException 调用时，抛出异常。
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if(jsonObject==null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
                // A key is read only if it is present, so absent keys leave their fields untouched
                // and one call can update part of an object. A value that is JSON null, or whose
                // text is "null" (including the string "null"), skips the setter.
                if(jsonObject.has("saID")){
                	try{
                		Object	obj	= jsonObject.get("saID");
                		if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
                			this.setSaID(jsonObject.getLong("saID"));
                		}
                	}
        		    catch(JSONException e){
        		    	// Any conversion failure is replaced by this field-specific message, so
        		    	// the library's own message is lost.
        		    	throw new JSONException("传入的JSON中saID字段类型错误：需要long类型！");
        		    }
        		    
        		    // This resets the field only when it is already null or prints as "null". A
        		    // JSON null therefore leaves a value set earlier in place: with saID 5,
        		    // reading {"saID":null} keeps 5.
        		    if(this.saID == null || JSONObject.NULL.toString().equals(this.saID.toString())){
        		    	this.saID = null;
        		    }
                }
                if(jsonObject.has("saName")){
                	try{
                		Object	obj	= jsonObject.get("saName");
                		if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
                			this.setSaName(jsonObject.getString("saName"));
                		}
                	}
        		    catch(JSONException e){
        		    	throw new JSONException("传入的JSON中saName字段类型错误：需要String类型！");
        		    }
        		    
        		    if(this.saName == null || JSONObject.NULL.toString().equals(this.saName.toString())){
        		    	this.saName = null;
        		    }
                }
                if(jsonObject.has("type")){
                	try{
                		Object	obj	= jsonObject.get("type");
                		if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
                			this.setType(jsonObject.getLong("type"));
                		}
                	}
        		    catch(JSONException e){
        		    	throw new JSONException("传入的JSON中type字段类型错误：需要long类型！");
        		    }
        		    
        		    if(this.type == null || JSONObject.NULL.toString().equals(this.type.toString())){
        		    	this.type = null;
        		    }
                }
                // Unlike the scalar fields, a JSON null here reaches the else branch and clears
                // the list. A non-null array replaces the old list completely instead of merging
                // with it.
                if(jsonObject.has("SavValueInfo")){
                    JSONArray SavValueInfoJsonArray = null;
                	try{
                		Object	obj	= jsonObject.get("SavValueInfo");
                		if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
                			SavValueInfoJsonArray = jsonObject.getJSONArray("SavValueInfo");
                		}
                	}catch(JSONException e){
        		    	throw new JSONException("传入的JSON中SavValueInfo字段类型错误：需要JSON数组类型！");
        		    }
        		    
        		    if(SavValueInfoJsonArray != null && !JSONObject.NULL.toString().equals(SavValueInfoJsonArray.toString())){
                    	this.SavValueInfo = new ArrayList<ShoppingGetGoodsInfoSavValueInfoElementO>();
                        for(int i=0;i<SavValueInfoJsonArray.length();i++){
                            // getJSONObject runs outside the try, so a non-object entry throws the
                            // library's message, not the field-specific one. The new list is
                            // assigned before the loop, so a failure midway leaves this object
                            // holding only the entries parsed so far.
                            JSONObject element = SavValueInfoJsonArray.getJSONObject(i);
                            ShoppingGetGoodsInfoSavValueInfoElementO SavValueInfoElementO = new ShoppingGetGoodsInfoSavValueInfoElementO();
                            SavValueInfoElementO.fromJsonObject(element);
                            this.SavValueInfo.add(SavValueInfoElementO);
                        }
        		    }
        		    else{
        		    	this.SavValueInfo = null;
        		    }
                }
	}

	/**
	 * 将HTTP请求的入参，填充到对象中。
	 * @param map 请求的入参组成的MAP。
	 * @return 放置解析请求入参的日志。
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
	 	// Only saID, type and SavValueInfo are read. Each problem adds one line ending in CRLF,
	 	// and an empty string means all three were usable. A rejected field keeps its previous
	 	// value.
	 	StringBuffer logResult = new StringBuffer("");
	 	
	 	if(map == null){
		 	logResult.append("传入的map对象为NULL！").append("\r\n");
		 	return logResult.toString();
	 	}
    	
    	if(map.get("saID") == null){
    		logResult.append("传入的map对象中saID字段为NULL！").append("\r\n");	
    	}
    	else if(!(map.get("saID") instanceof Long)){
    		// The check is on the exact type: an Integer 5 is logged as java.lang.Integer and not
    		// converted, so saID stays as it was.
    		logResult.append("传入的map对象中saID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("saID").getClass())+"").append("\r\n");	
    	}
    	else{
			this.saID = (Long)map.get("saID");
		}
	    
    	if(map.get("type") == null){
    		logResult.append("传入的map对象中type字段为NULL！").append("\r\n");	
    	}
    	else if(!(map.get("type") instanceof Long)){
    		logResult.append("传入的map对象中type字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("type").getClass())+"").append("\r\n");	
    	}
    	else{
			this.type = (Long)map.get("type");
		}
	    
    	List<HashMap<String, Object>> SavValueInfoMapArray = null;
    	if(map.get("SavValueInfo") == null){
    		logResult.append("传入的map对象中SavValueInfo字段为NULL！").append("\r\n");
    	}
    	else if(!(map.get("SavValueInfo") instanceof ArrayList)){
    		logResult.append("传入的map对象中SavValueInfo字段类型非预期！预期 — "+String.valueOf(ArrayList.class)+"；传入 — "+String.valueOf(map.get("SavValueInfo").getClass())+"").append("\r\n");	
    	}
    	else{
    		// This cast is unchecked; entry types are only checked when each one is read in the
    		// loop below.
    		SavValueInfoMapArray = (List<HashMap<String, Object>>)map.get("SavValueInfo");
    	}
	    
    	// A missing or wrong-typed list leaves the previous list untouched, unlike fromJsonObject,
    	// which clears it on JSON null.
    	if(SavValueInfoMapArray != null){
    		this.SavValueInfo = new ArrayList<ShoppingGetGoodsInfoSavValueInfoElementO>();
        	for(int i=0;i<SavValueInfoMapArray.size();i++){
        		// Each entry must be a HashMap, or a ClassCastException is thrown here. The log
        		// that the entry's own fromMap returns is discarded.
        		HashMap<String, Object> element = SavValueInfoMapArray.get(i);
        		ShoppingGetGoodsInfoSavValueInfoElementO SavValueInfoElementO = new ShoppingGetGoodsInfoSavValueInfoElementO();
        		SavValueInfoElementO.fromMap(element);
            	this.SavValueInfo.add(SavValueInfoElementO);
        	}
    	}

		return logResult.toString();
	}
	
	/**
	 * 将当前对象保存到JSONObject对象中。
	 * @return 当前对象的JSONObject对象。
	 * @throws JSONException 调用时，抛出异常。
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException{
		// If the text from toJson cannot be parsed, the parser error is wrapped in a JSONException
		// with its message.
		String json = this.toJson();
		
        JSONObject jsonObject = null;
        try{
        	jsonObject = new JSONObject(json);
        	return jsonObject;
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
	}
	
	/**
	 * 将当前对象保存到JSON的String字符串中。
	 * @return 当前对象的JSON字符串。
	 * @throws JSONException 调用时，抛出异常。
	 */
	@Override
	public String toJson() throws JSONException 
	{
		// Every field, null or not, is written with a leading comma, and the stray comma after the
		// opening brace is removed at the end. This keeps the comma logic the same for every
		// field.
		StringBuilder json = new StringBuilder();
		json.append("{");
		
	    if(this.saID != null){
			json.append(",").append("\"saID\":").append(this.saID.toString());	
	    }else{
			json.append(",").append("\"saID\":").append("null");	
	    }
	    
	    if(this.saName != null){
			boolean hasQuote = false;
			
			// replace removes every quote at once, so the loop body runs at most once. The field
			// itself is changed, so the quotes stay removed after this call: "a\"b" becomes "a b",
			// which is then trimmed.
			while(this.saName.indexOf("\"") >= 0){
				this.saName = this.saName.replace("\"", " ");
				hasQuote = true;
			}
			
			if(hasQuote){
				this.saName = this.saName.trim();
			}
			// Only double quotes are handled; every other character is written between the quotes
			// as it stands.
			json.append(",").append("\"saName\":").append("\""+this.saName+"\"");	
	    }else{
			json.append(",").append("\"saName\":").append("null");	
	    }
	    
	    if(this.type != null){
			json.append(",").append("\"type\":").append(this.type.toString());	
	    }else{
			json.append(",").append("\"type\":").append("null");	
	    }
	    
    	if(this.SavValueInfo != null){
    		json.append(",").append("\"SavValueInfo\":[");
        	// Entries are serialized by their own toJson and joined with commas; an empty list
        	// gives [].
        	for(int i=0;i<this.SavValueInfo.size();i++){
        		String element = this.SavValueInfo.get(i).toJson();
        		if(i==0){
        			json.append(element);
	        	}else{
        			json.append(",").append(element);
        		}
        	}
        	json.append("]");
    	}else{
			json.append(",").append("\"SavValueInfo\":").append("null");	
    	}
		
		json.append("}");
		
		String result = json.toString();
		// This is always true because the first field always adds a comma. For saID 7, saName "x"
		// and null for the rest, the result is
		// {"saID":7,"saName":"x","type":null,"SavValueInfo":null}.
		if(result.startsWith("{,")){
			result = "{"+result.substring("{,".length());
		}
		
		return result;
	}
	
	/**
	 * 将当前对象保存到MAP的对象中。
	 * @return 当前对象的MAP对象。
	 */
	@Override
	public Map<String,Object> toMap() {
		// Every key is present even when its value is null; the list becomes a list of entry maps,
		// and localData is left out.
		Map<String,Object> map = new HashMap<String,Object>();
		 
		map.put("saID",this.saID);
		 
		map.put("saName",this.saName);
		 
		map.put("type",this.type);
		
    	if(this.SavValueInfo != null){
    		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
        	for(int i=0;i<this.SavValueInfo.size();i++){
        		Map<String,Object> element = this.SavValueInfo.get(i).toMap();
            	list.add(element);
        	}
        	map.put("SavValueInfo", list);
    	}else{
    		map.put("SavValueInfo", null);
    	}
		 
		return map;
	}
	
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request data is always rejected for this type.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// A new empty object is returned, and no field is copied, including the list and
		// localData.
		return new ShoppingGetGoodsInfoSavInfosElementO();

	}

	private Map<String, Object> parseRequestParam(String requestParam, String delim){
		if(requestParam==null || delim==null){
			return null;
		}
		
		String requestParamTemp = requestParam;
		while(requestParamTemp.indexOf(delim) >= 0){
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		String[][] tokens = new String[st.countTokens()][2];
		int i=0;
		while (st.hasMoreElements()) {
			String t = st.nextToken();	
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, "="); // 分隔，例如分隔：usertype=类型
			int j=0;
			while (st0.hasMoreElements()) {
				if(j<tokens0.length){
					tokens0[j] = st0.nextToken();
				}
				j++;
			}
			tokens[i] = tokens0;
			i++;
		}
		
		Map<String,Object> reqMap = new HashMap<String,Object>();
		for(int k=0;k<tokens.length;k++){
			String[] tokens0 = tokens[k];
			if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0])!=null){
				Object value = reqMap.get(tokens0[0]);
				if(value instanceof ArrayList){
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				}
				else if(value instanceof String){
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				}
			}
			else{
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}
		return reqMap;
	}


	/**
	 * The map itself is returned, not a copy. The setter accepts null, after which toString prints
	 * localData=null.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}
	public void setLocalData(Map<String, Object> _localData) {
		this.localData = _localData;
	}
}
