/*
 * Holds one goods ID and converts it between a JSON string, an org.json JSONObject, a plain map
 * and back. fromJson parses text and hands off to fromJsonObject, which throws a JSONException
 * when goodsID is missing or unreadable. fromMap reports problems as returned text instead of
 * throwing. toJson builds the text by hand, and toJsonObject re-parses that text. Key-value
 * request input is refused outright.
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
 * 赠品下面的商品列表
 */
public final class ShoppingPreSplitParentOrderNyGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 商品ID
     */
    private Long goodsID = null;
    /**
     * Free-form data the class only stores, returns and prints in toString; no JSON or map
     * conversion reads or writes it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * get商品ID
     */
    public Long getGoodsID() {
        return goodsID;
    }

    /**
     * set商品ID
     */
    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShoppingPreSplitParentOrderNyGoodsListElementI{");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing so the caller gets a specific message;
        // a parse failure is rethrown as a JSONException carrying the parser's own message.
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

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // goodsID is mandatory: a missing key throws rather than leaving the field as it was.
        if (!jsonObject.has("goodsID")) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        try {
            Object obj = jsonObject.get("goodsID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
            // A value that org.json cannot read as a long ends in the "needs long" message from
            // the catch below.
            goodsID =  jsonObject.getLong("goodsID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if (goodsID == null || JSONObject.NULL.toString().equals(goodsID.toString())) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        
    }
    
    @Override
    public String fromMap(Map<String, Object> map) {
        // Problems are collected as CRLF-terminated lines and returned, never thrown; an empty
        // result means goodsID was set. For example, an Integer 5 under "goodsID" yields a message
        // naming java.lang.Integer and leaves goodsID unchanged, because only a Long is accepted.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if (map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsID") instanceof Long)) {
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
        } else {
            goodsID = (Long) map.get("goodsID");
        }
        return logResult.toString();
        
    }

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

    @Override
    public String toJson() throws JSONException {
        // Every field is written with a leading comma, and the stray one after "{" is removed at
        // the end. For goodsID 5 the builder holds {,"goodsID":5}, which becomes {"goodsID":5}; a
        // null ID gives {"goodsID":null}.
        StringBuilder json = new StringBuilder("{");
        if (goodsID != null) {
            json.append(",").append("\"goodsID\":").append(goodsID.toString());
        } else {
            json.append(",").append("\"goodsID\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // The key is always put, so a null goodsID appears as a present key with a null value.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsID", goodsID);
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request parameters are not supported, so this always throws.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        return new ShoppingPreSplitParentOrderNyGoodsListElementI();
    }

    /**
     * Splits a string such as "a=1&b=2&a=3" on delim into key/value pairs; with delim "&" the
     * result maps a to the list [1, 3] and b to "2". Returns null when either argument is null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;

        if (requestParam == null || delim == null) {
            return reqMap;
        }
        String requestParamTemp = requestParam;
        // Every occurrence of delim is turned into "^", so one StringTokenizer on "^" can split
        // the pairs whatever delim is.
        while(requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        // Rows are sized from a first counting pass so that each pair gets exactly one slot.
        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        int i = 0;
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        while (st.hasMoreElements()) {
            String t = st.nextToken();
            String[] tokens0 = new String[2];
            // Key and value are split on "="; a pair without "=" leaves its value null.
            StringTokenizer st0 = new StringTokenizer(t, "=");
            int j = 0;
            while (st0.hasMoreElements()) {
                if (j < tokens0.length) {
                    tokens0[j] = st0.nextToken();
                }
                j ++;
            }
            tokens[i] = tokens0;
            i ++;
        }
        reqMap = new HashMap<String, Object>();
        for (i = 0; i < tokens.length; i ++) {
            String[] tokens1 = tokens[i];
            // A repeated key whose stored value is non-null turns into an ArrayList of all its
            // values, in input order. When the stored value is null, the else branch overwrites
            // it.
            if (reqMap.containsKey(tokens1[0]) && reqMap.get(tokens1[0]) != null) {
                Object value = reqMap.get(tokens1[0]);
                if (value instanceof ArrayList) {
                    ArrayList<String> arrayListValue = (ArrayList<String>) value;
                    arrayListValue.add(tokens1[1]);
                    reqMap.put(tokens1[0], arrayListValue);

                } else if (value instanceof String) {
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens1[1]);
                    reqMap.put(tokens1[0], arrayListValue);
                    
                }
            } else {
                reqMap.put(tokens1[0], tokens1[1]);
                
            }
        }
        return reqMap;
    }

    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
