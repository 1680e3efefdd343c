/*
 * Supplies the ad SDK hookup for the agent layer. Name, version and credentials all come from
 * decode. createSession wraps the given IAgent in an AdAdapter2 under the same decoded name that
 * getName returns. getSdkClass reports AdRegistration as the SDK class. The methods also advance
 * the shared static counters slot and lastSlot, and each update keeps them within 0 to 127 by
 * taking the remainder modulo 128.
 */
package ads.bridge;

import com.amazon.device.ads.AdRegistration;
import com.soomla.traceback.IAgent;

public final class AdAgentSource implements AgentProvider {
    public static long key = -2931096293686068507L;
    public static int salt;
    public static char xorKey;
    public static int slot;
    public static int lastSlot = 1;

    @Override
    public final BridgeBase createSession(IAgent agent) {
        // Uses the same decode arguments as getName, so the adapter is created under the name this
        // provider reports.
        AdAdapter2 aVar = new AdAdapter2(decode(-318389845, "", "", (char) 0, "").intern(), agent);
        lastSlot = (slot + 29) % 128;
        return aVar;
    }

    @Override
    public final StringPack.PackedDecoder getCredentials() {
        StringPack.PackedDecoder pVar = new StringPack.PackedDecoder(decode(0, "", "", (char) 0, "").intern(), decode(-1076285768, "", "", (char) 56895, "").intern());
        lastSlot = (slot + 51) % 128;
        return pVar;
    }

    @Override
    public final String getVersion() {
        String v;
        int n = lastSlot + 29;
        slot = n % 128;
        // The branch follows the parity of the counter sum: with lastSlot at its initial 1, n is
        // 30, which is even, so decode gets 0.
        if (n % 2 == 0) {
            v = decode(0, "", "", (char) 0, "");
        } else {
            v = decode(1, "", "", (char) 0, "");
        }
        return v.intern();
    }

    @Override
    public final Class getSdkClass() {
        int n = lastSlot + 7;
        slot = n % 128;
        Class<AdRegistration> c = AdRegistration.class;
        if (n % 2 != 0) {
            ((AdAgentSource) null).superHashCode();
        }
        int m = slot + 91;
        lastSlot = m % 128;
        if (m % 2 != 0) {
            return c;
        }
        int trap = 52 / 0;
        return c;
    }

    @Override
    public final String getName() {
        int n = lastSlot + 97;
        slot = n % 128;
        String v = decode(-318389845, "", "", (char) 0, "").intern();
        if (n % 2 != 0) {
            int trap = 85 / 0;
        }
        slot = slot;
        lastSlot = (slot + 45) % 128;
        return v;
    }

    // Decodes a string with a four-char key stream.
    public static String decode(int i, String str, String str2, char c, String str3) {
        char[] toCharArray = null;
        if (str3 != null) {
            slot = (lastSlot + 81) % 128;
            toCharArray = str3.toCharArray();
        }
        char[] toCharArray2 = null;
        if (str2 != null) {
            slot = (lastSlot + 21) % 128;
            toCharArray2 = str2.toCharArray();
        }
        char[] seed = null;
        if (str != null) {
            slot = (lastSlot + 47) % 128;
            seed = str.toCharArray();
            slot = (lastSlot + 101) % 128;
        }
        // The arrays are cloned so the per-call changes and BlockMixer's updates stay local. str
        // and str2 must be non-null. Once any output is produced, str needs at least four chars
        // because index 3 is read, and str2 needs at least three because index 2 is changed.
        char[] cArr = seed.clone();
        char[] cArr2 = toCharArray2.clone();
        cArr[0] = (char) (c ^ cArr[0]);
        cArr2[2] += (char) i;
        int length = toCharArray.length;
        char[] cArr3 = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            BlockMixer.mix(cArr, cArr2, i3);
            // Reads the mixed seed one place ahead, cyclically: position 0 uses index 3, and
            // positions 1 and 5 use index 0. The long key widens the xor to long, and the cast
            // keeps only its low 16 bits.
            cArr3[i3] = (char) (toCharArray[i3] ^ cArr[(i3 + 3) % 4] ^ key ^ salt ^ xorKey);
        }
        return new String(cArr3);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
