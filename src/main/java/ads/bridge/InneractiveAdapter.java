/*
 * Supplies the Inneractive SDK to the agent layer as an AgentProvider. It returns the SDK class, a
 * name, a version and a credentials pair, and it wraps an IAgent in an AgentBridge.Handle session.
 * Every string is built at call time by decode from its parameter set.
 */
package ads.bridge;

import com.inneractive.api.ads.sdk.InneractiveAdManager;
import com.soomla.traceback.IAgent;

public final class InneractiveAdapter implements AgentProvider {
    /**
     * Subtracted from every shifted char in decode; because it is public and static, changing it
     * alters every later decode in this class.
     */
    public static int shift = 37;

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        // Both parts come from decode and are interned, so repeated calls share the same String
        // instances.
        return new StringPack.PackedDecoder(decode(7, 138, true, 25, "").intern(), decode(1, 84, false, 3, "").intern());
    }

    @Override
    public final Class getSdkClass() {
        return InneractiveAdManager.class;
    }

    @Override
    public final String getName() {
        return decode(11, 134, false, 48, "").intern();
    }

    @Override
    public final String getVersion() {
        return decode(11, 143, true, 11, "").intern();
    }

    @Override
    public final BridgeBase createSession(IAgent iAgent) {
        return new AgentBridge.Handle(decode(12, 138, false, 13, "").intern(), iAgent);
    }

    // Shifts each char, then rotates the result left and optionally reverses it.
    public static String decode(int rotation, int offset, boolean reverse, int length, String s) {
        char[] input = s != null ? s.toCharArray() : null;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            output[i] = (char) (input[i] + offset);
            output[i] -= shift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, output, split, rotation);
            System.arraycopy(copy, rotation, output, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = output[length - i - 1];
            }
            output = reversed;
        }
        return new String(output);
    }
}
