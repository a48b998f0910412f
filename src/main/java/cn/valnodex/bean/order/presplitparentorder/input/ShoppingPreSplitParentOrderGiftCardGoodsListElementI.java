/*
 * Holds one gift-card goods entry, a goods id and a purchase count, and converts it both ways
 * between JSON text, org.json objects and plain maps. fromJson parses the text and passes the
 * object to fromJsonObject. fromJsonObject demands both keys with non-null long values and throws
 * on the first failure. fromMap instead collects every problem into a returned message.
 * toJsonObject re-parses the text that toJson builds, and localData stays with the instance but is
 * left out of every conversion except toString.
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
 * 参数：shopping.preSplitParentOrder的giftCardGoodsList参数项的输入参数Bean
 */
public final class ShoppingPreSplitParentOrderGiftCardGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * goodsID商品id序号 @type Long
     */
    private Long goodsID = null;
    /**
     * goodsCount商品购买数量 @type Long
     */
    private Long goodsCount = null;
    /**
     * 业务附加数据
     */
    private Map<String,Object> localData = new HashMap<String, Object>();

    /**
     * Both fields start as null, so toJson on a fresh instance yields
     * {"goodsID":null,"goodsCount":null}, which fromJsonObject would then reject.
     */
    public ShoppingPreSplitParentOrderGiftCardGoodsListElementI() {
    }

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

    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingPreSplitParentOrderGiftCardGoodsListElementI{");
        sb.append("goodsID=").append(this.goodsID).append(", ");
        sb.append("goodsCount=").append(this.goodsCount).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 将传入的json数据封装成javabean对象
     * @param json json格式的参数字符串
     */
    public void fromJson(String json) throws JSONException {
        // Null and zero-length input are rejected before any parsing is tried; a parser failure of
        // any kind is rethrown as a JSONException that carries the parser's message.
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
            // Presence is checked before the value, so a missing key gets its own message. Fields
            // are read goodsID first, so when goodsCount fails, goodsID has already been
            // overwritten.
            if(!jsonObject.has("goodsID")) {
                throw new JSONException("传入的JSON中没有goodsID字段！");
            }

            try {
                Object obj = jsonObject.get("goodsID");
                // Both a JSON null and the string "null" match here, because org.json renders
                // JSONObject.NULL as "null". The JSONException thrown here is caught just below,
                // so the caller sees the type-error message instead.
                if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                    throw new JSONException("传入的JSON中goodsID字段为空！");
                }

                // getLong converts the stored value, so a value it cannot turn into a long ends up
                // in the catch.
                this.goodsID = Long.valueOf(jsonObject.getLong("goodsID"));
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }

            if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }

            if(!jsonObject.has("goodsCount")) {
                throw new JSONException("传入的JSON中没有goodsCount字段！");
            }

            try {
                Object obj = jsonObject.get("goodsCount");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                    throw new JSONException("传入的JSON中goodsCount字段为空！");
                }

                this.goodsCount = Long.valueOf(jsonObject.getLong("goodsCount"));
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsCount字段类型错误：需要long类型！");
            }

            if(this.goodsCount == null || JSONObject.NULL.toString().equals(this.goodsCount.toString())) {
                throw new JSONException("传入的JSON中goodsCount字段为空！");
            }
        }
    }

    /**
     * 将传入的map数据封装成javabean
     * @param map 参数，格式为Map<String,Object>
     * @return String 调用过程中，发生的错误信息
     */
    public String fromMap(Map<String, Object> map) {
        // Unlike fromJsonObject, nothing is thrown here. Each problem adds one CRLF-terminated
        // line, and an empty returned string means both fields were set.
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

        if(map.get("goodsCount") == null) {
            logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
        } else if(!(map.get("goodsCount") instanceof Long)) {
            logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsCount").getClass()).append("\r\n");
        } else {
            this.goodsCount = (Long)map.get("goodsCount");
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
            // The text comes from toJson, so a failure here points at toJson rather than at caller
            // input.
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
        // Every field is written with a leading comma, and the "{," prefix is stripped afterwards.
        // For goodsID=7 and goodsCount=2 the builder holds {,"goodsID":7,"goodsCount":2} and the
        // result is {"goodsID":7,"goodsCount":2}.
        StringBuilder json = new StringBuilder("{");
        if(this.goodsID != null) {
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        } else {
            json.append(",").append("\"goodsID\":").append("null");
        }

        if(this.goodsCount != null) {
            json.append(",").append("\"goodsCount\":").append(this.goodsCount.toString());
        } else {
            json.append(",").append("\"goodsCount\":").append("null");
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
        // Both keys are always present, with null values when unset; fromMap reports such entries
        // as NULL fields.
        Map<String,Object> map = new HashMap();
        map.put("goodsID", this.goodsID);
        map.put("goodsCount", this.goodsCount);
        return map;
    }

    /**
     * 将传入的其他类型的数据封装成本实体对象类
     * @param reqMap 请求数据的map对象
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request data is refused whatever the input, so callers must use fromJson,
        // fromJsonObject or fromMap.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 克隆方法，返回一个新的空实例
     * @return BaseInputData
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a blank instance; neither the two fields nor localData are carried over.
        return new ShoppingPreSplitParentOrderGiftCardGoodsListElementI();
    }

    /**
     * 内部方法，解析字符串参数，转换为map对象
     * @param requestParam 待解析的字符串
     * @param delim 分隔符字符
     * @return Map<String, Object> 转化成的Map对象，解析失败则返回Null
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Stays null, and is returned as null, when either argument is null.
        HashMap reqMap = null;
        if(requestParam != null && delim != null) {
            String requestParamTemp;
            // Each occurrence of delim becomes "^", so with delim "&" the text a=1&b=2 becomes
            // a=1^b=2. A "^" already in the input also acts as a separator.
            for(requestParamTemp = requestParam; requestParamTemp.indexOf(delim) >= 0; requestParamTemp = requestParamTemp.replace(delim, "^")) {
                ;
            }

            // The row count comes from countTokens, and StringTokenizer skips empty pieces, so
            // a=1&&b=2 still gives two rows.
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
                // A repeated key collects its values into a list, so a=1&a=2 ends as a -> [1, 2].
                // A key with no "=" maps to null, and a later pair with that key replaces the
                // null.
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
     * The given map is stored as is; passing null makes toString print localData=null.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
