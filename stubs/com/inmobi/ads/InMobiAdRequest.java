// Compile stand-in for InMobi SDK class com.inmobi.ads.InMobiAdRequest (not served): only what ads.bridge uses.
package com.inmobi.ads;

public class InMobiAdRequest {
}
