// Compile stand-in for Smaato SDK class com.smaato.soma.ExpandedBannerActivity (not served): only what ads.bridge uses.
package com.smaato.soma;

public class ExpandedBannerActivity {
}
