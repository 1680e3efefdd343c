// Compile stand-in for Smaato SDK class com.smaato.soma.AdType (not served): only what ads.bridge uses.
package com.smaato.soma;

public enum AdType {
    ALL, IMAGE, MEDIATION, NATIVE, REWARDED, RICHMEDIA, TEXT, VAST, VIDEO;
}
