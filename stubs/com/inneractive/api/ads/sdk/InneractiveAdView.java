// Compile stand-in for Inneractive SDK class com.inneractive.api.ads.sdk.InneractiveAdView (not served): only what ads.bridge uses.
package com.inneractive.api.ads.sdk;

public class InneractiveAdView {
}
