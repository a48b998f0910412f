/*
 * Shows the payment section of checkout: gift-card and account-balance check boxes with their
 * amounts, plus the id of any other chosen pay method. realCreateViewMethod must run first,
 * because it finds the views and casts the host activity to CheckOutCenterActivity, which receives
 * the select and cancel calls from the click listeners. Each call to updatePaymothed rebuilds the
 * section's state from the current pay list and balances. payMethodInvalid greys out and disables
 * the same controls. The nested task module creates the fragment and attaches it to a container
 * id.
 */
package com.app.tootoo.faster.buy.fragment.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.order.createorder.input.OmsCreateOrderPayListElementI;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOfflineChildElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitPayMethodElementO;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;

import java.util.List;

/**
 * 支付方式
 * */
public class OrderPaymethodFragment extends MyActivity {
	private View view;
	private CheckBox giftBox;
	private CheckBox accountBox;
	/**
	 * Host activity that handles selecting and cancelling pay methods; the cast in
	 * realCreateViewMethod fails if the host is of another type.
	 */
	private CheckOutCenterActivity centerActivityNew;
	/**
	 * Pay method id, as a string, of the last pay-list entry whose parent id is 6 or 5, or empty
	 * when there is none.
	 */
	private String payMethodId = "";
	private TextView tvgiftcarddetail;
	private TextView tvbalancedetail;
	private TextView tvPayOtherDetail;
	private TextView itextPaymothod;
	private TextView itextAcount;
	private TextView itextGift;

	@Override
	public View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
		view = inflate(R.layout.buy_order_paymethod_item_new);
		LinearLayout.LayoutParams layoutPa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(layoutPa);
		centerActivityNew = (CheckOutCenterActivity) this.getThisActivity();
		tvgiftcarddetail = (TextView) view.findViewById(R.id.tvgiftcarddetail);
		tvbalancedetail = (TextView) view.findViewById(R.id.tvbalancedetail);
		giftBox = (CheckBox) view.findViewById(R.id.gift_select);
		accountBox = (CheckBox) view.findViewById(R.id.payaccount_select);
		tvPayOtherDetail = (TextView) view.findViewById(R.id.tvpaymotheddetail);
		itextPaymothod = (TextView) view.findViewById(R.id.itext_paymothod);
		itextGift = (TextView) view.findViewById(R.id.itext_gift);
		itextAcount = (TextView) view.findViewById(R.id.itext_acount);
		return view;
	}

	/**
	 * Greys all three labels, disables both check boxes and removes the click listeners from the
	 * three rows, so nothing in the section can be toggled.
	 */
	public void payMethodInvalid(String mess) {

		itextPaymothod.setTextColor(getResources().getColor(R.color.too_app_color_order_text3));
		itextGift.setTextColor(getResources().getColor(R.color.too_app_color_order_text3));
		itextAcount.setTextColor(getResources().getColor(R.color.too_app_color_order_text3));
		view.findViewById(R.id.img_paymethod_next).setVisibility(View.GONE);
		giftBox.setEnabled(false);
		accountBox.setEnabled(false);
		view.findViewById(R.id.view_giftcard).setOnClickListener(null);
		view.findViewById(R.id.layout_payaccount).setOnClickListener(null);
		view.findViewById(R.id.view_paymethod).setOnClickListener(null);
	}

	/**
	 * 更新支付方式
	 */
	public void updatePaymothed(List<OmsCreateOrderPayListElementI> payList, final ShoppingOrderCheckInitPayMethodElementO payMethodInfo,
			boolean isSupportCod, boolean isNeedPayMethod) {

		// When no pay method is needed, the whole section is hidden and nothing else is updated.
		if (!isNeedPayMethod) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
			itextPaymothod.setTextColor(getResources().getColor(R.color.too_app_color_order_text));
			itextGift.setTextColor(getResources().getColor(R.color.too_app_color_order_text2));
			itextAcount.setTextColor(getResources().getColor(R.color.too_app_color_order_text2));
			view.findViewById(R.id.img_paymethod_next).setVisibility(View.GONE);
			giftBox.setEnabled(true);
			accountBox.setEnabled(true);
			final float Accountfloat = payMethodInfo.getAccountInfo().getResult().getAmount().floatValue();
			final float Giftfloat = payMethodInfo.getGiftcardInfo().getResult().getAmount().floatValue();
			// A zero or negative balance is shown as the literal "0.0" instead of a formatted
			// price.
			if (Giftfloat > 0.0f) {

				tvgiftcarddetail.setText(NumericaldigitsUtil.formatPrice(Giftfloat) + "");
			} else {
				tvgiftcarddetail.setText("0.0");
			}

			if (Accountfloat > 0.0f) {
				tvbalancedetail.setText(NumericaldigitsUtil.formatPrice(Accountfloat) + "");
			} else {
				tvbalancedetail.setText("0.0");
			}
			// A box can only be used when its balance is positive.
			accountBox.setEnabled(Accountfloat > 0.0f);
			giftBox.setEnabled(Giftfloat > 0);
			// Checks and payMethodId are reset so the loop below rebuilds them purely from
			// payList, and when several entries have parent id 6 or 5 the last one wins. For
			// example, entries with parents 1 and 6, the latter with pay method 12, check the gift
			// box and set payMethodId to "12".
			giftBox.setChecked(false);
			accountBox.setChecked(false);
			payMethodId = "";
			// parent pay method ids: 1 gift card, 0 account balance, 6 and 5 other pay methods
			for (int i = 0; i < payList.size(); i++) {
				if (Long.valueOf("1").equals(payList.get(i).getParentPayMethodID())) {
					giftBox.setChecked(true);
				} else if (Long.valueOf("0").equals(payList.get(i).getParentPayMethodID())) {
					accountBox.setChecked(true);
				} else if (Long.valueOf("6").equals(payList.get(i).getParentPayMethodID())) {
					payMethodId = payList.get(i).getPayMethodID().toString();
				} else if (Long.valueOf("5").equals(payList.get(i).getParentPayMethodID())) {
					payMethodId = payList.get(i).getPayMethodID().toString();
				}

			}

			// Tapping the row asks the activity to select the gift card when its box is unchecked,
			// or to cancel it by the gift card's PID when the box is checked.
			if (Giftfloat > 0.0f) {
				view.findViewById(R.id.view_giftcard).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (!giftBox.isChecked()) {
							centerActivityNew.selectPayMethodGiftcardInfo(payMethodInfo.getGiftcardInfo());
						} else {
							centerActivityNew.cancelPayMethod(payMethodInfo.getGiftcardInfo().getResult().getPID().toString());
						}

					}
				});
			}

			// The same toggle for the account balance, cancelling by the account's PID.
			if (Accountfloat > 0.0f) {
				view.findViewById(R.id.layout_payaccount).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (!accountBox.isChecked()) {
							centerActivityNew.selectPayMethodAccountInfo(payMethodInfo.getAccountInfo());
						} else {
							centerActivityNew.cancelPayMethod(payMethodInfo.getAccountInfo().getResult().getPID().toString());
						}
					}
				});
			}

			// Without cash on delivery, the section's root click listener is cleared when the
			// chosen pay method matches an offline child's PAY_METHOD_ID, compared as strings.
			if (!isSupportCod) {
				for (int i = 0; i < payMethodInfo.getOfflineInfo().getResult().getChild().size(); i++) {
					if (payMethodId.equals("" + payMethodInfo.getOfflineInfo().getResult().getChild().get(i).getPAY_METHOD_ID())) {
						view.setOnClickListener(null);
					}
				}

			}
			view.findViewById(R.id.view_paymethod).setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
						}

					});
		}

	}

	/**
	 * Creates one fragment with the task's bundle as its arguments, and when shown removes an
	 * already initialised instance before adding it to the container with the given id.
	 */
	public static class OrderPaymethodFragmentTM extends TaskModule {
		public OrderPaymethodFragment orderPaymethodFragment;
		int id;

		public OrderPaymethodFragmentTM(int id) {
			this.id = id;
		}

		public void setId(int id) {
			this.id = id;
		}

		@Override
		protected void doInit() {
			orderPaymethodFragment = new OrderPaymethodFragment();
			orderPaymethodFragment.setArguments(getBundle());
		}

		@Override
		protected void doShow() {
			if (this.isInit()) {
				MyActivity.remove(orderPaymethodFragment);
			}
			addAndCommit(id, orderPaymethodFragment);
		}

	}

}
