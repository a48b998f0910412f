package com.valnodex.apps.android.ooseven.find.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 卡片堆: shows the adapter's cards from the current one on, at most maxVisibleCount at once, each
 * lower card a little smaller and further down. Dragging the top card sideways by more than a
 * third of the width throws it away and brings up the next one.
 */
public class CardView extends FrameLayout {

    /**
     * Each level down shrinks by 5%, so the third card (i = 2) is drawn at a scale of 0.90.
     */
    private static final float SCALE_STEP = 0.05f;

    private CardAdapter<?> adapter;
    private int maxVisibleCount = 3;
    private int topPosition;
    private float downX;
    private final Runnable relayout = new Runnable() {
        @Override
        public void run() {
            layoutCards();
        }
    };
    /** Data changes may be reported from a network thread, so the stack is rebuilt on the UI thread. */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            post(relayout);
        }

        @Override
        public void onInvalidated() {
            post(relayout);
        }
    };

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A count of zero or less leaves the stack empty, because the loop in layoutCards then never
     * runs.
     */
    public void setMaxVisibleCount(int count) {
        maxVisibleCount = count;
        layoutCards();
    }

    public void setAdapter(CardAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The position is reset so that a new adapter starts at its first card.
        topPosition = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        layoutCards();
    }

    public int getTopPosition() {
        return topPosition;
    }

    /** Rebuilds the stack; the top card is added last so it is drawn above the others. */
    private void layoutCards() {
        // Every card is removed and rebuilt from the adapter on each layout. No card view is
        // reused.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // This clamps the position into 0 to getCount() - 1. With an empty adapter it becomes 0,
        // and the count below is then 0, so no cards are added.
        topPosition = Math.max(0, Math.min(topPosition, adapter.getCount() - 1));
        int count = Math.min(maxVisibleCount, adapter.getCount() - topPosition);
        // The offset uses integer division. For example, 320 dpi gives 20 px per level.
        int offset = getResources().getDisplayMetrics().densityDpi / 16;
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.getView(topPosition + i, null, this);
            card.setScaleX(1 - SCALE_STEP * i);
            card.setScaleY(1 - SCALE_STEP * i);
            card.setTranslationY(offset * i);
            addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View topCard() {
        // The top card is the last child added.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        // Only a move more than 10 px sideways from the down point is intercepted, so taps still
        // reach the card's own children.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topCard();
        // With no cards the touch is not consumed.
        if (top == null) {
            return false;
        }
        // dx is taken before ACTION_DOWN resets downX, and it is not used for that action.
        float dx = ev.getX() - downX;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(dx);
                // The rotation is 20 degrees per full width dragged. Dragging half the width gives
                // 10 degrees.
                top.setRotation(dx / getWidth() * 20);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL is handled like UP. Past a third of the width, for example 300 px on a
                // 900 px view, the card is thrown away.
                if (Math.abs(dx) > getWidth() / 3f) {
                    showNext();
                } else {
                    // A short drag snaps back at once, without animation.
                    top.setTranslationX(0);
                    top.setRotation(0);
                }
                return true;
            default:
                return false;
        }
    }

    /** Throws the top card away and shows the next one. */
    public void showNext() {
        // At the last card nothing happens.
        if (adapter != null && topPosition + 1 < adapter.getCount()) {
            topPosition++;
            layoutCards();
        }
    }
}
