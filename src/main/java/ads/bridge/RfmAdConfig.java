/*
 * Supplies the AgentProvider description for the AdManager ad SDK: getSdkClass returns the
 * AdManager class and getName returns an interned string decoded by decodeText. createSession,
 * getCredentials and getVersion return null where they return, so this provider builds no bridge
 * and reports no credentials or version. decodeText runs the input through PairCipher two
 * characters at a time using the four seed fields as key material. Every method also advances the
 * static counters state and lastState modulo 128.
 */
package ads.bridge;

import com.rfm.sdk.AdManager;
import com.soomla.traceback.IAgent;

public final class RfmAdConfig implements AgentProvider {
    /**
     * seedA through seedD are passed unchanged to every decipherBlock call; reassigning any of
     * these public fields changes every decoded string.
     */
    public static char seedA = '\u8f16';
    public static char seedB = '\u4d67';
    public static char seedC = '\ud39f';
    public static char seedD = '\u2810';
    /**
     * state and lastState are shared counters rewritten by each method, kept in 0..127.
     */
    public static int state;
    public static int lastState = 1;

    @Override
    public final BridgeBase createSession(IAgent agent) {
        int step = state + 99;
        lastState = step % 128;
        int parity = step % 2;
        int nextStep = state + 123;
        lastState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 65 : 69) != 65) {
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
        int step = state + 41;
        lastState = step % 128;
        if ((step % 2 == 0 ? 15 : 23) != 23) {
            try {
                ((RfmAdConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = state + 119;
        lastState = nextStep % 128;
        int parity = nextStep % 2;
        return null;
    }

    /**
     * Both branches decode the same argument, so the name does not depend on the counter parity.
     */
    @Override
    public final String getName() {
        int step = lastState + 89;
        state = step % 128;
        String placement;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            placement = decodeText("")
                    .intern();
        } else {
            placement = decodeText("")
                    .intern();
            try {
                ((RfmAdConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return placement;
    }

    /**
     * Both branches select AdManager.class, the SDK entry class this provider is tied to.
     */
    @Override
    public final Class getSdkClass() {
        int step = state + 11;
        lastState = step % 128;
        Class<AdManager> sdkClass;
        if ((step % 2 == 0 ? 68 : 78) != 68) {
            sdkClass = AdManager.class;
        } else {
            sdkClass = AdManager.class;
            try {
                int trap = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final String getVersion() {
        int step = lastState + 89;
        state = step % 128;
        int parity = step % 2;
        int nextStep = lastState + 31;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
    public static String decodeText(String value) {
        // A null value stays null and then fails with NullPointerException at chars.length.
        Object source = value;
        if (value != null) {
            int step = state + 5;
            lastState = step % 128;
            int parity = step % 2;
            source = value.toCharArray();
            int nextStep = lastState + 65;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        char[] chars = (char[]) source;
        // The output buffer has the input's size, but only the part after the length character is
        // returned.
        char[] out = new char[chars.length];
        char[] pair = new char[2];
        int step = state + 21;
        lastState = step % 128;
        int parity = step % 2;
        // Input length must be even: an odd count makes chars[i + 1] throw
        // ArrayIndexOutOfBoundsException on the last pair.
        for (int i = 0; (i < chars.length ? 69 : 24) != 24; i += 2) {
            int loopStep = state + 23;
            lastState = loopStep % 128;
            int loopParity = loopStep % 2;
            pair[0] = chars[i];
            int next = i + 1;
            pair[1] = chars[next];
            // decipherBlock rewrites pair in place, so the decoded chars are copied out right
            // after each call and the buffer is reused for the next pair.
            PairCipher.decipherBlock(pair, seedA, seedB, seedC, seedD);
            out[i] = pair[0];
            out[next] = pair[1];
        }
        // The length prefix must not exceed out.length - 1, or the String constructor throws; for
        // six decoded chars 3,a,b,c,x,y the result is abc and the trailing x,y are dropped.
        char length = out[0];
        return new String(out, 1, length);
    }

    /**
     * Calls Object.hashCode through super, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
