// Compile stand-in for Mintegral SDK class com.mintegral.msdk.video.module.MintegralH5EndCardView (not served): only what ads.bridge uses.
package com.mintegral.msdk.video.module;

public class MintegralH5EndCardView {
}
