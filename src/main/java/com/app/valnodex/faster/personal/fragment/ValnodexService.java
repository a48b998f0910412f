/*
 * Chooses between a forced upgrade dialog and the Umeng update check by comparing version numbers
 * with their dots removed.
 */
package com.app.valnodex.faster.personal.fragment;

import android.support.v4.app.FragmentActivity;

import com.umeng.update.UmengUpdateListener;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.utils.IntentPageBean;
import com.valnodex.app.umeng.UmengUtils;
import com.valnodex.apps.android.ooseven.BuildConfig;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

/**
 * 版本检查
 */
public class ValnodexService {

    /**
     * DirUpdataService 把服务端的最低版本（去掉点）存为 minversion。当前版本低于它时弹出强制升级框（请求码 61，
     * 由调用页的 onPositiveButtonClicked 手动更新），否则交给友盟自动检查更新。
     */
    public static void checkUpdateAPK(FragmentActivity activity, UmengUpdateListener updateListener) {
        // With no stored minversion, the default of 0 never exceeds the current version, so the
        // Umeng check runs.
        float minVersion = AppContext.getInstance().getLocalFloat("minversion", 0);
        // The version name is read as a number with its dots removed, for example 2.1.0 becomes
        // 210; a name with other characters makes Float.valueOf throw NumberFormatException.
        float currentVersion = Float.valueOf(BuildConfig.VERSION_NAME.replaceAll("\\.", ""));
        if (minVersion > currentVersion) {
            SimpleDialogFragment.createBuilder(activity, activity.getSupportFragmentManager())
                    .setTitle("提示").setMessage("您的版本太低，请升级到最新版本后使用。")
                    .setPositiveButtonText("立即升级").setRequestCode(IntentPageBean.UNKONW_REQEUTCODE).show();
        } else {
            UmengUtils.autoCheckAppVersion(activity, null, updateListener);
        }
    }
}
