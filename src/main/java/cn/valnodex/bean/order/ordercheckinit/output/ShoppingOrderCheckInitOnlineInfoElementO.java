/*
 * Holds the checkout-page initialisation response: an error code, an error message and a nested
 * result element, with a side map for local-only data. Four paths carry it in or out: JSON text,
 * JSONObject, plain maps, and hand-built JSON output. JSON input is strict and throws on the first
 * missing, null or wrongly typed field. Map input is lenient and returns a text log of problems
 * instead of throwing. The nested result element does its own conversion in every direction.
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

/**
 * func: 购物车结算页 初始化 数据结构
 */
public class ShoppingOrderCheckInitOnlineInfoElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until fromJsonObject or fromMap sets it; toJson then writes it as a JSON null.
     */
    private Long err_code = null;

    private String err_msg = null;

    /*
     * 本地数据，不进行网络传输
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    private ShoppingOrderCheckInitOnlineResultElementO result = null;

    public Long getErr_code() {
        return err_code;
    }

    public void setErr_code(Long err_code) {
        this.err_code = err_code;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public ShoppingOrderCheckInitOnlineResultElementO getResult() {
        // Lazily creates an empty result, so callers never get null from here even before any
        // parsing.
        if (this.result == null) {
            this.result = new ShoppingOrderCheckInitOnlineResultElementO();
        }
        return result;
    }

    public void setResult(ShoppingOrderCheckInitOnlineResultElementO result) {
        this.result = result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitOnlineInfoElementO{");
        sb.append("err_code=").append(err_code).append(", ");
        sb.append("err_msg=").append(err_msg).append(", ");
        sb.append("result=").append(result).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        // Parse failures of any kind are rethrown as JSONException carrying the parser's message,
        // so callers only handle one exception type.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // Fields are checked in order err_code, err_msg, result, and the first failure throws,
        // leaving fields set so far already assigned on this object.
        if (!jsonObject.has("err_code")) {
            throw new JSONException("传入的JSON中没有err_code字段！");
        }
        try {
            Object obj = jsonObject.get("err_code");
            // A JSON null has "null" as its text form, so comparing with JSONObject.NULL's text
            // catches explicit nulls before the typed getter runs.
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中err_code字段为空！");
            }
            this.err_code = jsonObject.getLong("err_code");
        } catch (JSONException jsonE) {
            throw new JSONException("传入的JSON中err_code字段类型错误：需要long类型！");
        }
        if (this.err_code == null || JSONObject.NULL.toString().equals(this.err_code.toString())) {
            throw new JSONException("传入的JSON中err_code字段为空！");
        }

        if (!jsonObject.has("err_msg")) {
            throw new JSONException("传入的JSON中没有err_msg字段！");
        }
        try {
            Object obj = jsonObject.get("err_msg");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中err_msg字段为空！");
            }
            this.err_msg = jsonObject.getString("err_msg");
        } catch (JSONException jsonE) {
            throw new JSONException("传入的JSON中err_msg字段类型错误：需要String类型！");
        }
        if (this.err_msg == null || JSONObject.NULL.toString().equals(this.err_msg.toString())) {
            throw new JSONException("传入的JSON中err_msg字段为空！");
        }

        if (!jsonObject.has("result")) {
            throw new JSONException("传入的JSON中没有result字段！");
        }
        JSONObject objTemp = null;
        try {
            Object obj = jsonObject.get("result");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中result字段为空！");
            }
            objTemp = jsonObject.getJSONObject("result");
        } catch (JSONException jsonE) {
            throw new JSONException("传入的JSON中result字段类型错误：需要JSONObject类型！");
        }
        if (objTemp == null) {
            throw new JSONException("传入的JSON中result字段为空！");
        } else {
            // A fresh result object is built before parsing, so values from any earlier result are
            // not carried over.
            this.result = new ShoppingOrderCheckInitOnlineResultElementO();
            this.result.fromJsonObject(objTemp);

            if (this.result == null || JSONObject.NULL.toString().equals(this.result.toString())) {
                throw new JSONException("传入的JSON中result字段为空！");
            }
        }

    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // Each problem adds one line ending in CRLF; an empty returned string means every checked
        // field was accepted.
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        if (map.get("err_code") == null) {
            logResult.append("传入的map对象中err_code字段为NULL！").append("\r\n");
        } else {
            // Only an actual Long is accepted. An Integer 5, for example, is reported as an
            // unexpected type and err_code keeps its old value.
            if (!(map.get("err_code") instanceof Long)) {
                logResult.append("传入的map对象中err_code字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("err_code").getClass())).append("\r\n");
            } else {
                this.err_code = (Long) map.get("err_code");
            }
        }

        HashMap resultMap = null;
        if (map.get("result") == null) {
            logResult.append("传入的map对象中result字段为NULL！").append("\r\n");
        } else {
            // Requires a HashMap specifically, so other Map implementations are reported as
            // unexpected and result is left unchanged.
            if (!(map.get("result") instanceof HashMap)) {
                logResult.append("传入的map对象中result字段类型非预期！预期 — ").append(String.valueOf(ShoppingOrderCheckInitOnlineResultElementO.class)).append("；传入 — ").append(String.valueOf(map.get("result").getClass())).append("\r\n");
            } else {
                resultMap = (HashMap) map.get("result");
            }
        }
        if (resultMap != null) {
            this.result = new ShoppingOrderCheckInitOnlineResultElementO();
            this.result.fromMap(resultMap);
        }

        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Goes through toJson and reparses the text, so it has the same side effect on err_msg as
        // toJson.
        String json = this.toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        // Every field is written with a leading comma, and the "{," prefix is stripped at the end.
        // For example, err_code 0, err_msg "ok" and no result give
        // {"err_code":0,"err_msg":"ok","result":null}.
        StringBuilder json = new StringBuilder("{");
        if (this.err_code != null) {
            json.append(",").append("\"err_code\":").append(this.err_code.toString());
        } else {
            json.append(",").append("\"err_code\":").append("null");
        }
        if (this.err_msg != null) {
            /* 将特殊字符替换成空格，本次只处理双引号 */
            boolean hasQuote = false;
            // Rewrites the field itself, not just the output. For example, say "hi" becomes say
            // hi followed by a space, which the trim below turns into say  hi. String.replace
            // already replaces every occurrence, so the loop body runs at most once.
            while (this.err_msg.indexOf("\"") >= 0) {
                this.err_msg = this.err_msg.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.err_msg = this.err_msg.trim();
            }
            json.append(",").append("\"err_msg\":").append("\"" + this.err_msg + "\"");
        } else {
            json.append(",").append("\"err_msg\":").append("null");
        }
        if (this.result != null) {
            json.append(",").append("\"result\":").append(this.result.toJson());
        } else {
            json.append(",").append("\"result\":").append("null");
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
        Map<String, Object> map = new HashMap<String, Object>();
        // Null fields are still put as keys with null values, so the map always has these three
        // keys.
        map.put("err_code", this.err_code);
        map.put("err_msg", this.err_msg);
        if (this.result != null) {
            map.put("result", this.result.toMap());
        } else {
            map.put("result", null);
        }

        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        /* KV格式的数据本类型不支持 */
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new instance with default field values rather than a copy of this object's
        // values.
        ShoppingOrderCheckInitOnlineInfoElementO obj = new ShoppingOrderCheckInitOnlineInfoElementO();
        return obj;
    }

    /**
     * Splits text such as a=1&a=2&b=3 with delim "&" into {a=[1, 2], b=3}. Keys that repeat
     * collect their values into an ArrayList. Null input or null delim returns null, while an
     * empty string returns an empty map.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;

        if (requestParam == null || delim == null) {
            return reqMap;
        }

        String requestParamTemp = requestParam;
        // The delimiter is first turned into "^" and the text is then split on "^", so a "^"
        // already present in the input also splits entries.
        while (requestParamTemp.indexOf(delim) >= 0) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        StringTokenizer st;
        st = new StringTokenizer(requestParamTemp, "^");
        /* 分割得到的数组维数=2 时为有效参数；当维数<2时为非法参数；当维数>2时，取第一个维度为参数名，第二个维度为参数值 */
        String[][] tokens = new String[st.countTokens()][2];

        int i = 0;
        while (st.hasMoreElements()) {
            String t = st.nextToken();
            /* 能切出第一维的，但维数不等于2时，进行填充 */
            String[] tokens0 = new String[2];
            // Only the first two "="-separated parts are kept. A piece without "=" such as x gets
            // a null value, and StringTokenizer skips empty parts, so =5 becomes key "5" with
            // value null.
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
            // A key whose stored value is null is overwritten rather than turned into a list, so x
            // followed by x=1 yields {x=1}.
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
        return reqMap;
    }

    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Replaces the map reference itself. The previous map's contents are not merged into the new
     * one.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
