// Stand-in for Umeng's feedback push (a remote push service): receives nothing.
package com.umeng.fb.push;

import android.content.Context;

public class FeedbackPush {
    private static FeedbackPush instance;

    private FeedbackPush() {
    }

    public static synchronized FeedbackPush getInstance(Context context) {
        if (instance == null) {
            instance = new FeedbackPush();
        }
        return instance;
    }

    public void init(boolean openFeedbackActivity) {
    }
}
