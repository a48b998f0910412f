// Stand-in for Umeng's app-update service (a remote service): no update is ever looked up or
// offered, so no listener is called.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void update(Context context) {
    }

    public static void forceUpdate(Context context) {
    }

    public static void setDefault() {
    }

    public static void setDialogListener(UmengDialogButtonListener listener) {
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
    }
}
