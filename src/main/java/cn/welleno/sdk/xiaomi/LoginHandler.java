/*
 * Turns the message codes posted by LoginProcessListener into calls on the adapter's
 * loginListener, running on the looper this handler was created on. Only a 10000 message with a
 * non-empty session id goes on to server verification; the other codes end in a failure report or
 * are ignored.
 */
package cn.welleno.sdk.xiaomi;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.SdkUtils;

/**
 * Created as a field initializer of MiSdkAdapter, so it binds to the looper of the thread that
 * constructs the adapter.
 */
class LoginHandler extends android.os.Handler {
	final MiSdkAdapter adapter;

	LoginHandler(MiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 10000:
			Bundle bundle = msg.getData();
			String uid = bundle.getString("uid");// 用户ID
			String nickName = bundle.getString("nikeName");// 昵称
			String sid = bundle.getString("sid");// SESSIONID
			// Success requires a non-empty session id, which verifyAndLogin sends to the server
			// along with uid and nickname.
			if (!TextUtils.isEmpty(sid)) {
				SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_MI", "MILogin Success!");
				adapter.verifyAndLogin(sid, uid, nickName);
			} else {
				SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_MI", "SessionID Or uid is null");
				adapter.loginListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
			}
			break;
		case 30000:
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_MI", "登陆失败");
			adapter.loginListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
			break;
		// Cancellation reports the same LOGIN_FAIL_CODE and message as a failure, so the listener
		// cannot tell them apart.
		case 40000:
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_MI", "取消登录");
			adapter.loginListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
			break;
		case 20000:
			break;
		// Only logged; the listener gets no callback for this attempt.
		case 70000:
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_MI", "登录操作正在进行中");
			break;
		default:
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_MI", "登陆失败");
			adapter.loginListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
			break;
		}
	}
}
