/*
 * Shows a placeholder guide screen: the window title and a single TextView, which forms the whole
 * content, both carry the same guide label.
 */
package com.valnodex.apps.android.ooseven.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.valnodex.app.core.frame.BaseActivity;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("引导页");
        TextView title = new TextView(this);
        title.setText("引导页");
        setContentView(title);
    }
}
