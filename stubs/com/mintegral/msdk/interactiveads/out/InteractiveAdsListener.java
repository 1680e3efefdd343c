// Compile stand-in for Mintegral SDK class com.mintegral.msdk.interactiveads.out.InteractiveAdsListener (not served): only what ads.bridge uses.
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener {
}
