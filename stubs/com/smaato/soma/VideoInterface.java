// Compile stand-in for Smaato SDK class com.smaato.soma.VideoInterface (not served): only what ads.bridge uses.
package com.smaato.soma;

public interface VideoInterface {
    public enum VideoState {
        EMPTY, FINISHED, PAUSED, RUNNING, STOPPED;
    }
}
