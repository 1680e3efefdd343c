/*
 * Finds which attribution SDKs are present and registers a tracker adapter for each one found. It
 * always adds a PendingIdStore as well, then initializes every adapter with a sink that routes its
 * events into forwardEvent. forwardEvent hashes the event data and asks the analytics client to
 * load the value stored under a prefixed event key, passing a SendCallback that sends the event as
 * JSON only when the stored value differs from the hash. Subclasses decide how each SDK class is
 * located, by name lookup or by direct class reference. Log tags, messages and JSON keys are
 * rebuilt at run time by decryptString.
 */
package ads.bridge;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.kochava.base.Tracker;
import com.soomla.traceback.LogUtils;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TrackerManager {
    /**
     * Filled by setup in a fixed order: detected SDK adapters first, then the PendingIdStore.
     */
    public List<ContextInitializer> trackers = new ArrayList<>();
    public AnalyticsClient client;
    /**
     * Supplies trackEvent, which SendCallback uses to send changed events.
     */
    public EventManager config;

    public TrackerManager(Context c, EventManager e) {
        client = new AnalyticsClient(c, decryptString(27, (char) 63056, 0).intern(), decryptString(26, (char) 13202, 27).intern());
        config = e;
    }

    public static AnalyticsClient getClient(TrackerManager manager) {
        return manager.client;
    }

    public static EventManager getConfig(TrackerManager manager) {
        return manager.config;
    }

    /**
     * Every init probe follows this pattern: it calls its abstract loader and logs the outcome.
     * Any Throwable, such as ClassNotFoundException or NoClassDefFoundError, is turned into false,
     * so a missing SDK only leaves out its adapter and setup carries on.
     */
    public final boolean initAppsFlyer() {
        try {
            loadAppsFlyerClass();
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(23, (char) 0, 208).intern());
            return true;
        } catch (Throwable e) {
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(28, (char) 0, 231).intern());
            return false;
        }
    }

    public final boolean initAdjust() {
        try {
            loadAdjustClass();
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(20, (char) 37051, 259).intern());
            return true;
        } catch (Throwable e) {
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(25, (char) 5593, 279).intern());
            return false;
        }
    }

    public final boolean initSingular() {
        try {
            loadSingularClass();
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(22, (char) 0, 351).intern());
            return true;
        } catch (Throwable e) {
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(27, (char) 59782, 373).intern());
            return false;
        }
    }

    public final boolean initKochava() {
        try {
            loadKochavaClass();
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(21, (char) 14169, 304).intern());
            return true;
        } catch (Throwable e) {
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(26, (char) 0, 325).intern());
            return false;
        }
    }

    public final boolean initTenjin() {
        try {
            loadTenjinClass();
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(20, (char) 0, 400).intern());
            return true;
        } catch (Throwable e) {
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(25, (char) 0, 420).intern());
            return false;
        }
    }

    public final boolean initYandex() {
        try {
            loadYandexMetricaClass();
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(24, (char) 11968, 445).intern());
            return true;
        } catch (Throwable e) {
            LogUtils.LogDebug(decryptString(25, (char) 57963, 53).intern(), decryptString(29, (char) 678, 469).intern());
            return false;
        }
    }

    /**
     * Must run before any events can flow, since the adapters only get their event sink here. One
     * try block wraps the whole method, so an exception from any probe or from one adapter's
     * initialize skips the remaining adapters and is logged.
     */
    public final void setup(Context context) {
        try {
            if (initAppsFlyer()) {
                this.trackers.add(new AppsFlyerTracker());
            }

            if (this.initAdjust()) {
                trackers.add(new AttributionTracker());
            }

            if (initKochava()) {
                this.trackers.add(AttributionTracker2.createResolver());
            }

            if (initSingular()) {
                this.trackers.add(new AttributionManager());
            }

            if (initTenjin()) {
                trackers.add(new TenjinTracker());
            }

            if (this.initYandex()) {
                trackers.add(new YandexTracker());
            }

            // Added whether or not any SDK was found, so the list is never empty when the loop
            // runs.
            trackers.add(new PendingIdStore());

            for (ContextInitializer t : this.trackers) {
                // The lambda captures this manager, so each adapter's callback arguments go to
                // forwardEvent for this instance.
                t.initialize(context, (EventSink) (a, b, c) -> forwardEvent(this, a, b, c));
            }
        } catch (Throwable e) {
            ErrorReporter.logJson(decryptString(25, (char) 57963, 53).intern(), decryptString(30, (char) 0, 78).intern(), decryptString(11, (char) 57351, 108).intern(), e, null);
        }
    }

    /**
     * The AppsFlyer class is probed again on every call rather than reusing what setup found. The
     * data is passed to AppsFlyerTracker only when the probe succeeds.
     */
    public final void dispatchEvent(Context context, JSONObject url) {
        try {
            if (initAppsFlyer()) {
                AppsFlyerTracker.processData(context, url);
            }
        } catch (Throwable e) {
            ErrorReporter.logJson(decryptString(25, (char) 57963, 53).intern(), decryptString(26, (char) 55053, 133).intern(), decryptString(9, (char) 0, 159).intern(), e, null);
        }
    }

    /**
     * Null data is dropped without a lookup. Otherwise the key is the decoded prefix plus the
     * event name, and the hash is the hex of data.hashCode(). For example, a map whose hashCode is
     * 255 yields "ff", so equal maps give equal hashes.
     */
    public static void forwardEvent(TrackerManager manager, String context, Map data, String url) {
        if (data != null) {
            manager.client.loadValue(decryptString(14, (char) 21282, 119).intern() + context, new SendCallback(
                    manager, Integer.toHexString(data.hashCode()), context, data, url));
        }
    }

    /**
     * Kept as a separate entry point for SendCallback, and simply delegates to buildPayload.
     */
    public static JSONObject buildEventJson(String eventType, Map props, String timestamp) {
        JSONObject jsonObject = buildPayload(eventType, props, timestamp);
        return jsonObject;
    }

    /**
     * Builds an object with three keys: the event name, a nested JSONObject built from params, and
     * the timestamp. If a put throws JSONException, the error is logged and the object is returned
     * holding only the keys set so far.
     */
    public static JSONObject buildPayload(String event, Map<String, String> params, String timestamp) {
        JSONObject json = new JSONObject();
        try {
            json.put(decryptString(3, (char) 26194, 168).intern(), event);
            json.put(decryptString(3, (char) 0, 171).intern(), new JSONObject(params));
            json.put(decryptString(4, (char) 8870, 174).intern(), timestamp);
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(25, (char) 57963, 53).intern(), decryptString(30, (char) 0, 178).intern(), e);
        }
        return json;
    }

    /**
     * Each loader returns the SDK's class or throws when it cannot be found, which the matching
     * init probe reads as not present.
     */
    public abstract Class loadAppsFlyerClass() throws ClassNotFoundException;

    public abstract Class loadAdjustClass() throws ClassNotFoundException;

    public abstract Class loadSingularClass() throws ClassNotFoundException;

    public abstract Class loadKochavaClass() throws ClassNotFoundException;

    public abstract Class loadTenjinClass() throws ClassNotFoundException;

    public abstract Class loadYandexMetricaClass() throws ClassNotFoundException;

    // XOR-decodes a slice of encryptedChars with a position-dependent key
    public static String decryptString(int length, char key, int offset) {
        // Each output char is encryptedChars[offset + i] XOR key XOR xorKey * i, cut to a char, so
        // the same stored char decodes differently at each position. Callers must pass offset and
        // length values that stay within encryptedChars.
        char[] dst = new char[length];
        for (int i = 0; i < length; i++) {
            dst[i] = (char) (xorKey * i ^ encryptedChars[i + offset] ^ key);
        }
        return new String(dst);
    }

    public static long xorKey = -1100109541511190449L;
    public static char[] encryptedChars = {};

    /**
     * Returns class literals instead of looking up names. If an SDK is absent at run time,
     * resolving its literal raises an error inside the loader, and the init probe's Throwable
     * catch absorbs it.
     */
    public static final class DefaultSdkClassLookup extends SdkClassLookup {

        @Override
        public final Class loadAdjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        public final Class loadSingularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        public final Class loadKochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        public final Class loadAppsFlyerClass() throws ClassNotFoundException {
            return com.appsflyer.AppsFlyerLib.class;
        }

        @Override
        public final Class loadTenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        public final Class loadYandexMetricaClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }

        public DefaultSdkClassLookup(Context context, EventManager config) {
            super(context, config);
        }
    }

    /**
     * Resolves each SDK class by name through Class.forName, which throws ClassNotFoundException
     * when the class is not on the classpath.
     */
    public static class SdkClassLookup extends TrackerManager {

        @Override
        public Class loadAppsFlyerClass() throws ClassNotFoundException {
            return Class.forName(decodeString((byte) 54, "", 26).intern());
        }

        @Override
        public Class loadAdjustClass() throws ClassNotFoundException {
            return Class.forName(decodeString((byte) 15, "", 21).intern());
        }

        @Override
        public Class loadSingularClass() throws ClassNotFoundException {
            return Class.forName(decodeString((byte) 22, "", 25).intern());
        }

        @Override
        public Class loadKochavaClass() throws ClassNotFoundException {
            return Class.forName(decodeString((byte) 31, "", 24).intern());
        }

        @Override
        public Class loadTenjinClass() throws ClassNotFoundException {
            return Class.forName(decodeString((byte) 87, "", 28).intern());
        }

        @Override
        public Class loadYandexMetricaClass() throws ClassNotFoundException {
            return Class.forName(decodeString((byte) 10, "", 32).intern());
        }


        public SdkClassLookup(Context context, EventManager config) {
            super(context, config);
        }

        /**
         * Used as the side length of grid when splitting a char code into a row and column.
         */
        public static char shiftKey = 6;
        /**
         * The lookup table for decodeString, read as row-major cells of size shiftKey.
         */
        public static char[] grid = {};

        // Decodes character pairs over a square character grid, Playfair style
        public static String decodeString(byte step, String encoded, int length) {
            int index = 0;
            char[] ciphertext = encoded != null ? encoded.toCharArray() : null;
            char[] table = grid;
            char size = shiftKey;
            char[] result = new char[length];
            // With an odd length, the last char has no partner, so it is decoded on its own by
            // subtracting step. The pair loop then stops one char early.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (ciphertext[length] - step);
            }

            if (length > 1) {
                for (; index < length; index += 2) {
                    char first = ciphertext[index];
                    int next = index + 1;
                    char second = ciphertext[next];
                    // A doubled char cannot be placed as two distinct grid cells, so both chars
                    // are shifted back by step without a table lookup.
                    if (first == second) {
                        result[index] = (char) (first - step);
                        result[next] = (char) (second - step);
                    } else {
                        // Splits each char code against size into a row and a column index, which
                        // pick the branch below.
                        int firstRow = ModMath.quotient(first, size);
                        int firstColumn = ModMath.modulo(first, size);
                        int secondRow = ModMath.quotient(second, size);
                        int secondColumn = ModMath.modulo(second, size);
                        // Same column: each char is replaced by the cell one row back in that
                        // column, with previousIndex handling the wrap.
                        if (firstColumn == secondColumn) {
                            int firstNextRow = ModMath.previousIndex(firstRow, size);
                            int secondNextRow = ModMath.previousIndex(secondRow, size);
                            int firstCell = ModMath.linearIndex(firstNextRow, firstColumn, size);
                            int secondCell = ModMath.linearIndex(secondNextRow, secondColumn, size);
                            result[index] = table[firstCell];
                            result[next] = table[secondCell];
                        } else if (firstRow != secondRow) {
                            int firstCell = ModMath.linearIndex(firstRow, secondColumn, size);
                            int secondCell = ModMath.linearIndex(secondRow, firstColumn, size);
                            result[index] = table[firstCell];
                            result[next] = table[secondCell];
                        } else {
                            int firstNextColumn = ModMath.previousIndex(firstColumn, size);
                            int secondNextColumn = ModMath.previousIndex(secondColumn, size);
                            int firstCell = ModMath.linearIndex(firstRow, firstNextColumn, size);
                            int secondCell = ModMath.linearIndex(secondRow, secondNextColumn, size);
                            result[index] = table[firstCell];
                            result[next] = table[secondCell];
                        }
                    }
                }
            }

            return new String(result);
        }
    }

}
