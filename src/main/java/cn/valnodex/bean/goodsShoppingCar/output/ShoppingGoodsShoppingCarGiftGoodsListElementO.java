/*
 * Holds one shopping-cart goods entry and converts it to and from JSON text, org.json objects and
 * plain maps; nested gift box entries are converted by
 * ShoppingGoodsShoppingCarGiftboxItemsElementO's own methods. fromJson parses text and hands the
 * result to fromJsonObject, which throws on the first bad field, while fromMap keeps going and
 * returns its problems as text. toJsonObject builds its result by parsing toJson's output. toJson
 * strips double quotes from the string fields in place, so serializing can change the object. The
 * flags isAdd and isChecked, the two status strings and localData are not read or written by any
 * of these conversions.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回值
 * 购物车商品信息
 */
public final class ShoppingGoodsShoppingCarGiftGoodsListElementO implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;

    /**添加购物车时使用字段**/
    private boolean isAdd = false;
    /**
     * isAdd and isChecked are kept only through their accessors; toString, toJson, toMap, fromJson
     * and fromMap all leave them out.
     */
    private boolean isChecked = false;
    /**sku编号**/
    private Long skuId = null;
    /**商品单位**/
    private String goodsUnit = null;
    /**平台编号**/
    private Long goodsID = 0l;
    /**商品价格**/
    private BigDecimal shopPrice = null;
    /**商品URL地址**/
    private String webUrl = null;
    /**商品数量**/
    private Long amount = null;
    /**商品图片地址**/
    private String picPath = null;
    /**商品标题**/
    private String goodsTitle = null;
    /**商品类型**/
    private String isGiftBox = null;
    /**商品重量**/
    private BigDecimal goodsWeight = null;
    /**礼品卡礼品信息**/
    private List<ShoppingGoodsShoppingCarGiftboxItemsElementO> giftboxItems = null;
    /**商品状态**/
    private String goodsStatus = null;
    /**订单生成状态**/
    private String goodsOStatus = null;

    /** 本地存储的自定义数据，key-value方式**/
    private Map<String, Object> localData = new HashMap<String, Object>();


    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public BigDecimal getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(BigDecimal shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getIsGiftBox() {
        return isGiftBox;
    }

    public void setIsGiftBox(String isGiftBox) {
        this.isGiftBox = isGiftBox;
    }

    public BigDecimal getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(BigDecimal goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * Creates an empty list on first call when the field is null, so callers can add to the
     * returned list directly. That call also changes later output: toJson then writes [] instead
     * of null, and toMap holds an empty list instead of null.
     */
    public List<ShoppingGoodsShoppingCarGiftboxItemsElementO> getGiftboxItems() {
    	if(giftboxItems == null){
    		giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
    	}
        return giftboxItems;
    }

    /**
     * Accepts null; the next getGiftboxItems call then replaces it with a new empty list.
     */
    public void setGiftboxItems(List<ShoppingGoodsShoppingCarGiftboxItemsElementO> giftboxItems) {
        this.giftboxItems = giftboxItems;
    }

    /**
     * goodsStatus and goodsOStatus are stored only here; no conversion method and not toString
     * reads or sets them.
     */
    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsOStatus() {
        return goodsOStatus;
    }

    public void setGoodsOStatus(String goodsOStatus) {
        this.goodsOStatus = goodsOStatus;
    }



    /**
     * Reads giftboxItems directly, so printing never creates the list. Nested entries are printed
     * through the list's own toString. The two flags and the two status strings are left out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingGoodsShoppingCarGiftGoodsListElementO{");
        sb.append("skuId=").append(skuId).append(", ");
        sb.append("goodsUnit=").append(goodsUnit).append(", ");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("shopPrice=").append(shopPrice).append(", ");
        sb.append("webUrl=").append(webUrl).append(", ");
        sb.append("amount=").append(amount).append(", ");
        sb.append("picPath=").append(picPath).append(", ");
        sb.append("goodsTitle=").append(goodsTitle).append(", ");
        sb.append("isGiftBox=").append(isGiftBox).append(", ");
        sb.append("goodsWeight=").append(goodsWeight).append(", ");
        sb.append("giftboxItems=").append(giftboxItems).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");

        return sb.toString();
    }

    /**
     * Null and zero-length text are rejected before parsing, each with its own message.
     */
    @Override
    public void fromJson(String json) throws JSONException {
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        // Any parse failure, including runtime exceptions from the library, is rethrown as a
        // JSONException carrying the parser's message.
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        this.fromJsonObject(jsonObject);

    }

    /**
     * Fields are read in a fixed order, and the first bad one throws. Fields assigned before the
     * failure keep their new values, so a failed call can leave the object partly updated. Only
     * skuId, amount and picPath must be present. Keys absent from the JSON leave their fields
     * untouched.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        Object skuIdObj = null;
        if(!jsonObject.has("skuId")){
            throw new JSONException("传入的JSON中没有skuId字段！");
        }
        try{
            skuIdObj = jsonObject.get("skuId");
            // A JSON null, or the text "null", throws here inside the try. The catch below takes
            // it and rethrows it with the type-error message, so the caller sees a type error for
            // an empty skuId.
            if(skuIdObj == null || JSONObject.NULL.toString().equals(skuIdObj.toString())){
                throw new JSONException("传入的JSON中skuId字段为空！");
            }
            this.skuId = jsonObject.getLong("skuId");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中skuId字段类型错误：需要long类型！");
        }
        if(this.skuId == null || JSONObject.NULL.toString().equals(this.skuId.toString())){
            throw new JSONException("传入的JSON中skuId字段为空！");
        }

        Object goodsUnitObj = null;
        // Pattern for every optional field: if the key is missing or its value is JSON null, the
        // field keeps its current value. If the value is the text "null", the field ends up null.
        if(jsonObject.has("goodsUnit")){
            try{
                goodsUnitObj = jsonObject.get("goodsUnit");
                if(goodsUnitObj == null || JSONObject.NULL.toString().equals(goodsUnitObj.toString())){
                }else{
                    this.goodsUnit = jsonObject.getString("goodsUnit");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
            }
            // Trace: {"goodsUnit":"null"} gives getString a value of "null", and this check resets
            // the field to null.
            if(this.goodsUnit == null || JSONObject.NULL.toString().equals(this.goodsUnit.toString())){
                this.goodsUnit = null;
            }
        }

        Object goodsIDObj = null;
        // goodsID starts at 0, and a JSON null leaves that 0 in place. The reset below fires only
        // if goodsID was already null before this call, since 0 does not print as "null".
        if(jsonObject.has("goodsID")){
            try{
                goodsIDObj = jsonObject.get("goodsID");
                if(goodsIDObj == null || JSONObject.NULL.toString().equals(goodsIDObj.toString())){
                }else{
                    this.goodsID = jsonObject.getLong("goodsID");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
            }
            if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())){
                this.goodsID = null;
            }
        }

        Object shopPriceObj = null;
        if(jsonObject.has("shopPrice")){
            try{
                shopPriceObj = jsonObject.get("shopPrice");
                if(shopPriceObj == null || JSONObject.NULL.toString().equals(shopPriceObj.toString())){
                }else{
                    // The double goes into BigDecimal.valueOf, which keeps its shortest decimal
                    // text: 0.1 stays 0.1.
                    this.shopPrice = BigDecimal.valueOf(jsonObject.getDouble("shopPrice"));
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中shopPrice字段类型错误：需要float或double类型！");
            }
            if(this.shopPrice == null || JSONObject.NULL.toString().equals(this.shopPrice.toString())){
                this.shopPrice = null;
            }
        }

        Object webUrlObj = null;
        if(jsonObject.has("webUrl")){
            try{
                webUrlObj = jsonObject.get("webUrl");
                if(webUrlObj == null || JSONObject.NULL.toString().equals(webUrlObj.toString())){
                }else{
                    this.webUrl = jsonObject.getString("webUrl");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中webUrl字段类型错误：需要String类型！");
            }
            if(this.webUrl == null || JSONObject.NULL.toString().equals(this.webUrl.toString())){
                this.webUrl = null;
            }
        }

        Object amountObj = null;
        // amount is required exactly like skuId: a missing key, a null value or a non-long value
        // each throw.
        if(!jsonObject.has("amount")){
            throw new JSONException("传入的JSON中没有amount字段！");
        }
        try{
            amountObj = jsonObject.get("amount");
            if(amountObj == null || JSONObject.NULL.toString().equals(amountObj.toString())){
                throw new JSONException("传入的JSON中amount字段为空！");
            }
            this.amount = jsonObject.getLong("amount");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中amount字段类型错误：需要long类型！");
        }
        if(this.amount == null || JSONObject.NULL.toString().equals(this.amount.toString())){
            throw new JSONException("传入的JSON中amount字段为空！");
        }

        Object picPathObj = null;
        // picPath is required, but an empty string passes, because only null and the text "null"
        // are rejected.
        if(!jsonObject.has("picPath")){
            throw new JSONException("传入的JSON中没有picPath字段！");
        }
        try{
            picPathObj = jsonObject.get("picPath");
            if(picPathObj == null || JSONObject.NULL.toString().equals(picPathObj.toString())){
                throw new JSONException("传入的JSON中picPath字段为空！");
            }
            this.picPath = jsonObject.getString("picPath");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
        }
        if(this.picPath == null || JSONObject.NULL.toString().equals(this.picPath.toString())){
            throw new JSONException("传入的JSON中picPath字段为空！");
        }

        Object goodsTitleObj = null;
        if(jsonObject.has("goodsTitle")){
            try{
                goodsTitleObj = jsonObject.get("goodsTitle");
                if(goodsTitleObj == null || JSONObject.NULL.toString().equals(goodsTitleObj.toString())){
                }else{
                    this.goodsTitle = jsonObject.getString("goodsTitle");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
            }
            if(this.goodsTitle == null || JSONObject.NULL.toString().equals(this.goodsTitle.toString())){
                this.goodsTitle = null;
            }
        }

        Object isGiftBoxObj = null;
        if(jsonObject.has("isGiftBox")){
            try{
                isGiftBoxObj = jsonObject.get("isGiftBox");
                if(isGiftBoxObj == null || JSONObject.NULL.toString().equals(isGiftBoxObj.toString())){
                }else{
                    this.isGiftBox = jsonObject.getString("isGiftBox");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
            }
            if(this.isGiftBox == null || JSONObject.NULL.toString().equals(this.isGiftBox.toString())){
                this.isGiftBox = null;
            }
        }

        Object goodsWeightObj = null;
        if(jsonObject.has("goodsWeight")){
            try{
                goodsWeightObj = jsonObject.get("goodsWeight");
                if(goodsWeightObj == null || JSONObject.NULL.toString().equals(goodsWeightObj.toString())){
                }else{
                    // Same conversion as shopPrice. A weight of 0.3 comes back as 0.3.
                    this.goodsWeight = BigDecimal.valueOf(jsonObject.getDouble("goodsWeight"));
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
            }
            if(this.goodsWeight == null || JSONObject.NULL.toString().equals(this.goodsWeight.toString())){
                this.goodsWeight = null;
            }
        }

        JSONArray giftboxItemsJsonArray = null;
        Object giftboxItemsObj = null;
        // Unlike the other optional fields, an explicit null here sets giftboxItems to null
        // instead of keeping its old value.
        if(jsonObject.has("giftboxItems")){
            try{
                giftboxItemsObj = jsonObject.get("giftboxItems");
                if(giftboxItemsObj == null || JSONObject.NULL.toString().equals(giftboxItemsObj.toString())){
                }else{
                    giftboxItemsJsonArray = jsonObject.getJSONArray("giftboxItems");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中giftboxItems字段类型错误：需要JSON数组类型！");
            }

            // An empty JSON array gives an empty list. Each array element creates a new entry, in
            // array order.
            if(giftboxItemsJsonArray == null || JSONObject.NULL.toString().equals(giftboxItemsJsonArray.toString())){
                this.giftboxItems = null;
            }else{
                this.giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
                for(int i=0;i<giftboxItemsJsonArray.length();i++){
                    // Every element must be a JSON object, or getJSONObject throws. Errors from
                    // here and from the element's own parse are outside the try, so they reach the
                    // caller with their original messages.
                    JSONObject element = giftboxItemsJsonArray.getJSONObject(i);
                    ShoppingGoodsShoppingCarGiftboxItemsElementO giftboxItemsElementO = new ShoppingGoodsShoppingCarGiftboxItemsElementO();
                    giftboxItemsElementO.fromJsonObject(element);
                    this.giftboxItems.add(giftboxItemsElementO);
                }
            }

        }

    }

    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // Requires an actual Long instance. For {"skuId": 5} with an Integer, the result reports
        // Integer against Long and skuId is not changed. goodsID and amount follow the same rule.
        if(map.get("skuId") == null){
            logResult.append("传入的map对象中skuId字段为NULL！").append("\r\n");
        }else if(!(map.get("skuId") instanceof Long)){
            logResult.append("传入的map对象中skuId字段类型非预期！预期 — " + String.valueOf(Long.class)
                    + "；传入 — " + String.valueOf(map.get("skuId").getClass())).append("\r\n");
        }else{
            /**skuId需要long类型数据！**/
            this.skuId = (Long)map.get("skuId");
        }

        if(map.get("goodsID") == null){
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsID") instanceof Long)){
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + String.valueOf(Long.class)
                    + "；传入 — " + String.valueOf(map.get("goodsID").getClass())).append("\r\n");
        }else{
            /**goodsID需要long类型数据！**/
            this.goodsID = (Long)map.get("goodsID");
        }

        // shopPrice and goodsWeight must already be BigDecimal; a Double or String value is
        // reported and ignored.
        if(map.get("shopPrice") == null){
            logResult.append("传入的map对象中shopPrice字段为NULL！").append("\r\n");
        }else if(!(map.get("shopPrice") instanceof BigDecimal)){
            logResult.append("传入的map对象中shopPrice字段类型非预期！预期 — " + String.valueOf(BigDecimal.class)
                    + "；传入 — " + String.valueOf(map.get("shopPrice").getClass())).append("\r\n");
        }else{
            /**shopPrice需要BigDecimal类型数据！**/
            this.shopPrice = (BigDecimal)map.get("shopPrice");
        }

        if(map.get("amount") == null){
            logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
        }else if(!(map.get("amount") instanceof Long)){
            logResult.append("传入的map对象中amount字段类型非预期！预期 — " + String.valueOf(Long.class)
                    + "；传入 — " + String.valueOf(map.get("amount").getClass())).append("\r\n");
        }else{
            /**amount需要long类型数据！**/
            this.amount = (Long)map.get("amount");
        }

        if(map.get("goodsWeight") == null){
            logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsWeight") instanceof BigDecimal)){
            logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — " + String.valueOf(BigDecimal.class)
                    + "；传入 — " + String.valueOf(map.get("goodsWeight").getClass())).append("\r\n");
        }else{
            /**goodsWeight需要BigDecimal类型数据！**/
            this.goodsWeight = (BigDecimal)map.get("goodsWeight");
        }

        List<HashMap<String, Object>> giftboxItemsMapArray = null;
        if(map.get("giftboxItems") == null){
            logResult.append("传入的map对象中giftboxItems字段为NULL！").append("\r\n");
        }else if(!(map.get("giftboxItems") instanceof ArrayList)){
            logResult.append("传入的map对象中giftboxItems字段类型非预期！预期 — " + String.valueOf(ArrayList.class)
                    + "；传入 — " + String.valueOf(map.get("giftboxItems").getClass())).append("\r\n");
        }else{
            // The cast does not check element types. Each element is cast to HashMap only when it
            // is read below.
            giftboxItemsMapArray = (ArrayList<HashMap<String, Object>>)map.get("giftboxItems");
        }
        if(giftboxItemsMapArray != null){
            // Replaces any existing list outright; an empty ArrayList leaves giftboxItems empty.
            this.giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
            for(int i=0;i<giftboxItemsMapArray.size();i++){
                // An element that is not a HashMap throws ClassCastException here, which escapes
                // fromMap.
                HashMap<String, Object> element = giftboxItemsMapArray.get(i);
                ShoppingGoodsShoppingCarGiftboxItemsElementO giftboxItemsElementO = new ShoppingGoodsShoppingCarGiftboxItemsElementO();
                giftboxItemsElementO.fromMap(element);
                this.giftboxItems.add(giftboxItemsElementO);
            }

        }
        // The five string fields are optional here. A missing or non-String value is skipped
        // without any message, even for picPath, which fromJsonObject requires.
        if(map.get("goodsUnit") instanceof String){
            this.goodsUnit = (String)map.get("goodsUnit");
        }
        if(map.get("webUrl") instanceof String){
            this.webUrl = (String)map.get("webUrl");
        }
        if(map.get("picPath") instanceof String){
            this.picPath = (String)map.get("picPath");
        }
        if(map.get("goodsTitle") instanceof String){
            this.goodsTitle = (String)map.get("goodsTitle");
        }
        if(map.get("isGiftBox") instanceof String){
            this.isGiftBox = (String)map.get("isGiftBox");
        }

        // An empty result means all six checked keys held values of the expected types.
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        String json = this.toJson();
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        // Each field is written with a leading comma so no field has to know whether it comes
        // first.
        StringBuilder json = new StringBuilder("{");

        // skuId is always written first, as a number or null, so the text always begins with "{,",
        // which is trimmed at the end.
        if(this.skuId != null){
            json.append(",").append("\"skuId\":").append(this.skuId.toString());
        }else{
            json.append(",").append("\"skuId\":").append("null");
        }

        if(this.goodsUnit != null){
            /**去除所有双引号**/
            boolean hasQuote = false;
            // String.replace swaps every quote in one pass, so this loop runs at most once. The
            // field itself is reassigned, so the object keeps the cleaned value. Example: a title
            // of "Tea" box becomes  Tea  box after replacement and Tea  box after the trim. Any
            // other character is written as it is.
            while(this.goodsUnit.indexOf("\"") >= 0){
                this.goodsUnit = this.goodsUnit.replace("\"", " ");
                hasQuote = true;
            }
            // The trim runs only when quotes were found, so a value without quotes keeps its
            // surrounding spaces.
            if(hasQuote){
                this.goodsUnit = this.goodsUnit.trim();
            }
            json.append(",").append("\"goodsUnit\":").append("\"" + this.goodsUnit + "\"");

        }else{
            json.append(",").append("\"goodsUnit\":").append("null");
        }

        if(this.goodsID != null){
            json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        }else{
            json.append(",").append("\"goodsID\":").append("null");
        }

        // Numbers go in through toString without quotes. Null numeric fields are written as the
        // JSON literal null.
        if(this.shopPrice != null){
            json.append(",").append("\"shopPrice\":").append(this.shopPrice.toString());
        }else{
            json.append(",").append("\"shopPrice\":").append("null");
        }

        if(this.webUrl != null){
            /**去除所有双引号**/
            boolean hasQuote = false;
            while(this.webUrl.indexOf("\"") >= 0){
                this.webUrl = this.webUrl.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.webUrl = this.webUrl.trim();
            }
            json.append(",").append("\"webUrl\":").append("\"" + this.webUrl + "\"");
        }else{
            json.append(",").append("\"webUrl\":").append("null");
        }

        if(this.amount != null){
            json.append(",").append("\"amount\":").append(this.amount.toString());
        }else{
            json.append(",").append("\"amount\":").append("null");
        }

        if(this.picPath != null){
            /**去除所有双引号**/
            boolean hasQuote = false;
            while(this.picPath.indexOf("\"") >= 0){
                this.picPath = this.picPath.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.picPath = this.picPath.trim();
            }
            json.append(",").append("\"picPath\":").append("\"" + this.picPath + "\"");
        }else{
            json.append(",").append("\"picPath\":").append("null");
        }

        if(this.goodsTitle != null){
            /**去除所有双引号**/
            boolean hasQuote = false;
            while(this.goodsTitle.indexOf("\"") >= 0){
                this.goodsTitle = this.goodsTitle.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.goodsTitle = this.goodsTitle.trim();
            }
            json.append(",").append("\"goodsTitle\":").append("\"" + this.goodsTitle + "\"");
        }else{
            json.append(",").append("\"goodsTitle\":").append("null");
        }

        if(this.isGiftBox != null){
            /**去除所有双引号**/
            boolean hasQuote = false;
            while(this.isGiftBox.indexOf("\"") >= 0){
                this.isGiftBox = this.isGiftBox.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.isGiftBox = this.isGiftBox.trim();
            }
            json.append(",").append("\"isGiftBox\":").append("\"" + this.isGiftBox + "\"");
        }else{
            json.append(",").append("\"isGiftBox\":").append("null");
        }

        if(this.goodsWeight != null){
            json.append(",").append("\"goodsWeight\":").append(this.goodsWeight.toString());
        }else{
            json.append(",").append("\"goodsWeight\":").append("null");
        }

        if(this.giftboxItems != null){
            json.append(",").append("\"giftboxItems\":");
            json.append("[");
            // Entries are joined with commas, in list order; an empty list gives [].
            for(int i=0;i<this.giftboxItems.size();i++){
                // Each entry writes itself through its own toJson, and any JSONException it throws
                // reaches the caller.
                String element = this.giftboxItems.get(i).toJson();
                if(i == 0){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }else{
            json.append(",").append("\"giftboxItems\":").append("null");
        }


        json.append("}");

        String result = json.toString();
        // Removes the comma left after the opening brace. Output example:
        // {"skuId":1,"goodsUnit":null,...}.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("skuId", skuId);
        map.put("goodsUnit", goodsUnit);
        map.put("goodsID", goodsID);
        map.put("shopPrice", shopPrice);
        map.put("webUrl", webUrl);
        map.put("amount", amount);
        map.put("picPath", picPath);
        map.put("goodsTitle", goodsTitle);
        map.put("isGiftBox", isGiftBox);
        map.put("goodsWeight", goodsWeight);

        /**需要处理集合中的元素！**/
        if(giftboxItems != null){
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i=0;i<this.giftboxItems.size();i++){
                Map<String, Object> element = this.giftboxItems.get(i).toMap();
                list.add(element);
            }
            map.put("giftboxItems", list);
        }else{
            map.put("giftboxItems", null);
        }

        return map;
    }

	/**
	 * 不支持KV格式的数据，调用时总是抛出异常
	 * @param reqMap KV参数表
	 */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
	}

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        return new ShoppingGoodsShoppingCarGiftGoodsListElementO();
    }

    /**
     * 将分隔符统一替换为"^"后拆分KV对，K和V用"="间隔，K出现多次时其V值合并为列表
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim){
        Map<String, Object> reqMap = null;
        String requestParamTemp = null;
        String[][] tokens = null;
        // Returns null when either argument is null.
        if(requestParam != null && delim != null){
            requestParamTemp = requestParam;
            String newDelim = "^";

            // Every occurrence of delim becomes "^" so a single-character tokenizer can split the
            // pairs. Any "^" already in the input also acts as a separator.
            while(requestParamTemp.indexOf(delim) >= 0){
                requestParamTemp = requestParamTemp.replace(delim, newDelim);
            }

            // StringTokenizer skips empty tokens, so "a=1^^b=2" yields two pairs, not three.
            StringTokenizer st = new StringTokenizer(requestParamTemp, newDelim);
            // The array is sized from countTokens before iteration, giving one row per pair.
            tokens = new String[st.countTokens()][2];
            String t = null;
            String[] tokens0 = null;
            StringTokenizer st0 = null;
            int i = 0;
            while(st.hasMoreElements()){
                t = st.nextToken();
                tokens0 = new String[2];
                // Only the first two "=" pieces are kept: "k=x=y" gives key k and value x. "k"
                // alone gives value null. "=v" gives key v and value null, because the empty
                // leading piece is skipped.
                st0 = new StringTokenizer(t, "=");
                int j = 0;
                while(st0.hasMoreElements()){
                    if(j < tokens0.length){
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }

            reqMap = new HashMap<String, Object>();
            for(int k=0;k<tokens.length;k++){
                tokens0 = tokens[k];
                // The first occurrence of a key, or a key whose earlier value was null, is stored
                // as a plain String.
                if(!reqMap.containsKey(tokens0[0]) || reqMap.get(tokens0[0]) == null){
                    reqMap.put(tokens0[0], tokens0[1]);
                }else{
                    Object obj = reqMap.get(tokens0[0]);
                    // A third or later occurrence is appended to the existing list.
                    if(obj instanceof ArrayList){
                        ArrayList<String> arrayListValue = (ArrayList<String>)obj;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }else if(obj instanceof String){
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(obj));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                }

            }

        }

        return reqMap;
    }

    /**
     * @return the localData
     */
    public Map<String, Object> getLocalData() {
        // Returns the map itself, so callers change this object's data directly. Only toString
        // reads it; no JSON or map conversion includes it.
        return localData;
    }

    /**
     * @param localData the localData to set
     */
    public void setLocalData(Map<String, Object> localData) {
        // Accepts any map, including null, and keeps a reference to it. toString then prints
        // localData=null.
        this.localData = localData;
    }



}
