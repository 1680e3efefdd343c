/*
 * Supplies an agent provider for the Presage ad SDK. It reports the SDK class, a decoded name and
 * version, and credentials built from two decoded strings, and it creates an AgentTracker session
 * around a given IAgent. Every string it hands out comes from decodeString and is interned. Each
 * method also advances the shared static counters cursor and tick modulo 128, and the parity of
 * those counters selects the branch taken in several methods.
 */
package ads.bridge;

import com.soomla.traceback.IAgent;

import io.presage.Presage;

public final class SdkProvider implements AgentProvider {
    /**
     * cursor and tick are written throughout this class. Each update takes the other counter plus
     * a constant and keeps the remainder modulo 128.
     */
    public static int cursor = 1;
    /**
     * decodeString indexes this table. Each output char is a table entry minus xorKey, so the
     * table must cover every index that the inputs plus or minus shift can reach.
     */
    public static char[] table = {};
    public static boolean useAlt = true;
    /**
     * With useDefault set, decodeString reads the bytes argument. Otherwise useAlt picks the chars
     * argument over the codes array.
     */
    public static boolean useDefault = true;
    public static int xorKey = 73;
    public static int tick;

    @Override
    public final BridgeBase createSession(IAgent agent) {
        // The tracker is tied to the supplied agent and labelled with a decoded, interned name.
        // Interning makes equal names share one String instance.
        AgentTracker tracker = new AgentTracker(decodeString(null, null, 127, "").intern(), agent);
        int step = tick + 107;
        cursor = step % 128;
        int parity = step % 2;
        return tracker;
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        // Both constructor arguments are decoded separately with the same shift of 127.
        StringPack.PackedDecoder decoder = new StringPack.PackedDecoder(decodeString(null, null, 127,
                "")
                .intern(), decodeString(null, null, 127, "").intern());
        int step = cursor + 1;
        tick = step % 128;
        int parity = step % 2;
        return decoder;
    }

    @Override
    public final String getName() {
        int step = cursor + 121;
        tick = step % 128;
        int parity = step % 2;
        String name = decodeString(null, null, 127,
                "")
                .intern();
        int next = tick + 19;
        cursor = next % 128;
        parity = next % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = tick + 97;
        cursor = step % 128;
        int parity = step % 2;
        // Whenever this method returns normally, the result is Presage.class.
        Class<Presage> cls = Presage.class;
        int next = tick + 23;
        cursor = next % 128;
        if ((next % 2 == 0 ? 42 : 17) != 17) {
            try {
                int length = ((Object[]) null).length;
                return cls;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cls;
    }

    @Override
    public final String getVersion() {
        int step = tick + 41;
        cursor = step % 128;
        // The shift is 30 when tick + 41 is even and 127 when it is odd. For example, tick 3 gives
        // 44 and so uses 30, while tick 4 gives 45 and uses 127.
        return decodeString(null, null, (step % 2 == 0 ? 0 : 1) != 0 ? 127 : 30, "").intern();
    }

    // Decodes an obfuscated string through the lookup table.
    public static String decodeString(String chars, int[] codes, int shift, String bytes) {
        // Checked exceptions raised inside, such as the one getBytes declares for an unknown
        // charset, are caught at the end and rethrown unchanged through rethrow.
        try {
            Object raw = bytes;
            Object source = chars;
            int step = tick + 65;
            cursor = step % 128;
            int parity = step % 2;
            int index = 0;
            // The bytes argument is converted only when it is non-null. Otherwise byteData stays
            // null, and only the chars or codes paths can use the input.
            if ((bytes != null ? 0 : 1) == 0) {
                int next = tick + 1;
                cursor = next % 128;
                if (next % 2 == 0) {
                    raw = bytes.getBytes("");
                    try {
                        ((SdkProvider) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    raw = bytes.getBytes("");
                }
            }
            byte[] byteData = (byte[]) raw;
            // charData is the chars argument as an array, or null when chars is null.
            char[] charData = (char[]) ((chars != null ? 42 : 31) == 42 ? chars.toCharArray() : source);
            char[] table = SdkProvider.table;
            int xorKey = SdkProvider.xorKey;
            if ((useDefault ? 0 : 1) != 0) {
                if (useAlt) {
                    int length = charData.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        // The chars input is read back to front, so for length 3 result[0] comes
                        // from charData[2]. The code minus shift indexes table, and xorKey is
                        // subtracted from the entry.
                        result[index] = (char) (table[charData[length - 1 - index] - shift] - xorKey);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int position = 0; (position < length ? 0 : 1) == 0; position++) {
                    result[position] = (char) (table[codes[length - 1 - position] - shift] - xorKey);
                }
                return new String(result);
            }
            // On the default path each output char mirrors a byte read from the end, with shift
            // added to the signed byte to form the table index. For example, a byte of 5 with
            // shift 127 reads table[132], and an entry of 200 then yields char 127.
            int length = byteData.length;
            char[] result = new char[length];
            while (index < length) {
                int next = tick + 15;
                cursor = next % 128;
                if (next % 2 == 0) {
                    result[index] = (char) (table[byteData[(length >> 0) * index] % shift] / xorKey);
                    index += 46;
                    continue;
                }
                result[index] = (char) (table[byteData[length - 1 - index] + shift] - xorKey);
                index++;
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws the given throwable as is. The generic type lets checked exceptions pass without a
     * throws clause, and the RuntimeException return type lets callers write throw rethrow(e) so
     * the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the Object identity hash, bypassing any hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
