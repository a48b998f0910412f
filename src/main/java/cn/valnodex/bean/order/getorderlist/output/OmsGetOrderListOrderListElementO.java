/*
 * Carries one order row of an order-list payload and converts it between JSON text, org.json
 * objects and plain maps. Reading JSON is strict: fromJson parses the text and passes it to
 * fromJsonObject, which requires every listed key, fills the fields in order and throws a
 * JSONException at the first key that is absent, null or of the wrong type. Reading a map is
 * lenient: fromMap skips bad keys and returns their problems as text. On output, toJson builds the
 * text by hand, toJsonObject parses that text again, and toMap mirrors fromMap. Nested item and
 * child lists are handed element by element to their own types.
 */
package cn.valnodex.bean.order.getorderlist.output;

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
 * 订单类供列表接口使用(JavaBeanType:String2ObjectRuleTypeO)
 * 
 */
public final class OmsGetOrderListOrderListElementO implements BaseInputData, BaseOutputData, Serializable {
    
    /**
     * Fixed serialization version; if it is changed, instances serialized under the old value can
     * no longer be read into this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 订单id
     */
    private Long orderID = null;
    
    /**
     * 订单编号
     */
    private String orderCode = null;
    
    /**
     * 岗位ID
     */
    private Long substationID = null;
    
    /**
     * 岗位全称
     */
    private String substationName = null;
    
    /**
     * 买家会员id
     */
    private Long buyerID = null;
    
    /**
     * 下单时间(yyyy-MM-dd HH:mm)
     */
    private String createDt = null;
    
    /**
     * 1：积分兑换订单 
0：正常订单(非积分兑换)
     */
    private String orderType = null;
    
    /**
     * 1.APP专享 0.正常
     */
    private String orderFrom = null;
    
    /**
     * 11.已完成(界面显示已完成) 10.订单取消(所有订单取消后会显示订单取消) 09.已确认买家付款(包括线上支付和线下支付) 08.门店已发货(由于目前使用一笔发货所以标识所有发货都由门店发货) 07.门店已收货(表示门店端商品到货，实物商品推荐到达才显示状态，积分兑换暂时不显示) 06.门店已审核(门店审批成功) 01.门店待审核(等待门店审核) 02.门店审核通过(1.审批成功 2.酒店自提商品审核完成) 03.门店已拣货完成(商品扫码完成) 04.门店待送货(商品装车) 05.门店送货中(商品已送出)
     */
    private String orderStatus = null;
    
    /**
     * 订单状态信息
     */
    private String orderStatusMsg = null;
    
    /**
     * 支付方式 1.快钱 2.微信 3.银联 0.线下支付
     */
    private String payType = null;
    
    /**
     * 1.是 0.否
     */
    private String payStatus = null;
    
    /**
     * 支付状态信息
     */
    private String payStatusMsg = null;
    
    /**
     * 取货人
     */
    private String receiver = null;
    
    /**
     * 支付+积分兑换总费用;2位小数
     */
    private BigDecimal orderCallFee = null;
    
    /**
     * 1.是 0.否
     */
    private String isCanceled = null;
    
    /**
     * 1.是 0.否
     */
    private String canBuyAG = null;
    
    /**
     * 1.是 0.否
     */
    private String isShowOrderCallFee = null;
    
    /**
     * 1.是 0.否
     */
    private String isShowToPay = null;
    
    /**
     * 1.是 0.否
     */
    private String isDrd = null;
    
    /**
     * 1.是 0.否
     */
    private String isShowOpt = null;
    
    /**
     * 1.是 0.否
     */
    private String isShowCancel = null;
    
    /**
     * 订单子项
     */
    private List<OmsGetOrderListOrderItemListElementO> orderItemList = null;
    
    /**
     * 1.是 0.否
     */
    private String hasChild = "1.是 0.否";
    
    /**
     * 关联子项
     */
    private List<OmsGetOrderListChildListElementO> childList = null;
    
    /**
     * Online payment amount, reachable only through its getter and setter and copied by clone.
     * fromJson, fromMap, toJson, toMap and toString never read or write it, so it does not survive
     * a JSON or map round trip.
     */
    private BigDecimal onlinePayFee;
    
    /**
     * Receive time, handled like onlinePayFee: kept by clone but never read from or written to
     * JSON, maps or toString.
     */
    private String receiveDt;
    
    // map用于存储本地页面展示的扩展属性
    private Map<String, Object> localData = new HashMap<String, Object>();
    
    /**
     * 构造函数
     */
    public OmsGetOrderListOrderListElementO() {
    	
    }
    
    // Get&Set
    public Long getOrderID() {
        return orderID;
    }
    
    /**
     * The setters store the value as given, with no checks. A null set here is later written as
     * JSON null by toJson, and fromJsonObject refuses null for every key it reads, so such text
     * cannot be read back by this class.
     */
    public void setOrderID(Long orderID) {
        this.orderID = orderID;
    }
    public String getOrderCode() {
        return orderCode;
    }
    
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
    public Long getSubstationID() {
        return substationID;
    }
    
    public void setSubstationID(Long substationID) {
        this.substationID = substationID;
    }
    public String getSubstationName() {
        return substationName;
    }
    
    public void setSubstationName(String substationName) {
        this.substationName = substationName;
    }
    public Long getBuyerID() {
        return buyerID;
    }
    
    public void setBuyerID(Long buyerID) {
        this.buyerID = buyerID;
    }
    public String getCreateDt() {
        return createDt;
    }
    
    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }
    public String getOrderType() {
        return orderType;
    }
    
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
    public String getOrderFrom() {
        return orderFrom;
    }
    
    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }
    public String getOrderStatus() {
        return orderStatus;
    }
    
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    public String getOrderStatusMsg() {
        return orderStatusMsg;
    }
    
    public void setOrderStatusMsg(String orderStatusMsg) {
        this.orderStatusMsg = orderStatusMsg;
    }
    public String getPayType() {
        return payType;
    }
    
    public void setPayType(String payType) {
        this.payType = payType;
    }
    public String getPayStatus() {
        return payStatus;
    }
    
    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
    public String getPayStatusMsg() {
        return payStatusMsg;
    }
    
    public void setPayStatusMsg(String payStatusMsg) {
        this.payStatusMsg = payStatusMsg;
    }
    public String getReceiver() {
        return receiver;
    }
    
    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
	public String getReceiveDt() {
		return receiveDt;
	}

	public void setReceiveDt(String receiveDt) {
		this.receiveDt = receiveDt;
	}
    /**
     * Returns the BigDecimal as stored. Its scale is 2 when it came through fromJsonObject, but it
     * has whatever scale the caller gave when it was set directly or through fromMap. Only toJson
     * rounds it to 2 places, and only in its output.
     */
    public BigDecimal getOrderCallFee() {
        return orderCallFee;
    }
    
    public void setOrderCallFee(BigDecimal orderCallFee) {
        this.orderCallFee = orderCallFee;
    }
    public String getIsCanceled() {
        return isCanceled;
    }
    
    public void setIsCanceled(String isCanceled) {
        this.isCanceled = isCanceled;
    }
    public String getCanBuyAG() {
        return canBuyAG;
    }
    
    public void setCanBuyAG(String canBuyAG) {
        this.canBuyAG = canBuyAG;
    }
    public String getIsShowOrderCallFee() {
        return isShowOrderCallFee;
    }
    
    public void setIsShowOrderCallFee(String isShowOrderCallFee) {
        this.isShowOrderCallFee = isShowOrderCallFee;
    }
    public String getIsShowToPay() {
        return isShowToPay;
    }
    
    public void setIsShowToPay(String isShowToPay) {
        this.isShowToPay = isShowToPay;
    }
    public String getIsDrd() {
        return isDrd;
    }
    
    public void setIsDrd(String isDrd) {
        this.isDrd = isDrd;
    }
    public String getIsShowOpt() {
        return isShowOpt;
    }
    
    public void setIsShowOpt(String isShowOpt) {
        this.isShowOpt = isShowOpt;
    }
    public String getIsShowCancel() {
        return isShowCancel;
    }
    
    public void setIsShowCancel(String isShowCancel) {
        this.isShowCancel = isShowCancel;
    }
    /**
     * Creates and stores an empty list on the first call when none is set, so callers can add
     * items to the returned list directly. This changes toMap: before the call the orderItemList
     * key holds null, afterwards it holds an empty list. toJson writes [] in both cases.
     */
    public List<OmsGetOrderListOrderItemListElementO> getOrderItemList() {
        if (this.orderItemList == null) {
            this.orderItemList = new ArrayList<OmsGetOrderListOrderItemListElementO>();
        }
        return orderItemList;
    }
    
    /**
     * Keeps the caller's list object itself, so later changes to that list show up in this
     * instance. Passing null makes the getter create a fresh empty list again on its next call.
     */
    public void setOrderItemList(List<OmsGetOrderListOrderItemListElementO> orderItemList) {
        this.orderItemList = orderItemList;
    }
    /**
     * hasChild starts with non-null text from its initializer. A new, never-parsed instance
     * therefore writes that text in toJson instead of null, until a parse or the setter replaces
     * it.
     */
    public String getHasChild() {
        return hasChild;
    }
    
    public void setHasChild(String hasChild) {
        this.hasChild = hasChild;
    }
    /**
     * Lazily creates the child list in the same way as getOrderItemList, with the same effect on
     * toMap, where the key holds null before the first call and an empty list after it.
     */
    public List<OmsGetOrderListChildListElementO> getChildList() {
        if (this.childList == null) {
            this.childList = new ArrayList<OmsGetOrderListChildListElementO>();
        }
        return childList;
    }
    
    /**
     * Stores the given list reference as is. Null brings back the lazy creation in getChildList.
     */
    public void setChildList(List<OmsGetOrderListChildListElementO> childList) {
        this.childList = childList;
    }
	public BigDecimal getOnlinePayFee() {
		return onlinePayFee;
	}

	public void setOnlinePayFee(BigDecimal onlinePayFee) {
		this.onlinePayFee = onlinePayFee;
	}

    
    /**
     * Reads the fields directly rather than through the getters. Lists that were never set
     * therefore print as null here and are not created as a side effect. onlinePayFee and
     * receiveDt are left out, while localData, which no other converter writes, is included.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OmsGetOrderListOrderListElementO{");
        sb.append("orderID=").append(orderID).append(", ");
        sb.append("orderCode=").append(orderCode).append(", ");
        sb.append("substationID=").append(substationID).append(", ");
        sb.append("substationName=").append(substationName).append(", ");
        sb.append("buyerID=").append(buyerID).append(", ");
        sb.append("createDt=").append(createDt).append(", ");
        sb.append("orderType=").append(orderType).append(", ");
        sb.append("orderFrom=").append(orderFrom).append(", ");
        sb.append("orderStatus=").append(orderStatus).append(", ");
        sb.append("orderStatusMsg=").append(orderStatusMsg).append(", ");
        sb.append("payType=").append(payType).append(", ");
        sb.append("payStatus=").append(payStatus).append(", ");
        sb.append("payStatusMsg=").append(payStatusMsg).append(", ");
        sb.append("receiver=").append(receiver).append(", ");
        sb.append("orderCallFee=").append(orderCallFee).append(", ");
        sb.append("isCanceled=").append(isCanceled).append(", ");
        sb.append("canBuyAG=").append(canBuyAG).append(", ");
        sb.append("isShowOrderCallFee=").append(isShowOrderCallFee).append(", ");
        sb.append("isShowToPay=").append(isShowToPay).append(", ");
        sb.append("isDrd=").append(isDrd).append(", ");
        sb.append("isShowOpt=").append(isShowOpt).append(", ");
        sb.append("isShowCancel=").append(isShowCancel).append(", ");
        // Lists print through List.toString, which calls each element's own toString in turn.
        sb.append("orderItemList=").append(orderItemList).append(", ");
        sb.append("hasChild=").append(hasChild).append(", ");
        sb.append("childList=").append(childList).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Null and empty input are rejected before parsing so that each gets its own message. For
     * example, "" fails at the length check, while whitespace-only text reaches the parser and
     * fails there as a format error.
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // 先转化成一个JSONOjbect对象,解析JSON字符串
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject;
        try {
            // Any failure while parsing, including runtime exceptions from the parser, is
            // rewrapped as a JSONException that carries the parser's message, so callers only ever
            // see one exception type.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            // Only the message text of the parser's exception is kept; the original exception
            // object is not attached as a cause.
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        // 转化成JSONObject对象之后再做解析
        this.fromJsonObject(jsonObject);
    }
    
    /**
     * Fields are assigned one by one in the order below, so when a later key is missing or bad,
     * the exception leaves this instance partly updated. For example, input with a valid orderID
     * but no orderCode sets orderID and then throws. Each key goes through the same steps: a
     * presence check, a null check on the raw value, then a typed read whose failure becomes a
     * message naming the expected type. onlinePayFee and receiveDt are not read.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        
        // 订单id
        if (!jsonObject.has("orderID")) {
            throw new JSONException("传入的JSON中没有orderID字段！");
        } else {
            Object orderIDObj = jsonObject.get("orderID");
            // The raw value is compared by its text form with the text of JSONObject.NULL, which
            // is "null". Both a JSON null and any value whose text is exactly "null", including
            // the string "null", count as empty.
            if ((orderIDObj == null) || (JSONObject.NULL.toString().equals(orderIDObj.toString()))) {
                throw new JSONException("传入的JSON中orderID字段为空！");
            }
            try {
                // Whatever getLong rejects becomes the message asking for a long. The message of
                // the original exception is dropped.
                this.orderID = jsonObject.getLong("orderID");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderID字段类型错误：需要long类型！");
            }
            if ((this.orderID == null) || (JSONObject.NULL.toString().equals(this.orderID.toString()))) {
                throw new JSONException("传入的JSON中orderID字段为空！");
            }
        }
        // 订单编号
        if (!jsonObject.has("orderCode")) {
            throw new JSONException("传入的JSON中没有orderCode字段！");
        } else {
            Object orderCodeObj = jsonObject.get("orderCode");
            // For string keys an empty string "" passes every check here; only null and the text
            // "null" are refused.
            if ((orderCodeObj == null) || (JSONObject.NULL.toString().equals(orderCodeObj.toString()))) {
                throw new JSONException("传入的JSON中orderCode字段为空！");
            }
            try {
                this.orderCode = jsonObject.getString("orderCode");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderCode字段类型错误：需要String类型！");
            }
            if ((this.orderCode == null) || (JSONObject.NULL.toString().equals(this.orderCode.toString()))) {
                throw new JSONException("传入的JSON中orderCode字段为空！");
            }
        }
        // 岗位ID
        if (!jsonObject.has("substationID")) {
            throw new JSONException("传入的JSON中没有substationID字段！");
        } else {
            Object substationIDObj = jsonObject.get("substationID");
            if ((substationIDObj == null) || (JSONObject.NULL.toString().equals(substationIDObj.toString()))) {
                throw new JSONException("传入的JSON中substationID字段为空！");
            }
            try {
                // substationID and buyerID below follow the same long handling as orderID, each
                // with its own key name in the messages.
                this.substationID = jsonObject.getLong("substationID");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
            }
            if ((this.substationID == null) || (JSONObject.NULL.toString().equals(this.substationID.toString()))) {
                throw new JSONException("传入的JSON中substationID字段为空！");
            }
        }
        // 岗位全称
        if (!jsonObject.has("substationName")) {
            throw new JSONException("传入的JSON中没有substationName字段！");
        } else {
            Object substationNameObj = jsonObject.get("substationName");
            if ((substationNameObj == null) || (JSONObject.NULL.toString().equals(substationNameObj.toString()))) {
                throw new JSONException("传入的JSON中substationName字段为空！");
            }
            try {
                this.substationName = jsonObject.getString("substationName");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
            }
            if ((this.substationName == null) || (JSONObject.NULL.toString().equals(this.substationName.toString()))) {
                throw new JSONException("传入的JSON中substationName字段为空！");
            }
        }
        // 买家会员id
        if (!jsonObject.has("buyerID")) {
            throw new JSONException("传入的JSON中没有buyerID字段！");
        } else {
            Object buyerIDObj = jsonObject.get("buyerID");
            if ((buyerIDObj == null) || (JSONObject.NULL.toString().equals(buyerIDObj.toString()))) {
                throw new JSONException("传入的JSON中buyerID字段为空！");
            }
            try {
                this.buyerID = jsonObject.getLong("buyerID");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中buyerID字段类型错误：需要long类型！");
            }
            if ((this.buyerID == null) || (JSONObject.NULL.toString().equals(this.buyerID.toString()))) {
                throw new JSONException("传入的JSON中buyerID字段为空！");
            }
        }
        // 下单时间
        if (!jsonObject.has("createDt")) {
            throw new JSONException("传入的JSON中没有createDt字段！");
        } else {
            // The time text is stored exactly as received; the yyyy-MM-dd HH:mm format from the
            // field comment is not parsed or checked.
            Object createDtObj = jsonObject.get("createDt");
            if ((createDtObj == null) || (JSONObject.NULL.toString().equals(createDtObj.toString()))) {
                throw new JSONException("传入的JSON中createDt字段为空！");
            }
            try {
                this.createDt = jsonObject.getString("createDt");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中createDt字段类型错误：需要String类型！");
            }
            if ((this.createDt == null) || (JSONObject.NULL.toString().equals(this.createDt.toString()))) {
                throw new JSONException("传入的JSON中createDt字段为空！");
            }
        }
        // 1：积分兑换订单 
        //0：正常订单(非积分兑换)
        if (!jsonObject.has("orderType")) {
            throw new JSONException("传入的JSON中没有orderType字段！");
        } else {
            Object orderTypeObj = jsonObject.get("orderType");
            if ((orderTypeObj == null) || (JSONObject.NULL.toString().equals(orderTypeObj.toString()))) {
                throw new JSONException("传入的JSON中orderType字段为空！");
            }
            try {
                // Only the type is checked. The value is not matched against the codes in the
                // comment above, so for example "7" is stored as is.
                this.orderType = jsonObject.getString("orderType");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderType字段类型错误：需要String类型！");
            }
            if ((this.orderType == null) || (JSONObject.NULL.toString().equals(this.orderType.toString()))) {
                throw new JSONException("传入的JSON中orderType字段为空！");
            }
        }
        // 1.APP专享 0.正常
        if (!jsonObject.has("orderFrom")) {
            throw new JSONException("传入的JSON中没有orderFrom字段！");
        } else {
            Object orderFromObj = jsonObject.get("orderFrom");
            if ((orderFromObj == null) || (JSONObject.NULL.toString().equals(orderFromObj.toString()))) {
                throw new JSONException("传入的JSON中orderFrom字段为空！");
            }
            try {
                this.orderFrom = jsonObject.getString("orderFrom");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderFrom字段类型错误：需要String类型！");
            }
            if ((this.orderFrom == null) || (JSONObject.NULL.toString().equals(this.orderFrom.toString()))) {
                throw new JSONException("传入的JSON中orderFrom字段为空！");
            }
        }
        // 11.已完成(界面显示已完成) 10.订单取消(所有订单取消后会显示订单取消) 09.已确认买家付款(包括线上支付和线下支付) 08.门店已发货(由于目前使用一笔发货所以标识所有发货都由门店发货) 07.门店已收货(表示门店端商品到货，实物商品推荐到达才显示状态，积分兑换暂时不显示) 06.门店已审核(门店审批成功) 01.门店待审核(等待门店审核) 02.门店审核通过(1.审批成功 2.酒店自提商品审核完成) 03.门店已拣货完成(商品扫码完成) 04.门店待送货(商品装车) 05.门店送货中(商品已送出)
        if (!jsonObject.has("orderStatus")) {
            throw new JSONException("传入的JSON中没有orderStatus字段！");
        } else {
            Object orderStatusObj = jsonObject.get("orderStatus");
            if ((orderStatusObj == null) || (JSONObject.NULL.toString().equals(orderStatusObj.toString()))) {
                throw new JSONException("传入的JSON中orderStatus字段为空！");
            }
            try {
                // Status codes are stored as given and not checked against the listed values, so
                // "1" and "01" stay two different strings.
                this.orderStatus = jsonObject.getString("orderStatus");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderStatus字段类型错误：需要String类型！");
            }
            if ((this.orderStatus == null) || (JSONObject.NULL.toString().equals(this.orderStatus.toString()))) {
                throw new JSONException("传入的JSON中orderStatus字段为空！");
            }
        }
        // 订单状态信息
        if (!jsonObject.has("orderStatusMsg")) {
            throw new JSONException("传入的JSON中没有orderStatusMsg字段！");
        } else {
            Object orderStatusMsgObj = jsonObject.get("orderStatusMsg");
            if ((orderStatusMsgObj == null) || (JSONObject.NULL.toString().equals(orderStatusMsgObj.toString()))) {
                throw new JSONException("传入的JSON中orderStatusMsg字段为空！");
            }
            try {
                this.orderStatusMsg = jsonObject.getString("orderStatusMsg");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderStatusMsg字段类型错误：需要String类型！");
            }
            if ((this.orderStatusMsg == null) || (JSONObject.NULL.toString().equals(this.orderStatusMsg.toString()))) {
                throw new JSONException("传入的JSON中orderStatusMsg字段为空！");
            }
        }
        // 支付方式 1.快钱 2.微信 3.银联 0.线下支付
        if (!jsonObject.has("payType")) {
            throw new JSONException("传入的JSON中没有payType字段！");
        } else {
            Object payTypeObj = jsonObject.get("payType");
            if ((payTypeObj == null) || (JSONObject.NULL.toString().equals(payTypeObj.toString()))) {
                throw new JSONException("传入的JSON中payType字段为空！");
            }
            try {
                // The payment method code is kept as text with no check against the listed
                // methods, like the other coded keys.
                this.payType = jsonObject.getString("payType");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中payType字段类型错误：需要String类型！");
            }
            if ((this.payType == null) || (JSONObject.NULL.toString().equals(this.payType.toString()))) {
                throw new JSONException("传入的JSON中payType字段为空！");
            }
        }
        // 1.是 0.否
        if (!jsonObject.has("payStatus")) {
            throw new JSONException("传入的JSON中没有payStatus字段！");
        } else {
            Object payStatusObj = jsonObject.get("payStatus");
            if ((payStatusObj == null) || (JSONObject.NULL.toString().equals(payStatusObj.toString()))) {
                throw new JSONException("传入的JSON中payStatus字段为空！");
            }
            try {
                this.payStatus = jsonObject.getString("payStatus");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中payStatus字段类型错误：需要String类型！");
            }
            if ((this.payStatus == null) || (JSONObject.NULL.toString().equals(this.payStatus.toString()))) {
                throw new JSONException("传入的JSON中payStatus字段为空！");
            }
        }
        // 支付状态信息
        if (!jsonObject.has("payStatusMsg")) {
            throw new JSONException("传入的JSON中没有payStatusMsg字段！");
        } else {
            Object payStatusMsgObj = jsonObject.get("payStatusMsg");
            if ((payStatusMsgObj == null) || (JSONObject.NULL.toString().equals(payStatusMsgObj.toString()))) {
                throw new JSONException("传入的JSON中payStatusMsg字段为空！");
            }
            try {
                this.payStatusMsg = jsonObject.getString("payStatusMsg");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中payStatusMsg字段类型错误：需要String类型！");
            }
            if ((this.payStatusMsg == null) || (JSONObject.NULL.toString().equals(this.payStatusMsg.toString()))) {
                throw new JSONException("传入的JSON中payStatusMsg字段为空！");
            }
        }
        // 取货人
        if (!jsonObject.has("receiver")) {
            throw new JSONException("传入的JSON中没有receiver字段！");
        } else {
            Object receiverObj = jsonObject.get("receiver");
            if ((receiverObj == null) || (JSONObject.NULL.toString().equals(receiverObj.toString()))) {
                throw new JSONException("传入的JSON中receiver字段为空！");
            }
            try {
                this.receiver = jsonObject.getString("receiver");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中receiver字段类型错误：需要String类型！");
            }
            if ((this.receiver == null) || (JSONObject.NULL.toString().equals(this.receiver.toString()))) {
                throw new JSONException("传入的JSON中receiver字段为空！");
            }
        }
        // 支付+积分兑换总费用;2位小数
        if (!jsonObject.has("orderCallFee")) {
            throw new JSONException("传入的JSON中没有orderCallFee字段！");
        } else {
            Object orderCallFeeObj = jsonObject.get("orderCallFee");
            if ((orderCallFeeObj == null) || (JSONObject.NULL.toString().equals(orderCallFeeObj.toString()))) {
                throw new JSONException("传入的JSON中orderCallFee字段为空！");
            }
            try {
                // The number is read as a double and then rounded half-up to 2 places from its
                // exact binary value. A JSON 2.675 is held in binary as slightly less than 2.675
                // and becomes 2.67, while 2.5 becomes 2.50. A value that getDouble rejects, such
                // as a non-numeric string, gets the message asking for float or double.
                this.orderCallFee = this.createBigDecimal(jsonObject.getDouble("orderCallFee"), 2, "Round");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderCallFee字段类型错误：需要float或double类型！");
            }
            if ((this.orderCallFee == null) || (JSONObject.NULL.toString().equals(this.orderCallFee.toString()))) {
                throw new JSONException("传入的JSON中orderCallFee字段为空！");
            }
        }
        // 1.是 0.否
        if (!jsonObject.has("isCanceled")) {
            throw new JSONException("传入的JSON中没有isCanceled字段！");
        } else {
            Object isCanceledObj = jsonObject.get("isCanceled");
            if ((isCanceledObj == null) || (JSONObject.NULL.toString().equals(isCanceledObj.toString()))) {
                throw new JSONException("传入的JSON中isCanceled字段为空！");
            }
            try {
                // Flag values are kept as text and not limited to "1" or "0". The same holds for
                // the other yes/no keys below.
                this.isCanceled = jsonObject.getString("isCanceled");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isCanceled字段类型错误：需要String类型！");
            }
            if ((this.isCanceled == null) || (JSONObject.NULL.toString().equals(this.isCanceled.toString()))) {
                throw new JSONException("传入的JSON中isCanceled字段为空！");
            }
        }
        // 1.是 0.否
        if (!jsonObject.has("canBuyAG")) {
            throw new JSONException("传入的JSON中没有canBuyAG字段！");
        } else {
            Object canBuyAGObj = jsonObject.get("canBuyAG");
            if ((canBuyAGObj == null) || (JSONObject.NULL.toString().equals(canBuyAGObj.toString()))) {
                throw new JSONException("传入的JSON中canBuyAG字段为空！");
            }
            try {
                this.canBuyAG = jsonObject.getString("canBuyAG");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中canBuyAG字段类型错误：需要String类型！");
            }
            if ((this.canBuyAG == null) || (JSONObject.NULL.toString().equals(this.canBuyAG.toString()))) {
                throw new JSONException("传入的JSON中canBuyAG字段为空！");
            }
        }
        // 1.是 0.否
        if (!jsonObject.has("isShowOrderCallFee")) {
            throw new JSONException("传入的JSON中没有isShowOrderCallFee字段！");
        } else {
            Object isShowOrderCallFeeObj = jsonObject.get("isShowOrderCallFee");
            if ((isShowOrderCallFeeObj == null) || (JSONObject.NULL.toString().equals(isShowOrderCallFeeObj.toString()))) {
                throw new JSONException("传入的JSON中isShowOrderCallFee字段为空！");
            }
            try {
                this.isShowOrderCallFee = jsonObject.getString("isShowOrderCallFee");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isShowOrderCallFee字段类型错误：需要String类型！");
            }
            if ((this.isShowOrderCallFee == null) || (JSONObject.NULL.toString().equals(this.isShowOrderCallFee.toString()))) {
                throw new JSONException("传入的JSON中isShowOrderCallFee字段为空！");
            }
        }
        // 1.是 0.否
        if (!jsonObject.has("isShowToPay")) {
            throw new JSONException("传入的JSON中没有isShowToPay字段！");
        } else {
            Object isShowToPayObj = jsonObject.get("isShowToPay");
            if ((isShowToPayObj == null) || (JSONObject.NULL.toString().equals(isShowToPayObj.toString()))) {
                throw new JSONException("传入的JSON中isShowToPay字段为空！");
            }
            try {
                this.isShowToPay = jsonObject.getString("isShowToPay");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isShowToPay字段类型错误：需要String类型！");
            }
            if ((this.isShowToPay == null) || (JSONObject.NULL.toString().equals(this.isShowToPay.toString()))) {
                throw new JSONException("传入的JSON中isShowToPay字段为空！");
            }
        }
        // 1.是 0.否
        if (!jsonObject.has("isDrd")) {
            throw new JSONException("传入的JSON中没有isDrd字段！");
        } else {
            Object isDrdObj = jsonObject.get("isDrd");
            if ((isDrdObj == null) || (JSONObject.NULL.toString().equals(isDrdObj.toString()))) {
                throw new JSONException("传入的JSON中isDrd字段为空！");
            }
            try {
                this.isDrd = jsonObject.getString("isDrd");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isDrd字段类型错误：需要String类型！");
            }
            if ((this.isDrd == null) || (JSONObject.NULL.toString().equals(this.isDrd.toString()))) {
                throw new JSONException("传入的JSON中isDrd字段为空！");
            }
        }
        // 1.是 0.否
        if (!jsonObject.has("isShowOpt")) {
            throw new JSONException("传入的JSON中没有isShowOpt字段！");
        } else {
            Object isShowOptObj = jsonObject.get("isShowOpt");
            if ((isShowOptObj == null) || (JSONObject.NULL.toString().equals(isShowOptObj.toString()))) {
                throw new JSONException("传入的JSON中isShowOpt字段为空！");
            }
            try {
                this.isShowOpt = jsonObject.getString("isShowOpt");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isShowOpt字段类型错误：需要String类型！");
            }
            if ((this.isShowOpt == null) || (JSONObject.NULL.toString().equals(this.isShowOpt.toString()))) {
                throw new JSONException("传入的JSON中isShowOpt字段为空！");
            }
        }
        // 1.是 0.否
        if (!jsonObject.has("isShowCancel")) {
            throw new JSONException("传入的JSON中没有isShowCancel字段！");
        } else {
            Object isShowCancelObj = jsonObject.get("isShowCancel");
            if ((isShowCancelObj == null) || (JSONObject.NULL.toString().equals(isShowCancelObj.toString()))) {
                throw new JSONException("传入的JSON中isShowCancel字段为空！");
            }
            try {
                this.isShowCancel = jsonObject.getString("isShowCancel");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isShowCancel字段类型错误：需要String类型！");
            }
            if ((this.isShowCancel == null) || (JSONObject.NULL.toString().equals(this.isShowCancel.toString()))) {
                throw new JSONException("传入的JSON中isShowCancel字段为空！");
            }
        }
        // 订单子项
        if (!jsonObject.has("orderItemList")) {
            throw new JSONException("传入的JSON中没有orderItemList字段！");
        } else {
            Object orderItemListObj = jsonObject.get("orderItemList");
            // A JSON null list is refused like any scalar value, but an empty array passes the
            // checks and gives an empty list.
            if ((orderItemListObj == null) || (JSONObject.NULL.toString().equals(orderItemListObj.toString()))) {
                throw new JSONException("传入的JSON中orderItemList字段为空！");
            }
            JSONArray orderItemListJsonArray;
            try {
                // getJSONArray throws for any value that is not an array, such as an object or a
                // string, and that is reported here as a type error.
                orderItemListJsonArray = jsonObject.getJSONArray("orderItemList");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderItemList字段类型错误：需要JSON数组类型！");
            }
            if ((orderItemListJsonArray == null) || (JSONObject.NULL.toString().equals(orderItemListJsonArray.toString()))) {
                throw new JSONException("传入的JSON中的orderItemList字段为空！");
            }
            // 初始化一个列表
            this.orderItemList = new ArrayList<OmsGetOrderListOrderItemListElementO>();
            // A fresh list replaces any earlier one rather than being appended to, so calling
            // fromJsonObject twice keeps only the second input's items. Each element must itself
            // be a JSON object, since getJSONObject throws otherwise, and is parsed strictly by
            // its own type. Any failure passes straight out and leaves the list holding only the
            // elements parsed before it.
            for (int i = 0; i < orderItemListJsonArray.length(); i++) {
                JSONObject element = orderItemListJsonArray.getJSONObject(i);
                OmsGetOrderListOrderItemListElementO orderItemListElementO = new OmsGetOrderListOrderItemListElementO();
                orderItemListElementO.fromJsonObject(element);
                this.orderItemList.add(orderItemListElementO);
            }
        }
        // 1.是 0.否
        if (!jsonObject.has("hasChild")) {
            throw new JSONException("传入的JSON中没有hasChild字段！");
        } else {
            Object hasChildObj = jsonObject.get("hasChild");
            if ((hasChildObj == null) || (JSONObject.NULL.toString().equals(hasChildObj.toString()))) {
                throw new JSONException("传入的JSON中hasChild字段为空！");
            }
            try {
                // hasChild is required here even though the field has an initial value; the
                // initializer only matters for instances that are never parsed.
                this.hasChild = jsonObject.getString("hasChild");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中hasChild字段类型错误：需要String类型！");
            }
            if ((this.hasChild == null) || (JSONObject.NULL.toString().equals(this.hasChild.toString()))) {
                throw new JSONException("传入的JSON中hasChild字段为空！");
            }
        }
        // 关联子项
        if (!jsonObject.has("childList")) {
            throw new JSONException("传入的JSON中没有childList字段！");
        } else {
            Object childListObj = jsonObject.get("childList");
            if ((childListObj == null) || (JSONObject.NULL.toString().equals(childListObj.toString()))) {
                throw new JSONException("传入的JSON中childList字段为空！");
            }
            JSONArray childListJsonArray;
            try {
                childListJsonArray = jsonObject.getJSONArray("childList");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中childList字段类型错误：需要JSON数组类型！");
            }
            if ((childListJsonArray == null) || (JSONObject.NULL.toString().equals(childListJsonArray.toString()))) {
                throw new JSONException("传入的JSON中的childList字段为空！");
            }
            // 初始化一个列表
            this.childList = new ArrayList<OmsGetOrderListChildListElementO>();
            // Children are parsed exactly like the item list above: the old list is replaced
            // rather than appended to, each element must be a JSON object, and a failure leaves
            // the list partly filled.
            for (int i = 0; i < childListJsonArray.length(); i++) {
                JSONObject element = childListJsonArray.getJSONObject(i);
                OmsGetOrderListChildListElementO childListElementO = new OmsGetOrderListChildListElementO();
                childListElementO.fromJsonObject(element);
                this.childList.add(childListElementO);
            }
        }
    }
    
    /**
     * Does not throw for missing or mistyped keys. Each such key adds one line ending in \r\n to
     * the returned text and leaves its field as it was, while valid keys are assigned. An empty
     * result therefore means every key was present with the expected type. A null map returns a
     * single message and changes nothing.
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // 订单id
        if (map.get("orderID") == null) {
            // A key mapped to null and an absent key give the same message, because map.get
            // returns null in both cases.
            logResult.append("传入的map对象中orderID字段为NULL！").append("\r\n");
        } else {
            // Types must match exactly. A Long is needed, so an Integer 5 is reported as mistyped
            // and orderID keeps its old value.
            if (!(map.get("orderID") instanceof Long)) {
                // The message names both classes through Class.toString, which gives text such as
                // "class java.lang.Long" for the expected type and "class java.lang.Integer" for
                // the type passed in.
                logResult.append("传入的map对象中orderID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("orderID").getClass()).append("\r\n");
            } else {
                this.orderID = (Long) map.get("orderID");
            }
        }
        // 订单编号
        if (map.get("orderCode") == null) {
            logResult.append("传入的map对象中orderCode字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("orderCode") instanceof String)) {
                logResult.append("传入的map对象中orderCode字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("orderCode").getClass()).append("\r\n");
            } else {
                // The value has already passed the String check, so String.valueOf returns that
                // same string unchanged.
                this.orderCode = String.valueOf(map.get("orderCode"));
            }
        }
        // 岗位ID
        if (map.get("substationID") == null) {
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("substationID") instanceof Long)) {
                logResult.append("传入的map对象中substationID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("substationID").getClass()).append("\r\n");
            } else {
                this.substationID = (Long) map.get("substationID");
            }
        }
        // 岗位全称
        if (map.get("substationName") == null) {
            logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("substationName") instanceof String)) {
                logResult.append("传入的map对象中substationName字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("substationName").getClass()).append("\r\n");
            } else {
                this.substationName = String.valueOf(map.get("substationName"));
            }
        }
        // 买家会员id
        if (map.get("buyerID") == null) {
            logResult.append("传入的map对象中buyerID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("buyerID") instanceof Long)) {
                logResult.append("传入的map对象中buyerID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("buyerID").getClass()).append("\r\n");
            } else {
                this.buyerID = (Long) map.get("buyerID");
            }
        }
        // 下单时间
        if (map.get("createDt") == null) {
            logResult.append("传入的map对象中createDt字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("createDt") instanceof String)) {
                logResult.append("传入的map对象中createDt字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("createDt").getClass()).append("\r\n");
            } else {
                this.createDt = String.valueOf(map.get("createDt"));
            }
        }
        // 1：积分兑换订单 
        //0：正常订单(非积分兑换)
        if (map.get("orderType") == null) {
            logResult.append("传入的map对象中orderType字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("orderType") instanceof String)) {
                logResult.append("传入的map对象中orderType字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("orderType").getClass()).append("\r\n");
            } else {
                this.orderType = String.valueOf(map.get("orderType"));
            }
        }
        // 1.APP专享 0.正常
        if (map.get("orderFrom") == null) {
            logResult.append("传入的map对象中orderFrom字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("orderFrom") instanceof String)) {
                logResult.append("传入的map对象中orderFrom字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("orderFrom").getClass()).append("\r\n");
            } else {
                this.orderFrom = String.valueOf(map.get("orderFrom"));
            }
        }
        // 11.已完成(界面显示已完成) 10.订单取消(所有订单取消后会显示订单取消) 09.已确认买家付款(包括线上支付和线下支付) 08.门店已发货(由于目前使用一笔发货所以标识所有发货都由门店发货) 07.门店已收货(表示门店端商品到货，实物商品推荐到达才显示状态，积分兑换暂时不显示) 06.门店已审核(门店审批成功) 01.门店待审核(等待门店审核) 02.门店审核通过(1.审批成功 2.酒店自提商品审核完成) 03.门店已拣货完成(商品扫码完成) 04.门店待送货(商品装车) 05.门店送货中(商品已送出)
        if (map.get("orderStatus") == null) {
            logResult.append("传入的map对象中orderStatus字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("orderStatus") instanceof String)) {
                logResult.append("传入的map对象中orderStatus字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("orderStatus").getClass()).append("\r\n");
            } else {
                this.orderStatus = String.valueOf(map.get("orderStatus"));
            }
        }
        // 订单状态信息
        if (map.get("orderStatusMsg") == null) {
            logResult.append("传入的map对象中orderStatusMsg字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("orderStatusMsg") instanceof String)) {
                logResult.append("传入的map对象中orderStatusMsg字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("orderStatusMsg").getClass()).append("\r\n");
            } else {
                this.orderStatusMsg = String.valueOf(map.get("orderStatusMsg"));
            }
        }
        // 支付方式 1.快钱 2.微信 3.银联 0.线下支付
        if (map.get("payType") == null) {
            logResult.append("传入的map对象中payType字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("payType") instanceof String)) {
                logResult.append("传入的map对象中payType字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("payType").getClass()).append("\r\n");
            } else {
                this.payType = String.valueOf(map.get("payType"));
            }
        }
        // 1.是 0.否
        if (map.get("payStatus") == null) {
            logResult.append("传入的map对象中payStatus字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("payStatus") instanceof String)) {
                logResult.append("传入的map对象中payStatus字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("payStatus").getClass()).append("\r\n");
            } else {
                this.payStatus = String.valueOf(map.get("payStatus"));
            }
        }
        // 支付状态信息
        if (map.get("payStatusMsg") == null) {
            logResult.append("传入的map对象中payStatusMsg字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("payStatusMsg") instanceof String)) {
                logResult.append("传入的map对象中payStatusMsg字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("payStatusMsg").getClass()).append("\r\n");
            } else {
                this.payStatusMsg = String.valueOf(map.get("payStatusMsg"));
            }
        }
        // 取货人
        if (map.get("receiver") == null) {
            logResult.append("传入的map对象中receiver字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("receiver") instanceof String)) {
                logResult.append("传入的map对象中receiver字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("receiver").getClass()).append("\r\n");
            } else {
                this.receiver = String.valueOf(map.get("receiver"));
            }
        }
        // 支付+积分兑换总费用;2位小数
        if (map.get("orderCallFee") == null) {
            logResult.append("传入的map对象中orderCallFee字段为NULL！").append("\r\n");
        } else {
            // Unlike the JSON path, the BigDecimal is taken without rescaling, so a value of 3.1
            // keeps scale 1 until toJson writes it as 3.10. A Double here is reported as mistyped.
            if (!(map.get("orderCallFee") instanceof BigDecimal)) {
                logResult.append("传入的map对象中orderCallFee字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("orderCallFee").getClass()).append("\r\n");
            } else {
                this.orderCallFee = (BigDecimal) map.get("orderCallFee");
            }
        }
        // 1.是 0.否
        if (map.get("isCanceled") == null) {
            logResult.append("传入的map对象中isCanceled字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("isCanceled") instanceof String)) {
                logResult.append("传入的map对象中isCanceled字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("isCanceled").getClass()).append("\r\n");
            } else {
                this.isCanceled = String.valueOf(map.get("isCanceled"));
            }
        }
        // 1.是 0.否
        if (map.get("canBuyAG") == null) {
            logResult.append("传入的map对象中canBuyAG字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("canBuyAG") instanceof String)) {
                logResult.append("传入的map对象中canBuyAG字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("canBuyAG").getClass()).append("\r\n");
            } else {
                this.canBuyAG = String.valueOf(map.get("canBuyAG"));
            }
        }
        // 1.是 0.否
        if (map.get("isShowOrderCallFee") == null) {
            logResult.append("传入的map对象中isShowOrderCallFee字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("isShowOrderCallFee") instanceof String)) {
                logResult.append("传入的map对象中isShowOrderCallFee字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("isShowOrderCallFee").getClass()).append("\r\n");
            } else {
                this.isShowOrderCallFee = String.valueOf(map.get("isShowOrderCallFee"));
            }
        }
        // 1.是 0.否
        if (map.get("isShowToPay") == null) {
            logResult.append("传入的map对象中isShowToPay字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("isShowToPay") instanceof String)) {
                logResult.append("传入的map对象中isShowToPay字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("isShowToPay").getClass()).append("\r\n");
            } else {
                this.isShowToPay = String.valueOf(map.get("isShowToPay"));
            }
        }
        // 1.是 0.否
        if (map.get("isDrd") == null) {
            logResult.append("传入的map对象中isDrd字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("isDrd") instanceof String)) {
                logResult.append("传入的map对象中isDrd字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("isDrd").getClass()).append("\r\n");
            } else {
                this.isDrd = String.valueOf(map.get("isDrd"));
            }
        }
        // 1.是 0.否
        if (map.get("isShowOpt") == null) {
            logResult.append("传入的map对象中isShowOpt字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("isShowOpt") instanceof String)) {
                logResult.append("传入的map对象中isShowOpt字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("isShowOpt").getClass()).append("\r\n");
            } else {
                this.isShowOpt = String.valueOf(map.get("isShowOpt"));
            }
        }
        // 1.是 0.否
        if (map.get("isShowCancel") == null) {
            logResult.append("传入的map对象中isShowCancel字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("isShowCancel") instanceof String)) {
                logResult.append("传入的map对象中isShowCancel字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("isShowCancel").getClass()).append("\r\n");
            } else {
                this.isShowCancel = String.valueOf(map.get("isShowCancel"));
            }
        }
        // 订单子项
        List<HashMap<String, Object>> orderItemListMapArray = null;
        if (map.get("orderItemList") == null) {
            logResult.append("传入的map对象中orderItemList字段为NULL！").append("\r\n");
        } else {
            // Only an ArrayList instance is accepted. Any other List implementation is reported as
            // mistyped, and the item list keeps its old value.
            if (!(map.get("orderItemList") instanceof ArrayList<?>)) {
                logResult.append("传入的map对象中orderItemList字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("orderItemList").getClass()).append("\r\n");
            } else {
                orderItemListMapArray = (ArrayList<HashMap<String, Object>>) map.get("orderItemList");
            }
        }
        // The old list is replaced only when the key passed both checks above. An empty ArrayList
        // gives an empty list.
        if (orderItemListMapArray != null) {
            // 初始化一个列表
            this.orderItemList = new ArrayList<OmsGetOrderListOrderItemListElementO>();
            for (int i = 0; i < orderItemListMapArray.size(); i++) {
                // The cast above is unchecked, so element types are only checked here. An element
                // that is not a HashMap throws ClassCastException out of fromMap.
                HashMap<String, Object> element = orderItemListMapArray.get(i);
                OmsGetOrderListOrderItemListElementO orderItemListElementO = new OmsGetOrderListOrderItemListElementO();
                orderItemListElementO.fromMap(element);
                this.orderItemList.add(orderItemListElementO);
            }
        }
        // 1.是 0.否
        if (map.get("hasChild") == null) {
            logResult.append("传入的map对象中hasChild字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("hasChild") instanceof String)) {
                logResult.append("传入的map对象中hasChild字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("hasChild").getClass()).append("\r\n");
            } else {
                this.hasChild = String.valueOf(map.get("hasChild"));
            }
        }
        // 关联子项
        List<HashMap<String, Object>> childListMapArray = null;
        if (map.get("childList") == null) {
            logResult.append("传入的map对象中childList字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("childList") instanceof ArrayList<?>)) {
                logResult.append("传入的map对象中childList字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("childList").getClass()).append("\r\n");
            } else {
                childListMapArray = (ArrayList<HashMap<String, Object>>) map.get("childList");
            }
        }
        // Child maps are turned into elements the same way as items: the list is replaced only
        // after both checks pass, and each element must be a HashMap.
        if (childListMapArray != null) {
            // 初始化一个列表
            this.childList = new ArrayList<OmsGetOrderListChildListElementO>();
            for (int i = 0; i < childListMapArray.size(); i++) {
                HashMap<String, Object> element = childListMapArray.get(i);
                OmsGetOrderListChildListElementO childListElementO = new OmsGetOrderListChildListElementO();
                childListElementO.fromMap(element);
                this.childList.add(childListElementO);
            }
        }
        // Messages appear in key order. For example, a map lacking only orderCode and isDrd
        // returns two lines, with the orderCode line first.
        return logResult.toString();
    }
    
    /**
     * Produces the JSON text first and then parses it again, so any text toJson cannot build as
     * valid JSON comes out here as a JSONException.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Nested elements are written through their own toJson, so invalid text they produce also
        // shows up here as a JSONException.
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            // The parser's message is kept in the new exception; the original exception is not
            // attached as a cause.
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }
    
    /**
     * Builds the JSON text by hand: every field is written with a leading comma, and the single
     * "{," at the front is removed at the end. String values are escaped through JSONObject.quote
     * and the fields are left unchanged. onlinePayFee, receiveDt and localData are never written.
     */
    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        // 订单id
        if (this.orderID != null) {
            // Numbers are written bare through Long.toString, so 1024 becomes "orderID":1024. Null
            // fields are written as JSON null, which fromJsonObject would refuse if this text were
            // read back.
            json.append(",").append("\"orderID\":").append(orderID.toString());
        } else {
            json.append(",").append("\"orderID\":").append("null");
        }
        // 订单编号
        if (this.orderCode != null) {
            // JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and
            // control characters, so a"b is written as "a\"b". Every string field below is written
            // the same way.
            json.append(",").append("\"orderCode\":").append(JSONObject.quote(orderCode));
        } else {
            json.append(",").append("\"orderCode\":").append("null");
        }
        // 岗位ID
        if (this.substationID != null) {
            json.append(",").append("\"substationID\":").append(substationID.toString());
        } else {
            json.append(",").append("\"substationID\":").append("null");
        }
        // 岗位全称
        if (this.substationName != null) {
            json.append(",").append("\"substationName\":").append(JSONObject.quote(substationName));
        } else {
            json.append(",").append("\"substationName\":").append("null");
        }
        // 买家会员id
        if (this.buyerID != null) {
            json.append(",").append("\"buyerID\":").append(buyerID.toString());
        } else {
            json.append(",").append("\"buyerID\":").append("null");
        }
        // 下单时间
        if (this.createDt != null) {
            json.append(",").append("\"createDt\":").append(JSONObject.quote(createDt));
        } else {
            json.append(",").append("\"createDt\":").append("null");
        }
        // 1：积分兑换订单 
        //0：正常订单(非积分兑换)
        if (this.orderType != null) {
            json.append(",").append("\"orderType\":").append(JSONObject.quote(orderType));
        } else {
            json.append(",").append("\"orderType\":").append("null");
        }
        // 1.APP专享 0.正常
        if (this.orderFrom != null) {
            json.append(",").append("\"orderFrom\":").append(JSONObject.quote(orderFrom));
        } else {
            json.append(",").append("\"orderFrom\":").append("null");
        }
        // 11.已完成(界面显示已完成) 10.订单取消(所有订单取消后会显示订单取消) 09.已确认买家付款(包括线上支付和线下支付) 08.门店已发货(由于目前使用一笔发货所以标识所有发货都由门店发货) 07.门店已收货(表示门店端商品到货，实物商品推荐到达才显示状态，积分兑换暂时不显示) 06.门店已审核(门店审批成功) 01.门店待审核(等待门店审核) 02.门店审核通过(1.审批成功 2.酒店自提商品审核完成) 03.门店已拣货完成(商品扫码完成) 04.门店待送货(商品装车) 05.门店送货中(商品已送出)
        if (this.orderStatus != null) {
            json.append(",").append("\"orderStatus\":").append(JSONObject.quote(orderStatus));
        } else {
            json.append(",").append("\"orderStatus\":").append("null");
        }
        // 订单状态信息
        if (this.orderStatusMsg != null) {
            json.append(",").append("\"orderStatusMsg\":").append(JSONObject.quote(orderStatusMsg));
        } else {
            json.append(",").append("\"orderStatusMsg\":").append("null");
        }
        // 支付方式 1.快钱 2.微信 3.银联 0.线下支付
        if (this.payType != null) {
            json.append(",").append("\"payType\":").append(JSONObject.quote(payType));
        } else {
            json.append(",").append("\"payType\":").append("null");
        }
        // 1.是 0.否
        if (this.payStatus != null) {
            json.append(",").append("\"payStatus\":").append(JSONObject.quote(payStatus));
        } else {
            json.append(",").append("\"payStatus\":").append("null");
        }
        // 支付状态信息
        if (this.payStatusMsg != null) {
            json.append(",").append("\"payStatusMsg\":").append(JSONObject.quote(payStatusMsg));
        } else {
            json.append(",").append("\"payStatusMsg\":").append("null");
        }
        // 取货人
        if (this.receiver != null) {
            json.append(",").append("\"receiver\":").append(JSONObject.quote(receiver));
        } else {
            json.append(",").append("\"receiver\":").append("null");
        }
        // 支付+积分兑换总费用;2位小数
        if (this.orderCallFee != null) {
            // The value is rounded half-up to 2 places for output only, without changing the
            // field. A stored 3.1 is written as 3.10, and a BigDecimal 1.005 as 1.01. The number
            // is written unquoted.
            json.append(",").append("\"orderCallFee\":").append(bigDecimalToString(orderCallFee, 2, "Round"));
        } else {
            json.append(",").append("\"orderCallFee\":").append("null");
        }
        // 1.是 0.否
        if (this.isCanceled != null) {
            json.append(",").append("\"isCanceled\":").append(JSONObject.quote(isCanceled));
        } else {
            json.append(",").append("\"isCanceled\":").append("null");
        }
        // 1.是 0.否
        if (this.canBuyAG != null) {
            json.append(",").append("\"canBuyAG\":").append(JSONObject.quote(canBuyAG));
        } else {
            json.append(",").append("\"canBuyAG\":").append("null");
        }
        // 1.是 0.否
        if (this.isShowOrderCallFee != null) {
            json.append(",").append("\"isShowOrderCallFee\":").append(JSONObject.quote(isShowOrderCallFee));
        } else {
            json.append(",").append("\"isShowOrderCallFee\":").append("null");
        }
        // 1.是 0.否
        if (this.isShowToPay != null) {
            json.append(",").append("\"isShowToPay\":").append(JSONObject.quote(isShowToPay));
        } else {
            json.append(",").append("\"isShowToPay\":").append("null");
        }
        // 1.是 0.否
        if (this.isDrd != null) {
            json.append(",").append("\"isDrd\":").append(JSONObject.quote(isDrd));
        } else {
            json.append(",").append("\"isDrd\":").append("null");
        }
        // 1.是 0.否
        if (this.isShowOpt != null) {
            json.append(",").append("\"isShowOpt\":").append(JSONObject.quote(isShowOpt));
        } else {
            json.append(",").append("\"isShowOpt\":").append("null");
        }
        // 1.是 0.否
        if (this.isShowCancel != null) {
            json.append(",").append("\"isShowCancel\":").append(JSONObject.quote(isShowCancel));
        } else {
            json.append(",").append("\"isShowCancel\":").append("null");
        }
        // 订单子项
        if (this.orderItemList != null) {
            // Elements are inserted as raw text from each element's toJson and joined with commas,
            // so two items give [{...},{...}]. The i == 0 test keeps a comma off the first
            // element.
            json.append(",").append("\"orderItemList\":[");
            for (int i = 0; i < orderItemList.size(); i++) {
                // A JSONException from an element's toJson passes straight out of this method, and
                // no partial text is returned.
                String element = orderItemList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            // A null list is written as an empty array rather than null, so this key always passes
            // fromJsonObject's array check when the text is read back.
            json.append(",").append("\"orderItemList\":").append("[]");
        }
        // 1.是 0.否
        if (this.hasChild != null) {
            json.append(",").append("\"hasChild\":").append(JSONObject.quote(hasChild));
        } else {
            json.append(",").append("\"hasChild\":").append("null");
        }
        // 关联子项
        if (this.childList != null) {
            // The child list is written the same way as the item list, including [] when the list
            // is null.
            json.append(",").append("\"childList\":[");
            for (int i = 0; i < childList.size(); i++) {
                String element = childList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"childList\":").append("[]");
        }
        json.append("}");
        String result = json.toString();
        // Every field above writes a leading comma, so the text always begins with "{," and this
        // branch always runs. For example, "{,"orderID":5,..." becomes "{"orderID":5,...".
        if (result.startsWith("{,")) {
            // 最前面为一个,
            result = "{" + result.substring("{,".length());
        }
        return result;
    }
    
    @Override
    public Map<String, Object> toMap() {
        // Every key is put even when its value is null, so the map always has the same key set;
        // fromMap reports such nulls as problems when reading back. Values keep their Java types,
        // Long, String and BigDecimal, which are the types fromMap checks for. onlinePayFee,
        // receiveDt and localData are not included.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderID", this.orderID);
        map.put("orderCode", this.orderCode);
        map.put("substationID", this.substationID);
        map.put("substationName", this.substationName);
        map.put("buyerID", this.buyerID);
        map.put("createDt", this.createDt);
        map.put("orderType", this.orderType);
        map.put("orderFrom", this.orderFrom);
        map.put("orderStatus", this.orderStatus);
        map.put("orderStatusMsg", this.orderStatusMsg);
        map.put("payType", this.payType);
        map.put("payStatus", this.payStatus);
        map.put("payStatusMsg", this.payStatusMsg);
        map.put("receiver", this.receiver);
        map.put("orderCallFee", this.orderCallFee);
        map.put("isCanceled", this.isCanceled);
        map.put("canBuyAG", this.canBuyAG);
        map.put("isShowOrderCallFee", this.isShowOrderCallFee);
        map.put("isShowToPay", this.isShowToPay);
        map.put("isDrd", this.isDrd);
        map.put("isShowOpt", this.isShowOpt);
        map.put("isShowCancel", this.isShowCancel);
        // 订单子项
        if (this.orderItemList != null) {
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < this.orderItemList.size(); i++) {
                Map<String, Object> element = this.orderItemList.get(i).toMap();
                list.add(element);
            }
            map.put("orderItemList", list);
        } else {
            map.put("orderItemList", null);
        }
        map.put("hasChild", this.hasChild);
        // 关联子项
        if (this.childList != null) {
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < this.childList.size(); i++) {
                Map<String, Object> element = this.childList.get(i).toMap();
                list.add(element);
            }
            map.put("childList", list);
        } else {
            map.put("childList", null);
        }
        return map;
    }
    
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request input is always refused with this exception, whatever the map holds.
        throw new RequestParamException("不支持KV格式的数据！");
    }
    
    /**
     * Returns a new instance carrying the field values, the same item and child lists, and a copy
     * of localData.
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Built through the constructor and field copies rather than Object.clone. The new
        // instance's initial hasChild and localData values are overwritten below.
        OmsGetOrderListOrderListElementO clone = new OmsGetOrderListOrderListElementO();
        clone.orderID = this.orderID;
        clone.orderCode = this.orderCode;
        clone.substationID = this.substationID;
        clone.substationName = this.substationName;
        clone.buyerID = this.buyerID;
        clone.createDt = this.createDt;
        clone.orderType = this.orderType;
        clone.orderFrom = this.orderFrom;
        clone.orderStatus = this.orderStatus;
        clone.orderStatusMsg = this.orderStatusMsg;
        clone.payType = this.payType;
        clone.payStatus = this.payStatus;
        clone.payStatusMsg = this.payStatusMsg;
        clone.receiver = this.receiver;
        clone.orderCallFee = this.orderCallFee;
        clone.isCanceled = this.isCanceled;
        clone.canBuyAG = this.canBuyAG;
        clone.isShowOrderCallFee = this.isShowOrderCallFee;
        clone.isShowToPay = this.isShowToPay;
        clone.isDrd = this.isDrd;
        clone.isShowOpt = this.isShowOpt;
        clone.isShowCancel = this.isShowCancel;
        // Both instances point to the same list object, so adding or removing items through one is
        // seen by the other. If the list is null, each instance's getter later creates its own
        // separate list.
        clone.orderItemList = this.orderItemList;
        clone.hasChild = this.hasChild;
        clone.childList = this.childList;
        clone.onlinePayFee = this.onlinePayFee;
        clone.receiveDt = this.receiveDt;
        // Only the map itself is copied; the values inside are shared, so a mutable value changed
        // through one instance changes for both. A null localData stays null.
        clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
        return clone;
    }
    
    /**
     * 解析请求参数串(类似于xxx=111&xxxx=222类似这样的请求串)(专门用于解析KV格式的数据，非KV格式的场景慎用)
     * 
     * @param requestParam
     *            请求参数串，类似于xxx=111&xxxx=222类似这样
     * @param delim
     *            分隔符
     * @return 参数的KV数组
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // A null string or a null delimiter gives null rather than an empty map.
        if ((requestParam == null) || (delim == null)) {
            return null;
        }
        String requestParamTemp = requestParam;
        // Every occurrence of the delimiter is rewritten to ^, so a ^ already in the input also
        // splits pairs. With delim "&", a=1&b=2&a=3 becomes a=1^b=2^a=3.
        while (!(requestParamTemp.indexOf(delim) < 0)) {
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        // The array is sized by first counting tokens with a separate tokenizer. StringTokenizer
        // skips empty tokens, so a=1&&b=2 gives two pairs, not three.
        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        int i = 0;
        for (StringTokenizer st = new StringTokenizer(requestParamTemp, "^"); st.hasMoreElements(); i++) {
            // 取出token,转化成一个字符串数组
            String t = st.nextToken();
            String[] tokens0 = new String[2];
            int j = 0;
            // Each pair is split on =. A token without = leaves the value slot null, so flag gives
            // key flag with value null.
            for (StringTokenizer st0 = new StringTokenizer(t, "="); st0.hasMoreElements(); j++) {
                if (j < tokens0.length) {
                    tokens0[j] = st0.nextToken();
                }
            }
            tokens[i] = tokens0;
        }
        // 然后判断哪个需要为数组,哪个仅为字符串
        // 利用map的特性，key相同则表示为key为数组的形式
        Map<String, Object> reqMap = new HashMap<String, Object>();
        // Repeated keys become an ArrayList. In the example a=1, b=2, a=3, key a first maps to "1"
        // and then to ["1","3"], while b stays "2". Later repeats are appended to that same list.
        for (int k = 0; k < tokens.length; k++) {
            String[] tokens0 = tokens[k];
            // A key whose stored value is null is treated as unseen, so flag followed by flag=x
            // ends with flag mapped to "x".
            if (reqMap.containsKey(tokens0[0]) && (reqMap.get(tokens0[0]) != null)) {
                Object value = reqMap.get(tokens0[0]);
                if (value instanceof ArrayList) {
                    ArrayList<Object> arrayListValue = (ArrayList<Object>) value;
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                } else if (value instanceof String) {
                    ArrayList<Object> arrayListValue = new ArrayList<Object>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
            } else {
                reqMap.put(tokens0[0], tokens0[1]);
            }
        }
        return reqMap;
    }
    
    /**
     * 生成一个BigDecimal对象
     * 
     * @param value
     *            需要转化成BigDecimal的数值
     * @param pointScale
     *            需要设置的小数位数
     * @param scaleRound
     *            取位方式 Round:四舍五入; Ceiling:向上取位; Floor:向下取位
     * @return BigDecimal对象
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
        // new BigDecimal(double) keeps the exact binary value, so rounding works on that value and
        // not on its decimal spelling: 0.1 is held as 0.1000000000000000055511151231257827...,
        // which Round at scale 2 turns into 0.10. A null value throws NullPointerException here.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        // Any mode text other than the three listed leaves the scale unchanged, so the full binary
        // expansion of the double is returned. The only caller in this class passes "Round" with
        // 2.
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
     * 将一个BigDecimal对象转换为字符串
     * 
     * @param value
     *            需要转化成字符串的数值
     * @param pointScale
     *            需要设置的小数位数
     * @param scaleRound
     *            取位方式 Round:四舍五入; Ceiling:向上取位; Floor:向下取位
     * @return 字符串
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
        // Starting from value means an unknown mode returns its plain toString at its own scale. A
        // null value throws NullPointerException in every case, either at setScale or at toString.
        BigDecimal bd = value;
        if ("Round".equals(scaleRound)) {
            // setScale returns a new BigDecimal, so the caller's field keeps its original scale.
            // For example, 2.345 gives 2.35 with Round and 2.34 with Floor, and -2.345 gives -2.34
            // with Ceiling.
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        // BigDecimal.toString uses exponent form only for negative scales or very small adjusted
        // exponents. Neither occurs at scale 2, so the output is plain, such as 3.10 or 0.00.
        return bd.toString();
    }
    
    /**
     * 返回 localData.
     * 
     * @return localData
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map, so callers add their display entries to it directly. Only toString
        // and clone ever read it.
        return localData;
    }
    
    /**
     * 设置 localData.
     * 
     * @param localData
     *            localData
     */
    public void setLocalData(Map<String, Object> localData) {
        // Accepts null. toString then prints localData=null and clone keeps the null, but callers
        // of getLocalData must then check for null before adding entries.
        this.localData = localData;
    }
    
}
