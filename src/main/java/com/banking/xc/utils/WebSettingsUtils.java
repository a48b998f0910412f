/*
 * Turns on geolocation in a WebView's settings, and does nothing when the settings object is null.
 */
package com.banking.xc.utils;

import android.webkit.WebSettings;

public class WebSettingsUtils {




    /**
     * 开启网页定位支持
     * @param webSettings
     */
    public void setGeolocationEnabled(WebSettings webSettings){
        if(webSettings!=null) {
            webSettings.setGeolocationEnabled(true);
        }

    }
}
