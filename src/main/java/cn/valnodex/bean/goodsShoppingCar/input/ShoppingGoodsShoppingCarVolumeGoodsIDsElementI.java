/*
 * Holds one shopping-cart instruction (goods ID, checked flag, amount and cart method) and
 * converts it between JSON text, org.json objects and plain maps. fromJson parses the text and
 * hands off to fromJsonObject, which rejects the whole input on the first missing, null or
 * mistyped field; fromMap instead records problems as text and keeps going. toJson builds the JSON
 * by hand, and toJsonObject re-parses that output. The amount goes through the same two-decimal
 * half-up rounding on the way in from JSON and on the way out to JSON. shippingBase and localData
 * take no part in any of these conversions.
 */
package cn.valnodex.bean.goodsShoppingCar.input;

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
 * 操作方式:购物车中的单个指令项目集
 */
public final class ShoppingGoodsShoppingCarVolumeGoodsIDsElementI implements BaseInputData,BaseOutputData,Serializable {

    /** 类的序列化标识 */
    private static final long serialVersionUID = 1L;
    /** 货品ID */
    private Long goodsID = null;
    /** 删除/选购状态 */
    private Long checked = null;
    /** 要改变的数量 */
    private BigDecimal amount = null;
    /** 指令动作 */
    private String cartMethod = null;
    /** 计费基准 */
    private String shippingBase = "0";
    /** 本地数据(专用于客户端内部逻辑处理，在访问接口时不作为参数使用) */
    private Map<String,Object> localData = new HashMap<String,Object>();



    /**
     * 获取货品ID字段的值(获取空因为null值无法转为简单类型)
     */
    public Long getGoodsID() {
        // The null-to-zero default is written back into the field, so once any getter has run,
        // toJson emits 0 (or "" for cartMethod) instead of null for that field.
        if(goodsID==null){
            goodsID = new Long(0);
        }
        return goodsID;
    }
    /**
     * 设置货品ID字段的值
     * @param param 要设置的值
     */
    public void setGoodsID(Long param) {
        this.goodsID = param;
    }
    /**
     * 获取删除/选购状态字段的值(获取空因为null值无法转为简单类型)
     */
    public Long getChecked() {
        if(checked==null){
            // Same lazy default as goodsID: an unset flag becomes 0 and stays 0 in later JSON and
            // map output.
            checked = new Long(0);
        }
        return checked;
    }
    /**
     * 设置删除/选购状态字段的值
     * @param param 要设置的值
     */
    public void setChecked(Long param) {
        this.checked = param;
    }
    /**
     * 获取要改变的数量字段的值(获取空因为null值无法转为简单类型)
     */
    public BigDecimal getAmount() {
        if(amount==null){
            // new BigDecimal(0) has scale 0, but toJson still prints it as "0.00" because it
            // rescales to two places.
            amount = new BigDecimal(0);
        }
        return amount;
    }
    /**
     * 设置要改变的数量字段的值
     * @param param 要设置的值
     */
    public void setAmount(BigDecimal param) {
        this.amount = param;
    }
    /**
     * 获取指令动作字段的值(获取空因为null值无法转为简单类型)
     */
    public String getCartMethod() {
        if(cartMethod==null){
            cartMethod = "";
        }
        return cartMethod;
    }
    /**
     * 设置指令动作字段的值
     * @param param 要设置的值
     */
    public void setCartMethod(String param) {
        this.cartMethod = param;
    }
    /**
     * 获取计费基准字段的值
     */
    public String getShippingBase() {
        // Starts as "0" from the field initializer; no JSON or map conversion reads or writes this
        // value.
        return shippingBase;
    }
    /**
     * 设置计费基准字段的值
     * @param param 要设置的值
     */
    public void setShippingBase(String param) {
        if(param==null || "".equals(param)) {
            shippingBase="";
        }
        shippingBase = param;
    }

    /**
     * 重写toString方法
     */
    @Override
    public String toString(){
        // Reads the fields directly rather than through the getters, so unset values print as
        // "null" and no defaults get stored; shippingBase is not included.
        StringBuilder sb = new StringBuilder("ShoppingGoodsShoppingCarVolumeGoodsIDsElementI{");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("checked=").append(checked).append(", ");
        sb.append("amount=").append(amount).append(", ");
        sb.append("cartMethod=").append(cartMethod).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 为本类中包含的属性赋值
     * @param json 传入的json字符串
     * @throws org.json.JSONException
     */
    @Override
    public void fromJson(String json) throws org.json.JSONException{
        // Null and empty input are rejected before parsing so the caller gets a specific message
        // instead of a parser error.
        if(json==null){throw new org.json.JSONException("传入的JSON字符串为NULL！");}
        if(json.length()==0){throw new org.json.JSONException("传入的JSON字符串为空字符串！");}

        org.json.JSONObject jsonObject = null;
        try{
            jsonObject = new org.json.JSONObject(json);
        }catch(Exception e){
            // Any parse failure, not only a JSONException, is rethrown as a JSONException with the
            // parser's message appended, so callers catch a single type.
            throw new org.json.JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        // Field validation and assignment are left entirely to fromJsonObject, so both entry
        // points apply the same rules.
        this.fromJsonObject(jsonObject);
    }

    /**
     * 为本类中包含的属性赋值
     * @param jsonObject 传入的jsonObject对象
     * @throws JSONException
     */
    @Override
    public void fromJsonObject(org.json.JSONObject jsonObject) throws org.json.JSONException{
        if(jsonObject==null){throw new org.json.JSONException("传入的JSONObject对象为NULL！");}

        // Fields are checked in a fixed order: goodsID, checked, amount, cartMethod. Fields
        // assigned before a failure keep their new values, so a failed call can leave the object
        // partly updated.
        if(!jsonObject.has("goodsID")){throw new org.json.JSONException("传入的JSON中没有goodsID字段！");}
        Object goodsIDObj = jsonObject.get("goodsID");
        // JSONObject.NULL.toString() is "null", so both a JSON null and a value whose text is
        // exactly "null" count as empty.
        if(goodsIDObj==null || org.json.JSONObject.NULL.toString().equals(goodsIDObj.toString())){throw new org.json.JSONException("传入的JSON中goodsID字段为空！");}
        try{
            // org.json's getLong also accepts numeric strings, so "goodsID":"12" is read as 12;
            // the catch turns a value like "abc" into a clearer type message.
            goodsID = jsonObject.getLong("goodsID");
        }catch(org.json.JSONException e){
            throw new org.json.JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }
        if(goodsID==null || org.json.JSONObject.NULL.toString().equals(goodsID.toString())){throw new org.json.JSONException("传入的JSON中goodsID字段为空！");}
        if(!jsonObject.has("checked")){throw new org.json.JSONException("传入的JSON中没有checked字段！");}
        Object checkedObj = jsonObject.get("checked");
        if(checkedObj==null || org.json.JSONObject.NULL.toString().equals(checkedObj.toString())){throw new org.json.JSONException("传入的JSON中checked字段为空！");}
        try{
            checked = jsonObject.getLong("checked");
        }catch(org.json.JSONException e){
            throw new org.json.JSONException("传入的JSON中checked字段类型错误：需要long类型！");
        }
        if(checked==null || org.json.JSONObject.NULL.toString().equals(checked.toString())){throw new org.json.JSONException("传入的JSON中checked字段为空！");}
        if(!jsonObject.has("amount")){throw new org.json.JSONException("传入的JSON中没有amount字段！");}
        Object amountObj = jsonObject.get("amount");
        if(amountObj==null || org.json.JSONObject.NULL.toString().equals(amountObj.toString())){throw new org.json.JSONException("传入的JSON中amount字段为空！");}
        try{
            // The double is converted to a BigDecimal of its exact binary value and then rounded
            // half-up to two places. For example, 2.346 becomes 2.35 and 3 becomes 3.00.
            amount = this.createBigDecimal(jsonObject.getDouble("amount"),2,"Round");
        }catch(org.json.JSONException e){
            throw new org.json.JSONException("传入的JSON中amount字段类型错误：需要float或double类型！");
        }
        if(amount==null || org.json.JSONObject.NULL.toString().equals(amount.toString())){throw new org.json.JSONException("传入的JSON中amount字段为空！");}
        if(!jsonObject.has("cartMethod")){throw new org.json.JSONException("传入的JSON中没有cartMethod字段！");}
        Object cartMethodObj = jsonObject.get("cartMethod");
        if(cartMethodObj==null || org.json.JSONObject.NULL.toString().equals(cartMethodObj.toString())){throw new org.json.JSONException("传入的JSON中cartMethod字段为空！");}
        try{
            // Because of the check above, a cartMethod whose text is "null" is rejected before
            // getString runs.
            cartMethod = jsonObject.getString("cartMethod");
        }catch(org.json.JSONException e){
            throw new org.json.JSONException("传入的JSON中cartMethod字段类型错误：需要String类型！");
        }
        if(cartMethod==null || org.json.JSONObject.NULL.toString().equals(cartMethod.toString())){throw new org.json.JSONException("传入的JSON中cartMethod字段为空！");}
    }

    /**
     * 为本类中包含的属性赋值
     * @param map 传入的map对象
     * @return 打印的参考数据
     */
    @Override
    public String fromMap(Map<String,Object> map){
        // Unlike fromJsonObject this never throws. Each problem adds one CRLF-terminated line to
        // the returned text, and an empty string means every field was assigned.
        StringBuffer logResult = new StringBuffer("");
        if(map==null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        if(map.get("goodsID")==null){
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsID") instanceof Long)){
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("goodsID").getClass()).append("\r\n");
        }else{
            goodsID = (Long)map.get("goodsID");
        }
        if(map.get("checked")==null){
            logResult.append("传入的map对象中checked字段为NULL！").append("\r\n");
        }else if(!(map.get("checked") instanceof Long)){
            logResult.append("传入的map对象中checked字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("checked").getClass()).append("\r\n");
        }else{
            checked = (Long)map.get("checked");
        }
        if(map.get("amount")==null){
            logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
        }else if(!(map.get("amount") instanceof BigDecimal)){
            logResult.append("传入的map对象中amount字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("amount").getClass()).append("\r\n");
        }else{
            amount = (BigDecimal)map.get("amount");
        }
        if(map.get("cartMethod")==null){
            logResult.append("传入的map对象中cartMethod字段为NULL！").append("\r\n");
        }else if(!(map.get("cartMethod") instanceof String)){
            logResult.append("传入的map对象中cartMethod字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("cartMethod").getClass()).append("\r\n");
        }else{
            cartMethod = String.valueOf(map.get("cartMethod"));
        }

        return logResult.toString();
    }

    /**
     * 返回本类的json对象
     * @return jsonObject 返回的JavaBean的json对象
     * @throws org.json.JSONException
     */
    @Override
    public org.json.JSONObject toJsonObject() throws org.json.JSONException {
        // Builds the string first and parses it back, so the object reflects exactly what toJson
        // would send, including any quote stripping of cartMethod.
        String json = this.toJson();
        org.json.JSONObject jsonObject = null;
        try{
            jsonObject = new org.json.JSONObject(json);
        }catch(Exception e){
            throw new org.json.JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
        return jsonObject;
    }

    /**
     * 返回本类的json字符串
     * @return json 返回的json字符串(不做URL编码)
     */
    @Override
    public String toJson() throws org.json.JSONException {
        // Every field is written with a leading comma; the "{," prefix is removed at the end,
        // which avoids tracking whether a field is the first one.
        StringBuilder json = new StringBuilder("{");

        if(goodsID!=null){
            json.append(",").append("\"goodsID\":").append(goodsID.toString());
        }else{
            json.append(",").append("\"goodsID\":").append("null");
        }
        if(checked!=null){
            json.append(",").append("\"checked\":").append(checked.toString());
        }else{
            json.append(",").append("\"checked\":").append("null");
        }
        if(amount!=null){
            // Rounds half-up to two places for output. For example, an amount set through
            // setAmount to 1.005 is written as 1.01, and 7 is written as 7.00.
            json.append(",").append("\"amount\":").append(this.bigDecimalToString(amount,2,"Round"));
        }else{
            json.append(",").append("\"amount\":").append("null");
        }
        if(cartMethod!=null){
            boolean hasQuote = false;
            // Double quotes are replaced by spaces so the value cannot close the JSON string
            // early. This rewrites the field itself: a"b becomes "a b", and "x" becomes " x ",
            // which is then trimmed to "x".
            while(cartMethod.indexOf("\"")>=0){
                cartMethod = cartMethod.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming happens only when a quote was found, so leading or trailing spaces in an
            // otherwise quote-free value are kept.
            if(hasQuote){
                cartMethod = cartMethod.trim();
            }
            json.append(",").append("\"cartMethod\":").append("\""+cartMethod+"\"");
        }else{
            json.append(",").append("\"cartMethod\":").append("null");
        }

        json.append("}");
        String result = json.toString();
        // Always true with four fields, since the first append begins with a comma; the check
        // keeps the output valid JSON.
        if(result.startsWith("{,")){
            result = "{"+result.substring("{,".length());
        }
        return result;
    }

    /**
     * 返回本类的map对象
     * @return map 返回的map
     */
    @Override
    public Map<String,Object> toMap(){
        // Puts the raw fields into the map, nulls included and amount unrounded. The map's keys
        // and value types match what fromMap expects, so its output can be fed straight back in.
        Map<String,Object> map = new HashMap<String,Object>();

        map.put("goodsID", goodsID);
        map.put("checked", checked);
        map.put("amount", amount);
        map.put("cartMethod", cartMethod);

        return map;
    }

    /**
     * Key-value request parameters are not accepted for this type; only JSON or map input fills
     * it.
     */
    @Override
    public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 克隆当前对象
     * @return BaseInputData 克隆的对象
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException{
        return new ShoppingGoodsShoppingCarVolumeGoodsIDsElementI();
    }

    /**
     * 从请求参数中解析出键值对
     * @param requestParam 请求参数
     * @param delim 分隔符
     * @return Map<String,Object>
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String,Object> reqMap = null;
        if(requestParam!=null && delim!=null){
            String requestParamTemp = requestParam;
            while(requestParamTemp.indexOf(delim)>=0){
                requestParamTemp = requestParamTemp.replace(delim,"^");
            }

            StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
            String[][] tokens = new String[st.countTokens()][2];
            String token = "";
            for(int i=0; st.hasMoreElements(); i++){
                token = st.nextToken();
                StringTokenizer st0 = new StringTokenizer(token,"=");
                String[] tokens0 = new String[2];
                for(int j=0; st0.hasMoreElements(); j++){
                    if(j<tokens0.length){
                        tokens0[j] = st0.nextToken();
                    }
                }
                tokens[i] = tokens0;
            }

            reqMap = new HashMap<String,Object>();
            for(int k=0; k<tokens.length; k++){
                String[] tokens0 = tokens[k];
                if(reqMap.containsKey(tokens0[0])){
                    if(reqMap.get(tokens0[0])!=null){
                        Object value = reqMap.get(tokens0[0]);
                        if(value instanceof ArrayList){
                            ArrayList<String> arrayListValue = (ArrayList<String>)value;
                            arrayListValue.add(tokens0[1]);
                            reqMap.put(tokens0[0],arrayListValue);
                        }else if(value instanceof String){
                            ArrayList<String> arrayListValue = new ArrayList<String>();
                            arrayListValue.add(String.valueOf(value));
                            arrayListValue.add(tokens0[1]);
                            reqMap.put(tokens0[0],arrayListValue);
                        }
                    }else{
                        reqMap.put(tokens0[0],tokens0[1]);
                    }
                }else{
                    reqMap.put(tokens0[0],tokens0[1]);
                }
            }
        }
        return reqMap;
    }

    /**
     * 创建自定义精度的BigDecimal对象
     * @param value 浮点型数据值
     * @param pointScale 精度（小数点后数字的个数）
     * @param scaleRound 类型（Round—四舍五入；Ceiling—向上取值；Floor—向下取值）
     * @return BigDecimal 返回的BigDecimal对象
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
        // The exact double value is used, so rounding acts on the binary value of the double
        // rather than on its decimal text.
        BigDecimal bd = new BigDecimal(value);
        //四舍五入
        if("Round".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
            //向上取值
        }else if("Ceiling".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
            //向下取值
        }else if("Floor".equals(scaleRound)){
            // Any scaleRound other than these three returns bd with whatever scale new BigDecimal
            // produced, without rounding.
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * 将指定精度的BigDecimal对象转换为String
     * @param value 浮点型数据值
     * @param pointScale 精度（小数点后数字的个数）
     * @param scaleRound 类型（Round—四舍五入；Ceiling—向上取值；Floor—向下取值）
     * @return 返回的BigDecimal对象的String形式
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
        BigDecimal bd = value;
        //四舍五入
        if("Round".equals(scaleRound)){
            // setScale returns a new BigDecimal, so the caller's amount field keeps its own scale.
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
            //向上取值
        }else if("Ceiling".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
            //向下取值
        }else if("Floor".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        // With a scale of two, toString gives plain notation. For example, 12.5 becomes "12.50",
        // which goes unquoted into the JSON.
        return bd.toString();
    }

	public Map<String, Object> getLocalData() {
		// Returns the stored map itself, so callers can add entries directly. toString prints it,
		// but no JSON or map conversion does.
		return localData;
	}
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
