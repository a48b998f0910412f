/*
 * Holds four request values (an integer call type, two long IDs and a string code) and converts
 * them to and from JSON text, org.json objects and plain maps. fromJson checks the text and then
 * delegates to fromJsonObject, which requires callType and overwrites each optional field only
 * when it carries a non-null value. toJson builds its text by hand, and toJsonObject reparses that
 * text. toMap and fromMap copy the four fields, with fromMap checking each type exactly. The
 * getters store a default in place of null, so calling them before serialising changes what toJson
 * and toMap emit.
 */
package cn.valnodex.bean.getgoodsinfo.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取商品信息接口（入参）
 */

public final class GoodsGetGoodsInfoGoodsListElementI implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts at 0, unlike the other three fields, which start as null and are written out as JSON
     * null until they are set.
     */
    private Integer callType = 0;//类型

    private Long goodsID = null;//商品ID

    private String goodsEan = null;//商品Ean

    private Long substationID = null;//子站ID

    /**
     * Is not read or written by any of the conversions; only toString prints it, and it is
     * reachable only through its own accessors.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Integer getCallType() {
        // Stores the default back into the field rather than only returning it, so a later toJson
        // emits 0 instead of null.
        if (this.callType == null) {
            this.callType = new Integer(0);
        }
        return callType;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public Long getGoodsID() {
        if (this.goodsID == null) {
            this.goodsID = new Long(0);
        }
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    /**
     * Caches "" in the field, so toJson afterwards writes "goodsEan":"" rather than null.
     */
    public String getGoodsEan() {
        if (this.goodsEan == null) {
            this.goodsEan = "";
        }
        return goodsEan;
    }

    public void setGoodsEan(String goodsEan) {
        this.goodsEan = goodsEan;
    }

    public Long getSubstationID() {
        if (this.substationID == null) {
            this.substationID = new Long(0);
        }
        return substationID;
    }

    public void setSubstationID(Long substationID) {
        this.substationID = substationID;
    }


    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so unset values print as null
        // and the defaults are not stored.
        StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoGoodsListElementI{");
        sb.append("callType=").append(callType).append(", ");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("goodsEan=").append(goodsEan).append(", ");
        sb.append("substationID=").append(substationID).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    public void fromJson(String param) throws JSONException {
        // Null and empty input are rejected separately so each gets its own message, and a parse
        // failure is rethrown as JSONException carrying the parser's message.
        if (param == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (param.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jo = null;
        try {
            jo = new JSONObject(param);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        this.fromJsonObject(jo);
    }

    public void fromJsonObject(JSONObject jo) throws JSONException {
        if (jo == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // callType is the only required key: a missing key, a JSON null or a value that is not an
        // int each raise an exception, and any fields set before the exception keep their new
        // values.
        if (jo.has("callType") == false) {
            throw new JSONException("传入的JSON中没有callType字段！");
        }

        Object temp = jo.get("callType");
        if (temp == null || JSONObject.NULL.toString().equals(temp.toString())) {
            throw new JSONException("传入的JSON中callType字段为空！");
        }
        try {
            this.callType = jo.getInt("callType");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中callType字段类型错误：需要int类型！");
        }
        if (this.callType == null || JSONObject.NULL.toString().equals(this.callType.toString())) {
            throw new JSONException("传入的JSON中callType字段为空！");
        }

        // An absent key and an explicit JSON null both leave goodsID at its previous value. For
        // example, {"callType":1,"goodsID":null} on an object whose goodsID is 5 keeps 5.
        if (jo.has("goodsID")) {
            try {
                temp = jo.get("goodsID");
                if (temp != null && JSONObject.NULL.toString().equals(temp.toString()) == false) {
                    this.goodsID = jo.getLong("goodsID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }
            if (this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())) {
                this.goodsID = null;
            }
        }
        // Follows the same rule as goodsID: only a non-null value replaces the field, and a value
        // that getString cannot read as a string raises the fixed type-error message.
        if (jo.has("goodsEan")) {
            try {
                temp = jo.get("goodsEan");
                if (temp != null && JSONObject.NULL.toString().equals(temp.toString()) == false) {
                    this.goodsEan = jo.getString("goodsEan");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsEan字段类型错误：需要String类型！");
            }
            if (this.goodsEan == null || JSONObject.NULL.toString().equals(this.goodsEan.toString())) {
                this.goodsEan = null;
            }
        }
        if (jo.has("substationID")) {
            try {
                temp = jo.get("substationID");
                if (temp != null && JSONObject.NULL.toString().equals(temp.toString()) == false) {
                    this.substationID = jo.getLong("substationID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
            }
            if (this.substationID == null || JSONObject.NULL.toString().equals(this.substationID.toString())) {
                this.substationID = null;
            }
        }
    }

    /**
     * Never throws. Each problem is appended as a CRLF-terminated line to the returned text, an
     * empty result means all four fields were accepted, and any rejected field keeps its previous
     * value.
     */
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // A key that is missing counts as null, because map.get returns null for both cases.
        if (map.get("callType") == null) {
            logResult.append("传入的map对象中callType字段为NULL！").append("\r\n");
        } else if ((map.get("callType") instanceof Integer) == false) {
            logResult.append("传入的map对象中callType字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("callType").getClass()).append("\r\n");
        } else {
            this.callType = (Integer) map.get("callType");
        }
        if (map.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        } else if ((map.get("goodsID") instanceof Long) == false) {
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("goodsID").getClass()).append("\r\n");
        } else {
            this.goodsID = (Long) map.get("goodsID");
        }
        if (map.get("goodsEan") == null) {
            logResult.append("传入的map对象中goodsEan字段为NULL！").append("\r\n");
        } else if ((map.get("goodsEan") instanceof String) == false) {
            logResult.append("传入的map对象中goodsEan字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("goodsEan").getClass()).append("\r\n");
        } else {
            this.goodsEan = String.valueOf(map.get("goodsEan"));
        }
        if (map.get("substationID") == null) {
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        } else if ((map.get("substationID") instanceof Long) == false) {
            logResult.append("传入的map对象中substationID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("substationID").getClass()).append("\r\n");
        } else {
            this.substationID = (Long) map.get("substationID");
        }

        return logResult.toString();
    }

    public JSONObject toJsonObject() throws JSONException {
        // Round-trips through the hand-built text, so null fields become JSONObject.NULL entries,
        // and any text the parser rejects is rethrown with the parser's message.
        String param = this.toJson();
        JSONObject jo = null;
        try {
            jo = new JSONObject(param);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jo;
    }

    public String toJson() throws JSONException {
        // Every field is prefixed with a comma, and the leading "{," is collapsed at the end. With
        // callType 1 and the other fields unset, the output is
        // {"callType":1,"goodsID":null,"goodsEan":null,"substationID":null}.
        StringBuilder json = new StringBuilder("{");

        if (this.callType != null) {
            json.append(",").append("\"callType\":").append(this.callType.toString());
        } else {
            json.append(",").append("\"callType\":").append("null");
        }

        if (this.goodsID != null) {
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        } else {
            json.append(",").append("\"goodsID\":").append("null");
        }

        if (this.goodsEan != null) {
            // Double quotes in goodsEan are replaced with spaces and the result is trimmed, and
            // the field itself is overwritten. For example, "\"x\"" becomes " x " and then "x",
            // which stays stored after the call.
            boolean isTrim = false;
            while (this.goodsEan.indexOf("\"") >= 0) {
                this.goodsEan = this.goodsEan.replace("\"", " ");
                isTrim = true;
            }
            if (isTrim) {
                this.goodsEan = this.goodsEan.trim();
            }
            // Only double quotes are handled here, so other characters in goodsEan go into the
            // JSON text unescaped.
            json.append(",").append("\"goodsEan\":").append("\"" + this.goodsEan + "\"");
        } else {
            json.append(",").append("\"goodsEan\":").append("null");
        }

        if (this.substationID != null) {
            json.append(",").append("\"substationID\":").append(this.substationID.toString());
        } else {
            json.append(",").append("\"substationID\":").append("null");
        }

        json.append("}");

        String jsonStr = json.toString();
        if (jsonStr.startsWith("{,")) {
            jsonStr = "{" + jsonStr.substring("{,".length());
        }

        return jsonStr;
    }

    public Map<String, Object> toMap() {
        // Puts the raw fields without applying getter defaults, so unset values appear as null
        // entries and the map can be fed back into fromMap.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("callType", this.callType);
        map.put("goodsID", this.goodsID);
        map.put("goodsEan", this.goodsEan);
        map.put("substationID", this.substationID);

        return map;
    }

    public void fromRequestParams(Map<String, Object> params) throws RequestParamException {
        // Key-value request input is refused for this type, so callers must use the JSON or map
        // conversions.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a fresh instance holding only the field initialisers (callType 0, the rest null)
        // rather than the current values.
        return new GoodsGetGoodsInfoGoodsListElementI();
    }

    private Map<String, Object> parseRequestParam(String para, String divide) {
        Map<String, Object> params = null;
        if (para == null || divide == null) {
            return params;
        }
        String temp_para = para;
        // Every occurrence of the divider is turned into "^" before tokenising on "^". For
        // example, "a=1&b=2&a=3" with divide "&" gives a map of a → [1, 3] and b → 2.
        while (temp_para.indexOf(divide) >= 0) {
            temp_para = temp_para.replace(divide, "^");
        }
        // The first StringTokenizer only counts the pairs so the array can be sized; a second
        // tokenizer then fills it.
        String[][] paraArray = new String[new StringTokenizer(temp_para, "^").countTokens()][2];
        StringTokenizer nExpToken;
        int nCursor1 = 0;
        int nCursor2 = 0;
        for (nExpToken = new StringTokenizer(temp_para, "^"); nExpToken.hasMoreElements(); nCursor1++) {
            String pt = nExpToken.nextToken();
            String[] s = new String[2];
            StringTokenizer pToken;
            nCursor2 = 0;
            for (pToken = new StringTokenizer(pt, "="); pToken.hasMoreElements(); nCursor2++) {
                // consume every token so the loop ends; keep only the first two
                String token = pToken.nextToken();
                if (nCursor2 < s.length) {
                    s[nCursor2] = token;
                }
            }
            paraArray[nCursor1] = s;
        }

        params = new HashMap<String, Object>();
        for (int i = 0; i < paraArray.length; i++) {
            String[] s = paraArray[i];
            // A repeated key turns its single string into an ArrayList, and further repeats are
            // appended to that list in input order.
            if (params.containsKey(s[0]) && params.get(s[0]) != null) {
                Object temp = params.get(s[0]);
                if (temp instanceof ArrayList) {
                    ArrayList<String> listTemp = (ArrayList<String>) temp;
                    listTemp.add(s[1]);
                    params.put(s[0], listTemp);
                } else if (temp instanceof String) {
                    ArrayList<String> listTemp = new ArrayList<String>();
                    listTemp.add(String.valueOf(temp));
                    listTemp.add(s[1]);
                    params.put(s[0], listTemp);
                }
            } else {
                params.put(s[0], s[1]);
            }
        }

        return params;
    }

    /**
     * 辅助方法：
     * 将Double转换为BigDecimal并根据精度限制精度
     */
    private BigDecimal createBigDecimal(Double doubleValue, long pointScale, String scaleRound) {
        // The double's exact binary value is converted first and then rounded. With scale 2,
        // "Ceiling" turns 1.231 into 1.24 and "Floor" turns -1.234 into -1.24.
        BigDecimal bd = new BigDecimal(doubleValue.doubleValue());
        // Any mode other than the three listed, including null, skips setScale and keeps the full
        // unrounded value.
        if ("Round".equals(scaleRound)) {//四舍五入
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {//向上取值
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {//向下取值
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * 辅助方法：
     * 将BigDecimal转换为String并根据精度限制精度
     */
    private String bigDecimalToString(BigDecimal b, long pointScale, String scaleRound) {
        // Works like createBigDecimal but starts from an existing BigDecimal and returns its
        // toString form, which can use exponent notation for some scales.
        BigDecimal bd = b;
        if ("Round".equals(scaleRound)) {//四舍五入
            bd = b.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {//向上取值
            bd = b.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {//向下取值
            bd = b.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        return bd.toString();
    }


    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        // Replaces the map reference itself, so a null passed here is what toString will print.
        this.localData = localData;
    }
}
