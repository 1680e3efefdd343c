// Compile stand-in for Mintegral SDK class com.mintegral.msdk.interstitial.jscommon.interstitial (not served): only what ads.bridge uses.
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
