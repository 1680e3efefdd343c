// Compile stand-in for the legacy Inneractive SDK (not served): only the class ads.bridge probes for.
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {
}
