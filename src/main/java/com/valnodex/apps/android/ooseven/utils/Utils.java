/*
 * Reads one entry from the application's manifest meta-data and returns it as a string; it returns
 * null when the context or key is null, when the entry is absent, or when the package lookup
 * fails.
 */
package com.valnodex.apps.android.ooseven.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Utils {

    /**
     * 读取 application 的 meta-data（如 UMENG_CHANNEL），没有时返回 null
     */
    public static String getMetaValue(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (ai.metaData != null && ai.metaData.get(key) != null) {
                // String.valueOf turns entries that are not strings, such as integers, into their
                // text form.
                return String.valueOf(ai.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
