// Plain stand-in for the outside 91 platform SDK (com.nd.commplatform): only the members this project calls.
package com.nd.commplatform.entry;

import android.content.Context;

public class NdAppInfo {
    private Context ctx;
    private int appId;
    private String appKey;
    private int ndVersionCheckStatus;

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setNdVersionCheckStatus(int status) {
        this.ndVersionCheckStatus = status;
    }
}
