// Compile stand-in for Mintegral SDK class com.mintegral.msdk.mtgbid.out.BidResponsed (not served): only what ads.bridge uses.
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed {
}
