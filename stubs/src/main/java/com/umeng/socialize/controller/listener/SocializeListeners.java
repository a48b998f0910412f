// Stand-in for Umeng social share (a remote share service).
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public interface SocializeListeners {
    interface SnsPostListener {
        void onStart();

        /** stCode 200 means shared. */
        void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity);
    }
}
