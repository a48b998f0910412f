/*
 * Holds one goods entry (an ID, a stock flag, a title, a status and a maximum purchase count) and
 * converts it to and from JSON text, org.json objects and plain maps. Incoming JSON goes from
 * fromJson through fromJsonObject, which sets only the keys that are present. Outgoing data goes
 * from toJson, whose string toJsonObject parses again. The getters swap a null field for a default
 * and store it, so calling a getter before toJson changes that field's output from null to the
 * default. A separate localData map travels with the object but is printed only by toString.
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
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both an input and an output bean. Only the five declared fields take part in the JSON and map
 * conversions; localData is left out of them.
 */
public final class GoodsGetGoodsInfoGoodsIDListElementO implements BaseInputData,BaseOutputData,Serializable{
    private static final long serialVersionUID = 1L;
    // ***********************************************属性请在此下方定义
    private Long goodsID = null; // 商品ID
	/**
	 * Stays null until it is set, so toJson and toMap can tell an absent value from an empty one.
	 */
	private String visibleFlag = null; // 是否有库存,1-表示有库存，0-表示没货
    private String goodsTitle = null; // 商品标题
	private String goodsStatus = null; // 商品状态
	/**
	 * Holds two decimal places after fromJsonObject, which rounds the parsed double. toJson writes
	 * it with two places whether it came from JSON, a map or the setter.
	 */
	private BigDecimal maxNum = null; // 商品在此会员等级能购买的最大数量(此字段为1-999时，客户端才可以购买、999为不限购，其他情况不可购买)
    // ***********************************************属性请在此上方定义
	
	// ********************** 持有本地数据区(可存放传递前后状态，客户端不应修改)，可存放任何业务有意义的数据，此Map中不可含有同名方法的get返回值型map
    private Map<String,Object> localData = new HashMap<String,Object>();
	
	/**商品ID
	 * @return 
	 */
	public Long getGoodsID() {
		// Stores the default as well as returning it, so a later toJson writes 0 here instead of
		// null.
		if (goodsID == null){goodsID = new Long(0);}
		return goodsID;
	}
	/**商品ID
	 * @param goodsID 商品ID
	 */
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}
	/**是否有库存,1-表示有库存，0-表示没货
	 * @return 
	 */
	public String getVisibleFlag() {
		// Like the other String getters, this writes "" back into the field, so it stops being
		// null from then on.
		if (visibleFlag == null){visibleFlag = "";}
		return visibleFlag;
	}
	/**是否有库存,1-表示有库存，0-表示没货
	 * @param visibleFlag 是否有库存,1-表示有库存，0-表示没货
	 */
	public void setVisibleFlag(String visibleFlag) {
		this.visibleFlag = visibleFlag;
	}
	/**商品标题
	 * @return 
	 */
	public String getGoodsTitle() {
		if (goodsTitle == null){goodsTitle = "";}
		return goodsTitle;
	}
	/**商品标题
	 * @param goodsTitle 商品标题
	 */
	public void setGoodsTitle(String goodsTitle) {
		this.goodsTitle = goodsTitle;
	}
	/**商品状态
	 * @return 
	 */
	public String getGoodsStatus() {
		if (goodsStatus == null){goodsStatus = "";}
		return goodsStatus;
	}
	/**商品状态
	 * @param goodsStatus 商品状态
	 */
	public void setGoodsStatus(String goodsStatus) {
		this.goodsStatus = goodsStatus;
	}
	/**商品在此会员等级能购买的最大数量(此字段为1-999时，客户端才可以购买、999为不限购，其他情况不可购买)
	 * @return 
	 */
	public BigDecimal getMaxNum() {
		// The default is a BigDecimal of 0 with scale 0; toJson then writes it as 0.00.
		if (maxNum == null){maxNum = new BigDecimal(0);}
		return maxNum;
	}
	/**商品在此会员等级能购买的最大数量(此字段为1-999时，客户端才可以购买、999为不限购，其他情况不可购买)
	 * @param maxNum 商品在此会员等级能购买的最大数量(此字段为1-999时，客户端才可以购买、999为不限购，其他情况不可购买)
	 */
	public void setMaxNum(BigDecimal maxNum) {
		this.maxNum = maxNum;
	}

    /**
     * Prints the raw fields, so a field never read through its getter shows as null. It also
     * prints localData, which no other conversion includes.
     */
    public String toString(){ 
        StringBuilder sb = new StringBuilder()
            .append("GoodsGetGoodsInfoGoodsIDListElementO{")
            .append("goodsID").append("=").append(this.goodsID).append(", ")
            .append("visibleFlag").append("=").append(this.visibleFlag).append(", ")
            .append("goodsTitle").append("=").append(this.goodsTitle).append(", ")
            .append("goodsStatus").append("=").append(this.goodsStatus).append(", ")
            .append("maxNum").append("=").append(this.maxNum).append(", ")
            .append("localData").append("=").append(this.localData)
        .append("}");
        return sb.toString();
    }

    /**
     * 用JSON字符串给对象各属性赋值
     * @param json json字符串
     * @throws JSONException
     */
    public void fromJson(String json) throws JSONException {
        // Null and empty input fail early with their own messages, before any parsing is tried.
        if (json==null){throw new JSONException("传入的JSON字符串为NULL！");}
        if (json.length()==0){throw new JSONException("传入的JSON字符串为空字符串！");}
        JSONObject jsonObject = null;
        try{
            jsonObject=new JSONObject(json);
        }catch(Exception e){
            // Wraps any parse failure in a JSONException, so callers catch a single exception
            // type.
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        // Fields whose keys are missing from the text keep their current values.
        this.fromJsonObject(jsonObject);
    }

    /**
     * 根据JSONObject对各属性赋值
     * @param jsonObject JSONObject对象
     * @throws JSONException
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject==null){throw new JSONException("传入的JSONObject对象为NULL！");}
        // A key that is present with a JSON null is skipped by the inner test, so the field keeps
        // its old value. It becomes null only if it was already null.
        if (jsonObject.has("goodsID")) {
            try{
                Object ojb = jsonObject.get("goodsID");
                if(ojb!=null&&!JSONObject.NULL.toString().equals(ojb.toString())){
                    // getLong runs only when the raw value's text is not "null"; a type error it
                    // raises is rethrown with a message naming the field.
                    this.goodsID =  jsonObject.getLong("goodsID");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }
            // Clears the field only when it is still null after the step above. A number never
            // prints as "null", so a value that was set is kept.
            if (this.goodsID == null||JSONObject.NULL.toString().equals(goodsID.toString()) ){
                this.goodsID = null;
            }
        }
        if (jsonObject.has("visibleFlag")) {
            try{
                Object ojb = jsonObject.get("visibleFlag");
                // For String fields, the JSON text "null" is compared as a string, so it is
                // handled exactly like a JSON null and never stored.
                if(ojb!=null&&!JSONObject.NULL.toString().equals(ojb.toString())){
                    this.visibleFlag =  jsonObject.getString("visibleFlag");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中visibleFlag字段类型错误：需要String类型！");
            }
            if (this.visibleFlag == null||JSONObject.NULL.toString().equals(visibleFlag.toString()) ){
                this.visibleFlag = null;
            }
        }
        if (jsonObject.has("goodsTitle")) {
            try{
                Object ojb = jsonObject.get("goodsTitle");
                if(ojb!=null&&!JSONObject.NULL.toString().equals(ojb.toString())){
                    this.goodsTitle =  jsonObject.getString("goodsTitle");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
            }
            if (this.goodsTitle == null||JSONObject.NULL.toString().equals(goodsTitle.toString()) ){
                this.goodsTitle = null;
            }
        }
        if (jsonObject.has("goodsStatus")) {
            try{
                Object ojb = jsonObject.get("goodsStatus");
                if(ojb!=null&&!JSONObject.NULL.toString().equals(ojb.toString())){
                    this.goodsStatus =  jsonObject.getString("goodsStatus");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中goodsStatus字段类型错误：需要String类型！");
            }
            if (this.goodsStatus == null||JSONObject.NULL.toString().equals(goodsStatus.toString()) ){
                this.goodsStatus = null;
            }
        }
        if (jsonObject.has("maxNum")) {
            try{
                Object ojb = jsonObject.get("maxNum");
                if(ojb!=null&&!JSONObject.NULL.toString().equals(ojb.toString())){
                    // The number is read as a double and rounded half-up to two places. Example:
                    // 999 becomes 999.00. Example: 1.005 is held as a double just below 1.005, so
                    // it becomes 1.00, not 1.01.
                    this.maxNum =  createBigDecimal(jsonObject.getDouble("maxNum"),2,"Round");
                }
            }catch(JSONException e){
                // Wraps a JSONException from getDouble, which covers a non-numeric value under
                // this key.
                throw new JSONException("传入的JSON中maxNum字段类型错误：需要float或double类型！");
            }
            if (this.maxNum == null||JSONObject.NULL.toString().equals(maxNum.toString()) ){
                this.maxNum = null;
            }
        }
    }
    
    /**
     * 用Map给对象各属性赋值
     * @param map Map对象
     * @return 返回校验Map key值类型是否符合预期的结果
     */
    public String fromMap(Map<String, Object> map) {
        // Gathers one CRLF-terminated line per problem; an empty result means all five keys were
        // present and had the expected types.
        StringBuffer logResult = new StringBuffer("");
        // Only a null map ends the method early. Otherwise every key is checked, and each valid
        // key is assigned even when others fail.
        if (map == null){logResult.append("传入的map对象为NULL！").append("\r\n"); return logResult.toString();}
        if (map.get("goodsID") == null){logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");}
        else if (!(map.get("goodsID") instanceof Long)){logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("goodsID").getClass()).append("\r\n");}
        else{this.goodsID = (Long)map.get("goodsID");}
        if (map.get("visibleFlag") == null){logResult.append("传入的map对象中visibleFlag字段为NULL！").append("\r\n");}
        else if (!(map.get("visibleFlag") instanceof String)){logResult.append("传入的map对象中visibleFlag字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("visibleFlag").getClass()).append("\r\n");}
        else{this.visibleFlag = String.valueOf(map.get("visibleFlag"));}
        if (map.get("goodsTitle") == null){logResult.append("传入的map对象中goodsTitle字段为NULL！").append("\r\n");}
        else if (!(map.get("goodsTitle") instanceof String)){logResult.append("传入的map对象中goodsTitle字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("goodsTitle").getClass()).append("\r\n");}
        else{this.goodsTitle = String.valueOf(map.get("goodsTitle"));}
        if (map.get("goodsStatus") == null){logResult.append("传入的map对象中goodsStatus字段为NULL！").append("\r\n");}
        else if (!(map.get("goodsStatus") instanceof String)){logResult.append("传入的map对象中goodsStatus字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("goodsStatus").getClass()).append("\r\n");}
        else{this.goodsStatus = String.valueOf(map.get("goodsStatus"));}
        if (map.get("maxNum") == null){logResult.append("传入的map对象中maxNum字段为NULL！").append("\r\n");}
        else if (!(map.get("maxNum") instanceof BigDecimal)){logResult.append("传入的map对象中maxNum字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("maxNum").getClass()).append("\r\n");}
        else{this.maxNum = (BigDecimal)map.get("maxNum");}
        return logResult.toString();
    }

    /**
     * 转化为JSON对象
     * @return JSONObject对象
     * @throws JSONException
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = null;
        // Builds the string first and then parses it back, so toJson's quote stripping also
        // applies here.
        String json = this.toJson();
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            // Any parse failure of the generated text comes back as a JSONException.
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
        return jsonObject;
    }

    /**
     * 转化为JSON字符串
     * @return json字符串
     * @throws JSONException
     */
    public String toJson() throws JSONException {
        StringBuilder json=new StringBuilder("{");
        // Set again before each String field, so a quote found in one field does not cause
        // trimming of the next.
        boolean tempBooleanFlag = false;
        if(this.goodsID!=null){
            // All five keys are written every time, with null for unset fields, so the output
            // always has the same shape.
            json.append(",").append("\"").append("goodsID").append("\":").append(this.goodsID.toString());
        }else{  json.append(",").append("\"").append("goodsID").append("\":").append("null");}
        if(this.visibleFlag!=null){
            tempBooleanFlag = false;
            // Double quotes are replaced by spaces in the field itself, so toJson changes the
            // object's state. Example: the title "x" (with its quote marks) becomes x after the
            // spaces are trimmed.
            while(this.visibleFlag.indexOf("\"")>=0){
                this.visibleFlag = this.visibleFlag.replace("\"", " ");
                tempBooleanFlag = true;
            }
            // Trimming happens only when a quote was replaced. Spaces that were already there are
            // kept when the text had no quotes.
            if(tempBooleanFlag){this.visibleFlag = this.visibleFlag.trim();}
            // JSONObject.quote still escapes backslashes and control characters that the quote
            // step leaves in place.
            json.append(",").append("\"").append("visibleFlag").append("\":").append(JSONObject.quote(this.visibleFlag));
        }else{  json.append(",").append("\"").append("visibleFlag").append("\":").append("null");}
        if(this.goodsTitle!=null){
            tempBooleanFlag = false;
            while(this.goodsTitle.indexOf("\"")>=0){
                this.goodsTitle = this.goodsTitle.replace("\"", " ");
                tempBooleanFlag = true;
            }
            if(tempBooleanFlag){this.goodsTitle = this.goodsTitle.trim();}
            json.append(",").append("\"").append("goodsTitle").append("\":").append(JSONObject.quote(this.goodsTitle));
        }else{  json.append(",").append("\"").append("goodsTitle").append("\":").append("null");}
        if(this.goodsStatus!=null){
            tempBooleanFlag = false;
            while(this.goodsStatus.indexOf("\"")>=0){
                this.goodsStatus = this.goodsStatus.replace("\"", " ");
                tempBooleanFlag = true;
            }
            if(tempBooleanFlag){this.goodsStatus = this.goodsStatus.trim();}
            json.append(",").append("\"").append("goodsStatus").append("\":").append(JSONObject.quote(this.goodsStatus));
        }else{  json.append(",").append("\"").append("goodsStatus").append("\":").append("null");}
        if(this.maxNum!=null){
            // Rounded half-up to two places on output. Example: a BigDecimal 1.235 set from a map
            // is written as 1.24, and 5 is written as 5.00.
            json.append(",").append("\"").append("maxNum").append("\":").append(bigDecimalToString(this.maxNum,2,"Round"));
        }else{  json.append(",").append("\"").append("maxNum").append("\":").append("null");}
        json.append("}");
        String result = json.toString();
        // Each field is written with a leading comma, so the first comma after the brace is
        // removed here.
        if (result.startsWith("{,")){result = "{"+result.substring("{,".length());}
        return result;
    }

    /**
     * 转化为Map对象
     * @return Map对象
     */
    public Map<String, Object> toMap() {
        // Unset fields go in as null values, and localData is not included.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsID", this.goodsID);
        map.put("visibleFlag", this.visibleFlag);
        map.put("goodsTitle", this.goodsTitle);
        map.put("goodsStatus", this.goodsStatus);
        map.put("maxNum", this.maxNum);
        return map;
    }
    
    /**
     * 用KV对格式的字符串赋值无效，请从Json字符串赋值！
     */
    public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException{
        // Always throws, so this type can only be filled from JSON, a JSONObject or a map.
        throw new  RequestParamException("不支持KV格式的数据！");
    }
    
    /**
     * 返回一个新的空对象
     */
    public BaseInputData clone() throws CloneNotSupportedException{
        // Returns a fresh object with all fields unset and a new empty localData; nothing is
        // copied from this one.
        BaseInputData obj = new GoodsGetGoodsInfoGoodsIDListElementO();
        return obj;
    }
    
    /**
     * 把KV对格式的字符串解析为Map，同名key的值合并为列表
     * @param requestParam
     * @param delim
     * @return
     */
    private Map<String, Object> parseRequestParam(String requestParam,String delim){
        // Returns null rather than an empty map when either argument is null.
        if (requestParam == null || delim == null){return null;}
        String requestParamTemp = requestParam;
        while(requestParamTemp.indexOf(delim)>=0){
            // Each delimiter is turned into "^" so that a single StringTokenizer can split the
            // pairs. As a result, a "^" already in the input also splits a pair.
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        // A first tokenizer pass counts the pairs to size the array; StringTokenizer skips empty
        // tokens, so "a=1&&b=2" gives two pairs.
        String[][] tokens=  new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        int i = 0;
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        while (st.hasMoreElements()) {
            String t = st.nextToken();
            String [] tokens0 = new String [2];
            int j = 0;
            StringTokenizer st0 = new StringTokenizer(t, "=");
            while (st0.hasMoreElements()) {
                // Only the first two "=" parts are kept. Example: "a=b=c" gives key a and value b,
                // and "a" alone gives a null value.
                if (j<tokens0.length){
                    tokens0 [j] = st0.nextToken();
                }
                j++;
            }
            tokens [i]=tokens0;
            i++;
        }
        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int k=0;k<tokens.length;k++) {
            String [] tokens0 = tokens[k];
            // A second value for a key with a non-null value turns that entry into a list.
            // Example: "a=1&b=2&a=3" with "&" gives a=[1, 3] and b=2.
            if (reqMap.containsKey(tokens0[0])&&reqMap.get(tokens0[0])!=null){
                Object value = reqMap.get(tokens0[0]);
                if (value instanceof ArrayList<?>){
                    ArrayList<String> arrayListValue = (ArrayList<String>)value;
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0],arrayListValue);
                }else if (value instanceof String){
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0],arrayListValue);
                }
            }else{
                // A key whose stored value is null is overwritten here instead of being made into
                // a list.
                reqMap.put(tokens0[0],tokens0[1]);
            }
        }
        return reqMap;
    }
    
    /**
     * 把double转为BigDecimal类型
     * @param value 数值
     * @param pointScale 小数位数
     * @param scaleRound 舍入模式（Round 四舍五入、Ceiling 向大的方向舍入、Floor 向小的方向舍入）
     * @return 返回处理后的数据
     */
    private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
        // Built from the exact binary value of the double, so the result carries the double's full
        // expansion until setScale rounds it.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        if ("Round".equals(scaleRound)){
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
        }else if ("Ceiling".equals(scaleRound)){
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
        }else if ("Floor".equals(scaleRound)){
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }
    
    /**
     * 把BigDecimal转为String类型
     * @param value 数值
     * @param pointScale 小数位数
     * @param scaleRound 舍入模式（Round 四舍五入、Ceiling 向大的方向舍入、Floor 向小的方向舍入）
     * @return 返回处理后的数据
     */
    private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
        // The input object is never changed; setScale returns a new value, and with an unknown
        // mode the value is printed unchanged.
        BigDecimal bd = value;
        if ("Round".equals(scaleRound)){
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        }else if ("Ceiling".equals(scaleRound)){
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        }else if ("Floor".equals(scaleRound)){
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        // BigDecimal.toString can use exponent notation for some scales, but with two places a
        // value like 999.00 prints as plain digits.
        return bd.toString();
    }

    /** 获取存放本地数据对象的Map(可存放传递前后状态，客户端不应修改)，可存放任何业务有意义的数据，此Map中不可含有同名方法的get返回值型map
     * @return 返回存放本地数据对象的Map(可存放传递前后状态，客户端不应修改)，可存放任何业务有意义的数据，此Map中不可含有同名方法的get返回值型map
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map, so changes made by the caller show up in this object's toString.
        return localData;
    }
    /** 设置存放本地数据对象的Map(可存放传递前后状态，客户端不应修改)，可存放任何业务有意义的数据，此Map中不可含有同名方法的get返回值型map
     * @param localData 存放本地数据对象的Map
     */
    public void setLocalData(Map<String, Object> localData) {
        // Accepts any map, null included; toString then prints localData=null.
        this.localData = localData;
    }

}
