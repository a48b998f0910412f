/*
 * Holds one splash-ad record as a mutable bean: the times, page type, page key and picture path
 * are raw strings, and the JSON object is kept by reference as it was set. Nothing is parsed or
 * checked here, so every field stays null until its setter is called.
 */
package com.valnodex.apps.android.ooseven.utils;

import com.google.gson.JsonObject;

/**
 * 当前站点的开屏广告：起止时间（秒）、跳转页面类型与参数、图片地址，以及原始 json（交给 IntentPageBean）
 */
public class SecondScreenEntity {
    /**
     * These are strings, so callers convert the start and end times themselves before comparing
     * them.
     */
    private String stime;
    private String etime;
    private String pageType;
    private String pageKey;
    private String picPath;
    private JsonObject currentJsonObject;

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageKey() {
        return pageKey;
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public JsonObject getCurrentJsonObject() {
        return currentJsonObject;
    }

    public void setCurrentJsonObject(JsonObject currentJsonObject) {
        this.currentJsonObject = currentJsonObject;
    }
}
