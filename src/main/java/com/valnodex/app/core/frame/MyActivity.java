package com.valnodex.app.core.frame;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpGroupSetting;
import com.valnodex.app.core.http.HttpSetting;
import com.valnodex.app.core.utils.CommonBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import roboguice.RoboGuice;

/**
 * Base of the app's fragments (support-v4): injects the @Inject fields, builds its view in
 * realCreateViewMethod and offers the services of its screen (requests, progress dialog,
 * posting to the UI thread).
 */
public abstract class MyActivity extends Fragment implements IMyActivity {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<IDestroyListener> destroyListeners = new ArrayList<IDestroyListener>();
	/** Set when the fragment is destroyed (subclasses also use it while paused). */
	protected boolean isDestroy;
	/** True between onStop and the next onStart. */
	protected boolean isStoped;

	/** The current BaseActivity (AppContext). */
	public static BaseActivity getBaseActivity() {
		// Null when no BaseActivity is current, for instance after the last one has been
		// destroyed.
		return AppContext.getInstance().getBaseActivity();
	}

	/** Takes a fragment off its screen so it can be added again. */
	public static void remove(MyActivity fragment) {
		FragmentManager fragmentManager = fragment.getFragmentManager();
		if (fragmentManager != null) {
			// The removal is allowed even after the state is saved; a fragment that was never
			// added has no manager and is left alone.
			fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
	}

	protected abstract View realCreateViewMethod(LayoutInflater inflater, ViewGroup container);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reset because the same instance can be added again after a remove has destroyed it.
		isDestroy = false;
		// Injected with the host activity's injector; the fragment is attached by the time
		// onCreate runs, so getActivity is not null here.
		RoboGuice.getInjector(getActivity()).injectMembers(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The saved state is not passed on, so realCreateViewMethod builds the view from scratch
		// every time.
		return realCreateViewMethod(inflater, container);
	}

	@Override
	public void onStart() {
		super.onStart();
		isStoped = false;
	}

	@Override
	public void onStop() {
		super.onStop();
		isStoped = true;
	}

	@Override
	public void onDestroy() {
		// Set before the listeners run, so they and any late callback already see the fragment as
		// destroyed.
		isDestroy = true;
		for (IDestroyListener listener : new ArrayList<IDestroyListener>(destroyListeners)) {
			listener.onDestroy();
		}
		destroyListeners.clear();
		// Handler posts are not cleared here; whileAttached drops any that run after detach.
		super.onDestroy();
	}

	@Override
	public FragmentActivity getThisActivity() {
		return getActivity();
	}

	@Override
	public View inflate(int layout) {
		// Needs the fragment to be attached; otherwise getActivity is null.
		return BaseActivity.inflateRetrying(getActivity().getLayoutInflater(), layout);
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
		handler.postDelayed(whileAttached(task), delaytime);
	}

	@Override
	public void post(Runnable task) {
		handler.post(whileAttached(task));
	}

	/** A posted task runs only while the fragment still has its screen (a late reply after it closed is dropped). */
	private Runnable whileAttached(final Runnable task) {
		return new Runnable() {
			@Override
			public void run() {
				// getActivity is null once the fragment is detached, so late tasks do nothing.
				if (getActivity() != null) {
					task.run();
				}
			}
		};
	}

	/** The screen's progress dialog: this fragment's BaseActivity, else the current one. */
	private BaseActivity progressOwner() {
		// A fragment hosted outside a BaseActivity uses the dialog of the current one.
		return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : getBaseActivity();
	}

	public void showProgressDialog() {
		showProgressDialog(true);
	}

	public void showProgressDialog(boolean cancelable) {
		BaseActivity owner = progressOwner();
		// When no BaseActivity exists, the call does nothing.
		if (owner != null) {
			owner.showProgressDialog(cancelable);
		}
	}

	public void dismissProgressDialog() {
		BaseActivity owner = progressOwner();
		if (owner != null) {
			owner.dismissProgressDialog();
		}
	}

	public String getLocalString(String key, String def) {
		return CommonBase.getLocalString(key, def);
	}

	/** Sends a core POST request; onEnd runs on the UI thread. */
	public void execute(String url, Map<String, Object> params, Class<?> entityClass,
			HttpGroup.OnEndListener onEndListener, HttpGroup.OnParseListener onParseListener) {
		// Always POST and never safe, unlike the BaseActivity form.
		HttpSetting setting = BaseActivity.coreDataSetting(url, true, params, false);
		setting.setCurrentEntity(entityClass);
		setting.setListener(onEndListener);
		setting.setListener(onParseListener);
		getHttpGroupaAsynPool().add(setting);
	}

	@Override
	public void executeImage(String url, HttpGroup.OnEndListener onEndListener) {
		getHttpGroupaAsynPool(HttpGroup.TYPE_IMAGE).add(BaseActivity.coreImageSetting(url, onEndListener));
	}

	@Override
	public HttpGroup getHttpGroupaAsynPool() {
		return getHttpGroupaAsynPool(1000);
	}

	@Override
	public HttpGroup getHttpGroupaAsynPool(int type) {
		HttpGroupSetting setting = new HttpGroupSetting();
		setting.setType(type);
		return new HttpGroup.HttpGroupaAsynPool(setting);
	}
}
