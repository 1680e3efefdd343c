// Stand-in for the ad-tracking host's accessor placed in the MoPub MRAID package (not part of the SDK): reads the bridge's package-private load state.
package com.mopub.mraid;

public final class SoomlaBridge {
    public static boolean ｋ(MraidBridge bridge) {
        return bridge.isLoaded();
    }
}
