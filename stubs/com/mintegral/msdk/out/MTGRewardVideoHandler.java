// Compile stand-in for Mintegral SDK class com.mintegral.msdk.out.MTGRewardVideoHandler (not served): only what ads.bridge uses.
package com.mintegral.msdk.out;

public class MTGRewardVideoHandler {
}
