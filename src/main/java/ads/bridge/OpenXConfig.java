/*
 * Implements AgentProvider for a second ad SDK that supplies only a name and a marker class.
 * createSession, getCredentials and getVersion return null, so callers must handle missing values.
 * getName unpacks its string through decode, and every method advances the shared cursor counters
 * within 0..127.
 */
package ads.bridge;

import com.openx.view.plugplay.sdk.OXSettings;
import com.soomla.traceback.IAgent;

public final class OpenXConfig implements AgentProvider {
    /**
     * Seed for CharPermuter and the per-position mask in decode.
     */
    public static long xorKey = 8077007009023581608L;
    public static int cursor = 0;
    public static int cursorAlt = 1;

    @Override
    public final BridgeBase createSession(IAgent agent) {
        int i = cursor + 57;
        cursorAlt = i % 128;
        int i1 = cursor + 31;
        cursorAlt = i1 % 128;
        return null;
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        int i = cursor + 1;
        cursorAlt = i % 128;
        int i1 = cursorAlt + 41;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    @Override
    public final String getName() {
        int i = cursor + 59;
        cursorAlt = i % 128;
        String intern = decode("").intern();
        int i1 = cursorAlt + 47;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return intern;
    }

    /**
     * Returns the class object of the imported OXSettings type.
     */
    @Override
    public final Class getSdkClass() {
        int i = cursor + 113;
        cursorAlt = i % 128;
        int i1 = cursor + 69;
        cursorAlt = i1 % 128;
        if (i1 % 2 != 0) {
            return OXSettings.class;
        }
        int i2 = 57 / 0;
        return OXSettings.class;
    }

    @Override
    public final String getVersion() {
        int i = cursor + 65;
        cursorAlt = i % 128;
        int i1 = cursorAlt + 107;
        cursor = i1 % 128;
        return null;
    }

    /**
     * Passes the chars of str and xorKey to CharPermuter.permute, then XORs each char from index 4
     * onward with the char at index % 4 and with (index - 4) * xorKey, keeping the low 16 bits.
     * The loop never writes indices 0 to 3, so they act as a fixed four-char key. They are dropped
     * from the result, which is four chars shorter than the permuted array, so at least four chars
     * are needed.
     */
    public static String decode(String str) {
        char[] charArray = null;
        int step = cursor + 89;
        cursorAlt = step % 128;
        if (step % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (str != null) {
            int step1 = cursor + 95;
            cursorAlt = step1 % 128;
            charArray = str.toCharArray();
            int step2 = cursorAlt + 59;
            cursor = step2 % 128;
        }
        char[] permute = CharPermuter.permute(xorKey, charArray);
        for (int i = 4; i < permute.length; i++) {
            // Example: index 9 is XORed with permuted char 1 and with 5 * xorKey.
            permute[i] = (char) (permute[i] ^ (permute[i % 4] ^ ((i - 4) * xorKey)));
        }
        return new String(permute, 4, permute.length - 4);
    }
}
