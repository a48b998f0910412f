/*
 * Holds one gift-box item of a shopping-cart result: twelve fields of text, decimal and long
 * values, plus a local-only map. Data comes in through fromJson, which checks and parses text and
 * then hands off to fromJsonObject, or through fromMap, which reports problems as text instead of
 * throwing. Data goes out through toJson, through toJsonObject (which re-parses toJson's text) and
 * through toMap. Both input paths only overwrite fields they accept, so field defaults or earlier
 * values survive anything skipped. localData is never written by the JSON or map output, but
 * toString prints it and clone copies it.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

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
 * JSONObject对象结构：
 * {
 *     "goodsTitle": null ,
 *     "goodsUnit": null ,
 *     "amount": null ,
 *     "giftGoodsPrice": null ,
 *     "skuID": null ,
 *     "goodsID": null ,
 *     "webUrl": null ,
 *     "unitWeight": null ,
 *     "goodsWeight": null ,
 *     "marketingName": null ,
 *     "canResrve": null ,
 *     "picPath": null 
 * }
 */
public final class ShoppingGoodsShoppingCarGiftboxItemsElementO implements BaseInputData,BaseOutputData,Serializable{

	private static final long serialVersionUID = 1L;


	/**
	 * A new instance starts from the field initializers: goodsID is 0, marketingName holds a fixed
	 * text, localData is an empty HashMap, and every other field is null.
	 */
	public ShoppingGoodsShoppingCarGiftboxItemsElementO(){} 

    ///////////////////////////////////////////////////////////////////////////
    //  类成员变量
    ///////////////////////////////////////////////////////////////////////////
    private String goodsTitle = null ;   // 商品名称  – String 
    private String goodsUnit = null ;   // 商品销售单位  – String 
    private BigDecimal amount = null ;   // 赠品数量  – float 
    private BigDecimal giftGoodsPrice = null ;   // 赠品销售价  – float 
    private Long skuID = null ;   // 商品SKUID  – long 
    /**
     * goodsID defaults to 0L rather than null, so toJson writes "goodsID":0 for an object that was
     * never filled. A JSON null passed to fromJsonObject also leaves this 0 in place.
     */
    private Long goodsID = 0L ;   // 商品ID  – long 
    private String webUrl = null ;   // 赠品图片地址  – String 
    private BigDecimal unitWeight = null ;   // 赠品重量， 单位：g  – float 
    private BigDecimal goodsWeight = null ;   // 赠品总重量， 单位：g  – float 
    /**
     * This non-null default means toJson writes a quoted marketingName even when no input supplied
     * one. It stays in place when the input has the key with a null value.
     */
    private String marketingName = "销售单位 " ;   // 赠品促销文案  – String 
    private String canResrve = null ;   // 能否预约  – String 
    private String picPath = null ;   // 商品图片  – String 
    /**
     * A per-instance map that toJson, toJsonObject and toMap never write. toString prints it and
     * clone copies it into a new map. setLocalData may replace it with null, and clone handles
     * that case.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    ///////////////////////////////////////////////////////////////////////////
    //  获取&设置  类成员变量值
    ///////////////////////////////////////////////////////////////////////////
    /** 商品名称 */
    public String getGoodsTitle(){
        return this.goodsTitle ;
    }
    /** 商品名称 */
    public void setGoodsTitle(String goodsTitle){
        this.goodsTitle = goodsTitle ;
    }

    /** 商品销售单位 */
    public String getGoodsUnit(){
        return this.goodsUnit ;
    }
    /** 商品销售单位 */
    public void setGoodsUnit(String goodsUnit){
        this.goodsUnit = goodsUnit ;
    }

    /** 赠品数量 */
    public BigDecimal getAmount(){
        return this.amount ;
    }
    /** 赠品数量 */
    public void setAmount(BigDecimal amount){
        this.amount = amount ;
    }

    /** 赠品销售价 */
    public BigDecimal getGiftGoodsPrice(){
        return this.giftGoodsPrice ;
    }
    /** 赠品销售价 */
    public void setGiftGoodsPrice(BigDecimal giftGoodsPrice){
        this.giftGoodsPrice = giftGoodsPrice ;
    }

    /** 商品SKUID */
    public Long getSkuID(){
        return this.skuID ;
    }
    /** 商品SKUID */
    public void setSkuID(Long skuID){
        this.skuID = skuID ;
    }

    /** 商品ID */
    public Long getGoodsID(){
        return this.goodsID ;
    }
    /** 商品ID */
    public void setGoodsID(Long goodsID){
        // Passing null here makes toJson write "goodsID":null instead of the 0 default.
        this.goodsID = goodsID ;
    }

    /** 赠品图片地址 */
    public String getWebUrl(){
        return this.webUrl ;
    }
    /** 赠品图片地址 */
    public void setWebUrl(String webUrl){
        this.webUrl = webUrl ;
    }

    /** 赠品重量，  单位：g */
    public BigDecimal getUnitWeight(){
        return this.unitWeight ;
    }
    /** 赠品重量，  单位：g */
    public void setUnitWeight(BigDecimal unitWeight){
        this.unitWeight = unitWeight ;
    }

    /** 赠品总重量，  单位：g */
    public BigDecimal getGoodsWeight(){
        return this.goodsWeight ;
    }
    /** 赠品总重量，  单位：g */
    public void setGoodsWeight(BigDecimal goodsWeight){
        this.goodsWeight = goodsWeight ;
    }

    /** 赠品促销文案 */
    public String getMarketingName(){
        return this.marketingName ;
    }
    /** 赠品促销文案 */
    public void setMarketingName(String marketingName){
        this.marketingName = marketingName ;
    }

    /** 能否预约 */
    public String getCanResrve(){
        return this.canResrve ;
    }
    /** 能否预约 */
    public void setCanResrve(String canResrve){
        this.canResrve = canResrve ;
    }

    /** 商品图片 */
    public String getPicPath(){
        return this.picPath ;
    }
    /** 商品图片 */
    public void setPicPath(String picPath){
        this.picPath = picPath ;
    }

    /**
     * Values are appended raw: strings are not quoted and localData is printed with the map's own
     * toString. The result is for logging and is not JSON.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingGoodsShoppingCarGiftboxItemsElementO{");
        sb.append("goodsTitle=").append(goodsTitle).append(", ");
        sb.append("goodsUnit=").append(goodsUnit).append(", ");
        sb.append("amount=").append(amount).append(", ");
        sb.append("giftGoodsPrice=").append(giftGoodsPrice).append(", ");
        sb.append("skuID=").append(skuID).append(", ");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("webUrl=").append(webUrl).append(", ");
        sb.append("unitWeight=").append(unitWeight).append(", ");
        sb.append("goodsWeight=").append(goodsWeight).append(", ");
        sb.append("marketingName=").append(marketingName).append(", ");
        sb.append("canResrve=").append(canResrve).append(", ");
        sb.append("picPath=").append(picPath).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    ///////////////////////////////////////////////////////////////////////////
    //  implements BaseInputData
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 根据传入的序列化JSON字符串，构造JSON对象的实体类
     * @param jsonStr 序列化JSON字符串
     * @throws JSONException
     */
    public void fromJson(String jsonStr) throws JSONException {

        // Null and empty input are rejected before any parsing, each with its own message, so the
        // parser only ever sees non-empty text.
        if (jsonStr == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (jsonStr.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null ;
        try{
            // Any failure from the JSONObject constructor is caught and rethrown as a
            // JSONException that carries the parser's message. Callers therefore only need to
            // handle JSONException.
            jsonObject = new JSONObject(jsonStr);
        }catch(Exception ex){
            throw new JSONException("传入的JSON字符串格式错误：" + ex.getMessage());
        }
        // The parsed object goes through the same per-field rules as a direct call to
        // fromJsonObject.
        fromJsonObject(jsonObject);
    }

    /**
     * 根据传入的JSON对象，构造JSON对象的实体类
     * @param jsonObject JSONObject对象
     * @throws JSONException
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // Each field follows the same pattern. It is read only when its key is present, so an
        // absent key leaves the current value unchanged. A JSONException from the typed getter is
        // replaced by one naming the field and the type it expects.
        if (jsonObject.has("goodsTitle")) {
            try{
                Object tempObject = jsonObject.get("goodsTitle");
                // JSON null prints as "null", so this test skips both a JSON null and the string
                // "null". In both cases the field keeps its previous value; it is not cleared.
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    goodsTitle = jsonObject.getString("goodsTitle");
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
            }
            // This clears the field only when it already holds null or text equal to "null". For
            // example, after setGoodsTitle("null"), an input with any skipped goodsTitle value
            // sets the field to null.
            if (goodsTitle == null || org.json.JSONObject.NULL.toString().equals(goodsTitle.toString())) {
                goodsTitle = null;
            }
        }
        if (jsonObject.has("goodsUnit")) {
            try{
                Object tempObject = jsonObject.get("goodsUnit");
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    goodsUnit = jsonObject.getString("goodsUnit");
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
            }
            if (goodsUnit == null || org.json.JSONObject.NULL.toString().equals(goodsUnit.toString())) {
                goodsUnit = null;
            }
        }
        if (jsonObject.has("amount")) {
            try{
                Object tempObject = jsonObject.get("amount");
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    // The value goes through a double before becoming a BigDecimal, which keeps
                    // the double's shortest decimal text. For example, 0.1 stays 0.1.
                    amount = BigDecimal.valueOf(jsonObject.getDouble("amount"));
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中amount字段类型错误：需要float或double类型！");
            }
            if (amount == null || org.json.JSONObject.NULL.toString().equals(amount.toString())) {
                amount = null;
            }
        }
        if (jsonObject.has("giftGoodsPrice")) {
            try{
                Object tempObject = jsonObject.get("giftGoodsPrice");
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    // The price goes through a double, like amount. For example, a JSON 12.50
                    // becomes BigDecimal 12.5, and that is the scale toJson later writes.
                    giftGoodsPrice = BigDecimal.valueOf(jsonObject.getDouble("giftGoodsPrice"));
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中giftGoodsPrice字段类型错误：需要float或double类型！");
            }
            if (giftGoodsPrice == null || org.json.JSONObject.NULL.toString().equals(giftGoodsPrice.toString())) {
                giftGoodsPrice = null;
            }
        }
        if (jsonObject.has("skuID")) {
            try{
                Object tempObject = jsonObject.get("skuID");
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    // The value is read with getLong, so the JSON value must be something org.json
                    // can turn into a long. Otherwise the JSONException below names skuID.
                    skuID = jsonObject.getLong("skuID");
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
            }
            if (skuID == null || org.json.JSONObject.NULL.toString().equals(skuID.toString())) {
                skuID = null;
            }
        }
        if (jsonObject.has("goodsID")) {
            try{
                Object tempObject = jsonObject.get("goodsID");
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    // When the input has "goodsID":null, this assignment is skipped and the check
                    // below does not change it, so the field keeps 0 or whatever it held before.
                    goodsID = jsonObject.getLong("goodsID");
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }
            if (goodsID == null || org.json.JSONObject.NULL.toString().equals(goodsID.toString())) {
                goodsID = null;
            }
        }
        if (jsonObject.has("webUrl")) {
            try{
                Object tempObject = jsonObject.get("webUrl");
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    webUrl = jsonObject.getString("webUrl");
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中webUrl字段类型错误：需要String类型！");
            }
            if (webUrl == null || org.json.JSONObject.NULL.toString().equals(webUrl.toString())) {
                webUrl = null;
            }
        }
        if (jsonObject.has("unitWeight")) {
            try{
                Object tempObject = jsonObject.get("unitWeight");
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    // unitWeight takes the same double-to-BigDecimal route as amount and
                    // giftGoodsPrice, so its scale comes from the double's shortest text.
                    unitWeight = BigDecimal.valueOf(jsonObject.getDouble("unitWeight"));
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中unitWeight字段类型错误：需要float或double类型！");
            }
            if (unitWeight == null || org.json.JSONObject.NULL.toString().equals(unitWeight.toString())) {
                unitWeight = null;
            }
        }
        if (jsonObject.has("goodsWeight")) {
            try{
                Object tempObject = jsonObject.get("goodsWeight");
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    // goodsWeight is read the same way as unitWeight. The two values are stored
                    // independently, and neither is computed from the other.
                    goodsWeight = BigDecimal.valueOf(jsonObject.getDouble("goodsWeight"));
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
            }
            if (goodsWeight == null || org.json.JSONObject.NULL.toString().equals(goodsWeight.toString())) {
                goodsWeight = null;
            }
        }
        if (jsonObject.has("marketingName")) {
            try{
                Object tempObject = jsonObject.get("marketingName");
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    // A JSON null for marketingName keeps the default text on a fresh object,
                    // because the assignment is skipped.
                    marketingName = jsonObject.getString("marketingName");
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中marketingName字段类型错误：需要String类型！");
            }
            if (marketingName == null || org.json.JSONObject.NULL.toString().equals(marketingName.toString())) {
                marketingName = null;
            }
        }
        if (jsonObject.has("canResrve")) {
            try{
                Object tempObject = jsonObject.get("canResrve");
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    canResrve = jsonObject.getString("canResrve");
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中canResrve字段类型错误：需要String类型！");
            }
            if (canResrve == null || org.json.JSONObject.NULL.toString().equals(canResrve.toString())) {
                canResrve = null;
            }
        }
        if (jsonObject.has("picPath")) {
            try{
                Object tempObject = jsonObject.get("picPath");
                if (tempObject != null && !org.json.JSONObject.NULL.toString().equals(tempObject.toString())) {
                    picPath = jsonObject.getString("picPath");
                }
            }catch(JSONException ex){
                throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
            }
            if (picPath == null || org.json.JSONObject.NULL.toString().equals(picPath.toString())) {
                picPath = null;
            }
        }
    }

    /**
     * Map对象（参数名-参数值）中的值转换为实体内部对应字段的值，返回转换错误描述信息
     * @param params Map对象，参数名-参数值
     * @return 转换错误描述信息
     */
    public String fromMap(Map<String,Object> params){

        // The six numeric fields and the string fields are read from the map. Problems are
        // collected as CRLF-terminated lines rather than thrown, and an empty return string means
        // every value was applied.
        StringBuffer logResult = new StringBuffer("");

        // A null map returns right away with this single message, and no field is touched.
        if(params == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // 处理BigDecimal字段：amount
        if (params.get("amount") == null) {
            // Map.get returns null both for a missing key and for a key mapped to null, so the two
            // cases give the same message. The field is left unchanged in either case.
            logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
        }else if(!(params.get("amount") instanceof BigDecimal)){
            // The message names the expected class and the actual runtime class. For example, a
            // Double 1.5 appends "class java.lang.Double", and amount keeps its old value.
            logResult.append("传入的map对象中amount字段类型非预期！预期 — ")
            .append(BigDecimal.class).append("；传入 — ").append(params.get("amount").getClass()).append("\r\n");
        }else{
            // The map's BigDecimal reference is stored directly. BigDecimal is immutable, so
            // sharing it with the caller is harmless.
            amount = (BigDecimal) params.get("amount");
         }
        // 处理BigDecimal字段：giftGoodsPrice
        if (params.get("giftGoodsPrice") == null) {
            logResult.append("传入的map对象中giftGoodsPrice字段为NULL！").append("\r\n");
        }else if(!(params.get("giftGoodsPrice") instanceof BigDecimal)){
            logResult.append("传入的map对象中giftGoodsPrice字段类型非预期！预期 — ")
            .append(BigDecimal.class).append("；传入 — ").append(params.get("giftGoodsPrice").getClass()).append("\r\n");
        }else{
            giftGoodsPrice = (BigDecimal) params.get("giftGoodsPrice");
         }
        // 处理Long字段：skuID
        if (params.get("skuID") == null) {
            // instanceof Long is strict. A skuID stored as Integer 5 is reported as the wrong type
            // and is not widened to 5L.
            logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
        }else if(!(params.get("skuID") instanceof Long)){
            logResult.append("传入的map对象中skuID字段类型非预期！预期 — ")
            .append(Long.class).append("；传入 — ").append(params.get("skuID").getClass()).append("\r\n");
        }else{
            skuID = (Long) params.get("skuID");
         }
        // 处理Long字段：goodsID
        if (params.get("goodsID") == null) {
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }else if(!(params.get("goodsID") instanceof Long)){
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ")
            .append(Long.class).append("；传入 — ").append(params.get("goodsID").getClass()).append("\r\n");
        }else{
            // Only a Long replaces goodsID here. With a missing or wrong value, the field keeps
            // its 0 default or its previous value.
            goodsID = (Long) params.get("goodsID");
         }
        // 处理BigDecimal字段：unitWeight
        if (params.get("unitWeight") == null) {
            logResult.append("传入的map对象中unitWeight字段为NULL！").append("\r\n");
        }else if(!(params.get("unitWeight") instanceof BigDecimal)){
            logResult.append("传入的map对象中unitWeight字段类型非预期！预期 — ")
            .append(BigDecimal.class).append("；传入 — ").append(params.get("unitWeight").getClass()).append("\r\n");
        }else{
            unitWeight = (BigDecimal) params.get("unitWeight");
         }
        // 处理BigDecimal字段：goodsWeight
        if (params.get("goodsWeight") == null) {
            logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
        }else if(!(params.get("goodsWeight") instanceof BigDecimal)){
            logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — ")
            .append(BigDecimal.class).append("；传入 — ").append(params.get("goodsWeight").getClass()).append("\r\n");
        }else{
            goodsWeight = (BigDecimal) params.get("goodsWeight");
         }
        // String fields are checked only with instanceof. A missing, null or non-String value is
        // skipped silently and adds nothing to the returned text.
        if (params.get("goodsTitle") instanceof String) {
            goodsTitle = (String) params.get("goodsTitle");
        }
        if (params.get("goodsUnit") instanceof String) {
            goodsUnit = (String) params.get("goodsUnit");
        }
        if (params.get("webUrl") instanceof String) {
            webUrl = (String) params.get("webUrl");
        }
        if (params.get("marketingName") instanceof String) {
            marketingName = (String) params.get("marketingName");
        }
        if (params.get("canResrve") instanceof String) {
            canResrve = (String) params.get("canResrve");
        }
        if (params.get("picPath") instanceof String) {
            picPath = (String) params.get("picPath");
        }

        // The result has one CRLF-ended line for each numeric field that was missing or of the
        // wrong type. For example, a map holding only goodsTitle returns six lines and still sets
        // goodsTitle. Feeding toMap's output back in logs a line for each null numeric field.
        return logResult.toString();
    }

    ///////////////////////////////////////////////////////////////////////////
    //  implements BaseOutputData
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 序列化为JSONObject对象
     * @return JSONObject对象
     * @throws JSONException
     */
    public JSONObject toJsonObject() throws JSONException {

         // 序列化JSON字符串
        String jsonStr = toJson();

        // 组装JSONObject对象
        JSONObject jsonObject = null ;
        // The object is built by parsing toJson's text, so both outputs always have the same keys
        // and values.
        try{
            // This re-parses the text produced by toJson; a parse failure surfaces here as a
            // JSONException.
            jsonObject = new JSONObject(jsonStr);
        }catch(Exception ex){
            throw new JSONException("生成的JSON字符串格式错误：" + ex.getMessage());
        }

        return jsonObject;
    }

    /**
     * 序列化为JSON字符串
     * @return JSON字符串
     * @throws JSONException
     */
    public String toJson() throws JSONException {

        // Every field appends a leading comma, so the text starts as "{," and the check near the
        // end removes that comma.
        StringBuilder jsonStr = new StringBuilder("{");

        // Every field is written on both branches, null as the bare literal null, so the output
        // always has all twelve keys in this fixed order.
        if (goodsTitle != null) {
            // 生成JSON字符串：String类型
            jsonStr.append(",").append("\"goodsTitle\":")
            .append(JSONObject.quote(goodsTitle));
        } else {
            jsonStr.append(",").append("\"goodsTitle\":")
            .append("null");
        }
        // JSONObject.quote adds the surrounding quotes and escapes characters such as quotes and
        // backslashes, so any string value yields a valid JSON string.
        if (goodsUnit != null) {
            // 生成JSON字符串：String类型
            jsonStr.append(",").append("\"goodsUnit\":")
            .append(JSONObject.quote(goodsUnit));
        } else {
            jsonStr.append(",").append("\"goodsUnit\":")
            .append("null");
        }
        // BigDecimal.toString can use exponent form. For example, a value set through fromMap as
        // new BigDecimal("1E+3") is written as 1E+3, which is still a valid JSON number.
        if (amount != null) {
            // 生成JSON字符串：BigDecimal类型
            jsonStr.append(",").append("\"amount\":")
            .append(amount.toString());
        } else {
            jsonStr.append(",").append("\"amount\":")
            .append("null");
        }
        if (giftGoodsPrice != null) {
            // 生成JSON字符串：BigDecimal类型
            jsonStr.append(",").append("\"giftGoodsPrice\":")
            .append(giftGoodsPrice.toString());
        } else {
            jsonStr.append(",").append("\"giftGoodsPrice\":")
            .append("null");
        }
        // A Long is written as plain digits with no quotes, so a JSON reader gets a number, not a
        // string.
        if (skuID != null) {
            // 生成JSON字符串：Long类型
            jsonStr.append(",").append("\"skuID\":")
            .append(skuID.toString());
        } else {
            jsonStr.append(",").append("\"skuID\":")
            .append("null");
        }
        if (goodsID != null) {
            // 生成JSON字符串：Long类型
            jsonStr.append(",").append("\"goodsID\":")
            .append(goodsID.toString());
        } else {
            jsonStr.append(",").append("\"goodsID\":")
            .append("null");
        }
        if (webUrl != null) {
            // 生成JSON字符串：String类型
            jsonStr.append(",").append("\"webUrl\":")
            .append(JSONObject.quote(webUrl));
        } else {
            jsonStr.append(",").append("\"webUrl\":")
            .append("null");
        }
        if (unitWeight != null) {
            // 生成JSON字符串：BigDecimal类型
            jsonStr.append(",").append("\"unitWeight\":")
            .append(unitWeight.toString());
        } else {
            jsonStr.append(",").append("\"unitWeight\":")
            .append("null");
        }
        if (goodsWeight != null) {
            // 生成JSON字符串：BigDecimal类型
            jsonStr.append(",").append("\"goodsWeight\":")
            .append(goodsWeight.toString());
        } else {
            jsonStr.append(",").append("\"goodsWeight\":")
            .append("null");
        }
        // When this is the default text, it is written quoted and escaped like any other string
        // value.
        if (marketingName != null) {
            // 生成JSON字符串：String类型
            jsonStr.append(",").append("\"marketingName\":")
            .append(JSONObject.quote(marketingName));
        } else {
            jsonStr.append(",").append("\"marketingName\":")
            .append("null");
        }
        if (canResrve != null) {
            // 生成JSON字符串：String类型
            jsonStr.append(",").append("\"canResrve\":")
            .append(JSONObject.quote(canResrve));
        } else {
            jsonStr.append(",").append("\"canResrve\":")
            .append("null");
        }
        if (picPath != null) {
            // 生成JSON字符串：String类型
            jsonStr.append(",").append("\"picPath\":")
            .append(JSONObject.quote(picPath));
        } else {
            jsonStr.append(",").append("\"picPath\":")
            .append("null");
        }

        jsonStr.append("}");

        String result = jsonStr.toString() ;
        // goodsTitle is always written first, so the text always starts with "{,". For example,
        // "{,\"goodsTitle\":null,...}" becomes "{\"goodsTitle\":null,...}".
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    /**
     * 序列化为Map对象
     * @return Map对象
     */
    public Map<String, Object> toMap() {

        // The map always holds all twelve keys, and null fields are stored as null values.
        // localData is left out.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsTitle", goodsTitle);
        map.put("goodsUnit", goodsUnit);
        map.put("amount", amount);
        map.put("giftGoodsPrice", giftGoodsPrice);
        map.put("skuID", skuID);
        map.put("goodsID", goodsID);
        map.put("webUrl", webUrl);
        map.put("unitWeight", unitWeight);
        map.put("goodsWeight", goodsWeight);
        map.put("marketingName", marketingName);
        map.put("canResrve", canResrve);
        map.put("picPath", picPath);

        return map;
    }

     ///////////////////////////////////////////////////////////////////////////
    //  implements BaseInputData
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 解析Map对象，封装为JSON对象的实体类（暂不生成，不提供实现）
     * @param reqMap Map对象
     * @throws RequestParamException
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {

        // This always throws, whatever reqMap holds, including null, so key-value request input is
        // rejected for this type.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    ///////////////////////////////////////////////////////////////////////////
    //  返回实体类的一个副本，复制字段值和localData。
    ///////////////////////////////////////////////////////////////////////////
    public BaseInputData clone() throws CloneNotSupportedException {

        // The copy is built with the constructor, not with Object.clone. Every field reference is
        // shared, and these are immutable String, BigDecimal and Long values.
        ShoppingGoodsShoppingCarGiftboxItemsElementO clone = new ShoppingGoodsShoppingCarGiftboxItemsElementO();
        clone.goodsTitle = this.goodsTitle;
        clone.goodsUnit = this.goodsUnit;
        clone.amount = this.amount;
        clone.giftGoodsPrice = this.giftGoodsPrice;
        clone.skuID = this.skuID;
        clone.goodsID = this.goodsID;
        clone.webUrl = this.webUrl;
        clone.unitWeight = this.unitWeight;
        clone.goodsWeight = this.goodsWeight;
        clone.marketingName = this.marketingName;
        clone.canResrve = this.canResrve;
        clone.picPath = this.picPath;
        // localData is copied into a new HashMap, so adding or removing keys on the copy does not
        // affect the original. Mutable values inside the map are still shared. A null map stays
        // null.
        clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
        return clone;
    }

    ///////////////////////////////////////////////////////////////////////////
    //  PRIVATE
    ///////////////////////////////////////////////////////////////////////////

    private Map<String, Object> parseRequestParam(String reqParam, String splitKey) {

        // Null text or a null separator gives null, not an empty map.
        if(reqParam == null || splitKey == null){
            return null;
        }

        Map<String, Object> reqMap = null;

        String reqParamTemp = reqParam;
        // Every occurrence of the separator becomes "^". A "^" already in the text therefore also
        // splits entries; for example, with "&", "a=1^b=2" gives two entries.
        while(reqParamTemp.indexOf(splitKey) >= 0){
            reqParamTemp = reqParamTemp.replace(splitKey, "^");
        }

        // The array is sized by a first tokenizer pass over the same text, so its length matches
        // the number of entries read below. StringTokenizer skips empty tokens, so "a=1&&b=2"
        // gives two entries.
        String[][] perRequestParam = new String[(new StringTokenizer(reqParamTemp, "^")).countTokens()][2];
        StringTokenizer stString = new StringTokenizer(reqParamTemp, "^");
        int index = 0;
        while (stString.hasMoreElements()) {
            String perparamAndValue = stString.nextToken();
            String[] params = new String[2];
            // Only the first two "="-separated tokens are kept. For example, "a=b=c" gives name a
            // and value b. "a" alone gives value null. "=1" gives name "1" and value null, because
            // empty tokens are skipped.
            StringTokenizer stString2 = new StringTokenizer(perparamAndValue, "=");
            int index2 = 0;
            while (stString2.hasMoreElements()) {
                if(index2 < params.length){
                    params[index2] = stString2.nextToken();
                }
                index2 ++;
            }
            perRequestParam[index] = params;
            index ++;
        }

        reqMap = new HashMap<String, Object>();
        for (int i = 0; i < perRequestParam.length; i++) {
            String[] myParams = perRequestParam[i];
            // A repeated name collects its values in an ArrayList. For example, "a=1&a=2&a=3" maps
            // a to ["1","2","3"]. If the first value stored was null, a later entry just
            // overwrites it through the else branch.
            if(reqMap.containsKey(myParams[0]) && reqMap.get(myParams[0]) != null){
                Object lastV = reqMap.get(myParams[0]);
                if(lastV instanceof ArrayList){
                    @SuppressWarnings("unchecked")
					ArrayList<String> myArrayList = (ArrayList<String>) lastV;
                    myArrayList.add(myParams[1]);
                    reqMap.put(myParams[0], myArrayList);
                }else if(lastV instanceof String){
                    ArrayList<String> myArrayList = new ArrayList<String>();
                    // The earlier single String becomes the first element, so values stay in input
                    // order.
                    myArrayList.add(String.valueOf(lastV));
                    myArrayList.add(myParams[1]);
                    reqMap.put(myParams[0], myArrayList);
                }
            }else{
                reqMap.put(myParams[0], myParams[1]);
            }
        }

        // Single values map to String and repeated names map to ArrayList<String>, so readers must
        // check the type.
        return reqMap;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 类对象扩展成员变量，无需网络传输
    ///////////////////////////////////////////////////////////////////////////

	public Map<String, Object> getLocalData() {
		// The live map is returned, not a copy, so changes by the caller show up in toString and
		// in later clones.
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		// The map is stored as given, and null is accepted. toString then prints localData=null
		// and clone keeps it null.
		this.localData = localData;
	}

}
