/*
 * Holds one goods entry and moves its six payload fields (goodsID, skuID, goodsName, picPath,
 * isSelect, number) between JSON text, JSONObject, Map and the object. fromJson checks and parses
 * text, then passes the JSONObject to fromJsonObject. toJsonObject goes the other way: it builds
 * text with toJson and parses it again. The converters read and write the fields directly. The
 * getters for those six fields store 0 or "" in place of null, so calling a getter before toJson
 * or toMap changes a null output to 0 or "".
 */
package cn.valnodex.bean.getvolumegoods.output;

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

public final class ShoppingGetVolumeGoodsGoodsInfoElementO implements BaseInputData, BaseOutputData, Serializable {

    private final static long serialVersionUID = 1;

    /**
     * The substation, check and in-car values are set and read only through their own accessors.
     * None of them enter toJson, toMap, fromJson, fromMap or toString.
     */
    private int isCheck;

    private int isInCar;

    private Long subStationId;

    private String subStationName;

    private Long goodsID = null; //当被赋值为null时使用Get获取的值为0。

    private Long skuID = null; //当被赋值为null时使用Get获取的值为0。

    private String goodsName = null; //当被赋值为null时使用Get获取的值为“”。

    private String picPath = null;  //当被赋值为null时使用Get获取的值为“”。

    private String isSelect = null; //当被赋值为null时使用Get获取的值为“”。

    private Long number = null; //当被赋值为null时使用Get获取的值为0。

    /**
     * Starts as an empty HashMap and is printed by toString, but no JSON or Map conversion reads
     * or writes it.
     */
    private Map<String, Object> localData = new HashMap<>();

    /**
     * The default is written back into the field, so after this call toJson emits goodsID as 0
     * instead of null. The other five defaulting getters behave the same way.
     */
    public Long getGoodsID() {
        if (this.goodsID == null) {
            this.goodsID = new Long(0);
        }
        return this.goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public Long getSkuID() {
        if (this.skuID == null) {
            this.skuID = new Long(0);
        }
        return this.skuID;
    }

    public void setSkuID(Long skuID) {
        this.skuID = skuID;
    }

    public String getGoodsName() {
        if (this.goodsName == null) {
            this.goodsName = "";
        }
        return this.goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPicPath() {
        if (this.picPath == null) {
            this.picPath = "";
        }
        return this.picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getIsSelect() {
        if (this.isSelect == null) {
            this.isSelect = "";
        }
        return this.isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public Long getNumber() {
        if (this.number == null) {
            this.number = new Long(0);
        }
        return this.number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    /**
     * Unlike the six payload getters, the substation getters return null as stored, with no
     * default.
     */
    public Long getSubStationId() {
        return this.subStationId;
    }

    public void setSubStationId(Long subStationId) {
        this.subStationId = subStationId;
    }

    public String getSubStationName() {
        return this.subStationName;
    }

    public void setSubStationName(String subStationName) {
        this.subStationName = subStationName;
    }

    public int getIsCheck() {
        return this.isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsInCar() {
        return this.isInCar;
    }

    public void setIsInCar(int isInCar) {
        this.isInCar = isInCar;
    }

    /**
     * Reads the fields directly, so unset values print as null and no getter default is applied.
     * The substation and flag fields are not printed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingGetVolumeGoodsGoodsInfoElementO{");
        sb.append("goodsID=").append(this.goodsID).append(", ");
        sb.append("skuID=").append(this.skuID).append(", ");
        sb.append("goodsName=").append(this.goodsName).append(", ");
        sb.append("picPath=").append(this.picPath).append(", ");
        sb.append("isSelect=").append(this.isSelect).append(", ");
        sb.append("number=").append(this.number).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null or empty input fails before parsing. Any parser error is rethrown as a JSONException
     * carrying the parser's message, so only a parsed object reaches fromJsonObject.
     */
    @Override
    public void fromJson(String json) throws JSONException {
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        } else if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        this.fromJsonObject(jsonObject);
    }

    /**
     * Each key is handled only if it is present, so absent keys leave their fields untouched. A
     * value that is JSON null, or whose text is "null", is not assigned, and the field keeps what
     * it held before. Keys are processed in order, so a type error on skuID still leaves an
     * already-read goodsID changed when the exception escapes.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        if (jsonObject.has("goodsID")) {
            try {
                Object o = jsonObject.get("goodsID");
                if (o != null
                        && !JSONObject.NULL.toString().equals(o.toString())) {
                    // A JSONException raised here by a value that does not read as a long is
                    // caught below and replaced with a message naming the field.
                    this.goodsID = jsonObject.getLong("goodsID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }

            // After reading, a field whose current text is "null" is set to null. The same check
            // follows every key below.
            if (this.goodsID == null
                    || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
                this.goodsID = null;
            }
        }

        if (jsonObject.has("skuID")) {
            try {
                Object o = jsonObject.get("skuID");
                if (o != null
                        && !JSONObject.NULL.toString().equals(o.toString())) {
                    this.skuID = jsonObject.getLong("skuID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
            }

            if (this.skuID == null
                    || JSONObject.NULL.toString().equals(this.skuID.toString())) {
                this.skuID = null;
            }
        }

        if (jsonObject.has("goodsName")) {
            try {
                Object o = jsonObject.get("goodsName");
                if (o != null
                        && !JSONObject.NULL.toString().equals(o.toString())) {
                    this.goodsName = jsonObject.getString("goodsName");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsName字段类型错误：需要String类型！");
            }

            if (this.goodsName == null
                    || JSONObject.NULL.toString().equals(this.goodsName.toString())) {
                this.goodsName = null;
            }
        }

        if (jsonObject.has("picPath")) {
            try {
                Object o = jsonObject.get("picPath");
                if (o != null
                        && !JSONObject.NULL.toString().equals(o.toString())) {
                    this.picPath = jsonObject.getString("picPath");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
            }

            if (this.picPath == null
                    || JSONObject.NULL.toString().equals(this.picPath.toString())) {
                this.picPath = null;
            }
        }

        if (jsonObject.has("isSelect")) {
            try {
                Object o = jsonObject.get("isSelect");
                if (o != null
                        && !JSONObject.NULL.toString().equals(o.toString())) {
                    this.isSelect = jsonObject.getString("isSelect");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isSelect字段类型错误：需要String类型！");
            }

            if (this.isSelect == null
                    || JSONObject.NULL.toString().equals(this.isSelect.toString())) {
                this.isSelect = null;
            }
        }

        if (jsonObject.has("number")) {
            try {
                Object o = jsonObject.get("number");
                if (o != null
                        && !JSONObject.NULL.toString().equals(o.toString())) {
                    this.number = jsonObject.getLong("number");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中number字段类型错误：需要long类型！");
            }

            if (this.number == null
                    || JSONObject.NULL.toString().equals(this.number.toString())) {
                this.number = null;
            }
        }
    }

    /**
     * Never throws. Each problem is appended as one CRLF-terminated line and the text is returned,
     * so an empty result means all six fields were applied. A null or wrongly typed value leaves
     * its field as it was. Types must match exactly: an Integer 5 under number is rejected because
     * it is not a Long. A null map returns only the single null-map line.
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        if (map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsID") instanceof Long)) {
            // The log line shows the expected class and the actual class of the value, for example
            // class java.lang.Integer when a Long was required.
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
        } else {
            this.goodsID = (Long) map.get("goodsID");
        }

        if (map.get("skuID") == null) {
            logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
        } else if (!(map.get("skuID") instanceof Long)) {
            logResult.append("传入的map对象中skuID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("skuID").getClass()).append("\r\n");
        } else {
            this.skuID = (Long) map.get("skuID");
        }

        if (map.get("goodsName") == null) {
            logResult.append("传入的map对象中goodsName字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsName") instanceof String)) {
            logResult.append("传入的map对象中goodsName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsName").getClass()).append("\r\n");
        } else {
            this.goodsName = String.valueOf(map.get("goodsName"));
        }

        if (map.get("picPath") == null) {
            logResult.append("传入的map对象中picPath字段为NULL！").append("\r\n");
        } else if (!(map.get("picPath") instanceof String)) {
            logResult.append("传入的map对象中picPath字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("picPath").getClass()).append("\r\n");
        } else {
            this.picPath = String.valueOf(map.get("picPath"));
        }

        if (map.get("isSelect") == null) {
            logResult.append("传入的map对象中isSelect字段为NULL！").append("\r\n");
        } else if (!(map.get("isSelect") instanceof String)) {
            logResult.append("传入的map对象中isSelect字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isSelect").getClass()).append("\r\n");
        } else {
            this.isSelect = String.valueOf(map.get("isSelect"));
        }

        if (map.get("number") == null) {
            logResult.append("传入的map对象中number字段为NULL！").append("\r\n");
        } else if (!(map.get("number") instanceof Long)) {
            logResult.append("传入的map对象中number字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("number").getClass()).append("\r\n");
        } else {
            this.number = (Long) map.get("number");
        }

        return logResult.toString();
    }

    /**
     * Parses the text from toJson again, so toJson's quote replacement also rewrites this object's
     * fields when this method is called.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        String json = this.toJson();

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    /**
     * Null fields are written as JSON null rather than left out. Every entry is prefixed by a
     * comma and the leading one is removed at the end, giving {"goodsID":1,"skuID":2,...}.
     */
    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");

        if (this.goodsID != null) {
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        } else {
            json.append(",").append("\"goodsID\":").append("null");
        }

        if (this.skuID != null) {
            json.append(",").append("\"skuID\":").append(this.skuID.toString());
        } else {
            json.append(",").append("\"skuID\":").append("null");
        }

        // Double quotes become spaces and the result is trimmed, written back into the field
        // itself. Example: "\"Tea\" box" becomes "Tea  box" permanently. In goodsName and picPath,
        // other characters such as backslashes are escaped in the JSON text.
        if (this.goodsName != null) {
            boolean hasQuote = false;
            // One replace call already removes every quote, so this loop body runs at most once.
            // hasQuote records whether it ran.
            while (this.goodsName.indexOf("\"") >= 0) {
                this.goodsName = this.goodsName.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming happens only when a quote was replaced, so leading or trailing spaces on a
            // name without quotes are kept.
            if (hasQuote) {
                this.goodsName = this.goodsName.trim();
            }
            json.append(",").append("\"goodsName\":").append(JSONObject.quote(this.goodsName));
        } else {
            json.append(",").append("\"goodsName\":").append("null");
        }

        if (this.picPath != null) {
            boolean hasQuote = false;
            while (this.picPath.indexOf("\"") >= 0) {
                this.picPath = this.picPath.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.picPath = this.picPath.trim();
            }
            json.append(",").append("\"picPath\":").append(JSONObject.quote(this.picPath));
        } else {
            json.append(",").append("\"picPath\":").append("null");
        }

        // isSelect goes through the same quote replacement, but its value is then wrapped in
        // literal quote marks rather than passed to JSONObject.quote.
        if (this.isSelect != null) {
            boolean hasQuote = false;
            while (this.isSelect.indexOf("\"") >= 0) {
                this.isSelect = this.isSelect.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.isSelect = this.isSelect.trim();
            }
            json.append(",").append("\"isSelect\":").append("\"" + this.isSelect + "\"");
        } else {
            json.append(",").append("\"isSelect\":").append("null");
        }

        if (this.number != null) {
            json.append(",").append("\"number\":").append(this.number.toString());
        } else {
            json.append(",").append("\"number\":").append("null");
        }

        json.append("}");

        String result = json.toString();

        // Every field adds its comma right after the brace, so the text always starts with "{,".
        // Because all six fields are always written, this branch is always taken and cuts the
        // prefix to "{".
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    /**
     * Puts the raw field values, nulls included, under the same keys that fromMap reads; no getter
     * defaults are applied. Passing this map back to fromMap logs one line for each null field.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();

        map.put("goodsID", this.goodsID);
        map.put("skuID", this.skuID);
        map.put("goodsName", this.goodsName);
        map.put("picPath", this.picPath);
        map.put("isSelect", this.isSelect);
        map.put("number", this.number);

        return map;
    }

    /**
     * Always throws, so key-value request data cannot fill this type.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap)
            throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Returns a new instance with default field values. Nothing from this object, localData
     * included, is carried into it.
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        ShoppingGetVolumeGoodsGoodsInfoElementO o = new ShoppingGetVolumeGoodsGoodsInfoElementO();

        return o;
    }

    /**
     * Splits text such as "a=1&a=2&b=3" with delim "&": each delimiter becomes "^", each piece is
     * split on "=", and repeated keys collect into an ArrayList, giving {a=[1, 2], b=3}. A "^"
     * already in the text also acts as a separator. Null text or a null delim returns null.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<String, Object> parseRequestParam(String requestParam,
                                                  String delim) {

        if (requestParam == null || delim == null) {
            return null;
        }

        String requestParamTemp = requestParam;

        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }

        String[][] tokens = null;
        {
            // StringTokenizer skips empty pieces, so "a=1^^b=2" yields two entries and the array
            // size matches the loop below.
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            tokens = new String[st.countTokens()][2];

            int i = 0;
            while (st.hasMoreElements()) {

                final String t = st.nextToken();

                String[] tokens0 = new String[2];
                {
                    // Only the first two "=" pieces are kept, so "k=a=b" maps k to "a". A piece
                    // without "=" gets a null value.
                    StringTokenizer st0 = new StringTokenizer(t, "=");

                    int j = 0;
                    while (st0.hasMoreElements()) {
                        if (j < tokens0.length) {
                            tokens0[j] = st0.nextToken();
                        }
                        j++;
                    }
                }

                tokens[i] = tokens0;

                i++;
            }
        }

        Map<String, Object> reqMap = new HashMap<>();
        {
            for (int i = 0; i < tokens.length; i++) {
                String[] tokens0 = tokens[i];

                // Only String or ArrayList values are extended. If a key's first value was null,
                // later duplicates of that key are dropped and the key stays null.
                if (reqMap.containsKey(tokens0[0])) {
                    if (reqMap.get(tokens0[0]) != null) {
                        Object value = reqMap.get(tokens0[0]);

                        if (value instanceof ArrayList) {
                            ArrayList<String> arrayListValue = (ArrayList<String>) value;

                            arrayListValue.add(tokens0[1]);

                            reqMap.put(tokens0[0], arrayListValue);
                        } else if (value instanceof String) {
                            ArrayList<String> arrayListValue = new ArrayList<>();

                            arrayListValue.add(String.valueOf(value));
                            arrayListValue.add(tokens0[1]);

                            reqMap.put(tokens0[0], arrayListValue);
                        }
                    }
                } else {
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }

        return reqMap;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value before scaling. Mode strings are
     * case-sensitive: "Round" is HALF_UP, and "Ceiling" and "Floor" work as named. For example,
     * 1.25 at scale 1 gives 1.3, 1.3 and 1.2. Any other mode returns the unscaled value. A null
     * value fails on unboxing.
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
     * Scales the same way as createBigDecimal, then returns BigDecimal.toString, which can use
     * exponent form: an unscaled 0.0000001 prints as 1E-7.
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
     * Returns the live map, so changes made by callers show up in toString. The setter replaces
     * the reference, and setting null makes toString print null.
     */
    public Map<String, Object> getLocalData() {
        return this.localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

}
