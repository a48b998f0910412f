/*
 * Tests the xc request group as HttpGroupUtils' shared async pool runs it, against local servers.
 * goodsInfo builds one getGoodsInfo request, queues it and returns a Seen; Seen records the thread
 * of every callback and releases its latch on the first onEnd or onError. The first test gets two
 * replies and one server error code from StandInServer. The second points requests at a loopback
 * server that never answers and at a closed port, then reads the raw request text that server
 * captured. With it, the test checks the attempt count and where the parameters travelled.
 */
package com.banking.xc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import cn.valnodex.utils.Constant;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/**
 * The xc request group as the screens use it through HttpGroupUtils: parameters and the HTTP
 * method reach the server, every callback runs off the UI thread, and getJsonCode() is the
 * server's resultID, 0 for a time-out or no network.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class XcHttpGroupTest {

	/** What one request's listener saw. */
	static class Seen implements HttpGroup.OnCommonListener {
		/**
		 * Released once, by whichever terminal callback arrives first; await blocks on it.
		 */
		final CountDownLatch done = new CountDownLatch(1);
		/**
		 * Callbacks append from pool threads while the test thread iterates, so a copy-on-write
		 * list keeps the reads consistent.
		 */
		final List<Thread> threads = new CopyOnWriteArrayList<Thread>();
		/**
		 * Written on a callback thread and read by the test thread after the latch opens.
		 */
		volatile HttpGroup.HttpResponse response;
		volatile HttpGroup.HttpError error;

		@Override
		public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {
			// onReady is recorded but does not release the latch, so it counts toward the two
			// threads await expects.
			threads.add(Thread.currentThread());
		}

		@Override
		public void onEnd(HttpGroup.HttpResponse httpResponse) {
			threads.add(Thread.currentThread());
			response = httpResponse;
			done.countDown();
		}

		@Override
		public void onError(HttpGroup.HttpError httpError) {
			threads.add(Thread.currentThread());
			error = httpError;
			done.countDown();
		}

		void await() throws InterruptedException {
			// await returns false after 10 s, which turns a lost callback into a failure instead
			// of a hung test.
			assertTrue("no callback in 10 s", done.await(10, TimeUnit.SECONDS));
			for (Thread t : threads) {
				assertNotSame(Looper.getMainLooper().getThread(), t);
			}
			// Two entries means one onReady plus exactly one of onEnd or onError; a second
			// terminal callback would make three.
			assertEquals(2, threads.size());
		}
	}

	/**
	 * attempts sets how many times the request is sent; the 500 ms connect and read time-outs keep
	 * the failure cases short. The setting is queued and the method returns at once, so the caller
	 * must await the Seen.
	 */
	private static Seen goodsInfo(String url, boolean isPost, long goodsId, int attempts) {
		HttpGroup.HttpSetting setting = new HttpGroup.HttpSetting();
		setting.setBaseUrl(url);
		setting.setIsPost(isPost);
		setting.setIsShowToast(false);
		setting.putMapParams("method", "getGoodsInfo");
		// For goodsId 1003 this gives {"goodsList":[{"goodsID":1003}]}.
		setting.putMapParams("req_str", "{\"goodsList\":[{\"goodsID\":" + goodsId + "}]}");
		setting.setAttempts(attempts);
		setting.setConnectTimeout(500);
		setting.setReadTimeout(500);
		Seen seen = new Seen();
		setting.setListener(seen);
		HttpGroupUtils.getHttpGroupaAsynPool().add(setting);
		return seen;
	}

	/** A local server that takes connections and records what arrives, but never answers. */
	public static ServerSocket silentServer(final List<StringBuffer> requests) throws Exception {
		// Port 0 lets the system pick a free port, read back by the tests through getLocalPort;
		// binding to loopback keeps it local.
		final ServerSocket server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// accept throws once the test closes the socket; the catch below then ends
					// this thread.
					while (true) {
						final Socket s = server.accept();
						final StringBuffer text = new StringBuffer();
						// The buffer is listed before its reader fills it, and StringBuffer is
						// synchronized because the test thread reads it while it may still grow.
						requests.add(text);
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									InputStream in = s.getInputStream();
									byte[] b = new byte[4096];
									// Reads until the client closes or resets; nothing is ever
									// written back, so every client runs into its read time-out.
									for (int n; (n = in.read(b)) > 0;) text.append(new String(b, 0, n, "UTF-8"));
								} catch (Exception ignored) {
									// the client gave up
								}
							}
						}).start();
					}
				} catch (Exception closed) {
					// test over
				}
			}
		});
		// A daemon thread does not keep the JVM alive after the tests.
		t.setDaemon(true);
		t.start();
		return server;
	}

	/**
	 * 1003 by POST and 1005 by GET are goods StandInServer knows; 999999 is not, and its resultID
	 * 101 must arrive through onError. All three are in flight together.
	 */
	@Test
	public void repliesAndServerErrorCodesReachTheListenerOffUiThread() throws Exception {
		StandInServer.start();
		Seen post = goodsInfo(Constant.SHOPPING_URL, true, 1003, 1);
		Seen get = goodsInfo(Constant.GOODS_URL, false, 1005, 1);
		Seen missing = goodsInfo(Constant.SHOPPING_URL, true, 999999, 1);
		post.await();
		get.await();
		missing.await();

		// The message prints the error, so an unexpected failure shows its contents.
		assertNull(String.valueOf(post.error), post.error);
		assertTrue(post.response.getString(), post.response.getString().contains("婴儿高铁米粉"));
		assertNull(String.valueOf(get.error), get.error);
		assertTrue(get.response.getString(), get.response.getString().contains("新西兰奇异果"));
		assertNull(missing.response);
		// The server's resultID reaches the error both as the int jsonCode and as the string
		// errorCode.
		assertEquals(101, missing.error.getJsonCode());
		assertEquals("101", missing.error.getErrorCode());
	}

	@Test
	public void timeoutAndNoNetworkGiveJsonCodeZeroAfterTheAttempts() throws Exception {
		List<StringBuffer> requests = new CopyOnWriteArrayList<StringBuffer>();
		ServerSocket silent = silentServer(requests);
		// Binding and then closing a port leaves a local port with nothing listening, so
		// connecting to it fails at once.
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int closedPort = closed.getLocalPort();
		closed.close();
		try {
			String silentUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/svc/shopping";
			// Two attempts against the silent server should put two POSTs on the wire; the GET and
			// the refused request use one each.
			Seen post = goodsInfo(silentUrl, true, 1001, 2);
			Seen get = goodsInfo(silentUrl, false, 1002, 1);
			Seen refused = goodsInfo("http://127.0.0.1:" + closedPort + "/svc/shopping", true, 1001, 1);
			post.await();
			get.await();
			refused.await();

			for (Seen s : new Seen[] { post, get, refused }) {
				assertNull(s.response);
				assertEquals(0, s.error.getJsonCode());
				assertEquals("0", s.error.getErrorCode());
			}
			// What went over the wire: the POST twice (two attempts) with the parameters in a
			// form body, the GET once with them in the query.
			int posts = 0, gets = 0;
			for (StringBuffer r : requests) {
				String text = r.toString();
				if (text.startsWith("POST /svc/shopping HTTP/1.1")) {
					posts++;
					// The form body follows the blank line that ends the headers, so the search
					// starts there.
					assertTrue(text, text.substring(text.indexOf("\r\n\r\n")).contains("method=getGoodsInfo"));
				} else if (text.startsWith("GET /svc/shopping?")) {
					gets++;
					// For the GET only the request line is searched, because the parameters must
					// be in its query string.
					assertTrue(text, text.substring(0, text.indexOf("\r\n")).contains("method=getGoodsInfo"));
				}
			}
			// The refused request never reaches the silent server, so only the POST's two attempts
			// are counted.
			assertEquals(requests.toString(), 2, posts);
			assertEquals(requests.toString(), 1, gets);
		} finally {
			// Closing stops the accept loop and its thread.
			silent.close();
		}
	}
}
