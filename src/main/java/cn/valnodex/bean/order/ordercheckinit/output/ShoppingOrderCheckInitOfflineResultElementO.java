/*
 * Holds one payment-method entry of an order-check result: string and Long attributes plus a
 * nested list of child entries, converted to and from JSON text, org.json objects and plain maps.
 * fromJson checks the raw text and hands the parsed object to fromJsonObject, which requires every
 * scalar key and throws on the first missing, empty or mistyped one, while the child array is
 * optional and each of its elements is parsed by the child class. fromMap is lenient: it copies
 * only values of the exact expected type and returns a log of skipped keys instead of throwing.
 * toJson builds the text by hand and rewrites string fields in place, toJsonObject reparses that
 * text, and toMap copies the fields into a new map with child entries turned into maps. The
 * localData map travels with the object but appears only in toString, never in the JSON or map
 * forms.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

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
 * 向客户端输出信息元素对象 <br>
 * ——ShoppingOrderCheckInit向客户端结果元素对象
 */
public final class ShoppingOrderCheckInitOfflineResultElementO implements BaseInputData, BaseOutputData, Serializable {

    /**
     * 序列化版本UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 支付方式编号
     */
    private String PAY_METHOD_ID = null;

    /**
     * 支付方式调用,由字母和数字组成，如”alipay”
     */
    private String METHOD = null;

    /**
     * 支付方式显示名称
     */
    private String TITLE = null;

    /**
     * 银行编号
     */
    private String BANK_ID = null;

    /**
     * 图片
     */
    private String IMG = null;

    /**
     * 父节点标识号
     */
    private String PID = null;

    /**
     * 是否最后一层,1是0为否
     */
    private Long IS_LAST = null;

    /**
     * 所占空间
     */
    private String HEIGHT = null;

    /**
     * 是否可以使用优惠券
     */
    private Long CAN_COUPON = null;

    /**
     * 是否可以使用折扣金
     */
    private Long CAN_DISCOUNT = null;

    /**
     * 支付方式详情
     */
    private List<ShoppingOrderCheckInitOfflineChildElementO> child = null;

    /**
     * 本地上下文数据存储容器
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 获取支付方式编号
     */
    public String getPAY_METHOD_ID() {
        return PAY_METHOD_ID;
    }

    /**
     * 设置支付方式编号
     */
    public void setPAY_METHOD_ID(String PAY_METHOD_ID) {
        this.PAY_METHOD_ID = PAY_METHOD_ID;
    }

    /**
     * 获取支付方式调用,由字母和数字组成，如”alipay”
     */
    public String getMETHOD() {
        return METHOD;
    }

    /**
     * 设置支付方式调用,由字母和数字组成，如”alipay”
     */
    public void setMETHOD(String METHOD) {
        this.METHOD = METHOD;
    }

    /**
     * 获取支付方式显示名称
     */
    public String getTITLE() {
        return TITLE;
    }

    /**
     * 设置支付方式显示名称
     */
    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    /**
     * 获取银行编号
     */
    public String getBANK_ID() {
        return BANK_ID;
    }

    /**
     * 设置银行编号
     */
    public void setBANK_ID(String BANK_ID) {
        this.BANK_ID = BANK_ID;
    }

    /**
     * 获取图片
     */
    public String getIMG() {
        return IMG;
    }

    /**
     * 设置图片
     */
    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    /**
     * 获取父节点标识号
     */
    public String getPID() {
        return PID;
    }

    /**
     * 设置父节点标识号
     */
    public void setPID(String PID) {
        this.PID = PID;
    }

    /**
     * 获取是否最后一层,1是0为否
     */
    public Long getIS_LAST() {
        return IS_LAST;
    }

    /**
     * 设置是否最后一层,1是0为否
     */
    public void setIS_LAST(Long IS_LAST) {
        this.IS_LAST = IS_LAST;
    }

    /**
     * 获取所占空间
     */
    public String getHEIGHT() {
        return HEIGHT;
    }

    /**
     * 设置所占空间
     */
    public void setHEIGHT(String HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    /**
     * 获取是否可以使用优惠券
     */
    public Long getCAN_COUPON() {
        return CAN_COUPON;
    }

    /**
     * 设置是否可以使用优惠券
     */
    public void setCAN_COUPON(Long CAN_COUPON) {
        this.CAN_COUPON = CAN_COUPON;
    }

    /**
     * 获取是否可以使用折扣金
     */
    public Long getCAN_DISCOUNT() {
        return CAN_DISCOUNT;
    }

    /**
     * 设置是否可以使用折扣金
     */
    public void setCAN_DISCOUNT(Long CAN_DISCOUNT) {
        this.CAN_DISCOUNT = CAN_DISCOUNT;
    }

    /**
     * 获取支付方式详情
     */
    public List<ShoppingOrderCheckInitOfflineChildElementO> getChild() {
        // Lazily replaces a null list with a new empty one and stores it, so callers can add to
        // the returned list directly; after this call toJson writes an empty array [] for child
        // instead of null.
        if (this.child == null) {
            this.child = new ArrayList<ShoppingOrderCheckInitOfflineChildElementO>();
        }
        return child;
    }

    /**
     * 设置支付方式详情
     */
    public void setChild(List<ShoppingOrderCheckInitOfflineChildElementO> child) {
        // Stores the caller's list reference as it is, and null is accepted; toJson and toMap then
        // write child as null, while a later getChild call swaps in an empty list.
        this.child = child;
    }

    /**
     * 类成员变量输出的字符串表示形式
     * 
     * @return 类成员变量的字符串表示形式
     */
    @Override
    public String toString() {
        // Reads the child field directly rather than through getChild, so a null list prints as
        // null and no list is created; unlike toJson and toMap, this output also includes
        // localData.
        StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitOfflineResultElementO{");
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
        sb.append("child=").append(this.child).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 从JSON字符串中初始化成员变量
     * 
     * @param json
     *            json字符串对象
     * @throws JSONException
     *             异常
     */
    @Override
    public void fromJson(String json) throws JSONException {
        JSONObject jsonObject = null;
        // Null and zero-length input are rejected with distinct messages before parsing;
        // whitespace-only text passes these two checks and fails in the parser instead.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        try {
            // A parser failure of any exception type is rewrapped as a JSONException carrying the
            // parser's message, so callers only need to handle JSONException.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        // All field checks and assignments happen in fromJsonObject; this method adds only the
        // text-level checks.
        this.fromJsonObject(jsonObject);
    }

    /**
     * 从JSONObject对象中初始化成员变量
     * 
     * @param jsonObject
     *            JSONObject实例对象
     * @throws JSONException
     *             异常
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Keys are processed in a fixed order, and each field is assigned as soon as it passes its
        // checks. An exception partway through therefore leaves the earlier fields overwritten and
        // the later ones at their old values, so a caller that catches it holds a half-filled
        // object.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // PAY_METHOD_ID

        if (jsonObject.has("PAY_METHOD_ID") != true) {
            throw new JSONException("传入的JSON中没有PAY_METHOD_ID字段！");
        }
        try {
            Object tempObject = jsonObject.get("PAY_METHOD_ID");
            // JSONObject.NULL prints as the text null, so comparing toString output rejects a JSON
            // null value and also a string value whose text is exactly null.
            if ((tempObject == null) || (JSONObject.NULL.toString().equals(tempObject.toString()))) {
                throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
            }
            // A failure while reading the value as a string is reported by the catch below with
            // the type-error message.
            this.PAY_METHOD_ID = jsonObject.getString("PAY_METHOD_ID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中PAY_METHOD_ID字段类型错误：需要String类型！");
        }
        if ((this.PAY_METHOD_ID == null) || (JSONObject.NULL.toString().equals(this.PAY_METHOD_ID.toString()))) {
            throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
        }

        // METHOD

        if (jsonObject.has("METHOD") != true) {
            throw new JSONException("传入的JSON中没有METHOD字段！");
        }
        try {
            Object tempObject = jsonObject.get("METHOD");
            if ((tempObject == null) || (JSONObject.NULL.toString().equals(tempObject.toString()))) {
                throw new JSONException("传入的JSON中METHOD字段为空！");
            }
            this.METHOD = jsonObject.getString("METHOD");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中METHOD字段类型错误：需要String类型！");
        }
        if ((this.METHOD == null) || (JSONObject.NULL.toString().equals(this.METHOD.toString()))) {
            throw new JSONException("传入的JSON中METHOD字段为空！");
        }

        // TITLE

        if (jsonObject.has("TITLE") != true) {
            throw new JSONException("传入的JSON中没有TITLE字段！");
        }
        try {
            Object tempObject = jsonObject.get("TITLE");
            if ((tempObject == null) || (JSONObject.NULL.toString().equals(tempObject.toString()))) {
                throw new JSONException("传入的JSON中TITLE字段为空！");
            }
            this.TITLE = jsonObject.getString("TITLE");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中TITLE字段类型错误：需要String类型！");
        }
        if ((this.TITLE == null) || (JSONObject.NULL.toString().equals(this.TITLE.toString()))) {
            throw new JSONException("传入的JSON中TITLE字段为空！");
        }

        // BANK_ID

        if (jsonObject.has("BANK_ID") != true) {
            throw new JSONException("传入的JSON中没有BANK_ID字段！");
        }
        try {
            Object tempObject = jsonObject.get("BANK_ID");
            if ((tempObject == null) || (JSONObject.NULL.toString().equals(tempObject.toString()))) {
                throw new JSONException("传入的JSON中BANK_ID字段为空！");
            }
            this.BANK_ID = jsonObject.getString("BANK_ID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中BANK_ID字段类型错误：需要String类型！");
        }
        if ((this.BANK_ID == null) || (JSONObject.NULL.toString().equals(this.BANK_ID.toString()))) {
            throw new JSONException("传入的JSON中BANK_ID字段为空！");
        }

        // IMG

        if (jsonObject.has("IMG") != true) {
            throw new JSONException("传入的JSON中没有IMG字段！");
        }
        try {
            Object tempObject = jsonObject.get("IMG");
            if ((tempObject == null) || (JSONObject.NULL.toString().equals(tempObject.toString()))) {
                throw new JSONException("传入的JSON中IMG字段为空！");
            }
            this.IMG = jsonObject.getString("IMG");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中IMG字段类型错误：需要String类型！");
        }
        if ((this.IMG == null) || (JSONObject.NULL.toString().equals(this.IMG.toString()))) {
            throw new JSONException("传入的JSON中IMG字段为空！");
        }

        // PID

        if (jsonObject.has("PID") != true) {
            throw new JSONException("传入的JSON中没有PID字段！");
        }
        try {
            Object tempObject = jsonObject.get("PID");
            if ((tempObject == null) || (JSONObject.NULL.toString().equals(tempObject.toString()))) {
                throw new JSONException("传入的JSON中PID字段为空！");
            }
            this.PID = jsonObject.getString("PID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中PID字段类型错误：需要String类型！");
        }
        if ((this.PID == null) || (JSONObject.NULL.toString().equals(this.PID.toString()))) {
            throw new JSONException("传入的JSON中PID字段为空！");
        }

        // IS_LAST

        if (jsonObject.has("IS_LAST") != true) {
            throw new JSONException("传入的JSON中没有IS_LAST字段！");
        }
        try {
            Object tempObject = jsonObject.get("IS_LAST");
            if ((tempObject == null) || (JSONObject.NULL.toString().equals(tempObject.toString()))) {
                throw new JSONException("传入的JSON中IS_LAST字段为空！");
            }
            // IS_LAST, CAN_COUPON and CAN_DISCOUNT are read with getLong and boxed into Long. No
            // range is checked, so a value such as 2 or -1 is stored as it is.
            this.IS_LAST = jsonObject.getLong("IS_LAST");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中IS_LAST字段类型错误：需要long类型！");
        }
        if ((this.IS_LAST == null) || (JSONObject.NULL.toString().equals(this.IS_LAST.toString()))) {
            throw new JSONException("传入的JSON中IS_LAST字段为空！");
        }

        // HEIGHT

        if (jsonObject.has("HEIGHT") != true) {
            throw new JSONException("传入的JSON中没有HEIGHT字段！");
        }
        try {
            Object tempObject = jsonObject.get("HEIGHT");
            if ((tempObject == null) || (JSONObject.NULL.toString().equals(tempObject.toString()))) {
                throw new JSONException("传入的JSON中HEIGHT字段为空！");
            }
            this.HEIGHT = jsonObject.getString("HEIGHT");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中HEIGHT字段类型错误：需要String类型！");
        }
        if ((this.HEIGHT == null) || (JSONObject.NULL.toString().equals(this.HEIGHT.toString()))) {
            throw new JSONException("传入的JSON中HEIGHT字段为空！");
        }

        // CAN_COUPON

        if (jsonObject.has("CAN_COUPON") != true) {
            throw new JSONException("传入的JSON中没有CAN_COUPON字段！");
        }
        try {
            Object tempObject = jsonObject.get("CAN_COUPON");
            if ((tempObject == null) || (JSONObject.NULL.toString().equals(tempObject.toString()))) {
                throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
            }
            this.CAN_COUPON = jsonObject.getLong("CAN_COUPON");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中CAN_COUPON字段类型错误：需要long类型！");
        }
        if ((this.CAN_COUPON == null) || (JSONObject.NULL.toString().equals(this.CAN_COUPON.toString()))) {
            throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
        }

        // CAN_DISCOUNT

        if (jsonObject.has("CAN_DISCOUNT") != true) {
            throw new JSONException("传入的JSON中没有CAN_DISCOUNT字段！");
        }
        try {
            Object tempObject = jsonObject.get("CAN_DISCOUNT");
            if ((tempObject == null) || (JSONObject.NULL.toString().equals(tempObject.toString()))) {
                throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
            }
            this.CAN_DISCOUNT = jsonObject.getLong("CAN_DISCOUNT");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中CAN_DISCOUNT字段类型错误：需要long类型！");
        }
        if ((this.CAN_DISCOUNT == null) || (JSONObject.NULL.toString().equals(this.CAN_DISCOUNT.toString()))) {
            throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
        }

        // child

        if (jsonObject.has("child")) // 假如传入的json字符串中有child字段，最后处理
        {
            // child is optional: when the key is absent the current list is left unchanged, unlike
            // the scalar keys, which must all be present.
            JSONArray jsonArray = null;
            try {
                Object tempObject = jsonObject.get("child");
                // A JSON null, or the text null, leaves jsonArray null, which clears child below;
                // any other non-array value fails in getJSONArray and is reported as the array
                // type error.
                if ((tempObject != null) && (!JSONObject.NULL.toString().equals(tempObject.toString()))) {
                    jsonArray = jsonObject.getJSONArray("child");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中child字段类型错误：需要JSON数组类型！");
            }
            if ((jsonArray == null) || (JSONObject.NULL.toString().equals(jsonArray.toString()))) {
                this.child = null; // 数组对象为空，赋值为null
            } else {
                // A fresh list replaces any earlier one, so repeated parsing does not accumulate
                // entries. An empty array gives an empty list, which toJson writes back as [].
                this.child = new ArrayList<ShoppingOrderCheckInitOfflineChildElementO>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array entry must be an object, because getJSONObject throws for
                    // anything else. That exception and any thrown by the element's fromJsonObject
                    // propagate without rewrapping, leaving child holding only the entries parsed
                    // so far.
                    JSONObject elementJsonObject = jsonArray.getJSONObject(i);
                    ShoppingOrderCheckInitOfflineChildElementO element = new ShoppingOrderCheckInitOfflineChildElementO();
                    element.fromJsonObject(elementJsonObject);
                    this.child.add(element);
                } // end for
            } // end if
        }

    }

    /**
     * 从HashMap中初始化成员变量
     * 
     * @param map
     *            HashMap实例化对象
     * @return 转换日志结果
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // Unlike fromJsonObject, this does not throw for missing or mistyped keys. Each problem is
        // appended to the returned log as one line ending in CRLF, and an empty string means every
        // key was copied.
        StringBuffer logResult = new StringBuffer("");

        // A null map yields a single log line and leaves every field unchanged.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // PAY_METHOD_ID
        if (map.get("PAY_METHOD_ID") == null) {
            // A missing key and a key mapped to null are treated alike: the field keeps its
            // previous value rather than being cleared.
            logResult.append("传入的map对象中PAY_METHOD_ID字段为NULL！").append("\r\n");
        } else {
            // The type test is exact. A String is required here, so, for example, a number stored
            // under this key is logged with its class and skipped.
            if (!(map.get("PAY_METHOD_ID") instanceof String)) {
                logResult.append("传入的map对象中PAY_METHOD_ID字段类型非预期！预期 — " + String.class + "；传入 — "
                        + map.get("PAY_METHOD_ID").getClass()).append("\r\n");
            } else {
                this.PAY_METHOD_ID = (String) map.get("PAY_METHOD_ID");
            }
        }

        // METHOD
        if (map.get("METHOD") == null) {
            logResult.append("传入的map对象中METHOD字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("METHOD") instanceof String)) {
                logResult.append("传入的map对象中METHOD字段类型非预期！预期 — " + String.class + "；传入 — "
                        + map.get("METHOD").getClass()).append("\r\n");
            } else {
                this.METHOD = (String) map.get("METHOD");
            }
        }

        // TITLE
        if (map.get("TITLE") == null) {
            logResult.append("传入的map对象中TITLE字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("TITLE") instanceof String)) {
                logResult.append("传入的map对象中TITLE字段类型非预期！预期 — " + String.class + "；传入 — "
                        + map.get("TITLE").getClass()).append("\r\n");
            } else {
                this.TITLE = (String) map.get("TITLE");
            }
        }

        // BANK_ID
        if (map.get("BANK_ID") == null) {
            logResult.append("传入的map对象中BANK_ID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("BANK_ID") instanceof String)) {
                logResult.append("传入的map对象中BANK_ID字段类型非预期！预期 — " + String.class + "；传入 — "
                        + map.get("BANK_ID").getClass()).append("\r\n");
            } else {
                this.BANK_ID = (String) map.get("BANK_ID");
            }
        }

        // IMG
        if (map.get("IMG") == null) {
            logResult.append("传入的map对象中IMG字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("IMG") instanceof String)) {
                logResult.append("传入的map对象中IMG字段类型非预期！预期 — " + String.class + "；传入 — "
                        + map.get("IMG").getClass()).append("\r\n");
            } else {
                this.IMG = (String) map.get("IMG");
            }
        }

        // PID
        if (map.get("PID") == null) {
            logResult.append("传入的map对象中PID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("PID") instanceof String)) {
                logResult.append("传入的map对象中PID字段类型非预期！预期 — " + String.class + "；传入 — "
                        + map.get("PID").getClass()).append("\r\n");
            } else {
                this.PID = (String) map.get("PID");
            }
        }

        // IS_LAST
        if (map.get("IS_LAST") == null) {
            logResult.append("传入的map对象中IS_LAST字段为NULL！").append("\r\n");
        } else {
            // Only java.lang.Long is accepted. A value boxed as Integer, such as the literal 1 put
            // into a map, is logged as unexpected and IS_LAST stays unchanged; the same holds for
            // CAN_COUPON and CAN_DISCOUNT.
            if (!(map.get("IS_LAST") instanceof Long)) {
                logResult.append("传入的map对象中IS_LAST字段类型非预期！预期 — " + Long.class + "；传入 — "
                        + map.get("IS_LAST").getClass()).append("\r\n");
            } else {
                this.IS_LAST = (Long) map.get("IS_LAST");
            }
        }

        // HEIGHT
        if (map.get("HEIGHT") == null) {
            logResult.append("传入的map对象中HEIGHT字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("HEIGHT") instanceof String)) {
                logResult.append("传入的map对象中HEIGHT字段类型非预期！预期 — " + String.class + "；传入 — "
                        + map.get("HEIGHT").getClass()).append("\r\n");
            } else {
                this.HEIGHT = (String) map.get("HEIGHT");
            }
        }

        // CAN_COUPON
        if (map.get("CAN_COUPON") == null) {
            logResult.append("传入的map对象中CAN_COUPON字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("CAN_COUPON") instanceof Long)) {
                logResult.append("传入的map对象中CAN_COUPON字段类型非预期！预期 — " + Long.class + "；传入 — "
                        + map.get("CAN_COUPON").getClass()).append("\r\n");
            } else {
                this.CAN_COUPON = (Long) map.get("CAN_COUPON");
            }
        }

        // CAN_DISCOUNT
        if (map.get("CAN_DISCOUNT") == null) {
            logResult.append("传入的map对象中CAN_DISCOUNT字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("CAN_DISCOUNT") instanceof Long)) {
                logResult.append("传入的map对象中CAN_DISCOUNT字段类型非预期！预期 — " + Long.class + "；传入 — "
                        + map.get("CAN_DISCOUNT").getClass()).append("\r\n");
            } else {
                this.CAN_DISCOUNT = (Long) map.get("CAN_DISCOUNT");
            }
        }

        // child
        ArrayList<HashMap<String, Object>> childMapArray = null;
        // child must be an ArrayList instance, so other List types such as a LinkedList are logged
        // and skipped.
        if (map.get("child") == null) {
            logResult.append("传入的map对象中child字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("child") instanceof ArrayList)) {
                logResult.append("传入的map对象中child字段类型非预期！预期 — " + ArrayList.class + "；传入 — "
                        + map.get("child").getClass()).append("\r\n");
            } else {
                childMapArray = (ArrayList<HashMap<String, Object>>) map.get("child");
            }
        }

        // When a list was accepted, child is replaced by a new list with one child object per
        // entry, each filled by its own fromMap; otherwise child keeps its old value.
        if (childMapArray != null) {
            this.child = new ArrayList<ShoppingOrderCheckInitOfflineChildElementO>();
            for (int i = 0; i < childMapArray.size(); i++) {
                HashMap<String, Object> element = childMapArray.get(i);
                ShoppingOrderCheckInitOfflineChildElementO value = new ShoppingOrderCheckInitOfflineChildElementO();
                value.fromMap(element);
                this.child.add(value);
            } // end for
        }

        return logResult.toString();
    }

    /**
     * 将成员变量封装成为JSONObject对象
     * 
     * @return JSONObject实例化对象
     * @throws JSONException
     *             异常
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = null;
        // The text from toJson is parsed back into an object, so this call has the same side
        // effect of rewriting string fields that contain double quotes.
        String json = this.toJson();
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            // A failure here means toJson produced text the parser rejects; it is rewrapped as a
            // JSONException with the parser's message.
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * 将成员变量封装成为JSON字符串
     * 
     * @return json字符串对象
     * @throws JSONException
     *             异常
     */
    @Override
    public String toJson() throws JSONException {
        // Every key is written with a leading comma, and the surplus comma after the opening brace
        // is removed at the end, which keeps the code for each field uniform.
        StringBuilder json = new StringBuilder("{");

        // PAY_METHOD_ID
        if (this.PAY_METHOD_ID != null) {
            // Double quotes are not escaped. Each one is replaced by a space, the string is
            // trimmed, and the result is written back into the field, so a"b" becomes a b plus a
            // trailing space, then a b, both in the output and in this object. Values without
            // quotes are not trimmed.
            boolean flag = false;
            // replace already swaps every quote, so this loop body runs at most once; the flag
            // records whether any quote was found.
            while (this.PAY_METHOD_ID.indexOf("\"") >= 0) {
                this.PAY_METHOD_ID = this.PAY_METHOD_ID.replace("\"", " ");
                flag = true;
            }
            if (flag) {
                this.PAY_METHOD_ID = this.PAY_METHOD_ID.trim();
            }
            json.append(",").append("\"PAY_METHOD_ID\":").append("\"" + this.PAY_METHOD_ID + "\"");
        } else {
            // A null field is written as the JSON literal null, so every key appears in the
            // output.
            json.append(",").append("\"PAY_METHOD_ID\":").append("null");
        }

        // METHOD
        if (this.METHOD != null) {
            boolean flag = false;
            while (this.METHOD.indexOf("\"") >= 0) {
                this.METHOD = this.METHOD.replace("\"", " ");
                flag = true;
            }
            if (flag) {
                this.METHOD = this.METHOD.trim();
            }
            json.append(",").append("\"METHOD\":").append("\"" + this.METHOD + "\"");
        } else {
            json.append(",").append("\"METHOD\":").append("null");
        }

        // TITLE
        if (this.TITLE != null) {
            boolean flag = false;
            while (this.TITLE.indexOf("\"") >= 0) {
                this.TITLE = this.TITLE.replace("\"", " ");
                flag = true;
            }
            if (flag) {
                this.TITLE = this.TITLE.trim();
            }
            json.append(",").append("\"TITLE\":").append("\"" + this.TITLE + "\"");
        } else {
            json.append(",").append("\"TITLE\":").append("null");
        }

        // BANK_ID
        if (this.BANK_ID != null) {
            boolean flag = false;
            while (this.BANK_ID.indexOf("\"") >= 0) {
                this.BANK_ID = this.BANK_ID.replace("\"", " ");
                flag = true;
            }
            if (flag) {
                this.BANK_ID = this.BANK_ID.trim();
            }
            json.append(",").append("\"BANK_ID\":").append("\"" + this.BANK_ID + "\"");
        } else {
            json.append(",").append("\"BANK_ID\":").append("null");
        }

        // IMG
        if (this.IMG != null) {
            boolean flag = false;
            while (this.IMG.indexOf("\"") >= 0) {
                this.IMG = this.IMG.replace("\"", " ");
                flag = true;
            }
            if (flag) {
                this.IMG = this.IMG.trim();
            }
            json.append(",").append("\"IMG\":").append("\"" + this.IMG + "\"");
        } else {
            json.append(",").append("\"IMG\":").append("null");
        }

        // PID
        if (this.PID != null) {
            boolean flag = false;
            while (this.PID.indexOf("\"") >= 0) {
                this.PID = this.PID.replace("\"", " ");
                flag = true;
            }
            if (flag) {
                this.PID = this.PID.trim();
            }
            json.append(",").append("\"PID\":").append("\"" + this.PID + "\"");
        } else {
            json.append(",").append("\"PID\":").append("null");
        }

        // IS_LAST
        if (this.IS_LAST != null) {
            // Long values are written unquoted as JSON numbers through toString, for example 1
            // rather than "1".
            json.append(",").append("\"IS_LAST\":").append(this.IS_LAST.toString());
        } else {
            json.append(",").append("\"IS_LAST\":").append("null");
        }

        // HEIGHT
        if (this.HEIGHT != null) {
            boolean flag = false;
            while (this.HEIGHT.indexOf("\"") >= 0) {
                this.HEIGHT = this.HEIGHT.replace("\"", " ");
                flag = true;
            }
            if (flag) {
                this.HEIGHT = this.HEIGHT.trim();
            }
            json.append(",").append("\"HEIGHT\":").append("\"" + this.HEIGHT + "\"");
        } else {
            json.append(",").append("\"HEIGHT\":").append("null");
        }

        // CAN_COUPON
        if (this.CAN_COUPON != null) {
            json.append(",").append("\"CAN_COUPON\":").append(this.CAN_COUPON.toString());
        } else {
            json.append(",").append("\"CAN_COUPON\":").append("null");
        }

        // CAN_DISCOUNT
        if (this.CAN_DISCOUNT != null) {
            json.append(",").append("\"CAN_DISCOUNT\":").append(this.CAN_DISCOUNT.toString());
        } else {
            json.append(",").append("\"CAN_DISCOUNT\":").append("null");
        }

        // child
        if (this.child != null) {
            // Each child supplies its own JSON text, and the texts are joined by commas inside
            // brackets; an empty list gives [] while a null list gives null.
            json.append(",").append("\"child\":[");
            for (int i = 0; i < this.child.size(); i++) {
                String element = this.child.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"child\":").append("null");
        }

        json.append("}");

        String result = json.toString();

        // PAY_METHOD_ID is always written first, so the text always starts with {, and this strips
        // the comma: {,"PAY_METHOD_ID":"7",... becomes {"PAY_METHOD_ID":"7",...
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 将成员变量封装成为HashMap对象
     * 
     * @return HashMap实例化对象
     */
    @Override
    public Map<String, Object> toMap() {

        // Every key is put even when its value is null, so containsKey is true for all eleven
        // keys. Scalar values are the field references themselves, and localData is not included.
        Map<String, Object> map = new HashMap<String, Object>();

        // PAY_METHOD_ID
        map.put("PAY_METHOD_ID", this.PAY_METHOD_ID);

        // METHOD
        map.put("METHOD", this.METHOD);

        // TITLE
        map.put("TITLE", this.TITLE);

        // BANK_ID
        map.put("BANK_ID", this.BANK_ID);

        // IMG
        map.put("IMG", this.IMG);

        // PID
        map.put("PID", this.PID);

        // IS_LAST
        map.put("IS_LAST", this.IS_LAST);

        // HEIGHT
        map.put("HEIGHT", this.HEIGHT);

        // CAN_COUPON
        map.put("CAN_COUPON", this.CAN_COUPON);

        // CAN_DISCOUNT
        map.put("CAN_DISCOUNT", this.CAN_DISCOUNT);

        // child
        if (this.child != null) {
            // child is stored as a new ArrayList of per-element maps from each element's toMap,
            // matching the list shape that fromMap accepts for child.
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.child.size(); i++) {
                Map<String, Object> element = this.child.get(i).toMap();
                list.add(element);
            }
            map.put("child", list);
        } else {
            map.put("child", null);
        }

        return map;
    }

    /**
     * 从Map格式的请求参数中初始化成员变量
     * 
     * @param reqMap
     *            Map格式的请求参数
     * @throws RequestParamException
     *             异常
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request parameters are refused for this type. Every call throws, so the object
        // can only be filled from JSON or from a map.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 创建同类型的新实例<br>
     * 
     * @return 新实例对象引用
     * @throws CloneNotSupportedException
     *             不支持克隆异常
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new empty instance rather than a copy: no field, child entry or localData is
        // carried over.
        return new ShoppingOrderCheckInitOfflineResultElementO();
    }

    /**
     * 解析诸如var1=val1&var2=val2的参数字符串，将结果返回到java.util.HashMap中
     * 
     * @param requestParam
     *            待解析的参数字符串
     * @param delim
     *            分隔符
     * @return 解析后的HashMap<br>
     *         假如传入的requestParam或delim为null，则返回null<br>
     *         假如没有参数存在，则返回HashMap.size有length等于0
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // The delimiter is first replaced by a caret throughout, so a delimiter of any length can
        // be split by StringTokenizer on that single character.
        String requestParamTemp = requestParam;
        if ((requestParam == null) || (delim == null)) {
            return null;
        } else {
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
        }
        // The token count is taken before the loop so the array has one row per pair.
        // StringTokenizer skips empty tokens, so a&&b yields two pairs, not three.
        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        String[][] tokens = new String[st.countTokens()][2];
        int i = 0;
        while (st.hasMoreElements()) {
            String t = st.nextToken();
            String[] tokens0 = new String[2];
            // Each pair is split on equals signs and only the first two pieces are kept, so a=1=2
            // stores key a with value 1; a token without an equals sign leaves its value null.
            StringTokenizer st0 = new StringTokenizer(t, "=");
            int j = 0;
            while (st0.hasMoreElements()) {
                if (j < tokens0.length) {
                    tokens0[j] = st0.nextToken();
                }
                j = j + 1;
            }
            tokens[i] = tokens0;
            i = i + 1;
        }
        Map<String, Object> reqMap = new HashMap<String, Object>();
        for (int k = 0; k < tokens.length; k++) {
            String[] tokens0 = tokens[k];
            // Repeated keys are gathered into an ArrayList in input order: with delimiter & the
            // text a=1&b=2&a=3 gives a mapped to [1, 3] and b mapped to 2.
            if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                Object value = reqMap.get(tokens0[0]);
                if (value instanceof ArrayList<?>) {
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
                // The first occurrence is stored as a plain String. A key whose stored value is
                // null is overwritten by its next occurrence rather than turned into a list.
                reqMap.put(tokens0[0], tokens0[1]);
            }
        }
        return reqMap;
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect this object; the JSON
     * and map methods never fill it.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Replaces the map reference outright; null is accepted, and toString then prints
     * localData=null.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

}
