/*
 * Scope links frames of an integration's configuration into a chain through an optional parent, so
 * variable and script-function lookups start at the nearest frame and move outward, and the first
 * match wins. Host services (agent, connector, context, log tag, connector thread) come from the
 * listener field, which must be set before they or loadAd are used. loadAd finds a function along
 * the chain and runs it with the listener's variables.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;

import com.soomla.traceback.IAgent;
import com.soomla.traceback.SafeRunnable;
import com.soomla.traceback.SoomlaConnector;

import java.util.ArrayList;
import java.util.List;

public final class Scope {
    public NetworkConfig frame;
    public Scope parent = null;
    // The listener that runs this integration's scripts; it sets itself here.
    public AdsConnectorListener listener;

    public Scope(NetworkConfig frame, Scope parent) {
        this.parent = parent;
        this.frame = frame;
    }

    public final Scope getParent() {
        return this.parent;
    }

    public final String getName() {
        return this.frame.getName();
    }

    public final List<ContentEntry> getAllFunctions() {
        // This frame's entries come first, then each ancestor's in order, so a name defined at
        // several levels appears once per level, nearest first.
        List<ContentEntry> lfs = new ArrayList<>(this.frame.getEntries());
        if (this.parent != null) {
            lfs.addAll(this.parent.getAllFunctions());
        }
        return lfs;
    }

    public final List<String> getAllVariableNames() {
        // Ordered like getAllFunctions: own tags, then each ancestor's, with duplicates kept.
        List<String> vars = new ArrayList<>(this.frame.getTags());
        if (this.parent != null) {
            vars.addAll(this.parent.getAllVariableNames());
        }
        return vars;
    }

    public final EncryptedConfig findVariable(String name) {
        Scope current = this;
        // current starts as this, so the first pass needs no null check; a frame with no entry
        // passes the search to its parent, so an inner definition hides an outer one.
        do {
            EncryptedConfig v = current.frame.getSubConfigs().get(name);
            if (v != null) {
                return v;
            }
            current = current.parent;
        } while (current != null);
        return null;
    }

    public final AdItem findFunction(String name) {
        Scope current = this;
        do {
            AdItem lf = current.frame.getExtrasByKey().get(name);
            if (lf != null) {
                return lf;
            }
            current = current.parent;
        } while (current != null);
        return null;
    }

    /**
     * listener has no initial value, so this and the delegates below throw NullPointerException
     * until it is assigned.
     */
    public final IAgent getAgent() {
        return listener.getAgent();
    }

    public final SoomlaConnector getConnector() {
        return listener.getConnector();
    }

    public final Context getContext() {
        return listener.getContext();
    }

    public final String getLogTag() {
        return listener.getLogTag();
    }

    public final void runOnConnectorThread(SafeRunnable task) {
        listener.runOnConnectorThread(task);
    }

    // The variables the integration's scripts run with.
    public static EvalContext getBridge(Scope scope) {
        return scope.listener.context;
    }

    // An activity is tracked when no list is given or its class is listed.
    public static boolean isActivityAllowed(Activity activity, List<String> activityClassNames) {
        return activityClassNames == null || activityClassNames.isEmpty()
                || activityClassNames.contains(activity.getClass().getName());
    }

    // Runs the integration's script function of that name, when it has one.
    public static Object loadAd(Scope scope, String functionName, boolean logMissing, boolean required, List<Object> args) {
        AdItem function = scope.findFunction(functionName);
        if (function == null) {
            // A missing required function stops with the name as the message; otherwise null is
            // returned, and the name is logged only when logMissing is set.
            if (required) {
                throw new IllegalStateException(functionName);
            }
            if (logMissing) {
                LogHelper2.logInfo(scope.getLogTag(), functionName);
            }
            return null;
        }
        return function.execute(getBridge(scope), scope, args).getValue();
    }
}
