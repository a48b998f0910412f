/*
 * Holds the paging request for a coupon query (page number, page size, optional coupon status and
 * scope) and moves it between JSON, maps and its own fields. fromJson checks the raw text, parses
 * it and hands the object to fromJsonObject, which reads the fields in order and throws on the
 * first required one that is absent, null or of the wrong type. fromMap never throws; it gathers
 * problems into a returned text. toJson builds the output by hand, and toJsonObject and toMap are
 * built from the fields too. localData is carried beside the four fields and only toString prints
 * it.
 */
package cn.valnodex.bean.payment.querymycoupons.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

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

public final class PaymentQueryMyCouponsForAppInputData implements BaseInputData,Serializable,Cloneable{

    private static final long serialVersionUID = 1L;

    /**
     * 页码
     */
    private Integer pageNo = null;

    /**
     * 每页数量
     */
    private Integer pageSize = null;

    /**
     * 优惠券状态（可选）
     */
    private String couponStatus = null;

    /**
     * 查询范围
     */
    private String scope = null;
    
    /**
     * 存放本页面所需的原始信息
     */
    private Map<String,Object> localData = new HashMap<String, Object>();
    
    /**
     * 获取 页码 字段
     * @return Integer 页码 字段的值
     */
    public Integer getPageNo() {
			return this.pageNo;
	}
    
    /**
     * 设置 页码 字段
     * @param pageNo 页码 字段的值
     */
	public void setPageNo(Integer pageNo) {
			this.pageNo = pageNo;
	}

    /**
     * 获取 每页数量 字段
     * @return Integer 每页数量 字段的值
     */
    public Integer getPageSize() {
			return this.pageSize;
	}
    
    /**
     * 设置 每页数量 字段
     * @param pageSize 每页数量 字段的值
     */
	public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
	}

    /**
     * 获取 优惠券状态 字段
     * @return String 优惠券状态 字段的值
     */
    public String getCouponStatus() {
			return this.couponStatus;
	}
    
    /**
     * 设置 优惠券状态 字段
     * @param couponStatus 优惠券状态 字段的值
     */
	public void setCouponStatus(String couponStatus) {
			this.couponStatus = couponStatus;
	}

    /**
     * 获取 查询范围 字段
     * @return String 查询范围 字段的值
     */
    public String getScope() {
			return this.scope;
	}
    
    /**
     * 设置 查询范围 字段
     * @param scope 查询范围 字段的值
     */
	public void setScope(String scope) {
			this.scope = scope;
	}

    /**
     * 输出当前实体的字符串
     * @return String
     */
    @Override
    public String toString(){
        // Unlike toJson and toMap, this output also includes localData, printed through the map's
        // own toString.
        StringBuilder sb = new StringBuilder("PaymentQueryMyCouponsForAppInputData{");
			sb.append("pageNo=").append(this.pageNo).append(", ");
			sb.append("pageSize=").append(this.pageSize).append(", ");
			sb.append("couponStatus=").append(this.couponStatus).append(", ");
			sb.append("scope=").append(this.scope).append(", ");
			sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 从JSON字符串中解析实例
     * @param json 传入的基础JSON字符串
     * @exception JSONException 指定字段为空时抛出异常
     */
    @Override
    public void fromJson(String json) throws JSONException{
        // Null and zero-length text are rejected here, while whitespace-only or malformed text
        // fails in the JSONObject constructor below.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try {
            // Any parser exception is wrapped into a JSONException that keeps the parser's
            // message, so callers only need to handle one exception type.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    /**
     * 从JSONObject对象中解析实例
     * @param jsonObject 传入的JSONObject对象
     * @exception JSONException 指定字段为空时抛出异常
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException{

        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // Required fields are read in the order pageNo, pageSize, scope; once one fails, the
        // fields read before it stay assigned on this instance.
        if (!jsonObject.has("pageNo")) {
            throw new JSONException("传入的JSON中没有pageNo字段！");
        }
        Object pageNoObj = jsonObject.get("pageNo");
        // JSONObject.NULL prints as "null", so both a JSON null and the four-letter string "null"
        // count as empty, e.g. {"pageNo":"null"} is reported as empty rather than as a type error.
        if (pageNoObj == null || JSONObject.NULL.toString().equals(pageNoObj.toString())) {
            throw new JSONException("传入的JSON中pageNo字段为空！");
        }
        try{
            // If getInt cannot convert the value, its JSONException is replaced by a message
            // naming the expected int type.
            this.pageNo = jsonObject.getInt("pageNo");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中pageNo字段类型错误：需要int类型！");
        }
        if (this.pageNo == null || JSONObject.NULL.toString().equals(this.pageNo.toString())) {
            throw new JSONException("传入的JSON中pageNo字段为空！");
        }
        if (!jsonObject.has("pageSize")) {
            throw new JSONException("传入的JSON中没有pageSize字段！");
        }
        Object pageSizeObj = jsonObject.get("pageSize");
        if (pageSizeObj == null || JSONObject.NULL.toString().equals(pageSizeObj.toString())) {
            throw new JSONException("传入的JSON中pageSize字段为空！");
        }
        try{
            this.pageSize = jsonObject.getInt("pageSize");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中pageSize字段类型错误：需要int类型！");
        }
        if (this.pageSize == null || JSONObject.NULL.toString().equals(this.pageSize.toString())) {
            throw new JSONException("传入的JSON中pageSize字段为空！");
        }
        // couponStatus is optional: an absent key, a JSON null or the string "null" never raises
        // an error, and in those cases the field is not given a new value from this JSON.
        if(jsonObject.has("couponStatus")){
            try{
                  Object obj = jsonObject.get("couponStatus");
                  if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                     this.couponStatus = jsonObject.getString("couponStatus");
                  }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中couponStatus字段类型错误：需要String类型！");
            }
            // A value that came through as the text "null" is normalised to a real null here.
            if (this.couponStatus == null || JSONObject.NULL.toString().equals(this.couponStatus.toString())) {
               this.couponStatus = null;
            }
        }

        // scope is required and follows the same absent, empty and type checks as pageNo.
        if (!jsonObject.has("scope")) {
            throw new JSONException("传入的JSON中没有scope字段！");
        }
        Object scopeObj = jsonObject.get("scope");
        if (scopeObj == null || JSONObject.NULL.toString().equals(scopeObj.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }
        try{
            this.scope = jsonObject.getString("scope");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
        }
        if (this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }

    }

    /**
     * 从map对象中解析实例
     * @param map 传入的map对象
     * @return String 当解析有异常时返回的异常信息
     */
    @Override
    public String fromMap(Map<String,Object> map){
        // Each problem adds one CRLF-terminated line, so an empty result means all four fields
        // were accepted; a field that fails keeps its earlier value. Unlike fromJsonObject, a null
        // couponStatus is reported here too.
        StringBuffer logResult = new StringBuffer("");
        if(map == null){
           logResult.append("传入的map对象为NULL！").append("\r\n");
           return logResult.toString();
        }
        if(map.get("pageNo") == null){
            logResult.append("传入的map对象中pageNo字段为NULL！").append("\r\n");
        }else{
            // The check is an exact instanceof test with no conversion, e.g. a Long 5 is reported
            // with expected class Integer and passed class Long, and pageNo is left unchanged.
            if(!(map.get("pageNo") instanceof Integer)){
                 logResult.append("传入的map对象中pageNo字段类型非预期！预期 — ").append(Integer.class).append("；传入 — ").append(map.get("pageNo").getClass()).append("\r\n");
            }else{
                this.pageNo = (Integer)map.get("pageNo");
            }
        }
        if(map.get("pageSize") == null){
            logResult.append("传入的map对象中pageSize字段为NULL！").append("\r\n");
        }else{
            if(!(map.get("pageSize") instanceof Integer)){
                 logResult.append("传入的map对象中pageSize字段类型非预期！预期 — ").append(Integer.class).append("；传入 — ").append(map.get("pageSize").getClass()).append("\r\n");
            }else{
                this.pageSize = (Integer)map.get("pageSize");
            }
        }
        if(map.get("couponStatus") == null){
            logResult.append("传入的map对象中couponStatus字段为NULL！").append("\r\n");
        }else{
            if(!(map.get("couponStatus") instanceof String)){
                 logResult.append("传入的map对象中couponStatus字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("couponStatus").getClass()).append("\r\n");
            }else{
                // The value is already a String here, so String.valueOf hands it back as is.
                this.couponStatus = String.valueOf(map.get("couponStatus"));
            }
        }
        if(map.get("scope") == null){
            logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        }else{
            if(!(map.get("scope") instanceof String)){
                 logResult.append("传入的map对象中scope字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("scope").getClass()).append("\r\n");
            }else{
                this.scope = String.valueOf(map.get("scope"));
            }
        }
        return logResult.toString();
    }

    /**
     * 把当前实例转换成JSONObject对象
     * @return JSONObject
     * @exception JSONException 生成的字符串不符合JSONObject对象格式时抛出异常
     */
    @Override
    public JSONObject toJsonObject() throws JSONException{
        // toJsonObject builds on toJson, so any quote scrubbing toJson does to the fields also
        // happens here, and the text is then parsed back to check it.
        String json = toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
        return jsonObject;
    }

     /**
     * 把当前对象转换成JSON字符串
     * @return String
     * @exception JSONException
     */
    @Override
    public String toJson() throws JSONException{

        // null 值的字段输出为：{"stringParam":null}

        // empty 值的字段输出为：{"stringParam":""}

        StringBuilder json = new StringBuilder("{");
            // Each field is written with a leading comma, and the stray "{," is removed once at
            // the end, so the output has no special case for the first field. pageNo is always
            // written, even as null.
            if (pageNo != null) {
                json.append(",").append("\"pageNo\":").append(pageNo.toString());
            } else {
                json.append(",").append("\"pageNo\":").append("null");
            }
            if (pageSize != null) {
                json.append(",").append("\"pageSize\":").append(pageSize.toString());
            } else {
                json.append(",").append("\"pageSize\":").append("null");
            }
            if (couponStatus != null) {

                // Double quotes are replaced with spaces and the string is then trimmed, and the
                // result is written back to the field, so calling toJson changes this instance,
                // e.g. a scope of "all" with its quotes becomes all. A single replace already
                // covers every occurrence, so the loop runs once.
                boolean hasQuote = false;
                while(couponStatus.indexOf("\"")>=0){
                    this.couponStatus = couponStatus.replace("\"", " ");
                    hasQuote = true;
                }
                if(hasQuote){
                    this.couponStatus = couponStatus.trim();
                }

                // The string value is wrapped in quotes here, so a null field is written as an
                // unquoted null while an empty one is written as "".
                json.append(",").append("\"couponStatus\":").append("\""+couponStatus+"\"");
            } else {
                json.append(",").append("\"couponStatus\":").append("null");
            }
            if (scope != null) {

                boolean hasQuote = false;
                while(scope.indexOf("\"")>=0){
                    this.scope = scope.replace("\"", " ");
                    hasQuote = true;
                }
                if(hasQuote){
                    this.scope = scope.trim();
                }

                json.append(",").append("\"scope\":").append("\""+scope+"\"");
            } else {
                json.append(",").append("\"scope\":").append("null");
            }

        json.append("}");
        String result = json.toString();
        // Example output: {"pageNo":1,"pageSize":10,"couponStatus":null,"scope":"all"}.
        if(result.startsWith("{,")){
           result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 把当前对象转换成Map对象
     * @return Map<String,Object>
     */
    @Override
    public Map<String, Object> toMap(){
        // All four keys are always present, even when their values are null, and localData is left
        // out. Passing this map back into fromMap reports each null field.
        Map<String, Object> map = new HashMap<String, Object>();
			 map.put("pageNo", this.pageNo);
			 map.put("pageSize", this.pageSize);
			 map.put("couponStatus", this.couponStatus);
			 map.put("scope", this.scope);
        return map;
    }

    /**
     * 从请求的输入参数键值对中 给当前对象赋值
     * @param reqMap
     * @exception RequestParamException 请求的输入参数键值对中解析值的异常
     */
    @Override
    public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException{
        // Key-value request input is always rejected; only JSON or map input can fill this bean.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * clone方法
     * @return BaseInputData
     * @exception CloneNotSupportedException
     */
    @Override
	public BaseInputData clone() throws CloneNotSupportedException {
        // No field is copied: the clone is a new empty instance, so pageNo, pageSize,
        // couponStatus, scope and localData start fresh.
        return new PaymentQueryMyCouponsForAppInputData();
    }

    /**
     * 解析请求传递的kv对字符串
     * @param requestParam
     * @param delim
     * @return Map<String,Object>
     */
    private Map<String,Object> parseRequestParam(String requestParam,String delim){
        // Splits text such as "a=1&b=2&a=3" with delim "&" into {a=[1, 3], b=2}. A repeated key
        // gathers its values in an ArrayList, and null input or a null delim returns null.
        Map<String,Object> reqMap = null;

        if(requestParam == null || delim == null){
            return reqMap;
        }

        // Every delim is first turned into "^" so that a single-character StringTokenizer can
        // split the pairs; a "^" already in the input also acts as a separator, and empty segments
        // are skipped.
        String requestParamTemp = requestParam;
        while(requestParamTemp.indexOf(delim)>=0){
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }

        String[][] dim;
        String[] tempItem;
        String temp;
        int i=0,j=0,k=0;

        StringTokenizer tokenizer = new StringTokenizer(requestParamTemp,"^");
        // The outer array is sized from countTokens before any token is read, so it has exactly
        // one row per pair.
        dim = (String[][]) Array.newInstance(String.class, tokenizer.countTokens(), 2);
        while(tokenizer.hasMoreElements()){
            temp = tokenizer.nextToken();
            tempItem = new String[2];
            // A pair with no "=" such as "x" gives the key "x" with a null value.
            StringTokenizer tokenizer2 = new StringTokenizer(temp,"=");
            j=0;
            while(tokenizer2.hasMoreElements()){
                if( j<tempItem.length){
                    tempItem[j] = tokenizer2.nextToken();
                }
                j++;
            }
            dim[i]=tempItem;
            i++;
        }

        reqMap = new HashMap<String,Object>();
        for(k=0; k<dim.length; k++){
            tempItem = dim[k];
            // A second value for a key turns the stored String into a list, and later values are
            // added to that list. If the key's stored value is null, the new value replaces it
            // instead.
            if(reqMap.containsKey(tempItem[0]) && reqMap.get(tempItem[0]) != null){
               Object obj =  reqMap.get(tempItem[0]);
               if(obj instanceof ArrayList<?>){
                  @SuppressWarnings("unchecked")
				ArrayList<String> tempList = (ArrayList<String>)obj;
                  tempList.add(tempItem[1]);
                  reqMap.put(tempItem[0], tempList);
               }else if(obj instanceof String){
                  ArrayList<String> tempList = new ArrayList<String>();
                  tempList.add(String.valueOf(obj));
                  tempList.add(tempItem[1]);
                  reqMap.put(tempItem[0], tempList);
               }
            }else{
                 reqMap.put(tempItem[0], tempItem[1]);
            }
        }

        return reqMap;
    }

       /**
     * 将Double类型的值转换成BigDecimal类型,保留指定的小数位数
     * @param value 需要转换的值
     * @param pointScale 保留小数的位数
     * @param scaleRound 舍入模式
     * @return BigDecimal
     */
    @SuppressWarnings("unused")
	private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
            // new BigDecimal(double) keeps the exact binary value of the double, so setScale does
            // the rounding. For example, 1.25 at scale 1 gives 1.3 with Round or Ceiling and 1.2
            // with Floor, and any other mode name returns the value unscaled. The value must be
            // non-null, since doubleValue is called on it.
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
     * 将BigDecimal类型的值转换成String类型,保留指定的小数位数
     * @param value 需要转换的值
     * @param pointScale 保留小数的位数
     * @param scaleRound 舍入模式
     */
    @SuppressWarnings("unused")
	private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
            // Uses the same mode names, and an unknown mode returns the original value's text.
            // Signs matter for Ceiling and Floor: -1.25 at scale 1 gives "-1.2" with Ceiling and
            // "-1.3" with Floor.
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
	/**
	 * 获取 存放本页面所需的原始信息字段
	 * @return Map<String,Object> 存放本页面所需的原始信息 字段的值
	 */
	public Map<String, Object> getLocalData() {
			// The stored map itself is returned, so changes made by the caller show up in this
			// instance's toString.
			return localData;
	}
	/**
	 * 设置 存放本页面所需的原始信息字段
	 * @param localData 存放本页面所需的原始信息 字段的值
	 */
	public void setLocalData(Map<String, Object> localData) {
			// The reference is stored as given, including null, in which case toString prints
			// localData=null.
			this.localData = localData;
	}

}
