// Compile stand-in for Mintegral SDK class com.mintegral.msdk.video.module.MintegralContainerView (not served): only what ads.bridge uses.
package com.mintegral.msdk.video.module;

public class MintegralContainerView {
}
