/*
 * Shopping-cart screen: inflates the layout, wires pull-to-refresh, the expandable goods list and
 * the toolbar, and passes most user actions to a ShoppingCarControl that holds the cart logic. The
 * control must be set before the view is built; BuyCarFragmentConTM does this in doInit and also
 * registers the fragment as the control's update listener. initView builds the adapter and click
 * handlers only when a control is present. The control later calls onRefreshView with a
 * ShoppingCarViewBean, which switches between the empty and filled views and fills in prices, item
 * count, promotion header and station tabs. The only cart state kept here is the selected station
 * index and whether the list is in edit mode.
 */
package com.app.valnodex.faster.buy.fragment.shoppingcar;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.utils.NumericaldigitsUtil;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.bean.ShoppingCarViewBean;
import com.app.tootoo.faster.buy.control.buycar.ShoppingCarAdapter;
import com.app.valnodex.faster.buy.control.buycar.ShoppingCarControl;
import com.app.valnodex.faster.buy.utils.ControlToUpdataFragmentListener;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.NeedShowAgainModule;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.ControllerViewUtils;
import com.valnodex.app.core.utils.DPIUtil;
import com.valnodex.app.core.utils.RefreshStyleUtils;
import com.valnodex.app.core.utils.ui.ToolBarLayout;
import com.valnodex.apps.android.ooseven.db.service.CityService;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */
public class BuyCarFragment extends MyActivity implements View.OnClickListener, ControlToUpdataFragmentListener {

	@Inject
	@Named("promotionActivity")
	public Class promotionActivity;
	@Inject
	@Named("productDetailActivity")
	public Class productDetailActivity;
	@Inject
	@Named("loginActivity")
	public Class loginActivity;
	/**
	 * 跳转到首页的activity
	 */
	@Inject
	@Named("toobottomActivity")
	private Class valnodexActivity;
	/**
	 * Screen opened by the free-shipping-rule link, which passes the page address in the "web_url"
	 * extra.
	 */
	@Inject
	@Named("activitiesWebView")
	private Class activitiesWebView;
	/**
	 * Voucher screen opened for a result from both try-eat entries.
	 */
	@Inject
	@Named("cashVoucherActivity")
	private Class cashVoucherActivity;

	/**
	 * Pull-to-refresh container; while it is refreshing, station switches are ignored, and
	 * onRefreshView ends its refresh.
	 */
	private PtrClassicFrameLayout ptrClassicFrameLayout;
	private ExpandableListView shoppingcarlistview;
	/**
	 * headview is inflated once in initView and reused as the list header; fragmentView is the
	 * root view returned to the frame.
	 */
	private View headview, fragmentView;
	private Button shoppingCarBtn;

	private TextView shoppingCarSpiceText, shoppingCarWeightText, addressText, subStationText1, subStationText2,
			buycarMode;

	ToolBarLayout mToolBarLayout;

	private View stationParentView;

	private TextView mTvFreeShippingRule;

	/** 当前站点 */
	private int substation = 0;

	/**
	 * 购物车控制类
	 */
	private ShoppingCarControl shoppingCarControl;
	/**
	 * 购物车数据适配器
	 */
	private ShoppingCarAdapter shoppingCarAdapter;
	/**
	 * 试吃
	 */
	private ImageView mIvTryEat;

	/** 编辑模式 */
	private boolean isEditMode = false;

	/**
	 * Local cart storage; loadShoppingCarRecommed reads its buy count, so it is created before
	 * initView can call that method.
	 */
	private ExGoodsCarService exGoodsCarService;

	@Override
	protected View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
		fragmentView = inflate(R.layout.fragment_shoppingcar);
		initToolbar(fragmentView);
		final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		fragmentView.setLayoutParams(layoutParams);
		exGoodsCarService = new ExGoodsCarService(getThisActivity().getContentResolver());
		initView();
		return fragmentView;
	}

	private void initToolbar(View fragmentView) {
		mToolBarLayout = (ToolBarLayout) fragmentView.findViewById(R.id.mToolBarLayout);
	}

	/**
	 * Re-checks whether the cart has lines. An empty cart shows the empty view; otherwise the
	 * adapter returns to normal mode and the control reloads the cart. Nothing happens before a
	 * control is set.
	 */
	public void refresh() {
		if (null != shoppingCarControl) {
			loadShoppingCarRecommed();
			if (!shoppingCarControl.isShoppingCar()) {
				this.fragmentView.findViewById(R.id.noemptyview).setVisibility(View.GONE);
				mToolBarLayout.findViewById(R.id.buycar_mode).setVisibility(View.GONE);
				this.fragmentView.findViewById(R.id.buycarempty).setVisibility(View.VISIBLE);
			} else {
				if (shoppingCarAdapter != null) {
					shoppingCarAdapter.changeNormalMode();
				}
				this.fragmentView.findViewById(R.id.noemptyview).setVisibility(View.VISIBLE);
				mToolBarLayout.findViewById(R.id.buycar_mode).setVisibility(View.VISIBLE);
				this.fragmentView.findViewById(R.id.buycarempty).setVisibility(View.GONE);
				shoppingCarControl.initShoppingCar();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page analytics are paired with onPause under the same page name, so both strings must
		// stay identical.
		MobclickAgent.onPageStart("购物车");
		MobclickAgent.onResume(getThisActivity());
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("购物车");
		MobclickAgent.onPause(this.getThisActivity());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Assumes setShoppingCarControl ran before any result arrives. A null control here throws.
		// An order can take every line out of the cart: the control reloads only a cart with lines
		// (its reply handling needs the current station), an empty one shows the empty view.
		if (resultCode == Activity.RESULT_OK && !shoppingCarControl.isShoppingCar()) {
			refresh();
			return;
		}
		shoppingCarControl.onActivityResultShoppingCar(requestCode, resultCode, data);
	}

	/**
	 * Dispatches by view id through separate if checks; because a view has a single id, at most
	 * one branch acts on a click.
	 */
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.btGo == id) {
			AppContext.clearActivitys();
			startActivity(new Intent(getThisActivity(), this.valnodexActivity));
		}
		if (R.id.img_about == id) {
			shoppingCarControl.onClickAbout(ControllerViewUtils.setTextMessage(BuyCarFragment.class, R.string.buycar_message, getThisActivity()));
		}
		if (R.id.btn_shoppingcar == id) {
			shoppingCarControl.onClickBuy(this);
		}
		if (R.id.view_address == id) {
			shoppingCarControl.onClickAddress(addressText);
		}
		// A station switch is ignored when that tab is already selected, in edit mode, or during a
		// pull refresh, so the control never gets a switch in the middle of a reload. Example:
		// with substation 0, tapping the second tab sets substation to 1, swaps the tab colors and
		// tells the control 1.
		if (R.id.view_substation1 == id && substation != 0 && !isEditMode) {
			if (ptrClassicFrameLayout.isRefreshing()) {
				return;
			}
			substation = 0;
			modifyStation(substation);

			shoppingCarControl.onClickSubStatinon(substation);
		}
		if (R.id.view_substation2 == id && substation != 1 && !isEditMode) {
			if (ptrClassicFrameLayout.isRefreshing()) {
				return;
			}
			substation = 1;
			modifyStation(substation);
			shoppingCarControl.onClickSubStatinon(substation);
		}

		if (R.id.shoppingcar_headview == id) {
			shoppingCarControl.onClickPromotion();
		}

		// The adapter's mode-change methods return the new edit flag, which is stored here, and
		// the toggle text is updated to match.
		if (R.id.buycar_mode == id && null != shoppingCarAdapter) {
			if (this.isEditMode) {
				this.isEditMode = shoppingCarAdapter.changeNormalMode();
				buycarMode.setText("编辑");
			} else {
				this.isEditMode = shoppingCarAdapter.changeEditMode();
				buycarMode.setText("完成");
			}
		}

		if (R.id.free_shipping_rule == id) {
			Intent intentFBK = new Intent(getActivity(), activitiesWebView);
			intentFBK.putExtra("web_url", "http://h5.shop.example/helpcenter/html/index.html#yunfie-filed");
			startActivity(intentFBK);
		}

		if (R.id.iv_try_eat == id) {
			goCashVoucherActivity();

		}

		if (R.id.tv_try_eat == id) {
			goCashVoucherActivity();
		}

	}

	/**
	 * 跳转到代金券界面
	 **/
	private void goCashVoucherActivity() {
		Intent intentC = new Intent(getActivity(), cashVoucherActivity);
		intentC.putExtra("isFromBuycar", true);
		// The result arrives in onActivityResult and is passed on to the control.
		startActivityForResult(intentC, ShoppingCarControl.TO_EXCHANGE_REQUEST);
	}

	private void initView() {

		// A pull calls updataShoppingcar on the control; the reply arrives through onRefreshView,
		// which calls refreshComplete to stop the indicator.
		ptrClassicFrameLayout = (PtrClassicFrameLayout) fragmentView.findViewById(R.id.rotate_header_list_view_frame_buycar);
		RefreshStyleUtils.addStyleProgressDrawable(getThisActivity(), ptrClassicFrameLayout);
		ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				if (null != shoppingCarControl) {
					shoppingCarControl.updataShoppingcar();
				}
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// A refresh may start only when the library's default check finds the content at
				// its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}
		});
		headview = getThisActivity().getLayoutInflater().inflate(R.layout.layout_shoppingcar_goodslist_headview, null);

		subStationText1 = (TextView) fragmentView.findViewById(R.id.tv_substation1);
		subStationText2 = (TextView) fragmentView.findViewById(R.id.tv_substation2);
		addressText = (TextView) fragmentView.findViewById(R.id.tv_address);
		buycarMode = (TextView) mToolBarLayout.findViewById(R.id.buycar_mode);
		shoppingCarBtn = (Button) fragmentView.findViewById(R.id.btn_shoppingcar);
		shoppingCarSpiceText = (TextView) fragmentView.findViewById(R.id.tv_shoppingcar_spice);
		shoppingCarWeightText = (TextView) fragmentView.findViewById(R.id.tv_shoppingcar_weight);
		mIvTryEat = (ImageView) fragmentView.findViewById(R.id.iv_try_eat);

		shoppingcarlistview = (ExpandableListView) fragmentView.findViewById(R.id.shoppingcarlistview);

		// 分站切换区域
		stationParentView = fragmentView.findViewById(R.id.station_parent);

		mTvFreeShippingRule = (TextView) headview.findViewById(R.id.free_shipping_rule);

		final LinearLayout linearLayout = new LinearLayout(getThisActivity());
		// Adds a full-width blank footer 100dp tall below the goods.
		linearLayout.setLayoutParams(new AbsListView.LayoutParams(DPIUtil.getWidth(), DPIUtil.dip2px(100.0F)));
		linearLayout.setOnClickListener(null);
		shoppingcarlistview.addFooterView(linearLayout);
		// The adapter and every listener below are set up only when a control is already present;
		// without one, the list gets no adapter.
		if (null != shoppingCarControl) {
			shoppingCarAdapter = new ShoppingCarAdapter(this, shoppingCarControl, shoppingcarlistview);
			shoppingCarAdapter.setMode(SwipeItemMangerImpl.Mode.Multiple);
			// The header is added before setAdapter because older platform versions accept
			// addHeaderView only before an adapter is set.
			shoppingcarlistview.addHeaderView(headview);
			shoppingcarlistview.setAdapter(shoppingCarAdapter);
			// 二级列表标签
			shoppingcarlistview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
				@Override
				public void onGroupExpand(int groupPosition) {
					// Mirrors expand state into the adapter's tag array by group position: 1 means
					// expanded and 0 means collapsed.
					shoppingCarAdapter.getTags()[groupPosition] = 1;
				}
			});

			shoppingcarlistview.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
				@Override
				public void onGroupCollapse(int groupPosition) {
					shoppingCarAdapter.getTags()[groupPosition] = 0;
				}
			});

			// Last chosen geo id from local storage, or empty if there is none; the address label
			// shows the matching name from the city table.
			String gId = CommonBase.getLocalString("currentLastGeoId", "");// 地址id
			// 地址
			addressText.setText(new CityService().getLastAddressByLastName(gId, AppContext.getInstance().getContentResolver()));

			fragmentView.findViewById(R.id.view_substation1).setOnClickListener(this);
			fragmentView.findViewById(R.id.view_substation2).setOnClickListener(this);
			fragmentView.findViewById(R.id.img_about).setOnClickListener(this);
			fragmentView.findViewById(R.id.view_address).setOnClickListener(this);
			fragmentView.findViewById(R.id.btGo).setOnClickListener(this);// 继续购物
			mToolBarLayout.findViewById(R.id.tv_try_eat).setOnClickListener(this);
			buycarMode.setOnClickListener(this);
			shoppingCarBtn.setOnClickListener(this);// 结算
			mTvFreeShippingRule.setOnClickListener(this);
			// 结算按钮默认不可用
			shoppingCarBtn.setEnabled(false);
			// 试吃
			mIvTryEat.setOnClickListener(this);
			fragmentView.findViewById(R.id.img_location).setOnClickListener(this);

			shoppingcarlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					return;
				}
			});

			// 返回图片
			fragmentView.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					getActivity().finish();
				}
			});

			// Initial state: an empty cart shows the empty view and the toolbar try-eat entry.
			// Otherwise the control loads the cart, and the result comes back through
			// onRefreshView.
			loadShoppingCarRecommed();
			if (!shoppingCarControl.isShoppingCar()) {
				this.fragmentView.findViewById(R.id.noemptyview).setVisibility(View.GONE);
				this.fragmentView.findViewById(R.id.buycarempty).setVisibility(View.VISIBLE);
				mToolBarLayout.findViewById(R.id.buycar_mode).setVisibility(View.GONE);
				mToolBarLayout.findViewById(R.id.tv_try_eat).setVisibility(View.VISIBLE);
			} else {
				shoppingCarControl.initShoppingCar();
			}

		}
	}

	public void setShoppingCarControl(ShoppingCarControl contorlListner) {
		this.shoppingCarControl = contorlListner;
	}

	// 修改站点
	private void modifyStation(int substation) {
		if (substation == 1) {
			subStationText1.setTextColor(getResources().getColor(R.color.too_app_color_black));
			fragmentView.findViewById(R.id.img_substation1).setVisibility(View.INVISIBLE);
			subStationText2.setTextColor(getResources().getColor(R.color.app_theme_red));
			fragmentView.findViewById(R.id.img_substation2).setVisibility(View.VISIBLE);
		} else {
			subStationText1.setTextColor(getResources().getColor(R.color.app_theme_red));
			fragmentView.findViewById(R.id.img_substation1).setVisibility(View.VISIBLE);
			subStationText2.setTextColor(getResources().getColor(R.color.too_app_color_black));
			fragmentView.findViewById(R.id.img_substation2).setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onRefreshView(ShoppingCarViewBean shoppingCarViewBean) {
		ptrClassicFrameLayout.refreshComplete();
		if (null == shoppingCarViewBean) {
			mToolBarLayout.findViewById(R.id.buycar_mode).setVisibility(View.GONE);
			mToolBarLayout.findViewById(R.id.tv_try_eat).setVisibility(View.VISIBLE);
			mIvTryEat.setVisibility(View.GONE);
		} else {
			loadShoppingCarRecommed();
			// The cart may have become empty, for example after the last line was deleted, so
			// emptiness is checked again here and not only when the view is built.
			if (!shoppingCarControl.isShoppingCar()) {
				this.fragmentView.findViewById(R.id.noemptyview).setVisibility(View.GONE);
				mToolBarLayout.findViewById(R.id.buycar_mode).setVisibility(View.GONE);
				this.fragmentView.findViewById(R.id.buycarempty).setVisibility(View.VISIBLE);
				mToolBarLayout.findViewById(R.id.tv_try_eat).setVisibility(View.VISIBLE);
				mIvTryEat.setVisibility(View.GONE);
			} else {

				this.fragmentView.findViewById(R.id.noemptyview).setVisibility(View.VISIBLE);
				this.fragmentView.findViewById(R.id.buycarempty).setVisibility(View.GONE);
				mToolBarLayout.findViewById(R.id.buycar_mode).setVisibility(View.VISIBLE);
				mToolBarLayout.findViewById(R.id.tv_try_eat).setVisibility(View.GONE);
				mIvTryEat.setVisibility(View.VISIBLE);
				// Totals, the checkout button, the header and the tabs are updated only when
				// regular goods or exchange goods are present.
				if (shoppingCarViewBean.getShoppingCarGoodses().size() != 0 || shoppingCarViewBean.getExChangeGoodsList().size() != 0) {
					shoppingCarSpiceText.setText("预计价格：￥ " + NumericaldigitsUtil.getPrice(shoppingCarViewBean.getGoodsAllSpice()));

					// The discount line is hidden when the formatted discount is "0.00"; any other
					// value is shown as the savings amount.
					if (NumericaldigitsUtil.getPrice(shoppingCarViewBean.getGoodsDiscountSpice()).equals("0.00")) {
						shoppingCarWeightText.setVisibility(View.GONE);
					} else {
						shoppingCarWeightText.setVisibility(View.VISIBLE);
						shoppingCarWeightText.setText("已优惠 ￥" + NumericaldigitsUtil.getPrice(shoppingCarViewBean.getGoodsDiscountSpice()));
					}
					// Checkout is disabled when the total count string is "0"; a count of 3
					// enables it and labels it 结算(3).
					if (shoppingCarViewBean.getGoodsAllNum().equals("0")) {
						shoppingCarBtn.setEnabled(false);
					} else {
						shoppingCarBtn.setEnabled(true);
					}

					shoppingCarBtn.setText("结算(" + shoppingCarViewBean.getGoodsAllNum() + ")");

					if (shoppingCarControl.isShowPromotionHead()) {
						// Removing the header before adding it keeps a single copy in the list
						// when this runs repeatedly.
						shoppingcarlistview.removeHeaderView(headview);
						shoppingcarlistview.addHeaderView(headview);
						headview.findViewById(R.id.shoppingcar_headview).setOnClickListener(this);
						headview.findViewById(R.id.shoppingcar_headview).setVisibility(View.VISIBLE);
					} else {
						headview.findViewById(R.id.shoppingcar_headview).setVisibility(View.GONE);
					}

					List<String> subStationList = shoppingCarControl.getSubStationList();
					// With two stations the tab strip shows both names; otherwise the strip is
					// hidden and only the first name is set.
					if (subStationList.size() == 2) {
						stationParentView.setVisibility(View.VISIBLE);
						subStationText1.setText(subStationList.get(0));
						subStationText2.setText(subStationList.get(1));
					} else {
						stationParentView.setVisibility(View.GONE);
						subStationText1.setText(subStationList.get(0));
					}

					// Redraws the list from the control's data now that the totals are updated.
					shoppingCarAdapter.notifyDataSetChanged();// 刷新购物车数据
				}
			}
		}
	}

	public void loadShoppingCarRecommed() {
		// Acts only when local storage holds no bought goods and the view has been built.
		if (exGoodsCarService.getBuyGoodsNum() == 0 && fragmentView != null) {
			Map<String, String> param = new HashMap<String, String>();
			param.put("loc", "北京站");
			param.put("uid", CommonBase.getLocalString("USER_BUYER_ID", ""));
			param.put("iid", shoppingCarControl.getGoodsBFD());
		}
	}

	/**
	 * Task-stack module that creates and shows the cart fragment and asks for the back stack to be
	 * cleared. doInit connects the fragment and the control in both directions before doShow
	 * places the fragment in container id.
	 */
	public static class BuyCarFragmentConTM extends NeedShowAgainModule {
		private int id;
		public BuyCarFragment buyCarFragment;
		private ShoppingCarControl shoppingCarControl;

		public BuyCarFragmentConTM(int id, ShoppingCarControl shoppingCarControl) {
			super();
			this.setNeedClearBackStack(true);
			this.id = id;
			this.shoppingCarControl = shoppingCarControl;
		}

		@Override
		protected void doInit() {
			buyCarFragment = new BuyCarFragment();
			buyCarFragment.setArguments(getBundle());
			buyCarFragment.setShoppingCarControl(shoppingCarControl);
			// The control needs the fragment as its listener so that load results reach
			// onRefreshView.
			shoppingCarControl.initControlToUpdataFragmentListener(buyCarFragment);
		}

		@Override
		protected void doShow() {
			// Replaces whatever occupies container id with the cart fragment and commits the
			// transaction.
			this.replaceAndCommit(id, buyCarFragment);
		}
	}
}
