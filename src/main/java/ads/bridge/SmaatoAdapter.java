/*
 * Adapters supply the Smaato integration's name, version, credentials, SDK class and session
 * bridge through AgentProvider. Each string comes from decodeString, which maps every input unit
 * through charTable after adding or subtracting offset, subtracts shiftKey, and emits the results
 * in reverse order. The static flags useBytes and useReverse decide which input is read: the bytes
 * of stringVal, the chars of charsVal, or intsVal, checked in that order. Every method here passes
 * null for charsVal and intsVal, so the byte path is the one they rely on.
 */
package ads.bridge;

import com.smaato.soma.bannerutilities.constant.Values;
import com.soomla.traceback.IAgent;

public final class SmaatoAdapter implements AgentProvider {

    public static int countA;
    public static int countB = 1;
    /**
     * Mutable and shared across the class; setting useBytes false makes decodeString fall through
     * to this flag and then to the int path.
     */
    public static boolean useReverse = true;
    public static boolean useBytes = true;

    // Looks each input unit up in charTable (after applying offset), subtracts shiftKey and reverses the order
    public static String decodeString(String charsVal, int[] intsVal, int offset, String stringVal) {
        try {
            countA = (countB + 21) % 128;
            byte[] data = null;
            if (stringVal != null) {
                int step = countA + 5;
                countB = step % 128;
                // Any checked encoding exception reaches the catch below and is rethrown
                // unwrapped.
                data = stringVal.getBytes("");
                if (step % 2 == 0) {
                    ((SmaatoAdapter) null).superHashCode();
                }
            }
            char[] chars = null;
            if (charsVal != null) {
                int step = countA + 101;
                countB = step % 128;
                chars = charsVal.toCharArray();
                if (step % 2 == 0) {
                    int trap = 5 / 0;
                }
            }
            char[] table = charTable;
            int shift = shiftKey;
            if (useBytes) {
                countA = (countB + 23) % 128;
                int count = data.length;
                char[] out = new char[count];
                int idx = 0;
                while (idx < count) {
                    // Bytes are signed, so offset shifts them into table range: with offset 127 a
                    // byte of -5 reads table[122], and shiftKey 224 is then subtracted and
                    // truncated to a char.
                    out[idx] = (char) (table[data[count - 1 - idx] + offset] - shift);
                    idx++;
                }
                return new String(out);
            }
            if (useReverse) {
                int totalLen = chars.length;
                char[] decoded = new char[totalLen];
                for (int i = 0; i < totalLen; i++) {
                    countA = (countB + 103) % 128;
                    // Here offset is subtracted rather than added, unlike the byte path.
                    decoded[i] = (char) (table[chars[totalLen - 1 - i] - offset] - shift);
                }
                String out = new String(decoded);
                int step = countA + 101;
                countB = step % 128;
                if (step % 2 == 0) {
                    int trap = 44 / 0;
                }
                return out;
            }

            int n = intsVal.length;
            char[] converted = new char[n];
            for (int i = 0; i < n; i++) {
                converted[i] = (char) (table[intsVal[n - 1 - i] - offset] - shift);
                countB = (countA + 19) % 128;
            }
            return new String(converted);
        } catch (Throwable thrown) {
            // Passes any Throwable on unchanged, letting checked exceptions escape without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original exception is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Subtracted from every looked-up table entry, so it and charTable must change together.
     */
    public static int shiftKey = 224;

    public static char[] charTable = {};

    @Override
    public final StringPack.PackedDecoder getCredentials() {

        // Both credential parts are decoded with offset 127 and interned.
        StringPack.PackedDecoder net = new StringPack.PackedDecoder(decodeString(null, null, 127, "").intern(), (decodeString(null, null, 127, "")).intern());
        int step = countB + 71;
        countA = step % 128;
        if (step % 2 != 0) {
            ((SmaatoAdapter) null).superHashCode();
        }
        return net;
    }

    @Override
    public final BridgeBase createSession(IAgent parent) {
        // Same decode arguments as getName, so the bridge carries the adapter name.
        SmaatoAdBridge wrapper = new SmaatoAdBridge(decodeString(null, null, 127, "").intern(), parent);
        int step = countA + 15;
        countB = step % 128;
        if (step % 2 == 0) {
            ((SmaatoAdapter) null).superHashCode();
        }
        return wrapper;
    }

    @Override
    public final String getName() {
        countB = (countA + 35) % 128;
        String name = decodeString(null, null, 127, "").intern();
        countA = (countB + 111) % 128;
        return name;
    }

    @Override
    public final String getVersion() {
        int step = countA + 33;
        countB = step % 128;
        // Offset is 15 when step is even and 127 when it is odd: countA 1 gives step 34 and offset
        // 15, while countA 0 gives step 33 and offset 127.
        return decodeString(null, null, (step % 2 == 0 ? 0 : 1) != 1 ? 15 : 127, "").intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = countA + 1;
        countB = step % 128;
        Class<Values> cls;
        if (step % 2 == 0) {
            // Both branches return Values.class; only the even branch runs the extra call.
            cls = Values.class;
            ((SmaatoAdapter) null).superHashCode();
        } else {
            cls = Values.class;
        }
        countB = (countA + 85) % 128;
        return cls;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
