// Compile stand-in for Smaato SDK class com.smaato.soma.SentryClient (not served): only what ads.bridge uses.
package com.smaato.soma;

public class SentryClient {
    public String publisherId;
    public static SentryClient getInstance() { return null; }
}
