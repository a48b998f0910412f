/*
 * Starts the phone flow: a valid number gets a register-type code from the authorization service,
 * then VerificationSMSCodeActivity opens with the number and any returned code. The login button
 * opens LoginActivity instead. A RESULT_OK from either page is passed up and this page finishes.
 * Its static helpers checkMobile, requestSmsCode and parseResult are also used by
 * MobilePhoneCodeActivity, so any change to them affects binding too.
 */
package com.app.valnodex.faster.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.StringUtils;

import com.app.valnodex.faster.personal.threelogin.wenxinlogin.WXLogin;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 快速登录/注册：手机号获取验证码后在 VerificationSMSCodeActivity 完成注册（即登录），或转到账号密码登录。
 * 任一方式成功后以 RESULT_OK 返回调用页
 */
public class QuickLoginAndRegistActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 验证码用途：注册
     */
    static final String CODE_TYPE_REGIST = "1";
    /**
     * 验证码用途：绑定手机
     */
    static final String CODE_TYPE_BIND = "2";

    /**
     * Separate request codes for the password login page and the code verification page;
     * onActivityResult treats RESULT_OK from either one alike.
     */
    private static final int LOGIN_REQUEST = 1;
    private static final int VERIFY_REQUEST = 2;

    private EditText etMobile;

    /**
     * Called only after a successful send; the argument is the code found in the reply's data, or
     * null when there is none.
     */
    interface OnSmsCodeListener {
        void onSmsCode(String smsCheckCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_quick_login_regist);
        etMobile = (EditText) findViewById(R.id.etMobile);
        // A phone extra, when given, pre-fills the number field.
        if (getIntent().getStringExtra("phone") != null) {
            etMobile.setText(getIntent().getStringExtra("phone"));
        }
        findViewById(R.id.get_sms_code).setOnClickListener(this);
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.wx_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_sms_code:
                // mobile is final so the callback can pass it on to the verification page.
                final String mobile = etMobile.getText().toString().trim();
                if (checkMobile(this, mobile)) {
                    requestSmsCode(this, mobile, CODE_TYPE_REGIST, new OnSmsCodeListener() {
                        @Override
                        public void onSmsCode(String smsCheckCode) {
                            Intent intent = new Intent(QuickLoginAndRegistActivity.this, VerificationSMSCodeActivity.class);
                            intent.putExtra("phone", mobile);
                            // smsCheckCode may be null here; it is passed on as is.
                            intent.putExtra("smsCheckCode", smsCheckCode);
                            startActivityForResult(intent, VERIFY_REQUEST);
                        }
                    });
                }
                break;
            case R.id.login:
                startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
                break;
            case R.id.wx_login:
                WXLogin.loginWX();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, leaves this page open.
        if ((requestCode == LOGIN_REQUEST || requestCode == VERIFY_REQUEST) && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Returns true only for an 11-digit string that starts with 1, for example 10000000000. An
     * empty value or any other form shows a message and returns false, so callers stop before
     * making a request.
     */
    static boolean checkMobile(BaseActivity activity, String mobile) {
        if (StringUtils.isEmpty(mobile)) {
            PromptUtil.showMessage(activity, "请输入手机号");
            return false;
        }
        if (!mobile.matches("1\\d{10}")) {
            PromptUtil.showMessage(activity, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 请认证服务向手机发送验证码；应答的 smsCheckCode（服务端回传的验证码，可能没有）交给 listener
     */
    static void requestSmsCode(final BaseActivity activity, String mobile, String verificationType,
            final OnSmsCodeListener listener) {
        // The request is built as a JsonObject with mobile, verificationType and scope, and is
        // sent as its JSON text under req_str.
        JsonObject input = new JsonObject();
        input.addProperty("mobile", mobile);
        input.addProperty("verificationType", verificationType);
        input.addProperty("scope", "11202");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("method", "sendSmsCheckCode");
        params.put("req_str", input.toString());
        activity.showProgressDialog();
        activity.execute(Constant.AUTH_URL, true, params, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse httpResponse) {
                // The dialog is dismissed before either branch runs.
                activity.dismissProgressDialog();
                Entity entity = httpResponse.getResultObject();
                if (entity.getCode() == JsonParserUtil.SUCCESS_FLAG) {
                    String smsCheckCode = null;
                    JsonElement data = JsonParserUtil.getDataElement(entity.getContent());
                    // The code is taken only when data is a JSON object with a smsCheckCode key;
                    // anything else leaves it null.
                    if (data != null && data.isJsonObject() && data.getAsJsonObject().has("smsCheckCode")) {
                        smsCheckCode = data.getAsJsonObject().get("smsCheckCode").getAsString();
                    }
                    // The sent message shows before the listener runs; on failure the listener is
                    // never called and the server message shows instead.
                    PromptUtil.showMessage(activity, "验证码已发送");
                    listener.onSmsCode(smsCheckCode);
                } else {
                    PromptUtil.showMessage(activity, entity.getErrorMsg());
                }
            }
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String result) {
                return parseResult(result);
            }
        });
    }

    /**
     * 只判断成败的应答：成功 code 为 0，失败时带服务端消息，原文在 content
     */
    static Entity parseResult(String result) {
        // The raw reply is kept as content so callers can read its data or message again after
        // parsing.
        Entity entity = new Entity();
        entity.setContent(result);
        if (JsonParserUtil.isSuccess(result)) {
            entity.setCode(JsonParserUtil.SUCCESS_FLAG);
        } else {
            entity.setCode(-1);
            entity.setErrorMsg(JsonParserUtil.getResultMessage(result));
        }
        return entity;
    }
}
