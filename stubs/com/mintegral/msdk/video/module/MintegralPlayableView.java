// Compile stand-in for Mintegral SDK class com.mintegral.msdk.video.module.MintegralPlayableView (not served): only what ads.bridge uses.
package com.mintegral.msdk.video.module;

public class MintegralPlayableView {
}
