// Compile stand-in for AerServ SDK class com.aerserv.sdk.view.ASInterstitialActivity (not served): only what ads.bridge uses.
package com.aerserv.sdk.view;

public class ASInterstitialActivity {
}
