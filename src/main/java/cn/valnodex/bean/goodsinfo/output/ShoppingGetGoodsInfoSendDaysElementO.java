/*
 * Holds one element of a goods-info response, a single send-day string, and moves it between a
 * JSON string, a JSONObject, a Map and a text dump. fromJson checks the text and hands the parsed
 * object to fromJsonObject. toJsonObject builds its output by reparsing the text from toJson.
 * localData travels only through toString, clone and its own getter and setter, never through the
 * JSON or Map forms. Request-parameter input is refused outright.
 */
package cn.valnodex.bean.goodsinfo.output;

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

public final class ShoppingGetGoodsInfoSendDaysElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 发货日期
     */
    private String sendDay = null;

    /**
     * 本地化数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public ShoppingGetGoodsInfoSendDaysElementO() {
    }

    /**
     * 获得发货日期
     * @return 发货日期
     */
    public String getSendDay() {
        return sendDay;
    }

    /**
     * 赋值发货日期
     * @param sendDay 发货日期
     */
    public void setSendDay(String sendDay) {
        this.sendDay = sendDay;
    }

    /**
     * 数据内容字符串化（默认的格式化字符串）
     * @return
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoSendDaysElementO{");
        sb.append("sendDay=").append(sendDay).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 从JSON字符串输入
     * @param json JSON字符串
     * @throws JSONException
     */
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected before parsing, and any parser failure is rethrown as
        // a JSONException carrying the parser's message, so callers handle a single exception
        // type.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        fromJsonObject(jsonObject);
    }

    /**
     * 从JSONObject对象输入
     * @param jsonObject JSONObject对象
     * @throws JSONException
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // An absent key leaves sendDay untouched. A JSON null, or the text "null" (its toString is
        // the same), skips the assignment, so the value already held is kept rather than cleared.
        if (jsonObject.has("sendDay")) {
            // 检查参数的数据类型是否正确
            try {
                Object obj = jsonObject.get("sendDay");
                if (obj != null) { // 为NULL则不进行任何处理
                    if (!JSONObject.NULL.toString().equals(obj.toString())) {
                        sendDay = jsonObject.getString("sendDay");
                    }
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中sendDay字段类型错误：需要String类型！");
            }

            // 检查非空字段
            if (sendDay == null || JSONObject.NULL.toString().equals(sendDay.toString())) {
                sendDay = null;
            }

        }
}

/**
     * 从Map对象进行输入
     * @param map Map对象
     * @return 入参NULL报错日志（不影响方法的正常运行）
     */
    public String fromMap(Map<String, Object> map) {
        // Unlike fromJsonObject, this never throws: a null map only adds a log line, and the
        // returned text is empty when nothing was logged.
        StringBuffer logResult = new StringBuffer("");

        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
        } else if (map.get("sendDay") instanceof String) {
            this.sendDay = (String) map.get("sendDay");
        }
        return logResult.toString();
    }

    /**
     * 输出JSONObject对象
     * @return JSONObject对象
     * @throws JSONException
     */
    public JSONObject toJsonObject() throws JSONException {
        // Reparses the text from toJson, so the result carries the same quote stripping, and that
        // stripping also rewrites the field.
        String json = toJson();

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    /**
     * 输出JSON字符串
     * @return JSON字符串
     * @throws JSONException
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        // Each double quote is replaced with a space, then the ends are trimmed, and the cleaned
        // value is stored back into sendDay. For example, a"b becomes a b and "x" becomes x.
        // JSONObject.quote then escapes what remains, and a null field is written as JSON null.
        if (sendDay != null) {
            boolean hasQuote = false;
            while (sendDay.indexOf("\"") >= 0) {
                sendDay = sendDay.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                sendDay = sendDay.trim();
            }
            json.append(",").append("\"sendDay\":").append(JSONObject.quote(sendDay));
        } else {
            json.append(",").append("\"sendDay\":").append("null");
        }
        json.append("}");

        String result = json.toString();
        // Every field is appended with a leading comma, so the text starts "{," and that comma is
        // cut: {,"sendDay":null} becomes {"sendDay":null}.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    /**
     * 输出Map对象
     * @return Map对象
     */
    public Map<String, Object> toMap() {
        // The key is always present, with a null value when sendDay is unset, and localData is
        // left out.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("sendDay", sendDay);
        return map;
    }

    /**
     * Key-value request input is not supported for this type, so the call always throws.
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 对象实例的克隆
     * @return object 复制后得到的新的对象
     */
    public BaseInputData clone() throws CloneNotSupportedException {
        ShoppingGetGoodsInfoSendDaysElementO copy = new ShoppingGetGoodsInfoSendDaysElementO();
        copy.setSendDay(sendDay);
        // localData is copied into a new HashMap so the two maps can change independently, but the
        // values inside are shared, and a null map stays null.
        copy.setLocalData(localData == null ? null : new HashMap<String, Object>(localData));
        return copy;
    }

    /**
     * Turns every delimiter into "^" and splits on it, then splits each piece on "=". For example,
     * "a=1&b=2&a=3" with "&" gives {a=[1, 3], b=2}. A piece without "=" maps its key to null, and
     * in "x=1=2" only "1" is kept.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;

        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            String[][] tokens = new String[(new StringTokenizer(requestParamTemp, "^")).countTokens()][2];
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            int i = 0;
            while (st.hasMoreElements()) {
                String token = st.nextToken();
                String[] pair   = new String[2];
                StringTokenizer pairTokenizer = new StringTokenizer(token, "=");
                int j = 0;
                while (pairTokenizer.hasMoreElements()) {
                    if (j < pair.length) {
                        pair[j] = pairTokenizer.nextToken();
                    }
                    j++;
                }
                tokens[i] = pair;
                i++;
            }
            
            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] pair = tokens[k];
                // A repeated key whose value is non-null turns into an ArrayList of values in
                // input order. A key held with a null value is simply overwritten.
                if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
                    Object value = reqMap.get(pair[0]);
                    if (value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0], arrayListValue);
                    } else if (value instanceof String) {
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0], arrayListValue);
                    }

                } else {
                    reqMap.put(pair[0], pair[1]);
                }
            }
        }

        return reqMap;
    }

    /**
     * 获取本地化数据
     * @return 本地化数据
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * 设置本地化数据
     * @param localData 本地化数据
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }


}
