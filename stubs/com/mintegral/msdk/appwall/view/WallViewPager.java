// Compile stand-in for Mintegral SDK class com.mintegral.msdk.appwall.view.WallViewPager (not served): only what ads.bridge uses.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
