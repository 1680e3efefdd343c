// Compile stand-in for Smaato SDK class com.smaato.soma.AdSettings (not served): only what ads.bridge uses.
package com.smaato.soma;

public class AdSettings {
    public long getAdspaceId() { return 0L; }
    public long getPublisherId() { return 0L; }
}
