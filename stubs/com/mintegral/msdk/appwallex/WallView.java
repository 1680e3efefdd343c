// Compile stand-in for Mintegral SDK class com.mintegral.msdk.appwallex.WallView (not served): only what ads.bridge uses.
package com.mintegral.msdk.appwallex;

public class WallView {
}
