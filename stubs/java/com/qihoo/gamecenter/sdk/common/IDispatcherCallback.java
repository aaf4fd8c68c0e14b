// Plain stand-in for the outside 360 game SDK (com.qihoo.gamecenter.sdk.common): only the members this project calls.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
    void onFinished(String data);
}
