// Plain stand-in for the outside Wandoujia game SDK (com.wandoujia.mariosdk.plugin.api): only the members this project calls.
package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

public interface OnLoginFinishedListener {
    void onLoginFinished(LoginFinishType finishType, UnverifiedPlayer unverifiedPlayer);
}
