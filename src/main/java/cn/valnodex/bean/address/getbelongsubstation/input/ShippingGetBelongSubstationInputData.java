/*
 * Models the request for looking up the substations that a list of regions belongs to, holding a
 * scope string and a list of region elements that are each converted by
 * ShippingGetBelongSubstationGeoListElementI. JSON input flows from fromJson to fromJsonObject,
 * which requires scope and geoList and passes each array entry to the element's own
 * fromJsonObject. toJson and toMap walk the same two fields and call the element's toJson and
 * toMap. callType and channelType are only held through their accessors and are not touched by any
 * conversion method or by toString. toJson rewrites scope in place, so serializing can change the
 * object's state.
 */
package cn.valnodex.bean.address.getbelongsubstation.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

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
 * 获取所属分站列表接口
 */
public final class ShippingGetBelongSubstationInputData implements BaseInputData, Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * 作用于
     */
    private String scope = null;
    /**
     * 调用接口的类型
     */
    private Long callType;
    /**
     * 地区列表信息
     */
    private List<ShippingGetBelongSubstationGeoListElementI> geoList = null;
    /**
     * 渠道类型
     */
    private String channelType = "2";

    /**
     * 本地数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 作用于
     *
     * @return scope 作用于
     */
    public String getScope() {
        return scope;
    }

    /**
     * 作用于
     *
     * @param scope 作用于
     */
    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * 调用接口的类型
     *
     * @return callType 调用接口的类型
     */
    public Long getCallType() {
        return callType;
    }

    /**
     * 调用接口的类型
     *
     * @param callType 调用接口的类型
     */
    public void setCallType(Long callType) {
        this.callType = callType;
    }

    /**
     * 地区列表信息
     *
     * @return geoList 地区列表信息
     */
    public List<ShippingGetBelongSubstationGeoListElementI> getGeoList() {
        // Creates and stores an empty list on first read so callers can add elements directly;
        // until then the field stays null, which toJson writes as null.
        if (geoList == null) {
            geoList = new ArrayList<ShippingGetBelongSubstationGeoListElementI>();
        }
        return geoList;
    }

    /**
     * 地区列表信息
     *
     * @param geoList 地区列表信息
     */
    public void setGeoList(List<ShippingGetBelongSubstationGeoListElementI> geoList) {
        // Stores the given list itself; passing null lets getGeoList replace it with a new empty
        // list on the next read.
        this.geoList = geoList;
    }

    /**
     * 渠道类型
     *
     * @return channelType 渠道类型
     */
    public String getChannelType() {
        // Starts as "2" on a new instance, including one made by clone.
        return channelType;
    }

    /**
     * 渠道类型
     *
     * @param channelType 渠道类型
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShippingGetBelongSubstationInputData{");
        sb.append("scope=").append(scope).append(", ");
        sb.append("geoList=").append(geoList).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null or empty text throws before any parsing is attempted.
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
        // Parsing succeeded; validation and field assignment happen in fromJsonObject.
        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // scope
        if (!jsonObject.has("scope")) {
            // scope is read before geoList, so a later geoList failure leaves the newly read scope
            // already assigned.
            throw new JSONException("传入的JSON中没有scope字段！");
        }

        // Every JSONException raised in this block, including the null check's own, is rethrown
        // with the message that a String is required.
        try {
            Object obj = jsonObject.get("scope");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                // scope字段值为null
                throw new JSONException("传入的JSON中scope字段为空！");
            }
            this.scope = jsonObject.getString("scope");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
        }

        // scope
        if (this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }

        // geoList
        if (!jsonObject.has("geoList")) {
            throw new JSONException("传入的JSON中没有geoList字段！");
        }

        JSONArray geoListJsonArray;
        try {
            Object obj = jsonObject.get("geoList");
            // A JSON null for geoList is rejected here instead of producing an empty list.
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                // geoList字段值为null
                throw new JSONException("传入的JSON中geoList字段为空！");
            }

            // getJSONArray throws when the value is not an array, which the catch turns into the
            // array type message.
            geoListJsonArray = jsonObject.getJSONArray("geoList");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中geoList字段类型错误：需要JSON数组类型！");
        }

        // geoList
        if (geoListJsonArray == null || JSONObject.NULL.toString().equals(geoListJsonArray.toString())) {
            throw new JSONException("传入的JSON中的geoList字段为空！");
        }

        // The old list is dropped before elements are read, so if an element fails, the field
        // holds only the elements parsed so far.
        this.geoList = new ArrayList<ShippingGetBelongSubstationGeoListElementI>();

        for (int i = 0; i < geoListJsonArray.length(); i++) {
            // getJSONObject throws for a non-object entry, and each element throws for a missing
            // or non-long geoID; e.g. [{"geoID":1},{"geoID":"x"}] leaves one element in the list
            // and throws.
            JSONObject element = geoListJsonArray.getJSONObject(i);
            ShippingGetBelongSubstationGeoListElementI geoListElementI = new ShippingGetBelongSubstationGeoListElementI();
            geoListElementI.fromJsonObject(element);
            this.geoList.add(geoListElementI);
        }
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // Problems are collected as CRLF-terminated lines; an empty result means both fields were
        // taken.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // scope
        if (map.get("scope") == null) {
            logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        } else if (!(map.get("scope") instanceof String)) {
            logResult.append("传入的map对象中scope字段类型非预期！预期 — " + String.valueOf(String.class)
                    + "；传入 — " + String.valueOf(map.get("scope").getClass())).append("\r\n");
        } else {
            this.scope = (String) map.get("scope");
        }

        // geoList
        List<HashMap<String, Object>> geoListMapArray = null;
        if (map.get("geoList") == null) {
            logResult.append("传入的map对象中geoList字段为NULL！").append("\r\n");
        } else if (!(map.get("geoList") instanceof ArrayList)) {
            // Only an ArrayList is accepted; any other List type is reported and leaves geoList
            // unchanged.
            logResult.append("传入的map对象中geoList字段类型非预期！预期 — " + String.valueOf(ArrayList.class)
                    + "；传入 — " + String.valueOf(map.get("geoList").getClass())).append("\r\n");
        } else {
            // Entries are cast to HashMap without a check; a non-map entry fails with
            // ClassCastException when read below.
            geoListMapArray = (ArrayList<HashMap<String, Object>>) map.get("geoList");
        }

        if (geoListMapArray != null) {
            this.geoList = new ArrayList<ShippingGetBelongSubstationGeoListElementI>();
            for (int i = 0; i < geoListMapArray.size(); i++) {
                HashMap<String, Object> element = geoListMapArray.get(i);
                ShippingGetBelongSubstationGeoListElementI geoListElementI = new ShippingGetBelongSubstationGeoListElementI();
                // The element's report string is not kept, so a missing or non-Long geoID in an
                // entry leaves that element's geoID null with no message here.
                geoListElementI.fromMap(element);
                this.geoList.add(geoListElementI);
            }
        }

        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Calling this also runs toJson's in-place rewrite of scope.
        String json = toJson();

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");

        // scope: 双引号替换为空格后写回字段
        if (this.scope != null) {
            // Double quotes become spaces and the result is written back to the field, with a trim
            // only when a quote was found: a scope of "ab" with its quotes becomes " ab " and then
            // ab, while a quote-free " ab " keeps its spaces.
            boolean hasQuote = false;
            while (this.scope.indexOf("\"") >= 0) {
                this.scope = this.scope.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.scope = this.scope.trim();
            }
            json.append(",").append("\"scope\":").append("\"" + this.scope + "\"");
        } else {
            json.append(",").append("\"scope\":").append("null");
        }

        // geoList
        if (this.geoList != null) {
            json.append(",").append("\"geoList\":[");
            // Elements are joined with commas, so an empty list gives "geoList":[] and one element
            // with geoID 7 gives "geoList":[{"geoID":7}].
            for (int i = 0; i < this.geoList.size(); i++) {
                String element = this.geoList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            // A null list is written as JSON null, which fromJsonObject rejects when read back.
            json.append(",").append("\"geoList\":").append("null");
        }

        json.append("}");

        String result = json.toString();
        // Strips the comma written before the first field, e.g. {,"scope":"s",...} becomes
        // {"scope":"s",...}.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("scope", this.scope);

        // geoList
        if (this.geoList != null) {
            // Builds a new list of element maps, so the returned map does not hold the element
            // objects themselves.
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.geoList.size(); i++) {
                Map<String, Object> element = this.geoList.get(i).toMap();
                list.add(element);
            }
            map.put("geoList", list);
        } else {
            // Keeps the geoList key with a null value, which fromMap reports as a null field.
            map.put("geoList", null);
        }

        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request input is never accepted; this always throws.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a fresh instance with channelType "2", the other fields null and an empty
        // localData, rather than a copy.
        return new ShippingGetBelongSubstationInputData();
    }

    /**
     * 解析底层获取的请求参数
     *
     * @param requestParam 请求参数串
     * @param delim 参数分隔符
     * @return 参数map
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        if (requestParam == null || delim == null) {
            return null;
        }

        String requestParamTemp = requestParam;
        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }

        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        int i = 0;
        for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
             st.hasMoreElements(); i++) {
            String t = st.nextToken();

            String[] tokens0 = new String[2];

            int j = 0;
            for (StringTokenizer st0 = new StringTokenizer(t, "=");
                 st0.hasMoreElements(); j++) {
                if (j < tokens0.length) {
                    tokens0[j] = st0.nextToken();
                }
            }
            tokens[i] = tokens0;
        }

        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int k = 0; k < tokens.length; k++) {
            String[] tokens0 = tokens[k];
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
                reqMap.put(tokens0[0], tokens0[1]);
            }
        }

        return reqMap;
    }

    /**
     * 本地数据
     *
     * @return 本地数据
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * 本地数据
     *
     * @param localData 本地数据
     */
    public void setLocalData(Map<String, Object> localData) {
        // Stores the given map itself; no conversion method reads or writes it.
        this.localData = localData;
    }
}
