// Compile stand-in for the Upsight mediation AppLovin SDK (not served): only the class ads.bridge probes for.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
