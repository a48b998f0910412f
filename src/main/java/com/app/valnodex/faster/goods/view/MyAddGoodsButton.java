/*
 * Button that swallows any touch-down within 500 ms of the last accepted one, so rapid repeat taps
 * never reach its own click handling.
 */
package com.app.valnodex.faster.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public class MyAddGoodsButton extends Button {
	/**
	 * Static, so one timestamp is shared by every instance: a tap on any of these buttons blocks
	 * all of them for 500 ms.
	 */
	private static long anntime = 0L; 
	public MyAddGoodsButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initImageView();
	}

	private void initImageView() {
		setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					//事件处理
					if (System.currentTimeMillis() - anntime <= 500) {
						return true;
					} 
					anntime = System.currentTimeMillis();
					break;
				case MotionEvent.ACTION_UP:
					break;
				}
				return false;
			}
		});
	}
}
