// Compile stand-in for Mintegral SDK class com.mintegral.msdk.video.module.MintegralBaseView (not served): only what ads.bridge uses.
package com.mintegral.msdk.video.module;

public class MintegralBaseView {
}
