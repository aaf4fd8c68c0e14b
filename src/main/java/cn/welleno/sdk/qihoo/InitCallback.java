/*
 * Completion callback for Matrix.init: it logs the result string and sets the owning Qihoo360Sdk's
 * initialized flag whatever that string holds, so later initSdk calls skip initialisation.
 */
package cn.welleno.sdk.qihoo;

import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

class InitCallback implements IDispatcherCallback {
    final Qihoo360Sdk sdk;

    InitCallback(Qihoo360Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onFinished(String data) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "360SDK Init,result is " + data);
        sdk.initialized = true;
    }
}
