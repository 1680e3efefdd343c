// Compile stand-in for Fyber SDK class com.fyber.ads.ofw.OfferWallActivity (not served): only what ads.bridge uses.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
