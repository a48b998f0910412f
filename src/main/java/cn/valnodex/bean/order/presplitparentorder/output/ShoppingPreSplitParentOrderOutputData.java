/*
 * Carries the result of a pre-split as a list of per-goods element objects. It converts that list
 * to and from JSON text, org.json objects and plain maps by calling each element's own toJson,
 * toMap, fromJsonObject or fromMap. fromJson checks and parses the text, then fromJsonObject
 * requires a non-null array and rebuilds the list element by element, while fromMap returns its
 * problems as text instead of throwing. A null list is written as null and an empty one as [], and
 * localData never enters JSON or map output.
 */
package cn.valnodex.bean.order.presplitparentorder.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingPreSplitParentOrderOutputData extends Entity implements BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;


    //预拆分的商品列表
    private List<ShoppingPreSplitParentOrderPreSplitGoodsListElementO> preSplitGoodsList = null;

    //本地数据对象，不参与JSON序列化
    private Map<String, Object> localData = new HashMap<String, Object>();



    /**
     * Replaces a null list with an empty one and returns the live list, so callers can add to it
     * directly. On a fresh object this call also changes the toJson output from
     * "preSplitGoodsList":null to "preSplitGoodsList":[].
     */
    public List<ShoppingPreSplitParentOrderPreSplitGoodsListElementO> getPreSplitGoodsList() {
        if (this.preSplitGoodsList == null) {
            this.preSplitGoodsList = new ArrayList<ShoppingPreSplitParentOrderPreSplitGoodsListElementO>();
        }
        return this.preSplitGoodsList;
    }
    public void setPreSplitGoodsList(List<ShoppingPreSplitParentOrderPreSplitGoodsListElementO> preSplitGoodsList) {
        this.preSplitGoodsList = preSplitGoodsList;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShoppingPreSplitParentOrderOutputData{");
        sb.append("preSplitGoodsList=").append(this.preSplitGoodsList).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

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
        StringBuilder json = new StringBuilder("{");
        if (this.preSplitGoodsList != null) {
            json.append(",").append("\"preSplitGoodsList\":[");
            // Elements are joined by commas with none before the first, so two elements A and B
            // give [A,B] and an empty list gives [].
            for (int i = 0; i < this.preSplitGoodsList.size(); i ++) {
                String element = this.preSplitGoodsList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"preSplitGoodsList\":").append("null");
        }
        json.append("}");
        String jsonString = json.toString();
        // Removes the comma written before the only field, turning {,"preSplitGoodsList":[]} into
        // {"preSplitGoodsList":[]}.
        if (jsonString.startsWith("{,")) {
            jsonString = "{" + jsonString.substring("{,".length());
        }
        return jsonString;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        // Each element becomes its own map, so the value is a list of nested maps rather than
        // element objects; a null list is stored as a null value under the key.
        if (this.preSplitGoodsList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.preSplitGoodsList.size(); i ++) {
                Map<String, Object> element = this.preSplitGoodsList.get(i).toMap();
                list.add(element);
            }
            map.put("preSplitGoodsList", list);
        } else {
            map.put("preSplitGoodsList", null);
        }
        return map;
    }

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
        if (jsonObject.has("preSplitGoodsList") == false) {
            throw new JSONException("传入的JSON中没有preSplitGoodsList字段！");
        }
        JSONArray preSplitGoodsListJsonArray = null;
        try {
            Object preSplitGoodsListTemp = jsonObject.get("preSplitGoodsList");
            // An explicit JSON null throws here, but the catch below takes that throw, so the
            // caller sees the JSON-array type message.
            if (preSplitGoodsListTemp == null || JSONObject.NULL.toString().equals(preSplitGoodsListTemp.toString()) ) {
                throw new JSONException("传入的JSON中preSplitGoodsList字段为空！");
            }
            preSplitGoodsListJsonArray = jsonObject.getJSONArray("preSplitGoodsList");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中preSplitGoodsList字段类型错误：需要JSON数组类型！");
        }
        if (preSplitGoodsListJsonArray == null || JSONObject.NULL.toString().equals(preSplitGoodsListJsonArray.toString()) ) {
            throw new JSONException("传入的JSON中的preSplitGoodsList字段为空！");
        }

        // The old list is replaced before the loop. An entry that is not an object, or whose own
        // fromJsonObject throws, propagates out and leaves the list holding only the elements
        // parsed before it.
        this.preSplitGoodsList = new ArrayList<ShoppingPreSplitParentOrderPreSplitGoodsListElementO>();
        for (int i = 0; i < preSplitGoodsListJsonArray.length(); i ++) {
            JSONObject element = preSplitGoodsListJsonArray.getJSONObject(i);
            ShoppingPreSplitParentOrderPreSplitGoodsListElementO preSplitGoodsListElementO = new ShoppingPreSplitParentOrderPreSplitGoodsListElementO();
            preSplitGoodsListElementO.fromJsonObject(element);
            this.preSplitGoodsList.add(preSplitGoodsListElementO);
        }

    }

    /**
     * Returns an empty string once the list field has been read. Only problems with the field
     * itself are reported; the messages returned by each element's fromMap are not added. When the
     * field is null or not an ArrayList, the existing list stays as it was.
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        List<HashMap<String, Object>> preSplitGoodsListMapArray = null;
        if (map.get("preSplitGoodsList") == null) {
            logResult.append("传入的map对象中preSplitGoodsList字段为NULL！").append("\r\n");
        } else {
            // Only ArrayList passes, so any other List implementation is reported as an unexpected
            // type; each entry is then cast to HashMap as it is read.
            if (!(map.get("preSplitGoodsList") instanceof ArrayList)) {
                logResult.append("传入的map对象中preSplitGoodsList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("preSplitGoodsList").getClass())).append("\r\n");
            } else {
                preSplitGoodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("preSplitGoodsList");
            }
        }
        if (preSplitGoodsListMapArray != null) {
            this.preSplitGoodsList = new ArrayList<ShoppingPreSplitParentOrderPreSplitGoodsListElementO>();
            for (int i = 0; i < preSplitGoodsListMapArray.size(); i ++) {
                HashMap<String, Object> element = preSplitGoodsListMapArray.get(i);
                ShoppingPreSplitParentOrderPreSplitGoodsListElementO preSplitGoodsListElementO = new ShoppingPreSplitParentOrderPreSplitGoodsListElementO();
                preSplitGoodsListElementO.fromMap(element);
                this.preSplitGoodsList.add(preSplitGoodsListElementO);
            }
        }

        return logResult.toString();
    }



    /**
     * The same map instance is returned and stored, not copied, so changes made through it show up
     * in this object.
     */
    public Map<String, Object> getLocalData() {return this.localData;}
    public void setLocalData(Map<String, Object> localData) {this.localData = localData;}

}
