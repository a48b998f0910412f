/*
 * A dialog fragment that shows one message in the momentary_prompt layout. Without a
 * CustomClickListener the dialog closes itself 2000 ms after creation. With one, the listener
 * receives the dialog and closes it when the layout is tapped. The message is saved in the
 * instance state under msg and restored in onCreate, and the host activity comes back from
 * getActivity().
 */
package com.valnodex.app.core.utils.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valnodex.app.core.R;
import com.valnodex.app.core.frame.BaseActivity;

public class ShowMessageFragment extends DialogFragment {

	private BaseActivity baseActivity;
    private CustomClickListener onClickListener;
	private String msg;
	/**
	 * Android recreates fragments through this constructor after a config change; onCreate then
	 * takes the screen and the message back. A click listener is not kept, so a rebuilt dialog
	 * closes on its own after 2 seconds.
	 */
	public ShowMessageFragment() {
	}

    public ShowMessageFragment(BaseActivity baseActivity, String msg, CustomClickListener onClickListener) {
        this(baseActivity, msg);
        this.onClickListener = onClickListener;
    }

	public ShowMessageFragment(BaseActivity baseActivity, String msg) {
		this.msg = msg;
		this.baseActivity = baseActivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Fields set by the constructors do not survive recreation, so the activity must be
			// recovered here before onCreateDialog builds the dialog with it.
			baseActivity = (BaseActivity) getActivity();
			msg = savedInstanceState.getString("msg");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("msg", msg);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(baseActivity);
		LayoutInflater inflater = baseActivity.getLayoutInflater();
		View layout = inflater
				.inflate(R.layout.momentary_prompt, null);
		TextView text = (TextView) layout.findViewById(R.id.prompt_msg);
		text.setText(msg);
		dialog.setContentView(layout);
		if (onClickListener == null) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    dialog.dismiss();
                }

            }, 2000);
        } else {
            // Must be set before any tap, because onClick dismisses whatever dialog this field
            // holds.
            onClickListener.dialog=dialog;
            layout.setOnClickListener(onClickListener);
        }
		return dialog;
	}

    public static class CustomClickListener implements View.OnClickListener{
        /**
         * Filled in by onCreateDialog, which hands over the dialog it builds.
         */
        public Dialog dialog;
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
}
