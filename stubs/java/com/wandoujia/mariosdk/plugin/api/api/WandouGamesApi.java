// Plain stand-in for the outside Wandoujia game SDK (com.wandoujia.mariosdk.plugin.api): only the members this project calls.
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;
import android.content.Context;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

public class WandouGamesApi {
    /** Login answer: LOGIN with a made-up player; a test may set CANCEL. */
    public static LoginFinishType loginFinishType = LoginFinishType.LOGIN;
    private static int counter;

    public static class Builder {

        public Builder(Context context, long appId, String appKey) {
        }

        public WandouGamesApi create() {
            return new WandouGamesApi();
        }
    }

    public static void initPlugin(Context context, long appId, String appKey) {
    }

    public void init(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void login(OnLoginFinishedListener listener) {
        if (loginFinishType == LoginFinishType.CANCEL) {
            listener.onLoginFinished(LoginFinishType.CANCEL, null);
        } else {
            int id = ++counter;
            listener.onLoginFinished(loginFinishType, new UnverifiedPlayer("uid-" + id, "sid-" + id));
        }
    }

    public void logout(OnLogoutFinishedListener listener) {
        listener.onLoginFinished(LogoutFinishType.LOGOUT_SUCCESS);
    }

    /** The last pay's product name, price in fen and order number, for a test to read. */
    public String payName;
    public long payPrice;
    public String payOrder;

    /** Opens no pay page and reports nothing (the caller passes no listener); only keeps what it was given. */
    public void pay(Activity activity, String productName, long price, String orderNumber) {
        payName = productName;
        payPrice = price;
        payOrder = orderNumber;
    }
}
