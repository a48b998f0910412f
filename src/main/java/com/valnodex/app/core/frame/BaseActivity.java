package com.valnodex.app.core.frame;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.valnodex.app.core.frame.taskStack.ApplicationManager;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpGroupSetting;
import com.valnodex.app.core.http.HttpSetting;
import com.valnodex.app.core.listener.CommonErrorListener;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.cache.GlobalImageCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.inject.Key;

import java.util.HashMap;

import roboguice.RoboGuice;
import roboguice.util.RoboContext;

/**
 * Base of the fragment screens: injects the @Inject fields, registers itself with AppContext as
 * the current BaseActivity (the screen ApiClient, InflateUtil and the task modules work on),
 * sends core requests and shows the progress dialog.
 */
public class BaseActivity extends AppCompatActivity implements IMyActivity, RoboContext {

	/** What RoboGuice keeps for this screen's context scope. */
	private final HashMap<Key<?>, Object> scopedObjects = new HashMap<Key<?>, Object>();


	/**
	 * Bound to the main looper, so posted tasks run on the UI thread whatever thread posts them.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<IDestroyListener> destroyListeners = new ArrayList<IDestroyListener>();
	private ProgressDialog progressDialog;
	/** The BaseActivity current when this one opened; current again when this one closes. */
	private BaseActivity opener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppContext.addTempActiviyts(this);
		// The screen that was current is noted before this one replaces it, so onDestroy can hand
		// the role back.
		opener = AppContext.getInstance().getBaseActivity();
		AppContext.getInstance().setBaseActivity(this);
		// Injected after registering, so @Inject fields are set once super.onCreate returns.
		RoboGuice.getInjector(this).injectMembers(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A screen opened on top took the current role in its onCreate; resuming takes it back.
		AppContext.getInstance().setBaseActivity(this);
	}

	@Override
	public void onBackPressed() {
		// The module stack gets the back key first; the activity closes only when no earlier
		// module was shown again.
		if (!ApplicationManager.back(this)) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		// Listeners run from a copy, so a listener may add or remove listeners without a
		// ConcurrentModificationException.
		for (IDestroyListener listener : new ArrayList<IDestroyListener>(destroyListeners)) {
			listener.onDestroy();
		}
		destroyListeners.clear();
		dismissProgressDialog();
		// Pending posts are dropped so none of them runs on a destroyed screen.
		handler.removeCallbacksAndMessages(null);
		ApplicationManager.remove(this);
		AppContext.removeActivity(this);
		// The role is handed over only if this is still current: to the nearest opener not yet
		// destroyed, or to null when none is left.
		if (AppContext.getInstance().getBaseActivity() == this) {
			BaseActivity next = opener;
			while (next != null && next.isDestroyed()) {
				next = next.opener;
			}
			AppContext.getInstance().setBaseActivity(next);
		}
		super.onDestroy();
	}

	public void showProgressDialog() {
		showProgressDialog(true);
	}

	/** Shows the modal "loading" dialog; cancelable lets the back key close it. */
	public void showProgressDialog(final boolean cancelable) {
		// Callable from any thread; on the UI thread, Activity.runOnUiThread runs the task at
		// once.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A finishing activity gets no dialog, since a dialog shown on it would leak its
				// window.
				if (isFinishing()) {
					return;
				}
				// One dialog per screen, reused; later calls only update cancelable.
				if (progressDialog == null) {
					progressDialog = new ProgressDialog(BaseActivity.this);
					progressDialog.setMessage("加载中...");
				}
				progressDialog.setCancelable(cancelable);
				if (!progressDialog.isShowing()) {
					progressDialog.show();
				}
			}
		});
	}

	public void dismissProgressDialog() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}
		});
	}

	public String getLocalString(String key, String def) {
		return CommonBase.getLocalString(key, def);
	}

	public void setLocalString(String key, String value) {
		CommonBase.setLocalString(key, value);
	}

	/**
	 * Sends a core request; the result entity is the parse listener's, else Gson's of
	 * entityClass. onEnd runs on the UI thread.
	 */
	public void execute(String url, boolean isPost, Map<String, Object> params, Class<?> entityClass,
			HttpGroup.OnEndListener onEndListener, HttpGroup.OnParseListener onParseListener) {
		HttpSetting setting = coreDataSetting(url, isPost, params, false);
		setting.setCurrentEntity(entityClass);
		setting.setListener(onEndListener);
		setting.setListener(onParseListener);
		getHttpGroupaAsynPool().add(setting);
	}

	/**
	 * Sends a core request handled by an OnMainListener (parse, end and timeout retry); a
	 * CommonErrorListener is given the setting so its timeout page can retry it.
	 */
	public void execute(String url, boolean isPost, Map<String, Object> params, boolean isSafe,
			HttpGroup.OnMainListener onMainListener, HttpGroup.OnErrorListener onErrorListener) {
		HttpSetting setting = coreDataSetting(url, isPost, params, isSafe);
		setting.setListener(onMainListener);
		setting.setListener(onErrorListener);
		// Only a CommonErrorListener gets the setting back, for its timeout retry.
		if (onErrorListener instanceof CommonErrorListener) {
			((CommonErrorListener) onErrorListener).setHttpSetting(setting);
		}
		getHttpGroupaAsynPool().add(setting);
	}

	/**
	 * Shared with MyActivity. Type and priority 1000 match the data group; lower priority values
	 * run first, so data requests go ahead of images (5000).
	 */
	static HttpSetting coreDataSetting(String url, boolean isPost, Map<String, Object> params, boolean isSafe) {
		HttpSetting setting = new HttpSetting();
		setting.setFinalUrl(url);
		setting.setPost(isPost);
		setting.setParamMaps(params);
		setting.setSafe(isSafe);
		setting.setType(1000);
		setting.setPriority(1000);
		setting.setCacheMode(2);
		return setting;
	}

	/** Downloads an image into its cache file (FileUtils.getCatchFileByUrl), then onEnd. */
	@Override
	public void executeImage(String url, HttpGroup.OnEndListener onEndListener) {
		getHttpGroupaAsynPool(HttpGroup.TYPE_IMAGE).add(coreImageSetting(url, onEndListener));
	}

	static HttpSetting coreImageSetting(String url, HttpGroup.OnEndListener onEndListener) {
		HttpSetting setting = new HttpSetting();
		setting.setFinalUrl(url);
		setting.setType(HttpGroup.TYPE_IMAGE);
		setting.setPriority(HttpGroup.TYPE_IMAGE);
		setting.setCacheMode(0);
		setting.setListener(onEndListener);
		return setting;
	}

	@Override
	public HttpGroup getHttpGroupaAsynPool() {
		return getHttpGroupaAsynPool(1000);
	}

	/**
	 * A new group object on each call is cheap: every group passes its requests to the single
	 * shared pool in HttpGroup.
	 */
	@Override
	public HttpGroup getHttpGroupaAsynPool(int type) {
		HttpGroupSetting setting = new HttpGroupSetting();
		setting.setType(type);
		return new HttpGroup.HttpGroupaAsynPool(setting);
	}

	@Override
	public FragmentActivity getThisActivity() {
		return this;
	}

	@Override
	public View inflate(int layout) {
		return inflateRetrying(getLayoutInflater(), layout);
	}

	/** Inflates without a parent; when memory runs out the image cache is emptied and it retries once. */
	static View inflateRetrying(LayoutInflater inflater, int layout) {
		// Inflated without a parent, so layout attributes on the root tag are ignored. A second
		// OutOfMemoryError is not caught.
		try {
			return inflater.inflate(layout, null);
		} catch (OutOfMemoryError e) {
			GlobalImageCache.getLruBitmapCache().clean();
			return inflater.inflate(layout, null);
		}
	}

	@Override
	public void addDestroyListener(IDestroyListener listener) {
		destroyListeners.add(listener);
	}

	@Override
	public Handler getHandler() {
		return handler;
	}

	@Override
	public void post(Runnable task, int delaytime) {
		// The delay is in milliseconds; tasks still pending at onDestroy are removed.
		handler.postDelayed(task, delaytime);
	}

	@Override
	public void post(Runnable task) {
		handler.post(task);
	}

	@Override
	public Map<Key<?>, Object> getScopedObjectMap() {
		return scopedObjects;
	}
}
