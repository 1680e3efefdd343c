// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.vast.VASTVideoViewController (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk.vast;

public class VASTVideoViewController {
    public interface VASTVideoViewControllerListener {
    }
}
