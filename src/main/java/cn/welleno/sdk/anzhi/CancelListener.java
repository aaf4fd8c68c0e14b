/*
 * Cancels the pending order request when the user cancels the payment progress dialog that
 * createOrderAndPay shows.
 */
package cn.welleno.sdk.anzhi;

import android.content.DialogInterface;

/**
 * 操作滚轮取消实现类。
 */
class CancelListener implements DialogInterface.OnCancelListener {
    private final AnzhiSdk sdk;

    CancelListener(AnzhiSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (sdk.orderClient != null) {
            sdk.orderClient.cancel();
        }
    }
}
