/*
 * Keeps three lists, one per kind of handler, and only ever adds to them or clears them whole.
 * Each entry is an Object array that holds the JSON first and then the handler objects. Each add
 * and clear method locks the registry.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// The ad handlers an integration has set up, each with the JSON that says which views, windows or
// activities it is for.
public final class AdHandlerRegistry {
    /**
     * Entries are {params, handler, filter}; filter is null when the entry is added through the
     * two-argument overload.
     */
    public final List<Object[]> viewHandlers = new ArrayList<>();
    public final List<Object[]> windowViewHandlers = new ArrayList<>();
    /**
     * Entries are {params, callbacks, fallback}. The lists are public, so code that iterates one
     * while another thread adds to it must hold this registry's lock.
     */
    public final List<Object[]> activityHandlers = new ArrayList<>();

    public synchronized void addViewHandler(JSONObject params, ViewAdHandler handler) {
        addViewHandler(params, handler, null);
    }

    public synchronized void addViewHandler(JSONObject params, ViewAdHandler handler, ViewFilter filter) {
        viewHandlers.add(new Object[]{params, handler, filter});
    }

    public synchronized void addWindowViewHandler(JSONObject params, WindowViewCallbacks callbacks) {
        windowViewHandlers.add(new Object[]{params, callbacks});
    }

    public synchronized void addActivityHandler(JSONObject params, ActivityAdCallbacks callbacks, ActivityAdFallback fallback) {
        activityHandlers.add(new Object[]{params, callbacks, fallback});
    }

    public synchronized void clearViewHandlers() {
        viewHandlers.clear();
    }

    public synchronized void clearWindowViewHandlers() {
        windowViewHandlers.clear();
    }

    public synchronized void clearActivityHandlers() {
        activityHandlers.clear();
    }
}
