// Compile stand-in for Vungle SDK class com.vungle.warren.ui.contract.AdContract (not served): only what ads.bridge uses.
package com.vungle.warren.ui.contract;

public class AdContract {
    public interface AdView {
    }
    public static class AdvertisementPresenter {
        public interface EventListener {
            void onError(Throwable arg0, String arg1);
            void onNext(String arg0, String arg1, String arg2);
        }
    }
}
