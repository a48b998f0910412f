// Stand-in for Umeng social share (a remote share service): a platform sign-in; none is ever
// started here, so no result comes back.
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler {
    public abstract int getRequestCode();

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
