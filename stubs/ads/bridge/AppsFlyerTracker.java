// Stand-in for the bridge's AppsFlyer attribution hook (an attribution service, not rebuilt here): it
// hands TrackerManager's event sink nothing, as no attribution data can be had.
package ads.bridge;

import android.content.Context;

import org.json.JSONObject;

public final class AppsFlyerTracker implements ContextInitializer {
    // Conversion data the app receives is not handed to a stand-in SDK.
    public static void processData(Context context, JSONObject data) {
    }

    @Override
    public void initialize(Context context, EventSink sink) {
    }
}
