/*
 * Holds the price part of a goods-info result: a result code and message, a ladder flag, and two
 * lists of nested price elements. It converts to and from JSON text, JSONObject and Map. fromJson
 * parses the text and hands it to fromJsonObject, which recurses into the element classes for each
 * array entry. toJsonObject works the other way, building text with toJson and parsing it again.
 * fromMap does not throw on bad values; it reports them in a returned log string. The list getters
 * create lists lazily, so calling one changes later toJson output from null to an empty array.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类名：ShoppingGetGoodsInfoPriceInfoElementO
 * 描述：ShoppingGetGoodsInfoPriceInfoElementO输出数据类
 */
public final class ShoppingGetGoodsInfoPriceInfoElementO implements BaseInputData , BaseOutputData , Serializable {

    private static final long serialVersionUID = 1L;

    // ####################
    // #属性
    // ####################

    private Integer resultID = null;

    private String resultMessage = null;

    private String ladderPriceFlag = null;

    /**
     * Stays null until it is set, parsed, or read through getStairPrice; toJson writes null for a
     * null list and [] for an empty one, and vipPrice behaves the same way.
     */
    private List<ShoppingGetGoodsInfoStairPriceElementO> stairPrice = null;

    private List<ShoppingGetGoodsInfoVipPriceElementO> vipPrice = null;

    // ####################
    // #Getter，Setter方法
    // ####################
    
    /**
     * 获取 resultID 
     */
    public Integer getResultID() {
        return this.resultID;
    }
    
    /**
     * 设置 resultID 
     */
    public void setResultID(Integer resultID) {
        this.resultID = resultID;
    }
    
    /**
     * 获取 resultMessage 
     */
    public String getResultMessage() {
        return this.resultMessage;
    }
    
    /**
     * 设置 resultMessage 
     */
    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
    
    /**
     * 获取 ladderPriceFlag 
     */
    public String getLadderPriceFlag() {
        return this.ladderPriceFlag;
    }
    
    /**
     * 设置 ladderPriceFlag 
     */
    public void setLadderPriceFlag(String ladderPriceFlag) {
        this.ladderPriceFlag = ladderPriceFlag;
    }
    
    /**
     * 获取 stairPrice 
     */
    public List<ShoppingGetGoodsInfoStairPriceElementO> getStairPrice() {
        // The new list is stored in the field, so items a caller adds to the returned list are
        // kept.
        if (this.stairPrice == null) {
            this.stairPrice = new ArrayList<ShoppingGetGoodsInfoStairPriceElementO>();
        }
        return this.stairPrice;
    }
    
    /**
     * 设置 stairPrice 
     */
    public void setStairPrice(List<ShoppingGetGoodsInfoStairPriceElementO> stairPrice) {
        this.stairPrice = stairPrice;
    }
    
    /**
     * 获取 vipPrice 
     */
    public List<ShoppingGetGoodsInfoVipPriceElementO> getVipPrice() {
        if (this.vipPrice == null) {
            this.vipPrice = new ArrayList<ShoppingGetGoodsInfoVipPriceElementO>();
        }
        return this.vipPrice;
    }
    
    /**
     * 设置 vipPrice 
     */
    public void setVipPrice(List<ShoppingGetGoodsInfoVipPriceElementO> vipPrice) {
        this.vipPrice = vipPrice;
    }
    

    // ####################
    // #基础方法区
    // ####################

    /** 
     * 调试输出
     * @return
     */
    public String toString() {
    	StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoPriceInfoElementO{");
        sb.append("resultID=").append(this.resultID).append(", ");
        sb.append("resultMessage=").append(this.resultMessage).append(", ");
        sb.append("ladderPriceFlag=").append(this.ladderPriceFlag).append(", ");
        sb.append("stairPrice=").append(this.stairPrice).append(", ");
        sb.append("vipPrice=").append(this.vipPrice).append(", ");
        // localData appears only here; none of the conversion methods read or write it.
        sb.append("localData=").append(this.localData);
        sb.append("}");
    	return sb.toString();
    }
                        
    /**
     * JSON转换方法
     * @throws JSONException
     */
    public void fromJson(String json) throws JSONException {
    	// Null and zero-length input are both rejected with JSONException before any parsing is
    	// tried.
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
    		// Any parser failure is wrapped in a JSONException, with the parser's own message
    		// appended after the prefix.
    		throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
    	}
    	
    	this.fromJsonObject(jsonObject);
    }
    
    /**
     * JSONObject转换方法
     * @throws JSONException
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
    	if (jsonObject == null) {
    		throw new JSONException("传入的JSONObject对象为NULL！");
    	}
    	
    	// A key missing from the object leaves its field unchanged, so calling this on an instance
    	// that already holds data merges into it rather than replacing it.
    	if (jsonObject.has("resultID")) {
    		
    		try {
    			Object obj = jsonObject.get("resultID");
    			// A JSON null and a value whose text is exactly null both match JSONObject.NULL's
    			// text, so in either case nothing is assigned here and the field keeps its earlier
    			// value.
    			if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
    				this.resultID = jsonObject.getInt("resultID");
    			}
			} catch (JSONException e) {
				// Raised when getInt cannot turn the value into an int; the cause is replaced by a
				// message naming the field and the type it needs.
				throw new JSONException("传入的JSON中resultID字段类型错误：需要int类型！");
			}
    		
    		if (this.resultID == null || JSONObject.NULL.toString().equals(this.resultID.toString())) {
    			this.resultID = null;
    		}
    	}
    	if (jsonObject.has("resultMessage")) {
    		
    		try {
    			Object obj = jsonObject.get("resultMessage");
    			if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
    				this.resultMessage = jsonObject.getString("resultMessage");
    			}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中resultMessage字段类型错误：需要String类型！");
			}
    		
    		if (this.resultMessage == null || JSONObject.NULL.toString().equals(this.resultMessage.toString())) {
    			this.resultMessage = null;
    		}
    	}
    	if (jsonObject.has("ladderPriceFlag")) {
    		
    		try {
    			Object obj = jsonObject.get("ladderPriceFlag");
    			if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
    				this.ladderPriceFlag = jsonObject.getString("ladderPriceFlag");
    			}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中ladderPriceFlag字段类型错误：需要String类型！");
			}
    		
    		if (this.ladderPriceFlag == null || JSONObject.NULL.toString().equals(this.ladderPriceFlag.toString())) {
    			this.ladderPriceFlag = null;
    		}
    	}
    	// Unlike the scalar fields, a present key holding JSON null sets the list to null, because
    	// the array local stays null and the branch below clears the field.
    	if (jsonObject.has("stairPrice")) {
    		
    		JSONArray stairPriceJsonArray = null;
    		try {
    			Object obj = jsonObject.get("stairPrice");
    			if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
    				stairPriceJsonArray = jsonObject.getJSONArray("stairPrice");
    			}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中stairPrice字段类型错误：需要JSON数组类型！");
			}
    		
    		if (stairPriceJsonArray == null || JSONObject.NULL.toString().equals(stairPriceJsonArray.toString())) {
    			this.stairPrice = null;
    		} else {
    			// A fresh list replaces any earlier one. Each entry must be a JSON object;
    			// getJSONObject throws JSONException for anything else, and that exception is not
    			// rewrapped. Each element fills itself through its own fromJsonObject.
    			this.stairPrice = new ArrayList<ShoppingGetGoodsInfoStairPriceElementO>();
    			for (int i = 0; i < stairPriceJsonArray.length(); i++) {
    				JSONObject element = stairPriceJsonArray.getJSONObject(i);
    				ShoppingGetGoodsInfoStairPriceElementO stairPriceElementO = new ShoppingGetGoodsInfoStairPriceElementO();
    				stairPriceElementO.fromJsonObject(element);
    				this.stairPrice.add(stairPriceElementO);
    			}
    		}
    	}
    	if (jsonObject.has("vipPrice")) {
    		
    		JSONArray vipPriceJsonArray = null;
    		try {
    			Object obj = jsonObject.get("vipPrice");
    			if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
    				vipPriceJsonArray = jsonObject.getJSONArray("vipPrice");
    			}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中vipPrice字段类型错误：需要JSON数组类型！");
			}
    		
    		// Same null handling as stairPrice: a present key holding null clears the list.
    		if (vipPriceJsonArray == null || JSONObject.NULL.toString().equals(vipPriceJsonArray.toString())) {
    			this.vipPrice = null;
    		} else {
    			this.vipPrice = new ArrayList<ShoppingGetGoodsInfoVipPriceElementO>();
    			for (int i = 0; i < vipPriceJsonArray.length(); i++) {
    				JSONObject element = vipPriceJsonArray.getJSONObject(i);
    				ShoppingGetGoodsInfoVipPriceElementO vipPriceElementO = new ShoppingGetGoodsInfoVipPriceElementO();
    				vipPriceElementO.fromJsonObject(element);
    				this.vipPrice.add(vipPriceElementO);
    			}
    		}
    	}
    }
    
    /**
     * Map转换方法
     * @return 转换过程中的日志信息
     */
    @SuppressWarnings("unchecked")
    public String fromMap(Map<String, Object> map) {
    	// Gathers one CRLF-terminated line per problem. An empty result means the three keys read
    	// here all held values of the expected types. resultMessage and ladderPriceFlag are never
    	// read from the map.
    	StringBuffer logResult = new StringBuffer("");
    	
    	if (map == null) {
    		logResult.append("传入的map对象为NULL！").append("\r\n");
    		return logResult.toString();
    	}
    	
    	//返回代码
    	if (map.get("resultID") == null) {
    		logResult.append("传入的map对象中resultID字段为NULL！").append("\r\n");
    	} else {
    		// Only an Integer is accepted. A Long such as 5L, or a String such as "5", is logged
    		// as unexpected and resultID keeps its current value.
    		if (!(map.get("resultID") instanceof Integer)) {
    			logResult.append("传入的map对象中resultID字段类型非预期！预期 — " + Integer.class 
    					+ "；传入 — " + map.get("resultID").getClass()).append("\r\n");
    		} else {
    			this.resultID = (Integer) map.get("resultID");
    		}
    	}
    	
    	List<HashMap<String, Object>> stairPriceMapArray = null;
    	if (map.get("stairPrice") == null) {
    		logResult.append("传入的map对象中stairPrice字段为NULL！").append("\r\n");
    	} else {
    		// The value must be an ArrayList itself, so another List type such as LinkedList is
    		// logged and the field is left unchanged. The cast to a list of HashMap is unchecked,
    		// so an element of another type fails with ClassCastException when it is read below.
    		if (!(map.get("stairPrice") instanceof ArrayList)) {
    			logResult.append("传入的map对象中stairPrice字段类型非预期！预期 — " + ArrayList.class 
    					+ "；传入 — " + map.get("stairPrice").getClass()).append("\r\n");
    		} else {
    			stairPriceMapArray = (ArrayList<HashMap<String, Object>>) map.get("stairPrice");
    		}
    	}
    	
    	// The list is rebuilt only when a usable ArrayList was found; a missing or wrongly typed
    	// value keeps the existing list.
    	if (stairPriceMapArray != null) {
    		this.stairPrice = new ArrayList<ShoppingGetGoodsInfoStairPriceElementO>();
    		for (int i = 0; i < stairPriceMapArray.size(); i++) {
    			HashMap<String, Object> element = stairPriceMapArray.get(i);
    			ShoppingGetGoodsInfoStairPriceElementO stairPriceElementO = new ShoppingGetGoodsInfoStairPriceElementO();
    			// The log string returned by the element's fromMap is not added to logResult.
    			stairPriceElementO.fromMap(element);
                this.stairPrice.add(stairPriceElementO);
    		}
    	}
    	
    	List<HashMap<String, Object>> vipPriceMapArray = null;
    	if (map.get("vipPrice") == null) {
    		logResult.append("传入的map对象中vipPrice字段为NULL！").append("\r\n");
    	} else {
    		if (!(map.get("vipPrice") instanceof ArrayList)) {
    			logResult.append("传入的map对象中vipPrice字段类型非预期！预期 — " + ArrayList.class 
    					+ "；传入 — " + map.get("vipPrice").getClass()).append("\r\n");
    		} else {
    			vipPriceMapArray = (ArrayList<HashMap<String, Object>>) map.get("vipPrice");
    		}
    	}
    	
    	// As with stairPrice, the existing vipPrice list is replaced only when the map supplied an
    	// ArrayList.
    	if (vipPriceMapArray != null) {
    		this.vipPrice = new ArrayList<ShoppingGetGoodsInfoVipPriceElementO>();
    		for (int i = 0; i < vipPriceMapArray.size(); i++) {
    			HashMap<String, Object> element = vipPriceMapArray.get(i);
    			ShoppingGetGoodsInfoVipPriceElementO vipPriceElementO = new ShoppingGetGoodsInfoVipPriceElementO();
    			vipPriceElementO.fromMap(element);
                this.vipPrice.add(vipPriceElementO);
    		}
    	}
    	
    	return logResult.toString();
    }
    
    /**
     * JSONObject转换方法
     * @return
     * @throws JSONException
     */
    public JSONObject toJsonObject() throws JSONException {
    	
    	// Builds the text with toJson and parses it again, so toJson's rewriting of the string
    	// fields also happens when this method is called.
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
     * JSON字符串转换方法
     * @return
     * @throws JSONException
     */
    public String toJson() throws JSONException {
    	
    	// Each field is written with a leading comma, including the first one, and the extra comma
    	// after the brace is removed at the end. Null fields are written as JSON null rather than
    	// left out.
    	StringBuilder json = new StringBuilder("{");
    	
    	if (this.resultID != null) {
    		json.append(",").append("\"resultID\":").append(this.resultID.toString());
    	} else {
    		json.append(",").append("\"resultID\":").append("null");
    	}
    	
    	if (this.resultMessage != null) {
    		
    		boolean hasQuote = false;
    		// Double quotes are replaced by spaces, then the value is trimmed and written back to
    		// the field, so toJson changes the object. Example: "hi" becomes space-hi-space, which
    		// trims to hi.
    		while (this.resultMessage.indexOf("\"") >= 0) {

    			this.resultMessage = this.resultMessage
    					.replace("\"", " ");
    			hasQuote = true;
    		}
    		if (hasQuote) {
    			this.resultMessage = this.resultMessage.trim();
    		}
    		json.append(",").append("\"resultMessage\":").append("\"" + this.resultMessage + "\"");
    	} else {
    		json.append(",").append("\"resultMessage\":").append("null");
    	}
    	
    	if (this.ladderPriceFlag != null) {
    		
    		boolean hasQuote = false;
    		while (this.ladderPriceFlag.indexOf("\"") >= 0) {

    			this.ladderPriceFlag = this.ladderPriceFlag
    					.replace("\"", " ");
    			hasQuote = true;
    		}
    		if (hasQuote) {
    			this.ladderPriceFlag = this.ladderPriceFlag.trim();
    		}
    		json.append(",").append("\"ladderPriceFlag\":").append("\"" + this.ladderPriceFlag + "\"");
    	} else {
    		json.append(",").append("\"ladderPriceFlag\":").append("null");
    	}
    	
    	if (this.stairPrice != null) {
    		json.append(",").append("\"stairPrice\":[");
    		for (int i = 0; i < this.stairPrice.size(); i++) {
    			ShoppingGetGoodsInfoStairPriceElementO stairPriceElementO = this.stairPrice.get(i);
    			// Each element serializes itself, and elements keep their list order; a comma goes
    			// before every element except the first.
    			String element = stairPriceElementO.toJson();
    			if (i == 0) {
    				json.append(element);
    			} else {
    				json.append(",").append(element);
    			}
    		}
    		json.append("]");
    	} else {
    		json.append(",").append("\"stairPrice\":").append("null");
    	}
    	
    	if (this.vipPrice != null) {
    		json.append(",").append("\"vipPrice\":[");
    		for (int i = 0; i < this.vipPrice.size(); i++) {
    			ShoppingGetGoodsInfoVipPriceElementO vipPriceElementO = this.vipPrice.get(i);
    			String element = vipPriceElementO.toJson();
    			if (i == 0) {
    				json.append(element);
    			} else {
    				json.append(",").append(element);
    			}
    		}
    		json.append("]");
    	} else {
    		json.append(",").append("\"vipPrice\":").append("null");
    	}
    	
    	json.append("}");
    	
    	String result = json.toString();
    	// resultID is written every time, so the text always starts with {, here. Example:
    	// {,"resultID":null,... becomes {"resultID":null,...
    	if (result.startsWith("{,")) {
    		result = "{" + result.substring("{,".length());
    	}
    	
    	return result;
    }
    
    /**
     * Map转换方法
     * @return
     */
    public Map<String, Object> toMap() {
    	
    	// Scalar fields are stored as they are. Each list becomes a new list of maps built by the
    	// elements' toMap, a null list is stored under its key as null, and localData is not
    	// included.
    	Map<String, Object> map = new HashMap<String, Object>();	
    	
    	map.put("resultID", this.resultID);
    	map.put("resultMessage", this.resultMessage);
    	map.put("ladderPriceFlag", this.ladderPriceFlag);
    	
    	if (this.stairPrice != null) {
    		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    		for (int i = 0; i < this.stairPrice.size(); i++) {
    			Map<String, Object> element = this.stairPrice.get(i).toMap();
    			list.add(element);
    		}
    		map.put("stairPrice", list);
    	} else {
    		map.put("stairPrice", null);
    	}
    	
    	if (this.vipPrice != null) {
    		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    		for (int i = 0; i < this.vipPrice.size(); i++) {
    			Map<String, Object> element = this.vipPrice.get(i).toMap();
    			list.add(element);
    		}
    		map.put("vipPrice", list);
    	} else {
    		map.put("vipPrice", null);
    	}
    	
    	return map;
    }
    
    /**
	 * KV格式的数据不受支持，总是抛出异常
	 * 
	 * @param reqMap
     * @throws RequestParamException 
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
	    	// Always throws, whatever reqMap holds.
	    	throw new RequestParamException("不支持KV格式的数据！");
	}
    
    /**
     * 创建一个新的空对象
     * @return
     * @throws CloneNotSupportedException
     */
    public BaseInputData clone() throws CloneNotSupportedException {
    	// Returns a new empty instance rather than a copy; no field values are carried over.
    	return new ShoppingGetGoodsInfoPriceInfoElementO();
    }
    
    /**
     * 将按分隔符拼接的key=value请求参数拆分为Map，重复的key合并为列表
     * @param requestParam
     * @param delim
     * @return
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
    	
    	// Returns null when either argument is null.
    	if (requestParam == null || delim == null) {
    		return null;
    	}
    	
    	String requestParamTemp = requestParam;
    	// Turns each delimiter into ^ and then splits on ^, so a ^ already in the text also splits
    	// it, and empty segments are dropped. Example: a=1&b=2&a=3 with & becomes a=1^b=2^a=3.
    	while (requestParamTemp.indexOf(delim) >= 0) {
    		requestParamTemp = requestParamTemp.replace(delim, "^");
		}
    	
    	// A first tokenizer pass counts the segments so the array can be sized before the second
    	// pass fills it.
    	String [][] tokens = new String[new java.util.StringTokenizer(requestParamTemp, "^").countTokens()][2];
        java.util.StringTokenizer st = new java.util.StringTokenizer(requestParamTemp,"^");
        int i = 0;
        while(st.hasMoreElements()) {
            String t = st.nextToken();
            String [] tokens0 = new String[2];
            // Each segment is split on =, and only the first two tokens are kept. a=b=c gives key
            // a and value b; a bare a gives value null.
            java.util.StringTokenizer st0 = new java.util.StringTokenizer(t,"=");
            int j = 0;
            while(st0.hasMoreElements()) {
                if (j < tokens0.length) tokens0[j] = st0.nextToken(); 
                j++;
            }
            tokens[i] = tokens0;     
            i++;
        }
        
        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int k = 0; k < tokens.length; k++) {
        	String[] tokens0 = tokens[k];
        	// The first occurrence of a key is stored as a String, and a key whose stored value is
        	// null is overwritten. A repeat turns the value into an ArrayList of both; later
        	// repeats are appended. Example: a=1, a=3 gives a → [1, 3].
        	if (!reqMap.containsKey(tokens0[0]) || reqMap.get(tokens0[0]) == null) {
        		reqMap.put(tokens0[0], tokens0[1]);
        		continue;
        	}
        	
        	Object value = reqMap.get(tokens0[0]);
        	if (value instanceof ArrayList) {
        		
        		ArrayList<String> arrayListValue = (ArrayList<String>) value;
        		arrayListValue.add(tokens0[1]);
        		reqMap.put(tokens0[0], arrayListValue);
        		
        	} else if (value instanceof String) {
        		
        		ArrayList<String> arrayListValue = new ArrayList<String>();
        		arrayListValue.add(String.valueOf(value));
        		arrayListValue.add(tokens0[1]);
        		reqMap.put(tokens0[0], arrayListValue);
        		
        	}
		}
        
        return reqMap;
    }
    
    // ####################
    // #自定义方法区（保留）
    // ####################

    /**
     * 自定义数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();
    
    /**
     * Returns the field's own map, so changes made by the caller are seen by this object.
     */
    public Map<String, Object> getLocalData() {
		return localData;
	}
    
    public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
    
}
