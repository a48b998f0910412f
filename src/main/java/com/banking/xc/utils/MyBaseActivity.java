package com.banking.xc.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.valnodex.app.core.frame.AppContext;

import com.google.inject.Key;

import java.util.HashMap;
import java.util.Map;

import roboguice.RoboGuice;
import roboguice.util.RoboContext;

/**
 * Base of the AppCompat screens: injects the @Inject fields, registers itself with AppContext
 * as the current MyBaseActivity and hands out the xc request group.
 */
public class MyBaseActivity extends AppCompatActivity implements RoboContext {

	/** What RoboGuice keeps for this screen's context scope. */
	private final HashMap<Key<?>, Object> scopedObjects = new HashMap<Key<?>, Object>();


	/**
	 * Bound to the main looper, so post runs on the UI thread from any thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private View modalView;
	private int modalCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RoboGuice.getInjector(this).injectMembers(this);
		AppContext.addTempActiviyts(this);
		// Set on create and on resume, so HttpGroup's effect follows the screen in front.
		AppContext.getInstance().setMyBaseActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppContext.getInstance().setMyBaseActivity(this);
	}

	@Override
	protected void onDestroy() {
		// Pending modal and list work is dropped so none of it runs on a destroyed screen.
		handler.removeCallbacksAndMessages(null);
		AppContext.removeActivity(this);
		// Cleared only if still current, so a newer screen's registration survives.
		if (AppContext.getInstance().getMyBaseActivity() == this) {
			AppContext.getInstance().setMyBaseActivity(null);
		}
		super.onDestroy();
	}

	/** Runs the task on the UI thread. */
	public void post(Runnable task) {
		handler.post(task);
	}

	public HttpGroup getHttpGroupaAsynPool() {
		return HttpGroupUtils.getHttpGroupaAsynPool();
	}

	/** Shows the modal loading indicator (UI thread); calls are counted. */
	void addModal() {
		// Only the first call builds the overlay. The count still rises while finishing, so
		// removeModal stays balanced. With two requests, 0 to 1 shows it and 1 to 2 does nothing.
		if (modalCount++ > 0 || isFinishing()) {
			return;
		}
		FrameLayout overlay = new FrameLayout(this);
		// The clickable overlay takes the touches meant for the views beneath.
		overlay.setClickable(true);
		ProgressBar progressBar = new ProgressBar(this);
		overlay.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		((ViewGroup) findViewById(android.R.id.content)).addView(overlay, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		modalView = overlay;
	}

	/** Hides the indicator once every addModal has been matched. */
	void removeModal() {
		// Extra calls at 0 are ignored, so the count never goes negative; 2 to 1 keeps the
		// overlay, 1 to 0 removes it.
		if (modalCount == 0 || --modalCount > 0) {
			return;
		}
		if (modalView != null && modalView.getParent() != null) {
			((ViewGroup) modalView.getParent()).removeView(modalView);
		}
		modalView = null;
	}

	@Override
	public Map<Key<?>, Object> getScopedObjectMap() {
		return scopedObjects;
	}
}
