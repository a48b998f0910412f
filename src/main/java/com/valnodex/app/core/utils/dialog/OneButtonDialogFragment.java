/*
 * Shows a title, a message and one button whose tap closes the dialog and then runs a
 * caller-supplied listener. The static show methods set every field before showing, since build()
 * reads them when the dialog is created. The shorter overload makes the dialog non-cancelable.
 */
package com.valnodex.app.core.utils.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

public class OneButtonDialogFragment extends SimpleDialogFragment {

    public static String TAG = "OneButtonDialogFragment";
    private String strTitle;
    private String strMessage;
    private String strButtonName;
    private View.OnClickListener onClickListener;

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public void setStrMessage(String strMessage) {
        this.strMessage = strMessage;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setStrButtonName(String strButtonName) {
        this.strButtonName = strButtonName;
    }

    public static void show(FragmentActivity fragmentActivity, String strTitle, String strMessage, String strButtonName, boolean isCancelable, View.OnClickListener onClickListener) {
        OneButtonDialogFragment dialog = new OneButtonDialogFragment();
        dialog.setStrTitle(strTitle);
        dialog.setStrMessage(strMessage);
        dialog.setStrButtonName(strButtonName);
        dialog.setOnClickListener(onClickListener);
        dialog.setCancelable(isCancelable);
        dialog.show(fragmentActivity.getSupportFragmentManager(), TAG);
    }

    /**
     * Defaults to non-cancelable, so back presses and outside taps leave the dialog open and the
     * button is the way out.
     */
    public static void show(FragmentActivity fragmentActivity, String strTitle, String strMessage, String strButtonName, View.OnClickListener onClickListener) {
        show(fragmentActivity, strTitle, strMessage, strButtonName, false, onClickListener);
    }

    /**
     * A dialog rebuilt by the system (a rotation) has lost its listener, so it is closed instead
     * of shown again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
        builder.setTitle(strTitle);
        builder.setMessage(strMessage);
        builder.setPositiveButton(strButtonName, new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Dismissing first means the listener can open another dialog without this one
                // still on screen. A listener is required because it is invoked directly and
                // receives the button view.
                dismiss();
                onClickListener.onClick(view);
            }
        });
        return builder;
    }
}
