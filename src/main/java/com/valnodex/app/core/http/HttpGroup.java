package com.valnodex.app.core.http;

import android.os.Handler;
import android.os.Looper;

import cn.valnodex.exceptions.AppException;
import cn.valnodex.http.bean.Entity;

import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.utils.FileUtils;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs HttpSettings on a shared pool of worker threads through ApiClient.getDataByAutoType.
 * onParse runs on the worker; onEnd is posted to the UI thread; failures are reported by ApiClient
 * itself (onError and a toast on the UI thread). Image settings (type 5000) are downloaded into
 * the image cache file of their URL instead.
 */
public abstract class HttpGroup {

	/** Type of image requests (executeImage); data requests use 1000. */
	public static final int TYPE_IMAGE = 5000;

	/**
	 * One counter numbers both the worker threads and the requests.
	 */
	private static final AtomicLong SEQUENCE = new AtomicLong();
	/**
	 * Four fixed threads over an unbounded queue: no task is rejected and no fifth thread starts.
	 * A queued task waits in HttpRequest order, but while fewer than four threads exist, a new
	 * task starts at once. The priority queue needs Comparable tasks, and only HttpRequests are
	 * queued here.
	 */
	private static final ThreadPoolExecutor POOL = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
			new PriorityBlockingQueue<Runnable>(), new ThreadFactory() {
				@Override
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "core-http-" + SEQUENCE.incrementAndGet());
					t.setDaemon(true);
					return t;
				}
			});

	protected final HttpGroupSetting groupSetting;

	protected HttpGroup(HttpGroupSetting groupSetting) {
		this.groupSetting = groupSetting;
	}

	/** Queues the request; it returns at once. */
	public void add(HttpSetting setting) {
		// The setting is tied to this group before it is queued.
		setting.setHttpGroup(this);
		execute(new HttpRequest(setting));
	}

	protected abstract void execute(HttpRequest request);

	static void runOnUiThread(Runnable task) {
		// Falls back to a main-looper handler when AppContext or its handler is missing.
		Handler handler = AppContext.getInstance() == null ? null : AppContext.getInstance().getHandler();
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		handler.post(task);
	}

	/** The thread-pool group the screens use. */
	public static class HttpGroupaAsynPool extends HttpGroup {

		public HttpGroupaAsynPool(HttpGroupSetting groupSetting) {
			super(groupSetting);
		}

		@Override
		protected void execute(HttpRequest request) {
			POOL.execute(request);
		}
	}

	/**
	 * One run of a setting. Top-priority requests go first, then lower priority values, then
	 * first come first served.
	 */
	public static class HttpRequest implements Runnable, StopController, Comparable<HttpRequest> {

		private final HttpSetting httpSetting;
		/**
		 * Taken at creation, which gives first-come order among equal priorities.
		 */
		private final long order = SEQUENCE.incrementAndGet();
		private volatile boolean stop;

		HttpRequest(HttpSetting httpSetting) {
			this.httpSetting = httpSetting;
		}

		public HttpSetting getHttpSetting() {
			return httpSetting;
		}

		@Override
		public boolean isStop() {
			return stop;
		}

		@Override
		public void stop() {
			stop = true;
		}

		@Override
		public int compareTo(HttpRequest o) {
			if (httpSetting.isTopPriority() != o.httpSetting.isTopPriority()) {
				return httpSetting.isTopPriority() ? -1 : 1;
			}
			if (httpSetting.getPriority() != o.httpSetting.getPriority()) {
				// Lower values run first, so data requests (1000) go ahead of images (5000).
				return httpSetting.getPriority() < o.httpSetting.getPriority() ? -1 : 1;
			}
			return Long.compare(order, o.order);
		}

		@Override
		public void run() {
			// A request stopped before it starts ends with no callback at all.
			if (stop) {
				return;
			}
			final Entity entity;
			if (httpSetting.getType() == TYPE_IMAGE) {
				try {
					ApiClient.getImageFileByNetUrl(httpSetting.getFinalUrl(), FileUtils.getCatchFileByUrl(httpSetting.getFinalUrl()), this);
				} catch (final AppException e) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							HttpError error = new HttpError(e);
							// The error counts as a timeout only when the cause's text names
							// SocketTimeoutException; any other failure counts as a data error.
							error.setErrorCode(String.valueOf(e.getCause()).contains("SocketTimeoutException") ? HttpError.TIME_OUT : HttpError.DATA_ERROR);
							httpSetting.onError(error);
						}
					});
					return;
				}
				// A finished download ends with a null entity.
				entity = null;
			} else {
				try {
					entity = ApiClient.getDataByAutoType(this);
				} catch (AppException e) {
					// ApiClient has already told the listener and the user.
					return;
				}
			}
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Checked again on the UI thread, so a stop that comes after the work has
					// finished still suppresses onEnd.
					if (!stop) {
						httpSetting.onEnd(new HttpResponse(entity));
					}
				}
			});
		}
	}

	/** Lets a long download (BitmapManager, ApiClient.getImageFileByNetUrl) be cancelled. */
	public interface StopController {
		boolean isStop();

		void stop();
	}

	/** Common type of the listeners HttpSetting.setListener takes. */
	public interface HttpTaskListener {
	}

	/** Gets the result on the UI thread. */
	public interface OnEndListener extends HttpTaskListener {
		void onEnd(HttpResponse httpResponse);
	}

	/** Turns the raw body into the result entity, on the worker thread; null lets Gson do it. */
	public interface OnParseListener extends HttpTaskListener {
		Entity onParse(String result);
	}

	/** Gets failures on the UI thread. */
	public interface OnErrorListener extends HttpTaskListener {
		void onError(HttpError httpError);
	}

	/** Parses and takes the result, and reloads when the user retries after a timeout. */
	public interface OnMainListener extends OnEndListener, OnParseListener {
		void onRefresh();
	}
}
