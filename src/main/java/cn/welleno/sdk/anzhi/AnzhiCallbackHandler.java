/*
 * Receives every result the Anzhi user center reports through one callback. It parses the JSON
 * string and dispatches on callback_key to pay, logout or login handling. It reads and writes
 * package-visible fields of the shared AnzhiSdk, so those fields must be set before the user
 * center fires. The constructor sets context, login sets resultListener, and setCallBackListener
 * or showCallBack sets callBackListener. A successful login hands off to AnzhiSdk.verifySid, whose
 * server reply continues in LoginResultCallback.
 */
package cn.welleno.sdk.anzhi;

import android.util.Log;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.item.CPInfo;

import org.json.JSONObject;

/**
 * 安智回调实现类。
 */
class AnzhiCallbackHandler implements AnzhiCallback {
    private final AnzhiSdk sdk;

    AnzhiCallbackHandler(AnzhiSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onCallback(CPInfo info, String result) {
        SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_AnZhi", "result " + result);
        try {
            // A parse error, or an exception thrown by any listener below, is caught and only
            // logged, so the game gets no callback in that case.
            JSONObject json = new JSONObject(result);
            String callbackKey = json.optString("callback_key");
            // A callback_key that matches none of the three branches is ignored.
            if ("key_pay".equals(callbackKey)) {
                int code = json.optInt("code");
                String desc = json.optString("desc");
                String orderID = json.optString("order_id");
                String amount = json.optString("price");
                String time = json.optString("time");
                // The payment outcome is only shown as a toast here; resultListener is not told
                // about pay success or failure in this handler.
                if (code == 200) {
                    SdkUtils.showToast(sdk.context, "支付成功" + " \n订单号: " + orderID + "\n金额: " + amount + "\n时间: " + time);
                } else {
                    SdkUtils.showToast(sdk.context, "code=" + code + ",desc=" + desc);
                }
            } else if ("key_logout".equals(callbackKey)) {
                SdkUtils.showToast(sdk.context, "已退出账户 ");
                // Logout is reported to the game as an account change, then gameOver is called on
                // the user center with the stored context.
                sdk.callBackListener.onCallBack(Contants.ACCOUNT_CHANGE_CODE, "用户切换账号");
                sdk.userCenter.gameOver(sdk.context);
            } else if ("key_login".equals(callbackKey)) {
                int code = json.optInt("code");
                String codeDesc = json.optString("code_desc");
                // loginName and uid are written to the SDK before the code check, so even a failed
                // login overwrites them.
                sdk.loginName = json.optString("login_name");
                sdk.uid = json.optString("uid");
                String sid = json.optString("sid");
                String nickName = json.optString("nick_name");
                // Only code 200 counts as success; the sid, uid and names then go to verifySid for
                // the game server lookup.
                if (code == 200) {
                    sdk.verifySid(sid, sdk.uid, sdk.loginName, nickName);
                } else {
                    SdkUtils.showToast(sdk.context, "code=" + code + ",desc=" + codeDesc);
                    sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
                }
            }
        } catch (Exception e) {
            Log.e("GameSDK_AnZhi", e.toString());
        }
    }
}
