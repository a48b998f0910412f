/*
 * Carries the goods-detail result, a list of goods entries plus a special-goods flag, and converts
 * it to and from JSON text, org.json objects and maps. fromJson checks the text and hands it to
 * fromJsonObject, which requires goodsInfo and builds one GoodsGetGoodsInfoGoodsInfoElementO per
 * array item through that type's fromJsonObject. fromMap does the same through each item's fromMap
 * and logs rejected keys instead of throwing. toJson and toMap pass each item to its own toJson or
 * toMap, and toJsonObject parses the toJson text back. The getters store an empty list or an empty
 * string in place of null, and localData appears only in toString.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品查询商品详情
 */
@SuppressWarnings("unused")
public final class GoodsGetGoodsInfoOutputData implements BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    //商品信息集合
    private List<GoodsGetGoodsInfoGoodsInfoElementO> goodsInfo = null;

    //是否包含特殊商品
    private String isIncludeSpecial = null;

    /**
     * Stores and returns a new empty list when the field is null, so items added to the returned
     * list are kept and later serialised.
     */
    public List<GoodsGetGoodsInfoGoodsInfoElementO> getGoodsInfo() {
        if (this.goodsInfo == null) {
            this.goodsInfo = new ArrayList<GoodsGetGoodsInfoGoodsInfoElementO>();
        }
        return goodsInfo;
    }

    public void setGoodsInfo(List<GoodsGetGoodsInfoGoodsInfoElementO> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }


    /**
     * Stores an empty string in place of null, which turns a later toJson null into "".
     */
    public String getIsIncludeSpecial() {
        if (this.isIncludeSpecial == null) {
            this.isIncludeSpecial = "";
        }
        return isIncludeSpecial;
    }

    public void setIsIncludeSpecial(String isIncludeSpecial) {
        this.isIncludeSpecial = isIncludeSpecial;
    }


    /**
     * The list is printed through each item's toString, and localData shows here but in neither
     * the JSON form nor the map form.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoOutputData{");
        sb.append("goodsInfo=").append(goodsInfo).append(", ");
        sb.append("isIncludeSpecial=").append(isIncludeSpecial).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }


    /**
     * Parses the toJson text back, so it also rewrites the stored flag the way toJson does.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {

        String json = toJson();

        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }


    /**
     * Fields get a leading comma that is dropped at the end, and goodsInfo is always written, so
     * there is always a {, prefix to strip.
     */
    @Override
    public String toJson() throws JSONException {

        StringBuilder json = new StringBuilder("{");

        // Items are joined with commas and none before the first, so two items give [e0,e1] and an
        // empty list gives [].
        if (goodsInfo != null) {

            json.append(",").append("\"goodsInfo\":[");

            for (int i = 0; i < goodsInfo.size(); i++) {
                String element = goodsInfo.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }

            json.append("]");

        } else {

            // A null list is written as an empty array, while toMap gives null for the same state.
            json.append(",").append("\"goodsInfo\":").append("[]");
        }

        if (isIncludeSpecial != null) {

            { //双引号替换为空格
                // Removes every double quote from the stored field itself and trims only when one
                // was found, so y"es" becomes y es and stays that way after this call.
                boolean hasQuote = false;
                while (isIncludeSpecial.indexOf("\"") >= 0) {
                    isIncludeSpecial = isIncludeSpecial.replace("\"", " ");
                    hasQuote = true;
                }
                if (hasQuote) {
                    isIncludeSpecial = isIncludeSpecial.trim();
                }
            }

            // The flag is placed between quotes as it stands once its double quotes are removed,
            // with no call to quote.
            json.append(",").append("\"isIncludeSpecial\":").append("\"" + isIncludeSpecial + "\"");

        } else {

            json.append(",").append("\"isIncludeSpecial\":").append("null");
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

        Map<String, Object> map = new HashMap<String, Object>();

        // Each item becomes its own map through its toMap, and a null list stays null here.
        if (goodsInfo != null) {

            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

            for (int i = 0; i < goodsInfo.size(); i++) {
                Map<String, Object> element = goodsInfo.get(i).toMap();
                list.add(element);
            }

            map.put("goodsInfo", list);

        } else {

            map.put("goodsInfo", null);
        }

        map.put("isIncludeSpecial", isIncludeSpecial);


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

        // Unlike the flag, goodsInfo is required: a missing, null or non-array value throws.
        if (!jsonObject.has("goodsInfo")) {
            throw new JSONException("传入的JSON中没有goodsInfo字段！");
        }
        {
            Object goodsInfoObj = jsonObject.get("goodsInfo");
            if ((goodsInfoObj == null) || JSONObject.NULL.toString().equals(goodsInfoObj.toString())) {
                throw new JSONException("传入的JSON中goodsInfo字段为空！");
            }

            JSONArray goodsInfoJsonArray;
            try {
                goodsInfoJsonArray = jsonObject.getJSONArray("goodsInfo");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsInfo字段类型错误：需要JSON数组类型！");
            }
            if ((goodsInfoJsonArray == null) || JSONObject.NULL.toString().equals(goodsInfoJsonArray.toString())) {
                throw new JSONException("传入的JSON中的goodsInfo字段为空！");
            }

            // The list is replaced before items are read, so an item that fails partway leaves the
            // items read so far in place of the old list, and getJSONObject throws when an item is
            // not an object.
            goodsInfo = new ArrayList<GoodsGetGoodsInfoGoodsInfoElementO>();
            for (int i = 0; i < goodsInfoJsonArray.length(); i++) {
                JSONObject element = goodsInfoJsonArray.getJSONObject(i);
                GoodsGetGoodsInfoGoodsInfoElementO goodsInfoElementO = new GoodsGetGoodsInfoGoodsInfoElementO();
                goodsInfoElementO.fromJsonObject(element);
                goodsInfo.add(goodsInfoElementO);
            }
        }


        // A JSON null or the string value null leaves the prior flag value in place.
        if (jsonObject.has("isIncludeSpecial")) {
            try {
                Object obj = jsonObject.get("isIncludeSpecial");
                if ((obj != null) && !JSONObject.NULL.toString().equals(obj.toString())) {

                    isIncludeSpecial = jsonObject.getString("isIncludeSpecial");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isIncludeSpecial字段类型错误：需要String类型！");
            }
            if ((isIncludeSpecial == null) || JSONObject.NULL.toString().equals(isIncludeSpecial.toString())) {
                isIncludeSpecial = null;
            }
        }
    }


    /**
     * Returns an empty string when both keys were accepted, otherwise one CRLF-ended line for each
     * rejected key, and rejected fields keep their values.
     */
    @Override
    public String fromMap(Map<String, Object> map) {

        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        {
            List<HashMap<String, Object>> goodsInfoMapArray = null;
            if (map.get("goodsInfo") == null) {
                logResult.append("传入的map对象中goodsInfo字段为NULL！").append("\r\n");
            } else if (!(map.get("goodsInfo") instanceof ArrayList)) {
                logResult.append("传入的map对象中goodsInfo字段类型非预期！预期 — ")
                        .append(goodsInfo != null ? goodsInfo.getClass() : ArrayList.class)
                        .append("；传入 — ")
                        .append(map.get("goodsInfo").getClass())
                        .append("\r\n");
            } else {
                goodsInfoMapArray = (ArrayList<HashMap<String, Object>>) map.get("goodsInfo");
            }

            if (goodsInfoMapArray != null) {
                goodsInfo = new ArrayList<GoodsGetGoodsInfoGoodsInfoElementO>();
                // Each item is cast to HashMap as it is read, so an item of another map type
                // throws ClassCastException, and the log text each item's fromMap returns is not
                // added to this log.
                for (int i = 0; i < goodsInfoMapArray.size(); i++) {
                    HashMap<String, Object> element = goodsInfoMapArray.get(i);
                    GoodsGetGoodsInfoGoodsInfoElementO goodsInfoElementO = new GoodsGetGoodsInfoGoodsInfoElementO();
                    goodsInfoElementO.fromMap(element);
                    goodsInfo.add(goodsInfoElementO);
                }
            }
        }


        // The flag must be a String, so a Boolean true is logged as a mismatch and the field is
        // left unchanged.
        if (map.get("isIncludeSpecial") == null) {
            logResult.append("传入的map对象中isIncludeSpecial字段为NULL！").append("\r\n");
        } else if (!(map.get("isIncludeSpecial") instanceof String)) {
            logResult.append("传入的map对象中isIncludeSpecial字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("isIncludeSpecial").getClass())
                    .append("\r\n");
        } else {
            isIncludeSpecial = String.valueOf(map.get("isIncludeSpecial"));
        }


        return logResult.toString();
    }


    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {

        BigDecimal bd = new BigDecimal(value.doubleValue());

        if ("Round".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
        }

        return bd;
    }


    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {

        BigDecimal bd = value;

        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }

        String result = bd.toString();

        return result;
    }


    /**
     * Per-object extra data kept out of JSON and map conversion, and the setter replaces it with
     * any map, null included.
     */
    private java.util.Map<java.lang.String, java.lang.Object> localData = new java.util.HashMap<java.lang.String, java.lang.Object>();


    public java.util.Map<java.lang.String, java.lang.Object> getLocalData() {
        return localData;
    }


    public void setLocalData(java.util.Map<java.lang.String, java.lang.Object> localData) {
        this.localData = localData;
    }
}
