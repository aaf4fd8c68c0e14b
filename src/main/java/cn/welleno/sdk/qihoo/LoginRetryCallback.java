/*
 * Retry action for the failed-login dialog: it reopens the login activity with the current
 * orientation and the same hideCloseButton value that login() passes.
 */
package cn.welleno.sdk.qihoo;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class LoginRetryCallback implements RetryCallback {
    final LoginDispatchCallback dispatcher;

    LoginRetryCallback(LoginDispatchCallback dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onRetry() {
        dispatcher.sdk.startLoginActivity(SdkUtils.isLandscape(dispatcher.sdk.context), true);
    }
}
