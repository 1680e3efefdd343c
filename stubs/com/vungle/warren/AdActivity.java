// Compile stand-in for Vungle SDK class com.vungle.warren.AdActivity (not served): only what ads.bridge uses.
package com.vungle.warren;

public class AdActivity {
}
