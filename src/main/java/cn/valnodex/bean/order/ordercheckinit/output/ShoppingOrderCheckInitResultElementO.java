/*
 * Holds five nested info objects and converts them to and from a JSON string, a JSONObject and a
 * Map. fromJson checks the text and hands the parsed object to fromJsonObject. That method is
 * strict: it requires all five keys, in a fixed order, and each one must hold a non-null object,
 * which the nested type then parses. fromMap is lenient: it never throws, and it returns a log of
 * skipped entries. toJson writes each member through its own toJson, and toJsonObject reparses
 * that text. localData appears only in toString and its accessors.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingOrderCheckInitResultElementO implements BaseInputData, BaseOutputData, Serializable {
    private final static long serialVersionUID = 1L;

    /**
     * 账号信息
     */
    private ShoppingOrderCheckInitAccountInfoElementO accountInfo = null;

    /**
     * 礼品卡信息
     */
    private ShoppingOrderCheckInitGiftcardInfoElementO giftcardInfo = null;

    /**
     * 优惠券信息
     */
    private ShoppingOrderCheckInitCouponInfoElementO couponInfo = null;

    /**
     * 线下信息
     */
    private ShoppingOrderCheckInitOfflineInfoElementO offlineInfo = null;

    /**
     * 线上信息
     */
    private ShoppingOrderCheckInitOnlineInfoElementO onlineInfo = null;

    /**
     * 自定义参数
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * The getter creates and stores an empty instance when the field is null. Calling it on a
     * fresh object therefore changes what toJson and toMap emit, from null to the nested object's
     * own output. The four other getters follow the same pattern.
     */
    public ShoppingOrderCheckInitAccountInfoElementO getAccountInfo() {
        if (accountInfo == null) {
            accountInfo = new ShoppingOrderCheckInitAccountInfoElementO();
        }
        return accountInfo;
    }

    /**
     * A null argument is accepted. After it, toJson writes "accountInfo":null and toMap stores a
     * null value, until a getter recreates an empty instance.
     */
    public void setAccountInfo(ShoppingOrderCheckInitAccountInfoElementO accountInfo) {
        this.accountInfo = accountInfo;
    }

    public ShoppingOrderCheckInitGiftcardInfoElementO getGiftcardInfo() {
        if (giftcardInfo == null) {
            giftcardInfo = new ShoppingOrderCheckInitGiftcardInfoElementO();
        }
        return giftcardInfo;
    }

    public void setGiftcardInfo(ShoppingOrderCheckInitGiftcardInfoElementO giftcardInfo) {
        this.giftcardInfo = giftcardInfo;
    }

    public ShoppingOrderCheckInitCouponInfoElementO getCouponInfo() {
        if (couponInfo == null) {
            couponInfo = new ShoppingOrderCheckInitCouponInfoElementO();
        }
        return couponInfo;
    }

    public void setCouponInfo(ShoppingOrderCheckInitCouponInfoElementO couponInfo) {
        this.couponInfo = couponInfo;
    }

    public ShoppingOrderCheckInitOfflineInfoElementO getOfflineInfo() {
        if (offlineInfo == null) {
            offlineInfo = new ShoppingOrderCheckInitOfflineInfoElementO();
        }
        return offlineInfo;
    }

    public void setOfflineInfo(ShoppingOrderCheckInitOfflineInfoElementO offlineInfo) {
        this.offlineInfo = offlineInfo;
    }

    public ShoppingOrderCheckInitOnlineInfoElementO getOnlineInfo() {
        if (onlineInfo == null) {
            onlineInfo = new ShoppingOrderCheckInitOnlineInfoElementO();
        }
        return onlineInfo;
    }

    public void setOnlineInfo(ShoppingOrderCheckInitOnlineInfoElementO onlineInfo) {
        this.onlineInfo = onlineInfo;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so no instance is created
        // here. Unset members print as null, and localData is included even though toJson leaves
        // it out.
        StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitResultElementO{");
        sb.append("accountInfo=").append(accountInfo).append(", ");
        sb.append("giftcardInfo=").append(giftcardInfo).append(", ");
        sb.append("couponInfo=").append(couponInfo).append(", ");
        sb.append("offlineInfo=").append(offlineInfo).append(", ");
        sb.append("onlineInfo=").append(onlineInfo).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 根据传入的json字符串，生成对象，并对获取的对象进行safe验证。
     *
     * @param json 需要处理的json字符串
     * @throws JSONException 所有安全验证中产生的异常。
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, each with its own message.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject;
        try {
            // Any parser failure is rewrapped with the parser's message. Text such as "{}" parses
            // fine but then fails in fromJsonObject, because the accountInfo key is missing.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        this.fromJsonObject(jsonObject);
    }

    /**
     * 根据传入的JSONObject对象，生成对象，并对获取的对象进行safe验证。
     *
     * @param jsonObject 需要处理的对象
     * @throws JSONException 所有安全验证中产生的异常。
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Keys are handled one after another, and the first failure throws. Fields assigned before
        // that point keep their new values. For example, if couponInfo is missing, accountInfo and
        // giftcardInfo have already been replaced when the exception leaves.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // 获取字段accountInfo[ShoppingOrderCheckInitAccountInfoElementO]对应的值
        if (!jsonObject.has("accountInfo")) {
            throw new JSONException("传入的JSON中没有accountInfo字段！");
        }
        JSONObject accountInfoJsonObject;
        try {
            // 数据类型安全转化
            Object obj = jsonObject.get("accountInfo");
            // 由于原生的JSONObject在传递NULL值的时候会返回一个默认值"null"，所以多添加了一项对"null"的判断
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中accountInfo字段为空！");
            }
            // getJSONObject throws a JSONException for a number, a string or an array. The catch
            // below also receives the exception thrown just above for a null value, so callers see
            // the type-error message for null as well.
            accountInfoJsonObject = jsonObject.getJSONObject("accountInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中accountInfo字段类型错误：需要JSONObject类型！");
        }
        // 空验证
        if (accountInfoJsonObject == null) {
            throw new JSONException("传入的JSON中accountInfo字段为空！");
        }
        // 设置accountInfo
        this.accountInfo = new ShoppingOrderCheckInitAccountInfoElementO();
        this.accountInfo.fromJsonObject(accountInfoJsonObject);
        // 再次进行空值异常验证
        if (this.accountInfo == null || JSONObject.NULL.toString().equals(this.accountInfo.toString())) {
            throw new JSONException("传入的JSON中accountInfo字段为空！");
        }

        // 获取字段giftcardInfo[ShoppingOrderCheckInitGiftcardInfoElementO]对应的值
        if (!jsonObject.has("giftcardInfo")) {
            throw new JSONException("传入的JSON中没有giftcardInfo字段！");
        }
        // giftcardInfo goes through the same presence, null, type and nested-parse steps as
        // accountInfo. It is reached only if every accountInfo check passed.
        JSONObject giftcardInfoJsonObject;
        try {
            // 数据类型安全转化
            Object obj = jsonObject.get("giftcardInfo");
            // 由于原生的JSONObject在传递NULL值的时候会返回一个默认值"null"，所以多添加了一项对"null"的判断
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中giftcardInfo字段为空！");
            }
            giftcardInfoJsonObject = jsonObject.getJSONObject("giftcardInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中giftcardInfo字段类型错误：需要JSONObject类型！");
        }
        // 空验证
        if (giftcardInfoJsonObject == null) {
            throw new JSONException("传入的JSON中giftcardInfo字段为空！");
        }
        // 设置giftcardInfo
        this.giftcardInfo = new ShoppingOrderCheckInitGiftcardInfoElementO();
        this.giftcardInfo.fromJsonObject(giftcardInfoJsonObject);
        // 再次进行空值异常验证
        if (this.giftcardInfo == null || JSONObject.NULL.toString().equals(this.giftcardInfo.toString())) {
            throw new JSONException("传入的JSON中giftcardInfo字段为空！");
        }

        // 获取字段couponInfo[ShoppingOrderCheckInitCouponInfoElementO]对应的值
        if (!jsonObject.has("couponInfo")) {
            throw new JSONException("传入的JSON中没有couponInfo字段！");
        }
        // couponInfo is handled the same way. By this point accountInfo and giftcardInfo have
        // already been overwritten.
        JSONObject couponInfoJsonObject;
        try {
            // 数据类型安全转化
            Object obj = jsonObject.get("couponInfo");
            // 由于原生的JSONObject在传递NULL值的时候会返回一个默认值"null"，所以多添加了一项对"null"的判断
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中couponInfo字段为空！");
            }
            couponInfoJsonObject = jsonObject.getJSONObject("couponInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中couponInfo字段类型错误：需要JSONObject类型！");
        }
        // 空验证
        if (couponInfoJsonObject == null) {
            throw new JSONException("传入的JSON中couponInfo字段为空！");
        }
        // 设置couponInfo
        this.couponInfo = new ShoppingOrderCheckInitCouponInfoElementO();
        this.couponInfo.fromJsonObject(couponInfoJsonObject);
        // 再次进行空值异常验证
        if (this.couponInfo == null || JSONObject.NULL.toString().equals(this.couponInfo.toString())) {
            throw new JSONException("传入的JSON中couponInfo字段为空！");
        }

        // 获取字段offlineInfo[ShoppingOrderCheckInitOfflineInfoElementO]对应的值
        if (!jsonObject.has("offlineInfo")) {
            throw new JSONException("传入的JSON中没有offlineInfo字段！");
        }
        // offlineInfo follows the same steps. A failure here leaves the three earlier fields
        // updated and onlineInfo untouched.
        JSONObject offlineInfoJsonObject;
        try {
            // 数据类型安全转化
            Object obj = jsonObject.get("offlineInfo");
            // 由于原生的JSONObject在传递NULL值的时候会返回一个默认值"null"，所以多添加了一项对"null"的判断
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中offlineInfo字段为空！");
            }
            offlineInfoJsonObject = jsonObject.getJSONObject("offlineInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中offlineInfo字段类型错误：需要JSONObject类型！");
        }
        // 空验证
        if (offlineInfoJsonObject == null) {
            throw new JSONException("传入的JSON中offlineInfo字段为空！");
        }
        // 设置offlineInfo
        this.offlineInfo = new ShoppingOrderCheckInitOfflineInfoElementO();
        this.offlineInfo.fromJsonObject(offlineInfoJsonObject);
        // 再次进行空值异常验证
        if (this.offlineInfo == null || JSONObject.NULL.toString().equals(this.offlineInfo.toString())) {
            throw new JSONException("传入的JSON中offlineInfo字段为空！");
        }

        // 获取字段onlineInfo[ShoppingOrderCheckInitOnlineInfoElementO]对应的值
        if (!jsonObject.has("onlineInfo")) {
            throw new JSONException("传入的JSON中没有onlineInfo字段！");
        }
        // onlineInfo is the last key. Only when it passes has every field been replaced from this
        // JSON object.
        JSONObject onlineInfoJsonObject;
        try {
            // 数据类型安全转化
            Object obj = jsonObject.get("onlineInfo");
            // 由于原生的JSONObject在传递NULL值的时候会返回一个默认值"null"，所以多添加了一项对"null"的判断
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中onlineInfo字段为空！");
            }
            onlineInfoJsonObject = jsonObject.getJSONObject("onlineInfo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中onlineInfo字段类型错误：需要JSONObject类型！");
        }
        // 空验证
        if (onlineInfoJsonObject == null) {
            throw new JSONException("传入的JSON中onlineInfo字段为空！");
        }
        // 设置onlineInfo
        this.onlineInfo = new ShoppingOrderCheckInitOnlineInfoElementO();
        this.onlineInfo.fromJsonObject(onlineInfoJsonObject);
        // 再次进行空值异常验证
        if (this.onlineInfo == null || JSONObject.NULL.toString().equals(this.onlineInfo.toString())) {
            throw new JSONException("传入的JSON中onlineInfo字段为空！");
        }
    }

    /**
     * 根据传入的Map对象，生成对象，并对获取的对象进行safe验证。
     *
     * @param map 需要处理的Map对象
     * @return map日志字符串（主要用于日志记录时）
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // 日志结果字符串
        StringBuffer logResult = new StringBuffer("");

        // A null map returns a single log line and leaves every field as it was; nothing is
        // thrown.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // 开始处理accountInfo[ShoppingOrderCheckInitAccountInfoElementO]节点
        HashMap<String, Object> accountInfoMap = null;
        // get returns null both for a missing key and for a key mapped to null, so both cases
        // produce the same log line. The field keeps its previous value.
        if (map.get("accountInfo") == null) {
            logResult.append("传入的map对象中accountInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("accountInfo") instanceof HashMap)) {
            logResult.append("传入的map对象中accountInfo字段类型非预期！预期 — " + ShoppingOrderCheckInitAccountInfoElementO.class + "；传入 — " + map.get("accountInfo").getClass()).append("\r\n");
        } else {
            accountInfoMap = (HashMap) map.get("accountInfo");
        }

        // 当传入的数据有误的时候，accountInfoMap为null，所以这里还是需要进行一次判断
        if (accountInfoMap != null) {
            // 解析accountInfo[ShoppingOrderCheckInitAccountInfoElementO]节点的数据。
            this.accountInfo = new ShoppingOrderCheckInitAccountInfoElementO();
            // The log string returned by the nested fromMap is dropped here, so problems inside
            // the nested map do not appear in this method's result.
            this.accountInfo.fromMap(accountInfoMap);
        }
        // 结束处理accountInfo[ShoppingOrderCheckInitAccountInfoElementO]节点

        // 开始处理giftcardInfo[ShoppingOrderCheckInitGiftcardInfoElementO]节点
        HashMap<String, Object> giftcardInfoMap = null;
        // Each key is checked on its own, whatever happened to earlier ones. For example, a map
        // holding only a HashMap under couponInfo yields four log lines and replaces only
        // couponInfo.
        if (map.get("giftcardInfo") == null) {
            logResult.append("传入的map对象中giftcardInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("giftcardInfo") instanceof HashMap)) {
            logResult.append("传入的map对象中giftcardInfo字段类型非预期！预期 — " + ShoppingOrderCheckInitGiftcardInfoElementO.class + "；传入 — " + map.get("giftcardInfo").getClass()).append("\r\n");
        } else {
            giftcardInfoMap = (HashMap) map.get("giftcardInfo");
        }

        // 当传入的数据有误的时候，giftcardInfoMap为null，所以这里还是需要进行一次判断
        if (giftcardInfoMap != null) {
            // 解析giftcardInfo[ShoppingOrderCheckInitGiftcardInfoElementO]节点的数据。
            this.giftcardInfo = new ShoppingOrderCheckInitGiftcardInfoElementO();
            this.giftcardInfo.fromMap(giftcardInfoMap);
        }
        // 结束处理giftcardInfo[ShoppingOrderCheckInitGiftcardInfoElementO]节点

        // 开始处理couponInfo[ShoppingOrderCheckInitCouponInfoElementO]节点
        HashMap<String, Object> couponInfoMap = null;
        if (map.get("couponInfo") == null) {
            logResult.append("传入的map对象中couponInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("couponInfo") instanceof HashMap)) {
            logResult.append("传入的map对象中couponInfo字段类型非预期！预期 — " + ShoppingOrderCheckInitCouponInfoElementO.class + "；传入 — " + map.get("couponInfo").getClass()).append("\r\n");
        } else {
            couponInfoMap = (HashMap) map.get("couponInfo");
        }

        // 当传入的数据有误的时候，couponInfoMap为null，所以这里还是需要进行一次判断
        if (couponInfoMap != null) {
            // 解析couponInfo[ShoppingOrderCheckInitCouponInfoElementO]节点的数据。
            this.couponInfo = new ShoppingOrderCheckInitCouponInfoElementO();
            // A new instance replaces any existing coupon object, so values set before this call
            // are lost, not merged.
            this.couponInfo.fromMap(couponInfoMap);
        }
        // 结束处理couponInfo[ShoppingOrderCheckInitCouponInfoElementO]节点

        // 开始处理offlineInfo[ShoppingOrderCheckInitOfflineInfoElementO]节点
        HashMap<String, Object> offlineInfoMap = null;
        if (map.get("offlineInfo") == null) {
            logResult.append("传入的map对象中offlineInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("offlineInfo") instanceof HashMap)) {
            logResult.append("传入的map对象中offlineInfo字段类型非预期！预期 — " + ShoppingOrderCheckInitOfflineInfoElementO.class + "；传入 — " + map.get("offlineInfo").getClass()).append("\r\n");
        } else {
            offlineInfoMap = (HashMap) map.get("offlineInfo");
        }

        // 当传入的数据有误的时候，offlineInfoMap为null，所以这里还是需要进行一次判断
        if (offlineInfoMap != null) {
            // 解析offlineInfo[ShoppingOrderCheckInitOfflineInfoElementO]节点的数据。
            this.offlineInfo = new ShoppingOrderCheckInitOfflineInfoElementO();
            this.offlineInfo.fromMap(offlineInfoMap);
        }
        // 结束处理offlineInfo[ShoppingOrderCheckInitOfflineInfoElementO]节点

        // 开始处理onlineInfo[ShoppingOrderCheckInitOnlineInfoElementO]节点
        HashMap<String, Object> onlineInfoMap = null;
        // onlineInfo is handled exactly like the keys above. It is the last entry that can add a
        // line to the log.
        if (map.get("onlineInfo") == null) {
            logResult.append("传入的map对象中onlineInfo字段为NULL！").append("\r\n");
        } else if (!(map.get("onlineInfo") instanceof HashMap)) {
            logResult.append("传入的map对象中onlineInfo字段类型非预期！预期 — " + ShoppingOrderCheckInitOnlineInfoElementO.class + "；传入 — " + map.get("onlineInfo").getClass()).append("\r\n");
        } else {
            onlineInfoMap = (HashMap) map.get("onlineInfo");
        }

        // 当传入的数据有误的时候，onlineInfoMap为null，所以这里还是需要进行一次判断
        if (onlineInfoMap != null) {
            // 解析onlineInfo[ShoppingOrderCheckInitOnlineInfoElementO]节点的数据。
            this.onlineInfo = new ShoppingOrderCheckInitOnlineInfoElementO();
            this.onlineInfo.fromMap(onlineInfoMap);
        }
        // 结束处理onlineInfo[ShoppingOrderCheckInitOnlineInfoElementO]节点

        return logResult.toString();
    }

    /**
     * @return JSONObject 当前对象的JSONObject对象
     * @throws JSONException 生成的JSON字符串格式错误时
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Builds the text with toJson, then parses it again. Malformed nested output therefore
        // surfaces as a JSONException that carries the parser's message.
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

    /**
     * @return 当前对象的JSON字符串格式
     */
    @Override
    public String toJson() throws JSONException {
        // Each segment starts with a comma, and the leading "{," is repaired at the end. For
        // example, {,"accountInfo":{...},"giftcardInfo":null,...} becomes
        // {"accountInfo":{...},"giftcardInfo":null,...}. Unset fields are written as null, and
        // fromJsonObject rejects null.
        StringBuilder json = new StringBuilder("{");

        // 处理accountInfo[ShoppingOrderCheckInitAccountInfoElementO]节点
        if (this.accountInfo != null) {
            json.append(",").append("\"accountInfo\":").append(this.accountInfo.toJson());
        } else {
            json.append(",").append("\"accountInfo\":").append("null");
        }

        // 处理giftcardInfo[ShoppingOrderCheckInitGiftcardInfoElementO]节点
        if (this.giftcardInfo != null) {
            json.append(",").append("\"giftcardInfo\":").append(this.giftcardInfo.toJson());
        } else {
            json.append(",").append("\"giftcardInfo\":").append("null");
        }

        // 处理couponInfo[ShoppingOrderCheckInitCouponInfoElementO]节点
        if (this.couponInfo != null) {
            json.append(",").append("\"couponInfo\":").append(this.couponInfo.toJson());
        } else {
            json.append(",").append("\"couponInfo\":").append("null");
        }

        // 处理offlineInfo[ShoppingOrderCheckInitOfflineInfoElementO]节点
        if (this.offlineInfo != null) {
            json.append(",").append("\"offlineInfo\":").append(this.offlineInfo.toJson());
        } else {
            json.append(",").append("\"offlineInfo\":").append("null");
        }

        // 处理onlineInfo[ShoppingOrderCheckInitOnlineInfoElementO]节点
        if (this.onlineInfo != null) {
            json.append(",").append("\"onlineInfo\":").append(this.onlineInfo.toJson());
        } else {
            json.append(",").append("\"onlineInfo\":").append("null");
        }
        json.append("}");

        String result = json.toString();
        // All five segments are always appended, so the text always starts with "{," when it
        // reaches this check.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * @return 当前对象的Map对象
     */
    @Override
    public Map<String, Object> toMap() {
        // All five keys are always present. An unset member is stored as a null value rather than
        // left out, which fromMap would log as NULL.
        Map<String, Object> map = new HashMap<String, Object>();

        // 处理accountInfo[ShoppingOrderCheckInitAccountInfoElementO]节点
        if (this.accountInfo != null) {
            map.put("accountInfo", accountInfo.toMap());
        } else {
            map.put("accountInfo", null);
        }

        // 处理giftcardInfo[ShoppingOrderCheckInitGiftcardInfoElementO]节点
        if (this.giftcardInfo != null) {
            map.put("giftcardInfo", giftcardInfo.toMap());
        } else {
            map.put("giftcardInfo", null);
        }

        // 处理couponInfo[ShoppingOrderCheckInitCouponInfoElementO]节点
        if (this.couponInfo != null) {
            map.put("couponInfo", couponInfo.toMap());
        } else {
            map.put("couponInfo", null);
        }

        // 处理offlineInfo[ShoppingOrderCheckInitOfflineInfoElementO]节点
        if (this.offlineInfo != null) {
            map.put("offlineInfo", offlineInfo.toMap());
        } else {
            map.put("offlineInfo", null);
        }

        // 处理onlineInfo[ShoppingOrderCheckInitOnlineInfoElementO]节点
        if (this.onlineInfo != null) {
            map.put("onlineInfo", onlineInfo.toMap());
        } else {
            map.put("onlineInfo", null);
        }

        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Every call throws; key-value request parameters are refused for this type.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Splits text such as "a=1&b=2&a=3" with delim "&" into {a=[1, 3], b=2}. Each occurrence of
     * delim is replaced with "^", the text is split on "^", and each piece is split on "=".
     * Returns null when either argument is null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;

            // 处理分隔符
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            // 解析成多个字段
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            // The array is sized from the token count before any token is consumed, so it has
            // exactly one slot per piece.
            String[][] tokens = new String[st.countTokens()][2];

            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];

                // 解析单个字段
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

            // 合并同名字段的值
            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                // The first value of a key is stored as a String. A repeated key turns it into an
                // ArrayList holding both values, and later repeats append to that list. If the
                // stored value is null, a repeat simply overwrites it.
                if (!reqMap.containsKey(tokens0[0]) || reqMap.get(tokens0[0]) == null) {
                    reqMap.put(tokens0[0], tokens0[1]);
                } else {
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList) value;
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

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new empty instance: no nested object or localData is copied, and super.clone
        // is never called.
        ShoppingOrderCheckInitResultElementO obj = new ShoppingOrderCheckInitResultElementO();
        return obj;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller show up in toString.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
