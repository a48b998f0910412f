package com.app.valnodex.faster.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two full-height pages stacked vertically (child 0 above child 1). Dragging up on page 1 turns to
 * page 2 when page 1 reports through switchToDown that it is at its end; dragging down on page 2
 * turns back when page 2 reports through switchToUP that it is at its top. The scroll listener hears
 * 1 on reaching page 2 and -1 on returning to page 1.
 */
public class JDFlipPageLayout extends ViewGroup {

	private SwitchListner page1;
	private SwitchListner page2;
	private ScrollStateListener scrollListener;
	private final Scroller scroller;
	private final int touchSlop;
	/**
	 * 0 or 1. It is also the resting offset in page heights, so page 1 sits at scrollY == height.
	 */
	private int currentPage;
	private float downY;
	private boolean dragging;

	public JDFlipPageLayout(Context context) {
		this(context, null);
	}

	public JDFlipPageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void initNOListener(SwitchListner page1, SwitchListner page2) {
		this.page1 = page1;
		this.page2 = page2;
	}

	public void setScrollListener(ScrollStateListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public void swithToSecond() {
		turnTo(1);
	}

	public void swithToFirst() {
		turnTo(0);
	}

	private void turnTo(int page) {
		// Animates from the current offset to the page's top over 400 ms. For example, with a
		// height of 1000 and scrollY 300, turning to page 1 scrolls by 700.
		scroller.startScroll(0, getScrollY(), 0, page * getHeight() - getScrollY(), 400);
		invalidate();
		// The listener hears only real page changes, not spring-backs to the same page.
		if (page != currentPage) {
			currentPage = page;
			if (scrollListener != null) {
				scrollListener.onState(page == 1 ? 1 : -1);
			}
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(0, scroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		// Takes exactly the size it is given, and each child is measured with the same specs, so
		// both pages are full height.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int height = b - t;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
		}
		// After a size change, jumps to the current page's new offset unless an animation is still
		// running.
		if (changed && scroller.isFinished()) {
			scrollTo(0, currentPage * height);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Until both pages are set, touches pass through and the layout never flips.
		if (page1 == null || page2 == null) {
			return false;
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
			dragging = false;
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			float dy = ev.getY() - downY;
			// The layout takes the gesture only past the touch slop, only in the direction leaving
			// the page, and only when that page reports it is at its edge. Otherwise the child
			// keeps the gesture.
			if (currentPage == 0 && dy < -touchSlop && page1.switchToDown()
					|| currentPage == 1 && dy > touchSlop && page2.switchToUP()) {
				dragging = true;
			}
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dy = ev.getY() - downY;
		int base = currentPage * getHeight();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// Follows the finger, clamped between page 0 (offset 0) and page 1 (offset height).
			scrollTo(0, Math.max(0, Math.min(getHeight(), (int) (base - dy))));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			// A drag of more than a fifth of the height turns the page; a shorter one springs back.
			if (currentPage == 0) {
				// With a height of 1000 the threshold is 200: a drag of dy -250 turns the page,
				// while -150 springs back.
				turnTo(dy < -getHeight() / 5 ? 1 : 0);
			} else {
				turnTo(dy > getHeight() / 5 ? 0 : 1);
			}
			return true;
		default:
			return true;
		}
	}
}
