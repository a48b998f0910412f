/*
 * Shows a static about screen: realCreateViewMethod inflates fragment_about at wrap-content size,
 * and onResume sets the host activity's title before the base resume runs. The nested task module
 * creates the fragment in doInit, passing its bundle as arguments, and doShow then places it into
 * the container id given to the constructor.
 */
package com.app.tootoo.faster.more.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.tootoo.faster.more.R;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;

public class AboutFragment extends MyActivity {
    @Override
    protected View realCreateViewMethod(LayoutInflater paramLayoutInflater,
                                        ViewGroup paramViewGroup) {
        View mview = inflate(R.layout.fragment_about);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mview.setLayoutParams(layoutParams);
        return mview;
    }

    // 创建AboutFragment实例对象
    public static class AboutFragmentTM extends TaskModule {
        public AboutFragment aboutFragment; // 成员变量
        private int id; // 注入自定义参数初始值

        public AboutFragmentTM(int id) {
            this.id = id;
        }

        @Override
        protected void doInit() {
            this.aboutFragment = new AboutFragment();
            this.aboutFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            // Relies on doInit having already created aboutFragment, so the module must run doInit
            // before doShow.
            replaceAndCommit(this.id, this.aboutFragment);
        }
    }

    @Override
    public void onResume() {
        getBaseActivity().setTitle("关于沱沱");
        super.onResume();
    }

}
