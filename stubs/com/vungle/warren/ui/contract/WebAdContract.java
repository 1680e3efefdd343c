// Compile stand-in for Vungle SDK class com.vungle.warren.ui.contract.WebAdContract (not served): only what ads.bridge uses.
package com.vungle.warren.ui.contract;

public class WebAdContract {
    public static class WebAdPresenter {
    }
    public static class WebAdView {
    }
}
