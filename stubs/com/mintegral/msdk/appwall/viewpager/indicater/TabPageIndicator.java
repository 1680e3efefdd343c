// Compile stand-in for Mintegral SDK class com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator (not served): only what ads.bridge uses.
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator {
}
