// Compile stand-in for Mintegral SDK class com.mintegral.msdk.out.MTGInterstitialHandler (not served): only what ads.bridge uses.
package com.mintegral.msdk.out;

public class MTGInterstitialHandler {
}
