// Compile stand-in for Smaato SDK class com.smaato.soma.AdListenerInterface (not served): only what ads.bridge uses.
package com.smaato.soma;

public interface AdListenerInterface {
}
