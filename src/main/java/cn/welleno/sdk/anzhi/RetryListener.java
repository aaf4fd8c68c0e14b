/*
 * Links the network error dialog's retry action back to AnzhiSdk.checkNetworkAndContinue, which
 * rechecks the connection before paying.
 */
package cn.welleno.sdk.anzhi;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

/**
 * 网络异常页操作接口回调。
 */
class RetryListener implements RetryCallback {
    private final AnzhiSdk sdk;

    RetryListener(AnzhiSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onRetry() {
        sdk.checkNetworkAndContinue();
    }
}
