/*
 * Collects the SMS code and a password for the phone number passed in the "phone" extra and sends
 * them as a registration. onCreate reads the extras and wires the two buttons. onClick either
 * checks both fields and hands a JSON-serialized PhoneRegistInput to LoginActivity.loginRequest,
 * or asks QuickLoginAndRegistActivity for a new code and fills it into the code field.
 */
package com.app.valnodex.faster.personal.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.valnodex.bean.verify.regist.PhoneRegistInput;
import cn.valnodex.utils.StringUtils;

import com.google.gson.Gson;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.R;

/**
 * 填写短信验证码并设置密码完成手机注册；注册成功即登录，以 RESULT_OK 返回
 */
public class VerificationSMSCodeActivity extends BaseActivity implements View.OnClickListener {

    private String phone;
    private EditText etCode;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // phone is read before anything else because the message and both requests use it; a
        // missing extra leaves it null, and the message then reads "验证码已发送至 null".
        phone = getIntent().getStringExtra("phone");
        setContentView(R.layout.personal_verification_sms_code);
        ((TextView) findViewById(R.id.tvMsg)).setText("验证码已发送至 " + phone);
        etCode = (EditText) findViewById(R.id.sms_code);
        // A code the caller already holds arrives in the smsCheckCode extra and is filled in;
        // without it the field stays empty.
        if (getIntent().getStringExtra("smsCheckCode") != null) {
            etCode.setText(getIntent().getStringExtra("smsCheckCode"));
        }
        etPassword = (EditText) findViewById(R.id.login_password);
        findViewById(R.id.regist).setOnClickListener(this);
        findViewById(R.id.get_sms_code).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.regist:
                // Both inputs are trimmed, so a field of only spaces counts as empty, and the
                // values are sent without surrounding blanks.
                String code = etCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                // The code is checked before the password, so with both empty only the code prompt
                // shows.
                if (StringUtils.isEmpty(code)) {
                    PromptUtil.showMessage(this, "请输入验证码");
                } else if (StringUtils.isEmpty(password)) {
                    PromptUtil.showMessage(this, "请设置登录密码");
                } else {
                    PhoneRegistInput input = new PhoneRegistInput();
                    input.setMobile(phone);
                    // The phone number doubles as the login name.
                    input.setLoginName(phone);
                    input.setSmsCheckCode(code);
                    input.setPassWord(password);
                    // The same CODE_TYPE_REGIST is used when a new code is requested below.
                    input.setVerificationType(QuickLoginAndRegistActivity.CODE_TYPE_REGIST);
                    input.setScope("11202");
                    LoginActivity.loginRequest(this, "regist", new Gson().toJson(input));
                }
                break;
            case R.id.get_sms_code:
                QuickLoginAndRegistActivity.requestSmsCode(this, phone, QuickLoginAndRegistActivity.CODE_TYPE_REGIST,
                        new QuickLoginAndRegistActivity.OnSmsCodeListener() {
                            @Override
                            public void onSmsCode(String smsCheckCode) {
                                // A null code leaves whatever the user has already typed.
                                if (smsCheckCode != null) {
                                    etCode.setText(smsCheckCode);
                                }
                            }
                        });
                break;
        }
    }
}
