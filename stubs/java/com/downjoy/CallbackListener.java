// Plain stand-in for the outside Downjoy SDK (com.downjoy): only the members this project calls.
package com.downjoy;

import android.os.Bundle;

public abstract class CallbackListener {

    public void onError(Error error) {
    }

    public void onLoginSuccess(Bundle value) {
    }

    public void onLoginError(DownjoyError error) {
    }

    public void onLogoutSuccess() {
    }

    public void onLogoutError(DownjoyError error) {
    }

    public void onPaymentSuccess(String orderNo) {
    }

    public void onPaymentError(DownjoyError error, String orderNo) {
    }

    public void onMemberCenterBack() {
    }

    public void onMemberCenterError(DownjoyError error) {
    }
}
