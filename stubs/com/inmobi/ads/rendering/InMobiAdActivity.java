// Compile stand-in for InMobi SDK class com.inmobi.ads.rendering.InMobiAdActivity (not served): only what ads.bridge uses.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
