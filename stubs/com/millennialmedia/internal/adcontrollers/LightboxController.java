// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.internal.adcontrollers.LightboxController (not served): only what ads.bridge uses.
package com.millennialmedia.internal.adcontrollers;

public class LightboxController {
    public static class LightboxAd {
    }
}
