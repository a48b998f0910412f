/*
 * The checkout reply, held as plain fields: amounts, delivery dates, receiving address, goods
 * lists, goods for the coupon check and payment settings. Only the three main fees and
 * isSetTransactionPwd have setters, so the rest is fixed once parsed. Each list getter creates and
 * stores its list on first call and returns that same instance each time, so items a caller adds
 * are kept. After that first call the field holds an empty list rather than null, so a later
 * serialization writes the list instead of omitting it.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

import cn.valnodex.bean.payment.checkcoupon.input.PaymentCheckCouponGoodsListElementI;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of orderCheckInit (the checkout page data). It is filled by Gson from Result.Data after
 * the URL-encoded payMethod string has been replaced by its JSON tree, so the field names are the
 * server's keys. The lists are created on first access, so an omitted list reads as empty.
 */
public final class ShoppingOrderCheckInitOutputData extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 商品金额 */
	private BigDecimal orderFee;
	/** 运费 */
	private BigDecimal shipFee;
	/** 满减优惠金额 */
	private BigDecimal discountFee;
	/** 当日达附加费 */
	private BigDecimal deliveryTimeFee;
	/** 服务器当前日期 yyyy-MM-dd */
	private String currentDate;
	/**
	 * Like the other lists, read it through its getter; the field itself is null when the reply
	 * omitted the key.
	 */
	private List<ShoppingOrderCheckInitShippingDateListElementO> shippingDateList;

	/** 收货地址 */
	private Long receiveAddrID;
	/**
	 * Regions come as id and name pairs, except the city, which carries only its name.
	 */
	private Long province;
	private String provinceName;
	private String cityName;
	private Long district;
	private String districtName;
	private Long area;
	private String areaName;
	private String addrLine1;
	private String addrDetail;
	private String receiver;
	private String phoneNumber;
	private String receiverMobile;
	private String buyerMobile;

	/**
	 * Each of these lists is null until Gson sets it or its getter first runs.
	 */
	private List<ShoppingOrderCheckInitGoodsListElementO> goodsList;
	private List<ShoppingOrderCheckInitGiftListElementO> giftList;
	private List<ShoppingOrderCheckInitExListElementO> exList;
	/** 传给 checkCoupon 的商品信息 */
	private List<PaymentCheckCouponGoodsListElementI> payGoodsList;

	/** 用户上次使用的支付方式 */
	private Long payID;
	private String isSetTransactionPwd;
	/**
	 * Unlike the lists, this has no lazy default; it stays null when the reply had no payMethod.
	 */
	private ShoppingOrderCheckInitPayMethodElementO payMethod;

	public BigDecimal getOrderFee() {
		return orderFee;
	}

	public void setOrderFee(BigDecimal orderFee) {
		this.orderFee = orderFee;
	}

	public BigDecimal getShipFee() {
		return shipFee;
	}

	public void setShipFee(BigDecimal shipFee) {
		this.shipFee = shipFee;
	}

	public BigDecimal getDiscountFee() {
		return discountFee;
	}

	public void setDiscountFee(BigDecimal discountFee) {
		this.discountFee = discountFee;
	}

	/** A missing fee reads as 0, since it is only added when the date is today. */
	public BigDecimal getDeliveryTimeFee() {
		// The null check lets callers add this fee to a total without a null test of their own;
		// the field itself stays null.
		return deliveryTimeFee == null ? BigDecimal.ZERO : deliveryTimeFee;
	}

	public String getCurrentDate() {
		return currentDate;
	}

	public List<ShoppingOrderCheckInitShippingDateListElementO> getShippingDateList() {
		// The new list is stored back in the field, so later calls and caller changes see the same
		// instance.
		if (shippingDateList == null) {
			shippingDateList = new ArrayList<ShoppingOrderCheckInitShippingDateListElementO>();
		}
		return shippingDateList;
	}

	public Long getReceiveAddrID() {
		return receiveAddrID;
	}

	public Long getProvince() {
		return province;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public Long getDistrict() {
		return district;
	}

	public String getDistrictName() {
		return districtName;
	}

	public Long getArea() {
		return area;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAddrLine1() {
		return addrLine1;
	}

	public String getAddrDetail() {
		return addrDetail;
	}

	public String getReceiver() {
		return receiver;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public String getBuyerMobile() {
		return buyerMobile;
	}

	public List<ShoppingOrderCheckInitGoodsListElementO> getGoodsList() {
		if (goodsList == null) {
			goodsList = new ArrayList<ShoppingOrderCheckInitGoodsListElementO>();
		}
		return goodsList;
	}

	public List<ShoppingOrderCheckInitGiftListElementO> getGiftList() {
		if (giftList == null) {
			giftList = new ArrayList<ShoppingOrderCheckInitGiftListElementO>();
		}
		return giftList;
	}

	public List<ShoppingOrderCheckInitExListElementO> getExList() {
		if (exList == null) {
			exList = new ArrayList<ShoppingOrderCheckInitExListElementO>();
		}
		return exList;
	}

	/**
	 * Kept separate from goodsList because it holds the input bean type that checkCoupon sends.
	 */
	public List<PaymentCheckCouponGoodsListElementI> getPayGoodsList() {
		if (payGoodsList == null) {
			payGoodsList = new ArrayList<PaymentCheckCouponGoodsListElementI>();
		}
		return payGoodsList;
	}

	public Long getPayID() {
		return payID;
	}

	public String getIsSetTransactionPwd() {
		return isSetTransactionPwd;
	}

	/**
	 * Lets the caller update the flag after parsing without a new reply.
	 */
	public void setIsSetTransactionPwd(String isSetTransactionPwd) {
		this.isSetTransactionPwd = isSetTransactionPwd;
	}

	public ShoppingOrderCheckInitPayMethodElementO getPayMethod() {
		return payMethod;
	}
}
