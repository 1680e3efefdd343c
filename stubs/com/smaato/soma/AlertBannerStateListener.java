// Compile stand-in for Smaato SDK class com.smaato.soma.AlertBannerStateListener (not served): only what ads.bridge uses.
package com.smaato.soma;

public interface AlertBannerStateListener {
}
