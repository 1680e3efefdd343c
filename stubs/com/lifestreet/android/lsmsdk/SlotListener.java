// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.SlotListener (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk;

public interface SlotListener {
}
