// Stand-in for Umeng social share (a remote share service): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, QZONE, QQ, WEIXIN, WEIXIN_CIRCLE, SMS, EMAIL
}
