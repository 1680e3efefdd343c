/*
 * Shortens a count to one decimal with a K or M suffix. Locale.US keeps the dot as the decimal
 * point on every device.
 */
package app.util;

import java.util.Locale;

/**
 * A count in short form: 999, 1.2K, 3.4M.
 */
public final class CountFormatter {

    public static CharSequence format(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 1000000) {
            // For example, 1234 becomes 1234 / 1000f = 1.234, shown as 1.2K. Counts from 1000000
            // upward take the M branch below.
            return String.format(Locale.US, "%.1fK", count / 1000f);
        }
        return String.format(Locale.US, "%.1fM", count / 1000000f);
    }
}
