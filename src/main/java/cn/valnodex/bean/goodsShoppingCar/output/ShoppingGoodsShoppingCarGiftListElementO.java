/*
 * Holds one gift promotion of a shopping-cart request or response and converts it between JSON
 * text, JSONObject, Map and fields. fromJson checks the text and passes a JSONObject to
 * fromJsonObject, which demands every key and builds each gift goods entry through that element's
 * own fromJsonObject. fromMap is the lenient path: it skips bad keys and returns their messages
 * instead of throwing. Output runs the other way: toJson writes text by hand, toJsonObject
 * re-parses it, and toMap builds nested maps, with each gift goods entry converted by its own
 * toJson or toMap. localData joins none of these conversions and appears only in toString and its
 * accessors.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * result - giftList 【请求(当promotionId>0时)或响应】字段封装类
 * 
 * 1、giftList层的实例泛指请求(当promotionId>0时)或响应的giftList层的实例
 * 2、giftList层单数据实例属于 一般的单数据实例，继承BaseOutputData、BaseInputData接口
 */
public final class ShoppingGoodsShoppingCarGiftListElementO implements BaseInputData, BaseOutputData, Serializable {

        // 序列化ID
        private static final long serialVersionUID = 1L;

        // 【请求(当promotionId>0时)或响应】促销ID
        private Long promotionId = null;

        // 【请求(当promotionId>0时)或响应】促销类型
        private String promotionType = null;

        // 【请求(当promotionId>0时)或响应】促销名称
        private String promotionName = null;

        // 【请求(当promotionId>0时)或响应】分站ID
        private Long substationId = null;

        // 【请求(当promotionId>0时)或响应】赠品商品列表
        private List<ShoppingGoodsShoppingCarGiftGoodsListElementO> giftGoodsList = null;

        // 【请求(当promotionId>0时)或响应】满足的赠品数量 如0,1,2
        private Long mzGiftNum = null;

        // 本地数据信息【一般用于向客户端传递自身数据】
        private Map<String, Object> localData = new HashMap<String, Object>();

        public Long getPromotionId() {
                return promotionId;
        }

        public void setPromotionId(Long promotionId) {
                this.promotionId = promotionId;
        }

        public String getPromotionType() {
                return promotionType;
        }

        public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
        }

        public String getPromotionName() {
                return promotionName;
        }

        public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
        }

        public Long getSubstationId() {
                return substationId;
        }

        public void setSubstationId(Long substationId) {
                this.substationId = substationId;
        }

        /**
         * Creates and stores an empty list on the first call, so callers can add to it directly.
         * Because toJson and toMap read the field rather than this getter, an untouched instance
         * serialises giftGoodsList as null, while one whose getter has been called serialises it
         * as [].
         */
        public List<ShoppingGoodsShoppingCarGiftGoodsListElementO> getGiftGoodsList() {
                if (giftGoodsList == null) {
                        giftGoodsList = new ArrayList<ShoppingGoodsShoppingCarGiftGoodsListElementO>();
                }
                return giftGoodsList;
        }

        public void setGiftGoodsList(List<ShoppingGoodsShoppingCarGiftGoodsListElementO> giftGoodsList) {
                this.giftGoodsList = giftGoodsList;
        }

        public Long getMzGiftNum() {
                return mzGiftNum;
        }

        public void setMzGiftNum(Long mzGiftNum) {
                this.mzGiftNum = mzGiftNum;
        }

        /**
         * Prints every field, localData included. The gift goods list prints through the list's
         * and each element's own toString, and a null list prints as null.
         */
        @Override
        public String toString() {
                StringBuilder sb = new StringBuilder("ShoppingGoodsShoppingCarGiftListElementO{");
                sb.append("promotionId=").append(promotionId).append(", ");
                sb.append("promotionType=").append(promotionType).append(", ");
                sb.append("promotionName=").append(promotionName).append(", ");
                sb.append("substationId=").append(substationId).append(", ");
                sb.append("giftGoodsList=").append(giftGoodsList).append(", ");
                sb.append("mzGiftNum=").append(mzGiftNum).append(", ");
                sb.append("localData=").append(localData);
                sb.append("}");

                return sb.toString();
        }

        /**
         * Rejects null and zero-length input with distinct messages. It then wraps any failure of
         * the JSONObject constructor in a JSONException that carries the parser's message, so bad
         * text always reaches the caller as JSONException before fromJsonObject takes over.
         */
        @Override
        public void fromJson(String json) throws JSONException {
                if (json == null) {
                        throw new JSONException("传入的JSON字符串为NULL！");
                } else if (json.length() == 0) {
                        throw new JSONException("传入的JSON字符串为空字符串！");
                }
                JSONObject jsonObject = null;
                try {
                        jsonObject = new JSONObject(json);
                } catch (Exception e) {
                        throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
                }
                fromJsonObject(jsonObject);
        }

        /**
         * Reads the six keys in a fixed order and throws on the first one that is missing, null or
         * of the wrong type, so every key is required. Fields are assigned as they pass, so a
         * failure at, say, mzGiftNum leaves promotionId through giftGoodsList already overwritten
         * with the new values.
         */
        @Override
        public void fromJsonObject(JSONObject jsonObject) throws JSONException {
                if (jsonObject == null) {
                        throw new JSONException("传入的JSONObject对象为NULL！");
                }
                // promotionId 属性
                if (!jsonObject.has("promotionId")) {
                        throw new JSONException("传入的JSON中没有promotionId字段！");
                }
                try {
                        Object obj = jsonObject.get("promotionId");
                        // JSONObject.NULL prints as null, so this test catches a JSON null and
                        // also the plain string "null"; either counts as an empty value.
                        if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                                // This exception is thrown inside the try and caught by the catch
                                // that follows, so a null value ends up reported with the
                                // type-error message rather than this one. The same holds for
                                // every field below.
                                throw new JSONException("传入的JSON中promotionId字段为空！");
                        }
                        promotionId = jsonObject.getLong("promotionId");
                } catch (JSONException e) {
                        throw new JSONException("传入的JSON中promotionId字段类型错误：需要long类型！");
                }
                if (promotionId == null || JSONObject.NULL.toString().equals(promotionId.toString())) {
                        throw new JSONException("传入的JSON中promotionId字段为空！");
                }
                // promotionType 属性
                if (!jsonObject.has("promotionType")) {
                        throw new JSONException("传入的JSON中没有promotionType字段！");
                }
                try {
                        Object obj = jsonObject.get("promotionType");
                        if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                                throw new JSONException("传入的JSON中promotionType字段为空！");
                        }
                        promotionType = jsonObject.getString("promotionType");
                } catch (JSONException e) {
                        throw new JSONException("传入的JSON中promotionType字段类型错误：需要String类型！");
                }
                if (promotionType == null || JSONObject.NULL.toString().equals(promotionType.toString())) {
                        throw new JSONException("传入的JSON中promotionType字段为空！");
                }
                // promotionName 属性
                if (!jsonObject.has("promotionName")) {
                        throw new JSONException("传入的JSON中没有promotionName字段！");
                }
                try {
                        Object obj = jsonObject.get("promotionName");
                        if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                                throw new JSONException("传入的JSON中promotionName字段为空！");
                        }
                        promotionName = jsonObject.getString("promotionName");
                } catch (JSONException e) {
                        throw new JSONException("传入的JSON中promotionName字段类型错误：需要String类型！");
                }
                if (promotionName == null || JSONObject.NULL.toString().equals(promotionName.toString())) {
                        throw new JSONException("传入的JSON中promotionName字段为空！");
                }
                // substationId 属性
                if (!jsonObject.has("substationId")) {
                        throw new JSONException("传入的JSON中没有substationId字段！");
                }
                try {
                        Object obj = jsonObject.get("substationId");
                        if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                                throw new JSONException("传入的JSON中substationId字段为空！");
                        }
                        substationId = jsonObject.getLong("substationId");
                } catch (JSONException e) {
                        throw new JSONException("传入的JSON中substationId字段类型错误：需要long类型！");
                }
                if (substationId == null || JSONObject.NULL.toString().equals(substationId.toString())) {
                        throw new JSONException("传入的JSON中substationId字段为空！");
                }
                // giftGoodsList 属性
                if (!jsonObject.has("giftGoodsList")) {
                        throw new JSONException("传入的JSON中没有giftGoodsList字段！");
                }
                JSONArray giftGoodsListJsonArray = null;
                try {
                        Object obj = jsonObject.get("giftGoodsList");
                        if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                                throw new JSONException("传入的JSON中giftGoodsList字段为空！");
                        }
                        // getJSONArray fails when the value is an object, string or number, which
                        // the catch reports as a type error. An empty array passes and yields an
                        // empty list.
                        giftGoodsListJsonArray = jsonObject.getJSONArray("giftGoodsList");
                } catch (JSONException e) {
                        throw new JSONException("传入的JSON中giftGoodsList字段类型错误：需要JSON数组类型！");
                }
                if (giftGoodsListJsonArray == null || JSONObject.NULL.toString().equals(giftGoodsListJsonArray.toString())) {
                        throw new JSONException("传入的JSON中的giftGoodsList字段为空！");
                }
                // The previous list is replaced before any element is parsed, so a failing element
                // leaves giftGoodsList holding only the entries before it.
                giftGoodsList = new ArrayList<ShoppingGoodsShoppingCarGiftGoodsListElementO>();
                for (int i = 0; i < giftGoodsListJsonArray.length(); i++) {
                        // getJSONObject and the element's fromJsonObject run outside any try. A
                        // non-object array entry or a bad nested field therefore surfaces with its
                        // own exception message instead of one naming giftGoodsList.
                        JSONObject element = giftGoodsListJsonArray.getJSONObject(i);
                        ShoppingGoodsShoppingCarGiftGoodsListElementO giftGoodsListElementO = new ShoppingGoodsShoppingCarGiftGoodsListElementO();
                        giftGoodsListElementO.fromJsonObject(element);
                        giftGoodsList.add(giftGoodsListElementO);
                }
                // mzGiftNum 属性
                if (!jsonObject.has("mzGiftNum")) {
                        throw new JSONException("传入的JSON中没有mzGiftNum字段！");
                }
                try {
                        Object obj = jsonObject.get("mzGiftNum");
                        if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                                throw new JSONException("传入的JSON中mzGiftNum字段为空！");
                        }
                        mzGiftNum = jsonObject.getLong("mzGiftNum");
                } catch (JSONException e) {
                        throw new JSONException("传入的JSON中mzGiftNum字段类型错误：需要long类型！");
                }
                if (mzGiftNum == null || JSONObject.NULL.toString().equals(mzGiftNum.toString())) {
                        throw new JSONException("传入的JSON中mzGiftNum字段为空！");
                }
        }

        /**
         * Copies each key whose value has exactly the expected class; for any other key it appends
         * one message line ending in CRLF instead of throwing. Fields whose key is null or
         * mistyped keep whatever value they had before. A null map returns a single message and
         * touches nothing.
         */
        @Override
        public String fromMap(Map<String, Object> map) {
                StringBuffer logResult = new StringBuffer("");
                if (map == null) {
                        logResult.append("传入的map对象为NULL！").append("\r\n");
                        return logResult.toString();
                }
                // promotionId 属性
                if (map.get("promotionId") == null) {
                        logResult.append("传入的map对象中promotionId字段为NULL！").append("\r\n");
                } else if (!(map.get("promotionId") instanceof Long)) {
                        // The check is by runtime class, not by numeric value: a promotionId of 5
                        // held as an Integer is reported here as an unexpected type and left
                        // unassigned, even though it would fit in a Long.
                        logResult.append("传入的map对象中promotionId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("promotionId").getClass()).append("\r\n");
                } else {
                        promotionId = (Long) map.get("promotionId");
                }
                // promotionType 属性
                if (map.get("promotionType") == null) {
                        logResult.append("传入的map对象中promotionType字段为NULL！").append("\r\n");
                } else if (!(map.get("promotionType") instanceof String)) {
                        logResult.append("传入的map对象中promotionType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("promotionType").getClass()).append("\r\n");
                } else {
                        promotionType = (String) map.get("promotionType");
                }
                // promotionName 属性
                if (map.get("promotionName") == null) {
                        logResult.append("传入的map对象中promotionName字段为NULL！").append("\r\n");
                } else if (!(map.get("promotionName") instanceof String)) {
                        logResult.append("传入的map对象中promotionName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("promotionName").getClass()).append("\r\n");
                } else {
                        promotionName = (String) map.get("promotionName");
                }
                // substationId 属性
                if (map.get("substationId") == null) {
                        logResult.append("传入的map对象中substationId字段为NULL！").append("\r\n");
                } else if (!(map.get("substationId") instanceof Long)) {
                        logResult.append("传入的map对象中substationId字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("substationId").getClass()).append("\r\n");
                } else {
                        substationId = (Long) map.get("substationId");
                }
                // giftGoodsList 属性
                List<HashMap<String, Object>> giftGoodsListMapArray = null;
                if (map.get("giftGoodsList") == null) {
                        logResult.append("传入的map对象中giftGoodsList字段为NULL！").append("\r\n");
                } else if (!(map.get("giftGoodsList") instanceof ArrayList)) {
                        logResult.append("传入的map对象中giftGoodsList字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("giftGoodsList").getClass()).append("\r\n");
                } else {
                        // The cast is unchecked. Each entry is only cast to HashMap when the loop
                        // below reads it, and an entry of any other type raises ClassCastException
                        // there.
                        giftGoodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("giftGoodsList");
                }
                if (giftGoodsListMapArray != null) {
                        giftGoodsList = new ArrayList<ShoppingGoodsShoppingCarGiftGoodsListElementO>();
                        for (int i = 0; i < giftGoodsListMapArray.size(); i++) {
                                HashMap<String, Object> element = giftGoodsListMapArray.get(i);
                                ShoppingGoodsShoppingCarGiftGoodsListElementO giftGoodsListElementO = new ShoppingGoodsShoppingCarGiftGoodsListElementO();
                                // The element's fromMap result is ignored, so messages about a
                                // nested entry's keys never reach the log returned from here.
                                giftGoodsListElementO.fromMap(element);
                                giftGoodsList.add(giftGoodsListElementO);
                        }
                }
                // mzGiftNum 属性
                if (map.get("mzGiftNum") == null) {
                        logResult.append("传入的map对象中mzGiftNum字段为NULL！").append("\r\n");
                } else if (!(map.get("mzGiftNum") instanceof Long)) {
                        logResult.append("传入的map对象中mzGiftNum字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("mzGiftNum").getClass()).append("\r\n");
                } else {
                        mzGiftNum = (Long) map.get("mzGiftNum");
                }
                // An empty string means every key was present with the expected class. A non-empty
                // one lists each rejected key on its own line.
                return logResult.toString();
        }

        /**
         * Builds the text with toJson and parses it back, so the result carries the same quote
         * rewriting and field changes that toJson makes. A parse failure is rewrapped with the
         * parser's message.
         */
        @Override
        public JSONObject toJsonObject() throws JSONException {
                String json = null;
                json = toJson();
                JSONObject jsonObject = null;
                try {
                        jsonObject = new JSONObject(json);
                } catch (Exception e) {
                        throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
                }
                return jsonObject;
        }

        /**
         * Each field is written with a leading comma, null fields as the literal null, and the
         * comma after the opening brace is stripped at the end. Keys come out in the same order in
         * which fromJsonObject reads them.
         */
        @Override
        public String toJson() throws JSONException {
                StringBuilder json = new StringBuilder();
                json.append("{");
                // promotionId 属性
                if (promotionId != null) {
                        json.append(",").append("\"promotionId\":").append(promotionId.toString());
                } else {
                        json.append(",").append("\"promotionId\":").append("null");
                }
                // promotionType 属性
                if (promotionType != null) {
                        boolean hasQuote = false;
                        // String.replace swaps every double quote in one pass, so the loop body
                        // runs once when any quote is present. The result is written back into the
                        // field, so calling toJson changes the object. Example: "VIP" gift becomes
                        // VIP  gift, which trim turns into VIP  gift.
                        while (promotionType.indexOf("\"") >= 0) {
                                promotionType = promotionType.replace("\"", " ");
                                hasQuote = true;
                        }
                        if (hasQuote) {
                                promotionType = promotionType.trim();
                        }
                        json.append(",").append("\"promotionType\":").append("\"" + promotionType + "\"");
                } else {
                        json.append(",").append("\"promotionType\":").append("null");
                }
                // promotionName 属性
                if (promotionName != null) {
                        // Same quote replacement and trim as promotionType, and again written back
                        // into the field.
                        boolean hasQuote = false;
                        while (promotionName.indexOf("\"") >= 0) {
                                promotionName = promotionName.replace("\"", " ");
                                hasQuote = true;
                        }
                        if (hasQuote) {
                                promotionName = promotionName.trim();
                        }
                        json.append(",").append("\"promotionName\":").append("\"" + promotionName + "\"");
                } else {
                        json.append(",").append("\"promotionName\":").append("null");
                }
                // substationId 属性
                if (substationId != null) {
                        json.append(",").append("\"substationId\":").append(substationId.toString());
                } else {
                        json.append(",").append("\"substationId\":").append("null");
                }
                // giftGoodsList 属性
                if (giftGoodsList != null) {
                        json.append(",").append("\"giftGoodsList\":[");
                        for (int i = 0; i < giftGoodsList.size(); i++) {
                                // Each entry contributes its own toJson text and entries are
                                // joined with commas, so an empty list gives [].
                                String element = giftGoodsList.get(i).toJson();
                                if (i == 0) {
                                        json.append(element);
                                } else {
                                        json.append(",").append(element);
                                }
                        }
                        json.append("]");
                } else {
                        json.append(",").append("\"giftGoodsList\":").append("null");
                }
                // mzGiftNum 属性
                if (mzGiftNum != null) {
                        json.append(",").append("\"mzGiftNum\":").append(mzGiftNum.toString());
                } else {
                        json.append(",").append("\"mzGiftNum\":").append("null");
                }
                json.append("}");
                String result = json.toString();
                // promotionId is always written first, so the text always starts with {, at this
                // point. For example, {,"promotionId":7,... becomes {"promotionId":7,...
                if (result.startsWith("{,")) {
                        result = "{" + result.substring("{,".length());
                }
                return result;
        }

        /**
         * Puts all six keys even when their values are null, and converts each gift goods entry to
         * its own map; localData is left out. The Long and String values are the field objects
         * themselves, while the list is newly built.
         */
        @Override
        public Map<String, Object> toMap() {
                Map<String, Object> map = new HashMap<String, Object>();
                // promotionId 属性
                map.put("promotionId", promotionId);
                // promotionType 属性
                map.put("promotionType", promotionType);
                // promotionName 属性
                map.put("promotionName", promotionName);
                // substationId 属性
                map.put("substationId", substationId);
                // giftGoodsList 属性
                if (giftGoodsList != null) {
                        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                        for (int i = 0; i < giftGoodsList.size(); i++) {
                                Map<String, Object> element = giftGoodsList.get(i).toMap();
                                list.add(element);
                        }
                        map.put("giftGoodsList", list);
                } else {
                        map.put("giftGoodsList", null);
                }
                // mzGiftNum 属性
                map.put("mzGiftNum", mzGiftNum);
                return map;
        }

        /**
         * Key/value request parameters are not supported for this type; every call throws
         * RequestParamException.
         */
        @Override
        public void fromRequestParams(Map<String, Object> reqParams) throws RequestParamException {
                throw new RequestParamException("不支持KV格式的数据！");
        }

        /**
         * Returns a new instance with every field at its initial value rather than a copy of this
         * one's data, and never throws CloneNotSupportedException.
         */
        @Override
        public BaseInputData clone() throws CloneNotSupportedException {
                return new ShoppingGoodsShoppingCarGiftListElementO();
        }

        /**
         * 解析请求参数<br>
         * 将以【请求参数之间的分隔符】分开的key=value的表达式转化为map对象形式存储起来
         * @param requestParam 请求参数
         * @param delim 请求参数之间的分隔符
         * @return map对象
         */
        private Map<String, Object> parseRequestParam(String requestParam, String delim) {
                Map<String, Object> reqMap = null;
                // With a null requestParam or delim nothing is parsed and null is returned.
                if (requestParam != null && delim != null) {
                        String requestParamTemp = requestParam;
                        // Every occurrence of delim is rewritten to ^ so that one tokenizer can
                        // split the pairs. A ^ already present in the input therefore also
                        // separates pairs.
                        while (requestParamTemp.indexOf(delim) >= 0) {
                                requestParamTemp = requestParamTemp.replace(delim, "^");
                        }
                        // The array is sized from a first tokenizer pass over the same text, so
                        // the second pass below fills exactly one row per pair.
                        String[][] tokens = new String[(new StringTokenizer(requestParamTemp, "^")).countTokens()][2];
                        int i = 0;
                        for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements();) {
                                String t = st.nextToken();
                                String[] tokens0 = new String[2];
                                int j = 0;
                                // Splits a pair on =, keeping the key in slot 0 and the value in
                                // slot 1. A pair without = leaves the value null, so "flag" maps
                                // flag to null.
                                for (StringTokenizer st0 = new StringTokenizer(t, "="); st0.hasMoreElements(); j++) {
                                        if (j < tokens0.length) {
                                                tokens0[j] = st0.nextToken();
                                        }
                                }
                                tokens[i] = tokens0;
                                i++;
                        }
                        reqMap = new HashMap<String, Object>();
                        for (int k = 0; k < tokens.length; k++) {
                                String[] tokens0 = tokens[k];
                                // Repeated keys collect their values. For "a=1&b=2&a=3" with delim
                                // "&", a first maps to "1" and then to the list [1, 3], while b
                                // stays the string "2".
                                if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                                        Object value = reqMap.get(tokens0[0]);
                                        if (value instanceof ArrayList) {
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
                                        // Reached for a new key and also for a key whose stored
                                        // value is null, which the new value then replaces. For
                                        // example, "x&x=5" ends with x mapped to "5".
                                        reqMap.put(tokens0[0], tokens0[1]);
                                }
                        }
                }
                return reqMap;
        }

        /**
         * Returns the live map, so changes made by callers show up in toString; nothing here
         * copies it.
         */
        public Map<String, Object> getLocalData() {
                return localData;
        }

        /**
         * Stores the map as given, null included; toString then prints localData=null.
         */
        public void setLocalData(Map<String, Object> localData) {
                this.localData = localData;
        }
}
