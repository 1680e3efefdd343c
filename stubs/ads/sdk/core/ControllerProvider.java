// Stand-in for the ad-tracking host's accessor beside the HyprMX SDK (not part of the SDK): no controller is running here.
package ads.sdk.core;

import com.hyprmx.android.sdk.core.HyprMXController;

public final class ControllerProvider {
    public static HyprMXController getController() {
        return null;
    }
}
