// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.IntegrationType (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    ADMOB, DIRECT;
}
