/*
 * Holds one goods-detail reply node, made of an integer total and a list of content elements, and
 * converts it to and from JSON text, org.json objects and plain maps. fromJson checks the string
 * and then hands off to fromJsonObject, which builds each cont entry through the element class's
 * own fromJsonObject. toJsonObject builds the text with toJson and parses it back, so both outputs
 * always agree. fromMap reports bad fields in a returned log text instead of throwing. localData
 * travels alongside the data but appears only in toString, never in the JSON or map output.
 */
package cn.valnodex.bean.goodsDetail.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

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
 * 返回结果节点
 */
public final class GoodsServiceApisGoodsDetailInfoReplayElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 总数
     */
    private Integer total = null;

    /**
     * 返回数据
     */
    private List<GoodsServiceApisGoodsDetailInfoContElementO> cont = null;

    /**
     * 本地数据
     */
    private Map<String, Object> localData = new HashMap<>();

    /**
     * 构造函数
     */
    public GoodsServiceApisGoodsDetailInfoReplayElementO() {
    }

    /**
     * 获取 总数
     *
     * @return Integer
     */
    public Integer getTotal() {
        // The null total is replaced by 0 and stored, not just returned, so after one call toJson
        // writes 0 where it would otherwise write null.
        if (this.total == null) {
            this.total = new Integer(0);
        }
        return this.total;
    }

    /**
     * 设置 总数
     *
     * @param total 总数
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * 获取 返回数据
     *
     * @return List[( GoodsServiceApisGoodsDetailInfoContElementO元素 )]
     */
    public List<GoodsServiceApisGoodsDetailInfoContElementO> getCont() {
        // The empty list is stored in the field, so callers may add to the returned list and later
        // serialization will include those elements.
        if (this.cont == null) {
            this.cont = new ArrayList<>();
        }
        return this.cont;
    }

    /**
     * 设置 返回数据
     *
     * @param cont 返回数据
     */
    public void setCont(List<GoodsServiceApisGoodsDetailInfoContElementO> cont) {
        this.cont = cont;
    }

    /**
     * 输出为字符串
     *
     * @return String
     */
    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so unset values print as
        // "null". It also includes localData, which toJson and toMap leave out.
        StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoReplayElementO{");
        sb.append("total=").append(this.total).append(", ");
        sb.append("cont=").append(this.cont).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 从JSON解析到Object
     *
     * @param json JSON串
     * @throws JSONException
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty strings fail before parsing. Any parser error is rethrown as a
        // JSONException that carries the parser's own message.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        } else if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
            } catch (Exception e) {
                throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
            }
            fromJsonObject(jsonObject);
        }
    }

    /**
     * 从JSONObject对象解析到Object
     *
     * @param jsonObject JSONObject对象
     * @throws JSONException
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Only keys present in the object change state; a missing "total" or "cont" leaves the
        // current value as it was.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        //解析 total
        if (jsonObject.has("total")) {
            try {
                Object obj = jsonObject.get("total");
                // A JSON null is spotted by comparing the value's text with JSONObject.NULL's
                // text, so getInt runs only for real values. A value getInt cannot turn into an
                // int is rethrown with a fixed message.
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.total = jsonObject.getInt("total");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中total字段类型错误：需要int类型！");
            }
            if (this.total == null || JSONObject.NULL.toString().equals(this.total.toString())) {
                this.total = null;
            }
        }
        //解析 cont
        if (jsonObject.has("cont")) {
            JSONArray contJsonArray = null;
            try {
                Object obj = jsonObject.get("cont");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    // getJSONArray fails on anything but an array; for example "cont":{} ends in
                    // the "needs a JSON array" error.
                    contJsonArray = jsonObject.getJSONArray("cont");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中cont字段类型错误：需要JSON数组类型！");
            }
            // A present array replaces the whole list with newly built elements, so "cont":[]
            // yields an empty list. Every entry must be a JSON object: getJSONObject throws on
            // other entries, and that error is not rewrapped.
            if (contJsonArray != null && !JSONObject.NULL.toString().equals(contJsonArray.toString())) {
                this.cont = new ArrayList<>();
                for (int i = 0; i < contJsonArray.length(); i++) {
                    JSONObject element = contJsonArray.getJSONObject(i);
                    GoodsServiceApisGoodsDetailInfoContElementO contElementO = new GoodsServiceApisGoodsDetailInfoContElementO();
                    contElementO.fromJsonObject(element);
                    this.cont.add(contElementO);
                }
            } else {
                // "cont":null clears the list to null.
                this.cont = null;
            }
        }
    }

    /**
     * 从Map解析Object
     *
     * @param map Map对象
     * @return String
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // Nothing here throws for bad fields. Each problem adds one CRLF-ended line to the result,
        // and an empty string means every field was taken. A null or wrongly typed field leaves
        // the current value untouched.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        //total
        if (map.get("total") == null) {
            logResult.append("传入的map对象中total字段为NULL！").append("\r\n");
        } else if (!(map.get("total") instanceof java.lang.Integer)) {
            logResult.append("传入的map对象中total字段类型非预期！预期 — " + java.lang.Integer.class + "；传入 — " + map.get("total").getClass()).append("\r\n");
        } else {
            this.total = (Integer) map.get("total");
        }
        List<HashMap<String, Object>> contMapArray = null;
        //cont
        if (map.get("cont") == null) {
            logResult.append("传入的map对象中cont字段为NULL！").append("\r\n");
        } else if (!(map.get("cont") instanceof java.util.ArrayList<?>)) {
            logResult.append("传入的map对象中cont字段类型非预期！预期 — " + java.util.ArrayList.class + "；传入 — " + map.get("cont").getClass()).append("\r\n");
        } else {
            contMapArray = (ArrayList<HashMap<String, Object>>) map.get("cont");
        }
        if (contMapArray != null) {
            // The existing list is replaced rather than appended to, with one new element built
            // per map entry in order.
            this.cont = new ArrayList<>();
            for (int i = 0; i < contMapArray.size(); i++) {
                HashMap<String, Object> element = contMapArray.get(i);
                GoodsServiceApisGoodsDetailInfoContElementO contElementO = new GoodsServiceApisGoodsDetailInfoContElementO();
                contElementO.fromMap(element);
                this.cont.add(contElementO);
            }
        }
        return logResult.toString();
    }

    /**
     * 解析到JSONObject对象
     *
     * @return JSONObject对象
     * @throws JSONException
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Goes through the text form so the object always matches what toJson writes. A parse
        // failure is reported as a JSONException about the generated string.
        String json = this.toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * 解析为字符串
     *
     * @return JSON字符串
     * @throws JSONException
     */
    @Override
    public String toJson() throws JSONException {
        // Every field is written with a leading comma so no field needs to know whether it comes
        // first; the stray comma after "{" is removed at the end.
        StringBuilder json = new StringBuilder("{");
        //json 节点 total
        if (this.total != null) {
            json.append(",").append("\"total\":").append(this.total.toString());
        } else {
            // An unset total is written as JSON null.
            json.append(",").append("\"total\":").append("null");
        }
        //json 节点 cont
        if (this.cont != null) {
            json.append(",").append("\"cont\":[");
            for (int i = 0; i < this.cont.size(); i++) {
                String element = this.cont.get(i).toJson();
                // The element's own toJson supplies each object's text, and the elements are
                // joined with commas.
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            // A null list is written as an empty array, not null. A round trip through toJson and
            // fromJson therefore turns a null cont into an empty list.
            json.append(",").append("\"cont\":").append("[]");
        }
        json.append("}");
        String result = json.toString();
        //去掉开头多余的逗号
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 解析为Map
     *
     * @return Map对象
     */
    @Override
    public Map<String, Object> toMap() {
        // Unlike toJson, nulls are kept: total and cont may map to null. cont becomes a new list
        // of element maps built by each element's toMap.
        Map<String, Object> map = new HashMap<>();
        //map  total
        map.put("total", this.total);
        //map cont
        if (this.cont != null) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < this.cont.size(); i++) {
                Map<String, Object> element = this.cont.get(i).toMap();
                list.add(element);
            }
            map.put("cont", list);
        } else {
            map.put("cont", null);
        }
        return map;
    }

    /**
     * 从URL参数KV中解析Object
     *
     * @param reqMap KV数据值
     * @throws RequestParamException
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request input is never accepted; every call throws.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 复制Clone
     *
     * @return BaseInputData对象
     * @throws CloneNotSupportedException
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        return new GoodsServiceApisGoodsDetailInfoReplayElementO();
    }

    /**
     * 解析请求参数
     *
     * @param requestParam 请求参数
     * @param delim        分隔符
     * @return 返回解析结果
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            int i = 0;
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while (st0.hasMoreElements()) {
                    if (j < tokens0.length)
                        tokens0[j] = st0.nextToken();
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }
            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof java.util.ArrayList<?>) {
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
        }
        return reqMap;
    }

    /**
     * 创建BigDecimal对象 , 小数点后保留几位，并且对最后一位进行取值
     *
     * @param DoubleValne    Double类型
     * @param pointScale     保留的小数位数
     * @param ScaleRound 进行取值round 四舍五入，ceiling向上取值 ，floor向下取值
     * @return BigDecimal对象
     */
    private BigDecimal createBigDecimal(Double DoubleValne, long pointScale,
                                        String ScaleRound) {
        //创建BigDecimal对象
        BigDecimal bd = new BigDecimal(DoubleValne.doubleValue());

        if ("Round".equals(ScaleRound)) {
            bd = bd.setScale((int) pointScale,                  // 保留的小数位数
                    RoundingMode.HALF_UP);     // 四舍五入
        } else if ("Ceiling".equals(ScaleRound)) {
            bd = bd.setScale((int) pointScale,                  // 保留的小数位数
                    RoundingMode.CEILING);     // 向上取值
        } else if ("Floor".equals(ScaleRound)) {
            bd = bd.setScale((int) pointScale,                  // 保留的小数位数
                    RoundingMode.FLOOR);       // 向下取值
        }

        return bd;
    }

    /**
     * bigDecimal 转字符串 ， 小数点后保留几位，并且对最后一位进行取值
     *
     * @param bigDecimalValue  bigDecimal对象
     * @param pointScale      保留的小数位数
     * @param scaleRound  进行取值round 四舍五入，ceiling向上取值 ，floor向下取值
     * @return 字符串
     */
    private String bigDecimalToString(BigDecimal bigDecimalValue, long pointScale,
                                      String scaleRound) {
        //String轉換
        BigDecimal bd = bigDecimalValue;

        if ("Round".equals(scaleRound)) {
            bd = bigDecimalValue.setScale((int) pointScale,  // 保留的小数位数
                    RoundingMode.HALF_UP);     // 四舍五入
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bigDecimalValue.setScale((int) pointScale,  // 保留的小数位数
                    RoundingMode.CEILING);     // 向上取值
        } else if ("Floor".equals(scaleRound)) {
            bd = bigDecimalValue.setScale((int) pointScale,  // 保留的小数位数
                    RoundingMode.FLOOR);       // 向下取值
        }
        return bd.toString();
    }

    /**
     * 获取 本地数据
     *
     * @return Map
     */
    public Map<String, Object> getLocalData() {
        // Returns the stored map itself, so changes made by the caller show up in toString.
        return localData;
    }

    /**
     * 设置 本地数据
     *
     * @param localData 本地数据
     */
    public void setLocalData(Map<String, Object> localData) {
        // The reference is stored as given, and null is allowed; toString then prints
        // "localData=null".
        this.localData = localData;
    }

}
