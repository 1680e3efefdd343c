// Stand-in for the ad-tracking host's accessor beside the Inneractive SDK (not part of the SDK): the host's class is not here.
package ads.library;

import com.inneractive.api.ads.sdk.InneractiveInterstitialView;

public final class LibraryBridge {
    public static Object getLibraryClass() {
        return null;
    }

    public static String getViewName(InneractiveInterstitialView view) {
        return null;
    }
}
