/*
 * Holds one special-info element of a goods-info response: a result code, a result message, three
 * descriptive strings and a list of nested special elements. Input comes from a JSON string, a
 * JSONObject or a Map, and nested elements are built by the element class's own fromJsonObject or
 * fromMap. Output goes to a JSON string, a JSONObject or a Map, and each nested element is written
 * through its own toJson or toMap. fromJson validates the text and then delegates to
 * fromJsonObject. toJsonObject reparses the text from toJson. localData appears only in toString
 * and its own accessors.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingGetGoodsInfoSpecialInfoElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 结果码
     */
    private Integer resultID = null;

    /**
     * 结果信息
     */
    private String resultMessage = null;

    /**
     * 有机
     */
    private String youJi = null;

    /**
     * 有机认证
     */
    private String organicEcoert = null;

    /**
     * 进口
     */
    private String jinKou = null;

    /**
     * 专用
     */
    private List<ShoppingGetGoodsInfoSpecialsElementO> specials = null;

    /**
     * 本地化数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public ShoppingGetGoodsInfoSpecialInfoElementO() {
    }

    /**
     * 获得结果码
     * @return 结果码
     */
    public Integer getResultID() {
        return resultID;
    }

    /**
     * 赋值结果码
     * @param resultID 结果码
     */
    public void setResultID(Integer resultID) {
        this.resultID = resultID;
    }

    /**
     * 获得结果信息
     * @return 结果信息
     */
    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * 赋值结果信息
     * @param resultMessage 结果信息
     */
    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    /**
     * 获得有机
     * @return 有机
     */
    public String getYouJi() {
        return youJi;
    }

    /**
     * 赋值有机
     * @param youJi 有机
     */
    public void setYouJi(String youJi) {
        this.youJi = youJi;
    }

    /**
     * 获得有机认证
     * @return 有机认证
     */
    public String getOrganicEcoert() {
        return organicEcoert;
    }

    /**
     * 赋值有机认证
     * @param organicEcoert 有机认证
     */
    public void setOrganicEcoert(String organicEcoert) {
        this.organicEcoert = organicEcoert;
    }

    /**
     * 获得进口
     * @return 进口
     */
    public String getJinKou() {
        return jinKou;
    }

    /**
     * 赋值进口
     * @param jinKou 进口
     */
    public void setJinKou(String jinKou) {
        this.jinKou = jinKou;
    }

    /**
     * 获得专用列表
     * @return 专用列表
     */
    public List<ShoppingGetGoodsInfoSpecialsElementO> getSpecials() {
        // The list is created on first access, so this getter never returns null. After any call,
        // toJson writes [] for specials instead of null.
        if (specials == null) {
            specials = new ArrayList<ShoppingGetGoodsInfoSpecialsElementO>();
        }
        return specials;
    }

    /**
     * 赋值专用列表
     * @param specials 专用列表
     */
    public void setSpecials(List<ShoppingGetGoodsInfoSpecialsElementO> specials) {
        this.specials = specials;
    }

    /**
     * 数据内容字符串化（默认的格式化字符串）
     * @return
     */
    public String toString() {
        // This is the only output that shows localData. toJson and toMap do not include it.
        StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoSpecialInfoElementO{");
        sb.append("resultID=").append(resultID).append(", ");
        sb.append("resultMessage=").append(resultMessage).append(", ");
        sb.append("youJi=").append(youJi).append(", ");
        sb.append("organicEcoert=").append(organicEcoert).append(", ");
        sb.append("jinKou=").append(jinKou).append(", ");
        sb.append("specials=").append(specials).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 从JSON字符串输入
     * @param json JSON字符串
     * @throws JSONException
     */
    public void fromJson(String json) throws JSONException {
        // Null and empty strings are rejected first. Parse errors are rewrapped with the parser's
        // message, and the parsed object then goes through fromJsonObject.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        fromJsonObject(jsonObject);
    }

    /**
     * 从JSONObject对象输入
     * @param jsonObject JSONObject对象
     * @throws JSONException
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // The same pattern repeats for each scalar field. An absent key, a JSON null or the text
        // "null" keeps the value already held. A value getInt or getString cannot read is rethrown
        // as a JSONException naming the expected type.
        if (jsonObject.has("resultID")) {
            // 检查参数的数据类型是否正确
            try {
                Object obj = jsonObject.get("resultID");
                if (obj != null) { // 为NULL则不进行任何处理
                    if (!JSONObject.NULL.toString().equals(obj.toString())) {
                        resultID = jsonObject.getInt("resultID");
                    }
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中resultID字段类型错误：需要int类型！");
            }

            // 检查非空字段
            if (resultID == null || JSONObject.NULL.toString().equals(resultID.toString())) {
                resultID = null;
            }

        }

        if (jsonObject.has("resultMessage")) {
            // 检查参数的数据类型是否正确
            try {
                Object obj = jsonObject.get("resultMessage");
                if (obj != null) { // 为NULL则不进行任何处理
                    if (!JSONObject.NULL.toString().equals(obj.toString())) {
                        resultMessage = jsonObject.getString("resultMessage");
                    }
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中resultMessage字段类型错误：需要String类型！");
            }

            // 检查非空字段
            if (resultMessage == null || JSONObject.NULL.toString().equals(resultMessage.toString())) {
                resultMessage = null;
            }

        }

        if (jsonObject.has("youJi")) {
            // 检查参数的数据类型是否正确
            try {
                Object obj = jsonObject.get("youJi");
                if (obj != null) { // 为NULL则不进行任何处理
                    if (!JSONObject.NULL.toString().equals(obj.toString())) {
                        youJi = jsonObject.getString("youJi");
                    }
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中youJi字段类型错误：需要String类型！");
            }

            // 检查非空字段
            if (youJi == null || JSONObject.NULL.toString().equals(youJi.toString())) {
                youJi = null;
            }

        }

        if (jsonObject.has("organicEcoert")) {
            // 检查参数的数据类型是否正确
            try {
                Object obj = jsonObject.get("organicEcoert");
                if (obj != null) { // 为NULL则不进行任何处理
                    if (!JSONObject.NULL.toString().equals(obj.toString())) {
                        organicEcoert = jsonObject.getString("organicEcoert");
                    }
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中organicEcoert字段类型错误：需要String类型！");
            }

            // 检查非空字段
            if (organicEcoert == null || JSONObject.NULL.toString().equals(organicEcoert.toString())) {
                organicEcoert = null;
            }

        }

        if (jsonObject.has("jinKou")) {
            // 检查参数的数据类型是否正确
            try {
                Object obj = jsonObject.get("jinKou");
                if (obj != null) { // 为NULL则不进行任何处理
                    if (!JSONObject.NULL.toString().equals(obj.toString())) {
                        jinKou = jsonObject.getString("jinKou");
                    }
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中jinKou字段类型错误：需要String类型！");
            }

            // 检查非空字段
            if (jinKou == null || JSONObject.NULL.toString().equals(jinKou.toString())) {
                jinKou = null;
            }

        }

        // Unlike the scalar fields, a JSON null here ends with specials set to null, because the
        // array variable stays null and the else branch clears the list.
        if (jsonObject.has("specials")) {
            // 检查参数的数据类型是否正确
            JSONArray specialsJsonArray = null;
            try {
                Object obj = jsonObject.get("specials");
                if (obj != null) { // 为NULL则不进行任何处理
                    if (!JSONObject.NULL.toString().equals(obj.toString())) {
                        specialsJsonArray = jsonObject.getJSONArray("specials");
                    }
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中specials字段类型错误：需要JSON数组类型！");
            }

            // A present array always replaces the whole list, so elements from earlier reads are
            // dropped. An empty array gives an empty list, not null.
            if (specialsJsonArray != null && !JSONObject.NULL.toString().equals(specialsJsonArray.toString())) {
                specials = new ArrayList<ShoppingGetGoodsInfoSpecialsElementO>();
                for (int i = 0; i < specialsJsonArray.length(); i++) {
                    // Each array entry must be a JSON object. Reading an entry lies outside the
                    // try above, so its JSONException, and any exception from the element's
                    // fromJsonObject, propagates as thrown.
                    JSONObject element = specialsJsonArray.getJSONObject(i);
                    ShoppingGetGoodsInfoSpecialsElementO specialsElementO = new ShoppingGetGoodsInfoSpecialsElementO();
                    specialsElementO.fromJsonObject(element);
                    specials.add(specialsElementO);
                }
                
            } else {
                specials = null;
            }

        }
}

/**
     * 从Map对象进行输入
     * @param map Map对象
     * @return 入参NULL报错日志（不影响方法的正常运行）
     */
    public String fromMap(Map<String, Object> map) {
        // Never throws on bad input. Each problem adds one line ending in CRLF to the returned
        // log, and a null map returns right away with a single line. Only resultID and specials
        // are read here, and the other fields keep their values.
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // The value must be exactly an Integer. For example, a Long 5 is logged as an unexpected
        // type and resultID keeps its old value.
        if (map.get("resultID") == null) {
            logResult.append("传入的map对象中resultID字段为NULL！").append("\r\n");
        } else if (!(map.get("resultID") instanceof Integer)) {
            logResult.append("传入的map对象中resultID字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("resultID").getClass()).append("\r\n");
        } else {
            resultID = (Integer)map.get("resultID");
        }

        List<HashMap<String, Object>> specialsMapArray = null;
        // The value must be an ArrayList whose entries are HashMaps. A null or wrongly typed value
        // is logged and leaves the current specials list untouched.
        if (map.get("specials") == null) {
            logResult.append("传入的map对象中specials字段为NULL！").append("\r\n");
        } else if (!(map.get("specials") instanceof ArrayList)) {
            logResult.append("传入的map对象中specials字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("specials").getClass()).append("\r\n");
        } else {
            specialsMapArray = (ArrayList<HashMap<String, Object>>)map.get("specials");
        }
        if (specialsMapArray != null) {
            specials = new ArrayList<ShoppingGetGoodsInfoSpecialsElementO>();
            for (int i = 0; i < specialsMapArray.size(); i++) {
                HashMap<String, Object> element = specialsMapArray.get(i);
                ShoppingGetGoodsInfoSpecialsElementO specialsElementO = new ShoppingGetGoodsInfoSpecialsElementO();
                // Whatever log text the element's fromMap returns is not added to this method's
                // log.
                specialsElementO.fromMap(element);
                specials.add(specialsElementO);
            }
            
        }
        
        return logResult.toString();
    }

    /**
     * 输出JSONObject对象
     * @return JSONObject对象
     * @throws JSONException
     */
    public JSONObject toJsonObject() throws JSONException {
        // Built by reparsing toJson's text, so calling it also strips double quotes from the
        // stored string fields.
        String json = toJson();

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    /**
     * 输出JSON字符串
     * @return JSON字符串
     * @throws JSONException
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        // The integer is written bare, and a null field becomes JSON null, so every key always
        // appears in the output.
        if (resultID != null) {
            json.append(",").append("\"resultID\":").append(resultID.toString());
        } else {
            json.append(",").append("\"resultID\":").append("null");
        }
        if (resultMessage != null) {
            // Double quotes are replaced with spaces and the ends trimmed, and the result is
            // written back into the field. For example, say "hi" becomes say  hi (two spaces). The
            // value is then wrapped in quotes without any further escaping, as are the three
            // string fields below.
            boolean hasQuote = false;
            while (resultMessage.indexOf("\"") >= 0) {
                resultMessage = resultMessage.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                resultMessage = resultMessage.trim();
            }
            json.append(",").append("\"resultMessage\":").append("\"" + resultMessage + "\"");
        } else {
            json.append(",").append("\"resultMessage\":").append("null");
        }
        if (youJi != null) {
            boolean hasQuote = false;
            while (youJi.indexOf("\"") >= 0) {
                youJi = youJi.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                youJi = youJi.trim();
            }
            json.append(",").append("\"youJi\":").append("\"" + youJi + "\"");
        } else {
            json.append(",").append("\"youJi\":").append("null");
        }
        if (organicEcoert != null) {
            boolean hasQuote = false;
            while (organicEcoert.indexOf("\"") >= 0) {
                organicEcoert = organicEcoert.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                organicEcoert = organicEcoert.trim();
            }
            json.append(",").append("\"organicEcoert\":").append("\"" + organicEcoert + "\"");
        } else {
            json.append(",").append("\"organicEcoert\":").append("null");
        }
        if (jinKou != null) {
            boolean hasQuote = false;
            while (jinKou.indexOf("\"") >= 0) {
                jinKou = jinKou.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                jinKou = jinKou.trim();
            }
            json.append(",").append("\"jinKou\":").append("\"" + jinKou + "\"");
        } else {
            json.append(",").append("\"jinKou\":").append("null");
        }
        // Each element's toJson text is joined with commas inside brackets. An empty list yields
        // "specials":[] and a null list yields null.
        if (specials != null) {
            json.append(",").append("\"specials\":").append("[");
            for (int i = 0; i < specials.size(); i++) {
                String element = specials.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"specials\":").append("null");
        }
        json.append("}");

        String result = json.toString();
        // Every field is appended with a leading comma, so the text starts "{,". For example,
        // {,"resultID":0,...} is cut to {"resultID":0,...}.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    /**
     * 输出Map对象
     * @return Map对象
     */
    public Map<String, Object> toMap() {
        // All six keys are always set, with null for unset fields. Each special element becomes
        // its own map through toMap, and a null list stays null rather than becoming an empty one.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("resultID", resultID);
        map.put("resultMessage", resultMessage);
        map.put("youJi", youJi);
        map.put("organicEcoert", organicEcoert);
        map.put("jinKou", jinKou);
        if (specials != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < specials.size(); i++) {
                Map<String, Object> element = specials.get(i).toMap();
                list.add(element);
            }
            map.put("specials", list);
        } else {
            map.put("specials", null);
        }
        return map;
    }

    /**
     * Key-value request data is not accepted for this type, so the call always throws.
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 对象实例的克隆
     * @return object 复制后得到的新的对象
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        return new ShoppingGetGoodsInfoSpecialInfoElementO();
    }

    /**
     * Replaces each delimiter with "^" and tokenizes on it, then on "=" within each token. For
     * example, "a=1;a=2;b" with ";" gives {a=[1, 2], b=null}. Extra "=" parts beyond the second
     * are dropped.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;

        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            // The array is sized by a first tokenizer pass, and a second tokenizer over the same
            // text fills it in the same order, so the indexes line up.
            String[][] tokens = new String[(new StringTokenizer(requestParamTemp, "^")).countTokens()][2];
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            int i = 0;
            while (st.hasMoreElements()) {
                String token = st.nextToken();
                String[] pair   = new String[2];
                StringTokenizer pairTokenizer = new StringTokenizer(token, "=");
                int j = 0;
                while (pairTokenizer.hasMoreElements()) {
                    if (j < pair.length) {
                        pair[j] = pairTokenizer.nextToken();
                    }
                    j++;
                }
                tokens[i] = pair;
                i++;
            }
            
            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] pair = tokens[k];
                // A key seen before with a non-null value collects its values into an ArrayList in
                // input order. A key seen before with a null value is simply replaced.
                if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
                    Object value = reqMap.get(pair[0]);
                    if (value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0], arrayListValue);
                    } else if (value instanceof String) {
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0], arrayListValue);
                    }

                } else {
                    reqMap.put(pair[0], pair[1]);
                }
            }
        }

        return reqMap;
    }

    /**
     * 获取本地化数据
     * @return 本地化数据
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * 设置本地化数据
     * @param localData 本地化数据
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }


}
