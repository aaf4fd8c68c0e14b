/*
 * Turns the message codes posted by PayProcessListener into toasts and calls on the adapter's
 * payListener, running on the looper this handler was created on.
 */
package cn.welleno.sdk.xiaomi;

import android.os.Bundle;
import android.os.Message;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class PayHandler extends android.os.Handler {

	final MiSdkAdapter adapter;

	PayHandler(MiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 10000:
			Bundle bundle = msg.getData();
			// The bundle carries PAY_FINISH_CODE and the order id that PayProcessListener
			// attached.
			adapter.payListener.onSuccess(bundle);
			SdkUtils.showToast(adapter.context, "购买成功");
			break;
		case 30000:
			SdkUtils.showToast(adapter.context, "购买失败");
			adapter.payListener.onFailture(Contants.PAY_FAIL_CODE, "购买失败");
			break;
		// Cancellation uses PAY_NOT_FINISH_CODE, unlike failure's PAY_FAIL_CODE, so the game can
		// tell the two apart.
		case 40000:
			SdkUtils.showToast(adapter.context, "取消购买");
			adapter.payListener.onFailture(Contants.PAY_NOT_FINISH_CODE, "用户未完成支付操作");
			break;
		case 20000:
			break;
		case 70000:
			SdkUtils.showToast(adapter.context, "正在执行，不要重复操作");
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_MI", "操作正在进行中");
			break;
		default:
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_MI", "登陆失败");
			adapter.payListener.onFailture(Contants.PAY_FAIL_CODE, "购买失败");
			break;
		}
	}
}
