// Stand-in for Fresco's com.facebook.common.util.UriUtil (Fresco cannot run here, see the README).
package com.facebook.common.util;

import android.net.Uri;

public class UriUtil {

    public static boolean isNetworkUri(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }
}
