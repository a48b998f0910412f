/*
 * Shows a dialog with only a title and a message, both set before show(). Unlike the button
 * dialogs, it writes both strings into the saved state and reads them back in onCreate, so a
 * dialog the system recreates is rebuilt with the same text.
 */
package com.valnodex.app.core.utils.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

public class NoButtonDialogFragment extends SimpleDialogFragment {

    public static String TAG = "NoButtonDialogFragment";
    private String strTitle;
    private String strMessage;

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public void setStrMessage(String strMessage) {
        this.strMessage = strMessage;
    }

    public static void show(FragmentActivity fragmentActivity, String strTitle, String strMessage) {
        NoButtonDialogFragment dialog = new NoButtonDialogFragment();
        dialog.setStrTitle(strTitle);
        dialog.setStrMessage(strMessage);
        dialog.show(fragmentActivity.getSupportFragmentManager(), TAG);
    }


    @Override
    public BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
        builder.setTitle(strTitle);
        builder.setMessage(strMessage);
        return builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match those written in onSaveInstanceState; on first creation the bundle
        // is null and the values from the setters stand.
        if (savedInstanceState != null) {
            strTitle = savedInstanceState.getString("strTitle");
            strMessage = savedInstanceState.getString("strMessage");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("strTitle", strTitle);
        outState.putString("strMessage", strMessage);
    }
}
