/*
 * Holds one payment-method entry of the order checkout account info: a set of Long and String
 * attributes plus a BigDecimal cash amount. It converts that entry to and from JSON text,
 * JSONObject and Map forms. fromJson parses text into a JSONObject and hands it to fromJsonObject,
 * which requires every one of the eleven fields and stops at the first missing, empty or
 * unreadable one with a JSONException. toJson builds the JSON text by hand and toJsonObject
 * reparses that text, so both emit all eleven keys, with null for unset fields. fromMap reports
 * problems as returned text instead of throwing, and localData travels with the object through
 * toString and its accessors but through none of the conversion methods.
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

/**
 * 订单结算页面初始化：用户账户信息出参模型
 */
public final class ShoppingOrderCheckInitAccountInfoResultElementO implements BaseInputData, BaseOutputData, Serializable
{
    private static final long serialVersionUID = 1L;

    /** 支付方式ID */
    private Long PAY_METHOD_ID = null;
    /** 编码 */
    private String METHOD = null;
    /** 名称 */
    private String TITLE = null;
    /** 银行代号 */
    private String BANK_ID = null;
    /** IMG 显示的图片路径 */
    private String IMG = null;
    /** 支付方式的父ID */
    private Long PID = null;
    /** 是否是最低级节点 */
    private Long IS_LAST = null;
    /** HEIGHT 高度 */
    private Long HEIGHT = null;
    /** 是否可以用优惠券 */
    private Long CAN_COUPON = null;
    /** 是否可以用优惠金额进行支付 */
    private Long CAN_DISCOUNT = null;
    /** 账户现金 */
    private BigDecimal amount = null;

    /** 本地数据 */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Long getPAY_METHOD_ID()
    {
        return this.PAY_METHOD_ID;
    }

    /**
     * Setters store whatever they are given, null included, with no checks; a null set here is
     * later written by toJson as JSON null.
     */
    public void setPAY_METHOD_ID(Long PAY_METHOD_ID)
    {
        this.PAY_METHOD_ID = PAY_METHOD_ID;
    }

    public String getMETHOD()
    {
        return METHOD;
    }

    public void setMETHOD(String METHOD)
    {
        this.METHOD = METHOD;
    }

    public String getTITLE()
    {
        return TITLE;
    }

    public void setTITLE(String TITLE)
    {
        this.TITLE = TITLE;
    }

    public String getBANK_ID()
    {
        return BANK_ID;
    }

    public void setBANK_ID(String BANK_ID)
    {
        this.BANK_ID = BANK_ID;
    }

    public String getIMG()
    {
        return IMG;
    }

    public void setIMG(String IMG)
    {
        this.IMG = IMG;
    }

    public Long getPID()
    {
        return this.PID;
    }

    public void setPID(Long PID)
    {
        this.PID = PID;
    }

    public Long getIS_LAST()
    {
        return this.IS_LAST;
    }

    public void setIS_LAST(Long IS_LAST)
    {
        this.IS_LAST = IS_LAST;
    }

    public Long getHEIGHT()
    {
        return this.HEIGHT;
    }

    public void setHEIGHT(Long HEIGHT)
    {
        this.HEIGHT = HEIGHT;
    }

    public Long getCAN_COUPON()
    {
        return this.CAN_COUPON;
    }

    public void setCAN_COUPON(Long CAN_COUPON)
    {
        this.CAN_COUPON = CAN_COUPON;
    }

    public Long getCAN_DISCOUNT()
    {
        return this.CAN_DISCOUNT;
    }

    public void setCAN_DISCOUNT(Long CAN_DISCOUNT)
    {
        this.CAN_DISCOUNT = CAN_DISCOUNT;
    }

    public BigDecimal getAmount()
    {
        return amount;
    }

    public void setAmount(BigDecimal amount)
    {
        this.amount = amount;
    }

    @Override
    public String toString()
    {
        // Lists every field in declaration order and then localData. Null references print as the
        // text null, because StringBuilder.append(Object) renders them that way.
        StringBuilder sb = new StringBuilder();
        sb.append("ShoppingOrderCheckInitAccountInfoResultElementO");
        sb.append("{");
        sb.append("PAY_METHOD_ID=").append(this.PAY_METHOD_ID).append(", ");
        sb.append("METHOD=").append(this.METHOD).append(", ");
        sb.append("TITLE=").append(this.TITLE).append(", ");
        sb.append("BANK_ID=").append(this.BANK_ID).append(", ");
        sb.append("IMG=").append(this.IMG).append(", ");
        sb.append("PID=").append(this.PID).append(", ");
        sb.append("IS_LAST=").append(this.IS_LAST).append(", ");
        sb.append("HEIGHT=").append(this.HEIGHT).append(", ");
        sb.append("CAN_COUPON=").append(this.CAN_COUPON).append(", ");
        sb.append("CAN_DISCOUNT=").append(this.CAN_DISCOUNT).append(", ");
        sb.append("amount=").append(this.amount).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null and zero-length input are rejected before parsing. Whitespace-only text passes the
     * length check and fails in the parser instead. Any exception from the JSONObject constructor,
     * not only JSONException, is rewrapped with its message, so callers see a single exception
     * type.
     */
    public void fromJson(String json) throws JSONException
    {
        if (json == null)
        {
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if (json.length() == 0)
        {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        this.fromJsonObject(jsonObject);
    }

    /**
     * Reads the fields in declaration order, each with the same three steps: the key must exist,
     * its value must not print as null, and the typed getter must succeed. The first failing field
     * ends the method with a JSONException. Fields earlier in the order are then already
     * overwritten, while later ones keep their previous values; for example, a missing BANK_ID
     * leaves PAY_METHOD_ID, METHOD and TITLE updated.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException
    {
        if (jsonObject == null)
        {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // PAY_METHOD_ID
        if (!jsonObject.has("PAY_METHOD_ID"))
        {
            throw new JSONException("传入的JSON中没有PAY_METHOD_ID字段！");
        }
        try
        {
            // has only proves the key exists, so a key bound to JSON null still passes it and is
            // caught by this comparison. JSONObject.NULL prints as null, so the text test rejects
            // both JSON null and a string value that reads null.
            Object obj = jsonObject.get("PAY_METHOD_ID");
            if ((obj == null) || (JSONObject.NULL.toString().equals(obj.toString())))
            {
                throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
            }
            // getLong throws JSONException when the value cannot be read as a number; the catch
            // below turns that into the long-type message.
            this.PAY_METHOD_ID = jsonObject.getLong("PAY_METHOD_ID");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中PAY_METHOD_ID字段类型错误：需要long类型！");
        }
        if ((this.PAY_METHOD_ID == null)
                || (JSONObject.NULL.toString().equals(this.PAY_METHOD_ID.toString())))
        {
            throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
        }

        // METHOD
        if (!jsonObject.has("METHOD"))
        {
            throw new JSONException("传入的JSON中没有METHOD字段！");
        }
        try
        {
            Object obj = jsonObject.get("METHOD");
            if ((obj == null) || (JSONObject.NULL.toString().equals(obj.toString())))
            {
                throw new JSONException("传入的JSON中METHOD字段为空！");
            }
            this.METHOD = jsonObject.getString("METHOD");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中METHOD字段类型错误：需要String类型！");
        }
        if ((this.METHOD == null)
                || (JSONObject.NULL.toString().equals(this.METHOD.toString())))
        {
            throw new JSONException("传入的JSON中METHOD字段为空！");
        }

        // TITLE
        if (!jsonObject.has("TITLE"))
        {
            throw new JSONException("传入的JSON中没有TITLE字段！");
        }
        try
        {
            Object obj = jsonObject.get("TITLE");
            if ((obj == null) || (JSONObject.NULL.toString().equals(obj.toString())))
            {
                throw new JSONException("传入的JSON中TITLE字段为空！");
            }
            this.TITLE = jsonObject.getString("TITLE");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中TITLE字段类型错误：需要String类型！");
        }
        if ((this.TITLE == null)
                || (JSONObject.NULL.toString().equals(this.TITLE.toString())))
        {
            throw new JSONException("传入的JSON中TITLE字段为空！");
        }

        // BANK_ID
        if (!jsonObject.has("BANK_ID"))
        {
            throw new JSONException("传入的JSON中没有BANK_ID字段！");
        }
        try
        {
            Object obj = jsonObject.get("BANK_ID");
            if ((obj == null) || (JSONObject.NULL.toString().equals(obj.toString())))
            {
                throw new JSONException("传入的JSON中BANK_ID字段为空！");
            }
            this.BANK_ID = jsonObject.getString("BANK_ID");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中BANK_ID字段类型错误：需要String类型！");
        }
        if ((this.BANK_ID == null)
                || (JSONObject.NULL.toString().equals(this.BANK_ID.toString())))
        {
            throw new JSONException("传入的JSON中BANK_ID字段为空！");
        }

        // IMG
        if (!jsonObject.has("IMG"))
        {
            throw new JSONException("传入的JSON中没有IMG字段！");
        }
        try
        {
            Object obj = jsonObject.get("IMG");
            if ((obj == null) || (JSONObject.NULL.toString().equals(obj.toString())))
            {
                throw new JSONException("传入的JSON中IMG字段为空！");
            }
            this.IMG = jsonObject.getString("IMG");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中IMG字段类型错误：需要String类型！");
        }
        if ((this.IMG == null)
                || (JSONObject.NULL.toString().equals(this.IMG.toString())))
        {
            throw new JSONException("传入的JSON中IMG字段为空！");
        }

        // PID
        if (!jsonObject.has("PID"))
        {
            throw new JSONException("传入的JSON中没有PID字段！");
        }
        try
        {
            Object obj = jsonObject.get("PID");
            if ((obj == null) || (JSONObject.NULL.toString().equals(obj.toString())))
            {
                throw new JSONException("传入的JSON中PID字段为空！");
            }
            // PID, IS_LAST, HEIGHT, CAN_COUPON and CAN_DISCOUNT follow the same pattern as
            // PAY_METHOD_ID, each needing a value that getLong can read.
            this.PID = jsonObject.getLong("PID");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中PID字段类型错误：需要long类型！");
        }
        if ((this.PID == null)
                || (JSONObject.NULL.toString().equals(this.PID.toString())))
        {
            throw new JSONException("传入的JSON中PID字段为空！");
        }

        // IS_LAST
        if (!jsonObject.has("IS_LAST"))
        {
            throw new JSONException("传入的JSON中没有IS_LAST字段！");
        }
        try
        {
            Object obj = jsonObject.get("IS_LAST");
            if ((obj == null) || (JSONObject.NULL.toString().equals(obj.toString())))
            {
                throw new JSONException("传入的JSON中IS_LAST字段为空！");
            }
            this.IS_LAST = jsonObject.getLong("IS_LAST");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中IS_LAST字段类型错误：需要long类型！");
        }
        if ((this.IS_LAST == null)
                || (JSONObject.NULL.toString().equals(this.IS_LAST.toString())))
        {
            throw new JSONException("传入的JSON中IS_LAST字段为空！");
        }

        // HEIGHT
        if (!jsonObject.has("HEIGHT"))
        {
            throw new JSONException("传入的JSON中没有HEIGHT字段！");
        }
        try
        {
            Object obj = jsonObject.get("HEIGHT");
            if ((obj == null) || (JSONObject.NULL.toString().equals(obj.toString())))
            {
                throw new JSONException("传入的JSON中HEIGHT字段为空！");
            }
            this.HEIGHT = jsonObject.getLong("HEIGHT");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中HEIGHT字段类型错误：需要long类型！");
        }
        if ((this.HEIGHT == null)
                || (JSONObject.NULL.toString().equals(this.HEIGHT.toString())))
        {
            throw new JSONException("传入的JSON中HEIGHT字段为空！");
        }

        // CAN_COUPON
        if (!jsonObject.has("CAN_COUPON"))
        {
            throw new JSONException("传入的JSON中没有CAN_COUPON字段！");
        }
        try
        {
            Object obj = jsonObject.get("CAN_COUPON");
            if ((obj == null) || (JSONObject.NULL.toString().equals(obj.toString())))
            {
                throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
            }
            this.CAN_COUPON = jsonObject.getLong("CAN_COUPON");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中CAN_COUPON字段类型错误：需要long类型！");
        }
        if ((this.CAN_COUPON == null)
                || (JSONObject.NULL.toString().equals(this.CAN_COUPON.toString())))
        {
            throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
        }

        // CAN_DISCOUNT
        if (!jsonObject.has("CAN_DISCOUNT"))
        {
            throw new JSONException("传入的JSON中没有CAN_DISCOUNT字段！");
        }
        try
        {
            Object obj = jsonObject.get("CAN_DISCOUNT");
            if ((obj == null) || (JSONObject.NULL.toString().equals(obj.toString())))
            {
                throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
            }
            this.CAN_DISCOUNT = jsonObject.getLong("CAN_DISCOUNT");
        }
        catch (JSONException e)
        {
            throw new JSONException("传入的JSON中CAN_DISCOUNT字段类型错误：需要long类型！");
        }
        if ((this.CAN_DISCOUNT == null)
                || (JSONObject.NULL.toString().equals(this.CAN_DISCOUNT.toString())))
        {
            throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
        }

        // amount
        if (!jsonObject.has("amount"))
        {
            throw new JSONException("传入的JSON中没有amount字段！");
        }
        try
        {
            Object obj = jsonObject.get("amount");
            if ((obj == null) || (JSONObject.NULL.toString().equals(obj.toString())))
            {
                throw new JSONException("传入的JSON中amount字段为空！");
            }
            // The value is read as a double first and then converted to a BigDecimal through the
            // double's shortest decimal text, so an amount such as 0.1 is stored as 0.1.
            this.amount = BigDecimal.valueOf(jsonObject.getDouble("amount"));
        }
        catch (JSONException e)
        {
            // Values that getDouble cannot read as a number end up here and are reported as
            // needing a float or double.
            throw new JSONException("传入的JSON中amount字段类型错误：需要float或double类型！");
        }
        if ((this.amount == null)
                || (JSONObject.NULL.toString().equals(this.amount.toString())))
        {
            throw new JSONException("传入的JSON中amount字段为空！");
        }

    }

    /**
     * Collects one CRLF-terminated message per rejected entry and returns them joined, so an empty
     * string means every entry this method handles was copied. Entries are checked by exact
     * runtime class. A PID stored as the Integer 5 fails the Long test, appends the expected text
     * class java.lang.Long and the given text class java.lang.Integer, and leaves PID unchanged.
     * Processing continues past each rejection.
     */
    public String fromMap(Map<String, Object> map)
    {
        StringBuffer logResult = new StringBuffer("");

        // A null map yields just this one message, and no field changes.
        if (map == null)
        {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // PAY_METHOD_ID
        if (map.get("PAY_METHOD_ID") == null)
        {
            logResult.append("传入的map对象中PAY_METHOD_ID字段为NULL！").append("\r\n");
        }
        else if (!(map.get("PAY_METHOD_ID") instanceof Long))
        {
            logResult.append("传入的map对象中PAY_METHOD_ID字段类型非预期！预期 — ").append(Long.class)
                    .append("；传入 — ").append(map.get("PAY_METHOD_ID").getClass()).append("\r\n");
        }
        else
        {
            this.PAY_METHOD_ID = (Long) map.get("PAY_METHOD_ID");
        }
        // PID
        if (map.get("PID") == null)
        {
            logResult.append("传入的map对象中PID字段为NULL！").append("\r\n");
        }
        else if (!(map.get("PID") instanceof Long))
        {
            logResult.append("传入的map对象中PID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ")
                    .append(map.get("PID").getClass()).append("\r\n");
        }
        else
        {
            this.PID = (Long) map.get("PID");
        }
        // IS_LAST
        if (map.get("IS_LAST") == null)
        {
            logResult.append("传入的map对象中IS_LAST字段为NULL！").append("\r\n");
        }
        else if (!(map.get("IS_LAST") instanceof Long))
        {
            logResult.append("传入的map对象中IS_LAST字段类型非预期！预期 — ").append(Long.class).append("；传入 — ")
                    .append(map.get("IS_LAST").getClass()).append("\r\n");
        }
        else
        {
            this.IS_LAST = (Long) map.get("IS_LAST");
        }
        // HEIGHT
        if (map.get("HEIGHT") == null)
        {
            logResult.append("传入的map对象中HEIGHT字段为NULL！").append("\r\n");
        }
        else if (!(map.get("HEIGHT") instanceof Long))
        {
            logResult.append("传入的map对象中HEIGHT字段类型非预期！预期 — ").append(Long.class).append("；传入 — ")
                    .append(map.get("HEIGHT").getClass()).append("\r\n");
        }
        else
        {
            this.HEIGHT = (Long) map.get("HEIGHT");
        }
        // CAN_COUPON
        if (map.get("CAN_COUPON") == null)
        {
            logResult.append("传入的map对象中CAN_COUPON字段为NULL！").append("\r\n");
        }
        else if (!(map.get("CAN_COUPON") instanceof Long))
        {
            logResult.append("传入的map对象中CAN_COUPON字段类型非预期！预期 — ").append(Long.class)
                    .append("；传入 — ").append(map.get("CAN_COUPON").getClass()).append("\r\n");
        }
        else
        {
            this.CAN_COUPON = (Long) map.get("CAN_COUPON");
        }
        // CAN_DISCOUNT
        if (map.get("CAN_DISCOUNT") == null)
        {
            logResult.append("传入的map对象中CAN_DISCOUNT字段为NULL！").append("\r\n");
        }
        else if (!(map.get("CAN_DISCOUNT") instanceof Long))
        {
            logResult.append("传入的map对象中CAN_DISCOUNT字段类型非预期！预期 — ")
                    .append(Long.class).append("；传入 — ").append(map.get("CAN_DISCOUNT").getClass())
                    .append("\r\n");
        }
        else
        {
            this.CAN_DISCOUNT = (Long) map.get("CAN_DISCOUNT");
        }
        // amount
        if (map.get("amount") == null)
        {
            logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
        }
        else if (!(map.get("amount") instanceof BigDecimal))
        {
            // amount must already be a BigDecimal; a Double or String amount is reported, not
            // converted.
            logResult.append("传入的map对象中amount字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ")
                    .append(map.get("amount").getClass()).append("\r\n");
        }
        else
        {
            this.amount = (BigDecimal) map.get("amount");
        }

        return logResult.toString();

    }

    /**
     * Builds the JSONObject by parsing toJson's text, so both views carry the same keys and
     * values. Any parse failure is rewrapped with the generated-text message rather than passed
     * through as is.
     */
    public JSONObject toJsonObject() throws JSONException
    {
        String json = this.toJson();
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * Emits all eleven keys in declaration order. Null fields become JSON null, numbers are
     * written with toString, and strings are wrapped in quotes after the quote replacement below.
     * Output from an object with unset fields therefore does not pass fromJsonObject, which
     * rejects null values.
     */
    public String toJson() throws JSONException
    {
        StringBuilder json = new StringBuilder();
        json.append("{");

        // Each field is written with a leading comma, so no field has to know whether it comes
        // first; the extra comma after the opening brace is removed at the end.
        if (this.PAY_METHOD_ID != null)
        {
            json.append(",").append("\"PAY_METHOD_ID\":").append(this.PAY_METHOD_ID.toString());
        }
        else
        {
            json.append(",").append("\"PAY_METHOD_ID\":").append("null");
        }

        // 字符串字段中的双引号替换为空格后再输出
        if (this.METHOD != null)
        {
            // String.replace swaps every quote in one pass, so the loop body runs at most once,
            // and trim runs only when a quote was found. Example: abc surrounded by two quote
            // characters becomes abc with a space on each side, then abc after trimming, so the
            // value written is abc in quotes.
            boolean hasQuote = false;
            while (this.METHOD.indexOf("\"") >= 0)
            {
                this.METHOD = this.METHOD.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote)
            {
                this.METHOD = this.METHOD.trim();
            }
            json.append(",").append("\"METHOD\":").append("\"" + this.METHOD + "\"");
        }
        else
        {
            json.append(",").append("\"METHOD\":").append("null");
        }

        // TITLE, BANK_ID and IMG get the same quote treatment as METHOD before being written.
        if (this.TITLE != null)
        {
            boolean hasQuote = false;
            while (this.TITLE.indexOf("\"") >= 0)
            {
                this.TITLE = this.TITLE.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote)
            {
                this.TITLE = this.TITLE.trim();
            }
            json.append(",").append("\"TITLE\":").append("\"" + this.TITLE + "\"");
        }
        else
        {
            json.append(",").append("\"TITLE\":").append("null");
        }

        if (this.BANK_ID != null)
        {
            boolean hasQuote = false;
            while (this.BANK_ID.indexOf("\"") >= 0)
            {
                this.BANK_ID = this.BANK_ID.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote)
            {
                this.BANK_ID = this.BANK_ID.trim();
            }
            json.append(",").append("\"BANK_ID\":").append("\"" + this.BANK_ID + "\"");
        }
        else
        {
            json.append(",").append("\"BANK_ID\":").append("null");
        }

        if (this.IMG != null)
        {
            boolean hasQuote = false;
            while (this.IMG.indexOf("\"") >= 0)
            {
                this.IMG = this.IMG.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote)
            {
                this.IMG = this.IMG.trim();
            }
            json.append(",").append("\"IMG\":").append("\"" + this.IMG + "\"");
        }
        else
        {
            json.append(",").append("\"IMG\":").append("null");
        }

        if (this.PID != null)
        {
            json.append(",").append("\"PID\":").append(this.PID.toString());
        }
        else
        {
            json.append(",").append("\"PID\":").append("null");
        }

        if (this.IS_LAST != null)
        {
            json.append(",").append("\"IS_LAST\":").append(this.IS_LAST.toString());
        }
        else
        {
            json.append(",").append("\"IS_LAST\":").append("null");
        }

        if (this.HEIGHT != null)
        {
            json.append(",").append("\"HEIGHT\":").append(this.HEIGHT.toString());
        }
        else
        {
            json.append(",").append("\"HEIGHT\":").append("null");
        }

        if (this.CAN_COUPON != null)
        {
            json.append(",").append("\"CAN_COUPON\":").append(this.CAN_COUPON.toString());
        }
        else
        {
            json.append(",").append("\"CAN_COUPON\":").append("null");
        }

        if (this.CAN_DISCOUNT != null)
        {
            json.append(",").append("\"CAN_DISCOUNT\":").append(this.CAN_DISCOUNT.toString());
        }
        else
        {
            json.append(",").append("\"CAN_DISCOUNT\":").append("null");
        }

        // amount is written with BigDecimal.toString. A value parsed from 0.1 is written as 0.1,
        // and one parsed from 12 is written as 12.0, because BigDecimal.valueOf(12.0) takes the
        // double's text 12.0 and keeps its scale of one.
        if (this.amount != null)
        {
            json.append(",").append("\"amount\":").append(this.amount.toString());
        }
        else
        {
            json.append(",").append("\"amount\":").append("null");
        }

        json.append("}");

        String result = json.toString();

        // At least one field is always written, so the text always begins with the brace followed
        // by a comma. For example, {,"PAY_METHOD_ID":3,... becomes {"PAY_METHOD_ID":3,... once the
        // two leading characters are replaced by the single brace.
        if (result.startsWith("{,"))
        {
            result = "{" + result.substring("{,".length());
        }
        return result;

    }

    /**
     * Copies all eleven fields under their JSON key names and keeps null values as entries, since
     * HashMap accepts them; localData is not included. A new map is built on each call, so adding
     * or removing its entries does not reach this object's fields.
     */
    public Map<String, Object> toMap()
    {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("PAY_METHOD_ID", this.PAY_METHOD_ID);
        map.put("METHOD", this.METHOD);
        map.put("TITLE", this.TITLE);
        map.put("BANK_ID", this.BANK_ID);
        map.put("IMG", this.IMG);
        map.put("PID", this.PID);
        map.put("IS_LAST", this.IS_LAST);
        map.put("HEIGHT", this.HEIGHT);
        map.put("CAN_COUPON", this.CAN_COUPON);
        map.put("CAN_DISCOUNT", this.CAN_DISCOUNT);
        map.put("amount", this.amount);

        return map;

    }

    /**
     * Key-value request input is not accepted by this type: every call throws, whatever the map
     * holds.
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException
    {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException
    {
        ShoppingOrderCheckInitAccountInfoResultElementO accountInfoResultElementO = new ShoppingOrderCheckInitAccountInfoResultElementO();
        return accountInfoResultElementO;
    }

    @SuppressWarnings("unused")
    private Map<String, Object> parseRequestParam(String requestParam, String delim)
    {
        Map<String, Object> reqMap = null;

        if ((requestParam == null) || (delim == null))
        {
            return reqMap;
        }

        String requestParamTemp = requestParam;

        String delimTemp = "^";

        while (requestParamTemp.indexOf(delim) >= 0)
        {
            requestParamTemp = requestParamTemp.replace(delim, delimTemp);
        }

        String[][] tokens = null;
        StringTokenizer st = null;
        st = new StringTokenizer(requestParamTemp, delimTemp);
        tokens = new String[st.countTokens()][2];

        int i = 0;
        while (st.hasMoreElements())
        {
            String t = st.nextToken();
            String[] tokens0 = new String[2];
            StringTokenizer st0 = new StringTokenizer(t, "=");
            int j = 0;
            while (st0.hasMoreElements())
            {
                if (j < tokens0.length)
                {
                    tokens0[j] = st0.nextToken();
                }
                j++;
            }

            tokens[i] = tokens0;

            i++;
        }

        reqMap = new HashMap<String, Object>();

        for (int k = 0; k < tokens.length; k++)
        {
            String[] tokens0 = tokens[k];

            if (reqMap.containsKey(tokens0[0]) && (reqMap.get(tokens0[0]) != null))
            {
                Object value = reqMap.get(tokens0[0]);

                if (value instanceof ArrayList<?>)
                {
                    @SuppressWarnings("unchecked")
                    ArrayList<String> arrayListValue = (ArrayList<String>) value;
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
                else if (value instanceof String)
                {
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }

            }
            else
            {
                reqMap.put(tokens0[0], tokens0[1]);
            }
        }

        return reqMap;
    }

    /**
     * Returns the live map rather than a copy, so callers that modify it change this object's
     * localData directly.
     */
    public Map<String, Object> getLocalData()
    {
        return localData;
    }

    /**
     * Stores the given reference as is. A null here makes getLocalData return null and makes
     * toString print localData=null.
     */
    public void setLocalData(Map<String, Object> localData)
    {
        this.localData = localData;
    }

}
