package cn.valnodex.bean.getusertootooinfo.output;

import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>礼品卡类型用户信息JSON对象</p>
 */
public final class AuthorizeGetUserValnodexInfoGiftCardElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1l;

    /**
     * <p>礼品卡卡号</p>
     */
    private String giftCardValue = null;

    public String getGiftCardValue() {
        return giftCardValue;
    }

    public void setGiftCardValue(String giftCardValue) {
        this.giftCardValue = giftCardValue;
    }

    private java.util.Map<String, Object> localData = new java.util.HashMap<String, Object>();

    /**
     * 覆写toString方法，便于查看参数值
     *
     * @return 返回参数字符串
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AuthorizeGetUserValnodexInfoGiftCardElementO{");
        sb.append("giftCardValue=").append(giftCardValue).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * <p>默认的空构造函数</p>
     */
    public AuthorizeGetUserValnodexInfoGiftCardElementO() {
    }


    /**
     * 将JSON字符串转化为成员变量
     *
     * @param json JSON字符串
     * @throws org.json.JSONException JSON字符串转化异常
     */
    @Override
    public void fromJson(String json) throws org.json.JSONException {
        if (json == null) {
            throw new org.json.JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new org.json.JSONException("传入的JSON字符串为空字符串！");
        }
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(json);
        } catch (Exception e) {
            throw new org.json.JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }

    /**
     * 将JSONObject转化为成员变量
     *
     * @param jsonObject JSONObject对象
     * @throws JSONException JSON字符串转化异常
     */
    @Override
    public void fromJsonObject(final JSONObject jsonObject) throws org.json.JSONException {
        if (jsonObject == null) {
            throw new org.json.JSONException("传入的JSONObject对象为NULL！");
        }
        if (jsonObject.has("giftCardValue")) {
            try {
                Object obj = jsonObject.get("giftCardValue");
                // A JSON null arrives as JSONObject.NULL, whose text is "null". It is skipped here
                // and cleared to null below.
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.giftCardValue = jsonObject.getString("giftCardValue");
                }
            } catch (JSONException e) {
                throw new org.json.JSONException("传入的JSON中giftCardValue字段类型错误：需要String类型！");
            }
            // After this step a present key always leaves giftCardValue as a real string or null.
            // A string value of "null" is also turned into null. An absent key leaves the previous
            // value untouched.
            if (this.giftCardValue == null || JSONObject.NULL.toString().equals(this.giftCardValue.toString())) {
                this.giftCardValue = null;
            }
        }
    }

    /**
     * 将Map对象的数据赋值给当前成员变量
     *
     * @param map 传入的Map对象
     * @return 返回字符串，无异常则返回空字符串，有异常返回异常提示信息。
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        // This method never throws. The caller must check the returned text: an empty string means
        // success, and each problem adds one line ending in \r\n.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // A missing or null entry is only reported and leaves giftCardValue as it was.
        if (map.get("giftCardValue") == null) {
            logResult.append("传入的map对象中giftCardValue字段为NULL！").append("\r\n");
        } else {
            // Only String instances are accepted. For example, a Long 12345 is reported with its
            // class and not converted to text.
            if (!(map.get("giftCardValue") instanceof String)) {
                logResult.append("传入的map对象中giftCardValue字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("giftCardValue").getClass()).append("\r\n");
            } else {
                this.giftCardValue = String.valueOf(map.get("giftCardValue"));
            }
        }
        return logResult.toString();
    }


    /**
     * 将成员变量按照JSON规则转化成JSONObject对象
     *
     * @return 返回转化后的JSONObject对象
     * @throws JSONException JSON字符串转化异常
     */
    @Override
    public JSONObject toJsonObject() throws org.json.JSONException {
        // The object is built by reparsing toJson output. The quote rewriting in toJson therefore
        // also changes the stored field here.
        String json = this.toJson();
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new org.json.JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

    /**
     * 将成员变量按照JSON规则转化成JSON字符串
     *
     * @return 返回转化后的JSON字符串
     * @throws JSONException JSON字符串转化异常
     */
    @Override
    public String toJson() throws org.json.JSONException {
        StringBuilder json = new StringBuilder("{");
        if (this.giftCardValue != null) {
            boolean hasQuote = false;
            // Quotes are replaced with spaces, not escaped, and the result is trimmed only if a
            // quote was found. For example, 12"34 becomes 12 34. The field itself is rewritten, so
            // getGiftCardValue returns the altered text afterwards.
            while (this.giftCardValue.indexOf("\"") >= 0) {
                this.giftCardValue = this.giftCardValue.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.giftCardValue = this.giftCardValue.trim();
            }
            // Every field is written with a leading comma, and the comma after the brace is
            // removed below.
            json.append(",").append("\"giftCardValue\":").append(JSONObject.quote(this.giftCardValue));
        } else {
            json.append(",").append("\"giftCardValue\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // This removes the comma left after the opening brace. For example,
        // {,"giftCardValue":null} becomes {"giftCardValue":null}.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * 将成员变量转化成Map对象
     *
     * @return 返回用成员变量构建的Map对象
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new java.util.HashMap<String, Object>();
        // The key is always present and maps to null when unset.
        map.put("giftCardValue", this.giftCardValue);
        return map;
    }

    /**
     * 通过请求参数Map对象，构建成员变量数据
     *
     * @param reqMap 请求参数Map对象
     * @throws cn.valnodex.exceptions.RequestParamException 构建数据出现异常（例如：不支持此功能）
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws cn.valnodex.exceptions.RequestParamException {
        // This always throws, because key/value request input is not accepted for this type.
        throw new cn.valnodex.exceptions.RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 克隆接口
     *
     * @return 返回新建的空实例
     * @throws CloneNotSupportedException 异常信息
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new empty instance. Neither giftCardValue nor localData is copied.
        return new AuthorizeGetUserValnodexInfoGiftCardElementO();
    }

    /**
     * <p>参数内容拆分方法</p>
     * <p>将字符串中的分隔符置换为^，再按^和=拆分为key=value形式的Map</p>
     *
     * @param requestParam 待拆分的字符串
     * @param delim        待替换的分隔符
     * @return 返回拆分后的Map，同一key出现多次时值为ArrayList；任一参数为NULL时返回NULL
     */
    private java.util.Map<String, Object> parseRequestParam(String requestParam, String delim) {
        java.util.Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // Each delimiter becomes ^, so a ^ already in the input also splits. StringTokenizer
            // drops empty tokens, so "a=1;;b=2" with delim ";" yields two pairs.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            java.util.StringTokenizer st = new java.util.StringTokenizer(requestParamTemp, "^");
            int tokensCount = st.countTokens();
            String[][] tokens = new String[tokensCount][2];
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                // Only the first two =-separated parts are kept. "k=v=w" gives k -> v, and a bare
                // "k" gives k -> null.
                java.util.StringTokenizer st0 = new java.util.StringTokenizer(t, "=");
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
            reqMap = new java.util.HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                // A repeated key collects its values into an ArrayList in input order. For
                // example, "a=1&a=2&a=3" gives a -> [1, 2, 3].
                if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof java.util.ArrayList) {
                        java.util.ArrayList<String> arrayListValue = (java.util.ArrayList<String>) value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else if (value instanceof String) {
                        java.util.ArrayList<String> arrayListValue = new java.util.ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                } else  {
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }
        return reqMap;
    }

    /**
     * <p>将传入的Double转换为BigDecimal</p>
     * <p>按照scaleRound规则调整小数位数</p>
     *
     * @param value      待转换的数值
     * @param pointScale 小数点位数要求
     * @param scaleRound 精度的舍入规则（Round|Ceiling|Floor）
     * @return 返回转换后的BigDecimal
     */
    private java.math.BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511151231257827... A scaleRound other than the three names returns
        // that value unscaled. A null value throws NullPointerException.
        java.math.BigDecimal bd = new java.math.BigDecimal(value.doubleValue());
        if ("Round".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, java.math.RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            // At scale 2, Ceiling turns 1.231 into 1.24 and Floor turns -1.231 into -1.24. Both
            // round by sign, not by magnitude.
            bd = bd.setScale((int) pointScale, java.math.RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, java.math.RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * <p>将传入的BigDecimal转换为String字符串</p>
     * <p>按照scaleRound规则调整小数位数</p>
     *
     * @param value      待转换的BigDecimal
     * @param pointScale 小数点位数要求
     * @param scaleRound 精度的舍入规则（Round|Ceiling|Floor）
     * @return 返回字符串
     */
    private String bigDecimalToString(java.math.BigDecimal value, long pointScale, String scaleRound) {
        java.math.BigDecimal bd = value;
        // A null or unrecognized scaleRound returns value.toString() with its scale unchanged. A
        // null value throws NullPointerException.
        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, java.math.RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, java.math.RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, java.math.RoundingMode.FLOOR);
        }
        return bd.toString();
    }

    public java.util.Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(java.util.Map<String, Object> localData) {
        this.localData = localData;
    }
}
