package cn.welleno.sdk.uc;

import cn.uc.gamesdk.UCCallbackListener;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class UcExitCallback implements UCCallbackListener<String> {
    final UcSdkAdapter sdk;

    UcExitCallback(final UcSdkAdapter ucsdk) {
        super();
        this.sdk = ucsdk;
    }

    public void handleExitCode(final int arg0, final String arg1) {
        final String info = "游戏接收到用户退出通知。" + (arg1 + arg0);
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", info);
        if (arg0 == -10) {
            this.sdk.initSdk();
        }
        if (arg0 == -11) {
            this.sdk.onInitSucceeded();
        }
        if (arg0 == 0) {
            this.sdk.hideFloatButton();
        }
        if (arg0 == -2) {
            this.sdk.ucLogout();
        }
    }

    @Override
    public void callback(final int state, final String arg1) {
        this.handleExitCode(state, arg1);
    }

}
