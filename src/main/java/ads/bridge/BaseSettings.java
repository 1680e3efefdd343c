/*
 * Holds config flags and patterns that can change. Every field is public and has a final setter
 * that assigns it with no checks, so subclasses may add fields but cannot change how these ones
 * are set.
 */
package ads.bridge;

import java.util.List;

// The settings every WebView bridge host reads from its config (see WebViewLayoutWatcher.WatcherConfig).
public class BaseSettings {
    public String pattern;
    /**
     * setPatterns stores the caller's own list reference, so later changes to that list show up
     * here. The field is null until it is set.
     */
    public List<String> patterns;
    /**
     * Each boolean starts as false until its setter runs.
     */
    public boolean injected;
    public boolean enabled;
    public boolean forced;
    public boolean allowed;
    public boolean initialized;
    public boolean extended;
    public boolean limited;
    public boolean compat;

    public final void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public final void setPatterns(List<String> patterns) {
        this.patterns = patterns;
    }

    public final void setInjected(boolean injected) {
        this.injected = injected;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setForced(boolean forced) {
        this.forced = forced;
    }

    public final void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public final void setExtended(boolean extended) {
        this.extended = extended;
    }

    public final void setLimited(boolean limited) {
        this.limited = limited;
    }

    public final void setCompat(boolean compat) {
        this.compat = compat;
    }
}
