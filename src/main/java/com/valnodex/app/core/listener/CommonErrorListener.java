/*
 * Reacts to HTTP failures reported through HttpGroup by opening TimeOutFragment, but only when the
 * error code is TIME_OUT; every other code is ignored. When built with a container view, it
 * records that view's size, empties it, and passes the size as layout params so the time-out
 * screen can take the same area. The HttpSetting stored beforehand through setHttpSetting is
 * handed to the fragment in both branches.
 */
package com.valnodex.app.core.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valnodex.app.core.fragment.TimeOutFragment;
import com.valnodex.app.core.frame.taskStack.ApplicationManager;
import com.valnodex.app.core.http.HttpError;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpSetting;

public class CommonErrorListener implements HttpGroup.OnErrorListener {

    /**
     * Null until setHttpSetting is called; onError passes whatever value it holds at that moment.
     */
    private HttpSetting httpSetting;

    private View container;

    public CommonErrorListener() {
    }

    public CommonErrorListener(View container) {
        this.container = container;
    }

    @Override
    public void onError(HttpError httpError) {
        if (httpError.getErrorCodeStr().equals("TIME_OUT")) {
            if (container != null) {
                // Size is read before removeAllViews so the time-out screen gets the container's
                // current dimensions; the cast requires the container to be a ViewGroup.
                int w = container.getWidth();
                int h = container.getHeight();
                ((ViewGroup) container).removeAllViews();

                ApplicationManager.simpleGo(new TimeOutFragment.TimeOutFragmentTM(httpSetting,
                        new RelativeLayout.LayoutParams(w, h)));
            } else {
                ApplicationManager.simpleGo(new TimeOutFragment.TimeOutFragmentTM(httpSetting));
            }
        }
    }

    public HttpSetting getHttpSetting() {
        return httpSetting;
    }

    public void setHttpSetting(HttpSetting httpSetting) {
        this.httpSetting = httpSetting;
    }

}
