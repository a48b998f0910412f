/*
 * Builds the checkout page: a scrolling column of six section containers above a fixed container
 * for the amount. Each container's id goes into a fragment TM, each TM is started through
 * ApplicationManager.simpleGo, and then OrderControl.goOrderPage starts loading from the launching
 * intent. User choices reach this activity from the fragments and are handed to OrderControl.
 * OrderControl's results come back through the update* methods, which forward them to the fragment
 * held by each TM. onActivityResult sends the outcome of any started screen to the one listener
 * last set.
 */
package com.app.tootoo.faster.buy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.valnodex.bean.order.createorder.input.OmsCreateOrderInputData;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderPayListElementI;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitAccountInfoElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftcardInfoElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOutputData;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitPayMethodElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitShippingDateListElementO;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.fragment.order.OrderAddressFragment;
import com.app.tootoo.faster.buy.fragment.order.OrderAmountDetailFragment;
import com.app.tootoo.faster.buy.fragment.order.OrderDiscountFragment;
import com.app.tootoo.faster.buy.fragment.order.OrderGoodsListFragment;
import com.app.tootoo.faster.buy.fragment.order.OrderPaymethodFragment;
import com.app.tootoo.faster.buy.fragment.order.OrderReceivingDateFragment;
import com.app.tootoo.faster.buy.fragment.order.OrderRemarksFragment;
import com.app.valnodex.faster.buy.control.order.OrderControl;
import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.taskStack.ApplicationManager;

import java.util.List;

/**
 * 结算中心。Opened with "orderType" ("0" cart, "9" group buy, "z" joint buy) and the goods the
 * type needs; OrderControl loads the checkout from the server and pushes each part into one of
 * the hosted order fragments, which call back into this screen for every user choice. Screens
 * OrderControl opens report back through the ActivityResultListener it sets.
 */
public class CheckOutCenterActivity extends BaseActivity {

	/**
	 * Screen classes are injected by name. This class itself passes the coupon list, confirm, pay
	 * success and commit fail screens on to OrderControl.
	 */
	@Inject
	@Named("myAddressOpActivity")
	public Class myAddressOpActivity;
	@Inject
	@Named("myAddressSelectActivity")
	public Class myAddressSelectActivity;
	@Inject
	@Named("quickLoginAndRegistActivity")
	public Class quickLoginAndRegistActivity;
	@Inject
	@Named("loginActivity")
	public Class loginActivity;
	@Inject
	@Named("orderCouponListActivity")
	public Class orderCouponListActivity;
	@Inject
	@Named("payMothedSelectActivity")
	public Class payMothedSelectActivity;
	@Inject
	@Named("orderConfirmActivity")
	public Class orderConfirmActivity;
	@Inject
	@Named("paySuccessActivity")
	public Class paySuccessActivity;
	@Inject
	@Named("orderCommitFail")
	public Class orderCommitFail;

	/** Result of the screens OrderControl starts (address, coupon, pay method, login). */
	public interface ActivityResultListener {
		void success(Intent data);

		void failer();
	}

	/**
	 * Only one listener is held at a time. Each set replaces the last one, and it is not cleared
	 * after a result.
	 */
	private ActivityResultListener activityResultListener;
	private OrderControl orderControl;
	private ScrollView scrollView;

	/**
	 * Each TM carries its container id. The update methods read the fragment field on their TM, so
	 * they depend on that fragment having been put there.
	 */
	private OrderAddressFragment.OrderAddressFragmentTM addressTM;
	private OrderReceivingDateFragment.OrderReceivingDateFragmentTM dateTM;
	private OrderDiscountFragment.OrderDiscountFragmentTM discountTM;
	private OrderPaymethodFragment.OrderPaymethodFragmentTM paymethodTM;
	private OrderRemarksFragment.OrderRemarksFragmentTM remarksTM;
	private OrderGoodsListFragment.OrderGoodsListFragmentTM goodsListTM;
	private OrderAmountDetailFragment.OrderAmountDetailFragmentTM amountTM;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cart reloads when it gets RESULT_OK back; whatever happened here (an order placed,
		// an address added) changes what it shows.
		setResult(RESULT_OK);
		// PageLayout.setContent supplies the page body under the given title.
		LinearLayout body = PageLayout.setContent(this, "填写订单");
		scrollView = new ScrollView(this);
		LinearLayout sections = new LinearLayout(this);
		sections.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(sections, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// A height of 0 with weight 1 lets the scroll view take the space left above the amount
		// container.
		body.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		orderControl = new OrderControl(this);
		// The order of the addContainer calls sets the top-to-bottom order: address, date,
		// discount, pay method, remarks, goods list.
		addressTM = new OrderAddressFragment.OrderAddressFragmentTM(PageLayout.addContainer(sections, false).getId());
		dateTM = new OrderReceivingDateFragment.OrderReceivingDateFragmentTM(PageLayout.addContainer(sections, false).getId());
		discountTM = new OrderDiscountFragment.OrderDiscountFragmentTM(PageLayout.addContainer(sections, false).getId());
		paymethodTM = new OrderPaymethodFragment.OrderPaymethodFragmentTM(PageLayout.addContainer(sections, false).getId());
		remarksTM = new OrderRemarksFragment.OrderRemarksFragmentTM(PageLayout.addContainer(sections, false).getId());
		goodsListTM = new OrderGoodsListFragment.OrderGoodsListFragmentTM(PageLayout.addContainer(sections, false).getId());
		// The amount and the submit button stay below the scrolling sections.
		amountTM = new OrderAmountDetailFragment.OrderAmountDetailFragmentTM(PageLayout.addContainer(body, false).getId());
		// The fragments are started in this order before goOrderPage begins the load.
		ApplicationManager.simpleGo(addressTM);
		ApplicationManager.simpleGo(dateTM);
		ApplicationManager.simpleGo(discountTM);
		ApplicationManager.simpleGo(paymethodTM);
		ApplicationManager.simpleGo(remarksTM);
		ApplicationManager.simpleGo(goodsListTM);
		ApplicationManager.simpleGo(amountTM);
		orderControl.goOrderPage(getIntent());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With no listener set, the result is dropped after the base class has seen it.
		if (activityResultListener == null) {
			return;
		}
		// Any code other than RESULT_OK, cancel included, counts as failure.
		if (resultCode == RESULT_OK) {
			activityResultListener.success(data);
		} else {
			activityResultListener.failer();
		}
	}

	public void setActivityResultListener(ActivityResultListener activityResultListener) {
		this.activityResultListener = activityResultListener;
	}

	// ---- choices made in the fragments ----

	public void setIsDefaultAddress(boolean isSelect) {
		orderControl.setIsDefaultAddress(isSelect);
	}

	public void selectAddress(ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData) {
		orderControl.changeAddress();
	}

	public void selectPayMethodGiftcardInfo(ShoppingOrderCheckInitGiftcardInfoElementO giftcardInfo) {
		orderControl.selectPayMethodGiftcardInfo(giftcardInfo);
	}

	public void selectPayMethodAccountInfo(ShoppingOrderCheckInitAccountInfoElementO accountInfo) {
		orderControl.selectPayMethodAccountInfo(accountInfo);
	}

	public void cancelPayMethod(String pid) {
		orderControl.cancelPayMethod(pid);
	}

	public void selectReceivingDate(int position) {
		orderControl.changeDate(position);
	}

	public void getDiscount() {
		// The coupon list screen class travels with the call, because OrderControl opens that
		// screen.
		orderControl.selectPreferential(orderCouponListActivity);
	}

	public void writeRemark(String remark) {
		orderControl.setRemark(remark);
	}

	public void clickHidePrice(boolean isSelect) {
		orderControl.setShowAmount(isSelect);
	}

	public void createOrder() {
		// OrderControl is given the confirm, pay success and commit fail screens for the possible
		// outcomes of the submit.
		orderControl.createOrder(orderConfirmActivity, paySuccessActivity, orderCommitFail);
	}

	// ---- state pushed by OrderControl ----

	public void updateOrderaddress(ShoppingOrderCheckInitOutputData outputData, OmsCreateOrderInputData inputData) {
		addressTM.orderAddressFragment.updateView(outputData, inputData);
	}

	public void updateOrderReceviceDate(String receiveDate, List<ShoppingOrderCheckInitShippingDateListElementO> dateList,
			boolean isHandSelected, String currentDate) {
		dateTM.orderDistributionFragment.updateReceivingDateView(receiveDate, dateList, isHandSelected, currentDate);
	}

	public void updateOrderDiscount(OmsCreateOrderInputData inputData, String discountFee, boolean isShowCoupon) {
		discountTM.orderDiscountFragment.updateDiscount(inputData, discountFee, isShowCoupon);
	}

	public void updatePayMethod(List<OmsCreateOrderPayListElementI> payList, ShoppingOrderCheckInitPayMethodElementO payMethod,
			boolean isSupportCod, boolean isNeedPayMethod) {
		paymethodTM.orderPaymethodFragment.updatePaymothed(payList, payMethod, isSupportCod, isNeedPayMethod);
	}

	public void updateOrderRemarks(OmsCreateOrderInputData inputData) {
		remarksTM.orderRemarksFragment.updateShowRemarks(inputData);
	}

	public void updateGoodsList(ShoppingOrderCheckInitOutputData outputData) {
		goodsListTM.orderGoodsListFragment.updateGoodsList(outputData);
	}

	public void updateOrderAmountDetail(ShoppingOrderCheckInitOutputData outputData, boolean isMJ,
			List<OmsCreateOrderPayListElementI> payList, float lack, boolean isAllowSubmit, boolean isTodayArrive,
			boolean isFreeShip) {
		amountTM.orderAmountDetailFragment.updateAmountDetail(outputData, isMJ, payList, lack, isAllowSubmit,
				isTodayArrive, isFreeShip);
	}

	/**
	 * A receiving date that cannot be delivered (none offered, or the one picked was dropped)
	 * keeps the order from being submitted.
	 */
	public void viewControl() {
		View amountView = amountTM.orderAmountDetailFragment.getView();
		// This only disables the submit button and never enables it again. Before the amount
		// fragment has a view, nothing happens.
		if (!dateTM.orderDistributionFragment.receivingDateOk && amountView != null) {
			amountView.findViewById(R.id.create_order_btn).setEnabled(false);
		}
	}

	/** A non-empty reason greys out the date, coupon and pay method sections with that reason. */
	public void updateAllView(String reason) {
		// A null or empty reason leaves every section as it is. The address, remarks, goods and
		// amount sections are never touched here.
		if (TextUtils.isEmpty(reason)) {
			return;
		}
		dateTM.orderDistributionFragment.viewInvalid(reason);
		discountTM.orderDiscountFragment.discountInvalid(reason);
		paymethodTM.orderPaymethodFragment.payMethodInvalid(reason);
	}

	public void scrollTop() {
		// Posting to the view runs the scroll after pending layout work, so it applies to the new
		// content.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0, 0);
			}
		});
	}
}
