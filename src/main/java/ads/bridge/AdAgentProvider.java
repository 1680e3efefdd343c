/*
 * Supplies the agent details tied to the MMSDK class. createSession wraps the caller's IAgent in
 * an MMSDKBridge, and the name, version and credentials descriptor are strings built by decode.
 * The public methods share the static callCounter and branchCounter, rewrite them modulo 128, and
 * let their parity pick between code paths, so what one call does depends on which calls ran
 * before it.
 */
package ads.bridge;

import com.millennialmedia.MMSDK;
import com.soomla.traceback.IAgent;

public final class AdAgentProvider implements AgentProvider {
    /**
     * XORed into every output character in decode's odd-round branch, together with xorMask and
     * xorChar.
     */
    public static long xorKey = 6845492193425702952L;
    public static int xorMask;
    public static char xorChar;
    /**
     * Shared by all instances and by decode; each update is taken modulo 128, so it stays in
     * 0..127.
     */
    public static int callCounter;
    public static int branchCounter = 1;

    @Override
    public final BridgeBase createSession(IAgent agent) {
        // Uses the same decode arguments as getName for the bridge's first argument.
        BridgeBase bridge = new MMSDKBridge(decode(0, "", "", '\0', "").intern(), agent);
        branchCounter = (callCounter + 117) % 128;
        return bridge;
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        StringPack.PackedDecoder descriptor = new StringPack.PackedDecoder(
                decode(1998721870, "", "", '\0', "").intern(),
                decode(-462968158, "", "", '\uaa4e', "").intern());
        int step = callCounter + 3;
        branchCounter = step % 128;
        // Worked case: callCounter 5 gives step 8, branchCounter 8, and the even step takes the
        // guarded branch.
        if (step % 2 == 0) {
            // always throws a NullPointerException
            ((AdAgentProvider) null).superHashCode();
        }
        return descriptor;
    }

    @Override
    public final String getVersion() {
        callCounter = (branchCounter + 63) % 128;
        String key = decode(-872768120, "", "", '\0', "").intern();
        callCounter = (branchCounter + 97) % 128;
        return key;
    }

    @Override
    public final Class getSdkClass() {
        int step = callCounter + 113;
        branchCounter = step % 128;
        Class<MMSDK> cls = MMSDK.class;
        // Both counters are rewritten here before cls is returned, so the next caller's parity
        // checks see new values.
        if (step % 2 == 0) {
            // always throws an ArithmeticException
            int quotient = 38 / 0;
        }
        int next = branchCounter + 99;
        callCounter = next % 128;
        if (next % 2 == 0) {
            return cls;
        }
        // always throws a NullPointerException
        ((AdAgentProvider) null).superHashCode();
        return cls;
    }

    @Override
    public final String getName() {
        callCounter = (branchCounter + 107) % 128;
        String name = decode(0, "", "", '\0', "").intern();
        int step = callCounter + 19;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            return name;
        }
        // always throws an ArithmeticException
        int quotient = 64 / 0;
        return name;
    }

    // Decodes an obfuscated string constant with a rolling key.
    public static String decode(int offset, String key, String state, char seed, String encoded) {
        // The counter updates below run before any use of the arguments, so even a call whose
        // input cannot be read still moves the shared state.
        branchCounter = (callCounter + 63) % 128;
        int index = 0;
        char[] input = null;
        if (encoded != null) {
            int step = callCounter + 25;
            branchCounter = step % 128;
            input = encoded.toCharArray();
            if (step % 2 == 0) {
                // always throws an ArithmeticException
                int quotient = 79 / 0;
            }
        }
        char[] stateBase = state != null ? state.toCharArray() : null;
        char[] keyBase = key != null ? key.toCharArray() : null;
        // The key and state copies are handed to BlockMixer.mix on every round, so the seed and
        // offset changes below apply only to these copies.
        char[] keyChars = keyBase.clone();
        char[] stateChars = stateBase.clone();
        // The seed personalises the first key char and the offset the third state char, so the
        // same encoded text with other arguments yields other output.
        keyChars[0] = (char) (seed ^ keyChars[0]);
        stateChars[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        while (index < length) {
            // The parity of callCounter + 35 is checked again each round; for example, callCounter
            // 1 gives 36, which is even, so that round takes the first branch.
            int round = callCounter + 35;
            branchCounter = round % 128;
            if (round % 2 == 0) {
                BlockMixer.mix(keyChars, stateChars, index);
                output[index] = (char) (int) ((input[index] & keyChars[index % 3 + 5] & xorKey | xorMask) & xorChar);
                index += 69;
            } else {
                BlockMixer.mix(keyChars, stateChars, index);
                // Odd rounds XOR the input char with a key char picked by (index + 3) % 4 (index 2
                // uses keyChars[1]), then with the three static masks, and step forward by one.
                output[index] = (char) (int) (input[index] ^ keyChars[(index + 3) % 4] ^ xorKey ^ xorMask ^ xorChar);
                index++;
            }
            // Advancing the counter each round lets consecutive rounds take different branches.
            callCounter = (branchCounter + 39) % 128;
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
