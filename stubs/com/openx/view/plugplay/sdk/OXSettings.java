// Compile stand-in for the OpenX SDK (not served): only the class ads.bridge probes for.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
