/*
 * Cancel handler for the account-lookup progress dialog: cancelling the dialog stops the in-flight
 * UserInfoTask request, and does nothing if fetchUserInfo has not created one yet.
 */
package cn.welleno.sdk.qihoo;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnCancelListener {
    final Qihoo360Sdk sdk;

    LoginCancelListener(Qihoo360Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (sdk.loginService != null)
            sdk.loginService.cancel();
    }
}
