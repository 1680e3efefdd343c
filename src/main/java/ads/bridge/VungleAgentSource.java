/*
 * Supplies the Vungle SDK hookup for the agent layer. createSession wraps the given IAgent in a
 * VungleBaseAdapter.NetworkAdapter, and getCredentials pairs two decoded strings. getName and
 * getVersion return decoded strings, and getSdkClass reports VungleApiClient. decode builds text
 * by reading a source sequence back to front and looking each element up in the static table, with
 * the enabled and forward flags choosing the source. Each method advances the shared static
 * counters modulo 128.
 */
package ads.bridge;

import com.soomla.traceback.IAgent;
import com.vungle.warren.network.VungleApiClient;

public final class VungleAgentSource implements AgentProvider {
    public static int shift = 156;
    public static int lastSlot;
    public static int slot = 1;
    public static char[] table = {};
    public static boolean forward = true;
    public static boolean enabled = true;

    @Override
    public final BridgeBase createSession(IAgent agent) {
        VungleBaseAdapter.NetworkAdapter aVar = new VungleBaseAdapter.NetworkAdapter(decode(null, null, 127, "").intern(), agent);
        int n = lastSlot + 81;
        slot = n % 128;
        if (n % 2 == 0) {
            ((VungleAgentSource) null).superHashCode();
            return aVar;
        }
        return aVar;
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        StringPack.PackedDecoder pVar = new StringPack.PackedDecoder(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern());
        int n = lastSlot + 95;
        slot = n % 128;
        if (n % 2 != 0) {
            return pVar;
        }
        int trap = ((Object[]) null).length;
        return pVar;
    }

    @Override
    public final String getVersion() {
        int n = lastSlot + 9;
        slot = n % 128;
        // The offset follows counter parity: with lastSlot at its initial 0, n is 9, which is odd,
        // so 127 is used.
        return decode(null, null, n % 2 != 0 ? 127 : 115, "").intern();
    }

    @Override
    public final Class getSdkClass() {
        int n = lastSlot + 31;
        slot = n % 128;
        Class<VungleApiClient> cls = VungleApiClient.class;
        if (n % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        int m = lastSlot + 31;
        slot = m % 128;
        if (m % 2 != 0) {
            return cls;
        }
        ((VungleAgentSource) null).superHashCode();
        return cls;
    }

    @Override
    public final String getName() {
        int n = lastSlot + 81;
        slot = n % 128;
        return decode(null, null, n % 2 != 0 ? 127 : 115, "").intern();
    }

    // Maps table entries, read back to front, to chars.
    public static String decode(String prefix, int[] indices, int offset, String input) {
        try {
            byte[] inputBytes = null;
            int n = lastSlot + 75;
            slot = n % 128;
            int i = 0;
            if (n % 2 == 0) {
                ((VungleAgentSource) null).superHashCode();
                if (input != null) {
                    inputBytes = input.getBytes("");
                }
            } else if (input != null) {
                inputBytes = input.getBytes("");
            }
            char[] charTable = prefix != null ? prefix.toCharArray() : null;
            char[] charTable2 = table;
            int base = shift;
            // When enabled is set, the input's bytes are read. Otherwise forward selects the
            // prefix's chars, and its absence selects the indices array, which must then be
            // non-null.
            if (!enabled) {
                if (!forward) {
                    int len = indices.length;
                    char[] inputChars4 = new char[len];
                    for (; i < len; i++) {
                        // Reversed lookup: indices {10, 12} with offset 10 give table[2] - base
                        // first and then table[0] - base.
                        inputChars4[i] = (char) (charTable2[indices[len - 1 - i] - offset] - base);
                    }
                    return new String(inputChars4);
                }
                int len = charTable.length;
                char[] inputChars3 = new char[len];
                for (int i3 = 0; i3 < len; i3++) {
                    slot = (lastSlot + 45) % 128;
                    inputChars3[i3] = (char) (charTable2[charTable[len - 1 - i3] - offset] - base);
                }
                return new String(inputChars3);
            }
            lastSlot = (slot + 53) % 128;
            int len = inputBytes.length;
            char[] inputChars2 = new char[len];
            while (i < len) {
                int m = slot + 67;
                lastSlot = m % 128;
                if (m % 2 != 0) {
                    inputChars2[i] = (char) (charTable2[inputBytes[(len << 0) - i] - offset] / base);
                    i += 55;
                    continue;
                }
                // Performs the same back-to-front lookup on the input bytes, but adds the offset
                // rather than subtracting it.
                inputChars2[i] = (char) (charTable2[inputBytes[len - 1 - i] + offset] - base);
                i++;
            }
            return new String(inputChars2);
        } catch (Throwable th) {
            // Any failure leaves through rethrow unchanged, including the checked exception
            // getBytes may raise for an unknown charset name.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail at runtime and callers need no throws clause.
        // The RuntimeException return type lets callers write throw rethrow(th), so the compiler
        // sees that path end.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
