// Stand-in for Umeng social share (a remote share service): the text, title, picture and link of
// a share.
package com.umeng.socialize.media;

public abstract class BaseShareContent implements UMediaObject {
    private String shareContent;
    private String title;
    private UMImage shareImage;
    private String targetUrl;

    public void setShareContent(String text) {
        shareContent = text;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setShareImage(UMImage image) {
        shareImage = image;
    }

    public void setTargetUrl(String url) {
        targetUrl = url;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
