/*
 * Handles PayView's order request: on success it stores the order number in payWebBean and reports
 * it with PAY_GOT_ORDER_CODE; on error it reports a user-id failure.
 */
package cn.welleno.sdk.gosdk.view;

import android.os.Bundle;

import cn.welleno.api.Contants;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.task.OrderCallback;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class PayOrderCallback implements OrderCallback {

	private final PayView owner;
	PayOrderCallback(PayView owner) {
		this.owner = owner;
	}

	@Override
	public void onError(int errorCode, String msg) {
		DialogHelper.dismissDialog(owner.progressDialog);
		SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "DemoSDK",
				"code=" + errorCode + ",msg=" + msg);
		// The game gets PAY_ERROR_USERID_CODE with this fixed text whatever errorCode was; the
		// original code and msg appear only in the debug log.
		owner.listener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
	}

	@Override
	public void onSuccess(String orderNumber) {
		DialogHelper.dismissDialog(owner.progressDialog);
		// A null order number only dismisses the dialog and reports nothing to the listener.
		if (orderNumber != null) {
			//保存订单号，支付页面使用
			owner.payWebBean.setOrderId(orderNumber);
			Bundle bundle = new Bundle();
			bundle.putInt("Key", Contants.PAY_GOT_ORDER_CODE);
			bundle.putString("UserOrder", orderNumber);
			owner.listener.onSuccess(bundle);
		}
	}
}
