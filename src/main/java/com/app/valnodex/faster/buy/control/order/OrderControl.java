/*
 * Runs the checkout screen. It keeps three parallel request models (check-init, pre-split and
 * create-order) and the latest check-init response, and rebuilds them in step when the user
 * changes address, date, payment or coupon. Each action clears the handlers list, queues Handler
 * objects and runs them through nextHandler. OrderInitHandler posts orderCheckInit, and its
 * response queues AddressHandler, DateHandler, PayMethodHandler, PreSplitOrder and NotifyHandler
 * in that order. PayMethodHandler creates or refreshes the shared PayService that the later two
 * handlers read. submitOrder serializes the create-order model into p-keyed JSON and opens a
 * success, confirmation or failure screen from the result.
 */
package com.app.valnodex.faster.buy.control.order;

import android.content.Intent;

import cn.valnodex.bean.address.getalladdress.output.AddressGetAllAddressAddressListElementO;
import cn.valnodex.bean.domain.ShoppingCarItem;
import cn.valnodex.bean.gettootoogroupbuyinfosApp.output.ShoppingGetValnoDexGroupBuyInfosAppOutputData;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftGoodsListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGoodsInfoListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarSubStatinonGoodsElementO;
import cn.valnodex.bean.join.JoinGoodsInfo;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderGiftGoodsIDElementI;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderGiftListElementI;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderGoodsListElementI;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderGroupBuyingGoodsListElementI;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderInputData;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderPayListElementI;
import cn.valnodex.bean.order.createorder.output.OmsCreateOrderOutputData;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitExGoodsIDElementI;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitExListElementI;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGiftGoodsIDElementI;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGiftListElementI;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGoodsListElementI;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGroupBuyingGoodsListElementI;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitInputData;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitAccountInfoElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitCoupinListElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftcardInfoElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGiftcardInforesultElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGoodsListElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineChildElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOutputData;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitShippingDateListElementO;
import cn.valnodex.bean.order.presplitparentorder.input.ShoppingPreSplitParentOrderGiftGoodsIDElementI;
import cn.valnodex.bean.order.presplitparentorder.input.ShoppingPreSplitParentOrderGiftListElementI;
import cn.valnodex.bean.order.presplitparentorder.input.ShoppingPreSplitParentOrderGoodsListElementI;
import cn.valnodex.bean.order.presplitparentorder.input.ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI;
import cn.valnodex.bean.order.presplitparentorder.input.ShoppingPreSplitParentOrderInputData;
import cn.valnodex.bean.order.presplitparentorder.output.ShoppingPreSplitParentOrderOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.EntityCastUtil;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.app.valnodex.faster.buy.money.PayService;
import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.app.valnodex.faster.buy.widgets.OrderDialogFragment;
import com.banking.xc.utils.Log;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.FileService;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseReader;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseWriter;
import com.valnodex.apps.android.ooseven.db.persistance.ExGoodsCarWriter;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarReader;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarWriter;
import com.valnodex.apps.android.ooseven.db.persistance.SubStationReader;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderControl {

	public static final String NORMAL = "0";
	public static final String GIFT = "1";
	public static final String REDEMPTION = "2";
	public static final String EXCHANGGOODS = "7";

	
	public static final boolean IS_DISCOUNT_EXCLUDE_COUPON = false;

	public static final boolean IS_SHOW_SPILT = false;

	private ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData;

	private OmsCreateOrderInputData omsCreateOrderInputData;
	private ShoppingPreSplitParentOrderInputData omsPreSplitParentOrderInputData;
	private ShoppingPreSplitParentOrderOutputData omsPreSplitParentOrderOutputData;
	private ShoppingOrderCheckInitInputData shoppingOrderCheckInitInputData;

	/**
	 * The pending steps of the current action. Every public entry point clears this list before
	 * adding its own handlers, so steps left from an earlier action never run again.
	 * OrderInitHandler's response callback also replaces the list with the follow-up chain.
	 */
	private List<Handler> handlers = new ArrayList<OrderControl.Handler>();
	private CheckOutCenterActivity checkOutCenterActivity;
	/**
	 * Set to true only when a check-init response carries a nonzero discount fee, and never set
	 * back to false here. It is passed to the coupon list screen as IS_DISCOUNT.
	 */
	private boolean isDiscount;
	private Gson gson = new Gson();
	private Float discountFee = 0.0f;
	/**
	 * Delivery-time fee, copied from the response by PayMethodHandler only while the receive date
	 * equals the server's current date. On other dates it keeps its last value, so readers also
	 * check isTodayArrive().
	 */
	private float todayArriveFee = 0f;
	/**
	 * Becomes true once the user picks a date through changeDate. From then on DateHandler keeps
	 * the chosen date when it is still offered, instead of choosing one itself.
	 */
	private boolean isHandSelected;
	/**
	 * Created lazily by the first PayMethodHandler run and reused afterwards. NotifyHandler and
	 * PreSplitOrder call it without a null check, so a PayMethodHandler must have run before them.
	 */
	private PayService payService;
	private String orderType;
	/**
	 * Recomputed by every PreSplitOrder run. It is true only when goods and gifts are all in
	 * status "0", shipping dates exist and PayService reports the balance as enough.
	 */
	private boolean isAllowCreateOrder;
	/**
	 * Read from the cart intent for order type "0". When true, OrderInitHandler lets
	 * ExGoodsCarService add exchange goods to the check-init request and stores its result in
	 * isExFreeShip.
	 */
	private boolean isNeedExGoods;
	/**
	 * Set by PreSplitOrder when any goods or gift has a status other than "0". NotifyHandler then
	 * turns off the discount and payment sections.
	 */
	private boolean isExpGoods;
	/**
	 * Result of ExGoodsCarService.processOrderInitGoodsByStation. When true, OrderInitHandler
	 * forces the ship fee to zero, and isNeedPayMethod can report that no payment is needed.
	 */
	private boolean isExFreeShip;
	private ExGoodsCarService exGoodsCarService;

	private SimpleDialogFragment simpleDialogFragment;

	/**
	 * Cart station group handed over by the shopping cart for order type "0". It supplies the
	 * station ID, the goods and the gift lists, and is passed back to the address selection
	 * screen.
	 */
	private ShoppingGoodsShoppingCarSubStatinonGoodsElementO shoppingGoodsShoppingCarSubStatinonGoodsElementO;

	/**
	 * Decided from the coupon screen's orderLimitShipFee in selectCouponFromList. When true,
	 * PayMethodHandler gives PayService a ship fee of zero, and the amount detail view is told
	 * about it.
	 */
	private boolean isFreeShip;

	/**
	 * Whether the chosen receive date allows parent-method-6 payment. DateHandler sets it,
	 * PayMethodHandler reads it to drop the parent-6 entry, and selectOtherPayMethod turns it into
	 * the isOnline extra.
	 */
	private boolean isSupportCodMethod;

	/**
	 * Group-buy data for order types "9" and "z". For "9" it comes straight from the intent; for
	 * "z" it is built from the intent's station, promotion and template IDs.
	 */
	private ShoppingGetValnoDexGroupBuyInfosAppOutputData valnodexDiscount;

	/**
	 * Keeps the activity that owns all UI, navigation and HTTP calls. It also builds the
	 * exchange-goods service over the activity's content resolver.
	 */
	public OrderControl(CheckOutCenterActivity checkOutCenterActivity) {
		this.checkOutCenterActivity = checkOutCenterActivity;
		exGoodsCarService = new ExGoodsCarService(
				checkOutCenterActivity.getContentResolver());
	}

	/**
	 * Runs the queued handlers in list order. The bound is read again on each pass, so a handler
	 * that adds to the list synchronously also has its additions run. OrderInitHandler changes the
	 * list only in its response callback.
	 */
	public void nextHandler() {
		for (int i = 0; i < handlers.size(); i++) {
			handlers.get(i).run();
		}
	}

	/**
	 * Starts checkout from the launching intent. The InputInitDataHandler constructor creates the
	 * three request models when they are missing. It runs before the OrderInitHandler on the next
	 * line is built, so that handler captures the new objects rather than nulls.
	 */
	public void goOrderPage(Intent intent) {
		handlers.clear();
		handlers.add(new InputInitDataHandler(intent));
		handlers.add(new OrderInitHandler(shoppingOrderCheckInitInputData,
				omsCreateOrderInputData, omsPreSplitParentOrderInputData));
		nextHandler();
	}

	/**
	 * If the last check-init response already has a receive address, the selection screen opens at
	 * once. Otherwise a one-item address query decides between the selection screen and the
	 * add-address screen.
	 */
	public void changeAddress() {
		if (shoppingOrderCheckInitOutputData.getReceiveAddrID() != null) {
			goAddressPage(null);
		} else {
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("method", "getAllAddress");
			param.put("req_str",
					"{'scope':'11202','pageSize':1,'pageNumber':1}");
			checkOutCenterActivity.execute(Constant.ADDRESS_URL, false, param,
					null, new HttpGroup.OnEndListener() {

						@Override
						public void onEnd(HttpResponse httpresponse) {
							goAddressPage(httpresponse);
						}
					}, new HttpGroup.OnParseListener() {

						@Override
						public Entity onParse(String result) {
							Entity entity = new Entity();
							if (JsonParserUtil.isSuccess(result)) {
								JsonParser jsonParser = new JsonParser();
								// Only totalCount is read from Result.Data and stored as the
								// entity's code. goAddressPage treats a code of 0 or less as "no
								// saved address".
								int count = jsonParser.parse(result)
										.getAsJsonObject().get("Result")
										.getAsJsonObject().get("Data")
										.getAsJsonObject().get("totalCount")
										.getAsInt();
								entity.setCode(count);
							}
							return entity;
						}
					});
		}
	}

	/**
	 * With a response whose code is 0 or less, the add-address activity opens. In every other
	 * case, including a null response, the selection activity opens with the current address ID
	 * and the order's goods so it can show what will be shipped.
	 */
	private void goAddressPage(HttpResponse httpResponse) {
		if (httpResponse != null
				&& httpResponse.getResultObject().getCode() <= 0) {
			checkOutCenterActivity.startActivityForResult(new Intent(
					checkOutCenterActivity,
					checkOutCenterActivity.myAddressOpActivity), 1);
		} else {
			Intent intent = new Intent(checkOutCenterActivity,
					checkOutCenterActivity.myAddressSelectActivity);
			intent.putExtra("isShopping", true);
			if (shoppingOrderCheckInitInputData.getReceiveAddrID() != null) {
				intent.putExtra("com.app.valnodex.faster.buy.control.order.orderaddressid",
						shoppingOrderCheckInitInputData.getReceiveAddrID()
								.toString());
			}
			// The extras follow the launching order type: cart orders ("0") pass the station goods
			// and the whole check-init input, while group orders ("9" and "z") pass
			// valnodexDiscount under the tuanGoods key.
			if ("0".equals(checkOutCenterActivity.getIntent().getStringExtra(
					"orderType"))) {
				intent.putExtra("goods", shoppingGoodsShoppingCarSubStatinonGoodsElementO);
				intent.putExtra("exGoods", shoppingOrderCheckInitInputData);
			} else if("9".equals(checkOutCenterActivity.getIntent().getStringExtra(
					"orderType"))){
				intent.putExtra("tuanGoods", valnodexDiscount);
			} else if("z".equals(checkOutCenterActivity.getIntent().getStringExtra("orderType"))) {
				intent.putExtra("tuanGoods", valnodexDiscount);
			}
			intent.putExtra("orderType", checkOutCenterActivity.getIntent()
					.getStringExtra("orderType"));
			checkOutCenterActivity.startActivityForResult(intent, 1);
		}
		// The listener is registered for either screen. A returned address is applied to all three
		// request models by AddressHandler before a new check-init runs; that order lets the
		// request carry the new address ID.
		checkOutCenterActivity
				.setActivityResultListener(new CheckOutCenterActivity.ActivityResultListener() {

					@Override
					public void success(Intent data) {
						handlers.clear();
						handlers.add(new AddressHandler(data));
						handlers.add(new OrderInitHandler(
								shoppingOrderCheckInitInputData,
								omsCreateOrderInputData,
								omsPreSplitParentOrderInputData));
						nextHandler();
					}

					@Override
					public void failer() {

					}
				});
	}

	/**
	 * Applies the date at datePosition in the response's shipping date list, then runs payment,
	 * order-allowance checks and UI refresh. It makes no new check-init request, so fees stay
	 * those of the last response.
	 */
	public void changeDate(int datePosition) {
		handlers.clear();
		handlers.add(new DateHandler(shoppingOrderCheckInitOutputData,
				omsCreateOrderInputData, omsPreSplitParentOrderInputData,
				datePosition));
		handlers.add(new PayMethodHandler(shoppingOrderCheckInitOutputData,
				omsCreateOrderInputData));
		handlers.add(new PreSplitOrder(omsPreSplitParentOrderInputData));
		handlers.add(new NotifyHandler(shoppingOrderCheckInitOutputData,
				omsCreateOrderInputData));
		nextHandler();
	}

	/**
	 * A gift-card choice enters PayMethodHandler as currentPayMethod. Its PID becomes the type
	 * selected in PayService, and it adds or replaces the pay-list entry with the same parent ID.
	 */
	public void selectPayMethodGiftcardInfo(
			ShoppingOrderCheckInitGiftcardInfoElementO infoElementO) {
		handlers.clear();
		handlers.add(new PayMethodHandler(shoppingOrderCheckInitOutputData,
				omsCreateOrderInputData, infoElementO));
		handlers.add(new PreSplitOrder(omsPreSplitParentOrderInputData));
		handlers.add(new NotifyHandler(shoppingOrderCheckInitOutputData,
				omsCreateOrderInputData));
		nextHandler();
	}

	public void selectPayMethodAccountInfo(
			ShoppingOrderCheckInitAccountInfoElementO infoElementO) {
		handlers.clear();
		// Account info is turned into the gift-card element type by copying its result, so account
		// payment follows the same PayMethodHandler path as gift cards.
		ShoppingOrderCheckInitGiftcardInfoElementO giftcardInfoElementO = new ShoppingOrderCheckInitGiftcardInfoElementO();
		EntityCastUtil.castObj(infoElementO.getResult(),
				giftcardInfoElementO.getResult());
		handlers.add(new PayMethodHandler(shoppingOrderCheckInitOutputData,
				omsCreateOrderInputData, giftcardInfoElementO));
		handlers.add(new PreSplitOrder(omsPreSplitParentOrderInputData));
		handlers.add(new NotifyHandler(shoppingOrderCheckInitOutputData,
				omsCreateOrderInputData));
		nextHandler();
	}

	/**
	 * The four-argument PayMethodHandler calls PayService.unSelectPayMethod for this type and adds
	 * no pay-list entry. Its model-sync loop then drops the input entry once the model is unused
	 * or has a zero value.
	 */
	public void cancelPayMethod(String payMethodType) {
		handlers.clear();
		handlers.add(new PayMethodHandler(shoppingOrderCheckInitOutputData,
				omsCreateOrderInputData, payMethodType, true));
		handlers.add(new PreSplitOrder(omsPreSplitParentOrderInputData));
		handlers.add(new NotifyHandler(shoppingOrderCheckInitOutputData,
				omsCreateOrderInputData));
		nextHandler();
	}

	/**
	 * Opens the payment method picker with request code 3, passing the online and offline method
	 * lists from the last response. The picker's paymothedinfo result is then applied through
	 * selectPayMethodOfflineInfo.
	 */
	public void selectOtherPayMethod(Class myPayMothedSelectActivity) {
		Intent intent = new Intent();
		intent.setClass(checkOutCenterActivity, myPayMothedSelectActivity);
		// isOnline is "0" when the selected date supports parent-method-6 payment and "1" when it
		// does not.
		if(isSupportCodMethod) {
			intent.putExtra("isOnline", "0");
		} else {
			intent.putExtra("isOnline", "1");
		}
		intent.putExtra("isHas", "1");
		intent.putExtra("onlineinfo", shoppingOrderCheckInitOutputData
				.getPayMethod().getOnlineInfo());
		intent.putExtra("offlineinfo", shoppingOrderCheckInitOutputData
				.getPayMethod().getOfflineInfo());
		checkOutCenterActivity.startActivityForResult(intent, 3);
		checkOutCenterActivity
				.setActivityResultListener(new CheckOutCenterActivity.ActivityResultListener() {

					@Override
					public void success(Intent data) {
						ShoppingOrderCheckInitOnlineChildElementO childElementO = (ShoppingOrderCheckInitOnlineChildElementO) data
								.getSerializableExtra("paymothedinfo");
						selectPayMethodOfflineInfo(childElementO);
					}

					@Override
					public void failer() {

					}
				});
	}

	/**
	 * The picked child method is copied into a gift-card result wrapper so that PayMethodHandler
	 * can read PAY_METHOD_ID, PID and TITLE from it the same way as for gift cards.
	 */
	public void selectPayMethodOfflineInfo(
			ShoppingOrderCheckInitOnlineChildElementO infoElementO) {
		ShoppingOrderCheckInitGiftcardInfoElementO giftcardInfoElementO = new ShoppingOrderCheckInitGiftcardInfoElementO();
		ShoppingOrderCheckInitGiftcardInforesultElementO inforesultElementO = new ShoppingOrderCheckInitGiftcardInforesultElementO();
		EntityCastUtil.castObj(infoElementO, inforesultElementO);
		giftcardInfoElementO.setResult(inforesultElementO);
		handlers.clear();
		handlers.add(new PayMethodHandler(shoppingOrderCheckInitOutputData,
				omsCreateOrderInputData, giftcardInfoElementO));
		handlers.add(new PreSplitOrder(omsPreSplitParentOrderInputData));
		handlers.add(new NotifyHandler(shoppingOrderCheckInitOutputData,
				omsCreateOrderInputData));
		nextHandler();
	}

	/**
	 * Sets the IsNeedMJ flag to the same value on all three request models, so the next check-init
	 * and the created order agree on whether the discount applies.
	 */
	private void selectDiscount(boolean isSelectDis) {
		if (isSelectDis) {
			omsCreateOrderInputData.setIsNeedMJ("1");
			omsPreSplitParentOrderInputData.setIsNeedMJ("1");
			shoppingOrderCheckInitInputData.setIsNeedMJ("1");
		} else {
			omsCreateOrderInputData.setIsNeedMJ("0");
			omsPreSplitParentOrderInputData.setIsNeedMJ("0");
			shoppingOrderCheckInitInputData.setIsNeedMJ("0");
		}
	}

	/**
	 * Asks the auth service whether the buyer has a bound mobile, then opens quick login in mode
	 * 2003. The bound number is prefilled when isBind is true, and isModify follows whether a
	 * transaction password is already set.
	 */
	private void checkUserHasMobile() {
		checkOutCenterActivity.showProgressDialog(false);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("method", "isBuyerbindMobile");
		params.put("req_str", "{\"scope\":\"11202\"}");
		checkOutCenterActivity.execute(Constant.AUTH_URL, false, params, null,
				new HttpGroup.OnEndListener() {

					@Override
					public void onEnd(HttpResponse httpresponse) {
						checkOutCenterActivity.dismissProgressDialog();
						try {
							String result = httpresponse.getResultObject()
									.getContent();
							if (JsonParserUtil.isSuccess(result)) {
								JsonObject bindPhoneObj = JsonParserUtil
										.getDataElement(result)
										.getAsJsonObject()
										.get("isBindResult").getAsJsonObject();
								Intent intent = new Intent(
										checkOutCenterActivity,
										checkOutCenterActivity.quickLoginAndRegistActivity);
								if (AssertUtil.assertTrue(bindPhoneObj.get(
										"isBind").getAsString())) {
									intent.putExtra("phone", bindPhoneObj.get(
											"bindMobile").getAsString());
								}
								if (AssertUtil
										.assertTrue(shoppingOrderCheckInitOutputData
												.getIsSetTransactionPwd())) {
									intent.putExtra("isModify", true);
								} else {
									intent.putExtra("isModify", false);
								}
								intent.putExtra("loginMode", 2003);
								checkOutCenterActivity.startActivityForResult(
										intent, 5);
								// A successful return from the quick-login screen (request code 5)
								// only marks the transaction password as set in the cached
								// response; nothing is sent to the server here.
								checkOutCenterActivity
										.setActivityResultListener(new CheckOutCenterActivity.ActivityResultListener() {

											@Override
											public void success(Intent data) {
												shoppingOrderCheckInitOutputData
														.setIsSetTransactionPwd("1");
											}

											@Override
											public void failer() {

											}
										});
							} else {
								PromptUtil.showMessage(checkOutCenterActivity,
										JsonParserUtil
												.getResultMessage(result));
							}
						} catch (Exception e) {
							Log.i("orderControl", "checkUserHasMobile");
						}
					}
				}, new HttpGroup.OnParseListener() {

					@Override
					public Entity onParse(String result) {
						Entity entity = new Entity();
						entity.setContent(result);
						return entity;
					}
				});
	}

	/**
	 * Applies the coupon screen's result to the create-order pay list. An empty or null COUPON_SN
	 * removes the parent-2 coupon entries. Any other SN replaces them with one entry holding the
	 * SN and the used coupon value. Both cases then run a new check-init marked as a coupon
	 * operation.
	 */
	public void selectCouponFromList(Intent data) {
		ShoppingOrderCheckInitCoupinListElementO coupinListElementO = (ShoppingOrderCheckInitCoupinListElementO) data
				.getSerializableExtra("com.app.too.faster.SELECT_COUPON");
		if (coupinListElementO.getCOUPON_SN() == null
				|| "".equals(coupinListElementO.getCOUPON_SN())) {
			List<OmsCreateOrderPayListElementI> payListElementIs = omsCreateOrderInputData
					.getPayList();
			for (int i = 0; i < payListElementIs.size(); i++) {
				if (("" + payListElementIs.get(i).getParentPayMethodID())
						.equals("2")) {
					payListElementIs.remove(i);
				}
			}
		} else {
			// The new entry uses parent ID 2 and Constant.PayMethod.COUPON_PAY_METHODID with an
			// empty title. PayMethodHandler later reads parent-2 entries as the coupon value for
			// PayService.
			List<OmsCreateOrderPayListElementI> payListElementIs = omsCreateOrderInputData
					.getPayList();
			OmsCreateOrderPayListElementI elementI = new OmsCreateOrderPayListElementI();
			elementI.setParentPayMethodID(2l);
			elementI.setPayAmount(coupinListElementO.getUsedCouponValue()
					.floatValue());
			elementI.setPayCode(coupinListElementO.getCOUPON_SN());
			elementI.setPayMethodID(Constant.PayMethod.COUPON_PAY_METHODID);
			elementI.setPayMethodTitle("");
			for (int i = 0; i < payListElementIs.size(); i++) {
				if (("" + payListElementIs.get(i).getParentPayMethodID())
						.equals("2")) {
					payListElementIs.remove(i);
				}
			}
			payListElementIs.add(elementI);
		}

		// Free shipping holds when the threshold is at most the order fee minus the discount.
		// Example: a threshold of 99 with fee 120 and discount 20 compares 99 with 100, so
		// isFreeShip becomes true. Without the extra it stays false.
		BigDecimal orderLimitFree = (BigDecimal) data
				.getSerializableExtra("orderLimitShipFee");
		isFreeShip = false;
		if(orderLimitFree!=null){
		 isFreeShip = orderLimitFree.compareTo(
				shoppingOrderCheckInitOutputData.getOrderFee().subtract(
						shoppingOrderCheckInitOutputData.getDiscountFee())) <= 0;
		}
		// The true flag makes OrderInitHandler skip its step that drops coupon entries whose code
		// matches a returned coupon, so the coupon chosen above survives the refresh.
		handlers.clear();
		handlers.add(new OrderInitHandler(shoppingOrderCheckInitInputData,
				omsCreateOrderInputData, omsPreSplitParentOrderInputData, true));
		nextHandler();
	}

	/**
	 * Opens the coupon list with request code 2, passing the whole check-init response, the
	 * discount flag, the station ID and the order type. On return, the discount choice is applied
	 * before the coupon, so both run before the new check-init that selectCouponFromList starts.
	 */
	public void selectPreferential(Class orderCouponListActivity) {
		Intent intent = new Intent();
		intent.setClass(checkOutCenterActivity, orderCouponListActivity);
		intent.putExtra(ShoppingOrderCheckInitOutputData.class.getName(),
				shoppingOrderCheckInitOutputData);
		intent.putExtra("com.app.too.faster.IS_DISCOUNT", isDiscount);
		intent.putExtra("com.app.too.faster.STATIONID",
				shoppingOrderCheckInitInputData.getSubstationID());
		intent.putExtra("orderType", orderType);
		checkOutCenterActivity.startActivityForResult(intent, 2);
		checkOutCenterActivity
				.setActivityResultListener(new CheckOutCenterActivity.ActivityResultListener() {

					@Override
					public void success(Intent data) {
						selectDiscount(data.getBooleanExtra(
								"com.app.too.faster.IS_DISCOUNT", true));
						selectCouponFromList(data);
					}

					@Override
					public void failer() {

					}
				});
	}

	/**
	 * Stores the default-address choice as the string form from AssertUtil.b2S.
	 * changeCreateOrderInput sends it as p38, with "0" when it was never set.
	 */
	public void setIsDefaultAddress(boolean isSelect) {
		omsCreateOrderInputData.setIsSetDefault(AssertUtil.b2S(isSelect));
	}

	public void createOrder(Class orderConfirmActivity,
			Class paySuccessActivity, Class orderCommitFail) {
		submitOrder(orderConfirmActivity, paySuccessActivity,
				orderCommitFail);
	}

	/**
	 * Builds and sends createOrder_V2. The pay list is copied first so rounding and parent-ID
	 * changes reach only the request and not the list the UI and PayService keep using.
	 */
	private void submitOrder(Class orderConfirmActivity,
			Class paySuccessActivity, Class orderCommitFail) {
		Map<String, Object> params = new HashMap<String, Object>();
		checkOutCenterActivity.showProgressDialog(false);
		List<OmsCreateOrderPayListElementI> payList = omsCreateOrderInputData
				.getPayList();
		List<OmsCreateOrderPayListElementI> temPayList = new ArrayList<OmsCreateOrderPayListElementI>();
		// Each entry is copied, so the rounding and the parent-ID rewrite leave the entries in the
		// original list as they are.
		for (int i = 0; i < payList.size(); i++) {
			temPayList.add((OmsCreateOrderPayListElementI) EntityCastUtil.castObj(
					payList.get(i), new OmsCreateOrderPayListElementI()));
		}
		// Each copied amount is rounded to two digits. Parent IDs 0, 1 and 2 are all sent as 0;
		// other parents, such as 6, keep their own value.
		for (int i = 0; i < temPayList.size(); i++) {
			temPayList
					.get(i)
					.setPayAmount(
							NumericaldigitsUtil.getTwoPrice(temPayList.get(i)
									.getPayAmount()));
			if (temPayList.get(i).getParentPayMethodID().toString()
					.equals("0")
					|| temPayList.get(i).getParentPayMethodID().toString()
							.equals("1")
					|| temPayList.get(i).getParentPayMethodID().toString()
							.equals("2")) {
				temPayList.get(i).setParentPayMethodID(0l);
			}
		}

		// The delivery time type is b2S of isTodayArrive, so it marks whether the receive date
		// equals the server's current date.
		omsCreateOrderInputData.setDeliveryTimeType(AssertUtil
				.b2S(isTodayArrive()));
		// The rounded copy is set only while changeCreateOrderInput runs, because that method
		// reads the pay list from this model. The line after the call restores the original list.
		omsCreateOrderInputData.setPayList(temPayList);

		// setExList returns the model itself, so the exchange list from the check-init input is
		// attached before serializing.
		params.put("req_str", changeCreateOrderInput(omsCreateOrderInputData
				.setExList(shoppingOrderCheckInitInputData.getExList()),
				shoppingOrderCheckInitOutputData));

		params.put("method", "createOrder_V2");
		omsCreateOrderInputData.setPayList(payList);
		checkOutCenterActivity.execute(Constant.ORDER_URL, true, params, null,
				new HttpGroup.OnEndListener() {

					@Override
					public void onEnd(HttpResponse httpresponse) {
						checkOutCenterActivity.dismissProgressDialog();
						OmsCreateOrderOutputData omsCreateOrderOutputData = (OmsCreateOrderOutputData) httpresponse
								.getResultObject();
						// On success, the exchange-goods table is emptied if the order carried
						// exchange goods. Each goods row with cart method "0" is deleted from the
						// local shopping cart by goods ID.
						if (omsCreateOrderOutputData.getCode() == JsonParserUtil.SUCCESS_FLAG) {
							// 清空用户选择兑换商品数据库
							if (omsCreateOrderInputData.getExList().size() != 0) {
								new ExGoodsCarWriter(new DatabaseWriter(
										checkOutCenterActivity
												.getContentResolver()))
										.clearExGoodsList();
							}
							// 当订单来自于购物车时删除购物车
							for (int i = 0; i < omsCreateOrderInputData
									.getGoodsList().size(); i++) {
								if (omsCreateOrderInputData.getGoodsList()
										.get(i).getCartMethod().equals("0")) {
									new ShoppingCarWriter(
											DbHelper.getDatabaseWriter(checkOutCenterActivity
													.getContentResolver()))
											.deleteDataToShoppingCarTable(omsCreateOrderInputData
													.getGoodsList().get(i)
													.getGoodsID().toString());
								}
							}
							// A pay entry with parent ID 5 or 6 sends the user to the confirmation
							// screen with both order models. Otherwise the pay-success screen
							// opens with the order ID, date, code and type.
							boolean isPayOk = true;
							for (int i = 0; i < omsCreateOrderInputData
									.getPayList().size(); i++) {
								if ("5".equals(""
										+ omsCreateOrderInputData.getPayList()
												.get(i).getParentPayMethodID())
										|| "6".equals(""
												+ omsCreateOrderInputData
														.getPayList().get(i)
														.getParentPayMethodID())) {
									isPayOk = false;
									break;
								}
							}
							if (isPayOk) {
								Intent intent = new Intent();
								intent.setClass(checkOutCenterActivity,
										paySuccessActivity);
								intent.putExtra("orderID",
										omsCreateOrderOutputData.getOrderID()
												.toString());
								intent.putExtra("orderDate",
										omsCreateOrderOutputData.getSendDate()
												.toString());
								intent.putExtra("orderCode",
										omsCreateOrderOutputData.getOrderCode()
												.toString());
								intent.putExtra("orderType",
										omsCreateOrderInputData.getOrderType()
												.toString());
								// payFee is getFinalFee(): order fee plus ship fee, plus the
								// delivery-time fee only for today, minus discount, formatted by
								// NumericaldigitsUtil.getPrice.
								intent.putExtra("payFee", getFinalFee());
								intent.putExtra("istoday", isTodayArrive());
								checkOutCenterActivity.startActivity(intent);
							} else {
								Intent intent = new Intent();
								intent.setClass(checkOutCenterActivity,
										orderConfirmActivity);
								intent.putExtra("OmsCreateOrderInputData",
										omsCreateOrderInputData);
								intent.putExtra("OmsCreateOrderOutputData",
										omsCreateOrderOutputData);
								intent.putExtra("payFee", getFinalFee());
								intent.putExtra("onlineinfo",
										shoppingOrderCheckInitOutputData
												.getPayMethod().getOnlineInfo());
								intent.putExtra("istoday", isTodayArrive());
								checkOutCenterActivity.startActivity(intent);
							}
							Map<String, String> paramMaps = new HashMap<String, String>();
							paramMaps.put(
									"uid",
									checkOutCenterActivity.getLocalString(
											"USER_BUYER_ID", ""));
							if (shoppingGoodsShoppingCarSubStatinonGoodsElementO != null) {
								paramMaps
										.put("loc",
												shoppingGoodsShoppingCarSubStatinonGoodsElementO
														.getSubStationName());
							}
							if (valnodexDiscount != null) {
								paramMaps
										.put("loc",
												new SubStationReader(
														new DatabaseReader(
																checkOutCenterActivity
																		.getContentResolver()))
														.getSubStationNameByID(""
																+ valnodexDiscount
																		.getSubstationID()));
							}

							List<ShoppingOrderCheckInitGoodsListElementO> goodsList = shoppingOrderCheckInitOutputData
									.getGoodsList();
							String[] ids = new String[goodsList.size()];
							double[] prices = new double[goodsList.size()];
							int[] quantity = new int[goodsList.size()];
							for (int i = 0; i < goodsList.size(); i++) {
								ShoppingOrderCheckInitGoodsListElementO goods = goodsList
										.get(i);
								ids[i] = goods.getSkuID().toString();
								prices[i] = goods.getCurrentPrice()
										.doubleValue();
								quantity[i] = goods.getGoodsCount().intValue();
							}

						} else {
							// Result code 172300 shows the server's errorMessage in a prompt and
							// stays on checkout. Any other failure opens the failure activity with
							// the result message.
							if (omsCreateOrderOutputData.getCode() == 172300) {
								PromptUtil.showMessage(
										checkOutCenterActivity,
										omsCreateOrderOutputData
												.getErrorMessage());
							} else {
								Intent intent = new Intent();
								intent.putExtra("failMsg",
										omsCreateOrderOutputData.getMsg());
								intent.setClass(checkOutCenterActivity,
										orderCommitFail);
								checkOutCenterActivity.startActivity(intent);
							}
						}
					}
				}, new HttpGroup.OnParseListener() {

					@Override
					public Entity onParse(String result) {
						// A success result is parsed from the data element into
						// OmsCreateOrderOutputData, and its code is set to SUCCESS_FLAG so onEnd
						// can test it.
						String resultID = JsonParserUtil.getResultID(result);
						Entity entity;
						if (("" + JsonParserUtil.SUCCESS_FLAG).equals(resultID)) {
							OmsCreateOrderOutputData omsCreateOrderOutputData = gson
									.fromJson(
											JsonParserUtil
													.getDataElement(result),
											OmsCreateOrderOutputData.class);
							omsCreateOrderOutputData
									.setCode(JsonParserUtil.SUCCESS_FLAG);
							entity = omsCreateOrderOutputData;
						} else {
							// A failure builds an empty output holding the result message, the
							// numeric result ID as its code, and errorMessage when the data
							// element has one. A missing errorMessage is ignored.
							OmsCreateOrderOutputData omsCreateOrderOutputData = new OmsCreateOrderOutputData();
							omsCreateOrderOutputData.setMsg(JsonParserUtil
									.getResultMessage(result));
							try {
								omsCreateOrderOutputData
										.setErrorMessage(JsonParserUtil
												.getDataElement(result)
												.getAsJsonObject()
												.get("errorMessage")
												.getAsString());
							} catch (Exception e) {

							}
							omsCreateOrderOutputData.setCode(Integer
									.parseInt(resultID));
							entity = omsCreateOrderOutputData;
						}
						return entity;
					}
				});
	}

	/**
	 * Computed in BigDecimal and then converted to float. Example: order 100, ship 10,
	 * delivery-time fee 5 on a today delivery and discount 20 give 95. The same order on another
	 * date gives 90.
	 */
	private String getFinalFee() {
		float realFee = shoppingOrderCheckInitOutputData
				.getOrderFee()
				.add(shoppingOrderCheckInitOutputData.getShipFee())
				.add(isTodayArrive() ? shoppingOrderCheckInitOutputData
						.getDeliveryTimeFee() : new BigDecimal(0))
				.subtract(shoppingOrderCheckInitOutputData.getDiscountFee())
				.floatValue();
		return NumericaldigitsUtil.getPrice("" + realFee);

	}

	/**
	 * The flag is inverted: selecting the option stores b2S(false) as the receipt-show-amount
	 * value, and clearing it stores b2S(true).
	 */
	public void setShowAmount(boolean isSelect) {
		omsCreateOrderInputData.setReceiptShowAmount(AssertUtil.b2S(!isSelect));
	}

	public void setRemark(String remarkContent) {
		omsCreateOrderInputData.setRemark(remarkContent);
	}

	/**
	 * Turns the create-order model and the check-init response into the short-keyed JSON the order
	 * service expects: a require block, optional group and goods blocks, gifts, exchange goods,
	 * payments when needed, the address block and the expand block.
	 */
	private String changeCreateOrderInput(
			OmsCreateOrderInputData omsCreateOrderInputData,
			ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData) {

		// 订单基本信息
		JsonObject orderInputObj = new JsonObject();

		// 对应require
		JsonObject requireObj = new JsonObject();
		// p1 to p9 carry station, the fixed scope 11202, receive date, order source, order type,
		// discount flag, receipt flag, remark and delivery time type.
		requireObj
				.addProperty("p1", omsCreateOrderInputData.getSubstationID());
		requireObj.addProperty("p2", "11202");
		requireObj.addProperty("p3", omsCreateOrderInputData.getReceiveDate());
		requireObj.addProperty("p4", omsCreateOrderInputData.getOrderFrom());
		requireObj.addProperty("p5", omsCreateOrderInputData.getOrderType());
		requireObj.addProperty("p6", omsCreateOrderInputData.getIsNeedMJ());
		requireObj.addProperty("p7",
				omsCreateOrderInputData.getReceiptShowAmount());
		requireObj.addProperty("p8", omsCreateOrderInputData.getRemark());
		requireObj
				.addProperty("p9", omsCreateOrderInputData.getDeliveryTimeType());
		orderInputObj.add("require", requireObj);

		// 组合购
		JsonObject groupObj = null;
		// 获取是否存在组合购物品
		List<OmsCreateOrderGroupBuyingGoodsListElementI> groupList = omsCreateOrderInputData
				.getGroupBuyingGoodsList();
		// The group block is added only when group-buy goods exist. Its items are "goodsID_count"
		// strings; for example goods 501 with count 2 becomes "501_2".
		if (groupList.size() != 0) {
			groupObj = new JsonObject();
			groupObj.addProperty("p10",
					omsCreateOrderInputData.getGroupPromotionID());
			JsonArray groupListJsonArray = new JsonArray();
			for (int i = 0; i < groupList.size(); i++) {
				OmsCreateOrderGroupBuyingGoodsListElementI groupItem = groupList
						.get(i);
				groupListJsonArray.add(new JsonPrimitive(
						(groupItem.getGoodsID() + "_" + groupItem
								.getGoodsCount())));
			}
			groupObj.add("p11", groupListJsonArray);
		}
		if (groupObj != null) {
			orderInputObj.add("group", groupObj);
		}

		// 其他商品
		JsonArray commonGoodsListObj = null;
		// Cart goods become "goodsID_count_cartMethod_buyFrom". Goods 123 with count 2, cart
		// method "0" and a null buyFrom first give "123_2_0_null", which the final replace
		// shortens to "123_2_0".
		List<OmsCreateOrderGoodsListElementI> commonGoodsList = omsCreateOrderInputData
				.getGoodsList();
		if (commonGoodsList.size() != 0) {
			commonGoodsListObj = new JsonArray();
			for (int i = 0; i < commonGoodsList.size(); i++) {
				OmsCreateOrderGoodsListElementI goodsListItem = commonGoodsList
						.get(i);
				commonGoodsListObj
						.add(new JsonPrimitive((goodsListItem.getGoodsID()
								+ "_" + goodsListItem.getGoodsCount() + "_"
								+ goodsListItem.getCartMethod() + "_" + goodsListItem
								.getBuyFrom())));
			}
		}
		if (commonGoodsListObj != null) {
			orderInputObj.add("p15", commonGoodsListObj);
		}
		// 满赠
		JsonArray giftListObj = null;
		// Each gift group becomes an object with promotion type (p21), promotion ID (p22) and its
		// goods as "goodsID_count" strings (p23).
		List<OmsCreateOrderGiftListElementI> giftList = omsCreateOrderInputData
				.getGiftList();
		if (giftList.size() != 0) {
			giftListObj = new JsonArray();
			for (int i = 0; i < giftList.size(); i++) {
				JsonObject giftistItemObj = new JsonObject();
				OmsCreateOrderGiftListElementI giftistItem = giftList.get(i);
				giftistItemObj.addProperty("p21",
						giftistItem.getPromotionType());
				giftistItemObj.addProperty("p22", giftistItem.getPromotionID());
				List<OmsCreateOrderGiftGoodsIDElementI> giftGoodsIDs = giftistItem
						.getGiftGoodsID();
				JsonArray giftGoodsIDsObj = new JsonArray();
				for (int j = 0; j < giftGoodsIDs.size(); j++) {
					OmsCreateOrderGiftGoodsIDElementI giftGoodsID = giftGoodsIDs
							.get(j);
					giftGoodsIDsObj.add(new JsonPrimitive((giftGoodsID
							.getGoodsID() + "_" + giftGoodsID.getCount())));
				}
				giftistItemObj.add("p23", giftGoodsIDsObj);
				giftListObj.add(giftistItemObj);
			}
		}
		if (giftListObj != null) {
			orderInputObj.add("p20", giftListObj);
		}
		// 兑换中心商品
		JsonArray exSnList = new JsonArray();
		// Exchange goods are grouped by exchange SN (p43) with their "goodsID_count" strings
		// (p44). p42 is added even when the list is empty.
		List<ShoppingOrderCheckInitExListElementI> exList = omsCreateOrderInputData
				.getExList();
		for (int i = 0; i < exList.size(); i++) {
			JsonObject exSnItem = new JsonObject();
			ShoppingOrderCheckInitExListElementI exListElementI = exList.get(i);
			exSnItem.addProperty("p43", exListElementI.getExSn());
			JsonArray exGoodsList = new JsonArray();
			List<ShoppingOrderCheckInitExGoodsIDElementI> goodsList = exListElementI
					.getExGoodsID();
			for (int j = 0; j < goodsList.size(); j++) {
				ShoppingOrderCheckInitExGoodsIDElementI goodsItem = goodsList
						.get(j);
				exGoodsList.add(new JsonPrimitive(goodsItem.getGoodsID() + "_"
						+ goodsItem.getCount()));
			}
			exSnItem.add("p44", exGoodsList);
			exSnList.add(exSnItem);
		}
		orderInputObj.add("p42", exSnList);

		// Payments are sent only when isNeedPayMethod allows it. Each entry is
		// "payMethodID_parentID_amount_payCode"; for example 9, 0, 10.5 with no code becomes
		// "9_0_10.5_null" and then "9_0_10.5" after the final replace.
		if (isNeedPayMethod()) {
			List<OmsCreateOrderPayListElementI> payList = omsCreateOrderInputData
					.getPayList();
			JsonArray payListObj = new JsonArray();
			for (int i = 0; i < payList.size(); i++) {
				OmsCreateOrderPayListElementI payListElementI = payList.get(i);
				payListObj.add(new JsonPrimitive(payListElementI
						.getPayMethodID()
						+ "_"
						+ payListElementI.getParentPayMethodID()
						+ "_"
						+ payListElementI.getPayAmount()
						+ "_"
						+ payListElementI.getPayCode()));
			}
			orderInputObj.add("p24", payListObj);
		}

		// 地址信息
		JsonObject addressObj = new JsonObject();
		addressObj.addProperty("p25",
				shoppingOrderCheckInitOutputData.getReceiveAddrID());
		addressObj.addProperty("p26",
				shoppingOrderCheckInitOutputData.getProvinceName());
		addressObj.addProperty("p27",
				shoppingOrderCheckInitOutputData.getCityName());
		addressObj.addProperty("p28",
				shoppingOrderCheckInitOutputData.getDistrictName());
		// p29 takes the response's area and falls back to its district when area is null. p31 is
		// always an empty string.
		addressObj.addProperty(
				"p29",
				shoppingOrderCheckInitOutputData.getArea() == null ? shoppingOrderCheckInitOutputData
						.getDistrict() : shoppingOrderCheckInitOutputData
						.getArea());

		addressObj.addProperty("p30",
				shoppingOrderCheckInitOutputData.getAddrDetail());
		addressObj.addProperty("p31", "");
		addressObj.addProperty("p32",
				shoppingOrderCheckInitOutputData.getReceiver());
		addressObj.addProperty("p33",
				shoppingOrderCheckInitOutputData.getPhoneNumber());
		addressObj.addProperty("p34",
				shoppingOrderCheckInitOutputData.getReceiverMobile());
		orderInputObj.add("address", addressObj);

		// 拓展属性
		JsonObject expandObj = new JsonObject();
		expandObj.addProperty("p35", omsCreateOrderInputData.getPromotionFrom());
		expandObj.addProperty("p36", omsCreateOrderInputData.getOrderFrom());
		expandObj.addProperty("p37", omsCreateOrderInputData.getActName());
		// p38 defaults to "0" when no default-address choice was stored. p46, p40 and p41 are
		// fixed or locally stored values, and p45 is included only when a transaction password is
		// set.
		expandObj.addProperty("p38",
				omsCreateOrderInputData.getIsSetDefault() == null ? "0"
						: omsCreateOrderInputData.getIsSetDefault());
		expandObj.addProperty("p46", "2");
		expandObj.addProperty("p40", "5");
		expandObj.addProperty(
				"p41",
				CommonBase.getLocalString("mian_indentity_id", "1"));
		if (omsCreateOrderInputData.getTransactionPassword() != null) {
			expandObj.addProperty("p45",
					omsCreateOrderInputData.getTransactionPassword());
		}
		orderInputObj.add("expand", expandObj);
		// Both replaces act on every string value in the JSON, not only on the joined IDs. The
		// first removes a trailing underscore, so "123_2_0_" ends as "123_2_0"; the second removes
		// a trailing "_null".
		return gson.toJson(orderInputObj).replaceAll("_\"", "\"")
				.replaceAll("_null\"", "\"");
	}

	/**
	 * False only when the order has exchange goods, the exchange goods ship free, there are no
	 * cart goods, and there is no positive delivery-time fee for a today delivery. Example: one
	 * exchange item with free shipping and a date other than today gives false, so p24 is left out
	 * and the payment section is hidden.
	 */
	private boolean isNeedPayMethod() {
		return shoppingOrderCheckInitInputData.getExList().size() == 0
				|| !isExFreeShip
				|| shoppingOrderCheckInitInputData.getGoodsList().size() != 0
				|| (isTodayArrive() && (isTodayArrive() ? !(todayArriveFee <= 0) : false));
	}

	/**
	 * True when the selected receive date string equals the server's current date. DateHandler may
	 * clear the receive date to "", which never matches.
	 */
	private boolean isTodayArrive() {
		return omsCreateOrderInputData.getReceiveDate().equals(
				shoppingOrderCheckInitOutputData.getCurrentDate());
	}

	/**
	 * One step of an action chain, run in list order by nextHandler.
	 */
	interface Handler {
		public void run();
	}

	/**
	 * Fills the three request models from the launching intent for cart orders ("0"), group-buy
	 * orders ("9") and joined group orders ("z").
	 */
	class InputInitDataHandler implements Handler {

		private Intent intentFromShopping;

		/**
		 * The models are created only when one of them is missing, so a later chain keeps the
		 * user's address, date and pay list. The stored "from" value becomes the promotion source,
		 * and the order source of all three models is then set to "b".
		 */
		public InputInitDataHandler() {
			if (shoppingOrderCheckInitInputData == null
					|| omsCreateOrderInputData == null
					|| omsPreSplitParentOrderInputData == null) {
				shoppingOrderCheckInitInputData = new ShoppingOrderCheckInitInputData();
				omsPreSplitParentOrderInputData = new ShoppingPreSplitParentOrderInputData();
				omsCreateOrderInputData = new OmsCreateOrderInputData();
				// 来源信息
				String promotionFrom = FileService.getFromSDCard("from", true);
				if (promotionFrom != null) {
					shoppingOrderCheckInitInputData
							.setOrderFrom(promotionFrom);
					omsPreSplitParentOrderInputData.setOrderFrom(promotionFrom);
					omsCreateOrderInputData.setPromotionFrom(promotionFrom);
				}
				shoppingOrderCheckInitInputData.setOrderFrom("b");
				omsPreSplitParentOrderInputData.setOrderFrom("b");
				omsCreateOrderInputData.setOrderFrom("b");
			}
		}

		public InputInitDataHandler(Intent intentFromShopping) {
			this();
			this.intentFromShopping = intentFromShopping;
		}

		@Override
		public void run() {
			// For each order type, scope, station, discount flag and order type are set on the
			// check-init model first. castObj then fills the pre-split and create-order models
			// from it, so these shared fields have to be set before the two casts.
			if (intentFromShopping != null) {
				orderType = intentFromShopping.getStringExtra("orderType");
				if (orderType.equals("0")) {
					isNeedExGoods = intentFromShopping.getBooleanExtra(
							"isNeedExGoods", false);
					shoppingGoodsShoppingCarSubStatinonGoodsElementO = (ShoppingGoodsShoppingCarSubStatinonGoodsElementO) intentFromShopping
							.getSerializableExtra(ShoppingGoodsShoppingCarSubStatinonGoodsElementO.class
									.getName());
					Long subStationID = shoppingGoodsShoppingCarSubStatinonGoodsElementO
							.getSubStationID();

					shoppingOrderCheckInitInputData.setIsNeedMJ("1");
					shoppingOrderCheckInitInputData.setScope("11202");
					shoppingOrderCheckInitInputData
							.setSubstationID(subStationID);
					shoppingOrderCheckInitInputData.setOrderType(orderType);

					EntityCastUtil.castObj(shoppingOrderCheckInitInputData,
							omsPreSplitParentOrderInputData);
					EntityCastUtil.castObj(shoppingOrderCheckInitInputData,
							omsCreateOrderInputData);

					omsCreateOrderInputData.setIsSetDefault("0");
					// The VIP flag is "1" when the locally stored buyer type is "2", and "0"
					// otherwise.
					omsCreateOrderInputData.setVipFlag("2".equals(checkOutCenterActivity
							.getLocalString("USER_BUYER_TYPE", "")) ? "1"
							: "0");

					List<ShoppingOrderCheckInitGoodsListElementI> goodsList = new ArrayList<ShoppingOrderCheckInitGoodsListElementI>();
					List<ShoppingPreSplitParentOrderGoodsListElementI> splitGoodsList = new ArrayList<ShoppingPreSplitParentOrderGoodsListElementI>();
					List<OmsCreateOrderGoodsListElementI> createGoodsList = new ArrayList<OmsCreateOrderGoodsListElementI>();
					List<ShoppingGoodsShoppingCarGoodsInfoListElementO> goodsInfoList = new ArrayList<ShoppingGoodsShoppingCarGoodsInfoListElementO>();

					goodsInfoList
							.addAll(shoppingGoodsShoppingCarSubStatinonGoodsElementO
									.getGoodsInfoList());
					// This name mapping between count and goodsCount is registered before the
					// goods casts below, and a separate mapping between amount and count is
					// registered before the gift casts.
					Map<String, String> goodsDiffMap = new HashMap<String, String>();
					goodsDiffMap.put("count", "goodsCount");
					EntityCastUtil.setFieldNameDiff(goodsDiffMap);
					for (int i = 0; i < goodsInfoList.size(); i++) {
						ShoppingGoodsShoppingCarGoodsInfoListElementO shoppingGoodsShoppingCarGoodsInfoListElementO = goodsInfoList.get(i);
						// A cart line is taken only if it is checked, and, when its promote type
						// is "d", only if it is the master line (mnMaster "1"). Lines with other
						// promote types need just the check.
						if (AssertUtil.assertTrue(shoppingGoodsShoppingCarGoodsInfoListElementO.getChecked()) && ((shoppingGoodsShoppingCarGoodsInfoListElementO.getMnMaster().equals("1") && "d".equals(shoppingGoodsShoppingCarGoodsInfoListElementO.getPromoteType())) || !"d".equals(shoppingGoodsShoppingCarGoodsInfoListElementO.getPromoteType()))) {
							// For a "d" master line, the count is replaced by the amount stored in
							// the first local cart row with the same goods ID before it is copied.
							if(shoppingGoodsShoppingCarGoodsInfoListElementO.getMnMaster().equals("1") && shoppingGoodsShoppingCarGoodsInfoListElementO.getPromoteType().equals("d")) {
								List<ShoppingCarItem> shoppingCarItemList = new ShoppingCarReader(DbHelper.getDatabaseReader(checkOutCenterActivity
										.getContentResolver())).getShoppingCarFromGoodsID(shoppingGoodsShoppingCarGoodsInfoListElementO.getGoodsID().toString());
								shoppingGoodsShoppingCarGoodsInfoListElementO.setCount(BigDecimal.valueOf(shoppingCarItemList.get(0).getAmount()));
							} 
							// Each kept line is copied into all three request goods lists at the
							// same position, so the three lists stay parallel.
							ShoppingOrderCheckInitGoodsListElementI shoppingOrderCheckInitGoodsListElementI = new ShoppingOrderCheckInitGoodsListElementI();
							EntityCastUtil.castObj(shoppingGoodsShoppingCarGoodsInfoListElementO, shoppingOrderCheckInitGoodsListElementI);
							goodsList.add(shoppingOrderCheckInitGoodsListElementI);
							
							ShoppingPreSplitParentOrderGoodsListElementI omsPreSplitParentOrderGoodsListElementI = new ShoppingPreSplitParentOrderGoodsListElementI();
							EntityCastUtil.castObj(shoppingGoodsShoppingCarGoodsInfoListElementO, omsPreSplitParentOrderGoodsListElementI);
							splitGoodsList.add(omsPreSplitParentOrderGoodsListElementI);
							
							OmsCreateOrderGoodsListElementI omsCreateOrderGoodsListElementI = new OmsCreateOrderGoodsListElementI();
							EntityCastUtil.castObj(shoppingGoodsShoppingCarGoodsInfoListElementO, omsCreateOrderGoodsListElementI);
							createGoodsList.add(omsCreateOrderGoodsListElementI);
						}
					}
					shoppingOrderCheckInitInputData.setGoodsList(goodsList);
					omsPreSplitParentOrderInputData
							.setGoodsList(splitGoodsList);
					omsCreateOrderInputData.setGoodsList(createGoodsList);

					Map<String, String> giftDiffMap = new HashMap<String, String>();
					giftDiffMap.put("amount", "count");
					EntityCastUtil.setFieldNameDiff(giftDiffMap);

					List<ShoppingGoodsShoppingCarGiftListElementO> giftList = new ArrayList<ShoppingGoodsShoppingCarGiftListElementO>();
					giftList.addAll(shoppingGoodsShoppingCarSubStatinonGoodsElementO
							.getGiftList());
					List<ShoppingOrderCheckInitGiftListElementI> orderInitGiftList = new ArrayList<ShoppingOrderCheckInitGiftListElementI>();
					List<ShoppingPreSplitParentOrderGiftListElementI> preSpiltGiftList = new ArrayList<ShoppingPreSplitParentOrderGiftListElementI>();
					List<OmsCreateOrderGiftListElementI> createGiftList = new ArrayList<OmsCreateOrderGiftListElementI>();
					// Each gift group is copied to the three request models, and its gift goods
					// are copied into three new lists that are attached to the matching gift
					// element.
					for (int i = 0; i < giftList.size(); i++) {
						ShoppingGoodsShoppingCarGiftListElementO shoppingGoodsShoppingCarGiftListElementO = giftList.get(i);
						ShoppingOrderCheckInitGiftListElementI shoppingOrderCheckInitGiftListElementI = new ShoppingOrderCheckInitGiftListElementI();
						EntityCastUtil.castObj(shoppingGoodsShoppingCarGiftListElementO, shoppingOrderCheckInitGiftListElementI);
						orderInitGiftList.add(shoppingOrderCheckInitGiftListElementI);
						ShoppingPreSplitParentOrderGiftListElementI omsPreSplitParentOrderGiftListElementI = new ShoppingPreSplitParentOrderGiftListElementI();
						EntityCastUtil.castObj(shoppingGoodsShoppingCarGiftListElementO, omsPreSplitParentOrderGiftListElementI);
						preSpiltGiftList.add(omsPreSplitParentOrderGiftListElementI);
						OmsCreateOrderGiftListElementI omsCreateOrderGiftListElementI = new OmsCreateOrderGiftListElementI();
						EntityCastUtil.castObj(shoppingGoodsShoppingCarGiftListElementO, omsCreateOrderGiftListElementI);
						createGiftList.add(omsCreateOrderGiftListElementI);
						List<ShoppingGoodsShoppingCarGiftGoodsListElementO> giftGoodsList = shoppingGoodsShoppingCarGiftListElementO.getGiftGoodsList();
						List<ShoppingOrderCheckInitGiftGoodsIDElementI> orderCheckInitGiftGoodsList = new ArrayList<ShoppingOrderCheckInitGiftGoodsIDElementI>();
						List<ShoppingPreSplitParentOrderGiftGoodsIDElementI> preSplitGiftGoodsList = new ArrayList<ShoppingPreSplitParentOrderGiftGoodsIDElementI>();
						List<OmsCreateOrderGiftGoodsIDElementI> orderGiftGoodsList = new ArrayList<OmsCreateOrderGiftGoodsIDElementI>();
						for (int j = 0; j < giftGoodsList.size(); j++) {
							ShoppingGoodsShoppingCarGiftGoodsListElementO shoppingGoodsShoppingCarGiftGoodsListElementO = giftGoodsList.get(j);
							ShoppingOrderCheckInitGiftGoodsIDElementI shoppingOrderCheckInitGiftGoodsIDElementI = new ShoppingOrderCheckInitGiftGoodsIDElementI();
							EntityCastUtil.castObj(shoppingGoodsShoppingCarGiftGoodsListElementO, shoppingOrderCheckInitGiftGoodsIDElementI);
							orderCheckInitGiftGoodsList.add(shoppingOrderCheckInitGiftGoodsIDElementI);
							ShoppingPreSplitParentOrderGiftGoodsIDElementI omsPreSplitParentOrderGiftGoodsIDElementI = new ShoppingPreSplitParentOrderGiftGoodsIDElementI();
							EntityCastUtil.castObj(shoppingGoodsShoppingCarGiftGoodsListElementO, omsPreSplitParentOrderGiftGoodsIDElementI);
							preSplitGiftGoodsList.add(omsPreSplitParentOrderGiftGoodsIDElementI);
							OmsCreateOrderGiftGoodsIDElementI omsCreateOrderGiftGoodsIDElementI = new OmsCreateOrderGiftGoodsIDElementI();
							EntityCastUtil.castObj(shoppingGoodsShoppingCarGiftGoodsListElementO, omsCreateOrderGiftGoodsIDElementI);
							orderGiftGoodsList.add(omsCreateOrderGiftGoodsIDElementI);
						}
						shoppingOrderCheckInitGiftListElementI.setGiftGoodsID(orderCheckInitGiftGoodsList);
						omsPreSplitParentOrderGiftListElementI.setGiftGoodsID(preSplitGiftGoodsList);
						omsCreateOrderGiftListElementI.setGiftGoodsID(orderGiftGoodsList);
					}
					shoppingOrderCheckInitInputData.setGiftList(orderInitGiftList);
					omsPreSplitParentOrderInputData.setGiftList(preSpiltGiftList);
					omsCreateOrderInputData.setGiftList(createGiftList);

				} else if (orderType.equals("9")) {
					// A single group-buy item is built from the intent's tuanGoods data. Its count
					// is the tuangounum extra parsed as a Long, and the same item goes into all
					// three models while their plain goods lists are emptied.
					valnodexDiscount = (ShoppingGetValnoDexGroupBuyInfosAppOutputData) intentFromShopping
							.getSerializableExtra("tuanGoods");
					shoppingOrderCheckInitInputData.setScope("11202");
					shoppingOrderCheckInitInputData
							.setSubstationID((long) valnodexDiscount
									.getSubstationID());
					shoppingOrderCheckInitInputData.setIsNeedMJ("1");
					shoppingOrderCheckInitInputData.setOrderType(orderType);

					EntityCastUtil.castObj(shoppingOrderCheckInitInputData,
							omsPreSplitParentOrderInputData);
					EntityCastUtil.castObj(shoppingOrderCheckInitInputData,
							omsCreateOrderInputData);

					omsCreateOrderInputData.setIsSetDefault("0");
					omsCreateOrderInputData.setVipFlag("2".equals(checkOutCenterActivity
							.getLocalString("USER_BUYER_TYPE", "")) ? "1"
							: "0");

					shoppingOrderCheckInitInputData
							.setGroupPromotionID(valnodexDiscount
									.getPromotionID());
					omsCreateOrderInputData.setGroupPromotionID(valnodexDiscount
							.getPromotionID());
					omsPreSplitParentOrderInputData
							.setGroupPromotionID(valnodexDiscount
									.getPromotionID());

					List<ShoppingOrderCheckInitGroupBuyingGoodsListElementI> checkInitList = new ArrayList<ShoppingOrderCheckInitGroupBuyingGoodsListElementI>();
					ShoppingOrderCheckInitGroupBuyingGoodsListElementI checkinititem = new ShoppingOrderCheckInitGroupBuyingGoodsListElementI();
					checkinititem.setGoodsID(valnodexDiscount.getGoodsID());
					checkinititem.setGoodsCount(Long
							.valueOf(intentFromShopping
									.getStringExtra("tuangounum")));
					checkInitList.add(checkinititem);
					shoppingOrderCheckInitInputData
							.setGroupBuyingGoodsList(checkInitList);
					shoppingOrderCheckInitInputData
							.setGoodsList(new ArrayList<ShoppingOrderCheckInitGoodsListElementI>());

					List<OmsCreateOrderGroupBuyingGoodsListElementI> groupBuyingGoodsList = new ArrayList<OmsCreateOrderGroupBuyingGoodsListElementI>();
					OmsCreateOrderGroupBuyingGoodsListElementI listElementI = new OmsCreateOrderGroupBuyingGoodsListElementI();
					listElementI.setGoodsID(valnodexDiscount.getGoodsID());
					listElementI.setGoodsCount(Long
							.valueOf(intentFromShopping
									.getStringExtra("tuangounum")));
					groupBuyingGoodsList.add(listElementI);
					omsCreateOrderInputData
							.setGroupBuyingGoodsList(groupBuyingGoodsList);
					omsCreateOrderInputData
							.setGoodsList(new ArrayList<OmsCreateOrderGoodsListElementI>());

					List<ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI> splitlist = new ArrayList<ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI>();
					ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI splititem = new ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI();
					splititem.setGoodsID(valnodexDiscount.getGoodsID());
					splititem.setGoodsCount(Long
							.valueOf(intentFromShopping
									.getStringExtra("tuangounum")));
					splitlist.add(splititem);
					omsPreSplitParentOrderInputData
							.setGroupBuyingGoodsList(splitlist);
					omsPreSplitParentOrderInputData
							.setGoodsList(new ArrayList<ShoppingPreSplitParentOrderGoodsListElementI>());
				} else if(orderType.equals("z")) {
					// The joined group's station, promotion and template IDs come from string
					// extras and are parsed as numbers. Every JoinGoodsInfo entry becomes a
					// group-buy item in all three models.
					ArrayList<JoinGoodsInfo> joinGoodsInfo = (ArrayList<JoinGoodsInfo>) intentFromShopping
							.getSerializableExtra("joinGoods");
					String substationID = intentFromShopping.getStringExtra("joinStationId");
					
					String promotionID = intentFromShopping.getStringExtra("promotionIDKey");
					String templetID = intentFromShopping.getStringExtra("templetId");
					valnodexDiscount = new ShoppingGetValnoDexGroupBuyInfosAppOutputData();
					valnodexDiscount.setSubstationID(Integer.parseInt(substationID));
					valnodexDiscount.setPromotionID(Long.parseLong(promotionID));
					valnodexDiscount.setRegionTempletID(Long.parseLong(templetID));
					// The first joined item's ID stands for the whole group in valnodexDiscount.
					valnodexDiscount.setGoodsID(joinGoodsInfo.get(0).getGoodsID());
					
					shoppingOrderCheckInitInputData.setScope("11202");
					shoppingOrderCheckInitInputData
							.setSubstationID(Long.valueOf(substationID));
					shoppingOrderCheckInitInputData.setIsNeedMJ("1");
					shoppingOrderCheckInitInputData.setOrderType(orderType);

					EntityCastUtil.castObj(shoppingOrderCheckInitInputData,
							omsPreSplitParentOrderInputData);
					EntityCastUtil.castObj(shoppingOrderCheckInitInputData,
							omsCreateOrderInputData);

					omsCreateOrderInputData.setIsSetDefault("0");
					omsCreateOrderInputData.setVipFlag("2".equals(checkOutCenterActivity
							.getLocalString("USER_BUYER_TYPE", "")) ? "1"
							: "0");

					shoppingOrderCheckInitInputData
							.setGroupPromotionID(Long.valueOf(promotionID));
					omsCreateOrderInputData.setGroupPromotionID(Long.valueOf(promotionID));
					omsPreSplitParentOrderInputData
							.setGroupPromotionID(Long.valueOf(promotionID));

					List<ShoppingOrderCheckInitGroupBuyingGoodsListElementI> checkInitList = new ArrayList<ShoppingOrderCheckInitGroupBuyingGoodsListElementI>();
					List<OmsCreateOrderGroupBuyingGoodsListElementI> groupBuyingGoodsList = new ArrayList<OmsCreateOrderGroupBuyingGoodsListElementI>();
					List<ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI> splitList = new ArrayList<ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI>();
					for(int i = 0; i < joinGoodsInfo.size(); i++) {
						ShoppingOrderCheckInitGroupBuyingGoodsListElementI checkInitItem = new ShoppingOrderCheckInitGroupBuyingGoodsListElementI();
						checkInitItem.setGoodsID(joinGoodsInfo.get(i).getGoodsID());
						checkInitItem.setGoodsCount(joinGoodsInfo.get(i).getGoodsCount().longValue());
						checkInitList.add(checkInitItem);
						
						OmsCreateOrderGroupBuyingGoodsListElementI groupBuyingGoodsItem = new OmsCreateOrderGroupBuyingGoodsListElementI();
						groupBuyingGoodsItem.setGoodsID(joinGoodsInfo.get(i).getGoodsID());
						groupBuyingGoodsItem.setGoodsCount(joinGoodsInfo.get(i).getGoodsCount().longValue());
						groupBuyingGoodsList.add(groupBuyingGoodsItem);
						
						ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI splitItem = new ShoppingPreSplitParentOrderGroupBuyingGoodsListElementI();
						splitItem.setGoodsID(joinGoodsInfo.get(i).getGoodsID());
						splitItem.setGoodsCount(joinGoodsInfo.get(i).getGoodsCount().longValue());
						splitList.add(splitItem);
					}
					shoppingOrderCheckInitInputData.setGroupBuyingGoodsList(checkInitList);
					shoppingOrderCheckInitInputData.setGoodsList(new ArrayList<ShoppingOrderCheckInitGoodsListElementI>());
					omsCreateOrderInputData.setGroupBuyingGoodsList(groupBuyingGoodsList);
					omsCreateOrderInputData.setGoodsList(new ArrayList<OmsCreateOrderGoodsListElementI>());
					omsPreSplitParentOrderInputData.setGroupBuyingGoodsList(splitList);
					omsPreSplitParentOrderInputData.setGoodsList(new ArrayList<ShoppingPreSplitParentOrderGoodsListElementI>());
				}
			}
		}

	}

	/**
	 * Posts orderCheckInit with the check-init model and, when the response arrives, normalizes
	 * the fees and queues the rest of the chain. isCouponOpera marks runs started by a coupon
	 * choice.
	 */
	class OrderInitHandler implements Handler {

		private ShoppingOrderCheckInitInputData shoppingOrderCheckInitInputData;
		private OmsCreateOrderInputData omsCreateOrderInputData;
		private ShoppingPreSplitParentOrderInputData omsPreSplitParentOrderInputData;
		private boolean isCouponOpera;

		public OrderInitHandler(
				ShoppingOrderCheckInitInputData shoppingOrderCheckInitInputData,
				OmsCreateOrderInputData omsCreateOrderInputData,
				ShoppingPreSplitParentOrderInputData omsPreSplitParentOrderInputData) {
			this(shoppingOrderCheckInitInputData, omsCreateOrderInputData,
					omsPreSplitParentOrderInputData, false);
		}

		public OrderInitHandler(
				ShoppingOrderCheckInitInputData shoppingOrderCheckInitInputData,
				OmsCreateOrderInputData omsCreateOrderInputData,
				ShoppingPreSplitParentOrderInputData omsPreSplitParentOrderInputData,
				boolean isCouponOpera) {
			this.shoppingOrderCheckInitInputData = shoppingOrderCheckInitInputData;
			this.omsCreateOrderInputData = omsCreateOrderInputData;
			this.omsPreSplitParentOrderInputData = omsPreSplitParentOrderInputData;
			this.isCouponOpera = isCouponOpera;
		}

		@Override
		public void run() {
			// Exchange goods are added to the request only when the cart asked for them. The
			// returned flag also decides whether the ship fee is zeroed when the response arrives.
			checkOutCenterActivity.showProgressDialog(true);
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("method", "orderCheckInit");
			if (isNeedExGoods) {
				isExFreeShip = exGoodsCarService
						.processOrderInitGoodsByStation(shoppingOrderCheckInitInputData);
			}
			params.put("req_str", gson.toJson(shoppingOrderCheckInitInputData));
			checkOutCenterActivity.execute(Constant.SHOPPING_URL, true, params,
					null, new HttpGroup.OnEndListener() {

						@Override
						public void onEnd(HttpResponse httpresponse) {
							checkOutCenterActivity.dismissProgressDialog();
							shoppingOrderCheckInitOutputData = (ShoppingOrderCheckInitOutputData) httpresponse
									.getResultObject();
							// Null discount, ship or order fees become zero so later float
							// conversions and sums work. An exchange order that ships free also
							// gets a zero ship fee.
							if (shoppingOrderCheckInitOutputData
									.getDiscountFee() != null
									&& shoppingOrderCheckInitOutputData
											.getDiscountFee().floatValue() != 0f) {
								isDiscount = true;
								discountFee = shoppingOrderCheckInitOutputData
										.getDiscountFee().floatValue();
							}
							if (shoppingOrderCheckInitOutputData
									.getDiscountFee() == null) {
								shoppingOrderCheckInitOutputData
										.setDiscountFee(BigDecimal.valueOf(0.0));
							}
							if (shoppingOrderCheckInitOutputData.getShipFee() == null
									|| isExFreeShip) {
								shoppingOrderCheckInitOutputData
										.setShipFee(BigDecimal.valueOf(0.0));
							}
							if (shoppingOrderCheckInitOutputData.getOrderFee() == null) {
								shoppingOrderCheckInitOutputData
										.setOrderFee(BigDecimal.valueOf(0.0));
							}
							// A zero discount clears IsNeedMJ on all three models, so
							// PayMethodHandler gives PayService no discount.
							if (shoppingOrderCheckInitOutputData
									.getDiscountFee().floatValue() == 0f) {
								omsCreateOrderInputData.setIsNeedMJ("0");
								omsPreSplitParentOrderInputData.setIsNeedMJ("0");
								shoppingOrderCheckInitInputData.setIsNeedMJ("0");
							}
							// Outside coupon operations, the first pay entry whose non-empty code
							// matches a coupon SN in the response's coupon list is removed, and
							// the scan stops there. At most one entry is dropped per run.
							if (!isCouponOpera) {
								List<OmsCreateOrderPayListElementI> payListElementIs = omsCreateOrderInputData
										.getPayList();
								for (int i = 0; i < payListElementIs.size(); i++) {
									if (!""
											.equals(payListElementIs.get(i)
													.getPayCode())) {
										List<ShoppingOrderCheckInitCoupinListElementO> coupinListElementOs = shoppingOrderCheckInitOutputData
												.getPayMethod().getCouponInfo()
												.getResult().getCoupinList();
										boolean ishas = false;
										for (int j = 0; j < coupinListElementOs
												.size(); j++) {
											if (coupinListElementOs
													.get(j)
													.getCOUPON_SN()
													.equals(payListElementIs
															.get(i)
															.getPayCode())) {
												ishas = true;
												break;
											}
										}
										if (ishas) {
											payListElementIs.remove(i);
											break;
										}
									}
								}
							}
							// The follow-up chain runs in a fixed order. The address must be set
							// before dates are checked, the date decides COD support before
							// payments are built, and payments must exist before PreSplitOrder and
							// NotifyHandler read PayService.
							handlers.clear();
							handlers.add(new AddressHandler());
							handlers.add(new DateHandler(
									shoppingOrderCheckInitOutputData,
									omsCreateOrderInputData,
									omsPreSplitParentOrderInputData));
							handlers.add(new PayMethodHandler(
									shoppingOrderCheckInitOutputData,
									omsCreateOrderInputData));
							handlers.add(new PreSplitOrder(
									omsPreSplitParentOrderInputData));
							handlers.add(new NotifyHandler(
									shoppingOrderCheckInitOutputData,
									omsCreateOrderInputData));
							nextHandler();
						}
					}, new HttpGroup.OnParseListener() {

						@Override
						public Entity onParse(String result) {
							// The payMethod field arrives as a URL-encoded JSON string. It is
							// decoded and re-parsed into a JSON tree so Gson can map it onto the
							// output type. If any step throws, null is returned; with no entity
							// class given, ApiClient's own parse then fails too, so the data-error
							// toast shows and onEnd is not called.
							if (JsonParserUtil.isSuccess(result)) {
								JsonObject dataJsonObject;
								try {
									dataJsonObject = JsonParserUtil
											.getDataElement(result)
											.getAsJsonObject();
									String payMethod = dataJsonObject.get(
											"payMethod").getAsString();
									JsonParser jsonParser = new JsonParser();
									payMethod = URLDecoder.decode(payMethod,
											"utf-8");
									dataJsonObject.remove("payMethod");
									dataJsonObject.add("payMethod",
											jsonParser.parse(payMethod));
									return gson
											.fromJson(
													dataJsonObject,
													ShoppingOrderCheckInitOutputData.class);
								} catch (Exception e) {
									e.printStackTrace();
								}

							} else {
								// When the failure is a login failure, the login screen opens with
								// request code 4, and a successful login reruns check-init with
								// the same models.
								if (!JsonParserUtil.isLogin(result)) {
									checkOutCenterActivity
											.startActivityForResult(
													new Intent(
															checkOutCenterActivity,
															checkOutCenterActivity.loginActivity),
													4);
									checkOutCenterActivity
											.setActivityResultListener(new CheckOutCenterActivity.ActivityResultListener() {

												@Override
												public void success(Intent data) {
													handlers.clear();
													handlers.add(new OrderInitHandler(
															shoppingOrderCheckInitInputData,
															omsCreateOrderInputData,
															omsPreSplitParentOrderInputData));
													nextHandler();
												}

												@Override
												public void failer() {
												}
											});
								}
							}
							return null;
						}
					});
		}

	}

	/**
	 * Copies a receive address into the three request models, either from a returned intent or
	 * from the check-init response.
	 */
	class AddressHandler implements Handler {

		private Intent data;

		public AddressHandler(Intent data) {
			this.data = data;
		}

		public AddressHandler() {

		}

		@Override
		public void run() {
			// The returned address may be of the address-list element type or another serializable
			// type. The latter is copied into a new element before its ship address ID and default
			// flag are used.
			if (data != null) {
				Serializable address = data
						.getSerializableExtra("orderAddressKey");
				AddressGetAllAddressAddressListElementO addressElement = new AddressGetAllAddressAddressListElementO();
				if (address instanceof AddressGetAllAddressAddressListElementO) {
					addressElement = (AddressGetAllAddressAddressListElementO) data
							.getSerializableExtra("orderAddressKey");
				} else {
					EntityCastUtil.castObj(address, addressElement);
				}
				shoppingOrderCheckInitInputData.setReceiveAddrID(addressElement
						.getShipAddrID());
				omsPreSplitParentOrderInputData
						.setReceiveAddrID(addressElement.getShipAddrID());
				omsCreateOrderInputData
						.setReceiveAddrID(addressElement.getShipAddrID());
				omsCreateOrderInputData.setIsSetDefault(addressElement
						.getIsDefault());
			} else {
				// Without an intent, the address from the response is used only when the request
				// had none, so an address the user chose is kept across refreshes. A returned
				// server address is marked as default with "1".
				if (shoppingOrderCheckInitInputData.getReceiveAddrID() == null) {
					shoppingOrderCheckInitInputData
							.setReceiveAddrID(shoppingOrderCheckInitOutputData
									.getReceiveAddrID());
					omsPreSplitParentOrderInputData
							.setReceiveAddrID(shoppingOrderCheckInitOutputData
									.getReceiveAddrID());
					omsCreateOrderInputData
							.setReceiveAddrID(shoppingOrderCheckInitOutputData
									.getReceiveAddrID());
					if(shoppingOrderCheckInitOutputData
							.getReceiveAddrID()!=null){
						omsCreateOrderInputData
						.setIsSetDefault("1");
					}
				}

			}
		}
	}

	/**
	 * Chooses the receive date and decides whether payment with parent ID 6 is allowed for it.
	 * datePosition -1 means no index was given and the date is chosen automatically.
	 */
	class DateHandler implements Handler {

		private ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData;
		private OmsCreateOrderInputData omsCreateOrderInputData;
		private ShoppingPreSplitParentOrderInputData omsPreSplitParentOrderInputData;
		private int datePosition = -1;

		public DateHandler(
				ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData,
				OmsCreateOrderInputData omsCreateOrderInputData,
				ShoppingPreSplitParentOrderInputData omsPreSplitParentOrderInputData) {
			this.shoppingOrderCheckInitOutputData = shoppingOrderCheckInitOutputData;
			this.omsCreateOrderInputData = omsCreateOrderInputData;
			this.omsPreSplitParentOrderInputData = omsPreSplitParentOrderInputData;
		}

		public DateHandler(
				ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData,
				OmsCreateOrderInputData omsCreateOrderInputData,
				ShoppingPreSplitParentOrderInputData omsPreSplitParentOrderInputData,
				int datePosition) {
			this(shoppingOrderCheckInitOutputData, omsCreateOrderInputData,
					omsPreSplitParentOrderInputData);
			this.datePosition = datePosition;
		}

		@Override
		public void run() {
			List<ShoppingOrderCheckInitShippingDateListElementO> shippingDateList = shoppingOrderCheckInitOutputData
					.getShippingDateList();
			boolean isExistOfflinePay = false;
			int offlinePosition = -1;
			List<OmsCreateOrderPayListElementI> omsCreateOrderPayList = omsCreateOrderInputData
					.getPayList();
			// Finds the pay entry with parent ID 6. If several exist, the last index is kept, and
			// that entry is removed at the end when the date has no COD support.
			for (int j = 0; j < omsCreateOrderPayList.size(); j++) {
				if ("6".equals("" + omsCreateOrderPayList.get(j)
						.getParentPayMethodID())) {
					isExistOfflinePay = true;
					offlinePosition = j;
				}
			}

			// Null means no date decided COD support. It is read as unsupported at the end.
			Boolean isSupportCod = null;
			if (datePosition == -1) {

				// After a manual pick, the stored date is kept if it is still a specified date in
				// the new list; otherwise it is cleared. When no specified dates remain at all,
				// COD support is taken from the first COD-capable date of any kind.
				if (isHandSelected) {
					List<ShoppingOrderCheckInitShippingDateListElementO> selectDateListElementOs = new ArrayList<ShoppingOrderCheckInitShippingDateListElementO>();
					for (int i = 0; i < shoppingOrderCheckInitOutputData
							.getShippingDateList().size(); i++) {
						if (AssertUtil
								.assertTrue(shoppingOrderCheckInitOutputData
										.getShippingDateList().get(i)
										.getIsSpecifiedDate())) {
							selectDateListElementOs
									.add(shoppingOrderCheckInitOutputData
											.getShippingDateList().get(i));
						}
					}
					boolean isHas = false;
					for (int i = 0; i < selectDateListElementOs.size(); i++) {
						ShoppingOrderCheckInitShippingDateListElementO shoppingOrderCheckInitShippingDateListElementO = selectDateListElementOs
								.get(i);
						if (shoppingOrderCheckInitShippingDateListElementO
								.getShipDate().equals(
										omsCreateOrderInputData
												.getReceiveDate())) {
							isHas = true;
							isSupportCod = AssertUtil
									.assertTrue(shoppingOrderCheckInitShippingDateListElementO
											.getIsSupportCOD());
							break;
						}
					}
					if (!isHas) {
						omsCreateOrderInputData.setReceiveDate("");
						omsPreSplitParentOrderInputData.setReceiveDate("");
					}

					if (omsCreateOrderInputData.getReceiveDate().equals("")
							&& selectDateListElementOs.size() == 0) {
						for (int i = 0; i < shoppingOrderCheckInitOutputData
								.getShippingDateList().size(); i++) {
							if (AssertUtil
									.assertTrue(shoppingOrderCheckInitOutputData
											.getShippingDateList().get(i)
											.getIsSupportCOD())) {
								isSupportCod = true;
								break;
							}
						}
					}

				} else {
					// Takes the first specified date; with an offline pay entry, only a
					// COD-capable date is taken. The loop goes past a date only while the receive
					// date is today.
					for (int i = 0; i < shippingDateList.size(); i++) {
						// Example: with no parent-6 entry and dates [today, specified, COD;
						// tomorrow, specified, no COD], today is set first. Because it is today
						// the loop goes on, sets tomorrow with COD false, and stops.
						ShoppingOrderCheckInitShippingDateListElementO shoppingOrderCheckInitShippingDateListElementO = shippingDateList
								.get(i);
						if (AssertUtil
								.assertTrue(shoppingOrderCheckInitShippingDateListElementO
										.getIsSpecifiedDate())) {
							if (!isExistOfflinePay) {
								omsPreSplitParentOrderInputData
										.setReceiveDate(shoppingOrderCheckInitShippingDateListElementO
												.getShipDate());
								omsCreateOrderInputData
										.setReceiveDate(shoppingOrderCheckInitShippingDateListElementO
												.getShipDate());
								isSupportCod = AssertUtil
										.assertTrue(shoppingOrderCheckInitShippingDateListElementO
												.getIsSupportCOD());
							}
							if (AssertUtil
									.assertTrue(shoppingOrderCheckInitShippingDateListElementO
											.getIsSupportCOD())
									&& isExistOfflinePay) {
								omsPreSplitParentOrderInputData
										.setReceiveDate(shoppingOrderCheckInitShippingDateListElementO
												.getShipDate());
								omsCreateOrderInputData
										.setReceiveDate(shoppingOrderCheckInitShippingDateListElementO
												.getShipDate());
								isSupportCod = true;
							}
							if (!isTodayArrive()) {
								break;
							}
						}
					}
					// When no specified date was usable, COD support comes from the first date
					// that is COD-capable but not specified, and the receive date is cleared on
					// both models.
					if (isSupportCod == null) {// 无可配送日期
						for (int i = 0; i < shippingDateList.size(); i++) {
							ShoppingOrderCheckInitShippingDateListElementO shoppingOrderCheckInitShippingDateListElementO = shippingDateList
									.get(i);
							if (AssertUtil
									.assertTrue(shoppingOrderCheckInitShippingDateListElementO
											.getIsSupportCOD())
									&& !AssertUtil
											.assertTrue(shoppingOrderCheckInitShippingDateListElementO
													.getIsSpecifiedDate())) {
								isSupportCod = true;
								break;
							}
						}
						omsPreSplitParentOrderInputData.setReceiveDate("");
						omsCreateOrderInputData.setReceiveDate("");
					}
				}
			} else {
				// A picked index is used as given and marks the date as hand-selected. The index
				// must be valid for the shipping date list.
				isHandSelected = true;
				ShoppingOrderCheckInitShippingDateListElementO shoppingOrderCheckInitShippingDateListElementO = shippingDateList
						.get(datePosition);
				String selectIsSupportCOD = shoppingOrderCheckInitShippingDateListElementO
						.getIsSupportCOD();
				isSupportCod = AssertUtil.assertTrue(selectIsSupportCOD);
				omsCreateOrderInputData
						.setReceiveDate(shoppingOrderCheckInitShippingDateListElementO
								.getShipDate());
				omsPreSplitParentOrderInputData
						.setReceiveDate(shoppingOrderCheckInitShippingDateListElementO
								.getShipDate());
			}
			// Without COD support the parent-6 entry found above is removed from the pay list, and
			// the flag read by PayMethodHandler and the picker is cleared.
			if (isSupportCod != null && isSupportCod) {
				isSupportCodMethod = true;
			} else {
				if (offlinePosition != -1) {
					omsCreateOrderPayList.remove(offlinePosition);
				}
				isSupportCodMethod = false;
			}
		}

	}

	/**
	 * Pushes the current models and response to the checkout views. It runs last in each chain
	 * because it reads the flags that DateHandler, PayMethodHandler and PreSplitOrder set.
	 */
	class NotifyHandler implements Handler {

		private ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData;
		private OmsCreateOrderInputData omsCreateOrderInputData;

		public NotifyHandler(
				ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData,
				OmsCreateOrderInputData omsCreateOrderInputData) {
			this.omsCreateOrderInputData = omsCreateOrderInputData;
			this.shoppingOrderCheckInitOutputData = shoppingOrderCheckInitOutputData;
		}

		@Override
		public void run() {

			checkOutCenterActivity.updateOrderaddress(
					shoppingOrderCheckInitOutputData, omsCreateOrderInputData);
			checkOutCenterActivity.updateOrderReceviceDate(
					omsCreateOrderInputData.getReceiveDate(),
					shoppingOrderCheckInitOutputData.getShippingDateList(),
					isHandSelected,
					shoppingOrderCheckInitOutputData.getCurrentDate());
			// The exchange list is copied into the create-order model here as well as in
			// submitOrder, so the discount and payment views see it.
			omsCreateOrderInputData.setExList(shoppingOrderCheckInitInputData
					.getExList());
			// Discount and payment sections are turned off while any goods has an abnormal status.
			// The payment section also needs isNeedPayMethod to be true.
			checkOutCenterActivity.updateOrderDiscount(
					omsCreateOrderInputData,
					shoppingOrderCheckInitOutputData.getDiscountFee()
							.toString(), !isExpGoods);
			checkOutCenterActivity.updatePayMethod(
					omsCreateOrderInputData.getPayList(),
					shoppingOrderCheckInitOutputData.getPayMethod(),
					isSupportCodMethod, isNeedPayMethod() && !isExpGoods);
			checkOutCenterActivity.updateOrderRemarks(omsCreateOrderInputData);
			if (omsPreSplitParentOrderOutputData != null
					&& isAllowCreateOrder) {
			}
			checkOutCenterActivity
					.updateGoodsList(shoppingOrderCheckInitOutputData);
			// The amount detail shows the fees, whether the discount applies, the pay list and
			// PayService's calculated shortfall, together with the create-order, today and
			// free-shipping flags.
			checkOutCenterActivity
					.updateOrderAmountDetail(
							shoppingOrderCheckInitOutputData,
							AssertUtil.assertTrue(omsCreateOrderInputData
									.getIsNeedMJ()),
							omsCreateOrderInputData.getPayList(),
							payService.calculationLack(true),
							isAllowCreateOrder, isTodayArrive(), isFreeShip);
			checkOutCenterActivity.viewControl();
			checkOutCenterActivity.updateAllView("");
			checkOutCenterActivity.scrollTop();
		}
	}

	/**
	 * Keeps PayService and the create-order pay list in step. It adds a default method when the
	 * balance is short, applies or removes a selected method, and copies each pay model's value
	 * into the matching pay entry.
	 */
	class PayMethodHandler implements Handler {

		private ShoppingOrderCheckInitGiftcardInfoElementO currentPayMethod = null;
		private ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData;
		private OmsCreateOrderInputData omsCreateOrderInputData;
		private String payMethodType;
		private boolean cancel;

		public PayMethodHandler(
				ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData,
				OmsCreateOrderInputData omsCreateOrderInputData) {
			this.shoppingOrderCheckInitOutputData = shoppingOrderCheckInitOutputData;
			this.omsCreateOrderInputData = omsCreateOrderInputData;
		}

		/**
		 * Takes the type from the element's PID, so the selection made in PayService matches the
		 * parent ID of the entry that is added.
		 */
		public PayMethodHandler(
				ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData,
				OmsCreateOrderInputData omsCreateOrderInputData,
				ShoppingOrderCheckInitGiftcardInfoElementO currentPayMethod) {
			this(shoppingOrderCheckInitOutputData, omsCreateOrderInputData);
			this.currentPayMethod = currentPayMethod;
			this.payMethodType = currentPayMethod.getResult().getPID()
					.toString();
		}

		public PayMethodHandler(
				ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData,
				OmsCreateOrderInputData omsCreateOrderInputData, String type) {
			this(shoppingOrderCheckInitOutputData, omsCreateOrderInputData);
			this.payMethodType = type;
		}

		/**
		 * cancel true makes run call unSelectPayMethod instead of selectPayMethod for the given
		 * type.
		 */
		public PayMethodHandler(
				ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData,
				OmsCreateOrderInputData omsCreateOrderInputData, String type,
				boolean cancel) {
			this(shoppingOrderCheckInitOutputData, omsCreateOrderInputData,
					type);
			this.cancel = cancel;
		}

		@Override
		public void run() {
			int i;
			if (isTodayArrive()) {
				todayArriveFee = shoppingOrderCheckInitOutputData
						.getDeliveryTimeFee().floatValue();
			}

			// On later runs the existing PayService gets the new order fee and a ship fee of zero
			// when free shipping applies, plus the delivery-time fee for today. Example: ship 10,
			// not free, today fee 5 gives 15.
			if (payService != null) {
				payService.setProductPrice(shoppingOrderCheckInitOutputData
						.getOrderFee().floatValue());
				payService
						.setShipPrice((isFreeShip ? 0f
								: shoppingOrderCheckInitOutputData.getShipFee()
										.floatValue())
								+ (isTodayArrive() ? todayArriveFee : 0));
				if (AssertUtil.assertTrue(omsCreateOrderInputData
						.getIsNeedMJ())) {
					payService
							.setDiscountValue(shoppingOrderCheckInitOutputData
									.getDiscountFee().floatValue());
				} else {
					payService.setDiscountValue(0f);
				}
				// The coupon value is reset and then taken from the first parent-2 pay entry, so
				// removing the coupon entry also removes the coupon from the totals.
				payService.setCouponValue(0);

				for (i = 0; i < omsCreateOrderInputData.getPayList().size(); i++) {
					if ("2".equals(""
							+ omsCreateOrderInputData.getPayList().get(i)
									.getParentPayMethodID())) {
						payService.setCouponValue(omsCreateOrderInputData
								.getPayList().get(i).getPayAmount());
						break;
					}
				}
				payService.reset();
			} else {
				// The first run builds PayService from the order fee plus the delivery-time fee,
				// the ship fee, the account and gift-card balances, zero and the discount fee. It
				// also turns IsNeedMJ on for all three models.
				payService = new PayService(
						shoppingOrderCheckInitOutputData.getOrderFee()
								.floatValue()
								+ todayArriveFee,
						shoppingOrderCheckInitOutputData.getShipFee()
								.floatValue(),
						shoppingOrderCheckInitOutputData.getPayMethod()
								.getAccountInfo().getResult().getAmount()
								.floatValue(),
						shoppingOrderCheckInitOutputData.getPayMethod()
								.getGiftcardInfo().getResult().getAmount()
								.floatValue(), 0, shoppingOrderCheckInitOutputData
								.getDiscountFee().floatValue());

				omsCreateOrderInputData.setIsNeedMJ("1");
				omsPreSplitParentOrderInputData.setIsNeedMJ("1");
				shoppingOrderCheckInitInputData.setIsNeedMJ("1");
			}

			// With no chosen type, a default method is added when the balance does not cover the
			// order. After that, the parent-6 entry is dropped if the date lacks COD, and
			// PayService is reset.
			if (payMethodType == null) {
				// 未选择支付方式且余额不足时，加入默认支付方式
				if (!payService.isEnough()) {
					List<OmsCreateOrderPayListElementI> listElementIs = omsCreateOrderInputData
							.getPayList();
					ShoppingOrderCheckInitOnlineChildElementO infoElementO = null;
					Long defaultPayMethodId = shoppingOrderCheckInitOutputData
							.getPayMethod().getDefaultPayMethodId();
					// The server's recorded pay ID, when present, is stored locally under
					// payidkey.
					Long userSelectPayMethodId = shoppingOrderCheckInitOutputData.getPayID();
					if(userSelectPayMethodId!=null) {
						CommonBase.setLocalString("payidkey", userSelectPayMethodId.toString());
					}
					// A matching offline child takes precedence over an online one, and the first
					// online child is the fallback, also when the server sends no default method.
					String payID = defaultPayMethodId == null ? null : defaultPayMethodId.toString();
					for (i = 0; i < shoppingOrderCheckInitOutputData
							.getPayMethod().getOnlineInfo().getResult()
							.getChild().size(); i++) {
						if ((payID == null && i == 0)
								|| (payID
										.equals(shoppingOrderCheckInitOutputData
												.getPayMethod()
												.getOnlineInfo().getResult()
												.getChild().get(i)
												.getPAY_METHOD_ID()))) {
							infoElementO = shoppingOrderCheckInitOutputData
									.getPayMethod().getOnlineInfo()
									.getResult().getChild().get(i);
							break;
						}
					}
					// This loop runs after the online one, so an offline child with the default ID
					// replaces any online match. It is copied into the online child type so the
					// code below reads it the same way.
					for (i = 0; i < shoppingOrderCheckInitOutputData
							.getPayMethod().getOfflineInfo().getResult()
							.getChild().size(); i++) {
						if (payID != null
								&& payID.equals(shoppingOrderCheckInitOutputData
										.getPayMethod().getOfflineInfo()
										.getResult().getChild().get(i)
										.getPAY_METHOD_ID())) {
							infoElementO = new ShoppingOrderCheckInitOnlineChildElementO();
							EntityCastUtil
									.castObj(shoppingOrderCheckInitOutputData
											.getPayMethod().getOfflineInfo()
											.getResult().getChild().get(i),
											infoElementO);
							break;
						}
					}
					if (infoElementO == null) {
						infoElementO = shoppingOrderCheckInitOutputData
								.getPayMethod().getOnlineInfo().getResult()
								.getChild().get(0);
					}
					// PayService is told whether the default is online or offline by comparing PID
					// with its constants. The added entry starts at amount 0 and gets its value
					// from the model-sync loop below.
					if (infoElementO.getPID().equals(PayService.ONLINE)) {
						payService.selectPayMethod(PayService.ONLINE);
					} else if (infoElementO.getPID().equals(PayService.OFFLINE)) {
						payService.selectPayMethod(PayService.OFFLINE);
					}
					OmsCreateOrderPayListElementI elementI = new OmsCreateOrderPayListElementI();
					elementI.setPayMethodID(Long.valueOf(infoElementO
							.getPAY_METHOD_ID()));
					elementI.setParentPayMethodID(Long.valueOf(infoElementO
							.getPID()));
					elementI.setPayMethodTitle(infoElementO.getTITLE());
					elementI.setPayAmount(0f);
					listElementIs.add(elementI);

				}
				List<OmsCreateOrderPayListElementI> payList = omsCreateOrderInputData
						.getPayList();
				// 判断是否可邮到付款
				if (!isSupportCodMethod) {
					for (i = 0; i < payList.size(); i++) {
						if ("6".equals(""
								+ payList.get(i).getParentPayMethodID())) {
							payList.remove(i);
							break;
						}
					}
				}
				// When no parent-6 entry remains, PayService resets its state for that payment
				// before the general reset.
				boolean isExistUnlinePay = false;
				for (i = 0; i < payList.size(); i++) {
					if ("6".equals(""
							+ payList.get(i).getParentPayMethodID())) {
						isExistUnlinePay = true;
						break;
					}
				}
				if (!isExistUnlinePay) {
					payService.resetUnlinePay();
				}
				payService.reset();
			} else {
				if (cancel) {
					payService.unSelectPayMethod(payMethodType);
				} else {
					payService.selectPayMethod(payMethodType);
				}
			}
			// A selected method adds an entry with amount 0. An entry with the same parent ID is
			// replaced in place when its method ID differs and left as it is otherwise, so each
			// parent ID keeps one entry.
			OmsCreateOrderPayListElementI elementI = null;
			if (currentPayMethod != null) {
				elementI = new OmsCreateOrderPayListElementI();
				elementI.setPayMethodID(currentPayMethod.getResult()
						.getPAY_METHOD_ID());
				elementI.setParentPayMethodID(currentPayMethod.getResult()
						.getPID());
				elementI.setPayMethodTitle(currentPayMethod.getResult()
						.getTITLE());
				elementI.setPayAmount(0f);
			}
			if (elementI != null) {
				List<OmsCreateOrderPayListElementI> listElementIs = omsCreateOrderInputData
						.getPayList();
				boolean isfind = false;
				for (i = 0; i < listElementIs.size(); i++) {
					if (elementI.getParentPayMethodID().equals(
							listElementIs.get(i).getParentPayMethodID())) {
						if (elementI.getPayMethodID() != listElementIs.get(i)
								.getPayMethodID()) {
							listElementIs.remove(i);
							listElementIs.add(i, elementI);
						}
						isfind = true;
						break;
					}
				}
				if (!isfind) {
					listElementIs.add(elementI);
				}
			}

			List<OmsCreateOrderPayListElementI> inputPayList = omsCreateOrderInputData
					.getPayList();
			// A model with value 0 is marked unused. Unused models remove the first input entry
			// whose parent ID matches the model's type; used models write their value into every
			// matching entry.
			for (i = 0; i < payService.getPayModelList().size(); i++) {
				if (payService.getPayModelList().get(i).getPayValue() == 0) {
					payService.getPayModelList().get(i).setUse(false);
				}
				if (!payService.getPayModelList().get(i).isUse()) {
					for (int j = 0; j < inputPayList.size(); j++) {
						if (inputPayList.get(j).getParentPayMethodID()
								.equals(Long.valueOf(payService.getPayModelList().get(i).getType()))) {
							inputPayList.remove(j);
							break;
						}
					}
				} else {
					for (int j = 0; j < inputPayList.size(); j++) {
						if (inputPayList.get(j).getParentPayMethodID()
								.equals(Long.valueOf(payService.getPayModelList().get(i).getType()))) {
							inputPayList.get(j).setPayAmount(
									payService.getPayModelList().get(i).getPayValue());
						}
					}
				}
			}
			
			// A parent-6 entry sets the receipt-show-amount flag to b2S(false). The coupon entry
			// gets PayService's coupon value rounded to two digits.
			for (i = 0; i < omsCreateOrderInputData.getPayList()
					.size(); i++) {
				OmsCreateOrderPayListElementI payListElementI = omsCreateOrderInputData
						.getPayList().get(i);
				if ("6".equals(""
						+ payListElementI.getParentPayMethodID())) {
					omsCreateOrderInputData
							.setReceiptShowAmount(AssertUtil.b2S(false));
				} else if ("2".equals(""
						+ payListElementI.getParentPayMethodID())) {
					payListElementI.setPayAmount(NumericaldigitsUtil
							.getTwoPrice(payService
									.getCouponValue()));
				}
			}
		}
	}

	/**
	 * Decides whether checkout may create the order and whether the pre-split request should check
	 * COD. No request is sent here.
	 */
	class PreSplitOrder implements Handler {

		private ShoppingPreSplitParentOrderInputData omsPreSplitParentOrderInputData;

		public PreSplitOrder(
				ShoppingPreSplitParentOrderInputData omsPreSplitParentOrderInputData) {
			this.omsPreSplitParentOrderInputData = omsPreSplitParentOrderInputData;
		}

		/**
		 * The first goods with a status other than "0" shows OrderDialogFragment with its message
		 * and status. Gift status problems return true without a dialog.
		 */
		private boolean isExceptionGoodsStatus(
				ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData) {
			for (int i = 0; i < shoppingOrderCheckInitOutputData
					.getGoodsList().size(); i++) {
				if (!"0".equals(shoppingOrderCheckInitOutputData
						.getGoodsList().get(i).getGoodsStatus())) {
					OrderDialogFragment
							.show(checkOutCenterActivity,
									shoppingOrderCheckInitOutputData
											.getGoodsList().get(i)
											.getGoodsStatusMsg(),
									shoppingOrderCheckInitOutputData
											.getGoodsList().get(i)
											.getGoodsStatus());
					return true;
				}
			}
			for (int i = 0; i < shoppingOrderCheckInitOutputData
					.getGiftList().size(); i++) {
				if (!"0".equals(shoppingOrderCheckInitOutputData
						.getGiftList().get(i).getGoodsStatus())) {
					return true;
				}
			}
			return false;
		}

		@Override
		public void run() {
			// Both flags are cleared first, so an early return leaves the order blocked. Abnormal
			// goods also set isExpGoods, which NotifyHandler uses to hide discount and payment.
			isExpGoods = false;
			isAllowCreateOrder = false;
			if (isExceptionGoodsStatus(shoppingOrderCheckInitOutputData)) {
				isExpGoods = true;
				return;
			}
			// Creation is blocked when there are no shipping dates or PayService reports the
			// balance as not enough.
			if (shoppingOrderCheckInitOutputData.getShippingDateList() == null
					|| shoppingOrderCheckInitOutputData.getShippingDateList()
							.size() == 0
					|| !payService.isEnough()
					|| isExceptionGoodsStatus(shoppingOrderCheckInitOutputData)) {
				return;
			}

			// isCheckCOD is b2S(true) when any create-order pay entry has parent ID 6 and
			// b2S(false) otherwise.
			omsPreSplitParentOrderInputData.setIsCheckCOD(AssertUtil.b2S(false));
			for (int i = 0; i < omsCreateOrderInputData.getPayList()
					.size(); i++) {
				if ("6".equals(""
						+ omsCreateOrderInputData.getPayList().get(i)
								.getParentPayMethodID())) {
					omsPreSplitParentOrderInputData
							.setIsCheckCOD(AssertUtil.b2S(true));
					break;
				}
			}
			isAllowCreateOrder = true;
		}

	}

}
