/*
 * Handles the login activity's result. It extracts an authorization code and either hands it to
 * fetchUserInfo for the account lookup, or shows a network-error dialog whose retry reopens the
 * login screen.
 */
package cn.welleno.sdk.qihoo;

import android.text.TextUtils;

import cn.welleno.sdk.pay.launch.ContainerLauncher;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

class LoginDispatchCallback implements IDispatcherCallback {
    final Qihoo360Sdk sdk;

    LoginDispatchCallback(Qihoo360Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onFinished(String loginResult) {
        SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "mLoginCallback, data is " + loginResult);
        String authorizationCode = ContainerLauncher.parseLoginCode(sdk.context, loginResult);
        // TextUtils.isEmpty treats both null and an empty string as a failed login, so neither
        // reaches the server request.
        if (!TextUtils.isEmpty(authorizationCode)) {
            sdk.fetchUserInfo(authorizationCode);
        } else {
            SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_360", "authorizationCode is null");
            NetErrorDialog errorDialog = new NetErrorDialog(sdk.context,
                    new LoginRetryCallback(this));
            errorDialog.show();
        }
    }
}
