// Compile stand-in for Smaato SDK class com.smaato.soma.video.VASTAdListener (not served): only what ads.bridge uses.
package com.smaato.soma.video;

public interface VASTAdListener {
}
