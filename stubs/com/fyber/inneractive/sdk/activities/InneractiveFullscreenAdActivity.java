// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.activities;

public class InneractiveFullscreenAdActivity {
    public android.view.ViewGroup getLayout() { return null; }
}
