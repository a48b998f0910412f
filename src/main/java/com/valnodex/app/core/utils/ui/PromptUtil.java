/*
 * Static helpers for short prompts. Most overloads resolve a message id to text and pass it to
 * ToastUtils.show, some through AppContext's runOnUIThread first. Others open dialog fragments,
 * including a two-button dialog whose confirm button starts a phone call. showOperationMsg
 * combines a progress dialog, a delayed message and a temporary button lock.
 */
package com.valnodex.app.core.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.banking.xc.utils.ToastUtils;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.utils.dialog.NoButtonDialogFragment;
import com.valnodex.app.core.utils.dialog.TwoButtonDialogFragment;

public class PromptUtil {
	/**
	 * @param msgId
	 *            信息内容ID
	 * @param operationBtn
	 *            按钮：提示期间禁用，2秒后恢复
	 * 
	 */
	public static void showOperationMsg(final MyActivity myActivity,
                                        final int msgId, final View operationBtn) {
		// Progress shows at once. The first posted task, with delay 300, swaps it for the message.
		// The second, with delay 2000, re-enables the button, so the button stays locked well
		// after the message appears.
		myActivity.showProgressDialog(true);
		operationBtn.setEnabled(false);
		myActivity.post(new Runnable() {

			@Override
			public void run() {
				myActivity.dismissProgressDialog();
				showMessage(myActivity, msgId);

			}

		}, 300);
		myActivity.post(new Runnable() {

			@Override
			public void run() {
				operationBtn.setEnabled(true);

			}

		}, 2000);
	}

	public static void showMessage(MyActivity myActivity, int messageId) {
		// Resolves the id through MyActivity.getBaseActivity() instead of the passed activity,
		// then uses the String overload that goes through runOnUIThread.
		showMessage(myActivity,
				MyActivity.getBaseActivity().getResources().getString(messageId));
	}

	public static void showMessage(Activity activity, int messageId) {
		showMessage(activity, activity.getResources().getString(messageId));
	}

    /**
     * Looks the string up twice: once for the prompt and once for the return value.
     */
    public static String showMessageString(BaseActivity baseActivity, int messageId) {
        showMessage(baseActivity, baseActivity.getResources().getString(messageId));
        return baseActivity.getResources().getString(messageId);
    }


	public static void showMessage(final BaseActivity activity, final String message) {
        ToastUtils.show(message);
	}
    public static void showMessage(Context context, String message) {
        ToastUtils.show(message);
    }
	public static void showMessage(final MyActivity myActivity,
			final String message) {
		// Goes through AppContext's runOnUIThread, unlike the BaseActivity and Context overloads,
		// which call ToastUtils.show directly.
		AppContext.getInstance().runOnUIThread(new Runnable() {

			@Override
			public void run() {
                ToastUtils.show(message);
			}

		});

	}
	public static void showMessage(final Activity activity,
								   final String message) {
		AppContext.getInstance().runOnUIThread(new Runnable() {

			@Override
			public void run() {
                ToastUtils.show(message);
            }

		});

	}

	public static void showMessage(final BaseActivity activity,
			final String message,
			ShowMessageFragment.CustomClickListener onClickListener) {
		// The fragment keeps the listener, which dismisses the dialog when its layout is tapped.
		// The tag is the fixed string msgId.
		ShowMessageFragment newFragment = new ShowMessageFragment(activity, message,onClickListener);
		newFragment.show(activity.getSupportFragmentManager(), "msgId");
	}
    public static void showNoButtonDialog(FragmentActivity activity, final String strTitle, final String strMessage) {
        NoButtonDialogFragment.show(activity, strTitle, strMessage);
    }

	public static void showCallDialog(final BaseActivity baseActivity) {
		// 提示拨打客服电话TwoButtonDialogFragment
			TwoButtonDialogFragment.show(baseActivity, "提示", "拨打客服电话400-000-0000吗？", "拨打",
					new View.OnClickListener() {
						@Override
						public void onClick(View view) {
                            Intent intent = new Intent();
                            // ACTION_CALL places the call directly instead of opening the dialer.
                            // Android requires the CALL_PHONE permission for it.
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:"+"4000000000"));
                            baseActivity.startActivity(intent);

						}
					}, "取消", new View.OnClickListener() {
						@Override
						public void onClick(View view) {

						}
					});
	}

}
