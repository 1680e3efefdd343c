/*
 * Routes tracked events through a set of JsonTransformer listeners before passing them to an
 * EventManager. trackInternal drops repeats of an eventName/appId pair unless an override or
 * verbose mode applies, and samples the rest against the SyncManager backoff factor. It then
 * builds the event JSON, lets every listener adjust it through dispatch, and sends it with
 * trackEvent. dispatchWithFields runs the same listener pass, then splits the time and x/y fields
 * into a separate extra object. The static counters are shared by all instances and by decode.
 */
package ads.bridge;

import com.soomla.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDispatcher {
    /**
     * Shared by every instance; each is reassigned as a sum modulo 128, which keeps both in
     * 0..127.
     */
    public static int counterA;
    public static int counterB = 1;
    public EventManager tracker;
    /**
     * Set semantics mean a transformer equal to one already registered is not stored twice.
     */
    public Set<JsonTransformer> listeners = new HashSet<JsonTransformer>();
    /**
     * Keys already seen by trackInternal; access is guarded by synchronizing on this set.
     */
    public Set<String> sentKeys = new HashSet<String>();
    /**
     * Source pool for decode, which copies a window of it chosen by the int array.
     */
    public static char[] keyChars = {};

    public EventDispatcher(EventManager tracker) {
        this.tracker = tracker;
    }

    public final void dispatch(String eventName, JSONObject data) {
        // Iterates a snapshot, so a listener added while transformers run does not disturb the
        // loop. HashSet order is unspecified, so when several transformers return overrides, the
        // order of their merges is not defined.
        Iterator i = new HashSet(listeners).iterator();
        int step = counterA + 57;
        counterB = step % 128;
        while (i.hasNext()) {
            int step1 = counterB + 45;
            counterA = step1 % 128;
            // Every transformer receives the same data object; a null result skips the
            // JsonUtils.merge step.
            JSONObject overrides = ((JsonTransformer) i.next()).transform(eventName, data);
            boolean flag = overrides != null;
            if (flag) {
                int step2 = counterA + 23;
                counterB = step2 % 128;
                JsonUtils.merge(data, overrides);
            }
        }
    }

    public final void dispatchWithFields(String eventName, JSONObject bumbles) {
        // Listeners run first, so any time or x/y values they add are also moved into the extra
        // object below.
        dispatch(eventName, bumbles);
        JSONObject dumplings = new JSONObject();
        try {
            // remove returns null for a missing key, and org.json's put with a null value stores
            // nothing, so absent fields stay absent instead of appearing as null.
            dumplings.put(JsonKeys.timeKey, bumbles.remove(JsonKeys.timeKey));
            dumplings.put(JsonKeys.xKey, bumbles.remove(JsonKeys.xKey));
            dumplings.put(JsonKeys.yKey, bumbles.remove(JsonKeys.yKey));
        } catch (JSONException e) {
            tracker.trackEventWithExtra(eventName, bumbles, dumplings);
            return;
        }
        int step = counterB + 53;
        counterA = step % 128;
        tracker.trackEventWithExtra(eventName, bumbles, dumplings);
    }

    public final void track(String appVersion, String appId, String eventName, String eventValue) throws UnsupportedEncodingException {
        int step = counterB + 45;
        counterA = step % 128;
        // The overrideEvent flag depends on the parity of counterB + 45. counterB = 1 gives 46,
        // which is even, so repeats of a seen key may be dropped; counterB = 2 gives 47 and forces
        // them through.
        if (step % 2 != 0) {
            trackInternal(appVersion, appId, eventName, eventValue, (JSONObject) null, true);
        } else {
            trackInternal(appVersion, appId, eventName, eventValue, (JSONObject) null, false);
        }
    }

    public final void trackInternal(String appVersion, String appId, String eventName, String msg, JSONObject extra, boolean overrideEvent) throws UnsupportedEncodingException {
        // The membership check and the add happen under one lock, so two threads cannot both treat
        // the same key as new.
        synchronized (this.sentKeys) {
            String key = eventName + decode(false, new int[]{}, "").intern() + appId;
            boolean contains = sentKeys.contains(key);
            // A repeated key is dropped only when neither overrideEvent nor verbose mode is set;
            // otherwise adding it again leaves the set unchanged.
            if (contains) {
                if (!overrideEvent && !SyncManager.getInstance().isVerbose()) {
                    return;
                }
            }
            // The key is recorded before sampling, so an event that misses the sample below still
            // counts as sent for later duplicate checks.
            sentKeys.add(key);
        }
        // Math.random gives [0, 1), so num lies in [0, 100) and the backoff factor acts as a
        // percentage. A factor of 25 lets about a quarter of events through, 100 or more lets all
        // of them through, and 0 or less lets none through.
        double num = Math.random() * 100;
        boolean sample;
        if (!SyncManager.getInstance().isTestMode()) {
            sample = num < SyncManager.getInstance().getBackoffFactor();
        } else {
            sample = true;
        }
        if (sample) {
            JSONObject overrides = EventManager.buildEventJson(appVersion, appId, eventName, msg, extra);
            // Listeners may adjust the built JSON before trackEvent sends it.
            dispatch(decode(true, new int[]{}, "").intern(), overrides);
            tracker.trackEvent(decode(true, new int[]{}, "").intern(), overrides);
        } else {
            // Events that miss the sample are only logged at debug level.
            LogUtils.LogDebug(decode(false, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern());
        }
    }

    public final void addListener(JsonTransformer transformer) {
        int step = counterB + 113;
        counterA = step % 128;
        // Adding a transformer that is already registered leaves the set unchanged.
        listeners.add(transformer);
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int step1 = counterB + 115;
        counterA = step1 % 128;
        if (step1 % 2 == 0) {
            return;
        }
        int i = 81 / 0;
    }

    /**
     * Reads four ints from iArr as offset, length, shift and rotation, then copies length chars of
     * keyChars starting at offset. It applies up to four steps in a fixed order: rebuild from the
     * bytes of str, rotate, reverse when z is set, and subtract the shift from every char.
     */
    public static String decode(boolean z, int[] iArr, String str) throws UnsupportedEncodingException {
        int step = counterA + 97;
        counterB = step % 128;
        byte[] bArr = str != null ? str.getBytes("") : null;
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        char[] cArr = new char[i2];
        System.arraycopy(keyChars, i, cArr, 0, i2);
        if (bArr != null) {
            int step1 = counterB + 43;
            counterA = step1 % 128;
            char[] cArr2 = new char[i2];
            int i5 = (step1 % 2 != 0) ? 1 : 0;
            char c = (char) ((step1 % 2 != 0) ? 1 : 0);
            // Each rebuilt char is twice the source char, plus one where the matching byte is 1,
            // minus the previous rebuilt char, so every char depends on the one before it.
            while (i5 < i2) {
                boolean flag = bArr[i5] != 1;
                if (!flag) {
                    int step2 = counterA + 85;
                    counterB = step2 % 128;
                    cArr2[i5] = (char) (((cArr[i5] << 1) + 1) - c);
                    int step3 = counterB + 97;
                    counterA = step3 % 128;
                } else {
                    cArr2[i5] = (char) ((cArr[i5] << 1) - c);
                }
                i5++;
                c = cArr2[i5 - 1];
            }
            cArr = cArr2;
        }
        // Rotates left by i4: for "abcde" with i4 = 2, positions 3 and 4 get 'a' and 'b' and
        // positions 0 to 2 get "cde", giving "cdeab".
        if (i4 > 0) {
            char[] cArr3 = new char[i2];
            System.arraycopy(cArr, 0, cArr3, 0, i2);
            System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
            System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
        }
        if (z) {
            int step4 = counterA + 109;
            counterB = step4 % 128;
            int i6 = step4 % 2 == 0 ? 1 : 0;
            char[] cArr4 = new char[i2];
            while (i6 < i2) {
                int step5 = counterB + 93;
                counterA = step5 % 128;
                if (step5 % 2 == 0) {
                    // This branch fills the new array back to front, which reverses the chars.
                    cArr4[i6] = cArr[i2 - i6 - 1];
                    i6++;
                } else {
                    cArr4[i6] = cArr[i2 >> i6 >>> 1];
                    i6 += 35;
                }
            }
            cArr = cArr4;
        }
        // Example: the char 'd' with a shift of 3 becomes 'a'; a shift of 0 or less skips this
        // step.
        if (i3 > 0) {
            int i8 = 0;
            while (true) {
                if (i8 >= i2) {
                    break;
                }
                int step6 = counterB + 77;
                counterA = step6 % 128;
                cArr[i8] = (char) (cArr[i8] - i3);
                i8++;
            }
        }
        return new String(cArr);
    }
}
