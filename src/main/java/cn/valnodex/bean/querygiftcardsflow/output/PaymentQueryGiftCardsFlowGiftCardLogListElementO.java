/*
 * Holds one gift-card log entry made of seven text values and converts it to and from JSON text,
 * org.json objects and plain maps. fromJson checks and parses the text, then hands the object to
 * fromJsonObject, which requires five values and accepts two optional ones. fromMap reports
 * problems as returned text and does not throw. toJsonObject builds its result by reparsing the
 * text from toJson, so both share toJson's rewriting of stored values. A separate localData map
 * travels with the instance but is left out of every conversion except toString.
 */
package cn.valnodex.bean.querygiftcardsflow.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the input and output bean contracts, so the same instance can be filled from
 * incoming data and serialised back out; Serializable covers every field, including localData.
 */
public final class PaymentQueryGiftCardsFlowGiftCardLogListElementO implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;


    private String opDate = null;

    public String getOpDate(){ return opDate; }

    public void setOpDate(String opDate){ this.opDate = opDate; }

    private String cardSn = null;

    public String getCardSn(){ return cardSn; }

    public void setCardSn(String cardSn){ this.cardSn = cardSn; }

    private String opType = null;

    public String getOpType(){ return opType; }

    public void setOpType(String opType){ this.opType = opType; }

    private String amoumt = null;

    public String getAmoumt(){ return amoumt; }

    public void setAmoumt(String amoumt){ this.amoumt = amoumt; }

    private String balance = null;

    public String getBalance(){ return balance; }

    public void setBalance(String balance){ this.balance = balance; }

    private String orderCode = null;

    public String getOrderCode(){ return orderCode; }

    public void setOrderCode(String orderCode){ this.orderCode = orderCode; }

    private String remark = null;

    public String getRemark(){ return remark; }

    public void setRemark(String remark){ this.remark = remark; }


    /**
     * Prints the seven values and localData in declaration order, with null printed as the word
     * null; it reads fields directly, so it never triggers the quote rewriting done by toJson.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder("PaymentQueryGiftCardsFlowGiftCardLogListElementO{");

        buf.append("opDate=").append(this.opDate).append(", ");
        buf.append("cardSn=").append(this.cardSn).append(", ");
        buf.append("opType=").append(this.opType).append(", ");
        buf.append("amoumt=").append(this.amoumt).append(", ");
        buf.append("balance=").append(this.balance).append(", ");
        buf.append("orderCode=").append(this.orderCode).append(", ");
        buf.append("remark=").append(this.remark).append(", ");
        buf.append("localData=").append(this.localData);

        buf.append("}");
        return buf.toString();
    }


    /**
     * Null and zero-length input are rejected before parsing, so the parser only ever sees a
     * non-empty string.
     */
    public void fromJson(String jsonStr) throws JSONException {
        if (jsonStr == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (jsonStr.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonO = null;
        try {
            jsonO = new JSONObject(jsonStr);
        }
        catch (Exception e){
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        this.fromJsonObject(jsonO);
    }

    /**
     * Reads the fields in a fixed order and assigns each one as soon as it passes, so an exception
     * partway through leaves the earlier fields already overwritten and the later ones untouched.
     */
    public void fromJsonObject(JSONObject jsonO) throws JSONException {
        if (jsonO == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // opDate, cardSn, opType, amoumt and balance are mandatory; each must be present, must not
        // be JSON null, and must be readable through getString.
        if (!jsonO.has("opDate")) {
            throw new JSONException("传入的JSON中没有opDate字段！");
        }
        Object opDateObj = jsonO.get("opDate");
        // JSONObject.NULL.toString() is the text null, so this rejects both a real JSON null and a
        // string whose content is exactly null; {"opDate":"null"} fails here just like
        // {"opDate":null}.
        if (null == opDateObj || JSONObject.NULL.toString().equals(opDateObj.toString())) {
            throw new JSONException("传入的JSON中opDate字段为空！");
        }
        try {
            this.opDate = jsonO.getString("opDate");
        }
        catch (JSONException je){
            throw new JSONException("传入的JSON中opDate字段类型错误：需要String类型！");
        }
        // Repeats the null-text check on the value as read, so a stored opDate can never be Java
        // null or the text null once this block passes.
        if (null == this.opDate || (JSONObject.NULL.toString().equals(this.opDate.toString()))) {
            throw new JSONException("传入的JSON中opDate字段为空！");
        }

        if (!jsonO.has("cardSn")) {
            throw new JSONException("传入的JSON中没有cardSn字段！");
        }
        Object cardSnObj = jsonO.get("cardSn");
        if (null == cardSnObj || JSONObject.NULL.toString().equals(cardSnObj.toString())) {
            throw new JSONException("传入的JSON中cardSn字段为空！");
        }
        try {
            this.cardSn = jsonO.getString("cardSn");
        }
        catch (JSONException je){
            throw new JSONException("传入的JSON中cardSn字段类型错误：需要String类型！");
        }
        if (null == this.cardSn || (JSONObject.NULL.toString().equals(this.cardSn.toString()))) {
            throw new JSONException("传入的JSON中cardSn字段为空！");
        }

        if (!jsonO.has("opType")) {
            throw new JSONException("传入的JSON中没有opType字段！");
        }
        Object opTypeObj = jsonO.get("opType");
        if (null == opTypeObj || JSONObject.NULL.toString().equals(opTypeObj.toString())) {
            throw new JSONException("传入的JSON中opType字段为空！");
        }
        try {
            this.opType = jsonO.getString("opType");
        }
        catch (JSONException je){
            throw new JSONException("传入的JSON中opType字段类型错误：需要String类型！");
        }
        if (null == this.opType || (JSONObject.NULL.toString().equals(this.opType.toString()))) {
            throw new JSONException("传入的JSON中opType字段为空！");
        }

        if (!jsonO.has("amoumt")) {
            throw new JSONException("传入的JSON中没有amoumt字段！");
        }
        Object amoumtObj = jsonO.get("amoumt");
        if (null == amoumtObj || JSONObject.NULL.toString().equals(amoumtObj.toString())) {
            throw new JSONException("传入的JSON中amoumt字段为空！");
        }
        try {
            this.amoumt = jsonO.getString("amoumt");
        }
        catch (JSONException je){
            throw new JSONException("传入的JSON中amoumt字段类型错误：需要String类型！");
        }
        if (null == this.amoumt || (JSONObject.NULL.toString().equals(this.amoumt.toString()))) {
            throw new JSONException("传入的JSON中amoumt字段为空！");
        }

        if (!jsonO.has("balance")) {
            throw new JSONException("传入的JSON中没有balance字段！");
        }
        Object balanceObj = jsonO.get("balance");
        if (null == balanceObj || JSONObject.NULL.toString().equals(balanceObj.toString())) {
            throw new JSONException("传入的JSON中balance字段为空！");
        }
        try {
            this.balance = jsonO.getString("balance");
        }
        catch (JSONException je){
            throw new JSONException("传入的JSON中balance字段类型错误：需要String类型！");
        }
        if (null == this.balance || (JSONObject.NULL.toString().equals(this.balance.toString()))) {
            throw new JSONException("传入的JSON中balance字段为空！");
        }

        // orderCode and remark are optional: if the key is absent, the current field value stays
        // as it was and no error is raised.
        if (jsonO.has("orderCode")) {
            try{
                Object orderCodeObj = jsonO.get("orderCode");
                // Only a value that is neither null nor the text null is read; the following check
                // then turns any stored null text into Java null.
                if (null != orderCodeObj && !JSONObject.NULL.toString().equals(orderCodeObj.toString())) {
                    this.orderCode = jsonO.getString("orderCode");
                }
            }
            catch (JSONException je){
                throw new JSONException("传入的JSON中orderCode字段类型错误：需要String类型！");
            }
            if ((null == this.orderCode) || (JSONObject.NULL.toString().equals(this.orderCode.toString()))) {
                this.orderCode = null;
            }
        }

        if (jsonO.has("remark")) {
            try{
                Object remarkObj = jsonO.get("remark");
                if (null != remarkObj && !JSONObject.NULL.toString().equals(remarkObj.toString())) {
                    this.remark = jsonO.getString("remark");
                }
            }
            catch (JSONException je){
                throw new JSONException("传入的JSON中remark字段类型错误：需要String类型！");
            }
            if ((null == this.remark) || (JSONObject.NULL.toString().equals(this.remark.toString()))) {
                this.remark = null;
            }
        }

    }

    /**
     * Validates the map field by field and returns a log string instead of throwing, with one
     * CRLF-terminated line for each problem; an empty return means all seven values were accepted.
     */
    public String fromMap(Map<String,Object> kvMap) {
        StringBuffer logResult = new StringBuffer("");

        // A null map returns a single message at once and leaves every field untouched.
        if (kvMap == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // Each key follows the same three-way rule: a missing key or null value is reported, a
        // non-String value is reported with both classes named, and only a String is assigned. For
        // example, cardSn mapped to Integer 5 adds a line naming class java.lang.String and class
        // java.lang.Integer, and cardSn keeps its old value.
        if (kvMap.get("opDate") == null){
            logResult.append("传入的map对象中opDate字段为NULL！").append("\r\n");
        }
        else if(!(kvMap.get("opDate") instanceof String)){
            logResult.append("传入的map对象中opDate字段类型非预期！预期 — " + String.class + "；传入 — " + kvMap.get("opDate").getClass()).append("\r\n");
        }
        else{
            opDate = String.valueOf(kvMap.get("opDate"));
        }

        if (kvMap.get("cardSn") == null){
            logResult.append("传入的map对象中cardSn字段为NULL！").append("\r\n");
        }
        else if(!(kvMap.get("cardSn") instanceof String)){
            logResult.append("传入的map对象中cardSn字段类型非预期！预期 — " + String.class + "；传入 — " + kvMap.get("cardSn").getClass()).append("\r\n");
        }
        else{
            cardSn = String.valueOf(kvMap.get("cardSn"));
        }

        if (kvMap.get("opType") == null){
            logResult.append("传入的map对象中opType字段为NULL！").append("\r\n");
        }
        else if(!(kvMap.get("opType") instanceof String)){
            logResult.append("传入的map对象中opType字段类型非预期！预期 — " + String.class + "；传入 — " + kvMap.get("opType").getClass()).append("\r\n");
        }
        else{
            opType = String.valueOf(kvMap.get("opType"));
        }

        if (kvMap.get("amoumt") == null){
            logResult.append("传入的map对象中amoumt字段为NULL！").append("\r\n");
        }
        else if(!(kvMap.get("amoumt") instanceof String)){
            logResult.append("传入的map对象中amoumt字段类型非预期！预期 — " + String.class + "；传入 — " + kvMap.get("amoumt").getClass()).append("\r\n");
        }
        else{
            amoumt = String.valueOf(kvMap.get("amoumt"));
        }

        if (kvMap.get("balance") == null){
            logResult.append("传入的map对象中balance字段为NULL！").append("\r\n");
        }
        else if(!(kvMap.get("balance") instanceof String)){
            logResult.append("传入的map对象中balance字段类型非预期！预期 — " + String.class + "；传入 — " + kvMap.get("balance").getClass()).append("\r\n");
        }
        else{
            balance = String.valueOf(kvMap.get("balance"));
        }

        // Unlike in fromJsonObject, orderCode and remark are checked just as strictly as the other
        // values here, so leaving them out still produces log lines even though the other fields
        // are set.
        if (kvMap.get("orderCode") == null){
            logResult.append("传入的map对象中orderCode字段为NULL！").append("\r\n");
        }
        else if(!(kvMap.get("orderCode") instanceof String)){
            logResult.append("传入的map对象中orderCode字段类型非预期！预期 — " + String.class + "；传入 — " + kvMap.get("orderCode").getClass()).append("\r\n");
        }
        else{
            orderCode = String.valueOf(kvMap.get("orderCode"));
        }

        if (kvMap.get("remark") == null){
            logResult.append("传入的map对象中remark字段为NULL！").append("\r\n");
        }
        else if(!(kvMap.get("remark") instanceof String)){
            logResult.append("传入的map对象中remark字段类型非预期！预期 — " + String.class + "；传入 — " + kvMap.get("remark").getClass()).append("\r\n");
        }
        else{
            remark = String.valueOf(kvMap.get("remark"));
        }

        return logResult.toString();
    }


    /**
     * Goes through the text form rather than building the object directly, so the quote-to-space
     * rewriting in toJson also applies here and changes this instance's fields.
     */
    public JSONObject toJsonObject() throws JSONException {
        String jsonStr = this.toJson();

        JSONObject jsonO = null;
        try {
            jsonO = new JSONObject(jsonStr);
        }
        catch (Exception e){
            // This is reached only if toJson produced text the parser cannot read; the parser
            // message is appended.
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonO;
    }

    /**
     * Writes all seven keys in a fixed order, writing a null field as a JSON null literal rather
     * than omitting it, so the output always has exactly seven members.
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");

        if (opDate != null) {
            boolean flag = false;
            while (true) {
                // String.replace replaces every occurrence in one pass, so the loop ends on its
                // second check. Every double quote becomes a space, and the result is stored back
                // into the field, so a call to toJson changes this object.
                if (opDate.indexOf("\"") >= 0) {
                    opDate = opDate.replace("\"", " ");
                    flag = true;
                } else {
                    break;
                }
            }
            // Trimming happens only when quotes were replaced, which removes the spaces left by
            // quotes at either end. For example, "A1" becomes " A1 " and then A1, while a value
            // with no quotes keeps its own leading and trailing spaces.
            if (flag)
                opDate = opDate.trim();

            // JSONObject.quote adds the surrounding quotes and escapes backslashes and control
            // characters; after the replacement above, no escaped double quote can appear.
            json.append(",").append("\"opDate\":").append(JSONObject.quote(opDate));
        }
        else{
            json.append(",").append("\"opDate\":").append("null");
        }

        if (cardSn != null) {
            boolean flag = false;
            while (true) {
                if (cardSn.indexOf("\"") >= 0) {
                    cardSn = cardSn.replace("\"", " ");
                    flag = true;
                } else {
                    break;
                }
            }
            if (flag)
                cardSn = cardSn.trim();

            json.append(",").append("\"cardSn\":").append(JSONObject.quote(cardSn));
        }
        else{
            json.append(",").append("\"cardSn\":").append("null");
        }

        if (opType != null) {
            boolean flag = false;
            while (true) {
                if (opType.indexOf("\"") >= 0) {
                    opType = opType.replace("\"", " ");
                    flag = true;
                } else {
                    break;
                }
            }
            if (flag)
                opType = opType.trim();

            json.append(",").append("\"opType\":").append(JSONObject.quote(opType));
        }
        else{
            json.append(",").append("\"opType\":").append("null");
        }

        if (amoumt != null) {
            boolean flag = false;
            while (true) {
                if (amoumt.indexOf("\"") >= 0) {
                    amoumt = amoumt.replace("\"", " ");
                    flag = true;
                } else {
                    break;
                }
            }
            if (flag)
                amoumt = amoumt.trim();

            json.append(",").append("\"amoumt\":").append(JSONObject.quote(amoumt));
        }
        else{
            json.append(",").append("\"amoumt\":").append("null");
        }

        if (balance != null) {
            boolean flag = false;
            while (true) {
                if (balance.indexOf("\"") >= 0) {
                    balance = balance.replace("\"", " ");
                    flag = true;
                } else {
                    break;
                }
            }
            if (flag)
                balance = balance.trim();

            json.append(",").append("\"balance\":").append(JSONObject.quote(balance));
        }
        else{
            json.append(",").append("\"balance\":").append("null");
        }

        if (orderCode != null) {
            boolean flag = false;
            while (true) {
                if (orderCode.indexOf("\"") >= 0) {
                    orderCode = orderCode.replace("\"", " ");
                    flag = true;
                } else {
                    break;
                }
            }
            if (flag)
                orderCode = orderCode.trim();

            json.append(",").append("\"orderCode\":").append(JSONObject.quote(orderCode));
        }
        else{
            json.append(",").append("\"orderCode\":").append("null");
        }

        if (remark != null) {
            boolean flag = false;
            while (true) {
                if (remark.indexOf("\"") >= 0) {
                    remark = remark.replace("\"", " ");
                    flag = true;
                } else {
                    break;
                }
            }
            if (flag)
                remark = remark.trim();

            json.append(",").append("\"remark\":").append(JSONObject.quote(remark));
        }
        else{
            json.append(",").append("\"remark\":").append("null");
        }

        json.append("}");
        String jsonOut = json.toString();
        // Every member is written with a leading comma, and opDate is always written first, so the
        // text always starts with {, and this strip always runs. For example, {,"opDate":"x",...}
        // becomes {"opDate":"x",...}.
        if (jsonOut.startsWith("{,")) {
            jsonOut = "{" + jsonOut.substring("{,".length(), jsonOut.length());
        }
        return jsonOut;
    }


    /**
     * Builds a new HashMap on every call, so changes to the returned map do not reach this object.
     * Null fields are stored as null values under their keys rather than left out, and localData
     * is not included.
     */
    public Map<String, Object> toMap(){
        Map<String, Object> kvMap = new HashMap<String, Object>();

        kvMap.put("opDate", this.opDate);
        kvMap.put("cardSn", this.cardSn);
        kvMap.put("opType", this.opType);
        kvMap.put("amoumt", this.amoumt);
        kvMap.put("balance", this.balance);
        kvMap.put("orderCode", this.orderCode);
        kvMap.put("remark", this.remark);

        return kvMap;
    }


    /**
     * Key-value request input is not supported for this type; every call throws
     * RequestParamException, whatever the argument.
     */
    public void fromRequestParams(Map<String, Object> kvMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    public BaseInputData clone() throws CloneNotSupportedException {
        BaseInputData tempData = new PaymentQueryGiftCardsFlowGiftCardLogListElementO();
        return tempData;
    }

    //parse key-value data
    private Map<String, Object> parseRequestParam(String requestParams, String lineSplit){
        Map<String, Object> dataMap = null;

        //replace the line separator with "^" before tokenizing
        if (requestParams != null && lineSplit != null) {
            String tempResult = requestParams;
            while (true) {
                if(tempResult.indexOf(lineSplit) >= 0){
                    tempResult = tempResult.replace(lineSplit, "^");
                }
                else{
                    break;
                }
            }
            String[][] data = new String[new java.util.StringTokenizer(tempResult, "^").countTokens()][2];
            java.util.StringTokenizer st = new java.util.StringTokenizer(tempResult, "^");
            for(int stDataIndex = 0; st.hasMoreElements(); stDataIndex++){
                String stData = st.nextToken();
                String[] temp = new String[2];
                java.util.StringTokenizer st2 = new java.util.StringTokenizer(stData, "=");
                for(int temp_i = 0; st2.hasMoreElements(); temp_i++) {
                    if(temp_i < temp.length) temp[temp_i] = st2.nextToken();
                }
                data[stDataIndex] = temp;
            }
            dataMap = new HashMap<String, Object>();
            for (int i = 0; i < data.length; i++) {
                String[] kv = data[i];
                if (dataMap.containsKey(kv[0]) && dataMap.get(kv[0]) != null) {
                    Object arrO = dataMap.get(kv[0]);
                    if (arrO instanceof ArrayList) {
                        ArrayList<String> ar = (ArrayList) arrO;
                        ar.add(kv[1]);
                        dataMap.put(kv[0], ar);
                    } else if (arrO instanceof String) {
                        ArrayList<String> ar = new ArrayList<String>();
                        ar.add(String.valueOf(arrO));
                        ar.add(kv[1]);
                        dataMap.put(kv[0], ar);
                    }
                } else {
                    dataMap.put(kv[0], kv[1]);
                }
            }
        }

        return dataMap;
    }

    private BigDecimal createBigDecimal(Double d, long p, String scaleType){
        BigDecimal bigDecimal = new BigDecimal(d);
        if ("Round".equals(scaleType)) {
            bigDecimal = bigDecimal.setScale((int) p, BigDecimal.ROUND_HALF_UP);
        } else if ("Ceiling".equals(scaleType)) {
            bigDecimal = bigDecimal.setScale((int) p, BigDecimal.ROUND_CEILING);
        } else if ("Floor".equals(scaleType)) {
            bigDecimal = bigDecimal.setScale((int) p, BigDecimal.ROUND_FLOOR);
        }

        return bigDecimal;
    }

    private String bigDecimalToString(BigDecimal decimal, long p, String scaleType){
        BigDecimal bigDecimal = decimal;
        if ("Round".equals(scaleType)) {
            bigDecimal = decimal.setScale((int) p, BigDecimal.ROUND_HALF_UP);
        } else if ("Ceiling".equals(scaleType)) {
            bigDecimal = decimal.setScale((int) p, BigDecimal.ROUND_CEILING);
        } else if ("Floor".equals(scaleType)) {
            bigDecimal = decimal.setScale((int) p, BigDecimal.ROUND_FLOOR);
        }

        String decimalString = bigDecimal.toString();
        return decimalString;
    }

    /**
     * A per-instance map for extra data; it starts empty, is not filled by fromJson,
     * fromJsonObject or fromMap, and is not written by toJson or toMap.
     */
    private Map<String,Object> localData = new HashMap<String,Object>();

    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Stores the given map itself rather than a copy, so later changes by the caller show up here.
     * A null argument is accepted, and toString then prints localData=null.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

}
