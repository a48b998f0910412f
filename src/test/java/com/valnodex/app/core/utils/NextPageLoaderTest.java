/*
 * Tests both paging loaders against StandInServer on lists laid out in a real activity. messages
 * builds the core loader for the message list: it sends the route parameters, parses each reply
 * into a MessageList whose msg holds the total count, and records each pageNum just before a load.
 * The core tests start the first page with showThisPage and idle until the rows arrive. They then
 * idle longer, so an extra page request would show up in the recorded pages. The xc test first
 * creates a new buyer with eleven addresses through the xc request group, then pages them with the
 * xc loader.
 */
package com.valnodex.app.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.valnodex.bean.old.Message;
import cn.valnodex.bean.old.MessageList;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;

import com.banking.xc.utils.HttpGroupUtils;
import com.banking.xc.utils.MyBaseActivity;
import com.banking.xc.utils.MySimpleAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.http.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/**
 * Both paging loaders on a laid-out list that shows every row, so each loaded page makes the list
 * reach its end: they must keep loading until the last page and then stop.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NextPageLoaderTest {

	/**
	 * Each round runs the main looper's pending tasks, then sleeps 20 ms of real time so worker
	 * threads can finish; 40 rounds take at least 0.8 s.
	 */
	private static void idle(int rounds) throws InterruptedException {
		for (int i = 0; i < rounds; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/** The core loader on the PHP message list (3 messages), as MessageCengerFragment pages it. */
	private static NextPageLoader messages(MyActivity owner, final ListView list, final List<Object> pages,
			int pageSize, final boolean useCount) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("send_to", "2");
		params.put("r", "api/tMessage/get");
		// The reply's info object holds the message array and the count; Gson reads the array into
		// an ArrayList of Message through the TypeToken.
		NextPageLoader loader = new NextPageLoader(owner, list, Constant.SERVER_URL, params, new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String result) {
				MessageList entity = new MessageList();
				String info = Utils.getJsonStr(result, "info");
				List<Message> rows = new Gson().fromJson(Utils.getJsonStr(info, "message"),
						new TypeToken<ArrayList<Message>>() {
						}.getType());
				entity.setMessageList(rows);
				// The count is kept as a string in the msg field and read back in toList only when
				// useCount is set.
				entity.setMsg(Utils.getJsonStr(info, "count"));
				return entity;
			}
		}) {
			@Override
			protected QuickAdapter createAdapter() {
				// Each row shows the message title in the platform's one-line layout.
				return new QuickAdapter<Message>(list.getContext(), android.R.layout.simple_list_item_1) {
					@Override
					protected void convert(BaseAdapterHelper helper, Message item) {
						helper.setText(android.R.id.text1, item.getTITLE());
					}
				};
			}

			@Override
			protected List toList(HttpResponse httpResponse) {
				MessageList entity = (MessageList) httpResponse.getResultObject();
				if (useCount) {
					// Telling the loader the total lets it stop at a full last page: 3 messages at
					// 3 per page are all in after page 1. A count that is not a number would make
					// valueOf throw.
					setTotalNum(Integer.valueOf(entity.getMsg()));
				}
				return entity.getMessageList();
			}

			@Override
			protected void showError() {
			}

			@Override
			protected void handleParamsBeforeLoading() {
				// super runs first, so the recorded pageNum is the one this load sends: 1, then 2,
				// and so on.
				super.handleParamsBeforeLoading();
				pages.add(getParams().get("pageNum"));
			}
		};
		// pageSize rows per page; the tests use 2 and 3 against the 3 messages.
		loader.setPageData(Constant.PAGE_NUM, pageSize);
		return loader;
	}

	@Test
	public void corePagingStopsAtTheLastPage() throws Exception {
		StandInServer.start();
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		ListView shortPage = new ListView(activity), total = new ListView(activity);
		// Height 0 with weight 1 splits the screen between the two lists, and each half is still
		// tall enough to show all three rows.
		root.addView(shortPage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		root.addView(total, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		activity.setContentView(root);
		// The owner has no view of its own; it is only handed to the loaders.
		MyActivity owner = new MyActivity() {
			@Override
			protected View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
				return null;
			}
		};
		List<Object> shortPages = new CopyOnWriteArrayList<Object>(), totalPages = new CopyOnWriteArrayList<Object>();
		// 3 messages by 2: page 2 is short and the last one.
		messages(owner, shortPage, shortPages, 2, false).showThisPage();
		// 3 messages by 3 with the count of the reply: page 1 reaches the total.
		messages(owner, total, totalPages, 3, true).showThisPage();
		// Stops once both lists hold 3 rows, or after 200 rounds.
		for (int i = 0; i < 200 && (shortPage.getCount() < 3 || total.getCount() < 3); i++) {
			idle(1);
		}
		// Extra rounds give any unwanted further page request time to be recorded.
		idle(40);

		assertEquals(3, shortPage.getCount());
		// At 2 per page, page 1 has 2 rows and page 2 has 1; a short page is the last, so only
		// pages 1 and 2 are asked for.
		assertEquals("[1, 2]", shortPages.toString());
		assertEquals(3, total.getCount());
		// With the count, page 1's 3 rows reach the total of 3, so page 2 is never requested.
		assertEquals("[1]", totalPages.toString());
	}

	@Test
	public void pullToRefreshDuringALoadShowsTheListOnce() throws Exception {
		StandInServer.start();
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		ListView list = new ListView(activity);
		activity.setContentView(list);
		MyActivity owner = new MyActivity() {
			@Override
			protected View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
				return null;
			}
		};
		NextPageLoader loader = messages(owner, list, new CopyOnWriteArrayList<Object>(), 2, false);
		loader.showThisPage();
		// pulled while page 1 is still on its way
		loader.resetPage();
		for (int i = 0; i < 200 && list.getCount() < 3; i++) {
			idle(1);
		}
		idle(40);

		// Page 1 shown twice would leave more than 3 rows; exactly 3 means the pages were added
		// once each.
		assertEquals(3, list.getCount());
	}

	@Test
	public void xcPagingStopsAtTheLastPage() throws Exception {
		StandInServer.start();
		// A new buyer with 11 addresses: a full page of 10, then a short page of 1.
		String mobile = "13900000001";
		// A unionid made from nanoTime gives a buyer with no addresses on every run. The
		// addAddress calls below act on the session this login opens, which finally drops.
		xc(Constant.AUTH_URL, "loginByTh3", "{\"unionid\":\"paging" + System.nanoTime() + "\",\"nikenameTh3\":\"p\"}");
		try {
			for (int i = 1; i <= 11; i++) {
				// Receivers r1 to r11: at 10 per page this is one full page and one page of 1.
				xc(Constant.ADDRESS_URL, "addAddress", "{\"receiver\":\"r" + i + "\",\"mobileNumber\":\"" + mobile
						+ "\",\"addrLine1\":\"a\",\"province\":1,\"city\":2,\"district\":3}");
			}
			MyBaseActivity activity = Robolectric.buildActivity(MyBaseActivity.class).setup().get();
			final ListView list = new ListView(activity);
			activity.setContentView(list);
			// The footer is handed to the loader; after the last page the list must have no footer
			// left.
			final View footer = new View(activity);
			Map<String, String> params = new HashMap<String, String>();
			params.put("method", "getAllAddress");
			final List<String> pages = new CopyOnWriteArrayList<String>();
			final int[] defaultViews = new int[1];
			com.banking.xc.utils.NextPageLoader loader = new com.banking.xc.utils.NextPageLoader(activity, list, footer,
					Constant.ADDRESS_URL, params) {
				@Override
				protected MySimpleAdapter createAdapter(MyBaseActivity myBaseActivity, AdapterView adapterView,
						ArrayList<?> itemList) {
					return new MySimpleAdapter(myBaseActivity, itemList, com.app.tootoo.faster.R.layout.item_data,
							new String[] { "toString" }, new int[] { com.app.tootoo.faster.R.id.tv_item_data });
				}

				@Override
				protected ArrayList<?> toList(com.banking.xc.utils.HttpGroup.HttpResponse httpResponse) {
					// The reply nests its page under Result.Data; the page number recorded is the
					// one the server reports, not the one requested.
					JsonObject data = JsonParser.parseString(httpResponse.getString()).getAsJsonObject()
							.getAsJsonObject("Result").getAsJsonObject("Data");
					pages.add(data.get("pageNumber").getAsString());
					ArrayList<String> rows = new ArrayList<String>();
					for (JsonElement e : data.getAsJsonArray("addressList")) {
						rows.add(e.getAsJsonObject().get("receiver").getAsString());
					}
					return rows;
				}

				@Override
				protected void showError() {
				}

				@Override
				protected void showDefaultView() {
					// Counted so the test can check the empty-list view never appeared.
					defaultViews[0]++;
				}
			};
			loader.showPageOne();
			// ListView's count includes footer views, so they are subtracted to compare the rows
			// alone.
			for (int i = 0; i < 200 && list.getCount() - list.getFooterViewsCount() < 11; i++) {
				idle(1);
			}
			idle(40);

			// 10 rows from page 1 plus 1 from page 2.
			assertEquals(11, list.getAdapter().getCount());
			assertEquals("[1, 2]", pages.toString());
			assertEquals(2, loader.getPageNum());
			assertEquals(0, list.getFooterViewsCount());
			assertEquals(0, defaultViews[0]);
		} finally {
			// Dropping the cookies keeps this buyer's session out of later tests.
			SessionManager.clearCookies();
		}
	}

	/** Calls a Java service through the xc group and waits for a successful reply. */
	private static void xc(String url, String method, String reqStr) throws InterruptedException {
		// onEnd and onError both release the latch; onError also records the error text.
		final CountDownLatch done = new CountDownLatch(1);
		final String[] failure = new String[1];
		com.banking.xc.utils.HttpGroup.HttpSetting setting = new com.banking.xc.utils.HttpGroup.HttpSetting();
		setting.setBaseUrl(url);
		setting.putMapParams("method", method);
		setting.putMapParams("req_str", reqStr);
		setting.setListener(new com.banking.xc.utils.HttpGroup.OnCommonListener() {
			@Override
			public void onReady(com.banking.xc.utils.HttpGroup.HttpSettingParams httpSettingParams) {
			}

			@Override
			public void onEnd(com.banking.xc.utils.HttpGroup.HttpResponse httpResponse) {
				done.countDown();
			}

			@Override
			public void onError(com.banking.xc.utils.HttpGroup.HttpError error) {
				failure[0] = String.valueOf(error);
				done.countDown();
			}
		});
		HttpGroupUtils.getHttpGroupaAsynPool().add(setting);
		assertTrue(done.await(10, TimeUnit.SECONDS));
		// The expected value is null and the method name is the message, so a failed call shows
		// which service failed and its error.
		assertEquals(method, null, failure[0]);
	}
}
