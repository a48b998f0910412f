// Stand-in for Umeng social share (a remote share service): a share to WeChat Moments.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class CircleShareContent extends BaseShareContent {
    public CircleShareContent(String text) {
        setShareContent(text);
    }
}
