/*
 * Shows short toasts centered on screen through the application context. The message is either a
 * literal string or a string resource id, which Toast.makeText resolves.
 */
package com.banking.xc.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.valnodex.app.core.frame.AppContext;

/**
 * Toast工具类
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast toast = Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void show(int msg) {
        Toast toast = Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
