/*
 * Handles the server's order-number reply to requestOrder. A non-null order number is first
 * reported to the listener with Key PAY_GOT_ORDER_CODE, then stored on the sdk and turned into a
 * payment launch. An error, a null number or an unbuildable payment is reported as a failure.
 */
package cn.welleno.sdk.qihoo;

import android.os.Bundle;
import android.util.Log;

import cn.welleno.api.Contants;
import cn.welleno.sdk.pay.model.QihooPayInfo;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.task.OrderCallback;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class OrderResultHandler implements OrderCallback {
    final Qihoo360Sdk sdk;

    OrderResultHandler(Qihoo360Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onError(int retCode, String errorMsg) {
        DialogHelper.dismissDialog(sdk.progressDialog);
        Log.e("GameSDK_360", "code=" + retCode + ",msg=" + errorMsg);
        SdkUtils.showToast(sdk.context, "创建订单失败！code:" + retCode + ",msg=" + errorMsg);
        sdk.listener
                .onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
    }

    @Override
    public void onSuccess(String orderNumber) {
        DialogHelper.dismissDialog(sdk.progressDialog);
        if (orderNumber != null) {
            Bundle results = new Bundle();
            results.putInt("Key", Contants.PAY_GOT_ORDER_CODE);
            results.putString("UserOrder", orderNumber);
            sdk.listener.onSuccess(results);
            SdkUtils.showToast(sdk.context, "成功创建订单！订单编号为 " + orderNumber + "\n请确认订单信息后进行支付");

            // orderNumber must be stored before buildPayOrder, which copies it into the app order
            // id. PayDispatchCallback later returns the same value as UserOrder.
            sdk.orderNumber = orderNumber;
            QihooPayInfo qihooPayInfo = sdk.buildPayOrder();
            // buildPayOrder returns null when no PayInfo or loginInfo is held, for example after
            // submitUserInfo. The listener then gets PAY_FAIL_CODE after it has already received
            // the order-number success.
            if (qihooPayInfo != null) {
                sdk.startPayActivity(sdk.context, qihooPayInfo,
                        SdkUtils.isLandscape(sdk.context), true, true);
            } else {
                SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_360", "执行支付操作错误！请检查PayInfo参数是否有错漏");
                SdkUtils.showToast(sdk.context, "执行支付操作错误！请检查PayInfo信息是否有错漏");
                sdk.listener.onFailture(Contants.PAY_FAIL_CODE, "用户未完成支付操作");
            }
        } else {
            sdk.listener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
        }
    }
}
