/*
 * Builds JSON ad event payloads and hands them to an EventSink2. buildHeader records a hex hash of
 * the target object, the ad type's value and a source tag, and buildEvent adds the ad id and a
 * PACKAGE_NAME id type to a fresh header. Each track method builds a new event for every call and
 * passes it to the matching sink method, and trackAdShown first sends a header-only object through
 * putAdInfo. When a put fails, the JSONException is logged through LogUtils and the partly filled
 * object is returned instead of the exception propagating.
 */
package ads.bridge;

import com.soomla.traceback.Advertising;
import com.soomla.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {
    /**
     * Subtracted from every char in decode after the per-call offset is added, so the net shift is
     * offset minus charShift. For example, offset 237 gives a net shift of +97 per char.
     */
    public static int charShift = 140;
    public static int opaqueState;
    public static int opaqueSeed = 1;
    /**
     * Receives every payload this reporter builds; it is set once in the constructor and shared by
     * all three track methods.
     */
    public final EventSink2 sink;

    public AdEventReporter(EventSink2 sink) {
        this.sink = sink;
    }

    /**
     * Both branches do the same work: a new header from buildHeader plus the ad id and the
     * PACKAGE_NAME id type value. If either put throws, the error is logged and the event is
     * returned without the keys that were not yet added.
     */
    public static JSONObject buildEvent(Object target, Advertising.AdType adType, String adId) {
        int step = opaqueSeed + 115;
        opaqueState = step % 128;
        JSONObject event;
        done: {
            JSONException error;
            if ((step % 2 != 0 ? 95 : 74) != 95) {
                event = buildHeader(target, adType);
                try {
                    // Placed after the header keys, so a failure here leaves an event with the
                    // header fields but no ad id.
                    event.put(EventKeys.AD_ID, adId);
                    event.put(EventKeys.AD_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                    break done;
                } catch (JSONException e) {
                    error = e;
                }
            } else {
                event = buildHeader(target, adType);
                try {
                    event.put(EventKeys.AD_ID, adId);
                    event.put(EventKeys.AD_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                } catch (JSONException e) {
                    error = e;
                    LogUtils.LogError(decode(2, 237, true, 33, "").intern(), decode(5, 239, false, 29, "").intern(), error);
                    return event;
                }
                try {
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        int trap = 72 / 0;
                        break done;
                    } catch (JSONException e) {
                        error = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            LogUtils.LogError(decode(2, 237, true, 33, "").intern(), decode(5, 239, false, 29, "").intern(), error);
            return event;
        }
        int next = opaqueState + 41;
        opaqueSeed = next % 128;
        int parity = next % 2;
        return event;
    }

    /**
     * Builds two separate header objects, one passed to putAdInfo and one inside the event for
     * sendShow, so the sink never gets the same JSONObject instance twice. putAdInfo is always
     * called before sendShow.
     */
    public final void trackAdShown(Object target, Advertising.AdType adType, String adId) {
        int step = opaqueState + 57;
        opaqueSeed = step % 128;
        int parity = step % 2;
        this.sink.putAdInfo(buildHeader(target, adType));
        this.sink.sendShow(buildEvent(target, adType, adId));
        int next = opaqueSeed + 41;
        opaqueState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Builds a new event from the target, ad type and ad id and hands it to the sink's sendClick.
     */
    public final void trackAdClicked(Object target, Advertising.AdType adType, String adId) {
        int step = opaqueSeed + 57;
        opaqueState = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 1 : 0) != 1) {
            this.sink.sendClick(buildEvent(target, adType, adId));
        } else {
            this.sink.sendClick(buildEvent(target, adType, adId));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = opaqueState + 77;
        opaqueSeed = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Same pattern as the click path, but the event goes to sendClose.
     */
    public final void trackAdClosed(Object target, Advertising.AdType adType, String adId) {
        int step = opaqueState + 77;
        opaqueSeed = step % 128;
        if ((step % 2 == 0 ? 54 : 94) != 94) {
            this.sink.sendClose(buildEvent(target, adType, adId));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.sink.sendClose(buildEvent(target, adType, adId));
        }
    }

    /**
     * Header keys are written in a fixed order: object hash, ad type, source. A JSONException at
     * any step skips the later keys, and the header is returned as built so far.
     */
    public static JSONObject buildHeader(Object target, Advertising.AdType adType) {
        JSONObject header = new JSONObject();
        JSONException error;
        failed: {
            String typeKey;
            Integer typeValue;
            typeResolved: {
                try {
                    // The hash is written as lowercase hex, so a hashCode of 255 is stored as
                    // "ff".
                    header.put(EventKeys.OBJECT_HASH, Integer.toHexString(target.hashCode()));
                    typeKey = EventKeys.AD_TYPE;
                    // A null adType leaves typeValue null. org.json's put with a null value
                    // removes the key, so the header then has no ad type entry at all.
                    if ((adType != null ? 1 : 0) != 1) {
                        typeValue = null;
                        break typeResolved;
                    }
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
                int step = opaqueState + 115;
                opaqueSeed = step % 128;
                int parity = step % 2;
                valueRead: {
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        if ((parity == 0 ? 12 : 0) == 0) {
                            typeValue = adType.getValue();
                            break valueRead;
                        }
                        typeValue = adType.getValue();
                    } catch (JSONException e) {
                        error = e;
                        break failed;
                    }
                    try {
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            int trap = 35 / 0;
                        } catch (JSONException e) {
                            error = e;
                            break failed;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = opaqueState + 105;
                opaqueSeed = next % 128;
                int nextParity = next % 2;
            }
            try {
                // typeKey and typeValue are resolved above so that this single put covers both the
                // null and the non-null adType case.
                header.put(typeKey, typeValue);
                header.put(EventKeys.SOURCE, decode(5, 251, false, 10, "").intern());
                return header;
            } catch (JSONException e) {
                error = e;
            }
        }
        // Reached only when one of the puts threw. The returned header keeps whatever keys were
        // written before the failure.
        LogUtils.LogError(decode(2, 237, true, 33, "").intern(), decode(10, 238, true, 25, "").intern(), error);
        return header;
    }

    // Decodes an obfuscated string literal: shifts each char, then optionally rotates and reverses.
    public static String decode(int rotation, int offset, boolean reverse, int length, String source) {
        // index is used only by the reverse step further down.
        int index = 0;
        char[] sourceChars = (char[]) ((source != null ? 1 : 0) == 1 ? source.toCharArray() : source);
        // The output has exactly length chars, so source must hold at least length chars.
        char[] result = new char[length];
        for (int i = 0; (i < length ? 18 : 35) == 18; i++) {
            // Each char gets offset added and charShift removed, as int arithmetic truncated back
            // to char.
            result[i] = (char) (sourceChars[i] + offset);
            result[i] -= charShift;
        }
        // Rotates left by rotation places. With length 5 and rotation 2, split is 3, chars 2..4
        // move to positions 0..2, and chars 0..1 move to 3..4.
        if (rotation > 0) {
            int step = opaqueState + 73;
            opaqueSeed = step % 128;
            int parity = step % 2;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        // Reversal runs after the rotation, and the two steps do not commute, so swapping their
        // order would change the result.
        if (reverse) {
            int step = opaqueSeed + 85;
            opaqueState = step % 128;
            if (step % 2 != 0) {}
            char[] reversed = new char[length];
            for (; index < length; index++) {
                reversed[index] = result[length - index - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
