// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
        void onApplicationInBackground();
        void onInternalBrowserDismissed();
    }
}
