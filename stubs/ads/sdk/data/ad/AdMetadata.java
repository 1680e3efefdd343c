// Stand-in for the ad-tracking host's accessor beside the HyprMX SDK (not part of the SDK): reads no package-private ad data here.
package ads.sdk.data.ad;

import com.hyprmx.android.sdk.api.data.Ad;

public final class AdMetadata {
    public static String getDetails(Ad ad) {
        return null;
    }

    public static int getCode(Ad ad) {
        return 0;
    }
}
