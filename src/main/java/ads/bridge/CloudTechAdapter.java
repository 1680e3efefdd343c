/*
 * Provides the CTService SDK through AgentProvider: getSdkClass returns CTService.class, getName
 * returns text that decodeText builds from the static alphabet and offset, and the session,
 * credentials and version methods return null on their normal path. Each method, decodeText
 * included, advances the public static counters stateA and stateB modulo 128 and branches on their
 * parity. So which path a call takes depends on every earlier call into this class, from any
 * thread.
 */
package ads.bridge;

import com.cloudtech.ads.core.CTService;
import com.soomla.traceback.IAgent;

public final class CloudTechAdapter implements AgentProvider {
    /**
     * These start at 0 and 1 and stay within 0 to 127 once written; all instances share them
     * without synchronization.
     */
    public static int stateA = 0;
    public static int stateB = 1;
    /**
     * Lookup table read by decodeText; it starts empty, so it must be filled before any input is
     * decoded.
     */
    public static char[] alphabet = {};
    /**
     * useBytes, when true, selects the byte path in decodeText ahead of this flag; with useBytes
     * false, useChars false selects the keys path.
     */
    public static boolean useChars = true;
    public static boolean useBytes = true;
    /**
     * Subtracted from each looked-up alphabet entry before the char cast; an entry of 300 yields
     * char 110.
     */
    public static int offset = 190;

    @Override
    public final BridgeBase createSession(IAgent agent) {
        // From the initial counters this sets stateB to 97 and then stateA to 26, whose even
        // parity makes the first call return null.
        int step = stateA + 97;
        stateB = step % 128;
        int parity = step % 2;
        int nextStep = stateB + 57;
        stateA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        int step = stateB + 9;
        stateA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            try {
                int trap = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getName() {
        // decodeText receives base 127 and no source or keys, so while useBytes is true the result
        // comes from the bytes of the last argument.
        int step = stateA + 61;
        stateB = step % 128;
        int parity = step % 2;
        String result = decodeText(null, null, 127, "").intern();
        int nextStep = stateB + 13;
        stateA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            // Throws a NullPointerException on purpose
            ((CloudTechAdapter) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int step = stateA + 109;
        stateB = step % 128;
        Class<CTService> clazz;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            clazz = CTService.class;
        } else {
            clazz = CTService.class;
            try {
                int trap = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Sets stateA from the stateB just written, so the next call into this class starts from a
        // new counter pair.
        int nextStep = stateB + 103;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return clazz;
    }

    @Override
    public final String getVersion() {
        int step = stateA + 115;
        stateB = step % 128;
        if ((step % 2 == 0 ? 40 : 88) != 88) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = stateB + 69;
        stateA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((CloudTechAdapter) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Maps each input unit through the alphabet, reading the input back to front.
    public static String decodeText(String source, int[] keys, int base, String cipherInput) {
        // The try wraps the whole body so the checked UnsupportedEncodingException that getBytes
        // declares can leave through rethrow without a throws clause.
        try {
            Object rawSource = cipherInput;
            Object charSource = source;
            int step = stateA + 61;
            stateB = step % 128;
            int parity = step % 2;
            int index = 0;
            convert: {
                if (parity == 0) {
                    try {
                        int trap = 10 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (cipherInput == null) {
                        break convert;
                    }
                } else if (cipherInput == null) {
                    break convert;
                }
                int bytesStep = stateB + 97;
                stateA = bytesStep % 128;
                if (bytesStep % 2 != 0) {
                    rawSource = cipherInput.getBytes("ISO-8859-1");
                    try {
                        int trap = 19 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    // ISO-8859-1 maps each char 0 to 255 to one byte, so the array is as long as
                    // the string; bytes above 127 come out negative in Java.
                    rawSource = cipherInput.getBytes("ISO-8859-1");
                }
            }
            byte[] cipherBytes = (byte[]) rawSource;
            // This is true exactly when source is non-null, and only then is a char array made for
            // the last path.
            if ((source != null ? 55 : 92) == 55) {
                int charsStep = stateB + 89;
                stateA = charsStep % 128;
                if (charsStep % 2 != 0) {
                    charSource = source.toCharArray();
                    try {
                        int trap = 69 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    charSource = source.toCharArray();
                }
            }
            char[] charsIn = (char[]) charSource;

            // The statics are copied into locals once, so reassigning the fields during a call
            // does not change which table or shift this call uses.
            char[] alphaMap = alphabet;
            int shift = offset;

            if (useBytes) {
                int bytePathStep = stateA + 75;
                stateB = bytePathStep % 128;
                if (bytePathStep % 2 == 0) {
                }
                // The bytes are read from the end: with length 3, index 0 reads byte 2. The signed
                // byte plus base indexes alphabet, so with base 127 a byte of 5 reads
                // alphabet[132].
                int length = cipherBytes.length;
                char[] outBytes = new char[length];
                for (; index < length; index++) {
                    outBytes[index] = (char) (alphaMap[cipherBytes[length - 1 - index] + base] - shift);
                }
                return new String(outBytes);
            }

            // Taken only when useChars is false. keys supplies the values here and must be
            // non-null, and base is subtracted rather than added as on the byte path.
            if ((useChars ? 82 : 53) != 82) {
                int length = keys.length;
                char[] outKeys = new char[length];
                for (; index < length; index++) {
                    outKeys[index] = (char) (alphaMap[keys[length - 1 - index] - base] - shift);
                }
                return new String(outKeys);
            }

            // Reached when useBytes is false and useChars true; it needs a non-null source and
            // reads it back to front like the other paths.
            int length = charsIn.length;
            char[] outChars = new char[length];
            for (; index < length; index++) {
                int loopStep = stateB + 5;
                stateA = loopStep % 128;
                int loopParity = loopStep % 2;
                outChars[index] = (char) (alphaMap[charsIn[length - 1 - index] - base] - shift);
            }
            String result = new String(outChars);
            int endStep = stateA + 87;
            stateB = endStep % 128;
            int endParity = endStep % 2;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, giving the identity hash of the instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
