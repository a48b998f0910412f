/*
 * Holds one order entry of an order-list response, with nested child item elements, and converts
 * it between JSON text, org.json objects, Java maps and a debug string. fromJson hands off to
 * fromJsonObject, which requires every field and throws a JSONException on the first missing, null
 * or mistyped one, while fromMap reports problems as returned text instead of throwing.
 * toJsonObject parses the text that toJson builds by hand, and toJson rewrites string fields in
 * place, so writing the object out can change it. Children are read and written through the
 * same-named methods of OmsGetOrderListChildItemListElementO.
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
 * Mutable carrier that implements both the input and output contracts, so one instance can be
 * filled from one format and written back out in another. Every field starts null except
 * localData, and values arrive only through the setters, fromJsonObject or fromMap; nothing is
 * computed from other fields.
 */
public final class OmsGetOrderListChildListElementO implements BaseInputData, BaseOutputData, Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 订单ID
     */
    private Long orderID = null;
    /**
     * 订单号
     */
    private String orderCode = null;
    /**
     * 站点ID
     */
    private Long substationID = null;
    /**
     * 站点名称
     */
    private String substationName = null;
    /**
     * 购买人ID
     */
    private Long buyerID = null;
    /**
     * 订单创建时间
     */
    private String createDt = null;
    /**
     * 订单类型
     */
    private String orderType = null;
    /**
     * 订单来源
     */
    private String orderFrom = null;
    /**
     * 订单状态
     */
    private String orderStatus = null;
    /**
     * 订单状态描述
     */
    private String orderStatusMsg = null;
    /**
     * 支付状态
     */
    private String payStatus = null;
    /**
     * 支付状态描述
     */
    private String payStatusMsg = null;
    /**
     * 收货人信息
     */
    private String receiver = null;
    /**
     * 订单呼叫费
     */
    private BigDecimal orderCallFee = null;
    /**
     * 是否能够取消订单
     */
    private String isCanceled = null;
    /**
     * Required by fromJsonObject and passed through as plain text like the other flag strings;
     * nothing here parses or checks its content.
     */
    private String canBuyAG = null;
    /**
     * 是否显示订单呼叫费
     */
    private String isShowOrderCallFee = null;
    /**
     * 是否显示支付按钮
     */
    private String isShowToPay = null;
    /**
     * This field and the next are required strings on the JSON path and optional on the map path,
     * and both are handled exactly like canBuyAG in every conversion.
     */
    private String isDrd = null;
    private String isShowOpt = null;
    /**
     * 子订单列表
     */
    private List<OmsGetOrderListChildItemListElementO> childItemList = null;

    /**
     * Side storage that none of fromJson, fromJsonObject, fromMap, toJson or toMap reads or
     * writes; it shows up only in toString and through its getter and setter. It starts as an
     * empty HashMap, but setLocalData can replace it with null.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Long getOrderID() {
        return orderID;
    }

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

    /**
     * Creates and stores an empty ArrayList when the field is null, so callers can add children to
     * the returned list directly. A single call is enough to make toMap emit an empty list instead
     * of null for childItemList.
     */
    public List<OmsGetOrderListChildItemListElementO> getChildItemList() {
        if(childItemList == null) {
            childItemList = new ArrayList<OmsGetOrderListChildItemListElementO>();
        }
        return childItemList;
    }

    /**
     * Stores the given reference as is; passing null brings back the lazy creation in
     * getChildItemList, makes toJson write [] and makes toMap write a null value.
     */
    public void setChildItemList(List<OmsGetOrderListChildItemListElementO> childItemList) {
        this.childItemList = childItemList;
    }

    /**
     * Lists every field, then localData, in declaration order; null fields print as null and the
     * child list and the map print through their own toString. Unlike toJson, it leaves the string
     * fields untouched.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OmsGetOrderListChildListElementO{");
        sb
                .append("orderID=")
                .append(orderID)
                .append(", ");
        sb
                .append("orderCode=")
                .append(orderCode)
                .append(", ");
        sb
                .append("substationID=")
                .append(substationID)
                .append(", ");
        sb
                .append("substationName=")
                .append(substationName)
                .append(", ");
        sb
                .append("buyerID=")
                .append(buyerID)
                .append(", ");
        sb
                .append("createDt=")
                .append(createDt)
                .append(", ");
        sb
                .append("orderType=")
                .append(orderType)
                .append(", ");
        sb
                .append("orderFrom=")
                .append(orderFrom)
                .append(", ");
        sb
                .append("orderStatus=")
                .append(orderStatus)
                .append(", ");
        sb
                .append("orderStatusMsg=")
                .append(orderStatusMsg)
                .append(", ");
        sb
                .append("payStatus=")
                .append(payStatus)
                .append(", ");
        sb
                .append("payStatusMsg=")
                .append(payStatusMsg)
                .append(", ");
        sb
                .append("receiver=")
                .append(receiver)
                .append(", ");
        sb
                .append("orderCallFee=")
                .append(orderCallFee)
                .append(", ");
        sb
                .append("isCanceled=")
                .append(isCanceled)
                .append(", ");
        sb
                .append("canBuyAG=")
                .append(canBuyAG)
                .append(", ");
        sb
                .append("isShowOrderCallFee=")
                .append(isShowOrderCallFee)
                .append(", ");
        sb
                .append("isShowToPay=")
                .append(isShowToPay)
                .append(", ");
        sb
                .append("isDrd=")
                .append(isDrd)
                .append(", ");
        sb
                .append("isShowOpt=")
                .append(isShowOpt)
                .append(", ");
        sb
                .append("childItemList=")
                .append(childItemList)
                .append(", ");
        sb
                .append("localData=")
                .append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Rejects null and empty text before parsing and wraps any parse failure in a JSONException
     * carrying the parser's message. No field is touched until fromJsonObject runs, so a failure
     * at this stage leaves the object as it was.
     */
    @Override
    public void fromJson(final String json) throws JSONException {
        if(null == json) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject oJSONObject = null;
        try {
            oJSONObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        this.fromJsonObject(oJSONObject);
    }

    /**
     * Reads the fields in declaration order and throws on the first problem, so fields handled
     * before the failing one already hold their new values. Every key is required: a missing key,
     * a JSON null, or a value the typed getter cannot read each end in a JSONException whose
     * message names the field.
     */
    @Override
    public void fromJsonObject(final JSONObject oJSONObject) throws JSONException {
        if(null == oJSONObject) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // orderID Java类型:long JSON类型:long
        if(!oJSONObject.has("orderID")) {
            throw new JSONException("传入的JSON中没有orderID字段！");
        }
        // The raw value is fetched only to test for JSON null; the typed getter below performs the
        // actual read.
        Object oorderIDObj = oJSONObject.get("orderID");
        // JSONObject.NULL prints as "null", so this test also refuses any value whose text form is
        // exactly null: both {"orderID":null} and {"orderID":"null"} fail here with the
        // empty-field message.
        if(null == oorderIDObj || JSONObject.NULL.toString().equals(oorderIDObj.toString())) {
            throw new JSONException("传入的JSON中orderID字段为空！");
        } else {
            try {
                // A getLong failure is caught and re-thrown with a message naming the required
                // type, so callers see one message style whatever the library reported.
                final long oorderID = oJSONObject.getLong("orderID");
                this.orderID = Long.valueOf(oorderID);
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderID字段类型错误：需要long类型！");
            }
            if(null == orderID || JSONObject.NULL.toString().equals(orderID.toString())) {
                throw new JSONException("传入的JSON中orderID字段为空！");
            }
        }
        // orderCode Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("orderCode")) {
            throw new JSONException("传入的JSON中没有orderCode字段！");
        }
        Object oorderCodeObj = oJSONObject.get("orderCode");
        // The same text test applies to string fields, so an order code whose content is exactly
        // null is refused even though it is a valid JSON string.
        if(null == oorderCodeObj || JSONObject.NULL.toString().equals(oorderCodeObj.toString())) {
            throw new JSONException("传入的JSON中orderCode字段为空！");
        } else {
            try {
                final java.lang.String oorderCode = oJSONObject.getString("orderCode");
                this.orderCode = oorderCode;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderCode字段类型错误：需要String类型！");
            }
            if(null == orderCode || JSONObject.NULL.toString().equals(orderCode.toString())) {
                throw new JSONException("传入的JSON中orderCode字段为空！");
            }
        }
        // substationID Java类型:long JSON类型:long
        if(!oJSONObject.has("substationID")) {
            throw new JSONException("传入的JSON中没有substationID字段！");
        }
        // substationID and buyerID follow the orderID steps: the key must exist, must not be JSON
        // null and must be readable by getLong, otherwise an exception naming the field is thrown.
        Object osubstationIDObj = oJSONObject.get("substationID");
        if(null == osubstationIDObj || JSONObject.NULL.toString().equals(osubstationIDObj.toString())) {
            throw new JSONException("传入的JSON中substationID字段为空！");
        } else {
            try {
                final long osubstationID = oJSONObject.getLong("substationID");
                this.substationID = Long.valueOf(osubstationID);
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
            }
            if(null == substationID || JSONObject.NULL.toString().equals(substationID.toString())) {
                throw new JSONException("传入的JSON中substationID字段为空！");
            }
        }
        // substationName Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("substationName")) {
            throw new JSONException("传入的JSON中没有substationName字段！");
        }
        Object osubstationNameObj = oJSONObject.get("substationName");
        if(null == osubstationNameObj || JSONObject.NULL.toString().equals(osubstationNameObj.toString())) {
            throw new JSONException("传入的JSON中substationName字段为空！");
        } else {
            try {
                final java.lang.String osubstationName = oJSONObject.getString("substationName");
                this.substationName = osubstationName;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
            }
            if(null == substationName || JSONObject.NULL.toString().equals(substationName.toString())) {
                throw new JSONException("传入的JSON中substationName字段为空！");
            }
        }
        // buyerID Java类型:long JSON类型:long
        if(!oJSONObject.has("buyerID")) {
            throw new JSONException("传入的JSON中没有buyerID字段！");
        }
        Object obuyerIDObj = oJSONObject.get("buyerID");
        if(null == obuyerIDObj || JSONObject.NULL.toString().equals(obuyerIDObj.toString())) {
            throw new JSONException("传入的JSON中buyerID字段为空！");
        } else {
            try {
                final long obuyerID = oJSONObject.getLong("buyerID");
                this.buyerID = Long.valueOf(obuyerID);
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中buyerID字段类型错误：需要long类型！");
            }
            if(null == buyerID || JSONObject.NULL.toString().equals(buyerID.toString())) {
                throw new JSONException("传入的JSON中buyerID字段为空！");
            }
        }
        // createDt Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("createDt")) {
            throw new JSONException("传入的JSON中没有createDt字段！");
        }
        // Kept as the raw string; no date format is checked, so any non-null text other than null
        // passes.
        Object ocreateDtObj = oJSONObject.get("createDt");
        if(null == ocreateDtObj || JSONObject.NULL.toString().equals(ocreateDtObj.toString())) {
            throw new JSONException("传入的JSON中createDt字段为空！");
        } else {
            try {
                final java.lang.String ocreateDt = oJSONObject.getString("createDt");
                this.createDt = ocreateDt;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中createDt字段类型错误：需要String类型！");
            }
            if(null == createDt || JSONObject.NULL.toString().equals(createDt.toString())) {
                throw new JSONException("传入的JSON中createDt字段为空！");
            }
        }
        // orderType Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("orderType")) {
            throw new JSONException("传入的JSON中没有orderType字段！");
        }
        Object oorderTypeObj = oJSONObject.get("orderType");
        if(null == oorderTypeObj || JSONObject.NULL.toString().equals(oorderTypeObj.toString())) {
            throw new JSONException("传入的JSON中orderType字段为空！");
        } else {
            try {
                final java.lang.String oorderType = oJSONObject.getString("orderType");
                this.orderType = oorderType;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderType字段类型错误：需要String类型！");
            }
            if(null == orderType || JSONObject.NULL.toString().equals(orderType.toString())) {
                throw new JSONException("传入的JSON中orderType字段为空！");
            }
        }
        // orderFrom Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("orderFrom")) {
            throw new JSONException("传入的JSON中没有orderFrom字段！");
        }
        Object oorderFromObj = oJSONObject.get("orderFrom");
        if(null == oorderFromObj || JSONObject.NULL.toString().equals(oorderFromObj.toString())) {
            throw new JSONException("传入的JSON中orderFrom字段为空！");
        } else {
            try {
                final java.lang.String oorderFrom = oJSONObject.getString("orderFrom");
                this.orderFrom = oorderFrom;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderFrom字段类型错误：需要String类型！");
            }
            if(null == orderFrom || JSONObject.NULL.toString().equals(orderFrom.toString())) {
                throw new JSONException("传入的JSON中orderFrom字段为空！");
            }
        }
        // orderStatus Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("orderStatus")) {
            throw new JSONException("传入的JSON中没有orderStatus字段！");
        }
        // The status code and its message text are separate required strings; nothing here checks
        // that they agree with each other.
        Object oorderStatusObj = oJSONObject.get("orderStatus");
        if(null == oorderStatusObj || JSONObject.NULL.toString().equals(oorderStatusObj.toString())) {
            throw new JSONException("传入的JSON中orderStatus字段为空！");
        } else {
            try {
                final java.lang.String oorderStatus = oJSONObject.getString("orderStatus");
                this.orderStatus = oorderStatus;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderStatus字段类型错误：需要String类型！");
            }
            if(null == orderStatus || JSONObject.NULL.toString().equals(orderStatus.toString())) {
                throw new JSONException("传入的JSON中orderStatus字段为空！");
            }
        }
        // orderStatusMsg Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("orderStatusMsg")) {
            throw new JSONException("传入的JSON中没有orderStatusMsg字段！");
        }
        Object oorderStatusMsgObj = oJSONObject.get("orderStatusMsg");
        if(null == oorderStatusMsgObj || JSONObject.NULL.toString().equals(oorderStatusMsgObj.toString())) {
            throw new JSONException("传入的JSON中orderStatusMsg字段为空！");
        } else {
            try {
                final java.lang.String oorderStatusMsg = oJSONObject.getString("orderStatusMsg");
                this.orderStatusMsg = oorderStatusMsg;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderStatusMsg字段类型错误：需要String类型！");
            }
            if(null == orderStatusMsg || JSONObject.NULL.toString().equals(orderStatusMsg.toString())) {
                throw new JSONException("传入的JSON中orderStatusMsg字段为空！");
            }
        }
        // payStatus Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("payStatus")) {
            throw new JSONException("传入的JSON中没有payStatus字段！");
        }
        Object opayStatusObj = oJSONObject.get("payStatus");
        if(null == opayStatusObj || JSONObject.NULL.toString().equals(opayStatusObj.toString())) {
            throw new JSONException("传入的JSON中payStatus字段为空！");
        } else {
            try {
                final java.lang.String opayStatus = oJSONObject.getString("payStatus");
                this.payStatus = opayStatus;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中payStatus字段类型错误：需要String类型！");
            }
            if(null == payStatus || JSONObject.NULL.toString().equals(payStatus.toString())) {
                throw new JSONException("传入的JSON中payStatus字段为空！");
            }
        }
        // payStatusMsg Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("payStatusMsg")) {
            throw new JSONException("传入的JSON中没有payStatusMsg字段！");
        }
        Object opayStatusMsgObj = oJSONObject.get("payStatusMsg");
        if(null == opayStatusMsgObj || JSONObject.NULL.toString().equals(opayStatusMsgObj.toString())) {
            throw new JSONException("传入的JSON中payStatusMsg字段为空！");
        } else {
            try {
                final java.lang.String opayStatusMsg = oJSONObject.getString("payStatusMsg");
                this.payStatusMsg = opayStatusMsg;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中payStatusMsg字段类型错误：需要String类型！");
            }
            if(null == payStatusMsg || JSONObject.NULL.toString().equals(payStatusMsg.toString())) {
                throw new JSONException("传入的JSON中payStatusMsg字段为空！");
            }
        }
        // receiver Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("receiver")) {
            throw new JSONException("传入的JSON中没有receiver字段！");
        }
        Object oreceiverObj = oJSONObject.get("receiver");
        if(null == oreceiverObj || JSONObject.NULL.toString().equals(oreceiverObj.toString())) {
            throw new JSONException("传入的JSON中receiver字段为空！");
        } else {
            try {
                final java.lang.String oreceiver = oJSONObject.getString("receiver");
                this.receiver = oreceiver;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中receiver字段类型错误：需要String类型！");
            }
            if(null == receiver || JSONObject.NULL.toString().equals(receiver.toString())) {
                throw new JSONException("传入的JSON中receiver字段为空！");
            }
        }
        // orderCallFee Java类型:java.math.BigDecimal JSON类型:double
        if(!oJSONObject.has("orderCallFee")) {
            throw new JSONException("传入的JSON中没有orderCallFee字段！");
        }
        Object oorderCallFeeObj = oJSONObject.get("orderCallFee");
        if(null == oorderCallFeeObj || JSONObject.NULL.toString().equals(oorderCallFeeObj.toString())) {
            throw new JSONException("传入的JSON中orderCallFee字段为空！");
        } else {
            try {
                // The fee is read as a double and turned into a BigDecimal at scale 2 with
                // HALF_UP. The BigDecimal keeps the exact binary value of the double, so 12.5
                // becomes 12.50 while 1.005, stored as slightly under 1.005, becomes 1.00.
                final double oorderCallFee = oJSONObject.getDouble("orderCallFee");
                this.orderCallFee = createBigDecimal(Double.valueOf(oorderCallFee), 2L, "Round");
            } catch (JSONException e) {
                // Covers getDouble failures such as a non-numeric string; the message asks for a
                // float or double.
                throw new JSONException("传入的JSON中orderCallFee字段类型错误：需要float或double类型！");
            }
            if(null == orderCallFee || JSONObject.NULL.toString().equals(orderCallFee.toString())) {
                throw new JSONException("传入的JSON中orderCallFee字段为空！");
            }
        }
        // isCanceled Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("isCanceled")) {
            throw new JSONException("传入的JSON中没有isCanceled字段！");
        }
        // Flag fields like this one stay plain strings; no boolean parsing happens, so any text
        // passes as long as it is present and not null.
        Object oisCanceledObj = oJSONObject.get("isCanceled");
        if(null == oisCanceledObj || JSONObject.NULL.toString().equals(oisCanceledObj.toString())) {
            throw new JSONException("传入的JSON中isCanceled字段为空！");
        } else {
            try {
                final java.lang.String oisCanceled = oJSONObject.getString("isCanceled");
                this.isCanceled = oisCanceled;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isCanceled字段类型错误：需要String类型！");
            }
            if(null == isCanceled || JSONObject.NULL.toString().equals(isCanceled.toString())) {
                throw new JSONException("传入的JSON中isCanceled字段为空！");
            }
        }
        // canBuyAG Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("canBuyAG")) {
            throw new JSONException("传入的JSON中没有canBuyAG字段！");
        }
        Object ocanBuyAGObj = oJSONObject.get("canBuyAG");
        if(null == ocanBuyAGObj || JSONObject.NULL.toString().equals(ocanBuyAGObj.toString())) {
            throw new JSONException("传入的JSON中canBuyAG字段为空！");
        } else {
            try {
                final java.lang.String ocanBuyAG = oJSONObject.getString("canBuyAG");
                this.canBuyAG = ocanBuyAG;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中canBuyAG字段类型错误：需要String类型！");
            }
            if(null == canBuyAG || JSONObject.NULL.toString().equals(canBuyAG.toString())) {
                throw new JSONException("传入的JSON中canBuyAG字段为空！");
            }
        }
        // isShowOrderCallFee Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("isShowOrderCallFee")) {
            throw new JSONException("传入的JSON中没有isShowOrderCallFee字段！");
        }
        Object oisShowOrderCallFeeObj = oJSONObject.get("isShowOrderCallFee");
        if(null == oisShowOrderCallFeeObj || JSONObject.NULL.toString().equals(oisShowOrderCallFeeObj.toString())) {
            throw new JSONException("传入的JSON中isShowOrderCallFee字段为空！");
        } else {
            try {
                final java.lang.String oisShowOrderCallFee = oJSONObject.getString("isShowOrderCallFee");
                this.isShowOrderCallFee = oisShowOrderCallFee;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isShowOrderCallFee字段类型错误：需要String类型！");
            }
            if(null == isShowOrderCallFee || JSONObject.NULL.toString().equals(isShowOrderCallFee.toString())) {
                throw new JSONException("传入的JSON中isShowOrderCallFee字段为空！");
            }
        }
        // isShowToPay Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("isShowToPay")) {
            throw new JSONException("传入的JSON中没有isShowToPay字段！");
        }
        Object oisShowToPayObj = oJSONObject.get("isShowToPay");
        if(null == oisShowToPayObj || JSONObject.NULL.toString().equals(oisShowToPayObj.toString())) {
            throw new JSONException("传入的JSON中isShowToPay字段为空！");
        } else {
            try {
                final java.lang.String oisShowToPay = oJSONObject.getString("isShowToPay");
                this.isShowToPay = oisShowToPay;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isShowToPay字段类型错误：需要String类型！");
            }
            if(null == isShowToPay || JSONObject.NULL.toString().equals(isShowToPay.toString())) {
                throw new JSONException("传入的JSON中isShowToPay字段为空！");
            }
        }
        // isDrd Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("isDrd")) {
            throw new JSONException("传入的JSON中没有isDrd字段！");
        }
        Object oisDrdObj = oJSONObject.get("isDrd");
        if(null == oisDrdObj || JSONObject.NULL.toString().equals(oisDrdObj.toString())) {
            throw new JSONException("传入的JSON中isDrd字段为空！");
        } else {
            try {
                final java.lang.String oisDrd = oJSONObject.getString("isDrd");
                this.isDrd = oisDrd;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isDrd字段类型错误：需要String类型！");
            }
            if(null == isDrd || JSONObject.NULL.toString().equals(isDrd.toString())) {
                throw new JSONException("传入的JSON中isDrd字段为空！");
            }
        }
        // isShowOpt Java类型:java.lang.String JSON类型:string
        if(!oJSONObject.has("isShowOpt")) {
            throw new JSONException("传入的JSON中没有isShowOpt字段！");
        }
        Object oisShowOptObj = oJSONObject.get("isShowOpt");
        if(null == oisShowOptObj || JSONObject.NULL.toString().equals(oisShowOptObj.toString())) {
            throw new JSONException("传入的JSON中isShowOpt字段为空！");
        } else {
            try {
                final java.lang.String oisShowOpt = oJSONObject.getString("isShowOpt");
                this.isShowOpt = oisShowOpt;
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isShowOpt字段类型错误：需要String类型！");
            }
            if(null == isShowOpt || JSONObject.NULL.toString().equals(isShowOpt.toString())) {
                throw new JSONException("传入的JSON中isShowOpt字段为空！");
            }
        }
        // childItemList Java类型:java.util.List JSON类型:array
        if(!oJSONObject.has("childItemList")) {
            throw new JSONException("传入的JSON中没有childItemList字段！");
        }
        Object ochildItemListObj = oJSONObject.get("childItemList");
        if(null == ochildItemListObj || JSONObject.NULL.toString().equals(ochildItemListObj.toString())) {
            throw new JSONException("传入的JSON中childItemList字段为空！");
        } else {
            JSONArray ochildItemListJsonArray = null;
            try {
                // getJSONArray fails for anything that is not an array, an object included, and
                // that failure becomes the type-error message.
                ochildItemListJsonArray = oJSONObject.getJSONArray("childItemList");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中childItemList字段类型错误：需要JSON数组类型！");
            }
            if(null == ochildItemListJsonArray
                    || JSONObject.NULL.toString().equals(ochildItemListJsonArray.toString())) {
                throw new JSONException("传入的JSON中的childItemList字段为空！");
            }
            // A fresh list replaces any earlier one before the loop, so old children never mix
            // with new ones; an empty array leaves an empty list, and a failure partway leaves the
            // children parsed so far.
            this.childItemList = new ArrayList<OmsGetOrderListChildItemListElementO>();
            for (int i = 0; i < ochildItemListJsonArray.length(); i++) {
                // getJSONObject throws a JSONException when an element is not an object, for
                // example a number inside the array; that exception is not rewrapped with a
                // field-specific message.
                JSONObject ochildItemListJsonLoopObject0 = ochildItemListJsonArray.getJSONObject(i);
                OmsGetOrderListChildItemListElementO childItemListElementO = new OmsGetOrderListChildItemListElementO();
                // The child applies its own field rules, and any JSONException it throws ends this
                // whole parse.
                childItemListElementO.fromJsonObject(ochildItemListJsonLoopObject0);
                this.childItemList.add(childItemListElementO);
            }
        }
    }

    /**
     * Copies each key whose value is non-null and of the exact expected class, and appends one
     * line ending in \r\n for every key that is null or mistyped. Such cases never throw; skipped
     * fields keep their earlier values, so an empty returned string means every key was accepted.
     * The map is only read, never stored.
     */
    @Override
    public String fromMap(final Map<String, Object> map) {
        final StringBuffer logResult = new StringBuffer("");
        // A null map yields a single message and changes nothing on the object.
        if(null == map) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // A missing key and a key mapped to null both read as null here and produce the same
        // message.
        if(null == map.get("orderID")) {
            logResult.append("传入的map对象中orderID字段为NULL！").append("\r\n");
        } else if(!(map.get("orderID") instanceof Long)) {
            // The expected type is the declared type of the field.
            logResult
                    .append("传入的map对象中orderID字段类型非预期！预期 — ")
                    .append(Long.class)
                    .append("；传入 — ")
                    .append(map.get("orderID").getClass())
                    .append("\r\n");
        } else {
            // instanceof Long refuses other boxed number types: a map holding orderID as Integer 5
            // gets a type message and orderID keeps its previous value.
            this.orderID = (Long) map.get("orderID");
        }
        if(null == map.get("orderCode")) {
            logResult.append("传入的map对象中orderCode字段为NULL！").append("\r\n");
        } else if(!(map.get("orderCode") instanceof String)) {
            logResult
                    .append("传入的map对象中orderCode字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("orderCode").getClass())
                    .append("\r\n");
        } else {
            // The instanceof check has already proven a String, so String.valueOf returns that
            // same text.
            this.orderCode = String.valueOf(map.get("orderCode"));
        }
        if(null == map.get("substationID")) {
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        } else if(!(map.get("substationID") instanceof Long)) {
            logResult
                    .append("传入的map对象中substationID字段类型非预期！预期 — ")
                    .append(Long.class)
                    .append("；传入 — ")
                    .append(map.get("substationID").getClass())
                    .append("\r\n");
        } else {
            this.substationID = (Long) map.get("substationID");
        }
        if(null == map.get("substationName")) {
            logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
        } else if(!(map.get("substationName") instanceof String)) {
            logResult
                    .append("传入的map对象中substationName字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("substationName").getClass())
                    .append("\r\n");
        } else {
            this.substationName = String.valueOf(map.get("substationName"));
        }
        if(null == map.get("buyerID")) {
            logResult.append("传入的map对象中buyerID字段为NULL！").append("\r\n");
        } else if(!(map.get("buyerID") instanceof Long)) {
            logResult
                    .append("传入的map对象中buyerID字段类型非预期！预期 — ")
                    .append(Long.class)
                    .append("；传入 — ")
                    .append(map.get("buyerID").getClass())
                    .append("\r\n");
        } else {
            this.buyerID = (Long) map.get("buyerID");
        }
        if(null == map.get("createDt")) {
            logResult.append("传入的map对象中createDt字段为NULL！").append("\r\n");
        } else if(!(map.get("createDt") instanceof String)) {
            logResult
                    .append("传入的map对象中createDt字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("createDt").getClass())
                    .append("\r\n");
        } else {
            this.createDt = String.valueOf(map.get("createDt"));
        }
        if(null == map.get("orderType")) {
            logResult.append("传入的map对象中orderType字段为NULL！").append("\r\n");
        } else if(!(map.get("orderType") instanceof String)) {
            logResult
                    .append("传入的map对象中orderType字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("orderType").getClass())
                    .append("\r\n");
        } else {
            this.orderType = String.valueOf(map.get("orderType"));
        }
        if(null == map.get("orderFrom")) {
            logResult.append("传入的map对象中orderFrom字段为NULL！").append("\r\n");
        } else if(!(map.get("orderFrom") instanceof String)) {
            logResult
                    .append("传入的map对象中orderFrom字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("orderFrom").getClass())
                    .append("\r\n");
        } else {
            this.orderFrom = String.valueOf(map.get("orderFrom"));
        }
        if(null == map.get("orderStatus")) {
            logResult.append("传入的map对象中orderStatus字段为NULL！").append("\r\n");
        } else if(!(map.get("orderStatus") instanceof String)) {
            logResult
                    .append("传入的map对象中orderStatus字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("orderStatus").getClass())
                    .append("\r\n");
        } else {
            this.orderStatus = String.valueOf(map.get("orderStatus"));
        }
        if(null == map.get("orderStatusMsg")) {
            logResult.append("传入的map对象中orderStatusMsg字段为NULL！").append("\r\n");
        } else if(!(map.get("orderStatusMsg") instanceof String)) {
            logResult
                    .append("传入的map对象中orderStatusMsg字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("orderStatusMsg").getClass())
                    .append("\r\n");
        } else {
            this.orderStatusMsg = String.valueOf(map.get("orderStatusMsg"));
        }
        if(null == map.get("payStatus")) {
            logResult.append("传入的map对象中payStatus字段为NULL！").append("\r\n");
        } else if(!(map.get("payStatus") instanceof String)) {
            logResult
                    .append("传入的map对象中payStatus字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("payStatus").getClass())
                    .append("\r\n");
        } else {
            this.payStatus = String.valueOf(map.get("payStatus"));
        }
        if(null == map.get("payStatusMsg")) {
            logResult.append("传入的map对象中payStatusMsg字段为NULL！").append("\r\n");
        } else if(!(map.get("payStatusMsg") instanceof String)) {
            logResult
                    .append("传入的map对象中payStatusMsg字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("payStatusMsg").getClass())
                    .append("\r\n");
        } else {
            this.payStatusMsg = String.valueOf(map.get("payStatusMsg"));
        }
        if(null == map.get("receiver")) {
            logResult.append("传入的map对象中receiver字段为NULL！").append("\r\n");
        } else if(!(map.get("receiver") instanceof String)) {
            logResult
                    .append("传入的map对象中receiver字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("receiver").getClass())
                    .append("\r\n");
        } else {
            this.receiver = String.valueOf(map.get("receiver"));
        }
        // Only a BigDecimal is accepted; a Double or String fee is reported as mistyped rather
        // than converted.
        if(null == map.get("orderCallFee")) {
            logResult.append("传入的map对象中orderCallFee字段为NULL！").append("\r\n");
        } else if(!(map.get("orderCallFee") instanceof BigDecimal)) {
            logResult
                    .append("传入的map对象中orderCallFee字段类型非预期！预期 — ")
                    .append(BigDecimal.class)
                    .append("；传入 — ")
                    .append(map.get("orderCallFee").getClass())
                    .append("\r\n");
        } else {
            // The value is stored as given, with no rescaling; scale 2 is applied only when toJson
            // writes it, so 3.456 stays 3.456 in toMap but appears as 3.46 in JSON.
            this.orderCallFee = (BigDecimal) map.get("orderCallFee");
        }
        if(null == map.get("isCanceled")) {
            logResult.append("传入的map对象中isCanceled字段为NULL！").append("\r\n");
        } else if(!(map.get("isCanceled") instanceof String)) {
            logResult
                    .append("传入的map对象中isCanceled字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("isCanceled").getClass())
                    .append("\r\n");
        } else {
            this.isCanceled = String.valueOf(map.get("isCanceled"));
        }
        if(null == map.get("canBuyAG")) {
            logResult.append("传入的map对象中canBuyAG字段为NULL！").append("\r\n");
        } else if(!(map.get("canBuyAG") instanceof String)) {
            logResult
                    .append("传入的map对象中canBuyAG字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("canBuyAG").getClass())
                    .append("\r\n");
        } else {
            this.canBuyAG = String.valueOf(map.get("canBuyAG"));
        }
        if(null == map.get("isShowOrderCallFee")) {
            logResult.append("传入的map对象中isShowOrderCallFee字段为NULL！").append("\r\n");
        } else if(!(map.get("isShowOrderCallFee") instanceof String)) {
            logResult
                    .append("传入的map对象中isShowOrderCallFee字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("isShowOrderCallFee").getClass())
                    .append("\r\n");
        } else {
            this.isShowOrderCallFee = String.valueOf(map.get("isShowOrderCallFee"));
        }
        if(null == map.get("isShowToPay")) {
            logResult.append("传入的map对象中isShowToPay字段为NULL！").append("\r\n");
        } else if(!(map.get("isShowToPay") instanceof String)) {
            logResult
                    .append("传入的map对象中isShowToPay字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("isShowToPay").getClass())
                    .append("\r\n");
        } else {
            this.isShowToPay = String.valueOf(map.get("isShowToPay"));
        }
        if(null == map.get("isDrd")) {
            logResult.append("传入的map对象中isDrd字段为NULL！").append("\r\n");
        } else if(!(map.get("isDrd") instanceof String)) {
            logResult
                    .append("传入的map对象中isDrd字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("isDrd").getClass())
                    .append("\r\n");
        } else {
            this.isDrd = String.valueOf(map.get("isDrd"));
        }
        if(null == map.get("isShowOpt")) {
            logResult.append("传入的map对象中isShowOpt字段为NULL！").append("\r\n");
        } else if(!(map.get("isShowOpt") instanceof String)) {
            logResult
                    .append("传入的map对象中isShowOpt字段类型非预期！预期 — ")
                    .append(String.class)
                    .append("；传入 — ")
                    .append(map.get("isShowOpt").getClass())
                    .append("\r\n");
        } else {
            this.isShowOpt = String.valueOf(map.get("isShowOpt"));
        }
        // Stays null unless the value passes both checks, which is what gates the child loop
        // below.
        ArrayList<HashMap<String, Object>> lchildItemList = null;
        if(null == map.get("childItemList")) {
            // Only ArrayList passes, so a LinkedList or a list from List.of is reported as
            // mistyped and the current children are left as they were.
            logResult.append("传入的map对象中childItemList字段为NULL！").append("\r\n");
        } else if(!(map.get("childItemList") instanceof ArrayList)) {
            logResult
                    .append("传入的map对象中childItemList字段类型非预期！预期 — ")
                    .append(ArrayList.class)
                    .append("；传入 — ")
                    .append(map.get("childItemList").getClass())
                    .append("\r\n");
        } else {
            // The raw cast checks only the outer class; element types are not verified at this
            // point.
            lchildItemList = (ArrayList) map.get("childItemList");
        }
        if(null != lchildItemList) {
            // The children are replaced only after a valid ArrayList is found; an empty ArrayList
            // clears them to an empty list.
            this.childItemList = new ArrayList<OmsGetOrderListChildItemListElementO>();
            for (int i = 0; i < lchildItemList.size(); i++) {
                // Each element is cast to HashMap<String, Object> on assignment, so any other
                // element type, other Map kinds included, raises a ClassCastException that escapes
                // fromMap.
                HashMap<String, Object> lchildItemListMapLoopArray0 = lchildItemList.get(i);
                OmsGetOrderListChildItemListElementO childItemListElementO = new OmsGetOrderListChildItemListElementO();
                // Each child is filled by its own fromMap.
                childItemListElementO.fromMap(lchildItemListMapLoopArray0);
                this.childItemList.add(childItemListElementO);
            }
        }
        return logResult.toString();
    }

    /**
     * Builds the text with toJson and parses it back, so it shares toJson's in-place rewriting of
     * string fields. A parse failure is reported together with the parser's message.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        final String json = this.toJson();
        JSONObject oJSONObject = null;
        try {
            oJSONObject = new JSONObject(json);
            return oJSONObject;
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

    /**
     * Writes every field in declaration order, with null fields as JSON null except childItemList,
     * which becomes [] when null. Each entry is written with a leading comma, and the extra comma
     * after the opening brace is removed at the end. Strings go through JSONObject.quote after
     * their double quotes are removed, Long values through toString, and the fee through
     * bigDecimalToString at two decimals.
     */
    @Override
    public String toJson() throws JSONException {
        final StringBuilder json = new StringBuilder("{");
        // orderID Java类型:long JSON类型:long
        if(null != orderID) {
            // orderID is always written first, so the built text always starts with "{," and the
            // strip at the end always applies.
            json.append(",").append("\"orderID\":").append(orderID.toString());
        } else {
            json.append(",").append("\"orderID\":").append("null");
        }
        // orderCode Java类型:java.lang.String JSON类型:string
        if(null != orderCode) {
            // Double quotes are not escaped. Each one is replaced by a space, and the value is
            // trimmed only when a quote was found. The field itself is overwritten, so after
            // toJson the getter returns the changed text. For example, a value of "\"A12\"" is
            // stored and emitted as "A12". Backslashes and control characters are escaped.
            boolean halfQuoteExist = false;
            while (orderCode.indexOf("\"") >= 0) {
                orderCode = orderCode.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                orderCode = orderCode.trim();
            }
            json.append(",").append("\"orderCode\":").append(JSONObject.quote(orderCode));
        } else {
            json.append(",").append("\"orderCode\":").append("null");
        }
        // substationID Java类型:long JSON类型:long
        if(null != substationID) {
            json.append(",").append("\"substationID\":").append(substationID.toString());
        } else {
            json.append(",").append("\"substationID\":").append("null");
        }
        // substationName Java类型:java.lang.String JSON类型:string
        if(null != substationName) {
            // Same in-place rewrite as orderCode: a value without quotes is written unchanged,
            // while \"Main\" St is stored and written as Main  St with two spaces, because only
            // the ends are trimmed.
            boolean halfQuoteExist = false;
            // String.replace swaps every quote in one pass, so this loop body runs at most once
            // per call.
            while (substationName.indexOf("\"") >= 0) {
                substationName = substationName.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                substationName = substationName.trim();
            }
            json.append(",").append("\"substationName\":").append(JSONObject.quote(substationName));
        } else {
            json.append(",").append("\"substationName\":").append("null");
        }
        // buyerID Java类型:long JSON类型:long
        if(null != buyerID) {
            json.append(",").append("\"buyerID\":").append(buyerID.toString());
        } else {
            json.append(",").append("\"buyerID\":").append("null");
        }
        // createDt Java类型:java.lang.String JSON类型:string
        if(null != createDt) {
            boolean halfQuoteExist = false;
            while (createDt.indexOf("\"") >= 0) {
                createDt = createDt.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                createDt = createDt.trim();
            }
            json.append(",").append("\"createDt\":").append(JSONObject.quote(createDt));
        } else {
            json.append(",").append("\"createDt\":").append("null");
        }
        // orderType Java类型:java.lang.String JSON类型:string
        if(null != orderType) {
            boolean halfQuoteExist = false;
            while (orderType.indexOf("\"") >= 0) {
                orderType = orderType.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                orderType = orderType.trim();
            }
            json.append(",").append("\"orderType\":").append(JSONObject.quote(orderType));
        } else {
            json.append(",").append("\"orderType\":").append("null");
        }
        // orderFrom Java类型:java.lang.String JSON类型:string
        if(null != orderFrom) {
            boolean halfQuoteExist = false;
            while (orderFrom.indexOf("\"") >= 0) {
                orderFrom = orderFrom.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                orderFrom = orderFrom.trim();
            }
            json.append(",").append("\"orderFrom\":").append(JSONObject.quote(orderFrom));
        } else {
            json.append(",").append("\"orderFrom\":").append("null");
        }
        // orderStatus Java类型:java.lang.String JSON类型:string
        if(null != orderStatus) {
            boolean halfQuoteExist = false;
            while (orderStatus.indexOf("\"") >= 0) {
                orderStatus = orderStatus.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                orderStatus = orderStatus.trim();
            }
            json.append(",").append("\"orderStatus\":").append(JSONObject.quote(orderStatus));
        } else {
            json.append(",").append("\"orderStatus\":").append("null");
        }
        // orderStatusMsg Java类型:java.lang.String JSON类型:string
        if(null != orderStatusMsg) {
            boolean halfQuoteExist = false;
            while (orderStatusMsg.indexOf("\"") >= 0) {
                orderStatusMsg = orderStatusMsg.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                orderStatusMsg = orderStatusMsg.trim();
            }
            json.append(",").append("\"orderStatusMsg\":").append(JSONObject.quote(orderStatusMsg));
        } else {
            json.append(",").append("\"orderStatusMsg\":").append("null");
        }
        // payStatus Java类型:java.lang.String JSON类型:string
        if(null != payStatus) {
            boolean halfQuoteExist = false;
            while (payStatus.indexOf("\"") >= 0) {
                payStatus = payStatus.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                payStatus = payStatus.trim();
            }
            json.append(",").append("\"payStatus\":").append(JSONObject.quote(payStatus));
        } else {
            json.append(",").append("\"payStatus\":").append("null");
        }
        // payStatusMsg Java类型:java.lang.String JSON类型:string
        if(null != payStatusMsg) {
            boolean halfQuoteExist = false;
            while (payStatusMsg.indexOf("\"") >= 0) {
                payStatusMsg = payStatusMsg.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                payStatusMsg = payStatusMsg.trim();
            }
            json.append(",").append("\"payStatusMsg\":").append(JSONObject.quote(payStatusMsg));
        } else {
            json.append(",").append("\"payStatusMsg\":").append("null");
        }
        // receiver Java类型:java.lang.String JSON类型:string
        if(null != receiver) {
            boolean halfQuoteExist = false;
            while (receiver.indexOf("\"") >= 0) {
                receiver = receiver.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                receiver = receiver.trim();
            }
            json.append(",").append("\"receiver\":").append(JSONObject.quote(receiver));
        } else {
            json.append(",").append("\"receiver\":").append("null");
        }
        // orderCallFee Java类型:java.math.BigDecimal JSON类型:double
        if(null != orderCallFee) {
            // Uses HALF_UP at scale 2 regardless of how the value was set, so 5 is written as 5.00
            // and 2.345 as 2.35. The stored field itself is not changed, unlike the string fields.
            json
                    .append(",")
                    .append("\"orderCallFee\":")
                    .append(bigDecimalToString(orderCallFee, 2L, "Round"));
        } else {
            json.append(",").append("\"orderCallFee\":").append("null");
        }
        // isCanceled Java类型:java.lang.String JSON类型:string
        if(null != isCanceled) {
            boolean halfQuoteExist = false;
            while (isCanceled.indexOf("\"") >= 0) {
                isCanceled = isCanceled.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                isCanceled = isCanceled.trim();
            }
            json.append(",").append("\"isCanceled\":").append(JSONObject.quote(isCanceled));
        } else {
            json.append(",").append("\"isCanceled\":").append("null");
        }
        // canBuyAG Java类型:java.lang.String JSON类型:string
        if(null != canBuyAG) {
            boolean halfQuoteExist = false;
            while (canBuyAG.indexOf("\"") >= 0) {
                canBuyAG = canBuyAG.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                canBuyAG = canBuyAG.trim();
            }
            json.append(",").append("\"canBuyAG\":").append(JSONObject.quote(canBuyAG));
        } else {
            json.append(",").append("\"canBuyAG\":").append("null");
        }
        // isShowOrderCallFee Java类型:java.lang.String JSON类型:string
        if(null != isShowOrderCallFee) {
            boolean halfQuoteExist = false;
            while (isShowOrderCallFee.indexOf("\"") >= 0) {
                isShowOrderCallFee = isShowOrderCallFee.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                isShowOrderCallFee = isShowOrderCallFee.trim();
            }
            json.append(",").append("\"isShowOrderCallFee\":").append(JSONObject.quote(isShowOrderCallFee));
        } else {
            json.append(",").append("\"isShowOrderCallFee\":").append("null");
        }
        // isShowToPay Java类型:java.lang.String JSON类型:string
        if(null != isShowToPay) {
            boolean halfQuoteExist = false;
            while (isShowToPay.indexOf("\"") >= 0) {
                isShowToPay = isShowToPay.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                isShowToPay = isShowToPay.trim();
            }
            json.append(",").append("\"isShowToPay\":").append(JSONObject.quote(isShowToPay));
        } else {
            json.append(",").append("\"isShowToPay\":").append("null");
        }
        // isDrd Java类型:java.lang.String JSON类型:string
        if(null != isDrd) {
            boolean halfQuoteExist = false;
            while (isDrd.indexOf("\"") >= 0) {
                isDrd = isDrd.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                isDrd = isDrd.trim();
            }
            json.append(",").append("\"isDrd\":").append(JSONObject.quote(isDrd));
        } else {
            json.append(",").append("\"isDrd\":").append("null");
        }
        // isShowOpt Java类型:java.lang.String JSON类型:string
        if(null != isShowOpt) {
            boolean halfQuoteExist = false;
            while (isShowOpt.indexOf("\"") >= 0) {
                isShowOpt = isShowOpt.replace("\"", " ");
                halfQuoteExist = true;
            }
            if(halfQuoteExist) {
                isShowOpt = isShowOpt.trim();
            }
            json.append(",").append("\"isShowOpt\":").append(JSONObject.quote(isShowOpt));
        } else {
            json.append(",").append("\"isShowOpt\":").append("null");
        }
        // childItemList Java类型:java.util.List JSON类型:array
        if(null != childItemList) {
            // Children are written by their own toJson and joined with commas, so an empty list
            // gives [].
            json.append(",").append("\"childItemList\":[");
            for (int i = 0; i < childItemList.size(); i++) {
                final String jsonLoopArray = childItemList.get(i).toJson();
                if(i == 0) {
                    json.append(jsonLoopArray);
                } else {
                    json.append(",").append(jsonLoopArray);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"childItemList\":").append("[]");
        }
        json.append("}");
        String result = json.toString();
        // Drops the comma left by the first field; the result is a single JSON object with no
        // whitespace between entries.
        if(result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * Puts every field under its own name with the same object references, nulls included, and
     * leaves localData out. Children become a list of their own toMap results; a null child list
     * is stored as a null value, while toJson writes [] in the same case.
     */
    @Override
    public Map<String, Object> toMap() {
        final Map<String, Object> map = new HashMap<String, Object>();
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
        if(null != childItemList) {
            final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < childItemList.size(); i++) {
                final Map<String, Object> mapLoopList0 = childItemList.get(i).toMap();
                list.add(mapLoopList0);
            }
            map.put("childItemList", list);
        } else {
            map.put("childItemList", null);
        }
        return map;
    }

    /**
     * 不支持KV格式的数据
     */
    @Override
    public void fromRequestParams(final Map<String, Object> reqMap) throws RequestParamException {
        // Every call throws, whatever reqMap holds, so an instance can only be filled through
        // fromJson, fromJsonObject, fromMap or the setters.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a fresh instance with every field at its default; no field, child or localData
        // entry is copied, and super.clone is not called.
        return new OmsGetOrderListChildListElementO();
    }

    /**
     * Splits text such as a=1&b=2&a=3 with delim & into a map: each delimiter becomes ^, the
     * pieces are split on =, and repeated keys gather their values into an ArrayList, giving
     * {a=[1, 3], b=2}. A null text or delimiter returns null.
     */
    private Map<String, Object> parseRequestParam(final String requestParam, final String delim) {
        Map<String, Object> reqMap = null;
        if(null != requestParam && null != delim) {
            String requestParamTemp = requestParam;
            // A ^ already present in the text also acts as a separator once the delimiters have
            // been turned into ^.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            // Pieces are counted first to size the array; StringTokenizer skips empty pieces, so
            // a&&b yields two entries, not three.
            final String[][] tokens = new String[(new StringTokenizer(requestParamTemp, "^").countTokens())][2];
            final StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            int i = 0;
            while (st.hasMoreElements()) {
                final String t = st.nextToken();
                String[] tokens0 = new String[2];
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while (st0.hasMoreElements()) {
                    // Only the first two parts are kept: a=1=2 stores 1 for a, and a piece without
                    // = stores null as its value.
                    if(j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }
            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                final String[] tokens0 = tokens[k];
                // A key already mapped to null, like one from a piece without =, is overwritten by
                // a later value instead of being turned into a list.
                if(reqMap.containsKey(tokens0[0]) && null != reqMap.get(tokens0[0])) {
                    Object value = reqMap.get(tokens0[0]);
                    // Once a key holds a list, later values are appended to it in input order.
                    if(value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList<String>) value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else if(value instanceof String) {
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                } else {
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }
        return reqMap;
    }

    /**
     * Converts through new BigDecimal(double), which keeps the exact binary value, then rounds to
     * pointScale digits in the named mode; an unknown mode name returns the full-length value
     * unrounded. At scale 2, 2.344 gives 2.34 with Round or Floor and 2.35 with Ceiling, and
     * -2.341 gives -2.34 with Ceiling and -2.35 with Floor. A null value throws
     * NullPointerException when unboxed.
     */
    private BigDecimal createBigDecimal(final Double value, final long pointScale, String scaleRound) {
        BigDecimal bd = new BigDecimal(value);
        if("Round".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);// 四舍五入
        } else if("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);// 向上取整
        } else if("Floor".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);// 向下取整
        }
        return bd;
    }

    /**
     * BigDecimal is immutable, so rounding produces a new value and the caller's value stays as it
     * was; unknown mode names print the value at its own scale. At scale 2, toString never
     * switches to exponent form, so 0.001 with Round prints 0.00 and 1E+3 prints 1000.00.
     */
    private String bigDecimalToString(final BigDecimal value, final long pointScale, final String scaleRound) {
        BigDecimal bd = value;
        if("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);// 四舍五入
        } else if("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);// 向上取整
        } else if("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);// 向下取整
        }
        return bd.toString();
    }

    /**
     * Returns the live map, not a copy, so changes made through it show up in toString.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Stores the reference as given; null is accepted and then prints as null in toString.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
