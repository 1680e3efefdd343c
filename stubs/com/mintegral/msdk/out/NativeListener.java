// Compile stand-in for Mintegral SDK class com.mintegral.msdk.out.NativeListener (not served): only what ads.bridge uses.
package com.mintegral.msdk.out;

public class NativeListener {
    public interface NativeAdListener {
    }
    public interface NativeTrackingListener {
    }
}
