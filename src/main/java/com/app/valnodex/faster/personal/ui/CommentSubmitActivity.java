/*
 * Shows a page titled 发表评价 whose only content is a TextView with the same text; nothing is read or
 * sent.
 */
package com.app.valnodex.faster.personal.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.valnodex.app.core.frame.BaseActivity;

/**
 * 发表评价
 */
public class CommentSubmitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("发表评价");
        TextView title = new TextView(this);
        title.setText("发表评价");
        setContentView(title);
    }
}
