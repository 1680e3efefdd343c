// Stand-in for the ad-tracking core (com.soomla.traceback is not served): the app's entry point.
// An ad service is not rebuilt here; initialize() records the start and reports it to the
// config's listeners.
package com.soomla.traceback;

import android.content.Context;

public class SoomlaTraceback {
    private static final SoomlaTraceback INSTANCE = new SoomlaTraceback();

    private boolean initialized;

    public static SoomlaTraceback getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appKey, SoomlaConfig config) {
        initialized = true;
        if (config.sdkConfigListener != null) {
            config.sdkConfigListener.onSdkConfigured();
        }
        if (config.initListener != null) {
            config.initListener.onInitFinished(true);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }
}
