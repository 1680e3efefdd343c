package app.sticker.core.util.helper;

import android.content.Context;

/**
 * Keeps the application context for the parts that are reached without one (the local settings).
 */
public final class ContextInitializer {
    public static Context context;

    public static void init(Context context) {
        ContextInitializer.context = context.getApplicationContext();
    }
}
