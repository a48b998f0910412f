// Stand-in for the WeChat SDK (a remote sign-in service that needs the WeChat app): the phone has
// no WeChat app, so isWXAppInstalled() is false (a test may change that with setWXAppInstalled)
// and sendReq only records the request, answering false while WeChat is not installed.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // Context, appId and checkSignature are ignored here; the SDK builds its API from them.
        return new LocalWXAPI();
    }

    public static class LocalWXAPI implements IWXAPI {
        private boolean installed;
        private final List<BaseReq> sentRequests = new ArrayList<BaseReq>();

        @Override
        public boolean registerApp(String appId) {
            return installed;
        }

        @Override
        public boolean isWXAppInstalled() {
            return installed;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            sentRequests.add(req);
            return installed;
        }

        /** For tests only. */
        public void setWXAppInstalled(boolean installed) {
            this.installed = installed;
        }

        public List<BaseReq> getSentRequests() {
            return sentRequests;
        }
    }
}
