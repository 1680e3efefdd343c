/*
 * Describes one ad SDK to the bridge layer through AgentProvider: its name, version, credential
 * pair, marker class and a session factory. Every string it hands out comes from decode, which
 * unpacks a char array using a rolling state updated by BlockMixer and the static key fields. Each
 * method also advances the shared cursor counters, which stay in 0..127.
 */
package ads.bridge;

import com.aerserv.sdk.utils.UrlBuilder;
import com.soomla.traceback.IAgent;

public final class AdSdkConfig implements AgentProvider {
    /**
     * Mixed into every decoded char along with salt and saltChar; only its low 16 bits survive the
     * char cast.
     */
    public static long xorKey = -4273157502472759971L;
    public static char saltChar;
    public static int salt;
    /**
     * Two counters that nearly every method rewrites as a sum modulo 128, so both stay in 0..127
     * and depend on call history.
     */
    public static int cursor = 0;
    public static int cursorAlt = 1;

    @Override
    public final BridgeBase createSession(IAgent agent) {
        // Uses the same decode arguments as getVersion, so the bridge is built with the same
        // string that getVersion returns.
        AerServBridge bridge = new AerServBridge(decode(-99234630, "", "", '\0', "").intern(), agent);
        int i = cursor + 67;
        cursorAlt = i % 128;
        return bridge;
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        // Both parts of the credential pair come from decode with different seeds; intern makes
        // repeated calls share one String instance per value.
        StringPack.PackedDecoder descriptor = new StringPack.PackedDecoder(decode(0, "", "", '\u79ca', "").intern(),
                decode(-1982391174, "", "", '\u0850', "").intern());
        int i = cursorAlt + 61;
        cursor = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return descriptor;
    }

    @Override
    public final String getName() {
        int i = cursorAlt + 65;
        cursor = i % 128;
        String name = decode(0, "", "", '\uc7d9', "").intern();
        int i1 = cursor + 63;
        cursorAlt = i1 % 128;
        return name;
    }

    /**
     * Returns the class object of the imported UrlBuilder type.
     */
    @Override
    public final Class getSdkClass() {
        int i = cursorAlt + 105;
        cursor = i % 128;
        if (i % 2 == 0) {
            return UrlBuilder.class;
        }
        Object obj = null;
        obj.hashCode();
        return UrlBuilder.class;
    }

    @Override
    public final String getVersion() {
        int i = cursorAlt + 69;
        cursor = i % 128;
        String name = decode(-99234630, "", "", '\0', "").intern();
        int i1 = cursor + 93;
        cursorAlt = i1 % 128;
        if (i1 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return name;
    }

    /**
     * Builds a string as long as str3. The chars of str seed a state array whose first char is
     * XORed with c, and the chars of str2 form a key array whose third char is raised by i. For
     * each index, BlockMixer.mix updates the state first, then the output char is str3[index] ^
     * state[(index + 3) % 4] ^ xorKey ^ salt ^ saltChar. str and str2 must be non-null, and str2
     * needs at least three chars; str needs at least four for any non-empty output.
     */
    public static String decode(int i, String str, String str2, char c, String str3) {
        int step = cursorAlt + 11;
        cursor = step % 128;
        char[] chars = str3 != null ? str3.toCharArray() : null;
        char[] charArray = null;
        if (str2 != null) {
            int step1 = cursorAlt + 11;
            cursor = step1 % 128;
            charArray = str2.toCharArray();
            if (step1 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
        char[] charArray2 = null;
        if (str != null) {
            int step2 = cursorAlt + 65;
            cursor = step2 % 128;
            charArray2 = str.toCharArray();
            if (step2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
        charArray2 = charArray2.clone();
        charArray = charArray.clone();
        charArray2[0] = (char) (charArray2[0] ^ c);
        charArray[2] = (char) (charArray[2] + i);
        char[] cArr = new char[chars.length];
        int i2 = 0;
        while (i2 < cArr.length) {
            BlockMixer.mix(charArray2, charArray, i2);
            // Example: at index 5 the state slot read is (5 + 3) % 4 = 1, and at index 9 it is (9
            // + 3) % 4 = 0.
            cArr[i2] = (char) (chars[i2] ^ charArray2[(i2 + 3) % 4] ^ xorKey ^ salt ^ saltChar);
            i2++;
            int step3 = cursor + 63;
            cursorAlt = step3 % 128;
        }
        return new String(cArr);
    }
}
