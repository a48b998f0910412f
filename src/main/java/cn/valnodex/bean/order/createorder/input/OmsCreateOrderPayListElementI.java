/*
 * Holds one payment entry with five values (method ID, method title, parent method ID, amount and
 * an optional code) and converts it to and from JSON text, org.json objects and plain maps.
 * fromJson checks the text and parses it, then hands off to fromJsonObject, which stops with a
 * JSONException at the first required key that is missing, null or of the wrong type. fromMap
 * works differently: it never throws, records each problem as a line of text, and still assigns
 * every field that passes its check. toJsonObject is built by reparsing toJson's output, so both
 * always carry the same keys. localData goes along with clone and toString but never into JSON or
 * toMap.
 */
package cn.valnodex.bean.order.createorder.input;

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
 * Implements both the input and the output bean interfaces, so the same instance can be filled
 * from a request and then written back out.
 */
public final class OmsCreateOrderPayListElementI implements BaseInputData, BaseOutputData, Serializable{

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;
	
	// 支付方式编号
    private Long payMethodID = null;
    // 支付方式标题
    private String payMethodTitle = null;
    // 所属支付方式编号
    private Long parentPayMethodID = null;
    // 金额
    private Float payAmount = null;
    // 银行代码
    private String payCode = null;
    
    // 本地数据，不输出到JSON
	private Map<String, Object> localData  = new HashMap<String, Object>();
	
	/**
	 * Every field starts as null and localData as an empty map, so a fresh instance serializes all
	 * five keys with the value null.
	 */
	public OmsCreateOrderPayListElementI() {
        super();
    }

	/**
	 * @return the payMethodID
	 */
	public Long getPayMethodID() {
		return payMethodID;
	}





	/**
	 * @param payMethodID the payMethodID to set
	 */
	public void setPayMethodID(Long payMethodID) {
		this.payMethodID = payMethodID;
	}





	/**
	 * @return the payMethodTitle
	 */
	public String getPayMethodTitle() {
		return payMethodTitle;
	}





	/**
	 * @param payMethodTitle the payMethodTitle to set
	 */
	public void setPayMethodTitle(String payMethodTitle) {
		this.payMethodTitle = payMethodTitle;
	}





	/**
	 * @return the parentPayMethodID
	 */
	public Long getParentPayMethodID() {
		return parentPayMethodID;
	}





	/**
	 * @param parentPayMethodID the parentPayMethodID to set
	 */
	public void setParentPayMethodID(Long parentPayMethodID) {
		this.parentPayMethodID = parentPayMethodID;
	}





	/**
	 * @return the payAmount
	 */
	public Float getPayAmount() {
		return payAmount;
	}





	/**
	 * @param payAmount the payAmount to set
	 */
	public void setPayAmount(Float payAmount) {
		this.payAmount = payAmount;
	}
	
	/**
	 * @return the payCode
	 */
	public String getPayCode() {
		return payCode;
	}

	/**
	 * @param payCode the payCode to set
	 */
	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}





	/**
	 * Unlike toJson and toMap, the text also includes localData, so entries that are never
	 * serialized still show in logs.
	 */
	@Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OmsCreateOrderPayListElementI{");
        sb.append("payMethodID=").append(this.payMethodID).append(", ");
        sb.append("payMethodTitle=").append(this.payMethodTitle).append(", ");
        sb.append("parentPayMethodID=").append(this.parentPayMethodID).append(", ");
        sb.append("payAmount=").append(this.payAmount).append(", ");
        sb.append("payCode=").append(this.payCode).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null and empty input are rejected with different messages before any parsing. Parser errors
     * are rethrown with the parser's own message appended, and no field is assigned unless parsing
     * succeeds.
     */
    @Override
    public void fromJson(String json) throws JSONException {
        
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
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        
        this.fromJsonObject(jsonObject);
    }

    /**
     * 通过JSONObject生成对象
     * <p>
     * @param jsonObject
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        
        /**
         * 支付方式编号
         */
         if(!jsonObject.has("payMethodID")){
             throw new JSONException("传入的JSON中没有payMethodID字段！");
         }
         // A JSON null is found by comparing the value's text with "null", so a string value
         // "null" is also refused. The same key check, null check and typed read repeat for each
         // required key below.
         try{
             Object obj = jsonObject.get("payMethodID");
             if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                 throw new JSONException("传入的JSON中payMethodID字段为空！");
             }
             this.payMethodID = jsonObject.getLong("payMethodID");
         }catch(JSONException e){
             throw new JSONException("传入的JSON中payMethodID字段类型错误：需要long类型！");
         }
         
         if(this.payMethodID == null || JSONObject.NULL.toString().equals(this.payMethodID.toString())){
             throw new JSONException("传入的JSON中payMethodID字段为空！");
         }
        
        /**
         * 支付方式标题
         */
         if(!jsonObject.has("payMethodTitle")){
             throw new JSONException("传入的JSON中没有payMethodTitle字段！");
         }
         try{
             Object obj = jsonObject.get("payMethodTitle");
             if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                 throw new JSONException("传入的JSON中payMethodTitle字段为空！");
             }
             this.payMethodTitle = jsonObject.getString("payMethodTitle");
         }catch(JSONException e){
             throw new JSONException("传入的JSON中payMethodTitle字段类型错误：需要String类型！");
         }
         
         if(this.payMethodTitle == null || JSONObject.NULL.toString().equals(this.payMethodTitle.toString())){
             throw new JSONException("传入的JSON中payMethodTitle字段为空！");
         }
        
        /**
         * 所属支付方式编号
         */
         if(!jsonObject.has("parentPayMethodID")){
             throw new JSONException("传入的JSON中没有parentPayMethodID字段！");
         }
         try{
             Object obj = jsonObject.get("parentPayMethodID");
             if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                 throw new JSONException("传入的JSON中parentPayMethodID字段为空！");
             }
             this.parentPayMethodID = jsonObject.getLong("parentPayMethodID");
         }catch(JSONException e){
             throw new JSONException("传入的JSON中parentPayMethodID字段类型错误：需要long类型！");
         }
         
         if(this.parentPayMethodID == null || JSONObject.NULL.toString().equals(this.parentPayMethodID.toString())){
             throw new JSONException("传入的JSON中parentPayMethodID字段为空！");
         }
        
        /**
         * 金额
         */
         if(!jsonObject.has("payAmount")){
             throw new JSONException("传入的JSON中没有payAmount字段！");
         }
         try{
             Object obj = jsonObject.get("payAmount");
             if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                 throw new JSONException("传入的JSON中payAmount字段为空！");
             }
             // The double is narrowed to float precision, about seven significant digits, so
             // 123456789.12 is stored as 123456792.
             this.payAmount = new Float(jsonObject.getDouble("payAmount"));
         }catch(JSONException e){
             throw new JSONException("传入的JSON中payAmount字段类型错误：需要float或double类型！");
         }
         
         if(this.payAmount == null || JSONObject.NULL.toString().equals(this.payAmount.toString())){
             throw new JSONException("传入的JSON中payAmount字段为空！");
         }   
         
         /**
          * 银行代码
          */
          if(jsonObject.has("payCode")){
              // payCode is optional. If the key is absent, the field keeps whatever it held
              // before. If the key holds null, no assignment happens here.
              try {
                  Object obj = jsonObject.get("payCode");
                  if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                      this.payCode = jsonObject.getString("payCode");
                  }
              } catch (JSONException e) {
                  throw new JSONException("传入的JSON中payCode字段类型错误：需要String类型！");
              }
      
              // A payCode whose text is "null" is normalized to a real null.
              if (this.payCode == null || JSONObject.NULL.toString().equals(this.payCode.toString())) {
                  this.payCode = null;
              }
          }
    }
    
    /**
     * Returns an empty string when every required field was accepted, otherwise one
     * CRLF-terminated line per problem. Fields that fail a check keep their previous values while
     * valid ones are still assigned, so a single call can leave a partial update.
     */
    @Override
    public String fromMap(Map<String, Object> map) {

        StringBuffer logResult = new StringBuffer("");

        // A null map produces only this one message and leaves every field untouched.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        /**
         * 支付方式编号
         */
        if (map.get("payMethodID") == null) {
            logResult.append("传入的map对象中payMethodID字段为NULL！").append("\r\n");
        } else if (!(map.get("payMethodID") instanceof Long)) {
            logResult.append("传入的map对象中payMethodID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("payMethodID").getClass()).append("\r\n");
        } else {
            this.payMethodID = (Long) map.get("payMethodID");
        }

        /**
         * 支付方式标题
         */
        if (map.get("payMethodTitle") == null) {
            logResult.append("传入的map对象中payMethodTitle字段为NULL！").append("\r\n");
        } else if (!(map.get("payMethodTitle") instanceof String)) {
            logResult.append("传入的map对象中payMethodTitle字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("payMethodTitle").getClass()).append("\r\n");
        } else {
            this.payMethodTitle = (String) map.get("payMethodTitle");
        }

        /**
         * 所属支付方式编号
         */
        if (map.get("parentPayMethodID") == null) {
            logResult.append("传入的map对象中parentPayMethodID字段为NULL！").append("\r\n");
        } else if (!(map.get("parentPayMethodID") instanceof Long)) {
            logResult.append("传入的map对象中parentPayMethodID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("parentPayMethodID").getClass()).append("\r\n");
        } else {
            this.parentPayMethodID = (Long) map.get("parentPayMethodID");
        }

        /**
         * 金额
         */
        if (map.get("payAmount") == null) {
            logResult.append("传入的map对象中payAmount字段为NULL！").append("\r\n");
        } else if (!(map.get("payAmount") instanceof BigDecimal)) {
            logResult.append("传入的map对象中payAmount字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("payAmount").getClass()).append("\r\n");
        } else {
            // The amount must arrive as BigDecimal, so a Double or Float is reported. floatValue
            // then narrows it, e.g. BigDecimal 0.1 becomes the float 0.1f.
            this.payAmount = ((BigDecimal) map.get("payAmount")).floatValue();
        }

        /**
         * 银行代码
         */
        if (map.get("payCode") != null) {
            if (!(map.get("payCode") instanceof String)) {
                logResult.append("传入的map对象中payCode字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("payCode").getClass()).append("\r\n");
            } else {
                this.payCode = (String) map.get("payCode");
            }
        }

        return logResult.toString();
    }
    
    /**
     * Reparses the text from toJson, so null fields turn into JSONObject.NULL entries instead of
     * absent keys.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        
        String json = this.toJson();
        
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
        
        return jsonObject;
    }
    
    /**
     * Writes all five keys, with a null literal for each unset field, and never writes localData.
     * Strings go through JSONObject.quote for escaping. For example, ID 1, title Card, parent 0,
     * amount 9.5 and no code give
     * {"payMethodID":1,"payMethodTitle":"Card","parentPayMethodID":0,"payAmount":9.5,"payCode":null}.
     */
    @Override
    public String toJson() throws JSONException {
        
        StringBuilder json = new StringBuilder("{");
        
        /**
         * 支付方式编号
         */
        if(this.payMethodID != null){
            json.append(",").append("\"payMethodID\":").append(this.payMethodID.toString());    
        }else{
            json.append(",").append("\"payMethodID\":").append("null");
        }
        
        
        
        /**
         * 支付方式标题
         */
        if(this.payMethodTitle != null){
            json.append(",").append("\"payMethodTitle\":").append(JSONObject.quote(this.payMethodTitle));    
        }else{
            json.append(",").append("\"payMethodTitle\":").append("null");
        }
        
        
        /**
         * 所属支付方式编号
         */
        if(this.parentPayMethodID != null){
            json.append(",").append("\"parentPayMethodID\":").append(this.parentPayMethodID.toString());    
        }else{
            json.append(",").append("\"parentPayMethodID\":").append("null");
        }
        
        
        /**
         * 金额
         */
        if(this.payAmount != null){
            // Float.toString switches to exponent form at 10^7 and above, e.g. 1.2345679E8. That
            // is still a valid JSON number.
            json.append(",").append("\"payAmount\":").append(this.payAmount.toString());    
        }else{
            json.append(",").append("\"payAmount\":").append("null");
        }   
        
        
        /**
         * 银行代码
         */
        if (this.payCode != null) {
            json.append(",").append("\"payCode\":").append(JSONObject.quote(this.payCode));
        } else {
            json.append(",").append("\"payCode\":").append("null");
        }

        
        json.append("}");

        String result = json.toString();
        
        // Every field is appended with a leading comma, so the text first starts as "{,". Removing
        // that comma here is what makes the object valid. Because payMethodID is always written,
        // this branch always runs.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        
        return result;
    }
    
    
    /**
     * Puts the same five keys, including any null values, into a new map. payAmount goes in as a
     * Float, not as the BigDecimal that fromMap expects.
     */
    @Override
    public Map<String, Object> toMap() {
        
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("payMethodID", this.payMethodID);
        map.put("payMethodTitle", this.payMethodTitle);
        map.put("parentPayMethodID", this.parentPayMethodID);
        map.put("payAmount", this.payAmount);
        map.put("payCode", this.payCode);
        
        return map;
    }
    

    /**
     * Always throws, whatever the map holds. Key/value request input is not accepted for this
     * type.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Returns a new instance carrying the field values and a copy of localData.
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        
        // The copy is built with the constructor and never calls Object.clone, so the declared
        // CloneNotSupportedException is never thrown here.
        OmsCreateOrderPayListElementI clone = new OmsCreateOrderPayListElementI();
        clone.payMethodID = this.payMethodID;
        clone.payMethodTitle = this.payMethodTitle;
        clone.parentPayMethodID = this.parentPayMethodID;
        clone.payAmount = this.payAmount;
        clone.payCode = this.payCode;
        // The map copy is shallow: the clone gets its own map, but the values stored in it are
        // shared. A null localData stays null.
        clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
        
        return clone;
    }
    
    /**
     * @param requestParam
     * @param delim 分隔符
     * @return Map<String,Object>
     */
    private Map<String,Object> parseRequestParam(String requestParam, String delim) {
        
        // Returns null when either argument is null. Otherwise it splits "k=v" pairs by the
        // delimiter.
        if(requestParam == null || delim == null){
            return null;
        }
        
        String requestParamTemp = requestParam;
        
        // Each delimiter occurrence becomes "^", so any "^" already present in the input also acts
        // as a separator.
        while(requestParamTemp.indexOf(delim)>=0){
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        
        // StringTokenizer skips empty segments, so "a=1&&b=2" with "&" counts two tokens, and the
        // array size matches the loop below.
        String[][] tokens = new String[new StringTokenizer(requestParamTemp,"^").countTokens()][2];
            
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        String[] tokens0 = null;
        String t = null;
        StringTokenizer st0 = null;
        int i = 0;
        int j = 0;
        while(st.hasMoreElements()){
            t = st.nextToken();
            tokens0 = new String[2];
            // Only the first two "="-separated parts are kept. "a=b=c" gives key a with value b,
            // and "a" alone gives key a with value null.
            st0 = new StringTokenizer(t, "=");
            j = 0;
            while(st0.hasMoreElements()){
                if(j < tokens0.length){
                    tokens0[j] = st0.nextToken();
                }
                j++;
            }
                
            tokens[i] = tokens0;
            i++;
        }
            
        Map<String, Object> reqMap = new HashMap<String, Object>();
        String[] tokens1 = null;
        Object value = null;
        for(int k=0; k<tokens.length; k++){
            tokens1 = tokens[k];
            // A repeated key collects its values in an ArrayList, e.g. "x=1&x=2&x=3" yields x ->
            // [1, 2, 3]. If the earlier value was null, the else branch overwrites it instead.
            if(reqMap.containsKey(tokens1[0]) && reqMap.get(tokens1[0]) != null){
                value = reqMap.get(tokens1[0]);
                if(value instanceof ArrayList<?>){
                    @SuppressWarnings("unchecked")
                    ArrayList<String> arrayListValue = (ArrayList<String>)value;
                    arrayListValue.add(tokens1[1]);
                    reqMap.put(tokens1[0], arrayListValue);
                }else if(value instanceof String){
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens1[1]);
                    reqMap.put(tokens1[0], arrayListValue);
                }
            }else{
                reqMap.put(tokens1[0], tokens1[1]);
            }   
        }
        
        return reqMap;
    }


	/**
	 * @return the localData
	 */
	public Map<String, Object> getLocalData() {
		// Returns the live map, not a copy, so callers' changes affect this instance.
		return localData;
	}

	/**
	 * @param localData the localData to set
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Accepts null. After that, clone keeps null and toString prints localData=null.
		this.localData = localData;
	}
    
}
