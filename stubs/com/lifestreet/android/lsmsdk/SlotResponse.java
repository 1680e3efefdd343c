// Compile stand-in for LifeStreet SDK class com.lifestreet.android.lsmsdk.SlotResponse (not served): only what ads.bridge uses.
package com.lifestreet.android.lsmsdk;

public class SlotResponse {
}
