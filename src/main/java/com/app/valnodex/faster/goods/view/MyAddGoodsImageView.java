/*
 * Fresco SimpleDraweeView that swallows any touch-down within 2000 ms of the last accepted one, so
 * repeat taps on the image never reach its own click handling.
 */
package com.app.valnodex.faster.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public class MyAddGoodsImageView extends SimpleDraweeView {
	
	/**
	 * Static and separate from MyAddGoodsButton's field, so a tap on any of these image views
	 * blocks all of them. For example, taps at 0 ms and 1500 ms give one press, and a tap at 2500
	 * ms is accepted.
	 */
	private static long anntime = 0L; 
	public MyAddGoodsImageView(Context context, AttributeSet attrs) {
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
					if (System.currentTimeMillis() - anntime <= 2000) {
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
