/*
 * Holds the paging, date range, card number and scope of a gift-card flow query, and converts them
 * to and from JSON text, org.json objects and plain maps. fromJson parses text and hands the
 * JSONObject to fromJsonObject, which throws when pageNo, pageSize or scope is missing or empty
 * and treats beginDate, endDate and cardSn as optional. fromMap collects every problem as text
 * instead of throwing. toJson builds the text by hand, and toJsonObject reparses that text.
 * localData is carried alongside: only toString and its accessors touch it.
 */
package cn.valnodex.bean.querygiftcardsflow.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼品卡流水信息查询InputData
 */
public final class PaymentQueryGiftCardsFlowInputData implements BaseInputData, Serializable, Cloneable {

    private static final long serialVersionUID = 1L; // 序列化编号

    /**
     * The defaults 1 and 10 last only until a conversion overwrites them. fromJsonObject requires
     * both keys, so they never survive it, while fromMap keeps them when the key is absent or has
     * the wrong type.
     */
    private java.lang.Integer pageNo = 1;        // 当前页号，1-N
    private java.lang.Integer pageSize = 10;    // 分页大小
    /**
     * The four strings start as null, and toJson writes a null field as a bare JSON null rather
     * than as a quoted string.
     */
    private java.lang.String beginDate = null;    // 开始日期
    private java.lang.String endDate = null;    // 结束日期
    private java.lang.String cardSn = null;    // 礼品卡号
    private java.lang.String scope = null;    // 查询范围

    /**
     * None of the JSON or map conversions read or write this map, and clone does not carry it
     * over. toString still prints it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>(); // 存储本节点相关属性的数据(不作为传输对象使用)

    public PaymentQueryGiftCardsFlowInputData() {
    }

    // ================================ 属性存取方法 ==================================

    public java.lang.Integer getPageNo() {
        return pageNo;
    }

    /**
     * Any setter accepts null. A null pageNo is then written as "pageNo":null by toJson, and
     * fromJsonObject rejects that same text.
     */
    public void setPageNo(java.lang.Integer pageNo) {
        this.pageNo = pageNo;
    }

    public java.lang.Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(java.lang.Integer pageSize) {
        this.pageSize = pageSize;
    }

    public java.lang.String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(java.lang.String beginDate) {
        this.beginDate = beginDate;
    }

    public java.lang.String getEndDate() {
        return endDate;
    }

    public void setEndDate(java.lang.String endDate) {
        this.endDate = endDate;
    }

    public java.lang.String getCardSn() {
        return cardSn;
    }

    public void setCardSn(java.lang.String cardSn) {
        this.cardSn = cardSn;
    }

    public java.lang.String getScope() {
        return scope;
    }

    public void setScope(java.lang.String scope) {
        this.scope = scope;
    }

    // ================================ 通用方法实现 ==================================

    @Override
    public String toString() {
        // Appending localData prints each of its entries through their own toString, so large or
        // nested values make this output long.
        StringBuilder sb = new StringBuilder("PaymentQueryGiftCardsFlowInputData{");
        sb.append("pageNo=").append(pageNo).append(", ");
        sb.append("pageSize=").append(pageSize).append(", ");
        sb.append("beginDate=").append(beginDate).append(", ");
        sb.append("endDate=").append(endDate).append(", ");
        sb.append("cardSn=").append(cardSn).append(", ");
        sb.append("scope=").append(scope).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");

        return sb.toString();
    }

    /**
     * 根据JSON格式的文本生成当前InputData对象
     *
     * @param json JSON格式的文本
     * @throws org.json.JSONException
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, each with its own message, so callers
        // can tell them apart from malformed text.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try {
            // Any parser failure is rethrown as a JSONException that keeps only the original
            // message.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }

    /**
     * 根据JSON格式的文本生成当前InputData对象的实现方法
     *
     * @param jsonObject JSON对象
     * @throws org.json.JSONException
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Fields are assigned one by one as they pass. If a later field fails, the earlier fields
        // have already been overwritten, so the object is left partly updated.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // 将json转换为属性
        java.lang.Integer pageNoValue = null;
        boolean checkPageNo = jsonObject.has("pageNo");
        if (!checkPageNo) {
            throw new JSONException("传入的JSON中没有pageNo字段！");
        }
        Object pageNoObj = jsonObject.get("pageNo");
        // A JSON null arrives as a non-null sentinel whose text is "null", which is why the check
        // compares the text. A string value "null" is rejected the same way.
        if (pageNoObj == null || "null".equals(pageNoObj.toString())) {
            throw new JSONException("传入的JSON中pageNo字段为空！");
        } else {
            try {
                // When getInt cannot read the value as a number, its JSONException is replaced by
                // a message naming the expected int type.
                pageNoValue = jsonObject.getInt("pageNo");
                pageNo = pageNoValue;
            } catch (JSONException je) {
                throw new JSONException("传入的JSON中pageNo字段类型错误：需要int类型！");
            }
            pageNoValue = null;
        }
        pageNoValue = pageNo;
        if (pageNoValue == null || "null".equals(pageNoValue.toString())) {
            throw new JSONException("传入的JSON中pageNo字段为空！");
        }

        java.lang.Integer pageSizeValue = null;
        boolean checkPageSize = jsonObject.has("pageSize");
        if (!checkPageSize) {
            throw new JSONException("传入的JSON中没有pageSize字段！");
        }
        Object pageSizeObj = jsonObject.get("pageSize");
        if (pageSizeObj == null || "null".equals(pageSizeObj.toString())) {
            throw new JSONException("传入的JSON中pageSize字段为空！");
        } else {
            try {
                // pageSize follows the same rules as pageNo: the key must be present, must not be
                // null or the text "null", and must be readable by getInt.
                pageSizeValue = jsonObject.getInt("pageSize");
                pageSize = pageSizeValue;
            } catch (JSONException je) {
                throw new JSONException("传入的JSON中pageSize字段类型错误：需要int类型！");
            }
            pageSizeValue = null;
        }
        pageSizeValue = pageSize;
        if (pageSizeValue == null || "null".equals(pageSizeValue.toString())) {
            throw new JSONException("传入的JSON中pageSize字段为空！");
        }

        java.lang.String beginDateValue = null;
        boolean checkBeginDate = jsonObject.has("beginDate");
        // An absent key skips this block entirely, so beginDate keeps whatever value it held
        // before the call.
        if (checkBeginDate) {
            try {
                Object tempChkObj = jsonObject.get("beginDate");
                // A present key with a null value does not clear the field either. Example: if
                // beginDate was "A", {"beginDate":null} leaves it "A". The reset at the end only
                // fires when the stored value is itself null or "null".
                if (tempChkObj == null || "null".equals(tempChkObj.toString())) {
                    // 此时为空(不做任何处理beginDateValue就不赋值，仍为null)
                } else {
                    beginDateValue = jsonObject.getString("beginDate");
                    beginDate = beginDateValue;
                }
            } catch (JSONException je) {
                throw new JSONException("传入的JSON中beginDate字段类型错误：需要String类型！");
            }
            beginDateValue = beginDate;
            // A stored value that is the literal text "null", whether it was just read or held
            // from before, is normalized to a real null.
            if (beginDateValue == null || "null".equals(beginDateValue.toString())) {
                beginDate = null;
            }
        }

        java.lang.String endDateValue = null;
        boolean checkEndDate = jsonObject.has("endDate");
        // endDate follows the same optional rules as beginDate: an absent key or a JSON null keeps
        // the earlier value.
        if (checkEndDate) {
            try {
                Object tempChkObj = jsonObject.get("endDate");
                if (tempChkObj == null || "null".equals(tempChkObj.toString())) {
                    // 此时为空(不做任何处理endDateValue就不赋值，仍为null)
                } else {
                    endDateValue = jsonObject.getString("endDate");
                    endDate = endDateValue;
                }
            } catch (JSONException je) {
                throw new JSONException("传入的JSON中endDate字段类型错误：需要String类型！");
            }
            endDateValue = endDate;
            if (endDateValue == null || "null".equals(endDateValue.toString())) {
                endDate = null;
            }
        }

        java.lang.String cardSnValue = null;
        boolean checkCardSn = jsonObject.has("cardSn");
        // cardSn follows the same optional rules as beginDate.
        if (checkCardSn) {
            try {
                Object tempChkObj = jsonObject.get("cardSn");
                if (tempChkObj == null || "null".equals(tempChkObj.toString())) {
                    // 此时为空(不做任何处理cardSnValue就不赋值，仍为null)
                } else {
                    cardSnValue = jsonObject.getString("cardSn");
                    cardSn = cardSnValue;
                }
            } catch (JSONException je) {
                throw new JSONException("传入的JSON中cardSn字段类型错误：需要String类型！");
            }
            cardSnValue = cardSn;
            if (cardSnValue == null || "null".equals(cardSnValue.toString())) {
                cardSn = null;
            }
        }

        java.lang.String scopeValue = null;
        boolean checkScope = jsonObject.has("scope");
        // scope is required like pageNo, but it is read with getString. A failed read therefore
        // reports the String type.
        if (!checkScope) {
            throw new JSONException("传入的JSON中没有scope字段！");
        }
        Object scopeObj = jsonObject.get("scope");
        if (scopeObj == null || "null".equals(scopeObj.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        } else {
            try {
                scopeValue = jsonObject.getString("scope");
                scope = scopeValue;
            } catch (JSONException je) {
                throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
            }
            scopeValue = null;
        }
        scopeValue = scope;
        if (scopeValue == null || "null".equals(scopeValue.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }

    }

    /**
     * 根据Map对象中的键值生成当前InputData对象，返回验证结果文本信息，如果为空字符串则验证全部通过
     *
     * @param map
     * @return
     */
    @Override
    public String fromMap(Map<String, Object> map) {

        // An empty result means every key passed. Each problem adds one line ending in \r\n, and
        // checking continues after a failure, so one call can report all six keys.
        StringBuffer logResult = new StringBuffer(""); // 保存转换错误信息

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // Unlike fromJsonObject, a missing or null value is reported for all six keys, including
        // the optional dates and cardSn. A map that leaves them out therefore never returns an
        // empty string.
        if (map.get("pageNo") == null) {
            logResult.append("传入的map对象中pageNo字段为NULL！").append("\r\n");
        } else {
            // The type must be exactly Integer, with no numeric widening. Example: {pageNo: 2L}
            // reports "class java.lang.Long" and leaves pageNo at its previous value.
            if (!(map.get("pageNo") instanceof java.lang.Integer)) {
                logResult.append("传入的map对象中pageNo字段类型非预期！预期 — " + String.valueOf(java.lang.Integer.class) + "；传入 — " + String.valueOf(map.get("pageNo").getClass())).append("\r\n");
            } else {
                pageNo = (java.lang.Integer) map.get("pageNo");
            }
        }

        if (map.get("pageSize") == null) {
            logResult.append("传入的map对象中pageSize字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("pageSize") instanceof java.lang.Integer)) {
                logResult.append("传入的map对象中pageSize字段类型非预期！预期 — " + String.valueOf(java.lang.Integer.class) + "；传入 — " + String.valueOf(map.get("pageSize").getClass())).append("\r\n");
            } else {
                pageSize = (java.lang.Integer) map.get("pageSize");
            }
        }

        if (map.get("beginDate") == null) {
            logResult.append("传入的map对象中beginDate字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("beginDate") instanceof java.lang.String)) {
                logResult.append("传入的map对象中beginDate字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("beginDate").getClass())).append("\r\n");
            } else {
                // The value has already been checked to be a String, so String.valueOf just
                // returns its text.
                beginDate = String.valueOf(map.get("beginDate"));
            }
        }

        if (map.get("endDate") == null) {
            logResult.append("传入的map对象中endDate字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("endDate") instanceof java.lang.String)) {
                logResult.append("传入的map对象中endDate字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("endDate").getClass())).append("\r\n");
            } else {
                endDate = String.valueOf(map.get("endDate"));
            }
        }

        if (map.get("cardSn") == null) {
            logResult.append("传入的map对象中cardSn字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("cardSn") instanceof java.lang.String)) {
                logResult.append("传入的map对象中cardSn字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("cardSn").getClass())).append("\r\n");
            } else {
                cardSn = String.valueOf(map.get("cardSn"));
            }
        }

        if (map.get("scope") == null) {
            logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("scope") instanceof java.lang.String)) {
                logResult.append("传入的map对象中scope字段类型非预期！预期 — " + String.valueOf(java.lang.String.class) + "；传入 — " + String.valueOf(map.get("scope").getClass())).append("\r\n");
            } else {
                scope = String.valueOf(map.get("scope"));
            }
        }

        return logResult.toString();
    }

    /**
     * 根据当前InputData实例中的属性值生成JSON对象
     *
     * @return
     * @throws org.json.JSONException
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // The object is built by reparsing toJson's text. It therefore inherits toJson's quote
        // replacement, including the change that replacement makes to the stored fields.
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

    /**
     * 根据当前InputData实例中的属性值生成JSON格式的文本(null值输出为null，字符串中的双引号替换为空格)
     *
     * @return
     * @throws org.json.JSONException
     */
    @Override
    public String toJson() throws JSONException {

        // Every field is written with a leading comma. The stray comma after "{" is removed once
        // the text is complete.
        StringBuilder json = new StringBuilder("{");

        if (pageNo != null) {
            json.append(",").append("\"pageNo\":").append(pageNo.toString());
        } else {
            json.append(",").append("\"pageNo\":").append("null");
        }
        if (pageSize != null) {
            json.append(",").append("\"pageSize\":").append(pageSize.toString());
        } else {
            json.append(",").append("\"pageSize\":").append("null");
        }
        if (beginDate != null) {
            boolean existJsonStrChar = false;
            // Double quotes are replaced with spaces, and the result is written back into the
            // field itself, so calling toJson changes the stored value. Example: "\"ab\"" becomes
            // " ab " and then, because a quote was found, "ab".
            while (beginDate.indexOf("\"") >= 0) {
                beginDate = beginDate.replace("\"", " ");
                existJsonStrChar = true;
            }
            if (existJsonStrChar) {
                // Trimming happens only when a quote was replaced. Leading or trailing spaces that
                // were already there are kept otherwise.
                beginDate = beginDate.trim();
            }
            json.append(",").append("\"beginDate\":").append("\"" + beginDate + "\"");
        } else {
            json.append(",").append("\"beginDate\":").append("null");
        }
        if (endDate != null) {
            boolean existJsonStrChar = false;
            while (endDate.indexOf("\"") >= 0) {
                endDate = endDate.replace("\"", " ");
                existJsonStrChar = true;
            }
            if (existJsonStrChar) {
                endDate = endDate.trim();
            }
            json.append(",").append("\"endDate\":").append("\"" + endDate + "\"");
        } else {
            json.append(",").append("\"endDate\":").append("null");
        }
        if (cardSn != null) {
            boolean existJsonStrChar = false;
            while (cardSn.indexOf("\"") >= 0) {
                cardSn = cardSn.replace("\"", " ");
                existJsonStrChar = true;
            }
            if (existJsonStrChar) {
                cardSn = cardSn.trim();
            }
            json.append(",").append("\"cardSn\":").append("\"" + cardSn + "\"");
        } else {
            json.append(",").append("\"cardSn\":").append("null");
        }
        if (scope != null) {
            boolean existJsonStrChar = false;
            while (scope.indexOf("\"") >= 0) {
                scope = scope.replace("\"", " ");
                existJsonStrChar = true;
            }
            if (existJsonStrChar) {
                scope = scope.trim();
            }
            json.append(",").append("\"scope\":").append("\"" + scope + "\"");
        } else {
            json.append(",").append("\"scope\":").append("null");
        }

        json.append("}");

        String result = json.toString();
        // pageNo is always written first, with its comma, so the text always begins with "{,".
        // This line strips that comma, giving for example
        // {"pageNo":1,"pageSize":10,"beginDate":null,...}.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    /**
     * 根据当前InputData实例中的属性值生成Map对象(null值同样放入Map)
     *
     * @return
     */
    @Override
    public Map<String, Object> toMap() {

        // A new map is built on each call and always holds all six keys, null values included.
        // localData is not added.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("cardSn", cardSn);
        map.put("scope", scope);

        return map;
    }

    /**
     * 该类不支持KV格式
     *
     * @param reqMap
     * @throws RequestParamException
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // This type accepts only the JSON and map forms, so key-value request parameters are
        // always refused with this exception.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 克隆当前对象(返回新的默认实例，不复制属性值)
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // The copy is a fresh default instance: pageNo 1, pageSize 10, the other fields null and
        // an empty localData. It is built with the constructor, not super.clone, so no field
        // values carry over.
        PaymentQueryGiftCardsFlowInputData cloneObj = new PaymentQueryGiftCardsFlowInputData();
        return cloneObj;
    }


    // ================================ 内部工具方法 ==================================

    /**
     * 解析文本为Map对象
     *
     * @param requestParam 文本
     * @param delim        分隔符
     * @return
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {

        // A null text or a null delimiter gives null instead of a map.
        if (requestParam != null && delim != null) {
        } else {
            return null;
        }

        // 首先将传入的delim替换为统一分隔符(^)

        String requestParamTemp = requestParam;
        // Each delimiter is rewritten to ^ so that one tokenizer can split on it. A ^ already
        // present in the text also acts as a separator.
        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }

        // 使用^作为分隔符，拆分requestParamTemp
        int[] dims = new int[2];
        // StringTokenizer skips empty tokens, so "a=1&&b=2" with delimiter & yields two pairs.
        // countTokens is read before any token is consumed, so it sizes the array to match.
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        dims[0] = st.countTokens();
        dims[1] = 2;

        // 创建KV数组
        String[][] tokens = (String[][]) Array.newInstance(String.class, dims);

        int arrIndex = 0;
        while (st.hasMoreElements()) {
            String token = st.nextToken();
            String[] tempArr = new String[2];

            // 拆分为K=V
            StringTokenizer subSt = new StringTokenizer(token, "=");
            int tempIndex = 0;
            // Only the first two pieces split by "=" are kept. "a=1=2" gives key a with value 1.
            // "a" alone gives value null. "=1" gives key 1 with value null, because the empty
            // leading piece is skipped.
            while (subSt.hasMoreElements()) {
                if (tempIndex < tempArr.length) {
                    tempArr[tempIndex] = subSt.nextToken();
                }
                tempIndex++;
            }

            tokens[arrIndex] = tempArr;
            // 维护arrIndex
            arrIndex++;
        }

        // 将KV数组通过Map进行存储(重复值保存为ArrayList)
        Map<String, Object> result = new HashMap<String, Object>();
        for (int i = 0; i < tokens.length; i++) {
            String[] kv = tokens[i];
            Object objTemp = null;
            // A repeated key turns into a list. The first value is stored as a String, the second
            // replaces it with an ArrayList of both, and later ones are appended. Example: k=1,
            // k=2, k=3 gives k → [1, 2, 3].
            if (result.containsKey(kv[0]) && result.get(kv[0]) != null) {
                objTemp = result.get(kv[0]);
                if (objTemp instanceof ArrayList) {
                    ArrayList<String> list = (ArrayList<String>) objTemp;
                    list.add(kv[1]);
                    result.put(kv[0], list);
                } else if (objTemp instanceof String) {
                    ArrayList<String> list = new ArrayList<String>();
                    list.add(String.valueOf(objTemp));
                    list.add(kv[1]);
                    result.put(kv[0], list);
                }
            } else {
                // A key whose current value is null falls through to here, and its null value is
                // overwritten rather than combined into a list.
                result.put(kv[0], kv[1]);
            }
        }

        return result;
    }


    /**
     * 创建BigDecimal对象(支持四舍五入)
     *
     * @param value      数值
     * @param pointScale 精度
     * @param scaleRound 处理方式,Round(HALF_UP),Ceiling(CEILING),Floor(FLOOR)
     * @return
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {

        // new BigDecimal(double) keeps the exact binary value of the double, so rounding starts
        // from that value. Example: 2.675 is really 2.67499999..., so Round at scale 2 gives 2.67.
        // Any other scaleRound text returns the exact value with no scale applied.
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

    /**
     * 将BigDecimal转换为String(支持四舍五入)
     *
     * @param value      数值
     * @param pointScale 精度
     * @param scaleRound 处理方式,Round(HALF_UP),Ceiling(CEILING),Floor(FLOOR)
     * @return
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {

        // Rounding starts from the exact decimal value, so 1.005 with Round at scale 2 gives
        // "1.01", and with Floor gives "1.00". Any other scaleRound text returns value.toString()
        // unchanged, which may be in scientific notation.
        BigDecimal bd = value;
        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        return bd.toString();
    }


    // ================================ 非传输属性相关方法 ==================================

    // 设置非传输属性相关的属性存取方法
    public Map<String, Object> getLocalData() {
        // This returns the stored map itself, so changes made by the caller show up in this object
        // and in its toString.
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        // The reference is replaced, not copied. A null argument is accepted, and toString then
        // prints localData=null.
        this.localData = localData;
    }

}
