package ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;

// Named times kept across starts (ClockSync records a pending record's corrected time here).
public final class ExpiringCache {
    public final SharedPreferences prefs;

    public ExpiringCache(Context context) {
        prefs = context.getSharedPreferences(ExpiringCache.class.getName(), Context.MODE_PRIVATE);
    }

    // Stores the time under the name and returns the one stored before (0 if none).
    public final long fetchRecord(String name, long time) {
        long previous = prefs.getLong(name, 0L);
        prefs.edit().putLong(name, time).apply();
        return previous;
    }
}
