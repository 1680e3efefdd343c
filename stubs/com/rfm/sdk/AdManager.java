// Compile stand-in for the RFM SDK (not served): only the class ads.bridge probes for.
package com.rfm.sdk;

public class AdManager {
}
