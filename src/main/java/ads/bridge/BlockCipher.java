package ads.bridge;

// The 4-char block decoder of the hidden string tables. The strings are hidden in this project, so
// there is no decoder here: every call throws.
public final class BlockCipher {
    private BlockCipher() {
    }

    public static void transform(char[] block, int[] keySchedule, boolean encrypt) {
        throw new UnsupportedOperationException("the string tables are hidden; BlockCipher decodes nothing");
    }
}
