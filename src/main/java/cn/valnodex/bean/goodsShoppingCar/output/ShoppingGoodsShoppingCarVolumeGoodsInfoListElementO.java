/*
 * Holds one goods entry of a shopping-cart batch list (ids, flags, quantities, prices and nested
 * gift-box items) and converts it to and from JSON text, an org.json JSONObject and a plain
 * HashMap. fromJson parses text and hands it to fromJsonObject, which requires subStationID and
 * goodsID, reads every other key only when present, rounds each decimal to two places and builds
 * each gift-box item through that item's own fromJsonObject. fromMap reads the same keys from a
 * map but collects null or type problems into a returned string instead of throwing. toJson builds
 * the text by hand, toJsonObject reparses that text, and toMap copies the raw fields, so unset
 * fields stay null in output even though most getters return defaults.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * * 该【批量商品信息】实体，服务端交互Bean的实体类。
 * */

public final class ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO implements BaseInputData,BaseOutputData,Serializable {
    /**
     * Declared explicitly, so Java serialization does not compute an id from the class shape;
     * giftboxItems and localData are serialized along with the other fields, so whatever they hold
     * must itself be serializable for writing to succeed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 分站ID
     */
    private Long subStationID = null;
    /**
     * 商品ID
     */
    private String goodsID = null;
    /**
     * 是否可见
     */
    private String visibleFlag = "1";
    /**
     * 商品状态
     */
    private String goodsStatus = null;
    /**
     * 购买方式
     */
    private String cartMethod = null;
    /**
     * 商品单位
     */
    private String goodsUnit = null;
    /**
     * 数量
     */
    private BigDecimal count = null;
    /**
     * 是否可预定
     */
    private String canResrve = null;
    /**
     * 发货时间
     */
    private String canSendDay = null;
    /**
     * 图片地址
     */
    private String picPath = null;
    /**
     * 商品标题
     */
    private String goodsTitle = null;
    /**
     * 是否参与服务或促销活动
     */
    private String isInPromotion = null;
    /**
     * 销售价
     */
    private BigDecimal curPriceSales = null;
    /**
     * 定价名称
     */
    private String priceName = null;
    /**
     * 本店价
     */
    private BigDecimal shopPrice = null;
    /**
     * 是否礼盒
     */
    private String isGiftBox = null;
    /**
     * 是否选中
     */
    private String checked = null;
    /**
     * 商品重量
     */
    private BigDecimal goodsWeight = null;
    /**
     * 商品网页地址
     */
    private String webUrl = null;
    /**
     * 限定商品购买最小数量
     */
    private BigDecimal minBuyNum = null;
    /**
     * 限定商品购买最大数量
     */
    private BigDecimal maxBuyNum = null;
    /**
     * 营销活动名称
     */
    private String marketingName = null;
    /**
     * 礼盒项
     */
    private List<ShoppingGoodsShoppingCarGiftboxItemsElementO> giftboxItems = null;

    /** 扩展数据 **/
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 分站ID
     * <p>
     * 取值范围：long
     */
    public Long getSubStationID(){
        // Lazy default: a null id is replaced with 0 and stored back in the field, so after one
        // call toJson and toMap emit 0 instead of null. The same write-back pattern runs in every
        // getter below except getGoodsStatus and getLocalData.
        if(subStationID == null){
            subStationID = new Long(0);
        }
        return subStationID;
    }
    /**
     * 分站ID
     * <p>
     * 取值范围：long
     */
    public void setSubStationID(Long subStationID){
        this.subStationID = subStationID;
    }
    /**
     * 商品ID
     * <p>
     * 取值范围：String
     */
    public String getGoodsID(){
        // Returns an empty string rather than null for an unset id; because fromJsonObject rejects
        // a missing goodsID, the empty value is only seen on instances not filled through that
        // method.
        if(goodsID == null){
            goodsID = "";
        }
        return goodsID;
    }
    /**
     * 商品ID
     * <p>
     * 取值范围：String
     */
    public void setGoodsID(String goodsID){
        this.goodsID = goodsID;
    }
    /**
     * 是否可见
     * <p>
     * 取值范围：String
     */
    public String getVisibleFlag(){
        // The field starts as "1", so unlike the other flags a fresh instance reports "1" here and
        // in toJson; an empty string comes back only once the field has been set to null.
        if(visibleFlag == null){
            visibleFlag = "";
        }
        return visibleFlag;
    }
    /**
     * 是否可见
     * <p>
     * 取值范围：String
     */
    public void setVisibleFlag(String visibleFlag){
        this.visibleFlag = visibleFlag;
    }
    /**
     * 商品状态
     * <p>
     * 取值范围：String
     */
    public String getGoodsStatus(){
        // No default here: this getter can return null, unlike its neighbours, and writes nothing
        // back to the field.
        return goodsStatus;
    }
    /**
     * 商品状态
     * <p>
     * 取值范围：String
     */
    public void setGoodsStatus(String goodsStatus){
        this.goodsStatus = goodsStatus;
    }
    /**
     * 购买方式
     * <p>
     * 取值范围：String
     */
    public String getCartMethod(){
        if(cartMethod == null){
            cartMethod = "";
        }
        return cartMethod;
    }
    /**
     * 购买方式
     * <p>
     * 取值范围：String
     */
    public void setCartMethod(String cartMethod){
        this.cartMethod = cartMethod;
    }
    /**
     * 商品单位
     * <p>
     * 取值范围：String
     */
    public String getGoodsUnit(){
        if(goodsUnit == null){
            goodsUnit = "";
        }
        return goodsUnit;
    }
    /**
     * 商品单位
     * <p>
     * 取值范围：String
     */
    public void setGoodsUnit(String goodsUnit){
        this.goodsUnit = goodsUnit;
    }
    /**
     * 数量
     * <p>
     * 取值范围：BigDecimal
     */
    public BigDecimal getCount(){
        // An unset quantity reads as BigDecimal 0 with scale 0, which prints as 0 in toString but
        // as 0.00 in toJson because bigDecimalToString rescales it on output.
        if(count == null){
            count = new BigDecimal(0);
        }
        return count;
    }
    /**
     * 数量
     * <p>
     * 取值范围：BigDecimal
     */
    public void setCount(BigDecimal count){
        this.count = count;
    }
    /**
     * 是否可预定
     * <p>
     * 取值范围：String
     */
    public String getCanResrve(){
        if(canResrve == null){
            canResrve = "";
        }
        return canResrve;
    }
    /**
     * 是否可预定
     * <p>
     * 取值范围：String
     */
    public void setCanResrve(String canResrve){
        this.canResrve = canResrve;
    }
    /**
     * 发货时间
     * <p>
     * 取值范围：String
     */
    public String getCanSendDay(){
        if(canSendDay == null){
            canSendDay = "";
        }
        return canSendDay;
    }
    /**
     * 发货时间
     * <p>
     * 取值范围：String
     */
    public void setCanSendDay(String canSendDay){
        this.canSendDay = canSendDay;
    }
    /**
     * 图片地址
     * <p>
     * 取值范围：String
     */
    public String getPicPath(){
        if(picPath == null){
            picPath = "";
        }
        return picPath;
    }
    /**
     * 图片地址
     * <p>
     * 取值范围：String
     */
    public void setPicPath(String picPath){
        this.picPath = picPath;
    }
    /**
     * 商品标题
     * <p>
     * 取值范围：String
     */
    public String getGoodsTitle(){
        if(goodsTitle == null){
            goodsTitle = "";
        }
        return goodsTitle;
    }
    /**
     * 商品标题
     * <p>
     * 取值范围：String
     */
    public void setGoodsTitle(String goodsTitle){
        this.goodsTitle = goodsTitle;
    }
    /**
     * 是否参与服务或促销活动
     * <p>
     * 取值范围：String
     */
    public String getIsInPromotion(){
        if(isInPromotion == null){
            isInPromotion = "";
        }
        return isInPromotion;
    }
    /**
     * 是否参与服务或促销活动
     * <p>
     * 取值范围：String
     */
    public void setIsInPromotion(String isInPromotion){
        this.isInPromotion = isInPromotion;
    }
    /**
     * 销售价
     * <p>
     * 取值范围：BigDecimal
     */
    public BigDecimal getCurPriceSales(){
        // Like the other decimal getters, an unset price reads as zero and that zero is stored, so
        // toJson afterwards writes 0.00 instead of null.
        if(curPriceSales == null){
            curPriceSales = new BigDecimal(0);
        }
        return curPriceSales;
    }
    /**
     * 销售价
     * <p>
     * 取值范围：BigDecimal
     */
    public void setCurPriceSales(BigDecimal curPriceSales){
        this.curPriceSales = curPriceSales;
    }
    /**
     * 定价名称
     * <p>
     * 取值范围：String
     */
    public String getPriceName(){
        if(priceName == null){
            priceName = "";
        }
        return priceName;
    }
    /**
     * 定价名称
     * <p>
     * 取值范围：String
     */
    public void setPriceName(String priceName){
        this.priceName = priceName;
    }
    /**
     * 本店价
     * <p>
     * 取值范围：BigDecimal
     */
    public BigDecimal getShopPrice(){
        if(shopPrice == null){
            shopPrice = new BigDecimal(0);
        }
        return shopPrice;
    }
    /**
     * 本店价
     * <p>
     * 取值范围：BigDecimal
     */
    public void setShopPrice(BigDecimal shopPrice){
        this.shopPrice = shopPrice;
    }
    /**
     * 是否礼盒
     * <p>
     * 取值范围：String
     */
    public String getIsGiftBox(){
        if(isGiftBox == null){
            isGiftBox = "";
        }
        return isGiftBox;
    }
    /**
     * 是否礼盒
     * <p>
     * 取值范围：String
     */
    public void setIsGiftBox(String isGiftBox){
        this.isGiftBox = isGiftBox;
    }
    /**
     * 是否选中
     * <p>
     * 取值范围：String
     */
    public String getChecked(){
        if(checked == null){
            checked = "";
        }
        return checked;
    }
    /**
     * 是否选中
     * <p>
     * 取值范围：String
     */
    public void setChecked(String checked){
        this.checked = checked;
    }
    /**
     * 商品重量
     * <p>
     * 取值范围：BigDecimal
     */
    public BigDecimal getGoodsWeight(){
        if(goodsWeight == null){
            goodsWeight = new BigDecimal(0);
        }
        return goodsWeight;
    }
    /**
     * 商品重量
     * <p>
     * 取值范围：BigDecimal
     */
    public void setGoodsWeight(BigDecimal goodsWeight){
        this.goodsWeight = goodsWeight;
    }
    /**
     * 商品网页地址
     * <p>
     * 取值范围：String
     */
    public String getWebUrl(){
        if(webUrl == null){
            webUrl = "";
        }
        return webUrl;
    }
    /**
     * 商品网页地址
     * <p>
     * 取值范围：String
     */
    public void setWebUrl(String webUrl){
        this.webUrl = webUrl;
    }
    /**
     * 限定商品购买最小数量
     * <p>
     * 取值范围：BigDecimal
     */
    public BigDecimal getMinBuyNum(){
        if(minBuyNum == null){
            minBuyNum = new BigDecimal(0);
        }
        return minBuyNum;
    }
    /**
     * 限定商品购买最小数量
     * <p>
     * 取值范围：BigDecimal
     */
    public void setMinBuyNum(BigDecimal minBuyNum){
        this.minBuyNum = minBuyNum;
    }
    /**
     * 限定商品购买最大数量
     * <p>
     * 取值范围：BigDecimal
     */
    public BigDecimal getMaxBuyNum(){
        // An unset maximum reads as 0, the same as an unset minimum, so through the getters an
        // unset limit cannot be told apart from a limit of zero; the raw null is only visible
        // through toMap or toString.
        if(maxBuyNum == null){
            maxBuyNum = new BigDecimal(0);
        }
        return maxBuyNum;
    }
    /**
     * 限定商品购买最大数量
     * <p>
     * 取值范围：BigDecimal
     */
    public void setMaxBuyNum(BigDecimal maxBuyNum){
        this.maxBuyNum = maxBuyNum;
    }
    /**
     * 营销活动名称
     * <p>
     * 取值范围：String
     */
    public String getMarketingName(){
        if(marketingName == null){
            marketingName = "";
        }
        return marketingName;
    }
    /**
     * 营销活动名称
     * <p>
     * 取值范围：String
     */
    public void setMarketingName(String marketingName){
        this.marketingName = marketingName;
    }
    /**
     * 礼盒项
     * <p>
     * 取值范围：List<ShoppingGoodsShoppingCarGiftboxItemsElementO>
     */
    public List<ShoppingGoodsShoppingCarGiftboxItemsElementO> getGiftboxItems(){
        // Creates and stores an empty list on first call, so the returned list is the live field:
        // adding to it changes what toJson and toMap emit.
        if(giftboxItems == null){
            giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
        }
        return giftboxItems;
    }
    /**
     * 礼盒项
     * <p>
     * 取值范围：List<ShoppingGoodsShoppingCarGiftboxItemsElementO>
     */
    public void setGiftboxItems(List<ShoppingGoodsShoppingCarGiftboxItemsElementO> giftboxItems){
        // Stores the caller's list reference itself, so later changes to that list show up in this
        // entity.
        this.giftboxItems = giftboxItems;
    }

    /**
     * 描述此实体的内容
     */
    public String toString() {
        // Reads the fields directly rather than through the getters, so unset values print as null
        // and no default is written as a side effect; giftboxItems and localData print through
        // their own toString.
        StringBuilder sb=new StringBuilder();
        sb.append("ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO{");
        sb.append("subStationID=").append(subStationID).append(", ");
        sb.append("goodsID=").append(goodsID).append(", ");
        sb.append("visibleFlag=").append(visibleFlag).append(", ");
        sb.append("goodsStatus=").append(goodsStatus).append(", ");
        sb.append("cartMethod=").append(cartMethod).append(", ");
        sb.append("goodsUnit=").append(goodsUnit).append(", ");
        sb.append("count=").append(count).append(", ");
        sb.append("canResrve=").append(canResrve).append(", ");
        sb.append("canSendDay=").append(canSendDay).append(", ");
        sb.append("picPath=").append(picPath).append(", ");
        sb.append("goodsTitle=").append(goodsTitle).append(", ");
        sb.append("isInPromotion=").append(isInPromotion).append(", ");
        sb.append("curPriceSales=").append(curPriceSales).append(", ");
        sb.append("priceName=").append(priceName).append(", ");
        sb.append("shopPrice=").append(shopPrice).append(", ");
        sb.append("isGiftBox=").append(isGiftBox).append(", ");
        sb.append("checked=").append(checked).append(", ");
        sb.append("goodsWeight=").append(goodsWeight).append(", ");
        sb.append("webUrl=").append(webUrl).append(", ");
        sb.append("minBuyNum=").append(minBuyNum).append(", ");
        sb.append("maxBuyNum=").append(maxBuyNum).append(", ");
        sb.append("marketingName=").append(marketingName).append(", ");
        sb.append("giftboxItems=").append(giftboxItems).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }


    /**
     * 从JSON字符串化的数据对本实体赋值
     */
    public void fromJson(String jsonStr)throws JSONException{
        // Null and empty input are rejected separately so the message says which; whitespace-only
        // text passes these checks and fails inside the JSONObject constructor below.
        if(jsonStr == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(jsonStr.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try {
            // Any parse failure, including JSON that is an array rather than an object, is
            // rethrown as JSONException carrying the parser's message, so callers handle a single
            // exception type.
            jsonObject = new JSONObject(jsonStr);
        }catch (Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }

        // Fields are only overwritten for keys that are present, so values set earlier on this
        // instance survive a parse whose JSON omits them.
        fromJsonObject(jsonObject);
    }


    /**
     * 从JSONObject化的数据对本实体赋值
     */
    public void fromJsonObject(JSONObject jsonObject)throws JSONException{
        // subStationID and goodsID are mandatory: a missing key, a JSON null or the literal text
        // null throws. Checks run in order, so a failure on goodsID leaves subStationID already
        // assigned from this JSON.
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        //判断是否存在key
        if(!jsonObject.has("subStationID")){
            // has is checked before get because get throws for a missing key; checking first lets
            // the message name the absent field.
            throw new JSONException("传入的JSON中没有subStationID字段！");
        }
        //判断是否为空
        //注意1个字段：空字段(可能)
        Object subStationIDObj = jsonObject.get("subStationID");
        // JSONObject.NULL prints as "null", so comparing toString output treats a JSON null and a
        // value whose text is exactly null alike; for example {"subStationID":"null"} is reported
        // as empty rather than as a type error.
        if(subStationIDObj == null || JSONObject.NULL.toString().equals(subStationIDObj.toString())){
            throw new JSONException("传入的JSON中subStationID字段为空！");
        }

        //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
        try {
            // A value that getLong cannot convert, such as a non-numeric string, surfaces as a
            // type error naming the expected long.
            subStationID = jsonObject.getLong("subStationID");
        }catch (JSONException e){
            throw new JSONException("传入的JSON中subStationID字段类型错误：需要long类型！");
        }
        //判断赋值是否正确
        //注意1个字段：空字段(可能)
        if(subStationID == null || JSONObject.NULL.toString().equals(subStationID.toString())){
            throw new JSONException("传入的JSON中subStationID字段为空！");
        }

        //判断是否存在key
        if(!jsonObject.has("goodsID")){
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }
        //判断是否为空
        //注意1个字段：空字段(可能)
        Object goodsIDObj = jsonObject.get("goodsID");
        if(goodsIDObj == null || JSONObject.NULL.toString().equals(goodsIDObj.toString())){
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }

        //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
        try {
            // A goodsID whose text is exactly null is rejected by the check after this assignment
            // even when it arrives as a proper JSON string, and the field has already been set to
            // that text when the exception is thrown.
            goodsID = jsonObject.getString("goodsID");
        }catch (JSONException e){
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要String类型！");
        }
        //判断赋值是否正确
        //注意1个字段：空字段(可能)
        if(goodsID == null || JSONObject.NULL.toString().equals(goodsID.toString())){
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }
        //判断是否存在key
        if(jsonObject.has("visibleFlag")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object visibleFlagObj = jsonObject.get("visibleFlag");
            // Optional string keys follow one pattern: an absent key leaves the field untouched,
            // and a JSON null also skips assignment, so visibleFlag keeps its previous value, "1"
            // on a fresh instance, rather than becoming null.
            if(visibleFlagObj != null && !JSONObject.NULL.toString().equals(visibleFlagObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    visibleFlag = jsonObject.getString("visibleFlag");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中visibleFlag字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(visibleFlag == null || JSONObject.NULL.toString().equals(visibleFlag.toString())){
                // Clears the field only if it already holds null or the text null, either from the
                // assignment just above or from earlier; a real previous value is never wiped by a
                // JSON null.
                visibleFlag = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("goodsStatus")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object goodsStatusObj = jsonObject.get("goodsStatus");
            // Same optional pattern; since goodsStatus has no getter default, a field left null
            // here reaches callers of getGoodsStatus as null.
            if(goodsStatusObj != null && !JSONObject.NULL.toString().equals(goodsStatusObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    goodsStatus = jsonObject.getString("goodsStatus");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中goodsStatus字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(goodsStatus == null || JSONObject.NULL.toString().equals(goodsStatus.toString())){
                goodsStatus = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("cartMethod")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object cartMethodObj = jsonObject.get("cartMethod");
            if(cartMethodObj != null && !JSONObject.NULL.toString().equals(cartMethodObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    cartMethod = jsonObject.getString("cartMethod");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中cartMethod字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(cartMethod == null || JSONObject.NULL.toString().equals(cartMethod.toString())){
                cartMethod = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("goodsUnit")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object goodsUnitObj = jsonObject.get("goodsUnit");
            if(goodsUnitObj != null && !JSONObject.NULL.toString().equals(goodsUnitObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    goodsUnit = jsonObject.getString("goodsUnit");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(goodsUnit == null || JSONObject.NULL.toString().equals(goodsUnit.toString())){
                goodsUnit = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("count")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object countObj = jsonObject.get("count");
            if(countObj != null && !JSONObject.NULL.toString().equals(countObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    // getDouble yields a double, which createBigDecimal expands exactly and rounds
                    // half-up to two places; a JSON 1.005 is held in binary slightly below 1.005,
                    // so it becomes 1.00, while 2 becomes 2.00.
                    count = createBigDecimal(jsonObject.getDouble("count"),2,"Round");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中count字段类型错误：需要float或double类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(count == null || JSONObject.NULL.toString().equals(count.toString())){
                // A BigDecimal's text is a number and never equals "null", so this only resets a
                // count that was already null before the parse.
                count = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("canResrve")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object canResrveObj = jsonObject.get("canResrve");
            if(canResrveObj != null && !JSONObject.NULL.toString().equals(canResrveObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    canResrve = jsonObject.getString("canResrve");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中canResrve字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(canResrve == null || JSONObject.NULL.toString().equals(canResrve.toString())){
                canResrve = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("canSendDay")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object canSendDayObj = jsonObject.get("canSendDay");
            if(canSendDayObj != null && !JSONObject.NULL.toString().equals(canSendDayObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    canSendDay = jsonObject.getString("canSendDay");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中canSendDay字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(canSendDay == null || JSONObject.NULL.toString().equals(canSendDay.toString())){
                canSendDay = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("picPath")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object picPathObj = jsonObject.get("picPath");
            if(picPathObj != null && !JSONObject.NULL.toString().equals(picPathObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    picPath = jsonObject.getString("picPath");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(picPath == null || JSONObject.NULL.toString().equals(picPath.toString())){
                picPath = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("goodsTitle")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object goodsTitleObj = jsonObject.get("goodsTitle");
            if(goodsTitleObj != null && !JSONObject.NULL.toString().equals(goodsTitleObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    goodsTitle = jsonObject.getString("goodsTitle");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中goodsTitle字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(goodsTitle == null || JSONObject.NULL.toString().equals(goodsTitle.toString())){
                goodsTitle = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("isInPromotion")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object isInPromotionObj = jsonObject.get("isInPromotion");
            if(isInPromotionObj != null && !JSONObject.NULL.toString().equals(isInPromotionObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    isInPromotion = jsonObject.getString("isInPromotion");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中isInPromotion字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(isInPromotion == null || JSONObject.NULL.toString().equals(isInPromotion.toString())){
                isInPromotion = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("curPriceSales")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object curPriceSalesObj = jsonObject.get("curPriceSales");
            if(curPriceSalesObj != null && !JSONObject.NULL.toString().equals(curPriceSalesObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    // Prices pass through double before becoming BigDecimal; 19.999 is held just
                    // below that value in binary, and half-up rounding at the third decimal still
                    // gives 20.00.
                    curPriceSales = createBigDecimal(jsonObject.getDouble("curPriceSales"),2,"Round");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中curPriceSales字段类型错误：需要float或double类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(curPriceSales == null || JSONObject.NULL.toString().equals(curPriceSales.toString())){
                curPriceSales = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("priceName")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object priceNameObj = jsonObject.get("priceName");
            if(priceNameObj != null && !JSONObject.NULL.toString().equals(priceNameObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    priceName = jsonObject.getString("priceName");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中priceName字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(priceName == null || JSONObject.NULL.toString().equals(priceName.toString())){
                priceName = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("shopPrice")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object shopPriceObj = jsonObject.get("shopPrice");
            if(shopPriceObj != null && !JSONObject.NULL.toString().equals(shopPriceObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    // Rounded to two places on the way in; toJson rounds again to the same scale,
                    // which leaves a two-place value unchanged.
                    shopPrice = createBigDecimal(jsonObject.getDouble("shopPrice"),2,"Round");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中shopPrice字段类型错误：需要float或double类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(shopPrice == null || JSONObject.NULL.toString().equals(shopPrice.toString())){
                shopPrice = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("isGiftBox")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object isGiftBoxObj = jsonObject.get("isGiftBox");
            if(isGiftBoxObj != null && !JSONObject.NULL.toString().equals(isGiftBoxObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    isGiftBox = jsonObject.getString("isGiftBox");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(isGiftBox == null || JSONObject.NULL.toString().equals(isGiftBox.toString())){
                isGiftBox = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("checked")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object checkedObj = jsonObject.get("checked");
            if(checkedObj != null && !JSONObject.NULL.toString().equals(checkedObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    checked = jsonObject.getString("checked");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中checked字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(checked == null || JSONObject.NULL.toString().equals(checked.toString())){
                checked = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("goodsWeight")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object goodsWeightObj = jsonObject.get("goodsWeight");
            if(goodsWeightObj != null && !JSONObject.NULL.toString().equals(goodsWeightObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    // A weight of 0.125 becomes 0.13: 0.125 is exact in binary, so the tie reaches
                    // HALF_UP and rounds upward.
                    goodsWeight = createBigDecimal(jsonObject.getDouble("goodsWeight"),2,"Round");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(goodsWeight == null || JSONObject.NULL.toString().equals(goodsWeight.toString())){
                goodsWeight = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("webUrl")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object webUrlObj = jsonObject.get("webUrl");
            if(webUrlObj != null && !JSONObject.NULL.toString().equals(webUrlObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    webUrl = jsonObject.getString("webUrl");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中webUrl字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(webUrl == null || JSONObject.NULL.toString().equals(webUrl.toString())){
                webUrl = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("minBuyNum")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object minBuyNumObj = jsonObject.get("minBuyNum");
            if(minBuyNumObj != null && !JSONObject.NULL.toString().equals(minBuyNumObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    // Purchase limits are stored as two-place decimals too, so an integer 5
                    // becomes 5.00; BigDecimal equals compares scale, so matching it against a
                    // plain 5 needs compareTo.
                    minBuyNum = createBigDecimal(jsonObject.getDouble("minBuyNum"),2,"Round");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要float或double类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(minBuyNum == null || JSONObject.NULL.toString().equals(minBuyNum.toString())){
                minBuyNum = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("maxBuyNum")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object maxBuyNumObj = jsonObject.get("maxBuyNum");
            if(maxBuyNumObj != null && !JSONObject.NULL.toString().equals(maxBuyNumObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    // No check ties maxBuyNum to minBuyNum; each limit is read on its own and
                    // either may be absent or smaller than the other.
                    maxBuyNum = createBigDecimal(jsonObject.getDouble("maxBuyNum"),2,"Round");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要float或double类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(maxBuyNum == null || JSONObject.NULL.toString().equals(maxBuyNum.toString())){
                maxBuyNum = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("marketingName")){
            //判断是否为空
        //注意1个字段：空字段(可能)
            Object marketingNameObj = jsonObject.get("marketingName");
            if(marketingNameObj != null && !JSONObject.NULL.toString().equals(marketingNameObj.toString())){
                //判断是否有效，并赋值到本实体，占2个字段：类型,空字段(可能)
                try {
                    marketingName = jsonObject.getString("marketingName");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中marketingName字段类型错误：需要String类型！");
                }
            }
            //判断赋值是否正确
            //注意1个字段：空字段(可能)
            if(marketingName == null || JSONObject.NULL.toString().equals(marketingName.toString())){
                marketingName = null;
            }
        }
        //判断是否存在key
        if(jsonObject.has("giftboxItems")){
            //判断是否为空
            Object giftboxItemsObj = jsonObject.get("giftboxItems");
            // Unlike the scalar keys, a present key holding JSON null leaves this array null and
            // so resets giftboxItems to null, discarding any earlier list; an absent key leaves
            // the list untouched.
            JSONArray giftboxItemsJsonArray = null;
            //判断是否有效，并赋值到本实体
            if(giftboxItemsObj != null && !JSONObject.NULL.toString().equals(giftboxItemsObj.toString())){
                try {
                    // getJSONArray throws for any non-array value, such as an object or a string,
                    // which is reported here as a type error.
                    giftboxItemsJsonArray = jsonObject.getJSONArray("giftboxItems");
                }catch (JSONException e){
                    throw new JSONException("传入的JSON中giftboxItems字段类型错误：需要JSON数组类型！");
                }
            }
            //判断赋值是否正确
            if(giftboxItemsJsonArray == null || JSONObject.NULL.toString().equals(giftboxItemsJsonArray.toString())){
                giftboxItems = null;
            }else{
                // A fresh list replaces the old one, so items are never merged with earlier
                // contents; an empty JSON array gives an empty list, not null.
                giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
                for(int i=0;i<giftboxItemsJsonArray.length();i++){
                    // getJSONObject throws for an element that is not an object; giftboxItems has
                    // already been replaced at that point, so it keeps the items parsed before the
                    // failing one.
                    JSONObject element = giftboxItemsJsonArray.getJSONObject(i);
                    ShoppingGoodsShoppingCarGiftboxItemsElementO giftboxItemsElementO = new ShoppingGoodsShoppingCarGiftboxItemsElementO();
                    giftboxItemsElementO.fromJsonObject(element);
                    giftboxItems.add(giftboxItemsElementO);
                }
            }
        }
    }

    /**
     * 从HashMap数据对本实体赋值
     */
    public String fromMap(Map<String,Object> map){
        // Each problem becomes one line ending in CRLF in the returned text. Scalar keys that are
        // null or of the wrong type are logged, not thrown, and their fields keep whatever they
        // held before.
        StringBuffer logResult = new StringBuffer("");
        if(map == null){
            // A null map returns at once with a single log line and changes nothing.
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("subStationID") == null){
            // Types must match exactly: a subStationID given as Integer 5 rather than Long 5 is
            // logged as unexpected and not converted, and a missing key is reported the same way
            // as an explicit null.
            logResult.append("传入的map对象中subStationID字段为NULL！").append("\r\n");
        }else if(!(map.get("subStationID") instanceof Long)){
            // The log line includes the actual class, such as class java.lang.Integer, so the
            // caller can see which conversion the value needs.
            logResult.append("传入的map对象中subStationID字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("subStationID").getClass()).append("\r\n");
        }else{
        //赋值
            subStationID = (Long)map.get("subStationID");
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("goodsID") == null){
            logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsID") instanceof String)){
            logResult.append("传入的map对象中goodsID字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("goodsID").getClass()).append("\r\n");
        }else{
        //赋值
            goodsID = String.valueOf(map.get("goodsID"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("visibleFlag") == null){
            // Unlike fromJsonObject, which tolerates a missing optional key, this path logs every
            // absent key, so a map holding only some fields yields one NULL line per missing
            // field.
            logResult.append("传入的map对象中visibleFlag字段为NULL！").append("\r\n");
        }else if(!(map.get("visibleFlag") instanceof String)){
            logResult.append("传入的map对象中visibleFlag字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("visibleFlag").getClass()).append("\r\n");
        }else{
        //赋值
            visibleFlag = String.valueOf(map.get("visibleFlag"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("goodsStatus") == null){
            logResult.append("传入的map对象中goodsStatus字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsStatus") instanceof String)){
            logResult.append("传入的map对象中goodsStatus字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("goodsStatus").getClass()).append("\r\n");
        }else{
        //赋值
            goodsStatus = String.valueOf(map.get("goodsStatus"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("cartMethod") == null){
            logResult.append("传入的map对象中cartMethod字段为NULL！").append("\r\n");
        }else if(!(map.get("cartMethod") instanceof String)){
            logResult.append("传入的map对象中cartMethod字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("cartMethod").getClass()).append("\r\n");
        }else{
        //赋值
            cartMethod = String.valueOf(map.get("cartMethod"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("goodsUnit") == null){
            logResult.append("传入的map对象中goodsUnit字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsUnit") instanceof String)){
            logResult.append("传入的map对象中goodsUnit字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("goodsUnit").getClass()).append("\r\n");
        }else{
        //赋值
            goodsUnit = String.valueOf(map.get("goodsUnit"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("count") == null){
            // Decimals are taken as given, without the two-place rounding fromJsonObject applies;
            // a count of 1.005 stays 1.005 in the field and is written as 1.01 only by toJson.
            logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
        }else if(!(map.get("count") instanceof BigDecimal)){
            logResult.append("传入的map对象中count字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("count").getClass()).append("\r\n");
        }else{
        //赋值
            count = (BigDecimal)map.get("count");
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("canResrve") == null){
            logResult.append("传入的map对象中canResrve字段为NULL！").append("\r\n");
        }else if(!(map.get("canResrve") instanceof String)){
            logResult.append("传入的map对象中canResrve字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("canResrve").getClass()).append("\r\n");
        }else{
        //赋值
            canResrve = String.valueOf(map.get("canResrve"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("canSendDay") == null){
            logResult.append("传入的map对象中canSendDay字段为NULL！").append("\r\n");
        }else if(!(map.get("canSendDay") instanceof String)){
            logResult.append("传入的map对象中canSendDay字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("canSendDay").getClass()).append("\r\n");
        }else{
        //赋值
            canSendDay = String.valueOf(map.get("canSendDay"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("picPath") == null){
            logResult.append("传入的map对象中picPath字段为NULL！").append("\r\n");
        }else if(!(map.get("picPath") instanceof String)){
            logResult.append("传入的map对象中picPath字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("picPath").getClass()).append("\r\n");
        }else{
        //赋值
            picPath = String.valueOf(map.get("picPath"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("goodsTitle") == null){
            logResult.append("传入的map对象中goodsTitle字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsTitle") instanceof String)){
            logResult.append("传入的map对象中goodsTitle字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("goodsTitle").getClass()).append("\r\n");
        }else{
        //赋值
            goodsTitle = String.valueOf(map.get("goodsTitle"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("isInPromotion") == null){
            logResult.append("传入的map对象中isInPromotion字段为NULL！").append("\r\n");
        }else if(!(map.get("isInPromotion") instanceof String)){
            logResult.append("传入的map对象中isInPromotion字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("isInPromotion").getClass()).append("\r\n");
        }else{
        //赋值
            isInPromotion = String.valueOf(map.get("isInPromotion"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("curPriceSales") == null){
            // A Double or Integer price is logged and skipped here, since only BigDecimal passes
            // the instanceof check.
            logResult.append("传入的map对象中curPriceSales字段为NULL！").append("\r\n");
        }else if(!(map.get("curPriceSales") instanceof BigDecimal)){
            logResult.append("传入的map对象中curPriceSales字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("curPriceSales").getClass()).append("\r\n");
        }else{
        //赋值
            curPriceSales = (BigDecimal)map.get("curPriceSales");
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("priceName") == null){
            logResult.append("传入的map对象中priceName字段为NULL！").append("\r\n");
        }else if(!(map.get("priceName") instanceof String)){
            logResult.append("传入的map对象中priceName字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("priceName").getClass()).append("\r\n");
        }else{
        //赋值
            priceName = String.valueOf(map.get("priceName"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("shopPrice") == null){
            logResult.append("传入的map对象中shopPrice字段为NULL！").append("\r\n");
        }else if(!(map.get("shopPrice") instanceof BigDecimal)){
            logResult.append("传入的map对象中shopPrice字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("shopPrice").getClass()).append("\r\n");
        }else{
        //赋值
            shopPrice = (BigDecimal)map.get("shopPrice");
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("isGiftBox") == null){
            logResult.append("传入的map对象中isGiftBox字段为NULL！").append("\r\n");
        }else if(!(map.get("isGiftBox") instanceof String)){
            logResult.append("传入的map对象中isGiftBox字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("isGiftBox").getClass()).append("\r\n");
        }else{
        //赋值
            isGiftBox = String.valueOf(map.get("isGiftBox"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("checked") == null){
            logResult.append("传入的map对象中checked字段为NULL！").append("\r\n");
        }else if(!(map.get("checked") instanceof String)){
            logResult.append("传入的map对象中checked字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("checked").getClass()).append("\r\n");
        }else{
        //赋值
            checked = String.valueOf(map.get("checked"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("goodsWeight") == null){
            logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsWeight") instanceof BigDecimal)){
            logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("goodsWeight").getClass()).append("\r\n");
        }else{
        //赋值
            goodsWeight = (BigDecimal)map.get("goodsWeight");
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("webUrl") == null){
            logResult.append("传入的map对象中webUrl字段为NULL！").append("\r\n");
        }else if(!(map.get("webUrl") instanceof String)){
            logResult.append("传入的map对象中webUrl字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("webUrl").getClass()).append("\r\n");
        }else{
        //赋值
            webUrl = String.valueOf(map.get("webUrl"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("minBuyNum") == null){
            logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
        }else if(!(map.get("minBuyNum") instanceof BigDecimal)){
            logResult.append("传入的map对象中minBuyNum字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("minBuyNum").getClass()).append("\r\n");
        }else{
        //赋值
            minBuyNum = (BigDecimal)map.get("minBuyNum");
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("maxBuyNum") == null){
            logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
        }else if(!(map.get("maxBuyNum") instanceof BigDecimal)){
            logResult.append("传入的map对象中maxBuyNum字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("maxBuyNum").getClass()).append("\r\n");
        }else{
        //赋值
            maxBuyNum = (BigDecimal)map.get("maxBuyNum");
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        if(map.get("marketingName") == null){
            logResult.append("传入的map对象中marketingName字段为NULL！").append("\r\n");
        }else if(!(map.get("marketingName") instanceof String)){
            logResult.append("传入的map对象中marketingName字段类型非预期！预期 — "+String.class+"；传入 — "+map.get("marketingName").getClass()).append("\r\n");
        }else{
        //赋值
            marketingName = String.valueOf(map.get("marketingName"));
        }


        //判断是否存在key
        //注意2个字段：空字段(可能)，预期类型
        ArrayList<HashMap<String, Object>> giftboxItemsMapArray = null;
        if(map.get("giftboxItems") == null){
            // Only an ArrayList passes; any other List type is logged and the existing
            // giftboxItems is kept.
            logResult.append("传入的map对象中giftboxItems字段为NULL！").append("\r\n");
        }else if(!(map.get("giftboxItems") instanceof ArrayList)){
            logResult.append("传入的map对象中giftboxItems字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("giftboxItems").getClass()).append("\r\n");
        }else{
        //赋值
           giftboxItemsMapArray = (ArrayList<HashMap<String, Object>>)map.get("giftboxItems");
        }
        // The child's fromMap is called for its effect only; any log it returns is not added to
        // this method's result.
        if(giftboxItemsMapArray != null){
            // Replaces any previous list outright, so items are never merged; an empty ArrayList
            // gives an empty list.
            giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
            for(int i=0;i<giftboxItemsMapArray.size();i++){
                HashMap<String, Object> element = giftboxItemsMapArray.get(i);
                ShoppingGoodsShoppingCarGiftboxItemsElementO giftboxItemsElementO = new ShoppingGoodsShoppingCarGiftboxItemsElementO();
                giftboxItemsElementO.fromMap(element);
                giftboxItems.add(giftboxItemsElementO);
            }
        }
        // Empty text means no line was appended; null is never returned, so callers check for
        // emptiness to detect success.
        return logResult.toString();
    }


    /**
     * 生成JSONObject格式的字符串
     */
    public JSONObject toJsonObject()throws JSONException{
        // Builds the text with toJson and reparses it, so the quote stripping toJson performs on
        // the string fields also happens here, and text the parser rejects becomes a
        // JSONException.
        String json = toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        }catch (Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
        return jsonObject;
    }


    /**
     * 生成JSON格式的字符串
     */
    public String toJson()throws JSONException{
        // Every pair is written with a leading comma and the stray one after the opening brace is
        // cut at the end, which avoids tracking which pair comes first. Fields are read directly,
        // so unset ones appear as null, except giftboxItems, which appears as an empty array.
        StringBuilder json = new StringBuilder("{");
        /**分站ID*/
        if(subStationID != null){
            // Long.toString gives a bare number, so subStationID needs no quoting or rounding.
            json.append(",").append("\"subStationID\":").append(subStationID.toString());
        }else{
            json.append(",").append("\"subStationID\":").append("null");
        }

        /**商品ID*/
        if(goodsID != null){
            // Double quotes are replaced by spaces in the field itself, not just in the output, so
            // calling toJson changes what the getter returns afterwards: ab"c" becomes ab c. The
            // value is trimmed only when a quote was found, so spaces around a quote-free value
            // are kept.
            boolean hasQuote = false;
            // String.replace swaps every occurrence in one call, so this loop body runs at most
            // once.
            while(goodsID.indexOf("\"")>=0){
                goodsID = goodsID.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                goodsID = goodsID.trim();
            }
            json.append(",").append("\"goodsID\":").append("\""+goodsID+"\"");
        }else{
            json.append(",").append("\"goodsID\":").append("null");
        }

        /**是否可见*/
        if(visibleFlag != null){
            // The default "1" is written as a quoted string, not as a number.
            boolean hasQuote = false;
            while(visibleFlag.indexOf("\"")>=0){
                visibleFlag = visibleFlag.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                visibleFlag = visibleFlag.trim();
            }
            json.append(",").append("\"visibleFlag\":").append("\""+visibleFlag+"\"");
        }else{
            json.append(",").append("\"visibleFlag\":").append("null");
        }

        /**商品状态*/
        if(goodsStatus != null){
            boolean hasQuote = false;
            while(goodsStatus.indexOf("\"")>=0){
                goodsStatus = goodsStatus.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                goodsStatus = goodsStatus.trim();
            }
            json.append(",").append("\"goodsStatus\":").append("\""+goodsStatus+"\"");
        }else{
            json.append(",").append("\"goodsStatus\":").append("null");
        }

        /**购买方式*/
        if(cartMethod != null){
            boolean hasQuote = false;
            while(cartMethod.indexOf("\"")>=0){
                cartMethod = cartMethod.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                cartMethod = cartMethod.trim();
            }
            json.append(",").append("\"cartMethod\":").append("\""+cartMethod+"\"");
        }else{
            json.append(",").append("\"cartMethod\":").append("null");
        }

        /**商品单位*/
        if(goodsUnit != null){
            boolean hasQuote = false;
            while(goodsUnit.indexOf("\"")>=0){
                goodsUnit = goodsUnit.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                goodsUnit = goodsUnit.trim();
            }
            json.append(",").append("\"goodsUnit\":").append("\""+goodsUnit+"\"");
        }else{
            json.append(",").append("\"goodsUnit\":").append("null");
        }

        /**数量*/
        if(count != null){
            // Rounded half-up to two places for output only; setScale returns a new value, so a
            // count of 2.5 is written as 2.50 while getCount still returns 2.5.
            json.append(",").append("\"count\":").append(bigDecimalToString(count,2,"Round"));
        }else{
            json.append(",").append("\"count\":").append("null");
        }

        /**是否可预定*/
        if(canResrve != null){
            boolean hasQuote = false;
            while(canResrve.indexOf("\"")>=0){
                canResrve = canResrve.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                canResrve = canResrve.trim();
            }
            json.append(",").append("\"canResrve\":").append("\""+canResrve+"\"");
        }else{
            json.append(",").append("\"canResrve\":").append("null");
        }

        /**发货时间*/
        if(canSendDay != null){
            boolean hasQuote = false;
            while(canSendDay.indexOf("\"")>=0){
                canSendDay = canSendDay.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                canSendDay = canSendDay.trim();
            }
            json.append(",").append("\"canSendDay\":").append("\""+canSendDay+"\"");
        }else{
            json.append(",").append("\"canSendDay\":").append("null");
        }

        /**图片地址*/
        if(picPath != null){
            boolean hasQuote = false;
            while(picPath.indexOf("\"")>=0){
                picPath = picPath.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                picPath = picPath.trim();
            }
            json.append(",").append("\"picPath\":").append("\""+picPath+"\"");
        }else{
            json.append(",").append("\"picPath\":").append("null");
        }

        /**商品标题*/
        if(goodsTitle != null){
            boolean hasQuote = false;
            while(goodsTitle.indexOf("\"")>=0){
                goodsTitle = goodsTitle.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                goodsTitle = goodsTitle.trim();
            }
            json.append(",").append("\"goodsTitle\":").append("\""+goodsTitle+"\"");
        }else{
            json.append(",").append("\"goodsTitle\":").append("null");
        }

        /**是否参与服务或促销活动*/
        if(isInPromotion != null){
            boolean hasQuote = false;
            while(isInPromotion.indexOf("\"")>=0){
                isInPromotion = isInPromotion.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                isInPromotion = isInPromotion.trim();
            }
            json.append(",").append("\"isInPromotion\":").append("\""+isInPromotion+"\"");
        }else{
            json.append(",").append("\"isInPromotion\":").append("null");
        }

        /**销售价*/
        if(curPriceSales != null){
            // Same output rounding as count: a price set through setCurPriceSales(new
            // BigDecimal("9.995")) is written as 10.00.
            json.append(",").append("\"curPriceSales\":").append(bigDecimalToString(curPriceSales,2,"Round"));
        }else{
            json.append(",").append("\"curPriceSales\":").append("null");
        }

        /**定价名称*/
        if(priceName != null){
            boolean hasQuote = false;
            while(priceName.indexOf("\"")>=0){
                priceName = priceName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                priceName = priceName.trim();
            }
            json.append(",").append("\"priceName\":").append("\""+priceName+"\"");
        }else{
            json.append(",").append("\"priceName\":").append("null");
        }

        /**本店价*/
        if(shopPrice != null){
            json.append(",").append("\"shopPrice\":").append(bigDecimalToString(shopPrice,2,"Round"));
        }else{
            json.append(",").append("\"shopPrice\":").append("null");
        }

        /**是否礼盒*/
        if(isGiftBox != null){
            boolean hasQuote = false;
            while(isGiftBox.indexOf("\"")>=0){
                isGiftBox = isGiftBox.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                isGiftBox = isGiftBox.trim();
            }
            json.append(",").append("\"isGiftBox\":").append("\""+isGiftBox+"\"");
        }else{
            json.append(",").append("\"isGiftBox\":").append("null");
        }

        /**是否选中*/
        if(checked != null){
            boolean hasQuote = false;
            while(checked.indexOf("\"")>=0){
                checked = checked.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                checked = checked.trim();
            }
            json.append(",").append("\"checked\":").append("\""+checked+"\"");
        }else{
            json.append(",").append("\"checked\":").append("null");
        }

        /**商品重量*/
        if(goodsWeight != null){
            json.append(",").append("\"goodsWeight\":").append(bigDecimalToString(goodsWeight,2,"Round"));
        }else{
            json.append(",").append("\"goodsWeight\":").append("null");
        }

        /**商品网页地址*/
        if(webUrl != null){
            boolean hasQuote = false;
            while(webUrl.indexOf("\"")>=0){
                webUrl = webUrl.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                webUrl = webUrl.trim();
            }
            json.append(",").append("\"webUrl\":").append("\""+webUrl+"\"");
        }else{
            json.append(",").append("\"webUrl\":").append("null");
        }

        /**限定商品购买最小数量*/
        if(minBuyNum != null){
            json.append(",").append("\"minBuyNum\":").append(bigDecimalToString(minBuyNum,2,"Round"));
        }else{
            json.append(",").append("\"minBuyNum\":").append("null");
        }

        /**限定商品购买最大数量*/
        if(maxBuyNum != null){
            json.append(",").append("\"maxBuyNum\":").append(bigDecimalToString(maxBuyNum,2,"Round"));
        }else{
            json.append(",").append("\"maxBuyNum\":").append("null");
        }

        /**营销活动名称*/
        if(marketingName != null){
            boolean hasQuote = false;
            while(marketingName.indexOf("\"")>=0){
                marketingName = marketingName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                marketingName = marketingName.trim();
            }
            json.append(",").append("\"marketingName\":").append("\""+marketingName+"\"");
        }else{
            json.append(",").append("\"marketingName\":").append("null");
        }

        /**礼盒项*/
        if(giftboxItems != null){
            // Each child writes itself through its own toJson, and the pieces are joined with
            // commas, with none before the first.
            json.append(",").append("\"giftboxItems\":[");
            for(int i=0;i<giftboxItems.size();i++){
                String element = giftboxItems.get(i).toJson();
                if(i==0){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }else{
            // A null list is written as an empty array, not null, so parsing this output back
            // gives an empty list where the source had none.
            json.append(",").append("\"giftboxItems\":").append("[]");
        }

        json.append("}");
        String result = json.toString();
        // Every field is always written, so the text always begins with a brace and a comma;
        // {,"subStationID":3,... becomes {"subStationID":3,...
        if(result.startsWith("{,")){//如果键值对开头出现逗号则去掉它
            result = "{"+result.substring("{,".length());
        }

        return result;
    }

    /**
     * 生成HashMap格式的数据
     */
    public Map<String,Object> toMap(){
        // Values are the raw fields, so nulls stay null and BigDecimals keep their own scale
        // without toJson's rounding; the map is new on each call, but the String and BigDecimal
        // values are the same objects this entity holds.
        Map<String,Object> map = new HashMap<String,Object>();

        /**分站ID*/
        map.put("subStationID",subStationID);

        /**商品ID*/
        map.put("goodsID",goodsID);

        /**是否可见*/
        map.put("visibleFlag",visibleFlag);

        /**商品状态*/
        map.put("goodsStatus",goodsStatus);

        /**购买方式*/
        map.put("cartMethod",cartMethod);

        /**商品单位*/
        map.put("goodsUnit",goodsUnit);

        /**数量*/
        map.put("count",count);

        /**是否可预定*/
        map.put("canResrve",canResrve);

        /**发货时间*/
        map.put("canSendDay",canSendDay);

        /**图片地址*/
        map.put("picPath",picPath);

        /**商品标题*/
        map.put("goodsTitle",goodsTitle);

        /**是否参与服务或促销活动*/
        map.put("isInPromotion",isInPromotion);

        /**销售价*/
        map.put("curPriceSales",curPriceSales);

        /**定价名称*/
        map.put("priceName",priceName);

        /**本店价*/
        map.put("shopPrice",shopPrice);

        /**是否礼盒*/
        map.put("isGiftBox",isGiftBox);

        /**是否选中*/
        map.put("checked",checked);

        /**商品重量*/
        map.put("goodsWeight",goodsWeight);

        /**商品网页地址*/
        map.put("webUrl",webUrl);

        /**限定商品购买最小数量*/
        map.put("minBuyNum",minBuyNum);

        /**限定商品购买最大数量*/
        map.put("maxBuyNum",maxBuyNum);

        /**营销活动名称*/
        map.put("marketingName",marketingName);

        /**礼盒项*/
        if(giftboxItems != null){
            // Children are converted with their own toMap into a fresh ArrayList, which passes the
            // ArrayList check in fromMap; a null list is stored as a null value under the key,
            // which fromMap then logs as NULL.
            List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
            for(int i=0;i<giftboxItems.size();i++){
                Map<String,Object> element = giftboxItems.get(i).toMap();
                list.add(element);
            }
            map.put("giftboxItems",list);
        }else{
            map.put("giftboxItems",null);
        }

        return map;
    }


    /**
     * 对本实体自身从KV格式的字符串赋值
     * <p>
     * 本程序不支持KV格式的数据
     */
    public void fromRequestParams(Map<String,Object> reqMap)throws RequestParamException{
        // Key-value request input is not supported: this always throws, whatever reqMap holds.
        throw new RequestParamException("不支持KV格式的数据！");
    }


    /**
     * 创建一个新的空实例
     */
    public BaseInputData clone()throws CloneNotSupportedException{
        // Returns a new empty instance rather than a copy, so none of this entity's field values
        // or giftboxItems carry over; the new one starts with visibleFlag "1" and an empty
        // localData.
        return new ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO();
    }


    /**
     * 解析请求参数
     */
    private Map<String,Object> parseRequestParam(String requestParam,String delim){
        // Returns null when either argument is null; otherwise splits the text on delim into
        // key=value pairs. For example "a=1&b=2&a=3" with delim "&" yields a mapped to the list
        // [1, 3] and b mapped to "2".
        Map<String,Object> reqMap = null;

        if(requestParam != null && delim != null){


            String requestParamTemp = requestParam;
            //替换分隔信息
            while(requestParamTemp.indexOf(delim)>=0){
                // Each delimiter is swapped for ^ so StringTokenizer can split on one character,
                // which also makes a delimiter longer than one character usable; a ^ already
                // inside a key or value then acts as a separator too.
                requestParamTemp = requestParamTemp.replace(delim,"^");
            }

            //解析出键值对成结果数据列表
            String[][] tokens = null;
            StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
            // countTokens is taken before iterating, so the array has one row per non-empty
            // segment; StringTokenizer skips empty segments, so "a=1&&b=2" gives two rows.
            tokens = new String[st.countTokens()][2];
            int i = 0;
            while(st.hasMoreElements()) {
                String token = st.nextToken();

                String tokenTemp = token;
                //初始化键值对信息
                String[] pair = new String[2];
                // Only the first two pieces split on = are kept: "a=b=c" gives key a and value b,
                // and "a" alone gives a null value. Empty pieces are skipped, so "=1" gives key 1
                // with a null value.
                StringTokenizer st1 = new StringTokenizer(tokenTemp,"=");

                int j = 0;
                while(st1.hasMoreElements()) {
                    if(j < pair.length){
                        pair[j] = st1.nextToken();
                    }
                    j++;
                }
                //钩织结果
                tokens[i] = pair;
                i++;
            }

            //解析为Map数据
            reqMap = new HashMap<String,Object>();
            for(int k=0;k<tokens.length;k++){
                String[] pair = tokens[k];
                // Repeated keys collect into a list: the second occurrence turns the stored String
                // into an ArrayList of both values and later ones are appended. A key whose stored
                // value is null is simply overwritten.
                if(reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null){
                    Object value = reqMap.get(pair[0]);
                    if(value instanceof ArrayList){
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0],arrayListValue);
                    }else if(value instanceof String){
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(pair[1]);
                        reqMap.put(pair[0],arrayListValue);
                    }
                }else{
                    // The first occurrence of a key is stored as a plain String, or null when its
                    // segment had no value.
                    reqMap.put(pair[0],pair[1]);
                }
            }
        }

        // Each value is either a String or an ArrayList of String, so callers must check the type
        // of every value they read.
        return reqMap;
    }

    /**
     * BigDecimal类型取值控制方法
     */
    private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
        // new BigDecimal(double) keeps the full binary expansion, so the value is cut to
        // pointScale places next; with an unrecognised scaleRound no rounding happens and 0.1
        // stays as 0.1000000000000000055511151231257827021181583404541015625.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        // Round maps to HALF_UP, while Ceiling and Floor round toward positive and negative
        // infinity, so at two places -1.231 becomes -1.23 and -1.24 respectively.
        if("Round".equals(scaleRound)){
            //需要小数点后保留pointScale位，小数点后第pointScale+1位四舍五入
            bd = bd.setScale((int)pointScale,RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            //需要小数点后保留pointScale位，小数点后第pointScale+1位有值则向前位进1
            bd = bd.setScale((int)pointScale,RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            //需要小数点后保留pointScale位，小数点后第pointScale+1位有值都舍弃
            bd = bd.setScale((int)pointScale,RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * BigDecimal类型转换为String控制方法
     */
    private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
        // Works on an exact BigDecimal, so no binary error enters here: 1.005 rounds to 1.01,
        // where createBigDecimal gives 1.00. The argument itself is untouched, and an unknown mode
        // returns the value's own toString.
        BigDecimal bd = value;
        if("Round".equals(scaleRound)){
            //需要小数点后保留pointScale位，小数点后第pointScale+1位四舍五入
            bd = value.setScale((int)pointScale,RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            //需要小数点后保留pointScale位，小数点后第pointScale+1位有值则向前位进1
            bd = value.setScale((int)pointScale,RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            //需要小数点后保留pointScale位，小数点后第pointScale+1位有值都舍弃
            bd = value.setScale((int)pointScale,RoundingMode.FLOOR);
        }
        return bd.toString();
    }


    /**
     * Returns the live map, or null after setLocalData(null); values stored here appear in
     * toString but are not written by toJson or toMap and are not filled by fromJson,
     * fromJsonObject or fromMap.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Replaces the map reference; null is accepted, after which toString prints localData=null.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
