/*
 * Relays JavaScript-bridge callbacks from a WebView to Scope.loadAd. Each handler override picks
 * an event name through decode. It passes that name, the JSON payload, the WebView, an optional
 * data value and the activity to sendJsEvent. sendJsEvent prefixes another decoded string and
 * forwards a four-element argument list with the instance's isVerbose flag. The overloads that
 * take Object parameters cast them to WebView and Activity first, so an argument of another type
 * raises ClassCastException. decode builds each string from a running character offset, reading
 * encodedBytes or, when that is null, encodedShorts.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

public final class JsBridgeReporter extends JsBridgeHandler {
    // Source data and offsets for decode()
    public static short[] encodedShorts;
    // Counters that drive the opaque branch checks below
    public static int flowIndex;
    public static int flowToggle = 1;
    public static byte[] encodedBytes = {};
    /**
     * Added to firstChar in decode, and the int sum is cast to char, keeping only its low 16 bits.
     */
    public static int charBase = 1213417400;
    /**
     * Added to lengthDelta; the common call value -36 gives 35 - 36 = -1, which makes decode read
     * the length from a table.
     */
    public static int lengthBase = 35;
    /**
     * Added to offset to index the tables; for example, offset -1158906743 gives index 1158906743
     * - 1158906743 = 0.
     */
    public static int indexBase = 1158906743;
    /**
     * The Scope passed to loadAd with every event.
     */
    public Scope owner;
    /**
     * Forwarded unchanged as the verbose flag of every loadAd call from this instance.
     */
    public boolean isVerbose;

    public JsBridgeReporter(Scope owner, boolean isVerbose) {
        this.owner = owner;
        this.isVerbose = isVerbose;
    }

    @Override
    public final void handleMessage(JSONObject object, WebView view, Activity activity) {
        int step = flowIndex + 103;
        flowToggle = step % 128;
        // An even step uses lengthDelta 58, which gives a direct length of 35 + 58 = 93. An odd
        // step uses -36, which gives -1, so the length comes from the table entry at index 0.
        sendJsEvent(((step % 2 == 0 ? 1 : 0) != 0 ? decode((byte) 1, 58, -1213417303, (short) 1, -1158906743)
                : decode((byte) 0, -36, -1213417303, (short) 0, -1158906743)).intern(), object, view, null, activity);
        int step2 = flowIndex + 69;
        flowToggle = step2 % 128;
        if ((step2 % 2 == 0 ? 77 : 5) != 77) {
            return;
        }
        try {
            ((JsBridgeReporter) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void handleReply(JSONObject object, WebView view, Object data, Activity activity) {
        int step = flowToggle + 103;
        flowIndex = step % 128;
        int parity = step % 2;
        // The data argument is passed through, unlike the message, command and request handlers,
        // which send null.
        sendJsEvent(decode((byte) 0, -36, -1213417303, (short) 0, -1158906716).intern(), object, view, data, activity);
        int step2 = flowIndex + 21;
        flowToggle = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void handleResult(JSONObject object, WebView view, Object data, Activity activity) {
        int step = flowToggle + 57;
        flowIndex = step % 128;
        int parity = step % 2;
        sendJsEvent(decode((byte) 0, -36, -1213417303, (short) 0, -1158906707).intern(), object, view, data, activity);
        int step2 = flowIndex + 107;
        flowToggle = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void handleCommand(JSONObject object, WebView view, Activity activity) {
        int step = flowToggle + 105;
        flowIndex = step % 128;
        // An odd step yields lengthDelta 49, a direct length of 84; an even step yields -36, so
        // the length is read from the table.
        sendJsEvent(decode((byte) 0, (step % 2 != 0 ? 45 : 23) != 45 ? -36 : 49, -1213417303, (short) 0, -1158906732)
                .intern(), object, view, null, activity);
        int step2 = flowIndex + 91;
        flowToggle = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            try {
                ((JsBridgeReporter) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void handleNotice(JSONObject object, WebView view, Activity activity) {
        int step = flowIndex + 111;
        flowToggle = step % 128;
        int parity = step % 2;
        int xorKey = 0;
        int lengthDelta;
        // An even parity selects lengthDelta 46, which gives 81 characters, with xorKey and shift
        // both 1. An odd parity keeps -36 and zero keys.
        if ((parity == 0 ? 77 : 0) != 0) {
            lengthDelta = 46;
            xorKey = 1;
        } else {
            lengthDelta = -36;
        }
        sendJsEvent(decode((byte) xorKey, lengthDelta, -1213417282, (short) xorKey, -1158906684).intern(), object, view,
                null, activity);
        int step2 = flowIndex + 3;
        flowToggle = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void handleResponse(JSONObject object, WebView view, Object data, Activity activity) {
        int step = flowIndex + 23;
        flowToggle = step % 128;
        int parity = step % 2;
        // The response handler forwards its data argument, as the reply and result handlers do.
        sendJsEvent(decode((byte) 0, -36, -1213417281, (short) 0, -1158906672).intern(), object, view, data, activity);
        int step2 = flowToggle + 51;
        flowIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            ((JsBridgeReporter) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void handleRequest(JSONObject object, WebView view, Activity activity) {
        int step = flowIndex + 9;
        flowToggle = step % 128;
        int parity = step % 2;
        sendJsEvent(decode((byte) 0, -36, -1213417303, (short) 0, -1158906692).intern(), object, view, null, activity);
        int step2 = flowIndex + 91;
        flowToggle = step2 % 128;
        if ((step2 % 2 == 0 ? 50 : 55) != 55) {
            try {
                int trap = 48 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void handleUpdate(JSONObject object, WebView view, Activity activity) {
        int step = flowIndex + 39;
        flowToggle = step % 128;
        int parity = step % 2;
        sendJsEvent(decode((byte) 0, -36, -1213417301, (short) 0, -1158906652).intern(), object, view, null, activity);
        int step2 = flowToggle + 101;
        flowIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 58 : 57) != 58) {
            return;
        }
        try {
            int trap = 45 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void handleMessage(JSONObject object, Object viewObject, Object activityObject) {
        int step = flowIndex + 37;
        flowToggle = step % 128;
        int parity = step % 2;
        // A viewObject that is not a WebView throws ClassCastException here, before anything is
        // sent; a null passes the cast.
        WebView view = (WebView) viewObject;
        Activity activity = (Activity) activityObject;
        sendJsEvent(decode((byte) 0, -36, -1213417303, (short) 0, -1158906743).intern(), object, view, null, activity);
        int step2 = flowToggle + 113;
        flowIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 53 : 16) != 16) {
            try {
                int trap = 78 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void handleRequest(JSONObject object, Object viewObject, Object activityObject) {
        int step = flowIndex + 49;
        flowToggle = step % 128;
        int parity = step % 2;
        WebView view = (WebView) viewObject;
        Activity activity = (Activity) activityObject;
        // Uses the same decode arguments as the typed handleRequest, so both overloads send the
        // same event name.
        sendJsEvent(decode((byte) 0, -36, -1213417303, (short) 0, -1158906692).intern(), object, view, null, activity);
        int step2 = flowToggle + 101;
        flowIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    public final void sendJsEvent(String event, JSONObject object, WebView view, Object data, Activity activity) {
        // The argument list always has four slots, [object, view, data, activity], and any of them
        // may be null.
        Scope.loadAd(this.owner, decode((byte) 0, -36, -1213417335, (short) 0, -1158906641).intern() + event,
                this.isVerbose, false, Arrays.asList(new Object[]{object, view, data, activity}));
        int step = flowIndex + 17;
        flowToggle = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            ((JsBridgeReporter) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void handleUpdate(JSONObject object, Object viewObject, Object activityObject) {
        int step = flowIndex + 89;
        flowToggle = step % 128;
        // An even step decodes with xorKey 1 and lengthDelta 111, which gives 146 characters. An
        // odd step matches the typed handleUpdate.
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            sendJsEvent(decode((byte) 1, 111, -1213417301, (short) 0, -1158906652).intern(), object, view, null, activity);
        } else {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            sendJsEvent(decode((byte) 0, -36, -1213417301, (short) 0, -1158906652).intern(), object, view, null, activity);
        }
        int step2 = flowIndex + 17;
        flowToggle = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void handleNotice(JSONObject object, Object viewObject, Object activityObject) {
        int step = flowToggle + 1;
        flowIndex = step % 128;
        int parity = step % 2;
        WebView view = (WebView) viewObject;
        Activity activity = (Activity) activityObject;
        sendJsEvent(decode((byte) 0, -36, -1213417282, (short) 0, -1158906684).intern(), object, view, null, activity);
        int step2 = flowIndex + 13;
        flowToggle = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 68 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void handleResult(JSONObject object, Object viewObject, Object data, Object activityObject) {
        int step = flowIndex + 17;
        flowToggle = step % 128;
        int parity = step % 2;
        WebView view = (WebView) viewObject;
        Activity activity = (Activity) activityObject;
        sendJsEvent(decode((byte) 0, -36, -1213417303, (short) 0, -1158906707).intern(), object, view, data, activity);
        int step2 = flowToggle + 71;
        flowIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 64 : 89) != 89) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void handleReply(JSONObject object, Object viewObject, Object data, Object activityObject) {
        int step = flowToggle + 69;
        flowIndex = step % 128;
        int parity = step % 2;
        WebView view = (WebView) viewObject;
        Activity activity = (Activity) activityObject;
        sendJsEvent(decode((byte) 0, -36, -1213417303, (short) 0, -1158906716).intern(), object, view, data, activity);
        int step2 = flowToggle + 113;
        flowIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void handleCommand(JSONObject object, Object viewObject, Object activityObject) {
        int step = flowToggle + 35;
        flowIndex = step % 128;
        int parity = step % 2;
        WebView view = (WebView) viewObject;
        Activity activity = (Activity) activityObject;
        sendJsEvent(decode((byte) 0, -36, -1213417303, (short) 0, -1158906732).intern(), object, view, null, activity);
        int step2 = flowToggle + 55;
        flowIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void handleResponse(JSONObject object, Object viewObject, Object data, Object activityObject) {
        int step = flowIndex + 71;
        flowToggle = step % 128;
        // An odd step takes this branch with the table-read length; an even step takes the else
        // branch with xorKey 1 and a direct length of 35 + 55 = 90.
        if ((step % 2 == 0 ? 25 : 78) != 25) {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            sendJsEvent(decode((byte) 0, -36, -1213417281, (short) 0, -1158906672).intern(), object, view, data, activity);
        } else {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            sendJsEvent(decode((byte) 1, 55, -1213417281, (short) 0, -1158906672).intern(), object, view, data, activity);
        }
    }

    // Decodes a string from encodedBytes or encodedShorts, reading backwards from offset
    public static String decode(byte xorKey, int lengthDelta, int firstChar, short shift, int offset) {
        StringBuilder builder = new StringBuilder();
        // A result of -1 is the marker for a table-stored length; any other value is used directly
        // as the character count.
        int length = lengthDelta + lengthBase;
        int fromTable;
        if (length == -1) {
            int step = flowToggle + 67;
            flowIndex = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        readLength: {
            // The table path reads the length at indexBase + offset from encodedShorts when
            // encodedBytes is null, otherwise from encodedBytes. lengthBase is added, and the
            // result is narrowed to short or byte, so a byte sum above 127 wraps to a negative
            // value.
            if ((fromTable != 0 ? 73 : 75) != 75) {
                int step = flowIndex + 105;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    byte[] bytes = encodedBytes;
                    int hasBytes;
                    try {
                        int trap = ((Object[]) null).length;
                        hasBytes = bytes != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hasBytes != 1) {
                        length = (short) (encodedShorts[indexBase + offset] + lengthBase);
                        break readLength;
                    }
                } else if ((encodedBytes != null ? 47 : 37) == 37) {
                    length = (short) (encodedShorts[indexBase + offset] + lengthBase);
                    break readLength;
                }
                int step2 = flowIndex + 107;
                flowToggle = step2 % 128;
                int parity2 = step2 % 2;
                length = (byte) (encodedBytes[indexBase + offset] + lengthBase);
            }
        }
        // A zero or negative length returns an empty string.
        if (length > 0) {
            int step = flowToggle + 85;
            flowIndex = step % 128;
            int parity = step % 2;
            // Reading runs backwards. With a table length at index 0 and length 3, position starts
            // at 0 + 3 - 2 + 1 = 2, then reads 2 and 1, stopping just above the length entry.
            // Without the table it starts one lower and reaches the base index.
            int position = offset + length - 2 + indexBase + (fromTable != 0 ? 1 : 0);
            // The first character comes only from firstChar + charBase; the table supplies the
            // remaining length - 1 characters.
            char current = (char) (firstChar + charBase);
            builder.append(current);
            int count = 1;
            while ((count < length ? 1 : 0) != 0) {
                byte[] bytes = encodedBytes;
                int nextPosition;
                short delta;
                // The byte-or-short choice is re-checked on every iteration, so the same table
                // used for the length also supplies the deltas.
                if (bytes != null) {
                    nextPosition = position - 1;
                    // The shifted entry is cast back to byte, so it wraps within -128..127 before
                    // being XORed.
                    delta = (byte) (bytes[position] + shift);
                } else {
                    short[] shorts = encodedShorts;
                    nextPosition = position - 1;
                    delta = (short) (shorts[position] + shift);
                }
                // Each character is the previous one plus the masked delta; the compound
                // assignment narrows to char, wrapping modulo 65536.
                current += delta ^ xorKey;
                position = nextPosition;
                builder.append(current);
                count++;
                int loopStep = flowToggle + 113;
                flowIndex = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
