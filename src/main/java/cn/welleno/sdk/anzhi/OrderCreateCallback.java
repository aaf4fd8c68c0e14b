/*
 * Handles the game server's reply to the order request from AnzhiSdk.createOrderAndPay, and both
 * paths close the progress dialog. With an order id, it tells the game the order number and then
 * opens the Anzhi payment for payInfo's amount and product name. An error or a null id is reported
 * to the game as a user id error.
 */
package cn.welleno.sdk.anzhi;

import android.os.Bundle;
import android.util.Log;

import cn.welleno.api.Contants;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.task.OrderCallback;
import cn.welleno.sdk.gosdk.util.SdkUtils;

/**
 * 安智SDK创建支付订单回调实现类。
 */
class OrderCreateCallback implements OrderCallback {
    private final AnzhiSdk sdk;

    OrderCreateCallback(AnzhiSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onError(int code, String error) {
        DialogHelper.dismissDialog(sdk.progressDialog);
        Log.e("GameSDK_AnZhi", "code=" + code + ",msg=" + error);
        SdkUtils.showToast(sdk.context, "创建订单失败！code:" + code + ",msg=" + error);

        // Every server error is reported with the same user-id error code, whatever code the
        // server returned.
        sdk.resultListener.onFailture(Contants.PAY_ERROR_USERID_CODE,
                "user_id错误，请检查是否正确传入用户ID");
    }

    @Override
    public void onSuccess(String orderId) {
        DialogHelper.dismissDialog(sdk.progressDialog);
        if (orderId != null) {
            Bundle result = new Bundle();
            result.putInt("Key", Contants.PAY_GOT_ORDER_CODE);
            result.putString("UserOrder", orderId);
            // The game is notified with PAY_GOT_ORDER_CODE before payment begins; the payment's
            // own result arrives later at AnzhiCallbackHandler under key_pay.
            sdk.resultListener.onSuccess(result);

            // 订单创建成功后，执行支付操作。
            SdkUtils.showToast(sdk.context, "成功创建订单！订单编号为 " + orderId + "\n请确认订单信息后进行支付");
            sdk.orderId = orderId;
            sdk.userCenter.pay(sdk.context, 0, sdk.payInfo.getAmount().floatValue(),
                    sdk.payInfo.getProductName(), sdk.orderId);
        } else {
            SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_AnZhi", "执行支付操作错误！请检查PayInfo参数是否有错漏");
            SdkUtils.showToast(sdk.context, "执行支付操作错误！请检查PayInfo信息是否有错漏");
            sdk.resultListener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
        }
    }
}
