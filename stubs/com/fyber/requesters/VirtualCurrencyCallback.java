// Compile stand-in for Fyber SDK class com.fyber.requesters.VirtualCurrencyCallback (not served): only what ads.bridge uses.
package com.fyber.requesters;

public interface VirtualCurrencyCallback {
}
