// Plain stand-in for the outside 91 platform SDK (com.nd.commplatform): only the members this project calls.
package com.nd.commplatform;

public class NdMiscCallbackListener {

    public interface OnLoginProcessListener {
        void finishLoginProcess(int code);
    }

    public interface OnPayProcessListener {
        void finishPayProcess(int code);
    }
}
