// Compile stand-in for Mintegral SDK class com.mintegral.msdk.appwall.service.WallService (not served): only what ads.bridge uses.
package com.mintegral.msdk.appwall.service;

public class WallService {
}
