// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk.mraid;

public interface MRAIDViewListener {
}
