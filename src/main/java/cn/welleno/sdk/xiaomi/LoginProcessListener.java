/*
 * Receives the result code of MiCommplatform.miLogin and passes it to the adapter's loginHandler
 * as a Message, so the result is handled on the handler's thread and not inside this callback. On
 * success the uid, session id and nickname travel in the message data.
 */
package cn.welleno.sdk.xiaomi;

import android.os.Bundle;
import android.os.Message;

import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

class LoginProcessListener implements OnLoginProcessListener {
	final MiSdkAdapter adapter;
	LoginProcessListener(MiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_MI", "finishLoginProcess:"+"code=" + code);
		switch (code) {
		case -18006: // 操作正在进行中
			adapter.loginHandler.sendEmptyMessage(70000);
			break;
		case -102: // 登录失败
			adapter.loginHandler.sendEmptyMessage(30000);
			break;
		case -12: // 取消登录
			adapter.loginHandler.sendEmptyMessage(40000);
			break;
		case 0: // 登录成功
			Bundle bundle = new Bundle();
			// These keys must match the ones LoginHandler reads, including the spelling nikeName.
			bundle.putString("uid", String.valueOf(miAccountInfo.getUid()));
			bundle.putString("sid", miAccountInfo.getSessionId());
			bundle.putString("nikeName", miAccountInfo.getNikename());
			Message msg = new Message();
			msg.setData(bundle);
			msg.what = 10000;
			adapter.loginHandler.sendMessage(msg);
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_MI", "MILogin Success!uid=" + miAccountInfo.getUid());
			break;
		// Any code not listed is sent as a login failure.
		default:
			adapter.loginHandler.sendEmptyMessage(30000);
			break;
		}
	}
}
