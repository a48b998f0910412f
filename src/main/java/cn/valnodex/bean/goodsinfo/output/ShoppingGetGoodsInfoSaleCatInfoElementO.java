/*
 * Holds a result code, a result message and a list of sale-category elements, and converts them to
 * and from JSON text, a JSONObject and a plain Map. Parsing comes in through fromJson, which
 * checks the text and hands it to fromJsonObject, or through fromMap, which reports problems as
 * text instead of throwing. Output comes from toJson, which builds the JSON string by hand;
 * toJsonObject re-parses that string and toMap builds nested maps. Each nested element is
 * converted by its own matching method. localData travels with the object but is only printed by
 * toString.
 */
package cn.valnodex.bean.goodsinfo.output;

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

public final class ShoppingGetGoodsInfoSaleCatInfoElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    private Integer resultID = null;
    private String resultMessage = null;
    private List<ShoppingGetGoodsInfoSaleCatsElementO> saleCats = null;
    /**
     * Never written by toJson, toMap, fromJson or fromMap; it only shows up in toString.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Integer getResultID() {
        return resultID;
    }

    public void setResultID(Integer resultID) {
        this.resultID = resultID;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    /**
     * Lazily creating the list means that after this getter runs, toJson writes "saleCats":[]
     * instead of "saleCats":null.
     */
    public List<ShoppingGetGoodsInfoSaleCatsElementO> getSaleCats() {
        if (this.saleCats == null)
            this.saleCats = new ArrayList<ShoppingGetGoodsInfoSaleCatsElementO>();
        return saleCats;
    }

    public void setSaleCats(List<ShoppingGetGoodsInfoSaleCatsElementO> saleCats) {
        this.saleCats = saleCats;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoSaleCatInfoElementO{");
        sb.append("resultID=").append(resultID).append(", ");
        sb.append("resultMessage=").append(resultMessage).append(", ");
        sb.append("saleCats=").append(saleCats).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null and empty input are rejected before parsing, and any parse failure is rethrown as a
     * JSONException that carries the parser's message.
     */
    @Override
    public void fromJson(String json) throws JSONException {
        if (json == null)
            throw new JSONException("传入的JSON字符串为NULL！");
        if (json.length() == 0)
            throw new JSONException("传入的JSON字符串为空字符串！");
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
        if (jsonObject == null)
            throw new JSONException("传入的JSONObject对象为NULL！");
        // Only keys that are present are touched, so a missing key keeps whatever value the field
        // already had.
        if (jsonObject.has("resultID")) {
            try {
                Object obj = jsonObject.get("resultID");
                // A value is treated as absent when its text equals the text of JSONObject.NULL,
                // so a JSON null leaves the field unchanged here. Non-numeric content makes getInt
                // fail and is reported as a field type error.
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
                    resultID = jsonObject.getInt("resultID");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中resultID字段类型错误：需要int类型！");
            }
            // This turns a present-but-null resultID into a Java null only when it was already
            // null; otherwise the parsed or previous value stays.
            if (resultID == null || JSONObject.NULL.toString().equals(resultID.toString()))
                resultID = null;
        }
        if (jsonObject.has("resultMessage")) {
            try {
                Object obj = jsonObject.get("resultMessage");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
                    resultMessage = jsonObject.getString("resultMessage");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中resultMessage字段类型错误：需要String类型！");
            }
            // A message whose text is exactly the word null ends up as Java null, the same as a
            // JSON null.
            if (resultMessage == null || JSONObject.NULL.toString().equals(resultMessage.toString()))
                resultMessage = null;
        }
        if (jsonObject.has("saleCats")) {
            JSONArray saleCatsJsonArray = null;
            try {
                Object obj = jsonObject.get("saleCats");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
                    saleCatsJsonArray = jsonObject.getJSONArray("saleCats");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中saleCats字段类型错误：需要JSON数组类型！");
            }
            // A present array replaces the whole list; a present null value clears it to null.
            if (saleCatsJsonArray != null && !JSONObject.NULL.toString().equals(saleCatsJsonArray.toString())) {
                saleCats = new ArrayList<ShoppingGetGoodsInfoSaleCatsElementO>();
                for (int i = 0; i < saleCatsJsonArray.length(); i++) {
                    // A non-object element makes getJSONObject throw, and that JSONException
                    // escapes without the field-specific wrapping used above.
                    JSONObject element = saleCatsJsonArray.getJSONObject(i);
                    ShoppingGetGoodsInfoSaleCatsElementO saleCatsElementO = new ShoppingGetGoodsInfoSaleCatsElementO();
                    saleCatsElementO.fromJsonObject(element);
                    saleCats.add(saleCatsElementO);
                }
            } else
                saleCats = null;
        }
    }

    /**
     * Does not throw on bad input: each missing or mistyped field adds a CRLF-terminated line to
     * the returned text and leaves that field as it was. An empty result means every field was
     * accepted.
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if (map.get("resultID") == null)
            logResult.append("传入的map对象中resultID字段为NULL！").append("\r\n");
        else if (map.get("resultID") instanceof Integer == false)
            logResult.append("传入的map对象中resultID字段类型非预期！预期 — ").append(Integer.class).append("；传入 — ").append(map.get("resultID").getClass()).append("\r\n");
        else
            resultID = (Integer) map.get("resultID");
        if (map.get("resultMessage") == null)
            logResult.append("传入的map对象中resultMessage字段为NULL！").append("\r\n");
        else if (map.get("resultMessage") instanceof String == false)
            logResult.append("传入的map对象中resultMessage字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("resultMessage").getClass()).append("\r\n");
        else
            resultMessage = (String) map.get("resultMessage");
        List<HashMap<String, Object>> saleCatsMapArray = null;
        // The list must be an ArrayList specifically, and its elements are cast to HashMap without
        // checking.
        if (map.get("saleCats") == null)
            logResult.append("传入的map对象中saleCats字段为NULL！").append("\r\n");
        else if (map.get("saleCats") instanceof ArrayList == false)
            logResult.append("传入的map对象中saleCats字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("saleCats").getClass()).append("\r\n");
        else
            saleCatsMapArray = (ArrayList<HashMap<String, Object>>) map.get("saleCats");
        if (saleCatsMapArray != null) {
            saleCats = new ArrayList<ShoppingGetGoodsInfoSaleCatsElementO>();
            for (int i = 0; i < saleCatsMapArray.size(); i++) {
                HashMap<String, Object> element = saleCatsMapArray.get(i);
                ShoppingGetGoodsInfoSaleCatsElementO saleCatsElementO = new ShoppingGetGoodsInfoSaleCatsElementO();
                // The element's own report from fromMap is not added to this method's result.
                saleCatsElementO.fromMap(element);
                saleCats.add(saleCatsElementO);
            }
        }
        return logResult.toString();
    }

    /**
     * Builds the object by serializing to a string and parsing it back, so any problem in toJson's
     * output appears here as a JSONException.
     */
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
        // Every field is written with a leading comma and null becomes a JSON null, so the key set
        // is fixed. The extra comma after the brace is removed at the end.
        StringBuilder json = new StringBuilder("{");
        if (resultID != null)
            json.append(",").append("\"resultID\":").append(resultID.toString());
        else
            json.append(",").append("\"resultID\":").append("null");
        if (resultMessage != null) {
            // double quotes are replaced by spaces so the hand-built JSON stays valid
            boolean hasQuote = false;
            // String.replace swaps every quote in one pass, so the loop body runs at most once.
            // This overwrites the field itself, not just the output. For example, say "hi" becomes
            // say  hi with a trailing space, and the trim below leaves say  hi.
            while (resultMessage.indexOf("\"") >= 0) {
                resultMessage = resultMessage.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming happens only when a quote was replaced, so a message with no quotes keeps
            // its own surrounding spaces.
            if (hasQuote)
                resultMessage = resultMessage.trim();
            json.append(",").append("\"resultMessage\":").append("\"" + resultMessage + "\"");
        } else
            json.append(",").append("\"resultMessage\":").append("null");
        if (saleCats != null) {
            json.append(",").append("\"saleCats\":[");
            for (int i = 0; i < saleCats.size(); i++) {
                // Each element writes its own JSON, which is joined with commas and placed without
                // a comma before the first one.
                String element = saleCats.get(i).toJson();
                if (i == 0)
                    json.append(element);
                else
                    json.append(",").append(element);
            }
            json.append("]");
        } else
            json.append(",").append("\"saleCats\":").append("null");
        json.append("}");
        String result = json.toString();
        // The first field always adds a comma right after the brace. For example,
        // {,"resultID":1,...} becomes {"resultID":1,...}.
        if (result.startsWith("{,"))
            result = "{" + result.substring("{,".length());
        return result;
    }

    /**
     * Every key is put even when its value is null, so the map always has these three keys;
     * saleCats becomes a list of the elements' maps.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("resultID", resultID);
        map.put("resultMessage", resultMessage);
        if (saleCats != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < saleCats.size(); i++) {
                Map<String, Object> element = saleCats.get(i).toMap();
                list.add(element);
            }
            map.put("saleCats", list);
        } else
            map.put("saleCats", null);
        return map;
    }

    /**
     * Key-value request input is refused outright for this type.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Returns a new, empty instance; none of this object's fields are copied.
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        return new ShoppingGetGoodsInfoSaleCatInfoElementO();
    }

    /**
     * Splits text such as a=1&b=2&a=3 with delim & into a map. Repeated keys collect into an
     * ArrayList, so this example gives a mapped to [1, 3] and b mapped to 2. Returns null if
     * either argument is null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        if (requestParam == null || delim == null)
            return null;
        String requestParamTemp = requestParam;
        // Each delimiter is turned into ^ so that StringTokenizer can split on one character. A ^
        // already in the input also splits, and empty segments between delimiters are skipped.
        while (requestParamTemp.indexOf(delim) >= 0)
            requestParamTemp = requestParamTemp.replace(delim, "^");
        // The count from a first tokenizer pass sizes the array, so the second pass fills exactly
        // that many rows.
        String[][] tokens = new String[(new StringTokenizer(requestParamTemp, "^")).countTokens()][2];
        int i = 0;
        for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements(); i++) {
            String t = st.nextToken();
            String[] tokens0 = new String[2];
            int j = 0;
            for (StringTokenizer st0 = new StringTokenizer(t, "="); st0.hasMoreElements(); j++) {
                String token = st0.nextToken();
                // Only the text before the first = and the text after it are kept. For a=b=c the
                // pair is a and b, and c is dropped; a segment with no = gets a null value.
                if (j < tokens0.length)
                    tokens0[j] = token;
            }
            tokens[i] = tokens0;
        }
        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int k = 0; k < tokens.length; k++) {
            String[] tokens0 = tokens[k];
            // A key that was stored with a null value fails this test, so a later pair for that
            // key overwrites it instead of building a list.
            if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                ArrayList<String> arrayListValue = null;
                Object value = reqMap.get(tokens0[0]);
                if (value instanceof ArrayList) {
                    arrayListValue = (ArrayList<String>) value;
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                } else if (value instanceof String) {
                    arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
            } else
                reqMap.put(tokens0[0], tokens0[1]);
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
