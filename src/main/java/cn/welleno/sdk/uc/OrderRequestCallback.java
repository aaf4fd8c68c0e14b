/*
 * Handles the server's order number reply: a non-null order is reported to the caller with
 * PAY_GOT_ORDER_CODE, stored on the adapter and handed to the SDK pay screen; a null order or an
 * error reports PAY_ERROR_USERID_CODE.
 */
package cn.welleno.sdk.uc;

import android.os.Bundle;
import android.util.Log;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.task.OrderCallback;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.util.SdkUtils;

final class OrderRequestCallback implements OrderCallback {
    final UcSdkAdapter adapter;

	OrderRequestCallback(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onError(int msgId, String msgStr) {
        DialogHelper.dismissDialog(adapter.progressDialog);
        
        Log.e("GameSDK_UC", "code="+msgId+",msg="+msgStr);
        adapter.resultListener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
	}

	@Override
	public void onSuccess(String orderData) {
        DialogHelper.dismissDialog(adapter.progressDialog);
        if (orderData != null) {
            Bundle result = new Bundle();
            result.putInt("Key", Contants.PAY_GOT_ORDER_CODE);
            result.putString("UserOrder", orderData);
            // The caller gets this first onSuccess before payment starts, then a second one with
            // PAY_FINISH_CODE from PayCallback if the payment succeeds.
            adapter.resultListener.onSuccess(result);
            SdkUtils.showToast(adapter.activity, "成功创建订单！订单编号为 " + orderData);
            
            // orderId must be set before startUcPay, which sends it to the SDK as the payment's
            // custom info.
            adapter.orderId = orderData;
			adapter.startUcPay();
        } else {
        	SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_UC", "执行支付操作错误！请检查PayInfo参数是否有错漏");
        	SdkUtils.showToast(adapter.activity, "执行支付操作错误！请检查PayInfo参数是否有错漏");
        	adapter.resultListener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
        }
	}
}
