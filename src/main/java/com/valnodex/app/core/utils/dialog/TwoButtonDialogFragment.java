/*
 * Shows a title, a message, a positive and a negative button. Each button closes the dialog and
 * then runs its own caller-supplied listener. show() sets all six fields before showing, because
 * build() reads them when the dialog is created. Unlike OneButtonDialogFragment it takes no
 * cancelable flag, so cancelability stays whatever the base dialog uses.
 */
package com.valnodex.app.core.utils.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

public class TwoButtonDialogFragment extends SimpleDialogFragment {

    public static String TAG = "TwoButtonDialogFragment";
    private String strTitle;
    private String strMessage;
    /**
     * Label of the positive button; the fields ending in 2 belong to the negative button.
     */
    private String strButtonName;
    private String strButtonName2;
    private View.OnClickListener onClickListener;
    private View.OnClickListener onClickListener2;

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public void setStrMessage(String strMessage) {
        this.strMessage = strMessage;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setStrButtonName2(String strButtonName2) {
        this.strButtonName2 = strButtonName2;
    }

    public void setOnClickListener2(View.OnClickListener onClickListener2) {
        this.onClickListener2 = onClickListener2;
    }

    public void setStrButtonName(String strButtonName) {
        this.strButtonName = strButtonName;
    }

    /**
     * The arguments come in label-then-listener pairs, positive button first.
     */
    public static void show(FragmentActivity fragmentActivity, String strTitle, String strMessage,
                            String strButtonName, View.OnClickListener onClickListener, String strButtonName2, View.OnClickListener onClickListener2) {
        TwoButtonDialogFragment dialog = new TwoButtonDialogFragment();
        dialog.setStrTitle(strTitle);
        dialog.setStrMessage(strMessage);
        dialog.setStrButtonName(strButtonName);
        dialog.setOnClickListener(onClickListener);
        dialog.setStrButtonName2(strButtonName2);
        dialog.setOnClickListener2(onClickListener2);
        dialog.show(fragmentActivity.getSupportFragmentManager(), TAG);
    }


    /**
     * A dialog rebuilt by the system (a rotation) has lost its listeners, so it is closed instead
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
        builder.setPositiveButton(strButtonName, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before the listener runs, so the listener can show another
                // dialog. Both listeners are required because they are called directly.
                dismiss();
                onClickListener.onClick(view);
            }
        });
        // The second label and listener go to the negative button.
        builder.setNegativeButton(strButtonName2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                onClickListener2.onClick(view);
            }
        });
        return builder;
    }
}
