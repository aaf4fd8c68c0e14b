// Plain stand-in for the outside 91 platform SDK (com.nd.commplatform): only the members this project calls.
package com.nd.commplatform;

import android.app.Activity;
import android.content.Context;

import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.entry.NdBuyInfo;

public class NdCommplatform {
    /** Init answer: 0 unless a test sets another code (1: not completed). */
    public static int initCode = 0;
    /** Login answer: 0 signs in; a test may set -102 (failed or cancelled) or -12 (not completed). */
    public static int loginCode = 0;
    /** Pay answer: -18004 (cancelled) unless a test sets 0 (paid) or -18003 (failed). */
    public static int payCode = -18004;
    private static final NdCommplatform instance = new NdCommplatform();
    private static int counter;
    private String sessionId;
    private String loginUin;

    public static NdCommplatform getInstance() {
        return instance;
    }

    public void ndSetDebugMode(int mode) {
    }

    public void ndSetScreenOrientation(int orientation) {
    }

    public void ndInit(Activity activity, NdAppInfo appInfo, OnInitCompleteListener listener) {
        listener.onComplete(initCode);
    }

    public void ndLogin(Context context, NdMiscCallbackListener.OnLoginProcessListener listener) {
        if (loginCode == 0) {
            int id = ++counter;
            sessionId = "sid-" + id;
            loginUin = "uin-" + id;
        }
        listener.finishLoginProcess(loginCode);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getLoginUin() {
        return loginUin;
    }

    public void ndLogout(int flag, Context context) {
        sessionId = null;
        loginUin = null;
    }

    public void ndUniPay(NdBuyInfo buyInfo, Context context, NdMiscCallbackListener.OnPayProcessListener listener) {
        listener.finishPayProcess(payCode);
    }

    public void ndExit(NdPageCallbackListener.OnExitCompleteListener listener) {
        listener.onComplete();
    }

    public void ndPause(NdPageCallbackListener.OnPauseCompleteListener listener) {
        listener.onComplete();
    }
}
