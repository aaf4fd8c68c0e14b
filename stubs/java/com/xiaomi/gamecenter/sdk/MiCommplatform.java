// Plain stand-in for the outside Xiaomi game center SDK (com.xiaomi.gamecenter.sdk): only the members this project calls.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

public class MiCommplatform {
    /** Login answer: 0 signs in; a test may set -102 (failed), -12 (cancelled), -18006 (in progress) or another code. */
    public static int loginCode = 0;
    /** Pay answer: -18004 (cancelled) unless a test sets 0 (paid), -18003 (failed) or -18006 (in progress). */
    public static int payCode = -18004;
    /** The app info the last Init was given, for a test to read. */
    public static MiAppInfo appInfo;
    private static final MiCommplatform instance = new MiCommplatform();
    private static int counter;

    public static void Init(Context context, MiAppInfo appInfo) {
        MiCommplatform.appInfo = appInfo;
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void update_screen_orientation(ScreenOrientation orientation) {
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (loginCode == 0) {
            int id = ++counter;
            listener.finishLoginProcess(0, new MiAccountInfo(id, "sid-" + id, "user-" + id));
        } else {
            listener.finishLoginProcess(loginCode, null);
        }
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        listener.finishPayProcess(payCode);
    }
}
