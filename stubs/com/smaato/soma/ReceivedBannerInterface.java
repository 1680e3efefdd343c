// Compile stand-in for Smaato SDK class com.smaato.soma.ReceivedBannerInterface (not served): only what ads.bridge uses.
package com.smaato.soma;

public class ReceivedBannerInterface {
}
