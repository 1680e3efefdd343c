// Compile stand-in for Mintegral SDK class com.mintegral.msdk.interactiveads.jscommon.Interactive (not served): only what ads.bridge uses.
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive {
}
