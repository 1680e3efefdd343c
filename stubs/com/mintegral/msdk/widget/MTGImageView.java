// Compile stand-in for Mintegral SDK class com.mintegral.msdk.widget.MTGImageView (not served): only what ads.bridge uses.
package com.mintegral.msdk.widget;

public class MTGImageView {
}
