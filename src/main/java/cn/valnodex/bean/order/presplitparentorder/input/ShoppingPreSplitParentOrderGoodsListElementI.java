/*
 * Holds one goods entry of a pre-split parent order request (goods ID, count and cart method) and
 * converts it to and from JSON text, org.json objects and plain maps. fromJson checks the raw
 * string and hands the parsed object to fromJsonObject, which demands all three keys with usable
 * values and throws JSONException at the first problem. fromMap is the lenient path: it copies
 * each well-typed value and returns a newline-separated log of problems instead of throwing.
 * toJson builds the text by hand, and toJsonObject parses that text back, so both share its quote
 * handling of cartMethod.
 */
package cn.valnodex.bean.order.presplitparentorder.input;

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
 * <p/>
 * 商品信息
 */
public final class ShoppingPreSplitParentOrderGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {
    /**
     * Request bean for one goods entry; every field must be present and non-null in JSON, and
     * fromMap reads goodsID, goodsCount and cartMethod.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 商品ID
     */
    private java.lang.Long goodsID = 0L;

    /**
     * 购买商品数量
     */
    private java.lang.Long goodsCount = null;

    /**
     * 购物车方式
     */
    private String cartMethod = null;

    /**
     * Side data kept outside the wire format: toJson, toMap, fromJson and fromMap never read or
     * write it, and only toString prints it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 商品ID
     */
    public java.lang.Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(java.lang.Long goodsID) {
        this.goodsID = goodsID;
    }

    /**
     * 购买商品数量
     */
    public java.lang.Long getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(java.lang.Long goodsCount) {
        this.goodsCount = goodsCount;
    }

    /**
     * 购物车方式
     */
    public String getCartMethod() {
        return cartMethod;
    }

    public void setCartMethod(String cartMethod) {
        this.cartMethod = cartMethod;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Prints every field including localData, e.g.
        // ShoppingPreSplitParentOrderGoodsListElementI{goodsID=5, goodsCount=2, cartMethod=cart,
        // localData={}}; null fields print as null.
        sb.append("ShoppingPreSplitParentOrderGoodsListElementI").append("{");

        sb.append("goodsID").append("=").append(goodsID).append(", ");
        sb.append("goodsCount").append("=").append(goodsCount).append(", ");
        sb.append("cartMethod").append("=").append(cartMethod);
        sb.append(", ");
        sb.append("localData").append("=").append(localData);
        sb.append("}");

        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, each with its own message.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;

        // Any parse failure, not only JSONException, is rewrapped so callers see a single
        // exception type that carries the parser's message.
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        // All field checks live in fromJsonObject, so callers that already hold a parsed object
        // get the same validation.
        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Fields are checked in the order goodsID, goodsCount, cartMethod, and each is assigned as
        // soon as it passes; if a later field fails, the earlier ones keep their new values, so a
        // failed call can leave the object partly updated.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        if (!jsonObject.has("goodsID")) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        try {
            Object obj = jsonObject.get("goodsID");
            // A JSON null is found by comparing string forms with JSONObject.NULL, whose toString
            // is "null"; a string value spelled null is therefore treated the same way.
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
            // org.json's getLong also converts numeric strings, so "12" gives 12; a value it
            // cannot convert throws, and that is reported here as a type error.
            goodsID = jsonObject.getLong("goodsID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if (goodsID == null || JSONObject.NULL.toString().equals(goodsID.toString())) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        if (!jsonObject.has("goodsCount")) {
            throw new JSONException("传入的JSON中没有goodsCount字段！");
        }
        Object obj;
        try {
            obj = jsonObject.get("goodsCount");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中goodsCount字段为空！");
            }
            goodsCount = jsonObject.getLong("goodsCount");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsCount字段类型错误：需要long类型！");
        }
        if (goodsCount == null || JSONObject.NULL.toString().equals(goodsCount.toString())) {
            throw new JSONException("传入的JSON中goodsCount字段为空！");
        }
        if (!jsonObject.has("cartMethod")) {
            throw new JSONException("传入的JSON中没有cartMethod字段！");
        }
        try {
            obj = jsonObject.get("cartMethod");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中cartMethod字段为空！");
            }
            // An empty string passes; only an absent key or a null value is rejected for
            // cartMethod.
            cartMethod = jsonObject.getString("cartMethod");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中cartMethod字段类型错误：需要String类型！");
        }
        if (cartMethod == null || JSONObject.NULL.toString().equals(cartMethod.toString())) {
            throw new JSONException("传入的JSON中cartMethod字段为空！");
        }
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String fromMap(Map<String, Object> map) {
        // Each key is handled on its own: a null, missing or wrongly typed value leaves that field
        // unchanged and adds one line ending in \r\n to the returned log, so an empty result means
        // all three were copied. Only an exact Long is accepted for the ID and count, so an
        // Integer 5 is logged as a type mismatch.
        StringBuffer logResult = new StringBuffer("");
        // A null map yields a single message and changes no field.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if (map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsID") instanceof Long)) {
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("goodsID").getClass())).append("\r\n");
        } else {
            goodsID = (Long) map.get("goodsID");
        }
        if (map.get("goodsCount") == null) {
            logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsCount") instanceof Long)) {
            logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("goodsCount").getClass())).append("\r\n");
        } else {
            goodsCount = (Long) map.get("goodsCount");
        }
        if (map.get("cartMethod") == null) {
            logResult.append("传入的map对象中cartMethod字段为NULL！").append("\r\n");
        } else if (!(map.get("cartMethod") instanceof String)) {
            logResult.append("传入的map对象中cartMethod字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("cartMethod").getClass())).append("\r\n");
        } else {
            cartMethod = (String) map.get("cartMethod");
        }
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Goes through the hand-built text instead of putting the fields in directly, so the
        // result reflects toJson's quote handling.
        String json = toJson();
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
        StringBuilder json = new StringBuilder();
        String result;

        // Every field is written with a leading comma, and the stray comma after the brace is cut
        // off at the end, so no field has to know whether it comes first. With goodsID=5,
        // goodsCount=null and cartMethod=cart the text becomes
        // {"goodsID":5,"goodsCount":null,"cartMethod":"cart"}.
        json.append("{");
        if (goodsID != null) {
            json.append(",").append("\"goodsID\":").append(goodsID.toString());
        } else {
            json.append(",").append("\"goodsID\":").append("null");
        }
        if (goodsCount != null) {
            json.append(",").append("\"goodsCount\":").append(goodsCount.toString());
        } else {
            json.append(",").append("\"goodsCount\":").append("null");
        }
        if (cartMethod != null) {
            // Double quotes are not escaped: each one becomes a space, the value is trimmed if any
            // were found, and the result is stored back into the field, so getCartMethod sees it
            // afterwards. A value of "x" with its quotes becomes " x " and then x, while a"b
            // becomes a b.
            boolean hasQuote = false;
            while (cartMethod.indexOf("\"") >= 0) {
                cartMethod = cartMethod.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                cartMethod = cartMethod.trim();
            }
            json.append(",").append("\"cartMethod\":").append("\"" + cartMethod + "\"");
        } else {
            json.append(",").append("\"cartMethod\":").append("null");
        }
        json.append("}");

        result = json.toString();
        // goodsID is written first in both branches, so the text always starts with "{," and this
        // strip always runs.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // Keys match the ones fromMap reads, so the result can feed fromMap on another instance;
        // null fields stay as null entries, which fromMap would log instead of copying.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsID", this.goodsID);
        map.put("goodsCount", this.goodsCount);
        map.put("cartMethod", this.cartMethod);
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request input is refused for this type; only JSON and map input fill it.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        return new ShoppingPreSplitParentOrderGoodsListElementI();
    }

    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;
        if (requestParam == null || delim == null) {
            return null;
        }
        String requestParamTemp = requestParam;
        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        int i = 0;
        while (st.hasMoreElements()) {
            String token = st.nextToken();
            String[] pair = new String[2];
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
            if (reqMap.containsKey(pair[0]) && (reqMap.get(pair[0]) != null)) {
                Object value = reqMap.get(pair[0]);
                if (value instanceof ArrayList) {
                    @SuppressWarnings("unchecked")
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

        return reqMap;
    }

    /**
     * Returns the held map itself, so the caller's changes show up in toString.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
