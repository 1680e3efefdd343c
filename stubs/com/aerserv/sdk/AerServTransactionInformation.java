// Compile stand-in for AerServ SDK class com.aerserv.sdk.AerServTransactionInformation (not served): only what ads.bridge uses.
package com.aerserv.sdk;

public class AerServTransactionInformation {
    public String getAdSourceName() { return null; }
}
