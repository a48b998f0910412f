/*
 * Holds the input of an order-creation request and converts it between a JSON string, an org.json
 * JSONObject, a plain Map and back again. fromJson parses the text and hands the object to
 * fromJsonObject, which fills the fields in a fixed order and throws JSONException at the first
 * missing, empty or mistyped field. fromMap is lenient: it copies only the ID fields and the item
 * lists, and it returns its complaints as text instead of throwing. toJson builds the JSON text by
 * hand, toJsonObject re-parses that text, and toMap turns each item list into a list of maps
 * through the element classes. exList, localData and transactionPassword are never read or written
 * by these conversions.
 */
package cn.valnodex.bean.order.createorder.input;

import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitExListElementI;
import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成订单接口输入参数封装类。<br>
 */
public final class OmsCreateOrderInputData implements BaseInputData, Serializable, Cloneable {

    /**
     * 序列化版本ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * vip标识
     */
    private String vipFlag = null;
    /**
     * 分站ID
     */
    private Long substationID = null;
    /**
     * 配送范围
     */
    private String scope = null;
    /**
     * 选中的收货地址ID
     */
    private Long receiveAddrID = null;
    /**
     * 是否设置为常用收货地址
     */
    private String isSetDefault = "0";
    /**
     * 送货日期
     */
    private String receiveDate = "";
    /**
     * 订单来源
     */
    private String orderFrom = null;
    /**
     * 订单类型
     */
    private String orderType = null;
    /**
     * 团购活动ID
     */
    private Long groupPromotionID = null;
    /**
     * 买家交易密码
     */
    private String transactionPassword;
    /**
     * 团购商品信息list
     */
    private List<OmsCreateOrderGroupBuyingGoodsListElementI> groupBuyingGoodsList = null;
    /**
     * 礼品卡商品列表
     */
    private List<OmsCreateOrderGiftCardGoodsListElementI> giftCardGoodsList = null;
    /**
     * 水电煤账号
     */
    private String account = "0";
    /**
     * 水电煤账号密码
     */
    private String password = "0";
    /**
     * 提货商品信息list
     */
    private List<OmsCreateOrderTihuoGoodsListElementI> tihuoGoodsList = null;
    /**
     * 商品信息list
     */
    private List<OmsCreateOrderGoodsListElementI> goodsList = null;
    /**
     * 水电煤商品信息list
     */
    private List<OmsCreateOrderNyListElementI> nyList = null;
    /**
     * 礼品信息list
     */
    private List<OmsCreateOrderGiftListElementI> giftList = null;
    /**
     * 付款方式list
     */
    private List<OmsCreateOrderPayListElementI> payList = null;
    /**
     * 订单备注
     */
    private String remark = "";
    /**
     * 促销人
     */
    private String promotionFrom = "";
    /**
     * 是否显示订单金额
     */
    private String receiptShowAmount = "1";
    /**
     * 客户端来源
     */
    private String insourceFrom = "";
    /**
     * 活动名称
     */
    private String actName = "";
    /**
     * 配送时间类型
     */
    private String deliveryTimeType = "0";
    /**
     * 是否参与满减
     */
    private String isNeedMJ = "0";

    /**
     * 扩展字段列表
     */
    private List<ShoppingOrderCheckInitExListElementI> exList = null;

    /**
     * 本地数据
     */
    private Map<String, Object> localData = new HashMap<>();

    public String getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(String vipFlag) {
        this.vipFlag = vipFlag;
    }

    public Long getSubstationID() {
        return substationID;
    }

    public void setSubstationID(Long substationID) {
        this.substationID = substationID;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public Long getReceiveAddrID() {
        return receiveAddrID;
    }

    public void setReceiveAddrID(Long receiveAddrID) {
        this.receiveAddrID = receiveAddrID;
    }

    public String getIsSetDefault() {
        return isSetDefault;
    }

    public void setIsSetDefault(String isSetDefault) {
        this.isSetDefault = isSetDefault;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Long getGroupPromotionID() {
        return groupPromotionID;
    }

    public void setGroupPromotionID(Long groupPromotionID) {
        this.groupPromotionID = groupPromotionID;
    }

    /**
     * transactionPassword is not touched by any of the conversion methods here, and toString
     * leaves it out, so this getter and the setter below are the only ways to read or set it.
     */
    public String getTransactionPassword() {
        return transactionPassword;
    }

    public void setTransactionPassword(String transactionPassword) {
        this.transactionPassword = transactionPassword;
    }

    /**
     * Returns the live list, not a copy, and creates an empty ArrayList the first time the field
     * is null so callers can add to it at once. This call changes what toJson and toMap produce
     * afterwards: for a null field toJson writes "groupBuyingGoodsList":null, but once this getter
     * has run it writes "groupBuyingGoodsList":[].
     */
    public List<OmsCreateOrderGroupBuyingGoodsListElementI> getGroupBuyingGoodsList() {
        if (groupBuyingGoodsList == null)
            groupBuyingGoodsList = new ArrayList<OmsCreateOrderGroupBuyingGoodsListElementI>();
        return groupBuyingGoodsList;
    }

    public void setGroupBuyingGoodsList(List<OmsCreateOrderGroupBuyingGoodsListElementI> groupBuyingGoodsList) {
        this.groupBuyingGoodsList = groupBuyingGoodsList;
    }

    public List<OmsCreateOrderGiftCardGoodsListElementI> getGiftCardGoodsList() {
        if (giftCardGoodsList == null)
            giftCardGoodsList = new ArrayList<OmsCreateOrderGiftCardGoodsListElementI>();
        return giftCardGoodsList;
    }

    public void setGiftCardGoodsList(List<OmsCreateOrderGiftCardGoodsListElementI> giftCardGoodsList) {
        this.giftCardGoodsList = giftCardGoodsList;
    }

    /**
     * account starts as "0". fromJsonObject keeps that value when the key is missing, when it
     * holds JSON null, and when it holds the text "null", so "0" can survive a parse.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<OmsCreateOrderTihuoGoodsListElementI> getTihuoGoodsList() {
        if (tihuoGoodsList == null)
            tihuoGoodsList = new ArrayList<OmsCreateOrderTihuoGoodsListElementI>();
        return tihuoGoodsList;
    }

    public void setTihuoGoodsList(List<OmsCreateOrderTihuoGoodsListElementI> tihuoGoodsList) {
        this.tihuoGoodsList = tihuoGoodsList;
    }

    public List<OmsCreateOrderGoodsListElementI> getGoodsList() {
        if (goodsList == null)
            goodsList = new ArrayList<OmsCreateOrderGoodsListElementI>();
        return goodsList;
    }

    public void setGoodsList(List<OmsCreateOrderGoodsListElementI> goodsList) {
        this.goodsList = goodsList;
    }

    public List<OmsCreateOrderNyListElementI> getNyList() {
        if (nyList == null)
            nyList = new ArrayList<OmsCreateOrderNyListElementI>();
        return nyList;
    }

    public void setNyList(List<OmsCreateOrderNyListElementI> nyList) {
        this.nyList = nyList;
    }

    public List<OmsCreateOrderGiftListElementI> getGiftList() {
        if (giftList == null)
            giftList = new ArrayList<OmsCreateOrderGiftListElementI>();
        return giftList;
    }

    public void setGiftList(List<OmsCreateOrderGiftListElementI> giftList) {
        this.giftList = giftList;
    }

    /**
     * fromJsonObject always leaves payList non-null because the key is required there, so the lazy
     * creation here only matters for instances filled through setters or fromMap, or not filled at
     * all.
     */
    public List<OmsCreateOrderPayListElementI> getPayList() {
        if (payList == null)
            payList = new ArrayList<OmsCreateOrderPayListElementI>();
        return payList;
    }

    public void setPayList(List<OmsCreateOrderPayListElementI> payList) {
        this.payList = payList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPromotionFrom() {
        return promotionFrom;
    }

    public void setPromotionFrom(String promotionFrom) {
        this.promotionFrom = promotionFrom;
    }

    public String getReceiptShowAmount() {
        return receiptShowAmount;
    }

    public void setReceiptShowAmount(String receiptShowAmount) {
        this.receiptShowAmount = receiptShowAmount;
    }

    public String getInsourceFrom() {
        return insourceFrom;
    }

    public void setInsourceFrom(String insourceFrom) {
        this.insourceFrom = insourceFrom;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getDeliveryTimeType() {
        return deliveryTimeType;
    }

    public void setDeliveryTimeType(String deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    public String getIsNeedMJ() {
        return isNeedMJ;
    }

    public void setIsNeedMJ(String isNeedMJ) {
        this.isNeedMJ = isNeedMJ;
    }

    /**
     * 获取扩展参数列表。
     * @return 扩展参数列表。
     */
    public List<ShoppingOrderCheckInitExListElementI> getExList() {
        // No conversion method in this class reads or writes exList, so the list only travels
        // through this getter and setExList.
        if (exList == null)
            exList = new ArrayList<ShoppingOrderCheckInitExListElementI>();
        return exList;
    }

    /**
     * 设置扩展参数列表。
     * @param exList 扩展参数列表。
     * @return 当前对象。
     */
    public OmsCreateOrderInputData setExList(List<ShoppingOrderCheckInitExListElementI> exList) {
        // Unlike the other setters, this one returns the current object, so calls can be chained.
        this.exList = exList;
        return this;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and each list prints through its own toString, which calls
        // the toString of every element. account, password and localData are included, but
        // transactionPassword and exList are not.
        final StringBuilder sb = new StringBuilder("OmsCreateOrderInputData{");
        sb.append("vipFlag=").append(vipFlag).append(", ");
        sb.append("substationID=").append(substationID).append(", ");
        sb.append("scope=").append(scope).append(", ");
        sb.append("receiveAddrID=").append(receiveAddrID).append(", ");
        sb.append("isSetDefault=").append(isSetDefault).append(", ");
        sb.append("receiveDate=").append(receiveDate).append(", ");
        sb.append("orderFrom=").append(orderFrom).append(", ");
        sb.append("orderType=").append(orderType).append(", ");
        sb.append("groupPromotionID=").append(groupPromotionID).append(", ");
        sb.append("groupBuyingGoodsList=").append(groupBuyingGoodsList).append(", ");
        sb.append("giftCardGoodsList=").append(giftCardGoodsList).append(", ");
        sb.append("account=").append(account).append(", ");
        sb.append("password=").append(password).append(", ");
        sb.append("tihuoGoodsList=").append(tihuoGoodsList).append(", ");
        sb.append("goodsList=").append(goodsList).append(", ");
        sb.append("nyList=").append(nyList).append(", ");
        sb.append("giftList=").append(giftList).append(", ");
        sb.append("payList=").append(payList).append(", ");
        sb.append("remark=").append(remark).append(", ");
        sb.append("promotionFrom=").append(promotionFrom).append(", ");
        sb.append("receiptShowAmount=").append(receiptShowAmount).append(", ");
        sb.append("insourceFrom=").append(insourceFrom).append(", ");
        sb.append("actName=").append(actName).append(", ");
        sb.append("deliveryTimeType=").append(deliveryTimeType).append(", ");
        sb.append("isNeedMJ=").append(isNeedMJ).append(", ");
        sb.append("localData=").append(localData);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // A null or zero-length string is rejected here with its own message. A string of only
        // spaces gets past this check and fails in the JSONObject constructor below.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        } else if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try {
            // Any parse exception is wrapped in a JSONException whose message carries the parser's
            // message, so callers only need to catch one exception type.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        // No field changes until parsing has succeeded. All the field checks and assignments
        // happen in fromJsonObject.
        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Fields are processed one after another in a fixed order, and the first failure ends the
        // method. Fields assigned before that failure keep their new values, so a failed call can
        // leave the object partly updated. The required keys are vipFlag, substationID, scope,
        // receiveAddrID, isSetDefault, receiveDate, orderFrom, orderType, buyFrom, payList,
        // remark, promotionFrom, receiptShowAmount, insourceFrom, actName, deliveryTimeType and
        // isNeedMJ.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        Object obj = null;
        JSONArray jsonArray = null;
        JSONObject element = null;

        // vipFlag
        if (!jsonObject.has("vipFlag")) {
            throw new JSONException("传入的JSON中没有vipFlag字段！");
        }
        try {
            obj = jsonObject.get("vipFlag");
            // JSONObject.NULL prints as "null", so both a JSON null and the text "null" count as
            // empty here. The exception thrown here is caught by the catch just below and
            // replaced, so the caller sees the type-error message even for an empty value.
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中vipFlag字段为空！");
            }
            vipFlag = jsonObject.getString("vipFlag");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中vipFlag字段类型错误：需要String类型！");
        }

        // The value stored by getString is checked once more, and the text "null" is treated as
        // empty again.
        if (vipFlag == null || JSONObject.NULL.toString().equals(vipFlag.toString())) {
            throw new JSONException("传入的JSON中vipFlag字段为空！");
        }

        // substationID
        if (!jsonObject.has("substationID")) {
            throw new JSONException("传入的JSON中没有substationID字段！");
        }
        try {
            obj = jsonObject.get("substationID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中substationID字段为空！");
            }
            // getLong reads the number. A value it cannot turn into a long throws JSONException,
            // which the catch below rewords as a type error.
            substationID = jsonObject.getLong("substationID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
        }

        if (substationID == null || JSONObject.NULL.toString().equals(substationID.toString())) {
            throw new JSONException("传入的JSON中substationID字段为空！");
        }

        // scope
        if (!jsonObject.has("scope")) {
            throw new JSONException("传入的JSON中没有scope字段！");
        }
        try {
            obj = jsonObject.get("scope");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中scope字段为空！");
            }
            scope = jsonObject.getString("scope");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
        }

        if (scope == null || JSONObject.NULL.toString().equals(scope.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }

        // receiveAddrID
        if (!jsonObject.has("receiveAddrID")) {
            throw new JSONException("传入的JSON中没有receiveAddrID字段！");
        }
        try {
            obj = jsonObject.get("receiveAddrID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中receiveAddrID字段为空！");
            }
            receiveAddrID = jsonObject.getLong("receiveAddrID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中receiveAddrID字段类型错误：需要long类型！");
        }

        if (receiveAddrID == null || JSONObject.NULL.toString().equals(receiveAddrID.toString())) {
            throw new JSONException("传入的JSON中receiveAddrID字段为空！");
        }

        // isSetDefault
        if (!jsonObject.has("isSetDefault")) {
            throw new JSONException("传入的JSON中没有isSetDefault字段！");
        }
        try {
            obj = jsonObject.get("isSetDefault");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中isSetDefault字段为空！");
            }
            isSetDefault = jsonObject.getString("isSetDefault");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isSetDefault字段类型错误：需要String类型！");
        }

        if (isSetDefault == null || JSONObject.NULL.toString().equals(isSetDefault.toString())) {
            throw new JSONException("传入的JSON中isSetDefault字段为空！");
        }

        // receiveDate
        if (!jsonObject.has("receiveDate")) {
            throw new JSONException("传入的JSON中没有receiveDate字段！");
        }
        try {
            obj = jsonObject.get("receiveDate");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中receiveDate字段为空！");
            }
            receiveDate = jsonObject.getString("receiveDate");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中receiveDate字段类型错误：需要String类型！");
        }

        if (receiveDate == null || JSONObject.NULL.toString().equals(receiveDate.toString())) {
            throw new JSONException("传入的JSON中receiveDate字段为空！");
        }

        // orderFrom
        if (!jsonObject.has("orderFrom")) {
            throw new JSONException("传入的JSON中没有orderFrom字段！");
        }
        try {
            obj = jsonObject.get("orderFrom");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中orderFrom字段为空！");
            }
            orderFrom = jsonObject.getString("orderFrom");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderFrom字段类型错误：需要String类型！");
        }

        if (orderFrom == null || JSONObject.NULL.toString().equals(orderFrom.toString())) {
            throw new JSONException("传入的JSON中orderFrom字段为空！");
        }

        // orderType
        if (!jsonObject.has("orderType")) {
            throw new JSONException("传入的JSON中没有orderType字段！");
        }
        try {
            obj = jsonObject.get("orderType");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中orderType字段为空！");
            }
            orderType = jsonObject.getString("orderType");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderType字段类型错误：需要String类型！");
        }

        if (orderType == null || JSONObject.NULL.toString().equals(orderType.toString())) {
            throw new JSONException("传入的JSON中orderType字段为空！");
        }

        // buyFrom：只校验存在且非空，不保存
        if (!jsonObject.has("buyFrom")) {
            throw new JSONException("传入的JSON中没有buyFrom字段！");
        }
        // Only presence and non-emptiness are checked, and no typed getter is called, so a number
        // or an object under buyFrom is accepted. The catch is reached only through the
        // empty-value exception just above.
        try {
            obj = jsonObject.get("buyFrom");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中buyFrom字段为空！");
            }
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中buyFrom字段类型错误：需要String类型！");
        }

        // groupPromotionID
        if (jsonObject.has("groupPromotionID")) {
            try {
                obj = jsonObject.get("groupPromotionID");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {

                } else {
                    groupPromotionID = jsonObject.getLong("groupPromotionID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中groupPromotionID字段类型错误：需要long类型！");
            }

            // This check sets the field to null only when its text form is "null". A Long prints
            // as digits, so this branch does not fire for a stored number.
            if (groupPromotionID == null || JSONObject.NULL.toString().equals(groupPromotionID.toString())) {
                groupPromotionID = null;
            }
        }

        // groupBuyingGoodsList
        if (jsonObject.has("groupBuyingGoodsList")) {
            // jsonArray is shared by all the list blocks, so it is reset to null here. Without the
            // reset, a null value for this key would reuse the array left over from an earlier
            // block.
            jsonArray = null;
            try {
                obj = jsonObject.get("groupBuyingGoodsList");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {

                } else {
                    jsonArray = jsonObject.getJSONArray("groupBuyingGoodsList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中groupBuyingGoodsList字段类型错误：需要JSON数组类型！");
            }

            // A key that is present but holds JSON null or the text "null" clears the field to
            // null. A real array, even an empty one, replaces the field with a newly built list. A
            // missing key leaves the field untouched.
            if (jsonArray == null || JSONObject.NULL.toString().equals(jsonArray.toString())) {
                groupBuyingGoodsList = null;
            } else {
                groupBuyingGoodsList = new ArrayList<OmsCreateOrderGroupBuyingGoodsListElementI>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getJSONObject throws JSONException when an element is not an object. This
                    // call sits outside the try above, so that exception reaches the caller with
                    // the library's own message instead of the reworded one.
                    element = jsonArray.getJSONObject(i);
                    OmsCreateOrderGroupBuyingGoodsListElementI groupBuyingGoodsListElementI = new OmsCreateOrderGroupBuyingGoodsListElementI();
                    // Each element parses itself, and any exception from the element class passes
                    // straight through and stops the whole parse.
                    groupBuyingGoodsListElementI.fromJsonObject(element);
                    groupBuyingGoodsList.add(groupBuyingGoodsListElementI);
                }
            }
        }

        // giftCardGoodsList
        if (jsonObject.has("giftCardGoodsList")) {
            jsonArray = null;
            try {
                obj = jsonObject.get("giftCardGoodsList");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {

                } else {
                    jsonArray = jsonObject.getJSONArray("giftCardGoodsList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中giftCardGoodsList字段类型错误：需要JSON数组类型！");
            }

            if (jsonArray == null || JSONObject.NULL.toString().equals(jsonArray.toString())) {
                giftCardGoodsList = null;
            } else {
                giftCardGoodsList = new ArrayList<OmsCreateOrderGiftCardGoodsListElementI>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    element = jsonArray.getJSONObject(i);
                    OmsCreateOrderGiftCardGoodsListElementI giftCardGoodsListElementI = new OmsCreateOrderGiftCardGoodsListElementI();
                    giftCardGoodsListElementI.fromJsonObject(element);
                    giftCardGoodsList.add(giftCardGoodsListElementI);
                }
            }
        }

        // account
        if (jsonObject.has("account")) {
            try {
                obj = jsonObject.get("account");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {

                } else {
                    account = jsonObject.getString("account");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中account字段类型错误：需要String类型！");
            }

            // This branch can only turn the field into null when it already held the text "null"
            // before the call, because a "null" value in the JSON never reaches getString above.
            if (account == null || JSONObject.NULL.toString().equals(account.toString())) {
                account = null;
            }
        }

        // password
        if (jsonObject.has("password")) {
            try {
                obj = jsonObject.get("password");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {

                } else {
                    password = jsonObject.getString("password");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中password字段类型错误：需要String类型！");
            }

            if (password == null || JSONObject.NULL.toString().equals(password.toString())) {
                password = null;
            }
        }

        // tihuoGoodsList
        if (jsonObject.has("tihuoGoodsList")) {
            // The reset before each list block serves the same purpose as for
            // groupBuyingGoodsList: a null value must not pick up an earlier block's array.
            jsonArray = null;
            try {
                obj = jsonObject.get("tihuoGoodsList");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {

                } else {
                    jsonArray = jsonObject.getJSONArray("tihuoGoodsList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中tihuoGoodsList字段类型错误：需要JSON数组类型！");
            }

            if (jsonArray == null || JSONObject.NULL.toString().equals(jsonArray.toString())) {
                tihuoGoodsList = null;
            } else {
                tihuoGoodsList = new ArrayList<OmsCreateOrderTihuoGoodsListElementI>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    element = jsonArray.getJSONObject(i);
                    OmsCreateOrderTihuoGoodsListElementI tihuoGoodsListElementI = new OmsCreateOrderTihuoGoodsListElementI();
                    tihuoGoodsListElementI.fromJsonObject(element);
                    tihuoGoodsList.add(tihuoGoodsListElementI);
                }
            }
        }

        // goodsList
        if (jsonObject.has("goodsList")) {
            jsonArray = null;
            try {
                obj = jsonObject.get("goodsList");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {

                } else {
                    jsonArray = jsonObject.getJSONArray("goodsList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsList字段类型错误：需要JSON数组类型！");
            }

            if (jsonArray == null || JSONObject.NULL.toString().equals(jsonArray.toString())) {
                goodsList = null;
            } else {
                goodsList = new ArrayList<OmsCreateOrderGoodsListElementI>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    element = jsonArray.getJSONObject(i);
                    OmsCreateOrderGoodsListElementI goodsListElementI = new OmsCreateOrderGoodsListElementI();
                    goodsListElementI.fromJsonObject(element);
                    goodsList.add(goodsListElementI);
                }
            }
        }

        // nyList
        if (jsonObject.has("nyList")) {
            jsonArray = null;
            try {
                obj = jsonObject.get("nyList");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {

                } else {
                    jsonArray = jsonObject.getJSONArray("nyList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中nyList字段类型错误：需要JSON数组类型！");
            }

            if (jsonArray == null || JSONObject.NULL.toString().equals(jsonArray.toString())) {
                nyList = null;
            } else {
                nyList = new ArrayList<OmsCreateOrderNyListElementI>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    element = jsonArray.getJSONObject(i);
                    OmsCreateOrderNyListElementI nyListElementI = new OmsCreateOrderNyListElementI();
                    nyListElementI.fromJsonObject(element);
                    nyList.add(nyListElementI);
                }
            }
        }

        // giftList
        if (jsonObject.has("giftList")) {
            jsonArray = null;
            try {
                obj = jsonObject.get("giftList");
                if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {

                } else {
                    jsonArray = jsonObject.getJSONArray("giftList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中giftList字段类型错误：需要JSON数组类型！");
            }

            if (jsonArray == null || JSONObject.NULL.toString().equals(jsonArray.toString())) {
                giftList = null;
            } else {
                giftList = new ArrayList<OmsCreateOrderGiftListElementI>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    element = jsonArray.getJSONObject(i);
                    OmsCreateOrderGiftListElementI giftListElementI = new OmsCreateOrderGiftListElementI();
                    giftListElementI.fromJsonObject(element);
                    giftList.add(giftListElementI);
                }
            }
        }

        // payList
        if (!jsonObject.has("payList")) {
            throw new JSONException("传入的JSON中没有payList字段！");
        }
        try {
            obj = jsonObject.get("payList");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中payList字段为空！");
            }

            jsonArray = jsonObject.getJSONArray("payList");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中payList字段类型错误：需要JSON数组类型！");
        }

        if (jsonArray == null || JSONObject.NULL.toString().equals(jsonArray.toString())) {
            throw new JSONException("传入的JSON中的payList字段为空！");
        }

        // The list is always rebuilt from the array, so an empty array gives an empty payList and
        // passes. Anything previously in payList is discarded.
        payList = new ArrayList<OmsCreateOrderPayListElementI>();
        for (int i = 0; i < jsonArray.length(); i++) {
            element = jsonArray.getJSONObject(i);
            OmsCreateOrderPayListElementI payListElementI = new OmsCreateOrderPayListElementI();
            payListElementI.fromJsonObject(element);
            payList.add(payListElementI);
        }

        // remark
        if (!jsonObject.has("remark")) {
            throw new JSONException("传入的JSON中没有remark字段！");
        }
        try {
            obj = jsonObject.get("remark");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中remark字段为空！");
            }
            remark = jsonObject.getString("remark");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中remark字段类型错误：需要String类型！");
        }

        if (remark == null || JSONObject.NULL.toString().equals(remark.toString())) {
            throw new JSONException("传入的JSON中remark字段为空！");
        }

        // promotionFrom
        if (!jsonObject.has("promotionFrom")) {
            throw new JSONException("传入的JSON中没有promotionFrom字段！");
        }
        try {
            obj = jsonObject.get("promotionFrom");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中promotionFrom字段为空！");
            }
            promotionFrom = jsonObject.getString("promotionFrom");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中promotionFrom字段类型错误：需要String类型！");
        }

        if (promotionFrom == null || JSONObject.NULL.toString().equals(promotionFrom.toString())) {
            throw new JSONException("传入的JSON中promotionFrom字段为空！");
        }

        // receiptShowAmount
        if (!jsonObject.has("receiptShowAmount")) {
            throw new JSONException("传入的JSON中没有receiptShowAmount字段！");
        }
        try {
            obj = jsonObject.get("receiptShowAmount");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中receiptShowAmount字段为空！");
            }
            receiptShowAmount = jsonObject.getString("receiptShowAmount");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中receiptShowAmount字段类型错误：需要String类型！");
        }

        if (receiptShowAmount == null || JSONObject.NULL.toString().equals(receiptShowAmount.toString())) {
            throw new JSONException("传入的JSON中receiptShowAmount字段为空！");
        }

        // insourceFrom
        if (!jsonObject.has("insourceFrom")) {
            throw new JSONException("传入的JSON中没有insourceFrom字段！");
        }
        try {
            obj = jsonObject.get("insourceFrom");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中insourceFrom字段为空！");
            }
            insourceFrom = jsonObject.getString("insourceFrom");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中insourceFrom字段类型错误：需要String类型！");
        }

        if (insourceFrom == null || JSONObject.NULL.toString().equals(insourceFrom.toString())) {
            throw new JSONException("传入的JSON中insourceFrom字段为空！");
        }

        // actName
        if (!jsonObject.has("actName")) {
            throw new JSONException("传入的JSON中没有actName字段！");
        }
        try {
            obj = jsonObject.get("actName");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中actName字段为空！");
            }
            actName = jsonObject.getString("actName");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中actName字段类型错误：需要String类型！");
        }

        if (actName == null || JSONObject.NULL.toString().equals(actName.toString())) {
            throw new JSONException("传入的JSON中actName字段为空！");
        }

        // deliveryTimeType
        if (!jsonObject.has("deliveryTimeType")) {
            throw new JSONException("传入的JSON中没有deliveryTimeType字段！");
        }
        try {
            obj = jsonObject.get("deliveryTimeType");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中deliveryTimeType字段为空！");
            }
            deliveryTimeType = jsonObject.getString("deliveryTimeType");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中deliveryTimeType字段类型错误：需要String类型！");
        }

        if (deliveryTimeType == null || JSONObject.NULL.toString().equals(deliveryTimeType.toString())) {
            throw new JSONException("传入的JSON中deliveryTimeType字段为空！");
        }

        // isNeedMJ
        if (!jsonObject.has("isNeedMJ")) {
            throw new JSONException("传入的JSON中没有isNeedMJ字段！");
        }
        try {
            obj = jsonObject.get("isNeedMJ");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中isNeedMJ字段为空！");
            }
            isNeedMJ = jsonObject.getString("isNeedMJ");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isNeedMJ字段类型错误：需要String类型！");
        }

        if (isNeedMJ == null || JSONObject.NULL.toString().equals(isNeedMJ.toString())) {
            throw new JSONException("传入的JSON中isNeedMJ字段为空！");
        }
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // Problems are collected as lines ending in "\r\n" instead of being thrown, so an empty
        // return value means every checked key was present and of the expected type. Only
        // substationID, receiveAddrID, groupPromotionID and the seven item lists are read. The
        // string fields and payList rules that fromJsonObject enforces are not checked here.
        StringBuffer logResult = new StringBuffer("");

        // A null map returns one message and changes nothing.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // Only an exact Long is accepted. An Integer 5 is logged as an unexpected type, with both
        // class names, and the field keeps its old value.
        if (map.get(
                "substationID") == null) {
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        } else if (!(map.get(
                "substationID") instanceof Long)) {
            logResult.append("传入的map对象中substationID字段类型非预期！预期 — " + Long.class
                              + "；传入 — " + map.get("substationID").getClass()).append("\r\n");
        } else {
            substationID = (Long) map.get("substationID");
        }

        if (map.get(
                "receiveAddrID") == null) {
            logResult.append("传入的map对象中receiveAddrID字段为NULL！").append("\r\n");
        } else if (!(map.get(
                "receiveAddrID") instanceof Long)) {
            logResult.append("传入的map对象中receiveAddrID字段类型非预期！预期 — " + Long.class
                              + "；传入 — " + map.get("receiveAddrID").getClass()).append("\r\n");
        } else {
            receiveAddrID = (Long) map.get("receiveAddrID");
        }

        // A missing groupPromotionID is logged here, even though fromJsonObject treats that key as
        // optional.
        if (map.get(
                "groupPromotionID") == null) {
            logResult.append("传入的map对象中groupPromotionID字段为NULL！").append("\r\n");
        } else if (!(map.get(
                "groupPromotionID") instanceof Long)) {
            logResult.append("传入的map对象中groupPromotionID字段类型非预期！预期 — " + Long.class
                              + "；传入 — " + map.get("groupPromotionID").getClass()).append("\r\n");
        } else {
            groupPromotionID = (Long) map.get("groupPromotionID");
        }

        List<HashMap<String, Object>> groupBuyingGoodsListMapArray = null;
        if (map.get(
                "groupBuyingGoodsList") == null) {
            logResult.append("传入的map对象中groupBuyingGoodsList字段为NULL！").append("\r\n");
        } else if (!(map.get(
                "groupBuyingGoodsList") instanceof ArrayList)) {
            logResult.append("传入的map对象中groupBuyingGoodsList字段类型非预期！预期 — " + ArrayList.class
                              + "；传入 — " + map.get("groupBuyingGoodsList").getClass()).append("\r\n");
        } else {
            // Only an ArrayList passes the instanceof test above, so other List types are logged
            // as unexpected. The cast is unchecked: an element that is not a HashMap causes a
            // ClassCastException when it is read in the loop below, not a log line.
            groupBuyingGoodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("groupBuyingGoodsList");
        }

        // When the key is missing or mistyped, the field keeps its old value. fromJsonObject
        // instead clears a list whose value is null.
        if (groupBuyingGoodsListMapArray != null) {
            groupBuyingGoodsList = new ArrayList<OmsCreateOrderGroupBuyingGoodsListElementI>();
            for (int i = 0; i < groupBuyingGoodsListMapArray.size(); i++) {
                HashMap<String, Object> element = groupBuyingGoodsListMapArray.get(i);
                OmsCreateOrderGroupBuyingGoodsListElementI groupBuyingGoodsListElementI = new OmsCreateOrderGroupBuyingGoodsListElementI();
                // The string returned by the element's fromMap is discarded, so problems inside an
                // element never appear in this method's result.
                groupBuyingGoodsListElementI.fromMap(element);
                groupBuyingGoodsList.add(groupBuyingGoodsListElementI);
            }
        }

        List<HashMap<String, Object>> giftCardGoodsListMapArray = null;
        if (map.get(
                "giftCardGoodsList") == null) {
            logResult.append("传入的map对象中giftCardGoodsList字段为NULL！").append("\r\n");
        } else if (!(map.get(
                "giftCardGoodsList") instanceof ArrayList)) {
            logResult.append("传入的map对象中giftCardGoodsList字段类型非预期！预期 — " + ArrayList.class
                              + "；传入 — " + map.get("giftCardGoodsList").getClass()).append("\r\n");
        } else {
            giftCardGoodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("giftCardGoodsList");
        }

        if (giftCardGoodsListMapArray != null) {
            giftCardGoodsList = new ArrayList<OmsCreateOrderGiftCardGoodsListElementI>();
            for (int i = 0; i < giftCardGoodsListMapArray.size(); i++) {
                HashMap<String, Object> element = giftCardGoodsListMapArray.get(i);
                OmsCreateOrderGiftCardGoodsListElementI giftCardGoodsListElementI = new OmsCreateOrderGiftCardGoodsListElementI();
                giftCardGoodsListElementI.fromMap(element);
                giftCardGoodsList.add(giftCardGoodsListElementI);
            }
        }

        List<HashMap<String, Object>> tihuoGoodsListMapArray = null;
        if (map.get(
                "tihuoGoodsList") == null) {
            logResult.append("传入的map对象中tihuoGoodsList字段为NULL！").append("\r\n");
        } else if (!(map.get(
                "tihuoGoodsList") instanceof ArrayList)) {
            logResult.append("传入的map对象中tihuoGoodsList字段类型非预期！预期 — " + ArrayList.class
                              + "；传入 — " + map.get("tihuoGoodsList").getClass()).append("\r\n");
        } else {
            tihuoGoodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("tihuoGoodsList");
        }

        if (tihuoGoodsListMapArray != null) {
            tihuoGoodsList = new ArrayList<OmsCreateOrderTihuoGoodsListElementI>();
            for (int i = 0; i < tihuoGoodsListMapArray.size(); i++) {
                HashMap<String, Object> element = tihuoGoodsListMapArray.get(i);
                OmsCreateOrderTihuoGoodsListElementI tihuoGoodsListElementI = new OmsCreateOrderTihuoGoodsListElementI();
                tihuoGoodsListElementI.fromMap(element);
                tihuoGoodsList.add(tihuoGoodsListElementI);
            }
        }

        List<HashMap<String, Object>> goodsListMapArray = null;
        if (map.get(
                "goodsList") == null) {
            logResult.append("传入的map对象中goodsList字段为NULL！").append("\r\n");
        } else if (!(map.get(
                "goodsList") instanceof ArrayList)) {
            logResult.append("传入的map对象中goodsList字段类型非预期！预期 — " + ArrayList.class
                              + "；传入 — " + map.get("goodsList").getClass()).append("\r\n");
        } else {
            goodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("goodsList");
        }

        if (goodsListMapArray != null) {
            goodsList = new ArrayList<OmsCreateOrderGoodsListElementI>();
            for (int i = 0; i < goodsListMapArray.size(); i++) {
                HashMap<String, Object> element = goodsListMapArray.get(i);
                OmsCreateOrderGoodsListElementI goodsListElementI = new OmsCreateOrderGoodsListElementI();
                goodsListElementI.fromMap(element);
                goodsList.add(goodsListElementI);
            }
        }

        List<HashMap<String, Object>> nyListMapArray = null;
        if (map.get(
                "nyList") == null) {
            logResult.append("传入的map对象中nyList字段为NULL！").append("\r\n");
        } else if (!(map.get(
                "nyList") instanceof ArrayList)) {
            logResult.append("传入的map对象中nyList字段类型非预期！预期 — " + ArrayList.class
                              + "；传入 — " + map.get("nyList").getClass()).append("\r\n");
        } else {
            nyListMapArray = (ArrayList<HashMap<String, Object>>) map.get("nyList");
        }

        if (nyListMapArray != null) {
            nyList = new ArrayList<OmsCreateOrderNyListElementI>();
            for (int i = 0; i < nyListMapArray.size(); i++) {
                HashMap<String, Object> element = nyListMapArray.get(i);
                OmsCreateOrderNyListElementI nyListElementI = new OmsCreateOrderNyListElementI();
                nyListElementI.fromMap(element);
                nyList.add(nyListElementI);
            }
        }

        List<HashMap<String, Object>> giftListMapArray = null;
        if (map.get(
                "giftList") == null) {
            logResult.append("传入的map对象中giftList字段为NULL！").append("\r\n");
        } else if (!(map.get(
                "giftList") instanceof ArrayList)) {
            logResult.append("传入的map对象中giftList字段类型非预期！预期 — " + ArrayList.class
                              + "；传入 — " + map.get("giftList").getClass()).append("\r\n");
        } else {
            giftListMapArray = (ArrayList<HashMap<String, Object>>) map.get("giftList");
        }

        if (giftListMapArray != null) {
            giftList = new ArrayList<OmsCreateOrderGiftListElementI>();
            for (int i = 0; i < giftListMapArray.size(); i++) {
                HashMap<String, Object> element = giftListMapArray.get(i);
                OmsCreateOrderGiftListElementI giftListElementI = new OmsCreateOrderGiftListElementI();
                giftListElementI.fromMap(element);
                giftList.add(giftListElementI);
            }
        }

        // A missing payList is only logged here, and the field keeps its old value. fromJsonObject
        // rejects the same case with an exception.
        List<HashMap<String, Object>> payListMapArray = null;
        if (map.get(
                "payList") == null) {
            logResult.append("传入的map对象中payList字段为NULL！").append("\r\n");
        } else if (!(map.get(
                "payList") instanceof ArrayList)) {
            logResult.append("传入的map对象中payList字段类型非预期！预期 — " + ArrayList.class
                              + "；传入 — " + map.get("payList").getClass()).append("\r\n");
        } else {
            payListMapArray = (ArrayList<HashMap<String, Object>>) map.get("payList");
        }

        if (payListMapArray != null) {
            payList = new ArrayList<OmsCreateOrderPayListElementI>();
            for (int i = 0; i < payListMapArray.size(); i++) {
                HashMap<String, Object> element = payListMapArray.get(i);
                OmsCreateOrderPayListElementI payListElementI = new OmsCreateOrderPayListElementI();
                payListElementI.fromMap(element);
                payList.add(payListElementI);
            }
        }

        // The result may hold several lines, one for each rejected key, in the order the keys are
        // checked.
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // The JSON is produced by toJson and then parsed again. If the hand-built text is not
        // valid JSON, the parse error surfaces here as a JSONException.
        String json = toJson();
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
        // --------------------------------
        //  定义循环中循环体的变量 start
        // --------------------------------
        int i = 0;
        // i and element are shared by all the list loops below, and each loop resets i to 0 before
        // it starts.
        String element = "";
        // --------------------------------
        //  定义循环中循环体的变量 end
        // --------------------------------

        StringBuilder json = new StringBuilder("{");

        // vipFlag
        if (vipFlag != null) {
            // Every double quote is replaced by a space, and the field itself is overwritten, not
            // just the output. String.replace changes all occurrences at once, so the loop body
            // runs at most once.
            boolean hasQuote = false;
            while (vipFlag.indexOf("\"") >= 0) {
                vipFlag = vipFlag.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                // Trimming happens only when a quote was replaced. For example, "abc" in quotes
                // becomes " abc " and then abc, while a value with leading spaces and no quotes
                // keeps its spaces.
                vipFlag = vipFlag.trim();
            }
            // Every field is written with a leading comma. The comma that ends up right after the
            // opening brace is removed at the end of the method.
            json.append(",").append("\"vipFlag\":").append("\"" + vipFlag + "\"");
        } else {
            json.append(",").append("\"vipFlag\":").append("null");
        }

        // substationID
        if (substationID != null) {
            // Numeric IDs are written unquoted through Long.toString, and a null ID is written as
            // the literal null.
            json.append(",").append("\"substationID\":").append(substationID.toString());
        } else {
            json.append(",").append("\"substationID\":").append("null");
        }

        // scope
        if (scope != null) {
            boolean hasQuote = false;
            while (scope.indexOf("\"") >= 0) {
                scope = scope.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                scope = scope.trim();
            }
            json.append(",").append("\"scope\":").append("\"" + scope + "\"");
        } else {
            json.append(",").append("\"scope\":").append("null");
        }

        // receiveAddrID
        if (receiveAddrID != null) {
            json.append(",").append("\"receiveAddrID\":").append(receiveAddrID.toString());
        } else {
            json.append(",").append("\"receiveAddrID\":").append("null");
        }

        // isSetDefault
        if (isSetDefault != null) {
            boolean hasQuote = false;
            while (isSetDefault.indexOf("\"") >= 0) {
                isSetDefault = isSetDefault.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                isSetDefault = isSetDefault.trim();
            }
            json.append(",").append("\"isSetDefault\":").append("\"" + isSetDefault + "\"");
        } else {
            json.append(",").append("\"isSetDefault\":").append("null");
        }

        // receiveDate
        if (receiveDate != null) {
            boolean hasQuote = false;
            while (receiveDate.indexOf("\"") >= 0) {
                receiveDate = receiveDate.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                receiveDate = receiveDate.trim();
            }
            json.append(",").append("\"receiveDate\":").append("\"" + receiveDate + "\"");
        } else {
            json.append(",").append("\"receiveDate\":").append("null");
        }

        // orderFrom
        if (orderFrom != null) {
            boolean hasQuote = false;
            while (orderFrom.indexOf("\"") >= 0) {
                orderFrom = orderFrom.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                orderFrom = orderFrom.trim();
            }
            json.append(",").append("\"orderFrom\":").append("\"" + orderFrom + "\"");
        } else {
            json.append(",").append("\"orderFrom\":").append("null");
        }

        // orderType
        if (orderType != null) {
            boolean hasQuote = false;
            while (orderType.indexOf("\"") >= 0) {
                orderType = orderType.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                orderType = orderType.trim();
            }
            json.append(",").append("\"orderType\":").append("\"" + orderType + "\"");
        } else {
            json.append(",").append("\"orderType\":").append("null");
        }

        // groupPromotionID
        if (groupPromotionID != null) {
            json.append(",").append("\"groupPromotionID\":").append(groupPromotionID.toString());
        } else {
            json.append(",").append("\"groupPromotionID\":").append("null");
        }

        // groupBuyingGoodsList
        if (groupBuyingGoodsList != null) {
            // Each element writes its own JSON through its toJson, and the pieces are joined here
            // between square brackets.
            json.append(",").append("\"groupBuyingGoodsList\":[");
            for (i = 0; i < groupBuyingGoodsList.size(); i++) {
                element = groupBuyingGoodsList.get(i).toJson();
                // The first element gets no comma, so the elements are separated by exactly one
                // comma each. For example, three elements give [e0,e1,e2].
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            // An empty list gives [], and a null list is written as null in the else branch, so
            // the two cases stay distinguishable in the output.
            json.append("]");
        } else {
            json.append(",").append("\"groupBuyingGoodsList\":").append("null");
        }

        // giftCardGoodsList
        if (giftCardGoodsList != null) {
            json.append(",").append("\"giftCardGoodsList\":[");
            for (i = 0; i < giftCardGoodsList.size(); i++) {
                element = giftCardGoodsList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"giftCardGoodsList\":").append("null");
        }

        // account
        if (account != null) {
            // account and password are written like the other strings, with the same quote
            // replacement applied to the fields themselves.
            boolean hasQuote = false;
            while (account.indexOf("\"") >= 0) {
                account = account.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                account = account.trim();
            }
            json.append(",").append("\"account\":").append("\"" + account + "\"");
        } else {
            json.append(",").append("\"account\":").append("null");
        }

        // password
        if (password != null) {
            boolean hasQuote = false;
            while (password.indexOf("\"") >= 0) {
                password = password.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                password = password.trim();
            }
            json.append(",").append("\"password\":").append("\"" + password + "\"");
        } else {
            json.append(",").append("\"password\":").append("null");
        }

        // tihuoGoodsList
        if (tihuoGoodsList != null) {
            json.append(",").append("\"tihuoGoodsList\":[");
            for (i = 0; i < tihuoGoodsList.size(); i++) {
                element = tihuoGoodsList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"tihuoGoodsList\":").append("null");
        }

        // goodsList
        if (goodsList != null) {
            json.append(",").append("\"goodsList\":[");
            for (i = 0; i < goodsList.size(); i++) {
                element = goodsList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"goodsList\":").append("null");
        }

        // nyList
        if (nyList != null) {
            json.append(",").append("\"nyList\":[");
            for (i = 0; i < nyList.size(); i++) {
                element = nyList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"nyList\":").append("null");
        }

        // giftList
        if (giftList != null) {
            json.append(",").append("\"giftList\":[");
            for (i = 0; i < giftList.size(); i++) {
                element = giftList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"giftList\":").append("null");
        }

        // payList
        if (payList != null) {
            // payList is written even when it is empty, so the output of an instance filled by
            // fromJsonObject always contains a payList array.
            json.append(",").append("\"payList\":[");
            for (i = 0; i < payList.size(); i++) {
                element = payList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"payList\":").append("null");
        }

        // remark
        if (remark != null) {
            boolean hasQuote = false;
            while (remark.indexOf("\"") >= 0) {
                remark = remark.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                remark = remark.trim();
            }
            json.append(",").append("\"remark\":").append("\"" + remark + "\"");
        } else {
            json.append(",").append("\"remark\":").append("null");
        }

        // promotionFrom
        if (promotionFrom != null) {
            boolean hasQuote = false;
            while (promotionFrom.indexOf("\"") >= 0) {
                promotionFrom = promotionFrom.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                promotionFrom = promotionFrom.trim();
            }
            json.append(",").append("\"promotionFrom\":").append("\"" + promotionFrom + "\"");
        } else {
            json.append(",").append("\"promotionFrom\":").append("null");
        }

        // receiptShowAmount
        if (receiptShowAmount != null) {
            boolean hasQuote = false;
            while (receiptShowAmount.indexOf("\"") >= 0) {
                receiptShowAmount = receiptShowAmount.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                receiptShowAmount = receiptShowAmount.trim();
            }
            json.append(",").append("\"receiptShowAmount\":").append("\"" + receiptShowAmount + "\"");
        } else {
            json.append(",").append("\"receiptShowAmount\":").append("null");
        }

        // insourceFrom
        if (insourceFrom != null) {
            boolean hasQuote = false;
            while (insourceFrom.indexOf("\"") >= 0) {
                insourceFrom = insourceFrom.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                insourceFrom = insourceFrom.trim();
            }
            json.append(",").append("\"insourceFrom\":").append("\"" + insourceFrom + "\"");
        } else {
            json.append(",").append("\"insourceFrom\":").append("null");
        }

        // actName
        if (actName != null) {
            boolean hasQuote = false;
            while (actName.indexOf("\"") >= 0) {
                actName = actName.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                actName = actName.trim();
            }
            json.append(",").append("\"actName\":").append("\"" + actName + "\"");
        } else {
            json.append(",").append("\"actName\":").append("null");
        }

        // deliveryTimeType
        if (deliveryTimeType != null) {
            boolean hasQuote = false;
            while (deliveryTimeType.indexOf("\"") >= 0) {
                deliveryTimeType = deliveryTimeType.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                deliveryTimeType = deliveryTimeType.trim();
            }
            json.append(",").append("\"deliveryTimeType\":").append("\"" + deliveryTimeType + "\"");
        } else {
            json.append(",").append("\"deliveryTimeType\":").append("null");
        }

        // isNeedMJ
        if (isNeedMJ != null) {
            boolean hasQuote = false;
            while (isNeedMJ.indexOf("\"") >= 0) {
                isNeedMJ = isNeedMJ.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                isNeedMJ = isNeedMJ.trim();
            }
            json.append(",").append("\"isNeedMJ\":").append("\"" + isNeedMJ + "\"");
        } else {
            json.append(",").append("\"isNeedMJ\":").append("null");
        }

        // vipFlag is always written first with a leading comma, so the text built so far always
        // begins with "{,".
        json.append("}");
        String result = json.toString();
        if (result.startsWith("{,")) {
            // The stray comma is removed here. For example, {,"vipFlag":"1","substationID":2}
            // becomes {"vipFlag":"1","substationID":2}.
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // Every field that toJson writes gets a key, even when its value is null. Scalars are
        // stored as they are, and each list becomes a new list of maps.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("vipFlag", vipFlag);
        map.put("substationID", substationID);
        map.put("scope", scope);
        map.put("receiveAddrID", receiveAddrID);
        map.put("isSetDefault", isSetDefault);
        map.put("receiveDate", receiveDate);
        map.put("orderFrom", orderFrom);
        map.put("orderType", orderType);
        map.put("groupPromotionID", groupPromotionID);
        if (groupBuyingGoodsList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element = null;
            for (int i = 0; i < groupBuyingGoodsList.size(); i++) {
                // Each element converts itself to a map. The outer list is newly built, so adding
                // to or removing from it does not change this object's lists.
                element = groupBuyingGoodsList.get(i).toMap();
                list.add(element);
            }
            map.put("groupBuyingGoodsList", list);
        } else {
            // A null list still gets its key with a null value, which fromMap then reports as a
            // NULL field.
            map.put("groupBuyingGoodsList", null);
        }
        if (giftCardGoodsList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element = null;
            for (int i = 0; i < giftCardGoodsList.size(); i++) {
                element = giftCardGoodsList.get(i).toMap();
                list.add(element);
            }
            map.put("giftCardGoodsList", list);
        } else {
            map.put("giftCardGoodsList", null);
        }
        map.put("account", account);
        map.put("password", password);
        if (tihuoGoodsList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element = null;
            for (int i = 0; i < tihuoGoodsList.size(); i++) {
                element = tihuoGoodsList.get(i).toMap();
                list.add(element);
            }
            map.put("tihuoGoodsList", list);
        } else {
            map.put("tihuoGoodsList", null);
        }
        if (goodsList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element = null;
            for (int i = 0; i < goodsList.size(); i++) {
                element = goodsList.get(i).toMap();
                list.add(element);
            }
            map.put("goodsList", list);
        } else {
            map.put("goodsList", null);
        }
        if (nyList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element = null;
            for (int i = 0; i < nyList.size(); i++) {
                element = nyList.get(i).toMap();
                list.add(element);
            }
            map.put("nyList", list);
        } else {
            map.put("nyList", null);
        }
        if (giftList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element = null;
            for (int i = 0; i < giftList.size(); i++) {
                element = giftList.get(i).toMap();
                list.add(element);
            }
            map.put("giftList", list);
        } else {
            map.put("giftList", null);
        }
        if (payList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element = null;
            for (int i = 0; i < payList.size(); i++) {
                element = payList.get(i).toMap();
                list.add(element);
            }
            map.put("payList", list);
        } else {
            map.put("payList", null);
        }
        map.put("remark", remark);
        map.put("promotionFrom", promotionFrom);
        map.put("receiptShowAmount", receiptShowAmount);
        map.put("insourceFrom", insourceFrom);
        map.put("actName", actName);
        map.put("deliveryTimeType", deliveryTimeType);
        map.put("isNeedMJ", isNeedMJ);
        return map;
    }

    /**
     * 不支持KV格式的数据，总是抛出异常。
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request data is always rejected, so this class can only be filled from JSON, a
        // JSONObject or a Map.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 设置本地数据。
     * @param localData 本地数据。
     */
    public void setLocalData(Map<String, Object> localData) {
        // The map reference is stored directly and may be null. toString prints whatever is held
        // here, and no conversion method reads it.
        this.localData = localData;
    }

    /**
     * 返回一个新的空实例。
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // The result is a new instance with default values: no field of this object is copied and
        // super.clone is not called.
        return new OmsCreateOrderInputData();
    }

    /**
     * Splits a string such as a=1&b=2&a=3 with delim "&" into {a=[1, 3], b=2}. The first value for
     * a key is stored as a String, and repeated keys turn the entry into an ArrayList of strings.
     * The result is null when either argument is null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;
        if (requestParam != null && delim != null) {
            String requestParamTemp = requestParam;
            // Each delimiter is turned into "^" so that StringTokenizer can split on a single
            // character. A "^" already in the input also acts as a separator.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            String token = null;
            String[][] tokens = null;
            int[] sizes = null;
            int i = 0;
            sizes = new int[]{0, 0};
            // StringTokenizer skips empty tokens, so "a=1&&b=2" gives two pairs, not three.
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");

            sizes[0] = st.countTokens();
            sizes[1] = 2;

            // The array has one row per token, counted before any token is consumed, and each row
            // holds a key and a value.
            tokens = new String[sizes[0]][sizes[1]];

            i = 0;
            while (st.hasMoreElements()) {
                token = st.nextToken();
                String[] pair = new String[2];
                // The "=" tokenizer also skips empty parts. So "x=" yields key x with a null
                // value, and "=x" yields key x with a null value as well.
                StringTokenizer pairTokens = new StringTokenizer(token, "=");
                int j = 0;
                while (pairTokens.hasMoreElements()) {
                    // Only the first two parts are kept. For "a=1=2", the key is a, the value is
                    // 1, and 2 is dropped.
                    if (j < pair.length) {
                        pair[j] = pairTokens.nextToken();
                    }
                    j++;
                }
                tokens[i] = pair;
                i++;
            }

            reqMap = new HashMap<String, Object>();

            for (int k = 0; k < tokens.length; k++) {
                String[] pair = tokens[k];
                // A repeated key whose stored value is null does not take this branch. Its later
                // value overwrites the null through the else branch below.
                if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
                    Object temp = reqMap.get(pair[0]);
                    if (temp instanceof ArrayList) {
                        ArrayList<String> newTemp = (ArrayList<String>) temp;
                        newTemp.add(pair[1]);
                        reqMap.put(pair[0], newTemp);
                    } else if (temp instanceof String) {
                        ArrayList<String> newTemp = new ArrayList<String>();
                        newTemp.add(String.valueOf(temp));
                        newTemp.add(pair[1]);
                        reqMap.put(pair[0], newTemp);
                    }
                } else {
                    reqMap.put(pair[0], pair[1]);
                }
            }
        }
        return reqMap;
    }
    
    /**
     * 取得 localData
     *
     * @return localData
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map held by the field, or null if setLocalData was given null.
        return localData;
    }

}
