/*
 * Holds one page of a gift-card flow query result: a record count, a page total, a page number, a
 * balance string and a list of log entries. It converts that data to and from JSON text,
 * JSONObject and Map. toJson builds the text by hand and toJsonObject reparses it; fromJson parses
 * text and hands it to fromJsonObject, which requires every field and throws on the first bad one.
 * fromMap instead skips bad fields and returns their problems as CRLF-terminated lines. Each list
 * entry is converted by the element type's own toJson, toMap, fromJsonObject or fromMap.
 */
package cn.valnodex.bean.querygiftcardsflow.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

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

public final class PaymentQueryGiftCardsFlowOutputData extends Entity implements BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * count, totalPage and pageNo stay null until set or parsed, and toJson writes them as JSON
     * null.
     */
    private Integer count = null;
    private Integer totalPage = null;
    private Integer pageNo = null;
    private String balance = null;
    private List<PaymentQueryGiftCardsFlowGiftCardLogListElementO> giftCardLogList = null;
    /**
     * Extra caller data that toString prints but that toJson, toMap, fromJson, fromJsonObject and
     * fromMap neither write nor read.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public String getBalance() {
        // Lazily replaces null with an empty string, so after this call toJson writes an empty
        // balance string instead of null.
        if(balance == null) {
            balance = "";
        }
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<PaymentQueryGiftCardsFlowGiftCardLogListElementO> getGiftCardLogList() {
        // Creates and stores an empty list on the first call, so entries a caller adds to the
        // returned list become part of this object.
        if(giftCardLogList == null) {
            giftCardLogList = new ArrayList<PaymentQueryGiftCardsFlowGiftCardLogListElementO>();
        }
        return giftCardLogList;
    }

    public void setGiftCardLogList(List<PaymentQueryGiftCardsFlowGiftCardLogListElementO> giftCardLogList) {
        this.giftCardLogList = giftCardLogList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentQueryGiftCardsFlowOutputData{");
        // Reads the fields directly rather than through the lazy getters, so a balance that was
        // never set or read prints as null.
        sb.append("count=").append(count).append(", ");
        sb.append("totalPage=").append(totalPage).append(", ");
        sb.append("pageNo=").append(pageNo).append(", ");
        sb.append("balance=").append(balance).append(", ");
        sb.append("giftCardLogList=").append(giftCardLogList).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        String json = toJson();
        JSONObject jsonObject;
        try {
            // Reparsing the hand-built text gives a JSONObject with the same content as toJson; a
            // parse failure is rethrown as JSONException carrying the parser's message.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        // Every field is appended with a leading comma, and the stray comma after the opening
        // brace is stripped at the end. For example, count 3 with all else null gives
        // {"count":3,"totalPage":null,"pageNo":null,"balance":null,"giftCardLogList":[]}.
        StringBuilder json = new StringBuilder("{");
        if (count != null) {
            json.append(",").append("\"count\":").append(count.toString());
        } else {
            json.append(",").append("\"count\":").append("null");
        }
        if (totalPage != null) {
            json.append(",").append("\"totalPage\":").append(totalPage.toString());
        } else {
            json.append(",").append("\"totalPage\":").append("null");
        }
        if (pageNo != null) {
            json.append(",").append("\"pageNo\":").append(pageNo.toString());
        } else {
            json.append(",").append("\"pageNo\":").append("null");
        }
        if(balance != null) {
            boolean hasQuote = false;
            // Double quotes are replaced by spaces in the field itself, so toString, toMap and
            // getBalance see the altered value afterwards. A balance of 12.50 wrapped in quotes
            // becomes 12.50 padded by spaces, and because a quote was found it is then trimmed to
            // 12.50.
            while (balance.indexOf("\"") >= 0) {
                balance = balance.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote) {
                balance = balance.trim();
            }
            json.append(",").append("\"balance\":").append("\"" + balance + "\"");
        } else {
            json.append(",").append("\"balance\":").append("null");
        }
        if (giftCardLogList != null) {
            json.append(",").append("\"giftCardLogList\":").append("[");
            for (int i = 0; i < giftCardLogList.size(); i++) {
                String element = giftCardLogList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            // A null list is written as an empty array, whereas toMap stores null for it.
            json.append(",").append("\"giftCardLogList\":").append("[]");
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
        // Values go in as stored, so unset numbers and balance appear as null entries; each log
        // entry becomes its own map through the element's toMap.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("count", count);
        map.put("totalPage", totalPage);
        map.put("pageNo", pageNo);
        map.put("balance", balance);
        if (giftCardLogList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < giftCardLogList.size(); i++) {
                Map<String, Object> element = giftCardLogList.get(i).toMap();
                list.add(element);
            }
            map.put("giftCardLogList", list);
        } else {
            map.put("giftCardLogList", null);
        }
        return map;
    }

    @Override
    public void fromJson(String json) throws JSONException {
        JSONObject jsonObject;
        // Null and empty input are rejected before parsing so the caller gets a specific message
        // for each case.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        /* 1.判断是否缺有null值 */
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        /* 2.判断count是否存在 */
        if (!jsonObject.has("count")) {
            throw new JSONException("传入的JSON中没有count字段！");
        }
        /* 3.判断count是否有效 */
        Object countObj = jsonObject.get("count");
        // JSONObject.NULL prints as null, so both a JSON null and a value whose text is null count
        // as empty here and in the matching checks for the other fields.
        if (countObj == null || JSONObject.NULL.toString().equals(countObj.toString())) {
            throw new JSONException("传入的JSON中count字段为空！");
        }
        /* 4.判断count类型是否正确或有效 */
        try {
            // Each field is assigned as soon as it passes, so a failure later in the sequence
            // leaves the fields checked before it already overwritten.
            this.count = jsonObject.getInt("count");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中count字段类型错误：需要int类型！");
        }
        if (this.count == null || JSONObject.NULL.toString().equals(this.count.toString())) {
            throw new JSONException("传入的JSON中count字段为空！");
        }
        /* 5.判断totalPage是否存在 */
        if (!jsonObject.has("totalPage")) {
            throw new JSONException("传入的JSON中没有totalPage字段！");
        }
        /* 6.判断totalPage是否有效 */
        Object totalPageObj = jsonObject.get("totalPage");
        if (totalPageObj == null || JSONObject.NULL.toString().equals(totalPageObj.toString())) {
            throw new JSONException("传入的JSON中totalPage字段为空！");
        }
        /* 7.判断totalPage类型是否正确或有效 */
        try {
            this.totalPage = jsonObject.getInt("totalPage");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中totalPage字段类型错误：需要int类型！");
        }
        if (this.totalPage == null || JSONObject.NULL.toString().equals(this.totalPage.toString())) {
            throw new JSONException("传入的JSON中totalPage字段为空！");
        }
        /* 8.判断pageNo是否存在 */
        if (!jsonObject.has("pageNo")) {
            throw new JSONException("传入的JSON中没有pageNo字段！");
        }
        /* 9.判断pageNo是否有效 */
        Object pageNoObj = jsonObject.get("pageNo");
        if (pageNoObj == null || JSONObject.NULL.toString().equals(pageNoObj.toString())) {
            throw new JSONException("传入的JSON中pageNo字段为空！");
        }
        /* 10.判断pageNo类型是否正确或有效 */
        try {
            this.pageNo = jsonObject.getInt("pageNo");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中pageNo字段类型错误：需要int类型！");
        }
        if (this.pageNo == null || JSONObject.NULL.toString().equals(this.pageNo.toString())) {
            throw new JSONException("传入的JSON中pageNo字段为空！");
        }
        /* 11.判断balance是否存在 */
        if (!jsonObject.has("balance")) {
            throw new JSONException("传入的JSON中没有balance字段！");
        }
        /* 12.判断balance是否有效 */
        Object balanceObj = jsonObject.get("balance");
        if (balanceObj == null || JSONObject.NULL.toString().equals(balanceObj.toString())) {
            throw new JSONException("传入的JSON中balance字段为空！");
        }
        /* 13.判断balance类型是否正确或有效 */
        try {
            this.balance = jsonObject.getString("balance");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中balance字段类型错误：需要String类型！");
        }
        // Because the check compares text, a balance given as the string null is rejected as
        // empty.
        if (this.balance == null || JSONObject.NULL.toString().equals(this.balance.toString())) {
            throw new JSONException("传入的JSON中balance字段为空！");
        }
        /* 14.判断giftCardLogList是否存在 */
        if (!jsonObject.has("giftCardLogList")) {
            throw new JSONException("传入的JSON中没有giftCardLogList字段！");
        }
        /* 15.判断giftCardLogList是否有效 */
        Object giftCardLogListObj = jsonObject.get("giftCardLogList");
        if (giftCardLogListObj == null || JSONObject.NULL.toString().equals(giftCardLogListObj.toString())) {
            throw new JSONException("传入的JSON中giftCardLogList字段为空！");
        }
        /* 16.判断giftCardLogList类型是否正确或有效 */
        JSONArray giftCardLogListJsonArray;
        try {
            giftCardLogListJsonArray = jsonObject.getJSONArray("giftCardLogList");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中giftCardLogList字段类型错误：需要JSON数组类型！");
        }
        if (giftCardLogListJsonArray == null || JSONObject.NULL.toString().equals(giftCardLogListJsonArray.toString())) {
            throw new JSONException("传入的JSON中的giftCardLogList字段为空！");
        }
        // The list is replaced before the loop. An entry that is not a JSON object, or that its
        // own fromJsonObject rejects, throws midway and leaves the list holding only the entries
        // before it.
        this.giftCardLogList = new ArrayList<PaymentQueryGiftCardsFlowGiftCardLogListElementO>();
        for (int i = 0; i < giftCardLogListJsonArray.length(); i++) {
            JSONObject element = giftCardLogListJsonArray.getJSONObject(i);
            PaymentQueryGiftCardsFlowGiftCardLogListElementO giftCardLogListElementO = new PaymentQueryGiftCardsFlowGiftCardLogListElementO();
            giftCardLogListElementO.fromJsonObject(element);
            this.giftCardLogList.add(giftCardLogListElementO);
        }
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // Unlike fromJsonObject, nothing here throws for a bad field. Each problem adds one
        // CRLF-terminated line to the returned text and leaves that field with its previous value;
        // an empty result means all five top-level fields were accepted.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        /* 1.解析count */
        if (map.get("count") == null) {
            logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
        } else if (!(map.get("count") instanceof Integer)) {
            // The expected type is the field's declared type.
            logResult.append("传入的map对象中count字段类型非预期！预期 — " + String.valueOf(Integer.class) + "；传入 — " + String.valueOf(map.get("count").getClass())).append("\r\n");
        } else {
            // Only an exact Integer is accepted, so a Long or a numeric String with the same value
            // is logged as the wrong type and not stored.
            this.count = (Integer) map.get("count");
        }
        /* 2.解析totalPage */
        if (map.get("totalPage") == null) {
            logResult.append("传入的map对象中totalPage字段为NULL！").append("\r\n");
        } else if (!(map.get("totalPage") instanceof Integer)) {
            logResult.append("传入的map对象中totalPage字段类型非预期！预期 — " + String.valueOf(Integer.class) + "；传入 — " + String.valueOf(map.get("totalPage").getClass())).append("\r\n");
        } else {
            this.totalPage = (Integer) map.get("totalPage");
        }
        /* 3.解析pageNo */
        if (map.get("pageNo") == null) {
            logResult.append("传入的map对象中pageNo字段为NULL！").append("\r\n");
        } else if (!(map.get("pageNo") instanceof Integer)) {
            logResult.append("传入的map对象中pageNo字段类型非预期！预期 — " + String.valueOf(Integer.class) + "；传入 — " + String.valueOf(map.get("pageNo").getClass())).append("\r\n");
        } else {
            this.pageNo = (Integer) map.get("pageNo");
        }
        /* 4.解析balance */
        if (map.get("balance") == null) {
            logResult.append("传入的map对象中balance字段为NULL！").append("\r\n");
        } else if (!(map.get("balance") instanceof String)) {
            logResult.append("传入的map对象中balance字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("balance").getClass())).append("\r\n");
        } else {
            this.balance = String.valueOf(map.get("balance"));
        }
        /* 5.解析giftCardLogList */
        List<HashMap<String, Object>> giftCardLogListMapArray = null;
        if (map.get("giftCardLogList") == null) {
            logResult.append("传入的map对象中giftCardLogList字段为NULL！").append("\r\n");
        } else if (!(map.get("giftCardLogList") instanceof ArrayList)) {
            logResult.append("传入的map对象中giftCardLogList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("giftCardLogList").getClass())).append("\r\n");
        } else {
            // Only an ArrayList passes, so another List implementation is logged as unexpected.
            // The raw cast means an entry that is not a HashMap fails with ClassCastException when
            // it is read in the loop below.
            giftCardLogListMapArray = (ArrayList) map.get("giftCardLogList");
        }
        if (giftCardLogListMapArray != null) {
            // The old list is replaced only when a usable list was supplied; otherwise the
            // previous entries stay.
            this.giftCardLogList = new ArrayList<PaymentQueryGiftCardsFlowGiftCardLogListElementO>();
            for (int i = 0; i < giftCardLogListMapArray.size(); i++) {
                HashMap<String, Object> element = giftCardLogListMapArray.get(i);
                PaymentQueryGiftCardsFlowGiftCardLogListElementO giftCardLogListElementO = new PaymentQueryGiftCardsFlowGiftCardLogListElementO();
                giftCardLogListElementO.fromMap(element);
                this.giftCardLogList.add(giftCardLogListElementO);
            }
        }
        return logResult.toString();
    }

    /**
     * Converts the exact binary value of the double, so 0.1 yields its long exact expansion unless
     * a mode rounds it. Round, Ceiling and Floor pick HALF_UP, CEILING and FLOOR at pointScale
     * digits, and any other text returns the value unscaled. A null value throws
     * NullPointerException when it is unboxed.
     */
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

    /**
     * Chooses the mode the same way as createBigDecimal, but works on an existing BigDecimal. For
     * example, 2.345 at scale 2 gives 2.35 for Round and Ceiling and 2.34 for Floor, while an
     * unknown mode returns the value's own toString.
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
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

    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Stores the given map itself, so later changes the caller makes to it show through
     * getLocalData and toString.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
