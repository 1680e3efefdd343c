// Compile stand-in for Mintegral SDK class com.mintegral.msdk.out.RewardVideoListener (not served): only what ads.bridge uses.
package com.mintegral.msdk.out;

public interface RewardVideoListener {
}
