package cn.welleno.sdk.nd;

import android.content.Context;

import com.nd.commplatform.NdPageCallbackListener;

/**
 * Passed to ndPause from onPause. The completion needs no follow-up, so onComplete is empty.
 */
class NdPauseListener extends NdPageCallbackListener.OnPauseCompleteListener {
    final NdSdkAdapter sdk;
    /**
     *
     * @param context The {@link android.content.Context Context} instance to process the
     *                pause process
     */
    NdPauseListener(NdSdkAdapter sdk, Context context) {
        super(context);
        this.sdk = sdk;
    }

    @Override
    public void onComplete() {
        // Pause completed
    }
}
