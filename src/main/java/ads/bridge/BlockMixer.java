/*
 * Mixes a four-slot block and key in place, rewriting only slot (index+3)%4 of each array.
 */
package ads.bridge;

public final class BlockMixer {
    private static final int MULTIPLIER = 32718;
    private static final int MODULUS = 65535;

    public static void mix(final char[] block, final char[] key, final int index) {
        // A char times 32718 plus a char is at most 2,144,239,665, which stays below the int
        // maximum, so the sum never overflows.
        final int scaled = block[index % 4] * MULTIPLIER;
        final int keyIndex = (index + 2) % 4;
        final char mixed = (char) ((scaled + key[keyIndex]) % MODULUS);
        final int target = (index + 3) % 4;
        // This reads the old block[target], so it must run before the next line. For example,
        // block[target] 2 and key[keyIndex] 100 give (65436 + 100) / 65535 = 1.
        key[target] = (char) ((block[target] * MULTIPLIER + key[keyIndex]) / MODULUS);
        block[target] = mixed;
    }
}
