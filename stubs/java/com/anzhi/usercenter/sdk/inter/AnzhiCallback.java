// Plain stand-in for the outside Anzhi user center SDK (com.anzhi.usercenter.sdk): only the members this project calls.
package com.anzhi.usercenter.sdk.inter;

import com.anzhi.usercenter.sdk.item.CPInfo;

public interface AnzhiCallback {
    void onCallback(CPInfo info, String result);
}
