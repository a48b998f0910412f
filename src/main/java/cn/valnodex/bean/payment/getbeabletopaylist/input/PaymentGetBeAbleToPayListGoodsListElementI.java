/*
 * A mutable bean for one goods entry that holds ids, a fee, category and brand strings and a scope
 * string. It is filled from a JSON string through fromJson, which delegates to fromJsonObject, or
 * from a map through fromMap, which reports problems as returned text instead of throwing. It is
 * written out through toJson, through toJsonObject (which parses toJson's output back) or through
 * toMap. The fee is forced to two decimals with half-up rounding when read from JSON and again
 * when written to JSON. The localData map travels with the object but takes part in no conversion
 * except toString.
 */
package cn.valnodex.bean.payment.getbeabletopaylist.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the input and the output interfaces, so the same instance is parsed from a
 * request and serialized back.
 */
public final class PaymentGetBeAbleToPayListGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    private Long goodsID = null; //商品id

    private Long skuId = null; //商品详细id

    /**
     * Has scale 2 only when set through fromJson; values from fromMap or the setter keep whatever
     * scale they carry until toJson rounds them.
     */
    private BigDecimal goodsCallFee = null; //商品扣费单价

    private Long catId = null; //分类id

    private String saleCateIds = null; //卖家分类id

    private String bandId = null; //品牌id

    private String benefitScope = null; //优惠券适用范围

    /**
     * Starts as an empty map, but setLocalData can replace it with null. None of fromJson,
     * fromMap, toJson or toMap reads or writes it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getGoodsCallFee() {
        return goodsCallFee;
    }

    public void setGoodsCallFee(BigDecimal goodsCallFee) {
        this.goodsCallFee = goodsCallFee;
    }

    public Long getCatId() {
        return catId;
    }

    public void setCatId(Long catId) {
        this.catId = catId;
    }

    public String getSaleCateIds() {
        return saleCateIds;
    }

    public void setSaleCateIds(String saleCateIds) {
        this.saleCateIds = saleCateIds;
    }

    public String getBandId() {
        return bandId;
    }

    public void setBandId(String bandId) {
        this.bandId = bandId;
    }

    public String getBenefitScope() {
        return benefitScope;
    }

    public void setBenefitScope(String benefitScope) {
        this.benefitScope = benefitScope;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder("PaymentGetBeAbleToPayListGoodsListElementI{");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("skuId=").append(skuId).append(", ");
        sb.append("goodsCallFee=").append(goodsCallFee).append(", ");
        sb.append("catId=").append(catId).append(", ");
        sb.append("saleCateIds=").append(saleCateIds).append(", ");
        sb.append("bandId=").append(bandId).append(", ");
        sb.append("benefitScope=").append(benefitScope).append(", ");
        // localData is shown here even though the JSON and map outputs leave it out.
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();

    }

    @Override
    public void fromJson(String json) throws JSONException {

        // Null and empty input are rejected before any parsing, each with its own message.
        if (json == null) {

            throw new JSONException("传入的JSON字符串为NULL！");

        }

        if (json.length() == 0) {

            throw new JSONException("传入的JSON字符串为空字符串！");

        }

        JSONObject jsonObject = null;
        try {

            jsonObject = new JSONObject(json);

        } catch (Exception e) {

            // Any parser failure becomes a JSONException that carries only the original message
            // text.
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());

        }

        this.fromJsonObject(jsonObject);

    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null) {

            throw new JSONException("传入的JSONObject对象为NULL！");

        }

        // Each field follows the same pattern. If the key is absent, the field is left unchanged.
        // If the value prints as "null" (JSON null, or the string "null"), no assignment happens,
        // so a value set earlier survives. The trailing check only turns null into null and never
        // clears a value.
        if (jsonObject.has("goodsID")) {

            try {

                Object obj = jsonObject.get("goodsID");

                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {

                    // getLong converts numbers and numeric strings; a fractional number such as
                    // 7.9 is cut down by longValue to 7. Anything it rejects is rethrown with a
                    // message naming this field.
                    this.goodsID = jsonObject.getLong("goodsID");

                }

            } catch (JSONException e) {

                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");

            }

            if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {

                this.goodsID = null;

            }

        }

        if (jsonObject.has("skuId")) {

            try {

                Object obj = jsonObject.get("skuId");

                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {

                    this.skuId = jsonObject.getLong("skuId");

                }

            } catch (JSONException e) {

                throw new JSONException("传入的JSON中skuId字段类型错误：需要long类型！");

            }

            if (this.skuId == null || JSONObject.NULL.toString().equals(this.skuId.toString())) {

                this.skuId = null;

            }

        }

        if (jsonObject.has("goodsCallFee")) {

            try {

                Object obj = jsonObject.get("goodsCallFee");

                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {

                    // The value passes through a double before scaling, so the binary value
                    // decides the rounding: 1.005 is stored as slightly below 1.005 and becomes
                    // 1.00, while 0.125 is exact and becomes 0.13.
                    this.goodsCallFee = this.createBigDecimal(jsonObject.getDouble("goodsCallFee"), 2, "Round");

                }

            } catch (JSONException e) {

                throw new JSONException("传入的JSON中goodsCallFee字段类型错误：需要float或double类型！");

            }

            if (this.goodsCallFee == null || JSONObject.NULL.toString().equals(this.goodsCallFee.toString())) {

                this.goodsCallFee = null;

            }

        }

        if (jsonObject.has("catId")) {

            try {

                Object obj = jsonObject.get("catId");

                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {

                    this.catId = jsonObject.getLong("catId");

                }

            } catch (JSONException e) {

                throw new JSONException("传入的JSON中catId字段类型错误：需要long类型！");

            }

            if (this.catId == null || JSONObject.NULL.toString().equals(this.catId.toString())) {

                this.catId = null;

            }

        }

        if (jsonObject.has("saleCateIds")) {

            try {

                Object obj = jsonObject.get("saleCateIds");

                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {

                    // A value that getString rejects produces the field-specific String message;
                    // JSON null is skipped before getString is reached.
                    this.saleCateIds = jsonObject.getString("saleCateIds");

                }

            } catch (JSONException e) {

                throw new JSONException("传入的JSON中saleCateIds字段类型错误：需要String类型！");

            }

            if (this.saleCateIds == null || JSONObject.NULL.toString().equals(this.saleCateIds.toString())) {

                this.saleCateIds = null;

            }

        }

        if (jsonObject.has("bandId")) {

            try {

                Object obj = jsonObject.get("bandId");

                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {

                    this.bandId = jsonObject.getString("bandId");

                }

            } catch (JSONException e) {

                throw new JSONException("传入的JSON中bandId字段类型错误：需要String类型！");

            }

            if (this.bandId == null || JSONObject.NULL.toString().equals(this.bandId.toString())) {

                this.bandId = null;

            }

        }

        if (jsonObject.has("benefitScope")) {

            try {

                Object obj = jsonObject.get("benefitScope");

                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {

                    this.benefitScope = jsonObject.getString("benefitScope");

                }

            } catch (JSONException e) {

                throw new JSONException("传入的JSON中benefitScope字段类型错误：需要String类型！");

            }

            if (this.benefitScope == null || JSONObject.NULL.toString().equals(this.benefitScope.toString())) {

                this.benefitScope = null;

            }

        }

    }

    @Override
    public String fromMap(Map<String, Object> map) {

        // Never throws; every problem is appended as a CRLF-ended line, and an empty result means
        // all seven entries were accepted. A null map returns one message at once. An entry that
        // is missing, null or of the wrong type leaves its field unchanged.
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {

            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();

        }

        if (map.get("goodsID") == null) {

            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");

        } else {

            // The type test is exact: an Integer 5 for goodsID fails instanceof Long, adds a type
            // message and leaves goodsID as it was.
            if (!(map.get("goodsID") instanceof Long)) {

                logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("goodsID").getClass()).append("\r\n");

            } else {

                this.goodsID = (Long) map.get("goodsID");

            }

        }

        if (map.get("skuId") == null) {

            logResult.append("传入的map对象中skuId字段为NULL！").append("\r\n");

        } else {

            if (!(map.get("skuId") instanceof Long)) {

                logResult.append("传入的map对象中skuId字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("skuId").getClass()).append("\r\n");

            } else {

                this.skuId = (Long) map.get("skuId");

            }

        }

        if (map.get("goodsCallFee") == null) {

            logResult.append("传入的map对象中goodsCallFee字段为NULL！").append("\r\n");

        } else {

            if (!(map.get("goodsCallFee") instanceof BigDecimal)) {

                logResult.append("传入的map对象中goodsCallFee字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("goodsCallFee").getClass()).append("\r\n");

            } else {

                // Stored without rescaling, so 3.456 stays 3.456 here and appears as 3.46 only in
                // toJson output.
                this.goodsCallFee = (BigDecimal) map.get("goodsCallFee");

            }

        }

        if (map.get("catId") == null) {

            logResult.append("传入的map对象中catId字段为NULL！").append("\r\n");

        } else {

            if (!(map.get("catId") instanceof Long)) {

                logResult.append("传入的map对象中catId字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("catId").getClass()).append("\r\n");

            } else {

                this.catId = (Long) map.get("catId");

            }

        }

        if (map.get("saleCateIds") == null) {

            logResult.append("传入的map对象中saleCateIds字段为NULL！").append("\r\n");

        } else {

            if (!(map.get("saleCateIds") instanceof String)) {

                logResult.append("传入的map对象中saleCateIds字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("saleCateIds").getClass()).append("\r\n");

            } else {

                // The value is already a String, so String.valueOf returns it unchanged.
                this.saleCateIds = String.valueOf(map.get("saleCateIds"));

            }

        }

        if (map.get("bandId") == null) {

            logResult.append("传入的map对象中bandId字段为NULL！").append("\r\n");

        } else {

            if (!(map.get("bandId") instanceof String)) {

                logResult.append("传入的map对象中bandId字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("bandId").getClass()).append("\r\n");

            } else {

                this.bandId = String.valueOf(map.get("bandId"));

            }

        }

        if (map.get("benefitScope") == null) {

            logResult.append("传入的map对象中benefitScope字段为NULL！").append("\r\n");

        } else {

            if (!(map.get("benefitScope") instanceof String)) {

                logResult.append("传入的map对象中benefitScope字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("benefitScope").getClass()).append("\r\n");

            } else {

                this.benefitScope = String.valueOf(map.get("benefitScope"));

            }

        }

        return logResult.toString();

    }

    @Override
    public JSONObject toJsonObject() throws JSONException {

        // Builds the text first and then parses it, so any text toJson produces that is not valid
        // JSON surfaces here as an exception.
        String json = this.toJson();
        JSONObject jsonObject = null;

        try {

            jsonObject = new JSONObject(json);

        } catch (Exception e) {

            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());

        }

        return jsonObject;

    }

    @Override
    public String toJson() throws JSONException {

        // Every field is written, with null fields as the literal null. Each entry is prefixed by
        // a comma and the leading comma is removed at the end, giving for example
        // {"goodsID":1,"skuId":null,...}.
        StringBuilder json = new StringBuilder("{");

        if (this.goodsID != null) {

            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());

        } else {

            json.append(",").append("\"goodsID\":").append("null");

        }

        if (this.skuId != null) {

            json.append(",").append("\"skuId\":").append(this.skuId.toString());

        } else {

            json.append(",").append("\"skuId\":").append("null");

        }

        if (this.goodsCallFee != null) {

            // Always two decimals with half-up rounding: 7 becomes 7.00 and 2.345 becomes 2.35.
            json.append(",").append("\"goodsCallFee\":").append(this.bigDecimalToString(this.goodsCallFee, 2, "Round"));

        } else {

            json.append(",").append("\"goodsCallFee\":").append("null");

        }

        if (this.catId != null) {

            json.append(",").append("\"catId\":").append(this.catId.toString());

        } else {

            json.append(",").append("\"catId\":").append("null");

        }

        if (this.saleCateIds != null) {

            boolean hasQuote = false;

            // Replaces every double quote with a space and then trims, writing the result back
            // into the field itself, so calling toJson changes the object: the value "a"b is
            // stored and emitted as a b. replace swaps all quotes in one pass, so the loop body
            // runs at most once. Other characters, such as backslashes, are copied as they are.
            while (this.saleCateIds.indexOf("\"") >= 0) {

                this.saleCateIds = this.saleCateIds.replace("\"", " ");
                hasQuote = true;

            }

            if (hasQuote) {

                this.saleCateIds = this.saleCateIds.trim();

            }

            json.append(",").append("\"saleCateIds\":").append("\"" + this.saleCateIds + "\"");

        } else {

            json.append(",").append("\"saleCateIds\":").append("null");

        }

        if (this.bandId != null) {

            boolean hasQuote = false;

            // Same quote stripping as saleCateIds, and it likewise overwrites bandId.
            while (this.bandId.indexOf("\"") >= 0) {

                this.bandId = this.bandId.replace("\"", " ");
                hasQuote = true;

            }

            if (hasQuote) {

                this.bandId = this.bandId.trim();

            }

            json.append(",").append("\"bandId\":").append("\"" + this.bandId + "\"");

        } else {

            json.append(",").append("\"bandId\":").append("null");

        }

        if (this.benefitScope != null) {

            boolean hasQuote = false;

            // Same quote stripping as the other two strings, and it likewise overwrites
            // benefitScope.
            while (this.benefitScope.indexOf("\"") >= 0) {

                this.benefitScope = this.benefitScope.replace("\"", " ");
                hasQuote = true;

            }

            if (hasQuote) {

                this.benefitScope = this.benefitScope.trim();

            }

            json.append(",").append("\"benefitScope\":").append("\"" + this.benefitScope + "\"");

        } else {

            json.append(",").append("\"benefitScope\":").append("null");

        }

        json.append("}");
        String result = json.toString();

        // Removes the comma that precedes the first entry, turning {,"goodsID":... into
        // {"goodsID":....
        if (result.startsWith("{,")) {

            result = "{" + result.substring("{,".length());

        }

        return result;

    }

    /**
     * 方法名：toMap
     * 功  能：将消息内容转换为Map类型数据输出
     */
    @Override
    public Map<String, Object> toMap() {

        // Puts all seven keys in the map, including null values, and hands over the field objects
        // themselves; localData is not included.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("goodsID", this.goodsID);

        map.put("skuId", this.skuId);

        map.put("goodsCallFee", this.goodsCallFee);

        map.put("catId", this.catId);

        map.put("saleCateIds", this.saleCateIds);

        map.put("bandId", this.bandId);

        map.put("benefitScope", this.benefitScope);
        return map;

    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {

        // Always throws, for any map including null, so this bean can be filled only from JSON or
        // from a map.
        throw new RequestParamException("不支持KV格式的数据！");

    }

    /**
     * 方法名：clone
     * 功   能：返回一个新的空对象，不复制任何数据
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {

        // Returns a fresh empty instance instead of a copy, and super.clone is never called.
        return new PaymentGetBeAbleToPayListGoodsListElementI();

    }

    /**
     * 方法名：parseRequestParam
     * 功   能：解析KV格式的请求参数字符串
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {

        // Returns null when either argument is null. Every occurrence of delim is turned into ^
        // and the text is split on ^, so a ^ already in the input also acts as a separator. Each
        // piece is split on = into at most two parts, and later parts are dropped. For example,
        // a=1&b=2&a=3 with & gives {a=[1, 3], b=2}.
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            int[] dims = new int[2];
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            int m = 0;
            dims[0] = st.countTokens();
            dims[1] = 2;
            // Creates one two-slot row per separated piece; StringTokenizer skips empty pieces, so
            // a repeated delimiter does not create an empty row.
            String tokens[][] = (String[][]) Array.newInstance(String.class, dims);
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] pair = new String[2];
                StringTokenizer valueTokenizer = new StringTokenizer(t, "=");
                int pairP = 0;
                while (valueTokenizer.hasMoreElements()) {
                    if (pairP < pair.length) {
                        // A piece without = leaves pair[1] null, and a piece such as a=b=c keeps
                        // only a and b.
                        pair[pairP] = valueTokenizer.nextToken();
                    }
                    pairP++;
                }
                tokens[m] = pair;
                m++;
            }
            reqMap = new HashMap<String, Object>();
            for (int i = 0; i < tokens.length; i++) {
                String[] pair = tokens[i];
                // A repeated key is merged into a list only when its earlier value is not null;
                // otherwise the new value overwrites it, so a&a=2 yields a=2.
                if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
                    Object value = reqMap.get(pair[0]);
                    if (value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList<String>) value;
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

    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {

        // new BigDecimal(double) keeps the exact binary value, which is why rounding happens
        // immediately afterwards. The Double is unboxed here, so a null value would throw.
        BigDecimal bd = new BigDecimal(value.doubleValue());

        // An unrecognized mode string skips rescaling and returns the full-precision value; the
        // callers in this class always pass Round.
        if ("Round".equals(scaleRound)) {

            bd = bd.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);

        } else if ("Ceiling".equals(scaleRound)) {

            bd = bd.setScale((int) pointScale, BigDecimal.ROUND_CEILING);

        } else if ("Floor".equals(scaleRound)) {

            bd = bd.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);

        }

        return bd;

    }

    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {

        BigDecimal bd = value;

        // Uses the same mode names as createBigDecimal; with any other mode the value's own scale
        // is printed unchanged.
        if ("Round".equals(scaleRound)) {

            bd = value.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);

        } else if ("Ceiling".equals(scaleRound)) {

            bd = value.setScale((int) pointScale, BigDecimal.ROUND_CEILING);

        } else if ("Floor".equals(scaleRound)) {

            bd = value.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);

        }

        return bd.toString();

    }

    public Map<String, Object> getLocalData() {

        // Returns the stored map itself, so changes made by a caller are visible in this object.
        return localData;

    }

    public void setLocalData(Map<String, Object> localData) {

        this.localData = localData;

    }

}
