// Compile stand-in for Mintegral SDK class com.mintegral.msdk.interactiveads.activity.InteractiveWebView (not served): only what ads.bridge uses.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveWebView {
}
