// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.BidRequestListener (not served): only what ads.bridge uses.
package com.millennialmedia;

public interface BidRequestListener {
}
