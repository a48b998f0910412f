/*
 * Holds five values (two Long ids, a Long type and two name strings) and converts them to and from
 * JSON text, org.json JSONObject and plain Maps. fromJson checks its input and hands off to
 * fromJsonObject, and toJsonObject builds its result by reparsing the text from toJson. Getters
 * and toJson both write back into the fields: getters store 0 or "" in place of null, and toJson
 * strips double quotes from the names. The localData map travels with the object and is printed by
 * toString, but toJson and toMap leave it out. fromRequestParams always throws, and clone returns
 * a new, empty instance.
 */
package cn.valnodex.bean.getgoodsinfo.output;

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
 * Implements both BaseInputData and BaseOutputData, which is why clone can return the input-side
 * type.
 */
public final class GoodsGetGoodsInfoGooodsSavInfosElementO implements BaseInputData, BaseOutputData, Serializable {


    /**
     * Fixed version for Java serialization. localData is serialized with the object, so every
     * value stored in it must also be Serializable or writing the object fails.
     */
    private static final long serialVersionUID = 1L;

    
    /** saID */ 
    private Long saID = null;
    /** saName */ 
    private String saName = null;
    /** type */ 
    private Long type = null;
    /** savID */ 
    private Long savID = null;
    /** savName */ 
    private String savName = null;

    /** 本地对象存储容器 */
    private Map<String, Object> localData = new HashMap<String, Object>();

    
    /**
     * @return the saID
     */
    public Long getSaID() {
        // The default is written back into the field, not only returned. After any call to
        // getSaID, toJson emits 0 instead of null and toMap holds 0L.
        if(saID == null){
            saID = new Long(0);
        }
        return saID;
    }
    
    /**
     * @param saID the saID to set
     */
    public void setSaID(Long saID) {
        this.saID = saID;
    }
    
    /**
     * @return the saName
     */
    public String getSaName() {
        // Like getSaID, this stores the default. Once read, a missing name becomes "" in toJson
        // and toMap output, where it was null before.
        if(saName == null){
            saName = "";
        }
        return saName;
    }
    
    /**
     * @param saName the saName to set
     */
    public void setSaName(String saName) {
        this.saName = saName;
    }
    
    /**
     * @return the type
     */
    public Long getType() {
        // Same lazy default as getSaID: a null type becomes a stored 0.
        if(type == null){
            type = new Long(0);
        }
        return type;
    }
    
    /**
     * @param type the type to set
     */
    public void setType(Long type) {
        this.type = type;
    }
    
    /**
     * @return the savID
     */
    public Long getSavID() {
        // Same lazy default as getSaID: a null savID becomes a stored 0.
        if(savID == null){
            savID = new Long(0);
        }
        return savID;
    }
    
    /**
     * @param savID the savID to set
     */
    public void setSavID(Long savID) {
        this.savID = savID;
    }
    
    /**
     * @return the savName
     */
    public String getSavName() {
        // Same lazy default as getSaName: a null savName becomes a stored "".
        if(savName == null){
            savName = "";
        }
        return savName;
    }
    
    /**
     * @param savName the savName to set
     */
    public void setSavName(String savName) {
        this.savName = savName;
    }
    

    public String toString() {
        // Reads the fields directly rather than through the getters, so unset values print as null
        // and no defaults get stored as a side effect.
        StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoGooodsSavInfosElementO{");
        // saID
        sb.append("saID=").append(saID).append(", ");
        // saName
        sb.append("saName=").append(saName).append(", ");
        // type
        sb.append("type=").append(type).append(", ");
        // savID
        sb.append("savID=").append(savID).append(", ");
        // savName
        sb.append("savName=").append(savName).append(", ");
        
        // localData
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 通过JSON格式报文获得对象
     * @param jsonStr JSON格式报文字符串
     * @throws JSONException JSON解析异常
     */
    public void fromJson(String jsonStr) throws JSONException {
        // Null and empty input are rejected with separate messages before any parsing is tried.
        if(jsonStr == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(jsonStr.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObj = null;
        // Any failure from the JSONObject constructor is rewrapped as a JSONException that carries
        // the parser's message.
        try{
            jsonObj = new JSONObject(jsonStr);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        // Only keys present in the JSON are touched, so fields the JSON omits keep their current
        // values.
        this.fromJsonObject(jsonObj);
    }

    /**
     * 通过JSONObject对象获得对象
     * @param jsonObj JSONObject的JSON对象
     * @throws JSONException JSON解析异常
     */
    public void fromJsonObject(JSONObject jsonObj) throws JSONException{
        if(jsonObj == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // saID
        if(jsonObj.has("saID")){
            try{
                Object objData = jsonObj.get("saID");
                if(objData != null && !JSONObject.NULL.toString().equals(objData.toString())){
                    // getLong raises JSONException for a value org.json cannot turn into a long.
                    // That exception is replaced by one that names the field and the expected
                    // type.
                    saID = jsonObj.getLong("saID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中saID字段类型错误：需要long类型！");
            }
            // Resets the field to null when it is null or prints as "null". A Long never prints
            // that way, so here this only confirms an existing null.
            if(saID == null || JSONObject.NULL.toString().equals(saID.toString())){
                saID = null;
            }
        }
        // saName
        if(jsonObj.has("saName")){
            try{
                Object objData = jsonObj.get("saName");
                if(objData != null && !JSONObject.NULL.toString().equals(objData.toString())){
                    saName = jsonObj.getString("saName");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中saName字段类型错误：需要String类型！");
            }
            // For a String field this also clears a value that was already the literal text "null"
            // before this call.
            if(saName == null || JSONObject.NULL.toString().equals(saName.toString())){
                saName = null;
            }
        }
        // type
        if(jsonObj.has("type")){
            try{
                Object objData = jsonObj.get("type");
                if(objData != null && !JSONObject.NULL.toString().equals(objData.toString())){
                    type = jsonObj.getLong("type");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中type字段类型错误：需要long类型！");
            }
            if(type == null || JSONObject.NULL.toString().equals(type.toString())){
                type = null;
            }
        }
        // savID
        if(jsonObj.has("savID")){
            try{
                Object objData = jsonObj.get("savID");
                if(objData != null && !JSONObject.NULL.toString().equals(objData.toString())){
                    savID = jsonObj.getLong("savID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中savID字段类型错误：需要long类型！");
            }
            if(savID == null || JSONObject.NULL.toString().equals(savID.toString())){
                savID = null;
            }
        }
        // savName
        if(jsonObj.has("savName")){
            try{
                Object objData = jsonObj.get("savName");
                if(objData != null && !JSONObject.NULL.toString().equals(objData.toString())){
                    savName = jsonObj.getString("savName");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中savName字段类型错误：需要String类型！");
            }
            if(savName == null || JSONObject.NULL.toString().equals(savName.toString())){
                savName = null;
            }
        }
    }

    /**
     * 通过Map对象获得元素型字段对象
     * @param map
     * @return String
     */
    public String fromMap(Map<String, Object> map) {
        // Problems are reported through the returned text rather than thrown. An empty string
        // means all five fields were set, and a null map yields a single message line.
        StringBuffer logResult = new StringBuffer("");
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // saID
        if(map.get("saID") == null) {
            logResult.append("传入的map对象中saID字段为NULL！").append("\r\n");
        } else if(!(map.get("saID") instanceof Long)){
            logResult.append("传入的map对象中saID字段类型非预期！预期 — "
                    +Long.class+"；传入 — "+map.get("saID").getClass()).append("\r\n");
        } else {
            saID = (Long) map.get("saID");
        }
        // saName
        if(map.get("saName") == null) {
            logResult.append("传入的map对象中saName字段为NULL！").append("\r\n");
        } else if(!(map.get("saName") instanceof String)){
            logResult.append("传入的map对象中saName字段类型非预期！预期 — "
                    +String.class+"；传入 — "+map.get("saName").getClass()).append("\r\n");
        } else {
            saName = (String) map.get("saName");
        }
        // type
        if(map.get("type") == null) {
            logResult.append("传入的map对象中type字段为NULL！").append("\r\n");
        } else if(!(map.get("type") instanceof Long)){
            logResult.append("传入的map对象中type字段类型非预期！预期 — "
                    +Long.class+"；传入 — "+map.get("type").getClass()).append("\r\n");
        } else {
            type = (Long) map.get("type");
        }
        // savID
        if(map.get("savID") == null) {
            logResult.append("传入的map对象中savID字段为NULL！").append("\r\n");
        } else if(!(map.get("savID") instanceof Long)){
            logResult.append("传入的map对象中savID字段类型非预期！预期 — "
                    +Long.class+"；传入 — "+map.get("savID").getClass()).append("\r\n");
        } else {
            savID = (Long) map.get("savID");
        }
        // savName
        if(map.get("savName") == null) {
            logResult.append("传入的map对象中savName字段为NULL！").append("\r\n");
        } else if(!(map.get("savName") instanceof String)){
            logResult.append("传入的map对象中savName字段类型非预期！预期 — "
                    +String.class+"；传入 — "+map.get("savName").getClass()).append("\r\n");
        } else {
            savName = (String) map.get("savName");
        }

        // Each logged problem ends with CRLF, so one call can return several lines.
        return logResult.toString();
    }
    /**
     * 将对象转换为JSONObject对象
     * @return JSONObject对象
     * @throws JSONException
     */
    public JSONObject toJsonObject() throws JSONException {
        // Going through the text means toJson's side effects, such as quote stripping in the name
        // fields, also apply here.
        String jsonStr = this.toJson();
        JSONObject jsonObj = null;
        try{
            jsonObj = new JSONObject(jsonStr);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
        return jsonObj;
    }

    /**
     * 将对象转换为JSON字符串
     * @return JSON字符串
     * @throws JSONException JSON解析异常
     */
    public String toJson() throws JSONException {
        // Each field is written with a leading comma, and the comma right after "{" is removed at
        // the end. All five keys are always emitted, with null fields written as JSON null.
        StringBuilder json = new StringBuilder("{");
        // saID
        if(saID != null){
            json.append(",").append("\"saID\":").append(saID.toString());
        } else {
            json.append(",").append("\"saID\":").append("null");
        }
        // saName
        if (saName != null) {
            // Double quotes in the name are replaced with spaces and the result is trimmed. The
            // field itself is overwritten, so calling toJson changes saName. For example, say "hi"
            // becomes "say  hi ", which is stored as "say  hi".
            boolean haveQuotes = false; // 存在双引号标记
            while (saName.indexOf("\"") >= 0) {
                saName = saName.replace("\"", " ");
                haveQuotes = true;
            }
            if (haveQuotes) {
                saName = saName.trim();
            }
    
            // The name is placed between quotes as it stands. Only double quotes were removed
            // above.
            json.append(",").append("\"saName\":")
                .append("\"" + saName + "\"");
        } else {
            json.append(",").append("\"saName\":").append("null");
        }
        // type
        if(type != null){
            json.append(",").append("\"type\":").append(type.toString());
        } else {
            json.append(",").append("\"type\":").append("null");
        }
        // savID
        if(savID != null){
            json.append(",").append("\"savID\":").append(savID.toString());
        } else {
            json.append(",").append("\"savID\":").append("null");
        }
        // savName
        if (savName != null) {
            // Same quote removal as for saName, and savName is overwritten in the same way.
            boolean haveQuotes = false; // 存在双引号标记
            while (savName.indexOf("\"") >= 0) {
                savName = savName.replace("\"", " ");
                haveQuotes = true;
            }
            if (haveQuotes) {
                savName = savName.trim();
            }
    
            json.append(",").append("\"savName\":")
                .append("\"" + savName + "\"");
        } else {
            json.append(",").append("\"savName\":").append("null");
        }
        
        json.append("}");
        String jsonStr = json.toString();
        // Removes the comma the first field brought, turning {,"saID":1,... into {"saID":1,...}.
        if(jsonStr.startsWith("{,")){
            jsonStr = "{" + jsonStr.substring("{,".length());
        }
        return jsonStr;
    }

    /**
     * 将对象转换为Map对象
     * @return Map<String, Object> Map对象
     */
    public Map<String, Object> toMap() {
        // Copies the raw fields, nulls included, under the same keys that fromMap reads. Because
        // the fields are read directly, no getter defaults are applied.
        Map<String, Object> map = new HashMap<String, Object>();
        // saID
        map.put("saID", saID);
        // saName
        map.put("saName", saName);
        // type
        map.put("type", type);
        // savID
        map.put("savID", savID);
        // savName
        map.put("savName", savName);
        
        return map;
    }

    /**
     * 不支持从HTTP请求参数获得对象
     * @throws RequestParamException 总是抛出
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
        // Key-value request input is not supported for this type, and the call always throws.
        throw new RequestParamException("不支持KV格式的数据！");
    }
    
    /**
     * 本类实例的Clone方法
     * 
     * @return 复制后的新对象
     * @throws CloneNotSupportedException
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        // No field or localData is copied; the caller gets a new object with everything unset.
        return new GoodsGetGoodsInfoGooodsSavInfosElementO();
    }
    /**
     * 解析请求参数
     * @param request 请求体
     * @return Map<String, Object> 请求参数Map
     */
    private Map<String, Object> parseRequestParam(String request, String splitFlag) {
        // A null request or separator returns null rather than an empty map.
        Map<String, Object> reqMap = null;
        if(request == null || splitFlag == null){
            return reqMap;
        }

        // 用‘^’替换分隔标记
        String buf = request;
        // Every separator becomes '^' before tokenizing, so a literal '^' in the request also
        // splits. For example, "a=1&b=2" with "&" gives "a=1^b=2".
        while (buf.indexOf(splitFlag) >= 0) {
            buf = buf.replace(splitFlag, "^");
        }
        // 解析请求参数
        String[][] params = null;
        StringTokenizer st = new StringTokenizer(buf, "^");  // 解析请求参数
        // One row per token. StringTokenizer skips empty tokens, so "a=1&&b=2" gives two rows.
        params = new String[st.countTokens()][2];
        int i = 0;
        while (st.hasMoreElements()) {
            String str = st.nextToken();
            String[] s = new String[2];
            // Only the first two '='-separated parts are kept. "a=1=2" gives key a and value 1,
            // "a" gives value null, and "=1" gives key 1 with value null, because the empty part
            // before '=' is skipped.
            StringTokenizer sl = new StringTokenizer(str, "=");
            int j = 0;
            while (sl.hasMoreElements()) {
                if (j < s.length) {
                    s[j] = sl.nextToken();
                }
                j++;
            }
            params[i] = s;
            i++;
        }
        // 获得参数Map对象
        reqMap = new HashMap<String, Object>();
        boolean isArray = false;
        for (int m = 0; m < params.length; m++) {
            String[] s = params[m];
            isArray = false;
            // 是否多个同名余属性
            if (reqMap.containsKey(s[0]) && reqMap.get(s[0]) != null) {
                isArray = true;
            }
            if (isArray) {
                Object obj = reqMap.get(s[0]);
                if (obj instanceof ArrayList) {
                    ArrayList<String> list = (ArrayList<String>) obj;
                    list.add(s[1]);
                    reqMap.put(s[0], list);
                } else if (obj instanceof String) {
                    ArrayList<String> list = new ArrayList<String>();
                    list.add(String.valueOf(obj));
                    list.add(s[1]);
                    reqMap.put(s[0], list);
                }
            } else {
                reqMap.put(s[0], s[1]);
            }
        }

        return reqMap;
    }
    /**
     * 创建金额数据
     * @param money 金额
     * @param pointScale 精度
     * @param scaleRound 处理方式[ Round : 四舍五入 ; Ceiling : 向上取整 ; Floor : 向下断位]
     * @return 金额数据
     */
    private BigDecimal createBigDecimal(Double money, long pointScale, String scaleRound) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes a long decimal
        // expansion until a scale is set. A null money fails when it is unboxed.
        BigDecimal bigDecimal = new BigDecimal(money);
        if("Round".equals(scaleRound)){
            // A scaleRound value not matched by any branch leaves the value unscaled. With scale
            // 0, Round turns 2.5 into 3, Ceiling turns 2.1 into 3, and Floor turns -2.1 into -3.
            bigDecimal = bigDecimal.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);
        } else if("Ceiling".equals(scaleRound)){
            bigDecimal = bigDecimal.setScale((int) pointScale, BigDecimal.ROUND_CEILING);
        } else if("Floor".equals(scaleRound)){
            bigDecimal = bigDecimal.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);
        }
        return bigDecimal;
    }
    /**
     * 金额数据转化为字符串
     * @param money 金额
     * @param pointScale 精度
     * @param scaleRound 处理方式[ Round : 四舍五入 ; Ceiling : 向上取整 ; Floor : 向下断位]
     * @return 字符串表达
     */
    private String bigDecimalToString(BigDecimal money, long pointScale, String scaleRound) {
        // Uses the same three modes as createBigDecimal. Any other scaleRound keeps the value's
        // scale, and toString may then print it in exponent form, such as 1E+3.
        if("Round".equals(scaleRound)){
            money = money.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);
        } else if("Ceiling".equals(scaleRound)){
            money = money.setScale((int) pointScale, BigDecimal.ROUND_CEILING);
        } else if("Floor".equals(scaleRound)){
            money = money.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);
        }
        return money.toString();
    }

    /**
     * 获得本地对象存储容器
     * 
     * @return 本地对象存储容器
     */
    public Map<String, Object> getLocalData() {
        // Returns the map object this instance holds, so changes a caller makes to it show up in
        // this instance's toString.
        return localData;
    }

    /**
     * 设置本地对象存储容器
     * 
     * @param localData 本地对象存储容器
     */
    public void setLocalData(Map<String, Object> localData) {
        // Stores the reference as given. A null is accepted, and toString then prints
        // localData=null.
        this.localData = localData;
    }
    
    
}
