/*
 * Holds one goods entry with an integer goodsID, a canClick string and a nested list of element
 * objects, and converts it to and from JSON text, org.json objects and plain maps. JSON input
 * flows from fromJson into fromJsonObject, which parses each child entry through the element
 * type's own fromJsonObject; output is built by hand in toJson, and toJsonObject reparses that
 * text. fromMap and toMap do the same work with maps, but fromMap reports problems in a returned
 * log instead of throwing. Getters replace a null field with a default and store it, so calling a
 * getter changes what later serialization emits.
 */
package cn.valnodex.bean.goodsDetail.output;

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

public final class GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO implements BaseInputData,  BaseOutputData, Serializable {

    /**
     *序列化版本ID  
     */
    private static final long serialVersionUID = 1L;

    //
    //属性定义
    //
	 
	
	 /**
	  *
        
	  *字段对应的json属性名为：goodsID
	  */
	private Integer goodsID  ;  //goodsID属性字段(单值属性字段)
	 /**
	  *
        
	  *字段对应的json属性名为：canClick
	  */
	private String canClick  ;  //canClick属性字段(单值属性字段)
	 /**
	  *
        
	  *字段对应的json属性名为：gooodsSavInfos
	  */
	private List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO> gooodsSavInfos  = null ;  //gooodsSavInfos属性字段(<i>集合属性</i>)
	 

    
    //
    // 以下为 get/set方法
    //
	 
	/**
	 *
        
	 *获取属性名为：goodsID <br>属性：<i>goodsID</i>的接口
	 * @return Integer
	 */
	public Integer getGoodsID() {

        
		// A null goodsID is replaced by 0 and stored, so after this call toJson writes 0 instead
		// of null for this field.
		if(this.goodsID == null) {
			this.goodsID = new Integer(0);
		}
		return this.goodsID;
		
	}
	
	/**
	 *
        
     *设置属性名为：goodsID <br>属性：<i>goodsID</i>的接口
     * @param value Integer
     */
    public void setGoodsID(Integer value) {
        this.goodsID = value;
    }
	 
	/**
	 *
        
	 *获取属性名为：canClick <br>属性：<i>canClick</i>的接口
	 * @return String
	 */
	public String getCanClick() {

        
		// The empty-string default is written back into the field, so a later toJson emits ""
		// rather than null.
		if(this.canClick == null) {
			this.canClick = "";
		}
		return this.canClick;
		
	}
	
	/**
	 *
        
     *设置属性名为：canClick <br>属性：<i>canClick</i>的接口
     * @param value String
     */
    public void setCanClick(String value) {
        this.canClick = value;
    }
	 
	/**
	 *
        
	 *获取属性名为：gooodsSavInfos <br>属性：<i>gooodsSavInfos</i>的接口
	 * @return List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO>
	 */
	public List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO> getGooodsSavInfos() {

        
		// The new empty list is stored and returned, so elements added by the caller to the
		// returned list become part of this object's state.
		if(this.gooodsSavInfos == null) {
			this.gooodsSavInfos = new ArrayList<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO>();
		}
		return this.gooodsSavInfos;
		
	}
	
	/**
	 *
        
     *设置属性名为：gooodsSavInfos <br>属性：<i>gooodsSavInfos</i>的接口
     * @param value List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO>
     */
    public void setGooodsSavInfos(List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO> value) {
        this.gooodsSavInfos = value;
    }
	 
	
	 @Override
     public String toString() {
	    	// Prints the raw fields, not the getter defaults, so unset fields appear as null;
	    	// localData is included here even though no JSON or map conversion carries it.
	    	StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO{");
            //对象信息
            sb.append("goodsID=").append(this.goodsID).append(", ");
            sb.append("canClick=").append(this.canClick).append(", ");
            sb.append("gooodsSavInfos=").append(this.gooodsSavInfos).append(", ");
			//本地数据信息
			sb.append("localData=").append(this.localData);
            sb.append("}");
            return sb.toString();
  }

	@Override
    public void fromJson(String json) throws JSONException {

        // Null and empty input both fail fast with a JSONException before any parsing is
        // attempted.
        if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		JSONObject jsonObject = null;
		try {
		
		    // Any parse failure, whatever its type, is rewrapped as a JSONException carrying the
		    // parser's message.
		    jsonObject = new JSONObject(json);
			
		}catch (Exception e) {
		
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
			
		}
		
		fromJsonObject(jsonObject);

	}
	
	@Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
	
		// A key that is absent leaves its field untouched, so parsing into an already filled
		// instance only overwrites the keys present in the input.
		if (jsonObject == null) {
			
			throw new JSONException("传入的JSONObject对象为NULL！");
			
		}

        /**
          *字段-：goodsID
		  */		
		if(jsonObject.has("goodsID")) {
		
		//JSON字段值
        Object obj  = null;
		try {

        //数据为NULL时不处理
		obj = jsonObject.get("goodsID");
		// An explicit JSON null, or any value whose text is "null", skips the assignment; a
		// goodsID set earlier therefore survives, because an Integer never prints as "null" in the
		// check below.
		if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
		
		     this.goodsID  = jsonObject.getInt("goodsID");
		}
		} catch (JSONException e) {

			// A value that cannot be read as an int is rethrown with a message naming the field
			// and the expected type, hiding the library's original message.
			throw new JSONException("传入的JSON中goodsID字段类型错误：需要int类型！");
		}
		
		if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
		     this.goodsID = null; //JsonObject.NULL
		}
		}

        /**
          *字段-：canClick
		  */		
		if(jsonObject.has("canClick")) {
		
		//JSON字段值
        Object obj  = null;
		try {

        //数据为NULL时不处理
		obj = jsonObject.get("canClick");
		// A JSON string whose text is exactly "null" is treated the same as JSON null and is not
		// assigned.
		if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
		
		     this.canClick  = jsonObject.getString("canClick");
		}
		} catch (JSONException e) {

			throw new JSONException("传入的JSON中canClick字段类型错误：需要String类型！");
		}
		
		// If canClick already held the text "null" from an earlier call, it is turned into a real
		// null here.
		if(this.canClick == null || JSONObject.NULL.toString().equals(this.canClick.toString())) {
		     this.canClick = null; //JsonObject.NULL
		}
		}

        /**
          *字段-：gooodsSavInfos
		  */		
		if(jsonObject.has("gooodsSavInfos")) {
		
		JSONArray gooodsSavInfosJsonArray = null;
		try {

        //数据为NULL时不处理
		Object obj = jsonObject.get("gooodsSavInfos");
		// An explicit null leaves the array reference null, which clears the list in the else
		// branch below, unlike the scalar fields, which keep their old values.
		if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
		
		     gooodsSavInfosJsonArray  = jsonObject.getJSONArray("gooodsSavInfos");
		}
		} catch (JSONException e) {

			throw new JSONException("传入的JSON中gooodsSavInfos字段类型错误：需要JSON数组类型！");
		}
		
		//遍历JSON数组
		if(gooodsSavInfosJsonArray != null && !JSONObject.NULL.toString().equals(gooodsSavInfosJsonArray.toString())) {
		
		// The list is replaced, not appended to, so elements from an earlier parse are dropped.
		this.gooodsSavInfos = new ArrayList<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO>();
		for(int i = 0; i < gooodsSavInfosJsonArray.length(); i++) {
		
		    // An array entry that is not a JSON object makes getJSONObject throw a JSONException,
		    // which propagates unwrapped and leaves the list partly filled.
		    JSONObject gooodsSavInfosJsonObject = gooodsSavInfosJsonArray.getJSONObject(i);
			
		    GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO gooodsSavInfosElementO = new GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO();
			//调用解析子JSONObject方法
			gooodsSavInfosElementO.fromJsonObject(gooodsSavInfosJsonObject);
			this.gooodsSavInfos.add(gooodsSavInfosElementO);
				
		}

		} else { //null
		
		this.gooodsSavInfos = null;
			
		}
		}

	}

	@Override
    public String fromMap(Map<String, Object> map) {
		
		//数据解析日志
		StringBuffer logResult = new StringBuffer("");
		
		// Problems are collected rather than thrown; each one is a line ending in "\r\n", and an
		// empty returned string means every field was accepted.
		if(map == null) {
		
		    logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
			
		}

        /**
          *字段-：goodsID
		  */
		if(map.get("goodsID") == null) { //数据为空或者是NULL异常
		
		     logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
			 
		}
		else if(!(map.get("goodsID") instanceof Integer)){ //异常数据类型
		
		     // A wrong type is logged with the expected and actual class names and leaves the
		     // field unchanged; for example, a Long goodsID is rejected even if its value fits an
		     // int.
		     logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(String.valueOf(Integer.class)).append("；传入 — ").append(String.valueOf(map.get("goodsID").getClass())).append("\r\n");		
		}
		else { // 正常数据类型
		
		    this.goodsID = (Integer)map.get("goodsID");
        }
        /**
          *字段-：canClick
		  */
		if(map.get("canClick") == null) { //数据为空或者是NULL异常
		
		     logResult.append("传入的map对象中canClick字段为NULL！").append("\r\n");
			 
		}
		else if(!(map.get("canClick") instanceof String)){ //异常数据类型
		
		     logResult.append("传入的map对象中canClick字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("canClick").getClass())).append("\r\n");		
		}
		else { // 正常数据类型
		
		    this.canClick = String.valueOf(map.get("canClick"));
        }
        /**
          *字段-：gooodsSavInfos
		  */
		List<HashMap<String, Object>> gooodsSavInfosMapArray = null;
		if(map.get("gooodsSavInfos") == null) { //数据为空或者是NULL异常
		
		     logResult.append("传入的map对象中gooodsSavInfos字段为NULL！").append("\r\n");
			 
		}
		else if(!(map.get("gooodsSavInfos") instanceof ArrayList)){ //异常数据类型
		
		     logResult.append("传入的map对象中gooodsSavInfos字段类型非预期！预期 — ").append(String.valueOf(ArrayList.class)).append("；传入 — ").append(String.valueOf(map.get("gooodsSavInfos").getClass())).append("\r\n");			 
		}
		else { // 正常数据类型
		
			gooodsSavInfosMapArray = (ArrayList<HashMap<String, Object>>)map.get("gooodsSavInfos");
        }
		
		if(gooodsSavInfosMapArray != null) {
		
	    this.gooodsSavInfos = new ArrayList<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO>();
		for(int i = 0; i < gooodsSavInfosMapArray.size(); i++) {
		
		    // Each element must be a HashMap; any other entry type throws ClassCastException here
		    // rather than being logged.
		    HashMap<String, Object> gooodsSavInfosJsonObject = gooodsSavInfosMapArray.get(i);
			
		    GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO gooodsSavInfosElementO = new GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO();
			//调用解析子HashMap方法
			gooodsSavInfosElementO.fromMap((Map<String,Object>)gooodsSavInfosJsonObject);
			this.gooodsSavInfos.add(gooodsSavInfosElementO);
				
		}
		
		}
		return logResult.toString();
	}	

	@Override
    public JSONObject toJsonObject() throws JSONException {
	
		//将类转化为JSON字符串
		String json = toJson();
		
		JSONObject jsonObject = null;
		try {
		
		    // Serializing and reparsing means any invalid JSON produced by toJson surfaces here as
		    // a JSONException.
		    jsonObject = new JSONObject(json);
			
		}catch (Exception e) {
		
		    throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
			
		}
		
		//
		//返回JSONObject
		//
		return jsonObject;
	}
	
	@Override
    public String toJson() throws JSONException {

		// Every field is appended with a leading comma and the stray one after the brace is
		// stripped at the end, e.g. "{,\"goodsID\":5,...}" becomes "{\"goodsID\":5,...}".
		StringBuilder json = new StringBuilder("{");
		
        /**
          *字段-：goodsID
		  */
		if(this.goodsID != null) { //非NULL字段
		
		    json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
			
		}
		else { // NULL字段
					
				json.append(",").append("\"goodsID\":").append("null");
		}
		
        /**
          *字段-：canClick
		  */
		if(this.canClick != null) { //非NULL字段
		
		    boolean hasQuote = false;
		    // Double quotes are replaced by spaces and the field itself is overwritten, so the
		    // change persists on the object; for example, a"b" becomes "a b " and is then trimmed
		    // to "a b".
		    while(this.canClick.indexOf("\"") >= 0) { //将双引号替换为空格
				
				this.canClick = this.canClick.replace("\"", " ");
				hasQuote = true;
		    }
			// Trimming happens only when a quote was removed, so ordinary leading or trailing
			// spaces are kept as they are.
			if(hasQuote) {
				
				this.canClick = this.canClick.trim();
		    }

		    json.append(",").append("\"canClick\":").append("\"" + this.canClick + "\"");
			
		}
		else { // NULL字段
					
				json.append(",").append("\"canClick\":").append("null");
		}
		
        /**
          *字段-：gooodsSavInfos
		  */
		if(this.gooodsSavInfos != null) { //集合属性非NULL字段
		
			json.append(",").append("\"gooodsSavInfos\":[");
			for(int i = 0; i < this.gooodsSavInfos.size(); i++) {
		    
		    // Each child writes its own JSON, and the comma is placed before every element except
		    // the first, so an empty list yields [].
		    String gooodsSavInfosElementJson = gooodsSavInfos.get(i).toJson();
			if(i == 0) {
			
				json.append(gooodsSavInfosElementJson);
				
			}
			else {
			
		    	json.append(",").append(gooodsSavInfosElementJson);
			}

		}
	
		json.append("]");
			
		}			
		else { // NULL字段
					
				// A null list is written as an empty array, while toMap puts null for the same
				// state.
				json.append(",").append("\"gooodsSavInfos\":").append("[]");
		}
		
        //完成一个MAP对象
		json.append("}");
		
		//去除开头多余的“,”
		String result = json.toString();		
		if(result.startsWith("{,")) {
		    result = "{" + result.substring("{,".length());
		}
		
		return result;
	}	
	
	@Override
	public Map<String, Object> toMap() {

		// Values are stored as they are, nulls included, so toMap shows unset fields as null
		// instead of the getter defaults.
		Map<String, Object> map = new HashMap<String, Object>();
		
        /**
          *字段-：goodsID
		  */
		map.put("goodsID", goodsID);
		
        /**
          *字段-：canClick
		  */
		map.put("canClick", canClick);
		
        /**
          *字段-：gooodsSavInfos
		  */
		if(this.gooodsSavInfos != null) { //集合属性非NULL字段
		
	    List<Map<String, Object>> gooodsSavInfosMapArray = new ArrayList<Map<String, Object>>();
		for(int i = 0; i < gooodsSavInfos.size(); i++) {
		    
			// Nested elements become maps too, so the result contains only maps, lists and scalar
			// values.
			Map<String, Object> gooodsSavInfosElementMap = gooodsSavInfos.get(i).toMap();
			gooodsSavInfosMapArray.add(gooodsSavInfosElementMap);
		}

		map.put("gooodsSavInfos", gooodsSavInfosMapArray);
		
		}			
		else { // NULL字段
					
			    map.put("gooodsSavInfos", null);
		}

		return map;
	}	

	@Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
	
		//
		//解析处理请求参数为对象
		//
		
		throw new RequestParamException("不支持KV格式的数据！");
		
	}
	
	@Override
    public BaseInputData clone() throws CloneNotSupportedException {
	
		//
		//生成新的同类型实例
		//
		BaseInputData newBaseSimpa = new GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO();
		
		return newBaseSimpa;
		
	}
	
	//解析请求参数
	private Map<String,Object> parseRequestParam(String request, String repseparator) {
	
	    Map<String,Object> resultMap = null;
		
		String requestTemp = request;
		
		// A null request or separator yields a null map rather than an empty one.
		if(requestTemp != null && repseparator != null) {
				
		// The separator is rewritten to "^" until none remain, so a literal "^" already in the
		// request also splits parameters; for example, "a=1&a=2&b=3" with "&" becomes
		// "a=1^a=2^b=3".
		do {
		requestTemp = requestTemp.replace(repseparator, "^");
		}while(requestTemp.indexOf(repseparator) >= 0);

		String[][] tokens = tokens(requestTemp, '^', '=');
		//转换为Map
		resultMap = new HashMap<String,Object>();
		for(int i = 0; i < tokens.length; i++) {
		
			String[] keyValue = tokens[i];
			// A repeated key gathers its values into an ArrayList, so the example gives a → [1, 2]
			// and b → "3"; a key whose stored value is null is simply overwritten.
			if(resultMap.containsKey(keyValue[0]) && resultMap.get(keyValue[0]) != null) {
			
				Object existedValue = resultMap.get(keyValue[0]);
				if(existedValue instanceof ArrayList) {
				
					ArrayList<String> arrayListValue = (ArrayList<String>)existedValue;
					arrayListValue.add(keyValue[1]);
					resultMap.put(keyValue[0], arrayListValue);
				}
				else if(existedValue instanceof String) {
				
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(existedValue));
					arrayListValue.add(keyValue[1]);
					resultMap.put(keyValue[0], arrayListValue);
				}
				
			}
			else {
			
			    resultMap.put(keyValue[0], keyValue[1]);
			}
		}
				
		}
		
		return resultMap;
		
	}
	
	//进行分词处理：按tsep拆分为参数，再按psep拆分为键值对
	static String[][] tokens(String s, char tsep, char psep) {
		
		String[][] parts; 
		if(s == null) {
			
			return null;
		}
		
		// StringTokenizer merges consecutive separators and skips empty pieces, so "a=1^^b=2"
		// gives two pairs, and the array size comes from countTokens, which counts the same way.
		StringTokenizer st = new StringTokenizer(s, String.valueOf(tsep));
		parts = new String[st.countTokens()][2];
		
		for (int i = 0; st.hasMoreElements(); i++) {
			String t = st.nextToken();
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, String.valueOf(psep));
			int k = 0;
			while(st0.hasMoreElements()) {
		
				// Only the first two pieces are kept: "a=b=c" gives [a, b], "a==b" gives [a, b],
				// and a piece with no "=" leaves the value null.
				if(k < tokens0.length) { //防止溢出
				    tokens0[k] = (st0.nextToken()); 
				}
				k++;
			}
			parts[i] = tokens0;
		}
		
		return parts;
	}	  
	
	/**
      * 进行BigDecimal类型的数值按照SCALE属性进行缩放
      * @param value 需要缩放的数值
      * @param pointScale 小数点位数
	  * @param scaleRound 缩放处理方式：（Round[四舍五入]、Ceiling|Floor[进一、去尾]）
      * @return BigDecimal
      */
    private BigDecimal createBigDecimal(Double value, 
	                                    long pointScale, 
	                                    String scaleRound) {
		 
		// new BigDecimal(double) keeps the exact binary value, so 2.675 is really just below it
		// and rounds to 2.67 at two places; a null value throws NullPointerException.
		BigDecimal bd = new BigDecimal(value.doubleValue());
	    if("Round".equals(scaleRound)) {

		    bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
			
	    }else if("Ceiling".equals(scaleRound)) {
	
		    bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
			
		}else if("Floor".equals(scaleRound)) {

		    bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
			
		}				
	    
		// Any scaleRound other than the three names, including null, returns the value unscaled.
		return bd;    
	
	}	
	
	/**
      * 进行BigDecimal类型的数值按照SCALE属性进行缩放并转为字符串
      * @param value 需要缩放的数值
      * @param pointScale 小数点位数
	  * @param scaleRound 缩放处理方式：（Round[四舍五入]、Ceiling|Floor[进一、去尾]）
      * @return String
      */
    private String bigDecimalToString(BigDecimal value, 
	                                  long pointScale, 
	                                  String scaleRound) {
		 
		BigDecimal bd = value;
	    if("Round".equals(scaleRound)) {

		    // The value is already decimal, so it rounds exactly: 2.345 at two places gives 2.35
		    // with Round and 2.34 with Floor.
		    bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
			
	    }else if("Ceiling".equals(scaleRound)) {
	
		    bd = value.setScale((int)pointScale, RoundingMode.CEILING);
			
		}else if("Floor".equals(scaleRound)) {

		    bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
			
		}				
	    
		// When scaleRound matches none of the three names, the input is printed unchanged; a null
		// value throws NullPointerException.
		return bd.toString();    
	
	}	
	
	/**
	 * 本地数据
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	
	public Map<String, Object> getLocalData() {
		// The live map is returned, not a copy, so changes by the caller show up in toString.
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		// Replacing the map with null is accepted and prints as "null" in toString.
		this.localData = localData;
	}	
	
	
}
