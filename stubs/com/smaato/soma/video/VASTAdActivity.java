// Compile stand-in for Smaato SDK class com.smaato.soma.video.VASTAdActivity (not served): only what ads.bridge uses.
package com.smaato.soma.video;

public class VASTAdActivity {
}
