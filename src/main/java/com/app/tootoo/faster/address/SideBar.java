/*
 * The height is split into equal slices, one per letter. onDraw uses the slices to place each
 * letter, and onTouchEvent uses the same split to map the finger's y to a letter. choose holds the
 * highlighted index, or -1 for none. The listener fires only when the index changes, not on every
 * move.
 */
package com.app.tootoo.faster.address;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valnodex.app.core.utils.DPIUtil;

/**
 * 城市列表右侧的字母索引。Touching or sliding over a letter reports it to the listener and shows it
 * in the hint view; lifting the finger hides the hint.
 */
public class SideBar extends View {

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

	public static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
			"O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private OnTouchingLetterChangedListener listener;
	private TextView textView;
	private int choose = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context) {
		this(context, null);
	}

	public SideBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint.setTextSize(DPIUtil.dip2px(12));
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (getHeight() == 0) {
			return;
		}
		// Each letter's baseline sits three quarters of the way down its slice.
		float cell = getHeight() / (float) LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == choose ? Color.parseColor("#C83232") : Color.parseColor("#666666"));
			canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With a height of 540 each of the 27 slices is 20 px, so y = 105 gives 105 / 540 * 27 =
		// 5.25, index 5, "F". Points below the bottom give 27 or more and are ignored by the range
		// test.
		int index = getHeight() == 0 ? -1 : (int) (event.getY() / getHeight() * LETTERS.length);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			choose = -1;
			if (textView != null) {
				textView.setVisibility(View.INVISIBLE);
			}
		} else if (index >= 0 && index < LETTERS.length && index != choose) {
			choose = index;
			if (listener != null) {
				listener.onTouchingLetterChanged(LETTERS[index]);
			}
			if (textView != null) {
				textView.setText(LETTERS[index]);
				textView.setVisibility(View.VISIBLE);
			}
		}
		invalidate();
		// The view returns true so it keeps getting the move and up events after the down.
		return true;
	}
}
