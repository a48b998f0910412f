/*
 * Holds one free-gift entry: a promotion ID, an amount, and a list of goods elements each
 * converted by ShoppingPreSplitParentOrderNyGoodsListElementI. Each conversion, to or from JSON
 * text, JSONObject or map, handles the two scalars itself and passes every list item to the
 * matching method on the element class. JSON input throws on the first bad field, map input
 * collects messages from this object and from every element. toJson builds the text by hand, and
 * toJsonObject re-parses it.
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
 * 赠品列表
 */
public final class ShoppingPreSplitParentOrderNyListElementI implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 活动ID
     */
    private Long promotionID = null;
    /**
     * 数量
     */
    private Long amount = null;
    /**
     * 赠品下面的商品列表
     */
    private List<ShoppingPreSplitParentOrderNyGoodsListElementI> nyGoodsList = null;
    /**
     * Free-form data kept only for callers and toString; no JSON or map conversion touches it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * get活动ID
     */
    public Long getPromotionID() {
        return promotionID;
    }

    /**
     * set活动ID
     */
    public void setPromotionID(Long promotionID) {
        this.promotionID = promotionID;
    }

    /**
     * get数量
     */
    public Long getAmount() {
        return amount;
    }

    /**
     * set数量
     */
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    /**
     * get赠品下面的商品列表
     */
    public List<ShoppingPreSplitParentOrderNyGoodsListElementI> getNyGoodsList() {
        // Created lazily, so once this getter has been called toJson writes "nyGoodsList":[]
        // instead of "nyGoodsList":null.
        if (nyGoodsList == null) {
            nyGoodsList = new ArrayList<ShoppingPreSplitParentOrderNyGoodsListElementI>();
        }
        return nyGoodsList;
    }

    /**
     * set赠品下面的商品列表
     */
    public void setNyGoodsList(List<ShoppingPreSplitParentOrderNyGoodsListElementI> nyGoodsList) {
        this.nyGoodsList = nyGoodsList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShoppingPreSplitParentOrderNyListElementI{");
        sb.append("promotionID=").append(promotionID).append(", ");
        sb.append("amount=").append(amount).append(", ");
        sb.append("nyGoodsList=").append(nyGoodsList).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty strings are rejected before parsing; parser errors are rethrown as
        // JSONException with the parser's message, then fromJsonObject does the field work.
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
        // Fields are checked in order promotionID, amount, nyGoodsList, and all three are
        // mandatory. A failure stops at that field, so later fields keep their previous values
        // while earlier ones are already overwritten.
        if (!jsonObject.has("promotionID")) {
            throw new JSONException("传入的JSON中没有promotionID字段！");
        }
        try {
            Object obj = jsonObject.get("promotionID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中promotionID字段为空！");
            }
            promotionID =  jsonObject.getLong("promotionID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中promotionID字段类型错误：需要long类型！");
        }
        if (promotionID == null || JSONObject.NULL.toString().equals(promotionID.toString())) {
            throw new JSONException("传入的JSON中promotionID字段为空！");
        }
        
        if (!jsonObject.has("amount")) {
            throw new JSONException("传入的JSON中没有amount字段！");
        }
        try {
            Object obj = jsonObject.get("amount");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中amount字段为空！");
            }
            amount =  jsonObject.getLong("amount");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中amount字段类型错误：需要long类型！");
        }
        if (amount == null || JSONObject.NULL.toString().equals(amount.toString())) {
            throw new JSONException("传入的JSON中amount字段为空！");
        }
        
        // nyGoodsList must be present and a JSON array; an empty array is accepted and yields an
        // empty list.
        if (!jsonObject.has("nyGoodsList")) {
            throw new JSONException("传入的JSON中没有nyGoodsList字段！");
        }
        JSONArray nyGoodsListJsonArray;
        try {
            Object obj = jsonObject.get("nyGoodsList");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中nyGoodsList字段为空！");
            }
            nyGoodsListJsonArray =  jsonObject.getJSONArray("nyGoodsList");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中nyGoodsList字段类型错误：需要JSON数组类型！");
        }
        if (nyGoodsListJsonArray == null || JSONObject.NULL.toString().equals(nyGoodsListJsonArray.toString())) {
            throw new JSONException("传入的JSON中的nyGoodsList字段为空！");
        }
        // The list is replaced before its items are parsed. If item 2 of 3 fails, the exception
        // propagates and the field is left holding only item 1.
        nyGoodsList = new ArrayList<ShoppingPreSplitParentOrderNyGoodsListElementI>();
        for (int i = 0; i < nyGoodsListJsonArray.length(); i++) {
            // Each array item must be a JSON object and is parsed by the element class, whose
            // exceptions reach the caller unchanged.
            JSONObject element = nyGoodsListJsonArray.getJSONObject(i);
            ShoppingPreSplitParentOrderNyGoodsListElementI nyGoodsListElementI = new ShoppingPreSplitParentOrderNyGoodsListElementI();
            nyGoodsListElementI.fromJsonObject(element);
            nyGoodsList.add(nyGoodsListElementI);
        }
        
    }
    
    @Override
    public String fromMap(Map<String, Object> map) {
        // Nothing is thrown: every problem becomes a CRLF-terminated line in the returned text,
        // and a field that fails its check keeps its old value. For example, an Integer 7 under
        // "promotionID" is reported with its class name and not converted, since only Long is
        // accepted.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if (map.get("promotionID") == null) {
            logResult.append("传入的map对象中promotionID字段为NULL！").append("\r\n");
        } else if (!(map.get("promotionID") instanceof Long)) {
            logResult.append("传入的map对象中promotionID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("promotionID").getClass()).append("\r\n");
        } else {
            promotionID = (Long) map.get("promotionID");
        }
        if (map.get("amount") == null) {
            logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
        } else if (!(map.get("amount") instanceof Long)) {
            logResult.append("传入的map对象中amount字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("amount").getClass()).append("\r\n");
        } else {
            amount = (Long) map.get("amount");
        }
        // The list must be an ArrayList; its items are cast to HashMap without a per-item check.
        List<HashMap<String, Object>> nyGoodsListMapArray = null;
        
        if (map.get("nyGoodsList") == null) {
            logResult.append("传入的map对象中nyGoodsList字段为NULL！").append("\r\n");
        } else if (!(map.get("nyGoodsList") instanceof ArrayList)) {
            logResult.append("传入的map对象中nyGoodsList字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("nyGoodsList").getClass()).append("\r\n");
        } else {
            nyGoodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("nyGoodsList");
        }
        // The list is rebuilt only when a valid ArrayList was found; otherwise the existing
        // nyGoodsList stays as it was.
        if (nyGoodsListMapArray != null) {
            nyGoodsList = new ArrayList<ShoppingPreSplitParentOrderNyGoodsListElementI>();
            for (int i = 0; i < nyGoodsListMapArray.size(); i++) {
                HashMap<String, Object> element = nyGoodsListMapArray.get(i);
                ShoppingPreSplitParentOrderNyGoodsListElementI nyGoodsListElementI = new ShoppingPreSplitParentOrderNyGoodsListElementI();
                // Messages returned by each element's fromMap are added to this method's result.
                logResult.append(nyGoodsListElementI.fromMap(element));
                nyGoodsList.add(nyGoodsListElementI);
            }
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
        // Each field is written with a leading comma and the "{," prefix is trimmed at the end.
        // With promotionID 1, amount 2 and one goods item with ID 5, the result is
        // {"promotionID":1,"amount":2,"nyGoodsList":[{"goodsID":5}]}.
        StringBuilder json = new StringBuilder("{");
        if (promotionID != null) {
            json.append(",").append("\"promotionID\":").append(promotionID.toString());
        } else {
            json.append(",").append("\"promotionID\":").append("null");
        }
        if (amount != null) {
            json.append(",").append("\"amount\":").append(amount.toString());
        } else {
            json.append(",").append("\"amount\":").append("null");
        }
        // Item text comes from each element's toJson and is inserted as is; an empty list gives
        // "nyGoodsList":[].
        if (nyGoodsList != null) {
            json.append(",").append("\"nyGoodsList\":[");
            for (int i = 0; i < nyGoodsList.size(); i++) {
                String element = nyGoodsList.get(i).toJson();
                  // Only items after the first get a preceding comma, so the array never starts or
                  // ends with one.
                  if (i == 0) {
                      json.append(element);
                  } else {
                      json.append(",").append(element);
                  }
            }
            json.append("]");
        } else {
            json.append(",").append("\"nyGoodsList\":").append("null");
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
        // Every key is always present. The goods list becomes a new list of each element's toMap
        // result, or a null value when the field is null.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("promotionID", promotionID);
        map.put("amount", amount);
        if (nyGoodsList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < nyGoodsList.size(); i++) {
                Map<String, Object> element = nyGoodsList.get(i).toMap();
                list.add(element);
            }
            map.put("nyGoodsList", list);
        } else {
            map.put("nyGoodsList", null);
        }
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // This class accepts no key-value request parameters and always throws here.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        return new ShoppingPreSplitParentOrderNyListElementI();
    }

    /**
     * Parses pairs joined by delim into a map, for example "x=1;x=2;y" with ";" into x mapped to
     * the list [1, 2] and y mapped to null. Returns null when either argument is null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;

        if (requestParam == null || delim == null) {
            return reqMap;
        }
        String requestParamTemp = requestParam;
        // Each delim is replaced by "^" so a single tokenizer can split the pairs.
        while(requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        // The first tokenizer only counts pairs to size the array; the second fills it.
        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        int i = 0;
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        while (st.hasMoreElements()) {
            String t = st.nextToken();
            String[] tokens0 = new String[2];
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
            // A repeated key with a non-null value collects all its values into an ArrayList; a
            // stored null is simply overwritten.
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
