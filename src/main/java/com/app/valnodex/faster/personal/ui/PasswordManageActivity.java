package com.app.valnodex.faster.personal.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.valnodex.app.core.frame.BaseActivity;

/**
 * 修改密码
 */
public class PasswordManageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改密码");
        TextView title = new TextView(this);
        title.setText("修改密码");
        setContentView(title);
    }
}
