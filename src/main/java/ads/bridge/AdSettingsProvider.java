/*
 * Hands the agent a Facebook ad bridge session, a credentials decoder, a version, a name and the
 * Facebook `AdSettings` class, decoding each string through `decode` and interning it.
 */
package ads.bridge;

import com.facebook.ads.AdSettings;
import com.soomla.traceback.IAgent;

public final class AdSettingsProvider implements AgentProvider {
    public static long decodeKey = -1629325865129099153L;

    @Override
    public final BridgeBase createSession(IAgent bridge) {
        return new FacebookAdBridge(decode("").intern(), bridge);
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        return new StringPack.PackedDecoder(decode("").intern(), decode("").intern());
    }

    @Override
    public final String getVersion() {
        return decode("").intern();
    }

    @Override
    public final Class getSdkClass() {
        return AdSettings.class;
    }

    @Override
    public final String getName() {
        return decode("").intern();
    }

    // The first four decoded chars act as a rolling key and are stripped from the result.
    public static String decode(String string) {
        char[] cArray = string != null ? string.toCharArray() : null;
        cArray = CharPermuter.permute(decodeKey, cArray);
        for (int n = 4; n < cArray.length; n++) {
            // `n % 4` cycles through the four key chars; for n = 6 the char is XORed with
            // `cArray[2]` and with `2 * decodeKey` narrowed to a char.
            cArray[n] = (char) (cArray[n] ^ cArray[n % 4] ^ (n - 4) * decodeKey);
        }
        // An array shorter than four chars gives a negative count here, which throws.
        return new String(cArray, 4, cArray.length - 4);
    }
}
