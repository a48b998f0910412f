/*
 * Binds a phone number in two steps. The code button checks the number and asks the service to
 * send a bind-type code; the finish button checks the number and the code and then calls
 * bindMobile. The number check, the code request and reply parsing are shared static helpers of
 * QuickLoginAndRegistActivity. bindMobile posts bindMobilePhone to the authorization service and
 * judges success from the raw reply text.
 */
package com.app.valnodex.faster.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.valnodex.bean.person.BindMobilePhoneInput;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.StringUtils;

import com.google.gson.Gson;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 为已登录用户绑定手机：手机号 + 短信验证码；绑定成功以 RESULT_OK（带 phone）返回
 */
public class MobilePhoneCodeActivity extends BaseActivity implements View.OnClickListener {

    private EditText etMobile;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_mobile_phone_code);
        etMobile = (EditText) findViewById(R.id.etMobile);
        etCode = (EditText) findViewById(R.id.sms_code);
        findViewById(R.id.get_sms_code).setOnClickListener(this);
        findViewById(R.id.btn_finish).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The number is read before the switch because both buttons validate it.
        final String mobile = etMobile.getText().toString().trim();
        switch (v.getId()) {
            case R.id.get_sms_code:
                if (QuickLoginAndRegistActivity.checkMobile(this, mobile)) {
                    // CODE_TYPE_BIND marks this code as one for binding, unlike the register
                    // flow's CODE_TYPE_REGIST.
                    QuickLoginAndRegistActivity.requestSmsCode(this, mobile, QuickLoginAndRegistActivity.CODE_TYPE_BIND,
                            new QuickLoginAndRegistActivity.OnSmsCodeListener() {
                                @Override
                                public void onSmsCode(String smsCheckCode) {
                                    // The listener runs only after a successful send; when the
                                    // reply carries no code, the field keeps what the user typed.
                                    if (smsCheckCode != null) {
                                        etCode.setText(smsCheckCode);
                                    }
                                }
                            });
                }
                break;
            case R.id.btn_finish:
                String code = etCode.getText().toString().trim();
                // The number is checked before the code, and each failure shows its own message
                // and stops before any request.
                if (!QuickLoginAndRegistActivity.checkMobile(this, mobile)) {
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    PromptUtil.showMessage(this, "请输入验证码");
                    return;
                }
                bindMobile(mobile, code);
                break;
        }
    }

    /**
     * mobile is final so the reply callback can return it in the result extra.
     */
    private void bindMobile(final String mobile, String code) {
        BindMobilePhoneInput input = new BindMobilePhoneInput();
        input.setPhone(mobile);
        input.setPhoneVaCode(code);
        input.setScope("11202");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("method", "bindMobilePhone");
        params.put("req_str", new Gson().toJson(input));
        // The progress dialog covers the request and is dismissed first in onEnd.
        showProgressDialog();
        execute(Constant.AUTH_URL, true, params, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse httpResponse) {
                dismissProgressDialog();
                Entity entity = httpResponse.getResultObject();
                // Success is decided from the raw reply kept by parseResult, using
                // isSuccessBindMobliePhone rather than the entity code.
                if (JsonParserUtil.isSuccessBindMobliePhone(entity.getContent())) {
                    PromptUtil.showMessage(MobilePhoneCodeActivity.this, "绑定成功");
                    Intent intent = new Intent();
                    intent.putExtra("phone", mobile);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // On failure the server message is read from the same raw text and the page
                    // stays open.
                    PromptUtil.showMessage(MobilePhoneCodeActivity.this,
                            JsonParserUtil.getResultMessage(entity.getContent()));
                }
            }
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String result) {
                return QuickLoginAndRegistActivity.parseResult(result);
            }
        });
    }
}
