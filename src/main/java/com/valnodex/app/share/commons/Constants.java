package com.valnodex.app.share.commons;

/**
 * <p/>
 * 常量类
 * <p/>
 *
 */
public class Constants {
    /**
     * Descriptor key for the UMeng social service; every getUMSocialService call with it uses the
     * same controller setup.
     */
    public static final String DESCRIPTOR = "com.umeng.share";
}
