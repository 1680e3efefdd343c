// Compile stand-in for Vungle SDK class com.vungle.warren.network.VungleApiClient (not served): only what ads.bridge uses.
package com.vungle.warren.network;

public class VungleApiClient {
}
