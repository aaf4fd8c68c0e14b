/*
 * Contract for showing a dialog that reports back through the given listener.
 */
package cn.welleno.sdk.common.callback;

import android.content.Context;

import cn.welleno.api.SDKCallBackListener;

public interface SdkDialogOperations {

    void showCallBack(Context context, SDKCallBackListener listener);

}
