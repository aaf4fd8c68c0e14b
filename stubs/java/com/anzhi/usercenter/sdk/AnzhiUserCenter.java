// Plain stand-in for the outside Anzhi user center SDK (com.anzhi.usercenter.sdk): only the members this project calls.
package com.anzhi.usercenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.KeybackCall;
import com.anzhi.usercenter.sdk.item.CPInfo;

public class AnzhiUserCenter {
    /** key_login code: 200 signs in; a test may set another code. */
    public static int loginCode = 200;
    /** key_pay code: -1 (not paid) unless a test sets 200 (paid). */
    public static int payCode = -1;
    private static final AnzhiUserCenter instance = new AnzhiUserCenter();
    private static int counter;
    /** What init handed over and the float's state, for a test to read. */
    public CPInfo cpInfo;
    public KeybackCall keybackCall;
    public Activity floatActivity;
    public boolean floatShown;
    private AnzhiCallback callback;

    public static AnzhiUserCenter getInstance() {
        return instance;
    }

    public void setCPInfo(CPInfo cpInfo) {
        this.cpInfo = cpInfo;
    }

    public void setCallback(AnzhiCallback callback) {
        this.callback = callback;
    }

    public void setKeybackCall(KeybackCall keybackCall) {
        this.keybackCall = keybackCall;
    }

    public void login(Context context, boolean online) {
        int id = ++counter;
        callback.onCallback(cpInfo, "{\"callback_key\":\"key_login\",\"code\":" + loginCode
                + ",\"uid\":\"uid-" + id + "\",\"sid\":\"sid-" + id
                + "\",\"login_name\":\"user-" + id + "\",\"nick_name\":\"user-" + id + "\"}");
    }

    public void pay(Context context, int type, float price, String desc, String orderId) {
        callback.onCallback(cpInfo, "{\"callback_key\":\"key_pay\",\"code\":" + payCode
                + ",\"order_id\":\"" + orderId + "\",\"price\":\"" + price + "\"}");
    }

    public void logout(Context context) {
        callback.onCallback(cpInfo, "{\"callback_key\":\"key_logout\"}");
    }

    public void gameOver(Context context) {
    }

    public void createFloatView(Activity activity) {
        floatActivity = activity;
    }

    public void showFloaticon() {
        floatShown = true;
    }

    public void dismissFloaticon() {
        floatShown = false;
    }
}
