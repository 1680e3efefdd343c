/*
 * Two adapters expose a Chartboost integration to the bridge layer through AgentProvider: a name,
 * a version, credentials and the SDK class. Every string they return is rebuilt at run time by
 * decodeString, which shifts, rotates and optionally reverses a char sequence. getName and
 * createSession decode with identical arguments, so the session bridge is built with the same
 * label that getName reports. The static tick counters are rewritten on most calls, but no
 * returned value depends on them.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.soomla.traceback.IAgent;

public final class ChartboostAdapter implements AgentProvider {

    /**
     * Shared counters written by every method here; no result is computed from them.
     */
    public static int tickA = 1;
    public static int tickB;

    // Shifts each char by fetchWidth minus decodeOffset, rotates left by shift, then optionally reverses
    public static String decodeString(int shift, int fetchWidth, boolean reverse, int length, String src) {
        char[] intermediate = new char[length];
        char[] input = null;
        if (src != null) {
            tickA = (tickB + 15) % 128;
            input = src.toCharArray();
        }

        for (int i = 0; i < length; i++) {
            // The net change per char is fetchWidth minus decodeOffset, kept to 16 bits by the
            // char cast; with fetchWidth 213 and decodeOffset 113, a char 65 becomes 165.
            intermediate[i] = (char) (input[i] + fetchWidth);
            intermediate[i] -= decodeOffset;
        }

        if (shift > 0) {
            char[] tmp = new char[length];
            System.arraycopy(intermediate, 0, tmp, 0, length);
            // Together with the next copy this rotates left by shift: for length 5 and shift 2,
            // chars abcde become cdeab.
            System.arraycopy(tmp, 0, intermediate, length - shift, shift);
            System.arraycopy(tmp, shift, intermediate, 0, length - shift);
        }

        if (reverse) {
            tickA = (tickB + 69) % 128;
            char[] reversed = new char[length];
            for (int k = 0; k < length; k++) {
                reversed[k] = intermediate[length - k - 1];
            }
            tickA = (tickB + 71) % 128;
            intermediate = reversed;
        }

        String result = new String(intermediate);
        int step = tickB + 11;
        tickA = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final String getVersion() {
        tickA = (tickB + 59) % 128;
        // Interned so repeated calls hand out one shared String instance.
        String key = decodeString(9, 213, true, 29, "").intern();
        int step = tickA + 71;
        tickB = step % 128;
        if (step % 2 != 0) {
            int trap = 24 / 0;
        }
        return key;
    }

    @Override
    public final Class getSdkClass() {
        tickB = (tickA + 57) % 128;
        // The returned class ties this adapter to the Chartboost SDK entry point.
        Class<Chartboost> cls = Chartboost.class;
        tickB = (tickA + 107) % 128;
        return cls;
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {

        // First argument decodes 21 chars with a right rotation of 18 and no reversal, and the
        // second decodes 3 chars; both are interned before being packed.
        StringPack.PackedDecoder net = new StringPack.PackedDecoder(
                decodeString(18, 218, false, 21, "").intern(),
                decodeString(1, 160, true, 3, "").intern());

        tickA = (tickB + 79) % 128;
        return net;
    }

    @Override
    public final String getName() {
        tickA = (tickB + 113) % 128;
        String name = decodeString(2, 221, true, 10, "").intern();
        int step = tickB + 15;
        tickA = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return name;
    }

    /**
     * Read by decodeString on every char, so changing it alters every string this class decodes.
     */
    public static int decodeOffset = 113;

    @Override
    public final BridgeBase createSession(IAgent parent) {
        // Uses the same decode arguments as getName, so the bridge receives the adapter's own
        // name.
        ChartboostBridge tree = new ChartboostBridge(decodeString(2, 221, true, 10, "").intern(), parent);
        int step = tickA + 103;
        tickB = step % 128;
        if (step % 2 != 0) {
            ((ChartboostAdapter) null).superHashCode();
        }
        return tree;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
