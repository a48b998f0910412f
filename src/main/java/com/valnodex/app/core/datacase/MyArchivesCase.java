/*
 * Keeps the user's archive profile (baby birthday, gender and status, own birthday, due date,
 * gender) in step between the server and local storage held through CommonBase. synMyAchives
 * queues a query for the current buyer id; when any returned field is non-empty, all six values
 * overwrite local storage and the identity keys are updated, with an "idChangeReceiver" broadcast
 * when they change. When every returned field is empty, the locally stored values are uploaded
 * instead, followed by saveRegistReg. Every request goes through the shared asynchronous pool, and
 * the onReady and onError callbacks are empty, so failures end silently.
 */
package com.valnodex.app.core.datacase;

import android.content.Intent;

import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.StringUtils;

import com.banking.xc.utils.HttpGroup;
import com.banking.xc.utils.HttpGroupUtils;
import com.banking.xc.utils.Log;
import com.google.gson.JsonObject;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.utils.CommonBase;

/**
 * @Title: MyArchivesCase.java
 * @Description:同步我的档案信息
 */
public class MyArchivesCase {
    /**
     * Log tag for the status and identity values written after a sync.
     */
    private static final String TAG = "MyArchivesCase";

    /**
     * Returns as soon as the query is queued; all handling happens later in onEnd. The buyer id
     * comes from local key USER_BUYER_ID and is sent as empty when not stored.
     */
    public static void synMyAchives(){
        HttpGroup.HttpSetting setting = new HttpGroup.HttpSetting();
        // Marks the query as non-POST; the upload and registration requests below leave this
        // setting untouched.
        setting.setIsPost(false);
        setting.setBaseUrl(Constant.AUTH_QUERY_ARCHIVES);
        setting.putMapParams("scope", "11202");
        setting.putMapParams("buyerId", CommonBase.getLocalString("USER_BUYER_ID", ""));
        setting.setListener(new HttpGroup.OnCommonListener() {
            @Override
            public void onReady(HttpGroup.HttpSettingParams params) {
            }
            @Override
            public void onEnd(HttpGroup.HttpResponse hr) {
                // A null body skips all handling, so local storage is left as it was.
                String ret = hr.getString();
                //对于已登陆用户同步信息
                if(ret != null){
                    // Each of the six fields below starts as an empty string and is replaced only
                    // when the JSON value is not null.
                    JsonObject data = JsonParserUtil.getDataElement(ret).getAsJsonObject();
                    String bbirthday =  "";
                    String bgender ="";
                    String bstatus =  "";
                    String birthday =  "";
                    String duedate =  "";
                    String gender = "";
                    if(!data.get("babyBirthday").isJsonNull()){
                        bbirthday = data.get("babyBirthday").getAsString();
                    }
                    if(!data.get("babyGender").isJsonNull()){
                        bgender = data.get("babyGender").getAsString();
                    }
                    if(!data.get("babyStatus").isJsonNull()){
                        bstatus = data.get("babyStatus").getAsString();
                    }
                    if(!data.get("birthday").isJsonNull()){
                        birthday = data.get("birthday").getAsString();
                    }
                    if(!data.get("dueDate").isJsonNull()){
                        duedate = data.get("dueDate").getAsString();
                    }
                    if(!data.get("gender").isJsonNull()){
                        gender = data.get("gender").getAsString();
                    }
                    //如果有任一数据，则保存到本地
                    if( ! StringUtils.isEmpty( bbirthday ) || !StringUtils.isEmpty( bgender ) ||
                            !StringUtils.isEmpty( bstatus ) || !StringUtils.isEmpty( birthday ) ||
                            !StringUtils.isEmpty( duedate ) || !StringUtils.isEmpty( gender ) )
                    {
                        // One non-empty field is enough to overwrite all six local keys, so fields
                        // the server returns as null clear their local copies; for example, if
                        // only babyStatus comes back as "2", a stored local birthday becomes "".
                        CommonBase.setLocalString("babyBirthday", bbirthday);
                        CommonBase.setLocalString("babyGender", bgender);
                        CommonBase.setLocalString("babyStatus", bstatus);
                        CommonBase.setLocalString("birthday", birthday);
                        CommonBase.setLocalString("dueDate", duedate);
                        CommonBase.setLocalString("gender", gender);

                        //此处用于转身份标识，如果本地没有数据则用服务器数据并且把值赋值到本地和全局变量
                        String userIndentityId = CommonBase.getLocalString("indentity_id", "");
                        // With no local identity yet, the server status is copied into both
                        // identity keys and the broadcast is sent, even when that status is itself
                        // empty.
                        if(StringUtils.isEmpty(userIndentityId)){
                            CommonBase.setLocalString("mian_indentity_id", bstatus+"");
                            CommonBase.setLocalString("indentity_id", bstatus+"");
                            //发送身份变化广播
                            Intent intent=new Intent();
                            // Receivers must register for exactly this action string to hear about
                            // identity changes.
                            intent.setAction("idChangeReceiver");
                            AppContext.getInstance().sendBroadcast(intent);
                        }
                        else if(!StringUtils.isEmpty(bstatus)){
                            // Both values are compared as integers, so "02" and "2" count as the
                            // same identity and no broadcast is sent.
                            if(!Integer.valueOf(userIndentityId).equals(Integer.valueOf(bstatus))){
                                CommonBase.setLocalString("mian_indentity_id", bstatus+"");
                                CommonBase.setLocalString("indentity_id", bstatus+"");
                                //发送身份变化广播
                                Intent intent=new Intent();
                                intent.setAction("idChangeReceiver");
                                AppContext.getInstance().sendBroadcast(intent);
                            }
                        }
                        // The identity logged below is the value read before this branch updated
                        // it.
                        Log.v(TAG, "onlineUserStatus = " + bstatus);
                        Log.v(TAG, "userIndentityId = " + userIndentityId);
                    }
                    else{
                        //如果从服务器没有同步到数据，则把本地有的数据改在到服务器上
                        bbirthday = CommonBase.getLocalString("babyBirthday", "");
                        bgender = CommonBase.getLocalString("babyGender", "");
                        bstatus = CommonBase.getLocalString("babyStatus", "");
                        birthday = CommonBase.getLocalString("birthday", "");
                        duedate = CommonBase.getLocalString("dueDate", "");
                        gender = CommonBase.getLocalString("gender", "");
                        // All six checks are evaluated without short-circuiting; the outcome
                        // matches an || test.
                        if(!StringUtils.isEmpty(bbirthday) | !StringUtils.isEmpty(bgender) | !StringUtils.isEmpty(bstatus)
                                | !StringUtils.isEmpty(birthday) | !StringUtils.isEmpty(duedate) | !StringUtils.isEmpty(gender)){
                            //上传数据
                            HttpGroup.HttpSetting setting = new HttpGroup.HttpSetting();
                            setting.setBaseUrl(Constant.AUTH_SAVE_ARCHIVES);
                            setting.putMapParams("babyBirthday", bbirthday);//此处是个集合，所以可以多次调用此方法来添加多个参数
                            setting.putMapParams("babyGender",bgender);
                            setting.putMapParams("babyStatus", bstatus);
                            setting.putMapParams("birthday", birthday);
                            setting.putMapParams("dueDate", duedate);
                            setting.putMapParams("gender",gender);
                            setting.putMapParams("buyerId", CommonBase.getLocalString("USER_BUYER_ID", ""));
                            // The upload's response is not examined.
                            setting.setListener(new HttpGroup.OnCommonListener() {
                                @Override
                                public void onReady(HttpGroup.HttpSettingParams params) {
                                }
                                @Override
                                public void onEnd(HttpGroup.HttpResponse hr) {
                                }
                                @Override
                                public void onError(HttpGroup.HttpError error) {
                                }
                            });
                            HttpGroupUtils.getHttpGroupaAsynPool().add(setting);
                            // Registration is queued right after the upload, without waiting for
                            // the upload's result.
                            saveRegistReg();
                        }
                    }
                }
            }
            @Override
            public void onError(HttpGroup.HttpError error) {
            }

        });

        // The request starts only once added to the pool, so the setting must be fully configured
        // before this line.
        HttpGroupUtils.getHttpGroupaAsynPool().add(setting);

    }

    /**
     * Sends the buyer id and the current local indentity_id as regSource; it is reached only after
     * local archive data has been queued for upload.
     */
    private static void saveRegistReg(){
        HttpGroup.HttpSetting setting = new HttpGroup.HttpSetting();
        setting.setBaseUrl(Constant.AUTH_REGIST_REG);//api地址
        setting.putMapParams("buyerId", CommonBase.getLocalString("USER_BUYER_ID", ""));
        setting.putMapParams("regSource", CommonBase.getLocalString("indentity_id", ""));
        // Toasts are turned off for this request only; the query and upload requests leave this
        // setting unchanged.
        setting.setIsShowToast(false);
        setting.setListener(new HttpGroup.OnCommonListener() {
            @Override
            public void onReady(HttpGroup.HttpSettingParams params) {
            }
            @Override
            public void onEnd(HttpGroup.HttpResponse hr) {
            }
            @Override
            public void onError(HttpGroup.HttpError error) {
            }
        });
        HttpGroupUtils.getHttpGroupaAsynPool().add(setting);
    }

}
