/*
 * Shows a timeout screen whose whole view, when tapped, asks an HttpSetting to refresh. The nested
 * task module builds the fragment in doInit, passing its bundle, optional layout params and the
 * HttpSetting, and doShow then places it in the visual_range container. The HttpSetting must be
 * set before the view is tapped, since onClick calls it without a null check.
 */
package com.valnodex.app.core.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valnodex.app.core.R;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.http.HttpSetting;

public class TimeOutFragment extends MyActivity {

    private RelativeLayout.LayoutParams layoutParams;
    private HttpSetting httpSetting;

    public void setLayoutParams(RelativeLayout.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    @Override
    public View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
        View v = inflate(R.layout.timeout_fragment);
        // Layout params are optional; without them the view keeps whatever params it was inflated
        // with.
        if (layoutParams != null)
            v.setLayoutParams(layoutParams);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpSetting.onRefresh();
            }
        });
        return v;
    }

    public void setHttpSetting(HttpSetting httpSetting) {
        this.httpSetting = httpSetting;
    }

    public static class TimeOutFragmentTM extends TaskModule {

        /**
         * Null until doInit runs; public so callers can reach the fragment after it is built.
         */
        public TimeOutFragment timeOutFragment;
        private RelativeLayout.LayoutParams layoutParams;
        private HttpSetting httpSetting;

        public TimeOutFragmentTM(HttpSetting httpSetting) {
            this.httpSetting = httpSetting;
        }

        public TimeOutFragmentTM(HttpSetting httpSetting, RelativeLayout.LayoutParams layoutParams) {
            this(httpSetting);
            this.layoutParams = layoutParams;
        }

        @Override
        protected void doInit() {
            // Each doInit builds a fresh fragment and hands it the values captured by the
            // constructors.
            timeOutFragment = new TimeOutFragment();
            timeOutFragment.setArguments(getBundle());
            timeOutFragment.setLayoutParams(layoutParams);
            timeOutFragment.setHttpSetting(httpSetting);

        }

        @Override
        protected void doShow() {
            // Depends on doInit having run first, since timeOutFragment is only assigned there.
            replaceAndCommit(R.id.visual_range, timeOutFragment);
        }
    }

}
