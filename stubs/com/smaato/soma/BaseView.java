// Compile stand-in for Smaato SDK class com.smaato.soma.BaseView (not served): only what ads.bridge uses.
package com.smaato.soma;

public class BaseView {
    public AdSettings getAdSettings() { return null; }
    public BannerStateListener getBannerStateListener() { return null; }
    public void setBannerStateListener(BannerStateListener value) { }
}
