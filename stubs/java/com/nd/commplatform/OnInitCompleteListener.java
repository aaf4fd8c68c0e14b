// Plain stand-in for the outside 91 platform SDK (com.nd.commplatform): only the members this project calls.
package com.nd.commplatform;

public abstract class OnInitCompleteListener {

    protected abstract void onComplete(int code);

    public void destroy() {
    }
}
