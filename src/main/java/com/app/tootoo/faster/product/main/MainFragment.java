/*
 * Builds a home screen from a CMS JSON document chosen by the user's stored identity id, and adds
 * an identity picker, a cart-count badge and a voucher popup. realCreateViewMethod wires the
 * views, fills the identity list and starts loadCmsData. The response text goes to
 * processFloorModel, which rebuilds the scroll view's floors and then may call showPopVoucher. The
 * preference key "mian_indentity_id" ties these together: the picker, the broadcast receiver and
 * the first load write or read it before a request is built. Voucher state lives in
 * TooVoucherService and in local keys named by today's date and by the voucher's sn.
 */
package com.app.tootoo.faster.product.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valnodex.bean.domain.Identity;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.StringUtils;

import com.app.tootoo.faster.R;
import com.banking.xc.utils.HttpGroupUtils;
import com.banking.xc.utils.Log;
import com.banking.xc.utils.ToastUtils;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.adapter.MySimpleAdapter;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.http.HttpError;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.http.HttpSetting;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.IntentPageBean;
import com.valnodex.app.core.utils.Utils;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseReader;
import com.valnodex.apps.android.ooseven.db.persistance.IdentityReader;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.Assert;

/**
 * Acts as the click and swipe-refresh listener for its own views. The injected Class fields name
 * the screens it opens, and intentClassMap is handed to IntentPageBean to resolve where a tapped
 * CMS item leads.
 */
public class MainFragment extends MyActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
	private static final String TAG = "MainFragment";
	@Inject
	@Named("cashVoucherActivity")
	private Class cashVoucherActivity;
	@Inject
	@Named("searchActivity")
	private Class searchActivity;

	@Inject
	@Named("buyCarActivity")
	private Class buyCarActivity;

	@Inject
	@Named("activitiesWebView")
	private Class activitiesWebView;

	@Inject
	@Named("quickLoginAndRegistActivity")
	private Class quickLoginAndRegistActivity;

	@Inject
	@Named("productDetailActivity")
	private Class productDetailActivity;
	
	@Inject
	@Named("activitySceneDetails")
	private Class SenceDetailActivity;


	@Inject
	@Named("activityPageType")
	private Map<Integer, Class> intentClassMap;




	/**
	 * Request code used when the voucher popup sends a user who is not logged in to the login
	 * screen.
	 */
	private static final int GOLOGIN_REQUEST_CODE = 100;
	private SwipeRefreshLayout mSwipeLayout;
	private View fragmentView;
	private ScrollView myScrollView;

	private LinearLayout mBtnIdentity;
	private TextView mTvIdentity;
	private ListView mLvIdentity;
	private RelativeLayout mRlIdentity;
	private TextView mTvGoodsNum;
	/**
	 * Last CMS body whose status was "1", stored just before the floors are rebuilt from it.
	 */
	private String currentResult;

	/**
	 * Created in initUserIdentity, so getByCarNum and onResume rely on realCreateViewMethod having
	 * run first.
	 */
	private ExGoodsCarService exGoodsCarService;
	/**
	 * Inflates and wires the views, then fills the identity picker before the first CMS load,
	 * because loadCmsData builds its URL from the id that initUserIdentity may have just stored.
	 */
	@Override
	protected View realCreateViewMethod(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
		fragmentView = inflate(R.layout.activity_main);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		fragmentView.setLayoutParams(layoutParams);
		myScrollView = (ScrollView) fragmentView.findViewById(R.id.my_scrollview);

		mSwipeLayout = (SwipeRefreshLayout) fragmentView.findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setColorScheme(R.color.app_theme_red);
		mSwipeLayout.setOnRefreshListener(this);

		fragmentView.findViewById(R.id.data).setOnClickListener(this);
		fragmentView.findViewById(R.id.search).setOnClickListener(this);

		// The same R.id.data view that got the click listener above; initUserIdentity sets the
		// same listener on it again.
		mBtnIdentity = (LinearLayout) fragmentView.findViewById(R.id.data);
		mTvIdentity = (TextView) fragmentView.findViewById(R.id.mTvIdentity);;
		mTvGoodsNum = (TextView) fragmentView.findViewById(R.id.tv_goods_num);
		fragmentView.findViewById(R.id.btn_buy_car).setOnClickListener(this);


		// Overlay holding the identity list; a click on the overlay itself, outside the list,
		// closes it (see onClick).
		mRlIdentity = (RelativeLayout) fragmentView.findViewById(R.id.out_data_list);
		mRlIdentity.setOnClickListener(this);

		mLvIdentity = (ListView) fragmentView.findViewById(R.id.data_list);

		initUserIdentity();
		// Passing true shows the progress dialog unless the screen is stopped; pull-to-refresh
		// passes false and relies on the swipe spinner.
		loadCmsData(true);
		idReceiveBroadCast = new IDReceiveBroadCast();
		IntentFilter myIntentFilter = new IntentFilter();
		// Any sender must use this action string to make this screen re-read the identity and
		// reload its CMS content.
		myIntentFilter.addAction("idChangeReceiver");
		// Registration failures are only logged; onDestroyView unregisters, and its catch covers
		// the case where registration never succeeded.
		try {
			getBaseActivity().registerReceiver(idReceiveBroadCast, myIntentFilter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fragmentView;
	}

	private IDReceiveBroadCast idReceiveBroadCast;

	@Override
	public void onDestroyView() {
		// The activity this fragment sits on, which registered the receiver: when an older screen
		// is closed, getBaseActivity() is already the newer one.
		try {
			getActivity().unregisterReceiver(idReceiveBroadCast);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroyView();
	}

	/**
	 * Handles the identity-change broadcast by rerunning initUserIdentity, which revalidates the
	 * stored id and rebuilds the list adapter, then reloading the CMS page with a progress dialog.
	 */
	class IDReceiveBroadCast extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			MainFragment.this.initUserIdentity();
			loadCmsData(true);
		}
	}

	/**
	 * Task-stack entry: doInit creates a MainFragment with the module's bundle as its arguments,
	 * and doShow puts that instance into the container id given to the constructor, so doShow uses
	 * what doInit made.
	 */
	public static class MainFragmentTM extends TaskModule {

		public MainFragment mainFragment;
		private int id;

		public MainFragmentTM(int id) {
			setNeedClearBackStack(true);
			this.id = id;
		}

		@Override
		protected void doInit() {
			mainFragment = new MainFragment();
			mainFragment.setArguments(getBundle());
		}

		@Override
		protected void doShow() {
			replaceAndCommit(id, mainFragment);
		}
	}

	/**
	 * Picks the current identity. The stored id is kept if an identity in the database has it;
	 * otherwise the first identity becomes current and its id is stored. Example: stored "7" with
	 * identity ids "3" and "5" gives the name of "3" on the label and saves "3". The list is then
	 * bound so that choosing a row stores its id, reloads the CMS page and updates the label.
	 */
	private void initUserIdentity() {
		// Recreated on each call, including calls from the broadcast receiver.
		exGoodsCarService = new ExGoodsCarService(getActivity().getContentResolver());
		IdentityReader mIdentityDbReader = new IdentityReader(new DatabaseReader(getThisActivity().getContentResolver()));
		ArrayList<Identity> mIdentityList = (ArrayList<Identity>) mIdentityDbReader.getIdentities();
		// The key keeps this spelling; loadCmsData and the list click handler use the same string.
		String indentityId = CommonBase.getLocalString("mian_indentity_id", "");
		String indentityName = "";
		if (!StringUtils.isEmpty(indentityId)) {
			boolean flage = false;
			for (int i = 0; i < mIdentityList.size(); i++) {
				Identity mIdentity = mIdentityList.get(i);
				if (mIdentity.getId().equals(indentityId)) {
					flage = true;
					indentityName = mIdentity.getName();
					break;
				}
			}
			// No identity matched the stored id, for example because it is no longer in the
			// database.
			if (!flage) {
				indentityName = mIdentityList.get(0).getName();
				CommonBase.setLocalString("mian_indentity_id", mIdentityList.get(0).getId());
			}
		} else {
			indentityName = mIdentityList.get(0).getName();
			CommonBase.setLocalString("mian_indentity_id", mIdentityList.get(0).getId());
		}
		mTvIdentity.setText(indentityName);
		mBtnIdentity.setOnClickListener(this);

		// The adapter gets the "getName" key and the tv_item_data view id for each item_data row.
		MySimpleAdapter mySimpleAdapter = new MySimpleAdapter(this, mIdentityList, R.layout.item_data, new String[] { "getName" },
				new int[] { R.id.tv_item_data });
		mLvIdentity.setAdapter(mySimpleAdapter);
		mLvIdentity.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mRlIdentity.setVisibility(View.GONE);
				// The choice is saved before loadCmsData runs, because the request URL is built
				// from this stored id.
				CommonBase.setLocalString("mian_indentity_id", mIdentityList.get(position).getId());
				loadCmsData(true);
				mTvIdentity.setText(mIdentityList.get(position).getName());

			}
		});
	}

	@Override
	public void onPause() {
		Log.i(TAG, "onPause");
		// The inherited isDestroy flag is true between onPause and onResume.
		isDestroy = true;

		super.onPause();
		// The page-end call pairs with the page-start call in onResume under the same page name,
		// so the analytics library can record time spent on this page.
		MobclickAgent.onPageEnd("首页");
		MobclickAgent.onPause(getThisActivity());
	}

	@Override
	public void onResume() {
		isDestroy = false;
		super.onResume();
		MobclickAgent.onPageStart("首页");
		MobclickAgent.onResume(getThisActivity());
		// The badge is hidden at zero and otherwise shows the count; getByCarNum queries the cart
		// service on each call.
		if (getByCarNum() == 0) {
			fragmentView.findViewById(R.id.relayout_goods_num).setVisibility(View.GONE);
		} else {
			fragmentView.findViewById(R.id.relayout_goods_num).setVisibility(View.VISIBLE);
			mTvGoodsNum.setText("" + getByCarNum());
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Closes the identity overlay so it is not still open when the screen comes back.
		hideDataList();
	}

	/**
	 * 执行CMS
	 *
	 */
	private void loadCmsData(final boolean isShowProgress) {
		if (isShowProgress) {
			if(!isStoped){
				showProgressDialog(true);
			}
		}
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// A current-millis "t" parameter gives each request its own query value.
		paramMap.put("t", System.currentTimeMillis());
		// Example: identity id "3" requests Constant.CMS_URL + "3.html"; with nothing stored,
		// "1.html" is requested.
		final String mCmsUrl = Constant.CMS_URL + getLocalString("mian_indentity_id", "1") + ".html";
		HttpGroup httpGroup = getHttpGroupaAsynPool();
		HttpSetting httpSetting = new HttpSetting();
		httpSetting.setFinalUrl(mCmsUrl);
		httpSetting.setParamMaps(paramMap);
		httpSetting.setCurrentEntity(null);
		httpSetting.setPost(false);
		httpSetting.setSafe(false);
		httpSetting.setType(1000);
		httpSetting.setTopPriority(true);
		httpSetting.setCacheMode(2);
		httpSetting.setListener(new HttpGroup.OnEndListener() {
			@Override
			public void onEnd(HttpResponse httpResponse) {
				try {
					Entity entity = httpResponse.getResultObject();
					String result = entity.getContent();
					// The dialog is dismissed only when this call showed it; the refresh path
					// leaves dialogs alone.
					if (isShowProgress) {
						dismissProgressDialog();
					}
					// Parsing and view rebuilding happen in processFloorModel; any exception
					// there, including malformed JSON or a missing field, is swallowed by the
					// catch below, and a body that is not a JSON object leaves the swipe spinner
					// as is.
					processFloorModel(result);

				} catch (Exception e) {
					Log.v(TAG, " e ==  " + e.getMessage());
				}

			}
		});

		// The parse listener wraps the raw body unchanged in an Entity, so onEnd reads the plain
		// text through getContent.
		httpSetting.setListener(new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String result) {
				Entity entity = new Entity();
				entity.setContent(result);
				return entity;
			}
		});

		// On failure the dialog and the swipe spinner are both cleared on the UI queue, whichever
		// path started the request.
		httpSetting.setListener(new HttpGroup.OnErrorListener() {
			@Override
			public void onError(HttpError httpError) {
				post(new Runnable() {
					@Override
					public void run() {
						dismissProgressDialog();
						mSwipeLayout.setRefreshing(false);
					}
				});
			}
		});
		httpGroup.add(httpSetting);

	}

	/**
	 * Parses the CMS body. A status "1" reply replaces the scroll view's content with a new
	 * vertical container. After a 500 ms delay, each entry of result.content becomes a view by its
	 * "type": 1 is one image or a carousel, 2 a horizontal image row, 3 a single image, and other
	 * types are skipped. A SceneListView is appended last, and the voucher popup is tried if the
	 * fragment is visible.
	 */
	private void processFloorModel(String result) {
		JsonParser parser = new JsonParser();
		JsonElement rootParser = parser.parse(result);
		JsonObject root = rootParser.getAsJsonObject();
		JsonElement status = root.get("status");
		// The spinner is stopped whatever the status; the call is posted so the view is touched
		// from the UI queue.
		post(new Runnable() {
			@Override
			public void run() {
				if (mSwipeLayout != null) {
					mSwipeLayout.setRefreshing(false);
				}
			}
		});
		// Only a status of "1" replaces the current floors; any other status keeps the previously
		// rendered content.
		if (status != null && "1".equals(status.getAsString())) {

			currentResult = result;
			// Old floors are removed at once, but the new ones are added only in the delayed
			// runnable, so the page is briefly empty.
			myScrollView.removeAllViews();
			final LinearLayout container = new LinearLayout(getThisActivity());
			container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			container.setOrientation(LinearLayout.VERTICAL);
			myScrollView.addView(container);

			JsonElement mJsonResult = root.get("result");
			JsonElement timeJsonObject = mJsonResult.getAsJsonObject().get("time");
			final Long timeJsonObjectTime = timeJsonObject.getAsLong();// 返回结果的时间

			JsonElement info = mJsonResult.getAsJsonObject().get("content");// floorModel数据
			JsonArray infoArray = info.getAsJsonArray();
			final JsonArray jsonArray = infoArray;
			post(new Runnable() {

				@Override
				public void run() {
					for (int i = 0; i < jsonArray.size(); i++) {
						final JsonObject item = jsonArray.get(i).getAsJsonObject();
						final int template = item.get("type").getAsInt();
						switch (template) {
						case 1:
							// 单图或轮播图
							final JsonArray caroutselPicList = item.get("img").getAsJsonArray();
							// Example: an img array with one entry becomes a static OnePicView;
							// three entries become a carousel whose click position indexes back
							// into the same array.
							if (caroutselPicList.size() == 1) {
								String image = caroutselPicList.get(0).getAsJsonObject().get("initsrc").getAsString();
								OnePicView onePicView = new OnePicView(getActivity(), image);
								onePicView.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// The whole image object, not just initsrc, is passed on,
										// so the page-type fields inside it decide the target.
										goPageByPageType(caroutselPicList.get(0).getAsJsonObject());
									}
								});
								container.addView(onePicView);
							} else {
								List<String> imageList = new ArrayList<>();
								for (int j = 0; j < caroutselPicList.size(); j++) {
									JsonObject item_caroutselPicList = caroutselPicList.get(j).getAsJsonObject();
									String imgPath = item_caroutselPicList.get("initsrc").getAsString();
									imageList.add(imgPath);
								}
								CarouseLView carouseLView = new CarouseLView(getActivity(), imageList);
								carouseLView.setConvenientBannerListener(new OnItemClickListener() {
									@Override
									public void onItemClick(int position) {
										Log.i("main", "我呗点击了");
										goPageByPageType(caroutselPicList.get(position).getAsJsonObject());


									}
								});
								container.addView(carouseLView);
							}
							break;
						case 2:
							// 横向图片列表
							JsonArray jsonObject_po = item.getAsJsonObject().get("img").getAsJsonArray();
							List<String> imageList = new ArrayList<>();
							for (int m = 0; m < jsonObject_po.size(); m++) {
								imageList.add(jsonObject_po.get(m).getAsJsonObject().get("initsrc").getAsString());
							}
							HorizontailListView horizontailListView = new HorizontailListView(getActivity(), imageList);
							final JsonArray mArray = jsonObject_po;
							// Uses the sephiroth AdapterView listener type that
							// HorizontailListView takes; position indexes into the same img array.
							horizontailListView.setAdapterOnItemListtener(new it.sephiroth.android.library.widget.AdapterView.OnItemClickListener() {
								public void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> parent, View view, int position, long id) {
									goPageByPageType(mArray.get(position).getAsJsonObject());
								}
							});
							// The view added is the one returned by getHorizontailView(), not the
							// wrapper object itself.
							container.addView(horizontailListView.getHorizontailView());
							break;
						case 3:
							// 单图
							final JsonArray mJsonArray = item.get("img").getAsJsonArray();
							// A type 3 floor shows only the first image, whatever the array's
							// length.
							String image = mJsonArray.get(0).getAsJsonObject().get("initsrc").getAsString();
							OnePicView onePicView = new OnePicView(getActivity(), image);
							onePicView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									goPageByPageType(mJsonArray.get(0).getAsJsonObject());
								}
							});
							container.addView(onePicView);
							break;
							
						default:
							break;
						}
					}
					// Added after all floors, with SenceDetailActivity as the class it is given.
					SceneListView sceneListView = new SceneListView(getActivity(), SenceDetailActivity);
					container.addView(sceneListView);
					
					// Skips the popup when the fragment is not visible, for example when the user
					// left during the 500 ms delay.
					if (MainFragment.this.isVisible()) {
						showPopVoucher();
					}
				}
			}, 500);
		}

	}

	/**
	 * Runs the item's JSON text through Utils.dataByFilter, parses it again, and lets
	 * IntentPageBean build an Intent from it and intentClassMap. Any failure while building or
	 * starting the Intent is only printed, so the tap does nothing.
	 */
	private void goPageByPageType(JsonObject currentJsonObject) {
		String data = Utils.dataByFilter(currentJsonObject.toString());
		JsonParser parser = new JsonParser();
		JsonElement rootParser = parser.parse(data);
		JsonObject item = rootParser.getAsJsonObject();
		try {
			IntentPageBean intentPageBean = new IntentPageBean();
			intentPageBean.init(getActivity(), item, intentClassMap);
			Intent intent = intentPageBean.putExtraByJson();
			getActivity().startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * R.id.data toggles the identity overlay, a tap on the overlay closes it, and the search and
	 * cart buttons open their injected activities.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.data) {
			if (mRlIdentity.getVisibility() == View.VISIBLE) {
				mRlIdentity.setVisibility(View.GONE);
			} else {
				mRlIdentity.setVisibility(View.VISIBLE);
			}
		} else if (id == R.id.out_data_list) {
			mRlIdentity.setVisibility(View.GONE);
		} else if (id == R.id.search) {
			Intent searchIntent = new Intent(getActivity(), searchActivity);
			startActivity(searchIntent);
		} else if (id == R.id.btn_buy_car) {
			Intent buyIntent = new Intent(getActivity(), buyCarActivity);
			startActivity(buyIntent);
		}

	}
	/**
	 * Holds one voucher offer read from stored JSON: its sn, its type (1 or 2, and 2 when the
	 * field is absent) and today's date formatted as yyyy-MM-dd. That date string is itself a
	 * preference key; its value "1" records that a voucher was claimed today, and both bindSn and
	 * isInThisTimeSlot check it.
	 */
	private class TooVoucherService {
		private final String h5ServiceData;
		private final String soNumber;
		private String serverDate;
		private final int type;
		// 1 ：优惠券
		// 2 ：代金券
		private static final int COUPON_TYPE = 1;
		private static final int EXCOUPON_TYPE = 2;

		public TooVoucherService(String h5ServiceData) {
			this.h5ServiceData = h5ServiceData;
			JsonParser parser = new JsonParser();
			JsonElement rootParser = parser.parse(h5ServiceData);
			JsonObject root = rootParser.getAsJsonObject();
			// The sn field is required; if it is missing this throws, and showPopVoucher catches
			// the exception and shows nothing.
			soNumber = root.get("sn").getAsString();
			if (root.has("type")) {
				type = root.get("type").getAsInt();
			} else {
				type = EXCOUPON_TYPE;
			}
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			// Taken from the device clock and kept to day precision, so the claimed flag resets
			// when the date changes.
			serverDate = df.format(new Date());

		}

		/**
		 * Type 2 path: calls the shopping service method getVoucherAndBind with the sn as groupSn
		 * and an empty lotSn. onEnd calls successBind without reading the response body, and only
		 * onError shows the failure toast.
		 */
		private void getCashVouche(String groupSn) {
			showProgressDialog(false);
			com.banking.xc.utils.HttpGroup.HttpSetting httpSetting = new com.banking.xc.utils.HttpGroup.HttpSetting();
			httpSetting.setIsShowToast(false);
			httpSetting.setListener(new com.banking.xc.utils.HttpGroup.OnAllListener() {

				@Override
				public void onEnd(com.banking.xc.utils.HttpGroup.HttpResponse httpResponse) {
					tooVoucherService.successBind();
				}

				@Override
				public void onError(com.banking.xc.utils.HttpGroup.HttpError error) {
					post(new Runnable() {

						@Override
						public void run() {
							dismissProgressDialog();
							ToastUtils.show("非常抱歉，领取失败！");
						}
					});
				}

				@Override
				public void onStart() {
				}

				@Override
				public void onProgress(int max, int progress) {
				}
			});
			httpSetting.setBaseUrl(Constant.SHOPPING_URL);
			httpSetting.putMapParams("method", "getVoucherAndBind");
			JsonObject reqStr = new JsonObject();
			reqStr.addProperty("groupSn", groupSn);
			reqStr.addProperty("lotSn", "");
			httpSetting.putMapParams("req_str", reqStr.toString());
			HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);
		}

		/**
		 * Type 1 path: sends the sn with a fixed route and a type of "3". Success requires
		 * error_no to be 0; this is checked with Assert.assertEquals, whose AssertionFailedError
		 * is caught as Throwable so that the server's msg can be shown instead.
		 */
		private void getCoupon(String groupSn) {
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("r", "TGetCoupon/GetCouponNewAjax");
			paramMap.put("type", "3");
			paramMap.put("sn", groupSn);
			showProgressDialog(false);
			execute("http://www.shop.example/index.php", paramMap, null, new HttpGroup.OnEndListener() {
				@Override
				public void onEnd(HttpResponse httpResponse) {
					try {
						Entity entity = httpResponse.getResultObject();
						String result = entity.getContent();
						JsonParser parser = new JsonParser();
						JsonElement rootParser = parser.parse(result);
						try {
							Assert.assertEquals(rootParser.getAsJsonObject().get("error_no").getAsInt(), 0);
							tooVoucherService.successBind();
						} catch (Throwable e) {
							dismissProgressDialog();
							ToastUtils.show(rootParser.getAsJsonObject().get("msg").getAsString());
						}
					} catch (Exception e) {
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
		 * If today's key already reads as true to AssertUtil.assertTrue, the popup closes, and
		 * type 2 opens the cash voucher screen instead of binding again. Otherwise the sn is bound
		 * through the request for its type. Any other type value does nothing.
		 */
		public void bindSn() {
			String isShowDate = CommonBase.getLocalString(serverDate, "0");
			if (AssertUtil.assertTrue(isShowDate)) {
				popWin.dismiss();
				switch (type) {
				case COUPON_TYPE:
					break;
				case EXCOUPON_TYPE:
					getThisActivity().startActivity(new Intent(getThisActivity(), cashVoucherActivity));
					break;
				default:
					break;
				}

				return;
			}
			switch (type) {
			case COUPON_TYPE:
				getCoupon(soNumber);
				break;
			case EXCOUPON_TYPE:
				getCashVouche(soNumber);
				break;
			default:
				break;
			}
		}

		/**
		 * Posts a change that swaps the popup image to the success drawable for the type and hides
		 * the close button. It then marks today's date key "1" right away, so later checks treat
		 * the offer as claimed for the day.
		 */
		public void successBind() {
			post(new Runnable() {
				@Override
				public void run() {
					dismissProgressDialog();
					cashVoucherimg.setBackgroundResource(tooVoucherService.type == EXCOUPON_TYPE ? R.drawable.ic_cash_voucher_success
							: R.drawable.ic_coupon_success);
					popView.findViewById(R.id.img_colose).setVisibility(View.GONE);
				}
			});
			CommonBase.setLocalString(serverDate, "1");
		}

		/**
		 * Returns false when today is already marked as claimed or the user closed this sn.
		 * Otherwise it returns true only if the current Unix time in seconds lies between
		 * startTime and endTime, both ends included. Example: startTime 100 and endTime 200 show
		 * the popup at 200 but not at 201.
		 */
		private boolean isInThisTimeSlot() throws Exception {
			boolean show = false;
			JsonParser parser = new JsonParser();
			JsonElement rootParser = parser.parse(h5ServiceData);
			JsonObject root = rootParser.getAsJsonObject();
			String isShowDate = CommonBase.getLocalString(serverDate, "0");
			if (AssertUtil.assertTrue(isShowDate) || CommonBase.getLocalBoolean(soNumber, false)) {
				return false;
			}
			Long startTime = root.get("startTime").getAsLong();
			Long endTime = root.get("endTime").getAsLong();
			SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd");
			long currentServerTime = System.currentTimeMillis() / 1000;
			if (currentServerTime >= startTime && currentServerTime <= endTime) {
				show = true;
			}
			return show;
		}

		/**
		 * Any exception, such as a missing startTime, yields false.
		 */
		public boolean isShowVoucherPop() {
			boolean show = false;
			if (Utils.isNull(h5ServiceData) || Utils.isNull(serverDate)) {
				return show;
			}
			try {
				show = isInThisTimeSlot();
			} catch (Exception e) {

			}
			return show;
		}

	}

	private TooVoucherService tooVoucherService;

	private PopupWindow popWin;

	private View popView;

	private SimpleDraweeView cashVoucherimg;

	/**
	 * Reads the stored offer JSON and stops if it is empty or cannot be parsed. It shows a
	 * full-screen popup only when the offer is within its time slot and no popup is already up.
	 * Tapping the image binds the voucher for logged-in users and sends others to login; the close
	 * button records the sn so the offer stays hidden after that.
	 */
	public void showPopVoucher() {
		String h5ServiceData = CommonBase.getLocalString("h5servicedatavercher", "");
		if ("".equals(h5ServiceData)) {
			return;
		}
		try {
			// Each call replaces the field, and the click handlers read the field, so they act on
			// the most recent offer.
			tooVoucherService = new TooVoucherService(h5ServiceData);
		} catch (Exception e) {
			Log.e("MainFragment", "e == " + e);
			return;
		}
		if (tooVoucherService.isShowVoucherPop()) {
			if (popWin != null && popWin.isShowing()) {
				return;
			}
			try {
				popView = getActivity().getLayoutInflater().inflate(R.layout.pop_layout_cash_voucher, null);
				popWin = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				popWin.showAtLocation(fragmentView, Gravity.CENTER, 0, 0);
				cashVoucherimg = (SimpleDraweeView) popView.findViewById(R.id.img_cach_voucher1);
				cashVoucherimg.setBackgroundResource(tooVoucherService.type == TooVoucherService.EXCOUPON_TYPE ? R.drawable.ic_cash_voucher_default : R.drawable.ic_coupon_default);
				cashVoucherimg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (SessionManager.isAuth()) {
							tooVoucherService.bindSn();
						} else {
							ToastUtils.show("请您登录后领券");
							getThisActivity().startActivityForResult(new Intent(getThisActivity(), quickLoginAndRegistActivity), GOLOGIN_REQUEST_CODE);
						}
					}
				});
				popView.findViewById(R.id.img_colose).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						popWin.dismiss();
						CommonBase.setLocalBoolean(tooVoucherService.soNumber, true);
					}
				});
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Pull-to-refresh reloads without the dialog; processFloorModel or the error listener stops
	 * the swipe spinner.
	 */
	@Override
	public void onRefresh() {
		loadCmsData(false);

	}

	/**
	 * 获得购物车上的商品数量
	 */
	private int getByCarNum() {
		// Depends on the exGoodsCarService that initUserIdentity sets.
		return exGoodsCarService.getBuyGoodsNum();
	}

	/**
	 * The null check lets this run before realCreateViewMethod has set mRlIdentity.
	 */
	public void hideDataList() {
		if (mRlIdentity != null && mRlIdentity.getVisibility() == View.VISIBLE) {
			mRlIdentity.setVisibility(View.GONE);
		}
	}
}
