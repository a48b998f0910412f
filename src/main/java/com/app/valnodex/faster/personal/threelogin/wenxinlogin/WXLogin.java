/*
 * Runs WeChat OAuth login. loginWX sends an authorization request through the WeChat SDK.
 * getUserToken exchanges an authorization code for an access token and openid, and getWXUserInfo
 * uses that pair to fetch the profile. The profile is then passed to LoginActivity.setParamData.
 * refreshWXToken enters the same chain using a refresh token. Each step shows a progress dialog
 * and closes it in its callback. Any failed step shows a message and finishes the calling
 * activity.
 */
package com.app.valnodex.faster.personal.threelogin.wenxinlogin;

import cn.valnodex.bean.person.UserWXInfo;
import cn.valnodex.http.bean.Entity;

import com.app.valnodex.faster.personal.ui.LoginActivity;
import com.banking.xc.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.ui.PromptUtil;

import java.util.HashMap;
import java.util.Map;

public class WXLogin {

    /**
     * The request is only sent when the WeChat client is installed; otherwise a prompt asks the
     * user to install it. scope "snsapi_userinfo" requests access to the user's profile, and state
     * is a fixed value. No result is returned here.
     */
    public static void loginWX() {
        // send oauth request
        if(AppContext.getInstance().getIwxapi().isWXAppInstalled()){
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "valnodex";
            AppContext.getInstance().getIwxapi().sendReq(req);
        }else {
            PromptUtil.showMessage(AppContext.getInstance().getBaseActivity(),"请安装微信客户端！");
        }
    }


    /**
     * Always returns false.
     */
    private boolean isHasWXToken(){

        return false;
    }

    /**
     * 刷新微信Token
     * @param activity
     * @param refresh_token
     */
    public void refreshWXToken(final BaseActivity activity, final String refresh_token) {

        // Unlike the static entry points, this one needs a WXLogin instance. On success it
        // continues into the same getWXUserInfo step as getUserToken.
        Map<String, Object> parmap = new HashMap<String, Object>();
        parmap.put("appid", "YOUR_WX_APP_ID");
        parmap.put("grant_type", "refresh_token");
        parmap.put("refresh_token", refresh_token);

        activity.showProgressDialog(true);
        activity.execute("https://api.weixin.qq.com/sns/oauth2/refresh_token", false, parmap, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse hResponse) {
                activity.dismissProgressDialog();
                UserWXToken response = null;
                try {
                    Gson gson = new Gson();
                    // Any parse error is swallowed and leaves response null, which the next check
                    // handles like a missing field.
                    response = gson.fromJson(hResponse.getResultObject().getContent(), UserWXToken.class);
                } catch (Exception e) {
                }
                // Both access_token and openid are required because getWXUserInfo sends them as
                // its parameters.
                if (response == null || response.access_token == null || response.openid == null) {
                    ToastUtils.show("登录失败");
                    activity.finish();
                } else {
                    getWXUserInfo(activity, response);
                }
            }
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String s) {
                // Wraps the raw response body so onEnd can read it back through
                // getResultObject().getContent(). The same wrapper is used by all three requests.
                Entity entity = new Entity();
                entity.setContent(s);
                return entity;
            }
        });
    }



    /**
     * 微信登录获取access_token
     */
    public static void getUserToken(final BaseActivity activity,String code){

        // A null code finishes the activity at once without sending any request.
        if (code == null) {
            PromptUtil.showMessage(activity,"登录失败");
            activity.finish();
        } else {
            Map<String, Object> parmap = new HashMap<String, Object>();
            parmap.put("appid", "YOUR_WX_APP_ID");
            parmap.put("secret", "YOUR_WX_APP_SECRET");
            parmap.put("code", code);
            parmap.put("grant_type", "authorization_code");

            activity.showProgressDialog(true);
            activity.execute("https://api.weixin.qq.com/sns/oauth2/access_token", false, parmap, null, new HttpGroup.OnEndListener() {
                @Override
                public void onEnd(HttpResponse hResponse) {
                    activity.dismissProgressDialog();
                    UserWXToken response = null;
                    try {
                        Gson gson = new Gson();
                        // Same handling as the refresh path, except that failure is shown through
                        // PromptUtil instead of a toast.
                        response = gson.fromJson(hResponse.getResultObject().getContent(), UserWXToken.class);
                    } catch (Exception e) {
                    }
                    if (response == null || response.access_token == null || response.openid == null) {
                        PromptUtil.showMessage(activity,"登录失败");
                        activity.finish();
                    } else {
                       getWXUserInfo(activity, response);

                    }
                }
            }, new HttpGroup.OnParseListener() {
                @Override
                public Entity onParse(String s) {
                    Entity entity = new Entity();
                    entity.setContent(s);
                    return entity;
                }
            });
        }
    }

    /**
     * Expects a token whose access_token and openid are non-null, as checked by both callers.
     */
    private static void getWXUserInfo(final BaseActivity activity, final UserWXToken userToken) {
        Map<String, Object> parmap = new HashMap<String, Object>();
        parmap.put("access_token", userToken.access_token);
        parmap.put("openid", userToken.openid);
        activity.showProgressDialog(true);
        activity.execute("https://api.weixin.qq.com/sns/userinfo", false, parmap, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse hResponse) {
                activity.dismissProgressDialog();
                UserWXInfo response = null;
                try {
                    Gson mGson = new Gson();
                    response = mGson.fromJson(hResponse.getResultObject().getContent(), UserWXInfo.class);
                } catch (Exception e) {
                }
                // Only a null parse result counts as failure. Any JSON body that Gson turns into
                // an object is treated as success.
                if (response == null) {
                    PromptUtil.showMessage(activity, "获取用户信息失败");
                    activity.finish();
                } else {
                    PromptUtil.showMessage(activity, "获取用户信息成功");
                    // The cast requires the calling activity to be a LoginActivity; any other
                    // BaseActivity would throw ClassCastException.
                    response.setAccess_token(userToken.access_token);
                    ((LoginActivity)activity).setParamData(LoginActivity.WX_LOGIN_TYPE,userToken.access_token,response.getOpenid(),
                            response.getNickname());
                }
            }
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String s) {
                Entity entity = new Entity();
                entity.setContent(s);
                return entity;
            }
        });
    }

    /**
     * Fields are filled by Gson by matching the JSON key names exactly. expires_in is kept as a
     * String.
     */
    class UserWXToken {
        String refresh_token;
        String expires_in;
        String openid;
        String scope;
        String access_token;
    }

    class UserWXCode {
        String code;
        String state;
        String lang;
        String country;
        String ErrCode;
    }



    /**
     * Always returns false, whatever cacheTime holds.
     */
    private boolean isTokenTimeOut(String cacheTime) {
        return false;
    }

}
