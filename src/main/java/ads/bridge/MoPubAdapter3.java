package ads.bridge;

import com.mopub.common.MoPub;
import com.soomla.traceback.IAgent;

public final class MoPubAdapter3 implements AgentProvider {
    public static char decodeKey = '\u0005';
    public static int callCounterA;
    public static int callCounterB = 1;
    public static char[] decodeTable = {};

    @Override // ads.bridge.AgentProvider
    public final BridgeBase createSession(IAgent agent) {
        MoPubAdapter2 moPubAdapter2 = new MoPubAdapter2(decodeString((byte) 112, "", 5).intern(), agent);
        int i = callCounterA + 117;
        callCounterB = i % 128;
        if (i % 2 == 0) {
            // deliberate null dereference
            ((MoPubAdapter3) null).baseHashCode();
        }
        return moPubAdapter2;
    }

    @Override // ads.bridge.AgentProvider
    public final StringPack.PackedDecoder getCredentials() {
        StringPack.PackedDecoder descriptor = new StringPack.PackedDecoder(decodeString((byte) 126, "", 16).intern(), decodeString((byte) 116, "", 3).intern());
        int i = callCounterB + 107;
        callCounterA = i % 128;
        int i2 = i % 2;
        return descriptor;
    }

    @Override // ads.bridge.AgentProvider
    public final String getVersion() {
        int i = callCounterB + 69;
        callCounterA = i % 128;
        int i2 = i % 2;
        String intern = decodeString((byte) 64, "", 22).intern();
        int i3 = callCounterA + 27;
        callCounterB = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    @Override // ads.bridge.AgentProvider
    public final Class getSdkClass() {
        int i = callCounterB + 21;
        callCounterA = i % 128;
        int i2 = i % 2;
        int i3 = callCounterB + 57;
        callCounterA = i3 % 128;
        int i4 = i3 % 2;
        return MoPub.class;
    }

    @Override // ads.bridge.AgentProvider
    public final String getName() {
        int i = callCounterA + 11;
        callCounterB = i % 128;
        return decodeString(!(i % 2 == 0) ? (byte) 112 : (byte) 10, "", !(i % 2 == 0) ? 5 : 3).intern();
    }

    // Decodes an obfuscated string constant from pairs of table indices.
    public static String decodeString(byte b, String str, int i) {
        char[] charArray = null;
        if (str != null) {
            int i2 = callCounterB + 83;
            callCounterA = i2 % 128;
            charArray = str.toCharArray();
            if (i2 % 2 != 0) {
                int i3 = 16 / 0;
            }
        }
        char[] cArr = decodeTable;
        char c = decodeKey;
        char[] cArr2 = new char[i];
        if (i % 2 != 0) {
            i--;
            cArr2[i] = (char) (charArray[i] - b);
        }
        if (i <= 1) {
            return new String(cArr2);
        }
        int i6 = 0;
        while (i6 < i) {
            int i7 = callCounterA + 83;
            callCounterB = i7 % 128;
            int i8 = i7 % 2;
            char c2 = charArray[i6];
            char c3 = charArray[i6 + 1];
            if (c2 != c3) {
                int quotient = ModMath.quotient(c2, c);
                int modulo = ModMath.modulo(c2, c);
                int quotient2 = ModMath.quotient(c3, c);
                int modulo2 = ModMath.modulo(c3, c);
                if (modulo != modulo2) {
                    if (quotient == quotient2) {
                        int i9 = callCounterB + 35;
                        callCounterA = i9 % 128;
                        int i10 = i9 % 2;
                        int previousIndex = ModMath.previousIndex(modulo, c);
                        int previousIndex2 = ModMath.previousIndex(modulo2, c);
                        int linearIndex = ModMath.linearIndex(quotient, previousIndex, c);
                        int linearIndex2 = ModMath.linearIndex(quotient2, previousIndex2, c);
                        cArr2[i6] = cArr[linearIndex];
                        cArr2[i6 + 1] = cArr[linearIndex2];
                    } else {
                        int linearIndex3 = ModMath.linearIndex(quotient, modulo2, c);
                        int linearIndex4 = ModMath.linearIndex(quotient2, modulo, c);
                        cArr2[i6] = cArr[linearIndex3];
                        cArr2[i6 + 1] = cArr[linearIndex4];
                    }
                } else {
                    int previousIndex3 = ModMath.previousIndex(quotient, c);
                    int previousIndex4 = ModMath.previousIndex(quotient2, c);
                    int linearIndex5 = ModMath.linearIndex(previousIndex3, modulo, c);
                    int linearIndex6 = ModMath.linearIndex(previousIndex4, modulo2, c);
                    cArr2[i6] = cArr[linearIndex5];
                    cArr2[i6 + 1] = cArr[linearIndex6];
                }
            } else {
                cArr2[i6] = (char) (c2 - b);
                cArr2[i6 + 1] = (char) (c3 - b);
            }
            i6 += 2;
        }
        return new String(cArr2);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
