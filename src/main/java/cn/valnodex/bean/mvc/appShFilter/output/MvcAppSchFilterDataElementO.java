/*
 * Holds one filter entry with an integer id, a name and a check flag, and converts id and name to
 * and from JSON text, org.json objects and plain maps. fromJson parses the text and passes it to
 * fromJsonObject, which throws on a missing, null or mistyped id or name. fromMap instead sets
 * each field whose value has the expected type and returns the problems as text. toJson writes id
 * and name by hand and changes the stored name while doing so; toJsonObject is built from toJson's
 * output. The check flag is read and written only through its accessors, and no conversion method
 * or toString uses it.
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
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class MvcAppSchFilterDataElementO implements BaseInputData, BaseOutputData, Serializable {

    //****************************************************************
    //                 Serial Version UID
    //****************************************************************
    private static final long serialVersionUID = 1L;

    //****************************************************************
    //                 Fields
    //****************************************************************
    private Integer id = null;
    private String name = null;
    /**
     * A primitive, so it starts false; a fresh entry filled by fromJson or fromMap stays unchecked
     * until setIsCheck is called.
     */
    private boolean isCheck;
    
    /**
     * Kept per entry and printed by toString, but no JSON or map conversion reads or writes it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    //****************************************************************
    //                 Getter / Setter
    //****************************************************************
    public Integer getId() {
        // Stores 0 on the first read of an unset id, after which toJson writes 0 and toMap holds 0
        // instead of null.
        if (id == null) {
            id = new Integer(0);
        }
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        // An unset name is stored as the empty string on first read, and toJson then writes "".
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        this.isCheck = check;
    }
    //****************************************************************
    //                 Common Methods
    //****************************************************************
    /**
     * 父类Object的toString()方法重写
     * @return：String
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MvcAppSchFilterDataElementO{");
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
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
            // A parser failure of any type is rethrown as JSONException with the parser's message.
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
        //id
        if (!jsonObject.has("id")) {
            throw new JSONException("传入的JSON中没有id字段！");
        }
        // A JSON null arrives as JSONObject.NULL, whose text is "null"; the text test also rejects
        // an id given as the string "null".
        Object idObj = jsonObject.get("id");
        if (idObj == null || JSONObject.NULL.toString().equals(idObj.toString())) {
            throw new JSONException("传入的JSON中id字段为空！");
        }
        try {
            // id is set before name is checked, so when name is missing or invalid the entry keeps
            // the new id with its old name.
            this.id = jsonObject.getInt("id");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中id字段类型错误：需要int类型！");
        }
        if (id == null || JSONObject.NULL.toString().equals(id.toString())) {
            throw new JSONException("传入的JSON中id字段为空！");
        }
        //name
        if (!jsonObject.has("name")) {
            throw new JSONException("传入的JSON中没有name字段！");
        }
        Object nameObj = jsonObject.get("name");
        // The same text test treats the literal name "null" as absent, so an entry whose name is
        // null as text cannot be read from JSON.
        if (nameObj == null || JSONObject.NULL.toString().equals(nameObj.toString())) {
            throw new JSONException("传入的JSON中name字段为空！");
        }
        try {
            this.name = jsonObject.getString("name");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中name字段类型错误：需要String类型！");
        }
        if (name == null || JSONObject.NULL.toString().equals(name.toString())) {
            throw new JSONException("传入的JSON中name字段为空！");
        }
    }

    /**
     * 父类BaseInputData接口方法实现
     * @param 入参是Map对象。
     * @return logResult
     */
    public String fromMap(Map<String, Object> map) {
        // Never throws on bad values: each rejected field adds one CRLF-ended line and keeps its
        // old value, and an empty result means both id and name were set.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        //id
        if (map.get("id") == null) {
            logResult.append("传入的map对象中id字段为NULL！").append("\r\n");
        } else if (!(map.get("id") instanceof Integer)) {
            logResult.append("传入的map对象中id字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("id").getClass()).append("\r\n");
        } else {
            this.id = (Integer)map.get("id");
        }
        //name
        if (map.get("name") == null) {
            logResult.append("传入的map对象中name字段为NULL！").append("\r\n");
        } else if (!(map.get("name") instanceof String)) {
            logResult.append("传入的map对象中name字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("name").getClass()).append("\r\n");
        } else {
            this.name = String.valueOf(map.get("name"));
        }

        return logResult.toString();
    }

    /**
     * 父类BaseOutputData接口方法实现
     * @return JSONObject json对象
     */
    public JSONObject toJsonObject() throws JSONException {
        // Builds the text with toJson and parses it back, so the returned object shows the name as
        // toJson rewrote it.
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
        // Fields are written with leading commas, and the comma after the brace is removed. For
        // example, id 7 and name Nike give {"id":7,"name":"Nike"}; unset fields are written as
        // null, which fromJsonObject would reject.
        StringBuilder json = new StringBuilder("{");
        //id
        if (this.id != null) {
            json.append(",").append("\"id\":").append(this.id.toString());
        } else {
            json.append(",").append("\"id\":").append("null");
        }
        //name
        if (this.name != null) {
            // Double quotes are replaced first: each becomes a space and the ends are
            // trimmed, so "a\"b\"" is written as "a b". Backslashes and control characters are
            // then escaped by JSONObject.quote.
            boolean hasQuote = false;
            // replace already swaps every quote in one call, so this loop body runs at most once
            // and mainly records that a quote was found.
            while (this.name.indexOf("\"") >= 0) {
                // The stored field itself is rewritten, so after toJson both getName and toMap
                // return the altered name; a name of "Nike" with its quotes becomes " Nike " and
                // then Nike.
                this.name = this.name.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming happens only after a quote was removed, so a name such as " x " with no
            // quotes keeps its spaces.
            if (hasQuote) {
                this.name = this.name.trim();
            }
            json.append(",").append("\"name\":").append(JSONObject.quote(this.name));
        } else {
            json.append(",").append("\"name\":").append("null");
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
        // The values are the raw fields, so an unset id or name appears as null rather than as the
        // getters' defaults.
        Map<String, Object> map = new HashMap<String, Object>();
        //id
        map.put("id", this.id);
        //name
        map.put("name", this.name);

        return map;
    }

    /**
     * 父类BaseInputData接口方法实现
     * @param 入参是key value形式的请求参数,即：Map﹤String,Object﹥对象。
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Always throws, because key-value request input is not accepted for this type.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 复制实例：返回一个新的空实例，不复制字段值。
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        MvcAppSchFilterDataElementO tmpO = new MvcAppSchFilterDataElementO();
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
        // Turns "k=v" pieces separated by delim into a map in which a repeated key holds an
        // ArrayList of its values in order. For example, "id=1;id=2;name=x" with delim ";" gives
        // {id=[1, 2], name=x}. Returns null if either argument is null, and an empty map if no
        // pieces remain.
        Map<String, Object> reqMap = null;
        if (requestParam == null || delim == null) {
            return reqMap;
        }
        String requestParamTemp = requestParam;
        while(requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }

        String[][] tokens = new String[(new StringTokenizer(requestParamTemp, "^")).countTokens()][2];
        int i = 0;
        for(StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements();)
        {
            String token = st.nextToken();
            String[] pair = new String[2];
            int idx = 0;
            // Parts after the second = are dropped, so "a=b=c" gives value b. A piece without =
            // maps its key to null, and a later value for that key replaces the null.
            for(StringTokenizer st2 = new StringTokenizer(token, "="); st2.hasMoreElements();)
            {
                String part = st2.nextToken();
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
        // The double's exact binary value is used. For example, 2.5 at scale 0 gives 3 for Round
        // and Ceiling and 2 for Floor, and an unknown mode returns the full unscaled value. A null
        // d fails when it is unboxed.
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
        // Only the three named modes rescale; for any other mode the input is printed at its own
        // scale.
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
