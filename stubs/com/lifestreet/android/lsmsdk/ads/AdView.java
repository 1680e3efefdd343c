// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.ads.AdView (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk.ads;

public class AdView {
    public AdListener getListener() { return null; }
    public void setListener(AdListener value) { }
}
