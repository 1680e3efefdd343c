// Stand-in for the bridge's AppMetrica (Yandex) attribution hook (an attribution service, not rebuilt here): it
// hands TrackerManager's event sink nothing, as no attribution data can be had.
package ads.bridge;

import android.content.Context;

public final class YandexTracker implements ContextInitializer {
    @Override
    public void initialize(Context context, EventSink sink) {
    }
}
