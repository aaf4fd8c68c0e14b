/*
 * Receives the Anzhi user center's back-key notification and only logs the passed string, taking
 * no action on the SDK.
 */
package cn.welleno.sdk.anzhi;

import android.util.Log;

import com.anzhi.usercenter.sdk.inter.KeybackCall;

/**
 * 安智SDK拦截用户返回键实现类。
 */
class KeybackListener implements KeybackCall {
    private final AnzhiSdk sdk;

    KeybackListener(AnzhiSdk sdk) {
        this.sdk = sdk;
    }

    public void KeybackCall(String st) {
        Log.e("GameSDK_AnZhi", "st==========" + st);
    }
}
