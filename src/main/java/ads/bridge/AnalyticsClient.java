package ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;

// TrackerManager's record of what it already sent: strings kept in the app's preferences under a
// file name and a key prefix, read back through a callback.
public final class AnalyticsClient {
    public final SharedPreferences prefs;
    public final String keyPrefix;

    public AnalyticsClient(Context context, String fileName, String keyPrefix) {
        this.prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.keyPrefix = keyPrefix;
    }

    public final void loadValue(String key, EventListener2 listener) {
        listener.onResponse(prefs.getString(keyPrefix + key, null));
    }

    public final void saveValue(String key, String value) {
        prefs.edit().putString(keyPrefix + key, value).apply();
    }

    // What a WebView bridge host hands out: the listener of its views (the T views hold V views).
    public interface BridgeListener<T, V> {
    }

    public interface EventListener2 {
        void onResponse(String response);
    }
}
