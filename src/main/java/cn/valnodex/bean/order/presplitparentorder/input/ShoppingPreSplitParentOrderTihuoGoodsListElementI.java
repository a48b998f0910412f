/*
 * Holds one goods item of a pickup request, an ID and a count, both as Long, and converts it to
 * and from JSON text, org.json objects and plain maps. fromJson checks and parses the text, then
 * hands the object to fromJsonObject, which requires both fields and throws on the first one that
 * is missing or not numeric. fromMap instead sets only the fields that pass and returns its
 * problems as text. toJson builds the text by hand, toJsonObject reparses it, and toMap mirrors
 * the two fields. localData goes into clone and toString but never into JSON or map output.
 */
package cn.valnodex.bean.order.presplitparentorder.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingPreSplitParentOrderTihuoGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;


    //商品id
    private Long goodsID = null;

    //提货的商品数量
    private Long goodsCount = null;

    //本地数据对象，不参与JSON序列化
    private Map<String, Object> localData = new HashMap<String, Object>();


    public Long getGoodsID() {
        return this.goodsID;
    }
    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public Long getGoodsCount() {
        return this.goodsCount;
    }
    public void setGoodsCount(Long goodsCount) {
        this.goodsCount = goodsCount;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShoppingPreSplitParentOrderTihuoGoodsListElementI{");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("goodsCount=").append(goodsCount).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null and empty input are rejected before parsing, and any parser failure is rethrown as a
     * JSONException carrying the parser's message, so callers handle one exception type.
     */
    @Override
    public void fromJson(String json) throws JSONException {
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
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // goodsID is checked before goodsCount, so with both absent only the goodsID error is
        // reported; when goodsCount fails, goodsID has already been assigned.
        if (jsonObject.has("goodsID") == false) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        try {
            Object goodsIDTemp = jsonObject.get("goodsID");
            // An explicit JSON null throws here, but the catch below takes that throw, so the
            // caller receives the type-error message rather than the empty-field one.
            if (goodsIDTemp == null || JSONObject.NULL.toString().equals(goodsIDTemp.toString()) ) {
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
            // A non-numeric value makes getLong throw a JSONException, which the catch turns into
            // the type error; the long result is boxed into the field.
            this.goodsID = jsonObject.getLong("goodsID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString()) ) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        if (jsonObject.has("goodsCount") == false) {
            throw new JSONException("传入的JSON中没有goodsCount字段！");
        }
        try {
            Object goodsCountTemp = jsonObject.get("goodsCount");
            if (goodsCountTemp == null || JSONObject.NULL.toString().equals(goodsCountTemp.toString()) ) {
                throw new JSONException("传入的JSON中goodsCount字段为空！");
            }
            this.goodsCount = jsonObject.getLong("goodsCount");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsCount字段类型错误：需要long类型！");
        }
        if (this.goodsCount == null || JSONObject.NULL.toString().equals(this.goodsCount.toString()) ) {
            throw new JSONException("传入的JSON中goodsCount字段为空！");
        }
    }

    /**
     * Bad fields never cause a throw here: each problem adds a CRLF-terminated line to the
     * returned text, and an empty string means both fields were set. A field that is null or of
     * another type keeps its previous value.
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
        } else {
            // Only Long is accepted, so a goodsID of 7 stored as an Integer is reported as an
            // unexpected type rather than widened.
            if (! (map.get("goodsID") instanceof Long) ) {
                logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("goodsID").getClass())).append("\r\n");
            } else {
                this.goodsID = (Long) map.get("goodsID");
            }
        }
        if (map.get("goodsCount") == null) {
            logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
        } else {
            if (! (map.get("goodsCount") instanceof Long) ) {
                logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("goodsCount").getClass())).append("\r\n");
            } else {
                this.goodsCount = (Long) map.get("goodsCount");
            }
        }
        return logResult.toString();
    }

    /**
     * Builds the object by reparsing the toJson output, so both forms hold the same keys, and null
     * fields become JSONObject.NULL entries.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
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
        // Each field is written with a leading comma, and the stray comma after the brace is
        // stripped at the end; for goodsID 5 and goodsCount 2 the builder holds
        // {,"goodsID":5,"goodsCount":2} and the result is {"goodsID":5,"goodsCount":2}. A null
        // field is written as the literal null.
        StringBuilder json = new StringBuilder("{");
        if (this.goodsID != null) {
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        } else {
            json.append(",").append("\"goodsID\":").append("null");
        }
        if (this.goodsCount != null) {
            json.append(",").append("\"goodsCount\":").append(this.goodsCount.toString());
        } else {
            json.append(",").append("\"goodsCount\":").append("null");
        }
        json.append("}");
        String jsonString = json.toString();
        if (jsonString.startsWith("{,")) {
            jsonString = "{" + jsonString.substring("{,".length());
        }
        return jsonString;
    }

    /**
     * Both keys are always present, holding null for unset fields; localData is left out.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsID", this.goodsID);
        map.put("goodsCount", this.goodsCount);
        return map;
    }

    /**
     * Key-value request parameters are not supported for this type, so every call throws.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * The Long values are shared directly, while localData gets a new HashMap with the same
     * entries, so adding or removing keys on the clone leaves this object's map unchanged even
     * though the values themselves are shared. A null localData stays null.
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        ShoppingPreSplitParentOrderTihuoGoodsListElementI clone = new ShoppingPreSplitParentOrderTihuoGoodsListElementI();
        clone.goodsID = this.goodsID;
        clone.goodsCount = this.goodsCount;
        clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
        return clone;
    }

    /**
     * Splits a string such as a=1&b=2&a=3 with delim "&" into a map. Each delimiter is replaced by
     * a caret, each piece is split on '=', and only the first two parts of a piece are kept.
     * Repeated keys are gathered into an ArrayList, so the example gives {a=[1, 3], b=2}. Returns
     * null when either argument is null.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;

            while(requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            // There is one row per piece, with a key slot and a value slot; a piece without '='
            // leaves its value slot null.
            String[][] tokens = (String[][])Array.newInstance(String.class, new int[]{st.countTokens(), 2});
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;

                // only key and value are kept, further parts are skipped
                while(st0.hasMoreElements()) {
                    String part = st0.nextToken();
                    if (j < tokens0.length) {
                        tokens0[j] = part;
                    }
                    ++j;
                }
                tokens[i++] = tokens0;
            }

            reqMap = new HashMap<String, Object>();

            for(int i0 = 0; i0 < tokens.length; ++i0) {
                String[] tokens0 = tokens[i0];
                // A key seen earlier with a null value fails this test, so the else branch simply
                // overwrites it.
                if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else if (value instanceof String) {
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                } else {
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }

        }

        return reqMap;
    }




    /**
     * The same map instance is returned and stored, not copied, so changes made through it show up
     * in this object.
     */
    public Map<String, Object> getLocalData() {return this.localData;}
    public void setLocalData(Map<String, Object> localData) {this.localData = localData;}

}
