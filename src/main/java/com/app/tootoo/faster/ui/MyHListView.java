/*
 * Reports the list as able to scroll upward while a finger is on it. dispatchTouchEvent sets the
 * isTouched flag on ACTION_DOWN and schedules its reset 50 ms after ACTION_UP or ACTION_CANCEL.
 * canScrollVertically answers direction -1 from that flag.
 */
package com.app.tootoo.faster.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import it.sephiroth.android.library.widget.HListView;

/**
 * 横向列表：手指按下期间向上方向报告为可滚动，抬起或取消后延迟复位
 */
public class MyHListView extends HListView {

    public MyHListView(Context context) {
        super(context);
    }

    public MyHListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean isTouched;

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // 手指按下时置为true；手指抬起或取消时置为false
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Other actions, such as ACTION_MOVE, leave the flag as it is.
            isTouched = true;
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            //延迟50ms置为false
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTouched = false;
                }
            },50);
        }
        // Flag handling never consumes the event; every event still reaches HListView's normal
        // dispatch.
        return super.dispatchTouchEvent(e);
    }

    /**
     * Only direction -1 (upward) is overridden; any other direction falls back to HListView's own
     * answer.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        //返回一个手指按下的标志位，按下为true，抬起为false
        return direction == -1 ? isTouched() : super.canScrollVertically(direction);
    }

    public boolean isTouched() {
        return isTouched;
    }
}
