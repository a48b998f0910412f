package com.valnodex.app.core.frame.taskStack;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.valnodex.app.core.frame.AppContext;

/**
 * A screen part: doInit builds it (once), doShow puts its fragment on the activity that was
 * current when it ran, through that activity's support FragmentManager. Containers default to
 * android.R.id.content.
 */
public abstract class TaskModule {

	private final Bundle bundle = new Bundle();
	private boolean init;
	private boolean needClearBackStack;
	private FragmentActivity activity;

	protected abstract void doInit();

	protected abstract void doShow();

	/** Arguments for the module's fragment. */
	public Bundle getBundle() {
		return bundle;
	}

	/** True once the module has been shown, so a later show replaces its fragment. */
	public boolean isInit() {
		return init;
	}

	public boolean isNeedClearBackStack() {
		return needClearBackStack;
	}

	/** When set, ApplicationManager.go empties the module back stack before running this one. */
	public void setNeedClearBackStack(boolean needClearBackStack) {
		this.needClearBackStack = needClearBackStack;
	}

	FragmentActivity getModuleActivity() {
		return activity;
	}

	/** Init on the first run, then show; synchronous. */
	void runModule() {
		// Taken on every run, so a module run again shows on the screen that is current now; a
		// null here makes the fragment calls throw.
		activity = AppContext.getInstance().getBaseActivity();
		if (!init) {
			doInit();
		}
		doShow();
		// Set after doShow, so during the first show isInit is still false and the module can add
		// rather than replace.
		init = true;
	}

	/** Shows the module again (back to a NeedShowAgainModule). */
	void showAgain() {
		// Uses the activity from the last run.
		doShow();
	}

	private FragmentManager fragmentManager() {
		if (activity == null) {
			// Fails with the module's class name instead of a NullPointerException.
			throw new IllegalStateException("no current BaseActivity for " + getClass().getName());
		}
		return activity.getSupportFragmentManager();
	}

	public void addAndCommit(int containerId, Fragment fragment) {
		// Allowed even after the state is saved; such a change can be lost if the activity is
		// later restored.
		fragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
	}

	public void addAndCommit(Fragment fragment) {
		addAndCommit(android.R.id.content, fragment);
	}

	public void replaceAndCommit(int containerId, Fragment fragment) {
		fragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
	}

	public void replaceAndCommit(Fragment fragment) {
		replaceAndCommit(android.R.id.content, fragment);
	}
}
