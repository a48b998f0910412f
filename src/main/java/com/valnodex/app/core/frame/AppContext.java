/*
 * Application subclass that sets up third-party SDKs at startup and serves as a process-wide
 * holder: a static instance, shared-preference helpers, the UI handler and thread, and references
 * to the current base activities. It also keeps a static list of open activities, at most one per
 * class, which clearActivitys finishes together. getInstance and the preference helpers only work
 * after onCreate has run, since app, sharedata and editdata are assigned there.
 */
package com.valnodex.app.core.frame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.banking.xc.utils.MyBaseActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.iflytek.cloud.SpeechUtility;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.valnodex.app.core.R;
import com.valnodex.app.core.utils.DPIUtil;
import com.umeng.fb.push.FeedbackPush;

import java.util.ArrayList;
import java.util.List;

public class AppContext extends Application {
    private static AppContext app;
    /**
     * Static, so it lives for the whole process and holds at most one activity per class name.
     */
    private static List<Activity> tempActiviyts = new ArrayList<Activity>();
    private Handler handler;
    private Thread uiThread;
    private SharedPreferences sharedata;
    private SharedPreferences.Editor editdata;
    private IWXAPI iwxapi;
    @SuppressWarnings("rawtypes")
    public Class mainActivity;
    private BaseActivity baseActivity;
    private MyBaseActivity myBaseActivity;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files are loaded before onCreate and any
        // code that needs them runs.
        MultiDex.install(this);
    }

    public static void addTempActiviyts(Activity activity) {
        // Walks backwards so removing index i does not shift entries still to be checked.
        for (int i = tempActiviyts.size() - 1; i >= 0; i--) {
            // Matching is by class name, so a new instance of the same activity class replaces the
            // old one, which is dropped from the list but not finished.
            if (tempActiviyts.get(i).getClass().getName().equals(activity.getClass().getName())) {
                tempActiviyts.remove(i);
            }
        }
        tempActiviyts.add(activity);
    }

    public static void removeActivity(Activity activity) {
        tempActiviyts.remove(activity);
    }

    public static void clearActivitys() {
        // Every listed activity is finished, newest first, before the list is emptied.
        for (int i = tempActiviyts.size() - 1; i >= 0; i--) {
            tempActiviyts.get(i).finish();
        }
        tempActiviyts.clear();
    }

    public static AppContext getInstance() {
        return app;
    }

    public String getLocalString(String key) {
        return sharedata.getString(key, null);
    }


    public String getLocalString(String key, String deafult) {
        return sharedata.getString(key, deafult);
    }

    public float getLocalFloat(String key, float defVal) {
        return sharedata.getFloat(key, defVal);
    }

    public boolean setLocalString(String key, String value) {
        editdata.putString(key, value);
        // commit writes synchronously and returns whether the write succeeded.
        return editdata.commit();
    }

    public boolean setLocalFloat(String key, float value) {
        editdata.putFloat(key, value);
        return editdata.commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        // getInstance returns null until this assignment runs.
        AppContext.app = this;
        // The @Inject fields of the screens come from the app's modules (com.module.AppModule).
        roboguice.RoboGuice.setBaseApplicationInjector(this, com.google.inject.Stage.DEVELOPMENT, roboguice.RoboGuice.newDefaultRoboModule(this), new com.module.AppModule());
        // -20 is the highest priority Android's thread priority range allows, applied to the
        // calling main thread.
        android.os.Process.setThreadPriority(-20);
        // Both DPIUtil classes get the same density so their conversions agree.
        DPIUtil.setDensity(getResources().getDisplayMetrics().density);
        com.banking.xc.utils.DPIUtil.setDensity(getResources().getDisplayMetrics().density);
        sharedata = this.getSharedPreferences("com.appfactory.apps.valnodex",
                Activity.MODE_PRIVATE);
        // The editor belongs to the same preferences file as sharedata, so values written by
        // setLocal* are read back by getLocal*.
        editdata = this.getSharedPreferences("com.appfactory.apps.valnodex",
                Activity.MODE_PRIVATE).edit();
        FeedbackPush.getInstance(this).init(false);//意见反馈推送
        iwxapi = WXAPIFactory.createWXAPI(this, null, false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        SpeechUtility.createUtility(AppContext.this, "appid=YOUR_IFLYTEK_APP_ID");
        // onCreate runs on the main thread, so this records the UI thread and the new Handler is
        // bound to the main looper.
        uiThread = Thread.currentThread();
        handler = new Handler();

        JPushInterface.init(this);
        CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(AppContext.this, R.layout.customer_notitfication_layout, R.id.icon, R.id.title, R.id.text);
        // Notifications that use builder id 1 are shown with the custom layout and its icon, title
        // and text views.
        JPushInterface.setPushNotificationBuilder(1, cBuilder);

    }

    public Handler getHandler() {
        return handler;
    }

    public Thread getUiThread() {
        return uiThread;
    }

    /**
     * The task is silently dropped when no base activity has been set.
     */
    public void runOnUIThread(Runnable task) {
        if (baseActivity != null)
            baseActivity.runOnUiThread(task);
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public IWXAPI getIwxapi() {
        return iwxapi;
    }

    public MyBaseActivity getMyBaseActivity() {
        return myBaseActivity;
    }

    public void setMyBaseActivity(MyBaseActivity myBaseActivity) {
        this.myBaseActivity = myBaseActivity;
    }
}
