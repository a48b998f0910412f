/*
 * Holds a product's price details: a flag saying whether tiered pricing applies, a list of tier
 * prices and a list of VIP prices, plus a free-form local data map. The values are filled from a
 * JSON string, a JSONObject or a Map, and written back out as JSON text, a JSONObject or a Map.
 * Each list entry is converted by calling the matching method on the nested element type.
 * Key-value request parameters are rejected outright. Only toString shows the local data map; the
 * JSON and Map conversions leave it out.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.lang.reflect.Array;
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

/**
 * 商品价格信息出参
 */
public final class GoodsGetGoodsInfoPriceInfoElementO implements BaseInputData,BaseOutputData,Serializable{

    /**
     * Stays at 1 so that serialized instances keep matching the class as long as its fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;


    /**
     * 是否为阶梯价商品<br>0-不是阶梯价商品；<br>1-是阶梯价商品
     */
    private String ladderPriceFlag = null;
	  
	
	
	/**
     * 阶梯价信息
     */
    private List<GoodsGetGoodsInfoStairPriceElementO> stairPrice = null;

  
	
	
	/**
     * vip价格
     */
    private List<GoodsGetGoodsInfoVipPriceElementO> vipPrice = null;
  
	
	
	/**
     * 本地数据
     */
    private Map<String,Object> localData = new HashMap<String,Object>();
    

    /**
     * 获取 是否为阶梯价商品。<br> 0-不是阶梯价商品；<br>1-是阶梯价商品 属性值
     *
     * @return 是否为阶梯价商品
     */
    public String getLadderPriceFlag() {
        // A null flag is replaced by "" and stored, so reading it changes state: after this call,
        // toJson writes "ladderPriceFlag":"" instead of null.
        if(this.ladderPriceFlag == null){
			this.ladderPriceFlag = "";
	    }
        return ladderPriceFlag;
    }


    /**
     * 设置 是否为阶梯价商品。<br> 0-不是阶梯价商品；<br>1-是阶梯价商品 属性值
     *
     * @param ladderPriceFlag 是否为阶梯价商品
     */
    public void setLadderPriceFlag(String ladderPriceFlag) {
        // Accepts null, which toJson then writes as a JSON null and toMap as a null value.
        this.ladderPriceFlag = ladderPriceFlag;
    }

    /**
     * 获取 阶梯价信息 属性值
     *
     * @return 阶梯价信息
     */
    public List<GoodsGetGoodsInfoStairPriceElementO> getStairPrice() {
        // Stores a new empty list when the field is null, so callers can add to the returned list
        // directly. After this call toMap gives an empty list for stairPrice instead of null.
        if(this.stairPrice == null){
			this.stairPrice = new ArrayList<GoodsGetGoodsInfoStairPriceElementO>();
	    }
        return stairPrice;
    }


    /**
     * 设置 阶梯价信息 属性值
     *
     * @param stairPrice 阶梯价信息
     */
    public void setStairPrice(List<GoodsGetGoodsInfoStairPriceElementO> stairPrice) {
        this.stairPrice = stairPrice;
    }

    /**
     * 获取 vip价格 属性值
     *
     * @return vip价格
     */
    public List<GoodsGetGoodsInfoVipPriceElementO> getVipPrice() {
        // Same lazy creation as the tier list: the returned list is the stored one, so changes
        // made to it change this object.
        if(this.vipPrice == null){
			this.vipPrice = new ArrayList<GoodsGetGoodsInfoVipPriceElementO>();
	    }
        return vipPrice;
    }


    /**
     * 设置 vip价格 属性值
     *
     * @param vipPrice vip价格
     */
    public void setVipPrice(List<GoodsGetGoodsInfoVipPriceElementO> vipPrice) {
        this.vipPrice = vipPrice;
    }

 
    
    /**
     * Reads the raw fields rather than the getters, so unset values print as null and nothing is
     * created as a side effect.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoPriceInfoElementO{");
		sb.append("ladderPriceFlag=").append(this.ladderPriceFlag).append(", ");
		sb.append("stairPrice=").append(this.stairPrice).append(", ");
		sb.append("vipPrice=").append(this.vipPrice).append(", ");
		sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 根据传入的JSON字符串为对象属性赋值<br>
     * 如果传入的JSON字符串为空、格式错误或JSON对象内字段类型错误，会抛出JSONException异常<br>
     * 
     * @param json
     * json字符串
     * @throws JSONException
     * 异常
     */
	@Override
	public void fromJson(String json) throws JSONException {
		
        JSONObject jsonObject;
        
        // Null and empty input are rejected before parsing, each with its own message.
        if(json == null){
        	throw new JSONException("传入的JSON字符串为NULL！");
        }
        
        if(json.length() == 0){
        	throw new JSONException("传入的JSON字符串为空字符串！");
        }
        
        // Any parse failure, not only JSONException, is rethrown as a JSONException that carries
        // the parser's message.
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
        	throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        
        // All field assignment happens in fromJsonObject, so both entry points share the same
        // rules for missing and null values.
        fromJsonObject(jsonObject);
        
	}
	
	/**
     * 根据传入的JSONObject为对象属性赋值<br>
     * 如果传入的JSONObject对象为空或JSONObject对象内字段类型错误，会抛出JSONException异常<br>
     * 
     * @param jsonObject
     * JSONObject对象
     * @throws JSONException
     * 异常
     */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		
        if(jsonObject == null){
        	throw new JSONException("传入的JSONObject对象为NULL！");
        }
        
        // A key missing from the JSON leaves the field unchanged, so calling this on a filled
        // object merges the new values into it.
        if(jsonObject.has("ladderPriceFlag")){
        	
        	Object ladderPriceFlagObject = null;
        	try{
        		ladderPriceFlagObject = jsonObject.get("ladderPriceFlag");
    			// JSONObject.NULL prints as "null", so both a JSON null and the string "null" are
    			// skipped. For example, {"ladderPriceFlag":null} on an object whose flag is "1"
    			// keeps "1".
    			if(ladderPriceFlagObject!=null&&!JSONObject.NULL.toString().equals(ladderPriceFlagObject.toString())){
    				this.ladderPriceFlag = jsonObject.getString("ladderPriceFlag");
    			}
            }catch(JSONException exp){
        		// Any JSONException raised while reading the value is replaced by a message that
        		// names the expected String type.
        		throw new JSONException("传入的JSON中ladderPriceFlag字段类型错误：需要String类型！");
            }
    		// Clears the flag only when it is still null or holds the text "null"; earlier real
    		// values survive.
    		if(this.ladderPriceFlag == null || JSONObject.NULL.toString().equals(this.ladderPriceFlag.toString())){
        		this.ladderPriceFlag = null;
    		}
        }

        // Unlike the flag, a present-but-null stairPrice sets the field to null (see the else
        // branch), so it clears any earlier list.
        if(jsonObject.has("stairPrice")){
        	
        	JSONArray stairPriceJsonArray = null;
        	try{
        		Object stairPriceObject = jsonObject.get("stairPrice");
        		if (stairPriceObject!=null && !JSONObject.NULL.toString().equals(stairPriceObject.toString())){
        			stairPriceJsonArray = jsonObject.getJSONArray("stairPrice");
        		}
    		}catch(JSONException exp){
    			throw new JSONException("传入的JSON中stairPrice字段类型错误：需要JSON数组类型！");
    		}
    		
    		if(stairPriceJsonArray!=null&&!JSONObject.NULL.toString().equals(stairPriceJsonArray.toString())){
    			
    			// A fresh list replaces the old one, so entries are never appended to earlier
    			// ones.
    			this.stairPrice = new ArrayList<GoodsGetGoodsInfoStairPriceElementO>();
    			for (int stairPrice_i = 0; stairPrice_i < stairPriceJsonArray.length(); stairPrice_i++) {
    				
    				// Sits outside the try block, so an entry that is not a JSON object raises the
    				// library's own JSONException, not the typed message.
    				JSONObject element = stairPriceJsonArray.getJSONObject(stairPrice_i);
    				
    				GoodsGetGoodsInfoStairPriceElementO stairPriceElementO = new GoodsGetGoodsInfoStairPriceElementO();
    				stairPriceElementO.fromJsonObject(element);
    				this.stairPrice.add(stairPriceElementO);
    			}
    		}else{
    			this.stairPrice = null;
    		}
    		
        }

        // Follows the same rules as stairPrice: an absent key keeps the old list, a null value
        // clears it, and an array replaces it completely.
        if(jsonObject.has("vipPrice")){
        	
        	JSONArray vipPriceJsonArray = null;
        	try{
        		Object vipPriceObject = jsonObject.get("vipPrice");
        		if (vipPriceObject!=null && !JSONObject.NULL.toString().equals(vipPriceObject.toString())){
        			vipPriceJsonArray = jsonObject.getJSONArray("vipPrice");
        		}
    		}catch(JSONException exp){
    			throw new JSONException("传入的JSON中vipPrice字段类型错误：需要JSON数组类型！");
    		}
    		
    		if(vipPriceJsonArray!=null&&!JSONObject.NULL.toString().equals(vipPriceJsonArray.toString())){
    			
    			this.vipPrice = new ArrayList<GoodsGetGoodsInfoVipPriceElementO>();
    			for (int vipPrice_i = 0; vipPrice_i < vipPriceJsonArray.length(); vipPrice_i++) {
    				
    				JSONObject element = vipPriceJsonArray.getJSONObject(vipPrice_i);
    				
    				GoodsGetGoodsInfoVipPriceElementO vipPriceElementO = new GoodsGetGoodsInfoVipPriceElementO();
    				vipPriceElementO.fromJsonObject(element);
    				this.vipPrice.add(vipPriceElementO);
    			}
    		}else{
    			this.vipPrice = null;
    		}
    		
        }

        
	}

    /**
     * 根据传入的Map对象为对象属性赋值<br>
     * 如果传入的Map对象存在字段为空、类型错误，会返回赋值失败提示性文字<br>
     *
     * @param map
     * Map对象
     * @return 对象属性赋值的日志信息
     */
	@Override
	public String fromMap(Map<String, Object> map) {
		
    	// Field problems are not thrown; each one adds a line ending in "\r\n" to this log, and
    	// the log is returned. An empty map yields three NULL lines and changes nothing.
    	StringBuffer logResult = new StringBuffer(""); 
    	
    	if(map==null){
    		logResult.append("传入的map对象为NULL！").append("\r\n");
    		return logResult.toString();
    	}

    	if(map.get("ladderPriceFlag")==null){
    		logResult.append("传入的map对象中ladderPriceFlag字段为NULL！").append("\r\n");
        }else if(!(map.get("ladderPriceFlag") instanceof String)){
        	// The type check is exact, so a non-String value such as Integer 1 is logged and not
        	// converted.
        	logResult.append("传入的map对象中ladderPriceFlag字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("ladderPriceFlag").getClass()).append("\r\n");
        }else{
        	this.ladderPriceFlag = String.valueOf(map.get("ladderPriceFlag"));
        }

        List<HashMap<String, Object>> stairPriceMapArray = null;
    	if(map.get("stairPrice")==null){
    		logResult.append("传入的map对象中stairPrice字段为NULL！").append("\r\n");
        }else if(!(map.get("stairPrice") instanceof ArrayList<?>)){
        	logResult.append("传入的map对象中stairPrice字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("stairPrice").getClass()).append("\r\n");
        }else{
        	stairPriceMapArray = (ArrayList<HashMap<String, Object>>)map.get("stairPrice");
        }
        if(stairPriceMapArray!=null){
        	
        	this.stairPrice = new ArrayList<GoodsGetGoodsInfoStairPriceElementO>();
        	for(int stairPrice_i=0;stairPrice_i < stairPriceMapArray.size();stairPrice_i++){
        		
        		// Each entry is read as a HashMap; an entry of another type fails here with a
        		// ClassCastException.
        		HashMap<String, Object> element = stairPriceMapArray.get(stairPrice_i);
        		
        		GoodsGetGoodsInfoStairPriceElementO stairPriceElementO = new GoodsGetGoodsInfoStairPriceElementO();
    			// The nested element's log text is not added to this object's log.
    			stairPriceElementO.fromMap(element);

        		this.stairPrice.add(stairPriceElementO);
        	}
        }

        List<HashMap<String, Object>> vipPriceMapArray = null;
    	if(map.get("vipPrice")==null){
    		logResult.append("传入的map对象中vipPrice字段为NULL！").append("\r\n");
        }else if(!(map.get("vipPrice") instanceof ArrayList<?>)){
        	logResult.append("传入的map对象中vipPrice字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("vipPrice").getClass()).append("\r\n");
        }else{
        	vipPriceMapArray = (ArrayList<HashMap<String, Object>>)map.get("vipPrice");
        }
        if(vipPriceMapArray!=null){
        	
        	this.vipPrice = new ArrayList<GoodsGetGoodsInfoVipPriceElementO>();
        	for(int vipPrice_i=0;vipPrice_i < vipPriceMapArray.size();vipPrice_i++){
        		
        		HashMap<String, Object> element = vipPriceMapArray.get(vipPrice_i);
        		
        		GoodsGetGoodsInfoVipPriceElementO vipPriceElementO = new GoodsGetGoodsInfoVipPriceElementO();
    			vipPriceElementO.fromMap(element);

        		this.vipPrice.add(vipPriceElementO);
        	}
        }

		return logResult.toString();
		
	}

	/**
     * 将对象的若干属性封装成JSONObject对象 <br>
     * 
     * @return JSONObject对象
     */
	@Override
	public JSONObject toJsonObject() throws JSONException {
        // Builds the object by parsing this object's own JSON text, so it has the same fields and
        // quote handling as toJson.
        String json = this.toJson();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
        	throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
        return jsonObject;		
	}
	
    /**
     * 将对象的若干属性封装成JSON字符串 <br>
     * 字符串属性为NULL时输出null，列表属性为NULL时输出空数组 <br>
     * 
     * @return 对象对应的JSON字符串
     */
	@Override
	public String toJson() throws JSONException {

		// Every field is written with a leading comma, and the stray comma after "{" is removed at
		// the end. For example, flag "1", stairPrice null and vipPrice empty give
		// {"ladderPriceFlag":"1","stairPrice":[],"vipPrice":[]}.
		StringBuilder json = new StringBuilder("{");

    	if(this.ladderPriceFlag!=null){

        	boolean ladderPriceFlagHasQuote=false;
    		// Turns each double quote into a space and writes the result back to the field, so
    		// serializing changes the stored flag. replace already handles every occurrence, so
    		// the loop runs once.
    		while(this.ladderPriceFlag.indexOf("\"")>=0){
    			this.ladderPriceFlag = this.ladderPriceFlag.replace("\"", " ");
    			ladderPriceFlagHasQuote=true;
    		}

            // The trim happens only when quotes were found: "\"1\"" becomes " 1 " and then "1",
            // while " 1" without quotes keeps its space.
            if(ladderPriceFlagHasQuote)
            	this.ladderPriceFlag = this.ladderPriceFlag.trim();
            json.append(",").append("\"ladderPriceFlag\":").append("\""+this.ladderPriceFlag+"\"");

    	}else{
    		json.append(",").append("\"ladderPriceFlag\":").append("null");
    	}

    	// A null list and an empty list both come out as [], so the JSON form cannot tell them
    	// apart.
    	if(this.stairPrice!=null){
    		json.append(",").append("\"stairPrice\":[");
    		
    		for (int stairPrice_i = 0; stairPrice_i < this.stairPrice.size(); stairPrice_i++) {
    			// Each entry's own toJson text is inserted as is, with commas only between
    			// entries.
    			String element = this.stairPrice.get(stairPrice_i).toJson();
    			if(stairPrice_i==0){
    		    	json.append(element);
    		    }else{
    		    	json.append(",").append(element);
    		    }
			}
    		json.append("]");
    		
    		
    	}else{
    		json.append(",").append("\"stairPrice\":").append("[]");
    	}

    	if(this.vipPrice!=null){
    		json.append(",").append("\"vipPrice\":[");
    		
    		for (int vipPrice_i = 0; vipPrice_i < this.vipPrice.size(); vipPrice_i++) {
    			String element = this.vipPrice.get(vipPrice_i).toJson();
    			if(vipPrice_i==0){
    		    	json.append(element);
    		    }else{
    		    	json.append(",").append(element);
    		    }
			}
    		json.append("]");
    		
    		
    	}else{
    		json.append(",").append("\"vipPrice\":").append("[]");
    	}
    	
    	json.append("}");

    	String result = json.toString();
    	
    	//防止JSON字符串中第一个字段刚好顶格(即紧随字符"{"之后)的情况
    	if(result.startsWith("{,")){
    		result = "{"+result.substring("{,".length());
    	}
    	
    	return result;
    	
	}
	
    /**
     * 将对象的若干属性封装成Map对象<br>
     * 当对象的某一个属性值为NULL时，Map对象中的该属性名称对应的VALUE为NULL<br>
     * 
     * @return 对象对应的Map对象
     */
	@Override
	public Map<String, Object> toMap() {
    	
		Map<String, Object> map = new HashMap<String, Object>();

		// The flag is copied as stored, so a null flag becomes a null value, not "".
		map.put("ladderPriceFlag", this.ladderPriceFlag);
		
		// Unlike toJson, a null list gives a null value here and an empty list gives an empty
		// list.
		if(this.stairPrice!=null){
			
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			
			for (int stairPrice_i = 0; stairPrice_i < this.stairPrice.size(); stairPrice_i++) {
				
				// Each entry is converted through its own toMap, which gives a nested list of maps
				// that fromMap can read back.
				Map<String, Object> element = this.stairPrice.get(stairPrice_i).toMap();
			    list.add(element);
			}
			
			map.put("stairPrice", list);
			
		}else{
			map.put("stairPrice", null);
		}
		
		if(this.vipPrice!=null){
			
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			
			for (int vipPrice_i = 0; vipPrice_i < this.vipPrice.size(); vipPrice_i++) {
				
				Map<String, Object> element = this.vipPrice.get(vipPrice_i).toMap();
			    list.add(element);
			}
			
			map.put("vipPrice", list);
			
		}else{
			map.put("vipPrice", null);
		}

	    return map;    	
	}
    
    /**
     * 根据传入的请求参数为对象属性赋值，本对象不支持KV格式，总是抛出异常 <br>
     * 
     * @param reqMap
     * Map形式的请求参数
     * @throws RequestParamException
     * 请求参数有误异常
     */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
		
		// Always throws, whatever map is passed, so this type can only be filled from JSON or Map
		// input.
		throw new RequestParamException("不支持KV格式的数据！");
		
	}
		
    
    /**
     * 自定义对象克隆方法，返回一个新的空对象 <br>
     * 
     * @return 克隆对象
     */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException{
		// Returns a new empty instance rather than a copy, so no field values or local data carry
		// over.
		return new GoodsGetGoodsInfoPriceInfoElementO();
	}	
	
	/**
	 * 将KV格式的请求参数解析成MAP对象
	 * @param requestParam KV格式的请求参数
	 * @param delim 把字符串分割来的分割符
	 * @return MAP对象
	 */
	private Map<String, Object> parseRequestParam(String requestParam,String delim){

		// A null input string or delimiter gives null rather than an empty map.
		Map<String, Object> reqMap = null;

		if(requestParam==null) return reqMap;
		if(delim==null) return reqMap;
		
		String requestParamTemp = requestParam;
		
        // Each delimiter is swapped for "^" so that a single-character tokenizer can split pairs.
        // Because of this, a "^" already in the input also splits a pair.
        while(requestParamTemp.indexOf(delim)>=0){
        	requestParamTemp = requestParamTemp.replace(delim,"^");
        }

		StringTokenizer tokenizer = new StringTokenizer(requestParamTemp, "^");
		// Allocates one two-slot row per pair; each row is then replaced by the array built for
		// that pair.
		String [][]tokens = (String[][]) Array.newInstance(String.class, new int[]{tokenizer.countTokens(), 2});
        int i=0;
        while (tokenizer.hasMoreElements()) {
            String pair = tokenizer.nextToken();
            String [] tokens0 = new String[2];
            // Splitting on "=" keeps only the first two tokens, so "a=b=c" gives key a and value
            // b, and a pair with no "=" gets a null value.
            StringTokenizer tokenizer0 = new StringTokenizer(pair, "=");
            int j=0;
        	while (tokenizer0.hasMoreElements()) {
                if(j<tokens0.length)
                	tokens0[j] = tokenizer0.nextToken();
                j++;
        	}
        	tokens[i] = tokens0;
        	i++;
        }

        reqMap = new HashMap<String, Object>();
        
        for(int j=0;j<tokens.length;j++){
        	String[] tokens0 = tokens[j];
        	// A repeated key whose stored value is not null collects its values into a list. With
        	// delimiter "&", "a=1&a=2&b=3" gives a=[1,2] and b="3".
        	if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null){
    			Object value = reqMap.get(tokens0[0]);
            	if(value instanceof ArrayList<?>){
    			    ArrayList<String> arrayListValue = (ArrayList<String>)value;
    			    arrayListValue.add(tokens0[1]);
    			    reqMap.put(tokens0[0], arrayListValue);
            	}else if(value instanceof String){
            		ArrayList<String> arrayListValue = new ArrayList<String>();
    			    arrayListValue.add(String.valueOf(value));
    			    arrayListValue.add(tokens0[1]);
    			    reqMap.put(tokens0[0], arrayListValue);
            	}
            }else{
    			// A first occurrence, or a key whose stored value is null, is simply put, so a
    			// null value is overwritten by a later one.
    			reqMap.put(tokens0[0], tokens0[1]);
    		}
        }

		return reqMap;
		
	}

	private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
		
		// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
		// 0.1000000000000000055511151231257827... until it is scaled. A null value fails at the
		// doubleValue() call.
		BigDecimal bd = new BigDecimal(value.doubleValue());
        // Scales only for "Round", "Ceiling" or "Floor". For example, 2.345 with scale 2 and
        // "Round" gives 2.35 (half-up on the exact binary value); any other mode leaves the full
        // value.
        if("Round".equals(scaleRound)){
			bd = bd.setScale((int)pointScale,RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			bd = bd.setScale((int)pointScale,RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = bd.setScale((int)pointScale,RoundingMode.FLOOR);
		}
        
        return bd;
	}

	/**
	 * Uses the same rounding modes as createBigDecimal but starts from an existing BigDecimal.
	 * Scaling 1 to 2 places with "Floor" gives "1.00".
	 */
	private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
		
		BigDecimal bd = value;
		if("Round".equals(scaleRound)){
			bd = value.setScale((int)pointScale,RoundingMode.HALF_UP);
		}else if("Ceiling".equals(scaleRound)){
			bd = value.setScale((int)pointScale,RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = value.setScale((int)pointScale,RoundingMode.FLOOR);
		}
		
		// Uses BigDecimal.toString, which can give exponent notation for some scales, such as a
		// negative scale.
		return bd.toString();
		
	}
	
	/**
	 * 获取本地数据对象
	 * @return 本地数据
	 */
	public Map<String, Object> getLocalData() {
		// Returns the stored map itself, not a copy, so changes made through it change this
		// object.
		return localData;
	}

	/**
	 * 设置本地数据对象
	 * @param localData 本地数据
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Replaces the map reference; a null set here is what toString will show.
		this.localData = localData;
	}

}
