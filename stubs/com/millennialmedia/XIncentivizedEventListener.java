// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.XIncentivizedEventListener (not served): only what ads.bridge uses.
package com.millennialmedia;

public interface XIncentivizedEventListener {
}
