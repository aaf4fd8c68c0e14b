/*
 * Maps the SDK login result onto the caller's ResultListener. On success it reads the session id
 * from the SDK and hands it to fetchUserInfo, which does the server lookup and reports through
 * LoginRequestCallback; the not-initialised and closed-dialog cases report LOGIN_FAIL_CODE or
 * LOGIN_CANCEL_CODE directly.
 */
package cn.welleno.sdk.uc;

import android.text.TextUtils;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

final class LoginCallback implements UCCallbackListener {
    final UcSdkAdapter adapter;

	LoginCallback(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }
	
	public void handleLoginResult(int statusCode, String data) {
            SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "UCGameSdk登录接口返回数据:code=" + statusCode + ",msg=" + data);
            // Any code other than 0, -10 and -600 matches no case, so resultListener gets neither
            // success nor failure.
            switch (statusCode) {
                case 0: {// 登录成功
                    String sid = UCGameSDK.defaultSDK().getSid();
                    SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "login success");

                    // loggedIn is set before the sid check, so onResume and onPause manage the
                    // float button even when the sid is empty and login is reported as failed.
                    adapter.loggedIn = true;
                    if (!TextUtils.isEmpty(sid)) {
                        adapter.fetchUserInfo(sid);
                    }else {
                    	SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_UC", "token Or memberId is null");
                    	adapter.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
					}
                    break;
                }
                case -10: {// 没有初始化
                    SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_UC", "NO_INIT");
                    adapter.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
                    break;
                }
                case -600: {// 退出登录框
                    SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_UC", "LOGIN_EXIT");
                    adapter.resultListener.onFailture(Contants.LOGIN_CANCEL_CODE, "用户取消登录");
                    break;
                }
            }
        }

	@Override
	public void callback(int statusCode, Object data) {
		handleLoginResult(statusCode, (String) data);
	}
}
