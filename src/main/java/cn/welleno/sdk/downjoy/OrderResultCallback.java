/*
 * Handles the backend's reply to createOrder. It first dismisses the payment progress dialog, then
 * either reports failure or reports the order number and opens the Downjoy payment dialog, whose
 * result goes to PaymentCallback.
 */
package cn.welleno.sdk.downjoy;

import android.os.Bundle;
import android.util.Log;

import cn.welleno.api.Contants;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.task.OrderCallback;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class OrderResultCallback implements OrderCallback {
    final DownjoySdkAdapter adapter;

    OrderResultCallback(DownjoySdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String text) {
        DialogHelper.dismissDialog(this.adapter.progressDialog);
        Log.e("GameSDK_DCN", "code=" + code + ",msg=" + text);
        // Every order error reports the same user-id message and code, whatever the server
        // returned; the real code and text only reach the log.
        this.adapter.listener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
    }

    @Override
    public void onSuccess(String orderNo) {
        DialogHelper.dismissDialog(this.adapter.progressDialog);
        // A null order number is handled like an error, with the same code and message.
        if (orderNo != null) {
            Bundle res = new Bundle();
            // The listener gets PAY_GOT_ORDER_CODE before payment starts; PaymentCallback later
            // sends PAY_FINISH_CODE with the same order number.
            res.putInt("Key", Contants.PAY_GOT_ORDER_CODE);
            res.putString("UserOrder", orderNo);
            this.adapter.listener.onSuccess(res);
            SdkUtils.showToast(this.adapter.context, "成功创建订单！订单编号为 " + orderNo);
            this.adapter.orderNo = orderNo;
            if (this.adapter.orderNo != null) {
                // The amount is passed as a float taken from payInfo.getAmount(), along with the
                // product name and the stored order number.
                this.adapter.downjoy.openPaymentDialog(this.adapter.context, this.adapter.payInfo.getAmount().floatValue(), this.adapter.payInfo.getProductName(), this.adapter.orderNo, new PaymentCallback(this));
            } else {
                SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_DCN", "执行支付操作错误！请检查PayInfo参数是否有错漏");
                SdkUtils.showToast(this.adapter.context, "执行支付操作错误！请检查PayInfo参数是否有错漏");
            }
        } else {
            this.adapter.listener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
        }

    }
}
