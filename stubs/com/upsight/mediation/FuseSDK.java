// Compile stand-in for the Fuse (Upsight) SDK (not served): only the class ads.bridge probes for.
package com.upsight.mediation;

public class FuseSDK {
}
