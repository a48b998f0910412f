// Stand-in for the JPush client SDK (a remote push service with native code): how a pushed
// notification would look; no push ever arrives here.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public BasicPushNotificationBuilder(Context context) {
    }
}
