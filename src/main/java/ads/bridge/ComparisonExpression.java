/*
 * A binary expression that matches when an integer result is zero or negative; its description is
 * deciphered from a string with the four static keys.
 */
package ads.bridge;

public final class ComparisonExpression
extends BinaryExpression {
    public static char keyA = '\u473d';
    public static char keyB = '\u9684';
    public static char keyC = '\u97ba';
    public static char keyD = '\u56a0';

    public ComparisonExpression(Operand lhs, Operand rhs, ExpressionContext ctx) {
        super(lhs, rhs, ctx);
    }

    @Override
    public final boolean matches(int result) {
        // A result of -3 or 0 matches; 1 does not.
        return result <= 0;
    }

    @Override
    public final String describe() {
        return ComparisonExpression.decodeText("").intern();
    }

    // Deciphers the input two characters at a time; the first decoded character holds the length.
    public static String decodeText(String input) {
        char[] chars = input.toCharArray();
        char[] out = new char[chars.length];
        char[] pair = new char[2];
        int i = 0;
        while (i < chars.length) {
            pair[0] = chars[i];
            // Input length must be even, since an odd length reads past the end here.
            pair[1] = chars[i + 1];
            PairCipher.decipherBlock(pair, keyA, keyB, keyC, keyD);
            out[i] = pair[0];
            out[i + 1] = pair[1];
            i += 2;
        }
        // out[0] must be at most the decoded length minus one, or the String constructor throws.
        return new String(out, 1, out[0]);
    }
}
