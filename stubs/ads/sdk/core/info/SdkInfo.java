// Stand-in for the ad-tracking host's accessor beside the Amazon ads SDK (not part of the SDK): the SDK's name is not here.
package ads.sdk.core.info;

public final class SdkInfo {
    public static String getName() {
        return null;
    }
}
