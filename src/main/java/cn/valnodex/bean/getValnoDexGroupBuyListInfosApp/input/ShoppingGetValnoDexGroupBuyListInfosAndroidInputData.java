/*
 * Holds five request inputs (scope, status, substationID, pageNum, pageSize) plus a localData map,
 * and moves them between JSON text, org.json objects and plain maps. fromJson checks the text and
 * hands the parsed object to fromJsonObject, which requires every field and throws on the first
 * problem. fromMap instead assigns each well-typed entry and returns the collected error messages
 * without throwing. toJsonObject is built from toJson's text, and neither it nor toMap carries
 * localData, which only toString and clone see. The private delimiter-parsing and BigDecimal
 * helpers read no instance state.
 */
package cn.valnodex.bean.getValnoDexGroupBuyListInfosApp.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描    述：TooTo团信息检索（安卓）
 */
public final class ShoppingGetValnoDexGroupBuyListInfosAndroidInputData implements BaseInputData, Serializable, Cloneable {
    
    private static final long serialVersionUID = 1L;
                
public String getScope() {
        return scope;
    }
    public void setScope(String scope) {
        this.scope = scope;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public Integer getSubstationID() {
        return substationID;
    }
    public void setSubstationID(Integer substationID) {
        this.substationID = substationID;
    }
        public Integer getPageNum() {
        return pageNum;
    }
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }
    public Integer getPageSize() {
        return pageSize;
    }
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
    /**
     * Required by fromJsonObject, which rejects a missing key, a JSON null or the literal text
     * "null".
     */
    private String scope = null;
    /**
     * status defaults to "1" when only a no-arg construction is used; fromJsonObject
     * always overwrites it, and fromMap overwrites it only when a String is given.
     */
    private String status = "1";
    /**
     * The three Integer fields start as null and stay null until fromJsonObject or fromMap assigns
     * them; toJson then writes them as JSON null.
     */
    private Integer substationID = null;
    private Integer pageNum = null;
    private Integer pageSize = null;

    public ShoppingGetValnoDexGroupBuyListInfosAndroidInputData() {
        
    }

    
    @Override
    public String toString() {
        // Produces a single line such as ...{scope=a, status=1, substationID=null, pageNum=null,
        // pageSize=null, localData={}}; unlike toJson, it includes localData.
        StringBuilder sb = new StringBuilder("ShoppingGetValnoDexGroupBuyListInfosAndroidInputData");
        sb.append("{");
        sb.append("scope").append("=").append(scope).append(", ");
        sb.append("status").append("=").append(status).append(", ");
        sb.append("substationID").append("=").append(substationID).append(", ");
        sb.append("pageNum").append("=").append(pageNum).append(", ");
        sb.append("pageSize").append("=").append(pageSize).append(", ");
        sb.append("localData").append("=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Rejects null and empty input with distinct messages before parsing, and rewraps any parse
     * failure as a JSONException carrying the parser's message, so callers only handle one
     * exception type.
     */
    @Override
    public void fromJson(String jsonStr) throws JSONException {
        if (jsonStr == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (jsonStr.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        // All field checks happen here, so this method adds only the string-level checks on top of
        // fromJsonObject.
        this.fromJsonObject(jsonObject);
    }

    /**
     * Processes the fields in a fixed order (scope, status, substationID, pageNum, pageSize) and
     * stops at the first failure. Fields earlier in that order are already assigned when a later
     * one throws, so a failed call can leave the object partly updated.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        
        // Each field goes through the same three steps: key present, value not null, value
        // readable as the required type.
        if (!jsonObject.has("scope")) {
            throw new JSONException("传入的JSON中没有scope字段！");
        }
        Object scopeTemp = jsonObject.get("scope");
        // JSONObject.NULL prints as "null", so this comparison on toString() rejects both a JSON
        // null and the string "null". For example, {"scope":"null"} fails here with the
        // empty-field message.
        if (scopeTemp == null || JSONObject.NULL.toString().equals(scopeTemp.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }
            // A conversion failure from getString is replaced by a message that names the field
            // and the expected String type.
            try {
                this.scope = jsonObject.getString("scope");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
            }
            // Checks the converted value again with the same null test used on the raw value.
            if (this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString())) {
                throw new JSONException("传入的JSON中scope字段为空！");
            }
            
        if (!jsonObject.has("status")) {
            throw new JSONException("传入的JSON中没有status字段！");
        }
        Object statusTemp = jsonObject.get("status");
        if (statusTemp == null || JSONObject.NULL.toString().equals(statusTemp.toString())) {
            throw new JSONException("传入的JSON中status字段为空！");
        }
            try {
                this.status = jsonObject.getString("status");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中status字段类型错误：需要String类型！");
            }
            if (this.status == null || JSONObject.NULL.toString().equals(this.status.toString())) {
                throw new JSONException("传入的JSON中status字段为空！");
            }
            
        // Uses the same three steps as the String fields, but reads through getInt, so org.json's
        // numeric conversion decides which values are accepted as int.
        if (!jsonObject.has("substationID")) {
            throw new JSONException("传入的JSON中没有substationID字段！");
        }
        Object substationIDTemp = jsonObject.get("substationID");
        if (substationIDTemp == null || JSONObject.NULL.toString().equals(substationIDTemp.toString())) {
            throw new JSONException("传入的JSON中substationID字段为空！");
        }
            try {
                this.substationID = jsonObject.getInt("substationID");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中substationID字段类型错误：需要int类型！");
            }
            if (this.substationID == null || JSONObject.NULL.toString().equals(this.substationID.toString())) {
                throw new JSONException("传入的JSON中substationID字段为空！");
            }
            
        if (!jsonObject.has("pageNum")) {
            throw new JSONException("传入的JSON中没有pageNum字段！");
        }
        Object pageNumTemp = jsonObject.get("pageNum");
        if (pageNumTemp == null || JSONObject.NULL.toString().equals(pageNumTemp.toString())) {
            throw new JSONException("传入的JSON中pageNum字段为空！");
        }
            try {
                this.pageNum = jsonObject.getInt("pageNum");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中pageNum字段类型错误：需要int类型！");
            }
            if (this.pageNum == null || JSONObject.NULL.toString().equals(this.pageNum.toString())) {
                throw new JSONException("传入的JSON中pageNum字段为空！");
            }
            
        if (!jsonObject.has("pageSize")) {
            throw new JSONException("传入的JSON中没有pageSize字段！");
        }
        Object pageSizeTemp = jsonObject.get("pageSize");
        if (pageSizeTemp == null || JSONObject.NULL.toString().equals(pageSizeTemp.toString())) {
            throw new JSONException("传入的JSON中pageSize字段为空！");
        }
            try {
                this.pageSize = jsonObject.getInt("pageSize");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中pageSize字段类型错误：需要int类型！");
            }
            if (this.pageSize == null || JSONObject.NULL.toString().equals(this.pageSize.toString())) {
                throw new JSONException("传入的JSON中pageSize字段为空！");
            }
            
    }

    /**
     * Never throws for bad entries. Each of the five keys is checked on its own, and a missing key
     * and a null value give the same NULL message because map.get returns null for both. Valid
     * entries are assigned even when other keys fail.
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // Uses a strict instanceof test, so a CharSequence that is not a String is reported with
        // its actual class and is not assigned.
        if (map.get("scope") == null) {
            logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        } else if (!(map.get("scope") instanceof String)) {
            logResult.append("传入的map对象中scope字段类型非预期！"
                    + "预期 — " + String.class + "；传入 — " + map.get("scope").getClass())
                    .append("\r\n");
        } else {
            this.scope = String.valueOf(map.get("scope"));
        }
        if (map.get("status") == null) {
            logResult.append("传入的map对象中status字段为NULL！").append("\r\n");
        } else if (!(map.get("status") instanceof String)) {
            logResult.append("传入的map对象中status字段类型非预期！"
                    + "预期 — " + String.class + "；传入 — " + map.get("status").getClass())
                    .append("\r\n");
        } else {
            this.status = String.valueOf(map.get("status"));
        }
        if (map.get("substationID") == null) {
            // Only a boxed Integer is accepted. For example, a Long 5L or the String "5" for
            // substationID leaves the field unchanged and adds a type message.
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        } else if (!(map.get("substationID") instanceof Integer)) {
            logResult.append("传入的map对象中substationID字段类型非预期！"
                    + "预期 — " + Integer.class + "；传入 — " + map.get("substationID").getClass())
                    .append("\r\n");
        } else {
            this.substationID = (Integer) map.get("substationID");
        }
        if (map.get("pageNum") == null) {
            logResult.append("传入的map对象中pageNum字段为NULL！").append("\r\n");
        } else if (!(map.get("pageNum") instanceof Integer)) {
            logResult.append("传入的map对象中pageNum字段类型非预期！"
                    + "预期 — " + Integer.class + "；传入 — " + map.get("pageNum").getClass())
                    .append("\r\n");
        } else {
            this.pageNum = (Integer) map.get("pageNum");
        }
        if (map.get("pageSize") == null) {
            logResult.append("传入的map对象中pageSize字段为NULL！").append("\r\n");
        } else if (!(map.get("pageSize") instanceof Integer)) {
            logResult.append("传入的map对象中pageSize字段类型非预期！"
                    + "预期 — " + Integer.class + "；传入 — " + map.get("pageSize").getClass())
                    .append("\r\n");
        } else {
            this.pageSize = (Integer) map.get("pageSize");
        }
        // Messages are joined with "\r\n". An empty return means all five entries were assigned,
        // and a null map returns only its own message.
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Built by serializing to text and parsing it back.
        String json = this.toJson();
        JSONObject jsonObject = null;
        try {
            // The text always comes from toJson, so a parse failure here means toJson produced
            // malformed output; it is reported with its own message.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * Writes every field in a fixed order and each as JSON null when unset, so a later fromJson of
     * this output throws if any field is null. Strings go through JSONObject.quote for escaping,
     * Integers are written as bare digits, and localData is left out.
     */
    @Override
    public String toJson() throws JSONException {
                
        StringBuilder json = new StringBuilder("{");
        // Every field is prefixed with a comma so the appends stay uniform; the stray comma after
        // the opening brace is removed at the end.
        if (scope != null) {
            json.append(",").append("\"scope\":").append(JSONObject.quote(scope));
        } else {
            json.append(",").append("\"scope\":").append("null");
        }
        
        if (status != null) {
            json.append(",").append("\"status\":").append(JSONObject.quote(status));
        } else {
            json.append(",").append("\"status\":").append("null");
        }
        
        if (substationID != null) {
            json.append(",").append("\"substationID\":").append(substationID.toString());
        } else {
            json.append(",").append("\"substationID\":").append("null");
        }
        
        if (pageNum != null) {
            json.append(",").append("\"pageNum\":").append(pageNum.toString());
        } else {
            json.append(",").append("\"pageNum\":").append("null");
        }
        
        if (pageSize != null) {
            json.append(",").append("\"pageSize\":").append(pageSize.toString());
        } else {
            json.append(",").append("\"pageSize\":").append("null");
        }
        
        json.append("}");
        String result = json.toString();
        // Because scope is always written first, the text always starts with "{,". For example,
        // "{,\"scope\":\"a\",...}" becomes "{\"scope\":\"a\",...}".
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    
    /**
     * Always puts all five keys, including null values, into a new HashMap; localData is left out.
     * Passing the result back to fromMap reports each null entry.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("scope", this.scope);
        
        map.put("status", this.status);
        
        map.put("substationID", this.substationID);
        
        map.put("pageNum", this.pageNum);
        
        map.put("pageSize", this.pageSize);
        
        return map;
    }

    /**
     * Key-value request input is rejected unconditionally; callers must use the JSON or map entry
     * points.
     */
    @Override
    public void fromRequestParams(Map<String, Object> requestParams) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    
    /**
    * 克隆该实例
    */
    @Override
    public BaseInputData clone()
        throws CloneNotSupportedException {
        // The returned object is a new instance carrying the field values and a copy of localData.
        ShoppingGetValnoDexGroupBuyListInfosAndroidInputData clone = new ShoppingGetValnoDexGroupBuyListInfosAndroidInputData();
        clone.scope = this.scope;
        clone.status = this.status;
        clone.substationID = this.substationID;
        clone.pageNum = this.pageNum;
        clone.pageSize = this.pageSize;
        // Copies the map itself but not its values, so mutable values stay shared with the
        // original; a null localData stays null. The method never calls super.clone, so the
        // declared CloneNotSupportedException is never raised here.
        clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
        return clone;
    }
    
    /**
     * 处理特殊分割符拆分请求参数
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Returns null when either argument is null. Otherwise it returns a map whose values are a
        // String, an ArrayList of Strings for repeated keys, or null for a token without "=".
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // Replaces the delimiter with "^" before tokenizing, so a literal "^" already in the
            // input also acts as a separator.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            StringTokenizer st = null;
            st = new StringTokenizer(requestParamTemp, "^");
            // StringTokenizer skips empty tokens, so runs of separators such as "a=1^^b=2" produce
            // no blank entries and the array size matches the pairs actually present.
            String[][] parmAry = new String[st.countTokens()][2];
            int index = 0;
            while (st.hasMoreElements()) {
                String parmToken = st.nextToken();
                String[] parmAryTemp = new String[2];
                StringTokenizer st2 = null;
                st2 = new StringTokenizer(parmToken, "=");
                int index2 = 0;
                // Keeps at most the first two "="-separated parts. For example, "a=b=c" yields key
                // "a" and value "b", and "=x" yields key "x" with a null value, because the
                // leading empty token is skipped.
                while (st2.hasMoreElements()) {
                    if (index2 < parmAryTemp.length) {
                        parmAryTemp[index2] = st2.nextToken();
                    }
                    index2++;
                }
                parmAry[index] = parmAryTemp;
                index++;
            }
            reqMap = new HashMap<String, Object>();
            for (int i = 0; i < parmAry.length; i++) {
                String[] parmTemp = parmAry[i];
                // A new key, or a key currently mapped to null, takes the value directly. A later
                // duplicate turns the value into a list: for "a=1&b=2&a=3" with delimiter "&", the
                // result is {a=[1, 3], b=2}.
                if (!reqMap.containsKey(parmTemp[0]) || reqMap.get(parmTemp[0]) == null) {
                    reqMap.put(parmTemp[0], parmTemp[1]);
                } else {
                    Object obj = reqMap.get(parmTemp[0]);
                    // The list is updated in place; the put call stores the same reference again.
                    // A duplicate that meets neither branch is dropped.
                    if (obj instanceof ArrayList) {
                        List<String> objTemp = (ArrayList<String>) obj;
                        objTemp.add(parmTemp[1]);
                        reqMap.put(parmTemp[0], objTemp);
                    } else if (obj instanceof String) {
                        List<String> objTemp = new ArrayList<String>();
                        objTemp.add(String.valueOf(obj));
                        objTemp.add(parmTemp[1]);
                        reqMap.put(parmTemp[0], objTemp);
                    }
                }
            }
        }
        return reqMap;
    }
    
    /**
     * Takes the double's exact binary value, not its decimal text. For example, 2.675 is stored as
     * 2.67499999..., so "Round" to 2 places gives 2.67 rather than 2.68. A null dValue throws
     * NullPointerException when unboxed.
     */
    private BigDecimal createBigDecimal(Double dValue, long pointAfterLength, String opType) {
        BigDecimal bigDecimal = new BigDecimal(dValue.doubleValue());
        // An opType other than "Round", "Ceiling" or "Floor" returns the value with its full
        // unrounded scale.
        if ("Round".equals(opType)) {
            bigDecimal = bigDecimal.setScale((int)pointAfterLength, RoundingMode.HALF_UP);  // 四舍五入
        } else if ("Ceiling".equals(opType)) {
            bigDecimal = bigDecimal.setScale((int)pointAfterLength, RoundingMode.CEILING);  // 向正无穷大取整
        } else if ("Floor".equals(opType)) {
            bigDecimal = bigDecimal.setScale((int)pointAfterLength, RoundingMode.FLOOR);  // 向负无穷大取整
        }
        return bigDecimal;
    }
    
    /**
     * Rounds like createBigDecimal but starts from an existing BigDecimal, so no double conversion
     * error is added. With 1.234 and 2 places, "Floor" gives "1.23" and "Ceiling" gives "1.24";
     * for -1.235, "Floor" gives "-1.24".
     */
    private String bigDecimalToString(BigDecimal bigDecimal, long pointAfterLength, String opType) {
        String result = null;
        BigDecimal bigDecimalTemp = bigDecimal;
        if ("Round".equals(opType)) {
            bigDecimalTemp = bigDecimalTemp.setScale((int)pointAfterLength, RoundingMode.HALF_UP);  // 四舍五入
        } else if ("Ceiling".equals(opType)) {
            bigDecimalTemp = bigDecimalTemp.setScale((int)pointAfterLength, RoundingMode.CEILING);  // 向正无穷大取整
        } else if ("Floor".equals(opType)) {
            bigDecimalTemp = bigDecimalTemp.setScale((int)pointAfterLength, RoundingMode.FLOOR);  // 向负无穷大取整
        }
        // Uses toString, not toPlainString, so a negative scale gives exponent notation. For
        // example, 123 rounded with scale -1 under "Round" prints as "1.2E+2".
        result = bigDecimalTemp.toString();
        
        return result;
    }
            
    /** 本地数据. **/
    private Map<String, Object> localData = new HashMap<String, Object>();
    
    /**
     * Returns the live map, so changes made by the caller appear in toString and in later clones.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }
    /**
     * Stores the given reference as is, null included; toString then prints localData=null, and
     * clone keeps it null.
     */
    public void setLocalData(Map<String, Object> data) {
        this.localData = data;
    }
}
