// Compile stand-in for Mintegral SDK class com.mintegral.msdk.appwallex.TabListView (not served): only what ads.bridge uses.
package com.mintegral.msdk.appwallex;

public class TabListView {
}
