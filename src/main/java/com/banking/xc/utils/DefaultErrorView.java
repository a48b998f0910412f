/*
 * Shows a full-screen error layout with retry and go-back buttons over an activity's window. init
 * stores the activity and inflates the layout once. The listener setters attach to the buttons
 * immediately, or createErrorView attaches them when it builds the view. show posts work to the
 * AppContext handler that places the view on the window's decor view below the status bar, and
 * hide detaches it. Before init, errorView is null, so show and hide do nothing.
 */
package com.banking.xc.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.valnodex.app.core.R;
import com.valnodex.app.core.frame.AppContext;

/**
 * 默认的错误界面处理类
 */
public class DefaultErrorView {
    private Activity activity;
    private LayoutInflater mInflater;
    /**
     * Kept so that listeners set before the view exists can still be attached in createErrorView.
     */
    private View.OnClickListener onRetryClickListener, onGoBackClickListener;

    private Button replyButton, goBackButton;

    private final static String TAG = "DefaultErrorView";

    /**
     * Builds the view immediately; retry and go-back listeners set after this call are attached
     * to the existing buttons.
     */
    public void init(Activity activity) {
        this.activity = activity;
        createErrorView();
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        onRetryClickListener = listener;
        if (null != replyButton) {
            replyButton.setOnClickListener(listener);
        }
    }

    public void setOnGoBackClickListener(View.OnClickListener listener) {
        onGoBackClickListener = listener;
        if (null != goBackButton) {
            goBackButton.setOnClickListener(listener);
        }
    }

    /**
     * Inflates only on the first call; later calls return the same errorView with its buttons
     * unchanged.
     */
    private ViewGroup createErrorView() {
        if (null == errorView) {
            if (null == mInflater) {
                mInflater = LayoutInflater.from(activity);
            }
            // With a null root the layout's own root parameters are not applied, which is why
            // MATCH_PARENT params are set explicitly below.
            errorView = (ViewGroup) mInflater.inflate(R.layout.layout_error_view, null);

            replyButton = (Button) errorView.findViewById(R.id.reply_btn);
            goBackButton = (Button) errorView.findViewById(R.id.goback_btn);

            // Each listener is attached when it is set.
            if(null != onRetryClickListener) {
                replyButton.setOnClickListener(onRetryClickListener);
            }
            if(null != onGoBackClickListener) {
                goBackButton.setOnClickListener(onGoBackClickListener);
            }

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            errorView.setLayoutParams(params);
        }
        return errorView;
    }

    public void show() {

        if (null != errorView) {
            // Resolves and caches the decor view on the calling thread before the posted runnable
            // uses rootFrameLayout.
            getRootFrameLayout();
            AppContext.getInstance().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (Log.D) {
                        Log.d(TAG, "show -->> " + errorView);
                    }
                    // A view with a parent cannot be added again, so it is detached first; this
                    // lets show be called repeatedly.
                    ViewGroup parent = (ViewGroup) errorView.getParent();
                    if (parent != null) {
                        parent.removeView(errorView);
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    //将view定位到状态栏底部
                    layoutParams.setMargins(0, CommonUtil.getStatusHeight(activity), 0, 0);
                    // The top margin equals the status bar height, so the error view starts just
                    // below it.
                    rootFrameLayout.addView(errorView, layoutParams);
                    // 设置空事件，阻止事件向下传递影响
                    rootFrameLayout.setOnClickListener(null);
                    rootFrameLayout.invalidate();
                }
            });
        }
    }

    /**
     * Runs directly on the calling thread, whereas show defers its work. A hide issued before
     * show's runnable has run finds no parent, and the view is added afterwards.
     */
    public void hide() {
        if (Log.D) {
            Log.d(TAG, "hide -->> " + errorView);
        }
        if (null != errorView) {
            ViewGroup parent = (ViewGroup) errorView.getParent();
            if (parent != null) {
                parent.removeView(errorView);
            }
        }
    }

    private ViewGroup rootFrameLayout;

    /**
     * Caches the decor view on first use. On a null result it sleeps 50 ms and calls itself again.
     */
    private ViewGroup getRootFrameLayout() {
        if (null != rootFrameLayout) {
            return rootFrameLayout;
        } else {
            // getDecorView creates the window's decor if it does not exist yet, so it is not null
            // and the retry below does not run.
            rootFrameLayout = (ViewGroup)activity.getWindow().getDecorView();
            if (null == rootFrameLayout) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                }
                rootFrameLayout = getRootFrameLayout();
            }
            return rootFrameLayout;
        }
    }

    /**
     * Null until createErrorView runs; show and hide check it before touching the view.
     */
    protected ViewGroup errorView;
}
