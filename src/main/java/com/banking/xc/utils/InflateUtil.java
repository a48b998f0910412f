/*
 * Inflates layouts with an inflater taken from the current activity known to AppContext, falling
 * back to the system service. If inflation throws, the global LRU bitmap cache is cleared and
 * inflation is tried once more, so a second failure propagates to the caller.
 */
package com.banking.xc.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.utils.cache.GlobalImageCache;

public class InflateUtil {

	 public static View inflate(int resource, ViewGroup root) {
         View v;
         try {
                 v = getLayoutInflater().inflate(resource, root);
         } catch (Throwable e) {
                 GlobalImageCache.getLruBitmapCache().clean();
                 v = getLayoutInflater().inflate(resource, root);
         }
         return v;
	 }
	 
     public static View inflate(int resource, ViewGroup root, boolean attachToRoot) {
             View v;
             try {
                     v = getLayoutInflater().inflate(resource, root, attachToRoot);
             } catch (Throwable e) {
                     GlobalImageCache.getLruBitmapCache().clean();
                     v = getLayoutInflater().inflate(resource, root, attachToRoot);
             }
             return v;
     }
     
     private static LayoutInflater getLayoutInflater() {
             LayoutInflater li;
             // MyBaseActivity is checked before BaseActivity; an activity-based inflater applies
             // that activity's theme to inflated views.
             MyBaseActivity ma = AppContext.getInstance().getMyBaseActivity();
             BaseActivity ba = AppContext.getInstance().getBaseActivity();
             if (ma != null) {
                     li = LayoutInflater.from(ma);
             } else if (ba != null) {
                     li = LayoutInflater.from(ba);
             } else {
                     li = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
             }
             return li;
     }
}
