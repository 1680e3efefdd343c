// Compile stand-in for Mintegral SDK class com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView (not served): only what ads.bridge uses.
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}
