/*
 * Holds one gift goods entry, a goods id and a count, and converts it both ways between JSON text,
 * org.json objects and plain maps. fromJson parses the text and passes the object to
 * fromJsonObject. fromJsonObject requires both keys with non-null long values and throws at the
 * first problem. fromMap gathers all problems into a returned message. toJsonObject re-parses what
 * toJson writes, and localData is carried by the instance but left out of every conversion except
 * toString.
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
 * API接口：shopping.preSplitParentOrder
 * 参数：shopping.preSplitParentOrder的赠品商品参数项的输入参数Bean
 */
public final class ShoppingPreSplitParentOrderGiftGoodsIDElementI implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * goodsID商品id序号 @type Long
     */
    private Long goodsID = null;
    /**
     * count商品数量 @type Long
     */
    private Long count = null;
    /**
     * 业务附加数据
     */
    private Map<String,Object> localData = new HashMap<String, Object>();

    /**
     * Fields begin as null; toJson then gives {"goodsID":null,"count":null}, which fromJsonObject
     * refuses.
     */
    public ShoppingPreSplitParentOrderGiftGoodsIDElementI() {
    }

    public Long getGoodsID() {
        return this.goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public Long getCount() {
        return this.count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingPreSplitParentOrderGiftGoodsIDElementI{");
        sb.append("goodsID=").append(this.goodsID).append(", ");
        sb.append("count=").append(this.count).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 将传入的json数据封装成javabean对象
     * @param json json格式的参数字符串
     */
    public void fromJson(String json) throws JSONException {
        // Null or zero-length text is refused before parsing, and any parser exception is rethrown
        // as a JSONException that carries its message.
        if(json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        } else if(json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        } else {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(json);
            } catch (Exception e) {
                throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
            }

            this.fromJsonObject(jsonObject);
        }
    }

    /**
     * 将传入的jsonobject数据封装成javabean
     * @param jsonObject JSONObject格式的参数
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if(jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        } else {
            // The key check comes before reading the value so that absence has its own message.
            // goodsID is set before count is examined, so a bad count leaves goodsID already
            // replaced.
            if(!jsonObject.has("goodsID")) {
                throw new JSONException("传入的JSON中没有goodsID字段！");
            }

            try {
                Object obj = jsonObject.get("goodsID");
                // A JSON null and the string "null" both match, since JSONObject.NULL prints as
                // "null". The exception thrown here falls into the catch below and reaches the
                // caller as the type-error message.
                if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                    throw new JSONException("传入的JSON中goodsID字段为空！");
                }

                // getLong converts the value, and anything it cannot turn into a long is reported
                // through the catch.
                this.goodsID = Long.valueOf(jsonObject.getLong("goodsID"));
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }

            if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }

            if(!jsonObject.has("count")) {
                throw new JSONException("传入的JSON中没有count字段！");
            }

            try {
                Object obj = jsonObject.get("count");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                    throw new JSONException("传入的JSON中count字段为空！");
                }

                this.count = Long.valueOf(jsonObject.getLong("count"));
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中count字段类型错误：需要long类型！");
            }

            if(this.count == null || JSONObject.NULL.toString().equals(this.count.toString())) {
                throw new JSONException("传入的JSON中count字段为空！");
            }
        }
    }

    /**
     * 将传入的map数据封装成javabean
     * @param map 参数，格式为Map<String,Object>
     * @return String 调用过程中，发生的错误信息
     */
    public String fromMap(Map<String, Object> map) {
        // Nothing is thrown here. Each rejected field appends one CRLF-terminated line, so an
        // empty result means both fields were assigned.
        StringBuffer logResult = new StringBuffer("");
        if(map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        if(map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else if(!(map.get("goodsID") instanceof Long)) {
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
        } else {
            this.goodsID = (Long)map.get("goodsID");
        }

        if(map.get("count") == null) {
            logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
        } else if(!(map.get("count") instanceof Long)) {
            logResult.append("传入的map对象中count字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("count").getClass()).append("\r\n");
        } else {
            this.count = (Long)map.get("count");
        }

        return logResult.toString();
    }

    /**
     * 将本实体对象类转化为jsonobject对象
     * @return JSONObject
     */
    public JSONObject toJsonObject() throws JSONException {
        String json = this.toJson();

        JSONObject jsonObject;
        try {
            // The parsed text is this object's own toJson output, so an error here comes from
            // toJson and not from caller input.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    /**
     * 将本实体对象类转化为json字符串
     * @return String
     */
    public String toJson() throws JSONException {
        // Each field is appended with a leading comma, and the resulting "{," start is cut back to
        // "{". With goodsID=3 and count=1, {,"goodsID":3,"count":1} becomes
        // {"goodsID":3,"count":1}.
        StringBuilder json = new StringBuilder("{");
        if(this.goodsID != null) {
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        } else {
            json.append(",").append("\"goodsID\":").append("null");
        }

        if(this.count != null) {
            json.append(",").append("\"count\":").append(this.count.toString());
        } else {
            json.append(",").append("\"count\":").append("null");
        }

        json.append("}");
        String result = json.toString();
        if(result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    /**
     * 将本实体对象类转化为map
     * @return Map<String, Object>
     */
    public Map<String, Object> toMap() {
        // Both keys are always put, with null values when unset, and fromMap would flag those as
        // NULL.
        Map<String,Object> map = new HashMap();
        map.put("goodsID", this.goodsID);
        map.put("count", this.count);
        return map;
    }

    /**
     * 将传入的其他类型的数据封装成本实体对象类
     * @param reqMap 请求数据的map对象
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Every call fails, so this type is only filled from JSON or a map.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 克隆方法，返回一个新的空实例
     * @return BaseInputData
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        // Yields an empty instance; no field values and no localData are copied.
        return new ShoppingPreSplitParentOrderGiftGoodsIDElementI();
    }

    /**
     * 内部方法，解析字符串参数，转换为map对象
     * @param requestParam 待解析的字符串
     * @param delim 分隔符字符
     * @return Map<String, Object> 转化成的Map对象，解析失败则返回Null
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Returned as null when requestParam or delim is null.
        HashMap reqMap = null;
        if(requestParam != null && delim != null) {
            String requestParamTemp;
            // Replaces each delim with "^": with delim "&", x=1&y=2 becomes x=1^y=2. A "^" already
            // present in the input also splits.
            for(requestParamTemp = requestParam; requestParamTemp.indexOf(delim) >= 0; requestParamTemp = requestParamTemp.replace(delim, "^")) {
                ;
            }

            // Rows are sized by countTokens, and empty pieces are skipped, so x=1&&y=2 gives two
            // rows.
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            String[][] tokens = new String[st.countTokens()][2];
            int i = 0;

            StringTokenizer st0;
            int j;
            for(; st.hasMoreElements(); ++i) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                st0 = new StringTokenizer(t, "=");

                for(j = 0; st0.hasMoreElements(); ++j) {
                    if(j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                }

                tokens[i] = tokens0;
            }

            reqMap = new HashMap();

            for(int k = 0; k < tokens.length; ++k) {
                String[] entry = tokens[k];
                // Repeated keys gather their values into a list, so x=1&x=2 yields x -> [1, 2]. A
                // key without "=" maps to null and is replaced by a later value for that key.
                if(reqMap.containsKey(entry[0]) && reqMap.get(entry[0]) != null) {
                    Object value = reqMap.get(entry[0]);
                    ArrayList arrayListValue;
                    if(value instanceof ArrayList) {
                        arrayListValue = (ArrayList)value;
                        arrayListValue.add(entry[1]);
                        reqMap.put(entry[0], arrayListValue);
                    } else if(value instanceof String) {
                        arrayListValue = new ArrayList();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(entry[1]);
                        reqMap.put(entry[0], arrayListValue);
                    }
                } else {
                    reqMap.put(entry[0], entry[1]);
                }
            }
        }

        return reqMap;
    }

    public Map<String, Object> getLocalData() {
        return this.localData;
    }

    /**
     * Stores the given reference directly; null makes toString show localData=null.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
