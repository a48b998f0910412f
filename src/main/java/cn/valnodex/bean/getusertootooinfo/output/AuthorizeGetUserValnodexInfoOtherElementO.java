/*
 * Holds six user-center counters (evaluations, orders, collections, coupons, vouchers and saved
 * addresses) as strings, plus a free-form localData map, and converts them to and from a JSON
 * string, an org.json JSONObject and a plain Map. fromJson validates the text and hands the parsed
 * object to fromJsonObject, while toJsonObject works the other way by re-parsing the text built by
 * toJson. Every conversion reads or writes the same six fields, so a JSON or map import overwrites
 * only the keys it can accept and leaves the others as they were. localData is not touched by any
 * conversion; it is exposed only through its accessors and toString. fromRequestParams always
 * rejects key-value input.
 */
package cn.valnodex.bean.getusertootooinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户中心个人信息中的其他统计数据（评价、订单、收藏、优惠券、代金券、收货地址数量）。
 */
public final class AuthorizeGetUserValnodexInfoOtherElementO implements BaseInputData, BaseOutputData, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    //成员描述：我的评价数量
    private String myEvaluation = null;
    
    //成员描述：待付款等
    private String myOrder = null;
    
    //成员描述：关注商品 关注品牌 等
    private String myCollection = null;

    //成员描述：优惠券数量
    private String coupons = null;
    
    //成员描述：代金券数量
    private String voucher = null;
    
    //成员描述：常用收货地址数量
    private String addrCount = null;
    
    /**
     * 该参数按具体API模块和接口进行修改和使用。
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * myEvaluation:获取 我的评价数量。
     * @return 我的评价数量。
     */
    public String getMyEvaluation(){
        return this.myEvaluation;
    }
    
    /**
     * myEvaluation:设置 我的评价数量。
     * @param myEvaluation 我的评价数量。
     */    
    public void setMyEvaluation(String myEvaluation) {
        this.myEvaluation = myEvaluation;
    }
    
    /**
     * myOrder:获取 我的订单数量。
     * @return 我的订单数量。
     */
    public String getMyOrder(){
        return this.myOrder;
    }
    
    /**
     * myOrder:设置 我的订单数量。
     * @param myOrder 我的订单数量。
     */    
    public void setMyOrder(String myOrder) {
        this.myOrder = myOrder;
    }
    
    /**
     * myCollection:获取 我的收藏数量。
     * @return 我的收藏数量。
     */
    public String getMyCollection(){
        return this.myCollection;
    }
    
    /**
     * myCollection:设置 我的收藏数量。
     * @param myCollection 我的收藏数量。
     */    
    public void setMyCollection(String myCollection) {
        this.myCollection = myCollection;
    }
    
    /**
     * coupons:获取 优惠券数量。
     * @return 优惠券数量。
     */
    public String getCoupons(){
        return this.coupons;
    }
    
    /**
     * coupons:设置 优惠券数量。
     * @param coupons 优惠券数量。
     */    
    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }
    
    public void setVoucher(String voucher){
    	this.voucher = voucher;
    }
    
    public String getVoucher(){
		return this.voucher;
	}
    
    public String getAddrCount() {
		return addrCount;
	}

	public void setAddrCount(String addrCount) {
		this.addrCount = addrCount;
	}

	/**
     * 输出对象的字符串，格式为：类名{属性名='属性值', ...}
     */
    @Override
    public String toString(){
        // Null fields appear as 'null' inside quotes, so a null field cannot be told apart from
        // the literal string "null"; localData is printed with Map.toString and prints as null if
        // it was set to null.
        return "AuthorizeGetUserValnodexInfoOtherElementO{" + 
                    "myEvaluation='" + myEvaluation + '\'' + 
                   ", myOrder='" + myOrder + '\'' + 
                  ", myCollection='" + myCollection + '\'' + 
                    ", coupons='" + coupons + '\'' + 
                   ", voucher='" + voucher + '\'' + 
                   ", addrCount='" + addrCount + '\'' + 
                    ", localData=" + localData +
            '}';    
    }
    
    /**
     * 从JSON字符串构造数据对象。
     * @param json JSON字符串。
     */
    @Override
    public void fromJson(String json) throws JSONException {
        
        // Null and zero-length input are rejected before parsing, each with its own message, so
        // fromJsonObject only ever receives a parsed object from this path.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        
        JSONObject jsonObj = null;
        try {
            // Any parse failure, checked or unchecked, is rethrown as a JSONException that carries
            // the parser's message, so callers only need to handle one exception type.
            jsonObj = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        
        // Delegates field extraction, so both entry points share the same per-field rules.
        fromJsonObject(jsonObj);
     
    }

    /**
     * 从JSONObject构造数据对象。
     * @param json JSONObject对象。
     */
    @Override
    public void fromJsonObject(JSONObject json) throws JSONException {
        
        // Each of the six fields below follows the same rule: an absent key leaves the current
        // value unchanged, and a type error is rethrown with a message naming the field.
        if (json == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        
        //判断字段myEvaluation是否存在。
        if (json.has("myEvaluation")) {
            try {
                // A value whose string form equals JSONObject.NULL's ("null"), whether a JSON null
                // or the text "null", skips the assignment, so the field keeps any earlier value;
                // for example, myEvaluation "7" followed by {"myEvaluation":null} stays "7".
                if (json.get("myEvaluation") != null ) if(!JSONObject.NULL.toString().equals(json.get("myEvaluation").toString())) {
                    myEvaluation = json.getString("myEvaluation");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中myEvaluation字段类型错误：需要String类型！"); 
            }
            //处理NULL串的情况。
            if(myEvaluation == null ) {
                    myEvaluation = null;
            } else if (JSONObject.NULL.toString().equals(myEvaluation.toString())) {
                    myEvaluation = null;
            }
        }
        
        //判断字段myOrder是否存在。
        if (json.has("myOrder")) {
            try {
                if (json.get("myOrder") != null ) if(!JSONObject.NULL.toString().equals(json.get("myOrder").toString())) {
                    myOrder = json.getString("myOrder");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中myOrder字段类型错误：需要String类型！"); 
            }
            //处理NULL串的情况。
            if(myOrder == null ) {
                    myOrder = null;
            } else if (JSONObject.NULL.toString().equals(myOrder.toString())) {
                    myOrder = null;
            }
        }
        
        //判断字段myCollection是否存在。
        if (json.has("myCollection")) {
            try {
                if (json.get("myCollection") != null ) if(!JSONObject.NULL.toString().equals(json.get("myCollection").toString())) {
                    myCollection = json.getString("myCollection");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中myCollection字段类型错误：需要String类型！"); 
            }
            //处理NULL串的情况。
            if(myCollection == null ) {
                    myCollection = null;
            } else if (JSONObject.NULL.toString().equals(myCollection.toString())) {
                    myCollection = null;
            }
        }
        
        //判断字段coupons是否存在。
        if (json.has("coupons")) {
            try {
                if (json.get("coupons") != null ) if(!JSONObject.NULL.toString().equals(json.get("coupons").toString())) {
                    coupons = json.getString("coupons");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中coupons字段类型错误：需要String类型！"); 
            }
            //处理NULL串的情况。
            if(coupons == null ) {
                    coupons = null;
            } else if (JSONObject.NULL.toString().equals(coupons.toString())) {
                    coupons = null;
            }
        }
        
        //判断字段Voucher是否存在。
        if (json.has("voucher")) {
	        	try {
	        		// The voucher and addrCount blocks apply the same presence, JSON-null and
	        		// "null"-string rules as the four fields above.
	        		if (json.get("voucher") != null ) if(!JSONObject.NULL.toString().equals(json.get("voucher").toString())) {
	        			voucher = json.getString("voucher");
	        		}
	        	} catch (JSONException e) {
	        		throw new JSONException("传入的JSON中voucher字段类型错误：需要String类型！"); 
	        	}
	        	//处理NULL串的情况。
	        	if(voucher == null ) {
	        		voucher = null;
	        	} else if (JSONObject.NULL.toString().equals(voucher.toString())) {
	        		voucher = null;
	        	}
        }
        
        //判断字段addrCount是否存在。
        if (json.has("addrCount")) {
	        	try {
	        		if (json.get("addrCount") != null ) if(!JSONObject.NULL.toString().equals(json.get("addrCount").toString())) {
	                    addrCount = json.getString("addrCount");
	        		}
	        	} catch (JSONException e) {
	                throw new JSONException("传入的JSON中addrCount字段类型错误：需要String类型！"); 
	            }
	            //处理NULL串的情况。
	            if(addrCount == null ) {
	                addrCount = null;
	            } else if (JSONObject.NULL.toString().equals(addrCount.toString())) {
	                addrCount = null;
	            }
        }
        
    }

    /**
     * 从系统内Map对象构造API数据对象。
     * @param map 系统内Map对象，不得为NULL。
     * @return 转换过程中的警告信息。
     */
    @Override
    public String fromMap(Map<String, Object> map) {
          
        // Unlike fromJson, this method never throws; every problem is recorded as a
        // CRLF-terminated line and parsing continues, so one bad key does not stop the remaining
        // fields from loading.
        StringBuffer logResult = new StringBuffer("");

        // A null map yields one warning line and no fields change.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        //判断字段myEvaluation是否存在。
        if (map.get("myEvaluation") == null) {
             // A missing key and a key mapped to null are treated alike: a warning is logged and
             // the field keeps its previous value.
             logResult.append("传入的map对象中myEvaluation字段为NULL！").append("\r\n");
        } else if (!(map.get("myEvaluation") instanceof String)) {
            // Only String values are accepted; for example, an Integer 3 under myOrder logs a line
            // naming java.lang.String as expected and java.lang.Integer as passed, and myOrder is
            // left unchanged.
            logResult.append("传入的map对象中myEvaluation字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("myEvaluation").getClass()).append("\r\n");
        } else {
            myEvaluation = String.valueOf(map.get("myEvaluation"));
        }
        
        //判断字段myOrder是否存在。
        if (map.get("myOrder") == null) {
             logResult.append("传入的map对象中myOrder字段为NULL！").append("\r\n");
        } else if (!(map.get("myOrder") instanceof String)) {
            logResult.append("传入的map对象中myOrder字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("myOrder").getClass()).append("\r\n");
        } else {
            myOrder = String.valueOf(map.get("myOrder"));
        }
        
        //判断字段myCollection是否存在。
        if (map.get("myCollection") == null) {
             logResult.append("传入的map对象中myCollection字段为NULL！").append("\r\n");
        } else if (!(map.get("myCollection") instanceof String)) {
            logResult.append("传入的map对象中myCollection字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("myCollection").getClass()).append("\r\n");
        } else {
            myCollection = String.valueOf(map.get("myCollection"));
        }
        
        //判断字段coupons是否存在。
        if (map.get("coupons") == null) {
             logResult.append("传入的map对象中coupons字段为NULL！").append("\r\n");
        } else if (!(map.get("coupons") instanceof String)) {
            logResult.append("传入的map对象中coupons字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("coupons").getClass()).append("\r\n");
        } else {
            coupons = String.valueOf(map.get("coupons"));
        }
        
        //判断字段voucher是否存在。
        if (map.get("voucher") == null) {
             logResult.append("传入的map对象中voucher字段为NULL！").append("\r\n");
        } else if (!(map.get("voucher") instanceof String)) {
            logResult.append("传入的map对象中voucher字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("voucher").getClass()).append("\r\n");
        } else {
            voucher = String.valueOf(map.get("voucher"));
        }
        
        //判断字段addrCount是否存在。
        if (map.get("addrCount") == null) {
             logResult.append("传入的map对象中addrCount字段为NULL！").append("\r\n");
	    } else if (!(map.get("addrCount") instanceof String)) {
	        logResult.append("传入的map对象中addrCount字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("addrCount").getClass()).append("\r\n");
	    } else {
	        addrCount = String.valueOf(map.get("addrCount"));
	    }

        // Returns an empty string when all six keys held strings, so callers can test for warnings
        // with a length check.
        return logResult.toString();
    }

    /**
     * 转换为JSONObject。
     * @return JSON对象。
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        
        // Built from toJson, so calling this also applies toJson's quote rewriting to the stored
        // fields.
        String jsonText = toJson();
        
        JSONObject jsonObj = null;
        try {
                // Re-parses the hand-built text; a parse failure surfaces as a JSONException
                // labelled as a generated-string error.
                jsonObj = new JSONObject(jsonText);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        
        return jsonObj;
    }
    
    /**
     * 转换为JSON字符串。
     * @return JSON字符串。
     */
    @Override
    public String toJson() throws JSONException {
        
        // Every field is appended with a leading comma and always written, as either a quoted
        // string or the null literal, so the key order and the count of six are fixed.
        StringBuilder json = new StringBuilder("{");
        //myEvaluation
        if (myEvaluation != null) {
        	// Each double quote is replaced by a space and the result is trimmed only if a quote
        	// was found; the field itself is reassigned, so the stored value changes, e.g. "\"3\""
        	// becomes " 3 " and then "3" in both the output and myEvaluation.
        	boolean hasQuote=false;
        	while(myEvaluation.indexOf("\"")>=0){
        		myEvaluation = myEvaluation.replace("\"", " ");
        		hasQuote = true;
        	}
        	if(hasQuote){
        		myEvaluation=myEvaluation.trim();
        	}
            // The value is wrapped in quotes without further escaping, so counts are emitted as
            // JSON strings rather than numbers.
            json.append(",").append("\"myEvaluation\":").append("\"" + myEvaluation + "\"");
        } else {
            // A null field becomes the JSON null literal, which fromJsonObject later skips, so the
            // round trip keeps null as null.
            json.append(",").append("\"myEvaluation\":").append("null");
        }
        
        //myOrder
        if (myOrder != null) {
        	boolean hasQuote=false;
        	while(myOrder.indexOf("\"")>=0){
        		myOrder = myOrder.replace("\"", " ");
        		hasQuote = true;
        	}
        	if(hasQuote){
        		myOrder=myOrder.trim();
        	}
            json.append(",").append("\"myOrder\":").append("\"" + myOrder + "\"");
        } else {
            json.append(",").append("\"myOrder\":").append("null");
        }
        
        //myCollection
        if (myCollection != null) {
        	boolean hasQuote=false;
        	while(myCollection.indexOf("\"")>=0){
        		myCollection = myCollection.replace("\"", " ");
        		hasQuote = true;
        	}
        	if(hasQuote){
        		myCollection=myCollection.trim();
        	}
            json.append(",").append("\"myCollection\":").append("\"" + myCollection + "\"");
        } else {
            json.append(",").append("\"myCollection\":").append("null");
        }
        
        //coupons
        if (coupons != null) {
        	boolean hasQuote=false;
        	while(coupons.indexOf("\"")>=0){
        		coupons = coupons.replace("\"", " ");
        		hasQuote = true;
        	}
        	if(hasQuote){
        		coupons=coupons.trim();
        	}
            json.append(",").append("\"coupons\":").append("\"" + coupons + "\"");
        } else {
            json.append(",").append("\"coupons\":").append("null");
        }
        
        //voucher
        if (voucher != null) {
        	boolean hasQuote=false;
        	while(voucher.indexOf("\"")>=0){
        		voucher = voucher.replace("\"", " ");
        		hasQuote = true;
        	}
        	if(hasQuote){
        		voucher=voucher.trim();
        	}
            json.append(",").append("\"voucher\":").append("\"" + voucher + "\"");
        } else {
            json.append(",").append("\"voucher\":").append("null");
        }
        
        //addrCount
        if (addrCount != null) {
        	boolean hasQuote=false;
        	while(addrCount.indexOf("\"")>=0){
        		addrCount = addrCount.replace("\"", " ");
        		hasQuote = true;
        	}
        	if(hasQuote){
        		addrCount=addrCount.trim();
        	}
            json.append(",").append("\"addrCount\":").append("\"" + addrCount + "\"");
        } else {
            json.append(",").append("\"addrCount\":").append("null");
        }
        
       
        json.append("}");
		
        String jsonStr = json.toString();
        
        // Because the first field is always written with a leading comma, the text always starts
        // with "{," and this step removes that comma, e.g. "{,\"myEvaluation\":\"2\",...}" becomes
        // "{\"myEvaluation\":\"2\",...}".
        if (jsonStr.startsWith("{,")) {
            jsonStr = "{" + jsonStr.substring("{,".length());
        }
        
        return jsonStr;
        
    }

    /**
     * 转换为Map对象。
     * @return Map对象。
     */
    @Override
    public Map<String, Object> toMap() {
        // A new map is built on each call, and all six keys are always present, with null values
        // kept, so a caller can tell an unset counter from a missing key; localData is not
        // included.
        Map<String, Object> reqMap = new HashMap<String, Object>();
    
        reqMap.put("myEvaluation", myEvaluation);
        reqMap.put("myOrder", myOrder);
        reqMap.put("myCollection", myCollection);
        reqMap.put("coupons", coupons);
        reqMap.put("voucher", voucher);
        reqMap.put("addrCount", addrCount);

        return reqMap;
    }

    /**
     * 根据API规范，从请求参数Map构造请求参数对象。
     * @param reqMap 请求参数Map。
     * @throws RequestParamException 表示传入的请求参数非法。
     */  
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request input is never accepted for this type; only the JSON and Map paths can
        // fill it.
        throw new RequestParamException("不支持KV格式的数据！");
    }
    
    /**
     * 返回一个新的空对象，不拷贝当前数据。
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Does not call super.clone, so no field values or localData entries reach the returned
        // instance.
        return new AuthorizeGetUserValnodexInfoOtherElementO(); 
    }

    /**
     * 解析请求参数字符串，输出为Map。
     * @param requestParam 请求参数字符串。
     * @param delim 多参数之间的分隔符（表示符）。
     * @return 请求参数Map。
     */
    @SuppressWarnings("unused")
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> requestParamsMap = null;

        // Null input or a null delimiter returns null rather than an empty map.
        if (requestParam == null || delim == null) return requestParamsMap;

        String requestParam0 = requestParam;
        while (requestParam0.indexOf(delim) >= 0) {
            // Every occurrence of the delimiter is rewritten to "^" so that one tokenizer pass
            // splits the pairs; a "^" already in the input also acts as a separator.
            requestParam0 = requestParam0.replace(delim, "^");
        }

        // The array is sized by a separate count over the same string and separator, so it matches
        // the number of tokens the loop below reads.
        String[][] tokens = new String[new StringTokenizer(requestParam0, "^").countTokens()][2];

        int tokenCount = 0;
        StringTokenizer st = new StringTokenizer(requestParam0, "^");
        while(st.hasMoreElements()) {
          String token = st.nextToken();

          String[] tokens0 = new String[2];

          int tokenCount0 = 0;
          StringTokenizer st0 = new StringTokenizer(token, "=");
          while(st0.hasMoreElements()) {
              // Only the first two "="-separated pieces are kept: "a=b=c" gives key a and value b,
              // and a token with no "=" leaves the value null.
              if (tokenCount0 < tokens0.length) tokens0[tokenCount0] = st0.nextToken();
              tokenCount0++;
          }

          // tokenCount only indexes into tokens and rises by one per pair.
          tokens[tokenCount] = tokens0;
          tokenCount++;
        }
        
        requestParamsMap = new HashMap<String, Object>();
        
        for (int i = 0; i < tokens.length; i++) {
        	String[] tokens0 = tokens[i];
        	// A repeated key whose earlier value is non-null is merged instead of replaced; for
        	// example "a=1&b=2&a=3" with "&" gives a → ["1","3"] and b → "2".
        	if (requestParamsMap.containsKey(tokens0[0]) && requestParamsMap.get(tokens0[0]) != null) {
        		Object obj = requestParamsMap.get(tokens0[0]);
        		if (obj instanceof ArrayList) {
        			@SuppressWarnings("unchecked")
    				ArrayList<String> objTemp = (ArrayList<String>) obj;
        			objTemp.add(tokens0[1]);
        			requestParamsMap.put(tokens0[0], objTemp);
        		} else if (obj instanceof String) {
        			// The first repeat turns the single string into a list holding the old and the
        			// new value; later repeats take the ArrayList branch above and append.
        			ArrayList<String> objTemp = new ArrayList<String>();
        			objTemp.add(String.valueOf(obj));
        			objTemp.add(tokens0[1]);
        			requestParamsMap.put(tokens0[0], objTemp);
        		}
        	} else {
        		// A first occurrence, or a repeat whose earlier value was null, stores the value
        		// directly and overwrites any null.
        		requestParamsMap.put(tokens0[0], tokens0[1]);
        	}
        }

        return requestParamsMap;
    }
    
    /**
     * 创建BigDecimal。
     * @param srcValue 原始值。
     * @param pointScale 精度（保留小数点后位数）。
     * @param scaleRound 精度处理规则。
     * @return BigDecimal对象。
     */
    @SuppressWarnings("unused")
	private BigDecimal createBigDecimal(Double srcValue, long pointScale, String scaleRound) {

        // Auto-unboxing makes a null srcValue throw NullPointerException, and the
        // BigDecimal(double) constructor keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625 until the scale is set.
        BigDecimal result = new BigDecimal(srcValue);
        
        // The scale is narrowed from long with an int cast; "Round" is half-up, so 0.1 at scale 2
        // gives 0.10, and any other rule name leaves the value unscaled.
        if ("Round".equals(scaleRound)) {
            result = result.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            result = result.setScale((int)pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            result = result.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        
        // With an unrecognised scaleRound the full binary expansion is returned.
        return result;
    }
    
    /**
     * 处理BigDecimal并输出字符串。
     * @param srcValue 原始值。
     * @param pointScale 精度（保留小数点后位数）。
     * @param scaleRound 精度处理规则。
     * @return 对象字符串。
     */
    @SuppressWarnings("unused")
	private String bigDecimalToString(BigDecimal srcValue, long pointScale, String scaleRound) {

        // The same three rule names apply as in createBigDecimal: with scale 2, 2.345 gives 2.35
        // under Round, 2.34 under Floor and 2.35 under Ceiling, while -2.345 under Floor gives
        // -2.35.
        BigDecimal result = srcValue;
        
        if ("Round".equals(scaleRound)) {
            result = result.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            result = result.setScale((int)pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            result = result.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        
        // BigDecimal.toString is used, so very small or very large values can come out in exponent
        // notation instead of plain digits.
        return result.toString();
    }

    /**
     * @return localData
     */
    public Map<String, Object> getLocalData() {
        // Returns the map itself, so changes made by the caller show up in toString.
        return localData;
    }

    /**
     * @param localData 
     */
    public void setLocalData(Map<String, Object> localData) {
        // Replaces the whole map; after a null is passed, toString prints localData=null.
        this.localData = localData;
    }

}
