// Stand-in for Umeng social share (a remote share service): Sina Weibo sign-in.
package com.umeng.socialize.sso;

public class SinaSsoHandler extends UMSsoHandler {
    @Override
    public int getRequestCode() {
        return 5668;
    }
}
