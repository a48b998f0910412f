/*
 * Holds one element record of four Long ids and six String fields and converts it to and from JSON
 * text, an org.json JSONObject and a Map. fromJson checks and parses the text, then hands off to
 * fromJsonObject. toJsonObject builds text with toJson and parses it back, so both share toJson's
 * changes to string fields. fromMap reports bad entries in a returned text log instead of
 * throwing. localData travels with the object but only toString and its own accessors touch it.
 */
package cn.valnodex.bean.goodsinfo.output;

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

public final class ShoppingGetGoodsInfoMainSavInfoElementO implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * All ten data fields start as null, and both fromJsonObject and fromMap leave a field as it
     * is when its key is absent or rejected. Loading into a reused instance can therefore keep
     * values from an earlier load.
     */
    private Long ID = null;
    private Long goodsID = null;
    private Long savID = null;
    private Long saID = null;
    private String showType = null;
    private String showValue = null;
    private String name = null;
    private String weights = null;
    private String nataName = null;
    private String isMain = null;
    /**
     * A side map that starts empty. The JSON and map conversions never read or write it, and clone
     * does not copy it. setLocalData can replace it with null, and toString then prints
     * "localData=null".
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public Long getSavID() {
        return savID;
    }

    public void setSavID(Long savID) {
        this.savID = savID;
    }

    public Long getSaID() {
        return saID;
    }

    public void setSaID(Long saID) {
        this.saID = saID;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getShowValue() {
        return showValue;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWeights() {
        return weights;
    }

    public void setWeights(String weights) {
        this.weights = weights;
    }

    public String getNataName() {
        return nataName;
    }

    public void setNataName(String nataName) {
        this.nataName = nataName;
    }

    public String getIsMain() {
        return isMain;
    }

    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }

    @Override
    public String toString() {
        // Prints every field, localData included, and shows null fields as the text "null". Unlike
        // toJson, it does not change string fields that contain quotes.
        StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoMainSavInfoElementO{");
        sb.append("ID=").append(ID).append(", ");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("savID=").append(savID).append(", ");
        sb.append("saID=").append(saID).append(", ");
        sb.append("showType=").append(showType).append(", ");
        sb.append("showValue=").append(showValue).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("weights=").append(weights).append(", ");
        sb.append("nataName=").append(nataName).append(", ");
        sb.append("isMain=").append(isMain).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected with separate messages before any parsing. Any parse
        // failure is then rethrown as a JSONException that keeps the parser's message.
        if (json == null) throw new JSONException("传入的JSON字符串为NULL！");
        if (json.length() == 0) throw new JSONException("传入的JSON字符串为空字符串！");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Each key is handled the same way. An absent key leaves the field alone. A value whose
        // text form equals JSONObject.NULL's text ("null") is skipped, so JSON null does not clear
        // a field that already has a value. A JSON string "null" is skipped the same way.
        if (jsonObject == null) throw new JSONException("传入的JSONObject对象为NULL！");
        if (jsonObject.has("ID")) {
            try {
                Object obj = jsonObject.get("ID");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    // getLong accepts a JSON number and, as org.json does, a numeric string such
                    // as "12". Any other value makes it throw, and the catch rewraps that as a
                    // type error naming this field.
                    ID = jsonObject.getLong("ID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中ID字段类型错误：需要long类型！");
            }
            // This reset runs after the read whether or not a value was assigned. For the Long
            // fields it only matters when the field is already null, since a Long's text is never
            // "null".
            if (ID == null || JSONObject.NULL.toString().equals(ID.toString())) ID = null;
        }
        if (jsonObject.has("goodsID")) {
            try {
                Object obj = jsonObject.get("goodsID");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    goodsID = jsonObject.getLong("goodsID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }
            if (goodsID == null || JSONObject.NULL.toString().equals(goodsID.toString())) goodsID = null;
        }
        if (jsonObject.has("savID")) {
            try {
                Object obj = jsonObject.get("savID");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    savID = jsonObject.getLong("savID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中savID字段类型错误：需要long类型！");
            }
            if (savID == null || JSONObject.NULL.toString().equals(savID.toString())) savID = null;
        }
        if (jsonObject.has("saID")) {
            try {
                Object obj = jsonObject.get("saID");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    saID = jsonObject.getLong("saID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中saID字段类型错误：需要long类型！");
            }
            if (saID == null || JSONObject.NULL.toString().equals(saID.toString())) saID = null;
        }
        if (jsonObject.has("showType")) {
            try {
                Object obj = jsonObject.get("showType");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    // Whatever getString throws for a value it will not return as text is reported
                    // as a String type error for this field.
                    showType = jsonObject.getString("showType");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中showType字段类型错误：需要String类型！");
            }
            if (showType == null || JSONObject.NULL.toString().equals(showType.toString())) showType = null;
        }
        if (jsonObject.has("showValue")) {
            try {
                Object obj = jsonObject.get("showValue");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    showValue = jsonObject.getString("showValue");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中showValue字段类型错误：需要String类型！");
            }
            if (showValue == null || JSONObject.NULL.toString().equals(showValue.toString())) showValue = null;
        }
        if (jsonObject.has("name")) {
            try {
                Object obj = jsonObject.get("name");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    name = jsonObject.getString("name");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中name字段类型错误：需要String类型！");
            }
            // If the field already held the text "null" from an earlier set, this line turns it
            // into a real null even though the incoming value was skipped.
            if (name == null || JSONObject.NULL.toString().equals(name.toString())) name = null;
        }
        if (jsonObject.has("weights")) {
            try {
                Object obj = jsonObject.get("weights");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    weights = jsonObject.getString("weights");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中weights字段类型错误：需要String类型！");
            }
            if (weights == null || JSONObject.NULL.toString().equals(weights.toString())) weights = null;
        }
        if (jsonObject.has("nataName")) {
            try {
                Object obj = jsonObject.get("nataName");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    nataName = jsonObject.getString("nataName");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中nataName字段类型错误：需要String类型！");
            }
            if (nataName == null || JSONObject.NULL.toString().equals(nataName.toString())) nataName = null;
        }
        if (jsonObject.has("isMain")) {
            try {
                Object obj = jsonObject.get("isMain");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    isMain = jsonObject.getString("isMain");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isMain字段类型错误：需要String类型！");
            }
            if (isMain == null || JSONObject.NULL.toString().equals(isMain.toString())) isMain = null;
        }
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // Never throws. Each missing or wrongly typed key adds one line ending in CRLF and leaves
        // its field unchanged. An empty return means all ten fields were set. A null map gives a
        // single-line message at once.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if (map.get("ID") == null) {
            logResult.append("传入的map对象中ID字段为NULL！").append("\r\n");
        } else if (!(map.get("ID") instanceof Long)) {
            logResult.append("传入的map对象中ID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("ID").getClass())).append("\r\n");
        } else {
            ID = (Long) map.get("ID");
        }
        if (map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsID") instanceof Long)) {
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("goodsID").getClass())).append("\r\n");
        } else {
            goodsID = (Long) map.get("goodsID");
        }
        if (map.get("savID") == null) {
            logResult.append("传入的map对象中savID字段为NULL！").append("\r\n");
        } else if (!(map.get("savID") instanceof Long)) {
            logResult.append("传入的map对象中savID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("savID").getClass())).append("\r\n");
        } else {
            savID = (Long) map.get("savID");
        }
        if (map.get("saID") == null) {
            logResult.append("传入的map对象中saID字段为NULL！").append("\r\n");
        } else if (!(map.get("saID") instanceof Long)) {
            logResult.append("传入的map对象中saID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("saID").getClass())).append("\r\n");
        } else {
            saID = (Long) map.get("saID");
        }
        if (map.get("showType") == null) {
            logResult.append("传入的map对象中showType字段为NULL！").append("\r\n");
        } else if (!(map.get("showType") instanceof String)) {
            logResult.append("传入的map对象中showType字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("showType").getClass())).append("\r\n");
        } else {
            // The value was checked above to be a String, so String.valueOf simply returns it.
            showType = String.valueOf(map.get("showType"));
        }
        if (map.get("showValue") == null) {
            logResult.append("传入的map对象中showValue字段为NULL！").append("\r\n");
        } else if (!(map.get("showValue") instanceof String)) {
            logResult.append("传入的map对象中showValue字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("showValue").getClass())).append("\r\n");
        } else {
            showValue = String.valueOf(map.get("showValue"));
        }
        if (map.get("name") == null) {
            logResult.append("传入的map对象中name字段为NULL！").append("\r\n");
        } else if (!(map.get("name") instanceof String)) {
            logResult.append("传入的map对象中name字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("name").getClass())).append("\r\n");
        } else {
            name = String.valueOf(map.get("name"));
        }
        if (map.get("weights") == null) {
            logResult.append("传入的map对象中weights字段为NULL！").append("\r\n");
        } else if (!(map.get("weights") instanceof String)) {
            logResult.append("传入的map对象中weights字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("weights").getClass())).append("\r\n");
        } else {
            weights = String.valueOf(map.get("weights"));
        }
        if (map.get("nataName") == null) {
            logResult.append("传入的map对象中nataName字段为NULL！").append("\r\n");
        } else if (!(map.get("nataName") instanceof String)) {
            logResult.append("传入的map对象中nataName字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("nataName").getClass())).append("\r\n");
        } else {
            nataName = String.valueOf(map.get("nataName"));
        }
        if (map.get("isMain") == null) {
            logResult.append("传入的map对象中isMain字段为NULL！").append("\r\n");
        } else if (!(map.get("isMain") instanceof String)) {
            logResult.append("传入的map对象中isMain字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("isMain").getClass())).append("\r\n");
        } else {
            isMain = String.valueOf(map.get("isMain"));
        }
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Goes through the toJson text rather than building the object directly. It therefore
        // inherits toJson's quote replacement, which also changes this object's string fields.
        String json = toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            // Reached only if toJson produced text that org.json cannot parse. The parser's
            // message is kept in the rethrown exception.
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        // Every field is written with a leading comma and the extra comma after "{" is removed at
        // the end. All ten keys are always written, and a null field becomes JSON null. Long
        // values are written as bare numbers.
        StringBuilder json = new StringBuilder("{");
        if (ID != null) {
            json.append(",").append("\"").append("ID").append("\"").append(":").append(ID.toString());
        } else {
            json.append(",").append("\"").append("ID").append("\"").append(":").append("null");
        }
        if (goodsID != null) {
            json.append(",").append("\"").append("goodsID").append("\"").append(":").append(goodsID.toString());
        } else {
            json.append(",").append("\"").append("goodsID").append("\"").append(":").append("null");
        }
        if (savID != null) {
            json.append(",").append("\"").append("savID").append("\"").append(":").append(savID.toString());
        } else {
            json.append(",").append("\"").append("savID").append("\"").append(":").append("null");
        }
        if (saID != null) {
            json.append(",").append("\"").append("saID").append("\"").append(":").append(saID.toString());
        } else {
            json.append(",").append("\"").append("saID").append("\"").append(":").append("null");
        }
        if (showType != null) {
            boolean hasQuote = false;
            // String.replace changes every double quote at once, so this loop runs its body at
            // most one time. The replacement is stored back into the field, so calling toJson
            // changes the object itself. For example, a showType of "hi" wrapped in quotes becomes
            // " hi " here and then "hi" after the trim.
            while (showType.indexOf("\"") >= 0) {
                showType = showType.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming happens only when a quote was replaced, so leading or trailing spaces in a
            // quote-free value are kept. JSONObject.quote then escapes backslashes and control
            // characters.
            if (hasQuote) showType = showType.trim();
            json.append(",").append("\"").append("showType").append("\"").append(":").append(JSONObject.quote(showType));
        } else {
            json.append(",").append("\"").append("showType").append("\"").append(":").append("null");
        }
        if (showValue != null) {
            boolean hasQuote = false;
            while (showValue.indexOf("\"") >= 0) {
                showValue = showValue.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) showValue = showValue.trim();
            json.append(",").append("\"").append("showValue").append("\"").append(":").append(JSONObject.quote(showValue));
        } else {
            json.append(",").append("\"").append("showValue").append("\"").append(":").append("null");
        }
        if (name != null) {
            boolean hasQuote = false;
            while (name.indexOf("\"") >= 0) {
                name = name.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) name = name.trim();
            json.append(",").append("\"").append("name").append("\"").append(":").append(JSONObject.quote(name));
        } else {
            json.append(",").append("\"").append("name").append("\"").append(":").append("null");
        }
        if (weights != null) {
            boolean hasQuote = false;
            while (weights.indexOf("\"") >= 0) {
                weights = weights.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) weights = weights.trim();
            json.append(",").append("\"").append("weights").append("\"").append(":").append(JSONObject.quote(weights));
        } else {
            json.append(",").append("\"").append("weights").append("\"").append(":").append("null");
        }
        if (nataName != null) {
            boolean hasQuote = false;
            while (nataName.indexOf("\"") >= 0) {
                nataName = nataName.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) nataName = nataName.trim();
            json.append(",").append("\"").append("nataName").append("\"").append(":").append(JSONObject.quote(nataName));
        } else {
            json.append(",").append("\"").append("nataName").append("\"").append(":").append("null");
        }
        if (isMain != null) {
            boolean hasQuote = false;
            while (isMain.indexOf("\"") >= 0) {
                isMain = isMain.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) isMain = isMain.trim();
            json.append(",").append("\"").append("isMain").append("\"").append(":").append(JSONObject.quote(isMain));
        } else {
            json.append(",").append("\"").append("isMain").append("\"").append(":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // ID is always written first with a leading comma, so the text always starts with "{," and
        // this branch always runs. It turns "{,\"ID\":1,..." into "{\"ID\":1,...".
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new HashMap on each call with all ten keys, including null values. localData is left
        // out. Passing this map to fromMap logs one line for each null key and skips it.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ID", ID);
        map.put("goodsID", goodsID);
        map.put("savID", savID);
        map.put("saID", saID);
        map.put("showType", showType);
        map.put("showValue", showValue);
        map.put("name", name);
        map.put("weights", weights);
        map.put("nataName", nataName);
        map.put("isMain", isMain);
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // This type accepts no key-value input: every call throws, whatever the map holds.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Does not call super.clone and copies no state. The result is a blank instance with all
        // fields null and an empty localData map.
        return new ShoppingGetGoodsInfoMainSavInfoElementO();
    }

    // Splits "key=value" pairs separated by delim; repeated keys collect their values in a list.
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // A null input or delimiter gives null rather than an empty map, so callers must check for
        // null.
        if (requestParam == null || delim == null) return null;
        String requestParamTemp = requestParam;
        // Every delimiter is first rewritten to "^" so the tokenizer can split on one character. A
        // "^" already in the input therefore also splits pairs. Because replace changes all
        // occurrences, this loop body runs at most one time.
        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        // Sized by a separate count on a second tokenizer over the same text. StringTokenizer
        // skips empty tokens, so "a=1^^b=2" gives two rows.
        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        int i = 0;
        while (st.hasMoreElements()) {
            String token = st.nextToken();
            String[] pair = new String[2];
            // Splits on "=" and keeps only the first two pieces. "a=b=c" gives key "a" with value
            // "b". A bare "a" gives value null. An "=" inside a value cuts it short.
            StringTokenizer st1 = new StringTokenizer(token, "=");
            int j = 0;
            while (st1.hasMoreElements()) {
                if (j < pair.length) pair[j] = st1.nextToken();
                j++;
            }
            tokens[i] = pair;
            i++;
        }
        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int k = 0; k < tokens.length; k++) {
            String[] pair = tokens[k];
            // The first value for a key is stored as a String, and a stored null is simply
            // overwritten. A second value turns the entry into an ArrayList holding both, and
            // later values are appended. With delimiter "&", "c=1&c=2&c=3" gives c mapped to [1,
            // 2, 3].
            if (!reqMap.containsKey(pair[0]) || reqMap.get(pair[0]) == null) {
                reqMap.put(pair[0], pair[1]);
            } else {
                Object value = reqMap.get(pair[0]);
                ArrayList<String> arrayListValue = null;
                if (value instanceof ArrayList) {
                    arrayListValue = (ArrayList<String>) value;
                    arrayListValue.add(pair[1]);
                    reqMap.put(pair[0], arrayListValue);
                } else if (value instanceof String) {
                    arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(pair[1]);
                    reqMap.put(pair[0], arrayListValue);
                }
            }
        }
        return reqMap;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes affect this object's localData
     * directly.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
