// Compile stand-in for Smaato SDK class com.smaato.soma.FullScreenBanner (not served): only what ads.bridge uses.
package com.smaato.soma;

public class FullScreenBanner {
    public AlertBannerStateListener getAlertBannerStateListener() { return null; }
    public void setAlertBannerStateListener(AlertBannerStateListener value) { }
    public static class FullScreenView {
    }
}
