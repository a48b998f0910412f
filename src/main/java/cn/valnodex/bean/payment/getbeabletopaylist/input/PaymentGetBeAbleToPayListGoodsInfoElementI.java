/*
 * Holds one input record with a province, a mobile number, a station id and a list of
 * PaymentGetBeAbleToPayListGoodsListElementI goods elements, and converts it to and from JSON
 * text, JSONObject and Map. fromJson checks the text, parses it and hands the object to
 * fromJsonObject, which reads each key that is present and builds each goods element through that
 * element's own fromJsonObject. fromMap does the same work from a Map, but it collects problems
 * into a returned report instead of throwing. toJsonObject reparses the text that toJson builds,
 * and toMap writes the same four fields as plain values.
 */
package cn.valnodex.bean.payment.getbeabletopaylist.input;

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
 * <br>
 * <b>功能：</b>可支付商品款对象<br>
 *      
 */
public final class PaymentGetBeAbleToPayListGoodsInfoElementI implements BaseInputData, BaseOutputData, Serializable {
    /** 类的Implements版本号，用于对象的序列化 */
    private static final long serialVersionUID = 1L;

    /**省份*/
    private Long province = null;
    /**手机号*/
    private String mobile = null;
    /**体验店id*/
    private Long stationId = null;
    /**欲计算的商品列表*/
    private List<PaymentGetBeAbleToPayListGoodsListElementI> goodsList = null;

    /** 预留的空位 */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Long getProvince() {
        return province;
    }

    public void setProvince( Long province) {
        this.province = province;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Long getStationId() {
        return stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    /**
     * Creates an empty list when none is held, so callers can add to the result at once. One side
     * effect: after this call, toMap writes an empty list for goodsList instead of null.
     */
    public List<PaymentGetBeAbleToPayListGoodsListElementI> getGoodsList() {
        if( this.goodsList == null ){
           goodsList = new ArrayList<PaymentGetBeAbleToPayListGoodsListElementI>();
        }
        return goodsList;
    }

    /**
     * Stores the given reference as is, and null is allowed. With null, toJson writes goodsList as
     * [] while toMap writes null.
     */
    public void setGoodsList( List<PaymentGetBeAbleToPayListGoodsListElementI> goodsList ) {
        this.goodsList = goodsList;
    }


    /**
     * <br>
     * <b>功能：</b>重写后的toString方法<br>
     *      
     * @return toString方法输出对象的格式<br>
     */
    @Override
    public String toString() {
        // Unlike toJson and toMap, this output also shows localData, and it prints each goods
        // element through that element's toString.
        StringBuilder sb = new StringBuilder( "PaymentGetBeAbleToPayListGoodsInfoElementI{" );
        sb.append("province=").append(province).append(", ");
        sb.append("mobile=").append(mobile).append(", ");
        sb.append("stationId=").append(stationId).append(", ");
        sb.append("goodsList=").append(goodsList).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * <br>
     * <b>功能：</b>按照bean中定义的属性名提供的 源JSON字符串数据，填充至该bean<br>
     *      
     * @param jsonString  源JSON字符串数据<br>
     * @throws JSONException 在json字符串格式错误，以及字段类型错误时抛出 <br>
     */
    @Override
    public void fromJson(String jsonString) throws JSONException {
        // Null text and empty text get separate messages. Text made only of whitespace passes
        // these checks and fails later in the parser.
        if (jsonString == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (jsonString.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try {
            // Any parser failure is rethrown as a JSONException that carries the parser's message.
            jsonObject = new JSONObject(jsonString);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        fromJsonObject(jsonObject);
    }

    /**
     * <br>
     * <b>功能：</b>将传入的源JSONObject对象中的属性值提取到该bean的属性值字段中。<br>
     *      
     * @param jsonObject 传入的源JSONObject对象<br>
     * @throws JSONException  在由json转成bean时抛出的异常<br>
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // A key that is absent leaves its field untouched, so this method lays the JSON over
        // whatever values the bean already holds.
        if (jsonObject.has("province")) {
            try {
                Object obj = jsonObject.get("province");
                // Any value whose text equals JSONObject.NULL's text is skipped, which covers both
                // JSON null and the string "null". The field then keeps its previous value, not
                // null.
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    // If getLong cannot read the value as a long, the JSONException is replaced by
                    // one that names the field and the expected type.
                    this.province = jsonObject.getLong("province");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中province字段类型错误：需要long类型！");
            }

            if (this.province == null || JSONObject.NULL.toString().equals(this.province.toString())) {
                this.province = null;
            }
        }

        if (jsonObject.has("mobile")) {
            try {
                Object obj = jsonObject.get("mobile");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.mobile = jsonObject.getString("mobile");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中mobile字段类型错误：需要String类型！");
            }

            // Clears a mobile that already held the text "null". For the Long fields the matching
            // check can only ever find null, so it has no effect there.
            if (this.mobile == null || JSONObject.NULL.toString().equals(this.mobile.toString())) {
                this.mobile = null;
            }
        }

        if (jsonObject.has("stationId")) {
            try {
                Object obj = jsonObject.get("stationId");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.stationId = jsonObject.getLong("stationId");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中stationId字段类型错误：需要long类型！");
            }

            if (this.stationId == null || JSONObject.NULL.toString().equals(this.stationId.toString())) {
                this.stationId = null;
            }
        }

        if (jsonObject.has("goodsList")) {
            JSONArray goodsListJsonArray = null;
            try {
                Object obj = jsonObject.get("goodsList");
                // Unlike the scalar fields, a null goodsList leaves goodsListJsonArray unset,
                // which sets this.goodsList to null in the branch below.
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    goodsListJsonArray = jsonObject.getJSONArray("goodsList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsList字段类型错误：需要JSON数组类型！");
            }

            if (goodsListJsonArray == null || JSONObject.NULL.toString().equals(goodsListJsonArray.toString())) {
                this.goodsList = null;
            } else {
                // The held list is replaced, not appended to. Elements come in array order, one
                // new element object per entry.
                this.goodsList = new ArrayList<PaymentGetBeAbleToPayListGoodsListElementI>();
                for (int i = 0; i < goodsListJsonArray.length(); i++) {
                    // getJSONObject throws if an entry is not an object, and that exception
                    // propagates with its original message. The new list, filled only up to that
                    // entry, stays in the field.
                    JSONObject element = goodsListJsonArray.getJSONObject(i);
                    PaymentGetBeAbleToPayListGoodsListElementI goodsListElementI = new PaymentGetBeAbleToPayListGoodsListElementI();
                    goodsListElementI.fromJsonObject(element);
                    this.goodsList.add(goodsListElementI);
                }
            }
        }
    }

    /**
     * <br>
     * <b>功能：</b>按照bean中定义的属性名提供的源Map数据，填充至该bean<br>
     *      
     * @param map  源Map对象<br>
     * @return 填充结果<br>
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // The report is built one line per problem, each ending in CRLF. An empty result means all
        // four keys held values of the expected types, though problems inside goods elements are
        // not included.
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // The type must be exactly Long. An Integer 5, for example, is reported as the wrong type
        // and province keeps its old value. A missing or null key is reported the same way and
        // also leaves the field unchanged.
        if (map.get("province") == null) {
            logResult.append("传入的map对象中province字段为NULL！").append("\r\n");
        } else if (!(map.get("province") instanceof Long)) {
            logResult.append("传入的map对象中province字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("province").getClass())).append("\r\n");
        } else {
            this.province = (Long) map.get("province");
        }

        if (map.get("mobile") == null) {
            logResult.append("传入的map对象中mobile字段为NULL！").append("\r\n");
        } else if (!(map.get("mobile") instanceof String)) {
            logResult.append("传入的map对象中mobile字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("mobile").getClass())).append("\r\n");
        } else {
            this.mobile = (String) map.get("mobile");
        }

        if (map.get("stationId") == null) {
            logResult.append("传入的map对象中stationId字段为NULL！").append("\r\n");
        } else if (!(map.get("stationId") instanceof Long)) {
            logResult.append("传入的map对象中stationId字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("stationId").getClass())).append("\r\n");
        } else {
            this.stationId = (Long) map.get("stationId");
        }


        List<HashMap<String, Object>> goodsListMapArray = null;
        if (map.get("goodsList") == null) {
            logResult.append("传入的map对象中goodsList字段为NULL！").append("\r\n");
        } else if (!(map.get("goodsList") instanceof ArrayList)) {
            logResult.append("传入的map对象中goodsList字段类型非预期！预期 — ").append(String.valueOf(ArrayList.class)).append("；传入 — ").append(String.valueOf(map.get("goodsList").getClass())).append("\r\n");
        } else {
            // The cast is unchecked, so each entry must be a HashMap. An entry of any other kind
            // throws ClassCastException when it is read below.
            goodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("goodsList");
        }
        if (goodsListMapArray != null) {
            this.goodsList = new ArrayList<PaymentGetBeAbleToPayListGoodsListElementI>();
            for (int i = 0; i < goodsListMapArray.size(); i++) {
                HashMap<String, Object> element = goodsListMapArray.get(i);
                PaymentGetBeAbleToPayListGoodsListElementI goodsListElementI = new PaymentGetBeAbleToPayListGoodsListElementI();
                // The element's own fromMap report is thrown away, so nested field problems never
                // reach the caller.
                goodsListElementI.fromMap(element);
                this.goodsList.add(goodsListElementI);
            }
        }

        return logResult.toString();
    }

    /**
     * <br>
     * <b>功能：</b>将该bean转换为JSON对象<br>
     *      
     * @return 转换后的JSONObject对象<br>
     * @throws JSONException 当调用相关方法出错时抛出 <br>
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Building the text and parsing it again means the returned object reflects exactly what
        // toJson wrote, including the changes toJson makes to mobile.
        String jsonString = this.toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * <br>
     * <b>功能：</b>将该bean转换为JSON字符串<br>
     *      
     * @return 转换后的JSON字符串<br>
     * @throws JSONException 当调用相关方法出错时抛出 <br>
     */
    @Override
    public String toJson() throws JSONException {
        // Every field is written with a leading comma, and the extra comma after the opening brace
        // is removed at the end. For example, "{,\"province\":11,..." becomes
        // "{\"province\":11,...".
        StringBuilder json = new StringBuilder("{");
        if (this.province != null) {
            json.append(",").append("\"province\":").append(this.province.toString());
        } else {
            json.append(",").append("\"province\":").append("null");
        }
        if (this.mobile != null) {
            boolean hasQuote = false;
            // Each double quote is turned into a space and the result is saved back into
            // this.mobile, so calling toJson changes the bean. Trimming happens only when a quote
            // was found. For example, "\"138\"" becomes " 138 ", which trims to "138".
            while (this.mobile.indexOf("\"") >= 0) {
                this.mobile = this.mobile.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote)
                this.mobile = this.mobile.trim();
            json.append(",").append("\"mobile\":").append("\"" + this.mobile + "\"");
        } else {
            json.append(",").append("\"mobile\":").append("null");
        }
        if (this.stationId != null) {
            json.append(",").append("\"stationId\":").append(this.stationId.toString());
        } else {
            json.append(",").append("\"stationId\":").append("null");
        }

        // A null list is written as [], the same as an empty list, so JSON output cannot tell the
        // two apart.
        if (this.goodsList != null) {
            json.append(",").append("\"goodsList\":[");
            for (int i = 0; i < this.goodsList.size(); i++) {
                // Each element's JSON text is inserted as is, with commas placed only between
                // elements.
                String element = this.goodsList.get(i).toJson();
                if (i == 0)
                    json.append(element);
                else
                    json.append(",").append(element);
            }
            json.append("]");
        } else {
            json.append(",").append("\"goodsList\":").append("[]");
        }

        json.append("}");

        String result = json.toString();
        // province is always written first, so the text always starts with "{," and this step
        // always removes that comma.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * <br>
     * <b>功能：</b>将该bean转换为Map对象返回<br>
     *      
     * @return 转换后的Map对象<br>
     */
    @Override
    public Map<String, Object> toMap() {
        // Null fields are stored as null entries, not left out. localData is not included.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("province", this.province);
        map.put("mobile", this.mobile);
        map.put("stationId", this.stationId);
        if (this.goodsList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.goodsList.size(); i++) {
                Map<String, Object> element = this.goodsList.get(i).toMap();
                list.add(element);
            }
            map.put("goodsList", list);
        } else {
            map.put("goodsList", null);
        }

        return map;
    }

    /**
     * <br>
     * <b>功能：</b>按照bean中定义的属性名提供的源KV数据，填充至该bean<br>
     *      
     * @param reqMap  源KV数据<br>
     * @throws RequestParamException 不支持KV格式的数据，总是抛出 <br>
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value input is always refused, whatever map is passed.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * <br>
     * <b>功能：</b>自定义的clone方法<br>
     *      
     * @return 新建的空对象<br>
     * @throws java.lang.CloneNotSupportedException 当调用方法出错时抛出<br>
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new, empty instance. No field of this object is copied.
        return new PaymentGetBeAbleToPayListGoodsInfoElementI();
    }

    /**
     * <br>
     * <b>功能：</b>解析KV字符串格式的传入数据，将其组织成map进行返回<br>
     *      
     * @param requestParam  传入的原始数据<br>
     * @param delim  使用的行分隔符<br>
     * @return 解析后的内容，按照map形式返回<br>
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Splits text into key=value pairs. For example, "a=1&b=2&a=3" with delim "&" gives {a=[1,
        // 3], b=2}. Any "^" already in the text also acts as a separator, because each delimiter
        // is first replaced with "^".
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];

            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];

                // StringTokenizer skips empty tokens. So "k=" yields only "k" with a null value,
                // and "a=b=c" keeps only "a" and "b".
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while (st0.hasMoreElements()) {
                    if (j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }

            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                // A key seen for the first time, or one whose stored value is null, is simply
                // overwritten. A repeated key turns its value into an ArrayList of all its values.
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
        }

        return reqMap;
    }

    /**
     * <br>
     * <b>功能：</b>通过double创建BigDecimal对象<br>
     *      
     * @param value 传入的原始double值<br>
     * @param valueScale  小数点后保留的位数<br>
     * @param scaleRound  取舍方式<br>
     * @return 处理后的BigDecimal对象<br>
     */
    private BigDecimal createBigDecimal(Double value, long valueScale, String scaleRound) {
        // new BigDecimal(double) keeps the exact binary value of the double before any rounding,
        // and a null value throws NullPointerException. With 0.125 and scale 2, "Round" gives
        // 0.13, "Ceiling" gives 0.13 and "Floor" gives 0.12.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        if ("Round".equals(scaleRound)) {
            bd = bd.setScale((int) valueScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int) valueScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int) valueScale, RoundingMode.FLOOR);
        }

        return bd;
    }

    /**
     * <br>
     * <b>功能：</b>对已有的BigDecimal进行截断，并转换成字符串<br>
     *      
     * @param value 传入的原始BigDecimal对象<br>
     * @param valueScale  小数点后保留的位数<br>
     * @param scaleRound  取舍方式<br>
     * @return 处理后的字符串<br>
     */
    private String bigDecimalToString(BigDecimal value, long valueScale, String scaleRound) {
        // The same mode names apply as in createBigDecimal, so 1.005 with scale 2 and "Floor"
        // gives "1.00". With no matching mode, the value's own toString is returned, which can use
        // exponent notation such as "1E-7".
        BigDecimal bd = value;
        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) valueScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) valueScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) valueScale, RoundingMode.FLOOR);
        }

        return bd.toString();
    }

    /**
     * @return the localData
     */
    public Map<String, Object> getLocalData() {
        // Returns the held map itself, so changes the caller makes are seen by this bean.
        return localData;
    }

    /**
     * @param localData the localData to set
     */
    public void setLocalData(Map<String, Object> localData) {
        // Replaces the map outright. Null is accepted, and toString then prints localData=null.
        this.localData = localData;
    }
}
