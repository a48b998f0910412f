/*
 * Holds a count field maxNum and an ordered list of MvcAppSchFilterDataElementO entries, and
 * converts them to and from JSON text, org.json objects and plain maps. Reading from JSON is
 * strict: fromJson parses the text and passes it to fromJsonObject, which throws on a missing,
 * null or mistyped field and hands each array entry to the element class. Reading from a map is
 * lenient: fromMap sets only the fields whose values have the expected type and returns the
 * problems as CRLF-separated text. Writing goes through toJson, which builds the text by hand and
 * calls each element's toJson. toJsonObject parses that text back, and toMap builds nested maps
 * through each element's toMap.
 */
package cn.valnodex.bean.mvc.appShFilter.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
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

public final class MvcAppSchFilterBrandsElementO implements BaseInputData, BaseOutputData, Serializable {

    //****************************************************************
    //                 Serial Version UID
    //****************************************************************
    private static final long serialVersionUID = 1L;

    //****************************************************************
    //                 Fields
    //****************************************************************
    private Integer maxNum = null;
    /**
     * Null until a setter, getData, fromJsonObject or fromMap fills it; toJson writes a null list
     * as an empty array, while toMap stores it as null.
     */
    private List<MvcAppSchFilterDataElementO> data = null;
    
    /**
     * A side map that toString prints but that no JSON or map conversion reads or writes;
     * setLocalData can replace it, even with null.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    //****************************************************************
    //                 Getter / Setter
    //****************************************************************
    public Integer getMaxNum() {
        // Stores 0 in the field on the first read of an unset count, so after this getter has run
        // toJson writes 0 instead of null and toMap holds 0.
        if (maxNum == null) {
            maxNum = new Integer(0);
        }
        return maxNum;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

     public List<MvcAppSchFilterDataElementO> getData() {
         // The new empty list is kept in the field, so items a caller adds to the returned list
         // belong to the object and are written by toJson and toMap.
         if (data == null) {
             data = new ArrayList<MvcAppSchFilterDataElementO>();
         }
         return data;
     }

     public void setData(List<MvcAppSchFilterDataElementO> data) {
         this.data = data;
     }
    //****************************************************************
    //                 Common Methods
    //****************************************************************
    /**
     * 父类Object的toString()方法重写
     * @return：String
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MvcAppSchFilterBrandsElementO{");
        sb.append("maxNum=").append(maxNum).append(", ");
        sb.append("data=").append(data).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    //****************************************************************
    //                 BaseInputData / BaseOutputData Interface Implement
    //****************************************************************
    /** 
     * 父类BaseInputData接口方法实现
     * @param 入参是json字符串。
     */
    public void fromJson(String json) throws JSONException {
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject;
        try {
            // A parser failure of any type is rethrown as JSONException carrying the parser's
            // message, so callers handle a single exception type.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }

    /**
     * 父类BaseInputData接口方法实现
     * @param 入参是JSONObject对象。
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        //maxNum
        if (!jsonObject.has("maxNum")) {
            throw new JSONException("传入的JSON中没有maxNum字段！");
        }
        // get returns JSONObject.NULL for a JSON null, and its text is "null"; comparing the text
        // also rejects the string value "null", so {"maxNum":"null"} fails here rather than as a
        // type error.
        Object maxNumObj = jsonObject.get("maxNum");
        if (maxNumObj == null || JSONObject.NULL.toString().equals(maxNumObj.toString())) {
            throw new JSONException("传入的JSON中maxNum字段为空！");
        }
        try {
            // maxNum is assigned before data is checked, so when data is missing or invalid the
            // object keeps the new maxNum together with its old list.
            this.maxNum = jsonObject.getInt("maxNum");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中maxNum字段类型错误：需要int类型！");
        }
        if (maxNum == null || JSONObject.NULL.toString().equals(maxNum.toString())) {
            throw new JSONException("传入的JSON中maxNum字段为空！");
        }
        //data
        if (!jsonObject.has("data")) {
            throw new JSONException("传入的JSON中没有data字段！");
        }
        Object dataObj = jsonObject.get("data");
        if (dataObj == null || JSONObject.NULL.toString().equals(dataObj.toString())) {
            throw new JSONException("传入的JSON中data字段为空！");
        }
        JSONArray dataJsonArray;
        try {
            dataJsonArray = jsonObject.getJSONArray("data");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中data字段类型错误：需要JSON数组类型！");
        }
        if (dataJsonArray == null || JSONObject.NULL.toString().equals(dataJsonArray.toString())) {
            throw new JSONException("传入的JSON中的data字段为空！");
        }

        // The old list is dropped only once data is known to be an array. If an entry is not an
        // object or fails the element's own checks, the exception propagates and this.data holds
        // only the entries read before it. An empty array gives an empty list.
        this.data = new ArrayList<MvcAppSchFilterDataElementO>();
        for (int i = 0; i < dataJsonArray.length(); i++) {
            JSONObject element = dataJsonArray.getJSONObject(i);
            MvcAppSchFilterDataElementO dataElementO = new MvcAppSchFilterDataElementO();
            dataElementO.fromJsonObject(element);
            this.data.add(dataElementO);
        }
    }

    /**
     * 父类BaseInputData接口方法实现
     * @param 入参是Map对象。
     * @return logResult
     */
    public String fromMap(Map<String, Object> map) {
        // Unlike fromJsonObject, this never throws for bad values: each problem adds one
        // CRLF-ended line, and an empty return string means both fields were accepted.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        //maxNum
        if (map.get("maxNum") == null) {
            logResult.append("传入的map对象中maxNum字段为NULL！").append("\r\n");
        } else if (!(map.get("maxNum") instanceof Integer)) {
            logResult.append("传入的map对象中maxNum字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("maxNum").getClass()).append("\r\n");
        } else {
            this.maxNum = (Integer)map.get("maxNum");
        }
        //data
        List<HashMap<String, Object>> dataMapArray = null;
        if (map.get("data") == null) {
            logResult.append("传入的map对象中data字段为NULL！").append("\r\n");
        } else if (!(map.get("data") instanceof ArrayList)) {
            logResult.append("传入的map对象中data字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("data").getClass()).append("\r\n");
        } else {
            // The entries are used as HashMap objects, and each one is read by the element's own
            // fromMap.
            dataMapArray = (ArrayList)map.get("data");
        }
        // When data was rejected the existing list stays; otherwise the list is rebuilt from
        // scratch, so an empty ArrayList leaves data empty.
        if (dataMapArray != null) {
            this.data = new ArrayList<MvcAppSchFilterDataElementO>();
            for (int i = 0; i < dataMapArray.size(); i++) {
                HashMap<String, Object> element = dataMapArray.get(i);
                MvcAppSchFilterDataElementO dataElementO = new MvcAppSchFilterDataElementO();
                dataElementO.fromMap(element);
                this.data.add(dataElementO);
            }
        }

        return logResult.toString();
    }

    /**
     * 父类BaseOutputData接口方法实现
     * @return JSONObject json对象
     */
    public JSONObject toJsonObject() throws JSONException {
        // Converts by reparsing the hand-built text rather than filling a JSONObject directly, so
        // the result always matches toJson; a parse failure is rethrown as JSONException.
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
    }

    /**
     * 父类BaseOutputData接口方法实现
     * @return json字符串
     * @throws JSONException 将对象（对象中可能包含的子对象）转换成json过程出现异常，抛出
     */
    public String toJson() throws JSONException {
        // Every field is written with a leading comma, and the stray comma after the opening brace
        // is cut at the end. For example, maxNum 3 and one element with id 1 and name x give
        // {"maxNum":3,"data":[{"id":1,"name":"x"}]}.
        StringBuilder json = new StringBuilder("{");
        //maxNum
        if (this.maxNum != null) {
            json.append(",").append("\"maxNum\":").append(this.maxNum.toString());
        } else {
            // A null maxNum is written as null, which fromJsonObject rejects, so such output can
            // only be read back by fromJson if getMaxNum has run first.
            json.append(",").append("\"maxNum\":").append("null");
        }
        //data
        if (this.data != null) {
            json.append(",").append("\"data\":[");
            for(int i = 0; i < this.data.size(); i++) {
                // The element's toJson can rewrite that element's stored name, so serializing this
                // object may change its elements.
                String element = this.data.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            // A null list is written as an empty array, which fromJsonObject reads back as an
            // empty list.
            json.append(",").append("\"data\":").append("[]");
        }

        json.append("}");
        String result = json.toString();
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 父类BaseOutputData接口方法实现
     * @return Map对象，对象属性为key，对象属性值为value。
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        //maxNum
        map.put("maxNum", this.maxNum);
        //data
        if (this.data != null) {
            // Each element is converted by its own toMap into a fresh list of new maps. maxNum
            // goes in as the raw field and may be null, unlike the value getMaxNum returns.
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.data.size(); i++) {
                Map<String, Object> element = this.data.get(i).toMap();
                list.add(element);
            }
            map.put("data", list);
        } else {
            map.put("data", null);
        }

        return map;
    }

    /**
     * 父类BaseInputData接口方法实现
     * @param 入参是key value形式的请求参数,即：Map﹤String,Object﹥对象。
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request input is not supported, so this throws whatever the map holds.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 复制实例：返回一个新的空实例，不复制字段值。
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        MvcAppSchFilterBrandsElementO tmpO = new MvcAppSchFilterBrandsElementO();
        return tmpO;
    }

    //****************************************************************
    //                 Private Methods
    //****************************************************************
    /**
     * 请求参数格式转换
     * @param requestParam 请求参数字符串
     * @param delim 参数之间的分隔符
     * @return 参数Map；入参为null时返回null
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Splits requestParam into key=value pieces at delim; a repeated key collects its values
        // in an ArrayList in order. For example, "a=1&b=2&a=3" with delim "&" gives {a=[1, 3],
        // b=2}.
        Map<String, Object> reqMap = null;
        if (requestParam == null || delim == null) {
            return reqMap;
        }
        String requestParamTemp = requestParam;
        while(requestParamTemp.indexOf(delim) >= 0) {
            // Each delimiter becomes ^ so that StringTokenizer can split on one character;
            // StringTokenizer skips the empty pieces left by adjacent delimiters.
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }

        String[][] tokens = new String[(new StringTokenizer(requestParamTemp, "^")).countTokens()][2];
        int i = 0;
        for(StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements();)
        {
            String token = st.nextToken();
            String[] pair = new String[2];
            int idx = 0;
            for(StringTokenizer st2 = new StringTokenizer(token, "="); st2.hasMoreElements();)
            {
                String part = st2.nextToken();
                // Only the first two =-separated parts are kept, so "a=b=c" gives key a and value
                // b, and a piece with no = leaves its value null.
                if(idx < pair.length)
                {
                    pair[idx] = part;
                }
                idx++;
            }

            tokens[i] = pair;
            i++;
        }

        reqMap = new HashMap<String, Object>();
        for(int k = 0; k < tokens.length; k++)
        {
            String[] pair = tokens[k];
            // A key that is new, or whose stored value is null, takes the value directly; a later
            // duplicate turns a String into a two-item list or appends to an existing list.
            if(!reqMap.containsKey(pair[0]) || reqMap.get(pair[0]) == null)
            {
                reqMap.put(pair[0], pair[1]);
                continue;
            }
            Object value = reqMap.get(pair[0]);
            if(value instanceof ArrayList)
            {
                ArrayList<String> arrayListValue = (ArrayList<String>)value;
                arrayListValue.add(pair[1]);
                reqMap.put(pair[0], arrayListValue);
                continue;
            }
            if(value instanceof String)
            {
                ArrayList<String> arrayListValue = new ArrayList<String>();
                arrayListValue.add(String.valueOf(value));
                arrayListValue.add(pair[1]);
                reqMap.put(pair[0], arrayListValue);
            }
        }

        return reqMap;
    }

    /**
     * 生成BigDecimal对象
     * @param d Double对象
     * @param pointScale 保留小数点后｛pointScale｝位
     * @param scaleRound 保留半径。"Round"：四舍五入。"Ceiling"：向上取值。"Floor"：向下取值
     * @return BigDecimal对象
     */
    private BigDecimal createBigDecimal(Double d, long pointScale, String scaleRound) {
        // d is unboxed, so it must not be null, and new BigDecimal(double) keeps the double's
        // exact binary value before rounding. For example, 1.25 at scale 1 gives 1.3 for Round and
        // Ceiling and 1.2 for Floor; any other scaleRound returns the value unscaled.
        BigDecimal bd = new BigDecimal(d.doubleValue());
        if ("Round".equals(scaleRound)) {
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * BigDecimal对象转字符串
     * @param bigDecimal BigDecimal对象
     * @param pointScale 保留小数点后｛pointScale｝位
     * @param scaleRound 保留半径。"Round"：四舍五入。"Ceiling"：向上取值。"Floor"：向下取值
     * @return BigDecimal字符串
     */
    private String bigDecimalToString(BigDecimal bigDecimal, long pointScale, String scaleRound) {
        BigDecimal bd = bigDecimal;
        // Uses the same three modes as createBigDecimal; for any other scaleRound the input is
        // printed at its current scale.
        if ("Round".equals(scaleRound)) {
            bd = bigDecimal.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bigDecimal.setScale((int)pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bigDecimal.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd.toString();
    }

    /**
     * 获取localData
     */
    public Map<String, Object> getLocalData() {
        // Returns the stored map itself, so changes the caller makes appear in toString.
        return localData;
    }

    /**
     * 设置localData
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
