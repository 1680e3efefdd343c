// Compile stand-in for Vungle SDK class com.vungle.warren.ui.VungleActivity (not served): only what ads.bridge uses.
package com.vungle.warren.ui;

public class VungleActivity {
}
