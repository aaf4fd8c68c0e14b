// Plain stand-in for the outside 91 platform SDK (com.nd.commplatform): only the members this project calls.
package com.nd.commplatform;

import android.content.Context;

public class NdPageCallbackListener {

    public abstract static class OnExitCompleteListener {
        protected final Context context;

        public OnExitCompleteListener(Context context) {
            this.context = context;
        }

        public abstract void onComplete();
    }

    public abstract static class OnPauseCompleteListener {
        protected final Context context;

        public OnPauseCompleteListener(Context context) {
            this.context = context;
        }

        public abstract void onComplete();
    }
}
