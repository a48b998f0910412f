package com.app.valnodex.faster.personal.ui;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 登录、注册、绑定手机等表单页的视图：标题栏显示页名，竖排输入框和按钮
 */
class FormViews {

    static LinearLayout form(Activity activity, String title) {
        activity.setTitle(title);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(layout);
        return layout;
    }

    static EditText field(LinearLayout layout, int id, String hint, int inputType) {
        EditText editText = new EditText(layout.getContext());
        editText.setId(id);
        editText.setHint(hint);
        editText.setInputType(inputType);
        layout.addView(editText);
        return editText;
    }

    static EditText password(LinearLayout layout, int id, String hint) {
        return field(layout, id, hint, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    static Button button(LinearLayout layout, int id, String text, View.OnClickListener listener) {
        Button button = new Button(layout.getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
        return button;
    }

    static String text(EditText editText) {
        return editText.getText().toString().trim();
    }
}
