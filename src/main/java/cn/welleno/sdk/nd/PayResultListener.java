/*
 * Passes the platform's payment result to the caller's resultListener, reaching the adapter
 * through the OrderResultHandler that started the payment. Code 0 shows a toast and reports
 * PAY_FINISH_CODE with the stored lastOrderId. Code -18004 reports PAY_NOT_FINISH_CODE, while
 * -18003 and every other nonzero code report PAY_FAIL_CODE, each after a toast.
 */
package cn.welleno.sdk.nd;

import android.os.Bundle;
import android.widget.Toast;

import cn.welleno.api.Contants;

import com.nd.commplatform.NdMiscCallbackListener;

class PayResultListener implements NdMiscCallbackListener.OnPayProcessListener {

    final OrderResultHandler orderHandler;

    PayResultListener(OrderResultHandler orderHandler) {
        this.orderHandler = orderHandler;
    }

    public void finishPayProcess(int code) {
        if (code == 0) {
            Toast.makeText(orderHandler.sdk.context, "购买成功", Toast.LENGTH_SHORT).show();
            Bundle extras = new Bundle();
            extras.putInt("Key", Contants.PAY_FINISH_CODE);
            // lastOrderId is read when the callback runs, so it names the order from the latest
            // successful order request.
            extras.putString("UserOrder", orderHandler.sdk.lastOrderId);
            orderHandler.sdk.resultListener.onSuccess(extras);
        } else if (code == -18003) {
            Toast.makeText(orderHandler.sdk.context, "购买失败", Toast.LENGTH_SHORT).show();
            orderHandler.sdk.resultListener.onFailture(Contants.PAY_FAIL_CODE, "用户未完成支付操作");
            //...用户未完成支付操作

        } else if (code == -18004) {
            Toast.makeText(orderHandler.sdk.context, "取消", Toast.LENGTH_SHORT).show();
            orderHandler.sdk.resultListener.onFailture(Contants.PAY_NOT_FINISH_CODE, "用户未完成支付操作");
            //...用户取消支付操作

        } else {
            Toast.makeText(orderHandler.sdk.context, "购买失败" + code, Toast.LENGTH_SHORT).show();
            orderHandler.sdk.resultListener.onFailture(Contants.PAY_FAIL_CODE, "用户未完成支付操作");
            //...处理各种异常
        }
    }
}
