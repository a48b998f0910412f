/*
 * Shows a paged, pull-to-refresh list of the user's orders filtered by a "state" argument, and
 * lets each row open order details, start payment or cancel the order. realCreateViewMethod
 * inflates the layout and fills the cancel-reason code map, then initView reads the state and
 * calls upListData, which builds a NextPageLoader subclass that shapes each page request, parses
 * replies into MyOrderListDataService and binds rows through a QuickAdapter. Payment goes through
 * getPayList, which fetches payable methods and passes assembled order data to
 * orderConfirmActivity. Cancelling takes two requests, a check and then a confirm after the user
 * picks a reason, and both results end in showErrorView, whose dialog calls resetPage on the
 * loader.
 */
package com.app.tootoo.faster.buy.fragment.order;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnodex.bean.order.createorder.input.OmsCreateOrderInputData;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderPayListElementI;
import cn.valnodex.bean.order.createorder.output.OmsCreateOrderOutputData;
import cn.valnodex.bean.order.getorderlist.input.OmsGetOrderListInputData;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineChildElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineInfoElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineResultElementO;
import cn.valnodex.bean.payment.getbeabletopaylist.input.PaymentGetBeAbleToPayListInputData;
import cn.valnodex.bean.payment.getbeabletopaylist.output.PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO;
import cn.valnodex.bean.payment.getbeabletopaylist.output.PaymentGetBeAbleToPayListOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.bean.MyOrderListItemViewBean;
import com.app.valnodex.faster.buy.control.order.MyOrderListDataService;
import com.app.valnodex.faster.buy.ui.OrderDetailActivity;
import com.app.tootoo.faster.buy.utils.RollPickerDialogListener;
import com.banking.xc.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.inject.name.Named;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.valnodex.app.core.adapter.MySimpleAdapter;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.NextPageLoader;
import com.valnodex.app.core.utils.dialog.OneButtonDialogFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import it.sephiroth.android.library.widget.HListView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyOrderFragment extends MyActivity implements
		AdapterView.OnItemClickListener {

	/**
	 * Replaced on every upListData call; onItemClick and the dialog in showErrorView both read it,
	 * so they expect initView to have run first.
	 */
	private NextPageLoader nextPageLoader;

	/**
	 * Injected by name and used as the target of the payment flow in getPayList.
	 */
	@Inject
	@Named("orderConfirmActivity")
	private Class orderConfirmActivity;

	@Inject
	@Named("payMothedListActivity")
	private Class payMothedListActivity;

	private View fragmentView;
	private ListView listView;
	Gson gson = new Gson();

	/**
	 * Positions here line up with the keys of cancelOrderMap, because the roll picker reports the
	 * chosen index into this array.
	 */
	private String[] cancelOrderReason = { "我不想买了", "信息填写错误，重新下单", "重复下单", "商品价格较贵",
			"价格波动", "付款遇到问题", "送货时间过长", "其他原因" };

	/**
	 * Maps a picker index to the reason code sent to the server, for example index 2 sends 30 and
	 * the last entry, index 7, sends 0.
	 */
	private Map<Integer, Integer> cancelOrderMap = new HashMap<Integer, Integer>();

	/**
	 * Sent as orderStatus on every page request; "0" also selects the general empty-list text, and
	 * any other value selects the pending-payment one.
	 */
	private String state;

	public PtrClassicFrameLayout ptrameLayout;

	@Override
	public View realCreateViewMethod(LayoutInflater paramLayoutInflater,
			ViewGroup paramViewGroup) {
		fragmentView = inflate(R.layout.fragment_myorder);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fragmentView.setLayoutParams(layoutParams);
		ptrameLayout = (PtrClassicFrameLayout) fragmentView
				.findViewById(R.id.rotate_header_list_view_frame);
		ptrameLayout.autoRefresh();
		// The reason map is filled before any row can be bound, so a cancel confirmed later always
		// finds a code for indices 0 to 7.
		initRollData();
		initView();
		return fragmentView;
	}

	private void initRollData() {
		cancelOrderMap.put(0, 10);
		cancelOrderMap.put(1, 20);
		cancelOrderMap.put(2, 30);
		cancelOrderMap.put(3, 40);
		cancelOrderMap.put(4, 50);
		cancelOrderMap.put(5, 60);
		cancelOrderMap.put(6, 70);
		cancelOrderMap.put(7, 0);
	}

	private void initView() {
		// The arguments must contain "state"; without it state is null and the equals call below
		// throws.
		state = getArguments().getString("state");
		if (state.equals("0")) {
			((TextView) fragmentView.findViewById(R.id.tv_order_empty))
					.setText("没有订单");
		} else {
			((TextView) fragmentView.findViewById(R.id.tv_order_empty))
					.setText("没有待付款订单");
		}
		listView = (ListView) fragmentView.findViewById(R.id.listView1);
		listView.setOnItemClickListener(this);
		upListData();
	}

	public void upListData() {
		// Starts empty; the loader adds its paging values under the keys set below, and
		// handleParamsBeforeLoading repacks them before each request.
		Map<String, Object> params = new HashMap<String, Object>();
		nextPageLoader = new NextPageLoader(ptrameLayout, this, listView,
				Constant.ORDER_URL, params,
				new HttpGroup.OnParseListener() {

					@Override
					public Entity onParse(String content) {
						// Runs once per page; the service keeps the raw reply, and toList later
						// reads the total count and row beans from it.
						MyOrderListDataService myOrderViewService = MyOrderListDataService
								.initMyService();
						myOrderViewService.setContent(content);
						return myOrderViewService;
					}
				}) {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			protected QuickAdapter createAdapter() {
				return new QuickAdapter<MyOrderListItemViewBean>(
						getThisActivity(),
						R.layout.item_my_order_has_all) {
					
					@Override
					protected void convert(
							final BaseAdapterHelper helper,
							final MyOrderListItemViewBean item) {
						// The top order header and sub_order_line are shown in opposite cases, and
						// center_line and the bottom bar are also opposites: the bar appears when
						// either the cancel or the pay button applies.
						helper.setText(R.id.order_code, item.getOrderCode())
								.setText(R.id.sub_order_code,
										item.getSubOrderCode())
								.setText(R.id.order_status,
										item.getOrderStatus())
								.setText(R.id.order_call_fee,
										item.getOrderCallFee())
								.setVisible(R.id.view_my_order_top,
										item.isShowOrderCode())
								.setVisible(R.id.sub_order_line,
										!item.isShowOrderCode())
								.setVisible(R.id.view_sub_order_code,
										item.isShowSubOrderCode())
								.setVisible(
										R.id.center_line,
										!(item.isShowCancelOrderBtn() || item
												.isShowPayOrderBtn()))
								.setVisible(
										R.id.view_my_order_bottom,
										item.isShowCancelOrderBtn()
												|| item.isShowPayOrderBtn())
								.setVisible(R.id.btn_cancel_order,
										item.isShowCancelOrderBtn())
								.setVisible(R.id.btn_pay_order,
										item.isShowPayOrderBtn())
								.setOnClickListener(R.id.btn_cancel_order,
										new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												// Uses getOrderCode2 rather than the displayed order
												// code as the code sent in the cancel request.
												cancelOrderByVerify(item
														.getOrderCode2());
											}
										})
								.setOnClickListener(R.id.btn_pay_order,
										new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												// The not-paid fee must parse as a float and the
												// order id as a long, since getPayList converts both
												// when building the confirm screen data.
												getPayList(
														item.getOrderCode2(),
														item.getOrderId(),
														item.getOrderNotPayFee(),
														item.getReceiverDt());
											}
										})
								.setOnClickListener(R.id.view_sub_order,
										new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												goOrderDetail(item);
											}
										});
						// Each row has a horizontal strip of product pictures; MySimpleAdapter
						// binds getSmallPath of each picture to R.id.pic, and tapping a picture
						// opens the same detail screen as tapping the row.
						HListView hListView = (HListView) helper
								.getView(R.id.hListView);
						MySimpleAdapter mySimpleAdapter = new MySimpleAdapter(
								MyOrderFragment.this,
								item.getProductPics(),
								R.layout.buy_order_list_item_pic,
								new String[] { "getSmallPath" },
								new int[] { R.id.pic });
						hListView.setAdapter(mySimpleAdapter);
						hListView
								.setOnItemClickListener(new it.sephiroth.android.library.widget.AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(
											it.sephiroth.android.library.widget.AdapterView<?> parent,
											View view, int position, long id) {
										goOrderDetail(item);
									}
								});
					}
				};
			}

			@Override
			protected void handleParamsBeforeLoading() {
				super.handleParamsBeforeLoading();
				// fromMap copies the loader's params, including pageNo and pageSize, into the
				// input before the map is cleared, so the paging values reach the server inside
				// req_str; clearing first would drop them.
				OmsGetOrderListInputData input = new OmsGetOrderListInputData();
				input.setScope("11202");
				input.setOrderStatus(state);
				input.fromMap(getParams());
				getParams().clear();
				getParams().put("req_str", gson.toJson(input));
				getParams().put("method", "getOrderList");
			}

			@Override
			protected void showError() {
				
			};

			@Override
			protected List toList(HttpResponse paramHttpResponse) {
				MyOrderListDataService myOrderListDataService = (MyOrderListDataService) paramHttpResponse
						.getResultObject();
				// The total count is handed to the loader so it can judge how many pages remain.
				setTotalNum(myOrderListDataService.getCount());
				// The empty view appears only when the first page, Constant.PAGE_NUM, comes back
				// with no rows; an empty later page leaves the list shown.
				if (myOrderListDataService.getViewBeanList().size() == 0
						&& getPageNum() == Constant.PAGE_NUM) {
					fragmentView.findViewById(R.id.view_order_empty)
							.setVisibility(View.VISIBLE);
				} else {
					fragmentView.findViewById(R.id.view_order_empty)
							.setVisibility(View.GONE);
				}
				return myOrderListDataService.getViewBeanList();
			}
		};
		// These are the key names the loader writes into params, and fromMap in
		// handleParamsBeforeLoading reads them from there.
		nextPageLoader.setPageNumParamKey("pageNo");
		nextPageLoader.setPageSizeParamKey("pageSize");
		nextPageLoader.showThisPage();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list position is resolved to a row bean through nextPageLoader.getItemAt before
		// opening details.
		goOrderDetail(position);
	}

	private void goOrderDetail(int position) {
		MyOrderListItemViewBean order = (MyOrderListItemViewBean) nextPageLoader
				.getItemAt(position);
		goOrderDetail(order);
	}

	/**
	 * A row with a sub-order code opens with the sub-order code and orderGeneration "2"; otherwise
	 * it opens with getOrderCode2 and orderGeneration "1", and both carry the order id.
	 */
	private void goOrderDetail(MyOrderListItemViewBean order) {
		Intent intent = new Intent(getThisActivity(), OrderDetailActivity.class);
		// 多订单
		if (order.isShowSubOrderCode()) {
			intent.putExtra("orderCode", order.getSubOrderCode2());
			intent.putExtra("orderGeneration", "2");
			intent.putExtra("orderID", order.getOrderId());
		}
		// 单订单
		else {
			intent.putExtra("orderCode", order.getOrderCode2());
			intent.putExtra("orderID", order.getOrderId());
			intent.putExtra("orderGeneration", "1");
		}
		getThisActivity().startActivity(intent);
	}

	private void getPayList(final String orderCode, final String orderId,
			final String notPayFee, final String receiverDate) {
		// Dismissed first thing in onEnd, whether or not the reply parsed.
		showProgressDialog();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("method", "getBeAbleToPayList");
		PaymentGetBeAbleToPayListInputData input = new PaymentGetBeAbleToPayListInputData();
		// The request carries only fixed type values; the order code, id, fee and date are not
		// sent here but go into the intent once the reply arrives.
		input.setOrderType("0");
		input.setPaymethodType("1");
		params.put("req_str", gson.toJson(input));
		execute(Constant.PAYMENT_URL, params, null,
				new HttpGroup.OnEndListener() {
					@Override
					public void onEnd(HttpResponse httpresponse) {
						dismissProgressDialog();
						PaymentGetBeAbleToPayListOutputData payMethodInfo = (PaymentGetBeAbleToPayListOutputData) httpresponse
								.getResultObject();
						if (payMethodInfo != null) {
							// The online info is built locally from the reply: each payable method
							// is appended as a child to the list returned by getChild on the
							// result element.
							ShoppingOrderCheckInitOnlineInfoElementO onlineInfoElementO = new ShoppingOrderCheckInitOnlineInfoElementO();
							ShoppingOrderCheckInitOnlineResultElementO resultElementO = new ShoppingOrderCheckInitOnlineResultElementO();
							onlineInfoElementO.setResult(resultElementO);
							List<ShoppingOrderCheckInitOnlineChildElementO> childs = resultElementO
									.getChild();
							OmsCreateOrderInputData omsCreateOrderInputData = new OmsCreateOrderInputData();
							List<PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO> onlineList = payMethodInfo
									.getOnlineBeAbleToPayList();
							for (int i = 0; i < onlineList.size(); i++) {
								PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO payItem = onlineList
										.get(i);
								ShoppingOrderCheckInitOnlineChildElementO child = new ShoppingOrderCheckInitOnlineChildElementO();
								child.setImgUrl(payItem.getImgUrl());
								child.setTITLE(payItem.getTitle());
								child.setPAY_METHOD_ID(payItem.getPayMethodId()
										.toString());
								childs.add(child);
								// The first method always sets the pay list, and a later method
								// whose id equals the stored "payidkey" value overwrites it, since
								// each match replaces the list with a singleton. With ids A, B, C
								// and B stored the list ends as B; with no match, or nothing
								// stored, it stays A.
								if ((i == 0)
										|| payItem
												.getPayMethodId()
												.toString()
												.equals(CommonBase
														.getLocalString(
																"payidkey",
																null))) {
									OmsCreateOrderPayListElementI payListElementI = new OmsCreateOrderPayListElementI();
									// The amount is the order's unpaid fee, so a fee string that
									// is not a number throws here inside the callback.
									payListElementI.setParentPayMethodID(Long
											.parseLong("5"));
									payListElementI.setPayAmount(Float
											.parseFloat(notPayFee));
									payListElementI.setPayMethodID(payItem
											.getPayMethodId());
									omsCreateOrderInputData
											.setPayList(Collections
													.singletonList(payListElementI));
								}
							}
							Intent intent = new Intent(getThisActivity(),
									orderConfirmActivity);
							OmsCreateOrderOutputData omsCreateOrderOutputData = new OmsCreateOrderOutputData();
							// The order id must be numeric; parseLong throws NumberFormatException
							// otherwise.
							omsCreateOrderOutputData.setOrderID(Long
									.parseLong(orderId));
							omsCreateOrderOutputData.setOrderCode(orderCode);
							omsCreateOrderOutputData.setSendDate(receiverDate);
							// The confirm screen receives both flags together with the built
							// output data, input data and online info under these keys.
							intent.putExtra("isPaySuccess", true);
							intent.putExtra("isFromOrder", true);
							intent.putExtra("OmsCreateOrderOutputData",
									omsCreateOrderOutputData);
							intent.putExtra("OmsCreateOrderInputData",
									omsCreateOrderInputData);
							intent.putExtra("onlineinfo", onlineInfoElementO);
							startActivity(intent);
						} else {
							ToastUtils.show("获取数据失败");
						}
					}
				}, new HttpGroup.OnParseListener() {
					@Override
					public Entity onParse(String content) {
						// Returns null when the reply is not a success, which onEnd turns into the
						// failure toast.
						if (JsonParserUtil.isSuccess(content)) {
							return gson.fromJson(
									JsonParserUtil.getDataElement(content),
									PaymentGetBeAbleToPayListOutputData.class);
						}
						return null;
					}
				});
	}

	private void cancelOrderByVerify(final String orderCode) {
		HashMap params = new HashMap();
		params.put("method", "orderCancelByUser");
		// The JSON is assembled by concatenation with isBeforeCheck "1"; cancelOrderByConfirm
		// sends "0", and only a code of 0 from this request leads on to the reason picker.
		params.put("req_str", "{\"scope\": \"11202\","
				+ "\"orderCode\":" + "\"" + orderCode + "\","
				+ "\"isBeforeCheck\":\"1\"} ");

		showProgressDialog();
		execute(Constant.ORDER_URL, params, null, new HttpGroup.OnEndListener() {
			@Override
			public void onEnd(HttpResponse httpresponse) {
				dismissProgressDialog();
				Entity entity = httpresponse.getResultObject();
				// Code 0 opens the reason picker; any other code is shown as a message through
				// showErrorView.
				if (entity.getCode() == 0) {
					RollPickerDialogFragment.show(getThisActivity(),
							cancelOrderReason,
							new RollPickerDialogListener() {
								@Override
								public void confirmNowNumber(int nowNumber) {
									// The picker index is looked up in cancelOrderMap; an index
									// outside 0 to 7 gives null and toString throws.
									cancelOrderByConfirm(
											orderCode,
											cancelOrderMap.get(nowNumber)
													.toString());
								}
							});
				} else {
					showErrorView(entity.getCode());
				}
			}
		}, new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String content) {
				Entity entity = new Entity();
				entity.setContent(content);
				// The code is the resultStatus field inside the reply's data element, the same
				// field read by the confirm request.
				entity.setCode(JsonParserUtil.getDataElement(content)
						.getAsJsonObject().get("resultStatus").getAsInt());
				return entity;
			}
		});
	}

	private void cancelOrderByConfirm(String orderCode, String reason) {
		HashMap params = new HashMap();
		params.put("method", "orderCancelByUser");
		// The reason code is inserted unquoted, so a reason of "30" produces "cancelReason":30 in
		// the request.
		params.put("req_str", "{\"scope\": \"11202\","
				+ "\"orderCode\":" + "\"" + orderCode + "\","
				+ "\"isBeforeCheck\":\"0\"," + "\"cancelReason\":" + reason
				+ "} ");

		execute(Constant.ORDER_URL, params, null, new HttpGroup.OnEndListener() {
			@Override
			public void onEnd(HttpResponse httpresponse) {
				dismissProgressDialog();
				// Every result code, whichever branch runs, ends in the same message dialog.
				if (httpresponse.getResultObject().getCode() == 1) {
					showErrorView(httpresponse.getResultObject().getCode());
				} else {
					showErrorView(httpresponse.getResultObject().getCode());
				}
			}
		}, new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String content) {
				Entity entity = new Entity();
				entity.setContent(content);
				entity.setCode(JsonParserUtil.getDataElement(content)
						.getAsJsonObject().get("resultStatus").getAsInt());
				return entity;
			}
		});
	}

	/**
	 * Turns a result status into dialog text: 0 gives the passed-check text, 1 and 3 share the
	 * submitted text, 2 and 4 share the already-submitted text, and any other code gives the
	 * contact-support text.
	 */
	private void showErrorView(int code) {
		String errMsg = "";
		switch (code) {
		case 0:
			errMsg = "验证通过";
			break;
		case 1:
			errMsg = "订单取消申请已提交，系统正尝试取消订单";
			break;
		case 2:
			errMsg = "该订单已提交过取消申请，系统正尝试取消订单";
			break;
		case 3:
			errMsg = "订单取消申请已提交，系统正尝试取消订单";
			break;
		case 4:
			errMsg = "该订单已提交过取消申请，系统正尝试取消订单";
			break;
		default:
			errMsg = "请联系客服";
			break;
		}

		// The dialog is skipped when the fragment is not visible, and then resetPage is not called
		// either; otherwise pressing the button resets the loader's page.
		if (isVisible())
			OneButtonDialogFragment.show(getThisActivity(), "提示", errMsg, "确定",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							nextPageLoader.resetPage();
						}
					});
	}
}
