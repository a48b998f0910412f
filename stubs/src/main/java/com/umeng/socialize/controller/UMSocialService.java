// Stand-in for Umeng social share (a remote share service): nothing reaches a platform, so
// directShare answers onStart, then onComplete with NOT_SHARED. A test may call setShareResult to
// have later shares answer another status (200 = shared).
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

import java.util.ArrayList;
import java.util.List;

public class UMSocialService {

    /** The status directShare reports while no test has set another one. */
    public static final int NOT_SHARED = 40000;

    private final SocializeConfig config = new SocializeConfig();
    private final SocializeEntity entity;
    private final List<UMediaObject> shareMedia = new ArrayList<UMediaObject>();
    private int shareResult = NOT_SHARED;

    UMSocialService(String descriptor) {
        entity = new SocializeEntity(descriptor);
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareMedia(UMediaObject media) {
        shareMedia.add(media);
    }

    public List<UMediaObject> getShareMedia() {
        return shareMedia;
    }

    public void directShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        if (listener != null) {
            listener.onStart();
            listener.onComplete(platform, shareResult, entity);
        }
    }

    /** For tests only. */
    public void setShareResult(int stCode) {
        shareResult = stCode;
    }
}
