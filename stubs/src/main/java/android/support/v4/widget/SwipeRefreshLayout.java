// Stand-in for android.support.v4.widget.SwipeRefreshLayout, which support-v4 r7 lacks: a
// FrameLayout that starts a refresh when its content, scrolled to the top, is pulled down.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY = -1;
    private final int pullDistance;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the flag; the support library's setRefreshing also shows or hides its progress
     * spinner, but this stub draws none, so the value has no visible effect.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Colours of the progress indicator; this stand-in draws no indicator. */
    public void setColorScheme(int... colors) {
    }

    public void setColorSchemeResources(int... colorResIds) {
    }

    private boolean canChildScrollUp() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child != null && child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = canChildScrollUp() || refreshing ? -1 : ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return downY >= 0 && ev.getY() - downY > pullDistance / 2f;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            return downY >= 0;
        }
        if (action == MotionEvent.ACTION_UP && downY >= 0 && ev.getY() - downY > pullDistance) {
            downY = -1;
            refreshing = true;
            if (listener != null) {
                listener.onRefresh();
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            downY = -1;
        }
        return downY >= 0;
    }
}
