/*
 * Builds share data by downloading and parsing a web page, and wraps an HTML fragment in a full
 * page for display. getHtmlInputBean reads the value attributes of hidden share fields and uses
 * the URL itself as the fallback for the description and the link. autoFixHtmlBody adds a viewport
 * and styles that stretch paragraphs and their images to full width.
 */
package com.valnodex.app.core.utils;

import cn.valnodex.bean.old.HtmlInputBean;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Html 相关工具
 */
public class HtmlUtils {

    /**
     * 根据url 地址获取分享所需的bean
     */

    public static HtmlInputBean getHtmlInputBean(String url) {

        HtmlInputBean bean = new HtmlInputBean();
        try {
            // The page is fetched over the network on the calling thread; any failure, such as a
            // bad URL or a timeout, is caught below and leaves the bean with only the fields
            // filled so far.
            Document d = Jsoup.connect(url).get();
            if(d.select("#share_title").size() >0 )
                bean.setTitle(d.select("#share_title").get(0).attr("value"));
            if (d.select("#share_content").size() > 0)
                bean.setDescription(d.select("#share_content").get(0).attr("value"));
            else
                bean.setDescription(url);
            if (d.select("#share_link").size() > 0)
                bean.setUrl(d.select("#share_link").get(0).attr("value"));
            else
                bean.setUrl(url);
            if(d.select("#share_img").size() > 0)
                bean.setPicUrl(d.select("#share_img").get(0).attr("value"));
            if(d.select("#isShowShoppingCar").size() > 0)
                bean.setShowShoppingCar( Integer.valueOf(d.select("#isShowShoppingCar").get(0).attr("value"))==1?true:false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }



    /**
     * 根据html正文，修复自适应头部等问题
     */
    public static String autoFixHtmlBody(String body){

        StringBuilder builder = new StringBuilder();
        // A null body is replaced by a failure message, so the page shows that text rather than
        // the word null.
        builder.append("<html>")
                .append("<head>")
                .append("<meta name=\"viewport\" content=\"width=device-width, minimum-scale=0.0, maximum-scale=1.0, user-scalable=yes\" /> ")
                .append("<style>" +
                        "*{ margin:0; padding:0;}" +
                        "p{ width:100% !important;}" +
                        "p img{ width:100% !important; height:auto !important;}" +
                        "</style></head><body>")
                .append(body==null?"加载失败":body)
                .append("</body></html>")
        ;
        return builder.toString();
    }




}
