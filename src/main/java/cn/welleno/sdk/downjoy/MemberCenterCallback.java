/*
 * Registered in DownjoySdkAdapter.init for the Downjoy member center; each of its three overrides
 * only calls the matching CallbackListener base method.
 */
package cn.welleno.sdk.downjoy;

import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;

class MemberCenterCallback extends CallbackListener {
    final DownjoySdkAdapter adapter;

    MemberCenterCallback(DownjoySdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Error error) {
        super.onError(error);
    }

    @Override
    public void onMemberCenterBack() {
        super.onMemberCenterBack();
    }

    @Override
    public void onMemberCenterError(DownjoyError error) {
        super.onMemberCenterError(error);
    }
}
