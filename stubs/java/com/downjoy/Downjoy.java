// Plain stand-in for the outside Downjoy SDK (com.downjoy): only the members this project calls.
package com.downjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Downjoy {
    /** Login answer: 0 signs in; a test may set another code for a login error. */
    public static int loginCode = 0;
    /** Pay answer: a payment error with this code unless a test sets 0 (paid). */
    public static int payCode = -1;
    private static int counter;

    public static Downjoy getInstance(Context context, String merchantId, String appId, String serverSeqNum, String appKey) {
        return new Downjoy();
    }

    public void showDownjoyIconAfterLogined(boolean show) {
    }

    public void openMemberCenterDialog(Context context, CallbackListener listener) {
    }

    public void setInitLocation(int location) {
    }

    public void openLoginDialog(Context context, CallbackListener listener) {
        if (loginCode != 0) {
            listener.onLoginError(new DownjoyError(loginCode, "登录失败"));
            return;
        }
        int id = ++counter;
        Bundle value = new Bundle();
        value.putString("dj_mid", "mid-" + id);
        value.putString("dj_username", "user-" + id);
        value.putString("dj_nickname", "user-" + id);
        value.putString("dj_token", "sid-" + id);
        listener.onLoginSuccess(value);
    }

    public void openPaymentDialog(Context context, float money, String productName, String orderNo, CallbackListener listener) {
        if (payCode == 0) {
            listener.onPaymentSuccess(orderNo);
        } else {
            listener.onPaymentError(new DownjoyError(payCode, "未支付"), orderNo);
        }
    }

    public void logout(Context context, CallbackListener listener) {
        listener.onLogoutSuccess();
    }

    public void resume(Activity activity) {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
