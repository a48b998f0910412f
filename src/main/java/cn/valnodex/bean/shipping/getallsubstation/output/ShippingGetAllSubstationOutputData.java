/*
 * Holds an output payload made of a list of ShippingGetAllSubstationSubstaionListElementO entries
 * plus a local data map, and converts it to and from JSON text, JSONObject and Map forms. Each
 * conversion walks the list itself and hands every entry to that element class's own toJson,
 * toMap, fromJsonObject or fromMap. JSON reading is strict and throws on a missing, null or
 * non-array list. Map reading never throws and reports problems in the text it returns. localData
 * appears in toString but is never serialized.
 */
package cn.valnodex.bean.shipping.getallsubstation.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShippingGetAllSubstationOutputData extends Entity implements BaseOutputData {

    // ====== 输出数据 ======
    /* 分站列表 */
    private List<ShippingGetAllSubstationSubstaionListElementO> substaionList = null;

    // ====== 本地数据 ======
    /* 存放其他任何需要的本地数据 */
    private Map<String, Object> localData = new HashMap<>();

    // ====== =============================================
    // ====== 输出数据
    // ====== =============================================
    /**
     * 分站列表
     */
    public List<ShippingGetAllSubstationSubstaionListElementO> getSubstaionList() {
        // Never returns null: a null list is replaced by an empty ArrayList, so after this call
        // toJson writes [] rather than null.
        if (this.substaionList == null) {
            this.substaionList = new ArrayList<>();
        }
        return this.substaionList;
    }

    /**
     * 分站列表
     */
    public void setSubstaionList(List<ShippingGetAllSubstationSubstaionListElementO> substaionList) {
        // Stores the given reference as is; a null list is written as JSON null by toJson and
        // stored as a null value by toMap.
        this.substaionList = substaionList;
    }

    // ====== =============================================
    // ====== 本地数据
    // ====== =============================================
    /**
     * 存放其他任何需要的本地数据
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * 存放其他任何需要的本地数据
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

    /**
     * 描述：输出当前对象内容
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShippingGetAllSubstationOutputData{");
        sb.append("substaionList=").append(substaionList).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    // ====== =============================================
    // ====== JSON数据
    // ====== =============================================
    /**
     * 描述：生成JSONObject对象
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Builds the text with toJson and parses it back; a parse failure is wrapped in
        // JSONException.
        String json = this.toJson(); // 生成json字符串
        // 创建JSONObject对象
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * 描述：生成JSON字符串
     *
     * @return JSON字符串
     */
    @Override
    public String toJson() throws JSONException {
        // === 生成输出数据JSONObject ===
        StringBuilder json = new StringBuilder("{");

        // A.substaionList
        if (this.substaionList != null) { // 注意此处判断为List非空判断
            // Entries are joined with commas, with none before the first, and an empty list gives
            // "substaionList":[].
            json.append(",").append("\"substaionList\":[");
            for (int i = 0; i < this.substaionList.size(); i++) {
                // Each entry must be non-null, since its own toJson supplies the element text.
                String element = this.substaionList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"substaionList\":").append("null");
        }

        json.append("}");
        String result = json.toString();
        // Removes the comma written before the first field, turning {,"substaionList":[...]} into
        // {"substaionList":[...]}.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 描述：生成Map对象
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();

        // A.substaionList
        if (this.substaionList != null) { // 注意此处判断为List非空判断
            // Builds a new list holding one map per entry, produced by each entry's toMap, so
            // later changes to these maps do not touch the entries.
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < this.substaionList.size(); i++) {
                Map<String, Object> element = this.substaionList.get(i).toMap();
                list.add(element);
            }
            map.put("substaionList", list);
        } else {
            map.put("substaionList", null);
        }

        return map;
    }

    /**
     * 描述：从JSON字符串生成对象
     *
     * @param json JSON字符串
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // 1.入参校验
        if (json == null) {
            // Null and empty text are rejected before parsing; any parser error is rewrapped with
            // the parser's message.
            throw new JSONException("传入的JSON字符串为NULL！");
        } else {
            if (json.length() == 0) {
                throw new JSONException("传入的JSON字符串为空字符串！");
            }
        }
        // 2.创建JSONObject对象
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        // 3.调用fromJsonObject方法
        fromJsonObject(jsonObject);
    }

    /**
     * 描述：从JSONObject对象生成对象
     *
     * @param jsonObject JSONObject对象
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // 0.入参校验
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // === 赋值输出数据 ===

        // A.substaionList
        if (!jsonObject.has("substaionList")) {
            // The list is mandatory: a missing key throws and leaves the current list untouched.
            throw new JSONException("传入的JSON中没有substaionList字段！");
        }
        JSONArray substaionListJsonArray;
        try {
            Object obj = jsonObject.get("substaionList");
            // A JSON null arrives as JSONObject.NULL, whose text is "null", so this comparison
            // catches it.
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中substaionList字段为空！");
            }
            // getJSONArray throws for a value that is not an array; the catch below rethrows that
            // with the array-type message.
            substaionListJsonArray = jsonObject.getJSONArray("substaionList");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中substaionList字段类型错误：需要JSON数组类型！");
        }
        if (substaionListJsonArray == null || JSONObject.NULL.toString().equals(substaionListJsonArray.toString())) {
            throw new JSONException("传入的JSON中的substaionList字段为空！");
        }
        // substaionListJsonArray != null
        this.substaionList = new ArrayList<>();
        // The old list has already been replaced by a fresh one. Each entry must be a JSON object:
        // getJSONObject throws otherwise, outside the try above, so its own message reaches the
        // caller and the list is left partly filled.
        for (int i = 0; i < substaionListJsonArray.length(); i++) {
            JSONObject element = substaionListJsonArray.getJSONObject(i);
            ShippingGetAllSubstationSubstaionListElementO substaionListElementO = new ShippingGetAllSubstationSubstaionListElementO();
            substaionListElementO.fromJsonObject(element);
            this.substaionList.add(substaionListElementO);
        }
    }

    /**
     * 描述：从Map对象生成对象
     *
     * @param map Map对象
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");

        // 0.入参校验
        if (map == null) {
            // A null map returns at once with one CRLF-terminated log line and no field changed.
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // === 赋值输出数据 ===

        // A.substaionList
        List<HashMap<String, Object>> substaionListMapArray = null;
        // A missing or null entry is logged, and the current list is kept.
        if (map.get("substaionList") == null) {
            logResult.append("传入的map对象中substaionList字段为NULL！").append("\r\n");
        } else {
            // Only java.util.ArrayList is accepted, so another List type is logged as unexpected.
            // The message names the current list's class, or ArrayList when none is set.
            if (!(map.get("substaionList") instanceof java.util.ArrayList)) {
                logResult.append("传入的map对象中substaionList字段类型非预期！预期 — " + String.valueOf(substaionList == null ? ArrayList.class : substaionList.getClass()) + "；传入 — " + String.valueOf(map.get("substaionList").getClass())).append("\r\n");
            } else {
                // The cast checks only the outer list; each entry is checked on retrieval, where a
                // non-HashMap entry throws ClassCastException.
                substaionListMapArray = (java.util.ArrayList<java.util.HashMap<java.lang.String, java.lang.Object>>) map.get("substaionList");
            }
        }
        if (substaionListMapArray != null) {
            // Replaces the list. The log text returned by each entry's fromMap is not added to
            // logResult.
            this.substaionList = new ArrayList<>();
            for (int i = 0; i < substaionListMapArray.size(); i++) {
                HashMap<String, Object> element = substaionListMapArray.get(i);
                ShippingGetAllSubstationSubstaionListElementO substaionListElementO = new ShippingGetAllSubstationSubstaionListElementO();
                substaionListElementO.fromMap(element);
                this.substaionList.add(substaionListElementO);
            }
        }

        // Returns an empty string when the list was read without problems.
        return logResult.toString();
    }
}
