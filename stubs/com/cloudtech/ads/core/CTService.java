// Compile stand-in for the CloudTech SDK (not served): only the class ads.bridge probes for.
package com.cloudtech.ads.core;

public class CTService {
}
