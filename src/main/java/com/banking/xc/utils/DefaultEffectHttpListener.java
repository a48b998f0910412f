package com.banking.xc.utils;

/**
 * The loading effect of a request (setEffect(1)): a modal progress indicator over the activity
 * from onStart until onEnd or onError. Starts and ends are counted per activity, so overlapping
 * requests keep the indicator until the last one ends.
 */
public class DefaultEffectHttpListener implements HttpGroup.OnAllListener {

	private final MyBaseActivity myBaseActivity;

	public DefaultEffectHttpListener(HttpGroup.HttpSetting httpSetting, MyBaseActivity myBaseActivity) {
		this.myBaseActivity = myBaseActivity;
	}

	@Override
	public void onStart() {
		// Without an activity there is no indicator and nothing to undo.
		if (myBaseActivity != null) {
			// The callbacks come on the worker thread, and the modal touches views, so it is
			// posted to the UI thread.
			myBaseActivity.post(new Runnable() {
				@Override
				public void run() {
					myBaseActivity.addModal();
				}
			});
		}
	}

	@Override
	public void onEnd(HttpGroup.HttpResponse httpResponse) {
		if (myBaseActivity != null) {
			myBaseActivity.post(new Runnable() {
				@Override
				public void run() {
					myBaseActivity.removeModal();
				}
			});
		}
	}

	@Override
	public void onError(HttpGroup.HttpError error) {
		// An error ends the effect like a success, so every addModal gets its removeModal.
		onEnd(null);
	}

	@Override
	public void onProgress(int max, int progress) {
	}
}
