package com.banking.xc.utils;

import cn.valnodex.utils.Constant;
import cn.valnodex.utils.InterfaceUpdateUtil;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.SecurityUtil;

import com.github.kevinsawicki.http.HttpRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.http.SessionManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The "xc" request group. Every callback (onReady, onStart, onEnd, onError) runs on the worker
 * thread that sent the request; listeners post their view work themselves.
 * <ul>
 * <li>URL: setFinalUrl if given, else setBaseUrl. Parameters (putMapParams / setMapParams) go in
 * the query string for GET and as an x-www-form-urlencoded body for POST. POST is the default
 * when setIsPost is not called. A request with an "r" parameter is signed with t and vcode
 * (SecurityUtil.processParam). The session cookies go in the Cookie header; Set-Cookie replies
 * are stored and a 170000 (not logged in) reply clears them (SessionManager).</li>
 * <li>A reply in the Java-service envelope {"Result":{"Header":{"resultID":..}}} whose resultID
 * is not "0" goes to onError with getJsonCode() = that id and getErrorCode() = its text. Any
 * other HTTP 200 reply goes to onEnd with the raw body in getString(). Network failures and other
 * HTTP statuses go to onError with getJsonCode() 0 and getErrorCode() "0", after the set number
 * of attempts (3 unless setAttempts).</li>
 * <li>setEffect(1) shows the loading effect on the current MyBaseActivity while the request
 * runs. With setNotifyUser(true) the error message is toasted, unless setIsShowToast(false).</li>
 * </ul>
 */
public abstract class HttpGroup {

	private static final AtomicInteger THREADS = new AtomicInteger();
	/**
	 * Four worker threads are shared by every pool group. They are daemon threads, so they never
	 * keep the VM alive. The numbered names tell them apart in logs.
	 */
	private static final ExecutorService POOL = Executors.newFixedThreadPool(4, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "xc-http-" + THREADS.incrementAndGet());
			t.setDaemon(true);
			return t;
		}
	});

	protected final HttpGroupSetting groupSetting;

	protected HttpGroup(HttpGroupSetting groupSetting) {
		this.groupSetting = groupSetting;
	}

	/** Queues the request; it returns at once. */
	public void add(final HttpSetting setting) {
		execute(new Runnable() {
			@Override
			public void run() {
				request(setting);
			}
		});
	}

	protected abstract void execute(Runnable task);

	private static void request(HttpSetting setting) {
		HttpTaskListener listener = setting.listener;
		DefaultEffectHttpListener effect = null;
		// This is the activity current when the request starts, not necessarily the one that built
		// it.
		MyBaseActivity activity = AppContext.getInstance().getMyBaseActivity();
		// The indicator is up before onReady or onStart runs.
		if (setting.effect == 1 && activity != null) {
			effect = new DefaultEffectHttpListener(setting, activity);
			effect.onStart();
		}
		try {
			Map<String, String> params = new LinkedHashMap<String, String>();
			for (Map.Entry<String, Object> entry : setting.mapParams.entrySet()) {
				// A null value is sent as an empty string; others use toString.
				params.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue().toString());
			}
			// A listener that is both kinds gets only onReady. onReady writes into this same map,
			// so what it adds is sent and signed.
			if (listener instanceof OnCommonListener) {
				((OnCommonListener) listener).onReady(new HttpSettingParams(params));
			} else if (listener instanceof OnAllListener) {
				((OnAllListener) listener).onStart();
			}
			// Signing comes after onReady so added parameters are covered. It works on a copy
			// whose entries, including t and vcode, are copied back; a null becomes "null".
			if (params.containsKey("r")) {
				Map<String, Object> signed = new LinkedHashMap<String, Object>(params);
				SecurityUtil.processParam(signed);
				for (Map.Entry<String, Object> entry : signed.entrySet()) {
					params.put(entry.getKey(), String.valueOf(entry.getValue()));
				}
			}
			String url = setting.finalUrl != null ? setting.finalUrl : setting.baseUrl;
			HttpResponse response = null;
			HttpError error = null;
			// An attempts value below 1 still sends once. With the default 3, a request is sent at
			// most three times. Non-200 replies are retried too.
			for (int attempt = 0; attempt < Math.max(1, setting.attempts); attempt++) {
				try {
					response = send(url, params, setting);
					error = null;
					break;
				} catch (HttpError e) {
					error = e;
				} catch (Exception e) {
					// Anything else thrown while sending becomes jsonCode 0 with a user-readable
					// message.
					error = new HttpError(0, "0", messageOf(e), e);
				}
			}
			if (error == null) {
				// Only a reply that arrived is checked for an envelope error; response is set
				// whenever error is null here.
				error = jsonError(response.getString());
			}
			if (error != null) {
				Log.d("HttpGroup", url + " -> " + error);
				// The toast needs both flags, and goes through the main handler because this is a
				// worker thread.
				if (setting.notifyUser && setting.isShowToast) {
					final String message = error.getMessage();
					AppContext.getInstance().getHandler().post(new Runnable() {
						@Override
						public void run() {
							ToastUtils.show(message);
						}
					});
				}
				if (listener != null) listener.onError(error);
				if (effect != null) effect.onError(error);
			} else {
				if (listener != null) listener.onEnd(response);
				if (effect != null) effect.onEnd(response);
			}
		} catch (RuntimeException e) {
			// a listener failed; the loading effect still has to go
			Log.e("HttpGroup", "listener failed: " + e);
			// A throwing listener would otherwise leave the indicator up; effect has not ended yet
			// at this point.
			if (effect != null) effect.onEnd(null);
		}
	}

	private static HttpResponse send(String url, Map<String, String> params, HttpSetting setting) throws HttpError {
		// For GET, the parameters are encoded into the query string; for POST they go into the
		// form body below.
		HttpRequest request = setting.isPost ? HttpRequest.post(url) : HttpRequest.get(url, params, true);
		request.connectTimeout(setting.connectTimeout).readTimeout(setting.readTimeout);
		// Headers must be set before form() writes the body.
		request.header("Cookie", SessionManager.getCookies());
		if (setting.isPost) {
			request.form(params);
		}
		// The body is read before the status check. A non-200 reply throws into the retry loop,
		// and its cookies are not stored.
		int status = request.code();
		String body = request.body();
		if (status != java.net.HttpURLConnection.HTTP_OK) {
			throw new HttpError(0, "0", "HTTP " + status, null);
		}
		// The not-logged-in check reads the body; cookies come from this reply's headers.
		SessionManager.addCookies(request);
		SessionManager.clearCookiesIfFailure(body);
		// Only requests with a "method" parameter are patched; if patching fails, the unpatched
		// body is kept.
		Object method = params.get("method");
		if (method != null) {
			try {
				// text patches the H5 update.json lists for this interface
				body = InterfaceUpdateUtil.getData(body, method.toString());
			} catch (RuntimeException e) {
				Log.e("HttpGroup", "update.json unusable: " + e);
			}
		}
		return new HttpResponse(body);
	}

	/** The failure a reply reports in the Java-service envelope, or null when it reports none. */
	private static HttpError jsonError(String body) {
		String resultId;
		String message;
		try {
			JsonElement root = JsonParser.parseString(body);
			// A reply that is not JSON, or has no "Result", is not an error and goes to onEnd
			// unchanged.
			if (!root.isJsonObject() || !root.getAsJsonObject().has("Result")) {
				return null;
			}
			resultId = JsonParserUtil.getResultID(body);
			message = JsonParserUtil.getResultMessage(body);
		} catch (Exception e) {
			return null;
		}
		// A missing resultID counts as success, the same as "0".
		if (resultId == null || "0".equals(resultId)) {
			return null;
		}
		int code;
		try {
			code = Integer.parseInt(resultId.trim());
		} catch (NumberFormatException e) {
			// A non-numeric id gives jsonCode -1, while errorCode keeps the text.
			code = -1;
		}
		return new HttpError(code, resultId, message == null ? resultId : message, null);
	}

	private static String messageOf(Exception e) {
		// The message and the cause are searched for exception names; a null message reads "null".
		// The timeout check comes first, so it wins when both names appear.
		String text = String.valueOf(e.getMessage()) + (e.getCause() == null ? "" : e.getCause().toString());
		if (text.contains("SocketTimeoutException")) return "网络不稳定！";
		if (text.contains("ConnectException") || text.contains("UnknownHostException")) return "请检查网络！";
		return "网络异常！";
	}

	/** The thread-pool group HttpGroupUtils and MyBaseActivity hand out. */
	public static class HttpGroupaAsynPool extends HttpGroup {

		public HttpGroupaAsynPool(HttpGroupSetting groupSetting) {
			super(groupSetting);
		}

		@Override
		protected void execute(Runnable task) {
			POOL.execute(task);
		}
	}

	/** Settings of a group: its type (1000 data). */
	public static class HttpGroupSetting extends com.valnodex.app.core.http.HttpGroupSetting {
	}

	/** One request; see the class comment for what each setting does. */
	public static class HttpSetting {
		private String baseUrl;
		private String finalUrl;
		private final Map<String, Object> mapParams = new LinkedHashMap<String, Object>();
		/**
		 * POST unless setIsPost(false).
		 */
		private boolean isPost = true;
		private boolean isShowToast = true;
		private int effect;
		private boolean notifyUser;
		/**
		 * Attempts include the first send.
		 */
		private int attempts = 3;
		private int connectTimeout = Constant.HTTP_TIMEOUT;
		private int readTimeout = Constant.HTTP_TIMEOUT;
		private HttpTaskListener listener;

		/** An API endpoint; the operation travels in the parameters. */
		public void setBaseUrl(String baseUrl) {
			this.baseUrl = baseUrl;
		}

		/** A complete URL; it wins over the base URL. */
		public void setFinalUrl(String finalUrl) {
			this.finalUrl = finalUrl;
		}

		public void putMapParams(String key, String value) {
			mapParams.put(key, value);
		}

		public void setMapParams(Map<String, ?> params) {
			if (params != null) {
				// A key already present is overwritten, so call this before putMapParams when the
				// single keys must win.
				mapParams.putAll(params);
			}
		}

		public void setIsPost(boolean isPost) {
			this.isPost = isPost;
		}

		public void setIsShowToast(boolean isShowToast) {
			this.isShowToast = isShowToast;
		}

		/** 1 shows the loading effect while the request runs, 0 nothing. */
		public void setEffect(int effect) {
			this.effect = effect;
		}

		public void setNotifyUser(boolean notifyUser) {
			this.notifyUser = notifyUser;
		}

		public void setAttempts(int attempts) {
			this.attempts = attempts;
		}

		public void setConnectTimeout(int connectTimeout) {
			this.connectTimeout = connectTimeout;
		}

		public void setReadTimeout(int readTimeout) {
			this.readTimeout = readTimeout;
		}

		public void setListener(HttpTaskListener listener) {
			this.listener = listener;
		}
	}

	/** The parameters about to be sent, handed to onReady. */
	public static class HttpSettingParams {
		private final Map<String, String> params;

		HttpSettingParams(Map<String, String> params) {
			this.params = params;
		}

		public void putMapParams(String key, String value) {
			// This writes into the map request() signs and sends.
			params.put(key, value);
		}
	}

	/** A successful reply. */
	public static class HttpResponse {
		private final String string;

		public HttpResponse(String string) {
			this.string = string;
		}

		/** The raw body. */
		public String getString() {
			return string;
		}
	}

	/**
	 * A failed request: getJsonCode() is the server's resultID (0 for network and HTTP errors),
	 * getErrorCode() the same as text.
	 */
	public static class HttpError extends Exception {
		private final int jsonCode;
		private final String errorCode;

		public HttpError(int jsonCode, String errorCode, String message, Throwable cause) {
			super(message, cause);
			this.jsonCode = jsonCode;
			this.errorCode = errorCode;
		}

		public int getJsonCode() {
			return jsonCode;
		}

		public String getErrorCode() {
			return errorCode;
		}

		@Override
		public String toString() {
			return "HttpError jsonCode=" + jsonCode + " errorCode=" + errorCode + " message=" + getMessage();
		}
	}

	/** What both listener kinds have: the end and the error of a request. */
	public interface HttpTaskListener {
		void onEnd(HttpResponse httpResponse);

		void onError(HttpError error);
	}

	public interface OnCommonListener extends HttpTaskListener {
		/** Before the request is sent. */
		void onReady(HttpSettingParams httpSettingParams);
	}

	public interface OnAllListener extends HttpTaskListener {
		void onStart();

		void onProgress(int max, int progress);
	}
}
