/*
 * Receives the Downjoy payment result for the order that OrderResultCallback opened, and reaches
 * the adapter through that callback's adapter field. Both error paths report PAY_FAIL_CODE with
 * the SDK's message; success reports PAY_FINISH_CODE.
 */
package cn.welleno.sdk.downjoy;

import android.os.Bundle;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;

class PaymentCallback extends CallbackListener {
    final OrderResultCallback orderCallback;

    PaymentCallback(OrderResultCallback orderCallback) {
        this.orderCallback = orderCallback;
    }

    @Override
    public void onError(Error error) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_INFO, "GameSDK_DCN", "onError:" + error.getMessage());
        this.orderCallback.adapter.listener.onFailture(Contants.PAY_FAIL_CODE, "支付错误：" + error.getMessage());
    }

    public void onPaymentError(DownjoyError error, String orderNo) {
        int errorCode = error.getMErrorCode();
        String errorInfo = error.getMErrorMessage();
        SdkUtils.logIfDebug(SdkUtils.LEVEL_INFO, "GameSDK_DCN", "onPaymentError:" + errorCode + "|" + errorInfo + "\n orderNo:" + orderNo);
        // Only the SDK's error message goes to the listener; the numeric error code and order
        // number are logged.
        this.orderCallback.adapter.listener.onFailture(Contants.PAY_FAIL_CODE, "支付失败：" + errorInfo);
    }

    public void onPaymentSuccess(String orderNo) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_INFO, "GameSDK_DCN", "payment success! \n orderNo:" + orderNo);
        Bundle res = new Bundle();
        res.putInt("Key", Contants.PAY_FINISH_CODE);
        // The order number sent is the adapter's stored orderNo; the orderNo argument is only
        // logged.
        res.putString("UserOrder", this.orderCallback.adapter.orderNo);
        this.orderCallback.adapter.listener.onSuccess(res);
    }
}
