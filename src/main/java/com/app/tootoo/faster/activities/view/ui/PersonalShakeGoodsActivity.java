/*
 * Shows the shake page only to a signed-in user. On each resume it opens the injected login
 * activity with request code 100, or, once signed in, starts the fragment task the first time. On
 * later resumes it re-registers the fragment's shake listeners instead. A login that returns
 * anything but RESULT_OK finishes the page, and the isFinishing check keeps that final resume from
 * asking again.
 */
package com.app.tootoo.faster.activities.view.ui;

import android.content.Intent;
import android.os.Bundle;

import com.app.tootoo.faster.activities.R;
import com.app.tootoo.faster.activities.view.fragment.PersonalShakeGoodsFragment;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.taskStack.ApplicationManager;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.cache.GlobalImageCache;
import com.umeng.analytics.MobclickAgent;

/**
 * 摇一摇Activity
 * 
 */
public class PersonalShakeGoodsActivity extends BaseActivity {
	@Inject
	@Named("loginActivity")
	private Class loginActivity;
	/**
	 * Created on the first signed-in resume; while it is non-null, onResume only re-registers
	 * listeners on its fragment.
	 */
	private PersonalShakeGoodsFragment.PersonalShakeGoodsFragmentTM personalShakeGoodsFragmentTM;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_shake_goods);
		// Calls cleanMost on the shared LRU bitmap cache after the layout is set.
		GlobalImageCache.getLruBitmapCache().cleanMost();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 100 is the login request from onResume; any result other than OK closes the page.
		if (requestCode == 100 && resultCode != RESULT_OK) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPageEnd("摇一摇") in onPause so page timing lines up.
		MobclickAgent.onPageStart("摇一摇");
		MobclickAgent.onResume(this);
		if (!SessionManager.isAuth()) {
			// A page closed on leaving the login screen resumes once more; it does not ask again.
			if (isFinishing()) {
				return;
			}
			final Intent intent = new Intent();
			intent.setClass(this, loginActivity);
			// The result returns through onActivityResult under code 100.
			startActivityForResult(intent, 100);
		} else {
			if (personalShakeGoodsFragmentTM == null) {
				personalShakeGoodsFragmentTM = new PersonalShakeGoodsFragment.PersonalShakeGoodsFragmentTM();
				ApplicationManager.simpleGo(personalShakeGoodsFragmentTM);
			} else {
				// Assumes the fragment field of the task object is set by the time this resume
				// runs; a null there throws here.
				this.personalShakeGoodsFragmentTM.personalShakeGoodsFragment.setShakeListeners();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("摇一摇");
		MobclickAgent.onPause(this);
	}

}
