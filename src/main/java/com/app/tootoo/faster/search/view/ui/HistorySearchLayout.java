/*
 * Flow layout for search-history tags. onViewAdded pads each child and routes its clicks to the
 * listener with the child's index. onMeasure and onLayout walk the children with the same wrapping
 * rule, so the measured size matches the placement. Tags sit an 8dp spacing apart, both along a
 * line and between lines.
 */
package com.app.tootoo.faster.search.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valnodex.app.core.utils.DPIUtil;

/**
 * Search history tags laid out left to right, wrapping onto a new line when a tag does not fit. A
 * tap on a tag reports its index among the children.
 */
public class HistorySearchLayout extends ViewGroup {

	public interface OnItemTagListener {
		void OnItemTagClick(int position);
	}

	private OnItemTagListener onTagListener;
	private final int spacing = DPIUtil.dip2px(8);
	private final int tagPadding = DPIUtil.dip2px(6);

	public HistorySearchLayout(Context context) {
		super(context);
	}

	public HistorySearchLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTagListener(OnItemTagListener onTagListener) {
		this.onTagListener = onTagListener;
	}

	@Override
	public void onViewAdded(final View child) {
		super.onViewAdded(child);
		// Forced on every added child, replacing any padding it had; horizontal padding is twice
		// the vertical.
		child.setPadding(2 * tagPadding, tagPadding, 2 * tagPadding, tagPadding);
		child.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onTagListener != null) {
					// The index is looked up at click time, so it stays right after earlier tags
					// are removed.
					onTagListener.OnItemTagClick(indexOfChild(v));
				}
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		// An unbounded width means no tag ever wraps: all of them stay on one line.
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			maxWidth = Integer.MAX_VALUE;
		}
		// AT_MOST lets a single tag wider than the line shrink to the available width.
		int childWidthSpec = maxWidth == Integer.MAX_VALUE ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
				: MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		int usedWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			// The x > 0 test keeps an oversized first tag on the current line, so the layout never
			// starts with an empty line.
			if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
				x = 0;
				y += lineHeight + spacing;
				lineHeight = 0;
			}
			// x carries a trailing spacing after each tag, which usedWidth leaves out. For
			// example, tags 100 and 60 wide with spacing s on one line end with x at 160+2s and
			// usedWidth at 160+s.
			x += child.getMeasuredWidth() + spacing;
			usedWidth = Math.max(usedWidth, x - spacing);
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
		// The height is the last line's top plus its tallest tag, plus vertical padding.
		setMeasuredDimension(width, resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Uses the final width and repeats onMeasure's wrapping test exactly; a different rule
		// would place tags outside the measured height.
		int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
				x = 0;
				y += lineHeight + spacing;
				lineHeight = 0;
			}
			int left = getPaddingLeft() + x;
			int top = getPaddingTop() + y;
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			x += child.getMeasuredWidth() + spacing;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
	}
}
