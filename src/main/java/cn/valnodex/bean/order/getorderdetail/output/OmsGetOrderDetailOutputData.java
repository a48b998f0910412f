/*
 * Holds the result of an order-detail query as a mutable bean: one field per order attribute plus
 * a list of line-item objects. It converts that state to and from JSON text, org.json objects and
 * plain maps. toJson, toJsonObject, toMap and toString read the fields directly, and toJson also
 * rewrites string fields in place by turning double quotes into spaces. fromJson delegates to
 * fromJsonObject, which checks keys in a fixed order and throws a JSONException at the first
 * required key that is missing, null or of the wrong type, so fields handled before it stay
 * assigned. fromMap skips null or mistyped top-level entries instead of throwing and returns a
 * CRLF-separated log of what it skipped. Money amounts are rounded half-up to two decimals when
 * parsed from JSON and when written to JSON, through two private helpers.
 */
package cn.valnodex.bean.order.getorderdetail.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取订单详情接口的出参实现
 */
public final class OmsGetOrderDetailOutputData extends Entity implements BaseOutputData, Serializable{
	//版本号，序列化用
	private static final long serialVersionUID = 1L;
	//进度－订单提交状态
	private Integer progressStatus = null;
	//进度－订单提交时间
	private String progressCommitDt = null;
	//进度－订单付款时间
	private String progressPayDt = null;
	//进度－订单出库时间
	private String progressOutDt = null;
	//进度－订单发货时间
	private String progressSendDt = null;
	//进度－订单收货时间
	private String progressFinishDt = null;
	//订单ID
	private Long orderID = null;
	//订单编号
	private String orderCode = null;
	//父订单编号
	private String parentOrderCode = null;
	//默认门店ID
	private Long substationID = null;
	//默认门店名称
	private String substationName = null;
	//下单人ID
	private Long buyerID = null;
	//下单时间
	private String createDt = null;
	//付款时间
	private String payDt = null;
	//是否显示收货时间
	private String isShowReceiveDt = null;
	//收货人信息
	private String receiveMsg = null;
	//实际收货时间
	private String receiveDt = null;
	//收货地址 + 电话 + 手机
	private String shipAddr = null;
	/**
	 * fromJsonObject requires this key to be present and non-null. toJson wraps the value in plain
	 * double quotes after turning any double quote inside it into a space.
	 */
	private String tel = null;
	/**
	 * Handled like tel: required by fromJsonObject, accepted by fromMap only as a String, and
	 * written by toJson between plain quotes after the quote-to-space rewrite.
	 */
	private String mobile = null;
	//备注
	private String remark = null;
	//是否精确付款
	private String receiptShowAmount = "1";
	
	//订单类型
	private String orderType = null;
	//创建订单来源
	private String orderFrom = null;
	//单据状态
	private String orderStatus = null;
	//【状态字段描述信息】
	private String orderStatusMsg = null;
	//订单支付方式
	private String payType = null;
	//订单支付状态
	private String payStatus = null;
	//收货人姓名
	private String receiver = null;
	//配送方式
	private String deliveryType = null;
	//自提点名称
	private String dcName = null;
	//是否三方DC
	private String isThirdDc = null;
	//dcID
	private Long dcID = null;
	//dcCode
	private String dcCode = null;
	//是否显示运费
	private String isShowOrderCallFee = null;
	//商品运费
	private BigDecimal goodsCallFee = null;
	//物流运费
	private BigDecimal shipCallFee = null;
	//优惠减免金额
	private BigDecimal discountFee = null;
	//优惠券抵扣金额
	private BigDecimal couponFee = null;
	//已支付总金额
	private BigDecimal hasPayFee = null;
	//未支付总金额
	private BigDecimal notPayFee = null;
	//线上支付剩余还需支付金额
	private BigDecimal onlinePayFee = null;
	
	/**
	 * 是否能用爱购
	 */
	private String canBuyAG = null;
	
	/**
	 * 是否显示"立即支付"
	 */
	private String isShowToPay = null;
	/**
	 * 是否去抵单
	 */
	private String isDrd = null;
	
	
	/**
	 * 是否显示"取消订单"
	 */
	private String isShowCancel = null;
	
	
	/**
	 * 订单明细列表
	 */
	private List<OmsGetOrderDetailOrderItemListElementO> orderItemList = null;
	
    /**
     * Side map that starts empty and appears only in toString. toJson, toMap, fromJsonObject and
     * fromMap neither read nor write it, so its contents do not survive a JSON or map round trip.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * @return the progressStatus
	 */
	public Integer getProgressStatus() {
		// Stays null unless set directly, set by fromMap from an Integer entry, or set by
		// fromJsonObject when the key holds a value getInt can read. An absent key leaves whatever
		// value was there before.
		return progressStatus;
	}
	
    /**
     * @param progressStatus the progressStatus to set
     */
    public void setProgressStatus(Integer progressStatus) {
        // No validation is done here. A null is written by toJson as a JSON null, not as a missing
        // key.
        this.progressStatus = progressStatus;
    }

    /**
     * @return the progressCommitDt
     */
    public String getProgressCommitDt() {
        // Can return a different string from the one that was set. toJson replaces each double
        // quote with a space, trims the result when a replacement happened, and stores that back
        // into this field.
        return progressCommitDt;
    }

    /**
     * @param progressCommitDt the progressCommitDt to set
     */
    public void setProgressCommitDt(String progressCommitDt) {
        // Optional in fromJsonObject: an absent key or a JSON null leaves the previous value in
        // place rather than clearing it.
        this.progressCommitDt = progressCommitDt;
    }

    /**
     * @return the progressPayDt
     */
    public String getProgressPayDt() {
        return progressPayDt;
    }

    /**
     * @param progressPayDt the progressPayDt to set
     */
    public void setProgressPayDt(String progressPayDt) {
        this.progressPayDt = progressPayDt;
    }

    /**
     * @return the progressOutDt
     */
    public String getProgressOutDt() {
        // Like the other progress timestamps, this is kept as raw text. Neither parsing path
        // checks or reformats its date layout.
        return progressOutDt;
    }

    /**
     * @param progressOutDt the progressOutDt to set
     */
    public void setProgressOutDt(String progressOutDt) {
        this.progressOutDt = progressOutDt;
    }

    /**
     * @return the progressSendDt
     */
    public String getProgressSendDt() {
        return progressSendDt;
    }

    /**
     * @param progressSendDt the progressSendDt to set
     */
    public void setProgressSendDt(String progressSendDt) {
        this.progressSendDt = progressSendDt;
    }

    /**
     * @return the progressFinishDt
     */
    public String getProgressFinishDt() {
        // fromMap rejects anything but a String here, so a date object or a number in the map is
        // logged and this field is left unchanged.
        return progressFinishDt;
    }

    /**
     * @param progressFinishDt the progressFinishDt to set
     */
    public void setProgressFinishDt(String progressFinishDt) {
        this.progressFinishDt = progressFinishDt;
    }

    /**
	 * @return the orderID
	 */
	public Long getOrderID() {
		// Required by fromJsonObject. A missing or null orderID aborts parsing with a
		// JSONException, so after a successful parse this value is non-null.
		return orderID;
	}
	
	/**
	 * @param orderID the orderID to set
	 */
	public void setOrderID(Long orderID) {
		// Stored as a boxed Long. fromMap accepts only a Long entry, so an Integer such as 42 is
		// logged as a type mismatch and does not reach this field.
		this.orderID = orderID;
	}
	
	/**
	 * @return the orderCode
	 */
	public String getOrderCode() {
		// Required by fromJsonObject and subject to toJson's quote-to-space rewrite. A code
		// containing a double quote comes back from here changed after toJson has run.
		return orderCode;
	}
	
	/**
	 * @param orderCode the orderCode to set
	 */
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	
	public String getParentOrderCode() {
        // Optional in fromJsonObject, unlike orderCode. A JSON null or the text "null" leaves any
        // earlier value untouched.
        return parentOrderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    /**
	 * @return the substationID
	 */
	public Long getSubstationID() {
		// Required by fromJsonObject and read through getLong, so its JSON value must be something
		// getLong can turn into a long.
		return substationID;
	}
	
	/**
	 * @param substationID the substationID to set
	 */
	public void setSubstationID(Long substationID) {
		this.substationID = substationID;
	}
	
	/**
	 * @return the substationName
	 */
	public String getSubstationName() {
		// Required by fromJsonObject. toJson writes it between plain quotes after replacing double
		// quotes with spaces and trimming.
		return substationName;
	}
	
	/**
	 * @param substationName the substationName to set
	 */
	public void setSubstationName(String substationName) {
		this.substationName = substationName;
	}
	
	/**
	 * @return the buyerID
	 */
	public Long getBuyerID() {
		// Required by fromJsonObject. In fromMap only a Long entry is accepted; any other numeric
		// type is logged and skipped.
		return buyerID;
	}
	
	/**
	 * @param buyerID the buyerID to set
	 */
	public void setBuyerID(Long buyerID) {
		this.buyerID = buyerID;
	}
	
	/**
	 * @return the createDt
	 */
	public String getCreateDt() {
		// Required by fromJsonObject, unlike the optional progressCommitDt. Both are plain strings
		// with no shared format check.
		return createDt;
	}
	
	/**
	 * @param createDt the createDt to set
	 */
	public void setCreateDt(String createDt) {
		this.createDt = createDt;
	}
	
	/**
	 * @return the payDt
	 */
	public String getPayDt() {
		// Unlike progressPayDt, payDt must be present and non-null for fromJsonObject to succeed.
		return payDt;
	}
	
	/**
	 * @param payDt the payDt to set
	 */
	public void setPayDt(String payDt) {
		this.payDt = payDt;
	}
	
	/**
	 * @return the isShowReceiveDt
	 */
	public String getIsShowReceiveDt() {
		// A string flag, not a boolean. fromJsonObject reads it with getString, and fromMap
		// rejects a Boolean entry for it.
		return isShowReceiveDt;
	}
	
	/**
	 * @param isShowReceiveDt the isShowReceiveDt to set
	 */
	public void setIsShowReceiveDt(String isShowReceiveDt) {
		this.isShowReceiveDt = isShowReceiveDt;
	}
	
	/**
	 * @return the receiveMsg
	 */
	public String getReceiveMsg() {
		// Required by fromJsonObject. toJson wraps it in plain quotes, so only double quotes are
		// altered before output.
		return receiveMsg;
	}
	
	/**
	 * @param receiveMsg the receiveMsg to set
	 */
	public void setReceiveMsg(String receiveMsg) {
		this.receiveMsg = receiveMsg;
	}
	
	/**
	 * @return the receiveDt
	 */
	public String getReceiveDt() {
		// Required by fromJsonObject even though progressFinishDt is optional. A JSON null here
		// aborts parsing.
		return receiveDt;
	}
	
	/**
	 * @param receiveDt the receiveDt to set
	 */
	public void setReceiveDt(String receiveDt) {
		this.receiveDt = receiveDt;
	}
	
	/**
	 * @return the shipAddr
	 */
	public String getShipAddr() {
		// toJson runs the quote-to-space rewrite on this value and then passes it through
		// JSONObject.quote. That call adds the surrounding quotes and escapes backslashes and
		// control characters such as newlines, unlike the plain quoting used for most string
		// fields.
		return shipAddr;
	}
	
	/**
	 * @param shipAddr the shipAddr to set
	 */
	public void setShipAddr(String shipAddr) {
		this.shipAddr = shipAddr;
	}
	
	/**
	 * @return the tel
	 */
	public String getTel() {
		// Required by fromJsonObject. It is only checked for presence and a non-null value; its
		// characters are not validated.
		return tel;
	}
	
	/**
	 * @param tel the tel to set
	 */
	public void setTel(String tel) {
		this.tel = tel;
	}
	
	/**
	 * @return the mobile
	 */
	public String getMobile() {
		return mobile;
	}
	
	/**
	 * @param mobile the mobile to set
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	/**
	 * @return the remark
	 */
	public String getRemark() {
		// Written through JSONObject.quote like shipAddr, so a newline stored here comes out as an
		// escaped sequence in toJson output.
		return remark;
	}
	
	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	/**
	 * @return the receiptShowAmount
	 */
	public String getReceiptShowAmount() {
		// A new instance starts with "1", so toJson emits "1" even if nothing was set.
		// fromJsonObject still requires the key and overwrites the default.
		return receiptShowAmount;
	}
	
	/**
	 * @param receiptShowAmount the receiptShowAmount to set
	 */
	public void setReceiptShowAmount(String receiptShowAmount) {
		// Setting null makes toJson write a JSON null for this key in place of the default.
		this.receiptShowAmount = receiptShowAmount;
	}
	
	/**
	 * @return the orderType
	 */
	public String getOrderType() {
		// Required by fromJsonObject. The code compares or interprets none of the string flags and
		// codes it holds; it only carries them.
		return orderType;
	}
	
	/**
	 * @param orderType the orderType to set
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	
	/**
	 * @return the orderFrom
	 */
	public String getOrderFrom() {
		return orderFrom;
	}
	
	/**
	 * @param orderFrom the orderFrom to set
	 */
	public void setOrderFrom(String orderFrom) {
		this.orderFrom = orderFrom;
	}
	
	/**
	 * @return the orderStatus
	 */
	public String getOrderStatus() {
		// Required by fromJsonObject. It is stored as a String even if the JSON carries a number,
		// as far as getString permits.
		return orderStatus;
	}
	
	/**
	 * @param orderStatus the orderStatus to set
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	
	/**
	 * @return the orderStatusMsg
	 */
	public String getOrderStatusMsg() {
		// Required by fromJsonObject and sent through toJson's plain quoting, so a message
		// containing a double quote is changed in this object once toJson runs.
		return orderStatusMsg;
	}
	
	/**
	 * @param orderStatusMsg the orderStatusMsg to set
	 */
	public void setOrderStatusMsg(String orderStatusMsg) {
		this.orderStatusMsg = orderStatusMsg;
	}
	
	/**
	 * @return the payType
	 */
	public String getPayType() {
		// Required by fromJsonObject. fromMap accepts only a String here and logs other types.
		return payType;
	}
	
	/**
	 * @param payType the payType to set
	 */
	public void setPayType(String payType) {
		this.payType = payType;
	}
	
	/**
	 * @return the payStatus
	 */
	public String getPayStatus() {
		// Required by fromJsonObject, independently of payDt and the money fields.
		return payStatus;
	}
	
	/**
	 * @param payStatus the payStatus to set
	 */
	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}
	
	/**
	 * @return the receiver
	 */
	public String getReceiver() {
		// Required by fromJsonObject and written by toJson between plain quotes after the
		// quote-to-space rewrite.
		return receiver;
	}
	
	/**
	 * @param receiver the receiver to set
	 */
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
	
	/**
	 * @return the deliveryType
	 */
	public String getDeliveryType() {
		// Required by fromJsonObject. It is carried as opaque text.
		return deliveryType;
	}
	
	/**
	 * @param deliveryType the deliveryType to set
	 */
	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}
	
	/**
	 * @return the dcName
	 */
	public String getDcName() {
		// Required by fromJsonObject, so input must carry a non-null dcName along with dcID and
		// dcCode.
		return dcName;
	}
	
	/**
	 * @param dcName the dcName to set
	 */
	public void setDcName(String dcName) {
		this.dcName = dcName;
	}
	
	public String getIsThirdDc() {
        // String flag required by fromJsonObject. It is written quoted by toJson, not as a JSON
        // boolean.
        return isThirdDc;
    }

    public void setIsThirdDc(String isThirdDc) {
        this.isThirdDc = isThirdDc;
    }

    public Long getDcID() {
        // Required Long. fromJsonObject reads it with getLong, and fromMap accepts only a Long.
        return dcID;
    }

    public void setDcID(Long dcID) {
        this.dcID = dcID;
    }

    public String getDcCode() {
        // Required by fromJsonObject and written quoted by toJson after the quote-to-space
        // rewrite.
        return dcCode;
    }

    public void setDcCode(String dcCode) {
        this.dcCode = dcCode;
    }

    /**
	 * @return the isShowOrderCallFee
	 */
	public String getIsShowOrderCallFee() {
		// String flag required by fromJsonObject. The fee amounts stay optional even when this
		// flag is present.
		return isShowOrderCallFee;
	}

	/**
	 * @param isShowOrderCallFee the isShowOrderCallFee to set
	 */
	public void setIsShowOrderCallFee(String isShowOrderCallFee) {
		this.isShowOrderCallFee = isShowOrderCallFee;
	}

	/**
	 * @return the goodsCallFee
	 */
	public BigDecimal getGoodsCallFee() {
		// Holds whatever scale was set. Rounding to two places happens only in toJson's output and
		// when fromJsonObject parses, so a BigDecimal of 1.005 set here is kept as is but written
		// as 1.01.
		return goodsCallFee;
	}

	/**
	 * @param goodsCallFee the goodsCallFee to set
	 */
	public void setGoodsCallFee(BigDecimal goodsCallFee) {
		// No rounding on set. toMap and fromMap pass this object through unchanged.
		this.goodsCallFee = goodsCallFee;
	}

	/**
	 * @return the shipCallFee
	 */
	public BigDecimal getShipCallFee() {
		// Optional in fromJsonObject. After a parse it has scale 2, but a value from the setter or
		// fromMap keeps its own scale.
		return shipCallFee;
	}

	/**
	 * @param shipCallFee the shipCallFee to set
	 */
	public void setShipCallFee(BigDecimal shipCallFee) {
		this.shipCallFee = shipCallFee;
	}

	/**
	 * @return the discountFee
	 */
	public BigDecimal getDiscountFee() {
		return discountFee;
	}

	/**
	 * @param discountFee the discountFee to set
	 */
	public void setDiscountFee(BigDecimal discountFee) {
		this.discountFee = discountFee;
	}

	/**
	 * @return the couponFee
	 */
	public BigDecimal getCouponFee() {
		// Optional in fromJsonObject. A JSON null leaves an earlier amount in place rather than
		// clearing it.
		return couponFee;
	}

	/**
	 * @param couponFee the couponFee to set
	 */
	public void setCouponFee(BigDecimal couponFee) {
		this.couponFee = couponFee;
	}

	/**
	 * @return the hasPayFee
	 */
	public BigDecimal getHasPayFee() {
		// After fromJsonObject this value has already been rounded once from a double, and toJson
		// rounds it again to two places. The second rounding has no effect on a value that already
		// has scale 2.
		return hasPayFee;
	}

	/**
	 * @param hasPayFee the hasPayFee to set
	 */
	public void setHasPayFee(BigDecimal hasPayFee) {
		this.hasPayFee = hasPayFee;
	}

	/**
	 * @return the notPayFee
	 */
	public BigDecimal getNotPayFee() {
		return notPayFee;
	}

	/**
	 * @param notPayFee the notPayFee to set
	 */
	public void setNotPayFee(BigDecimal notPayFee) {
		this.notPayFee = notPayFee;
	}

	/**
	 * @return the onlinePayFee
	 */
	public BigDecimal getOnlinePayFee() {
		return onlinePayFee;
	}

    /**
     * @param onlinePayFee the onlinePayFee to set
     */
    public void setOnlinePayFee(BigDecimal onlinePayFee) {
        this.onlinePayFee = onlinePayFee;
    }

    /**
     * @return the canBuyAG
     */
    public String getCanBuyAG() {
        // String flag required by fromJsonObject. fromMap accepts only a String.
        return canBuyAG;
    }

    /**
     * @param canBuyAG the canBuyAG to set
     */
    public void setCanBuyAG(String canBuyAG) {
        this.canBuyAG = canBuyAG;
    }

    /**
     * @return the isShowToPay
     */
    public String getIsShowToPay() {
        // Required by fromJsonObject and written quoted by toJson.
        return isShowToPay;
    }

    /**
     * @param isShowToPay the isShowToPay to set
     */
    public void setIsShowToPay(String isShowToPay) {
        this.isShowToPay = isShowToPay;
    }

    /**
     * @return the isDrd
     */
    public String getIsDrd() {
        // Required by fromJsonObject. It is carried as text with no interpretation.
        return isDrd;
    }

    /**
     * @param isDrd the isDrd to set
     */
    public void setIsDrd(String isDrd) {
        this.isDrd = isDrd;
    }

    /**
     * @return the isShowCancel
     */
    public String getIsShowCancel() {
        // Required by fromJsonObject. A JSON null for this key aborts parsing.
        return isShowCancel;
    }

    /**
     * @param isShowCancel the isShowCancel to set
     */
    public void setIsShowCancel(String isShowCancel) {
        this.isShowCancel = isShowCancel;
    }

    /**
	 * @return the orderItemList
	 */
	public List<OmsGetOrderDetailOrderItemListElementO> getOrderItemList() {
		// Creates and stores an empty list on first access, so this getter never returns null.
		// After such a call toMap reports an empty list instead of null.
		if(this.orderItemList == null){
			this.orderItemList = new ArrayList<OmsGetOrderDetailOrderItemListElementO>();
		}
		// Returns the stored list itself, so items a caller adds here are seen by toJson and
		// toMap.
		return orderItemList;
	}

	/**
	 * @param orderItemList the orderItemList to set
	 */
	public void setOrderItemList(
			List<OmsGetOrderDetailOrderItemListElementO> orderItemList) {
		// Stores the caller's list by reference, so later changes to that list show up in toJson
		// and toMap. A null puts back the state that toJson writes as [] and toMap as null.
		this.orderItemList = orderItemList;
	}
	
    @Override
    public String toString() {
        // Prints fields in declaration order as name=value pairs and ends with localData. Nothing
        // is quoted or escaped, null fields print as null, and BigDecimal values keep their own
        // scale rather than the two-place JSON form.
        StringBuilder sb = new StringBuilder("OmsGetOrderDetailOutputData{"); 
        sb.append("progressStatus").append("=").append(progressStatus).append(", ");
        sb.append("progressCommitDt").append("=").append(progressCommitDt).append(", ");
        sb.append("progressPayDt").append("=").append(progressPayDt).append(", ");
        sb.append("progressOutDt").append("=").append(progressOutDt).append(", ");
        sb.append("progressSendDt").append("=").append(progressSendDt).append(", ");
        sb.append("progressFinishDt").append("=").append(progressFinishDt).append(", ");
        sb.append("orderID").append("=").append(orderID).append(", ");
        sb.append("orderCode").append("=").append(orderCode).append(", ");
        sb.append("parentOrderCode").append("=").append(parentOrderCode).append(", ");
        sb.append("substationID").append("=").append(substationID).append(", ");
        sb.append("substationName").append("=").append(substationName).append(", ");
        sb.append("buyerID").append("=").append(buyerID).append(", ");
        sb.append("createDt").append("=").append(createDt).append(", ");
        sb.append("payDt").append("=").append(payDt).append(", ");
        sb.append("isShowReceiveDt").append("=").append(isShowReceiveDt).append(", ");
        sb.append("receiveMsg").append("=").append(receiveMsg).append(", ");
        sb.append("receiveDt").append("=").append(receiveDt).append(", ");
        sb.append("shipAddr").append("=").append(shipAddr).append(", ");
        sb.append("tel").append("=").append(tel).append(", ");
        sb.append("mobile").append("=").append(mobile).append(", ");
        sb.append("remark").append("=").append(remark).append(", ");
        sb.append("receiptShowAmount").append("=").append(receiptShowAmount).append(", ");
        sb.append("orderType").append("=").append(orderType).append(", ");
        sb.append("orderFrom").append("=").append(orderFrom).append(", ");
        sb.append("orderStatus").append("=").append(orderStatus).append(", ");
        sb.append("orderStatusMsg").append("=").append(orderStatusMsg).append(", ");
        sb.append("payType").append("=").append(payType).append(", ");
        sb.append("payStatus").append("=").append(payStatus).append(", ");
        sb.append("receiver").append("=").append(receiver).append(", ");
        sb.append("deliveryType").append("=").append(deliveryType).append(", ");
        sb.append("dcName").append("=").append(dcName).append(", ");
        sb.append("isThirdDc").append("=").append(isThirdDc).append(", ");
        sb.append("dcID").append("=").append(dcID).append(", ");
        sb.append("dcCode").append("=").append(dcCode).append(", ");
        sb.append("isShowOrderCallFee").append("=").append(isShowOrderCallFee).append(", ");
        sb.append("goodsCallFee").append("=").append(goodsCallFee).append(", ");
        sb.append("shipCallFee").append("=").append(shipCallFee).append(", ");
        sb.append("discountFee").append("=").append(discountFee).append(", ");
        sb.append("couponFee").append("=").append(couponFee).append(", ");
        sb.append("hasPayFee").append("=").append(hasPayFee).append(", ");
        sb.append("notPayFee").append("=").append(notPayFee).append(", ");
        sb.append("canBuyAG").append("=").append(canBuyAG).append(", ");
        sb.append("isShowToPay").append("=").append(isShowToPay).append(", ");
        sb.append("isDrd").append("=").append(isDrd).append(", ");
        sb.append("isShowCancel").append("=").append(isShowCancel).append(", ");
        // The list prints through its own toString, which formats each item by that item's
        // toString; a null list prints null.
        sb.append("orderItemList").append("=").append(orderItemList).append(", ");
        sb.append("localData").append("=").append(localData);
        sb.append("}");
        
        return sb.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Builds the text with toJson and parses it back, so it carries toJson's side effects.
        // String fields containing double quotes are rewritten in this object before the
        // JSONObject is made.
        String json = toJson();
        JSONObject jsonObject = null;
        try {
           // Any exception from parsing, not only JSONException, is turned into a JSONException
           // whose message includes the original message. The original exception is not attached
           // as the cause.
           jsonObject = new JSONObject(json);
        } catch (Exception e) {
           throw new JSONException("生成的JSON字符串格式错误："+ e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        // Each field is appended with a leading comma, so the buffer starts with "{,". That prefix
        // is cut off at the end instead of tracking which field comes first.
        StringBuilder json = new StringBuilder("{");
        //为每个字段生成json串
        //进度－订单提交状态
        if (this.progressStatus != null) {
            // Numbers are written unquoted from toString, so progressStatus 3 gives
            // "progressStatus":3.
            json.append(",").append("\"progressStatus\":").append(this.progressStatus.toString());
        } else {
            //非必须，返回null
            json.append(",").append("\"progressStatus\":").append("null");
        } 
        //进度－订单提交时间
        if (this.progressCommitDt != null) {
            //清除双引号
            boolean hasQuote = false;
            // String.replace swaps every quote in one pass, so this loop body runs once whenever a
            // quote exists, and the flag records that the value changed. Example: a"b" becomes "a
            // b " after replace and "a b" after trim.
            while(this.progressCommitDt.indexOf("\"")>=0){
                this.progressCommitDt = this.progressCommitDt.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                // Trimming runs only when a quote was replaced, so leading or trailing spaces in
                // untouched values are kept. The cleaned value is stored back into the field,
                // which means toJson changes this object's state.
                this.progressCommitDt = this.progressCommitDt.trim();
            }
            // The value is wrapped in plain double quotes with no further escaping; only double
            // quotes were changed beforehand.
            json.append(",").append("\"progressCommitDt\":").append("\"" + this.progressCommitDt + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"progressCommitDt\":").append("null");
        } 
        //进度－订单付款时间
        if (this.progressPayDt != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.progressPayDt.indexOf("\"")>=0){
                this.progressPayDt = this.progressPayDt.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.progressPayDt = this.progressPayDt.trim();
            }
            json.append(",").append("\"progressPayDt\":").append("\"" + this.progressPayDt + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"progressPayDt\":").append("null");
        } 
        //进度－订单出库时间
        if (this.progressOutDt != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.progressOutDt.indexOf("\"")>=0){
                this.progressOutDt = this.progressOutDt.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.progressOutDt = this.progressOutDt.trim();
            }
            json.append(",").append("\"progressOutDt\":").append("\"" + this.progressOutDt + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"progressOutDt\":").append("null");
        } 
        //进度－订单发货时间
        if (this.progressSendDt != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.progressSendDt.indexOf("\"")>=0){
                this.progressSendDt = this.progressSendDt.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.progressSendDt = this.progressSendDt.trim();
            }
            json.append(",").append("\"progressSendDt\":").append("\"" + this.progressSendDt + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"progressSendDt\":").append("null");
        } 
        //进度－订单收货时间
        if (this.progressFinishDt != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.progressFinishDt.indexOf("\"")>=0){
                this.progressFinishDt = this.progressFinishDt.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.progressFinishDt = this.progressFinishDt.trim();
            }
            json.append(",").append("\"progressFinishDt\":").append("\"" + this.progressFinishDt + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"progressFinishDt\":").append("null");
        } 
        //订单ID
        if (this.orderID != null) {
            // Long values go out unquoted, so orderID 123 becomes "orderID":123.
            json.append(",").append("\"orderID\":").append(this.orderID.toString());
        } else {
            //非必须，返回null
            json.append(",").append("\"orderID\":").append("null");
        } 
        //订单编号
        if (this.orderCode != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.orderCode.indexOf("\"")>=0){
                this.orderCode = this.orderCode.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.orderCode = this.orderCode.trim();
            }
            // Same rewrite as the other strings. After toJson, getOrderCode returns the rewritten
            // code, not the original.
            json.append(",").append("\"orderCode\":").append("\"" + this.orderCode + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"orderCode\":").append("null");
        } 
        //父订单编号
        if (this.parentOrderCode != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.parentOrderCode.indexOf("\"")>=0){
                this.parentOrderCode = this.parentOrderCode.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.parentOrderCode = this.parentOrderCode.trim();
            }
            json.append(",").append("\"parentOrderCode\":").append("\"" + this.parentOrderCode + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"parentOrderCode\":").append("null");
        } 
        //默认门店ID
        if (this.substationID != null) {
            // Written whether or not it is null: a null field becomes "substationID":null, so
            // every key appears in the output.
            json.append(",").append("\"substationID\":").append(this.substationID.toString());
        } else {
            //非必须，返回null
            json.append(",").append("\"substationID\":").append("null");
        } 
        //默认门店名称
        if (this.substationName != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.substationName.indexOf("\"")>=0){
                this.substationName = this.substationName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.substationName = this.substationName.trim();
            }
            json.append(",").append("\"substationName\":").append("\"" + this.substationName + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"substationName\":").append("null");
        } 
        //下单人ID
        if (this.buyerID != null) {
            json.append(",").append("\"buyerID\":").append(this.buyerID.toString());
        } else {
            //非必须，返回null
            json.append(",").append("\"buyerID\":").append("null");
        } 
        //下单时间
        if (this.createDt != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.createDt.indexOf("\"")>=0){
                this.createDt = this.createDt.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.createDt = this.createDt.trim();
            }
            json.append(",").append("\"createDt\":").append("\"" + this.createDt + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"createDt\":").append("null");
        } 
        //付款时间
        if (this.payDt != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.payDt.indexOf("\"")>=0){
                this.payDt = this.payDt.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.payDt = this.payDt.trim();
            }
            json.append(",").append("\"payDt\":").append("\"" + this.payDt + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"payDt\":").append("null");
        } 
        //是否显示收货时间
        if (this.isShowReceiveDt != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.isShowReceiveDt.indexOf("\"")>=0){
                this.isShowReceiveDt = this.isShowReceiveDt.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.isShowReceiveDt = this.isShowReceiveDt.trim();
            }
            json.append(",").append("\"isShowReceiveDt\":").append("\"" + this.isShowReceiveDt + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"isShowReceiveDt\":").append("null");
        } 
        //收货人信息
        if (this.receiveMsg != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.receiveMsg.indexOf("\"")>=0){
                this.receiveMsg = this.receiveMsg.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.receiveMsg = this.receiveMsg.trim();
            }
            json.append(",").append("\"receiveMsg\":").append("\"" + this.receiveMsg + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"receiveMsg\":").append("null");
        } 
        //实际收货时间
        if (this.receiveDt != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.receiveDt.indexOf("\"")>=0){
                this.receiveDt = this.receiveDt.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.receiveDt = this.receiveDt.trim();
            }
            json.append(",").append("\"receiveDt\":").append("\"" + this.receiveDt + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"receiveDt\":").append("null");
        } 
        //收货地址
        if (this.shipAddr != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.shipAddr.indexOf("\"")>=0){
                this.shipAddr = this.shipAddr.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.shipAddr = this.shipAddr.trim();
            }
            // The quote-to-space rewrite above still runs first, so by the time JSONObject.quote
            // sees the text it holds no double quotes. quote then adds the surrounding quotes and
            // escapes what remains.
            json.append(",").append("\"shipAddr\":").append(JSONObject.quote(this.shipAddr));
        } else {
            //非必须，返回null
            json.append(",").append("\"shipAddr\":").append("null");
        } 
        //电话
        if (this.tel != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.tel.indexOf("\"")>=0){
                this.tel = this.tel.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.tel = this.tel.trim();
            }
            json.append(",").append("\"tel\":").append("\"" + this.tel + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"tel\":").append("null");
        } 
        //手机
        if (this.mobile != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.mobile.indexOf("\"")>=0){
                this.mobile = this.mobile.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.mobile = this.mobile.trim();
            }
            json.append(",").append("\"mobile\":").append("\"" + this.mobile + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"mobile\":").append("null");
        } 
        //备注
        if (this.remark != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.remark.indexOf("\"")>=0){
                this.remark = this.remark.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.remark = this.remark.trim();
            }
            // Uses JSONObject.quote like shipAddr, so line breaks in the remark come out escaped
            // instead of raw.
            json.append(",").append("\"remark\":").append(JSONObject.quote(this.remark));
        } else {
            //非必须，返回null
            json.append(",").append("\"remark\":").append("null");
        } 
        //是否精确付款
        if (this.receiptShowAmount != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.receiptShowAmount.indexOf("\"")>=0){
                this.receiptShowAmount = this.receiptShowAmount.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.receiptShowAmount = this.receiptShowAmount.trim();
            }
            // With the default "1" this writes "receiptShowAmount":"1", a quoted string rather
            // than a number.
            json.append(",").append("\"receiptShowAmount\":").append("\"" + this.receiptShowAmount + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"receiptShowAmount\":").append("null");
        } 
        //订单类型
        if (this.orderType != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.orderType.indexOf("\"")>=0){
                this.orderType = this.orderType.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.orderType = this.orderType.trim();
            }
            json.append(",").append("\"orderType\":").append("\"" + this.orderType + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"orderType\":").append("null");
        } 
        //创建订单来源
        if (this.orderFrom != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.orderFrom.indexOf("\"")>=0){
                this.orderFrom = this.orderFrom.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.orderFrom = this.orderFrom.trim();
            }
            json.append(",").append("\"orderFrom\":").append("\"" + this.orderFrom + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"orderFrom\":").append("null");
        } 
        //单据状态
        if (this.orderStatus != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.orderStatus.indexOf("\"")>=0){
                this.orderStatus = this.orderStatus.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.orderStatus = this.orderStatus.trim();
            }
            json.append(",").append("\"orderStatus\":").append("\"" + this.orderStatus + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"orderStatus\":").append("null");
        } 
        //【状态字段描述信息】
        if (this.orderStatusMsg != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.orderStatusMsg.indexOf("\"")>=0){
                this.orderStatusMsg = this.orderStatusMsg.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.orderStatusMsg = this.orderStatusMsg.trim();
            }
            json.append(",").append("\"orderStatusMsg\":").append("\"" + this.orderStatusMsg + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"orderStatusMsg\":").append("null");
        } 
        //订单支付方式
        if (this.payType != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.payType.indexOf("\"")>=0){
                this.payType = this.payType.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.payType = this.payType.trim();
            }
            json.append(",").append("\"payType\":").append("\"" + this.payType + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"payType\":").append("null");
        } 
        //订单支付状态
        if (this.payStatus != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.payStatus.indexOf("\"")>=0){
                this.payStatus = this.payStatus.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.payStatus = this.payStatus.trim();
            }
            json.append(",").append("\"payStatus\":").append("\"" + this.payStatus + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"payStatus\":").append("null");
        } 
        //收货人姓名
        if (this.receiver != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.receiver.indexOf("\"")>=0){
                this.receiver = this.receiver.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.receiver = this.receiver.trim();
            }
            json.append(",").append("\"receiver\":").append("\"" + this.receiver + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"receiver\":").append("null");
        } 
        //配送方式
        if (this.deliveryType != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.deliveryType.indexOf("\"")>=0){
                this.deliveryType = this.deliveryType.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.deliveryType = this.deliveryType.trim();
            }
            json.append(",").append("\"deliveryType\":").append("\"" + this.deliveryType + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"deliveryType\":").append("null");
        } 
        //自提点名称
        if (this.dcName != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.dcName.indexOf("\"")>=0){
                this.dcName = this.dcName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.dcName = this.dcName.trim();
            }
            json.append(",").append("\"dcName\":").append("\"" + this.dcName + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"dcName\":").append("null");
        } 
        //是否三方dc
        if (this.isThirdDc != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.isThirdDc.indexOf("\"")>=0){
                this.isThirdDc = this.isThirdDc.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.isThirdDc = this.isThirdDc.trim();
            }
            json.append(",").append("\"isThirdDc\":").append("\"" + this.isThirdDc + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"isThirdDc\":").append("null");
        } 
        //DC ID
        if (this.dcID != null) {
            // dcID is written unquoted as a JSON number, while the neighbouring dcName and dcCode
            // are quoted strings.
            json.append(",").append("\"dcID\":").append(this.dcID.toString());
        } else {
            //非必须，返回null
            json.append(",").append("\"dcID\":").append("null");
        } 
        //dcCode
        if (this.dcCode != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.dcCode.indexOf("\"")>=0){
                this.dcCode = this.dcCode.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.dcCode = this.dcCode.trim();
            }
            json.append(",").append("\"dcCode\":").append("\"" + this.dcCode + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"dcCode\":").append("null");
        } 
        //是否显示运费
        if (this.isShowOrderCallFee != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.isShowOrderCallFee.indexOf("\"")>=0){
                this.isShowOrderCallFee = this.isShowOrderCallFee.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.isShowOrderCallFee = this.isShowOrderCallFee.trim();
            }
            json.append(",").append("\"isShowOrderCallFee\":").append("\"" + this.isShowOrderCallFee + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"isShowOrderCallFee\":").append("null");
        } 
        //金额字段保留两位小数，四舍五入
        if (this.goodsCallFee != null) {
            // Money fields are written as unquoted numbers rounded half-up to two decimals: 12.345
            // becomes 12.35 and 7 becomes 7.00. The field itself keeps its original scale.
            json.append(",").append("\"goodsCallFee\":").append(this.bigDecimalToString(this.goodsCallFee, 2L, "Round"));
        } else {
            //非必须，返回null
            json.append(",").append("\"goodsCallFee\":").append("null");
        } 
        if (this.shipCallFee != null) {
            // Same rounding as goodsCallFee. A negative value such as -0.125 rounds away from zero
            // to -0.13 under HALF_UP.
            json.append(",").append("\"shipCallFee\":").append(this.bigDecimalToString(this.shipCallFee, 2L, "Round"));
        } else {
            //非必须，返回null
            json.append(",").append("\"shipCallFee\":").append("null");
        } 
        if (this.discountFee != null) {
            json.append(",").append("\"discountFee\":").append(this.bigDecimalToString(this.discountFee, 2L, "Round"));
        } else {
            //非必须，返回null
            json.append(",").append("\"discountFee\":").append("null");
        } 
        if (this.couponFee != null) {
            json.append(",").append("\"couponFee\":").append(this.bigDecimalToString(this.couponFee, 2L, "Round"));
        } else {
            //非必须，返回null
            json.append(",").append("\"couponFee\":").append("null");
        } 
        if (this.hasPayFee != null) {
            // hasPayFee and notPayFee are rounded separately. Two amounts of 0.005 are each
            // written as 0.01, summing to 0.02, while their true total of 0.010 would itself be
            // written as 0.01.
            json.append(",").append("\"hasPayFee\":").append(this.bigDecimalToString(this.hasPayFee, 2L, "Round"));
        } else {
            //非必须，返回null
            json.append(",").append("\"hasPayFee\":").append("null");
        } 
        if (this.notPayFee != null) {
            json.append(",").append("\"notPayFee\":").append(this.bigDecimalToString(this.notPayFee, 2L, "Round"));
        } else {
            //非必须，返回null
            json.append(",").append("\"notPayFee\":").append("null");
        } 
        //是否能用爱购
        if (this.canBuyAG != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.canBuyAG.indexOf("\"")>=0){
                this.canBuyAG = this.canBuyAG.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.canBuyAG = this.canBuyAG.trim();
            }
            json.append(",").append("\"canBuyAG\":").append("\"" + this.canBuyAG + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"canBuyAG\":").append("null");
        } 
        
        //是否显示"立即支付"
        if (this.isShowToPay != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.isShowToPay.indexOf("\"")>=0){
                this.isShowToPay = this.isShowToPay.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.isShowToPay = this.isShowToPay.trim();
            }
            json.append(",").append("\"isShowToPay\":").append("\"" + this.isShowToPay + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"isShowToPay\":").append("null");
        } 
        
        //是否去抵单
        if (this.isDrd != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.isDrd.indexOf("\"")>=0){
                this.isDrd = this.isDrd.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.isDrd = this.isDrd.trim();
            }
            json.append(",").append("\"isDrd\":").append("\"" + this.isDrd + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"isDrd\":").append("null");
        } 
        
        //是否显示"取消订单"
        if (this.isShowCancel != null) {
            //清除双引号
            boolean hasQuote = false;
            while(this.isShowCancel.indexOf("\"")>=0){
                this.isShowCancel = this.isShowCancel.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.isShowCancel = this.isShowCancel.trim();
            }
            json.append(",").append("\"isShowCancel\":").append("\"" + this.isShowCancel + "\"");
        } else {
            //非必须，返回null
            json.append(",").append("\"isShowCancel\":").append("null");
        } 
        
        //订单明细列表
        if (this.orderItemList != null) {
        	// Items are serialized by their own toJson and joined with commas. The index check
        	// keeps a comma from appearing before the first item, so two items give [A,B] and an
        	// empty list gives [].
        	json.append(",").append("\"orderItemList\":[");
        	for(int i = 0; i < this.orderItemList.size(); i++){
        		// Each item's text is inserted as returned, without being parsed again, so it must
        		// already be valid JSON for toJsonObject to succeed on the whole document.
        		String element = this.orderItemList.get(i).toJson();
        		if(i == 0){
        			json.append(element);
        		}else{
        			json.append(",").append(element);
        		}
        	}
        	json.append("]");
        } else {
            //非必须，返回空数组
            json.append(",").append("\"orderItemList\":").append("[]");
        } 
        json.append("}");
        String result = json.toString();
        // progressStatus is appended with a leading comma in both branches, so this check matches
        // whenever this code runs. Example: {,"progressStatus":null,...} becomes
        // {"progressStatus":null,...}.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // Values go in as the field objects themselves. BigDecimal amounts keep their full scale
        // instead of the two-place JSON form, and null fields become keys mapped to null, which
        // HashMap allows.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("progressStatus", this.progressStatus);
        map.put("progressCommitDt", this.progressCommitDt);
        map.put("progressPayDt", this.progressPayDt);
        map.put("progressOutDt", this.progressOutDt);
        map.put("progressSendDt", this.progressSendDt);
        map.put("progressFinishDt", this.progressFinishDt);
        map.put("orderID", this.orderID);
        map.put("orderCode", this.orderCode);
        map.put("parentOrderCode", this.parentOrderCode);
        map.put("substationID", this.substationID);
        map.put("substationName", this.substationName);
        map.put("buyerID", this.buyerID);
        map.put("createDt", this.createDt);
        map.put("payDt", this.payDt);
        map.put("isShowReceiveDt", this.isShowReceiveDt);
        map.put("receiveMsg", this.receiveMsg);
        map.put("receiveDt", this.receiveDt);
        map.put("shipAddr", this.shipAddr);
        map.put("tel", this.tel);
        map.put("mobile", this.mobile);
        map.put("remark", this.remark);
        map.put("receiptShowAmount", this.receiptShowAmount);
        map.put("orderType", this.orderType);
        map.put("orderFrom", this.orderFrom);
        map.put("orderStatus", this.orderStatus);
        map.put("orderStatusMsg", this.orderStatusMsg);
        map.put("payType", this.payType);
        map.put("payStatus", this.payStatus);
        map.put("receiver", this.receiver);
        map.put("deliveryType", this.deliveryType);
        map.put("dcName", this.dcName);
        map.put("isThirdDc", this.isThirdDc);
        map.put("dcID", this.dcID);
        map.put("dcCode", this.dcCode);
        map.put("isShowOrderCallFee", this.isShowOrderCallFee);
        map.put("goodsCallFee", this.goodsCallFee);
        map.put("shipCallFee", this.shipCallFee);
        map.put("discountFee", this.discountFee);
        map.put("couponFee", this.couponFee);
        map.put("hasPayFee", this.hasPayFee);
        map.put("notPayFee", this.notPayFee);
        map.put("canBuyAG", this.canBuyAG);
        map.put("isShowToPay", this.isShowToPay);
        map.put("isDrd", this.isDrd);
        map.put("isShowCancel", this.isShowCancel);
        // Items are converted by their own toMap into a new list, so changing the returned list
        // does not change orderItemList.
        if (this.orderItemList != null) {
        	List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        	for(int i = 0; i < this.orderItemList.size(); i++){
        		Map<String, Object> element = this.orderItemList.get(i).toMap();
        		list.add(element);
        	}
            // The list is stored under orderItemList. fromMap accepts it back only if the stored
            // object is an ArrayList, which the list built here is.
            map.put("orderItemList", list);
        } else {
            //非必须，返回null
            map.put("orderItemList", null);
        } 
        // The map holds no localData entry, matching toJson.
        return map;
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected with separate messages before any parsing.
        // Whitespace-only input passes these checks and fails in the JSONObject constructor
        // instead.
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        
        JSONObject jsonObject = null;
        try {
           jsonObject = new JSONObject(json);
        } catch (Exception e) {
           // Parse errors are rewrapped with the parser's message. Nothing in this object changes
           // when parsing fails, because fields are only set in fromJsonObject.
           throw new JSONException("传入的JSON字符串格式错误："+ e.getMessage());
        }
        // All field checks and assignments happen in fromJsonObject, so parsing a JSONObject
        // directly follows the same rules.
        this.fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // A null object is rejected before any field is touched, leaving this instance unchanged.
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        //验证和解析每个字段
        //进度－订单提交状态
        if(!jsonObject.has("progressStatus")){
            //此字段可以不存在
        } else {
            // Optional key: an absent key, a JSON null, or a value whose text is "null" leaves the
            // current field value in place rather than clearing it. Parsing into a reused object
            // can therefore keep older values.
            try {
                Object obj = jsonObject.get("progressStatus");
                // JSONObject.NULL prints as "null", so the second and third tests match the same
                // cases: a JSON null or a JSON string "null". The literal text null is treated as
                // no value.
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    // getInt throws JSONException when the value cannot be read as an int. The
                    // catch below replaces that with a message naming the field and the expected
                    // type.
                    this.progressStatus = jsonObject.getInt("progressStatus");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中progressStatus字段类型错误：需要int类型！");
            }
            // This check resets the field to null only when it already is null or prints as
            // "null". It does not undo an older value when the JSON held null.
            if(this.progressStatus == null || "null".equals(this.progressStatus.toString()) || JSONObject.NULL.toString().equals(this.progressStatus.toString())){
                //非必须，可以为NULL
                this.progressStatus = null;
            }
        }
        //进度－订单提交时间
        if(!jsonObject.has("progressCommitDt")){
            //此字段可以不存在
        } else {
            try {
                Object obj = jsonObject.get("progressCommitDt");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    // The string is stored as returned by getString, with no trimming or quote
                    // handling on input.
                    this.progressCommitDt = jsonObject.getString("progressCommitDt");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中progressCommitDt字段类型错误：需要String类型！");
            }
            if(this.progressCommitDt == null || "null".equals(this.progressCommitDt.toString()) || JSONObject.NULL.toString().equals(this.progressCommitDt.toString())){
                //非必须，可以为NULL
                this.progressCommitDt = null;
            }
        }
        //进度－订单付款时间
        if(!jsonObject.has("progressPayDt")){
            //此字段可以不存在
        } else {
            try {
                Object obj = jsonObject.get("progressPayDt");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    this.progressPayDt = jsonObject.getString("progressPayDt");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中progressPayDt字段类型错误：需要String类型！");
            }
            if(this.progressPayDt == null || "null".equals(this.progressPayDt.toString()) || JSONObject.NULL.toString().equals(this.progressPayDt.toString())){
                //非必须，可以为NULL
                this.progressPayDt = null;
            }
        }
        //进度－订单出库时间
        if(!jsonObject.has("progressOutDt")){
            //此字段可以不存在
        } else {
            try {
                Object obj = jsonObject.get("progressOutDt");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    this.progressOutDt = jsonObject.getString("progressOutDt");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中progressOutDt字段类型错误：需要String类型！");
            }
            if(this.progressOutDt == null || "null".equals(this.progressOutDt.toString()) || JSONObject.NULL.toString().equals(this.progressOutDt.toString())){
                //非必须，可以为NULL
                this.progressOutDt = null;
            }
        }
        //进度－订单发货时间
        if(!jsonObject.has("progressSendDt")){
            //此字段可以不存在
        } else {
            try {
                Object obj = jsonObject.get("progressSendDt");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    this.progressSendDt = jsonObject.getString("progressSendDt");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中progressSendDt字段类型错误：需要String类型！");
            }
            if(this.progressSendDt == null || "null".equals(this.progressSendDt.toString()) || JSONObject.NULL.toString().equals(this.progressSendDt.toString())){
                //非必须，可以为NULL
                this.progressSendDt = null;
            }
        }
        //进度－订单收货时间
        if(!jsonObject.has("progressFinishDt")){
            //此字段可以不存在
        } else {
            try {
                Object obj = jsonObject.get("progressFinishDt");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    this.progressFinishDt = jsonObject.getString("progressFinishDt");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中progressFinishDt字段类型错误：需要String类型！");
            }
            if(this.progressFinishDt == null || "null".equals(this.progressFinishDt.toString()) || JSONObject.NULL.toString().equals(this.progressFinishDt.toString())){
                //非必须，可以为NULL
                this.progressFinishDt = null;
            }
        }
        //订单ID
        if(!jsonObject.has("orderID")){
            // Required keys start here. A missing key throws at once, and because the optional
            // fields above were already assigned, a failed parse leaves this object partly
            // updated.
            throw new JSONException("传入的JSON中没有orderID字段！");
        } 
        Object orderIDObj = jsonObject.get("orderID");
        // A JSON null or the string "null" counts as empty and is rejected before the type is
        // read.
        if(orderIDObj == null || "null".equals(orderIDObj.toString()) || JSONObject.NULL.toString().equals(orderIDObj.toString())){
            throw new JSONException("传入的JSON中orderID字段为空！");
        }
        try {
            // getLong throws JSONException for values it cannot read as a long. The catch replaces
            // the message with one naming the field and the expected type.
            this.orderID = jsonObject.getLong("orderID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderID字段类型错误：需要long类型！");
        }
        if(this.orderID == null || "null".equals(this.orderID.toString()) || JSONObject.NULL.toString().equals(this.orderID.toString())){
            throw new JSONException("传入的JSON中orderID字段为空！");
        }
        //订单编号
        if(!jsonObject.has("orderCode")){
            throw new JSONException("传入的JSON中没有orderCode字段！");
        } 
        Object orderCodeObj = jsonObject.get("orderCode");
        if(orderCodeObj == null || "null".equals(orderCodeObj.toString()) || JSONObject.NULL.toString().equals(orderCodeObj.toString())){
            throw new JSONException("传入的JSON中orderCode字段为空！");
        }
        try {
            // Any value getString accepts is taken. An empty string "" passes because only null
            // and "null" are rejected.
            this.orderCode = jsonObject.getString("orderCode");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderCode字段类型错误：需要String类型！");
        }
        if(this.orderCode == null || "null".equals(this.orderCode.toString()) || JSONObject.NULL.toString().equals(this.orderCode.toString())){
            throw new JSONException("传入的JSON中orderCode字段为空！");
        }
        //父订单编号
        if(!jsonObject.has("parentOrderCode")){
            //此字段可以不存在
        } else {
            try {
                Object obj = jsonObject.get("parentOrderCode");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    // Optional like the progress fields. An existing parentOrderCode survives
                    // input where the key is null or absent.
                    this.parentOrderCode = jsonObject.getString("parentOrderCode");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中parentOrderCode字段类型错误：需要String类型！");
            }
            if(this.parentOrderCode == null || "null".equals(this.parentOrderCode.toString()) || JSONObject.NULL.toString().equals(this.parentOrderCode.toString())){
                //非必须，可以为NULL
                this.parentOrderCode = null;
            }
        }
        //默认门店ID
        if(!jsonObject.has("substationID")){
            throw new JSONException("传入的JSON中没有substationID字段！");
        } 
        Object substationIDObj = jsonObject.get("substationID");
        if(substationIDObj == null || "null".equals(substationIDObj.toString()) || JSONObject.NULL.toString().equals(substationIDObj.toString())){
            throw new JSONException("传入的JSON中substationID字段为空！");
        }
        try {
            // Same required-Long handling as orderID. Keys are checked in this fixed order, so
            // with several bad keys the error names the first one here.
            this.substationID = jsonObject.getLong("substationID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
        }
        if(this.substationID == null || "null".equals(this.substationID.toString()) || JSONObject.NULL.toString().equals(this.substationID.toString())){
            throw new JSONException("传入的JSON中substationID字段为空！");
        }
        //默认门店名称
        if(!jsonObject.has("substationName")){
            throw new JSONException("传入的JSON中没有substationName字段！");
        } 
        Object substationNameObj = jsonObject.get("substationName");
        if(substationNameObj == null || "null".equals(substationNameObj.toString()) || JSONObject.NULL.toString().equals(substationNameObj.toString())){
            throw new JSONException("传入的JSON中substationName字段为空！");
        }
        try {
            this.substationName = jsonObject.getString("substationName");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中substationName字段类型错误：需要String类型！");
        }
        if(this.substationName == null || "null".equals(this.substationName.toString()) || JSONObject.NULL.toString().equals(this.substationName.toString())){
            throw new JSONException("传入的JSON中substationName字段为空！");
        }
        //下单人ID
        if(!jsonObject.has("buyerID")){
            throw new JSONException("传入的JSON中没有buyerID字段！");
        } 
        Object buyerIDObj = jsonObject.get("buyerID");
        if(buyerIDObj == null || "null".equals(buyerIDObj.toString()) || JSONObject.NULL.toString().equals(buyerIDObj.toString())){
            throw new JSONException("传入的JSON中buyerID字段为空！");
        }
        try {
            this.buyerID = jsonObject.getLong("buyerID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中buyerID字段类型错误：需要long类型！");
        }
        if(this.buyerID == null || "null".equals(this.buyerID.toString()) || JSONObject.NULL.toString().equals(this.buyerID.toString())){
            throw new JSONException("传入的JSON中buyerID字段为空！");
        }
        //下单时间
        if(!jsonObject.has("createDt")){
            throw new JSONException("传入的JSON中没有createDt字段！");
        } 
        Object createDtObj = jsonObject.get("createDt");
        if(createDtObj == null || "null".equals(createDtObj.toString()) || JSONObject.NULL.toString().equals(createDtObj.toString())){
            throw new JSONException("传入的JSON中createDt字段为空！");
        }
        try {
            // Required timestamps are kept as raw strings with no date parsing, so any non-null
            // text passes.
            this.createDt = jsonObject.getString("createDt");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中createDt字段类型错误：需要String类型！");
        }
        if(this.createDt == null || "null".equals(this.createDt.toString()) || JSONObject.NULL.toString().equals(this.createDt.toString())){
            throw new JSONException("传入的JSON中createDt字段为空！");
        }
        //付款时间
        if(!jsonObject.has("payDt")){
            throw new JSONException("传入的JSON中没有payDt字段！");
        } 
        Object payDtObj = jsonObject.get("payDt");
        if(payDtObj == null || "null".equals(payDtObj.toString()) || JSONObject.NULL.toString().equals(payDtObj.toString())){
            throw new JSONException("传入的JSON中payDt字段为空！");
        }
        try {
            this.payDt = jsonObject.getString("payDt");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中payDt字段类型错误：需要String类型！");
        }
        if(this.payDt == null || "null".equals(this.payDt.toString()) || JSONObject.NULL.toString().equals(this.payDt.toString())){
            throw new JSONException("传入的JSON中payDt字段为空！");
        }
        //是否显示收货时间
        if(!jsonObject.has("isShowReceiveDt")){
            throw new JSONException("传入的JSON中没有isShowReceiveDt字段！");
        } 
        Object isShowReceiveDtObj = jsonObject.get("isShowReceiveDt");
        if(isShowReceiveDtObj == null || "null".equals(isShowReceiveDtObj.toString()) || JSONObject.NULL.toString().equals(isShowReceiveDtObj.toString())){
            throw new JSONException("传入的JSON中isShowReceiveDt字段为空！");
        }
        try {
            this.isShowReceiveDt = jsonObject.getString("isShowReceiveDt");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isShowReceiveDt字段类型错误：需要String类型！");
        }
        if(this.isShowReceiveDt == null || "null".equals(this.isShowReceiveDt.toString()) || JSONObject.NULL.toString().equals(this.isShowReceiveDt.toString())){
            throw new JSONException("传入的JSON中isShowReceiveDt字段为空！");
        }
        //收货人信息
        if(!jsonObject.has("receiveMsg")){
            throw new JSONException("传入的JSON中没有receiveMsg字段！");
        } 
        Object receiveMsgObj = jsonObject.get("receiveMsg");
        if(receiveMsgObj == null || "null".equals(receiveMsgObj.toString()) || JSONObject.NULL.toString().equals(receiveMsgObj.toString())){
            throw new JSONException("传入的JSON中receiveMsg字段为空！");
        }
        try {
            this.receiveMsg = jsonObject.getString("receiveMsg");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中receiveMsg字段类型错误：需要String类型！");
        }
        if(this.receiveMsg == null || "null".equals(this.receiveMsg.toString()) || JSONObject.NULL.toString().equals(this.receiveMsg.toString())){
            throw new JSONException("传入的JSON中receiveMsg字段为空！");
        }
        //实际收货时间
        if(!jsonObject.has("receiveDt")){
            throw new JSONException("传入的JSON中没有receiveDt字段！");
        } 
        Object receiveDtObj = jsonObject.get("receiveDt");
        if(receiveDtObj == null || "null".equals(receiveDtObj.toString()) || JSONObject.NULL.toString().equals(receiveDtObj.toString())){
            throw new JSONException("传入的JSON中receiveDt字段为空！");
        }
        try {
            this.receiveDt = jsonObject.getString("receiveDt");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中receiveDt字段类型错误：需要String类型！");
        }
        if(this.receiveDt == null || "null".equals(this.receiveDt.toString()) || JSONObject.NULL.toString().equals(this.receiveDt.toString())){
            throw new JSONException("传入的JSON中receiveDt字段为空！");
        }
        //收货地址
        if(!jsonObject.has("shipAddr")){
            throw new JSONException("传入的JSON中没有shipAddr字段！");
        } 
        Object shipAddrObj = jsonObject.get("shipAddr");
        if(shipAddrObj == null || "null".equals(shipAddrObj.toString()) || JSONObject.NULL.toString().equals(shipAddrObj.toString())){
            throw new JSONException("传入的JSON中shipAddr字段为空！");
        }
        try {
            // org.json has already unescaped the text, so an escaped newline in the JSON arrives
            // here as a real newline character.
            this.shipAddr = jsonObject.getString("shipAddr");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中shipAddr字段类型错误：需要String类型！");
        }
        if(this.shipAddr == null || "null".equals(this.shipAddr.toString()) || JSONObject.NULL.toString().equals(this.shipAddr.toString())){
            throw new JSONException("传入的JSON中shipAddr字段为空！");
        }
        //电话
        if(!jsonObject.has("tel")){
            throw new JSONException("传入的JSON中没有tel字段！");
        } 
        Object telObj = jsonObject.get("tel");
        if(telObj == null || "null".equals(telObj.toString()) || JSONObject.NULL.toString().equals(telObj.toString())){
            throw new JSONException("传入的JSON中tel字段为空！");
        }
        try {
            this.tel = jsonObject.getString("tel");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中tel字段类型错误：需要String类型！");
        }
        if(this.tel == null || "null".equals(this.tel.toString()) || JSONObject.NULL.toString().equals(this.tel.toString())){
            throw new JSONException("传入的JSON中tel字段为空！");
        }
        //手机
        if(!jsonObject.has("mobile")){
            throw new JSONException("传入的JSON中没有mobile字段！");
        } 
        Object mobileObj = jsonObject.get("mobile");
        if(mobileObj == null || "null".equals(mobileObj.toString()) || JSONObject.NULL.toString().equals(mobileObj.toString())){
            throw new JSONException("传入的JSON中mobile字段为空！");
        }
        try {
            this.mobile = jsonObject.getString("mobile");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中mobile字段类型错误：需要String类型！");
        }
        if(this.mobile == null || "null".equals(this.mobile.toString()) || JSONObject.NULL.toString().equals(this.mobile.toString())){
            throw new JSONException("传入的JSON中mobile字段为空！");
        }
        //备注
        if(!jsonObject.has("remark")){
            throw new JSONException("传入的JSON中没有remark字段！");
        } 
        Object remarkObj = jsonObject.get("remark");
        if(remarkObj == null || "null".equals(remarkObj.toString()) || JSONObject.NULL.toString().equals(remarkObj.toString())){
            throw new JSONException("传入的JSON中remark字段为空！");
        }
        try {
            this.remark = jsonObject.getString("remark");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中remark字段类型错误：需要String类型！");
        }
        if(this.remark == null || "null".equals(this.remark.toString()) || JSONObject.NULL.toString().equals(this.remark.toString())){
            throw new JSONException("传入的JSON中remark字段为空！");
        }
        //是否精确付款
        if(!jsonObject.has("receiptShowAmount")){
            throw new JSONException("传入的JSON中没有receiptShowAmount字段！");
        } 
        Object receiptShowAmountObj = jsonObject.get("receiptShowAmount");
        if(receiptShowAmountObj == null || "null".equals(receiptShowAmountObj.toString()) || JSONObject.NULL.toString().equals(receiptShowAmountObj.toString())){
            throw new JSONException("传入的JSON中receiptShowAmount字段为空！");
        }
        try {
            // Required on input even though a new instance defaults it to "1". The default only
            // matters when the object is built or set directly and then written out.
            this.receiptShowAmount = jsonObject.getString("receiptShowAmount");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中receiptShowAmount字段类型错误：需要String类型！");
        }
        if(this.receiptShowAmount == null || "null".equals(this.receiptShowAmount.toString()) || JSONObject.NULL.toString().equals(this.receiptShowAmount.toString())){
            throw new JSONException("传入的JSON中receiptShowAmount字段为空！");
        }
        //订单类型
        if(!jsonObject.has("orderType")){
            throw new JSONException("传入的JSON中没有orderType字段！");
        } 
        Object orderTypeObj = jsonObject.get("orderType");
        if(orderTypeObj == null || "null".equals(orderTypeObj.toString()) || JSONObject.NULL.toString().equals(orderTypeObj.toString())){
            throw new JSONException("传入的JSON中orderType字段为空！");
        }
        try {
            this.orderType = jsonObject.getString("orderType");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderType字段类型错误：需要String类型！");
        }
        if(this.orderType == null || "null".equals(this.orderType.toString()) || JSONObject.NULL.toString().equals(this.orderType.toString())){
            throw new JSONException("传入的JSON中orderType字段为空！");
        }
        //创建订单来源
        if(!jsonObject.has("orderFrom")){
            throw new JSONException("传入的JSON中没有orderFrom字段！");
        } 
        Object orderFromObj = jsonObject.get("orderFrom");
        if(orderFromObj == null || "null".equals(orderFromObj.toString()) || JSONObject.NULL.toString().equals(orderFromObj.toString())){
            throw new JSONException("传入的JSON中orderFrom字段为空！");
        }
        try {
            this.orderFrom = jsonObject.getString("orderFrom");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderFrom字段类型错误：需要String类型！");
        }
        if(this.orderFrom == null || "null".equals(this.orderFrom.toString()) || JSONObject.NULL.toString().equals(this.orderFrom.toString())){
            throw new JSONException("传入的JSON中orderFrom字段为空！");
        }
        //单据状态
        if(!jsonObject.has("orderStatus")){
            throw new JSONException("传入的JSON中没有orderStatus字段！");
        } 
        Object orderStatusObj = jsonObject.get("orderStatus");
        if(orderStatusObj == null || "null".equals(orderStatusObj.toString()) || JSONObject.NULL.toString().equals(orderStatusObj.toString())){
            throw new JSONException("传入的JSON中orderStatus字段为空！");
        }
        try {
            this.orderStatus = jsonObject.getString("orderStatus");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderStatus字段类型错误：需要String类型！");
        }
        if(this.orderStatus == null || "null".equals(this.orderStatus.toString()) || JSONObject.NULL.toString().equals(this.orderStatus.toString())){
            throw new JSONException("传入的JSON中orderStatus字段为空！");
        }
        //【状态字段描述信息】
        if(!jsonObject.has("orderStatusMsg")){
            throw new JSONException("传入的JSON中没有orderStatusMsg字段！");
        } 
        Object orderStatusMsgObj = jsonObject.get("orderStatusMsg");
        if(orderStatusMsgObj == null || "null".equals(orderStatusMsgObj.toString()) || JSONObject.NULL.toString().equals(orderStatusMsgObj.toString())){
            throw new JSONException("传入的JSON中orderStatusMsg字段为空！");
        }
        try {
            this.orderStatusMsg = jsonObject.getString("orderStatusMsg");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderStatusMsg字段类型错误：需要String类型！");
        }
        if(this.orderStatusMsg == null || "null".equals(this.orderStatusMsg.toString()) || JSONObject.NULL.toString().equals(this.orderStatusMsg.toString())){
            throw new JSONException("传入的JSON中orderStatusMsg字段为空！");
        }
        //订单支付方式
        if(!jsonObject.has("payType")){
            throw new JSONException("传入的JSON中没有payType字段！");
        } 
        Object payTypeObj = jsonObject.get("payType");
        if(payTypeObj == null || "null".equals(payTypeObj.toString()) || JSONObject.NULL.toString().equals(payTypeObj.toString())){
            throw new JSONException("传入的JSON中payType字段为空！");
        }
        try {
            this.payType = jsonObject.getString("payType");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中payType字段类型错误：需要String类型！");
        }
        if(this.payType == null || "null".equals(this.payType.toString()) || JSONObject.NULL.toString().equals(this.payType.toString())){
            throw new JSONException("传入的JSON中payType字段为空！");
        }
        //订单支付状态
        if(!jsonObject.has("payStatus")){
            throw new JSONException("传入的JSON中没有payStatus字段！");
        } 
        Object payStatusObj = jsonObject.get("payStatus");
        if(payStatusObj == null || "null".equals(payStatusObj.toString()) || JSONObject.NULL.toString().equals(payStatusObj.toString())){
            throw new JSONException("传入的JSON中payStatus字段为空！");
        }
        try {
            this.payStatus = jsonObject.getString("payStatus");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中payStatus字段类型错误：需要String类型！");
        }
        if(this.payStatus == null || "null".equals(this.payStatus.toString()) || JSONObject.NULL.toString().equals(this.payStatus.toString())){
            throw new JSONException("传入的JSON中payStatus字段为空！");
        }
        //收货人姓名
        if(!jsonObject.has("receiver")){
            throw new JSONException("传入的JSON中没有receiver字段！");
        } 
        Object receiverObj = jsonObject.get("receiver");
        if(receiverObj == null || "null".equals(receiverObj.toString()) || JSONObject.NULL.toString().equals(receiverObj.toString())){
            throw new JSONException("传入的JSON中receiver字段为空！");
        }
        try {
            this.receiver = jsonObject.getString("receiver");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中receiver字段类型错误：需要String类型！");
        }
        if(this.receiver == null || "null".equals(this.receiver.toString()) || JSONObject.NULL.toString().equals(this.receiver.toString())){
            throw new JSONException("传入的JSON中receiver字段为空！");
        }
        //配送方式
        if(!jsonObject.has("deliveryType")){
            throw new JSONException("传入的JSON中没有deliveryType字段！");
        } 
        Object deliveryTypeObj = jsonObject.get("deliveryType");
        if(deliveryTypeObj == null || "null".equals(deliveryTypeObj.toString()) || JSONObject.NULL.toString().equals(deliveryTypeObj.toString())){
            throw new JSONException("传入的JSON中deliveryType字段为空！");
        }
        try {
            this.deliveryType = jsonObject.getString("deliveryType");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中deliveryType字段类型错误：需要String类型！");
        }
        if(this.deliveryType == null || "null".equals(this.deliveryType.toString()) || JSONObject.NULL.toString().equals(this.deliveryType.toString())){
            throw new JSONException("传入的JSON中deliveryType字段为空！");
        }
        //自提点名称
        if(!jsonObject.has("dcName")){
            throw new JSONException("传入的JSON中没有dcName字段！");
        } 
        Object dcNameObj = jsonObject.get("dcName");
        if(dcNameObj == null || "null".equals(dcNameObj.toString()) || JSONObject.NULL.toString().equals(dcNameObj.toString())){
            throw new JSONException("传入的JSON中dcName字段为空！");
        }
        try {
            this.dcName = jsonObject.getString("dcName");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中dcName字段类型错误：需要String类型！");
        }
        if(this.dcName == null || "null".equals(this.dcName.toString()) || JSONObject.NULL.toString().equals(this.dcName.toString())){
            throw new JSONException("传入的JSON中dcName字段为空！");
        }
        //是否三方dc
        if(!jsonObject.has("isThirdDc")){
            throw new JSONException("传入的JSON中没有isThirdDc字段！");
        } 
        Object isThirdDcObj = jsonObject.get("isThirdDc");
        if(isThirdDcObj == null || "null".equals(isThirdDcObj.toString()) || JSONObject.NULL.toString().equals(isThirdDcObj.toString())){
            throw new JSONException("传入的JSON中isThirdDc字段为空！");
        }
        try {
            this.isThirdDc = jsonObject.getString("isThirdDc");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isThirdDc字段类型错误：需要String类型！");
        }
        if(this.isThirdDc == null || "null".equals(this.isThirdDc.toString()) || JSONObject.NULL.toString().equals(this.isThirdDc.toString())){
            throw new JSONException("传入的JSON中isThirdDc字段为空！");
        }
        //DC ID
        if(!jsonObject.has("dcID")){
            throw new JSONException("传入的JSON中没有dcID字段！");
        } 
        Object dcIDObj = jsonObject.get("dcID");
        if(dcIDObj == null || "null".equals(dcIDObj.toString()) || JSONObject.NULL.toString().equals(dcIDObj.toString())){
            throw new JSONException("传入的JSON中dcID字段为空！");
        }
        try {
            // dcID is required even though it sits beside text fields, so input without a numeric
            // dcID fails here after all earlier keys were assigned.
            this.dcID = jsonObject.getLong("dcID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中dcID字段类型错误：需要long类型！");
        }
        if(this.dcID == null || "null".equals(this.dcID.toString()) || JSONObject.NULL.toString().equals(this.dcID.toString())){
            throw new JSONException("传入的JSON中dcID字段为空！");
        }
        //dcCode
        if(!jsonObject.has("dcCode")){
            throw new JSONException("传入的JSON中没有dcCode字段！");
        } 
        Object dcCodeObj = jsonObject.get("dcCode");
        if(dcCodeObj == null || "null".equals(dcCodeObj.toString()) || JSONObject.NULL.toString().equals(dcCodeObj.toString())){
            throw new JSONException("传入的JSON中dcCode字段为空！");
        }
        try {
            this.dcCode = jsonObject.getString("dcCode");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中dcCode字段类型错误：需要String类型！");
        }
        if(this.dcCode == null || "null".equals(this.dcCode.toString()) || JSONObject.NULL.toString().equals(this.dcCode.toString())){
            throw new JSONException("传入的JSON中dcCode字段为空！");
        }
        //是否显示运费
        if(!jsonObject.has("isShowOrderCallFee")){
            throw new JSONException("传入的JSON中没有isShowOrderCallFee字段！");
        } 
        Object isShowOrderCallFeeObj = jsonObject.get("isShowOrderCallFee");
        if(isShowOrderCallFeeObj == null || "null".equals(isShowOrderCallFeeObj.toString()) || JSONObject.NULL.toString().equals(isShowOrderCallFeeObj.toString())){
            throw new JSONException("传入的JSON中isShowOrderCallFee字段为空！");
        }
        try {
            this.isShowOrderCallFee = jsonObject.getString("isShowOrderCallFee");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isShowOrderCallFee字段类型错误：需要String类型！");
        }
        if(this.isShowOrderCallFee == null || "null".equals(this.isShowOrderCallFee.toString()) || JSONObject.NULL.toString().equals(this.isShowOrderCallFee.toString())){
            throw new JSONException("传入的JSON中isShowOrderCallFee字段为空！");
        }
        //商品运费
        if(!jsonObject.has("goodsCallFee")){
            //此字段可以不存在
        } else {
            // Amounts go through getDouble before rounding, so the JSON decimal first becomes the
            // nearest double. 2.675 becomes 2.67499999… and rounds to 2.67, while 0.125 is exact
            // in binary and rounds to 0.13.
            try {
                Object obj = jsonObject.get("goodsCallFee");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    // createBigDecimal starts from the exact binary value of the double and then
                    // sets scale 2 with HALF_UP, so the stored amount has exactly two decimal
                    // places.
                    this.goodsCallFee = this.createBigDecimal(jsonObject.getDouble("goodsCallFee"), 2L, "Round");
                }
            } catch (JSONException e) {
                // Only JSONException is caught. A NaN or infinite double would make the BigDecimal
                // constructor throw NumberFormatException, which passes through unwrapped.
                throw new JSONException("传入的JSON中goodsCallFee字段类型错误：需要float或double类型！");
            }
            if(this.goodsCallFee == null || "null".equals(this.goodsCallFee.toString()) || JSONObject.NULL.toString().equals(this.goodsCallFee.toString())){
                //非必须，可以为NULL
                this.goodsCallFee = null;
            }
        }
        //物流运费
        if(!jsonObject.has("shipCallFee")){
            //此字段可以不存在
        } else {
            try {
                Object obj = jsonObject.get("shipCallFee");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    // Parsed like goodsCallFee: an absent key or a null leaves the old amount, and
                    // a number is rounded to two places.
                    this.shipCallFee = this.createBigDecimal(jsonObject.getDouble("shipCallFee"), 2L, "Round");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中shipCallFee字段类型错误：需要float或double类型！");
            }
            if(this.shipCallFee == null || "null".equals(this.shipCallFee.toString()) || JSONObject.NULL.toString().equals(this.shipCallFee.toString())){
                //非必须，可以为NULL
                this.shipCallFee = null;
            }
        }
        //优惠减免金额
        if(!jsonObject.has("discountFee")){
            //此字段可以不存在
        } else {
            try {
                Object obj = jsonObject.get("discountFee");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    // Same handling as the other optional amounts. A JSON string holding a number
                    // may also pass if getDouble can read it.
                    this.discountFee = this.createBigDecimal(jsonObject.getDouble("discountFee"), 2L, "Round");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中discountFee字段类型错误：需要float或double类型！");
            }
            if(this.discountFee == null || "null".equals(this.discountFee.toString()) || JSONObject.NULL.toString().equals(this.discountFee.toString())){
                //非必须，可以为NULL
                this.discountFee = null;
            }
        }
        //优惠券抵扣金额
        if(!jsonObject.has("couponFee")){
            //此字段可以不存在
        } else {
            try {
                Object obj = jsonObject.get("couponFee");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    this.couponFee = this.createBigDecimal(jsonObject.getDouble("couponFee"), 2L, "Round");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中couponFee字段类型错误：需要float或double类型！");
            }
            if(this.couponFee == null || "null".equals(this.couponFee.toString()) || JSONObject.NULL.toString().equals(this.couponFee.toString())){
                //非必须，可以为NULL
                this.couponFee = null;
            }
        }
        //已支付总金额
        if(!jsonObject.has("hasPayFee")){
            //此字段可以不存在
        } else {
            try {
                Object obj = jsonObject.get("hasPayFee");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    // Same handling as the other optional amounts; the rounded value is what
                    // toJson later writes.
                    this.hasPayFee = this.createBigDecimal(jsonObject.getDouble("hasPayFee"), 2L, "Round");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中hasPayFee字段类型错误：需要float或double类型！");
            }
            if(this.hasPayFee == null || "null".equals(this.hasPayFee.toString()) || JSONObject.NULL.toString().equals(this.hasPayFee.toString())){
                //非必须，可以为NULL
                this.hasPayFee = null;
            }
        }
        //未支付总金额
        if(!jsonObject.has("notPayFee")){
            //此字段可以不存在
        } else {
            try {
                Object obj = jsonObject.get("notPayFee");
                if(obj == null || "null".equals(obj.toString()) || JSONObject.NULL.toString().equals(obj.toString())){
                    //非必须，可以为NULL
                } else {
                    this.notPayFee = this.createBigDecimal(jsonObject.getDouble("notPayFee"), 2L, "Round");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中notPayFee字段类型错误：需要float或double类型！");
            }
            if(this.notPayFee == null || "null".equals(this.notPayFee.toString()) || JSONObject.NULL.toString().equals(this.notPayFee.toString())){
                //非必须，可以为NULL
                this.notPayFee = null;
            }
        }
        //是否可以使用爱购
        if(!jsonObject.has("canBuyAG")){
            // Unlike the money fields just before it, canBuyAG is required, so input must carry it
            // even when every optional amount is absent.
            throw new JSONException("传入的JSON中没有canBuyAG字段！");
        } 
        Object canBuyAGObj = jsonObject.get("canBuyAG");
        if(canBuyAGObj == null || "null".equals(canBuyAGObj.toString()) || JSONObject.NULL.toString().equals(canBuyAGObj.toString())){
            throw new JSONException("传入的JSON中canBuyAG字段为空！");
        }
        try {
            this.canBuyAG = jsonObject.getString("canBuyAG");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中canBuyAG字段类型错误：需要String类型！");
        }
        if(this.canBuyAG == null || "null".equals(this.canBuyAG.toString()) || JSONObject.NULL.toString().equals(this.canBuyAG.toString())){
            throw new JSONException("传入的JSON中canBuyAG字段为空！");
        }
        
        //是否显示"立即支付"
        if(!jsonObject.has("isShowToPay")){
            // Required string flag. Input without it fails after every earlier key has been
            // assigned.
            throw new JSONException("传入的JSON中没有isShowToPay字段！");
        } 
        Object isShowToPayObj = jsonObject.get("isShowToPay");
        if(isShowToPayObj == null || "null".equals(isShowToPayObj.toString()) || JSONObject.NULL.toString().equals(isShowToPayObj.toString())){
            throw new JSONException("传入的JSON中isShowToPay字段为空！");
        }
        try {
            this.isShowToPay = jsonObject.getString("isShowToPay");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isShowToPay字段类型错误：需要String类型！");
        }
        if(this.isShowToPay == null || "null".equals(this.isShowToPay.toString()) || JSONObject.NULL.toString().equals(this.isShowToPay.toString())){
            throw new JSONException("传入的JSON中isShowToPay字段为空！");
        }
        
        //是否去抵单
        if(!jsonObject.has("isDrd")){
            throw new JSONException("传入的JSON中没有isDrd字段！");
        } 
        Object isDrdObj = jsonObject.get("isDrd");
        if(isDrdObj == null || "null".equals(isDrdObj.toString()) || JSONObject.NULL.toString().equals(isDrdObj.toString())){
            throw new JSONException("传入的JSON中isDrd字段为空！");
        }
        try {
            this.isDrd = jsonObject.getString("isDrd");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isDrd字段类型错误：需要String类型！");
        }
        if(this.isDrd == null || "null".equals(this.isDrd.toString()) || JSONObject.NULL.toString().equals(this.isDrd.toString())){
            throw new JSONException("传入的JSON中isDrd字段为空！");
        }
        
        //是否显示"取消订单"
        if(!jsonObject.has("isShowCancel")){
            throw new JSONException("传入的JSON中没有isShowCancel字段！");
        } 
        Object isShowCancelObj = jsonObject.get("isShowCancel");
        if(isShowCancelObj == null || "null".equals(isShowCancelObj.toString()) || JSONObject.NULL.toString().equals(isShowCancelObj.toString())){
            throw new JSONException("传入的JSON中isShowCancel字段为空！");
        }
        try {
            this.isShowCancel = jsonObject.getString("isShowCancel");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中isShowCancel字段类型错误：需要String类型！");
        }
        if(this.isShowCancel == null || "null".equals(this.isShowCancel.toString()) || JSONObject.NULL.toString().equals(this.isShowCancel.toString())){
            throw new JSONException("传入的JSON中isShowCancel字段为空！");
        }
        
        //订单明细列表
        if(!jsonObject.has("orderItemList")){
            // orderItemList is required here, even though toJson writes [] for a null list. A
            // missing key or a JSON null aborts parsing.
            throw new JSONException("传入的JSON中没有orderItemList字段！");
        } 
        Object orderItemListObj = jsonObject.get("orderItemList");
        if(orderItemListObj == null || "null".equals(orderItemListObj.toString()) || JSONObject.NULL.toString().equals(orderItemListObj.toString())){
            throw new JSONException("传入的JSON中orderItemList字段为空！");
        }
        JSONArray orderItemListJsonArray = null;
        try {
            // getJSONArray throws when the value is not an array, such as an object or a string.
            // The catch turns that into a field-specific message.
            orderItemListJsonArray = jsonObject.getJSONArray("orderItemList");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderItemList字段类型错误：需要JSON数组类型！");
        }
        if(orderItemListJsonArray == null || "null".equals(orderItemListJsonArray.toString()) || JSONObject.NULL.toString().equals(orderItemListJsonArray.toString())){
            throw new JSONException("传入的JSON中的orderItemList字段为空！");
        }
        // A fresh list replaces the old one, so items from an earlier parse are dropped. An empty
        // JSON array yields an empty list, not null.
        this.orderItemList = new ArrayList<OmsGetOrderDetailOrderItemListElementO>();
        for(int i = 0; i<orderItemListJsonArray.length(); i++){
          // getJSONObject runs outside any try, so an item that is not a JSON object throws
          // org.json's own JSONException message instead of a field-specific one.
          JSONObject element = orderItemListJsonArray.getJSONObject(i);
          OmsGetOrderDetailOrderItemListElementO orderItemListElementO = new OmsGetOrderDetailOrderItemListElementO();
          // Each item parses itself. An exception there stops the loop with the items parsed so
          // far already in this.orderItemList.
          orderItemListElementO.fromJsonObject(element);
          this.orderItemList.add(orderItemListElementO);
        }
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        //作为返回值
        StringBuffer logResult = new StringBuffer("");
        
        if(map == null){
            // A null map yields a single log line and leaves every field unchanged.
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        //验证和解析每个字段
        //进度－订单提交状态
        if(map.get("progressStatus") == null){
            // An absent key and a key mapped to null give the same message, since map.get returns
            // null in both cases. The field keeps its previous value either way.
            logResult.append("传入的map对象中progressStatus字段为NULL！").append("\r\n");
        } else if(!(map.get("progressStatus") instanceof Integer)) {
            // The type check is an exact instanceof test with no conversion. A Long or a String
            // "3" for progressStatus is logged and skipped, not converted.
            logResult.append("传入的map对象中progressStatus字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("progressStatus").getClass()).append("\r\n");
        } else {
            // Only reached for a real Integer, so the cast cannot fail.
            this.progressStatus = (Integer)map.get("progressStatus");
        }
        //进度－订单提交时间
        if(map.get("progressCommitDt") == null){
            logResult.append("传入的map对象中progressCommitDt字段为NULL！").append("\r\n");
        } else if(!(map.get("progressCommitDt") instanceof String)) {
            logResult.append("传入的map对象中progressCommitDt字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("progressCommitDt").getClass()).append("\r\n");
        } else {
            // String.valueOf on a value already known to be a String returns that same text, so
            // this acts as a cast.
            this.progressCommitDt = String.valueOf(map.get("progressCommitDt"));
        }
        //进度－订单付款时间
        if(map.get("progressPayDt") == null){
            logResult.append("传入的map对象中progressPayDt字段为NULL！").append("\r\n");
        } else if(!(map.get("progressPayDt") instanceof String)) {
            logResult.append("传入的map对象中progressPayDt字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("progressPayDt").getClass()).append("\r\n");
        } else {
            this.progressPayDt = String.valueOf(map.get("progressPayDt"));
        }
        //进度－订单出库时间
        if(map.get("progressOutDt") == null){
            logResult.append("传入的map对象中progressOutDt字段为NULL！").append("\r\n");
        } else if(!(map.get("progressOutDt") instanceof String)) {
            logResult.append("传入的map对象中progressOutDt字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("progressOutDt").getClass()).append("\r\n");
        } else {
            this.progressOutDt = String.valueOf(map.get("progressOutDt"));
        }
        //进度－订单发货时间
        if(map.get("progressSendDt") == null){
            logResult.append("传入的map对象中progressSendDt字段为NULL！").append("\r\n");
        } else if(!(map.get("progressSendDt") instanceof String)) {
            logResult.append("传入的map对象中progressSendDt字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("progressSendDt").getClass()).append("\r\n");
        } else {
            this.progressSendDt = String.valueOf(map.get("progressSendDt"));
        }
        //进度－订单收货时间
        if(map.get("progressFinishDt") == null){
            logResult.append("传入的map对象中progressFinishDt字段为NULL！").append("\r\n");
        } else if(!(map.get("progressFinishDt") instanceof String)) {
            logResult.append("传入的map对象中progressFinishDt字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("progressFinishDt").getClass()).append("\r\n");
        } else {
            this.progressFinishDt = String.valueOf(map.get("progressFinishDt"));
        }
        //订单ID
        if(map.get("orderID") == null){
            logResult.append("传入的map对象中orderID字段为NULL！").append("\r\n");
        } else if(!(map.get("orderID") instanceof Long)) {
            // Only Long passes. An Integer 42 is logged as a type mismatch and orderID keeps its
            // old value.
            logResult.append("传入的map对象中orderID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("orderID").getClass()).append("\r\n");
        } else {
            // The boxed Long is stored as is; unlike fromJsonObject, no check rejects other values
            // here.
            this.orderID = (Long)map.get("orderID");
        }
        //订单编号
        if(map.get("orderCode") == null){
            logResult.append("传入的map对象中orderCode字段为NULL！").append("\r\n");
        } else if(!(map.get("orderCode") instanceof String)) {
            logResult.append("传入的map对象中orderCode字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("orderCode").getClass()).append("\r\n");
        } else {
            // A String is taken as is, including an empty string or the text "null", which
            // fromJsonObject would reject.
            this.orderCode = String.valueOf(map.get("orderCode"));
        }
        //父订单编号
        if(map.get("parentOrderCode") == null){
            logResult.append("传入的map对象中parentOrderCode字段为NULL！").append("\r\n");
        } else if(!(map.get("parentOrderCode") instanceof String)) {
            logResult.append("传入的map对象中parentOrderCode字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("parentOrderCode").getClass()).append("\r\n");
        } else {
            // parentOrderCode is optional in fromJsonObject, but a null here is still logged; the
            // log lists every null key, optional or not.
            this.parentOrderCode = String.valueOf(map.get("parentOrderCode"));
        }
        //默认门店ID
        if(map.get("substationID") == null){
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        } else if(!(map.get("substationID") instanceof Long)) {
            logResult.append("传入的map对象中substationID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("substationID").getClass()).append("\r\n");
        } else {
            // Same Long-only rule as orderID.
            this.substationID = (Long)map.get("substationID");
        }
        //默认门店名称
        if(map.get("substationName") == null){
            logResult.append("传入的map对象中substationName字段为NULL！").append("\r\n");
        } else if(!(map.get("substationName") instanceof String)) {
            logResult.append("传入的map对象中substationName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("substationName").getClass()).append("\r\n");
        } else {
            this.substationName = String.valueOf(map.get("substationName"));
        }
        //下单人ID
        if(map.get("buyerID") == null){
            logResult.append("传入的map对象中buyerID字段为NULL！").append("\r\n");
        } else if(!(map.get("buyerID") instanceof Long)) {
            logResult.append("传入的map对象中buyerID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("buyerID").getClass()).append("\r\n");
        } else {
            this.buyerID = (Long)map.get("buyerID");
        }
        //下单时间
        if(map.get("createDt") == null){
            logResult.append("传入的map对象中createDt字段为NULL！").append("\r\n");
        } else if(!(map.get("createDt") instanceof String)) {
            logResult.append("传入的map对象中createDt字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("createDt").getClass()).append("\r\n");
        } else {
            this.createDt = String.valueOf(map.get("createDt"));
        }
        //付款时间
        if(map.get("payDt") == null){
            logResult.append("传入的map对象中payDt字段为NULL！").append("\r\n");
        } else if(!(map.get("payDt") instanceof String)) {
            logResult.append("传入的map对象中payDt字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("payDt").getClass()).append("\r\n");
        } else {
            this.payDt = String.valueOf(map.get("payDt"));
        }
        //是否显示收货时间
        if(map.get("isShowReceiveDt") == null){
            logResult.append("传入的map对象中isShowReceiveDt字段为NULL！").append("\r\n");
        } else if(!(map.get("isShowReceiveDt") instanceof String)) {
            logResult.append("传入的map对象中isShowReceiveDt字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isShowReceiveDt").getClass()).append("\r\n");
        } else {
            this.isShowReceiveDt = String.valueOf(map.get("isShowReceiveDt"));
        }
        //收货人信息
        if(map.get("receiveMsg") == null){
            logResult.append("传入的map对象中receiveMsg字段为NULL！").append("\r\n");
        } else if(!(map.get("receiveMsg") instanceof String)) {
            logResult.append("传入的map对象中receiveMsg字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("receiveMsg").getClass()).append("\r\n");
        } else {
            this.receiveMsg = String.valueOf(map.get("receiveMsg"));
        }
        //实际收货时间
        if(map.get("receiveDt") == null){
            logResult.append("传入的map对象中receiveDt字段为NULL！").append("\r\n");
        } else if(!(map.get("receiveDt") instanceof String)) {
            logResult.append("传入的map对象中receiveDt字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("receiveDt").getClass()).append("\r\n");
        } else {
            this.receiveDt = String.valueOf(map.get("receiveDt"));
        }
        //收货地址
        if(map.get("shipAddr") == null){
            logResult.append("传入的map对象中shipAddr字段为NULL！").append("\r\n");
        } else if(!(map.get("shipAddr") instanceof String)) {
            logResult.append("传入的map对象中shipAddr字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("shipAddr").getClass()).append("\r\n");
        } else {
            // The address is stored without the quote rewrite; that only happens when toJson runs.
            this.shipAddr = String.valueOf(map.get("shipAddr"));
        }
        //电话
        if(map.get("tel") == null){
            logResult.append("传入的map对象中tel字段为NULL！").append("\r\n");
        } else if(!(map.get("tel") instanceof String)) {
            logResult.append("传入的map对象中tel字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("tel").getClass()).append("\r\n");
        } else {
            this.tel = String.valueOf(map.get("tel"));
        }
        //手机
        if(map.get("mobile") == null){
            logResult.append("传入的map对象中mobile字段为NULL！").append("\r\n");
        } else if(!(map.get("mobile") instanceof String)) {
            logResult.append("传入的map对象中mobile字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("mobile").getClass()).append("\r\n");
        } else {
            this.mobile = String.valueOf(map.get("mobile"));
        }
        //备注
        if(map.get("remark") == null){
            logResult.append("传入的map对象中remark字段为NULL！").append("\r\n");
        } else if(!(map.get("remark") instanceof String)) {
            logResult.append("传入的map对象中remark字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("remark").getClass()).append("\r\n");
        } else {
            this.remark = String.valueOf(map.get("remark"));
        }
        //是否精确付款
        if(map.get("receiptShowAmount") == null){
            logResult.append("传入的map对象中receiptShowAmount字段为NULL！").append("\r\n");
        } else if(!(map.get("receiptShowAmount") instanceof String)) {
            logResult.append("传入的map对象中receiptShowAmount字段类型非预期！预期 — " + this.receiptShowAmount.getClass() + "；传入 — " + map.get("receiptShowAmount").getClass()).append("\r\n");
        } else {
            this.receiptShowAmount = String.valueOf(map.get("receiptShowAmount"));
        }
        //订单类型
        if(map.get("orderType") == null){
            logResult.append("传入的map对象中orderType字段为NULL！").append("\r\n");
        } else if(!(map.get("orderType") instanceof String)) {
            logResult.append("传入的map对象中orderType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("orderType").getClass()).append("\r\n");
        } else {
            this.orderType = String.valueOf(map.get("orderType"));
        }
        //创建订单来源
        if(map.get("orderFrom") == null){
            logResult.append("传入的map对象中orderFrom字段为NULL！").append("\r\n");
        } else if(!(map.get("orderFrom") instanceof String)) {
            logResult.append("传入的map对象中orderFrom字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("orderFrom").getClass()).append("\r\n");
        } else {
            this.orderFrom = String.valueOf(map.get("orderFrom"));
        }
        //单据状态
        if(map.get("orderStatus") == null){
            logResult.append("传入的map对象中orderStatus字段为NULL！").append("\r\n");
        } else if(!(map.get("orderStatus") instanceof String)) {
            logResult.append("传入的map对象中orderStatus字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("orderStatus").getClass()).append("\r\n");
        } else {
            this.orderStatus = String.valueOf(map.get("orderStatus"));
        }
        //【状态字段描述信息】
        if(map.get("orderStatusMsg") == null){
            logResult.append("传入的map对象中orderStatusMsg字段为NULL！").append("\r\n");
        } else if(!(map.get("orderStatusMsg") instanceof String)) {
            logResult.append("传入的map对象中orderStatusMsg字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("orderStatusMsg").getClass()).append("\r\n");
        } else {
            this.orderStatusMsg = String.valueOf(map.get("orderStatusMsg"));
        }
        //订单支付方式
        if(map.get("payType") == null){
            logResult.append("传入的map对象中payType字段为NULL！").append("\r\n");
        } else if(!(map.get("payType") instanceof String)) {
            logResult.append("传入的map对象中payType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("payType").getClass()).append("\r\n");
        } else {
            this.payType = String.valueOf(map.get("payType"));
        }
        //订单支付状态
        if(map.get("payStatus") == null){
            logResult.append("传入的map对象中payStatus字段为NULL！").append("\r\n");
        } else if(!(map.get("payStatus") instanceof String)) {
            logResult.append("传入的map对象中payStatus字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("payStatus").getClass()).append("\r\n");
        } else {
            this.payStatus = String.valueOf(map.get("payStatus"));
        }
        //收货人姓名
        if(map.get("receiver") == null){
            logResult.append("传入的map对象中receiver字段为NULL！").append("\r\n");
        } else if(!(map.get("receiver") instanceof String)) {
            logResult.append("传入的map对象中receiver字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("receiver").getClass()).append("\r\n");
        } else {
            this.receiver = String.valueOf(map.get("receiver"));
        }
        //配送方式
        if(map.get("deliveryType") == null){
            logResult.append("传入的map对象中deliveryType字段为NULL！").append("\r\n");
        } else if(!(map.get("deliveryType") instanceof String)) {
            logResult.append("传入的map对象中deliveryType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("deliveryType").getClass()).append("\r\n");
        } else {
            this.deliveryType = String.valueOf(map.get("deliveryType"));
        }
        //自提点名称
        if(map.get("dcName") == null){
            logResult.append("传入的map对象中dcName字段为NULL！").append("\r\n");
        } else if(!(map.get("dcName") instanceof String)) {
            logResult.append("传入的map对象中dcName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("dcName").getClass()).append("\r\n");
        } else {
            this.dcName = String.valueOf(map.get("dcName"));
        }
        //是否三方dc
        if(map.get("isThirdDc") == null){
            logResult.append("传入的map对象中isThirdDc字段为NULL！").append("\r\n");
        } else if(!(map.get("isThirdDc") instanceof String)) {
            logResult.append("传入的map对象中isThirdDc字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isThirdDc").getClass()).append("\r\n");
        } else {
            this.isThirdDc = String.valueOf(map.get("isThirdDc"));
        }
        //dcID
        if(map.get("dcID") == null){
            logResult.append("传入的map对象中dcID字段为NULL！").append("\r\n");
        } else if(!(map.get("dcID") instanceof Long)) {
            logResult.append("传入的map对象中dcID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("dcID").getClass()).append("\r\n");
        } else {
            // Only a Long passes for dcID; a numeric String is logged and skipped.
            this.dcID = (Long)map.get("dcID");
        }
        //dcCode
        if(map.get("dcCode") == null){
            logResult.append("传入的map对象中dcCode字段为NULL！").append("\r\n");
        } else if(!(map.get("dcCode") instanceof String)) {
            logResult.append("传入的map对象中dcCode字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("dcCode").getClass()).append("\r\n");
        } else {
            this.dcCode = String.valueOf(map.get("dcCode"));
        }
         //是否显示运费
        if(map.get("isShowOrderCallFee") == null){
            logResult.append("传入的map对象中isShowOrderCallFee字段为NULL！").append("\r\n");
        } else if(!(map.get("isShowOrderCallFee") instanceof String)) {
            logResult.append("传入的map对象中isShowOrderCallFee字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isShowOrderCallFee").getClass()).append("\r\n");
        } else {
            this.isShowOrderCallFee = String.valueOf(map.get("isShowOrderCallFee"));
        }
        //商品运费
        if(map.get("goodsCallFee") == null){
            logResult.append("传入的map对象中goodsCallFee字段为NULL！").append("\r\n");
        } else if(!(map.get("goodsCallFee") instanceof BigDecimal)) {
            // A Double or String amount is rejected; only BigDecimal passes.
            logResult.append("传入的map对象中goodsCallFee字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("goodsCallFee").getClass()).append("\r\n");
        } else {
            // The BigDecimal is stored as given with no rounding, unlike fromJsonObject. A map
            // value of 1.005 stays 1.005 here and only becomes 1.01 when toJson writes it.
            this.goodsCallFee = (BigDecimal)map.get("goodsCallFee");
        }
        //物流运费
        if(map.get("shipCallFee") == null){
            logResult.append("传入的map对象中shipCallFee字段为NULL！").append("\r\n");
        } else if(!(map.get("shipCallFee") instanceof BigDecimal)) {
            logResult.append("传入的map对象中shipCallFee字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("shipCallFee").getClass()).append("\r\n");
        } else {
            this.shipCallFee = (BigDecimal)map.get("shipCallFee");
        }
        //优惠减免金额
        if(map.get("discountFee") == null){
            logResult.append("传入的map对象中discountFee字段为NULL！").append("\r\n");
        } else if(!(map.get("discountFee") instanceof BigDecimal)) {
            logResult.append("传入的map对象中discountFee字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("discountFee").getClass()).append("\r\n");
        } else {
            this.discountFee = (BigDecimal)map.get("discountFee");
        }
        //优惠券抵扣金额
        if(map.get("couponFee") == null){
            logResult.append("传入的map对象中couponFee字段为NULL！").append("\r\n");
        } else if(!(map.get("couponFee") instanceof BigDecimal)) {
            logResult.append("传入的map对象中couponFee字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("couponFee").getClass()).append("\r\n");
        } else {
            this.couponFee = (BigDecimal)map.get("couponFee");
        }
        //已支付总金额
        if(map.get("hasPayFee") == null){
            logResult.append("传入的map对象中hasPayFee字段为NULL！").append("\r\n");
        } else if(!(map.get("hasPayFee") instanceof BigDecimal)) {
            logResult.append("传入的map对象中hasPayFee字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("hasPayFee").getClass()).append("\r\n");
        } else {
            this.hasPayFee = (BigDecimal)map.get("hasPayFee");
        }
        //未支付总金额
        if(map.get("notPayFee") == null){
            logResult.append("传入的map对象中notPayFee字段为NULL！").append("\r\n");
        } else if(!(map.get("notPayFee") instanceof BigDecimal)) {
            logResult.append("传入的map对象中notPayFee字段类型非预期！预期 — " + BigDecimal.class + "；传入 — " + map.get("notPayFee").getClass()).append("\r\n");
        } else {
            // A null amount is logged like any other key, although fromJsonObject treats amounts
            // as optional.
            this.notPayFee = (BigDecimal)map.get("notPayFee");
        }
        //是否可以使用爱购
        if(map.get("canBuyAG") == null){
            logResult.append("传入的map对象中canBuyAG字段为NULL！").append("\r\n");
        } else if(!(map.get("canBuyAG") instanceof String)) {
            logResult.append("传入的map对象中canBuyAG字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("canBuyAG").getClass()).append("\r\n");
        } else {
            this.canBuyAG = String.valueOf(map.get("canBuyAG"));
        }
        
        //是否显示"立即支付"
        if(map.get("isShowToPay") == null){
            logResult.append("传入的map对象中isShowToPay字段为NULL！").append("\r\n");
        } else if(!(map.get("isShowToPay") instanceof String)) {
            logResult.append("传入的map对象中isShowToPay字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isShowToPay").getClass()).append("\r\n");
        } else {
            this.isShowToPay = String.valueOf(map.get("isShowToPay"));
        }
        
        //是否去抵单
        if(map.get("isDrd") == null){
            logResult.append("传入的map对象中isDrd字段为NULL！").append("\r\n");
        } else if(!(map.get("isDrd") instanceof String)) {
            logResult.append("传入的map对象中isDrd字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isDrd").getClass()).append("\r\n");
        } else {
            this.isDrd = String.valueOf(map.get("isDrd"));
        }
        
        //是否显示"取消订单"
        if(map.get("isShowCancel") == null){
            logResult.append("传入的map对象中isShowCancel字段为NULL！").append("\r\n");
        } else if(!(map.get("isShowCancel") instanceof String)) {
            logResult.append("传入的map对象中isShowCancel字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("isShowCancel").getClass()).append("\r\n");
        } else {
            this.isShowCancel = String.valueOf(map.get("isShowCancel"));
        }
        
        
        //订单明细列表
        List<HashMap<String, Object>> orderItemListMapArray = null;
        // orderItemList must be a java.util.ArrayList. Other List types, such as a LinkedList or
        // the list from Arrays.asList, are logged as unexpected.
        if(map.get("orderItemList") == null){
            logResult.append("传入的map对象中orderItemList字段为NULL！").append("\r\n");
        } else if(!(map.get("orderItemList") instanceof ArrayList)) {
            logResult.append("传入的map对象中orderItemList字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("orderItemList").getClass()).append("\r\n");
        } else {
            // Raw cast: the element type is not checked here, only when each element is read
            // below.
            orderItemListMapArray = (ArrayList)map.get("orderItemList");
        }
        //判断解析出的集合
        if(!(orderItemListMapArray == null)){
          this.orderItemList = new ArrayList<OmsGetOrderDetailOrderItemListElementO>();
          for(int i = 0; i<orderItemListMapArray.size(); i++){
              // Each element must be a HashMap or a subclass of it. Anything else throws
              // ClassCastException at this assignment instead of being logged.
              HashMap<String, Object> element = orderItemListMapArray.get(i);
              OmsGetOrderDetailOrderItemListElementO orderItemListElementO = new OmsGetOrderDetailOrderItemListElementO();
              // A new item object is made for each map, so existing item objects are not reused or
              // merged.
              orderItemListElementO.fromMap(element);
              this.orderItemList.add(orderItemListElementO);
          }
        }
        // Fields assigned before a later bad entry keep their new values; the log only reports
        // what was skipped.
        return logResult.toString();
    }

    /**
     * Builds a BigDecimal from the exact binary value of the double and then optionally rescales
     * it. Mode names are matched case-sensitively, and any other name returns the exact unscaled
     * value; 0.1, for example, becomes 0.1000000000000000055511151231257827021181583404541015625.
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
        BigDecimal bd = new BigDecimal(value);
        if("Round".equals(scaleRound)){
            // HALF_UP on the exact binary value: 1.005 as a double lies just below 1.005 and
            // becomes 1.00, while 0.125 is exact and becomes 0.13.
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if("Ceiling".equals(scaleRound)){
            // CEILING rounds toward positive infinity: 1.231 becomes 1.24 and -1.239 becomes
            // -1.23.
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        } else if("Floor".equals(scaleRound)){
            // FLOOR rounds toward negative infinity: 1.239 becomes 1.23 and -1.231 becomes -1.24.
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        
        return bd;
    }

    /**
     * Same rounding modes as createBigDecimal, applied to an existing BigDecimal, so there is no
     * binary conversion. The value must be non-null; each caller checks this first.
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
    	// An unmatched mode name leaves the value unscaled, and its toString may then use exponent
    	// notation.
    	BigDecimal bd = value;
        if("Round".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if("Ceiling".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        } else if("Floor".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        
        // With scale 2, BigDecimal.toString gives plain digits, so 1E+3 rescaled prints as
        // 1000.00, not in exponent form.
        return bd.toString();
    }
    

    public Map<String, Object> getLocalData() {
        // Returns the live map, so entries added by a caller appear in toString.
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        // Replaces the map reference, and a null is accepted. toString then prints localData=null.
        this.localData = localData;
    }
}
