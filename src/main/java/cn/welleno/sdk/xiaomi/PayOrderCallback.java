/*
 * Handles the server's answer to the order request from MiSdkAdapter.requestOrder. A non-null
 * order id is first reported to payListener with PAY_GOT_ORDER_CODE, then used to start miUniPay,
 * whose result goes to PayProcessListener. On success payListener.onSuccess is therefore called
 * twice: once here and again when payment finishes.
 */
package cn.welleno.sdk.xiaomi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.welleno.api.Contants;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.task.OrderCallback;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

class PayOrderCallback implements OrderCallback {
	final MiSdkAdapter adapter;
	PayOrderCallback(MiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onError(int code, String msg) {
		DialogHelper.dismissDialog(adapter.progressDialog);
		Log.e("GameSDK_MI", "code=" + code + ",msg=" + msg);
		// Any error is reported as a user id error; the incoming code and msg are only logged.
		adapter.payListener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
	}

	@Override
	public void onSuccess(String order) {

		DialogHelper.dismissDialog(adapter.progressDialog);
		// create order or execute pay process, if success, return the unique
		// order id

		if (order != null) {
			Bundle bundle = new Bundle();
			bundle.putInt("Key", Contants.PAY_GOT_ORDER_CODE);
			bundle.putString("UserOrder", order);
			adapter.payListener.onSuccess(bundle);
			SdkUtils.showToast(adapter.context, "成功创建订单！订单编号为 " + order);
			// Kept on the adapter so PayProcessListener can return it in the final payment result.
			adapter.orderId = order;
			MiBuyInfo miBuyInfo = new MiBuyInfo();
			//放Order ID
			miBuyInfo.setCpOrderId(adapter.orderId);
			// 充值透传信息
			miBuyInfo.setCpUserInfo(adapter.payInfo.getUserId());
			// 价格
			miBuyInfo.setAmount(adapter.payInfo.getAmount().intValue()); 
			Bundle extras = new Bundle();
			extras.putString("roleName", adapter.accountSession.getGogameUserAccount()); // 游戏中角色的名称
			extras.putString("roleId", adapter.payInfo.getUserId()); // 游戏中角色的ID
			miBuyInfo.setExtraInfo(extras);
			// The cast requires adapter.context, the one last passed to pay, to be an Activity.
			MiCommplatform.getInstance().miUniPay((Activity) adapter.context, miBuyInfo, new PayProcessListener(this));
		} else {
			// A null order is reported with the same code and message as onError.
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_MI", "执行支付操作错误！请检查PayInfo参数是否有错漏");
			SdkUtils.showToast(adapter.context, "执行支付操作错误！请检查PayInfo参数是否有错漏");
			adapter.payListener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
		}
	
	}

}
