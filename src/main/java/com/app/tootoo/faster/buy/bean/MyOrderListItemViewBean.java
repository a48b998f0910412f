/*
 * Holds the display data for one row of an order list: order and sub-order codes, status, fee
 * strings, a list of product images, and flags that decide which labels and buttons the row shows.
 * Values go in through setters and come back through getters. Three reads are derived rather than
 * stored. getOrderCode2 and getSubOrderCode2 strip a Chinese label from the stored codes, and
 * ProductPic.getSmallPath maps its path through ImagePathUtils.getSmallUrl. Because getOrderCode2
 * branches on the sub-order flag, setShowSubOrderCode must be called before that getter is read.
 */
package com.app.tootoo.faster.buy.bean;

import cn.valnodex.utils.ImagePathUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单的项的实体类
 */
public class MyOrderListItemViewBean implements Serializable {
	// 预约时间（将要配送的时间）
	private String receiverDt;
	// 图片路劲
	private List<ProductPic> productPics = new ArrayList<ProductPic>();
	// 订单编号
	private String orderCode;
	// 子订单编号
	private String subOrderCode;
	// 订单状态
	private String orderStatus;
	// 总支出
	private String orderCallFee;
	// 是否要展示订单编号
	private boolean isShowOrderCode;
	// 是否要展示子订单编号
	private boolean isShowSubOrderCode;
	// 是否展示电话订单标志
	private boolean isShowPhoneOrder;
	// 是否展示取消订单的按钮
	private boolean isShowCancelOrderBtn;
	// 是否展示支付订单的按钮
	private boolean isShowPayOrderBtn;
	// 是否显示当日送达标志
	private boolean isShowSameDay;
	// 订单类型
	private String orderType;
	// 未支付金额
	private String orderNotPayFee;
	// 订单ID
	private String orderId;

	public String getReceiverDt() {
		return receiverDt;
	}

	public void setReceiverDt(String receiverDt) {
		this.receiverDt = receiverDt;
	}

	/**
	 * Returns the list held by the bean, so callers that add to it change this item. The list
	 * starts empty, not null.
	 */
	public List<ProductPic> getProductPics() {
		return productPics;
	}

	/**
	 * Replaces the list reference rather than copying the elements.
	 */
	public void setProductPics(List<ProductPic> productPics) {
		this.productPics = productPics;
	}

	public String getOrderCode() {
		return orderCode;
	}

	/**
	 * The sub-order flag chooses the label to remove. When the row shows a sub-order code, the
	 * parent label "父订单号：" is removed; otherwise "订单号：" is. For example, "订单号：123" with the flag
	 * false gives "123". String.replace removes every occurrence, and a null orderCode throws
	 * NullPointerException.
	 */
	public String getOrderCode2() {
		if (isShowSubOrderCode()) {
			return orderCode.replace("父订单号：", "");
		} else {
			return orderCode.replace("订单号：", "");
		}
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getSubOrderCode() {
		return subOrderCode;
	}

	/**
	 * Removes the "子订单号：" label, so "子订单号：456" gives "456". Throws NullPointerException if
	 * subOrderCode was never set.
	 */
	public String getSubOrderCode2() {
		return subOrderCode.replace("子订单号：", "");
	}


	public void setSubOrderCode(String subOrderCode) {
		this.subOrderCode = subOrderCode;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderCallFee() {
		return orderCallFee;
	}

	public void setOrderCallFee(String orderCallFee) {
		this.orderCallFee = orderCallFee;
	}

	public boolean isShowOrderCode() {
		return isShowOrderCode;
	}

	public void setShowOrderCode(boolean isShowOrderCode) {
		this.isShowOrderCode = isShowOrderCode;
	}

	public boolean isShowSubOrderCode() {
		return isShowSubOrderCode;
	}

	/**
	 * Besides the display, this flag also decides which label getOrderCode2 strips.
	 */
	public void setShowSubOrderCode(boolean isShowSubOrderCode) {
		this.isShowSubOrderCode = isShowSubOrderCode;
	}

	public boolean isShowPhoneOrder() {
		return isShowPhoneOrder;
	}

	public void setShowPhoneOrder(boolean isShowPhoneOrder) {
		this.isShowPhoneOrder = isShowPhoneOrder;
	}

	public boolean isShowCancelOrderBtn() {
		return isShowCancelOrderBtn;
	}

	public void setShowCancelOrderBtn(boolean isShowCancelOrderBtn) {
		this.isShowCancelOrderBtn = isShowCancelOrderBtn;
	}

	public boolean isShowPayOrderBtn() {
		return isShowPayOrderBtn;
	}

	public void setShowPayOrderBtn(boolean isShowPayOrderBtn) {
		this.isShowPayOrderBtn = isShowPayOrderBtn;
	}

	public boolean isShowSameDay() {
		return isShowSameDay;
	}

	public void setShowSameDay(boolean isShowSameDay) {
		this.isShowSameDay = isShowSameDay;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderNotPayFee() {
		return orderNotPayFee;
	}

	public void setOrderNotPayFee(String orderNotPayFee) {
		this.orderNotPayFee = orderNotPayFee;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Holds one product image entry. It is Serializable so the outer bean's list of these entries
	 * can be serialized with it.
	 */
	public static class ProductPic implements Serializable {
		// 商品图片路径
		private String path;

		public String getPath() {
			return path;
		}
		
		/**
		 * Computes the small-image URL from path on every call through ImagePathUtils.getSmallUrl.
		 * Nothing is cached, so a later setPath changes the result.
		 */
		public String getSmallPath() {
			return ImagePathUtils.getSmallUrl(path);
		}

		public void setPath(String path) {
			this.path = path;
		}
	}
}
