/*
 * Hosts a page that needs a signed-in session. On each resume it either opens the injected login
 * activity with request code 100, or, once signed in, starts the fragment task through
 * ApplicationManager one time. If login returns anything but RESULT_OK, onActivityResult finishes
 * the page. The isFinishing check in onResume stops that last resume from opening login again.
 */
package com.app.tootoo.faster.activities.view.ui;

import android.content.Intent;
import android.os.Bundle;

import com.app.tootoo.faster.activities.R;
import com.app.tootoo.faster.activities.view.fragment.GuaGuaLeFragment;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.taskStack.ApplicationManager;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.cache.GlobalImageCache;
import com.umeng.analytics.MobclickAgent;

public class GuaGuaKaActivity extends BaseActivity {

	/**
	 * Stays null until the first signed-in resume, so the fragment task is started at most once
	 * per activity instance.
	 */
	private GuaGuaLeFragment.GuaGuaLeFragmentTM guaGuaLeFragmentTM = null;
	@Inject
	@Named("loginActivity")
	private Class loginActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalImageCache.getLruBitmapCache().cleanMost();
		setContentView(R.layout.activity_guaguaka);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 100 matches the login request made in onResume, so a cancelled or failed login
		// closes this page.
		if (requestCode == 100 && resultCode != RESULT_OK) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The same page name is passed to onPageEnd in onPause, so each start has a matching end.
		MobclickAgent.onPageStart("刮刮乐");
		MobclickAgent.onResume(this);
		if (!SessionManager.isAuth()) {
			// A page closed on leaving the login screen resumes once more; it does not ask again.
			if (isFinishing()) {
				return;
			}
			final Intent intent = new Intent();
			intent.setClass(this, loginActivity);
			startActivityForResult(intent, 100);
		} else {
			// Later resumes, such as coming back from login, skip this branch once the task
			// exists.
			if (this.guaGuaLeFragmentTM == null) {
				this.guaGuaLeFragmentTM = new GuaGuaLeFragment.GuaGuaLeFragmentTM();
				ApplicationManager.simpleGo(this.guaGuaLeFragmentTM);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("刮刮乐");
		MobclickAgent.onPause(this);
	}


}
