// Compile stand-in for Mintegral SDK class com.mintegral.msdk.mtgjscommon.base.BaseWebView (not served): only what ads.bridge uses.
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView {
}
