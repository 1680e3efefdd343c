// Compile stand-in for Mintegral SDK class com.mintegral.msdk.video.module.MintegralNativeEndCardView (not served): only what ads.bridge uses.
package com.mintegral.msdk.video.module;

public class MintegralNativeEndCardView {
}
