// Stand-in for the fork of FadingActionBar the app was built with (not served; upstream lacks
// AlphaListener and GoTopCallBack): puts the header (with its overlay) at the top of the content's
// ListView (android.R.id.list) and, as the header scrolls away, fades the action bar background in
// and reports the fraction (0..1) to the AlphaListener and the first visible row to GoTopCallBack.
package com.manuelpeinado.fadingactionbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

public abstract class FadingActionBarHelperBase {

    public interface AlphaListener {
        void changeAlpha(float alpha);
    }

    private AlphaListener alphaListener;
    private GoTopCallBack goTopCallBack;
    private int actionBarBackgroundResId;
    private Drawable actionBarBackground;
    private int headerLayoutResId;
    private View headerView;
    private int headerOverlayLayoutResId;
    private View headerOverlayView;
    private int contentLayoutResId;
    private View contentView;
    private FrameLayout headerContainer;

    @SuppressWarnings("unchecked")
    private <T extends FadingActionBarHelperBase> T self() {
        return (T) this;
    }

    public final <T extends FadingActionBarHelperBase> T alphaListener(AlphaListener listener) {
        alphaListener = listener;
        return self();
    }

    public final <T extends FadingActionBarHelperBase> T actionBarBackground(int drawableResId) {
        actionBarBackgroundResId = drawableResId;
        return self();
    }

    public final <T extends FadingActionBarHelperBase> T actionBarBackground(Drawable drawable) {
        actionBarBackground = drawable;
        return self();
    }

    public final <T extends FadingActionBarHelperBase> T headerLayout(int layoutResId) {
        headerLayoutResId = layoutResId;
        return self();
    }

    public final <T extends FadingActionBarHelperBase> T headerView(View view) {
        headerView = view;
        return self();
    }

    public final <T extends FadingActionBarHelperBase> T headerOverlayLayout(int layoutResId) {
        headerOverlayLayoutResId = layoutResId;
        return self();
    }

    public final <T extends FadingActionBarHelperBase> T headerOverlayView(View view) {
        headerOverlayView = view;
        return self();
    }

    public final <T extends FadingActionBarHelperBase> T contentLayout(int layoutResId) {
        contentLayoutResId = layoutResId;
        return self();
    }

    public final <T extends FadingActionBarHelperBase> T contentView(View view) {
        contentView = view;
        return self();
    }

    public void setGoTopListener(GoTopCallBack callBack) {
        goTopCallBack = callBack;
    }

    public final View createView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (contentView == null) {
            contentView = inflater.inflate(contentLayoutResId, null);
        }
        if (headerView == null) {
            headerView = inflater.inflate(headerLayoutResId, null);
        }
        ListView listView = (ListView) contentView.findViewById(android.R.id.list);
        if (listView == null) {
            throw new IllegalArgumentException("the content layout needs a ListView with id android.R.id.list");
        }
        headerContainer = new FrameLayout(context);
        headerContainer.addView(headerView);
        if (headerOverlayView == null && headerOverlayLayoutResId != 0) {
            headerOverlayView = inflater.inflate(headerOverlayLayoutResId, headerContainer, false);
        }
        if (headerOverlayView != null) {
            headerContainer.addView(headerOverlayView);
        }
        headerContainer.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        listView.addHeaderView(headerContainer, null, false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View top = view.getChildAt(0);
                if (top == null) {
                    onNewScroll(0);
                } else if (top != headerContainer) {
                    onNewScroll(headerContainer.getHeight());
                } else {
                    onNewScroll(-top.getTop());
                }
                if (goTopCallBack != null) {
                    goTopCallBack.setGoTopDisplay(firstVisibleItem);
                }
            }
        });
        return contentView;
    }

    public void initActionBar(Activity activity) {
        if (actionBarBackground == null) {
            actionBarBackground = activity.getResources().getDrawable(actionBarBackgroundResId);
        }
        setActionBarBackgroundDrawable(actionBarBackground);
        actionBarBackground.setAlpha(0);
    }

    private void onNewScroll(int scrollPosition) {
        int fadeHeight = headerContainer.getHeight() - (isActionBarNull() ? 0 : getActionBarHeight());
        float ratio = fadeHeight <= 0 ? (scrollPosition > 0 ? 1f : 0f)
                : (float) Math.min(Math.max(scrollPosition, 0), fadeHeight) / fadeHeight;
        if (!isActionBarNull() && actionBarBackground != null) {
            actionBarBackground.setAlpha((int) (ratio * 255));
        }
        if (alphaListener != null) {
            alphaListener.changeAlpha(ratio);
        }
    }

    protected abstract int getActionBarHeight();

    protected abstract boolean isActionBarNull();

    protected abstract void setActionBarBackgroundDrawable(Drawable drawable);
}
