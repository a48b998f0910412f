// Stand-in for the JPush client SDK (a remote push service with native code): the SDK's intent
// actions and extras (real values, so a test can send the broadcasts the receiver handles), a
// fixed local registration id, and no connection to the push service.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** The registration id of this phone: fixed, since no push service hands one out. */
    public static final String LOCAL_REGISTRATION_ID = "local-registration-id";

    private static final Map<Integer, BasicPushNotificationBuilder> BUILDERS = new HashMap<Integer, BasicPushNotificationBuilder>();

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        BUILDERS.put(id, builder);
    }

    public static String getRegistrationID(Context context) {
        return LOCAL_REGISTRATION_ID;
    }
}
