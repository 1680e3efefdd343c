// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDInterstitialActivity {
}
