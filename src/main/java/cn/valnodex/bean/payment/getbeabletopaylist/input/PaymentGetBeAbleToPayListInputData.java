/*
 * Moves a query request between JSON text, org.json JSONObject, Map and string forms, with fields
 * scope, orderType, orderAmt, paymethodType and two nested element objects. fromJson checks and
 * parses the text, then hands off to fromJsonObject. fromJsonObject requires scope and
 * paymethodType, treats the other four fields as optional, and passes nested objects to the
 * element classes' own fromJsonObject. toJsonObject is built by calling toJson and parsing its
 * text back. fromMap reports problems in a returned log string rather than throwing. localData
 * sits beside these fields and is touched by none of the conversions except toString.
 */
package cn.valnodex.bean.payment.getbeabletopaylist.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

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
 * Field initializers give scope and paymethodType values from the start, so a fresh instance
 * already holds the two fields that fromJsonObject demands. The other four fields start as null.
 */
public final class PaymentGetBeAbleToPayListInputData implements  BaseInputData, Serializable, Cloneable {

    /**
     * Default Java serialization also needs the nested element objects and anything stored in
     * localData to be serializable whenever they are non-null at write time.
     */
    private static final long serialVersionUID = 1L;


    /**
    * [必填]
    * 应用ID
    *
    * <pre>
    * 说明：
    * 统一分配
    * </pre>
    */
    private String scope = "11202";
    
    /**
    * 支付类型
    *
    * <pre>
    * 说明：
    * 1、消费
    * 2、充值
    * </pre>
    */
    private String orderType = null;
    
    /**
    * 支付金额
    */
    private BigDecimal orderAmt = null;
    
    /**
    * [必填]
    * 支付方式
    *
    * <pre>
    * 说明：
    * 1、只查询公司账户支付
    * 2、仅查询可用额度支付
    * 3、只查询第三方支付
    * </pre>
    */
    private String paymethodType = "1";
    
    /**
    * 买家信息
    */
    private PaymentGetBeAbleToPayListBuyerInfoElementI buyerInfo = null;
    
    /**
    * 商品信息
    */
    private PaymentGetBeAbleToPayListGoodsInfoElementI goodsInfo = null;
    
    
    
    /**
     * This map is a scratch area. toJson, toMap, fromJson and fromMap all ignore it, and only
     * toString prints it. setLocalData can replace it with any map or with null.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();
    

    /**
    * [必填]
    * 应用ID
    *
    * <pre>
    * 说明：
    * 统一分配
    * </pre>
    */
    public String getScope() {
        return this.scope;
    }
    
    /**
    * [必填]
    * 应用ID
    *
    * <pre>
    * 说明：
    * 统一分配
    * </pre>
    */
    public void setScope(String scope) {
        this.scope = scope;
    }
    
    /**
    * 支付类型
    *
    * <pre>
    * 说明：
    * 1、消费
    * 2、充值
    * </pre>
    */
    public String getOrderType() {
        return this.orderType;
    }
    
    /**
    * 支付类型
    *
    * <pre>
    * 说明：
    * 1、消费
    * 2、充值
    * </pre>
    */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
    
    /**
    * 支付金额
    */
    public BigDecimal getOrderAmt() {
        return this.orderAmt;
    }
    
    /**
    * 支付金额
    */
    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }
    
    /**
    * [必填]
    * 支付方式
    *
    * <pre>
    * 说明：
    * 1、只查询公司账户支付
    * 2、仅查询可用额度支付
    * 3、只查询第三方支付
    * </pre>
    */
    public String getPaymethodType() {
        return this.paymethodType;
    }
    
    /**
    * [必填]
    * 支付方式
    *
    * <pre>
    * 说明：
    * 1、只查询公司账户支付
    * 2、仅查询可用额度支付
    * 3、只查询第三方支付
    * </pre>
    */
    public void setPaymethodType(String paymethodType) {
        this.paymethodType = paymethodType;
    }
    
    /**
    * 买家信息
    */
    public PaymentGetBeAbleToPayListBuyerInfoElementI getBuyerInfo() {
        // Created lazily, so this getter never returns null. After a call on an empty instance,
        // toJson writes that element's own toJson output instead of the literal {}.
        if(this.buyerInfo == null) {
            this.buyerInfo = new PaymentGetBeAbleToPayListBuyerInfoElementI();
        }
        return this.buyerInfo;
    }
    
    /**
    * 买家信息
    */
    public void setBuyerInfo(PaymentGetBeAbleToPayListBuyerInfoElementI buyerInfo) {
        this.buyerInfo = buyerInfo;
    }
    
    /**
    * 商品信息
    */
    public PaymentGetBeAbleToPayListGoodsInfoElementI getGoodsInfo() {
        // Same lazy creation as getBuyerInfo: the first call installs an empty element, which then
        // changes what toJson and toMap emit.
        if(this.goodsInfo == null) {
            this.goodsInfo = new PaymentGetBeAbleToPayListGoodsInfoElementI();
        }
        return this.goodsInfo;
    }
    
    /**
    * 商品信息
    */
    public void setGoodsInfo(PaymentGetBeAbleToPayListGoodsInfoElementI goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * 类转为字符串
     */
    @Override
    public String toString() {
        // Reads fields directly rather than through the getters, so unset nested objects print as
        // null and are not created.
        StringBuilder sb = new StringBuilder("PaymentGetBeAbleToPayListInputData{");
        sb.append("scope=").append(this.scope).append(", ");
        sb.append("orderType=").append(this.orderType).append(", ");
        sb.append("orderAmt=").append(this.orderAmt).append(", ");
        sb.append("paymethodType=").append(this.paymethodType).append(", ");
        sb.append("buyerInfo=").append(this.buyerInfo).append(", ");
        sb.append("goodsInfo=").append(this.goodsInfo).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * 用JSON字符串构造.
     * 
     * @param json
     *            标准JSON格式字符串
     * @throws JSONException 
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, each with its own message, so the
        // parser never sees them.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;

        try {
            // Any parser failure is rewrapped as a JSONException carrying the parser's message, so
            // callers only need to handle one exception type. This includes text whose top level
            // is an array.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        // Fields are assigned one at a time as they are validated. If a later check throws, fields
        // assigned earlier keep their new values; for example, a valid scope is stored before a
        // missing paymethodType throws.
        this.fromJsonObject(jsonObject);
    }

    /**
     * 用JSONObject对象构造.
     * 
     * @param jsonObject
     * @throws JSONException 
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
    
        Object reqCode = null;
    
        // scope is required. A missing key, a JSON null or a value whose text is "null" throws. A
        // JSONException from getString is reported as a type error.
        if (jsonObject.has("scope")) {
            reqCode = jsonObject.get("scope");

            if (reqCode == null || JSONObject.NULL.toString().equals(reqCode.toString())) {
                throw new JSONException("传入的JSON中scope字段为空！");
            }

            try {
                this.scope = jsonObject.getString("scope");
            }
            catch (JSONException e) {
                throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
            }

            if (scope == null || JSONObject.NULL.toString().equals(scope.toString())) {
                throw new JSONException("传入的JSON中scope字段为空！");
            }
        } 
        else {
            throw new JSONException("传入的JSON中没有scope字段！");
        }
        
        // orderType is optional. An absent key, a JSON null or the string "null" skips the
        // assignment, so whatever orderType held before is kept.
        if (jsonObject.has("orderType")) {
            reqCode = null;
            try {
                reqCode = jsonObject.get("orderType");

                if (reqCode != null && !JSONObject.NULL.toString().equals(reqCode.toString())) {
                    this.orderType = jsonObject.getString("orderType");
                }
            }
            catch (JSONException e) {
                throw new JSONException("传入的JSON中orderType字段类型错误：需要String类型！");
            }

            if (orderType == null || JSONObject.NULL.toString().equals(orderType.toString())) {
                this.orderType = null;
            }
        }
        
        // The value is read with getDouble and then rounded to two decimals with HALF_UP. For
        // example, 19.999 becomes 20.00. A value getDouble cannot read is reported as needing
        // float or double.
        if (jsonObject.has("orderAmt")) {
            reqCode = null;
            try {
                reqCode = jsonObject.get("orderAmt");

                if (reqCode != null && !JSONObject.NULL.toString().equals(reqCode.toString())) {
                    this.orderAmt = createBigDecimal(jsonObject.getDouble("orderAmt"), 2, "Round");
                }
            }
            catch (JSONException e) {
                throw new JSONException("传入的JSON中orderAmt字段类型错误：需要float或double类型！");
            }

            if (orderAmt == null || JSONObject.NULL.toString().equals(orderAmt.toString())) {
                this.orderAmt = null;
            }
        }
        
        // paymethodType is required just like scope. The field's default of "1" does not help
        // here: a JSON without the key throws.
        if (jsonObject.has("paymethodType")) {
            reqCode = jsonObject.get("paymethodType");

            if (reqCode == null || JSONObject.NULL.toString().equals(reqCode.toString())) {
                throw new JSONException("传入的JSON中paymethodType字段为空！");
            }

            try {
                this.paymethodType = jsonObject.getString("paymethodType");
            }
            catch (JSONException e) {
                throw new JSONException("传入的JSON中paymethodType字段类型错误：需要String类型！");
            }

            if (paymethodType == null || JSONObject.NULL.toString().equals(paymethodType.toString())) {
                throw new JSONException("传入的JSON中paymethodType字段为空！");
            }
        } 
        else {
            throw new JSONException("传入的JSON中没有paymethodType字段！");
        }
        
        // buyerInfo differs from the scalar fields. A JSON null clears the field to null, and an
        // object value replaces it with a new element filled by that element's own fromJsonObject.
        // Exceptions thrown inside that nested call are outside the try block and reach the caller
        // unchanged.
        if (jsonObject.has("buyerInfo")) {
            JSONObject reqObj = null;
            try {
                reqCode = jsonObject.get("buyerInfo");

                if (reqCode == null || JSONObject.NULL.toString().equals(reqCode.toString())) {
                    reqObj = null;
                }
                else {
                    reqObj = jsonObject.getJSONObject("buyerInfo");
                }
            }
            catch (JSONException e) {
                throw new JSONException("传入的JSON中buyerInfo字段类型错误：需要JSONObject类型！");
            }

            if (reqObj == null) {
                this.buyerInfo = null;
            } 
            else {
                this.buyerInfo = new PaymentGetBeAbleToPayListBuyerInfoElementI();
                this.buyerInfo.fromJsonObject(reqObj);
            }

            if (buyerInfo == null || JSONObject.NULL.toString().equals(buyerInfo.toString())) {
                this.buyerInfo = null;
            }
        }
        
        // goodsInfo follows the same rules as buyerInfo: null clears it, an object builds a new
        // element, and any other type is reported as a type error.
        if (jsonObject.has("goodsInfo")) {
            JSONObject reqObj = null;
            try {
                reqCode = jsonObject.get("goodsInfo");

                if (reqCode == null || JSONObject.NULL.toString().equals(reqCode.toString())) {
                    reqObj = null;
                } 
                else {
                    reqObj = jsonObject.getJSONObject("goodsInfo");
                }
            }
            catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsInfo字段类型错误：需要JSONObject类型！");
            }

            if (reqObj == null) {
                this.goodsInfo = null;
            } 
            else {
                this.goodsInfo = new PaymentGetBeAbleToPayListGoodsInfoElementI();
                this.goodsInfo.fromJsonObject(reqObj);
            }

            if (goodsInfo == null || JSONObject.NULL.toString().equals(goodsInfo.toString())) {
                this.goodsInfo = null;
            }
        }
        

    }
    
    /**
     * 用map进行类的构造。
     * 
     * @return 构造过程中的日志信息
     */
    @Override
    public String fromMap(Map<String, Object> map) {
    
        // For this class's own fields, fromMap never throws. Each missing or wrong-typed entry
        // adds one line ending in CRLF to the log and leaves its field unchanged, and an empty
        // string means every entry was accepted.
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        if (map.get("scope") == null) {
            logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        } else if (!(map.get("scope") instanceof String)) {
            logResult.append("传入的map对象中scope字段类型非预期！预期 — " + String.class + "；传入 — "
                    + map.get("scope").getClass()).append("\r\n");
        } else {
            this.scope = String.valueOf(map.get("scope"));
        }
        
        if (map.get("orderType") == null) {
            logResult.append("传入的map对象中orderType字段为NULL！").append("\r\n");
        } else if (!(map.get("orderType") instanceof String)) {
            logResult.append("传入的map对象中orderType字段类型非预期！预期 — " + String.class + "；传入 — "
                    + map.get("orderType").getClass()).append("\r\n");
        } else {
            this.orderType = String.valueOf(map.get("orderType"));
        }
        
        // orderAmt is accepted only as a BigDecimal and is stored as given, with no rounding,
        // unlike the JSON path. A Double such as 5.0 is logged and ignored.
        if (map.get("orderAmt") == null) {
            logResult.append("传入的map对象中orderAmt字段为NULL！").append("\r\n");
        } else if (!(map.get("orderAmt") instanceof BigDecimal)) {
            logResult.append("传入的map对象中orderAmt字段类型非预期！预期 — " + BigDecimal.class + "；传入 — "
                    + map.get("orderAmt").getClass()).append("\r\n");
        } else {
            this.orderAmt = (BigDecimal) map.get("orderAmt");
        }
        
        if (map.get("paymethodType") == null) {
            logResult.append("传入的map对象中paymethodType字段为NULL！").append("\r\n");
        } else if (!(map.get("paymethodType") instanceof String)) {
            logResult.append("传入的map对象中paymethodType字段类型非预期！预期 — " + String.class + "；传入 — "
                    + map.get("paymethodType").getClass()).append("\r\n");
        } else {
            this.paymethodType = String.valueOf(map.get("paymethodType"));
        }
        
        HashMap<String, Object> buyerInfoMap = null;

        // Nested entries must be HashMap instances, so a TreeMap is logged as the wrong type. A
        // LinkedHashMap passes because it extends HashMap.
        if (map.get("buyerInfo") == null) {
            logResult.append("传入的map对象中buyerInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("buyerInfo") instanceof HashMap)) {
            logResult.append("传入的map对象中buyerInfo字段类型非预期！预期 — " + PaymentGetBeAbleToPayListBuyerInfoElementI.class + "；传入 — "
                    + map.get("buyerInfo").getClass()).append("\r\n");
        } else {
            buyerInfoMap = (HashMap<String, Object>) map.get("buyerInfo");
        }

        // buyerInfo is replaced only when a map was accepted, so a null or wrong-typed entry
        // leaves the existing element in place. The string returned by the nested fromMap is not
        // added to this method's log.
        if (buyerInfoMap != null) {
            this.buyerInfo = new PaymentGetBeAbleToPayListBuyerInfoElementI();
            this.buyerInfo.fromMap(buyerInfoMap);
        }
        
        HashMap<String, Object> goodsInfoMap = null;

        if (map.get("goodsInfo") == null) {
            logResult.append("传入的map对象中goodsInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsInfo") instanceof HashMap)) {
            logResult.append("传入的map对象中goodsInfo字段类型非预期！预期 — " + PaymentGetBeAbleToPayListGoodsInfoElementI.class + "；传入 — "
                    + map.get("goodsInfo").getClass()).append("\r\n");
        } else {
            goodsInfoMap = (HashMap<String, Object>) map.get("goodsInfo");
        }

        // goodsInfo is replaced under the same rule, and its nested log is likewise not included
        // in the returned string.
        if (goodsInfoMap != null) {
            this.goodsInfo = new PaymentGetBeAbleToPayListGoodsInfoElementI();
            this.goodsInfo.fromMap(goodsInfoMap);
        }
        
    
        return logResult.toString();
    }

    /**
     * 生成JSONObject对象.
     * 
     * @return 生成的JSON对象
     * @throws JSONException
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = null;

        // Because the object is built from toJson's text, every toJson rule also shapes the
        // result: double-quote replacement, two-decimal rounding and {} for missing nested
        // objects.
        String json = this.toJson();

        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    /**
     * 生成JSON字符串.
     * 
     * @return 生成好的JSON字符串
     * @throws JSONException
     */
    @Override
    public String toJson() throws JSONException {
    
        StringBuilder json = new StringBuilder("{");
        
        if (this.scope != null) {
            boolean hasQuote = false;
            // Each double quote is replaced with a space, and the string is trimmed only if a
            // quote was found. The result is written back to the field, so calling toJson changes
            // the object. For example, a"b" becomes "a b " and then "a b". One replace call
            // removes every quote, so the loop runs at most once.
            while (this.scope.indexOf("\"") >= 0) {
                this.scope = this.scope.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.scope = this.scope.trim();
            }
            // Every field is written with a leading comma. The comma after the opening brace is
            // removed once all fields are appended.
            json.append(",").append("\"scope\":").append("\"" + this.scope + "\"");
        } 
        else {
            // A null scalar is written as JSON null. fromJsonObject rejects that for scope, so
            // such output cannot be read back.
            json.append(",").append("\"scope\":").append("null");
        }
        
        if (this.orderType != null) {
            boolean hasQuote = false;
            while (this.orderType.indexOf("\"") >= 0) {
                this.orderType = this.orderType.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.orderType = this.orderType.trim();
            }
            json.append(",").append("\"orderType\":").append("\"" + this.orderType + "\"");
        } 
        else {
            json.append(",").append("\"orderType\":").append("null");
        }
        
        if (this.orderAmt != null) {
            // The amount is written unquoted at scale two with HALF_UP. For example, 3.456 is
            // written as 3.46 and 7 as 7.00. setScale returns a new value, so the field itself
            // keeps its original scale.
            json.append(",").append("\"orderAmt\":").append(bigDecimalToString(this.orderAmt, 2, "Round"));
        } 
        else {
            json.append(",").append("\"orderAmt\":").append("null");
        }
        
        if (this.paymethodType != null) {
            boolean hasQuote = false;
            while (this.paymethodType.indexOf("\"") >= 0) {
                this.paymethodType = this.paymethodType.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.paymethodType = this.paymethodType.trim();
            }
            json.append(",").append("\"paymethodType\":").append("\"" + this.paymethodType + "\"");
        } 
        else {
            json.append(",").append("\"paymethodType\":").append("null");
        }
        
        if (this.buyerInfo != null) {
            json.append(",").append("\"buyerInfo\":").append(this.buyerInfo.toJson());
        } 
        else {
            // A null nested object is written as {} rather than null. Reading this output back
            // therefore builds an element from an empty object instead of leaving the field null.
            json.append(",").append("\"buyerInfo\":").append("{}");
        }
        
        if (this.goodsInfo != null) {
            json.append(",").append("\"goodsInfo\":").append(this.goodsInfo.toJson());
        } 
        else {
            json.append(",").append("\"goodsInfo\":").append("{}");
        }

        json.append("}");
    
        String result = json.toString();

        // scope is always appended first, so the text always begins with "{,". This step turns it
        // into "{".
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        
    

        return result;
    }
    
    /**
     * 对象转为Map.
     * @return
     */
    @Override
    public Map<String, Object> toMap() {
        // Scalars go in as they are, with orderAmt unrounded. Nested objects are converted through
        // their own toMap, and a missing one is stored as a present key with a null value. fromMap
        // logs such null entries instead of clearing fields.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("scope", scope);
        map.put("orderType", orderType);
        map.put("orderAmt", orderAmt);
        map.put("paymethodType", paymethodType);
        if (this.buyerInfo != null) {
            map.put("buyerInfo", this.buyerInfo.toMap());
        } else {
            map.put("buyerInfo", null);
        }
        if (this.goodsInfo != null) {
            map.put("goodsInfo", this.goodsInfo.toMap());
        } else {
            map.put("goodsInfo", null);
        }

        return map;
    }
    
    /**
     * 请求数据.传入一个Map<String, Object>的请求参数集合.不支持KV格式，总是抛出异常.
     * 
     * @param reqMap
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // The key/value request form is never accepted: every call throws, whatever the map holds.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
    * 返回一个新的空输入类实例
    *
    * @return clone out
    * @throws CloneNotSupportedException exception
    */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new default instance rather than a copy. Only the initializer values of scope
        // and paymethodType carry over, and super.clone is not used.
        return new PaymentGetBeAbleToPayListInputData();
    }
    
    
    /**
     * 解析字符串形式的请求参数值，例如：aaa=123&bbb=456&ccc=321&ddd=654&aaa=111&bbb=222。
     * 
     * @param requestParam
     * @param delim
     * @return
     */
    private Map<String, Object> parseRequestParam(final String requestParam, String delim) {
        String requestParamTemp = requestParam;
        Map<String, Object> reqMap = null;

        if (requestParam != null && delim != null) {
            while (requestParamTemp.indexOf(delim) >= 0) {
            	requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            String[][] tokens = null;

            int i = 0;
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            tokens = new String[st.countTokens()][2];
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                int j = 0;
                String[] tokens0 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                while (st0.hasMoreElements()) {
                    if (j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }

                tokens[i] = tokens0;
                i++;
            }

            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];

                if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof ArrayList) {
                        @SuppressWarnings("unchecked")
                        ArrayList<String> arrayListValue = (ArrayList<String>) value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else if (value instanceof String) {
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                } else {
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }

        }

        return reqMap;
    }
    
    /**
     * new BigDecimal(double) takes the double's exact binary value, and rounding then applies to
     * that value. A mode other than Round, Ceiling or Floor returns the full unscaled value. The
     * long scale is cast to int.
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
        BigDecimal bd = new BigDecimal(value);

        if ("Round".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
        }

        return bd;
    }
    
    /**
     * Uses the same mode names as createBigDecimal. For an unknown mode the input is printed at
     * its current scale, and the argument itself is never modified.
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
        BigDecimal bd = value;

        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }

        return bd.toString();
    }
    
    /**
     * 临时数据对象-TMP
     * 
     * @return
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map rather than a copy, so changes made by callers show up in toString.
        return localData;
    }

    /**
     * 临时数据对象-TMP
     * 
     * @param localData
     */
    public void setLocalData(Map<String, Object> localData) {
        // Stores the given reference as is, including null. toString then prints localData=null.
        this.localData = localData;
    }

    
}
