/*
 * Sends errors and messages to LogUtils and to an EventDispatcher that is held weakly. logError
 * calls logInternal, which logs and then calls dispatch. logJson and logAt call dispatch directly,
 * and logMessage calls the dispatcher's track. setSink has to be called before events can reach a
 * dispatcher; until then, and after the dispatcher is collected, dispatch returns quietly.
 * reportError sends script-reported errors to the agent, and decodeString and decodeString4
 * produce the message text pieces.
 */
package ads.bridge;

import android.text.TextUtils;
import android.util.Log;

import com.soomla.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends ReflectionHelper2 {

    /**
     * A weak reference, so this class does not keep the dispatcher alive. While it is null or
     * cleared, dispatch and logMessage stop before tracking.
     */
    public static WeakReference<EventDispatcher> sinkRef;

    // State counters; their parity selects the branches below.
    public static int counterA;
    public static int counterB = 1;

    /**
     * Replaces any earlier sink.
     */
    public static void setSink(EventDispatcher sink) {
        sinkRef = new WeakReference<>(sink);
        counterA = (counterB + 49) % 128;
    }

    /**
     * Follows getCause down to the innermost throwable. For example, a RuntimeException wrapping
     * an IOException returns the IOException. t must be non-null. A throwable that names itself as
     * its cause stops the loop, because getCause returns null in that case.
     */
    public static Throwable rootCause(Throwable t) {
        while (true) {
            if (t.getCause() == null) {
                return t;
            }
            counterA = (counterB + 57) % 128;
            t = t.getCause();
            counterA = (counterB + 89) % 128;
        }
    }

    /**
     * Logs without ambient tracking and swallows any failure, so callers never see an exception
     * from reporting.
     */
    public static void logError(String tag, String msg, Throwable throwable, boolean asset) {
        counterB = (counterA + 37) % 128;
        try {
            logInternal(tag, msg, throwable, asset, false);
        } catch (Throwable ignored) {
            return;
        }
        counterB = (counterA + 47) % 128;
    }

    /**
     * Takes the line number from a stack frame 3 or 4 deep, chosen by counter parity, so the
     * result depends on how deep the caller sits. With asset set it writes an extended log line
     * and logs the throwable separately; otherwise it logs the line number and then the message
     * with the throwable. It passes asset as false to dispatch so that dispatch does not log a
     * second time.
     */
    public static void logInternal(String tag, String msg, Throwable throwable, boolean asset, boolean ambient) {
        counterB = (counterA + 97) % 128;
        try {
            int lineNumber;
            if (counterB % 2 == 0) {
                lineNumber = Thread.currentThread().getStackTrace()[3].getLineNumber();
            } else {
                lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            }

            if (asset) {
                LogUtils.ExtLogError(tag, msg);
                if (throwable != null) {
                    counterB = (counterA + 45) % 128;
                    LogUtils.LogError(tag, decodeString(null, null, 127, "").intern(), throwable);
                    counterB = (counterA + 59) % 128;
                }
            } else {
                String stackMsg = decodeString(null, null, 127, "").intern() + lineNumber;
                LogUtils.LogError(tag, stackMsg);
                LogUtils.LogError(tag, msg, throwable);
            }

            dispatch(tag, msg, decodeString(null, null, 127, "").intern() + lineNumber, lineNumber, throwable, null, false, ambient);
        } catch (Throwable ignored) { }
    }

    /**
     * Uses the frame 5 deep and passes asset as true, so dispatch both logs the message with
     * jsonData and forwards the JSON payload.
     */
    public static void logJson(String tag, String msg, String jsonData, Throwable throwable, JSONObject payload) {
        counterA = (counterB + 1) % 128;
        try {
            int lineNumber = Thread.currentThread().getStackTrace()[5].getLineNumber();
            dispatch(tag, msg, jsonData, lineNumber, throwable, payload, true, false);
        } catch (Throwable ignored) {
            return;
        }
        counterA = (counterB + 111) % 128;
        // Throws NullPointerException on an odd counter.
        if (counterA % 2 != 0) {
            Object[] none = null;
            int length = none.length;
        }
    }

    /**
     * Does not log anything itself; it only forwards to dispatch, with the line taken from frame 2
     * or frame 4.
     */
    public static void logAt(String tag, String msg, String jsonData, Throwable throwable) {
        counterB = (counterA + 55) % 128;
        try {
            int lineNumber;
            if (counterB % 2 == 0) {
                lineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            } else {
                lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            }
            dispatch(tag, msg, jsonData, lineNumber, throwable, null, false, false);
        } catch (Throwable ignored) {
            return;
        }
        counterB = (counterA + 25) % 128;
        // Throws NullPointerException on an even counter.
        if (counterB % 2 == 0) {
            Object[] none = null;
            int length = none.length;
        }
    }

    /**
     * With asset set, the line number is appended to jsonData before logging, so the tracked
     * jsonData carries it too. Any failure before the sink is found ends the call silently.
     */
    public static void dispatch(String tag, String msg, String jsonData, int lineNumber, Throwable throwable, JSONObject payload, boolean asset, boolean ambient) {
        counterA = (counterB + 9) % 128;
        EventDispatcher e;
        try {
            if (asset) {
                jsonData += decodeString(null, null, 127, "").intern() + lineNumber;
                String stackMsg = msg + decodeString(null, null, 127, "").intern() + jsonData + decodeString(null, null, 127, "").intern();
                LogUtils.LogError(tag, stackMsg, throwable);
            }

            e = sinkRef.get();
            if (e == null) {
                return;
            }
        } catch (Throwable ignored) {
            return;
        }
        counterA = (counterB + 59) % 128;
        try {
            // Log.getStackTraceString gives an empty string for a null throwable, so a missing
            // throwable does not stop tracking.
            e.trackInternal(tag, msg, jsonData, Log.getStackTraceString(throwable), payload, ambient);
        } catch (Throwable ignored) { }
    }

    /**
     * Returns early when msgB is null or empty. Otherwise it logs msgB with the caller line from
     * frame 4, then logs msgA with msgC appended when msgC is present, and finally tracks the
     * line-tagged msgB.
     */
    public static void logMessage(String tag, String msgA, String msgB, String msgC) {
        try {
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();

            if (TextUtils.isEmpty(msgB)) {
                return;
            }

            msgB = msgB + decodeString(null, null, 127, "").intern() + lineNumber;
            String stackMsg = decodeString(null, null, 127, "").intern() + msgB + decodeString(null, null, 127, "").intern();
            LogUtils.LogError(tag, stackMsg);
            String suffix;
            if (msgC != null) {
                suffix = decodeString(null, null, 127, "").intern() + msgC;
            } else {
                suffix = "";
                counterA = (counterB + 37) % 128;
            }
            LogUtils.LogError(tag, msgA + suffix);

            final EventDispatcher e = sinkRef.get();
            if (e == null) {
                return;
            }
            e.track(tag, msgA, msgB, msgC);
        } catch (Throwable ignored) {
            return;
        }
        counterA = (counterB + 105) % 128;
    }

    /**
     * Lookup table and subtracted amount that decodeString applies to each source value.
     */
    public static char[] alphabet = {};
    public static int shift = 140;

    /**
     * As long as useCharMap stays true, decodeString always takes its byte branch; the other two
     * branches run only after these public flags are changed.
     */
    public static boolean useSimpleDecode = true;
    public static boolean useCharMap = true;

    /**
     * The flags pick one source: the bytes of charB, the chars of charA, or intArrayA. Each source
     * value, shifted by offset, indexes alphabet, and shift is subtracted from the entry found.
     */
    public static String decodeString(
            String charA,
            int[] intArrayA,
            int offset,
            String charB
    ) throws UnsupportedEncodingException {
        int i = 0;
        byte[] bytesSrc = (charB == null) ? null : charB.getBytes("");
        boolean flag = (charA != null);
        char[] charSrc = null;
        if (flag) {
            counterB = (counterA + 49) % 128;
            charSrc = charA.toCharArray();
            counterB = (counterA + 119) % 128;
        }
        char[] tempDecoded = alphabet;
        int firstKey = shift;
        if (useCharMap) {
            int n = bytesSrc.length;
            char[] result = new char[n];
            for (i = 0; i < n; i++) {
                // Reads the source from its end, so for n = 3, result[0] comes from the last byte.
                result[i] = (char) (tempDecoded[bytesSrc[n - 1 - i] + offset] - firstKey);
            }
            return new String(result);
        } else if (useSimpleDecode) {
            int n = charSrc.length;
            char[] result = new char[n];
            while (i < n) {
                counterA = (counterB + 123) % 128;
                if (counterA % 2 != 0) {
                    result[i] = (char) (tempDecoded[charSrc[i] + offset] * firstKey);
                    i += 86;
                    continue;
                }
                result[i] = (char) (tempDecoded[charSrc[n - 1 - i] - offset] - firstKey);
                i++;
            }
            return new String(result);
        } else {
            int n = intArrayA.length;
            char[] result = new char[n];
            for (i = 0; i < n; i++) {
                int index = tempDecoded[intArrayA[n - 1 - i] - offset] - firstKey;
                result[i] = (char) index;
            }
            return new String(result);
        }
    }

    // (script function) reports an integration's error through the agent.
    public static long key = 5579335357659688791L;
    public static int counter;

    /**
     * Reads the identifier from args[0], a Throwable from args[1] and, when there are more than
     * two args, a JSONObject from args[2]. The error id is the scope name, a decoded separator and
     * the hex of the identifier's hashCode, so a hash of 255 adds "ff". A null identifier throws
     * on hashCode. The method always returns null.
     */
    public static Object reportError(Scope scope, List<Object> args) {
        String identifier = castElement(args, 0, String.class);
        String errorId = new StringBuilder().append(scope.getName()).append(decodeString4("").intern())
                .append(Integer.toHexString(identifier.hashCode())).toString();
        Throwable error = castElement(args, 1, Throwable.class);
        JSONObject extras;
        // The ternary gives 45 when there are more than two args, and 45 is not 64, so only then
        // are the extras read.
        if ((args.size() > 2 ? 45 : 64) != 64) {
            extras = castElement(args, 2, JSONObject.class);
            int step = counter + 89;
            int stepMod = step % 128;
            int parity = step % 2;
        } else {
            extras = null;
        }
        scope.getAgent().sendErrorForIntegration(scope.getName(), identifier, errorId, error, extras);
        int step = counter + 113;
        int stepMod = step % 128;
        int parity = step % 2;
        return null;
    }

    // Decodes an obfuscated string literal.
    public static String decodeString4(String data) {
        // Turns data into chars, permutes them with key and unmasks each char from index 4 onward.
        // The first four chars act only as a seed and are dropped from the returned string.
        Object source = data;
        int step = counter + 5;
        int stepMod = step % 128;
        int parity = step % 2;
        if ((data != null ? 85 : 18) == 85) {
            int nextStep = counter + 107;
            int nextMod = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                source = data.toCharArray();
            } else {
                source = data.toCharArray();
                try {
                    int trap = 64 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] chars = (char[]) source;
        char[] decoded = CharPermuter.permute(key, chars);
        // For index i, XORs with decoded[i % 4] and (i - 4) * key. For i = 5 that is decoded[1]
        // and key * 1; the cast to char keeps only the low 16 bits of the long result.
        for (int i = 4; (i < decoded.length ? 61 : 79) != 79; i++) {
            int loopStep = counter + 79;
            int loopMod = loopStep % 128;
            int loopParity = loopStep % 2;
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
        }
        // If the permuted array has fewer than four chars, the count is negative and the String
        // constructor throws.
        return new String(decoded, 4, decoded.length - 4);
    }
}
