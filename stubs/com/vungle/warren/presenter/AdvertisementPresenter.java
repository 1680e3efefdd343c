// Compile stand-in for Vungle SDK class com.vungle.warren.presenter.AdvertisementPresenter (not served): only what ads.bridge uses.
package com.vungle.warren.presenter;

public class AdvertisementPresenter {
}
