/*
 * Holds one coupon entry of an order-check list and converts it between JSON text, org.json
 * objects and maps, in both directions. fromJson checks the raw string and hands the parsed object
 * to fromJsonObject, which needs nine fields in a fixed order and throws on the first one that is
 * missing, null or of the wrong type. fromMap reads only four fields and returns a text log of
 * problems instead of throwing. toJsonObject builds its result by reparsing the text from toJson,
 * so a change to toJson's output changes both. toJson also rewrites the string fields in place.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * Array<ShoppingOrderCheckInitCoupinListElement> 数组中元素对象
 */
public final class ShoppingOrderCheckInitCoupinListElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * This flag and the three fields below are kept in memory only: no JSON or map method reads or
     * writes them, and toString leaves them out. usedCouponValue is public, so code can change it
     * without its setter.
     */
    private boolean isCheck;
    private String isBaoyou; //是否包邮，优惠券范围内是否包邮
    private BigDecimal shipFee; //运费
    public BigDecimal usedCouponValue;//已用此优惠券的商品金额
    private String TITLE = null;
    private String COUPON_SN = null; //优惠券批次ID
    /**
     * Set only through its accessors; none of the JSON or map conversions include it, and toString
     * omits it.
     */
    private String START_DATE = null; //生效日
    private String BUYER_RANGE = null; //适用会员范围
    private String GOODS_RANGE_TYPE = null; //适用商品范围
    private String CREATE_DATE = null; //创建时间
    private String EXPIRE_DATE = null; //过期时间
    /**
     * A boxed Long, null until fromJsonObject or fromMap sets it; toJson writes null as the JSON
     * literal null.
     */
    private Long STATUS = null; //状态
    private BigDecimal VALUE = null; //优惠券面值
    private BigDecimal LIMIT_MONEY = null;
    /**
     * Like START_DATE, this stays outside every JSON and map conversion and toString.
     */
    private String ORDER_MONEY = null;

    //本地数据：客户端计算后的临时数据
    private Map<String, Object> localData = new HashMap();


    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String tITLE) {
        TITLE = tITLE;
    }

    public String getCOUPON_SN() {
        return COUPON_SN;
    }

    public void setCOUPON_SN(String cOUPON_SN) {
        COUPON_SN = cOUPON_SN;
    }

    public String getSTART_DATE() {
        return START_DATE;
    }

    public void setSTART_DATE(String sTARTDATE) {
        START_DATE = sTARTDATE;
    }

    public String getBUYER_RANGE() {
        return BUYER_RANGE;
    }

    public void setBUYER_RANGE(String bUYERRANGE) {
        BUYER_RANGE = bUYERRANGE;
    }

    public String getGOODS_RANGE_TYPE() {
        return GOODS_RANGE_TYPE;
    }

    public void setGOODS_RANGE_TYPE(String gOODSRANGETYPE) {
        GOODS_RANGE_TYPE = gOODSRANGETYPE;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String cREATEDATE) {
        CREATE_DATE = cREATEDATE;
    }

    public String getEXPIRE_DATE() {
        return EXPIRE_DATE;
    }

    public void setEXPIRE_DATE(String eXPIREDATE) {
        EXPIRE_DATE = eXPIREDATE;
    }

    public Long getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(Long sTATUS) {
        STATUS = sTATUS;
    }

    public BigDecimal getVALUE() {
        return VALUE;
    }

    public void setVALUE(BigDecimal vALUE) {
        VALUE = vALUE;
    }

    public BigDecimal getLIMIT_MONEY() {
        return LIMIT_MONEY;
    }

    public void setLIMIT_MONEY(BigDecimal lIMITMONEY) {
        LIMIT_MONEY = lIMITMONEY;
    }

    public String getORDER_MONEY() {
        return ORDER_MONEY;
    }

    public void setORDER_MONEY(String oRDERMONEY) {
        ORDER_MONEY = oRDERMONEY;
    }


    public BigDecimal getUsedCouponValue() {
        return usedCouponValue;
    }

    public void setUsedCouponValue(BigDecimal usedCouponValue) {
        this.usedCouponValue = usedCouponValue;
    }

    public String getIsBaoyou() {
        return isBaoyou;
    }

    public void setIsBaoyou(String isBaoyou) {
        this.isBaoyou = isBaoyou;
    }

    public BigDecimal getShipFee() {
        return shipFee;
    }

    public void setShipFee(BigDecimal shipFee) {
        this.shipFee = shipFee;
    }

    @Override
    public String toString() {

        // Prints the nine-field subset that toJson writes, minus START_DATE, ORDER_MONEY and the
        // in-memory flags, plus localData through the map's own toString.
        StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitCoupinListElementO{");
        sb.append("TITLE=").append(this.TITLE).append(", ");
        sb.append("COUPON_SN=").append(this.COUPON_SN).append(", ");
        sb.append("BUYER_RANGE=").append(this.BUYER_RANGE).append(", ");
        sb.append("GOODS_RANGE_TYPE=").append(this.GOODS_RANGE_TYPE).append(", ");
        sb.append("CREATE_DATE=").append(this.CREATE_DATE).append(", ");
        sb.append("EXPIRE_DATE=").append(this.EXPIRE_DATE).append(", ");
        sb.append("STATUS=").append(this.STATUS).append(", ");
        sb.append("VALUE=").append(this.VALUE).append(", ");
        sb.append("LIMIT_MONEY=").append(this.LIMIT_MONEY).append(", ");
        sb.append("localData=").append(this.localData);

        sb.append("}");
        return sb.toString();

    }


    /**
     * Null and empty input each get their own message. Any exception from parsing, not just a
     * JSONException, is rethrown as a JSONException with the parser's message added. A
     * whitespace-only string passes the length check and fails in parsing.
     */
    @Override
    public void fromJson(String jsonStr) throws JSONException {

        if (jsonStr == null) {
            JSONException jsonExcp = new JSONException("传入的JSON字符串为NULL！");
            throw jsonExcp;

        }

        if (jsonStr.length() == 0) {
            JSONException jsonExcp = new JSONException("传入的JSON字符串为空字符串！");
            throw jsonExcp;

        }

        JSONObject json = null;

        try {
            json = new JSONObject(jsonStr);
        } catch (Exception e) {
            JSONException jsonExcp = new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
            throw jsonExcp;

        }
        this.fromJsonObject(json);
    }

    /**
     * Checks run field by field, and each value is stored as soon as it passes. A failure at, say,
     * STATUS leaves TITLE through EXPIRE_DATE already overwritten and STATUS, VALUE and
     * LIMIT_MONEY unchanged. The null test compares against JSONObject.NULL's text "null", so a
     * string value that is literally "null" is rejected the same way as JSON null.
     */
    @Override
    public void fromJsonObject(JSONObject json) throws JSONException {

        if (json == null) {
            JSONException jsonExcp = new JSONException("传入的JSONObject对象为NULL！");
            throw jsonExcp;
        }
        Object testObj = null;

        if (json.has("TITLE") == false) {
            JSONException jsonExcp = new JSONException("传入的JSON中没有TITLE字段！");
            throw jsonExcp;
        }
        try {
            testObj = json.get("TITLE");
            // The "empty" exception thrown here is itself a JSONException, so the catch just below
            // replaces its message with the type-error message. The same happens in every field
            // block that follows.
            if (testObj == null || JSONObject.NULL.toString().equals(testObj.toString())) {
                JSONException jsonExcp = new JSONException("传入的JSON中TITLE字段为空！");
                throw jsonExcp;
            }
            this.TITLE = json.getString("TITLE");
        } catch (JSONException e) {
            JSONException jsonExcp = new JSONException("传入的JSON中TITLE字段类型错误：需要String类型！");
            throw jsonExcp;
        }

        if (this.TITLE == null || JSONObject.NULL.toString().equals(this.TITLE.toString())) {
            JSONException jsonExcp = new JSONException("传入的JSON中TITLE字段为空！");
            throw jsonExcp;
        }
        if (json.has("COUPON_SN") == false) {
            JSONException jsonExcp = new JSONException("传入的JSON中没有COUPON_SN字段！");
            throw jsonExcp;
        }
        try {
            testObj = json.get("COUPON_SN");
            if (testObj == null || JSONObject.NULL.toString().equals(testObj.toString())) {
                JSONException jsonExcp = new JSONException("传入的JSON中COUPON_SN字段为空！");
                throw jsonExcp;
            }
            this.COUPON_SN = json.getString("COUPON_SN");
        } catch (JSONException e) {
            JSONException jsonExcp = new JSONException("传入的JSON中COUPON_SN字段类型错误：需要String类型！");
            throw jsonExcp;
        }

        if (this.COUPON_SN == null || JSONObject.NULL.toString().equals(this.COUPON_SN.toString())) {
            JSONException jsonExcp = new JSONException("传入的JSON中COUPON_SN字段为空！");
            throw jsonExcp;
        }
        if (json.has("BUYER_RANGE") == false) {
            JSONException jsonExcp = new JSONException("传入的JSON中没有BUYER_RANGE字段！");
            throw jsonExcp;
        }
        try {
            testObj = json.get("BUYER_RANGE");
            if (testObj == null || JSONObject.NULL.toString().equals(testObj.toString())) {
                JSONException jsonExcp = new JSONException("传入的JSON中BUYER_RANGE字段为空！");
                throw jsonExcp;
            }
            this.BUYER_RANGE = json.getString("BUYER_RANGE");
        } catch (JSONException e) {
            JSONException jsonExcp = new JSONException("传入的JSON中BUYER_RANGE字段类型错误：需要long类型！");
            throw jsonExcp;
        }

        if (this.BUYER_RANGE == null || JSONObject.NULL.toString().equals(this.BUYER_RANGE.toString())) {
            JSONException jsonExcp = new JSONException("传入的JSON中BUYER_RANGE字段为空！");
            throw jsonExcp;
        }
        if (json.has("GOODS_RANGE_TYPE") == false) {
            JSONException jsonExcp = new JSONException("传入的JSON中没有GOODS_RANGE_TYPE字段！");
            throw jsonExcp;
        }
        try {
            testObj = json.get("GOODS_RANGE_TYPE");
            if (testObj == null || JSONObject.NULL.toString().equals(testObj.toString())) {
                JSONException jsonExcp = new JSONException("传入的JSON中GOODS_RANGE_TYPE字段为空！");
                throw jsonExcp;
            }
            this.GOODS_RANGE_TYPE = json.getString("GOODS_RANGE_TYPE");
        } catch (JSONException e) {
            JSONException jsonExcp = new JSONException("传入的JSON中GOODS_RANGE_TYPE字段类型错误：需要long类型！");
            throw jsonExcp;
        }

        if (this.GOODS_RANGE_TYPE == null || JSONObject.NULL.toString().equals(this.GOODS_RANGE_TYPE.toString())) {
            JSONException jsonExcp = new JSONException("传入的JSON中GOODS_RANGE_TYPE字段为空！");
            throw jsonExcp;
        }
        if (json.has("CREATE_DATE") == false) {
            JSONException jsonExcp = new JSONException("传入的JSON中没有CREATE_DATE字段！");
            throw jsonExcp;
        }
        try {
            testObj = json.get("CREATE_DATE");
            if (testObj == null || JSONObject.NULL.toString().equals(testObj.toString())) {
                JSONException jsonExcp = new JSONException("传入的JSON中CREATE_DATE字段为空！");
                throw jsonExcp;
            }
            this.CREATE_DATE = json.getString("CREATE_DATE");
        } catch (JSONException e) {
            JSONException jsonExcp = new JSONException("传入的JSON中CREATE_DATE字段类型错误：需要String类型！");
            throw jsonExcp;
        }

        if (this.CREATE_DATE == null || JSONObject.NULL.toString().equals(this.CREATE_DATE.toString())) {
            JSONException jsonExcp = new JSONException("传入的JSON中CREATE_DATE字段为空！");
            throw jsonExcp;
        }
        if (json.has("EXPIRE_DATE") == false) {
            JSONException jsonExcp = new JSONException("传入的JSON中没有EXPIRE_DATE字段！");
            throw jsonExcp;
        }
        try {
            testObj = json.get("EXPIRE_DATE");
            if (testObj == null || JSONObject.NULL.toString().equals(testObj.toString())) {
                JSONException jsonExcp = new JSONException("传入的JSON中EXPIRE_DATE字段为空！");
                throw jsonExcp;
            }
            this.EXPIRE_DATE = json.getString("EXPIRE_DATE");
        } catch (JSONException e) {
            JSONException jsonExcp = new JSONException("传入的JSON中EXPIRE_DATE字段类型错误：需要String类型！");
            throw jsonExcp;
        }

        if (this.EXPIRE_DATE == null || JSONObject.NULL.toString().equals(this.EXPIRE_DATE.toString())) {
            JSONException jsonExcp = new JSONException("传入的JSON中EXPIRE_DATE字段为空！");
            throw jsonExcp;
        }
        if (json.has("STATUS") == false) {
            JSONException jsonExcp = new JSONException("传入的JSON中没有STATUS字段！");
            throw jsonExcp;
        }
        try {
            testObj = json.get("STATUS");
            if (testObj == null || JSONObject.NULL.toString().equals(testObj.toString())) {
                JSONException jsonExcp = new JSONException("传入的JSON中STATUS字段为空！");
                throw jsonExcp;
            }
            // getLong throws for a value it cannot read as a number. That is reported as a type
            // error, and the field keeps its previous value.
            this.STATUS = json.getLong("STATUS");
        } catch (JSONException e) {
            JSONException jsonExcp = new JSONException("传入的JSON中STATUS字段类型错误：需要long类型！");
            throw jsonExcp;
        }

        if (this.STATUS == null || JSONObject.NULL.toString().equals(this.STATUS.toString())) {
            JSONException jsonExcp = new JSONException("传入的JSON中STATUS字段为空！");
            throw jsonExcp;
        }
        if (json.has("VALUE") == false) {
            JSONException jsonExcp = new JSONException("传入的JSON中没有VALUE字段！");
            throw jsonExcp;
        }
        try {
            testObj = json.get("VALUE");
            if (testObj == null || JSONObject.NULL.toString().equals(testObj.toString())) {
                JSONException jsonExcp = new JSONException("传入的JSON中VALUE字段为空！");
                throw jsonExcp;
            }
            // The number is read as a double and wrapped with BigDecimal.valueOf, which goes
            // through Double.toString. For example, 10 becomes 10.0 and 0.1 stays 0.1, so toJson
            // later writes "VALUE":10.0.
            this.VALUE = BigDecimal.valueOf(json.getDouble("VALUE"));
        } catch (JSONException e) {
            JSONException jsonExcp = new JSONException("传入的JSON中VALUE字段类型错误：需要float或double类型！");
            throw jsonExcp;
        }

        if (this.VALUE == null || JSONObject.NULL.toString().equals(this.VALUE.toString())) {
            JSONException jsonExcp = new JSONException("传入的JSON中VALUE字段为空！");
            throw jsonExcp;
        }
        if (json.has("LIMIT_MONEY") == false) {
            JSONException jsonExcp = new JSONException("传入的JSON中没有LIMIT_MONEY字段！");
            throw jsonExcp;
        }
        try {
            testObj = json.get("LIMIT_MONEY");
            if (testObj == null || JSONObject.NULL.toString().equals(testObj.toString())) {
                JSONException jsonExcp = new JSONException("传入的JSON中LIMIT_MONEY字段为空！");
                throw jsonExcp;
            }
            // Converted the same way as VALUE: through a double, so the scale follows
            // Double.toString rather than the input text.
            this.LIMIT_MONEY = BigDecimal.valueOf(json.getDouble("LIMIT_MONEY"));
        } catch (JSONException e) {
            JSONException jsonExcp = new JSONException("传入的JSON中LIMIT_MONEY字段类型错误：需要float或double类型！");
            throw jsonExcp;
        }

        if (this.LIMIT_MONEY == null || JSONObject.NULL.toString().equals(this.LIMIT_MONEY.toString())) {
            JSONException jsonExcp = new JSONException("传入的JSON中LIMIT_MONEY字段为空！");
            throw jsonExcp;
        }

    }

    /**
     * Reads only BUYER_RANGE, GOODS_RANGE_TYPE, STATUS and VALUE and never throws. Each bad entry
     * adds one CRLF-terminated line to the returned text and leaves its field unchanged, so an
     * empty return means all four were stored. A null map returns at once with a single line.
     */
    @Override
    public String fromMap(Map<String, Object> map) {

        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        if (map.get("BUYER_RANGE") == null) {
            logResult.append("传入的map对象中BUYER_RANGE字段为NULL！").append("\r\n");
        } else if (map.get("BUYER_RANGE") instanceof String == false && map.get("BUYER_RANGE") instanceof Long == false) {
            logResult.append("传入的map对象中BUYER_RANGE字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("BUYER_RANGE").getClass()).append("\r\n");
        } else {
            this.BUYER_RANGE = String.valueOf(map.get("BUYER_RANGE"));
        }
        if (map.get("GOODS_RANGE_TYPE") == null) {
            logResult.append("传入的map对象中GOODS_RANGE_TYPE字段为NULL！").append("\r\n");
        } else if (map.get("GOODS_RANGE_TYPE") instanceof String == false && map.get("GOODS_RANGE_TYPE") instanceof Long == false) {
            logResult.append("传入的map对象中GOODS_RANGE_TYPE字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("GOODS_RANGE_TYPE").getClass()).append("\r\n");
        } else {
            this.GOODS_RANGE_TYPE = String.valueOf(map.get("GOODS_RANGE_TYPE"));
        }
        if (map.get("STATUS") == null) {
            logResult.append("传入的map对象中STATUS字段为NULL！").append("\r\n");
        } else if (map.get("STATUS") instanceof Long == false) {
            logResult.append("传入的map对象中STATUS字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("STATUS").getClass()).append("\r\n");
        } else {
            this.STATUS = (Long) map.get("STATUS");
        }
        if (map.get("VALUE") == null) {
            logResult.append("传入的map对象中VALUE字段为NULL！").append("\r\n");
        } else if (map.get("VALUE") instanceof BigDecimal == false) {
            logResult.append("传入的map对象中VALUE字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("VALUE").getClass()).append("\r\n");
        } else {
            this.VALUE = (BigDecimal) map.get("VALUE");
        }

        return logResult.toString();

    }


    /**
     * The empty object made first is discarded. The result comes from parsing toJson's text, and
     * any parse failure is rethrown as a JSONException with the parser's message. Calling this
     * runs toJson, so it also strips double quotes from the string fields.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        String jsonStr = this.toJson();
        JSONObject json = new JSONObject();

        try {
            json = new JSONObject(jsonStr);
        } catch (Exception e) {
            JSONException jsonExcp = new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
            throw jsonExcp;

        }

        return json;
    }

    /**
     * Builds the JSON by hand and puts a comma before every field. Because TITLE is always
     * appended first, the text always starts with "{," and the trim at the end always removes that
     * comma. For example, with only TITLE set to A, the result is
     * {"TITLE":"A","COUPON_SN":null,...,"LIMIT_MONEY":null}.
     */
    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");

        if (this.TITLE != null) {
            boolean haveDoubleQuotes = false;
            // replace swaps every double quote at once, so this loop body runs at most once. The
            // field itself is overwritten. For example, a TITLE of "Sale" 10 with quotes becomes "
            // Sale  10" and is trimmed to "Sale  10", and later reads of TITLE see that. Other
            // characters are copied as they are.
            while (this.TITLE.indexOf("\"") >= 0) {
                this.TITLE = this.TITLE.replace("\"", " ");
                haveDoubleQuotes = true;
            }
            if (haveDoubleQuotes) {
                this.TITLE = this.TITLE.trim();
            }
            json.append(",").append("\"" + "TITLE" + "\":").append("\"" + this.TITLE + "\"");
        } else {
            json.append(",").append("\"" + "TITLE" + "\":").append("null");
        }
        if (this.COUPON_SN != null) {
            boolean haveDoubleQuotes = false;
            while (this.COUPON_SN.indexOf("\"") >= 0) {
                this.COUPON_SN = this.COUPON_SN.replace("\"", " ");
                haveDoubleQuotes = true;
            }
            if (haveDoubleQuotes) {
                this.COUPON_SN = this.COUPON_SN.trim();
            }
            json.append(",").append("\"" + "COUPON_SN" + "\":").append("\"" + this.COUPON_SN + "\"");
        } else {
            json.append(",").append("\"" + "COUPON_SN" + "\":").append("null");
        }
        if (this.BUYER_RANGE != null) {
            // Written without quotes, so the stored text becomes a bare JSON token. A value of "3"
            // is read back by toJsonObject as the number 3, not a string.
            json.append(",").append("\"" + "BUYER_RANGE" + "\":").append(this.BUYER_RANGE.toString());
        } else {
            json.append(",").append("\"" + "BUYER_RANGE" + "\":").append("null");
        }
        if (this.GOODS_RANGE_TYPE != null) {
            // Written bare in the same way as BUYER_RANGE.
            json.append(",").append("\"" + "GOODS_RANGE_TYPE" + "\":").append(this.GOODS_RANGE_TYPE.toString());
        } else {
            json.append(",").append("\"" + "GOODS_RANGE_TYPE" + "\":").append("null");
        }
        if (this.CREATE_DATE != null) {
            boolean haveDoubleQuotes = false;
            while (this.CREATE_DATE.indexOf("\"") >= 0) {
                this.CREATE_DATE = this.CREATE_DATE.replace("\"", " ");
                haveDoubleQuotes = true;
            }
            if (haveDoubleQuotes) {
                this.CREATE_DATE = this.CREATE_DATE.trim();
            }
            json.append(",").append("\"" + "CREATE_DATE" + "\":").append("\"" + this.CREATE_DATE + "\"");
        } else {
            json.append(",").append("\"" + "CREATE_DATE" + "\":").append("null");
        }
        if (this.EXPIRE_DATE != null) {
            boolean haveDoubleQuotes = false;
            while (this.EXPIRE_DATE.indexOf("\"") >= 0) {
                this.EXPIRE_DATE = this.EXPIRE_DATE.replace("\"", " ");
                haveDoubleQuotes = true;
            }
            if (haveDoubleQuotes) {
                this.EXPIRE_DATE = this.EXPIRE_DATE.trim();
            }
            json.append(",").append("\"" + "EXPIRE_DATE" + "\":").append("\"" + this.EXPIRE_DATE + "\"");
        } else {
            json.append(",").append("\"" + "EXPIRE_DATE" + "\":").append("null");
        }
        if (this.STATUS != null) {
            json.append(",").append("\"" + "STATUS" + "\":").append(this.STATUS.toString());
        } else {
            json.append(",").append("\"" + "STATUS" + "\":").append("null");
        }
        if (this.VALUE != null) {
            // BigDecimal.toString can use exponent form for some scales, such as 1E+3; JSON number
            // syntax allows this.
            json.append(",").append("\"" + "VALUE" + "\":").append(this.VALUE.toString());
        } else {
            json.append(",").append("\"" + "VALUE" + "\":").append("null");
        }
        if (this.LIMIT_MONEY != null) {
            json.append(",").append("\"" + "LIMIT_MONEY" + "\":").append(this.LIMIT_MONEY.toString());
        } else {
            json.append(",").append("\"" + "LIMIT_MONEY" + "\":").append("null");
        }
        json.append("}");
        String returnStr = json.toString();
        // Removes the comma put before the first field, giving "{" followed directly by the TITLE
        // key.
        if (returnStr.startsWith("{,")) {
            returnStr = "{" + returnStr.substring("{,".length());
        }
        return returnStr;
    }


    /**
     * Puts all nine serialized fields into the map, with null values included. Longs and
     * BigDecimals keep their types, so passing the result to fromMap sets its four fields back
     * without log lines, as long as they were non-null.
     */
    @Override
    public Map<String, Object> toMap() {

        Map<String, Object> reqMap = new HashMap();

        reqMap.put("TITLE", this.TITLE);

        reqMap.put("COUPON_SN", this.COUPON_SN);

        reqMap.put("BUYER_RANGE", this.BUYER_RANGE);

        reqMap.put("GOODS_RANGE_TYPE", this.GOODS_RANGE_TYPE);

        reqMap.put("CREATE_DATE", this.CREATE_DATE);

        reqMap.put("EXPIRE_DATE", this.EXPIRE_DATE);

        reqMap.put("STATUS", this.STATUS);

        reqMap.put("VALUE", this.VALUE);

        reqMap.put("LIMIT_MONEY", this.LIMIT_MONEY);

        return reqMap;
    }


    /**
     * Key-value input is not supported: every call throws, whatever the map holds.
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }


    /**
     * Returns a new empty instance, not a copy. None of this object's fields, localData included,
     * carry over, and super.clone is not called.
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        return new ShoppingOrderCheckInitCoupinListElementO();
    }


    /**
     * Returns null if either argument is null. Otherwise it splits the text into key=value pairs
     * and groups repeated keys into lists.
     */
    private Map<String, Object> parseRequestParam(String paramsStr, String separator) {
        Map<String, Object> paramsMap = null;

        if (paramsStr != null && separator != null) {

            String paramsStrTest = paramsStr;


            // Each separator is replaced with "^" before tokenizing, so a literal "^" already in
            // the text also splits pairs. Empty segments between separators are dropped by
            // StringTokenizer.
            if (paramsStrTest.indexOf(separator) >= 0) {
                while (paramsStrTest.indexOf(separator) >= 0) {
                    paramsStrTest = paramsStrTest.replace(separator, "^");
                }
            }


            StringTokenizer st = new StringTokenizer(paramsStrTest, "^");

            int size1 = st.countTokens();

            // 将字符串置于数组中

            String[][] tokensStr = new String[size1][2];
            int i = 0;

            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] s1 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");

                int ii = 0;

                while (st0.hasMoreElements()) {
                    String t0 = st0.nextToken();

                    // Only the first two "=" tokens are kept. For example, "x=y=z" gives key x and
                    // value y, and a segment with no "=" gets a null value. Since StringTokenizer
                    // skips empty tokens, "=v" gives key v with a null value.
                    if (ii < s1.length) {
                        s1[ii] = t0;
                    }

                    ii++;
                }

                tokensStr[i] = s1;

                i++;
            }

            paramsMap = new HashMap();

            for (int s = 0; s < tokensStr.length; s++) {
                String[] tkn = tokensStr[s];

                // A repeated key turns its String value into an ArrayList of both values, and
                // later repeats are added to that list. For example, "a=1&a=2&b=3" with "&" gives
                // {a=[1, 2], b=3}. If the earlier value was null, the new value simply replaces
                // it.
                if (paramsMap.containsKey(tkn[0])) {

                    if (paramsMap.get(tkn[0]) != null) {

                        Object val = paramsMap.get(tkn[0]);

                        if (val instanceof ArrayList) {
                            ArrayList valList = (ArrayList) val;
                            valList.add(tkn[1]);

                            paramsMap.put(tkn[0], valList);
                        } else if (val instanceof String) {
                            ArrayList valList = new ArrayList();
                            valList.add(String.valueOf(val));
                            valList.add(tkn[1]);

                            paramsMap.put(tkn[0], valList);
                        }
                    } else {
                        paramsMap.put(tkn[0], tkn[1]);
                    }
                } else {
                    paramsMap.put(tkn[0], tkn[1]);
                }

            }
        }
        return paramsMap;

    }

    /**
     * @return the localData
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map, not a copy, so a caller's changes show up in this object and in
        // toString.
        return localData;
    }

    /**
     * @param localData the localData to set
     */
    public void setLocalData(Map<String, Object> localData) {
        // Stores the given reference as it is. A null here makes getLocalData return null.
        this.localData = localData;
    }
}
