/*
 * Reads and writes one typed value in the settings SharedPreferences file. The file is opened
 * through the context that ContextInitializer holds, which must be set before any get or set. get
 * returns the default until something is stored. Calling set with null removes the key, so the
 * default comes back.
 */
package app.util.settings;

import android.content.SharedPreferences;

import app.sticker.core.util.helper.ContextInitializer;

/**
 * One value kept on the device under its key (Boolean, Long or String), with its default.
 */
public class RemoteSetting<T> {
    public final String key;
    public final T defaultValue;
    public final Class<T> type;

    public RemoteSetting(String key, T defaultValue, Class<T> type) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    public static SharedPreferences preferences() {
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        return ContextInitializer.context.getSharedPreferences("settings", 0);
    }

    public T get() {
        SharedPreferences preferences = preferences();
        // The key check comes first because the getters' fallbacks (false, 0, null) would
        // otherwise replace the setting's own default.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        if (type == Boolean.class) {
            return type.cast(preferences.getBoolean(key, false));
        } else if (type == Long.class) {
            return type.cast(preferences.getLong(key, 0));
        }
        // Any type other than Boolean or Long is read and written as a String.
        return type.cast(preferences.getString(key, null));
    }

    public void set(T value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) {
            editor.remove(key);
        } else if (type == Boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        } else if (type == Long.class) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply writes to disk in the background. The in-memory preferences change at once, so a
        // get right after sees the new value.
        editor.apply();
    }
}
