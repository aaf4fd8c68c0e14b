// Plain stand-in for the outside UC game SDK (cn.uc.gamesdk): only the members this project calls.
package cn.uc.gamesdk;

import android.app.Activity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

public class UCGameSDK {
    /** Login answer: 0 signs in; a test may set -10 (no init) or -600 (login closed). */
    public static int loginCode = 0;
    /** Pay answer: -500 (user left the pay page) unless a test sets 0 (paid). */
    public static int payCode = -500;
    /** What the SDK was asked to do, in order, for a test to read (and clear). */
    public static final List<String> calls = new ArrayList<String>();
    private static final UCGameSDK sdk = new UCGameSDK();
    private static int counter;
    private String sid;
    private UCCallbackListener<String> logoutListener;

    public static UCGameSDK defaultSDK() {
        return sdk;
    }

    public void setOrientation(UCOrientation orientation) {
    }

    public void setLoginUISwitch(UCLoginFaceType type) {
    }

    public void initSDK(Activity activity, UCLogLevel level, boolean debug, GameParamInfo info,
            UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        calls.add("initSDK " + info);
        listener.callback(0, null);
    }

    public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        logoutListener = listener;
    }

    /**
     * Answers at once with loginCode and shows nothing, unlike the UC SDK, whose login opens its
     * own sign-in screen.
     */
    public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        if (loginCode == 0) {
            sid = "sid-" + (++counter);
        }
        listener.callback(loginCode, null);
    }

    public String getSid() {
        return sid;
    }

    public void logout() throws UCCallbackListenerNullException {
        calls.add("logout");
        sid = null;
        if (logoutListener != null) {
            logoutListener.callback(0, null);
        }
    }

    /**
     * Calls back at once with payCode, unlike the UC SDK, which first opens its pay page.
     */
    public void pay(Activity activity, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
            throws UCCallbackListenerNullException {
        calls.add("pay " + info);
        listener.callback(payCode, payCode == 0 ? new OrderInfo("order-" + (++counter), info.getAmount()) : null);
    }

    public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException, UCFloatButtonCreateException {
        calls.add("createFloatButton");
    }

    public void showFloatButton(Activity activity, double x, double y, boolean visible)
            throws UCCallbackListenerNullException {
        calls.add("showFloatButton " + visible);
    }

    public void destoryFloatButton(Activity activity) {
        calls.add("destoryFloatButton");
    }

    public void submitExtendData(String type, JSONObject data) {
        calls.add("submitExtendData " + type + " " + data);
    }

    public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
        calls.add("exitSDK");
        listener.callback(0, null);
    }
}
