// Compile stand-in for Vungle SDK class com.vungle.warren.ui.presenter.LocalAdPresenter (not served): only what ads.bridge uses.
package com.vungle.warren.ui.presenter;

public class LocalAdPresenter {
}
