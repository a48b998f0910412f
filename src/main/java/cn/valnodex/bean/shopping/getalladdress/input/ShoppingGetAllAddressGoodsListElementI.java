/*
 * Holds one goods ID for a list entry and converts it between JSON text, an org.json JSONObject, a
 * plain Map and a string description. Parsing goes from fromJson into fromJsonObject, which
 * requires goodsID to be present and numeric. Output goes from toJson into toJsonObject. fromMap
 * reports problems as text instead of throwing. localData is kept beside the ID but is never
 * serialized.
 */
package cn.valnodex.bean.shopping.getalladdress.input;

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
 * <p>getAllAddress入参BEAN列表元素</p>
 */
public final class ShoppingGetAllAddressGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {

    /**
     * 默认序列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 商品ID
     */
    private java.lang.Long goodsID = null;

    /**
     * 本地数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 获取商品ID字段
     *
     * @return Long
     */
    public Long getGoodsID() {
        return goodsID;
    }

    /**
     * 设置商品ID字段的值
     *
     * @param goodsID the java.lang.Long
     */
    public void setGoodsID(final java.lang.Long goodsID) {
        this.goodsID = goodsID;
    }


    /**
     * 返回BEAN的字符串描述
     *
     * @return 返回BEAN的字符串描述
     */
    @Override
    public String toString() {
        // localData appears here even though it is absent from the JSON and map forms.
        StringBuilder sb = new StringBuilder(this.getClass().getSimpleName() + "{");
        sb.append("goodsID=").append(this.goodsID).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Empty or null text fails before any parsing, and constructor errors are wrapped with the
     * parser's message before goodsID is validated in fromJsonObject.
     */
    @Override
    public void fromJson(String json) throws JSONException {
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
        this.fromJsonObject(jsonObject);
    }

    /**
     * A missing key, a JSON null, the string "null" and a non-numeric value all throw. The null
     * cases raise their exception inside the try, so they surface with the long-type message
     * below.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        if (!jsonObject.has("goodsID")) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        try {
            Object obj = jsonObject.get("goodsID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
            // The primitive result of getLong is boxed, so goodsID is never null after this
            // succeeds.
            this.goodsID = jsonObject.getLong("goodsID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }

    }

    /**
     * goodsID is set only when the value is exactly a Long; an Integer or a String such as "12" is
     * logged with both class names and the field keeps its previous value. An empty return means
     * goodsID was taken.
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");
        // A null map produces this single CRLF-terminated message and nothing else.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if (map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("goodsID") instanceof Long)) {
                logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("goodsID").getClass()).append("\r\n");
            } else {
                this.goodsID = (Long) map.get("goodsID");
            }
        }

        return logResult.toString();
    }

    /**
     * Parses the text from toJson; if that text cannot be parsed, the parser's message is
     * rethrown.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

    /**
     * goodsID 42 gives {"goodsID":42}, and a null goodsID gives {"goodsID":null}.
     */
    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        if (this.goodsID != null) {
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        } else {
            json.append(",").append("\"goodsID\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // The only branch always writes a leading comma, so this strip always runs.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * The key is present even when goodsID is null, so callers can't use containsKey to tell
     * whether it was set.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsID", this.goodsID);

        return map;
    }

    /**
     * Every call throws because key-value input is not supported here.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * No state is copied: the result has a null goodsID and an empty localData.
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        BaseInputData target = new ShoppingGetAllAddressGoodsListElementI();
        return target;
    }

    /**
     * 参数解析方法
     */
    private Map<String, Object> parseRequestParam(final String requestParam, final String delim) {
        // Null input or a null delimiter returns null rather than an empty map.
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // Each delimiter is turned into ^ before splitting, so a ^ already in the text also
            // separates pairs.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            // Tokens are counted before filling, and empty pieces between delimiters are skipped.
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while (st0.hasMoreElements()) {
                    // Pieces after the second = are dropped, and a pair without = leaves its value
                    // null.
                    if (j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }
            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                // With delim & and x=1&x=2&x=3, x becomes [1, 2, 3]. A first value of null is
                // replaced by the next one rather than grouped.
                if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof ArrayList) {
                        @SuppressWarnings("unchecked")
                        ArrayList<String> arrayListValue = (ArrayList<String>) value;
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
     * Hands out the same map instance that this object holds, not a copy.
     */
    public Map<String, Object> getLocalData() {
        return this.localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

}
