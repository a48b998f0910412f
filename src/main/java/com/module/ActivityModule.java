/*
 * Supplies Activity classes to Guice-injected code. Each @Provides method binds a raw Class under
 * a @Named string, so an injection site asking for @Named("searchActivity") Class receives
 * SearchActivity.class. The last method instead returns a map from IntentPageBean integer
 * page-type constants to screen classes, which lets a caller turn a numeric page type into the
 * class of the screen to open. The methods share no state and need no call order. The module takes
 * effect when AppModule installs it.
 */
package com.module;

import cn.valnodex.scene.ActivitySceneDetails;

import com.app.tootoo.faster.activities.h5.ActivitiesWebView;
import com.app.tootoo.faster.activities.view.ui.GuaGuaKaActivity;
import com.app.tootoo.faster.activities.view.ui.PersonalShakeGoodsActivity;
import com.app.valnodex.faster.address.MyAddressOpActivity;
import com.app.valnodex.faster.address.MyAddressSelectActivity;
import com.app.valnodex.faster.buy.ui.BuyCarActivity;
import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.app.valnodex.faster.buy.ui.MyOrderActivity;
import com.app.valnodex.faster.buy.ui.OrderDetailActivity;
import com.app.valnodex.faster.buy.ui.PromotionActivity;
import com.app.valnodex.faster.coupon.view.ui.CashVoucherActivity;
import com.app.valnodex.faster.coupon.view.ui.ExchangeCouponActivity;
import com.app.tootoo.faster.coupon.view.ui.MyCouponListActivity;
import com.app.tootoo.faster.coupon.view.ui.OrderCouponListActivity;
import com.app.valnodex.faster.goods.GoodsDetailActivity;
import com.app.valnodex.faster.goods.GoodsListActivity;
import com.app.valnodex.faster.more.view.ui.MessageCengerActivity;
import com.app.valnodex.faster.more.view.ui.MoreActivity;
import com.app.valnodex.faster.payment.ui.OrderCommitFail;
import com.app.valnodex.faster.payment.ui.OrderConfirmActivity;
import com.app.valnodex.faster.payment.ui.PayMothedListActivity;
import com.app.valnodex.faster.payment.ui.PayMothedSelectActivity;
import com.app.valnodex.faster.payment.ui.PaySuccessActivity;
import com.app.valnodex.faster.payment.ui.RechargeActivity;
import com.app.valnodex.faster.personal.ui.CommentSubmitActivity;
import com.app.valnodex.faster.personal.ui.HistoryActivity;
import com.app.valnodex.faster.personal.ui.MobilePhoneCodeActivity;
import com.app.valnodex.faster.personal.ui.PasswordManageActivity;
import com.app.valnodex.faster.personal.ui.QuickLoginAndRegistActivity;
import com.app.valnodex.faster.personal.ui.VerificationSMSCodeActivity;
import com.app.valnodex.faster.product.comment.ProductCommentActivity;
import com.app.valnodex.faster.product.list.ProductListActivity;
import com.app.tootoo.faster.search.view.ui.SearchActivity;
import com.app.tootoo.faster.valnodexDiscount.HotActivityDetailAcitvity;
import com.app.valnodex.faster.valnodexDiscount.ValnodexDiscountActivity;
import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.name.Named;
import com.valnodex.app.core.utils.IntentPageBean;
import com.valnodex.apps.android.ooseven.state.StateSelectActivity;
import com.valnodex.apps.android.ooseven.ui.GuideActivity;
import com.valnodex.apps.android.ooseven.ui.OutWebActivity;
import com.valnodex.apps.android.ooseven.ui.TooBottomActivity;

import java.util.HashMap;
import java.util.Map;

public class ActivityModule extends AbstractModule {

	@Override
	protected void configure() {
	}

	@Provides
	@Named("exchangeCouponActivity")
	Class exchangeCouponActivity() {
		// Unscoped, so Guice calls this method on every injection. A class literal is the same
		// object each time, so repeated calls cost nothing and all callers see one value.
		return ExchangeCouponActivity.class;
	}

	@Provides
	@Named("myAddressOpActivity")
	Class myAddressOpActivity() {
		return MyAddressOpActivity.class;
	}

	@Provides
	@Named("productCommentActivity")
	Class productCommentActivity() {
		return ProductCommentActivity.class;
	}

	@Provides
	@Named("myAddressSelectActivity")
	Class myAddressSelectActivity() {
		return MyAddressSelectActivity.class;
	}

	@Provides
	@Named("orderCouponListActivity")
	Class orderCouponListActivity() {
		return OrderCouponListActivity.class;
	}

	@Provides
	@Named("promotionActivity")
	Class promotionActivity() {
		return PromotionActivity.class;
	}

	/**
	 * Returns the same class as quickLoginAndRegistActivity further down, so both names inject
	 * QuickLoginAndRegistActivity.
	 */
	@Provides
	@Named("loginActivity")
	Class loginActivity() {
		return QuickLoginAndRegistActivity.class;
	}

	/**
	 * TooBottomActivity is also the class that the page-type map below uses for MAIN_PAGE.
	 */
	@Provides
	@Named("toobottomActivity")
	Class toobottomActivity() {
		return TooBottomActivity.class;
	}

	@Provides
	@Named("searchActivity")
	Class searchActivity() {
		return SearchActivity.class;
	}

	@Provides
	@Named("myCouponActivity")
	Class myCouponActivity() {
		return MyCouponListActivity.class;
	}

	@Provides
	@Named("goodsListActivity")
	Class goodsListActivity() {
		return GoodsListActivity.class;
	}

	@Provides
	@Named("personalShakeGoodsActivity")
	Class personalShakeGoodsActivity() {
		return PersonalShakeGoodsActivity.class;
	}

	@Provides
	@Named("guaGuaKaActivity")
	Class guaGuaKaActivity() {
		return GuaGuaKaActivity.class;
	}

	@Provides
	@Named("moreActivity")
	Class moreActivity() {
		return MoreActivity.class;
	}

	@Provides
	@Named("buyCarActivity")
	Class buyCarActivity() {
		return BuyCarActivity.class;
	}

	@Provides
	@Named("historyActivity")
	Class historyActivity() {
		return HistoryActivity.class;
	}

	@Provides
	@Named("myOrderActivity")
	Class myOrderActivity() {
		return MyOrderActivity.class;
	}

	@Provides
	@Named("checkOutCenterActivity")
	Class checkOutCenterActivity() {
		return CheckOutCenterActivity.class;
	}

	@Provides
	@Named("orderDetailActivity")
	Class orderDetailActivity() {
		return OrderDetailActivity.class;
	}

	@Provides
	@Named("productDetailDescActivity")
	Class productDetailDescActivity() {
		return GoodsListActivity.class;
	}

	@Provides
	@Named("productDetailActivity")
	Class productDetailActivity() {
		return GoodsDetailActivity.class;
	}

	@Provides
	@Named("modifyPasswordActivity")
	Class modifyPasswordActivity() {
		return PasswordManageActivity.class;
	}

	@Provides
	@Named("commentSubmitActivity")
	Class commentSubmitActivity() {
		return CommentSubmitActivity.class;
	}

	@Provides
	@Named("guaguakaActivity")
	Class guaguakaActivity() {
		return GuaGuaKaActivity.class;
	}

	// 支付方式
	@Provides
	@Named("payMothedSelectActivity")
	Class payMothedSelectActivity() {
		return PayMothedSelectActivity.class;
	}

	@Provides
	@Named("payMothedListActivity")
	Class payMothedListActivity() {
		return PayMothedListActivity.class;
	}

	// 余额充值
	@Provides
	@Named("rechargeActivity")
	Class rechargeActivity() {
		return RechargeActivity.class;
	}

	// 确认订单
	@Provides
	@Named("orderConfirmActivity")
	Class orderConfirmActivity() {
		return OrderConfirmActivity.class;
	}

	@Provides
	@Named("paySuccessActivity")
	Class paySuccessActivity() {
		return PaySuccessActivity.class;
	}

	@Provides
	@Named("orderCommitFail")
	Class orderCommitFail() {
		return OrderCommitFail.class;
	}

	@Provides
	@Named("activitiesWebView")
	Class activitiesWebView() {
		return ActivitiesWebView.class;
	}

	// 引导页
	@Provides
	@Named("guideActivity")
	Class guideActivity() {
		return GuideActivity.class;
	}

	// 消息中心
	@Provides
	@Named("messageCengerActivity")
	Class messageCengerActivity() {
		return MessageCengerActivity.class;
	}

	@Provides
	@Named("outWebActivity")
	Class outWebActivity() {
		return OutWebActivity.class;
	}

	@Provides
	@Named("productListActivity")
	Class productListActivity() {
		return ProductListActivity.class;
	}

	@Provides
	@Named("cashVoucherActivity")
	Class cashVoucherActivity() {
		return CashVoucherActivity.class;
	}

	@Provides
	@Named("quickLoginAndRegistActivity")
	Class quickLoginAndRegistActivity() {
		return QuickLoginAndRegistActivity.class;
	}

	@Provides
	@Named("verificationSMSCodeActivity")
	Class verificationSMSCodeActivity() {
		return VerificationSMSCodeActivity.class;
	}

	@Provides
	@Named("mobilePhoneCodeActivity")
	Class mobilePhoneCodeActivity() {
		return MobilePhoneCodeActivity.class;
	}

	// 推送场景
	@Provides
	@Named("activitySceneDetails")
	Class activitySceneDetails() {
		return ActivitySceneDetails.class;
	}

	// 选择省市
	@Provides
	@Named("stateSelectActivity")
	Class stateSelectActivity() {
		return StateSelectActivity.class;
	}

	// APP活动页
	@Provides
	@Named("activityPageType")
	Map<Integer, Class> activityPageType() {
		// Because the method is unscoped, a fresh HashMap is built on every injection, and a
		// caller that adds or removes entries changes only its own map. A page type with no entry
		// yields null from get.
		Map<Integer, Class> intentMap = new HashMap<Integer, Class>();
		// Keys are IntentPageBean int constants autoboxed to Integer. If two constants ever share
		// a value, the later put replaces the earlier class for that key.
		intentMap.put(IntentPageBean.GIVECOUPONTEMPLATE,
				ExchangeCouponActivity.class);
		intentMap.put(IntentPageBean.LOOK_HISTORY_PAGE,
				HistoryActivity.class);
		intentMap.put(IntentPageBean.LOGINTEMPLATE,
				QuickLoginAndRegistActivity.class);
		intentMap.put(IntentPageBean.MAIN_PAGE, TooBottomActivity.class);
		intentMap.put(IntentPageBean.BUY_CAR_PAGE, BuyCarActivity.class);
		// The plain web page and the web login page both open ActivitiesWebView; the map itself
		// does not tell them apart.
		intentMap.put(IntentPageBean.VALNODEX_WEB_PAGE, ActivitiesWebView.class);
		intentMap.put(IntentPageBean.VALNODEX_WEB_LOGIN_PAGE, ActivitiesWebView.class);
		// The classify and search listings, along with SCENE_LIST further down, all resolve to
		// GoodsListActivity, so three page types share one screen.
		intentMap.put(IntentPageBean.VALNODEX_GOODSLIST_CLASSIFY_PAGE, GoodsListActivity.class);
		intentMap.put(IntentPageBean.VALNODEX_GOODSLIST_SEARCH_PAGE, GoodsListActivity.class);
		intentMap.put(IntentPageBean.VALNODEX_GOODSDETAIL_PAGE, GoodsDetailActivity.class);
		intentMap.put(IntentPageBean.VALNODEX_PROMOTIONLIST_PAGE, ValnodexDiscountActivity.class);
		intentMap.put(IntentPageBean.VALNODEX_PROMOTIONDETAIL_PAGE, HotActivityDetailAcitvity.class);
		intentMap.put(IntentPageBean.VALNODEX_SHAKE_PAGE, PersonalShakeGoodsActivity.class);
		intentMap.put(IntentPageBean.VALNODEX_SCRATCH_PAGE, GuaGuaKaActivity.class);
		intentMap.put(IntentPageBean.VALNODEX_RECHARGE_PAGE, RechargeActivity.class);
		intentMap.put(IntentPageBean.VALNODEX_MYORDER_PAGE, MyOrderActivity.class);

		// The payment list and exchange-goods pages reuse the classes that the
		// payMothedListActivity and cashVoucherActivity bindings return.
		intentMap.put(IntentPageBean.VALNODEX_PAYLIST, PayMothedListActivity.class);
		intentMap.put(IntentPageBean.EX_GOODS_PAGE, CashVoucherActivity.class);

		// The detail type maps to the same class that the activitySceneDetails binding provides.
		intentMap.put(IntentPageBean.SCENE_DETAIL, ActivitySceneDetails.class);
		intentMap.put(IntentPageBean.SCENE_LIST, GoodsListActivity.class);

		return intentMap;
	}

}
