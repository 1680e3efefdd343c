// Stand-in for the ad-tracking host's accessor placed in the MoPub native-ads package (not part of the SDK): the host's class is not here.
package com.mopub.nativeads;

public final class SoomlaBridge {
    public static Class ﾒ() {
        return null;
    }
}
