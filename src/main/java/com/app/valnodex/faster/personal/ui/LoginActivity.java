/*
 * Password and third-party logins both go through loginRequest, which posts a method name and a
 * JSON request string to the authorization service. On success, saveLogin stores the session
 * cookies and the user, and the page finishes with RESULT_OK. The register button starts the quick
 * login page for a result and passes its RESULT_OK up the same way. loginRequest and saveLogin are
 * static and take the activity as an argument, so other pages in this package can call them with
 * themselves; on success they finish whichever activity they were given.
 */
package com.app.valnodex.faster.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.valnodex.bean.verify.login.input.LoginByTh3InputData;
import cn.valnodex.bean.verify.login.output.AuthorizeLoginOutputData;
import cn.valnodex.bean.verify.login.output.LoginOutputEntity;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.StringUtils;

import com.app.valnodex.faster.personal.threelogin.wenxinlogin.WXLogin;
import com.google.gson.Gson;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.UserStore;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.R;
import com.valnodex.apps.android.ooseven.db.persistance.CookieWriter;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号密码登录。登录成功后保存 cookie 与用户信息，同步档案，并以 RESULT_OK 返回调用页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 第三方登录类型：微信
     */
    public static final int WX_LOGIN_TYPE = 1;

    /**
     * Request code for the quick login and register page; only its RESULT_OK is acted on in
     * onActivityResult.
     */
    private static final int REGIST_REQUEST = 1;

    private EditText etName;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_login);
        etName = (EditText) findViewById(R.id.login_name);
        etPassword = (EditText) findViewById(R.id.login_password);
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.regist).setOnClickListener(this);
        findViewById(R.id.wx_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                // Both fields are trimmed, and the name is checked before the password, so only
                // the first missing one is reported.
                String name = etName.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    PromptUtil.showMessage(this, "请输入用户名");
                } else if (StringUtils.isEmpty(password)) {
                    PromptUtil.showMessage(this, "请输入密码");
                } else {
                    // The password request is a plain map serialised to JSON with loginName,
                    // passWord and scope.
                    Map<String, String> input = new HashMap<String, String>();
                    input.put("loginName", name);
                    input.put("passWord", password);
                    input.put("scope", "11202");
                    loginRequest(this, "login", new Gson().toJson(input));
                }
                break;
            case R.id.regist:
                startActivityForResult(new Intent(this, QuickLoginAndRegistActivity.class), REGIST_REQUEST);
                break;
            case R.id.wx_login:
                WXLogin.loginWX();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 注册即登录
        if (requestCode == REGIST_REQUEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 第三方授权完成后（WXLogin）用第三方账号登录
     */
    public void setParamData(int loginType, String accessToken, String openId, String nickName) {
        LoginByTh3InputData input = new LoginByTh3InputData();
        // The login type becomes a string, so WX_LOGIN_TYPE 1 is sent as bindType "1"; the openId
        // goes as the third-party user name and the access token as its token.
        input.setBindType(loginType + "");
        input.setUsernameTh3(openId);
        input.setTokenTh3(accessToken);
        input.setNikenameTh3(nickName);
        input.setScope("11202");
        loginRequest(this, "loginByTh3", new Gson().toJson(input));
    }

    /**
     * 向认证服务发送登录类请求（login、loginByTh3、regist），应答都是登录结果：成功则保存并返回 RESULT_OK，
     * 失败则提示服务端的消息并留在本页
     */
    static void loginRequest(final BaseActivity activity, String method, String reqStr) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("method", method);
        params.put("req_str", reqStr);
        // The progress dialog is shown before the request and dismissed first in onEnd, on both
        // success and failure.
        activity.showProgressDialog();
        activity.execute(Constant.AUTH_URL, true, params, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse httpResponse) {
                activity.dismissProgressDialog();
                // onParse only stores the raw reply text, so the code and login data read here
                // come from the LoginOutputEntity itself.
                LoginOutputEntity entity = (LoginOutputEntity) httpResponse.getResultObject();
                // Success needs both the success code and login data; otherwise the server message
                // is shown, or 登录失败 when it is empty, and the page stays open.
                if (entity.getCode() == JsonParserUtil.SUCCESS_FLAG && entity.getAuthorizeLoginOutputData() != null) {
                    saveLogin(activity, entity.getAuthorizeLoginOutputData());
                    // RESULT_OK and finish apply to the activity passed in, which is the caller
                    // that asked for login.
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else {
                    PromptUtil.showMessage(activity, StringUtils.isEmpty(entity.getErrorMsg()) ? "登录失败"
                            : entity.getErrorMsg());
                }
            }
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String result) {
                LoginOutputEntity entity = new LoginOutputEntity();
                entity.setContent(result);
                return entity;
            }
        });
    }

    /**
     * 保存会话 cookie（CookieReader 读取）与用户信息（UserStore，随后同步档案）
     */
    static void saveLogin(Context context, AuthorizeLoginOutputData user) {
        CookieWriter cookieWriter = new CookieWriter(DbHelper.getDatabaseWriter(context.getContentResolver()));
        // Old cookies are cleared first so none from a previous account remain alongside the four
        // new ones.
        cookieWriter.clearCookies();
        cookieWriter.saveCookie("u", user.getCookieU());
        cookieWriter.saveCookie("sstk", user.getCookieSstk());
        cookieWriter.saveCookie("geos", user.getCookieGeos());
        cookieWriter.saveCookie("ps", user.getCookiePS());
        UserStore.saveUser(user);
    }
}
