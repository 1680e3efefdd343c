// Stand-in for the bridge's Kochava attribution hook (an attribution service, not rebuilt here): it
// hands TrackerManager's event sink nothing, as no attribution data can be had.
package ads.bridge;

import android.content.Context;

public final class AttributionTracker2 implements ContextInitializer {
    public static AttributionTracker2 createResolver() {
        return new AttributionTracker2();
    }

    @Override
    public void initialize(Context context, EventSink sink) {
    }
}
