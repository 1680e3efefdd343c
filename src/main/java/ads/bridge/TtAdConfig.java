/*
 * Supplies the AgentProvider description for the TTAdSdk ad SDK, with every string produced by
 * decode. createSession wraps the caller's agent and a decoded key in a new TTAdBridge,
 * getCredentials packs two decoded strings into a PackedDecoder, getName decodes the placement
 * name, and getVersion decodes the same value that createSession hands to the bridge. decode runs
 * a key stream built by BlockMixer over two segment arrays and XORs it into each input character.
 * Each method also advances the static counters counter and sequence modulo 128.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.soomla.traceback.IAgent;

public final class TtAdConfig implements AgentProvider {
    /**
     * Long XOR constant applied to every decoded char; only its low 16 bits survive the cast to
     * char.
     */
    public static long key = -3266244377899277955L;
    /**
     * offset and mask are XORed into every decoded char by decode, which reads these static fields
     * rather than its parameters of the same names.
     */
    public static int offset;
    public static char mask;
    /**
     * counter and sequence are shared counters rewritten by each method, kept in 0..127.
     */
    public static int counter;
    public static int sequence = 1;

    @Override
    public final BridgeBase createSession(IAgent agent) {
        // Uses the same decode arguments as getVersion, so the bridge key and the reported version
        // are the same interned string.
        TTAdBridge bridge = new TTAdBridge(decode(332678001, "", "", '\0',
                "").intern(), agent);
        int step = sequence + 25;
        counter = step % 128;
        int parity = step % 2;
        return bridge;
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        // The first decode argument sets the increment applied to the third stream character, so
        // the calls here differ only in that increment and in mask.
        StringPack.PackedDecoder descriptor = new StringPack.PackedDecoder(decode(0, "", "", '\0',
                "")
                .intern(),
                decode(-767308720, "", "", '\uf948', "")
                .intern());
        int step = counter + 31;
        sequence = step % 128;
        if ((step % 2 == 0 ? 3 : 10) != 10) {
            try {
                ((TtAdConfig) null).superHashCode();
                return descriptor;
            } catch (Throwable e) {
                throw e;
            }
        }
        return descriptor;
    }

    @Override
    public final String getName() {
        int step = sequence + 25;
        counter = step % 128;
        String placement;
        // Both branches decode the same arguments, so the name does not depend on the counter
        // parity.
        if ((step % 2 != 0 ? 98 : 45) != 98) {
            placement = decode(1560529878, "", "", '\0',
                    "")
                    .intern();
        } else {
            placement = decode(1560529878, "", "", '\0',
                    "")
                    .intern();
            try {
                int trap = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placement;
    }

    @Override
    public final Class getSdkClass() {
        int step = sequence + 85;
        counter = step % 128;
        Class<TTAdSdk> sdkClass;
        // Both branches select TTAdSdk.class, the SDK entry class this provider is tied to.
        if ((step % 2 != 0 ? 3 : 66) != 66) {
            sdkClass = TTAdSdk.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = TTAdSdk.class;
        }
        return sdkClass;
    }

    @Override
    public final String getVersion() {
        int step = counter + 39;
        sequence = step % 128;
        int parity = step % 2;
        String sdkKey = decode(332678001, "", "", '\0',
                "").intern();
        int nextStep = sequence + 27;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 16 : 6) != 6) {
            try {
                ((TtAdConfig) null).superHashCode();
                return sdkKey;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkKey;
    }

    // Decodes an obfuscated string with a key stream mixed from the two segments.
    public static String decode(int offset, String segmentA, String segmentB, char mask, String input) {
        Object inputSource = input;
        Object segmentBSource = segmentB;
        Object segmentASource = segmentA;
        int step = sequence + 49;
        counter = step % 128;
        int parity = step % 2;
        if ((input != null ? 56 : 12) == 56) {
            int inputStep = counter + 15;
            sequence = inputStep % 128;
            int inputParity = inputStep % 2;
            inputSource = input.toCharArray();
        }
        char[] chars = (char[]) inputSource;
        // A null segmentB stays null and fails with NullPointerException when cloned below.
        char[] segmentBChars = (char[]) ((segmentB != null ? 48 : 1) == 48 ? segmentB.toCharArray() : segmentBSource);
        if (segmentA != null) {
            int segmentStep = counter + 95;
            sequence = segmentStep % 128;
            if (segmentStep % 2 == 0) {
                segmentASource = segmentA.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                segmentASource = segmentA.toCharArray();
            }
        }
        // Works on copies of both segments so each call starts from the given strings; segmentA
        // needs at least four chars because indexes up to 3 are read below.
        char[] state = (char[]) ((char[]) segmentASource).clone();
        char[] stream = (char[]) segmentBChars.clone();
        int i = 0;
        // Only the first state char takes the mask parameter, which changes the whole key stream
        // once mixed.
        state[0] = (char) (mask ^ state[0]);
        // Adding the offset parameter to the third stream char requires segmentB to have at least
        // three chars; the addition wraps at 16 bits.
        stream[2] += (char) offset;
        int length = chars.length;
        char[] out = new char[length];
        for (; i < length; i++) {
            // mix updates state from stream and the position before each char, so every output
            // char depends on all earlier steps.
            BlockMixer.mix(state, stream, i);
            // Cycles through state with (i + 3) % 4: i = 0 reads state[3], i = 1 reads state[0], i
            // = 5 reads state[0] again.
            out[i] = (char) (int) (chars[i] ^ state[(i + 3) % 4] ^ key ^ TtAdConfig.offset ^ TtAdConfig.mask);
        }
        return new String(out);
    }

    /**
     * Calls Object.hashCode through super, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
