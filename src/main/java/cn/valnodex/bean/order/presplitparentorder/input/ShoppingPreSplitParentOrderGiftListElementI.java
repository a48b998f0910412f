/*
 * Holds one gift entry of a pre-split parent order: a promotion type, a promotion ID and a list of
 * gift goods elements. It converts the entry between JSON text, org.json objects and plain maps.
 * JSON reading is strict: fromJson checks the text and passes the parsed object to fromJsonObject,
 * which throws on any missing, null or mistyped field and builds each nested element through that
 * element's own fromJsonObject. Map reading is lenient and reports problems as a text log instead
 * of throwing. Writing goes the other way, with toJson and toMap delegating each gift element to
 * its own toJson or toMap. The localData map travels with the object but appears only in toString,
 * not in any conversion.
 */
package cn.valnodex.bean.order.presplitparentorder.input;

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
 * 赠品
 */

public final class ShoppingPreSplitParentOrderGiftListElementI implements BaseInputData, BaseOutputData, Serializable {

    /**
     * Fixed at 1; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String promotionType = null;    // 活动类型
    private Long promotionID = null;	// 活动ID
    /**
     * Stays null until set or parsed; toJson and toMap write null for it while it is null.
     */
    private List<ShoppingPreSplitParentOrderGiftGoodsIDElementI> giftGoodsID = null;	// 赠品ID

    /** 会话本地数据（不参与JSON及Map转换） */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 构造一个新的ShoppingPreSplitParentOrderGiftListElementI实例<br/>
     *
     */
    public ShoppingPreSplitParentOrderGiftListElementI() {

    }

    /**
     * 获取 活动类型
     *
     * @return 活动类型
     */
    public String getPromotionType() {
        return promotionType;
    }

    /**
     * 设置 活动类型
     *
     * @param promotionType
     * 活动类型
     */
    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * 获取 活动ID
     *
     * @return 活动ID
     */
    public Long getPromotionID() {
        return promotionID;
    }

    /**
     * 设置 活动ID
     *
     * @param promotionID
     * 活动ID
     */
    public void setPromotionID(Long promotionID) {
        this.promotionID = promotionID;
    }

    /**
     * 获取 赠品ID
     *
     * @return 赠品ID
     */
    public List<ShoppingPreSplitParentOrderGiftGoodsIDElementI> getGiftGoodsID() {
        // Creating the list on first read lets callers add elements through the returned
        // reference; after this call toJson writes [] instead of null.
        if (giftGoodsID == null) {
            giftGoodsID = new ArrayList<ShoppingPreSplitParentOrderGiftGoodsIDElementI>();
        }
        return giftGoodsID;
    }

    /**
     * 设置 赠品ID
     *
     * @param giftGoodsID
     * 赠品ID
     */
    public void setGiftGoodsID(List<ShoppingPreSplitParentOrderGiftGoodsIDElementI> giftGoodsID) {
        // Stores the given reference as is, so later changes to the caller's list show up here;
        // null is accepted.
        this.giftGoodsID = giftGoodsID;
    }

    @Override
    public String toString() {
        // Unlike the JSON and map forms, this text includes localData; the gift list prints
        // through each element's own toString.
        StringBuilder sb = new StringBuilder("ShoppingPreSplitParentOrderGiftListElementI{");
        sb.append("promotionType").append("=").append(promotionType).append(", "); /* 活动类型 */
        sb.append("promotionID").append("=").append(promotionID).append(", "); /* 活动ID */
        sb.append("giftGoodsID").append("=").append(giftGoodsID).append(", "); /* 赠品ID */
        sb.append("localData").append("=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, so each case gets its own message.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        // 解析json字符串
        JSONObject jsonObject = null;
        try {
            // Any parse failure, including text that is a JSON array rather than an object, is
            // rewrapped as a JSONException that carries the parser's message.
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

        // 活动类型
        // 首先检查JSON属性值中是否有promotionType属性
        if (!jsonObject.has("promotionType")) {
            throw new JSONException("传入的JSON中没有promotionType字段！");
        }
        // 这里使用get属性，如果属性为null，给出提示
        try {
            // A JSON null comes back from get as JSONObject.NULL, whose toString is "null", so the
            // string comparison catches it; a string value whose text is null is rejected the same
            // way. Any JSONException raised inside this try, including the empty-field one,
            // reaches the caller with the catch block's type-error message instead.
            Object primitiveObj = jsonObject.get("promotionType");
            if (primitiveObj == null || JSONObject.NULL.toString().equals(primitiveObj.toString())) {
                throw new JSONException("传入的JSON中promotionType字段为空！");
            }
            this.promotionType = jsonObject.getString("promotionType");
        } catch(JSONException e) {
            throw new JSONException("传入的JSON中promotionType字段类型错误：需要long类型！");
        }

        if (promotionType == null || JSONObject.NULL.toString().equals(promotionType.toString())) {
            throw new JSONException("传入的JSON中promotionType字段为空！");
        }

        // 活动ID
        // 首先检查JSON属性值中是否有promotionID属性
        if (!jsonObject.has("promotionID")) {
            throw new JSONException("传入的JSON中没有promotionID字段！");
        }
        // 这里使用get属性，如果属性为null，给出提示
        try {
            Object primitiveObj = jsonObject.get("promotionID");
            if (primitiveObj == null || JSONObject.NULL.toString().equals(primitiveObj.toString())) {
                throw new JSONException("传入的JSON中promotionID字段为空！");
            }
            // getLong converts the value to a long and throws JSONException for anything it cannot
            // read as a number; the catch turns that into the type-error message.
            this.promotionID = jsonObject.getLong("promotionID");
        } catch(JSONException e) {
            throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
        }

        if (promotionID == null || JSONObject.NULL.toString().equals(promotionID.toString())) {
            throw new JSONException("传入的JSON中promotionID字段为空！");
        }

        // 赠品ID
        // 首先检查JSON属性值中是否有giftGoodsID属性
        if (!jsonObject.has("giftGoodsID")) {
            throw new JSONException("传入的JSON中没有giftGoodsID字段！");
        }
        // 这里使用get属性，如果属性为null，给出提示
        JSONArray giftGoodsIDJsonArray;
        try {
            Object nestObj = jsonObject.get("giftGoodsID");
            if (nestObj == null || JSONObject.NULL.toString().equals(nestObj.toString())) {
                throw new JSONException("传入的JSON中giftGoodsID字段为空！");
            }
            // getJSONArray throws for any non-array value, such as an object or a string, which
            // yields the message that a JSON array is needed.
            giftGoodsIDJsonArray = jsonObject.getJSONArray("giftGoodsID");
        } catch(JSONException e) {
            throw new JSONException("传入的JSON中giftGoodsID字段类型错误：需要JSON数组类型！");
        }

        if (giftGoodsIDJsonArray == null || JSONObject.NULL.toString().equals(giftGoodsIDJsonArray.toString())) {
            throw new JSONException("传入的JSON中的giftGoodsID字段为空！");
        }
        // A fresh list replaces any earlier contents, so calling fromJsonObject twice does not
        // accumulate elements; an empty array yields an empty list, not null.
        this.giftGoodsID = new ArrayList<ShoppingPreSplitParentOrderGiftGoodsIDElementI>();
        for(int i = 0; i < giftGoodsIDJsonArray.length(); i++) {
            // An array entry that is not an object, as in [1,2], makes getJSONObject throw outside
            // any catch. Any nested failure aborts the whole call, with promotionType and
            // promotionID already assigned and the list partly filled.
            JSONObject element = giftGoodsIDJsonArray.getJSONObject(i);
            ShoppingPreSplitParentOrderGiftGoodsIDElementI giftGoodsIDElementI = new ShoppingPreSplitParentOrderGiftGoodsIDElementI();
            giftGoodsIDElementI.fromJsonObject(element);
            this.giftGoodsID.add(giftGoodsIDElementI);
        }
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // Returns a log with one line per problem, each ending in CRLF; an empty string means
        // every field was read. Null or wrongly typed fields are skipped and keep their previous
        // values, so a partial map updates only what it can.
        StringBuffer logResult = new StringBuffer("");
        // 传入的参数为NULL，直接返回
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // 活动类型
        if (map.get("promotionType") == null) {
            logResult.append("传入的map对象中promotionType字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("promotionType") instanceof String)) {
                logResult.append("传入的map对象中promotionType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("promotionType").getClass()).append("\r\n");
            } else {
                this.promotionType = (String) map.get("promotionType");
            }
        }

        // 活动ID
        if (map.get("promotionID") == null) {
            logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
        } else {
            // Only a Long is accepted; an Integer such as 7 is reported as an unexpected type and
            // is not converted.
            if (!(map.get("promotionID") instanceof Long)) {
                logResult.append("传入的map对象中promotionID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("promotionID").getClass()).append("\r\n");
            } else {
                this.promotionID = (Long) map.get("promotionID");
            }
        }

        // 赠品ID
        List<HashMap<String, Object>> giftGoodsIDMapArray = null;
        if (map.get("giftGoodsID") == null) {
            logResult.append("传入的map对象中giftGoodsID字段为NULL！").append("\r\n");
        } else {
            // The check requires ArrayList specifically, so other List implementations are
            // reported as the wrong type; element types are not checked here, and each element is
            // treated as a HashMap inside the loop.
            if (!(map.get("giftGoodsID") instanceof ArrayList)) {
                logResult.append("传入的map对象中giftGoodsID字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("giftGoodsID").getClass()).append("\r\n");
            } else {
                giftGoodsIDMapArray = (ArrayList<HashMap<String, Object>>) map.get("giftGoodsID");
            }
        }

        if (giftGoodsIDMapArray != null) {
            // The list is replaced only when a valid ArrayList was supplied; otherwise the
            // existing list stays.
            this.giftGoodsID = new ArrayList<ShoppingPreSplitParentOrderGiftGoodsIDElementI>();
            for(int i=0; i<giftGoodsIDMapArray.size(); i++) {
                HashMap<String, Object> element = giftGoodsIDMapArray.get(i);
                ShoppingPreSplitParentOrderGiftGoodsIDElementI giftGoodsIDElementI = new ShoppingPreSplitParentOrderGiftGoodsIDElementI();
                giftGoodsIDElementI.fromMap(element);
                this.giftGoodsID.add(giftGoodsIDElementI);
            }
        }

        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // 得到json
        String json = toJson();
        // 解析json字符串
        JSONObject jsonObject = null;
        try {
            // Builds the object by reparsing toJson's text, so the two forms match; a parse
            // failure is rewrapped as a JSONException.
            jsonObject = new JSONObject(json);

        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        // Every field is written with a leading comma, and the comma after the opening brace is
        // removed at the end, so no first-field flag is needed. For example, type "A", ID 5 and an
        // empty list give {"promotionType":"A","promotionID":5,"giftGoodsID":[]}.
        StringBuilder json = new StringBuilder();
        json.append("{");

        // 活动类型
        if (promotionType != null) {
            // JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and
            // control characters, so the text stays valid JSON.
            json.append(",").append("\"promotionType\":").append(JSONObject.quote(promotionType));
        } else {
            json.append(",").append("\"promotionType\":").append("null");
        }

        // 活动ID
        if (promotionID != null) {
            // Long.toString gives a bare JSON number without quotes.
            json.append(",").append("\"promotionID\":").append(promotionID.toString());
        } else {
            json.append(",").append("\"promotionID\":").append("null");
        }

        // 赠品ID
        if (giftGoodsID != null) {
            json.append(",").append("\"giftGoodsID\":[");
            for(int i=0; i<giftGoodsID.size(); i++) {
                // Each element supplies its own JSON text; the first is appended without a
                // separator and the rest after a comma.
                String element = giftGoodsID.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"giftGoodsID\":").append("null");
        }

        json.append("}");

        String result = json.toString();

        // 去除 首部的{,"xxx":abc  变成 {"xxx":abc
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // Every key is always present, with absent values stored as null, and localData is left
        // out. The gift list becomes an ArrayList of element maps, which is the list type fromMap
        // checks for.
        Map<String, Object> map = new HashMap<String, Object>();

        // 活动类型
        map.put("promotionType", promotionType);

        // 活动ID
        map.put("promotionID", promotionID);

        // 赠品ID
        if (giftGoodsID != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i=0; i<giftGoodsID.size(); i++) {
                Map<String, Object> element = giftGoodsID.get(i).toMap();
                list.add(element);
            }
            map.put("giftGoodsID", list);
        } else {
            map.put("giftGoodsID", null);
        }

        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request parameters are not supported for this type; callers use the JSON or
        // map forms instead.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new empty instance rather than a copy, so no field, gift element or localData
        // entry is carried over.
        return new ShoppingPreSplitParentOrderGiftListElementI();
    }

    /**
     * 把请求参数字符串转换成参数Map.<br/>
     *
     * 参数之间用delim分割，每个参数的格式为key=value
     *
     * @param requestParam
     * 需要转换的参数字符串，为null时，返回为null
     * @param delim
     * 分割参数的分割符，为null时，返回为null
     * @return 转换后的参数Map，同一key对应多个值时，值为ArrayList；没有值的key对应null
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        if (requestParam == null || delim == null) {
            return null;
        }
        String requestParamTemp = requestParam;
        // 把分割符替换成固定的分割符"^"
        while (requestParamTemp.indexOf(delim) >= 0) {
            // Every occurrence of delim becomes ^ so that StringTokenizer, which splits on single
            // characters, can split on a multi-character delimiter; a ^ already present in the
            // input also acts as a separator.
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        // 将每一个参数解析成KEY-VALUE形式
        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        for (int i = 0; st.hasMoreElements(); i++) {
            String t = st.nextToken();
            String[] pair = new String[2];
            StringTokenizer pairTokenizer = new StringTokenizer(t, "=");
            // Only the first two =-separated pieces are kept in pair; a token with no = leaves
            // pair[1] null, so that key maps to null.
            for (int j = 0; pairTokenizer.hasMoreElements(); j++) {
                if (j < pair.length) {
                    pair[j] = pairTokenizer.nextToken();
                }
            }
            tokens[i] = pair;
        }

        // 把动态参数加到Map中
        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int i = 0; i < tokens.length; i++) {
            String[] pair = tokens[i];
            // 如果是同一key传入多个值，则转为ArrayList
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
        return reqMap;
    }

    /**
     * 获取 会话本地数据
     *
     * @return 会话本地数据
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map, so callers can put entries into it directly; it starts as an empty
        // HashMap.
        return localData;
    }

    /**
     * 设置 会话本地数据
     *
     * @param localData
     * 会话本地数据
     */
    public void setLocalData(Map<String, Object> localData) {
        // Replaces the map outright; null is accepted, and toString then prints null for it.
        this.localData = localData;
    }

}
