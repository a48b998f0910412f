/*
 * Holds one payment-method entry of ten fields, seven strings and three Longs, and converts it to
 * and from JSON text, org.json JSONObject values and plain maps. Reading JSON goes through
 * fromJson, which parses the text and hands the result to fromJsonObject, which demands that every
 * field be present and non-null. Writing goes through toJson, and toJsonObject reparses that text.
 * toJson rewrites string fields in place, so field values read after it can differ from those set
 * before. fromMap fills only the Long fields, and localData travels alongside the fields but
 * appears only in toString output.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are mutable and hold no lock, and because toJson and toJsonObject write to fields,
 * even the output calls change state. Java serialization covers localData too, so it succeeds only
 * if that map and its values are serializable.
 */
public final class ShoppingOrderCheckInitOfflineChildElementO implements BaseInputData,BaseOutputData,Serializable {
    /**
     * 版本标识
     */
    private static final long serialVersionUID = 1L;

    /**
     * 支付方式ID
     */
    private String PAY_METHOD_ID = null;
    /**
     * 支付方式
     */
    private String METHOD = null;
    /**
     * 标题
     */
    private String TITLE = null;
    /**
     * 银行ID
     */
    private String BANK_ID = null;
    /**
     * 图片
     */
    private String IMG = null;
    /**
     * 上级ID
     */
    private String PID = null;
    /**
     * 是否为最后一级
     */
    private Long IS_LAST = null;
    /**
     * 高度
     */
    private String HEIGHT = null;
    /**
     * 是否能使用优惠券
     */
    private Long CAN_COUPON = null;
    /**
     * 是否能使用优惠
     */
    private Long CAN_DISCOUNT = null;

    /**
     * Side map that starts empty for each instance and is replaced wholesale by setLocalData; none
     * of the JSON or map conversions read or write it, and toString prints it after the ten
     * fields.
     */
    private Map<String,Object> localData = new HashMap<String,Object>();

    public String getPAY_METHOD_ID() {
        return PAY_METHOD_ID;
    }

    /**
     * Setters store the value as given, without checks; a null stored here is written as JSON null
     * by toJson, and reading that output back through fromJsonObject then fails on the same field.
     */
    public void setPAY_METHOD_ID(String PAY_METHOD_ID) {
        this.PAY_METHOD_ID = PAY_METHOD_ID;
    }
    public String getMETHOD() {
        return METHOD;
    }

    public void setMETHOD(String METHOD) {
        this.METHOD = METHOD;
    }
    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
    public String getBANK_ID() {
        return BANK_ID;
    }

    public void setBANK_ID(String BANK_ID) {
        this.BANK_ID = BANK_ID;
    }
    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }
    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }
    public Long getIS_LAST() {
        return IS_LAST;
    }

    /**
     * The three Long fields are the only ones fromMap can set; toJson writes them as bare JSON
     * numbers, so a value of 1 becomes "IS_LAST":1 with no quotes.
     */
    public void setIS_LAST(Long IS_LAST) {
        this.IS_LAST = IS_LAST;
    }
    public String getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(String HEIGHT) {
        this.HEIGHT = HEIGHT;
    }
    public Long getCAN_COUPON() {
        return CAN_COUPON;
    }

    public void setCAN_COUPON(Long CAN_COUPON) {
        this.CAN_COUPON = CAN_COUPON;
    }
    public Long getCAN_DISCOUNT() {
        return CAN_DISCOUNT;
    }

    public void setCAN_DISCOUNT(Long CAN_DISCOUNT) {
        this.CAN_DISCOUNT = CAN_DISCOUNT;
    }

    /**
     * 展示该对象完整状态（用于测试）。
     * @return 展示该对象完整状态的串。
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitOfflineChildElementO{");
        sb.append("PAY_METHOD_ID=").append(this.PAY_METHOD_ID).append(", ");
        sb.append("METHOD=").append(this.METHOD).append(", ");
        sb.append("TITLE=").append(this.TITLE).append(", ");
        sb.append("BANK_ID=").append(this.BANK_ID).append(", ");
        sb.append("IMG=").append(this.IMG).append(", ");
        sb.append("PID=").append(this.PID).append(", ");
        sb.append("IS_LAST=").append(this.IS_LAST).append(", ");
        sb.append("HEIGHT=").append(this.HEIGHT).append(", ");
        sb.append("CAN_COUPON=").append(this.CAN_COUPON).append(", ");
        sb.append("CAN_DISCOUNT=").append(this.CAN_DISCOUNT).append(", ");
        // localData goes last and without a trailing separator, so an empty map makes the text end
        // in localData={}} and a null map ends it in localData=null}.
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 从JSON字符串中赋值给本地对象。
     * @param json json字符串对象，不能为NULL或空字符串。
     * @exception JSONException 转换格式错误或必填字段为空时，抛JSONException。
     */
    public void fromJson(String json) throws JSONException {
        // Null and empty text are rejected before parsing so each gets its own message;
        // whitespace-only text is passed on and fails in the parser instead.
        if(null == json) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try {
            // Any failure from the constructor, not only JSONException, is turned into a
            // JSONException carrying the parser's message, so callers handle a single exception
            // type.
            jsonObject = new JSONObject(json);
        } catch (Exception ex) {
            throw new JSONException("传入的JSON字符串格式错误：" + ex.getMessage());
        }
        // Parsing succeeded, so from here on failures can only come from missing, null or mistyped
        // fields.
        fromJsonObject(jsonObject);
    }

    /**
     * 从JSONObject对象中赋值给本地对象。
     * @param jsonObject json对象，不能为NULL
     * @exception JSONException 转换格式错误或必填字段为空时，抛JSONException。
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // A null object is refused up front; without this the has call below would throw a
        // NullPointerException instead of a JSONException.
        if(null == jsonObject) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // Every field runs the same steps in a fixed order: presence check, null check, typed
        // read, then a repeat null test on the stored value. Fields are assigned as they pass, so
        // a failure part-way leaves earlier fields updated and later ones at their prior values,
        // and only the first failing field is reported.
        if(!jsonObject.has("PAY_METHOD_ID")) {
            throw new JSONException("传入的JSON中没有PAY_METHOD_ID字段！");
        }
        try {
            Object value = jsonObject.get("PAY_METHOD_ID");
            // JSONObject.NULL prints as "null", so this test rejects a JSON null and also the
            // plain four-character string null; for example {"PAY_METHOD_ID":"null"} fails here.
            if(null == value || JSONObject.NULL.toString().equals(value.toString())) {
                throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
            }
            // getString reads the value as text; any JSONException it raises is rethrown by the
            // handler below with the String-type message.
            this.PAY_METHOD_ID = jsonObject.getString("PAY_METHOD_ID");
        } catch (JSONException ex) {
            // This handler also receives the empty-value exception thrown just above, so for a
            // null value the caller sees this type message rather than the empty message.
            throw new JSONException("传入的JSON中PAY_METHOD_ID字段类型错误：需要String类型！");
        }
        if(null == this.PAY_METHOD_ID || JSONObject.NULL.toString().equals(this.PAY_METHOD_ID.toString())) {
            throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
        }
        if(!jsonObject.has("METHOD")) {
            throw new JSONException("传入的JSON中没有METHOD字段！");
        }
        try {
            Object value = jsonObject.get("METHOD");
            if(null == value || JSONObject.NULL.toString().equals(value.toString())) {
                throw new JSONException("传入的JSON中METHOD字段为空！");
            }
            this.METHOD = jsonObject.getString("METHOD");
        } catch (JSONException ex) {
            throw new JSONException("传入的JSON中METHOD字段类型错误：需要String类型！");
        }
        if(null == this.METHOD || JSONObject.NULL.toString().equals(this.METHOD.toString())) {
            throw new JSONException("传入的JSON中METHOD字段为空！");
        }
        if(!jsonObject.has("TITLE")) {
            throw new JSONException("传入的JSON中没有TITLE字段！");
        }
        try {
            Object value = jsonObject.get("TITLE");
            if(null == value || JSONObject.NULL.toString().equals(value.toString())) {
                throw new JSONException("传入的JSON中TITLE字段为空！");
            }
            this.TITLE = jsonObject.getString("TITLE");
        } catch (JSONException ex) {
            throw new JSONException("传入的JSON中TITLE字段类型错误：需要String类型！");
        }
        if(null == this.TITLE || JSONObject.NULL.toString().equals(this.TITLE.toString())) {
            throw new JSONException("传入的JSON中TITLE字段为空！");
        }
        if(!jsonObject.has("BANK_ID")) {
            throw new JSONException("传入的JSON中没有BANK_ID字段！");
        }
        try {
            Object value = jsonObject.get("BANK_ID");
            if(null == value || JSONObject.NULL.toString().equals(value.toString())) {
                throw new JSONException("传入的JSON中BANK_ID字段为空！");
            }
            this.BANK_ID = jsonObject.getString("BANK_ID");
        } catch (JSONException ex) {
            throw new JSONException("传入的JSON中BANK_ID字段类型错误：需要String类型！");
        }
        if(null == this.BANK_ID || JSONObject.NULL.toString().equals(this.BANK_ID.toString())) {
            throw new JSONException("传入的JSON中BANK_ID字段为空！");
        }
        if(!jsonObject.has("IMG")) {
            throw new JSONException("传入的JSON中没有IMG字段！");
        }
        try {
            Object value = jsonObject.get("IMG");
            if(null == value || JSONObject.NULL.toString().equals(value.toString())) {
                throw new JSONException("传入的JSON中IMG字段为空！");
            }
            this.IMG = jsonObject.getString("IMG");
        } catch (JSONException ex) {
            throw new JSONException("传入的JSON中IMG字段类型错误：需要String类型！");
        }
        if(null == this.IMG || JSONObject.NULL.toString().equals(this.IMG.toString())) {
            throw new JSONException("传入的JSON中IMG字段为空！");
        }
        if(!jsonObject.has("PID")) {
            throw new JSONException("传入的JSON中没有PID字段！");
        }
        try {
            Object value = jsonObject.get("PID");
            if(null == value || JSONObject.NULL.toString().equals(value.toString())) {
                throw new JSONException("传入的JSON中PID字段为空！");
            }
            this.PID = jsonObject.getString("PID");
        } catch (JSONException ex) {
            throw new JSONException("传入的JSON中PID字段类型错误：需要String类型！");
        }
        if(null == this.PID || JSONObject.NULL.toString().equals(this.PID.toString())) {
            throw new JSONException("传入的JSON中PID字段为空！");
        }
        if(!jsonObject.has("IS_LAST")) {
            throw new JSONException("传入的JSON中没有IS_LAST字段！");
        }
        try {
            Object value = jsonObject.get("IS_LAST");
            if(null == value || JSONObject.NULL.toString().equals(value.toString())) {
                throw new JSONException("传入的JSON中IS_LAST字段为空！");
            }
            // getLong either yields a long or throws a JSONException, which is rethrown with the
            // long-type message; CAN_COUPON and CAN_DISCOUNT below are read the same way.
            this.IS_LAST = jsonObject.getLong("IS_LAST");
        } catch (JSONException ex) {
            throw new JSONException("传入的JSON中IS_LAST字段类型错误：需要long类型！");
        }
        if(null == this.IS_LAST || JSONObject.NULL.toString().equals(this.IS_LAST.toString())) {
            throw new JSONException("传入的JSON中IS_LAST字段为空！");
        }
        if(!jsonObject.has("HEIGHT")) {
            throw new JSONException("传入的JSON中没有HEIGHT字段！");
        }
        try {
            Object value = jsonObject.get("HEIGHT");
            if(null == value || JSONObject.NULL.toString().equals(value.toString())) {
                throw new JSONException("传入的JSON中HEIGHT字段为空！");
            }
            this.HEIGHT = jsonObject.getString("HEIGHT");
        } catch (JSONException ex) {
            throw new JSONException("传入的JSON中HEIGHT字段类型错误：需要String类型！");
        }
        if(null == this.HEIGHT || JSONObject.NULL.toString().equals(this.HEIGHT.toString())) {
            throw new JSONException("传入的JSON中HEIGHT字段为空！");
        }
        if(!jsonObject.has("CAN_COUPON")) {
            throw new JSONException("传入的JSON中没有CAN_COUPON字段！");
        }
        try {
            Object value = jsonObject.get("CAN_COUPON");
            if(null == value || JSONObject.NULL.toString().equals(value.toString())) {
                throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
            }
            this.CAN_COUPON = jsonObject.getLong("CAN_COUPON");
        } catch (JSONException ex) {
            throw new JSONException("传入的JSON中CAN_COUPON字段类型错误：需要long类型！");
        }
        if(null == this.CAN_COUPON || JSONObject.NULL.toString().equals(this.CAN_COUPON.toString())) {
            throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
        }
        if(!jsonObject.has("CAN_DISCOUNT")) {
            throw new JSONException("传入的JSON中没有CAN_DISCOUNT字段！");
        }
        try {
            Object value = jsonObject.get("CAN_DISCOUNT");
            if(null == value || JSONObject.NULL.toString().equals(value.toString())) {
                throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
            }
            this.CAN_DISCOUNT = jsonObject.getLong("CAN_DISCOUNT");
        } catch (JSONException ex) {
            throw new JSONException("传入的JSON中CAN_DISCOUNT字段类型错误：需要long类型！");
        }
        if(null == this.CAN_DISCOUNT || JSONObject.NULL.toString().equals(this.CAN_DISCOUNT.toString())) {
            throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
        }
    }

    /**
     * 从MAP对象中赋值给本地对象。
     * 注意：该赋值方式只处理Long类型的字段！
     * @param parasMap 传入的参数Map，不能为NULL。
     * @return 赋值出错的信息，如果没有错误信息，返回空串。
     */
    public String fromMap(Map<String,Object> parasMap) {
        // Problems are collected rather than thrown: each bad field adds one line ending in CRLF,
        // and the method carries on with the next field.
        StringBuffer logResult = new StringBuffer("");
        if(null == parasMap) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // A missing key and an explicit null both count as NULL here because Map.get returns null
        // for both; in either case the field keeps its earlier value.
        if(parasMap.get("IS_LAST") == null) {
            logResult.append("传入的map对象中IS_LAST字段为NULL！").append("\r\n");
        } else if(!(parasMap.get("IS_LAST") instanceof Long)) {
            // The instanceof test is exact, so an Integer 1 in the map is reported, reading
            // expected class java.lang.Long and passed class java.lang.Integer, and is not
            // assigned.
            logResult.append("传入的map对象中IS_LAST字段类型非预期！预期 — " + Long.class +"；传入 — " + parasMap.get("IS_LAST").getClass()).append("\r\n");
        } else {
            this.IS_LAST = (Long)parasMap.get("IS_LAST");
        }
        if(parasMap.get("CAN_COUPON") == null) {
            logResult.append("传入的map对象中CAN_COUPON字段为NULL！").append("\r\n");
        } else if(!(parasMap.get("CAN_COUPON") instanceof Long)) {
            logResult.append("传入的map对象中CAN_COUPON字段类型非预期！预期 — " + Long.class +"；传入 — " + parasMap.get("CAN_COUPON").getClass()).append("\r\n");
        } else {
            this.CAN_COUPON = (Long)parasMap.get("CAN_COUPON");
        }
        if(parasMap.get("CAN_DISCOUNT") == null) {
            logResult.append("传入的map对象中CAN_DISCOUNT字段为NULL！").append("\r\n");
        } else if(!(parasMap.get("CAN_DISCOUNT") instanceof Long)) {
            logResult.append("传入的map对象中CAN_DISCOUNT字段类型非预期！预期 — " + Long.class +"；传入 — " + parasMap.get("CAN_DISCOUNT").getClass()).append("\r\n");
        } else {
            this.CAN_DISCOUNT = (Long)parasMap.get("CAN_DISCOUNT");
        }
        // An empty result means all three Long fields were assigned; String fields are never
        // touched by this method.
        return logResult.toString();
    }

    /**
     * 将本地对象赋值给JSONObject对象。
     * @return JSONObject对象
     * @exception JSONException 转换格式错误时，抛JSONException。
     */
    public JSONObject toJsonObject() throws JSONException {
        // Builds the text first, so the quote rewriting inside toJson also alters this object's
        // string fields before any JSONObject is made.
        String jsonStr = toJson();
        JSONObject jsonObject = null;
        try {
            // Reparsing the generated text gives a new JSONObject each call; a parse failure is
            // wrapped with its message like in fromJson.
            jsonObject = new JSONObject(jsonStr);
        } catch (Exception ex) {
            throw new JSONException("生成的JSON字符串格式错误：" + ex.getMessage());
        }
        return jsonObject;
    }

    /**
     * 将本地对象赋值给JSON字符串对象。
     * 字符串字段中的双引号会被替换为空格。
     * @return JSON字符串对象
     */
    public String toJson() throws JSONException {
        // Fields are always written in declaration order, each preceded by a comma, and the stray
        // comma after the opening brace is removed at the end.
        StringBuilder strBuilder = new StringBuilder("{");
        if(null != this.PAY_METHOD_ID) {
            boolean hasDoubleQuotationMark = false;
            // String.replace swaps every quote at once, so this loop body runs at most once per
            // field; a value such as say"hi" becomes say hi with a trailing space, which the trim
            // below removes.
            while(this.PAY_METHOD_ID.indexOf("\"") >= 0) {
                this.PAY_METHOD_ID = this.PAY_METHOD_ID.replace("\"", " ");
                hasDoubleQuotationMark = true;
            }
            // The trim runs only when a quote was replaced, so spaces at the ends of a quote-free
            // value are kept as they are.
            if(hasDoubleQuotationMark)
                this.PAY_METHOD_ID = this.PAY_METHOD_ID.trim();
            // The cleaned value has already been stored back in the field; JSONObject.quote then
            // adds the surrounding quotes and escapes characters such as backslashes and control
            // characters.
            strBuilder.append(",").append("\"PAY_METHOD_ID\":").append(JSONObject.quote(this.PAY_METHOD_ID));
        } else {
            // A null field is written as JSON null rather than left out, so every one of the ten
            // keys appears in the output.
            strBuilder.append(",").append("\"PAY_METHOD_ID\":").append("null");
        }
        if(null != this.METHOD) {
            boolean hasDoubleQuotationMark = false;
            while(this.METHOD.indexOf("\"") >= 0) {
                this.METHOD = this.METHOD.replace("\"", " ");
                hasDoubleQuotationMark = true;
            }
            if(hasDoubleQuotationMark)
                this.METHOD = this.METHOD.trim();
            strBuilder.append(",").append("\"METHOD\":").append(JSONObject.quote(this.METHOD));
        } else {
            strBuilder.append(",").append("\"METHOD\":").append("null");
        }
        if(null != this.TITLE) {
            boolean hasDoubleQuotationMark = false;
            while(this.TITLE.indexOf("\"") >= 0) {
                this.TITLE = this.TITLE.replace("\"", " ");
                hasDoubleQuotationMark = true;
            }
            if(hasDoubleQuotationMark)
                this.TITLE = this.TITLE.trim();
            strBuilder.append(",").append("\"TITLE\":").append(JSONObject.quote(this.TITLE));
        } else {
            strBuilder.append(",").append("\"TITLE\":").append("null");
        }
        if(null != this.BANK_ID) {
            boolean hasDoubleQuotationMark = false;
            while(this.BANK_ID.indexOf("\"") >= 0) {
                this.BANK_ID = this.BANK_ID.replace("\"", " ");
                hasDoubleQuotationMark = true;
            }
            if(hasDoubleQuotationMark)
                this.BANK_ID = this.BANK_ID.trim();
            strBuilder.append(",").append("\"BANK_ID\":").append(JSONObject.quote(this.BANK_ID));
        } else {
            strBuilder.append(",").append("\"BANK_ID\":").append("null");
        }
        if(null != this.IMG) {
            boolean hasDoubleQuotationMark = false;
            while(this.IMG.indexOf("\"") >= 0) {
                this.IMG = this.IMG.replace("\"", " ");
                hasDoubleQuotationMark = true;
            }
            if(hasDoubleQuotationMark)
                this.IMG = this.IMG.trim();
            strBuilder.append(",").append("\"IMG\":").append(JSONObject.quote(this.IMG));
        } else {
            strBuilder.append(",").append("\"IMG\":").append("null");
        }
        if(null != this.PID) {
            boolean hasDoubleQuotationMark = false;
            while(this.PID.indexOf("\"") >= 0) {
                this.PID = this.PID.replace("\"", " ");
                hasDoubleQuotationMark = true;
            }
            if(hasDoubleQuotationMark)
                this.PID = this.PID.trim();
            strBuilder.append(",").append("\"PID\":").append(JSONObject.quote(this.PID));
        } else {
            strBuilder.append(",").append("\"PID\":").append("null");
        }
        // Long fields skip the quote handling and are appended through toString as unquoted
        // numbers.
        if(null != this.IS_LAST) {
            strBuilder.append(",").append("\"IS_LAST\":").append(this.IS_LAST.toString());
        } else {
            strBuilder.append(",").append("\"IS_LAST\":").append("null");
        }
        if(null != this.HEIGHT) {
            boolean hasDoubleQuotationMark = false;
            while(this.HEIGHT.indexOf("\"") >= 0) {
                this.HEIGHT = this.HEIGHT.replace("\"", " ");
                hasDoubleQuotationMark = true;
            }
            if(hasDoubleQuotationMark)
                this.HEIGHT = this.HEIGHT.trim();
            strBuilder.append(",").append("\"HEIGHT\":").append(JSONObject.quote(this.HEIGHT));
        } else {
            strBuilder.append(",").append("\"HEIGHT\":").append("null");
        }
        if(null != this.CAN_COUPON) {
            strBuilder.append(",").append("\"CAN_COUPON\":").append(this.CAN_COUPON.toString());
        } else {
            strBuilder.append(",").append("\"CAN_COUPON\":").append("null");
        }
        if(null != this.CAN_DISCOUNT) {
            strBuilder.append(",").append("\"CAN_DISCOUNT\":").append(this.CAN_DISCOUNT.toString());
        } else {
            strBuilder.append(",").append("\"CAN_DISCOUNT\":").append("null");
        }
        strBuilder.append("}");
        String result = strBuilder.toString();
        // The first field is always written and always starts with a comma, so the text always
        // begins {, and this branch always runs; for example {,"PAY_METHOD_ID":"7",... becomes
        // {"PAY_METHOD_ID":"7",...
        if(result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 将本地对象赋值给MAP对象。
     * @return Map对象。
     */
    public Map<String,Object> toMap() {
        // A fresh HashMap is built on each call, so changes to it do not reach this object; null
        // fields are still put as keys with null values, and localData is left out.
        Map<String,Object> result = new HashMap();
        result.put("PAY_METHOD_ID", this.PAY_METHOD_ID);
        result.put("METHOD", this.METHOD);
        result.put("TITLE", this.TITLE);
        result.put("BANK_ID", this.BANK_ID);
        result.put("IMG", this.IMG);
        result.put("PID", this.PID);
        result.put("IS_LAST", this.IS_LAST);
        result.put("HEIGHT", this.HEIGHT);
        result.put("CAN_COUPON", this.CAN_COUPON);
        result.put("CAN_DISCOUNT", this.CAN_DISCOUNT);
        return result;
    }

    /**
     * 不支持从Request参数中赋值，调用时总是抛出异常。
     * @param requestAndSession    request请求参数
     * @throws cn.valnodex.exceptions.RequestParamException
     */
    public void fromRequestParams(Map<String,Object> requestAndSession) throws RequestParamException {
        // Always throws, so this type cannot be filled from key-value request data; callers must
        // use the JSON or map routes instead.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 返回一个新的空对象，不复制当前字段值。
     * @return 新建的对象
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        // Builds a fresh instance with all fields null and its own empty localData instead of
        // calling Object.clone, so nothing is shared with the original.
        return new ShoppingOrderCheckInitOfflineChildElementO();
    }

    /**
     * 解析请求串中的参数，如果有重复参数名的情况，将以List的形式返回所有参数值。
     * @param requestParam  请求串。
     * @param delim         分割串。
     * @return 包含所有请求参数的MAP对象。
     */
    private Map<String,Object> parseRequestParam(String requestParam, String delim) {
        Map<String,Object> retMap = null;
        String tempRP = null;
        // Returns null when either argument is null; otherwise a map is always returned, empty
        // when no tokens are found.
        if((null != requestParam) && (null != delim)) {
            tempRP = requestParam;
            String tempTag = "^";
            while(tempRP.indexOf(delim) >= 0) {
                // Every delim occurrence becomes ^ so the tokenizer below can split on a delimiter
                // longer than one character; a ^ already in the input also splits, so a=1^b=2 with
                // delim & still gives two pairs.
                tempRP = tempRP.replace(delim, tempTag);
            }
            String D = tempTag;
            // StringTokenizer drops empty tokens, so repeated delimiters as in a=1&&b=2 still give
            // exactly two entries.
            StringTokenizer stTokens = new StringTokenizer(tempRP, D);
            // countTokens is read before iteration starts, so the array length matches the number
            // of tokens the loop will take.
            String tokens[][] = new String[stTokens.countTokens()][2];
            int i = 0;
            while (stTokens.hasMoreElements()) {
                String t = stTokens.nextToken();
                String t0[] = new String[2];
                // Each token splits on = with empty pieces dropped, and only the first two pieces
                // are kept: a=1=2 yields key a with value 1, a bare a yields value null, and =1
                // yields key 1 with value null.
                StringTokenizer stInToken = new StringTokenizer(t, "=");
                int j = 0;
                while (stInToken.hasMoreElements()) {
                    if(j < t0.length) {
                        t0[j] = stInToken.nextToken();
                    }
                    j++;
                }
                tokens[i] = t0;
                i++;

            }
            retMap = new HashMap<String,Object>();
            for(int index = 0; index < tokens.length; index++) {
                String[] kv = tokens[index];
                // A second value for a key turns the stored String into an ArrayList holding both,
                // and later values append to that list, so a=1&a=2&a=3 gives a mapped to [1, 2,
                // 3].
                if((retMap.containsKey(kv[0])) && (retMap.get(kv[0]) != null)) {
                    Object value = retMap.get(kv[0]);
                    if(value instanceof ArrayList) {
                        // The list is changed in place, so the put that follows stores the same
                        // reference again.
                        ArrayList<String> al = (ArrayList<String>)value;
                        al.add(kv[1]);
                        retMap.put(kv[0], al);
                    } else if(value instanceof String) {
                        ArrayList<String> al = new ArrayList<String>();
                        al.add(String.valueOf(value));
                        al.add(kv[1]);
                        retMap.put(kv[0], al);
                    }
                } else {
                    // Taken for a new key and also when the stored value is null, so a key seen
                    // first without a value is overwritten by the next one: a&a=2 gives a mapped
                    // to 2.
                    retMap.put(kv[0], kv[1]);
                }
            }
        }
        return retMap;
    }

    public Map<String,Object> getLocalData() {
        return localData;
    }

    /**
     * Replaces the map reference itself; passing null makes getLocalData return null and toString
     * print localData=null.
     */
    public void setLocalData(Map<String,Object> localData) {
        this.localData = localData;
    }
}
