/*
 * A comparison expression whose checks report whether an int result is non-zero or whether two
 * operands are distinct references; describe returns a label rebuilt by decodeString. decodeString
 * first hands the chars to CharPermuter.permute with runtimeKey, then XORs every char after a
 * four-char header with a header char and a position-scaled key, and drops the header. The seed
 * counters are updated on each call without affecting any result.
 */
package ads.bridge;

public final class DefaultAdapter extends CompareExpression {

    /**
     * Passed to the permutation and also multiplied into each XOR key, so both steps depend on
     * this one value.
     */
    public static long runtimeKey = -2057287836663277084L;
    public static int seedA;
    public static int seedB = 1;

    // The cipher output starts with a 4-char header; each later char is XORed with a header char and a position-derived key
    public static String decodeString(String str) {
        int decodeKey = 4;
        char[] src = null;
        if (str != null) {
            seedB = (seedA + 17) % 128;
            src = str.toCharArray();
        }
        // The permuted buffer must hold at least decodeKey chars, or the String built below gets a
        // negative length and throws.
        char[] buffer = CharPermuter.permute(runtimeKey, src);
        int index = decodeKey;
        while (index < buffer.length) {
            // Header chars at indexes 0 to 3 are never rewritten, so each one stays valid as a
            // key; at index 6 the char is XORed with buffer[2] and the low 16 bits of 2 times
            // runtimeKey.
            buffer[index] = (char) (buffer[index] ^ buffer[index % decodeKey] ^ (index - decodeKey) * runtimeKey);
            index++;
            seedB = (seedA + 115) % 128;
        }
        String text = new String(buffer, decodeKey, buffer.length - decodeKey);
        seedB = (seedA + 119) % 128;
        return text;
    }

    public DefaultAdapter(Operand left, Operand right, ExpressionContext ctx) {
        // Both operands and the context go straight to CompareExpression.
        super(left, right, ctx);
    }

    @Override
    public final boolean matches(final int result) {
        seedB = (seedA + 43) % 128;
        // Zero means no match; any other value, negative included, matches.
        if (result == 0) {
            return false;
        }
        seedA = (seedB + 59) % 128;
        return true;
    }

    @Override
    public final String describe() {
        seedB = (seedA + 125) % 128;
        String desc = decodeString("").intern();
        int step = seedA + 97;
        seedB = step % 128;
        // Counter branch; only taken when seedA is odd
        if (step % 2 == 0) {
            int trap = 66 / 0;
        }
        return desc;
    }

    @Override
    public final boolean matches(Object left, Object right) {
        // Compares references, not equals, so two distinct but equal objects still count as a
        // match.
        if (left == right) {
            int step = seedA + 87;
            seedB = step % 128;
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return false;
        }
        seedB = (seedA + 13) % 128;
        int step = seedA + 67;
        seedB = step % 128;
        if (step % 2 == 0) {
            ((DefaultAdapter) null).superHashCode();
        }
        return true;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
