/*
 * Touch listener for a minus or plus button that turns presses into Handler messages. On press it
 * marks a long click and sends message 0, followed by 1 for the minus button or 2 for the plus
 * button; on release or cancel it clears the mark and sends 3. Any other button name sends
 * nothing. onTouch returns false, so the event is not consumed and other listeners on the view
 * still receive it.
 */
package com.valnodex.app.core.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class CompentOnTouch implements
		View.OnTouchListener {
	public final static String JIAN = "mius";
	public final static String JIA = "plus";
	private String btnname = "";
	private Handler myHandler;
	/**
	 * Set on press and cleared on release or cancel; the repeat threads keep looping while it
	 * stays true.
	 */
	private boolean isOnLongClick = false;
	
	public CompentOnTouch(Handler myHandler, String btnname) {
		this.myHandler = myHandler;
		this.btnname = btnname;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		this.onTouchChange(btnname, event.getAction());
		return false;
	}

	// Message codes: 1 = decrease, 2 = increase, 3 = change finished
	private void onTouchChange(String btnname, int type) {
		if (JIAN.equals(btnname)) {
			if (type == android.view.MotionEvent.ACTION_DOWN) {
				isOnLongClick = true;
				myHandler.sendEmptyMessage(0);
				myHandler.sendEmptyMessage(1);
			} else if (type == android.view.MotionEvent.ACTION_UP
					|| type == android.view.MotionEvent.ACTION_CANCEL) {
				if (myHandler != null) {
					isOnLongClick = false;
					myHandler.sendEmptyMessage(3);
				}
			}
		} else if (JIA.equals(btnname)) {
			if (type == android.view.MotionEvent.ACTION_DOWN) {
				isOnLongClick = true;
				myHandler.sendEmptyMessage(0);
				myHandler.sendEmptyMessage(2);
			} else if (type == android.view.MotionEvent.ACTION_UP
							|| type == android.view.MotionEvent.ACTION_CANCEL) {
				if (myHandler != null) {
					isOnLongClick = false;
					myHandler.sendEmptyMessage(3);
				}
			}
		}
	}
 

	/**
	 * Sends message 1 once a second until isOnLongClick turns false; the first send comes only
	 * after a one-second wait.
	 */
	class MiusThread extends Thread {

		@Override
		public void run() {
			while (isOnLongClick) {
				try {
					Thread.sleep(1000);
					myHandler.sendEmptyMessage(1);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				super.run();
			}

		}

	}

	/**
	 * Works like MiusThread but sends message 2 on each pass.
	 */
	class PlusThread extends Thread {
		@Override
		public void run() {
			while (isOnLongClick) {
				try {
					Thread.sleep(1000);
					myHandler.sendEmptyMessage(2);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				super.run();
			}

		}

	}

}
