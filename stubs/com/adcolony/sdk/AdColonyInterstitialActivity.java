// Compile stand-in for AdColony SDK class com.adcolony.sdk.AdColonyInterstitialActivity (not served): only what ads.bridge uses.
package com.adcolony.sdk;

public class AdColonyInterstitialActivity {
}
