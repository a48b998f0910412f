/*
 * Serializable holder for a share's title, text, link and picture address. All four stay null
 * until set, and Serializable lets it travel in an Intent or Bundle.
 */
package com.valnodex.app.share.bean;

import java.io.Serializable;

/**
 * What a share carries: title, text, link and picture.
 */
public class ShareContentBean implements Serializable {

    private String title;
    private String description;
    private String url;
    /**
     * The picture address, kept apart from url, which is the shared link.
     */
    private String picUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
