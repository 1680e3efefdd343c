// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.ads.AbstractAdActivity (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk.ads;

public class AbstractAdActivity {
}
