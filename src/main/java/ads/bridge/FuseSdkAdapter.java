/*
 * Provides FuseSDK through AgentProvider: getSdkClass returns FuseSDK.class, getName returns text
 * decoded by decodeText from the static alphabet and delta, and createSession and getVersion
 * return null. decodeText undoes a pairwise grid substitution and uses delta as the divisor in
 * every ModMath call. Each method advances the shared public static counters stateA and stateB
 * modulo 128, and the parity of step picks getName's key and length.
 */
package ads.bridge;

import com.soomla.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseSdkAdapter implements AgentProvider {
    public static int stateA = 0;
    public static int stateB = 1;
    /**
     * Grid contents read by decodeText at indexes from ModMath.linearIndex; it starts empty and
     * must be filled before use.
     */
    public static char[] alphabet = {};
    /**
     * Passed as the divisor to every ModMath call in decodeText.
     */
    public static char delta = 5;

    @Override
    public final BridgeBase createSession(IAgent agent) {
        // Both counter writes here derive from stateB, so the stateA written first is overwritten
        // before the method returns null.
        int step = stateB + 9;
        stateA = step % 128;
        int parity = step % 2;
        int nextStep = stateB + 101;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        int step = stateB + 19;
        stateA = step % 128;
        int marker = step % 2 != 0 ? 97 : 71;
        int zero = 0;
        if (marker != 71) {
            try {
                int trap = 36 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = stateB + 19;
        stateA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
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
    public final String getName() {
        int step = stateA + 1;
        stateB = step % 128;
        int keyByte;
        int length;
        // From the initial counters step is 1, which is odd, so the first call decodes with key 38
        // and length 29; an even step selects 113 and 83.
        if ((step % 2 == 0 ? 98 : 73) != 73) {
            keyByte = 113;
            length = 83;
        } else {
            keyByte = 38;
            length = 29;
        }
        String s = decodeText((byte) keyByte, "", length).intern();
        int nextStep = stateA + 17;
        stateB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 36 : 59) != 59) {
            try {
                int trap = 43 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    @Override
    public final Class getSdkClass() {
        int step = stateA + 113;
        stateB = step % 128;
        int parity = step % 2;
        Class<FuseSDK> clazz = FuseSDK.class;
        int nextStep = stateB + 71;
        stateA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 89 : 20) != 89) {
            return clazz;
        }
        try {
            int trap = 52 / 0;
            return clazz;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int step = stateA + 79;
        stateB = step % 128;
        int parity = step % 2;
        // Both steps read stateA, so stateB ends as stateA + 97 modulo 128.
        int nextStep = stateA + 97;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    // Decodes the input pair by pair against a square grid of the alphabet.
    public static String decodeText(byte key, String input, int length) {
        // A null input leaves enc null, so any length above 0 needs a non-null input at least
        // length chars long.
        char[] enc = (input != null) ? input.toCharArray() : null;
        char[] alphaArray = alphabet;
        char delimiter = delta;
        char[] dec = new char[length];
        // With an odd length, the final char is decoded alone by subtracting key, and length drops
        // by one so the loop sees only pairs. Length 5 decodes index 4 here, then pairs 0-1 and
        // 2-3.
        if (length % 2 != 0) {
            length--;
            dec[length] = (char) (enc[length] - key);
        }
        // This is true when the even length left is above 1, so length 1 decodes only the single
        // char above and length 0 gives an empty result.
        if ((length > 1 ? 0 : 1) != 1) {
            int outerStep = stateB + 15;
            stateA = outerStep % 128;
            int outerParity = outerStep % 2;
            for (int idx = 0; (idx < length ? 1 : 0) == 1; idx += 2) {
                int loopStep = stateB + 73;
                stateA = loopStep % 128;
                char c1;
                char c2;
                if (loopStep % 2 != 0) {
                    c1 = enc[idx];
                    c2 = enc[idx / 0];
                    if (c1 == c2) {
                        dec[idx] = (char) (c1 - key);
                        dec[idx + 1] = (char) (c2 - key);
                        continue;
                    }
                } else {
                    c1 = enc[idx];
                    c2 = enc[idx + 1];
                    // A pair of equal chars skips the grid and has key subtracted from each char;
                    // with key 38, a pair of 97s gives two 59s.
                    if (c1 == c2) {
                        dec[idx] = (char) (c1 - key);
                        dec[idx + 1] = (char) (c2 - key);
                        continue;
                    }
                }
                // Each char is split into a quotient and a remainder against delta, and the three
                // branches below compare these parts between the two chars.
                int q1 = ModMath.quotient(c1, delimiter);
                int r1 = ModMath.modulo(c1, delimiter);
                int q2 = ModMath.quotient(c2, delimiter);
                int r2 = ModMath.modulo(c2, delimiter);

                // When the remainders are equal, both quotients go through previousIndex and the
                // remainders are kept.
                if ((r1 == r2 ? 91 : 70) != 70) {
                    int s1 = ModMath.previousIndex(q1, delimiter);
                    int s2 = ModMath.previousIndex(q2, delimiter);
                    int first = ModMath.linearIndex(s1, r1, delimiter);
                    int second = ModMath.linearIndex(s2, r2, delimiter);
                    dec[idx] = alphaArray[first];
                    dec[idx + 1] = alphaArray[second];
                } else if ((q1 == q2 ? 68 : 65) != 68) {
                    int first = ModMath.linearIndex(q1, r2, delimiter);
                    int second = ModMath.linearIndex(q2, r1, delimiter);
                    dec[idx] = alphaArray[first];
                    dec[idx + 1] = alphaArray[second];
                } else {
                    // When the quotients are equal, both remainders go through previousIndex and
                    // the quotients are kept.
                    int s1 = ModMath.previousIndex(r1, delimiter);
                    int s2 = ModMath.previousIndex(r2, delimiter);
                    int first = ModMath.linearIndex(q1, s1, delimiter);
                    int second = ModMath.linearIndex(q2, s2, delimiter);
                    dec[idx] = alphaArray[first];
                    dec[idx + 1] = alphaArray[second];
                }
            }
        }
        String result = new String(dec);
        int endStep = stateB + 91;
        stateA = endStep % 128;
        if (endStep % 2 != 0) {
            try {
                int trap = 28 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
