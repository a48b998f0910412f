/*
 * Holds a goods id and a count, plus a side map of local data, and converts the id and count to
 * and from JSON text, JSONObject and Map. fromJson checks and parses a string, then hands the
 * object to fromJsonObject, which requires both fields. toJsonObject parses the text that toJson
 * assembles by hand. fromMap reports problems in a returned log instead of throwing, and
 * fromRequestParams refuses key-value input.
 */
package cn.valnodex.bean.order.createorder.input;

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

public final class OmsCreateOrderGroupBuyingGoodsListElementI implements BaseInputData,BaseOutputData,Serializable{

    private static final long serialVersionUID = 1L;

    /** 商品id */
    private Long goodsID = 0L;

    /** 商品数量 */
    private Long goodsCount = null;
    
    /**
     * Side data that toString prints; none of the JSON or map conversions include it.
     */
    private Map<String,Object> localData = new HashMap<String, Object>();

    /**
     * 获取 商品id
     */
    public Long getGoodsID(){
        return goodsID;
    }

    /**
     * 设置 商品id
     */
    public void setGoodsID(Long goodsID){
        this.goodsID = goodsID;
    }

    /**
     * 获取 商品数量
     */
    public Long getGoodsCount(){
        return goodsCount;
    }

    /**
     * 设置 商品数量
     */
    public void setGoodsCount(Long goodsCount){
        this.goodsCount = goodsCount;
    }

    /**
     * toString
     *
     * @see Object#toString()
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OmsCreateOrderGroupBuyingGoodsListElementI{");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("goodsCount=").append(goodsCount).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {

        // Null and empty strings are rejected with distinct messages before the parser runs.
        if (null == jsonStr) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (jsonStr.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObj = null;
        try {
            // Any parser exception is rewrapped as a JSONException that keeps the parser's
            // message.
            jsonObj = new JSONObject(jsonStr);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        fromJsonObject(jsonObj);

    }

    @Override
    public void fromJsonObject(JSONObject jsonObj) throws JSONException {

        if (null == jsonObj) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // Both goodsID and goodsCount must be present, non-null and convertible to long, or this
        // method throws. goodsID is assigned before goodsCount is checked, so a bad count leaves
        // the new id already stored.
        if (!jsonObj.has("goodsID")) {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        try {
            Object objTmp = jsonObj.get("goodsID");
            // A value counts as empty when its text equals null, which covers a JSON null and also
            // the string null.
            if (null == objTmp || JSONObject.NULL.toString().equals(objTmp.toString())) {
                throw new JSONException("传入的JSON中goodsID字段为空！");
            }
            // getLong throws for a value it cannot convert, and the catch replaces that exception
            // with one whose message names the required long type.
            goodsID = jsonObj.getLong("goodsID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if (null == goodsID || JSONObject.NULL.toString().equals(goodsID.toString())) {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }

        if (!jsonObj.has("goodsCount")) {
            throw new JSONException("传入的JSON中没有goodsCount字段！");
        }
        try {
            Object objTmp = jsonObj.get("goodsCount");
            if (null == objTmp || JSONObject.NULL.toString().equals(objTmp.toString())) {
                throw new JSONException("传入的JSON中goodsCount字段为空！");
            }
            goodsCount = jsonObj.getLong("goodsCount");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsCount字段类型错误：需要long类型！");
        }
        if (null == goodsCount || JSONObject.NULL.toString().equals(goodsCount.toString())) {
            throw new JSONException("传入的JSON中goodsCount字段为空！");
        }

    }

    @Override
    public String fromMap(Map<String, Object> reqMap) {
        StringBuffer logResult = new StringBuffer("");

        // With a null map, this returns one message and changes nothing. Otherwise both keys are
        // checked, and each problem adds a line to the result, which is empty on full success.
        if (null == reqMap) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if (null == reqMap.get("goodsID")) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else if (!(reqMap.get("goodsID") instanceof Long)) {
            // Only a real Long is taken; an Integer or a String under the same key is logged, and
            // the field keeps its old value.
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + reqMap.get("goodsID").getClass()).append("\r\n");
        } else {
            this.goodsID = (Long) reqMap.get("goodsID");
        }

        if (null == reqMap.get("goodsCount")) {
            logResult.append("传入的map对象中goodsCount字段为NULL！").append("\r\n");
        } else if (!(reqMap.get("goodsCount") instanceof Long)) {
            logResult.append("传入的map对象中goodsCount字段类型非预期！预期 — " + Long.class + "；传入 — " + reqMap.get("goodsCount").getClass()).append("\r\n");
        } else {
            this.goodsCount = (Long) reqMap.get("goodsCount");
        }



        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {

        // Builds the text with toJson and parses it back, so any error in that text shows up here
        // as a JSONException.
        String jsonStr = toJson();

        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(jsonStr);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObj;
    }

    @Override
    public String toJson() throws JSONException {

        StringBuilder sbJsonStr = new StringBuilder("{");

        // Fields are appended with a leading comma and nulls are written as JSON null; the comma
        // after the opening brace is stripped afterwards.
        if (null != goodsID) {
            sbJsonStr.append(",").append("\"goodsID\":").append(goodsID.toString());
        } else {
            sbJsonStr.append(",").append("\"goodsID\":").append("null");
        }

        if (null != goodsCount) {
            sbJsonStr.append(",").append("\"goodsCount\":").append(goodsCount.toString());
        } else {
            sbJsonStr.append(",").append("\"goodsCount\":").append("null");
        }

        sbJsonStr.append("}");

        String jsonStr = sbJsonStr.toString();
        // With goodsID 7 and goodsCount 1, the result is {"goodsID":7,"goodsCount":1}; with both
        // fields null, it is {"goodsID":null,"goodsCount":null}.
        if (jsonStr.startsWith("{,")) {
            jsonStr = "{" + jsonStr.substring("{,".length());
        }

        return jsonStr;
    }

    @Override
    public Map<String, Object> toMap() {

        // Both keys are always present, and a null field is stored as a null value.
        Map<String, Object> reqMap = new HashMap<String, Object>();
        reqMap.put("goodsID", goodsID);
        reqMap.put("goodsCount", goodsCount);

        return reqMap;
    }


    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value input is rejected on every call.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        return new OmsCreateOrderGroupBuyingGoodsListElementI();
    }

    /**
     * 解析请求参数
     *
     * @param requestParam
     * @param delim
     * @return key-value对应的Map
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> requestMap;
        String[][] tmp;
        if (null == requestParam || null == delim) {
            requestMap = null;
        } else {
            // Each delimiter occurrence is replaced by ^ so that one tokenizer splits the pairs;
            // an existing ^ in the input splits pairs too.
            String param = requestParam;
            while (param.indexOf(delim) >= 0) {
                param = param.replace(delim, "^");
            }
            StringTokenizer st = new StringTokenizer(param, "^");
            tmp = new String[st.countTokens()][2];
            int index = 0;
            while (st.hasMoreElements()) {
                String token = st.nextToken();
                String[] item = new String[2];
                // Each pair is split on =; a token without = leaves the value slot null.
                StringTokenizer st2 = new StringTokenizer(token, "=");
                int i = 0;
                while (st2.hasMoreElements()) {
                    if (i < item.length) {
                        item[i] = st2.nextToken();
                    }
                    i++;
                }
                tmp[index] = item;
                index++;
            }
            requestMap = new HashMap<String, Object>();
            for (int i = 0; i < tmp.length; i++) {
                String[] item = tmp[i];
                // Repeated keys collect their values into a list: x=1;x=2;y=3 with delimiter ;
                // gives x=[1, 2] and y=3. A key whose current value is null is overwritten.
                if (requestMap.containsKey(item[0]) && null != requestMap.get(item[0])) {
                    Object obj = requestMap.get(item[0]);
                    ArrayList<String> list;

                    if (obj instanceof ArrayList) {
                        list = (ArrayList<String>) obj;
                        list.add(item[1]);
                        requestMap.put(item[0], list);
                    } else if (obj instanceof String) {
                        list = new ArrayList<String>();
                        list.add(String.valueOf(obj));
                        list.add(item[1]);
                        requestMap.put(item[0], list);
                    }

                } else {
                    requestMap.put(item[0], item[1]);
                }
            }
        }
        return requestMap;
    }

    /**
     * Returns the field itself, so edits to the returned map affect this object.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
