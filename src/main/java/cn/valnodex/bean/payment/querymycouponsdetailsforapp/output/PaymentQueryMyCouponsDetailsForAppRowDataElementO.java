/*
 * Holds three nullable strings, type, title and value, plus a free-form localData map, and
 * converts them to and from JSON text, org.json JSONObject instances and plain maps. fromJson
 * checks the text and parses it, then passes the result to fromJsonObject, which sets only the
 * keys that are present. fromMap sets only keys that hold Strings and reports problems in a
 * returned log instead of throwing. toJsonObject reparses the text that toJson builds, so both
 * outputs follow the same rules. localData appears in toString but in none of the conversions.
 */
package cn.valnodex.bean.payment.querymycouponsdetailsforapp.output;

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
 * 
 * @func 接口输出参数实体Bean
 *
 */
public final class PaymentQueryMyCouponsDetailsForAppRowDataElementO
          implements BaseInputData, BaseOutputData, Serializable  { 
	
    /**
     * A fixed serialVersionUID; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Leaves all three fields null and localData as an empty HashMap; clone depends on this state.
     */
    public PaymentQueryMyCouponsDetailsForAppRowDataElementO(){
        
    }
      
    /**
     * Stays null until it is set; toJson writes null as JSON null, and toMap stores it as a null
     * map value.
     */
    private String type = null;
       
    private String title = null;
       
    private String value = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder("PaymentQueryMyCouponsDetailsForAppRowDataElementO{");
        sb.append("type=").append(this.type).append(", ");
        sb.append("title=").append(this.title).append(", ");
        sb.append("value=").append(this.value).append(", ");
        // localData is printed through the map's own toString, but toJson and toMap leave it out.
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * 将传入的JSON字符串转成bean对象
     * @param json json字符串
     */
    @Override
    public void fromJson(String json) throws JSONException{
        // Null and empty input are rejected before parsing so that each gets its own message;
        // whitespace-only text passes these checks and fails in the JSONObject constructor
        // instead.
        if (null == json) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        
        if (0 == json.length()) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        }
        catch(Exception e) {
            // Any exception from parsing is rewrapped as a JSONException with the original message
            // appended, so callers only need to catch one type.
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        
        // 调用JSONObject转bean的方法
        fromJsonObject(jsonObject);
    }
    
    /**
     * 将传入的JSONObject转成bean对象
     * @param jsonObject JSONObject对象
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Keys missing from the object leave the current field values untouched, so calling this
        // on a populated bean merges the input into it rather than replacing its contents.
        if (null == jsonObject) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        
        // 从JSON对象获取 type 字段值
        if (jsonObject.has("type")) {
            try {
                Object obj = jsonObject.get("type");
                // A JSON null, or the text "null", skips the assignment, so the field keeps its
                // earlier value. For example, type "A" followed by {"type":null} leaves type as
                // "A".
                if (null != obj && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.type = jsonObject.getString("type");
                }
            }
            catch(JSONException e) {
                // A failure from getString is rethrown with a message that names the field and the
                // expected String type.
                throw new JSONException("传入的JSON中type字段类型错误：需要String类型！");
            }
            
            // The null branch changes nothing. Only the else branch has an effect: a field already
            // holding exactly "null" is turned into Java null.
            if (null == this.type) {
                this.type = null;
            }
            else {
                if (JSONObject.NULL.toString().equals(this.type.toString())) {
                    this.type = null;
                }
            }
        }
        
        // 从JSON对象获取 title 字段值
        if (jsonObject.has("title")) {
            try {
                Object obj = jsonObject.get("title");
                if (null != obj && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.title = jsonObject.getString("title");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中title字段类型错误：需要String类型！");
            }
            
            if (null == this.title) {
                this.title = null;
            }
            else {
                if (JSONObject.NULL.toString().equals(this.title.toString())) {
                    this.title = null;
                }
            }
        }
        
        // 从JSON对象获取 value 字段值
        if (jsonObject.has("value")) {
            try {
                Object obj = jsonObject.get("value");
                if (null != obj && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.value = jsonObject.getString("value");
                }
            }
            catch(JSONException e) {
                throw new JSONException("传入的JSON中value字段类型错误：需要String类型！");
            }
            
            if (null == this.value) {
                this.value = null;
            }
            else {
                if (JSONObject.NULL.toString().equals(this.value.toString())) {
                    this.value = null;
                }
            }
        }
    }
    
    /**
     * 将传入的map对象的值转成bean对象
     * @param map map对象
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // Never throws for bad entries. Each problem adds one line ending in CRLF, and an empty
        // result means all three fields were set.
        StringBuffer logResult = new StringBuffer("");
        
        if (null == map) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        
        // 从map对象获取 type 字段值
        if (null == map.get("type")) {
            // A missing key and a key mapped to null both take this branch, and the field keeps
            // its current value.
            logResult.append("传入的map对象中type字段为NULL！").append("\r\n");
        }
        else if (!(map.get("type") instanceof String)) {
            // Non-String values such as Integer are not converted; the log records the expected
            // class and the actual class.
            logResult.append("传入的map对象中type字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ").append(map.get("type").getClass())
                    .append("\r\n");
        }
        else {
            // The instanceof check above guarantees a String, so String.valueOf hands back that
            // same text.
            this.type = String.valueOf(map.get("type"));
        }
        
        // 从map对象获取 title 字段值
        if (null == map.get("title")) {
            logResult.append("传入的map对象中title字段为NULL！").append("\r\n");
        }
        else if (!(map.get("title") instanceof String)) {
            logResult.append("传入的map对象中title字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ").append(map.get("title").getClass())
                    .append("\r\n");
        }
        else {
            this.title = String.valueOf(map.get("title"));
        }
        
        // 从map对象获取 value 字段值
        if (null == map.get("value")) {
            logResult.append("传入的map对象中value字段为NULL！").append("\r\n");
        }
        else if (!(map.get("value") instanceof String)) {
            logResult.append("传入的map对象中value字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ").append(map.get("value").getClass())
                    .append("\r\n");
        }
        else {
            this.value = String.valueOf(map.get("value"));
        }
        
        return logResult.toString();
    }
    
    /**
     * 将该对象转成json对象JSONObject
     * @return JSONObject对象
     * @throws JSONException
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // This builds the JSON text and parses it back; a parse failure comes out as a
        // JSONException. Like toJson, it also strips quotes from the fields.
        String json = toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        }
        catch(Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        
        return jsonObject;
    }
    
    /**
     * 将bean转成json
     * @return json字符串
     * @throws JSONException
     */
    @Override
	public String toJson() throws JSONException {
        // Each field is appended with a leading comma, and the comma after the opening brace is
        // removed at the end. With all fields null the output is
        // {"type":null,"title":null,"value":null}.
        StringBuilder json = new StringBuilder("{");

        if (null != this.type) {
            boolean hasQuote = false;
            // Any double quote in the value is replaced by a space, and the field itself is
            // changed, so calling toJson changes the bean. For example, a"b becomes a b.
            // Backslashes and control characters are escaped when the value is written.
            while (this.type.indexOf("\"") >= 0) {
                this.type = this.type.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming happens only after a quote was replaced. " a" with no quote keeps its
            // leading space, while "\"a\"" becomes " a " and then "a".
            if (hasQuote) {
                this.type = this.type.trim();
            }
            json.append(",").append("\"type\":").append(JSONObject.quote(this.type));
        }
        else {
            json.append(",").append("\"type\":").append("null");
        }
        
        if (null != this.title) {
            boolean hasQuote = false;
            while (this.title.indexOf("\"") >= 0) {
                this.title = this.title.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.title = this.title.trim();
            }
            json.append(",").append("\"title\":").append(JSONObject.quote(this.title));
        }
        else {
            json.append(",").append("\"title\":").append("null");
        }
        
        if (null != this.value) {
            boolean hasQuote = false;
            while (this.value.indexOf("\"") >= 0) {
                this.value = this.value.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.value = this.value.trim();
            }
            json.append(",").append("\"value\":").append(JSONObject.quote(this.value));
        }
        else {
            json.append(",").append("\"value\":").append("null");
        }
        
        json.append("}");
        
        String result = json.toString();
        // Every branch above appends a comma first, so the text always starts with "{," at this
        // point; removing it makes the JSON valid.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        
        return result;
    }
    
    /**
     * 将该类的所有属性按照key-value存进map
     * @return map对象
     */
    @Override
    public Map<String, Object> toMap() {
        // A new map is built on each call and all three keys are present even when null, so
        // putting or removing entries does not affect the bean.
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("type", this.type);
        map.put("title", this.title);
        map.put("value", this.value);

        return map;
    }
    
    /**
     * 根据KV格式的参数生成bean对象，此类不支持
     * @param reqMap 请求参数map对象
     */
    @Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Always throws, so this bean cannot be built from KV-style request parameters.
        throw new RequestParamException("不支持KV格式的数据！");
    }
    
    /**
     * 对象克隆
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException{
        // Returns a new instance with null fields and an empty localData. No field of this object
        // is copied, and the declared exception is never thrown here.
        return new PaymentQueryMyCouponsDetailsForAppRowDataElementO();
    }
    
    /**
     * 从 文本格式 KV 的 请求参数串 获取参数map对象
     * @param requestParam KV串
     * @param pair key-value 组合之间分隔符
     * @return key-value
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> parseRequestParam(String requestParam, 
    		String pair) {
        // Returns null when either argument is null; otherwise it returns a new map.
        Map<String, Object> reqMap = null;
        
        if (null == requestParam || null == pair) {
            // 传入参数无效
            return reqMap;
        }
        
        // 将请求参数串中所有的分隔符替换为 ^
        String requestParamTemp;
        // Replaces the separator with ^ until none is left. Any ^ already in the input therefore
        // also splits pairs.
        for (requestParamTemp = requestParam; requestParamTemp.indexOf(pair) >= 0; requestParamTemp = requestParamTemp.replace(pair, "^")) {
        }

        // 根据pair 组合 分割 得到多个 目标字符串 — 行
        String[][] tokens = (String[][])Array.newInstance(new String().getClass(), new int[]{new StringTokenizer(requestParamTemp, "^").countTokens(), 2});
        int index = 0;
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        while(st.hasMoreElements()) {
            String t = st.nextToken(); 
            
            // 根据key 分隔符 分割 得到多个 目标字符串 — 列
            String[] tokens0 = new String[2];
            // Only the first two "=" pieces are kept: "a=b=c" gives key a and value b, and "a"
            // alone gives value null. StringTokenizer skips empty pieces, so "=b" gives key b and
            // value null.
            StringTokenizer st0 = new StringTokenizer(t, "=");
            int index0 = 0;
            while (st0.hasMoreElements()) {
            	if (index0 < tokens0.length) {
            		tokens0[index0] = st0.nextToken();
            	}
            	index0 ++;
            }
            tokens[index++] = tokens0;
        }
        
        // 最终得到 目标数组
        reqMap = new HashMap<String, Object>();
        for (int i = 0; i < tokens.length; i ++) {
        	String[] tokens0 = tokens[i];
            // Repeated keys collect into a list. With pair "&", "a=1&b=2&a=3" yields a mapped to
            // [1, 3] and b mapped to "2". An earlier null value does not count, so the else branch
            // overwrites it.
            if (reqMap.containsKey(tokens0[0]) && null != reqMap.get(tokens0[0])) {
                Object value = reqMap.get(tokens0[0]);
                
                // Map values are only the Strings or ArrayLists created in this method, so these
                // two branches cover every non-null case.
                if (value instanceof ArrayList) {
                    ArrayList<String> arrayListValue = (ArrayList<String>)value;
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
                else if (value instanceof String) {
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
            }
            else {
                reqMap.put(tokens0[0], tokens0[1]);
            }
        }
        
        return reqMap;
    }
    
    /**
     * 创建BigDecimal并进行指定位数的取舍
     * @param value Double数字
     * @param pointScale 保留小数位数
     * @param scaleRound 取舍策略：""或者其他(默认) — 不处理；"Floor" — 向负无穷方向舍入；"Ceiling" — 向正无穷方向舍入；"Round" — 根据大于或等于0.5则进位，则舍去则不进位。
     * @return 处理后的BigDecimal
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
        // new BigDecimal(double) keeps the exact binary value of the double. Unboxing a null value
        // throws NullPointerException. Any strategy other than the three named ones returns this
        // value unscaled.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        
        if ("Round".equals(scaleRound)) {
            // (int) truncates the long scale. With scale 1, the value 1.25 (exact in binary)
            // becomes 1.3 under Round, 1.3 under Ceiling and 1.2 under Floor, and -1.25 becomes
            // -1.3, -1.2 and -1.3 respectively.
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        }
        else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        }
        else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        
        return bd;
    }
    
    /**
     * BigDecimal对象的字符串形式
     * @param value BigDecimal对象
     * @param pointScale 保留小数位数
     * @param scaleRound 取舍策略：""或者其他(默认) — 不处理；"Floor" — 向负无穷方向舍入；"Ceiling" — 向正无穷方向舍入；"Round" — 根据大于或等于0.5则进位，则舍去则不进位。
     * @return BigDecimal对象的字符串形式
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
        BigDecimal bd = value;
        
        // Same three strategies as createBigDecimal; any other string returns the input's own
        // toString unchanged.
        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        }
        else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        }
        else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        
        // BigDecimal.toString can use exponent notation for small values; for example, 0.0000001
        // prints as 1E-7.
        return bd.toString();
    }
    
    /**
     * 获取本地自定义数据 — 是已set进此bean的数据
     * @return 本地自定义数据
     */
    public Map<String, Object> getLocalData() {
        // Returns the stored map itself, so changes made by the caller show up in this bean.
        return localData;
    }
    
    /**
     * 设置本地自定义数据 — 覆盖原有数据
     * @param localData 本地自定义数据
     */
    public void setLocalData(Map<String, Object> localData) {
        // Stores the given reference as is, including null; toString then prints localData=null.
        this.localData = localData;
    }
    
    /**
     * 本地自定义数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();
}
