// Stand-in for the JPush client SDK (a remote push service with native code): a notification
// layout with its icon, title and text view ids.
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder extends BasicPushNotificationBuilder {
    public final int layoutId;
    public final int iconId;
    public final int titleId;
    public final int textId;

    public CustomPushNotificationBuilder(Context context, int layoutId, int iconId, int titleId, int textId) {
        super(context);
        this.layoutId = layoutId;
        this.iconId = iconId;
        this.titleId = titleId;
        this.textId = textId;
    }
}
