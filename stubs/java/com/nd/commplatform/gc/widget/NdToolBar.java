// Plain stand-in for the outside 91 platform SDK (com.nd.commplatform): only the members this project calls.
package com.nd.commplatform.gc.widget;

import android.content.Context;

public class NdToolBar {

    public boolean shown;

    public static NdToolBar create(Context context, int place) {
        return new NdToolBar();
    }

    public void show() {
        shown = true;
    }

    public void hide() {
        shown = false;
    }

    public void recycle() {
    }
}
