/*
 * Base for connectors that hold an application context, an agent, a list of ad listeners, a JSON
 * extra config and a WebView script. The config and the script each start from a locally supplied
 * string. They are then replaced by the value the agent returns, and again by any later value the
 * agent passes to the LogSink callback. The script callback also notifies every listener.
 * buildConfig merges the extra config into the agent's common config, and shutdown detaches
 * listeners before clearing the list on the UI thread.
 */
package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.soomla.traceback.ConnectorAdListener;
import com.soomla.traceback.IAgent;
import com.soomla.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseConnector implements BridgeService {

    public static final String TAG = "SOOMLA SoomlaConnectorInternal";
    public static char[] scrambledChars = {};

    public String webViewJs;
    public Context appContext;
    public IAgent agent;
    public List<ConnectorAdListener> adListeners;
    public JSONObject extraConfig;

    public BaseConnector(Context context, IAgent agent) {
        // Keeps the application context instead of the passed one, so a connector that outlives an
        // Activity does not hold a reference to it.
        this.appContext = context.getApplicationContext();
        this.agent = agent;
        this.adListeners = new ArrayList<ConnectorAdListener>();
        this.extraConfig = new JSONObject();
    }

    public List<String> getAdFields() {
        // Returns a fresh empty list on each call; subclasses that expose ad fields override this.
        return new ArrayList<String>(0);
    }

    public String getFullSdkVersion() {
        return sdkVersion();
    }

    public IAgent getAgent() {
        return agent;
    }

    public Context getContext() {
        return appContext;
    }

    public void addAdListener(ConnectorAdListener adListener) {
        adListeners.add(adListener);
    }

    public void loadWebViewJs(String webViewJs) {
        setWebViewJs(webViewJs);
    }

    /**
     * The local script is set first so a value exists even when the agent returns null or empty,
     * which setWebViewJs ignores. A later callback from the agent stores the new script and then
     * calls b() on every listener.
     */
    public void loadWebViewJs(String webViewJs, String canBeRemoteAppId, String canBeRemotePlatform) {
        setWebViewJs(webViewJs);
        setWebViewJs(getAgent().getWebViewJs(canBeRemoteAppId, canBeRemotePlatform, new LogSink() {
            @Override
            public final void send(String s) {
                storeWebViewJs(BaseConnector.this, s);
                notifyAdListeners(BaseConnector.this);
            }
        }));
    }

    /**
     * Same order as loadWebViewJs: local config first, then the agent's returned config, then any
     * config delivered later through the callback. Each non-empty valid string replaces
     * extraConfig as a whole.
     */
    public void loadRemoteConfig(String config, String canBeRemoteAppId, String canBeRemotePlatform) {
        parseExtraConfig(config);
        String canBeRemoteConfig = getAgent().getConfig(canBeRemoteAppId, canBeRemotePlatform, new LogSink() {
            @Override
            public final void send(String s) {
                applyRemoteConfig(BaseConnector.this, s);
            }
        });
        parseExtraConfig(canBeRemoteConfig);
    }

    /**
     * Works on the agent's copy of the common config and adds extraConfig entries to it. Being
     * synchronized, it cannot interleave with parseExtraConfig swapping extraConfig.
     */
    public final synchronized JSONObject buildConfig() {
        JSONObject res = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(res, extraConfig);
        return res;
    }

    public final synchronized String getWebViewJs2() {
        return webViewJs;
    }

    public static void notifyAdListeners(BaseConnector connector) {
        for (ConnectorAdListener adListener : connector.adListeners) {
            adListener.b();
        }
    }

    public static void storeWebViewJs(BaseConnector connector, String js) {
        connector.setWebViewJs(js);
    }

    public static void applyRemoteConfig(BaseConnector connector, String json) {
        connector.parseExtraConfig(json);
    }

    /**
     * Raw access to the listener list, used by the UI-thread runnable in shutdown.
     */
    public static List adListenersOf(BaseConnector connector) {
        return connector.adListeners;
    }

    /**
     * A null or empty string is ignored. Invalid JSON is logged and leaves the previous
     * extraConfig in place. Valid JSON replaces it entirely rather than merging keys.
     */
    public final synchronized void parseExtraConfig(String config) {
        if(!TextUtils.isEmpty(config)) {
            try {
                this.extraConfig = new JSONObject(config);
            } catch (JSONException e) {
                ErrorReporter.logError(unscramble(true, new int[]{}, "").intern(),
                        unscramble(false, new int[]{}, "").intern(), e, false);
            }
        }
    }

    /**
     * A null or empty script is ignored, so an earlier script stays in effect.
     */
    public final synchronized void setWebViewJs(String js) {
        if(!TextUtils.isEmpty(js)) {
            this.webViewJs = js;
        }
    }

    /**
     * Listeners are unregistered and sent c() on the calling thread, but the list itself is
     * cleared later on the UI thread.
     */
    @Override
    public void shutdown() {
        for (ConnectorAdListener adListener : adListeners) {
            adListener.unregisterFromAllEvents();
            adListener.c();
        }
        UiThreads.runOnUiThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                adListenersOf(BaseConnector.this).clear();
            }
        });
    }

    // params holds start, length, shift and rotation into scrambledChars; each flag byte of 1 adds one bit
    public static String unscramble(boolean reverse, int[] params, String flags) {
        byte[] flagBytes = null;
        if (flags != null) {
            try {
                flagBytes = flags.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }
        // params must hold at least four ints, and start plus length must lie inside
        // scrambledChars, or arraycopy throws.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(scrambledChars, start, chars, 0, length);
        if (flagBytes != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (flagBytes[index] == 1) {
                    // Each output char is twice the input, plus one when its flag byte is 1, minus
                    // the previous output. For inputs 5 and 8 with flags 1 and 0: 10+1-0 = 11,
                    // then 16-11 = 5.
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                // Subtracts the same shift from every char after rotation and reversal have been
                // applied.
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so a checked exception escapes without a throws clause.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
