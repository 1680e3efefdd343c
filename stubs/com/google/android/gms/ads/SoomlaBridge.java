// Stand-in for the ad-tracking host's accessor placed in the AdMob package (not part of the SDK): the host's class is not here.
package com.google.android.gms.ads;

public final class SoomlaBridge {
    public static Class ﾒ() {
        return null;
    }
}
