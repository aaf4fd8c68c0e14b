/*
 * Starts the vendor SDK login on whichever thread runs this task, passing the adapter's activity
 * and login callback; if the SDK rejects a null listener, the game's result listener gets a login
 * failure instead.
 */
package cn.welleno.sdk.uc;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class UcLoginTask implements Runnable {
    final UcSdkAdapter sdk;

    UcLoginTask(final UcSdkAdapter sdk) {
        super();
        this.sdk = sdk;
    }

    @Override
    public void run() {
        try {
            UCGameSDK.defaultSDK().login(sdk.activity, sdk.loginCallback);
            SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "defaultSDK().login()");
        } catch (final UCCallbackListenerNullException e) {
            e.printStackTrace();
            sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
        }
    }
}
