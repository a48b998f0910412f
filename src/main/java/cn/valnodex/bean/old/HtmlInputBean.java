/*
 * A plain mutable holder with a getter and setter for each value; nothing is validated, derived or
 * defaulted, so each string reads null until it is set. The class only carries the values and does
 * not read any page itself.
 */
package cn.valnodex.bean.old;

import java.io.Serializable;

/**
 * Share data read from an H5 page's hidden inputs (share_title, share_content, share_link,
 * share_img, isShowShoppingCar), see HtmlUtils.getHtmlInputBean.
 */
public class HtmlInputBean implements Serializable {

    private String title;
    private String description;
    private String url;
    private String picUrl;
    /**
     * This is a primitive, so unlike the four strings it reads false, not null, until
     * setShowShoppingCar is called.
     */
    private boolean showShoppingCar;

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

    public boolean isShowShoppingCar() {
        return showShoppingCar;
    }

    public void setShowShoppingCar(boolean showShoppingCar) {
        this.showShoppingCar = showShoppingCar;
    }
}
