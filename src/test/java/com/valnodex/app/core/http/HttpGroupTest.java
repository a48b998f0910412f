/*
 * Tests the core request group as BaseActivity drives it, through execute or through the
 * activity's async pool. Seen records the thread and value of each of its three callbacks, and
 * done() turns true once onEnd or onError has set a value. Callbacks meant for the UI thread only
 * run when the test idles the main looper, so await alternates idling with short sleeps while
 * worker threads proceed. The first test uses StandInServer. The second uses XcHttpGroupTest's
 * silent server, a closed port and a shortened Constant.HTTP_TIMEOUT, and also drives
 * CommonErrorListener's time-out page and its retry tap.
 */
package com.valnodex.app.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valnodex.app.core.R;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.listener.CommonErrorListener;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/**
 * The core request group as BaseActivity.execute drives it: parameters and the HTTP method reach
 * the server, onParse runs on a worker, onEnd and onError on the UI thread, and each failure
 * carries its code; a time-out under the app's CommonErrorListener opens the retry page.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HttpGroupTest {

	/** What one listener set saw: the threads and values of its callbacks. */
	static class Seen implements HttpGroup.OnEndListener, HttpGroup.OnParseListener, HttpGroup.OnErrorListener {
		/**
		 * Each stays null until its callback runs; the failure test relies on parseThread staying
		 * null.
		 */
		volatile Thread parseThread, endThread, errorThread;
		volatile String body;
		volatile Entity parsed;
		volatile HttpResponse response;
		volatile HttpError error;

		@Override
		public Entity onParse(String result) {
			parseThread = Thread.currentThread();
			body = result;
			// The Entity built here is kept so the test can check that the same object comes back
			// from response.getResultObject().
			parsed = new Entity();
			parsed.setContent(result);
			return parsed;
		}

		@Override
		public void onEnd(HttpResponse httpResponse) {
			endThread = Thread.currentThread();
			response = httpResponse;
		}

		@Override
		public void onError(HttpError httpError) {
			errorThread = Thread.currentThread();
			error = httpError;
		}

		/**
		 * Either terminal callback counts as done; the tests check afterwards which one it was.
		 */
		boolean done() {
			return response != null || error != null;
		}
	}

	/**
	 * For goodsId 1003, req_str is {"goodsList":[{"goodsID":1003}]}; both values go to the server
	 * as plain parameters.
	 */
	private static Map<String, Object> goodsInfo(long goodsId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("method", "getGoodsInfo");
		params.put("req_str", "{\"goodsList\":[{\"goodsID\":" + goodsId + "}]}");
		return params;
	}

	private static void send(BaseActivity activity, String url, boolean isPost, Map<String, Object> params, Seen seen) {
		HttpSetting setting = new HttpSetting();
		setting.setFinalUrl(url);
		setting.setPost(isPost);
		setting.setParamMaps(params);
		// The casts select one setListener overload per interface; all three are needed for Seen
		// to see parse, end and error.
		setting.setListener((HttpGroup.OnEndListener) seen);
		setting.setListener((HttpGroup.OnParseListener) seen);
		setting.setListener((HttpGroup.OnErrorListener) seen);
		activity.getHttpGroupaAsynPool().add(setting);
	}

	/**
	 * Runs up to 500 rounds of 20 ms, about 10 s. Each round idles the main looper on the test
	 * thread, where onEnd and onError are delivered.
	 */
	static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// One last idle runs callbacks posted during the final sleep before the condition is
		// judged.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("no callback in 10 s", condition.getAsBoolean());
	}

	@Test
	public void requestReachesServerAndEndsOnUiThread() throws Exception {
		StandInServer.start();
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		Thread ui = Looper.getMainLooper().getThread();

		// POST and GET both carry the service method and req_str to the stand-in, which answers
		// for the goods asked for.
		final Seen post = new Seen(), get = new Seen(), missing = new Seen();
		// The POST goes through execute, with null for the fourth argument and post as both
		// listeners; the other two requests go straight to the pool.
		activity.execute(Constant.SHOPPING_URL, true, goodsInfo(1003), null, post, post);
		send(activity, Constant.GOODS_URL, false, goodsInfo(1005), get);
		// A server error code is a reply as well: it reaches onEnd with the failing envelope.
		send(activity, Constant.SHOPPING_URL, true, goodsInfo(999999), missing);
		// All three run in parallel, so a single wait covers them.
		await(() -> post.done() && get.done() && missing.done());

		for (Seen s : new Seen[] { post, get, missing }) {
			assertNull(String.valueOf(s.error), s.error);
			assertNotSame(ui, s.parseThread);
			assertSame(ui, s.endThread);
			// onParse's result must reach onEnd on the UI thread as the very same object.
			assertSame(s.parsed, s.response.getResultObject());
		}
		assertTrue(post.body, post.body.contains("\"resultID\":\"0\"") && post.body.contains("婴儿高铁米粉"));
		assertTrue(get.body, get.body.contains("\"resultID\":\"0\"") && get.body.contains("新西兰奇异果"));
		assertTrue(missing.body, missing.body.contains("\"resultID\":\"101\""));
	}

	@Test
	public void timeoutAndNoNetworkReachOnErrorOnUiThread() throws Exception {
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		Thread ui = Looper.getMainLooper().getThread();
		List<StringBuffer> requests = new CopyOnWriteArrayList<StringBuffer>();
		ServerSocket silent = com.banking.xc.utils.XcHttpGroupTest.silentServer(requests);
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int closedPort = closed.getLocalPort();
		closed.close();
		// HTTP_TIMEOUT is static and shared, so it is saved here and restored in finally. 600 ms
		// lets the silent server's time-outs arrive within the wait.
		int timeout = Constant.HTTP_TIMEOUT;
		Constant.HTTP_TIMEOUT = 600;
		try {
			String silentUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/svc/shopping";
			final Seen post = new Seen(), get = new Seen(), refused = new Seen();
			send(activity, silentUrl, true, goodsInfo(1001), post);
			send(activity, silentUrl, false, goodsInfo(1002), get);
			send(activity, "http://127.0.0.1:" + closedPort + "/svc/shopping", true, goodsInfo(1001), refused);
			// The app's CommonErrorListener turns a time-out into the time-out page, whose tap
			// retries through the OnMainListener.
			FrameLayout range = new FrameLayout(activity);
			// The wait below needs a child to appear in this visual_range container before it
			// ends.
			range.setId(R.id.visual_range);
			activity.setContentView(range);
			final int[] refreshed = new int[1];
			// The fourth argument is false here and CommonErrorListener handles the error;
			// onRefresh only counts taps so the retry can be checked.
			activity.execute(silentUrl, true, goodsInfo(1004), false, new HttpGroup.OnMainListener() {
				@Override
				public void onEnd(HttpResponse httpResponse) {
				}

				@Override
				public Entity onParse(String result) {
					return null;
				}

				@Override
				public void onRefresh() {
					refreshed[0]++;
				}
			}, new CommonErrorListener());
			// The wait also covers the time-out page being added to the container.
			await(() -> post.done() && get.done() && refused.done() && range.getChildCount() > 0);
			// the support library wraps the fragment's own view
			((ViewGroup) range.getChildAt(0)).getChildAt(0).performClick();
			// One tap on the page must produce exactly one onRefresh.
			assertEquals(1, refreshed[0]);

			for (Seen s : new Seen[] { post, get, refused }) {
				assertNull(s.response);
				// onParse never runs for these failures, so parseThread stays null.
				assertNull(s.parseThread);
				assertSame(ui, s.errorThread);
			}
			// The two time-outs and the refused connection are told apart by their code strings.
			assertEquals("TIME_OUT", post.error.getErrorCodeStr());
			assertEquals("TIME_OUT", get.error.getErrorCodeStr());
			assertEquals("NETWORK_ERROR", refused.error.getErrorCodeStr());

			// What went over the wire: POST with the parameters in a form body, GET in the query.
			String posted = null, got = null;
			for (StringBuffer r : requests) {
				String text = r.toString();
				// The execute request also POSTs to the silent URL, so the last POST seen is kept
				// and only the method parameter is checked.
				if (text.startsWith("POST /svc/shopping HTTP/1.1")) posted = text.substring(text.indexOf("\r\n\r\n"));
				if (text.startsWith("GET /svc/shopping?")) got = text.substring(0, text.indexOf("\r\n"));
			}
			assertTrue(requests.toString(), posted != null && posted.contains("method=getGoodsInfo"));
			// 1002 is the GET's goods id, which confirms the query came from that request.
			assertTrue(requests.toString(), got != null && got.contains("method=getGoodsInfo") && got.contains("1002"));
		} finally {
			// Restoring the static keeps the short time-out from leaking into other tests.
			Constant.HTTP_TIMEOUT = timeout;
			silent.close();
		}
	}
}
