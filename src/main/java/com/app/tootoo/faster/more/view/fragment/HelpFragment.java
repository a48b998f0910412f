/*
 * Shows the text of one help topic, taken from its arguments. onResume sets the title from the
 * "helpname" argument. initView, called from realCreateViewMethod, hides the transport-range
 * section, shows the middle section and renders the HTML text that getLocalString returns for the
 * "helptype" key. The task module creates the fragment with its bundle in doInit and places it
 * into the given container in doShow.
 */
package com.app.tootoo.faster.more.view.fragment;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.tootoo.faster.more.R;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;

public class HelpFragment extends MyActivity {

    private static final String TAG = HelpFragment.class.getName();

    // 帮助信息
    private TextView tvMsg;
    // 帮助信息的两个布局
    private LinearLayout help_layout_transportrange, help_layout_form_middle;

    @Override
    public View realCreateViewMethod(LayoutInflater paramLayoutInflater,
                                     ViewGroup paramViewGroup) {
        View mview = inflate(R.layout.fragment_help);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mview.setLayoutParams(layoutParams);
        initView(mview);
        return mview;
    }

    // 创建HelpFragment实例对象
    public static class HelpFragmentTM extends TaskModule {
        public HelpFragment helpFragment; // 成员变量
        private int container; // 注入自定义参数

        public HelpFragmentTM(int container) {
            this.container = container;
        }

        @Override
        protected void doInit() {
            this.helpFragment = new HelpFragment();
            this.helpFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            replaceAndCommit(this.container, this.helpFragment);
        }
    }

    @Override
    public void onResume() {
        // The arguments must contain "helpname"; the task module supplies them through
        // setArguments with its bundle.
        getBaseActivity().setTitle(getArguments().getString(
                "helpname"));
        super.onResume();
    }

    public void initView(View view) {
        tvMsg = (TextView) view.findViewById(R.id.tvMsg);
        help_layout_transportrange = (LinearLayout) view
                .findViewById(R.id.help_layout_transportrange);
        help_layout_form_middle = (LinearLayout) view
                .findViewById(R.id.help_layout_form_middle);

        // Only the middle section is used here; the transport-range layout is always hidden.
        help_layout_transportrange.setVisibility(View.GONE);
        help_layout_form_middle.setVisibility(View.VISIBLE);

        // The "helptype" argument serves as the lookup key, with "" passed as the fallback value.
        String msg = getLocalString(getArguments().getString("helptype"), "");

        // Html.fromHtml turns the stored markup into styled text, so tags in the help text are
        // rendered rather than shown literally.
        tvMsg.setText(Html.fromHtml(msg));
    }
}
