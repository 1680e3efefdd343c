// Compile stand-in for Mintegral SDK class com.mintegral.msdk.out.MTGOfferWallHandler (not served): only what ads.bridge uses.
package com.mintegral.msdk.out;

public class MTGOfferWallHandler {
}
