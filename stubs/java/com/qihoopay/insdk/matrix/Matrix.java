// Plain stand-in for the outside 360 pay SDK (com.qihoopay.insdk): only the members this project calls.
package com.qihoopay.insdk.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

public class Matrix {
    /** errno of the login answer; 0 signs in, a test may set another value. */
    public static int loginErrno = 0;
    /** error_code of the pay answer: 1 (cancelled) unless a test sets 0 (paid). */
    public static int payErrorCode = 1;
    private static int counter;

    public static void init(Activity activity, boolean isLandscape, IDispatcherCallback callback) {
        callback.onFinished("{\"errno\":0}");
    }

    /** Answers at once instead of opening the container: function_code 1 signs in, 2 pays. */
    public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
        if (intent.getIntExtra("function_code", 0) == 2) {
            callback.onFinished("{\"error_code\":" + payErrorCode + ",\"error_msg\":\"\"}");
        } else if (loginErrno == 0) {
            callback.onFinished("{\"errno\":0,\"data\":{\"code\":\"sid-" + (++counter) + "\"}}");
        } else {
            callback.onFinished("{\"errno\":" + loginErrno + "}");
        }
    }

    public static void destroy(Context context) {
    }
}
