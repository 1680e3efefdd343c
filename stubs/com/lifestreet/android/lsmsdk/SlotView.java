// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.SlotView (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk;

public class SlotView {
}
