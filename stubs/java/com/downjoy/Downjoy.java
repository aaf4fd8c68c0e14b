// Plain stand-in for the outside Downjoy SDK (com.downjoy): only the members this project calls.
package com.downjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Downjoy {
    /** Login answer: 0 signs in; a test may set another code for a login error. */
    public static int loginCode = 0;
    /** Pay answer: a payment error with this code unless a test sets 0 (paid). */
    public static int payCode = -1;
    /** What the SDK was asked to do, in order, for a test to read (and clear). */
    public static final List<String> calls = new ArrayList<String>();
    private static int counter;

    public static Downjoy getInstance(Context context, String merchantId, String appId, String serverSeqNum, String appKey) {
        calls.add("getInstance " + merchantId + " " + appId + " " + serverSeqNum + " " + appKey);
        return new Downjoy();
    }

    public void showDownjoyIconAfterLogined(boolean show) {
        calls.add("showDownjoyIconAfterLogined " + show);
    }

    public void openMemberCenterDialog(Context context, CallbackListener listener) {
        calls.add("openMemberCenterDialog");
    }

    public void setInitLocation(int location) {
        calls.add("setInitLocation " + location);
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
        calls.add("openPaymentDialog " + money + " " + productName + " " + orderNo);
        if (payCode == 0) {
            listener.onPaymentSuccess(orderNo);
        } else {
            listener.onPaymentError(new DownjoyError(payCode, "未支付"), orderNo);
        }
    }

    public void logout(Context context, CallbackListener listener) {
        calls.add("logout");
        listener.onLogoutSuccess();
    }

    public void resume(Activity activity) {
        calls.add("resume");
    }

    public void pause() {
        calls.add("pause");
    }

    public void destroy() {
        calls.add("destroy");
    }
}
