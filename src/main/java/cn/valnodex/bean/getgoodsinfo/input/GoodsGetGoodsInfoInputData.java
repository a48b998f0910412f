/*
 * Holds the request parameters of a goods-detail query (a scope string, a list of goods-list
 * elements and several string flags whose field docs give the values "1" or "0") and converts them
 * to and from JSON text, JSONObject and Map form. fromJson parses text and passes the object to
 * fromJsonObject, which checks the fields in a fixed order and throws on the first problem, while
 * fromMap checks each key on its own and returns the problems as text instead of throwing. toJson
 * builds the JSON by hand, toJsonObject parses that text back, and toMap gives a map with the
 * goods elements as nested maps; each goods element converts itself through its own methods of the
 * same names. toJson rewrites double quotes in the string fields in place, so calling it changes
 * what the getters return afterwards. The localData map travels with the object but only toString
 * prints it.
 */
package cn.valnodex.bean.getgoodsinfo.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情接口
 *
 */
public final class GoodsGetGoodsInfoInputData implements BaseInputData, Serializable, Cloneable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 参数_查询范围
     */
    private String scope = null;
    /**
     * 参数_商品列表
     */
    private List<GoodsGetGoodsInfoGoodsListElementI> goodsList = null;// 其中的元素是GoodsGetGoodsInfoGoodsListElementI
    /**
     * 参数_是否显示商品描述<br>
     * <ul>
     * <li>1:显示</li>
     * <li>0:不显示(默认)</li>
     * </ul>
     */
    private String withGoodsDesc = "0";
    /**
     * 参数_是否显示商品扩展属性<br>
     * <ul>
     * <li>1:显示</li>
     * <li>0:不显示(默认)</li>
     * </ul>
     */
    private String withExtendsInfo = "0";
    /**
     * 参数_是否显示商品品类<br>
     * <ul>
     * <li>1:显示品类</li>
     * <li>0:不显示(默认)</li>
     * </ul>
     */
    private String withSaleCatInfo = "0";
    /**
     * 参数_是否显示SAV信息<br>
     * <ul>
     * <li>1:显示</li>
     * <li>0:不显示(默认)</li>
     * </ul>
     */
    private String withSavInfo = "0";
    /**
     * 参数_是否显示图片信息<br>
     * <ul>
     * <li>1:显示</li>
     * <li>0:不显示(默认)</li>
     * </ul>
     */
    private String withPicInfo = "0";
    /**
     * 参数_是否显示特殊属性信息<br>
     * <ul>
     * <li>1:显示</li>
     * <li>0:不显示(默认)</li>
     * </ul>
     */
    private String withSpecialInfo = "0";
    /**
     * 参数_是否读取价格信息<br>
     * <ul>
     * <li>1:显示(默认)</li>
     * <li>0:不显示</li>
     * </ul>
     */
    private String withPriceInfo = "1";
    /**
     * 参数_是否显示其他信息<br>
     * <ul>
     * <li>1:显示(默认)</li>
     * <li>0:不显示</li>
     * </ul>
     */
    private String withOrhterGoodsInfo = "1";
    /**
     * 参数_是是否限时抢购<br>
     * <ul>
     * <li>1:是</li>
     * <li>0:否(默认)</li>
     * </ul>
     */
    private String isDelivery = "0";
    /**
     * 本地数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 获取：参数_查询范围
     *
     * @return
     */
    public String getScope() {
        return scope;
    }

    /**
     * 设置：参数_查询范围
     *
     * @param scope
     */
    public void setScope(String scope) {
        // No check is made here; fromJsonObject is the path that rejects a missing or null scope,
        // while this setter stores any value including null.
        this.scope = scope;
    }

    /**
     * 获取：参数_商品列表
     *
     * @return
     */
    public List<GoodsGetGoodsInfoGoodsListElementI> getGoodsList() {
        // Creates and stores an empty list on first read when none is set, so callers can add
        // elements straight to the returned list; after this call toMap stores an empty list
        // instead of null.
        if (goodsList == null) {
            goodsList = new ArrayList<GoodsGetGoodsInfoGoodsListElementI>();
        }
        return goodsList;
    }

    /**
     * 设置：参数_商品列表
     *
     * @param goodsList
     */
    public void setGoodsList(List<GoodsGetGoodsInfoGoodsListElementI> goodsList) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show up here; null is accepted, and toJson writes it as [] while toMap stores null.
        this.goodsList = goodsList;
    }

    /**
     * 获取：参数_是否显示商品描述
     *
     * @return
     */
    public String getWithGoodsDesc() {
        return withGoodsDesc;
    }

    /**
     * 设置：参数_是否显示商品描述
     *
     * @param withGoodsDesc
     */
    public void setWithGoodsDesc(String withGoodsDesc) {
        // Any string is stored as given, including values other than "1" and "0" and null; only
        // toJson later alters it, by turning double quotes into spaces.
        this.withGoodsDesc = withGoodsDesc;
    }

    /**
     * 获取：参数_是否显示商品扩展属性
     *
     * @return
     */
    public String getWithExtendsInfo() {
        return withExtendsInfo;
    }

    /**
     * 设置：参数_是否显示商品扩展属性
     *
     * @param withExtendsInfo
     */
    public void setWithExtendsInfo(String withExtendsInfo) {
        this.withExtendsInfo = withExtendsInfo;
    }

    /**
     * 获取：参数_是否显示商品品类
     *
     * @return
     */
    public String getWithSaleCatInfo() {
        return withSaleCatInfo;
    }

    /**
     * 设置：参数_是否显示商品品类
     *
     * @param withSaleCatInfo
     */
    public void setWithSaleCatInfo(String withSaleCatInfo) {
        this.withSaleCatInfo = withSaleCatInfo;
    }

    /**
     * 获取：参数_是否显示SAV信息
     *
     * @return
     */
    public String getWithSavInfo() {
        return withSavInfo;
    }

    /**
     * 设置：参数_是否显示SAV信息
     *
     * @param withSavInfo
     */
    public void setWithSavInfo(String withSavInfo) {
        this.withSavInfo = withSavInfo;
    }

    /**
     * 获取：参数_是否显示图片信息
     *
     * @return
     */
    public String getWithPicInfo() {
        return withPicInfo;
    }

    /**
     * 设置：参数_是否显示图片信息
     *
     * @param withPicInfo
     */
    public void setWithPicInfo(String withPicInfo) {
        this.withPicInfo = withPicInfo;
    }

    /**
     * 获取：参数_是否显示特殊属性信息
     *
     * @return
     */
    public String getWithSpecialInfo() {
        return withSpecialInfo;
    }

    /**
     * 设置：参数_是否显示特殊属性信息
     *
     * @param withSpecialInfo
     */
    public void setWithSpecialInfo(String withSpecialInfo) {
        this.withSpecialInfo = withSpecialInfo;
    }

    /**
     * 获取：参数_是否读取价格信息
     *
     * @return
     */
    public String getWithPriceInfo() {
        return withPriceInfo;
    }

    /**
     * 设置：参数_是否读取价格信息
     *
     * @param withPriceInfo
     */
    public void setWithPriceInfo(String withPriceInfo) {
        this.withPriceInfo = withPriceInfo;
    }

    /**
     * 获取：参数_是否显示其他信息
     *
     * @return
     */
    public String getWithOrhterGoodsInfo() {
        return withOrhterGoodsInfo;
    }

    /**
     * 设置：参数_是否显示其他信息
     *
     * @param withOrhterGoodsInfo
     */
    public void setWithOrhterGoodsInfo(String withOrhterGoodsInfo) {
        this.withOrhterGoodsInfo = withOrhterGoodsInfo;
    }

    /**
     * 获取：参数_是是否限时抢购
     *
     * @return
     */
    public String getIsDelivery() {
        return isDelivery;
    }

    /**
     * 设置：参数_是是否限时抢购
     *
     * @param isDelivery
     */
    public void setIsDelivery(String isDelivery) {
        this.isDelivery = isDelivery;
    }

    /**
     * Text for logging: values are printed as they are, without quotes or escaping; goodsList is
     * printed through each element's toString, and a null list prints as "null", unlike toJson
     * which writes [].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoInputData{");
        sb.append("scope=").append(scope).append(", ");
        sb.append("goodsList=").append(goodsList).append(", ");
        sb.append("withGoodsDesc=").append(withGoodsDesc).append(", ");
        sb.append("withExtendsInfo=").append(withExtendsInfo).append(", ");
        sb.append("withSaleCatInfo=").append(withSaleCatInfo).append(", ");
        sb.append("withSavInfo=").append(withSavInfo).append(", ");
        sb.append("withPicInfo=").append(withPicInfo).append(", ");
        sb.append("withSpecialInfo=").append(withSpecialInfo).append(", ");
        sb.append("withPriceInfo=").append(withPriceInfo).append(", ");
        sb.append("withOrhterGoodsInfo=").append(withOrhterGoodsInfo).append(", ");
        sb.append("isDelivery=").append(isDelivery).append(", ");
        // localData appears only here; toJson, toMap and the from-methods neither read nor write
        // it.
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected with separate messages before any parsing, so a caller
        // can tell the two cases apart.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        // Any parse failure, not only JSONException, is rethrown as a JSONException carrying the
        // parser's message, so callers handle a single exception type.
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        // All field checks and assignments happen in fromJsonObject; this method only turns the
        // text into an object.
        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Fields are read in a fixed order and each is assigned as soon as it passes, so a failure
        // part way leaves earlier fields overwritten and later ones unchanged; e.g. a bad
        // withSavInfo throws after scope, goodsList, withGoodsDesc, withExtendsInfo and
        // withSaleCatInfo have already been replaced.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // scope, goodsList and the flags through withPriceInfo are required: a missing key throws
        // at once.
        if (jsonObject.has("scope") == false) {
            throw new JSONException("传入的JSON中没有scope字段！");
        }
        Object scopeObj = jsonObject.get("scope");
        // JSONObject.NULL prints as "null", so both a JSON null and the four-character string
        // "null" are rejected as empty here.
        if (scopeObj == null || JSONObject.NULL.toString().equals(scopeObj.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }
        // A failure inside getString is rethrown with a message naming the expected type; the
        // original exception text is not kept.
        try {
            scope = jsonObject.getString("scope");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
        }
        if (scope == null || JSONObject.NULL.toString().equals(scope.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }

        // goodsList is required as well, and must hold a JSON array.
        if (jsonObject.has("goodsList") == false) {
            throw new JSONException("传入的JSON中没有goodsList字段！");
        }
        Object goodsListObj = jsonObject.get("goodsList");
        if (goodsListObj == null || JSONObject.NULL.toString().equals(goodsListObj.toString())) {
            throw new JSONException("传入的JSON中goodsList字段为空！");
        }
        JSONArray goodsListJsonArray = null;
        try {
            // getJSONArray throws when the value is not an array, e.g. an object or a string, and
            // that is reported as a type error.
            goodsListJsonArray = jsonObject.getJSONArray("goodsList");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中goodsList字段类型错误：需要JSON数组类型！");
        }
        if (goodsListJsonArray == null || JSONObject.NULL.toString().equals(goodsListJsonArray.toString())) {
            throw new JSONException("传入的JSON中的goodsList字段为空！");
        }
        // A fresh list replaces any earlier one before the elements are parsed, so an element that
        // fails leaves goodsList holding only the elements before it; an empty array gives an
        // empty list.
        goodsList = new ArrayList<GoodsGetGoodsInfoGoodsListElementI>();
        for (int i = 0; i < goodsListJsonArray.length(); i++) {
            // getJSONObject throws when an entry is not an object, e.g. a bare string inside the
            // array; each object is decoded by the element's own fromJsonObject, and its
            // exceptions pass straight through to the caller.
            JSONObject element = goodsListJsonArray.getJSONObject(i);
            GoodsGetGoodsInfoGoodsListElementI goodsListElementI = new GoodsGetGoodsInfoGoodsListElementI();
            goodsListElementI.fromJsonObject(element);
            goodsList.add(goodsListElementI);
        }

        // withGoodsDesc and each required flag after it follow the same four steps as scope: key
        // present, value not null-like, readable as a String, and not null-like after reading.
        if (jsonObject.has("withGoodsDesc") == false) {
            throw new JSONException("传入的JSON中没有withGoodsDesc字段！");
        }
        Object withGoodsDescObj = jsonObject.get("withGoodsDesc");
        if (withGoodsDescObj == null || JSONObject.NULL.toString().equals(withGoodsDescObj.toString())) {
            throw new JSONException("传入的JSON中withGoodsDesc字段为空！");
        }
        try {
            withGoodsDesc = jsonObject.getString("withGoodsDesc");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withGoodsDesc字段类型错误：需要String类型！");
        }
        if (withGoodsDesc == null || JSONObject.NULL.toString().equals(withGoodsDesc.toString())) {
            throw new JSONException("传入的JSON中withGoodsDesc字段为空！");
        }

        if (jsonObject.has("withExtendsInfo") == false) {
            throw new JSONException("传入的JSON中没有withExtendsInfo字段！");
        }
        Object withExtendsInfoObj = jsonObject.get("withExtendsInfo");
        if (withExtendsInfoObj == null || JSONObject.NULL.toString().equals(withExtendsInfoObj.toString())) {
            throw new JSONException("传入的JSON中withExtendsInfo字段为空！");
        }
        try {
            withExtendsInfo = jsonObject.getString("withExtendsInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withExtendsInfo字段类型错误：需要String类型！");
        }
        if (withExtendsInfo == null || JSONObject.NULL.toString().equals(withExtendsInfo.toString())) {
            throw new JSONException("传入的JSON中withExtendsInfo字段为空！");
        }

        if (jsonObject.has("withSaleCatInfo") == false) {
            throw new JSONException("传入的JSON中没有withSaleCatInfo字段！");
        }
        Object withSaleCatInfoObj = jsonObject.get("withSaleCatInfo");
        if (withSaleCatInfoObj == null || JSONObject.NULL.toString().equals(withSaleCatInfoObj.toString())) {
            throw new JSONException("传入的JSON中withSaleCatInfo字段为空！");
        }
        try {
            withSaleCatInfo = jsonObject.getString("withSaleCatInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withSaleCatInfo字段类型错误：需要String类型！");
        }
        if (withSaleCatInfo == null || JSONObject.NULL.toString().equals(withSaleCatInfo.toString())) {
            throw new JSONException("传入的JSON中withSaleCatInfo字段为空！");
        }

        if (jsonObject.has("withSavInfo") == false) {
            throw new JSONException("传入的JSON中没有withSavInfo字段！");
        }
        Object withSavInfoObj = jsonObject.get("withSavInfo");
        if (withSavInfoObj == null || JSONObject.NULL.toString().equals(withSavInfoObj.toString())) {
            throw new JSONException("传入的JSON中withSavInfo字段为空！");
        }
        try {
            withSavInfo = jsonObject.getString("withSavInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withSavInfo字段类型错误：需要String类型！");
        }
        if (withSavInfo == null || JSONObject.NULL.toString().equals(withSavInfo.toString())) {
            throw new JSONException("传入的JSON中withSavInfo字段为空！");
        }

        if (jsonObject.has("withPicInfo") == false) {
            throw new JSONException("传入的JSON中没有withPicInfo字段！");
        }
        Object withPicInfoObj = jsonObject.get("withPicInfo");
        if (withPicInfoObj == null || JSONObject.NULL.toString().equals(withPicInfoObj.toString())) {
            throw new JSONException("传入的JSON中withPicInfo字段为空！");
        }
        try {
            withPicInfo = jsonObject.getString("withPicInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withPicInfo字段类型错误：需要String类型！");
        }
        if (withPicInfo == null || JSONObject.NULL.toString().equals(withPicInfo.toString())) {
            throw new JSONException("传入的JSON中withPicInfo字段为空！");
        }

        if (jsonObject.has("withSpecialInfo") == false) {
            throw new JSONException("传入的JSON中没有withSpecialInfo字段！");
        }
        Object withSpecialInfoObj = jsonObject.get("withSpecialInfo");
        if (withSpecialInfoObj == null || JSONObject.NULL.toString().equals(withSpecialInfoObj.toString())) {
            throw new JSONException("传入的JSON中withSpecialInfo字段为空！");
        }
        try {
            withSpecialInfo = jsonObject.getString("withSpecialInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withSpecialInfo字段类型错误：需要String类型！");
        }
        if (withSpecialInfo == null || JSONObject.NULL.toString().equals(withSpecialInfo.toString())) {
            throw new JSONException("传入的JSON中withSpecialInfo字段为空！");
        }

        // withPriceInfo is the last required flag; this path always overwrites its default "1" or
        // throws.
        if (jsonObject.has("withPriceInfo") == false) {
            throw new JSONException("传入的JSON中没有withPriceInfo字段！");
        }
        Object withPriceInfoObj = jsonObject.get("withPriceInfo");
        if (withPriceInfoObj == null || JSONObject.NULL.toString().equals(withPriceInfoObj.toString())) {
            throw new JSONException("传入的JSON中withPriceInfo字段为空！");
        }
        try {
            withPriceInfo = jsonObject.getString("withPriceInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中withPriceInfo字段类型错误：需要String类型！");
        }
        if (withPriceInfo == null || JSONObject.NULL.toString().equals(withPriceInfo.toString())) {
            throw new JSONException("传入的JSON中withPriceInfo字段为空！");
        }

        // withOrhterGoodsInfo and isDelivery are optional: when the key is absent, or its value is
        // JSON null or the string "null", the current value (by default "1" and "0") is left as it
        // was.
        if (jsonObject.has("withOrhterGoodsInfo") == true) {
            try {
                Object obj = jsonObject.get("withOrhterGoodsInfo");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    withOrhterGoodsInfo = jsonObject.getString("withOrhterGoodsInfo");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中withOrhterGoodsInfo字段类型错误：需要String类型！");
            }
            // This only resets to null a value that was already null or the text "null" before the
            // call, because a null-like input is never assigned in the block above.
            if (withOrhterGoodsInfo == null || JSONObject.NULL.toString().equals(withOrhterGoodsInfo.toString())) {
                withOrhterGoodsInfo = null;
            }
        }

        // Same optional handling as withOrhterGoodsInfo; e.g. {"isDelivery":null} leaves
        // isDelivery at its default "0".
        if (jsonObject.has("isDelivery") == true) {
            try {
                Object obj = jsonObject.get("isDelivery");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    isDelivery = jsonObject.getString("isDelivery");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isDelivery字段类型错误：需要String类型！");
            }
            if (isDelivery == null || JSONObject.NULL.toString().equals(isDelivery.toString())) {
                isDelivery = null;
            }
        }

    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // Unlike fromJsonObject, problems do not throw: each one adds a line ending in CRLF to the
        // returned text and processing goes on with the next key, so an empty result means no
        // problem was recorded for the top-level keys.
        StringBuffer logResult = new StringBuffer("");
        // A null map returns at once with a single message and changes no field.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // A missing key and a key mapped to null both give the NULL message, since map.get returns
        // null for both; the field keeps its old value.
        if (map.get("scope") == null) {
            logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        } else {
            // Only a java.lang.String is accepted; e.g. an Integer 1 is reported as a type
            // mismatch rather than converted, and the field keeps its old value.
            if (!(map.get("scope") instanceof String)) {
                logResult.append(
                        "传入的map对象中scope字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("scope").getClass())
                        .append("\r\n");
            } else {
                scope = String.valueOf(map.get("scope"));
            }
        }

        ArrayList<HashMap<String, Object>> goodsListMapArray = null;
        if (map.get("goodsList") == null) {
            logResult.append("传入的map对象中goodsList字段为NULL！").append("\r\n");
        } else {
            // The check accepts ArrayList or a subclass of it, so another List type such as
            // LinkedList is reported as a mismatch and goodsList is left unchanged.
            if (!(map.get("goodsList") instanceof ArrayList)) {
                logResult.append("传入的map对象中goodsList字段类型非预期！预期 — " + ArrayList.class + "；传入 — "
                        + map.get("goodsList").getClass()).append("\r\n");
            } else {
                // The cast is unchecked: entries are taken to be HashMap<String, Object>, and an
                // entry of another type raises ClassCastException when it is read in the loop
                // below.
                goodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("goodsList");
            }
        }
        // goodsList is rebuilt only when a usable list was found; otherwise the previous list, if
        // any, is kept.
        if (goodsListMapArray != null) {
            goodsList = new ArrayList<GoodsGetGoodsInfoGoodsListElementI>();
            for (int i = 0; i < goodsListMapArray.size(); i++) {
                HashMap<String, Object> element = goodsListMapArray.get(i);
                GoodsGetGoodsInfoGoodsListElementI goodsListElementI = new GoodsGetGoodsInfoGoodsListElementI();
                // Each entry is decoded by the element's own fromMap.
                goodsListElementI.fromMap(element);
                goodsList.add(goodsListElementI);
            }
        }

        if (map.get("withGoodsDesc") == null) {
            logResult.append("传入的map对象中withGoodsDesc字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withGoodsDesc") instanceof String)) {
                logResult.append("传入的map对象中withGoodsDesc字段类型非预期！预期 — " + withGoodsDesc.getClass()
                        + "；传入 — " + map.get("withGoodsDesc").getClass()).append("\r\n");
            } else {
                withGoodsDesc = String.valueOf(map.get("withGoodsDesc"));
            }
        }

        if (map.get("withExtendsInfo") == null) {
            logResult.append("传入的map对象中withExtendsInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withExtendsInfo") instanceof String)) {
                logResult.append("传入的map对象中withExtendsInfo字段类型非预期！预期 — " + withExtendsInfo.getClass()
                        + "；传入 — " + map.get("withExtendsInfo").getClass()).append("\r\n");
            } else {
                withExtendsInfo = String.valueOf(map.get("withExtendsInfo"));
            }
        }

        if (map.get("withSaleCatInfo") == null) {
            logResult.append("传入的map对象中withSaleCatInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withSaleCatInfo") instanceof String)) {
                logResult.append("传入的map对象中withSaleCatInfo字段类型非预期！预期 — " + withSaleCatInfo.getClass()
                        + "；传入 — " + map.get("withSaleCatInfo").getClass()).append("\r\n");
            } else {
                withSaleCatInfo = String.valueOf(map.get("withSaleCatInfo"));
            }
        }

        if (map.get("withSavInfo") == null) {
            logResult.append("传入的map对象中withSavInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withSavInfo") instanceof String)) {
                logResult.append("传入的map对象中withSavInfo字段类型非预期！预期 — " + withSavInfo.getClass() + "；传入 — "
                        + map.get("withSavInfo").getClass()).append("\r\n");
            } else {
                withSavInfo = String.valueOf(map.get("withSavInfo"));
            }
        }

        if (map.get("withPicInfo") == null) {
            logResult.append("传入的map对象中withPicInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withPicInfo") instanceof String)) {
                logResult.append("传入的map对象中withPicInfo字段类型非预期！预期 — " + withPicInfo.getClass() + "；传入 — "
                        + map.get("withPicInfo").getClass()).append("\r\n");
            } else {
                withPicInfo = String.valueOf(map.get("withPicInfo"));
            }
        }

        if (map.get("withSpecialInfo") == null) {
            logResult.append("传入的map对象中withSpecialInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withSpecialInfo") instanceof String)) {
                logResult.append("传入的map对象中withSpecialInfo字段类型非预期！预期 — " + withSpecialInfo.getClass()
                        + "；传入 — " + map.get("withSpecialInfo").getClass()).append("\r\n");
            } else {
                withSpecialInfo = String.valueOf(map.get("withSpecialInfo"));
            }
        }

        if (map.get("withPriceInfo") == null) {
            logResult.append("传入的map对象中withPriceInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withPriceInfo") instanceof String)) {
                logResult.append("传入的map对象中withPriceInfo字段类型非预期！预期 — " + withPriceInfo.getClass()
                        + "；传入 — " + map.get("withPriceInfo").getClass()).append("\r\n");
            } else {
                withPriceInfo = String.valueOf(map.get("withPriceInfo"));
            }
        }

        // Here withOrhterGoodsInfo and isDelivery are reported when missing, unlike
        // fromJsonObject, where they are optional.
        if (map.get("withOrhterGoodsInfo") == null) {
            logResult.append("传入的map对象中withOrhterGoodsInfo字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("withOrhterGoodsInfo") instanceof String)) {
                logResult.append("传入的map对象中withOrhterGoodsInfo字段类型非预期！预期 — " + withOrhterGoodsInfo.getClass()
                        + "；传入 — " + map.get("withOrhterGoodsInfo").getClass()).append("\r\n");
            } else {
                withOrhterGoodsInfo = String.valueOf(map.get("withOrhterGoodsInfo"));
            }
        }

        if (map.get("isDelivery") == null) {
            logResult.append("传入的map对象中isDelivery字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("isDelivery") instanceof String)) {
                logResult.append("传入的map对象中isDelivery字段类型非预期！预期 — " + isDelivery.getClass() + "；传入 — "
                        + map.get("isDelivery").getClass()).append("\r\n");
            } else {
                isDelivery = String.valueOf(map.get("isDelivery"));
            }
        }

        // The text holds one line per problem in key order, scope first and isDelivery last.
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Builds the text with toJson and parses it back, so the result follows toJson's rules,
        // including the quote rewriting that also changes this object's fields.
        String json = this.toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            // A parse failure of the generated text is wrapped in a JSONException with the
            // parser's message.
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        // Every field is written with a leading comma, and the extra comma after the opening brace
        // is cut at the end, so no code has to track which field comes first; all eleven keys are
        // always present, in a fixed order.
        StringBuilder json = new StringBuilder("{");
        if (scope != null) {
            boolean hasQuote = false;
            // Double quotes are replaced by spaces in the field itself, which is then trimmed, so
            // the change remains after the call; e.g. a scope of "ALL" wrapped in quotes becomes "
            // ALL " and then ALL. replace changes every occurrence at once, so the loop body runs
            // at most once.
            while (scope.indexOf("\"") >= 0) {
                scope = scope.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                scope = scope.trim();
            }
            // A non-null string is written inside quotes; null is written as the bare literal
            // null.
            json.append(",").append("\"scope\":").append("\"" + scope + "\"");
        } else {
            json.append(",").append("\"scope\":").append("null");
        }
        if (goodsList != null) {
            // Each element writes its own JSON through toJson and the pieces are joined with
            // commas, the first without one; e.g. two elements give [e1,e2] and none gives [].
            json.append(",").append("\"goodsList\":[");
            for (int i = 0; i < goodsList.size(); i++) {
                String element = goodsList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            // A null list is written as an empty array, not as null, so parsing the output back
            // gives an empty goodsList.
            json.append(",").append("\"goodsList\":").append("[]");
        }
        if (withGoodsDesc != null) {
            boolean hasQuote = false;
            // The same quote rewriting as for scope is applied to every flag below.
            while (withGoodsDesc.indexOf("\"") >= 0) {
                withGoodsDesc = withGoodsDesc.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                withGoodsDesc = withGoodsDesc.trim();
            }
            json.append(",").append("\"withGoodsDesc\":").append("\"" + withGoodsDesc + "\"");
        } else {
            json.append(",").append("\"withGoodsDesc\":").append("null");
        }
        if (withExtendsInfo != null) {
            boolean hasQuote = false;
            while (withExtendsInfo.indexOf("\"") >= 0) {
                withExtendsInfo = withExtendsInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                withExtendsInfo = withExtendsInfo.trim();
            }
            json.append(",").append("\"withExtendsInfo\":").append("\"" + withExtendsInfo + "\"");
        } else {
            json.append(",").append("\"withExtendsInfo\":").append("null");
        }
        if (withSaleCatInfo != null) {
            boolean hasQuote = false;
            while (withSaleCatInfo.indexOf("\"") >= 0) {
                withSaleCatInfo = withSaleCatInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                withSaleCatInfo = withSaleCatInfo.trim();
            }
            json.append(",").append("\"withSaleCatInfo\":").append("\"" + withSaleCatInfo + "\"");
        } else {
            json.append(",").append("\"withSaleCatInfo\":").append("null");
        }
        if (withSavInfo != null) {
            boolean hasQuote = false;
            while (withSavInfo.indexOf("\"") >= 0) {
                withSavInfo = withSavInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                withSavInfo = withSavInfo.trim();
            }
            json.append(",").append("\"withSavInfo\":").append("\"" + withSavInfo + "\"");
        } else {
            json.append(",").append("\"withSavInfo\":").append("null");
        }
        if (withPicInfo != null) {
            boolean hasQuote = false;
            while (withPicInfo.indexOf("\"") >= 0) {
                withPicInfo = withPicInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                withPicInfo = withPicInfo.trim();
            }
            json.append(",").append("\"withPicInfo\":").append("\"" + withPicInfo + "\"");
        } else {
            json.append(",").append("\"withPicInfo\":").append("null");
        }
        if (withSpecialInfo != null) {
            boolean hasQuote = false;
            while (withSpecialInfo.indexOf("\"") >= 0) {
                withSpecialInfo = withSpecialInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                withSpecialInfo = withSpecialInfo.trim();
            }
            json.append(",").append("\"withSpecialInfo\":").append("\"" + withSpecialInfo + "\"");
        } else {
            json.append(",").append("\"withSpecialInfo\":").append("null");
        }
        if (withPriceInfo != null) {
            boolean hasQuote = false;
            while (withPriceInfo.indexOf("\"") >= 0) {
                withPriceInfo = withPriceInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                withPriceInfo = withPriceInfo.trim();
            }
            json.append(",").append("\"withPriceInfo\":").append("\"" + withPriceInfo + "\"");
        } else {
            json.append(",").append("\"withPriceInfo\":").append("null");
        }
        if (withOrhterGoodsInfo != null) {
            boolean hasQuote = false;
            while (withOrhterGoodsInfo.indexOf("\"") >= 0) {
                withOrhterGoodsInfo = withOrhterGoodsInfo.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                withOrhterGoodsInfo = withOrhterGoodsInfo.trim();
            }
            json.append(",").append("\"withOrhterGoodsInfo\":").append("\"" + withOrhterGoodsInfo + "\"");
        } else {
            json.append(",").append("\"withOrhterGoodsInfo\":").append("null");
        }
        if (isDelivery != null) {
            boolean hasQuote = false;
            while (isDelivery.indexOf("\"") >= 0) {
                isDelivery = isDelivery.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                isDelivery = isDelivery.trim();
            }
            json.append(",").append("\"isDelivery\":").append("\"" + isDelivery + "\"");
        } else {
            json.append(",").append("\"isDelivery\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // scope is always appended first with a leading comma, so the result always starts with
        // "{," and this strip always runs; e.g. {,"scope":"A",...} becomes {"scope":"A",...}.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new HashMap is built on each call holding all eleven keys with their current values,
        // nulls included; localData is left out.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("scope", scope);
        if (goodsList != null) {
            // Elements become maps through their own toMap and are placed in a new list; unlike
            // toJson, a null goodsList is stored as null rather than as an empty list.
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < goodsList.size(); i++) {
                Map<String, Object> element = goodsList.get(i).toMap();
                list.add(element);
            }
            map.put("goodsList", list);
        } else {
            map.put("goodsList", null);
        }
        map.put("withGoodsDesc", withGoodsDesc);
        map.put("withExtendsInfo", withExtendsInfo);
        map.put("withSaleCatInfo", withSaleCatInfo);
        map.put("withSavInfo", withSavInfo);
        map.put("withPicInfo", withPicInfo);
        map.put("withSpecialInfo", withSpecialInfo);
        map.put("withPriceInfo", withPriceInfo);
        map.put("withOrhterGoodsInfo", withOrhterGoodsInfo);
        map.put("isDelivery", isDelivery);
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request parameters are always refused with RequestParamException, so this
        // class is only filled from JSON or a map.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        return new GoodsGetGoodsInfoInputData();
    }

    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        if (requestParam == null || delim == null) {
            return null;
        }
        String REQUEST_PARAM_SPLIT = "^";
        String requestParamTemp = requestParam;
        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, REQUEST_PARAM_SPLIT);
        }
        String[][] tokens = null;
        StringTokenizer st = null;
        st = new StringTokenizer(requestParamTemp, REQUEST_PARAM_SPLIT);
        String t = null;
        tokens = new String[st.countTokens()][2];
        for (int i = 0; st.hasMoreElements(); i++) {
            t = st.nextToken();
            String[] tokens0 = new String[2];// tokens0[0] 字段名称；tokens0[1]字段值
            StringTokenizer st0 = new StringTokenizer(t, "=");
            for (int j = 0; st0.hasMoreElements(); j++) {
                String token = st0.nextToken();
                if (j < tokens0.length) {
                    tokens0[j] = token;
                }
            }
            tokens[i] = tokens0;
        }
        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int k = 0; k < tokens.length; k++) {
            String[] tokens0 = tokens[k];
            if (!reqMap.containsKey(tokens0[0]) || reqMap.get(tokens0[0]) == null) {
                reqMap.put(tokens0[0], tokens0[1]);
            } else {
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
            }
        }
        return reqMap;
    }

    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
        BigDecimal bd = new BigDecimal(value.doubleValue());
        if ("Round".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);// 保留多少位小数，四舍五入
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);// 保留多少位小数，向上取整
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);// 保留多少位小数，向下取整
        }
        return bd;
    }

    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
        BigDecimal bd = value;
        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);// 保留多少位小数，四舍五入
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);// 保留多少位小数，向上取整
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);// 保留多少位小数，向下取整
        }
        return bd.toString();
    }

    public Map<String, Object> getLocalData() {
        // Returns the live map, so callers share and can change it; toString prints it, but
        // toJson, toMap and the from-methods never carry it.
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        // Replaces the map reference as given; null is stored too, and toString then prints null
        // for it.
        this.localData = localData;
    }
}
