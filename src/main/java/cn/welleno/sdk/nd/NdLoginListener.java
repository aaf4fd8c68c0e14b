/*
 * Receives the end of the platform login flow, started from NdInitListener or from
 * NdSdkAdapter.login. The progress dialog is closed first for every code. Code 0 with a non-empty
 * session id and login uin marks the adapter logged in, shows the floating toolbar and passes both
 * values to activateAccount, which continues the login on the game server. Other codes report
 * LOGIN_FAIL_CODE.
 */
package cn.welleno.sdk.nd;

import android.text.TextUtils;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.welleno.sdk.dialog.DialogHelper;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;

class NdLoginListener implements NdMiscCallbackListener.OnLoginProcessListener {
    final NdSdkAdapter sdk;

    NdLoginListener(NdSdkAdapter sdk) {
        this.sdk = sdk;
    }

    public void finishLoginProcess(int code) {
        DialogHelper.dismissDialog(sdk.progressDialog);
        switch (code) {
            //初始化完成使，成功登录
            case 0:
                //用户登录状态正常，可以准备经行下一步操作
                String sessionId = NdCommplatform.getInstance().getSessionId();
                String uin = NdCommplatform.getInstance().getLoginUin();
                SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_91", "91登录成功，获取SessionID=" + sessionId + ",UIN=" + uin);
                // Both values are needed to build the activation request. If either is null or
                // empty, the login is reported as failed even though the platform returned code 0.
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(uin)) {
                    sdk.loggedIn = true;
                    // loggedIn must be set before this call, because showToolBar only creates the
                    // toolbar when loggedIn is true.
                    sdk.showToolBar(sdk.context);
                    sdk.activateAccount(sessionId, uin);
                } else {
                    // Login failed
                    SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_91", "sessionId Or Uin is null");
                    sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
                }
                break;
            case -102:
                //登录失败，或用户取消
                sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
                break;
            case -12:
                //用户未完成登录
                sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户未完成登录");
                break;
            default:
                sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户未完成登录");
                break;
        }
    }
}
