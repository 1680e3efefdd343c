/*
 * An Action2 whose evaluate returns a freshly marked Value holding null, and whose toString gives
 * text that decodeChars produces from the static table and offset. decodeChars reverses its input
 * and maps each unit through table; flagB chooses between the byte path and the char or index
 * paths, and flagA chooses between those two. The public static counters stateA and stateB, which
 * all instances share, advance modulo 128 on these calls.
 */
package ads.bridge;

public final class StringDecoder2 extends Action2 {

    public static int stateA = 0;
    public static int stateB = 1;


    /**
     * Lookup table read by decodeChars; it starts empty and must be filled before use.
     */
    public static char[] table = {};
    public static boolean flagA = true;
    public static boolean flagB = true;
    /**
     * Subtracted from each table entry before the char cast in decodeChars.
     */
    public static int offset = 6;

    @Override
    public final Value evaluate(EvalContext context, Scope scope) {
        // mark is called before the return, so callers receive a marked Value.
        Value result = new Value(null);
        result.mark();
        int step = stateB + 19;
        stateA = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final String toString() {
        int step = stateA + 39;
        stateB = step % 128;
        int parity = step % 2;
        // decodeChars receives shift 127 and no source or indices, so while flagB is true the
        // result comes from the bytes of the last argument.
        String result = decodeChars(null, null, 127, "").intern();
        int nextStep = stateB + 99;
        stateA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 55 : 78) != 55) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Maps each input unit through the table, reading the input back to front.
    public static String decodeChars(String source, int[] indices, int shift, String cipherInput) {
        try {
            Object rawSource = cipherInput;
            Object charSource = source;
            int step = stateB + 3;
            stateA = step % 128;
            int parity = step % 2;
            int index = 0;
            int one = 1;
            if (parity != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (cipherInput != null) {
                    rawSource = cipherInput.getBytes("ISO-8859-1");
                }
            } else if ((cipherInput != null ? 0 : 1) != 1) {
                rawSource = cipherInput.getBytes("ISO-8859-1");
            }
            // ISO-8859-1 gives one byte per char, so rawBytes is as long as cipherInput; a null
            // cipherInput leaves it null.
            byte[] rawBytes = (byte[]) rawSource;
            if (source != null) {
                charSource = source.toCharArray();
                int charStep = stateA + 45;
                stateB = charStep % 128;
                int charParity = charStep % 2;
            }
            char[] chars = (char[]) charSource;

            // The statics are read into locals once, so reassigning them during a call does not
            // affect that call.
            char[] alphabet = table;
            int base = offset;

            // True only when flagB is false. flagA then picks the source chars, otherwise indices
            // is used, and both are read back to front with shift subtracted.
            if ((flagB ? 0 : one) != 0) {
                if (flagA) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    for (; index < length; index++) {
                        decoded[index] = (char) (alphabet[chars[length - 1 - index] - shift] - base);
                    }
                    return new String(decoded);
                }
                int length = indices.length;
                char[] decoded = new char[length];
                int indexStep = stateB + 85;
                stateA = indexStep % 128;
                int indexParity = indexStep % 2;
                for (; (index < length ? 21 : 18) != 18; index++) {
                    decoded[index] = (char) (alphabet[indices[length - 1 - index] - shift] - base);
                }
                return new String(decoded);
            }

            int byteStep = stateB + 81;
            stateA = byteStep % 128;
            int byteParity = byteStep % 2;
            int length = rawBytes.length;
            char[] decoded = new char[length];
            while (index < length) {
                int loopStep = stateB + 39;
                stateA = loopStep % 128;
                if (loopStep % 2 != 0) {
                    decoded[index] = (char) (alphabet[rawBytes[(length + 0) * index] >> shift] << base);
                    index += 56;
                    continue;
                }
                // The signed byte plus shift indexes table: with shift 127 and length 4, index 0
                // reads byte 3, and a byte of -10 reads table[117].
                decoded[index] = (char) (alphabet[rawBytes[length - 1 - index] + shift] - base);
                index++;
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
