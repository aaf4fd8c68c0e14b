/*
 * Handles the server's reply to the order request and always closes the progress dialog first.
 * With an order number, it reports the order to the game, records it on the SDK and starts the
 * platform payment. An error or a null order number ends in a failure with PAY_ERROR_USERID_CODE.
 */
package cn.welleno.sdk.wdj;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.welleno.api.Contants;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.task.OrderCallback;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class PayOrderCallback implements OrderCallback {
    final WdjSdk sdk;

    PayOrderCallback(final WdjSdk wdjsdk) {
        super();
        this.sdk = wdjsdk;
    }

    @Override
    public void onError(final int code, final String msg) {
        DialogHelper.dismissDialog(this.sdk.progressDialog);
        Log.e("GameSDK_WDJ", "code=" + code + ",msg=" + msg);
        this.sdk.resultListener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");

    }

    @Override
    public void onSuccess(final String orderNumber) {
        DialogHelper.dismissDialog(this.sdk.progressDialog);
        if (orderNumber != null) {
            final Bundle bundle = new Bundle();
            bundle.putInt("Key", Contants.PAY_GOT_ORDER_CODE);
            bundle.putString("UserOrder", orderNumber);
            this.sdk.resultListener.onSuccess(bundle);
            SdkUtils.showToast(this.sdk.context, "成功创建订单！订单编号为 " + orderNumber);
            // Stored before the pay call, which reads it back from the SDK.
            this.sdk.orderNumber = orderNumber;

            // amount in yuan converted to fen, rounded to the nearest unit
            final long price = Math.round(100.0 * this.sdk.payInfo.getAmount());
            WdjSdk.wandouApi.pay((Activity) this.sdk.context, this.sdk.payInfo.getProductName(), price, this.sdk.orderNumber);

            // The same Bundle is reused, so UserOrder is still present when PAY_FINISH_CODE is
            // sent after pay returns.
            bundle.putInt("Key", Contants.PAY_FINISH_CODE);
            this.sdk.resultListener.onSuccess(bundle);
        } else {
            SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_WDJ", "执行支付操作错误！请检查PayInfo参数是否有错漏");
            SdkUtils.showToast(this.sdk.context, "执行支付操作错误！请检查PayInfo参数是否有错漏");
            this.sdk.resultListener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
        }
    }
}
