/*
 * Provides the ad-network pieces an agent host asks for: a new MintegralJsBridge bound to the
 * given agent, a credentials descriptor, a name and a version string, and the SDK class. Every
 * string comes from decodeText, which copies a slice of charTable and passes it through up to four
 * steps: bit unpacking, rotation, reversal and subtraction. The static mode and guardState fields
 * are shared by all methods.
 */
package ads.bridge;

import com.mintegral.msdk.MIntegralSDK;
import com.soomla.traceback.IAgent;

/**
 * The agent provider for the Mintegral ad network.
 * <p>
 * It gives the bridge, the settings descriptor, a few decoded strings and the SDK class.
 */
public final class NetworkFactory implements AgentProvider {
    /**
     * decodeText copies vArrayNullable[1] chars from this table starting at offset
     * vArrayNullable[0].
     */
    public static char[] charTable = new char[0];
    public static int mode = 1;
    public static int guardState;

    @Override
    public final BridgeBase createSession(IAgent agent) {
        // Nothing is cached, so each call builds a separate bridge for the agent passed in.
        MintegralJsBridge adapter = new MintegralJsBridge(NetworkFactory.decodeText(false, new int[0], "").intern(), agent);
        int step = NetworkFactory.mode + 49;
        NetworkFactory.guardState = step % 128;
        return adapter;
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        // The descriptor is built anew on each call from two decoded strings.
        StringPack.PackedDecoder descriptor = new StringPack.PackedDecoder(NetworkFactory.decodeText(true, new int[0], "").intern(), NetworkFactory.decodeText(true, new int[0], "").intern());
        int step = NetworkFactory.guardState + 101;
        NetworkFactory.mode = step % 128;
        return descriptor;
    }

    @Override
    public final String getName() {
        int step = NetworkFactory.guardState + 119;
        NetworkFactory.mode = step % 128;
        String s = NetworkFactory.decodeText(false, new int[0], "").intern();
        int check = NetworkFactory.guardState + 67;
        NetworkFactory.mode = check % 128;
        if (check % 2 == 0) {
            // The obfuscator's counter throws ArithmeticException when even.
            int trap = 3 / 0;
        }
        return s;
    }

    @Override
    public final Class getSdkClass() {
        int step = NetworkFactory.mode + 115;
        NetworkFactory.guardState = step % 128;
        // The class literal is returned directly, with no decoding involved.
        Class<MIntegralSDK> sdkClass = MIntegralSDK.class;
        int next = NetworkFactory.mode + 93;
        NetworkFactory.guardState = next % 128;
        return sdkClass;
    }

    @Override
    public final String getVersion() {
        int step = NetworkFactory.guardState + 121;
        NetworkFactory.mode = step % 128;
        // Both branches call decodeText with identical arguments, so the parity of step does not
        // change the returned string.
        String s = (step % 2 == 0 ? NetworkFactory.decodeText(false, new int[0], "") : NetworkFactory.decodeText(false, new int[0], "")).intern();
        int next = NetworkFactory.guardState + 23;
        NetworkFactory.mode = next % 128;
        return s;
    }

    /**
     * vArrayNullable holds the start offset into charTable, the output length, an amount
     * subtracted from every char and a rotation count, in that order; z selects reversal and
     * sNullable supplies one bit per position.
     */
    public static String decodeText(boolean z, int[] vArrayNullable, String sNullable) {
        try {
            int step = NetworkFactory.guardState + 51;
            NetworkFactory.mode = step % 128;
            byte[] bArray = sNullable != null ? sNullable.getBytes("") : null;
            int i2 = 0;
            int v2 = vArrayNullable[0];
            int v3 = vArrayNullable[1];
            int v4 = vArrayNullable[2];
            int v5 = vArrayNullable[3];
            char[] table = NetworkFactory.charTable;
            char[] cs = new char[v3];
            // Working on a copy keeps charTable unchanged by the steps below.
            System.arraycopy(table, v2, cs, 0, v3);
            if(bArray != null) {
                char[] chars1 = new char[v3];
                char c = '\0';
                for(int i = 0; i < v3; ++i) {
                    // Each output char is twice the source char plus the bit minus the previous
                    // output char: a source 5 with bit 1 after a previous 3 gives 10 + 1 - 3 = 8,
                    // and 8 becomes c for the next position.
                    if(bArray[i] == 1) {
                        chars1[i] = (char)((cs[i] << 1) + 1 - c);
                    }
                    else {
                        chars1[i] = (char)((cs[i] << 1) - c);
                    }
                    c = chars1[i];
                }
                cs = chars1;
            }
            // Rotates left by v5: with v3 = 5 and v5 = 2, "abcde" becomes "cdeab", as the first
            // two chars move to indexes 3 and 4.
            if(v5 > 0) {
                char[] chars2 = new char[v3];
                System.arraycopy(cs, 0, chars2, 0, v3);
                int v6 = v3 - v5;
                System.arraycopy(chars2, 0, cs, v6, v5);
                System.arraycopy(chars2, v5, cs, 0, v6);
            }
            if(z) {
                char[] chars3 = new char[v3];
                for(int i1 = 0; i1 < v3; ++i1) {
                    chars3[i1] = cs[v3 - i1 - 1];
                }
                cs = chars3;
            }
            // The subtraction is done in char arithmetic, so it wraps modulo 65536 instead of
            // going negative.
            if(v4 > 0) {
                while(i2 < v3) {
                    int check = NetworkFactory.mode + 77;
                    NetworkFactory.guardState = check % 128;
                    cs[i2] -= vArrayNullable[2];
                    i2++;
                    int next = NetworkFactory.guardState + 123;
                    NetworkFactory.mode = next % 128;
                }
            }
            return new String(cs);
        }
        catch(Throwable thrown) {
            // The original throwable passes up unwrapped, checked exceptions included.
            throw NetworkFactory.rethrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler treats the call as
        // ending the method.
        throw (T) thrown;
    }
}
