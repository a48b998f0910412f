/*
 * Holds a certificate's name and image URL in public fields. The two getters only read them, and
 * values are written on the fields directly.
 */
package cn.valnodex.bean.old;

/**
 * 用户证书
 *
 *
 */
public class Certificate {

    /**
     * 证书名称
     */
    public String name;

    /**
     * 证书图片Url
     */
    public String url;

    /**
     * 获取证书名称
     *
     * @return
     */
    public String getName() {
        return name;
    }


    /**
     * 获取证书图片Url
     *
     * @return
     */
    public String getUrl() {
        return url;
    }

}
