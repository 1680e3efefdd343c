package ads.bridge;

import org.json.JSONObject;

public final class EncryptedConfig {
    public static char gridSize = '\u0004';
    public static int callCounter;
    public static int branchCounter = 1;
    public static char[] alphabet = {};
    public boolean mBanner;
    public boolean mInterstitial;
    public String mMessage;

    public EncryptedConfig(JSONObject config) {
        this.mBanner = config.optBoolean(decode((byte) 95, "", 10).intern());
        this.mInterstitial = config.optBoolean(decode((byte) 3, "", 9).intern());
        this.mMessage = StringPool.intern(config.optString(decode((byte) 92, "", 6).intern()));
    }

    public final String getMessage() {
        branchCounter = (callCounter + 9) % 128;
        branchCounter = (callCounter + 63) % 128;
        return this.mMessage;
    }

    public final boolean isBanner() {
        callCounter = (branchCounter + 47) % 128;
        callCounter = (branchCounter + 39) % 128;
        return this.mBanner;
    }

    public final boolean isInterstitial() {
        int step = branchCounter + 113;
        callCounter = step % 128;
        boolean interstitial = this.mInterstitial;
        if (step % 2 != 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return interstitial;
    }

    // Decodes an obfuscated string constant with a grid (digraph) substitution.
    public static String decode(byte shift, String encoded, int length) {
        char[] input = null;
        if (encoded != null) {
            input = encoded.toCharArray();
            branchCounter = (callCounter + 1) % 128;
        }
        char[] table = alphabet;
        char size = gridSize;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
            branchCounter = (callCounter + 67) % 128;
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                int step = branchCounter + 9;
                callCounter = step % 128;
                char first;
                char second;
                if (step % 2 != 0) {
                    first = input[i];
                    second = input[i >> 1];
                    if (first == second) {
                        output[i] = (char) (first - shift);
                        output[i + 1] = (char) (second - shift);
                        continue;
                    }
                } else {
                    first = input[i];
                    second = input[i + 1];
                    if (first == second) {
                        output[i] = (char) (first - shift);
                        output[i + 1] = (char) (second - shift);
                        continue;
                    }
                }
                int firstRow = ModMath.quotient(first, size);
                int firstColumn = ModMath.modulo(first, size);
                int secondRow = ModMath.quotient(second, size);
                int secondColumn = ModMath.modulo(second, size);
                if (firstColumn == secondColumn) {
                    int previousFirstRow = ModMath.previousIndex(firstRow, size);
                    int previousSecondRow = ModMath.previousIndex(secondRow, size);
                    int firstIndex = ModMath.linearIndex(previousFirstRow, firstColumn, size);
                    int secondIndex = ModMath.linearIndex(previousSecondRow, secondColumn, size);
                    output[i] = table[firstIndex];
                    output[i + 1] = table[secondIndex];
                } else if (firstRow == secondRow) {
                    branchCounter = (callCounter + 49) % 128;
                    int previousFirstColumn = ModMath.previousIndex(firstColumn, size);
                    int previousSecondColumn = ModMath.previousIndex(secondColumn, size);
                    int firstIndex = ModMath.linearIndex(firstRow, previousFirstColumn, size);
                    int secondIndex = ModMath.linearIndex(secondRow, previousSecondColumn, size);
                    output[i] = table[firstIndex];
                    output[i + 1] = table[secondIndex];
                } else {
                    int firstIndex = ModMath.linearIndex(firstRow, secondColumn, size);
                    int secondIndex = ModMath.linearIndex(secondRow, firstColumn, size);
                    output[i] = table[firstIndex];
                    output[i + 1] = table[secondIndex];
                }
            }
        }
        return new String(output);
    }
}
