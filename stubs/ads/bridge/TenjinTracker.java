// Stand-in for the bridge's Tenjin attribution hook (an attribution service, not rebuilt here): it
// hands TrackerManager's event sink nothing, as no attribution data can be had.
package ads.bridge;

import android.content.Context;

public final class TenjinTracker implements ContextInitializer {
    @Override
    public void initialize(Context context, EventSink sink) {
    }
}
