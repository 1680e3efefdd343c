// Compile stand-in for Mintegral SDK class com.mintegral.msdk.MIntegralSDK (not served): only what ads.bridge uses.
package com.mintegral.msdk;

public class MIntegralSDK {
}
