/*
 * Handles the game server's reply to the order request from createOrder, closing the progress
 * dialog first on both paths. A non-null order id is reported as PAY_GOT_ORDER_CODE and stored in
 * lastOrderId. It is then turned into a platform purchase through ndUniPay, whose outcome goes to
 * PayResultListener.
 */
package cn.welleno.sdk.nd;

import android.os.Bundle;
import android.util.Log;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.task.OrderCallback;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.welleno.sdk.dialog.DialogHelper;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdBuyInfo;

class OrderResultHandler implements OrderCallback {
    final NdSdkAdapter sdk;

    OrderResultHandler(NdSdkAdapter sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onError(int errcode, String errmsg) {
        DialogHelper.dismissDialog(sdk.progressDialog);
        Log.e("GameSDK_91", "code=" + errcode + ",msg=" + errmsg);
        // Any request error is reported as a user id problem with PAY_ERROR_USERID_CODE. errcode
        // and errmsg reach only the log.
        sdk.resultListener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
    }

    @Override
    public void onSuccess(String orderID) {
        DialogHelper.dismissDialog(sdk.progressDialog);
        if (orderID != null) {
            Bundle extras = new Bundle();
            extras.putInt("Key", Contants.PAY_GOT_ORDER_CODE);
            extras.putString("UserOrder", orderID);
            // Success is reported here, before the payment, with Key set to PAY_GOT_ORDER_CODE. A
            // finished payment reports again with PAY_FINISH_CODE, so callers must check Key.
            sdk.resultListener.onSuccess(extras);
            SdkUtils.showToast(sdk.context, "成功创建订单！订单编号为 " + orderID);
            sdk.lastOrderId = orderID;
            NdBuyInfo buyInfo = sdk.buildBuyInfo(sdk.lastOrderId);
            if (buyInfo != null) {
                NdCommplatform.getInstance().ndUniPay(buyInfo, sdk.context, new PayResultListener(this));
            } else {
                SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_91", "执行支付操作错误！请检查PayInfo参数是否有错漏");
            }
        } else {
            sdk.resultListener.onFailture(Contants.PAY_ERROR_USERID_CODE, "user_id错误，请检查是否正确传入用户ID");
        }
    }
}
