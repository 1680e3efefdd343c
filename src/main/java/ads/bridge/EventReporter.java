/*
 * Builds JSON event objects from ad parameters and hands them to an EventSink2. buildEvent fills
 * in an id, name, tag, ad type and a flag and combines them with a copy of the params, and each
 * send method passes that result to one sink method. decodeKey turns stored char strings into the
 * tag value and the flag key. Most calls advance the public static counters stateA and stateB
 * modulo 128, which all instances share.
 */
package ads.bridge;

import android.text.TextUtils;

import com.soomla.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    public static int stateA = 0;
    public static int stateB = 1;
    /**
     * Mixed into every char by decodeKey; only its low 16 bits survive the char cast.
     */
    public static long xorSeed = 1066628916283585180L;
    public final EventSink2 sink;

    public EventReporter(EventSink2 sink) {
        this.sink = sink;
    }

    /**
     * params must be non-null. A JSONException from any put is swallowed, so fields put before it
     * stay and later ones are left out.
     */
    public static JSONObject buildEvent(String eventName, Advertising.AdType adType, JSONObject params) {
        JSONObject eventObject = new JSONObject();
        String uid;
        try {
            uid = params.optString(ParamKeys.ID);
            if (TextUtils.isEmpty(uid)) {
                // Falls back to an id derived from the event name and ad type
                uid = Integer.toHexString((eventName + adType).hashCode());
                int step = stateA + 83;
                stateB = step % 128;
                int parity = step % 2;
            }
            // The fallback hex id is unsigned, so a hash of -1 becomes ffffffff; adType enters the
            // hashed string through its toString.
            eventObject.put(ParamKeys.ID, uid);
            eventObject.put(ParamKeys.NAME, eventName);
            eventObject.put(ParamKeys.TAG, decodeKey("").intern());
            eventObject.put(ParamKeys.AD_TYPE, adType.getValue());
            eventObject.put(decodeKey("").intern(), true);
        } catch (JSONException ignored) {
        }
        // The excluded key is removed from the object that JsonUtils.copy returns, then
        // eventObject is merged in, and that object is what the caller gets back.
        JSONObject cleaned = JsonUtils.copy(params);
        cleaned.remove(ParamKeys.EXCLUDED);
        JsonUtils.merge(cleaned, eventObject);
        return cleaned;
    }

    /**
     * Each send method builds the same event and differs only in which sink method it calls and
     * which counter steps it takes.
     */
    public final void sendEvent(String eventName, Advertising.AdType adType, JSONObject params) {
        int step = stateB + 103;
        stateA = step % 128;
        if ((step % 2 != 0 ? 95 : 19) != 19) {
            sink.reportEvent(buildEvent(eventName, adType, params));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sink.reportEvent(buildEvent(eventName, adType, params));
        }
        int endStep = stateB + 33;
        stateA = endStep % 128;
        int endParity = endStep % 2;
    }

    public final void sendDeferred(String eventName, Advertising.AdType adType, JSONObject params) {
        int step = stateB + 93;
        stateA = step % 128;
        if ((step % 2 != 0 ? 13 : 91) != 91) {
            sink.reportDeferred(buildEvent(eventName, adType, params));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sink.reportDeferred(buildEvent(eventName, adType, params));
        }
    }

    public final void sendBatch(String eventName, Advertising.AdType adType, JSONObject params) {
        int step = stateA + 43;
        stateB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            sink.reportBatch(buildEvent(eventName, adType, params));
            try {
                int trap = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sink.reportBatch(buildEvent(eventName, adType, params));
        }
    }

    public final void sendLater(String eventName, Advertising.AdType adType, JSONObject params) {
        int step = stateB + 125;
        stateA = step % 128;
        if ((step % 2 != 0 ? 17 : 78) != 78) {
            sink.reportLater(buildEvent(eventName, adType, params));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sink.reportLater(buildEvent(eventName, adType, params));
        }
        int endStep = stateB + 19;
        stateA = endStep % 128;
        int endParity = endStep % 2;
    }

    // XOR-decodes the input; the first char is the per-position multiplier.
    public static String decodeKey(String input) {
        // input must be non-null and at least one char long, since chars[0] supplies the seed.
        Object source = input;
        int i = 1;
        if ((input != null ? 1 : 0) != 0) {
            int step = stateA + 107;
            stateB = step % 128;
            if ((step % 2 == 0 ? 30 : 82) != 82) {
                source = input.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = input.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        char seed = chars[0];
        // The seed is not copied to the output, so an input of n chars yields n - 1 chars.
        char[] out = new char[chars.length - 1];
        int loopStep = stateB + 65;
        stateA = loopStep % 128;
        int loopParity = loopStep % 2;
        for (; (i < chars.length ? 98 : 54) == 98; i++) {
            // Multiplication binds tighter than XOR, and xorSeed makes the expression a long
            // before the char cast keeps 16 bits. With seed 3, position 2 is XORed with 6 and with
            // xorSeed.
            out[i - 1] = (char) (chars[i] ^ i * seed ^ xorSeed);
        }
        return new String(out);
    }
}
