// Stand-in for the WeChat SDK (a remote sign-in service that needs the WeChat app): a request to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
