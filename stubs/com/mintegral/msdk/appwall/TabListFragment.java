// Compile stand-in for Mintegral SDK class com.mintegral.msdk.appwall.TabListFragment (not served): only what ads.bridge uses.
package com.mintegral.msdk.appwall;

public class TabListFragment {
}
