// Compile stand-in for Vungle SDK class com.vungle.warren.ui.contract.LocalAdContract (not served): only what ads.bridge uses.
package com.vungle.warren.ui.contract;

public class LocalAdContract {
    public interface LocalPresenter {
        void attach(AdContract.AdView arg0, com.vungle.warren.ui.state.OptionsState arg1);
        void detach(boolean value);
        void generateSaveState(com.vungle.warren.ui.state.OptionsState value);
        boolean handleExit(String value);
        void onDownload();
        boolean onMediaError(String value);
        void onMraidAction(String value);
        void onMute(boolean value);
        void onPrivacy();
        void onProgressUpdate(int arg0, float arg1);
        void onVideoStart(int arg0, float arg1);
        void onViewConfigurationChanged();
        void restoreFromSave(com.vungle.warren.ui.state.OptionsState value);
        void setEventListener(AdContract.AdvertisementPresenter.EventListener value);
        void start();
        void stop(boolean arg0, boolean arg1);
    }
    public interface LocalView extends AdContract.AdView {
    }
}
