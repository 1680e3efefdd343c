// Compile stand-in for InMobi SDK class com.inmobi.rendering.InMobiAdActivity (not served): only what ads.bridge uses.
package com.inmobi.rendering;

public class InMobiAdActivity {
}
