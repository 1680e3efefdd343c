/*
 * Keeps one canonical String per distinct value in a static map.
 */
package ads.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A string pool that interns strings.
 */
public final class StringPool {
    public static Map<String, String> pool =
        new HashMap<String, String>();

    /**
     * Returns the first instance stored for an equal string and stores a new value as its own
     * canonical form. null maps to null, since HashMap allows a null key.
     */
    public static String intern(final String value) {
        String match = pool.get(value);
        if (match == null) {
            match = value;
            pool.put(match, match);
        }
        return match;
    }
}
